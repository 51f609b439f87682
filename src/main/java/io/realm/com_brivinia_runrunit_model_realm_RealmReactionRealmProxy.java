/*
 * Binds the RealmReaction model to a Realm table row with nullable uuid and emoji strings and an
 * int count. copyOrUpdate never looks a row up. After the thread and same-Realm checks and the
 * cache lookup it always inserts through copy, even when update is true. createDetachedCopy copies
 * the three scalar fields into an unmanaged RealmReaction, and since there are no links, depth
 * only decides whether anything is copied. Accessors read and write through proxyState and the
 * indices in the nested ColumnInfo, which realm$injectObjectContext loads from the thread-local
 * context that createNewObject sets around construction.
 */
package io.realm;

import com.brivinia.runrunit.model.realm.RealmReaction;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import app.realm.proxy.EmojiReactionRealmAccessors;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.ImportFlag;
import io.realm.ProxyState;
import io.realm.Realm;

public class com_brivinia_runrunit_model_realm_RealmReactionRealmProxy extends RealmReaction
        implements RealmObjectProxy, EmojiReactionRealmAccessors {

    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    public ColumnInfo columnInfo;
    public ProxyState<RealmReaction> proxyState;

    /**
     * The body dereferences proxyState, so the proxy must be built while the object context is
     * set, as createNewObject does.
     */
    public com_brivinia_runrunit_model_realm_RealmReactionRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Inserts one new row holding newObject's uuid, emoji and count, caches the proxy under
     * newObject and returns it. The update flag is accepted but not read here. An object already
     * in the cache returns its earlier copy instead.
     */
    @SuppressWarnings("cast")
    public static RealmReaction copy(Realm realm, ColumnInfo columnInfo, RealmReaction newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RealmReaction) cachedRealmObject;
        }

        Table table = realm.N0(RealmReaction.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.w(columnInfo.uuidIndex, newObject.realmGet$uuid());
        builder.w(columnInfo.emojiIndex, newObject.realmGet$emoji());
        // The int count is widened to long for addInteger.
        builder.addInteger(columnInfo.countIndex, newObject.realmGet$count());
        com_brivinia_runrunit_model_realm_RealmReactionRealmProxy realmObjectCopy = com_brivinia_runrunit_model_realm_RealmReactionRealmProxy.createNewObject(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    public static RealmReaction copyOrUpdate(Realm realm, ColumnInfo columnInfo, RealmReaction newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object already bound to the same Realm file is returned unchanged. A Realm with a
        // different threadId value throws. Frozen objects skip both checks.
        if (newObject instanceof RealmObjectProxy && !RealmObject.isFrozen(newObject)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) newObject;
            if (realmObjectProxy.realmGet$proxyState().f() != null) {
                final io.realm.BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().f();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.R().equals(realm.R())) {
                    return newObject;
                }
            }
        }
        io.realm.BaseRealm.RealmObjectContext objectContext = io.realm.BaseRealm.objectContext.get();
        // Within one call tree the cache keeps a repeated source object from being inserted twice.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RealmReaction) cachedRealmObject;
        } else {
            // no primary key, so the object is always copied
            return copy(realm, columnInfo, newObject, update, cache, flags);
        }
    }

    public static ColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ColumnInfo(schemaInfo);
    }

    /**
     * Returns null for null input or when currentDepth is past maxDepth. Example with maxDepth 0:
     * a call at depth 0 copies the fields, and a call at depth 1 returns null. A cached copy is
     * reused for same or deeper visits, and a shallower visit rewrites the same fields on the same
     * instance.
     */
    public static RealmReaction createDetachedCopy(RealmReaction realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmReaction unmanagedObject = null;
        if (cachedObject == null) {
            unmanagedObject = new RealmReaction();
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (RealmReaction) cachedObject.object;
            }
            unmanagedObject = (RealmReaction) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        unmanagedObject.realmSet$uuid(realmObject.realmGet$uuid());
        unmanagedObject.realmSet$emoji(realmObject.realmGet$emoji());
        unmanagedObject.realmSet$count(realmObject.realmGet$count());
        return unmanagedObject;
    }

    /**
     * Wraps an existing row in a proxy using the schema's column info for RealmReaction, with
     * acceptDefaultValue false and no excluded fields. The constructor must run between set(...)
     * and a(), because realm$injectObjectContext reads this context.
     */
    public static com_brivinia_runrunit_model_realm_RealmReactionRealmProxy createNewObject(io.realm.BaseRealm realm, io.realm.internal.Row row) {
        final io.realm.BaseRealm.RealmObjectContext objectContext = io.realm.BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RealmReaction.class), false, Collections.<String> emptyList());
        com_brivinia_runrunit_model_realm_RealmReactionRealmProxy obj = new com_brivinia_runrunit_model_realm_RealmReactionRealmProxy();
        objectContext.a();
        return obj;
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RealmReaction", false, 3, 0);
        builder.b("", "uuid", RealmFieldType.STRING, false, false, false);
        builder.b("", "emoji", RealmFieldType.STRING, false, false, false);
        builder.b("", "count", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    /**
     * Runs at most once per proxy, because a non-null proxyState makes it return at once.
     */
    @Override
    @SuppressWarnings("cast")
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final io.realm.BaseRealm.RealmObjectContext context = io.realm.BaseRealm.objectContext.get();
        this.columnInfo = (ColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RealmReaction>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Exact class match is required, so a proxy never equals an unmanaged RealmReaction with
        // the same field values.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        com_brivinia_runrunit_model_realm_RealmReactionRealmProxy that = (com_brivinia_runrunit_model_realm_RealmReactionRealmProxy) o;

        io.realm.BaseRealm realm = proxyState.f();
        io.realm.BaseRealm otherRealm = that.proxyState.f();
        String path = realm.R();
        String otherPath = otherRealm.R();
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
            return false;
        }
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        // The same row seen at two different versions counts as unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.g().h().r();
        String otherTableName = that.proxyState.g().h().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }

        return proxyState.g().M() == that.proxyState.g().M();
    }

    /**
     * Uses the same R() value, table name and row index that equals compares, so equal objects
     * hash equally. The row index is folded into an int by XOR of its high and low halves.
     */
    @Override
    public int hashCode() {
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
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int realmGet$count() {
        proxyState.f().p();
        // The stored long is cast to int, which keeps only its low 32 bits, so a value outside the
        // int range comes back wrapped.
        return (int) proxyState.g().getLong(columnInfo.countIndex);
    }

    @Override
    public String realmGet$emoji() {
        proxyState.f().p();
        return proxyState.g().D(columnInfo.emojiIndex);
    }

    @Override
    public String realmGet$uuid() {
        proxyState.f().p();
        return proxyState.g().D(columnInfo.uuidIndex);
    }

    /**
     * When i() is true, d() false makes this a no-op; otherwise the value goes through the table's
     * setLong with the row index.
     */
    @Override
    public void realmSet$count(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            row.h().setLong(columnInfo.countIndex, row.M(), value, true);
            return;
        }

        proxyState.f().p();
        proxyState.g().setLong(columnInfo.countIndex, value);
    }

    /**
     * Null goes through J or y, and any other string through K or f.
     */
    @Override
    public void realmSet$emoji(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.h().J(columnInfo.emojiIndex, row.M(), true);
                return;
            }
            row.h().K(columnInfo.emojiIndex, row.M(), value, true);
            return;
        }

        proxyState.f().p();
        if (value == null) {
            proxyState.g().y(columnInfo.emojiIndex);
            return;
        }
        proxyState.g().f(columnInfo.emojiIndex, value);
    }

    /**
     * Unlike a primary key, uuid here can be rewritten or set to null after creation, by the same
     * paths as emoji.
     */
    @Override
    public void realmSet$uuid(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.h().J(columnInfo.uuidIndex, row.M(), true);
                return;
            }
            row.h().K(columnInfo.uuidIndex, row.M(), value, true);
            return;
        }

        proxyState.f().p();
        if (value == null) {
            proxyState.g().y(columnInfo.uuidIndex);
            return;
        }
        proxyState.g().f(columnInfo.uuidIndex, value);
    }

    /**
     * Holds the column indices for uuid, emoji and count, looked up by name in the RealmReaction
     * object schema. copy moves all three between instances of this type only.
     */
    public static final class ColumnInfo extends io.realm.internal.ColumnInfo {
        public long uuidIndex;
        public long emojiIndex;
        public long countIndex;

        public ColumnInfo(OsSchemaInfo schemaInfo) {
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmReaction");
            this.uuidIndex = a("uuid", "uuid", objectSchemaInfo);
            this.emojiIndex = a("emoji", "emoji", objectSchemaInfo);
            this.countIndex = a("count", "count", objectSchemaInfo);
        }

        @Override
        public final void copy(io.realm.internal.ColumnInfo rawSrc, io.realm.internal.ColumnInfo rawDst) {
            final ColumnInfo src = (ColumnInfo) rawSrc;
            final ColumnInfo dst = (ColumnInfo) rawDst;
            dst.uuidIndex = src.uuidIndex;
            dst.emojiIndex = src.emojiIndex;
            dst.countIndex = src.countIndex;
        }
    }

    /**
     * Example output: RealmReaction = proxy[{uuid:null},{emoji:x},{count:3}]. An object that fails
     * isValid prints "Invalid object" instead.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmReaction = proxy[");
        stringBuilder.append("{uuid:");
        stringBuilder.append(realmGet$uuid() != null ? realmGet$uuid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{emoji:");
        stringBuilder.append(realmGet$emoji() != null ? realmGet$emoji() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{count:");
        stringBuilder.append(realmGet$count());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
