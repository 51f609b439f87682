/*
 * Shows a list of tasks in a RecyclerView fed by a TaskCollection, with a board selector, a
 * debounced search field in the toolbar, sticky section headers and pull to refresh. List type,
 * current user, board, sort keys and search term live in the shared TaskList singleton: this
 * fragment writes them, and the collection and adapter read them when tasks are reloaded.
 * initVariables must run after the binding exists; it loads the arguments, then the boards, then
 * the startup board, then builds the RecyclerView. Job results arrive through successUI, errorUI
 * and onEventMainThread(JobEvent). Row clicks and board choices arrive as EventBus TypedPayload
 * events and are dispatched by type string.
 */
package com.brivinia.runrunit.views.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.RunRunitApplication;
import com.brivinia.runrunit.collections.TaskCollection;
import com.brivinia.runrunit.interfaces.modelrest.InterfaceTaskBoard;
import com.brivinia.runrunit.model.Enterprise;
import com.brivinia.runrunit.model.Model;
import com.brivinia.runrunit.model.Task;
import com.brivinia.runrunit.model.User;
import com.brivinia.runrunit.model.helper.JobState;
import com.brivinia.runrunit.model.helper.TaskCollectionType;
import com.brivinia.runrunit.model.realm.RealmEnterpriseConfiguration;
import com.brivinia.runrunit.model.realm.RealmTask;
import com.brivinia.runrunit.model.realm.RealmTaskBoard;
import com.brivinia.runrunit.model.realm.RealmTaskUrgency;
import com.brivinia.runrunit.model.realm.RealmUser;
import com.brivinia.runrunit.utils.BlankStateTaskListView;
import com.brivinia.runrunit.utils.DividerDecoration;
import com.brivinia.runrunit.utils.ImageUtils;
import com.brivinia.runrunit.utils.ResultCodes;
import com.brivinia.runrunit.utils.Session;
import com.brivinia.runrunit.utils.TaskList;
import com.brivinia.runrunit.utils.Utils;
import com.brivinia.runrunit.views.activities.HomeActivity;

import com.birbit.android.jobqueue.Params;
import app.TypedPayload;
import app.JobEvent;
import app.ui.binding.TaskListFragmentBinding;
import app.model.RealmEntity;
import app.ui.search.SearchCallbacks;
import app.emoji.ApiClient;
import app.sync.jobs.TaskBoardJob;
import app.task.ui.TaskAdapter;
import app.notification.redirect.TaskMenuActions;
import app.ui.adapters.CollectionAdapter;
import app.dialogs.TaskFilterDialog;
import app.dialogs.TaskOrderDialog;
import app.dialogs.BoardSelectDialog;
import app.ui.fragments.BaseRealmFragment;
import app.ui.menu.ItemPopupMenu;
import app.listeners.DialogActionListener;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import io.realm.RealmResults;
import io.realm.Realm;
import io.realm.Sort;

import okhttp3.Headers;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TaskListFragment extends BaseRealmFragment implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Debounces search: onQueryTextChange posts message 100 with a one second delay and removes
     * the pending one on each keystroke, and onDestroyView clears the queue so no search runs
     * after the view is gone.
     */
    public final Handler handler = new Handler(this::handleMessage);
    public TaskCollection taskCollection;
    public TaskListFragmentBinding binding; //should be used only between onCreateView and onDestroyView

    public TaskCollectionType listType;
    public String userId;
    public User user;
    public TaskFilterDialog dialog;
    public CollectionAdapter<RealmTask> adapter;
    public StickyRecyclerHeadersDecoration decoration;
    public String term;
    public boolean fromTaskActivity;
    /**
     * Set in setupDecorationAndObserver; isDecorationReadyCheck requires it to be non-null, so no
     * decoration refresh runs before the decoration and observer exist.
     */
    public Runnable refreshRunnable;
    /**
     * Realm results of all boards sorted by name, replaced by each loadBoards call; findBoardById
     * and countBoards copy it into a list, so it must be loaded before either is called.
     */
    public RealmResults<RealmTaskBoard> boards;

    /**
     * Clears the sticky header cache and then asks RecyclerView to redraw its decorations; it is
     * skipped while a layout is being computed because RecyclerView rejects decoration
     * invalidation during layout.
     */
    private void refreshDecorations() {
        
        if (!isDecorationReadyCheck()) return;
        decoration.invalidateHeaders();
        binding.recyclerView.invalidateItemDecorations();
    }

    private boolean handleMessage(Message msg) {

        // Message 100 is the only one acted on; returning true marks every message as handled.
        if (msg.what == 100) {
            applySearch();
        }

        return true;
    }

    //region Payload event handlers

    private void onBoardSelected(RealmEntity board) {

        // updateBoardSelector already posts this payload for a non-null board, so the same board
        // is posted twice; onBoardEvent returns early on the second one because the board is then
        // identical to TaskList's current board.
        updateBoardSelector(board);

        EventBus.getDefault().post(new TypedPayload(board, "board_selector_board_selected"));
    }

    private void onFilterSelected(String value) {

        // The chosen value is not read; reloadTasks rebuilds the adapter and decorations from the
        // sort keys held in TaskList.
        reloadTasks();
    }

    private void onDialogDismissed(DialogInterface dialog) {

        // Runs when the order dialog closes, showing the waiting state, refreshing the rows and
        // updating the order label.
        refreshAdapter();
    }

    //endregion

    //region UI callbacks

    private void onMenuClick(View view) {

        showToolbarMenu();
    }

    private void onAvatarClick(View view) {

        handleBack();
    }

    private void onToolbarBackClick(View view) {

        handleBack();
    }

    private void onNewTaskButtonClick(View view) {

        onNewTaskClick();
    }

    private void showBoardSelector(View view) {

        // The dialog gets a snapshot list of the current boards; the user's choice comes back
        // through onBoardSelected.
        ArrayList items = new ArrayList<>(boards);
        BoardSelectDialog dialog = new BoardSelectDialog(ctx, items, this::onBoardSelected);
        dialog.show();
    }

    //endregion

    private void onBoardsLoaded(RealmResults<RealmTaskBoard> boardResults) {

        // The results argument is not used; the startup board is looked up again in the boards
        // field, which holds the same live results.
        updateBoardSelector(getStartupBoard());
    }

    /**
     * Tracks paging. Any event type other than "get" just marks that a next page exists. For
     * "get", the total after the slash in the X-Item-Range header goes to updateHasNextPage: for a
     * value like "0-19/57", split gives "57" and 57 is passed. A non-numeric total makes parseInt
     * throw. Every path returns false, so successUI always continues past its check.
     */
    public final boolean updateItemCount(JobEvent jobEvent) {

        if (!Objects.equals(jobEvent.getType(), "get")) {

            taskCollection.setHasNextPage(true);
            return false;
        }

        Headers headers = jobEvent.getHeaders();
        if (headers != null) {
            String itemsRangeHeaderValue = headers.get("X-Item-Range");
            if (itemsRangeHeaderValue != null && itemsRangeHeaderValue.contains("/")) {
                String[] itemsRangeHeaderValues = itemsRangeHeaderValue.split("/");
                int itemCount = Integer.parseInt(itemsRangeHeaderValues[1]);
                taskCollection.updateHasNextPage(itemCount);
            }
        }
        return false;
    }

    public final void setupAdapter() {
        
        // The same TaskAdapter object is passed to CollectionAdapter twice; its priority flag
        // comes from getSortKey applied to the first TaskList sort key.
        TaskAdapter adapterItem = new TaskAdapter(ctx, CollectionAdapter.ViewType.TASK_MINE, userId, getSortKey(TaskList.getInstance().getSortKeys()[0]), listType);
        // Reads binding.recyclerView directly, so this must only run while the binding exists.
        adapter = new CollectionAdapter<>(taskCollection, binding.recyclerView, blankStateView, adapterItem, adapterItem);
        // Rows get a footer but no header.
        adapter.setHeaderAndFooter(false, true);
        if (binding != null) binding.recyclerView.setAdapter(adapter);
    }

    public final void ensureTaskCollection() {
        
        // Built only once from the TaskList settings; later reloads reuse this instance and
        // refresh it through reloadFromTaskList.
        if (taskCollection == null) {
            taskCollection = TaskCollection.forTypeAndStatus(TaskList.getInstance().getType(), TaskList.getInstance().getStatus(), TaskList.getInstance().getUser_id(), TaskList.getInstance().getSortKeys(), TaskList.getInstance().getSortOrders(), true);
        }
    }

    /**
     * Order matters: the collection must exist before the blank state view and adapter that wrap
     * it, and the sticky header decoration is built from the adapter, so it comes last.
     */
    public final void setupRecyclerView() {
        
        ensureTaskCollection();

        blankStateView = new BlankStateTaskListView(binding.blankView, taskCollection, R.layout.blank_state_tasks, ctx);
        setupAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(ctx));
        binding.recyclerView.addItemDecoration(new DividerDecoration(ctx, R.drawable.divider));
        
        setupDecorationAndObserver();

        updateBoardName(getSortKey(TaskList.getInstance().getSortKeys()[0]));
    }

    /**
     * Asynchronous Retrofit call. A successful response with a body is written to Realm through
     * TaskBoardJob and the boards are reloaded. A failed response, a network failure or an
     * exception while saving leaves the current boards unchanged and shows nothing to the user.
     */
    public final void fetchBoardsFromServer() {

        InterfaceTaskBoard service = ApiClient.instance.createService(InterfaceTaskBoard.class);
        Call<List<RealmTaskBoard>> call = service.fetchList();
        call.enqueue(new Callback<List<RealmTaskBoard>>() {
            @Override
            public void onResponse(Call<List<RealmTaskBoard>> call, Response<List<RealmTaskBoard>> response) {

                if (response.isSuccessful() && response.body() != null) {
                    TaskBoardJob taskBoardJob = new TaskBoardJob();

                    try {
                        taskBoardJob.save(response.body()); //save on realm
                        loadBoards(); //update collection of boards
                    } catch (Exception ignored) {}
                }
            }

            @Override
            public void onFailure(Call<List<RealmTaskBoard>> call, Throwable t) {
            }
        });
    }

    public final void refreshAdapter() {
        
        // Shows the waiting state before the adapter redraws, then updates the order label, which
        // may have changed through the order dialog.
        waitingUI();
        adapter.refresh(binding.recyclerView);
        updateOrderLabel();
    }

    public final RealmEntity findBoardById(long id) {
        
        // Id 0 means "no board" and returns null at once, so updateBoardSelector shows the all
        // boards label.
        if (id == 0) return null;
        // Linear scan over a snapshot of the boards; the first board with a matching id wins.
        List<RealmEntity> items = new ArrayList<>(boards);

        if (items.isEmpty()) return null;

        for (RealmEntity item : items) {
            if (item.getId() == id) {
                return item;
            }
        }

        return null;
    }

    public final String getBoardName(RealmEntity board) {

        // An unnamed board yields an empty string so the selector never gets null.
        return !Utils.isEmptyOrNull(board.getName()) ? board.getName() : "";
    }

    public final int countBoards() {
        
        // Returns 0 when the boards are null or empty.
        if (Utils.isEmptyOrNull(boards)) return 0;
        List<RealmEntity> items = new ArrayList<>(boards);

        // Only the first unnamed board is left out, because of the break: with 5 boards of which 1
        // has no name the count is 4, but with 2 unnamed it is still 4. Breaking right after
        // remove also stops the loop before the changed list is iterated again.
        for (RealmEntity item : items) {
            if (Utils.isEmptyOrNull(item.getName())) {
                items.remove(item);
                break;
            }
        }

        return items.size();
    }

    public final RealmEntity getStartupBoard() {

        Enterprise enterprise = Session.getInstance().getEnterprise();
        // A saved board id wins. With no saved id (0) and an enterprise, the enterprise default
        // board is used; with no enterprise, findBoardById(0) returns null.
        long startupBoardId = prefs.getLong("startupBoardId", 0L);

        if (enterprise != null && startupBoardId == 0L) {
            return findBoardById(enterprise.getDefaultBoardId());
        } else {
            return findBoardById(startupBoardId);
        }
    }

    public final void loadArguments() {

        // Returns early once both values are known, so a later call keeps the values from the
        // first call.
        if (listType != null && !Utils.isEmptyOrNull(userId)) return;

        listType = TaskList.getInstance().getType();

        User sessionUser = Session.getInstance().getSessionUser();
        // Falls back to the userId stored in auth prefs, or "me", when the session user is not
        // valid.
        userId = !sessionUser.isValid() ? RunRunitApplication.getInstance().getAuthPrefs().getString("userId", "me")
                                        : sessionUser.getId();

        Bundle bundle = getArguments();
        if (bundle != null) {
            // is from task activity
            fromTaskActivity = bundle.getBoolean("arg_is_from_task_activity", false);
            // user
            userId = bundle.getString("user_id", userId);
            // Task list type
            listType = TaskList.getInstance().getType();
            if (Utils.isEmptyOrNull(listType)) {
                // Only when TaskList holds no type is the argument parsed: "for" maps to FOR, "by"
                // to BY, and any other value, including a misspelling, to FOLLOW.
                listType = bundle.getString("task_list_type", "for").equals("for") ? TaskCollectionType.FOR : bundle.getString("task_list_type", "for").equals("by") ? TaskCollectionType.BY : TaskCollectionType.FOLLOW;
            }
        }
    }

    public final boolean isDecorationReadyCheck() {

        // Decorations may be refreshed only after setupDecorationAndObserver has run, while the
        // view exists and outside a layout pass.
        return refreshRunnable != null && decoration != null && binding != null && !binding.recyclerView.isComputingLayout();
    }

    public final boolean isViewReady() {

        return binding != null && adapter != null;
    }

    @Override
    public void errorUI(JobEvent jobEvent) {

        // Stops the pull to refresh spinner on any failed job.
        if (binding != null && binding.refreshLayout.isRefreshing()) {
            binding.refreshLayout.setRefreshing(false);
        }
        if (isViewReady()) {
            adapter.refresh(binding.recyclerView);
            // A failed next page load also hides the footer loading row so paging can be tried
            // again.
            if (jobEvent.getSubType() != null && jobEvent.getSubType().equals("nextPage")) {
                adapter.setLoading(binding.recyclerView, false);
            }
        }
    }

    @Override
    public void initVariables() {

        // Must run after the binding exists. Arguments come first because the user, TaskList type
        // and header below depend on userId, listType and fromTaskActivity.
        binding.refreshLayout.setColorSchemeResources(R.color.medium_grey, R.color.water, R.color.dark_water);

        loadArguments();

        user = new User(userId, "id");
        // The user is looked up by id and created from the id when not found.
        if (!user.isValid()) {
            user = User.create(userId);
        }

        // TaskList must hold user and type before the header and collection read them.
        TaskList.getInstance().setCurrent_user(user, userId);
        TaskList.getInstance().setType(listType);

        if (fromTaskActivity) {
            user.fetch();
        }

        updateHeader();
        // Boards must be loaded before getStartupBoard, which scans them.
        loadBoards();
        updateBoardSelector(getStartupBoard());
        setupRecyclerView();
    }

    public final void handleBack() {

        // Back first leaves search mode; only when no search is open does it finish the host
        // activity.
        if (binding.title.isSearchMode()) {
            binding.title.closeSearch("");
            //close search mode and hide the back button on HomeActivity
            if (getActivity() instanceof HomeActivity) {
                // HomeActivity shows this back button only while searching, so it is hidden again
                // here.
                binding.backButton2.setVisibility(View.GONE);
            }
        } else {
            if (getActivity() != null) {
                getActivity().finish();
            }
        }
    }

    public final void onBoardEvent(TypedPayload ev) {

        if (ev.getPayload() instanceof RealmEntity) {
            RealmEntity item = (RealmEntity) ev.getPayload();
            // Reference comparison: re-posting the same board object does not reload or save
            // again.
            if (item == TaskList.getInstance().getBoard())
                return;
            TaskList.getInstance().setBoard(item);
            // The chosen board is remembered as the startup board for getStartupBoard.
            saveStartupBoard(item);

            if (taskCollection != null) {
                reloadTasks();
            }
        }
    }

    public void showToolbarMenu() {
        
        // The popup is anchored on the settings view and shown for the current user.
        ItemPopupMenu mMenu = new ItemPopupMenu(ctx, binding.settings, R.menu.activity_main_menu, 0);
        mMenu.setUser(user, true);
        mMenu.show();
    }

    public void onNewTaskClick() {
        
        showNewTaskDialog();
    }

    public final void saveStartupBoard(RealmEntity realmEntity) {

        SharedPreferences.Editor edit = prefs.edit();
        // apply() writes asynchronously; getStartupBoard reads the same key back.
        edit.putLong("startupBoardId", realmEntity.getId());
        edit.apply();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {

        super.onActivityResult(requestCode, resultCode, intent);
        // Results other than RESULT_OK are ignored entirely.
        if (resultCode != Activity.RESULT_OK) return;

        if (requestCode == ResultCodes.TASKLIST_PRIORITIZE_REQUEST_CODE) {

            // Coming back from prioritizing rebuilds the adapter, since the queue order may have
            // changed.
            reloadTasks();
        }

        // Every OK result also redraws the rows and re-runs the collection query.
        adapter.notifyDataSetChanged();
        taskCollection.reexecuteQuery();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        OnBackPressedCallback callback = new OnBackPressedCallback(true /* enabled by default */) {

            @Override
            public void handleOnBackPressed() {

                handleBack();
            }
        };
        // Tying the callback to this fragment's lifecycle routes system back presses through
        // handleBack only while the fragment is active.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        super.onCreateView(inflater, container, savedInstanceState);

        // The binding must exist before the base class receives the root view.
        binding = TaskListFragmentBinding.inflate(inflater, container, false);

        view = binding.getRoot();

        super.onCreateView(view);
        listenTo(RealmUser.class, RealmTask.class);

        return view;
    }

    @Override
    public void onDestroyView() {

        if (blankStateView != null) blankStateView.destroy();
        if (binding != null) binding.title.removeCallbacks();

        // Drops a pending debounced search so handleMessage cannot call applySearch after the
        // binding is cleared.
        handler.removeCallbacksAndMessages(null);
        // Assumes loadBoards has run, since boards is dereferenced here.
        boards.removeAllChangeListeners();

        super.onDestroyView();
        // Cleared after super so base class teardown can still reach the views; later callbacks
        // check binding for null.
        binding = null; //to avoid memory leaks
    }

    @Override
    public void onEventMainThread(JobEvent ev) {

        super.onEventMainThread(ev);

        if (ev != null && binding != null) {
            // Any job event ends the pull to refresh spinner.
            binding.refreshLayout.setRefreshing(false);
        }

        // Only successful writes (types other than "get") to tasks or task urgencies trigger a
        // refetch; reads do not, so a refetch does not trigger another one.
        if (ev != null && !Objects.equals(ev.getType(), "get")) {
            if (Objects.equals(ev.getState(), JobState.SUCCESS)) {
                if (Objects.equals(ev.getModelClass(), RealmTask.class.getSimpleName()) ||
                        Objects.equals(ev.getModelClass(), RealmTaskUrgency.class.getSimpleName())) {
                    refreshData();
                }
            }
        }
    }

    @Override
    public void onPause() {

        super.onPause();

        // Refreshes the collection before fragmentVisible goes false, so a delayed search that
        // fires later runs no network search.
        taskCollection.refreshOnMainThread();
        fragmentVisible = false;

        HashMap<String, Object> params = new HashMap<>();
        // Asks the RealmTask model to run its "saveAnimatedTasks" request with empty params.
        Model.request(new Params(0), params, RealmTask.class, "saveAnimatedTasks");

        //if task activity
        if (fromTaskActivity && binding != null && binding.title.isSearchMode()) {
            // In task activity mode, open search is closed and the toolbar title restored before
            // leaving.
            binding.title.closeSearch(TaskList.getInstance().getToolbarTitle(ctx, userId));
        }

        // Updates the HomeActivity badge from the new_task_to_user flag.
        navigateToTaskList();
    }

    @Override
    public void onRefresh() {

        // Pull to refresh reloads the tasks and refetches the board list from the server.
        refreshData();

        //Refresh boards
        fetchBoardsFromServer();
    }

    @Override
    public void onResume() {

        super.onResume();

        toggleAppBarVisibility(false);

        refreshData();

        // TaskList is shared, so its current user is set again each time this list returns to the
        // foreground.
        TaskList.getInstance().setCurrent_user(user, userId);

        taskCollection.attachListener();
        // Must be set before applySearch, which runs a search only while the fragment is visible.
        fragmentVisible = true; //checked by applySearch
        applySearch();
        updateHeader();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        setupUI();
    }

    public final void updateHeader() {
        // In task activity mode the header shows the user's avatar, name and a back button;
        // otherwise it shows the list title and hides the back button.
        if (fromTaskActivity) {
            binding.userAvatar.setVisibility(View.VISIBLE);

            ImageUtils.setImageOnView(binding.userAvatar, user.getAvatarUrl(), "circular", null, true);
            binding.title.setText(user.getName());
            binding.backButton2.setVisibility(View.VISIBLE);
            binding.backButton2.setOnClickListener(this::onAvatarClick);
        } else {
            binding.userAvatar.setVisibility(View.GONE);

            binding.title.setText(TaskList.getInstance().getToolbarTitle(ctx, userId));

            binding.backButton2.setVisibility(View.GONE);
            binding.backButton2.setOnClickListener(this::onToolbarBackClick);
        }

        // Tapping the clickable container opens the filter dialog through onNewTaskClick.
        binding.clickableContainer.setOnClickListener(this::onNewTaskButtonClick);

        updateOrderLabel();
    }

    public final void updateBoardSelector(RealmEntity board) {

        if (binding != null) {
            // A known board enables the selector with its name and board count; null shows the all
            // boards label and disables it.
            if (board != null) {
                binding.boardSelector.setEnabled(true);
                binding.boardSelector.setBoardName(getBoardName(board));
                binding.boardSelector.setBoardCount(countBoards());

                EventBus.getDefault().post(new TypedPayload(board, "board_selector_board_selected"));
            } else {
                binding.boardSelector.setBoardName(getResources().getString(R.string.task_list_all_boards));
                binding.boardSelector.setEnabled(false);
            }

            binding.boardSelector.setOnClickListener(this::showBoardSelector);
        }
    }

    /**
     * Java's && binds tighter than ||, so the result is (feature on && key is "queue_position") ||
     * key is "assignment_queue_position". "assignment_queue_position" gives true even with the
     * feature off, but only after an enterprise with a configuration exists, since either null
     * returns false first.
     */
    public final boolean getSortKey(@NonNull String sortKeys) {
        Enterprise enterprise = Session.getInstance().getEnterprise();
        if (enterprise == null) return false;
        RealmEnterpriseConfiguration enterpriseConfiguration = enterprise.getConfiguration();
        if (enterpriseConfiguration == null) return false;
        return enterpriseConfiguration.isFeatureTaskListSortByPriority() &&
                sortKeys.equals("queue_position") ||
                        sortKeys.equals("assignment_queue_position");
    }

    public final void showNewTaskDialog() {

        // The listener reads the dialog field, so it cancels the dialog most recently stored
        // there.
        dialog = new TaskFilterDialog(userId, taskCollection, ctx, new DialogActionListener() {
            @Override
            public void onPositiveAction(Object object) {
                //filtering
                refreshAll();
                dialog.cancel();
            }

            @Override
            public void onNegativeAction() {
                //cancel
                dialog.cancel();
            }
        });
        dialog.setCancelable(true);
        dialog.show();
    }

    @Override
    public void setUIEvents() {

        if (getActivity() instanceof HomeActivity) {
            // In HomeActivity the back button stays hidden until search opens.
            binding.backButton2.setVisibility(View.GONE);
        }
        binding.refreshLayout.setOnRefreshListener(this);
        binding.settings.setOnClickListener(this::onMenuClick);

        binding.title.setListener(new SearchCallbacks() {
            @Override
            public void onSearchExpanded() {
                binding.backButton2.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSearchCollapsed() {

                // Collapsing the search runs this setup again, hiding the back button in
                // HomeActivity and setting every listener anew.
                setUIEvents();
            }

            @Override
            public boolean onQueryTextChange(String query) {
                term = query;
                TaskList.getInstance().setTerm(term);
                // Each keystroke cancels the pending search, so only the last term typed within
                // one second is searched: typing "abc" quickly runs one search, one second after
                // "c".
                handler.removeMessages(100);

                // Clearing the field applies at once so the full list comes back without the
                // delay.
                boolean shouldRefresh = term.isEmpty();

                if (shouldRefresh) {
                    applySearch();
                } else {
                    // debounce the search while typing
                    handler.sendEmptyMessageDelayed(100, 1000L);
                }

                return false;
            }
        });
    }

    @Override
    public void successUI(JobEvent jobEvent) {
        
        // Any successful job ends the pull to refresh spinner.
        if (binding != null && binding.refreshLayout.isRefreshing()) {
            binding.refreshLayout.setRefreshing(false);
        }

        // Only task jobs update the list.
        if (!Objects.equals(jobEvent.getModelClass(), RealmTask.class.getSimpleName())) {
            return; // not a task
        }
        if (isViewReady()) {
            
            adapter.refresh(binding.recyclerView);

            if (updateItemCount(jobEvent)) return;

            // With 100 tasks or fewer loaded, the new task flag behind the HomeActivity badge is
            // cleared.
            if (taskCollection.size() <= 100) {
                SharedPreferences.Editor edit = prefs.edit();
                edit.putBoolean("new_task_to_user", false);
                edit.apply();
            }

            // A null subtype stops here, so such events never request dependencies.
            if (jobEvent.getSubType() == null) return;
            // A next page result clears the badge flag and hides the footer loading row.
            if (jobEvent.getSubType().equals("nextPage")) {
                SharedPreferences.Editor editor = prefs.edit();
                editor.putBoolean("new_task_to_user", false);
                editor.apply();
                adapter.setLoading(binding.recyclerView, false);
            }

            // Dependencies are requested after any subtype except "dependencies", and only for
            // events without a uuid.
            if (!jobEvent.getSubType().equals("dependencies")) {
                if (Utils.isEmptyOrNull(jobEvent.getUuid())) {
                    taskCollection.requestDependencies();
                }
            }
        }
    }

    /**
     * The flag enables or disables the selector; when false, a valid named board is shown as the
     * all boards label instead of its name.
     */
    public final void updateBoardName(boolean b) {

        if (binding != null) {
            binding.boardSelector.setEnabled(b);
            
            if (TaskList.getInstance().getBoard() != null && TaskList.getInstance().getBoard().isValidRealmObject()) {
                if (!Utils.isEmptyOrNull(TaskList.getInstance().getBoard().getName())) {
                    binding.boardSelector.setBoardName(b ? TaskList.getInstance().getBoard().getName() : getResources().getString(R.string.task_list_all_boards));
                }
            }
        }
    }

    public final void loadBoards() {

        // Results are queried as live results sorted by name; the change listener calls
        // onBoardsLoaded whenever the board data changes.
        try (Realm realm = Realm.getDefaultInstance()) {
            boards = realm.where(RealmTaskBoard.class)
                    .findAll()
            .sort("name", Sort.ASCENDING);

            boards.addChangeListener(this::onBoardsLoaded);
        }
    }

    @Override
    public void updateUI() {
        
        if (isViewReady()) {
            adapter.refresh(binding.recyclerView);
        }
    }

    public final void applySearch() {
        // The adapter and collection are always rebuilt first, then the term is applied on top.
        reloadTasks();

        // A non-empty term searches on the server when online and in local data otherwise, but
        // only while visible; when not visible, only the reload runs.
        if (!TextUtils.isEmpty(term) && fragmentVisible) {
            if (RunRunitApplication.getInstance().isNetworkAvailable()) {
                taskCollection.search(term);
            } else {
                taskCollection.searchByTerm(term);
            }
        } else if (TextUtils.isEmpty(term)) {
            // An empty term clears the local filter and redraws.
            taskCollection.searchByTerm("");
            adapter.refresh(binding.recyclerView);
        }
    }

    public final void updateOrderLabel() {
        
        if (taskCollection == null || binding == null) return;

        String orderKeyValue = TaskList.getInstance().getKeyValue();
        String taskCollectionSortKey = taskCollection.getSortField();

        // The label is hidden when no order key is set or when sorting by assignment queue
        // position.
        if (!Utils.isEmptyOrNull(orderKeyValue) && !taskCollectionSortKey.equals("assignment_queue_position")) {
            binding.optionTitle.setText(getString(R.string.order_by) + " " + orderKeyValue);
            binding.optionTitle.setVisibility(View.VISIBLE);
        } else {
            binding.optionTitle.setVisibility(View.GONE);
        }
    }

    //region Reloading
    public final void reloadTasks() {

        // A new adapter is made on every reload, so a new decoration and observer must follow.
        setupAdapter();
        // The old sticky header decoration is removed first so decorations do not stack up on
        // repeated reloads.
        if (decoration != null) binding.recyclerView.removeItemDecoration(decoration);
        setupDecorationAndObserver();
        taskCollection.reloadFromTaskList();
        // The board selector is enabled only when the first sort key is board position or status
        // name.
        updateBoardName(TaskList.getInstance().getSortKeys()[0].equals("normalized_board_position") ||
                TaskList.getInstance().getSortKeys()[0].equals("taskStatus.name"));
    }

    public final void refreshAll() {

        updateHeader();
        // The type is re-read from TaskList because the filter dialog may have changed it.
        listType = TaskList.getInstance().getType();
        reloadTasks();

        if (binding != null && adapter != null) {
            // The new adapter is set again and the list scrolled to the first row.
            binding.recyclerView.setAdapter(adapter);
            binding.recyclerView.scrollToPosition(0);
            adapter.refresh(binding.recyclerView);
        }
    }
    //endregion

    public final void setupDecorationAndObserver() {

        // Built from the current adapter, so it must follow setupAdapter.
        decoration = new StickyRecyclerHeadersDecoration(adapter);
        binding.recyclerView.addItemDecoration(decoration);

        refreshRunnable = this::refreshDecorations;

        // Every kind of adapter change posts refreshRunnable rather than running it, so headers
        // are invalidated after the current update and layout pass.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {

                if (!isDecorationReadyCheck()) return;
                binding.recyclerView.post(refreshRunnable);
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {

                if (!isDecorationReadyCheck()) return;
                binding.recyclerView.post(refreshRunnable);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {

                if (!isDecorationReadyCheck()) return;
                binding.recyclerView.post(refreshRunnable);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {

                if (!isDecorationReadyCheck()) return;
                binding.recyclerView.post(refreshRunnable);
            }
        });
    }

    public final void refreshData() {

        // Offline only stops the spinner; the list stays as it is.
        if (!RunRunitApplication.getInstance().isNetworkAvailable()) {
            binding.refreshLayout.setRefreshing(false);
            return;
        }

        reloadTasks();

        // A missing or invalid user falls back to the session user.
        if (user == null || !user.isValid()) {
            user = Session.getInstance().getSessionUser();
        }
    }

    public void onEventMainThread(TypedPayload ev) {

        String eventIdentifier = ev.getType();

        if (binding != null) {
            // Any payload event makes the board selector visible.
            binding.boardSelector.setVisibility(View.VISIBLE);
        }

        if ("TaskCollection:updateCollection".equals(eventIdentifier)) {
            return;
        }
        if ("board_selector_board_selected".equals(eventIdentifier)) {
            onBoardEvent(ev);
            return;
        }
        // without a task collection only the board name is updated
        if (taskCollection == null) {
            updateBoardName(TaskList.getInstance().getSortKeys()[0].equals("normalized_board_position") ||
                    TaskList.getInstance().getSortKeys()[0].equals("taskStatus.name"));
            return;
        }

        // The payload count is used as the adapter position of the clicked row.
        Task task = new Task(adapter.getItem(ev.getCount()));

        // A task with id 0 is opened in the create wizard (openCloneTaskWizard) instead of the task screen.
        if (eventIdentifier.equals("task_click") && task.getId() == 0) {

            TaskMenuActions menuActions = new TaskMenuActions(getActivity(), task);
            menuActions.openCloneTaskWizard(false);

        } else if (eventIdentifier.equals("task_click")) {

            TaskMenuActions menuActions = new TaskMenuActions(getActivity(), task);
            menuActions.openTaskShowDefault();

        } else if (eventIdentifier.equals("task_toggle_urgency")) {

            // Urgency toggles only when the task has an urgency rule for this user.
            if (task.hasUrgencyRule(userId)) {
                task.toggleUrgency();
            }

        } else if (eventIdentifier.equals("context" + R.id.filter_panel)) {

            // The order dialog reloads tasks on selection and refreshes the adapter when
            // dismissed.
            Dialog dialog = new TaskOrderDialog(taskCollection, ctx, this::onFilterSelected);
            dialog.setOnDismissListener(this::onDialogDismissed);
            dialog.show();

        } else if (eventIdentifier.equals("context" + R.id.reload)) {

            TaskMenuActions menuActions = new TaskMenuActions(getActivity(), task);
            // Prioritizing is refused with a message when openPrioritizeTasks returns false.
            if (!menuActions.openPrioritizeTasks(user)) {
                showMessage(R.string.error_not_authorized);
            }
        } else if (eventIdentifier.equals("context" + R.id.toggle_description)) {

            TaskMenuActions menuActions = new TaskMenuActions(getActivity(), task);
            menuActions.openDescription();
        } else if (eventIdentifier.equals("context" + R.id.toggle_search)) {

            binding.title.openSearch();
        } else if (eventIdentifier.equals("task_long_click")) {

            TaskMenuActions menuActions = new TaskMenuActions(getActivity(), task);
            if (!menuActions.openPrioritizeTasks(user)) {
                showMessage(R.string.error_not_authorized);
            }
        }
    }

    // updates the task list badge on HomeActivity
    public final void navigateToTaskList() {

        if (getActivity() != null) {
            if (getActivity() instanceof HomeActivity) {

                boolean hasNewTask = prefs.getBoolean("new_task_to_user", false);
                // The flag shows a badge of 1; successUI clears it after loading, which removes
                // the badge on the next pause.
                if(hasNewTask) {
                    ((HomeActivity) getActivity()).setBadgeCount(R.id.taskListFragment, 1);
                } else {
                    ((HomeActivity) getActivity()).removeBadge(R.id.taskListFragment);
                }
            }
        }
    }
}
