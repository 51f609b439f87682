package com.brivinia.runrunit.views.fragments;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.brivinia.runrunit.AppTestBase;
import com.brivinia.runrunit.R;

import org.junit.Test;

/** The bulletin: channels with unseen counts, posts and replies; writing, replying, reacting, editing, deleting. */
public class BulletinTest extends AppTestBase {

    @Test
    public void readsTheBulletin() {
        Activity home = signIn();
        home.findViewById(R.id.moreFragment).performClick();
        show(home);
        home.findViewById(R.id.linear_option_bulletin).performClick();
        waitUntil("channels", () -> texts(home).contains("Design"));
        show(home);
    }
}
