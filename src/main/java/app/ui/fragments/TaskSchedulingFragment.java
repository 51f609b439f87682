/*
 * Lets the user edit a task's scheduling: scheduled start, desired date, ongoing flag and
 * repetition rule. initVariables takes the task from the fragment arguments, and every click
 * handler then changes that one shared task. Each handler calls save(), and calls put() as well
 * only when the task id is positive. Picking a date opens the time picker in showTimePicker, which
 * passes the chosen time to applyTime. updateUI refreshes the labels and enables or dims each
 * section through updateButtonStates.
 */
package app.ui.fragments;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.model.RepetitionRule;
import com.brivinia.runrunit.model.Task;
import com.brivinia.runrunit.model.realm.RealmTask;
import com.brivinia.runrunit.model.realm.RealmUser;
import com.brivinia.runrunit.utils.DateUtils;
import com.brivinia.runrunit.utils.Utils;
import com.brivinia.runrunit.views.activities.TaskShowWizardActivity;
import com.wdullaer.materialdatetimepicker.time.Timepoint;

import app.JobEvent;
import app.dialogs.RecurrenceDialog;
import app.dialogs.RepetitionDialog;
import app.ui.binding.TaskCreateWizardSchedulingBinding;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Fragment for Scheduling Task. It shows various options for the Task to be scheduled.
 */
public class TaskSchedulingFragment extends SlidingPanelFragment {
	
	/**
	 * Task being edited, shared by every handler; it stays null when no arguments were given.
	 */
	public Task task;
	/**
	 * Simple class name of the host activity, assigned in onCreateView; initVariables compares it
	 * with TaskShowWizardActivity.
	 */
	public String activityName;
	/**
	 * View binding for the layout; set to null in onDestroyView, so handlers must not run after
	 * that.
	 */
	public TaskCreateWizardSchedulingBinding binding;
	
	@Override
	public void errorUI(JobEvent event) {
		//Not required here
	}
	
	@Override
	public void initVariables() {
		
		// A task_id of 0, or none at all, means an unsaved task passed as the parcelable "task";
		// any other id rebuilds the task from that id.
		Bundle param = getArguments();
		if (param != null) {
			long id = param.getLong("task_id", 0L);
			if (id == 0) {
				task = param.getParcelable("task");
			} else {
				task = new Task(id);
			}
		}
		
		// With no usable task the host activity is finished and the method returns before any view
		// is touched.
		if (task == null || !task.isValid()) {
			requireActivity().finish();
			return;
		}
		
		// activityName must already be assigned here, or equals() throws; onCreateView sets it
		// before calling setupUI.
		if (activityName.equals(TaskShowWizardActivity.class.getSimpleName())) {
			binding.btnOk.setVisibility(View.INVISIBLE);
			binding.txtTitle.setText(R.string.scheduling);
		}
		
		binding.switchOngoingTask.setChecked(task.isOnGoing());
		
		// A saved task that is ongoing or being worked on hides the scheduled-start row.
		if (task.getId() > 0 && (task.isOnGoing() || task.isWorkingOn())) {
			binding.linearScheduled.setVisibility(View.GONE);
		}
		
		// A saved non-ongoing task or a backlog task hides the ongoing switch. A saved ongoing
		// task keeps the switch and loses the scheduled row. A new task (id 0) that is not backlog
		// keeps both rows.
		if ((task.getId() > 0 && !task.isOnGoing()) || task.isBacklog()) {
			binding.linearOngoing.setVisibility(View.GONE);
		} else {
			if (task.getId() > 0 && task.isOnGoing()) {
				binding.linearScheduled.setVisibility(View.GONE);
			}
		}
		
	}
	
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The base onCreateView is called twice: first with the inflater arguments, then with the
		// inflated root view.
		super.onCreateView( inflater, container, savedInstanceState);
		
		binding = TaskCreateWizardSchedulingBinding.inflate(inflater, container, false);
		view = binding.getRoot();
		
		super.onCreateView(view);
		
		listenTo(RealmTask.class, RealmUser.class);
		
		activityName = requireActivity().getClass().getSimpleName();
		
		setupUI();
		
		return view;
	}
	
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		binding = null;
	}
	
	@Override
	public void onPause() {
		super.onPause();
		hideKeyboard();
	}
	
	@Override
	public void onResume() {
		super.onResume();

		hideEditButton();
		// task can be null or invalid here when initVariables found nothing and finished the
		// activity.
		if (task == null || !task.isValid()) {
			return;
		}
		updateScheduledStartView();

	}
	
	@Override
	public void setData() {
	
	}
	
	@Override
	public void setUIEvents() {

		// Clearing the scheduled start also removes the repetition rule; see
		// clearRepetitionAndStart.
		binding.imgRemoveScheduledStart.setOnClickListener(this::clearRepetitionAndStart);

		binding.imgRemoveRepeatTask.setOnClickListener(this::clearRepetition);

		binding.imgRemoveDesiredDate.setOnClickListener(this::clearDesiredDate);

		binding.switchOngoingTask.setOnClickListener(this::toggleOnGoing);
		binding.txtScheduledTime.setOnClickListener(this::pickScheduledStartDate);
		binding.txtRepeatOption.setOnClickListener(this::showRepetitionDialog);
		binding.txtRepeatRecurrence.setOnClickListener(this::showRecurrenceDialog);
		binding.txtRepeatTime.setOnClickListener(this::pickRepetitionTime);
		binding.txtRepeatEndRecurrence.setOnClickListener(this::showRecurrenceEndDialog);
		binding.txtDesiredTime.setOnClickListener(this::pickDesiredDate);
		binding.btnOk.setOnClickListener(this::goBack);

	}
	
	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint( isVisibleToUser);
		
		hideEditButton();
	}
	
	/**
	 * Handles the back button by delegating to the Activity.
	 */
	private void goBack(View v) {

		getActivity().onBackPressed();
	}
	
	private void showRecurrenceEndDialog(View view) {
		RecurrenceDialog dialog = new RecurrenceDialog(ctx, task);
		dialog.show();
	}
	
	private void toggleOnGoing(View v) {
		
		// The switch has already flipped when its click listener runs, so its checked state is the
		// new value. The task is only saved here and is not put().
		task.setOnGoing(binding.switchOngoingTask.isChecked());
		task.save();
	}
	
	private void pickDesiredDate(View v) {
		showDatePicker("desired_date");
	}
	
	/**
	 * Clears the desired date of the task.
	 */
	private void clearDesiredDate(View v) {
		task.setDesiredDateWithTime(null);
		task.save();
		
		// Unsaved tasks (id 0) are kept locally; only saved tasks are sent with put().
		if (task.getId() > 0) {
			task.put();
		}
	}
	
	public final void updateDesiredDateView() {
		// With no desired date the label reads "none" and the clear icon is hidden.
		if (task.getDesiredDateWithTime() == null) {
			binding.txtDesiredTime.setText(R.string.none);
			binding.imgRemoveDesiredDate.setVisibility(View.GONE);
		} else {
			binding.txtDesiredTime.setText(Utils.getInstance().formatDate(task.getDesiredDateWithTime()));
			binding.imgRemoveDesiredDate.setVisibility(View.VISIBLE);
		}
	}
	
	public final void updateRepetitionViews() {
		if (!task.hasRepetitionRule()) {
			binding.txtRepeatOption.setText(R.string.never);
			binding.txtRepeatRecurrence.setVisibility(View.GONE);
			binding.txtRepeatEndRecurrence.setVisibility(View.GONE);
			binding.txtRepeatEndLblRecurrence.setVisibility(View.GONE);
			binding.txtRepeatTime.setVisibility(View.GONE);
			binding.imgRemoveRepeatTask.setVisibility(View.GONE);
		} else {
			// The rule wrapper supplies the option, end and time texts shown in the repetition
			// row.
			RepetitionRule rule = new RepetitionRule(task.getRepetitionRule());
			binding.txtRepeatRecurrence.setVisibility(View.VISIBLE);
			binding.txtRepeatEndRecurrence.setVisibility(View.VISIBLE);
			binding.txtRepeatEndLblRecurrence.setVisibility(View.VISIBLE);
			binding.txtRepeatTime.setVisibility(View.VISIBLE);
			binding.imgRemoveRepeatTask.setVisibility(View.VISIBLE);
			binding.txtRepeatOption.setText(rule.getRepetitionOption(ctx));
			binding.txtRepeatEndRecurrence.setText(rule.getRecurrenceEndText(ctx));
			binding.txtRepeatTime.setText(rule.getRruleTime());
			
			String rule_text = rule.getRecurrenceText(ctx);
			
			// An empty recurrence text hides only the recurrence label; the other repetition views
			// stay as set above.
			if (Utils.isEmptyOrNull(rule_text)) {
				binding.txtRepeatRecurrence.setVisibility(View.GONE);
				return;
			}
			
			binding.txtRepeatRecurrence.setText(rule_text);
		}
	}
	
	public final void updateScheduledStartView() {
		if (task.getScheduledStartTime() == null) {
			binding.txtScheduledTime.setText(R.string.none);
			binding.imgRemoveScheduledStart.setVisibility(View.GONE);
		} else {
			// A start time can exist while hasScheduling() is false; the label then reads "none"
			// but the clear icon stays visible.
			binding.txtScheduledTime.setText(task.hasScheduling() ? Utils.getInstance().formatDate(task.getScheduledStartTime()) : ctx.getString(R.string.none));
			binding.imgRemoveScheduledStart.setVisibility(View.VISIBLE);
		}
	}
	
	/**
	 * Updates the button states for the scheduling and start date according to the case.
	 */
	public final void updateButtonStates() {

		updateScheduledStartView();

		updateDesiredDateView();

		updateRepetitionViews();
		
		// A closed task disables all four sections; !task.isClosed() is always false inside this
		// branch.
		if (task.isClosed()) {
			setScheduledStartEnabled(!task.isClosed());
			setDesiredDateEnabled(!task.isClosed());
			setOnGoingEnabled(!task.isClosed());
			setRepetitionEnabled(!task.isClosed());
			return;
		}
		
		// An ongoing task dims both the scheduled-start and desired-date rows.
		setScheduledStartEnabled(!task.isOnGoing());
		setDesiredDateEnabled(!task.isOnGoing());
		
		// With no start, no desired date and no rule, the ongoing switch is enabled and repetition
		// is off. Otherwise the switch stays enabled only for an ongoing task, and repetition
		// needs a scheduled start. Example: a desired date alone leaves repetition disabled.
		if (task.getScheduledStartTime() == null && task.getDesiredDateWithTime() == null && !task.hasRepetitionRule()) {
			setOnGoingEnabled(true);
			setRepetitionEnabled(false);
		} else {
			setOnGoingEnabled(task.isOnGoing());
			setRepetitionEnabled(task.getScheduledStartTime() != null);
		}
		
	}
	
	/**
	 * Hides the edit button from Activity header
	 */
	public final void hideEditButton() {
		
		// fragmentVisible is inherited; the header is left alone while the fragment is hidden or
		// detached.
		if (getActivity() == null || !fragmentVisible) {
			return;
		}
		
		ImageView edit = getActivity().findViewById(R.id.img_edit);

		if (edit == null) return;

		edit.setVisibility(View.GONE);

	}
	
	/**
	 * Shows the Date Picker UI to set the date
	 */
	public final void showDatePicker(final String field) {
		// The calendar starts at now and takes the field's current value when there is one, so the
		// picker opens on that date.
		final Calendar c = new GregorianCalendar();
		if (field.equals("scheduledStart") && task.getScheduledStartTime() != null) {
			c.setTime(task.getScheduledStartTime());
		} else if (field.equals("desired_date") && task.getDesiredDateWithTime() != null) {
			c.setTime(task.getDesiredDateWithTime());
		}
		
		DatePickerDialog picker = new DatePickerDialog(ctx, R.style.LegacyAlertDialogTheme, new DatePickerDialog.OnDateSetListener() {
			// Lets only the first date selection open the time picker
			public boolean dateHandled = true;
			
			@Override
			public void onDateSet(DatePicker view, int year, int month, int day) {
				// Only year, month and day are replaced, so the hour and minute of the preset
				// value carry into date.
				c.set(Calendar.YEAR, year);
				c.set(Calendar.MONTH, month);
				c.set(Calendar.DAY_OF_MONTH, day);
				
				final Date date = new Date();
				date.setTime(c.getTimeInMillis());
				
				// Because the flag is cleared before the time picker opens, a later onDateSet on
				// the same listener returns here.
				if (!dateHandled) return;
				
				dateHandled = false;

				showTimePicker(field, date);
			}
		}, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
		picker.setOnCancelListener(DialogInterface::dismiss);
		
		// The minimum is now plus one second, so today can still be picked but earlier days
		// cannot.
		picker.getDatePicker().setMinDate(new GregorianCalendar().getTimeInMillis() + 1000);
		picker.show();
	}
	
	/**
	 * To show time picker UI to set time value
	 *
	 * @param field specifies the field to be set between scheduling and start date time
	 * @param date  Specifies the date to be set
	 */
	public void showTimePicker(String field, Date date) {

		// calendar is handed to applyTime. start, which is now plus five minutes, sets the initial
		// time and, for today, the earliest time. Example: at 14:57 the picker opens at 15:02.
		final Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
		final Calendar start = Calendar.getInstance(TimeZone.getDefault());
		start.add(Calendar.MINUTE, 5);

		TimePickerDialog tpd = TimePickerDialog.newInstance((dialog, hourOfDay, minute, second) -> {

			applyTime(field, date, calendar, dialog, hourOfDay, minute, second);

		}, start.get(Calendar.HOUR_OF_DAY), start.get(Calendar.MINUTE), DateFormat.is24HourFormat(getActivity()));
		
		// The earliest-time limit applies only when the chosen date is today.
		if (DateUtils.isToday(date)) {
			tpd.setMinTime(new Timepoint(start.get(Calendar.HOUR_OF_DAY), start.get(Calendar.MINUTE), 0));
		}
		
		tpd.setOnCancelListener(DialogInterface::dismiss);

		hideKeyboard();
		
		if(getParentFragmentManager() != null) {
			// showNow shows the dialog at once, under an empty tag.
			tpd.showNow(getParentFragmentManager(), "");
		}
	}
	
	/**
	 * Seconds are ignored. field decides which task property receives the hour and minute.
	 */
	private void applyTime(String field, Date date, Calendar calendar, TimePickerDialog dialog, int hourOfDay, int minute, int second) {
		Date time;
		
		switch (field) {
			case "scheduledStart":
				// A date from the date picker wins. Otherwise the field's stored value is used,
				// and if that is also null the calendar stays at the moment showTimePicker ran.
				if (date != null) {
					calendar.setTime(date);
				} else {
					if (task.getScheduledStartTime() != null) {
						calendar.setTime(task.getScheduledStartTime());
					}
				}
				calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
				calendar.set(Calendar.MINUTE, minute);
				
				time = calendar.getTime();
				task.setScheduledStartTime(time);
				// The desired start date is kept equal to the scheduled start.
				task.setDesiredStartDate(time);
				break;
			
			case "desired_date":
				if (date != null) {
					calendar.setTime(date);
				} else {
					if (task.getDesiredDateWithTime() != null) {
						calendar.setTime(task.getDesiredDateWithTime());
					}
				}
				
				calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
				calendar.set(Calendar.MINUTE, minute);
				time = calendar.getTime();
				task.setDesiredDateWithTime(time);
				break;
			// Only the "HH:mm" text reaches the rule, so the calendar's date part does not matter
			// here; e.g. 9:05 becomes "09:05".
			case "rrule_time":
				calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
				calendar.set(Calendar.MINUTE, minute);
				SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", Locale.getDefault());
				time = calendar.getTime();
				task.updateRepetitionRuleTime(sdf.format(time));
				break;
		}
		
		// The task is saved even when field matches none of the cases.
		task.save();
		
		// Unsaved tasks (id 0) stop here and are not put().
		if (task.getId() == 0) {
			return;
		}
		
		// Only the three known field names lead to put().
		switch (field) {
			case "scheduledStart":
			case "desired_date":
			case "rrule_time":
				task.put();
				break;
		}
		
	}

	/**
	 * Shows the repetition options dialog
	 */
	private void showRepetitionDialog(View view) {

		// The same dialog class gets true here and false in showRecurrenceDialog; this fragment is
		// passed to it too.
		RepetitionDialog schedulingOptionDlg = new RepetitionDialog(ctx, task, true, this);
		schedulingOptionDlg.setOnCancelListener(this::onRepetitionDialogDismissed);
		schedulingOptionDlg.show();
	}
	
	private void onRepetitionDialogDismissed(DialogInterface dialog) {
		// If cancelling leaves no repetition rule, any leftover rule object is cleared and the
		// task is saved locally, without put().
		if (!task.hasRepetitionRule()) {
			clearRepetitionRule();
			task.save();
		}
	}
	
	/**
	 * Clears the rule, the scheduled start and the desired start; the desired date is kept.
	 */
	private void clearRepetitionAndStart(View view) {
		clearRepetitionRule();
		task.setScheduledStartTime(null);
		task.setDesiredStartDate(null);
		task.save();
		if (task.getId() > 0) {
			task.put();
		}
	}
	
	public final void clearRepetitionRule() {
		// The rule is deleted only when it has a non-empty id, but the task's reference is always
		// nulled; callers must save the task afterwards.
		if (task.getRepetitionRule() != null && !Utils.isEmptyOrNull(task.getRepetitionRule().getId())) {
			RepetitionRule rule = new RepetitionRule(task.getRepetitionRule());
			rule.delete();
		}
		task.setRepetitionRule(null);
	}
	
	private void clearRepetition(View view) {
		clearRepetitionRule();
		task.save();

		if (task.getId() > 0) {
			task.put();
		}
	}
	
	private void showRecurrenceDialog(View view) {
		new RepetitionDialog(ctx, task, false, this).show();
	}
	
	private void pickRepetitionTime(View view) {
		showTimePicker("rrule_time", null);
	}
	
	private void pickScheduledStartDate(View v) {
		showDatePicker("scheduledStart");
	}
	
	public void triggerRepetitionClick(String btnName) {
		
		// Only "rrule_time" does anything: it taps the remove-repetition icon, which runs
		// clearRepetition. Any other name is ignored.
		switch (btnName) {
			case "rrule_time":
				binding.imgRemoveRepeatTask.callOnClick();
		}
		
	}
	
	public final void setOnGoingEnabled(boolean enable) {
		
		// The switch is enabled only when asked and the task is unsaved (id 0); a saved task
		// always gets a dimmed, disabled switch.
		if (enable && task.getId() == 0) {
			binding.linearOngoing.setAlpha(1.0f);
			binding.switchOngoingTask.setClickable(true);
			binding.switchOngoingTask.setEnabled(true);
		} else {
			binding.linearOngoing.setAlpha(0.2f);
			binding.switchOngoingTask.setClickable(false);
			binding.switchOngoingTask.setEnabled(false);
		}
	}
	
	/**
	 * Disabling dims the row to 0.2 alpha and makes its label unclickable.
	 */
	public final void setScheduledStartEnabled(boolean enable) {
		if (enable) {
			binding.linearScheduled.setAlpha(1.0f);
			binding.txtScheduledTime.setClickable(true);
		} else {
			binding.linearScheduled.setAlpha(0.2f);
			binding.txtScheduledTime.setClickable(false);
		}
	}
	
	public final void setRepetitionEnabled(boolean enable) {
		// Only the repeat-option label changes clickability; the recurrence, time and end labels
		// keep their listeners.
		if (enable) {
			binding.linearRepeat.setAlpha(1.0f);
			binding.txtRepeatOption.setClickable(true);
		} else {
			binding.linearRepeat.setAlpha(0.2f);
			binding.txtRepeatOption.setClickable(false);
		}
	}
	
	public final void setDesiredDateEnabled(boolean enable) {
		if (enable) {
			binding.linearDesired.setAlpha(1.0f);
			binding.txtDesiredTime.setClickable(true);
		} else {
			binding.linearDesired.setAlpha(0.2f);
			binding.txtDesiredTime.setClickable(false);
		}
	}
	
	@Override
	public void updateUI() {
		
		if (task == null || !task.isValid()) {
			return;
		}
		
		// The ongoing explanation is shown for saved ongoing tasks and is not hidden again here.
		if (task.getId() > 0 && task.isOnGoing()) {
			binding.txtOngoingExplanation.setVisibility(View.VISIBLE);
		}
		
		updateButtonStates();
	}
	
	@Override
	public void successUI(JobEvent event) {
		
	}
	
}
