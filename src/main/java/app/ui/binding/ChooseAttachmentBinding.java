/*
 * Gives typed access to the attachment-choice dialog layout. inflate builds the view tree from
 * R.layout.dialog_choose_attachment, adds it to a parent if asked, and passes it to bind. bind
 * looks up the file-action and take-picture child layouts by id and wraps them with the root. A
 * caller gets either a binding with all three views set or an exception naming the first view that
 * was not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivinia.runrunit.R;

/**
 * Binding para o layout R.layout.dialog_choose_attachment.
 */
public final class ChooseAttachmentBinding implements ViewBinding {

    /**
     * bind casts the passed view to LinearLayout, so the layout's top-level element must be a
     * LinearLayout or a ClassCastException is thrown.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final LinearLayout fileActionLayout;

    @NonNull
    public final LinearLayout takePictureLayout;

    public ChooseAttachmentBinding(
            @NonNull LinearLayout root,
            @NonNull LinearLayout fileActionLayout,
            @NonNull LinearLayout takePictureLayout) {
        this.root = root;
        this.fileActionLayout = fileActionLayout;
        this.takePictureLayout = takePictureLayout;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ChooseAttachmentBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating against the parent with attachToRoot false gives the root layout params from
        // the parent without adding it. When attachToParent is true, parent is dereferenced at
        // addView, so it must be non-null in that case.
        View root =
                inflater.inflate(R.layout.dialog_choose_attachment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChooseAttachmentBinding bind(@NonNull View view) {
        // id is overwritten before each lookup, so after a failed lookup it still holds the id
        // that returned null, and the exception message names that view.
        int id = R.id.linearFileAction;
        LinearLayout fileActionLayout = view.findViewById(id);
        if (fileActionLayout != null) {
            id = R.id.linearTakePictureAction;
            LinearLayout takePictureLayout = view.findViewById(id);
            if (takePictureLayout != null) {
                return new ChooseAttachmentBinding(
                        (LinearLayout) view, fileActionLayout, takePictureLayout);
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
