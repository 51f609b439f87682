package com.brivinia.runrunit.viewdelegate;

import android.content.Context;
import android.text.format.DateUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.RunRunitApplication;
import com.brivinia.runrunit.model.Comment;
import com.brivinia.runrunit.model.User;
import com.brivinia.runrunit.model.realm.RealmComment;
import com.brivinia.runrunit.utils.ImageUtils;
import com.brivinia.runrunit.utils.Session;
import com.brivinia.runrunit.utils.Utils;
import com.brivinia.runrunit.views.widgets.FontTextView;

import app.TypedPayload;
import app.collections.RealmModelList;
import app.collections.UnseenActivitiesQuery;
import app.task.ui.EditableAdapter;
import app.ui.adapters.CollectionAdapter;
import app.ui.menu.ItemPopupMenu;

import java.util.Date;

import io.realm.Sort;

/**
 * Adapter delegate for comment rows. COMMENT_POST uses post rows and a bulletin header,
 * COMMENT_REPLIES uses reply rows, and every other view type uses comment rows; all non-post types
 * get the reply header.
 */
public class CommentAdapterDelegate extends EditableAdapter<RealmModelList>
{

    /**
     * Shown in the reply header; set only by the three-argument constructor, and a null leaves the
     * header unbound.
     */
    public Comment comment;

    public CommentAdapterDelegate(Context context, CollectionAdapter.ViewType viewType)
    {
        super(context, viewType);
    }

    public CommentAdapterDelegate(Context context, CollectionAdapter.ViewType viewType, Comment comment)
    {
        this(context, viewType);
        this.comment = comment;
    }

    /**
     * Fields shared by post and reply rows; bindComment writes only these.
     */
    public class CommonCommentViewHolder extends RecyclerView.ViewHolder
    {
        @BindView(R.id.img_user_avatar)
        public AppCompatImageView imgUserAvatar;

        @BindView(R.id.txt_user_name)
        public FontTextView txtUserName;

        @BindView(R.id.txt_date)
        public FontTextView txtDate;

        @BindView(R.id.img_actions)
        public ImageView imgActions;

        @BindView(R.id.txt_message)
        public FontTextView txtMessage;

        public CommonCommentViewHolder(View itemView)
        {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class PostViewHolder extends CommentHolderBase
    {
        @BindView(R.id.linear_content)
        public LinearLayout linearContent;

        public PostViewHolder(View itemView)
        {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * This holder has its own field set and does not extend CommonCommentViewHolder.
     */
    public class CommentViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.post_user_image)
        public ImageView postUserImage;

        @BindView(R.id.post_text_reply_name)
        public FontTextView postTextReplyName;

        @BindView(R.id.post_text_in_reply)
        public FontTextView postTextInReply;

        @BindView(R.id.linear_in_reply)
        public LinearLayout linearInReply;

        @BindView(R.id.post_user_name)
        public FontTextView postUserName;

        @BindView(R.id.post_date)
        public FontTextView postDate;

        @BindView(R.id.more_options)
        public ImageView moreOptions;

        @BindView(R.id.post_edt_comment)
        public FontTextView postEdtComment;

        @BindView(R.id.container_comment)
        public LinearLayout containerComment;

        @BindView(R.id.post_user_me_image)
        public ImageView postUserMeImage;

        @BindView(R.id.linear_reply_click)
        public LinearLayout linearReplyClick;

        @BindView(R.id.linear_user)
        public LinearLayout linearUser;

        @BindView(R.id.linear_user_me)
        public LinearLayout linearUserMe;

        @BindView(R.id.arrow_user_me)
        public ImageView arrowUserMe;

        @BindView(R.id.arrow_user)
        public ImageView arrowUser;

        public CommentViewHolder(View itemView)
        {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    public class ReplyViewHolder extends CommonCommentViewHolder
    {
        public ReplyViewHolder(View itemView)
        {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class CommentHolderBase extends CommonCommentViewHolder
    {

        public CommentHolderBase(View itemView)
        {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class ReplyHeaderHolder extends CommentHolderBase
    {
        public ReplyHeaderHolder(View itemView)
        {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class HeaderBulletinHolder extends RecyclerView.ViewHolder
    {
        @BindView(R.id.post_user_image)
        public AppCompatImageView postUserImage;

        @BindView(R.id.post_new_button)
        public CardView postNewButton;

        @BindView(R.id.card_unread_comment)
        public LinearLayout cardUnreadComment;

        @BindView(R.id.text_unread_comment)
        public FontTextView textUnreadComment;

        public HeaderBulletinHolder(View itemView)
        {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public boolean isForViewType(@NonNull RealmModelList collection, int position)
    {
        // Claims any position whose item is a RealmComment.
        return collection.getList().get(position) instanceof RealmComment;
    }

    @Override
    public void onBindHeaderViewHolder(@NonNull final RecyclerView.ViewHolder holder)
    {
        // Other view types bind nothing into the header.
        if (viewType == CollectionAdapter.ViewType.COMMENT_POST) {
            bindPostHeader(holder);
        } else if (viewType == CollectionAdapter.ViewType.COMMENT_REPLIES) {
            bindReplyHeader(holder);
        }
    }

    /**
     * When the session user is invalid, the header is left as is: no click listeners, avatar or
     * unread text are set.
     */
    public final void bindPostHeader(final RecyclerView.ViewHolder holder) {
        final HeaderBulletinHolder header = (HeaderBulletinHolder) holder;
        User user = Session.getInstance().getSessionUser();
        if (Utils.userIsInvalid(user)) {
            return;
        }

        setupHeaderClicks(header);
        ImageUtils.setImageOnView(header.postUserImage, user.getAvatarLargeUrl(),
                "circular", null, true);

        updateUnreadCommentText(header);
    }

    public final void bindReplyHeader(final RecyclerView.ViewHolder holder) {
        final ReplyHeaderHolder header = (ReplyHeaderHolder) holder;
        Context context = RunRunitApplication.getAppContext();
        if (comment != null && comment.isValid()) {
            bindComment(comment, header, context);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RealmModelList collection, int position, @NonNull RecyclerView.ViewHolder viewHolder)
    {
        // When isValid is false nothing is bound, so a recycled holder keeps its previous content.
        Comment commentData = new Comment((RealmComment)collection.getList().get(position));
        if (commentData.isValid()) {
            bindComment(commentData, (CommonCommentViewHolder) viewHolder, RunRunitApplication.getAppContext());
        }
    }

    public final void bindComment(Comment comment, CommonCommentViewHolder viewHolder, Context context)
    {
        if (comment == null || !comment.isValid()) {
            return;
        }
        bindUser(comment, viewHolder);

        // Links in the message are clickable only in the replies list.
        viewHolder.txtMessage.setText(Utils.stripHtml(comment.getText(), context));
        if (viewType == CollectionAdapter.ViewType.COMMENT_REPLIES) {
            viewHolder.txtMessage.setMovementMethod(LinkMovementMethod.getInstance());
        }


        // A missing creation date is shown as now. A date three minutes back renders as a relative
        // span such as "3 minutes ago".
        Date date = (comment.getCreatedAt() != null) ?
                comment.getCreatedAt() : new Date();
        String dateDistance = DateUtils
                .getRelativeTimeSpanString(date.getTime(), System.currentTimeMillis(),
                        DateUtils.SECOND_IN_MILLIS)
                .toString();
        viewHolder.txtDate.setText(dateDistance);

        updateActionsVisibility(comment, viewHolder);
        setupActionsMenu(comment, viewHolder);

        // Only post rows are created as PostViewHolder, so the cast below holds only for
        // COMMENT_POST.
        if (viewType != CollectionAdapter.ViewType.COMMENT_POST) { return; }

        final PostViewHolder postViewHolder = (PostViewHolder) viewHolder;

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent)
    {
        // The holder type created here must match the casts in onBindViewHolder and bindComment.
        if (viewType == CollectionAdapter.ViewType.COMMENT_POST) {
            return new PostViewHolder(inflater.inflate(R.layout.row_post, parent, false));
        }
        else if (viewType == CollectionAdapter.ViewType.COMMENT_REPLIES) {
            return new ReplyViewHolder(inflater.inflate(R.layout.row_reply, parent, false));
        }

        return new CommentViewHolder(inflater.inflate(R.layout.row_comment, parent, false));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {

        // Every non-post type gets a ReplyHeaderHolder, matching the cast in bindReplyHeader.
        if (viewType == CollectionAdapter.ViewType.COMMENT_POST) {
            return new HeaderBulletinHolder(inflater.inflate(R.layout.layout_new_post, parent,
                    false));
        }
        else {
            return new ReplyHeaderHolder(inflater.inflate(R.layout.row_reply_header, parent, false));
        }
    }

    public final void updateActionsVisibility(Comment comment, CommonCommentViewHolder viewHolder)
    {
        // The actions icon is shown whenever the user can at least delete; setupActionsMenu
        // applies the same checks to pick the menu.
        if (comment.isDeletableAndEditableByLoggedUser() || comment.isDeletableByLoggedUser()) {
            viewHolder.imgActions.setVisibility(View.VISIBLE);
        }
        else {
            viewHolder.imgActions.setVisibility(View.GONE);
        }
    }

    public final void setupHeaderClicks(final HeaderBulletinHolder holder)
    {

        // The adapter position is read at click time, so it follows moves; it can be
        // RecyclerView.NO_POSITION after the row is removed.
        holder.postNewButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                de.greenrobot.event.EventBus.getDefault().post(new TypedPayload(
                        holder.getAdapterPosition(), 0, "creatingNewPost"
                ));
            }
        });

        holder.cardUnreadComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                de.greenrobot.event.EventBus.getDefault().post(new TypedPayload(
                        holder.getAdapterPosition(), 0, "unreadCommentClick"
                ));
            }
        });
    }

    public final void updateUnreadCommentText(HeaderBulletinHolder holder)
    {
        Context context = RunRunitApplication.getAppContext();
        // A count of 0 hides the card and leaves its text untouched.
        int count = UnseenActivitiesQuery.createWithIds(
                new String[] {},
                new Sort[] {},
                true
        ).getTotalCount();

        if (count == 0) {
            holder.cardUnreadComment.setVisibility(View.GONE);
            return;
        }

        holder.cardUnreadComment.setVisibility(View.GONE);

        // One comment uses the singular string; otherwise the count is formatted in, e.g. 4
        // becomes "4".
        if (count == 1) {
            holder.textUnreadComment.setText(context.getString(R.string.bulletin_one_unread_comments));
        } else {
            holder.textUnreadComment.setText(String.format(context.getString(R.string.bulletin_unread_comments),
                    String.valueOf(count)));
        }
    }

    public final void bindUser(Comment comment, CommonCommentViewHolder viewHolder) {
        // Falls back to an empty avatar URL and the commenter name when there is no user or its
        // name is empty.
        if (comment.getUser() != null && !Utils.isEmptyOrNull(comment.getUser().getName())) {
            ImageUtils.setImageOnView(viewHolder.imgUserAvatar, comment.getUser().getAvatarUrl(),
                    "circular", null, true);
            viewHolder.txtUserName.setText(comment.getUser().getName());
        } else {
            ImageUtils.setImageOnView(viewHolder.imgUserAvatar, "",
                    "circular", null, true);
            viewHolder.txtUserName.setText(comment.getCommenterName());
        }
    }

    public final void setupActionsMenu(final Comment comment, final CommonCommentViewHolder viewHolder)
    {
        viewHolder.imgActions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                int menuResId;

                // Permissions are checked again at click time, edit-and-delete first; 0 means no
                // menu is shown.
                if (comment.isDeletableAndEditableByLoggedUser()) {
                    menuResId = R.menu.menu_edit_delete_only;
                } else if (comment.isDeletableByLoggedUser()) {
                    menuResId = R.menu.menu_delete_only;
                } else {
                    menuResId = 0;
                }
                if (menuResId != 0) {
                    new ItemPopupMenu(
                            v.getContext(), v, menuResId, viewHolder.getAdapterPosition())
                            .show();
                }
            }
        });
    }
}
