/*
 * Binds the RealmDocuments model to a row of a Realm table. This proxy subclass overrides every
 * getter and setter so that reads and writes go through a ProxyState, which holds a row, and
 * through a RealmDocumentsColumnInfo, which holds the column keys. The static factories set the
 * thread's BaseRealm.objectContext just before calling the constructor, and
 * realm$injectObjectContext reads its state from that context. copyOrUpdate looks up an existing
 * row by id and then hands off to update or copy, which both load all six fields into an
 * OsObjectBuilder; createDetachedCopy goes the other way and builds an unmanaged object. equals
 * and hashCode identify an object by realm, table name and object key, not by its field values.
 */
package io.realm;

import com.brivinia.runrunit.model.realm.RealmDocuments;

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
import io.realm.ProxyState;
import io.realm.Realm;

/**
 * Every field access on an instance goes through proxyState, so an instance is usable only after
 * its proxyState has been bound to a row.
 */
public class com_brivinia_runrunit_model_realm_RealmDocumentsRealmProxy extends RealmDocuments
        implements RealmObjectProxy, com_brivinia_runrunit_model_realm_RealmDocumentsRealmProxyInterface {

    /**
     * Holds the column key of each RealmDocuments field, looked up by name in the schema. A new
     * field needs a key here, a line in the constructor, a copy in copy(), and a higher count in
     * super(6).
     */
    public static final class RealmDocumentsColumnInfo extends ColumnInfo {
        /**
         * Column keys resolved in the constructor below; each getter and setter passes one of them
         * to the row.
         */
        public long idColumn;
        public long fileExtensionColumn;
        public long fileNameColumn;
        public long fileSizeColumn;
        public long isDeletedColumn;
        public long commentIdColumn;

        /**
         * Resolves every key from the "RealmDocuments" object schema, with the same names that
         * createExpectedSchemaInfo declares.
         */
        public RealmDocumentsColumnInfo(OsSchemaInfo schemaInfo) {
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmDocuments");
            this.idColumn = this.a("id", "id", objectSchemaInfo);
            this.fileExtensionColumn = this.a("file_extension", "file_extension", objectSchemaInfo);
            this.fileNameColumn = this.a("file_name", "file_name", objectSchemaInfo);
            this.fileSizeColumn = this.a("file_size", "file_size", objectSchemaInfo);
            this.isDeletedColumn = this.a("is_deleted", "is_deleted", objectSchemaInfo);
            this.commentIdColumn = this.a("comment_id", "comment_id", objectSchemaInfo);
        }

        /**
         * Overwrites all six keys in dst with those from src; both arguments must be
         * RealmDocumentsColumnInfo or the casts throw ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final RealmDocumentsColumnInfo srcInfo = (RealmDocumentsColumnInfo) src;
            final RealmDocumentsColumnInfo dstInfo = (RealmDocumentsColumnInfo) dst;
            dstInfo.idColumn = srcInfo.idColumn;
            dstInfo.fileExtensionColumn = srcInfo.fileExtensionColumn;
            dstInfo.fileNameColumn = srcInfo.fileNameColumn;
            dstInfo.fileSizeColumn = srcInfo.fileSizeColumn;
            dstInfo.isDeletedColumn = srcInfo.isDeletedColumn;
            dstInfo.commentIdColumn = srcInfo.commentIdColumn;
        }
    }

    /**
     * Both fields stay null until realm$injectObjectContext fills them from the thread's object
     * context.
     */
    public RealmDocumentsColumnInfo columnInfo;
    public ProxyState<RealmDocuments> proxyState;

    /**
     * The body dereferences proxyState, so it must already be non-null when the constructor runs.
     * newProxyInstance and copyOrUpdate set the object context before calling new.
     */
    public com_brivinia_runrunit_model_realm_RealmDocumentsRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * The null check makes this run at most once per proxy, and later calls do nothing. It takes
     * column info, realm, row, the default-value flag and the excluded fields from the current
     * object context, so that context must be set beforehand.
     */
    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        final io.realm.BaseRealm.RealmObjectContext context = io.realm.BaseRealm.objectContext.get();
        this.columnInfo = (RealmDocumentsColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Each getter calls proxyState.f().p() before it reads the row g() at this field's column key,
     * then casts to the Java type.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$id() {
        proxyState.f().p();
        return (long) proxyState.g().getLong(columnInfo.idColumn);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$file_extension() {
        proxyState.f().p();
        return (java.lang.String) proxyState.g().D(columnInfo.fileExtensionColumn);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$file_name() {
        proxyState.f().p();
        return (java.lang.String) proxyState.g().D(columnInfo.fileNameColumn);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$file_size() {
        proxyState.f().p();
        return (int) proxyState.g().getLong(columnInfo.fileSizeColumn);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$is_deleted() {
        proxyState.f().p();
        return (boolean) proxyState.g().getBoolean(columnInfo.isDeletedColumn);
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$comment_id() {
        proxyState.f().p();
        return (long) proxyState.g().getLong(columnInfo.commentIdColumn);
    }

    /**
     * The setter never stores a value. When i() is false it calls f().p() and throws; when i() is
     * true the call does nothing, so the id written through the builder in copy() stays.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$id(long value) {
        if (!proxyState.i()) {
            proxyState.f().p();
            // Primary key
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    /**
     * When i() is true, the write returns early if d() is false. Otherwise it goes to the row's
     * table h() at object key M() with a trailing true flag. When i() is false, f().p() runs first
     * and the write goes through the row itself. In both paths null takes a separate call instead
     * of the string writer.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$file_extension(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) return;
            final io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.h().J(columnInfo.fileExtensionColumn, row.M(), true);
            } else {
                row.h().K(columnInfo.fileExtensionColumn, row.M(), value, true);
            }
            return;
        }
        
        proxyState.f().p();
        if (value == null) {
            proxyState.g().y(columnInfo.fileExtensionColumn);
        } else {
            proxyState.g().f(columnInfo.fileExtensionColumn, value);
        }

    }

    /**
     * Same two paths as realmSet$file_extension, applied to the file_name column.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$file_name(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) return;
            final io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.h().J(columnInfo.fileNameColumn, row.M(), true);
            } else {
                row.h().K(columnInfo.fileNameColumn, row.M(), value, true);
            }
            return;
        }
        
        proxyState.f().p();
        if (value == null) {
            proxyState.g().y(columnInfo.fileNameColumn);
        } else {
            proxyState.g().f(columnInfo.fileNameColumn, value);
        }

    }

    /**
     * Primitive columns have no null branch; the int is widened to long for setLong.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$file_size(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) return;
            final io.realm.internal.Row row = proxyState.g();
            row.h().setLong(columnInfo.fileSizeColumn, row.M(), value, true);
            return;
        }
        
        proxyState.f().p();
        proxyState.g().setLong(columnInfo.fileSizeColumn, value);

    }

    /**
     * Same i()/d() split as the other setters; the boolean goes straight to the row or the table.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$is_deleted(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) return;
            final io.realm.internal.Row row = proxyState.g();
            row.h().setBoolean(columnInfo.isDeletedColumn, row.M(), value, true);
            return;
        }
        
        proxyState.f().p();
        proxyState.g().setBoolean(columnInfo.isDeletedColumn, value);

    }

    /**
     * Same structure as realmSet$file_size, for the comment_id column.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$comment_id(long value) {
        if (proxyState.i()) {
            if (!proxyState.d()) return;
            final io.realm.internal.Row row = proxyState.g();
            row.h().setLong(columnInfo.commentIdColumn, row.M(), value, true);
            return;
        }
        
        proxyState.f().p();
        proxyState.g().setLong(columnInfo.commentIdColumn, value);

    }

    /**
     * Built once when the class loads. The 6 passed to the Builder, the six b() calls and the
     * super(6) in the column info must all agree.
     */
    public static final OsObjectSchemaInfo expectedSchemaInfo = createExpectedSchemaInfo();

    public static OsObjectSchemaInfo createExpectedSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RealmDocuments", false, 6, 0);
        RealmFieldType integerType = RealmFieldType.INTEGER;
        builder.b("", "id", integerType, true, false, true);
        RealmFieldType stringType = RealmFieldType.STRING;
        builder.b("", "file_extension", stringType, false, false, false);
        builder.b("", "file_name", stringType, false, false, false);
        builder.b("", "file_size", integerType, false, false, true);
        builder.b("", "is_deleted", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "comment_id", integerType, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedSchemaInfo() {
        return expectedSchemaInfo;
    }

    /**
     * Each call resolves the keys anew against the schemaInfo it is given.
     */
    public static RealmDocumentsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RealmDocumentsColumnInfo(schemaInfo);
    }

    // Returns the object itself if it is already managed by this Realm, otherwise updates an existing row or copies it in.
    public static RealmDocuments copyOrUpdate(Realm realm, RealmDocumentsColumnInfo columnInfo, RealmDocuments object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this block and are always copied. A non-frozen object from another
        // Realm instance whose threadId field differs is rejected; one from a Realm with the same R()
        // path is returned as is.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().f() != null) {
                io.realm.BaseRealm otherRealm = proxy.realmGet$proxyState().f();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.R().equals(realm.R())) {
                    return object;
                }
            }
        }
        // The context is fetched here but used only in the branch that binds a proxy to a found
        // row.
        final io.realm.BaseRealm.RealmObjectContext objectContext = io.realm.BaseRealm.objectContext.get();
        // cache maps each source object to its managed proxy for one copy operation, so an object
        // seen twice resolves to the same proxy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmDocuments) cachedRealmObject;
        }
        com_brivinia_runrunit_model_realm_RealmDocumentsRealmProxy realmObject = null;
        boolean canUpdate;
        if (update) {
            // Searches for a row whose id column equals the source's id. A result of -1 means no
            // match; for example, if id 42 is absent, canUpdate becomes false and the object is
            // inserted through copy.
            Table table = realm.N0(RealmDocuments.class);
            long objKey = table.findFirstLong(columnInfo.idColumn, object.realmGet$id());
            if (objKey == -1L) {
                canUpdate = false;
            } else {
                // The finally block pairs a() with set() even when building the proxy throws.
                try {
                    // Binds the context to the found row so that the proxy constructed next
                    // attaches to it.
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.emptyList());
                    realmObject = new com_brivinia_runrunit_model_realm_RealmDocumentsRealmProxy();
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
                canUpdate = update;
            }
        } else {
            // With update false, canUpdate is false, so a new row is always created through copy.
            canUpdate = update;
        }
        RealmDocuments result = realmObject;
        if (canUpdate) {
            // update writes the source's fields into the found row, and the proxy bound to that
            // row is returned.
            update(realm, columnInfo, result, object, cache, flags);
        } else {
            result = copy(realm, columnInfo, object, update, cache, flags);
        }
        return result;
    }

    /**
     * Returns the cached proxy if newObject was already copied. Otherwise it writes all six
     * fields, id included, into an OsObjectBuilder, creates the row with createNewObject and wraps
     * it with newProxyInstance.
     */
    public static RealmDocuments copy(Realm realm, RealmDocumentsColumnInfo columnInfo, RealmDocuments newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RealmDocuments) cachedRealmObject;
        }
        Table table = realm.N0(RealmDocuments.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.idColumn, newObject.realmGet$id());
        builder.w(columnInfo.fileExtensionColumn, newObject.realmGet$file_extension());
        builder.w(columnInfo.fileNameColumn, newObject.realmGet$file_name());
        builder.addInteger(columnInfo.fileSizeColumn, newObject.realmGet$file_size());
        builder.addBoolean(columnInfo.isDeletedColumn, newObject.realmGet$is_deleted());
        builder.addInteger(columnInfo.commentIdColumn, newObject.realmGet$comment_id());
        com_brivinia_runrunit_model_realm_RealmDocumentsRealmProxy realmObject = newProxyInstance(realm, builder.createNewObject());
        // Caching after creation lets later lookups of the same source return this proxy instead
        // of adding another row.
        cache.put(newObject, realmObject);
        return realmObject;
    }

    /**
     * Sets the thread's object context to the given row and to this class's column info from the
     * realm's schema, constructs the proxy, which reads that context, and then calls a() to pair
     * with set().
     */
    public static com_brivinia_runrunit_model_realm_RealmDocumentsRealmProxy newProxyInstance(io.realm.BaseRealm realm, io.realm.internal.Row row) {
        final io.realm.BaseRealm.RealmObjectContext objectContext = io.realm.BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RealmDocuments.class), false, Collections.emptyList());
        com_brivinia_runrunit_model_realm_RealmDocumentsRealmProxy proxyObject = new com_brivinia_runrunit_model_realm_RealmDocumentsRealmProxy();
        objectContext.a();
        return proxyObject;
    }

    /**
     * Returns null beyond maxDepth or for null input. For example, with maxDepth 0, a call at
     * currentDepth 0 copies and a call at depth 1 returns null. The cache records the shallowest
     * depth at which each managed object was copied.
     */
    public static RealmDocuments createDetachedCopy(RealmDocuments realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmDocuments unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RealmDocuments();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (RealmDocuments) cachedObject.object;
            }
            // Reuses the earlier unmanaged instance, records the shallower depth and copies the
            // fields again below.
            unmanagedObject = (RealmDocuments) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // Each field is copied through the unmanaged object's setters. None of the six fields is a
        // link, so depth affects only the cache entry.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$file_extension(realmObject.realmGet$file_extension());
        unmanagedObject.realmSet$file_name(realmObject.realmGet$file_name());
        unmanagedObject.realmSet$file_size(realmObject.realmGet$file_size());
        unmanagedObject.realmSet$is_deleted(realmObject.realmGet$is_deleted());
        unmanagedObject.realmSet$comment_id(realmObject.realmGet$comment_id());
        return unmanagedObject;
    }

    /**
     * Loads all six fields of newObject into a builder and applies them with
     * updateExistingTopLevelObject. realmObject is returned as passed, and cache is not read or
     * written here.
     */
    public static RealmDocuments update(Realm realm, RealmDocumentsColumnInfo columnInfo, RealmDocuments realmObject, RealmDocuments newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.N0(RealmDocuments.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.idColumn, newObject.realmGet$id());
        builder.w(columnInfo.fileExtensionColumn, newObject.realmGet$file_extension());
        builder.w(columnInfo.fileNameColumn, newObject.realmGet$file_name());
        builder.addInteger(columnInfo.fileSizeColumn, newObject.realmGet$file_size());
        builder.addBoolean(columnInfo.isDeletedColumn, newObject.realmGet$is_deleted());
        builder.addInteger(columnInfo.commentIdColumn, newObject.realmGet$comment_id());
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Returns "Invalid object" when RealmObject.isValid is false, before any getter runs.
     * Otherwise it gives, for example, RealmDocuments =
     * proxy[{id:1},{file_extension:pdf},{file_name:a},{file_size:10},{is_deleted:false},{comment_id:7}],
     * with null strings printed as "null".
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmDocuments = proxy[");
            stringBuilder.append("{id:");
            stringBuilder.append(realmGet$id());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{file_extension:");
            stringBuilder.append(realmGet$file_extension() != null ? realmGet$file_extension() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{file_name:");
            stringBuilder.append(realmGet$file_name() != null ? realmGet$file_name() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{file_size:");
            stringBuilder.append(realmGet$file_size());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{is_deleted:");
            stringBuilder.append(realmGet$is_deleted());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{comment_id:");
            stringBuilder.append(realmGet$comment_id());
            stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines the realm's R() string, the table name r() and the object key M() using the 17/31
     * scheme. The key's high and low 32 bits are XORed, so key 5 contributes 5. Field values are
     * not hashed, so the hash stays stable when a field changes.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.f().R();
        String tableName = proxyState.g().h().r();
        long objKey = proxyState.g().M();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Proxies compare equal only when they share the class, the R() string, the frozen state, the
     * version ID, the table name and the object key. Field values are never compared, so two rows
     * holding identical data are still unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        com_brivinia_runrunit_model_realm_RealmDocumentsRealmProxy aRealmDocuments = (com_brivinia_runrunit_model_realm_RealmDocumentsRealmProxy)o;

        io.realm.BaseRealm otherRealm = aRealmDocuments.proxyState.f();
        io.realm.BaseRealm thisRealm = proxyState.f();
        String path1 = thisRealm.R();
        String path2 = otherRealm.R();
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Two proxies of the same row read at different version IDs are unequal, even though their
        // hashCode matches.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName1 = proxyState.g().h().r();
        String tableName2 = aRealmDocuments.proxyState.g().h().r();
        if (tableName1 != null ? !tableName1.equals(tableName2) : tableName2 != null) return false;

        if (proxyState.g().M() != aRealmDocuments.proxyState.g().M()) return false;

        return true;
    }

}
