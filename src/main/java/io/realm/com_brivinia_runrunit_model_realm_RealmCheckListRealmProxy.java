/*
 * Binds a RealmCheckList model to a stored Realm row through a proxy. Field getters and setters
 * address that row's columns by the indexes held in ColumnInfo, which are resolved from the
 * "RealmCheckList" object schema. Static helpers copy a checklist into a Realm, where copyOrUpdate
 * chooses update or copy by searching for its uuid; they also build unmanaged detached copies down
 * to a depth limit and describe the expected schema. Proxies are only constructed after the
 * thread's BaseRealm.objectContext has been filled, because realm$injectObjectContext reads the
 * realm, row and column info from it. The cache map passed through copy, update and
 * createDetachedCopy is also handed to the RealmCheckListItem proxy, so each source object yields
 * one result and cyclic links stop.
 */
package io.realm;

import com.brivinia.runrunit.model.realm.RealmCheckList;
import com.brivinia.runrunit.model.realm.RealmCheckListItem;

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

/**
 * Subclass of RealmCheckList whose accessors read and write through proxyState rather than plain
 * fields. Within this file, instances are only constructed in createProxy and copyOrUpdate, each
 * after setting the object context.
 */
public class com_brivinia_runrunit_model_realm_RealmCheckListRealmProxy extends RealmCheckList
    implements RealmObjectProxy, com_brivinia_runrunit_model_realm_RealmCheckListRealmProxyInterface {

    /**
     * Filled from the object context in realm$injectObjectContext; every accessor uses these
     * indexes to reach its column.
     */
    public ColumnInfo columnInfo;
    /**
     * Stays null until realm$injectObjectContext runs; that method's null check keeps the first
     * state if it is called again.
     */
    public ProxyState<RealmCheckList> proxyState;
    /**
     * Built lazily on the first realmGet$checkListItems call and then returned on every later
     * call; nothing in this class resets it.
     */
    public RealmList<RealmCheckListItem> checkListItemsRealmList;

    /**
     * Holds one column index per persisted field of RealmCheckList, six in all, which matches the
     * count passed to super.
     */
    public static final class ColumnInfo extends io.realm.internal.ColumnInfo {
        public long uuidIndex;
        public long idIndex;
        public long titleIndex;
        public long creatorIdIndex;
        public long taskIdIndex;
        public long checkListItemsIndex;

        /**
         * The indexes are looked up by name in the schema that is actually open rather than fixed
         * as constants, so they follow the file's real column layout.
         */
        public ColumnInfo(OsSchemaInfo schemaInfo) {
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmCheckList");
            this.uuidIndex = a("uuid", "uuid", objectSchemaInfo);
            this.idIndex = a("id", "id", objectSchemaInfo);
            this.titleIndex = a("title", "title", objectSchemaInfo);
            this.creatorIdIndex = a("creator_id", "creator_id", objectSchemaInfo);
            this.taskIdIndex = a("task_id", "task_id", objectSchemaInfo);
            this.checkListItemsIndex = a("checkListItems", "checkListItems", objectSchemaInfo);
        }

        @Override
        public final void copy(io.realm.internal.ColumnInfo rawSrc, io.realm.internal.ColumnInfo rawDst) {
            final ColumnInfo src = (ColumnInfo) rawSrc;
            final ColumnInfo dst = (ColumnInfo) rawDst;
            dst.uuidIndex = src.uuidIndex;
            dst.idIndex = src.idIndex;
            dst.titleIndex = src.titleIndex;
            dst.creatorIdIndex = src.creatorIdIndex;
            dst.taskIdIndex = src.taskIdIndex;
            dst.checkListItemsIndex = src.checkListItemsIndex;
        }
    }

    /**
     * Built once during class initialization; getExpectedObjectSchemaInfo returns this same
     * instance every time.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * The body dereferences proxyState, so proxyState must already be non-null when it runs, or it
     * throws NullPointerException.
     */
    public com_brivinia_runrunit_model_realm_RealmCheckListRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        final io.realm.BaseRealm.RealmObjectContext objectContext = io.realm.BaseRealm.objectContext.get();
        columnInfo = (ColumnInfo) objectContext.getColumnInfo();
        proxyState = new ProxyState<>(this);
        proxyState.setRealm$realm(objectContext.getRealm());
        proxyState.setRow$realm(objectContext.getRow());
        proxyState.setAcceptDefaultValue$realm(objectContext.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(objectContext.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public String realmGet$uuid() {
        // Every getter calls f().p() before reading its column; this one reads uuidIndex from the
        // row g().
        proxyState.f().p();
        return proxyState.g().D(columnInfo.uuidIndex);
    }

    @Override
    public void realmSet$uuid(String value) {
        // Because uuid is the primary key, this setter throws RealmException whenever i() is
        // false; when i() is true it returns without storing the value.
        if (!proxyState.i()) {
            // Primary Key
            proxyState.f().p();
            throw new RealmException("Primary key field 'uuid' cannot be changed after object was created.");
        }
        // No op while the object is under construction
    }

    @Override
    public String realmGet$id() {
        proxyState.f().p();
        return proxyState.g().D(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(String value) {
        // The branch is chosen by i(). When i() is true and d() is false, nothing is written; when
        // d() is true, the write goes through the row's table h() using the row's M() and a final
        // true. When i() is false, y() is called for null and f() for a value. For example,
        // realmSet$id(null) with i() false calls y(idIndex).
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.h().J(columnInfo.idIndex, row.M(), true);
            } else {
                row.h().K(columnInfo.idIndex, row.M(), value, true);
            }
            return;
        }
        proxyState.f().p();
        if (value == null) {
            proxyState.g().y(columnInfo.idIndex);
        } else {
            proxyState.g().f(columnInfo.idIndex, value);
        }
    }

    @Override
    public String realmGet$title() {
        proxyState.f().p();
        return proxyState.g().D(columnInfo.titleIndex);
    }

    @Override
    public void realmSet$title(String value) {
        // Follows the same i()/d() branching and null handling as realmSet$id, applied to
        // titleIndex.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.h().J(columnInfo.titleIndex, row.M(), true);
            } else {
                row.h().K(columnInfo.titleIndex, row.M(), value, true);
            }
            return;
        }
        proxyState.f().p();
        if (value == null) {
            proxyState.g().y(columnInfo.titleIndex);
        } else {
            proxyState.g().f(columnInfo.titleIndex, value);
        }
    }

    @Override
    public String realmGet$creator_id() {
        proxyState.f().p();
        return proxyState.g().D(columnInfo.creatorIdIndex);
    }

    @Override
    public void realmSet$creator_id(String value) {
        // Follows the same branching as realmSet$id, applied to creatorIdIndex; the schema does
        // not mark creator_id as required, so null is stored through y().
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.h().J(columnInfo.creatorIdIndex, row.M(), true);
            } else {
                row.h().K(columnInfo.creatorIdIndex, row.M(), value, true);
            }
            return;
        }
        proxyState.f().p();
        if (value == null) {
            proxyState.g().y(columnInfo.creatorIdIndex);
        } else {
            proxyState.g().f(columnInfo.creatorIdIndex, value);
        }
    }

    @Override
    public String realmGet$task_id() {
        proxyState.f().p();
        return proxyState.g().D(columnInfo.taskIdIndex);
    }

    @Override
    public void realmSet$task_id(String value) {
        // Follows the same branching as realmSet$id, applied to taskIdIndex.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.h().J(columnInfo.taskIdIndex, row.M(), true);
            } else {
                row.h().K(columnInfo.taskIdIndex, row.M(), value, true);
            }
            return;
        }
        proxyState.f().p();
        if (value == null) {
            proxyState.g().y(columnInfo.taskIdIndex);
        } else {
            proxyState.g().f(columnInfo.taskIdIndex, value);
        }
    }

    @Override
    public RealmList<RealmCheckListItem> realmGet$checkListItems() {
        proxyState.f().p();
        // use the cached value if available
        if (checkListItemsRealmList != null) {
            return checkListItemsRealmList;
        } else {
            OsList osList = proxyState.g().getModelList(columnInfo.checkListItemsIndex);
            checkListItemsRealmList = new RealmList<RealmCheckListItem>(RealmCheckListItem.class, osList, proxyState.f());
            return checkListItemsRealmList;
        }
    }

    @Override
    public void realmSet$checkListItems(RealmList<RealmCheckListItem> value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            // A field named in getExcludeFields$realm() is left untouched by this setter.
            if (proxyState.getExcludeFields$realm().contains("checkListItems")) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.f();
                RealmList<RealmCheckListItem> originalValue = value;
                value = new RealmList<RealmCheckListItem>();
                for (RealmCheckListItem item : originalValue) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.f().p();
        OsList osList = proxyState.g().getModelList(columnInfo.checkListItemsIndex);
        // When the sizes are equal, each position is overwritten in place. For example, assigning
        // a 3-item list to itself sets rows 0, 1 and 2 to the rows they already hold, whereas
        // calling removeAll first would also empty the input.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmCheckListItem linkedObject = value.get(i);
                // c() is called on each element before its row M() is read; each element must be a
                // RealmObjectProxy for the cast to succeed.
                proxyState.c(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().g().M());
            }
        } else {
            // When the sizes differ, the stored list is cleared and then refilled. For example, 4
            // stored items and a 2-item input give removeAll followed by two addRow calls; a null
            // input leaves the list empty.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmCheckListItem linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().g().M());
            }
        }
    }

    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Six properties are added, which matches the 6 passed to Builder. uuid is the only string
        // whose three flags differ from the other strings, and checkListItems is a LIST link to
        // RealmCheckListItem.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RealmCheckList", false, 6, 0);
        builder.b("", "uuid", RealmFieldType.STRING, true, false, true);
        builder.b("", "id", RealmFieldType.STRING, false, false, false);
        builder.b("", "title", RealmFieldType.STRING, false, false, false);
        builder.b("", "creator_id", RealmFieldType.STRING, false, false, false);
        builder.b("", "task_id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "checkListItems", RealmFieldType.LIST, "RealmCheckListItem");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static ColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ColumnInfo(schemaInfo);
    }

    /**
     * A non-frozen proxy that is already managed is returned unchanged when its realm path R()
     * equals this realm's path. If that realm belongs to another thread, IllegalArgumentException
     * is thrown. A cache hit returns the earlier result, and frozen objects skip the shortcut and
     * fall through to copy or update.
     */
    public static RealmCheckList copyOrUpdate(Realm realm, ColumnInfo columnInfo, RealmCheckList object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            ProxyState<?> otherProxyState = objectProxy.realmGet$proxyState();
            if (otherProxyState.f() != null) { // is a managed object
                io.realm.BaseRealm otherRealm = otherProxyState.f();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.R().equals(realm.R())) {
                    return object;
                }
            }
        }
        final io.realm.BaseRealm.RealmObjectContext objectContext = io.realm.BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmCheckList) cachedRealmObject;
        }

        com_brivinia_runrunit_model_realm_RealmCheckListRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.N0(RealmCheckList.class);
            // Although it is named like a column index, this is the row found by uuid; it is
            // passed to getUncheckedRow below.
            long pkColumnIndex = table.findFirstString(columnInfo.uuidIndex, object.realmGet$uuid());
            // -1 means no row with this primary key exists
            if (pkColumnIndex == -1L) {
                // No stored row has this uuid, so a new row is created by copy even though update
                // was requested.
                canUpdate = false;
            } else {
                try {
                    // realm$injectObjectContext() copies column info and state from this context, so the context is filled
                    // before the proxy is built and emptied in finally even if construction
                    // throws.
                    objectContext.set(realm, table.getUncheckedRow(pkColumnIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_brivinia_runrunit_model_realm_RealmCheckListRealmProxy();
                    // The proxy is cached before update runs, so nested references back to this
                    // object resolve to the same proxy.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        if (canUpdate) {
            // Reached only when update is true and a row with the same uuid exists; every other
            // case goes to copy.
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * A cache hit returns the earlier copy. Otherwise the five string fields are written through
     * the builder, the row is created, and then the list is filled. Each item is taken from the
     * cache or passed to the item proxy's copyOrUpdate with the same update flag this method
     * received.
     */
    public static RealmCheckList copy(Realm realm, ColumnInfo columnInfo, RealmCheckList newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RealmCheckList) cachedRealmObject;
        }

        Table table = realm.N0(RealmCheckList.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.w(columnInfo.uuidIndex, newObject.realmGet$uuid());
        builder.w(columnInfo.idIndex, newObject.realmGet$id());
        builder.w(columnInfo.titleIndex, newObject.realmGet$title());
        builder.w(columnInfo.creatorIdIndex, newObject.realmGet$creator_id());
        builder.w(columnInfo.taskIdIndex, newObject.realmGet$task_id());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This is needed for cyclic references in objects. This is safe because we know that the object
        // was not already present in the cache when we entered this method.
        com_brivinia_runrunit_model_realm_RealmCheckListRealmProxy realmObjectCopy = createProxy(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);

        RealmList<RealmCheckListItem> checkListItemsList = newObject.realmGet$checkListItems();
        if (checkListItemsList != null) {
            RealmList<RealmCheckListItem> checkListItemsRealmList = realmObjectCopy.realmGet$checkListItems();
            // The target list comes from the newly created row and is cleared before the items are
            // added in source order.
            checkListItemsRealmList.clear();
            for (int i = 0; i < checkListItemsList.size(); i++) {
                RealmCheckListItem checkListItemsItem = checkListItemsList.get(i);
                RealmCheckListItem cachecheckListItems = (RealmCheckListItem) cache.get(checkListItemsItem);
                if (cachecheckListItems != null) {
                    checkListItemsRealmList.add(cachecheckListItems);
                } else {
                    checkListItemsRealmList.add(com_brivinia_runrunit_model_realm_RealmCheckListItemRealmProxy.copyOrUpdate(realm, (com_brivinia_runrunit_model_realm_RealmCheckListItemRealmProxy.RealmCheckListItemColumnInfo) realm.getSchema().getColumnInfo(RealmCheckListItem.class), checkListItemsItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Copying stops at maxDepth. An object already cached at a depth at or below the current one
     * is returned as it is. If it was first reached deeper, it is refilled and its minDepth
     * lowered. For example, with maxDepth 2, an object cached at depth 2 and met again at depth 1
     * gets minDepth 1 and has its list copied.
     */
    public static RealmCheckList createDetachedCopy(RealmCheckList realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A null source, or a depth beyond the limit, yields null rather than an object.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmCheckList unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RealmCheckList();
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (RealmCheckList) cachedObject.object;
            } else {
                unmanagedObject = (RealmCheckList) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        unmanagedObject.realmSet$uuid(realmObject.realmGet$uuid());
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$title(realmObject.realmGet$title());
        unmanagedObject.realmSet$creator_id(realmObject.realmGet$creator_id());
        unmanagedObject.realmSet$task_id(realmObject.realmGet$task_id());

        // Deep copy of checkListItems
        if (currentDepth == maxDepth) {
            // At the depth limit the list is set to null, not to an empty list, so no items below
            // that depth are copied.
            unmanagedObject.realmSet$checkListItems(null);
        } else {
            RealmList<RealmCheckListItem> managedcheckListItemsList = realmObject.realmGet$checkListItems();
            RealmList<RealmCheckListItem> unmanagedcheckListItemsList = new RealmList<RealmCheckListItem>();
            unmanagedObject.realmSet$checkListItems(unmanagedcheckListItemsList);
            int nextDepth = currentDepth + 1;
            // Each item is copied at depth currentDepth + 1 and shares this cache, so an item
            // reached twice yields one unmanaged object.
            int size = managedcheckListItemsList.size();
            for (int i = 0; i < size; i++) {
                RealmCheckListItem item = managedcheckListItemsList.get(i);
                RealmCheckListItem unmanagedItem = com_brivinia_runrunit_model_realm_RealmCheckListItemRealmProxy.createDetachedCopy(item, nextDepth, maxDepth, cache);
                unmanagedcheckListItemsList.add(unmanagedItem);
            }
        }

        return unmanagedObject;
    }

    /**
     * Fills the thread's object context with this realm's RealmCheckList column info and an empty
     * excluded-field list, constructs the proxy so that it picks these up, then calls a() on the
     * context.
     */
    public static com_brivinia_runrunit_model_realm_RealmCheckListRealmProxy createProxy(io.realm.BaseRealm realm, io.realm.internal.Row row) {
        final io.realm.BaseRealm.RealmObjectContext objectContext = io.realm.BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RealmCheckList.class), false, Collections.<String> emptyList());
        com_brivinia_runrunit_model_realm_RealmCheckListRealmProxy obj = new com_brivinia_runrunit_model_realm_RealmCheckListRealmProxy();
        objectContext.a();
        return obj;
    }

    /**
     * Rewrites all five string fields and the whole item list of the existing row held by
     * realmObject, and returns that same proxy. List items are always resolved with update set to
     * true. A null list is written as an empty list, so it removes the stored items.
     */
    public static RealmCheckList update(Realm realm, ColumnInfo columnInfo, RealmCheckList realmObject, RealmCheckList newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.N0(RealmCheckList.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.w(columnInfo.uuidIndex, newObject.realmGet$uuid());
        builder.w(columnInfo.idIndex, newObject.realmGet$id());
        builder.w(columnInfo.titleIndex, newObject.realmGet$title());
        builder.w(columnInfo.creatorIdIndex, newObject.realmGet$creator_id());
        builder.w(columnInfo.taskIdIndex, newObject.realmGet$task_id());

        RealmList<RealmCheckListItem> checkListItemsList = newObject.realmGet$checkListItems();
        if (checkListItemsList != null) {
            RealmList<RealmCheckListItem> checkListItemsManagedCopy = new RealmList<RealmCheckListItem>();
            for (int i = 0; i < checkListItemsList.size(); i++) {
                RealmCheckListItem checkListItemsItem = checkListItemsList.get(i);
                RealmCheckListItem cachecheckListItems = (RealmCheckListItem) cache.get(checkListItemsItem);
                if (cachecheckListItems != null) {
                    checkListItemsManagedCopy.add(cachecheckListItems);
                } else {
                    checkListItemsManagedCopy.add(com_brivinia_runrunit_model_realm_RealmCheckListItemRealmProxy.copyOrUpdate(realm, (com_brivinia_runrunit_model_realm_RealmCheckListItemRealmProxy.RealmCheckListItemColumnInfo) realm.getSchema().getColumnInfo(RealmCheckListItem.class), checkListItemsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.checkListItemsIndex, checkListItemsManagedCopy);
        } else {
            builder.addObjectList(columnInfo.checkListItemsIndex, new RealmList<RealmCheckListItem>());
        }

        // Nothing reaches the row until this call; before it, the builder only holds the values.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }
    /**
     * Equality is by stored location: path, isFrozen(), version, table name and row M() must all match.
     * Field values are not compared, so two rows with the same contents are still unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_brivinia_runrunit_model_realm_RealmCheckListRealmProxy aRealmCheckList = (com_brivinia_runrunit_model_realm_RealmCheckListRealmProxy)o;

        io.realm.BaseRealm realm = proxyState.f();
        io.realm.BaseRealm otherRealm = aRealmCheckList.proxyState.f();
        String path = realm.R();
        String otherPath = otherRealm.R();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.g().h().r();
        String otherTableName = aRealmCheckList.proxyState.g().h().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.g().M() != aRealmCheckList.proxyState.g().M()) return false;

        return true;
    }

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
        // An object that is no longer valid prints only "Invalid object", without reading any
        // field.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmCheckList = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("uuid");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$uuid());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("id");
        stringBuilder.append(":");
        // A null field is printed as the text "null".
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("title");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("creator_id");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$creator_id() != null ? realmGet$creator_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("task_id");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$task_id() != null ? realmGet$task_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("checkListItems");
        stringBuilder.append(":");
        // Only the item count is printed, for example "RealmList<RealmCheckListItem>[3]". Calling
        // the getter here also creates the cached list wrapper if it does not exist yet.
        stringBuilder.append("RealmList<RealmCheckListItem>[").append(realmGet$checkListItems().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

}
