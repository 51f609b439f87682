/*
 * Wraps a stored per-day user metrics record and exposes its date, its weekday and its second
 * counts as hours and a worked percentage.
 */
package com.brivinia.runrunit.model.helper;

import com.brivinia.runrunit.model.realm.RealmUserMondayMetrics;

import java.util.Date;

public class UserMondayMetrics {

    private RealmUserMondayMetrics model;

    public UserMondayMetrics(RealmUserMondayMetrics model) {
        this.model = model;
    }

    public Date getDate() {
        return model.getDate();
    }

    public int getDay_of_week() {
        return model.getWeekday();
    }

    public double getPercentHours() {
        // Zero workable seconds return 0 instead of dividing. Otherwise, for example, 7200 worked
        // of 28800 workable gives 25.0.
        if (getTotalHours() != 0) {
            return (getWorkedHours() / getTotalHours()) * 100d;
        } else {
            return 0d;
        }
    }

    public double getTotalHours() {
        return model.getTotal_workable_seconds() / 3600d;
    }

    public double getWorkedHours() {
        return model.getTotal_worked_seconds() / 3600d;
    }
}
