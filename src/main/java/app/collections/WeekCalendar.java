/*
 * Keeps one MondayMetricsRow for each day added to a container and draws them in order. addDay
 * creates the rows, updateDay binds metrics to the row whose day matches, orderDays reorders the
 * list starting from today, and render replaces the container's views with those rows. orderDays
 * should run after all days are added, because it rebuilds the list only from days it finds.
 */
package app.collections;

import android.view.LayoutInflater;
import android.widget.LinearLayout;

import app.notification.redirect.MondayMetricsRow;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class WeekCalendar {

    public List<MondayMetricsRow> days = new ArrayList<>();

    public LayoutInflater inflater;

    public LinearLayout container;

    public WeekCalendar(LinearLayout container, LayoutInflater inflater) {
        this.container = container;
        this.inflater = inflater;
    }

    public void addDay(int day) {
        days.add(new MondayMetricsRow(inflater, container, day));
    }

    /**
     * Returns the first row whose day of week matches, or null when no such row was added.
     */
    public final MondayMetricsRow findDay(int day){
        for (MondayMetricsRow row : days) {
            if (row.getDayOfWeek() ==  day) {
                return row;
            }
        }

        return null;
    }

    public void updateDay(Date date, String labelWorking, String labelWorkingOn, int dayOfWeek,
                          double progress) {
        MondayMetricsRow row = findDay(dayOfWeek);

        // A day with no row is ignored.
        if (row == null) {return;}

        row.bindMetrics(date, labelWorking, labelWorkingOn, progress);
    }

    public void orderDays() {
        Calendar C = Calendar.getInstance();
        // Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday.
        int today = C.get(Calendar.DAY_OF_WEEK);

        List<MondayMetricsRow> orderedDays = new ArrayList<>();
        orderedDays.add(findDay(today));
        // Counts down from the day before today to 1, then wraps from 7 down to the day after
        // today. With today = 4 the order is 4, 3, 2, 1, 7, 6, 5.
        for (int i = today - 1; i < today && i > 0; i--){
            orderedDays.add(findDay(i));
        }
        for (int i = 7; i > today; i--){
            orderedDays.add(findDay(i));
        }

        days = orderedDays;
    }

    public void render() {
        // Clears the container first, so calling render again does not add duplicate rows.
        container.removeAllViews();
        for (MondayMetricsRow day : days) {
            container.addView(day.getRowView());
        }
    }


}
