/*
 * Lets the user choose how a task's repetition ends (never, after a number of occurrences, or on a
 * date) and writes that choice back to the task's repetition rule. The constructor parses the
 * task's existing rule text into a TaskRecurrence, builds a dialog that cannot be cancelled by
 * back or outside touch, preselects the matching option and then binds the click listeners. The
 * recurrence object is the shared state: the option handlers and the date picker change its count
 * and until fields, and onSaveClick persists it. Picking a date triggers the save path at once.
 */
package app.dialogs;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.DatePicker;
import android.widget.EditText;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.model.RepetitionRule;
import com.brivinia.runrunit.model.Task;
import com.brivinia.runrunit.utils.FontManager;
import com.brivinia.runrunit.utils.TaskRecurrence;
import com.brivinia.runrunit.utils.Utils;

import app.ui.binding.DialogEndRepetitionWizardBinding;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;

public class RecurrenceDialog extends Dialog {

    /**
     * Holds the chosen end date. It is seeded from until when one exists, otherwise it is the
     * current time, and it supplies the date picker's initial year, month and day.
     */
    public final Calendar calendar;
    public final SimpleDateFormat dateFormat;
    public final TaskRecurrence recurrence;
    public final DialogEndRepetitionWizardBinding binding;
    public final Task task;

    @SuppressLint("SimpleDateFormat")
    public RecurrenceDialog(Context context, Task task) {
        super(context);
        this.task = task;
        this.recurrence = new TaskRecurrence();
        // until is read and written in this eight-digit year-month-day form, both when parsing in
        // the constructor and in onDateSet.
        this.dateFormat = new SimpleDateFormat("yyyyMMdd");
        this.calendar = new GregorianCalendar();

        if (task.hasRepetitionRule())
            this.recurrence.parse(task.getRepetitionRule().getRruleText());

        if(getWindow() != null)
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        FontManager.getInstance().initialize(context, R.xml.fonts);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Closing therefore goes through the save or cancel buttons, both of which hide the
        // keyboard first.
        this.setCancelable(false);
        this.setCanceledOnTouchOutside(false);

        LayoutInflater inflater = LayoutInflater.from(context);
        binding = DialogEndRepetitionWizardBinding.inflate(inflater);

        setContentView(binding.getRoot());

        try {
            // The checks run in order, so a rule carrying both a positive count and an until date
            // shows the occurrences option.
            if (this.recurrence.count == 0 && Utils.isEmptyOrNull(this.recurrence.until)) {
                binding.optionNever.setChecked(true);
                bindListeners();
            } else if (this.recurrence.count > 0) {
                binding.optionOccurrences.setChecked(true);
                setCountVisible(true);
                bindListeners();
            } else if (!Utils.isEmptyOrNull(this.recurrence.until)) {
                // The calendar has to hold the parsed date before setUntilVisible formats it for
                // display.
                this.calendar.setTime(this.dateFormat.parse(this.recurrence.until));
                binding.optionDay.setChecked(true);
                setUntilVisible(true);
                bindListeners();
            }
        } catch (ParseException ex) {/* ignore */ }
    }

    public final void bindListeners() {
        binding.optionNever.setOnClickListener(this::onNoEndClick);
        binding.optionDay.setOnClickListener(this::onUntilClick);
        binding.txtDate.setOnClickListener(this::onUntilDateTextClick);
        binding.optionOccurrences.setOnClickListener(this::onCountSelected);
        binding.dialogPositiveAction.setOnClickListener(this::onSaveClick);
        binding.dialogNegativeAction.setOnClickListener(this::onCancelClick);
    }

    public final void setUntilVisible(boolean visible) {
        if (!visible)
            binding.txtDate.setVisibility(View.GONE);
        else {
            // Displays the calendar, so callers set the calendar before showing the field.
            binding.txtDate.setText(Utils.formatShortDate(calendar));
            binding.txtDate.setVisibility(View.VISIBLE);
        }
    }

    public final void setCountVisible(boolean visible) {
        if (!visible)
            binding.linearOccurrences.setVisibility(View.GONE);
        else {

            // A count of 0 leaves the field's current text in place instead of writing "0".
            if(recurrence.count > 0)
                binding.txtOccurrences.setText(String.valueOf(recurrence.count));

            binding.linearOccurrences.setVisibility(View.VISIBLE);
            // The occurrences field gets focus and the soft keyboard so a number can be typed
            // straight away.
            focusAndShowKeyboard(binding.txtOccurrences);
        }
    }

    public final void focusAndShowKeyboard(EditText field) {
        field.requestFocus();
        // Puts the cursor after any existing text.
        field.setSelection(field.length());
        InputMethodManager imm = (InputMethodManager)getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(field, InputMethodManager.SHOW_FORCED);
    }

    public final void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager)getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The occurrences field's window token identifies the dialog window, so this hides the
        // keyboard for the whole dialog.
        imm.hideSoftInputFromWindow(binding.txtOccurrences.getWindowToken(), 0);
    }

    // Events

    private void onNoEndClick(View view) {
        // Clears both ends so the recurrence has no end; nothing is stored until save is pressed.
        recurrence.count = 0;
        recurrence.until = null;
        setUntilVisible(false);
        setCountVisible(false);
    }

    private void onUntilClick(View view) {
        // The until handlers act only while the day option is checked. They hide the count field
        // and open the picker, and the date is stored only when the picker reports one.
        if (!binding.optionDay.isChecked())
            return;

        setCountVisible(false);
        showDatePicker();
    }

    private void onUntilDateTextClick(View view) {
        if (!binding.optionDay.isChecked())
            return;

        setCountVisible(false);
        showDatePicker();
    }

    private void onCountSelected(View view) {
        setUntilVisible(false);
        setCountVisible(true);
    }

    private void onSaveClick(View view) {

        // Only the occurrences option reads the text field. Text "12" sets count 12 and clears
        // until; empty or non-numeric text returns early, so nothing is saved and the dialog stays
        // open. The other options rely on the values their handlers already set.
        if (binding.optionOccurrences.isChecked()) {
            try {
                recurrence.count = Integer.parseInt(String.valueOf((binding.txtOccurrences.getText())));
            } catch (NumberFormatException ex) {
                return;
            }
            recurrence.until = null;
        }

        // An existing rule is updated in place. Otherwise a new rule is built from the recurrence
        // string, saved and attached to the task, and it is posted only when the task already has
        // a positive id.
        if (task.getRepetitionRule() != null) {
            task.updateRepetitionRule(recurrence);
        } else {
            RepetitionRule rule = RepetitionRule.create();
            rule.setRruleText(recurrence.toString());
            rule.save();
            task.setRepetitionRule(rule.getModel());
            if (task.getId() > 0)
                rule.post();
        }

        hideKeyboard();
        cancel();
    }

    private void onCancelClick(View view) {
        hideKeyboard();
        cancel();
    }

    /**
     * DatePicker months are zero-based, like Calendar.MONTH, so month is passed through unchanged.
     */
    private void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        // An end date replaces any occurrence count.
        recurrence.count = 0;
        recurrence.until = dateFormat.format(calendar.getTime());
        // Runs onSaveClick, so choosing a date saves and closes at once; the occurrences option is
        // not checked here, so the count field is not re-read.
        binding.dialogPositiveAction.performClick();
    }

    public final void showDatePicker() {

        DatePickerDialog picker = new DatePickerDialog(
                getContext(),
                R.style.LegacyAlertDialogTheme,
                this::onDateSet,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
        );

        // Subtracting one second from now keeps today selectable while earlier days are blocked.
        picker.getDatePicker().setMinDate(new GregorianCalendar().getTimeInMillis() - 1000);
        picker.show();
    }
}
