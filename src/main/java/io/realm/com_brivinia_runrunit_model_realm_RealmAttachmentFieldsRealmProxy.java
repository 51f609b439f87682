/*
 * Backs the RealmAttachmentFields model with a row of seven string columns, reading and writing
 * each property through column indexes held in the nested ColumnInfo. newProxyInstance puts the
 * realm, row and column info on BaseRealm.objectContext before it constructs a proxy, so that
 * realm$injectObjectContext can take them from there. After that, every accessor goes through
 * proxyState. copyOrUpdate and copy turn an unmanaged object into a managed row via
 * OsObjectBuilder, and createDetachedCopy goes the other way, each keeping a cache map so a source
 * object met again is not copied twice. The schema description, column lookup, both copy paths and
 * toString all list the same seven properties in the same order, so adding one means changing each
 * of them.
 */
package io.realm;

import com.brivinia.runrunit.model.realm.RealmAttachmentFields;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import app.realm.proxy.S3UploadFormProxy;

public class com_brivinia_runrunit_model_realm_RealmAttachmentFieldsRealmProxy extends RealmAttachmentFields
        implements RealmObjectProxy, S3UploadFormProxy {

    /**
     * Built once when the class is initialised; getExpectedObjectSchemaInfo hands back this same
     * instance rather than building a new one.
     */
    public static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Null until realm$injectObjectContext runs; it supplies the column index that every getter
     * and setter passes to the row.
     */
    public ColumnInfo columnInfo;
    /**
     * Also null until realm$injectObjectContext runs; the accessors, hashCode and equals
     * dereference it without a null check, so injection has to happen first.
     */
    public ProxyState<RealmAttachmentFields> proxyState;

    public com_brivinia_runrunit_model_realm_RealmAttachmentFieldsRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the realm, row, column info, default-value flag and excluded fields from the shared
     * object context into this proxy. The early return when proxyState is already set makes a
     * repeat call do nothing, so state given at creation is never replaced by whatever the context
     * holds later.
     */
    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        // Column info and the proxy state come from the context held by BaseRealm.objectContext, the same
        // object newProxyInstance fills.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (ColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<RealmAttachmentFields>(this);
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
     * Calls proxyState.f().p() before reading, as every getter and the second branch of every
     * setter do, then reads the column at the index resolved in columnInfo.
     */
    @Override
    public String realmGet$key() {
        proxyState.f().p();
        return proxyState.g().D(columnInfo.keyIndex);
    }

    /**
     * The write path is chosen by proxyState.i(). On both paths a null value and a non-null value
     * go through separate calls, so null never reaches the calls that take a String. Every other
     * setter below repeats this shape with only the column index changed.
     */
    @Override
    public void realmSet$key(String value) {
        if (proxyState.i()) {
            // Still under construction: the value is written through the row's table
            if (!proxyState.d()) {
                // When proxyState.d() is false the value is dropped with no error, so the caller
                // gets no sign that nothing was written.
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.h().J(columnInfo.keyIndex, row.M(), true);
            } else {
                row.h().K(columnInfo.keyIndex, row.M(), value, true);
            }
        } else {
            // This path runs the same proxyState.f().p() check as the getters and then writes
            // through the row itself rather than through its table.
            proxyState.f().p();
            if (value == null) {
                proxyState.g().y(columnInfo.keyIndex);
            } else {
                proxyState.g().f(columnInfo.keyIndex, value);
            }
        }
    }

    @Override
    public String realmGet$acl() {
        proxyState.f().p();
        return proxyState.g().D(columnInfo.aclIndex);
    }

    /**
     * Same write logic as realmSet$key, applied to the column at aclIndex.
     */
    @Override
    public void realmSet$acl(String value) {
        if (proxyState.i()) {
            // Still under construction: the value is written through the row's table
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.h().J(columnInfo.aclIndex, row.M(), true);
            } else {
                row.h().K(columnInfo.aclIndex, row.M(), value, true);
            }
        } else {
            proxyState.f().p();
            if (value == null) {
                proxyState.g().y(columnInfo.aclIndex);
            } else {
                proxyState.g().f(columnInfo.aclIndex, value);
            }
        }
    }

    @Override
    public String realmGet$policy() {
        proxyState.f().p();
        return proxyState.g().D(columnInfo.policyIndex);
    }

    /**
     * Same write logic as realmSet$key, applied to the column at policyIndex.
     */
    @Override
    public void realmSet$policy(String value) {
        if (proxyState.i()) {
            // Still under construction: the value is written through the row's table
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.h().J(columnInfo.policyIndex, row.M(), true);
            } else {
                row.h().K(columnInfo.policyIndex, row.M(), value, true);
            }
        } else {
            proxyState.f().p();
            if (value == null) {
                proxyState.g().y(columnInfo.policyIndex);
            } else {
                proxyState.g().f(columnInfo.policyIndex, value);
            }
        }
    }

    @Override
    public String realmGet$signature() {
        proxyState.f().p();
        return proxyState.g().D(columnInfo.signatureIndex);
    }

    /**
     * Same write logic as realmSet$key, applied to the column at signatureIndex.
     */
    @Override
    public void realmSet$signature(String value) {
        if (proxyState.i()) {
            // Still under construction: the value is written through the row's table
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.h().J(columnInfo.signatureIndex, row.M(), true);
            } else {
                row.h().K(columnInfo.signatureIndex, row.M(), value, true);
            }
        } else {
            proxyState.f().p();
            if (value == null) {
                proxyState.g().y(columnInfo.signatureIndex);
            } else {
                proxyState.g().f(columnInfo.signatureIndex, value);
            }
        }
    }

    /**
     * The schema property is named AWSAccessKeyId, while the Java field holding its index is
     * awsAccessKeyIdIndex; the lookup in ColumnInfo uses the schema spelling.
     */
    @Override
    public String realmGet$AWSAccessKeyId() {
        proxyState.f().p();
        return proxyState.g().D(columnInfo.awsAccessKeyIdIndex);
    }

    @Override
    public void realmSet$AWSAccessKeyId(String value) {
        if (proxyState.i()) {
            // Still under construction: the value is written through the row's table
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.h().J(columnInfo.awsAccessKeyIdIndex, row.M(), true);
            } else {
                row.h().K(columnInfo.awsAccessKeyIdIndex, row.M(), value, true);
            }
        } else {
            proxyState.f().p();
            if (value == null) {
                proxyState.g().y(columnInfo.awsAccessKeyIdIndex);
            } else {
                proxyState.g().f(columnInfo.awsAccessKeyIdIndex, value);
            }
        }
    }

    /**
     * The schema property is content_type, while its index lives in contentTypeIndex; only the
     * schema spelling is used when indexes are resolved.
     */
    @Override
    public String realmGet$content_type() {
        proxyState.f().p();
        return proxyState.g().D(columnInfo.contentTypeIndex);
    }

    @Override
    public void realmSet$content_type(String value) {
        if (proxyState.i()) {
            // Still under construction: the value is written through the row's table
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.h().J(columnInfo.contentTypeIndex, row.M(), true);
            } else {
                row.h().K(columnInfo.contentTypeIndex, row.M(), value, true);
            }
        } else {
            proxyState.f().p();
            if (value == null) {
                proxyState.g().y(columnInfo.contentTypeIndex);
            } else {
                proxyState.g().f(columnInfo.contentTypeIndex, value);
            }
        }
    }

    @Override
    public String realmGet$filename() {
        proxyState.f().p();
        return proxyState.g().D(columnInfo.filenameIndex);
    }

    /**
     * Same write logic as realmSet$key, applied to the column at filenameIndex.
     */
    @Override
    public void realmSet$filename(String value) {
        if (proxyState.i()) {
            // Still under construction: the value is written through the row's table
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.h().J(columnInfo.filenameIndex, row.M(), true);
            } else {
                row.h().K(columnInfo.filenameIndex, row.M(), value, true);
            }
        } else {
            proxyState.f().p();
            if (value == null) {
                proxyState.g().y(columnInfo.filenameIndex);
            } else {
                proxyState.g().f(columnInfo.filenameIndex, value);
            }
        }
    }

    /**
     * Describes the table RealmAttachmentFields. The 7 passed to the builder matches the seven
     * b(...) calls that follow and the super(7) in ColumnInfo. Each property is declared as STRING
     * with the same three false flags.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RealmAttachmentFields", false, 7, 0);
        builder.b("", "key", RealmFieldType.STRING, false, false, false);
        builder.b("", "acl", RealmFieldType.STRING, false, false, false);
        builder.b("", "policy", RealmFieldType.STRING, false, false, false);
        builder.b("", "signature", RealmFieldType.STRING, false, false, false);
        builder.b("", "AWSAccessKeyId", RealmFieldType.STRING, false, false, false);
        builder.b("", "content_type", RealmFieldType.STRING, false, false, false);
        builder.b("", "filename", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * @return the expected Realm schema for this class.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return schemaInfo;
    }

    /**
     * Returns a fresh ColumnInfo on each call, resolving all seven indexes against the given
     * schema.
     */
    public static ColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ColumnInfo(schemaInfo);
    }

    /**
     * copy uses this to wrap the row that OsObjectBuilder creates. The false and the empty list
     * passed to set become the proxy's default-value flag and excluded fields when
     * realm$injectObjectContext runs.
     */
    public static com_brivinia_runrunit_model_realm_RealmAttachmentFieldsRealmProxy newProxyInstance(BaseRealm realm, io.realm.internal.Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The proxy is constructed between set(...) and a() on this context, so realm$injectObjectContext() reads the realm,
        // row and column info passed here.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RealmAttachmentFields.class), false, Collections.emptyList());
        com_brivinia_runrunit_model_realm_RealmAttachmentFieldsRealmProxy proxyObject = new com_brivinia_runrunit_model_realm_RealmAttachmentFieldsRealmProxy();
        objectContext.a();
        return proxyObject;
    }

    /**
     * Maps each property to its column index in the RealmAttachmentFields object schema. The names
     * passed to a(...) must equal those given to builder.b(...) in createExpectedObjectSchemaInfo,
     * for example AWSAccessKeyId and content_type, which differ from the Java field names.
     */
    public static final class ColumnInfo extends io.realm.internal.ColumnInfo {

        /**
         * Each index is set once in the constructor and afterwards replaced only by copy.
         */
        public long keyIndex;
        public long aclIndex;
        public long policyIndex;
        public long signatureIndex;
        public long awsAccessKeyIdIndex;
        public long contentTypeIndex;
        public long filenameIndex;

        public ColumnInfo(OsSchemaInfo schemaInfo) {
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmAttachmentFields");
            this.keyIndex = a("key", "key", objectSchemaInfo);
            this.aclIndex = a("acl", "acl", objectSchemaInfo);
            this.policyIndex = a("policy", "policy", objectSchemaInfo);
            this.signatureIndex = a("signature", "signature", objectSchemaInfo);
            this.awsAccessKeyIdIndex = a("AWSAccessKeyId", "AWSAccessKeyId", objectSchemaInfo);
            this.contentTypeIndex = a("content_type", "content_type", objectSchemaInfo);
            this.filenameIndex = a("filename", "filename", objectSchemaInfo);
        }

        /**
         * Overwrites all seven indexes in dst with those from src. Both arguments are cast to this
         * ColumnInfo, so passing any other ColumnInfo subclass throws ClassCastException.
         */
        @Override
        public final void copy(io.realm.internal.ColumnInfo rawSrc, io.realm.internal.ColumnInfo rawDst) {
            final ColumnInfo src = (ColumnInfo) rawSrc;
            final ColumnInfo dst = (ColumnInfo) rawDst;
            dst.keyIndex = src.keyIndex;
            dst.aclIndex = src.aclIndex;
            dst.policyIndex = src.policyIndex;
            dst.signatureIndex = src.signatureIndex;
            dst.awsAccessKeyIdIndex = src.awsAccessKeyIdIndex;
            dst.contentTypeIndex = src.contentTypeIndex;
            dst.filenameIndex = src.filenameIndex;
        }
    }

    /**
     * Builds an unmanaged RealmAttachmentFields holding the current values of realmObject. It
     * returns null when realmObject is null or currentDepth exceeds maxDepth; with maxDepth 0, a
     * call at depth 0 copies and a call at depth 1 returns null.
     */
    public static RealmAttachmentFields createDetachedCopy(RealmAttachmentFields realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmAttachmentFields unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RealmAttachmentFields();
            // The new object goes into the cache before its fields are filled, keyed by the source
            // object and tagged with the depth it was made at.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // cachedObject.minDepth holds the depth the cached copy was filled at. A copy made nearer the
            // root is never overwritten by a deeper visit.
            if (currentDepth >= cachedObject.minDepth) {
                return (RealmAttachmentFields) cachedObject.object;
            }
            unmanagedObject = (RealmAttachmentFields) cachedObject.object;
            // Example: an object first copied at depth 3 and met again at depth 1 is refilled here
            // and its minDepth drops to 1. A later visit at depth 2 then returns it unchanged
            // through the return above.
            cachedObject.minDepth = currentDepth;
        }

        unmanagedObject.realmSet$key(realmObject.realmGet$key());
        unmanagedObject.realmSet$acl(realmObject.realmGet$acl());
        unmanagedObject.realmSet$policy(realmObject.realmGet$policy());
        unmanagedObject.realmSet$signature(realmObject.realmGet$signature());
        unmanagedObject.realmSet$AWSAccessKeyId(realmObject.realmGet$AWSAccessKeyId());
        unmanagedObject.realmSet$content_type(realmObject.realmGet$content_type());
        unmanagedObject.realmSet$filename(realmObject.realmGet$filename());

        return unmanagedObject;
    }

    /**
     * Creates a managed row holding newObject's seven values and returns its proxy. A cache hit
     * returns the proxy already made for the same source object, so an object seen again with the
     * same cache map does not produce a second row.
     */
    public static RealmAttachmentFields copy(Realm realm, ColumnInfo columnInfo, RealmAttachmentFields newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RealmAttachmentFields) cachedRealmObject;
        }
        Table table = realm.N0(RealmAttachmentFields.class);
        // All seven values are handed to the builder before createNewObject is called, so the row
        // is created with them already set.
        final OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.w(columnInfo.keyIndex, newObject.realmGet$key());
        builder.w(columnInfo.aclIndex, newObject.realmGet$acl());
        builder.w(columnInfo.policyIndex, newObject.realmGet$policy());
        builder.w(columnInfo.signatureIndex, newObject.realmGet$signature());
        builder.w(columnInfo.awsAccessKeyIdIndex, newObject.realmGet$AWSAccessKeyId());
        builder.w(columnInfo.contentTypeIndex, newObject.realmGet$content_type());
        builder.w(columnInfo.filenameIndex, newObject.realmGet$filename());
        com_brivinia_runrunit_model_realm_RealmAttachmentFieldsRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        // Registered after creation, so later lookups with this cache map in copy or copyOrUpdate
        // return managedCopy for newObject.
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * Returns newObject unchanged when it is an unfrozen proxy whose realm has this realm's
     * threadId and whose R() value equals this realm's R(). A proxy with a different threadId
     * throws. Frozen proxies, proxies whose proxyState.f() is null, and plain objects always fall
     * through to the cache check and then copy.
     */
    public static RealmAttachmentFields copyOrUpdate(Realm realm, ColumnInfo columnInfo, RealmAttachmentFields newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (newObject instanceof RealmObjectProxy && !RealmObject.isFrozen(newObject)) {
            RealmObjectProxy managedObject = (RealmObjectProxy) newObject;
            if (managedObject.realmGet$proxyState().f() != null) {
                final BaseRealm otherRealm = managedObject.realmGet$proxyState().f();
                // An object whose realm has a different threadId than this realm is refused with
                // IllegalArgumentException instead of being copied.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.R().equals(realm.R())) {
                    return newObject;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        // A cached proxy is returned before copy is reached, so an object already copied with this
        // map is not written again.
        if (cachedRealmObject != null) {
            return (RealmAttachmentFields) cachedRealmObject;
        }
        return copy(realm, columnInfo, newObject, update, cache, flags);
    }

    /**
     * Returns "Invalid object" without reading any column when the object is not valid. Otherwise,
     * for key abc with all else null it yields RealmAttachmentFields =
     * proxy[{key:abc},{acl:null},{policy:null},{signature:null},{AWSAccessKeyId:null},{content_type:null},{filename:null}].
     * Each getter with a non-null value is called twice.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmAttachmentFields = proxy[");
        stringBuilder.append("{key:");
        stringBuilder.append(realmGet$key() != null ? realmGet$key() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{acl:");
        stringBuilder.append(realmGet$acl() != null ? realmGet$acl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{policy:");
        stringBuilder.append(realmGet$policy() != null ? realmGet$policy() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{signature:");
        stringBuilder.append(realmGet$signature() != null ? realmGet$signature() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{AWSAccessKeyId:");
        stringBuilder.append(realmGet$AWSAccessKeyId() != null ? realmGet$AWSAccessKeyId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{content_type:");
        stringBuilder.append(realmGet$content_type() != null ? realmGet$content_type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{filename:");
        stringBuilder.append(realmGet$filename() != null ? realmGet$filename() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Mixes three values with the 17/31 scheme: the R() string from proxyState.f(), the table's
     * r() string and the row's M() value. The long is folded to an int by xoring its high and low
     * halves, so M() = 5 contributes 5. Each input is also compared in equals, so equal proxies
     * always hash alike.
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

    /**
     * Two proxies are equal only when they are the same exact class and have matching R() strings,
     * frozen state, shared-realm version ID, table r() value and row M() value. Because getClass()
     * must match, a plain RealmAttachmentFields is never equal to a proxy, even with identical
     * field values.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_brivinia_runrunit_model_realm_RealmAttachmentFieldsRealmProxy aRealmAttachmentFields = (com_brivinia_runrunit_model_realm_RealmAttachmentFieldsRealmProxy)o;

        String path = proxyState.f().R();
        String otherPath = aRealmAttachmentFields.proxyState.f().R();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Also requires matching isFrozen() and version ID, so the same row seen at different versions
        // is not equal.
        if (proxyState.f().isFrozen() != aRealmAttachmentFields.proxyState.f().isFrozen()) return false;
        if (!proxyState.f().sharedRealm.getVersionID().equals(aRealmAttachmentFields.proxyState.f().sharedRealm.getVersionID())) return false;

        // Null-safe like the path check above: two null table names count as equal, and one null
        // name does not.
        String tableName = proxyState.g().h().r();
        String otherTableName = aRealmAttachmentFields.proxyState.g().h().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Compared last, after the checks that make sure both rows come from the same table and
        // version.
        if (proxyState.g().M() != aRealmAttachmentFields.proxyState.g().M()) return false;

        return true;
    }
}
