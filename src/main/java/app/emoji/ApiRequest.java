/*
 * Runs one REST request as a job on the background job queue and reports each stage as a JobEvent.
 * The constructor groups jobs by model class and uuid and builds the request key. onRun picks a
 * SyncJob for the model class, runs it, and then stores, deletes or restores local data depending
 * on the response. It then removes itself from AppState's pending set before posting the final
 * event, and onCancel follows the same order. Exceptions from the sync job are caught and reported
 * as events rather than rethrown, and shouldReRunOnThrowable cancels any throwable that still
 * escapes.
 */
package app.emoji;

import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;
import com.brivinia.runrunit.RunRunitApplication;
import com.brivinia.runrunit.model.helper.JobState;
import com.brivinia.runrunit.utils.RestUtils;
import com.brivinia.runrunit.utils.Utils;
import com.google.gson.Gson;

import app.JobEvent;
import app.queue.SyncJob;
import app.sync.jobs.JobFactory;

import de.greenrobot.event.EventBus;

import java.util.HashMap;

import retrofit2.Response;

/**
 * A request on the queue: runs the sync job that JobFactory gives for the model class name, and
 * posts the outcome as a JobEvent on EventBus (ADD when queued, then SUCCESS, DELETED, NOTCHANGED,
 * ERROR, THROWABLE or CANCELED).
 */
public class ApiRequest extends Job {

    public final String method;
    public final String subType;
    public final String uuid;
    public final HashMap<String, Object> params;
    public final String modelClass;
    private final String requestKey;

    public ApiRequest(Params builder, String method, String subType, String uuid, HashMap<String, Object> params, String modelClass) {
        // Requests on one object run one after another, in the order they were queued (a task's
        // repeat before its delete, a play before its pause).
        super(uuid == null || uuid.isEmpty() ? builder : builder.groupBy(modelClass + ":" + uuid));
        this.method = method;
        this.subType = subType;
        this.uuid = uuid;
        this.params = params;
        this.modelClass = modelClass;
        // The same text as Model.getJobName and RealmModelList.getRequestUrl, so the queue can
        // tell whether a model's or a list's request is still pending.
        this.requestKey = RestUtils.getJobAsString(method, subType, uuid, params, modelClass).replaceAll(" ", "");
    }

    /**
     * For list requests, which address no single object: the uuid is empty.
     */
    public ApiRequest(Params builder, String method, String subType, HashMap<String, Object> params, String modelClass) {
        // With an empty uuid the main constructor skips groupBy, so list requests are not held
        // back behind one another.
        this(builder, method, subType, "", params, modelClass);
    }

    public String getRequestKey() {
        return requestKey;
    }

    @Override
    public void onAdded() {
        JobEvent event = new JobEvent(method, subType, uuid, modelClass);
        event.setState(JobState.ADD);
        EventBus.getDefault().post(event);
    }

    @Override
    public void onRun() throws Throwable {
        JobEvent event = new JobEvent(method, subType, uuid, modelClass);
        // A new SyncJob is made for every run. When JobFactory has none for the model class, the
        // run ends as ERROR and close is never called.
        SyncJob job = new JobFactory().createJob(modelClass);

        if (job == null) {
            event.setState(JobState.ERROR);
            event.setError("no job for " + modelClass);
        } else {
            try {
                // init must come before execute. The job keeps these values for execute, fetch,
                // save and delete, and EnterpriseConfigurationJob also opens its Realm here.
                job.init(method, subType, uuid, params);
                Response<?> response = job.execute();
                // execute can return null when nothing was sent, as EnterpriseConfigurationJob
                // does for its metaData subtype and for any type but "get". So the code and
                // headers are copied only when a response exists.
                if (response != null) {
                    event.setCode(response.code());
                    event.setHeaders(response.headers());
                }

                // A null response goes to the else branch, where store reports SUCCESS.
                if (response != null && !response.isSuccessful()) {
                    // The error body is read once, and the same text becomes both the payload and
                    // the error.
                    String body = response.errorBody() != null ? response.errorBody().string() : null;
                    event.setPayload(body);
                    event.setError(body);
                    event.setState(JobState.ERROR);
                    // A refused read leaves nothing local to roll back, so restore runs only for
                    // the other methods.
                    if (!"get".equals(method)) {
                        restore(job);
                    }
                } else {
                    event.setState(store(job, response));
                    if (response != null) {
                        event.setPayload(response.body());
                    }
                }
            } catch (Exception e) {
                event.setError(e);
                event.setState(JobState.THROWABLE);
            } finally {
                // close runs on every path once a job exists, so whatever init opened is released
                // even after an exception.
                job.close();
            }
        }

        // The queue forgets the request before subscribers hear of it, so they see it as done.
        RunRunitApplication.getInstance().getRequestCache().done(this);
        EventBus.getDefault().post(event);
    }

    /**
     * A "Status: 304" header means nothing changed; 204 removes the local object; a body is
     * saved. A null response (nothing was sent) counts as success.
     */
    private JobState store(SyncJob job, Response<?> response) throws Exception {
        if (response == null) {
            return JobState.SUCCESS;
        }

        // The header is checked before the status code. For example, a 200 response carrying
        // "Status: 304" returns NOTCHANGED, and its body is not saved.
        String status = response.headers().get("Status");
        if (status != null && status.contains("304")) {
            return JobState.NOTCHANGED;
        }

        // A 204 has no body to save, so the job removes the local object instead.
        if (response.code() == 204) {
            job.delete();
            return JobState.DELETED;
        }

        job.save(response.body());
        return JobState.SUCCESS;
    }

    /**
     * The jobs write a change locally before sending it. When the server refuses it, the job's
     * second request reads the object back (a task its dependencies after a refused
     * prerequisite, for example) and the server's copy is stored over the local one.
     */
    private void restore(SyncJob job) {
        try {
            // fetch may return null, as EnterpriseConfigurationJob's always does, and then nothing
            // is stored.
            Response<?> current = job.fetch();
            if (current != null && current.isSuccessful() && current.body() != null) {
                job.save(current.body());
            }
        } catch (Exception e) {
            // A failed restore is only logged. The ERROR event for the refused request is still
            // posted by onRun.
            Utils.logException("ApiRequest:restore()", e);
        }
    }

    @Override
    protected void onCancel(int cancelReason, Throwable throwable) {
        // As in onRun, the pending entry is removed before the CANCELED event, so subscribers
        // already see the request as finished.
        RunRunitApplication.getInstance().getRequestCache().done(this);
        JobEvent event = new JobEvent(method, subType, uuid, modelClass);
        event.setState(JobState.CANCELED);
        event.setError(throwable);
        EventBus.getDefault().post(event);
    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount, int maxRunCount) {
        // onRun reports its failures as events, so a throwable is not run again.
        return RetryConstraint.CANCEL;
    }
}
