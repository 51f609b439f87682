/*
 * Describes the six stored properties of RealmTaskEstimate and moves estimate objects into and out
 * of a Realm. The expected schema is built once from constants, and createColumnInfo resolves the
 * same names against an open Realm's schema. Copying is left to the Realm, with a cache per
 * operation so one object is copied once. A proxy gets its Realm and row only from
 * realm$injectObjectContext.
 */
package io.realm;

import com.brivinia.runrunit.model.realm.RealmTaskEstimate;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;

import java.util.Map;
import java.util.Set;

/**
 * Proxy of RealmTaskEstimate. The in-memory Realm keeps RealmTaskEstimate objects themselves, so this proxy only
 * declares the class's persisted fields (getExpectedObjectSchemaInfo, RealmTaskEstimateColumnInfo) and hands copies
 * to the Realm (copyOrUpdate, createDetachedCopy), for the mediator and the proxies that link to it.
 */
public class com_brivinia_runrunit_model_realm_RealmTaskEstimateRealmProxy extends RealmTaskEstimate implements RealmObjectProxy {

    public static final class RealmTaskEstimateColumnInfo extends ColumnInfo {

        public RealmTaskEstimateColumnInfo(OsSchemaInfo schemaInfo) {
            // Six columns: one per addColumnDetails call and per property of the expected schema.
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmTaskEstimate");
            addColumnDetails("uuid", "uuid", objectSchemaInfo);
            addColumnDetails("id", "id", objectSchemaInfo);
            addColumnDetails("task_id", "task_id", objectSchemaInfo);
            addColumnDetails("workflow_element_id", "workflow_element_id", objectSchemaInfo);
            addColumnDetails("work_seconds", "work_seconds", objectSchemaInfo);
            addColumnDetails("created_at", "created_at", objectSchemaInfo);
        }
    }

    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private RealmTaskEstimateColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs; that method leaves it alone once it is set.
     */
    private ProxyState<RealmTaskEstimate> proxyState;

    public com_brivinia_runrunit_model_realm_RealmTaskEstimateRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        // Reads the object context already set on this thread; its column info must be a
        // RealmTaskEstimateColumnInfo for the cast below.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RealmTaskEstimateColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RealmTaskEstimate>(this);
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
        // Not embedded, with six persisted and no computed properties, as many as the calls that
        // follow.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RealmTaskEstimate", false, 6, 0);
        builder.addPersistedProperty("", "uuid", RealmFieldType.STRING, true, false, false);
        // The flags after the type are primary key, indexed and required. id, task_id,
        // workflow_element_id and work_seconds are required, so they are never null.
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "task_id", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "workflow_element_id", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "work_seconds", RealmFieldType.INTEGER, false, false, true);
        // created_at is the one optional non-string column and may be null.
        builder.addPersistedProperty("", "created_at", RealmFieldType.DATE, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Column keys come from the schema of an open Realm, giving the columnInfo type that
     * copyOrUpdate accepts.
     */
    public static RealmTaskEstimateColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RealmTaskEstimateColumnInfo(schemaInfo);
    }

    /**
     * The stored RealmTaskEstimate for object: the object itself when it is already stored, else a copy the
     * Realm makes, updating the stored object with the same primary key when update is set.
     */
    public static RealmTaskEstimate copyOrUpdate(Realm realm, RealmTaskEstimateColumnInfo columnInfo, RealmTaskEstimate object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Returns the managed copy already made for this object in the current operation, if there
        // is one.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmTaskEstimate) cachedRealmObject;
        }
        if (RealmObject.isManaged(object)) {
            return object;
        }
        // update true overwrites a stored estimate with the same uuid; update false makes the copy
        // fail if one exists.
        RealmTaskEstimate realmObject = update ? realm.copyToRealmOrUpdate(object) : realm.copyToRealm(object);
        // Records the managed copy under the unmanaged original, so a repeat of the same object in
        // this operation reuses it.
        cache.put(object, (RealmObjectProxy) realmObject);
        return realmObject;
    }

    /**
     * An unmanaged copy of a managed RealmTaskEstimate, down to maxDepth links, made by its Realm.
     */
    public static RealmTaskEstimate createDetachedCopy(RealmTaskEstimate realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        // A cached copy is reused if it was made at this depth or shallower; one cached at depth 3
        // and met at depth 2 is copied again.
        if (cachedObject != null && currentDepth >= cachedObject.minDepth) {
            return (RealmTaskEstimate) cachedObject.object;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Copies maxDepth - currentDepth levels: with maxDepth 5 at depth 2, that is 3.
        RealmTaskEstimate unmanagedObject = realm.copyFromRealm(realmObject, maxDepth - currentDepth);
        cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        return unmanagedObject;
    }
}
