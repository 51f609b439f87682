/*
 * Backs RealmFeature's two string fields, key_name and name_i18n, with an io.realm.internal.Row.
 * Every accessor reads or writes that row at a column index held in RealmFeatureColumnInfo. The
 * schema for both columns is built once when the class loads, and getSchemaInfo hands it out.
 * newProxyInstance sets BaseRealm.objectContext, constructs the proxy, and then calls a(); during
 * construction, realm$injectObjectContext fills proxyState from that context. copyOrUpdate and
 * copy turn any RealmFeature into a new row, and createDetachedCopy copies the fields back into a
 * new RealmFeature. equals and hashCode compare the Realm's R() string, the table's r() string and
 * the row's M() value.
 */
package io.realm;

import com.brivinia.runrunit.model.realm.RealmFeature;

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

public class com_brivinia_runrunit_model_realm_RealmFeatureRealmProxy extends RealmFeature
    implements RealmObjectProxy, com_brivinia_runrunit_model_realm_RealmFeatureRealmProxyInterface {

    /**
     * Column indexes for the two RealmFeature fields; super(2) and the 2 in buildSchemaInfo equal
     * the column count. A new field needs an index here, a line in copy, and entries in
     * buildSchemaInfo, copy, createDetachedCopy and toString.
     */
    public static final class RealmFeatureColumnInfo extends ColumnInfo {
        /**
         * Each index is set once by a(...) in the constructor and passed unchanged to every Row
         * and Table call for its field. copy moves both values over from another instance of this
         * class.
         */
        public long keyNameIndex;
        public long nameI18nIndex;

        public RealmFeatureColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            // The name looked up here is the same "RealmFeature" that buildSchemaInfo passes to
            // its Builder, so the two have to change together.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmFeature");
            this.keyNameIndex = a("key_name", "key_name", objectSchemaInfo);
            this.nameI18nIndex = a("name_i18n", "name_i18n", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts throw ClassCastException when either argument is a different ColumnInfo
            // subclass, so only two RealmFeatureColumnInfo instances can be copied.
            final RealmFeatureColumnInfo src = (RealmFeatureColumnInfo) rawSrc;
            final RealmFeatureColumnInfo dst = (RealmFeatureColumnInfo) rawDst;
            dst.keyNameIndex = src.keyNameIndex;
            dst.nameI18nIndex = src.nameI18nIndex;
        }
     }

    public RealmFeatureColumnInfo columnInfo;
    public ProxyState<RealmFeature> proxyState;

    static {
        // Runs buildSchemaInfo exactly once at class load, so getSchemaInfo returns the same
        // instance on every call.
        schemaInfo = buildSchemaInfo();
    }
    public static final OsObjectSchemaInfo schemaInfo;
    @Override
    public void realm$injectObjectContext() {
        // Once proxyState is set, later calls return here, so the Realm and row bound at
        // construction are never replaced from a newer context.
        if (this.proxyState != null) {
            return;
        }
        // Reads whatever was last set on BaseRealm.objectContext, for example by newProxyInstance.
        // The cast below requires that context to carry a RealmFeatureColumnInfo.
        final io.realm.BaseRealm.RealmObjectContext context = io.realm.BaseRealm.objectContext.get();
        this.columnInfo = (RealmFeatureColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RealmFeature>(this);
        this.proxyState.setRealm$realm(context.getRealm());
        this.proxyState.setRow$realm(context.getRow());
        this.proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        this.proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * proxyState has no initializer and is used here, so it must already be set when this body
     * runs. It has to be assigned during the superclass constructor, and realm$injectObjectContext() is the assignment
     * shown for it.
     */
    public com_brivinia_runrunit_model_realm_RealmFeatureRealmProxy() {
        this.proxyState.setConstructionFinished();
    }

    @Override
    public String realmGet$key_name() {
        this.proxyState.f().p();
        return this.proxyState.g().D(columnInfo.keyNameIndex);
    }

    @Override
    public void realmSet$key_name(String value) {
        // There are two paths. When i() is true, the write goes through the row's table h() at row
        // M() with a final true, and it is dropped without error if d() is false. When i() is
        // false, f().p() runs first and the row is written directly.
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return ;
            }
            final io.realm.internal.Row row = this.proxyState.g();
            // A null value takes J on the table and a non-null string takes K, so K never receives
            // null.
            if (value == null) {
                row.h().J(columnInfo.keyNameIndex, row.M(), true);
                return ;
            }
            row.h().K(columnInfo.keyNameIndex, row.M(), value, true);
            return ;
        }
        this.proxyState.f().p();
        if (value == null) {
            this.proxyState.g().y(columnInfo.keyNameIndex);
            return ;
        }
        this.proxyState.g().f(columnInfo.keyNameIndex, value);
    }

    @Override
    public String realmGet$name_i18n() {
        this.proxyState.f().p();
        return this.proxyState.g().D(columnInfo.nameI18nIndex);
    }

    @Override
    public void realmSet$name_i18n(String value) {
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return ;
            }
            final io.realm.internal.Row row = this.proxyState.g();
            if (value == null) {
                row.h().J(columnInfo.nameI18nIndex, row.M(), true);
                return ;
            }
            row.h().K(columnInfo.nameI18nIndex, row.M(), value, true);
            return ;
        }
        this.proxyState.f().p();
        if (value == null) {
            this.proxyState.g().y(columnInfo.nameI18nIndex);
            return ;
        }
        this.proxyState.g().f(columnInfo.nameI18nIndex, value);
    }

    public static OsObjectSchemaInfo buildSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(
            "", "RealmFeature", false, 2, 0);
        builder.b("", "key_name", RealmFieldType.STRING, false, false, false);
        builder.b("", "name_i18n", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getSchemaInfo() {
        return schemaInfo;
    }

    public static RealmFeatureColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RealmFeatureColumnInfo(schemaInfo);
    }

    /**
     * objectContext.set(...) has to run before the constructor, because construction reads that
     * context through realm$injectObjectContext(). objectContext.a() runs only after the proxy holds its own copies of it.
     */
    public static com_brivinia_runrunit_model_realm_RealmFeatureRealmProxy newProxyInstance(io.realm.BaseRealm realm, io.realm.internal.Row row) {
        final io.realm.BaseRealm.RealmObjectContext objectContext = io.realm.BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RealmFeature.class), false, Collections.emptyList());
        com_brivinia_runrunit_model_realm_RealmFeatureRealmProxy proxy = new com_brivinia_runrunit_model_realm_RealmFeatureRealmProxy();
        objectContext.a();
        return proxy;
    }

    /**
     * An unfrozen proxy already attached to a Realm is returned unchanged when both Realms report
     * the same R() path. It is rejected when their threadId fields differ, and anything else is copied.
     * The update flag is only handed on to copy, which does no lookup, so every uncached object
     * gets a new row.
     */
    public static RealmFeature copyOrUpdate(Realm realm, RealmFeatureColumnInfo columnInfo, RealmFeature object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip the early exits, so a frozen RealmFeature from this same Realm is
        // still copied into a new row unless the cache already holds it.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().f() != null) {
                io.realm.BaseRealm otherRealm = proxy.realmGet$proxyState().f();
                // The thread check runs before the path check, so an object from another thread is
                // rejected even when both Realms report the same R() string.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.R().equals(realm.R())) {
                    return object;
                }
            }
        }
        final io.realm.BaseRealm.RealmObjectContext objectContext = io.realm.BaseRealm.objectContext.get();
        RealmObjectProxy realmObjectProxy = cache.get(object);
        if (realmObjectProxy != null) {
            return (RealmFeature) realmObjectProxy;
        }
        else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * cache maps each source object to the proxy made for it, so a source met twice within one
     * call yields a single row. The entry is added only after builder.createNewObject() has created the row.
     */
    public static RealmFeature copy(Realm realm, RealmFeatureColumnInfo columnInfo, RealmFeature newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RealmFeature) cachedRealmObject;
        }
        // Values are first added to the builder, one w(...) per column index. The row is made only
        // by createNewObject below.
        Table table = realm.N0(RealmFeature.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.w(columnInfo.keyNameIndex, newObject.realmGet$key_name());
        builder.w(columnInfo.nameI18nIndex, newObject.realmGet$name_i18n());

        // Create the underlying object and cache it
        com_brivinia_runrunit_model_realm_RealmFeatureRealmProxy proxy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, proxy);

        return proxy;
    }

    public static RealmFeature createDetachedCopy(RealmFeature realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Example: with maxDepth 0, the object passed at depth 0 is copied and anything asked for
        // at depth 1 returns null. A null source also returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // For each source object, the cache holds its detached copy and the smallest depth it has
        // been reached at.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmFeature unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RealmFeature();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse object in cache if the cached object has newer data.
            if (currentDepth >= cachedObject.minDepth) {
                // Example: an object cached at minDepth 2 and reached again at depth 3 satisfies 3
                // >= 2 and returns here as is. Reached at depth 1, the same copy is refilled below
                // and minDepth becomes 1.
                return (RealmFeature) cachedObject.object;
            }
            unmanagedObject = (RealmFeature) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }

        // The target is a plain RealmFeature created above, not a proxy, so these calls run
        // RealmFeature's own setters rather than the overrides in this class.
        unmanagedObject.realmSet$key_name(realmObject.realmGet$key_name());
        unmanagedObject.realmSet$name_i18n(realmObject.realmGet$name_i18n());

        return unmanagedObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public String toString() {
        // Returns a fixed text before any getter runs, so no row is read for an invalid object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }

        StringBuilder stringBuilder = new StringBuilder("RealmFeature = proxy[");
        stringBuilder.append("{key_name:");
        // Each getter runs twice, once for the null test and once for the value. Example: key_name
        // "run" and a null name_i18n give RealmFeature = proxy[{key_name:run},{name_i18n:null}].
        stringBuilder.append(realmGet$key_name() != null ? realmGet$key_name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name_i18n:");
        stringBuilder.append(realmGet$name_i18n() != null ? realmGet$name_i18n() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.f().R();
        String tableName = proxyState.g().h().r();
        long rowIndex = proxyState.g().M();

        // Starts at 17 and folds each part in as 31 * result + part; a null string adds 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row value into an int. Example: 4294967299 >>> 32 is 1, 4294967299 ^ 1
        // is 4294967298, and the int cast keeps the low 32 bits, giving 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass() equality rather than instanceof, so only another instance of exactly
        // this proxy class can be equal.
        if (o == null || getClass() != o.getClass()) return false;

        com_brivinia_runrunit_model_realm_RealmFeatureRealmProxy aRealmFeature = (com_brivinia_runrunit_model_realm_RealmFeatureRealmProxy)o;

        io.realm.BaseRealm realm = proxyState.f();
        io.realm.BaseRealm otherRealm = aRealmFeature.proxyState.f();
        String path = realm.R();
        String otherPath = otherRealm.R();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Matching R(), table r() and row M() values are not enough: the two Realms must also
        // agree on isFrozen() and on sharedRealm.getVersionID(). hashCode leaves both out, so
        // equal proxies still get equal hashes.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) { return false; }

        String tableName = proxyState.g().h().r();
        String otherTableName = aRealmFeature.proxyState.g().h().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.g().M() != aRealmFeature.proxyState.g().M()) return false;

        return true;
    }
}
