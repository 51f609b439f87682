/*
 * Edits a task's prerequisites on one screen. initVariables builds the Task from the "task_uuid"
 * extra and shows a PrerequisitesFragment in the frame layout, with the task as a Parcelable when
 * its id is 0 and otherwise as task_id. Showing it sets the shared backToReview flag that
 * TaskCreateWizardActivity reads to reopen its review panel. Unlike the other single-fragment task
 * screens here, back walks the fragment back stack before finishing.
 */
package com.brivinia.runrunit.views.activities;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.model.Task;
import com.brivinia.runrunit.model.realm.RealmTask;
import com.brivinia.runrunit.utils.FontManager;
import com.brivinia.runrunit.utils.TaskWizardUtils;
import com.brivinia.runrunit.utils.Utils;

import app.JobEvent;
import app.ui.binding.TaskPreRequisiteBinding;
import app.activity.base.BaseEventActivity;
import app.ui.fragments.PrerequisitesFragment;

public class TaskPrerequisiteActivity extends BaseEventActivity {

    public TaskPreRequisiteBinding binding;
    public FragmentManager fragmentManager;
    public Task task;

    @Override
    public void initVariables() {

        fragmentManager = getSupportFragmentManager();

        String taskId = null;

        Bundle bundle = getIntent().getExtras();

        if(bundle != null) {
            taskId = bundle.getString("task_uuid");
        }

        task = new Task(taskId);

        showPrerequisiteFragment();
    }

    public final void showPrerequisiteFragment() {

        // Set before the fragment is shown, so the flag is already on whenever this screen closes.
        TaskWizardUtils.getInstance().setBackToReview(true);

        // A fragment found under its class name is reused, and its existing arguments gain the
        // task entry.
        Fragment baseFragment = fragmentManager.findFragmentByTag(PrerequisitesFragment.class.getSimpleName());

        if(baseFragment == null) {
            baseFragment = new PrerequisitesFragment();
            baseFragment.setArguments(new Bundle());
        }

        if(task.getId() == 0L) {
            baseFragment.getArguments().putParcelable("task", task);
        }
        else {
            baseFragment.getArguments().putLong("task_id", task.getId());
        }

        Utils.moveFragment(baseFragment, fragmentManager, false, false, binding.frameLayout.getId());
    }

    @Override
    public void onBackPressed() {
        // With more than one entry, super.onBackPressed pops the top fragment. With one or none,
        // the keyboard is hidden and the activity finishes, so the last fragment is never popped
        // to leave an empty frame.
        if(getSupportFragmentManager().getBackStackEntryCount() > 1){
            super.onBackPressed();
        }
        else {
            hideKeyboard();

            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = TaskPreRequisiteBinding.inflate(getLayoutInflater());

        setContentView(binding.getRoot());

        FontManager.getInstance().initialize(this, R.xml.fonts);

        listenTo(RealmTask.class);

        setupUI();
    }

    @Override
    public void setUIEvents() {

    }

    @Override
    public void setData() {

    }

    @Override
    public void updateUI() {

    }

    @Override
    public void successUI(JobEvent jobEvent) {

    }

    @Override
    public void errorUI(JobEvent jobEvent) {

    }
}
