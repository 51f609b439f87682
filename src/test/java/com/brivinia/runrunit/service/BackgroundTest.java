/*
 * Tests the app's background paths: the hourly alarm that leads to local notifications with play
 * and complete actions, the boot receiver that sets the alarm again, and the wear listener acting
 * on tasks. Each test makes its own user and tasks through api(), which calls the stub server's
 * REST endpoints with a token issued for a chosen user, then signs that user in. It then drives
 * the Android parts by hand: it fires the alarm's PendingIntent, runs LocalNotificationService's
 * work directly, sends notification actions and runs the TaskServices they start. Before each test
 * the default time zone is shifted so the local hour is midday, and JobIntentService's static
 * enqueuer map is cleared. After each test the zone is restored.
 */
package com.brivinia.runrunit.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.job.JobScheduler;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.brivinia.runrunit.AppTestBase;
import com.brivinia.runrunit.R;
import com.brivinia.runrunit.RunRunitApplication;
import com.brivinia.runrunit.model.realm.RealmTask;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.wearable.DataEvent;
import com.google.android.gms.wearable.DataEventBuffer;
import com.google.android.gms.wearable.DataItem;
import com.google.android.gms.wearable.DataItemAsset;
import com.google.android.gms.wearable.PutDataMapRequest;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.realm.Realm;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.List;
import java.util.TimeZone;

/** The hourly local notifications with their play and complete actions, the alarm after a reboot, the wear data path. */
public class BackgroundTest extends AppTestBase {

    /**
     * The default zone found before the test, put back by restoreZone.
     */
    private TimeZone zone;

    /** The device's clock shows midday, inside the test user's shift (the checks read the local time of day). */
    @Before
    public void middayAndAFreshJobScheduler() throws Exception {
        zone = TimeZone.getDefault();
        // The offset turns the current UTC hour into 12 local. At 09 UTC it is 3, giving
        // "GMT+03:00"; at 20 UTC it is -8, giving "GMT-08:00". The format writes a sign and two
        // digits.
        int offset = 12 - ZonedDateTime.now(ZoneOffset.UTC).getHour();
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+03d:00", offset)));
        // JobIntentService keeps the scheduler of an earlier test in a static map
        java.lang.reflect.Field enqueuers = androidx.core.app.JobIntentService.class.getDeclaredField("sClassWorkEnqueuer");
        // Clearing the map means the next enqueue starts without an entry left by an earlier
        // test's application.
        enqueuers.setAccessible(true);
        ((java.util.Map<?, ?>) enqueuers.get(null)).clear();
    }

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    static Context ctx() {
        return RuntimeEnvironment.getApplication();
    }

    /** A request to the stub server in the given user's name. */
    static JsonObject api(String method, String path, String userId, String body) {
        try {
            // Every request goes under /api/v1.0/, and the bearer token is issued by the server's
            // store for the given user id.
            HttpURLConnection c = (HttpURLConnection) new URL(server.url() + "/api/v1.0/" + path).openConnection();
            c.setRequestMethod(method);
            c.setRequestProperty("Authorization", "Bearer " + server.store().issueToken(userId));
            c.setRequestProperty("Content-Type", "application/json");
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) {
                // The body is always written, so every call here sends one.
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = c.getInputStream()) {
                // The answer must be a JSON object. Any failure, including a 4xx or 5xx status
                // that makes getInputStream throw, becomes an AssertionError.
                return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** A user of this test's own, working all week, with an open task of an hour; returns the task id. */
    static long newUserWithTask(String name, String email) {
        // The user is created, and then updated, in the name of an existing stub user. The JSON is
        // built by concatenation, so name and email must not contain quotes.
        String id = api("POST", "users", "ana-souza", "{\"user\":{\"name\":\"" + name + "\",\"email\":\"" + email + "\"}}").get("id").getAsString();
        JsonArray shifts = new JsonArray();
        for (int day = 0; day < 7; day++) {
            JsonObject s = new JsonObject();
            s.addProperty("weekday", day);
            s.addProperty("work_day", true);
            // 86,399 seconds is 23:59:59, matching a shift from midnight to one second before the
            // next. The lunch has zero length, so every hour of every weekday 0 to 6 is working
            // time.
            s.addProperty("work_time", 86399);
            s.addProperty("shift_start", "00:00:00");
            s.addProperty("shift_end", "23:59:59");
            s.addProperty("lunch_start", "00:00:00");
            s.addProperty("lunch_end", "00:00:00");
            shifts.add(s);
        }
        // Sets the password signIn will use along with the seven shifts.
        api("PUT", "users/" + id, "ana-souza", "{\"user\":{\"password\":\"" + PASSWORD + "\",\"shifts\":" + shifts + "}}");
        // The task is created in the new user's own name, with an estimate of 3,600 seconds, which
        // is one hour.
        return api("POST", "tasks", id, "{\"task\":{\"title\":\"Tarefa de " + name + "\",\"project_id\":1,\"type_id\":1,\"current_estimate_seconds\":3600}}")
                .get("id").getAsLong();
    }

    static List<JsonObject> periods(long taskId) {
        // Reads the server's work periods for the task; an open period is one whose end is JSON
        // null.
        return server.store().where("work_periods", p -> p.get("task_id").getAsLong() == taskId);
    }

    static List<Notification> shown() {
        return shadowOf((NotificationManager) ctx().getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    /** Fires the hourly alarm as the alarm manager would; the receiver hands it to the job scheduler, whose work then runs. */
    static void hourLater(AlarmManager alarms) throws Exception {
        // Peeking leaves the alarm scheduled, and its interval must be one hour, 3,600,000 ms.
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).peekNextScheduledAlarm();
        assertEquals(3_600_000L, alarm.interval);
        alarm.operation.send();
        // Lets the receiver the alarm reaches run on the looper.
        idleFor(10);
        JobScheduler jobs = (JobScheduler) ctx().getSystemService(Context.JOB_SCHEDULER_SERVICE);
        // The receiver must have scheduled a job with id 1000. The service's work is then run
        // directly with an empty intent, rather than through the scheduler.
        assertTrue(jobs.getAllPendingJobs().stream().anyMatch(j -> j.getId() == 1000));
        Robolectric.buildService(LocalNotificationService.class).create().get().onHandleWork(new Intent());
    }

    /** Taps a notification action that starts a service, and runs that service as Android would. */
    static void tap(Notification.Action action) throws Exception {
        // Robolectric records the started service instead of running it, so the intent is taken
        // back, checked to name TaskServices, and run with startCommand (flags 0, start id 1).
        action.actionIntent.send();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(TaskServices.class.getName(), started.getComponent().getClassName());
        Robolectric.buildService(TaskServices.class, started).create().startCommand(0, 1);
    }

    @Test
    public void theHourlyReminderOffersToPlayTheNextTask_andLaterToCompleteOneThatBrokeItsEffort() throws Exception {
        long task = newUserWithTask("Eva Rocha", "eva.reminders@acme.test");
        Activity home = signIn("eva.reminders@acme.test", PASSWORD);
        // The reminder picks the next task by the task permissions that sign-in asks for.
        await("the sign-in's requests", AppTestBase::settled);
        AlarmManager alarms = (AlarmManager) home.getSystemService(Context.ALARM_SERVICE);
        // an hour after signing in
        RunRunitApplication.getInstance().getAuthPrefs().edit().putLong("logged_in_time", System.currentTimeMillis() - 7_200_000L).commit();

        // reminders switched off in the settings: the alarm shows nothing
        RunRunitApplication.getInstance().getGeneralPrefs().edit().putBoolean("local_notification_allowed", false).commit();
        // With the setting off, hourLater still requires the hourly alarm and the pending job, so
        // only the notification is held back.
        hourLater(alarms);
        assertTrue(shown().isEmpty());
        RunRunitApplication.getInstance().getGeneralPrefs().edit().putBoolean("local_notification_allowed", true).commit();

        hourLater(alarms);
        assertEquals(1, shown().size());
        Notification next = shown().get(0);
        assertEquals(ctx().getString(R.string.local_notification_next_task_title), String.valueOf(next.extras.getCharSequence(Notification.EXTRA_TITLE)));
        assertEquals(ctx().getString(R.string.local_notification_next_task_action), next.actions[0].title.toString());
        tap(next.actions[0]);
        // Playing the task opens a work period on the server, one with a null end.
        waitUntil("the task playing on the server", () -> periods(task).stream().anyMatch(p -> p.get("end").isJsonNull()));

        // four hours of work on an estimate of one; the next reminder is due
        JsonObject open = periods(task).get(0);
        // Edits the stored period in place so it started four hours ago: 4 × 3,600 = 14,400
        // seconds of work against the 3,600-second estimate.
        open.addProperty("start", Instant.now().minusSeconds(4 * 3600).toString());
        // 4 × 3,600,000 = 14,400,000 ms since the last notification.
        RunRunitApplication.getInstance().getAuthPrefs().edit().putLong("lastNotification", System.currentTimeMillis() - 4 * 3_600_000L).commit();
        hourLater(alarms);
        Notification broke = shown().get(0);
        assertEquals(ctx().getString(R.string.local_notification_broke_effort_title), String.valueOf(broke.extras.getCharSequence(Notification.EXTRA_TITLE)));
        assertEquals(ctx().getString(R.string.local_notification_broke_effort_action), broke.actions[0].title.toString());
        tap(broke.actions[0]);
        // Completing the task through the action closes it on the server.
        waitUntil("the task delivered on the server", () -> server.store().get("tasks", task).get("is_closed").getAsBoolean());
        // Completing the task queues a reload, which must finish before teardown.
        waitUntil("the task list refreshed", AppTestBase::settled);
    }

    @Test
    public void theHourlyReminderOffersTheTaskFirstInTheQueue() throws Exception {
        newUserWithTask("Gil Prado", "gil.queue@acme.test");
        String id = server.store().user("gil.queue@acme.test").get("id").getAsString();
        // A second task for the same user, made before sign-in so the phone stores both.
        long second = api("POST", "tasks", id, "{\"task\":{\"title\":\"Segunda de Gil\",\"project_id\":1,\"type_id\":1,\"current_estimate_seconds\":3600}}")
                .get("id").getAsLong();
        Activity home = signIn("gil.queue@acme.test", PASSWORD);
        await("the sign-in's requests", AppTestBase::settled);
        // later, on the web, the second task is put first in the queue
        api("POST", "tasks/" + second + "/assignments/null/reposition", id, "{\"queue_position\":1}");
        AlarmManager alarms = (AlarmManager) home.getSystemService(Context.ALARM_SERVICE);
        RunRunitApplication.getInstance().getAuthPrefs().edit().putLong("logged_in_time", System.currentTimeMillis() - 7_200_000L).commit();

        hourLater(alarms);
        assertEquals(1, shown().size());
        String text = String.valueOf(shown().get(0).extras.getCharSequence(Notification.EXTRA_TEXT));
        // The text must name the second task as "<id> - <title>"; the failure message carries the
        // text.
        assertTrue(text, text.contains(second + " - Segunda de Gil"));
    }

    @Test
    public void afterARebootTheBootReceiverSetsTheAlarmAgain() throws Exception {
        // off until the alarm is first set
        Intent boot = new Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(ctx().getPackageName());
        // No receiver takes BOOT_COMPLETED before the first sign-in.
        assertTrue(ctx().getPackageManager().queryBroadcastReceivers(boot, 0).isEmpty());
        Activity home = signIn();
        AlarmManager alarms = (AlarmManager) home.getSystemService(Context.ALARM_SERVICE);
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).peekNextScheduledAlarm();
        // The alarm counts elapsed time since boot and wakes the device.
        assertEquals(AlarmManager.ELAPSED_REALTIME_WAKEUP, alarm.type);
        // a reboot drops the alarms; the system then tells the receivers that take BOOT_COMPLETED
        alarms.cancel(alarm.operation);
        assertTrue(shadowOf(alarms).getScheduledAlarms().isEmpty());
        List<ResolveInfo> receivers = ctx().getPackageManager().queryBroadcastReceivers(boot, 0);
        // After sign-in, exactly one receiver of the app takes the broadcast.
        assertEquals(1, receivers.size());
        ((BroadcastReceiver) Class.forName(receivers.get(0).activityInfo.name).getDeclaredConstructor().newInstance()).onReceive(ctx(), boot);
        assertEquals(1, shadowOf(alarms).getScheduledAlarms().size());
    }

    /**
     * A data item the watch puts at /runrunit_app_data, as the data layer hands it to the listener service
     * (on a device the events come from Play services; here the buffer holds them itself).
     */
    static DataEventBuffer fromWatch(String type, long taskId) {
        // The data map is serialized into bytes with asPutDataRequest().getData(), which the
        // listener then reads as the item's data.
        PutDataMapRequest put = PutDataMapRequest.create("/runrunit_app_data");
        put.getDataMap().putString("type", type);
        put.getDataMap().putString("id", String.valueOf(taskId));
        byte[] data = put.asPutDataRequest().getData();
        // The item and the event are implemented inline. They return fixed values, freeze returns
        // the same object, and setData is refused.
        DataItem item = new DataItem() {
            public android.net.Uri getUri() { return android.net.Uri.parse("wear://watch/runrunit_app_data"); }
            public byte[] getData() { return data; }
            public DataItem setData(byte[] bytes) { throw new UnsupportedOperationException(); }
            public java.util.Map<String, DataItemAsset> getAssets() { return java.util.Collections.emptyMap(); }
            public DataItem freeze() { return this; }
            public boolean isDataValid() { return true; }
        };
        DataEvent event = new DataEvent() {
            public DataItem getDataItem() { return item; }
            public int getType() { return DataEvent.TYPE_CHANGED; }
            public DataEvent freeze() { return this; }
            public boolean isDataValid() { return true; }
        };
        // DataHolder.empty(0) gives the buffer an empty holder, and the overridden iterator yields
        // just the one event, so a listener that iterates sees only it.
        return new DataEventBuffer(DataHolder.empty(0)) {
            @Override
            public java.util.Iterator<DataEvent> iterator() { return List.of(event).iterator(); }
        };
    }

    @Test
    public void theWatchPlaysStopsAndDeliversATask() throws Exception {
        long task = newUserWithTask("Fabio Nunes", "fabio.watch@acme.test");
        signIn("fabio.watch@acme.test", PASSWORD);
        // the watch's actions act on the task as stored on the phone
        waitUntil("the task stored", () -> {
            // Opened with the app's own Realm config and closed in finally on every poll.
            Realm realm = Realm.getInstance(RunRunitApplication.getInstance().getRealmConfig());
            try { return realm.where(RealmTask.class).equalTo("id", task).findFirst() != null; } finally { realm.close(); }
        });
        Intent bind = new Intent("com.google.android.gms.wearable.DATA_CHANGED", android.net.Uri.parse("wear://watch/runrunit_app_data"))
                .setPackage(ctx().getPackageName());
        // The manifest must route DATA_CHANGED for this URI to ListenerService, taken as the first
        // match.
        assertEquals(ListenerService.class.getName(), ctx().getPackageManager().queryIntentServices(bind, 0).get(0).serviceInfo.name);
        ListenerService service = Robolectric.buildService(ListenerService.class, bind).create().get();

        // Each assertion follows its call with no wait, so each action must have reached the stub
        // server by the time onDataChanged returns.
        service.onDataChanged(fromWatch("get_tasks", task));
        service.onDataChanged(fromWatch("play_task", task));
        assertTrue(periods(task).stream().anyMatch(p -> p.get("end").isJsonNull()));
        service.onDataChanged(fromWatch("stop_task", task));
        assertTrue(periods(task).stream().noneMatch(p -> p.get("end").isJsonNull()));
        service.onDataChanged(fromWatch("deliver_task", task));
        assertTrue(server.store().get("tasks", task).get("is_closed").getAsBoolean());
        // Delivering the task queues a reload, which must finish before teardown.
        waitUntil("the task list refreshed", AppTestBase::settled);
    }
}
