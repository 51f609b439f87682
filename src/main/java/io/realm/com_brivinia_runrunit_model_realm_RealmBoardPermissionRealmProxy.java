/*
 * Lets RealmBoardPermission take part in the Realm schema and copy paths without per-field
 * accessors. It describes eight columns and leaves copying to Realm.copyToRealm,
 * copyToRealmOrUpdate and copyFromRealm. Unlike the assignee proxy, objects copied in are added to
 * the cache, so repeated references within one operation map to a single stored object.
 */
package io.realm;

import com.brivinia.runrunit.model.realm.RealmBoardPermission;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;

import java.util.Map;
import java.util.Set;

/**
 * Proxy of RealmBoardPermission. The in-memory Realm keeps RealmBoardPermission objects themselves, so this proxy only
 * declares the class's persisted fields (getExpectedObjectSchemaInfo, RealmBoardPermissionColumnInfo) and hands copies
 * to the Realm (copyOrUpdate, createDetachedCopy), for the mediator and the proxies that link to it.
 */
public class com_brivinia_runrunit_model_realm_RealmBoardPermissionRealmProxy extends RealmBoardPermission implements RealmObjectProxy {

    /**
     * Registers the eight column names in the same order that createExpectedObjectSchemaInfo
     * declares them.
     */
    public static final class RealmBoardPermissionColumnInfo extends ColumnInfo {

        public RealmBoardPermissionColumnInfo(OsSchemaInfo schemaInfo) {
            // The count of 8 matches the eight addColumnDetails calls. A new column needs both the
            // count and a new call.
            super(8);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmBoardPermission");
            addColumnDetails("context_id", "context_id", objectSchemaInfo);
            addColumnDetails("context_type", "context_type", objectSchemaInfo);
            addColumnDetails("created_at", "created_at", objectSchemaInfo);
            addColumnDetails("id", "id", objectSchemaInfo);
            addColumnDetails("resource_id", "resource_id", objectSchemaInfo);
            addColumnDetails("resource_type", "resource_type", objectSchemaInfo);
            addColumnDetails("role", "role", objectSchemaInfo);
            addColumnDetails("uuid", "uuid", objectSchemaInfo);
        }
    }

    /**
     * The shared schema description, built once when the class loads.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext fills them from the thread's object
     * context.
     */
    private RealmBoardPermissionColumnInfo columnInfo;
    private ProxyState<RealmBoardPermission> proxyState;

    /**
     * proxyState must already be set when this body runs, or setConstructionFinished throws
     * NullPointerException.
     */
    public com_brivinia_runrunit_model_realm_RealmBoardPermissionRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Only the first call sets the state. Later calls leave it as it is.
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RealmBoardPermissionColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RealmBoardPermission>(this);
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
        // The property count of 8 must match the eight addPersistedProperty calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RealmBoardPermission", false, 8, 0);
        // context_id and id are required INTEGER columns. The STRING and DATE columns are
        // optional, so they can hold null.
        builder.addPersistedProperty("", "context_id", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "context_type", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "created_at", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "resource_id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "resource_type", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "role", RealmFieldType.STRING, false, false, false);
        // uuid is the primary key (the fourth argument is true). copyToRealmOrUpdate matches on it
        // to find the stored row to overwrite.
        builder.addPersistedProperty("", "uuid", RealmFieldType.STRING, true, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static RealmBoardPermissionColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RealmBoardPermissionColumnInfo(schemaInfo);
    }

    /**
     * The stored RealmBoardPermission for object: the object itself when it is already stored, else a copy the
     * Realm makes, updating the stored object with the same primary key when update is set.
     */
    public static RealmBoardPermission copyOrUpdate(Realm realm, RealmBoardPermissionColumnInfo columnInfo, RealmBoardPermission object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A hit returns the stored copy already made for this object earlier in the same
        // operation.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmBoardPermission) cachedRealmObject;
        }
        // Already managed objects are returned as is and are not added to the cache.
        if (RealmObject.isManaged(object)) {
            return object;
        }
        // With update true, a stored permission with the same uuid is overwritten. With update
        // false, copyToRealm inserts, and under Realm's primary-key rule it fails if that uuid is
        // already stored.
        RealmBoardPermission realmObject = update ? realm.copyToRealmOrUpdate(object) : realm.copyToRealm(object);
        // Only proxies go into the cache, because its values are typed RealmObjectProxy.
        if (realmObject instanceof RealmObjectProxy) {
            cache.put(object, (RealmObjectProxy) realmObject);
        }
        return realmObject;
    }

    /**
     * An unmanaged copy of a managed RealmBoardPermission, down to maxDepth links, made by its Realm.
     */
    public static RealmBoardPermission createDetachedCopy(RealmBoardPermission realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        // The cached copy is reused only when it was made at the same or a shallower depth. For
        // example, cached at 2 and reached at 3, it is reused. Reached at 1, a deeper copy is
        // made.
        if (cachedObject != null && currentDepth >= cachedObject.minDepth) {
            return (RealmBoardPermission) cachedObject.object;
        }
        // realmObject must be a managed proxy held by a Realm, or the casts throw
        // ClassCastException.
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // maxDepth - currentDepth levels remain. For example, maxDepth 2 at currentDepth 2 copies
        // only this object and follows no links.
        RealmBoardPermission unmanagedObject = realm.copyFromRealm(realmObject, maxDepth - currentDepth);
        // The copy is recorded at currentDepth, so a later visit at a shallower depth makes a new
        // copy and replaces this entry.
        cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        return unmanagedObject;
    }
}
