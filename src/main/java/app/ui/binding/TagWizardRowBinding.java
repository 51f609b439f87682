/*
 * Binds one tag row: a tag icon, a multi-line tag text field and a remove image on a
 * ConstraintLayout root. A row can be inflated here or bound from an existing view, which lets
 * another screen bind a row embedded in its own layout. bind checks the icon, the remove image and
 * the text field by id, and throws on the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.views.widgets.FontEditViewWithMultiLine;

public final class TagWizardRowBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgRemove;

    /**
     * Same object as rootView; bind assigns the root here instead of looking a view up.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final FontEditViewWithMultiLine txtTag;

    public TagWizardRowBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icTag,
        @NonNull ImageView imgRemove, @NonNull ConstraintLayout container,
        @NonNull FontEditViewWithMultiLine txtTag) {
        this.rootView = rootView;
        this.imgRemove = imgRemove;
        this.container = container;
        this.txtTag = txtTag;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TagWizardRowBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false returns the row's own root, not parent. When attachToParent is true,
        // parent must be non-null because it receives the row below.
        View root = inflater.inflate(R.layout.row_tag_wizard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TagWizardRowBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the resource id that was not found.
        int id;
        // The order is icTag, img_remove, then txtTag; a break leaves id on the first of these
        // that was not found.
        missingId: {
            id = R.id.icTag;
            ImageView icTag = (ImageView) rootView.findViewById(id);
            if (icTag == null) {
                break missingId;
            }

            id = R.id.img_remove;
            ImageView imgRemove = (ImageView) rootView.findViewById(id);
            if (imgRemove == null) {
                break missingId;
            }

            // The root itself serves as the container, so it has no id check; a
            // non-ConstraintLayout root fails this cast.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.txtTag;
            FontEditViewWithMultiLine txtTag = (FontEditViewWithMultiLine) rootView.findViewById(id);
            if (txtTag == null) {
                break missingId;
            }

            // All three lookups succeeded by this point, so the row binding holds only non-null
            // views.
            return new TagWizardRowBinding((ConstraintLayout) rootView, icTag, imgRemove, container,
                txtTag);
        }
        // Builds the error from the readable resource name of the id that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
