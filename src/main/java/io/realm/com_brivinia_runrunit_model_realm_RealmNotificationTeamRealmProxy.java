/*
 * Maps one RealmNotificationTeam row, whose only persisted property is the object link
 * "comment_create" to a RealmSubNotification row, onto a Java object.
 * createExpectedObjectSchemaInfo declares that link, and RealmNotificationTeamColumnInfo resolves
 * its column index from the live schema. createProxy places the realm, row and column info on
 * objectContext, and realm$injectObjectContext copies them into proxyState while the constructor
 * runs. copyOrUpdate and copy write an object into a Realm, and createDetachedCopy builds an
 * unmanaged copy. Both recurse into the RealmSubNotification proxy with a shared cache so each
 * linked object is handled once per call tree.
 */
package io.realm;

import com.brivinia.runrunit.model.realm.RealmNotificationTeam;
import com.brivinia.runrunit.model.realm.RealmSubNotification;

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
 * Proxy for a managed RealmNotificationTeam row. proxyState and columnInfo are assigned only in
 * realm$injectObjectContext(), and every accessor depends on them.
 */
public class com_brivinia_runrunit_model_realm_RealmNotificationTeamRealmProxy extends RealmNotificationTeam
    implements RealmObjectProxy, com_brivinia_runrunit_model_realm_RealmNotificationTeamRealmProxyInterface {

    /**
     * Keeps the resolved column index of the single property this proxy tracks. createColumnInfo
     * builds it from the live schema, and realm$injectObjectContext casts it back out of the
     * context.
     */
    public static final class RealmNotificationTeamColumnInfo extends ColumnInfo {
        public long commentCreateIndex;

        public RealmNotificationTeamColumnInfo(OsSchemaInfo schemaInfo) {
            super(1);
            // The lookup name must equal the class name passed to OsObjectSchemaInfo.Builder in
            // createExpectedObjectSchemaInfo.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmNotificationTeam");
            // The long returned by a(...) for "comment_create" becomes commentCreateIndex, the
            // column that every link read and write below uses.
            this.commentCreateIndex = a("comment_create", "comment_create", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo other, ColumnInfo dest) {
            // Both casts require other and dest to be RealmNotificationTeamColumnInfo; another
            // ColumnInfo subclass throws ClassCastException.
            final RealmNotificationTeamColumnInfo src = (RealmNotificationTeamColumnInfo) other;
            final RealmNotificationTeamColumnInfo dst = (RealmNotificationTeamColumnInfo) dest;
            dst.commentCreateIndex = src.commentCreateIndex;
        }
    }

    /**
     * Created once when the class initializes, so getExpectedObjectSchemaInfo always returns this
     * same instance.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    public RealmNotificationTeamColumnInfo columnInfo;
    public ProxyState<RealmNotificationTeam> proxyState;

    public com_brivinia_runrunit_model_realm_RealmNotificationTeamRealmProxy() {
        // This dereferences proxyState, so realm$injectObjectContext must have set it before the
        // body runs, reading the context that createProxy prepared.
        proxyState.setConstructionFinished();
    }

    /**
     * Does nothing if proxyState is already set, so repeated calls are harmless. It takes its
     * state from the context that createProxy fills with set(...) right before construction.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final io.realm.BaseRealm.RealmObjectContext context = io.realm.BaseRealm.objectContext.get();
        // The cast is valid because createProxy passes the column info for RealmNotificationTeam
        // into the context before constructing the proxy.
        this.columnInfo = (RealmNotificationTeamColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RealmNotificationTeam>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * After proxyState.f().p(), an empty link column yields null. Otherwise the long from getLink
     * is passed to f().get(...), together with false and an empty list, to return a
     * RealmSubNotification.
     */
    @Override
    public RealmSubNotification realmGet$comment_create() {
        proxyState.f().p();
        if (proxyState.g().isNullLink(columnInfo.commentCreateIndex)) {
            return null;
        }
        return proxyState.f().get(RealmSubNotification.class, proxyState.g().getLink(columnInfo.commentCreateIndex), false, Collections.emptyList());
    }

    /**
     * When proxyState.i() holds, the write is silently skipped if proxyState.d() is false or
     * proxyState.getExcludeFields$realm() contains "comment_create".
     */
    @Override
    public void realmSet$comment_create(RealmSubNotification value) {
        // Casting f() to Realm throws ClassCastException for any other BaseRealm subclass,
        // although realm is only needed inside the i() branch.
        Realm realm = (Realm) proxyState.f();
        if (proxyState.i()) {
            if (!proxyState.d() || proxyState.getExcludeFields$realm().contains("comment_create")) {
                return;
            }
            // Unmanaged values are copied into the Realm before linking
            if (value != null && !RealmObject.isManaged(value)) {
                // Unlike the settings proxy, this branch uses copyToRealmOrUpdate. The returned
                // managed object replaces value, so the link targets a row in this Realm.
                value = realm.copyToRealmOrUpdate(value);
            }
            final io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.nullifyLink(columnInfo.commentCreateIndex);
            } else {
                proxyState.c(value);
                Table table = row.h();
                long columnIndex = columnInfo.commentCreateIndex;
                // setLink is called on the row's Table with the column, this row's M() value, the
                // target proxy's M() value and true, rather than on the Row itself.
                long targetIndex = row.M();
                long targetTableIndex = ((RealmObjectProxy) value).realmGet$proxyState().g().M();

                table.setLink(columnIndex, targetIndex, targetTableIndex, true);
            }
        } else {
            // On this branch the row is changed directly, after the same f().p() call the getter
            // makes. A null value clears the link and returns before c(value) is reached.
            proxyState.f().p();
            if (value == null) {
                proxyState.g().nullifyLink(columnInfo.commentCreateIndex);
                return;
            }
            proxyState.c(value);
            // value is cast to RealmObjectProxy without a check, so it must already be a proxy
            // here; this branch does not copy it into the Realm first.
            proxyState.g().setLink(columnInfo.commentCreateIndex, ((RealmObjectProxy) value).realmGet$proxyState().g().M());
        }
    }

    /**
     * Declares class "RealmNotificationTeam" with one persisted OBJECT link "comment_create"
     * pointing at "RealmSubNotification". These strings must agree with the ColumnInfo constructor
     * and the schema lookups in copy.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RealmNotificationTeam", false, 1, 0);
        builder.addPersistedLinkProperty("", "comment_create", RealmFieldType.OBJECT, "RealmSubNotification");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static RealmNotificationTeamColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RealmNotificationTeamColumnInfo(schemaInfo);
    }

    /**
     * Yields null for a null realmObject or when currentDepth exceeds maxDepth. The cache records
     * each source's unmanaged copy with the smallest depth it was reached at, so repeated or
     * cyclic links share one copy. For maxDepth 2 called at depth 0, comment_create is copied at
     * depth 1 and its own links at depth 2, and anything at depth 3 becomes null.
     */
    public static RealmNotificationTeam createDetachedCopy(RealmNotificationTeam realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
            if (currentDepth > maxDepth || realmObject == null) {
                return null;
            }
            RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
            RealmNotificationTeam unmanagedObject;
            if (cachedObject == null) {
                unmanagedObject = new RealmNotificationTeam();
                cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
            } else {
                // Reaching a cached source at the same or a deeper depth returns its copy
                // unchanged. At a shallower depth, for example 1 after 2, the copy is reused,
                // minDepth drops, and comment_create is copied again so the copy can reach deeper.
                if (currentDepth >= cachedObject.minDepth) {
                    return (RealmNotificationTeam) cachedObject.object;
                }
                unmanagedObject = (RealmNotificationTeam) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }

            // Deep copy of comment_create
            unmanagedObject.realmSet$comment_create(com_brivinia_runrunit_model_realm_RealmSubNotificationRealmProxy.createDetachedCopy(realmObject.realmGet$comment_create(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    /**
     * Creates a row on the table from realm.N0(...) with OsObjectBuilder.createNewObject, wraps it
     * through createProxy, then fills the link. update is only forwarded when comment_create is
     * copied.
     */
    public static RealmNotificationTeam copy(Realm realm, RealmNotificationTeamColumnInfo columnInfo, RealmNotificationTeam newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RealmNotificationTeam) cachedRealmObject;
        }

        Table table = realm.N0(RealmNotificationTeam.class);
        final OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        RealmNotificationTeam realmObjectCopy = com_brivinia_runrunit_model_realm_RealmNotificationTeamRealmProxy.createProxy(realm, builder.createNewObject());

        // Caching newObject before following comment_create lets a link chain that returns to
        // newObject reuse this proxy instead of creating another row.
        cache.put(newObject, (RealmObjectProxy) realmObjectCopy);

        RealmSubNotification comment_createrealmsubnotificationrealmlist = newObject.realmGet$comment_create();
        if (comment_createrealmsubnotificationrealmlist == null) {
            ((com_brivinia_runrunit_model_realm_RealmNotificationTeamRealmProxyInterface) realmObjectCopy).realmSet$comment_create(null);
        } else {
            com_brivinia_runrunit_model_realm_RealmNotificationTeamRealmProxyInterface realmObjectCopyInterface = (com_brivinia_runrunit_model_realm_RealmNotificationTeamRealmProxyInterface) realmObjectCopy;
            // A hit means this RealmSubNotification was already copied in the same call tree, so
            // its managed proxy is linked directly.
            RealmSubNotification cachedmanagedsubnotificationmodel = (RealmSubNotification) cache.get(comment_createrealmsubnotificationrealmlist);
            if (cachedmanagedsubnotificationmodel != null) {
                realmObjectCopyInterface.realmSet$comment_create(cachedmanagedsubnotificationmodel);
            } else {
                // On a miss the linked object is copied by the RealmSubNotification proxy with the
                // same realm, update, cache and flags, and the managed result is linked.
                realmObjectCopyInterface.realmSet$comment_create(com_brivinia_runrunit_model_realm_RealmSubNotificationRealmProxy.copyOrUpdate(realm, (com_brivinia_runrunit_model_realm_RealmSubNotificationRealmProxy.RealmSubNotificationColumnInfo) realm.getSchema().getColumnInfo(RealmSubNotification.class), comment_createrealmsubnotificationrealmlist, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * A managed, non-frozen object is never copied. If its Realm's threadId differs it throws, and if the
     * path R() matches it is returned as is. Other objects are taken from cache or copied.
     */
    public static RealmNotificationTeam copyOrUpdate(Realm realm, RealmNotificationTeamColumnInfo columnInfo, RealmNotificationTeam object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            // When f() returns null, both checks are skipped and the object goes through the cache
            // or copy like an unmanaged one.
            if (realmObjectProxy.realmGet$proxyState().f() != null) {
                io.realm.BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().f();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Already managed by this Realm: no copy needed
                if (otherRealm.R().equals(realm.R())) {
                    return object;
                }
            }
        }
        final io.realm.BaseRealm.RealmObjectContext objectContext = io.realm.BaseRealm.objectContext.get();
        // A hit returns the managed copy created earlier in this call tree, so no second row is
        // made.
        RealmObjectProxy realmObject = cache.get(object);
        if (realmObject != null) {
            return (RealmNotificationTeam) realmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * set(...) must run before the constructor because realm$injectObjectContext reads the context
     * during construction; objectContext.a() follows once the object exists.
     */
    public static com_brivinia_runrunit_model_realm_RealmNotificationTeamRealmProxy createProxy(io.realm.BaseRealm realm, io.realm.internal.Row row) {
        io.realm.BaseRealm.RealmObjectContext objectContext = io.realm.BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RealmNotificationTeam.class), false, Collections.emptyList());
        com_brivinia_runrunit_model_realm_RealmNotificationTeamRealmProxy obj = new com_brivinia_runrunit_model_realm_RealmNotificationTeamRealmProxy();
        objectContext.a();
        return obj;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Equality requires the same class, realm path, isFrozen() value, version ID, table name and row
     * index. The same row seen at two versions therefore compares unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_brivinia_runrunit_model_realm_RealmNotificationTeamRealmProxy aRealmNotificationTeam = (com_brivinia_runrunit_model_realm_RealmNotificationTeamRealmProxy)o;

        io.realm.BaseRealm realm = proxyState.f();
        io.realm.BaseRealm otherRealm = aRealmNotificationTeam.proxyState.f();
        String path = realm.R();
        String otherPath = otherRealm.R();
        // Two null paths count as equal, and a null against a non-null path as unequal; table
        // names are compared the same way below.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.g().h().r();
        String otherTableName = aRealmNotificationTeam.proxyState.g().h().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // With every earlier field equal, the long from M() decides, telling apart different rows
        // of one table.
        if (proxyState.g().M() != aRealmNotificationTeam.proxyState.g().M()) return false;

        return true;
    }

    /**
     * Mixes the path, the table name and the long from M() with the 17 and 31 multipliers; a null
     * string contributes 0. Frozen state and version ID are ignored, so objects that equals treats
     * as equal still share a hash. The long is folded by XOR of its high and low halves; for 7 the
     * high half is 0, giving 7.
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

    @Override
    public String toString() {
        // An invalid object returns fixed text and never reaches the link accessor.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmNotificationTeam = proxy[");
        {
            stringBuilder.append("{comment_create:");
            // Shows only whether comment_create is set, by type name or "null", not its contents;
            // the getter still runs f().p() first.
            stringBuilder.append(realmGet$comment_create() != null ? "RealmSubNotification" : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

}
