/*
 * Binds the project creation screen: a coordinator root with a progress bar, app bar, back image
 * and searchable title, plus a scrolling form. The form has a name input, client, group and
 * subgroup pickers with remove icons, and a nested button bar. Callers inflate the layout or bind
 * an existing root, and both paths end in bind, which checks every required id in a fixed order
 * before building the binding. A missing view stops the checks and raises a NullPointerException
 * with its resource name, so a partly filled binding is never returned. The container field and
 * getRoot refer to the same root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.brivinia.runrunit.R;
import com.brivinia.runrunit.views.widgets.FontEditView;
import com.brivinia.runrunit.views.widgets.FontTextView;
import com.brivinia.runrunit.views.widgets.RunrunitSearchTitle;
import com.brivinia.runrunit.views.widgets.RunrunitTextInputLayout;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

public final class ProjectCreateBinding implements ViewBinding {
    /**
     * The root that getRoot returns; bind casts the given view to CoordinatorLayout, so another
     * root type fails with ClassCastException.
     */
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final LinearLayout btnClient;

    @NonNull
    public final LinearLayout btnGroup;

    @NonNull
    public final LinearLayout btnSubGroup;

    @NonNull
    public final CoordinatorLayout container;

    @NonNull
    public final ImageView imgBack;

    /**
     * Binding of the nested button bar, built by DialogButtonsBinding.bind from the child view
     * found under linear_buttons rather than held as a single view.
     */
    @NonNull
    public final DialogButtonsBinding linearButtons;

    @NonNull
    public final ImageView removeGroup;

    @NonNull
    public final ImageView removeSubGroup;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final FontTextView txtClient;

    @NonNull
    public final FontTextView txtGroupProject;

    /**
     * The text input layout and txtName are resolved by separate ids, so each must exist in the
     * layout on its own for bind to succeed.
     */
    @NonNull
    public final RunrunitTextInputLayout txtInputName;

    @NonNull
    public final FontEditView txtName;

    @NonNull
    public final FontTextView txtSubGroupProject;

    @NonNull
    public final RunrunitSearchTitle txtTitle;

    /**
     * Parameters follow the order of the lookups in bind, with the button bar passed as its
     * binding. container receives the same object as rootView.
     */
    public ProjectCreateBinding(@NonNull CoordinatorLayout rootView,
        @NonNull SmoothProgressBar activityProgressBar, @NonNull AppBarLayout appbar,
        @NonNull LinearLayout btnClient, @NonNull LinearLayout btnGroup,
        @NonNull LinearLayout btnSubGroup, @NonNull CoordinatorLayout container,
        @NonNull ImageView imgBack, @NonNull DialogButtonsBinding linearButtons,
        @NonNull LinearLayout linearTitle, @NonNull ImageView removeGroup,
        @NonNull ImageView removeSubGroup, @NonNull NestedScrollView scrollView,
        @NonNull FontTextView txtClient, @NonNull FontTextView txtGroupProject,
        @NonNull RunrunitTextInputLayout txtInputName, @NonNull FontEditView txtName,
        @NonNull FontTextView txtSubGroupProject, @NonNull RunrunitSearchTitle txtTitle) {
        this.rootView = rootView;
        this.btnClient = btnClient;
        this.btnGroup = btnGroup;
        this.btnSubGroup = btnSubGroup;
        this.container = container;
        this.imgBack = imgBack;
        this.linearButtons = linearButtons;
        this.removeGroup = removeGroup;
        this.removeSubGroup = removeSubGroup;
        this.scrollView = scrollView;
        this.txtClient = txtClient;
        this.txtGroupProject = txtGroupProject;
        this.txtInputName = txtInputName;
        this.txtName = txtName;
        this.txtSubGroupProject = txtSubGroupProject;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProjectCreateBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is neither attached nor given layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProjectCreateBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the inflated root itself; with true it would
        // return parent, and bind would search the wrong view.
        View root = inflater.inflate(R.layout.activity_project_create, parent, false);
        // Attaching manually keeps root as the inflated layout. parent is dereferenced here, so it
        // must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProjectCreateBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the resource id that was not found.
        int id;
        // Checks run in the order written, and the first null breaks to the throw below. If both
        // btnGroup and removeGroup were absent, only btnGroup would be reported because it is
        // checked first.
        missingId: {
            id = R.id.activityProgressBar;
            SmoothProgressBar activityProgressBar = (SmoothProgressBar) rootView.findViewById(id);
            if (activityProgressBar == null) {
                break missingId;
            }

            id = R.id.appbar;
            AppBarLayout appbar = (AppBarLayout) rootView.findViewById(id);
            if (appbar == null) {
                break missingId;
            }

            id = R.id.btnClient;
            LinearLayout btnClient = (LinearLayout) rootView.findViewById(id);
            if (btnClient == null) {
                break missingId;
            }

            id = R.id.btnGroup;
            LinearLayout btnGroup = (LinearLayout) rootView.findViewById(id);
            if (btnGroup == null) {
                break missingId;
            }

            id = R.id.btnSubGroup;
            LinearLayout btnSubGroup = (LinearLayout) rootView.findViewById(id);
            if (btnSubGroup == null) {
                break missingId;
            }

            // The root doubles as container, so no lookup or null check is needed; only the cast
            // can fail.
            CoordinatorLayout container = (CoordinatorLayout) rootView;

            id = R.id.img_back;
            ImageView imgBack = (ImageView) rootView.findViewById(id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.linear_buttons;
            // Kept as a plain View because it is the root of a nested layout. The null check comes
            // first so a missing child is reported under this layout's id before any nested
            // binding is attempted.
            View linearButtons = rootView.findViewById(id);
            if (linearButtons == null) {
                break missingId;
            }
            // The nested binding resolves the button bar's own children from this child view, not
            // from the outer root.
            DialogButtonsBinding binding_linearButtons = DialogButtonsBinding.bind(linearButtons);

            id = R.id.linear_title;
            LinearLayout linearTitle = (LinearLayout) rootView.findViewById(id);
            if (linearTitle == null) {
                break missingId;
            }

            id = R.id.removeGroup;
            ImageView removeGroup = (ImageView) rootView.findViewById(id);
            if (removeGroup == null) {
                break missingId;
            }

            id = R.id.removeSubGroup;
            ImageView removeSubGroup = (ImageView) rootView.findViewById(id);
            if (removeSubGroup == null) {
                break missingId;
            }

            id = androidx.preference.R.id.scrollView;
            NestedScrollView scrollView = (NestedScrollView) rootView.findViewById(id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.txtClient;
            FontTextView txtClient = (FontTextView) rootView.findViewById(id);
            if (txtClient == null) {
                break missingId;
            }

            id = R.id.txtGroupProject;
            FontTextView txtGroupProject = (FontTextView) rootView.findViewById(id);
            if (txtGroupProject == null) {
                break missingId;
            }

            id = R.id.txt_input_name;
            RunrunitTextInputLayout txtInputName = (RunrunitTextInputLayout) rootView.findViewById(id);
            if (txtInputName == null) {
                break missingId;
            }

            id = R.id.txtName;
            FontEditView txtName = (FontEditView) rootView.findViewById(id);
            if (txtName == null) {
                break missingId;
            }

            id = R.id.txtSubGroupProject;
            FontTextView txtSubGroupProject = (FontTextView) rootView.findViewById(id);
            if (txtSubGroupProject == null) {
                break missingId;
            }

            id = R.id.txt_title;
            RunrunitSearchTitle txtTitle = (RunrunitSearchTitle) rootView.findViewById(id);
            if (txtTitle == null) {
                break missingId;
            }

            // Reaching this line means every lookup succeeded, so each constructor argument is
            // non-null.
            return new ProjectCreateBinding((CoordinatorLayout) rootView, activityProgressBar,
                appbar, btnClient, btnGroup, btnSubGroup, container, imgBack, binding_linearButtons,
                linearTitle, removeGroup, removeSubGroup, scrollView, txtClient, txtGroupProject,
                txtInputName, txtName, txtSubGroupProject, txtTitle);
        }
        // getResourceName renders the failing id as a package:type/name string, which is appended
        // to the fixed message prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
