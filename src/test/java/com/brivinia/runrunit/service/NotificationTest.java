/*
 * Drives the app's push handling and notification settings under Robolectric from a signed-in
 * session given by the shared base class. A push is built as the intent the messaging library
 * delivers and is started on whichever service the manifest declares for that action. The tests
 * then check the notification manager's shadow and the Alerts list reached through Home's More
 * tab. The settings tests open the settings screen from the Alerts toolbar, toggle switches, and
 * read back the notification matrix the fake server stored for the user. Asserts run only after
 * the base class's waits report that the app's requests have settled.
 */
package com.brivinia.runrunit.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import androidx.recyclerview.widget.RecyclerView;

import com.brivinia.runrunit.AppTestBase;
import com.brivinia.runrunit.R;
import com.brivinia.runrunit.RunRunitApplication;
import com.brivinia.runrunit.views.activities.HomeActivity;
import com.brivinia.runrunit.views.activities.SettingsActivity;
import com.brivinia.runrunit.views.activities.TaskShowWizardActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import java.util.List;

/** Pushes shown as notifications and kept in the Alerts list; the notification settings. */
public class NotificationTest extends AppTestBase {

    /**
     * The Robolectric application that every helper uses for resources, system services and
     * package lookups.
     */
    static Context ctx() {
        return RuntimeEnvironment.getApplication();
    }

    /** Starts the service the manifest names for this action, as Android does, with the given intent. */
    static void startService(Intent intent) {
        // Setting the package limits the lookup to services this app declares, so the count below
        // reflects only the app's own manifest.
        intent.setPackage(ctx().getPackageName());
        List<ResolveInfo> found = ctx().getPackageManager().queryIntentServices(intent, 0);
        // Exactly one service must answer the action. Zero would mean nothing handles pushes, and
        // more would leave the choice of service open.
        assertEquals(1, found.size());
        try {
            // The class is loaded by its manifest name rather than named in the test, so the test
            // follows whatever the manifest routes the action to. create then startCommand(flags
            // 0, start id 1) matches the order the system uses when it starts a service.
            Class<?> cls = Class.forName(found.get(0).serviceInfo.name);
            Robolectric.buildService(cls.asSubclass(android.app.Service.class), intent).create().startCommand(0, 1);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** A push as the messaging service hands it over: its data are the intent's string extras. */
    static void push(String event, String id, String relatedType, String relatedId, String title, String message) {
        // The JSON payload travels as the string extra "extra", and the title and message travel
        // beside it. For example, push("task:create", "102", "Task", "102", ...) yields a payload
        // with "event":"task:create" and "id":"102". The arguments are inserted unescaped, so they
        // must not contain double quotes or backslashes.
        Intent intent = new Intent("com.google.firebase.MESSAGING_EVENT");
        intent.putExtra("extra", "{\"event\":\"" + event + "\",\"id\":\"" + id + "\",\"related_object_type\":\"" + relatedType
                + "\",\"related_object_id\":\"" + relatedId + "\",\"actor_id\":\"bruno-lima\"}");
        intent.putExtra("title", title);
        intent.putExtra("message", message);
        startService(intent);
    }

    /**
     * Every notification posted so far, read from the shadow. Robolectric starts each test with
     * none, so index 0 is the first one this test caused.
     */
    static List<Notification> shown() {
        return shadowOf((NotificationManager) ctx().getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    /**
     * Notification.Builder stores the content title under EXTRA_TITLE, so this reads the title as
     * the app set it, not the push's own title.
     */
    static CharSequence title(Notification n) {
        return n.extras.getCharSequence(Notification.EXTRA_TITLE);
    }

    /**
     * Each click is followed by a 500 ms idle so that the fragment change finishes before the next
     * findViewById looks for its view.
     */
    private static void openAlerts(Activity home) {
        home.findViewById(R.id.moreFragment).performClick();
        idleFor(500);
        home.findViewById(R.id.linear_option_alerts).performClick();
        idleFor(500);
        show(home);
    }

    @Test
    public void aPushIsShownAndKeptInAlerts_openingAlertsMarksThemSeen_aRowOpensItsTask_andCleanDeletesAll() {
        Activity home = signIn();
        // with push notifications switched off in the settings, a push only updates the data
        RunRunitApplication.getInstance().getGeneralPrefs().edit().putBoolean("push_notification_allowed", false).commit();
        push("task:close", "105", "Task", "105", "Bruno Lima delivered a task", "Reunião semanal");
        // With the switch off, the push is still processed. Waiting for the requests to settle
        // before asserting shows that the switch, and not timing, kept the notification from being
        // posted.
        waitUntil("the task fetched", AppTestBase::settled);
        idleFor(100);
        assertTrue(shown().isEmpty());
        // The switch is turned back on so the rest of the test sees notifications.
        RunRunitApplication.getInstance().getGeneralPrefs().edit().putBoolean("push_notification_allowed", true).commit();

        push("task:create", "102", "Task", "102", "Bruno Lima created a task", "Revisar identidade visual");
        // The notification can be posted only after background work, so the test polls instead of
        // asserting at once.
        waitUntil("the notification", () -> !shown().isEmpty());
        // The title is the app's own string for a new task rather than the push's title, so the
        // app replaces it.
        assertEquals(ctx().getString(R.string.info_pushNewTask), String.valueOf(title(shown().get(0))));

        home.findViewById(R.id.moreFragment).performClick();
        idleFor(500);
        // The badge counts the alerts not yet seen. Opening the list below is what marks them
        // seen.
        assertEquals("1", home.<android.widget.TextView>findViewById(R.id.badge_alerts_qtd).getText().toString());
        home.findViewById(R.id.linear_option_alerts).performClick();
        idleFor(500);
        assertTrue(show(home) != null && texts(home).containsAll(List.of("Revisar identidade visual", "by Bruno Lima")));

        // Leaving Alerts and coming back to More hides the badge, which proves that opening the
        // list marked the alerts seen.
        home.findViewById(R.id.back).performClick();
        idleFor(500);
        assertFalse(home.findViewById(R.id.badge_alerts).isShown());

        home.findViewById(R.id.linear_option_alerts).performClick();
        idleFor(500);
        // Drains every intent started so far so that the only started screen left is the one the
        // row click opens.
        while (shadowOf(home).getNextStartedActivity() != null) { }
        RecyclerView list = home.findViewById(R.id.recyclerView);
        list.getChildAt(0).performClick();
        TaskShowWizardActivity task = next(home);
        assertTrue(texts(task).contains("Revisar identidade visual"));

        // Clean deletes all the alerts. The deletion finishes asynchronously, so the test polls
        // the visible texts until the row is gone.
        home.findViewById(R.id.clean).performClick();
        waitUntil("the list emptied", () -> !texts(home).contains("Revisar identidade visual"));
        assertTrue(home.findViewById(R.id.blank_state_txt).isShown());
    }

    @Test
    public void aDeletedTaskIsShown_whenItsPushFollowsAnotherToTheRunningService() {
        signIn();
        // both pushes reach the same instance, as while the service still runs
        org.robolectric.android.controller.ServiceController<MyFcmListenerService> service = Robolectric.buildService(MyFcmListenerService.class).create();
        for (String[] p : new String[][]{{"task:create", "102", "Bruno Lima created a task", "Revisar identidade visual"},
                {"task:destroy", "105", "Bruno Lima deleted a task", "Reunião semanal"}}) {
            Intent intent = new Intent("com.google.firebase.MESSAGING_EVENT");
            intent.putExtra("extra", "{\"event\":\"" + p[0] + "\",\"id\":\"" + p[1] + "\",\"related_object_type\":\"Task\",\"related_object_id\":\"" + p[1] + "\",\"actor_id\":\"bruno-lima\"}");
            intent.putExtra("title", p[2]);
            intent.putExtra("message", p[3]);
            // withIntent replaces the intent on the same controller before each start command.
            service.withIntent(intent).startCommand(0, 1);
            // Each push is settled before the next one, so the service handles them strictly in
            // order.
            waitUntil("the push handled", AppTestBase::settled);
            idleFor(100);
        }
        // The asserted title is the app's delete-task string, which shows the second push was not
        // lost behind the first.
        assertEquals(ctx().getString(R.string.info_pushDeleteTask), String.valueOf(title(shown().get(0))));
    }

    @Test
    public void aCommentPushOffersReply_whichOpensTheTask_andTheDeviceTokenIsRegistered() throws Exception {
        // JobIntentService keeps the scheduler of an earlier test in a static map
        java.lang.reflect.Field enqueuers = androidx.core.app.JobIntentService.class.getDeclaredField("sClassWorkEnqueuer");
        // The field is private and static, so it is read with get(null) after being made
        // accessible.
        enqueuers.setAccessible(true);
        ((java.util.Map<?, ?>) enqueuers.get(null)).clear();
        Activity home = signIn();
        // the start asked the job scheduler for the token service; the scheduled work runs it
        JobScheduler jobs = (JobScheduler) ctx().getSystemService(Context.JOB_SCHEDULER_SERVICE);
        // Sign-in must leave a job with this id pending. Robolectric does not run scheduled jobs
        // on its own.
        assertTrue(jobs.getAllPendingJobs().stream().anyMatch(j -> j.getId() == 77));
        // The scheduled work is run by hand: a created service's onHandleWork is called with an
        // empty intent.
        Robolectric.buildService(FcmRegistrationIntentService.class).create().get().onHandleWork(new Intent());
        // Polls the fake server's record of the signed-in user until its device token array holds
        // at least one entry.
        waitUntil("the token on the server", () -> server.store().user(EMAIL).has("_device_tokens")
                && server.store().user(EMAIL).getAsJsonArray("_device_tokens").size() > 0);

        push("comment:create", "2", "Task", "101", "Carla Mendes commented", "Combinado!");
        waitUntil("the notification", () -> !shown().isEmpty());
        Notification n = shown().get(0);
        // A comment push carries exactly one action, titled with the app's reply string.
        assertEquals(1, n.actions.length);
        assertEquals(ctx().getString(R.string.action_reply), n.actions[0].title.toString());

        // Drains the earlier started screens so the screens read below come only from the reply
        // action.
        while (shadowOf(home).getNextStartedActivity() != null) { }
        // The action's PendingIntent starts a screen through the application rather than through
        // Home, so the started intent is read from the application's shadow. The chain then goes
        // from the welcome screen to Home to the task.
        n.actions[0].actionIntent.send();
        Activity welcome = start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        HomeActivity home2 = next(welcome);
        TaskShowWizardActivity task = next(home2);
        assertTrue(texts(task).contains("Criar página inicial"));
    }

    @Test
    public void settingsShowTheServersMatrix_saveSendsTheChanges_andLeavingUnsavedAsksFirst() {
        // Signs in as this specific user because mobile() reads that user's stored settings.
        Activity home = signIn("bruno@acme.test", PASSWORD);
        openAlerts(home);
        ActivityController<SettingsActivity> first = settings(home);
        SettingsActivity settings = first.get();
        // After loading, the switch for tasks started for this user is off, which sets the
        // baseline for the save below.
        assertFalse(settings.binding.settingsLayout.checkTaskForMeStartingTask.isChecked());

        // a change, then back: the app asks before discarding it, and discarding sends nothing
        settings.binding.settingsLayout.labelCreateTask.performClick();
        settings.binding.settingsLayout.checkTaskForMe.performClick();
        settings.onBackPressed();
        androidx.appcompat.app.AlertDialog ask = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        // The positive button discards the change and finishes the screen.
        ask.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        idleFor(100);
        assertTrue(settings.isFinishing());
        // Driving the controller through pause, stop and destroy gives any save on leaving a
        // chance to run. The create event still lists "responsible" afterwards, which shows
        // nothing was sent.
        first.pause().stop().destroy();
        assertTrue(mobile("create").contains("responsible"));

        SettingsActivity again = settings(home).get();
        again.binding.settingsLayout.labelCreateTask.performClick();
        again.binding.settingsLayout.checkTaskForMe.performClick();
        again.binding.settingsLayout.labelStartingTask.performClick();
        again.binding.settingsLayout.checkTaskForMeStartingTask.performClick();
        again.binding.settingsLayout.checkLocalNotification.performClick();
        // Save sits in a popup menu. Robolectric does not draw it, so the test calls the menu's
        // click listener with the save item.
        again.binding.imgEdit.performClick();
        android.widget.PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.menu_action_save));
        assertTrue(again.isFinishing());
        // The switches under starting a task are stored on the server's "play" event. After the
        // save, "responsible" moves from the create event to the play event, matching the two
        // toggles.
        waitUntil("the saved settings", () -> mobile("play").contains("responsible"));
        assertFalse(mobile("create").contains("responsible"));
        // The local reminder switch is stored only in the device prefs. It is read with a default
        // of true so that a missing key fails the assert.
        assertFalse(RunRunitApplication.getInstance().getGeneralPrefs().getBoolean("local_notification_allowed", true));
    }

    @Test
    public void leavingTheSettingsAfterTurningOffTheLocalRemindersAsksFirst() {
        Activity home = signIn();
        openAlerts(home);
        SettingsActivity settings = settings(home).get();
        // Turning off local reminders alone counts as an unsaved change, so back leaves the screen
        // open and shows the confirm dialog.
        settings.binding.settingsLayout.checkLocalNotification.performClick();
        settings.onBackPressed();
        assertFalse(settings.isFinishing());
        assertTrue(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
    }

    /** Opens the settings from the Alerts' toolbar and waits for the server's settings (while they load, the switches are off). */
    private static ActivityController<SettingsActivity> settings(Activity home) {
        home.findViewById(R.id.edit).performClick();
        // setup runs create, start and resume on the intent that Home's toolbar click started.
        ActivityController<SettingsActivity> c = Robolectric.buildActivity(SettingsActivity.class, shadowOf(home).getNextStartedActivity()).setup();
        SettingsActivity settings = c.get();
        // The switches stay disabled while the server's settings load. The wait also requires
        // checkTaskForMe to be checked, so it assumes that switch is on in the stored settings of
        // every user these tests open.
        waitUntil("the server's settings", () -> settled()
                && settings.binding.settingsLayout.checkTaskForMe.isEnabled() && settings.binding.settingsLayout.checkTaskForMe.isChecked());
        return c;
    }

    /** The apps told of a task event on the server, in bruno's settings. */
    private static List<String> mobile(String event) {
        JsonObject user = server.store().user("bruno@acme.test");
        // A user with no saved settings of their own falls back to the server's defaults, so the
        // list reflects the defaults until a save happens.
        if (!user.has("_notification_setting")) user = server.store().settings().getAsJsonObject("notification_setting_defaults");
        else user = user.getAsJsonObject("_notification_setting");
        List<String> out = new java.util.ArrayList<>();
        // The lookup runs task, then the event (for example "create"), then its "mobile" array of
        // strings. It throws if any level is missing.
        user.getAsJsonObject("task").getAsJsonObject(event).getAsJsonArray("mobile").forEach(e -> out.add(e.getAsString()));
        return out;
    }
}
