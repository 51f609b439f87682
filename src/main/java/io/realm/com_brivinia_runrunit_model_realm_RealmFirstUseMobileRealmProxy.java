/*
 * Backs RealmFirstUseMobile's six fields with the io.realm.internal.Row in proxyState, at indexes
 * resolved by RealmFirstUseMobileColumnInfo. The fields are the string user_id, four Dates that
 * read back as null when their column is null, and the boolean isSent. Object creation uses the
 * same context handoff as the RealmFeature proxy: BaseRealm.objectContext is set before the
 * constructor runs and a() is called after it, both in newProxyInstance and in the update branch
 * of copyOrUpdate. The user_id setter never writes. copyOrUpdate can find an existing row by
 * user_id and overwrite it through update instead of adding another. createDetachedCopy copies
 * every field into a new RealmFirstUseMobile, and equals and hashCode are built exactly as in the
 * RealmFeature proxy.
 */
package io.realm;

import com.brivinia.runrunit.model.realm.RealmFirstUseMobile;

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

public class com_brivinia_runrunit_model_realm_RealmFirstUseMobileRealmProxy extends RealmFirstUseMobile
    implements RealmObjectProxy, com_brivinia_runrunit_model_realm_RealmFirstUseMobileRealmProxyInterface {

    /**
     * Column indexes for the six RealmFirstUseMobile fields; super(6) and the 6 in buildSchemaInfo
     * equal the column count. A new field needs an index here, a line in copy, and entries in
     * buildSchemaInfo, copy, update, createDetachedCopy and toString.
     */
    public static final class RealmFirstUseMobileColumnInfo extends ColumnInfo {
        /**
         * Each index is set once by a(...) in the constructor, and each accessor and builder call
         * passes the matching one, so all six must come from the same objectSchemaInfo.
         */
        public long userIdIndex;
        public long createdUserIndex;
        public long createdTaskIndex;
        public long firstLoginIndex;
        public long nextLoginIndex;
        public long isSentIndex;

        public RealmFirstUseMobileColumnInfo(OsSchemaInfo schemaInfo) {
            super(6);
            // Looks up the same "RealmFirstUseMobile" name that buildSchemaInfo gives its Builder;
            // the two must change together.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmFirstUseMobile");
            this.userIdIndex = a("user_id", "user_id", objectSchemaInfo);
            this.createdUserIndex = a("createdUser", "createdUser", objectSchemaInfo);
            this.createdTaskIndex = a("createdTask", "createdTask", objectSchemaInfo);
            this.firstLoginIndex = a("firstLogin", "firstLogin", objectSchemaInfo);
            this.nextLoginIndex = a("nextLogin", "nextLogin", objectSchemaInfo);
            this.isSentIndex = a("isSent", "isSent", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts throw ClassCastException when either argument is another ColumnInfo
            // subclass.
            final RealmFirstUseMobileColumnInfo src = (RealmFirstUseMobileColumnInfo) rawSrc;
            final RealmFirstUseMobileColumnInfo dst = (RealmFirstUseMobileColumnInfo) rawDst;
            dst.userIdIndex = src.userIdIndex;
            dst.createdUserIndex = src.createdUserIndex;
            dst.createdTaskIndex = src.createdTaskIndex;
            dst.firstLoginIndex = src.firstLoginIndex;
            dst.nextLoginIndex = src.nextLoginIndex;
            dst.isSentIndex = src.isSentIndex;
        }
     }

    /**
     * Both fields stay null until realm$injectObjectContext assigns them; every getter and setter
     * dereferences them with no null check.
     */
    public RealmFirstUseMobileColumnInfo columnInfo;
    public ProxyState<RealmFirstUseMobile> proxyState;

    static {
        // Runs buildSchemaInfo once at class load, so getSchemaInfo always returns this one
        // instance.
        schemaInfo = buildSchemaInfo();
    }
    public static final OsObjectSchemaInfo schemaInfo;
    @Override
    public void realm$injectObjectContext() {
        // Once proxyState is set, later calls return here, so the Realm and row bound at
        // construction are kept.
        if (this.proxyState != null) {
            return;
        }
        // Reads whatever was last set on BaseRealm.objectContext. The cast needs that context to
        // carry a RealmFirstUseMobileColumnInfo.
        final io.realm.BaseRealm.RealmObjectContext context = io.realm.BaseRealm.objectContext.get();
        this.columnInfo = (RealmFirstUseMobileColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RealmFirstUseMobile>(this);
        this.proxyState.setRealm$realm(context.getRealm());
        this.proxyState.setRow$realm(context.getRow());
        this.proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        this.proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * proxyState is used before anything in this body assigns it, so it must be set during the
     * superclass constructor, as realm$injectObjectContext() does.
     */
    public com_brivinia_runrunit_model_realm_RealmFirstUseMobileRealmProxy() {
        this.proxyState.setConstructionFinished();
    }

    @Override
    public String realmGet$user_id() {
        this.proxyState.f().p();
        return this.proxyState.g().D(columnInfo.userIdIndex);
    }

    @Override
    public void realmSet$user_id(String value) {
        if (this.proxyState.i()) {
            // This is a no-op - user_id is a primary key
            return;
        }
        // Every other call runs f().p() and then always throws, so no path through this proxy
        // writes user_id. The column gets its value only when copy or update builds the row.
        this.proxyState.f().p();
        throw new RealmException("Primary key field 'user_id' cannot be changed after object was created.");
    }

    @Override
    public Date realmGet$createdUser() {
        this.proxyState.f().p();
        // A Date column can be empty, so isNull is tested first and getDate is reached only for a
        // filled cell; an empty cell reads as null.
        if (this.proxyState.g().isNull(columnInfo.createdUserIndex)) {
            return null;
        }
        return this.proxyState.g().getDate(columnInfo.createdUserIndex);
    }

    @Override
    public void realmSet$createdUser(Date value) {
        // Uses the same two paths as the string setters of the RealmFeature proxy, with setDate in
        // their place. When i() is true, the value goes through the row's table, or is dropped if
        // d() is false. Otherwise f().p() runs and the row is set directly.
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return ;
            }
            final io.realm.internal.Row row = this.proxyState.g();
            if (value == null) {
                // A null value takes J and any Date takes setDate, so setDate never receives null.
                row.h().J(columnInfo.createdUserIndex, row.M(), true);
                return ;
            }
            row.h().setDate(columnInfo.createdUserIndex, row.M(), value, true);
            return ;
        }
        this.proxyState.f().p();
        // On the direct path, null goes to y(...) instead of setDate.
        if (value == null) {
            this.proxyState.g().y(columnInfo.createdUserIndex);
            return ;
        }
        this.proxyState.g().setDate(columnInfo.createdUserIndex, value);
    }

    @Override
    public Date realmGet$createdTask() {
        this.proxyState.f().p();
        if (this.proxyState.g().isNull(columnInfo.createdTaskIndex)) {
            return null;
        }
        return this.proxyState.g().getDate(columnInfo.createdTaskIndex);
    }

    @Override
    public void realmSet$createdTask(Date value) {
        // Same paths and null handling as realmSet$createdUser, on createdTaskIndex.
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return ;
            }
            final io.realm.internal.Row row = this.proxyState.g();
            if (value == null) {
                row.h().J(columnInfo.createdTaskIndex, row.M(), true);
                return ;
            }
            row.h().setDate(columnInfo.createdTaskIndex, row.M(), value, true);
            return ;
        }
        this.proxyState.f().p();
        if (value == null) {
            this.proxyState.g().y(columnInfo.createdTaskIndex);
            return ;
        }
        this.proxyState.g().setDate(columnInfo.createdTaskIndex, value);
    }

    @Override
    public Date realmGet$firstLogin() {
        this.proxyState.f().p();
        if (this.proxyState.g().isNull(columnInfo.firstLoginIndex)) {
            return null;
        }
        return this.proxyState.g().getDate(columnInfo.firstLoginIndex);
    }

    @Override
    public void realmSet$firstLogin(Date value) {
        // Same paths and null handling as realmSet$createdUser, on firstLoginIndex.
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return ;
            }
            final io.realm.internal.Row row = this.proxyState.g();
            if (value == null) {
                row.h().J(columnInfo.firstLoginIndex, row.M(), true);
                return ;
            }
            row.h().setDate(columnInfo.firstLoginIndex, row.M(), value, true);
            return ;
        }
        this.proxyState.f().p();
        if (value == null) {
            this.proxyState.g().y(columnInfo.firstLoginIndex);
            return ;
        }
        this.proxyState.g().setDate(columnInfo.firstLoginIndex, value);
    }

    @Override
    public Date realmGet$nextLogin() {
        this.proxyState.f().p();
        if (this.proxyState.g().isNull(columnInfo.nextLoginIndex)) {
            return null;
        }
        return this.proxyState.g().getDate(columnInfo.nextLoginIndex);
    }

    @Override
    public void realmSet$nextLogin(Date value) {
        // Same paths and null handling as realmSet$createdUser, on nextLoginIndex.
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return ;
            }
            final io.realm.internal.Row row = this.proxyState.g();
            if (value == null) {
                row.h().J(columnInfo.nextLoginIndex, row.M(), true);
                return ;
            }
            row.h().setDate(columnInfo.nextLoginIndex, row.M(), value, true);
            return ;
        }
        this.proxyState.f().p();
        if (value == null) {
            this.proxyState.g().y(columnInfo.nextLoginIndex);
            return ;
        }
        this.proxyState.g().setDate(columnInfo.nextLoginIndex, value);
    }

    @Override
    public boolean realmGet$isSent() {
        this.proxyState.f().p();
        // isSent is a primitive boolean, so there is no isNull test here and no null branch in its
        // setter.
        return this.proxyState.g().getBoolean(columnInfo.isSentIndex);
    }

    @Override
    public void realmSet$isSent(boolean value) {
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return ;
            }
            final io.realm.internal.Row row = this.proxyState.g();
            // With no null case, each path makes a single setBoolean call.
            row.h().setBoolean(columnInfo.isSentIndex, row.M(), value, true);
            return ;
        }
        this.proxyState.f().p();
        this.proxyState.g().setBoolean(columnInfo.isSentIndex, value);
    }

    public static OsObjectSchemaInfo buildSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(
            "", "RealmFirstUseMobile", false, 6, 0);
        // user_id is the only entry whose first flag is true, and it shares a final true only with
        // isSent. The four DATE entries have all three flags false.
        builder.b("", "user_id", RealmFieldType.STRING, true, false, true);
        builder.b("", "createdUser", RealmFieldType.DATE, false, false, false);
        builder.b("", "createdTask", RealmFieldType.DATE, false, false, false);
        builder.b("", "firstLogin", RealmFieldType.DATE, false, false, false);
        builder.b("", "nextLogin", RealmFieldType.DATE, false, false, false);
        builder.b("", "isSent", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getSchemaInfo() {
        return schemaInfo;
    }

    public static RealmFirstUseMobileColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RealmFirstUseMobileColumnInfo(schemaInfo);
    }

    /**
     * objectContext.set(...) must run before the constructor, since construction reads that context
     * through realm$injectObjectContext(). objectContext.a() follows once the proxy holds its own copies.
     */
    public static com_brivinia_runrunit_model_realm_RealmFirstUseMobileRealmProxy newProxyInstance(io.realm.BaseRealm realm, io.realm.internal.Row row) {
        final io.realm.BaseRealm.RealmObjectContext objectContext = io.realm.BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RealmFirstUseMobile.class), false, Collections.emptyList());
        com_brivinia_runrunit_model_realm_RealmFirstUseMobileRealmProxy proxy = new com_brivinia_runrunit_model_realm_RealmFirstUseMobileRealmProxy();
        objectContext.a();
        return proxy;
    }

    /**
     * Same early exits as RealmFeature: an unfrozen proxy whose Realm has the same R() path is
     * returned unchanged, and one whose Realm threadId differs is rejected. With update set, the row is
     * looked up by user_id; a hit is wrapped in a proxy and overwritten by update, and a miss
     * falls back to copy.
     */
    public static RealmFirstUseMobile copyOrUpdate(Realm realm, RealmFirstUseMobileColumnInfo columnInfo, RealmFirstUseMobile object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip both early exits and go on to the cache and, with update set, to the
        // lookup by user_id.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().f() != null) {
                io.realm.BaseRealm otherRealm = proxy.realmGet$proxyState().f();
                // The thread check comes first, so an object from another thread is rejected even
                // when both Realms report the same R() string.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.R().equals(realm.R())) {
                    return object;
                }
            }
        }
        final io.realm.BaseRealm.RealmObjectContext objectContext = io.realm.BaseRealm.objectContext.get();
        // A cache hit returns before any lookup, so a source met twice under one cache is neither
        // looked up nor written twice.
        RealmObjectProxy realmObjectProxy = cache.get(object);
        if (realmObjectProxy != null) {
            return (RealmFirstUseMobile) realmObjectProxy;
        } else {
            com_brivinia_runrunit_model_realm_RealmFirstUseMobileRealmProxy proxy = null;
            // canUpdate starts as update and is cleared when no row matches; update itself is
            // still passed to copy unchanged.
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.N0(RealmFirstUseMobile.class);
                long pkColumnIndex = columnInfo.userIdIndex;
                String value = object.realmGet$user_id();
                // Example: a source whose user_id "u1" matches row 7 gets a proxy built over row
                // 7, which is sent to update. With no match, the branch below clears canUpdate and
                // copy adds a new row.
                long rowIndex = table.findFirstString(pkColumnIndex, value);
                // -1 means no row has this primary key yet
                if (rowIndex != -1L) {
                    // Builds the proxy in the same set, construct, a() order as newProxyInstance,
                    // but with a() in finally so it still runs if construction or cache.put
                    // throws.
                    try {
                        // The row comes from getUncheckedRow with the index just found, and
                        // columnInfo is the caller's argument rather than one read from the schema
                        // as in newProxyInstance.
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.emptyList());
                        proxy = new com_brivinia_runrunit_model_realm_RealmFirstUseMobileRealmProxy();
                        // Caching before update runs means a later meeting of the same source
                        // under this cache returns this row's proxy.
                        cache.put(object, proxy);
                    } finally {
                        objectContext.a();
                    }
                } else {
                    canUpdate = false;
                }
            }
            if (canUpdate) {
                // The existing-row proxy goes in as realmObject and the source as newObject;
                // update returns that same proxy.
                return update(realm, columnInfo, proxy, object, cache, flags);
            } else {
                return copy(realm, columnInfo, object, update, cache, flags);
            }
        }
    }

    /**
     * Each uncached source gets a new row holding all six fields, user_id included. The cache
     * entry is added only after builder.createNewObject() creates that row.
     */
    public static RealmFirstUseMobile copy(Realm realm, RealmFirstUseMobileColumnInfo columnInfo, RealmFirstUseMobile newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RealmFirstUseMobile) cachedRealmObject;
        }
        // copy does no lookup by user_id itself, since the lookup lives only in copyOrUpdate, so a
        // direct copy call always asks createNewObject for a new row. user_id is added with w(...)
        // like any string column, and apart from update this is the only place its value reaches
        // the table.
        Table table = realm.N0(RealmFirstUseMobile.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.w(columnInfo.userIdIndex, newObject.realmGet$user_id());
        builder.addDate(columnInfo.createdUserIndex, newObject.realmGet$createdUser());
        builder.addDate(columnInfo.createdTaskIndex, newObject.realmGet$createdTask());
        builder.addDate(columnInfo.firstLoginIndex, newObject.realmGet$firstLogin());
        builder.addDate(columnInfo.nextLoginIndex, newObject.realmGet$nextLogin());
        builder.addBoolean(columnInfo.isSentIndex, newObject.realmGet$isSent());

        // Create the underlying object and cache it
        com_brivinia_runrunit_model_realm_RealmFirstUseMobileRealmProxy proxy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, proxy);

        return proxy;
    }

    public static RealmFirstUseMobile update(Realm realm, RealmFirstUseMobileColumnInfo columnInfo, RealmFirstUseMobile realmObject, RealmFirstUseMobile newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Adds the same six values as copy, all taken from newObject with user_id included, then
        // calls updateExistingTopLevelObject instead of createNewObject. The cache is not touched
        // here.
        Table table = realm.N0(RealmFirstUseMobile.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.w(columnInfo.userIdIndex, newObject.realmGet$user_id());
        builder.addDate(columnInfo.createdUserIndex, newObject.realmGet$createdUser());
        builder.addDate(columnInfo.createdTaskIndex, newObject.realmGet$createdTask());
        builder.addDate(columnInfo.firstLoginIndex, newObject.realmGet$firstLogin());
        builder.addDate(columnInfo.nextLoginIndex, newObject.realmGet$nextLogin());
        builder.addBoolean(columnInfo.isSentIndex, newObject.realmGet$isSent());
        builder.updateExistingTopLevelObject();
        // realmObject is returned as passed in, so the caller keeps the proxy it built over the
        // matched row.
        return realmObject;
    }

    public static RealmFirstUseMobile createDetachedCopy(RealmFirstUseMobile realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Example: with maxDepth 0, the object passed at depth 0 is copied, and any call at depth
        // 1, or with a null source, returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmFirstUseMobile unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RealmFirstUseMobile();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse object in cache if the cached object has newer data.
            if (currentDepth >= cachedObject.minDepth) {
                // Example: an object cached at minDepth 2 and reached again at depth 3 returns
                // here unchanged. Reached at depth 1, it is refilled below and minDepth drops to
                // 1.
                return (RealmFirstUseMobile) cachedObject.object;
            }
            unmanagedObject = (RealmFirstUseMobile) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }

        // The target is a plain RealmFirstUseMobile created above, so this call runs that class's
        // own setter, not the override in this proxy that throws for user_id.
        unmanagedObject.realmSet$user_id(realmObject.realmGet$user_id());
        unmanagedObject.realmSet$createdUser(realmObject.realmGet$createdUser());
        unmanagedObject.realmSet$createdTask(realmObject.realmGet$createdTask());
        unmanagedObject.realmSet$firstLogin(realmObject.realmGet$firstLogin());
        unmanagedObject.realmSet$nextLogin(realmObject.realmGet$nextLogin());
        unmanagedObject.realmSet$isSent(realmObject.realmGet$isSent());

        return unmanagedObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public String toString() {
        // Returns a fixed text before any getter runs, so an invalid object's row is never read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }

        StringBuilder stringBuilder = new StringBuilder("RealmFirstUseMobile = proxy[");
        stringBuilder.append("{user_id:");
        // user_id is appended without the null test used for the Dates, and StringBuilder.append
        // still prints a null String as null. Example: RealmFirstUseMobile =
        // proxy[{user_id:u1},{createdUser:null},{createdTask:null},{firstLogin:null},{nextLogin:null},{isSent:false}].
        stringBuilder.append(realmGet$user_id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdUser:");
        stringBuilder.append(realmGet$createdUser() != null ? realmGet$createdUser() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdTask:");
        stringBuilder.append(realmGet$createdTask() != null ? realmGet$createdTask() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{firstLogin:");
        stringBuilder.append(realmGet$firstLogin() != null ? realmGet$firstLogin() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nextLogin:");
        stringBuilder.append(realmGet$nextLogin() != null ? realmGet$nextLogin() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isSent:");
        stringBuilder.append(realmGet$isSent());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.f().R();
        String tableName = proxyState.g().h().r();
        long rowIndex = proxyState.g().M();

        // Uses the same 17 and 31 fold as the RealmFeature proxy. Example: rowIndex 4294967299
        // folds to (int) (4294967299 ^ 1), which is 2, and that is added to 31 * result.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass() equality, so only another instance of exactly this proxy class can be
        // equal.
        if (o == null || getClass() != o.getClass()) return false;

        com_brivinia_runrunit_model_realm_RealmFirstUseMobileRealmProxy aRealmFirstUseMobile = (com_brivinia_runrunit_model_realm_RealmFirstUseMobileRealmProxy)o;

        io.realm.BaseRealm realm = proxyState.f();
        io.realm.BaseRealm otherRealm = aRealmFirstUseMobile.proxyState.f();
        String path = realm.R();
        String otherPath = otherRealm.R();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Matching R() strings are not enough: the two Realms must also agree on isFrozen() and
        // sharedRealm.getVersionID(). hashCode omits both, so equal proxies still hash alike.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) { return false; }

        String tableName = proxyState.g().h().r();
        String otherTableName = aRealmFirstUseMobile.proxyState.g().h().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // This last test compares the rows' M() values and is reached only after the R() strings,
        // frozen state, version and table r() strings all match.
        if (proxyState.g().M() != aRealmFirstUseMobile.proxyState.g().M()) return false;

        return true;
    }
}
