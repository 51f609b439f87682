/*
 * Lists Monday metrics for every team from a TeamMondayMetricsCollection, through a
 * MondayMetricsAdapter that also holds a TeamMondayMetricsSummary. initVariables builds or
 * re-queries the collection, gets a valid summary and attaches the adapter. Job successes and
 * errors re-run the query. The collection's update payload reloads the list, and other payload
 * types close the screen, show help, open a message screen or navigate to a team's details.
 * onResume attaches the collection listener and refreshes, and onPause refreshes it again.
 */
package com.brivinia.runrunit.views.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.collections.TeamMondayMetricsCollection;
import com.brivinia.runrunit.model.TeamMondayMetricsSummary;
import com.brivinia.runrunit.model.realm.RealmTeamMondayMetrics;
import com.brivinia.runrunit.model.realm.RealmTeamMondayMetricsSummary;
import com.brivinia.runrunit.model.realm.RealmUserTeamMondayMetrics;
import com.brivinia.runrunit.utils.ResultCodes;
import com.brivinia.runrunit.views.activities.MondayMetricsMessageActivity;
import com.brivinia.runrunit.views.activities.UserCreateActivity;

import app.JobEvent;
import app.TypedPayload;
import app.ui.binding.MondayMetricsAdminBinding;
import app.ui.adapters.MondayMetricsAdapter;
import app.dialogs.HelpDialog;
import app.ui.fragments.BaseRealmFragment;

import io.realm.Sort;

/**
 * Displays the Monday metrics of all teams.
 */
public class MondayMetricsAdminFragment extends BaseRealmFragment {

  public MondayMetricsAdminBinding binding;
  public TeamMondayMetricsCollection collection;
  public MondayMetricsAdapter adapter;
  public TeamMondayMetricsSummary summary;

  private void openCreateUser(View view) {
    Intent intent = new Intent(getActivity(), UserCreateActivity.class);
    startActivityForResult(intent, ResultCodes.QUICKCREATE_USER);
  }


  @Override
  public void errorUI(JobEvent error) {
    // Success and error both re-run the query, so the list matches local data whatever the job's
    // outcome.
    collection.reexecuteQuery();
  }


  @Override
  public void initVariables() {
    initCollection();

    summary = new TeamMondayMetricsSummary();

    // A summary that is not valid is replaced by the one TeamMondayMetricsSummary.create returns.
    if (!summary.isValid()) summary = TeamMondayMetricsSummary.create();

    adapter = new MondayMetricsAdapter(summary, collection);

    binding.recyclerView.setAdapter(adapter);
    binding.recyclerView.setLayoutManager(new LinearLayoutManager(ctx));
  }

  public final void popBack() {
    if (getView() != null) Navigation.findNavController(getView()).popBackStack();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);
    binding = MondayMetricsAdminBinding.inflate(inflater, container, false);
    view = binding.getRoot();
    super.onCreateView(view);
    listenTo(RealmUserTeamMondayMetrics.class, RealmTeamMondayMetrics.class, RealmTeamMondayMetricsSummary.class);
    return view;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    binding = null;
  }

  public void onEventMainThread(TypedPayload lock) {
    String type = lock.getType();

    // Payloads that arrive before the collection exists are ignored.
    if (collection == null) return;

    if (type.equals(collection.getClass().getSimpleName() + ":updateCollection")) {
      updateUI();
    } else {
      // Unknown payload types fall through the switch and do nothing.
      switch (type) {
        case "closeActivity":
          popBack();
          break;
        case "btnHelp":
          showHelp();
          break;
        case "btnPlay":
          openMessage(lock);
          break;
        case "teamMondayMetricsClick":
          openTeamDetails(lock);
          break;
      }
    }
  }

  @Override
  public void onPause() {
    super.onPause();
    // onPause and onResume use the collection without a null check, so initCollection must have
    // run before them.
    collection.refreshOnMainThread();
  }

  @Override
  public void onResume() {
    super.onResume();
    toggleAppBarVisibility(false);
    toggleBottomNavigationVisibility(false);
    // The listener is attached before the refresh, so the refresh's result can reach this screen.
    collection.attachListener();
    collection.refresh();

  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    setupUI();
  }

  public void initCollection() {
    // An existing collection is kept and re-queried, not replaced, so the adapter built on it
    // keeps working.
    if (collection != null) {
      collection.reexecuteQuery();
    } else {
      String[] fields = new String[]{"percent", "percent_in_team", "team_name"};
      // Teams sort by percent descending, ties by percent_in_team descending, then by team_name A
      // to Z. For example, two teams at 80 percent with equal in-team values are listed
      // alphabetically.
      Sort[] orders = new Sort[]{Sort.DESCENDING, Sort.DESCENDING, Sort.ASCENDING};
      collection = TeamMondayMetricsCollection.withQuery(fields, orders, true);
    }
  }


  public final void showHelp() {
    new HelpDialog(ctx).show();
  }

  @Override
  public void setData() {
  }

  @Override
  public void setUIEvents() {
    binding.btnAddUser.setOnClickListener(this::openCreateUser);
  }

  @Override
  public void successUI(JobEvent success) {
    collection.reexecuteQuery();
  }

  public final void openMessage(TypedPayload event) {
    if (getActivity() != null) {
      Intent intent = new Intent(getActivity(), MondayMetricsMessageActivity.class);
      // The event count is used as the adapter position of the tapped team. The header's play
      // (position 0) names no team, so that message goes to the whole company.
      if (adapter.getItem(event.getCount()) != null) intent.putExtra("team_uuid", adapter.getItem(event.getCount()).getUuid());
      getActivity().startActivity(intent);
      getActivity().overridePendingTransition(R.anim.slide_in_up, R.anim.no_change);
    }
  }

  public final void openTeamDetails(TypedPayload event) {
    if (getActivity() != null && getView() != null) {
      // The payload count is used as the adapter position. Rows without an item or without a uuid,
      // such as a header, do not navigate.
      RealmTeamMondayMetrics item = adapter.getItem(event.getCount());
      if (item == null) return;
      if (TextUtils.isEmpty(item.getUuid())) return;

      Bundle bundle = new Bundle();
      bundle.putString("team_uuid", item.getUuid());

      Navigation.findNavController(getActivity(), getView().getId())
        .navigate(R.id.action_mondayMetricsAdminFragment_to_MondayMetricsUserTeamFragment, bundle);
    }
  }

  @Override
  public void updateUI() {
    adapter.reload();
    // The add-user button shows only when the summary is updated and there are no teams. An
    // updated summary with zero teams shows it; a summary not yet updated hides it.
    binding.btnAddUser.setVisibility((summary.isUpdated() && !summary.hasTeams()) ? View.VISIBLE : View.GONE);
  }
}
