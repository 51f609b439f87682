package com.brivinia.runrunit.views.activities;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.brivinia.runrunit.AppTestBase;
import com.brivinia.runrunit.R;

import org.junit.Test;

/** Projects and clients: the list, creating, the detail, editing, extra costs. */
public class ProjectTest extends AppTestBase {

    @Test
    public void explore() {
        HomeActivity home = (HomeActivity) signIn();
        home.findViewById(R.id.projectListFragment).performClick();
        waitUntil("projects", () -> texts(home).contains("Website"));
        show(home);
    }
}
