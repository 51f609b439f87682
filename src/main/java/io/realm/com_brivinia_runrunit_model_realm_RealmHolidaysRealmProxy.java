/*
 * Describes how RealmHolidays is stored and moves whole objects between a Realm and plain Java
 * objects. The expected schema is built once when the class loads, and RealmHolidaysColumnInfo
 * looks up the same four columns in the live schema. An instance gets its realm and row through
 * realm$injectObjectContext, which must have run before the constructor body. Both copy methods
 * use a caller-supplied identity cache, so an object met twice in one operation is copied once.
 */
package io.realm;

import com.brivinia.runrunit.model.realm.RealmHolidays;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;

import java.util.Map;
import java.util.Set;

/**
 * Proxy of RealmHolidays. The in-memory Realm keeps RealmHolidays objects themselves, so this proxy only
 * declares the class's persisted fields (getExpectedObjectSchemaInfo, RealmHolidaysColumnInfo) and hands copies
 * to the Realm (copyOrUpdate, createDetachedCopy), for the mediator and the proxies that link to it.
 */
public class com_brivinia_runrunit_model_realm_RealmHolidaysRealmProxy extends RealmHolidays implements RealmObjectProxy {

    public static final class RealmHolidaysColumnInfo extends ColumnInfo {

        public RealmHolidaysColumnInfo(OsSchemaInfo schemaInfo) {
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmHolidays");
            addColumnDetails("uuid", "uuid", objectSchemaInfo);
            addColumnDetails("id", "id", objectSchemaInfo);
            addColumnDetails("day", "day", objectSchemaInfo);
            addColumnDetails("description", "description", objectSchemaInfo);
        }
    }

    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private RealmHolidaysColumnInfo columnInfo;
    private ProxyState<RealmHolidays> proxyState;

    /**
     * proxyState is dereferenced with no null check, so it must already be set here; having no
     * initializer, a value injected during superclass construction is not cleared before this body
     * runs.
     */
    public com_brivinia_runrunit_model_realm_RealmHolidaysRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Only the first call fills the state; later calls return here, so the proxy never moves
        // to another realm or row.
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context holds this class's column info; any other kind throws
        // ClassCastException.
        this.columnInfo = (RealmHolidaysColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RealmHolidays>(this);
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
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RealmHolidays", false, 4, 0);
        // The flags are primary key, indexed and required: uuid is the primary key, and id is
        // required because a primitive long has no null, while day and description stay optional.
        builder.addPersistedProperty("", "uuid", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "day", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "description", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static RealmHolidaysColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RealmHolidaysColumnInfo(schemaInfo);
    }

    /**
     * The stored RealmHolidays for object: the object itself when it is already stored, else a copy the
     * Realm makes, updating the stored object with the same primary key when update is set.
     */
    public static RealmHolidays copyOrUpdate(Realm realm, RealmHolidaysColumnInfo columnInfo, RealmHolidays object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An input that was already copied earlier in the same operation returns that copy, so an
        // object reached twice through links is stored only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmHolidays) cachedRealmObject;
        }
        if (RealmObject.isManaged(object)) {
            return object;
        }
        // With update set, an existing object with the same uuid is overwritten; without it,
        // copyToRealm adds a new object and rejects a uuid that is already stored.
        RealmHolidays realmObject = update ? realm.copyToRealmOrUpdate(object) : realm.copyToRealm(object);
        if (realmObject instanceof RealmObjectProxy) {
            cache.put(object, (RealmObjectProxy) realmObject);
        }
        return realmObject;
    }

    /**
     * An unmanaged copy of a managed RealmHolidays, down to maxDepth links, made by its Realm.
     */
    public static RealmHolidays createDetachedCopy(RealmHolidays realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        // A copy cached at an equal or shallower depth already reaches at least as deep, so it is
        // reused. For example, with maxDepth 3, a copy cached at depth 1 serves a request at depth
        // 2, but a request at depth 0 gets a fresh copy.
        if (cachedObject != null && currentDepth >= cachedObject.minDepth) {
            return (RealmHolidays) cachedObject.object;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // The copy reaches only the depth that remains: at currentDepth 1 with maxDepth 3, it is
        // copied with depth 2.
        RealmHolidays unmanagedObject = realm.copyFromRealm(realmObject, maxDepth - currentDepth);
        cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        return unmanagedObject;
    }
}
