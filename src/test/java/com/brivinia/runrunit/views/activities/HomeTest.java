package com.brivinia.runrunit.views.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.brivinia.runrunit.AppTestBase;
import com.brivinia.runrunit.R;

import org.junit.Test;

/** The home shell: bottom navigation, first fetches, the More badge, the new-item menu. */
public class HomeTest extends AppTestBase {

    @Test
    public void probe() {
        HomeActivity home = (HomeActivity) signIn();
        idleFor(500);
        show(home);
        com.google.android.material.bottomnavigation.BottomNavigationView nav = home.findViewById(R.id.bottom_navigation);
        for (int id : new int[]{R.id.moreFragment, R.id.taskListFragment, R.id.projectListFragment, R.id.dashboardFragment}) {
            nav.setSelectedItemId(id);
            idleFor(500);
            waitUntil("idle", () -> !com.brivinia.runrunit.RunRunitApplication.getInstance().getRequestCache().hasPendingRequests());
            show(home);
        }
    }
}
