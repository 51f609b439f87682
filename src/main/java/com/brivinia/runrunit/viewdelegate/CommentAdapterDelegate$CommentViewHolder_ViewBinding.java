/*
 * Connects a comment view holder to its item view: the constructor looks up fifteen views by id
 * and stores each in the matching holder field, and unbind clears them again. Each binding serves
 * one holder, and unbind works only once.
 */
package com.brivinia.runrunit.viewdelegate;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.views.widgets.FontTextView;

import butterknife.internal.Utils;

public class CommentAdapterDelegate$CommentViewHolder_ViewBinding implements Unbinder {
    private CommentAdapterDelegate.CommentViewHolder target;

    @UiThread
    public CommentAdapterDelegate$CommentViewHolder_ViewBinding(CommentAdapterDelegate.CommentViewHolder target, View source) {
        // Stored so that unbind knows which holder to clear; a null value also marks the binding
        // as already cleared.
        this.target = target;

        target.postUserImage = Utils.findRequiredViewAsType(source, R.id.post_user_image, "field 'postUserImage'", ImageView.class);
        target.postTextReplyName = Utils.findRequiredViewAsType(source, R.id.post_text_reply_name, "field 'postTextReplyName'", FontTextView.class);
        target.postTextInReply = Utils.findRequiredViewAsType(source, R.id.post_text_in_reply, "field 'postTextInReply'", FontTextView.class);
        target.linearInReply = Utils.findRequiredViewAsType(source, R.id.linear_in_reply, "field 'linearInReply'", LinearLayout.class);
        target.postUserName = Utils.findRequiredViewAsType(source, R.id.post_user_name, "field 'postUserName'", FontTextView.class);
        target.postDate = Utils.findRequiredViewAsType(source, R.id.post_date, "field 'postDate'", FontTextView.class);
        target.moreOptions = Utils.findRequiredViewAsType(source, R.id.more_options, "field 'moreOptions'", ImageView.class);
        target.postEdtComment = Utils.findRequiredViewAsType(source, R.id.post_edt_comment, "field 'postEdtComment'", FontTextView.class);
        target.containerComment = Utils.findRequiredViewAsType(source, R.id.container_comment, "field 'containerComment'", LinearLayout.class);
        target.postUserMeImage = Utils.findRequiredViewAsType(source, R.id.post_user_me_image, "field 'postUserMeImage'", ImageView.class);
        target.linearReplyClick = Utils.findRequiredViewAsType(source, R.id.linear_reply_click, "field 'linearReplyClick'", LinearLayout.class);
        target.linearUser = Utils.findRequiredViewAsType(source, R.id.linear_user, "field 'linearUser'", LinearLayout.class);
        target.linearUserMe = Utils.findRequiredViewAsType(source, R.id.linear_user_me, "field 'linearUserMe'", LinearLayout.class);
        target.arrowUserMe = Utils.findRequiredViewAsType(source, R.id.arrow_user_me, "field 'arrowUserMe'", ImageView.class);
        target.arrowUser = Utils.findRequiredViewAsType(source, R.id.arrow_user, "field 'arrowUser'", ImageView.class);
    }

    /**
     * Clears the stored holder before its fields, so a second call finds null and throws instead
     * of doing nothing. Nulling the fields lets the holder drop its references to the item's
     * views.
     */
    public void unbind() {
        CommentAdapterDelegate.CommentViewHolder target = this.target;
        if (target != null) {
            this.target = null;

            target.postUserImage = null;
            target.postTextReplyName = null;
            target.postTextInReply = null;
            target.linearInReply = null;
            target.postUserName = null;
            target.postDate = null;
            target.moreOptions = null;
            target.postEdtComment = null;
            target.containerComment = null;
            target.postUserMeImage = null;
            target.linearReplyClick = null;
            target.linearUser = null;
            target.linearUserMe = null;
            target.arrowUserMe = null;
            target.arrowUser = null;
        } else {
            throw new IllegalStateException("Bindings already cleared.");
        }
    }
}
