/*
 * Backs each RealmSubNotification with a row of a Realm table: a string primary key, uuid, and two
 * lists of RealmString links, web_push and mobile. The nested column info looks up the column
 * indices by name once, and each proxy gets its realm, row and column info from the thread's
 * object context, which callers fill before they construct it. copyOrUpdate either returns the
 * object as it is, returns a cached copy, updates the row whose uuid matches, or creates a new row
 * through copy. copy and update copy list items through the RealmString proxy and share one
 * identity cache, so an item that repeats maps to one managed object. createDetachedCopy works the
 * other way and builds unmanaged objects down to a depth limit.
 */
package io.realm;

import com.brivinia.runrunit.model.realm.RealmString;
import com.brivinia.runrunit.model.realm.RealmSubNotification;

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
import app.realm.proxy.RealmDeviceInterface;
import io.realm.ImportFlag;
import io.realm.ProxyState;
import io.realm.Realm;

public class com_brivinia_runrunit_model_realm_RealmSubNotificationRealmProxy extends RealmSubNotification
        implements RealmObjectProxy, RealmDeviceInterface {

    /**
     * Holds the three column indices of the RealmSubNotification table, so the accessors don't
     * look columns up by name on every call.
     */
    public static final class RealmSubNotificationColumnInfo extends ColumnInfo {

        /**
         * Set once by the constructor from the schema. The accessors, copy and update use these
         * three indices to address the columns.
         */
        public long uuidIndex;
        public long webPushIndex;
        public long mobileIndex;

        /**
         * Indices are looked up by field name in the "RealmSubNotification" schema. The 3 passed
         * to super matches the three fields below, and adding a field means updating this
         * constructor and copy().
         */
        public RealmSubNotificationColumnInfo(OsSchemaInfo schemaInfo) {
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmSubNotification");
            this.uuidIndex = a("uuid", "uuid", objectSchemaInfo);

            this.webPushIndex = a("web_push", "web_push", objectSchemaInfo);
            this.mobileIndex = a("mobile", "mobile", objectSchemaInfo);
        }

        /**
         * Both arguments are cast to this class, so passing any other ColumnInfo subtype throws
         * ClassCastException. Every index field has to be copied here, or the destination keeps
         * stale indices.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            RealmSubNotificationColumnInfo src = (RealmSubNotificationColumnInfo) rawSrc;
            RealmSubNotificationColumnInfo dst = (RealmSubNotificationColumnInfo) rawDst;

            dst.uuidIndex = src.uuidIndex;

            dst.webPushIndex = src.webPushIndex;
            dst.mobileIndex = src.mobileIndex;
        }
    }

    /**
     * Built once when the class loads, and handed out unchanged by getSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * columnInfo and proxyState stay null until realm$injectObjectContext fills them from the
     * thread's object context.
     */
    public RealmSubNotificationColumnInfo columnInfo;
    public ProxyState<RealmSubNotification> proxyState;
    /**
     * The list getters create these wrappers on first use and cache them here, so later calls
     * return the same RealmList instance.
     */
    public RealmList<RealmString> webPushRealmList;
    public RealmList<RealmString> mobileRealmList;

    /**
     * proxyState is assigned only in realm$injectObjectContext. That method must therefore run
     * before this body, or the call throws NullPointerException. newProxy and copyOrUpdate fill
     * the thread's object context just before they construct, so the injection finds a realm, a
     * row and column info.
     */
    public com_brivinia_runrunit_model_realm_RealmSubNotificationRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Returns at once if proxyState already exists, so a second call keeps the first context.
     * Otherwise it reads the per-thread context and copies its realm, row, default-value flag and
     * excluded fields into a new ProxyState. The caller must have set the context beforehand.
     */
    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        io.realm.BaseRealm.RealmObjectContext context = io.realm.BaseRealm.objectContext.get();
        columnInfo = (RealmSubNotificationColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<RealmSubNotification>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the uuid column through proxyState.g(), using the cached uuidIndex.
     */
    @Override
    public String realmGet$uuid() {
        proxyState.f().p();
        return proxyState.g().D(columnInfo.uuidIndex);
    }

    /**
     * When proxyState.i() is true the new value is dropped without error. Otherwise the method
     * always throws RealmException, so this setter never changes a managed object's key.
     */
    @Override
    public void realmSet$uuid(String value) {
        if (proxyState.i()) {
            // Primary Key
            return;
        } else {
            proxyState.f().p();
            throw new RealmException("Primary key field 'uuid' cannot be changed after object was created.");
        }
    }

    /**
     * Only the first call reads the row. It wraps the stored link list and caches the wrapper, and
     * every later call returns that same live list.
     */
    @Override
    public RealmList<RealmString> realmGet$web_push() {
        proxyState.f().p();
        if (webPushRealmList != null) {
            return webPushRealmList;
        } else {
            OsList osList = proxyState.g().getModelList(columnInfo.webPushIndex);
            webPushRealmList = new RealmList<RealmString>(RealmString.class, osList, proxyState.f());
            return webPushRealmList;
        }
    }

    /**
     * Both loops below cast every item to RealmObjectProxy and read its row through g(). Items
     * must therefore be proxies by the time they reach the loops, which the copy step ensures on
     * the proxyState.i() path.
     */
    @Override
    public void realmSet$web_push(RealmList<RealmString> value) {
        if (proxyState.i()) {
            if (!proxyState.d() || proxyState.getExcludeFields$realm().contains("web_push")) {
                return;
            }
            // The caller's list is never changed. A new list is built in which null and already
            // managed items are kept as they are and unmanaged items are replaced by
            // realm.copyToRealmOrUpdate(item). This only runs when proxyState.i() and proxyState.d() are true and
            // "web_push" is not listed in proxyState.getExcludeFields$realm().
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.f();
                RealmList<RealmString> original = value;
                value = new RealmList<RealmString>();
                for (RealmString item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.f().p();
        // links is the list stored in the row itself, so each setRow, addRow and removeAll changes
        // stored data directly.
        OsList links = proxyState.g().getModelList(columnInfo.webPushIndex);
        // When the stored list already has as many links as the new list, each slot is overwritten
        // in place with setRow(i, ...) and never cleared. Any other size clears with removeAll() and appends
        // with addRow(). For example, three items over three stored links make three setRow calls; three
        // items over two links make one removeAll() and three addRow() calls.
        if (value != null && value.size() == links.size()) {
            // Same size: replace each element in place
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmString linkedObject = value.get(i);
                proxyState.c(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().g().M());
            }
        } else {
            links.removeAll();
            // A null value leaves the stored list empty after removeAll(), not unchanged.
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmString linkedObject = value.get(i);
                proxyState.c(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().g().M());
            }
        }
    }

    @Override
    public RealmList<RealmString> realmGet$mobile() {
        proxyState.f().p();
        if (mobileRealmList != null) {
            return mobileRealmList;
        } else {
            OsList osList = proxyState.g().getModelList(columnInfo.mobileIndex);
            mobileRealmList = new RealmList<RealmString>(RealmString.class, osList, proxyState.f());
            return mobileRealmList;
        }
    }

    /**
     * Mirrors the web_push setter step for step, using mobileIndex: the same skip conditions, the
     * same copy of unmanaged items, and the same choice between overwriting in place and clearing
     * first.
     */
    @Override
    public void realmSet$mobile(RealmList<RealmString> value) {
        if (proxyState.i()) {
            if (!proxyState.d() || proxyState.getExcludeFields$realm().contains("mobile")) {
                return;
            }
            // Same rules as the web_push setter. The caller's list stays untouched, and unmanaged
            // items are replaced by realm.copyToRealmOrUpdate(item). The step is skipped when "mobile" is listed in
            // proxyState.getExcludeFields$realm().
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.f();
                RealmList<RealmString> original = value;
                value = new RealmList<RealmString>();
                for (RealmString item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.f().p();
        OsList links = proxyState.g().getModelList(columnInfo.mobileIndex);
        // With an empty value over an empty stored list, both sizes are 0. The same-size branch is
        // taken and nothing is written. A null value always falls to the else branch, which
        // empties the stored list.
        if (value != null && value.size() == links.size()) {
            // Same size: replace each element in place
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmString linkedObject = value.get(i);
                proxyState.c(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().g().M());
            }
        } else {
            links.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmString linkedObject = value.get(i);
                proxyState.c(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().g().M());
            }
        }
    }

    /**
     * Declares the table shape this proxy expects. The 3 passed to the builder matches the three
     * properties added below and super(3) in the column info. web_push and mobile are LIST links
     * to the RealmString class.
     */
    @SuppressWarnings("cast")
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RealmSubNotification", false, 3, 0);
        builder.b("", "uuid", RealmFieldType.STRING, true, false, true);

        builder.addPersistedLinkProperty("", "web_push", RealmFieldType.LIST, "RealmString");
        builder.addPersistedLinkProperty("", "mobile", RealmFieldType.LIST, "RealmString");
        return builder.build();
    }

    public static OsObjectSchemaInfo getSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a new column info on every call, looking the indices up again in the given schema.
     */
    public static RealmSubNotificationColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RealmSubNotificationColumnInfo(schemaInfo);
    }

    /**
     * Fills the thread's object context with this realm and row, the schema's column info for
     * RealmSubNotification, false and an empty exclude list. It then constructs the proxy, which
     * reads that context, and calls context.a() before returning the proxy.
     */
    public static com_brivinia_runrunit_model_realm_RealmSubNotificationRealmProxy newProxy(
            io.realm.BaseRealm realm,
            io.realm.internal.Row row) {
        io.realm.BaseRealm.RealmObjectContext context = io.realm.BaseRealm.objectContext.get();
        context.set(realm, row, realm.getSchema().getColumnInfo(RealmSubNotification.class), false, Collections.emptyList());
        com_brivinia_runrunit_model_realm_RealmSubNotificationRealmProxy obj = new com_brivinia_runrunit_model_realm_RealmSubNotificationRealmProxy();
        context.a();
        return obj;
    }

    /**
     * Steps, in order. First, a non-frozen proxy whose proxyState.f() is non-null is rejected if
     * its realm has a different threadId, and returned unchanged if both realms give equal R()
     * strings. Second, the cache is checked. Third, only when update is true, the table is
     * searched for the object's uuid. A hit wraps that row and goes to update; a miss, or update
     * false, goes to copy.
     */
    public static RealmSubNotification copyOrUpdate(Realm realm, RealmSubNotificationColumnInfo columnInfo,
            RealmSubNotification object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().f() != null) {
            io.realm.BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().f();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException(
                        "Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.R().equals(realm.R())) {
                return object;
            }
        }
        final io.realm.BaseRealm.RealmObjectContext objectContext = io.realm.BaseRealm.objectContext.get();
        // The cache is keyed by the source object. A source that was copied earlier in the same
        // operation returns its first copy, even if it appears again through another list.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmSubNotification) cachedRealmObject;
        }

        RealmSubNotification realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.N0(RealmSubNotification.class);
            // A return of -1 means no row holds this uuid, so the object is copied instead of
            // updated.
            long rowIndex = table.findFirstString(columnInfo.uuidIndex, object.realmGet$uuid());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The finally block makes sure context.a() runs even if building the proxy
                    // throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.emptyList());
                    realmObject = new com_brivinia_runrunit_model_realm_RealmSubNotificationRealmProxy();
                    // The cache entry is added before update runs, so any nested reference back to
                    // this object resolves to this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        // copy receives the caller's original update flag, not canUpdate. Example: with update
        // true and no row for the uuid, a new row is created, but the list items are still copied
        // with update true, so existing RealmString rows can be updated.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Returns the cached copy of newObject if there is one. Otherwise it creates a row holding
     * only uuid. A null source list leaves the new row's list as it was created. A non-null list
     * is cleared and then filled: each item comes from the cache, or is copied through the
     * RealmString proxy's copyOrUpdate with the same update flag, cache and flags.
     */
    @SuppressWarnings("cast")
    public static RealmSubNotification copy(Realm realm, RealmSubNotificationColumnInfo columnInfo,
            RealmSubNotification newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RealmSubNotification) cachedRealmObject;
        }

        Table table = realm.N0(RealmSubNotification.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.w(columnInfo.uuidIndex, newObject.realmGet$uuid());

        // Create the underlying object and cache it before setting the lists
        com_brivinia_runrunit_model_realm_RealmSubNotificationRealmProxy realmObjectCopy = newProxy(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);

        RealmList<RealmString> webPushList = newObject.realmGet$web_push();
        if (webPushList != null) {
            RealmList<RealmString> webPushRealmList = realmObjectCopy.realmGet$web_push();
            webPushRealmList.clear();
            for (int i = 0; i < webPushList.size(); i++) {
                RealmString webPushItem = webPushList.get(i);
                RealmString cachewebPush = (RealmString) cache.get(webPushItem);
                if (cachewebPush != null) {
                    webPushRealmList.add(cachewebPush);
                } else {
                    webPushRealmList.add(com_brivinia_runrunit_model_realm_RealmStringRealmProxy.copyOrUpdate(realm, (com_brivinia_runrunit_model_realm_RealmStringRealmProxy.RealmStringColumnInfo) realm.getSchema().getColumnInfo(RealmString.class), webPushItem, update, cache, flags));
                }
            }
        }

        RealmList<RealmString> mobileList = newObject.realmGet$mobile();
        if (mobileList != null) {
            RealmList<RealmString> mobileRealmList = realmObjectCopy.realmGet$mobile();
            mobileRealmList.clear();
            for (int i = 0; i < mobileList.size(); i++) {
                RealmString mobileItem = mobileList.get(i);
                RealmString cachemobile = (RealmString) cache.get(mobileItem);
                if (cachemobile != null) {
                    mobileRealmList.add(cachemobile);
                } else {
                    mobileRealmList.add(com_brivinia_runrunit_model_realm_RealmStringRealmProxy.copyOrUpdate(realm, (com_brivinia_runrunit_model_realm_RealmStringRealmProxy.RealmStringColumnInfo) realm.getSchema().getColumnInfo(RealmString.class), mobileItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Returns null past maxDepth or for null input. The cache stores each copy with the shallowest
     * depth it was reached at. A visit at the same or a greater depth returns the copy as it is,
     * while a shallower visit fills it again. Example: with maxDepth 1, an object first reached at
     * depth 1 gets null lists. Reached again at depth 0, its minDepth becomes 0 and both lists are
     * rebuilt with items at depth 1.
     */
    public static RealmSubNotification createDetachedCopy(RealmSubNotification realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmSubNotification standaloneObject;
        if (cachedObject == null) {
            standaloneObject = new RealmSubNotification();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (RealmSubNotification) cachedObject.object;
            } else {
                standaloneObject = (RealmSubNotification) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }

        // uuid is copied at every depth, including maxDepth. Only the lists are cut off.
        standaloneObject.realmSet$uuid(realmObject.realmGet$uuid());

        // At maxDepth the list is set to null, not to an empty list. Below maxDepth a new list is
        // always created, even when the managed list is empty.
        if (currentDepth == maxDepth) {
            standaloneObject.realmSet$web_push(null);
        } else {
            RealmList<RealmString> managedwebPushList = realmObject.realmGet$web_push();
            RealmList<RealmString> standalonewebPushList = new RealmList<RealmString>();
            standaloneObject.realmSet$web_push(standalonewebPushList);
            int nextDepth = currentDepth + 1;
            int size = managedwebPushList.size();
            for (int i = 0; i < size; i++) {
                // nextDepth is at most maxDepth here, because this branch runs only when
                // currentDepth is below maxDepth.
                RealmString item = com_brivinia_runrunit_model_realm_RealmStringRealmProxy.createDetachedCopy(managedwebPushList.get(i), nextDepth, maxDepth, cache);
                standalonewebPushList.add(item);
            }
        }

        if (currentDepth == maxDepth) {
            standaloneObject.realmSet$mobile(null);
        } else {
            RealmList<RealmString> managedmobileList = realmObject.realmGet$mobile();
            RealmList<RealmString> standalonemobileList = new RealmList<RealmString>();
            standaloneObject.realmSet$mobile(standalonemobileList);
            int nextDepth = currentDepth + 1;
            int size = managedmobileList.size();
            for (int i = 0; i < size; i++) {
                RealmString item = com_brivinia_runrunit_model_realm_RealmStringRealmProxy.createDetachedCopy(managedmobileList.get(i), nextDepth, maxDepth, cache);
                standalonemobileList.add(item);
            }
        }

        return standaloneObject;
    }

    /**
     * Builds the full set of new values for an existing row. Each list becomes a new RealmList of
     * items taken from the cache, or copied through the RealmString proxy's copyOrUpdate with
     * update forced to true. A null source list is written as an empty list, so it clears the
     * stored links. In copy, by contrast, a null list leaves the links as they were.
     */
    public static RealmSubNotification update(Realm realm, RealmSubNotificationColumnInfo columnInfo,
            RealmSubNotification realmObject, RealmSubNotification newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.N0(RealmSubNotification.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // uuid is written again with the same value copyOrUpdate used to find this row, so the key
        // does not change.
        builder.w(columnInfo.uuidIndex, newObject.realmGet$uuid());

        RealmList<RealmString> webPushList = newObject.realmGet$web_push();
        if (webPushList != null) {
            RealmList<RealmString> webPushManagedCopy = new RealmList<RealmString>();
            for (int i = 0; i < webPushList.size(); i++) {
                RealmString webPushItem = webPushList.get(i);
                RealmString cachewebPush = (RealmString) cache.get(webPushItem);
                if (cachewebPush != null) {
                    webPushManagedCopy.add(cachewebPush);
                } else {
                    webPushManagedCopy.add(com_brivinia_runrunit_model_realm_RealmStringRealmProxy.copyOrUpdate(realm, (com_brivinia_runrunit_model_realm_RealmStringRealmProxy.RealmStringColumnInfo) realm.getSchema().getColumnInfo(RealmString.class), webPushItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.webPushIndex, webPushManagedCopy);
        } else {
            builder.addObjectList(columnInfo.webPushIndex, new RealmList<RealmString>());
        }

        RealmList<RealmString> mobileList = newObject.realmGet$mobile();
        if (mobileList != null) {
            RealmList<RealmString> mobileManagedCopy = new RealmList<RealmString>();
            for (int i = 0; i < mobileList.size(); i++) {
                RealmString mobileItem = mobileList.get(i);
                RealmString cachemobile = (RealmString) cache.get(mobileItem);
                if (cachemobile != null) {
                    mobileManagedCopy.add(cachemobile);
                } else {
                    mobileManagedCopy.add(com_brivinia_runrunit_model_realm_RealmStringRealmProxy.copyOrUpdate(realm, (com_brivinia_runrunit_model_realm_RealmStringRealmProxy.RealmStringColumnInfo) realm.getSchema().getColumnInfo(RealmString.class), mobileItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.mobileIndex, mobileManagedCopy);
        } else {
            builder.addObjectList(columnInfo.mobileIndex, new RealmList<RealmString>());
        }

        // All values are written together by updateExistingTopLevelObject(); the managed object passed in is returned, not a
        // new proxy.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Returns null until realm$injectObjectContext has run.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public boolean equals(Object o) {
        // Two proxies are equal only if they share the realm path, isFrozen(), version id, table name
        // and row index M().
        if (this == o) return true;
        // Because classes are compared exactly, a plain RealmSubNotification, or any other
        // subclass, never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_brivinia_runrunit_model_realm_RealmSubNotificationRealmProxy aRealmSubNotification = (com_brivinia_runrunit_model_realm_RealmSubNotificationRealmProxy) o;

        io.realm.BaseRealm realm = proxyState.f();
        io.realm.BaseRealm otherRealm = aRealmSubNotification.proxyState.f();
        String path = realm.R();
        String otherPath = otherRealm.R();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // The same row read at two different versions of the realm is therefore unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.g().h().r();
        String otherTableName = aRealmSubNotification.proxyState.g().h().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.g().M() != aRealmSubNotification.proxyState.g().M()) return false;

        return true;
    }

    /**
     * Hashes only the R() string, the table name and M(). These are all compared by equals too, so
     * equal proxies always get the same hash. The long is folded to an int by XOR of its two
     * halves. For example, 5 gives 5, while 1L<<32 gives 1.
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
     * Returns "Invalid object" without calling any getter when RealmObject.isValid is false.
     * Otherwise it prints uuid and only the sizes of the two lists, for example
     * RealmSubNotification =
     * proxy[{uuid:a},{web_push:RealmList<RealmString>[2]},{mobile:RealmList<RealmString>[0]}]. The
     * list getters it calls also create and cache their wrappers.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmSubNotification = proxy[");
        stringBuilder.append("{uuid:");
        stringBuilder.append(realmGet$uuid());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{web_push:");
        stringBuilder.append("RealmList<RealmString>[").append(realmGet$web_push().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mobile:");
        stringBuilder.append("RealmList<RealmString>[").append(realmGet$mobile().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
