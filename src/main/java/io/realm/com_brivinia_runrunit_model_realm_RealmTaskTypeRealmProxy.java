/*
 * Registers RealmTaskType with Realm and moves its objects into and out of a Realm. A schema with
 * six properties is built once. A column map reads the same six names from the live schema.
 * copyOrUpdate puts unmanaged objects into the Realm, and createDetachedCopy takes unmanaged
 * copies back out. Both walks share a caller-owned cache, so an object met twice in one graph is
 * copied only once.
 */
package io.realm;

import com.brivinia.runrunit.model.realm.RealmTaskType;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;

import java.util.Map;
import java.util.Set;

/**
 * Proxy of RealmTaskType. The in-memory Realm keeps RealmTaskType objects themselves, so this proxy only
 * declares the class's persisted fields (getExpectedObjectSchemaInfo, RealmTaskTypeColumnInfo) and hands copies
 * to the Realm (copyOrUpdate, createDetachedCopy), for the mediator and the proxies that link to it.
 */
public class com_brivinia_runrunit_model_realm_RealmTaskTypeRealmProxy extends RealmTaskType implements RealmObjectProxy {

    /**
     * Maps each of the six property names to its column in the live "RealmTaskType" object schema.
     * The names must match those in createExpectedObjectSchemaInfo.
     */
    public static final class RealmTaskTypeColumnInfo extends ColumnInfo {

        public RealmTaskTypeColumnInfo(OsSchemaInfo schemaInfo) {
            // The six slots reserved here must equal the number of addColumnDetails calls that
            // follow.
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmTaskType");
            addColumnDetails("uuid", "uuid", objectSchemaInfo);
            addColumnDetails("id", "id", objectSchemaInfo);
            addColumnDetails("name", "name", objectSchemaInfo);
            addColumnDetails("is_visible", "is_visible", objectSchemaInfo);
            addColumnDetails("standard_effort", "standard_effort", objectSchemaInfo);
            addColumnDetails("avg_delivery", "avg_delivery", objectSchemaInfo);
        }
    }

    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext fills them from the current thread's
     * object context.
     */
    private RealmTaskTypeColumnInfo columnInfo;
    private ProxyState<RealmTaskType> proxyState;

    public com_brivinia_runrunit_model_realm_RealmTaskTypeRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returning early keeps the first injected context, so a repeated call cannot move the
        // proxy to another row or Realm.
        if (proxyState != null) {
            return;
        }
        // Reads a per-thread context, so this must run on the thread that set the context for this
        // object's row and column info.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RealmTaskTypeColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RealmTaskType>(this);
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
        // The 6 here matches the six addPersistedProperty calls below, and 0 means no computed
        // properties.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RealmTaskType", false, 6, 0);
        // In each call the fourth argument marks the primary key, here uuid only. The last
        // argument marks a required column: id, is_visible and avg_delivery are set true and
        // cannot hold null, while the STRING columns are left nullable.
        builder.addPersistedProperty("", "uuid", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "is_visible", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "standard_effort", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "avg_delivery", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static RealmTaskTypeColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RealmTaskTypeColumnInfo(schemaInfo);
    }

    /**
     * The stored RealmTaskType for object: the object itself when it is already stored, else a copy the
     * Realm makes, updating the stored object with the same primary key when update is set.
     */
    public static RealmTaskType copyOrUpdate(Realm realm, RealmTaskTypeColumnInfo columnInfo, RealmTaskType object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The cache maps each source object to its stored copy, so an object reached twice in one
        // graph returns the copy made the first time.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmTaskType) cachedRealmObject;
        }
        // An already stored object is returned unchanged rather than copied.
        if (RealmObject.isManaged(object)) {
            return object;
        }
        // With update true, an existing record with the same uuid is overwritten. With update
        // false, copyToRealm is used instead.
        RealmTaskType realmObject = update ? realm.copyToRealmOrUpdate(object) : realm.copyToRealm(object);
        // Only proxies fit the cache's value type, so any other result is returned without being
        // cached.
        if (realmObject instanceof RealmObjectProxy) {
            cache.put(object, (RealmObjectProxy) realmObject);
        }
        return realmObject;
    }

    /**
     * Delegates directly to copyOrUpdate with the same arguments and returns its result.
     */
    public static RealmTaskType insertOrUpdate(Realm realm, RealmTaskTypeColumnInfo columnInfo, RealmTaskType object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        return copyOrUpdate(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * An unmanaged copy of a managed RealmTaskType, down to maxDepth links, made by its Realm.
     */
    public static RealmTaskType createDetachedCopy(RealmTaskType realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past the depth limit, or on null, no copy is made. For example, currentDepth 3 with
        // maxDepth 2 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        // A cached copy is reused only if it was made at this depth or shallower, so it has at
        // least as many levels below it. A copy cached at depth 1 serves a request at depth 2, but
        // one cached at depth 2 is remade for depth 1.
        if (cachedObject != null && currentDepth >= cachedObject.minDepth) {
            return (RealmTaskType) cachedObject.object;
        }
        // realmObject must be a managed proxy belonging to a Realm, or these casts throw
        // ClassCastException.
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // The Realm copies only the remaining levels. For example, maxDepth 5 at currentDepth 2
        // copies 3 levels.
        RealmTaskType unmanagedObject = realm.copyFromRealm(realmObject, maxDepth - currentDepth);
        // The depth is recorded as minDepth, so the reuse test above can tell whether this copy is
        // deep enough for a later request.
        cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        return unmanagedObject;
    }
}
