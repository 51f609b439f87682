package com.brivinia.runrunit.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.brivinia.runrunit.RunRunitApplication;
import com.brivinia.runrunit.model.Model;
import com.brivinia.runrunit.model.helper.JobState;
import com.brivinia.runrunit.model.realm.RealmTask;
import com.brivinia.runrunit.utils.NotificationCenter;
import com.brivinia.runrunit.utils.Session;
import com.brivinia.runrunit.utils.Utils;

import com.birbit.android.jobqueue.Params;
import app.JobEvent;
import app.queue.SyncJob;
import app.sync.jobs.JobFactory;

import io.realm.RealmQuery;

import de.greenrobot.event.EventBus;

import java.io.IOException;
import java.util.HashMap;

import io.realm.Realm;

import retrofit2.Response;

/**
 * An {@link IntentService} subclass for handling asynchronous task requests in
 * a service on a separate handler thread.
 */
public class TaskServices extends IntentService {

    public TaskServices() {
        super("TaskServices");
    }

    @Override
    public void onHandleIntent(Intent intent) {

        Realm realm = null;

        try {

            String action  = intent.getAction();
            String id = intent.getStringExtra("id");

            // Opened before the early returns, so the finally block closes it whichever way the
            // method exits.
            realm = Realm.getDefaultInstance();

            // check connectivity first
            if (!isNetworkAvailable()) {
                // Offline intents are dropped, not retried.
                logStatus("I am not online");
                return;
            }

            // make sure we are authenticated
            if (Session.getInstance().getAuthToken() == null || Session.getInstance().getAuthToken().isEmpty()) {
                // let's restore the session now
                RunRunitApplication.getInstance().restoreSession(false);
            }

            // just fail gracefully if the intent we want to handle was sent with null action
            if (action == null) {
                // A null action runs nothing, but finally still logs and closes the realm.
                return;
            }

            // Remove push notification
            NotificationCenter.getInstance().getManager().cancel(1590554527);

            // Only "play" and "complete" are acted on. Other actions do nothing.
            runAction(realm, action, id);

        } catch (Exception e) {
            Utils.logException("TaskServices:onHandleIntent: ", e);

        } finally {
            logStatus("TaskServices: Finished the service");

            if (realm != null && !realm.isClosed()) realm.close();
        }
    }

    public final void runAction(Realm realm, String action, String id) {
        if (action.equals("play")) {
            executeAction(realm, id, "post", "play");

        } else if (action.equals("complete")) {
            // "complete" maps to the remote "deliver" action.
            executeAction(realm, id, "post", "deliver");

        }
    }

    public final void executeAction(Realm realm, String id, String method, String actionName) {

        RealmQuery realmQuery = realm.where(RealmTask.class);
        // The id must be numeric. A NumberFormatException propagates to onHandleIntent, which logs
        // it.
        realmQuery.equalTo("id",  Long.parseLong(id));
        RealmTask realmObject = (RealmTask) realmQuery.findFirst();

        // Jobs address a task by uuid. A task missing locally, or stored without a uuid, is
        // skipped silently.
        if (realmObject != null && realmObject.getUuid() != null) {

            HashMap<String, Object> params = new HashMap<>();
            final JobEvent jobVM = new JobEvent(method, actionName, realmObject.getUuid(), RealmTask.class.getSimpleName());

            SyncJob jobClass;

            try {

                jobClass = new JobFactory().createJob(RealmTask.class.getSimpleName());
                jobClass.init(method, actionName, realmObject.getUuid(), params);

                Response response = jobClass.execute();

                // An unsuccessful response stops here, with no success event and no open-task
                // refresh.
                if (!handleResponse(jobClass, response)) return;

                // only fire sync events if there are other subscribers
                if (EventBus.getDefault().hasSubscriberForEvent(JobEvent.class)) {
                    // mark the job as successful
                    jobVM.setState(JobState.SUCCESS);
                    // post the event into the EventBus
                    EventBus.getDefault().post(jobVM);
                }
                // at last we refresh the open task list
                refreshOpenTasks();

            } catch (IOException e) {
                Utils.logException("TaskServices:executeActionOnTask", e);
            }
        }
    }

    public final void refreshOpenTasks() {
        // fetch the open tasks
        HashMap<String, Object> p = new HashMap<>();
        p.put("is_closed", false);
        // Asks for open tasks in ascending queue order.
        p.put("sort", "queue_position");
        p.put("sort_dir", "asc");
        Params request = new Params(0);
        request.addTags("get");
        request.requireNetwork();

        Model.request(request, p, RealmTask.class);
    }

    /**
     * Check if we have connectivity with ConnectivityManager
     * @return bool
     */
    public final boolean isNetworkAvailable() {

        ConnectivityManager cn = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);

        // A missing connectivity service counts as offline.
        if (cn == null) return false;

        NetworkInfo nf = cn.getActiveNetworkInfo();

        return nf != null && nf.isConnected();
    }

    /**
     * Parse the response object and save the valid set of attributes that will be assigned to the object relative to this request
     *
     * @param syncJob SyncJob to handle
     * @param response HTTP response object
     * @return boolean - false if the response was not successful, else true
     */
    public boolean handleResponse(SyncJob syncJob, Response response) {

        // A null response counts as success, so the caller still posts the event and refreshes.
        if (response == null) return true;

        if (!response.isSuccessful()) return false;

        String header = response.headers().get("Status");

        try {
            // The 304 check reads the "Status" header, not the response code.
            if (header != null && header.contains("304")) {
                return true; // Remote task did not change. So no need to update
            }

            // A 204 reply removes the local object instead of parsing a body.
            if (response.code() == 204) {
                //remove object
                syncJob.delete();
            } else {
                // Parse the response object and save the valid set of attributes that will be assigned to the object relative to this request
                syncJob.save(response.body());
            }

        } catch (Exception e) {
            // Failures while removing or parsing are logged, and the method still reports success.
            Utils.logException("TaskServices:executeActionOnTask", e);

        }
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public final void logStatus(String error) {
    }
}
