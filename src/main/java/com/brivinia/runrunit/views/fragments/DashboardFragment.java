/*
 * Shows the dashboard as a RecyclerView of cards, one AdapterDelegate per card type, with
 * DashboardOptionsCollection deciding which cards appear. initVariables creates the shared
 * cardStates map, loads the session user's open task collection and builds the recycler view. The
 * adapter is rebuilt whenever the view is recreated. Every card delegate receives the same
 * cardStates map, and a swipe refresh sets each entry to true before refreshing the adapter. User
 * and team job events, the options collection's update payload and onResume reload the options and
 * refresh the cards.
 */
package com.brivinia.runrunit.views.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.RunRunitApplication;
import com.brivinia.runrunit.collections.DashboardOptionsCollection;
import com.brivinia.runrunit.collections.TaskCollection;
import com.brivinia.runrunit.model.dashboard.DashboardHelper;
import com.brivinia.runrunit.model.dashboard.DashboardOption;
import com.brivinia.runrunit.model.helper.JobState;
import com.brivinia.runrunit.model.helper.TaskCollectionStatus;
import com.brivinia.runrunit.model.helper.TaskCollectionType;
import com.brivinia.runrunit.model.realm.RealmProject;
import com.brivinia.runrunit.model.realm.RealmTask;
import com.brivinia.runrunit.model.realm.RealmTeam;
import com.brivinia.runrunit.model.realm.RealmUser;
import com.brivinia.runrunit.utils.BlankStateView;
import com.brivinia.runrunit.utils.Session;
import com.brivinia.runrunit.utils.Utils;
import com.brivinia.runrunit.viewdelegate.dashboard.mobilecards.DashCardBlogDelegate;
import com.brivinia.runrunit.viewdelegate.dashboard.mobilecards.DashNextDeliveriesDelegate;
import com.brivinia.runrunit.viewdelegate.dashboard.mobilecards.DashNextTaskDelegate;
import com.brivinia.runrunit.viewdelegate.dashboard.mobilecards.DashRRatingDelegate;
import com.brivinia.runrunit.viewdelegate.dashboard.mobilecards.DashTasksOfDayDelegate;
import com.brivinia.runrunit.viewdelegate.dashboard.mobilecards.DashWaitingTasksDelegate;
import com.brivinia.runrunit.viewdelegate.dashboard.webcards.DashWeb;
import com.brivinia.runrunit.views.activities.DashSettingsActivity;
import com.brivinia.runrunit.views.activities.HomeActivity;

import app.JobEvent;
import app.TypedPayload;
import app.ui.binding.DashboardBinding;
import app.delegates.AdapterDelegate;
import app.ui.adapters.CollectionAdapter;
import app.ui.navigation.BackNavFragment;
import app.ui.dashboard.metrics.TeamMetricsAdapter;
import app.ui.dashboard.metrics.UserMetricsAdapter;

import io.realm.Sort;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class DashboardFragment extends BackNavFragment implements SwipeRefreshLayout.OnRefreshListener {

  /**
   * Lives only as long as the current view: onDestroyView sets it to null, so setupAdapter builds
   * fresh cards bound to the new view.
   */
  public CollectionAdapter<DashboardOption> adapter;
  public DashboardOptionsCollection optionsCollection;
  public TaskCollection taskCollection;
  public ImageView editButton;
  public DashboardBinding binding;

  /**
   * One map shared by reference with every card delegate in createCards. It is created once per
   * fragment instance, so its entries survive view recreation.
   */
  public HashMap<CollectionAdapter.ViewType, Boolean> cardStates;


  private void openSettings(View view) {
    Intent intent = new Intent(getActivity(), DashSettingsActivity.class);

    if (getActivity() != null)
      getActivity().startActivity(intent);

  }

  @Override
  public void errorUI(JobEvent error) {
    // Errors and successes go through the same handler, so the refresh spinner stops either way.
    onDataChanged(error);
  }

  @Override
  public void initVariables() {
    binding.swipeRefresh.setColorSchemeResources(R.color.medium_grey, R.color.water, R.color.dark_water);
    // Order matters: createCards hands cardStates and taskCollection to the delegates, so both
    // must exist before setupRecyclerView builds the adapter.
    initCardStates();
    loadTasks();
    setupRecyclerView();
  }

  public final void setupAdapter() {
    // An existing adapter and its cards are kept and only bound to the new views.
    if (adapter != null) {
      adapter.setViews(binding.fragmentDashBoardRecyclerView, blankStateView);
    } else {
      adapter = new CollectionAdapter<>(optionsCollection, binding.fragmentDashBoardRecyclerView, blankStateView, createCards());
      adapter.setHeaderAndFooter(false, true);
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);
    binding = DashboardBinding.inflate(inflater, container, false);
    view = binding.getRoot();
    super.onCreateView(view);
    // Events for all four model classes reach successUI and errorUI, but only user and team events
    // change the cards in onDataChanged.
    listenTo(RealmUser.class, RealmTeam.class, RealmTask.class, RealmProject.class);
    return view;
  }

  @Override
  public void onDestroyView() {
    // The blank state view is destroyed with the view; setupRecyclerView creates a new one for the
    // next view.
    if (blankStateView != null) blankStateView.destroy();
    super.onDestroyView();
    binding = null;
    // The metrics card holds this view, so the cards are rebuilt with the next view.
    adapter = null;
  }

  public void onEventMainThread(TypedPayload lock) {
    String type = lock.getType();

    // Only the options collection's own update payload reacts here. For this collection that is
    // "DashboardOptionsCollection:updateCollection".
    if (optionsCollection != null &&
      (type.equals(optionsCollection.getClass().getSimpleName() + ":updateCollection"))) {
      optionsCollection.load(true);
      adapter.refresh(binding.fragmentDashBoardRecyclerView);
    }
  }


  @Override
  public void onRefresh() {
    // Offline, the spinner is stopped and nothing else happens: card flags are left untouched and
    // the adapter is not refreshed.
    if (!RunRunitApplication.getInstance().isNetworkAvailable()) {
      binding.swipeRefresh.setRefreshing(false);
      return;
    }
    binding.swipeRefresh.setRefreshing(false);

    // Each card's entry in the shared map is set to true before the refresh, so every delegate
    // sees the change. For example, a map with three card entries ends with all three true.
    for (Map.Entry<CollectionAdapter.ViewType, Boolean> entry : cardStates.entrySet()) {
      entry.setValue(true);
    }

    adapter.refresh(binding.fragmentDashBoardRecyclerView);
  }

  @Override
  public void onResume() {
    super.onResume();
    RunRunitApplication.getInstance().getAnalyticsTracker().trackScreenView("Dashboard", Utils.getCurrentUserProfile());
    toggleAppBarVisibility(true);
    toggleBottomNavigationVisibility(true);
    // Cards turned on or off, or reordered, in DashSettingsActivity show when the dashboard comes
    // back.
    if (optionsCollection != null) {
      optionsCollection.load(true);
      adapter.refresh(binding.fragmentDashBoardRecyclerView);
    }
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    // DashboardHelper is reset for every new view, before setupUI runs.
    DashboardHelper.getInstance().reset();
    // The host must be a HomeActivity or the cast throws. With no activity attached, setupUI is
    // skipped and the view stays unbound.
    HomeActivity activity = (HomeActivity) getActivity();

    if (activity != null) {
      bindEditButton(activity);
      activity.updateToolbar(getClass().getSimpleName());
      activity.setToolbarTitle2(getString(R.string.dashboard_full_name));

      setupUI();
    }
  }

  public final void initOptions() {
    // The options collection is created once and kept across view recreation; later calls only
    // reuse it.
    if (optionsCollection == null) optionsCollection = new DashboardOptionsCollection(true);
  }

  public final void initCardStates() {
    if (cardStates != null) return;
    cardStates = new HashMap<>();
  }

  public final void setupRecyclerView() {
    initOptions();

    // Each new view gets its own blank state view, built on the options collection.
    blankStateView = new BlankStateView(
      binding.blankView, optionsCollection, R.layout.blank_state_dashboard, ctx);

    setupAdapter();
    LinearLayoutManager mLayoutManager = new LinearLayoutManager(ctx);
    binding.fragmentDashBoardRecyclerView.setAdapter(adapter);
    binding.fragmentDashBoardRecyclerView.setLayoutManager(mLayoutManager);
    binding.fragmentDashBoardRecyclerView.setHasFixedSize(true);
    binding.fragmentDashBoardRecyclerView.setNestedScrollingEnabled(false);
  }

  public final void loadTasks() {
    // The task collection is created and refreshed only once per fragment instance. Recreated
    // views reuse it, and the next-task and tasks-of-day cards share it.
    if (taskCollection != null) return;
    // Open tasks of type FOR for the session user, sorted by assignment_queue_position in
    // ascending order.
    taskCollection = TaskCollection.forTypeAndStatus(TaskCollectionType.FOR, TaskCollectionStatus.OPEN,
      Session.getInstance().getSessionUser().getId(), new String[]{"assignment_queue_position"},
      new Sort[]{Sort.ASCENDING}, true);

    taskCollection.refresh();
  }

  @Override
  public void setUIEvents() {
    binding.swipeRefresh.setOnRefreshListener(this);
    // editButton comes from the host activity's toolbar through bindEditButton, which
    // onViewCreated calls before setupUI.
    editButton.setOnClickListener(this::openSettings);
  }

  @Override
  public void successUI(JobEvent success) {
    onDataChanged(success);
  }

  public final void onDataChanged(JobEvent event) {
    // Whatever the event, a running swipe refresh indicator is stopped first.
    binding.swipeRefresh.setRefreshing(false);

    boolean isUser = Objects.equals(event.getModelClass(), RealmUser.class.getSimpleName());
    boolean isTeam = Objects.equals(event.getModelClass(), RealmTeam.class.getSimpleName());

    if (isUser || isTeam) {
      // A user or team event in the NOTCHANGED state leaves the cards alone. Any other state
      // resets DashboardHelper, reloads the options and refreshes the adapter if one exists.
      if (event.getState() != JobState.NOTCHANGED) {
        DashboardHelper.getInstance().reset();
        optionsCollection.load(true);
        if (adapter != null) adapter.refresh(binding.fragmentDashBoardRecyclerView);
      }
    }
  }

  /**
   * Builds one delegate per card type, each with its view type and the shared cardStates map. The
   * next-task and tasks-of-day cards also receive the task collection.
   */
  public final ArrayList<AdapterDelegate> createCards() {
    ArrayList<AdapterDelegate> delegates = new ArrayList<>();

    // A doer gets the user metrics card and anyone else the team metrics card. Both receive the
    // current view, so the adapter has to be rebuilt when the view changes.
    AdapterDelegate metrics = (Session.getInstance().getSessionUser().isDoer()) ?
      new UserMetricsAdapter(ctx, CollectionAdapter.ViewType.DASH_WEEKLY_METRICS, cardStates, getActivity(), getView()) :
      new TeamMetricsAdapter(ctx, CollectionAdapter.ViewType.DASH_WEEKLY_METRICS, cardStates, getActivity(), getView());

    delegates.add(metrics);
    delegates.add(new DashWeb(ctx, CollectionAdapter.ViewType.DASH_WEB, cardStates));
    delegates.add(new DashCardBlogDelegate(ctx, CollectionAdapter.ViewType.DASH_CARD_BLOG, cardStates));
    delegates.add(new DashNextDeliveriesDelegate(ctx, CollectionAdapter.ViewType.DASH_NEXT_DELIVERIES, cardStates));
    delegates.add(new DashWaitingTasksDelegate(ctx, CollectionAdapter.ViewType.DASH_TASKS_WAITING_APPROVAL, cardStates));
    delegates.add(new DashNextTaskDelegate(taskCollection, ctx, CollectionAdapter.ViewType.DASH_NEXT_TASK, cardStates));
    delegates.add(new DashRRatingDelegate(ctx, CollectionAdapter.ViewType.DASH_RR_RATING, cardStates));
    delegates.add(new DashTasksOfDayDelegate(taskCollection, ctx, CollectionAdapter.ViewType.DASH_TASKS_OF_DAY, cardStates));
    return delegates;
  }

  public final void bindEditButton(FragmentActivity activity) {
    if (activity != null) editButton = activity.findViewById(R.id.img_edit);
  }
}
