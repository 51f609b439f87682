/*
 * Registers RealmTermAndConditions with Realm and moves its objects into and out of a Realm. The
 * schema has a single optional String column named "terms" and no primary key. Because there is no
 * primary key, storing always adds a new record. createDetachedCopy takes depth-limited unmanaged
 * copies back out, reusing copies already held in a caller-owned cache.
 */
package io.realm;

import com.brivinia.runrunit.model.realm.RealmTermAndConditions;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;

import java.util.Map;
import java.util.Set;

/**
 * Proxy of RealmTermAndConditions. The in-memory Realm keeps RealmTermAndConditions objects themselves, so this proxy only
 * declares the class's persisted fields (getExpectedObjectSchemaInfo, RealmTermAndConditionsColumnInfo) and hands copies
 * to the Realm (copyOrUpdate, createDetachedCopy), for the mediator and the proxies that link to it.
 */
public class com_brivinia_runrunit_model_realm_RealmTermAndConditionsRealmProxy extends RealmTermAndConditions implements RealmObjectProxy {

    /**
     * Reads the column for "terms" from the live "RealmTermAndConditions" object schema. The name
     * must match createExpectedObjectSchemaInfo.
     */
    public static final class RealmTermAndConditionsColumnInfo extends ColumnInfo {

        public RealmTermAndConditionsColumnInfo(OsSchemaInfo schemaInfo) {
            // One slot for the one addColumnDetails call below.
            super(1);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmTermAndConditions");
            addColumnDetails("terms", "terms", objectSchemaInfo);
        }
    }

    /**
     * Built once at class load and returned to every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Null until realm$injectObjectContext runs.
     */
    private RealmTermAndConditionsColumnInfo columnInfo;
    private ProxyState<RealmTermAndConditions> proxyState;

    public com_brivinia_runrunit_model_realm_RealmTermAndConditionsRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call keeps the context injected first.
        if (proxyState != null) {
            return;
        }
        // The context is per-thread and must already describe this object's row and columns.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RealmTermAndConditionsColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RealmTermAndConditions>(this);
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
        // One persisted property and no computed ones.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RealmTermAndConditions", false, 1, 0);
        // The primary-key flag is false and the required flag is false, so terms may hold null and
        // no field identifies a record.
        builder.addPersistedProperty("", "terms", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static RealmTermAndConditionsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RealmTermAndConditionsColumnInfo(schemaInfo);
    }

    /**
     * The stored RealmTermAndConditions for object: the object itself when it is already stored, else a copy the
     * Realm makes (the class has no primary key).
     */
    public static RealmTermAndConditions copyOrUpdate(Realm realm, RealmTermAndConditionsColumnInfo columnInfo, RealmTermAndConditions object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A source object already copied in this graph returns its earlier copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmTermAndConditions) cachedRealmObject;
        }
        // An object that is already stored is returned as is.
        if (RealmObject.isManaged(object)) {
            return object;
        }
        // update is not consulted here: with no primary key there is no record to match, so every
        // call stores a new record. The result is not added to the cache.
        return realm.copyToRealm(object);
    }

    /**
     * An unmanaged copy of a managed RealmTermAndConditions, down to maxDepth links, made by its Realm.
     */
    public static RealmTermAndConditions createDetachedCopy(RealmTermAndConditions realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A null object, or one past maxDepth (for example currentDepth 4 with maxDepth 3), yields
        // null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        // Reused only if cached at this depth or shallower. A copy cached at depth 0 also serves
        // depth 1.
        if (cachedObject != null && currentDepth >= cachedObject.minDepth) {
            return (RealmTermAndConditions) cachedObject.object;
        }
        // realmObject must be a managed proxy owned by a Realm, or the casts throw
        // ClassCastException.
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // The copy covers maxDepth - currentDepth levels. For example, maxDepth 2 at currentDepth
        // 0 copies 2 levels.
        RealmTermAndConditions unmanagedObject = realm.copyFromRealm(realmObject, maxDepth - currentDepth);
        // Recording currentDepth lets the check above decide later whether this copy is deep
        // enough.
        cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        return unmanagedObject;
    }
}
