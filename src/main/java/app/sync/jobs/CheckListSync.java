/*
 * Syncs one checklist between the local Realm store and the remote checklist service, driven by
 * the action string ("post", "put", "get", "delete") given to init. execute builds the outgoing
 * request: it first writes params into a local record through prepareLocal when needed, and then
 * sendRequest picks the call by action. save takes a RealmCheckList and merges it into the local
 * record in one transaction through persistChecklist, and for "post" it then posts each local
 * item. Every method uses the Realm instance opened in init, which close must release.
 */
package app.sync.jobs;

import com.brivinia.runrunit.interfaces.modelrest.InterfaceCheckList;
import com.brivinia.runrunit.model.CheckList;
import com.brivinia.runrunit.model.CheckListItem;
import com.brivinia.runrunit.model.Model;
import com.brivinia.runrunit.model.param.CheckListPost;
import com.brivinia.runrunit.model.param.CheckListPut;
import com.brivinia.runrunit.model.realm.RealmCheckList;
import com.brivinia.runrunit.model.realm.RealmCheckListItem;
import com.brivinia.runrunit.utils.RestUtils;
import com.brivinia.runrunit.utils.Utils;

import app.queue.SyncJob;
import app.emoji.ApiClient;

import java.io.IOException;
import java.util.HashMap;
import java.util.UUID;

import io.realm.RealmList;
import io.realm.Realm;

import retrofit2.Response;

public class CheckListSync implements SyncJob {

    /**
     * Job inputs set by init. action selects the request in sendRequest and uuid finds the local
     * checklist. Apart from toString, remoteId is read only by fetchRemote.
     */
    public String action, remoteId, uuid;
    public HashMap<String, Object> params;
    /**
     * Opened in init with Realm.getDefaultInstance() and reused by every transaction in this job
     * until close().
     */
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
            // persistChecklist calls copyToRealmOrUpdate, which must run inside this open write
            // transaction.
            this.realm.beginTransaction();

            //Persist the checklist
            this.persistChecklist(data);

            this.realm.commitTransaction();

            // Items are posted only after the commit, and postItems reads them back from Realm by
            // this.uuid.
            if(this.action.equals("post")){
                this.postItems();
            }
        } catch (Exception e) {
            Utils.logError(getClass().getSimpleName() + ":save", this.toString());
            Utils.logException(getClass().getSimpleName() + ":save", e);
            hasError = true;
            // A failure in postItems comes after the commit, so that write stays stored. Only a
            // transaction that is still open is cancelled.
            if (this.realm.isInTransaction()) {
                this.realm.cancelTransaction();
            }
        }

        // Callers see only the message invalid_object; the cause is logged above and not chained.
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
        InterfaceCheckList service = ApiClient.instance.createService(InterfaceCheckList.class);
        CheckList checkList = new CheckList(this.uuid, "uuid");
        // With no local checklist for this uuid, fetch returns null and sends no request.
        if (!checkList.isValid()) return null;
        return this.fetchRemote(service, checkList);
    }

    @Override
    public void delete() {
        try {
            this.realm.beginTransaction();
            // A missing checklist is not an error; the empty transaction is simply committed.
            Model<RealmCheckList> checkListModel = new CheckList(this.uuid, "uuid");
            if (checkListModel.isValid()) {
                checkListModel.getModel().deleteFromRealm();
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
        InterfaceCheckList service = ApiClient.instance.createService(InterfaceCheckList.class);
        CheckList checkList = new CheckList(this.uuid, "uuid");
        // The local record is built from params when a uuid is given but not yet stored, and also
        // for every "put" so edited fields reach the request. Example: "post" with uuid "abc" not
        // in Realm goes through prepareLocal, while "post" with a stored "abc" uses the stored
        // record as is.
        if ((!Utils.isEmptyOrNull(this.uuid) && !checkList.isValid()) || this.action.equals("put")) {
            checkList = this.prepareLocal();
        }
        if (checkList != null && checkList.isValid()) {
            // An empty title is replaced with "Checklist" and saved locally before the request
            // body is built from the record.
            if (Utils.isEmptyOrNull(checkList.getTitle())){
                checkList.setTitle("Checklist");
                checkList.save();
            }
            return this.sendRequest(service, checkList);

        }

        // Null means nothing was sent, for example an empty uuid with an action other than "put",
        // or no record after prepareLocal.
        return null;
    }

    public final CheckList prepareLocal() {
        // With no params nothing is written, and the caller gets the current lookup, which may be
        // invalid.
        if (this.params == null || this.params.isEmpty()) return new CheckList(this.uuid, "uuid");
        // executeTransaction commits the block, or cancels it if the block throws. The block reads
        // uuid and params from the enclosing job.
        this.realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                Model<RealmCheckList> checklistModel = new CheckList(uuid, "uuid");
                if (!checklistModel.isValid()) {
                    // Creates a new record with this uuid when none is stored yet.
                    checklistModel = new CheckList(Model.create(new RealmCheckList(uuid)));
                }
                if (params.containsKey("title")) {
                    checklistModel.getModel().setTitle(Utils.parseString(params.get("title")));
                }
                if (params.containsKey("task_id")) {
                    checklistModel.getModel().setTaskId(Utils.parseString(params.get("task_id")));
                }
            }
        });
        // Looks the checklist up by uuid again, so the result reflects the committed record.
        return new CheckList(this.uuid, "uuid");
    }

    public final Response sendRequest(InterfaceCheckList service, CheckList checkList) throws IOException {
        // Both post and put address the checklist through its task id. An action not handled here
        // returns null.
        if (this.action.equals("post")) {
            return service.post(checkList.getTaskId(), CheckListPost.create(checkList)).execute();
        } else if (this.action.equals("put")) {
            return service.put(checkList.getTaskId(), CheckListPut.create(checkList)).execute();
        } else if (this.action.equals("get")) {
            return this.fetchRemote(service, checkList);
        } else if (this.action.equals("delete")) {
            return this.deleteRemote(service, checkList);
        }
        return null;
    }

    public final Response deleteRemote(InterfaceCheckList service, CheckList checkList) throws IOException {
        // A checklist without an id is only removed locally, and null is returned. Otherwise the
        // delete request is sent with the task id parsed as a long.
        if (Utils.isEmptyOrNull(checkList.getId())) {
            this.delete();
        } else {
            return service.delete(Utils.parseLong(checkList.getTaskId())).execute();
        }
        return null;
    }

    public final Response fetchRemote(InterfaceCheckList service, CheckList checkList) throws IOException {
        // Any non-empty remoteId makes this return null without a request. Otherwise the checklist
        // is fetched by its task id.
        if (!Utils.isEmptyOrNull(this.remoteId)) {
            return null;
        }
        return service.fetch(Utils.parseLong(checkList.getTaskId())).execute();
    }

    /**
     * Matches the incoming checklist to a local one, by uuid first and then by server id, and
     * keeps that uuid; with no match a random uuid is assigned. The item list is replaced with the
     * local items, each pointed at the incoming id, so stored items are carried over by copyToRealmOrUpdate.
     */
    public final void persistChecklist(final Object data) {
        RealmCheckList realmCheckList = (RealmCheckList) data;
        CheckList checkList = new CheckList(this.uuid, "uuid");
        if (!checkList.isValid()) {
            checkList = new CheckList(realmCheckList.getId(), "id");
        }
        realmCheckList.setUuid(checkList.isValid() ? checkList.getUuid() : UUID.randomUUID().toString());
        realmCheckList.setCheckListItems(new RealmList<RealmCheckListItem>());

        if (checkList.isValid()) {
            for (RealmCheckListItem realmCheckListItem : checkList.getCheckListItems()) {
                realmCheckListItem.setChecklistId(realmCheckList.getId());
                realmCheckList.getCheckListItems().add(realmCheckListItem);
            }
        }

        // copyToRealmOrUpdate overwrites the stored object with the same primary key instead of
        // adding a second one.
        this.realm.copyToRealmOrUpdate(realmCheckList);
    }

    public final void postItems() throws IOException {
        // Called by save after the commit. Each stored item is posted through its own
        // CheckListItem, and an empty list posts nothing.
        CheckList checkList = new CheckList(this.uuid, "uuid");
        for (RealmCheckListItem item : checkList.getCheckListItems()) {
            new CheckListItem(item).post();
        }
    }

    @Override
    public String toString() {
        // Used by the error log in save to describe the failed job.
        return RestUtils.getJobAsString(this.action, this.remoteId, this.uuid, this.params, RealmCheckList.class.getSimpleName());
    }

}
