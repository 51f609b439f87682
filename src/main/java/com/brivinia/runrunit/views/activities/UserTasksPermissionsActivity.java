/*
 * Lists the users linked to one user for one direction of task flow, chosen by the "type" extra.
 * "partners" is labelled as users the person opens tasks to, and any other type is labelled as
 * users they receive tasks from. A UserCollection sorted by name feeds a CollectionAdapter, and
 * pull-to-refresh and resume reload it. The add button opens UserActivity for a result, and the
 * chosen user is sent through addPartnerOrDemander. Row menus can open tasks, a profile, a rating
 * or a remove dialog that calls removePartnerOrDemander. Job events stop the spinner, update the
 * blank state and show a toast built from selectedUserName. That field is set just before each add
 * or remove request.
 */
package com.brivinia.runrunit.views.activities;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.JobEvent;
import app.TypedPayload;
import app.notification.redirect.UserActions;
import app.ui.binding.ActivityUserTaskPermissionsBinding;
import app.task.ui.UserListAdapter;
import app.activity.base.BaseEventActivity;
import app.ui.adapters.CollectionAdapter;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.RunRunitApplication;
import com.brivinia.runrunit.collections.UserCollection;
import com.brivinia.runrunit.model.User;
import com.brivinia.runrunit.model.realm.RealmUser;
import com.brivinia.runrunit.utils.FontManager;
import com.brivinia.runrunit.utils.ImageUtils;
import com.brivinia.runrunit.utils.ResultCodes;
import com.brivinia.runrunit.utils.Session;
import com.brivinia.runrunit.utils.Utils;

import de.greenrobot.event.EventBus;

import java.util.Objects;

import io.realm.Sort;

public class UserTasksPermissionsActivity extends BaseEventActivity implements SwipeRefreshLayout.OnRefreshListener {

    public ActivityUserTaskPermissionsBinding binding;

    public UserCollection collection;
    public CollectionAdapter<RealmUser> adapter;
    public User user;

    public String userId;
    public String type;

    public String selectedUserName;

    /*
     * Life cycle
     */

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityUserTaskPermissionsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        FontManager.getInstance().initialize(this, R.xml.fonts);

        listenTo(RealmUser.class);
        setupUI();
    }

    /*
     * Initialization and algorithm methods
     */

    @SuppressLint("InflateParams")
    @Override
    public void initVariables() {
        binding.listContainer.refreshLayout.setColorSchemeResources(R.color.medium_grey, R.color.water, R.color.dark_water);
        binding.title.setTextSize(TypedValue.COMPLEX_UNIT_PX, ctx.getResources().getDimension(R.dimen.font_size_body));
        binding.editButton.setVisibility(View.GONE);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // type becomes "" when the extra is missing but the bundle exists. userId may still be
            // null.
            type = bundle.getString("type", "");
            userId = bundle.getString("user_id");
        }

        // The user is looked up by id. An unknown user closes the screen before the collection and
        // adapter are created.
        user = new User(userId, "id");
        if (!user.isValid()) {
            showMessage(getString(R.string.info_user_no_exist));
            finish();
            return;
        }

        // The blank state category follows the type: "partners" gives userOpenTasks, and any other
        // value gives userReceiveTasks.
        String category = type.equals("partners") ? "userOpenTasks" : "userReceiveTasks";
        binding.listContainer.blankStateLayout.blankStateView.refresh(category, null);

        // The collection is built before the session check below, so it exists even when that
        // check returns early.
        initCollection();

        User loggedUser = Session.getInstance().getSessionUser();
        // An invalid session user returns before the adapter is set, which leaves adapter null.
        // updateUI and updateEmptyState check for that.
        if (Utils.userIsInvalid(loggedUser)) {
            return;
        }

        // The add button is shown only if the logged-in user may change this user's partners.
        binding.listContainer.btnCreate.primaryButton.setVisibility(loggedUser.canChangePartners(user) ? View.VISIBLE : View.GONE);
        binding.listContainer.btnCreate.primaryButton.setText(R.string.add_user);

        adapter = new CollectionAdapter<>(collection, new UserListAdapter(ctx, CollectionAdapter.ViewType.USER, user));
        binding.listContainer.recyclerView.setAdapter(adapter);
        binding.listContainer.recyclerView.setLayoutManager(new LinearLayoutManager(ctx));
    }

    @Override
    public void setUIEvents() {
        binding.listContainer.refreshLayout.setOnRefreshListener(this);

        binding.backButton.setOnClickListener(this::onBackClicked);

        binding.listContainer.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (dy > 0) {
                    hideKeyboard();
                }
            }
        });

        binding.listContainer.btnCreate.primaryButton.setOnClickListener(this::onAddClicked);
    }

    /*
     * Collection methods
     */

    public void initCollection() {
        // The first call builds the query for this user and type, sorted by name in ascending
        // order. Later calls re-run the same query instead of building a new one.
        if (collection == null) {
            collection = UserCollection.forUser(user, type, false, new String[]{"name"}, new Sort[]{Sort.ASCENDING}, true);
        } else {
            collection.reexecuteQuery();
        }
    }

    /*
     * Callback methods from UI events
     */

    private void onBackClicked(View view) {
        finishWithResult();
    }

    private void onAddClicked(View view) {
        Intent intent = new Intent(ctx, UserActivity.class);

        // Both branches pass the same user_id and type, and only the analytics tag differs.
        // UserActivity reads "user_id" and "type" to set up its list.
        if (type.equals("partners")) {
            intent.putExtra("analytics_helper", "partner_add");
            intent.putExtra("user_id", userId);
            intent.putExtra("type", type);

        } else {
            intent.putExtra("analytics_helper", "demander_add");
            intent.putExtra("user_id", userId);
            intent.putExtra("type", type);
        }
        // Request code GET_USER_FROM_SEARCH is matched in onActivityResult.
        startActivityForResult(intent, ResultCodes.GET_USER_FROM_SEARCH);
    }

    /*
     * Activity result methods
     */

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful return from the user picker is handled. Other request codes, such as
        // the profile request, change nothing here.
        if (requestCode == ResultCodes.GET_USER_FROM_SEARCH && resultCode == RESULT_OK) {
            hideKeyboard();
            // Registers with the default EventBus if this activity is not already registered, so
            // onEventMainThread can receive posts.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }

            User freeUser = data.getParcelableExtra("user");
            // The picked user's name is saved first, so the "post" toast in successUI can name
            // them once the add finishes.
            selectedUserName = freeUser.getName();
            user.addPartnerOrDemander(type, freeUser.getId());
        }
    }

    /*
     * Callback methods from Eventbus
     */

    public void onEventMainThread(TypedPayload event) {
        String eventType = event.getType();

        // Nothing is handled before the collection exists. The same early return happens when this
        // screen's type contains ":updateCollection".
        if (collection == null || type.contains(":updateCollection")) {
            return;
        }

        // event.getCount() is used as the adapter position. A row click and the "see tasks" item
        // both open that user's task list at index 0.
        if (eventType.equals("userClick") || eventType.equals("context" + R.id.menu_action_see_tasks)) {
            hideKeyboard();
            User item = new User(adapter.getItem(event.getCount()));
            Utils.getInstance().userTaskList(item, ctx, 0);

        } else if (eventType.equals("context" + R.id.menu_action_see_profile)) {
            Intent intent = new Intent(this, UserDetailActivity.class);
            intent.putExtra("user_uuid", adapter.getItem(event.getCount()).getUuid());
            startActivityForResult(intent, ResultCodes.DETAIL_USER_REQUEST);

        } else if (eventType.equals("context" + R.id.menu_action_rr_rating)) {
            User item = new User(adapter.getItem(event.getCount()));
            UserActions redirector = new UserActions(this, item);
            redirector.openRating();

        } else if (eventType.equals("context" + R.id.menu_action_remove)) {
            showRemoveDialog(event);
        }
    }

    /*
     * UI update methods
     */

    @Override
    public void updateUI() {
        if (binding == null) {
            return;
        }

        // Offline, a running refresh spinner is stopped, because no reload can finish.
        if (!RunRunitApplication.getInstance().isNetworkAvailable() && binding.listContainer.refreshLayout.isRefreshing()) {
            binding.listContainer.refreshLayout.setRefreshing(false);
        }

        // Returns before the header and list refresh if the viewed user is no longer valid.
        if (!user.isValid()) {
            return;
        }

        updateHeader();
        if (adapter != null) {
            adapter.refresh(binding.listContainer.recyclerView);
        }
    }

    @Override
    public void successUI(JobEvent event) {
        if (binding != null && binding.listContainer.refreshLayout.isRefreshing()) {
            binding.listContainer.refreshLayout.setRefreshing(false);
        }
        updateEmptyState();

        // The toast fills in selectedUserName, which is set by onActivityResult for adds and by
        // onRemoveConfirmed for removals.
        if (Objects.equals(event.getType(), "post")) {
            showMessage(String.format(getString(R.string.info_user_successfully_added), selectedUserName));
        } else if (Objects.equals(event.getType(), "delete")) {
            showMessage(String.format(getString(R.string.info_user_successfully_removed), selectedUserName));
        }
    }

    @Override
    public void errorUI(JobEvent event) {
        if (binding != null && binding.listContainer.refreshLayout.isRefreshing()) {
            binding.listContainer.refreshLayout.setRefreshing(false);
        }
        updateEmptyState();
    }

    /*
     * Life cycle
     */

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the collection and reattaches its listener each time the screen returns to the
        // foreground, then re-checks the blank state.
        collection.refresh();
        collection.attachListener();
        updateEmptyState();
    }

    @Override
    public void onPause() {
        super.onPause();
        collection.refreshOnMainThread();
    }

    // Swipe refresh methods

    @Override
    public void onRefresh() {
        // Offline, the spinner is stopped and the blank state re-checked without sending a
        // request.
        if (!RunRunitApplication.getInstance().isNetworkAvailable()) {
            binding.listContainer.refreshLayout.setRefreshing(false);
            updateEmptyState();
            return;
        }
        collection.refresh();
    }

    public void finishWithResult() {
        Intent intent = new Intent();
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        finishWithResult();
    }

    // Empty state helper methods

    public final void updateEmptyState() {
        // Waits until the binding, the adapter and the request cache are all ready. Before that,
        // the blank state is left as it is.
        if (binding == null || adapter == null || !RunRunitApplication.getInstance().getRequestCache().isReady()) {
            return;
        }

        // The blank state is shown only when the collection has loaded and is empty and the
        // adapter also has no rows. For example, a collection of size 0 that has not loaded yet
        // keeps the blank state hidden.
        boolean isEmptyCollection = collection.isLoaded() && collection.size() == 0;
        boolean isEmptyAdapter = adapter.getCount() == 0;

        if (isEmptyCollection && isEmptyAdapter) {
            binding.listContainer.blankStateLayout.blankStateView.showBlankState();
        } else {
            binding.listContainer.blankStateLayout.blankStateView.hideBlankState();
        }
    }

    @Override
    public void setData() {

    }

    // Header helper methods

    public void updateHeader() {
        binding.title.setText(user.getName());
        binding.userAvatar.setVisibility(View.VISIBLE);
        ImageUtils.setImageOnView(binding.userAvatar, user.getAvatarUrl(), "circular", null, true);
        binding.optionTitle.setVisibility(View.VISIBLE);

        // The subtitle follows the same "partners" versus other split used for the blank state
        // category.
        if (type.equals("partners")) {
            binding.optionTitle.setText(ctx.getString(R.string.open_tasks_to));
        } else {
            binding.optionTitle.setText(ctx.getString(R.string.receive_tasks_from));
        }
    }

    // Remove helper methods

    public void showRemoveDialog(TypedPayload event) {
        // The row is read when the dialog opens, and the confirm lambda captures it.
        RealmUser item = adapter.getItem(event.getCount());
        AlertDialog.Builder dialog = new AlertDialog.Builder(this, R.style.RRDialogNormalStyle);
        dialog.setMessage(R.string.confirm_remove);
        dialog.setPositiveButton(R.string.action_yes, (arg0, arg1) -> onRemoveConfirmed(item, arg0, arg1));
        // The "no" button does nothing beyond the dismiss an AlertDialog button already performs.
        dialog.setNegativeButton(R.string.action_no, (arg0, arg1) -> {

        });
        dialog.show();
    }

    private void onRemoveConfirmed(RealmUser item, DialogInterface arg0, int arg1) {
        // The user picked when the dialog opened, whatever the list shows now. The name is read
        // before the removal request so the delete toast in successUI can show it.
        selectedUserName = item.getName();
        // The result arrives in successUI as a "delete" event, which shows the removal toast.
        user.removePartnerOrDemander(type, item.getId());
    }
}
