package com.brivinia.runrunit.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.brivinia.runrunit.AppTestBase;
import com.brivinia.runrunit.R;
import com.brivinia.runrunit.views.activities.TaskShowWizardActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Pushes shown as notifications and kept in the Alerts list; the notification settings. */
public class NotificationTest extends AppTestBase {

    static Context ctx() {
        return RuntimeEnvironment.getApplication();
    }

    /** Delivers a push as the messaging service does: to the service the manifest's filter names. */
    static void push(String event, String id, String relatedType, String relatedId, String title, String message) {
        Intent intent = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(ctx().getPackageName());
        List<ResolveInfo> found = ctx().getPackageManager().queryIntentServices(intent, 0);
        assertEquals(1, found.size());
        intent.putExtra("extra", "{\"event\":\"" + event + "\",\"id\":\"" + id + "\",\"related_object_type\":\"" + relatedType
                + "\",\"related_object_id\":\"" + relatedId + "\",\"actor_id\":\"bruno-lima\"}");
        intent.putExtra("title", title);
        intent.putExtra("message", message);
        try {
            Class<?> cls = Class.forName(found.get(0).serviceInfo.name);
            Robolectric.buildService(cls.asSubclass(android.app.Service.class), intent).create().startCommand(0, 1);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    static List<Notification> shown() {
        return shadowOf((NotificationManager) ctx().getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    @Test
    public void aPushIsShownAndListedInAlerts_openingItShowsTheTask() {
        Activity home = signIn();
        push("task:create", "102", "Task", "102", "Bruno Lima created a task", "Revisar identidade visual");
        waitUntil("the notification", () -> !shown().isEmpty());
        Notification n = shown().get(0);
        assertEquals(ctx().getString(R.string.info_pushNewTask), String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE)));

        home.findViewById(R.id.moreFragment).performClick();
        show(home);
        home.findViewById(R.id.linear_option_alerts).performClick();
        waitUntil("the alert", () -> texts(home).contains("Revisar identidade visual"));
        show(home);
        // tap the row
        androidx.recyclerview.widget.RecyclerView list = home.findViewById(R.id.recyclerView);
        list.getChildAt(0).performClick();
        TaskShowWizardActivity task = next(home);
        assertTrue(texts(task).toString(), texts(task).toString().contains("Revisar identidade visual"));
    }
}
