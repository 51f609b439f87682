/*
 * Syncs a task's description text and edit lock with the server. execute first writes pending
 * field values from params into Realm through prepareDescription. It then finds the owning task by
 * the description's uuid, or else by its task id, and issues a get, put, lockEdit or unlockEdit
 * request for that task. save stores a server response under a resolved uuid, and delete removes
 * the local description. init must run first, because it sets the fields and opens the Realm
 * instance that close releases.
 */
package app.sync.jobs;

import com.brivinia.runrunit.interfaces.modelrest.InterfaceTaskDescription;
import com.brivinia.runrunit.model.Model;
import com.brivinia.runrunit.model.TaskDescription;
import com.brivinia.runrunit.model.put.TaskDescriptionPut;
import com.brivinia.runrunit.model.realm.RealmTask;
import com.brivinia.runrunit.model.realm.RealmTaskDescription;
import com.brivinia.runrunit.utils.Utils;

import app.queue.SyncJob;
import app.emoji.ApiClient;

import io.realm.RealmQuery;

import java.io.IOException;
import java.util.HashMap;
import java.util.UUID;

import retrofit2.Response;

public class TaskDescriptionJob implements SyncJob {
    public String type;
    public String subType;
    public String uuid;
    public HashMap<String, Object> params;
    public io.realm.Realm realm;

    @Override
    public void save(Object object) throws Exception {

        // The flag delays the throw until the catch block has logged the failure and rolled back
        // the transaction; the caller receives only invalid_object.
        boolean error = false;
        try {
            realm.beginTransaction();
            saveDescription(object);
            realm.commitTransaction();
        } catch (Exception e) {
            Utils.logException(getClass().getSimpleName() + ":save", e);
            error = true;
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
        }

        if (error) {
            throw new Exception("invalid_object");
        }
    }

    @Override
    public void close() {
        if (realm != null) realm.close();
    }

    @Override
    public void init(String type, String subType, String uuid, HashMap<String, Object> params) {
        this.type = type;
        this.subType = subType;
        this.uuid = uuid;
        this.params = params;
        this.realm = io.realm.Realm.getDefaultInstance();
    }

    @Override
    public void delete() {
        try {
            realm.beginTransaction();
            Model<RealmTaskDescription> description = new TaskDescription(uuid);
            if (description.getModel() != null && description.getModel().isValid()) {
                description.getModel().deleteFromRealm();
            }
            realm.commitTransaction();
        } catch (Exception e) {
            Utils.logException(getClass().getSimpleName() + ":delete", e);
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
        }
    }

    @Override
    public Response execute() throws IOException {

        InterfaceTaskDescription interfaceTaskDescription = ApiClient.instance.createService(InterfaceTaskDescription.class);

        TaskDescription description = new TaskDescription(uuid);
        // Example: a put job always rewrites the local description from params before sending,
        // while a get job whose description is stored skips the rewrite.
        if ((!Utils.isEmptyOrNull(uuid) && !description.isValid()) || type.equals("put")) {
            description = prepareDescription();
        }
        // Without a stored description there is no task to address, so no request is made.
        if (!description.isValid()) return null;

        RealmTask task = null;

        RealmQuery<RealmTask> realmTaskRealmQuery = realm.where(RealmTask.class);
        // The query follows the task's description link, matching the task that points at this
        // description.
        realmTaskRealmQuery.equalTo("description.uuid", description.getUuid());
        task = realmTaskRealmQuery.findFirst();

        // fall back to the task id when no task references this description
        if ((task == null || !task.isValid()) && description.getTaskId() > 0) {
            RealmQuery<RealmTask> taskRealmQuery = realm.where(RealmTask.class);
            taskRealmQuery.equalTo("id", description.getTaskId());
            task = taskRealmQuery.findFirst();
        }

        if (task != null && task.isValid()) {
            // type selects get or put; for any other type, subType names the lock action, and an
            // unmatched pair sends nothing.
            if (type.equals("get")) {
                return interfaceTaskDescription.fetch(task.getId()).execute();
            } else if (type.equals("put")) {
                TaskDescriptionPut descriptionPut = new TaskDescriptionPut(task.getId(), description.getDescription(), true);
                return interfaceTaskDescription.put(task.getId(), descriptionPut).execute();
            } else if (subType.equals("lockEdit")) {
                return interfaceTaskDescription.lockEdit(task.getId()).execute();
            } else if (subType.equals("unlockEdit")) {
                return interfaceTaskDescription.unlockEdit(task.getId()).execute();
            }
        }
        return null;
    }

    /**
     * Sets only the fields whose keys appear in params, so absent keys keep their stored values. A
     * description is created under the job's uuid when none exists. The result is a fresh lookup
     * by uuid after executeTransaction returns.
     */
    public final TaskDescription prepareDescription() {
        if (params == null || params.isEmpty()) {
            return new TaskDescription(uuid);
        }
        realm.executeTransaction(realm -> {

            TaskDescription taskDescription = new TaskDescription(uuid);
            if (!taskDescription.isValid()) {
                taskDescription = new TaskDescription(Model.create(new RealmTaskDescription(uuid)));
            }
            if (params.containsKey("description")) {
                taskDescription.getModel().setDescription(Utils.parseString(params.get("description")));
            }
            if (params.containsKey("task_id")) {
                taskDescription.getModel().setTaskId(Utils.parseLong(params.get("task_id")));
            }
            if (params.containsKey("current_editor_id")) {
                taskDescription.getModel().setCurrentEditorId(Utils.parseString(params.get("current_editor_id")));
            }
            if (params.containsKey("current_editor_name")) {
                taskDescription.getModel().setCurrentEditorName(Utils.parseString(params.get("current_editor_name")));
            }
            if (params.containsKey("edited_at")) {
                taskDescription.getModel().setEditedAt(Utils.parseDateObject(params.get("edited_at")));
            }
            if (params.containsKey("locked_at")) {
                taskDescription.getModel().setLockedAt(Utils.parseDateObject(params.get("locked_at")));
            }
        });
        return new TaskDescription(uuid);
    }

    /**
     * Keeps the uuid of the description stored under the job's uuid, else the one stored under the
     * incoming id, else assigns a random uuid; it then upserts the description inside save's
     * transaction.
     */
    public final void saveDescription(Object object) {
        RealmTaskDescription taskDescription = (RealmTaskDescription) object;
        TaskDescription description = new TaskDescription(uuid);
        if (!description.isValid()) {
            description = new TaskDescription(taskDescription.getId());
        }
        taskDescription.setUuid((description.isValid()) ? description.getUuid() : UUID.randomUUID().toString());

        realm.copyToRealmOrUpdate(taskDescription);
    }

    @Override
    public Response fetch() throws IOException {
        return null;
    }
}
