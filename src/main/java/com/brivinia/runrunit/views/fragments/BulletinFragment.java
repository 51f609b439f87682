/*
 * Runs a comment feed screen for one team or the whole enterprise, or for a single reply thread,
 * with a bottom input bar for writing new comments, replies and edits that can carry @user and
 * #task mentions. initVariables reads the fragment arguments, builds the comment collection and
 * its adapter, and prepares user and task collections for the mention list. setUIEvents wires the
 * input, send button and refresh gesture. Most list actions arrive as TypedPayload events whose
 * type string picks a branch in onEventMainThread. Those branches share state through
 * replyToCommentId, editCommentId and mentionQuery, which sendComment reads and clearInput resets.
 */
package com.brivinia.runrunit.views.fragments;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.CharacterStyle;
import android.text.style.StyleSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.RunRunitApplication;
import com.brivinia.runrunit.collections.CommentCollection;
import com.brivinia.runrunit.collections.TaskCollection;
import com.brivinia.runrunit.collections.UserCollection;
import com.brivinia.runrunit.model.Comment;
import com.brivinia.runrunit.model.SlugTag;
import com.brivinia.runrunit.model.User;
import com.brivinia.runrunit.model.helper.Emoji;
import com.brivinia.runrunit.model.realm.RealmComment;
import com.brivinia.runrunit.model.realm.RealmTask;
import com.brivinia.runrunit.model.realm.RealmUser;
import com.brivinia.runrunit.utils.DividerDecoration;
import com.brivinia.runrunit.utils.Session;
import com.brivinia.runrunit.utils.Utils;
import com.brivinia.runrunit.views.activities.BulletinActivity;
import com.brivinia.runrunit.views.activities.CommentCreateActivity;
import com.brivinia.runrunit.views.activities.CommentReplyActivity;
import com.brivinia.runrunit.views.activities.HomeActivity;
import com.brivinia.runrunit.views.widgets.FontEditMentionsView;

import app.TypedPayload;
import app.JobEvent;
import app.JobEventRecord;
import app.collections.SlugTagList;
import app.ui.binding.FragmentBulletinBinding;
import app.listeners.DialogActionListener;
import app.task.ui.TaskAdapter;
import app.task.ui.UserListAdapter;
import app.ui.adapters.CommentsAdapter;
import app.ui.adapters.CollectionAdapter;
import app.dialogs.EmojiPickerDialog;
import app.ui.fragments.TaskSearchFragment;
import app.ui.fragments.BaseRealmFragment;
import io.realm.Sort;

import java.util.Date;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;

/**
 * Acts as its own swipe-to-refresh listener and its own click listener; onClick only reacts to the
 * send button.
 */
public class BulletinFragment extends BaseRealmFragment
        implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {

    /**
     * Argument keys read in initVariables; callers put values under these names in the fragment's
     * arguments Bundle.
     */
    public static String IS_REPLY_KEY = "isReply";
    public static String THREAD_ID_KEY = "thread_id";
    public static String ARG_SHOW_APP_BAR_KEY = "arg_show_app_bar";
    public static String SHOW_HOME_VIEWS_ON_DESTROY_KEY = "show_home_views_on_destroy";
    public static String TEAM_ID_KEY = "team_id";
    public static String TEAM_NAME_KEY = "team_name";
    public static String COMMENT_ID_KEY = "comment_id";

    /**
     * Set in onCreateView and nulled at the end of onDestroyView; nearly every method reaches
     * views through it, so they must only run while the view exists.
     */
    public FragmentBulletinBinding binding;
    /**
     * True from onRefresh until the next successUI or errorUI; while true, scrollToBottom targets
     * position 0 instead of the last item.
     */
    public boolean refreshing;
    /**
     * Zero means no team: loadComments then queries "enterprise" comments instead of "team" ones.
     */
    public long teamId;
    public String threadId;
    public String teamName;
    public CommentsAdapter adapter;

    /**
     * Text typed after the mention trigger, set by the mention listener; when it is empty or null,
     * the mention panel is hidden whatever the result count.
     */
    public String mentionQuery;
    public CollectionAdapter<RealmUser> userAdapter;
    public CollectionAdapter<RealmTask> taskAdapter;

    public CommentCollection comments;

    /**
     * Last position scrollToBottom scrolled to; starts at 0 and lets repeated calls with the same
     * target be skipped.
     */
    public int lastScrollPosition;
    /**
     * Nonzero means the next sent comment becomes a reply to this comment id; 0 means no explicit
     * reply target.
     */
    public long replyToCommentId;
    /**
     * Nonzero means the next send updates this existing comment instead of creating one;
     * clearInput resets it and replyToCommentId to 0.
     */
    public long editCommentId;
    /**
     * Only the value "comment" has an effect, in handlePendingAction; the edit branch of
     * onEventMainThread sets it.
     */
    public String pendingAction;
    /**
     * Posts the delayed focus and scroll callbacks; onDestroyView removes every pending callback
     * before the binding is dropped.
     */
    public Handler handler;
    public UserCollection userCollection;
    public TaskCollection taskCollection;
    /**
     * Used only as a search source: each search call returns the TaskCollection shown in the task
     * mention list.
     */
    public TaskSearchFragment taskRepository;

    /**
     * All three flags come from the arguments and default to false when no Bundle is given.
     */
    public boolean isReply;
    public boolean showAppBar;
    public boolean showHomeViewsOnDestroy;

    /**
     * View setup is delegated to setupUI from the base class.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        setupUI();
    }

    /**
     * Targets the last item, where the newest comment sits because comments are sorted by
     * created_at ascending. During a refresh it targets the top instead. Example: with 12 items
     * and refreshing false, position is 11; with refreshing true, position is 0.
     */
    private void scrollToBottom() {
        int position = (refreshing) ? 0 : binding.recyclerView.getAdapter().getItemCount() - 1;

        // Skipping a repeated target keeps repeated updateUI calls from re-scrolling the list to
        // the same item each time.
        if (position == lastScrollPosition) return;

        lastScrollPosition = position;
        binding.recyclerView.scrollToPosition(position);
    }

    /**
     * Opens the reply screen for one comment with bottom-scroll, keyboard and replies navigation
     * all turned off; initVariables calls it when the arguments carry a positive comment id.
     */
    public final void openReply(long commentId) {
        Intent mIntent = new Intent(ctx, CommentReplyActivity.class);
        mIntent.putExtra(CommentReplyActivity.COMMENT_ID_EXTRA, commentId);
        mIntent.putExtra(CommentReplyActivity.GO_TO_BOTTOM_EXTRA, false);
        mIntent.putExtra(CommentReplyActivity.SHOW_KEYBOARD_EXTRA, false);
        mIntent.putExtra(CommentReplyActivity.GO_TO_REPLIES_EXTRA, false);
        startActivity(mIntent);
    }

    /**
     * Opens the comment creation screen for this fragment's team, with the keyboard shown;
     * triggered by the "creatingNewPost" event.
     */
    public final void openCreateComment() {
        Intent mIntent = new Intent(ctx, CommentCreateActivity.class);
        mIntent.putExtra(CommentCreateActivity.showKeyboardKey, true);
        mIntent.putExtra(CommentCreateActivity.teamIdKey, teamId);
        startActivity(mIntent);
    }

    public final void buildSlugTags() {
        SlugTagList tags = new SlugTagList();
        int end;
        int start;

        // The text length is read once before the loop; for empty input it is 0, so the loop is
        // skipped and the input ends with an empty tag list.
        for (int i = 0, textEndIndex =
                        TextUtils.isEmpty(binding.newCommentContainer.commentInput.getText())
                                ? 0
                                : binding.newCommentContainer.commentInput.getText().length();
                i < textEndIndex; ) {
            start = i;
            // nextSpanTransition gives the first StyleSpan start or end after i, or textEndIndex
            // when there is none, so each pass covers a run with one uniform set of spans and i
            // always moves forward.
            end =
                    binding.newCommentContainer
                            .commentInput
                            .getText()
                            .nextSpanTransition(i, textEndIndex, StyleSpan.class);

            CharacterStyle[] styles =
                    binding.newCommentContainer
                            .commentInput
                            .getText()
                            .getSpans(i, end, StyleSpan.class);
            // Unstyled runs are skipped. A styled run starting with neither "#" nor "@" still
            // becomes a tag, with an empty type.
            if (styles.length > 0) {
                String firstSymbol = "";
                if (binding.newCommentContainer
                        .commentInput
                        .getText()
                        .toString()
                        .substring(start, start + 1)
                        .equals("#")) firstSymbol = "task";
                else if (binding.newCommentContainer
                        .commentInput
                        .getText()
                        .toString()
                        .substring(start, start + 1)
                        .equals("@")) firstSymbol = "user";
                // The tag name drops the leading symbol: substring(start + 1, end) turns "#build"
                // into "build".
                tags.addSlugTag(
                        new SlugTag(
                                start,
                                end,
                                binding.newCommentContainer
                                        .commentInput
                                        .getText()
                                        .toString()
                                        .substring(start + 1, end),
                                firstSymbol));
            }
            i = end;
        }

        // Resetting first makes the new list replace the old tags instead of adding to them.
        binding.newCommentContainer.commentInput.resetSlugTags();
        binding.newCommentContainer.commentInput.setlugTags(tags);
    }

    public final void goBack() {
        requireActivity().onBackPressed();
    }

    /**
     * adapter is only created in initVariables, so the null check covers calls that arrive
     * earlier.
     */
    public final void refreshAdapter() {
        if (adapter == null) return;
        adapter.reload();
    }

    /**
     * With a "comment" pending action, the reply target is cleared so the hint shows new-comment
     * text, and the keyboard is requested 300 ms later through handler, so onDestroyView can
     * cancel it.
     */
    public final void handlePendingAction() {
        if (pendingAction != null && pendingAction.equals("comment")) {
            replyToCommentId = 0;
            updateHint();

            handler.postDelayed(this::focusInput, 300);
        }
    }

    private void focusInput() {
        showKeyboard(binding.newCommentContainer.commentInput);
    }

    /**
     * The new-comment hint appears only when there is no explicit reply target and the screen is
     * not a reply thread; every other case shows the reply hint.
     */
    public final void updateHint() {
        if ((replyToCommentId == 0) && !isReply) {
            binding.newCommentContainer.commentInput.setHint(
                    ctx.getResources().getString(R.string.info_createNewComment));
        } else {
            binding.newCommentContainer.commentInput.setHint(
                    ctx.getResources().getString(R.string.action_reply));
        }
    }

    /**
     * The mention panel is shown only when the user search has results and the query is non-empty.
     * Example: query "an" with 0 matches keeps it hidden, and an empty query hides it even with
     * matches.
     */
    public final void updateUserMentionVisibility() {
        if ((userCollection.size()) == 0 || Utils.isEmptyOrNull(mentionQuery)) {
            setReplyBarEnabled(false);
        } else {
            setReplyBarEnabled(true);
        }
    }

    /**
     * Same rule as the user version, applied to the task search results.
     */
    public final void updateTaskMentionVisibility() {
        if ((taskCollection.size()) == 0 || Utils.isEmptyOrNull(mentionQuery)) {
            setReplyBarEnabled(false);
        } else {
            setReplyBarEnabled(true);
        }
    }

    /**
     * Without an adapter nothing is scheduled. Otherwise the scroll runs 100 ms later, after the
     * state changes made by the caller, such as refreshing being set back to false.
     */
    public final void scheduleScrollToBottom() {
        if (binding.recyclerView.getAdapter() == null) return;

        handler.postDelayed(this::scrollToBottom, 100);
    }

    /**
     * Asks whether to discard unsent text. "Keep" reopens the keyboard on the input, and "Leave"
     * clears the input and then navigates back.
     */
    public void showLeaveDialog() {
        AlertDialog.Builder confirm = new AlertDialog.Builder(ctx, R.style.RRDialogNormalStyle);
        confirm.setTitle(R.string.watch_out);
        confirm.setMessage(R.string.comments_leave_without_send);
        confirm.setPositiveButton(
                R.string.action_keep, (dialog, which) -> keepEditing(dialog, which));
        confirm.setNegativeButton(
                R.string.action_leave, (dialog, which) -> leaveScreen(dialog, which));
        confirm.show();
    }

    private void keepEditing(DialogInterface dialog, int which) {
        showKeyboard(binding.newCommentContainer.commentInput);
    }

    /**
     * The text is cleared before the back press, so no unsent text is left in the input.
     */
    private void leaveScreen(DialogInterface dialog, int which) {
        binding.newCommentContainer.commentInput.setText(null);
        requireActivity().onBackPressed();
    }

    /**
     * Sets the hint for the current reply or edit state and then shows the keyboard 100 ms later;
     * the reply and edit branches of onEventMainThread call it.
     */
    public final void prepareCommentInput() {
        updateHint();

        handler.postDelayed(this::focusInputDelayed, 100);
    }

    private void focusInputDelayed() {
        showKeyboard(binding.newCommentContainer.commentInput);
    }

    /**
     * A non-empty query replaces taskCollection with a fresh search result, while an empty query
     * clears the search on the existing collection. A new adapter is then built and attached to
     * the mention list every call, and the panel visibility follows the new results.
     */
    public final void loadTaskMentions() {
        if (!Utils.isEmptyOrNull(mentionQuery)) {
            taskCollection = taskRepository.search(mentionQuery);
        } else {
            if (taskCollection != null) {
                taskCollection.clearSearch();
            }
        }

        taskAdapter =
                new CollectionAdapter<>(
                        taskCollection,
                        new TaskAdapter(
                                ctx, CollectionAdapter.ViewType.TASK_OTHER, "", true, null));

        binding.mentionRecyclerView.setAdapter(taskAdapter);

        updateTaskMentionVisibility();
    }

    /**
     * The title is the team name, or the all-enterprise string when the name is empty. In a
     * BulletinActivity a reply thread shows the thread title over the team title, and the feed
     * shows the team title over the bulletin label. In a HomeActivity only the toolbar title is
     * set, and any other host is left unchanged.
     */
    public final void updateTitle() {
        String title = !TextUtils.isEmpty(teamName)
                ? teamName
                : requireContext().getString(R.string.all_enterprise);

        if (getActivity() instanceof BulletinActivity) {
            if (isReply) {
                ((BulletinActivity) getActivity())
                        .setHeader(
                                requireContext().getString(R.string.thread_task_comments_title),
                                title);
            } else {
                ((BulletinActivity) getActivity())
                        .setHeader(
                                title,
                                requireContext().getString(R.string.bulletin));
            }
        } else if (getActivity() instanceof HomeActivity) {
            ((HomeActivity) getActivity()).setToolbarTitle2(title);
        }
    }

    /**
     * Because scheduleScrollToBottom runs its scroll 100 ms later, refreshing is already false by
     * then, so after a finished refresh the list lands on the newest comment, not the top.
     */
    @Override
    public void successUI(JobEvent job) {
        if (binding.refreshLayout.isRefreshing()) {
            binding.refreshLayout.setRefreshing(false);
        }

        scheduleScrollToBottom();
        refreshing = false;

        if (adapter != null) adapter.reload();
    }

    /**
     * A failed job gets the same handling as a successful one: the spinner stops, the list scrolls
     * and the adapter reloads.
     */
    @Override
    public void errorUI(JobEvent job) {
        if (binding.refreshLayout.isRefreshing()) {
            binding.refreshLayout.setRefreshing(false);
        }

        scheduleScrollToBottom();
        refreshing = false;

        if (adapter != null) adapter.reload();
    }

    /**
     * Unlike the task version, this updates the search term on the existing userCollection instead
     * of replacing it, then attaches a new adapter and updates the panel visibility.
     */
    public final void loadUserMentions() {

        if (!Utils.isEmptyOrNull(mentionQuery)) {
            userCollection.setSearchTerm(mentionQuery);
        } else {
            if (userCollection != null) {
                userCollection.clearSearch();
            }
        }

        userAdapter =
                new CollectionAdapter<>(
                        userCollection,
                        new UserListAdapter(ctx, CollectionAdapter.ViewType.USER_MENTION));
        binding.mentionRecyclerView.setAdapter(userAdapter);
        updateUserMentionVisibility();
    }

    /**
     * The base onCreateView runs before inflation, and the inflated root is then passed to the
     * base class and kept in the inherited view field. listenTo registers this fragment for
     * RealmComment changes.
     */
    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = FragmentBulletinBinding.inflate(inflater, container, false);
        super.onCreateView(view = binding.getRoot());
        setHasOptionsMenu(true);
        listenTo(RealmComment.class);

        return view;
    }

    /**
     * The order matters: the arguments are read first because loadComments depends on teamId,
     * isReply and threadId, and the adapter needs the collection loadComments creates. The mention
     * adapters are built here but only attached to mentionRecyclerView later, by loadUserMentions
     * or loadTaskMentions.
     */
    @Override
    public void initVariables() {
        handler = new Handler();
        binding
                .refreshLayout
                .setColorSchemeResources(
                        R.color.medium_grey, R.color.water, R.color.dark_water);
        // Stays 0 unless the arguments carry a comment id; a positive value opens that comment's
        // reply screen right after loading.
        long commentId = 0;

        Bundle bundle = getArguments();
        if (bundle != null) {
            teamId = bundle.getLong(TEAM_ID_KEY, 0);
            teamName = bundle.getString(TEAM_NAME_KEY, "");
            commentId = bundle.getLong(COMMENT_ID_KEY, 0);
            isReply = bundle.getBoolean(IS_REPLY_KEY, false);
            threadId = bundle.getString(THREAD_ID_KEY);
            showAppBar = bundle.getBoolean(ARG_SHOW_APP_BAR_KEY, false);
            showHomeViewsOnDestroy =
                    bundle.getBoolean(SHOW_HOME_VIEWS_ON_DESTROY_KEY, false);
        }

        loadComments();
        adapter = new CommentsAdapter(comments, ctx, isReply);
        binding.recyclerView.setAdapter(adapter);

        LinearLayoutManager layoutManager = new LinearLayoutManager(ctx);

        binding.recyclerView.setLayoutManager(layoutManager);
        binding
                .recyclerView
                .addItemDecoration(
                        new DividerDecoration(
                                ctx, R.drawable.divider_post_muggie, false, false));

        updateTitle();

        // The refresh is started after the adapter is attached, so its results have a list to
        // appear in.
        comments.refresh();
        if (commentId > 0) {
            openReply(commentId);
        }
        // Does nothing unless pendingAction is already "comment".
        handlePendingAction();
        // Users are sorted by name ascending. The last flag is true only when a mention query is
        // already set.
        userCollection =
                UserCollection.forSearch(
                        mentionQuery,
                        new String[] {"name"},
                        new Sort[] {Sort.ASCENDING},
                        true, !Utils.isEmptyOrNull(mentionQuery));
        userAdapter =
                new CollectionAdapter<>(
                        userCollection,
                        new UserListAdapter(ctx, CollectionAdapter.ViewType.USER_MENTION));

        // Starts with an empty task search, so taskCollection is never null once this method has
        // run.
        taskRepository = new TaskSearchFragment();
        taskCollection = taskRepository.search("");
        taskAdapter =
                new CollectionAdapter<>(
                        taskCollection,
                        new TaskAdapter(
                                ctx, CollectionAdapter.ViewType.TASK_OTHER, "", true, null));

        LinearLayoutManager layoutManager2 = new LinearLayoutManager(ctx);
        binding.mentionRecyclerView.setLayoutManager(layoutManager2);

        updateHint();
    }

    @Override
    public void setData() {}

    /**
     * Registers the refresh, click, editor, focus, mention and text listeners on the input bar
     * views.
     */
    @Override
    public void setUIEvents() {
        binding.refreshLayout.setOnRefreshListener(this);
        binding.newCommentContainer.sendButton.setOnClickListener(this);

        binding
                .newCommentContainer
                .attachmentButton
                .setOnClickListener(this);
        binding
                .newCommentContainer
                .commentInput
                .setOnEditorActionListener(
                        (v, actionId, event) -> onEditorAction(v, actionId, event));
        binding
                .newCommentContainer
                .commentInput
                .setOnFocusChangeListener(
                        (v, hasFocus) -> onInputFocusChanged(v, hasFocus));
        // Both mention callbacks set mentionQuery, to "" when a mention is cleared or to the typed
        // name when one is selected, and then reload the user or task list according to the
        // input's current mention type. Any other type reloads nothing.
        binding
                .newCommentContainer
                .commentInput
                .setMentionListener(
                        new FontEditMentionsView.MentionListener() {

                            @Override
                            public void onMentionCleared() {
                                mentionQuery = "";
                                if (binding.newCommentContainer
                                        .commentInput
                                        .getTypeMentions()
                                        .equals("user")) {
                                    loadUserMentions();
                                } else if (binding.newCommentContainer
                                        .commentInput
                                        .getTypeMentions()
                                        .equals("task")) {
                                    loadTaskMentions();
                                }
                            }

                            @Override
                            public void onMentionSelected(String mentionName) {
                                mentionQuery = mentionName;
                                if (binding.newCommentContainer
                                        .commentInput
                                        .getTypeMentions()
                                        .equals("user")) {
                                    loadUserMentions();
                                } else if (binding.newCommentContainer
                                        .commentInput
                                        .getTypeMentions()
                                        .equals("task")) {
                                    loadTaskMentions();
                                }
                            }

                            // Records the input length before each edit, using 0 for empty text,
                            // through setSizeBefore on the input.
                            @Override
                            public void beforeTextChanged(
                                    CharSequence s, int start, int count, int after) {
                                binding.newCommentContainer.commentInput.setSizeBefore(
                                        !TextUtils.isEmpty(
                                                        binding.newCommentContainer
                                                                .commentInput
                                                                .getText())
                                                ? binding.newCommentContainer
                                                        .commentInput
                                                        .getText()
                                                        .length()
                                                : 0);
                            }

                            @Override
                            public void onTextChanged(
                                    CharSequence s, int start, int before, int count) {}

                            @Override
                            public void afterTextChanged(Editable s) {}
                        });

        // Drives the send button from the text. Whitespace-only text shows the grey icon and
        // disables it, and anything else shows the blue icon and enables it. Example: "   "
        // disables it and " a " enables it.
        binding
                .newCommentContainer
                .commentInput
                .addTextChangedListener(
                        new TextWatcher() {
                            @Override
                            public void beforeTextChanged(
                                    CharSequence s, int start, int count, int after) {}

                            @Override
                            public void onTextChanged(
                                    CharSequence s, int start, int before, int count) {}

                            @Override
                            public void afterTextChanged(Editable s) {
                                if (s.toString().trim().length() == 0) {
                                    binding
                                            .newCommentContainer
                                            .sendButton
                                            .setImageDrawable(
                                                    ContextCompat.getDrawable(
                                                            ctx, R.drawable.ic_send_grey));
                                    binding.newCommentContainer.sendButton.setEnabled(
                                            false);
                                } else {
                                    binding
                                            .newCommentContainer
                                            .sendButton
                                            .setImageDrawable(
                                                    ContextCompat.getDrawable(
                                                            ctx, R.drawable.ic_send_blue));
                                    binding.newCommentContainer.sendButton.setEnabled(true);
                                }
                            }
                        });

        // The attachment button gets a click listener above but is hidden here, and onClick has no
        // case for it.
        binding.newCommentContainer.attachmentButton.setVisibility(View.GONE);
    }

    /**
     * The DONE action is always consumed, and it sends only when the input has non-blank text.
     * Other actions return false so the default editor handling applies.
     */
    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            if (!isInputEmpty()) sendComment();
            return true;
        }

        return false;
    }

    private void onInputFocusChanged(View v, boolean hasFocus) {
        if (!hasFocus) {
            resetInput();
        }
    }

    /**
     * Used both on focus loss and at the start of sendComment.
     */
    public void resetInput() {
        updateHint();
        hideKeyboard();
    }

    public final void applyMentionSpans() {
        String input =
                !TextUtils.isEmpty(binding.newCommentContainer.commentInput.getText())
                        ? binding.newCommentContainer.commentInput.getText().toString()
                        : "";
        String[] parts = StringUtils.substringsBetween(input, "<mention>", "</mention>");

        SlugTag[] tags = new SlugTag[parts.length];

        for (int i = 0; i < parts.length; i++) {
            int start = binding.newCommentContainer.commentInput.getText().toString().indexOf("<mention>");
            binding.newCommentContainer.commentInput.setText(
                    binding.newCommentContainer
                            .commentInput
                            .getText()
                            .toString()
                            .replaceFirst("<mention>", ""));
            binding.newCommentContainer.commentInput.setText(
                    binding.newCommentContainer
                            .commentInput
                            .getText()
                            .toString()
                            .replaceFirst("</mention>", ""));
            int end = start + parts[i].length();
            // The type comes from the leading symbol: "#" makes a task tag and "@" makes a user
            // tag.
            if (parts[i].startsWith("#"))
                tags[i] = new SlugTag(start, end, parts[i], "task");
            else if (parts[i].startsWith("@")) tags[i] = new SlugTag(start, end, parts[i], "user");
        }

        // Hides the mention panel, since the restored mentions need no suggestion list.
        setReplyBarEnabled(false);

        // The old tags are reset before each rebuilt tag is styled into the input.
        binding.newCommentContainer.commentInput.resetSlugTags();

        for (SlugTag tag : tags) {
            binding.newCommentContainer.commentInput.setStyleMentionEdit(tag);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home button goes back, and the item is still passed to super.
        if (item.getItemId() == android.R.id.home) goBack();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v) {

        // Only the send button id acts; any other view falls into the empty default case.
        switch (v.getId()) {
            case R.id.btnSendComment:
                sendComment();
                break;
            default:
                break;
        }
    }

    /**
     * resetInput restores the hint and hides the keyboard. buildSlugTags then runs before the text
     * is read, so the input's tags match its current spans. With an editCommentId the existing
     * comment gets the new text and is saved and sent with put(). Otherwise a new comment is
     * filled in and sent with post().
     */
    public final void sendComment() {
        resetInput();
        refreshing = false;
        buildSlugTags();

        String inputText = binding.newCommentContainer.commentInput.getTextTransformedToRestApi();
        Comment mComment = Comment.create();

        if (editCommentId > 0) {
            mComment = new Comment(editCommentId, "id");

            mComment.setText(inputText);
            mComment.save();
            mComment.put();
        } else {
            mComment.setCreatedAt(new Date());

            User currentUser =
                    Session.getInstance().getSessionUser();

            mComment.setUserId(currentUser.getId());

            mComment.setUser(currentUser.getModel());

            // An explicit reply target wins over the thread. Example: replyToCommentId 42 sets
            // parent 42 and commentId "42". In a reply thread with no explicit target, the
            // thread's id becomes the parent.
            if (replyToCommentId > 0) {
                Comment parentComment = new Comment(replyToCommentId, "id");

                mComment.setParent(parentComment.getModel());
                mComment.setCommentId(String.valueOf(replyToCommentId));
            } else if (isReply && (threadId != null)) {
                Comment parentComment = new Comment(threadId, "id");

                mComment.setParent(parentComment.getModel());
                mComment.setCommentId(threadId);
            }

            // With a team id the comment belongs to the team; otherwise it goes to the session's
            // enterprise.
            if (!Utils.isEmptyOrNull(teamId)) {
                mComment.setTeamId(String.valueOf(teamId));
                mComment.setCommentableType("Team");
            } else {
                mComment.setEnterpriseId(Session.getInstance().getEnterprise().getId());
                mComment.setCommentableType("Enterprise");
            }

            mComment.setText(inputText);
            mComment.save();
            mComment.post();
        }

        // Clearing also resets both ids, so the next send creates a new comment instead of
        // repeating the edit or reply.
        clearInput();

        if (adapter != null) adapter.reload();
    }

    public final void clearInput() {
        binding.newCommentContainer.commentInput.setText("");
        editCommentId = 0;
        replyToCommentId = 0;
    }

    /**
     * Offline, a running spinner is stopped here because no job will finish it. The list is then
     * reloaded and the delayed scroll is scheduled.
     */
    @Override
    public void updateUI() {
        if (!RunRunitApplication.getInstance().isNetworkAvailable()
                && binding.refreshLayout.isRefreshing()) {
            binding.refreshLayout.setRefreshing(false);
        }

        if (adapter != null) adapter.reload();

        scheduleScrollToBottom();
    }

    /**
     * Despite the name, this controls the mention suggestion panel. Showing it brings it to the
     * front and makes contentLayout focusable and enabled, while hiding it turns all three off.
     */
    public final void setReplyBarEnabled(boolean enabled) {
        if (enabled) {
            binding.mentionView.bringToFront();
        } else {
            binding.mentionView.invalidate();
        }
        binding.mentionView.setVisibility(enabled ? View.VISIBLE : View.GONE);
        binding.contentLayout.setFocusable(enabled);
        binding.contentLayout.setFocusableInTouchMode(enabled);
        binding.contentLayout.setEnabled(enabled);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Runs the comment collection's main-thread refresh whenever the screen pauses.
        comments.refreshOnMainThread();
    }

    /**
     * The type is "team" when teamId is positive, else "enterprise". A reply thread also filters
     * by threadId. Sorting by created_at ascending puts the newest comment last, which is what
     * scrollToBottom targets.
     */
    public final void loadComments() {

        String commentableType = teamId > 0 ? "team" : "enterprise";

        if (isReply) {
            comments =
                    CommentCollection.forThreadOrTeam(
                            threadId,
                            commentableType,
                            String.valueOf(teamId),
                            new String[] {"created_at"},
                            new Sort[] {Sort.ASCENDING},
                            true);
        } else {
            comments =
                    CommentCollection.forTeamOrEnterprise(
                            commentableType,
                            String.valueOf(teamId),
                            new String[] {"created_at"},
                            new Sort[] {Sort.ASCENDING},
                            true);
        }
    }

    /**
     * Each resume hides the bottom navigation, records a screen view and reattaches and re-runs
     * the comment query, so the list reflects changes made while away. A HomeActivity host also
     * shows or hides its title according to showAppBar.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() != null && getActivity() instanceof HomeActivity) {
            ((HomeActivity) getActivity()).setTitleVisibleWithMenu(showAppBar, false);
        }
        toggleBottomNavigationVisibility(false);
        RunRunitApplication.getInstance().getAnalyticsTracker().trackScreenView("Mural", Utils.getCurrentUserProfile());
        comments.attachListener();
        comments.reexecuteQuery();
        updateTitle();
        if (adapter != null) adapter.reload();
    }

    /**
     * In a HomeActivity the app bar is hidden only when the current title is non-empty and differs
     * from both the thread title and the team name. The bottom navigation comes back only when the
     * arguments asked for it.
     */
    @Override
    public void onDestroyView() {
        if (getActivity() != null) {
            String title;
            if (getActivity() instanceof BulletinActivity) {
                title = ((BulletinActivity) getActivity()).getToolbarTitle();
            } else {
                title = ((HomeActivity) getActivity()).getSearchTitleText();
            }
            if (getActivity() instanceof  HomeActivity
                    && !TextUtils.isEmpty(title)
                    && !Objects.equals(title, getString(R.string.thread_task_comments_title))
                    && !Objects.equals(title, teamName)) {
                toggleAppBarVisibility(false);
            }

            if (showHomeViewsOnDestroy) {
                toggleBottomNavigationVisibility(true);
            }
        }

        // Pending focus and scroll callbacks read binding, so they are removed before binding is
        // set to null.
        if (handler != null) handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
        binding = null;
    }

    /**
     * Offline, the spinner stops and the list reloads without a fetch. Online, any reply, edit and
     * highlighted comment is cleared, refreshing is set so the next scroll goes to the top, and
     * comments and users are fetched again.
     */
    @Override
    public void onRefresh() {
        if (!RunRunitApplication.getInstance().isNetworkAvailable()) {
            binding.refreshLayout.setRefreshing(false);

            if (adapter != null) adapter.reload();
        } else {
            replyToCommentId = 0;
            editCommentId = 0;
            adapter.setSelectedCommentId(0);
            updateHint();

            refreshing = true;
            comments.refresh();
            userCollection.refresh();
        }
    }

    /**
     * True for empty text and for whitespace-only text such as "  ".
     */
    public boolean isInputEmpty() {
        return TextUtils.isEmpty(binding.newCommentContainer.commentInput.getText())
                || (binding.newCommentContainer.commentInput.getText().toString().trim().length()
                        == 0);
    }

    public final boolean isCollectionUpdate(String eventType) {
        // True whenever comments is null, and for the comment collection's own ":updateCollection"
        // type, so those go to updateUI().
        return (comments == null
                || eventType.equals(comments.getClass().getSimpleName() + ":updateCollection"));
    }

    /**
     * The spinner stays on only while the job count is between 1 and 99. Example: a count of 5
     * shows it, while 0, 100 or a null record hide it.
     */
    public void onEventMainThread(JobEventRecord jobEventRecord) {
        binding
                .refreshLayout
                .setRefreshing(
                        jobEventRecord != null
                                && (jobEventRecord.getCount() > 0)
                                && (jobEventRecord.getCount() < 100));
    }

    /**
     * Collection updates and the two screen-level events are handled first. All remaining types
     * need comments to be non-null and map to mention, context-menu, reply-link and reaction
     * actions.
     */
    public void onEventMainThread(TypedPayload typedPayload) {
        String type = typedPayload.getType();

        if (isCollectionUpdate(type)) {
            updateUI();
        } else if (type.equals("creatingNewPost")) {
            openCreateComment();
        } else if (type.equals("unreadCommentClick")) {
            updateTitle();
            comments.refresh();
            refreshAdapter();
        } else {
            // For the remaining comment event types, the payload count is read as an adapter
            // position, and each branch wraps the comment at that position.
            Comment comment = null;

            if (comments != null) {
                if (type.equals(comments.getClass().getSimpleName() + ":updateCollection")) {
                    // already handled by isCollectionUpdate
                } else if (type.equals(
                        userCollection.getClass().getSimpleName() + ":updateCollection")) {
                    // A refresh is skipped while the list is computing its layout, since
                    // RecyclerView rejects adapter changes at that point.
                    if (userAdapter != null && !binding.mentionRecyclerView.isComputingLayout()) {
                        userAdapter.refresh(binding.mentionRecyclerView);
                    }
                } else if (type.equals(
                        TaskCollection.class.getSimpleName() + ":updateCollection")) {
                    if (taskAdapter != null && !binding.mentionRecyclerView.isComputingLayout()) {
                        taskAdapter.refresh(binding.mentionRecyclerView);
                    }
                } else if (type.equals("context" + R.id.context_menu_delete)) {
                    // Deleting needs confirmation: "yes" deletes the comment at the payload's
                    // position, and "no" does nothing.
                    AlertDialog.Builder confirm =
                            new AlertDialog.Builder(ctx, R.style.RRDialogNormalStyle);
                    confirm.setMessage(R.string.confirm_delete_comment);
                    confirm.setPositiveButton(
                            R.string.action_yes,
                            (dialog, which) -> deleteComment(typedPayload, dialog, which));
                    confirm.setNegativeButton(R.string.action_no, (dialog, which) -> {});
                    confirm.show();
                } else if (type.equals("context" + R.id.context_menu_edit)) {
                    // Edit mode: the input is cleared and then filled with the comment's text, and
                    // any saved mention markers are turned back into spans. editCommentId is set
                    // and replyToCommentId cleared, so the next send updates this comment.
                    comment = new Comment(adapter.getItem(typedPayload.getCount()));
                    binding.newCommentContainer.commentInput.setText("");
                    binding.newCommentContainer.commentInput.setText(comment.getText());
                    if (!TextUtils.isEmpty(binding.newCommentContainer.commentInput.getText())
                            && binding
                                    .newCommentContainer
                                    .commentInput
                                    .getText()
                                    .toString()
                                    .contains("<mention>")) {
                        applyMentionSpans();
                    }

                    getArguments();
                    pendingAction = "comment";
                    prepareCommentInput();
                    editCommentId = comment.getId();
                    replyToCommentId = 0;
                } else if (type.equals("context" + R.id.context_menu_reply)) {
                    // In the main feed, replying to a child comment targets its parent, whose id
                    // is stored in commentId. In a reply thread the comment itself is targeted.
                    // Example: child 57 under 12 gives 12 in the feed and 57 in a thread.
                    comment = new Comment(adapter.getItem(typedPayload.getCount()));
                    replyToCommentId =
                            (comment.isChild() && !isReply)
                                    ? Long.parseLong(comment.getCommentId())
                                    : comment.getId();
                    editCommentId = 0;
                    prepareCommentInput();
                } else if (type.equals("inReplyClick")) {
                    // Jumps to the parent of the tapped comment. The parent is highlighted,
                    // scrolled to and redrawn only if it is in the loaded list, and an index of -1
                    // leaves the list untouched.
                    String commentId =
                            adapter.getItem(typedPayload.getCount()).getCommentId();
                    if (!Utils.isEmptyOrNull(commentId)) {
                        int idx =
                                comments.indexOfId(Long.parseLong(commentId));
                        if (idx >= 0) {
                            adapter.setSelectedCommentId(Long.parseLong(commentId));
                            binding.recyclerView.scrollToPosition(idx);
                            adapter.notifyItemChanged(idx);
                        }
                    }
                } else if (type.equals("userClick")) {
                    // The chosen user's id is passed both as the mention's id and as its display
                    // value. Clearing the query and reloading then hides the panel.
                    RealmUser selectedUser = userAdapter.getItem(typedPayload.getCount());

                    binding
                            .newCommentContainer
                            .commentInput
                            .insertMention(
                                    selectedUser.getId(),
                                    selectedUser.getId(),
                                    binding
                                            .newCommentContainer
                                            .commentInput
                                            .getTypeMentions());
                    mentionQuery = "";
                    loadUserMentions();
                } else if (type.equals("task_click")) {
                    // Same flow as the user branch, using the task id in text form for both
                    // values.
                    RealmTask selectedTask = taskAdapter.getItem(typedPayload.getCount());

                    binding
                            .newCommentContainer
                            .commentInput
                            .insertMention(
                                    String.valueOf(selectedTask.getId()),
                                    String.valueOf(selectedTask.getId()),
                                    binding
                                            .newCommentContainer
                                            .commentInput
                                            .getTypeMentions());
                    mentionQuery = "";
                    loadTaskMentions();
                } else if (type.equals("context" + R.id.context_menu_reaction)) {
                    // Opens an emoji picker for the comment at that position. A positive choice
                    // posts the reaction, and cancelling does nothing.
                    Comment reactionComment =
                            new Comment(adapter.getItem(typedPayload.getCount()));

                    EmojiPickerDialog pickerDialog =
                            new EmojiPickerDialog(
                                    ctx,
                                    new DialogActionListener() {

                                        @Override
                                        public void onPositiveAction(Object object) {
                                            final Emoji emoji = (Emoji) object;
                                            reactionComment.postReaction(emoji);
                                        }

                                        @Override
                                        public void onNegativeAction() {}
                                    });

                    pickerDialog.show();
                } else if (type.equals("emojiSelected")) {
                    comment = new Comment(adapter.getItem(typedPayload.getCount()));
                    // The emoji travels as the payload; a null payload posts no reaction.
                    Emoji emoji = (Emoji) typedPayload.getPayload();

                    if (emoji != null) {
                        comment.postReaction(emoji);
                    }
                }
            }
        }
    }

    /**
     * The comment at the payload's position is marked deleted, saved and then deleted. The input
     * is cleared as well, which drops any edit or reply target that may point at the removed
     * comment.
     */
    private void deleteComment(TypedPayload typedPayload, DialogInterface dialog, int which) {
        Comment comment = new Comment(adapter.getItem(typedPayload.getCount()));

        comment.setDeletedAt(new Date());
        comment.save();
        comment.delete();

        clearInput();

        if (adapter != null) adapter.reload();
    }
}
