/*
 * Syncs task statuses from the server into Realm. execute fetches one status when the job's uuid
 * names a stored status. Otherwise it fetches the full list, or one board's list sorted by
 * position ascending. save stores the response: a list with no subType also deletes stored
 * statuses whose ids are absent, and saveStatus keeps each status's existing uuid by matching on
 * its string id. init must run first, because it sets the fields and opens the Realm instance used
 * by save, delete and close.
 */
package app.sync.jobs;

import com.brivinia.runrunit.interfaces.modelrest.InterfaceTaskStatus;
import com.brivinia.runrunit.model.Model;
import com.brivinia.runrunit.model.TaskStatus;
import com.brivinia.runrunit.model.realm.RealmTaskStatus;
import com.brivinia.runrunit.utils.Utils;

import app.collections.TaskStatusQuery;
import app.queue.SyncJob;
import app.emoji.ApiClient;

import io.realm.RealmQuery;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import retrofit2.Response;

public class TaskStatusJob implements SyncJob {
    public String type;
    public String subType;
    public String uuid;
    public HashMap<String, Object> params;
    public io.realm.Realm realm;

    @Override
    public void save(Object object) throws Exception {
        Object item = object;
        try {
            realm.beginTransaction();

            // Only a list with an empty subType is handled as a full listing; anything else is
            // saved as a single status.
            if (item instanceof List && Utils.isEmptyOrNull(subType)) {
                List<String> ids = new ArrayList<>();
                List<Object> objects = (List) item;
                for (Object o : objects) {
                    saveStatus(o);
                    RealmTaskStatus status = (RealmTaskStatus) o;
                    ids.add(status.getId());
                }
                // Committing first makes the saved statuses visible to the id listing, and the
                // deletions run in a second transaction, so a failure there undoes only the
                // pruning.
                realm.commitTransaction();
                realm.beginTransaction();
                // delete stored statuses that the server list no longer contains
                HashMap<String, Object> p = new HashMap<>();
                for (String id: TaskStatusQuery.create(p, true).getStatusIds()){
                    // Every stored id missing from the response is deleted; ids are compared as
                    // strings.
                    if (ids.contains(id)) continue;
                    RealmQuery<RealmTaskStatus> statusRealmQuery = realm.where(RealmTaskStatus.class);
                    statusRealmQuery.equalTo("id", id);

                    RealmTaskStatus status = statusRealmQuery.findFirst();
                    if (status == null) continue;
                    status.deleteFromRealm();
                }
                realm.commitTransaction();
            } else {
                saveStatus(item);
                realm.commitTransaction();
            }
        } catch (Exception e) {
            // Failures are logged with the job's fields, rolled back, and rethrown as a generic
            // invalid_object exception.
            Utils.logError(this.getClass().getSimpleName() + ":save", this.toString());
            Utils.logException(this.getClass().getSimpleName() + ":save", e);
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
            throw new Exception("invalid_object");
        }
    }

    @Override
    public void close() {
        if (this.realm != null) this.realm.close();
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
            // Errors are logged and rolled back, not rethrown, and a missing status still commits
            // an empty transaction.
            Model<RealmTaskStatus> status = new TaskStatus(uuid, "uuid");
            if (status.isValid()) {
                status.getModel().deleteFromRealm();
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
        InterfaceTaskStatus interfaceTaskStatus = ApiClient.instance.createService(InterfaceTaskStatus.class);
        TaskStatus taskStatus = new TaskStatus(uuid, "uuid");
        // A stored status sends a request only for a get job; other types fall through to null.
        if (taskStatus.isValid()) {
            if (type.equals("get")) {
                return interfaceTaskStatus.fetch(taskStatus.getId()).execute();
            }
        } else {
            // Without a stored status, params are read directly; a boardId key narrows the fetch
            // to that board, ordered by position ascending.
            if (params.containsKey("boardId")) {
                return interfaceTaskStatus.fetchListByBoard(Utils.parseLong(params.get("boardId")), "position", "asc").execute();
            }
            return interfaceTaskStatus.fetchList().execute();
        }

        return null;
    }

    @Override
    public Response fetch() throws IOException {
        return null;
    }

    /**
     * Example: an incoming status with id "abc" and a stored row of that id takes the stored uuid.
     * An incoming status with no stored match and an empty uuid gets a random one. An incoming
     * uuid is kept only when no status with that id is stored.
     */
    public final void saveStatus(Object object) {
        RealmTaskStatus realmTaskStatus = (RealmTaskStatus) object;
        RealmQuery<RealmTaskStatus> statusRealmQuery = realm.where(RealmTaskStatus.class);
        statusRealmQuery.equalTo("id", realmTaskStatus.getId());

        RealmTaskStatus realmTaskStatusDb = statusRealmQuery.findFirst();
        if (realmTaskStatusDb != null) {
            realmTaskStatus.setUuid(realmTaskStatusDb.getUuid());
        }
        if (realmTaskStatus.getUuid() == null || realmTaskStatus.getUuid().isEmpty()) {
            realmTaskStatus.setUuid(UUID.randomUUID().toString());
        }
        // The upsert needs the transaction that save opened.
        realm.copyToRealmOrUpdate(realmTaskStatus);
    }

    @Override
    public String toString() {
        return "job=[" +
                "type: " + type +
                ", subType: " + subType +
                ", collectionParams: " + params +
                ", uuid: " + uuid + "]";
    }

}
