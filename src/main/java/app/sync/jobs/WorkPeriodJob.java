/*
 * Synchronises a task's work periods. execute() requests the list for task_id, and save() writes
 * the received RealmWorkPeriod rows, then deletes stored ones the response lacks. delete() removes
 * the local period named by uuid. Each saved period keeps the uuid of a valid period found for the
 * same id and is linked to its worker user. init() opens the Realm that the other methods use, and
 * close() cancels any open transaction before closing it.
 */
package app.sync.jobs;

import com.brivinia.runrunit.collections.WorkPeriodCollection;
import com.brivinia.runrunit.interfaces.modelrest.InterfaceWorkPeriod;
import com.brivinia.runrunit.model.Model;
import com.brivinia.runrunit.model.WorkPeriod;
import com.brivinia.runrunit.model.realm.RealmWorkPeriod;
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

public class WorkPeriodJob implements SyncJob{
    public io.realm.Realm realm;
    public String type;
    public String subType;
    public String uuid;
    public HashMap<String, Object> collectionParams;

    public WorkPeriodJob() {

    }

    @Override
    public void init(String type, String subType, String uuid, HashMap<String, Object> collectionParams) {
        this.type = type;
        this.subType = subType;
        this.uuid = uuid;
        this.collectionParams = collectionParams;
        realm = io.realm.Realm.getDefaultInstance();
    }

    @Override
    public Response fetch() throws IOException {
        return null;
    }

    /**
     * A list with no subType is the server's full list for the job's selection. Stored periods
     * missing from it are deleted after the saved ones are finished with commitTransaction(). Failures are logged
     * and rethrown as "invalid_object".
     */
    @Override
    public void save(Object result) throws Exception{
        try{
            realm.beginTransaction();
            if(result instanceof List && Utils.isEmptyOrNull(subType)){
                List<RealmWorkPeriod> l = (List<RealmWorkPeriod>) result;
                List<Long> ids = new ArrayList<>();
                for (RealmWorkPeriod tl : l){
                    saveWorkPeriod(tl);
                    ids.add(tl.getId());
                }

                realm.commitTransaction();
                realm.beginTransaction();

                // Remove stored work periods that the server no longer returns
                HashMap<String, Object> defaultFitlers = new HashMap<>(collectionParams);
                WorkPeriodCollection currentWorkPeriodFields = WorkPeriodCollection.fromMap(defaultFitlers, true);
                List<Long> fields = currentWorkPeriodFields.getIds();
                for(Long id : fields){
                    if(ids.contains(id)) continue;

                    RealmQuery<RealmWorkPeriod> query = realm.where(RealmWorkPeriod.class);
                    query.equalTo("id", id);
                    RealmWorkPeriod lf = query.findFirst();
                    if(lf == null) continue;

                    lf.deleteFromRealm();
                }
            }else{
                saveWorkPeriod(result);
            }

            realm.commitTransaction();
        } catch (Exception ex) {
            Utils.logException(this.getClass().getSimpleName() + ":save", ex);
            if(realm.isInTransaction()) realm.cancelTransaction();
            throw new Exception("invalid_object");
        }
    }

    @Override
    public void close() {
        // Unlike the other jobs, cancelTransaction() runs when isInTransaction() reports true before closing.
        if (realm == null) return;
        if (realm.isInTransaction()) realm.cancelTransaction();
        realm.close();
    }

    @Override
    public void delete() {
        realm.beginTransaction();

        Model<RealmWorkPeriod> tp = new WorkPeriod(uuid, "uuid");
        if(!tp.isValid()) return;

        tp.getModel().deleteFromRealm();
        realm.commitTransaction();
    }

    @Override
    public Response execute() throws IOException {
        InterfaceWorkPeriod api = ApiClient.instance.createService(InterfaceWorkPeriod.class);

        // Without task_id no request is made and null is returned.
        if(collectionParams == null || !collectionParams.containsKey("task_id")) return null;

        return api.fetchList(Utils.parseLong(collectionParams.get("task_id"))).execute();
    }

    public final void saveWorkPeriod(Object result) {
        RealmWorkPeriod wp = (RealmWorkPeriod)result;
        // The uuid of a valid WorkPeriod found for the same id is kept; otherwise a random UUID is
        // set. getUserOrCreate supplies the worker from user_id, so the period always references a
        // stored user.
        WorkPeriod twp = new WorkPeriod(wp.getId(), "id");
        wp.setUuid(twp.isValid() ? twp.getUuid() : UUID.randomUUID().toString());
        wp.setWorker(RestUtils.getUserOrCreate(realm, wp.getUser_id()));

        realm.copyToRealmOrUpdate(wp);
    }

    @Override
    public String toString() {
        return RestUtils.getJobAsString(type, subType, uuid, collectionParams, RealmWorkPeriod.class.getSimpleName());
    }
}
