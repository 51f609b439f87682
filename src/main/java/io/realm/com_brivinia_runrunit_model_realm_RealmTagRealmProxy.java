/*
 * Describes the three stored properties of RealmTag (uuid, name and id) and moves RealmTag objects
 * into and out of a Realm. The expected schema is built once from constants, and column keys come
 * from a live schema via createColumnInfo. The Realm itself makes the copies, using a
 * per-operation cache. A proxy instance gets its Realm and row only through
 * realm$injectObjectContext.
 */
package io.realm;

import com.brivinia.runrunit.model.realm.RealmTag;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;

import java.util.Map;
import java.util.Set;

/**
 * Proxy of RealmTag. The in-memory Realm keeps RealmTag objects themselves, so this proxy only
 * declares the class's persisted fields (getExpectedObjectSchemaInfo, RealmTagColumnInfo) and hands copies
 * to the Realm (copyOrUpdate, createDetachedCopy), for the mediator and the proxies that link to it.
 */
public class com_brivinia_runrunit_model_realm_RealmTagRealmProxy extends RealmTag implements RealmObjectProxy {

    public static final class RealmTagColumnInfo extends ColumnInfo {

        public RealmTagColumnInfo(OsSchemaInfo schemaInfo) {
            // Three columns: one per addColumnDetails call below and per property in the expected
            // schema.
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmTag");
            addColumnDetails("uuid", "uuid", objectSchemaInfo);
            addColumnDetails("name", "name", objectSchemaInfo);
            addColumnDetails("id", "id", objectSchemaInfo);
        }
    }

    /**
     * Initialised once with the class, so every getExpectedObjectSchemaInfo call returns this same
     * object, whichever Realm is open.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private RealmTagColumnInfo columnInfo;
    private ProxyState<RealmTag> proxyState;

    public com_brivinia_runrunit_model_realm_RealmTagRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A proxy that is already bound keeps its first Realm and row; repeat calls change
        // nothing.
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RealmTagColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RealmTag>(this);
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
        // Not embedded, with capacity for three persisted and zero computed properties, matching
        // the three calls that follow.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RealmTag", false, 3, 0);
        // uuid carries the primary-key flag and is not required; copyOrUpdate's update mode finds
        // existing tags by it.
        builder.addPersistedProperty("", "uuid", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, false);
        // id is the only required column, so it always stores an integer and never null; name may
        // be null.
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Reads column keys from an open Realm's schema, giving the type copyOrUpdate accepts as
     * columnInfo.
     */
    public static RealmTagColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RealmTagColumnInfo(schemaInfo);
    }

    /**
     * The stored RealmTag for object: the object itself when it is already stored, else a copy the
     * Realm makes, updating the stored object with the same primary key when update is set.
     */
    public static RealmTag copyOrUpdate(Realm realm, RealmTagColumnInfo columnInfo, RealmTag object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmTag) cachedRealmObject;
        }
        // A managed tag comes back unchanged, without checking which Realm holds it, and is not
        // added to the cache.
        if (RealmObject.isManaged(object)) {
            return object;
        }
        RealmTag realmObject = update ? realm.copyToRealmOrUpdate(object) : realm.copyToRealm(object);
        if (realmObject instanceof RealmObjectProxy) {
            cache.put(object, (RealmObjectProxy) realmObject);
        }
        return realmObject;
    }

    /**
     * An unmanaged copy of a managed RealmTag, down to maxDepth links, made by its Realm.
     */
    public static RealmTag createDetachedCopy(RealmTag realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Nothing is copied beyond the limit or for a missing link: with maxDepth 1, a call at
        // depth 2 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject != null && currentDepth >= cachedObject.minDepth) {
            return (RealmTag) cachedObject.object;
        }
        // Precondition: realmObject is a managed proxy belonging to a Realm; an unmanaged tag
        // fails these casts.
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        RealmTag unmanagedObject = realm.copyFromRealm(realmObject, maxDepth - currentDepth);
        // Stores the copy with currentDepth as its minDepth, so a later call at that depth or
        // deeper reuses it.
        cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        return unmanagedObject;
    }
}
