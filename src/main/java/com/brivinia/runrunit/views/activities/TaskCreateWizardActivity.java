/*
 * Runs the task creation wizard on one draft Task. initVariables either loads a task to clone from
 * the "clone_task_uuid" extra or creates and saves a new draft, attaches the project from
 * "project_uuid" when valid, and then shows a step fragment in frameLayout and a
 * TaskReviewFragment in a sliding-up panel. Both fragments get the task as a Parcelable when its
 * id is 0, and otherwise by task_id. Panel state follows the back stack through
 * onBackStackChanged, which reads the shared TaskWizardUtils backToReview flag that the other task
 * activities here set. Submitting posts the task, and leaving any other way lets onDestroy
 * hard-delete a draft whose id is still 0.
 */
package com.brivinia.runrunit.views.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.model.Project;
import com.brivinia.runrunit.model.Task;
import com.brivinia.runrunit.model.User;
import com.brivinia.runrunit.model.realm.RealmTask;
import com.brivinia.runrunit.utils.FontManager;
import com.brivinia.runrunit.utils.Session;
import com.brivinia.runrunit.utils.TaskWizardUtils;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import app.JobEvent;
import app.ui.binding.TaskCreateWizardBinding;
import app.listeners.DialogActionListener;
import app.activity.base.BaseEventActivity;
import app.dialogs.ConfirmDialog;
import app.ui.fragments.TaskDetailFragment;
import app.ui.fragments.TaskReviewFragment;
import app.ui.fragments.TaskFieldFragment;

import java.util.Date;

public class TaskCreateWizardActivity extends BaseEventActivity {

    public TaskCreateWizardBinding binding;
    public FragmentManager fragmentManager;
    /**
     * This is the draft being edited. It is posted on submit and hard-deleted in onDestroy if it
     * was never submitted and its id is still 0.
     */
    public Task task;

    public boolean submitted       = false;
    public boolean editingExisting = false;
    /**
     * While this is true, collapsePanel and expandPanel do nothing; onBackStackChanged sets and
     * clears it.
     */
    public boolean panelLocked     = false;

    @Override
    public void initVariables() {
        Session      session      = Session.getInstance();
        User         user         = session.getSessionUser();

        // Clears a backToReview flag that another screen may have left set on the shared helper,
        // so the first onBackStackChanged here collapses the panel instead of expanding it.
        TaskWizardUtils.getInstance().setBackToReview(false);

        Bundle bundle            = getIntent().getExtras();
        String cloneTaskId       = null;
        String projectId         = null;

        if(bundle != null) {
            cloneTaskId = bundle.getString("clone_task_uuid");
            projectId   = bundle.getString("project_uuid");
        }

        // Both objects are built even when the extras are absent, and only their isValid results
        // decide whether the clone and the project are used.
        Task    taskToClone = new Task(cloneTaskId);
        Project project     = new Project(projectId, "uuid");

        if(taskToClone.isValid()) {

            // loadTask must run before showStepFragment, because its editingExisting flag makes
            // that method pick TaskDetailFragment over TaskFieldFragment.
            loadTask(taskToClone);
        }

        // Without a valid clone, a new draft owned by the session user is created with queue
        // position and priority both 999. It is saved before any fragment receives it.
        if(task==null || !task.isValid()) {

            task = Task.create();

            task.setCreatedAt(new Date());
            task.setUserId(user.getId());
            task.setOwner(user.getModel());
            task.setQueuePosition(999L);
            task.setPriority(999L);

            task.save();
        }

        if(project.isValid()) {

            // Sets the shared jumpProject flag on the helper only when a valid project came from
            // the extras.
            TaskWizardUtils.getInstance().setJumpProject(true);

            task.setProject(project.getModel());
            task.setProjectId(project.getId());
        }

        // The review panel starts hidden; onBackStackChanged later collapses, expands or hides it.
        binding.slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);

        fragmentManager = getSupportFragmentManager();

        showStepFragment();

        user.fetchPartners();

        // This runs after the step fragment, so the review transaction is the second back-stack
        // entry. onBackPressed treats two entries as the wizard's starting state and asks to
        // discard instead of popping.
        showReviewFragment();

        if(editingExisting==false) return;

        binding.slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);

    }

    /**
     * Marks the wizard as editing an existing task. A task with id 0 is used as given, and any
     * other task goes through Task.create(task) to become this.task.
     */
    public final void loadTask(Task task) {

        editingExisting = true;

        if(task.getId() == 0L) {
            this.task = task;
        }
        else {
            this.task = Task.create(task);
        }
    }

    private void onSubmitClicked(View view) {
        // Set before finish so that onDestroy keeps the posted task rather than hard-deleting it.
        submitted = true;
        task.post();
        finish();
    }

    public final void collapsePanel() {

        if(panelLocked == true) return;

        binding.slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
    }

    public final void expandPanel() {

        if(panelLocked == true) return;

        binding.slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
    }

    /**
     * Consumes editingExisting. The first call after loadTask shows TaskDetailFragment and clears
     * the flag, so later calls show TaskFieldFragment. A fragment found by tag is reused and its
     * arguments are updated.
     */
    public final void showStepFragment() {

        Fragment baseFragment;

        if(editingExisting==true) {
            editingExisting = false;
            baseFragment = fragmentManager.findFragmentByTag(TaskDetailFragment.class.getSimpleName());

            if(baseFragment == null) {
                baseFragment = new TaskDetailFragment();
                baseFragment.setArguments(new Bundle());
            }
        }
        else {
            baseFragment = fragmentManager.findFragmentByTag(TaskFieldFragment.class.getSimpleName());

            if(baseFragment == null) {
                baseFragment = new TaskFieldFragment();
                baseFragment.setArguments(new Bundle());
            }
        }

        if(task.getId() == 0L) {
            baseFragment.getArguments().putParcelable("task", task);
        }
        else {
            baseFragment.getArguments().putLong("task_id", task.getId());
        }

        FragmentTransaction ft = fragmentManager.beginTransaction();

        ft.replace(R.id.frameLayout,baseFragment, baseFragment.getClass().getSimpleName());
        // The back-stack entry name is the fragment's simple class name, which onBackPressed reads
        // and onBackStackChanged compares against.
        ft.addToBackStack(baseFragment.getClass().getSimpleName());
        ft.commitAllowingStateLoss();
    }

    public final void showReviewFragment() {

        Fragment baseFragment = fragmentManager.findFragmentByTag(TaskReviewFragment.class.getSimpleName());

        if(baseFragment == null) {
            baseFragment = new TaskReviewFragment();
            baseFragment.setArguments(new Bundle());
        }

        if(task.getId() == 0L) {
            baseFragment.getArguments().putParcelable("task", task);
        }
        else {
            baseFragment.getArguments().putLong("task_id", task.getId());
        }

        FragmentTransaction ft = fragmentManager.beginTransaction();

        ft.replace(R.id.frameLayoutTaskReview,baseFragment, baseFragment.getClass().getSimpleName());
        ft.addToBackStack(baseFragment.getClass().getSimpleName());
        ft.commitAllowingStateLoss();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public void onBackPressed() {

        // With the panel expanded, back does not pop; it replays onBackStackChanged for the top
        // entry. For example, a top TaskReviewFragment entry with backToReview false unlocks and
        // collapses the panel. Otherwise more than two entries pop normally, and two or fewer ask
        // whether to discard.
        if (binding.slidingLayout != null &&
                (binding.slidingLayout.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED )) {
            String str =
                    fragmentManager.getBackStackEntryAt(
                    fragmentManager.getBackStackEntryCount() - 1).getName();
            onBackStackChanged(str);
        }
        else if (getSupportFragmentManager().getBackStackEntryCount() > 2)
        {
            super.onBackPressed();
        }
        else {
            hideKeyboard();
            confirmDiscard();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = TaskCreateWizardBinding.inflate(getLayoutInflater());

        setContentView(binding.getRoot());

        FontManager.getInstance().initialize(this, R.xml.fonts);

        listenTo(RealmTask.class);

        setupUI();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        hideKeyboard();

        // Discard the draft task if the wizard is left without submitting it.
        if(task != null && task.isValid() && task.getId()==0 && submitted==false) {
            task.hardDelete();
        }
    }

    /**
     * Only TaskDetailFragment and TaskReviewFragment entries show the panel. It collapses, or
     * expands once when backToReview is set, which also clears that flag. Any other entry hides
     * and locks the panel.
     */
    public final void onBackStackChanged(String backStr) {

        if(binding.slidingLayout==null) return;

        if ((backStr.equals(TaskDetailFragment.class.getSimpleName())) ||
            (backStr.equals(TaskReviewFragment.class.getSimpleName())))
        {
            // The lock is cleared first because expandPanel and collapsePanel return early while
            // it is set.
            panelLocked = false;

            if(TaskWizardUtils.getInstance().isBackToReview()) {
                TaskWizardUtils.getInstance().setBackToReview(false);
                expandPanel();
            } else {
                collapsePanel();
            }
        }
        else {
            panelLocked = true;
            binding.slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);
        }
    }

    public final void confirmDiscard() {
        // Yes finishes the activity, after which onDestroy deletes an unsubmitted draft with id 0.
        // No leaves the wizard open.
        ConfirmDialog dialog = new ConfirmDialog(ctx, 0,
                R.string.confirm_discard_task,
                R.string.action_yes, R.string.action_no, true, new DialogActionListener() {
                    @Override
                    public void onPositiveAction(Object in) {
                        finish();
                    }

                    @Override
                    public void onNegativeAction() {

                    }
                });

        dialog.show();
    }

    @Override
    public void setUIEvents() {
        binding.btnCreateTask.setOnClickListener((view) -> onSubmitClicked(view));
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
