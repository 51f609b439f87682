/*
 * Lists tasks that match the term typed into the parent search fragment's title view, using a
 * TaskCollection built by createCollection and shown through a CollectionAdapter that
 * initVariables attaches to the RecyclerView. Each query change is saved in the SearchUtils
 * singleton and passed to reloadCollection. That method runs a local searchByTerm when the network
 * is unavailable and collection.search otherwise, then refreshes the adapter and the blank state.
 * Job outcomes reach successUI and errorUI, which stop the refresh spinner, refresh the rows and,
 * for "get" jobs, work out paging from the X-Item-Range header. Row clicks arrive as TypedPayload
 * events and either open the task or return it to the calling activity as a prerequisite.
 */
package app.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.RunRunitApplication;
import com.brivinia.runrunit.collections.TaskCollection;
import com.brivinia.runrunit.model.Task;
import com.brivinia.runrunit.model.helper.JobState;
import com.brivinia.runrunit.model.realm.RealmTask;
import com.brivinia.runrunit.utils.ResultCodes;
import com.brivinia.runrunit.utils.SearchUtils;
import com.brivinia.runrunit.utils.Utils;
import com.brivinia.runrunit.views.fragments.SearchFragment;
import com.brivinia.runrunit.views.widgets.RunrunitSearchTitle;

import app.TypedPayload;
import app.JobEvent;
import app.ui.binding.SearchTasksFragmentBinding;
import app.ui.search.SearchCallbacks;
import app.task.ui.TaskAdapter;
import app.notification.redirect.TaskMenuActions;
import app.ui.adapters.CollectionAdapter;
import app.ui.adapters.CollectionAdapter.ViewType;

import de.greenrobot.event.EventBus;

import io.realm.Sort;

import okhttp3.Headers;

public class TaskSearchFragment extends BaseRealmFragment implements SwipeRefreshLayout.OnRefreshListener {

    public SearchTasksFragmentBinding binding;
    public CollectionAdapter<RealmTask> adapter;
    public TaskCollection collection;
    public RunrunitSearchTitle titleView;
    public String type;
    public String term;
    public ImageView backButton;
    public ImageView searchButton;

    /**
     * Posted from initVariables so it runs after the button is attached. When the input method is
     * not accepting text, it simulates a tap on the search icon, which toggles the title view's
     * search once setUIEvents has set that click listener.
     */
    private void clickSearchIfKeyboardHidden() {
        if (!((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).isAcceptingText()) {
            searchButton.performClick();
        }
    }

    private void onSearchIconClick(View v) {
        titleView.toggleSearch();
    }

    /**
     * A job counts as a next-page load only when its subtype is "nextPage". errorUI and successUI
     * clear the adapter's loading footer only for such jobs.
     */
    public final boolean isNextPage(JobEvent job) {
        return (job.getSubType() != null && job.getSubType().equals("nextPage"));
    }

    public final boolean isViewReady() {
        return (binding.recyclerView != null && adapter != null);
    }

    /**
     * True only while offline and while the refresh layout is spinning. updateUI uses it to stop
     * the spinner in that case.
     */
    public final boolean isSwipeRefreshing() {
        return !RunRunitApplication.getInstance().isNetworkAvailable() && binding.refreshLayout != null && binding.refreshLayout.isRefreshing();
    }

    /**
     * Stores the query, then either searches the existing collection again or builds a new one. It
     * returns whichever collection the fragment holds afterwards, which is a new object when
     * loadCollection ran.
     */
    public TaskCollection search(String query) {
        term = query;

        // Once the view is set up, the adapter's collection is searched in place so the shown
        // results stay in step with the field.
        if (binding != null && isCollectionReady()) {
            reloadCollection();
        } else {
            loadCollection();
        }

        return getCollection();
    }

    /**
     * The blank state is shown only when a non-empty term has produced a loaded collection that is
     * empty and the adapter also has no items. An empty term, a null adapter or a request cache
     * that is not ready all hide it.
     */
    public final void updateEmptyState() {
        if (binding.blankStateLayout.blankStateView != null && adapter != null && RunRunitApplication.getInstance().getRequestCache().isReady()) {
            if (Utils.isEmptyOrNull(term)) {
                binding.blankStateLayout.blankStateView.hideBlankState();
            } else if (collection.isLoaded() && collection.size() == 0 && adapter.getCount() == 0) {
                binding.blankStateLayout.blankStateView.showBlankState();
            } else {
                binding.blankStateLayout.blankStateView.hideBlankState();
            }
        } else if (binding.blankStateLayout.blankStateView != null) {
            binding.blankStateLayout.blankStateView.hideBlankState();
        }
    }

    public final void reloadCollection() {
        // Does nothing until initVariables has created both the collection and the adapter, so an
        // early call from onResume or the query listener is harmless.
        if (!isCollectionReady())
            return;

        // Paging is switched on only for a non-empty term. An empty term leaves no further pages
        // to request.
        collection.setHasNextPage(!Utils.isEmptyOrNull(term));

        if (!RunRunitApplication.getInstance().isNetworkAvailable())
            collection.searchByTerm(term);
        else
            collection.search(term);

        adapter.refresh(binding.recyclerView);
        defaultUI();
        updateEmptyState();
    }

    public final void loadCollection() {
        // Replaces the collection with a new one built from the current type and term. Offline,
        // searchByTerm runs before search. An empty term clears the search instead.
        createCollection();
        collection.setHasNextPage(!Utils.isEmptyOrNull(term));

        if (!Utils.isEmptyOrNull(term)) {
            if (!RunRunitApplication.getInstance().isNetworkAvailable()) {
                collection.searchByTerm(term);
            }

            collection.search(term);
        } else if (Utils.isEmptyOrNull(term)) {
            collection.clearSearch();
        }
    }

    @Override
    public void errorUI(JobEvent job) {
        // The spinner is stopped before the readiness check, so a failed refresh never leaves it
        // spinning, even when the adapter is not set yet.
        if (binding.refreshLayout != null && binding.refreshLayout.isRefreshing()) {
            binding.refreshLayout.setRefreshing(false);
        }

        if (!isViewReady())
            return;

        adapter.refresh(binding.recyclerView);

        if (!isNextPage(job))
            return;

        adapter.setLoading(binding.recyclerView, false);
    }

    @Override
    public void initVariables() {
        // The title view and the search and back buttons belong to the parent SearchFragment's
        // view. They stay null when there is no parent or its view does not exist yet, and
        // setUIEvents then returns early.
        Fragment parentFragment = (SearchFragment) getParentFragment();

        if (parentFragment != null && parentFragment.getView() != null) {
            titleView = parentFragment.getView().findViewById(R.id.txt_title);
            this.searchButton = parentFragment.getView().findViewById(R.id.img_search);
            this.backButton = parentFragment.getView().findViewById(R.id.img_back);
        }

        binding.refreshLayout.setColorSchemeResources(R.color.medium_grey, R.color.water, R.color.dark_water);
        binding.blankStateLayout.blankStateView.refresh("task", binding.container);
        binding.blankStateLayout.blankStateView.setParam("search_term");

        try {
            if (searchButton != null) {
                searchButton.post(this::clickSearchIfKeyboardHidden);
            }
        } catch (Exception e) {
            Utils.logException(getClass().getSimpleName() + ":initVariables: imgSearch", e);
        }

        Bundle extras = getArguments();

        if (extras != null) {
            // Only the value "prerequisite" changes behaviour, through the sort chosen in
            // createCollection.
            type = extras.getString("type", "");
        }

        // The term is read back from the SearchUtils singleton, which onQueryTextChange writes to,
        // so a recreated fragment resumes with the last query.
        term = SearchUtils.getInstance().getTerm();

        createCollection();

        adapter = new CollectionAdapter<>(collection, new TaskAdapter(ctx, ViewType.TASK_OTHER, "", true, null));
        adapter.setHeaderAndFooter(false, true);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(ctx));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Registration is checked first because greenrobot EventBus throws when a subscriber that
        // is already registered is registered again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Any other result leaves the list unchanged.
        if (isUnexpectedResult(requestCode, resultCode))
            return;

        adapter.refresh(binding.recyclerView);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = SearchTasksFragmentBinding.inflate(inflater, container, false);
        view = binding.getRoot();
        super.onCreateView(view);
        listenTo(RealmTask.class);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // search checks for a null binding before it reloads. Most other methods use binding
        // directly, so they must only be called while the view exists.
        binding = null;
    }

    /**
     * event.getCount() is the adapter position of the clicked row. Events that arrive before the
     * collection exists, or whose type contains ":updateCollection", are dropped by
     * shouldIgnoreEvent.
     */
    public void onEventMainThread(TypedPayload event) {
        String eventType = event.getType();

        if (shouldIgnoreEvent(eventType)) {
            return;
        }

        if (eventType.equals("task_click")) {
            hideKeyboard();

            TaskMenuActions actions = new TaskMenuActions(
                    getActivity(),
                    new Task(adapter.getItem(event.getCount()))
            );

            actions.openTaskShowDefault();
        } else if (eventType.equals("prerequisite_click")) {
            hideKeyboard();

            RealmTask task = adapter.getItem(event.getCount());
            Intent intent = new Intent();
            // The chosen RealmTask goes back as the "prerequisite" extra with RESULT_OK, and the
            // host activity finishes, so choosing a prerequisite ends the search screen.
            intent.putExtra("prerequisite", task);
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        collection.refreshOnMainThread();
        fragmentVisible = false;
    }

    @Override
    public void onRefresh() {
        // Offline, the local search runs again. Online, the collection is asked to refresh itself.
        if (!RunRunitApplication.getInstance().isNetworkAvailable()) {
            reloadCollection();
        } else {
            collection.refresh();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        RunRunitApplication.getInstance().getAnalyticsTracker().trackScreenView("Buscar", Utils.getCurrentUserProfile());

        // A collection that has items only re-attaches its listener. A missing or empty collection
        // triggers reloadCollection, which does nothing until both the collection and the adapter
        // exist.
        if (collection != null && !collection.isEmpty()) {
            collection.attachListener();
        } else {
            reloadCollection();
        }

        fragmentVisible = true;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        setupUI();
    }

    @Override
    public void setUIEvents() {
        if (binding.refreshLayout == null || binding.recyclerView == null || searchButton == null || titleView == null) {
            return;
        }

        binding.refreshLayout.setOnRefreshListener(this);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only a downward scroll (positive dy) hides the keyboard. Scrolling up or a zero
                // delta keeps it open.
                if (dy <= 0)
                    return;

                hideKeyboard();
            }
        });

        searchButton.setOnClickListener(this::onSearchIconClick);

        titleView.setListener(new SearchCallbacks() {
            @Override
            public void onSearchExpanded() {
                showKeyboard(titleView);
                backButton.setVisibility(View.VISIBLE);
                searchButton.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onSearchCollapsed() {
                searchButton.setVisibility(View.VISIBLE);
            }

            @Override
            public boolean onQueryTextChange(String query) {
                if (binding.blankStateLayout.blankStateView == null) {
                    return false;
                }

                // Each change is stored in SearchUtils before reloading, so initVariables restores
                // it later. Returning false leaves the title view's default query handling in
                // place.
                term = query;
                SearchUtils.getInstance().setTerm(term);

                reloadCollection();
                updateEmptyState();
                return false;
            }
        });
    }

    @Override
    public void successUI(JobEvent job) {
        if (binding.refreshLayout != null && binding.refreshLayout.isRefreshing())
            binding.refreshLayout.setRefreshing(false);

        // Results for other models, or any result while the term is empty, only stop the spinner.
        if (!job.getModelClass().equals(RealmTask.class.getSimpleName()) || binding.recyclerView == null || adapter == null || Utils.isEmptyOrNull(term))
            return;

        adapter.refresh(binding.recyclerView);

        if (job.getState().equals(JobState.NOTCHANGED)) {
            updateEmptyState();
        }

        if (job.getType().equals("get")) {
            // When the collection needs a reset it is reset, and the method returns before the
            // header is parsed or the loading footer is cleared.
            if (collection.needsReset()) {
                collection.reset();
                return;
            }

            Headers headers = job.getHeaders();

            if (headers != null) {
                String range = headers.get("X-Item-Range");

                // For example, the header "0-19/57" splits into "0-19" and "57", so 57 is passed
                // to updateHasNextPage. A value after the slash that is not a number makes
                // parseInt throw NumberFormatException.
                if (range != null && range.contains("/")) {
                    // The total item count follows the '/' in the range header.
                    int amount = Integer.parseInt(range.split("/")[1]);
                    collection.updateHasNextPage(amount);
                }
            }
        } else {
            // The guard above has already returned for an empty term, so this always sets
            // hasNextPage to true.
            collection.setHasNextPage(!Utils.isEmptyOrNull(term));
        }

        if (isNextPage(job)) {
            adapter.setLoading(binding.recyclerView, false);
        }
    }

    @Override
    public void updateUI() {
        if (isSwipeRefreshing())
            binding.refreshLayout.setRefreshing(false);

        if (adapter != null) {
            adapter.refresh(binding.recyclerView);
        }

        updateEmptyState();
    }

    public TaskCollection getCollection() {
        return this.collection;
    }

    public final void createCollection() {
        // Example: type "prerequisite" sorts by id, descending. A null type, an empty type or any
        // other value sorts by title, ascending. The collection is also named after the type.
        String field = Utils.isEmptyOrNull(type) || !type.equals("prerequisite") ? "title" : "id";
        Sort order = Utils.isEmptyOrNull(type) || !type.equals("prerequisite") ? Sort.ASCENDING : Sort.DESCENDING;
        collection = TaskCollection.forSearch(null, term, type, new String[]{field}, new Sort[]{order}, true);
        collection.setCollectionName(type);

    }
    public final boolean isCollectionReady() {
        return (collection != null && adapter != null);
    }

    /**
     * A null collection means initVariables has not run, so every event is ignored until then.
     */
    public final boolean shouldIgnoreEvent(String eventType) {
        return this.collection == null || eventType.contains(":updateCollection");
    }

    public final boolean isUnexpectedResult(int requestCode, int resultCode) {
        // Only request code TASKLIST_SHOW_REQUEST_CODE returning RESULT_OK refreshes the list.
        return resultCode != Activity.RESULT_OK || requestCode != ResultCodes.TASKLIST_SHOW_REQUEST_CODE;
    }
}
