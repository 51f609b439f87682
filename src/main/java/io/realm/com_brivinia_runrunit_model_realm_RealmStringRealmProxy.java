/*
 * Binds RealmString objects to rows of a one-column table whose only field, val, is also the key
 * used to look rows up. The accessors act on the bound row through proxyState and columnInfo,
 * which realm$injectObjectContext fills from the shared object context, so newProxyInstance and
 * copyOrUpdate set that context before each constructor call and call a() after it. copyOrUpdate
 * either returns an object already in this Realm, binds a proxy to the row whose val matches and
 * passes it to update, or creates a new row through copy; createDetachedCopy copies back into a
 * plain RealmString. Since val cannot be set on a managed proxy, a stored string is changed only
 * by writing a new row.
 */
package io.realm;

import com.brivinia.runrunit.model.realm.RealmString;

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

public class com_brivinia_runrunit_model_realm_RealmStringRealmProxy extends RealmString
        implements RealmObjectProxy, com_brivinia_runrunit_model_realm_RealmStringRealmProxyInterface {

    /**
     * valIndex is the only index, read in the constructor from the object schema named
     * "RealmString"; copy moves it between instances.
     */
    public static final class RealmStringColumnInfo extends ColumnInfo {
        public long valIndex;

        public RealmStringColumnInfo(OsSchemaInfo schemaInfo) {
            // The count 1 equals the single index assigned below and the field count given to the
            // builder in createExpectedObjectSchemaInfo.
            super(1);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmString");
            this.valIndex = a("val", "val", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must be RealmStringColumnInfo instances, or these casts throw
            // ClassCastException.
            final RealmStringColumnInfo src = (RealmStringColumnInfo) rawSrc;
            final RealmStringColumnInfo dst = (RealmStringColumnInfo) rawDst;
            dst.valIndex = src.valIndex;
        }
    }

    /**
     * Built once when the class loads, and returned unchanged by getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext fills them, and every accessor below
     * dereferences them without a check.
     */
    public RealmStringColumnInfo columnInfo;
    public ProxyState<RealmString> proxyState;

    public com_brivinia_runrunit_model_realm_RealmStringRealmProxy() {
        // proxyState is dereferenced directly here, so it must already be non-null when this
        // constructor body runs.
        proxyState.setConstructionFinished();
    }

    // Sets up the proxy state from the current object context on first use.
    @Override
    public void realm$injectObjectContext() {
        // A second call returns at once, so the first realm and row bound stay bound.
        if (proxyState != null) {
            return;
        }
        final io.realm.BaseRealm.RealmObjectContext context = io.realm.BaseRealm.objectContext.get();
        // The cast assumes the context was set with RealmStringColumnInfo, as newProxyInstance and
        // copyOrUpdate do.
        columnInfo = (RealmStringColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<RealmString>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$val() {
        // proxyState.f() yields the BaseRealm owning the row, and its p() runs before the column
        // is read.
        proxyState.f().p();
        return (java.lang.String) proxyState.g().D(columnInfo.valIndex);
    }

    @Override
    public void realmSet$val(String value) {
        if (proxyState.i()) {
            // default value of the primary key is always ignored.
            return;
        }
        proxyState.f().p();
        // Past the i() branch this always throws, so a managed RealmString's only field can never
        // change; even an equal value is rejected.
        throw new io.realm.exceptions.RealmException("Primary key field 'val' cannot be changed after object was created.");
    }

    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The field count 1 equals the single b call below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RealmString", false, 1, 0);
        builder.b("", "val", RealmFieldType.STRING, true, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static RealmStringColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RealmStringColumnInfo(schemaInfo);
    }

    // Creates a proxy bound to the given row.
    public static com_brivinia_runrunit_model_realm_RealmStringRealmProxy newProxyInstance(io.realm.BaseRealm realm, io.realm.internal.Row row) {
        final io.realm.BaseRealm.RealmObjectContext objectContext = io.realm.BaseRealm.objectContext.get();
        // The context must hold the realm, row and column info before new, since
        // realm$injectObjectContext reads them; default values are not accepted and no fields are
        // excluded.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RealmString.class), false, Collections.emptyList());
        com_brivinia_runrunit_model_realm_RealmStringRealmProxy obj = new com_brivinia_runrunit_model_realm_RealmStringRealmProxy();
        // a() runs only after the constructor has taken its values from the context.
        objectContext.a();
        return obj;
    }

    public static RealmString copyOrUpdate(Realm realm, RealmStringColumnInfo columnInfo, RealmString object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Objects already managed by this Realm are returned as they are.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxyObject = (RealmObjectProxy) object;
            // A proxy with no BaseRealm falls through and is handled like a plain object.
            if (proxyObject.realmGet$proxyState().f() != null) {
                final io.realm.BaseRealm otherRealm = proxyObject.realmGet$proxyState().f();
                // An object from a Realm whose threadId differs is rejected with
                // IllegalArgumentException, not copied.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread but a different path: the object falls through and is copied or
                // updated into this Realm.
                if (otherRealm.R().equals(realm.R())) {
                    return object;
                }
            }
        }
        final io.realm.BaseRealm.RealmObjectContext objectContext = io.realm.BaseRealm.objectContext.get();
        // An object reached twice in one call maps to the single proxy made the first time.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmString) cachedRealmObject;
        }
        com_brivinia_runrunit_model_realm_RealmStringRealmProxy realmObjectCopy = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.N0(RealmString.class);
            // Example: val "red" found at row 2 binds a proxy to row 2, and update writes "red"
            // back to it; a result of -1 turns canUpdate off, so copy adds a new row.
            long rowIndex = table.findFirstString(columnInfo.valIndex, object.realmGet$val());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.emptyList());
                    realmObjectCopy = new com_brivinia_runrunit_model_realm_RealmStringRealmProxy();
                    // Cached before update runs, so the same source object met again returns this
                    // row.
                    cache.put(object, realmObjectCopy);
                } finally {
                    // a() runs here even if getUncheckedRow or the constructor throws.
                    objectContext.a();
                }
            }
        }
        RealmString result = realmObjectCopy;
        if (canUpdate) {
            update(realm, columnInfo, result, object, cache, flags);
        } else {
            result = copy(realm, columnInfo, object, update, cache, flags);
        }
        return result;
    }

    public static RealmString copy(Realm realm, RealmStringColumnInfo columnInfo, RealmString newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A source object already copied in this call returns its existing proxy, with no second
        // row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RealmString) cachedRealmObject;
        }
        Table table = realm.N0(RealmString.class);
        // The single value goes into the builder, createNewObject makes the row, and the proxy
        // wrapping it is cached under the source object.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.w(columnInfo.valIndex, newObject.realmGet$val());
        com_brivinia_runrunit_model_realm_RealmStringRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    @SuppressWarnings("cast")
    public static RealmString createDetachedCopy(RealmString realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Depth past maxDepth or a null source gives null; with maxDepth 2, depth 3 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmString unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RealmString();
            // The cache records the first depth at which each object was copied.
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (RealmString) cachedObject.object;
            }
            // Example: cached at depth 4 and met again at depth 2, val is copied again into the
            // same instance and minDepth becomes 2.
            unmanagedObject = (RealmString) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // new RealmString() is not a proxy, so this uses RealmString's own setter, not the
        // throwing one above.
        unmanagedObject.realmSet$val(realmObject.realmGet$val());
        return unmanagedObject;
    }

    public static RealmString update(Realm realm, RealmStringColumnInfo columnInfo, RealmString realmObject, RealmString newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.N0(RealmString.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The value written equals the val that copyOrUpdate used to find this row; the cache is
        // not read here.
        builder.w(columnInfo.valIndex, newObject.realmGet$val());
        builder.updateExistingTopLevelObject();
        // realmObject is returned as given: the proxy already bound to the matched row.
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object gets the fixed text and val is not read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example output: RealmString = proxy[{val:red}]; unlike src in RealmSrc, val has no null
        // check here.
        StringBuilder stringBuilder = new StringBuilder("RealmString = proxy[");
        stringBuilder.append("{val:");
        stringBuilder.append(realmGet$val());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        com_brivinia_runrunit_model_realm_RealmStringRealmProxy other = (com_brivinia_runrunit_model_realm_RealmStringRealmProxy) o;

        io.realm.BaseRealm realm = proxyState.f();
        io.realm.BaseRealm otherRealm = other.proxyState.f();
        String path = realm.R();
        String otherPath = otherRealm.R();
        // Two proxies are equal only when path, isFrozen(), version, table name and row index all match.
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
            return false;
        }
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        // The same row read at two versions compares unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.g().h().r();
        String otherTableName = other.proxyState.g().h().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }

        // The row position from M() decides last, after realm and table have matched.
        return proxyState.g().M() == other.proxyState.g().M();
    }

    @Override
    public int hashCode() {
        // Uses path, table name and row position, leaving out frozen state and version, so proxies
        // that are equal always hash alike.
        String realmName = proxyState.f().R();
        String tableName = proxyState.g().h().r();
        long rowIndex = proxyState.g().M();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // XOR of the position's high and low halves fits it into an int: position 7 adds 7, and
        // position 2^32 adds 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }
}
