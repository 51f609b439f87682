/*
 * Gives typed access to a system-comment row. inflate builds R.layout.row_system_comment, and bind
 * requires only a txtComment TextView beneath a LinearLayout root, which it stores with the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivinia.runrunit.R;

/**
 * Binding para o layout R.layout.row_system_comment.
 */
public final class SystemCommentBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView commentText;

    /**
     * The second LinearLayout parameter is not stored. bind passes the root view for both it and
     * root.
     */
    public SystemCommentBinding(@NonNull LinearLayout root, @NonNull LinearLayout linear,
            @NonNull TextView commentText) {
        this.root = root;
        this.commentText = commentText;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static SystemCommentBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.row_system_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SystemCommentBinding bind(@NonNull View view) {
        // The cast runs before the lookup, so a view that is not a LinearLayout throws
        // ClassCastException before txtComment is searched.
        LinearLayout linear = (LinearLayout) view;
        int id = R.id.txtComment;
        TextView commentText = view.findViewById(id);
        if (commentText != null) {
            return new SystemCommentBinding(linear, linear, commentText);
        }
        // Only one id is searched, so the message can only name txtComment.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
