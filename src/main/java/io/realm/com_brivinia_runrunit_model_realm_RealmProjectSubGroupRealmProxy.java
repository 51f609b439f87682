/*
 * Describes how RealmProjectSubGroup is stored and copies it into and out of a Realm. A schema of
 * five persisted fields is built once at class load: uuid as primary key, an optional name, and a
 * required id, is_default and project_group_id. RealmProjectSubGroupColumnInfo finds those same
 * names in the live schema. An instance's realm, row and options come from the object context on
 * the first realm$injectObjectContext call, and copyOrUpdate and createDetachedCopy record every
 * copy they make in the caller's cache so shared objects are copied once.
 */
package io.realm;

import com.brivinia.runrunit.model.realm.RealmProjectSubGroup;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;

import java.util.Map;
import java.util.Set;

/**
 * Proxy of RealmProjectSubGroup. The in-memory Realm keeps RealmProjectSubGroup objects themselves, so this proxy only
 * declares the class's persisted fields (getExpectedObjectSchemaInfo, RealmProjectSubGroupColumnInfo) and hands copies
 * to the Realm (copyOrUpdate, createDetachedCopy), for the mediator and the proxies that link to it.
 */
public class com_brivinia_runrunit_model_realm_RealmProjectSubGroupRealmProxy extends RealmProjectSubGroup implements RealmObjectProxy {

    /**
     * super receives 5, the count of addColumnDetails calls below; each name must match one given
     * in createExpectedObjectSchemaInfo, or the lookup in the live schema will not find it.
     */
    public static final class RealmProjectSubGroupColumnInfo extends ColumnInfo {

        public RealmProjectSubGroupColumnInfo(OsSchemaInfo schemaInfo) {
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmProjectSubGroup");
            addColumnDetails("uuid", "uuid", objectSchemaInfo);
            addColumnDetails("id", "id", objectSchemaInfo);
            addColumnDetails("name", "name", objectSchemaInfo);
            addColumnDetails("is_default", "is_default", objectSchemaInfo);
            addColumnDetails("project_group_id", "project_group_id", objectSchemaInfo);
        }
    }

    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private RealmProjectSubGroupColumnInfo columnInfo;
    private ProxyState<RealmProjectSubGroup> proxyState;

    /**
     * proxyState is used here with no null check, so it must be set first; as it has no field
     * initializer, a value injected during superclass construction is kept.
     */
    public com_brivinia_runrunit_model_realm_RealmProjectSubGroupRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Once state is set, further calls return early and cannot rebind the proxy to another
        // realm or row.
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RealmProjectSubGroupColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RealmProjectSubGroup>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 5 is the capacity for persisted properties, and the 0 the capacity for computed
        // ones, matching the five calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RealmProjectSubGroup", false, 5, 0);
        builder.addPersistedProperty("", "uuid", RealmFieldType.STRING, true, false, false);
        // id, is_default and project_group_id are marked required because they are primitive long
        // and boolean values with no null; name is optional, and uuid is the primary key.
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "is_default", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "project_group_id", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static RealmProjectSubGroupColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RealmProjectSubGroupColumnInfo(schemaInfo);
    }

    /**
     * The stored RealmProjectSubGroup for object: the object itself when it is already stored, else a copy the
     * Realm makes, updating the stored object with the same primary key when update is set.
     */
    public static RealmProjectSubGroup copyOrUpdate(Realm realm, RealmProjectSubGroupColumnInfo columnInfo, RealmProjectSubGroup object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A cached entry means this input was already copied in the same operation, so that copy
        // is returned and no second object is stored.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmProjectSubGroup) cachedRealmObject;
        }
        if (RealmObject.isManaged(object)) {
            return object;
        }
        // With update, copyToRealmOrUpdate overwrites the stored object that has the same uuid;
        // without it, copyToRealm inserts a new object and refuses a duplicate uuid.
        RealmProjectSubGroup realmObject = update ? realm.copyToRealmOrUpdate(object) : realm.copyToRealm(object);
        if (realmObject instanceof RealmObjectProxy) {
            cache.put(object, (RealmObjectProxy) realmObject);
        }
        return realmObject;
    }

    /**
     * An unmanaged copy of a managed RealmProjectSubGroup, down to maxDepth links, made by its Realm.
     */
    public static RealmProjectSubGroup createDetachedCopy(RealmProjectSubGroup realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        // A cached copy made at depth minDepth or shallower reaches at least as far, so it is
        // reused; for example, with maxDepth 4, a copy cached at depth 1 serves depth 3.
        if (cachedObject != null && currentDepth >= cachedObject.minDepth) {
            return (RealmProjectSubGroup) cachedObject.object;
        }
        // Only a managed proxy carries a Realm, so the input must be managed; its own Realm makes
        // the copy.
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // The depth left is maxDepth minus currentDepth: currentDepth 1 with maxDepth 4 copies
        // three levels of links.
        RealmProjectSubGroup unmanagedObject = realm.copyFromRealm(realmObject, maxDepth - currentDepth);
        // The entry stores currentDepth as minDepth, replacing an older entry made deeper, so
        // later calls can reuse this fuller copy.
        cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        return unmanagedObject;
    }
}
