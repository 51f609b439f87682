/*
 * Backs a RealmTaskPermission with a stored row holding one object link, levels, and one list of
 * links, rules. Every accessor goes through proxyState, which realm$injectObjectContext fills from
 * the thread's BaseRealm.objectContext, so createRealmObject sets that context before constructing
 * a proxy and calls context.a() after. copyOrUpdate and copy turn a plain instance into a managed
 * one, recursing into the level and rule proxies and sharing one cache map so each source object
 * is copied once. createDetachedCopy goes the other way, building plain instances down to a depth
 * limit.
 */
package io.realm;

import com.brivinia.runrunit.model.realm.RealmTaskPermission;
import com.brivinia.runrunit.model.realm.RealmTaskPermissionLevel;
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
import app.realm.proxy.TaskPermissionProxy;

@SuppressWarnings("all")
public class com_brivinia_runrunit_model_realm_RealmTaskPermissionRealmProxy extends RealmTaskPermission
    implements RealmObjectProxy, TaskPermissionProxy {

    /**
     * Built once when the class loads; getSchemaInfo hands out this same instance rather than
     * calling buildSchemaInfo again.
     */
    public static final OsObjectSchemaInfo schemaInfo = buildSchemaInfo();

    @SuppressWarnings("unused")
    public static final class TaskPermissionColumnInfo extends ColumnInfo {
        public long levelsIndex;
        public long rulesIndex;

        public TaskPermissionColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmTaskPermission");
            this.levelsIndex = a("levels", "levels", objectSchemaInfo);
            this.rulesIndex = a("rules", "rules", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final TaskPermissionColumnInfo srcInfo = (TaskPermissionColumnInfo) src;
            final TaskPermissionColumnInfo dstInfo = (TaskPermissionColumnInfo) dst;
            dstInfo.levelsIndex = srcInfo.levelsIndex;
            dstInfo.rulesIndex = srcInfo.rulesIndex;
        }
    }

    public TaskPermissionColumnInfo columnInfo;
    /**
     * This and columnInfo are assigned only in realm$injectObjectContext; every accessor
     * dereferences proxyState, so calling one while it is still null throws NullPointerException.
     */
    public ProxyState<RealmTaskPermission> proxyState;
    /**
     * Cache for realmGet$rules: once built, the same RealmList is returned on later calls instead
     * of wrapping the native list again.
     */
    public RealmList<RealmTaskPermissionRule> rules;

    public com_brivinia_runrunit_model_realm_RealmTaskPermissionRealmProxy() {
        // proxyState must already be non-null here or this call throws NullPointerException; the
        // constructor itself never assigns it.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (TaskPermissionColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RealmTaskPermission>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public RealmTaskPermissionLevel realmGet$levels() {
        proxyState.f().p();
        if (proxyState.g().isNullLink(columnInfo.levelsIndex)) {
            return null;
        }
        return proxyState.f().get(RealmTaskPermissionLevel.class, proxyState.g().getLink(columnInfo.levelsIndex), false, Collections.<String>emptyList());
    }

    /**
     * The path depends on proxyState.i(). In the first branch unmanaged values are copied into the
     * Realm and the link is set through the row's table with true as the last argument. In the
     * second, p() runs first and the link is set directly on the row, so the value must already be
     * a RealmObjectProxy or the cast throws ClassCastException.
     */
    public void realmSet$levels(RealmTaskPermissionLevel value) {
        final Realm realm = (Realm) proxyState.f();
        if (proxyState.i()) {
            // Returns without writing when proxyState.d() is false or "levels" is in
            // proxyState.getExcludeFields$realm().
            if (!proxyState.d() || proxyState.getExcludeFields$realm().contains("levels")) {
                return;
            }
            // A plain model instance is not a RealmObjectProxy, so it goes through realm.copyToRealm first.
            // The casts below need a proxy to read its row index.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.nullifyLink(columnInfo.levelsIndex);
            } else {
                this.proxyState.c(value);
                row.h().setLink(columnInfo.levelsIndex, row.M(), ((RealmObjectProxy)value).realmGet$proxyState().g().M(), true);
            }
        } else {
            proxyState.f().p();
            if (value == null) {
                proxyState.g().nullifyLink(columnInfo.levelsIndex);
            } else {
                this.proxyState.c(value);
                proxyState.g().setLink(columnInfo.levelsIndex, ((RealmObjectProxy)value).realmGet$proxyState().g().M());
            }
        }
    }

    @SuppressWarnings("cast")
    public RealmList<RealmTaskPermissionRule> realmGet$rules() {
        proxyState.f().p();
        // use the cached value if available
        if (rules != null) {
            return rules;
        } else {
            OsList osList = proxyState.g().getModelList(columnInfo.rulesIndex);
            rules = new RealmList<RealmTaskPermissionRule>(RealmTaskPermissionRule.class, osList, proxyState.f());
            return rules;
        }
    }

    /**
     * Only in the proxyState.i() branch is an unmanaged list rebuilt: null and managed items are
     * kept, the rest are replaced by their realm.copyToRealm results, and the caller's list is
     * left untouched. Outside that branch the list is written as given. Every element that reaches
     * the write loops must be a non-null RealmObjectProxy, since each one's proxyState is read to
     * get its row value.
     */
    public void realmSet$rules(RealmList<RealmTaskPermissionRule> value) {
        if (proxyState.i()) {
            if (!proxyState.d() || proxyState.getExcludeFields$realm().contains("rules")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.f();
                final RealmList<RealmTaskPermissionRule> original = value;
                value = new RealmList<RealmTaskPermissionRule>();
                for (RealmTaskPermissionRule item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.f().p();
        OsList osList = proxyState.g().getModelList(columnInfo.rulesIndex);
        // Example: with three stored rows, a three-item value overwrites indexes 0, 1 and 2 in
        // place. A two-item value or null takes the else branch, which clears the list and then
        // appends.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal length, set each element in place.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmTaskPermissionRule linkedObject = value.get(i);
                this.proxyState.c(linkedObject);
                osList.setRow(i, ((RealmObjectProxy)linkedObject).realmGet$proxyState().g().M());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                // A null value returns right after osList.removeAll(), so nothing is appended.
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmTaskPermissionRule linkedObject = value.get(i);
                this.proxyState.c(linkedObject);
                osList.addRow(((RealmObjectProxy)linkedObject).realmGet$proxyState().g().M());
            }
        }
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object yields "Invalid object" without reading any column. Otherwise levels
        // shows only its type name or "null", and rules only its size, so a valid object with no
        // level and two rules prints RealmTaskPermission =
        // proxy[{levels:null},{rules:RealmList<RealmTaskPermissionRule>[2]}].
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmTaskPermission = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("levels:");
        stringBuilder.append(realmGet$levels() != null ? "RealmTaskPermissionLevel" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rules:");
        stringBuilder.append("RealmList<RealmTaskPermissionRule>[").append(realmGet$rules().size()).append("]");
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

        com_brivinia_runrunit_model_realm_RealmTaskPermissionRealmProxy aRealmTaskPermission = (com_brivinia_runrunit_model_realm_RealmTaskPermissionRealmProxy)o;

        String aPath = proxyState.f().R();
        String bPath = aRealmTaskPermission.proxyState.f().R();
        if (aPath != null ? !aPath.equals(bPath) : bPath != null) return false;

        // Objects whose isFrozen() results differ, or whose version IDs differ, are never equal, even on
        // the same row.
        final boolean isFrozenA = proxyState.f().isFrozen();
        final boolean isFrozenB = aRealmTaskPermission.proxyState.f().isFrozen();
        if (isFrozenA != isFrozenB) {
            return false;
        }

        if (!proxyState.f().sharedRealm.getVersionID().equals(aRealmTaskPermission.proxyState.f().sharedRealm.getVersionID())) return false;

        String tableName = proxyState.g().h().r();
        String otherTableName = aRealmTaskPermission.proxyState.g().h().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.g().M() == aRealmTaskPermission.proxyState.g().M();
    }

    public static OsObjectSchemaInfo buildSchemaInfo() {
        // Declares levels as an OBJECT link to RealmTaskPermissionLevel and rules as a LIST of
        // RealmTaskPermissionRule; TaskPermissionColumnInfo looks up columns by these same names.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RealmTaskPermission", false, 2, 0);
        builder.addPersistedLinkProperty("", "levels", RealmFieldType.OBJECT, "RealmTaskPermissionLevel");
        builder.addPersistedLinkProperty("", "rules", RealmFieldType.LIST, "RealmTaskPermissionRule");
        return builder.build();
    }

    public static OsObjectSchemaInfo getSchemaInfo() {
        return schemaInfo;
    }

    public static TaskPermissionColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new TaskPermissionColumnInfo(osSchemaInfo);
    }

    /**
     * The update flag is only passed on to copy and the nested calls; this method never reads it.
     * After the shortcut checks, the cache is consulted so an object already handled in this pass
     * gives back its earlier copy.
     */
    public static RealmTaskPermission copyOrUpdate(Realm realm, TaskPermissionColumnInfo columnInfo, RealmTaskPermission object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().f() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().f();
                // An object from a Realm with a different threadId is rejected. One already in a Realm
                // with the same R() is returned as is, not copied. Frozen objects skip this
                // shortcut and are always copied.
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
            return (RealmTaskPermission) existingRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Looks up the cache again, since copy can be called directly. An empty row is created from
     * realm.N0(RealmTaskPermission.class) with the given flags and wrapped by createRealmObject,
     * then levels and rules are filled. Each linked object is reused from the cache when present
     * and otherwise copied through its own proxy's copyOrUpdate with the same cache.
     */
    public static RealmTaskPermission copy(Realm realm, TaskPermissionColumnInfo columnInfo, RealmTaskPermission newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        final RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RealmTaskPermission) cachedRealmObject;
        }

        final OsObjectBuilder builder = new OsObjectBuilder(realm.N0(RealmTaskPermission.class), flags);

        final RealmTaskPermission realmObject = createRealmObject(realm, builder.createNewObject());
        // Registering the new object before copying links lets a link that leads back to newObject
        // resolve to realmObject from the cache instead of recursing without end.
        cache.put(newObject, (RealmObjectProxy) realmObject);

        RealmTaskPermissionLevel levelsObj = newObject.realmGet$levels();
        if (levelsObj == null) {
            ((TaskPermissionProxy) realmObject).realmSet$levels(null);
        } else {
            RealmTaskPermissionLevel cachelevels = (RealmTaskPermissionLevel) cache.get(levelsObj);
            if (cachelevels != null) {
                ((TaskPermissionProxy) realmObject).realmSet$levels(cachelevels);
            } else {
                ((TaskPermissionProxy) realmObject).realmSet$levels(com_brivinia_runrunit_model_realm_RealmTaskPermissionLevelRealmProxy.copyOrUpdate(realm, (com_brivinia_runrunit_model_realm_RealmTaskPermissionLevelRealmProxy.RealmTaskPermissionLevelColumnInfo) realm.getSchema().getColumnInfo(RealmTaskPermissionLevel.class), levelsObj, update, cache, flags));
            }
        }

        RealmList<RealmTaskPermissionRule> rulesList = newObject.realmGet$rules();
        if (rulesList != null) {
            RealmList<RealmTaskPermissionRule> rulesRealmList = ((TaskPermissionProxy) realmObject).realmGet$rules();
            rulesRealmList.clear();
            for (int i = 0; i < rulesList.size(); i++) {
                RealmTaskPermissionRule rulesItem = rulesList.get(i);
                RealmTaskPermissionRule cacherules = (RealmTaskPermissionRule) cache.get(rulesItem);
                if (cacherules != null) {
                    rulesRealmList.add(cacherules);
                } else {
                    rulesRealmList.add(com_brivinia_runrunit_model_realm_RealmTaskPermissionRuleRealmProxy.copyOrUpdate(realm, (com_brivinia_runrunit_model_realm_RealmTaskPermissionRuleRealmProxy.TaskPermissionRuleColumnInfo) realm.getSchema().getColumnInfo(RealmTaskPermissionRule.class), rulesItem, update, cache, flags));
                }
            }
        }

        return realmObject;
    }

    /**
     * The cache maps each source object to its plain copy and the shallowest depth it was reached
     * at. A source seen again at the same or greater depth returns the earlier copy; at a
     * shallower depth the same instance is refilled and minDepth lowered. Example with maxDepth 2:
     * first reached at depth 2, its rules are null; reached later at depth 1, 1 < 2, so its rules
     * are filled at depth 2.
     */
    public static RealmTaskPermission createDetachedCopy(RealmTaskPermission realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        final RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        final RealmTaskPermission unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RealmTaskPermission();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, (RealmModel)unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (RealmTaskPermission) cachedObject.object;
            }
            unmanagedObject = (RealmTaskPermission) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        int nextDepth = currentDepth + 1;
        // Deep copy of levels
        unmanagedObject.realmSet$levels(com_brivinia_runrunit_model_realm_RealmTaskPermissionLevelRealmProxy.copyUnmanaged(realmObject.realmGet$levels(), nextDepth, maxDepth, cache));

        // Deep copy of rules
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$rules(null);
        } else {
            RealmList<RealmTaskPermissionRule> managedrulesList = realmObject.realmGet$rules();
            RealmList<RealmTaskPermissionRule> unmanagedrulesList = new RealmList<RealmTaskPermissionRule>();
            unmanagedObject.realmSet$rules(unmanagedrulesList);
            int size = managedrulesList.size();
            for (int i = 0; i < size; i++) {
                RealmTaskPermissionRule item = managedrulesList.get(i);
                RealmTaskPermissionRule unmanagedItem = com_brivinia_runrunit_model_realm_RealmTaskPermissionRuleRealmProxy.createDetachedCopy(item, nextDepth, maxDepth, cache);
                unmanagedrulesList.add(unmanagedItem);
            }
        }

        return unmanagedObject;
    }

    public static com_brivinia_runrunit_model_realm_RealmTaskPermissionRealmProxy createRealmObject(BaseRealm realm, Row row) {
        // The proxy is constructed between context.set and context.a because realm$injectObjectContext() reads its state
        // from this same BaseRealm.objectContext context.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        context.set(realm, row, realm.getSchema().getColumnInfo(RealmTaskPermission.class), false, Collections.<String>emptyList());
        com_brivinia_runrunit_model_realm_RealmTaskPermissionRealmProxy obj = new com_brivinia_runrunit_model_realm_RealmTaskPermissionRealmProxy();
        context.a();
        return obj;
    }

}
