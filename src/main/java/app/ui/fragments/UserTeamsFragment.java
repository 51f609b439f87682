/*
 * Lists the teams of one user with pull-to-refresh, opens team details, removes the user from a
 * team after confirmation, and adds them to a team picked in a search screen. initVariables reads
 * the user and user id from the fragment arguments and builds a name-sorted TeamQuery for that id,
 * reusing it when the view is rebuilt. onResume fetches from the server once and reattaches the
 * query listener each time. Job results run the query again and update the blank state, and bus
 * events either reload the list on a query update or dispatch taps and menu actions.
 */
package app.ui.fragments;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.RunRunitApplication;
import com.brivinia.runrunit.model.Team;
import com.brivinia.runrunit.model.User;
import com.brivinia.runrunit.model.realm.RealmTeam;
import com.brivinia.runrunit.utils.ResultCodes;
import com.brivinia.runrunit.utils.Utils;
import com.brivinia.runrunit.views.activities.SearchTeamsActivity;
import com.brivinia.runrunit.views.activities.TeamDetailActivity;

import app.TypedPayload;
import app.JobEvent;
import app.collections.TeamQuery;
import app.ui.binding.FragmentUserTeamBinding;
import app.ui.adapters.TeamsAdapter;

import de.greenrobot.event.EventBus;

import io.realm.Sort;

public class UserTeamsFragment extends BaseRealmFragment implements SwipeRefreshLayout.OnRefreshListener {

	public FragmentUserTeamBinding binding;

	/**
	 * Kept across view recreation; initVariables builds it once and later only runs it again.
	 */
	public TeamQuery teams;

	public TeamsAdapter adapter;

	/**
	 * Read from the "user_id" argument and used both to select teams and to add or remove
	 * membership.
	 */
	public String userId;

	public User user;

	// Fetches from the server only on the first resume
	public boolean hasLoaded;

	@Override
	public void defaultUI() {
		if (binding == null) {
			return;
		}
		// Only ever hides the blank state, when rows exist or the cache is not ready; showing it
		// is left to updateEmptyState.
		if (adapter.getCount() != 0 || !RunRunitApplication.getInstance().getRequestCache().isReady()) {
			binding.blankState.blankStateView.hideBlankState();
		}
	}

	@Override
	public void errorUI(JobEvent param) {
		if ((binding != null) && (binding.refreshLayout.isRefreshing())) {
			binding.refreshLayout.setRefreshing(false);
		}
		// After a failed job the local query runs again so the list shows whatever teams are
		// stored.
		teams.reexecuteQuery();
		updateEmptyState();
	}

	@Override
	public void initVariables() {
		binding.refreshLayout.setColorSchemeResources(R.color.medium_grey, R.color.water, R.color.dark_water);
		binding.blankState.blankStateView.refresh("userTeam", binding.container);
		// Hidden at first so no empty screen flashes before the first load.
		binding.blankState.blankStateView.hideBlankState();
		if (getArguments() != null) {
			user = getArguments().getParcelable("user");
			userId = getArguments().getString("user_id");
		}

		if (teams == null) {
			teams = TeamQuery.forUser(userId, new String[]{"name"}, new Sort[]{Sort.ASCENDING}, false);
			teams.setFlag(true);
		}
		else {
			teams.reexecuteQuery();
		}

		adapter = new TeamsAdapter(teams);
		Utils.getInstance().setList(binding.recyclerView, adapter, ctx);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Makes sure this fragment is on the default EventBus before handling the result, so later
		// events reach onEventMainThread.
		if (!EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().register(this);
		}
		if (resultCode == Activity.RESULT_OK) {
			// The picked team comes back as the "team" extra; membership is added only when
			// missing, so picking a team the user already belongs to changes nothing.
			if (requestCode == ResultCodes.USER_ADD_TEAM) {
				Team team = data.getParcelableExtra("team");
				if (!team.hasMember(userId)) {
					team.addMember(userId);
				}
			}
			else if (requestCode == ResultCodes.DETAIL_TEAM_REQUEST) {
				// A successful return from team detail triggers a server refresh, since the team
				// may have changed there.
				onRefresh();
			}
		}
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		binding = FragmentUserTeamBinding.inflate(inflater, container, false);
		super.onCreateView(binding.getRoot());
		listenTo(RealmTeam.class);
		return view;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		binding = null;
	}

	public void onEventMainThread(TypedPayload event) {
		String type = event.getType();

		// Events that arrive before the query exists are ignored.
		if (teams == null) {
			return;
		}

		// Update notices are named by the runtime class of the query plus ":updateCollection", so
		// a TeamQuery matches "TeamQuery:updateCollection".
		if (type.equals(teams.getClass().getSimpleName() + ":updateCollection")) {
			updateUI();
			return;
		}

		switch (type) {
			// A context menu item and a plain tap both open team detail; getCount is the adapter
			// position of the row.
			case "context" + R.id.menu_action_see_team:
			case "teamClick": {
				Team team = new Team(adapter.getItem(event.getCount()));
				Intent intent = new Intent(ctx, TeamDetailActivity.class);
				intent.putExtra("team_id", team.getId());
				startActivityForResult(intent, ResultCodes.DETAIL_TEAM_REQUEST);
				break;
			}
			case "context" + R.id.menu_action_remove: {
				Team team = new Team(adapter.getItem(event.getCount()));
				// The team's master user cannot be removed, so a message shows and no dialog
				// opens.
				if (userId.equals(team.getMasterUserId())) {
					showMessage(ctx.getString(R.string.info_user_cant_be_removed));
					return;
				}

				String name = user.getName();
				String msg = getString(R.string.confirm_removeUserTeam_title);
				// The title resource is a format string filled with the user's name.
				String title = String.format(msg, name);

				AlertDialog.Builder builder = new AlertDialog.Builder(ctx, R.style.RRDialogErrorStyle);
				builder.setTitle(title);
				builder.setMessage(R.string.confirm_removeUserTeam_body);
				builder.setPositiveButton(R.string.action_remove, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// The team picked when the dialog opened, whatever the list shows now.
						team.removeMember(userId);
					}
				});
				// Cancel does nothing beyond the dialog's own dismissal.
				builder.setNegativeButton(R.string.action_cancel, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
					}
				});

				builder.show();
				break;
			}
			case "addTeamClick": {
				Intent intent = new Intent(ctx, SearchTeamsActivity.class);
				intent.putExtra("label", ctx.getString(R.string.add_team));
				// The extras give the search screen its label and origin; the chosen team comes
				// back to onActivityResult under USER_ADD_TEAM.
				intent.putExtra("analytics_helper", "team_add");
				intent.putExtra("from", "user_teams");
				startActivityForResult(intent, ResultCodes.USER_ADD_TEAM);
				break;
			}
		}

	}

	@Override
	public void onPause() {
		super.onPause();
		teams.refreshOnMainThread();
	}

	@Override
	public void onRefresh() {
		teams.refresh();
	}

	@Override
	public void onResume() {
		super.onResume();
		// hasLoaded lives on the fragment, so rebuilding the view does not fetch again, while the
		// listener is reattached on every resume.
		if (!hasLoaded) {
			hasLoaded = true;
			teams.refresh();
		}
		teams.attachListener();
	}

	@Override
	public void setData() {
	}

	@Override
	public void setError(String error) {
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		setupUI();
	}

	public final void updateEmptyState() {
		if (binding == null) {
			return;
		}
		if (teams.isLoaded()) {
			// The blank state shows only for a loaded query with zero teams and a ready request
			// cache; an unloaded query leaves it as it is.
			if (teams.size() == 0 && RunRunitApplication.getInstance().getRequestCache().isReady()) {
				binding.blankState.blankStateView.showBlankState();
			}
			else {
				binding.blankState.blankStateView.hideBlankState();
			}
		}
	}

	@Override
	public void setUIEvents() {
		binding.refreshLayout.setOnRefreshListener(this);

		binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
				super.onScrollStateChanged(recyclerView, newState);
				if (binding != null) {
					// Swipe refresh is allowed only while the list is idle, so a scroll in
					// progress cannot start a refresh.
					binding.refreshLayout.setEnabled(newState == RecyclerView.SCROLL_STATE_IDLE);
				}
			}
		});
	}

	@Override
	public void successUI(JobEvent param) {
		// The spinner is stopped only while realm is set; the query runs again either way.
		if (realm != null) {
			if (binding != null && binding.refreshLayout.isRefreshing()) {
				binding.refreshLayout.setRefreshing(false);
			}
		}

		teams.reexecuteQuery();
		updateEmptyState();
	}

	@Override
	public void updateUI() {
		// Any update ends the spinner, whether or not the device is online.
		if (binding != null && binding.refreshLayout.isRefreshing()) {
			binding.refreshLayout.setRefreshing(false);
		}
		// Returns before reloading when the user object reports itself invalid, leaving the list
		// as it was.
		if (!user.isValid()) {
			return;
		}
		adapter.reload();

		updateEmptyState();
	}

}
