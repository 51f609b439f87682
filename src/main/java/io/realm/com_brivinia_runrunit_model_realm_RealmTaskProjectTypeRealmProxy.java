/*
 * Maps RealmTaskProjectType objects onto a Realm table with the columns uuid, id and amount, plus
 * a link named type to RealmTaskType. RealmTaskProjectTypeColumnInfo resolves the four column
 * indices from the schema. The getters and setters read and write the bound row through proxyState
 * and columnInfo, which realm$injectObjectContext fills from BaseRealm.objectContext. copyOrUpdate
 * looks for an existing row by uuid and hands off to update or copy. copy makes a new row and
 * wraps it with createFromRow, while createDetachedCopy builds unmanaged objects down to a depth
 * limit, and both keep identity caches so that repeated or cyclic references resolve to one
 * result.
 */
package io.realm;

import com.brivinia.runrunit.model.realm.RealmTaskProjectType;
import com.brivinia.runrunit.model.realm.RealmTaskType;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmObjectProxy.CacheData;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import app.realm.proxy.TaskTypeAmountProxy;

/**
 * Proxy subclass that serves each field from a table row instead of its own fields, once
 * proxyState has been bound to a row.
 */
public class com_brivinia_runrunit_model_realm_RealmTaskProjectTypeRealmProxy extends RealmTaskProjectType
    implements RealmObjectProxy, TaskTypeAmountProxy {

    /**
     * Holds the table column index of each of the four persisted properties, resolved once per
     * schema and shared by every proxy of this type.
     */
    public static final class RealmTaskProjectTypeColumnInfo extends ColumnInfo {
        public long uuidIndex;
        public long idIndex;
        public long amountIndex;
        public long typeIndex;

        public RealmTaskProjectTypeColumnInfo(OsSchemaInfo schemaInfo) {
            // The 4 matches the number of index fields set below and the number of properties
            // declared in createExpectedObjectSchemaInfo.
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmTaskProjectType");
            this.uuidIndex = this.a("uuid", "uuid", objectSchemaInfo);
            this.idIndex = this.a("id", "id", objectSchemaInfo);
            this.amountIndex = this.a("amount", "amount", objectSchemaInfo);
            this.typeIndex = this.a("type", "type", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            // Both arguments must be RealmTaskProjectTypeColumnInfo instances, or these casts
            // throw ClassCastException; all four indices are overwritten in dst.
            final RealmTaskProjectTypeColumnInfo srcInfo = (RealmTaskProjectTypeColumnInfo) src;
            final RealmTaskProjectTypeColumnInfo dstInfo = (RealmTaskProjectTypeColumnInfo) dst;
            dstInfo.uuidIndex = srcInfo.uuidIndex;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.amountIndex = srcInfo.amountIndex;
            dstInfo.typeIndex = srcInfo.typeIndex;
        }
    }

    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo returns this same instance.
     */
    public static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set from the object context in realm$injectObjectContext; every getter and setter reads
     * column indices from it.
     */
    public RealmTaskProjectTypeColumnInfo columnInfo;
    public ProxyState<RealmTaskProjectType> proxyState;

    public com_brivinia_runrunit_model_realm_RealmTaskProjectTypeRealmProxy() {
        // proxyState must already be set when this line runs, because the field has no
        // initializer; createFromRow and copyOrUpdate fill BaseRealm.objectContext just before
        // calling this constructor.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early after the first injection, so a proxy stays bound to the row it first
        // received.
        if (proxyState != null) {
            return;
        }
        // Copies the realm, row, column info, default-value flag and excluded fields that the
        // caller placed in the context before constructing this proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (RealmTaskProjectTypeColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<RealmTaskProjectType>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$uuid() {
        proxyState.f().p();
        // Reads uuid straight from the bound row, with no cached copy on the proxy.
        return proxyState.g().D(columnInfo.uuidIndex);
    }

    @Override
    public void realmSet$uuid(String value) {
        // uuid is the lookup key used by copyOrUpdate, so this setter never writes it: it returns
        // quietly in the proxyState.i() branch and otherwise throws RealmException.
        if (proxyState.i()) {
            // Primary Key
            return;
        }
        proxyState.f().p();
        throw new RealmException("Primary key field 'uuid' cannot be changed after object was created.");
    }

    @Override
    public long realmGet$id() {
        proxyState.f().p();
        return proxyState.g().getLong(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(long value) {
        if (proxyState.i()) {
            // The i() branch writes only when d() is true, and it writes through the table with
            // the row key rather than through the Row object.
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.h().setLong(this.columnInfo.idIndex, row.M(), value, true);
        } else {
            proxyState.f().p();
            proxyState.g().setLong(columnInfo.idIndex, value);
        }
    }

    @Override
    public int realmGet$amount() {
        proxyState.f().p();
        // The column is stored as a long and narrowed to int here, so a stored 4294967297 reads
        // back as 1.
        return (int) proxyState.g().getLong(columnInfo.amountIndex);
    }

    @Override
    public void realmSet$amount(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.h().setLong(this.columnInfo.amountIndex, row.M(), value, true);
        } else {
            proxyState.f().p();
            proxyState.g().setLong(columnInfo.amountIndex, value);
        }
    }

    @Override
    public RealmTaskType realmGet$type() {
        proxyState.f().p();
        // A row with no link gives null instead of a RealmTaskType proxy.
        if (proxyState.g().isNullLink(columnInfo.typeIndex)) {
            return null;
        }
        // Returns a new proxy for the linked RealmTaskType row, fetched by the row key held in the
        // link column.
        return proxyState.f().get(RealmTaskType.class, proxyState.g().getLink(columnInfo.typeIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$type(RealmTaskType value) {
        // This cast needs the bound realm to be a Realm rather than another BaseRealm subtype; it
        // runs before either branch.
        Realm realm = (Realm) proxyState.f();
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            // If "type" is listed in proxyState.getExcludeFields$realm(), the assignment is skipped entirely.
            if (proxyState.getExcludeFields$realm().contains("type")) {
                return;
            }
            // An unmanaged value is first copied into this Realm by realm.copyToRealmOrUpdate. The managed result
            // is what gets linked.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }

            Row row = proxyState.g();
            if (value == null) {
                // A null value clears the link and leaves the RealmTaskType row itself in place.
                row.nullifyLink(columnInfo.typeIndex);
            } else {
                proxyState.c(value);
                // The link stores the row key of the managed target, which is taken from the
                // target's own proxyState.
                row.h().setLink(this.columnInfo.typeIndex, row.M(), ((RealmObjectProxy) value).realmGet$proxyState().g().M(), true);
            }
        } else {
            proxyState.f().p();
            if (value == null) {
                proxyState.g().nullifyLink(columnInfo.typeIndex);
            } else {
                proxyState.c(value);
                // No copy into the Realm happens on this path, so value must already be a
                // RealmObjectProxy, or this cast throws ClassCastException.
                proxyState.g().setLink(columnInfo.typeIndex, ((RealmObjectProxy) value).realmGet$proxyState().g().M());
            }
        }
    }

    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the schema that the four column indices in RealmTaskProjectTypeColumnInfo are
        // resolved against: three scalar properties and one link.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RealmTaskProjectType", false, 4, 0);
        builder.b("", "uuid", RealmFieldType.STRING, true, false, true);
        builder.b("", "id", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "amount", RealmFieldType.INTEGER, false, false, true);
        // Links type to the RealmTaskType table, which is the class realmGet$type asks for.
        builder.addPersistedLinkProperty("", "type", RealmFieldType.OBJECT, "RealmTaskType");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return schemaInfo;
    }

    public static RealmTaskProjectTypeColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RealmTaskProjectTypeColumnInfo(schemaInfo);
    }

    public static RealmTaskProjectType copyOrUpdate(Realm realm, RealmTaskProjectTypeColumnInfo columnInfo, RealmTaskProjectType object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> importFlags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            // Skips the checks for frozen objects and for objects with no bound realm, so those go
            // through the cache and then the copy path.
            if (!RealmObject.isFrozen(object) && proxy.realmGet$proxyState().f() != null) {
                BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().f();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }

                // An object already managed by a realm at the same path is returned unchanged and
                // not copied.
                if (otherRealm.R().equals(realm.R())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A hit means this source object was already handled during the current copy, which is how
        // shared or cyclic references end up with one managed result.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmTaskProjectType)cachedRealmObject;
        } else {
            RealmTaskProjectType realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.N0(RealmTaskProjectType.class);
                long pkColumnIndex = columnInfo.uuidIndex;
                // Looks up the row by uuid; -1 means no match, so the object is inserted instead.
                long rowIndex = table.findFirstString(pkColumnIndex, object.realmGet$uuid());

                if (rowIndex == -1L) {
                    canUpdate = false;
                } else {
                    try {
                        // Binds the found row into the object context so that the proxy
                        // constructed next picks it up through realm$injectObjectContext.
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.emptyList());
                        realmObject = new com_brivinia_runrunit_model_realm_RealmTaskProjectTypeRealmProxy();
                        cache.put(object, (RealmObjectProxy)realmObject);
                    } finally {
                        // Runs in finally, so this reset happens even when building the proxy
                        // throws.
                        objectContext.a();
                    }
                }
            }

            // When update is true and no row matched, copy still receives update as true, so the
            // linked RealmTaskType is passed to insertOrUpdate with true.
            return canUpdate ? update(realm, columnInfo, realmObject, object, cache, importFlags) : copy(realm, columnInfo, object, update, cache, importFlags);
        }
    }

    public static RealmTaskProjectType copy(Realm realm, RealmTaskProjectTypeColumnInfo columnInfo, RealmTaskProjectType newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> importFlags) {
        // The cache lets a source object reached twice produce only one new row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RealmTaskProjectType) cachedRealmObject;
        }

        Table table = realm.N0(RealmTaskProjectType.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, importFlags);
        // Add all non-"object reference" fields
        builder.w(columnInfo.uuidIndex, newObject.realmGet$uuid());
        builder.addInteger(columnInfo.idIndex, newObject.realmGet$id());
        builder.addInteger(columnInfo.amountIndex, newObject.realmGet$amount());

        // Create the underlying object and cache it before setting any object references
        com_brivinia_runrunit_model_realm_RealmTaskProjectTypeRealmProxy realmObjectCopy = createFromRow(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);

        // Finally add the field that references another Realm object
        RealmTaskType typeObj = newObject.realmGet$type();
        if (typeObj == null) {
            realmObjectCopy.realmSet$type(null);
        } else {
            // A RealmTaskType that was already copied in this pass is reused; otherwise it is
            // handed to the RealmTaskType proxy's insertOrUpdate with the caller's update flag.
            RealmTaskType cacheTask = (RealmTaskType) cache.get(typeObj);
            if (cacheTask != null) {
                realmObjectCopy.realmSet$type(cacheTask);
            } else {
                realmObjectCopy.realmSet$type(com_brivinia_runrunit_model_realm_RealmTaskTypeRealmProxy.insertOrUpdate(realm,
                        (com_brivinia_runrunit_model_realm_RealmTaskTypeRealmProxy.RealmTaskTypeColumnInfo) realm.getSchema().getColumnInfo(RealmTaskType.class), typeObj, update, cache, importFlags));
            }
        }
        return realmObjectCopy;
    }

    /**
     * Rewrites every column of the existing row, including uuid with the same value. A null type
     * clears the link. Nothing is written until builder.updateExistingTopLevelObject() runs.
     */
    public static RealmTaskProjectType update(Realm realm, com_brivinia_runrunit_model_realm_RealmTaskProjectTypeRealmProxy.RealmTaskProjectTypeColumnInfo columnInfo, RealmTaskProjectType realmObject, RealmTaskProjectType newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> importFlags) {
        Table table = realm.N0(RealmTaskProjectType.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, importFlags);

        builder.w(columnInfo.uuidIndex, newObject.realmGet$uuid());
        builder.addInteger(columnInfo.idIndex, newObject.realmGet$id());
        builder.addInteger(columnInfo.amountIndex, newObject.realmGet$amount());

        RealmTaskType typeObj = newObject.realmGet$type();
        if (typeObj == null) {
            builder.addNull(columnInfo.typeIndex);
        } else {
            RealmTaskType cacheTask = (RealmTaskType) cache.get(typeObj);
            if (cacheTask != null) {
                builder.addObject(columnInfo.typeIndex, cacheTask);
            } else {
                // Here true is always passed, so the linked RealmTaskType is also updated when a
                // matching row exists.
                builder.addObject(columnInfo.typeIndex, com_brivinia_runrunit_model_realm_RealmTaskTypeRealmProxy.insertOrUpdate(realm,
                        (com_brivinia_runrunit_model_realm_RealmTaskTypeRealmProxy.RealmTaskTypeColumnInfo) realm.getSchema().getColumnInfo(RealmTaskType.class), typeObj, true, cache, importFlags));
            }
        }

        builder.updateExistingTopLevelObject();
        // Returns the proxy bound to the existing row that copyOrUpdate created, not newObject.
        return realmObject;
    }

    public static com_brivinia_runrunit_model_realm_RealmTaskProjectTypeRealmProxy createFromRow(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The column info comes from the realm's schema instead of a parameter, so this works for
        // any BaseRealm passed in.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RealmTaskProjectType.class), false, Collections.emptyList());
        // The constructor reads the context set just above, so the context must be set before
        // construction and reset after it.
        com_brivinia_runrunit_model_realm_RealmTaskProjectTypeRealmProxy obj = new com_brivinia_runrunit_model_realm_RealmTaskProjectTypeRealmProxy();
        objectContext.a();
        return obj;
    }

    public static RealmTaskProjectType createDetachedCopy(RealmTaskProjectType realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Returns null past the depth limit. For example, with maxDepth 0 the top object gets its
        // scalars copied, the type call runs at depth 1 and returns null, and type stays null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        } else {
            CacheData cachedObject = cache.get(realmObject);
            RealmTaskProjectType unmanagedObject;
            if (cachedObject == null) {
                unmanagedObject = new RealmTaskProjectType();
                cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
            } else {
                // An object reached again at the same depth or deeper than before is returned as
                // already filled; its fields are not copied again.
                if (currentDepth >= cachedObject.minDepth) {
                    return (RealmTaskProjectType)cachedObject.object;
                }

                unmanagedObject = (RealmTaskProjectType)cachedObject.object;
                // Reached at a shallower depth than before: the same unmanaged object is reused
                // and refilled, so its type link can now go one level deeper. For example, first
                // seen at depth 2 and now reached at 1.
                cachedObject.minDepth = currentDepth;
            }

            unmanagedObject.realmSet$uuid(realmObject.realmGet$uuid());
            unmanagedObject.realmSet$id(realmObject.realmGet$id());
            unmanagedObject.realmSet$amount(realmObject.realmGet$amount());
            // Recurses one level deeper into the linked RealmTaskType, sharing the same cache.
            unmanagedObject.realmSet$type(com_brivinia_runrunit_model_realm_RealmTaskTypeRealmProxy.createDetachedCopy(realmObject.realmGet$type(), currentDepth + 1, maxDepth, cache));
            return unmanagedObject;
        }
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A proxy whose object is no longer valid is printed as "Invalid object" and its fields
        // are not read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmTaskProjectType = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("uuid");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$uuid());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("id");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("amount");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$amount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("type");
        stringBuilder.append(":");
        // The linked object shows only as its class name or null, for example RealmTaskProjectType
        // = proxy[{uuid:a},{id:5},{amount:2},{type:null}].
        stringBuilder.append(realmGet$type() != null ? "RealmTaskType" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Two proxies are equal only if they share the Realm path, the isFrozen() result, the version ID,
     * the table name and the row key.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact proxy class, so a plain unmanaged RealmTaskProjectType never equals a
        // proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_brivinia_runrunit_model_realm_RealmTaskProjectTypeRealmProxy aRealmTaskProjectType = (com_brivinia_runrunit_model_realm_RealmTaskProjectTypeRealmProxy)o;

        BaseRealm realm = this.proxyState.f();
        BaseRealm otherRealm = aRealmTaskProjectType.proxyState.f();
        String path = realm.R();
        String otherPath = otherRealm.R();
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = this.proxyState.g().h().r();
        String otherTableName = aRealmTaskProjectType.proxyState.g().h().r();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // After all the other checks pass, the result comes down to the two row keys being equal.
        return this.proxyState.g().M() == aRealmTaskProjectType.proxyState.g().M();
    }

    @Override
    public int hashCode() {
        // Uses path, table name and row key, a subset of what equals compares, so any two proxies
        // that equal each other also get the same hash.
        String realmName = proxyState.f().R();
        String tableName = proxyState.g().h().r();
        long rowIndex = proxyState.g().M();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row key into 32 bits by XORing its upper half into its lower half; a
        // key of 5 adds just 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }
}
