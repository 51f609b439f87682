/*
 * Maps the RealmTaskBoard model onto a row of a Realm table: each accessor reads or writes one of
 * seven columns through a ProxyState that holds the BaseRealm and Row, using column keys that
 * RealmTaskBoardColumnInfo resolves from the schema by field name. A proxy can only be built while
 * a thread-local RealmObjectContext is set, because the constructor depends on
 * realm$injectObjectContext reading that context. copyOrUpdate either updates the row that already
 * has the incoming uuid or calls copy to insert a new row. Both paths hand each permissions item
 * to the RealmBoardPermission proxy and share one identity cache, so an object that appears twice
 * maps to a single managed copy. createDetachedCopy goes the other way and builds unmanaged
 * copies, stopping at a depth limit.
 */
package io.realm;

import com.brivinia.runrunit.model.realm.RealmBoardPermission;
import com.brivinia.runrunit.model.realm.RealmTaskBoard;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmObjectProxy.CacheData;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Date;
import java.util.Map;
import java.util.Set;

public class com_brivinia_runrunit_model_realm_RealmTaskBoardRealmProxy extends RealmTaskBoard
    implements RealmObjectProxy, RealmTaskBoardInterface {

    /**
     * Holds the column key of each persisted field, looked up under the same name on both sides;
     * the 7 passed to super matches the seven keys set below.
     */
    public static final class RealmTaskBoardColumnInfo extends ColumnInfo {
        public long uuidIndex;
        public long idIndex;
        public long nameIndex;
        public long isPublicIndex;
        public long isDefaultIndex;
        public long createdAtIndex;
        public long permissionsIndex;

        public RealmTaskBoardColumnInfo(OsSchemaInfo schemaInfo) {
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmTaskBoard");
            // Keys come from the schema passed in, so every accessor indexes by these fields and
            // not by a fixed position.
            this.uuidIndex = addColumnDetails("uuid", "uuid", objectSchemaInfo);
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.isPublicIndex = addColumnDetails("is_public", "is_public", objectSchemaInfo);
            this.isDefaultIndex = addColumnDetails("is_default", "is_default", objectSchemaInfo);
            this.createdAtIndex = addColumnDetails("created_at", "created_at", objectSchemaInfo);
            this.permissionsIndex = addColumnDetails("permissions", "permissions", objectSchemaInfo);
        }

        @Override
        public final void copyColumnInfo(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RealmTaskBoardColumnInfo src = (RealmTaskBoardColumnInfo) rawSrc;
            final RealmTaskBoardColumnInfo dst = (RealmTaskBoardColumnInfo) rawDst;
            dst.uuidIndex = src.uuidIndex;
            dst.idIndex = src.idIndex;
            dst.nameIndex = src.nameIndex;
            dst.isPublicIndex = src.isPublicIndex;
            dst.isDefaultIndex = src.isDefaultIndex;
            dst.createdAtIndex = src.createdAtIndex;
            dst.permissionsIndex = src.permissionsIndex;
        }
    }

    /**
     * Set only in realm$injectObjectContext, from the context's column info.
     */
    public RealmTaskBoardColumnInfo columnInfo;
    /**
     * Stays null until realm$injectObjectContext runs; every accessor, hashCode and equals
     * dereference it.
     */
    public ProxyState<RealmTaskBoard> proxyState;
    /**
     * Filled on the first realmGet$permissions call and returned on every later call; nothing in
     * this class resets it.
     */
    public RealmList<RealmBoardPermission> permissionsCache;
    /**
     * Built once when the class loads and handed out by getSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    public com_brivinia_runrunit_model_realm_RealmTaskBoardRealmProxy() {
        // proxyState has no field initializer, so a value set by realm$injectObjectContext() before this body runs is
        // kept. If it is still null here, this line throws.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returning early keeps a second call from replacing the state already bound to this
        // proxy.
        if (this.proxyState != null) {
            return;
        }

        // This is the context filled by objectContext.set(...) in newProxyInstance or copyOrUpdate.
        // A proxy has to be constructed between that call and objectContext.a().
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context was set with this class's column info, as it is in
        // newProxyInstance and copyOrUpdate.
        this.columnInfo = (RealmTaskBoardColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RealmTaskBoard>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The default-value flag and the excluded field names are carried over from the context;
        // realmSet$permissions checks the excluded set.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$uuid() {
        // Every getter first calls p() on the BaseRealm returned by f(), then reads the Row
        // returned by g() at the key held in columnInfo; uuid uses D, the same call that name
        // uses.
        proxyState.f().p();
        return (java.lang.String) proxyState.g().D(columnInfo.uuidIndex);
    }

    @Override
    public void realmSet$uuid(String value) {
        // While i() is true the call does nothing, so the value is simply dropped; otherwise p()
        // runs and the change is always refused.
        if (!proxyState.i()) {
            proxyState.f().p();
            // Primary Key
            throw new RealmException("Primary key field 'uuid' cannot be changed after object was created.");
        }
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$id() {
        proxyState.f().p();
        return (long) proxyState.g().getLong(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(long value) {
        // Setters take one of two paths. When i() is true, the value is written through the row's
        // Table at the row key from M(), and only if d() is also true. When i() is false, p() runs
        // and the value is written through the Row directly.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.h().setLong(columnInfo.idIndex, row.M(), value, true);
        } else {
            proxyState.f().p();
            proxyState.g().setLong(columnInfo.idIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$name() {
        proxyState.f().p();
        return (java.lang.String) proxyState.g().D(columnInfo.nameIndex);
    }

    @Override
    public void realmSet$name(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            // Null gets its own call on both paths (J on the table, y on the row), as created_at
            // does; the primitive columns have no such branch.
            if (value == null) {
                row.h().J(columnInfo.nameIndex, row.M(), true);
            } else {
                row.h().K(columnInfo.nameIndex, row.M(), value, true);
            }
        } else {
            proxyState.f().p();
            if (value == null) {
                proxyState.g().y(columnInfo.nameIndex);
            } else {
                proxyState.g().f(columnInfo.nameIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$is_public() {
        proxyState.f().p();
        return (boolean) proxyState.g().getBoolean(columnInfo.isPublicIndex);
    }

    @Override
    public void realmSet$is_public(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.h().setBoolean(columnInfo.isPublicIndex, row.M(), value, true);
        } else {
            proxyState.f().p();
            proxyState.g().setBoolean(columnInfo.isPublicIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$is_default() {
        proxyState.f().p();
        return (boolean) proxyState.g().getBoolean(columnInfo.isDefaultIndex);
    }

    @Override
    public void realmSet$is_default(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.h().setBoolean(columnInfo.isDefaultIndex, row.M(), value, true);
        } else {
            proxyState.f().p();
            proxyState.g().setBoolean(columnInfo.isDefaultIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Date realmGet$created_at() {
        proxyState.f().p();
        // The null check comes first, so an empty date cell comes back as null and is never passed
        // to getDate.
        if (proxyState.g().isNull(columnInfo.createdAtIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.g().getDate(columnInfo.createdAtIndex);
    }

    @Override
    public void realmSet$created_at(Date value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.h().J(columnInfo.createdAtIndex, row.M(), true);
            } else {
                row.h().setDate(columnInfo.createdAtIndex, row.M(), value, true);
            }
        } else {
            proxyState.f().p();
            if (value == null) {
                proxyState.g().y(columnInfo.createdAtIndex);
            } else {
                proxyState.g().setDate(columnInfo.createdAtIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<RealmBoardPermission> realmGet$permissions() {
        proxyState.f().p();
        // use the cached value if available
        if (permissionsCache != null) {
            return permissionsCache;
        } else {
            OsList osList = proxyState.g().getModelList(columnInfo.permissionsIndex);
            permissionsCache = new RealmList<RealmBoardPermission>(RealmBoardPermission.class, osList, proxyState.f());
            return permissionsCache;
        }
    }

    @Override
    public void realmSet$permissions(RealmList<RealmBoardPermission> value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            // When permissions is named in the excluded set from the context, the stored list is
            // left as it is.
            if (proxyState.getExcludeFields$realm().contains("permissions")) {
                return;
            }
            // On the i() path a new list is built and unmanaged items are passed through realm.copyToRealmOrUpdate,
            // so the caller's list is left as it was. Null and already managed items go in
            // unchanged.
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.f();
                RealmList<RealmBoardPermission> original = value;
                value = new RealmList<RealmBoardPermission>();
                for (RealmBoardPermission item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        // From here on, both paths write the same way: p() runs, then the row's permissions OsList
        // is overwritten.
        proxyState.f().p();
        OsList osList = proxyState.g().getModelList(columnInfo.permissionsIndex);
        // When the sizes match, rows are replaced in place with nothing removed; for example,
        // stored [A,B] with value [C,D] sets index 0 to C and index 1 to D. Any other size, or
        // null, clears the list first, so null leaves it empty and [C] over [A,B] gives [C].
        if (value != null && value.size() == osList.size()) {
            // Lists of equal length: set each element in place
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmBoardPermission linkedObject = value.get(i);
                // c(linkedObject) runs before the cast; each element must be a RealmObjectProxy
                // with a row, because the list stores that row's key from M().
                proxyState.c(linkedObject);
                osList.setRow((long) i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().g().M());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmBoardPermission linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().g().M());
            }
        }
    }

    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the RealmTaskBoard table with seven properties, the six column calls plus the
        // permissions LIST link to RealmBoardPermission; uuid is the primary key, as realmSet$uuid
        // and copyOrUpdate show.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RealmTaskBoard", false, 7, 0);
        builder.b("", "uuid", RealmFieldType.STRING, true, false, true);
        builder.b("", "id", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "name", RealmFieldType.STRING, false, false, false);
        builder.b("", "is_public", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "is_default", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "created_at", RealmFieldType.DATE, false, false, false);
        builder.addPersistedLinkProperty("", "permissions", RealmFieldType.LIST, "RealmBoardPermission");
        return builder.build();
    }

    public static OsObjectSchemaInfo getSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static RealmTaskBoardColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RealmTaskBoardColumnInfo(schemaInfo);
    }

    /**
     * The order matters: the context is set, the proxy is constructed, then a() runs. The context
     * gets false for default values and no excluded fields.
     */
    public static com_brivinia_runrunit_model_realm_RealmTaskBoardRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RealmTaskBoard.class), false, Collections.<String>emptyList());
        com_brivinia_runrunit_model_realm_RealmTaskBoardRealmProxy proxyObject = new com_brivinia_runrunit_model_realm_RealmTaskBoardRealmProxy();
        objectContext.a();
        return proxyObject;
    }

    public static RealmTaskBoard copyOrUpdate(Realm realm, RealmTaskBoardColumnInfo columnInfo, RealmTaskBoard object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only unfrozen proxies are checked against the target realm; frozen objects and plain
        // instances go on to be copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().f() != null) {
                final BaseRealm otherRealm = objectProxy.realmGet$proxyState().f();
                // Realms with a different threadId are rejected before paths are compared. An object
                // already in a realm with the same path is returned as is, with no copy.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.R().equals(realm.R())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A cache hit returns the object already produced for this input during the same run, so
        // an object reached twice is not copied twice.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmTaskBoard) cachedRealmObject;
        }

        com_brivinia_runrunit_model_realm_RealmTaskBoardRealmProxy realmObject = null;
        boolean canUpdate = update;
        // canUpdate starts as update and drops to false when no row has this uuid, so update=true
        // can still insert a new object; for example, findFirstString returning -1 sends the call
        // to copy.
        if (canUpdate) {
            Table table = realm.N0(RealmTaskBoard.class);
            // Look up an existing row by primary key
            long objKey = table.findFirstString(columnInfo.uuidIndex, object.realmGet$uuid());
            if (objKey == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The proxy for the found row is built under the context and cached before
                    // update runs; the finally block makes sure a() runs even if construction
                    // throws.
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new com_brivinia_runrunit_model_realm_RealmTaskBoardRealmProxy();
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        // copy receives the caller's update flag and passes it on to the permission items.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    public static RealmTaskBoard copy(Realm realm, RealmTaskBoardColumnInfo columnInfo, RealmTaskBoard newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // copy can be called directly, so it checks the cache again before inserting.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RealmTaskBoard) cachedRealmObject;
        }

        Table table = realm.N0(RealmTaskBoard.class);
        // The builder collects every column value together with the flags; createNewObject then
        // inserts one row holding them all.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.w(columnInfo.uuidIndex, newObject.realmGet$uuid());
        builder.addInteger(columnInfo.idIndex, newObject.realmGet$id());
        builder.w(columnInfo.nameIndex, newObject.realmGet$name());
        builder.addBoolean(columnInfo.isPublicIndex, newObject.realmGet$is_public());
        builder.addBoolean(columnInfo.isDefaultIndex, newObject.realmGet$is_default());
        builder.addDate(columnInfo.createdAtIndex, newObject.realmGet$created_at());

        // Create the underlying object and cache it before setting any object/objectlist references
        com_brivinia_runrunit_model_realm_RealmTaskBoardRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, managedCopy);

        // Copy the list of permissions
        RealmList<RealmBoardPermission> permissionsList = newObject.realmGet$permissions();
        // A null source list leaves the new row's list as created. Otherwise the list is cleared
        // and refilled in source order: cached items are reused, and the rest go through the
        // permission proxy's copyOrUpdate with this call's update flag and the shared cache.
        if (permissionsList != null) {
            RealmList<RealmBoardPermission> permissionsRealmList = managedCopy.realmGet$permissions();
            permissionsRealmList.clear();
            for (int i = 0; i < permissionsList.size(); i++) {
                RealmBoardPermission permissionsItem = permissionsList.get(i);
                RealmBoardPermission cachepermissions = (RealmBoardPermission) cache.get(permissionsItem);
                if (cachepermissions != null) {
                    permissionsRealmList.add(cachepermissions);
                } else {
                    permissionsRealmList.add(com_brivinia_runrunit_model_realm_RealmBoardPermissionRealmProxy.copyOrUpdate(realm, (com_brivinia_runrunit_model_realm_RealmBoardPermissionRealmProxy.RealmBoardPermissionColumnInfo) realm.getSchema().getColumnInfo(RealmBoardPermission.class), permissionsItem, update, cache, flags));
                }
            }
        }

        return managedCopy;
    }

    @SuppressWarnings("cast")
    public static RealmTaskBoard createDetachedCopy(RealmTaskBoard realmObject,
            int currentDepth,
            int maxDepth,
            Map<RealmModel, CacheData<RealmModel>> cache) {
        // Past the maximum depth or nothing to copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }

        // For example, an object first reached at depth 2 and later at depth 1 is recopied with
        // minDepth lowered to 1, so its permissions can go one level deeper; reached again at
        // depth 3, the cached copy is returned unchanged.
        final CacheData<RealmModel> cache_realmObject = cache.get(realmObject);
        final RealmTaskBoard unmanagedObject;
        if (cache_realmObject != null) {
            // Reuse the Object reference contained in the cache if subsequent calls are made on the same object with a
            // later copy needed (higher depth).
            unmanagedObject = (RealmTaskBoard) cache_realmObject.object;
            if (currentDepth < cache_realmObject.minDepth) {
                cache_realmObject.minDepth = currentDepth;
            } else {
                // The object in the cache contains the same field depth as or deeper than the requested copy, return the
                // cached object directly.
                return unmanagedObject;
            }
        } else {
            unmanagedObject = new RealmTaskBoard();
            // Insert unmanaged object into cache, so that it can be returned directly if other references point to the
            // same
            // target.
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        }

        // Standard field ("uuid").
        unmanagedObject.realmSet$uuid(realmObject.realmGet$uuid());
        // Standard field ("id").
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        // Standard field ("name").
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        // Standard field ("is_public").
        unmanagedObject.realmSet$is_public(realmObject.realmGet$is_public());
        // Standard field ("is_default").
        unmanagedObject.realmSet$is_default(realmObject.realmGet$is_default());
        // Standard field ("created_at").
        unmanagedObject.realmSet$created_at(realmObject.realmGet$created_at());

        // Deep copy of permissions.
        if (currentDepth == maxDepth) {
            // At the depth limit permissions is set to null, not to an empty list.
            unmanagedObject.realmSet$permissions(null);
        } else {
            final RealmList<RealmBoardPermission> managedpermissionsList = realmObject.realmGet$permissions();
            final RealmList<RealmBoardPermission> unmanagedpermissionsList = new RealmList<RealmBoardPermission>();
            // The empty list is attached before it is filled. Items come from the permission
            // proxy's createDetachedCopy at depth+1 with the same cache, so a shared item maps to
            // one unmanaged object; a null result is added as a null entry.
            unmanagedObject.realmSet$permissions(unmanagedpermissionsList);
            int nextDepth = currentDepth + 1;
            int size = managedpermissionsList.size();
            for (int i=0; i<size; i++) {
                RealmBoardPermission item = com_brivinia_runrunit_model_realm_RealmBoardPermissionRealmProxy.createDetachedCopy(managedpermissionsList.get(i), nextDepth, maxDepth, cache);
                unmanagedpermissionsList.add(item);
            }
        }

        return unmanagedObject;
    }

    public static RealmTaskBoard update(Realm realm, RealmTaskBoardColumnInfo columnInfo, RealmTaskBoard realmObject, RealmTaskBoard newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Rewrites every column of the row found by copyOrUpdate, uuid included, from newObject's
        // values, and returns the proxy built for that row, not newObject.
        Table table = realm.N0(RealmTaskBoard.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.w(columnInfo.uuidIndex, newObject.realmGet$uuid());
        builder.addInteger(columnInfo.idIndex, newObject.realmGet$id());
        builder.w(columnInfo.nameIndex, newObject.realmGet$name());
        builder.addBoolean(columnInfo.isPublicIndex, newObject.realmGet$is_public());
        builder.addBoolean(columnInfo.isDefaultIndex, newObject.realmGet$is_default());
        builder.addDate(columnInfo.createdAtIndex, newObject.realmGet$created_at());

        // Add all elements of the list
        RealmList<RealmBoardPermission> permissionsList = newObject.realmGet$permissions();
        // Permission items always go through copyOrUpdate with update set to true here, whereas
        // copy passes its caller's flag. A null source list is written as an empty list, which
        // clears the stored permissions.
        if (permissionsList != null) {
            RealmList<RealmBoardPermission> permissionsManagedCopy = new RealmList<RealmBoardPermission>();
            for (int i = 0; i < permissionsList.size(); i++) {
                RealmBoardPermission permissionsItem = permissionsList.get(i);
                RealmBoardPermission cachepermissions = (RealmBoardPermission) cache.get(permissionsItem);
                if (cachepermissions != null) {
                    permissionsManagedCopy.add(cachepermissions);
                } else {
                    permissionsManagedCopy.add(com_brivinia_runrunit_model_realm_RealmBoardPermissionRealmProxy.copyOrUpdate(realm, (com_brivinia_runrunit_model_realm_RealmBoardPermissionRealmProxy.RealmBoardPermissionColumnInfo) realm.getSchema().getColumnInfo(RealmBoardPermission.class), permissionsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.permissionsIndex, permissionsManagedCopy);
        } else {
            builder.addObjectList(columnInfo.permissionsIndex, new RealmList<RealmBoardPermission>());
        }

        // All gathered values are applied to the existing row in this one call; nothing is written
        // before it.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Returning early means no getter runs on an invalid object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmTaskBoard = proxy[");
        stringBuilder.append("{uuid:");
        stringBuilder.append(realmGet$uuid());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{is_public:");
        stringBuilder.append(realmGet$is_public());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{is_default:");
        stringBuilder.append(realmGet$is_default());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{created_at:");
        stringBuilder.append(realmGet$created_at() != null ? realmGet$created_at() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{permissions:");
        // Only the size of permissions is printed; for example, a board with three permissions
        // shows RealmList<RealmBoardPermission>[3].
        stringBuilder.append("RealmList<RealmBoardPermission>[").append(realmGet$permissions().size()).append("]");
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
        // Combines the realm's R() string, the table's r() name and the row key M() using the
        // 17/31 scheme, folding the 64-bit key by XOR of its high and low halves; row key 5 adds
        // 5. Frozen state and version are left out, so proxies that are equal still share a hash.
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
    public boolean equals(Object o) {
        if (this == o) return true;
        // The classes must match exactly, so a plain RealmTaskBoard never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_brivinia_runrunit_model_realm_RealmTaskBoardRealmProxy aRealmTaskBoard = (com_brivinia_runrunit_model_realm_RealmTaskBoardRealmProxy)o;

        BaseRealm realm = proxyState.f();
        BaseRealm otherRealm = aRealmTaskBoard.proxyState.f();
        String path = realm.R();
        String otherPath = otherRealm.R();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Besides path, table and row key, equality needs the same isFrozen() and version ID. Proxies of
        // one row read at different versions are therefore unequal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.g().h().r();
        String otherTableName = aRealmTaskBoard.proxyState.g().h().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Last, the row keys from M() are compared.
        return proxyState.g().M() == aRealmTaskBoard.proxyState.g().M();
    }
}
