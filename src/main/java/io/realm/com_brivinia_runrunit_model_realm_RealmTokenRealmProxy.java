/*
 * Binds RealmToken objects to rows of a Realm table that has six columns: a string uuid, three
 * more strings, and two longs. RealmTokenColumnInfo holds one column index per field, and every
 * accessor reads or writes the row held in proxyState at those indexes. A new proxy gets its row
 * and column info from the thread's BaseRealm.objectContext, which bindRow and copyOrUpdate fill
 * around each constructor call, so construction only works inside that window. copyOrUpdate
 * returns an object already managed by this Realm, reuses a row found by uuid through update, or
 * inserts a new row through copy, and records each result in the caller's cache map.
 * createDetachedCopy goes the other way and copies the field values into a plain RealmToken.
 */
package io.realm;

import com.brivinia.runrunit.model.realm.RealmToken;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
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

public class com_brivinia_runrunit_model_realm_RealmTokenRealmProxy extends RealmToken implements
        RealmObjectProxy, com_brivinia_runrunit_model_realm_RealmTokenRealmProxyInterface {

    /**
     * Holds one column index per RealmToken field. The field names given in the constructor have
     * to agree with those registered in createExpectedObjectSchemaInfo, and super(6) matches the
     * six fields.
     */
    public static final class RealmTokenColumnInfo extends ColumnInfo {
        public long uuidIndex;
        public long accessTokenIndex;
        public long refreshTokenIndex;
        public long tokenTypeIndex;
        public long expiresInIndex;
        public long createdAtIndex;

        public RealmTokenColumnInfo(OsSchemaInfo schemaInfo) {
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmToken");
            // Each index is whatever a(...) returns for that field name, so renaming a field means
            // changing this string, the schema builder string and the toString label together.
            this.uuidIndex = a("uuid", "uuid", objectSchemaInfo);
            this.accessTokenIndex = a("accessToken", "accessToken", objectSchemaInfo);
            this.refreshTokenIndex = a("refreshToken", "refreshToken", objectSchemaInfo);
            this.tokenTypeIndex = a("tokenType", "tokenType", objectSchemaInfo);
            this.expiresInIndex = a("expiresIn", "expiresIn", objectSchemaInfo);
            this.createdAtIndex = a("createdAt", "createdAt", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo raw, ColumnInfo rawDst) {
            final RealmTokenColumnInfo src = (RealmTokenColumnInfo) raw;
            final RealmTokenColumnInfo dst = (RealmTokenColumnInfo) rawDst;
            dst.uuidIndex = src.uuidIndex;
            dst.accessTokenIndex = src.accessTokenIndex;
            dst.refreshTokenIndex = src.refreshTokenIndex;
            dst.tokenTypeIndex = src.tokenTypeIndex;
            dst.expiresInIndex = src.expiresInIndex;
            dst.createdAtIndex = src.createdAtIndex;
        }
    }

    /**
     * Built once when the class is initialised, so getExpectedObjectSchemaInfo returns this same
     * instance on every call.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only in realm$injectObjectContext, from the thread's object context. Every getter and
     * setter takes its column index from here.
     */
    public RealmTokenColumnInfo columnInfo;
    /**
     * Stays null until realm$injectObjectContext runs. The null check there makes injection happen
     * at most once per proxy.
     */
    public ProxyState<RealmToken> proxyState;

    public com_brivinia_runrunit_model_realm_RealmTokenRealmProxy() {
        // proxyState is dereferenced here, so realm$injectObjectContext must already have set it
        // before this line runs.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call returns at once, so the row and column info bound the first time are never
        // replaced.
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The context must hold a RealmTokenColumnInfo. bindRow passes the schema's column info
        // for RealmToken and copyOrUpdate passes its columnInfo argument, so both paths satisfy
        // the cast.
        this.columnInfo = (RealmTokenColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RealmToken>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$uuid() {
        proxyState.f().p();
        // Every getter follows this shape: it calls proxyState.f().p() first, then reads the
        // column at this field's index from proxyState.g() and casts the result.
        return (java.lang.String) proxyState.g().D(columnInfo.uuidIndex);
    }

    @Override
    public void realmSet$uuid(String value) {
        // When proxyState.i() is true the assignment is ignored. Otherwise any value, even the
        // current one, makes the setter throw RealmException after the p() call, so uuid stays as
        // the row was created.
        if (proxyState.i()) {
            return;
        } else {
            proxyState.f().p();
            // Primary key fields cannot be changed after they are created.
            throw new io.realm.exceptions.RealmException("Primary key field 'uuid' cannot be changed after object was created.");
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$accessToken() {
        proxyState.f().p();
        return (java.lang.String) proxyState.g().D(columnInfo.accessTokenIndex);
    }

    @Override
    public void realmSet$accessToken(String value) {
        // The setter has two paths. When proxyState.i() holds, the write goes to the table from
        // row.h() at row.M(), and it is skipped without error if proxyState.d() is false.
        // Otherwise the write goes through the row itself, after proxyState.f().p().
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            // Null takes its own call (J here, y in the other path) instead of the string write (K
            // or f), so a null accessToken is stored as its own case and not as text.
            if (value == null) {
                row.h().J(columnInfo.accessTokenIndex, row.M(), true);
                return;
            } else {
                row.h().K(columnInfo.accessTokenIndex, row.M(), value, true);
                return;
            }
        } else {
            proxyState.f().p();
            if (value == null) {
                proxyState.g().y(columnInfo.accessTokenIndex);
                return;
            } else {
                proxyState.g().f(columnInfo.accessTokenIndex, value);
                return;
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$refreshToken() {
        proxyState.f().p();
        return (java.lang.String) proxyState.g().D(columnInfo.refreshTokenIndex);
    }

    @Override
    public void realmSet$refreshToken(String value) {
        // Same two-path shape and null handling as realmSet$accessToken, writing to
        // refreshTokenIndex.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.h().J(columnInfo.refreshTokenIndex, row.M(), true);
                return;
            } else {
                row.h().K(columnInfo.refreshTokenIndex, row.M(), value, true);
                return;
            }
        } else {
            proxyState.f().p();
            if (value == null) {
                proxyState.g().y(columnInfo.refreshTokenIndex);
                return;
            } else {
                proxyState.g().f(columnInfo.refreshTokenIndex, value);
                return;
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$tokenType() {
        proxyState.f().p();
        return (java.lang.String) proxyState.g().D(columnInfo.tokenTypeIndex);
    }

    @Override
    public void realmSet$tokenType(String value) {
        // Same two-path shape and null handling as realmSet$accessToken, writing to
        // tokenTypeIndex.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.h().J(columnInfo.tokenTypeIndex, row.M(), true);
                return;
            } else {
                row.h().K(columnInfo.tokenTypeIndex, row.M(), value, true);
                return;
            }
        } else {
            proxyState.f().p();
            if (value == null) {
                proxyState.g().y(columnInfo.tokenTypeIndex);
                return;
            } else {
                proxyState.g().f(columnInfo.tokenTypeIndex, value);
                return;
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$expiresIn() {
        proxyState.f().p();
        // getLong already yields a long, so the cast changes nothing. The guard call before the
        // read matches the string getters.
        return (long) proxyState.g().getLong(columnInfo.expiresInIndex);
    }

    @Override
    public void realmSet$expiresIn(long value) {
        // A long has no null case, so each path needs a single setLong call. The i() and d()
        // checks match those in the string setters.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            row.h().setLong(columnInfo.expiresInIndex, row.M(), value, true);
            return;
        } else {
            proxyState.f().p();
            proxyState.g().setLong(columnInfo.expiresInIndex, value);
            return;
        }
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$createdAt() {
        proxyState.f().p();
        return (long) proxyState.g().getLong(columnInfo.createdAtIndex);
    }

    @Override
    public void realmSet$createdAt(long value) {
        // Same shape as realmSet$expiresIn, writing to createdAtIndex.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            row.h().setLong(columnInfo.createdAtIndex, row.M(), value, true);
            return;
        } else {
            proxyState.f().p();
            proxyState.g().setLong(columnInfo.createdAtIndex, value);
            return;
        }
    }

    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The count 6 passed to the builder matches the six b(...) calls below, which are in the
        // same order as the fields of RealmTokenColumnInfo.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RealmToken", false, 6, 0);
        // uuid is the field the uuid setter refuses to change and that copyOrUpdate searches with
        // findFirstString. It is also the only field whose second flag is true.
        builder.b("", "uuid", RealmFieldType.STRING, true, false, true);
        builder.b("", "accessToken", RealmFieldType.STRING, false, false, false);
        builder.b("", "refreshToken", RealmFieldType.STRING, false, false, false);
        builder.b("", "tokenType", RealmFieldType.STRING, false, false, false);
        // The two INTEGER fields back the long accessors. Changing a type here means changing the
        // matching getLong, setLong and addInteger calls too.
        builder.b("", "expiresIn", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "createdAt", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call builds a new RealmTokenColumnInfo from the given schema rather than reusing one.
     */
    public static RealmTokenColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RealmTokenColumnInfo(schemaInfo);
    }

    /**
     * Returns the managed counterpart of object. The checks run in a fixed order: a managed
     * unfrozen object first, then the cache, then, when update is true, a stored row with the same
     * uuid; only if none applies is a new row inserted. For example, with update true and uuid "a"
     * already stored, a proxy is bound to that row and update rewrites its columns; with uuid "b"
     * not stored, canUpdate turns false and copy inserts it.
     */
    public static RealmToken copyOrUpdate(Realm realm, RealmTokenColumnInfo columnInfo, RealmToken object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Objects already managed by this Realm are returned as they are.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxyObject = (RealmObjectProxy) object;
            // A proxy whose proxyState.f() is null goes on to the cache check and copy path like
            // any other object.
            if (proxyObject.realmGet$proxyState().f() != null) {
                final BaseRealm otherRealm = proxyObject.realmGet$proxyState().f();
                // A managed object from a Realm with a different threadId value is rejected rather than
                // copied. One from the same d but a different path falls through and is copied.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Equal R() values mean object already belongs to this Realm, so it is returned
                // with no copy and no cache entry.
                if (otherRealm.R().equals(realm.R())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source object already in the cache gets its earlier proxy back, so repeated references
        // to one instance map to one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmToken) cachedRealmObject;
        }

        com_brivinia_runrunit_model_realm_RealmTokenRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.N0(RealmToken.class);
            // The row is looked up by the uuid string. A result of -1 means no match, which turns
            // the call into an insert.
            long rowIndex = table.findFirstString(columnInfo.uuidIndex, object.realmGet$uuid());
            if (rowIndex != -1L) {
                try {
                    // The context is filled only for the constructor call below, and
                    // objectContext.a() runs in the finally block whether or not that constructor
                    // throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_brivinia_runrunit_model_realm_RealmTokenRealmProxy();
                    // The proxy is cached before update runs, so a later lookup of the same source
                    // object during this operation returns it.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
            } else {
                canUpdate = false;
            }
        }

        if (canUpdate) {
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            // copy also runs when update was requested but no row matched, and then inserts a
            // fresh row.
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Inserts a new row holding all six of newObject's values and returns a proxy bound to it. The
     * values are read through newObject's realmGet$ methods, so newObject may be a plain
     * RealmToken or a proxy from elsewhere.
     */
    public static RealmToken copy(Realm realm, RealmTokenColumnInfo columnInfo, RealmToken newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RealmToken) cachedRealmObject;
        }

        Table table = realm.N0(RealmToken.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.w(columnInfo.uuidIndex, newObject.realmGet$uuid());
        builder.w(columnInfo.accessTokenIndex, newObject.realmGet$accessToken());
        builder.w(columnInfo.refreshTokenIndex, newObject.realmGet$refreshToken());
        builder.w(columnInfo.tokenTypeIndex, newObject.realmGet$tokenType());
        builder.addInteger(columnInfo.expiresInIndex, newObject.realmGet$expiresIn());
        builder.addInteger(columnInfo.createdAtIndex, newObject.realmGet$createdAt());

        // Create the underlying object and cache it.
        com_brivinia_runrunit_model_realm_RealmTokenRealmProxy realmObject = com_brivinia_runrunit_model_realm_RealmTokenRealmProxy.bindRow(realm, builder.createNewObject());
        // Caching by newObject makes a second copy of the same instance return this proxy instead
        // of inserting another row.
        cache.put(newObject, realmObject);

        return realmObject;
    }

    /**
     * Writes all six values from newObject into the row realmObject is bound to, and returns
     * realmObject itself. uuid is written too, but copyOrUpdate found that row by newObject's
     * uuid, so the stored value is the same.
     */
    public static RealmToken update(Realm realm, RealmTokenColumnInfo columnInfo, RealmToken realmObject, RealmToken newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.N0(RealmToken.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.w(columnInfo.uuidIndex, newObject.realmGet$uuid());
        builder.w(columnInfo.accessTokenIndex, newObject.realmGet$accessToken());
        builder.w(columnInfo.refreshTokenIndex, newObject.realmGet$refreshToken());
        builder.w(columnInfo.tokenTypeIndex, newObject.realmGet$tokenType());
        builder.addInteger(columnInfo.expiresInIndex, newObject.realmGet$expiresIn());
        builder.addInteger(columnInfo.createdAtIndex, newObject.realmGet$createdAt());
        // Unlike copy, no new proxy is created here, because the caller's realmObject already
        // points at the row.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Builds a proxy bound to an existing row. The thread's object context is filled before the
     * constructor runs and cleared right after, because realm$injectObjectContext() reads the column info and row state
     * from that context. Constructing the proxy outside that window leaves it without them.
     */
    public static com_brivinia_runrunit_model_realm_RealmTokenRealmProxy bindRow(BaseRealm realm,
            io.realm.internal.Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RealmToken.class), false,
                Collections.<String> emptyList());
        com_brivinia_runrunit_model_realm_RealmTokenRealmProxy proxyObject = new com_brivinia_runrunit_model_realm_RealmTokenRealmProxy();
        objectContext.a();
        return proxyObject;
    }

    /**
     * Copies the values into a plain RealmToken. Returns null when realmObject is null or
     * currentDepth exceeds maxDepth, for example depth 3 with maxDepth 2. The cache keeps the
     * smallest depth at which each source was copied: met first at depth 2 and then at depth 1,
     * the cached copy is refilled and minDepth drops to 1; met again at depth 3, it is returned as
     * is.
     */
    public static RealmToken createDetachedCopy(RealmToken realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmToken unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (RealmToken) cachedObject.object;
            } else {
                unmanagedObject = (RealmToken) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            unmanagedObject = new RealmToken();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        // For an instance made by new RealmToken() above, these calls dispatch to RealmToken's own
        // setters and not to this proxy's, so the uuid guard in realmSet$uuid does not apply.
        unmanagedObject.realmSet$uuid(realmObject.realmGet$uuid());
        unmanagedObject.realmSet$accessToken(realmObject.realmGet$accessToken());
        unmanagedObject.realmSet$refreshToken(realmObject.realmGet$refreshToken());
        unmanagedObject.realmSet$tokenType(realmObject.realmGet$tokenType());
        unmanagedObject.realmSet$expiresIn(realmObject.realmGet$expiresIn());
        unmanagedObject.realmSet$createdAt(realmObject.realmGet$createdAt());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // An invalid object prints only "Invalid object" and reads no columns.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The output looks like RealmToken =
        // proxy[{uuid:u1},{accessToken:null},{refreshToken:r1},{tokenType:Bearer},{expiresIn:3600},{createdAt:0}],
        // with a null string shown as null.
        StringBuilder stringBuilder = new StringBuilder("RealmToken = proxy[");
        stringBuilder.append("{uuid:");
        stringBuilder.append(realmGet$uuid());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{accessToken:");
        // Each string getter is called twice here, once for the null test and once for the value.
        stringBuilder.append(realmGet$accessToken() != null ? realmGet$accessToken() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{refreshToken:");
        stringBuilder.append(realmGet$refreshToken() != null ? realmGet$refreshToken() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tokenType:");
        stringBuilder.append(realmGet$tokenType() != null ? realmGet$tokenType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{expiresIn:");
        stringBuilder.append(realmGet$expiresIn());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdAt:");
        stringBuilder.append(realmGet$createdAt());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash combines the realm's R() value, the table name from h().r() and the row's M()
        // value, starting from 17 and multiplying by 31 before each term; a null name adds 0.
        String realmName = proxyState.f().R();
        String tableName = proxyState.g().h().r();
        long rowIndex = proxyState.g().M();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit value into an int. For 2^32 + 3, rowIndex >>> 32 is 1, the XOR gives
        // 2^32 + 2, and the int cast keeps 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requiring exactly the same class means a plain RealmToken never equals a proxy, even
        // when every field value matches.
        if (o == null || getClass() != o.getClass()) return false;

        com_brivinia_runrunit_model_realm_RealmTokenRealmProxy aRealmToken = (com_brivinia_runrunit_model_realm_RealmTokenRealmProxy)o;

        BaseRealm realm = proxyState.f();
        BaseRealm otherRealm = aRealmToken.proxyState.f();
        String path = realm.R();
        String otherPath = otherRealm.R();
        // Two null paths count as equal; one null and one non-null path do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Besides path, table and row, isFrozen() and the version ID must match, so proxies for the same
        // row at different versions are not equal. hashCode leaves these out, which only widens
        // collisions and never splits equal objects.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) { return false; }

        // Table names and then M() values are compared last, and both must match for the two
        // proxies to be equal.
        String tableName = proxyState.g().h().r();
        String otherTableName = aRealmToken.proxyState.g().h().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.g().M() != aRealmToken.proxyState.g().M()) return false;

        return true;
    }
}
