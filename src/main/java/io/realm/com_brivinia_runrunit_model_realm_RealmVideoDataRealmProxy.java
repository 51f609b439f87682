/*
 * Registers RealmVideoData with Realm and moves its objects into and out of a Realm. The schema
 * has three columns: a required integer comment_id and two optional Strings, id and provider. None
 * of them is a primary key, so storing always adds a new record. createDetachedCopy returns
 * depth-limited unmanaged copies and shares its cache across one copy walk.
 */
package io.realm;

import com.brivinia.runrunit.model.realm.RealmVideoData;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;

import java.util.Map;
import java.util.Set;

/**
 * Proxy of RealmVideoData. The in-memory Realm keeps RealmVideoData objects themselves, so this proxy only
 * declares the class's persisted fields (getExpectedObjectSchemaInfo, RealmVideoDataColumnInfo) and hands copies
 * to the Realm (copyOrUpdate, createDetachedCopy), for the mediator and the proxies that link to it.
 */
public class com_brivinia_runrunit_model_realm_RealmVideoDataRealmProxy extends RealmVideoData implements RealmObjectProxy {

    /**
     * Maps comment_id, id and provider to their columns in the live "RealmVideoData" object
     * schema, in the same order as createExpectedObjectSchemaInfo.
     */
    public static final class RealmVideoDataColumnInfo extends ColumnInfo {

        public RealmVideoDataColumnInfo(OsSchemaInfo schemaInfo) {
            // Three slots for the three addColumnDetails calls below.
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmVideoData");
            addColumnDetails("comment_id", "comment_id", objectSchemaInfo);
            addColumnDetails("id", "id", objectSchemaInfo);
            addColumnDetails("provider", "provider", objectSchemaInfo);
        }
    }

    /**
     * Created once at class load and handed out by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Filled only by realm$injectObjectContext.
     */
    private RealmVideoDataColumnInfo columnInfo;
    private ProxyState<RealmVideoData> proxyState;

    public com_brivinia_runrunit_model_realm_RealmVideoDataRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Once set, the first context stays, and later calls do nothing.
        if (proxyState != null) {
            return;
        }
        // The per-thread context must already hold this object's Realm, row and column info.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RealmVideoDataColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RealmVideoData>(this);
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
        // Three persisted properties, no computed ones.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RealmVideoData", false, 3, 0);
        // comment_id is INTEGER with the required flag set, so it cannot be null. id and provider
        // below are nullable, and none has the primary-key flag.
        builder.addPersistedProperty("", "comment_id", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "provider", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static RealmVideoDataColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RealmVideoDataColumnInfo(schemaInfo);
    }

    /**
     * The stored RealmVideoData for object: the object itself when it is already stored, else a copy the
     * Realm makes (the class has no primary key).
     */
    public static RealmVideoData copyOrUpdate(Realm realm, RealmVideoDataColumnInfo columnInfo, RealmVideoData object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Returns the copy already made for this object in the same graph, if any.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmVideoData) cachedRealmObject;
        }
        // A stored object comes back unchanged.
        if (RealmObject.isManaged(object)) {
            return object;
        }
        // With no primary key, update has no effect and a new record is always stored. The result
        // is not cached.
        return realm.copyToRealm(object);
    }

    /**
     * An unmanaged copy of a managed RealmVideoData, down to maxDepth links, made by its Realm.
     */
    public static RealmVideoData createDetachedCopy(RealmVideoData realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null for a null object or when currentDepth passes maxDepth, for example 2
        // against 1.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        // A cached copy is reused when it was made at currentDepth or shallower, so it reaches at
        // least as deep as this request needs.
        if (cachedObject != null && currentDepth >= cachedObject.minDepth) {
            return (RealmVideoData) cachedObject.object;
        }
        // The casts require a managed proxy whose Realm is a Realm, and otherwise throw
        // ClassCastException.
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Copies maxDepth - currentDepth levels. For example, maxDepth 3 at currentDepth 1 copies
        // 2 levels.
        RealmVideoData unmanagedObject = realm.copyFromRealm(realmObject, maxDepth - currentDepth);
        // Caches the copy under its source with currentDepth as minDepth, for the reuse test
        // above.
        cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        return unmanagedObject;
    }
}
