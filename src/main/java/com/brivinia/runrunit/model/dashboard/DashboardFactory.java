/*
 * Turns a dashboard card key into the matching DashboardOption subclass, and falls back to a plain
 * DashboardOption for any other key.
 */
package com.brivinia.runrunit.model.dashboard;

import android.content.SharedPreferences;

public class DashboardFactory {

    public static DashboardOption getCard(SharedPreferences sharedPreferences, String key, int position) {

        // Keys are matched ignoring case, but the key is passed on unchanged, so "Blog" still
        // builds a DashCardBlog whose lookups use "Blog". A null key throws NullPointerException
        // here.
        if (key.equalsIgnoreCase("play_next_task")) return new DashPlayNextTask(sharedPreferences, key, position);
        if (key.equalsIgnoreCase("registered_hours")) return new DashWeeklyMetrics(sharedPreferences, key, position);
        if (key.equalsIgnoreCase("rr_rating")) return new DashRRating(sharedPreferences, key, position);
        if (key.equalsIgnoreCase("favorites")) return new DashFavorite(sharedPreferences, key, position);
        if (key.equalsIgnoreCase("tasks_of_the_day")) return new DashTasksOfDay(sharedPreferences, key, position);
        if (key.equalsIgnoreCase("tasks_waiting_approval")) return new DashWaitingTasks(sharedPreferences, key, position);
        if (key.equalsIgnoreCase("next_deliveries")) return new DashNextDeliveries(sharedPreferences, key, position);
        if (key.equalsIgnoreCase("dash_web")) return new DashWeb(sharedPreferences, key, position);
        if (key.equalsIgnoreCase("blog")) return new DashCardBlog(sharedPreferences, key, position);
        if (key.equalsIgnoreCase("last_comment")) return new DashLastComment(sharedPreferences, key, position);

        // Default
        return new DashboardOption(sharedPreferences, key, position);
    }
}
