/*
 * Extends the common comment binding with one extra view for post holders. The parent constructor
 * binds the five shared fields first, then this class binds the content container; unbind clears
 * its own field before delegating to the parent.
 */
package com.brivinia.runrunit.viewdelegate;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import com.brivinia.runrunit.R;

import butterknife.internal.Utils;

public class CommentAdapterDelegate$PostViewHolder_ViewBinding extends CommentAdapterDelegate$CommonCommentViewHolder_ViewBinding {
    /**
     * Kept apart from the parent's private field with the narrower holder type; both refer to the
     * same holder.
     */
    private CommentAdapterDelegate.PostViewHolder target;

    @UiThread
    public CommentAdapterDelegate$PostViewHolder_ViewBinding(CommentAdapterDelegate.PostViewHolder target, View source) {
        super(target, source);
        this.target = target;

        target.linearContent = Utils.findRequiredViewAsType(source, R.id.linear_content, "field 'linearContent'", LinearLayout.class);
    }

    public void unbind() {
        CommentAdapterDelegate.PostViewHolder target = this.target;
        if (target != null) {
            this.target = null;

            target.linearContent = null;
            // The parent then clears the shared fields and its own reference.
            super.unbind();
        } else {
            throw new IllegalStateException("Bindings already cleared.");
        }
    }
}
