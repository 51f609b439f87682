/*
 * Turns push bundles and app-generated bundles into Android notifications. Each bundle carries a
 * JSON string under "extra" whose event, id and related object fields choose the title, the tap
 * target and the action buttons. sendNotification and sendLocalNotification are the entry points,
 * and each first assigns a fresh static uuid. That uuid is embedded in every intent action built
 * during the send and passed to saveNotification, so a tap and the stored record share one
 * identifier. Remote messages are stacked as a semicolon-joined list in the "notifications"
 * preferences: buildMessage appends to it and buildActions reads it afterwards, so the order of
 * those two calls decides whether buttons appear. The single instance holds the context and
 * NotificationManager that the builders use.
 */
package com.brivinia.runrunit.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.RunRunitApplication;
import com.brivinia.runrunit.model.Task;
import com.brivinia.runrunit.model.helper.NotificationComment;
import com.brivinia.runrunit.model.realm.RealmTask;
import com.brivinia.runrunit.model.realm.RealmUser;
import com.brivinia.runrunit.service.TaskServices;
import com.brivinia.runrunit.views.activities.QuickReplyActivity;
import com.brivinia.runrunit.views.activities.WelcomeActivity;

import app.sync.jobs.NotificationJob;

import io.realm.RealmQuery;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import io.realm.Realm;

import org.json.JSONException;
import org.json.JSONObject;

public class NotificationCenter implements Serializable {

    /**
     * Set as the channel description; buildLocalMessage also passes it to its builder, but
     * setChannelId there overrides it.
     */
    private static final String LOCAL_NOTIFICATION = "Runrun.it Notifications";
    /**
     * User-visible name of the one notification channel that both builders create.
     */
    private static final String NOTIFICATION = "My Notifications";
    /**
     * Separator between the five fields of each intent action string built here, e.g.
     * notificationCenter--task:play--touch--42--<uuid>.
     */
    public static final String divider = "--";
    /**
     * Group used for local notifications; buildActions skips the stack-size check for it, and
     * nothing is stacked for it.
     */
    public static final String GROUP_LOCAL_NOTIFICATION = "local_runrunit";
    /**
     * Group for remote pushes; only this group appends to and reads the stored message stack.
     */
    private static final String GROUP_DEFAULT = "runrunit";
    private static final long serialVersionUID = 1L;
    /**
     * Regenerated at the start of each send and read afterwards by the intent builders and
     * saveNotification; being static, it holds the value of the most recent send.
     */
    private static String uuid;
    /**
     * Both this and ctx are set by init or setManager, and every builder and send method
     * dereferences them.
     */
    private NotificationManager manager;
    private Context ctx;
    /**
     * Declared volatile so the double-checked locking in getInstance publishes a fully built
     * instance.
     */
    private static volatile NotificationCenter INSTANCE = null;

    /**
     * Builds the tap intent that reopens WelcomeActivity, with an action encoding event, touch, id
     * and uuid, plus a data URI chosen by event. Example: event task:comment_create with id 42
     * gives data tasks/42; enterprise:comment_create or team:comment_create give
     * bulletin/enterprise; an event containing project gives projects/42; task:destroy gets no
     * data. If extra is not valid JSON, event_name stays null and the intent carries neither
     * action nor data.
     */
    private PendingIntent buildPendingIntent(Bundle messageMap) {

        JSONObject obj;
        String event_name = null;
        String related_obj_id= "";
        String id = "";
        try {
            obj = new JSONObject(messageMap.getString("extra", "{}"));
            if (obj.has("event")) {
                event_name = obj.getString("event");
            } else {
                event_name = "";
            }
            if (obj.has("id")) {
                id = obj.getString("id");
            } else {
                id = "";
            }
            if (obj.has("related_object_id")) {
                related_obj_id = obj.getString("related_object_id");
            }
        } catch (JSONException e) {
            Utils.logException(this.getClass().getSimpleName() + ":buildPendingIntent", e);
        }

        Intent deleteMessageIntent = new Intent(ctx, WelcomeActivity.class);
        deleteMessageIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        String dataUri = null;
        if (event_name != null) {
            // Attachment and document events point at the related object rather than at the
            // event's own id.
            if (event_name.contains("task:attachment_add") || event_name.contains("document:create")) {
                id = related_obj_id;
            }
            deleteMessageIntent.setAction("notificationCenter" + divider + event_name + divider + "touch" + divider + id + divider + uuid);

            // The task test runs first, so an event containing both task and project routes to
            // tasks.
            if (event_name.contains("task") && !event_name.equals("task:destroy")) {
                    dataUri = "tasks/" + id;
            }
            else if (event_name.equals("enterprise:comment_create") || event_name.equals("team:comment_create")) {
                dataUri = "bulletin/enterprise";
            }
            else if (event_name.contains("project")) {
                dataUri = "projects/" + id;
            }


        }

        if (dataUri != null)
            deleteMessageIntent.setData(Uri.parse(dataUri));

        // Request code 0 with FLAG_ONE_SHOT, so this pending intent can be sent only once.
        return PendingIntent.getActivity(ctx, 0, deleteMessageIntent, PendingIntent.FLAG_ONE_SHOT);
    }

    /**
     * Builds a URI to a raw sound resource inside the com.brivinia.runrunit package; the path part
     * is the resource's numeric id.
     */
    private Uri getSound() {
        return  Uri.parse("android.resource://com.brivinia.runrunit/"+R.raw.findtheway);
    }

    /**
     * Reads the per-event switch push_notification_<event> from the general preferences and
     * defaults to true, so unset events are shown. A payload without an event checks
     * push_notification_, and unparsable JSON leaves the key as push_notification_default.
     */
    private boolean checkNotificationAllowed(Bundle messageMap){
        JSONObject obj;
        String event_name = "default";
        final SharedPreferences pref = RunRunitApplication.getInstance().getGeneralPrefs();
        try {
            obj = new JSONObject(messageMap.getString("extra", "{}"));
            if (obj.has("event")) {
                event_name = obj.getString("event");
            } else {
                event_name = "";
            }

        } catch (JSONException e) {
            Utils.logException(this.getClass().getSimpleName() + ":checkNotificationAllowed", e);
        }


        return pref.getBoolean("push_notification_"+event_name, true);
    }

    /**
     * The unlocked test skips synchronization once the instance exists; the second test inside the
     * lock stops two threads from both constructing it.
     */
    public static NotificationCenter getInstance() {
        if (INSTANCE == null)
            synchronized (NotificationCenter.class) {
                if (INSTANCE == null)
                    INSTANCE = new NotificationCenter();
            }
        return INSTANCE;
    }

    /**
     * Refuses a second construction once INSTANCE is set; init then fetches the app context and
     * manager and cancels any notifications already shown.
     */
    private NotificationCenter() {
        if (INSTANCE != null)
            throw new IllegalStateException("Already instantiated");
        init();
    }

    /**
     * Returns the localized headline for the event. Unlisted events fall back to the bundle's
     * title, and so does unparsable extra, because the default event name matches no case.
     */
    private String getShortTitle(Bundle messageMap) {
        JSONObject object;
        String event_name = "default";
        try {
            object = new JSONObject(messageMap.getString("extra", "{}"));
            if (object.has("event")) {
                event_name = object.getString("event");
            } else {
                event_name = "";
            }
        } catch (JSONException e) {
            Utils.logException(this.getClass().getSimpleName() + ":getShortTitle", e);
        }

        String text = messageMap.getString("title", "");

        // Several events share one string, e.g. task:close and task:deliver both show the
        // delivered text.
        switch (event_name) {
            case "task:destroy":
                text = ctx.getResources().getString(R.string.info_pushDeleteTask);
                break;
            case "comment_create":
            case "task:comment_create":
                text = ctx.getResources().getString(R.string.info_pushNewComment);
                break;
            case "task:follower_add":
            case "task:add_follower":

                text = ctx.getResources().getString(R.string.info_pushFollower);
                break;
            case "task:reopen":

                text = ctx.getResources().getString(R.string.info_pushReopened);
                break;
            case "task:close":
            case "task:deliver":

                text = ctx.getResources().getString(R.string.info_pushDeliverTask);
                break;
            case "task:attachment_add":
            case "document:create":

                text = ctx.getResources().getString(R.string.info_pushNewAttachment);
                break;
            case "task:lost_priority":

                text = ctx.getResources().getString(R.string.info_pushLostPriority);
                break;
            case "task:starting":

                text = ctx.getResources().getString(R.string.info_pushScheduledTask);
                break;
            case "task:play":

                text = ctx.getResources().getString(R.string.info_pushStartTask);
                break;
            case "task:prerequisites_close":
            case "task:all_prerequisites_delivered":

                text = ctx.getResources().getString(R.string.info_pushPrerequisitesTask);
                break;
            case "task:transfer":
            case "transfer_to_assignees":
            case "take":
            case "undo_workflow_step":
            case "complete_workflow_step":

                text = ctx.getResources().getString(R.string.info_pushTransferTask);
                break;
            case "task:transfer_to_backlog":

                text = ctx.getResources().getString(R.string.info_pushTransferTaskToBacklog);
                break;
            case "task:create":

                text = ctx.getResources().getString(R.string.info_pushNewTask);
                break;
            case "task:request_evaluation":

                text = ctx.getResources().getString(R.string.approval_request);
                break;
            case "task:evaluate":

                // Keeps the original title unless it contains one of these English, Portuguese or
                // Spanish verdict words.
                if (text.contains("approved") || text.contains("aprovou") || text.contains("aprobado")){
                    text = ctx.getResources().getString(R.string.task_approved);
                }
                else if (text.contains("rejected") || text.contains("rejeitou") || text.contains("rechazado")){
                    text = ctx.getResources().getString(R.string.task_rejected);
                }
                break;
            case "user:monday_metrics_ready": // A mensagem recebida pode ser "nome_equipe : metrica" neste caso so retornar o nome da Equipe.
                // Keeps the text before the first colon, e.g. "Sales : 80%" becomes "Sales " with
                // its trailing space; text without a colon is left whole.
                if (text.contains(":")) {
                    text = text.split(":")[0];
                }
                break;
        }

        return text;
    }

    /**
     * Static, so it runs without the instance's context. It reads event, id, related type, related
     * id and actor from extra, plus title and message, and hands them with the current uuid to a
     * new NotificationJob. Any failure, including bad JSON, is logged and not rethrown.
     */
    public static void saveNotification(Bundle extras, String this_user_id) {
        try {
            JSONObject json = null;
            String task_id = "";
            String related_obj_id = "";
            String related_obj_type = "";
            String event = "";
            String userId = "";
            String extra = "";
            extra = extras.getString("extra", "{}");
            json = new JSONObject(extra);

            if (json.has("event")) {
                event = json.getString("event");
            }

            if (json.has("id")) {
                task_id = json.getString("id");
            }

            if (json.has("related_object_type")) {
                related_obj_type = json.getString("related_object_type");
            }

            if (json.has("related_object_id")) {
                related_obj_id = json.getString("related_object_id");
            }

            if (json.has("actor_id")) {
                userId = json.getString("actor_id");
            }

            String title = extras.getString("title", "");
            String message = extras.getString("message", "");

            // A non-empty caller-supplied user id replaces the payload's actor_id; both send
            // methods pass null, so they store the actor.
            if(!Utils.isEmptyOrNull(this_user_id))
                userId = this_user_id;

            NotificationJob job = new NotificationJob();
            job.init(null, null, null, null);
            job.createAndSave(title, message, task_id, event, userId, related_obj_type, related_obj_id, uuid);
        } catch (Exception e) {
            Utils.logException("NotificationCenter:saveNotification", e);
        }
    }

    /**
     * Runs once from the constructor and clears notifications left over from earlier. If no app
     * context exists, manager stays null, cancelAll throws, and the exception is only logged.
     */
    @SuppressWarnings("deprecation")
    private void init() {
        try {
            if (RunRunitApplication.getAppContext() != null) {

                // NOTIFICATION_SERVICE is a static constant, so reading it through ctx works even
                // before ctx is assigned on the next line.
                manager = (NotificationManager) RunRunitApplication.getAppContext().getSystemService(ctx.NOTIFICATION_SERVICE);
                ctx = RunRunitApplication.getAppContext();
            }

            manager.cancelAll();
        } catch (Exception e){
            Utils.logException(this.getClass().getSimpleName() + ":init", e);
        }
    }

    /**
     * The one channel id used by both builders, whatever group or builder argument they were
     * given.
     */
    private static final String NOTIFICATION_CHANNEL_ID = "runrun_it_channel";

    /**
     * Builds a remote notification. For GROUP_DEFAULT it first appends this message to the stored
     * stack. It then uses inbox style when the stack holds more than one entry, or, for a lone
     * task:evaluate message, big-text style naming the task's current evaluator from the local
     * Realm copy.
     */
    @SuppressWarnings("deprecation")
    private NotificationCompat.Builder buildMessage(String group, Bundle extras, PendingIntent contentIntent, Uri soundUri) {

        JSONObject json = null;
        String event = null;
        String taskId = "";
        String extra = "";
        try {
            extra = extras.getString("extra", "{}");
            json = new JSONObject(extra);

            if (json.has("event")) {
                event = json.getString("event");
            } else
                event = "";

            if (json.has("id")) {
                taskId = json.getString("id");
            }

        } catch (JSONException e) {
            Utils.logException(this.getClass().getSimpleName() + ":buildMessage", e);
        }

        String message = extras.getString("message", "");
        Bitmap icon = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.ic_logo_round);
        List<String> listMessages = new ArrayList<>();

        // Only remote pushes are stacked; buildLocalMessage never touches this preference.
        if(group.equals(GROUP_DEFAULT)){

            String key = "stackNotifications";
            SharedPreferences pref = ctx.getSharedPreferences("notifications", ctx.MODE_PRIVATE);
            SharedPreferences.Editor editor = pref.edit();

            String listMsg = pref.getString(key,"");

            if(!listMsg.isEmpty()){
                String[] listSplit = TextUtils.split(listMsg,";");
                listMessages.addAll(Arrays.asList(listSplit));
            }

            // Each entry is the bold short title plus " - message" when a message exists; entries
            // hold HTML for Html.fromHtml below and are joined with semicolons.
            String newMsg = "<b>"+getShortTitle(extras)+"</b>";

            if(message !=null && !message.isEmpty()){
                newMsg += " - "+message;
            }

            listMessages.add(newMsg);

            String textListMessages = TextUtils.join(";", listMessages);

            editor.putString(key,textListMessages);
            editor.apply();
        }

        // Sent as a broadcast when the user dismisses the notification; request code 0, no flags.
        Intent deleteMessageIntent = new Intent(ctx, DeleteNotificationReceiver.class);
        PendingIntent dpi = PendingIntent.getBroadcast(ctx, 0, deleteMessageIntent, 0);

        // Channels exist only from API 26; re-creating an existing id updates its name and
        // description rather than adding a second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        {
            NotificationChannel channel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, NOTIFICATION,
                    NotificationManager.IMPORTANCE_DEFAULT);

            channel.setDescription(LOCAL_NOTIFICATION);
            channel.enableLights(true);
            channel.setLightColor(Color.RED);
            channel.enableVibration(true);
            manager.createNotificationChannel(channel);
        }

        NotificationCompat.Builder builder = new NotificationCompat.Builder(ctx, NOTIFICATION_CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_notif_runrunit)
                .setContentTitle(getShortTitle(extras))
                .setContentText(message)
                .setLargeIcon(icon)
                .setAutoCancel(true)
                .setSound(soundUri)
                .setChannelId(NOTIFICATION_CHANNEL_ID)
                .setContentIntent(contentIntent)
                .setDeleteIntent(dpi);

        if(group.equals(GROUP_DEFAULT)){

            // With two or more stacked entries, the notification becomes a group summary showing
            // the two newest entries and a count of the rest.
            if(listMessages.size() > 1){

                // Agrupa as notificações empilhadas, mostrando as duas mais recentes
                NotificationCompat.InboxStyle inboxStyle = new NotificationCompat.InboxStyle().setBigContentTitle(ctx.getResources().getString(R.string.info_pushNewActivities));

                // Trace for 5 entries: lines come from indexes 4 and 3 and initPosition ends at 2,
                // so remaining is 3 and the summary reads +3. With 2 entries, initPosition ends at
                // -1 and no summary text is set.
                int actualPosition = listMessages.size() - 1;

                int difference = 2;
                int initPosition = actualPosition;

                while(difference > 0){
                    String listitem = listMessages.get(initPosition);
                    inboxStyle.addLine(Html.fromHtml(listitem));

                    difference--;
                    initPosition--;
                }

                int remaining = (initPosition+1);

                if(remaining > 0)
                    inboxStyle.setSummaryText("+"+remaining);

                builder.setStyle(inboxStyle).setGroup(GROUP_DEFAULT).setGroupSummary(true);

            }
            else if (event != null) {

                // Only a single-message task:evaluate push gets the evaluator line. taskId must
                // parse as a long; otherwise the NumberFormatException reaches the sender's catch
                // and nothing is posted.
                if (event.equals("task:evaluate")){
                    RealmQuery<RealmTask> queryId = Realm.getDefaultInstance().where(RealmTask.class);
                    queryId.equalTo("id", Long.parseLong(taskId));

                    RealmTask task = queryId.findFirst();
                    if(task != null){

                        RealmQuery<RealmUser> query = Realm.getDefaultInstance().where(RealmUser.class);
                        // The evaluator's name is added only when both the task and that user
                        // exist in the local Realm; otherwise the default style stays.
                        query.equalTo("id", task.getCurrentEvaluatorId());

                        RealmUser user = query.findFirst();

                        if(user != null) {
                            builder.setStyle(new NotificationCompat.BigTextStyle()
                                    .bigText(message)
                                    .setSummaryText(String.format(ctx.getString(R.string.by_something), user.getName())));
                        }
                    }
                }
            }
        }
        return builder;
    }

    public NotificationManager getManager() {
        return manager;
    }

    /**
     * Replaces both context and manager, looking the manager up on the given context.
     */
    public void setManager(Context context) {
        this.manager = (NotificationManager) context.getSystemService(ctx.NOTIFICATION_SERVICE);
        this.ctx = context;
    }

    /**
     * Remove todas as notificações e o stack de notificações.
     */
    public void reset() {
        SharedPreferences prefNotification = ctx.getSharedPreferences("notifications", ctx.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefNotification.edit();

        // Same preference file and key that buildMessage appends to and buildActions reads.
        editor.remove("stackNotifications");
        editor.apply();

        manager.cancelAll();
    }

    /**
     * Builds an app-generated notification directly from the bundle's title and message in
     * big-text style; unlike buildMessage, it neither stacks entries nor maps the title by event.
     */
    private NotificationCompat.Builder buildLocalMessage(Bundle messageMap, PendingIntent contentIntent, Uri soundUri) {
        String message = messageMap.getString("message", "");
        String title = messageMap.getString("title", "");

        Bitmap icon = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.ic_logo_round);
        Intent deleteMessageIntent = new Intent(ctx, DeleteNotificationReceiver.class);
        PendingIntent dpi = PendingIntent.getBroadcast(ctx, 0, deleteMessageIntent, 0);


        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O)
        {
            NotificationChannel channel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, NOTIFICATION,
                    NotificationManager.IMPORTANCE_DEFAULT);

            channel.setDescription(LOCAL_NOTIFICATION);
            channel.enableLights(true);
            channel.setLightColor(Color.RED);
            channel.enableVibration(true);
            manager.createNotificationChannel(channel);
        }

        // setChannelId below overrides the LOCAL_NOTIFICATION id passed here, so local posts go to
        // NOTIFICATION_CHANNEL_ID.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(ctx, LOCAL_NOTIFICATION)
                .setSmallIcon(R.drawable.ic_notif_runrunit)
                .setContentTitle(title)
                .setContentText(message)
                .setStyle(new NotificationCompat.BigTextStyle()
                        .bigText(message))
                .setLargeIcon(icon)
                .setAutoCancel(true)
                .setSound(soundUri)
                .setChannelId(NOTIFICATION_CHANNEL_ID)
                .setContentIntent(contentIntent)
                .setDeleteIntent(dpi);

        return builder;
    }

    /**
     * Posts an app-generated notification in this order: fresh uuid, tap intent, local builder,
     * actions without the stack check, then the record is saved before notify. It does not consult
     * the per-event preference. The fixed id 1590554527 means each local notification replaces the
     * previous local one.
     */
    public void sendLocalNotification(Bundle messageMap) {
        uuid = UUID.randomUUID().toString();

        try {
            PendingIntent bpi = buildPendingIntent(messageMap);
            Uri sound = getSound();
            String group = GROUP_LOCAL_NOTIFICATION;

            NotificationCompat.Builder builder = buildLocalMessage(messageMap, bpi, sound);

            builder = buildActions(group, messageMap, builder);

            builder.setPriority(NotificationCompat.PRIORITY_MAX);
            builder.setCategory(NotificationCompat.CATEGORY_MESSAGE);

            Notification notification = builder.build();
            notification.flags |= Notification.FLAG_AUTO_CANCEL;

            saveNotification(messageMap, null);

            manager.notify(1590554527, notification);
        } catch (Exception e) {
            Utils.logException(this.getClass().getSimpleName() + ":sendLocalNotification", e);
        }
    }

    /**
     * Posts a push only if its event is enabled in preferences. Comment events outside
     * task:comment go to NotificationComment with prebuilt actions. All others go through
     * buildMessage then buildActions, are saved, and are posted under the fixed id 833713483, so
     * each replaces the last while the inbox style summarizes the stack.
     */
    public void sendNotification(Bundle messageMap) {
        uuid = UUID.randomUUID().toString();

        try {
            if (checkNotificationAllowed(messageMap)) {

                try {
                    JSONObject obj = new JSONObject(messageMap.getString("extra", "{}"));
                    String event_name = "";

                    if (obj.has("event")) {
                        event_name = obj.getString("event");
                    }

                    PendingIntent bpi = buildPendingIntent(messageMap);
                    Uri sound = getSound();
                    String group = GROUP_DEFAULT;
                    NotificationCompat.Builder builder;

                    // E.g. enterprise:comment_create takes this branch and task:comment_create
                    // does not; saveNotification is not called on this branch.
                    if(event_name.contains("comment") && !event_name.contains("task:comment")){
                        NotificationComment builderComment = new NotificationComment();

                        builderComment.buildCommentMessage(ctx, messageMap, bpi, sound, group, manager, buildNotificationActions(messageMap));
                    }
                    else{
                        builder = buildMessage(group, messageMap, bpi, sound);

                        // Must follow buildMessage, because the stack then already includes this
                        // message, so buttons appear only when it is the sole entry.
                        builder = buildActions(group, messageMap, builder);

                        builder.setCategory(NotificationCompat.CATEGORY_MESSAGE);

                        saveNotification(messageMap, null);

                        manager.notify(833713483, builder.setPriority(Notification.PRIORITY_MAX).build());
                    }

                } catch (Exception e) {
                    Utils.logException(this.getClass().getSimpleName() + ":sendNotification", e);
                }
            }
        } catch (Exception e) {
            // This outer catch covers the preference check, which sits outside the inner try.
            Utils.logException(this.getClass().getSimpleName() + ":sendNotification", e);
        }
    }

    /**
     * Adds at most one button to builder and returns the same builder. If extra cannot be parsed,
     * event_name stays null and no button is added.
     */
    private NotificationCompat.Builder buildActions(String group, Bundle messageMap, NotificationCompat.Builder builder){
        /*
         * Actions são adicionadas apenas se:
         *
         * - O grupo da notificação for o REMOTO (default) e no máximo 1 notificação estiver empilhada.
         * Ou ( caso for LOCAL ) não faz nenhuma comparação.
         *
         * - O evento da notificação for de TASK ou de PROJECT
         *
         */
        JSONObject obj;
        String event_name = null;
        String id = "";
        String related_object_id = "";

        if(group.equals(GROUP_DEFAULT)){

            SharedPreferences prefNotification = ctx.getSharedPreferences("notifications", ctx.MODE_PRIVATE);

            String listMsg = prefNotification.getString("stackNotifications","");

            List<String> listMessages = new ArrayList<>();

            if(!listMsg.isEmpty()){
                String[] listSplit = TextUtils.split(listMsg,";");
                listMessages.addAll(Arrays.asList(listSplit));
            }

            // Two or more entries mean buildMessage produced an inbox summary, which gets no
            // buttons.
            if(listMessages.size() > 1){
                return builder;
            }
        }

        try {
            obj = new JSONObject(messageMap.getString("extra", "{}"));

            if (obj.has("event")) {
                event_name = obj.getString("event");
            } else {
                event_name = "";
            }

            if (obj.has("id")) {
                id = obj.getString("id");
            }

            if (obj.has("related_object_id")) {
                related_object_id = obj.getString("related_object_id");
            }

        } catch (JSONException e) {
            Utils.logException(this.getClass().getSimpleName() + ":buildActions", e);

        }
        if(event_name != null){

            Intent replyIntent = new Intent(ctx, WelcomeActivity.class);

            replyIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            // As in buildPendingIntent, attachment and document events swap in related_object_id.
            if(event_name.contains("task:attachment_add") || event_name.contains("document:create")){
                id = related_object_id;
            }
            // Matches the tap intent's format, with the action marker in place of touch.
            replyIntent.setAction("notificationCenter" + divider + event_name + divider + "action" + divider + id + divider + uuid);

            if(event_name.contains("task") && !event_name.equals("task:destroy")){

                PendingIntent pendingIntent = null;
                int id_LABEL = 0;

                switch (event_name){
                    case "task:broke_effort": // Service
                        // The regex admits only digit characters before Long.parseLong; the
                        // complete button is added only if the task can be delivered.
                        if(id.matches("\\d*")){
                            Task task = new Task(Long.parseLong(id));
                            if (task.canBeDelivered()) {

                                id_LABEL = R.string.local_notification_broke_effort_action;
                                Intent intent = new Intent(ctx, TaskServices.class);
                                intent.setAction("complete");
                                intent.putExtra("id", id);
                                // Every pending intent here uses request code 0 with
                                // FLAG_UPDATE_CURRENT, so an equal pending intent created later
                                // updates the extras of an earlier one.
                                pendingIntent = PendingIntent.getService(ctx, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                            }
                        }
                        break;
                    case "task:play_next":
                        id_LABEL = R.string.local_notification_next_task_action;

                        // Play automatico do próximo task
                        Intent intent = new Intent(ctx, TaskServices.class);
                        intent.setAction("play");
                        intent.putExtra("id", id);
                        pendingIntent = PendingIntent.getService(ctx, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                        break;
                    case "task:today":
                        id_LABEL = R.string.local_notification_task_today_action;
                        pendingIntent = PendingIntent.getActivity(ctx, 0, replyIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                        break;
                    case "task:create_new":
                        id_LABEL = R.string.local_notification_empty_list_action;
                        pendingIntent = PendingIntent.getActivity(ctx, 0, replyIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                        break;
                }

                // Other task events set neither a label nor an intent, so they get no button.
                if(id_LABEL != 0 && pendingIntent != null){
                    builder.addAction(0, ctx.getString(id_LABEL), pendingIntent);
                }
            }
            else if(event_name.contains("project")){

                String action = null;
                PendingIntent pendingIntent = null;

                switch (event_name){
                    case "project:week":
                        action = ctx.getString(R.string.local_notification_project_week_action);
                        break;
                    case "project:today":
                        action = ctx.getString(R.string.local_notification_project_today_action);
                        break;
                }

                // The pending intent is always built, but only project:week and project:today
                // supply a label, so other project events get no button.
                pendingIntent = PendingIntent.getActivity(ctx, 0, replyIntent, PendingIntent.FLAG_UPDATE_CURRENT);

                if(action != null && pendingIntent != null){
                    builder.addAction(0, action, pendingIntent);
                }

            }

        }

        return builder;
    }

    /**
     * Builds the action list handed to NotificationComment for comment pushes. It returns one
     * action when the event contains task or related_object_type contains Task (task:destroy
     * excepted), and an empty list otherwise. Unlike buildActions, it has no stack check, and its
     * default case adds a Reply button.
     */
    private List<NotificationCompat.Action> buildNotificationActions(Bundle messageMap){
        JSONObject obj;
        String event_name = null;
        String id = "";
        String related_object_type = "";
        String related_result_object_id = "";
        NotificationCompat.Action notificationAction;

        List<NotificationCompat.Action> actions = new ArrayList<>();

        try {
            obj = new JSONObject(messageMap.getString("extra", "{}"));
            if (obj.has("event")) {
                event_name = obj.getString("event");
            } else {
                event_name = "";
            }

            if (obj.has("id")) {
                id = obj.getString("id");
            } else {
                id = "";
            }

            if (obj.has("related_object_type")) {
                related_object_type = obj.getString("related_object_type");
            } else {
                related_object_type = "";
            }

            if (obj.has("related_object_id")) {
                related_result_object_id = obj.getString("related_object_id");
            }

        } catch (JSONException e) {
            Utils.logException(this.getClass().getSimpleName() + ":buildNotificationActions", e);
        }

        if (event_name != null) {

            Intent replyIntent = new Intent(ctx, WelcomeActivity.class);

            replyIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            if (event_name.contains("task:attachment_add") || event_name.contains("document:create")) {
                id = related_result_object_id;
            }
            replyIntent.setAction("notificationCenter" + divider + event_name + divider + "action" + divider + id + divider + uuid);

            // Example: event comment_create with related_object_type Task and related_object_id 77
            // matches through the type, action_type becomes tasks/77, and the default case gives a
            // Reply button.
            if ((event_name.contains("task") || related_object_type.contains("Task")) && !event_name.equals("task:destroy")) {

                PendingIntent pendingIntent = null;
                int id_LABEL = 0;
                String action_type = "tasks/";

                if(related_object_type.contains("Task"))
                    action_type += related_result_object_id;
                else
                    action_type += id;


                switch (event_name) {
                    // Unlike buildActions, no digit check or canBeDelivered test guards this
                    // button.
                    case "task:broke_effort": // Service
                        id_LABEL = R.string.local_notification_broke_effort_action;
                        Intent intent = new Intent(ctx, TaskServices.class);
                        intent.setAction("complete");
                        intent.putExtra("id", id);
                        pendingIntent = PendingIntent.getService(ctx, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                        break;
                    case "task:play_next":
                        id_LABEL = R.string.local_notification_next_task_action;

                        // Play automatico do próximo task
                        Intent taskIntent = new Intent(ctx, TaskServices.class);
                        taskIntent.setAction("play");
                        taskIntent.putExtra("id", id);
                        pendingIntent = PendingIntent.getService(ctx, 0, taskIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                        break;
                    case "task:today":
                        id_LABEL = R.string.local_notification_task_today_action;
                        pendingIntent = PendingIntent.getActivity(ctx, 0, replyIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                        break;
                    case "task:create_new":
                        id_LABEL = R.string.local_notification_empty_list_action;
                        pendingIntent = PendingIntent.getActivity(ctx, 0, replyIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                        break;
                    default:
                        id_LABEL = R.string.action_reply;

                        // When refresh is allowed, Reply opens WelcomeActivity with the task URI;
                        // otherwise it opens QuickReplyActivity in a fresh task with the plain
                        // action notificationCenter, without the event and uuid fields.
                        if (RunRunitApplication.getInstance().isRefreshAllowed()) {
                            replyIntent.setData(Uri.parse(action_type));
                            pendingIntent = PendingIntent.getActivity(ctx, 0, replyIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                        } else {
                            replyIntent = new Intent(ctx, QuickReplyActivity.class);
                            replyIntent.setAction("notificationCenter");
                            replyIntent.setData(Uri.parse(action_type));
                            replyIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            pendingIntent = PendingIntent.getActivity(ctx, 0, replyIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                        }

                        break;
                }

                notificationAction = new NotificationCompat.Action(0, ctx.getString(id_LABEL), pendingIntent);
                actions.add(notificationAction);
            }
        }

        // Empty when extra fails to parse or the event is not task-related.
        return actions;
    }
}
