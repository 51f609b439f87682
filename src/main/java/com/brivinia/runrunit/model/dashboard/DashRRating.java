/*
 * Card type that DashboardFactory returns for the key "rr_rating"; all of its behaviour comes from
 * DashboardOption.
 */
package com.brivinia.runrunit.model.dashboard;

import android.content.SharedPreferences;

public class DashRRating extends DashboardOption {
    public DashRRating(SharedPreferences sharedPreferences, String key, int position) {
        super(sharedPreferences, key, position);
    }
}
