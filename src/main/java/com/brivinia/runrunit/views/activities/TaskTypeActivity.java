/*
 * Picks a task's type on one screen. The Task built from the "task_uuid" extra is handed to a
 * TaskTypeWizardFragment in the frame layout, as a Parcelable when its id is 0 and otherwise as
 * task_id. Showing it sets the shared backToReview flag that TaskCreateWizardActivity reads to
 * expand its review panel. Activity results are passed on to the fragment in the frame, and back
 * finishes at once without popping fragments.
 */
package com.brivinia.runrunit.views.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.model.Task;
import com.brivinia.runrunit.model.realm.RealmTask;
import com.brivinia.runrunit.tasks.create.types.list.presentation.view.TaskTypeWizardFragment;
import com.brivinia.runrunit.utils.FontManager;
import com.brivinia.runrunit.utils.TaskWizardUtils;
import com.brivinia.runrunit.utils.Utils;

import app.JobEvent;
import app.ui.binding.TaskTypeBinding;
import app.activity.base.BaseEventActivity;

public class TaskTypeActivity extends BaseEventActivity {

    public TaskTypeBinding binding;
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

        // No validity check is made here, so a missing extra still yields a Task built from a null
        // id.
        task = new Task(taskId);

        showTypeFragment();
    }

    public final void showTypeFragment() {

        // Set before the transaction so the flag is already on when this screen closes.
        TaskWizardUtils.getInstance().setBackToReview(true);

        Fragment baseFragment = fragmentManager.findFragmentByTag(
                TaskTypeWizardFragment.class.getSimpleName());

        // A fragment found under its class name is reused, and its existing arguments gain the
        // task entry.
        if(baseFragment == null) {
            baseFragment = new TaskTypeWizardFragment();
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
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // super runs first, and then the same request code, result code and intent are passed on
        // unchanged.
        super.onActivityResult(requestCode, resultCode, intent);

        // The result goes on to the fragment found by the R.id.frameLayout id, the
        // frameLayout used above. When no fragment is found there, nothing is forwarded.
        Fragment list_fragm = getSupportFragmentManager().findFragmentById(R.id.frameLayout);
        if(list_fragm != null) {
            list_fragm.onActivityResult(requestCode, resultCode, intent);
        }

    }

    @Override
    public void onBackPressed() {

        hideKeyboard();

        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = TaskTypeBinding.inflate(getLayoutInflater());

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
