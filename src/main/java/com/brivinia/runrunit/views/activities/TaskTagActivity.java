/*
 * Edits a task's tags on one screen. The "task_uuid" extra goes to showTagFragment, which sets the
 * shared backToReview flag and puts a TagsFragment in the frame layout. Unlike the sibling
 * screens, this class keeps no Task field; the Task is built inside showTagFragment only to choose
 * the fragment argument. Back hides the keyboard and finishes at once.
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
import app.ui.binding.TaskTagBinding;
import app.activity.base.BaseEventActivity;
import app.ui.fragments.TagsFragment;

public class TaskTagActivity extends BaseEventActivity {

    public TaskTagBinding binding;
    public FragmentManager fragmentManager;

    @Override
    public void initVariables() {

        fragmentManager = getSupportFragmentManager();

        String taskId = null;

        Bundle bundle = getIntent().getExtras();

        if(bundle != null) {
            taskId = bundle.getString("task_uuid");
        }

        showTagFragment(taskId);
    }

    public final void showTagFragment(String taskId) {

        // Set before the fragment is shown, so TaskCreateWizardActivity.onBackStackChanged expands
        // its review panel instead of collapsing it the next time it runs.
        TaskWizardUtils.getInstance().setBackToReview(true);

        // A fragment found under its class name is reused, and only the task entry is added to its
        // arguments.
        Fragment baseFragment = fragmentManager.findFragmentByTag(TagsFragment.class.getSimpleName());

        if(baseFragment == null) {
            baseFragment = new TagsFragment();
            baseFragment.setArguments(new Bundle());
        }

        Task task = new Task(taskId);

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

        binding = TaskTagBinding.inflate(getLayoutInflater());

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
