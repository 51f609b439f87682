/*
 * Downloads the list of unseen activities and mirrors it into the local Realm database. init must
 * run first, because it opens the Realm instance that save and delete write through and close
 * releases. When save gets a list and no subType, it treats the list as the complete set: it
 * upserts each entry, then deletes every stored activity whose id was not received. A single
 * object is only upserted. saveActivity keeps local uuids stable and links each activity to its
 * team.
 */
package app.sync.jobs;

import com.brivinia.runrunit.interfaces.modelrest.InterfaceUnseenActivities;
import com.brivinia.runrunit.model.Model;
import com.brivinia.runrunit.model.UnseenActivity;
import com.brivinia.runrunit.model.realm.RealmTeam;
import com.brivinia.runrunit.model.realm.RealmUnseenActivities;
import com.brivinia.runrunit.utils.RestUtils;
import com.brivinia.runrunit.utils.Utils;

import app.collections.UnseenActivitiesQuery;

import app.queue.SyncJob;
import app.emoji.ApiClient;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import io.realm.Realm;

import retrofit2.Response;

public class UnseenActivitiesJob implements SyncJob {

    public String type;
    public String subType;
    public String uuid;
    public HashMap<String, Object> collectionParams;
    public Realm realm;

    public UnseenActivitiesJob() {
        super();
    }

    @Override
    public void init(String type, String subType, String uuid, HashMap<String, Object> collectionParams) {
        this.type = type;
        this.subType = subType;
        this.uuid = uuid;
        this.collectionParams = collectionParams;
        this.realm = Realm.getDefaultInstance();
    }

    @Override
    public retrofit2.Response execute() throws IOException {
        InterfaceUnseenActivities interfaceUnseenActivities = ApiClient.instance.createService(InterfaceUnseenActivities.class);
        return interfaceUnseenActivities.fetch().execute();
    }

    @Override
    public void save(Object object) throws Exception {
        boolean isError = false;

        try {
            realm.beginTransaction();

            if (object instanceof List && Utils.isEmptyOrNull(this.subType)) {
                List<RealmUnseenActivities> list = (List<RealmUnseenActivities>) object;
                List<String> ids = new ArrayList<>();

                for (RealmUnseenActivities enterprise : list) {
                    saveActivity(enterprise);
                    ids.add(enterprise.getId());
                }

                // The upserts are committed first, so a failure while pruning rolls back only the
                // pruning and not the saved entries.
                realm.commitTransaction();
                realm.beginTransaction();

                // An empty filter map selects every stored unseen activity. For example, if a, b
                // and c are stored and a and c are received, b is deleted below.
                UnseenActivitiesQuery unseenActivitiesQuery = UnseenActivitiesQuery.create(new HashMap<>(), true);

                for (String id : unseenActivitiesQuery.getIds()) {
                    // ids is a List, so each check scans all received ids.
                    if (ids.contains(id)) {
                        continue;
                    }

                    RealmUnseenActivities one = realm.where(RealmUnseenActivities.class)
                            .equalTo("id", id)
                            .findFirst();

                    if (one != null) {
                        one.deleteFromRealm();
                    }
                }

                realm.commitTransaction();

            } else {
                saveActivity(object);

                realm.commitTransaction();
            }

        } catch (Exception e) {
            Utils.logError(this.getClass().getSimpleName() + ":save", toString());
            Utils.logException(this.getClass().getSimpleName() + ":save", e);
            isError = true;
            if (realm.isInTransaction())
                realm.cancelTransaction();
        }

        if (isError)
            throw new Exception("invalid_object");
    }

    public final void saveActivity(Object object) {
        RealmUnseenActivities realmEnterprise = (RealmUnseenActivities) object;

        // The lookup tries the job's uuid first, then the received id. A found record passes on
        // its uuid, so an update keeps the same local key; otherwise a random uuid is assigned.
        UnseenActivity unseenActivity = new UnseenActivity(uuid, "uuid");
        if (!unseenActivity.isValid()) {
            unseenActivity = new UnseenActivity(realmEnterprise.getId(), "id");
        }
        realmEnterprise.setUuid(unseenActivity.isValid() ? unseenActivity.getUuid() : UUID.randomUUID().toString());

        // The literal id enterprise gets no team, only an empty sort name and the enterprise flag.
        if (realmEnterprise.getId().equals("enterprise")) {
            realmEnterprise.setSortTeamName("");
            realmEnterprise.setEnterprise(true);
        } else {
            // Any other id is a team id. The stored record's team is reused while it is still
            // valid.
            RealmTeam mTeam = unseenActivity.isValid()
                    ? unseenActivity.getTeam()
                    : null;

            if (mTeam == null || !mTeam.isValid()) {
                // Long.parseLong throws NumberFormatException for a non-numeric id, and save turns
                // that into invalid_object.
                mTeam = RestUtils.getTeamOrCreate(realm, Long.parseLong(realmEnterprise.getId()));
            }

            if (mTeam != null) {
                realmEnterprise.setTeam(mTeam);
                realmEnterprise.setSortTeamName(mTeam.getName());
            }
        }

        // copyToRealmOrUpdate replaces a stored record with the same primary key or inserts a new
        // one.
        this.realm.copyToRealmOrUpdate(realmEnterprise);
    }

    @Override
    public void delete() {
        // Unlike save, exceptions here are not caught. They propagate to the caller without cancelTransaction()
        // being called.
        realm.beginTransaction();
        Model<RealmUnseenActivities> realmUnseenActivities = new UnseenActivity(this.uuid, "uuid");
        if (realmUnseenActivities.isValid()) {
            realmUnseenActivities.getModel().deleteFromRealm();
        }

        realm.commitTransaction();
    }

    @Override
    public void close() {
        if (realm == null) {
            return;
        }

        realm.close();
    }

    /**
     * @return null
     * @throws IOException
     */
    @Override
    public Response fetch() throws IOException {
        return null;
    }

    public String toString() {
        return RestUtils.getJobAsString(type, subType, uuid, collectionParams, RealmUnseenActivities.class.getSimpleName());
    }
}
