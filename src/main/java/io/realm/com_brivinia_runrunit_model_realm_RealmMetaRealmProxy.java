/*
 * Describes how RealmMeta is stored and copies objects into and out of a Realm. A schema with uuid
 * as primary key and three optional fields (period_end, period_start, unit) is built once at class
 * load; RealmMetaColumnInfo resolves those names against the live schema. Each instance takes its
 * realm, row and import options from the object context on the first realm$injectObjectContext
 * call, and the two copy methods share identity caches with their callers so each object in a
 * graph is handled once.
 */
package io.realm;

import com.brivinia.runrunit.model.realm.RealmMeta;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;

import java.util.Map;
import java.util.Set;

/**
 * Proxy of RealmMeta. The in-memory Realm keeps RealmMeta objects themselves, so this proxy only
 * declares the class's persisted fields (getExpectedObjectSchemaInfo, RealmMetaColumnInfo) and hands copies
 * to the Realm (copyOrUpdate, createDetachedCopy), for the mediator and the proxies that link to it.
 */
public class com_brivinia_runrunit_model_realm_RealmMetaRealmProxy extends RealmMeta implements RealmObjectProxy {

    /**
     * The 4 passed to super equals the number of columns added below, and every name must also
     * appear in createExpectedObjectSchemaInfo so the lookup finds it.
     */
    public static final class RealmMetaColumnInfo extends ColumnInfo {

        public RealmMetaColumnInfo(OsSchemaInfo schemaInfo) {
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmMeta");
            addColumnDetails("uuid", "uuid", objectSchemaInfo);
            addColumnDetails("period_end", "period_end", objectSchemaInfo);
            addColumnDetails("period_start", "period_start", objectSchemaInfo);
            addColumnDetails("unit", "unit", objectSchemaInfo);
        }
    }

    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private RealmMetaColumnInfo columnInfo;
    private ProxyState<RealmMeta> proxyState;

    /**
     * Runs only after proxyState has been set, since it is used here unchecked; proxyState has no
     * field initializer, so a value set while the superclass constructor ran survives.
     */
    public com_brivinia_runrunit_model_realm_RealmMetaRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call is a no-op, so the first injected realm, row and options stay in place.
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RealmMetaColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RealmMeta>(this);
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
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RealmMeta", false, 4, 0);
        // uuid is flagged as primary key and not required; the two dates and unit are neither, so
        // they may be stored as null.
        builder.addPersistedProperty("", "uuid", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("", "period_end", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "period_start", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "unit", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static RealmMetaColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RealmMetaColumnInfo(schemaInfo);
    }

    /**
     * The stored RealmMeta for object: the object itself when it is already stored, else a copy the
     * Realm makes, updating the stored object with the same primary key when update is set.
     */
    public static RealmMeta copyOrUpdate(Realm realm, RealmMetaColumnInfo columnInfo, RealmMeta object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A cache hit returns the copy already made for this input in the current operation, which
        // keeps shared references pointing at one stored object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmMeta) cachedRealmObject;
        }
        if (RealmObject.isManaged(object)) {
            return object;
        }
        // update selects copyToRealmOrUpdate, which replaces an existing object with the same
        // uuid; otherwise copyToRealm adds a new one and refuses a duplicate uuid.
        RealmMeta realmObject = update ? realm.copyToRealmOrUpdate(object) : realm.copyToRealm(object);
        // The cache holds RealmObjectProxy values, so only a proxy result is recorded.
        if (realmObject instanceof RealmObjectProxy) {
            cache.put(object, (RealmObjectProxy) realmObject);
        }
        return realmObject;
    }

    /**
     * An unmanaged copy of a managed RealmMeta, down to maxDepth links, made by its Realm.
     */
    public static RealmMeta createDetachedCopy(RealmMeta realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Going past maxDepth, or getting a null link, yields null instead of a copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        // A cached copy made at a shallower or equal depth reaches at least as deep, so it is
        // returned; for example, with maxDepth 2, a copy cached at depth 0 also serves depth 1.
        if (cachedObject != null && currentDepth >= cachedObject.minDepth) {
            return (RealmMeta) cachedObject.object;
        }
        // The input must be managed, as only a proxy carries the Realm that makes the copy.
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // maxDepth minus currentDepth is the depth still allowed, so currentDepth 0 with maxDepth
        // 2 copies two levels of links.
        RealmMeta unmanagedObject = realm.copyFromRealm(realmObject, maxDepth - currentDepth);
        cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        return unmanagedObject;
    }
}
