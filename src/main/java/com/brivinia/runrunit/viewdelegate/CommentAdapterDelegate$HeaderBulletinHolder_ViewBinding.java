/*
 * Binds four header views by id into a HeaderBulletinHolder and clears them in unbind; a missing
 * id or a wrong view class makes construction throw.
 */
package com.brivinia.runrunit.viewdelegate;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.views.widgets.FontTextView;

import butterknife.internal.Utils;

public class CommentAdapterDelegate$HeaderBulletinHolder_ViewBinding implements Unbinder {
    private CommentAdapterDelegate.HeaderBulletinHolder target;

    @UiThread
    public CommentAdapterDelegate$HeaderBulletinHolder_ViewBinding(CommentAdapterDelegate.HeaderBulletinHolder target, View source) {
        this.target = target;

        // The same post_user_image id is bound as a plain ImageView in the comment holder binding,
        // but here the header layout must supply an AppCompatImageView.
        target.postUserImage = Utils.findRequiredViewAsType(source, R.id.post_user_image, "field 'postUserImage'", AppCompatImageView.class);
        // Each cast is checked at lookup, so the layout must declare a CardView and a LinearLayout
        // at these ids.
        target.postNewButton = Utils.findRequiredViewAsType(source, R.id.post_new_button, "field 'postNewButton'", CardView.class);
        target.cardUnreadComment = Utils.findRequiredViewAsType(source, R.id.card_unread_comment, "field 'cardUnreadComment'", LinearLayout.class);
        target.textUnreadComment = Utils.findRequiredViewAsType(source, R.id.text_unread_comment, "field 'textUnreadComment'", FontTextView.class);
    }

    /**
     * Unbinding twice throws, because the first call nulls the stored holder before clearing the
     * fields.
     */
    public void unbind() {
        CommentAdapterDelegate.HeaderBulletinHolder target = this.target;
        if (target != null) {
            this.target = null;

            target.postUserImage = null;
            target.postNewButton = null;
            target.cardUnreadComment = null;
            target.textUnreadComment = null;
        } else {
            throw new IllegalStateException("Bindings already cleared.");
        }
    }
}
