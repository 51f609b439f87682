/*
 * Syncs project sub-groups between the REST service and the local Realm database as one queued
 * job. init stores the action, sub-type, uuid and params and opens the Realm instance that save,
 * delete, prepareGroup and linkToGroup all share; close releases it. execute first writes params
 * into the local record when the action is "put" or the uuid matches no valid record, then sends
 * the matching get, post, put or delete call, and a sub-group with id 0 is only deleted locally.
 * save upserts each received sub-group, gives it a uuid and adds it to its parent group's list;
 * for a list it also removes cached sub-groups the server did not return.
 */
package app.sync.jobs;

import com.brivinia.runrunit.collections.ProjectSubGroupCollection;
import com.brivinia.runrunit.interfaces.modelrest.InterfaceProjectSubGroup;
import com.brivinia.runrunit.model.Model;
import com.brivinia.runrunit.model.ProjectSubGroup;
import com.brivinia.runrunit.model.param.ProjectSubGroupPost;
import com.brivinia.runrunit.model.realm.RealmProject;
import com.brivinia.runrunit.model.realm.RealmProjectGroup;
import com.brivinia.runrunit.model.realm.RealmProjectSubGroup;
import com.brivinia.runrunit.utils.RestUtils;
import com.brivinia.runrunit.utils.Utils;

import app.queue.SyncJob;
import app.emoji.ApiClient;

import io.realm.RealmQuery;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import retrofit2.Response;

public class ProjectSubGroupJob implements SyncJob {

    /**
     * Set once by init; action selects the request that execute sends, and a non-empty subType
     * makes delete do nothing.
     */
    public String action, subType, uuid;
    public HashMap<String, Object> params;
    /**
     * Opened by init and closed by close; every Realm call in this job goes through this one
     * instance, so init must run first.
     */
    public io.realm.Realm realm;

    @Override
    public void save(Object obj) throws Exception {
        try {
            realm.beginTransaction();

            // A single object is upserted and linked within this one transaction; only a list goes
            // on to the purge of stale entries below.
            if(!(obj instanceof List)){

                linkToGroup(obj);

                realm.commitTransaction();
                return;
            }

            // Server ids of every item in the response, used below to decide which cached
            // sub-groups survive.
            List<Long> onlineIds = new ArrayList<>();
            List<RealmProjectSubGroup> savedList = (List<RealmProjectSubGroup>) obj;



            /**
             * update locally
             */
            for(Object itemObj : savedList){
                linkToGroup(itemObj);
                onlineIds.add(((RealmProjectSubGroup) itemObj).getId());
            }

            realm.commitTransaction();

            // The purge runs in its own beginTransaction()/commitTransaction() block, opened only after the upserts are closed by
            // realm.commitTransaction().
            realm.beginTransaction();

            /**
             * delete not synced entries
             */
            List<Long> cachedIds = ProjectSubGroupCollection.fromMap(params, true).getIds();

            // ProjectSubGroupCollection.fromMap(params, true) picks the cached sub-groups for the
            // same params, and each id missing from onlineIds is deleted; for example, cached ids
            // 4, 7 and 9 against returned 4 and 9 remove only 7.
            for(long id : cachedIds){

                if(onlineIds.contains(id)) {
                    continue;
                }

                RealmQuery<RealmProjectSubGroup> query = realm.where(RealmProjectSubGroup.class);
                query.equalTo("id", id);
                RealmProjectSubGroup objectToBeDeleted = query.findFirst();

                // The id may already be gone from Realm, in which case there is nothing to delete.
                if(objectToBeDeleted == null) {
                    continue;
                }

                objectToBeDeleted.deleteFromRealm();
            }

            realm.commitTransaction();

        } catch (Exception e){

            // Errors are logged and swallowed; an open transaction is cancelled so the shared
            // Realm is not left writing, while upserts already committed by the first block stay.
            Utils.logException(getClass().getSimpleName() + ":save()", e);

            if(realm.isInTransaction()){
                realm.cancelTransaction();
            }
        }
    }

    @Override
    public void delete() {

        // Only a job with an empty subType deletes the local record.
        if(!Utils.isEmptyOrNull(subType)){
            return;
        }

        try {
            realm.beginTransaction();

            Model<RealmProjectSubGroup> model   = new ProjectSubGroup(uuid);

            model.getModel().deleteFromRealm();

            realm.commitTransaction();

        } catch (Exception e){
            // Errors are logged and swallowed, and cancelling the transaction rolls back a delete
            // that did not complete.
            Utils.logException(getClass().getSimpleName() + ":delete()", e);

            if(realm.isInTransaction()){
                realm.cancelTransaction();
            }
        }
    }

    @Override
    public void init(String action, String subType, String uuid, HashMap<String, Object> params) {
        this.action     = action;
        this.subType    = subType;
        this.uuid       = uuid;
        this.params     = params;

        realm = io.realm.Realm.getDefaultInstance();
    }

    @Override
    public void close() {

        if(realm != null && !realm.isClosed()){
            realm.close();
        }
    }

    @Override
    public Response<?> execute() throws IOException {

        InterfaceProjectSubGroup api = ApiClient.instance.createService(InterfaceProjectSubGroup.class);

        ProjectSubGroup group = new ProjectSubGroup(uuid);

        // Params are applied locally before the request when the action is "put", or when a uuid
        // is given but matches no valid record, so the request body and ids come from the updated
        // record.
        if((!Utils.isEmptyOrNull(uuid) && !group.isValid()) || action.equals("put")){
            group = prepareGroup();
        }

        if(action.equals("get")){
            // The list fetch uses only project_group_id from params and does not read the local
            // record.
            return api.fetchList((Long) params.get("project_group_id")).execute();

        } else if(action.equals("post")) {
            return api.post(group.getProjectGroupId(), ProjectSubGroupPost.create(group.getModel())).execute();
        } else if(action.equals("put")) {
            return api.put(group.getProjectGroupId(), group.getId(), ProjectSubGroupPost.create(group.getModel())).execute();
        } else if(action.equals("delete")) {

            // With an id of 0 no server call is made: the local record is removed through delete()
            // and execute returns null.
            if(group.getId() == 0L){
                delete();
                return null;
            }
            return api.delete(group.getProjectGroupId(), group.getId()).execute();
        }
        // Any other action sends nothing and returns null.
        return null;
    }

    @Override
    public Response<?> fetch() throws IOException {
        // This job has no separate fetch step; it always returns null.
        return null;
    }

    @Override
    public String toString() {
        return RestUtils.getJobAsString(
            action, subType, uuid, params,
            RealmProject.class.getSimpleName()
        );
    }


    /**
     * Returns a ProjectSubGroup for uuid built after any params have been written, so callers see
     * the updated record; null or empty params leave Realm untouched.
     */
    public final ProjectSubGroup prepareGroup(){

        if(params == null || params.isEmpty()) {
            return new ProjectSubGroup(uuid);
        }

        // executeTransaction opens and commits its own write, so this must not be called while the
        // shared realm is already in a transaction.
        realm.executeTransaction(realm -> applyFields(realm));

        return new ProjectSubGroup(uuid);
    }

    /**
     * Creates a record with this uuid when none is valid, then sets only the fields whose keys are
     * present in params, "name" and "project_group_id".
     */
    private void applyFields(io.realm.Realm r){
        Model<RealmProjectSubGroup> model = new ProjectSubGroup(uuid);

        if(!model.isValid()) {
            RealmProjectSubGroup groupModel   = new RealmProjectSubGroup(uuid);

            model = new ProjectSubGroup(Model.create(groupModel));
        }

        if(params.containsKey("name")){
            model.getModel().setName(Utils.parseString(params.get("name")));
        }

        if(params.containsKey("project_group_id")){
            model.getModel().setProjectGroupId(Utils.parseLong(params.get("project_group_id")));
        }

    }

    /**
     * The incoming object must be a RealmProjectSubGroup, and a transaction must already be open
     * on the shared realm.
     */
    @SuppressWarnings("ConstantConditions")
    public final void linkToGroup(Object obj){
        RealmProjectSubGroup objectToSave = (RealmProjectSubGroup) obj;

        // The cached record is looked up first by the job's uuid, then by the server id, and its
        // uuid is reused; a random uuid is assigned only when both lookups miss.
        ProjectSubGroup cachedGroup = new ProjectSubGroup(uuid);

        if(!cachedGroup.isValid()) {
            cachedGroup = new ProjectSubGroup(objectToSave.getId());
        }

        objectToSave.setUuid(cachedGroup.isValid() ? cachedGroup.getUuid() : UUID.randomUUID().toString());
        // The object returned by realm.copyToRealmOrUpdate, not obj, is what gets added to the group's list.
        RealmProjectSubGroup subGroup = realm.copyToRealmOrUpdate(objectToSave);


        RealmQuery<RealmProjectGroup> query = realm.where(RealmProjectGroup.class);
        query.equalTo("id", subGroup.getProjectGroupId());
        RealmProjectGroup group = query.findFirst();

        // If no parent group with this project_group_id is cached, the sub-group is still saved
        // but left unlinked.
        if(group == null || group.getProjectSubGroups() == null) {
            return;
        }

        // The contains check keeps a group from listing the same sub-group twice when it is synced
        // again.
        if(!group.getProjectSubGroups().contains(subGroup)){
            group.getProjectSubGroups().add(subGroup);
        }
    }
}
