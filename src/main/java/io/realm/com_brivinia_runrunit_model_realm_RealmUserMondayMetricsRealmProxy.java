/*
 * Binds the RealmUserMondayMetrics model to a stored row with six columns: uuid, date, weekday,
 * two second counters and user_id. Accessors read and write through proxyState, which
 * realm$injectObjectContext fills from the object context that insertRow and copyOrUpdate set just
 * before constructing a proxy and clear right after. copyOrUpdate either returns the object
 * unchanged, updates the row whose uuid matches, or inserts a new row via insert;
 * createDetachedCopy goes the other way, copying column values into a plain object. The nested
 * ColumnInfo holds the column keys that every accessor and builder call uses.
 */
package io.realm;

import com.brivinia.runrunit.model.realm.RealmUserMondayMetrics;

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
 * Realm-managed proxy for the RealmUserMondayMetrics model; reads and writes go through the
 * underlying row.
 */
public class com_brivinia_runrunit_model_realm_RealmUserMondayMetricsRealmProxy extends RealmUserMondayMetrics implements RealmObjectProxy, com_brivinia_runrunit_model_realm_RealmUserMondayMetricsRealmProxyInterface {

    /**
     * Null until realm$injectObjectContext runs; the constructor body dereferences it, so it must
     * already be set by the time that body executes.
     */
    public ProxyState<RealmUserMondayMetrics> proxyState;
    /**
     * The unqualified type here is the nested ColumnInfo below, not the imported
     * io.realm.internal.ColumnInfo, which is what gives accessors direct access to uuidIndex and
     * the other keys.
     */
    public ColumnInfo columnInfo;

    @Override
    public void realm$injectObjectContext() {
        // Makes injection happen once: a second call keeps the realm, row and column info from the
        // first.
        if (proxyState != null) {
            return;
        }
        // The values read here are exactly those passed to objectContext.set(...) in insertRow or
        // copyOrUpdate, so a proxy must be created between that set(...) and the matching a().
        final io.realm.BaseRealm.RealmObjectContext context = io.realm.BaseRealm.objectContext.get();
        columnInfo = (ColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RealmUserMondayMetrics>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$uuid() {
        proxyState.f().p();
        return proxyState.g().D(columnInfo.uuidIndex);
    }

    @Override
    public void realmSet$uuid(String value) {
        if (proxyState.i()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Any call that reaches this point throws, even when the new value equals the stored uuid,
        // so a managed object's primary key never changes through this setter.
        proxyState.f().p();
        throw new RealmException("Primary key field 'uuid' cannot be changed after object was created.");
    }

    @Override
    public Date realmGet$date() {
        proxyState.f().p();
        // When isNull(...) is true the stored value is treated as null and getDate(...) is never called.
        if (proxyState.g().isNull(columnInfo.dateIndex)) {
            return null;
        }
        return proxyState.g().getDate(columnInfo.dateIndex);
    }

    @Override
    public void realmSet$date(Date value) {
        // Two write paths: when proxyState.i() holds, the value goes through the row's h() with
        // its M() and a trailing true, and is dropped silently if proxyState.d() is false;
        // otherwise the row is written directly.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            // A null Date is written through J/y rather than setDate, so the null check must stay ahead
            // of the value write.
            if (value == null) {
                row.h().J(columnInfo.dateIndex, row.M(), true);
                return;
            }
            row.h().setDate(columnInfo.dateIndex, row.M(), value, true);
            return;
        }

        proxyState.f().p();
        if (value == null) {
            proxyState.g().y(columnInfo.dateIndex);
            return;
        }
        proxyState.g().setDate(columnInfo.dateIndex, value);
    }

    @Override
    public int realmGet$weekday() {
        proxyState.f().p();
        // The stored long is narrowed to int, so a value outside the int range wraps; for example
        // 4294967297 comes back as 1.
        return (int) proxyState.g().getLong(columnInfo.weekdayIndex);
    }

    @Override
    public void realmSet$weekday(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            row.h().setLong(columnInfo.weekdayIndex, row.M(), value, true);
            return;
        }

        proxyState.f().p();
        // Widening int to long loses nothing, so any int written here reads back unchanged through
        // the getter's cast.
        proxyState.g().setLong(columnInfo.weekdayIndex, (long) value);
    }

    @Override
    public long realmGet$total_worked_seconds() {
        proxyState.f().p();
        // Read as a full long with no narrowing, unlike weekday.
        return proxyState.g().getLong(columnInfo.totalWorkedSecondsIndex);
    }

    @Override
    public void realmSet$total_worked_seconds(long value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            row.h().setLong(columnInfo.totalWorkedSecondsIndex, row.M(), value, true);
            return;
        }

        proxyState.f().p();
        proxyState.g().setLong(columnInfo.totalWorkedSecondsIndex, value);
    }

    @Override
    public long realmGet$total_workable_seconds() {
        proxyState.f().p();
        return proxyState.g().getLong(columnInfo.totalWorkableSecondsIndex);
    }

    @Override
    public void realmSet$total_workable_seconds(long value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            row.h().setLong(columnInfo.totalWorkableSecondsIndex, row.M(), value, true);
            return;
        }

        proxyState.f().p();
        proxyState.g().setLong(columnInfo.totalWorkableSecondsIndex, value);
    }

    @Override
    public String realmGet$user_id() {
        proxyState.f().p();
        // user_id may be null: the setter below has a dedicated null path, and the schema gives
        // this column a false last flag.
        return proxyState.g().D(columnInfo.userIdIndex);
    }

    @Override
    public void realmSet$user_id(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            // Null is checked before K(...) so a null string is never passed as a value; it goes
            // through J(...) instead, as for date.
            if (value == null) {
                row.h().J(columnInfo.userIdIndex, row.M(), true);
                return;
            }
            row.h().K(columnInfo.userIdIndex, row.M(), value, true);
            return;
        }

        proxyState.f().p();
        if (value == null) {
            proxyState.g().y(columnInfo.userIdIndex);
            return;
        }
        proxyState.g().f(columnInfo.userIdIndex, value);
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        // Returns the single instance built during class initialization, so every caller shares
        // the same object.
        return expectedObjectSchemaInfo;
    }

    public static ColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ColumnInfo(schemaInfo);
    }

    /**
     * Column keys for the six fields, each looked up by name in the "RealmUserMondayMetrics"
     * object schema; the field and property names passed to a(...) are identical for every column.
     */
    public static final class ColumnInfo extends io.realm.internal.ColumnInfo {
        public long uuidIndex;
        public long dateIndex;
        public long weekdayIndex;
        public long totalWorkedSecondsIndex;
        public long totalWorkableSecondsIndex;
        public long userIdIndex;

        public ColumnInfo(OsSchemaInfo schemaInfo) {
            // The count 6 matches the six keys assigned below; adding a column means changing
            // both.
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmUserMondayMetrics");
            this.uuidIndex = a("uuid", "uuid", objectSchemaInfo);
            this.dateIndex = a("date", "date", objectSchemaInfo);
            this.weekdayIndex = a("weekday", "weekday", objectSchemaInfo);
            this.totalWorkedSecondsIndex = a("total_worked_seconds", "total_worked_seconds", objectSchemaInfo);
            this.totalWorkableSecondsIndex = a("total_workable_seconds", "total_workable_seconds", objectSchemaInfo);
            this.userIdIndex = a("user_id", "user_id", objectSchemaInfo);
        }

        /**
         * Copies all six keys from src to dst; both arguments must be this nested type or the
         * casts throw ClassCastException.
         */
        @Override
        public final void copy(io.realm.internal.ColumnInfo src, io.realm.internal.ColumnInfo dst) {
            final ColumnInfo srcInfo = (ColumnInfo) src;
            final ColumnInfo dstInfo = (ColumnInfo) dst;
            dstInfo.uuidIndex = srcInfo.uuidIndex;
            dstInfo.dateIndex = srcInfo.dateIndex;
            dstInfo.weekdayIndex = srcInfo.weekdayIndex;
            dstInfo.totalWorkedSecondsIndex = srcInfo.totalWorkedSecondsIndex;
            dstInfo.totalWorkableSecondsIndex = srcInfo.totalWorkableSecondsIndex;
            dstInfo.userIdIndex = srcInfo.userIdIndex;
        }
    }

    /**
     * Initialized once when the class loads, by calling the static builder method below.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 6 matches the six property calls that follow. Only uuid gets a true fourth argument,
        // and only date and user_id get a false last argument, matching the setters that accept
        // null.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RealmUserMondayMetrics", false, 6, 0);
        builder.b("", "uuid", RealmFieldType.STRING, true, false, true);
        builder.b("", "date", RealmFieldType.DATE, false, false, false);
        builder.b("", "weekday", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "total_worked_seconds", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "total_workable_seconds", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "user_id", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public com_brivinia_runrunit_model_realm_RealmUserMondayMetricsRealmProxy() {
        // Reaching this line requires proxyState to be non-null already, as described on the
        // field.
        proxyState.setConstructionFinished();
    }

    /**
     * Builds a new row from all six values of object and wraps it in a proxy. The cache is checked
     * first, so the same source object reached twice in one operation maps to one row rather than
     * two.
     */
    public static RealmUserMondayMetrics insert(Realm realm, ColumnInfo columnInfo, RealmUserMondayMetrics object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        final RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmUserMondayMetrics) cachedRealmObject;
        }

        Table table = realm.N0(RealmUserMondayMetrics.class);
        final OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.w(columnInfo.uuidIndex, object.realmGet$uuid());
        builder.addDate(columnInfo.dateIndex, object.realmGet$date());
        builder.addInteger(columnInfo.weekdayIndex, object.realmGet$weekday());
        builder.addInteger(columnInfo.totalWorkedSecondsIndex, object.realmGet$total_worked_seconds());
        builder.addInteger(columnInfo.totalWorkableSecondsIndex, object.realmGet$total_workable_seconds());
        builder.w(columnInfo.userIdIndex, object.realmGet$user_id());

        // Finally insert the object.
        com_brivinia_runrunit_model_realm_RealmUserMondayMetricsRealmProxy localRealmRef = insertRow(realm, builder.createNewObject());
        // Recorded only after the row exists, so later lookups in the same cache return this proxy
        // instead of inserting again.
        cache.put(object, localRealmRef);

        return localRealmRef;
    }

    public static com_brivinia_runrunit_model_realm_RealmUserMondayMetricsRealmProxy insertRow(io.realm.BaseRealm realm, io.realm.internal.Row row) {
        // Sets the context with a false flag and an empty exclusion list, so the new proxy's state
        // gets those values from realm$injectObjectContext alongside the realm, row and column
        // info.
        final io.realm.BaseRealm.RealmObjectContext objectContext = io.realm.BaseRealm.objectContext.get();
        // The proxy is constructed between set(...) and a(), so whatever it reads from the context
        // belongs to this row.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RealmUserMondayMetrics.class), false, Collections.<String> emptyList());
        com_brivinia_runrunit_model_realm_RealmUserMondayMetricsRealmProxy impl = new com_brivinia_runrunit_model_realm_RealmUserMondayMetricsRealmProxy();
        objectContext.a();
        return impl;
    }

    /**
     * Example paths: an object from a Realm on another thread throws; a non-frozen proxy whose
     * realm has the same R() value is returned as is; a frozen proxy or one from a Realm with a
     * different R() value falls through and is copied.
     */
    public static RealmUserMondayMetrics copyOrUpdate(Realm realm, ColumnInfo columnInfo, RealmUserMondayMetrics object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only a non-frozen object that is already an RealmObjectProxy can be returned as is.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final io.realm.BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().f();
            if (otherRealm != null) {
                // Objects whose .threadId differs are rejected with IllegalArgumentException, not copied.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Only equal R() values short-circuit; any other managed object is treated like a
                // plain one and copied into this realm.
                if (otherRealm.R().equals(realm.R())) {
                    return object;
                }
            }
        }
        final io.realm.BaseRealm.RealmObjectContext objectContext = io.realm.BaseRealm.objectContext.get();
        // The cache is consulted only after the thread check, so a cross-thread object still
        // throws even if it was cached.
        final RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmUserMondayMetrics) cachedRealmObject;
        }

        RealmUserMondayMetrics realmObject = null;
        // canUpdate starts from update and is cleared when no row has the object's uuid. For
        // example, update true with findFirstString returning -1 ends in insert, not update.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.N0(RealmUserMondayMetrics.class);
            long pkColumnIndex = columnInfo.uuidIndex;
            long rowIndex = table.findFirstString(pkColumnIndex, object.realmGet$uuid());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new com_brivinia_runrunit_model_realm_RealmUserMondayMetricsRealmProxy();
                    // Cached before update runs, so the source object maps to the proxy over the
                    // existing row.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // Runs even if building the proxy throws, so the context set by set(...) does
                    // not carry over.
                    objectContext.a();
                }
            }
        }

        // update returns the proxy over the matched row; insert returns a proxy over a newly
        // created row.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : insert(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Depth rules: with maxDepth 0, the top object at depth 0 is copied and anything at depth 1
     * returns null. The cache records the smallest depth at which each object was copied.
     */
    public static RealmUserMondayMetrics createDetachedCopy(RealmUserMondayMetrics realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmUserMondayMetrics unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RealmUserMondayMetrics();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse only if the earlier copy was made at the same or a shallower depth. For
            // example, cached minDepth 3 reached again at depth 1 gives 1 >= 3 false, so the
            // fields are refilled and minDepth becomes 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (RealmUserMondayMetrics) cachedObject.object;
            }
            unmanagedObject = (RealmUserMondayMetrics) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // All six fields are copied both for a new object and for one being refilled at a
        // shallower depth.
        unmanagedObject.realmSet$uuid(realmObject.realmGet$uuid());
        unmanagedObject.realmSet$date(realmObject.realmGet$date());
        unmanagedObject.realmSet$weekday(realmObject.realmGet$weekday());
        unmanagedObject.realmSet$total_worked_seconds(realmObject.realmGet$total_worked_seconds());
        unmanagedObject.realmSet$total_workable_seconds(realmObject.realmGet$total_workable_seconds());
        unmanagedObject.realmSet$user_id(realmObject.realmGet$user_id());
        return unmanagedObject;
    }

    /**
     * Writes all six values of newObject, including uuid, onto the existing row through
     * updateExistingTopLevelObject. It returns realmObject, the proxy on that row, not newObject.
     */
    public static RealmUserMondayMetrics update(Realm realm, ColumnInfo columnInfo, RealmUserMondayMetrics realmObject, RealmUserMondayMetrics newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.N0(RealmUserMondayMetrics.class);
        final OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.w(columnInfo.uuidIndex, newObject.realmGet$uuid());
        builder.addDate(columnInfo.dateIndex, newObject.realmGet$date());
        builder.addInteger(columnInfo.weekdayIndex, newObject.realmGet$weekday());
        builder.addInteger(columnInfo.totalWorkedSecondsIndex, newObject.realmGet$total_worked_seconds());
        builder.addInteger(columnInfo.totalWorkableSecondsIndex, newObject.realmGet$total_workable_seconds());
        builder.w(columnInfo.userIdIndex, newObject.realmGet$user_id());

        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Returns null if called before realm$injectObjectContext has run.
        return proxyState;
    }

    @Override
    public String toString() {
        // Checked first so no getter runs on an object that RealmObject.isValid rejects; such
        // objects print only "Invalid object".
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmUserMondayMetrics = proxy[");
        stringBuilder.append("{uuid:");
        stringBuilder.append(realmGet$uuid());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{date:");
        // date and user_id are printed as "null" when absent; both getters are called twice, once
        // for the test and once for the value.
        stringBuilder.append(realmGet$date() != null ? realmGet$date() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{weekday:");
        stringBuilder.append(realmGet$weekday());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{total_worked_seconds:");
        stringBuilder.append(realmGet$total_worked_seconds());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{total_workable_seconds:");
        stringBuilder.append(realmGet$total_workable_seconds());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{user_id:");
        stringBuilder.append(realmGet$user_id() != null ? realmGet$user_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Hashes the same three values equals compares last: the realm's R(), the table's r() and
        // the row's M(), so two proxies over one row in one realm hash alike.
        String realmName = proxyState.f().R();
        String tableName = proxyState.g().h().r();
        long rowIndex = proxyState.g().M();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the long into an int by XORing its high and low halves. For example, rowIndex 5
        // contributes 5, and 2^32 contributes 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass() equality means a plain RealmUserMondayMetrics never equals a proxy, even with
        // identical field values.
        if (o == null || getClass() != o.getClass()) return false;

        com_brivinia_runrunit_model_realm_RealmUserMondayMetricsRealmProxy aRealmUserMondayMetrics = (com_brivinia_runrunit_model_realm_RealmUserMondayMetricsRealmProxy)o;

        io.realm.BaseRealm otherRealm = aRealmUserMondayMetrics.proxyState.f();
        io.realm.BaseRealm thisRealm = this.proxyState.f();
        String path1 = thisRealm.R();
        String path2 = otherRealm.R();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // Frozen state and the shared realm's version must also match, so the same row seen at two
        // versions is unequal, though both still hash the same.
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.g().h().r();
        String otherTableName = aRealmUserMondayMetrics.proxyState.g().h().r();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (proxyState.g().M() != aRealmUserMondayMetrics.proxyState.g().M()) return false;

        return true;
    }

}
