/*
 * Card type that DashboardFactory returns for the key "registered_hours"; all of its behaviour
 * comes from DashboardOption.
 */
package com.brivinia.runrunit.model.dashboard;

import android.content.SharedPreferences;

public class DashWeeklyMetrics extends DashboardOption {
    public DashWeeklyMetrics (SharedPreferences sharedPreferences, String key, int position) {
        super(sharedPreferences, key, position);
    }
}
