/*
 * Receives data items from a paired wearable, filters them by path and by a "type" field, and acts
 * on them. A task action looks up the local task by numeric id and runs a sync job for it against
 * the server. It then applies the response locally, announces success on the event bus and queues
 * a refresh of the user's open assigned tasks. After each task action, and on a "get_tasks"
 * request, the first tasks are sent back to the wearable.
 */
package com.brivinia.runrunit.service;

import com.birbit.android.jobqueue.Params;
import app.JobEvent;
import app.queue.SyncJob;
import app.sync.jobs.JobFactory;
import com.google.android.gms.wearable.DataEvent;
import com.google.android.gms.wearable.DataEventBuffer;
import com.google.android.gms.wearable.DataMap;
import com.google.android.gms.wearable.DataMapItem;
import com.google.android.gms.wearable.WearableListenerService;
import com.brivinia.runrunit.RunRunitApplication;
import com.brivinia.runrunit.model.Model;
import com.brivinia.runrunit.model.helper.JobState;
import com.brivinia.runrunit.model.realm.RealmTask;
import com.brivinia.runrunit.utils.Utils;

import io.realm.Realm;
import io.realm.RealmQuery;

import de.greenrobot.event.EventBus;

import java.io.IOException;
import java.util.HashMap;

import retrofit2.Response;

public class ListenerService extends WearableListenerService {


    /**
     * Each task case opens its own Realm, closes it once the action is done, and only then pushes
     * tasks to the wearable. "analytics" and unrecognised types do nothing, and any exception from
     * the cases is logged here.
     */
    public void dispatchMessage(DataMap data, String type) {
        try {
            Realm realm;

            switch (type) {
                case "get_tasks":

                    Utils.getInstance().sendFirstTasksToWereable(getApplicationContext());

                    break;
                case "play_task":

                    realm = Realm.getInstance(RunRunitApplication.getInstance().getRealmConfig());
                    performTaskAction(realm, data.getString("id"), "post", "play");
                    realm.close();

                    Utils.getInstance().sendFirstTasksToWereable(getApplicationContext());

                    break;
                case "deliver_task":
                    realm = Realm.getInstance(RunRunitApplication.getInstance().getRealmConfig());
                    performTaskAction(realm, data.getString("id"), "post", "deliver");
                    realm.close();

                    Utils.getInstance().sendFirstTasksToWereable(getApplicationContext());

                    break;
                case "stop_task":
                    realm = Realm.getInstance(RunRunitApplication.getInstance().getRealmConfig());
                    // The wearable's "stop_task" maps to the server event "pause".
                    performTaskAction(realm, data.getString("id"), "post", "pause");
                    realm.close();

                    Utils.getInstance().sendFirstTasksToWereable(getApplicationContext());

                    break;
                case "analytics":

                    break;
            }
        } catch (Exception e) {
            Utils.logException("sendFirstTasks", e);
        }
    }


    /**
     * The id arrives as a string and is parsed as a long. A non-numeric id throws
     * NumberFormatException, and a missing task makes getUuid fail. Neither is caught here, so
     * both reach the catch in dispatchMessage.
     */
    public final void performTaskAction(Realm realm, String idString, String action, String event) {

        RealmQuery<RealmTask> query = realm.where(RealmTask.class);
        query.equalTo("id", Long.parseLong(idString));
        RealmTask task = query.findFirst();

        JobEvent jobEvent = new JobEvent(action, event, task.getUuid(), RealmTask.class.getSimpleName());
        try {
            JobFactory jobFactory = new JobFactory();
            SyncJob syncJob = jobFactory.createJob(RealmTask.class.getSimpleName());

            // Every action from the wearable is sent with the action verb "post" and no extra
            // parameters.
            syncJob.init(action, event, task.getUuid(), new HashMap<>());

            Response response = syncJob.execute();
            // An unsuccessful response returns early, so no success event is posted and no refresh
            // is queued.
            if (!processTaskResponse(syncJob, response))
                return;

            // The success event is posted only when something subscribes to JobEvent.
            if (EventBus.getDefault().hasSubscriberForEvent(JobEvent.class)) {
                jobEvent.setState(JobState.SUCCESS);
                EventBus.getDefault().post(jobEvent);
            }

            refreshAssignedTasks();
        } catch (IOException e) {
            // Only IOException is handled here; other exceptions propagate to the caller.
            Utils.logException(this.getClass().getSimpleName() + ":onHandleIntent", e);
        }
    }

    /**
     * Queues a network-requiring "get" job with priority 0 that asks for the stored user's open
     * assignments. Zero queue positions are excluded, and results are sorted by queue position
     * ascending.
     */
    public final void refreshAssignedTasks(){
        String userId = RunRunitApplication.getInstance().getAuthPrefs().getString("userId", "");

        HashMap<String, Object> parameters = new HashMap<>();
        parameters.put("assignment_is_closed", false);
        parameters.put("assignments.assignee_id", userId);
        parameters.put("+_+is_not_zero+_+assignment_queue_position", "");
        parameters.put("sort", "assignment_queue_position");
        parameters.put("sort_dir", "asc");

        Params requestBuilder = new Params(0);
        requestBuilder.addTags("get");
        requestBuilder.requireNetwork();
        Model.request(requestBuilder, parameters, RealmTask.class);


    }

    /**
     * Applies the server response to the job.
     *
     * @param syncJob job that made the request
     * @param response server response, may be null
     * @return false if the request was not successful
     */
    public boolean processTaskResponse(SyncJob syncJob, Response response) {
        // A null response counts as success, so the caller still posts the success event and
        // refreshes.
        if (response == null)
            return true;

        if (!response.isSuccessful()) {
            return false;
        }

        // A 304 is detected from the text of the Status header, not the response code, and leaves
        // local data untouched.
        String status = response.headers().get("Status");
        try {
            if (status != null && status.contains("304")) {
                // Not modified: nothing to apply
            } else {
                // A 204 has no body, so the job deletes the local object instead of saving a body.
                if (response.code() == 204)
                    syncJob.delete();
                else
                    syncJob.save(response.body());
            }

        } catch (Exception e) {
            // Errors while saving or deleting are printed and swallowed, and the method still
            // returns true.
            e.printStackTrace();
        }

        return true;
    }


    @Override
    public void onDataChanged(DataEventBuffer buffer) {


        for (DataEvent event : buffer) {
            // Only data items whose path starts with this prefix are handled; all others are
            // skipped.
            if (!event.getDataItem().getUri().getPath().startsWith("/runrunit_app_data")) {
                continue;
            }

            DataMap data = DataMapItem.fromDataItem(event.getDataItem()).getDataMap();
            String type = data.getString("type");

            // Items without a type are ignored; the rest are dispatched one at a time, in buffer
            // order.
            if (type == null)
                continue;

            dispatchMessage(data, type);
        }
    }

}
