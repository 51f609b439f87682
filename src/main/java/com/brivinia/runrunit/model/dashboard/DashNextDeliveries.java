/*
 * Card type that DashboardFactory returns for the key "next_deliveries"; all of its behaviour
 * comes from DashboardOption.
 */
package com.brivinia.runrunit.model.dashboard;

import android.content.SharedPreferences;

public class DashNextDeliveries extends DashboardOption {
    public DashNextDeliveries(SharedPreferences sharedPreferences, String key, int position) {
        super(sharedPreferences, key, position);
    }
}
