package com.brivinia.runrunit.views.fragments;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.brivinia.runrunit.AppTestBase;
import com.brivinia.runrunit.R;
import com.brivinia.runrunit.RunRunitApplication;

import org.junit.Test;

/** My task list, another person's list, recent and approval lists, search. */
public class TaskListTest extends AppTestBase {

    private static void settle() {
        idleFor(300);
        waitUntil("the queue", () -> !RunRunitApplication.getInstance().getRequestCache().hasPendingRequests());
    }

    @Test
    public void probe() {
        Activity home = signIn();
        home.findViewById(R.id.taskListFragment).performClick();
        settle();
        show(home);
    }
}
