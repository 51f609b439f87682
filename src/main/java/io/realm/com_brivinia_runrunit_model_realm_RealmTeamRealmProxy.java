/*
 * Maps a RealmTeam onto one row of the RealmTeam table. The static methods copy a team into a
 * Realm, overwrite an existing row found by its uuid, or build a detached plain RealmTeam. The
 * instance getters and setters read and write that row through proxyState and the column indexes
 * in RealmTeamColumnInfo. copyOrUpdate chooses between update and copy, and both recurse into the
 * RealmUser and RealmTeamLoad proxies with one shared map, so an object already in the map is
 * reused rather than copied again. A new proxy takes its state from the thread-local
 * RealmObjectContext, which must be filled with set before the constructor runs and cleared with
 * a() afterwards.
 */
package io.realm;

import com.brivinia.runrunit.model.realm.RealmTeam;
import com.brivinia.runrunit.model.realm.RealmTeamLoad;
import com.brivinia.runrunit.model.realm.RealmUser;

import app.realm.proxy.TeamRealmAccessors;

import io.realm.exceptions.RealmException;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.ImportFlag;
import io.realm.ProxyState;
import io.realm.Realm;

/**
 * Proxy for RealmTeam whose columns come from RealmTeamColumnInfo. The ten fields here must stay
 * in step with createExpectedObjectSchemaInfo (count 10), the RealmTeamColumnInfo constructor
 * (super(10)) and its copy method.
 */
public class com_brivinia_runrunit_model_realm_RealmTeamRealmProxy extends RealmTeam
        implements RealmObjectProxy, TeamRealmAccessors {
    /**
     * Built once when the class is initialised, so getExpectedObjectSchemaInfo always returns this
     * same instance.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Holds the column indexes that every getter and setter uses. realm$injectObjectContext
     * assigns it from the thread-local context.
     */
    public com_brivinia_runrunit_model_realm_RealmTeamRealmProxy.RealmTeamColumnInfo columnInfo;
    /**
     * Caches the list wrapper that realmGet$users creates on its first call. Later calls return
     * this same object.
     */
    public RealmList<RealmUser> usersList;
    /**
     * Set once by realm$injectObjectContext. Every accessor, equals and hashCode dereference it,
     * so it must be assigned before any of them run.
     */
    public ProxyState<RealmTeam> proxyState;

    /**
     * Can only be reached after the thread-local context has been filled by set. Without that,
     * proxyState would still be null on the next line.
     */
    public com_brivinia_runrunit_model_realm_RealmTeamRealmProxy() {
        // proxyState must already be non-null here, because this line dereferences it.
        // realm$injectObjectContext is the shown code that assigns it.
        this.proxyState.setConstructionFinished();
    }

    /**
     * Creates a new row for an object that has no row yet. Every scalar column goes into one
     * OsObjectBuilder, and the row is created in a single createNewObject call. The links are
     * filled afterwards through the new proxy's own setters.
     */
    public static RealmTeam copy(Realm realm,
                                 com_brivinia_runrunit_model_realm_RealmTeamRealmProxy.RealmTeamColumnInfo realmTeamColumnInfo,
                                 RealmTeam realmTeam,
                                 boolean update,
                                 Map<RealmModel, RealmObjectProxy> map,
                                 Set<ImportFlag> set) {
        // If this source object was already copied earlier in the same operation, its proxy is
        // returned, so a shared object produces only one row.
        RealmObjectProxy realmObjectProxy = map.get(realmTeam);
        if (realmObjectProxy != null) {
            return (RealmTeam) realmObjectProxy;
        }
        Table table = realm.N0(RealmTeam.class);
        // The column order below does not matter to the builder; each value is keyed by its index
        // from realmTeamColumnInfo.
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, set);
        osObjectBuilder.w(realmTeamColumnInfo.uuidIndex, realmTeam.realmGet$uuid());
        osObjectBuilder.addInteger(realmTeamColumnInfo.idIndex, realmTeam.realmGet$id());
        osObjectBuilder.w(realmTeamColumnInfo.nameIndex, realmTeam.realmGet$name());
        osObjectBuilder.w(realmTeamColumnInfo.leaderIdIndex, realmTeam.realmGet$leader_id());
        osObjectBuilder.w(realmTeamColumnInfo.leaderNameIndex, realmTeam.realmGet$leader_name());
        osObjectBuilder.w(realmTeamColumnInfo.costCenterIndex, realmTeam.realmGet$cost_center());
        osObjectBuilder.w(realmTeamColumnInfo.masterUserIdIndex, realmTeam.realmGet$master_user_id());
        osObjectBuilder.w(realmTeamColumnInfo.masterUserNameIndex,
                realmTeam.realmGet$master_user_name());
        // The row exists from this point on. The users and load links are set after it, because
        // linking needs this row's key.
        com_brivinia_runrunit_model_realm_RealmTeamRealmProxy newProxyInstance = com_brivinia_runrunit_model_realm_RealmTeamRealmProxy.newProxyInstance(realm, osObjectBuilder.createNewObject());
        // Registered before recursing into users and load, so a child that links back to this team
        // finds the new proxy in the map instead of copying the team again.
        map.put(realmTeam, newProxyInstance);
        RealmList<RealmUser> users = realmTeam.realmGet$users();
        if (users != null) {
            RealmList<RealmUser> proxyUsers = newProxyInstance.realmGet$users();
            // Clears the new row's list before the source's users are appended in their original
            // order.
            proxyUsers.clear();
            for (int i = 0; i < users.size(); i++) {
                RealmUser realmUser = users.get(i);
                // Example: with three users where the second was copied earlier in this operation,
                // the first and third go through copyOrUpdate and the second is added straight
                // from the map.
                RealmUser cachedUser = (RealmUser) map.get(realmUser);
                if (cachedUser != null) {
                    proxyUsers.add(cachedUser);
                } else {
                    proxyUsers.add(com_brivinia_runrunit_model_realm_RealmUserRealmProxy.copyOrUpdate(realm,
                            (com_brivinia_runrunit_model_realm_RealmUserRealmProxy.RealmUserColumnInfo) realm.getSchema().getColumnInfo(RealmUser.class),
                            realmUser, update, map, set));
                }
            }
        }
        // A null load is written as a null link. Otherwise the cached proxy is used if there is
        // one, else the load is copied or updated with the same flag and map.
        RealmTeamLoad load = realmTeam.realmGet$load();
        if (load == null) {
            newProxyInstance.realmSet$load(null);
        } else {
            RealmTeamLoad realmTeamLoad = (RealmTeamLoad) map.get(load);
            if (realmTeamLoad != null) {
                newProxyInstance.realmSet$load(realmTeamLoad);
            } else {
                newProxyInstance.realmSet$load(com_brivinia_runrunit_model_realm_RealmTeamLoadRealmProxy.copyOrUpdate(realm,
                        (com_brivinia_runrunit_model_realm_RealmTeamLoadRealmProxy.RealmTeamLoadColumnInfo) realm.getSchema().getColumnInfo(RealmTeamLoad.class),
                        load, update, map, set));
            }
        }
        return newProxyInstance;
    }

    /**
     * Returns a proxy bound to this Realm for the given team. When update is true and a row with
     * the same uuid exists, that row is overwritten through update. Otherwise a new row is made
     * through copy. The map carries the proxies already produced in the current operation.
     */
    public static RealmTeam copyOrUpdate(Realm realm,
                                         com_brivinia_runrunit_model_realm_RealmTeamRealmProxy.RealmTeamColumnInfo realmTeamColumnInfo,
                                         RealmTeam realmTeam,
                                         boolean update,
                                         Map<RealmModel, RealmObjectProxy> map,
                                         Set<ImportFlag> set) {
        // A non-frozen proxy already held by a Realm with the same R() path is returned unchanged.
        // Proxies whose Realm has a different threadId field are rejected with an exception.
        if ((realmTeam instanceof RealmObjectProxy)
                && !RealmObject.isFrozen(realmTeam)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) realmTeam;
            if (realmObjectProxy.realmGet$proxyState().f() != null) {
                io.realm.BaseRealm objectRealm = realmObjectProxy.realmGet$proxyState().f();
                if (objectRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (objectRealm.R().equals(realm.R())) {
                    return realmTeam;
                }
            }
        }
        // Read before the map check so it is available to the update branch below.
        io.realm.BaseRealm.RealmObjectContext objectContext = io.realm.BaseRealm.objectContext.get();
        RealmObjectProxy cachedObject = map.get(realmTeam);
        if (cachedObject != null) {
            return (RealmTeam) cachedObject;
        }
        com_brivinia_runrunit_model_realm_RealmTeamRealmProxy realmTeamRealmProxy = null;
        // canUpdate starts as the caller's flag and is cleared when no row matches the uuid. That
        // sends the call to copy instead of update.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.N0(RealmTeam.class);
            // uuid is the lookup key. Two teams with the same uuid resolve to the same row.
            long rowIndex = table.findFirstString(realmTeamColumnInfo.uuidIndex, realmTeam.realmGet$uuid());
            // -1 means no row with this primary key exists yet
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                // The set call must always be paired with a(), even if the constructor throws. The
                // finally block guarantees that, and realm$injectObjectContext() reads the same thread-local context.
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realmTeamColumnInfo, false, Collections.emptyList());
                    realmTeamRealmProxy = new com_brivinia_runrunit_model_realm_RealmTeamRealmProxy();
                    // Put into the map while the context is still set, so recursive calls for
                    // users or load that reach this team get the existing proxy.
                    map.put(realmTeam, realmTeamRealmProxy);
                } finally {
                    objectContext.a();
                }
            }
        }
        if (canUpdate) {
            // realmTeamRealmProxy is non-null here, because canUpdate can only stay true through
            // the branch that constructs it.
            return update(realm, realmTeamColumnInfo, realmTeamRealmProxy, realmTeam, map, set);
        }
        // The original update flag is passed on, so nested users and load may still be updated
        // even though this team's row is new.
        return copy(realm, realmTeamColumnInfo, realmTeam, update, map, set);
    }

    /**
     * Reads the column indexes for RealmTeam from the given schema. See RealmTeamColumnInfo.
     */
    public static com_brivinia_runrunit_model_realm_RealmTeamRealmProxy.RealmTeamColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new com_brivinia_runrunit_model_realm_RealmTeamRealmProxy.RealmTeamColumnInfo(osSchemaInfo);
    }

    /**
     * Builds an unmanaged RealmTeam copy of a managed team down to maxDepth link levels. The map
     * makes each source object map to one copy, and records the shallowest depth at which that
     * copy was filled.
     */
    public static RealmTeam createDetachedCopy(RealmTeam realmTeam,
                                               int currentDepth,
                                               int maxDepth,
                                               Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> map) {
        RealmTeam detachedTeam;
        // Depth past the limit or a null team both yield null, which the caller stores as the link
        // value.
        if (currentDepth > maxDepth || realmTeam == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cacheData = map.get(realmTeam);
        if (cacheData == null) {
            detachedTeam = new RealmTeam();
            map.put(realmTeam, new RealmObjectProxy.CacheData<>(currentDepth, detachedTeam));
        } else if (currentDepth >= cacheData.minDepth) {
            return (RealmTeam) cacheData.object;
        } else {
            // Reached at a shallower depth than before, so minDepth is lowered and the same copy
            // is refilled. Its links then get copied to the greater remaining depth.
            RealmTeam cachedTeam = (RealmTeam) cacheData.object;
            cacheData.minDepth = currentDepth;
            detachedTeam = cachedTeam;
        }
        detachedTeam.realmSet$uuid(realmTeam.realmGet$uuid());
        detachedTeam.realmSet$id(realmTeam.realmGet$id());
        detachedTeam.realmSet$name(realmTeam.realmGet$name());
        detachedTeam.realmSet$leader_id(realmTeam.realmGet$leader_id());
        detachedTeam.realmSet$leader_name(realmTeam.realmGet$leader_name());
        detachedTeam.realmSet$cost_center(realmTeam.realmGet$cost_center());
        detachedTeam.realmSet$master_user_id(realmTeam.realmGet$master_user_id());
        detachedTeam.realmSet$master_user_name(realmTeam.realmGet$master_user_name());
        // At the last allowed level the users list is set to null rather than to an empty list.
        // Example: with maxDepth 0 the top team has scalar fields and null users.
        if (currentDepth == maxDepth) {
            detachedTeam.realmSet$users(null);
        } else {
            RealmList<RealmUser> users = realmTeam.realmGet$users();
            RealmList<RealmUser> realmList = new RealmList<>();
            detachedTeam.realmSet$users(realmList);
            // Each user is copied one level deeper, using the same map and maxDepth.
            int nextDepth = currentDepth + 1;
            int size = users.size();
            for (int i = 0; i < size; i++) {
                realmList.add(com_brivinia_runrunit_model_realm_RealmUserRealmProxy.createDetachedCopy(users.get(i), nextDepth, maxDepth, map));
            }
        }
        // Load is always requested at currentDepth + 1. The RealmTeamLoad proxy applies its own
        // depth check to that value.
        detachedTeam.realmSet$load(com_brivinia_runrunit_model_realm_RealmTeamLoadRealmProxy.createDetachedCopy(realmTeam.realmGet$load(), currentDepth + 1, maxDepth, map));
        return detachedTeam;
    }

    /**
     * Describes the RealmTeam class that this proxy expects: eight scalar properties plus two link
     * properties, matching the 10 passed to the builder.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RealmTeam", false, 10, 0);
        RealmFieldType realmFieldType = RealmFieldType.STRING;
        // uuid is the only property whose first flag is true. It is also the column that
        // copyOrUpdate searches by and that realmSet$uuid refuses to change.
        builder.b("", "uuid", realmFieldType, true, false, true);
        builder.b("", "id", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "name", realmFieldType, false, false, false);
        builder.b("", "leader_id", realmFieldType, false, false, false);
        builder.b("", "leader_name", realmFieldType, false, false, false);
        builder.b("", "cost_center", realmFieldType, false, false, false);
        builder.b("", "master_user_id", realmFieldType, false, false, false);
        builder.b("", "master_user_name", realmFieldType, false, false, false);
        // users is a list of links to RealmUser rows, and load is a single link to a RealmTeamLoad
        // row.
        builder.addPersistedLinkProperty("", "users", RealmFieldType.LIST, "RealmUser");
        builder.addPersistedLinkProperty("", "load", RealmFieldType.OBJECT, "RealmTeamLoad");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * set prepares the thread-local context before the constructor runs, and a() is called right
     * after. This version has no try/finally, unlike copyOrUpdate.
     */
    public static com_brivinia_runrunit_model_realm_RealmTeamRealmProxy newProxyInstance(io.realm.BaseRealm baseRealm, io.realm.internal.Row row) {
        // The constructor on the next lines depends on this context being filled, so set must come
        // first.
        io.realm.BaseRealm.RealmObjectContext objectContext = io.realm.BaseRealm.objectContext.get();
        objectContext.set(
                baseRealm,
                row,
                baseRealm.getSchema().getColumnInfo(RealmTeam.class),
                false,
                Collections.emptyList()
        );
        com_brivinia_runrunit_model_realm_RealmTeamRealmProxy realmTeamRealmProxy = new com_brivinia_runrunit_model_realm_RealmTeamRealmProxy();
        objectContext.a();
        return realmTeamRealmProxy;
    }

    /**
     * Overwrites every column of the row behind existingTeam with the values from realmTeam, then
     * returns existingTeam. Nested users and load are always copied with update set to true,
     * whatever the caller's flag was.
     */
    public static RealmTeam update(Realm realm,
                                   com_brivinia_runrunit_model_realm_RealmTeamRealmProxy.RealmTeamColumnInfo realmTeamColumnInfo,
                                   RealmTeam existingTeam,
                                   RealmTeam realmTeam,
                                   Map<RealmModel, RealmObjectProxy> map,
                                   Set<ImportFlag> set) {
        Table table = realm.N0(RealmTeam.class);
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, set);
        osObjectBuilder.w(realmTeamColumnInfo.uuidIndex, realmTeam.realmGet$uuid());
        osObjectBuilder.addInteger(realmTeamColumnInfo.idIndex, realmTeam.realmGet$id());
        osObjectBuilder.w(realmTeamColumnInfo.nameIndex, realmTeam.realmGet$name());
        osObjectBuilder.w(realmTeamColumnInfo.leaderIdIndex, realmTeam.realmGet$leader_id());
        osObjectBuilder.w(realmTeamColumnInfo.leaderNameIndex, realmTeam.realmGet$leader_name());
        osObjectBuilder.w(realmTeamColumnInfo.costCenterIndex, realmTeam.realmGet$cost_center());
        osObjectBuilder.w(realmTeamColumnInfo.masterUserIdIndex,
                realmTeam.realmGet$master_user_id());
        osObjectBuilder.w(realmTeamColumnInfo.masterUserNameIndex, realmTeam.realmGet$master_user_name());
        // The users list is rebuilt in full and written as one object list. A null source list
        // writes an empty list, which removes all existing user links on this row.
        RealmList<RealmUser> users = realmTeam.realmGet$users();
        if (users != null) {
            RealmList<RealmUser> realmList = new RealmList<>();
            for (int i = 0; i < users.size(); i++) {
                RealmUser realmUser = users.get(i);
                RealmUser cachedUser = (RealmUser) map.get(realmUser);
                if (cachedUser != null) {
                    realmList.add(cachedUser);
                } else {
                    realmList.add(com_brivinia_runrunit_model_realm_RealmUserRealmProxy.copyOrUpdate(realm,
                            (com_brivinia_runrunit_model_realm_RealmUserRealmProxy.RealmUserColumnInfo) realm.getSchema().getColumnInfo(RealmUser.class),
                            realmUser, true, map, set));
                }
            }
            osObjectBuilder.addObjectList(realmTeamColumnInfo.usersIndex, realmList);
        } else {
            osObjectBuilder.addObjectList(realmTeamColumnInfo.usersIndex, new RealmList());
        }
        RealmTeamLoad load = realmTeam.realmGet$load();
        // A null load writes a null link, so any load previously linked to this row is dropped
        // from it.
        if (load == null) {
            osObjectBuilder.addNull(realmTeamColumnInfo.loadIndex);
        } else {
            RealmTeamLoad realmTeamLoad = (RealmTeamLoad) map.get(load);
            if (realmTeamLoad != null) {
                osObjectBuilder.addObject(realmTeamColumnInfo.loadIndex, realmTeamLoad);
            } else {
                osObjectBuilder.addObject(realmTeamColumnInfo.loadIndex, com_brivinia_runrunit_model_realm_RealmTeamLoadRealmProxy.copyOrUpdate(realm,
                        (com_brivinia_runrunit_model_realm_RealmTeamLoadRealmProxy.RealmTeamLoadColumnInfo) realm.getSchema().getColumnInfo(RealmTeamLoad.class),
                        load, true, map, set));
            }
        }
        // Every column value was collected above and is written to the existing row in this one
        // call.
        osObjectBuilder.updateExistingTopLevelObject();
        return existingTeam;
    }

    @Override
    public void realm$injectObjectContext() {
        // Set up only once. Repeated calls keep the first proxyState and columnInfo, all read from
        // the thread-local context filled by set.
        if (this.proxyState == null) {
            // Reads the RealmObjectContext for the current thread. Its values come from the set
            // call made just before this proxy was constructed.
            io.realm.BaseRealm.RealmObjectContext objectContext = io.realm.BaseRealm.objectContext.get();
            this.columnInfo = (com_brivinia_runrunit_model_realm_RealmTeamRealmProxy.RealmTeamColumnInfo) objectContext.getColumnInfo();
            ProxyState<RealmTeam> proxyState = new ProxyState<>(this);
            this.proxyState = proxyState;
            proxyState.setRealm$realm(objectContext.getRealm());
            this.proxyState.setRow$realm(objectContext.getRow());
            this.proxyState.setAcceptDefaultValue$realm(objectContext.getAcceptDefaultValue());
            this.proxyState.setExcludeFields$realm(objectContext.getExcludeFields());
        }
    }

    /**
     * Compares the realm values behind both proxies and then their rows, so two proxy objects for
     * the same row are equal.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        com_brivinia_runrunit_model_realm_RealmTeamRealmProxy otherProxy = (com_brivinia_runrunit_model_realm_RealmTeamRealmProxy) obj;
        // Two proxies are equal only when the R() path, isFrozen(), version ID, table name and row key
        // all match. Being of the same class is not enough.
        io.realm.BaseRealm thisRealm = this.proxyState.f();
        io.realm.BaseRealm otherRealm = otherProxy.proxyState.f();
        // Two null R() values count as a match; a null on only one side does not.
        String path = thisRealm.R();
        String otherPath = otherRealm.R();
        if (path != null) {
            if (!path.equals(otherPath)) {
                return false;
            }
        } else if (otherPath != null) {
            return false;
        }
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        // Proxies from different versions of the same Realm are unequal even when they point at
        // the same row.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
        String tableName = this.proxyState.g().h().r();
        String otherTableName = otherProxy.proxyState.g().h().r();
        if (tableName != null) {
            if (!tableName.equals(otherTableName)) {
                return false;
            }
        } else if (otherTableName != null) {
            return false;
        }
        // M() yields the row key; the same table and the same key mean the same row.
        return this.proxyState.g().M() == otherProxy.proxyState.g().M();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    /**
     * Combines R(), the table name and the row key in the 17/31 pattern. Example: with both
     * strings null and row key 5, the result is (527*31)*31 + 5 = 506452. Frozen state and version
     * are left out, so proxies that are equal always share a hash.
     */
    public int hashCode() {
        String realmPath = this.proxyState.f().R();
        String tableName = this.proxyState.g().h().r();
        long rowKey = this.proxyState.g().M();
        return ((((527 + (realmPath != null ? realmPath.hashCode() : 0)) * 31) + (tableName != null ? tableName.hashCode() : 0)) * 31) + ((int) (rowKey ^ (rowKey >>> 32)));
    }

    @Override
    public String realmGet$cost_center() {
        // Each getter calls p() on the realm before reading the row. The value read is the column
        // at the index held in columnInfo.
        this.proxyState.f().p();
        return this.proxyState.g().D(this.columnInfo.costCenterIndex);
    }

    @Override
    public long realmGet$id() {
        this.proxyState.f().p();
        return this.proxyState.g().getLong(this.columnInfo.idIndex);
    }

    @Override
    public String realmGet$leader_id() {
        this.proxyState.f().p();
        return this.proxyState.g().D(this.columnInfo.leaderIdIndex);
    }

    @Override
    public String realmGet$leader_name() {
        this.proxyState.f().p();
        return this.proxyState.g().D(this.columnInfo.leaderNameIndex);
    }

    @Override
    public RealmTeamLoad realmGet$load() {
        // Called before the link check, as in the other getters.
        this.proxyState.f().p();
        // A true result from isNullLink on loadIndex means no linked load, and null is returned without a
        // lookup.
        if (this.proxyState.g().isNullLink(this.columnInfo.loadIndex)) {
            return null;
        }
        // getLink yields the linked row's key, and the realm builds a RealmTeamLoad proxy for it.
        // A new proxy object is returned on each call.
        return this.proxyState.f().get(RealmTeamLoad.class, this.proxyState.g().getLink(this.columnInfo.loadIndex), false, Collections.emptyList());
    }

    @Override
    public String realmGet$master_user_id() {
        this.proxyState.f().p();
        return this.proxyState.g().D(this.columnInfo.masterUserIdIndex);
    }

    @Override
    public String realmGet$master_user_name() {
        this.proxyState.f().p();
        return this.proxyState.g().D(this.columnInfo.masterUserNameIndex);
    }

    @Override
    public String realmGet$name() {
        this.proxyState.f().p();
        return this.proxyState.g().D(this.columnInfo.nameIndex);
    }

    @Override
    public RealmList<RealmUser> realmGet$users() {
        // p() runs on every call, including calls that return the cached list.
        this.proxyState.f().p();
        RealmList<RealmUser> realmList = this.usersList;
        if (realmList != null) {
            return realmList;
        }
        // Wraps the row's list of links. Later reads and writes go through this wrapper, which is
        // why it is cached in usersList.
        RealmList<RealmUser> newList = new RealmList<>(RealmUser.class,
                this.proxyState.g().getModelList(this.columnInfo.usersIndex),
                this.proxyState.f()
        );
        this.usersList = newList;
        return newList;
    }

    @Override
    public String realmGet$uuid() {
        this.proxyState.f().p();
        return this.proxyState.g().D(this.columnInfo.uuidIndex);
    }

    /**
     * The setters take one of two paths on proxyState.i(). When it is false, p() runs and the
     * value is written through the Row. When it is true, the value is written only if d() is true,
     * through the table with the row key M() and a trailing true. Otherwise the call does nothing.
     */
    @Override
    public void realmSet$cost_center(String str) {
        if (!this.proxyState.i()) {
            this.proxyState.f().p();
            // A null string clears the column through y(); any other string is written through
            // f().
            if (str == null) {
                this.proxyState.g().y(this.columnInfo.costCenterIndex);
            } else {
                this.proxyState.g().f(this.columnInfo.costCenterIndex, str);
            }
        } else if (this.proxyState.d()) {
            io.realm.internal.Row row = this.proxyState.g();
            if (str == null) {
                // Same null rule on the i() path, using J() for null and K() for a value.
                row.h().J(this.columnInfo.costCenterIndex, row.M(), true);
            } else {
                row.h().K(this.columnInfo.costCenterIndex, row.M(), str, true);
            }
        }
    }

    /**
     * There is no null branch here because id is a primitive long. Otherwise this follows the same
     * two paths as the string setters.
     */
    @Override
    public void realmSet$id(long value) {
        if (!this.proxyState.i()) {
            this.proxyState.f().p();
            this.proxyState.g().setLong(this.columnInfo.idIndex, value);
        } else if (this.proxyState.d()) {
            io.realm.internal.Row row = this.proxyState.g();
            row.h().setLong(this.columnInfo.idIndex, row.M(), value, true);
        }
    }

    @Override
    public void realmSet$leader_id(String str) {
        if (!this.proxyState.i()) {
            this.proxyState.f().p();
            if (str == null) {
                this.proxyState.g().y(this.columnInfo.leaderIdIndex);
            } else {
                this.proxyState.g().f(this.columnInfo.leaderIdIndex, str);
            }
        } else if (this.proxyState.d()) {
            io.realm.internal.Row row = this.proxyState.g();
            if (str == null) {
                row.h().J(this.columnInfo.leaderIdIndex, row.M(), true);
            } else {
                row.h().K(this.columnInfo.leaderIdIndex, row.M(), str, true);
            }
        }
    }

    @Override
    public void realmSet$leader_name(String str) {
        if (!this.proxyState.i()) {
            this.proxyState.f().p();
            if (str == null) {
                this.proxyState.g().y(this.columnInfo.leaderNameIndex);
            } else {
                this.proxyState.g().f(this.columnInfo.leaderNameIndex, str);
            }
        } else if (this.proxyState.d()) {
            io.realm.internal.Row row = this.proxyState.g();
            if (str == null) {
                row.h().J(this.columnInfo.leaderNameIndex, row.M(), true);
            } else {
                row.h().K(this.columnInfo.leaderNameIndex, row.M(), str, true);
            }
        }
    }

    /**
     * Links this team's row to a RealmTeamLoad row, or clears the link when the argument is null.
     */
    @Override
    public void realmSet$load(RealmTeamLoad realmTeamLoad) {
        Realm realm = (Realm) this.proxyState.f();
        if (this.proxyState.i()) {
            // Same rule as for users: the link is skipped when "load" is in getExcludeFields$realm() or d() is false.
            // An unmanaged load is first passed through copyToRealmOrUpdate so that a row key exists to link to.
            if (this.proxyState.d() && !this.proxyState.getExcludeFields$realm().contains("load")) {
                if (realmTeamLoad != null && !RealmObject.isManaged(realmTeamLoad)) {
                    realmTeamLoad = realm.copyToRealmOrUpdate(realmTeamLoad);
                }
                io.realm.internal.Row row = this.proxyState.g();
                if (realmTeamLoad == null) {
                    row.nullifyLink(this.columnInfo.loadIndex);
                } else {
                    // The load is passed to proxyState.c() before its row key is read and linked.
                    this.proxyState.c(realmTeamLoad);
                    row.h().setLink(this.columnInfo.loadIndex, row.M(), ((RealmObjectProxy) realmTeamLoad).realmGet$proxyState().g().M(), true);
                }
            }
            return;
        }
        // Past this point i() is false. The argument must already be a RealmObjectProxy, because
        // the cast below reads its row key.
        this.proxyState.f().p();
        if (realmTeamLoad == null) {
            this.proxyState.g().nullifyLink(this.columnInfo.loadIndex);
        } else {
            this.proxyState.c(realmTeamLoad);
            this.proxyState.g().setLink(this.columnInfo.loadIndex, ((RealmObjectProxy) realmTeamLoad).realmGet$proxyState().g().M());
        }
    }

    @Override
    public void realmSet$master_user_id(String str) {
        if (!this.proxyState.i()) {
            this.proxyState.f().p();
            if (str == null) {
                this.proxyState.g().y(this.columnInfo.masterUserIdIndex);
            } else {
                this.proxyState.g().f(this.columnInfo.masterUserIdIndex, str);
            }
        } else if (this.proxyState.d()) {
            io.realm.internal.Row row = this.proxyState.g();
            if (str == null) {
                row.h().J(this.columnInfo.masterUserIdIndex, row.M(), true);
            } else {
                row.h().K(this.columnInfo.masterUserIdIndex, row.M(), str, true);
            }
        }
    }

    @Override
    public void realmSet$master_user_name(String str) {
        if (!this.proxyState.i()) {
            this.proxyState.f().p();
            if (str == null) {
                this.proxyState.g().y(this.columnInfo.masterUserNameIndex);
            } else {
                this.proxyState.g().f(this.columnInfo.masterUserNameIndex, str);
            }
        } else if (this.proxyState.d()) {
            io.realm.internal.Row row = this.proxyState.g();
            if (str == null) {
                row.h().J(this.columnInfo.masterUserNameIndex, row.M(), true);
            } else {
                row.h().K(this.columnInfo.masterUserNameIndex, row.M(), str, true);
            }
        }
    }

    @Override
    public void realmSet$name(String str) {
        if (!this.proxyState.i()) {
            this.proxyState.f().p();
            if (str == null) {
                this.proxyState.g().y(this.columnInfo.nameIndex);
            } else {
                this.proxyState.g().f(this.columnInfo.nameIndex, str);
            }
        } else if (this.proxyState.d()) {
            io.realm.internal.Row row = this.proxyState.g();
            if (str == null) {
                row.h().J(this.columnInfo.nameIndex, row.M(), true);
            } else {
                row.h().K(this.columnInfo.nameIndex, row.M(), str, true);
            }
        }
    }

    /**
     * Replaces the contents of this row's users list with the given list, keeping its order.
     */
    @Override
    public void realmSet$users(RealmList<RealmUser> realmList) {
        int index = 0;
        if (this.proxyState.i()) {
            // The assignment is skipped when "users" is in the set returned by getExcludeFields$realm() or when d() is
            // false. Unmanaged users in the list are passed through copyToRealmOrUpdate before linking; null
            // entries are kept as null.
            if (this.proxyState.d() && !this.proxyState.getExcludeFields$realm().contains("users")) {
                // A list that is already managed is used as given, without copying.
                if (realmList != null && !realmList.isManaged()) {
                    Realm realm = (Realm) this.proxyState.f();
                    RealmList<RealmUser> managedList = new RealmList<>();
                    Iterator<RealmUser> it = realmList.iterator();
                    while (it.hasNext()) {
                        RealmUser next = it.next();
                        if (next == null || RealmObject.isManaged(next)) {
                            managedList.add(next);
                        } else {
                            managedList.add(realm.copyToRealmOrUpdate(next));
                        }
                    }
                    // From here on the code below is shared with the non-i() path, starting with
                    // p().
                    realmList = managedList;
                }
            } else {
                return;
            }
        }
        this.proxyState.f().p();
        OsList osList = this.proxyState.g().getModelList(this.columnInfo.usersIndex);
        // If the argument is null or its size differs from the stored list's size(), the list is
        // rebuilt after removeAll(). A null argument adds nothing after that. With equal sizes, each slot
        // is overwritten in place by index.
        if (realmList == null || realmList.size() != osList.size()) {
            // Example: with 3 stored links and a list of 2, all 3 are removed and 2 are added.
            // With 3 and 3, the next loop overwrites slots 0 to 2 without removing anything.
            osList.removeAll();
            if (realmList != null) {
                int size = realmList.size();
                while (index < size) {
                    RealmUser realmUser = realmList.get(index);
                    // Each user goes through proxyState.c() before its row key is appended.
                    this.proxyState.c(realmUser);
                    osList.addRow(((RealmObjectProxy) realmUser).realmGet$proxyState().g().M());
                    index++;
                }
                return;
            }
            return;
        }
        int listSize = realmList.size();
        for (int i = 0; i < listSize; i++) {
            RealmUser listUser = realmList.get(i);
            // Each element must be a RealmObjectProxy, because its row key is read through the
            // cast.
            this.proxyState.c(listUser);
            osList.setRow(i, ((RealmObjectProxy) listUser).realmGet$proxyState().g().M());
        }
    }

    /**
     * The primary key can only be set at creation. On the non-i() path any call throws after p().
     * When i() is true the call returns without a change or an error.
     */
    @Override
    public void realmSet$uuid(String str) {
        if (!this.proxyState.i()) {
            this.proxyState.f().p();
            throw new RealmException("Primary key field 'uuid' cannot be changed after object was created.");
        }
    }

    /**
     * Checks isValid before any getter runs, so an invalid object prints a fixed text instead of
     * reading its row.
     */
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder sb = new StringBuilder("RealmTeam = proxy[");
        sb.append("{uuid:");
        // uuid and id are appended directly. The other string fields print "null" explicitly when
        // they are empty.
        sb.append(realmGet$uuid());
        sb.append("}");
        sb.append(",");
        sb.append("{id:");
        sb.append(realmGet$id());
        sb.append("}");
        sb.append(",");
        sb.append("{name:");
        sb.append(realmGet$name() != null ? realmGet$name() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{leader_id:");
        sb.append(realmGet$leader_id() != null ? realmGet$leader_id() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{leader_name:");
        sb.append(realmGet$leader_name() != null ? realmGet$leader_name() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{cost_center:");
        sb.append(realmGet$cost_center() != null ? realmGet$cost_center() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{master_user_id:");
        sb.append(realmGet$master_user_id() != null ? realmGet$master_user_id() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{master_user_name:");
        sb.append(realmGet$master_user_name() != null ? realmGet$master_user_name() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{users:");
        sb.append("RealmList<RealmUser>[");
        // Only the number of linked users is printed, not the users themselves.
        sb.append(realmGet$users().size());
        sb.append("]");
        sb.append("}");
        sb.append(",");
        sb.append("{load:");
        // The load is shown only as its type name or as null.
        sb.append(realmGet$load() != null ? "RealmTeamLoad" : "null");
        sb.append("}");
        sb.append("]");
        return sb.toString();
    }

    /**
     * Holds the table column index of each RealmTeam property. The proxy's getters, setters and
     * static copy methods all address columns through these fields.
     */
    public static final class RealmTeamColumnInfo extends ColumnInfo {
        public long costCenterIndex;
        public long idIndex;
        public long leaderIdIndex;
        public long leaderNameIndex;
        public long loadIndex;
        public long masterUserIdIndex;
        public long masterUserNameIndex;
        public long nameIndex;
        public long usersIndex;
        public long uuidIndex;

        public RealmTeamColumnInfo(OsSchemaInfo osSchemaInfo) {
            // The 10 is the number of properties whose indexes are read below, and it matches the
            // count given to the schema builder.
            super(10);
            OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.getObjectSchemaInfo("RealmTeam");
            // a() is given the Java field name and the stored property name, which are identical
            // for every column here, and returns the index that is stored in the field.
            this.uuidIndex = a("uuid", "uuid", objectSchemaInfo);
            this.idIndex = a("id", "id", objectSchemaInfo);
            this.nameIndex = a("name", "name", objectSchemaInfo);
            this.leaderIdIndex = a("leader_id", "leader_id", objectSchemaInfo);
            this.leaderNameIndex = a("leader_name", "leader_name", objectSchemaInfo);
            this.costCenterIndex = a("cost_center", "cost_center", objectSchemaInfo);
            this.masterUserIdIndex = a("master_user_id", "master_user_id", objectSchemaInfo);
            this.masterUserNameIndex = a("master_user_name", "master_user_name", objectSchemaInfo);
            this.usersIndex = a("users", "users", objectSchemaInfo);
            this.loadIndex = a("load", "load", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            RealmTeamColumnInfo source = (RealmTeamColumnInfo) src;
            RealmTeamColumnInfo destination = (RealmTeamColumnInfo) dst;
            destination.uuidIndex = source.uuidIndex;
            destination.idIndex = source.idIndex;
            destination.nameIndex = source.nameIndex;
            destination.leaderIdIndex = source.leaderIdIndex;
            destination.leaderNameIndex = source.leaderNameIndex;
            destination.costCenterIndex = source.costCenterIndex;
            destination.masterUserIdIndex = source.masterUserIdIndex;
            destination.masterUserNameIndex = source.masterUserNameIndex;
            destination.usersIndex = source.usersIndex;
            destination.loadIndex = source.loadIndex;
        }
    }
}
