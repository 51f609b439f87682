/*
 * Maps the eight persisted fields of a checklist item onto a database row: each getter and setter
 * reads or writes one column through proxyState, using the column indices held in
 * RealmCheckListItemColumnInfo. A proxy takes its realm, row and column info from
 * io.realm.BaseRealm.objectContext, which newProxyInstance and copyOrUpdate fill before they call
 * the constructor. copyOrUpdate stores a plain object. It hands back objects already in the same
 * realm or already in the cache, looks for an existing row by uuid when updating, and otherwise
 * calls insert to build a new row. createDetachedCopy goes the other way and copies the eight
 * fields into a new unmanaged RealmCheckListItem. The schema builder, the column-info constructor,
 * insert, update, createDetachedCopy and toString all list the same eight columns in the same
 * order.
 */
package io.realm;

import com.brivinia.runrunit.model.realm.RealmCheckListItem;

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

/**
 * Managed proxy for [RealmCheckListItem] that reads and writes its fields through a Realm row.
 */
public class com_brivinia_runrunit_model_realm_RealmCheckListItemRealmProxy
        extends RealmCheckListItem implements RealmObjectProxy,
        com_brivinia_runrunit_model_realm_RealmCheckListItemRealmProxyInterface {

    /**
     * Built once during class initialization; getExpectedObjectSchemaInfo returns this same
     * instance every time rather than rebuilding it.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Fills columnInfo and proxyState from whatever objectContext holds at the moment of the call,
     * so a caller must set the context first, as newProxyInstance and copyOrUpdate do.
     */
    @Override
    public void realm$injectObjectContext() {
        // A second call leaves the existing state untouched, so the realm and row bound at first
        // injection cannot be replaced later.
        if (this.proxyState != null) {
            return;
        }

        final io.realm.BaseRealm.RealmObjectContext objectContext = io.realm.BaseRealm.objectContext.get();
        // The cast throws ClassCastException if the context was set with column info for a
        // different model class.
        this.columnInfo = (RealmCheckListItemColumnInfo) objectContext.getColumnInfo();
        this.proxyState = new ProxyState<RealmCheckListItem>(this);
        proxyState.setRealm$realm(objectContext.getRealm());
        proxyState.setRow$realm(objectContext.getRow());
        proxyState.setAcceptDefaultValue$realm(objectContext.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(objectContext.getExcludeFields());
    }

    /**
     * Holds one column index per persisted field. Adding a field means updating this constructor,
     * the copy in copy, the count passed to super, the schema builder, insert and update together.
     */
    public static final class RealmCheckListItemColumnInfo extends ColumnInfo {

        public long uuidIndex;
        public long idIndex;
        public long checklist_idIndex;
        public long descriptionIndex;
        public long checker_idIndex;
        public long positionIndex;
        public long checkedIndex;
        public long checked_atIndex;

        public RealmCheckListItemColumnInfo(OsSchemaInfo schemaInfo) {
            // The 8 passed to super must equal the number of a(...) calls below and the property
            // count given to the schema builder.
            super(8);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmCheckListItem");
            this.uuidIndex = a("uuid", "uuid", objectSchemaInfo);
            this.idIndex = a("id", "id", objectSchemaInfo);
            this.checklist_idIndex = a("checklist_id", "checklist_id", objectSchemaInfo);
            this.descriptionIndex = a("description", "description", objectSchemaInfo);
            this.checker_idIndex = a("checker_id", "checker_id", objectSchemaInfo);
            this.positionIndex = a("position", "position", objectSchemaInfo);
            this.checkedIndex = a("checked", "checked", objectSchemaInfo);
            this.checked_atIndex = a("checked_at", "checked_at", objectSchemaInfo);
        }

        /**
         * Overwrites all eight indices of dst with those of src; both arguments must really be
         * RealmCheckListItemColumnInfo or the casts throw ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RealmCheckListItemColumnInfo src = (RealmCheckListItemColumnInfo) rawSrc;
            final RealmCheckListItemColumnInfo dst = (RealmCheckListItemColumnInfo) rawDst;
            dst.uuidIndex = src.uuidIndex;
            dst.idIndex = src.idIndex;
            dst.checklist_idIndex = src.checklist_idIndex;
            dst.descriptionIndex = src.descriptionIndex;
            dst.checker_idIndex = src.checker_idIndex;
            dst.positionIndex = src.positionIndex;
            dst.checkedIndex = src.checkedIndex;
            dst.checked_atIndex = src.checked_atIndex;
        }
    }

    /**
     * Set only by realm$injectObjectContext; every accessor reads its column index from here.
     */
    public RealmCheckListItemColumnInfo columnInfo;
    /**
     * Also set only by realm$injectObjectContext and left null until then; every accessor below
     * dereferences it.
     */
    public ProxyState<RealmCheckListItem> proxyState;

    /**
     * proxyState has no field initializer, so a value assigned while the superclass constructor
     * runs is kept; if nothing has assigned it by now, this line throws NullPointerException.
     */
    public com_brivinia_runrunit_model_realm_RealmCheckListItemRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public String realmGet$uuid() {
        // Every getter calls f().p() before reading its column, and that call runs ahead of each
        // read.
        proxyState.f().p();
        return proxyState.g().D(columnInfo.uuidIndex);
    }

    /**
     * The uuid column is the one copyOrUpdate searches with findFirstString, so this setter has no
     * path that writes a new value.
     */
    @Override
    public void realmSet$uuid(String value) {
        if (proxyState.i()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Primary Key fields are not allowed to changed for managed RealmObjects
        proxyState.f().p();
        // Reached whenever the i() check is false, so any attempt to set uuid on such a proxy ends
        // in this exception, after f().p() has run.
        throw new RealmException("Primary key field 'uuid' cannot be changed after object was created.");
    }

    @Override
    public long realmGet$id() {
        proxyState.f().p();
        return proxyState.g().getLong(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(long value) {
        // When i() holds, the value is written only if d() also holds, through the row's h() call
        // with row.M() and a trailing true; otherwise the value is silently dropped.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            row.h().setLong(columnInfo.idIndex, row.M(), value, true);
            return;
        }

        // Outside the i() branch, the write goes straight to the row after the same f().p() call
        // that the getters make.
        proxyState.f().p();
        proxyState.g().setLong(columnInfo.idIndex, value);
    }

    @Override
    public String realmGet$checklist_id() {
        proxyState.f().p();
        return proxyState.g().D(columnInfo.checklist_idIndex);
    }

    @Override
    public void realmSet$checklist_id(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            // A null string takes the J(...) path and any other value takes K(...); both pass
            // row.M() and true, mirroring the y/f split used outside this branch.
            if (value == null) {
                row.h().J(columnInfo.checklist_idIndex, row.M(), true);
            } else {
                row.h().K(columnInfo.checklist_idIndex, row.M(), value, true);
            }
            return;
        }

        proxyState.f().p();
        // A null value goes to y(...) and returns early, so f(...) is only ever called with a
        // non-null string.
        if (value == null) {
            proxyState.g().y(columnInfo.checklist_idIndex);
            return;
        }
        proxyState.g().f(columnInfo.checklist_idIndex, value);
    }

    @Override
    public String realmGet$description() {
        proxyState.f().p();
        return proxyState.g().D(columnInfo.descriptionIndex);
    }

    @Override
    public void realmSet$description(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.h().J(columnInfo.descriptionIndex, row.M(), true);
            } else {
                row.h().K(columnInfo.descriptionIndex, row.M(), value, true);
            }
            return;
        }

        proxyState.f().p();
        if (value == null) {
            proxyState.g().y(columnInfo.descriptionIndex);
            return;
        }
        proxyState.g().f(columnInfo.descriptionIndex, value);
    }

    @Override
    public String realmGet$checker_id() {
        proxyState.f().p();
        return proxyState.g().D(columnInfo.checker_idIndex);
    }

    @Override
    public void realmSet$checker_id(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.h().J(columnInfo.checker_idIndex, row.M(), true);
            } else {
                row.h().K(columnInfo.checker_idIndex, row.M(), value, true);
            }
            return;
        }

        proxyState.f().p();
        if (value == null) {
            proxyState.g().y(columnInfo.checker_idIndex);
            return;
        }
        proxyState.g().f(columnInfo.checker_idIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$position() {
        proxyState.f().p();
        // The column is read as a long and narrowed to int, which keeps only the low 32 bits, so a
        // stored 4294967297 would come back as 1.
        return (int) proxyState.g().getLong(columnInfo.positionIndex);
    }

    @Override
    public void realmSet$position(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            row.h().setLong(columnInfo.positionIndex, row.M(), value, true);
            return;
        }

        proxyState.f().p();
        proxyState.g().setLong(columnInfo.positionIndex, value);
    }

    @Override
    public boolean realmGet$checked() {
        proxyState.f().p();
        return proxyState.g().getBoolean(columnInfo.checkedIndex);
    }

    @Override
    public void realmSet$checked(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            row.h().setBoolean(columnInfo.checkedIndex, row.M(), value, true);
            return;
        }

        proxyState.f().p();
        proxyState.g().setBoolean(columnInfo.checkedIndex, value);
    }

    @Override
    public Date realmGet$checked_at() {
        proxyState.f().p();
        // The null check comes first, so an empty checked_at column yields null instead of
        // reaching getDate.
        if (proxyState.g().isNull(columnInfo.checked_atIndex)) {
            return null;
        }
        return proxyState.g().getDate(columnInfo.checked_atIndex);
    }

    @Override
    public void realmSet$checked_at(Date value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                // A null date is routed to J(...) and a non-null one to setDate(...), matching the
                // null handling of the string setters.
                row.h().J(columnInfo.checked_atIndex, row.M(), true);
            } else {
                row.h().setDate(columnInfo.checked_atIndex, row.M(), value, true);
            }
            return;
        }

        proxyState.f().p();
        if (value == null) {
            proxyState.g().y(columnInfo.checked_atIndex);
            return;
        }
        proxyState.g().setDate(columnInfo.checked_atIndex, value);
    }

    /**
     * The schema is declared under the name RealmCheckListItem, the same name the column-info
     * constructor looks up.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 8 here equals the number of b(...) calls below and the count given to ColumnInfo's
        // constructor.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RealmCheckListItem", false, 8, 0);
        // The first boolean flag is true only for uuid, the column that copyOrUpdate treats as the
        // lookup key.
        builder.b("", "uuid", RealmFieldType.STRING, true, false, true);
        builder.b("", "id", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "checklist_id", RealmFieldType.STRING, false, false, false);
        builder.b("", "description", RealmFieldType.STRING, false, false, false);
        builder.b("", "checker_id", RealmFieldType.STRING, false, false, false);
        // The trailing flag is true for uuid, id, position and checked and false for the three
        // other strings and checked_at, the columns whose setters handle null.
        builder.b("", "position", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "checked", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "checked_at", RealmFieldType.DATE, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static RealmCheckListItemColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RealmCheckListItemColumnInfo(schemaInfo);
    }

    // Builds an unmanaged copy, reusing cached copies made at a shallower or equal depth.
    public static RealmCheckListItem createDetachedCopy(RealmCheckListItem realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Depth is counted by the caller: with maxDepth 1, a call at currentDepth 2 returns null,
        // and a null source also returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmCheckListItem unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RealmCheckListItem();
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
        } else {
            // A cached copy made at depth 1 is returned as is for a later request at depth 2, but
            // a copy first made at depth 3 is refilled when requested at depth 1 and its minDepth
            // is lowered to 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (RealmCheckListItem) cachedObject.object;
            }
            unmanagedObject = (RealmCheckListItem) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // The cache entry is put in place before the fields are copied, so a repeat visit to the
        // same source during this copy finds the entry.
        unmanagedObject.realmSet$uuid(realmObject.realmGet$uuid());
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$checklist_id(realmObject.realmGet$checklist_id());
        unmanagedObject.realmSet$description(realmObject.realmGet$description());
        unmanagedObject.realmSet$checker_id(realmObject.realmGet$checker_id());
        unmanagedObject.realmSet$position(realmObject.realmGet$position());
        unmanagedObject.realmSet$checked(realmObject.realmGet$checked());
        unmanagedObject.realmSet$checked_at(realmObject.realmGet$checked_at());
        return unmanagedObject;
    }

    public static RealmCheckListItem copyOrUpdate(Realm realm, RealmCheckListItemColumnInfo columnInfo, RealmCheckListItem object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> excludeFields) {
        // Only unfrozen proxies whose f() is non-null get the early checks below; anything else
        // falls through to the cache lookup and the copy.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().f() != null) {
                io.realm.BaseRealm otherRealm = proxy.realmGet$proxyState().f();
                // A managed object from a Realm with a different threadId value is rejected before
                // anything is written.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // When both realms report the same R() value, the object is already stored there
                // and is returned unchanged, with no write.
                if (otherRealm.R().equals(realm.R())) {
                    return object;
                }
            }
        }
        final io.realm.BaseRealm.RealmObjectContext objectContext = io.realm.BaseRealm.objectContext.get();
        // The cache is keyed by the source object, so passing the same object twice in one
        // operation returns the first result and adds no second row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return ((RealmCheckListItem) cachedRealmObject);
        }

        com_brivinia_runrunit_model_realm_RealmCheckListItemRealmProxy realmObject = null;
        boolean canUpdate = update;
        // Only when update is requested is an existing row looked up by uuid; the search uses the
        // uuid column index from columnInfo.
        if (canUpdate) {
            Table table = realm.N0(RealmCheckListItem.class);
            long pkColumnIndex = columnInfo.uuidIndex;
            String value = object.realmGet$uuid();
            long rowIndex = table.findFirstString(pkColumnIndex, value);
            // A result of -1 means no row has this uuid, so the object falls back to insert even
            // though an update was requested.
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The context must be set before the constructor runs, since the constructor
                    // path reads it to bind the proxy to the found row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.emptyList());
                    realmObject = new com_brivinia_runrunit_model_realm_RealmCheckListItemRealmProxy();
                    cache.put(object, realmObject);
                } finally {
                    // In a finally block so that a() runs on the context even if building the
                    // proxy throws.
                    objectContext.a();
                }
            }
        }

        // insert receives the caller's original update flag, not canUpdate; with update true and
        // an unknown uuid, insert runs with update still true.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, excludeFields) : insert(realm, columnInfo, object, update, cache, excludeFields);
    }

    public static RealmCheckListItem insert(Realm realm, RealmCheckListItemColumnInfo columnInfo, RealmCheckListItem object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> excludeFields) {
        // insert can also be called directly, so it checks the cache again and returns an earlier
        // copy of the same source object.
        RealmObjectProxy realmObjectProxy = cache.get(object);
        if (realmObjectProxy != null) {
            return ((RealmCheckListItem) realmObjectProxy);
        }

        Table table = realm.N0(RealmCheckListItem.class);
        // excludeFields goes to the builder, which receives all eight values below; strings go
        // through w(...) and the rest through the typed add methods.
        OsObjectBuilder builder = new OsObjectBuilder(table, excludeFields);
        builder.w(columnInfo.uuidIndex, object.realmGet$uuid());
        builder.addInteger(columnInfo.idIndex, object.realmGet$id());
        builder.w(columnInfo.checklist_idIndex, object.realmGet$checklist_id());
        builder.w(columnInfo.descriptionIndex, object.realmGet$description());
        builder.w(columnInfo.checker_idIndex, object.realmGet$checker_id());
        // The int position is widened to long for addInteger, the reverse of the narrowing done in
        // realmGet$position.
        builder.addInteger(columnInfo.positionIndex, object.realmGet$position());
        builder.addBoolean(columnInfo.checkedIndex, object.realmGet$checked());
        builder.addDate(columnInfo.checked_atIndex, object.realmGet$checked_at());

        // Only after createNewObject does a row exist; the proxy is then bound to it and cached
        // under the source object.
        io.realm.internal.Row row = builder.createNewObject();
        com_brivinia_runrunit_model_realm_RealmCheckListItemRealmProxy
                realmCopy = newProxyInstance(realm, row);
        cache.put(object, realmCopy);

        return realmCopy;
    }

    /**
     * Binds a new proxy to an existing row by setting the shared object context, constructing the
     * proxy, and then calling a() on the context.
     */
    public static com_brivinia_runrunit_model_realm_RealmCheckListItemRealmProxy newProxyInstance(io.realm.BaseRealm realm, io.realm.internal.Row row) {
        final io.realm.BaseRealm.RealmObjectContext objectContext = io.realm.BaseRealm.objectContext.get();
        // Column info comes from the realm's schema here, not from a caller-supplied columnInfo as
        // in copyOrUpdate.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RealmCheckListItem.class), false, Collections.emptyList());
        com_brivinia_runrunit_model_realm_RealmCheckListItemRealmProxy proxyObject = new com_brivinia_runrunit_model_realm_RealmCheckListItemRealmProxy();
        objectContext.a();
        return proxyObject;
    }

    /**
     * Writes every field of newObject, uuid included, and returns realmObject, the proxy for the
     * existing row, not newObject.
     */
    public static RealmCheckListItem update(Realm realm, RealmCheckListItemColumnInfo columnInfo, RealmCheckListItem realmObject, RealmCheckListItem newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> excludeFields) {
        Table table = realm.N0(RealmCheckListItem.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, excludeFields);
        builder.w(columnInfo.uuidIndex, newObject.realmGet$uuid());
        builder.addInteger(columnInfo.idIndex, newObject.realmGet$id());
        builder.w(columnInfo.checklist_idIndex, newObject.realmGet$checklist_id());
        builder.w(columnInfo.descriptionIndex, newObject.realmGet$description());
        builder.w(columnInfo.checker_idIndex, newObject.realmGet$checker_id());
        builder.addInteger(columnInfo.positionIndex, newObject.realmGet$position());
        builder.addBoolean(columnInfo.checkedIndex, newObject.realmGet$checked());
        builder.addDate(columnInfo.checked_atIndex, newObject.realmGet$checked_at());
        // The builder alone decides which row is changed; the returned proxy is not consulted.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object is described without calling any getter, so no column is read from it.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces text such as RealmCheckListItem =
        // proxy[{uuid:x},{id:1},{checklist_id:null},...,{checked_at:null}], with null string and
        // date fields printed as the word null.
        StringBuilder stringBuilder = new StringBuilder("RealmCheckListItem = proxy[");
        stringBuilder.append("{uuid:");
        stringBuilder.append(realmGet$uuid());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{checklist_id:");
        stringBuilder.append(realmGet$checklist_id() != null ? realmGet$checklist_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(realmGet$description() != null ? realmGet$description() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{checker_id:");
        stringBuilder.append(realmGet$checker_id() != null ? realmGet$checker_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{position:");
        stringBuilder.append(realmGet$position());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{checked:");
        stringBuilder.append(realmGet$checked());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{checked_at:");
        stringBuilder.append(realmGet$checked_at() != null ? realmGet$checked_at() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash is built from realmName, tableName and rowIndex only; equals compares more than
        // that, so proxies that are equal still hash alike.
        String realmName = proxyState.f().R();
        String tableName = proxyState.g().h().r();
        long rowIndex = proxyState.g().M();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit rowIndex is folded into an int by XOR-ing its high half into its low half;
        // with both names null and rowIndex 5, the result goes 17, 527, 16337, then 506452.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires exactly this proxy class, so a plain RealmCheckListItem is never equal to a
        // proxy, even with identical field values.
        if (o == null || getClass() != o.getClass()) return false;
        com_brivinia_runrunit_model_realm_RealmCheckListItemRealmProxy aRealmCheckListItem = (com_brivinia_runrunit_model_realm_RealmCheckListItemRealmProxy)o;

        io.realm.BaseRealm realm = proxyState.f();
        io.realm.BaseRealm otherRealm = aRealmCheckListItem.proxyState.f();
        String path = realm.R();
        String otherPath = otherRealm.R();
        // The R() strings are compared in a null-safe way: two nulls match, while one null against
        // a non-null value returns false.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies of the same row are unequal if their realms differ in frozen state or report
        // different version IDs.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.g().h().r();
        String otherTableName = aRealmCheckListItem.proxyState.g().h().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Once realm and table match, equality comes down to the two M() values matching, not to
        // any field contents.
        if (proxyState.g().M() != aRealmCheckListItem.proxyState.g().M()) return false;

        return true;
    }

}
