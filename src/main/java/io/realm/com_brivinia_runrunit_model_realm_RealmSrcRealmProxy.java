/*
 * Binds RealmSrc objects to rows of a table with three columns: uuid, src and comment_id. The
 * nested column info holds each field's column index. The accessors read and write the bound row
 * through proxyState and columnInfo, which realm$injectObjectContext fills from the shared object
 * context, so newProxyInstance and copyOrUpdate set that context before each constructor call and
 * call a() on it afterwards. copyOrUpdate either returns an object already in this Realm, binds a
 * proxy to the row whose uuid matches and overwrites it through update, or creates a new row
 * through copy; createDetachedCopy goes the other way, into a plain RealmSrc. equals and hashCode
 * depend on which row a proxy is bound to, not on field values.
 */
package io.realm;

import com.brivinia.runrunit.model.realm.RealmSrc;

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

public class com_brivinia_runrunit_model_realm_RealmSrcRealmProxy extends RealmSrc
        implements RealmObjectProxy, com_brivinia_runrunit_model_realm_RealmSrcRealmProxyInterface {

    /**
     * Each index is set once in the constructor from the object schema named "RealmSrc", and copy
     * moves all three between instances, so a new field needs an entry in both places.
     */
    public static final class RealmSrcColumnInfo extends ColumnInfo {
        public long uuidIndex;
        public long srcIndex;
        public long comment_idIndex;

        public RealmSrcColumnInfo(OsSchemaInfo schemaInfo) {
            // The count 3 equals the number of indexes assigned below and the field count given to
            // the builder in createExpectedObjectSchemaInfo.
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmSrc");
            this.uuidIndex = a("uuid", "uuid", objectSchemaInfo);
            this.srcIndex = a("src", "src", objectSchemaInfo);
            this.comment_idIndex = a("comment_id", "comment_id", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must be RealmSrcColumnInfo instances, or these casts throw
            // ClassCastException.
            final RealmSrcColumnInfo src = (RealmSrcColumnInfo) rawSrc;
            final RealmSrcColumnInfo dst = (RealmSrcColumnInfo) rawDst;
            dst.uuidIndex = src.uuidIndex;
            dst.srcIndex = src.srcIndex;
            dst.comment_idIndex = src.comment_idIndex;
        }
    }

    /**
     * Built once when the class loads, so every call to getExpectedObjectSchemaInfo returns this
     * same instance.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext fills them, and every accessor below
     * dereferences them without a check.
     */
    public RealmSrcColumnInfo columnInfo;
    public ProxyState<RealmSrc> proxyState;

    public com_brivinia_runrunit_model_realm_RealmSrcRealmProxy() {
        // proxyState is dereferenced directly here, so it must already be non-null when this
        // constructor body runs.
        proxyState.setConstructionFinished();
    }

    // Sets up the proxy state from the current object context on first use.
    @Override
    public void realm$injectObjectContext() {
        // A second call returns at once, so the realm and row bound the first time stay bound for
        // the proxy's life.
        if (proxyState != null) {
            return;
        }
        final io.realm.BaseRealm.RealmObjectContext context = io.realm.BaseRealm.objectContext.get();
        // The cast assumes the context was set with RealmSrcColumnInfo, as newProxyInstance and
        // copyOrUpdate do before creating the proxy.
        columnInfo = (RealmSrcColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<RealmSrc>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$src() {
        // proxyState.f() yields the BaseRealm the row belongs to, and its p() runs before each
        // read or write of a column.
        proxyState.f().p();
        return (java.lang.String) proxyState.g().D(columnInfo.srcIndex);
    }

    @Override
    public void realmSet$src(String value) {
        // When proxyState.i() is true and d() is false, the value is dropped; when both are true,
        // it is written through the row's table at the position row.M() rather than through the
        // row itself.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                // Null and non-null values take separate table calls, J and K, on the same column
                // and row position.
                row.h().J(columnInfo.srcIndex, row.M(), true);
            } else {
                row.h().K(columnInfo.srcIndex, row.M(), value, true);
            }
            return;
        }
        proxyState.f().p();
        // In the normal path, null is stored through y and any other string through f on the bound
        // row.
        if (value == null) {
            proxyState.g().y(columnInfo.srcIndex);
            return;
        }
        proxyState.g().f(columnInfo.srcIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$comment_id() {
        proxyState.f().p();
        // comment_id is read as a primitive long, so this getter has no null case, unlike
        // realmGet$src.
        return (long) proxyState.g().getLong(columnInfo.comment_idIndex);
    }

    @Override
    public void realmSet$comment_id(long value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            // Same split as realmSet$src, but a long has no null branch.
            row.h().setLong(columnInfo.comment_idIndex, row.M(), value, true);
            return;
        }
        proxyState.f().p();
        proxyState.g().setLong(columnInfo.comment_idIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$uuid() {
        proxyState.f().p();
        return (java.lang.String) proxyState.g().D(columnInfo.uuidIndex);
    }

    @Override
    public void realmSet$uuid(String value) {
        if (proxyState.i()) {
            // default value of the primary key is always ignored.
            return;
        }
        proxyState.f().p();
        // Once past the i() branch this always throws, even if the new value equals the current
        // uuid; a different uuid needs a different object.
        throw new io.realm.exceptions.RealmException("Primary key field 'uuid' cannot be changed after object was created.");
    }

    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The field count 3 equals the number of b calls below, one per column.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RealmSrc", false, 3, 0);
        builder.b("", "uuid", RealmFieldType.STRING, true, false, true);
        builder.b("", "src", RealmFieldType.STRING, false, false, false);
        builder.b("", "comment_id", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static RealmSrcColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RealmSrcColumnInfo(schemaInfo);
    }

    // Creates a proxy bound to the given row.
    public static com_brivinia_runrunit_model_realm_RealmSrcRealmProxy newProxyInstance(io.realm.BaseRealm realm, io.realm.internal.Row row) {
        final io.realm.BaseRealm.RealmObjectContext objectContext = io.realm.BaseRealm.objectContext.get();
        // The context must hold the realm, row and column info before new, since
        // realm$injectObjectContext reads them from there; default values are not accepted and no
        // fields are excluded.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RealmSrc.class), false, Collections.emptyList());
        com_brivinia_runrunit_model_realm_RealmSrcRealmProxy obj = new com_brivinia_runrunit_model_realm_RealmSrcRealmProxy();
        // a() runs only after construction ends, so the proxy has already taken its values from
        // the context.
        objectContext.a();
        return obj;
    }

    public static RealmSrc copyOrUpdate(Realm realm, RealmSrcColumnInfo columnInfo, RealmSrc object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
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
        // The cache maps each source object to the managed proxy already made for it in this call,
        // so an object reached twice maps to one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmSrc) cachedRealmObject;
        }
        com_brivinia_runrunit_model_realm_RealmSrcRealmProxy realmObjectCopy = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.N0(RealmSrc.class);
            // Example: uuid "a1" found at row 5 binds a new proxy to row 5 and update then
            // overwrites that row; a result of -1 turns canUpdate off, so copy builds a new row
            // instead.
            long rowIndex = table.findFirstString(columnInfo.uuidIndex, object.realmGet$uuid());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.emptyList());
                    realmObjectCopy = new com_brivinia_runrunit_model_realm_RealmSrcRealmProxy();
                    // The proxy is cached before update runs, so the same source object met again
                    // returns this row.
                    cache.put(object, realmObjectCopy);
                } finally {
                    // a() runs here even if getUncheckedRow or the constructor throws.
                    objectContext.a();
                }
            }
        }
        RealmSrc result = realmObjectCopy;
        if (canUpdate) {
            update(realm, columnInfo, result, object, cache, flags);
        } else {
            result = copy(realm, columnInfo, object, update, cache, flags);
        }
        return result;
    }

    public static RealmSrc copy(Realm realm, RealmSrcColumnInfo columnInfo, RealmSrc newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A source object already copied in this call returns its existing proxy, so no duplicate
        // row is created.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RealmSrc) cachedRealmObject;
        }
        Table table = realm.N0(RealmSrc.class);
        // All three values go into the builder, and createNewObject makes the row in one step; the
        // returned row is wrapped by newProxyInstance and cached under the source object.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.w(columnInfo.uuidIndex, newObject.realmGet$uuid());
        builder.w(columnInfo.srcIndex, newObject.realmGet$src());
        builder.addInteger(columnInfo.comment_idIndex, newObject.realmGet$comment_id());
        com_brivinia_runrunit_model_realm_RealmSrcRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    @SuppressWarnings("cast")
    public static RealmSrc createDetachedCopy(RealmSrc realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A depth past maxDepth or a null source gives null; with maxDepth 0, depth 0 copies and
        // depth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmSrc unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RealmSrc();
            // The cache records the depth at which each object was first copied, for the check
            // below.
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (RealmSrc) cachedObject.object;
            }
            // Example: an object cached at depth 3 and met again at depth 1 has its fields copied
            // again into the same instance, and minDepth becomes 1.
            unmanagedObject = (RealmSrc) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // new RealmSrc() is not a proxy, so these calls use RealmSrc's own setters, not the
        // throwing realmSet$uuid above.
        unmanagedObject.realmSet$uuid(realmObject.realmGet$uuid());
        unmanagedObject.realmSet$src(realmObject.realmGet$src());
        unmanagedObject.realmSet$comment_id(realmObject.realmGet$comment_id());
        return unmanagedObject;
    }

    public static RealmSrc update(Realm realm, RealmSrcColumnInfo columnInfo, RealmSrc realmObject, RealmSrc newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.N0(RealmSrc.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // All three values of newObject are written, uuid included; the cache is not read here,
        // and the row is changed only through updateExistingTopLevelObject.
        builder.w(columnInfo.uuidIndex, newObject.realmGet$uuid());
        builder.w(columnInfo.srcIndex, newObject.realmGet$src());
        builder.addInteger(columnInfo.comment_idIndex, newObject.realmGet$comment_id());
        builder.updateExistingTopLevelObject();
        // realmObject is returned as given: it is the proxy copyOrUpdate already bound to the
        // matching row.
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object gets the fixed text and no column is read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example output: RealmSrc = proxy[{uuid:a1},{src:null},{comment_id:7}], with src spelled
        // out as "null" when empty.
        StringBuilder stringBuilder = new StringBuilder("RealmSrc = proxy[");
        stringBuilder.append("{uuid:");
        stringBuilder.append(realmGet$uuid());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{src:");
        stringBuilder.append(realmGet$src() != null ? realmGet$src() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{comment_id:");
        stringBuilder.append(realmGet$comment_id());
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
        com_brivinia_runrunit_model_realm_RealmSrcRealmProxy other = (com_brivinia_runrunit_model_realm_RealmSrcRealmProxy) o;

        io.realm.BaseRealm realm = proxyState.f();
        io.realm.BaseRealm otherRealm = other.proxyState.f();
        String path = realm.R();
        String otherPath = otherRealm.R();
        // Two proxies are equal only when path, isFrozen(), version, table name and row index all match.
        // Equal values on different rows are never equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
            return false;
        }
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        // Proxies of the same row read at different versions compare unequal.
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
        // Uses path, table name and row position but not frozen state or version, so proxies that
        // are equal always hash alike, while proxies with the same hash may still be unequal.
        String realmName = proxyState.f().R();
        String tableName = proxyState.g().h().r();
        long rowIndex = proxyState.g().M();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit position into an int by XOR of its halves: position 5 adds 5, and
        // position 2^32 adds 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }
}
