/*
 * Binds five views by id into a common comment holder's fields and clears them in unbind. The post
 * holder binding extends this class to reuse these lookups.
 */
package com.brivinia.runrunit.viewdelegate;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.views.widgets.FontTextView;

import butterknife.internal.Utils;

public class CommentAdapterDelegate$CommonCommentViewHolder_ViewBinding implements Unbinder {
    /**
     * Private, so a subclass keeps its own reference; only this class's unbind clears this one.
     */
    private CommentAdapterDelegate.CommonCommentViewHolder target;

    @UiThread
    public CommentAdapterDelegate$CommonCommentViewHolder_ViewBinding(CommentAdapterDelegate.CommonCommentViewHolder target, View source) {
        this.target = target;

        // The avatar must be an AppCompatImageView, while the actions view may be any ImageView; a
        // view of another class makes the lookup throw.
        target.imgUserAvatar = Utils.findRequiredViewAsType(source, R.id.img_user_avatar, "field 'imgUserAvatar'", AppCompatImageView.class);
        target.txtUserName = Utils.findRequiredViewAsType(source, R.id.txt_user_name, "field 'txtUserName'", FontTextView.class);
        target.txtDate = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'txtDate'", FontTextView.class);
        target.imgActions = Utils.findRequiredViewAsType(source, R.id.img_actions, "field 'imgActions'", ImageView.class);
        target.txtMessage = Utils.findRequiredViewAsType(source, R.id.txt_message, "field 'txtMessage'", FontTextView.class);
    }

    /**
     * A second call throws IllegalStateException because the stored holder is already null.
     */
    public void unbind() {
        CommentAdapterDelegate.CommonCommentViewHolder target = this.target;
        if (target != null) {
            this.target = null;

            target.imgUserAvatar = null;
            target.txtUserName = null;
            target.txtDate = null;
            target.imgActions = null;
            target.txtMessage = null;
        } else {
            throw new IllegalStateException("Bindings already cleared.");
        }
    }
}
