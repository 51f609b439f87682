/*
 * Syncs task boards from the server's board list into Realm. execute always requests the full
 * list, whatever the job's fields. save stores a response: a list with no subType gives each
 * board's permissions fresh uuids, saves every board by id, and deletes stored boards whose ids
 * are absent, while a single board is resolved through the job's uuid. A Realm instance is opened
 * in the constructor and reopened by init, and close releases whichever instance is current.
 */
package app.sync.jobs;

import com.brivinia.runrunit.interfaces.modelrest.InterfaceTaskBoard;
import com.brivinia.runrunit.model.TaskBoard;
import com.brivinia.runrunit.model.realm.RealmBoardPermission;
import com.brivinia.runrunit.model.realm.RealmTaskBoard;
import com.brivinia.runrunit.utils.RestUtils;
import com.brivinia.runrunit.utils.Utils;

import app.collections.TaskBoardQuery;
import app.queue.SyncJob;
import app.emoji.ApiClient;

import io.realm.RealmQuery;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import retrofit2.Response;

public class TaskBoardJob implements SyncJob {
    public String type;
    public String subType;
    public String uuid;
    public HashMap<String, Object> params;
    public io.realm.Realm realm;

    /**
     * init closes this instance and assigns realm again from getDefaultInstance(), so this value is
     * replaced whenever the job is configured.
     */
    public TaskBoardJob() {
        this.realm = io.realm.Realm.getDefaultInstance();
    }

    @Override
    public void save(Object object) throws Exception {
        Object item = object;
        try {
            realm.beginTransaction();

            // Only a list with an empty subType is handled as a full listing; anything else goes
            // through saveBoard as one board.
            if (item instanceof List && Utils.isEmptyOrNull(subType)) {
                List<Long> ids = new ArrayList<>();
                List<Object> objects = (List) item;
                for (Object o : objects) {
                    RealmTaskBoard board = (RealmTaskBoard) o;
                    for (RealmBoardPermission p : board.getPermissions()) {
                        // Permission uuids are regenerated on every list save, so they do not stay
                        // the same from one sync to the next.
                        p.setUuid(UUID.randomUUID().toString());
                    }

                    saveBoard(o, false);
                    ids.add(board.getId());
                }
                // Committing first makes the saved boards visible to the id listing, and the
                // pruning runs in a second transaction, so a failure there undoes only the
                // deletions.
                realm.commitTransaction();
                realm.beginTransaction();
                // delete stored boards that the server list no longer contains
                HashMap<String, Object> p = new HashMap<>();
                for (long id: TaskBoardQuery.create(p, true).getBoardIds()){
                    // No id is exempt here, so any stored board missing from the server list is
                    // deleted, including one with id 0.
                    if (ids.contains(id)) continue;
                    RealmQuery<RealmTaskBoard> taskBoardRealmQuery = realm.where(RealmTaskBoard.class);
                    taskBoardRealmQuery.equalTo("id", id);

                    RealmTaskBoard taskBoard = taskBoardRealmQuery.findFirst();
                    if (taskBoard == null) continue;
                    taskBoard.deleteFromRealm();
                }
                realm.commitTransaction();
            } else {
                saveBoard(item);
                realm.commitTransaction();
            }
        } catch (Exception e) {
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
        if (this.realm == null) return;
        this.realm.close();
    }

    @Override
    public void init(String type, String subType, String uuid, HashMap<String, Object> params) {
        this.type = type;
        this.subType = subType;
        this.uuid = uuid;
        this.params = params;
        // The instance opened by the constructor or by an earlier init is closed first, so
        // configuring the same job twice leaves only one open instance.
        if (this.realm != null && !this.realm.isClosed()) {
            this.realm.close();
        }
        this.realm = io.realm.Realm.getDefaultInstance();
    }

    @Override
    public Response execute() throws IOException {
        InterfaceTaskBoard interfaceTaskBoard = ApiClient.instance.createService(InterfaceTaskBoard.class);

        return interfaceTaskBoard.fetchList().execute();
    }

    @Override
    public Response fetch() throws IOException {
        // Board jobs have no separate fetch; execute already requests the list.
        return null;
    }

    /**
     * Uuid resolution order: the board stored under the job's uuid, then the one stored under the
     * board's id, then a new random uuid. Boards saved from a list skip the job's uuid and are
     * resolved by their id.
     */
    public final void saveBoard(Object object) {
        saveBoard(object, true);
    }

    private void saveBoard(Object object, boolean byJobUuid) {
        RealmTaskBoard realmTaskBoard = (RealmTaskBoard) object;
        // With byJobUuid false the fallback repeats the same id lookup, so a list board with no
        // stored match goes straight to a random uuid.
        TaskBoard taskBoard = byJobUuid ? new TaskBoard(uuid, "uuid") : new TaskBoard(realmTaskBoard.getId(), "id");
        if (!taskBoard.isValid()) {
            taskBoard = new TaskBoard(realmTaskBoard.getId(), "id");
        }
        realmTaskBoard.setUuid((taskBoard.isValid()) ? taskBoard.getUuid() : UUID.randomUUID().toString());
        // copyToRealmOrUpdate needs the transaction that save opened.
        realm.copyToRealmOrUpdate(realmTaskBoard);
    }

    @Override
    public String toString() {
        return RestUtils.getJobAsString(type, subType, uuid, params, RealmTaskBoard.class.getSimpleName());
    }

    @Override
    public void delete() {
        // Deletes the board stored under the job's uuid and commits even when none is found.
        realm.beginTransaction();
        TaskBoard taskBoard = new TaskBoard(uuid, "uuid");
        if (taskBoard.isValid()){
            taskBoard.getModel().deleteFromRealm();
        }
        realm.commitTransaction();

    }
}
