/*
 * Hosts the task-assignment wizard fragment for one task, identified by the uuid in the launching
 * intent. initVariables reads the intent extras into fields and then calls showAssignmentsWizard,
 * which copies those fields into the fragment's arguments and places the fragment in the frame
 * layout. fragmentManager and binding must both be set before the wizard is shown. Back closes the
 * screen directly and does not step back through the wizard.
 */
package com.brivinia.runrunit.views.activities;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.model.Task;
import com.brivinia.runrunit.model.realm.RealmTask;
import com.brivinia.runrunit.tasks.create.assignments.presentation.view.TaskAssignmentsWizardFragment;
import com.brivinia.runrunit.utils.FontManager;
import com.brivinia.runrunit.utils.TaskWizardUtils;
import com.brivinia.runrunit.utils.Utils;

import app.JobEvent;
import app.ui.binding.ActivityAssignmentsBinding;
import app.activity.base.BaseEventActivity;

public class AssignmentsActivity extends BaseEventActivity {
    public Task task;
    public ActivityAssignmentsBinding binding;
    /**
     * Becomes null if the intent has extras but no type_action key, since Bundle.getString returns
     * null for a missing key.
     */
    public String typeAction = "";
    public boolean confirmationRequired = false;
    public boolean transferToAssignees = false;
    public FragmentManager fragmentManager;

    public final void showAssignmentsWizard() {
        // Sets the shared TaskWizardUtils flag before the fragment is shown.
        TaskWizardUtils.getInstance().setBackToReview(true);

        Fragment wizardFragment;
        // An existing wizard fragment found by its class simple name is reused; a new one only
        // gets a fresh Bundle when it is created here.
        wizardFragment = fragmentManager.findFragmentByTag(TaskAssignmentsWizardFragment.class.getSimpleName());
        if (wizardFragment == null) {
            wizardFragment = new TaskAssignmentsWizardFragment();
            wizardFragment.setArguments(new Bundle());
        }

        if (wizardFragment.getArguments() != null) {
            // An id of 0 is taken to mean the task has no server id yet, so the whole Task is
            // passed as a Parcelable; otherwise only the id is passed.
            if (task.getId() == 0) {
                wizardFragment.getArguments().putParcelable("task", task);
            } else {
                wizardFragment.getArguments().putLong("task_id", task.getId());
            }
            wizardFragment.getArguments().putString("type_action", typeAction);
            wizardFragment.getArguments().putBoolean("showDialogConfirmation", confirmationRequired);
            wizardFragment.getArguments().putBoolean("transfer_to_assignees", transferToAssignees);
        }
        Utils.moveFragment(wizardFragment, fragmentManager, false, false, binding.frameLayout.getId());
    }

    @Override
    public void updateUI() {

    }

    @Override
    public void errorUI(JobEvent event) {

    }

    @Override
    public void successUI(JobEvent event) {

    }

    @Override
    public void initVariables() {
        // Assigned before showAssignmentsWizard runs at the end of this method, because that
        // method reads it.
        fragmentManager = getSupportFragmentManager();
        Bundle bundle = getIntent().getExtras();
        String taskUuid = null;
        if (bundle != null) {
            taskUuid = bundle.getString("task_uuid");
            // If the intent had no extras, these fields keep their defaults: an empty action and
            // both flags false.
            typeAction = bundle.getString("type_action");
            transferToAssignees = bundle.getBoolean("transfer_to_assignees");
            confirmationRequired = bundle.getBoolean("showDialogConfirmation");
        }

        // Built from taskUuid even when no extras arrived, in which case the uuid passed is null.
        task = new Task(taskUuid);
        showAssignmentsWizard();
    }

    @Override
    public void setUIEvents() {

    }

    @Override
    public void setData() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is inflated before setupUI, because showAssignmentsWizard reads
        // binding.frameLayout.
        binding = ActivityAssignmentsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        FontManager.getInstance().initialize(this, R.xml.fonts);
        listenTo(RealmTask.class);
        setupUI();
    }

    @Override
    public void onBackPressed() {
        // Finishes immediately, so the back key never pops fragments within the wizard.
        hideKeyboard();
        this.finish();
    }
}
