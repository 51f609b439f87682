/*
 * Maps a RealmUserRateApp onto one table row: ColumnInfo resolves eight column indices by name,
 * and each accessor reads or writes one column of the row held in proxyState. A proxy gets its
 * state from the thread's BaseRealm.objectContext, which newProxyInstance and copyOrUpdate set
 * before construction and realm$injectObjectContext reads back. copyOrUpdate uses user_id to
 * choose between update(), which rewrites a matched row, and copy(), which inserts one through
 * OsObjectBuilder; the caller's cache maps each source object to its managed proxy.
 * createDetachedCopy builds plain objects instead, and equals/hashCode compare proxies by R(),
 * table name and row index.
 */
package app.realm.proxy;

import com.brivinia.runrunit.model.realm.RealmUserRateApp;

import io.realm.BaseRealm;
import io.realm.ImportFlag;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmFieldType;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.exceptions.RealmException;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * Extends the model class so a proxy can be used wherever a RealmUserRateApp is expected; all
 * sixteen accessors are overridden to work on proxyState's row.
 */
public class UserRateAppProxy extends RealmUserRateApp
    implements RealmObjectProxy, RealmUserRateAppInterface {

    /**
     * Holds one index per persisted property, looked up by name once in the constructor; copy()
     * lets an existing instance take another's indices without repeating the lookup.
     */
    public static final class ColumnInfo extends io.realm.internal.ColumnInfo {
        public long userIdIndex;
        public long actionsIndex;
        public long day1Index;
        public long day2Index;
        public long day3Index;
        public long day4Index;
        public long day5Index;
        public long isSentIndex;

        public ColumnInfo(OsSchemaInfo schemaInfo) {
            // super(8) matches the eight a(...) lookups below.
            super(8);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmUserRateApp");
            this.userIdIndex = this.a("user_id", "user_id", objectSchemaInfo);
            this.actionsIndex = this.a("actions", "actions", objectSchemaInfo);
            this.day1Index = this.a("day1", "day1", objectSchemaInfo);
            this.day2Index = this.a("day2", "day2", objectSchemaInfo);
            this.day3Index = this.a("day3", "day3", objectSchemaInfo);
            this.day4Index = this.a("day4", "day4", objectSchemaInfo);
            this.day5Index = this.a("day5", "day5", objectSchemaInfo);
            this.isSentIndex = this.a("isSent", "isSent", objectSchemaInfo);
        }

        @Override
        public final void copy(io.realm.internal.ColumnInfo rawSrc, io.realm.internal.ColumnInfo rawDst) {
            // Both arguments must be this ColumnInfo subclass; any other kind fails these casts
            // with ClassCastException.
            final ColumnInfo src = (ColumnInfo) rawSrc;
            final ColumnInfo dst = (ColumnInfo) rawDst;
            dst.userIdIndex = src.userIdIndex;
            dst.actionsIndex = src.actionsIndex;
            dst.day1Index = src.day1Index;
            dst.day2Index = src.day2Index;
            dst.day3Index = src.day3Index;
            dst.day4Index = src.day4Index;
            dst.day5Index = src.day5Index;
            dst.isSentIndex = src.isSentIndex;
        }
    }

    /**
     * Built once at class initialization and shared by every getExpectedObjectSchemaInfo() call.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both this and proxyState stay null until realm$injectObjectContext() assigns them, and every
     * accessor dereferences them.
     */
    public ColumnInfo columnInfo;
    public ProxyState<RealmUserRateApp> proxyState;

    /**
     * setConstructionFinished() dereferences proxyState, so it must already be non-null when this
     * body runs; realm$injectObjectContext() is the only method shown that assigns it.
     */
    public UserRateAppProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Returns a managed object for object: object itself when it already belongs to this Realm, an
     * earlier result from cache, the proxy for a row with the same user_id after update(), or a
     * new row from copy(). Example: update is true and no row holds user_id "u1", so
     * findFirstString gives -1, canUpdate turns false and copy() inserts the row.
     */
    public static RealmUserRateApp copyOrUpdate(Realm realm, ColumnInfo columnInfo, RealmUserRateApp object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A managed, non-frozen object is refused when its Realm's threadId differs, as the message
        // states. It is returned unchanged when R() matches, so no copy is made.
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().f() != null) {
            final BaseRealm objRealm = ((RealmObjectProxy) object).realmGet$proxyState().f();
            if (objRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
            }
            // Same threadId but a different R() value falls through to the cache check and a copy.
            if (objRealm.R().equals(realm.R())) {
                return object;
            }
        }
        // Fetched before the cache check but used only when a matching row is found.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source object already handled in this operation gets its earlier result without
        // touching the table.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmUserRateApp) cachedRealmObject;
        }

        UserRateAppProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.N0(RealmUserRateApp.class);
            long pkColumnIndex = columnInfo.userIdIndex;
            String value = object.realmGet$user_id();
            // user_id is matched in userIdIndex; -1 means no row holds that value.
            long rowIndex = table.findFirstString(pkColumnIndex, value);
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The context from BaseRealm.objectContext gets realm, row and column info before the
                    // proxy is built, since realm$injectObjectContext() reads them from there. a() in finally runs even if
                    // construction throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new UserRateAppProxy();
                    // The entry is recorded here because update() itself never writes to cache.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        // canUpdate is true only when update was requested and a row matched; copy() still
        // receives the caller's update flag.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Inserts a new row and returns its proxy. The cache check repeats the one in copyOrUpdate
     * because copy() is public and can be reached without it.
     */
    public static RealmUserRateApp copy(Realm realm, ColumnInfo columnInfo, RealmUserRateApp newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RealmUserRateApp) cachedRealmObject;
        }

        Table table = realm.N0(RealmUserRateApp.class);
        // Every property, primary key included, goes through the builder; createNewObject() then creates the
        // row, and a proxy wraps it.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.w(columnInfo.userIdIndex, newObject.realmGet$user_id());
        // Dates go in as returned, null included; actions and isSent are primitives and always
        // carry a value.
        builder.addInteger(columnInfo.actionsIndex, newObject.realmGet$actions());
        builder.addDate(columnInfo.day1Index, newObject.realmGet$day1());
        builder.addDate(columnInfo.day2Index, newObject.realmGet$day2());
        builder.addDate(columnInfo.day3Index, newObject.realmGet$day3());
        builder.addDate(columnInfo.day4Index, newObject.realmGet$day4());
        builder.addDate(columnInfo.day5Index, newObject.realmGet$day5());
        builder.addBoolean(columnInfo.isSentIndex, newObject.realmGet$isSent());

        // The new proxy takes its column info from realm.getSchema(), not from the columnInfo
        // argument.
        UserRateAppProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Recorded so that a later lookup of newObject in the same cache returns this proxy
        // instead of inserting again.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Builds a plain RealmUserRateApp holding the values of realmObject. Returns null when
     * realmObject is null or currentDepth is above maxDepth; for example, currentDepth 3 with
     * maxDepth 2 gives null, while 2 with 2 goes on.
     */
    public static RealmUserRateApp createDetachedCopy(RealmUserRateApp realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        RealmUserRateApp unmanagedObject;
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject == null) {
            unmanagedObject = new RealmUserRateApp();
            // The first visit stores the depth it was reached at as the entry's minDepth.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Object is already in the cache.
            if (currentDepth >= cachedObject.minDepth) {
                // Example: an entry cached at minDepth 1 is reached again at depth 2; 2 >= 1, so
                // the cached copy comes back untouched.
                return (RealmUserRateApp) cachedObject.object;
            } else {
                // Reuse the cached object since the depth is smaller.
                unmanagedObject = (RealmUserRateApp) cachedObject.object;
            }
            // Example: an entry cached at minDepth 2 is reached at depth 1; the same object is
            // refilled below and minDepth drops to 1.
            cachedObject.minDepth = currentDepth;
        }
        // Deep copy of all fields - including primary key field (immutable anyway).
        unmanagedObject.realmSet$user_id(realmObject.realmGet$user_id());
        // With no link fields, every property is a direct value copy and no recursion with
        // currentDepth + 1 is needed.
        unmanagedObject.realmSet$actions(realmObject.realmGet$actions());
        unmanagedObject.realmSet$day1(realmObject.realmGet$day1());
        unmanagedObject.realmSet$day2(realmObject.realmGet$day2());
        unmanagedObject.realmSet$day3(realmObject.realmGet$day3());
        unmanagedObject.realmSet$day4(realmObject.realmGet$day4());
        unmanagedObject.realmSet$day5(realmObject.realmGet$day5());
        unmanagedObject.realmSet$isSent(realmObject.realmGet$isSent());
        return unmanagedObject;
    }

    /**
     * Lists the eight properties in the same order as ColumnInfo, under 'RealmUserRateApp', the
     * name ColumnInfo's constructor looks up.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RealmUserRateApp", false, 8, 0);
        // The flags differ in two places only: user_id alone has the first flag true, and the five
        // date properties alone have the last flag false.
        builder.b("", "user_id", RealmFieldType.STRING, true, false, true);
        builder.b("", "actions", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "day1", RealmFieldType.DATE, false, false, false);
        builder.b("", "day2", RealmFieldType.DATE, false, false, false);
        builder.b("", "day3", RealmFieldType.DATE, false, false, false);
        builder.b("", "day4", RealmFieldType.DATE, false, false, false);
        builder.b("", "day5", RealmFieldType.DATE, false, false, false);
        builder.b("", "isSent", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    /**
     * The context gets this class's column info from getSchema() before construction, as in copyOrUpdate,
     * so realm$injectObjectContext() can pick it up.
     */
    public static UserRateAppProxy newProxyInstance(BaseRealm realm, Row row) {
        // The thread's context object is set just before construction, and a() is called right
        // after, as the finally block in copyOrUpdate does.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RealmUserRateApp.class), false, Collections.<String> emptyList());
        UserRateAppProxy obj = new UserRateAppProxy();
        objectContext.a();
        return obj;
    }

    /**
     * Returns the shared instance, not a fresh build.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call looks the indices up again in schemaInfo.
     */
    public static ColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ColumnInfo(schemaInfo);
    }

    /**
     * Overwrites every column, primary key included, with newObject's values; updateExistingTopLevelObject() applies them to
     * the existing row. Returns realmObject, not newObject.
     */
    public static RealmUserRateApp update(Realm realm, ColumnInfo columnInfo, RealmUserRateApp realmObject, RealmUserRateApp newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The table comes from realm.N0(RealmUserRateApp.class), the same call that copy() and
        // copyOrUpdate use.
        Table table = realm.N0(RealmUserRateApp.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.w(columnInfo.userIdIndex, newObject.realmGet$user_id());
        builder.addInteger(columnInfo.actionsIndex, newObject.realmGet$actions());
        builder.addDate(columnInfo.day1Index, newObject.realmGet$day1());
        builder.addDate(columnInfo.day2Index, newObject.realmGet$day2());
        builder.addDate(columnInfo.day3Index, newObject.realmGet$day3());
        builder.addDate(columnInfo.day4Index, newObject.realmGet$day4());
        builder.addDate(columnInfo.day5Index, newObject.realmGet$day5());
        builder.addBoolean(columnInfo.isSentIndex, newObject.realmGet$isSent());

        // Values go in the same order as in copy(), and nothing after this call touches the
        // builder.
        builder.updateExistingTopLevelObject();

        // realmObject is the proxy that copyOrUpdate cached for the matched row, so the caller
        // gets a managed object back.
        return realmObject;
    }

    @Override
    public String toString() {
        // Checked first because every getter below reads the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example: user_id "u1", actions 3, no dates and isSent false give RealmUserRateApp =
        // proxy[{user_id:u1},{actions:3},{day1:null},{day2:null},{day3:null},{day4:null},{day5:null},{isSent:false}];
        // set dates print through Date.toString(), which uses the default time zone.
        StringBuilder stringBuilder = new StringBuilder("RealmUserRateApp = proxy[");
        stringBuilder.append("{user_id:");
        stringBuilder.append(realmGet$user_id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{actions:");
        stringBuilder.append(realmGet$actions());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{day1:");
        stringBuilder.append(realmGet$day1() != null ? realmGet$day1() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{day2:");
        stringBuilder.append(realmGet$day2() != null ? realmGet$day2() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{day3:");
        stringBuilder.append(realmGet$day3() != null ? realmGet$day3() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{day4:");
        stringBuilder.append(realmGet$day4() != null ? realmGet$day4() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{day5:");
        stringBuilder.append(realmGet$day5() != null ? realmGet$day5() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isSent:");
        stringBuilder.append(realmGet$isSent());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call keeps the realm, row and column info from the first.
        if (this.proxyState != null) {
            return;
        }
        // Reads whatever the last objectContext.set() on this thread stored, so that set must
        // happen before the proxy is constructed.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        this.columnInfo = (ColumnInfo) objectContext.getColumnInfo();
        this.proxyState = new ProxyState<>(this);
        proxyState.setRealm$realm(objectContext.getRealm());
        proxyState.setRow$realm(objectContext.getRow());
        proxyState.setAcceptDefaultValue$realm(objectContext.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(objectContext.getExcludeFields());
    }

    @Override
    public int hashCode() {
        // Null strings add 0. rowIndex is folded to an int by XOR-ing its upper 32 bits into the
        // lower ones; for example, rowIndex 5 has zero upper bits, so it adds 5 after 31 * result.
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
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass() means a subclass instance never equals this proxy.
        if (o == null || getClass() != o.getClass()) return false;
        UserRateAppProxy aUserRateApp = (UserRateAppProxy)o;

        BaseRealm otherRealm = aUserRateApp.proxyState.f();
        // path and otherPath are compared null-safely, so two nulls count as equal.
        String path = proxyState.f().R();
        String otherPath = otherRealm.R();
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        // Also requires equal isFrozen() and the same version ID, so one row read at two versions
        // compares unequal. hashCode leaves these out, so equal objects still hash alike.
        if (proxyState.f().isFrozen() != otherRealm.isFrozen()) return false;
        if (!proxyState.f().sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.g().h().r();
        String otherTableName = aUserRateApp.proxyState.g().h().r();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // The result is true only when the row indices from M() also match, so all five checks
        // pass.
        if (proxyState.g().M() != aUserRateApp.proxyState.g().M()) return false;

        return true;
    }

    @Override
    public String realmGet$user_id() {
        // Every getter runs proxyState.f().p() before it reads the row.
        proxyState.f().p();
        return proxyState.g().D(columnInfo.userIdIndex);
    }

    @Override
    public void realmSet$user_id(String value) {
        // Inside the i() branch the call is ignored; outside it, this setter always throws after
        // p(), even when value equals the stored key.
        if (proxyState.i()) {
            // Primary Key
            return;
        }
        proxyState.f().p();
        throw new RealmException("Primary key field 'user_id' cannot be changed after object was created.");
    }

    @Override
    public int realmGet$actions() {
        proxyState.f().p();
        // The column is read as a long and narrowed to int, so a stored 2147483648 would read as
        // -2147483648.
        return (int) proxyState.g().getLong(columnInfo.actionsIndex);
    }

    @Override
    public void realmSet$actions(int value) {
        // Three outcomes: i() true with d() false drops the value without error; i() true with d()
        // true writes through the table h() at row index M(); otherwise p() runs and the row is
        // written directly.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.h().setLong(columnInfo.actionsIndex, row.M(), value, true);
            return;
        }
        proxyState.f().p();
        proxyState.g().setLong(columnInfo.actionsIndex, value);
    }

    @Override
    public java.util.Date realmGet$day1() {
        proxyState.f().p();
        // A cell for which isNull() is true reads as null instead of going through getDate().
        if (proxyState.g().isNull(columnInfo.day1Index)) {
            return null;
        }
        return proxyState.g().getDate(columnInfo.day1Index);
    }

    @Override
    public void realmSet$day1(java.util.Date value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            // null goes to J, or to y on the direct path, and any other Date to setDate; day2 to day5
            // repeat this split.
            if (value == null) {
                row.h().J(columnInfo.day1Index, row.M(), true);
            } else {
                row.h().setDate(columnInfo.day1Index, row.M(), value, true);
            }
            return;
        }
        // p() runs only on this direct path; the i() branch above has already returned.
        proxyState.f().p();
        if (value == null) {
            proxyState.g().y(columnInfo.day1Index);
        } else {
            proxyState.g().setDate(columnInfo.day1Index, value);
        }
    }

    @Override
    public java.util.Date realmGet$day2() {
        proxyState.f().p();
        if (proxyState.g().isNull(columnInfo.day2Index)) {
            return null;
        }
        return proxyState.g().getDate(columnInfo.day2Index);
    }

    @Override
    public void realmSet$day2(java.util.Date value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.h().J(columnInfo.day2Index, row.M(), true);
            } else {
                row.h().setDate(columnInfo.day2Index, row.M(), value, true);
            }
            return;
        }
        proxyState.f().p();
        if (value == null) {
            proxyState.g().y(columnInfo.day2Index);
        } else {
            proxyState.g().setDate(columnInfo.day2Index, value);
        }
    }

    @Override
    public java.util.Date realmGet$day3() {
        proxyState.f().p();
        if (proxyState.g().isNull(columnInfo.day3Index)) {
            return null;
        }
        return proxyState.g().getDate(columnInfo.day3Index);
    }

    @Override
    public void realmSet$day3(java.util.Date value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.h().J(columnInfo.day3Index, row.M(), true);
            } else {
                row.h().setDate(columnInfo.day3Index, row.M(), value, true);
            }
            return;
        }
        proxyState.f().p();
        if (value == null) {
            proxyState.g().y(columnInfo.day3Index);
        } else {
            proxyState.g().setDate(columnInfo.day3Index, value);
        }
    }

    @Override
    public java.util.Date realmGet$day4() {
        proxyState.f().p();
        if (proxyState.g().isNull(columnInfo.day4Index)) {
            return null;
        }
        return proxyState.g().getDate(columnInfo.day4Index);
    }

    @Override
    public void realmSet$day4(java.util.Date value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.h().J(columnInfo.day4Index, row.M(), true);
            } else {
                row.h().setDate(columnInfo.day4Index, row.M(), value, true);
            }
            return;
        }
        proxyState.f().p();
        if (value == null) {
            proxyState.g().y(columnInfo.day4Index);
        } else {
            proxyState.g().setDate(columnInfo.day4Index, value);
        }
    }

    @Override
    public java.util.Date realmGet$day5() {
        proxyState.f().p();
        if (proxyState.g().isNull(columnInfo.day5Index)) {
            return null;
        }
        return proxyState.g().getDate(columnInfo.day5Index);
    }

    @Override
    public void realmSet$day5(java.util.Date value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.h().J(columnInfo.day5Index, row.M(), true);
            } else {
                row.h().setDate(columnInfo.day5Index, row.M(), value, true);
            }
            return;
        }
        proxyState.f().p();
        if (value == null) {
            proxyState.g().y(columnInfo.day5Index);
        } else {
            proxyState.g().setDate(columnInfo.day5Index, value);
        }
    }

    @Override
    public boolean realmGet$isSent() {
        proxyState.f().p();
        // No null check: the boolean column goes straight through getBoolean.
        return proxyState.g().getBoolean(columnInfo.isSentIndex);
    }

    @Override
    public void realmSet$isSent(boolean value) {
        // Same three-way branch as realmSet$actions, with setBoolean in place of setLong.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.h().setBoolean(columnInfo.isSentIndex, row.M(), value, true);
            return;
        }
        proxyState.f().p();
        proxyState.g().setBoolean(columnInfo.isSentIndex, value);
    }
}
