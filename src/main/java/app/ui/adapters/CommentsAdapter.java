package app.ui.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.collections.CommentCollection;
import com.brivinia.runrunit.model.Attachment;
import com.brivinia.runrunit.model.Comment;
import com.brivinia.runrunit.model.Task;
import com.brivinia.runrunit.model.Team;
import com.brivinia.runrunit.model.User;
import com.brivinia.runrunit.model.realm.RealmAttachment;
import com.brivinia.runrunit.model.realm.RealmComment;
import com.brivinia.runrunit.model.realm.RealmDocuments;
import com.brivinia.runrunit.utils.ImageUtils;
import com.brivinia.runrunit.utils.Session;
import com.brivinia.runrunit.utils.Utils;
import com.brivinia.runrunit.views.activities.BulletinActivity;
import com.brivinia.runrunit.views.activities.HomeActivity;
import com.brivinia.runrunit.views.activities.TaskCommentsActivity;
import com.brivinia.runrunit.views.fragments.BulletinFragment;

import app.collections.TaskAttachmentList;
import app.ui.binding.RowCommentBinding;
import app.ui.binding.SystemCommentBinding;
import app.ui.fragments.CommentsFragment;
import app.ui.menu.ItemPopupMenu;

import io.realm.RealmQuery;

import io.realm.RealmList;
import io.realm.Realm;

/**
 * Lists RealmComment rows: system messages get a compact row, every other comment gets the full
 * bubble. In threadMode a tap on a comment does nothing.
 */
public class CommentsAdapter extends RealmListAdapter<RealmComment, RecyclerView.ViewHolder>{

	/**
	 * Rows use these ordinals as view type ids, so reordering the constants changes which holder a
	 * type maps to.
	 */
	public enum CommentType {
		HEADER,
		ITEM,
		FOOTER,
		SYSTEM,
		CHILD
	}

	public final boolean threadMode;
	public final Context context;
	//the currently selected comment, highlighted in the list
	public long selectedCommentId;

	@Override
	public boolean hasHeader() {
		return false;
	}

	@Override
	public boolean hasFooter() {
		return false;
	}

	/**
     *
     * @param context hosting activity
     * @param threadMode true when showing the replies of a single thread
     */
    public CommentsAdapter(CommentCollection items, Context context, boolean threadMode) {
        super(items);
        this.context = context;
        selectedCommentId = 0;
        this.threadMode = threadMode;
	}

	/**
	 * show the menu options according to the user in session and the comment selected
	 *
	 * @param anchorView the view that is clicked
	 */

	private void showOptions(CommentHolder holder, int position, View anchorView) {
		// Uses the position captured at bind time, while menuResourceFor reads the holder's
		// current adapter position.
		new ItemPopupMenu(anchorView.getContext(), anchorView, menuResourceFor(holder), position).show();
	}

    private void onItemClick(Comment comment, View view) {
        // here we open the comment
        if (threadMode) {
            // Inside a thread view the rows are already the replies, so there is nothing to open.
            return;
        }

        if (comment.isValid() && !Utils.isEmptyOrNull(comment.getCommentableType()) && comment.getCommentableType().equals("Task")) {
            // Task comments open the task's replies; anything else, including a null or empty
            // commentable type, opens the bulletin thread. getTaskId() must parse as a long here.
            openTaskReplies(Long.valueOf(comment.getTaskId()), comment.getThreadId());
        } else {
            openBulletin(comment.getTeamId(), comment.getThreadId());
        }
    }

    private boolean onItemLongClick(CommentHolder holder, View itemView) {
        new ItemPopupMenu(itemView.getContext(), itemView, menuResourceFor(holder), holder.getAdapterPosition()).show();
        // Returning true reports the long press as handled, so the view does not deliver its
        // normal click on release.
        return true;
	}

	public final void bindComment(final CommentHolder holder, final Comment comment, final int position) {

		// Holders are recycled, so alpha is reset before it is set again below.
		holder.itemView.setAlpha(1f);

		if (comment.getCommentableType() != null && comment.getCommentableType().equals("Task")) {
			// Only documents that belong to the task's own attachment list are shown.
			TaskAttachmentList commentAttachmentsSource = new TaskAttachmentList(new Task(Long.parseLong(comment.getTaskId())));
			RealmList<RealmAttachment> commentAttachments = new RealmList<>();
			Realm realm = Realm.getDefaultInstance();
			try {
				for (RealmDocuments document : comment.getDocuments()) {
					RealmQuery<RealmAttachment> query = realm.where(RealmAttachment.class);
					query.equalTo("id", document.getId());
					RealmAttachment attachment = query.findFirst();

					if (commentAttachmentsSource.getList().contains(attachment)) {
						commentAttachments.add(attachment);
					}

					//If the attachment is deleted, then it creates an empty attachment
					//with the id equal to 0 and the deleted file's name.
					if (document.isIsDeleted()) {
						RealmAttachment item = new RealmAttachment();
						item.setId(0L);
						item.setDataFileName(Utils.getTruncatedName(context, document.getFileName(), true));
						commentAttachments.add(item);
					}
				}
			} finally {
				// Closed in finally so the instance is released even when a lookup throws.
				if (realm != null) {
					realm.close();
				}
			}

			if (commentAttachments.size() == 0) {
				holder.binding.commentsList.setVisibility(View.GONE);
			} else {

				// The attachment source is reused as the holder of the filtered items for the
				// nested adapters.
				commentAttachmentsSource.setItems(commentAttachments);
				holder.binding.commentsList.setVisibility(View.VISIBLE);
				holder.binding.commentsList.setNestedScrollingEnabled(false);
				// A two-column grid only when every attachment has a thumbnail; one without a name
				// falls back to the list.
				if (allThumbnailsPresent(commentAttachmentsSource)) {
					holder.binding.commentsList.setLayoutManager(new GridLayoutManager(context, 2));
					holder.binding.commentsList.setAdapter(new AttachmentGridAdapter(commentAttachmentsSource));
				} else {
					holder.binding.commentsList.setLayoutManager(new LinearLayoutManager(context));
					// Own comments use the white tint, others use muggie, to match their bubble
					// backgrounds.
					holder.binding.commentsList.setAdapter(new AttachmentAdapter(commentAttachmentsSource, isOwnComment(comment) ? R.color.white : R.color.muggie));
				}
			}
		}
		if (comment.getMedia() != null && !comment.getMedia().isEmpty()) {
			MediaAdapter mediaAdapter = new MediaAdapter(comment.getMedia(), isOwnComment(comment) ? R.color.white : R.color.muggie);
			holder.binding.mediaList.setItemViewCacheSize(10);
			holder.binding.mediaList.setDrawingCacheEnabled(true);
			holder.binding.mediaList.setDrawingCacheQuality(1024 * 1024);
			holder.binding.mediaList.setHasFixedSize(true);
			holder.binding.mediaList.setLayoutManager(new LinearLayoutManager(context));
			holder.binding.mediaList.setNestedScrollingEnabled(false);
			holder.binding.mediaList.setAdapter(mediaAdapter);
			holder.binding.mediaList.setVisibility(View.VISIBLE);
		} else {
			holder.binding.mediaList.setVisibility(View.GONE);
		}

		// process emoticon list
		if (comment.getReactions().size() > 0) {
			ReactionAdapter reactionAdapter = new ReactionAdapter(holder.getAdapterPosition(), comment.getReactions());
			holder.binding.reactionsList.setItemViewCacheSize(10);
			holder.binding.reactionsList.setDrawingCacheEnabled(true);
			holder.binding.reactionsList.setDrawingCacheQuality(1024 * 1024);
			holder.binding.reactionsList.setHasFixedSize(true);
			// Reactions wrap five per row.
			holder.binding.reactionsList.setLayoutManager(new GridLayoutManager(context, 5));
			holder.binding.reactionsList.setVisibility(View.VISIBLE);
			holder.binding.reactionsList.setNestedScrollingEnabled(false);
			holder.binding.reactionsList.setAdapter(reactionAdapter);
		} else {
			holder.binding.reactionsList.setVisibility(View.GONE);
		}

		// Any failure from here on is only logged, so the row can stay partly bound.
		try {
			// Comments whose getModel() is null are drawn at half opacity.
			holder.itemView.setAlpha(comment.getModel() == null ? .5f : 1f);
			bindAvatar(holder, comment);
			bindQuote(holder, comment);
			// bind the data to the in comments
			holder.binding.userName.setText(comment.getCommenterName());
			Spanned htmlText = Utils.stripHtml(comment.getText(), context);
			// handle the click event of options
			holder.binding.moreOptions.setOnClickListener(view -> showOptions(holder, position, view));

			holder.itemView.setOnClickListener(view -> onItemClick(comment, view));
			holder.itemView.setOnLongClickListener(view -> onItemLongClick(holder, view));
			holder.binding.editComment.setMovementMethod(LinkMovementMethod.getInstance());
			holder.binding.moreOptions.setImageDrawable(Utils.transformDrawableColor(context, R.drawable.ic_task_comment_options, R.color.cerulean));
			// if the comment is deleted, show the deletion date with the deleted text
			if (comment.getDeletedAt() != null) {
				// A deleted comment hides its text, and its date line shows the deletion time.
				holder.binding.editComment.setText(R.string.deleted_comment);
				holder.binding.editComment.setTypeface(null, Typeface.ITALIC);
				holder.binding.postDate.setText(context.getResources().getString(R.string.comment_post_date,
					comment.getFormattedDate(comment.getDeletedAt()),
					context.getString(R.string.deleted)));
				holder.binding.moreOptions.setVisibility(View.GONE);
				holder.binding.moreOptions.setEnabled(false);
				// A disabled row does not deliver the click and long-click listeners set above.
				holder.itemView.setEnabled(false);
			} else // if the comment is edited, show the edited text with the editing date
			if (comment.getEditedAt() != null) {
				// Options and row are enabled again because a recycled holder may have shown a
				// deleted comment.
				holder.binding.editComment.setText(htmlText);
				holder.binding.editComment.setTypeface(null, Typeface.NORMAL);
				holder.binding.postDate.setText(context.getResources().getString(R.string.comment_post_date,
					comment.getFormattedDate(comment.getEditedAt()),
					context.getString(R.string.edited)));
				holder.binding.moreOptions.setVisibility(View.VISIBLE);
				holder.binding.moreOptions.setEnabled(true);
				holder.itemView.setEnabled(true);
			} else {
				holder.binding.editComment.setText(htmlText);
				holder.binding.editComment.setTypeface(null, Typeface.NORMAL);
				//if the comment is just added, it has not been edited and it shows the creation date.
				holder.binding.postDate.setText(comment.getCreatedAt() != null ? comment.getFormattedDate(comment.getCreatedAt()) : "");
				holder.binding.moreOptions.setVisibility(View.VISIBLE);
				holder.binding.moreOptions.setEnabled(true);
				holder.itemView.setEnabled(true);
			}

		} catch (Exception e) {
			Utils.logException("CommentsAdapter/onBindViewHolder", e);
		}
	}

	/**
	 * @param comment    comment data
	 * @param itemHolder holder of the system comment row
	 */
	public final void bindSystemComment(SystemCommentHolder itemHolder, Comment comment) {
		itemHolder.itemView.setAlpha(1f);
		// The row text is the message followed by its creation date, separated by one space.
		String string = comment.getText() + " " + comment.getFormattedDate(comment.getCreatedAt());

		itemHolder.binding.commentText.setTextColor(ContextCompat.getColor(context, R.color.dark_grey));
		itemHolder.binding.commentText.setText(string);
		// System rows are never clickable.
		itemHolder.itemView.setOnClickListener(null);
	}

	/**
	 * @param holder the holder to hold the comment info
	 * @param comment  comment data
	 */
	public final void bindQuote(CommentHolder holder, Comment comment) {
		if (comment.getQuotedCommentId() != null) {
			// Both ids must parse as longs whenever a quoted id is present, or this throws.
			long quotedCommentId = Long.parseLong(comment.getQuotedCommentId());
			long parentNode = Long.parseLong(comment.getThreadId());
			holder.binding.inReplyLayout.setVisibility(View.VISIBLE);
			// dont show ReplyTo label when the comment to reply is a parent
			if (threadMode && quotedCommentId == parentNode) {
				holder.binding.inReplyLayout.setVisibility(View.GONE);
			}

			// check if the comment is deleted
			if (comment.getDeletedAt() != null) {
				holder.binding.inReplyLayout.setVisibility(View.GONE);
			}

			boolean isMyComment = false;
			if (!Utils.isEmptyOrNull(comment.getUserId())) {
				isMyComment = comment.getUserId().equals(Session.getInstance().getSessionUser().getId());
			}
			// The reply box uses the same own/other styling as the bubble below it.
			holder.binding.inReplyLayout.setBackgroundResource(isMyComment ?
				R.drawable.shape_reply_me_square_down :
				R.drawable.shape_reply_square_down);
			// check if the quoted comment exists,  if not set theme like "deleted"
			if (comment.getQuotedCommentText() != null) {
				Spanned spannedCommentText = Utils.stripHtml(comment.getQuotedCommentText(), context);
				String quotedCommentText = spannedCommentText != null ? spannedCommentText.toString() : "";
				// Text over 70 characters is cut to 65 plus "...": a 100-character quote shows 68
				// characters, and a 70-character one is shown whole.
				String subQuotedText = (quotedCommentText.length() > 70) ?
					quotedCommentText.substring(0, 65) + "..." :
					quotedCommentText;
				String quote = "\"" + subQuotedText + "\"";
				holder.binding.replyText.setText(quote);
				holder.binding.replyText.setTypeface(null, Typeface.NORMAL);
			} else {
				holder.binding.replyText.setText(context.getResources().getString(
					R.string.deleted_comment));
				holder.binding.replyText.setTypeface(null, Typeface.ITALIC);
			}
			//set the name of the quoted comment's author
			if (comment.getQuotedCommentUserId() != null) {
				if (Session.getInstance().getSessionUser().getId().equals(comment.getQuotedCommentUserId())) {
					holder.binding.replyName.setText(R.string.me);
				} else {
					holder.binding.replyName.setText(comment.getQuotedCommentUserName());
				}
			} else {
				holder.binding.replyName.setText(R.string.in_reply_to);
			}
		} else {
			holder.binding.inReplyLayout.setVisibility(View.GONE);
		}
	}

	/**
	 * @param selectedCommentId the mark the current selected comment
	 */
	public void setSelectedCommentId(long selectedCommentId) {
		this.selectedCommentId = selectedCommentId;
	}

	/**
	 * binds the avatar the a comment, either theirs or mine
	 *
	 * @param comment the comment information
	 */
	public final void bindAvatar(CommentHolder holder, Comment comment) {
		// A User is still built from the bare id when the comment carries no user object.
		User realmUser; //may or may not exist
		if (comment.getUser() != null) {
			realmUser = new User(comment.getUser());
		} else {
			// the user may not exist anymore, but if we need an id,
			// it's still here
			realmUser = new User(comment.getUserId(), "id");
		}

		//avatar url is empty when the user is not stored
		String avatarUrl = "";
		if (realmUser.getModel() != null) {
			avatarUrl = realmUser.getAvatarLargeUrl();
		}

		// Both the own and the other layout are set on every bind because holders are recycled.
		if (isOwnComment(comment)) {
			ImageUtils.setImageOnView(holder.binding.userMeImage, avatarUrl, "circular", null, true);
			// this is your comment
			holder.binding.userLayout.setVisibility(View.GONE);
			holder.binding.userMeLayout.setVisibility(View.VISIBLE);
			//if is selected
			if (selectedCommentId == comment.getId()) {
				// The "square_up" shapes join the bubble to the quote box drawn above it.
				if (comment.getQuotedCommentId() != null) {
					holder.binding.containerComment.setBackgroundResource(
						R.drawable.shape_comment_me_square_up_selected);
				} else {
					holder.binding.containerComment.setBackgroundResource(
						R.drawable.shape_comment_me_selected);
				}
			} else {
				if (comment.getQuotedCommentId() != null) {
					holder.binding.containerComment.setBackgroundResource(R.drawable.shape_comment_me_square_up);
				} else {
					holder.binding.containerComment.setBackgroundResource(R.drawable.shape_comment_me);
				}
			}
		} else {

			ImageUtils.setImageOnView(holder.binding.userImage, avatarUrl, "circular", null, true);
			// this is not your comment
			holder.binding.userMeLayout.setVisibility(View.GONE);
			holder.binding.userLayout.setVisibility(View.VISIBLE);
			//if is selected
			if (selectedCommentId == comment.getId()) {
				if (comment.getQuotedCommentId() != null) {
					holder.binding.containerComment.setBackgroundResource(
						R.drawable.shape_comment_square_up_selected);
				} else {
					holder.binding.containerComment.setBackgroundResource(
						R.drawable.shape_comment_selected);
				}
			} else {
				if (comment.getQuotedCommentId() != null) {
					holder.binding.containerComment.setBackgroundResource(R.drawable.shape_comment_square_up);
				} else {
					holder.binding.containerComment.setBackgroundResource(R.drawable.shape_comment);
				}
			}
		}
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holderx, int position) {
		int type = getItemViewType(position);
		Comment comment = new Comment(getItem(position));

		
		if (position == 0 && !hasHeader()) {
			// The first row gets a 10dp top margin; at density 2.0 that is 20px.
			int spaceInDips = (int) (10 * context.getResources().getDisplayMetrics().density);
			ViewGroup.MarginLayoutParams lp = (RecyclerView.LayoutParams) holderx.itemView.getLayoutParams();
			lp.setMargins(lp.leftMargin, spaceInDips, lp.rightMargin, lp.bottomMargin);
		} else {
			ViewGroup.MarginLayoutParams lp = (RecyclerView.LayoutParams) holderx.itemView.getLayoutParams();
			// The margin is reset to 0 because layout params stay on recycled views.
			lp.setMargins(lp.leftMargin, 0, lp.rightMargin, lp.bottomMargin);
		}

		if (type == CommentType.SYSTEM.ordinal()) {
			SystemCommentHolder itemHolder = (SystemCommentHolder) holderx;
			bindSystemComment(itemHolder, comment);
		} else {
			// Every type except SYSTEM is bound as a full comment row.
			CommentHolder itemHolder = (CommentHolder) holderx;
			bindComment(itemHolder, comment, position);
		}

	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int itemType) {

		if (itemType == CommentType.SYSTEM.ordinal()) {
			return new SystemCommentHolder(SystemCommentBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
		}

		// Any other type, HEADER and FOOTER included, gets the full comment layout.
		return new CommentHolder(RowCommentBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
	}

	@Override
	public int getItemViewType(int position) {
		int comment = 0;
		if (isHeader(position)) {
			return CommentType.HEADER.ordinal();
		}

		if (isFooter(position)) {
			return CommentType.FOOTER.ordinal();
		}

		// Null or invalid items fall back to ITEM so a holder can still be created.
		if (getItem(position) == null || !getItem(position).isValid()) {
			return CommentType.ITEM.ordinal();
		}

		try {
			RealmComment commentItem = getItem(position);

			comment = commentItem.isSystemMessage() ? CommentType.SYSTEM.ordinal() :
				CommentType.ITEM.ordinal();

			return comment;
		} catch (Exception e) {
			// we need to refresh collection
			collection.refresh();
			return CommentType.ITEM.ordinal();
		}
	}

	@Override
	public RealmList<RealmComment> queryItems() {
		// The adapter is built with a CommentCollection, so this cast holds.
		return ((CommentCollection) collection).getList();
	}

	public static class CommentHolder extends RecyclerView.ViewHolder {
		public RowCommentBinding binding;

		public CommentHolder(RowCommentBinding binding) {
			super(binding.getRoot());
			this.binding = binding;
		}
	}

	public static class SystemCommentHolder extends RecyclerView.ViewHolder {
		public SystemCommentBinding binding;

		public SystemCommentHolder(SystemCommentBinding binding) {
			super(binding.getRoot());
			this.binding = binding;

		}
	}

	/**
	 * @param teamId   team of the bulletin, passed on when not empty
	 * @param threadId the thread to show in the bulletin fragment
	 */
	public final void openBulletin(String teamId, String threadId) {
		// get the fragment manager of the hosting activity
		FragmentManager fragmentManager = null;
		// The context must be one of these three activities, or the cast throws.
		if (context instanceof BulletinActivity) {
			fragmentManager = ((BulletinActivity) context).getSupportFragmentManager();
		} else if (context instanceof TaskCommentsActivity) {
			fragmentManager = ((TaskCommentsActivity) context).getSupportFragmentManager();
		} else {
			fragmentManager = ((HomeActivity) context).getSupportFragmentManager();
		}

		BulletinFragment fragment = new BulletinFragment();
		fragment.setArguments(new Bundle());
		// Team arguments are added only for a non-empty, numeric teamId whose team is valid.
		if (!TextUtils.isEmpty(teamId)) {
			Team team = new Team(Long.parseLong(teamId));
			if (team.isValid()) {
				fragment.getArguments()
					.putLong(BulletinFragment.TEAM_ID_KEY, team.getId());
				fragment.getArguments()
					.putString(BulletinFragment.TEAM_NAME_KEY, team.getName());
			}
		}

		fragment.getArguments().putBoolean(BulletinFragment.IS_REPLY_KEY, true);
		fragment.getArguments().putString(BulletinFragment.THREAD_ID_KEY, threadId);
		Utils.moveFragment(fragment, fragmentManager, true, false, io.intercom.android.R.id.container);
	}

	/**
	 * @param threadId thread id to open a replies, checking if a previous fragment can be opened
	 */
	public final void openTaskReplies(Long taskId, String threadId) {
		//check whether the opened comments fragment lets us open the thread
		if (!openExistingThread(taskId, threadId)) {
			return;
		}

		// This path requires the context to be a TaskCommentsActivity.
		FragmentManager fragmentManager = ((TaskCommentsActivity) context).getSupportFragmentManager();

		CommentsFragment fragment = new CommentsFragment();
		fragment.setArguments(new Bundle());
		fragment.getArguments().putParcelable("task", new Task(taskId));
		fragment.getArguments().putBoolean("isReply", true);
		fragment.getArguments().putString("thread_id", threadId);

		Utils.moveFragment(fragment, fragmentManager, true, false, io.intercom.android.R.id.container);
	}

	/**
	 * @param taskId   task of the thread
	 * @param threadId new thread id
	 * @return true when an opened comments fragment allows opening the thread, else false
	 */
	public final boolean openExistingThread(Long taskId, String threadId) {
		FragmentManager fragmentManager = ((TaskCommentsActivity) context).getSupportFragmentManager();
		//find the current opened fragment
		CommentsFragment commentsFragment = (CommentsFragment) fragmentManager.findFragmentByTag(CommentsFragment.class.getSimpleName());

		// Returns true only when that fragment is found with an empty composer. When it is
		// found with unsent text or attachments, its leave dialog is shown and false is returned;
		// when it is absent, false is returned.
		if (commentsFragment != null) {
			if (commentsFragment.isComposerEmpty()) {
				return true;
			}
			commentsFragment.showLeaveDialog("thread", taskId, threadId);
			return false;
		}
		return false;
	}

	public final boolean allThumbnailsPresent(TaskAttachmentList commentAttachmentsSource) {
		int count = 0;

		for (RealmAttachment attachment : commentAttachmentsSource.getList()) {
			if (!TextUtils.isEmpty(attachment.getThumbnailFileName())) {
				count++;
			}
		}
		// An empty list counts as all present (0 == 0).
		return count == commentAttachmentsSource.size();
	}

	//HELPER METHODS
	public final boolean isOwnComment(Comment comment) {
		boolean isMyComment = false;
		// A null or empty user id never counts as the session user's comment.
		if (!Utils.isEmptyOrNull(comment.getUserId())) {
			isMyComment = comment.getUserId().equals(Session.getInstance().getSessionUser().getId());
		}
		return isMyComment;
	}

	public final int menuResourceFor(CommentHolder commentHolder) {
		// A holder with no adapter position gets only the basic reply menu.
		if (commentHolder.getAdapterPosition() < 0) {
			return R.menu.menu_reply;
		}
		Comment comment = new Comment(getItem(commentHolder.getAdapterPosition()));
		int menuRes = R.menu.menu_reply;
		boolean allowTimeEdit = false;
		// Edit and delete depend on the creation date being inside the allowed time window;
		// without a date only reply is offered.
		if (comment.getCreatedAt() != null) {
			allowTimeEdit = new Attachment().getAllowTimeDeleteOrEditComment(comment.getCreatedAt());
		}
		if (allowTimeEdit) {
			if (comment.isDeletableAndEditableByLoggedUser()) {
				menuRes = R.menu.menu_reply_edit_delete;
			} else if (comment.isDeletableByLoggedUser()) {
				menuRes = R.menu.menu_reply_delete;
			}
		}
		return menuRes;
	}
}
