/*
 * Card type that DashboardFactory returns for the key "tasks_of_the_day"; all of its behaviour
 * comes from DashboardOption.
 */
package com.brivinia.runrunit.model.dashboard;

import android.content.SharedPreferences;

public class DashTasksOfDay extends DashboardOption {
    public DashTasksOfDay(SharedPreferences sharedPreferences, String key, int position) {
        super(sharedPreferences, key, position);
    }
}
