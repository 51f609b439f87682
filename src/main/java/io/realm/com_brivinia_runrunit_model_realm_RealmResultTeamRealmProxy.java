/*
 * Maps RealmResultTeam objects onto rows of a "RealmResultTeam" table with six columns: uuid,
 * time, team_id, team_name, user_id and user_name. Each field's getter and setter reads or writes
 * the bound row through proxyState, using the column keys held in RealmResultTeamColumnInfo. The
 * static methods move whole objects between forms: copyOrUpdate chooses between insert and update
 * to write a plain object into a Realm, newProxyInstance binds a new proxy to an existing row, and
 * createDetachedCopy reads one back into a plain RealmResultTeam. Building a proxy requires
 * BaseRealm.objectContext to be set first and released right after, because the proxy's state is
 * filled from that context.
 */
package io.realm;

import com.brivinia.runrunit.model.realm.RealmResultTeam;

import io.realm.BaseRealm;
import io.realm.ImportFlag;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmObject;

import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.exceptions.RealmException;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

public class com_brivinia_runrunit_model_realm_RealmResultTeamRealmProxy extends RealmResultTeam implements RealmObjectProxy, RealmResultTeamRealmProxyInterface {

    /**
     * Built once, when the class loads, by createSchemaInfo; getSchemaInfo returns this same
     * instance.
     */
    public static final OsObjectSchemaInfo objectSchemaInfo = createSchemaInfo();

    /**
     * Stays null until realm$injectObjectContext runs, and every accessor below dereferences it.
     */
    public ProxyState<RealmResultTeam> proxyState;

    public RealmResultTeamColumnInfo columnInfo;
    public com_brivinia_runrunit_model_realm_RealmResultTeamRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Runs only once per proxy, because later calls return early. It copies the realm, row, column
     * info and flags from the context that newProxyInstance or copyOrUpdate set before
     * constructing the proxy.
     */
    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (RealmResultTeamColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<RealmResultTeam>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Each getter calls proxyState.f().p() before it reads the row. A null uuid can come back as a
     * null String.
     */
    @Override
    public String realmGet$uuid() {
        proxyState.f().p();
        return proxyState.g().D(columnInfo.uuidColKey);
    }
    /**
     * When proxyState.i() is true this setter does nothing at all. Otherwise it always throws, so
     * uuid keeps the value the object was inserted with.
     */
    @Override
    public void realmSet$uuid(String value) {
        if (!proxyState.i()) {
            proxyState.f().p();
            // Primary Key
            throw new RealmException("Primary key field 'uuid' cannot be changed after object was created.");
        }
    }
    /**
     * The stored long is narrowed to an int, so only its low 32 bits survive; for example,
     * 4294967301 (2^32 + 5) comes back as 5.
     */
    @Override
    public int realmGet$time() {
        proxyState.f().p();
        return (int) proxyState.g().getLong(columnInfo.timeColKey);
    }
    /**
     * Setters have two paths. When proxyState.i() is true, the write goes through row.h() with the
     * row's M() value and a trailing true, and it is skipped whenever proxyState.d() is false.
     * Otherwise f().p() runs first and the value is written on the row directly.
     */
    @Override
    public void realmSet$time(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) return;
            Row row = proxyState.g();
            row.h().setLong(columnInfo.timeColKey, row.M(), value, true);
        } else {
            proxyState.f().p();
            proxyState.g().setLong(columnInfo.timeColKey, value);
        }
    }
    @Override
    public long realmGet$team_id() {
        proxyState.f().p();
        return proxyState.g().getLong(columnInfo.teamIdColKey);
    }
    @Override
    public void realmSet$team_id(long value) {
        if (proxyState.i()) {
            if (!proxyState.d()) return;
            Row row = proxyState.g();
            row.h().setLong(columnInfo.teamIdColKey, row.M(), value, true);
        } else {
            proxyState.f().p();
            proxyState.g().setLong(columnInfo.teamIdColKey, value);
        }
    }
    @Override
    public String realmGet$team_name() {
        proxyState.f().p();
        return proxyState.g().D(columnInfo.teamNameColKey);
    }
    /**
     * A null value takes its own branch (J or y) rather than the string write (K or f). The same
     * split appears in the user_id and user_name setters, which are the three columns whose last
     * schema flag is false.
     */
    @Override
    public void realmSet$team_name(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) return;
            Row row = proxyState.g();
            if (value == null) {
                row.h().J(columnInfo.teamNameColKey, row.M(), true);
            } else {
                row.h().K(columnInfo.teamNameColKey, row.M(), value, true);
            }
        } else {
            proxyState.f().p();
            if (value == null) {
                proxyState.g().y(columnInfo.teamNameColKey);
            } else {
                proxyState.g().f(columnInfo.teamNameColKey, value);
            }
        }
    }
    @Override
    public String realmGet$user_id() {
        proxyState.f().p();
        return proxyState.g().D(columnInfo.userIdColKey);
    }
    @Override
    public void realmSet$user_id(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) return;
            Row row = proxyState.g();
            if (value == null) {
                row.h().J(columnInfo.userIdColKey, row.M(), true);
            } else {
                row.h().K(columnInfo.userIdColKey, row.M(), value, true);
            }
        } else {
            proxyState.f().p();
            if (value == null) {
                proxyState.g().y(columnInfo.userIdColKey);
            } else {
                proxyState.g().f(columnInfo.userIdColKey, value);
            }
        }
    }
    @Override
    public String realmGet$user_name() {
        proxyState.f().p();
        return proxyState.g().D(columnInfo.userNameColKey);
    }
    @Override
    public void realmSet$user_name(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) return;
            Row row = proxyState.g();
            if (value == null) {
                row.h().J(columnInfo.userNameColKey, row.M(), true);
            } else {
                row.h().K(columnInfo.userNameColKey, row.M(), value, true);
            }
        } else {
            proxyState.f().p();
            if (value == null) {
                proxyState.g().y(columnInfo.userNameColKey);
            } else {
                proxyState.g().f(columnInfo.userNameColKey, value);
            }
        }
    }
    /**
     * The 6 passed to the builder matches the six entries that follow, one per field and in field
     * order. Only uuid has true as its first flag. The integer columns end with true, while the
     * three nullable-setter string columns end with false.
     */
    public static OsObjectSchemaInfo createSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RealmResultTeam", false, 6, 0);
        builder.b("", "uuid", RealmFieldType.STRING, true, false, true);
        builder.b("", "time", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "team_id", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "team_name", RealmFieldType.STRING, false, false, false);
        builder.b("", "user_id", RealmFieldType.STRING, false, false, false);
        builder.b("", "user_name", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getSchemaInfo() {
        return objectSchemaInfo;
    }

    /**
     * Resolves the six column keys against the given schema; the accessors then index the row by
     * these keys.
     */
    public static RealmResultTeamColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RealmResultTeamColumnInfo(schemaInfo);
    }

    /**
     * Returns the proxy already cached for this source object, so one object reached twice within
     * a single copy yields one row. Otherwise it reads all six values from the source, creates the
     * row, wraps it in a new proxy and caches that proxy before returning it. The update argument
     * is not read here.
     */
    public static RealmResultTeam insert(Realm realm, RealmResultTeamColumnInfo columnInfo, RealmResultTeam object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmResultTeam) cachedRealmObject;
        } else {
            OsObjectBuilder builder = new OsObjectBuilder(realm.N0(RealmResultTeam.class), flags);
            builder.w(columnInfo.uuidColKey, object.realmGet$uuid());
            builder.addInteger(columnInfo.timeColKey, object.realmGet$time());
            builder.addInteger(columnInfo.teamIdColKey, object.realmGet$team_id());
            builder.w(columnInfo.teamNameColKey, object.realmGet$team_name());
            builder.w(columnInfo.userIdColKey, object.realmGet$user_id());
            builder.w(columnInfo.userNameColKey, object.realmGet$user_name());
            com_brivinia_runrunit_model_realm_RealmResultTeamRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
            cache.put(object, realmObjectCopy);
            return realmObjectCopy;
        }
    }

    /**
     * A managed, unfrozen proxy from the same thread whose realm R() value equals this realm's is
     * returned unchanged. Any other object goes through the cache and is then written with update
     * or insert.
     */
    public static RealmResultTeam copyOrUpdate(Realm realm, RealmResultTeamColumnInfo columnInfo, RealmResultTeam object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            if (((RealmObjectProxy) object).realmGet$proxyState().f() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().f();
                // Managed, unfrozen objects whose Realm has a different threadId field are rejected.
                // Frozen objects skip these checks and are always copied.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.R().equals(realm.R())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmResultTeam) cachedRealmObject;
        }

        RealmResultTeam realmObject = null;
        boolean canUpdate = update;
        // With update requested, an existing row is looked up by uuid. findFirstString returning
        // -1 means no match, so the call falls through to insert. A match is wrapped in a proxy
        // bound to that row, and its fields are then overwritten by update.
        if (canUpdate) {
            Table table = realm.N0(RealmResultTeam.class);
            long pkColumnKey = columnInfo.uuidColKey;
            long rowIndex = table.findFirstString(pkColumnKey, object.realmGet$uuid());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The finally block makes sure objectContext.a() runs even if building the
                    // proxy throws. This keeps the same set-then-a() pairing used by
                    // newProxyInstance.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_brivinia_runrunit_model_realm_RealmResultTeamRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags)
                : insert(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * A null object, or a depth past maxDepth, yields null. For example, with maxDepth 0 a call at
     * depth 0 copies the object, while a call at depth 1 returns null. The cache maps each managed
     * object to its plain copy and to the shallowest depth at which it was copied.
     */
    public static RealmResultTeam createDetachedCopy(RealmResultTeam realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData cachedObject = cache.get(realmObject);
        RealmResultTeam unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RealmResultTeam();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // If the object was already copied at this depth or shallower, that copy is reused. If
            // it is now reached at a shallower depth (say 1 after an earlier 2), the same copy is
            // refilled and minDepth is lowered to 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (RealmResultTeam) cachedObject.object;
            }
            unmanagedObject = (RealmResultTeam) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        unmanagedObject.realmSet$uuid(realmObject.realmGet$uuid());
        unmanagedObject.realmSet$time(realmObject.realmGet$time());
        unmanagedObject.realmSet$team_id(realmObject.realmGet$team_id());
        unmanagedObject.realmSet$team_name(realmObject.realmGet$team_name());
        unmanagedObject.realmSet$user_id(realmObject.realmGet$user_id());
        unmanagedObject.realmSet$user_name(realmObject.realmGet$user_name());
        return unmanagedObject;
    }

    /**
     * Binds a new proxy to the given row, using the column info that the realm's schema keeps for
     * RealmResultTeam.
     */
    public static com_brivinia_runrunit_model_realm_RealmResultTeamRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The context has to be filled before the proxy is built and cleared right after. realm$injectObjectContext()
        // takes its column info and ProxyState values from it.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RealmResultTeam.class), false, Collections.<String> emptyList());
        com_brivinia_runrunit_model_realm_RealmResultTeamRealmProxy proxyObject = new com_brivinia_runrunit_model_realm_RealmResultTeamRealmProxy();
        objectContext.a();
        return proxyObject;
    }

    /**
     * Writes all six values from newObject, uuid included, onto the row that realmObject is
     * already bound to, then returns realmObject itself. The cache is not consulted.
     */
    public static RealmResultTeam update(Realm realm, RealmResultTeamColumnInfo columnInfo, RealmResultTeam realmObject, RealmResultTeam newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        OsObjectBuilder builder = new OsObjectBuilder(realm.N0(RealmResultTeam.class), flags);
        builder.w(columnInfo.uuidColKey, newObject.realmGet$uuid());
        builder.addInteger(columnInfo.timeColKey, newObject.realmGet$time());
        builder.addInteger(columnInfo.teamIdColKey, newObject.realmGet$team_id());
        builder.w(columnInfo.teamNameColKey, newObject.realmGet$team_name());
        builder.w(columnInfo.userIdColKey, newObject.realmGet$user_id());
        builder.w(columnInfo.userNameColKey, newObject.realmGet$user_name());
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Combines the same three values that equals compares: f().R(), the table's r() and the row's
     * M(). Only the version and frozen checks in equals are left out, so objects that are equal
     * always hash alike. For example, with both strings null and M() equal to 5, the result is
     * 31*(31*(31*17)) + 5 = 506452.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.f().R();
        String tableName = proxyState.g().h().r();
        long rowIndex = proxyState.g().M();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit value into an int by XORing its high and low halves. For example, 2^32
        // folds to 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Produces text such as RealmResultTeam =
     * proxy[{uuid:a},{time:3},{team_id:7},{team_name:null},...]. A null string column prints as
     * the word null. The check on isValid comes first so that the getters are not called on a
     * proxy that has failed it.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmResultTeam = proxy[");
        stringBuilder.append("{uuid:");
        stringBuilder.append(realmGet$uuid());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{time:");
        stringBuilder.append(realmGet$time());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{team_id:");
        stringBuilder.append(realmGet$team_id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{team_name:");
        stringBuilder.append(realmGet$team_name() != null ? realmGet$team_name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{user_id:");
        stringBuilder.append(realmGet$user_id() != null ? realmGet$user_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{user_name:");
        stringBuilder.append(realmGet$user_name() != null ? realmGet$user_name() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Two proxies are equal only if all of these match: exact class, f().R() path, frozen state,
     * version ID, table r() name and row M() value.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        com_brivinia_runrunit_model_realm_RealmResultTeamRealmProxy aRealmResultTeam = (com_brivinia_runrunit_model_realm_RealmResultTeamRealmProxy)o;

        BaseRealm otherRealm = aRealmResultTeam.proxyState.f();
        BaseRealm ourRealm = proxyState.f();

        String path = ourRealm.R();
        String otherPath = otherRealm.R();
        if (path == null ? otherPath != null : !path.equals(otherPath)) {
            return false;
        }
        // Matching paths are not enough: isFrozen() and the version ID must agree too, so the same row
        // seen at different version IDs is not equal.
        if (ourRealm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        if (!ourRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.g().h().r();
        String otherTableName = aRealmResultTeam.proxyState.g().h().r();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) {
            return false;
        }

        if (proxyState.g().M() != aRealmResultTeam.proxyState.g().M()) {
            return false;
        }

        return true;
    }

    /**
     * Holds the key of each column, looked up by name, so accessors do not search for columns on
     * every read or write.
     */
    public static final class RealmResultTeamColumnInfo extends ColumnInfo {
        public long uuidColKey;
        public long timeColKey;
        public long teamIdColKey;
        public long teamNameColKey;
        public long userIdColKey;
        public long userNameColKey;

        public RealmResultTeamColumnInfo(OsSchemaInfo schemaInfo) {
            // Six column keys, matching the count in createSchemaInfo. A new field needs a key
            // here, a line in copy() and a schema entry.
            super(6);
            // Each key comes from a(...) called on the RealmResultTeam entry of the given schema,
            // with the field name passed twice.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmResultTeam");
            this.uuidColKey = a("uuid", "uuid", objectSchemaInfo);
            this.timeColKey = a("time", "time", objectSchemaInfo);
            this.teamIdColKey = a("team_id", "team_id", objectSchemaInfo);
            this.teamNameColKey = a("team_name", "team_name", objectSchemaInfo);
            this.userIdColKey = a("user_id", "user_id", objectSchemaInfo);
            this.userNameColKey = a("user_name", "user_name", objectSchemaInfo);
        }

        /**
         * Overwrites every key in dst with the one in src, so dst then addresses the same columns;
         * both arguments must be RealmResultTeamColumnInfo instances or the casts throw.
         */
        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final RealmResultTeamColumnInfo src_ = (RealmResultTeamColumnInfo) src;
            final RealmResultTeamColumnInfo dst_ = (RealmResultTeamColumnInfo) dst;
            dst_.uuidColKey = src_.uuidColKey;
            dst_.timeColKey = src_.timeColKey;
            dst_.teamIdColKey = src_.teamIdColKey;
            dst_.teamNameColKey = src_.teamNameColKey;
            dst_.userIdColKey = src_.userIdColKey;
            dst_.userNameColKey = src_.userNameColKey;
        }
    }
}
