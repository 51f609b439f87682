/*
 * Lists teams so the user can pick one, filtered by a search field, and goes back once a team is
 * tapped. initVariables reads the "selectedTeam" and "type" arguments and chooses the query,
 * builds the adapter and sets the back or close icon. It needs both binding and activityName,
 * which onCreateView fills from the host activity. Search text flows through onSearchChanged into
 * reloadTeams, which re-filters teamList by name and refreshes the adapter. updateEmptyState then
 * shows the blank state when the loaded list is empty and no request is running.
 */
package app.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.RunRunitApplication;
import com.brivinia.runrunit.model.Team;
import com.brivinia.runrunit.model.realm.RealmTask;
import com.brivinia.runrunit.model.realm.RealmTeam;
import com.brivinia.runrunit.utils.Session;
import com.brivinia.runrunit.utils.Utils;
import com.brivinia.runrunit.views.activities.WorkedTimeCreateActivity;

import app.JobEvent;
import app.TypedPayload;
import app.collections.TeamQuery;
import app.task.ui.TeamAdapter;
import app.ui.adapters.CollectionAdapter;
import app.ui.binding.FragmentTaskTeamWizardBinding;

import io.realm.Sort;

public class TeamPickerFragment extends SlidingPanelFragment {
	
	public FragmentTaskTeamWizardBinding binding;
	
	public TeamQuery teamList;
	public Team team;
	public CollectionAdapter<RealmTeam> teamAdapter;
	public String type;
	public String searchTerm;

	public String activityName;
	
	private boolean onSearchChanged(final String newText) {
		searchTerm = newText;

		if (binding.blankState.blankStateView != null) {
			// The blank state is told that an empty result comes from a search term.
			binding.blankState.blankStateView.setParam("search_term");
		}
		reloadTeams();
		updateEmptyState();

		return false;
	}
	
	@Override
	public void initVariables() {
		// This line uses the binding, so initVariables must run after onCreateView has inflated
		// it.
		binding.searchContainer.searchView.setDefaultHintRes(R.string.team);
		searchTerm = "";
		final Bundle arguments = getArguments();
		if (arguments != null) {
			team = arguments.getParcelable("selectedTeam");
			type = arguments.getString("type");
		}
		
		if (Utils.isEmptyOrNull(type)) {
			// A missing or empty type is treated as "task".
			type = "task";
		}
		
		final var user = Session.getInstance().getUserNewInstance();
		final String userUuid = user.getId();
		
		// Only the "createUser" type combined with a master or manager role uses the createActive
		// query; every other case falls through to the user's own teams below.
		if (type.equals("createUser") && (user.isMaster() || user.isManager())) {
			teamList = TeamQuery.createActive(
				new String[] {"name"},
				new Sort[] {Sort.ASCENDING},
				true
			);
		}
		
		if (teamList == null) {
			teamList = TeamQuery.forUser(
				userUuid,
				new String[] {"name"},
				new Sort[] {Sort.ASCENDING},
				true
			);
		}
		
		teamList.refresh();

		// Verifica se houve inicializacao pela activity de criacao de apontamentos
        // para ajustar o icone de back/close
		if (activityName.equals(WorkedTimeCreateActivity.class.getSimpleName())) {
			binding.imgClose.setVisibility(View.GONE);
			binding.imgBack.setVisibility(View.VISIBLE);
		} else {
			binding.imgClose.setVisibility(View.VISIBLE);
		}

		// The adapter wraps teamList, so filtering the query with applyWhere changes which rows
		// appear after refresh.
		teamAdapter = new CollectionAdapter<>(
			teamList,
			new TeamAdapter(
				ctx,
				CollectionAdapter.ViewType.TEAM
			));
		binding.recyclerView.setAdapter(teamAdapter);
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ctx);
		binding.recyclerView.setLayoutManager(linearLayoutManager);
	}
	
	public final void goToNextStep() {
		setData();
		if (getActivity() != null) {
			getActivity().onBackPressed();
		}
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		binding = FragmentTaskTeamWizardBinding.inflate(inflater, container, false);
		super.onCreateView(view = binding.getRoot());
		
		listenTo(
			RealmTask.class,
			RealmTeam.class
		);

		// The host activity's simple name is stored here so that initVariables can choose between
		// the back and close icons.
		activityName = getActivity().getClass().getSimpleName();

		return view;
	}
	
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		binding = null;
	}
	
	@SuppressWarnings("unused")
	public void onEventMainThread(final TypedPayload payload) {
		switch (payload.getType()) {
			case "teamClick": {
				if (team == null) {
					// The first pick wraps the tapped row in a new Team, and later picks reuse the
					// same Team object with the new model.
					team = new Team(teamAdapter.getItem(payload.getCount()));
				} else {
					team.setModel(teamAdapter.getItem(payload.getCount()));
				}
				goToNextStep();
			}
			default:
				break;
		}
	}
	
	@Override
	public void onPause() {
		super.onPause();
		// The listener is attached in onResume and the list is refreshed on the main thread when
		// the fragment pauses.
		teamList.refreshOnMainThread();

		hideKeyboard();
	}
	
	@Override
	public void onResume() {
		super.onResume();
		teamList.attachListener();
		binding.searchContainer.searchView.expandSearch();
		reloadTeams();
	}
	
	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		setupUI();
	}
	
	@Override
	public void setData() {
	}

	public final void updateEmptyState() {
		if (binding.blankState.blankStateView == null ||
				!teamList.isLoaded()) {
			return;
		}

		// An empty list shows the blank state only when the request cache is idle; while requests
		// are still pending it stays hidden.
		if (teamList.size() == 0 && RunRunitApplication.getInstance()
				.getRequestCache()
				.isIdle()) {
			binding.blankState.blankStateView.showBlankState();
		} else {
			binding.blankState.blankStateView.hideBlankState();
		}
	}

	public final void reloadTeams() {
		// The name field is filtered with the current searchTerm and the "end" option; the empty
		// string set in initVariables is passed on unchanged.
		teamList.applyWhere(
				new String[]{"name"},
				new Object[]{searchTerm},
				new String[]{"end"}
		);
		teamAdapter.refresh(binding.recyclerView);
	}
	
	@Override
	public void setUIEvents() {
		binding.searchContainer.searchView.setQueryListener(this::onSearchChanged);

		binding.imgBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The back and close buttons both leave through the activity's back handling, with
				// no team chosen.
				getActivity().onBackPressed();
			}
		});
		binding.imgClose.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				getActivity().onBackPressed();
			}
		});
	}
	
	@Override
	public void updateUI() {
		teamAdapter.refresh(binding.recyclerView);
	}
	
	@Override
	public void successUI(JobEvent job) {
	
	}
	
	@Override
	public void errorUI(JobEvent job) {
	
	}
}
