/*
 * Card type that DashboardFactory returns for the key "favorites"; all of its behaviour comes from
 * DashboardOption.
 */
package com.brivinia.runrunit.model.dashboard;

import android.content.SharedPreferences;

public class DashFavorite extends DashboardOption {
    public DashFavorite(SharedPreferences sharedPreferences, String key, int position) {
        super(sharedPreferences, key, position);
    }
}
