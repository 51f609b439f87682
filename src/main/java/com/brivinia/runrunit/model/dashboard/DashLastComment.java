/*
 * Card type that DashboardFactory returns for the key "last_comment"; all of its behaviour comes
 * from DashboardOption.
 */
package com.brivinia.runrunit.model.dashboard;

import android.content.SharedPreferences;

public class DashLastComment extends DashboardOption {
    public DashLastComment (SharedPreferences sharedPreferences, String key, int position) {
        super(sharedPreferences, key, position);
    }
}
