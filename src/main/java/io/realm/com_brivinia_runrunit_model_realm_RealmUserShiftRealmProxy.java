/*
 * Binds a RealmUserShift model object to one row of a Realm table with eight columns, where the
 * exception text names uuid as the primary key. RealmUserShiftColumnInfo resolves each field's
 * column key from the schema. Every realmGet$/realmSet$ accessor reads or writes the row held in
 * proxyState through those keys. The static copyOrUpdate, copy and updateRealm methods move an
 * unmanaged object into a Realm, and createDetachedCopy builds an unmanaged copy from a managed
 * one. Proxies are only built between objectContext.set(...) and objectContext.a(), because
 * realm$injectObjectContext takes its realm, row and column info from that shared
 * BaseRealm.objectContext.
 */
package io.realm;

import com.brivinia.runrunit.model.realm.RealmUserShift;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

public class com_brivinia_runrunit_model_realm_RealmUserShiftRealmProxy extends RealmUserShift
        implements RealmObjectProxy, com_brivinia_runrunit_model_realm_RealmUserShiftRealmProxyInterface {

    /**
     * Holds one column key per persisted field, found by name in the "RealmUserShift" object
     * schema, so the accessors never look columns up by name.
     */
    public static final class RealmUserShiftColumnInfo extends ColumnInfo {
        public long uuidColKey;
        public long shift_endColKey;
        public long shift_startColKey;
        public long lunch_startColKey;
        public long lunch_endColKey;
        public long work_dayColKey;
        public long weekdayColKey;
        public long work_timeColKey;

        public RealmUserShiftColumnInfo(OsSchemaInfo schemaInfo) {
            // The 8 matches the eight addColumnDetails calls below, so adding a field means
            // raising this count too.
            super(8);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmUserShift");
            // The Java field name and the column name are passed as the same string for every
            // field here.
            this.uuidColKey = addColumnDetails("uuid", "uuid", objectSchemaInfo);
            this.shift_endColKey = addColumnDetails("shift_end", "shift_end", objectSchemaInfo);
            this.shift_startColKey = addColumnDetails("shift_start", "shift_start", objectSchemaInfo);
            this.lunch_startColKey = addColumnDetails("lunch_start", "lunch_start", objectSchemaInfo);
            this.lunch_endColKey = addColumnDetails("lunch_end", "lunch_end", objectSchemaInfo);
            this.work_dayColKey = addColumnDetails("work_day", "work_day", objectSchemaInfo);
            this.weekdayColKey = addColumnDetails("weekday", "weekday", objectSchemaInfo);
            this.work_timeColKey = addColumnDetails("work_time", "work_time", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RealmUserShiftColumnInfo src = (RealmUserShiftColumnInfo) rawSrc;
            final RealmUserShiftColumnInfo dst = (RealmUserShiftColumnInfo) rawDst;
            dst.uuidColKey = src.uuidColKey;
            dst.shift_endColKey = src.shift_endColKey;
            dst.shift_startColKey = src.shift_startColKey;
            dst.lunch_startColKey = src.lunch_startColKey;
            dst.lunch_endColKey = src.lunch_endColKey;
            dst.work_dayColKey = src.work_dayColKey;
            dst.weekdayColKey = src.weekdayColKey;
            dst.work_timeColKey = src.work_timeColKey;
        }
    }

    /**
     * Built once when the class loads, and handed out unchanged by getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext fills them, and every accessor
     * dereferences them.
     */
    public RealmUserShiftColumnInfo columnInfo;
    public ProxyState<RealmUserShift> proxyState;

    public com_brivinia_runrunit_model_realm_RealmUserShiftRealmProxy() {
        // proxyState must already be non-null when this line runs, or it throws
        // NullPointerException.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Only the first call builds proxyState. Later calls keep the original context even if
        // BaseRealm.objectContext now holds another one.
        if (proxyState != null) {
            return;
        }
        // These values come from the set(...) call made just before the constructor in
        // newProxyInstance or copyOrUpdate.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RealmUserShiftColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RealmUserShift>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$uuid() {
        proxyState.f().p();
        // The string is read from the uuid column using the key resolved in
        // RealmUserShiftColumnInfo.
        return proxyState.g().D(columnInfo.uuidColKey);
    }

    @Override
    public void realmSet$uuid(String value) {
        if (proxyState.i()) {
            // Ignored while the object is under construction.
            return;
        }
        proxyState.f().p();
        // Outside the i() case, every call throws after proxyState.f().p() runs, even when the
        // value equals the stored one.
        throw new RealmException("Primary key field 'uuid' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$shift_end() {
        proxyState.f().p();
        return proxyState.g().D(columnInfo.shift_endColKey);
    }

    @Override
    public void realmSet$shift_end(String value) {
        // Two paths. When proxyState.i() is true, the write happens only if d() is also true, and
        // it goes through row.h() with the row key from row.M() and a trailing true. Otherwise the
        // write goes straight to the row. A null value takes a separate call in each path (J or y)
        // from a non-null one (K or f).
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.h().J(columnInfo.shift_endColKey, row.M(), true);
            } else {
                row.h().K(columnInfo.shift_endColKey, row.M(), value, true);
            }
        } else {
            proxyState.f().p();
            if (value == null) {
                proxyState.g().y(columnInfo.shift_endColKey);
            } else {
                proxyState.g().f(columnInfo.shift_endColKey, value);
            }
        }
    }

    @Override
    public String realmGet$shift_start() {
        proxyState.f().p();
        return proxyState.g().D(columnInfo.shift_startColKey);
    }

    @Override
    public void realmSet$shift_start(String value) {
        // Same two-path, null-split write as realmSet$shift_end, aimed at the shift_start column.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.h().J(columnInfo.shift_startColKey, row.M(), true);
            } else {
                row.h().K(columnInfo.shift_startColKey, row.M(), value, true);
            }
        } else {
            proxyState.f().p();
            if (value == null) {
                proxyState.g().y(columnInfo.shift_startColKey);
            } else {
                proxyState.g().f(columnInfo.shift_startColKey, value);
            }
        }
    }

    @Override
    public String realmGet$lunch_start() {
        proxyState.f().p();
        return proxyState.g().D(columnInfo.lunch_startColKey);
    }

    @Override
    public void realmSet$lunch_start(String value) {
        // Same pattern as realmSet$shift_end, on the lunch_start column.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.h().J(columnInfo.lunch_startColKey, row.M(), true);
            } else {
                row.h().K(columnInfo.lunch_startColKey, row.M(), value, true);
            }
        } else {
            proxyState.f().p();
            if (value == null) {
                proxyState.g().y(columnInfo.lunch_startColKey);
            } else {
                proxyState.g().f(columnInfo.lunch_startColKey, value);
            }
        }
    }

    @Override
    public String realmGet$lunch_end() {
        proxyState.f().p();
        return proxyState.g().D(columnInfo.lunch_endColKey);
    }

    @Override
    public void realmSet$lunch_end(String value) {
        // Same pattern as realmSet$shift_end, on the lunch_end column.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.h().J(columnInfo.lunch_endColKey, row.M(), true);
            } else {
                row.h().K(columnInfo.lunch_endColKey, row.M(), value, true);
            }
        } else {
            proxyState.f().p();
            if (value == null) {
                proxyState.g().y(columnInfo.lunch_endColKey);
            } else {
                proxyState.g().f(columnInfo.lunch_endColKey, value);
            }
        }
    }

    @Override
    public boolean realmGet$work_day() {
        proxyState.f().p();
        return proxyState.g().getBoolean(columnInfo.work_dayColKey);
    }

    @Override
    public void realmSet$work_day(boolean value) {
        // No null branch is needed, because the primitive boolean can't be null. Otherwise this
        // follows the two paths of the string setters.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.h().setBoolean(columnInfo.work_dayColKey, row.M(), value, true);
        } else {
            proxyState.f().p();
            proxyState.g().setBoolean(columnInfo.work_dayColKey, value);
        }
    }

    @Override
    public int realmGet$weekday() {
        proxyState.f().p();
        // The column is read as a long and narrowed to int, so a stored value outside int range
        // wraps: 4294967297 comes back as 1.
        return (int) proxyState.g().getLong(columnInfo.weekdayColKey);
    }

    @Override
    public void realmSet$weekday(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            // The int widens to long without loss, so every int value is stored exactly.
            row.h().setLong(columnInfo.weekdayColKey, row.M(), value, true);
        } else {
            proxyState.f().p();
            proxyState.g().setLong(columnInfo.weekdayColKey, value);
        }
    }

    @Override
    public int realmGet$work_time() {
        proxyState.f().p();
        // Narrowed from long just like weekday, so the same wrap applies to values outside int
        // range.
        return (int) proxyState.g().getLong(columnInfo.work_timeColKey);
    }

    @Override
    public void realmSet$work_time(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            // Same two-path write as realmSet$weekday, on the work_time column.
            row.h().setLong(columnInfo.work_timeColKey, row.M(), value, true);
        } else {
            proxyState.f().p();
            proxyState.g().setLong(columnInfo.work_timeColKey, value);
        }
    }

    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 8 matches the eight property entries added below. Names and order here must agree
        // with the names that RealmUserShiftColumnInfo looks up.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RealmUserShift", false, 8, 0);
        // Five STRING fields (uuid and the four shift and lunch times), one BOOLEAN and two
        // INTEGER fields make up the declared schema.
        builder.b("", "uuid", RealmFieldType.STRING, true, false, true);
        builder.b("", "shift_end", RealmFieldType.STRING, false, false, false);
        builder.b("", "shift_start", RealmFieldType.STRING, false, false, false);
        builder.b("", "lunch_start", RealmFieldType.STRING, false, false, false);
        builder.b("", "lunch_end", RealmFieldType.STRING, false, false, false);
        builder.b("", "work_day", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "weekday", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "work_time", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static RealmUserShiftColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Each call builds a fresh instance that resolves the keys again from the given schema.
        return new RealmUserShiftColumnInfo(schemaInfo);
    }

    /**
     * Returns null once currentDepth passes maxDepth or the source is null. For example, depth 2
     * with maxDepth 1 gives null. The cache maps each source to its copy and the lowest depth at
     * which it was filled. A copy cached at depth 1 and met again at depth 2 comes back as is. One
     * cached at depth 3 and met at depth 1 is refilled, and its minDepth drops to 1.
     */
    public static RealmUserShift createDetachedCopy(RealmUserShift realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmUserShift unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RealmUserShift();
            // The cache entry is stored before the fields are filled, so any later lookup of the
            // same source during this copy finds it.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (RealmUserShift) cachedObject.object;
            } else {
                unmanagedObject = (RealmUserShift) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        // The eight values are read one field at a time through the source's getters and written
        // through the copy's setters.
        unmanagedObject.realmSet$uuid(realmObject.realmGet$uuid());
        unmanagedObject.realmSet$shift_end(realmObject.realmGet$shift_end());
        unmanagedObject.realmSet$shift_start(realmObject.realmGet$shift_start());
        unmanagedObject.realmSet$lunch_start(realmObject.realmGet$lunch_start());
        unmanagedObject.realmSet$lunch_end(realmObject.realmGet$lunch_end());
        unmanagedObject.realmSet$work_day(realmObject.realmGet$work_day());
        unmanagedObject.realmSet$weekday(realmObject.realmGet$weekday());
        unmanagedObject.realmSet$work_time(realmObject.realmGet$work_time());

        return unmanagedObject;
    }

    public static RealmUserShift copyOrUpdate(Realm realm, RealmUserShiftColumnInfo columnInfo, RealmUserShift object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this block entirely, so they are never returned as they are and
        // always go on to the cache lookup and copy below.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().f() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().f();
                // A non-frozen proxy whose realm has a different threadId value is rejected before any
                // cache lookup or write.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Already managed by this Realm.
                if (otherRealm.R().equals(realm.R())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache is keyed by the source object, so a source already handled in this operation
        // yields the same managed object instead of a second row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmUserShift) cachedRealmObject;
        }

        com_brivinia_runrunit_model_realm_RealmUserShiftRealmProxy realmObjectCopy = null;
        boolean canUpdate;
        if (update) {
            Table table = realm.N0(RealmUserShift.class);
            // The existing row is found by its uuid value, and -1 means no row has that uuid.
            long objKey = table.findFirstString(columnInfo.uuidColKey, object.realmGet$uuid());
            if (objKey == -1L) {
                canUpdate = false;
            } else {
                // The finally makes every set(...) call on the shared context end with a(), even if
                // the proxy constructor throws. Otherwise the next proxy built on this thread
                // could see this row.
                try {
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.emptyList());
                    realmObjectCopy = new com_brivinia_runrunit_model_realm_RealmUserShiftRealmProxy();
                    cache.put(object, realmObjectCopy);
                } finally {
                    objectContext.a();
                }
                // Reaching this line means update was true and a row exists. For example, if uuid
                // "a" is already stored, updateRealm overwrites that row and returns the proxy
                // built just above.
                canUpdate = update;
            }
        } else {
            // With update false, canUpdate is false, so the code always inserts through copy,
            // without a uuid lookup.
            canUpdate = update;
        }

        if (canUpdate) {
            return updateRealm(realm, columnInfo, realmObjectCopy, object, cache, flags);
        }
        // This is also reached when update is true but no row has the uuid; copy then creates the
        // row, still passing update along.
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static RealmUserShift copy(Realm realm, RealmUserShiftColumnInfo columnInfo, RealmUserShift newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A source already copied in this operation returns its managed copy, so no second row is
        // created for it.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RealmUserShift) cachedRealmObject;
        }

        Table table = realm.N0(RealmUserShift.class);
        // The flags go straight to the builder and are not read anywhere else in this method.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.w(columnInfo.uuidColKey, newObject.realmGet$uuid());
        builder.w(columnInfo.shift_endColKey, newObject.realmGet$shift_end());
        builder.w(columnInfo.shift_startColKey, newObject.realmGet$shift_start());
        builder.w(columnInfo.lunch_startColKey, newObject.realmGet$lunch_start());
        builder.w(columnInfo.lunch_endColKey, newObject.realmGet$lunch_end());
        builder.addBoolean(columnInfo.work_dayColKey, newObject.realmGet$work_day());
        builder.addInteger(columnInfo.weekdayColKey, newObject.realmGet$weekday());
        builder.addInteger(columnInfo.work_timeColKey, newObject.realmGet$work_time());

        // The row is created only at createNewObject(). Until then the builder holds the eight values alone.
        com_brivinia_runrunit_model_realm_RealmUserShiftRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        // Caching the managed copy under the source object lets later copyOrUpdate or copy calls
        // in the same operation reuse it.
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    public static com_brivinia_runrunit_model_realm_RealmUserShiftRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // The column info passed to set(...) comes from the realm's schema, not from any caller,
        // so this works with only a realm and a row.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // set(...) must run before the constructor and a() after it, because realm$injectObjectContext() reads this same
        // context to fill columnInfo and proxyState.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RealmUserShift.class), false, Collections.emptyList());
        com_brivinia_runrunit_model_realm_RealmUserShiftRealmProxy obj = new com_brivinia_runrunit_model_realm_RealmUserShiftRealmProxy();
        objectContext.a();
        return obj;
    }

    public static RealmUserShift updateRealm(Realm realm, RealmUserShiftColumnInfo columnInfo, RealmUserShift realmObject, RealmUserShift newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Unlike copy, this builder writes onto an existing row, so the cache is not checked or
        // changed here.
        Table table = realm.N0(RealmUserShift.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.w(columnInfo.uuidColKey, newObject.realmGet$uuid());
        builder.w(columnInfo.shift_endColKey, newObject.realmGet$shift_end());
        builder.w(columnInfo.shift_startColKey, newObject.realmGet$shift_start());
        builder.w(columnInfo.lunch_startColKey, newObject.realmGet$lunch_start());
        builder.w(columnInfo.lunch_endColKey, newObject.realmGet$lunch_end());
        builder.addBoolean(columnInfo.work_dayColKey, newObject.realmGet$work_day());
        builder.addInteger(columnInfo.weekdayColKey, newObject.realmGet$weekday());
        builder.addInteger(columnInfo.work_timeColKey, newObject.realmGet$work_time());

        // The collected values are applied to the existing row, so the field values of newObject
        // replace the stored ones.
        builder.updateExistingTopLevelObject();
        // The proxy that copyOrUpdate bound to the matched row is returned; realmObject itself is
        // not read in this method.
        return realmObject;
    }

    @Override
    public String toString() {
        // An invalid object returns the fixed text without touching any field, since the getters
        // read from the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // A shift would print as, for example, RealmUserShift =
        // proxy[{uuid:a},{shift_end:null},...,{work_time:0}], with the remaining fields in the
        // same form.
        StringBuilder stringBuilder = new StringBuilder("RealmUserShift = proxy[");
        stringBuilder.append("{uuid:");
        stringBuilder.append(realmGet$uuid());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shift_end:");
        // Nullable string fields are checked and then read a second time, and null is printed as
        // the text null.
        stringBuilder.append(realmGet$shift_end() != null ? realmGet$shift_end() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shift_start:");
        stringBuilder.append(realmGet$shift_start() != null ? realmGet$shift_start() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lunch_start:");
        stringBuilder.append(realmGet$lunch_start() != null ? realmGet$lunch_start() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lunch_end:");
        stringBuilder.append(realmGet$lunch_end() != null ? realmGet$lunch_end() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{work_day:");
        stringBuilder.append(realmGet$work_day());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{weekday:");
        stringBuilder.append(realmGet$weekday());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{work_time:");
        stringBuilder.append(realmGet$work_time());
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
        // The hash combines the string from f().R(), the table string from g().h().r() and the row
        // key from g().M(). These are the same three values that equals compares, so equal proxies
        // always hash the same.
        String realmName = proxyState.f().R();
        String tableName = proxyState.g().h().r();
        long rowIndex = proxyState.g().M();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit row key is folded by XOR of its upper and lower halves; a key of 5 adds 5 ^ 0
        // = 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // An exact class match is required, so a plain unmanaged RealmUserShift never equals a
        // proxy.
        if (o == null || getClass() != o.getClass()) return false;
        com_brivinia_runrunit_model_realm_RealmUserShiftRealmProxy aRealmUserShift = (com_brivinia_runrunit_model_realm_RealmUserShiftRealmProxy)o;

        BaseRealm realm = proxyState.f();
        BaseRealm otherRealm = aRealmUserShift.proxyState.f();
        String path = realm.R();
        String otherPath = otherRealm.R();
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        // Two proxies on the same row still differ if only one realm is frozen or their versions
        // differ. hashCode ignores both, which keeps hashing consistent, since equal objects still
        // agree on it.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.g().h().r();
        String otherTableName = aRealmUserShift.proxyState.g().h().r();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Only after the realm and table checks pass does the row key from M() decide equality.
        return proxyState.g().M() == aRealmUserShift.proxyState.g().M();
    }
}
