/*
 * Builds an iCalendar RRULE text from the dialog's controls and saves it on the task. The
 * constructor parses the task's current rule into recurrence and fills either the options screen
 * or the details screen. recurrence supplies the current frequency, count and until, while part
 * re-reads single fields from the stored rule text. The days array carries the week-day toggles
 * from bindDays to onSaveDetailsClick. saveRule merges the new frequency fields with the old end,
 * stores the result and refreshes the fragment.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.model.RepetitionRule;
import com.brivinia.runrunit.model.Task;
import com.brivinia.runrunit.utils.FontManager;
import com.brivinia.runrunit.utils.TaskRecurrence;
import com.brivinia.runrunit.utils.Utils;

import app.ui.binding.DialogOccurrenceRepetitionBinding;
import app.ui.binding.DialogRepetitionWizardBinding;
import app.ui.fragments.TaskSchedulingFragment;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

/**
 * Edits how a task repeats. With showOptions it offers the kinds of repetition (daily, weekdays,
 * weekly, monthly, yearly); without it, the details of the current kind: the week days, the day or
 * week day of the month (and the month, for yearly rules) and the number of occurrences. Either
 * way the rule keeps its end and time, and the dialog is closed with cancel(), after which the
 * scheduling screen is refreshed.
 */
public class RepetitionDialog extends Dialog {

    /**
     * Two-letter day codes in Sunday-first order. They match Calendar.DAY_OF_WEEK minus
     * Calendar.SUNDAY, and also the days array and dayButtons.
     */
    private static final String[] WEEK_DAYS = {"SU", "MO", "TU", "WE", "TH", "FR", "SA"};
    /**
     * These are the values recurrence.freq is compared with; the details screen reads a freq of 0
     * as WEEKLY.
     */
    private static final int DAILY = 4, WEEKLY = 5, MONTHLY = 6, YEARLY = 7;
    /**
     * Week-day positions offered for monthly and yearly rules; -1 is the last one of the month.
     */
    private static final int[] POSITIONS = {1, 2, 3, 4, -1};

    public final Task task;
    public final TaskSchedulingFragment fragment;
    public final TaskRecurrence recurrence;
    public final Calendar start;
    public DialogRepetitionWizardBinding optionsBinding;
    public DialogOccurrenceRepetitionBinding detailsBinding;
    private String chosenRule;
    /**
     * Week-day toggles with index 0 for Sunday; bindDays fills them from the rule and
     * onSaveDetailsClick reads them back.
     */
    private final boolean[] days = new boolean[7];

    public RepetitionDialog(Context context, Task task, boolean showOptions, TaskSchedulingFragment fragment) {
        super(context);
        this.task = task;
        this.fragment = fragment;
        this.recurrence = new TaskRecurrence();
        this.start = new GregorianCalendar();

        if (task.hasRepetitionRule())
            this.recurrence.parse(task.getRepetitionRule().getRruleText());
        // New rules start from the task's scheduled start, or from today without one.
        if (task.getScheduledStartTime() != null)
            this.start.setTime(task.getScheduledStartTime());

        if (getWindow() != null)
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        FontManager.getInstance().initialize(context, R.xml.fonts);

        // Android requires window features to be requested before content is set, so this call
        // stays above setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        LayoutInflater inflater = LayoutInflater.from(context);
        // Only one of the two bindings is inflated and the other stays null, so code that touches
        // detailsBinding must run only on the details screen.
        if (showOptions) {
            optionsBinding = DialogRepetitionWizardBinding.inflate(inflater);
            setContentView(optionsBinding.getRoot());
            bindOptions();
        } else {
            detailsBinding = DialogOccurrenceRepetitionBinding.inflate(inflater);
            setContentView(detailsBinding.getRoot());
            bindDetails();
        }
    }

    // Kinds of repetition

    public final void bindOptions() {
        // DAY_OF_WEEK counts from SUNDAY, which is 1, so subtracting it gives 0 to 6. A Wednesday
        // start gives 4 − 1 = 3, which is "WE".
        String dayCode = WEEK_DAYS[start.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY];
        int monthDay = start.get(Calendar.DAY_OF_MONTH);

        bindOption(optionsBinding.repetitionOptionDaily, "FREQ=DAILY");
        bindOption(optionsBinding.repetitionOptionWeekdays, "FREQ=DAILY;BYDAY=MO,TU,WE,TH,FR");
        bindOption(optionsBinding.repetitionOptionWeekly, "FREQ=WEEKLY;BYDAY=" + dayCode);
        bindOption(optionsBinding.repetitionOptionMonthly, "FREQ=MONTHLY;BYMONTHDAY=" + monthDay);
        // Calendar months count from 0, hence the +1: a start on 15 March gives
        // FREQ=YEARLY;BYMONTH=3;BYMONTHDAY=15.
        bindOption(optionsBinding.repetitionOptionYearly, "FREQ=YEARLY;BYMONTH=" + (start.get(Calendar.MONTH) + 1) + ";BYMONTHDAY=" + monthDay);

        // The current kind is shown as chosen.
        int bydayCount = recurrence.byday != null ? recurrence.byday.length : 0;
        // Five BYDAY entries under DAILY count as the weekdays option whichever days they are, and
        // any other number shows as plain daily. A freq that matches none of the constants selects
        // no option.
        if (recurrence.freq == DAILY && bydayCount == 5)
            optionsBinding.repetitionOptionWeekdays.setSelected(true);
        else if (recurrence.freq == DAILY)
            optionsBinding.repetitionOptionDaily.setSelected(true);
        else if (recurrence.freq == WEEKLY)
            optionsBinding.repetitionOptionWeekly.setSelected(true);
        else if (recurrence.freq == MONTHLY)
            optionsBinding.repetitionOptionMonthly.setSelected(true);
        else if (recurrence.freq == YEARLY)
            optionsBinding.repetitionOptionYearly.setSelected(true);

        optionsBinding.positiveAction.setOnClickListener(this::onSaveOptionClick);
        optionsBinding.negativeAction.setOnClickListener(this::onCancelClick);
    }

    private void bindOption(View option, String rule) {
        // The selection is exclusive: all five options are cleared before the tapped one is
        // selected. Its rule text is only remembered until save.
        option.setOnClickListener(view -> {
            optionsBinding.repetitionOptionDaily.setSelected(false);
            optionsBinding.repetitionOptionWeekdays.setSelected(false);
            optionsBinding.repetitionOptionWeekly.setSelected(false);
            optionsBinding.repetitionOptionMonthly.setSelected(false);
            optionsBinding.repetitionOptionYearly.setSelected(false);
            view.setSelected(true);
            chosenRule = rule;
        });
    }

    private void onSaveOptionClick(View view) {
        // Without a new choice the rule stays as it is.
        if (chosenRule != null)
            saveRule(chosenRule);
        cancel();
    }

    // Details of the current kind

    public final void bindDetails() {
        // A task without a parsed rule is edited as weekly, the same default that
        // onSaveDetailsClick uses.
        int freq = recurrence.freq == 0 ? WEEKLY : recurrence.freq;
        boolean monthly = freq == MONTHLY || freq == YEARLY;

        detailsBinding.daysRepetition.getRoot().setVisibility(monthly ? View.GONE : View.VISIBLE);
        detailsBinding.monthlyRepetition.getRoot().setVisibility(monthly ? View.VISIBLE : View.GONE);

        if (monthly)
            bindMonthly(freq == YEARLY);
        else
            bindDays();

        // Only a positive count is shown; otherwise the occurrences field keeps its layout
        // default.
        if (recurrence.count > 0)
            detailsBinding.occurrencesInput.setText(String.valueOf(recurrence.count));

        detailsBinding.positiveButton.setOnClickListener(this::onSaveDetailsClick);
        detailsBinding.negativeButton.setOnClickListener(this::onCancelClick);
    }

    private void bindDays() {
        View[] buttons = dayButtons();
        // The rule's days are Calendar constants, so day − SUNDAY indexes days; with no BYDAY
        // every toggle starts off.
        if (recurrence.byday != null)
            for (int day : recurrence.byday)
                days[day - Calendar.SUNDAY] = true;

        for (int i = 0; i < buttons.length; i++) {
            final int index = i;
            buttons[i].setSelected(days[i]);
            // The index is copied into a final local because the lambda captures it; each tap
            // flips one day and mirrors it on the button.
            buttons[i].setOnClickListener(view -> {
                days[index] = !days[index];
                view.setSelected(days[index]);
            });
        }
    }

    private View[] dayButtons() {
        return new View[]{
                detailsBinding.daysRepetition.sundayButton,
                detailsBinding.daysRepetition.mondayButton,
                detailsBinding.daysRepetition.tuesdayButton,
                detailsBinding.daysRepetition.wednesdayButton,
                detailsBinding.daysRepetition.thursdayButton,
                detailsBinding.daysRepetition.fridayButton,
                detailsBinding.daysRepetition.saturdayButton
        };
    }

    private void bindMonthly(boolean yearly) {
        Context context = getContext();

        List<String> monthDays = new ArrayList<>();
        // The entries are 1 to 31 for every month; the saved day is the selected index + 1.
        for (int day = 1; day <= 31; day++)
            monthDays.add(String.valueOf(day));

        List<String> positions = new ArrayList<>();
        for (int position : POSITIONS)
            positions.add(position > 0 ? String.valueOf(position) : context.getString(R.string.last));

        int[] dayNames = {R.string.sunday, R.string.monday, R.string.tuesday, R.string.wednesday,
                R.string.thursday, R.string.friday, R.string.saturday};
        List<String> weekDays = new ArrayList<>();
        for (int name : dayNames)
            weekDays.add(context.getString(name));

        List<String> months = new ArrayList<>();
        // Month names come from the default locale. getMonths can hold a thirteenth entry, which
        // the loop up to 12 leaves out.
        String[] monthNames = DateFormatSymbols.getInstance().getMonths();
        for (int month = 0; month < 12; month++)
            months.add(monthNames[month]);

        setEntries(detailsBinding.monthlyRepetition.spnOnMonthDay, monthDays);
        setEntries(detailsBinding.monthlyRepetition.spnOnPosition, positions);
        setEntries(detailsBinding.monthlyRepetition.spnOnWeekday, weekDays);
        setEntries(detailsBinding.monthlyRepetition.spnOnMonth, months);
        // Both month spinners get the same entries and the same selection; save reads whichever
        // one belongs to the chosen mode.
        setEntries(detailsBinding.monthlyRepetition.spnOnMonthPosition, months);

        // The month pickers are for yearly rules only.
        detailsBinding.monthlyRepetition.spnOnMonth.setVisibility(yearly ? View.VISIBLE : View.GONE);
        detailsBinding.monthlyRepetition.spnOnMonthPosition.setVisibility(yearly ? View.VISIBLE : View.GONE);

        String byMonthDay = part("BYMONTHDAY");
        String byDay = part("BYDAY");
        String byMonth = part("BYMONTH");
        // BYMONTH counts from 1 and the spinners from 0, so "3" becomes index 2. Without BYMONTH
        // the start's month is used, and the result is clamped to 0..11.
        int month = Utils.isEmptyOrNull(byMonth) ? start.get(Calendar.MONTH) : Utils.parseInteger(byMonth) - 1;
        detailsBinding.monthlyRepetition.spnOnMonth.setSelection(Math.max(0, Math.min(11, month)));
        detailsBinding.monthlyRepetition.spnOnMonthPosition.setSelection(Math.max(0, Math.min(11, month)));

        if (!Utils.isEmptyOrNull(byDay) && byDay.length() > 2) {
            // A positioned week day such as "2MO" or "-1FR".
            int position = Utils.parseInteger(byDay.substring(0, byDay.length() - 2));
            int weekDay = indexOf(WEEK_DAYS, byDay.substring(byDay.length() - 2));
            for (int i = 0; i < POSITIONS.length; i++)
                if (POSITIONS[i] == position)
                    detailsBinding.monthlyRepetition.spnOnPosition.setSelection(i);
            detailsBinding.monthlyRepetition.spnOnWeekday.setSelection(Math.max(0, weekDay));
            setMonthlyPosition(true);
        } else {
            // Without BYMONTHDAY the start's day is used. The value is clamped to 1..31 and
            // shifted to index 0..30, and the week-day spinner is preset from the start's day in
            // case the user switches mode.
            int day = Utils.isEmptyOrNull(byMonthDay) ? start.get(Calendar.DAY_OF_MONTH) : Utils.parseInteger(byMonthDay);
            detailsBinding.monthlyRepetition.spnOnMonthDay.setSelection(Math.max(0, Math.min(30, day - 1)));
            detailsBinding.monthlyRepetition.spnOnWeekday.setSelection(start.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY);
            setMonthlyPosition(false);
        }

        // These taps only change the checks and the dimming; onSaveDetailsClick reads
        // optionOnMonthlyPosition to pick the form of the rule.
        detailsBinding.monthlyRepetition.optionDay.setOnClickListener(view -> setMonthlyPosition(false));
        detailsBinding.monthlyRepetition.optionOnMonthlyPosition.setOnClickListener(view -> setMonthlyPosition(true));
    }

    private void setEntries(Spinner spinner, List<String> entries) {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, entries);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
    }

    private void setMonthlyPosition(boolean byPosition) {
        detailsBinding.monthlyRepetition.optionDay.setChecked(!byPosition);
        detailsBinding.monthlyRepetition.optionOnMonthlyPosition.setChecked(byPosition);
        // The inactive row is dimmed to 0.2 alpha; only its alpha changes here.
        detailsBinding.monthlyRepetition.linearOnMonthDay.setAlpha(byPosition ? 0.2f : 1.0f);
        detailsBinding.monthlyRepetition.linearOnMonthlyPosition.setAlpha(byPosition ? 1.0f : 0.2f);
    }

    private void onSaveDetailsClick(View view) {
        int freq = recurrence.freq == 0 ? WEEKLY : recurrence.freq;
        String rule;

        if (freq == MONTHLY || freq == YEARLY) {
            rule = freq == YEARLY ? "FREQ=YEARLY" : "FREQ=MONTHLY";
            boolean byPosition = detailsBinding.monthlyRepetition.optionOnMonthlyPosition.isChecked();
            if (freq == YEARLY) {
                // Yearly rules read the month from the spinner beside the chosen mode, adding 1
                // for BYMONTH, which counts from 1.
                Spinner monthSpinner = byPosition ? detailsBinding.monthlyRepetition.spnOnMonthPosition : detailsBinding.monthlyRepetition.spnOnMonth;
                rule += ";BYMONTH=" + (monthSpinner.getSelectedItemPosition() + 1);
            }
            // By position, the rule joins the position and the day code, so the second entry and
            // Monday give BYDAY=2MO. By day of the month it stores the index + 1, so index 14
            // gives BYMONTHDAY=15.
            if (byPosition)
                rule += ";BYDAY=" + POSITIONS[detailsBinding.monthlyRepetition.spnOnPosition.getSelectedItemPosition()]
                        + WEEK_DAYS[detailsBinding.monthlyRepetition.spnOnWeekday.getSelectedItemPosition()];
            else
                rule += ";BYMONTHDAY=" + (detailsBinding.monthlyRepetition.spnOnMonthDay.getSelectedItemPosition() + 1);
        } else {
            // Selected days are joined in Sunday-first order, so Monday and Friday give
            // FREQ=WEEKLY;BYDAY=MO,FR. With no day selected the rule has no BYDAY.
            rule = freq == DAILY ? "FREQ=DAILY" : "FREQ=WEEKLY";
            StringBuilder byDay = new StringBuilder();
            for (int i = 0; i < days.length; i++) {
                if (!days[i]) continue;
                if (byDay.length() > 0) byDay.append(',');
                byDay.append(WEEK_DAYS[i]);
            }
            if (byDay.length() > 0)
                rule += ";BYDAY=" + byDay;
        }

        // A typed count of occurrences ends the repetition after that many times.
        int count = Utils.parseInteger(String.valueOf(detailsBinding.occurrencesInput.getText()));
        // Only a positive count replaces the end; otherwise count and until stay as parsed, and
        // saveRule carries them over.
        if (count > 0) {
            recurrence.count = count;
            recurrence.until = null;
        }

        // saveRule runs after count and until are updated, since it copies them from recurrence.
        saveRule(rule);
        hideKeyboard();
        cancel();
    }

    private void onCancelClick(View view) {
        // Only the details screen has the occurrences field whose window token hideKeyboard uses.
        if (detailsBinding != null)
            hideKeyboard();
        cancel();
    }

    public final void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // This needs detailsBinding, so the options screen must not reach it.
        imm.hideSoftInputFromWindow(detailsBinding.occurrencesInput.getWindowToken(), 0);
    }

    // Rule

    /**
     * The value of one part of the current rule, e.g. "BYMONTHDAY"; null when absent.
     */
    private String part(String name) {
        // This reads the task's stored rule text rather than recurrence, so it reflects the rule
        // as it was saved.
        if (!task.hasRepetitionRule()) return null;
        for (String part : task.getRepetitionRule().getRruleText().split(";")) {
            int equals = part.indexOf('=');
            // Keys are compared whole and case-insensitively after trimming, so BYMONTH does not
            // match a BYMONTHDAY part. A part with no '=' or with an empty key is skipped.
            if (equals > 0 && part.substring(0, equals).trim().equalsIgnoreCase(name))
                return part.substring(equals + 1).trim();
        }
        return null;
    }

    private static int indexOf(String[] values, String value) {
        for (int i = 0; i < values.length; i++)
            if (values[i].equalsIgnoreCase(value))
                return i;
        return -1;
    }

    /**
     * Stores the new repetition with the current end (count or until), in the task's rule or, when
     * it has none, in a new rule, which is posted only for a task with an id.
     */
    public final void saveRule(String rule) {
        // The new rule text supplies only the frequency fields; its count and until are
        // overwritten with the current end, so a change of kind keeps that end.
        TaskRecurrence next = new TaskRecurrence();
        next.parse(rule);
        next.count = recurrence.count;
        next.until = recurrence.until;

        if (task.getRepetitionRule() != null) {
            task.updateRepetitionRule(next);
        } else {
            RepetitionRule repetitionRule = RepetitionRule.create();
            repetitionRule.setRruleText(next.toString());
            repetitionRule.setCurrentTaskId(task.getId());
            repetitionRule.save();
            task.setRepetitionRule(repetitionRule.getModel());
            if (task.getId() > 0)
                repetitionRule.post();
        }

        // This runs on both paths and refreshes the scheduling screen's buttons before the
        // caller's cancel closes the dialog.
        fragment.updateButtonStates();
    }
}
