/*
 * Syncs task types from the remote service into the local Realm store; the requests here only read
 * from the server. execute fetches one type when the action is "get" and the uuid is stored, and
 * otherwise fetches the full list. save stores a single type, or, for a list with an empty
 * remoteId, replaces the local set by deleting stored types missing from it. delete removes the
 * local type by uuid. The Realm instance from init is used throughout until close.
 */
package app.sync.jobs;

import com.brivinia.runrunit.interfaces.modelrest.InterfaceTaskType;
import com.brivinia.runrunit.model.Model;
import com.brivinia.runrunit.model.TaskType;
import com.brivinia.runrunit.model.realm.RealmTaskType;
import com.brivinia.runrunit.utils.RestUtils;
import com.brivinia.runrunit.utils.Utils;

import app.queue.SyncJob;
import app.emoji.ApiClient;

import app.collections.TaskTypeQuery;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import io.realm.Realm;

import retrofit2.Response;

public class TaskTypeSync implements SyncJob {

    public String action, remoteId, uuid;
    public HashMap<String, Object> params;
    public Realm realm;

    @Override
    public void init(String action, String remoteId, String uuid, HashMap<String, Object> params) {
        this.action = action;
        this.remoteId = remoteId;
        this.uuid = uuid;
        this.params = params;
        this.realm = Realm.getDefaultInstance();
    }

    @Override
    public void save(Object data) throws Exception {
        boolean hasError = false;

        try {
            this.realm.beginTransaction();
            // A list received without a remoteId is taken as the full set. Every entry is stored,
            // then local types whose id is not in the list are deleted. The two steps run between
            // separate beginTransaction() and commitTransaction() calls.
            if (data instanceof List && Utils.isEmptyOrNull(this.remoteId)) {
                final List<Long> ids = new ArrayList<>();
                for (Object item : (List<Object>) data) {
                    this.persist(item);
                    // The cast assumes every entry is a RealmTaskType. Any other entry throws, and
                    // save reports invalid_object.
                    ids.add(((RealmTaskType) item).getId());
                }
                this.realm.commitTransaction();
                this.realm.beginTransaction();
                // Remove local task types that were not in the received list
                TaskTypeQuery query = TaskTypeQuery.create(new HashMap<String, Object>(), true);
                for (long _id : query.getTypeIds()) {
                    if (ids.contains(_id)) continue;
                    RealmTaskType taskType = this.realm.where(RealmTaskType.class).equalTo("id", _id).findFirst();
                    if (taskType == null) continue;
                    taskType.deleteFromRealm();
                }
                this.realm.commitTransaction();
            } else {
                // A List that comes with a non-empty remoteId also lands here, where the cast in
                // persist throws and save reports invalid_object.
                this.persist(data);
                this.realm.commitTransaction();
            }
        } catch (Exception e) {
            Utils.logError(getClass().getSimpleName() + ":save", this.toString());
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
        if (this.realm == null) return;
        this.realm.close();
    }

    @Override
    public Response fetch() throws IOException {
        // Always null; task types are fetched through execute.
        return null;
    }

    @Override
    public void delete() {
        this.realm.beginTransaction();
        Model<RealmTaskType> taskType = new TaskType(this.uuid, "uuid");
        // A missing type is skipped, and the empty transaction still commits.
        if (taskType.isValid()) {
            taskType.getModel().deleteFromRealm();
        }
        this.realm.commitTransaction();
    }

    @Override
    public Response execute() throws IOException {
        InterfaceTaskType service = ApiClient.instance.createService(InterfaceTaskType.class);
        TaskType taskType = new TaskType(uuid, "uuid");

        // Any other action, or a uuid that is not stored, fetches the full list, which save treats
        // as the complete set when remoteId is empty.
        if (taskType.isValid() && this.action.equals("get")) {
            return service.fetch(taskType.getId()).execute();
        } else {
            return service.fetchList().execute();
        }
    }

    /**
     * Keeps the uuid of the matching local type, found by the job uuid first when its id matches,
     * and then by id. A type with no match gets a random uuid.
     */
    public final void persist(Object item) {
        RealmTaskType realmTaskType = (RealmTaskType) item;
        TaskType taskType = new TaskType(this.uuid, "uuid");
        // Example: the job uuid maps to type id 3 but the incoming type has id 5, so the lookup
        // falls back to id 5.
        if (!taskType.isValid() || realmTaskType.getId() != taskType.getId()) {
            taskType = new TaskType(realmTaskType.getId(), "id");
        }
        realmTaskType.setUuid(taskType.isValid() ? taskType.getUuid() : UUID.randomUUID().toString());
        // Overwrites the stored type with the same primary key, inside the transaction opened by
        // save.
        this.realm.copyToRealmOrUpdate(realmTaskType);
    }

    @Override
    public String toString() {
        // Describes the job in the error log written by save.
        return RestUtils.getJobAsString(this.action, this.remoteId, this.uuid, this.params, RealmTaskType.class.getSimpleName());
    }
}
