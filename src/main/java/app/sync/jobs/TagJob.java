/*
 * Searches tags on the server with the params as the query and mirrors the result in Realm. save
 * upserts each returned tag through saveTag, which keeps the uuid of any cached tag with the same
 * server id. For a list result with an empty subType it then deletes cached tags for the same
 * "term" that the server did not return. delete removes one tag by uuid; init opens the shared
 * Realm instance and close releases it.
 */
package app.sync.jobs;

import com.brivinia.runrunit.interfaces.modelrest.InterfaceTag;
import com.brivinia.runrunit.model.Model;
import com.brivinia.runrunit.model.Tag;
import com.brivinia.runrunit.model.realm.RealmTag;
import com.brivinia.runrunit.utils.Utils;

import app.collections.TagQuery;
import app.queue.SyncJob;
import app.emoji.ApiClient;

import io.realm.RealmQuery;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import retrofit2.Response;

public class TagJob implements SyncJob {

    public String action, subType, uuid;
    public HashMap<String, Object> params;
    public io.realm.Realm realm;

    @Override
    public void save(Object obj) throws Exception {
        try {

            realm.beginTransaction();

            // A single object, or any job with a subType set, is only upserted; the purge runs
            // only for a list with an empty subType.
            if(!(obj instanceof List) || !Utils.isEmptyOrNull(subType)){

                saveTag(obj);

                realm.commitTransaction();
                return;
            }

            List<Long> onlineIds = new ArrayList<>();
            List<RealmTag> savedList = (List<RealmTag>) obj;

            /**
             * update locally
             */
            for(Object tag : savedList){

                saveTag(tag);
                // onlineIds gathers the server ids from this response for the purge below.
                onlineIds.add(((RealmTag) tag).getId());
            }

            realm.commitTransaction();

            realm.beginTransaction();

            /**
             * delete not synced entries
             */
            List<Long> cachedIds = TagQuery.forTerm(
                String.valueOf(params.get("term")),
                new String[]{"name"},
                new io.realm.Sort[]{io.realm.Sort.ASCENDING},
                true
            ).getTagIds();

            // TagQuery.forTerm selects the cached tags for the same search term, sorted by name,
            // so only tags in that set can be purged.
            for(long id : cachedIds){

                // Tags with id 0 are always kept; for example, cached ids 0, 3 and 5 against
                // returned 5 delete only 3.
                if(onlineIds.contains(id) || id == 0) {
                    continue;
                }

                RealmQuery<RealmTag> query = realm.where(RealmTag.class);
                query.equalTo("id", id);
                RealmTag objectToBeDeleted = query.findFirst();

                if(objectToBeDeleted == null) {
                    continue;
                }

                objectToBeDeleted.deleteFromRealm();
            }

            realm.commitTransaction();

        } catch (Exception e){

            // Logs, cancels the open transaction and rethrows as "invalid_object"; tags committed
            // by the first transaction remain.
            Utils.logError(getClass().getSimpleName() + ":save", toString());
            Utils.logException(getClass().getSimpleName() + ":save", e);

            if(realm.isInTransaction()){
                realm.cancelTransaction();
            }

            throw new Exception("invalid_object");
        }
    }

    @Override
    public void delete() {
        try {
            realm.beginTransaction();

            Model<RealmTag> model   = new Tag(uuid, "uuid");

            if(model.isValid()){
                model.getModel().deleteFromRealm();
            }

            realm.commitTransaction();
        } catch (Exception e){
            Utils.logException(getClass().getSimpleName() + ":delete", e);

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
        if(realm != null){
            realm.close();
        }
    }

    @Override
    public Response execute() throws IOException {
        InterfaceTag api = ApiClient.instance.createService(InterfaceTag.class);

        // Null or empty params send nothing; otherwise the whole map is passed as the list query.
        if(params == null || params.isEmpty()){
            return null;
        }

        return api.fetchList(this.params).execute();
    }

    @Override
    public Response fetch() throws IOException {
        return null;
    }

    @Override
    public String toString() {

        return
            "job=[" +
                "type: " + action +
                ", subType: " + subType +
                ", collectionParams: " + params +
                ", uuid: " + uuid +
                "]";
    }

    /**
     * Copies the uuid of the cached tag with the same server id onto the incoming tag; if no
     * cached tag exists, the incoming uuid is kept, and one still null or empty is replaced by a
     * random uuid.
     */
    public final void saveTag(Object obj){
        RealmTag objectToSave = (RealmTag) obj;

        RealmQuery<RealmTag> query = realm.where(RealmTag.class);
        query.equalTo("id", objectToSave.getId());
        RealmTag cachedObject = query.findFirst();

        if(cachedObject != null) {
            objectToSave.setUuid(cachedObject.getUuid());
        }

        if(objectToSave.getUuid() == null || objectToSave.getUuid().isEmpty()){
            objectToSave.setUuid(UUID.randomUUID().toString());
        }

        realm.copyToRealmOrUpdate(objectToSave);
    }
}
