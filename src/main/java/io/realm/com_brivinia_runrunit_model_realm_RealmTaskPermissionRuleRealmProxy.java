/*
 * Backs a RealmTaskPermissionRule with a stored row holding a string scope and a list of links,
 * permissions, to RealmRulePermission. Accessors depend on the proxyState that
 * realm$injectObjectContext takes from the thread's BaseRealm.objectContext, which
 * createRealmObject prepares around the constructor call. copyOrUpdate and copy produce a managed
 * copy, handing scope to the row builder and then filling permissions through the
 * RealmRulePermission proxy with a shared cache; createDetachedCopy builds plain copies down to a
 * depth limit.
 */
package io.realm;

import com.brivinia.runrunit.model.realm.RealmRulePermission;
import com.brivinia.runrunit.model.realm.RealmTaskPermissionRule;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import app.realm.proxy.RulePermissionProxy;

@SuppressWarnings("all")
public class com_brivinia_runrunit_model_realm_RealmTaskPermissionRuleRealmProxy extends RealmTaskPermissionRule
    implements RealmObjectProxy, RulePermissionProxy {

    /**
     * Created once at class load and returned as is by getSchemaInfo.
     */
    public static final OsObjectSchemaInfo schemaInfo = buildSchemaInfo();

    @SuppressWarnings("unused")
    public static final class TaskPermissionRuleColumnInfo extends ColumnInfo {
        public long scopeIndex;
        public long permissionsIndex;

        public TaskPermissionRuleColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmTaskPermissionRule");
            this.scopeIndex = a("scope", "scope", objectSchemaInfo);
            this.permissionsIndex = a("permissions", "permissions", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final TaskPermissionRuleColumnInfo srcInfo = (TaskPermissionRuleColumnInfo) src;
            final TaskPermissionRuleColumnInfo dstInfo = (TaskPermissionRuleColumnInfo) dst;
            dstInfo.scopeIndex = srcInfo.scopeIndex;
            dstInfo.permissionsIndex = srcInfo.permissionsIndex;
        }
    }

    public TaskPermissionRuleColumnInfo columnInfo;
    /**
     * Assigned only by realm$injectObjectContext, together with columnInfo; accessors dereference
     * it directly, so calling one before injection throws NullPointerException.
     */
    public ProxyState<RealmTaskPermissionRule> proxyState;
    /**
     * Holds the RealmList built by the first realmGet$permissions call, so later calls return the
     * same instance.
     */
    public RealmList<RealmRulePermission> permissions;

    public com_brivinia_runrunit_model_realm_RealmTaskPermissionRuleRealmProxy() {
        // Relies on proxyState being set already; otherwise this throws NullPointerException.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (TaskPermissionRuleColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RealmTaskPermissionRule>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * No field caches scope; each call runs p() and reads the column again through D on the row.
     */
    public String realmGet$scope() {
        proxyState.f().p();
        return proxyState.g().D(columnInfo.scopeIndex);
    }

    /**
     * With proxyState.i() true the value is written through the row's table using the row's M()
     * value and true as the last argument, with J for null and K otherwise. With it false, p()
     * runs first and the row is written directly, y for null and f otherwise.
     */
    public void realmSet$scope(String value) {
        if (proxyState.i()) {
            // Unlike the list setter, scope has no check against proxyState.getExcludeFields$realm(); only
            // proxyState.d() can skip the write.
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.h().J(columnInfo.scopeIndex, row.M(), true);
            } else {
                row.h().K(columnInfo.scopeIndex, row.M(), value, true);
            }
        } else {
            proxyState.f().p();
            if (value == null) {
                proxyState.g().y(columnInfo.scopeIndex);
            } else {
                proxyState.g().f(columnInfo.scopeIndex, value);
            }
        }
    }

    @SuppressWarnings("cast")
    public RealmList<RealmRulePermission> realmGet$permissions() {
        proxyState.f().p();
        // use the cached value if available
        if (permissions != null) {
            return permissions;
        } else {
            OsList osList = proxyState.g().getModelList(columnInfo.permissionsIndex);
            permissions = new RealmList<RealmRulePermission>(RealmRulePermission.class, osList, proxyState.f());
            return permissions;
        }
    }

    /**
     * Under proxyState.i(), an unmanaged list is copied into a new RealmList where each unmanaged,
     * non-null item becomes its realm.copyToRealm result; null and managed items pass through and
     * the caller's list stays unchanged. Otherwise the list is written as given. Each element
     * reaching the write loops must be a non-null RealmObjectProxy, since its proxyState supplies
     * the row value.
     */
    public void realmSet$permissions(RealmList<RealmRulePermission> value) {
        if (proxyState.i()) {
            if (!proxyState.d() || proxyState.getExcludeFields$realm().contains("permissions")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.f();
                final RealmList<RealmRulePermission> original = value;
                value = new RealmList<RealmRulePermission>();
                for (RealmRulePermission item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.f().p();
        OsList osList = proxyState.g().getModelList(columnInfo.permissionsIndex);
        // Example: a stored list of two rows and a two-item value give two setRow calls; a
        // three-item value instead clears the list and appends three rows.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal length, set each element in place.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmRulePermission linkedObject = value.get(i);
                this.proxyState.c(linkedObject);
                osList.setRow(i, ((RealmObjectProxy)linkedObject).realmGet$proxyState().g().M());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                // Null stops after osList.removeAll(), so no elements are appended.
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmRulePermission linkedObject = value.get(i);
                this.proxyState.c(linkedObject);
                osList.addRow(((RealmObjectProxy)linkedObject).realmGet$proxyState().g().M());
            }
        }
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Invalid objects print "Invalid object" without reading columns. A valid rule with null
        // scope and no permissions prints RealmTaskPermissionRule =
        // proxy[{scope:null},{permissions:RealmList<RealmRulePermission>[0]}]; scope is read twice
        // when present.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmTaskPermissionRule = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("scope:");
        stringBuilder.append(realmGet$scope() != null ? realmGet$scope() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{permissions:");
        stringBuilder.append("RealmList<RealmRulePermission>[").append(realmGet$permissions().size()).append("]");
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
        if (o == null || getClass() != o.getClass()) return false;

        com_brivinia_runrunit_model_realm_RealmTaskPermissionRuleRealmProxy aRealmTaskPermissionRule = (com_brivinia_runrunit_model_realm_RealmTaskPermissionRuleRealmProxy)o;

        String aPath = proxyState.f().R();
        String bPath = aRealmTaskPermissionRule.proxyState.f().R();
        if (aPath != null ? !aPath.equals(bPath) : bPath != null) return false;

        // Objects with differing isFrozen() results or version IDs are never equal, even on the same
        // row.
        final boolean isFrozenA = proxyState.f().isFrozen();
        final boolean isFrozenB = aRealmTaskPermissionRule.proxyState.f().isFrozen();
        if (isFrozenA != isFrozenB) {
            return false;
        }

        if (!proxyState.f().sharedRealm.getVersionID().equals(aRealmTaskPermissionRule.proxyState.f().sharedRealm.getVersionID())) return false;

        String tableName = proxyState.g().h().r();
        String otherTableName = aRealmTaskPermissionRule.proxyState.g().h().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.g().M() == aRealmTaskPermissionRule.proxyState.g().M();
    }

    public static OsObjectSchemaInfo buildSchemaInfo() {
        // scope is added as a STRING property and permissions as a LIST of RealmRulePermission;
        // the names must stay in step with TaskPermissionRuleColumnInfo.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RealmTaskPermissionRule", false, 2, 0);
        builder.b("", "scope", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "permissions", RealmFieldType.LIST, "RealmRulePermission");
        return builder.build();
    }

    public static OsObjectSchemaInfo getSchemaInfo() {
        return schemaInfo;
    }

    public static TaskPermissionRuleColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new TaskPermissionRuleColumnInfo(osSchemaInfo);
    }

    /**
     * update is never read here, only passed along to copy. Past the shortcuts, the cache returns
     * an earlier copy of the same source made during this operation.
     */
    public static RealmTaskPermissionRule copyOrUpdate(Realm realm, TaskPermissionRuleColumnInfo columnInfo, RealmTaskPermissionRule object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().f() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().f();
                // Objects from a Realm with a different threadId are rejected. Those already in a Realm
                // with the same R() are returned uncopied, unless frozen.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.R().equals(realm.R())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        final RealmObjectProxy existingRealmObject = cache.get(object);
        if (existingRealmObject != null) {
            return (RealmTaskPermissionRule) existingRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * The cache is checked again, since copy can be entered directly. A row is created from
     * realm.N0(RealmTaskPermissionRule.class) with the flags, then permissions is filled item by
     * item, taking each from the cache or copying it with the RealmRulePermission proxy's
     * copyOrUpdate.
     */
    public static RealmTaskPermissionRule copy(Realm realm, TaskPermissionRuleColumnInfo columnInfo, RealmTaskPermissionRule newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        final RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RealmTaskPermissionRule) cachedRealmObject;
        }

        final OsObjectBuilder builder = new OsObjectBuilder(realm.N0(RealmTaskPermissionRule.class), flags);
        // scope is given to the builder before builder.createNewObject() creates the row. The list needs the
        // row, so it is filled afterwards.
        builder.w(columnInfo.scopeIndex, newObject.realmGet$scope());

        final RealmTaskPermissionRule realmObject = createRealmObject(realm, builder.createNewObject());
        // Caching the new object before filling permissions means a permission that links back to
        // newObject finds realmObject in the cache instead of starting another copy.
        cache.put(newObject, (RealmObjectProxy) realmObject);

        RealmList<RealmRulePermission> permissionsList = newObject.realmGet$permissions();
        // A null source list leaves the new list as created; otherwise it is cleared and then
        // filled in source order.
        if (permissionsList != null) {
            RealmList<RealmRulePermission> permissionsRealmList = ((RulePermissionProxy) realmObject).realmGet$permissions();
            permissionsRealmList.clear();
            for (int i = 0; i < permissionsList.size(); i++) {
                RealmRulePermission permissionsItem = permissionsList.get(i);
                RealmRulePermission cachepermissions = (RealmRulePermission) cache.get(permissionsItem);
                if (cachepermissions != null) {
                    permissionsRealmList.add(cachepermissions);
                } else {
                    permissionsRealmList.add(com_brivinia_runrunit_model_realm_RealmRulePermissionRealmProxy.copyOrUpdate(realm, (com_brivinia_runrunit_model_realm_RealmRulePermissionRealmProxy.RealmRulePermissionColumnInfo) realm.getSchema().getColumnInfo(RealmRulePermission.class), permissionsItem, update, cache, flags));
                }
            }
        }

        return realmObject;
    }

    /**
     * Each source maps to its plain copy and the shallowest depth seen. A repeat visit at the same
     * or greater depth returns the earlier copy; a shallower one refills that same instance and
     * lowers minDepth. Example with maxDepth 1: reached first at depth 1, its permissions are
     * null; reached again at depth 0, it is refilled and its permissions are copied at depth 1.
     */
    public static RealmTaskPermissionRule createDetachedCopy(RealmTaskPermissionRule realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        final RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        final RealmTaskPermissionRule unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RealmTaskPermissionRule();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, (RealmModel)unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (RealmTaskPermissionRule) cachedObject.object;
            }
            unmanagedObject = (RealmTaskPermissionRule) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // Copy of scope
        unmanagedObject.realmSet$scope(realmObject.realmGet$scope());

        // Deep copy of permissions
        if (currentDepth == maxDepth) {
            // At the depth limit permissions become null rather than an empty list.
            unmanagedObject.realmSet$permissions(null);
        } else {
            RealmList<RealmRulePermission> managedpermissionsList = realmObject.realmGet$permissions();
            RealmList<RealmRulePermission> unmanagedpermissionsList = new RealmList<RealmRulePermission>();
            // The list is attached before it is filled; an element is null wherever the
            // RealmRulePermission proxy's createDetachedCopy returns null.
            unmanagedObject.realmSet$permissions(unmanagedpermissionsList);
            int nextDepth = currentDepth + 1;
            int size = managedpermissionsList.size();
            for (int i = 0; i < size; i++) {
                RealmRulePermission item = managedpermissionsList.get(i);
                RealmRulePermission unmanagedItem = com_brivinia_runrunit_model_realm_RealmRulePermissionRealmProxy.createDetachedCopy(item, nextDepth, maxDepth, cache);
                unmanagedpermissionsList.add(unmanagedItem);
            }
        }

        return unmanagedObject;
    }

    public static com_brivinia_runrunit_model_realm_RealmTaskPermissionRuleRealmProxy createRealmObject(BaseRealm realm, Row row) {
        // The proxy must be constructed between context.set and context.a, because realm$injectObjectContext() takes its
        // state from this same context.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        context.set(realm, row, realm.getSchema().getColumnInfo(RealmTaskPermissionRule.class), false, Collections.<String>emptyList());
        com_brivinia_runrunit_model_realm_RealmTaskPermissionRuleRealmProxy obj = new com_brivinia_runrunit_model_realm_RealmTaskPermissionRuleRealmProxy();
        context.a();
        return obj;
    }

}
