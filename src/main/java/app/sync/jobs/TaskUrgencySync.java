/*
 * Marks or unmarks a task as urgent on the server and keeps the urgency record in the local Realm
 * store. execute applies params to the local record for "post", or when the uuid is not stored. It
 * then finds the task by the urgency's uuid or its task id and sends mark or unmark according to
 * the stored flag. save stores a given urgency under the uuid of the matching local record. Every
 * method uses the Realm instance from init until close.
 */
package app.sync.jobs;

import com.brivinia.runrunit.interfaces.modelrest.InterfaceTaskUrgency;
import com.brivinia.runrunit.model.Model;
import com.brivinia.runrunit.model.TaskUrgency;
import com.brivinia.runrunit.model.realm.RealmTask;
import com.brivinia.runrunit.model.realm.RealmTaskUrgency;
import com.brivinia.runrunit.utils.Utils;

import app.queue.SyncJob;
import app.emoji.ApiClient;

import java.io.IOException;
import java.util.HashMap;
import java.util.UUID;

import io.realm.Realm;

import retrofit2.Response;

public class TaskUrgencySync implements SyncJob {

    /**
     * The remoteId passed to init is not kept; this job reads only action, uuid and params.
     */
    public String action, uuid;
    public HashMap<String, Object> params;
    public Realm realm;

    @Override
    public void init(String action, String remoteId, String uuid, HashMap<String, Object> params) {
        this.action = action;
        this.uuid = uuid;
        this.params = params;
        this.realm = Realm.getDefaultInstance();
    }

    @Override
    public void save(Object data) throws Exception {
        boolean hasError = false;

        try {
            this.realm.beginTransaction();
            this.persist(data);
            // The single object is committed on its own, and any failure cancels the transaction
            // and surfaces as invalid_object.
            this.realm.commitTransaction();
        } catch (Exception e) {
            Utils.logException(getClass().getSimpleName() + ":save", e);
            hasError = true;
            if (this.realm.isInTransaction()) {
                this.realm.cancelTransaction();
            }
        }

        if (hasError) {
            throw new Exception("invalid_object");
        }
    }

    @Override
    public void close() {
        if (this.realm != null) {
            this.realm.close();
        }
    }

    @Override
    public Response fetch() throws IOException {
        // Always null; this job only sends through execute.
        return null;
    }

    @Override
    public void delete() {
        try {
            this.realm.beginTransaction();
            Model<RealmTaskUrgency> taskUrgency = new TaskUrgency(this.uuid);
            // The model is checked for null before isValid, so a missing record skips the delete.
            if (taskUrgency.getModel() != null && taskUrgency.getModel().isValid()) {
                taskUrgency.getModel().deleteFromRealm();
            }
            this.realm.commitTransaction();
        } catch (Exception e) {
            Utils.logException(getClass().getSimpleName() + ":delete", e);
            if (this.realm.isInTransaction()) {
                this.realm.cancelTransaction();
            }
        }
    }

    @Override
    public Response execute() throws IOException {
        InterfaceTaskUrgency service = ApiClient.instance.createService(InterfaceTaskUrgency.class);
        TaskUrgency taskUrgency = new TaskUrgency(this.uuid);
        // Params are applied for every post, and for other actions only when the uuid is not
        // stored.
        if ((!Utils.isEmptyOrNull(this.uuid) && !taskUrgency.isValid()) || this.action.equals("post")) {
            taskUrgency = this.prepareLocal();
        }
        RealmTask realmTask = null;

        if (taskUrgency != null && taskUrgency.isValid()) {
            // The task is found through its urgency link by uuid first. When that finds nothing
            // and the task id is positive, it is looked up by id. Example: an urgency with task id
            // 42 that no task links to yet falls back to task 42.
            realmTask = this.realm.where(RealmTask.class).equalTo("urgency.uuid",  taskUrgency.getUuid()).findFirst();
            if ((realmTask == null || !realmTask.isValid()) && taskUrgency.getTaskId() > 0) {
                realmTask = this.realm.where(RealmTask.class).equalTo("id", taskUrgency.getTaskId()).findFirst();
            }
        } else {
            return null;
        }

        // Without a matching task no request is sent.
        if (realmTask == null || !realmTask.isValid()) return null;

        // Only post sends a request, and the stored flag, not the action, chooses mark or unmark.
        // Other actions return null.
        if (this.action.equals("post")) {
            if (taskUrgency.isUrgent()) {
                return service.mark(realmTask.getId()).execute();
            } else {
                return service.unmark(realmTask.getId()).execute();
            }
        }

        return null;
    }

    public final TaskUrgency prepareLocal() {
        // With no params nothing is written, and the current lookup is returned, which may be
        // invalid.
        if (this.params == null || this.params.isEmpty()) return new TaskUrgency(this.uuid);
        this.realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                Model<RealmTaskUrgency> taskUrgencyModel = new TaskUrgency(uuid);
                if (!taskUrgencyModel.isValid()) {
                    // Creates a new urgency record with this uuid when none is stored.
                    taskUrgencyModel = new TaskUrgency(Model.create(new RealmTaskUrgency(uuid)));
                }

                if (params.containsKey("is_urgent")) {
                    // Loosely typed param values are parsed through Utils, to a boolean here and
                    // to a long for the task id.
                    taskUrgencyModel.getModel().setUrgency(Utils.parseBoolean(params.get("is_urgent")));
                }
                if (params.containsKey("task_id")) {
                    taskUrgencyModel.getModel().setTaskId(Utils.parseLong(params.get("task_id")));
                }
            }
        });

        return new TaskUrgency(this.uuid);
    }

    public final void persist(final Object data) {
        RealmTaskUrgency realmTaskUrgency = (RealmTaskUrgency) data;
        TaskUrgency taskUrgency = new TaskUrgency(this.uuid);

        if (!taskUrgency.isValid()) {
            taskUrgency = new TaskUrgency(realmTaskUrgency.getId());
        }

        // Keeps the uuid of the local match, found by job uuid and then by incoming id, or assigns
        // a random one. copyToRealmOrUpdate then overwrites the stored record with the same
        // primary key inside the transaction opened by save.
        realmTaskUrgency.setUuid(taskUrgency.isValid() ? taskUrgency.getUuid() : UUID.randomUUID().toString());
        this.realm.copyToRealmOrUpdate(realmTaskUrgency);
    }
}
