/*
 * Lets RealmApiAssignee take part in the Realm schema and copy paths without per-field accessors.
 * It describes two columns: assignee_id, an optional STRING, and team_id, a required INTEGER.
 * Actual copying in and out is left to Realm.copyToRealm and Realm.copyFromRealm.
 */
package io.realm;

import com.brivinia.runrunit.model.realm.RealmApiAssignee;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;

import java.util.Map;
import java.util.Set;

/**
 * Proxy of RealmApiAssignee. The in-memory Realm keeps RealmApiAssignee objects themselves, so this proxy only
 * declares the class's persisted fields (getExpectedObjectSchemaInfo, RealmApiAssigneeColumnInfo) and hands copies
 * to the Realm (copyOrUpdate, createDetachedCopy), for the mediator and the proxies that link to it.
 */
public class com_brivinia_runrunit_model_realm_RealmApiAssigneeRealmProxy extends RealmApiAssignee implements RealmObjectProxy {

    /**
     * Registers the two column names through addColumnDetails and keeps no key fields of its own.
     */
    public static final class RealmApiAssigneeColumnInfo extends ColumnInfo {

        public RealmApiAssigneeColumnInfo(OsSchemaInfo schemaInfo) {
            // The count of 2 matches the two addColumnDetails calls.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmApiAssignee");
            addColumnDetails("assignee_id", "assignee_id", objectSchemaInfo);
            addColumnDetails("team_id", "team_id", objectSchemaInfo);
        }
    }

    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext fills them from the thread's object
     * context.
     */
    private RealmApiAssigneeColumnInfo columnInfo;
    private ProxyState<RealmApiAssignee> proxyState;

    /**
     * proxyState must already be set when this body runs, or setConstructionFinished throws
     * NullPointerException.
     */
    public com_brivinia_runrunit_model_realm_RealmApiAssigneeRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Only the first call sets the state. Later calls return because proxyState is already
        // set.
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RealmApiAssigneeColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RealmApiAssignee>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Neither property is a primary key or indexed. Only team_id is required, so assignee_id can
     * hold null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RealmApiAssignee", false, 2, 0);
        builder.addPersistedProperty("", "assignee_id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "team_id", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static RealmApiAssigneeColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RealmApiAssigneeColumnInfo(schemaInfo);
    }

    /**
     * The stored RealmApiAssignee for object: the object itself when it is already stored, else a copy the
     * Realm makes (the class has no primary key).
     */
    public static RealmApiAssignee copyOrUpdate(Realm realm, RealmApiAssigneeColumnInfo columnInfo, RealmApiAssignee object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This method only reads the cache. The copy made below is not added to it.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmApiAssignee) cachedRealmObject;
        }
        // The object is already managed, so nothing is copied.
        if (RealmObject.isManaged(object)) {
            return object;
        }
        // Each time this line is reached, a new stored copy is inserted.
        return realm.copyToRealm(object);
    }

    /**
     * An unmanaged copy of a managed RealmApiAssignee, down to maxDepth links, made by its Realm.
     */
    public static RealmApiAssignee createDetachedCopy(RealmApiAssignee realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        // The cached copy is reused only when it was made at the same or a shallower depth. For
        // example, cached at 1 and reached at 2, the cached copy is returned. Reached at 0, a new,
        // deeper copy replaces it in the cache.
        if (cachedObject != null && currentDepth >= cachedObject.minDepth) {
            return (RealmApiAssignee) cachedObject.object;
        }
        // realmObject must be a managed proxy held by a Realm, or the casts throw
        // ClassCastException.
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // This is the remaining depth budget. With maxDepth 3 and currentDepth 1, copyFromRealm
        // follows 2 more levels of links below this object.
        RealmApiAssignee unmanagedObject = realm.copyFromRealm(realmObject, maxDepth - currentDepth);
        cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        return unmanagedObject;
    }
}
