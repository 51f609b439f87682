/*
 * Shows a workflow wizard for one task, looked up from the "task_uuid" extra. onCreate inflates
 * the binding and hands off to setupUI. initVariables fills fragmentManager and task and then
 * calls showWorkflowFragment. That method relies on all three fields being set. It reuses or
 * creates the task's workflow and pushes it, together with either the whole unsaved task or its
 * id, into the wizard fragment's arguments.
 */
package com.brivinia.runrunit.views.activities;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.model.Task;
import com.brivinia.runrunit.model.Workflow;
import com.brivinia.runrunit.model.realm.RealmTask;
import com.brivinia.runrunit.utils.FontManager;
import com.brivinia.runrunit.utils.TaskWizardUtils;
import com.brivinia.runrunit.utils.Utils;

import app.JobEvent;
import app.ui.binding.TaskWorkflowBinding;
import app.activity.base.BaseEventActivity;
import app.ui.fragments.TaskWorkflowWizardFragment;

/**
 * Hosts TaskWorkflowWizardFragment for the task named by the "task_uuid" extra, making sure the task
 * has a workflow before the fragment is shown.
 */
public class TaskWorkflowActivity extends BaseEventActivity {

    /**
     * Taken from getSupportFragmentManager in initVariables, which runs before
     * showWorkflowFragment uses it.
     */
    public FragmentManager fragmentManager;
    public TaskWorkflowBinding binding;
    /**
     * Built from the uuid extra, which stays null when the extra is absent; showWorkflowFragment
     * reads and may change its workflow.
     */
    public Task task;

    public final void showWorkflowFragment() {
        Workflow workflow;

        TaskWizardUtils.getInstance().setBackToReview(true);

        // A workflow that is missing or no longer valid is replaced by a new one tied to this
        // task. The new one is saved locally and linked back onto the task, so the next call finds
        // it.
        if (task.getWorkflow() != null && task.getWorkflow().isValid()) {
            workflow = new Workflow((task.getWorkflow()));
        } else {
            workflow = Workflow.create();
            workflow.setTaskId(task.getId());
            workflow.save();
            task.setWorkflow(workflow.getModel());
        }

        // A task id above zero marks a task that exists remotely. Its workflow is posted only
        // while the workflow still has no id, so a workflow that already has an id is not posted
        // again.
        if (task.getId() > 0 && Utils.isEmptyOrNull(workflow.getId())) {
            workflow.setTaskId(task.getId());
            workflow.post();
        }

        // The fragment is looked up by its class simple name, so a wizard that is already attached
        // is reused and gets refreshed arguments.
        Fragment fragment = fragmentManager.findFragmentByTag(TaskWorkflowWizardFragment.class.getSimpleName());

        if (fragment == null) {
            fragment = new TaskWorkflowWizardFragment();
            fragment.setArguments(new Bundle());
        }

        // A task with id 0 has no remote id, so the whole task is passed as a parcelable;
        // otherwise the id alone is enough.
        if (task.getId() == 0){
            fragment.getArguments().putParcelable("task", task);
        } else {
            fragment.getArguments().putLong("task_id", task.getId());
        }

        fragment.getArguments().putParcelable("workflow", workflow);

        Utils.moveFragment(fragment, fragmentManager, false, false, binding.frameLayout.getId());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = TaskWorkflowBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        FontManager.getInstance().initialize(this, R.xml.fonts);
        listenTo(RealmTask.class);
        setupUI();
    }

    @Override
    public void initVariables() {
        fragmentManager = getSupportFragmentManager();
        Bundle extras = getIntent().getExtras();
        String taskUuid = null;

        if (extras != null && extras.containsKey("task_uuid")) {
            taskUuid = extras.getString("task_uuid");
        }

        task = new Task(taskUuid);
        showWorkflowFragment();
    }

    @Override
    public void setUIEvents() {
    }

    @Override
    public void setData() {
    }

    @Override
    public void successUI(JobEvent event) {
    }

    @Override
    public void errorUI(JobEvent event) {
    }

    @Override
    public void updateUI() {
    }

    @Override
    public void onBackPressed() {
        // With two or more back-stack entries, back pops one wizard step. With one or zero
        // entries, it hides the keyboard and closes the screen instead.
        int count = getSupportFragmentManager().getBackStackEntryCount();

        if (count > 1) {
            super.onBackPressed();
            return;
        }

        hideKeyboard();
        finish();
    }
}
