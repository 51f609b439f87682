/*
 * Binds RealmProjectDescription objects to rows of a Realm table with three string columns, and
 * copies objects into and out of that table. The static schema description and the ColumnInfo
 * column keys tell the proxy where each field lives. A proxy takes its realm, row and keys from
 * the shared BaseRealm.objectContext, which newProxyFromRow and copyOrUpdate fill just before
 * constructing it and clear just after. copyOrUpdate returns an object as it is, updates the row
 * whose uuid matches, or inserts a new row through insert. createDetachedCopy goes the other way,
 * into plain unmanaged objects.
 */
package io.realm;

import com.brivinia.runrunit.model.realm.RealmProjectDescription;

import io.realm.exceptions.RealmException;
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
import app.realm.proxy.ProjectDescriptionProxy;
import io.realm.ProxyState;
import io.realm.Realm;

public class com_brivinia_runrunit_model_realm_RealmProjectDescriptionRealmProxy extends RealmProjectDescription
        implements RealmObjectProxy, ProjectDescriptionProxy {

    /**
     * Built once when the class initialises; getExpectedObjectSchemaInfo hands out this same
     * instance rather than building a new one.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Describes the class "RealmProjectDescription" with three STRING properties. uuid serves
        // as the primary key: copyOrUpdate looks rows up by it, and realmSet$uuid refuses changes
        // to it.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RealmProjectDescription", false, 3, 0);
        builder.b("", "uuid", RealmFieldType.STRING, true, false, true);
        builder.b("", "project_id", RealmFieldType.STRING, false, false, false);
        builder.b("", "description", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call keeps the realm and row bound by the first, so an initialised proxy can
        // never be rebound to another row.
        if (proxyState != null) {
            return;
        }
        // Copies everything from the shared context, so that context must be set before a proxy is
        // constructed; otherwise the proxy gets whatever the context holds at that moment.
        io.realm.BaseRealm.RealmObjectContext objectContext = io.realm.BaseRealm.objectContext.get();
        columnInfo = (com_brivinia_runrunit_model_realm_RealmProjectDescriptionRealmProxy.ColumnInfo) objectContext.getColumnInfo();
        proxyState = new ProxyState<>(this);
        proxyState.setRealm$realm( objectContext.getRealm());
        proxyState.setRow$realm( objectContext.getRow());
        proxyState.setAcceptDefaultValue$realm( objectContext.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm( objectContext.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Holds the key of each of the three columns; every getter and setter goes through these keys
     * rather than through column names.
     */
    public static final class ColumnInfo extends io.realm.internal.ColumnInfo {
        public long uuidColKey;
        public long projectIdColKey;
        public long descriptionColKey;

        /**
         * Keys are looked up by property name in the schema's "RealmProjectDescription" entry, so
         * a renamed property in the schema yields a different key here.
         */
        public ColumnInfo(OsSchemaInfo schemaInfo) {
            super(3);
            OsObjectSchemaInfo info = schemaInfo.getObjectSchemaInfo("RealmProjectDescription");
            uuidColKey = a("uuid",
                    "uuid", info);
            projectIdColKey = a("project_id",
                    "project_id", info);
            descriptionColKey = a("description",
                    "description", info);
        }

        /**
         * Both arguments are cast to this type, so passing the ColumnInfo of another model class
         * throws ClassCastException.
         */
        @Override
        public final void copy(io.realm.internal.ColumnInfo rawSrc, io.realm.internal.ColumnInfo rawDst) {
            final com_brivinia_runrunit_model_realm_RealmProjectDescriptionRealmProxy.ColumnInfo src = (com_brivinia_runrunit_model_realm_RealmProjectDescriptionRealmProxy.ColumnInfo) rawSrc;
            final com_brivinia_runrunit_model_realm_RealmProjectDescriptionRealmProxy.ColumnInfo dst = (com_brivinia_runrunit_model_realm_RealmProjectDescriptionRealmProxy.ColumnInfo) rawDst;
            dst.uuidColKey = src.uuidColKey;
            dst.projectIdColKey = src.projectIdColKey;
            dst.descriptionColKey = src.descriptionColKey;
        }
    }

    /**
     * Set by realm$injectObjectContext from the context's column info, not by this class's
     * constructor.
     */
    public com_brivinia_runrunit_model_realm_RealmProjectDescriptionRealmProxy.ColumnInfo columnInfo;
    public ProxyState<RealmProjectDescription> proxyState;

    /**
     * newProxyFromRow and copyOrUpdate create instances only after filling
     * BaseRealm.objectContext, and they clear it once the constructor returns.
     */
    public com_brivinia_runrunit_model_realm_RealmProjectDescriptionRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$uuid() {
        proxyState.f().p();
        return (java.lang.String) proxyState.g().D(columnInfo.uuidColKey);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$project_id() {
        proxyState.f().p();
        return (java.lang.String) proxyState.g().D(columnInfo.projectIdColKey);
    }

    /**
     * Writes to the primary key never reach the row. During construction they are dropped
     * silently, and afterwards they always end in a RealmException.
     */
    @Override
    public void realmSet$uuid(String value) {
        if (proxyState.i() ) {
            // The primary key value is ignored while the object is under construction.
            return;
        }
        proxyState.f().p();
        throw new RealmException("Primary key field 'uuid' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$description() {
        proxyState.f().p();
        return (java.lang.String) proxyState.g().D(columnInfo.descriptionColKey);
    }

    @Override
    public void realmSet$project_id(String value) {
        // The construction path writes through the row's table using the row's key, and it returns
        // before the normal path runs. A null value takes a call with no value argument instead of
        // being stored as a string.
        if (proxyState.i() ) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                (row.h()).J(columnInfo.projectIdColKey, ((io.realm.internal.Row)row).M(), true);
            } else {
                (row.h()).K(columnInfo.projectIdColKey, ((io.realm.internal.Row)row).M(), (String) value, true);
            }
            return;
        }
        // Outside construction, a null value and a non-null value go to two separate row calls.
        proxyState.f().p();
        if (value == null) {
            proxyState.g().y(columnInfo.projectIdColKey);
        } else {
            proxyState.g().f(columnInfo.projectIdColKey, (java.lang.String) value);
        }
    }

    @Override
    public void realmSet$description(String value) {
        // Same two-path scheme as realmSet$project_id, applied to the description column.
        if (proxyState.i() ) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                (row.h()).J(columnInfo.descriptionColKey, ((io.realm.internal.Row)row).M(), true);
            } else {
                (row.h()).K(columnInfo.descriptionColKey, ((io.realm.internal.Row)row).M(), (String) value, true);
            }
            return;
        }
        proxyState.f().p();
        if (value == null) {
            proxyState.g().y(columnInfo.descriptionColKey);
        } else {
            proxyState.g().f(columnInfo.descriptionColKey, (java.lang.String) value);
        }
    }

    /**
     * Only another proxy of exactly this class can be equal; an unmanaged RealmProjectDescription
     * never is, even with the same field values.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        com_brivinia_runrunit_model_realm_RealmProjectDescriptionRealmProxy other = (com_brivinia_runrunit_model_realm_RealmProjectDescriptionRealmProxy) obj;

        // Two proxies are equal only when the realm path, isFrozen(), version ID, table name and object
        // key all match. The same row read at two different versions is therefore not equal.
        io.realm.BaseRealm realm = proxyState.f();
        io.realm.BaseRealm otherRealm = other.proxyState.f();
        String path = realm.R();
        String otherPath = otherRealm.R();
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
            return false;
        }
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        // Comparing version IDs makes the same row read at two different versions unequal, as the
        // comment above notes.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.g().h().r();
        String otherTableName = other.proxyState.g().h().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }

        // Equal only when both proxies point at the same object key in the same table.
        return proxyState.g().M() == other.proxyState.g().M();
    }

    /**
     * Combines the path, the table name and the object key, all of which equals also checks. Equal
     * proxies therefore hash alike, while unequal versions of one row may collide.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.f().R();
        String tableName = proxyState.g().h().r();
        long objKey = proxyState.g().M();

        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR-ing its halves. For example, key 0x1_0000_0002
        // gives 0x1_0000_0002 ^ 0x1 = 0x1_0000_0003, which casts to 3.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // Checked first so that no getter runs on an invalid object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmProjectDescription = proxy[");
        stringBuilder.append("{uuid:");
        stringBuilder.append(realmGet$uuid());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{project_id:");
        // A null project_id or description is written as "null". For example:
        // RealmProjectDescription = proxy[{uuid:a},{project_id:null},{description:d}].
        stringBuilder.append(realmGet$project_id() != null ? realmGet$project_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(realmGet$description() != null ? realmGet$description() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @SuppressWarnings("cast")
    public static RealmProjectDescription insert(
            Realm realm,
            com_brivinia_runrunit_model_realm_RealmProjectDescriptionRealmProxy.ColumnInfo columnInfo,
            RealmProjectDescription object,
            boolean update,
            Map<RealmModel, RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        // The cache is keyed by the source object, so the same object met twice during one copy
        // pass produces only one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmProjectDescription) cachedRealmObject;
        }

        Table table = realm.N0(RealmProjectDescription.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // All three values, uuid included, are staged in the builder before createNewObject
        // creates the row in one step.
        builder.w(columnInfo.uuidColKey, object.realmGet$uuid());
        builder.w(columnInfo.projectIdColKey, object.realmGet$project_id());
        builder.w(columnInfo.descriptionColKey, object.realmGet$description());

        // The new row is wrapped through newProxyFromRow and cached under the source object, so
        // later lookups in this pass reuse it.
        com_brivinia_runrunit_model_realm_RealmProjectDescriptionRealmProxy realmObjectCopy = newProxyFromRow(realm, builder.createNewObject());
        cache.put(object, realmObjectCopy);

        return realmObjectCopy;
    }

    public static RealmProjectDescription copyOrUpdate(Realm realm, com_brivinia_runrunit_model_realm_RealmProjectDescriptionRealmProxy.ColumnInfo columnInfo, RealmProjectDescription object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A managed, unfrozen object is returned unchanged when its realm has the same path. It is
        // rejected when its realm's threadId differs from this realm's.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().f() != null) {
                final io.realm.BaseRealm otherRealm = proxy.realmGet$proxyState().f();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.R().equals(realm.R())) {
                    return object;
                }
            }
        }
        final io.realm.BaseRealm.RealmObjectContext objectContext = io.realm.BaseRealm.objectContext.get();
        // Cache hits return before any table lookup or write.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmProjectDescription) cachedRealmObject;
        }

        com_brivinia_runrunit_model_realm_RealmProjectDescriptionRealmProxy realmObjectWrapper = null;
        // canUpdate starts as the caller's flag and drops to false when no row has this uuid, so
        // the final choice falls back to insert.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.N0(RealmProjectDescription.class);
            long pkColumnKey = columnInfo.uuidColKey;
            String pkValue = object.realmGet$uuid();
            // Finds the row by matching the source object's uuid in the primary key column; a
            // result of -1 means no row matches.
            long rowIndex = table.findFirstString(pkColumnKey, pkValue);
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The proxy for the found row is built under the filled context and cached
                    // before updateExistingRow writes to that row.
                    objectContext.set(
                            realm,
                            table.getUncheckedRow(rowIndex),
                            columnInfo,
                            false,
                            Collections.<String> emptyList());
                    realmObjectWrapper = new io.realm.com_brivinia_runrunit_model_realm_RealmProjectDescriptionRealmProxy();
                    cache.put(object, realmObjectWrapper);
                } finally {
                    // Runs in finally, so the context is cleared even if the constructor throws.
                    objectContext.a();
                }
            }
        }

        // Update path: the existing row is overwritten and the cached proxy returned. Otherwise a
        // new row is inserted.
        return canUpdate ? updateExistingRow(realm, columnInfo, realmObjectWrapper, object, cache, flags) : insert(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Depth is counted from the root of the detached copy. For example, with maxDepth 0 a root at
     * currentDepth 0 is copied, while anything at depth 1 returns null.
     */
    public static RealmProjectDescription createDetachedCopy(RealmProjectDescription realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache maps each managed object to its unmanaged copy and the smallest depth at which
        // that copy was made.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmProjectDescription unmanagedObject;
        if (cachedObject == null) {
            // If the cache does not contain the entry, create a new object and add it to the cache.
            unmanagedObject = new RealmProjectDescription();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // If the cached copy was made at the same or a lesser depth, it is reused as it is.
            if (currentDepth >= cachedObject.minDepth) {
                // For example, a copy made at depth 2 and met again at depth 3 is returned as it
                // is, since 3 >= 2.
                return (RealmProjectDescription) cachedObject.object;
            } else {
                // If the current depth is less than the previous depth, we update the cache and
                // continue the copying.
                unmanagedObject = (RealmProjectDescription) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        // Fields are recopied even when the copy is reused, which refreshes an object first copied
        // at a greater depth. All three fields are strings, so nothing is copied recursively.
        unmanagedObject.realmSet$uuid(realmObject.realmGet$uuid());
        unmanagedObject.realmSet$project_id(realmObject.realmGet$project_id());
        unmanagedObject.realmSet$description(realmObject.realmGet$description());

        return unmanagedObject;
    }

    /**
     * Writes newObject's values into the row that realmObject is bound to; the cache argument is
     * not consulted.
     */
    public static RealmProjectDescription updateExistingRow(Realm realm, com_brivinia_runrunit_model_realm_RealmProjectDescriptionRealmProxy.ColumnInfo columnInfo, RealmProjectDescription realmObject, RealmProjectDescription newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.N0(RealmProjectDescription.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // uuid is written too, with the value that copyOrUpdate used to find the row.
        builder.w(columnInfo.uuidColKey, newObject.realmGet$uuid());
        builder.w(columnInfo.projectIdColKey, newObject.realmGet$project_id());
        builder.w(columnInfo.descriptionColKey, newObject.realmGet$description());
        builder.updateExistingTopLevelObject();
        // Returns the managed proxy passed in, not newObject, so callers receive the object bound
        // to the updated row.
        return realmObject;
    }

    /**
     * Creates a fresh ColumnInfo on every call, with keys resolved from the given schema.
     */
    @SuppressWarnings("TypeParameterUnusedInFormals")
    public static com_brivinia_runrunit_model_realm_RealmProjectDescriptionRealmProxy.ColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new com_brivinia_runrunit_model_realm_RealmProjectDescriptionRealmProxy.ColumnInfo(schemaInfo);
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    @SuppressWarnings("cast")
    public static com_brivinia_runrunit_model_realm_RealmProjectDescriptionRealmProxy newProxyFromRow(io.realm.BaseRealm realm, io.realm.internal.Row row) {

        io.realm.BaseRealm.RealmObjectContext objectContext = io.realm.BaseRealm.objectContext.get();
        // The context is filled right before the proxy is created and cleared right after. realm$injectObjectContext()
        // reads the proxy's realm, row and column keys from the same BaseRealm.objectContext.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RealmProjectDescription.class), false, Collections.<String> emptyList());
        com_brivinia_runrunit_model_realm_RealmProjectDescriptionRealmProxy obj = new io.realm.com_brivinia_runrunit_model_realm_RealmProjectDescriptionRealmProxy();
        // Clears the shared context right after construction, so the next proxy cannot pick up
        // this row.
        objectContext.a();

        return obj;
    }
}
