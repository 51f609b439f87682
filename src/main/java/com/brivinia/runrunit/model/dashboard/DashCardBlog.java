/*
 * Card type that DashboardFactory returns for the key "blog"; all of its behaviour comes from
 * DashboardOption.
 */
package com.brivinia.runrunit.model.dashboard;

import android.content.SharedPreferences;

public class DashCardBlog extends DashboardOption {

    public DashCardBlog(SharedPreferences sharedPreferences, String key, int position) {
        super(sharedPreferences, key, position);
    }
}
