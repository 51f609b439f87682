/*
 * Lists users in a searchable RecyclerView and, depending on the "type" argument, works as a
 * follower list, an approval-request picker, or a user picker whose choice goes back to the caller
 * as the activity result. initVariables builds a UserCollection from the task, user or team
 * arguments, wraps it in a CollectionAdapter with a blank state, and sets the search hint from
 * getTitleResId. Each query change is stored in searchQuery, and refreshList applies it to the
 * collection before refreshing the adapter. TypedPayload events on the main thread adjust the
 * follower counter, select a user or run a row's context action. Which buttons and whether the
 * follower counter show depend on the host activity's simple class name, captured in onCreateView.
 */
package app.ui.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.appbar.AppBarLayout;
import com.brivinia.runrunit.R;
import com.brivinia.runrunit.collections.UserCollection;
import com.brivinia.runrunit.model.Task;
import com.brivinia.runrunit.model.Team;
import com.brivinia.runrunit.model.User;
import com.brivinia.runrunit.model.realm.RealmTask;
import com.brivinia.runrunit.model.realm.RealmUser;
import com.brivinia.runrunit.utils.BlankStateView;
import com.brivinia.runrunit.utils.ResultCodes;
import com.brivinia.runrunit.utils.Utils;
import com.brivinia.runrunit.views.activities.TaskCreateWizardActivity;
import com.brivinia.runrunit.views.activities.TaskShowWizardActivity;
import com.brivinia.runrunit.views.activities.UserDetailActivity;

import app.TypedPayload;
import app.JobEvent;
import app.ui.binding.FragmentTaskWizardUserBinding;
import app.task.ui.UserListAdapter;
import app.notification.redirect.UserActions;
import app.ui.adapters.CollectionAdapter;

import io.realm.Sort;

/**
 * UserListFragment - Fragment de listagem de usuários
 */
public class UserListFragment extends SlidingPanelFragment {

    /**
     * Current search text; reset to empty in initVariables and applied to the collection on every
     * refreshList.
     */
    public String searchQuery;
    /**
     * The "type" argument. "followers" and "request_approval" change the collection source, the
     * title and what a tap does, and "followers" also changes the row view type; any other value
     * gives a plain list.
     */
    public String listType;
    /**
     * Simple class name of the host activity, compared with the two wizard activity names to
     * choose buttons and the follower counter.
     */
    public String activityName;
    public CollectionAdapter<RealmUser> adapter;
    public UserCollection collection;
    public Task task;
    public User user;
    public Team team;

    public FragmentTaskWizardUserBinding binding;

    /**
     * Stores the query and refreshes immediately on every change, with no debounce.
     */
    private boolean onSearchChanged(String query) {
        this.searchQuery = query;


        refreshList();

        return false;
    }

    private void onCloseClick(View v) {
        getActivity().finish();
    }

    private void onBackClick(View v) {
        getActivity().onBackPressed();
    }


    /**
     * Outside the show wizard the counter row is hidden and the argument is ignored. Inside it,
     * the given number is shown, and 0 is shown instead if setting the text throws.
     */
    public final void setFollowersCount(int followers) {

        // Verifica se é a activity TaskShowWizardActivity
        if (!activityName.equals(TaskShowWizardActivity.class.getSimpleName())) {
            binding.linearFollowers.setVisibility(View.GONE);
            return;
        }
        binding.linearFollowers.setVisibility(View.VISIBLE);
        try {
            binding.txtFollowers.setText(String.valueOf(followers));
        } catch (Exception e) {
            binding.txtFollowers.setText(String.valueOf(0));
        }
    }

    public final void updateButtonVisibility() {

        // Without an activity name, the layout's default button visibility is kept.
        if (TextUtils.isEmpty(activityName)) return;

        // Verifica se é a activity TaskCreateWizardActivity
        if (activityName.equals(TaskCreateWizardActivity.class.getSimpleName())) {
            // In the create wizard the close icon keeps its space but is hidden (INVISIBLE) and OK
            // is shown; in the show wizard the close icon is removed from the layout (GONE).
            binding.imgClose.setVisibility(View.INVISIBLE);
            binding.btnOk.setVisibility(View.VISIBLE);
        }
        // Verifica se é a activity TaskShowWizardActivity
        else if (activityName.equals(TaskShowWizardActivity.class.getSimpleName())) {
            binding.imgClose.setVisibility(View.GONE);
        }
    }


    @Override
    public void errorUI(JobEvent jobEvent) {
        // A failed job still redraws the rows, the same as successUI.
        updateAdapter();

    }

    @Override
    public void initVariables() {

        // Starts unfiltered; refreshList later applies this to the collection.
        searchQuery = "";

        AppBarLayout appbar = getActivity().findViewById(R.id.appbar);

        final Bundle args = getArguments();
        if(args != null) {
            // A nonzero "task_id" wins over the "task" Parcelable: e.g. 42 builds new Task(42),
            // while 0 or a missing key falls back to the Parcelable.
            long taskId = args.getLong("task_id", 0);
            if (taskId == 0) {
                task = args.getParcelable("task");
            } else {
                task = new Task(taskId);
            }
            user = args.getParcelable("user");
            team = args.getParcelable("team");
            listType = args.getString("type", "");
        }

        // The hint depends on listType, so this has to run after the arguments are read.
        binding.searchLayout.searchView.setDefaultHintRes(getTitleResId());

        binding.searchLayout.searchView.setAppbar(appbar);

        // Must follow the argument reads, since the collection source depends on listType, task,
        // user and team.
        createCollection();



        // Built on the same collection as the adapter, with a user icon and the empty-list
        // message.
        this.blankStateView = new BlankStateView(binding.blankView, this.collection, R.layout.blank_state_default_with_image, ctx);
        this.blankStateView.setIconAndMessage(R.drawable.ic_user_profile, R.string.empty_list_user);

        // Only a valid task is handed to the row adapter. Both branches use USER_FOLLOWER rows for
        // "followers" and USER rows otherwise.
        if(task != null && task.isValid()) {
            adapter = new CollectionAdapter<>(
                    this.collection,
                    binding.recyclerView,
                    this.blankStateView,
                    new UserListAdapter(ctx, this.listType.equals("followers") ? CollectionAdapter.ViewType.USER_FOLLOWER : CollectionAdapter.ViewType.USER, this.task)
            );
        }else {

            adapter = new CollectionAdapter<>(
                    this.collection,
                    binding.recyclerView,
                    this.blankStateView,
                    new UserListAdapter(ctx, this.listType.equals("followers") ? CollectionAdapter.ViewType.USER_FOLLOWER : CollectionAdapter.ViewType.USER)
            );
        }
        adapter.setHeaderAndFooter(false, true);
        binding.recyclerView.setAdapter(adapter);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(ctx);
        binding.recyclerView.setLayoutManager(mLayoutManager);

        // Runs once the task is known, since the counter reads its followers.
        showFollowersCount();
    }

    /**
     * For "request_approval" the chosen user's id goes to task.requestApproval and no result is
     * set; any other type returns the User in the "user" extra with RESULT_OK.
     */
    public void handleUserSelected(User user) {

        if (listType.equals("request_approval")) {
            task.requestApproval(user.getId());
        } else {
            Intent intent = new Intent();
            intent.putExtra("user", user);
            if(getActivity()!=null) {
                getActivity().setResult(Activity.RESULT_OK, intent);
            }
        }
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        super.onCreateView(inflater, container, savedInstanceState);

        binding = FragmentTaskWizardUserBinding.inflate(inflater, container, false);
        view = binding.getRoot();

        super.onCreateView(view);

        listenTo(RealmTask.class, RealmUser.class);

        if(getActivity()!=null) {
            // Captured before updateButtonVisibility and setupUI so both can compare against it.
            this.activityName = getActivity().getClass().getSimpleName();
        }

        // Chama o método para atualizar a visibilidade dos botões
        updateButtonVisibility();

        setupUI();

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /**
     * Events are ignored until the collection exists, and so is any type containing
     * ":updateCollection".
     */
    public void onEventMainThread(final TypedPayload event) {
        String eventType = event.getType();
        if (collection == null || eventType.contains(":updateCollection")) return;

        // The counter is adjusted from the task's current follower list: with 3 followers,
        // "removeFollower" shows 2 and "addFollower" shows 4; with none, a removal shows 0 rather
        // than -1.
        if (eventType.equals("removeFollower")) {
            int followersCount = task.hasFollowers() ? task.getFollowers().size() : 0;
            setFollowersCount(followersCount > 0 ? followersCount - 1 : followersCount);
            return;
        }

        if (eventType.equals("addFollower")) {
            int followersCount = task.hasFollowers() ? task.getFollowers().size() : 0;
            setFollowersCount(followersCount + 1);
            return;
        }


        // A follower list ignores row taps and context actions. For other lists, event.getCount()
        // is used as the adapter position of the row the event refers to.
        if (listType.equals("followers")) return;
        User user = new User(adapter.getItem(event.getCount()));

        // Choosing a user hands it back, then leaves the list with a back press.
        if (eventType.equals("userClick")) {
            handleUserSelected(user);
            if(getActivity()!=null) {
                getActivity().onBackPressed();
            }
        } else if (eventType.equals("context" + R.id.menu_action_see_tasks)) {
            Utils.getInstance().userTaskList(user, ctx, 0);
        } else if (eventType.equals("context" + R.id.menu_action_see_profile)) {
            Intent detailIntent = new Intent(getActivity(), UserDetailActivity.class);
            detailIntent.putExtra("user_uuid", user.getUuid());
            // Opens the profile for a result under DETAIL_USER_REQUEST.
            startActivityForResult(detailIntent, ResultCodes.DETAIL_USER_REQUEST);
        } else if (eventType.equals("context" + R.id.menu_action_rr_rating)) {
            UserActions action = new UserActions(getActivity(), user);
            action.openRating();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // When the fragment leaves the foreground, the collection is refreshed on the main thread
        // and the keyboard is hidden.
        if (collection != null) {
            collection.refreshOnMainThread();
        }

        hideKeyboard();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Clears the search field, reattaches the collection's listener, then refreshes with the
        // stored searchQuery.
        this.binding.searchLayout.searchView.resetSearchField();
        this.collection.attachListener();

        refreshList();


        updateEditIcon();
    }

    /**
     * Defaults to the generic users title for any type other than "followers" or
     * "request_approval".
     */
    public final int getTitleResId() {
        int resId = R.string.users;

        if (listType.equals("followers")) {
            resId = R.string.followers;
        } else if (listType.equals("request_approval")) {
            resId = R.string.request_approval;
        }

        return resId;
    }

    public final void createCollection() {

        // Runs only once, so later calls do not rebuild the collection even if the arguments have
        // changed.
        if (collection != null) return;

        String[] sortAttributes = {"name"};
        Sort[] sortOrders = {Sort.ASCENDING};

        // Sources are tried in order: the task for follower and approval lists, then a valid user,
        // then a valid team, else a general collection. All of them sort by name, ascending.
        if (listType.equals("request_approval") || listType.equals("followers")) {
            collection = UserCollection.forTask(task, listType, sortAttributes, sortOrders, true);
        } else if (user != null && user.isValid()) {
            collection = UserCollection.forUser(user, this.listType, true, sortAttributes, sortOrders, true);
        } else if (team != null && team.isValid()) {
            collection = UserCollection.forTeam(team, this.listType, sortAttributes, sortOrders, true);

        } else {
            collection = UserCollection.create(sortAttributes, sortOrders, true);
        }
    }

    @Override
    public void setData() {
        if(getActivity()!=null) {
            getActivity().onBackPressed();
        }
    }


    @Override
    public void setUIEvents() {
        binding.searchLayout.searchView.setQueryListener(this::onSearchChanged);

        if(getActivity()!=null) {
            binding.imgClose.setOnClickListener(this::onCloseClick);

            // imgClose finishes the whole activity, while btnOk only goes back one step.
            binding.btnOk.setOnClickListener(this::onBackClick);
        }
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // When the fragment becomes visible with its binding, search view and collection in place,
        // it reattaches and refreshes like onResume; otherwise an existing collection is only
        // refreshed. updateEditIcon runs first in either case.
        super.setUserVisibleHint(isVisibleToUser);

        updateEditIcon();

        if (binding != null && binding.searchLayout.searchView != null && collection != null && fragmentVisible) {
            this.collection.attachListener();
            this.binding.searchLayout.searchView.resetSearchField();
            refreshList();
        } else if (collection != null) {
            this.collection.refreshOnMainThread();
        }
    }


    @Override
    public void successUI(JobEvent jobEvent) {
        updateAdapter();

    }

    public final void updateAdapter() {

        // Guarded because a job can finish after onDestroyView has cleared the binding.
        if (binding != null && binding.recyclerView != null && adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Hides the host activity's edit icon only while this fragment is visible; otherwise the icon
     * is left as it is.
     */
    public void updateEditIcon() {
        if(getActivity()!=null) {
            if (fragmentVisible) {
                ImageView imgEdit = getActivity().findViewById(R.id.img_edit);
                if (imgEdit != null) {
                    imgEdit.setVisibility(View.GONE);
                }
            }
        }
    }
    @Override
    public void updateUI() {
    }

    /**
     * The search term is set on the collection before the adapter refreshes, so the refresh sees
     * the filtered data.
     */
    public final void refreshList() {
        collection.setSearchTerm(searchQuery);
        if (binding.recyclerView != null && adapter != null) {
            adapter.refresh(binding.recyclerView);
        }

    }

    /**
     * Uses the same visibility rule as setFollowersCount, but counts from the task itself. The
     * catch shows 0 when reading the followers throws, for instance with a null task.
     */
    public final void showFollowersCount() {
        // Verifica se é a activity TaskShowWizardActivity
        if (!activityName.equals(TaskShowWizardActivity.class.getSimpleName())) {
            binding.linearFollowers.setVisibility(View.GONE);
            return;
        }

        binding.linearFollowers.setVisibility(View.VISIBLE);
        try {
            int followersCount = task.hasFollowers() ? task.getFollowers().size() : 0;

            // Atualiza o TextView com o valor de followersCount
            binding.txtFollowers.setText(String.valueOf(followersCount));
        } catch (Exception e) {
            binding.txtFollowers.setText(String.valueOf(0));
        }
    }
}
