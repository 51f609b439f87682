/*
 * Card type that DashboardFactory returns for the key "tasks_waiting_approval"; all of its
 * behaviour comes from DashboardOption.
 */
package com.brivinia.runrunit.model.dashboard;

import android.content.SharedPreferences;

public class DashWaitingTasks extends DashboardOption {
    public DashWaitingTasks(SharedPreferences sharedPreferences, String key, int position) {
        super(sharedPreferences, key, position);
    }
}
