/*
 * Pulls the feature list from the server and mirrors it into the local Realm database. init
 * records the job parameters and opens the default Realm; execute runs the list request through
 * ApiClient; save writes the result inside transactions; close releases the Realm. Calls must go
 * init, then save, then close, because save and saveFeature work through the realm field that init
 * opens. When save gets a whole list, it also deletes stored features whose key names are absent
 * from that list. fetch and delete do nothing, and fetch returns null.
 */
package app.sync.jobs;

import com.brivinia.runrunit.interfaces.modelrest.InterfaceFeatures;
import com.brivinia.runrunit.model.Feature;
import com.brivinia.runrunit.model.realm.RealmFeature;
import com.brivinia.runrunit.utils.Utils;

import app.collections.FeatureList;
import app.queue.SyncJob;
import app.emoji.ApiClient;

import io.realm.RealmQuery;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.realm.Realm;

import retrofit2.Response;

public class FeatureSyncJob implements SyncJob {
    public String type;
    public String subType;
    public String uuid;
    public HashMap<String, Object> collectionParams;

    /**
     * Opened by init and released by close. init must run before save or saveFeature.
     */
    public Realm realm;

    @Override
    public void delete() { }

    @Override
    public void close() {
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
    }

    @Override
    public void init(String type, String subType, String uuid, HashMap<String, Object> collectionParams) {
        this.type = type;
        this.subType = subType;
        this.uuid = uuid;
        this.collectionParams = collectionParams;
        realm = Realm.getDefaultInstance();
    }

    @Override
    public Response<?> fetch() throws IOException{
        return null;
    }

    @Override
    public Response<?> execute() throws IOException{
        return ApiClient.instance.createService(InterfaceFeatures.class).fetchList().execute();
    }

    @Override
    public void save(Object object) throws Exception {
        try {
            realm.beginTransaction();
            // The list path is taken only when subType is null or empty; any other object, or a
            // list with a subType set, goes straight to saveFeature as a single RealmFeature.
            if(object instanceof List && Utils.isEmptyOrNull(subType)) {
                // Collects every key name seen in the fetched list so the removal pass below can
                // tell which stored features are still current.
                List<String> updatedKeyNames = new ArrayList<>();
                for (RealmFeature realmFeature : (List<RealmFeature>)object) {
                    saveFeature(realmFeature);
                    updatedKeyNames.add(realmFeature.getKeyName());
                }
                // Commits the inserts on their own, so a failure in the removal pass cannot roll
                // them back; the catch block only cancels the second transaction.
                realm.commitTransaction();

                // Remove stored features that are not in the fetched list
                realm.beginTransaction();

                // Each key name from FeatureList that the fetch did not contain is looked up by
                // key_name, and its first match is deleted. For example, fetched a and b against
                // listed a, b and c deletes only c.
                for (String keyName: FeatureList.create(new HashMap<>(), true).getKeyNames()) {
                    if (!updatedKeyNames.contains(keyName)) {
                        RealmQuery query = realm.where(RealmFeature.class);
                        query.equalTo("key_name", keyName);
                        RealmFeature realmFeature = (RealmFeature) query.findFirst();
                        if (realmFeature != null) {
                            realmFeature.deleteFromRealm();
                        }
                    }
                }
            } else {
                saveFeature(object);
            }
            // Commits whichever transaction is open at this point: the removal pass on the list
            // path, or the single write on the other path.
            realm.commitTransaction();
        } catch (Exception exception) {
            Utils.logException(this.getClass().getSimpleName() + ":save()", exception);
            if(realm.isInTransaction()) {
                realm.cancelTransaction();
            }
            throw new Exception("invalid_object");
        }
    }

    /**
     * Must run inside an open Realm transaction, as copyToRealm requires; save provides one.
     */
    public final void saveFeature(Object object) {
        RealmFeature realmFeature = (RealmFeature) object;
        // The copy happens only when the Feature built from this key name reports not valid;
        // otherwise nothing is written for this object.
        if (!new Feature(realmFeature.getKeyName(), "key_name").isValid()) {
            realm.copyToRealm(realmFeature);
        }
    }

    @Override
    public String toString() {
        return "job=[" +
          "type: " + type +
          ", subType: " + subType +
          ", collectionParams: " + collectionParams +
          ", uuid: " + uuid + "]";
    }

}
