/*
 * Inflates one row of a weekly metrics list and fills it with a date, a weekday label, a metric
 * text and an hours text. The constructor inflates the row without attaching it, so the caller
 * must add getRowView() to its container. bindMetrics then colors the metric by its numeric value.
 * When the date falls on the current weekday, it relabels the row as today.
 */
package app.notification.redirect;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.RunRunitApplication;
import com.brivinia.runrunit.utils.Utils;
import com.brivinia.runrunit.views.widgets.FontTextView;

import java.util.Calendar;
import java.util.Date;

public class MondayMetricsRow {

    /**
     * A Calendar.DAY_OF_WEEK value (SUNDAY = 1 to SATURDAY = 7), turned into a label by
     * getDayNameResource.
     */
    public int dayOfWeek;
    public View rowView;

    public MondayMetricsRow(LayoutInflater inflater, LinearLayout parent, int dayOfWeek) {
        this.dayOfWeek = dayOfWeek;
        // attachToRoot is false, so parent only supplies layout params and the row is not yet in
        // the hierarchy.
        this.rowView = inflater.inflate(R.layout.row_monday_metrics_doer, parent, false);
    }

    public View getRowView() {
        return this.rowView;
    }

    public int getDayOfWeek() {
        return this.dayOfWeek;
    }

    public void bindMetrics(Date date, String metric, String hours, double metricFloat) {
        FontTextView txtDate = (FontTextView) this.rowView.findViewById(R.id.txt_date);
        FontTextView txtWeekDay = (FontTextView) this.rowView.findViewById(R.id.txt_week_day);
        FontTextView txtMetric = (FontTextView) this.rowView.findViewById(R.id.txt_percent);
        FontTextView txtHours = (FontTextView) this.rowView.findViewById(R.id.txt_hours);

        txtDate.setText(Utils.formatShortDateLessYear(date));
        txtWeekDay.setText(this.getDayNameResource(this.dayOfWeek));
        txtMetric.setText(metric);

        // Values above 100, or strictly between 0 and 50, are red; 80 to 100 is leaf; 50 to 79.99
        // is orange. For example, 120 and 30 are red, 85 is leaf and 65 is orange. Exactly 0 and
        // negatives match no branch and keep the layout's color.
        if ((metricFloat > 100) || ((metricFloat < 50) && (metricFloat > 0))) {
            txtMetric.setTextColor(ContextCompat.getColor(this.getRowView().getContext(), R.color.red));
        }
        else if (metricFloat >= 80) {
            txtMetric.setTextColor(ContextCompat.getColor(this.getRowView().getContext(), R.color.leaf));
        }
        else if (metricFloat >= 50) {
            txtMetric.setTextColor(ContextCompat.getColor(this.getRowView().getContext(), R.color.orange));
        }

        txtHours.setText(hours);

        // Both calendars use the device's default time zone, so "today" is decided in local time.
        Calendar actualDate = Calendar.getInstance();
        Calendar dateCalendar = Calendar.getInstance();
        dateCalendar.setTime(date);

        // Only the weekday field is compared, not the full date, so any date on the current
        // weekday takes the today styling.
        if (actualDate.get(Calendar.DAY_OF_WEEK) != dateCalendar.get(Calendar.DAY_OF_WEEK)) {
            return;
        }

        txtWeekDay.setText(R.string.today);
        // The date text is replaced with the current date rather than the date that was passed in.
        txtDate.setText(Utils.formatShortDateLessYear(actualDate.getTime()));

        txtDate.setTextColor(ContextCompat.getColor(RunRunitApplication.getAppContext(), R.color.water));
        txtWeekDay.setTextColor(ContextCompat.getColor(RunRunitApplication.getAppContext(), R.color.water));
    }

    /**
     * Maps the seven Calendar weekday constants to string resources. Any other value returns 0,
     * which is not a valid resource id for setText.
     */
    public final int getDayNameResource(int dayOfWeek) {
        switch (dayOfWeek) {
            case Calendar.SUNDAY:
                return R.string.sunday;

            case Calendar.MONDAY:
                return R.string.monday;

            case Calendar.TUESDAY:
                return R.string.tuesday;

            case Calendar.WEDNESDAY:
                return R.string.wednesday;

            case Calendar.THURSDAY:
                return R.string.thursday;

            case Calendar.FRIDAY:
                return R.string.friday;

            case Calendar.SATURDAY:
                return R.string.saturday;

            default:
                return 0;
        }
    }
}
