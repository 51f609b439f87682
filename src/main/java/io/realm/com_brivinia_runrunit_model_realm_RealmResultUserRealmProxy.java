/*
 * Describes how RealmResultUser objects are stored in a Realm and moves them in and out of one.
 * The expected schema of five properties is fixed once at class load, while createColumnInfo
 * resolves the same names against an open Realm's schema. copyOrUpdate and createDetachedCopy
 * leave the copying to the Realm and share a per-operation cache, so an object met twice is copied
 * once. An instance's proxyState stays null until realm$injectObjectContext fills it.
 */
package io.realm;

import com.brivinia.runrunit.model.realm.RealmResultUser;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;

import java.util.Map;
import java.util.Set;

/**
 * Proxy of RealmResultUser. The in-memory Realm keeps RealmResultUser objects themselves, so this proxy only
 * declares the class's persisted fields (getExpectedObjectSchemaInfo, RealmResultUserColumnInfo) and hands copies
 * to the Realm (copyOrUpdate, createDetachedCopy), for the mediator and the proxies that link to it.
 */
public class com_brivinia_runrunit_model_realm_RealmResultUserRealmProxy extends RealmResultUser implements RealmObjectProxy {

    public static final class RealmResultUserColumnInfo extends ColumnInfo {

        public RealmResultUserColumnInfo(OsSchemaInfo schemaInfo) {
            // Sized for five columns, matching the five addColumnDetails calls and the five
            // properties of the expected schema.
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmResultUser");
            addColumnDetails("date", "date", objectSchemaInfo);
            addColumnDetails("user_id", "user_id", objectSchemaInfo);
            addColumnDetails("user_name", "user_name", objectSchemaInfo);
            addColumnDetails("uuid", "uuid", objectSchemaInfo);
            addColumnDetails("time", "time", objectSchemaInfo);
        }
    }

    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private RealmResultUserColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs; that null is how the method tells a first call
     * from a repeat.
     */
    private ProxyState<RealmResultUser> proxyState;

    public com_brivinia_runrunit_model_realm_RealmResultUserRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        // The context must already be set on this thread, and its column info must be a
        // RealmResultUserColumnInfo, or the cast throws.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RealmResultUserColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RealmResultUser>(this);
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
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RealmResultUser", false, 5, 0);
        // The flags after the type are primary key, indexed and required, so date, user_id and
        // user_name may be null.
        builder.addPersistedProperty("", "date", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "user_id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "user_name", RealmFieldType.STRING, false, false, false);
        // uuid is the only primary key, the value copyToRealmOrUpdate uses to match stored
        // objects.
        builder.addPersistedProperty("", "uuid", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("", "time", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static RealmResultUserColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RealmResultUserColumnInfo(schemaInfo);
    }

    /**
     * The stored RealmResultUser for object: the object itself when it is already stored, else a copy the
     * Realm makes, updating the stored object with the same primary key when update is set.
     */
    public static RealmResultUser copyOrUpdate(Realm realm, RealmResultUserColumnInfo columnInfo, RealmResultUser object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The cache maps objects copied earlier in this operation to their managed copies, so the
        // same object passed twice yields one stored object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmResultUser) cachedRealmObject;
        }
        if (RealmObject.isManaged(object)) {
            return object;
        }
        // With update false, a stored object with the same uuid makes the copy fail; with update
        // true, that object is overwritten.
        RealmResultUser realmObject = update ? realm.copyToRealmOrUpdate(object) : realm.copyToRealm(object);
        // Only proxies fit the cache's value type; any other result is returned but not reused on
        // a later call.
        if (realmObject instanceof RealmObjectProxy) {
            cache.put(object, (RealmObjectProxy) realmObject);
        }
        return realmObject;
    }

    /**
     * An unmanaged copy of a managed RealmResultUser, down to maxDepth links, made by its Realm.
     */
    public static RealmResultUser createDetachedCopy(RealmResultUser realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        // A copy cached at this depth or shallower already reaches as deep as this call could, so
        // it is reused. If it was cached at depth 2 and is met again at depth 1, then 1 < 2 and
        // the object is copied afresh.
        if (cachedObject != null && currentDepth >= cachedObject.minDepth) {
            return (RealmResultUser) cachedObject.object;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // The Realm copies maxDepth - currentDepth further levels: at depth 1 with maxDepth 3,
        // that is 2.
        RealmResultUser unmanagedObject = realm.copyFromRealm(realmObject, maxDepth - currentDepth);
        cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        return unmanagedObject;
    }
}
