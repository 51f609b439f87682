/*
 * Lets the user pick or clear a project's desired date. The radio buttons and a platform date
 * picker edit the project in memory. The project's save and put methods run only when the positive
 * action fires, either from the button or automatically right after a date is picked. Choosing
 * 'none' only clears the date in memory, so the change is kept only if the user then confirms.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.DatePicker;

import androidx.core.content.ContextCompat;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.model.Project;
import com.brivinia.runrunit.utils.FontManager;
import com.brivinia.runrunit.utils.Utils;

import app.ui.binding.DialogDesiredDateBinding;

import java.util.Calendar;
import java.util.Date;

/**
 * Desired date dialog
 */
public class DesiredDateDialog extends Dialog {

    /**
     * Project object
     **/
    public final Project project;
    public final DialogDesiredDateBinding binding;

    /**
     * Constructor
     *
     * @param project project object
     * @param context app context
     */
    public DesiredDateDialog(Project project, Context context) {
        super(context);

        this.project = project;

        getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        // For using the custom fonts
        FontManager.getInstance().initialize(context, R.xml.fonts);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        binding = DialogDesiredDateBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());

        // With an existing date, the second radio starts checked and shows that date instead of
        // its layout label.
        if (project.getDesiredDate() != null) {
            binding.radioSelectedDate.setChecked(true);
            binding.radioSelectedDate.setText(Utils.formatShortDate(project.getDesiredDate()));
            binding.radioSelectedDate.setTextColor(ContextCompat.getColor(context, R.color.water));
        }

        binding.dialogPositiveAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Persists whatever date the project holds at this point, including null after
                // 'none' was chosen.
                project.save();
                project.put();

                cancel();
            }
        });

        binding.dialogNegativeAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
            }
        });

        binding.radioNone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                project.setDesiredDate(null);
            }
        });

        binding.radioSelectedDate.setOnClickListener(v -> {
            showDatePicker(v);
        });
    }

    /**
     * Shows the date picker when the selected date radio button is clicked
     */
    private void showDatePicker(View v) {
        // The picker opens on the project's current date, or on today when it has none.
        final Calendar myCalendar = Calendar.getInstance();

        if (project.getDesiredDate() != null) {
            myCalendar.setTime(project.getDesiredDate());
        }

        final android.app.DatePickerDialog.OnDateSetListener date = (view, year, month, day) -> onDateSet(view, year, month, day);

        final android.app.DatePickerDialog datePickerDialog = new android.app.DatePickerDialog(
                getContext(),
                R.style.LegacyAlertDialogTheme,
                date,
                myCalendar.get(Calendar.YEAR),
                myCalendar.get(Calendar.MONTH),
                myCalendar.get(Calendar.DAY_OF_MONTH)
        );

        // Backing out of the picker re-checks 'none' only when the project still has no date;
        // otherwise the selected-date radio stays checked.
        datePickerDialog.setOnCancelListener((dialog) -> onDatePickerCancel(dialog));

        datePickerDialog.show();
    }

    /**
     * Listener for date set
     *
     * @param view  date picker view
     * @param year  year
     * @param month month
     * @param day   day
     */
    private void onDateSet(DatePicker view, int year, int month, int day) {
        // Starts from the current moment and overwrites year, month and day, so the stored date
        // keeps the current time of day. The month is zero-based as the picker delivers it, e.g.
        // March 5 arrives as month 2.
        Calendar myCalendar = Calendar.getInstance();
        myCalendar.set(Calendar.YEAR, year);
        myCalendar.set(Calendar.MONTH, month);
        myCalendar.set(Calendar.DATE, day);
        Date date = new Date();
        date.setTime(myCalendar.getTimeInMillis());
        project.setDesiredDate(date);
        binding.radioSelectedDate.setText(Utils.formatShortDate(date));

        // Simulating the confirm click saves and puts the project and closes this dialog, so
        // picking a date commits it at once.
        binding.dialogPositiveAction.performClick();
    }

    /**
     * Listener for date picker cancel
     *
     * @param dialog dialog interface
     */
    private void onDatePickerCancel(DialogInterface dialog) {
        if (project.getDesiredDate() == null) {
            binding.radioNone.setChecked(true);
        }
    }

}
