/*
 * Lists tasks of one kind chosen by the "type" argument: recently seen tasks, or one of two
 * approval lists filtered by the session user's id. initVariables reads the type and the session
 * user and configures the search view. Through setupRecyclerView and setupCollection it then
 * builds a filtered, sorted TaskCollection, wrapped in a CollectionAdapter with a BlankStateView
 * for the empty case. The collection and adapter outlive the view, so a recreated view only
 * rebinds them. Search text re-filters the collection by title, onResume refreshes it, and
 * "task_click" events open the clicked task.
 */
package app.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.appbar.AppBarLayout;
import com.brivinia.runrunit.R;
import com.brivinia.runrunit.collections.TaskCollection;
import com.brivinia.runrunit.model.Task;
import com.brivinia.runrunit.model.User;
import com.brivinia.runrunit.model.realm.RealmTask;
import com.brivinia.runrunit.model.realm.RealmUser;
import com.brivinia.runrunit.utils.BlankStateView;
import com.brivinia.runrunit.utils.Session;

import app.TypedPayload;
import app.notification.redirect.TaskMenuActions;
import app.task.ui.TaskAdapter;
import app.ui.adapters.CollectionAdapter;
import app.ui.binding.TaskCreateWizardSearchBinding;

import io.realm.Sort;

/**
 * Displays a list of tasks depending on its type. It can be:
 * <ul>
 *     <li>Recent tasks;</li>
 *     <li>Approval requests;</li>
 *     <li>Pending approvals;</li>
 * </ul>
 */
public class TasksFragment extends BaseRealmFragment
{
    /**
     * One of "recent_tasks", "request_approval" or "pending_approval". Any other value builds no
     * collection.
     */
    private String type;
    /**
     * Reset to empty in every initVariables and passed by refreshSearch as the title filter value.
     */
    private String searchText;
    /**
     * Read from the session in initVariables; its id filters both approval lists.
     */
    private User user;
    /**
     * Kept as a field, so it survives onDestroyView. Only the views are rebuilt when the fragment
     * returns.
     */
    private TaskCollection taskCollection;

    /**
     * Created once by loadTasks and kept across view recreations, then pointed at each new
     * RecyclerView.
     */
    private CollectionAdapter<RealmTask> adapter;

    /**
     * Set together with the collection and reused when the blank state is rebuilt for a later
     * view, because setupCollection then skips the type branches.
     */
    private int layoutResId;

    /**
     * Null from onDestroyView until the next onCreateView; updateUI and refreshSearch check it,
     * and the other methods assume it is set.
     */
    private TaskCreateWizardSearchBinding binding;

    public TasksFragment()
    {

    }

    /**
     * Uses binding, so this must run after onCreateView has inflated it.
     */
    @Override
    public void initVariables()
    {
        searchText = "";

        binding.imgClose.setVisibility(View.GONE);

        Bundle extras = getArguments();

        // Without arguments, type keeps whatever value it already had.
        if (extras != null)
        {
            // Defaults to "" when the key is missing.
            type = extras.getString("type", "");
        }

        user = Session.getInstance().getSessionUser();

        // Found on the hosting activity, not in this fragment's layout, and handed to the search
        // view along with its hint.
        AppBarLayout appBarLayout = getActivity().findViewById(R.id.appbar);
        binding.searchLayout.searchView.setDefaultHintRes(getSearchHint());
        binding.searchLayout.searchView.setAppbar(appBarLayout);

        // Creates or rebinds the collection, the adapter and the blank state for the current
        // binding.
        setupRecyclerView();

        hideHeader();

    }

    private void hideHeader()
    {
        // All three supported types hide the search bar, so the search field is shown only for
        // other types.
        if (type.equals("recent_tasks") || type.equals("request_approval") || type.equals("pending_approval"))
        {
            binding.relativeSearch.setVisibility(View.GONE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // The base class is called with the inflater arguments first, and then with the inflated
        // root once view is assigned.
        super.onCreateView(inflater, container, savedInstanceState);

        binding = TaskCreateWizardSearchBinding.inflate(inflater, container, false);
        view = binding.getRoot();
        super.onCreateView(view);

        // Only task and user model classes are registered with the base class.
        listenTo(RealmTask.class, RealmUser.class);

        return view;
    }

    @Override
    public void onDestroyView()
    {
        // The blank state view is released before super.onDestroyView and before the binding is
        // dropped.
        blankStateView.destroy();
        super.onDestroyView();
        binding = null;
    }

    public void onEventMainThread(TypedPayload object)
    {
        // This local type is the payload's type. isTaskClick compares it with the fragment's own
        // type field.
        String type = object.getType();

        // Before setupCollection has built anything, events are ignored.
        if (taskCollection == null)
        {
            return;
        }

        if (isTaskClick(type))
        {
            // The payload count is used as the adapter position of the clicked task.
            RealmTask realmTask = adapter.getItem(object.getCount());
            Task task = new Task(realmTask);
            new TaskMenuActions(getActivity(), task).openTaskShowDefault();
        }
    }

    @Override
    public void setUIEvents()
    {
        // Every query change goes through onSearchTextChanged, which re-filters at once.
        binding.searchLayout.searchView.setQueryListener(this::onSearchTextChanged);
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // The adapter is redrawn first, and the collection is reloaded after.
        updateUI();

        // Reloads the collection each time the screen is shown. For "recent_tasks" this is the
        // only refresh, because setupCollection refreshes only the approval lists.
        if (taskCollection != null)
            taskCollection.refresh();
    }

    @Override
    public void updateUI()
    {
        if (binding != null)
        {
            if (adapter != null)
            {
                adapter.refresh(binding.recyclerView);
            }

        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        setupUI();
    }

    /**
     * Load tasks collection and populate it
     */
    private void setupRecyclerView()
    {

        // setupCollection assigns the adapter and blankStateView used below; for a type outside
        // the three, adapter stays null and the list gets no adapter.
        setupCollection();

        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(ctx));

        // Runs after the adapter is attached, so the blank state is updated against the bound
        // list.
        blankStateView.updateBlankState(binding.recyclerView);
    }

    private void loadTasks()
    {
        // The adapter outlives the view. When it already exists, it is only rebound to the new
        // RecyclerView and blank state view.
        if (adapter == null) {

            // The TaskAdapter is handed to the CollectionAdapter, which pairs it with the
            // collection, the RecyclerView and the blank state view.
            TaskAdapter taskAdapter = new TaskAdapter(ctx, CollectionAdapter.ViewType.TASK_OTHER, "", true, null);

            adapter = new CollectionAdapter<>(taskCollection, binding.recyclerView, blankStateView, taskAdapter);
            adapter.setHeaderAndFooter(false, true);

        } else {
            // Needed because binding.recyclerView and blankStateView are new objects after a view
            // recreation.
            adapter.setViews(binding.recyclerView, blankStateView);
        }
    }

    /**
     * Builds the task collection for the current type once, and the blank state for each view.
     */
    private void setupCollection() {

        // Builds the collection once per fragment instance. Later view recreations keep the
        // existing collection and sort, and only rebuild the blank state and rebind the adapter.
        if (taskCollection != null) {
            // The blank state is rebuilt around the new binding.blankView, with the layout chosen
            // when the collection was first made.
            blankStateView = new BlankStateView(binding.blankView, taskCollection, layoutResId, ctx);
            loadTasks();
            return;
        }

        if (type.equals("recent_tasks")) {

            layoutResId = R.layout.blank_state_recent_tasks;
            // Recent tasks are ordered by last_seen, newest first.
            taskCollection = TaskCollection.fromMap(
                    TaskCollection.recentlySeenFilter(Session.getInstance().getSessionUser().getId()),
                    new String[]{"last_seen"},
                    new Sort[]{Sort.DESCENDING},
                    true);
            // Names the collection after its type, as the other two branches do.
            taskCollection.setCollectionName(type);

            blankStateView = new BlankStateView(binding.blankView, taskCollection, layoutResId, ctx);

            loadTasks();

        } else if (type.equals("request_approval")) {

            layoutResId = R.layout.blank_state_pending_tasks;
            // Approval lists are ordered by assignment_queue_position, lowest first.
            taskCollection = TaskCollection.fromMap(
                    TaskCollection.evaluatorOpenFilter(user.getId()),
                    new String[]{"assignment_queue_position"},
                    new Sort[]{Sort.ASCENDING},
                    true);
            taskCollection.setCollectionName(type);

            blankStateView = new BlankStateView(binding.blankView, taskCollection, layoutResId, ctx);

            loadTasks();
            // Approval lists are refreshed as soon as they are built, and onResume refreshes them
            // again.
            taskCollection.refresh();

        } else if (type.equals("pending_approval")) {

            layoutResId = R.layout.blank_state_pending_tasks;
            // Same sort as request_approval, but it uses assigneeOpenFilter instead of
            // evaluatorOpenFilter on the same user id.
            taskCollection = TaskCollection.fromMap(
                    TaskCollection.assigneeOpenFilter(user.getId()),
                    new String[]{"assignment_queue_position"},
                    new Sort[]{Sort.ASCENDING},
                    true);
            taskCollection.setCollectionName(type);

            blankStateView = new BlankStateView(binding.blankView, taskCollection, layoutResId, ctx);

            loadTasks();
            taskCollection.refresh();

        }
    }

    private boolean onSearchTextChanged(final String text) {

        searchText = text;
        refreshSearch();
        return false;
    }

    private boolean isTaskClick(String type) {

        // Both the fragment's type and the payload's type must match: a "recent_tasks" fragment
        // receiving "task_click" yields true, while the same payload reaching a fragment of any
        // other type yields false.
        return (this.type.equals("recent_tasks") || this.type.equals("request_approval") || this.type.equals("pending_approval")) && type.equals("task_click");
    }

    private void refreshSearch() {

        // Re-filters the collection by title using the current search text, then redraws the list.
        taskCollection.applyWhere(new String[]{"title"}, new Object[]{searchText}, new String[]{"end"});

        if (binding != null) {
            // The list is redrawn only while a view exists; with no view, the filter still changes
            // the collection.
            if (adapter != null) {
                adapter.refresh(binding.recyclerView);
            }
        }
    }

    private int getSearchHint()
    {
        // Every type uses the same search hint.
        return R.string.search;
    }
}
