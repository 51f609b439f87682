/*
 * Shows two rows for a user, listing partners and demanders. initVariables and the first resume
 * load them through user.fetchPartners and fetchDemanders. Pull-to-refresh loads them again, as
 * does an OK result from either detail screen. Tapping a row opens UserTasksPermissionsActivity
 * with a "type" extra of "partners" or "demanders". updateUI turns the two Realm lists into short
 * name summaries and stops the refresh spinner.
 */
package app.ui.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.model.User;
import com.brivinia.runrunit.model.realm.RealmUser;
import com.brivinia.runrunit.utils.ResultCodes;
import com.brivinia.runrunit.views.activities.UserTasksPermissionsActivity;

import app.JobEvent;
import app.ui.binding.UserPermissionsBinding;

import de.greenrobot.event.EventBus;

import io.realm.RealmList;

public class UserRelationsFragment extends BaseRealmFragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Reset in initVariables; onResume fetches only while it is false and then sets it, so later
     * resumes do not fetch again.
     */
    public boolean loaded;

    public UserPermissionsBinding binding;

    public User user;

    /**
     * Read from the "user_id" argument and passed on, with user, in both detail intents.
     */
    public String userId;

    @Override
    public void errorUI(JobEvent event) {
        if (binding != null && binding.refreshLayout.isRefreshing()) {
            binding.refreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void initVariables() {
        binding.refreshLayout.setColorSchemeResources(R.color.medium_grey, R.color.water, R.color.dark_water);
        loaded = false;
        final Bundle args = getArguments();
        if (args != null) {
            userId = args.getString("user_id");
            user = args.getParcelable("user");
        }
        // fetchRelations dereferences user, so the "user" argument must be present by this point.
        fetchRelations();
    }

    public final void fetchRelations() {
        user.fetchPartners();
        user.fetchDemanders();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Make sure this fragment is registered on the event bus again
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Both request codes trigger the same refresh; a cancelled result or any other code leaves
        // the data as it is.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == ResultCodes.USER_OPENTASK_REQUEST) {
                onRefresh();
            } else if (requestCode == ResultCodes.USER_RECEIVETASK_REQUEST) {
                onRefresh();
            }
        }
    }

    @Override
    public void onClick(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.containerOpenTasks:
                intent = new Intent(ctx, UserTasksPermissionsActivity.class);
                intent.putExtra("user", user);
                intent.putExtra("user_id", userId);
                // Both branches send the same user extras; only "type" and the request code
                // differ, and onActivityResult uses that code.
                intent.putExtra("type", "partners");
                startActivityForResult(intent, ResultCodes.USER_OPENTASK_REQUEST);
                break;
            case R.id.containerReceiveTasks:
                intent = new Intent(ctx, UserTasksPermissionsActivity.class);
                intent.putExtra("user", user);
                intent.putExtra("user_id", userId);
                intent.putExtra("type", "demanders");
                startActivityForResult(intent, ResultCodes.USER_RECEIVETASK_REQUEST);
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = UserPermissionsBinding.inflate(inflater, container, false);
        view = binding.getRoot();
        super.onCreateView(view);
        listenTo(RealmUser.class);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onRefresh() {
        fetchRelations();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!loaded) {
            loaded = true;
            fetchRelations();
        }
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
        binding.containerOpenTasks.setOnClickListener(this);
        binding.containerOpenTasks.setOnLongClickListener(null);
        binding.containerReceiveTasks.setOnClickListener(this);
        binding.containerReceiveTasks.setOnLongClickListener(null);
    }

    @Override
    public void successUI(JobEvent event) {
        // The spinner is stopped after a success only if it is running and the view still exists;
        // errorUI does the same after a failure.
        if (binding != null && binding.refreshLayout.isRefreshing()) {
            binding.refreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void updateUI() {
        if (binding != null) {
            // The spinner is stopped on every redraw, even when the text below stays on loading.
            binding.refreshLayout.setRefreshing(false);
        }
        // Both texts start as the loading string and keep it for any list that is missing or
        // invalid.
        String partners = ctx.getString(R.string.loading);
        String demanders = ctx.getString(R.string.loading);
        // A null user, or one that is invalid and has no model, leaves both rows on loading and
        // skips the list reads.
        if (user == null || (!user.isValid() && user.getModel() == null)) {
            binding.openTasksText.setText(partners);
            binding.receiveTasksText.setText(demanders);
            return;
        }

        final RealmList<RealmUser> partnersList = user.getPartners();
        final RealmList<RealmUser> demandersList = user.getDemanders();

        if (partnersList != null && partnersList.isValid()) {
            // 0 gives the no-partners text, 1 the name, 2 "A, B", and 3 or more "A, B" plus the
            // and-more text and the remaining count, e.g. 5 partners end in 3.
            if (partnersList.size() == 0) {
                partners = ctx.getString(R.string.no_partners);
            } else if (partnersList.size() == 1) {
                partners = partnersList.get(0).getName();
            } else if (partnersList.size() == 2) {
                partners = partnersList.get(0).getName() + ", " + partnersList.get(1).getName();
            } else {
                partners = partnersList.get(0).getName() + ", " + partnersList.get(1).getName() + " " + ctx.getString(R.string.and_more) + " " + (partnersList.size() - 2);
            }
        } else {
            // This write is overwritten at the end by partners, which still holds the loading
            // string in this branch.
            binding.openTasksText.setText(ctx.getString(R.string.loading));
        }

        // Demanders are formatted by the same rules as partners, with the no-demanders text for an
        // empty list.
        if (demandersList != null && demandersList.isValid()) {
            if (demandersList.size() == 0) {
                demanders = ctx.getString(R.string.no_demanders);
            } else if (demandersList.size() == 1) {
                demanders = demandersList.get(0).getName();
            } else if (demandersList.size() == 2) {
                demanders = demandersList.get(0).getName() + ", " + demandersList.get(1).getName();
            } else {
                demanders = demandersList.get(0).getName() + ", " + demandersList.get(1).getName() + " " + ctx.getString(R.string.and_more) + " " + (demandersList.size() - 2);
            }
        } else {
            binding.receiveTasksText.setText(ctx.getString(R.string.loading));
        }
        binding.openTasksText.setText(partners);

        binding.receiveTasksText.setText(demanders);
    }
}
