/*
 * Maps RealmTaskStatus onto an eight-column Realm table. TaskStatusColumnInfo resolves each
 * field's column index from the schema, and every instance reads and writes its row through those
 * indices and its proxyState. copyOrUpdate routes an object through the cache, then a uuid lookup,
 * into updateExisting or insert; both fill an OsObjectBuilder with all eight fields. New proxies
 * are built only while the thread's object context is set, because realm$injectObjectContext takes
 * the realm, row and column info from it. createDetachedCopy goes the other way, copying a row's
 * values into a plain RealmTaskStatus, and uuid is the one field whose setter never writes.
 */
package io.realm;

import com.brivinia.runrunit.model.realm.RealmTaskStatus;

import io.realm.exceptions.RealmException;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.ImportFlag;
import io.realm.ProxyState;
import io.realm.Realm;

/**
 * Subclasses the model so a row-backed instance can stand wherever a RealmTaskStatus is expected.
 * It overrides every realmGet$ and realmSet$ accessor to go through the row instead of Java
 * fields.
 */
public class com_brivinia_runrunit_model_realm_RealmTaskStatusRealmProxy
        extends RealmTaskStatus
        implements RealmObjectProxy, com_brivinia_runrunit_model_realm_RealmTaskStatusRealmProxyInterface {

    /**
     * Holds one column index per persisted field. It is built by createColumnInfo and handed to
     * each proxy through the object context, and the getters and setters read these indices on
     * every access.
     */
    public static final class TaskStatusColumnInfo
            extends ColumnInfo {
        /**
         * Set once in the constructor and overwritten only by copy. Every accessor for uuid passes
         * this value as its column argument, and so do insert, updateExisting and the uuid lookup
         * in copyOrUpdate.
         */
        public long uuidIndex;
        public long idIndex;
        public long nameIndex;
        public long isDefaultIndex;
        public long statusGroupIndex;
        public long boardIdIndex;
        public long positionIndex;
        public long stageGroupIndex;

        /**
         * The 8 passed to super must equal the number of columns looked up below. A column added
         * to the schema needs a field here, a lookup here, and a line in copy.
         */
        public TaskStatusColumnInfo(OsSchemaInfo schemaInfo) {
            super(8);
            // The name looked up here must match the class name given to the schema builder in
            // createExpectedObjectSchemaInfo, or the eight lookups below have no table schema to
            // read.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmTaskStatus");
            this.uuidIndex = this.a("uuid", "uuid", objectSchemaInfo);
            this.idIndex = this.a("id", "id", objectSchemaInfo);
            this.nameIndex = this.a("name", "name", objectSchemaInfo);
            this.isDefaultIndex = this.a("isDefault", "isDefault", objectSchemaInfo);
            this.statusGroupIndex = this.a("statusGroup", "statusGroup", objectSchemaInfo);
            this.boardIdIndex = this.a("boardId", "boardId", objectSchemaInfo);
            this.positionIndex = this.a("position", "position", objectSchemaInfo);
            this.stageGroupIndex = this.a("stageGroup", "stageGroup", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            com_brivinia_runrunit_model_realm_RealmTaskStatusRealmProxy.TaskStatusColumnInfo srcInfo = (com_brivinia_runrunit_model_realm_RealmTaskStatusRealmProxy.TaskStatusColumnInfo)src;
            com_brivinia_runrunit_model_realm_RealmTaskStatusRealmProxy.TaskStatusColumnInfo dstInfo = (com_brivinia_runrunit_model_realm_RealmTaskStatusRealmProxy.TaskStatusColumnInfo)dst;
            dstInfo.uuidIndex = srcInfo.uuidIndex;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.nameIndex = srcInfo.nameIndex;
            dstInfo.isDefaultIndex = srcInfo.isDefaultIndex;
            dstInfo.statusGroupIndex = srcInfo.statusGroupIndex;
            dstInfo.boardIdIndex = srcInfo.boardIdIndex;
            dstInfo.positionIndex = srcInfo.positionIndex;
            dstInfo.stageGroupIndex = srcInfo.stageGroupIndex;
        }
    }

    /**
     * Built once when the class loads and returned unchanged by getExpectedObjectSchemaInfo, so
     * every caller sees the same instance.
     */
    public static final OsObjectSchemaInfo schemaInfo = com_brivinia_runrunit_model_realm_RealmTaskStatusRealmProxy.createExpectedObjectSchemaInfo();

    /**
     * Assigned only in realm$injectObjectContext. Every accessor dereferences it, so it must be
     * set before any field is read or written.
     */
    public com_brivinia_runrunit_model_realm_RealmTaskStatusRealmProxy.TaskStatusColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs; that method is the only one here that assigns it.
     */
    public ProxyState<RealmTaskStatus> proxyState;

    /**
     * The body dereferences proxyState, so proxyState must already be set when this runs. Both
     * places in this class that construct a proxy do so after objectContext.set, so that the
     * context the injection reads is filled.
     */
    public com_brivinia_runrunit_model_realm_RealmTaskStatusRealmProxy() {
        this.proxyState.setConstructionFinished();
    }

    /**
     * Copies a row's values into a new plain RealmTaskStatus. The cache maps each source object to
     * its copy and the shallowest depth it was reached at. Returns null when realmObject is null
     * or currentDepth exceeds maxDepth; for example, depth 3 with maxDepth 2 yields null.
     */
    public static RealmTaskStatus createDetachedCopy(RealmTaskStatus realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth <= maxDepth && realmObject != null) {
            RealmObjectProxy.CacheData cacheData = cache.get(realmObject);
            RealmTaskStatus unmanagedObject;
            if (cacheData == null) {
                unmanagedObject = new RealmTaskStatus();
                cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
            } else {
                // Reuse rule, traced: an object first copied at depth 2 is cached with minDepth 2.
                // Met again at depth 3, 3 >= 2 and the cached copy is returned as is. Met at depth
                // 1, the same instance is refilled below and minDepth drops to 1.
                if (currentDepth >= cacheData.minDepth) {
                    return (RealmTaskStatus)cacheData.object;
                }

                unmanagedObject = (RealmTaskStatus)cacheData.object;
                cacheData.minDepth = currentDepth;
            }

            // All eight fields are plain values with no links, so each is copied directly and
            // nothing here recurses to a deeper depth.
            unmanagedObject.realmSet$uuid(realmObject.realmGet$uuid());
            unmanagedObject.realmSet$id(realmObject.realmGet$id());
            unmanagedObject.realmSet$name(realmObject.realmGet$name());
            unmanagedObject.realmSet$isDefault(realmObject.realmGet$isDefault());
            unmanagedObject.realmSet$statusGroup(realmObject.realmGet$statusGroup());
            unmanagedObject.realmSet$boardId(realmObject.realmGet$boardId());
            unmanagedObject.realmSet$position(realmObject.realmGet$position());
            unmanagedObject.realmSet$stageGroup(realmObject.realmGet$stageGroup());
            return unmanagedObject;
        } else {
            return null;
        }
    }

    /**
     * Returns the same instance when the object already belongs to a Realm with the same path, and
     * throws when it belongs to one whose threadId differs. Frozen objects skip this shortcut and are
     * always copied or matched by key. Otherwise the object goes through the cache, then the uuid
     * lookup, then insert.
     */
    public static RealmTaskStatus copyOrUpdate(Realm realm, com_brivinia_runrunit_model_realm_RealmTaskStatusRealmProxy.TaskStatusColumnInfo columnInfo, RealmTaskStatus object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A non-proxy object or a frozen one skips the ownership check and always goes on to the
        // cache and the uuid lookup below.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxyObject = (RealmObjectProxy)object;
            if (proxyObject.realmGet$proxyState().f() != null) {
                io.realm.BaseRealm otherRealm = proxyObject.realmGet$proxyState().f();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }

                if (otherRealm.R().equals(realm.R())) {
                    return object;
                }
            }
        }

        // Taken before the cache check because the update branch below must set and clear this
        // thread's context around proxy construction.
        io.realm.BaseRealm.RealmObjectContext objectContext = io.realm.BaseRealm.objectContext.get();
        // The cache is keyed by the caller's object, so passing the same unmanaged object twice in
        // one operation returns the first result and touches the table only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmTaskStatus)cachedRealmObject;
        } else {
            com_brivinia_runrunit_model_realm_RealmTaskStatusRealmProxy realmObject = null;
            // canUpdate starts as update and only ever turns false. With update false no lookup
            // runs and the object always goes to insert.
            boolean canUpdate = update;
            if (update) {
                Table table = realm.N0(RealmTaskStatus.class);
                long pkColumnIndex = table.findFirstString(columnInfo.uuidIndex, object.realmGet$uuid());
                // -1 means no row holds this uuid. Then even an update call falls through to
                // insert, which still receives the original update flag.
                if (pkColumnIndex == -1L) {
                    canUpdate = false;
                } else {
                    try {
                        // The proxy built on the next line gets its row and column info from this
                        // context, so it must be created after set and before a. The finally clears
                        // the context even if construction throws.
                        objectContext.set(realm, table.getUncheckedRow(pkColumnIndex), columnInfo, false, Collections.emptyList());
                        realmObject = new com_brivinia_runrunit_model_realm_RealmTaskStatusRealmProxy();
                        // Cached before updateExisting runs, so the proxy for the found row is
                        // what later lookups of this same object receive.
                        cache.put(object, realmObject);
                    } finally {
                        objectContext.a();
                    }
                }
            }

            // Example: update true with a stored uuid of "a" and an incoming uuid of "a" takes the
            // updateExisting path and returns the existing proxy; an incoming uuid of "b" finds no
            // row and inserts a new one.
            return canUpdate ? updateExisting(realm, columnInfo, realmObject, object, cache, flags) : insert(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Wraps an already created row in a new proxy. The column info comes from the realm's schema,
     * not from a caller argument, unlike copyOrUpdate.
     */
    public static com_brivinia_runrunit_model_realm_RealmTaskStatusRealmProxy insertRow(io.realm.BaseRealm realm, io.realm.internal.Row row) {
        io.realm.BaseRealm.RealmObjectContext objectContext = io.realm.BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RealmTaskStatus.class), false, Collections.emptyList());
        com_brivinia_runrunit_model_realm_RealmTaskStatusRealmProxy obj = new com_brivinia_runrunit_model_realm_RealmTaskStatusRealmProxy();
        objectContext.a();
        return obj;
    }

    /**
     * Checks the cache again, because callers other than copyOrUpdate may reach this directly. The
     * builder is given all eight fields and createNewObject produces the row that insertRow wraps;
     * the result is cached under the source object.
     */
    public static RealmTaskStatus insert(Realm realm, com_brivinia_runrunit_model_realm_RealmTaskStatusRealmProxy.TaskStatusColumnInfo columnInfo, RealmTaskStatus object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmTaskStatus)cachedRealmObject;
        } else {
            Table table = realm.N0(RealmTaskStatus.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.w(columnInfo.uuidIndex, object.realmGet$uuid());
            builder.w(columnInfo.idIndex, object.realmGet$id());
            builder.w(columnInfo.nameIndex, object.realmGet$name());
            builder.addBoolean(columnInfo.isDefaultIndex, object.realmGet$isDefault());
            builder.w(columnInfo.statusGroupIndex, object.realmGet$statusGroup());
            builder.addInteger(columnInfo.boardIdIndex, object.realmGet$boardId());
            builder.addInteger(columnInfo.positionIndex, object.realmGet$position());
            builder.w(columnInfo.stageGroupIndex, object.realmGet$stageGroup());
            com_brivinia_runrunit_model_realm_RealmTaskStatusRealmProxy realmObjectCopy = insertRow(realm, builder.createNewObject());
            cache.put(object, realmObjectCopy);
            return realmObjectCopy;
        }
    }

    /**
     * Returns realmObject unchanged, so callers must pass the proxy already bound to the uuid row;
     * copyOrUpdate does this. The cache is not written here, since copyOrUpdate has already cached
     * that proxy.
     */
    public static RealmTaskStatus updateExisting(Realm realm, com_brivinia_runrunit_model_realm_RealmTaskStatusRealmProxy.TaskStatusColumnInfo columnInfo, RealmTaskStatus realmObject, RealmTaskStatus newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.N0(RealmTaskStatus.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.w(columnInfo.uuidIndex, newObject.realmGet$uuid());
        builder.w(columnInfo.idIndex, newObject.realmGet$id());
        builder.w(columnInfo.nameIndex, newObject.realmGet$name());
        builder.addBoolean(columnInfo.isDefaultIndex, newObject.realmGet$isDefault());
        builder.w(columnInfo.statusGroupIndex, newObject.realmGet$statusGroup());
        builder.addInteger(columnInfo.boardIdIndex, newObject.realmGet$boardId());
        builder.addInteger(columnInfo.positionIndex, newObject.realmGet$position());
        builder.w(columnInfo.stageGroupIndex, newObject.realmGet$stageGroup());
        // updateExistingTopLevelObject writes into the row already found by uuid, where insert's createNewObject creates a new row. The
        // uuid written here equals the stored one, because that is how the row was found.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Each call builds fresh column info from the given schema, so indices reflect that schema
     * rather than the static schemaInfo.
     */
    public static TaskStatusColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new TaskStatusColumnInfo(schemaInfo);
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return schemaInfo;
    }

    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 8 passed here matches the eight property calls that follow; a new field needs a call
        // here as well as in TaskStatusColumnInfo.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RealmTaskStatus", false, 8, 0);
        // Only uuid gets true as the first boolean. Its third boolean is true, as it is for the
        // three primitive columns; the nullable string columns, whose setters accept null, get
        // false there.
        builder.b("", "uuid", RealmFieldType.STRING, true, false, true);
        builder.b("", "id", RealmFieldType.STRING, false, false, false);
        builder.b("", "name", RealmFieldType.STRING, false, false, false);
        builder.b("", "isDefault", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "statusGroup", RealmFieldType.STRING, false, false, false);
        builder.b("", "boardId", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "position", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "stageGroup", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Runs its body only while proxyState is null, so later calls are no-ops. It copies the realm,
     * row, column info and the two flags from this thread's object context, which must be set at
     * that moment.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState == null) {
            io.realm.BaseRealm.RealmObjectContext objectContext = io.realm.BaseRealm.objectContext.get();
            // The cast throws if the context holds column info for another class, for example if
            // the wrong class was passed when the context was set.
            this.columnInfo = (TaskStatusColumnInfo)objectContext.getColumnInfo();
            proxyState = new ProxyState<>(this);
            this.proxyState.setRealm$realm(objectContext.getRealm());
            this.proxyState.setRow$realm(objectContext.getRow());
            this.proxyState.setAcceptDefaultValue$realm(objectContext.getAcceptDefaultValue());
            this.proxyState.setExcludeFields$realm(objectContext.getExcludeFields());
        }

    }

    /**
     * Returns null on an instance whose context was never injected.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    /**
     * Two proxies are equal only if they share the Realm path, isFrozen, version ID, table name and row
     * index. A null path or table name matches only another null, so the same row read at
     * different versions compares unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            com_brivinia_runrunit_model_realm_RealmTaskStatusRealmProxy aRealmTaskStatus = (com_brivinia_runrunit_model_realm_RealmTaskStatusRealmProxy)o;
            io.realm.BaseRealm realm = this.proxyState.f();
            io.realm.BaseRealm otherRealm = aRealmTaskStatus.proxyState.f();
            String path = realm.R();
            String otherPath = otherRealm.R();
            if (path != null) {
                if (!path.equals(otherPath)) {
                    return false;
                }
            } else if (otherPath != null) {
                return false;
            }

            if (realm.isFrozen() != otherRealm.isFrozen()) {
                return false;
            } else if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
                return false;
            } else {
                String tableName = this.proxyState.g().h().r();
                String otherTableName = aRealmTaskStatus.proxyState.g().h().r();
                if (tableName != null) {
                    if (!tableName.equals(otherTableName)) {
                        return false;
                    }
                } else if (otherTableName != null) {
                    return false;
                }

                // Compares only row indices; the earlier checks have already ensured the same
                // path, frozen state, version and table.
                return this.proxyState.g().M() == aRealmTaskStatus.proxyState.g().M();
            }
        } else {
            return false;
        }
    }

    /**
     * Uses path, table name and row index but not version or frozen state. This stays consistent
     * with equals, since equal proxies share all three. Example: null path, null table, row 5
     * gives 17, 527, 16337, then 31*16337 + 5 = 506452.
     */
    @Override
    public int hashCode() {
        String realmName = this.proxyState.f().R();
        String tableName = this.proxyState.g().h().r();
        long rowIndex = this.proxyState.g().M();
        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XORing its high and low halves; for indices
        // below 2^32 this is the index itself.
        result = 31 * result + (int)(rowIndex ^ rowIndex >>> 32);
        return result;
    }

    /**
     * Every getter calls p on the proxy's realm first and only then reads the row through g at
     * this field's column index.
     */
    @Override
    public String realmGet$uuid() {
        this.proxyState.f().p();
        return this.proxyState.g().D(this.columnInfo.uuidIndex);
    }

    /**
     * Never writes: when proxyState.i() is true it returns silently, and otherwise it throws. This
     * keeps the uuid that insert stored as the row's key.
     */
    @Override
    public void realmSet$uuid(String value) {
        if (!this.proxyState.i()) {
            this.proxyState.f().p();
            throw new io.realm.exceptions.RealmException("Primary key field 'uuid' cannot be changed after object was created.");
        }
    }

    @Override
    public String realmGet$id() {
        this.proxyState.f().p();
        return this.proxyState.g().D(this.columnInfo.idIndex);
    }

    /**
     * Two paths chosen by proxyState.i(). When it is true, nothing happens unless d() is true, and
     * the write goes through the row's table with the row index M. Otherwise p runs first and the
     * write goes through the row itself.
     */
    @Override
    public void realmSet$id(String value) {
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }
            io.realm.internal.Row row = this.proxyState.g();
            // Null and non-null take separate calls on both paths, so null is stored as null
            // rather than turned into a string.
            if (value == null) {
                row.h().J(this.columnInfo.idIndex, row.M(), true);
            } else {
                row.h().K(this.columnInfo.idIndex, row.M(), value, true);
            }
        } else {
            this.proxyState.f().p();
            if (value == null) {
                this.proxyState.g().y(this.columnInfo.idIndex);
            } else {
                this.proxyState.g().f(this.columnInfo.idIndex, value);
            }
        }
    }

    @Override
    public String realmGet$name() {
        this.proxyState.f().p();
        return this.proxyState.g().D(this.columnInfo.nameIndex);
    }

    /**
     * Same two-path pattern and null handling as realmSet$id, applied to the name column.
     */
    @Override
    public void realmSet$name(String value) {
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }
            io.realm.internal.Row row = this.proxyState.g();
            if (value == null) {
                row.h().J(this.columnInfo.nameIndex, row.M(), true);
            } else {
                row.h().K(this.columnInfo.nameIndex, row.M(), value, true);
            }
        } else {
            this.proxyState.f().p();
            if (value == null) {
                this.proxyState.g().y(this.columnInfo.nameIndex);
            } else {
                this.proxyState.g().f(this.columnInfo.nameIndex, value);
            }
        }
    }

    @Override
    public boolean realmGet$isDefault() {
        this.proxyState.f().p();
        return this.proxyState.g().getBoolean(this.columnInfo.isDefaultIndex);
    }

    /**
     * Same two-path pattern as the string setters, but the primitive argument cannot be null, so
     * there is no null branch.
     */
    @Override
    public void realmSet$isDefault(boolean value) {
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }
            io.realm.internal.Row row = this.proxyState.g();
            row.h().setBoolean(this.columnInfo.isDefaultIndex, row.M(), value, true);
        } else {
            this.proxyState.f().p();
            this.proxyState.g().setBoolean(this.columnInfo.isDefaultIndex, value);
        }
    }

    @Override
    public String realmGet$statusGroup() {
        this.proxyState.f().p();
        return this.proxyState.g().D(this.columnInfo.statusGroupIndex);
    }

    /**
     * Same pattern and null handling as realmSet$id, for statusGroup.
     */
    @Override
    public void realmSet$statusGroup(String value) {
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }
            io.realm.internal.Row row = this.proxyState.g();
            if (value == null) {
                row.h().J(this.columnInfo.statusGroupIndex, row.M(), true);
            } else {
                row.h().K(this.columnInfo.statusGroupIndex, row.M(), value, true);
            }
        } else {
            this.proxyState.f().p();
            if (value == null) {
                this.proxyState.g().y(this.columnInfo.statusGroupIndex);
            } else {
                this.proxyState.g().f(this.columnInfo.statusGroupIndex, value);
            }
        }
    }

    @Override
    public long realmGet$boardId() {
        this.proxyState.f().p();
        return this.proxyState.g().getLong(this.columnInfo.boardIdIndex);
    }

    /**
     * Any long is written unchanged; there is no range check on either path.
     */
    @Override
    public void realmSet$boardId(long value) {
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }
            io.realm.internal.Row row = this.proxyState.g();
            row.h().setLong(this.columnInfo.boardIdIndex, row.M(), value, true);
        } else {
            this.proxyState.f().p();
            this.proxyState.g().setLong(this.columnInfo.boardIdIndex, value);
        }
    }

    @Override
    public long realmGet$position() {
        this.proxyState.f().p();
        return this.proxyState.g().getLong(this.columnInfo.positionIndex);
    }

    /**
     * Same as realmSet$boardId, for the position column.
     */
    @Override
    public void realmSet$position(long value) {
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }
            io.realm.internal.Row row = this.proxyState.g();
            row.h().setLong(this.columnInfo.positionIndex, row.M(), value, true);
        } else {
            this.proxyState.f().p();
            this.proxyState.g().setLong(this.columnInfo.positionIndex, value);
        }
    }

    @Override
    public String realmGet$stageGroup() {
        this.proxyState.f().p();
        return this.proxyState.g().D(this.columnInfo.stageGroupIndex);
    }

    /**
     * Same pattern and null handling as realmSet$id, for stageGroup.
     */
    @Override
    public void realmSet$stageGroup(String value) {
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }
            io.realm.internal.Row row = this.proxyState.g();
            if (value == null) {
                row.h().J(this.columnInfo.stageGroupIndex, row.M(), true);
            } else {
                row.h().K(this.columnInfo.stageGroupIndex, row.M(), value, true);
            }
        } else {
            this.proxyState.f().p();
            if (value == null) {
                this.proxyState.g().y(this.columnInfo.stageGroupIndex);
            } else {
                this.proxyState.g().f(this.columnInfo.stageGroupIndex, value);
            }
        }
    }

    /**
     * Objects that fail RealmObject.isValid print only "Invalid object". Null strings print as "null", and
     * uuid is appended directly, which prints the same way.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        } else {
            // Every getter runs the realm check again, and the nullable ones are read twice.
            // Example with uuid "u1", nulls, false and zeros: RealmTaskStatus =
            // proxy[{uuid:u1},{id:null},{name:null},{isDefault:false},{statusGroup:null},{boardId:0},{position:0},{stageGroup:null}].
            StringBuilder stringBuilder = (new StringBuilder("RealmTaskStatus = proxy[")).append("{uuid:").append(this.realmGet$uuid()).append("}").append(",").append("{id:").append(this.realmGet$id() != null ? this.realmGet$id() : "null").append("}").append(",").append("{name:").append(this.realmGet$name() != null ? this.realmGet$name() : "null").append("}").append(",").append("{isDefault:").append(this.realmGet$isDefault()).append("}").append(",").append("{statusGroup:").append(this.realmGet$statusGroup() != null ? this.realmGet$statusGroup() : "null").append("}").append(",").append("{boardId:").append(this.realmGet$boardId()).append("}").append(",").append("{position:").append(this.realmGet$position()).append("}").append(",").append("{stageGroup:").append(this.realmGet$stageGroup() != null ? this.realmGet$stageGroup() : "null").append("}").append("]");
            return stringBuilder.toString();
        }
    }
}
