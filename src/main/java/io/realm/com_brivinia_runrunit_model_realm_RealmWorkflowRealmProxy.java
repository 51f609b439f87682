/*
 * Maps RealmWorkflow objects onto stored rows with six fields: a uuid primary key, id, task_id,
 * current_workflow_element_id, is_last_element, and a list of RealmWorkflowElement links.
 * ColumnInfo reads the column key for each field from the schema once. Each proxy takes its row,
 * realm and column keys from the current thread's object context, and its accessors read and write
 * that row through proxyState. copyOrUpdate stores an object by updating the row with a matching
 * uuid or by handing off to copy, and both recurse into the element proxy for list items. One
 * cache map shared across the recursion stores each source object once, while createDetachedCopy
 * walks the other way and builds plain objects down to a depth limit.
 */
package io.realm;

import com.brivinia.runrunit.model.realm.RealmWorkflow;
import com.brivinia.runrunit.model.realm.RealmWorkflowElement;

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

public class com_brivinia_runrunit_model_realm_RealmWorkflowRealmProxy
  extends RealmWorkflow
  implements RealmObjectProxy, com_brivinia_runrunit_model_realm_RealmWorkflowRealmProxyInterface {
    /**
     * Holds one long key per persisted field, each filled by a() from the "RealmWorkflow" object
     * schema; super(6) matches the six fields read here.
     */
    public static final class ColumnInfo extends io.realm.internal.ColumnInfo {
        public long uuidIndex;
        public long idIndex;
        public long task_idIndex;
        public long current_workflow_element_idIndex;
        public long is_last_elementIndex;
        public long elementsIndex;

        public ColumnInfo(OsSchemaInfo schemaInfo) {
            super(6);
            OsObjectSchemaInfo info = schemaInfo.getObjectSchemaInfo("RealmWorkflow");
            this.uuidIndex = this.a("uuid", "uuid", info);
            this.idIndex = this.a("id", "id", info);
            this.task_idIndex = this.a("task_id", "task_id", info);
            this.current_workflow_element_idIndex = this.a("current_workflow_element_id", "current_workflow_element_id", info);
            this.is_last_elementIndex = this.a("is_last_element", "is_last_element", info);
            this.elementsIndex = this.a("elements", "elements", info);
        }

        /**
         * Overwrites every key in dst with the one in src; both arguments must be this ColumnInfo
         * type, or the casts throw ClassCastException.
         */
        @Override
        public final void copy(io.realm.internal.ColumnInfo rawSrc, io.realm.internal.ColumnInfo rawDst) {
            ColumnInfo src = (ColumnInfo) rawSrc;
            ColumnInfo dst = (ColumnInfo) rawDst;
            dst.uuidIndex = src.uuidIndex;
            dst.idIndex = src.idIndex;
            dst.task_idIndex = src.task_idIndex;
            dst.current_workflow_element_idIndex = src.current_workflow_element_idIndex;
            dst.is_last_elementIndex = src.is_last_elementIndex;
            dst.elementsIndex = src.elementsIndex;
        }
    }

    /**
     * columnInfo and proxyState stay null until realm$injectObjectContext fills them from the
     * thread's object context.
     */
    public ColumnInfo columnInfo;
    public ProxyState<RealmWorkflow> proxyState;
    /**
     * Caches the list wrapper built on the first realmGet$elements call, so later calls on this
     * proxy return the same RealmList instance.
     */
    public RealmList<RealmWorkflowElement> elementsRealmList;
    /**
     * Built once when the class is initialised; getExpectedObjectSchemaInfo hands out this same
     * instance on every call.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Uses proxyState without a null check, so it must already be set when this runs; the
     * factories shown here set the thread's object context just before constructing, which is what
     * realm$injectObjectContext reads.
     */
    public com_brivinia_runrunit_model_realm_RealmWorkflowRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * The early return makes a second call a no-op, so a proxy keeps the realm and row it was
     * first given. Otherwise it copies the realm, row, column keys, default-value flag and
     * excluded-field list from the context bound to the current thread.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final io.realm.BaseRealm.RealmObjectContext context = io.realm.BaseRealm.objectContext.get();
        this.columnInfo = (ColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RealmWorkflow>(this);
        this.proxyState.setRealm$realm(context.getRealm());
        this.proxyState.setRow$realm(context.getRow());
        this.proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        this.proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Every accessor calls proxyState.f().p() before touching the row and then reads the column
     * through the key held in columnInfo.
     */
    @Override
    public String realmGet$uuid() {
        this.proxyState.f().p();
        return this.proxyState.g().D(this.columnInfo.uuidIndex);
    }

    /**
     * Returns silently on the i() path. On any other path it throws after p(), so uuid cannot be
     * changed through this setter once the object is stored.
     */
    @Override
    public void realmSet$uuid(String value) {
        if (this.proxyState.i()) {
            // default value of the field is used
            return;
        }
        this.proxyState.f().p();
        throw new RealmException("Primary key field 'uuid' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$id() {
        this.proxyState.f().p();
        return this.proxyState.g().D(this.columnInfo.idIndex);
    }

    /**
     * Has two write paths. When i() is true, it writes only if d() is also true and goes through
     * the row's table with a trailing true argument. Otherwise it writes the row directly. In both
     * paths null goes through J or y and any other string through K or f.
     */
    @Override
    public void realmSet$id(String value) {
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = this.proxyState.g();
            if (value == null) {
                row.h().J(this.columnInfo.idIndex,  row.M(), true);
            } else {
                row.h().K(this.columnInfo.idIndex,  row.M(), value, true);
            }
            return;
        }
        this.proxyState.f().p();
        if (value == null) {
            this.proxyState.g().y(this.columnInfo.idIndex);
        } else {
            this.proxyState.g().f(this.columnInfo.idIndex, value);
        }
    }

    @Override
    public long realmGet$task_id() {
        this.proxyState.f().p();
        return (long) this.proxyState.g().getLong(this.columnInfo.task_idIndex);
    }

    /**
     * Follows the same two paths as the id setter but has no null branch, because the value is a
     * primitive long.
     */
    @Override
    public void realmSet$task_id(long value) {
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = this.proxyState.g();
            row.h().setLong(this.columnInfo.task_idIndex,  row.M(), value, true);
            return;
        }
        this.proxyState.f().p();
        this.proxyState.g().setLong(this.columnInfo.task_idIndex, value);
    }

    @Override
    public String realmGet$current_workflow_element_id() {
        this.proxyState.f().p();
        return this.proxyState.g().D(this.columnInfo.current_workflow_element_idIndex);
    }

    /**
     * Mirrors the id setter: null and non-null strings take separate calls on both the i() path
     * and the direct path.
     */
    @Override
    public void realmSet$current_workflow_element_id(String value) {
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = this.proxyState.g();
            if (value == null) {
                row.h().J(this.columnInfo.current_workflow_element_idIndex,  row.M(), true);
            } else {
                row.h().K(this.columnInfo.current_workflow_element_idIndex,  row.M(), value, true);
            }
            return;
        }
        this.proxyState.f().p();
        if (value == null) {
            this.proxyState.g().y(this.columnInfo.current_workflow_element_idIndex);
        } else {
            this.proxyState.g().f(this.columnInfo.current_workflow_element_idIndex, value);
        }
    }

    @Override
    public boolean realmGet$is_last_element() {
        this.proxyState.f().p();
        return (boolean) this.proxyState.g().getBoolean(this.columnInfo.is_last_elementIndex);
    }

    /**
     * Follows the same two-path pattern as task_id, with setBoolean in place of setLong.
     */
    @Override
    public void realmSet$is_last_element(boolean value) {
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = this.proxyState.g();
            row.h().setBoolean(this.columnInfo.is_last_elementIndex,  row.M(), value, true);
            return;
        }
        this.proxyState.f().p();
        this.proxyState.g().setBoolean(this.columnInfo.is_last_elementIndex, value);
    }

    /**
     * Builds the wrapper lazily over the row's OsList on the first call; later calls skip
     * getModelList and return the cached list.
     */
    @Override
    public RealmList<RealmWorkflowElement> realmGet$elements() {
        this.proxyState.f().p();
        // use the cached value if available
        if (elementsRealmList != null) {
            return elementsRealmList;
        } else {
            final OsList osList = proxyState.g().getModelList(this.columnInfo.elementsIndex);
            elementsRealmList = new RealmList<RealmWorkflowElement>(RealmWorkflowElement.class, osList, proxyState.f());
            return elementsRealmList;
        }
    }

    @Override
    public void realmSet$elements(RealmList<RealmWorkflowElement> value) {
        if (this.proxyState.i()) {
            // Skipped when d() is false or getExcludeFields$realm() contains "elements". Items that are null or already
            // managed are kept. All others are replaced by the result of copyToRealmOrUpdate before linking.
            if (!this.proxyState.d() || this.proxyState.getExcludeFields$realm().contains("elements")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) this.proxyState.f();
                final RealmList<RealmWorkflowElement> original = value;
                value = new RealmList<RealmWorkflowElement>();
                for (RealmWorkflowElement item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        // After the i() filtering, the stored list is brought in line with value. If value is null
        // or the sizes differ, every row is removed and the items are re-added in order. If the
        // sizes match, each position is overwritten in place. Example: a stored list of 3 and a
        // new list of 3 gives three setRow calls; a new list of 2 gives removeAll and then two
        // addRow calls.
        this.proxyState.f().p();
        final OsList osList = proxyState.g().getModelList(this.columnInfo.elementsIndex);
        int objects = (value != null) ? value.size() : 0;
        // A null value takes this branch and returns right after removeAll, so setting null leaves
        // the stored list empty instead of throwing.
        if (value == null || objects != osList.size()) {
            // Remove all.
            osList.removeAll();

            // Add all.
            if (value == null) return;
            for (int i = 0; i < objects; i++) {
                RealmWorkflowElement linkedObject = value.get(i);
                // Each item goes through c() before its row is read, so this happens once per item
                // on both the rebuild path and the in-place path.
                this.proxyState.c(linkedObject);
                // The cast requires every item to be an RealmObjectProxy at this point.
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().g().M());
            }
        } else {
            // Update only the out of sync references
            for (int i = 0; i < objects; i++) {
                RealmWorkflowElement linkedObject = value.get(i);
                this.proxyState.c(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().g().M());
            }
        }
    }

    /**
     * Declares the six properties in the same order and with the same names that ColumnInfo looks
     * up, with elements as a LIST link to "RealmWorkflowElement"; the 6 passed to the builder
     * equals the five b() calls plus the one link.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder =
            new OsObjectSchemaInfo.Builder("", "RealmWorkflow", false, 6, 0);

        builder.b("", "uuid", RealmFieldType.STRING,
            true, false, true);
        builder.b("", "id", RealmFieldType.STRING,
            false, false, false);
        builder.b("", "task_id", RealmFieldType.INTEGER,
            false, false, true);
        builder.b("", "current_workflow_element_id", RealmFieldType.STRING,
            false, false, false);
        builder.b("", "is_last_element", RealmFieldType.BOOLEAN,
            false, false, true);
        builder.addPersistedLinkProperty("", "elements", RealmFieldType.LIST,
            "RealmWorkflowElement");

        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static ColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ColumnInfo(schemaInfo);
    }

    /**
     * Sets the thread's object context to the given realm and row, the realm's RealmWorkflow
     * column keys, false, and an empty exclude list. It then constructs the proxy and calls a() on
     * the context afterwards.
     */
    public static com_brivinia_runrunit_model_realm_RealmWorkflowRealmProxy newProxyInstance(io.realm.BaseRealm realm, io.realm.internal.Row row) {
        final io.realm.BaseRealm.RealmObjectContext objectContext = io.realm.BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RealmWorkflow.class), false, Collections.<String> emptyList());
        com_brivinia_runrunit_model_realm_RealmWorkflowRealmProxy proxyObject = new com_brivinia_runrunit_model_realm_RealmWorkflowRealmProxy();
        objectContext.a();
        return proxyObject;
    }

    /**
     * object is the existing stored proxy that gets returned, and realmObject is the source whose
     * values are read. All five plain values are rewritten from the source. The elements list is
     * then replaced: a null source list writes an empty list, which clears the stored links. Items
     * already in the cache are reused, and the rest go through the element proxy's copyOrUpdate
     * with update forced to true.
     */
    public static RealmWorkflow updateFromObject(Realm realm, ColumnInfo columnInfo, RealmWorkflow object, RealmWorkflow realmObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {

        Table table = realm.N0(RealmWorkflow.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.w(columnInfo.uuidIndex, realmObject.realmGet$uuid());
        builder.w(columnInfo.idIndex, realmObject.realmGet$id());
        builder.addInteger(columnInfo.task_idIndex, realmObject.realmGet$task_id());
        builder.w(columnInfo.current_workflow_element_idIndex, realmObject.realmGet$current_workflow_element_id());
        builder.addBoolean(columnInfo.is_last_elementIndex, realmObject.realmGet$is_last_element());

        // Finally add all linked lists
        RealmList<RealmWorkflowElement> elementsList = realmObject.realmGet$elements();
        if (elementsList != null) {
            RealmList<RealmWorkflowElement> elementsManagedCopy = new RealmList<RealmWorkflowElement>();
            for (int i = 0; i < elementsList.size(); i++) {
                RealmWorkflowElement elementsItem = elementsList.get(i);
                RealmWorkflowElement cachedelements = (RealmWorkflowElement) cache.get(elementsItem);
                if (cachedelements != null) {
                    elementsManagedCopy.add(cachedelements);
                } else {
                    elementsManagedCopy.add(com_brivinia_runrunit_model_realm_RealmWorkflowElementRealmProxy.copyOrUpdate(realm, (com_brivinia_runrunit_model_realm_RealmWorkflowElementRealmProxy.RealmWorkflowElementColumnInfo) realm.getSchema().getColumnInfo(RealmWorkflowElement.class), elementsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.elementsIndex, elementsManagedCopy);
        } else {
            builder.addObjectList(columnInfo.elementsIndex, new RealmList<RealmWorkflowElement>());
        }
        // Nothing reaches the stored row until this call applies everything collected in the
        // builder.
        builder.updateExistingTopLevelObject();
        return object;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Returns null when past maxDepth or given null. The cache, keyed by the source object,
     * records the shallowest depth at which each copy was made. A copy cached at the current depth
     * or shallower is returned as is. A copy now reached at a shallower depth is refilled so that
     * its list can go deeper. Example: with maxDepth 2, an object first met at depth 2 gets a null
     * list; if it is met again at depth 1, 1 < 2, so minDepth becomes 1 and its elements are
     * copied at depth 2.
     */
    public static RealmWorkflow createDetachedCopy(RealmWorkflow realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmWorkflow unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RealmWorkflow();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (RealmWorkflow) cachedObject.object;
            }
            unmanagedObject = (RealmWorkflow) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        unmanagedObject.realmSet$uuid(realmObject.realmGet$uuid());
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$task_id(realmObject.realmGet$task_id());
        unmanagedObject.realmSet$current_workflow_element_id(realmObject.realmGet$current_workflow_element_id());
        unmanagedObject.realmSet$is_last_element(realmObject.realmGet$is_last_element());

        // At the depth limit the list is set to null rather than left empty, so a detached copy at
        // the limit carries no elements list at all.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$elements(null);
        } else {
            RealmList<RealmWorkflowElement> managedelementsList = realmObject.realmGet$elements();
            RealmList<RealmWorkflowElement> unmanagedelementsList = new RealmList<RealmWorkflowElement>();
            // The new list is attached before it is filled, and the loop adds items to that same
            // instance afterwards.
            unmanagedObject.realmSet$elements(unmanagedelementsList);
            int nextDepth = currentDepth + 1;
            int size = managedelementsList.size();
            for (int i = 0; i < size; i++) {
                RealmWorkflowElement item = managedelementsList.get(i);
                RealmWorkflowElement unmanagedItem = com_brivinia_runrunit_model_realm_RealmWorkflowElementRealmProxy.createDetachedCopy(item, nextDepth, maxDepth, cache);
                unmanagedelementsList.add(unmanagedItem);
            }
        }

        return unmanagedObject;
    }

    /**
     * A non-frozen RealmObjectProxy is returned unchanged when its Realm's R() equals the target's. It throws
     * when the threadId fields differ. Otherwise the object is copied.
     */
    public static RealmWorkflow copyOrUpdate(Realm realm, ColumnInfo columnInfo, RealmWorkflow object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The proxy check runs before the cache lookup, so an object already stored in a realm
        // with the same R() value is returned without touching the cache.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().f() != null) {
                io.realm.BaseRealm otherRealm = proxy.realmGet$proxyState().f();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.R().equals(realm.R())) {
                    return object;
                }
            }
        }
        final io.realm.BaseRealm.RealmObjectContext objectContext = io.realm.BaseRealm.objectContext.get();
        // Returns the stored proxy when this source object was already handled earlier in the same
        // copy pass, which stops the recursion from looping through back-references.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmWorkflow) cachedRealmObject;
        }

        RealmWorkflow realmObject = null;
        boolean canUpdate = update;
        // Looks up a row whose uuid equals the source's. A result of -1L means no row matches, so
        // canUpdate turns false and the object is copied into a new row instead.
        if (canUpdate) {
            Table table = realm.N0(RealmWorkflow.class);
            long pkColumnIndex = table.findFirstString(columnInfo.uuidIndex, object.realmGet$uuid());
            if (pkColumnIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    io.realm.internal.Row row = table.getUncheckedRow(pkColumnIndex);
                    // The context is set just for constructing the proxy over the found row, and
                    // the finally block calls a() even if construction throws.
                    objectContext.set(realm, row, columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_brivinia_runrunit_model_realm_RealmWorkflowRealmProxy();
                    // The cache entry is added before updateFromObject runs, so any link back to
                    // this source met while copying the elements resolves to this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        // The update path writes into the found row, and the other path creates a row through
        // copy, passing on the caller's update flag.
        return (canUpdate) ? updateFromObject(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Checks the cache first, so a source object already copied in this pass yields the same proxy
     * and no second row.
     */
    public static RealmWorkflow copy(Realm realm, ColumnInfo columnInfo, RealmWorkflow newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RealmWorkflow) cachedRealmObject;
        }

        Table table = realm.N0(RealmWorkflow.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.w(columnInfo.uuidIndex, newObject.realmGet$uuid());
        builder.w(columnInfo.idIndex, newObject.realmGet$id());
        builder.addInteger(columnInfo.task_idIndex, newObject.realmGet$task_id());
        builder.w(columnInfo.current_workflow_element_idIndex, newObject.realmGet$current_workflow_element_id());
        builder.addBoolean(columnInfo.is_last_elementIndex, newObject.realmGet$is_last_element());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        io.realm.internal.Row row = builder.createNewObject();
        com_brivinia_runrunit_model_realm_RealmWorkflowRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all linked lists
        RealmList<RealmWorkflowElement> elementsList = newObject.realmGet$elements();
        if (elementsList != null) {
            RealmList<RealmWorkflowElement> elementsRealmList = realmObjectCopy.realmGet$elements();
            // Cleared before filling so the stored list holds exactly the source items in source
            // order. A null source list skips this block completely.
            elementsRealmList.clear();
            for (int i = 0; i < elementsList.size(); i++) {
                RealmWorkflowElement elementsItem = elementsList.get(i);
                RealmWorkflowElement cacheelements = (RealmWorkflowElement) cache.get(elementsItem);
                if (cacheelements != null) {
                    elementsRealmList.add(cacheelements);
                } else {
                    com_brivinia_runrunit_model_realm_RealmWorkflowElementRealmProxy.RealmWorkflowElementColumnInfo columnInfoRealmWorkflowElement = (com_brivinia_runrunit_model_realm_RealmWorkflowElementRealmProxy.RealmWorkflowElementColumnInfo) realm.getSchema().getColumnInfo(RealmWorkflowElement.class);
                    // Unlike updateFromObject, which always passes true, items here are stored
                    // with the update flag given by the caller.
                    RealmWorkflowElement realmObjectcopy = com_brivinia_runrunit_model_realm_RealmWorkflowElementRealmProxy.copyOrUpdate(realm, columnInfoRealmWorkflowElement, elementsItem, update, cache, flags);
                    elementsRealmList.add(realmObjectcopy);
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Hashes the R() value, the table name from h().r() and the row's M() value. Every one of
     * these is also compared in equals, so equal proxies always get equal hashes. The long is
     * folded into an int, for example M() = 5 gives 5 ^ 0 = 5.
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
     * Two proxies are equal only when they are the same class and share the R() value (two nulls
     * count as equal), frozen state, version ID, table name and M() value. Field values are never
     * compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_brivinia_runrunit_model_realm_RealmWorkflowRealmProxy aRealmWorkflow = (com_brivinia_runrunit_model_realm_RealmWorkflowRealmProxy)o;

        final io.realm.BaseRealm realm = this.proxyState.f();
        final io.realm.BaseRealm otherRealm = aRealmWorkflow.proxyState.f();
        String path = realm.R();
        String otherPath = otherRealm.R();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.g().h().r();
        String otherTableName = aRealmWorkflow.proxyState.g().h().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.g().M() != aRealmWorkflow.proxyState.g().M()) return false;

        return true;
    }

    /**
     * The validity check comes first so no accessor runs on an invalid object. The elements are
     * shown only by count, for example "RealmList<RealmWorkflowElement>[3]".
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmWorkflow = proxy[");
        stringBuilder.append("{uuid:");
        stringBuilder.append(realmGet$uuid());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        // Null strings are written as "null", so the output always has one bracketed entry per
        // field.
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{task_id:");
        stringBuilder.append(realmGet$task_id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{current_workflow_element_id:");
        stringBuilder.append(realmGet$current_workflow_element_id() != null ? realmGet$current_workflow_element_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{is_last_element:");
        stringBuilder.append(realmGet$is_last_element());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{elements:");
        stringBuilder.append("RealmList<RealmWorkflowElement>[").append(realmGet$elements().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

}
