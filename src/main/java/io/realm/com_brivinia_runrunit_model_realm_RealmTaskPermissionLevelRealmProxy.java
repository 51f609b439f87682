/*
 * Gives managed access to the six nullable string columns of a stored RealmTaskPermissionLevel
 * row, named five, ten, fifteen, twenty, thirty and forty. insert() fills the shared object
 * context and then constructs the proxy, and realm$injectObjectContext copies that context into
 * proxyState and columnInfo. The getters and setters then read and write the row through the
 * column keys held in columnInfo. copyOrUpdate() and copy() turn a standalone object into a stored
 * row through OsObjectBuilder, and copyUnmanaged() goes the other way. A per-call cache keyed by
 * the source object means an object met twice yields one copy.
 */
package io.realm;

import com.brivinia.runrunit.model.realm.RealmTaskPermissionLevel;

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

import app.realm.proxy.EstimateBucketProxy;

/**
 * The proxy to provide access to the managed fields and functions of {@link RealmTaskPermissionLevel}.
 */
public class com_brivinia_runrunit_model_realm_RealmTaskPermissionLevelRealmProxy extends RealmTaskPermissionLevel
    implements RealmObjectProxy, EstimateBucketProxy {

    /**
     * Holds one column key per stored property, and the getters, setters and copy() index the row
     * with these keys. The fields are public and mutable, so copy() can overwrite them in place.
     */
    public static final class RealmTaskPermissionLevelColumnInfo extends ColumnInfo {
        public long fiveIndex;
        public long tenIndex;
        public long fifteenIndex;
        public long twentyIndex;
        public long thirtyIndex;
        public long fortyIndex;

        /**
         * super(6) must match the six addColumnDetails calls below. Each key is looked up by its
         * property name in the "RealmTaskPermissionLevel" object schema, so renaming a column here
         * without changing createExpectedObjectSchemaInfo() breaks the lookup.
         */
        public RealmTaskPermissionLevelColumnInfo(OsSchemaInfo schemaInfo) {
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmTaskPermissionLevel");
            this.fiveIndex = addColumnDetails("five", "five", objectSchemaInfo);
            this.tenIndex = addColumnDetails("ten", "ten", objectSchemaInfo);
            this.fifteenIndex = addColumnDetails("fifteen", "fifteen", objectSchemaInfo);
            this.twentyIndex = addColumnDetails("twenty", "twenty", objectSchemaInfo);
            this.thirtyIndex = addColumnDetails("thirty", "thirty", objectSchemaInfo);
            this.fortyIndex = addColumnDetails("forty", "forty", objectSchemaInfo);
        }

        /**
         * Overwrites all six keys of dst with those of src, casting both arguments. Passing a
         * ColumnInfo of any other class throws ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            RealmTaskPermissionLevelColumnInfo src2 = (RealmTaskPermissionLevelColumnInfo) src;
            RealmTaskPermissionLevelColumnInfo dst2 = (RealmTaskPermissionLevelColumnInfo) dst;
            dst2.fiveIndex = src2.fiveIndex;
            dst2.tenIndex = src2.tenIndex;
            dst2.fifteenIndex = src2.fifteenIndex;
            dst2.twentyIndex = src2.twentyIndex;
            dst2.thirtyIndex = src2.thirtyIndex;
            dst2.fortyIndex = src2.fortyIndex;
        }
    }

    /**
     * Built once, when the class is initialized, so getExpectedObjectSchemaInfo() hands back the
     * same instance on every call.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    public RealmTaskPermissionLevelColumnInfo columnInfo;
    /**
     * Stays null until realm$injectObjectContext runs, and every accessor, hashCode() and equals()
     * dereference it.
     */
    public ProxyState<RealmTaskPermissionLevel> proxyState;

    /**
     * The body dereferences proxyState, so proxyState must already be set when the body runs.
     * realm$injectObjectContext is the only method in this class that assigns it.
     */
    public com_brivinia_runrunit_model_realm_RealmTaskPermissionLevelRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the realm, row, column info, default-value flag and excluded fields from the context
     * that insert() fills just before constructing the proxy. The early return on a non-null
     * proxyState keeps a second call from replacing state that is already set up.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        this.columnInfo = (RealmTaskPermissionLevelColumnInfo) objectContext.getColumnInfo();

        this.proxyState = new ProxyState<RealmTaskPermissionLevel>(this);
        proxyState.setRealm$realm(objectContext.getRealm());
        proxyState.setRow$realm(objectContext.getRow());
        proxyState.setAcceptDefaultValue$realm(objectContext.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(objectContext.getExcludeFields());
    }

    /**
     * The same proxyState.f().p() call comes before every getter read and every setter write
     * outside the construction branch. The other five getters follow this pattern with their own
     * column key.
     */
    @Override
    public String realmGet$five() {
        proxyState.f().p();
        return proxyState.g().D(columnInfo.fiveIndex);
    }

    /**
     * Construction branch: when proxyState.i() is true and proxyState.d() is false, the value is
     * dropped silently. The five other setters repeat this logic with their own column key.
     */
    @Override
    public void realmSet$five(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            // While under construction the value is written straight to the table as a default
            final Row row = proxyState.g();
            if (value == null) {
                row.h().setNull(columnInfo.fiveIndex, row.M(), true);
            } else {
                row.h().setString(columnInfo.fiveIndex, row.M(), value, true);
            }
            return;
        }

        // After construction, null and non-null values go through different Row calls, because a
        // null cannot be passed as a string value.
        proxyState.f().p();
        if (value == null) {
            proxyState.g().y(columnInfo.fiveIndex);
        } else {
            proxyState.g().setString(columnInfo.fiveIndex, value);
        }
    }

    @Override
    public String realmGet$ten() {
        proxyState.f().p();
        return proxyState.g().D(columnInfo.tenIndex);
    }

    @Override
    public void realmSet$ten(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.h().setNull(columnInfo.tenIndex, row.M(), true);
            } else {
                row.h().setString(columnInfo.tenIndex, row.M(), value, true);
            }
            return;
        }

        proxyState.f().p();
        if (value == null) {
            proxyState.g().y(columnInfo.tenIndex);
        } else {
            proxyState.g().setString(columnInfo.tenIndex, value);
        }
    }

    @Override
    public String realmGet$fifteen() {
        proxyState.f().p();
        return proxyState.g().D(columnInfo.fifteenIndex);
    }

    @Override
    public void realmSet$fifteen(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.h().setNull(columnInfo.fifteenIndex, row.M(), true);
            } else {
                row.h().setString(columnInfo.fifteenIndex, row.M(), value, true);
            }
            return;
        }

        proxyState.f().p();
        if (value == null) {
            proxyState.g().y(columnInfo.fifteenIndex);
        } else {
            proxyState.g().setString(columnInfo.fifteenIndex, value);
        }
    }

    @Override
    public String realmGet$twenty() {
        proxyState.f().p();
        return proxyState.g().D(columnInfo.twentyIndex);
    }

    @Override
    public void realmSet$twenty(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.h().setNull(columnInfo.twentyIndex, row.M(), true);
            } else {
                row.h().setString(columnInfo.twentyIndex, row.M(), value, true);
            }
            return;
        }

        proxyState.f().p();
        if (value == null) {
            proxyState.g().y(columnInfo.twentyIndex);
        } else {
            proxyState.g().setString(columnInfo.twentyIndex, value);
        }
    }

    @Override
    public String realmGet$thirty() {
        proxyState.f().p();
        return proxyState.g().D(columnInfo.thirtyIndex);
    }

    @Override
    public void realmSet$thirty(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.h().setNull(columnInfo.thirtyIndex, row.M(), true);
            } else {
                row.h().setString(columnInfo.thirtyIndex, row.M(), value, true);
            }
            return;
        }

        proxyState.f().p();
        if (value == null) {
            proxyState.g().y(columnInfo.thirtyIndex);
        } else {
            proxyState.g().setString(columnInfo.thirtyIndex, value);
        }
    }

    @Override
    public String realmGet$forty() {
        proxyState.f().p();
        return proxyState.g().D(columnInfo.fortyIndex);
    }

    @Override
    public void realmSet$forty(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.h().setNull(columnInfo.fortyIndex, row.M(), true);
            } else {
                row.h().setString(columnInfo.fortyIndex, row.M(), value, true);
            }
            return;
        }

        proxyState.f().p();
        if (value == null) {
            proxyState.g().y(columnInfo.fortyIndex);
        } else {
            proxyState.g().setString(columnInfo.fortyIndex, value);
        }
    }

    /**
     * Exposes proxyState so that static code such as copyOrUpdate() can inspect another object's
     * state through the RealmObjectProxy interface.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Builds a detached RealmTaskPermissionLevel holding the current values of all six columns.
     * The cache maps each source object to its copy and the shallowest depth at which that copy
     * was made.
     */
    public static RealmTaskPermissionLevel copyUnmanaged(RealmTaskPermissionLevel value, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null once the depth limit is passed, for example with maxDepth 0 and
        // currentDepth 1, as well as for a null source.
        if (currentDepth > maxDepth || value == null) {
            return null;
        }
        // Deep copy of RealmTaskPermissionLevel
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(value);
        RealmTaskPermissionLevel result;
        if (cachedObject == null) {
            result = new RealmTaskPermissionLevel();
            cache.put(value, new RealmObjectProxy.CacheData<>(currentDepth, result));
        } else {
            // Reuse the earlier copy; only refresh it when now reached at a shallower depth
            if (currentDepth >= cachedObject.minDepth) {
                return (RealmTaskPermissionLevel) cachedObject.object;
            }
            result = (RealmTaskPermissionLevel) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // result is a plain RealmTaskPermissionLevel, not a proxy, so these are the setters of the
        // model class and not the managed ones above.
        result.realmSet$five(value.realmGet$five());
        result.realmSet$ten(value.realmGet$ten());
        result.realmSet$fifteen(value.realmGet$fifteen());
        result.realmSet$twenty(value.realmGet$twenty());
        result.realmSet$thirty(value.realmGet$thirty());
        result.realmSet$forty(value.realmGet$forty());
        return result;
    }

    /**
     * Returns newObject itself when it already lives in a non-frozen realm whose R() equals this
     * realm's. Otherwise it returns a cached copy if there is one, and else stores a new copy.
     */
    public static RealmTaskPermissionLevel copyOrUpdate(Realm realm, RealmTaskPermissionLevelColumnInfo columnInfo, RealmTaskPermissionLevel newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen proxies and plain objects skip the same-realm check and are always copied.
        if (newObject instanceof RealmObjectProxy && !RealmObject.isFrozen(newObject)) {
            RealmObjectProxy existingObject = (RealmObjectProxy) newObject;
            if (existingObject.realmGet$proxyState().f() != null) {
                final BaseRealm otherRealm = existingObject.realmGet$proxyState().f();
                // A differing threadId value is rejected with IllegalArgumentException, before the R()
                // comparison is reached.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.R().equals(realm.R())) {
                    return newObject;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache is keyed by the source object, so an object reached several times in one
        // import gives one stored row.
        RealmObjectProxy realmModel = cache.get(newObject);
        if (realmModel != null) {
            return (RealmTaskPermissionLevel) realmModel;
        } else {
            return copy(realm, columnInfo, newObject, update, cache, flags);
        }
    }

    /**
     * Checks the cache again, so callers that call copy() directly also get at most one row per
     * source object.
     */
    public static RealmTaskPermissionLevel copy(Realm realm, RealmTaskPermissionLevelColumnInfo columnInfo, RealmTaskPermissionLevel newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RealmTaskPermissionLevel) cachedRealmObject;
        }

        Table table = realm.N0(RealmTaskPermissionLevel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // The values are added in column order from the source's getters. A null value is passed
        // to addString as is.
        builder.addString(columnInfo.fiveIndex, newObject.realmGet$five());
        builder.addString(columnInfo.tenIndex, newObject.realmGet$ten());
        builder.addString(columnInfo.fifteenIndex, newObject.realmGet$fifteen());
        builder.addString(columnInfo.twentyIndex, newObject.realmGet$twenty());
        builder.addString(columnInfo.thirtyIndex, newObject.realmGet$thirty());
        builder.addString(columnInfo.fortyIndex, newObject.realmGet$forty());

        // insert() wraps the new row in a proxy. The proxy is cached before returning, so later
        // references to newObject reuse it.
        com_brivinia_runrunit_model_realm_RealmTaskPermissionLevelRealmProxy realmObjectCopy = insert(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Returns the shared instance built when the class is initialized.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a fresh column-key set on each call by resolving the names against osSchemaInfo.
     */
    public static RealmTaskPermissionLevelColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new RealmTaskPermissionLevelColumnInfo(osSchemaInfo);
    }

    /**
     * Order matters: the context is set before the proxy is created, so realm$injectObjectContext() can read it through
     * BaseRealm.objectContext, and a() is called only after construction.
     */
    public static com_brivinia_runrunit_model_realm_RealmTaskPermissionLevelRealmProxy insert(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The values set here are the ones realm$injectObjectContext copies into the new proxy's
        // proxyState.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RealmTaskPermissionLevel.class), false, Collections.emptyList());
        com_brivinia_runrunit_model_realm_RealmTaskPermissionLevelRealmProxy proxy = new io.realm.com_brivinia_runrunit_model_realm_RealmTaskPermissionLevelRealmProxy();
        objectContext.a();
        return proxy;
    }

    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The count 6 matches the six addPersistedProperty calls below. Changing the column list
        // means updating it together with super(6) in the column info class.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RealmTaskPermissionLevel", false, 6, 0);
        // All six properties share the same RealmFieldType.STRING type and the same three false
        // flags. The "" first argument mirrors the "" first argument of the Builder call.
        builder.addPersistedProperty("", "five", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "ten", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "fifteen", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "twenty", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "thirty", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "forty", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Writes "null" for an absent value, giving for example "RealmTaskPermissionLevel =
     * proxy[{five:null},{ten:a},...]". An object that RealmObject.isValid rejects prints only
     * "Invalid object".
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmTaskPermissionLevel = proxy[");
        stringBuilder.append("{five:");
        stringBuilder.append(realmGet$five() != null ? realmGet$five() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ten:");
        stringBuilder.append(realmGet$ten() != null ? realmGet$ten() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fifteen:");
        stringBuilder.append(realmGet$fifteen() != null ? realmGet$fifteen() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{twenty:");
        stringBuilder.append(realmGet$twenty() != null ? realmGet$twenty() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{thirty:");
        stringBuilder.append(realmGet$thirty() != null ? realmGet$thirty() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{forty:");
        stringBuilder.append(realmGet$forty() != null ? realmGet$forty() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines R(), the table name and the row value, so it agrees with the path, table and row
     * checks in equals(). Worked example: with both strings null and a row value of 5, the result
     * is 17 → 527 → 16337 → 506452.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.f().R();
        String tableName = proxyState.g().h().r();
        long rowIndex = proxyState.g().M();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row value into 32 bits. A value of 4294967297 (2^32 + 1) gives (2^32 +
        // 1) ^ 1 = 2^32, which casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Compares in this order: identity, class, R() path, frozen state, version ID, table name, and
     * finally the row value.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact getClass() match means a plain RealmTaskPermissionLevel never equals a proxy,
        // even when it holds the same values.
        if (o == null || getClass() != o.getClass()) return false;

        com_brivinia_runrunit_model_realm_RealmTaskPermissionLevelRealmProxy aRealmTaskPermissionLevel = (com_brivinia_runrunit_model_realm_RealmTaskPermissionLevelRealmProxy)o;

        BaseRealm realm = proxyState.f();
        BaseRealm otherRealm = aRealmTaskPermissionLevel.proxyState.f();
        String path = realm.R();
        String otherPath = otherRealm.R();
        // Two null paths count as equal, while a null path against a non-null one counts as
        // unequal. The table names below follow the same rule.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // The same row is unequal across differing isFrozen() values or version IDs, even when path,
        // table and row key match.
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.g().h().r();
        String otherTableName = aRealmTaskPermissionLevel.proxyState.g().h().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Reaching this line means path, frozen state, version and table all agree, so the row
        // value alone decides the result.
        if (proxyState.g().M() != aRealmTaskPermissionLevel.proxyState.g().M()) return false;

        return true;
    }

}
