/*
 * Maps RealmCapacity onto a row of a Realm table, holding five fields (uuid, date, time, user_id,
 * user_name) as columns whose indices RealmCapacityColumnInfo resolves from the schema. To build a
 * managed instance, newProxyInstance or copyOrUpdate first fills the thread's shared object
 * context and then runs the constructor; realm$injectObjectContext copies that context into
 * columnInfo and proxyState, and every getter and setter then works on the row from
 * proxyState.g(). copyOrUpdate writes an unmanaged object in, either onto an existing row with the
 * same uuid (updateRow) or as a new row (insert). createDetachedCopy goes the other way and
 * produces unmanaged copies. equals and hashCode compare Realm, table and row, not field values.
 */
package io.realm;

import com.brivinia.runrunit.model.realm.RealmCapacity;

import io.realm.exceptions.RealmException;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Date;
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
 * Each realmGet$/realmSet$ override below works on the row from proxyState.g() rather than on
 * values kept in the object, so an instance is only usable once proxyState has been injected.
 */
public class com_brivinia_runrunit_model_realm_RealmCapacityRealmProxy extends RealmCapacity
    implements RealmObjectProxy, com_brivinia_runrunit_model_realm_RealmCapacityRealmProxyInterface {

    /**
     * Holds one column index per field, so accessors do not have to look up columns by name on
     * each read or write.
     */
    public static final class RealmCapacityColumnInfo extends ColumnInfo {
        public long uuidIndex;
        public long dateIndex;
        public long timeIndex;
        public long user_idIndex;
        public long user_nameIndex;

        /**
         * Resolves each index from the "RealmCapacity" object schema under the matching property
         * name; the 5 passed to super matches the five index fields and the five properties
         * declared in createExpectedObjectSchemaInfo.
         */
        public RealmCapacityColumnInfo(OsSchemaInfo schemaInfo) {
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmCapacity");
            this.uuidIndex = a("uuid", "uuid", objectSchemaInfo);
            this.dateIndex = a("date", "date", objectSchemaInfo);
            this.timeIndex = a("time", "time", objectSchemaInfo);
            this.user_idIndex = a("user_id", "user_id", objectSchemaInfo);
            this.user_nameIndex = a("user_name", "user_name", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RealmCapacityColumnInfo src = (RealmCapacityColumnInfo) rawSrc;
            final RealmCapacityColumnInfo dst = (RealmCapacityColumnInfo) rawDst;
            dst.uuidIndex = src.uuidIndex;
            dst.dateIndex = src.dateIndex;
            dst.timeIndex = src.timeIndex;
            dst.user_idIndex = src.user_idIndex;
            dst.user_nameIndex = src.user_nameIndex;
        }
    }

    /**
     * Both fields stay null until realm$injectObjectContext runs, which is the only code here that
     * assigns them.
     */
    public RealmCapacityColumnInfo columnInfo;
    public ProxyState<RealmCapacity> proxyState;

    /**
     * proxyState has no initializer, so it must already have been injected when this body runs, or
     * the call throws NullPointerException.
     */
    public com_brivinia_runrunit_model_realm_RealmCapacityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call keeps the first context, so a proxy stays bound to the row it got at
        // construction.
        if (proxyState != null) {
            return;
        }
        // This reads the shared object context, so it only works while newProxyInstance or
        // copyOrUpdate has filled it through set().
        final io.realm.BaseRealm.RealmObjectContext context = io.realm.BaseRealm.objectContext.get();
        columnInfo = (RealmCapacityColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<RealmCapacity>(this);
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
    @SuppressWarnings("cast")
    public String realmGet$uuid() {
        proxyState.f().p();
        return (java.lang.String) proxyState.g().D(columnInfo.uuidIndex);
    }

    @Override
    public void realmSet$uuid(String value) {
        // This setter never stores value: it returns when i() is true and otherwise throws after
        // p(), so the uuid column is only written by the OsObjectBuilder in insert and updateRow.
        if (proxyState.i()) {
            return;
        }
        proxyState.f().p();
        throw new RealmException("Primary key field 'uuid' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public Date realmGet$date() {
        proxyState.f().p();
        // The null check comes first so that a null column yields null rather than reaching
        // getDate.
        if (proxyState.g().isNull(columnInfo.dateIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.g().getDate(columnInfo.dateIndex);
    }

    @Override
    public void realmSet$date(Date value) {
        // Every setter splits on i(): in that branch it writes only when d() is true, going
        // through the table from row.h() at row.M() with a trailing true; otherwise it calls p()
        // and writes through the row directly.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            // A null date goes through J instead of setDate, which takes a Date value.
            if (value == null) {
                row.h().J(columnInfo.dateIndex, row.M(),
                    true);
            } else {
                row.h().setDate(columnInfo.dateIndex, row.M(),
                    (Date) value, true);
            }
            return;
        }
        proxyState.f().p();
        if (value == null) {
            // Outside the i() branch, a null date is written with y, not with setDate.
            proxyState.g().y(columnInfo.dateIndex);
            return;
        }
        proxyState.g().setDate(columnInfo.dateIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$time() {
        proxyState.f().p();
        // The column is read as a long and narrowed to int, so a stored 4294967297 (2^32 + 1)
        // comes back as 1.
        return (int) proxyState.g().getLong(columnInfo.timeIndex);
    }

    @Override
    public void realmSet$time(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            // There is no null branch, because the int parameter cannot be null; it widens to long
            // for setLong.
            row.h().setLong(columnInfo.timeIndex,
                row.M(), value, true);
            return;
        }
        proxyState.f().p();
        proxyState.g().setLong(columnInfo.timeIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$user_id() {
        proxyState.f().p();
        return (java.lang.String) proxyState.g().D(columnInfo.user_idIndex);
    }

    @Override
    public void realmSet$user_id(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            // Same shape as realmSet$date, with K taking the place of setDate for a non-null
            // string.
            if (value == null) {
                row.h().J(columnInfo.user_idIndex, row.M(),
                    true);
            } else {
                row.h().K(columnInfo.user_idIndex, row.M(),
                    value, true);
            }
            return;
        }
        proxyState.f().p();
        if (value == null) {
            proxyState.g().y(columnInfo.user_idIndex);
            return;
        }
        // Outside the i() branch a non-null string goes through f and a null one goes through y.
        proxyState.g().f(columnInfo.user_idIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$user_name() {
        proxyState.f().p();
        return (java.lang.String) proxyState.g().D(columnInfo.user_nameIndex);
    }

    @Override
    public void realmSet$user_name(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            // Follows realmSet$user_id exactly, only on the user_name column.
            if (value == null) {
                row.h().J(columnInfo.user_nameIndex, row.M(),
                    true);
            } else {
                row.h().K(columnInfo.user_nameIndex, row.M(),
                    value, true);
            }
            return;
        }
        proxyState.f().p();
        if (value == null) {
            proxyState.g().y(columnInfo.user_nameIndex);
            return;
        }
        proxyState.g().f(columnInfo.user_nameIndex, value);
    }

    @SuppressWarnings("cast")
    public static RealmCapacity insert(Realm realm, RealmCapacityColumnInfo columnInfo, RealmCapacity object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The cache keeps one source object mapped to one managed copy within a single pass, so a
        // repeat lookup returns the earlier proxy instead of creating a second row.
        RealmObjectProxy realmProxy = cache.get(object);
        if (realmProxy != null) {
            return (RealmCapacity) realmProxy;
        }

        Table table = realm.N0(RealmCapacity.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // All five columns, uuid included, are read from the source object's own getters and
        // staged in the builder before any row exists.
        builder.w(columnInfo.uuidIndex, object.realmGet$uuid());
        builder.addDate(columnInfo.dateIndex, object.realmGet$date());
        builder.addInteger(columnInfo.timeIndex, object.realmGet$time());
        builder.w(columnInfo.user_idIndex, object.realmGet$user_id());
        builder.w(columnInfo.user_nameIndex, object.realmGet$user_name());

        // createNewObject produces the row, and newProxyInstance wraps it; the result is cached
        // only after the row exists.
        com_brivinia_runrunit_model_realm_RealmCapacityRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(object, realmObjectCopy);
        return realmObjectCopy;
    }

    public static RealmCapacity updateRow(Realm realm, RealmCapacityColumnInfo columnInfo, RealmCapacity realmObject, RealmCapacity source, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Restages all five columns from source, including the uuid that was used to find the row,
        // and writes them with updateExistingTopLevelObject; the proxy that copyOrUpdate built for
        // that row is returned unchanged.
        Table table = realm.N0(RealmCapacity.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.w(columnInfo.uuidIndex, source.realmGet$uuid());
        builder.addDate(columnInfo.dateIndex, source.realmGet$date());
        builder.addInteger(columnInfo.timeIndex, source.realmGet$time());
        builder.w(columnInfo.user_idIndex, source.realmGet$user_id());
        builder.w(columnInfo.user_nameIndex, source.realmGet$user_name());
        builder.updateExistingTopLevelObject();

        return realmObject;
    }

    public static RealmCapacity copyOrUpdate(Realm realm, RealmCapacityColumnInfo columnInfo, RealmCapacity object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip these checks, so even a frozen object from this Realm is copied
        // rather than returned as is.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().f() != null) {
                io.realm.BaseRealm otherRealm = proxy.realmGet$proxyState().f();
                // Objects whose Realm has a different threadId than this one are rejected before any row
                // is touched.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException(
                        "Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Already managed by this Realm
                if (otherRealm.R().equals(realm.R())) {
                    return object;
                }
            }
        }
        // The context is fetched before the cache check because the update branch below fills it
        // to construct a proxy for the matched row.
        io.realm.BaseRealm.RealmObjectContext objectContext = io.realm.BaseRealm.objectContext.get();
        RealmObjectProxy realmProxy = cache.get(object);
        if (realmProxy != null) {
            return (RealmCapacity) realmProxy;
        }

        com_brivinia_runrunit_model_realm_RealmCapacityRealmProxy realmObjectCopyOrUpdate = null;
        if (update) {
            // Look for an existing row with the same primary key
            Table table = realm.N0(RealmCapacity.class);
            long pkColumnIndex = columnInfo.uuidIndex;
            // findFirstString returns -1 when no row has this uuid.
            long rowIndex = table.findFirstString(pkColumnIndex, object.realmGet$uuid());
            if (rowIndex != -1) {
                try {
                    // set must run before the constructor, since realm$injectObjectContext reads
                    // the context during construction; the finally makes sure a() runs even if
                    // construction throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.emptyList());
                    realmObjectCopyOrUpdate = new com_brivinia_runrunit_model_realm_RealmCapacityRealmProxy();
                    cache.put(object, realmObjectCopyOrUpdate);
                } finally {
                    objectContext.a();
                }
            } else {
                // With no matching uuid, update is forced to false, so the call falls through to
                // insert and creates a new row.
                update = false;
            }
        }

        // update is true here only if a row was found, so updateRow always receives a non-null
        // proxy.
        if (update) {
            return updateRow(realm, columnInfo, realmObjectCopyOrUpdate, object, cache, flags);
        } else {
            return insert(realm, columnInfo, object, update, cache, flags);
        }
    }

    public static RealmCapacityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RealmCapacityColumnInfo(schemaInfo);
    }

    public static RealmCapacity createDetachedCopy(RealmCapacity realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null beyond maxDepth: with maxDepth 0, a call at depth 0 copies and a call at
        // depth 1 yields null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmCapacity unmanagedCopy;
        if (cachedObject == null) {
            unmanagedCopy = new RealmCapacity();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedCopy));
        } else {
            // A cached copy made at minDepth 2 is returned as is when reached again at depth 2 or
            // deeper; reached at depth 1, its fields are refilled and minDepth drops to 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (RealmCapacity) cachedObject.object;
            }
            unmanagedCopy = (RealmCapacity) cachedObject.object;
            cachedObject.minDepth = currentDepth; // Reset current depth
        }
        unmanagedCopy.realmSet$uuid(realmObject.realmGet$uuid());
        unmanagedCopy.realmSet$date(realmObject.realmGet$date());
        unmanagedCopy.realmSet$time(realmObject.realmGet$time());
        unmanagedCopy.realmSet$user_id(realmObject.realmGet$user_id());
        unmanagedCopy.realmSet$user_name(realmObject.realmGet$user_name());

        return unmanagedCopy;
    }

    public static OsObjectSchemaInfo getSchemaInfo() {
        return schemaInfo;
    }

    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares "RealmCapacity" with a count of 5, matching the five b calls below, which list
        // the same names in the same order as the RealmCapacityColumnInfo lookups.
        final OsObjectSchemaInfo.Builder builder =
            new OsObjectSchemaInfo.Builder("",
                "RealmCapacity",
            false, 5, 0);
        builder.b("",
            "uuid",
            RealmFieldType.STRING,
            true, false, true);
        builder.b("",
            "date",
            RealmFieldType.DATE,
            false, false, false);
        builder.b("",
            "time",
            RealmFieldType.INTEGER,
            false, false, true);
        builder.b("",
            "user_id",
            RealmFieldType.STRING,
            false, false, false);
        builder.b("",
            "user_name",
            RealmFieldType.STRING,
            false, false, false);
        return builder.build();
    }

    /**
     * Built once when the class initializes; getSchemaInfo returns this same instance on every
     * call.
     */
    public static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

    public static com_brivinia_runrunit_model_realm_RealmCapacityRealmProxy newProxyInstance(io.realm.BaseRealm realm, io.realm.internal.Row row) {
        // The object context must be set before the proxy is constructed
        final io.realm.BaseRealm.RealmObjectContext objectContext = io.realm.BaseRealm.objectContext.get();
        // Unlike copyOrUpdate, this looks the column info up from the realm's schema on each call
        // instead of taking it as an argument.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RealmCapacity.class), false, Collections.emptyList());
        com_brivinia_runrunit_model_realm_RealmCapacityRealmProxy proxyObject = new com_brivinia_runrunit_model_realm_RealmCapacityRealmProxy();
        objectContext.a();
        return proxyObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checked first so that no getter is called on an object RealmObject.isValid rejects.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // A valid object prints like RealmCapacity =
        // proxy[{uuid:a1},{date:null},{time:30},{user_id:null},{user_name:null}].
        StringBuilder stringBuilder = new StringBuilder("RealmCapacity = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("uuid");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$uuid());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("date");
        stringBuilder.append(":");
        // The nullable fields are written as the literal "null" when empty; time is an int and is
        // appended directly.
        stringBuilder.append(realmGet$date() != null ? realmGet$date() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("time");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$time());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("user_id");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$user_id() != null ? realmGet$user_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("user_name");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$user_name() != null ? realmGet$user_name() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.f().R();
        String tableName = proxyState.g().h().r();
        long rowIndex = proxyState.g().M();

        // With null realm and table names and row index 5, this gives 17, then 527, then 16337,
        // then 506447 + 5 = 506452.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // XOR with the upper 32 bits folds the 64-bit row index into the int result.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // getClass rather than instanceof, so only another instance of this exact proxy class can
        // be equal.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        com_brivinia_runrunit_model_realm_RealmCapacityRealmProxy aRealmCapacity = (com_brivinia_runrunit_model_realm_RealmCapacityRealmProxy)o;

        io.realm.BaseRealm realm = proxyState.f();
        io.realm.BaseRealm otherRealm = aRealmCapacity.proxyState.f();
        String path = realm.R();
        String otherPath = otherRealm.R();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Besides path, table and row, both sides must agree on isFrozen() and on the version ID.
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        // Two proxies on the same row are still unequal if their Realms sit at different version
        // IDs.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.g().h().r();
        String otherTableName = aRealmCapacity.proxyState.g().h().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Last comes the row index from M(); matching R() strings, table names, frozen state,
        // version and row together mean equal.
        if (proxyState.g().M() != aRealmCapacity.proxyState.g().M()) {
            return false;
        }

        return true;
    }
}
