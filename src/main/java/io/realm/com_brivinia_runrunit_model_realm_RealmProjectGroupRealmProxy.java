/*
 * Backs the RealmProjectGroup model with a row in the Realm table of the same name, whose six
 * columns (uuid, id, name, is_default, client_id and a list of RealmProjectSubGroup links) are
 * resolved once into RealmProjectGroupColumnInfo. Every instance accessor first calls
 * proxyState.f().p(), then reads or writes proxyState.g() at the stored column index. The static
 * methods move data in and out of the Realm. copyOrUpdate routes each object to copy (new row) or
 * update (existing row with the same uuid), and createDetachedCopy builds unmanaged copies down to
 * a depth limit. newProxyInstance and copyOrUpdate fill the shared BaseRealm.objectContext before
 * each proxy is constructed and reset it afterwards.
 */
package io.realm;

import com.brivinia.runrunit.model.realm.RealmProjectGroup;
import com.brivinia.runrunit.model.realm.RealmProjectSubGroup;

import io.realm.exceptions.RealmException;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import app.realm.proxy.ProjectGroupProxy;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.ImportFlag;
import io.realm.ProxyState;
import io.realm.Realm;

/**
 * Subclasses the model so that each realmGet$/realmSet$ override reaches the row held in
 * proxyState instead of plain Java fields. equals and hashCode identify an object by Realm path,
 * table name and row key, not by field values.
 */
public class com_brivinia_runrunit_model_realm_RealmProjectGroupRealmProxy extends RealmProjectGroup
    implements RealmObjectProxy, ProjectGroupProxy {

    /**
     * Holds the column index of each of the six RealmProjectGroup properties. Every accessor in
     * the outer class reads these fields, so they must match the table the row belongs to.
     */
    public static final class RealmProjectGroupColumnInfo extends ColumnInfo {
        public long uuidIndex;
        public long idIndex;
        public long nameIndex;
        public long is_defaultIndex;
        public long client_idIndex;
        public long project_sub_groupsIndex;

        /**
         * Looks up each property by name in the "RealmProjectGroup" schema and stores the index
         * a(...) returns.
         */
        public RealmProjectGroupColumnInfo(OsSchemaInfo schemaInfo) {
            // The argument matches the six index fields filled below.
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmProjectGroup");
            this.uuidIndex = this.a("uuid", "uuid", objectSchemaInfo);
            this.idIndex = this.a("id", "id", objectSchemaInfo);
            this.nameIndex = this.a("name", "name", objectSchemaInfo);
            this.is_defaultIndex = this.a("is_default", "is_default", objectSchemaInfo);
            this.client_idIndex = this.a("client_id", "client_id", objectSchemaInfo);
            this.project_sub_groupsIndex = this.a("project_sub_groups", "project_sub_groups", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RealmProjectGroupColumnInfo src = (RealmProjectGroupColumnInfo) rawSrc;
            final RealmProjectGroupColumnInfo dst = (RealmProjectGroupColumnInfo) rawDst;
            dst.uuidIndex = src.uuidIndex;
            dst.idIndex = src.idIndex;
            dst.nameIndex = src.nameIndex;
            dst.is_defaultIndex = src.is_defaultIndex;
            dst.client_idIndex = src.client_idIndex;
            dst.project_sub_groupsIndex = src.project_sub_groupsIndex;
        }
    }

    /**
     * Column indices used by every accessor. It is set only in realm$injectObjectContext, from the
     * context's column info.
     */
    public RealmProjectGroupColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs. Every accessor, equals and hashCode dereference
     * it.
     */
    public ProxyState<RealmProjectGroup> proxyState;
    /**
     * Lazily built wrapper for the project_sub_groups list. Once set, realmGet$project_sub_groups
     * returns this same instance on every call.
     */
    public RealmList<RealmProjectSubGroup> project_sub_groupsRealmList;
    /**
     * Built once when the class is initialised. getExpectedObjectSchemaInfo returns this same
     * instance each time.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    public com_brivinia_runrunit_model_realm_RealmProjectGroupRealmProxy() {
        // proxyState is dereferenced here, so it must already be non-null when this body runs. The
        // static factories fill the object context before each constructor call for that reason.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        final io.realm.BaseRealm.RealmObjectContext context = io.realm.BaseRealm.objectContext.get();
        this.columnInfo = (RealmProjectGroupColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RealmProjectGroup>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$uuid() {
        // Each getter calls proxyState.f().p() before reading the row, then reads the column at
        // the index stored in columnInfo.
        proxyState.f().p();
        return (java.lang.String) proxyState.g().D(columnInfo.uuidIndex);
    }

    @Override
    public void realmSet$uuid(String value) {
        if (proxyState.i()) {
            return;
        } else {
            proxyState.f().p();
            throw new RealmException("Primary key field 'uuid' cannot be changed after object was created.");
        }
    }

    @SuppressWarnings("cast")
    @Override
    public long realmGet$id() {
        proxyState.f().p();
        return (long) proxyState.g().getLong(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(long value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            row.h().setLong(columnInfo.idIndex, row.M(), value, true);
            return;
        }

        proxyState.f().p();
        proxyState.g().setLong(columnInfo.idIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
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
            final io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.h().J(columnInfo.nameIndex, row.M(), true);
                return;
            }
            row.h().K(columnInfo.nameIndex, row.M(), value, true);
            return;
        }

        proxyState.f().p();
        if (value == null) {
            proxyState.g().y(columnInfo.nameIndex);
            return;
        }
        proxyState.g().f(columnInfo.nameIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$is_default() {
        proxyState.f().p();
        return (boolean) proxyState.g().getBoolean(columnInfo.is_defaultIndex);
    }

    @Override
    public void realmSet$is_default(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            row.h().setBoolean(columnInfo.is_defaultIndex, row.M(), value, true);
            return;
        }

        proxyState.f().p();
        proxyState.g().setBoolean(columnInfo.is_defaultIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public long realmGet$client_id() {
        proxyState.f().p();
        return (long) proxyState.g().getLong(columnInfo.client_idIndex);
    }

    @Override
    public void realmSet$client_id(long value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            row.h().setLong(columnInfo.client_idIndex, row.M(), value, true);
            return;
        }

        proxyState.f().p();
        proxyState.g().setLong(columnInfo.client_idIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public RealmList<RealmProjectSubGroup> realmGet$project_sub_groups() {
        proxyState.f().p();
        // use the cached value if available
        if (project_sub_groupsRealmList != null) {
            return project_sub_groupsRealmList;
        } else {
            OsList osList = proxyState.g().getModelList(columnInfo.project_sub_groupsIndex);
            project_sub_groupsRealmList = new RealmList<RealmProjectSubGroup>(RealmProjectSubGroup.class, osList, proxyState.f());
            return project_sub_groupsRealmList;
        }
    }

    @Override
    public void realmSet$project_sub_groups(RealmList<RealmProjectSubGroup> value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            // A field listed in proxyState.getExcludeFields$realm() is skipped entirely, so this list is left
            // unchanged.
            if (proxyState.getExcludeFields$realm().contains("project_sub_groups")) {
                return;
            }
            // Items that are null or already pass RealmObject.isManaged are kept as they are. Any other
            // item is replaced by the result of realm.copyToRealmOrUpdate before linking, so the list below holds
            // only those values.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.f();
                final RealmList<RealmProjectSubGroup> original = value;
                value = new RealmList<RealmProjectSubGroup>();
                for (RealmProjectSubGroup item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        // Reached in the proxyState.i() case too, once d() is true and the field is not excluded.
        proxyState.f().p();
        OsList osList = proxyState.g().getModelList(columnInfo.project_sub_groupsIndex);
        // Example: a stored list of 3 links and a value of 3 items overwrites slots 0 to 2 in
        // place with setRow. A value of 2 or 4 items takes the else branch, which empties the list
        // and appends each item.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, set each element directly
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmProjectSubGroup linkedObject = value.get(i);
                // proxyState.c runs on every element before its row key is taken, in both
                // branches.
                proxyState.c(linkedObject);
                // Each element is cast to RealmObjectProxy to reach its row key, so every element must be an
                // RealmObjectProxy by this point.
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().g().M());
            }
        } else {
            // The stored list is emptied before the null check, so a null value leaves an empty
            // list rather than the old links.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmProjectSubGroup linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().g().M());
            }
        }
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the table layout that createExpectedObjectSchemaInfo hands out: five scalar
        // properties added with b and one link list.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RealmProjectGroup", false, 6, 0);
        builder.b("", "uuid", RealmFieldType.STRING, true, false, true);
        builder.b("", "id", RealmFieldType.INTEGER, false, false, true);
        // Only name is declared with a false last argument, and realmSet$name is the only scalar
        // setter that handles null.
        builder.b("", "name", RealmFieldType.STRING, false, false, false);
        builder.b("", "is_default", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "client_id", RealmFieldType.INTEGER, false, false, true);
        // project_sub_groups is a LIST property linking to the RealmProjectSubGroup table. It is
        // the only property whose values live in another table.
        builder.addPersistedLinkProperty("", "project_sub_groups", RealmFieldType.LIST, "RealmProjectSubGroup");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    @SuppressWarnings("cast")
    public static RealmProjectGroupColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RealmProjectGroupColumnInfo(schemaInfo);
    }

    /**
     * Returns the managed counterpart of object. If object is an unfrozen proxy whose Realm has a
     * non-null result from f(), it must match realm's threadId or an IllegalArgumentException is
     * thrown. Otherwise a cached copy is reused, or the method dispatches to update or copy.
     */
    public static RealmProjectGroup copyOrUpdate(Realm realm, RealmProjectGroupColumnInfo columnInfo, RealmProjectGroup object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An unfrozen object that already belongs to a Realm with the same path is returned
        // unchanged, not copied. One whose Realm has a different threadId value is rejected.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().f() != null) {
                final io.realm.BaseRealm otherRealm = proxy.realmGet$proxyState().f();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.R().equals(realm.R())) {
                    return object;
                }
            }
        }
        final io.realm.BaseRealm.RealmObjectContext objectContext = io.realm.BaseRealm.objectContext.get();
        // The cache maps source objects to managed proxies already made during this call tree.
        // This lets shared or cyclic references resolve to one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmProjectGroup) cachedRealmObject;
        }

        com_brivinia_runrunit_model_realm_RealmProjectGroupRealmProxy realmObject = null;
        boolean canUpdate = update;
        // Only when update is true is the primary key looked up. With update false, a new row is
        // always built through copy.
        if (canUpdate) {
            Table table = realm.N0(RealmProjectGroup.class);
            long pkColumnIndex = columnInfo.uuidIndex;
            String value = object.realmGet$uuid();
            long rowNativePtr = table.findFirstString(pkColumnIndex, value);
            // A result of -1 means no row has this uuid. Example: update=true with an unseen uuid
            // falls back to copy, still passing update=true so linked sub-groups can be updated.
            if (rowNativePtr == -1L) {
                canUpdate = false;
            } else {
                //noinspection TryFinallyCanBeTryWithResources
                try {
                    // The context is filled just before the proxy is built, because the
                    // constructor path reads it back through realm$injectObjectContext(). a() runs in finally, so the
                    // context is reset even if construction throws.
                    objectContext.set(realm, table.getUncheckedRow(rowNativePtr), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_brivinia_runrunit_model_realm_RealmProjectGroupRealmProxy();
                    // The proxy is cached before update writes any field, so the row is found
                    // again if it is reached again through a link.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        // update receives the proxy bound to the found row, and copy receives only the source
        // object.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from newObject's values and returns its proxy. A cached proxy for
     * newObject is returned instead if present. The uuid value goes to the builder like any other
     * field, so uniqueness is left to createNewObject.
     */
    public static RealmProjectGroup copy(Realm realm, RealmProjectGroupColumnInfo columnInfo, RealmProjectGroup newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RealmProjectGroup) cachedRealmObject;
        }

        Table table = realm.N0(RealmProjectGroup.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.w(columnInfo.uuidIndex, newObject.realmGet$uuid());
        builder.addInteger(columnInfo.idIndex, newObject.realmGet$id());
        builder.w(columnInfo.nameIndex, newObject.realmGet$name());
        builder.addBoolean(columnInfo.is_defaultIndex, newObject.realmGet$is_default());
        builder.addInteger(columnInfo.client_idIndex, newObject.realmGet$client_id());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        io.realm.internal.Row row = builder.createNewObject();
        // newProxyInstance binds the proxy to the row just created, using the column info from the
        // schema rather than the columnInfo parameter.
        com_brivinia_runrunit_model_realm_RealmProjectGroupRealmProxy managedCopy = newProxyInstance(realm, row);
        cache.put(newObject, managedCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<RealmProjectSubGroup> project_sub_groupsList = newObject.realmGet$project_sub_groups();
        // When the source list is null, the managed list is not touched.
        if (project_sub_groupsList != null) {
            RealmList<RealmProjectSubGroup> project_sub_groupsManagedList = managedCopy.realmGet$project_sub_groups();
            // Clears the fresh row's list before any element is added, so the copy holds exactly
            // the source elements in source order.
            project_sub_groupsManagedList.clear();
            for (int i = 0; i < project_sub_groupsList.size(); i++) {
                RealmProjectSubGroup project_sub_groupsItem = project_sub_groupsList.get(i);
                // An element already mapped in the cache is linked directly, so shared sub-groups
                // point at one row.
                RealmProjectSubGroup cacheproject_sub_groups = (RealmProjectSubGroup) cache.get(project_sub_groupsItem);
                if (cacheproject_sub_groups != null) {
                    project_sub_groupsManagedList.add(cacheproject_sub_groups);
                } else {
                    // Uncached elements are copied or updated with the same update flag this call
                    // received.
                    project_sub_groupsManagedList.add(com_brivinia_runrunit_model_realm_RealmProjectSubGroupRealmProxy.copyOrUpdate(realm, (com_brivinia_runrunit_model_realm_RealmProjectSubGroupRealmProxy.RealmProjectSubGroupColumnInfo) realm.getSchema().getColumnInfo(RealmProjectSubGroup.class), project_sub_groupsItem, update, cache, flags));
                }
            }
        }

        return managedCopy;
    }

    /**
     * Builds unmanaged RealmProjectGroup copies of a managed object. Null is returned when
     * realmObject is null or currentDepth exceeds maxDepth, so the top call normally passes
     * currentDepth 0.
     */
    public static RealmProjectGroup createDetachedCopy(RealmProjectGroup realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmProjectGroup unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (RealmProjectGroup)cachedObject.object;
            }
            unmanagedObject = (RealmProjectGroup)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new RealmProjectGroup();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        // The unmanaged object's own setters are used, so these calls write plain fields rather
        // than a row.
        unmanagedObject.realmSet$uuid(realmObject.realmGet$uuid());
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        unmanagedObject.realmSet$is_default(realmObject.realmGet$is_default());
        unmanagedObject.realmSet$client_id(realmObject.realmGet$client_id());

        // Deep copy of project_sub_groups
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$project_sub_groups(null);
        } else {
            RealmList<RealmProjectSubGroup> managedproject_sub_groupsList = realmObject.realmGet$project_sub_groups();
            RealmList<RealmProjectSubGroup> unmanagedproject_sub_groupsList = new RealmList<RealmProjectSubGroup>();
            // The list is attached before it is filled, so the object is already complete in the
            // cache if a child links back to it.
            unmanagedObject.realmSet$project_sub_groups(unmanagedproject_sub_groupsList);
            int nextDepth = currentDepth + 1;
            int size = managedproject_sub_groupsList.size();
            for (int i = 0; i < size; i++) {
                // Each child is copied one level deeper with the same cache.
                RealmProjectSubGroup item = com_brivinia_runrunit_model_realm_RealmProjectSubGroupRealmProxy.createDetachedCopy(managedproject_sub_groupsList.get(i), nextDepth, maxDepth, cache);
                unmanagedproject_sub_groupsList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Fills the thread's object context with realm, row and this class's column info, constructs
     * the proxy, then resets the context with a().
     */
    public static com_brivinia_runrunit_model_realm_RealmProjectGroupRealmProxy newProxyInstance(io.realm.BaseRealm realm, io.realm.internal.Row row) {
        final io.realm.BaseRealm.RealmObjectContext objectContext = io.realm.BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RealmProjectGroup.class), false, Collections.<String> emptyList());
        com_brivinia_runrunit_model_realm_RealmProjectGroupRealmProxy proxy = new com_brivinia_runrunit_model_realm_RealmProjectGroupRealmProxy();
        objectContext.a();
        return proxy;
    }

    /**
     * Overwrites the existing row bound to realmObject with every field of newObject in one
     * builder pass.
     */
    public static RealmProjectGroup update(Realm realm, RealmProjectGroupColumnInfo columnInfo, RealmProjectGroup realmObject, RealmProjectGroup newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.N0(RealmProjectGroup.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.w(columnInfo.uuidIndex, newObject.realmGet$uuid());
        builder.addInteger(columnInfo.idIndex, newObject.realmGet$id());
        builder.w(columnInfo.nameIndex, newObject.realmGet$name());
        builder.addBoolean(columnInfo.is_defaultIndex, newObject.realmGet$is_default());
        builder.addInteger(columnInfo.client_idIndex, newObject.realmGet$client_id());

        // Add all Object fields referencing other Realm Objects, either directly or through a List
        RealmList<RealmProjectSubGroup> project_sub_groupsList = newObject.realmGet$project_sub_groups();
        if (project_sub_groupsList != null) {
            // Collects the managed sub-groups into a new list, which addObjectList then writes in
            // place of the row's current list.
            RealmList<RealmProjectSubGroup> project_sub_groupsManagedList = new RealmList<RealmProjectSubGroup>();
            for (int i = 0; i < project_sub_groupsList.size(); i++) {
                RealmProjectSubGroup project_sub_groupsItem = project_sub_groupsList.get(i);
                RealmProjectSubGroup cacheproject_sub_groups = (RealmProjectSubGroup) cache.get(project_sub_groupsItem);
                if (cacheproject_sub_groups != null) {
                    project_sub_groupsManagedList.add(cacheproject_sub_groups);
                } else {
                    // Unlike copy, every uncached sub-group here goes through copyOrUpdate with
                    // update fixed at true.
                    project_sub_groupsManagedList.add(com_brivinia_runrunit_model_realm_RealmProjectSubGroupRealmProxy.copyOrUpdate(realm, (com_brivinia_runrunit_model_realm_RealmProjectSubGroupRealmProxy.RealmProjectSubGroupColumnInfo) realm.getSchema().getColumnInfo(RealmProjectSubGroup.class), project_sub_groupsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.project_sub_groupsIndex, project_sub_groupsManagedList);
        } else {
            // A null source list writes an empty list, so the row's existing links are cleared
            // rather than kept.
            builder.addObjectList(columnInfo.project_sub_groupsIndex, new RealmList<RealmProjectSubGroup>());
        }

        builder.updateExistingTopLevelObject();
        // The existing managed proxy is returned, not newObject. Its row now holds the values
        // written by updateExistingTopLevelObject().
        return realmObject;
    }
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object gives a fixed string before any getter is called, because every getter
        // would touch the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmProjectGroup = proxy[");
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
        stringBuilder.append("{is_default:");
        stringBuilder.append(realmGet$is_default());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{client_id:");
        stringBuilder.append(realmGet$client_id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{project_sub_groups:");
        // Only the list's size is printed, so linked sub-groups are not loaded into the text.
        stringBuilder.append("RealmList<RealmProjectSubGroup>[").append(realmGet$project_sub_groups().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.f().R();
        String tableName = proxyState.g().h().r();
        long rowIndex = proxyState.g().M();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row key into an int. Example: a key of 4294967297 becomes 4294967297 ^
        // 1 = 4294967296, which casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass() is compared rather than instanceof, so only this exact proxy class can be
        // equal.
        if (o == null || getClass() != o.getClass()) return false;
        io.realm.com_brivinia_runrunit_model_realm_RealmProjectGroupRealmProxy aRealmProjectGroup = (io.realm.com_brivinia_runrunit_model_realm_RealmProjectGroupRealmProxy)o;

        io.realm.BaseRealm realm = proxyState.f();
        io.realm.BaseRealm otherRealm = aRealmProjectGroup.proxyState.f();
        String path = realm.R();
        String otherPath = otherRealm.R();
        // Two null paths count as equal, and a null path never equals a non-null one.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Proxies from Realms that differ in isFrozen(), or that are at different versions, are unequal
        // even when they point at the same row.
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.g().h().r();
        String otherTableName = aRealmProjectGroup.proxyState.g().h().r();

        // Table names follow the same null rule as the paths above.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row key is compared last, after path, frozen state, version and table name all
        // match.
        return proxyState.g().M() == aRealmProjectGroup.proxyState.g().M();
    }
}
