/*
 * Maps the RealmTeamLoad model onto a Realm table with five columns: a string uuid used as the
 * primary key, an integer id and three doubles. Column indexes are resolved once per schema into
 * RealmTeamLoadColumnInfo, and each proxy gets its realm, row and column info from the shared
 * object context, which must be set before the proxy is constructed. Getters and setters read and
 * write through the row held by proxyState. The static copyOrUpdate, copy and update methods move
 * an unmanaged object into the table, looking up an existing row by uuid when updating, and
 * createDetachedCopy builds an unmanaged copy. Caller-supplied cache maps keep any source object
 * from being copied twice in one operation.
 */
package io.realm;

import com.brivinia.runrunit.model.realm.RealmTeamLoad;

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

public class com_brivinia_runrunit_model_realm_RealmTeamLoadRealmProxy extends com.brivinia.runrunit.model.realm.RealmTeamLoad
    implements RealmObjectProxy, com_brivinia_runrunit_model_realm_RealmTeamLoadRealmProxyInterface {

    /**
     * Holds one column index per persisted property; the getters, setters and static copy methods
     * pass these values as the column argument of every row and builder call.
     */
    public static final class RealmTeamLoadColumnInfo extends ColumnInfo {
        public long uuidIndex;
        public long idIndex;
        public long teamAverageIndex;
        public long enterpriseAverageIndex;
        public long workRateIndex;

        public RealmTeamLoadColumnInfo(OsSchemaInfo schemaInfo) {
            // The 5 here matches the five index fields set below; adding or removing a property
            // means changing both.
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmTeamLoad");
            // Each index comes from the "RealmTeamLoad" object schema for the named property, so a
            // schema without that property affects construction here rather than a later read.
            this.uuidIndex = a("uuid", "uuid", objectSchemaInfo);
            this.idIndex = a("id", "id", objectSchemaInfo);
            this.teamAverageIndex = a("team_average", "team_average", objectSchemaInfo);
            this.enterpriseAverageIndex = a("enterprise_average", "enterprise_average", objectSchemaInfo);
            this.workRateIndex = a("workRate", "workRate", objectSchemaInfo);
        }

        /**
         * Copies all five indexes from src to dst; both arguments must be RealmTeamLoadColumnInfo
         * or the casts throw ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final RealmTeamLoadColumnInfo src1 = (RealmTeamLoadColumnInfo) src;
            final RealmTeamLoadColumnInfo dst1 = (RealmTeamLoadColumnInfo) dst;
            dst1.uuidIndex = src1.uuidIndex;
            dst1.idIndex = src1.idIndex;
            dst1.teamAverageIndex = src1.teamAverageIndex;
            dst1.enterpriseAverageIndex = src1.enterpriseAverageIndex;
            dst1.workRateIndex = src1.workRateIndex;
        }
    }

    /**
     * Built once when the class loads and handed out unchanged by getSchemaInfo.
     */
    public static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Both fields stay null until realm$injectObjectContext runs, and every accessor dereferences
     * them, so an accessor called before injection fails with a NullPointerException.
     */
    public RealmTeamLoadColumnInfo columnInfo;
    public ProxyState<com.brivinia.runrunit.model.realm.RealmTeamLoad> proxyState;

    /**
     * proxyState is already expected to be set when this runs, which is why newProxyInstance and
     * copyOrUpdate fill the object context before calling new.
     */
    public com_brivinia_runrunit_model_realm_RealmTeamLoadRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Builds the ProxyState from the object context: the realm, the row, the default-value flag
     * and the excluded fields are all read from that one context object.
     */
    @Override
    public void realm$injectObjectContext() {
        // Returning early keeps a second call from replacing the state of a proxy that is already
        // bound.
        if (this.proxyState != null) {
            return;
        }
        final io.realm.BaseRealm.RealmObjectContext context = io.realm.BaseRealm.objectContext.get();
        this.columnInfo = (RealmTeamLoadColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.brivinia.runrunit.model.realm.RealmTeamLoad>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public String realmGet$uuid() {
        // proxyState.f().p() runs before every column read, and the getter returns the string
        // stored at uuidIndex in the bound row.
        proxyState.f().p();
        return proxyState.g().D(columnInfo.uuidIndex);
    }

    @Override
    public void realmSet$uuid(String value) {
        if (proxyState.i()) {
            // users are not allowed to change the value of the primary key if the object is already managed.
            return;
        }

        // Reached only when proxyState.i() is false; the call still runs f().p() and then always
        // throws, so this setter never stores a value.
        proxyState.f().p();
        throw new RealmException("Primary key field 'uuid' cannot be changed after object was created.");
    }

    @Override
    public long realmGet$id() {
        proxyState.f().p();
        return proxyState.g().getLong(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(long value) {
        // Three paths: with i() true and d() false the value is dropped; with both true it is
        // written through the row's h() at row M(); otherwise f().p() runs and the row is written
        // directly.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            // The final true argument is passed with every write on this path, the same as in the
            // three double setters below.
            row.h().setLong(columnInfo.idIndex, row.M(), value, true);
            return;
        }
        proxyState.f().p();
        proxyState.g().setLong(columnInfo.idIndex, value);
    }

    @Override
    public double realmGet$team_average() {
        proxyState.f().p();
        return proxyState.g().getDouble(columnInfo.teamAverageIndex);
    }

    /**
     * Follows the same three-path pattern as realmSet$id, writing a double at teamAverageIndex.
     */
    @Override
    public void realmSet$team_average(double value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            row.h().setDouble(columnInfo.teamAverageIndex, row.M(), value, true);
            return;
        }
        proxyState.f().p();
        proxyState.g().setDouble(columnInfo.teamAverageIndex, value);
    }

    @Override
    public double realmGet$enterprise_average() {
        proxyState.f().p();
        return proxyState.g().getDouble(columnInfo.enterpriseAverageIndex);
    }

    /**
     * Same pattern as realmSet$team_average, targeting enterpriseAverageIndex.
     */
    @Override
    public void realmSet$enterprise_average(double value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            row.h().setDouble(columnInfo.enterpriseAverageIndex, row.M(), value, true);
            return;
        }
        proxyState.f().p();
        proxyState.g().setDouble(columnInfo.enterpriseAverageIndex, value);
    }

    @Override
    public double realmGet$workRate() {
        proxyState.f().p();
        return proxyState.g().getDouble(columnInfo.workRateIndex);
    }

    /**
     * Same pattern again for workRateIndex.
     */
    @Override
    public void realmSet$workRate(double value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            row.h().setDouble(columnInfo.workRateIndex, row.M(), value, true);
            return;
        }
        proxyState.f().p();
        proxyState.g().setDouble(columnInfo.workRateIndex, value);
    }

    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 5 matches the five properties added below; only uuid is added with true as its first
        // flag, matching its role as the looked-up key in copyOrUpdate.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RealmTeamLoad", false, 5, 0);
        builder.b("", "uuid", RealmFieldType.STRING, true, false, true);
        builder.b("", "id", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "team_average", RealmFieldType.DOUBLE, false, false, true);
        builder.b("", "enterprise_average", RealmFieldType.DOUBLE, false, false, true);
        builder.b("", "workRate", RealmFieldType.DOUBLE, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getSchemaInfo() {
        return schemaInfo;
    }

    /**
     * Each call returns a new column info resolved against the given schema, so different schemas
     * get their own indexes.
     */
    public static RealmTeamLoadColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RealmTeamLoadColumnInfo(schemaInfo);
    }

    public static com_brivinia_runrunit_model_realm_RealmTeamLoadRealmProxy newProxyInstance(io.realm.BaseRealm realm, io.realm.internal.Row row) {
        io.realm.BaseRealm.RealmObjectContext objectContext = io.realm.BaseRealm.objectContext.get();
        // The context must carry the realm, row and column info before the constructor runs, since
        // realm$injectObjectContext reads all of them from this same context.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RealmTeamLoad.class), false, Collections.emptyList());
        com_brivinia_runrunit_model_realm_RealmTeamLoadRealmProxy proxy = new com_brivinia_runrunit_model_realm_RealmTeamLoadRealmProxy();
        objectContext.a();
        return proxy;
    }

    /**
     * Returns a managed object for the given one; when update is true and a row with the same uuid
     * exists, that row is overwritten, otherwise a new row is created.
     */
    public static RealmTeamLoad copyOrUpdate(Realm realm, RealmTeamLoadColumnInfo columnInfo, com.brivinia.runrunit.model.realm.RealmTeamLoad object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A non-frozen proxy already in a Realm with the same path is returned as is; one whose
        // Realm differs in threadId is rejected.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().f() != null) {
                io.realm.BaseRealm otherRealm = proxy.realmGet$proxyState().f();
                // The thread check comes before the path check, so a proxy from another thread is
                // rejected even when it points at this same Realm; a same-thread proxy from a
                // different path falls through and is copied.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.R().equals(realm.R())) {
                    return object;
                }
            }
        }
        io.realm.BaseRealm.RealmObjectContext objectContext = io.realm.BaseRealm.objectContext.get();
        // A cache hit returns the object already produced earlier in this operation, so shared
        // references are copied once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmTeamLoad) cachedRealmObject;
        }

        com_brivinia_runrunit_model_realm_RealmTeamLoadRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.N0(RealmTeamLoad.class);
            long pkColumnIndex = columnInfo.uuidIndex;
            String value = object.realmGet$uuid();
            // A result of -1 means no row has this uuid; canUpdate becomes false and the object
            // goes to copy with update still true.
            long rowIndex = table.findFirstString(pkColumnIndex, value);
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // Binds a new proxy to the found row; objectContext.a() sits in finally so it
                    // runs even when construction throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.emptyList());
                    realmObject = new com_brivinia_runrunit_model_realm_RealmTeamLoadRealmProxy();
                    // Caching before update runs lets later lookups of the same source object
                    // reuse this proxy.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    public static RealmTeamLoad copy(Realm realm, RealmTeamLoadColumnInfo columnInfo, com.brivinia.runrunit.model.realm.RealmTeamLoad newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This check covers calls made directly to copy, not only those coming from copyOrUpdate,
        // which has already checked the cache.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RealmTeamLoad) cachedRealmObject;
        }

        Table table = realm.N0(RealmTeamLoad.class);
        // The builder is filled in column order and creates the row only at createNewObject, so
        // all five values go into the new row in one step.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Fills all five columns; builder.createNewObject() then creates the row.
        builder.w(columnInfo.uuidIndex, newObject.realmGet$uuid());
        builder.addInteger(columnInfo.idIndex, newObject.realmGet$id());
        builder.addDouble(columnInfo.teamAverageIndex, newObject.realmGet$team_average());
        builder.addDouble(columnInfo.enterpriseAverageIndex, newObject.realmGet$enterprise_average());
        builder.addDouble(columnInfo.workRateIndex, newObject.realmGet$workRate());

        // The new row is wrapped through newProxyInstance, and the proxy is cached under the
        // source object so repeated references return the same managed object.
        com_brivinia_runrunit_model_realm_RealmTeamLoadRealmProxy realmObject = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObject);
        return realmObject;
    }

    /**
     * Produces an unmanaged RealmTeamLoad holding the values of realmObject, with depth tracking
     * shared through cache; with maxDepth 0 a call at depth 0 copies, while depth 1 returns null.
     */
    public static RealmTeamLoad createDetachedCopy(RealmTeamLoad realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmTeamLoad unmanagedObject;
        // A first visit creates the unmanaged object and records it with the current depth as its
        // minDepth.
        if (cachedObject == null) {
            unmanagedObject = new com.brivinia.runrunit.model.realm.RealmTeamLoad();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Example: cached at minDepth 2, a visit at depth 3 returns the cached object as it
            // is, while a visit at depth 1 refills the same object and lowers minDepth to 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (RealmTeamLoad) cachedObject.object;
            }
            unmanagedObject = (RealmTeamLoad) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }

        // All five values are copied, uuid included, into the unmanaged object, whose setters are
        // those of RealmTeamLoad rather than this proxy's.
        unmanagedObject.realmSet$uuid(realmObject.realmGet$uuid());
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$team_average(realmObject.realmGet$team_average());
        unmanagedObject.realmSet$enterprise_average(realmObject.realmGet$enterprise_average());
        unmanagedObject.realmSet$workRate(realmObject.realmGet$workRate());

        return unmanagedObject;
    }

    /**
     * Overwrites the row behind realmObject with every value from newObject, uuid included, and
     * returns realmObject rather than newObject; the cache is not read or written here.
     */
    public static com.brivinia.runrunit.model.realm.RealmTeamLoad update(Realm realm, RealmTeamLoadColumnInfo columnInfo, com.brivinia.runrunit.model.realm.RealmTeamLoad realmObject, com.brivinia.runrunit.model.realm.RealmTeamLoad newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.N0(RealmTeamLoad.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.w(columnInfo.uuidIndex, newObject.realmGet$uuid());
        builder.addInteger(columnInfo.idIndex, newObject.realmGet$id());
        builder.addDouble(columnInfo.teamAverageIndex, newObject.realmGet$team_average());
        builder.addDouble(columnInfo.enterpriseAverageIndex, newObject.realmGet$enterprise_average());
        builder.addDouble(columnInfo.workRateIndex, newObject.realmGet$workRate());
        // The builder writes into the existing top-level row instead of creating one, so the
        // caller's proxy stays bound to the same row.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    public String toString() {
        // A proxy that fails RealmObject.isValid yields the fixed text "Invalid object" and no
        // column is read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces, for example, RealmTeamLoad =
        // proxy[{uuid:a1},{id:7},{team_average:0.5},{enterprise_average:0.8},{workRate:1.0}]; a
        // null uuid is appended as "null".
        StringBuilder stringBuilder = new StringBuilder("RealmTeamLoad = proxy[");
        stringBuilder.append("{uuid:");
        stringBuilder.append(realmGet$uuid());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("team_average:");
        stringBuilder.append(realmGet$team_average());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("enterprise_average:");
        stringBuilder.append(realmGet$enterprise_average());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{workRate:");
        stringBuilder.append(realmGet$workRate());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * The hash uses the strings from proxyState.f().R() and the row's h().r() plus the long from
     * M(), all of which equals also compares, so equal proxies always hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.f().R();
        String tableName = proxyState.g().h().r();
        long rowIndex = proxyState.g().M();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the long into an int by XOR with its upper half; for 4294967297 that is 4294967297
        // ^ 1 = 4294967296, which casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they share class, R() path, frozen state, shared realm
     * version, table name from h().r() and M() value.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means a plain RealmTeamLoad never equals a proxy, even with
        // identical field values.
        if (o == null || getClass() != o.getClass()) return false;
        com_brivinia_runrunit_model_realm_RealmTeamLoadRealmProxy aRealmTeamLoad = (com_brivinia_runrunit_model_realm_RealmTeamLoadRealmProxy)o;

        io.realm.BaseRealm realm = this.proxyState.f();
        io.realm.BaseRealm otherRealm = aRealmTeamLoad.proxyState.f();
        String path = realm.R();
        String otherPath = otherRealm.R();
        // The path comparison is null-safe: two null paths pass, and one null against one non-null
        // fails.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies at the same path and row but at different shared realm versions are not equal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.g().h().r();
        String otherTableName = aRealmTeamLoad.proxyState.g().h().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Checked last, after the realm and table checks, so equal M() values from different
        // tables or files never count as a match.
        if (proxyState.g().M() != aRealmTeamLoad.proxyState.g().M()) return false;

        return true;
    }

}
