package app.ui.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.collections.TaskCollection;
import com.brivinia.runrunit.model.Project;
import com.brivinia.runrunit.model.Task;
import com.brivinia.runrunit.model.realm.RealmTask;
import com.brivinia.runrunit.utils.BlankStateView;
import com.brivinia.runrunit.utils.DividerDecoration;
import com.brivinia.runrunit.utils.ResultCodes;
import com.brivinia.runrunit.utils.SearchUtils;
import com.brivinia.runrunit.utils.Utils;
import com.brivinia.runrunit.views.activities.ProjectDetailActivity;

import app.JobEvent;
import app.TypedPayload;
import app.ui.binding.FragmentTaskBacklogSearchBinding;
import app.notification.redirect.TaskMenuActions;
import app.task.ui.TaskAdapter;
import app.ui.adapters.CollectionAdapter;
import io.realm.Sort;

import java.util.Objects;

import okhttp3.Headers;

/**
 * Lists a project's backlog tasks with search. In "prerequisite" mode, tapping a task adds it as a
 * prerequisite of the given task and goes back.
 */
public class BacklogFragment extends SlidingPanelFragment {
    private FragmentTaskBacklogSearchBinding binding;

    private CollectionAdapter<RealmTask> taskAdapter;

    private TaskCollection taskCollection;

    private Task task;
    private Task prerequisiteTask;
    private String type;
    private Project project;
    private String term;
    /**
     * Message 100 is the delayed list refresh after the search text is cleared.
     */
    private final Handler handler = new Handler(this::handleMessage);

    // ------------------------------------------------------------------------
    // --------------------------- Inherited methods --------------------------
    // ------------------------------------------------------------------------

    /**
     * Setup the data for the UI population, like obtain loaders references, or any static thing
     */
    @Override
    public void setData() {
        // In "prerequisite" mode a rejected prerequisite shows a message and keeps the screen
        // open; otherwise the screen goes back.
        if (type.equals("prerequisite")) {
            if (!task.addLocalPrerequisite(prerequisiteTask.getModel())) {
                showMessage(R.string.error_add_prerequisite_same_element);
                return;
            }

        }

        // The activity is null once the fragment is detached.
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    /**
     * Setup the UI contents of the fragment (icons, text, etc)
     */
    @Override
    public void updateUI() {
        taskAdapter.refresh(binding.recyclerView);
    }

    // ------------------------------------------------------------------------
    // --------------------------- Lifecycle methods --------------------------
    // ------------------------------------------------------------------------

    /**
     * Init all the variables of the fragment
     */
    @Override
    public void initVariables() {
        Bundle args = getArguments();
        if (args != null) {

            // A non-zero "task_id" takes precedence over a parcelable "task".
            long taskId = args.getLong("task_id", 0);
            if (taskId == 0) {
                task = args.getParcelable("task");
            } else {
                task =  new Task(taskId);
            }
            project = args.getParcelable("project");
            // Defaults to "", which is not prerequisite mode.
            type = args.getString("type", "");
        }
        // The cast requires the host to be ProjectDetailActivity; any other host throws
        // ClassCastException.
        updateToolbarTitle();
        setHasOptionsMenu(true);
        // The last search term comes from the shared SearchUtils, so a new instance reopens with
        // it.
        term = SearchUtils.getInstance().getTerm();

        // Create the task collection
        createTaskCollection();

        // Built after the collection, since both the blank state and the adapter take it.
        blankStateView = new BlankStateView(binding.blankView,
                taskCollection,
                R.layout.blank_state_default_with_image,
                ctx);
        blankStateView.setIconAndMessage(R.drawable.ic_backlog_blue, R.string.empty_backlog_list);

        taskAdapter = new CollectionAdapter<>(taskCollection,
                binding.recyclerView,
                blankStateView,
                new TaskAdapter(ctx,
                        CollectionAdapter.ViewType.TASK_BACKLOG,
                        "",
                        true,
                        null));

        taskAdapter.setHeaderAndFooter(false, true);
        binding.recyclerView.setAdapter(taskAdapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(ctx));
        binding.recyclerView.addItemDecoration(new DividerDecoration(ctx, R.drawable.divider_post_white));
    }

    /**
     * Create the UI events listeners
     */
    @Override
    public void setUIEvents() {
    }

    // ------------------------------------------------------------------------
    // --------------------------- Override methods ---------------------------
    // ------------------------------------------------------------------------

    /**
     * Called at return of the in this fragment from an activity
     *
     * @param requestCode int
     * @param resultCode  int
     * @param data        Intent
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results other than OK are ignored. Request 1004 also reloads the collection before the
        // refresh.
        if (resultCode != Activity.RESULT_OK) return;

        if (requestCode == ResultCodes.TASKLIST_BACKLOG_PRIORITIZE_REQUEST_CODE) {
            taskCollection.reload();
        }

        refreshList();
    }

    /**
     * Called when the fragment view reach the screen
     *
     * @param view               View
     * @param savedInstanceState Bundle
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        setupUI();
    }

    /**
     * Inflate the search menu and configure its search view
     *
     * @param menu     Menu
     * @param inflater MenuInflater
     */
    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(R.menu.menu_search_backlog, menu);

        Utils.configureSearchView(menu.findItem(R.id.menu_action_search), ctx, new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String query) {
                // Stored in SearchUtils as well, so the term outlives this fragment.
                term = query;
                SearchUtils.getInstance().setTerm(term);

                // A non-empty term refreshes at once and cancels any pending refresh. A cleared
                // term waits 1000 ms, and each new change restarts that wait.
                if (!TextUtils.isEmpty(term)) {
                    handler.removeMessages(100);
                    refreshList();
                    return false;
                } else {
                    handler.removeMessages(100);
                    handler.sendEmptyMessageDelayed(100, 1000);
                }
                return true;
            }
        });

        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * Inflate the view binding of the fragment
     *
     * @param inflater           LayoutInflater
     * @param container          ViewGroup
     * @param savedInstanceState Bundle
     * @return View
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        binding = FragmentTaskBacklogSearchBinding.inflate(inflater, container, false);
        // Inflate the layout for this fragment
        this.view = binding.getRoot();
        super.onCreateView(view);

        // Listen to update the view when any task is updated
        listenTo(RealmTask.class);

        return view;
    }

    /**
     * Called right before onDestroy while the layout is being removed
     */
    @Override
    public void onDestroyView() {
        // Drops a pending message 100, so no refresh runs after binding is cleared.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }

        super.onDestroyView();
        binding = null;
    }

    /**
     * On fragment pause
     */
    @Override
    public void onPause() {
        super.onPause();

        taskCollection.refreshOnMainThread();

        fragmentVisible = false;
        hideKeyboard();
    }

    /**
     * Called on resume in any fragment instance
     */
    @Override
    public void onResume() {
        super.onResume();

        // The collection listener is re-attached before the list refresh.
        taskCollection.attachListener();
        fragmentVisible = true;

        refreshList();
    }

    /**
     * When the adapter is available executed if we have an error and is active the initial loading
     * message, that was already executed.
     *
     * @param event JobEvent
     */
    @Override
    public void errorUI(JobEvent event) {
        // Only "nextPage" errors hide the loading footer.
        if (event.getSubType() != null && event.getSubType().equals("nextPage")) {
            taskAdapter.setLoading(binding.recyclerView, false);
        }
    }

    /**
     * When the adapter is available executed if we have an success and is active the initial
     * loading message, that was already executed.
     *
     * @param event JobEvent
     */
    @Override
    public void successUI(JobEvent event) {
        // Only "get" events carry pagination. The part after "/" in X-Item-Range is the total,
        // e.g. "0-49/120" → 120. A non-integer total makes parseInt throw NumberFormatException.
        Headers headers = event.getHeaders();
        if (Objects.equals(event.getType(), "get") && headers != null) {
            // Set pagination
            String header = headers.get("X-Item-Range");

            if (header != null) {
                if (header.contains("/")) {
                    String[] contentRange = header.split("/");
                    taskCollection.updateHasNextPage(Integer.parseInt(contentRange[1]));
                }
            }
        }
        if (event.getSubType() != null && event.getSubType().equals("nextPage")) {
            taskAdapter.setLoading(binding.recyclerView, false);
        }

        // Sync completion is signalled only for events without a uuid that are not the
        // "dependencies" subtype.
        if (!"dependencies".equals(event.getSubType()) && Utils.isEmptyOrNull(event.getUuid())) {
            taskCollection.requestDependencies();
        }
    }

    /**
     * Support for local menu events to catch click events
     *
     * @param event TypedPayload
     */
    public void onEventMainThread(TypedPayload event) {
        // Events that arrive before the collection exists are ignored.
        if (taskCollection == null) {
            return;
        }

        if (event.getType().equals("task_click")) {

            // The event count is used as the adapter position of the tapped task.
            TaskMenuActions taskMenuActions = new TaskMenuActions(getActivity(),
                    new Task(taskAdapter.getItem(event.getCount())));
            taskMenuActions.openTaskShowDefault();

        } else if (event.getType().equals("prerequisite_click")) {
            // setData then adds this task as a prerequisite and goes back.
            prerequisiteTask = new Task(taskAdapter.getItem(event.getCount()));
            setData();
        }
    }

    // ------------------------------- Utils -----------------------------------------------------

    /**
     * Create the task collection and refresh it
     */
    public void createTaskCollection() {
        // Tasks are sorted by id ascending.
        taskCollection = TaskCollection.forProjectUnassigned(project,
                new String[]{ "id" },
                new Sort[]{ Sort.ASCENDING },
                false);
        taskCollection.refresh();
    }

    /**
     *  Listen to terms
     * @param msg Message
     * @return boolean
     */
    private boolean handleMessage(Message msg) {

        // Only message 100 triggers a refresh; all messages count as handled.
        if (msg.what == 100) {
            BacklogFragment.this.refreshList();
        }

        return true;
    }

    private String getProjectName() {
        // A missing, invalid or unnamed project yields an empty subtitle.
        if (project == null || !project.isValid() || Utils.isEmptyOrNull(project.getName())) {
            return "";
        }

        return project.getName();
    }

    private void updateToolbarTitle() {
        ((ProjectDetailActivity) getActivity()).applyToolbar(getString(R.string.toolbar_title_project_tasks_backlog),
                getProjectName());
    }

    private void refreshList() {
        // A non-empty term runs a search; otherwise the base query runs again. Either way the list
        // is redrawn.
        if(!TextUtils.isEmpty(term)){
            taskCollection.search(term);
        } else {
            taskCollection.reexecuteQuery();
        }
        taskAdapter.refresh(binding.recyclerView);
    }
}
