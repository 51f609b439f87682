/*
 * Gives typed access to a screen layout with a RelativeLayout root and two included sub-layouts,
 * which are themselves wrapped in RecyclerRefreshBinding and ToolbarBinding. The two inflate
 * overloads create the layout from a resource and pass it to bind. bind walks the required ids in
 * a fixed order and binds each include as soon as its view is found. It throws a
 * NullPointerException naming the first id that finds nothing. The constructor then stores the
 * root, the two nested bindings and the create-new views as public fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.brivinia.runrunit.R;
import com.brivinia.runrunit.views.widgets.FontTextView;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

public final class ExtraCostBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Holds a nested binding built over the subtree found under cardListLayout, so its views are
     * reached as cardList's fields rather than directly on this class.
     */
    @NonNull
    public final RecyclerRefreshBinding cardList;

    @NonNull
    public final LinearLayout createNewLayout;

    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public final FontTextView createNewText;

    /**
     * Arguments are matched by position with the call at the end of bind, and root receives the
     * same object as rootView.
     */
    public ExtraCostBinding(@NonNull RelativeLayout rootView,
            @NonNull SmoothProgressBar activityProgressBar, @NonNull AppBarLayout appBarLayout,
            @NonNull RecyclerRefreshBinding cardList, @NonNull LinearLayout createNewLayout,
            @NonNull RelativeLayout root, @NonNull ToolbarBinding toolbar,
            @NonNull FontTextView createNewText) {
        this.rootView = rootView;
        this.cardList = cardList;
        this.createNewLayout = createNewLayout;
        this.toolbar = toolbar;
        this.createNewText = createNewText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ExtraCostBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach, so the inflated root gets no layout params from
        // a parent and stays detached until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExtraCostBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent while not attaching lets the parent supply layout params but keeps
        // the inflated view as the return value. When attachToParent is true, parent must be
        // non-null for the addView below.
        View root = inflater.inflate(R.layout.activity_extra_cost, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExtraCostBinding bind(@NonNull View rootView) {
        // On the first missing view, breaks out with its id and throws below.
        int id;
        missingId: {
            id = R.id.activityProgressBar;
            SmoothProgressBar activityProgressBar = rootView.findViewById(id);
            if (activityProgressBar == null) {
                break missingId;
            }

            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = rootView.findViewById(id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.cardListLayout;
            // Looked up as a plain View because it is the root of an included layout. Only its
            // presence is checked here, and the typed children are left to the nested bind.
            View cardListLayout = rootView.findViewById(id);
            if (cardListLayout == null) {
                break missingId;
            }
            // Runs before linearCreateNew is looked up, so anything thrown by
            // RecyclerRefreshBinding.bind surfaces before the later ids are checked.
            RecyclerRefreshBinding cardList = RecyclerRefreshBinding.bind(cardListLayout);

            id = R.id.linearCreateNew;
            LinearLayout createNewLayout = rootView.findViewById(id);
            if (createNewLayout == null) {
                break missingId;
            }

            // The cast runs only after the first four lookups succeed, so a missing earlier view
            // is reported before a root of the wrong type raises ClassCastException.
            RelativeLayout root = (RelativeLayout) rootView;

            id = R.id.toolbarLayout;
            View toolbarLayout = rootView.findViewById(id);
            if (toolbarLayout == null) {
                break missingId;
            }
            // Binds the included toolbar subtree in the same way as cardList, again before the
            // last id, txtCreateNew, is checked.
            ToolbarBinding toolbar = ToolbarBinding.bind(toolbarLayout);

            id = R.id.txtCreateNew;
            FontTextView createNewText = rootView.findViewById(id);
            if (createNewText == null) {
                break missingId;
            }

            return new ExtraCostBinding((RelativeLayout) rootView, activityProgressBar, appBarLayout,
                    cardList, createNewLayout, root, toolbar, createNewText);
        }
        // getResourceName turns the integer left in id into its package:type/name form for the
        // message. It throws Resources.NotFoundException instead if the integer is not a known
        // resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
