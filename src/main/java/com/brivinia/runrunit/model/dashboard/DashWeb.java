/*
 * Card type that DashboardFactory returns for the key "dash_web"; all of its behaviour comes from
 * DashboardOption.
 */
package com.brivinia.runrunit.model.dashboard;

import android.content.SharedPreferences;

public class DashWeb extends DashboardOption {
    public DashWeb(SharedPreferences sharedPreferences, String key, int position) {
        super(sharedPreferences, key, position);
    }
}
