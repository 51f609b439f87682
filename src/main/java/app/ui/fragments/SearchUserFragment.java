/*
 * Shows the users matching a shared search term in a pull-to-refresh list, and opens the task
 * list, rating or profile of a tapped user. initVariables takes the title, search and back views
 * from a TeamsFragment or SearchFragment parent, reads the term from SearchUtils, and builds the
 * user collection and its adapter. setUIEvents wires those views so that each query change stores
 * the term back in SearchUtils and filters the list again. Job results, swipe refreshes and
 * resumes all end in reloadUsers or updateBlankState, which keep the rows and the empty-result
 * view matched to the current term.
 */
package app.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.RunRunitApplication;
import com.brivinia.runrunit.collections.UserCollection;
import com.brivinia.runrunit.model.User;
import com.brivinia.runrunit.model.realm.RealmUser;
import com.brivinia.runrunit.utils.ResultCodes;
import com.brivinia.runrunit.utils.SearchUtils;
import com.brivinia.runrunit.utils.Utils;
import com.brivinia.runrunit.views.activities.RRatingActivity;
import com.brivinia.runrunit.views.activities.UserDetailActivity;
import com.brivinia.runrunit.views.fragments.SearchFragment;
import com.brivinia.runrunit.views.fragments.TeamsFragment;
import com.brivinia.runrunit.views.widgets.RunrunitSearchTitle;

import app.TypedPayload;
import app.JobEvent;
import app.ui.binding.SearchUsersBinding;
import app.ui.search.SearchCallbacks;
import app.task.ui.UserListAdapter;
import app.ui.adapters.CollectionAdapter;

import io.realm.Sort;

public class SearchUserFragment extends BaseRealmFragment implements SwipeRefreshLayout.OnRefreshListener {

	public SearchUsersBinding binding;

	/**
	 * These three views stay null when the parent is neither TeamsFragment nor SearchFragment, or
	 * has no view yet; setUIEvents then skips the search wiring.
	 */
	public RunrunitSearchTitle searchTitle;

	public ImageView searchButton;

	public ImageView backButton;

	/**
	 * Built only when null, so the same collection survives view recreation while the adapter is
	 * rebuilt around it each time.
	 */
	public UserCollection users;

	public CollectionAdapter<RealmUser> adapter;

	/**
	 * Mirrors the SearchUtils singleton so a query typed in one place carries over to the next
	 * screen that reads it.
	 */
	public String searchTerm;

	@Override
	public void errorUI(JobEvent param) {
		// A failed job still ends the spinner and filters the cached rows again, so the list and
		// blank state reflect what is stored locally.
		if (binding.refreshLayout != null && binding.refreshLayout.isRefreshing()) {
			binding.refreshLayout.setRefreshing(false);
		}
		reloadUsers();
		updateBlankState();
	}

	@Override
	public void initVariables() {
		// Only these two parent types are checked for the shared title bar; any other parent
		// leaves the search views unset.
		Fragment parent = null;
		if (getParentFragment() instanceof TeamsFragment) {
			parent = (TeamsFragment) getParentFragment();
		}
		else if (getParentFragment() instanceof SearchFragment) {
			parent = (SearchFragment) getParentFragment();
		}

		if (parent != null && parent.getView() != null) {
			searchTitle = parent.getView().findViewById(R.id.txt_title);
			searchButton = parent.getView().findViewById(R.id.img_search);
			backButton = parent.getView().findViewById(R.id.img_back);
		}
		binding.refreshLayout.setColorSchemeResources(R.color.medium_grey, R.color.water, R.color.dark_water);
		binding.blankStateLayout.blankStateView.refresh("user", binding.rootLayout);
		binding.blankStateLayout.blankStateView.setParam("search_term");
		searchTerm = SearchUtils.getInstance().getTerm();

		if (users == null) {
			// Users are filtered by the stored term and sorted by name in ascending order.
			users = UserCollection.forSearch(searchTerm, new String[]{"name"}, new Sort[]{Sort.ASCENDING}, true, true);
		}
		// A new adapter each time wraps the existing users collection, so rows loaded before the
		// view was rebuilt show at once.
		adapter = new CollectionAdapter<>(users, new UserListAdapter(ctx, CollectionAdapter.ViewType.USER));
		binding.recyclerView.setAdapter(adapter);
		binding.recyclerView.setLayoutManager(new LinearLayoutManager(ctx));
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		binding = SearchUsersBinding.inflate(inflater, container, false);
		// The base class gets the binding root, and the inherited view field is what this method
		// returns.
		super.onCreateView(binding.getRoot());
		listenTo(RealmUser.class);
		return view;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Cleared so the destroyed view tree is not held; later callbacks must not use binding
		// until onCreateView runs again.
		binding = null;
	}

	public void onEventMainThread(TypedPayload event) {
		// Drops every event until the collection exists, and drops collection update notices, so
		// only click events reach the branches below.
		if (shouldIgnoreEvent(event.getType())) {
			return;
		}

		// Context menu events arrive as "context" followed by the menu item id, and getCount
		// carries the adapter position of the tapped row.
		if (event.getType().equals("userClick") || event.getType().equals("context" + R.id.menu_action_see_tasks)) {
			hideKeyboard();
			User user = new User(adapter.getItem(event.getCount()));
			Utils.getInstance().userTaskList(user, ctx, 0);
		}
		else if (event.getType().equals("userClick") || event.getType().equals("context" + R.id.menu_action_rr_rating)) {
			hideKeyboard();
			Intent intent = new Intent(ctx, RRatingActivity.class);
			intent.putExtra("user_uuid", adapter.getItem(event.getCount()).getUuid());
			startActivity(intent);
		}
		else if (event.getType().equals("context" + R.id.menu_action_see_profile)) {
			hideKeyboard();
			Intent intent = new Intent(ctx, UserDetailActivity.class);
			intent.putExtra("user_uuid", adapter.getItem(event.getCount()).getUuid());
			startActivityForResult(intent, ResultCodes.DETAIL_USER_REQUEST);
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		users.refreshOnMainThread();
		fragmentVisible = false;
	}

	@Override
	public void onRefresh() {
		// Offline, a swipe can only filter local data again; online, the collection is asked to
		// refresh and the spinner keeps running until a result callback stops it.
		if (!RunRunitApplication.getInstance().isNetworkAvailable()) {
			reloadUsers();
		}
		else {
			users.refresh();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// A collection that already has rows only reattaches its listener; an empty one is
		// filtered again with the current term.
		if (users != null && !users.isEmpty()) {
			users.attachListener();
		}
		else {
			reloadUsers();
		}
		fragmentVisible = true;
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		setupUI();
	}

	@Override
	public void setData() {
	}

	@Override
	public void setUIEvents() {
		binding.refreshLayout.setOnRefreshListener(this);

		binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrolled(RecyclerView recyclerView, int deltaX, int deltaY) {
				// Only downward scrolling (positive deltaY) hides the keyboard; scrolling back up
				// leaves it open.
				if (deltaY > 0) {
					hideKeyboard();
				}
			}
		});

		// Both views must have been found in initVariables, otherwise no search listener is set.
		if (searchButton != null && searchTitle != null) {
			searchButton.setOnClickListener(this::onSearchButtonClick);

			searchTitle.setListener(new SearchCallbacks() {
				@Override
				public void onSearchExpanded() {
					backButton.setVisibility(View.VISIBLE);
					searchButton.setVisibility(View.INVISIBLE);
				}

				@Override
				public void onSearchCollapsed() {
					searchButton.setVisibility(View.VISIBLE);
					// Collapsing resets the title text but keeps searchTerm, so the filter stays
					// applied.
					searchTitle.setText(R.string.search);
				}

				@Override
				public boolean onQueryTextChange(String newText) {
					if (binding.blankStateLayout.blankStateView == null) {
						return false;
					}
					// Every text change stores the term and filters at once; typing "an" filters
					// twice, first for "a" and then for "an".
					searchTerm = newText;
					SearchUtils.getInstance().setTerm(searchTerm);
					reloadUsers();
					updateBlankState();
					return false;
				}
			});
		}
	}

	@Override
	public void successUI(JobEvent param) {
		if (binding.refreshLayout != null && binding.refreshLayout.isRefreshing()) {
			binding.refreshLayout.setRefreshing(false);
		}
		reloadUsers();
		updateBlankState();
	}

	@Override
	public void updateUI() {
		// Offline, no network result will arrive to stop the spinner, so an update stops it here.
		if (isRefreshPending()) {
			binding.refreshLayout.setRefreshing(false);
		}
		if (adapter != null) {
			adapter.refresh(binding.recyclerView);
		}

		updateBlankState();
	}

	public final boolean isRefreshPending() {
		// True only when the device is offline and the spinner is showing.
		return !RunRunitApplication.getInstance().isNetworkAvailable() && binding.refreshLayout != null && binding.refreshLayout.isRefreshing();
	}

	private void onSearchButtonClick(View view) {
		searchTitle.toggleSearch();
	}

	public final void reloadUsers() {
		// The term is set on the collection before the adapter refresh, so the adapter reads rows
		// already filtered.
		users.setSearchTerm(searchTerm);
		adapter.refresh(binding.recyclerView);
		defaultUI();
		updateBlankState();
	}

	public final boolean shouldIgnoreEvent(String type) {
		return users == null || type.contains(":updateCollection");
	}

	// The blank state is only shown for a non-empty search that returned no users
	public final void updateBlankState() {
		// While the request cache is not ready, the blank state stays hidden so no empty screen
		// shows before the first data arrives.
		if (binding.blankStateLayout.blankStateView == null || adapter == null || !RunRunitApplication.getInstance().getRequestCache().isReady()) {
			if (binding.blankStateLayout.blankStateView != null) {
				binding.blankStateLayout.blankStateView.hideBlankState();
			}
			return;
		}
		if (Utils.isEmptyOrNull(searchTerm)) {
			binding.blankStateLayout.blankStateView.hideBlankState();
			return;
		}
		else if (users.isLoaded() && users.size() == 0 && adapter.getCount() == 0) {
			binding.blankStateLayout.blankStateView.showBlankState();
		}
		else {
			binding.blankStateLayout.blankStateView.hideBlankState();
		}
	}
}
