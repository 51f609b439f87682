/*
 * Shows a task list fed by a TaskCollection and filtered live from a toolbar search box. It serves
 * a general task search, a prerequisite picker, or one of four project task views. onCreateView
 * inflates the binding, onViewCreated runs setupUI, and initVariables then reads the arguments,
 * builds the collection with setupCollection and wraps it in the adapter. The search term lives
 * both in term and in the SearchUtils singleton, and refreshTasks pushes it into the collection
 * either at once or through the Handler's delayed message 100. Row taps return as TypedPayload
 * events, and paging totals come from the X-Item-Range header of "get" job results.
 */
package app.ui.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import com.brivinia.runrunit.utils.SearchUtils;
import com.brivinia.runrunit.utils.Utils;

import app.JobEvent;
import app.TypedPayload;
import app.notification.redirect.TaskMenuActions;
import app.ui.binding.TaskSearchWizardBinding;
import app.task.ui.TaskAdapter;
import app.ui.adapters.CollectionAdapter;

import io.realm.Sort;

import java.util.Objects;

import okhttp3.Headers;

/**
 * Task list with search, backed by a TaskCollection; the "type" argument picks the query that
 * fills it and what setData does with a picked row.
 */
public class SearchableTaskListFragment extends SlidingPanelFragment {

    /**
     * task is the task passed to forSearch and the one prerequisites are added to. selectedTask
     * holds the row last picked through a "prerequisite_click" event until setData uses it.
     */
    public Task task, selectedTask;
    /**
     * Read only by the project_* branches of setupCollection.
     */
    public Project project;
    /**
     * Empty when the arguments hold no "type". setupCollection then builds the same query as
     * "prerequisite", but leaves the collection unnamed.
     */
    public String type;

    /**
     * Null until setupCollection runs, and still null afterwards for a type that no branch
     * matches.
     */
    public TaskCollection collection;
    public CollectionAdapter<RealmTask> adapter;

    public TaskSearchWizardBinding binding;

    /**
     * Written to SearchUtils on every text change and read back from it in initVariables, so a new
     * instance starts with the last term typed.
     */
    public String term;
    /**
     * Message 100 on this handler runs refreshTasks; it is posted only as the delayed reset after
     * the search box is cleared.
     */
    public final Handler handler = new Handler(message -> handleMessage(message));

    /**
     * Reads binding, which onCreateView inflates, so this must run after onCreateView. A task_id
     * of 0 means no id was passed, and the parceled "task" is used instead.
     */
    @Override
    public void initVariables() {

        term = "";
        setHasOptionsMenu(true);
        Bundle args = getArguments();
        if(args != null) {

            long taskId = args.getLong("task_id", 0);

            if(taskId == 0) {
                task = args.getParcelable("task");
            }
            else {
                task = new Task(taskId);
            }

            project = args.getParcelable("project");
            // The "" default sends an absent type to the Utils.isEmptyOrNull branch of
            // setupCollection instead of matching no branch.
            type = args.getString("type", "");
        }

        //Search
        term = SearchUtils.getInstance().getTerm();

        // Needs type, task, project and term set above; the collection must exist before the blank
        // state and adapter are built around it.
        setupCollection();

        //blank state
        blankStateView = new BlankStateView(binding.blankView, collection, R.layout.blank_state_default, ctx);

        //adapter
        adapter = new CollectionAdapter<>(collection, binding.recyclerView,
                blankStateView, new TaskAdapter(ctx, CollectionAdapter.ViewType.TASK_OTHER, "", true, null));

        // Header off, footer on. successUI and errorUI later switch the adapter's loading state
        // off when a next-page load finishes.
        adapter.setHeaderAndFooter(false, true);
        binding.recyclerView.setAdapter(adapter);

        LinearLayoutManager layoutManager = new LinearLayoutManager(ctx);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.addItemDecoration(new DividerDecoration(ctx, R.drawable.divider_post_white));
    }

    @Override
    public void setUIEvents() {
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {

        inflater.inflate(R.menu.menu_search, menu);
        Utils.configureSearchView(menu.findItem(R.id.menu_action_search), ctx, new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit to SearchView's default action; searching already
                // happens on every text change.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {

                term = newText;
                SearchUtils.getInstance().setTerm(term);

                // A non-empty term searches at once and cancels any pending delayed refresh, so an
                // older empty-term reset cannot land after it.
                if(!term.isEmpty()) {

                    handler.removeMessages(100);
                    refreshTasks();
                    // A non-empty term returns false, so SearchView keeps its default handling,
                    // while the empty-term branch below returns true.
                    return false;
                }

                // empty term: refresh after a delay
                handler.removeMessages(100);
                // The reset runs only after 1000 ms; typing again within that second removes
                // message 100, so clearing and retyping quickly skips the reset.
                handler.sendEmptyMessageDelayed(100, 1000);
                return true;
            }
        });

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = TaskSearchWizardBinding.inflate(inflater, container, false);
        view = binding.getRoot();
        super.onCreateView(view);

        // As in TaskReviewFragment, this follows the base onCreateView(View) call.
        listenTo(RealmTask.class);

        return view;
    }

    @Override
    public void onDestroyView() {
        // Drops a pending message 100 before binding is nulled, since refreshTasks reads
        // binding.recyclerView.
        if(handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroyView();
        // refreshTasks, updateUI and the loading calls all read binding, so none of them may run
        // again until onCreateView inflates it anew.
        binding = null;
    }

    // BEGIN - handling messages received by Handler
    private boolean handleMessage(Message msg) {

        // Only what 100 is handled. Any other message falls through, and the true return still
        // marks it handled, so the Handler does nothing more with it.
        switch (msg.what) {

            //new search
            case 100:
                refreshTasks();
        }

        return true;
    }
    // END - handling messages received by Handler

    public void onEventMainThread(TypedPayload payload) {

        // Both click types are ignored while collection is null, that is before initVariables has
        // run or for a type with no branch in setupCollection.
        if(collection == null) {
            return;
        }

        //open task details
        if(payload.getType().equals("task_click")) {

            // getCount() carries the adapter position of the clicked row.
            TaskMenuActions taskMenuActions = new TaskMenuActions(getActivity(), new Task(adapter.getItem(payload.getCount())));
            taskMenuActions.openTaskShowDefault();
        }
        else if(payload.getType().equals("prerequisite_click")) {
            // Kept for setData, which adds it to task as a prerequisite.
            selectedTask = new Task(adapter.getItem(payload.getCount()));
            // setData returns early and leaves this screen open when the prerequisite is refused.
            setData();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // setupUI runs without super.onViewCreated and reads binding, which onCreateView has
        // already set.
        setupUI();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Both collection calls here and in onResume assume setupCollection produced a collection.
        collection.refreshOnMainThread();
        hideKeyboard();
    }

    @Override
    public void onResume() {
        super.onResume();

        collection.attachListener();

        // Re-runs the current search, or the reset for an empty term, each time the screen
        // returns.
        refreshTasks();
    }

    //search fragment specific methods
    public void setupCollection() {

        // An empty type and "prerequisite" build the same query, newest id first; only the
        // prerequisite one is named. Neither is refreshed here, because onResume runs
        // refreshTasks. A type not listed below leaves collection null.
        if(Utils.isEmptyOrNull(type)) {
            // Both search branches pass the current term and type, so the query is built from the
            // last term typed.
            collection = TaskCollection.forSearch(task, term, type,
                    new String[]{"id"}, new Sort[]{Sort.DESCENDING}, true);
        }
        else if(type.equals("prerequisite")) {
            collection = TaskCollection.forSearch(task, term, type,
                    new String[]{"id"}, new Sort[]{Sort.DESCENDING}, true);
            collection.setCollectionName("prerequisite");
        }
        else if(type.equals("project_queued")) {

            // All project types share one ordering: is_closed first, then is_working_on, then the
            // latest close_date. They load at once.
            collection = TaskCollection.forProject(project, false, false, true,
                    new String[]{"is_closed", "is_working_on", "close_date"},
                    new Sort[]{Sort.DESCENDING, Sort.DESCENDING, Sort.DESCENDING}, true);

            collection.refresh();
        }
        else if(type.equals("project_working")) {

            collection = TaskCollection.forProject(project, null, true, null,
                    new String[]{"is_closed", "is_working_on", "close_date"},
                    new Sort[]{Sort.DESCENDING, Sort.DESCENDING, Sort.DESCENDING}, true);

            collection.refresh();
        }
        else if(type.equals("project_closed")) {

            collection = TaskCollection.forProject(project, true, null, null,
                    new String[]{"is_closed", "is_working_on", "close_date"},
                    new Sort[]{Sort.DESCENDING, Sort.DESCENDING, Sort.DESCENDING}, true);

            collection.refresh();
        }
        else if(type.equals("project_backlog")) {

            collection = TaskCollection.forProject(project, false, null, false,
                    new String[]{"is_closed", "is_working_on", "close_date"},
                    new Sort[]{Sort.DESCENDING, Sort.DESCENDING, Sort.DESCENDING}, true);

            collection.refresh();
        }
    }

    /**
     * Requires collection and adapter to be set. Only the empty-term reset redraws the adapter
     * here.
     */
    public final void refreshTasks() {

        // For example, "bug" goes to collection.search("bug") with no explicit redraw. "" goes to
        // searchByTerm("") and the adapter is then redrawn on binding.recyclerView.
        if(!Utils.isEmptyOrNull(term)) {
            collection.search(term);
        }
        else {
            collection.searchByTerm(term);
            adapter.refresh(binding.recyclerView);
        }
    }

    @Override
    public void setData() {

        // For "prerequisite", a rejected add shows an error and keeps the screen open. Every other
        // type just goes back.
        if(type.equals("prerequisite")) {

            // selectedTask comes from the "prerequisite_click" handler. Its model is added to task
            // locally, and a false return means the add was refused.
            if(!task.addLocalPrerequisite(selectedTask.getModel())) {
                showMessage(R.string.error_add_prerequisite_same_element);
                return;
            }
        }

        // Reached for every type except a refused prerequisite, and returns to the previous
        // screen.
        getActivity().onBackPressed();
    }

    @Override
    public void updateUI() {
        // Redraws the list from the collection as it stands; it does not re-run the search.
        adapter.refresh(binding.recyclerView);
    }

    @Override
    public void successUI(JobEvent event) {

        // X-Item-Range is read only on "get" events, and only the part after the first "/" is used
        // as the total. For example, "0-19/57" gives 57. A header without "/" leaves paging as it
        // was.
        if(Objects.equals(event.getType(), "get")) {

            Headers h = event.getHeaders();
            if(h != null) {

                String rangeString = h.get("X-Item-Range");
                if(rangeString != null && rangeString.contains("/")) {

                    String[] indexes = rangeString.split("/");
                    int total = Integer.parseInt(indexes[1]);

                    // The collection updates its next-page state from this total.
                    collection.updateHasNextPage(total);
                }
            }
        }

        // Only next-page loads clear the loading footer, on success and on failure alike.
        if(event.getSubType() != null && event.getSubType().equals("nextPage")) {
            adapter.setLoading(binding.recyclerView, false);
        }
    }

    @Override
    public void errorUI(JobEvent event) {

        if(event.getSubType() != null && event.getSubType().equals("nextPage")) {

            adapter.setLoading(binding.recyclerView, false);
        }
    }
}
