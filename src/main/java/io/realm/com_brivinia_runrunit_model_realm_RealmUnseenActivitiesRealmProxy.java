/*
 * Maps the RealmUnseenActivities model onto a Realm table with six columns: uuid, id, count,
 * is_enterprise, a team link to RealmTeam, and sortTeamName. A proxy is bound to one row through
 * the shared object context. newProxyInstance and copyOrUpdate fill that context just before
 * construction, and the proxy's getters and setters then reach that row through the column indices
 * held in RealmUnseenActivitiesColumnInfo. copyOrUpdate looks up the source's uuid to choose
 * between update, which rewrites an existing row, and copy, which creates a new one. Both share a
 * cache keyed by source object and hand the team link to the RealmTeam proxy. createDetachedCopy
 * goes the other way, building unmanaged copies down to a depth limit.
 */
package io.realm;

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

public class com_brivinia_runrunit_model_realm_RealmUnseenActivitiesRealmProxy extends com.brivinia.runrunit.model.realm.RealmUnseenActivities
    implements RealmObjectProxy, com_brivinia_runrunit_model_realm_RealmUnseenActivitiesRealmProxyInterface {

    /**
     * Holds the position of each column in the table, looked up by name from the schema info, so
     * accessors never search by name. Every accessor in the proxy reaches its column through one
     * of these fields.
     */
    public static final class RealmUnseenActivitiesColumnInfo extends ColumnInfo {

        /**
         * Filled by the constructor below; the copy method is the only other writer of these
         * fields in this class.
         */
        public long uuidIndex;
        public long idIndex;
        public long countIndex;
        public long is_enterpriseIndex;
        public long teamIndex;
        public long sortTeamNameIndex;

        /**
         * Takes the schema entry for "RealmUnseenActivities" and looks up each of the six columns
         * by name; the 6 passed to super matches the six lookups.
         */
        public RealmUnseenActivitiesColumnInfo(OsSchemaInfo schemaInfo) {
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmUnseenActivities");
            uuidIndex = a("uuid", "uuid", objectSchemaInfo);
            idIndex = a("id", "id", objectSchemaInfo);
            countIndex = a("count", "count", objectSchemaInfo);
            is_enterpriseIndex = a("is_enterprise", "is_enterprise", objectSchemaInfo);
            teamIndex = a("team", "team", objectSchemaInfo);
            sortTeamNameIndex = a("sortTeamName", "sortTeamName", objectSchemaInfo);
        }

        // Copies all column indices from the source column info into the destination.
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RealmUnseenActivitiesColumnInfo src = (RealmUnseenActivitiesColumnInfo) rawSrc;
            final RealmUnseenActivitiesColumnInfo dst = (RealmUnseenActivitiesColumnInfo) rawDst;
            dst.uuidIndex = src.uuidIndex;
            dst.idIndex = src.idIndex;
            dst.countIndex = src.countIndex;
            dst.is_enterpriseIndex = src.is_enterpriseIndex;
            dst.teamIndex = src.teamIndex;
            dst.sortTeamNameIndex = src.sortTeamNameIndex;
        }
    }

    /**
     * Built once when the class loads, by createExpectedObjectSchemaInfo, and handed out unchanged
     * by getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set by realm$injectObjectContext from the context's column info; every getter and setter
     * indexes the row with it.
     */
    public RealmUnseenActivitiesColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs; that method returns early once it is set, so a
     * proxy's binding is made at most once.
     */
    public ProxyState<com.brivinia.runrunit.model.realm.RealmUnseenActivities> proxyState;

    public com_brivinia_runrunit_model_realm_RealmUnseenActivitiesRealmProxy() {
        proxyState.setConstructionFinished();
    }

    // Binds this proxy to the realm, row and column info of the current object context.
    @Override
    public void realm$injectObjectContext() {
        // A proxy that already has state keeps its binding, so a second call changes nothing.
        if (this.proxyState != null) {
            return;
        }
        // Reads the context that newProxyInstance and copyOrUpdate fill with set(...) right before
        // constructing a proxy and clear with a() right after. Outside that window the binding has
        // nothing to read.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RealmUnseenActivitiesColumnInfo) context.getColumnInfo();

        // The new state is filled from the same context: realm, row, the default-value flag and
        // the excluded fields, which realmSet$team consults before writing the link.
        this.proxyState = new ProxyState<com.brivinia.runrunit.model.realm.RealmUnseenActivities>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Calls p() on the result of f() before reading, as every getter here does. The column value
     * is read as a long; the int cast keeps the low 32 bits, so a stored 4294967297 reads back as
     * 1.
     */
    public int realmGet$count() {
        proxyState.f().p();
        return (int) proxyState.g().getLong(columnInfo.countIndex);
    }

    /**
     * Writes take one of two paths chosen by i(). On the true path nothing is written while d() is
     * false, and the value goes through the row's table from h(), with the row key from M() and a
     * final true. On the false path p() runs first and the row itself is written.
     */
    public void realmSet$count(int value) {
        if (proxyState.i()) {
                    if (!proxyState.d()) {
                        return;
                    }
            Row row = proxyState.g();
            // Example: realmSet$count(5) with i() and d() both true writes 5 through the table's
            // setLong; with d() false the call has already returned and count keeps its old value.
            row.h().setLong(columnInfo.countIndex, row.M(), value, true);
        } else {
                    proxyState.f().p();

                    proxyState.g().setLong(columnInfo.countIndex, value);
        }
    }

    /**
     * Read with D(...), like uuid and sortTeamName; toString prints a null result as the text
     * "null".
     */
    public String realmGet$id() {
        proxyState.f().p();
        return proxyState.g().D(columnInfo.idIndex);
    }

    /**
     * Null and non-null values take separate calls: J on the table or y on the row for null, K on
     * the table or f on the row for text.
     */
    public void realmSet$id(String value) {
        if (proxyState.i()) {
                    if (!proxyState.d()) {
                        return;
                    }
            Row row = proxyState.g();
            if (value == null) {
                    // The table-level calls take the row key from M() and end with true, matching
                    // every other setter's i() path.
                    row.h().J(columnInfo.idIndex, row.M(), true);
            } else {
                                row.h().K(columnInfo.idIndex, row.M(), value, true);
            }
        } else {
                    proxyState.f().p();

                            if (value == null) {
                    proxyState.g().y(columnInfo.idIndex);
                } else {
                    proxyState.g().f(columnInfo.idIndex, value);
                }
        }
    }

    public boolean realmGet$is_enterprise() {
        proxyState.f().p();
        return (boolean) proxyState.g().getBoolean(columnInfo.is_enterpriseIndex);
    }

    public void realmSet$is_enterprise(boolean value) {
        if (proxyState.i()) {
                    if (!proxyState.d()) {
                        return;
                    }
            Row row = proxyState.g();
            row.h().setBoolean(columnInfo.is_enterpriseIndex, row.M(), value, true);
        } else {
                    proxyState.f().p();

                    proxyState.g().setBoolean(columnInfo.is_enterpriseIndex, value);
        }
    }

    /**
     * A null link yields null without reading the RealmTeam table; otherwise the key from getLink
     * is turned into a RealmTeam through f().get(...) with an empty list of excluded fields.
     */
    public com.brivinia.runrunit.model.realm.RealmTeam realmGet$team() {
        proxyState.f().p();
        if (proxyState.g().isNullLink(columnInfo.teamIndex)) {
            return null;
        }
        return proxyState.f().get(com.brivinia.runrunit.model.realm.RealmTeam.class, proxyState.g().getLink(columnInfo.teamIndex), false, Collections.<String>emptyList());
    }

    /**
     * The realm is taken before the branch but is used only to copy an unmanaged team on the i()
     * path.
     */
    public void realmSet$team(com.brivinia.runrunit.model.realm.RealmTeam value) {
        Realm realm = (Realm) proxyState.f();
            if (proxyState.i()) {
                        if (!proxyState.d()) {
                            return;
                        }

                        // When "team" is in the list returned by getExcludeFields$realm(), the setter returns without
                        // changing the link.
                        if (proxyState.getExcludeFields$realm().contains("team")) {
                            return;
                        }

                        // If the value is unmanaged, we persist it by copying it into the Realm.
                        if (value != null && !RealmObject.isManaged(value)) {
                            value = realm.copyToRealmOrUpdate(value);
                        }

                        // After the copy above, value is a stored object, so its row key can be
                        // read for the link.
                        Row row = proxyState.g();
                        if (value == null) {
                            row.nullifyLink(columnInfo.teamIndex);
                        } else {
                            // c(value) runs before the linked key is read, on both paths.
                            proxyState.c(value);
                            // The link stores the other object's row key, read from that object's
                            // own proxy state.
                            long otherObjKey = ((RealmObjectProxy) value).realmGet$proxyState().g().M();
                            row.h().setLink(columnInfo.teamIndex, row.M(), otherObjKey, true);
                        }
                } else {
                        // This path does not copy an unmanaged team; it casts value to
                        // RealmObjectProxy, so passing a non-proxy team here fails with
                        // ClassCastException.
                        proxyState.f().p();
                                if (value == null) {
                                    proxyState.g().nullifyLink(columnInfo.teamIndex);
                                } else {
                                    proxyState.c(value);
                                    proxyState.g().setLink(columnInfo.teamIndex, ((RealmObjectProxy) value).realmGet$proxyState().g().M());
                }
        }
    }

    public String realmGet$sortTeamName() {
        proxyState.f().p();
        return proxyState.g().D(columnInfo.sortTeamNameIndex);
    }

    /**
     * Same two paths and null handling as realmSet$id, aimed at the sortTeamName column.
     */
    public void realmSet$sortTeamName(String value) {
        if (proxyState.i()) {
                    if (!proxyState.d()) {
                        return;
                    }
            Row row = proxyState.g();
            if (value == null) {
                    row.h().J(columnInfo.sortTeamNameIndex, row.M(), true);
            } else {
                                row.h().K(columnInfo.sortTeamNameIndex, row.M(), value, true);
            }
        } else {
                    proxyState.f().p();

                            if (value == null) {
                    proxyState.g().y(columnInfo.sortTeamNameIndex);
                } else {
                    proxyState.g().f(columnInfo.sortTeamNameIndex, value);
                }
        }
    }

    /**
     * copyOrUpdate calls this getter on the source object to find an existing row with the same
     * primary key.
     */
    public String realmGet$uuid() {
        proxyState.f().p();
        return proxyState.g().D(columnInfo.uuidIndex);
    }

    /**
     * Off the i() path this throws for any value, even one equal to the stored uuid, so in this
     * class the builders in copy and update are the only writers of the uuid column.
     */
    public void realmSet$uuid(String value) {
        if (proxyState.i()) {
                    // The primary key is written by the object builder, so it is ignored here.
                    return;
        } else {
                    proxyState.f().p();

                                        throw new RealmException("Primary key field 'uuid' cannot be changed after object was created.");
        }
    }

    /**
     * Declares the six persisted properties under the names the column info looks up, with team
     * declared as a link to the RealmTeam class; the 6 passed to the builder equals the number of
     * properties added below.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RealmUnseenActivities", false, 6, 0);
        builder.b("", "uuid", RealmFieldType.STRING, true, false, true);
        builder.b("", "id", RealmFieldType.STRING, false, false, false);
        builder.b("", "count", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "is_enterprise", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedLinkProperty("", "team", RealmFieldType.OBJECT, "RealmTeam");
        builder.b("", "sortTeamName", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the instance made when the class loaded; no new schema info is built per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Makes a new column info on every call, reading the indices from the given schema.
     */
    public static RealmUnseenActivitiesColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RealmUnseenActivitiesColumnInfo(schemaInfo);
    }

    /**
     * Checks run in this order: the object itself when it already lives in this realm, the cached
     * result when this source was handled earlier in the same pass, the updated existing row, or a
     * new copy. Example: with update true and a source uuid "a" not in the table, findFirstString
     * gives -1, canUpdate turns false and copy creates the row. If row "a" exists, a proxy for it
     * is cached and update overwrites its columns.
     */
    @SuppressWarnings("cast")
    public static com.brivinia.runrunit.model.realm.RealmUnseenActivities copyOrUpdate(Realm realm, RealmUnseenActivitiesColumnInfo columnInfo,
                                                        com.brivinia.runrunit.model.realm.RealmUnseenActivities object, boolean update,
                                                        Map<RealmModel, RealmObjectProxy> cache,
                                                        Set<ImportFlag> flags) {
        // A non-frozen proxy is checked against this realm. When threadId differs the call throws. When
        // the R() paths are equal the object is already stored here and is returned without
        // copying.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final ProxyState<?> proxyState = ((RealmObjectProxy) object).realmGet$proxyState();
            // A proxy whose f() returns null skips both checks and is copied like an unmanaged
            // object; frozen objects skip them too.
            if (proxyState.f() != null) {
                final BaseRealm otherRealm = proxyState.f();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.R().equals(realm.R())) {
                    return object;
                }
            }
        }
        // Fetched before the cache check but used only on the update path below.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        // A source handled earlier in this pass returns the same stored object, so the same source
        // object met twice in one import does not make a second row.
        if (cachedRealmObject != null) {
            return (com.brivinia.runrunit.model.realm.RealmUnseenActivities) cachedRealmObject;
        } else {
            com.brivinia.runrunit.model.realm.RealmUnseenActivities realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.N0(com.brivinia.runrunit.model.realm.RealmUnseenActivities.class);
                long pkColumnIndex = columnInfo.uuidIndex;
                String value = ((com_brivinia_runrunit_model_realm_RealmUnseenActivitiesRealmProxyInterface) object).realmGet$uuid();
                // findFirstString searches the uuid column only; any match selects the update
                // path.
                long objKey = table.findFirstString(pkColumnIndex, value);
                // -1 means no row with this primary key exists yet
                if (objKey == -1L) {
                    canUpdate = false;
                } else {
                    try {
                        // The context is filled before the proxy is constructed, so realm$injectObjectContext() binds it
                        // to the found row. The finally clears it even if construction throws.
                        context.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String> emptyList());
                        realmObject = new com_brivinia_runrunit_model_realm_RealmUnseenActivitiesRealmProxy();
                        // The proxy is cached under the source object before update runs, so a
                        // link chain that leads back to this source resolves to this row instead
                        // of being copied again.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        context.a();
                    }
                }
            }

            // update returns the proxy built above for the found row; copy returns a proxy for a
            // newly created row.
            if (canUpdate) {
                return update(realm, columnInfo, realmObject, object, cache, flags);
            } else {
                return copy(realm, columnInfo, object, update, cache, flags);
            }
        }
    }

    /**
     * Creates a new row from the source's scalar fields in one builder call, then sets the team
     * link through the new proxy's own setter. The update flag only travels on to the RealmTeam
     * copy, so an existing team can be updated while this object gets a new row.
     */
    public static com.brivinia.runrunit.model.realm.RealmUnseenActivities copy(Realm realm, RealmUnseenActivitiesColumnInfo columnInfo,
                                                com.brivinia.runrunit.model.realm.RealmUnseenActivities newObject, boolean update,
                                                Map<RealmModel, RealmObjectProxy> cache,
                                                Set<ImportFlag> flags) {
        // A cache hit returns the earlier copy without creating a row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.brivinia.runrunit.model.realm.RealmUnseenActivities) cachedRealmObject;
        } else {
            Table table = realm.N0(com.brivinia.runrunit.model.realm.RealmUnseenActivities.class);
            // The builder receives the import flags, and every scalar column, uuid included, is
            // read from the source through its getters.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // Add all non-"object reference" fields
            builder.w(columnInfo.uuidIndex, ((com_brivinia_runrunit_model_realm_RealmUnseenActivitiesRealmProxyInterface) newObject).realmGet$uuid());
            builder.w(columnInfo.idIndex, ((com_brivinia_runrunit_model_realm_RealmUnseenActivitiesRealmProxyInterface) newObject).realmGet$id());
            builder.addInteger(columnInfo.countIndex, ((com_brivinia_runrunit_model_realm_RealmUnseenActivitiesRealmProxyInterface) newObject).realmGet$count());
            builder.addBoolean(columnInfo.is_enterpriseIndex, ((com_brivinia_runrunit_model_realm_RealmUnseenActivitiesRealmProxyInterface) newObject).realmGet$is_enterprise());
            builder.w(columnInfo.sortTeamNameIndex, ((com_brivinia_runrunit_model_realm_RealmUnseenActivitiesRealmProxyInterface) newObject).realmGet$sortTeamName());

            // Create the underlying object and cache it before setting any object/objectlist references
            // This will allow us to break any circular dependencies by using the object cache.
            Row row = builder.createNewObject();
            // newProxyInstance binds a fresh proxy to the row just created, using the column info
            // from the realm's schema.
            com.brivinia.runrunit.model.realm.RealmUnseenActivities realmObjectCopy = newProxyInstance(realm, row);
            cache.put(newObject, (RealmObjectProxy) realmObjectCopy);

            // Finally add all fields that reference other Realm Objects
            com.brivinia.runrunit.model.realm.RealmTeam teamObj = ((com_brivinia_runrunit_model_realm_RealmUnseenActivitiesRealmProxyInterface) newObject).realmGet$team();
            // Every branch sets the link through realmSet$team on the new proxy, so that setter's
            // rules apply to this link as well.
            if (teamObj == null) {
                ((com_brivinia_runrunit_model_realm_RealmUnseenActivitiesRealmProxyInterface) realmObjectCopy).realmSet$team(null);
            } else {
                // The shared cache is checked first, so a team already stored in this pass is
                // linked rather than copied again.
                com.brivinia.runrunit.model.realm.RealmTeam cachecom_brivinia_runrunit_model_realm_RealmTeam = (com.brivinia.runrunit.model.realm.RealmTeam) cache.get(teamObj);
                if (cachecom_brivinia_runrunit_model_realm_RealmTeam != null) {
                    ((com_brivinia_runrunit_model_realm_RealmUnseenActivitiesRealmProxyInterface) realmObjectCopy).realmSet$team(cachecom_brivinia_runrunit_model_realm_RealmTeam);
                } else {
                    // Only a team with no cache entry is passed to RealmTeam's copyOrUpdate, with
                    // the same update flag; the stored team it returns is then linked.
                    com_brivinia_runrunit_model_realm_RealmTeamRealmProxy.RealmTeamColumnInfo realmTeamColumnInfo = (com_brivinia_runrunit_model_realm_RealmTeamRealmProxy.RealmTeamColumnInfo) realm.getSchema().getColumnInfo(com.brivinia.runrunit.model.realm.RealmTeam.class);
                    com.brivinia.runrunit.model.realm.RealmTeam realmWiseCom_brivinia_runrunit_model_realm_RealmTeam = com_brivinia_runrunit_model_realm_RealmTeamRealmProxy.copyOrUpdate(realm, realmTeamColumnInfo, teamObj, update, cache, flags);
                    ((com_brivinia_runrunit_model_realm_RealmUnseenActivitiesRealmProxyInterface) realmObjectCopy).realmSet$team(realmWiseCom_brivinia_runrunit_model_realm_RealmTeam);
                }
            }

            return realmObjectCopy;
        }
    }

    public static com_brivinia_runrunit_model_realm_RealmUnseenActivitiesRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Called from copy to wrap a row it has just created; the column info comes from the
        // realm's schema and the list of excluded fields is empty.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // Like copyOrUpdate, the context must be filled before the constructor runs, because realm$injectObjectContext()
        // reads it during binding.
        context.set(realm, row, realm.getSchema().getColumnInfo(com.brivinia.runrunit.model.realm.RealmUnseenActivities.class), false, Collections.<String>emptyList());
        com_brivinia_runrunit_model_realm_RealmUnseenActivitiesRealmProxy obj = new com_brivinia_runrunit_model_realm_RealmUnseenActivitiesRealmProxy();
        context.a();
        return obj;
    }

    /**
     * Builds an unmanaged copy, following the team link one level deeper per step and stopping
     * once currentDepth passes maxDepth. With maxDepth 0 the root is copied but its team comes
     * back null, since the team is requested at depth 1.
     */
    public static com.brivinia.runrunit.model.realm.RealmUnseenActivities createDetachedCopy(com.brivinia.runrunit.model.realm.RealmUnseenActivities realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache maps each managed source to its unmanaged copy and the shallowest depth at
        // which it was copied.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        com.brivinia.runrunit.model.realm.RealmUnseenActivities unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.brivinia.runrunit.model.realm.RealmUnseenActivities();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, (RealmModel) unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Example: a copy made at depth 2 and met again at depth 3 is returned as is; met
                // at depth 1, it is refilled below with one more level of team allowed.
                return (com.brivinia.runrunit.model.realm.RealmUnseenActivities) cachedObject.object;
            }
            unmanagedObject = (com.brivinia.runrunit.model.realm.RealmUnseenActivities) cachedObject.object;
            // Recording the lower depth stops later visits at this depth or deeper from refilling
            // the copy again.
            cachedObject.minDepth = currentDepth;
        }
        com_brivinia_runrunit_model_realm_RealmUnseenActivitiesRealmProxyInterface unmanagedCopy = (com_brivinia_runrunit_model_realm_RealmUnseenActivitiesRealmProxyInterface) unmanagedObject;
        com_brivinia_runrunit_model_realm_RealmUnseenActivitiesRealmProxyInterface realmSource = (com_brivinia_runrunit_model_realm_RealmUnseenActivitiesRealmProxyInterface) realmObject;
        // The team copy shares this cache, so a team reached twice through different objects
        // becomes one unmanaged object.
        unmanagedCopy.realmSet$uuid(realmSource.realmGet$uuid());
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$count(realmSource.realmGet$count());
        unmanagedCopy.realmSet$is_enterprise(realmSource.realmGet$is_enterprise());

        // Deep copy of team
        unmanagedCopy.realmSet$team(com_brivinia_runrunit_model_realm_RealmTeamRealmProxy.createDetachedCopy(realmSource.realmGet$team(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$sortTeamName(realmSource.realmGet$sortTeamName());
        return unmanagedObject;
    }

    /**
     * Rewrites every column of the existing row behind realmObject with the source's values in one
     * builder call, including uuid, which findFirstString has already matched. Unlike copy, the
     * team link goes into the builder itself rather than through the setter.
     */
    @SuppressWarnings("cast")
    public static com.brivinia.runrunit.model.realm.RealmUnseenActivities update(Realm realm, RealmUnseenActivitiesColumnInfo columnInfo, com.brivinia.runrunit.model.realm.RealmUnseenActivities realmObject, com.brivinia.runrunit.model.realm.RealmUnseenActivities newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.N0(com.brivinia.runrunit.model.realm.RealmUnseenActivities.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.w(columnInfo.uuidIndex, ((com_brivinia_runrunit_model_realm_RealmUnseenActivitiesRealmProxyInterface) newObject).realmGet$uuid());
        builder.w(columnInfo.idIndex, ((com_brivinia_runrunit_model_realm_RealmUnseenActivitiesRealmProxyInterface) newObject).realmGet$id());
        builder.addInteger(columnInfo.countIndex, ((com_brivinia_runrunit_model_realm_RealmUnseenActivitiesRealmProxyInterface) newObject).realmGet$count());
        builder.addBoolean(columnInfo.is_enterpriseIndex, ((com_brivinia_runrunit_model_realm_RealmUnseenActivitiesRealmProxyInterface) newObject).realmGet$is_enterprise());

        com.brivinia.runrunit.model.realm.RealmTeam teamObj = ((com_brivinia_runrunit_model_realm_RealmUnseenActivitiesRealmProxyInterface) newObject).realmGet$team();
        if (teamObj == null) {
            // A null team writes a null link, clearing any team the stored row had.
            builder.addNull(columnInfo.teamIndex);
        } else {
            com.brivinia.runrunit.model.realm.RealmTeam cachecom_brivinia_runrunit_model_realm_RealmTeam = (com.brivinia.runrunit.model.realm.RealmTeam) cache.get(teamObj);
            if (cachecom_brivinia_runrunit_model_realm_RealmTeam != null) {
                builder.addObject(columnInfo.teamIndex, cachecom_brivinia_runrunit_model_realm_RealmTeam);
            } else {
                com_brivinia_runrunit_model_realm_RealmTeamRealmProxy.RealmTeamColumnInfo realmTeamColumnInfo = (com_brivinia_runrunit_model_realm_RealmTeamRealmProxy.RealmTeamColumnInfo) realm.getSchema().getColumnInfo(com.brivinia.runrunit.model.realm.RealmTeam.class);
                // update is passed as true here, whatever flag the caller had, because this method
                // is reached from copyOrUpdate only when update was requested.
                com.brivinia.runrunit.model.realm.RealmTeam realmWiseCom_brivinia_runrunit_model_realm_RealmTeam = com_brivinia_runrunit_model_realm_RealmTeamRealmProxy.copyOrUpdate(realm, realmTeamColumnInfo, teamObj, true, cache, flags);
                builder.addObject(columnInfo.teamIndex, realmWiseCom_brivinia_runrunit_model_realm_RealmTeam);
            }
        }

        builder.w(columnInfo.sortTeamNameIndex, ((com_brivinia_runrunit_model_realm_RealmUnseenActivitiesRealmProxyInterface) newObject).realmGet$sortTeamName());

        // Applies the values collected above to the existing object; the proxy passed in is
        // returned, not a new one.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Checks validity first, so the getters below run only on a valid object. The team is shown
     * only as "RealmTeam" or "null", so printing never walks into the linked object's fields.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmUnseenActivities = proxy[");
        stringBuilder.append("{uuid:");
        stringBuilder.append(realmGet$uuid());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{count:");
        stringBuilder.append(realmGet$count());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{is_enterprise:");
        stringBuilder.append(realmGet$is_enterprise());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{team:");
        stringBuilder.append(realmGet$team() != null ? "RealmTeam" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sortTeamName:");
        stringBuilder.append(realmGet$sortTeamName() != null ? realmGet$sortTeamName() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes this proxy's row state; copyOrUpdate and realmSet$team read it from other objects to
     * find their realm and row key.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash uses only realm path, table name and row key. These are the fields equals
        // compares, apart from isFrozen() and the version, so equal objects hash alike.
        String realmName = proxyState.f().R();
        String tableName = proxyState.g().h().r();
        long rowIndex = proxyState.g().M();

        // Starts from 17 and multiplies by 31 before each addition, mixing path, table name and
        // key in that order.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XOR of its halves: key 4294967298 (high half 1, low
        // half 2) contributes 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they point to the same row key of the same table in realms
     * with the same path, frozen state and version. An unmanaged model object is never equal to a
     * proxy, since getClass() must match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        com_brivinia_runrunit_model_realm_RealmUnseenActivitiesRealmProxy aRealmUnseenActivities = (com_brivinia_runrunit_model_realm_RealmUnseenActivitiesRealmProxy) o;

        BaseRealm realm = this.proxyState.f();
        BaseRealm otherRealm = aRealmUnseenActivities.proxyState.f();
        String path = realm.R();
        String otherPath = otherRealm.R();
        // Null paths on both sides count as equal; one null and one non-null do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        // Comparing versions makes proxies of one row taken from snapshots at different versions
        // unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.g().h().r();
        String otherTableName = aRealmUnseenActivities.proxyState.g().h().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.g().M() == aRealmUnseenActivities.proxyState.g().M();
    }
}
