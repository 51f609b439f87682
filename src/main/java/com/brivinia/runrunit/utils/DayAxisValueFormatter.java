/*
 * Turns a chart axis value, counted in days after a fixed reference date, into a short date label
 * without the year.
 */
package com.brivinia.runrunit.utils;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.Calendar;
import java.util.Date;

public class DayAxisValueFormatter implements IAxisValueFormatter {

    private final Date reference;

    public DayAxisValueFormatter(Date reference) {
        this.reference = reference;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(reference);

        // The cast truncates toward zero, so 2.9 adds 2 days and -1.5 subtracts 1. Calendar rolls
        // the date over month and year ends.
        calendar.add(Calendar.DAY_OF_MONTH, (int)value);


        return Utils.formatShortDateLessYear(calendar.getTime());

    }

}
