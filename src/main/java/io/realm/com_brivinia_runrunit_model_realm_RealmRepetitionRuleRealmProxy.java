/*
 * Maps the RealmRepetitionRule model onto a database row with five columns (uuid, id, rrule_text,
 * rrule_time, current_task_id), routing every field read and write through a ProxyState and a
 * RealmRepetitionRuleColumnInfo of column indices. A proxy gets its realm, row and column info
 * from the shared BaseRealm.objectContext, which newProxyInstance and copyOrUpdate fill just
 * before construction and release afterwards. Static helpers move data between plain objects and
 * rows: copyOrUpdate picks between copy (insert a new row) and update (overwrite the row found by
 * uuid), and createDetachedCopy goes the other way. Each of these takes an identity cache so one
 * source object maps to a single result within one operation.
 */
package io.realm;

import com.brivinia.runrunit.model.realm.RealmRepetitionRule;

import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmModel;
import app.realm.proxy.RecurringTaskRealmAccessors;
import io.realm.RealmObject;
import io.realm.ImportFlag;
import io.realm.ProxyState;
import io.realm.Realm;

import io.realm.exceptions.RealmException;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * Each realmGet$/realmSet$ override replaces the plain field access of RealmRepetitionRule with
 * reads and writes on the bound row, so callers see the same accessor API whether the object is
 * managed or not.
 */
public class com_brivinia_runrunit_model_realm_RealmRepetitionRuleRealmProxy extends RealmRepetitionRule
    implements RealmObjectProxy, RecurringTaskRealmAccessors {

    /**
     * Built once when the class loads and handed out unchanged by getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext; getters and setters read their column index from it,
     * so it must match the schema of the realm the row lives in.
     */
    public RealmRepetitionRuleColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs, and every accessor dereferences it.
     */
    public ProxyState<RealmRepetitionRule> proxyState;

    /**
     * proxyState must already be non-null when this line runs, or it throws NullPointerException.
     */
    public com_brivinia_runrunit_model_realm_RealmRepetitionRuleRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returning early keeps the first binding, so a second call cannot rebind the proxy to
        // another row.
        if (proxyState != null) {
            return;
        }
        // Reads the context that newProxyInstance or copyOrUpdate stored just before constructing
        // this proxy.
        io.realm.BaseRealm.RealmObjectContext objectContext = io.realm.BaseRealm.objectContext.get();
        columnInfo = (RealmRepetitionRuleColumnInfo) objectContext.getColumnInfo();

        proxyState = new ProxyState<>(this);
        proxyState.setRealm$realm(objectContext.getRealm());
        proxyState.setRow$realm(objectContext.getRow());
        proxyState.setAcceptDefaultValue$realm(objectContext.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(objectContext.getExcludeFields());
    }

    @Override
    public String realmGet$uuid() {
        // proxyState.f().p() runs before every read here and in the other getters, ahead of the
        // column lookup on the Row from g().
        proxyState.f().p();
        return proxyState.g().D(columnInfo.uuidColumnIndex);
    }

    @Override
    public void realmSet$uuid(String value) {
        // When proxyState.i() is true the call does nothing; otherwise it always throws, since
        // uuid is the primary key.
        if (proxyState.i()) {
            // Primary keys are not supposed to be changed.
        } else {
            proxyState.f().p();
            throw new RealmException("Primary key field 'uuid' cannot be changed after object was created.");
        }
    }

    @Override
    public long realmGet$current_task_id() {
        proxyState.f().p();
        // current_task_id is a primitive long, so this getter and its setter have no null path,
        // unlike the three string columns.
        return proxyState.g().getLong(columnInfo.currentTaskIdColumnIndex);
    }

    @Override
    public String realmGet$id() {
        proxyState.f().p();
        return proxyState.g().D(columnInfo.idColumnIndex);
    }

    @Override
    public String realmGet$rrule_text() {
        proxyState.f().p();
        return proxyState.g().D(columnInfo.rruleTextColumnIndex);
    }

    @Override
    public String realmGet$rrule_time() {
        proxyState.f().p();
        return proxyState.g().D(columnInfo.rruleTimeColumnIndex);
    }

    @Override
    public void realmSet$current_task_id(long value) {
        // When i() holds, the write goes through row.h() with the row's M() value and a trailing
        // true flag, and only if d() is also true; otherwise it is silently dropped.
        if (proxyState.i()) {
            if (proxyState.d()) {
                io.realm.internal.Row row = proxyState.g();
                row.h().setLong(columnInfo.currentTaskIdColumnIndex, row.M(), value, true);
            }
        } else {
            proxyState.f().p();
            proxyState.g().setLong(columnInfo.currentTaskIdColumnIndex, value);
        }
    }

    @Override
    public void realmSet$id(String value) {
        // The same shape repeats for rrule_text and rrule_time: a null value goes through J or y,
        // a non-null one through K or f, in either branch.
        if (proxyState.i()) {
            if (proxyState.d()) {
                io.realm.internal.Row row = proxyState.g();
                if (value == null) {
                    row.h().J(columnInfo.idColumnIndex, row.M(), true);
                } else {
                    row.h().K(columnInfo.idColumnIndex, row.M(), value, true);
                }
            }
        } else {
            proxyState.f().p();
            if (value == null) {
                proxyState.g().y(columnInfo.idColumnIndex);
            } else {
                proxyState.g().f(columnInfo.idColumnIndex, value);
            }
        }
    }

    @Override
    public void realmSet$rrule_text(String value) {
        if (proxyState.i()) {
            if (proxyState.d()) {
                io.realm.internal.Row row = proxyState.g();
                if (value == null) {
                    row.h().J(columnInfo.rruleTextColumnIndex, row.M(), true);
                } else {
                    row.h().K(columnInfo.rruleTextColumnIndex, row.M(), value, true);
                }
            }
        } else {
            proxyState.f().p();
            if (value == null) {
                proxyState.g().y(columnInfo.rruleTextColumnIndex);
            } else {
                proxyState.g().f(columnInfo.rruleTextColumnIndex, value);
            }
        }
    }

    @Override
    public void realmSet$rrule_time(String value) {
        if (proxyState.i()) {
            if (proxyState.d()) {
                io.realm.internal.Row row = proxyState.g();
                if (value == null) {
                    row.h().J(columnInfo.rruleTimeColumnIndex, row.M(), true);
                } else {
                    row.h().K(columnInfo.rruleTimeColumnIndex, row.M(), value, true);
                }
            }
        } else {
            proxyState.f().p();
            if (value == null) {
                proxyState.g().y(columnInfo.rruleTimeColumnIndex);
            } else {
                proxyState.g().f(columnInfo.rruleTimeColumnIndex, value);
            }
        }
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static RealmRepetitionRuleColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new RealmRepetitionRuleColumnInfo(osSchemaInfo);
    }

    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The count 5 here agrees with the five properties added below and with super(5) in
        // RealmRepetitionRuleColumnInfo.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RealmRepetitionRule", false, 5, 0);
        // uuid is the only entry whose first flag is true, matching the primary-key handling in
        // realmSet$uuid and copyOrUpdate; uuid and current_task_id are the two entries with the
        // last flag true.
        builder.b("", "uuid", RealmFieldType.STRING, true, false, true);
        builder.b("", "id", RealmFieldType.STRING, false, false, false);
        builder.b("", "rrule_text", RealmFieldType.STRING, false, false, false);
        builder.b("", "rrule_time", RealmFieldType.STRING, false, false, false);
        builder.b("", "current_task_id", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public static com_brivinia_runrunit_model_realm_RealmRepetitionRuleRealmProxy newProxyInstance(io.realm.BaseRealm realm,
                                                                                                     io.realm.internal.Row row) {
        // The context is filled before construction so that realm$injectObjectContext, which reads
        // this same objectContext, can pick up realm, row and column info; a() is called once the
        // proxy exists.
        io.realm.BaseRealm.RealmObjectContext objectContext = io.realm.BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RealmRepetitionRule.class), false, Collections.emptyList());
        com_brivinia_runrunit_model_realm_RealmRepetitionRuleRealmProxy proxyObject = new com_brivinia_runrunit_model_realm_RealmRepetitionRuleRealmProxy();
        objectContext.a();
        return proxyObject;
    }

    public static RealmRepetitionRule copy(Realm realm, RealmRepetitionRuleColumnInfo columnInfo,
                                           RealmRepetitionRule realmObject, boolean update,
                                           Map<RealmModel, RealmObjectProxy> cache,
                                           Set<ImportFlag> flags) {
        // The lookup is by source identity, so an object met twice in one copy operation yields
        // the one copy made the first time.
        RealmObjectProxy cacheObject = cache.get(realmObject);
        if (cacheObject != null) {
            return (RealmRepetitionRule) cacheObject;
        }

        Table table = realm.N0(RealmRepetitionRule.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        com_brivinia_runrunit_model_realm_RealmRepetitionRuleRealmProxy realmObjectCopy;

        // All five columns are written, uuid first, before the row is created in one step by
        // createNewObject.
        builder.w(columnInfo.uuidColumnIndex, realmObject.realmGet$uuid());
        builder.w(columnInfo.idColumnIndex, realmObject.realmGet$id());
        builder.w(columnInfo.rruleTextColumnIndex, realmObject.realmGet$rrule_text());
        builder.w(columnInfo.rruleTimeColumnIndex, realmObject.realmGet$rrule_time());
        builder.addInteger(columnInfo.currentTaskIdColumnIndex, realmObject.realmGet$current_task_id());

        io.realm.internal.Row row = builder.createNewObject();
        realmObjectCopy = newProxyInstance(realm, row);
        // Caching the result before returning is what lets later references to the same source in
        // this operation reuse it.
        cache.put(realmObject, realmObjectCopy);

        return realmObjectCopy;
    }

    public static RealmRepetitionRule copyOrUpdate(Realm realm, RealmRepetitionRuleColumnInfo columnInfo,
                                                   RealmRepetitionRule object, boolean update,
                                                   Map<RealmModel, RealmObjectProxy> cache,
                                                   Set<ImportFlag> flags) {
        io.realm.BaseRealm otherRealm;
        // A live proxy from a realm on another thread is rejected; if its realm's R() string
        // equals this realm's, the object is already there and is returned unchanged. Frozen
        // objects and unmanaged objects skip both checks and are copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().f() != null) {
                otherRealm = proxy.realmGet$proxyState().f();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.R().equals(realm.R())) {
                    return object;
                }
            }
        }
        io.realm.BaseRealm.RealmObjectContext objectContext = io.realm.BaseRealm.objectContext.get();
        RealmObjectProxy cacheObject = cache.get(object);
        if (cacheObject != null) {
            return (RealmRepetitionRule) cacheObject;
        }
        com_brivinia_runrunit_model_realm_RealmRepetitionRuleRealmProxy realmObject = null;
        if (update) {
            Table table = realm.N0(RealmRepetitionRule.class);
            long pkColumnIndex = columnInfo.uuidColumnIndex;
            String value = object.realmGet$uuid();
            // Only called when update is true; with update false the uuid is never looked up and
            // copy always inserts a new row.
            long rowIndex = table.findFirstString(pkColumnIndex, value);
            // -1 means no row with this primary key exists yet
            if (rowIndex == -1L) {
                // Falling back to copy means an update request for an unknown uuid, such as one
                // not yet stored, inserts a new row instead of failing.
                update = false;
            } else {
                try {
                    // The proxy for the found row is built through the context like
                    // newProxyInstance, and the cache entry goes in before update runs.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_brivinia_runrunit_model_realm_RealmRepetitionRuleRealmProxy();
                    cache.put(object, realmObject);
                } finally {
                    // Kept in finally so a() runs even if building the proxy throws.
                    objectContext.a();
                }
            }
        }
        // update receives the proxy for the existing row as target and the incoming object as the
        // source of values.
        return (update) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Produces an unmanaged RealmRepetitionRule holding copies of the five column values, reusing
     * entries from a depth-aware cache.
     */
    public static RealmRepetitionRule createDetachedCopy(RealmRepetitionRule realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Example: currentDepth 0 with maxDepth 0 proceeds, while currentDepth 1 with maxDepth 0
        // returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmRepetitionRule unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RealmRepetitionRule();
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
        } else {
            // Example: an entry cached at minDepth 2 is returned as is for currentDepth 3, but for
            // currentDepth 1 it is reused, its minDepth lowered to 1 and its fields copied again.
            if (currentDepth >= cachedObject.minDepth) {
                // Object is already in the cache with same or higher maxDepth.
                return (RealmRepetitionRule)cachedObject.object;
            } else {
                // Object was already in the cache, but with a lower maxDepth. So update to new max depth.
                unmanagedObject = (RealmRepetitionRule)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }

        // These setters belong to the plain RealmRepetitionRule instance made above, not to this
        // proxy, so the primary-key exception in realmSet$uuid does not apply here.
        unmanagedObject.realmSet$uuid(realmObject.realmGet$uuid());

        unmanagedObject.realmSet$id(realmObject.realmGet$id());

        unmanagedObject.realmSet$rrule_text(realmObject.realmGet$rrule_text());

        unmanagedObject.realmSet$rrule_time(realmObject.realmGet$rrule_time());

        unmanagedObject.realmSet$current_task_id(realmObject.realmGet$current_task_id());
        return unmanagedObject;
    }

    /**
     * Overwrites every column, uuid included, of the row behind realmObject with newObject's
     * values, then returns realmObject rather than newObject.
     */
    public static RealmRepetitionRule update(Realm realm, RealmRepetitionRuleColumnInfo columnInfo,
                                             RealmRepetitionRule realmObject,
                                             RealmRepetitionRule newObject,
                                             Map<RealmModel, RealmObjectProxy> cache,
                                             Set<ImportFlag> flags) {
        Table table = realm.N0(RealmRepetitionRule.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.w(columnInfo.uuidColumnIndex, newObject.realmGet$uuid());
        builder.w(columnInfo.idColumnIndex, newObject.realmGet$id());
        builder.w(columnInfo.rruleTextColumnIndex, newObject.realmGet$rrule_text());
        builder.w(columnInfo.rruleTimeColumnIndex, newObject.realmGet$rrule_time());
        builder.addInteger(columnInfo.currentTaskIdColumnIndex, newObject.realmGet$current_task_id());

        // The five values written above are applied to the existing row here, not to a new one.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    public String toString() {
        // Invalid proxies are never read, which avoids touching a row that can no longer be
        // accessed.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example output: RealmRepetitionRule =
        // proxy[{uuid:a1},{id:null},{rrule_text:null},{rrule_time:null},{current_task_id:7}].
        StringBuilder stringBuilder = new StringBuilder("RealmRepetitionRule = proxy[");
        stringBuilder.append("{uuid:");
        stringBuilder.append(realmGet$uuid());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rrule_text:");
        stringBuilder.append(realmGet$rrule_text() != null ? realmGet$rrule_text() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rrule_time:");
        stringBuilder.append(realmGet$rrule_time() != null ? realmGet$rrule_time() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{current_task_id:");
        stringBuilder.append(realmGet$current_task_id());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Hash uses only realm name, table name and row index; equals checks these plus isFrozen() and
        // the version ID, so equal objects always share a hash.
        String realmName = proxyState.f().R();
        String tableName = proxyState.g().h().r();
        long rowIndex = proxyState.g().M();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit value into an int; for a value of 5 the high half is zero, so this adds
        // 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // An exact class match is required, so a plain RealmRepetitionRule never equals a proxy
        // even with identical field values.
        if (o == null || getClass() != o.getClass()) return false;

        com_brivinia_runrunit_model_realm_RealmRepetitionRuleRealmProxy aRealmRepetitionRule = (com_brivinia_runrunit_model_realm_RealmRepetitionRuleRealmProxy)o;

        io.realm.BaseRealm otherRealm = aRealmRepetitionRule.proxyState.f();
        io.realm.BaseRealm thisRealm = proxyState.f();
        String otherRealmPath = otherRealm.R();
        String thisRealmPath = thisRealm.R();
        // The R() strings are compared null-safely; two nulls count as equal.
        if (otherRealmPath != null ? !otherRealmPath.equals(thisRealmPath) : thisRealmPath != null) return false;
        if (otherRealm.isFrozen() != thisRealm.isFrozen()) return false;
        // Same realm path and frozen state are not enough: both realms must also be at the same
        // version ID.
        if (!otherRealm.sharedRealm.getVersionID().equals(thisRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.g().h().r();
        String otherTableName = aRealmRepetitionRule.proxyState.g().h().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Checked last, after realm and table agree, so equal M() values refer to the same table.
        return proxyState.g().M() == aRealmRepetitionRule.proxyState.g().M();
    }

    /**
     * Holds the long column index of each of the five fields, looked up by name in the
     * RealmRepetitionRule object schema.
     */
    public static final class RealmRepetitionRuleColumnInfo extends ColumnInfo {
        public long uuidColumnIndex;
        public long idColumnIndex;
        public long rruleTextColumnIndex;
        public long rruleTimeColumnIndex;
        public long currentTaskIdColumnIndex;

        public RealmRepetitionRuleColumnInfo(OsSchemaInfo schemaInfo) {
            super(5);
            // This lookup is keyed by the class name string used in
            // createExpectedObjectSchemaInfo, so the two must stay identical.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmRepetitionRule");
            this.uuidColumnIndex = a("uuid", "uuid", objectSchemaInfo);
            this.idColumnIndex = a("id", "id", objectSchemaInfo);
            this.rruleTextColumnIndex = a("rrule_text", "rrule_text", objectSchemaInfo);
            this.rruleTimeColumnIndex = a("rrule_time", "rrule_time", objectSchemaInfo);
            this.currentTaskIdColumnIndex = a("current_task_id", "current_task_id", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RealmRepetitionRuleColumnInfo src = (RealmRepetitionRuleColumnInfo) rawSrc;
            final RealmRepetitionRuleColumnInfo dst = (RealmRepetitionRuleColumnInfo) rawDst;
            dst.uuidColumnIndex = src.uuidColumnIndex;
            dst.idColumnIndex = src.idColumnIndex;
            dst.rruleTextColumnIndex = src.rruleTextColumnIndex;
            dst.rruleTimeColumnIndex = src.rruleTimeColumnIndex;
            dst.currentTaskIdColumnIndex = src.currentTaskIdColumnIndex;
        }
    }
}
