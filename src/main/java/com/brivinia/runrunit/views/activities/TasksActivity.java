/*
 * Lists tasks of the kind named by the "type" extra inside a TasksFragment. "recent_tasks" shows
 * the last-access title and the clean button. Any other value shows the approval-request title and
 * hides that button. initVariables must run before setUIEvents, because both read type.
 */
package com.brivinia.runrunit.views.activities;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.collections.TaskCollection;
import com.brivinia.runrunit.model.realm.RealmTask;
import com.brivinia.runrunit.utils.Session;
import com.brivinia.runrunit.utils.TaskWizardUtils;
import com.brivinia.runrunit.utils.Utils;

import app.ui.binding.ActivityTasksBinding;
import app.activity.base.BaseEventActivity;
import app.ui.fragments.TasksFragment;

import io.realm.Sort;

public class TasksActivity extends BaseEventActivity {

    public ActivityTasksBinding binding;
    /**
     * Read from the intent's "type" extra in initVariables. It is forwarded to TasksFragment and
     * decides the title and whether the clean button shows.
     */
    public String type;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityTasksBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        listenTo(RealmTask.class);
        setupUI();
    }

    public final void showTasksFragment() {
        // Sets the shared wizard flag before the list is shown.
        TaskWizardUtils.getInstance().setBackToReview(true);

        // Looks up an existing TasksFragment by class simple name so it is reused. Only a new
        // fragment gets a fresh argument bundle; either way "type" is then overwritten.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(TasksFragment.class.getSimpleName());

        if (fragment == null) {
            fragment = new TasksFragment();
            fragment.setArguments(new Bundle());
        }

        fragment.getArguments().putString("type", type);

        Utils.moveFragment(fragment, getSupportFragmentManager(), false, false, binding.fragmentContainer.getId());
    }

    @Override
    public void initVariables() {
        type = getIntent().getExtras().getString("type");

        // The comparison is exact. For example, "recent_tasks" gives R.string.last_access, while
        // any other string, such as "approvals", gives R.string.approval_request.
        int title = type.equals("recent_tasks") ? R.string.last_access : R.string.approval_request;

        binding.txtTitle.setText(title);

        showTasksFragment();
    }

    @Override
    public void setUIEvents() {
        // Clearing last-seen marks only applies to the recent-tasks list, so the clean icon is
        // removed for every other type.
        if (!type.equals("recent_tasks")) {
            binding.imgClean.setVisibility(View.GONE);
        }

        binding.imgBack.setOnClickListener(this::finishActivity);
        // Clean calls clearLastSeen() on the session user's recently seen tasks, sorted by queue_position descending.
        binding.imgClean.setOnClickListener(v -> TaskCollection.fromMap(TaskCollection.recentlySeenFilter(Session.getInstance().getSessionUser().getId()), new String[]{"queue_position"}, new Sort[]{Sort.DESCENDING}, true).clearLastSeen());
    }

    @Override
    public void onBackPressed() {
        // Back closes the activity directly instead of popping fragment back-stack entries.
        finish();
    }

    private void finishActivity(View view) {
        finish();
    }
}
