/*
 * Hosts a WorkedTimeFragment for a single task, adding a mode string under "type" that defaults to
 * "add". initVariables reads the "task_uuid" and "type" extras, builds the Task and calls
 * showFragment. showFragment reuses a tagged fragment if one exists and shows it in
 * fragmentContainer. Back pops fragments while more than one back stack entry remains and
 * otherwise closes the activity. Manual work period job events are reported as messages.
 */
package com.brivinia.runrunit.views.activities;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.model.Task;
import com.brivinia.runrunit.model.TaskStatus;
import com.brivinia.runrunit.model.helper.RunrunitError;
import com.brivinia.runrunit.model.realm.RealmManualWorkPeriod;
import com.brivinia.runrunit.model.realm.RealmTask;
import com.brivinia.runrunit.utils.FontManager;
import com.brivinia.runrunit.utils.Utils;

import app.JobEvent;
import app.ui.binding.ActivityWorkedTimeCreateBinding;
import app.activity.base.BaseEventActivity;
import app.ui.fragments.WorkedTimeFragment;

import java.util.Calendar;

public class WorkedTimeCreateActivity extends BaseEventActivity {

  public ActivityWorkedTimeCreateBinding binding;
  public Calendar calendar;
  public Task task;
  public TaskStatus status;
  /**
   * Mode handed to the fragment. After initVariables it is never empty, because a missing or empty
   * extra is replaced by "add".
   */
  public String type;
  public FragmentManager fragmentManager;

  @Override
  public void errorUI(JobEvent error) {
    // Only failures of manual work period jobs produce a message; events for other models are
    // ignored.
    if (!(error.getModelClass().equals(RealmManualWorkPeriod.class.getSimpleName()))) return;
    RunrunitError rError = new RunrunitError(ctx, error);
    showMessage(rError.getMessage());
  }

  public final void showFragment() {
    Fragment originalFragment = fragmentManager.findFragmentByTag(WorkedTimeFragment.class.getSimpleName());

    if (originalFragment == null) {
      originalFragment = new WorkedTimeFragment();
      originalFragment.setArguments(new Bundle());
    }

    // An id of 0 sends the whole task as a parcelable; any other id sends only "task_id".
    if (task.getId() == 0) {
      originalFragment.getArguments().putParcelable("task", task);
    } else {
      originalFragment.getArguments().putLong("task_id", task.getId());
    }
    // The type is written on every call, so a reused fragment receives the current mode rather
    // than a stale one.
    originalFragment.getArguments().putString("type", this.type);

    Utils.moveFragment(originalFragment, fragmentManager, false, false, binding.fragmentContainer.getId());
  }

  @Override
  public void initVariables() {
    fragmentManager = getSupportFragmentManager();
    String uuid = null;

    if (getIntent().getExtras() != null) {
      // get task
      uuid = (getIntent().getExtras().getString("task_uuid"));
      type = (getIntent().getExtras().getString("type"));
    }

    // When there are no extras, or "type" is empty, the mode falls back to "add". For example, an
    // intent carrying only "task_uuid" still opens in "add" mode.
    if (Utils.isEmptyOrNull(type)) type = "add";

    task = new Task(uuid);
    showFragment();
  }

  @Override
  public void onBackPressed() {
    // With two or more back stack entries, back returns to the previous fragment. With one or
    // none, the last fragment is not popped; the keyboard is hidden and the activity finishes.
    if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
      super.onBackPressed();
    } else {
      hideKeyboard();
      finish();
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = ActivityWorkedTimeCreateBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    FontManager.getInstance().initialize(this, R.xml.fonts);
    listenTo(RealmTask.class);
    setupUI();
  }

  @Override
  public void successUI(JobEvent success) {
    // The confirmation appears only for a successful "post" on a manual work period.
    if (!(success.getType().equals("post") && success.getModelClass().equals(RealmManualWorkPeriod.class.getSimpleName())))
      return;

    showMessage(getString(R.string.info_taskSuccessfullyUpdated));
  }
}
