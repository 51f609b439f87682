/*
 * Maps one RealmNotificationSettings row onto a Java object. The row's only persisted property is
 * the object link "data" to a RealmNotificationData row. createExpectedObjectSchemaInfo describes
 * that link, and RealmNotificationSettingsColumnInfo resolves its column index from the live
 * schema. createProxy publishes the realm, row and column info on objectContext so that
 * realm$injectObjectContext can pick them up during construction; the accessors then read and
 * write the link through proxyState and columnInfo.dataIndex. copyOrUpdate and copy move an object
 * into a Realm, and createDetachedCopy builds an unmanaged copy. Both recurse into the
 * RealmNotificationData proxy with a shared cache map, so a linked object is handled once per call
 * tree.
 */
package io.realm;

import com.brivinia.runrunit.model.realm.RealmNotificationData;
import com.brivinia.runrunit.model.realm.RealmNotificationSettings;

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
 * Proxy for a managed RealmNotificationSettings row. Every field access goes through proxyState
 * and columnInfo, and only realm$injectObjectContext() assigns those two fields.
 */
public class com_brivinia_runrunit_model_realm_RealmNotificationSettingsRealmProxy extends RealmNotificationSettings
    implements RealmObjectProxy, com_brivinia_runrunit_model_realm_RealmNotificationSettingsRealmProxyInterface {

    /**
     * Holds the resolved column index of the one property this proxy tracks. It is built from the
     * live schema by createColumnInfo and is later cast back from context.getColumnInfo() when a
     * proxy is injected.
     */
    public static final class RealmNotificationSettingsColumnInfo extends ColumnInfo {
        public long dataIndex;

        public RealmNotificationSettingsColumnInfo(OsSchemaInfo schemaInfo) {
            super(1);
            // The lookup name must match the class name given to OsObjectSchemaInfo.Builder in
            // createExpectedObjectSchemaInfo, or the schema info for this class is not found.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmNotificationSettings");
            // The long that a(...) returns for property "data" becomes dataIndex. Every getLink,
            // isNullLink, nullifyLink and setLink call below passes this column.
            this.dataIndex = a("data", "data", objectSchemaInfo);
        }

        /**
         * Every index field has to be copied here. A column added to this class but left out of copy
         * would keep a stale index in dest.
         */
        @Override
        public final void copy(ColumnInfo other, ColumnInfo dest) {
            // Both casts assume other and dest are this same ColumnInfo type; any other subclass
            // throws ClassCastException here.
            final RealmNotificationSettingsColumnInfo src = (RealmNotificationSettingsColumnInfo) other;
            final RealmNotificationSettingsColumnInfo dst = (RealmNotificationSettingsColumnInfo) dest;
            dst.dataIndex = src.dataIndex;
        }
    }

    /**
     * Built once during class initialization, so getExpectedObjectSchemaInfo hands back the same
     * instance on every call.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    public RealmNotificationSettingsColumnInfo columnInfo;
    public ProxyState<RealmNotificationSettings> proxyState;

    /**
     * proxyState is dereferenced here, so it must already be set by realm$injectObjectContext when
     * this body runs; createProxy prepares the context that call reads.
     */
    public com_brivinia_runrunit_model_realm_RealmNotificationSettingsRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Runs at most once, because a proxy that already has proxyState is left unchanged. Its state
     * is read from the same context that createProxy fills with set(...) just before construction.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final io.realm.BaseRealm.RealmObjectContext context = io.realm.BaseRealm.objectContext.get();
        // The cast holds because createProxy stores the column info for RealmNotificationSettings
        // in the context just before constructing the proxy.
        this.columnInfo = (RealmNotificationSettingsColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RealmNotificationSettings>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Calls proxyState.f().p() before touching the row and returns null when the link column is
     * empty. Otherwise it passes the long from getLink to f().get(...), with false and an empty
     * list, and returns the result as a RealmNotificationData.
     */
    @Override
    public RealmNotificationData realmGet$data() {
        proxyState.f().p();
        if (proxyState.g().isNullLink(columnInfo.dataIndex)) {
            return null;
        }
        return proxyState.f().get(RealmNotificationData.class, proxyState.g().getLink(columnInfo.dataIndex), false, Collections.emptyList());
    }

    /**
     * When proxyState.i() holds, the write is dropped without any error if proxyState.d() is false
     * or proxyState.getExcludeFields$realm() lists "data".
     */
    @Override
    public void realmSet$data(RealmNotificationData value) {
        // The cast to Realm throws ClassCastException if f() yields some other BaseRealm subclass,
        // even though realm is used only inside the i() branch.
        Realm realm = (Realm) proxyState.f();
        if (proxyState.i()) {
            if (!proxyState.d() || proxyState.getExcludeFields$realm().contains("data")) {
                return;
            }
            // Unmanaged values are copied into the Realm before linking
            if (value != null && !RealmObject.isManaged(value)) {
                // The managed copy replaces value, so the link set below points at a row in this
                // Realm. The team proxy uses copyToRealmOrUpdate at the same step.
                value = realm.copyToRealm(value);
            }
            final io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.nullifyLink(columnInfo.dataIndex);
            } else {
                proxyState.c(value);
                Table table = row.h();
                long columnIndex = columnInfo.dataIndex;
                // The link is written through the Table rather than the Row. setLink receives the
                // column, this row's M() value, the target proxy's M() value and true.
                long targetIndex = row.M();
                long targetTableIndex = ((RealmObjectProxy) value).realmGet$proxyState().g().M();

                table.setLink(columnIndex, targetIndex, targetTableIndex, true);
            }
        } else {
            // Outside the i() branch the write goes straight to this object's row, after the same
            // f().p() call the getter makes. A null value clears the link and returns early.
            proxyState.f().p();
            if (value == null) {
                proxyState.g().nullifyLink(columnInfo.dataIndex);
                return;
            }
            proxyState.c(value);
            // value is cast to RealmObjectProxy without a check, so on this branch it must already
            // be a proxy; nothing copies it first as the other branch does.
            proxyState.g().setLink(columnInfo.dataIndex, ((RealmObjectProxy) value).realmGet$proxyState().g().M());
        }
    }

    /**
     * Declares the class "RealmNotificationSettings" with one persisted OBJECT link "data"
     * targeting "RealmNotificationData". These names must match those used in the ColumnInfo
     * constructor and the getColumnInfo lookups in copy.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RealmNotificationSettings", false, 1, 0);
        builder.addPersistedLinkProperty("", "data", RealmFieldType.OBJECT, "RealmNotificationData");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static RealmNotificationSettingsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RealmNotificationSettingsColumnInfo(schemaInfo);
    }

    /**
     * Returns null for a null realmObject or when currentDepth is past maxDepth. The cache maps
     * each source object to its unmanaged copy and the smallest depth at which it was reached, so
     * shared or cyclic links yield one copy. With maxDepth 1 and a call at depth 0, the settings
     * copy is cached with minDepth 0, data is copied at depth 1, and data's own links are
     * requested at depth 2 and come back null.
     */
    public static RealmNotificationSettings createDetachedCopy(RealmNotificationSettings realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
            if (currentDepth > maxDepth || realmObject == null) {
                return null;
            }
            RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
            RealmNotificationSettings unmanagedObject;
            if (cachedObject == null) {
                unmanagedObject = new RealmNotificationSettings();
                cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
            } else {
                // A source met again at the same or a deeper depth returns the cached copy
                // unchanged. Met at a shallower depth, for example 0 after 1, the copy is reused,
                // minDepth is lowered, and data is copied again from the shallower depth so it can
                // reach further.
                if (currentDepth >= cachedObject.minDepth) {
                    return (RealmNotificationSettings) cachedObject.object;
                }
                unmanagedObject = (RealmNotificationSettings) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }

            // Deep copy of data
            unmanagedObject.realmSet$data(com_brivinia_runrunit_model_realm_RealmNotificationDataRealmProxy.createDetachedCopy(realmObject.realmGet$data(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    /**
     * Creates a new row on the table from realm.N0(...) through OsObjectBuilder.createNewObject,
     * wraps it with createProxy, then fills the data link. The update flag is not used here except
     * to pass it on when data is copied.
     */
    public static RealmNotificationSettings copy(Realm realm, RealmNotificationSettingsColumnInfo columnInfo, RealmNotificationSettings newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RealmNotificationSettings) cachedRealmObject;
        }

        Table table = realm.N0(RealmNotificationSettings.class);
        final OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        RealmNotificationSettings realmObjectCopy = com_brivinia_runrunit_model_realm_RealmNotificationSettingsRealmProxy.createProxy(realm, builder.createNewObject());

        // newObject is cached before data is followed, so a link chain that leads back to
        // newObject finds this new proxy instead of copying it again.
        cache.put(newObject, (RealmObjectProxy) realmObjectCopy);

        RealmNotificationData datarealmnotificationdatarealmlist = newObject.realmGet$data();
        if (datarealmnotificationdatarealmlist == null) {
            ((com_brivinia_runrunit_model_realm_RealmNotificationSettingsRealmProxyInterface) realmObjectCopy).realmSet$data(null);
        } else {
            com_brivinia_runrunit_model_realm_RealmNotificationSettingsRealmProxyInterface realmObjectCopyInterface = (com_brivinia_runrunit_model_realm_RealmNotificationSettingsRealmProxyInterface) realmObjectCopy;
            // Cache values are RealmObjectProxy instances; a hit means this RealmNotificationData
            // was already copied earlier in the same call tree and is linked directly.
            RealmNotificationData cachedmanagednotificationdatamodel = (RealmNotificationData) cache.get(datarealmnotificationdatarealmlist);
            if (cachedmanagednotificationdatamodel != null) {
                realmObjectCopyInterface.realmSet$data(cachedmanagednotificationdatamodel);
            } else {
                // On a miss the linked object is copied through the RealmNotificationData proxy
                // with the same realm, update, cache and flags, and the managed result is linked.
                realmObjectCopyInterface.realmSet$data(com_brivinia_runrunit_model_realm_RealmNotificationDataRealmProxy.copyOrUpdate(realm, (com_brivinia_runrunit_model_realm_RealmNotificationDataRealmProxy.RealmNotificationDataColumnInfo) realm.getSchema().getColumnInfo(RealmNotificationData.class), datarealmnotificationdatarealmlist, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Managed, non-frozen objects are not copied. One whose Realm has a different threadId value throws,
     * and one whose Realm has the same path R() is returned unchanged. Anything else is copied
     * unless it is already in cache.
     */
    public static RealmNotificationSettings copyOrUpdate(Realm realm, RealmNotificationSettingsColumnInfo columnInfo, RealmNotificationSettings object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            // A proxy whose f() returns null skips both checks and is handled like an unmanaged
            // object, through the cache or copy.
            if (realmObjectProxy.realmGet$proxyState().f() != null) {
                io.realm.BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().f();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Already managed by this Realm: no copy needed
                if (otherRealm.R().equals(realm.R())) {
                    return object;
                }
            }
        }
        final io.realm.BaseRealm.RealmObjectContext objectContext = io.realm.BaseRealm.objectContext.get();
        // A hit returns the managed copy made earlier in this call tree instead of creating a
        // second row.
        RealmObjectProxy realmObject = cache.get(object);
        if (realmObject != null) {
            return (RealmNotificationSettings) realmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Order matters: set(...) fills objectContext before the constructor runs, because
     * realm$injectObjectContext reads it during construction, and objectContext.a() is called only
     * after the object exists.
     */
    public static com_brivinia_runrunit_model_realm_RealmNotificationSettingsRealmProxy createProxy(io.realm.BaseRealm realm, io.realm.internal.Row row) {
        io.realm.BaseRealm.RealmObjectContext objectContext = io.realm.BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RealmNotificationSettings.class), false, Collections.emptyList());
        com_brivinia_runrunit_model_realm_RealmNotificationSettingsRealmProxy obj = new com_brivinia_runrunit_model_realm_RealmNotificationSettingsRealmProxy();
        objectContext.a();
        return obj;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Two proxies are equal only if they share class, realm path, isFrozen() value, version ID, table
     * name and row index. So the same row read at two different versions is not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_brivinia_runrunit_model_realm_RealmNotificationSettingsRealmProxy aRealmNotificationSettings = (com_brivinia_runrunit_model_realm_RealmNotificationSettingsRealmProxy)o;

        io.realm.BaseRealm realm = proxyState.f();
        io.realm.BaseRealm otherRealm = aRealmNotificationSettings.proxyState.f();
        String path = realm.R();
        String otherPath = otherRealm.R();
        // The null-safe compare treats two null paths as equal and a null against a non-null path
        // as unequal; the table names below are compared the same way.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.g().h().r();
        String otherTableName = aRealmNotificationSettings.proxyState.g().h().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // After every earlier field matches, the long from M() decides; differing values mean
        // different rows of the same table.
        if (proxyState.g().M() != aRealmNotificationSettings.proxyState.g().M()) return false;

        return true;
    }

    /**
     * Combines the path, the table name and the long from M() using 17 and 31; a null string adds
     * 0. Frozen state and version ID are left out, so objects that equals treats as equal still
     * hash alike. The long is folded by XOR of its high and low 32 bits; for 5 the high half is 0,
     * so it adds 5.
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
    public String toString() {
        // An invalid object returns fixed text without reading the row, so printing it never
        // reaches the link accessor.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmNotificationSettings = proxy[");
        {
            stringBuilder.append("{data:");
            // Prints only whether data is set, as the type name or "null", never the linked
            // object's contents; the getter call still goes through f().p().
            stringBuilder.append(realmGet$data() != null ? "RealmNotificationData" : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

}
