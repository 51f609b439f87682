/*
 * Maps the RealmRRatingUserChartData model onto a table row with three columns, uuid, date and
 * value, so reads and writes go through that row instead of Java fields. The nested ColumnInfo
 * resolves the column indexes from the schema, and every accessor uses those indexes. A proxy gets
 * its realm, row and column info from the thread's shared object context, which insertRow and
 * copyOrUpdate fill in just before they construct it. The static helpers insert a new row from a
 * plain object, overwrite a row already matched by uuid, or build a detached plain copy with a
 * depth limit. equals and hashCode identify a proxy by realm path, table name and row index.
 */
package io.realm;

import com.brivinia.runrunit.model.realm.RealmRRatingUserChartData;

import io.realm.exceptions.RealmException;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Date;
import java.util.Map;
import java.util.Set;

import io.realm.BaseRealm;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.ImportFlag;
import io.realm.ProxyState;
import io.realm.Realm;


public class com_brivinia_runrunit_model_realm_RealmRRatingUserChartDataRealmProxy extends RealmRRatingUserChartData
        implements RealmObjectProxy, RealmRRatingUserChartDataRealmProxyInterface {


    /**
     * Column indexes for this proxy, taken from the object context in realm$injectObjectContext;
     * they stay null until that method has run.
     */
    public com_brivinia_runrunit_model_realm_RealmRRatingUserChartDataRealmProxy.RealmRRatingUserChartDataColumnInfo columnInfo;

    /**
     * Holds the realm and row this proxy reads and writes; the null check in
     * realm$injectObjectContext uses it to tell whether the proxy is already bound.
     */
    public ProxyState<RealmRRatingUserChartData> proxyState;

    /**
     * Built once when the class loads, and then returned by getSchemaInfo on every call.
     */
    public static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Holds the column index for each of the three fields, looked up by field name in the
     * RealmRRatingUserChartData object schema.
     */
    public static final class RealmRRatingUserChartDataColumnInfo extends ColumnInfo {

        public long uuidIndex;

        public long dateIndex;

        public long valueIndex;

        /**
         * Each index comes from calling a() with the field name against the same object schema, so
         * a field missing from the schema shows up here, before any accessor runs.
         */
        public RealmRRatingUserChartDataColumnInfo(OsSchemaInfo schemaInfo) {
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmRRatingUserChartData");
            this.uuidIndex = a("uuid", "uuid", objectSchemaInfo);
            this.dateIndex = a("date", "date", objectSchemaInfo);
            this.valueIndex = a("value", "value", objectSchemaInfo);
        }


        /**
         * Both arguments are cast to this ColumnInfo type, so passing any other ColumnInfo
         * subclass throws ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final com_brivinia_runrunit_model_realm_RealmRRatingUserChartDataRealmProxy.RealmRRatingUserChartDataColumnInfo srcInfo = (com_brivinia_runrunit_model_realm_RealmRRatingUserChartDataRealmProxy.RealmRRatingUserChartDataColumnInfo) src;
            final com_brivinia_runrunit_model_realm_RealmRRatingUserChartDataRealmProxy.RealmRRatingUserChartDataColumnInfo dstInfo = (com_brivinia_runrunit_model_realm_RealmRRatingUserChartDataRealmProxy.RealmRRatingUserChartDataColumnInfo) dst;
            dstInfo.uuidIndex = srcInfo.uuidIndex;
            dstInfo.dateIndex = srcInfo.dateIndex;
            dstInfo.valueIndex = srcInfo.valueIndex;
        }
    }

    /**
     * proxyState must already be set by realm$injectObjectContext when this line runs, or it is
     * still null here.
     */
    public com_brivinia_runrunit_model_realm_RealmRRatingUserChartDataRealmProxy() {
        proxyState.setConstructionFinished();
    }

    // Binds this proxy to the realm, row and column info held by the current object context.
    @Override
    public void realm$injectObjectContext() {
        // A later call returns here, so the first binding stays for the life of the proxy.
        if (proxyState != null) {
            return;
        }
        // The context is shared state set by the caller just before construction; columnInfo is
        // cast to this class's type, so it must have been created for this model.
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        columnInfo = (com_brivinia_runrunit_model_realm_RealmRRatingUserChartDataRealmProxy.RealmRRatingUserChartDataColumnInfo) objectContext.getColumnInfo();
        proxyState = new ProxyState<>(this);
        proxyState.setRealm$realm(objectContext.getRealm());
        proxyState.setRow$realm(objectContext.getRow());
        proxyState.setAcceptDefaultValue$realm(objectContext.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(objectContext.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$uuid() {
        // Calls p() on the realm from f() before each read; the getters and the direct-write
        // setter paths all follow this order.
        proxyState.f().p();
        return (java.lang.String) proxyState.g().D(columnInfo.uuidIndex);
    }

    /**
     * The managed proxy never stores a uuid: when i() is false it throws after p(), and when i()
     * is true it does nothing.
     */
    @Override
    public void realmSet$uuid(String value) {
        if (!proxyState.i()) {
            proxyState.f().p();
            // Primary Key
            throw new io.realm.exceptions.RealmException("Primary key field 'uuid' cannot be changed after object was created.");
        }
    }

    /**
     * date is the one field that can read back as null; isNull is checked first, so a null column
     * never reaches getDate.
     */
    @SuppressWarnings("cast")
    @Override
    public Date realmGet$date() {
        proxyState.f().p();
        if (proxyState.g().isNull(columnInfo.dateIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.g().getDate(columnInfo.dateIndex);
    }

    @Override
    public void realmSet$date(Date value) {
        // There are two write paths. When i() is true, the value is written only if d() also
        // holds, through the row's table h() at row index M(). Otherwise p() is called and the row
        // is written directly.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                // Null is written with J on the table here, but with y() on the row in the else
                // branch below.
                row.h().J(columnInfo.dateIndex, row.M(), true);
            } else {
                row.h().setDate(columnInfo.dateIndex, row.M(), value, true);
            }
        } else {
            proxyState.f().p();
            if (value == null) {
                proxyState.g().y(columnInfo.dateIndex);
            } else {
                proxyState.g().setDate(columnInfo.dateIndex, (Date) value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$value() {
        proxyState.f().p();
        // The stored long is narrowed to int, so only the low 32 bits reach the caller.
        return (int) proxyState.g().getLong(columnInfo.valueIndex);
    }

    @Override
    public void realmSet$value(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            // Same two-path pattern as realmSet$date, but an int cannot be null, so there is no
            // null branch.
            row.h().setLong(columnInfo.valueIndex, row.M(), value, true);
        } else {
            proxyState.f().p();
            proxyState.g().setLong(columnInfo.valueIndex, value);
        }
    }

    /**
     * Declares the three fields in the same order the ColumnInfo constructor resolves them. uuid
     * is STRING, date is DATE and value is INTEGER.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RealmRRatingUserChartData", false, 3, 0);
        builder.b("", "uuid", RealmFieldType.STRING, true, false, true);
        builder.b("", "date", RealmFieldType.DATE, false, false, false);
        builder.b("", "value", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getSchemaInfo() {
        return schemaInfo;
    }

    /**
     * A new ColumnInfo is built for each call, so its indexes reflect the schema passed in.
     */
    public static com_brivinia_runrunit_model_realm_RealmRRatingUserChartDataRealmProxy.RealmRRatingUserChartDataColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new com_brivinia_runrunit_model_realm_RealmRRatingUserChartDataRealmProxy.RealmRRatingUserChartDataColumnInfo(schemaInfo);
    }

    /**
     * Returns a managed object for the input: the input itself, a cached result, an existing row
     * overwritten by update, or a new row from copy.
     */
    public static RealmRRatingUserChartData copyOrUpdate(Realm realm, com_brivinia_runrunit_model_realm_RealmRRatingUserChartDataRealmProxy.RealmRRatingUserChartDataColumnInfo columnInfo, RealmRRatingUserChartData object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects and plain objects skip this check and are always copied or updated.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            final BaseRealm otherRealm = proxy.realmGet$proxyState().f();
            if (otherRealm != null) {
                // Copying a proxy from a realm on another thread is refused before any lookup.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A proxy already in a realm with the same R() value is returned as is, with no
                // write.
                if (otherRealm.R().equals(realm.R())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to proxies already produced in this operation, so one
        // source object gives at most one result.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmRRatingUserChartData) cachedRealmObject;
        }

        RealmRRatingUserChartData realmObject = null;
        boolean canUpdate = update;
        // The lookup matches on the uuid column. For example, with update true and a uuid that no
        // row holds, findFirstString gives NO_MATCH, canUpdate turns false, and the object is
        // copied as a new row with update still passed along.
        if (canUpdate) {
            Table table = realm.N0(RealmRRatingUserChartData.class);
            long rowIndex = table.findFirstString(columnInfo.uuidIndex, object.realmGet$uuid());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The context must hold the matched row while the proxy is constructed; the
                    // finally block calls a() on the context even if construction throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_brivinia_runrunit_model_realm_RealmRRatingUserChartDataRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        // canUpdate is true only when a row matched, so update never receives a null realmObject.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Always creates a new row unless the cache already holds a result for newObject.
     */
    public static RealmRRatingUserChartData copy(Realm realm, com_brivinia_runrunit_model_realm_RealmRRatingUserChartDataRealmProxy.RealmRRatingUserChartDataColumnInfo columnInfo, RealmRRatingUserChartData newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RealmRRatingUserChartData) cachedRealmObject;
        }

        Table table = realm.N0(RealmRRatingUserChartData.class);
        // All three field values are gathered in the builder first, so the row is created in one
        // createNewObject call.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.w(columnInfo.uuidIndex, newObject.realmGet$uuid());
        builder.addDate(columnInfo.dateIndex, newObject.realmGet$date());
        builder.addInteger(columnInfo.valueIndex, newObject.realmGet$value());

        com_brivinia_runrunit_model_realm_RealmRRatingUserChartDataRealmProxy proxy = insertRow(realm, builder.createNewObject());
        // The source is cached before returning, so a later reference to the same object within
        // this operation reuses the proxy.
        cache.put(newObject, proxy);
        return proxy;
    }

    // Wraps the given row in a new proxy through the current object context.
    public static com_brivinia_runrunit_model_realm_RealmRRatingUserChartDataRealmProxy insertRow(BaseRealm realm, io.realm.internal.Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Column info comes from the realm's schema rather than from a caller argument, so
        // insertRow needs only the realm and the row.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RealmRRatingUserChartData.class), false, Collections.<String> emptyList());
        com_brivinia_runrunit_model_realm_RealmRRatingUserChartDataRealmProxy proxy = new com_brivinia_runrunit_model_realm_RealmRRatingUserChartDataRealmProxy();
        objectContext.a();
        return proxy;
    }

    /**
     * Builds plain objects from managed ones. The cache records the shallowest depth at which each
     * source was copied.
     */
    public static RealmRRatingUserChartData createDetachedCopy(RealmRRatingUserChartData realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Depth is checked first. For example, with maxDepth 1, a call at currentDepth 2 returns
        // null without touching the cache.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmRRatingUserChartData unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RealmRRatingUserChartData();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (RealmRRatingUserChartData) cachedObject.object;
            }
            unmanagedObject = (RealmRRatingUserChartData) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // These setters run on a plain RealmRRatingUserChartData, not this proxy, so the uuid
        // setter's primary-key check above does not apply.
        unmanagedObject.realmSet$uuid(realmObject.realmGet$uuid());
        unmanagedObject.realmSet$date(realmObject.realmGet$date());
        unmanagedObject.realmSet$value(realmObject.realmGet$value());

        return unmanagedObject;
    }

    /**
     * realmObject is the proxy bound to the row found by uuid in copyOrUpdate; all three fields of
     * newObject, including the matching uuid, overwrite that row.
     */
    public static RealmRRatingUserChartData update(Realm realm, com_brivinia_runrunit_model_realm_RealmRRatingUserChartDataRealmProxy.RealmRRatingUserChartDataColumnInfo columnInfo, RealmRRatingUserChartData realmObject, RealmRRatingUserChartData newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.N0(RealmRRatingUserChartData.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.w(columnInfo.uuidIndex, newObject.realmGet$uuid());
        builder.addDate(columnInfo.dateIndex, newObject.realmGet$date());
        builder.addInteger(columnInfo.valueIndex, newObject.realmGet$value());

        // The write goes to the existing row rather than creating one; the returned value is the
        // already-bound proxy, not newObject.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    public String toString() {
        // An invalid object is never read, so no accessor runs on it.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmRRatingUserChartData = proxy[");
        stringBuilder.append("{uuid:");
        stringBuilder.append(realmGet$uuid());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{date:");
        // A null date is printed as the text null.
        stringBuilder.append(realmGet$date() != null ? realmGet$date() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{value:");
        stringBuilder.append(realmGet$value());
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
        // The hash combines realm path, table name and row index, the same parts equals compares,
        // apart from frozen state and version.
        String realmName = proxyState.f().R();
        String tableName = proxyState.g().h().r();
        long rowIndex = proxyState.g().M();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit row index is folded into an int by XOR of its upper and lower halves. For
        // example, row index 5 adds 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only the exact same proxy class can be equal, so a plain model object never equals a
        // proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_brivinia_runrunit_model_realm_RealmRRatingUserChartDataRealmProxy aRealmRRatingUserChartData = (com_brivinia_runrunit_model_realm_RealmRRatingUserChartDataRealmProxy)o;

        final BaseRealm realm = proxyState.f();
        final BaseRealm otherRealm = aRealmRRatingUserChartData.proxyState.f();
        String path = realm.R();
        String otherPath = otherRealm.R();
        // The null-safe path check treats two null paths as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen and a live proxy on the same row are not equal, and neither are proxies from
        // different versions, as checked on the next line.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.g().h().r();
        String otherTableName = aRealmRRatingUserChartData.proxyState.g().h().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // With realm, state and table matching, two proxies are equal only if they point at the
        // same row index.
        if (proxyState.g().M() != aRealmRRatingUserChartData.proxyState.g().M()) return false;

        return true;
    }
}
