/*
 * Backs RealmTimeWorkedTeam objects with a stored row: the getters and setters read and write four
 * columns, a uuid string, two link lists (capacity, result) and one link (meta), through the
 * ProxyState that realm$injectObjectContext fills in. RealmTimeWorkedTeamColumnInfo holds the
 * column indexes those accessors use, and createExpectedObjectSchema declares the same four
 * properties. copyOrUpdate stores an unmanaged object: when asked to update, it looks for a row
 * with the same uuid and hands off to update; otherwise it goes to copy, which makes a new row
 * through insert. copy and update pass one cache map through the nested calls for the linked
 * types. createDetachedCopy works the other way and builds unmanaged copies down to a depth limit.
 */
package io.realm;

import com.brivinia.runrunit.model.realm.RealmCapacity;
import com.brivinia.runrunit.model.realm.RealmMeta;
import com.brivinia.runrunit.model.realm.RealmResultTeam;
import com.brivinia.runrunit.model.realm.RealmTimeWorkedTeam;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

public class com_brivinia_runrunit_model_realm_RealmTimeWorkedTeamRealmProxy extends RealmTimeWorkedTeam
    implements RealmObjectProxy, com_brivinia_runrunit_model_realm_RealmTimeWorkedTeamRealmProxyInterface {

    /**
     * Maps the four property names of the "RealmTimeWorkedTeam" schema to the column indexes that
     * every accessor in the outer class reads.
     */
    public static final class RealmTimeWorkedTeamColumnInfo extends ColumnInfo {
        public long uuidColIndex;
        public long capacityColIndex;
        public long resultColIndex;
        public long metaColIndex;

        public RealmTimeWorkedTeamColumnInfo(OsSchemaInfo schemaInfo) {
            // The 4 passed up matches the four index fields set below.
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmTimeWorkedTeam");
            // Each index is resolved once from the schema info by a(...) for the named property,
            // so accessors never look columns up by name.
            this.uuidColIndex = a("uuid", "uuid", objectSchemaInfo);
            this.capacityColIndex = a("capacity", "capacity", objectSchemaInfo);
            this.resultColIndex = a("result", "result", objectSchemaInfo);
            this.metaColIndex = a("meta", "meta", objectSchemaInfo);
        }

        /**
         * Both arguments are cast to this class, so passing any other ColumnInfo type throws
         * ClassCastException. All four indexes are copied from src to dst.
         */
        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final RealmTimeWorkedTeamColumnInfo srcInfo = (RealmTimeWorkedTeamColumnInfo) src;
            final RealmTimeWorkedTeamColumnInfo dstInfo = (RealmTimeWorkedTeamColumnInfo) dst;
            dstInfo.uuidColIndex = srcInfo.uuidColIndex;
            dstInfo.capacityColIndex = srcInfo.capacityColIndex;
            dstInfo.resultColIndex = srcInfo.resultColIndex;
            dstInfo.metaColIndex = srcInfo.metaColIndex;
        }
    }

    /**
     * Set only by realm$injectObjectContext; null until then.
     */
    public RealmTimeWorkedTeamColumnInfo columnInfo;
    public ProxyState<RealmTimeWorkedTeam> proxyState;
    /**
     * Lazily built wrapper over the stored capacity list, returned by realmGet$capacity on later
     * calls instead of making a new one.
     */
    public RealmList<RealmCapacity> capacityList;
    /**
     * Same lazy cache as capacityList, for the result column.
     */
    public RealmList<RealmResultTeam> resultList;
    /**
     * Built once when the class loads and returned as is by getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchema();

    public com_brivinia_runrunit_model_realm_RealmTimeWorkedTeamRealmProxy() {
        this.proxyState.setConstructionFinished();
    }

    /**
     * Takes the realm, row, column info, default-value flag and excluded fields from the context
     * that insert or copyOrUpdate set just before constructing the proxy. The null check makes
     * later calls keep the first state.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // Whatever context is current on this call is what gets read, so the caller must set it
        // before the constructor runs.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RealmTimeWorkedTeamColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RealmTimeWorkedTeam>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$uuid() {
        // Each accessor calls f().p() before touching the row.
        proxyState.f().p();
        return (java.lang.String) proxyState.g().D(columnInfo.uuidColIndex);
    }

    /**
     * Writing uuid on a stored object never succeeds: when i() is false the method throws
     * RealmException after f().p(); when i() holds it returns without writing.
     */
    @Override
    public void realmSet$uuid(String value) {
        if (proxyState.i()) {
            return;
        }
        proxyState.f().p();
        throw new RealmException("Primary key field 'uuid' cannot be changed after object was created.");
    }

    /**
     * Builds the list wrapper on first call from the stored list at capacityColIndex and reuses it
     * afterwards, so repeated calls return the same instance.
     */
    @Override
    public RealmList<RealmCapacity> realmGet$capacity() {
        proxyState.f().p();
        if (capacityList != null) {
            return capacityList;
        }
        RealmList<RealmCapacity> osList = new RealmList<RealmCapacity>(RealmCapacity.class, proxyState.g().getModelList(columnInfo.capacityColIndex), proxyState.f());
        this.capacityList = osList;
        return capacityList;
    }

    /**
     * When proxyState.i() and proxyState.d() both hold and "capacity" is not listed in
     * proxyState.getExcludeFields$realm(), unmanaged items are first turned into managed ones through realm.copyToRealmOrUpdate. Null
     * and already-managed items are kept as they are. In that branch the rebuilt list then falls
     * through to the write below. When i() holds but d() does not, or the field is listed, the
     * call does nothing.
     */
    @Override
    public void realmSet$capacity(RealmList<RealmCapacity> value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;

            } else if (proxyState.getExcludeFields$realm().contains("capacity")) {
                return;

            } else {
                // Items are copied into a fresh list so the caller's list is left unchanged.
                if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.f();
                final RealmList<RealmCapacity> original = value;
                value = new RealmList<RealmCapacity>();
                for (RealmCapacity item: original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                        continue;
                    }
                    value.add(realm.copyToRealmOrUpdate(item));
                }
            }

            }

        }
        proxyState.f().p();
        OsList osList = proxyState.g().getModelList(columnInfo.capacityColIndex);
        // Example: a stored list of 3 and a value of 3 gives three setRow calls with the size
        // kept; a value of 2 instead clears the list and adds two rows.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, set each element directly
            final int objects = value.size();
            for (int i = 0; i < objects; i++) {
                final RealmCapacity linkedObject = (RealmCapacity) value.get(i);
                proxyState.c(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().g().M());
            }
        } else {
            // A null value ends here with the stored list emptied.
            osList.removeAll();
            if (value == null) {
                return;
            }
            final int objects = value.size();
            for (int i = 0; i < objects; i++) {
                final RealmCapacity linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().g().M());
            }
        }
    }

    /**
     * Same lazy, cached wrapper as realmGet$capacity, over resultColIndex.
     */
    @Override
    public RealmList<RealmResultTeam> realmGet$result() {
        proxyState.f().p();
        if (resultList != null) {
            return resultList;
        }
        RealmList<RealmResultTeam> osList = new RealmList<RealmResultTeam>(RealmResultTeam.class, proxyState.g().getModelList(columnInfo.resultColIndex), proxyState.f());
        this.resultList = osList;
        return resultList;
    }

    /**
     * Same flow as realmSet$capacity for the result column: when i() holds, it returns unless d()
     * holds and "result" is not in the excluded fields, in which case unmanaged items go through
     * realm.copyToRealmOrUpdate first. Null and managed items are kept as they are, and the
     * rebuilt list falls through to the write below.
     */
    @Override
    public void realmSet$result(RealmList<RealmResultTeam> value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;

            } else if (proxyState.getExcludeFields$realm().contains("result")) {
                return;

            } else {
                if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.f();
                final RealmList<RealmResultTeam> original = value;
                value = new RealmList<RealmResultTeam>();
                for (RealmResultTeam item: original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                        continue;
                    }
                    value.add(realm.copyToRealmOrUpdate(item));
                }
            }

            }

        }
        proxyState.f().p();
        OsList osList = proxyState.g().getModelList(columnInfo.resultColIndex);
        // Equal sizes overwrite each position with setRow; any other size, or null, clears the
        // stored list first and then appends in order.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, set each element directly
            final int objects = value.size();
            for (int i = 0; i < objects; i++) {
                final RealmResultTeam linkedObject = (RealmResultTeam) value.get(i);
                proxyState.c(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().g().M());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            final int objects = value.size();
            for (int i = 0; i < objects; i++) {
                final RealmResultTeam linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().g().M());
            }
        }
    }

    /**
     * Returns null when the link is empty; otherwise looks up the linked RealmMeta through f().get
     * with the linked value and an empty excluded-field list.
     */
    @Override
    public RealmMeta realmGet$meta() {
        proxyState.f().p();
        if (proxyState.g().isNullLink(columnInfo.metaColIndex)) {
            return null;
        }
        return proxyState.f().get(RealmMeta.class, proxyState.g().getLink(columnInfo.metaColIndex), false, Collections.<String>emptyList());
    }

    /**
     * In the branch where i() and d() hold and "meta" is not listed in getExcludeFields$realm(), an unmanaged value is
     * first made managed through realm.copyToRealmOrUpdate. The link is then written through the table call and the
     * method returns. Otherwise a null value clears the link and any other value links to that
     * object's row.
     */
    @Override
    public void realmSet$meta(RealmMeta value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;

            } else if (proxyState.getExcludeFields$realm().contains("meta")) {
                return;

            } else {
                if (value != null && !RealmObject.isManaged(value)) {
                    final Realm realm = (Realm) proxyState.f();
                    value = realm.copyToRealmOrUpdate(value);
                }


                // This branch writes through row.h().setLink with a final true argument and
                // returns, so it never reaches the f().p() call or the g().setLink write further
                // down.
                final Row row = proxyState.g();
                if (value == null) {
                    row.nullifyLink(columnInfo.metaColIndex);
                    return;
                }

                proxyState.c(value);
                row.h().setLink(columnInfo.metaColIndex, row.M(), ((RealmObjectProxy) value).realmGet$proxyState().g().M(), true);
                return;
            }

        }
        // Reached when i() is false, for any value.
        proxyState.f().p();
        if (value == null) {
            proxyState.g().nullifyLink(columnInfo.metaColIndex);
            return;
        }
        // c(value) runs on the value before its row's M() is read for the link.
        proxyState.c(value);
        proxyState.g().setLink(columnInfo.metaColIndex, ((RealmObjectProxy) value).realmGet$proxyState().g().M());
    }

    /**
     * Declares the same four properties the column info looks up; the 4 passed to the Builder
     * matches the four properties added.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchema() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RealmTimeWorkedTeam", false, 4, 0);
        // uuid is the column that copyOrUpdate searches with findFirstString when updating.
        builder.b("", "uuid", RealmFieldType.STRING, true, false, true);
        // Both lists and the meta link name the schema class they point to, so the linked types
        // must exist in the same schema.
        builder.addPersistedLinkProperty("", "capacity", RealmFieldType.LIST, "RealmCapacity");
        builder.addPersistedLinkProperty("", "result", RealmFieldType.LIST, "RealmResultTeam");
        builder.addPersistedLinkProperty("", "meta", RealmFieldType.OBJECT, "RealmMeta");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Called with the live schema info; the returned indexes come from it rather than from
     * expectedObjectSchemaInfo.
     */
    public static RealmTimeWorkedTeamColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RealmTimeWorkedTeamColumnInfo(schemaInfo);
    }

    /**
     * Prints the uuid, only the sizes of the two lists and only whether meta is set, not the
     * linked objects' contents.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checked first so that no getter is called on an object that isValid rejects.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmTimeWorkedTeam = proxy[");
        stringBuilder.append("{uuid:");
        stringBuilder.append(realmGet$uuid());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{capacity:");
        stringBuilder.append("RealmList<RealmCapacity>[").append(realmGet$capacity().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{result:");
        stringBuilder.append("RealmList<RealmResultTeam>[").append(realmGet$result().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{meta:");
        stringBuilder.append(realmGet$meta() != null ? "RealmMeta" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives callers outside this class access to the state, as in the setters and copyOrUpdate
     * that read another object's row through it.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Uses only values that equals also compares and leaves out the isFrozen() flag and the version.
     * Objects that are equal therefore always hash alike. Field values play no part.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.f().R();
        String tableName = proxyState.g().h().r();
        long rowIndex = proxyState.g().M();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The long is folded into an int by xoring its two halves; for example 4294967297 xor 1
        // gives 4294967296, which casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when all of these match: same class, same R() of f(), same
     * isFrozen(), same version ID, same table name from h().r() and same M() of the row. Field
     * values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        com_brivinia_runrunit_model_realm_RealmTimeWorkedTeamRealmProxy aRealmTimeWorkedTeam = (com_brivinia_runrunit_model_realm_RealmTimeWorkedTeamRealmProxy)o;

        String path = this.proxyState.f().R();
        String otherPath = aRealmTimeWorkedTeam.proxyState.f().R();
        // Null-safe comparison: two null paths count as equal, one null and one non-null do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        // The same row reached through realms whose isFrozen() values differ is not equal.
        if (this.proxyState.f().isFrozen() != aRealmTimeWorkedTeam.proxyState.f().isFrozen()) return false;

        // Objects read at different versions are unequal even when they point at the same row.
        if (!this.proxyState.f().sharedRealm.getVersionID().equals(aRealmTimeWorkedTeam.proxyState.f().sharedRealm.getVersionID())) return false;

        String tableName = proxyState.g().h().r();
        String otherTableName = aRealmTimeWorkedTeam.proxyState.g().h().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.g().M() != aRealmTimeWorkedTeam.proxyState.g().M()) return false;

        return true;
    }

    /**
     * Sets the shared object context, constructs the proxy so that realm$injectObjectContext picks
     * up that realm and row, then calls objectContext.a(). The context must be set before
     * construction or the new proxy reads a different one.
     */
    public static com_brivinia_runrunit_model_realm_RealmTimeWorkedTeamRealmProxy insert(BaseRealm realm,
                                                                                            Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Default values are off and no fields are excluded for proxies made this way.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RealmTimeWorkedTeam.class), false, Collections.<String>emptyList());
        com_brivinia_runrunit_model_realm_RealmTimeWorkedTeamRealmProxy obj = new com_brivinia_runrunit_model_realm_RealmTimeWorkedTeamRealmProxy();
        objectContext.a();
        return obj;
    }

    /**
     * A non-frozen proxy whose realm has the same R() value is returned as it is. One whose
     * realm's threadId differs throws IllegalArgumentException. Frozen objects always go through the copy
     * or update path. The cache maps each source object to its managed result, so shared or cyclic
     * references end up on one row.
     */
    public static RealmTimeWorkedTeam copyOrUpdate(Realm realm, RealmTimeWorkedTeamColumnInfo columnInfo, RealmTimeWorkedTeam object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().f() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().f();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" + " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.R().equals(realm.R())) {
                    return object;
                }
            }
        }
        // Reached for unmanaged objects, frozen objects and proxies from a realm with a different
        // R() on the same thread.
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Returns the result already made for this source object in the current operation, so a
        // second reference does not make a second row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmTimeWorkedTeam) cachedRealmObject;
        }

        com_brivinia_runrunit_model_realm_RealmTimeWorkedTeamRealmProxy realmObject = null;
        // Cleared below when no row matches, so the copy path is taken even though update was
        // requested.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.N0(RealmTimeWorkedTeam.class);
            long pkColumnIndex = columnInfo.uuidColIndex;
            // Example: update is true and no row has uuid "a", so findFirstString returns -1 and
            // the object goes to copy instead.
            long rowIndex = table.findFirstString(pkColumnIndex, object.realmGet$uuid());
            if (rowIndex != -1L) {
                try {
                    // The existing row is wrapped in a proxy and cached before update runs, so
                    // nested references back to this object resolve to it.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_brivinia_runrunit_model_realm_RealmTimeWorkedTeamRealmProxy();
                    cache.put(object, realmObject);
                } finally {
                    // Runs even if constructing the proxy throws, so the context is always handed
                    // back through a().
                    objectContext.a();
                }
            } else {
                canUpdate = false;
            }
        }

        if (canUpdate) {
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            // The original update flag is passed on, so nested objects can still be updated even
            // though this one gets a new row.
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Makes a new row holding only uuid, wraps it through insert, caches it, then fills the lists
     * and the meta link through the proxy's own setters.
     */
    public static RealmTimeWorkedTeam copy(Realm realm, RealmTimeWorkedTeamColumnInfo columnInfo, RealmTimeWorkedTeam newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again because copy can be entered directly, not only from copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RealmTimeWorkedTeam) cachedRealmObject;
        }

        Table table = realm.N0(RealmTimeWorkedTeam.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.w(columnInfo.uuidColIndex, newObject.realmGet$uuid());

        com_brivinia_runrunit_model_realm_RealmTimeWorkedTeamRealmProxy realmObject = insert(realm, builder.createNewObject());
        // Cached before any nested object is copied, so a cycle leading back to newObject links to
        // this row instead of recursing.
        cache.put(newObject, realmObject);

        RealmList<RealmCapacity> capacityList = newObject.realmGet$capacity();
        if (capacityList != null) {
            RealmList<RealmCapacity> capacityRealmList = realmObject.realmGet$capacity();
            // Cleared before filling so the new list holds exactly the source items, in source
            // order.
            capacityRealmList.clear();
            for (int i = 0; i < capacityList.size(); i++) {
                RealmCapacity capacityItem = capacityList.get(i);
                // A cache hit reuses the managed object already made for that item; otherwise the
                // item goes through its own copyOrUpdate with the same cache.
                RealmCapacity cachecapacity = (RealmCapacity) cache.get(capacityItem);
                if (cachecapacity != null) {
                    capacityRealmList.add(cachecapacity);
                } else {
                    capacityRealmList.add(com_brivinia_runrunit_model_realm_RealmCapacityRealmProxy.copyOrUpdate(realm, (com_brivinia_runrunit_model_realm_RealmCapacityRealmProxy.RealmCapacityColumnInfo) realm.getSchema().getColumnInfo(RealmCapacity.class), capacityItem, update, cache, flags));
                }
            }
        }

        RealmList<RealmResultTeam> resultList = newObject.realmGet$result();
        if (resultList != null) {
            RealmList<RealmResultTeam> resultRealmList = realmObject.realmGet$result();
            resultRealmList.clear();
            for (int i = 0; i < resultList.size(); i++) {
                RealmResultTeam resultItem = resultList.get(i);
                RealmResultTeam cacheresult = (RealmResultTeam) cache.get(resultItem);
                if (cacheresult != null) {
                    resultRealmList.add(cacheresult);
                } else {
                    resultRealmList.add(com_brivinia_runrunit_model_realm_RealmResultTeamRealmProxy.copyOrUpdate(realm, (com_brivinia_runrunit_model_realm_RealmResultTeamRealmProxy.RealmResultTeamColumnInfo) realm.getSchema().getColumnInfo(RealmResultTeam.class), resultItem, update, cache, flags));
                }
            }
        }

        // A null source meta clears the link; otherwise the cached or newly stored RealmMeta is
        // linked.
        RealmMeta metaObj = newObject.realmGet$meta();
        if (metaObj == null) {
            realmObject.realmSet$meta(null);
        } else {
            RealmMeta cachemeta = (RealmMeta) cache.get(metaObj);
            if (cachemeta != null) {
                realmObject.realmSet$meta(cachemeta);
            } else {
                realmObject.realmSet$meta(com_brivinia_runrunit_model_realm_RealmMetaRealmProxy.copyOrUpdate(realm, (com_brivinia_runrunit_model_realm_RealmMetaRealmProxy.RealmMetaColumnInfo) realm.getSchema().getColumnInfo(RealmMeta.class), metaObj, update, cache, flags));
            }
        }

        return realmObject;
    }

    /**
     * Writes every field to the existing row in one builder.updateExistingTopLevelObject() call. A null source list becomes
     * an empty list, so it clears the stored list instead of leaving it unchanged. Nested objects
     * always go through copyOrUpdate with update set to true. Returns the realmObject that was
     * passed in.
     */
    public static RealmTimeWorkedTeam update(Realm realm, RealmTimeWorkedTeamColumnInfo columnInfo, RealmTimeWorkedTeam realmObject, RealmTimeWorkedTeam newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Unlike copy, nothing is written to the row until updateExistingTopLevelObject at the
        // end; every field is first gathered into the builder.
        Table table = realm.N0(RealmTimeWorkedTeam.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // uuid is written again with the value it was found by.
        builder.w(columnInfo.uuidColIndex, newObject.realmGet$uuid());

        RealmList<RealmCapacity> capacityList = newObject.realmGet$capacity();
        if (capacityList != null) {
            RealmList<RealmCapacity> capacityManagedList = new RealmList<RealmCapacity>();
            for (int i = 0; i < capacityList.size(); i++) {
                RealmCapacity capacityItem = capacityList.get(i);
                RealmCapacity cachecapacity = (RealmCapacity) cache.get(capacityItem);
                if (cachecapacity != null) {
                    capacityManagedList.add(cachecapacity);
                } else {
                    capacityManagedList.add(com_brivinia_runrunit_model_realm_RealmCapacityRealmProxy.copyOrUpdate(realm, (com_brivinia_runrunit_model_realm_RealmCapacityRealmProxy.RealmCapacityColumnInfo) realm.getSchema().getColumnInfo(RealmCapacity.class), capacityItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.capacityColIndex, capacityManagedList);
        } else {
            // An empty list is written here, so the stored list ends up empty.
            builder.addObjectList(columnInfo.capacityColIndex, new RealmList<RealmCapacity>());
        }

        RealmList<RealmResultTeam> resultList = newObject.realmGet$result();
        if (resultList != null) {
            RealmList<RealmResultTeam> resultManagedList = new RealmList<RealmResultTeam>();
            for (int i = 0; i < resultList.size(); i++) {
                RealmResultTeam resultItem = resultList.get(i);
                RealmResultTeam cacheresult = (RealmResultTeam) cache.get(resultItem);
                if (cacheresult != null) {
                    resultManagedList.add(cacheresult);
                } else {
                    resultManagedList.add(com_brivinia_runrunit_model_realm_RealmResultTeamRealmProxy.copyOrUpdate(realm, (com_brivinia_runrunit_model_realm_RealmResultTeamRealmProxy.RealmResultTeamColumnInfo) realm.getSchema().getColumnInfo(RealmResultTeam.class), resultItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.resultColIndex, resultManagedList);
        } else {
            builder.addObjectList(columnInfo.resultColIndex, new RealmList<RealmResultTeam>());
        }

        RealmMeta metaObj = newObject.realmGet$meta();
        if (metaObj == null) {
            // A null meta clears the stored link instead of keeping the old one.
            builder.addNull(columnInfo.metaColIndex);
        } else {
            RealmMeta cachemeta = (RealmMeta) cache.get(metaObj);
            if (cachemeta != null) {
                builder.addObject(columnInfo.metaColIndex, cachemeta);
            } else {
                builder.addObject(columnInfo.metaColIndex, com_brivinia_runrunit_model_realm_RealmMetaRealmProxy.copyOrUpdate(realm, (com_brivinia_runrunit_model_realm_RealmMetaRealmProxy.RealmMetaColumnInfo) realm.getSchema().getColumnInfo(RealmMeta.class), metaObj, true, cache, flags));
            }
        }

        // The single write of all gathered fields to the row.
        builder.updateExistingTopLevelObject();

        return realmObject;
    }

    /**
     * Returns a new unmanaged RealmTimeWorkedTeam holding the managed object's values, following
     * links until currentDepth reaches maxDepth. The cache maps each managed object to its copy
     * and the shallowest depth it was filled at.
     */
    public static RealmTimeWorkedTeam createDetachedCopy(RealmTimeWorkedTeam realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past the depth limit, or with no object, the result is null, so the caller's link or
        // list slot gets null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmTimeWorkedTeam unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RealmTimeWorkedTeam();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Example: an object first copied at depth 1 and reached again at depth 2 is returned
            // as is; reached first at depth 2 and later at depth 1, it is filled again from depth
            // 1 so more of its links get copied.
            if (currentDepth >= cachedObject.minDepth) {
                return (RealmTimeWorkedTeam) cachedObject.object;
            }
            unmanagedObject = (RealmTimeWorkedTeam) cachedObject.object;
            cachedObject.minDepth = currentDepth; // Reset current depth to be eligible for copy if we need
        }

        unmanagedObject.realmSet$uuid(realmObject.realmGet$uuid());

        // At the last level the lists are set to null rather than empty, since their items would
        // lie beyond maxDepth.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$capacity(null);
        } else {
            RealmList<RealmCapacity> managedcapacityList = realmObject.realmGet$capacity();
            RealmList<RealmCapacity> unmanagedcapacityList = new RealmList<RealmCapacity>();
            // The empty list is attached first and filled afterwards, so the object already holds
            // it while the items are being copied.
            unmanagedObject.realmSet$capacity(unmanagedcapacityList);
            int nextDepth = currentDepth + 1;
            int size = managedcapacityList.size();
            for (int i = 0; i < size; i++) {
                // Each item is copied one level deeper with the same cache, so shared items map to
                // one unmanaged copy.
                RealmCapacity item = com_brivinia_runrunit_model_realm_RealmCapacityRealmProxy.createDetachedCopy(managedcapacityList.get(i), nextDepth, maxDepth, cache);
                unmanagedcapacityList.add(item);
            }
        }

        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$result(null);
        } else {
            RealmList<RealmResultTeam> managedresultList = realmObject.realmGet$result();
            RealmList<RealmResultTeam> unmanagedresultList = new RealmList<RealmResultTeam>();
            unmanagedObject.realmSet$result(unmanagedresultList);
            int nextDepth = currentDepth + 1;
            int size = managedresultList.size();
            for (int i = 0; i < size; i++) {
                RealmResultTeam item = com_brivinia_runrunit_model_realm_RealmResultTeamRealmProxy.createDetachedCopy(managedresultList.get(i), nextDepth, maxDepth, cache);
                unmanagedresultList.add(item);
            }
        }

        // Passes currentDepth + 1 even at the last level, leaving it to the RealmMeta copy to stop
        // at maxDepth.
        unmanagedObject.realmSet$meta(com_brivinia_runrunit_model_realm_RealmMetaRealmProxy.createDetachedCopy(realmObject.realmGet$meta(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }
}
