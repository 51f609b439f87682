/*
 * Hosts a ManualWorkPeriodFragment for a single task and reports results of manual work period
 * jobs. onCreate inflates the layout, listens for task events and calls setupUI. initVariables
 * reads the "task_uuid" extra, builds a Task from it and hands it to showFragment. showFragment
 * reuses a tagged fragment if one exists and places it in the frame layout. errorUI and successUI
 * turn matching job events into on-screen messages.
 */
package com.brivinia.runrunit.views.activities;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.model.Task;
import com.brivinia.runrunit.model.helper.RunrunitError;
import com.brivinia.runrunit.model.realm.RealmManualWorkPeriod;
import com.brivinia.runrunit.model.realm.RealmTask;
import com.brivinia.runrunit.utils.FontManager;
import com.brivinia.runrunit.utils.Utils;

import app.JobEvent;
import app.ui.binding.WorkedTimeBinding;
import app.activity.base.BaseEventActivity;
import app.ui.fragments.ManualWorkPeriodFragment;

public class WorkedTimeActivity extends BaseEventActivity {

  public WorkedTimeBinding binding;
  public Task task;
  public FragmentManager fragmentManager;

  @Override
  public void errorUI(JobEvent error) {
    // Events for other model classes are dropped, so only failures of manual work period jobs
    // produce a message.
    if (!(error.getModelClass().equals(RealmManualWorkPeriod.class.getSimpleName()))) return;
    RunrunitError rError = new RunrunitError(ctx, error);
    showMessage(rError.getMessage());
  }

  public final void showFragment() {
    // A fragment already registered under the class-name tag is reused and only its existing
    // arguments bundle is updated, so repeated calls do not stack new instances.
    Fragment originalFragment = fragmentManager.findFragmentByTag(ManualWorkPeriodFragment.class.getSimpleName());

    if (originalFragment == null) {
      originalFragment = new ManualWorkPeriodFragment();
      originalFragment.setArguments(new Bundle());
    }

    // A task with id 0 is passed whole as a parcelable under "task"; any other id is passed alone
    // as "task_id". The receiving fragment has to handle both keys.
    if (task.getId() == 0) {
      originalFragment.getArguments().putParcelable("task", task);
    } else {
      originalFragment.getArguments().putLong("task_id", task.getId());
    }

    Utils.moveFragment(originalFragment, fragmentManager, false, false, binding.frameLayout.getId());
  }

  @Override
  public void initVariables() {
    fragmentManager = getSupportFragmentManager();
    String uuid = null;

    if (getIntent().getExtras() != null) {
      // get task
      uuid = (getIntent().getExtras().getString("task_uuid"));

    }

    // When the intent has no extras, uuid stays null and Task is built from null.
    task = new Task(uuid);
    showFragment();
  }

  @Override
  public void onBackPressed() {
    // Back closes the whole screen directly instead of popping fragments, and hides the keyboard
    // first so it does not linger over the previous screen.
    hideKeyboard();
    finish();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = WorkedTimeBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    FontManager.getInstance().initialize(this, R.xml.fonts);
    listenTo(RealmTask.class);
    setupUI();
  }

  @Override
  public void setData() {

  }

  @Override
  public void setUIEvents() {

  }

  @Override
  public void successUI(JobEvent success) {

    // Only a successful "post" job for a manual work period shows the confirmation; other job
    // types or model classes are ignored.
    if (!(success.getType().equals("post") && success.getModelClass().equals(RealmManualWorkPeriod.class.getSimpleName())))
      return;

    showMessage(getString(R.string.info_taskSuccessfullyUpdated));
  }

  @Override
  public void updateUI() {

  }
}
