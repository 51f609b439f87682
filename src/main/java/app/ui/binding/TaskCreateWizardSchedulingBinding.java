/*
 * Binds the scheduling step of a task-creation wizard: a NestedScrollView holding rows for desired
 * date, scheduled start, repeat settings and an ongoing-task switch, each with its text views and
 * remove icons. inflate produces the view and passes it to bind, which finds twenty child views
 * one by one and stops with an error at the first absent one. The constructor stores the views
 * callers work with as public final fields, so each binding refers to the views of a single
 * inflated hierarchy.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.views.widgets.FontTextView;

public final class TaskCreateWizardSchedulingBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final FontTextView btnOk;

  @NonNull
  public final ImageView imgRemoveDesiredDate;

  @NonNull
  public final ImageView imgRemoveRepeatTask;

  @NonNull
  public final ImageView imgRemoveScheduledStart;

  @NonNull
  public final LinearLayout linearDesired;

  /**
   * Typed as RelativeLayout, unlike the other linear_ rows, so code that treats the rows alike
   * must not assume a LinearLayout here.
   */
  @NonNull
  public final RelativeLayout linearOngoing;

  @NonNull
  public final LinearLayout linearRepeat;

  @NonNull
  public final LinearLayout linearScheduled;

  @NonNull
  public final SwitchCompat switchOngoingTask;

  @NonNull
  public final FontTextView txtDesiredTime;

  @NonNull
  public final FontTextView txtOngoingExplanation;

  @NonNull
  public final FontTextView txtRepeatEndLblRecurrence;

  @NonNull
  public final FontTextView txtRepeatEndRecurrence;

  @NonNull
  public final FontTextView txtRepeatOption;

  @NonNull
  public final FontTextView txtRepeatRecurrence;

  @NonNull
  public final FontTextView txtRepeatTime;

  @NonNull
  public final FontTextView txtScheduledTime;

  @NonNull
  public final FontTextView txtTitle;

  /**
   * Parameters follow bind's lookup order, with the scroll root given twice, as rootView and as
   * root.
   */
  public TaskCreateWizardSchedulingBinding(@NonNull NestedScrollView rootView,
      @NonNull FontTextView btnOk, @NonNull ImageView imgBack,
      @NonNull ImageView imgRemoveDesiredDate, @NonNull ImageView imgRemoveRepeatTask,
      @NonNull ImageView imgRemoveScheduledStart, @NonNull LinearLayout linearDesired,
      @NonNull RelativeLayout linearOngoing, @NonNull LinearLayout linearRepeat,
      @NonNull LinearLayout linearScheduled, @NonNull RelativeLayout relativeTitle,
      @NonNull NestedScrollView root, @NonNull SwitchCompat switchOngoingTask,
      @NonNull FontTextView txtDesiredTime, @NonNull FontTextView txtOngoingExplanation,
      @NonNull FontTextView txtRepeatEndLblRecurrence, @NonNull FontTextView txtRepeatEndRecurrence,
      @NonNull FontTextView txtRepeatOption, @NonNull FontTextView txtRepeatRecurrence,
      @NonNull FontTextView txtRepeatTime, @NonNull FontTextView txtScheduledTime,
      @NonNull FontTextView txtTitle) {
    // Only this constructor writes these fields, and each is final, so a binding always points at
    // the views of one inflation.
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.imgRemoveDesiredDate = imgRemoveDesiredDate;
    this.imgRemoveRepeatTask = imgRemoveRepeatTask;
    this.imgRemoveScheduledStart = imgRemoveScheduledStart;
    this.linearDesired = linearDesired;
    this.linearOngoing = linearOngoing;
    this.linearRepeat = linearRepeat;
    this.linearScheduled = linearScheduled;
    this.switchOngoingTask = switchOngoingTask;
    this.txtDesiredTime = txtDesiredTime;
    this.txtOngoingExplanation = txtOngoingExplanation;
    this.txtRepeatEndLblRecurrence = txtRepeatEndLblRecurrence;
    this.txtRepeatEndRecurrence = txtRepeatEndRecurrence;
    this.txtRepeatOption = txtRepeatOption;
    this.txtRepeatRecurrence = txtRepeatRecurrence;
    this.txtRepeatTime = txtRepeatTime;
    this.txtScheduledTime = txtScheduledTime;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskCreateWizardSchedulingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent size the root through its layout params while the scroll view
    // itself is returned; with attachToParent true, the parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_task_create_wizard_scheduling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskCreateWizardSchedulingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    missingId: {
      // The lookups below run in a fixed sequence; if both img_back and txt_title are absent, the
      // first break comes at img_back and that is the name reported.
      id = R.id.btn_ok;
      FontTextView btnOk = (FontTextView) rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = (ImageView) rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_remove_desired_date;
      ImageView imgRemoveDesiredDate = (ImageView) rootView.findViewById(id);
      if (imgRemoveDesiredDate == null) {
        break missingId;
      }

      id = R.id.img_remove_repeat_task;
      ImageView imgRemoveRepeatTask = (ImageView) rootView.findViewById(id);
      if (imgRemoveRepeatTask == null) {
        break missingId;
      }

      id = R.id.img_remove_scheduled_start;
      ImageView imgRemoveScheduledStart = (ImageView) rootView.findViewById(id);
      if (imgRemoveScheduledStart == null) {
        break missingId;
      }

      // findViewById searches the whole subtree under the root, so these rows may sit at any depth
      // below it.
      id = R.id.linear_desired;
      LinearLayout linearDesired = (LinearLayout) rootView.findViewById(id);
      if (linearDesired == null) {
        break missingId;
      }

      id = R.id.linear_ongoing;
      // A view with this id that is not a RelativeLayout throws ClassCastException at this cast,
      // which the missing-view message below does not cover.
      RelativeLayout linearOngoing = (RelativeLayout) rootView.findViewById(id);
      if (linearOngoing == null) {
        break missingId;
      }

      id = R.id.linear_repeat;
      LinearLayout linearRepeat = (LinearLayout) rootView.findViewById(id);
      if (linearRepeat == null) {
        break missingId;
      }

      id = R.id.linear_scheduled;
      LinearLayout linearScheduled = (LinearLayout) rootView.findViewById(id);
      if (linearScheduled == null) {
        break missingId;
      }

      id = R.id.relative_title;
      RelativeLayout relativeTitle = (RelativeLayout) rootView.findViewById(id);
      if (relativeTitle == null) {
        break missingId;
      }

      // The root fills the root argument directly; id keeps relative_title's value until the next
      // lookup overwrites it, so a later failure still names the correct view.
      NestedScrollView root = (NestedScrollView) rootView;

      id = R.id.switch_ongoing_task;
      SwitchCompat switchOngoingTask = (SwitchCompat) rootView.findViewById(id);
      if (switchOngoingTask == null) {
        break missingId;
      }

      id = R.id.txt_desired_time;
      FontTextView txtDesiredTime = (FontTextView) rootView.findViewById(id);
      if (txtDesiredTime == null) {
        break missingId;
      }

      id = R.id.txt_ongoing_explanation;
      FontTextView txtOngoingExplanation = (FontTextView) rootView.findViewById(id);
      if (txtOngoingExplanation == null) {
        break missingId;
      }

      // The end-of-repeat label and its value are separate views, each checked on its own, so
      // either can be the one named in the error.
      id = R.id.txt_repeat_end_lbl_recurrence;
      FontTextView txtRepeatEndLblRecurrence = (FontTextView) rootView.findViewById(id);
      if (txtRepeatEndLblRecurrence == null) {
        break missingId;
      }

      id = R.id.txt_repeat_end_recurrence;
      FontTextView txtRepeatEndRecurrence = (FontTextView) rootView.findViewById(id);
      if (txtRepeatEndRecurrence == null) {
        break missingId;
      }

      id = R.id.txt_repeat_option;
      FontTextView txtRepeatOption = (FontTextView) rootView.findViewById(id);
      if (txtRepeatOption == null) {
        break missingId;
      }

      id = R.id.txt_repeat_recurrence;
      FontTextView txtRepeatRecurrence = (FontTextView) rootView.findViewById(id);
      if (txtRepeatRecurrence == null) {
        break missingId;
      }

      id = R.id.txt_repeat_time;
      FontTextView txtRepeatTime = (FontTextView) rootView.findViewById(id);
      if (txtRepeatTime == null) {
        break missingId;
      }

      id = R.id.txt_scheduled_time;
      FontTextView txtScheduledTime = (FontTextView) rootView.findViewById(id);
      if (txtScheduledTime == null) {
        break missingId;
      }

      id = R.id.txt_title;
      FontTextView txtTitle = (FontTextView) rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; the argument order must match the
      // constructor's parameters, since many neighbours share a type and a swap would still
      // compile.
      return new TaskCreateWizardSchedulingBinding((NestedScrollView) rootView, btnOk, imgBack,
          imgRemoveDesiredDate, imgRemoveRepeatTask, imgRemoveScheduledStart, linearDesired,
          linearOngoing, linearRepeat, linearScheduled, relativeTitle, root, switchOngoingTask,
          txtDesiredTime, txtOngoingExplanation, txtRepeatEndLblRecurrence,
          txtRepeatEndRecurrence, txtRepeatOption, txtRepeatRecurrence, txtRepeatTime,
          txtScheduledTime, txtTitle);
    }
    // id still holds the lookup that returned null; with txt_title absent, the message is the
    // fixed prefix followed by a name ending in id/txt_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
