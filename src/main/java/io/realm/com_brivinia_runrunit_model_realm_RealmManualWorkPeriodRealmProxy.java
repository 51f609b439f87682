/*
 * Stores a RealmManualWorkPeriod in a Realm table row instead of Java fields: every getter and
 * setter of this subclass reads or writes the row held by proxyState, at the column indexes held
 * in columnInfo. The static methods bring plain objects into a Realm. copyOrUpdate looks for an
 * existing row by the uuid string when update is requested and hands off either to update, which
 * rewrites that row through an OsObjectBuilder, or to copy, which creates a new row and then fills
 * the worker, team and status links by recursing into the linked types' proxies. One identity
 * cache map is threaded through every call, so each source object is copied at most once and link
 * cycles resolve to the proxy already made. A proxy can only be built while the thread-local
 * BaseRealm.objectContext is filled, which newProxyInstance and copyOrUpdate do just before
 * construction and undo with a() just after. createDetachedCopy goes the other way and builds
 * unmanaged copies down to a depth limit.
 */
package io.realm;

import com.brivinia.runrunit.model.realm.RealmManualWorkPeriod;
import com.brivinia.runrunit.model.realm.RealmTaskStatus;
import com.brivinia.runrunit.model.realm.RealmTeam;
import com.brivinia.runrunit.model.realm.RealmUser;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Date;
import java.util.Map;
import java.util.Set;

public class com_brivinia_runrunit_model_realm_RealmManualWorkPeriodRealmProxy extends com.brivinia.runrunit.model.realm.RealmManualWorkPeriod
    implements RealmObjectProxy, com_brivinia_runrunit_model_realm_RealmManualWorkPeriodRealmProxyInterface {

    /**
     * Column indexes of the twelve properties, resolved by name from the live schema. A property
     * added to the model needs a field here, a line in the constructor, a line in copy() and an entry
     * in createExpectedObjectSchemaInfo.
     */
    public static final class RealmManualWorkPeriodColumnInfo extends ColumnInfo {

        /**
         * Each index is the value addColumnDetails returned for one property. The indexes are set
         * in the constructor and overwritten wholesale by copy(), and every accessor of the outer
         * class reads them on each call.
         */
        public long uuidIndex;
        public long idIndex;
        public long task_idIndex;
        public long date_to_applyIndex;
        public long worker_nameIndex;
        public long user_idIndex;
        public long secondsIndex;
        public long team_idIndex;
        public long taskStatusIdIndex;
        public long workerIndex;
        public long teamIndex;
        public long statusIndex;

        /**
         * Both name arguments are the same string for every property, so the Java field name and
         * the stored column name are identical here.
         */
        public RealmManualWorkPeriodColumnInfo(OsSchemaInfo schemaInfo) {
            // The 12 equals the number of addColumnDetails calls that follow.
            super(12);
            // The name must match the class name that createExpectedObjectSchemaInfo registers, or
            // the lookups below have no schema to resolve against.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmManualWorkPeriod");
            this.uuidIndex = addColumnDetails("uuid", "uuid", objectSchemaInfo);
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.task_idIndex = addColumnDetails("task_id", "task_id", objectSchemaInfo);
            this.date_to_applyIndex = addColumnDetails("date_to_apply", "date_to_apply", objectSchemaInfo);
            this.worker_nameIndex = addColumnDetails("worker_name", "worker_name", objectSchemaInfo);
            this.user_idIndex = addColumnDetails("user_id", "user_id", objectSchemaInfo);
            this.secondsIndex = addColumnDetails("seconds", "seconds", objectSchemaInfo);
            this.team_idIndex = addColumnDetails("team_id", "team_id", objectSchemaInfo);
            this.taskStatusIdIndex = addColumnDetails("taskStatusId", "taskStatusId", objectSchemaInfo);
            this.workerIndex = addColumnDetails("worker", "worker", objectSchemaInfo);
            this.teamIndex = addColumnDetails("team", "team", objectSchemaInfo);
            this.statusIndex = addColumnDetails("status", "status", objectSchemaInfo);
        }

        /**
         * Both arguments are cast to this model's column info, so passing column info for another
         * model type throws ClassCastException. All twelve indexes are copied, so dst afterwards
         * points at exactly src's columns.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RealmManualWorkPeriodColumnInfo src = (RealmManualWorkPeriodColumnInfo) rawSrc;
            final RealmManualWorkPeriodColumnInfo dst = (RealmManualWorkPeriodColumnInfo) rawDst;
            dst.uuidIndex = src.uuidIndex;
            dst.idIndex = src.idIndex;
            dst.task_idIndex = src.task_idIndex;
            dst.date_to_applyIndex = src.date_to_applyIndex;
            dst.worker_nameIndex = src.worker_nameIndex;
            dst.user_idIndex = src.user_idIndex;
            dst.secondsIndex = src.secondsIndex;
            dst.team_idIndex = src.team_idIndex;
            dst.taskStatusIdIndex = src.taskStatusIdIndex;
            dst.workerIndex = src.workerIndex;
            dst.teamIndex = src.teamIndex;
            dst.statusIndex = src.statusIndex;
        }
    }

    /**
     * Built once when the class loads. getExpectedObjectSchemaInfo hands out this same instance on
     * every call.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Neither field has an initializer, so both stay null until realm$injectObjectContext sets
     * them. Because there is no initializer, a value set before this class's constructor body runs
     * is also not cleared when that body starts.
     */
    public RealmManualWorkPeriodColumnInfo columnInfo;
    public ProxyState<com.brivinia.runrunit.model.realm.RealmManualWorkPeriod> proxyState;

    /**
     * The body dereferences proxyState, so the object context must already have been injected by
     * the time it runs. That is why instances are only created while BaseRealm.objectContext is
     * filled, as newProxyInstance and copyOrUpdate arrange.
     */
    public com_brivinia_runrunit_model_realm_RealmManualWorkPeriodRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Calling this again does nothing, because proxyState is only built once. It reads the context
     * that newProxyInstance and copyOrUpdate fill with objectContext.set(...) just before
     * constructing a proxy and reset with objectContext.a() just after.
     */
    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        // All five values come from one context snapshot, so the row, the column info and the
        // Realm given to this proxy belong together.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (RealmManualWorkPeriodColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<com.brivinia.runrunit.model.realm.RealmManualWorkPeriod>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Resolves in a fixed order: a live proxy from the same Realm comes back as is; a source
     * object already in cache returns its earlier proxy; with update set and a matching uuid row,
     * that row is rewritten; otherwise a new row is created. The cache is mutated, so one map
     * should be shared across a whole import.
     */
    public static RealmManualWorkPeriod copyOrUpdate(Realm realm, RealmManualWorkPeriodColumnInfo columnInfo, RealmManualWorkPeriod object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A non-frozen proxy that already belongs to a Realm with the same path is returned
        // unchanged, so nothing is copied. A proxy whose Realm has a different threadId value is rejected
        // outright.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().f() != null) {
                BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().f();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.R().equals(realm.R())) {
                    return object;
                }
            }
        }
        // Fetched before the cache check, but only used in the update branch below.
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache is keyed by the source object. A second request for the same source during one
        // import gets the proxy made the first time rather than a second row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmManualWorkPeriod) cachedRealmObject;
        }

        RealmManualWorkPeriod realmObject = null;
        // canUpdate starts as update and is turned off when no row matches. For example, update
        // true with a uuid that has no row makes findFirstString return -1, so the copy branch
        // creates a new row instead.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.N0(RealmManualWorkPeriod.class);
            long pkColumnIndex = columnInfo.uuidIndex;
            // The uuid column is the only key searched. The source's uuid is read through its
            // getter, so a managed source is read from its own row.
            long rowIndex = table.findFirstString(pkColumnIndex, object.realmGet$uuid());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The context has to hold the found row before the constructor runs. The
                    // finally makes a() run even if construction throws, so a later proxy on this
                    // thread cannot inherit this row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_brivinia_runrunit_model_realm_RealmManualWorkPeriodRealmProxy();
                    // The proxy goes into the cache before update runs, so a linked object that
                    // points back at this source resolves to this same proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        // copy receives the original update flag, not canUpdate. When the uuid was missing, the
        // linked objects are therefore still looked up by key rather than always inserted.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Copies one managed object and its links into plain objects, going one level deeper per link.
     * With maxDepth 0 the root at depth 0 is copied, but each link call runs at depth 1 > 0 and
     * returns null, so worker, team and status come out null. With maxDepth 1 the three linked
     * objects are copied at depth 1.
     */
    public static RealmManualWorkPeriod createDetachedCopy(RealmManualWorkPeriod realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A null realmObject returns null, which is how an empty link comes through as a null
        // property on the copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmManualWorkPeriod unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RealmManualWorkPeriod();
            // The depth recorded with the copy is what later visits compare against.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, (RealmModel) unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (RealmManualWorkPeriod) cachedObject.object;
            } else {
                // A shallower visit reuses the same instance but refills it. For example, an
                // object first reached at depth 2 with maxDepth 2 had its links cut off. Reached
                // again at depth 1, minDepth becomes 1 and the links are copied at depth 2, so
                // every holder of the instance sees the fuller copy.
                unmanagedObject = (RealmManualWorkPeriod) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        // The nine scalar properties are copied through the getters of both sides. uuid can be set
        // here because the target is a plain RealmManualWorkPeriod, not a proxy whose uuid setter
        // throws.
        unmanagedObject.realmSet$uuid(realmObject.realmGet$uuid());
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$task_id(realmObject.realmGet$task_id());
        unmanagedObject.realmSet$date_to_apply(realmObject.realmGet$date_to_apply());
        unmanagedObject.realmSet$worker_name(realmObject.realmGet$worker_name());
        unmanagedObject.realmSet$user_id(realmObject.realmGet$user_id());
        unmanagedObject.realmSet$seconds(realmObject.realmGet$seconds());
        unmanagedObject.realmSet$team_id(realmObject.realmGet$team_id());
        unmanagedObject.realmSet$taskStatusId(realmObject.realmGet$taskStatusId());

        // Deep copy of worker
        unmanagedObject.realmSet$worker(com_brivinia_runrunit_model_realm_RealmUserRealmProxy.createDetachedCopy(realmObject.realmGet$worker(), currentDepth + 1, maxDepth, cache));

        // Deep copy of team
        unmanagedObject.realmSet$team(com_brivinia_runrunit_model_realm_RealmTeamRealmProxy.createDetachedCopy(realmObject.realmGet$team(), currentDepth + 1, maxDepth, cache));

        // Deep copy of status
        unmanagedObject.realmSet$status(com_brivinia_runrunit_model_realm_RealmTaskStatusRealmProxy.createDetachedCopy(realmObject.realmGet$status(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    /**
     * Creates a new row from newObject. Because the method is public and static, it repeats the
     * cache check for callers that reach it without going through copyOrUpdate.
     */
    public static RealmManualWorkPeriod copy(Realm realm, RealmManualWorkPeriodColumnInfo columnInfo, RealmManualWorkPeriod newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RealmManualWorkPeriod) cachedRealmObject;
        }
        Table table = realm.N0(RealmManualWorkPeriod.class);
        // flags go to the builder unchanged. Scalar columns are all collected before
        // createNewObject, so the row is created with them in one step.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.w(columnInfo.uuidIndex, newObject.realmGet$uuid());
        builder.addInteger(columnInfo.idIndex, newObject.realmGet$id());
        builder.addInteger(columnInfo.task_idIndex, newObject.realmGet$task_id());
        builder.addDate(columnInfo.date_to_applyIndex, newObject.realmGet$date_to_apply());
        builder.w(columnInfo.worker_nameIndex, newObject.realmGet$worker_name());
        builder.w(columnInfo.user_idIndex, newObject.realmGet$user_id());
        builder.addInteger(columnInfo.secondsIndex, newObject.realmGet$seconds());
        builder.addInteger(columnInfo.team_idIndex, newObject.realmGet$team_id());
        builder.w(columnInfo.taskStatusIdIndex, newObject.realmGet$taskStatusId());

        // Create the underlying object and cache it before setting any object references
        // This will allow us to break any circular dependencies by using the object cache.
        com_brivinia_runrunit_model_realm_RealmManualWorkPeriodRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // The cached value is the new proxy, keyed by the source object.
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects
        RealmUser workerObj = newObject.realmGet$worker();
        if (workerObj == null) {
            realmObjectCopy.realmSet$worker(null);
        } else {
            RealmUser cachedworker = (RealmUser) cache.get(workerObj);
            if (cachedworker != null) {
                realmObjectCopy.realmSet$worker(cachedworker);
            } else {
                // The recursive call can itself recurse through the linked type's own links. Every
                // level shares this cache, which is what ends cycles.
                realmObjectCopy.realmSet$worker(com_brivinia_runrunit_model_realm_RealmUserRealmProxy.copyOrUpdate(realm, (com_brivinia_runrunit_model_realm_RealmUserRealmProxy.RealmUserColumnInfo) realm.getSchema().getColumnInfo(RealmUser.class), workerObj, update, cache, flags));
            }
        }

        // Same three cases as worker, for the team link.
        RealmTeam teamObj = newObject.realmGet$team();
        if (teamObj == null) {
            realmObjectCopy.realmSet$team(null);
        } else {
            RealmTeam cachedteam = (RealmTeam) cache.get(teamObj);
            if (cachedteam != null) {
                realmObjectCopy.realmSet$team(cachedteam);
            } else {
                realmObjectCopy.realmSet$team(com_brivinia_runrunit_model_realm_RealmTeamRealmProxy.copyOrUpdate(realm, (com_brivinia_runrunit_model_realm_RealmTeamRealmProxy.RealmTeamColumnInfo) realm.getSchema().getColumnInfo(RealmTeam.class), teamObj, update, cache, flags));
            }
        }

        // Same three cases, for the status link. The column info class for RealmTaskStatus is
        // named TaskStatusColumnInfo.
        RealmTaskStatus statusObj = newObject.realmGet$status();
        if (statusObj == null) {
            realmObjectCopy.realmSet$status(null);
        } else {
            RealmTaskStatus cachedstatus = (RealmTaskStatus) cache.get(statusObj);
            if (cachedstatus != null) {
                realmObjectCopy.realmSet$status(cachedstatus);
            } else {
                realmObjectCopy.realmSet$status(com_brivinia_runrunit_model_realm_RealmTaskStatusRealmProxy.copyOrUpdate(realm, (com_brivinia_runrunit_model_realm_RealmTaskStatusRealmProxy.TaskStatusColumnInfo) realm.getSchema().getColumnInfo(RealmTaskStatus.class), statusObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * The context has to be filled before the constructor runs, because realm$injectObjectContext() reads it. It is reset
     * right after, so it only serves this one instance.
     */
    public static com_brivinia_runrunit_model_realm_RealmManualWorkPeriodRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // acceptDefaultValue is false and the exclude list is empty for every proxy made here.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RealmManualWorkPeriod.class), false, Collections.<String>emptyList());
        com_brivinia_runrunit_model_realm_RealmManualWorkPeriodRealmProxy obj = new com_brivinia_runrunit_model_realm_RealmManualWorkPeriodRealmProxy();
        objectContext.a();
        return obj;
    }

    /**
     * The 12 equals the nine b(...) calls plus the three link properties added below. In those
     * calls the last boolean is false for exactly the four properties whose setters accept null
     * (date_to_apply, worker_name, user_id, taskStatusId), and only uuid has true as its first
     * boolean.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RealmManualWorkPeriod", false, 12, 0);
        builder.b("", "uuid", RealmFieldType.STRING, true, false, true);
        builder.b("", "id", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "task_id", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "date_to_apply", RealmFieldType.DATE, false, false, false);
        builder.b("", "worker_name", RealmFieldType.STRING, false, false, false);
        builder.b("", "user_id", RealmFieldType.STRING, false, false, false);
        builder.b("", "seconds", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "team_id", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "taskStatusId", RealmFieldType.STRING, false, false, false);
        // Link properties to the referenced object schemas
        builder.addPersistedLinkProperty("", "worker", RealmFieldType.OBJECT, "RealmUser");
        // Each link names the target schema by its class name, which must match the name that
        // target's proxy registers.
        builder.addPersistedLinkProperty("", "team", RealmFieldType.OBJECT, "RealmTeam");
        builder.addPersistedLinkProperty("", "status", RealmFieldType.OBJECT, "RealmTaskStatus");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds new column info from the given schema on every call. Nothing here caches it.
     */
    public static RealmManualWorkPeriodColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RealmManualWorkPeriodColumnInfo(schemaInfo);
    }

    /**
     * Rewrites every column of the row behind realmObject with newObject's values and returns
     * realmObject, the proxy copyOrUpdate made, not newObject. A null link in newObject clears
     * that link in the row, so a partial object erases links it does not carry.
     */
    @SuppressWarnings("cast")
    public static RealmManualWorkPeriod update(Realm realm, RealmManualWorkPeriodColumnInfo columnInfo, RealmManualWorkPeriod realmObject, RealmManualWorkPeriod newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.N0(RealmManualWorkPeriod.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The row already holds this uuid, since copyOrUpdate matched the row on it, so rewriting
        // it leaves the key unchanged.
        builder.w(columnInfo.uuidIndex, newObject.realmGet$uuid());
        builder.addInteger(columnInfo.idIndex, newObject.realmGet$id());
        builder.addInteger(columnInfo.task_idIndex, newObject.realmGet$task_id());
        builder.addDate(columnInfo.date_to_applyIndex, newObject.realmGet$date_to_apply());
        builder.w(columnInfo.worker_nameIndex, newObject.realmGet$worker_name());
        builder.w(columnInfo.user_idIndex, newObject.realmGet$user_id());
        builder.addInteger(columnInfo.secondsIndex, newObject.realmGet$seconds());
        builder.addInteger(columnInfo.team_idIndex, newObject.realmGet$team_id());
        builder.w(columnInfo.taskStatusIdIndex, newObject.realmGet$taskStatusId());

        RealmUser workerObj = newObject.realmGet$worker();
        if (workerObj == null) {
            builder.addNull(columnInfo.workerIndex);
        } else {
            RealmUser cacheworker = (RealmUser) cache.get(workerObj);
            if (cacheworker != null) {
                builder.addObject(columnInfo.workerIndex, cacheworker);
            } else {
                // The recursive call always passes true, unlike copy, which passes the caller's
                // flag. Linked objects reached from an updated row are themselves updated by key
                // when a row exists.
                builder.addObject(columnInfo.workerIndex, com_brivinia_runrunit_model_realm_RealmUserRealmProxy.copyOrUpdate(realm, (com_brivinia_runrunit_model_realm_RealmUserRealmProxy.RealmUserColumnInfo) realm.getSchema().getColumnInfo(RealmUser.class), workerObj, true, cache, flags));
            }
        }

        RealmTeam teamObj = newObject.realmGet$team();
        if (teamObj == null) {
            builder.addNull(columnInfo.teamIndex);
        } else {
            RealmTeam cacheteam = (RealmTeam) cache.get(teamObj);
            if (cacheteam != null) {
                builder.addObject(columnInfo.teamIndex, cacheteam);
            } else {
                builder.addObject(columnInfo.teamIndex, com_brivinia_runrunit_model_realm_RealmTeamRealmProxy.copyOrUpdate(realm, (com_brivinia_runrunit_model_realm_RealmTeamRealmProxy.RealmTeamColumnInfo) realm.getSchema().getColumnInfo(RealmTeam.class), teamObj, true, cache, flags));
            }
        }

        RealmTaskStatus statusObj = newObject.realmGet$status();
        if (statusObj == null) {
            builder.addNull(columnInfo.statusIndex);
        } else {
            RealmTaskStatus cachestatus = (RealmTaskStatus) cache.get(statusObj);
            if (cachestatus != null) {
                builder.addObject(columnInfo.statusIndex, cachestatus);
            } else {
                // As with worker and team, the linked status is resolved through the cache first
                // and only recursed into when it is missing.
                builder.addObject(columnInfo.statusIndex, com_brivinia_runrunit_model_realm_RealmTaskStatusRealmProxy.copyOrUpdate(realm, (com_brivinia_runrunit_model_realm_RealmTaskStatusRealmProxy.TaskStatusColumnInfo) realm.getSchema().getColumnInfo(RealmTaskStatus.class), statusObj, true, cache, flags));
            }
        }

        // Every column is collected in builder first, so updateExistingTopLevelObject() is the only call that touches the
        // row.
        builder.updateExistingTopLevelObject();

        // The returned proxy still points at the same row, which now holds newObject's values.
        return realmObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$uuid() {
        // Every getter calls proxyState.f().p() before reading the row through proxyState.g().
        proxyState.f().p();
        return (java.lang.String) proxyState.g().D(columnInfo.uuidIndex);
    }

    @Override
    public void realmSet$uuid(String value) {
        // When proxyState.i() is true the call returns without doing anything. In every other case
        // the setter ends in the exception below, so a managed proxy's uuid is fixed once the row
        // exists.
        if (proxyState.i()) {
            // Primary Key
            return;
        }

        proxyState.f().p();
        // throw an exception, primary key cannot be changed.
        throw new io.realm.exceptions.RealmException("Primary key field 'uuid' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$id() {
        proxyState.f().p();
        return (long) proxyState.g().getLong(columnInfo.idIndex);
    }

    /**
     * Scalar setters share this shape. When proxyState.i() is true, the value is written through
     * row.h() at row.M() only if proxyState.d() is also true, and dropped silently otherwise. When
     * i() is false, the row is written directly.
     */
    @Override
    public void realmSet$id(long value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.h().setLong(columnInfo.idIndex, row.M(), value, true);
            return;
        }

        proxyState.f().p();
        proxyState.g().setLong(columnInfo.idIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$task_id() {
        proxyState.f().p();
        return (long) proxyState.g().getLong(columnInfo.task_idIndex);
    }

    @Override
    public void realmSet$task_id(long value) {
        // Same two-branch shape as realmSet$id, for task_id.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.h().setLong(columnInfo.task_idIndex, row.M(), value, true);
            return;
        }

        proxyState.f().p();
        proxyState.g().setLong(columnInfo.task_idIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Date realmGet$date_to_apply() {
        proxyState.f().p();
        // The null check has to come first; otherwise getDate() would be called on an empty cell.
        if (proxyState.g().isNull(columnInfo.date_to_applyIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.g().getDate(columnInfo.date_to_applyIndex);
    }

    /**
     * A null value goes through J(...) or y(...) and a non-null one through setDate, so storing
     * null makes the getter's isNull check return null afterwards.
     */
    @Override
    public void realmSet$date_to_apply(Date value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.h().J(columnInfo.date_to_applyIndex, row.M(), true);
            } else {
                row.h().setDate(columnInfo.date_to_applyIndex, row.M(), value, true);
            }
            return;
        }

        proxyState.f().p();
        if (value == null) {
            proxyState.g().y(columnInfo.date_to_applyIndex);
            return;
        }
        proxyState.g().setDate(columnInfo.date_to_applyIndex, value);
    }

    /**
     * Unlike the date getter there is no isNull check here; the string comes back cast from D(...)
     * as the row returns it.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$worker_name() {
        proxyState.f().p();
        return (java.lang.String) proxyState.g().D(columnInfo.worker_nameIndex);
    }

    /**
     * Strings use K(...) in the i() branch and f(...) on the row otherwise. Null takes the same
     * J(...) and y(...) calls as the date setter.
     */
    @Override
    public void realmSet$worker_name(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.h().J(columnInfo.worker_nameIndex, row.M(), true);
            } else {
                row.h().K(columnInfo.worker_nameIndex, row.M(), value, true);
            }
            return;
        }

        proxyState.f().p();
        if (value == null) {
            proxyState.g().y(columnInfo.worker_nameIndex);
            return;
        }
        proxyState.g().f(columnInfo.worker_nameIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$user_id() {
        proxyState.f().p();
        return (java.lang.String) proxyState.g().D(columnInfo.user_idIndex);
    }

    /**
     * Same shape as realmSet$worker_name, for the user_id column.
     */
    @Override
    public void realmSet$user_id(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.h().J(columnInfo.user_idIndex, row.M(), true);
            } else {
                row.h().K(columnInfo.user_idIndex, row.M(), value, true);
            }
            return;
        }

        proxyState.f().p();
        if (value == null) {
            proxyState.g().y(columnInfo.user_idIndex);
            return;
        }
        proxyState.g().f(columnInfo.user_idIndex, value);
    }

    /**
     * seconds is a long and none of the long setters has a null branch.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$seconds() {
        proxyState.f().p();
        return (long) proxyState.g().getLong(columnInfo.secondsIndex);
    }

    @Override
    public void realmSet$seconds(long value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.h().setLong(columnInfo.secondsIndex, row.M(), value, true);
            return;
        }

        proxyState.f().p();
        proxyState.g().setLong(columnInfo.secondsIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$team_id() {
        proxyState.f().p();
        return (long) proxyState.g().getLong(columnInfo.team_idIndex);
    }

    @Override
    public void realmSet$team_id(long value) {
        // Same two-branch shape as realmSet$id, for team_id.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.h().setLong(columnInfo.team_idIndex, row.M(), value, true);
            return;
        }

        proxyState.f().p();
        proxyState.g().setLong(columnInfo.team_idIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$taskStatusId() {
        proxyState.f().p();
        return (java.lang.String) proxyState.g().D(columnInfo.taskStatusIdIndex);
    }

    @Override
    public void realmSet$taskStatusId(String value) {
        // Same null and non-null split as the other string setters, for taskStatusId.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.h().J(columnInfo.taskStatusIdIndex, row.M(), true);
            } else {
                row.h().K(columnInfo.taskStatusIdIndex, row.M(), value, true);
            }
            return;
        }

        proxyState.f().p();
        if (value == null) {
            proxyState.g().y(columnInfo.taskStatusIdIndex);
            return;
        }
        proxyState.g().f(columnInfo.taskStatusIdIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public RealmUser realmGet$worker() {
        proxyState.f().p();
        // The link is checked with isNullLink before getLink, so an empty link gives null instead
        // of looking up a missing object.
        if (proxyState.g().isNullLink(columnInfo.workerIndex)) {
            return null;
        }
        // A new RealmUser proxy is fetched on every call, with the same false flag and empty
        // exclude list that newProxyInstance uses.
        return proxyState.f().get(RealmUser.class, proxyState.g().getLink(columnInfo.workerIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$worker(RealmUser value) {
        // The cast to Realm runs on every call, in both branches, even though only the i() branch
        // uses realm.
        Realm realm = (Realm) proxyState.f();
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            // Inside the proxyState.i() branch, a link whose name appears in proxyState.getExcludeFields$realm() is
            // left untouched.
            if (proxyState.getExcludeFields$realm().contains("worker")) {
                return;
            }
            // An unmanaged value is first passed through realm.copyToRealmOrUpdate. The link then stores the row
            // key M() of the resulting managed object, which a plain unmanaged object does not
            // have.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }

            Row row = proxyState.g();
            if (value == null) {
                row.nullifyLink(columnInfo.workerIndex);
                return;
            }
            proxyState.c(value);
            row.h().setLink(columnInfo.workerIndex, row.M(), ((RealmObjectProxy) value).realmGet$proxyState().g().M(), true);
            return;
        }

        // Outside the i() branch nothing copies value into the Realm first, so value must already
        // be a RealmObjectProxy or the cast on the setLink line fails.
        proxyState.f().p();
        if (value == null) {
            proxyState.g().nullifyLink(columnInfo.workerIndex);
            return;
        }
        // proxyState.c(value) runs before the link is written, in both branches.
        proxyState.c(value);
        proxyState.g().setLink(columnInfo.workerIndex, ((RealmObjectProxy) value).realmGet$proxyState().g().M());
    }

    @Override
    @SuppressWarnings("cast")
    public RealmTeam realmGet$team() {
        proxyState.f().p();
        if (proxyState.g().isNullLink(columnInfo.teamIndex)) {
            return null;
        }
        // Like realmGet$worker, this returns a fresh RealmTeam proxy on each call, or null for an
        // empty link.
        return proxyState.f().get(RealmTeam.class, proxyState.g().getLink(columnInfo.teamIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same steps as realmSet$worker, checked against the name "team" in the exclude list.
     */
    @Override
    public void realmSet$team(RealmTeam value) {
        Realm realm = (Realm) proxyState.f();
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("team")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }

            Row row = proxyState.g();
            if (value == null) {
                row.nullifyLink(columnInfo.teamIndex);
                return;
            }
            proxyState.c(value);
            row.h().setLink(columnInfo.teamIndex, row.M(), ((RealmObjectProxy) value).realmGet$proxyState().g().M(), true);
            return;
        }

        proxyState.f().p();
        if (value == null) {
            proxyState.g().nullifyLink(columnInfo.teamIndex);
            return;
        }
        proxyState.c(value);
        proxyState.g().setLink(columnInfo.teamIndex, ((RealmObjectProxy) value).realmGet$proxyState().g().M());
    }

    @Override
    @SuppressWarnings("cast")
    public RealmTaskStatus realmGet$status() {
        proxyState.f().p();
        if (proxyState.g().isNullLink(columnInfo.statusIndex)) {
            return null;
        }
        return proxyState.f().get(RealmTaskStatus.class, proxyState.g().getLink(columnInfo.statusIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same steps as realmSet$worker, checked against the name "status" in the exclude list.
     */
    @Override
    public void realmSet$status(RealmTaskStatus value) {
        Realm realm = (Realm) proxyState.f();
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("status")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }

            Row row = proxyState.g();
            if (value == null) {
                row.nullifyLink(columnInfo.statusIndex);
                return;
            }
            proxyState.c(value);
            row.h().setLink(columnInfo.statusIndex, row.M(), ((RealmObjectProxy) value).realmGet$proxyState().g().M(), true);
            return;
        }

        proxyState.f().p();
        if (value == null) {
            proxyState.g().nullifyLink(columnInfo.statusIndex);
            return;
        }
        proxyState.c(value);
        proxyState.g().setLink(columnInfo.statusIndex, ((RealmObjectProxy) value).realmGet$proxyState().g().M());
    }

    @Override
    public String toString() {
        // An invalid object prints a fixed marker and reads no columns.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Output has the form RealmManualWorkPeriod = proxy[{uuid:a},{id:1},...,{status:null}],
        // with each property in braces.
        StringBuilder stringBuilder = new StringBuilder("RealmManualWorkPeriod = proxy[");
        stringBuilder.append("{uuid:");
        stringBuilder.append(realmGet$uuid());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{task_id:");
        stringBuilder.append(realmGet$task_id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{date_to_apply:");
        stringBuilder.append(realmGet$date_to_apply() != null ? realmGet$date_to_apply() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{worker_name:");
        stringBuilder.append(realmGet$worker_name() != null ? realmGet$worker_name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{user_id:");
        stringBuilder.append(realmGet$user_id() != null ? realmGet$user_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{seconds:");
        stringBuilder.append(realmGet$seconds());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{team_id:");
        stringBuilder.append(realmGet$team_id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{taskStatusId:");
        stringBuilder.append(realmGet$taskStatusId() != null ? realmGet$taskStatusId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{worker:");
        // Links print only the linked type's name or "null", so a cycle through links cannot
        // recurse through toString.
        stringBuilder.append(realmGet$worker() != null ? "RealmUser" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{team:");
        stringBuilder.append(realmGet$team() != null ? "RealmTeam" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status() != null ? "RealmTaskStatus" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash uses only the R() value, the table name and the row's M() value, so it stays
        // the same while the row's field values change.
        String realmName = proxyState.f().R();
        String tableName = proxyState.g().h().r();
        long rowIndex = proxyState.g().M();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The long row value is folded into 32 bits. For example, 5 gives 5 ^ 0 = 5, so the result
        // is 31 * (31 * (31 * 17 + h1) + h2) + 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when all of these match: class, R() value, frozen state,
     * sharedRealm version ID, table name and M() value. A live proxy and a frozen one on the same
     * row are unequal, because the frozen check differs.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_brivinia_runrunit_model_realm_RealmManualWorkPeriodRealmProxy aRealmManualWorkPeriod = (com_brivinia_runrunit_model_realm_RealmManualWorkPeriodRealmProxy)o;

        BaseRealm otherRealm = aRealmManualWorkPeriod.proxyState.f();
        BaseRealm thisRealm = proxyState.f();
        String path1 = thisRealm.R();
        String path2 = otherRealm.R();
        // Null-safe comparison: two null R() values count as equal.
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.g().h().r();
        String otherTableName = aRealmManualWorkPeriod.proxyState.g().h().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Reached only after the Realm and table checks pass, so equal M() values here mean the
        // same row of the same table.
        return proxyState.g().M() == aRealmManualWorkPeriod.proxyState.g().M();
    }

}
