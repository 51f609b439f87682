/*
 * Maps RealmTimeWorkedUser objects onto Realm table rows that hold a uuid string primary key, two
 * link lists (capacity, result) and a single meta link. The static copyOrUpdate, copy and update
 * methods move an unmanaged object graph into a Realm, passing one identity cache through the
 * nested proxy classes so that each source object is written at most once. createDetachedCopy goes
 * the other way and builds unmanaged objects down to a depth limit. Proxies are built only between
 * an objectContext.set(...) call and objectContext.a(), because realm$injectObjectContext takes
 * its realm, row and column info from that shared context.
 */
package io.realm;

import com.brivinia.runrunit.model.realm.RealmCapacity;
import com.brivinia.runrunit.model.realm.RealmMeta;
import com.brivinia.runrunit.model.realm.RealmResultUser;
import com.brivinia.runrunit.model.realm.RealmTimeWorkedUser;

import io.realm.exceptions.RealmException;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import io.realm.BaseRealm;
import io.realm.ImportFlag;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.RealmObject;

import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

public class com_brivinia_runrunit_model_realm_RealmTimeWorkedUserRealmProxy extends RealmTimeWorkedUser
        implements RealmObjectProxy, com_brivinia_runrunit_model_realm_RealmTimeWorkedUserRealmProxyInterface {

    /**
     * Built once when the class loads and returned as is by getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column indexes that every accessor uses to reach this row's fields; assigned from the object
     * context in realm$injectObjectContext.
     */
    public RealmTimeWorkedUserColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext assigns it, which is the only place it is assigned.
     */
    public ProxyState<RealmTimeWorkedUser> proxyState;
    /**
     * Filled lazily by realmGet$capacity and returned on every later call, so all callers of that
     * getter share one RealmList.
     */
    public RealmList<RealmCapacity> capacityListCache;
    public RealmList<RealmResultUser> resultListCache;

    /**
     * proxyState is assigned only in realm$injectObjectContext, so that method must have run
     * before this body, or the call below meets a null field.
     */
    public com_brivinia_runrunit_model_realm_RealmTimeWorkedUserRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Inserts a new row for newObject and then fills its links through the new proxy's own
     * setters. Nested objects are copied through their proxies' copyOrUpdate with the same cache
     * and flags, so an object reached twice in the graph maps to one managed copy.
     */
    public static RealmTimeWorkedUser copy(Realm realm, RealmTimeWorkedUserColumnInfo columnInfo,
            RealmTimeWorkedUser newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        // A source object already copied earlier in this call tree is returned as its existing
        // managed copy.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RealmTimeWorkedUser) cachedRealmObject;
        }

        Table table = realm.N0(RealmTimeWorkedUser.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The primary key has to go into the builder before the row exists, because realmSet$uuid
        // throws once construction has finished.
        builder.w(columnInfo.uuidColumnIndex, newObject.realmGet$uuid());

        com_brivinia_runrunit_model_realm_RealmTimeWorkedUserRealmProxy managedCopy = newProxyInstance(realm,
                builder.createNewObject());
        // Registering the copy before the links are followed means that a path leading back to
        // newObject finds managedCopy instead of copying it again.
        cache.put(newObject, managedCopy);

        RealmList<RealmCapacity> capacityList = newObject.realmGet$capacity();
        // A null source list leaves the new row's list as created; a non-null one replaces it,
        // starting from clear().
        if (capacityList != null) {
            RealmList<RealmCapacity> managedCapacityList = managedCopy.realmGet$capacity();
            managedCapacityList.clear();
            for (int i = 0; i < capacityList.size(); i++) {
                RealmCapacity capacityItem = capacityList.get(i);
                // Items already copied in this call tree are linked directly instead of being
                // copied a second time.
                RealmCapacity cachedCapacity = (RealmCapacity) cache.get(capacityItem);
                if (cachedCapacity != null) {
                    managedCapacityList.add(cachedCapacity);
                } else {
                    managedCapacityList.add(com_brivinia_runrunit_model_realm_RealmCapacityRealmProxy.copyOrUpdate(
                            realm,
                            (com_brivinia_runrunit_model_realm_RealmCapacityRealmProxy.RealmCapacityColumnInfo) realm
                                    .getSchema().getColumnInfo(RealmCapacity.class),
                            capacityItem, update, cache, flags));
                }
            }
        }

        RealmList<RealmResultUser> resultList = newObject.realmGet$result();
        if (resultList != null) {
            RealmList<RealmResultUser> managedResultList = managedCopy.realmGet$result();
            managedResultList.clear();
            for (int i = 0; i < resultList.size(); i++) {
                RealmResultUser resultItem = resultList.get(i);
                RealmResultUser cachedResult = (RealmResultUser) cache.get(resultItem);
                if (cachedResult != null) {
                    managedResultList.add(cachedResult);
                } else {
                    managedResultList.add(com_brivinia_runrunit_model_realm_RealmResultUserRealmProxy.copyOrUpdate(
                            realm,
                            (com_brivinia_runrunit_model_realm_RealmResultUserRealmProxy.RealmResultUserColumnInfo) realm
                                    .getSchema().getColumnInfo(RealmResultUser.class),
                            resultItem, update, cache, flags));
                }
            }
        }

        RealmMeta metaObj = newObject.realmGet$meta();
        // A null meta is written explicitly so that the new row's link is cleared.
        if (metaObj == null) {
            managedCopy.realmSet$meta(null);
        } else {
            RealmMeta cachedMeta = (RealmMeta) cache.get(metaObj);
            if (cachedMeta != null) {
                managedCopy.realmSet$meta(cachedMeta);
            } else {
                managedCopy.realmSet$meta(com_brivinia_runrunit_model_realm_RealmMetaRealmProxy.copyOrUpdate(realm,
                        (com_brivinia_runrunit_model_realm_RealmMetaRealmProxy.RealmMetaColumnInfo) realm.getSchema()
                                .getColumnInfo(RealmMeta.class),
                        metaObj, update, cache, flags));
            }
        }
        return managedCopy;
    }

    /**
     * Entry point for moving an object into realm. An object already managed by a Realm with the
     * same R() on the same thread is returned unchanged. With update true, a row whose uuid
     * matches is overwritten through update; in every other case copy inserts a new row.
     */
    public static RealmTimeWorkedUser copyOrUpdate(Realm realm, RealmTimeWorkedUserColumnInfo columnInfo,
            RealmTimeWorkedUser object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        // Frozen objects skip these checks and fall through to the copy path like unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().f() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().f();
                // Managed objects owned by a Realm on another thread are rejected before any write
                // is made.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Already managed by this Realm
                if (otherRealm.R().equals(realm.R())) {
                    return object;
                }
            }
        }
        // Fetched here, but used only when an existing row is found in the update branch.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmTimeWorkedUser) cachedRealmObject;
        }

        com_brivinia_runrunit_model_realm_RealmTimeWorkedUserRealmProxy realmObject = null;
        boolean canUpdate;
        if (update) {
            Table table = realm.N0(RealmTimeWorkedUser.class);
            // findFirstString returns -1 when no row holds this uuid, and that sends the object
            // down the copy path.
            long objKey = table.findFirstString(columnInfo.uuidColumnIndex, object.realmGet$uuid());
            if (objKey == -1L) {
                canUpdate = false;
            } else {
                try {
                    // Pointing the context at the found row makes the proxy built next bind to
                    // that existing row instead of a new one.
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new com_brivinia_runrunit_model_realm_RealmTimeWorkedUserRealmProxy();
                    // Cached before update runs, so nested references back to object resolve to
                    // this proxy.
                    cache.put(object, realmObject);
                } finally {
                    // Paired with the set(...) call above; the finally runs it even if the proxy
                    // constructor throws.
                    objectContext.a();
                }
                // update is true in this branch, so canUpdate is true.
                canUpdate = update;
            }
        } else {
            canUpdate = update;
        }

        // Example: with update true and a stored row with uuid "u1", an object with uuid "u1" goes
        // to update; an object with uuid "u2" goes to copy, which still passes update true on to
        // nested objects.
        return canUpdate ? update(realm, columnInfo, realmObject, object, cache, flags)
                : copy(realm, columnInfo, object, update, cache, flags);
    }

    public static RealmTimeWorkedUserColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RealmTimeWorkedUserColumnInfo(schemaInfo);
    }

    /**
     * Builds an unmanaged RealmTimeWorkedUser from realmObject. currentDepth counts the link hops
     * from the top-level call, and nothing deeper than maxDepth is copied. cache maps each source
     * to its copy and the shallowest depth it was filled at, so shared objects come out as a
     * single unmanaged instance.
     */
    public static RealmTimeWorkedUser createDetachedCopy(RealmTimeWorkedUser realmObject, int currentDepth,
            int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past the depth limit, or for a null link, the result is null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmTimeWorkedUser unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RealmTimeWorkedUser();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object
            if (currentDepth >= cachedObject.minDepth) {
                // A copy filled at this depth or shallower already holds at least as many levels,
                // so it is returned as is.
                return (RealmTimeWorkedUser) cachedObject.object;
            }
            // Example: an object first reached at depth 2 and now at depth 1 is filled again on
            // the same instance with one more level, and its minDepth drops to 1.
            unmanagedObject = (RealmTimeWorkedUser) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        unmanagedObject.realmSet$uuid(realmObject.realmGet$uuid());

        // At the last allowed level the lists become null, not empty, which leaves a depth cut-off
        // distinguishable from an empty list.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$capacity(null);
        } else {
            RealmList<RealmCapacity> managedCapacityList = realmObject.realmGet$capacity();
            RealmList<RealmCapacity> unmanagedCapacityList = new RealmList<RealmCapacity>();
            unmanagedObject.realmSet$capacity(unmanagedCapacityList);
            // Each list element is copied one level deeper and shares the cache with its siblings.
            int nextDepth = currentDepth + 1;
            int size = managedCapacityList.size();
            for (int i = 0; i < size; i++) {
                unmanagedCapacityList.add(com_brivinia_runrunit_model_realm_RealmCapacityRealmProxy
                        .createDetachedCopy(managedCapacityList.get(i), nextDepth, maxDepth, cache));
            }
        }

        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$result(null);
        } else {
            RealmList<RealmResultUser> managedResultList = realmObject.realmGet$result();
            RealmList<RealmResultUser> unmanagedResultList = new RealmList<RealmResultUser>();
            unmanagedObject.realmSet$result(unmanagedResultList);
            int nextDepth = currentDepth + 1;
            int size = managedResultList.size();
            for (int i = 0; i < size; i++) {
                unmanagedResultList.add(com_brivinia_runrunit_model_realm_RealmResultUserRealmProxy
                        .createDetachedCopy(managedResultList.get(i), nextDepth, maxDepth, cache));
            }
        }

        // meta is always passed on with currentDepth + 1, whether or not the lists were cut off.
        unmanagedObject.realmSet$meta(com_brivinia_runrunit_model_realm_RealmMetaRealmProxy
                .createDetachedCopy(realmObject.realmGet$meta(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    /**
     * The property names here must match the names resolved in RealmTimeWorkedUserColumnInfo and
     * the strings checked against getExcludeFields$realm() in the setters; the 4 matches the four
     * properties added below.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RealmTimeWorkedUser", false, 4, 0);
        builder.b("", "uuid", RealmFieldType.STRING, true, false, true);
        builder.addPersistedLinkProperty("", "capacity", RealmFieldType.LIST, "RealmCapacity");
        builder.addPersistedLinkProperty("", "result", RealmFieldType.LIST, "RealmResultUser");
        builder.addPersistedLinkProperty("", "meta", RealmFieldType.OBJECT, "RealmMeta");

        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * The set(...) and a() calls bracket the constructor so the new proxy picks up its realm, row
     * and column info from the object context.
     */
    public static com_brivinia_runrunit_model_realm_RealmTimeWorkedUserRealmProxy newProxyInstance(BaseRealm realm,
            Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The column info is looked up from realm's schema, so callers supply only the realm and
        // the row.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RealmTimeWorkedUser.class), false, Collections.<String>emptyList());
        com_brivinia_runrunit_model_realm_RealmTimeWorkedUserRealmProxy obj = new com_brivinia_runrunit_model_realm_RealmTimeWorkedUserRealmProxy();
        objectContext.a();
        return obj;
    }

    /**
     * Overwrites every field of the existing row behind realmObject with newObject's values, and
     * returns realmObject. All values are gathered into one builder and written by
     * updateExistingTopLevelObject. Unlike copy, nested objects are always passed on with update
     * true, and a null list is written as an empty one.
     */
    public static RealmTimeWorkedUser update(Realm realm, RealmTimeWorkedUserColumnInfo columnInfo,
            RealmTimeWorkedUser realmObject, RealmTimeWorkedUser newObject, Map<RealmModel, RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        Table table = realm.N0(RealmTimeWorkedUser.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The uuid is written again, with the value that copyOrUpdate used to find this row.
        builder.w(columnInfo.uuidColumnIndex, newObject.realmGet$uuid());

        RealmList<RealmCapacity> capacityList = newObject.realmGet$capacity();
        if (capacityList != null) {
            RealmList<RealmCapacity> capacityManagedCopy = new RealmList<RealmCapacity>();
            for (int i = 0; i < capacityList.size(); i++) {
                RealmCapacity capacityItem = capacityList.get(i);
                RealmCapacity cachedCapacity = (RealmCapacity) cache.get(capacityItem);
                if (cachedCapacity != null) {
                    capacityManagedCopy.add(cachedCapacity);
                } else {
                    capacityManagedCopy.add(com_brivinia_runrunit_model_realm_RealmCapacityRealmProxy.copyOrUpdate(
                            realm,
                            (com_brivinia_runrunit_model_realm_RealmCapacityRealmProxy.RealmCapacityColumnInfo) realm
                                    .getSchema().getColumnInfo(RealmCapacity.class),
                            capacityItem, true, cache, flags));
                }
            }
            // The whole list is written in one step, so the row's old links are replaced, not
            // merged.
            builder.addObjectList(columnInfo.capacityColumnIndex, capacityManagedCopy);
        } else {
            // A null source list clears all of the row's capacity links.
            builder.addObjectList(columnInfo.capacityColumnIndex, new RealmList<RealmCapacity>());
        }

        RealmList<RealmResultUser> resultList = newObject.realmGet$result();
        if (resultList != null) {
            RealmList<RealmResultUser> resultManagedCopy = new RealmList<RealmResultUser>();
            for (int i = 0; i < resultList.size(); i++) {
                RealmResultUser resultItem = resultList.get(i);
                RealmResultUser cachedResult = (RealmResultUser) cache.get(resultItem);
                if (cachedResult != null) {
                    resultManagedCopy.add(cachedResult);
                } else {
                    resultManagedCopy.add(com_brivinia_runrunit_model_realm_RealmResultUserRealmProxy.copyOrUpdate(
                            realm,
                            (com_brivinia_runrunit_model_realm_RealmResultUserRealmProxy.RealmResultUserColumnInfo) realm
                                    .getSchema().getColumnInfo(RealmResultUser.class),
                            resultItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.resultColumnIndex, resultManagedCopy);
        } else {
            builder.addObjectList(columnInfo.resultColumnIndex, new RealmList<RealmResultUser>());
        }

        RealmMeta metaObj = newObject.realmGet$meta();
        if (metaObj == null) {
            // A null meta clears the stored link instead of leaving the old one in place.
            builder.addNull(columnInfo.metaColumnIndex);
        } else {
            RealmMeta cachedMeta = (RealmMeta) cache.get(metaObj);
            if (cachedMeta != null) {
                builder.addObject(columnInfo.metaColumnIndex, cachedMeta);
            } else {
                builder.addObject(columnInfo.metaColumnIndex,
                        com_brivinia_runrunit_model_realm_RealmMetaRealmProxy.copyOrUpdate(realm,
                                (com_brivinia_runrunit_model_realm_RealmMetaRealmProxy.RealmMetaColumnInfo) realm
                                        .getSchema().getColumnInfo(RealmMeta.class),
                                metaObj, true, cache, flags));
            }
        }

        // None of the values gathered above reach the row until this call.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early when a binding already exists, so a second call keeps the first realm and
        // row.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Every value here is read from the shared object context, which newProxyInstance and
        // copyOrUpdate fill through set(...) right before constructing a proxy. The cast assumes
        // that context holds column info for this class.
        this.columnInfo = (RealmTimeWorkedUserColumnInfo) objectContext.getColumnInfo();
        this.proxyState = new ProxyState<>(this);
        proxyState.setRealm$realm(objectContext.getRealm());
        proxyState.setRow$realm(objectContext.getRow());
        proxyState.setAcceptDefaultValue$realm(objectContext.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(objectContext.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$uuid() {
        proxyState.f().p();
        return proxyState.g().D(columnInfo.uuidColumnIndex);
    }

    @Override
    public void realmSet$uuid(String value) {
        // The primary key can only be set while the object is being constructed
        if (proxyState.i()) {
            return;
        }

        // Outside the construction branch this always throws, even when value equals the stored
        // uuid.
        proxyState.f().p();
        throw new RealmException("Primary key field 'uuid' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<RealmCapacity> realmGet$capacity() {
        // The OsList is wrapped only on the first call; later calls return the same RealmList, so
        // a caller that keeps it sees later changes to the column.
        proxyState.f().p();
        // use the cached value if available
        if (capacityListCache != null) {
            return capacityListCache;
        } else {
            OsList osList = proxyState.g().getModelList(columnInfo.capacityColumnIndex);
            capacityListCache = new RealmList<RealmCapacity>(RealmCapacity.class, osList, proxyState.f());
            return capacityListCache;
        }
    }

    @Override
    public void realmSet$capacity(RealmList<RealmCapacity> value) {
        // This branch copies unmanaged items first; the other branch writes value exactly as
        // given.
        if (proxyState.i()) {
            // Returns without writing when d() is false or "capacity" is listed in getExcludeFields$realm().
            if (!proxyState.d() || proxyState.getExcludeFields$realm().contains("capacity")) {
                return;
            }
            // Unmanaged items are copied into this Realm through copyToRealmOrUpdate before linking, while null and
            // already managed items are kept as given. The caller's list object is left
            // unmodified; a new list replaces it locally.
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.f();
                RealmList<RealmCapacity> original = value;
                value = new RealmList<RealmCapacity>();
                for (RealmCapacity item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        RealmCapacity copy = realm.copyToRealmOrUpdate(item);
                        value.add(copy);
                    }
                }
            }
        }

        proxyState.f().p();
        OsList osList = proxyState.g().getModelList(columnInfo.capacityColumnIndex);
        // Lists of equal length are updated element by element
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmCapacity item = value.get(i);
                proxyState.c(item);
                osList.setRow(i, ((RealmObjectProxy) item).realmGet$proxyState().g().M());
            }
        } else {
            osList.removeAll();
            // A null value leaves the list empty.
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmCapacity item = value.get(i);
                proxyState.c(item);
                osList.addRow(((RealmObjectProxy) item).realmGet$proxyState().g().M());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public RealmMeta realmGet$meta() {
        proxyState.f().p();
        // A null link is reported as null instead of a proxy.
        if (proxyState.g().isNullLink(columnInfo.metaColumnIndex)) {
            return null;
        }
        // A new RealmMeta proxy is built for the linked row on every call; nothing is cached here.
        return proxyState.f().get(RealmMeta.class, proxyState.g().getLink(columnInfo.metaColumnIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$meta(RealmMeta value) {
        // The cast to Realm happens before the branch, so it applies on both paths.
        Realm realm = (Realm) proxyState.f();
        if (proxyState.i()) {
            if (!proxyState.d() || proxyState.getExcludeFields$realm().contains("meta")) {
                return;
            }
            // An unmanaged meta is copied in through copyToRealmOrUpdate first, so only managed
            // objects are ever linked.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }

            final Row row = proxyState.g();
            if (value == null) {
                row.nullifyLink(columnInfo.metaColumnIndex);
            } else {
                proxyState.c(value);
                // The link is set on the row's table by this row's key, with an extra true
                // argument that the plain setLink in the else branch does not pass.
                row.h().setLink(columnInfo.metaColumnIndex, row.M(), ((RealmObjectProxy) value).realmGet$proxyState().g().M(), true);
            }
        } else {
            // In this branch value is linked as given, with no copy step.
            proxyState.f().p();
            if (value == null) {
                proxyState.g().nullifyLink(columnInfo.metaColumnIndex);
            } else {
                proxyState.c(value);
                proxyState.g().setLink(columnInfo.metaColumnIndex, ((RealmObjectProxy) value).realmGet$proxyState().g().M());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<RealmResultUser> realmGet$result() {
        proxyState.f().p();
        // use the cached value if available
        if (resultListCache != null) {
            return resultListCache;
        } else {
            OsList osList = proxyState.g().getModelList(columnInfo.resultColumnIndex);
            resultListCache = new RealmList<RealmResultUser>(RealmResultUser.class, osList, proxyState.f());
            return resultListCache;
        }
    }

    @Override
    public void realmSet$result(RealmList<RealmResultUser> value) {
        if (proxyState.i()) {
            // Same skip conditions as realmSet$capacity, keyed on the property name "result".
            if (!proxyState.d() || proxyState.getExcludeFields$realm().contains("result")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.f();
                RealmList<RealmResultUser> original = value;
                value = new RealmList<RealmResultUser>();
                for (RealmResultUser item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        RealmResultUser copy = realm.copyToRealmOrUpdate(item);
                        value.add(copy);
                    }
                }
            }
        }

        proxyState.f().p();
        OsList osList = proxyState.g().getModelList(columnInfo.resultColumnIndex);
        // Lists of equal length are updated element by element
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmResultUser item = value.get(i);
                proxyState.c(item);
                osList.setRow(i, ((RealmObjectProxy) item).realmGet$proxyState().g().M());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmResultUser item = value.get(i);
                proxyState.c(item);
                osList.addRow(((RealmObjectProxy) item).realmGet$proxyState().g().M());
            }
        }
    }

    /**
     * Holds the four column indexes of the "RealmTimeWorkedUser" table, resolved by property name
     * from the schema; super(4) matches the four fields.
     */
    public static final class RealmTimeWorkedUserColumnInfo extends ColumnInfo {
        public long uuidColumnIndex;
        public long capacityColumnIndex;
        public long resultColumnIndex;
        public long metaColumnIndex;

        public RealmTimeWorkedUserColumnInfo(OsSchemaInfo schemaInfo) {
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmTimeWorkedUser");
            this.uuidColumnIndex = a("uuid", "uuid", objectSchemaInfo);
            this.capacityColumnIndex = a("capacity", "capacity", objectSchemaInfo);
            this.resultColumnIndex = a("result", "result", objectSchemaInfo);
            this.metaColumnIndex = a("meta", "meta", objectSchemaInfo);
        }

        /**
         * Both arguments must be RealmTimeWorkedUserColumnInfo, or the casts throw
         * ClassCastException; all four indexes are copied from src to dst.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RealmTimeWorkedUserColumnInfo src = (RealmTimeWorkedUserColumnInfo) rawSrc;
            final RealmTimeWorkedUserColumnInfo dst = (RealmTimeWorkedUserColumnInfo) rawDst;
            dst.uuidColumnIndex = src.uuidColumnIndex;
            dst.capacityColumnIndex = src.capacityColumnIndex;
            dst.resultColumnIndex = src.resultColumnIndex;
            dst.metaColumnIndex = src.metaColumnIndex;
        }
    }

    /**
     * Example output: RealmTimeWorkedUser =
     * proxy[{uuid:u1},{capacity:RealmList<RealmCapacity>[2]},{result:RealmList<RealmResultUser>[0]},{meta:null}].
     * Lists appear only as sizes and meta only as its type name or null.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checked first so that none of the getters below runs on an invalid object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmTimeWorkedUser = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("uuid:");
        stringBuilder.append(realmGet$uuid());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{capacity:");
        stringBuilder.append("RealmList<RealmCapacity>[").append(realmGet$capacity().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{result:");
        stringBuilder.append("RealmList<RealmResultUser>[").append(realmGet$result().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{meta:");
        stringBuilder.append(realmGet$meta() != null ? "RealmMeta" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the realm path, the table name and the row key, the same identity fields that
     * equals compares, so objects that are equal hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.f().R();
        String tableName = proxyState.g().h().r();
        long rowIndex = proxyState.g().M();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row key into an int: for a key of 4294967301 (2^32 + 5) the high half
        // is 1, and 4294967301 ^ 1 narrows to 4.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only this exact proxy class can match, so a plain unmanaged RealmTimeWorkedUser is never
        // equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;
        com_brivinia_runrunit_model_realm_RealmTimeWorkedUserRealmProxy aRealmTimeWorkedUser = (com_brivinia_runrunit_model_realm_RealmTimeWorkedUserRealmProxy)o;

        BaseRealm otherRealm = aRealmTimeWorkedUser.proxyState.f();
        BaseRealm realm = this.proxyState.f();
        String path1 = realm.R();
        String path2 = otherRealm.R();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // Beyond the path, equality also needs the same isFrozen() value and the same version ID, so one
        // row read at two different versions is not equal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.g().h().r();
        String otherTableName = aRealmTimeWorkedUser.proxyState.g().h().r();
        // Rows from different tables are told apart by table name before the row keys are
        // compared.
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Equality ends with the row key, after the realm path, frozen state, version and table
        // have all matched.
        if (proxyState.g().M() != aRealmTimeWorkedUser.proxyState.g().M()) return false;

        return true;
    }
}
