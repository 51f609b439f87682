/*
 * Replaces the stored task permission tree with the one the server returns. execute fetches
 * permissions only for a get job. save runs in one transaction: it clears the stored tree with
 * clearPermissions, turns each rule permission's extra dependency strings into managed RealmString
 * objects, and copies the new tree in, so a failure rolls back every step. init sets the fields
 * and opens the Realm instance that close releases.
 */
package app.sync.jobs;

import com.brivinia.runrunit.interfaces.modelrest.InterfaceTask;
import com.brivinia.runrunit.model.realm.RealmRulePermission;
import com.brivinia.runrunit.model.realm.RealmString;
import com.brivinia.runrunit.model.realm.RealmTaskPermission;
import com.brivinia.runrunit.model.realm.RealmTaskPermissionRule;
import com.brivinia.runrunit.utils.Utils;

import app.queue.SyncJob;
import app.emoji.ApiClient;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import retrofit2.Response;

public class TaskPermissionJob implements SyncJob {
    public String type;
    public String subType;
    public String uuid;
    public io.realm.Realm realm;
    public HashMap<String, Object> params;

    @Override
    public void save(Object object) throws Exception {

        try {
            realm.beginTransaction();
            // A response that is not a RealmTaskPermission fails this cast and ends as
            // invalid_object.
            RealmTaskPermission permission = (RealmTaskPermission) object;

            // Clearing runs before the copy, so the old tree and the new one are never stored side
            // by side.
            clearPermissions();

            // store the extra dependencies as managed strings
            for (RealmTaskPermissionRule rule : permission.getRules()) {
                for (RealmRulePermission realmRulePermission : rule.getPermissions()) {
                    // The plain strings are read before the managed list is reset, so the strings
                    // from the response become the list's only entries.
                    List<String> listRealmString = realmRulePermission.getExtraDeps();
                    realmRulePermission.setExtraDependency(new io.realm.RealmList<>());
                    for (String realmString : listRealmString) {
                        RealmString realmString1 = new RealmString();
                        realmString1.setVal(realmString);
                        // The list must hold the managed copy that copyToRealmOrUpdate returns,
                        // not the unmanaged object.
                        realmString1 = realm.copyToRealmOrUpdate(realmString1);
                        realmRulePermission.getExtraDependency().add(realmString1);
                    }
                }
            }

            // copyToRealm inserts rather than updates, which relies on clearPermissions having
            // removed the previous tree earlier in this transaction.
            realm.copyToRealm(permission);
            realm.commitTransaction();
        } catch (Exception e) {
            Utils.logException(getClass().getSimpleName() + ":save()", e);
            if (this.realm.isInTransaction()) {
                this.realm.cancelTransaction();
            }
            throw new Exception("invalid_object");
        }

    }

    @Override
    public void close() {
        if (this.realm != null && !this.realm.isClosed()) {
            this.realm.close();
        }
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

    }

    @Override
    public Response<?> execute() throws IOException {
        InterfaceTask interfaceTask = ApiClient.instance.createService(InterfaceTask.class);
        // Only a get job sends a request; every other type returns null.
        return (type.equals("get")) ? interfaceTask.fetchPermissions().execute() : null;
    }

    @Override
    public Response<?> fetch() throws IOException {
        return null;
    }

    /**
     * Deletes bottom-up: extra dependency strings, then rule permissions, then rules, then the
     * permission itself, because each level is reached only through the list above it. Only the
     * first stored permission is removed, and the caller must have a transaction open.
     */
    public void clearPermissions() {
        RealmTaskPermission permission = this.realm.where(RealmTaskPermission.class).findFirst();
        if (permission != null) {
            for (RealmTaskPermissionRule rule : permission.getRules()) {
                for (RealmRulePermission realmRulePermission : rule.getPermissions()) {
                    realmRulePermission.getExtraDependency().deleteAllFromRealm();
                }
            }

            for (RealmTaskPermissionRule rule : permission.getRules()) {
                rule.getPermissions().deleteAllFromRealm();
            }

            permission.getRules().deleteAllFromRealm();
            permission.deleteFromRealm();
        }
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
