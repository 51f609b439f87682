/*
 * Shows the teams as a pull-to-refresh list whose rows come from a TeamQuery collection, and lets
 * the user search them from the parent fragment's title bar. initVariables picks the query by the
 * session user's role and connects it to a CollectionAdapter. The lifecycle methods then reattach,
 * reload or refresh that collection, and search text goes through SearchUtils into the
 * collection's search term before the adapter redraws. Click events from the event bus either open
 * the team detail screen or, when the list type is "searchTeams", set the picked team as the
 * activity's result and finish it.
 */
package app.ui.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.RunRunitApplication;
import com.brivinia.runrunit.model.Team;
import com.brivinia.runrunit.model.User;
import com.brivinia.runrunit.model.realm.RealmTeam;
import com.brivinia.runrunit.utils.ResultCodes;
import com.brivinia.runrunit.utils.SearchUtils;
import com.brivinia.runrunit.utils.Session;
import com.brivinia.runrunit.utils.Utils;
import com.brivinia.runrunit.views.activities.TeamDetailActivity;
import com.brivinia.runrunit.views.fragments.TeamsFragment;
import com.brivinia.runrunit.views.widgets.RunrunitSearchTitle;

import app.JobEvent;
import app.TypedPayload;
import app.collections.TeamQuery;
import app.ui.binding.FragmentTeamListBinding;
import app.task.ui.TeamAdapter;
import app.ui.adapters.CollectionAdapter;
import app.ui.search.SearchCallbacks;

import de.greenrobot.event.EventBus;

import io.realm.Sort;

public class TeamListFragment extends BaseRealmFragment implements SwipeRefreshLayout.OnRefreshListener {

//#####################################################################################################################
//
//		FIELDS
//
//#####################################################################################################################

	//# Views Bindings
	public FragmentTeamListBinding binding;

	/**
	 * Looked up in the parent TeamsFragment's view during initVariables; they stay null when there
	 * is no parent or its view is not yet created.
	 */
	public RunrunitSearchTitle searchTitle;
	public ImageView searchButton, backButton;

	// # CollectionContainer
	public CollectionAdapter<RealmTeam> adapter;
	/**
	 * Built only when the session user is valid and has an id; otherwise it stays null, and the
	 * methods that use it check for null first.
	 */
	public TeamQuery collection;

	/**
	 * Seeded from the shared SearchUtils term, so a new instance starts with the last search; each
	 * query text change replaces it.
	 */
	public String searchTerm;
	/**
	 * Comes from the "type" argument and defaults to "teams"; "searchTeams" switches the list to
	 * pick mode and skips the header and footer.
	 */
	public String listType;

	/**
	 * Default constructor.
	 */
	public TeamListFragment() {

	}

//#####################################################################################################################
//
//		INITS
//
//#####################################################################################################################

	@Override
	public void initVariables() {
		TeamsFragment parent = (TeamsFragment) getParentFragment();
		if (parent != null && parent.getView() != null) {
			searchTitle = parent.getView().findViewById(R.id.txt_title);
			searchButton = parent.getView().findViewById(R.id.img_search);
			backButton = parent.getView().findViewById(R.id.img_back);
		}
		binding.refreshLayout.setColorSchemeResources(R.color.medium_grey, R.color.water, R.color.dark_water);
		binding.blankStateLayout.blankStateView.refresh("team", null);

		searchTerm = SearchUtils.getInstance().getTerm();

		Bundle bundle = getArguments();

		if (bundle != null) {
			if (bundle.containsKey("type")) {
				listType = bundle.getString("type");
			}
		}
		if (Utils.isEmptyOrNull(listType)) {
			listType = "teams";
		}

		User user = Session.getInstance().getUserNewInstance();

		if (user.isValid() && !Utils.isEmptyOrNull(user.getId())) {

			// Masters and managers get the active-teams query; everyone else gets a query built
			// from their own id. Both sort by name ascending.
			if(user.isMaster() || user.isManager()) {
				collection = TeamQuery.createActive(new String[]{"name"}, new Sort[]{Sort.ASCENDING}, true);
			}

			if(collection == null) {
				collection = TeamQuery.forUser(user.getId(), new String[]{"name"}, new Sort[]{Sort.ASCENDING}, true);
			}

			// The collection is refreshed and named before the adapter wraps it.
			collection.refresh();
			collection.setCollectionName(listType);
			adapter = new CollectionAdapter<RealmTeam>(collection, binding.recyclerView, blankStateView,
					new TeamAdapter(ctx, CollectionAdapter.ViewType.TEAM));
			// Header and footer are set only outside search mode, so the footer flag passed here
			// is always true.
			if(!listType.equals("searchTeams")) {
				adapter.setHeaderAndFooter(false, !listType.equals("searchTeams"));
			}

			binding.recyclerView.setAdapter(adapter);
			binding.recyclerView.setLayoutManager(new LinearLayoutManager(ctx));
		}
	}

//#####################################################################################################################
//
//		LIFECYCLE
//
//#####################################################################################################################

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);

		// The binding is inflated between the two super calls; the second one receives the
		// inflated root view.
		binding = FragmentTeamListBinding.inflate(inflater, container, false);
		view = binding.getRoot();
		super.onCreateView(view);

		// # Register for RealmTeam events
		listenTo(RealmTeam.class);
		return view;
	}

	@Override
	public void setData() {

	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// onEventMainThread receives TypedPayload events only while registered, and registering
		// the same subscriber twice makes greenrobot EventBus throw, hence the check.
		if(!EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().register(this);
		}

		if (resultCode == Activity.RESULT_OK) {
			// Request code CREATE_TEAM_REQUEST in search mode passes the picked team to this activity's caller
			// and closes it. A missing team or activity does nothing.
			if (requestCode == ResultCodes.CREATE_TEAM_REQUEST && listType.equals("searchTeams")) {
				hideKeyboard();

				Team team = data.getParcelableExtra("team");
				if (team == null || getActivity() == null) {
					return; }

				Intent intent = new Intent();
				intent.putExtra("team", team);
				getActivity().setResult(Activity.RESULT_OK, intent);
				getActivity().finish();

			} else {
				// Any other successful result, such as a return from the detail screen, reloads
				// the list.
				reloadList();
			}
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		RunRunitApplication.getInstance().getAnalyticsTracker().trackScreenView("Equipes", Utils.getCurrentUserProfile());
		// If the collection already holds data, its listener is only reattached; otherwise
		// reloadList reapplies the search term and redraws.
		if(collection != null && !collection.isEmpty()) {
			collection.attachListener();
		} else {
			reloadList();
		}
		fragmentVisible = true;
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		setupUI();
	}

	@Override
	public void onPause() {
		super.onPause();
		// Skipped when initVariables built no collection.
		if (collection != null) {
			collection.refreshOnMainThread();
		}
		fragmentVisible = false;
	}

	@Override
 	public void onDestroyView() {
		super.onDestroyView();
		// Callbacks can still arrive after the view is gone, so the methods here check binding for
		// null before touching views.
		binding = null;
	}

//#####################################################################################################################
//
//		UI CONFIGURATIONS
//
//#####################################################################################################################
	
	@Override
	public void setUIEvents() {

		if (binding == null) {
			return; }

		binding.refreshLayout.setOnRefreshListener(this);

		binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
				// Only a downward scroll (positive dy) hides the keyboard.
				if(dy > 0) hideKeyboard();
			}
		});

		searchButton.setOnClickListener(this::onSearchClick);

		searchTitle.setListener(new SearchCallbacks() {
			@Override
			public void onSearchExpanded() {
				// Expanding shows the back button in place of the search button. Collapsing brings
				// the search button back but leaves the back button as it is.
				backButton.setVisibility(View.VISIBLE);
				searchButton.setVisibility(View.INVISIBLE);
			}

			@Override
			public void onSearchCollapsed() {
				searchButton.setVisibility(View.VISIBLE);
			}

			@Override
			public boolean onQueryTextChange(String newText) {
				if(binding == null) {
					return false;
				}

				// On each text change the term is stored, shared through SearchUtils, applied by
				// reloadList, and the blank state is then re-evaluated.
				searchTerm = newText;

				SearchUtils.getInstance().setTerm(searchTerm);
				reloadList();
				updateBlankState();

				return false;
			}
		});
	}

//#####################################################################################################################
//
//		UI
//
//#####################################################################################################################

	@Override
	public void successUI(JobEvent event) {

		// Whether the job succeeds or fails, the refresh spinner is stopped and the blank state is
		// updated.
		if (binding != null && binding.refreshLayout.isRefreshing()) {
			binding.refreshLayout.setRefreshing(false);
		}
		updateBlankState();
	}

	@Override
	public void updateUI() {
		// With no network available, the spinner is stopped here.
		if(!RunRunitApplication.getInstance().isNetworkAvailable()) {
			if(binding != null && binding.refreshLayout.isRefreshing()) {
				binding.refreshLayout.setRefreshing(false);
			}
		}

		if (adapter != null && binding != null) {
			adapter.refresh(binding.recyclerView);
		}
		updateBlankState();
	}

	public final void updateBlankState() {
		// Nothing changes until the request cache reports ready, so the blank state can't flash
		// before that.
		if (binding == null || adapter == null || !RunRunitApplication.getInstance().getRequestCache().isReady()) {
			return;
		}

		// Shown only when loading has finished and both the collection and the adapter are empty,
		// e.g. a loaded result with 0 teams. While still loading, the blank state is hidden.
		if (collection.isLoaded() && collection.size() == 0 && adapter.getCount() == 0) {
			binding.blankStateLayout.blankStateView.showBlankState();
		} else {
			binding.blankStateLayout.blankStateView.hideBlankState();
		}
	}

	@Override
	public void errorUI(JobEvent event) {

		if (binding != null && binding.refreshLayout.isRefreshing()) {
			binding.refreshLayout.setRefreshing(false);
		}
		updateBlankState();
	}

//#####################################################################################################################
//
//		METHODS
//
//#####################################################################################################################

	@Override
	public void onRefresh() {
		// Offline, pulling to refresh just redraws from the collection's current data; online, the
		// collection refreshes, and successUI or errorUI later stops the spinner.
		if(!RunRunitApplication.getInstance().isNetworkAvailable()) {
			reloadList();
		} else 	{
			collection.refresh();
		}
	}

	public final void reloadList() {
		if (collection != null && adapter != null) {
			// The search term is set on the collection before the adapter redraws, so the rows
			// match the current filter.
			collection.setSearchTerm(searchTerm);
			adapter.refresh(binding.recyclerView);
		}

		defaultUI();
		updateBlankState();
	}

	public void onEventMainThread(TypedPayload action) {

		String type = action.getType();
		// Events are ignored when there is no collection, and so are those whose type contains
		// ":updateCollection".
		if(collection == null ) {
			return;
		} else if(type.contains(":updateCollection")) {
			return;
		}

		if(action.getType().equals("teamClick")) {
			// The event's count is used as the adapter position of the clicked row, and that
			// RealmTeam is wrapped in a Team.
			Team team = new Team(adapter.getItem(action.getCount()));

			if (!team.isValid()) {
				return; }

			// The detail screen opens unless the list is in search mode with an attached activity.
			// When the detail screen returns OK, onActivityResult reloads the list.
			if (Utils.isEmptyOrNull(listType) || !listType.equals("searchTeams")
					|| getActivity() == null) {

				Intent intent = new Intent(ctx, TeamDetailActivity.class);
				intent.putExtra("team_id", team.getId());

				startActivityForResult(intent, ResultCodes.DETAIL_TEAM_REQUEST);
			} else {
				// In pick mode, the team is returned to the activity's caller instead of opening
				// details.
				Intent intent = new Intent();
				intent.putExtra("team", team);
				getActivity().setResult(Activity.RESULT_OK, intent);
				getActivity().finish();
			}
		} else if (action.getType().equals("usersNoTeamClick")) {
			// The "usersNoTeamClick" event opens the same detail screen, marked with a "noTeam"
			// extra instead of a team id.
			Intent intent = new Intent(ctx, TeamDetailActivity.class);
			intent.putExtra("noTeam", "noTeam");

			startActivityForResult(intent, ResultCodes.DETAIL_TEAM_REQUEST);
		}
	}

	private void onSearchClick(View view) {
		// Toggling runs the SearchCallbacks set in setUIEvents, which swap the search and back
		// buttons.
		searchTitle.toggleSearch();
	}
}
