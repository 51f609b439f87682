/*
 * Realm proxy for RealmRRatingBoard that maps its six fields onto columns of a Realm table row.
 * The static methods copy unmanaged objects in: copyOrUpdate either returns the object as is,
 * updates the row that already has the same uuid, or inserts a new row through an OsObjectBuilder.
 * createDetachedCopy copies values back out into plain objects. New proxies receive their realm,
 * row and column keys through the thread-local BaseRealm.objectContext, which newProxyInstance and
 * copyOrUpdate fill before calling the constructor and clear afterwards. Instance getters and
 * setters then read and write the bound row directly, and RatingBoardColumnInfo holds the column
 * keys they use.
 */
package io.realm;

import com.brivinia.runrunit.model.realm.RealmRRatingBoard;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

public class com_brivinia_runrunit_model_realm_RealmRRatingBoardRealmProxy extends RealmRRatingBoard
    implements RealmObjectProxy, com_brivinia_runrunit_model_realm_RealmRRatingBoardRealmProxyInterface {
    /**
     * Built once when the class loads, so every call to getExpectedObjectSchemaInfo returns the
     * same instance.
     */
    public static final OsObjectSchemaInfo EXPECTED_OBJECT_SCHEMA_INFO = createExpectedObjectSchemaInfo();
    /**
     * Column keys for this proxy's table, taken from the object context in
     * realm$injectObjectContext; every getter and setter indexes the row with them.
     */
    public RatingBoardColumnInfo columnInfo;
    /**
     * Binds this proxy to its realm and row; null until realm$injectObjectContext runs, after
     * which that method leaves it unchanged.
     */
    public ProxyState<RealmRRatingBoard> proxyState;

    public com_brivinia_runrunit_model_realm_RealmRRatingBoardRealmProxy() {
        // proxyState must already be non-null here. Once construction is marked finished, setters
        // write straight to the row instead of taking the default-value path.
        proxyState.setConstructionFinished();
    }

    /**
     * Creates a new row from the unmanaged object's current values and returns a managed proxy for
     * it. The cache maps each source object to its proxy, so a source seen twice in one copy pass
     * yields one row, not two.
     */
    public static RealmRRatingBoard insert(Realm realm, com_brivinia_runrunit_model_realm_RealmRRatingBoardRealmProxy.RatingBoardColumnInfo columnInfo, RealmRRatingBoard object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmRRatingBoard) cachedRealmObject;
        }

        Table table = realm.getTable(RealmRRatingBoard.class);
        // The builder collects all six values and writes them in one step, so the row is never
        // left half-filled by separate setter calls.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.uuidIndex, object.realmGet$uuid());
        builder.addInteger(columnInfo.plainValueIndex, object.realmGet$plain_value());
        builder.addInteger(columnInfo.factorIndex, object.realmGet$factor());
        builder.addInteger(columnInfo.finalValueIndex, object.realmGet$final_value());
        builder.addInteger(columnInfo.monthVariationIndex, object.realmGet$month_variation());
        builder.addString(columnInfo.metricIndex, object.realmGet$metric());

        com_brivinia_runrunit_model_realm_RealmRRatingBoardRealmProxy realmObjectSource = newProxyInstance(realm, builder.createNewObject());
        // Cached after creation so later references to the same source object within this copy
        // reuse this row.
        cache.put(object, realmObjectSource);
        return realmObjectSource;
    }

    /**
     * Chooses between returning the object unchanged, updating an existing row and inserting a new
     * one. For example, with update true and a uuid that no row holds, findFirstString gives -1,
     * canUpdate turns false and the object is inserted; with update false, no lookup happens and
     * insert always runs.
     */
    public static RealmRRatingBoard copyOrUpdate(Realm realm, com_brivinia_runrunit_model_realm_RealmRRatingBoardRealmProxy.RatingBoardColumnInfo columnInfo, RealmRRatingBoard object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and always fall through to the copy path.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                // A managed object from another thread's Realm is rejected before any copy is
                // attempted.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // An object already managed by a Realm on the same path is returned as is, with no
                // copy.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmRRatingBoard) cachedRealmObject;
        }

        RealmRRatingBoard realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(RealmRRatingBoard.class);
            // The lookup returns a row key, not a column index, and -1 when no row has this uuid.
            long pkColumnIndex = table.findFirstString(columnInfo.uuidIndex, object.realmGet$uuid());
            if (pkColumnIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The context must be set before the constructor runs, because the new proxy
                    // takes its realm, row and column keys from it.
                    objectContext.set(realm, table.getUncheckedRow(pkColumnIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_brivinia_runrunit_model_realm_RealmRRatingBoardRealmProxy();
                    // Cached before update runs so any repeat of this source object maps to the
                    // existing row.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // Cleared in finally so a failure while constructing cannot leave stale data
                    // in the thread-local context for the next proxy.
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : insert(realm, columnInfo, object, update, cache, flags);
    }

    public static com_brivinia_runrunit_model_realm_RealmRRatingBoardRealmProxy.RatingBoardColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new RatingBoardColumnInfo(osSchemaInfo);
    }

    /**
     * Copies a managed object into a new unmanaged RealmRRatingBoard, returning null past maxDepth
     * or for a null input. The cache records the shallowest depth at which each object was copied.
     * For example, a copy first made at depth 2 is returned unchanged when met again at depth 3;
     * met at depth 1, it is refilled and its minDepth set to 1.
     */
    public static RealmRRatingBoard createDetachedCopy(RealmRRatingBoard realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmRRatingBoard unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RealmRRatingBoard();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (RealmRRatingBoard)cachedObject.object;
            }
            unmanagedObject = (RealmRRatingBoard)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // Every field is copied, including uuid, because the target is unmanaged and its setters
        // have no primary-key restriction here.
        unmanagedObject.realmSet$uuid(realmObject.realmGet$uuid());
        unmanagedObject.realmSet$plain_value(realmObject.realmGet$plain_value());
        unmanagedObject.realmSet$factor(realmObject.realmGet$factor());
        unmanagedObject.realmSet$final_value(realmObject.realmGet$final_value());
        unmanagedObject.realmSet$month_variation(realmObject.realmGet$month_variation());
        unmanagedObject.realmSet$metric(realmObject.realmGet$metric());
        return unmanagedObject;
    }

    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares one class with six persisted properties and zero computed ones. The number must
        // match the addPersistedProperty calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RealmRRatingBoard", false, 6, 0);
        // Arguments: primary key, indexed, required
        builder.addPersistedProperty("", "uuid", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("", "plain_value", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "factor", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "final_value", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "month_variation", RealmFieldType.INTEGER, false, false, true);
        // metric is the only property that is not required, so it is the only one that may hold
        // null.
        builder.addPersistedProperty("", "metric", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return EXPECTED_OBJECT_SCHEMA_INFO;
    }

    /**
     * Builds a proxy for an existing row. The column info comes from the realm's schema rather
     * than from a caller, and acceptDefaultValue is false, so setters called during construction
     * write nothing.
     */
    public static com_brivinia_runrunit_model_realm_RealmRRatingBoardRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are ignored for the new proxy
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RealmRRatingBoard.class), false, Collections.<String>emptyList());
        com_brivinia_runrunit_model_realm_RealmRRatingBoardRealmProxy obj = new com_brivinia_runrunit_model_realm_RealmRRatingBoardRealmProxy();
        // Cleared right after construction so the next proxy built on this thread does not pick up
        // this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Overwrites all six columns of the row that realmObject is bound to with newObject's values
     * and returns the existing proxy. The uuid written is the one that located the row, so the key
     * does not change.
     */
    public static RealmRRatingBoard update(Realm realm, com_brivinia_runrunit_model_realm_RealmRRatingBoardRealmProxy.RatingBoardColumnInfo columnInfo, RealmRRatingBoard realmObject, RealmRRatingBoard newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(RealmRRatingBoard.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.uuidIndex, newObject.realmGet$uuid());
        builder.addInteger(columnInfo.plainValueIndex, newObject.realmGet$plain_value());
        builder.addInteger(columnInfo.factorIndex, newObject.realmGet$factor());
        builder.addInteger(columnInfo.finalValueIndex, newObject.realmGet$final_value());
        builder.addInteger(columnInfo.monthVariationIndex, newObject.realmGet$month_variation());
        builder.addString(columnInfo.metricIndex, newObject.realmGet$metric());

        builder.updateExistingObject();
        return realmObject;
    }

    @Override
    public void realm$injectObjectContext() {
        // Runs at most once per proxy; later calls keep the state that is already bound.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cast assumes the context was filled with this class's column info, as
        // newProxyInstance and copyOrUpdate both do.
        this.columnInfo = (com_brivinia_runrunit_model_realm_RealmRRatingBoardRealmProxy.RatingBoardColumnInfo) objectContext.getColumnInfo();
        this.proxyState = new ProxyState<RealmRRatingBoard>(this);
        proxyState.setRealm$realm(objectContext.getRealm());
        proxyState.setRow$realm(objectContext.getRow());
        proxyState.setAcceptDefaultValue$realm(objectContext.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(objectContext.getExcludeFields());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_brivinia_runrunit_model_realm_RealmRRatingBoardRealmProxy aRealmRRatingBoard = (com_brivinia_runrunit_model_realm_RealmRRatingBoardRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aRealmRRatingBoard.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        // Comparing versions keeps proxies read at different snapshots of the same row from
        // counting as equal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRealmRRatingBoard.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.getRow$realm().getObjectKey() == aRealmRRatingBoard.proxyState.getRow$realm().getObjectKey();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objectKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
        return result;
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$factor() {
        proxyState.getRealm$realm().checkIfValid();
        // Integer columns are read as long and narrowed to int, keeping only the low 32 bits; a
        // stored 4294967297 comes back as 1.
        return (int) proxyState.getRow$realm().getLong(columnInfo.factorIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$final_value() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.finalValueIndex);
    }

    @Override
    public String realmGet$metric() {
        proxyState.getRealm$realm().checkIfValid();
        // Returns null when metric holds null, since that column is optional.
        return proxyState.getRow$realm().getString(columnInfo.metricIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$month_variation() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.monthVariationIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$plain_value() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.plainValueIndex);
    }

    @Override
    public String realmGet$uuid() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads the primary key; it cannot change after creation, so repeated reads on a valid
        // object return the same value.
        return proxyState.getRow$realm().getString(columnInfo.uuidIndex);
    }

    @Override
    public void realmSet$factor(int value) {
        // After construction, a setter validates the realm and writes to the row. During
        // construction, it writes only when the context accepted default values, and then through
        // the table with the default flag set. Otherwise, the value is dropped.
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.factorIndex, value);
        } else if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.factorIndex, row.getObjectKey(), value, true);
        }
    }

    @Override
    public void realmSet$final_value(int value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.finalValueIndex, value);
        } else if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.finalValueIndex, row.getObjectKey(), value, true);
        }
    }

    @Override
    public void realmSet$metric(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            // Null is stored with setNull, since the metric column is the only optional column.
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.metricIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.metricIndex, value);
            }
        } else if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            // The same null split applies on the default-value path during construction.
            if (value == null) {
                row.getTable().setNull(columnInfo.metricIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.metricIndex, row.getObjectKey(), value, true);
            }
        }
    }

    @Override
    public void realmSet$month_variation(int value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.monthVariationIndex, value);
        } else if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.monthVariationIndex, row.getObjectKey(), value, true);
        }
    }

    @Override
    public void realmSet$plain_value(int value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.plainValueIndex, value);
        } else if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.plainValueIndex, row.getObjectKey(), value, true);
        }
    }

    /**
     * The primary key 'uuid' can only be set while the object is under construction.
     */
    @Override
    public void realmSet$uuid(String value) {
        // While under construction, the call is silently ignored, because the uuid was already set
        // when the row was built.
        if (proxyState.isUnderConstruction()) {
            return;
        }
        // The validity check runs first, so an invalid realm reports that problem instead of the
        // primary-key error.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'uuid' cannot be changed after object was created.");
    }

    @Override
    public String toString() {
        // A deleted object or a closed realm gives a fixed text rather than reading the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces text like RealmRRatingBoard =
        // proxy[{uuid:a},{plain_value:3},{factor:2},{final_value:6},{month_variation:1},{metric:null}].
        StringBuilder stringBuilder = new StringBuilder("RealmRRatingBoard = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("uuid");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$uuid());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("plain_value");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$plain_value());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("factor");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$factor());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("final_value");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$final_value());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("month_variation");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$month_variation());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("metric");
        stringBuilder.append(":");
        // A null metric prints as the word null.
        stringBuilder.append(realmGet$metric() != null ? realmGet$metric() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Holds the column key of each of the six properties, looked up by name in the object schema.
     */
    public static final class RatingBoardColumnInfo extends ColumnInfo {
        public long uuidIndex;
        public long plainValueIndex;
        public long factorIndex;
        public long finalValueIndex;
        public long monthVariationIndex;
        public long metricIndex;

        public RatingBoardColumnInfo(OsSchemaInfo schemaInfo) {
            // Sized for the six columns registered below.
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmRRatingBoard");
            // Each key is resolved from the schema by its property name, so the key follows the
            // actual table layout rather than the declaration order.
            this.uuidIndex = addColumnDetails("uuid", "uuid", objectSchemaInfo);
            this.plainValueIndex = addColumnDetails("plain_value", "plain_value", objectSchemaInfo);
            this.factorIndex = addColumnDetails("factor", "factor", objectSchemaInfo);
            this.finalValueIndex = addColumnDetails("final_value", "final_value", objectSchemaInfo);
            this.monthVariationIndex = addColumnDetails("month_variation", "month_variation", objectSchemaInfo);
            this.metricIndex = addColumnDetails("metric", "metric", objectSchemaInfo);
        }

        @Override
        @SuppressWarnings("cast")
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final RatingBoardColumnInfo src1 = (RatingBoardColumnInfo) src;
            final RatingBoardColumnInfo dst1 = (RatingBoardColumnInfo) dst;
            dst1.uuidIndex = src1.uuidIndex;
            dst1.plainValueIndex = src1.plainValueIndex;
            dst1.factorIndex = src1.factorIndex;
            dst1.finalValueIndex = src1.finalValueIndex;
            dst1.monthVariationIndex = src1.monthVariationIndex;
            dst1.metricIndex = src1.metricIndex;
        }
    }
}
