/*
 * Turns incoming FCM data messages into local data updates and, when appropriate, a system
 * notification. onMessageReceived copies the message data into a Bundle and passes it to
 * processPayload, which parses its JSON "extra" string. Events that carry an id go to
 * dispatchEvent, and any related object is then fetched by type. For task, attachment and comment
 * events, dispatchEvent sets handledInApp and stores the bundle in pendingBundle, which holds back
 * the immediate notification; the service registers on EventBus, and onEventMainThread sends the
 * held bundle once a RefreshEvent arrives and the request cache is ready. The
 * "push_notification_allowed" preference, defaulting to true, gates both notification paths.
 */
package com.brivinia.runrunit.service;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.brivinia.runrunit.RunRunitApplication;
import com.brivinia.runrunit.collections.CommentCollection;
import com.brivinia.runrunit.model.Comment;
import com.brivinia.runrunit.model.Model;
import com.brivinia.runrunit.model.Task;
import com.brivinia.runrunit.model.Team;
import com.brivinia.runrunit.model.User;
import com.brivinia.runrunit.model.realm.RealmTeamMondayMetrics;
import com.brivinia.runrunit.model.realm.RealmUserMondayMetrics;
import com.brivinia.runrunit.utils.NotificationCenter;
import com.brivinia.runrunit.utils.Session;
import com.brivinia.runrunit.utils.Utils;

import com.birbit.android.jobqueue.Params;
import app.RefreshEvent;
import app.collections.TaskAttachmentList;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.Map;

import io.realm.Realm;
import io.realm.BaseRealm;
import io.realm.Sort;

import org.json.JSONObject;

/**
 * Receives Firebase Cloud Messaging messages and registration tokens.
 *
 * The messages are handled in onMessageReceived and the registration-token in onNewToken.
 */
public class MyFcmListenerService extends FirebaseMessagingService {

    /**
     * Set to true by dispatchEvent when the notification must wait for a RefreshEvent instead of
     * being sent at once; it is read right after processPayload returns.
     */
    public boolean handledInApp;
    /**
     * Only the most recent deferred message is kept, so a second deferred message arriving before
     * a RefreshEvent replaces the first; onEventMainThread clears it after sending.
     */
    public Bundle pendingBundle;

    /**
     * Called when message is received.
     * Updates the related local data and hands the message to the NotificationCenter.
     *
     * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        // Message data values are all strings, so every entry is copied with putString.
        Bundle extras = new Bundle();

        // Add the Remote Message data to our new Bundle
        for (Map.Entry<String, String> entry : remoteMessage.getData().entrySet()) {
            extras.putString(entry.getKey(), entry.getValue());
        }

        // The field outlives a single message, so it is reset here; otherwise a flag left by an
        // earlier deferred message would suppress this one.
        handledInApp = false;
        processPayload(extras);

        // update data to handle notification
        // and check if it is processed further in-App

        if (handledInApp) return;

        // check if we have notifications enable
        SharedPreferences generalPrefs = RunRunitApplication.getInstance().getGeneralPrefs();

        // A missing preference counts as allowed.
        if (!generalPrefs.getBoolean("push_notification_allowed", true)) return;

        // The manager is set before sending, the same order used in onEventMainThread.
        NotificationCenter.getInstance().setManager(this);
        NotificationCenter.getInstance().sendNotification(extras);
    }

    /**
     * Called with a new registration token; broadcasts it to the app.
     * @param s the new token
     */
    @Override
    public void onNewToken(@NonNull String s) {

        // Receivers registered for this action read the new token from the "FCM_TOKEN" extra.
        Intent registrationComplete = new Intent("com.brivinia.runrunit.FILTER_FCM_REGISTRATION_COMPLETE");
        registrationComplete.putExtra("FCM_TOKEN", s);
        sendBroadcast(registrationComplete);
    }

    public final void processPayload(Bundle payload) {

        // Held open while the model calls below run and closed in finally, which also covers the
        // early return and any exception.
        BaseRealm realm = Realm.getInstance(RunRunitApplication.getInstance().getRealmConfig());

        try {
            // With no "extra" key the JSON is empty: event becomes "task", id is null and
            // objectType is "", so nothing is dispatched or fetched.
            JSONObject extra = new JSONObject(payload.getString("extra", "{}"));

            String event = extra.has("event") ? extra.getString("event") : "task";
            String id = extra.has("id") ? extra.getString("id") : null;
            String objectType = extra.has("related_object_type") ? extra.getString("related_object_type") : "";
            String objectId = extra.has("related_object_id") ? extra.getString("related_object_id") : "";
            String userId = extra.has("actor_id") ? extra.getString("actor_id") : "";

            // Dispatch needs a non-empty id, but the related-object fetch below runs independently
            // of it.
            if (id != null && !id.isEmpty()) {
                dispatchEvent(payload, event, id, userId, objectType, objectId);
            }

            if (Utils.isEmptyOrNull(objectType) || Utils.isEmptyOrNull(objectId)) return;

            fetchRelatedObject(objectType, objectId, userId);

        } catch (Exception  e) {
            // Any failure, such as malformed JSON or a non-numeric id in Long.parseLong, is logged
            // and swallowed, so onMessageReceived still reaches its notification step.
            Utils.logException(this.getClass().getSimpleName() + ":fetchNotificationData", e);

        } finally {
            if (realm != null && !realm.isClosed()) realm.close();
        }
    }

    /**
     * Events are matched with contains, so branch order decides routing: "task:comment" is
     * excluded from the first branch, fails the second and lands in the comment branch;
     * "document:create" goes to the attachment branch.
     */
    public final void dispatchEvent(Bundle extras, String event, String id, String userId, String objectType, String objectId) {

        // restore the session before handling the event
        RunRunitApplication.getInstance().restoreSession(false);

        // Exact match; this returns before EventBus registration and leaves handledInApp false, so
        // the notification is sent immediately if allowed.
        if (event.equals("task:destroy")) {
            Task task = new Task(Long.parseLong(id));

            if (task.isValid()) {
                task.hardDelete();
            }
            // the task was destroyed, only remove it locally
            return;
        }

        // EventBus throws if the same subscriber registers twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        if (event.contains("task") && !event.contains("task:comment") && !event.contains("task:attachment_add") && !event.contains("document:create") ) {
            handledInApp = true;
            pendingBundle = extras;

            Task task = new Task(Long.parseLong(id));
            if (!task.isValid()) {
                task = Task.create(Long.parseLong(id));
            }

            task.fetch();

            if (event.contains("comment")) {
                CommentCollection.forTask(task, Boolean.TRUE, new String[0], new Sort[0], false);
            }
        } else if (event.contains("task:attachment_add") || event.contains("document:create") ) {
            handledInApp = true;
            pendingBundle = extras;

            // For attachment and document events the task id comes from objectId, not from the
            // event id.
            Task task = new Task(Long.parseLong(objectId));
            if (!task.isValid()) {
                task = Task.create(Long.parseLong(objectId));
            }

            task.fetch();

            TaskAttachmentList taskAttachmentList = new TaskAttachmentList(task);
            taskAttachmentList.refresh();

        } else if (event.contains("comment")) {

            handledInApp = true;
            pendingBundle = extras;

            // If the comment is not stored yet, a local record is built with the event id and the
            // actor as author, linked to its parent and saved before fetch is called.
            Comment comment = new Comment(Long.parseLong(id), "id");
            if (!comment.isValid()) {
                comment = Comment.create();
                comment.setId(Long.parseLong(id));
                comment.setUserId(userId);
                comment.setUser(new User(userId, "id").getModel());
            }

            attachCommentToParent(comment, objectType, objectId, Long.parseLong(id));
            comment.save();
            comment.fetch();

        } else if (event.contains("monday_metrics")) {
            // receive user metrics information update
            User user = Session.getInstance().getUserNewInstance();
            // Job parameters at priority 0, tagged "get" and requiring network.
            Params request = new Params(0);
            request.addTags("get");
            request.requireNetwork();

            HashMap<String, Object> params = new HashMap<>();
            params.put("user_id", user.getId());
            
            // Doers get their own metrics filtered by user_id; other users only request team
            // metrics, with no parameters.
            if (user.isDoer()) {
                Model.request(request, params, RealmUserMondayMetrics.class);
            }
            else {
                // for non-doers just download team metrics
                Model.request(RealmTeamMondayMetrics.class);
            }

        }

    }

    public final void fetchRelatedObject(String objectType, String objectId, String userId) {

        // Matching here is on the lowercased type, while attachCommentToParent compares the
        // capitalised names "Team", "Task" and "Comment" exactly.
        objectType = objectType.toLowerCase();

        // Fetch the object referenced by the related object of the notification
        if (objectType.equals("team")) {

            Team team = new Team(Long.parseLong(objectId));
            // An unknown team is first saved as a record holding only its id, then fetched; the
            // task and comment branches follow the same pattern.
            if (!team.isValid()) {
                team = Team.create();
                team.setId(Long.parseLong(objectId));
                team.save();
            }

            team.fetch();

        } else if (objectType.equals("task")) {

            Task task = new Task(Long.parseLong(objectId));
            if (!task.isValid()) {
                task = Task.create();
                task.setId(Long.parseLong(objectId));
                task.save();
            }

            task.fetch();

        } else if (objectType.equals("comment")) {

            Comment comment = new Comment(Long.parseLong(objectId), "id");
            if (!comment.isValid()) {
                comment = Comment.create();
                comment.setId(Long.parseLong(objectId));
                comment.setUserId(userId);
                comment.setUser(new User(userId, "id").getModel());
                comment.save();
            }
            comment.fetch();
        }
    }

    public final void attachCommentToParent(Comment comment, String objectType, String objectId, long commentId) {

        // A type matching none of the three names leaves the comment without a parent id and
        // writes no preference.
        if (objectType.equals("Team")) {
            comment.setTeamId(objectId);

        } else if (objectType.equals("Task")) {
            comment.setTaskId(objectId);

            // Store the id of the last comment in task related type
            SharedPreferences.Editor spe = RunRunitApplication.getInstance().getGeneralPrefs().edit();
            // Task-level and reply comments are tracked under separate keys ("last_comment" and
            // "last_child_comment"); apply writes asynchronously.
            spe.putLong("last_comment", commentId);
            spe.apply();

        } else if (objectType.equals("Comment")) {
            comment.setCommentId(objectId);

            // Store the id of the last comment in comment related type
            SharedPreferences.Editor spe = RunRunitApplication.getInstance().getGeneralPrefs().edit();
            spe.putLong("last_child_comment", commentId);
            spe.apply();
        }
    }

    public void onEventMainThread(RefreshEvent event) {

        // make sure we have a pending bundle and that the request cache is ready
        if (pendingBundle == null || !RunRunitApplication.getInstance().getRequestCache().isReady()) {
            // Events arriving too early are ignored while the service stays registered, so a later
            // RefreshEvent can still deliver the bundle.
            return;
        }

        if (EventBus.getDefault().isRegistered(this)) {
            // Unregistering before sending means each deferred bundle produces at most one
            // notification.
            EventBus.getDefault().unregister(this);
        }

        SharedPreferences preferences = RunRunitApplication.getInstance().getGeneralPrefs();
        // If notifications are disabled, pendingBundle is not cleared even though the service is
        // already unregistered.
        if (pendingBundle != null && preferences.getBoolean("push_notification_allowed", true)) {
            NotificationCenter.getInstance().setManager(this);
            NotificationCenter.getInstance().sendNotification(pendingBundle);
            pendingBundle = null;
        }
    }
}
