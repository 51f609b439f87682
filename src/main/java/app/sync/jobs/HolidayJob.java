/*
 * Synchronises holidays between the server and the local Realm. init() stores the job settings and
 * opens the Realm; execute() requests the holiday list; save() writes what comes back; close()
 * releases the Realm. init() must run before save() or close(), since both use the Realm it opens.
 * fetch() returns null and delete() has an empty body.
 */
package app.sync.jobs;

import com.brivinia.runrunit.interfaces.modelrest.InterfaceHoliday;
import com.brivinia.runrunit.model.Holiday;
import com.brivinia.runrunit.model.realm.RealmHolidays;
import com.brivinia.runrunit.utils.Utils;

import app.collections.HolidayList;
import app.queue.SyncJob;
import app.emoji.ApiClient;

import io.realm.RealmQuery;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import retrofit2.Response;

public class HolidayJob implements SyncJob{
    /**
     * Opened by init() and null until then; save() and saveHoliday() write through it.
     */
    public io.realm.Realm realm;
    public String type;
    public String subType;
    public String uuid;
    public HashMap<String, Object> collectionParams;

    public HolidayJob() {

    }

    @Override
    public void init(String type, String subType, String uuid, HashMap<String, Object> collectionParams) {
        this.type = type;
        this.subType = subType;
        this.uuid = uuid;
        this.collectionParams = collectionParams;
        // Realm.getDefaultInstance() hands out a reference-counted, thread-confined instance, so
        // each init() needs a matching close() on the same thread.
        realm = io.realm.Realm.getDefaultInstance();
    }

    @Override
    public Response<?> fetch() throws IOException {
        return null;
    }

    /**
     * commitTransaction() at the end covers both branches. A list with no subType also deletes stored holidays
     * missing from it. Failures are logged and rethrown as "invalid_object".
     */
    @Override
    public void save(Object result) throws Exception{
        try{
            realm.beginTransaction();
            if(result instanceof List && Utils.isEmptyOrNull(subType)){
                List<RealmHolidays> l = (List<RealmHolidays>) result;
                List<Long> ids = new ArrayList<>();
                for (RealmHolidays tl : l){
                    saveHoliday(tl);
                    ids.add(tl.getId());
                }

                // The received holidays are committed before the removal pass, which runs in its
                // own transaction that the final commitTransaction() closes.
                realm.commitTransaction();
                realm.beginTransaction();

                // Remove stored holidays that the server no longer returns
                HashMap<String, Object> defaultFitlers = new HashMap<>();
                // The HolidayList built from an empty filter map gives the stored ids. Only ids
                // absent from the response are looked up and deleted. Example: stored 1, 2, 3 and
                // received 1, 3 leaves only 2 to delete.
                HolidayList currentTimeEntryFields = HolidayList.create(defaultFitlers, true);
                List<Long> fields = currentTimeEntryFields.getIds();
                for(Long id : fields){
                    if(ids.contains(id)) continue;

                    RealmQuery<RealmHolidays> query = realm.where(RealmHolidays.class);
                    query.equalTo("id", id);
                    RealmHolidays lf = query.findFirst();
                    // An id with no stored row is skipped.
                    if(lf != null)  lf.deleteFromRealm();
                }
            }else{
                saveHoliday(result);
            }

            realm.commitTransaction();
        } catch (Exception ex) {
            Utils.logException(this.getClass().getSimpleName() + ":save()", ex);
            if(realm.isInTransaction()) realm.cancelTransaction();
            throw new Exception("invalid_object");
        }
    }

    @Override
    public void close() {
        if(realm == null || realm.isClosed()) return;
        realm.close();
    }

    @Override
    public void delete() {

    }

    @Override
    public Response<?> execute() throws IOException {
        InterfaceHoliday api = ApiClient.instance.createService(InterfaceHoliday.class);
        return api.fetchList().execute();
    }

    /**
     * Realm writes need an open transaction, which save() provides. A result that is not a
     * RealmHolidays throws here, and save() turns that into "invalid_object". The uuid of a valid
     * Holiday found for the same id is kept; otherwise a random UUID is set. copyToRealmOrUpdate
     * then inserts the row, or updates the one with the same primary key.
     */
    public final void saveHoliday(Object result) {
        RealmHolidays h = (RealmHolidays)result;
        Holiday th = new Holiday(h.getId(), "id");
        h.setUuid(th.isValid() ? th.getUuid() : UUID.randomUUID().toString());
        realm.copyToRealmOrUpdate(h);
    }

    @Override
    public String toString() {
        return "job=[type: " + type + ", subType: " + subType + ", collectionParams: " + collectionParams + ", uuid: " + uuid + "]";
    }
}
