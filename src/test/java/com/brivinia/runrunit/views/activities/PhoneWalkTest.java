/*
 * Walks from the launcher to the home tabs by touch alone on a 360 by 740 dp phone, with native
 * graphics so that views get real sizes and positions. Each touch goes through the root view at
 * the control's centre, so a control that has no size, lies off screen or is covered fails with
 * its resource name. Started activities are checked one at a time from the Robolectric queue,
 * while the walk stays on the same screen.
 */
package com.brivinia.runrunit.views.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.brivinia.runrunit.AppTestBase;
import com.brivinia.runrunit.R;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The way in from the launcher on a phone of 360 by 740 dp, by touch alone: each control touched has a
 * size, lies on the screen and is the view the touch reaches.
 */
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhoneWalkTest extends AppTestBase {

    /** Touches the middle of the view as a finger does: down and up on its window at that point. */
    private static void touch(View view) {
        // A named id gives a readable failure message; a view without an id falls back to its
        // toString.
        String name = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : String.valueOf(view);
        assertTrue(name + " is 0 px", view.getWidth() > 0 && view.getHeight() > 0);
        View root = view.getRootView();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The centre is taken in window coordinates. For example, a view at (20, 600) that is 100
        // by 48 px is touched at (70, 624).
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        assertTrue(name + " is off the screen", x < root.getWidth() && y < root.getHeight() && x >= 0 && y >= 0);
        boolean[] reached = {false};
        // The listener only records that the touch arrived. It returns false, so the view still
        // handles the touch itself, and it is removed after the touch.
        view.setOnTouchListener((v, event) -> {
            reached[0] = true;
            return false;
        });
        long now = SystemClock.uptimeMillis();
        // Sending the touch to the root lets hit-testing choose the view. A view lying on top
        // would receive the touch instead, and reached would stay false.
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        view.setOnTouchListener(null);
        assertTrue(name + " is covered: the touch does not reach it", reached[0]);
        idleFor(200);
    }

    private static void touch(Activity activity, int id) {
        touch(activity.findViewById(id));
    }

    private static void type(Activity activity, int id, String text) {
        touch(activity, id);
        // The field is touched first, as a finger would focus it, then its text is set directly.
        activity.<EditText>findViewById(id).setText(text);
    }

    /** The first row of the screen's list (the given RecyclerView id). */
    private static View firstRow(Activity activity, int listId) {
        ViewGroup list = activity.findViewById(listId);
        // Child 0 is the first row laid out, and the list must already hold data.
        assertTrue("the list is empty", list.getChildCount() > 0);
        return list.getChildAt(0);
    }

    private static String started(Activity from) {
        // Each call takes one start off the queue, so touches that start screens are checked in
        // order.
        return shadowOf(from).getNextStartedActivity().getComponent().getShortClassName();
    }

    @Test
    public void fromTheLauncherEachControlTouchedIsOnTheScreenAndTakesTheTouch() {
        Activity splash = launch();
        // Idles 1.1 s so that the splash has started its next screen before next is called.
        idleFor(1_100);
        Activity welcome = next(splash);
        touch(welcome, R.id.welcome_create_account);
        // The started screen is only checked. The walk goes on from the welcome screen.
        assertTrue(started(welcome).endsWith("CreateAccountStep1Activity"));
        touch(welcome, R.id.welcome_login);
        Activity login = next(welcome);

        touch(login, R.id.forgotPassword);
        assertTrue(started(login).endsWith("ResetPasswordActivity"));
        touch(login, R.id.loginSso);
        assertTrue(started(login).endsWith("SsoLoginActivity"));
        type(login, R.id.txtEmail, EMAIL);
        type(login, R.id.txtPassword, PASSWORD);
        touch(login, R.id.btnLogin);
        // Login waits for the server, so the test waits until a start is queued.
        waitUntil("home", () -> shadowOf(login).peekNextStartedActivity() != null);
        HomeActivity home = next(login);
        HomeTest.settle();
        // Drains the extra starts made while Home loads, as HomeTest does.
        while (shadowOf(home).getNextStartedActivity() != null) { }

        touch(home, R.id.taskListFragment);
        HomeTest.settle();
        touch(firstRow(home, R.id.recyclerView));
        assertTrue(started(home).endsWith("TaskShowWizardActivity"));

        touch(home, R.id.projectListFragment);
        HomeTest.settle();
        // No assertion follows, so only the touch checks themselves apply here.
        touch(home, R.id.container_project_favorite);

        touch(home, R.id.moreFragment);
        HomeTest.settle();
        touch(home, R.id.linear_option_alerts);
        HomeTest.settle();
        // The alerts option must navigate within the host's container, not start an activity.
        assertEquals(R.id.notificationFragment, androidx.navigation.Navigation.findNavController(home, R.id.container)
                .getCurrentDestination().getId());
        touch(home, R.id.back);

        touch(home, R.id.newFragment);
        Dialog sheet = ShadowDialog.getLatestDialog();
        View newTask = find(sheet.getWindow().getDecorView(), "New task");
        while (!newTask.isClickable()) newTask = (View) newTask.getParent();
        touch(newTask);
        assertTrue(started(home).endsWith("TaskCreateWizardActivity"));
    }
}
