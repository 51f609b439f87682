/*
 * Binds the task tag wizard screen: a LinearLayout root with a title, back and edit images, an OK
 * text button, an actions layout, two recycler lists, a scroll view and one embedded tag row. bind
 * resolves each child by id in a fixed order and reuses TagWizardRowBinding.bind for the embedded
 * row, so the row's own views are checked as well. It throws a NullPointerException naming the
 * first id it cannot find. inflate goes through the same bind, and the container value is the root
 * itself.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.utils.CustomRecyclerView;
import com.brivinia.runrunit.views.widgets.FontTextView;

public final class TaskTagWizardFragmentBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final FontTextView btnOk;

    @NonNull
    public final ImageView imgEdit;

    @NonNull
    public final CustomRecyclerView recyclerSearchView;

    @NonNull
    public final CustomRecyclerView recyclerView;

    @NonNull
    public final NestedScrollView scrollView;

    /**
     * Binding of the tag row embedded in this layout, holding that row's icon, text field and
     * remove image as found inside it.
     */
    @NonNull
    public final TagWizardRowBinding tagLayout;

    /**
     * Parameters match the order of lookups in bind, with the embedded row passed as its binding
     * and container given the root.
     */
    public TaskTagWizardFragmentBinding(@NonNull LinearLayout rootView,
        @NonNull FontTextView btnOk, @NonNull LinearLayout container, @NonNull ImageView imgBack,
        @NonNull ImageView imgEdit, @NonNull LinearLayout linearActions,
        @NonNull CustomRecyclerView recyclerSearchView, @NonNull CustomRecyclerView recyclerView,
        @NonNull RelativeLayout relativeTitle, @NonNull NestedScrollView scrollView,
        @NonNull TagWizardRowBinding tagLayout, @NonNull FontTextView txtTitle) {
        this.rootView = rootView;
        this.btnOk = btnOk;
        this.imgEdit = imgEdit;
        this.recyclerSearchView = recyclerSearchView;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.tagLayout = tagLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TaskTagWizardFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns this layout's root instead of parent, which is
        // the view bind must search.
        View root = inflater.inflate(R.layout.fragment_task_tag_wizard, parent, false);
        // Attaching by hand keeps root unchanged. parent must be non-null whenever attachToParent
        // is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TaskTagWizardFragmentBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the resource id that was not found.
        int id;
        // Each lookup records its id before running, and the first null jumps past the return.
        // Only the first missing view in this order is reported.
        missingId: {
            id = R.id.btn_ok;
            FontTextView btnOk = (FontTextView) rootView.findViewById(id);
            if (btnOk == null) {
                break missingId;
            }

            // The root is also the container, so this needs no lookup or null check; a root of
            // another type fails the cast.
            LinearLayout container = (LinearLayout) rootView;

            id = R.id.img_back;
            ImageView imgBack = (ImageView) rootView.findViewById(id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.img_edit;
            ImageView imgEdit = (ImageView) rootView.findViewById(id);
            if (imgEdit == null) {
                break missingId;
            }

            id = R.id.linear_actions;
            LinearLayout linearActions = (LinearLayout) rootView.findViewById(id);
            if (linearActions == null) {
                break missingId;
            }

            id = R.id.recyclerSearchView;
            CustomRecyclerView recyclerSearchView = (CustomRecyclerView) rootView.findViewById(id);
            if (recyclerSearchView == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            CustomRecyclerView recyclerView = (CustomRecyclerView) rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.relative_title;
            RelativeLayout relativeTitle = (RelativeLayout) rootView.findViewById(id);
            if (relativeTitle == null) {
                break missingId;
            }

            id = io.intercom.android.R.id.scroll_view;
            NestedScrollView scrollView = (NestedScrollView) rootView.findViewById(id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.tagLayout;
            // Looked up as a plain View because it is a nested row. The null check runs first, so
            // a missing row is reported under this layout's id.
            View tagLayout = rootView.findViewById(id);
            if (tagLayout == null) {
                break missingId;
            }
            // The row binding searches inside the found child, so the row's ids are resolved
            // within the row and not across the whole screen.
            TagWizardRowBinding binding_tagLayout = TagWizardRowBinding.bind(tagLayout);

            id = R.id.txt_title;
            FontTextView txtTitle = (FontTextView) rootView.findViewById(id);
            if (txtTitle == null) {
                break missingId;
            }

            // Only reached when every lookup, including the embedded row's own checks, finished
            // without a break.
            return new TaskTagWizardFragmentBinding((LinearLayout) rootView, btnOk, container,
                imgBack, imgEdit, linearActions, recyclerSearchView, recyclerView, relativeTitle,
                scrollView, binding_tagLayout, txtTitle);
        }
        // getResourceName gives the missing id's package:type/name form for the message text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
