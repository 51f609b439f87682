/*
 * Describes the nine stored properties of RealmTaskDependencie, two of which are links to
 * RealmTask, and moves such objects into and out of a Realm. The expected schema is fixed once at
 * class load, and createColumnInfo resolves the same names, links included, against a live schema.
 * copyOrUpdate and createDetachedCopy pass the copying, and with it the linked tasks, to the
 * Realm, sharing a per-operation cache. A proxy's state is set only by realm$injectObjectContext.
 */
package io.realm;

import com.brivinia.runrunit.model.realm.RealmTaskDependencie;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;

import java.util.Map;
import java.util.Set;

/**
 * Proxy of RealmTaskDependencie. The in-memory Realm keeps RealmTaskDependencie objects themselves, so this proxy only
 * declares the class's persisted fields (getExpectedObjectSchemaInfo, RealmTaskDependencieColumnInfo) and hands copies
 * to the Realm (copyOrUpdate, createDetachedCopy), for the mediator and the proxies that link to it.
 */
public class com_brivinia_runrunit_model_realm_RealmTaskDependencieRealmProxy extends RealmTaskDependencie implements RealmObjectProxy {

    public static final class RealmTaskDependencieColumnInfo extends ColumnInfo {

        public RealmTaskDependencieColumnInfo(OsSchemaInfo schemaInfo) {
            // Nine columns: the seven plain properties and the two links, as added below.
            super(9);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmTaskDependencie");
            addColumnDetails("uuid", "uuid", objectSchemaInfo);
            addColumnDetails("descendant_id", "descendant_id", objectSchemaInfo);
            addColumnDetails("ancestor_id", "ancestor_id", objectSchemaInfo);
            addColumnDetails("ancestor_title", "ancestor_title", objectSchemaInfo);
            addColumnDetails("ancestor_is_closed", "ancestor_is_closed", objectSchemaInfo);
            addColumnDetails("descendant", "descendant", objectSchemaInfo);
            addColumnDetails("ancestor", "ancestor", objectSchemaInfo);
            addColumnDetails("id", "id", objectSchemaInfo);
            addColumnDetails("direct", "direct", objectSchemaInfo);
        }
    }

    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private RealmTaskDependencieColumnInfo columnInfo;
    private ProxyState<RealmTaskDependencie> proxyState;

    public com_brivinia_runrunit_model_realm_RealmTaskDependencieRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // Fails with a cast error if the context on this thread holds column info for another
        // class.
        this.columnInfo = (RealmTaskDependencieColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RealmTaskDependencie>(this);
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
        // Nine persisted and no computed properties, the same count the column info reserves.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RealmTaskDependencie", false, 9, 0);
        // The flags after the type are primary key, indexed and required. uuid is the primary key,
        // and the three strings after it may be null.
        builder.addPersistedProperty("", "uuid", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("", "descendant_id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "ancestor_id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "ancestor_title", RealmFieldType.STRING, false, false, false);
        // ancestor_is_closed, id and direct are required, so they always hold a value.
        builder.addPersistedProperty("", "ancestor_is_closed", RealmFieldType.BOOLEAN, false, false, true);
        // Single-object links to RealmTask. They carry no required flag, may be empty, and need a
        // RealmTask class in the same schema.
        builder.addPersistedLinkProperty("", "descendant", RealmFieldType.OBJECT, "RealmTask");
        builder.addPersistedLinkProperty("", "ancestor", RealmFieldType.OBJECT, "RealmTask");
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "direct", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static RealmTaskDependencieColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RealmTaskDependencieColumnInfo(schemaInfo);
    }

    /**
     * The stored RealmTaskDependencie for object: the object itself when it is already stored, else a copy the
     * Realm makes, updating the stored object with the same primary key when update is set.
     */
    public static RealmTaskDependencie copyOrUpdate(Realm realm, RealmTaskDependencieColumnInfo columnInfo, RealmTaskDependencie object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object already copied in this operation returns its earlier managed copy, so two
        // references to one dependency store it only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmTaskDependencie) cachedRealmObject;
        }
        if (RealmObject.isManaged(object)) {
            return object;
        }
        // The Realm copies the object together with the RealmTask objects it links. update true
        // overwrites a stored dependency with the same uuid; update false fails if one exists.
        RealmTaskDependencie realmObject = update ? realm.copyToRealmOrUpdate(object) : realm.copyToRealm(object);
        if (realmObject instanceof RealmObjectProxy) {
            cache.put(object, (RealmObjectProxy) realmObject);
        }
        return realmObject;
    }

    /**
     * An unmanaged copy of a managed RealmTaskDependencie, down to maxDepth links, made by its Realm.
     */
    public static RealmTaskDependencie createDetachedCopy(RealmTaskDependencie realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Null input or a depth past maxDepth gives null: with maxDepth 1, a call at depth 2
        // copies nothing.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        // Reused only if cached at this depth or shallower. Cached at 1 and met at 2, 2 >= 1
        // reuses it; cached at 2 and met at 1, it is copied again, deeper.
        if (cachedObject != null && currentDepth >= cachedObject.minDepth) {
            return (RealmTaskDependencie) cachedObject.object;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Copies maxDepth - currentDepth link levels. At depth 0 with maxDepth 1, the ancestor and
        // descendant tasks come along; at depth 1 with maxDepth 1, they are left null.
        RealmTaskDependencie unmanagedObject = realm.copyFromRealm(realmObject, maxDepth - currentDepth);
        cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        return unmanagedObject;
    }
}
