/*
 * Reads and edits a user's push-notification choices for each event. getConfiguration looks up the
 * stored entry for a scope (task, team or enterprise) and an event, and reports whether an app
 * name is in that entry's mobile list; getTaskConfiguration resolves the task scope for it.
 * putConfiguration stages changes in valuesToUpdate as nested maps, and put sends a copy of them
 * as extra parameters through the inherited put. Both lookups check isValid first, which requires
 * the data object and all three scope objects to exist.
 */
package com.brivinia.runrunit.model;

import com.brivinia.runrunit.model.realm.RealmNotificationData;
import com.brivinia.runrunit.model.realm.RealmNotificationSettings;
import com.brivinia.runrunit.model.realm.RealmString;
import com.brivinia.runrunit.model.realm.RealmSubNotification;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NotificationSettings extends Model<RealmNotificationSettings> {

    private NotificationSettings() {
        super(RealmNotificationSettings.class);
    }

    /**
     * Builds a fresh settings record through Model.create and wraps it with the private
     * constructor.
     */
    public static NotificationSettings create() {
        return new NotificationSettings(Model.create(new RealmNotificationSettings()));
    }

    public void setData(RealmNotificationData data) {

    }

    @Override
    public void doSave(RealmNotificationSettings model) {
    }

    @Override
    public String getUuid() {
        return null;
    }

    /**
     * Maps a task event name to its stored sub-notification. An unrecognised name falls through
     * the switch and yields null, and a null name throws NullPointerException, because a Java
     * string switch dereferences its value. It also returns null when isValid fails, so the
     * getTask() calls below never see a missing task object.
     */
    private RealmSubNotification getTaskConfiguration(String taskEvent) {
        if (!isValid()) {
            return null;
        }

        RealmSubNotification result = null;

        switch (taskEvent) {
            case "create":
                result = model.getData().getTask().getCreate();
                break;
            case "destroy":
                result = model.getData().getTask().getDestroy();
                break;
            case "close":
                result = model.getData().getTask().getClose();
                break;
            case "reopen":
                result = model.getData().getTask().getReopen();
                break;
            case "transfer":
                result = model.getData().getTask().getTransfer();
                break;
            case "starting":
                result = model.getData().getTask().getStarting();
                break;
            case "play":
                result = model.getData().getTask().getPlay();
                break;
            case "pause":
                result = model.getData().getTask().getPause();
                break;
            case "assignment_create":
                result = model.getData().getTask().getAssignment_create();
                break;
            case "assignment_deliver":
                result = model.getData().getTask().getAssignment_deliver();
                break;
            case "assignment_reopen":
                result = model.getData().getTask().getAssignment_reopen();
                break;
            case "assignment_destroy":
                result = model.getData().getTask().getAssignment_destroy();
                break;
            case "lost_priority":
                result = model.getData().getTask().getLost_priority();
                break;
            case "prerequisites_close":
                result = model.getData().getTask().getPrerequisites_close();
                break;
            case "follower_add":
                result = model.getData().getTask().getFollower_add();
                break;
            case "follower_remove":
                result = model.getData().getTask().getFollower_remove();
                break;
            case "comment_create":
                result = model.getData().getTask().getComment_create();
                break;
            case "comment_destroy":
                result = model.getData().getTask().getComment_destroy();
                break;
            case "comment_reply_create":
                result = model.getData().getTask().getComment_reply_create();
                break;
            case "comment_reply_destroy":
                result = model.getData().getTask().getComment_reply_destroy();
                break;
            case "attachment_add":
                result = model.getData().getTask().getAttachment_add();
                break;
            case "attachment_remove":
                result = model.getData().getTask().getAttachment_remove();
                break;
        }

        return result;
    }

    /**
     * Returns true only when appName appears in the mobile list of the entry for this scope and
     * event. Team and enterprise scopes know only comment_create, so scope "team" with event
     * "close" leaves result null and returns false, as does any unknown scope. A null scope throws
     * for the same switch reason as a null taskEvent.
     */
    public boolean getConfiguration(String taskEvent, String scope, String appName) {
        if (!isValid()) {
            return false;
        }

        RealmSubNotification result = null;

        switch (scope) {
            case "task":
                result = getTaskConfiguration(taskEvent);
                break;

            case "team":
                switch (taskEvent) {
                    case "comment_create":
                        result = model.getData().getTeam().getComment_create();
                        break;
                }
                break;

            case "enterprise":
                switch (taskEvent) {
                    case "comment_create":
                        result = model.getData().getEnterprise().getComment_create();
                        break;
                }
                break;
        }

        if (result == null) {
            return false;
        }

        // Unwraps the RealmString values into plain strings so contains can compare them with
        // appName; the stored list holds wrapper objects, not strings.
        List<String> listToCheckContains = new ArrayList<>();
        for (RealmString value : result.getMobile()) {
            listToCheckContains.add(value.getVal());
        }

        return listToCheckContains.contains(appName);
    }

    public RealmNotificationData getData() {
        return model.getData();
    }

    /**
     * getConfiguration and getTaskConfiguration chain getData().getTask(), getTeam() and
     * getEnterprise() without their own null checks, so all four conditions here must hold before
     * they run.
     */
    @Override
    public boolean isValid() {
        return super.isValid() &&
                model.getData() != null &&
                model.getData().getEnterprise() != null &&
                model.getData().getTeam() != null &&
                model.getData().getTask() != null;
    }

    @Override
    public void put() {
        // Copies the top-level staged map into a new map, so extraParams is a different object
        // from valuesToUpdate; the nested scope and event maps are still shared. The empty string
        // is what is passed to the inherited put.
        extraParams = new HashMap<>();
        extraParams.putAll(valuesToUpdate);
        put("");
    }

    // valuesToUpdate holds scope -> event -> "mobile" -> list of app names
    public void putConfiguration(String taskEvent, String scope, String appName, boolean value) {
        // Creates each missing level on demand. Example: putConfiguration("close", "task", "app",
        // true) on an empty map leaves {task: {close: {mobile: [app]}}}; a second identical call
        // adds nothing, and the same call with false removes app but keeps the keys with an empty
        // list.
        HashMap<String, HashMap<String, ArrayList<String>>> details;

        if (!valuesToUpdate.containsKey(scope)) {
            valuesToUpdate.put(scope, new HashMap<String, HashMap<String, ArrayList<String>>>());
        }

        // Unchecked cast that holds only while every value stored under a scope key comes from
        // this method; any other value type there would throw ClassCastException.
        details = (HashMap<String, HashMap<String, ArrayList<String>>>) valuesToUpdate.get(scope);
        if (!details.containsKey(taskEvent)) {
            details.put(taskEvent, new HashMap<String, ArrayList<String>>());
        }

        if (!details.get(taskEvent).containsKey("mobile")) {
            details.get(taskEvent).put("mobile", new ArrayList<String>());
        }

        if (value && !details.get(taskEvent).get("mobile").contains(appName)) {
            details.get(taskEvent).get("mobile").add(appName);
        } else if (!value) {
            details.get(taskEvent).get("mobile").remove(appName);
        }
    }

    /**
     * Loads the first stored settings record only when fetchOnlyFirst is true; with false, this
     * constructor loads no model.
     */
    public NotificationSettings(boolean fetchOnlyFirst) {
        this();
        if (fetchOnlyFirst) {
            findFirst();
        }
    }

    /**
     * Wraps an existing realm object without a lookup; create uses it.
     */
    private NotificationSettings(RealmNotificationSettings model) {
        this();
        this.model = model;
    }
}
