/*
 * Edits a task's title on one screen by reusing TaskFieldFragment, the same fragment
 * TaskCreateWizardActivity shows as its step for a new task. The task comes from the "task_uuid"
 * extra, and showing the fragment sets the shared backToReview flag. Back finishes at once.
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
import app.ui.binding.TaskTitleBinding;
import app.activity.base.BaseEventActivity;
import app.ui.fragments.TaskFieldFragment;

public class TaskTitleActivity extends BaseEventActivity {

    public TaskTitleBinding binding;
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

        // Unlike the sibling screens, an invalid task ends the activity before any fragment is
        // shown, and the return keeps showTitleFragment from running after finish.
        if (!task.isValid()){
            finish();
            return;
        }

        showTitleFragment();
    }

    public final void showTitleFragment() {

        TaskWizardUtils.getInstance().setBackToReview(true);

        // The wizard registers this fragment under the same class-name tag, so a TaskFieldFragment
        // already in this activity's manager is reused with its arguments updated.
        Fragment baseFragment = fragmentManager.findFragmentByTag(TaskFieldFragment.class.getSimpleName());

        if(baseFragment == null) {
            baseFragment = new TaskFieldFragment();
            baseFragment.setArguments(new Bundle());
        }

        // A task with id 0 goes in whole as a Parcelable under "task"; any other id goes in alone
        // under "task_id".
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

        hideKeyboard();

        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = TaskTitleBinding.inflate(getLayoutInflater());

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
