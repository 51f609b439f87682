/*
 * Binds the RealmRRatingUserChart model to a Realm table row with a string primary key uuid, a
 * nullable user_id string and a list of links to RealmRRatingUserChartData. copyOrUpdate moves
 * objects into a Realm. When update is set and a row with the same uuid exists, it rewrites that
 * row through updateInternal; otherwise copy inserts a new row. createDetachedCopy goes the other
 * way and builds unmanaged copies down to a depth limit. A single cache map is passed through each
 * call tree so that every source object is copied once, and each copy is cached before its list is
 * walked. In the shown factories a proxy is built only while the thread-local object context is
 * set, and realm$injectObjectContext reads its column info and row from that context.
 */
package io.realm;

import com.brivinia.runrunit.model.realm.RealmRRatingUserChart;
import com.brivinia.runrunit.model.realm.RealmRRatingUserChartData;

import io.realm.exceptions.RealmException;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.ImportFlag;
import io.realm.ProxyState;
import io.realm.Realm;

public class com_brivinia_runrunit_model_realm_RealmRRatingUserChartRealmProxy extends RealmRRatingUserChart
        implements RealmObjectProxy, com_brivinia_runrunit_model_realm_RealmRRatingUserChartRealmProxyInterface {

    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands out this same instance.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    public ColumnInfo columnInfo;
    public ProxyState<RealmRRatingUserChart> proxyState;
    /**
     * Filled lazily by realmGet$data on its first call and reused afterwards; stays null until
     * then.
     */
    public RealmList<RealmRRatingUserChartData> dataList;

    /**
     * The body dereferences proxyState, so proxyState must already be assigned when it runs. Both
     * factories in this class construct the proxy only between objectContext.set(...) and a().
     */
    public com_brivinia_runrunit_model_realm_RealmRRatingUserChartRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Inserts a new row for newObject and returns its proxy. If newObject is already in the cache,
     * the copy made earlier in this call tree is returned and nothing is inserted. The new proxy
     * goes into the cache before the data list is walked, so nested copies that look newObject up
     * get this row and do not insert it again.
     */
    @SuppressWarnings("cast")
    public static RealmRRatingUserChart copy(Realm realm, ColumnInfo columnInfo, RealmRRatingUserChart newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RealmRRatingUserChart) cachedRealmObject;
        }

        Table table = realm.N0(RealmRRatingUserChart.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.w(columnInfo.uuidIndex, newObject.realmGet$uuid());
        builder.w(columnInfo.userIdIndex, newObject.realmGet$user_id());
        com_brivinia_runrunit_model_realm_RealmRRatingUserChartRealmProxy realmObjectCopy = com_brivinia_runrunit_model_realm_RealmRRatingUserChartRealmProxy.createNewObject(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);

        RealmList<RealmRRatingUserChartData> dataList = newObject.realmGet$data();
        // A null source list leaves the new row's list as builder.createNewObject produced it. A
        // non-null list is replayed item by item.
        if (dataList != null) {
            RealmList<RealmRRatingUserChartData> dataRealmList = realmObjectCopy.realmGet$data();
            // The list is cleared before refilling, so the row ends up holding exactly the source
            // items in their source order.
            dataRealmList.clear();
            for (int i = 0; i < dataList.size(); i++) {
                RealmRRatingUserChartData dataItem = dataList.get(i);
                RealmRRatingUserChartData cacheditem = (RealmRRatingUserChartData) cache.get(dataItem);
                if (cacheditem != null) {
                    dataRealmList.add(cacheditem);
                } else {
                    // Items not yet in the cache go through the data proxy's copyOrUpdate with the
                    // caller's update flag, so they may update existing rows as well as insert new
                    // ones.
                    dataRealmList.add(com_brivinia_runrunit_model_realm_RealmRRatingUserChartDataRealmProxy.copyOrUpdate(realm, (com_brivinia_runrunit_model_realm_RealmRRatingUserChartDataRealmProxy.RealmRRatingUserChartDataColumnInfo) realm.getSchema().getColumnInfo(RealmRRatingUserChartData.class), dataItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    public static RealmRRatingUserChart copyOrUpdate(Realm realm, ColumnInfo columnInfo, RealmRRatingUserChart newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (newObject instanceof RealmObjectProxy && !RealmObject.isFrozen(newObject)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) newObject;
            if (realmObjectProxy.realmGet$proxyState().f() != null) {
                final io.realm.BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().f();
                // Objects whose Realm has a different threadId value are rejected rather than copied.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // An object that already belongs to a Realm with the same R() value is returned as
                // it is, with no copy made. Frozen objects skip both this check and the threadId
                // check, and are copied like any other source.
                if (otherRealm.R().equals(realm.R())) {
                    return newObject;
                }
            }
        }
        io.realm.BaseRealm.RealmObjectContext objectContext = io.realm.BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RealmRRatingUserChart) cachedRealmObject;
        } else {
            RealmRRatingUserChart realmObject = null;
            boolean canUpdate = update;
            // With update set, the uuid is searched with findFirstString. Example: for uuid "a1",
            // a match at row 7 wraps row 7 and calls updateInternal, while -1 turns canUpdate off
            // and copy inserts. With update false, no lookup happens and copy always runs.
            if (canUpdate) {
                Table table = realm.N0(RealmRRatingUserChart.class);
                long pkColumnIndex = columnInfo.uuidIndex;
                long rowIndex = table.findFirstString(pkColumnIndex, newObject.realmGet$uuid());
                // -1 means no row with this primary key exists yet
                if (rowIndex == -1L) {
                    canUpdate = false;
                } else {
                    // The proxy must be constructed between objectContext.set(...) and a(), because
                    // realm$injectObjectContext() reads its column info and row state from this thread-local context. The
                    // finally block runs a() even if construction throws.
                    try {
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                        realmObject = new com_brivinia_runrunit_model_realm_RealmRRatingUserChartRealmProxy();
                        // The existing row is cached under newObject before updateInternal runs,
                        // so nested lookups of newObject resolve to this row.
                        cache.put(newObject, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.a();
                    }
                }
            }
            return (canUpdate) ? updateInternal(realm, columnInfo, realmObject, newObject, cache, flags) : copy(realm, columnInfo, newObject, update, cache, flags);
        }
    }

    /**
     * Reads the column indices for RealmRRatingUserChart from the given schema, using the lookups
     * in ColumnInfo's constructor.
     */
    public static ColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ColumnInfo(schemaInfo);
    }

    /**
     * Returns null for null input or when currentDepth is past maxDepth. The cache stores one
     * unmanaged copy per source object together with the shallowest depth at which it was filled.
     * A visit at the same or a deeper depth returns the cached copy unchanged. A shallower visit
     * refills the same instance, because more list levels now fit under maxDepth.
     */
    public static RealmRRatingUserChart createDetachedCopy(RealmRRatingUserChart realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmRRatingUserChart unmanagedObject = null;
        if (cachedObject == null) {
            unmanagedObject = new RealmRRatingUserChart();
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (RealmRRatingUserChart) cachedObject.object;
            }
            unmanagedObject = (RealmRRatingUserChart) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        unmanagedObject.realmSet$uuid(realmObject.realmGet$uuid());
        unmanagedObject.realmSet$user_id(realmObject.realmGet$user_id());
        // At the depth limit the list is cut off as null rather than as an empty list. Example
        // with maxDepth 1: the top object at depth 0 gets its items, and each item is copied at
        // depth 1.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$data(null);
        } else {
            RealmList<RealmRRatingUserChartData> managedDataList = realmObject.realmGet$data();
            RealmList<RealmRRatingUserChartData> unmanageddataList = new RealmList<RealmRRatingUserChartData>();
            unmanagedObject.realmSet$data(unmanageddataList);
            int nextDepth = currentDepth + 1;
            int size = managedDataList.size();
            for (int i = 0; i < size; i++) {
                // Here nextDepth is at most maxDepth, so an item comes back null only when the
                // source item is null.
                RealmRRatingUserChartData item = com_brivinia_runrunit_model_realm_RealmRRatingUserChartDataRealmProxy.createDetachedCopy(managedDataList.get(i), nextDepth, maxDepth, cache);
                unmanageddataList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Wraps an existing row in a proxy using the schema's column info for this class, with
     * acceptDefaultValue false and no excluded fields.
     */
    public static com_brivinia_runrunit_model_realm_RealmRRatingUserChartRealmProxy createNewObject(io.realm.BaseRealm realm, io.realm.internal.Row row) {
        final io.realm.BaseRealm.RealmObjectContext objectContext = io.realm.BaseRealm.objectContext.get();
        // The constructor call must stay between set(...) and a() on this thread-local context,
        // because realm$injectObjectContext() reads from it.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RealmRRatingUserChart.class), false, Collections.<String> emptyList());
        com_brivinia_runrunit_model_realm_RealmRRatingUserChartRealmProxy obj = new com_brivinia_runrunit_model_realm_RealmRRatingUserChartRealmProxy();
        objectContext.a();
        return obj;
    }

    /**
     * Rewrites every field of the existing row with newObject's values in one
     * updateExistingTopLevelObject call. realmObject is not written through; it is only returned,
     * so callers get the proxy for the updated row.
     */
    @SuppressWarnings("cast")
    public static RealmRRatingUserChart updateInternal(Realm realm, ColumnInfo columnInfo, RealmRRatingUserChart realmObject, RealmRRatingUserChart newObject, final Map<RealmModel, RealmObjectProxy> cache, final Set<ImportFlag> flags) {

        Table table = realm.N0(RealmRRatingUserChart.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.w(columnInfo.uuidIndex, newObject.realmGet$uuid());
        builder.w(columnInfo.userIdIndex, newObject.realmGet$user_id());

        // The link list is replaced as a whole. Cached items are reused, and the rest go through
        // copyOrUpdate with update forced to true whatever the caller passed.
        RealmList<RealmRRatingUserChartData> dataList = newObject.realmGet$data();
        if (dataList != null) {
            RealmList<RealmRRatingUserChartData> dataRealmList = new RealmList<RealmRRatingUserChartData>();
            for (int i = 0; i < dataList.size(); i++) {
                RealmRRatingUserChartData dataItem = dataList.get(i);
                RealmRRatingUserChartData cachedataItem = (RealmRRatingUserChartData) cache.get(dataItem);
                if (cachedataItem != null) {
                    dataRealmList.add(cachedataItem);
                } else {
                    dataRealmList.add(com_brivinia_runrunit_model_realm_RealmRRatingUserChartDataRealmProxy.copyOrUpdate(realm, (com_brivinia_runrunit_model_realm_RealmRRatingUserChartDataRealmProxy.RealmRRatingUserChartDataColumnInfo) realm.getSchema().getColumnInfo(RealmRRatingUserChartData.class), dataItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.dataIndex, dataRealmList);
        } else {
            // A null source list is written as an empty list, so updating with data == null clears
            // the stored links.
            builder.addObjectList(columnInfo.dataIndex, new RealmList<RealmRRatingUserChartData>());
        }

        builder.updateExistingTopLevelObject();
        return realmObject;
    }


    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RealmRRatingUserChart", false, 3, 0);
        // uuid is the column that copyOrUpdate searches when update is requested.
        builder.b("", "uuid", RealmFieldType.STRING, true, false, true);
        builder.b("", "user_id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "data", RealmFieldType.LIST, "RealmRRatingUserChartData");
        return builder.build();
    }

    /**
     * Runs at most once per proxy: once proxyState is set, later calls return at once. It must run
     * while the thread-local context holds this object's row and column info.
     */
    @Override
    @SuppressWarnings("cast")
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final io.realm.BaseRealm.RealmObjectContext context = io.realm.BaseRealm.objectContext.get();
        this.columnInfo = (ColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RealmRRatingUserChart>(this);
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
        // Exact class match is required, so a proxy never equals an unmanaged
        // RealmRRatingUserChart, even one with the same uuid.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        com_brivinia_runrunit_model_realm_RealmRRatingUserChartRealmProxy that = (com_brivinia_runrunit_model_realm_RealmRRatingUserChartRealmProxy) o;

        io.realm.BaseRealm realm = proxyState.f();
        io.realm.BaseRealm otherRealm = that.proxyState.f();
        String path = realm.R();
        String otherPath = otherRealm.R();
        // Objects are equal only when they share the Realm path, isFrozen() flag, version, table name
        // and row index.
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
            return false;
        }
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        // Comparing version IDs means the same row seen at two different versions counts as
        // unequal.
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
     * Hashes only the R() value, the table name and the row index. Equal objects share all three,
     * so the hash agrees with equals, which also checks the frozen flag and the version.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.f().R();
        String tableName = proxyState.g().h().r();
        long rowIndex = proxyState.g().M();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XORing its high and low halves. For any index
        // below 2^32, such as 5, the result is the index itself.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * The first call wraps the row's OsList in a RealmList and caches it in dataList. Later calls
     * return that same instance, so changes made through it are visible to every caller.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<RealmRRatingUserChartData> realmGet$data() {
        proxyState.f().p();
        if (dataList != null) {
            return dataList;
        } else {
            OsList osList = proxyState.g().getModelList(columnInfo.dataIndex);
            dataList = new RealmList<RealmRRatingUserChartData>(RealmRRatingUserChartData.class, osList, proxyState.f());
            return dataList;
        }
    }

    @Override
    public String realmGet$user_id() {
        proxyState.f().p();
        return proxyState.g().D(columnInfo.userIdIndex);
    }

    @Override
    public String realmGet$uuid() {
        proxyState.f().p();
        return proxyState.g().D(columnInfo.uuidIndex);
    }

    @Override
    public void realmSet$data(RealmList<RealmRRatingUserChartData> value) {
        // When i() is true, the setter does nothing if d() is false or if "data" is among the
        // excluded fields.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("data")) {
                return;
            }
            // Unmanaged items are first copied into the Realm through copyToRealmOrUpdate. Null and managed items
            // are kept as given.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.f();
                final RealmList<RealmRRatingUserChartData> original = value;
                value = new RealmList<RealmRRatingUserChartData>();
                for (RealmRRatingUserChartData item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.f().p();
        OsList osList = proxyState.g().getModelList(columnInfo.dataIndex);
        // A list of the same length is overwritten in place with setRow for each index. Any other
        // length, or null, clears the list first. Example: three stored links with three new items
        // means three setRow calls, while two new items means removeAll followed by two addRow
        // calls.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            int i = 0;
            for (; i < objects; i++) {
                RealmRRatingUserChartData linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().g().M());
            }
        } else {
            osList.removeAll();
            // A null value leaves the list empty.
            if (value == null) {
                return;
            }
            int objects = value.size();
            int i = 0;
            for (; i < objects; i++) {
                RealmRRatingUserChartData linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().g().M());
            }
        }
    }

    /**
     * Null is written through J or y and any other value through K or f, depending on whether i()
     * is true.
     */
    @Override
    public void realmSet$user_id(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.h().J(columnInfo.userIdIndex, row.M(), true);
                return;
            }
            row.h().K(columnInfo.userIdIndex, row.M(), value, true);
            return;
        }

        proxyState.f().p();
        if (value == null) {
            proxyState.g().y(columnInfo.userIdIndex);
            return;
        }
        proxyState.g().f(columnInfo.userIdIndex, value);
    }

    @Override
    public void realmSet$uuid(String value) {
        if (proxyState.i()) {
            // default value of the primary key is always ignored.
            return;
        }

        // The primary key of a managed object cannot be changed.
        proxyState.f().p();
        throw new RealmException("Primary key field 'uuid' cannot be changed after object was created.");
    }

    /**
     * Holds the column indices for the three RealmRRatingUserChart properties, looked up by name
     * in that object's schema.
     */
    public static final class ColumnInfo extends io.realm.internal.ColumnInfo {
        public long uuidIndex;
        public long userIdIndex;
        public long dataIndex;

        public ColumnInfo(OsSchemaInfo schemaInfo) {
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmRRatingUserChart");
            this.uuidIndex = a("uuid", "uuid", objectSchemaInfo);
            this.userIdIndex = a("user_id", "user_id", objectSchemaInfo);
            this.dataIndex = a("data", "data", objectSchemaInfo);
        }

        @Override
        public final void copy(io.realm.internal.ColumnInfo rawSrc, io.realm.internal.ColumnInfo rawDst) {
            final ColumnInfo src = (ColumnInfo) rawSrc;
            final ColumnInfo dst = (ColumnInfo) rawDst;
            dst.uuidIndex = src.uuidIndex;
            dst.userIdIndex = src.userIdIndex;
            dst.dataIndex = src.dataIndex;
        }
    }

    /**
     * Example output: RealmRRatingUserChart =
     * proxy[{uuid:a1},{user_id:null},{data:RealmList<RealmRRatingUserChartData>[2]}]. Only the
     * list's size is printed, not its items.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmRRatingUserChart = proxy[");
        stringBuilder.append("{uuid:");
        stringBuilder.append(realmGet$uuid());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{user_id:");
        stringBuilder.append(realmGet$user_id() != null ? realmGet$user_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{data:");
        stringBuilder.append("RealmList<RealmRRatingUserChartData>[").append(realmGet$data().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
