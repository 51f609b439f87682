/*
 * Shows one comment with its replies and lets the user post a new reply or delete the comment or a
 * reply. initVariables reads the intent extras, loads the parent comment, and closes the screen
 * when the id is missing or the comment is not valid. It then builds a RepliesCollection and a
 * CollectionAdapter with a header row. updateUI refreshes the list, applies a one-time scroll
 * requested through the extras and toggles the blank state. sendReply builds, saves and posts a
 * new Comment tied to the parent id, then schedules a scroll to the bottom on the shared handler,
 * whose pending callbacks onDestroy clears.
 */
package com.brivinia.runrunit.views.activities;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.RunRunitApplication;
import com.brivinia.runrunit.collections.RepliesCollection;
import com.brivinia.runrunit.model.Comment;
import com.brivinia.runrunit.model.Model;
import com.brivinia.runrunit.model.User;
import com.brivinia.runrunit.model.realm.RealmComment;
import com.brivinia.runrunit.viewdelegate.CommentAdapterDelegate;

import app.JobEvent;
import app.TypedPayload;
import app.ui.binding.ActivityCommentReplyBinding;
import app.activity.base.BaseEventActivity;
import app.ui.adapters.CollectionAdapter;

import java.util.Date;

public class CommentReplyActivity extends BaseEventActivity
{
	/**
	 * Intent extra keys that callers use to choose the comment and the initial keyboard and scroll
	 * behaviour.
	 */
	public static String COMMENT_ID_EXTRA = "comment_id";
	public static String SHOW_KEYBOARD_EXTRA = "showKeyboard";
	public static String GO_TO_BOTTOM_EXTRA = "goToBottom";
	public static String GO_TO_REPLIES_EXTRA = "goToReplies";

	public ActivityCommentReplyBinding binding;
	public CollectionAdapter<RealmComment> adapter;
	public Comment comment;
	public RepliesCollection replies;

	/**
	 * Stays 0 when there are no extras or the key is absent; initVariables treats 0 as "nothing to
	 * show" and finishes.
	 */
	public long commentId;
	public long replyId;
	/**
	 * The two scroll flags act once: scrollToInitialPosition clears whichever one it uses, so
	 * later refreshes don't jump the list again.
	 */
	public boolean shouldShowKeyboard;
	public boolean shouldGoToBottom;
	public boolean shouldGoToReplies;

	/**
	 * Created in initVariables and only used for the delayed scroll after sending a reply.
	 */
	public Handler handler;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		binding = ActivityCommentReplyBinding.inflate(getLayoutInflater());
		View view = binding.getRoot();
		setContentView(view);

		com.brivinia.runrunit.utils.FontManager.getInstance().initialize(this, R.xml.fonts);
		listenTo(RealmComment.class);
		setupUI();
	}

	@Override
	public void onDestroy()
	{
		// handler is null if initVariables never ran; removing every pending callback keeps a
		// queued scrollToBottom from running on a destroyed activity.
		if ( handler != null )
			handler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}

	@Override
	public void setUIEvents()
	{
		binding.imgBack.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				onCancelClick(view);
			}
		});
		binding.btnSendComment.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				onSendClick(view);
			}
		});
		binding.txtTextComment.setOnEditorActionListener(new TextView.OnEditorActionListener()
        {
            @Override
            public boolean onEditorAction(final TextView view, final int actionId, final KeyEvent event)
            {
                return onEditorAction2(view, actionId, event);
            }
        });
	}

	@Override
	public void initVariables()
	{
		handler = new Handler();

		binding.blankState.blankStateView.refresh("bulletin_post_reply", null);

		Bundle extras = getIntent().getExtras();

		if ( extras != null )
		{
			commentId = extras.getLong(COMMENT_ID_EXTRA);
			shouldShowKeyboard = extras.getBoolean(SHOW_KEYBOARD_EXTRA);
			shouldGoToBottom = extras.getBoolean(GO_TO_BOTTOM_EXTRA);
			shouldGoToReplies = extras.getBoolean(GO_TO_REPLIES_EXTRA);
			// Id of a reply to scroll to; Bundle.getLong gives 0 when the key is absent, which
			// scrollToInitialPosition reads as "no specific reply".
			replyId = extras.getLong("reply_d");
		}

		if ( commentId == 0 )
		{
			finish();
			return;
		}

		// Loads the parent by its id; an invalid result leaves nothing to display, so the screen
		// closes before any adapter is built.
		comment = new com.brivinia.runrunit.model.Comment(commentId, "id");
		if ( !comment.isValid() )
		{
			finish();
			return;
		}

		comment.fetchReplies();

		replies = new RepliesCollection(comment);

		adapter = new CollectionAdapter<>(replies, new CommentAdapterDelegate(ctx,
				CollectionAdapter.ViewType.COMMENT_REPLIES, comment));
		// Turns the header on and the footer off, so the header is adapter position 0; the scroll
		// offset and the delete dialog both rely on this.
		adapter.setHeaderAndFooter(true, false);

		binding.recyclerView.setAdapter(adapter);

		LinearLayoutManager layoutManager = new LinearLayoutManager(ctx);
		binding.recyclerView.setLayoutManager(layoutManager);

		if ( !shouldShowKeyboard ) return;
		showKeyboard(binding.txtTextComment);
	}

	@Override
	public void setData()
	{

	}

	@Override
	public void defaultUI()
	{
		scrollToInitialPosition();
	}

	@Override
	public void updateUI()
	{
		// Once the parent comment has been deleted (for example from the header branch of the
		// delete dialog), the next update closes the screen.
		if ( comment == null || !comment.isValid() )
		{
			finish();
			return;
		}

		// These stay null when initVariables finished early.
		if ( replies == null || adapter == null ) return;
		adapter.refresh(binding.recyclerView);
		scrollToInitialPosition();
		updateEmptyView();
	}

	@Override
	public void successUI(final JobEvent jobEvent)
	{

	}

	@Override
	public void errorUI(final JobEvent jobEvent)
	{

	}

	public void sendReply()
	{
		if ( !isCommentValid() ) return;
		String textComment = binding.txtTextComment.getText().toString().trim();

		com.brivinia.runrunit.model.Comment c =
				com.brivinia.runrunit.model.Comment.create();
		// escapeHtml turns a newline into "&#10;", which is then replaced by a line break tag; for
		// example "a<b\nc" becomes "a&lt;b&#10;c" and then "a&lt;b<br />c".
		c.setText(Html.escapeHtml(textComment).replace("&#10;", "<br />"));
		c.setCreatedAt(new Date());

		User user = com.brivinia.runrunit.utils.Session.getInstance().getSessionUser();
		c.setUserId(user.getId());
		c.setUser(user.getModel());

		c.setCommentId(String.valueOf(comment.getId()));
		// The reply is saved locally before it is posted.
		c.save();
		c.post();

		binding.txtTextComment.setText("");

		// The scroll runs 100 ms later through the shared handler, so onDestroy can cancel it.
		handler.postDelayed(() -> {
			scrollToBottom ();
		}, 100);
	}

	public void onEventMainThread(final TypedPayload typedPayload)
	{
		// Only the delete context action is handled; the payload count carries the adapter
		// position that was long-pressed.
		if ( !typedPayload.getType().equals("context" + R.id.menu_action_delete) ) return;

		AlertDialog.Builder builder = new AlertDialog.Builder(ctx, R.style.RRDialogNormalStyle);
		builder.setMessage(R.string.confirm_delete_comment);

		builder.setPositiveButton(R.string.action_yes, new DialogInterface.OnClickListener()
		{
			@Override
			public void onClick(final DialogInterface dialogInterface, final int i)
			{
				// Position 0 is the parent comment itself, so confirming there deletes the whole
				// comment instead of a reply.
				if ( adapter.isHeaderPosition(typedPayload.getCount()) )
				{
					comment.delete();
					return;
				}

				Comment model = new Comment(adapter
						.getItem(typedPayload.getCount()));

				// The reply is removed from the collection before its model is deleted.
				replies.deleteItem(model.getModel());

				model.delete();
			}
		});
		builder.setNegativeButton(R.string.action_no, new DialogInterface.OnClickListener()
		{

			@Override
			public void onClick(final DialogInterface dialog, final int which)
			{

			}
		});
		builder.show();
	}

	private void scrollToBottom ()
	{
		if ( binding.recyclerView == null ) return;
		// The last index is the item count minus one, for example 4 items give position 3.
		int scrollPosition =
				binding.recyclerView.getAdapter ().getItemCount() - 1;
		binding.recyclerView.scrollToPosition(scrollPosition);
	}

	private void onCancelClick(View view)
	{
		finish();
	}

	private void onSendClick(View view)
	{
		sendReply();
	}

	private boolean onEditorAction2(TextView v, int actionId, KeyEvent event)
	{
		// Only the Done action sends; returning false leaves every other action to the editor's
		// default handling.
		if (actionId == EditorInfo.IME_ACTION_DONE)
		{
			sendReply();
			return true;
		}
		return false;
	}

	public final void scrollToInitialPosition()
	{
		// Jumping to the replies takes precedence over jumping to the bottom when both flags are
		// set.
		if ( shouldGoToReplies && adapter.getCount() > 0 ) {

			shouldGoToReplies = false;

			// Position 0 is the header, so the first reply is at 1
			int scrollPosition = 1;

			if ( replyId > 0 ) {
				// For example, a reply at index 2 in the collection lands at position 3, one past
				// the header.
				scrollPosition += replies.indexOfId(replyId);
			}

			binding.recyclerView.scrollToPosition(scrollPosition);
		} else if ( shouldGoToBottom && adapter.getCount() > 0 ) {
			shouldGoToBottom = false;
			binding.recyclerView.scrollToPosition(adapter.getCount());
		}
	}

	public final void updateEmptyView()
	{
		if ( binding.blankState.blankStateView == null || adapter == null ) return;
		boolean hasRequested =
				RunRunitApplication.getInstance().getRequestCache()
						.hasRequested();
		// Until the request cache reports that a request was made, the blank state is left as it
		// is.
		if ( !hasRequested ) return;

		if ( replies.size() == 0 && adapter.getCount() == 0 )
		{
			binding.blankState.blankStateView.showBlankState();
		}
		else
		{
			binding.blankState.blankStateView.hideBlankState();
		}
	}

	public final boolean isCommentValid()
	{
		String text = binding.txtTextComment.getText().toString().trim();
		// The length is checked after trimming, so "  a " counts as one character and is rejected
		// with a toast.
		if ( text.length() < 2 )
		{
			Toast.makeText(ctx, R.string.info_shortComment, Toast.LENGTH_SHORT).show();
			return false;
		}
		return true;
	}
}
