/*
 * Maps RealmRulePermission onto a stored row that holds a string column name, a single link state
 * to RealmRuleSubPermission and a list link extraDependency to RealmString.
 * RealmRulePermissionColumnInfo resolves the three column keys. realm$injectObjectContext binds a
 * proxy to the object context that newProxyInstance fills, and the getters and setters then read
 * and write that row. copyOrUpdate and copy turn an unmanaged object graph into managed rows,
 * handing the state target and each list item to the sibling proxies' copyOrUpdate.
 * createDetachedCopy walks the other way, down to maxDepth, and one identity cache per call keeps
 * each source object mapped to a single result.
 */
package io.realm;

import com.brivinia.runrunit.model.realm.RealmRulePermission;
import com.brivinia.runrunit.model.realm.RealmRuleSubPermission;
import com.brivinia.runrunit.model.realm.RealmString;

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
 * Proxy for RealmRulePermission. Every accessor reads and writes the bound row, not the inherited
 * fields, so a proxy can only be used after realm$injectObjectContext() has set proxyState and columnInfo.
 */
public class com_brivinia_runrunit_model_realm_RealmRulePermissionRealmProxy extends RealmRulePermission
    implements RealmObjectProxy, com_brivinia_runrunit_model_realm_RealmRulePermissionRealmProxyInterface {

    /**
     * Holds the column keys this proxy uses for every row access; a proxy takes its instance from
     * the object context in realm$injectObjectContext rather than building one.
     */
    public static final class RealmRulePermissionColumnInfo extends ColumnInfo {

        public long nameIndex;
        public long stateIndex;
        public long extraDependencyIndex;

        public RealmRulePermissionColumnInfo(OsSchemaInfo schemaInfo) {
            // The 3 given to super equals the number of columns looked up below, and each lookup
            // uses the same property name that createExpectedObjectSchemaInfo declares.
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmRulePermission");
            this.nameIndex = a("name", "name", objectSchemaInfo);
            this.stateIndex = a("state", "state", objectSchemaInfo);
            this.extraDependencyIndex = a("extraDependency", "extraDependency", objectSchemaInfo);
        }

        // Copies the column keys from src into dst.
        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final RealmRulePermissionColumnInfo srcInfo = (RealmRulePermissionColumnInfo) src;
            final RealmRulePermissionColumnInfo dstInfo = (RealmRulePermissionColumnInfo) dst;
            dstInfo.nameIndex = srcInfo.nameIndex;
            dstInfo.stateIndex = srcInfo.stateIndex;
            dstInfo.extraDependencyIndex = srcInfo.extraDependencyIndex;
        }
    }

    /**
     * Built once when the class loads by createExpectedObjectSchemaInfo, and returned unchanged by
     * every getSchemaInfo call.
     */
    public static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext; every getter and setter reads its column key from
     * here.
     */
    public RealmRulePermissionColumnInfo columnInfo;
    public ProxyState<RealmRulePermission> proxyState;
    /**
     * Cached wrapper for the extraDependency list. It is built on first read and then reused, so
     * every read on one proxy returns the same RealmList instance.
     */
    public RealmList<RealmString> extraDependencyRealmList;

    /**
     * The body dereferences proxyState, so the state must already be in place when the constructor
     * runs; newProxyInstance fills the object context before calling this constructor.
     */
    public com_brivinia_runrunit_model_realm_RealmRulePermissionRealmProxy() {
        proxyState.setConstructionFinished();
    }

    // Binds this proxy to the realm, row and column info of the current object context.
    @Override
    public void realm$injectObjectContext() {
        // A proxy that already has state keeps it, so a repeated call never rebinds it to another
        // row.
        if (this.proxyState != null) {
            return;
        }

        final io.realm.BaseRealm.RealmObjectContext context = io.realm.BaseRealm.objectContext.get();
        this.columnInfo = (RealmRulePermissionColumnInfo) context.getColumnInfo();

        // The new state is stored on the field first and is then given realm, row, default-value
        // flag and excluded fields, all taken from the one context read above.
        final ProxyState<RealmRulePermission> proxyState = new ProxyState<>(this);
        this.proxyState = proxyState;
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public String realmGet$name() {
        // Each call reads the row again; name is not cached in this proxy, so a change to the row
        // shows on the next call.
        proxyState.f().p();
        return proxyState.g().D(columnInfo.nameIndex);
    }

    @Override
    public void realmSet$name(String value) {
        // Two write paths. When proxyState.i() is true, the value is written through row.h() with
        // a trailing true flag and the method returns without the p() call below, or writes
        // nothing if d() is false. Otherwise p() runs, null goes to y and any other string to f.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.h().J(this.columnInfo.nameIndex, row.M(), true);
            } else {
                row.h().K(this.columnInfo.nameIndex, row.M(), value, true);
            }
            return;
        }

        proxyState.f().p();
        if (value == null) {
            proxyState.g().y(this.columnInfo.nameIndex);
        } else {
            proxyState.g().f(this.columnInfo.nameIndex, value);
        }
    }

    @Override
    public RealmRuleSubPermission realmGet$state() {
        proxyState.f().p();
        // A null link yields null. Otherwise a new object is fetched through getLink on every
        // call, unlike extraDependency, whose wrapper is cached.
        if (proxyState.g().isNullLink(columnInfo.stateIndex)) {
            return null;
        }
        return proxyState.f().get(RealmRuleSubPermission.class, proxyState.g().getLink(columnInfo.stateIndex), false, Collections.emptyList());
    }

    @Override
    public void realmSet$state(RealmRuleSubPermission value) {
        final Realm realm = (Realm) proxyState.f();
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            // Properties listed in proxyState.getExcludeFields$realm() are left untouched on this path.
            if (proxyState.getExcludeFields$realm().contains("state")) {
                return;
            }
            // Null values, and values that RealmObject.isManaged accepts, are linked as they are. Any other
            // value is first replaced by realm.copyToRealm(value), and only the replacement is linked.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            final io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.nullifyLink(this.columnInfo.stateIndex);
                return;
            }
            proxyState.c(value);
            // The link stores the target's row key, read from the target's own proxy state. The
            // value must therefore implement RealmObjectProxy here, or the cast throws ClassCastException.
            row.h().setLink(this.columnInfo.stateIndex, row.M(), ((RealmObjectProxy) value).realmGet$proxyState().g().M(), true);
            return;
        }

        // Outside the i() branch, both the excluded-field check and the copyToRealm step are
        // skipped, so value is linked exactly as passed in.
        proxyState.f().p();
        if (value == null) {
            proxyState.g().nullifyLink(this.columnInfo.stateIndex);
            return;
        }
        proxyState.c(value);
        // Here too the value must implement RealmObjectProxy, or the cast throws ClassCastException.
        proxyState.g().setLink(this.columnInfo.stateIndex, ((RealmObjectProxy) value).realmGet$proxyState().g().M());
    }

    @Override
    public RealmList<RealmString> realmGet$extraDependency() {
        // p() runs before the cache check, so even a read that returns the cached list goes
        // through it.
        proxyState.f().p();
        // use the cached value if available
        if (extraDependencyRealmList != null) {
            return extraDependencyRealmList;
        } else {
            // The wrapper is built over getModelList for this column and kept in
            // extraDependencyRealmList, so later reads return it without calling getModelList
            // again.
            OsList osList = proxyState.g().getModelList(columnInfo.extraDependencyIndex);
            extraDependencyRealmList = new RealmList<RealmString>(RealmString.class, osList, proxyState.f());
            return extraDependencyRealmList;
        }
    }

    @Override
    public void realmSet$extraDependency(RealmList<RealmString> value) {
        // Unlike the other setters, this branch does not return once value is prepared: when the
        // field is not excluded, control falls through to the shared write below.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }

            if (proxyState.getExcludeFields$realm().contains("extraDependency")) {
                return;
            }

            // When value.isManaged() is false, the incoming list is rebuilt into a fresh RealmList in the same
            // order. Null entries and entries that RealmObject.isManaged accepts are kept; all others are
            // replaced by realm.copyToRealmOrUpdate(item).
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

        // Both paths end here. A null value empties the stored list through removeAll and adds
        // nothing.
        proxyState.f().p();
        OsList osList = proxyState.g().getModelList(columnInfo.extraDependencyIndex);
        // Same length: overwrite the entries in place; otherwise rebuild the list.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                // Each entry is cast to RealmObjectProxy and dereferenced, so every entry must be a non-null
                // RealmObjectProxy by this point.
                RealmString linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().g().M());
            }
        } else {
            // Example: a stored list of 3 and a value of 3 gives three in-place setRow writes. A value
            // of 2 clears the list, then appends two entries.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmString linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().g().M());
            }
        }
    }

    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 3 matches the three properties added below: name as a STRING column, state as an
        // OBJECT link and extraDependency as a LIST link, each link naming its target class.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RealmRulePermission", false, 3, 0);
        builder.b("", "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "state", RealmFieldType.OBJECT, "RealmRuleSubPermission");
        builder.addPersistedLinkProperty("", "extraDependency", RealmFieldType.LIST, "RealmString");
        return builder.build();
    }

    public static OsObjectSchemaInfo getSchemaInfo() {
        return schemaInfo;
    }

    public static RealmRulePermissionColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RealmRulePermissionColumnInfo(schemaInfo);
    }

    // Creates a proxy bound to the given row.
    public static com_brivinia_runrunit_model_realm_RealmRulePermissionRealmProxy newProxyInstance(io.realm.BaseRealm realm, io.realm.internal.Row row) {
        // set(...) fills the context from BaseRealm.objectContext.get() before the constructor runs, and a() is
        // called right after. realm$injectObjectContext() reads this same context, so the order must be kept.
        io.realm.BaseRealm.RealmObjectContext realmObjectContext = io.realm.BaseRealm.objectContext.get();
        // The empty exclude list set here means a proxy made this way never takes the
        // excluded-field early returns in its setters.
        realmObjectContext.set(realm, row, realm.getSchema().getColumnInfo(RealmRulePermission.class), false, Collections.emptyList());
        com_brivinia_runrunit_model_realm_RealmRulePermissionRealmProxy obj = new com_brivinia_runrunit_model_realm_RealmRulePermissionRealmProxy();
        realmObjectContext.a();
        return obj;
    }

    public static RealmRulePermission createDetachedCopy(RealmRulePermission realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null past maxDepth or for a null source. Example, called at depth 0 with
        // maxDepth 1: state and each list item are copied at depth 1, where their own check still
        // passes. With maxDepth 0, the state call returns null and the list is set to null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmRulePermission unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RealmRulePermission();
            // The source is cached before its links are followed, so a cycle back to it returns
            // this same unmanaged object instead of recursing without end.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (RealmRulePermission) cachedObject.object;
            }
            unmanagedObject = (RealmRulePermission) cachedObject.object;
            // Seen again at a smaller depth, the same object is refilled from this depth, so links
            // that were cut off on the deeper visit can now be copied.
            cachedObject.minDepth = currentDepth;
        }
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        int nextDepth = currentDepth + 1;
        unmanagedObject.realmSet$state(com_brivinia_runrunit_model_realm_RealmRuleSubPermissionRealmProxy.createDetachedCopy(realmObject.realmGet$state(), nextDepth, maxDepth, cache));
        // At maxDepth the list is set to null rather than to an empty list. state is still passed
        // down and comes back null from its own depth check.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$extraDependency(null);
        } else {
            RealmList<RealmString> managedextraDependencyList = realmObject.realmGet$extraDependency();
            RealmList<RealmString> unmanagedextraDependencyList = new RealmList<RealmString>();
            // The empty list is attached before it is filled. Items are added in source order, and
            // a null source item becomes null.
            unmanagedObject.realmSet$extraDependency(unmanagedextraDependencyList);
            int size = managedextraDependencyList.size();
            for (int i = 0; i < size; i++) {
                RealmString item = com_brivinia_runrunit_model_realm_RealmStringRealmProxy.createDetachedCopy(managedextraDependencyList.get(i), nextDepth, maxDepth, cache);
                unmanagedextraDependencyList.add(item);
            }
        }
        return unmanagedObject;
    }

    public static RealmRulePermission copy(Realm realm, RealmRulePermissionColumnInfo columnInfo, RealmRulePermission newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A source that was already copied in this call returns its managed copy, so an object
        // shared within the graph maps to a single row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RealmRulePermission) cachedRealmObject;
        }

        // Only name goes through the builder; state and extraDependency are set afterwards through
        // the setters of the managed proxy that newProxyInstance returns.
        Table table = realm.N0(RealmRulePermission.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.w(columnInfo.nameIndex, newObject.realmGet$name());
        com_brivinia_runrunit_model_realm_RealmRulePermissionRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        // Caching before the links are followed lets any later lookup of newObject in this call,
        // from a nested copy too, return managedCopy.
        cache.put(newObject, managedCopy);

        RealmRuleSubPermission stateObj = newObject.realmGet$state();
        if (stateObj == null) {
            managedCopy.realmSet$state(null);
        } else {
            RealmRuleSubPermission cachestate = (RealmRuleSubPermission) cache.get(stateObj);
            if (cachestate != null) {
                managedCopy.realmSet$state(cachestate);
            } else {
                // update is only passed on to the nested copyOrUpdate calls; this method creates a
                // new row for newObject whenever it is not in the cache.
                managedCopy.realmSet$state(com_brivinia_runrunit_model_realm_RealmRuleSubPermissionRealmProxy.copyOrUpdate(realm, (com_brivinia_runrunit_model_realm_RealmRuleSubPermissionRealmProxy.RealmRuleSubPermissionColumnInfo) realm.getSchema().getColumnInfo(RealmRuleSubPermission.class), stateObj, update, cache, flags));
            }
        }

        RealmList<RealmString> extraDependencyList = newObject.realmGet$extraDependency();
        // A null source list leaves the new row's list as it is. Otherwise the list is cleared and
        // refilled in source order, and each item is looked up in the cache before it is copied.
        if (extraDependencyList != null) {
            RealmList<RealmString> extraDependencyRealmList = managedCopy.realmGet$extraDependency();
            extraDependencyRealmList.clear();
            for (int i = 0; i < extraDependencyList.size(); i++) {
                RealmString extraDependencyItem = extraDependencyList.get(i);
                RealmString cacheextraDependency = (RealmString) cache.get(extraDependencyItem);
                if (cacheextraDependency != null) {
                    extraDependencyRealmList.add(cacheextraDependency);
                } else {
                    extraDependencyRealmList.add(com_brivinia_runrunit_model_realm_RealmStringRealmProxy.copyOrUpdate(realm, (com_brivinia_runrunit_model_realm_RealmStringRealmProxy.RealmStringColumnInfo) realm.getSchema().getColumnInfo(RealmString.class), extraDependencyItem, update, cache, flags));
                }
            }
        }
        return managedCopy;
    }

    /**
     * Returns object itself when it is a non-frozen proxy of a realm with the same R(). A proxy
     * whose realm differs in threadId throws IllegalArgumentException. Anything else, frozen objects
     * included, is copied unless the cache already holds a copy.
     */
    public static RealmRulePermission copyOrUpdate(Realm realm, RealmRulePermissionColumnInfo columnInfo, RealmRulePermission object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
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
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmRulePermission) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    @Override
    public String toString() {
        // Example: name "x", a non-null state and two list items print as RealmRulePermission =
        // proxy[{name:x},{state:RealmRuleSubPermission},{extraDependency:RealmList<RealmString>[2]}].
        // state shows only its type, never its fields.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmRulePermission = proxy[");

        stringBuilder.append("{");
        stringBuilder.append("name");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("state");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$state() != null ? "RealmRuleSubPermission" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("extraDependency");
        stringBuilder.append(":");
        stringBuilder.append("RealmList<RealmString>[").append(realmGet$extraDependency().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.f().R();
        String tableName = proxyState.g().h().r();
        long rowIndex = proxyState.g().M();

        // Folds in R(), h().r() and M() with multiplier 31. Example: both strings null and an M()
        // of 5 give 17*31*31*31 + 5 = 506452. The long is folded by XOR of its two halves, so 2^32
        // + 1 folds to 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another instance of this exact proxy class can be equal; a plain
        // RealmRulePermission is never equal to its proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_brivinia_runrunit_model_realm_RealmRulePermissionRealmProxy aRealmRulePermission = (com_brivinia_runrunit_model_realm_RealmRulePermissionRealmProxy)o;

        io.realm.BaseRealm realm = proxyState.f();
        io.realm.BaseRealm otherRealm = aRealmRulePermission.proxyState.f();
        String path1 = realm.R();
        String path2 = otherRealm.R();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // Two proxies of the same row are still unequal when their realms differ in isFrozen() or in
        // sharedRealm.getVersionID().
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        // Reached only for the same R(), frozen state and version; the values of h().r() and of
        // M() must then match as well.
        String tableName = proxyState.g().h().r();
        String otherTableName = aRealmRulePermission.proxyState.g().h().r();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (proxyState.g().M() != aRealmRulePermission.proxyState.g().M()) return false;

        return true;
    }
}
