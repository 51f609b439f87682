package app.sync.jobs;

import com.brivinia.runrunit.interfaces.modelrest.InterfaceFeatures;
import com.brivinia.runrunit.model.Feature;
import com.brivinia.runrunit.model.realm.RealmFeature;
import com.brivinia.runrunit.utils.Utils;

import app.collections.FeatureList;
import app.sync.SyncJob;
import app.emoji.ApiClient;

import io.realm.RealmQuery;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.realm.proxy.z;

import retrofit2.Response;

public class FeatureSyncJob implements SyncJob {
    public String type;
    public String subType;
    public String uuid;
    public HashMap<String, Object> collectionParams;

    /**
     * Opened by init and released by closeRealm. init must run before saveFeatures or saveFeature.
     */
    public z realm;

    @Override
    public void cancel() { }

    @Override
    public void closeRealm() {
        // The null check allows closing before init, and the isClosed check makes a second call do
        // nothing.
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
        realm = z.K0();
    }

    @Override
    public Response<?> fetchRemote() throws IOException{
        return null;
    }

    @Override
    public Response<?> execute() throws IOException{
        // Runs the request on the calling thread. I/O failures propagate as IOException, while
        // error HTTP statuses come back as a normal Response.
        return ApiClient.instance.create(InterfaceFeatures.class).fetchList().execute();
    }

    @Override
    public void saveFeatures(Object object) throws Exception {
        try {
            realm.b();
            // The list branch runs only when Utils.isEmptyOrNull(subType) holds. Otherwise the
            // whole object goes to saveFeature, which casts it to RealmFeature.
            if(object instanceof List && Utils.isEmptyOrNull(subType)) {
                List<String> updatedKeyNames = new ArrayList<>();
                for (RealmFeature realmFeature : (List<RealmFeature>)object) {
                    saveFeature(realmFeature);
                    updatedKeyNames.add(realmFeature.getKeyName());
                }
                realm.s();

                // Remove stored features that are not in the fetched list
                realm.b();

                // Keys are matched with List.contains, so each check is linear in the fetched
                // count. A stale key with no stored row is skipped.
                for (String keyName: FeatureList.create(new HashMap<>(), true).getKeyNames()) {
                    if (!updatedKeyNames.contains(keyName)) {
                        RealmQuery query = realm.T0(RealmFeature.class);
                        query.m("key_name", keyName);
                        RealmFeature realmFeature = (RealmFeature) query.w();
                        if (realmFeature != null) {
                            realmFeature.deleteFromRealm();
                        }
                    }
                }
            } else {
                saveFeature(object);
            }
            realm.s();
        } catch (Exception exception) {
            Utils.logException(this.getClass().getSimpleName() + ":save()", exception);
            if(realm.c0()) {
                realm.c();
            }
            throw new Exception("invalid_object");
        }
    }

    public final void saveFeature(Object object) {
        RealmFeature realmFeature = (RealmFeature) object;
        if (!new Feature(realmFeature.getKeyName(), "key_name").isValid()) {
            realm.x0(realmFeature);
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
