/*
 * Wraps the checklist footer row layout so callers reach its root and text field through fields
 * instead of searching the view tree. inflate builds the row and passes the new root to bind. bind
 * checks four IDs in a fixed order and constructs the object only when all of them resolve.
 * Otherwise it throws, naming the first ID that was missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.views.widgets.FontEditViewWithMultiLine;

public final class ChecklistFooterBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final FontEditViewWithMultiLine txtText;

    /**
     * Keeps only the root and text field. bind still requires the other three views to exist
     * before this constructor runs.
     */
    public ChecklistFooterBinding(@NonNull RelativeLayout rootView,
                                  @NonNull AppCompatCheckBox chkItem,
                                  @NonNull ImageView imgRemove,
                                  @NonNull RelativeLayout linearActions,
                                  @NonNull FontEditViewWithMultiLine txtText) {
        this.rootView = rootView;
        this.txtText = txtText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChecklistFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attachToRoot false, so the call returns the row's own root
        // rather than parent. Attaching is then done by hand, which means attachToParent true with
        // a null parent throws at addView.
        View root = inflater.inflate(R.layout.row_checklist_wizard_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChecklistFooterBinding bind(@NonNull View rootView) {
        // id always holds the ID of the latest lookup. Example: if chk_item is found but
        // img_remove is not, id still equals R.id.img_remove when control reaches the throw.
        int id = R.id.chk_item;
        AppCompatCheckBox chkItem = rootView.findViewById(id);
        if (chkItem != null) {
            id = R.id.img_remove;
            ImageView imgRemove = rootView.findViewById(id);
            if (imgRemove != null) {
                id = R.id.linear_actions;
                RelativeLayout linearActions = rootView.findViewById(id);
                if (linearActions != null) {
                    id = R.id.txt_text;
                    FontEditViewWithMultiLine txtText = rootView.findViewById(id);
                    if (txtText != null) {
                        return new ChecklistFooterBinding((RelativeLayout) rootView, chkItem, imgRemove, linearActions, txtText);
                    }
                }
            }
        }
        // This is reached only after a null lookup. The cast above would instead throw
        // ClassCastException if the root were not a RelativeLayout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
