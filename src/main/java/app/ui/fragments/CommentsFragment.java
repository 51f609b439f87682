/*
 * Hosts a task's comment list, either the whole task or one reply thread, and the composer that
 * creates, edits, replies to, reacts to and deletes comments. initVariables builds the
 * collections, adapters and attachment helpers, and setUIEvents wires the input, buttons and
 * mention listener. Bus events arrive through the onEventMainThread overloads, and job results
 * arrive through successUI and errorUI; both routes reload the list and scroll it. Composer state
 * is shared across calls in attachments, parentCommentId and editingCommentId. sendComment reads
 * that state to post or update a comment, then clearComposer resets it.
 */
package app.ui.fragments;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.StyleSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.RunRunitApplication;
import com.brivinia.runrunit.collections.CommentCollection;
import com.brivinia.runrunit.collections.NotificationCollection;
import com.brivinia.runrunit.collections.TaskCollection;
import com.brivinia.runrunit.collections.UserCollection;
import com.brivinia.runrunit.model.Attachment;
import com.brivinia.runrunit.model.Comment;
import com.brivinia.runrunit.model.Model;
import com.brivinia.runrunit.model.SlugTag;
import com.brivinia.runrunit.model.Task;
import com.brivinia.runrunit.model.User;
import com.brivinia.runrunit.model.helper.Emoji;
import com.brivinia.runrunit.model.realm.RealmAttachment;
import com.brivinia.runrunit.model.realm.RealmComment;
import com.brivinia.runrunit.model.realm.RealmDocuments;
import com.brivinia.runrunit.model.realm.RealmTask;
import com.brivinia.runrunit.model.realm.RealmUser;
import com.brivinia.runrunit.utils.AttachmentUtils;
import com.brivinia.runrunit.utils.CustomRecyclerView;
import com.brivinia.runrunit.utils.DividerDecoration;
import com.brivinia.runrunit.utils.Session;
import com.brivinia.runrunit.utils.Utils;
import com.brivinia.runrunit.views.activities.TaskCommentsActivity;
import com.brivinia.runrunit.views.widgets.FontEditMentionsView;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import app.TypedPayload;
import app.AttachmentEvent;
import app.JobEvent;
import app.JobEventRecord;
import app.collections.SlugTagList;
import app.collections.TaskAttachmentList;
import app.ui.adapters.AttachmentAdapter;
import app.ui.adapters.CollectionAdapter;
import app.ui.adapters.CommentsAdapter;
import app.ui.binding.ChooseAttachmentBinding;
import app.ui.binding.FragmentTaskCommentBinding;
import app.dialogs.AlertDialogCallback;
import app.dialogs.AlertMessageDialog;
import app.dialogs.EmojiPickerDialog;
import app.dialogs.UpgradePlanDialog;
import app.listeners.DialogActionListener;
import app.task.ui.TaskAdapter;
import app.task.ui.UserListAdapter;

import io.intercom.android.sdk.Intercom;

import java.util.ArrayList;
import java.util.Date;

import io.reactivex.disposables.Disposable;
import io.realm.RealmList;
import io.realm.Sort;

/**
 * Realm-backed fragment that also serves as the click listener for the send button and the
 * pull-to-refresh listener. The same class is reused for reply threads when the "isReply" argument
 * is true.
 */
public class CommentsFragment extends BaseRealmFragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Position of the last scroll made by scrollToLastComment. It starts at -1 so the first scroll
     * always happens, and repeated scrolls to the same position are skipped.
     */
    public int lastScrollPosition;

    public CommentCollection commentCollection;
    public CollectionAdapter<RealmUser> userAdapter;
    public UserCollection userCollection;
    public CollectionAdapter<RealmTask> taskAdapter;
    public TaskCollection taskCollection;
    public TaskSearchFragment taskCollectionHelper;
    public Task task;
    /**
     * Thread id from the arguments. In reply mode it selects the thread's comments, and it becomes
     * the parent of new comments when no explicit parent is set.
     */
    public String threadId;
    public boolean isReply;
    /**
     * Attachments staged in the composer. Entries with id 0 are placeholders for removed or
     * deleted documents, shown in the list but left out of the ids sent by fillComment.
     */
    public RealmList<RealmAttachment> attachments;
    public AttachmentAdapter attachmentAdapter;
    public CommentsAdapter commentAdapter;
    public FragmentTaskCommentBinding binding;
    public AlertDialog currentDialog;
    public Handler handler;
    /**
     * Set by a pull-to-refresh while online and cleared when the job finishes. While it is set,
     * scrollToLastComment targets position 0 instead of the last item.
     */
    public boolean refreshing;
    /**
     * Value of the "focus" argument. "comment" makes focusComment open the keyboard on the input.
     */
    public String focusTarget;
    /**
     * Id of the comment being replied to, or 0 for a top-level comment. It is read by updateHint
     * and postComment.
     */
    public long parentCommentId;
    /**
     * Id of the comment being edited, or 0 when composing a new one. sendComment updates rather
     * than posts when it is positive.
     */
    public long editingCommentId;
    public Disposable disposable;
    public UpgradePlanDialog upgradeDialogAlt;
    public AlertMessageDialog upgradeDialog;
    /**
     * Combined result of the storage and camera permission request. It gates file picking, picture
     * taking and attachment downloads.
     */
    public boolean filePermissionGranted;
    /**
     * Attachment list used to display the composer's staged attachments. The other holder is
     * handed to AttachmentUtils.
     */
    public TaskAttachmentList attachmentHolderAlt;
    public CustomRecyclerView attachmentRecyclerView;
    public CardView attachmentView;
    /**
     * Text typed after a mention trigger. Its emptiness decides whether the user or task search is
     * filtered or cleared, and whether the mention popup is shown.
     */
    public String mentionQuery;
    public CustomRecyclerView mentionRecyclerView;
    public CardView mentionView;
    public TaskAttachmentList attachmentHolder;
    public AttachmentUtils attachmentUtils;

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // The binding is kept until onDestroyView nulls it, so code that can run after the view is
        // gone checks binding for null first.
        binding = FragmentTaskCommentBinding.inflate(inflater, container, false);
        view = binding.getRoot();

        super.onCreateView(view);

        // Registers with the base class the Realm model classes this screen follows.
        listenTo(RealmComment.class, RealmUser.class, RealmDocuments.class, RealmAttachment.class, RealmTask.class);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Stops the permission subscription so its callback cannot fire after the view is gone.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        // Drops pending delayed keyboard and scroll runnables, which dereference the binding that
        // is nulled below.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        setupUI();
        // Permissions are requested on every view creation, and the result lands in
        // filePermissionGranted.
        requestStoragePermissions();
    }

    @Override
    public void setData() {
    }

    /**
     * Sets up state, collections and adapters when the view is built. It reads arguments, so the
     * views from findViews and the attachment helpers must exist before the adapters are refreshed
     * at the end.
     */
    @Override
    public void initVariables() {
        handler = new Handler();
        findViews();

        binding.refreshLayout.setColorSchemeResources(R.color.medium_grey, R.color.water, R.color.dark_water);

        refreshing = false;
        lastScrollPosition = -1;

        Bundle arguments = getArguments();
        if (arguments != null) {
            // A non-zero task_id takes priority and builds the task from its id. Otherwise the
            // parcelable "task" is used, which is what openReplyThread supplies.
            long taskId = arguments.getLong("task_id", 0L);
            task = taskId == 0
                    ? arguments.getParcelable("task")
                    : new Task(taskId);

            focusTarget = getArguments().getString("focus");
            isReply = getArguments().getBoolean("isReply", false);
            threadId = getArguments().getString("thread_id");
        }

        // Reply threads show a thread title and never show the system-message toggle. The full
        // task list shows the toggle, restored from the saved preference (default on).
        if (isReply) {
            binding.title.setText(R.string.thread_task_comments_title);
        } else {
            binding.title.setText(R.string.comments);
            binding.systemMessagesToggle.setSelected(prefs.getBoolean("RR_SHOW_SYS_MESSAGE", true));
            binding.systemMessagesToggle.setVisibility(View.VISIBLE);
        }

        // The collection is built only once, so a view rebuilt for the same fragment instance
        // keeps its existing collection. Both variants sort by created_at ascending, so the newest
        // comment is last.
        if (commentCollection == null) {
            if (isReply) {
                commentCollection = CommentCollection.forTaskThread(
                        threadId,
                        task,
                        new String[]{"created_at"},
                        new Sort[]{Sort.ASCENDING},
                        true
                );
            } else {
                commentCollection = CommentCollection.forTask(
                        task,
                        binding.systemMessagesToggle.isSelected(),
                        new String[]{"created_at"},
                        new Sort[]{Sort.ASCENDING},
                        true
                );
            }
        }

        // attachmentHolderAlt stays null when no task was supplied; refreshAdapters and
        // showAttachments use it directly.
        if (task != null) {
            attachmentHolderAlt = new TaskAttachmentList(task);
        }

        commentAdapter = new CommentsAdapter(commentCollection, ctx, isReply);
        // Larger view cache and fixed size for the list, which reloads often on bus and job
        // events.
        binding.recyclerView.setItemViewCacheSize(30);
        binding.recyclerView.setDrawingCacheEnabled(true);
        binding.recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(ctx));
        binding.recyclerView.addItemDecoration(new DividerDecoration(ctx, R.drawable.divider_post_muggie, false, false));
        binding.recyclerView.setAdapter(commentAdapter);

        focusComment();

        // User search for mentions. Its last flag is true only when mentionQuery already has text;
        // on first creation the query is still null.
        userCollection = UserCollection.forSearch(
                mentionQuery,
                new String[]{"name"},
                new Sort[]{Sort.ASCENDING},
                true, !Utils.isEmptyOrNull(mentionQuery)
        );

        userAdapter = new CollectionAdapter<>(userCollection, new UserListAdapter(ctx, CollectionAdapter.ViewType.USER_MENTION));

        // Task mentions reuse TaskSearchFragment's search, starting with an empty query.
        taskCollectionHelper = new TaskSearchFragment();
        taskCollection = taskCollectionHelper.search("");
        taskAdapter = new CollectionAdapter<>(taskCollection, new TaskAdapter(ctx, CollectionAdapter.ViewType.TASK_OTHER, "", true, null));

        mentionRecyclerView.setLayoutManager(new LinearLayoutManager(ctx));
        attachmentRecyclerView.setLayoutManager(new LinearLayoutManager(ctx));

        // Must run before refreshAdapters, because it creates attachmentHolder, which
        // refreshAdapters refreshes.
        initAttachmentUtils();

        updateHint();
        refreshAdapters();

    }

    @Override
    public void setUIEvents() {
        binding.refreshLayout.setOnRefreshListener(this);
        binding.newComment.sendButton.setOnClickListener(this);
        binding.newComment.attachmentButton.setOnClickListener(this);
        binding.newComment.commentInput.setOnEditorActionListener(this::onEditorAction);
        binding.newComment.commentInput.setOnFocusChangeListener(this::onEditorFocusChanged);
        binding.closeButton.setOnClickListener(this::onBackClick);

        // Mention callbacks from the input. The input's current mention type ("user" or "task")
        // decides which suggestion list is rebuilt. Any other type leaves both lists alone.
        binding.newComment.commentInput.setMentionListener(new FontEditMentionsView.MentionListener() {
            @Override
            public void onMentionSelected(String query) {
                mentionQuery = query;
                if (binding.newComment.commentInput.getTypeMentions().equals("user")) {
                    refreshUserMentionList();
                } else if (binding.newComment.commentInput.getTypeMentions().equals("task")) {
                    refreshTaskMentionList();
                }
            }

            @Override
            public void onMentionCleared() {
                mentionQuery = "";
                if (binding.newComment.commentInput.getTypeMentions().equals("user")) {
                    refreshUserMentionList();
                } else if (binding.newComment.commentInput.getTypeMentions().equals("task")) {
                    refreshTaskMentionList();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Records the length before each edit so the input can compare it with the length
                // after the change.
                int sizeBefore = !TextUtils.isEmpty(binding.newComment.commentInput.getText()) ? binding.newComment.commentInput.getText().length() : 0;
                binding.newComment.commentInput.setSizeBefore(sizeBefore);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.newComment.commentInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                // Blank or whitespace-only text greys out and disables the send button; anything
                // else enables it.
                if (s.toString().trim().length() == 0) {
                    setSendButtonEnabled(false);
                } else {
                    binding.newComment.sendButton.setImageDrawable(ContextCompat.getDrawable(ctx, R.drawable.ic_send_blue));
                    setSendButtonEnabled(true);
                }
            }
        });

        // Replaces the attachment-button listener set above, so attachment clicks open the options
        // dialog rather than reaching onClick.
        binding.newComment.attachmentButton.setOnClickListener(this::onAttachmentButtonClick);
        binding.systemMessagesToggle.setOnClickListener(this::onSystemMessageToggleClick);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnSendComment:
                sendComment();
                break;
        }
    }

    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only IME DONE sends, and only non-blank text, as with the send button. Returning true
        // consumes the action.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            if (!isInputEmpty()) {
                sendComment();
            }
            return true;
        }
        return false;
    }

    /**
     * Losing focus restores the hint and hides the keyboard.
     */
    private void onEditorFocusChanged(View v, boolean hasFocus) {
        if (!hasFocus) {
            resetInput();
        }
    }

    private void onBackClick(View v) {
        requireActivity().onBackPressed();
    }

    private void onAttachmentButtonClick(View v) {
        showAttachmentOptions();
    }

    private void onSystemMessageToggleClick(View v) {
        toggleSystemMessages();
    }

    @Override
    public void updateUI() {

        // Offline, a refresh spinner cannot be cleared by a job result, so it is stopped here.
        if (!RunRunitApplication.getInstance().isNetworkAvailable() && binding.refreshLayout.isRefreshing()) {
            binding.refreshLayout.setRefreshing(false);
        }

        // Stops before touching the list when the task object is no longer valid.
        if (!task.isValid()) {
            return;
        }

        refreshCommentList();
        scrollToBottomDelayed();
    }

    /**
     * Upload progress from the job queue. Sending is blocked while an upload reports less than
     * 100. For example, a count of 40 disables the button, and 100 re-enables it if the input has
     * text.
     */
    public void onEventMainThread(JobEventRecord event) {

        if (event != null && event.getSubType().equals("upload") && event.getCount() < 100) {
            setSendButtonEnabled(false);
        } else if (!isInputEmpty()) {
            setSendButtonEnabled(true);
        }

    }

    /**
     * Central dispatcher for adapter and collection events. Collection updates arrive as
     * "<SimpleName>:updateCollection", context-menu actions as "context" plus the menu item id,
     * and the rest as plain names. For row events, getCount is the adapter position. Events are
     * ignored until the comment collection exists.
     */
    public void onEventMainThread(TypedPayload event) {

        String type = event.getType();

        if (commentCollection == null) return;

        if (type.equals(commentCollection.getClass().getSimpleName() + ":" + "updateCollection")) {
        } else if (type.equals(userCollection.getClass().getSimpleName() + ":" + "updateCollection")) {
            // Refreshing during a layout pass would modify the RecyclerView mid-layout, so it is
            // skipped then.
            if (mentionRecyclerView != null && userAdapter != null && !mentionRecyclerView.isComputingLayout()) {
                userAdapter.refresh(mentionRecyclerView);
            }
        } else if (type.equals(TaskCollection.class.getSimpleName() + ":" + "updateCollection")) {
            if (mentionRecyclerView != null && taskAdapter != null && !mentionRecyclerView.isComputingLayout()) {
                taskAdapter.refresh(mentionRecyclerView);
            }
        } else if (type.equals(NotificationCollection.class.getSimpleName() + ":" + "updateCollection")) {
            refreshAdapters();
            refreshCommentList();
        } else if (type.equals("context" + R.id.context_menu_delete)) {
            confirmDelete(event);
        } else if (type.equals("context" + R.id.context_menu_edit)) {
            editComment(event);
        } else if (type.equals("context" + R.id.context_menu_reply)) {
            replyToComment(event);
        } else if (type.equals("inReplyClick")) {
            onInReplyClick(event);
        } else if (type.equals("userClick")) {
            onUserClick(event);
        } else if (type.equals("task_click")) {
            onTaskClick(event);
        } else if (type.equals("attachmentClick")) {
            onAttachmentClick(event);
        } else if (type.equals("attachmentRemove")) {
            removeAttachment(event);
        } else if (type.equals("context" + R.id.context_menu_reaction)) {
            // The reaction menu opens the emoji picker for the comment at the event's position.
            showEmojiPicker(new Comment(commentAdapter.getItem(event.getCount())));
        } else if (type.equals("emojiSelected")) {
            onEmojiSelected(event);
        }
    }

    /**
     * Attachment plan restrictions raised elsewhere are shown as an upgrade or limit dialog.
     */
    public void onEventMainThread(AttachmentEvent event) {
        showPlanLimitDialog(event);
    }

    @Override
    public void onRefresh() {
        // Offline, only the local data is reloaded. Online, the reply selection and hint are reset
        // and the collections are asked to refresh. The refreshing flag makes the next scroll go
        // to the top.
        if (!RunRunitApplication.getInstance().isNetworkAvailable()) {
            binding.refreshLayout.setRefreshing(false);
            refreshCommentList();
        } else {
            commentAdapter.setSelectedCommentId(0);
            updateHint();
            refreshing = true;
            refreshAdapters();
        }
    }

    /**
     * Called when a job succeeds. It stops the spinner, schedules a scroll and clears refreshing.
     */
    @Override
    public void successUI(JobEvent event) {
        if (binding != null && binding.refreshLayout.isRefreshing()) {
            binding.refreshLayout.setRefreshing(false);
        }
        scrollToBottomDelayed();
        refreshing = false;
        // Writes to comments, other than reactions, refresh every collection. Fetches and reaction
        // posts only reload the adapter.
        if (!event.getType().equals("get") && event.getModelClass().equals(RealmComment.class.getSimpleName()) && !event.getSubType().equals("reaction")) {
            //Refresh over the whole collection
            refreshAdapters();
        }
        refreshCommentList();
    }

    /**
     * On job failure the list still reloads from local data and the refreshing flag is cleared, so
     * the next scroll targets the bottom again.
     */
    @Override
    public void errorUI(JobEvent event) {
        if (binding != null && binding.refreshLayout.isRefreshing()) {
            binding.refreshLayout.setRefreshing(false);
        }

        scrollToBottomDelayed();

        refreshing = false;
        refreshCommentList();
    }

    /**
     * The mention and attachment overlays are looked up in the host activity's layout, not the
     * fragment's, so that activity must contain views with these ids.
     */
    public final void findViews(){
        mentionView = (CardView) requireActivity().findViewById(R.id.mentionView);
        mentionRecyclerView = (CustomRecyclerView) requireActivity().findViewById(R.id.mentionRecyclerView);
        attachmentView = (CardView) requireActivity().findViewById(R.id.attachmentView);
        attachmentRecyclerView = (CustomRecyclerView) requireActivity().findViewById(R.id.attachmentRecyclerView);
    }


    public final void applyMentionSpans() {
        // substringsBetween yields the text of every tag pair, in order, so the loop runs once per
        // pair.
        String[] aMentions = org.apache.commons.lang3.StringUtils.substringsBetween(!TextUtils.isEmpty(binding.newComment.commentInput.getText()) ? binding.newComment.commentInput.getText().toString() : "", "<mention>", "</mention>");
        SlugTag[] tags = new SlugTag[aMentions.length];
        for (int indexMention = 0; indexMention < aMentions.length; indexMention++) {
            int mentionStart = binding.newComment.commentInput.getText().toString().indexOf("<mention>");
            binding.newComment.commentInput.setText(binding.newComment.commentInput.getText().toString().replaceFirst("<mention>", ""));
            binding.newComment.commentInput.setText(binding.newComment.commentInput.getText().toString().replaceFirst("</mention>", ""));
            int mentionEnd = mentionStart + aMentions[indexMention].length();
            if (aMentions[indexMention].startsWith("#")) {
                tags[indexMention] = new SlugTag(mentionStart, mentionEnd, aMentions[indexMention], "task");
            } else if (aMentions[indexMention].startsWith("@")) {
                tags[indexMention] = new SlugTag(mentionStart, mentionEnd, aMentions[indexMention], "user");
            }
        }
        // After the text is rewritten, the mention popup is hidden and the input's tags are
        // rebuilt from the ones just found.
        setMentionVisible(false);
        binding.newComment.commentInput.resetSlugTags();
        for (SlugTag tag : tags) {
            binding.newComment.commentInput.setStyleMentionEdit(tag);
        }
    }

    /**
     * Opens a new instance of this fragment in reply mode for one thread of the given task. It
     * requires the context to be a TaskCommentsActivity, because its fragment manager is used for
     * the transaction.
     */
    public final void openReplyThread(Long taskId, String threadId){
        final FragmentManager myFM = ((TaskCommentsActivity)ctx).getSupportFragmentManager();
        Fragment replyFragment = new CommentsFragment();
        replyFragment.setArguments(new Bundle());
        replyFragment.getArguments().putParcelable("task", new Task(taskId));
        replyFragment.getArguments().putBoolean("isReply", true);
        replyFragment.getArguments().putString("thread_id", threadId);
        Utils.moveFragment(replyFragment, myFM, true, false, io.intercom.android.R.id.container);

    }

    /**
     * Resets every piece of composer state: text, staged attachments, edit and reply targets, and
     * both overlays. It is called after sending and before leaving.
     */
    public final void clearComposer() {
        attachments = new RealmList<>();

        binding.newComment.commentInput.setText("");

        editingCommentId = 0;
        parentCommentId = 0;

        setMentionVisible(false);
        setAttachmentVisible(false);
        if (attachmentAdapter != null)
            attachmentAdapter.setShowing(false);
    }

    /**
     * Reloads the adapter only while the view exists and the list is not mid-layout.
     */
    public final void refreshCommentList(){
        if (commentAdapter != null && binding != null && !binding.recyclerView.isComputingLayout()) {
            commentAdapter.reload();
        }
    }

    /**
     * Marks the comment at the event's position as deleted and saves it before calling delete,
     * then reloads the list.
     */
    public final void deleteComment(TypedPayload event) {
        Comment comment = new Comment(commentAdapter.getItem(event.getCount()));
        comment.setDeletedAt(new Date());
        comment.save();
        comment.delete();
        refreshCommentList();
    }

    /**
     * Removes one attachment from the composer. Attachments the edited comment does not already
     * own are taken out of the list. Documents it does own are handled by the placeholder branch
     * below. When no comment is being edited, the id is 0, and containsAttachment returns false
     * unless that comment is valid.
     */
    public final void removeAttachment(TypedPayload event) {
        RealmAttachment attachmentRemove = ((RealmAttachment)event.getPayload());
        Comment comment = new Comment(editingCommentId, "id");

        if (attachments != null && !containsAttachment(attachmentRemove.getId(), comment)) {
            for (RealmAttachment attachment : attachments) {
                if (attachment != null) {
                    if (attachment.getId() == attachmentRemove.getId()) {
                        attachments.remove(attachment);
                        // The first match is removed and the loop stops, because continuing after
                        // a removal would iterate a changed list.
                        attachmentAdapter.notifyDataSetChanged();
                        break;
                    }
                }
            }
        } else {
            // Existing documents are not removed. Each removed or already-deleted one is swapped
            // for an id-0 placeholder at its index in the list editComment built. This keeps
            // positions stable, and fillComment then leaves those entries out.
            int index = 0;
            for (RealmDocuments attachment : comment.getDocuments()) {
                // Documents missing locally and not deleted have no entry in the list.
                if (attachment != null && !attachment.isIsDeleted()
                        && realm.where(RealmAttachment.class).equalTo("id", attachment.getId()).findFirst() == null) {
                    continue;
                }
                if (attachment != null && (attachment.isIsDeleted() || attachment.getId() == attachmentRemove.getId())) {
                    RealmAttachment deleted = new RealmAttachment();
                    deleted.setId(0L);
                    deleted.setDataFileName(attachment.getFileName());
                    deleted.setDataFileSize(attachment.getFileSize());
                    attachments.set(index, deleted);
                }
                index++;
            }
        }
        // Redisplays the composer attachments; an empty list hides the overlay.
        showAttachments(attachmentHolderAlt, attachments);
    }

    /**
     * Reports whether the composer holds nothing. Non-blank text returns false at once. With no
     * text, or no binding, the result is false when attachments are staged and true otherwise.
     */
    public boolean isComposerEmpty() {

        if (binding == null || binding.newComment == null || binding.newComment.commentInput == null
                || TextUtils.isEmpty(binding.newComment.commentInput.getText())
                || binding.newComment.commentInput.getText().toString().trim().length() == 0) {
        } else {
            return false;
        }

        if (attachments != null && !attachments.isEmpty()) {
            return false;
        }

        return true;
    }

    /**
     * True when the comment is valid and one of its non-null documents has the given id. False for
     * an invalid comment or one with no documents.
     */
    public final boolean containsAttachment(Long id, Comment comment) {
        if (comment.isValid() && !Utils.isEmptyOrNull(comment.getDocuments())) {
            for (RealmDocuments attachment : comment.getDocuments()) {
                if (attachment !=null && attachment.getId() == id)
                    return true;
            }
        }

        return false;
    }

    /**
     * Prepares a reply to the comment at the event's position. On the full list, replying to a
     * child comment targets that child's parent, so threads stay one level deep. For example, a
     * child whose comment id is "42" gives parentCommentId 42. In a thread, or for a top-level
     * comment, the comment's own id is used.
     */
    public final void replyToComment(TypedPayload event) {
        Comment comment = new Comment(commentAdapter.getItem(event.getCount()));
        parentCommentId = comment.isChild() && !isReply ? Long.parseLong(comment.getCommentId()) : comment.getId();
        editingCommentId = 0;
        scheduleFocus();
    }

    /**
     * Loads the comment at the event's position into the composer for editing. Its text and
     * mention markup are restored, its documents are rebuilt as staged attachments, and the edit
     * id is set while any reply target is cleared.
     */
    public final void editComment(TypedPayload event) {
        Comment comment = new Comment(commentAdapter.getItem(event.getCount()));

        binding.newComment.commentInput.setText(comment.getText());
        // The attachment list is rebuilt from the comment's documents. Documents still present
        // locally and not deleted are added as they are, and deleted ones get an id-0 placeholder
        // labelled as deleted.
        attachments = new RealmList<>();
        // Documents that are neither present locally nor deleted add no entry. removeAttachment
        // relies on this same rule to keep its indexes aligned.
        if (comment.getDocuments() != null && comment.getDocuments().size() > 0) {
            for (RealmDocuments attachment : comment.getDocuments()) {
                RealmAttachment existentAttachment = realm.where(RealmAttachment.class).equalTo("id", attachment.getId()).findFirst();
                if (existentAttachment != null && !attachment.isIsDeleted()) {
                    attachments.add(existentAttachment);
                }
                if (attachment.isIsDeleted()) {
                    RealmAttachment deleted = new RealmAttachment();
                    deleted.setId(0L);
                    deleted.setDataFileName(ctx.getString(R.string.attachment_deleted));
                    attachments.add(deleted);
                }
            }
            showAttachments(attachmentHolderAlt, attachments);
        }
        // Stored comment text carries mention markup, which is turned back into styled tags here.
        if (!TextUtils.isEmpty(binding.newComment.commentInput.getText()) && binding.newComment.commentInput.getText().toString().contains("<mention>"))
            applyMentionSpans();
        focusTarget = "comment";
        scheduleFocus();
        // These ids are set after focus is scheduled. The keyboard runnable fires 100 ms later,
        // and the hint was updated before this point.
        editingCommentId = comment.getId();
        parentCommentId = 0;
    }

    public final void requestStoragePermissions() {
        // RxPermissions emits one combined boolean for the three permissions. The subscription is
        // kept so onDestroyView can dispose of it.
        disposable = new com.tbruyelle.rxpermissions2.RxPermissions(this)
                .request("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE",
                        "android.permission.CAMERA")
                .subscribe(granted -> setFilePermission(granted));
    }

    /**
     * Applies the composer text and attachments to the comment with the edit id, then sends it
     * with put.
     */
    public final void updateComment(String text) {
        Comment comment = new Comment(editingCommentId, "id");
        fillComment(text, comment);
        comment.put();
    }

    /**
     * Shows the given attachments in the shared overlay with a new adapter, or hides the overlay
     * when the list is null or empty.
     */
    public final void showAttachments(TaskAttachmentList attachmentHolder, RealmList<RealmAttachment> content) {
        if (content == null || content.size() == 0) {
            setAttachmentVisible(false);
        } else {
            attachmentHolder.setItems(content);
            attachmentAdapter = new AttachmentAdapter(attachmentHolder, R.color.light_water);
            attachmentRecyclerView.setAdapter(attachmentAdapter);
            setAttachmentVisible(true);
            if (attachmentAdapter != null)
                attachmentAdapter.setShowing(true);
        }
    }

    /**
     * When the fragment was opened with focus "comment", it starts in top-level compose mode and
     * opens the keyboard after a 100 ms delay so the view is laid out first.
     */
    public final void focusComment() {
        if (focusTarget != null && focusTarget.equals("comment")) {
            parentCommentId = 0;
            updateHint();
            handler.postDelayed(() -> showCommentKeyboard(), 100);
        }
    }

    /**
     * Asks both attachment holders, the user search and the comment collection to refresh. Both
     * holders must already exist; attachmentHolderAlt is only created when a task was supplied.
     */
    public final void refreshAdapters() {
        attachmentHolder.refresh();
        attachmentHolderAlt.refresh();
        userCollection.refresh();
        commentCollection.refresh();
    }

    /**
     * Shows the "new comment" hint only outside reply threads when no parent is set. Any reply
     * target or thread shows the reply hint.
     */
    public final void updateHint() {
        binding.newComment.commentInput.setHint((parentCommentId == 0 && !this.isReply)
                ? ctx.getResources().getString(R.string.info_createNewComment)
                : ctx.getResources().getString(R.string.action_reply));
    }

    /**
     * Sets the text and saves the comment. Document ids are replaced only when attachments are
     * staged, and id-0 placeholders are skipped. For example, staged ids 5, 0 and 9 send ["5",
     * "9"].
     */
    public final void fillComment(String text, Comment comment){
        comment.setText(text);
        if (attachments != null && attachments.size() > 0) {
            ArrayList<String> ids = new ArrayList<>();
            for (RealmAttachment attachment : attachments) {
                if (attachment != null && attachment.getId() != 0)
                    ids.add(String.valueOf(attachment.getId()));
            }
            comment.setDocument_ids(ids);
        }
        comment.save();
    }

    /**
     * Asks whether to drop an unsent comment. Keep reopens the keyboard. Leave clears the composer
     * and then either goes back ("back_pressed") or opens the given thread ("thread").
     */
    public void showLeaveDialog (String type, Long id, String threadId){
        AlertDialog.Builder builder = new AlertDialog.Builder(ctx, R.style.RRDialogNormalStyle);
        builder.setTitle(R.string.watch_out);
        builder.setMessage(R.string.comments_leave_without_send);
        builder.setPositiveButton(R.string.action_keep, (dialog, which) -> keepEditing(dialog, which));
        builder.setNegativeButton(R.string.action_leave, (dialog, which) -> leaveComments(type, id, threadId, dialog, which));
        builder.show();
    }

    /**
     * Downloads a tapped attachment only when permissions were granted. Without them it shows an
     * error and asks for the permissions again.
     */
    public final void onAttachmentClick(TypedPayload event) {

        if (filePermissionGranted) {
            RealmAttachment attachment = (RealmAttachment) event.getPayload();
            if (attachment != null && attachment.isValid()) {
                attachmentUtils.download(new Attachment(attachment));
            } else {
                showMessage(R.string.unknow_error);
            }
        } else {
            showMessage(R.string.attachment_permission_error);
            requestStoragePermissions();
        }
    }

    /**
     * The tapped comment's comment id names its parent. If that parent is in the loaded
     * collection, it is selected, scrolled to and redrawn. If it is absent (index below 0) or the
     * id is empty, nothing happens.
     */
    public final void onInReplyClick(TypedPayload event) {
        String commentId = commentAdapter.getItem(event.getCount()).getCommentId();
        if (!Utils.isEmptyOrNull(commentId)) {
            int commentReplyIndex = commentCollection.indexOfId(Long.parseLong(commentId));
            if (commentReplyIndex >= 0) {
                commentAdapter.setSelectedCommentId(Long.parseLong(commentId));
                binding.recyclerView.scrollToPosition(commentReplyIndex);
                commentAdapter.notifyItemChanged(commentReplyIndex);
            }
        }
    }

    /**
     * The dialog is stored in currentDialog because both button handlers cancel it through that
     * field.
     */
    public final void confirmDelete(final TypedPayload event) {
        AlertDialog.Builder builder = new AlertDialog.Builder(ctx, R.style.RRDialogNormalStyle);
        builder.setMessage(R.string.confirm_delete_comment);
        builder.setPositiveButton(R.string.action_yes, (dialog, which) -> confirmDeleteComment(event, dialog, which));
        builder.setNegativeButton(R.string.action_no, (dialog, which) -> cancelDialog(dialog, which));
        currentDialog = builder.show();
    }

    /**
     * The upgrade dialog's positive action closes it and opens the Intercom message composer. The
     * negative action only closes it.
     */
    public final void showUpgradePlanDialog() {
        upgradeDialogAlt = new UpgradePlanDialog(ctx, new DialogActionListener() {
            @Override
            public void onPositiveAction(Object payload) {
                upgradeDialogAlt.cancel();
                openIntercom();
            }

            @Override
            public void onNegativeAction() {
                upgradeDialogAlt.cancel();
            }
        });
        upgradeDialogAlt.show();
    }

    /**
     * Inserts a mention for the tapped user, using the input's current mention type. The query is
     * then cleared, and refreshing with an empty query clears the search and hides the popup.
     */
    public final void onUserClick(TypedPayload event) {
        RealmUser user = userAdapter.getItem(event.getCount());
        binding.newComment.commentInput.insertMention(user.getId(), user.getId(), binding.newComment.commentInput.getTypeMentions());
        mentionQuery = "";
        refreshUserMentionList();
    }

    /**
     * Same as onUserClick but for tasks; the task id is turned into a string for the mention.
     */
    public final void onTaskClick(TypedPayload event) {
        RealmTask task = taskAdapter.getItem(event.getCount());
        binding.newComment.commentInput.insertMention(String.valueOf(task.getId()), String.valueOf(task.getId()), binding.newComment.commentInput.getTypeMentions());
        mentionQuery = "";
        refreshTaskMentionList();
    }

    /**
     * Refreshes the hint for the new reply or edit target and opens the keyboard after 100 ms.
     */
    public final void scheduleFocus() {
        updateHint();
        handler.postDelayed(() -> showKeyboardAfterReply(), 100);
    }

    /**
     * The picked emoji is posted as a reaction on the given comment, and cancelling does nothing.
     */
    public final void showEmojiPicker(final Comment comment) {
        new EmojiPickerDialog(ctx, new DialogActionListener() {
            @Override
            public void onPositiveAction(Object payload) {
                Emoji emoji = (Emoji) payload;
                comment.postReaction(emoji);
            }

            @Override
            public void onNegativeAction() {

            }
        }).show();
    }

    /**
     * Emoji chosen directly on a row is posted as a reaction on that row's comment. A null emoji
     * is ignored.
     */
    public final void onEmojiSelected(TypedPayload event){
        Comment comment = new Comment(commentAdapter.getItem(event.getCount()));

        Emoji emoji = ((Emoji)event.getPayload());
        if ( emoji != null ){
            comment.postReaction(emoji);
        }
    }

    public final void resetInput() {
        updateHint();
        hideKeyboard();
    }

    public final void takePicture() {
        // Launch the camera (only when write documents permission is granted)
        if (attachmentUtils.getIntentToDispatchTakePictureIntent() != null && filePermissionGranted) {
            try {
                startActivityForResult(new Intent(attachmentUtils.getIntentToDispatchTakePictureIntent()), 100);
            } catch (ActivityNotFoundException e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
    }

    /**
     * Shows or hides the mention overlay. The fragment container is made focusable and enabled
     * only while the overlay is visible. setAttachmentVisible toggles the same container, so the
     * later of the two calls decides its state.
     */
    public final void setMentionVisible(boolean show) {

        if ( show )
            mentionView.bringToFront();
        else
            mentionView.invalidate();


        mentionView.setVisibility(show ? View.VISIBLE : View.GONE);

        binding.container.setFocusable(show);
        binding.container.setFocusableInTouchMode(show);
        binding.container.setEnabled(show);
    }

    /**
     * Opens a system chooser for a file under request code 1, which onActivityResult hands to
     * AttachmentUtils. The choose-file flag is cleared after launch so a later permission result
     * does not reopen the chooser.
     */
    public final void chooseFile() {
        if (!filePermissionGranted) {
            return;
        }

        try {
            startActivityForResult(Intent.createChooser(attachmentUtils.getIntentToFileAction(), ctx.getString(R.string.key_label_choosefile)), 1);
        } catch (ActivityNotFoundException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        attachmentUtils.setChooseFile(false);
    }

    public final void setAttachmentVisible(boolean show) {
        if (show)
            attachmentView.bringToFront();
        else
            attachmentView.invalidate();


        attachmentView.setVisibility(show ? View.VISIBLE : View.GONE);

        binding.container.setFocusable(show);
        binding.container.setFocusableInTouchMode(show);
        binding.container.setEnabled(show);
    }

    /**
     * Creates the attachment holder and helper once, and keeps them across later calls.
     */
    public final void initAttachmentUtils() {
        if (attachmentHolder == null) {
            attachmentHolder = new TaskAttachmentList(task);
        }
        if (attachmentUtils == null) {
            attachmentUtils = new AttachmentUtils(getActivity(), task, attachmentHolder);
        }
    }

    /**
     * True when the input is empty or holds only whitespace.
     */
    public final boolean isInputEmpty() {
        return TextUtils.isEmpty(binding.newComment.commentInput.getText()) || binding.newComment.commentInput.getText().toString().trim().length() == 0;
    }

    public final void setSendButtonEnabled(boolean enabled) {
        binding.newComment.sendButton.setImageDrawable(ContextCompat.getDrawable(ctx, enabled ? R.drawable.ic_send_blue : R.drawable.ic_send_grey));
        binding.newComment.sendButton.setEnabled(enabled);
    }

    /**
     * Flips the system-message filter and stores it in the same preference read at start-up. The
     * comment collection and adapter are then rebuilt for the task, because the filter is fixed
     * when the collection is created.
     */
    public final void toggleSystemMessages() {
        binding.systemMessagesToggle.setSelected(!binding.systemMessagesToggle.isSelected());
        prefs.edit().putBoolean("RR_SHOW_SYS_MESSAGE", binding.systemMessagesToggle.isSelected()).apply();

        commentCollection = CommentCollection.forTask(
                task,
                binding.systemMessagesToggle.isSelected(),
                new String[]{"created_at"},
                new Sort[]{Sort.ASCENDING},
                true
        );
        commentAdapter = new CommentsAdapter(commentCollection, ctx, isReply);
        binding.recyclerView.setAdapter(commentAdapter);
        commentCollection.refresh();
    }

    /**
     * A non-empty query starts a new task search, and an empty one clears the current search. The
     * adapter is rebuilt on the current collection, so the popup always shows the latest results.
     */
    public final void refreshTaskMentionList(){
        if (!Utils.isEmptyOrNull(mentionQuery)) {
            taskCollection = taskCollectionHelper.search(mentionQuery);
        }else{
            taskCollection.clearSearch();
        }

        taskAdapter = new CollectionAdapter<>(taskCollection, new TaskAdapter(ctx, CollectionAdapter.ViewType.TASK_OTHER, "", true, null));
        mentionRecyclerView.setAdapter(taskAdapter);
        updateTaskMentionVisibility();
    }

    /**
     * Unlike tasks, the user search keeps one collection and only changes its search term.
     */
    public final void refreshUserMentionList(){
        if (!Utils.isEmptyOrNull(mentionQuery)) {
            userCollection.setSearchTerm(mentionQuery);
        }else{
            userCollection.clearSearch();
        }

        userAdapter = new CollectionAdapter<>(userCollection, new UserListAdapter(ctx, CollectionAdapter.ViewType.USER_MENTION));
        mentionRecyclerView.setAdapter(userAdapter);
        updateUserMentionVisibility();
    }

    /**
     * The popup shows only when there is a query and at least one matching user.
     */
    public final void updateUserMentionVisibility(){
        if (userCollection.size() != 0 && !Utils.isEmptyOrNull(mentionQuery)) {
            setMentionVisible(true);
        } else {
            setMentionVisible(false);
        }
    }

    public final void updateTaskMentionVisibility(){
        if (taskCollection.size() != 0 && !Utils.isEmptyOrNull(mentionQuery)) {
            setMentionVisible(true);
        } else {
            setMentionVisible(false);
        }
    }

    /**
     * Scrolling waits 100 ms so it happens after the adapter's reload has been laid out. An empty
     * list schedules nothing.
     */
    public final void scrollToBottomDelayed() {
        if (binding != null && binding.recyclerView.getAdapter() != null && binding.recyclerView.getAdapter().getItemCount() > 0) {
            handler.postDelayed(() -> scrollToLastComment(), 100);
        }
    }

    /**
     * Picks the target position: 0 after a pull-to-refresh, otherwise the last item (position 11
     * for 12 comments). The scroll is skipped when the target equals the previous one.
     */
    private void scrollToLastComment() {
        int scrollPosition;
        if (refreshing) {
            scrollPosition = 0;
        } else {
            scrollPosition = binding.recyclerView.getAdapter().getItemCount() - 1;
        }

        if (scrollPosition == lastScrollPosition) {
            return;
        }

        lastScrollPosition = scrollPosition;

        binding.recyclerView.scrollToPosition(scrollPosition);
    }

    private void keepEditing(DialogInterface dialog, int whichButton) {
        showKeyboard(binding.newComment.commentInput);
    }

    private void cancelDialog(DialogInterface dialog, int whichButton) {
        currentDialog.cancel();
    }

    /**
     * Composer state is cleared before navigating so the new screen starts with nothing pending.
     */
    private void leaveComments(String type, Long id, String threadId, DialogInterface dialog, int whichButton) {
        clearComposer();
        if (type.equals("back_pressed")) {
            requireActivity().onBackPressed();
        } else if (type.equals("thread")){
            openReplyThread(id, threadId);
        }
    }

    /**
     * The flag is set before chooseFile so a permission result for code 1000 knows which action to
     * retry.
     */
    private void chooseFileClick(Dialog dialog, View v) {
        attachmentUtils.setChooseFile(true);
        chooseFile();
        dialog.cancel();
    }

    private void takePictureClick(Dialog dialog, View v) {
        attachmentUtils.setTakePicture(true);
        takePicture();
        dialog.cancel();
    }

    private void confirmDeleteComment (TypedPayload event, DialogInterface dialog, int whichButton) {
        deleteComment(event);
        currentDialog.cancel();
    }

    private void showKeyboardAfterReply(){
        showKeyboard(binding.newComment.commentInput);
    }

    private void showCommentKeyboard(){
        showKeyboard(binding.newComment.commentInput);
    }

    public final void showAttachmentOptions () {
        ChooseAttachmentBinding attachmentBinding = ChooseAttachmentBinding.inflate(LayoutInflater.from(ctx), null, false);
        final AlertDialog.Builder builder = new AlertDialog.Builder(ctx, R.style.RRDialogNormalStyle);
        builder.setView(attachmentBinding.getRoot());
        final Dialog attachmentDialog = builder.create();
        attachmentBinding.fileActionLayout.setOnClickListener(v -> chooseFileClick(attachmentDialog, v));
        attachmentBinding.takePictureLayout.setOnClickListener(v -> takePictureClick(attachmentDialog, v));
        attachmentDialog.show();
    }

    /**
     * Stores the combined permission result emitted by the RxPermissions request.
     */
    private void setFilePermission(Boolean granted) throws Exception {
        filePermissionGranted = granted;
    }

    public final void openIntercom () {
        Intercom.client().displayMessageComposer();
    }

    /**
     * Builds a dialog for an attachment plan restriction. Master users get an upgrade button and a
     * cancel button, while other users get only a dismiss button with no negative label. Both
     * restriction kinds use the same title, filled with the plan's maximum storage in readable
     * units.
     */
    public final void showPlanLimitDialog (AttachmentEvent event) {
        String message = "";
        String title = "";

        String positiveLabel = getString(event.getUser().isMaster() ? R.string.upgrade_plan : R.string.action_dismiss);
        String negativeLabel = event.getUser().isMaster() ? getString(R.string.action_cancel) : null;

        switch (event.getPlanRestriction()) {
            case ACCOUNT_STORAGE_LIMIT:
                title = getString(R.string.account_storage_limit_title, Utils.humanReadableByteCount(event.getEnterprise().getPlan().getMaxStorage()));
                message = getString(R.string.account_storage_limit_message);
                break;
            case ATTACHMENT_SIZE_LIMIT:
                title = getString(R.string.account_storage_limit_title, Utils.humanReadableByteCount(event.getEnterprise().getPlan().getMaxStorage()));
                message = getString(R.string.attachment_limit_message);
                break;
        }

        upgradeDialog = new AlertMessageDialog(new app.dialogs.AlertDialog(ctx, title, message, positiveLabel, negativeLabel, new AlertDialogCallback() {
            @Override
            public void onPositiveAction() {
                upgradeDialog.cancel();

                // A master user on a trial plan is sent to the Intercom composer, a paid master
                // sees the upgrade dialog, and anyone else just closes the dialog.
                if (event.getUser().isMaster()) {
                    if (event.getEnterprise().getPlan().isIsTrial()) {
                        openIntercom();
                    } else {
                        showUpgradePlanDialog();
                    }
                } else {
                    upgradeDialog.cancel();
                }
            }

            @Override
            public void onNegativeAction() {
                upgradeDialog.cancel();
            }
        }));

        upgradeDialog.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only code 1000 is handled, and only the first result is checked. The pending file or
        // picture action recorded in AttachmentUtils is then retried.
        switch(requestCode){
            case 1000:
                if ( grantResults.length >0 && grantResults[0] == PackageManager.PERMISSION_GRANTED ){
                    if (attachmentUtils.isChooseFile()) {
                        chooseFile();
                    } else if (attachmentUtils.isTakePicture()) {
                        takePicture();
                    }
                }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // AttachmentUtils turns the chooser (code 1) or camera (code 100) result into a model. A
        // non-null model is appended to the staged attachments, and the overlay is then redrawn.
        Model model = attachmentUtils.addFileInCommentByResult(requestCode, resultCode, data);

        if (attachments == null) {
            attachments  = new RealmList<>();
        }

        if (model != null && model.getModel() != null)
            attachments.add((RealmAttachment) model.getModel());
        showAttachments(attachmentHolderAlt, attachments);
    }

    /**
     * Sends the composer contents: the keyboard is hidden, the mention tags are rebuilt from the
     * styled text, and the text is converted to its API form. A positive edit id updates that
     * comment; otherwise a new comment is posted. The composer is then cleared, which resets the
     * edit and reply ids for the next message.
     */
    public final void sendComment() {
        resetInput();

        refreshing = false;

        // This must run before getTextTransformedToRestApi so the input holds tags that match what
        // is on screen.
        applyMentionSpansFromText();

        String comment = binding.newComment.commentInput.getTextTransformedToRestApi();
        Comment commentModel = Comment.create();

        if (editingCommentId > 0) {
            updateComment(comment);
        } else {
            postComment(comment, commentModel);
        }
        clearComposer();
        refreshCommentList();
    }

    public final void applyMentionSpansFromText() {
        SlugTagList slugTagList = new SlugTagList();
        int indexBefore = 0;
        int textLength = !TextUtils.isEmpty(binding.newComment.commentInput.getText()) ? binding.newComment.commentInput.getText().length() : 0;

        while (indexBefore < textLength) {
            int indexAfter = binding.newComment.commentInput.getText().nextSpanTransition(indexBefore, binding.newComment.commentInput.getText().length(), StyleSpan.class);
            StyleSpan[] styleSpans = binding.newComment.commentInput.getText().getSpans(indexBefore, indexAfter, StyleSpan.class);
            if (styleSpans.length > 0) {
                String type = "";
                if (binding.newComment.commentInput.getText().toString().substring(indexBefore, indexBefore + 1).equals("#")) {
                    type = "task";
                } else if (binding.newComment.commentInput.getText().toString().substring(indexBefore, indexBefore + 1).equals("@")) {
                    type = "user";
                }
                slugTagList.addSlugTag(new SlugTag(indexBefore, indexAfter, binding.newComment.commentInput.getText().toString().substring(indexBefore + 1, indexAfter), type));
            }
            indexBefore = indexAfter;
        }

        binding.newComment.commentInput.resetSlugTags();
        binding.newComment.commentInput.setlugTags(slugTagList);
    }

    /**
     * Fills a new comment with the session user, creation time and task, then posts it. An
     * explicit reply target sets the parent. Otherwise, in a reply thread, the thread id is used
     * as the parent, so messages typed in a thread join it.
     */
    public final void postComment(String comment, Comment commentModel) {
        commentModel.setCreatedAt(new Date());
        User sessionUser = Session.getInstance().getSessionUser();
        commentModel.setUserId(sessionUser.getId());
        commentModel.setUser(sessionUser.getModel());
        commentModel.setTaskId(String.valueOf(task.getId()));
        commentModel.setCommentableType("Task");
        if (parentCommentId > 0) {
            commentModel.setParent(new Comment(parentCommentId, "id").getModel());
            commentModel.setCommentId(String.valueOf(parentCommentId));
        } else if (isReply && threadId != null) {
            commentModel.setParent(new Comment(threadId,"id").getModel());
            commentModel.setCommentId(String.valueOf(threadId));
        }
        fillComment(comment, commentModel);
        commentModel.post();
    }
}
