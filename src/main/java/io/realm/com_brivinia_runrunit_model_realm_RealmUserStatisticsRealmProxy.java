/*
 * Backs a managed RealmUserStatistics object with a database row: each realmGet$/realmSet$
 * accessor reads or writes one of four columns (uuid, id, total, created_at) through proxyState,
 * using the column keys held in RealmUserStatisticsColumnInfo. A proxy gets its realm, row and
 * column info when realm$injectObjectContext copies them out of BaseRealm.objectContext, which
 * newProxyInstance and copyOrUpdate fill with set(...) just before calling the constructor and
 * follow with a() right after. Static helpers move data between unmanaged and managed objects:
 * copyOrUpdate chooses between returning the object, updating the row with the same uuid, or
 * inserting through copy, while createDetachedCopy goes the other way. equals and hashCode
 * identify a proxy by realm path, table name and row value M() rather than by field values.
 */
package io.realm;

import com.brivinia.runrunit.model.realm.RealmUserStatistics;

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
 * Managed proxy for {@link RealmUserStatistics}, reading and writing its fields through the underlying row.
 */
public class com_brivinia_runrunit_model_realm_RealmUserStatisticsRealmProxy extends RealmUserStatistics
        implements RealmObjectProxy, com_brivinia_runrunit_model_realm_RealmUserStatisticsRealmProxyInterface {

    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands back this same instance
     * rather than building a new one.
     */
    public static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Holds one column key per field, looked up by name in the RealmUserStatistics schema; every
     * accessor indexes the row through these keys, so they must come from the same schema as the
     * row.
     */
    public static final class RealmUserStatisticsColumnInfo extends ColumnInfo {
        public long uuidIndex;
        public long idIndex;
        public long totalIndex;
        public long created_atIndex;

        public RealmUserStatisticsColumnInfo(OsSchemaInfo schemaInfo) {
            // The 4 must match the number of columns resolved below and the field count given to
            // the builder in createExpectedObjectSchemaInfo.
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmUserStatistics");
            this.uuidIndex = a("uuid", "uuid", objectSchemaInfo);
            this.idIndex = a("id", "id", objectSchemaInfo);
            this.totalIndex = a("total", "total", objectSchemaInfo);
            this.created_atIndex = a("created_at", "created_at", objectSchemaInfo);
        }

        /**
         * Overwrites every key in dst with the one in src; both arguments must be
         * RealmUserStatisticsColumnInfo or the casts throw ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RealmUserStatisticsColumnInfo src = (RealmUserStatisticsColumnInfo) rawSrc;
            final RealmUserStatisticsColumnInfo dst = (RealmUserStatisticsColumnInfo) rawDst;
            dst.uuidIndex = src.uuidIndex;
            dst.idIndex = src.idIndex;
            dst.totalIndex = src.totalIndex;
            dst.created_atIndex = src.created_atIndex;
        }
    }

    /**
     * Both fields stay null until realm$injectObjectContext runs; every accessor dereferences
     * proxyState, so a proxy is usable only after injection.
     */
    public RealmUserStatisticsColumnInfo columnInfo;
    public ProxyState<RealmUserStatistics> proxyState;

    public com_brivinia_runrunit_model_realm_RealmUserStatisticsRealmProxy() {
        // Relies on proxyState already being non-null when this runs, since
        // realm$injectObjectContext is the only code shown that assigns it.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Makes injection happen at most once per proxy; a second call keeps the first realm and
        // row.
        if (this.proxyState != null) {
            return;
        }
        // Reads whatever realm, row and column info were last passed to objectContext.set(...), so
        // the caller must have set them before constructing the proxy.
        final io.realm.BaseRealm.RealmObjectContext context = io.realm.BaseRealm.objectContext.get();
        this.columnInfo = (RealmUserStatisticsColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RealmUserStatistics>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$uuid() {
        proxyState.f().p();
        return (java.lang.String) proxyState.g().D(columnInfo.uuidIndex);
    }

    @Override
    public void realmSet$uuid(String value) {
        // uuid can never be changed on a managed proxy: when i() is true the call is silently
        // ignored, otherwise the RealmException below is always thrown, whatever value is passed.
        if (proxyState.i()) {
            // Primary Key
            return;
        }

        proxyState.f().p();
        throw new RealmException("Primary key field 'uuid' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        proxyState.f().p();
        return (java.lang.String) proxyState.g().D(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(String value) {
        // Two write paths: when i() is true the value is written only if d() is also true, through
        // row.h() with row.M() and a trailing true; otherwise it is written through the row itself
        // after p().
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            // null gets its own call (J here, y below) instead of being passed as a value to K or
            // f.
            if (value == null) {
                row.h().J(columnInfo.idIndex, row.M(), true);
            } else {
                row.h().K(columnInfo.idIndex, row.M(), value, true);
            }
            return;
        }

        proxyState.f().p();
        if (value == null) {
            proxyState.g().y(columnInfo.idIndex);
        } else {
            proxyState.g().f(columnInfo.idIndex, value);
        }
    }

    @Override
    public int realmGet$total() {
        proxyState.f().p();
        // Values written by realmSet$total, copy and update all start as an int, so narrowing the
        // stored long returns them unchanged; a larger stored value would wrap, e.g. 4294967297
        // reads as 1.
        return (int) proxyState.g().getLong(columnInfo.totalIndex);
    }

    @Override
    public void realmSet$total(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            // No null branch is needed here because total is a primitive int.
            row.h().setLong(columnInfo.totalIndex, row.M(), value, true);
            return;
        }

        proxyState.f().p();
        proxyState.g().setLong(columnInfo.totalIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Date realmGet$created_at() {
        proxyState.f().p();
        // Checked first so that an empty created_at comes back as null instead of going to
        // getDate.
        if (proxyState.g().isNull(columnInfo.created_atIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.g().getDate(columnInfo.created_atIndex);
    }

    @Override
    public void realmSet$created_at(Date value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            // Same shape as realmSet$id: null goes through J or y, a Date through setDate on the
            // table or on the row.
            if (value == null) {
                row.h().J(columnInfo.created_atIndex, row.M(), true);
            } else {
                row.h().setDate(columnInfo.created_atIndex, row.M(), value, true);
            }
            return;
        }

        proxyState.f().p();
        if (value == null) {
            proxyState.g().y(columnInfo.created_atIndex);
        } else {
            proxyState.g().setDate(columnInfo.created_atIndex, value);
        }
    }

    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The class name and the count 4 must agree with RealmUserStatisticsColumnInfo, which
        // resolves these same four names.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RealmUserStatistics", false, 4, 0);
        // Only uuid passes true as its first flag; it is also the only field whose setter refuses
        // changes and the one copyOrUpdate searches on.
        builder.b("", "uuid", RealmFieldType.STRING, true, false, true);
        builder.b("", "id", RealmFieldType.STRING, false, false, false);
        builder.b("", "total", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "created_at", RealmFieldType.DATE, false, false, false);

        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return schemaInfo;
    }

    public static RealmUserStatisticsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RealmUserStatisticsColumnInfo(schemaInfo);
    }

    /**
     * Returns the given object if it already belongs to this Realm; otherwise updates the stored object with the
     * same uuid when {@code update} is set and one exists, or else inserts a new managed copy.
     */
    public static RealmUserStatistics copyOrUpdate(Realm realm, RealmUserStatisticsColumnInfo columnInfo, RealmUserStatistics object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A proxy from another thread is rejected, and one whose realm has the same path is
        // returned untouched; frozen, unmanaged or other-path objects fall through to the cache
        // and copy steps.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxyObject = (RealmObjectProxy) object;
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
        final io.realm.BaseRealm.RealmObjectContext objectContext = io.realm.BaseRealm.objectContext.get();
        // The cache maps source objects to proxies already made in this call tree, so an object
        // reached twice yields one managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmUserStatistics) cachedRealmObject;
        }

        com_brivinia_runrunit_model_realm_RealmUserStatisticsRealmProxy realmObject = null;
        boolean canUpdate;
        if (update) {
            Table table = realm.N0(RealmUserStatistics.class);
            // Finds the existing row by uuid; -1 means no row holds that value. Example: update is
            // true but no row has the given uuid, so canUpdate becomes false and copy runs with
            // update still true.
            long objKey = table.findFirstString(columnInfo.uuidIndex, object.realmGet$uuid());
            if (objKey == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The proxy is built between set(...) and a(), which ties it to the row found
                    // for this uuid. a() sits in finally so it runs even if construction throws.
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.emptyList());
                    realmObject = new com_brivinia_runrunit_model_realm_RealmUserStatisticsRealmProxy();
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
                // update is always true in this branch, so canUpdate is true only when a matching
                // row was found.
                canUpdate = update;
            }
        } else {
            // With update false, canUpdate is false too, so the object is always inserted through
            // copy.
            canUpdate = update;
        }

        if (canUpdate) {
            update(realm, columnInfo, realmObject, object, cache, flags);
            return realmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static RealmUserStatistics copy(Realm realm, RealmUserStatisticsColumnInfo columnInfo, RealmUserStatistics newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again because copy is public and can be called without going through
        // copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RealmUserStatistics) cachedRealmObject;
        }

        Table table = realm.N0(RealmUserStatistics.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Each field goes to the builder under its column key; createNewObject then makes the row
        // that newProxyInstance wraps.
        builder.w(columnInfo.uuidIndex, newObject.realmGet$uuid());
        builder.w(columnInfo.idIndex, newObject.realmGet$id());
        builder.addInteger(columnInfo.totalIndex, newObject.realmGet$total());
        builder.addDate(columnInfo.created_atIndex, newObject.realmGet$created_at());

        com_brivinia_runrunit_model_realm_RealmUserStatisticsRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        // Recorded so later references to newObject in the same call tree reuse this copy.
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    public static com_brivinia_runrunit_model_realm_RealmUserStatisticsRealmProxy newProxyInstance(io.realm.BaseRealm realm, io.realm.internal.Row row) {
        final io.realm.BaseRealm.RealmObjectContext objectContext = io.realm.BaseRealm.objectContext.get();
        // Column info comes from the realm's schema here rather than from the caller; set(...)
        // must precede the constructor so realm$injectObjectContext picks up this row, and a()
        // follows once the proxy exists.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RealmUserStatistics.class), false, Collections.emptyList());
        com_brivinia_runrunit_model_realm_RealmUserStatisticsRealmProxy proxy = new com_brivinia_runrunit_model_realm_RealmUserStatisticsRealmProxy();
        objectContext.a();
        return proxy;
    }

    public static RealmUserStatistics createDetachedCopy(RealmUserStatistics realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Beyond maxDepth, or for null, nothing is copied. Example: maxDepth 0 still copies the
        // top object at depth 0 and returns null for anything at depth 1.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmUserStatistics unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RealmUserStatistics();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // An object already copied at the same or a shallower depth is reused as is; reached
            // again shallower, it is refilled and its minDepth lowered. Example: first copied at
            // depth 2, then seen at depth 1, so 1 < 2 refills it and minDepth becomes 1; seen
            // later at depth 3 it is returned directly.
            if (currentDepth >= cachedObject.minDepth) {
                return (RealmUserStatistics) cachedObject.object;
            }
            unmanagedObject = (RealmUserStatistics) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // unmanagedObject is a plain RealmUserStatistics, not this proxy, so this class's
        // realmSet$uuid, which refuses changes, is not the one called.
        unmanagedObject.realmSet$uuid(realmObject.realmGet$uuid());
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$total(realmObject.realmGet$total());
        unmanagedObject.realmSet$created_at(realmObject.realmGet$created_at());
        return unmanagedObject;
    }

    @SuppressWarnings("cast")
    public static RealmUserStatistics update(Realm realm, RealmUserStatisticsColumnInfo columnInfo, RealmUserStatistics realmObject, RealmUserStatistics newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Writes all four fields, uuid included, onto the existing row; when called from
        // copyOrUpdate, uuid equals the value the row was found by.
        Table table = realm.N0(RealmUserStatistics.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.w(columnInfo.uuidIndex, newObject.realmGet$uuid());
        builder.w(columnInfo.idIndex, newObject.realmGet$id());
        builder.addInteger(columnInfo.totalIndex, newObject.realmGet$total());
        builder.addDate(columnInfo.created_atIndex, newObject.realmGet$created_at());

        builder.updateExistingTopLevelObject();
        // Returns the proxy passed in; the row it points to now holds newObject's values.
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted or otherwise invalid proxy is reported without reading its row, which every
        // getter below does.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces, for example, RealmUserStatistics =
        // proxy[{uuid:a1},{id:null},{total:3},{created_at:null}].
        StringBuilder stringBuilder = new StringBuilder("RealmUserStatistics = proxy[");
        stringBuilder.append("{uuid:");
        stringBuilder.append(realmGet$uuid());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{total:");
        stringBuilder.append(realmGet$total());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{created_at:");
        stringBuilder.append(realmGet$created_at() != null ? realmGet$created_at() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Hashes realm path, table name and row value M(), all compared by equals, so equal
        // proxies share a hash; frozen state and version, also checked by equals, are left out,
        // which still keeps that rule.
        String realmName = proxyState.f().R();
        String tableName = proxyState.g().h().r();
        long rowIndex = proxyState.g().M();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit value into 32 bits by XORing its high half into its low half.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact proxy class, so a plain RealmUserStatistics with the same values
        // never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_brivinia_runrunit_model_realm_RealmUserStatisticsRealmProxy aRealmUserStatistics = (com_brivinia_runrunit_model_realm_RealmUserStatisticsRealmProxy)o;

        io.realm.BaseRealm otherRealm = aRealmUserStatistics.proxyState.f();
        io.realm.BaseRealm thisRealm = proxyState.f();
        String path1 = thisRealm.R();
        String path2 = otherRealm.R();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies on the same file but at different versions or frozen states compare unequal even
        // for the same row.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.g().h().r();
        String otherTableName = aRealmUserStatistics.proxyState.g().h().r();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Last check, once realm and table match: the same M() value on both rows.
        return proxyState.g().M() == aRealmUserStatistics.proxyState.g().M();
    }
}
