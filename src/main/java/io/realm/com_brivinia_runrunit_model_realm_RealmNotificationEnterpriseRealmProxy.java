/*
 * Maps the RealmNotificationEnterprise model onto a row with a single object link, comment_create,
 * which points to RealmSubNotification. The link is read and written through the row held in
 * proxyState. createRow fills the shared object context and constructs the proxy, whose
 * realm$injectObjectContext pulls the realm, row and column info from that context, and then calls
 * a(). copyOrUpdate returns an object as it is or passes it to copy, which makes a new row and
 * copies the link through the RealmSubNotification proxy's copyOrUpdate using a shared cache.
 * createDetachedCopy builds plain objects down to a depth limit.
 */
package io.realm;

import com.brivinia.runrunit.model.realm.RealmNotificationEnterprise;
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
import app.realm.proxy.CommentNotificationProxy;
import io.realm.ProxyState;
import io.realm.Realm;

@SuppressWarnings("all")
public class com_brivinia_runrunit_model_realm_RealmNotificationEnterpriseRealmProxy extends RealmNotificationEnterprise
    implements RealmObjectProxy, CommentNotificationProxy {

    /**
     * Holds the column index of comment_create, looked up by name in the
     * RealmNotificationEnterprise object schema; the getter and setter use only this index.
     */
    public static final class RealmNotificationEnterpriseColumnInfo extends ColumnInfo {
        public long comment_createIndex;

        public RealmNotificationEnterpriseColumnInfo(OsSchemaInfo schemaInfo) {
            super(1);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmNotificationEnterprise");
            this.comment_createIndex = a("comment_create", "comment_create", objectSchemaInfo);
        }

        /**
         * Copies the single index from src into dst; both must be
         * RealmNotificationEnterpriseColumnInfo, or the casts throw ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final RealmNotificationEnterpriseColumnInfo src1 = (RealmNotificationEnterpriseColumnInfo) src;
            final RealmNotificationEnterpriseColumnInfo dst1 = (RealmNotificationEnterpriseColumnInfo) dst;
            dst1.comment_createIndex = src1.comment_createIndex;
        }
    }

    /**
     * Built once, when the class is initialised; getExpectedObjectSchemaInfo returns this same
     * instance.
     */
    public static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext sets them, and every accessor,
     * hashCode and equals dereferences them.
     */
    public RealmNotificationEnterpriseColumnInfo columnInfo;
    public ProxyState<RealmNotificationEnterprise> proxyState;

    public com_brivinia_runrunit_model_realm_RealmNotificationEnterpriseRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Fills columnInfo and a new ProxyState from the shared object context. If proxyState is
     * already set, the call does nothing, so the first injection wins. The context must hold this
     * object's realm and row at that moment, as createRow ensures.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final io.realm.BaseRealm.RealmObjectContext context = io.realm.BaseRealm.objectContext.get();
        this.columnInfo = (RealmNotificationEnterpriseColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RealmNotificationEnterprise>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Calls p() on the realm from f(), then returns null for a null link. Otherwise it fetches a
     * RealmSubNotification by the linked row key, with false and an empty exclude list, and builds
     * a new proxy on every call.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmSubNotification realmGet$comment_create() {
        proxyState.f().p();
        if (proxyState.g().isNullLink(columnInfo.comment_createIndex)) {
            return null;
        }
        return (RealmSubNotification) proxyState.f().get(RealmSubNotification.class, proxyState.g().getLink(columnInfo.comment_createIndex), false, Collections.<String>emptyList());
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$comment_create(RealmSubNotification value) {
        final Realm realm = (Realm) this.proxyState.f();
        // When i() holds, the write is dropped if d() is false or comment_create is listed in getExcludeFields$realm().
        // An unmanaged value is converted first so its row key exists.
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }
            if (this.proxyState.getExcludeFields$realm().contains("comment_create")) {
                return;
            }
            // Unlike the setters in the RealmNotificationData proxy, this setter passes an
            // unmanaged value to copyToRealmOrUpdate rather than to copyToRealm.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            final io.realm.internal.Row row = this.proxyState.g();
            if (value == null) {
                row.nullifyLink(columnInfo.comment_createIndex);
            } else {
                this.proxyState.c(value);
                // The link is written through the table from row.h(), using this row's key and the
                // target's key from M(); c(value) is called before the write.
                row.h().setLink(columnInfo.comment_createIndex, row.M(), ((RealmObjectProxy) value).realmGet$proxyState().g().M(), true);
            }
        } else {
            // Here the value must already be managed: it is cast to RealmObjectProxy without conversion.
            this.proxyState.f().p();
            if (value == null) {
                this.proxyState.g().nullifyLink(columnInfo.comment_createIndex);
            } else {
                this.proxyState.c(value);
                // Only the target's row key is stored; a value that is not a RealmObjectProxy
                // fails the cast with ClassCastException.
                this.proxyState.g().setLink(columnInfo.comment_createIndex, ((RealmObjectProxy) value).realmGet$proxyState().g().M());
            }
        }
    }

    /**
     * Declares the single persisted OBJECT property comment_create, linked to
     * RealmSubNotification. Its name must match the one that RealmNotificationEnterpriseColumnInfo
     * looks up.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RealmNotificationEnterprise", false, 1, 0);

        builder.addPersistedLinkProperty("", "comment_create", RealmFieldType.OBJECT, "RealmSubNotification");

        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return schemaInfo;
    }

    public static RealmNotificationEnterpriseColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RealmNotificationEnterpriseColumnInfo(schemaInfo);
    }

    /**
     * Returns null for a null object or once currentDepth exceeds maxDepth; otherwise it makes an
     * unmanaged copy and recurses into comment_create at the next depth. Example: with maxDepth 0,
     * a call at depth 0 copies this object, but comment_create is reached at depth 1 and comes
     * back null.
     */
    public static RealmNotificationEnterprise createDetachedCopy(RealmNotificationEnterprise realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        RealmNotificationEnterprise unmanagedObject;
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject == null) {
            unmanagedObject = new RealmNotificationEnterprise();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, (RealmModel) unmanagedObject));
        } else {
            // A copy first made at a deeper level and now reached higher up is reused as the same
            // instance; its minDepth is lowered and its link is copied again. Example: cached at
            // 3, reached at 1, so 1 >= 3 fails and the link is refilled from depth 2.
            if (currentDepth >= cachedObject.minDepth) {
                return (RealmNotificationEnterprise) cachedObject.object;
            }
            unmanagedObject = (RealmNotificationEnterprise) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        int nextDepth = currentDepth + 1;

        // Deep copy of comment_create
        unmanagedObject.realmSet$comment_create(com_brivinia_runrunit_model_realm_RealmSubNotificationRealmProxy.createDetachedCopy(realmObject.realmGet$comment_create(), nextDepth, maxDepth, cache));
        return unmanagedObject;
    }

    /**
     * Creates a new row through OsObjectBuilder.createNewObject() and createRow, then fills
     * comment_create. A cache hit returns the earlier proxy without touching the table.
     */
    public static RealmNotificationEnterprise copy(Realm realm, RealmNotificationEnterpriseColumnInfo columnInfo, RealmNotificationEnterprise object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmNotificationEnterprise) cachedRealmObject;
        }

        RealmNotificationEnterprise realmObject = null;
        Table table = realm.N0(RealmNotificationEnterprise.class);
        final OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        realmObject = createRow(realm, builder.createNewObject());
        // Caching the new proxy before the link is copied means a link chain that returns to
        // object reuses this row instead of creating another.
        cache.put(object, (RealmObjectProxy) realmObject);
        com_brivinia_runrunit_model_realm_RealmNotificationEnterpriseRealmProxy unmanagedCopy = (com_brivinia_runrunit_model_realm_RealmNotificationEnterpriseRealmProxy) realmObject;

        // A null link is cleared; a linked object already in the cache is reused; any other goes
        // to RealmSubNotification's copyOrUpdate with the same update flag, cache and flags.
        RealmSubNotification comment_create = object.realmGet$comment_create();
        if (comment_create == null) {
            unmanagedCopy.realmSet$comment_create(null);
        } else {
            RealmSubNotification cachecomment_create = (RealmSubNotification) cache.get(comment_create);
            if (cachecomment_create != null) {
                unmanagedCopy.realmSet$comment_create(cachecomment_create);
            } else {
                com_brivinia_runrunit_model_realm_RealmSubNotificationRealmProxy.RealmSubNotificationColumnInfo subNotificationColumnInfo = (com_brivinia_runrunit_model_realm_RealmSubNotificationRealmProxy.RealmSubNotificationColumnInfo) realm.getSchema().getColumnInfo(RealmSubNotification.class);
                unmanagedCopy.realmSet$comment_create(com_brivinia_runrunit_model_realm_RealmSubNotificationRealmProxy.copyOrUpdate(realm, subNotificationColumnInfo, comment_create, update, cache, flags));
            }
        }

        return realmObject;
    }

    /**
     * A non-frozen proxy with a realm from f() is checked against the target: a different threadId
     * throws, and an equal R() returns the same instance. Everything else, including frozen
     * objects, is looked up in the cache and otherwise copied by copy.
     */
    public static RealmNotificationEnterprise copyOrUpdate(Realm realm, RealmNotificationEnterpriseColumnInfo columnInfo, RealmNotificationEnterprise object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().f() != null) {
                io.realm.BaseRealm otherRealm = proxy.realmGet$proxyState().f();
                // Objects from a realm with a different threadId are rejected rather than copied.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.R().equals(realm.R())) {
                    return object;
                }
            }
        }
        io.realm.BaseRealm.RealmObjectContext objectContext = io.realm.BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmNotificationEnterprise) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Wraps a row the caller supplies in a new proxy; no row is created here.
     */
    public static com_brivinia_runrunit_model_realm_RealmNotificationEnterpriseRealmProxy createRow(io.realm.BaseRealm realm, io.realm.internal.Row row) {
        final io.realm.BaseRealm.RealmObjectContext objectContext = io.realm.BaseRealm.objectContext.get();
        // The proxy must be constructed while the context holds realm, row and column info,
        // because realm$injectObjectContext() reads them. a() clears them afterwards.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RealmNotificationEnterprise.class), false, Collections.<String> emptyList());
        io.realm.com_brivinia_runrunit_model_realm_RealmNotificationEnterpriseRealmProxy obj = new io.realm.com_brivinia_runrunit_model_realm_RealmNotificationEnterpriseRealmProxy();
        objectContext.a();
        return obj;
    }

    @SuppressWarnings("cast")
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Reports only whether comment_create is set, for example RealmNotificationEnterprise =
     * proxy[{comment_create:null}]. An invalid object returns "Invalid object" before its link is
     * read.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmNotificationEnterprise = proxy[");
        stringBuilder.append("{comment_create:");
        stringBuilder.append(realmGet$comment_create() != null ? "RealmSubNotification" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hashes R(), the table name from r() and the row key from M(), starting at 17 and multiplying
     * by 31 at each step; the long key is folded by XOR of its halves. Example: both names null
     * and key 0 give 31*(31*17) = 16337.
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
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another instance of this proxy class can compare equal; an unmanaged
        // RealmNotificationEnterprise never does.
        if (o == null || getClass() != o.getClass()) return false;
        io.realm.com_brivinia_runrunit_model_realm_RealmNotificationEnterpriseRealmProxy aRealmNotificationEnterprise = (io.realm.com_brivinia_runrunit_model_realm_RealmNotificationEnterpriseRealmProxy)o;

        io.realm.BaseRealm myState = proxyState.f();
        io.realm.BaseRealm otherState = aRealmNotificationEnterprise.proxyState.f();
        String path1 = myState.R();
        String path2 = otherState.R();
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        // Matching R() alone is not enough: isFrozen() and version ID must agree as well.
        if (myState.isFrozen() != otherState.isFrozen()) return false;
        if (!myState.sharedRealm.getVersionID().equals(otherState.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.g().h().r();
        String otherTableName = aRealmNotificationEnterprise.proxyState.g().h().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Two proxies are equal only when R(), frozen state, version, table name and this row key
        // all agree.
        if (proxyState.g().M() != aRealmNotificationEnterprise.proxyState.g().M()) return false;

        return true;
    }
}
