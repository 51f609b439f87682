/*
 * Maps RealmRuleSubPermission onto a row with four string columns, playing, closed, paused and
 * backlog, whose setters accept null, and no links. RealmRuleSubPermissionColumnInfo resolves
 * their keys. realm$injectObjectContext binds a proxy to the context that newProxyInstance
 * prepares, and the paired getters and setters then read and write that row. copyOrUpdate and copy
 * build a managed row from an unmanaged object, createDetachedCopy builds an unmanaged object from
 * a managed one, and each of them consults a per-call identity cache.
 */
package io.realm;

import com.brivinia.runrunit.model.realm.RealmRuleSubPermission;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.ImportFlag;
import io.realm.ProxyState;
import io.realm.Realm;

/**
 * Proxy for RealmRuleSubPermission, with four string columns and no links. Accessors work on the
 * bound row, so realm$injectObjectContext() must have run first.
 */
public class com_brivinia_runrunit_model_realm_RealmRuleSubPermissionRealmProxy extends RealmRuleSubPermission
    implements RealmObjectProxy, com_brivinia_runrunit_model_realm_RealmRuleSubPermissionRealmProxyInterface {

    /**
     * Holds the four column keys; every getter and setter of this proxy looks up its column here.
     */
    public static final class RealmRuleSubPermissionColumnInfo extends ColumnInfo {

        public long playingIndex;
        public long closedIndex;
        public long pausedIndex;
        public long backlogIndex;

        public RealmRuleSubPermissionColumnInfo(OsSchemaInfo schemaInfo) {
            // The 4 given to super equals the number of columns looked up below, and each lookup
            // uses the same name that the schema builder declares.
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmRuleSubPermission");
            this.playingIndex = a("playing", "playing", objectSchemaInfo);
            this.closedIndex = a("closed", "closed", objectSchemaInfo);
            this.pausedIndex = a("paused", "paused", objectSchemaInfo);
            this.backlogIndex = a("backlog", "backlog", objectSchemaInfo);
        }

        // Copies the column keys from src into dst.
        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final RealmRuleSubPermissionColumnInfo srcInfo = (RealmRuleSubPermissionColumnInfo) src;
            final RealmRuleSubPermissionColumnInfo dstInfo = (RealmRuleSubPermissionColumnInfo) dst;
            dstInfo.playingIndex = srcInfo.playingIndex;
            dstInfo.closedIndex = srcInfo.closedIndex;
            dstInfo.pausedIndex = srcInfo.pausedIndex;
            dstInfo.backlogIndex = srcInfo.backlogIndex;
        }
    }

    /**
     * Created once when the class loads; getSchemaInfo returns this same instance each time.
     */
    public static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

    public RealmRuleSubPermissionColumnInfo columnInfo;
    public ProxyState<RealmRuleSubPermission> proxyState;

    /**
     * The body dereferences proxyState, so the state must already be in place when the constructor
     * runs.
     */
    public com_brivinia_runrunit_model_realm_RealmRuleSubPermissionRealmProxy() {
        proxyState.setConstructionFinished();
    }

    // Binds this proxy to the realm, row and column info of the current object context.
    @Override
    public void realm$injectObjectContext() {
        // Once bound, a proxy keeps its first state, and later calls change nothing.
        if (this.proxyState != null) {
            return;
        }

        final io.realm.BaseRealm.RealmObjectContext context = io.realm.BaseRealm.objectContext.get();
        this.columnInfo = (RealmRuleSubPermissionColumnInfo) context.getColumnInfo();

        // The state is assigned to the field first and then given realm, row, default-value flag
        // and excluded fields, all from one read of the context.
        final ProxyState<RealmRuleSubPermission> proxyState = new ProxyState<>(this);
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
    public String realmGet$playing() {
        // Each call reads the row again; no string value is cached in this proxy.
        proxyState.f().p();
        return proxyState.g().D(columnInfo.playingIndex);
    }

    @Override
    public void realmSet$playing(String value) {
        // This pattern is shared by all four setters. When proxyState.i() is true, the value is
        // written through row.h() with a trailing true flag, or not at all if d() is false, and
        // p() is skipped. Otherwise p() runs, null goes to y and any other string to f.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.h().J(this.columnInfo.playingIndex, row.M(), true);
            } else {
                row.h().K(this.columnInfo.playingIndex, row.M(), value, true);
            }
            return;
        }

        proxyState.f().p();
        if (value == null) {
            proxyState.g().y(this.columnInfo.playingIndex);
        } else {
            proxyState.g().f(this.columnInfo.playingIndex, value);
        }
    }

    @Override
    public String realmGet$closed() {
        proxyState.f().p();
        return proxyState.g().D(columnInfo.closedIndex);
    }

    @Override
    public void realmSet$closed(String value) {
        // Same two paths as realmSet$playing, applied to closedIndex.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.h().J(this.columnInfo.closedIndex, row.M(), true);
            } else {
                row.h().K(this.columnInfo.closedIndex, row.M(), value, true);
            }
            return;
        }

        proxyState.f().p();
        if (value == null) {
            proxyState.g().y(this.columnInfo.closedIndex);
        } else {
            proxyState.g().f(this.columnInfo.closedIndex, value);
        }
    }

    @Override
    public String realmGet$paused() {
        proxyState.f().p();
        return proxyState.g().D(columnInfo.pausedIndex);
    }

    @Override
    public void realmSet$paused(String value) {
        // Same two paths again, applied to pausedIndex.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.h().J(this.columnInfo.pausedIndex, row.M(), true);
            } else {
                row.h().K(this.columnInfo.pausedIndex, row.M(), value, true);
            }
            return;
        }

        proxyState.f().p();
        if (value == null) {
            proxyState.g().y(this.columnInfo.pausedIndex);
        } else {
            proxyState.g().f(this.columnInfo.pausedIndex, value);
        }
    }

    @Override
    public String realmGet$backlog() {
        proxyState.f().p();
        return proxyState.g().D(columnInfo.backlogIndex);
    }

    @Override
    public void realmSet$backlog(String value) {
        // Same two paths, applied to backlogIndex; there is no excluded-field check in any setter
        // of this class.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.h().J(this.columnInfo.backlogIndex, row.M(), true);
            } else {
                row.h().K(this.columnInfo.backlogIndex, row.M(), value, true);
            }
            return;
        }

        proxyState.f().p();
        if (value == null) {
            proxyState.g().y(this.columnInfo.backlogIndex);
        } else {
            proxyState.g().f(this.columnInfo.backlogIndex, value);
        }
    }

    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 4 matches the four STRING properties added below, declared in the same order in
        // which the column info looks them up.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RealmRuleSubPermission", false, 4, 0);
        builder.b("", "playing", RealmFieldType.STRING, false, false, false);
        builder.b("", "closed", RealmFieldType.STRING, false, false, false);
        builder.b("", "paused", RealmFieldType.STRING, false, false, false);
        builder.b("", "backlog", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getSchemaInfo() {
        return schemaInfo;
    }

    public static RealmRuleSubPermissionColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RealmRuleSubPermissionColumnInfo(schemaInfo);
    }

    // Creates a proxy bound to the given row.
    public static com_brivinia_runrunit_model_realm_RealmRuleSubPermissionRealmProxy newProxyInstance(io.realm.BaseRealm realm, io.realm.internal.Row row) {
        // set(...) fills the shared context before the constructor runs, and a() follows right
        // after. realm$injectObjectContext() reads this same context, so the order must stay.
        io.realm.BaseRealm.RealmObjectContext realmObjectContext = io.realm.BaseRealm.objectContext.get();
        // An empty exclude list and false are set as the context's last two values, and
        // realm$injectObjectContext copies them into the new proxy's state.
        realmObjectContext.set(realm, row, realm.getSchema().getColumnInfo(RealmRuleSubPermission.class), false, Collections.emptyList());
        com_brivinia_runrunit_model_realm_RealmRuleSubPermissionRealmProxy obj = new com_brivinia_runrunit_model_realm_RealmRuleSubPermissionRealmProxy();
        realmObjectContext.a();
        return obj;
    }

    public static RealmRuleSubPermission createDetachedCopy(RealmRuleSubPermission realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // With no links, depth matters only here. Called at depth 1 with maxDepth 0, this returns
        // null; at any depth up to maxDepth, all four strings are copied.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmRuleSubPermission unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RealmRuleSubPermission();
            // The source is cached before it is filled, so a later call with the same source at an
            // equal or greater depth returns this object.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (RealmRuleSubPermission) cachedObject.object;
            }
            unmanagedObject = (RealmRuleSubPermission) cachedObject.object;
            // At a smaller depth the cached object is refilled and its recorded depth lowered;
            // with no links, the refill copies the same four strings again.
            cachedObject.minDepth = currentDepth;
        }
        unmanagedObject.realmSet$playing(realmObject.realmGet$playing());
        unmanagedObject.realmSet$closed(realmObject.realmGet$closed());
        unmanagedObject.realmSet$paused(realmObject.realmGet$paused());
        unmanagedObject.realmSet$backlog(realmObject.realmGet$backlog());
        return unmanagedObject;
    }

    public static RealmRuleSubPermission copy(Realm realm, RealmRuleSubPermissionColumnInfo columnInfo, RealmRuleSubPermission newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A source already copied in this call maps to its existing managed copy instead of a
        // second row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RealmRuleSubPermission) cachedRealmObject;
        }

        Table table = realm.N0(RealmRuleSubPermission.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // All four values go through the builder before createNewObject, so no setter has to be
        // called on managedCopy afterwards.
        builder.w(columnInfo.playingIndex, newObject.realmGet$playing());
        builder.w(columnInfo.closedIndex, newObject.realmGet$closed());
        builder.w(columnInfo.pausedIndex, newObject.realmGet$paused());
        builder.w(columnInfo.backlogIndex, newObject.realmGet$backlog());
        com_brivinia_runrunit_model_realm_RealmRuleSubPermissionRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        // Caching the new proxy lets a parent copy that meets the same source again, such as two
        // RealmRulePermission objects linking it in one copy, reuse this row.
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * Returns object itself when it is a non-frozen proxy of a realm with the same R(). A proxy
     * whose realm differs in threadId throws IllegalArgumentException. Other input, frozen objects
     * included, is copied unless it is already cached.
     */
    public static RealmRuleSubPermission copyOrUpdate(Realm realm, RealmRuleSubPermissionColumnInfo columnInfo, RealmRuleSubPermission object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Example: a managed, non-frozen proxy from this thread whose realm has the same R() as
        // realm comes back unchanged. The same proxy from a realm with another R() is copied as a
        // new row.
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
            return (RealmRuleSubPermission) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    @Override
    public String toString() {
        // Example: playing "a", closed null, paused "b" and backlog "c" print as
        // RealmRuleSubPermission = proxy[{playing:a},{closed:null},{paused:b},{backlog:c}].
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmRuleSubPermission = proxy[");

        stringBuilder.append("{");
        stringBuilder.append("playing");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$playing() != null ? realmGet$playing() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("closed");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$closed() != null ? realmGet$closed() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("paused");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$paused() != null ? realmGet$paused() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("backlog");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$backlog() != null ? realmGet$backlog() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.f().R();
        String tableName = proxyState.g().h().r();
        long rowIndex = proxyState.g().M();

        // Example: R() and h().r() both null and an M() of 7 give 17*31*31*31 + 7 = 506454. equals
        // also compares frozen state and version, which this hash leaves out, so equal proxies
        // still hash alike.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // An exact class match is required, so a plain RealmRuleSubPermission is never equal to
        // its proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_brivinia_runrunit_model_realm_RealmRuleSubPermissionRealmProxy aRealmRuleSubPermission = (com_brivinia_runrunit_model_realm_RealmRuleSubPermissionRealmProxy)o;

        io.realm.BaseRealm realm = proxyState.f();
        io.realm.BaseRealm otherRealm = aRealmRuleSubPermission.proxyState.f();
        String path1 = realm.R();
        String path2 = otherRealm.R();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // The same path, table and row are not enough: realms that differ in isFrozen() or in
        // sharedRealm.getVersionID() make the proxies unequal.
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        // Reached only for the same R(), frozen state and version; the values of h().r() and of
        // M() must then match too.
        String tableName = proxyState.g().h().r();
        String otherTableName = aRealmRuleSubPermission.proxyState.g().h().r();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (proxyState.g().M() != aRealmRuleSubPermission.proxyState.g().M()) return false;

        return true;
    }
}
