/*
 * Wraps an already inflated comment input row; no inflate method exists, so the caller supplies
 * the view. bind looks up the attachment button, the send button and the mention-aware text field,
 * in that order, inside the given view, and returns them with the view cast to RelativeLayout. A
 * missing view stops the lookups and raises an exception naming it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.views.widgets.FontEditMentionsView;

/**
 * Binding para o campo de comentário (RelativeLayout com anexo, envio e texto).
 */
public final class CommentInputBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final ImageView attachmentButton;

    @NonNull
    public final ImageView sendButton;

    @NonNull
    public final FontEditMentionsView commentInput;

    public CommentInputBinding(
            @NonNull RelativeLayout root,
            @NonNull ImageView attachmentButton,
            @NonNull ImageView sendButton,
            @NonNull FontEditMentionsView commentInput) {
        this.root = root;
        this.attachmentButton = attachmentButton;
        this.sendButton = sendButton;
        this.commentInput = commentInput;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static CommentInputBinding bind(@NonNull View view) {
        // Each lookup sets id first. For example, if btnSendComment is absent, id still holds
        // R.id.btnSendComment when the chain breaks, and txtTextComment is never searched.
        int id = R.id.btnSendAttachment;
        ImageView attachmentButton = view.findViewById(id);
        if (attachmentButton != null) {
            id = R.id.btnSendComment;
            ImageView sendButton = view.findViewById(id);
            if (sendButton != null) {
                id = R.id.txtTextComment;
                FontEditMentionsView commentInput = view.findViewById(id);
                if (commentInput != null) {
                    // The given view itself must be a RelativeLayout. The cast runs only after all
                    // three lookups succeed, so a wrong root type shows up as a
                    // ClassCastException, not as a missing-view error.
                    return new CommentInputBinding(
                            (RelativeLayout) view, attachmentButton, sendButton, commentInput);
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        // getResourceName turns the numeric id into its full package:type/name form for the
        // exception message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
