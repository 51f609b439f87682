/*
 * Card type that DashboardFactory returns for the key "play_next_task"; all of its behaviour comes
 * from DashboardOption.
 */
package com.brivinia.runrunit.model.dashboard;

import android.content.SharedPreferences;

public class DashPlayNextTask extends DashboardOption {
    public DashPlayNextTask (SharedPreferences sharedPreferences, String key, int position) {
        super(sharedPreferences, key, position);
    }
}
