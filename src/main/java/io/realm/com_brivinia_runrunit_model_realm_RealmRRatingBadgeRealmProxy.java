/*
 * Maps RealmRRatingBadge objects onto the rows of a Realm table with six columns: a required
 * string uuid used as the primary key, an optional name and earned_at, and three required
 * integers. The nested column info class turns each field name into a column key from the schema.
 * A proxy instance reads and writes its own row through those keys once realm$injectObjectContext
 * has taken the realm, row, column info and options from the thread's shared object context. The
 * static copyOrUpdate, copy, update and newProxyInstance methods move plain objects into a realm,
 * setting that shared context before building a proxy and clearing it afterwards.
 * createDetachedCopy goes the other way, while equals, hashCode and toString work from the realm
 * path, the table and the row.
 */
package io.realm;

import com.brivinia.runrunit.model.realm.RealmRRatingBadge;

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
import io.realm.ImportFlag;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;

import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

public class com_brivinia_runrunit_model_realm_RealmRRatingBadgeRealmProxy extends com.brivinia.runrunit.model.realm.RealmRRatingBadge
    implements RealmObjectProxy, com_brivinia_runrunit_model_realm_RealmRRatingBadgeRealmProxyInterface {

    /**
     * Holds one column key per field, looked up by name in the "RealmRRatingBadge" object schema.
     * The accessors pass these keys to the row, never the field names.
     */
    public static final class RealmRRatingBadgeColumnInfo extends ColumnInfo {
        public long uuidIndex;
        public long nameIndex;
        public long earned_atIndex;
        public long levelIndex;
        public long amountIndex;
        public long last_metricIndex;

        public RealmRRatingBadgeColumnInfo(OsSchemaInfo schemaInfo) {
            // The count of six must equal the addColumnDetails calls below and the property count
            // given to the schema builder in createExpectedObjectSchemaInfo. Adding a field means
            // raising all three together.
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmRRatingBadge");
            this.uuidIndex = addColumnDetails("uuid", "uuid", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.earned_atIndex = addColumnDetails("earned_at", "earned_at", objectSchemaInfo);
            this.levelIndex = addColumnDetails("level", "level", objectSchemaInfo);
            this.amountIndex = addColumnDetails("amount", "amount", objectSchemaInfo);
            this.last_metricIndex = addColumnDetails("last_metric", "last_metric", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RealmRRatingBadgeColumnInfo src = (RealmRRatingBadgeColumnInfo) rawSrc;
            final RealmRRatingBadgeColumnInfo dst = (RealmRRatingBadgeColumnInfo) rawDst;
            dst.uuidIndex = src.uuidIndex;
            dst.nameIndex = src.nameIndex;
            dst.earned_atIndex = src.earned_atIndex;
            dst.levelIndex = src.levelIndex;
            dst.amountIndex = src.amountIndex;
            dst.last_metricIndex = src.last_metricIndex;
        }
    }

    /**
     * Both fields stay null until realm$injectObjectContext assigns them, and every accessor below
     * dereferences them without a check.
     */
    public RealmRRatingBadgeColumnInfo columnInfo;
    public ProxyState<com.brivinia.runrunit.model.realm.RealmRRatingBadge> proxyState;
    /**
     * Built once when the class loads, so getExpectedObjectSchemaInfo always returns the same
     * instance.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * The body dereferences proxyState, so it must already be set when this runs.
     * realm$injectObjectContext is where this class assigns it, from the context that copyOrUpdate
     * and newProxyInstance set just before calling new.
     */
    public com_brivinia_runrunit_model_realm_RealmRRatingBadgeRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @SuppressWarnings("cast")
    @Override
    public void realm$injectObjectContext() {
        // A second call returns at once, so the shared context is read only the first time for
        // each instance.
        if (this.proxyState != null) {
            return;
        }

        // The context is per thread. Callers must set it before constructing a proxy and clear it
        // afterwards, as copyOrUpdate and newProxyInstance do, or the proxy binds to whatever row
        // was left there.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RealmRRatingBadgeColumnInfo) context.getColumnInfo();

        this.proxyState = new ProxyState<com.brivinia.runrunit.model.realm.RealmRRatingBadge>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$uuid() {
        proxyState.f().p();
        return (java.lang.String) proxyState.g().D(columnInfo.uuidIndex);
    }

    @Override
    public void realmSet$uuid(String value) {
        // While i() is true the setter returns without writing anything. Otherwise every call ends
        // in the exception, because the primary key of an existing row cannot change.
        if (proxyState.i()) {
            return;
        }
    
        proxyState.f().p();
        throw new RealmException("Primary key field 'uuid' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$name() {
        proxyState.f().p();
        return (java.lang.String) proxyState.g().D(columnInfo.nameIndex);
    }

    @Override
    public void realmSet$name(String value) {
        // Two write paths. When i() is true, nothing is written unless d() is also true, and the
        // value goes through the row's table at the row's index with a final true flag. Otherwise
        // the row is written directly. Null and non-null take different calls because the column
        // is nullable.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
    
            Row row = proxyState.g();
            if (value == null) {
                row.h().J(columnInfo.nameIndex, row.M(), true);
            } else {
                row.h().K(columnInfo.nameIndex, row.M(), value, true);
            }
            return;
        }
    
        proxyState.f().p();
        if (value == null) {
            proxyState.g().y(columnInfo.nameIndex);
        } else {
            proxyState.g().f(columnInfo.nameIndex, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public Date realmGet$earned_at() {
        proxyState.f().p();
        // earned_at is optional, so the null check comes first and a null column yields null
        // rather than a date.
        if (proxyState.g().isNull(columnInfo.earned_atIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.g().getDate(columnInfo.earned_atIndex);
    }

    @Override
    public void realmSet$earned_at(Date value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
    
            Row row = proxyState.g();
            if (value == null) {
                row.h().J(columnInfo.earned_atIndex, row.M(), true);
            } else {
                row.h().setDate(columnInfo.earned_atIndex, row.M(), value, true);
            }
            return;
        }
    
        proxyState.f().p();
        if (value == null) {
            proxyState.g().y(columnInfo.earned_atIndex);
        } else {
            proxyState.g().setDate(columnInfo.earned_atIndex, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$level() {
        proxyState.f().p();
        // The stored value is read as a long and cast to int. Values written through these int
        // setters fit, so 7 set here reads back as 7.
        return (int) proxyState.g().getLong(columnInfo.levelIndex);
    }

    @Override
    public void realmSet$level(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
    
            Row row = proxyState.g();
            // Same two-path write as realmSet$name, but without a null branch, because an int
            // cannot be null.
            row.h().setLong(columnInfo.levelIndex, row.M(), value, true);
            return;
        }
    
        proxyState.f().p();
        proxyState.g().setLong(columnInfo.levelIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$amount() {
        proxyState.f().p();
        return (int) proxyState.g().getLong(columnInfo.amountIndex);
    }

    @Override
    public void realmSet$amount(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
    
            Row row = proxyState.g();
            row.h().setLong(columnInfo.amountIndex, row.M(), value, true);
            return;
        }
    
        proxyState.f().p();
        proxyState.g().setLong(columnInfo.amountIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$last_metric() {
        proxyState.f().p();
        return (int) proxyState.g().getLong(columnInfo.last_metricIndex);
    }

    @Override
    public void realmSet$last_metric(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
    
            Row row = proxyState.g();
            row.h().setLong(columnInfo.last_metricIndex, row.M(), value, true);
            return;
        }
    
        proxyState.f().p();
        proxyState.g().setLong(columnInfo.last_metricIndex, value);
    }
    
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static RealmRRatingBadgeColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RealmRRatingBadgeColumnInfo(schemaInfo);
    }

    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares six properties, which must match the six b calls below and the super(6) in the
        // column info.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RealmRRatingBadge", false, 6, 0);
        // Each b call registers one property with its field type. Only uuid has the first flag
        // set. The last flag is set for uuid and the three integers but not for name and
        // earned_at, the two fields the getters treat as nullable.
        builder.b("", "uuid", RealmFieldType.STRING, true, false, true);
        builder.b("", "name", RealmFieldType.STRING, false, false, false);
        builder.b("", "earned_at", RealmFieldType.DATE, false, false, false);
        builder.b("", "level", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "amount", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "last_metric", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    /**
     * Returns a managed object for the input. A managed input from this realm path comes back
     * unchanged. With update true and a row already holding the same uuid, that row is overwritten
     * by update. In every other case copy inserts a new row. For example, with update true and no
     * row matching, canUpdate turns false and copy runs.
     */
    public static com.brivinia.runrunit.model.realm.RealmRRatingBadge copyOrUpdate(Realm realm, RealmRRatingBadgeColumnInfo columnInfo, com.brivinia.runrunit.model.realm.RealmRRatingBadge object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Only managed, non-frozen inputs are checked. Those from another thread are rejected,
            // and those from the same realm path need no copy.
            if (!RealmObject.isFrozen(object) && proxy.realmGet$proxyState().f() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().f();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.R().equals(realm.R())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache is keyed by the input object, so an object met twice in one call graph maps to
        // a single managed result.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.brivinia.runrunit.model.realm.RealmRRatingBadge) cachedRealmObject;
        } else {
            com.brivinia.runrunit.model.realm.RealmRRatingBadge realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.N0(com.brivinia.runrunit.model.realm.RealmRRatingBadge.class);
                // findFirstString gives -1 when no row has this uuid. The code then falls back to
                // copy, which creates the row.
                long rowIndex = table.findFirstString(columnInfo.uuidIndex, object.realmGet$uuid());
                if (rowIndex == -1L) {
                    canUpdate = false;
                } else {
                    try {
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                        realmObject = new io.realm.com_brivinia_runrunit_model_realm_RealmRRatingBadgeRealmProxy();
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        // The finally block clears the context even if construction throws, so a
                        // later proxy on this thread cannot pick up this row.
                        objectContext.a();
                    }
                }
            }
            return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Inserts a new row holding all six fields of newObject and returns a proxy bound to it. The
     * update argument is not used here.
     */
    public static com.brivinia.runrunit.model.realm.RealmRRatingBadge copy(Realm realm, RealmRRatingBadgeColumnInfo columnInfo, com.brivinia.runrunit.model.realm.RealmRRatingBadge newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.brivinia.runrunit.model.realm.RealmRRatingBadge) cachedRealmObject;
        } else {
            Table table = realm.N0(com.brivinia.runrunit.model.realm.RealmRRatingBadge.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            builder.w(columnInfo.uuidIndex, newObject.realmGet$uuid());
            builder.w(columnInfo.nameIndex, newObject.realmGet$name());
            builder.addDate(columnInfo.earned_atIndex, newObject.realmGet$earned_at());
            builder.addInteger(columnInfo.levelIndex, newObject.realmGet$level());
            builder.addInteger(columnInfo.amountIndex, newObject.realmGet$amount());
            builder.addInteger(columnInfo.last_metricIndex, newObject.realmGet$last_metric());

            // createNewObject yields the new row, and newProxyInstance wraps it. The cache entry
            // is added afterwards so repeated inputs reuse this proxy.
            com_brivinia_runrunit_model_realm_RealmRRatingBadgeRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
            cache.put(newObject, realmObjectCopy);
            return realmObjectCopy;
        }
    }

    /**
     * Takes the column info from the realm's schema rather than from a caller, then sets and
     * clears the shared context around the constructor.
     */
    public static com_brivinia_runrunit_model_realm_RealmRRatingBadgeRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.brivinia.runrunit.model.realm.RealmRRatingBadge.class), false, Collections.<String> emptyList());
        com_brivinia_runrunit_model_realm_RealmRRatingBadgeRealmProxy obj = new com_brivinia_runrunit_model_realm_RealmRRatingBadgeRealmProxy();
        objectContext.a();
        return obj;
    }

    /**
     * Copies a managed object into a new plain RealmRRatingBadge, bounded by depth. With maxDepth
     * 0, a call at depth 0 copies and a call at depth 1 returns null. A cached object is returned
     * as it is when reached at the same or a greater depth. When reached at a lower depth, its
     * fields are refilled and its minDepth lowered, so the shallowest visit wins.
     */
    public static com.brivinia.runrunit.model.realm.RealmRRatingBadge createDetachedCopy(com.brivinia.runrunit.model.realm.RealmRRatingBadge realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already cached
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.brivinia.runrunit.model.realm.RealmRRatingBadge unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.brivinia.runrunit.model.realm.RealmRRatingBadge();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.brivinia.runrunit.model.realm.RealmRRatingBadge) cachedObject.object;
            } else {
                unmanagedObject = (com.brivinia.runrunit.model.realm.RealmRRatingBadge) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        com.brivinia.runrunit.model.realm.RealmRRatingBadge source = realmObject;
        unmanagedObject.realmSet$uuid(source.realmGet$uuid());
        unmanagedObject.realmSet$name(source.realmGet$name());
        unmanagedObject.realmSet$earned_at(source.realmGet$earned_at());
        unmanagedObject.realmSet$level(source.realmGet$level());
        unmanagedObject.realmSet$amount(source.realmGet$amount());
        unmanagedObject.realmSet$last_metric(source.realmGet$last_metric());

        return unmanagedObject;
    }

    /**
     * Writes all six fields of newObject, uuid included, over the existing row through
     * updateExistingTopLevelObject. It returns the proxy passed in by copyOrUpdate, not a new one.
     */
    public static com.brivinia.runrunit.model.realm.RealmRRatingBadge update(Realm realm, RealmRRatingBadgeColumnInfo columnInfo, com.brivinia.runrunit.model.realm.RealmRRatingBadge realmObject, com.brivinia.runrunit.model.realm.RealmRRatingBadge newObject, Map<RealmModel, RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        Table table = realm.N0(com.brivinia.runrunit.model.realm.RealmRRatingBadge.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.w(columnInfo.uuidIndex, newObject.realmGet$uuid());
        builder.w(columnInfo.nameIndex, newObject.realmGet$name());
        builder.addDate(columnInfo.earned_atIndex, newObject.realmGet$earned_at());
        builder.addInteger(columnInfo.levelIndex, newObject.realmGet$level());
        builder.addInteger(columnInfo.amountIndex, newObject.realmGet$amount());
        builder.addInteger(columnInfo.last_metricIndex, newObject.realmGet$last_metric());
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Two proxies are equal only when they share the class, the realm path, the frozen state, the
     * version, the table name and the row index. The same row read at two versions therefore
     * compares unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        com_brivinia_runrunit_model_realm_RealmRRatingBadgeRealmProxy aRealmRRatingBadge = (com_brivinia_runrunit_model_realm_RealmRRatingBadgeRealmProxy)o;

        // This dereferences both proxy states, so both objects must have had their context
        // injected.
        BaseRealm realm = proxyState.f();
        BaseRealm otherRealm = aRealmRRatingBadge.proxyState.f();
        String path = realm.R();
        String otherPath = otherRealm.R();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.g().h().r();
        String otherTableName = aRealmRRatingBadge.proxyState.g().h().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.g().M() == aRealmRRatingBadge.proxyState.g().M();
    }

    /**
     * Combines the realm path, table name and row index with the usual 17/31 scheme, treating a
     * null string as 0. Equal proxies agree on all three, so their hashes match. The row index is
     * folded so its high 32 bits count: index 1 contributes 1.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.f().R();
        String tableName = proxyState.g().h().r();
        long rowIndex = proxyState.g().M();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // An object that is no longer valid prints a fixed text instead of reading its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Builds text such as "RealmRRatingBadge =
        // proxy[{uuid:x},{name:null},{earned_at:null},{level:0},{amount:0},{last_metric:0}]", each
        // field in its own braces.
        StringBuilder stringBuilder = new StringBuilder("RealmRRatingBadge = proxy[");
        stringBuilder.append("{uuid:");
        stringBuilder.append(realmGet$uuid());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        // Null optional fields are printed as the word null. uuid is appended with no check.
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{earned_at:");
        stringBuilder.append(realmGet$earned_at() != null ? (Object) realmGet$earned_at() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{level:");
        stringBuilder.append(realmGet$level());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{amount:");
        stringBuilder.append(realmGet$amount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{last_metric:");
        stringBuilder.append(realmGet$last_metric());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
