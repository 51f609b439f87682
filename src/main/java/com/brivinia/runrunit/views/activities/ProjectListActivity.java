/*
 * Hosts the project wizard for a single task inside a plain container screen. initVariables loads
 * the task named by the "task_uuid" extra and shows TaskProjectWizardFragment right away, reusing
 * an existing instance found by tag. The task object itself is passed when it has no id yet;
 * otherwise only its id is passed. The event callbacks are empty, and back closes the screen.
 */
package com.brivinia.runrunit.views.activities;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.model.Task;
import com.brivinia.runrunit.model.realm.RealmTask;
import com.brivinia.runrunit.tasks.create.projects.presentation.view.TaskProjectWizardFragment;
import com.brivinia.runrunit.utils.FontManager;
import com.brivinia.runrunit.utils.TaskWizardUtils;
import com.brivinia.runrunit.utils.Utils;

import app.JobEvent;
import app.ui.binding.ActivityProjectListBinding;
import app.activity.base.BaseEventActivity;

public class ProjectListActivity extends BaseEventActivity {
    /**
     * The binding.
     */
    public ActivityProjectListBinding binding;

    /**
     * The task.
     */
    public Task task;

    /**
     * Fragment Manager
     */
    public FragmentManager fragmentManager;

    /**
     * Show project wizard.
     */
    public final void showProjectWizard() {
        // Set Back
        TaskWizardUtils.getInstance().setBackToReview(true);
        // Find existing fragment or create a new one
        Fragment fragment = fragmentManager.findFragmentByTag(TaskProjectWizardFragment.class.getSimpleName());
        // The lookup uses the class simple name as the tag, so an existing wizard is reused
        // instead of a second one being created.
        if (fragment == null) {
            fragment = new TaskProjectWizardFragment();
            fragment.setArguments(new Bundle());
        }
        // Add Args
        if (task.getId() == 0) {
            // A task with id 0 cannot be looked up by id, so the object itself travels as a
            // Parcelable.
            fragment.getArguments().putParcelable("task", task);
        } else {
            // A stored task is passed by id for the fragment to load.
            fragment.getArguments().putLong("task_id", task.getId());
        }

        Utils.moveFragment(fragment, fragmentManager, false, false, binding.fragmentContainer.getId());
    }

    @Override
    public void initVariables() {
        fragmentManager = getSupportFragmentManager();

        Bundle extras = this.getIntent().getExtras();
        // A missing extras bundle gives a null uuid, which is still handed to Task.
        String taskUuid = extras != null ? extras.getString("task_uuid") : null;
        task = new Task(taskUuid);
        // Show Wizard
        showProjectWizard();

    }

    @Override
    public void setData() {

    }

    @Override
    public void setUIEvents(){

    }

    @Override
    public void updateUI() {

    }

    @Override
    public void successUI(JobEvent event) {

    }

    @Override
    public void errorUI(JobEvent event) {

    }

    @Override
    public void onBackPressed() {
        // Closes the screen directly instead of popping fragments.
        hideKeyboard();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityProjectListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Init custom fonts
        FontManager.getInstance().initialize(this, R.xml.fonts);
        listenTo(RealmTask.class);
        setupUI();
    }
}
