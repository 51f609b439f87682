/*
 * Shows a team's members and handles team actions for the team whose id comes in the "team_id"
 * extra. The list is driven by a TeamMemberList presenter and a TeamMemberAdapter, which
 * refreshMembers rebuilds together. Job results for RealmTeam refresh the list, and a deletion or
 * a not-found error closes the screen. Menu and list actions arrive as TypedPayload events whose
 * type string picks the action. Changes are saved locally and then sent with put. Leaving through
 * back or the back icon always returns RESULT_OK.
 */
package com.brivinia.runrunit.views.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.RunRunitApplication;
import com.brivinia.runrunit.model.Team;
import com.brivinia.runrunit.model.User;
import com.brivinia.runrunit.model.helper.JobState;
import com.brivinia.runrunit.model.realm.RealmTeam;
import com.brivinia.runrunit.model.realm.RealmUser;
import com.brivinia.runrunit.model.realm.RealmUserSummary;
import com.brivinia.runrunit.utils.FontManager;
import com.brivinia.runrunit.utils.ResultCodes;
import com.brivinia.runrunit.utils.Utils;

import app.JobEvent;
import app.TypedPayload;
import app.notification.redirect.UserActions;
import app.ui.binding.ActivityTeamDetailBinding;
import app.collections.TeamMemberList;
import app.activity.base.BaseEventActivity;
import app.ui.adapters.TeamMemberAdapter;
import app.dialogs.DeleteTeamDialog;
import app.dialogs.RemoveMemberDialog;
import app.ui.menu.ItemPopupMenu;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Objects;

public class TeamDetailActivity extends BaseEventActivity implements SwipeRefreshLayout.OnRefreshListener {

	public ActivityTeamDetailBinding binding;

	/**
	 * Recreated by refreshMembers along with membersAdapter, so both always wrap the same
	 * presenter. onResume, onPause and updateUI use it.
	 */
	public TeamMemberList teamPresenter;

	public TeamMemberAdapter membersAdapter;

	public Team team;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		binding = ActivityTeamDetailBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());

		FontManager.getInstance().initialize(this, R.xml.fonts);
		listenTo(RealmTeam.class, RealmUser.class, RealmUserSummary.class);
		setupUI();
	}

	@Override
	public void initVariables() {
		binding.listContainer.refreshLayout.setColorSchemeResources(R.color.medium_grey, R.color.water, R.color.dark_water);
		binding.imgEdit.setImageDrawable(Utils.transformDrawableColor(ctx, R.drawable.ic_settings, R.color.icon_menu));
		binding.txtTitle.setText(R.string.team);

		Bundle extras = getIntent().getExtras();

		if (extras != null && extras.containsKey("team_id")) {
			// Without the extra, team stays null. setUIEvents then hides the edit icon, and
			// onRefresh only reloads local items.
			team = new Team(extras.getLong("team_id"));
		}

		refreshMembers();
	}

	@Override
	public void setUIEvents() {
		binding.listContainer.refreshLayout.setOnRefreshListener(this);

		binding.imgBack.setOnClickListener(this::onBackClicked);

		binding.listContainer.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
				// Only scrolling down (dy > 0) dismisses the keyboard.
				if (dy > 0) {
					hideKeyboard();
				}
			}
		});

		if (team == null || !team.isValid()) {
			binding.imgEdit.setVisibility(View.INVISIBLE);
		}

		binding.imgEdit.setOnClickListener(this::showTeamMenu);
	}

	@Override
	public void setData() {
	}

	@Override
	public void successUI(JobEvent event) {
		// Jobs for other model classes are ignored, even though this screen also listens to user
		// classes.
		if (!Objects.equals(event.getModelClass(), RealmTeam.class.getSimpleName())) {
			return;
		}

		refreshMembers();

		// A successful delete ends the screen with RESULT_OK after the list is rebuilt.
		if (Objects.equals(event.getState(), JobState.DELETED)) {
			setResult(RESULT_OK, new Intent());
			finish();
			return;
		}

		if (binding != null && binding.listContainer.refreshLayout.isRefreshing()) {
			binding.listContainer.refreshLayout.setRefreshing(false);
		}
	}

	@Override
	public void errorUI(JobEvent event) {
		if (!Objects.equals(event.getModelClass(), RealmTeam.class.getSimpleName())) {
			return;
		}

		if (binding != null && binding.listContainer.refreshLayout.isRefreshing()) {
			binding.listContainer.refreshLayout.setRefreshing(false);
		}

		// The screen stays open unless the error is a 404 or the team is no longer valid. For
		// example, a 500 on a valid team only stops the spinner.
		if (event.getCode() != 404 && team.isValid()) {
			return;
		}

		hideKeyboard();
		showMessage(R.string.team_not_found);
		finish();
	}

	@Override
	public void updateUI() {
		// When offline, no network job will stop the spinner, so it is stopped here; the local
		// items are reloaded either way.
		if (!RunRunitApplication.getInstance().isNetworkAvailable() && binding != null && binding.listContainer.refreshLayout.isRefreshing()) {
			binding.listContainer.refreshLayout.setRefreshing(false);
		}

		teamPresenter.refreshItems();
		membersAdapter.reload();
	}

	private void onBackClicked(View view) {
		finishWithResult();
	}

	public void finishWithResult() {
		Intent intent = new Intent();
		setResult(RESULT_OK, intent);
		finish();
	}

	private void showTeamMenu(View view) {
		new ItemPopupMenu(ctx, binding.imgEdit, R.menu.menu_team_detail, 0).show();
	}

	public final void refreshMembers() {
		// Builds a new presenter and adapter on each call and installs the adapter on the recycler
		// view.
		teamPresenter = TeamMemberList.create(team);
		membersAdapter = new TeamMemberAdapter(team, teamPresenter);
		Utils.getInstance().setList(binding.listContainer.recyclerView, membersAdapter, ctx);
	}

	@Override
	public void onRefresh() {
		// Resets the adapter's task state before any reload.
		membersAdapter.resetTasks();

		// With no team or no network, only the local items are re-read and the spinner stops here.
		// Otherwise refresh starts a fetch, and the spinner is stopped later by successUI, errorUI
		// or updateUI.
		if (team == null || !RunRunitApplication.getInstance().isNetworkAvailable()) {
			teamPresenter.refreshItems();

			if (binding != null && binding.listContainer.refreshLayout.isRefreshing()) {
				binding.listContainer.refreshLayout.setRefreshing(false);
			}

			return;
		}

		teamPresenter.refresh();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Registers this activity on the default EventBus again, if needed, before handling the
		// returned data.
		if (!EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().register(this);
		}

		if (resultCode != RESULT_OK) {
			return;
		}

		String field = data.getStringExtra("field");

		if (requestCode == ResultCodes.TEAM_EDIT_NAME) {
			team.setName(field);
			team.save();
		} else if (requestCode == ResultCodes.TEAM_ADD_MEMBER) {
			User user = data.getParcelableExtra("user");

			// A user who is already listed is not added again.
			if (!teamPresenter.containsItem(user.getModel())) {
				team.addMember(user.getId());
			}
		}

		// Runs after any OK result, including request codes other than the two handled above.
		team.put();
		updateUI();
	}

	public void onEventMainThread(TypedPayload event) {
		ArrayList<String> rules = new ArrayList<>();
		// The presenter reports updates as its own class simple name plus ":updateCollection", so
		// the check follows the presenter class.
		String className = teamPresenter.getClass().getSimpleName();

		if (event.getType().equals(className + ":updateCollection")) {
			updateUI();
			return;
		}

		switch (event.getType()) {
		case "membersClick":
		// Context-menu events are "context" followed by the menu item id. For these,
		// event.getCount() is the adapter position of the member.
		case "context" + R.id.menu_action_see_tasks:
			try {
				RealmUser user = membersAdapter.getItem(event.getCount());

				if (user != null && !Utils.isEmptyOrNull(user.getId())) {
					Utils.getInstance().userTaskList(new User(user), ctx, event.getIndex());
				}

			} catch (Exception exception) {
				// A failing lookup or navigation is logged under "membersClick" and does not stop
				// event handling.
				Utils.logException(getClass().getSimpleName() + ":" + "membersClick", exception);
			}

			break;
		case "editTeamName":
			Intent intentName = new Intent(ctx, EditActivity.class);

			// EditActivity receives an "empty" rule, the team-name hint and the current name; the
			// result returns as TEAM_EDIT_NAME.
			rules.add("empty");

			String hint = ctx.getString(R.string.team_name);
			String value = team.getName();

			intentName.putStringArrayListExtra("rules", rules);
			intentName.putExtra("hint", hint);
			intentName.putExtra("current", value);

			startActivityForResult(intentName, ResultCodes.TEAM_EDIT_NAME);
			break;
		case "addMember":
			Intent intentAddMember = new Intent(ctx, UserActivity.class);
			intentAddMember.putExtra("team_id", team.getId());
			startActivityForResult(intentAddMember, ResultCodes.TEAM_ADD_MEMBER);
			break;
		case "context" + R.id.menu_action_delete_team:
			new DeleteTeamDialog(team, ctx).show();
			break;
		case "context" + R.id.menu_action_remove:
			User userRemove = new User(membersAdapter.getItem(event.getCount()));
			new RemoveMemberDialog(team, userRemove, ctx).show();
			break;
		case "context" + R.id.menu_action_rr_rating:
			showMemberDialog(event.getCount());
			break;
		case "context" + R.id.menu_action_see_profile:
			Intent memberDetail = new Intent(ctx, UserDetailActivity.class);
			memberDetail.putExtra("user_uuid", membersAdapter.getItem(event.getCount()).getUuid());
			startActivity(memberDetail);
			break;
		case "context" + R.id.menu_action_transform_leader:
			// The leader changes only when the picked member is not already master. The change is
			// saved locally first and then sent with put.
			if (!team.getMasterUserId().equals(membersAdapter.getItem(event.getCount()).getId())) {
				team.setMasterUserId(membersAdapter.getItem(event.getCount()).getId());
				team.save();
				team.put();
			}

			break;
		}
	}

	public final void showMemberDialog(int position) {
		User user = new User(membersAdapter.getItem(position));
		new UserActions(this, user).openRating();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Attaches the presenter's listener and re-reads items each time the screen returns.
		teamPresenter.attachListener();
		teamPresenter.refreshItems();
	}

	@Override
	public void onPause() {
		super.onPause();
		// Triggers a main-thread refresh on the presenter when the screen pauses.
		teamPresenter.refreshOnMainThread();
	}

	@Override
	public void onBackPressed() {
		finishWithResult();
	}
}
