/*
 * Maps the RealmNotificationData model onto a database row with three object links: task,
 * enterprise and team. Each link is read and written through the row held in proxyState. createRow
 * fills the shared object context, constructs the proxy, and then calls a(); the proxy's
 * realm$injectObjectContext pulls the realm, row and column info out of that context. copyOrUpdate
 * either returns an object as it is or hands it to copy, which makes a new row and copies each
 * link through the linked type's own copyOrUpdate, sharing one cache so an object met twice gets
 * one row. createDetachedCopy goes the other way, building plain objects down to a depth limit.
 */
package io.realm;

import com.brivinia.runrunit.model.realm.RealmNotificationData;
import com.brivinia.runrunit.model.realm.RealmNotificationEnterprise;
import com.brivinia.runrunit.model.realm.RealmNotificationTask;
import com.brivinia.runrunit.model.realm.RealmNotificationTeam;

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

@SuppressWarnings("all")
public class com_brivinia_runrunit_model_realm_RealmNotificationDataRealmProxy extends RealmNotificationData
    implements RealmObjectProxy, com_brivinia_runrunit_model_realm_RealmNotificationDataRealmProxyInterface {

    /**
     * Holds the column index of each of the three link properties, each looked up by property name
     * in the RealmNotificationData object schema; the getters and setters address columns only
     * through these indexes.
     */
    public static final class RealmNotificationDataColumnInfo extends ColumnInfo {
        public long taskIndex;
        public long enterpriseIndex;
        public long teamIndex;

        public RealmNotificationDataColumnInfo(OsSchemaInfo schemaInfo) {
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmNotificationData");
            this.taskIndex = a("task", "task", objectSchemaInfo);
            this.enterpriseIndex = a("enterprise", "enterprise", objectSchemaInfo);
            this.teamIndex = a("team", "team", objectSchemaInfo);
        }

        /**
         * Copies all three indexes from src into dst; both must be
         * RealmNotificationDataColumnInfo, or the casts throw ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final RealmNotificationDataColumnInfo src1 = (RealmNotificationDataColumnInfo) src;
            final RealmNotificationDataColumnInfo dst1 = (RealmNotificationDataColumnInfo) dst;
            dst1.taskIndex = src1.taskIndex;
            dst1.enterpriseIndex = src1.enterpriseIndex;
            dst1.teamIndex = src1.teamIndex;
        }
    }

    /**
     * Built once, when the class is initialised, by createExpectedObjectSchemaInfo;
     * getExpectedObjectSchemaInfo returns this same instance on every call.
     */
    public static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext fills them; the getters, setters,
     * hashCode and equals all dereference them.
     */
    public RealmNotificationDataColumnInfo columnInfo;
    public ProxyState<RealmNotificationData> proxyState;

    public com_brivinia_runrunit_model_realm_RealmNotificationDataRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the realm, row, column info, default-value flag and excluded fields from the shared
     * object context into a new ProxyState. The early return keeps the first injection, so a later
     * call cannot move the proxy to another row. It must run while the context is filled, which
     * createRow arranges by constructing the proxy between set(...) and a().
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final io.realm.BaseRealm.RealmObjectContext context = io.realm.BaseRealm.objectContext.get();
        this.columnInfo = (RealmNotificationDataColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RealmNotificationData>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Calls p() on the realm from f() before reading. A null link gives null; otherwise the row
     * key from getLink is passed to get() together with RealmNotificationTask.class, false and an
     * empty exclude list, and the result is cast to RealmNotificationTask.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmNotificationTask realmGet$task() {
        proxyState.f().p();
        if (proxyState.g().isNullLink(columnInfo.taskIndex)) {
            return null;
        }
        return (RealmNotificationTask) proxyState.f().get(RealmNotificationTask.class, proxyState.g().getLink(columnInfo.taskIndex), false, Collections.<String>emptyList());
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$task(RealmNotificationTask value) {
        final Realm realm = (Realm) this.proxyState.f();
        // When i() holds, the write is dropped if d() is false or the field is listed in getExcludeFields$realm(). An
        // unmanaged value is made managed first, so there is a row key to link to.
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }
            if (this.proxyState.getExcludeFields$realm().contains("task")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            // The link is written through the table from row.h(), using this row's key from M()
            // and the target's key; c(value) is called first with the value, which is managed by
            // this point.
            final io.realm.internal.Row row = this.proxyState.g();
            if (value == null) {
                row.nullifyLink(columnInfo.taskIndex);
            } else {
                this.proxyState.c(value);
                row.h().setLink(columnInfo.taskIndex, row.M(), ((RealmObjectProxy) value).realmGet$proxyState().g().M(), true);
            }
        } else {
            // In this branch the value must already be managed: it is cast to RealmObjectProxy with no
            // conversion, and its row key is stored.
            this.proxyState.f().p();
            if (value == null) {
                this.proxyState.g().nullifyLink(columnInfo.taskIndex);
            } else {
                this.proxyState.c(value);
                // Only the target's row key is stored, not the object, so realmGet$task builds a
                // new proxy from that key on every read.
                this.proxyState.g().setLink(columnInfo.taskIndex, ((RealmObjectProxy) value).realmGet$proxyState().g().M());
            }
        }
    }

    /**
     * Same steps as realmGet$task, applied to the enterprise column and
     * RealmNotificationEnterprise.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmNotificationEnterprise realmGet$enterprise() {
        proxyState.f().p();
        if (proxyState.g().isNullLink(columnInfo.enterpriseIndex)) {
            return null;
        }
        return (RealmNotificationEnterprise) proxyState.f().get(RealmNotificationEnterprise.class, proxyState.g().getLink(columnInfo.enterpriseIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same steps as realmSet$task, applied to the enterprise column. In the i() branch an
     * unmanaged value goes through copyToRealm before linking; in the other branch it must already
     * be managed.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$enterprise(RealmNotificationEnterprise value) {
        final Realm realm = (Realm) this.proxyState.f();
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }
            if (this.proxyState.getExcludeFields$realm().contains("enterprise")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final io.realm.internal.Row row = this.proxyState.g();
            if (value == null) {
                row.nullifyLink(columnInfo.enterpriseIndex);
            } else {
                this.proxyState.c(value);
                row.h().setLink(columnInfo.enterpriseIndex, row.M(), ((RealmObjectProxy) value).realmGet$proxyState().g().M(), true);
            }
        } else {
            this.proxyState.f().p();
            if (value == null) {
                this.proxyState.g().nullifyLink(columnInfo.enterpriseIndex);
            } else {
                this.proxyState.c(value);
                this.proxyState.g().setLink(columnInfo.enterpriseIndex, ((RealmObjectProxy) value).realmGet$proxyState().g().M());
            }
        }
    }

    /**
     * Same steps as realmGet$task, applied to the team column and RealmNotificationTeam.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmNotificationTeam realmGet$team() {
        proxyState.f().p();
        if (proxyState.g().isNullLink(columnInfo.teamIndex)) {
            return null;
        }
        return (RealmNotificationTeam) proxyState.f().get(RealmNotificationTeam.class, proxyState.g().getLink(columnInfo.teamIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same steps as realmSet$task, applied to the team column, including the copyToRealm
     * conversion of an unmanaged value in the i() branch.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$team(RealmNotificationTeam value) {
        final Realm realm = (Realm) this.proxyState.f();
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }
            if (this.proxyState.getExcludeFields$realm().contains("team")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final io.realm.internal.Row row = this.proxyState.g();
            if (value == null) {
                row.nullifyLink(columnInfo.teamIndex);
            } else {
                this.proxyState.c(value);
                row.h().setLink(columnInfo.teamIndex, row.M(), ((RealmObjectProxy) value).realmGet$proxyState().g().M(), true);
            }
        } else {
            this.proxyState.f().p();
            if (value == null) {
                this.proxyState.g().nullifyLink(columnInfo.teamIndex);
            } else {
                this.proxyState.c(value);
                this.proxyState.g().setLink(columnInfo.teamIndex, ((RealmObjectProxy) value).realmGet$proxyState().g().M());
            }
        }
    }

    /**
     * Declares three persisted properties of type OBJECT, each naming the class its link points
     * to. The property names must match those that RealmNotificationDataColumnInfo looks up, or
     * those lookups fail to find their columns.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RealmNotificationData", false, 3, 0);

        builder.addPersistedLinkProperty("", "task", RealmFieldType.OBJECT, "RealmNotificationTask");
        builder.addPersistedLinkProperty("", "enterprise", RealmFieldType.OBJECT, "RealmNotificationEnterprise");
        builder.addPersistedLinkProperty("", "team", RealmFieldType.OBJECT, "RealmNotificationTeam");

        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return schemaInfo;
    }

    public static RealmNotificationDataColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RealmNotificationDataColumnInfo(schemaInfo);
    }

    /**
     * Builds an unmanaged copy and recurses into each link with the depth raised by one. A null
     * object, or a currentDepth past maxDepth, gives null. Example: with maxDepth 1, a call at
     * depth 0 copies this object and its task, enterprise and team at depth 1, but the links
     * inside those come back null at depth 2.
     */
    public static RealmNotificationData createDetachedCopy(RealmNotificationData realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        RealmNotificationData unmanagedObject;
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject == null) {
            unmanagedObject = new RealmNotificationData();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, (RealmModel) unmanagedObject));
        } else {
            // The cache is keyed on the source object. Example: a copy cached at minDepth 2 and
            // now reached at depth 1 fails this test (1 >= 2 is false), so the same instance is
            // reused, its minDepth drops to 1 and its links are copied again one level deeper.
            if (currentDepth >= cachedObject.minDepth) {
                return (RealmNotificationData) cachedObject.object;
            }
            unmanagedObject = (RealmNotificationData) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        int nextDepth = currentDepth + 1;

        // Deep copy of task
        unmanagedObject.realmSet$task(com_brivinia_runrunit_model_realm_RealmNotificationTaskRealmProxy.createDetachedCopy(realmObject.realmGet$task(), nextDepth, maxDepth, cache));
        // Deep copy of enterprise
        unmanagedObject.realmSet$enterprise(com_brivinia_runrunit_model_realm_RealmNotificationEnterpriseRealmProxy.createDetachedCopy(realmObject.realmGet$enterprise(), nextDepth, maxDepth, cache));
        // Deep copy of team
        unmanagedObject.realmSet$team(com_brivinia_runrunit_model_realm_RealmNotificationTeamRealmProxy.createDetachedCopy(realmObject.realmGet$team(), nextDepth, maxDepth, cache));
        return unmanagedObject;
    }

    /**
     * Creates a new row for object and fills in its links. A cache hit returns the proxy made
     * earlier instead. For each link, null clears it, a cached copy is reused, and otherwise the
     * linked type's copyOrUpdate makes the copy with the same update flag, cache and flags. Within
     * this method, update is only passed on to those calls.
     */
    public static RealmNotificationData copy(Realm realm, RealmNotificationDataColumnInfo columnInfo, RealmNotificationData object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmNotificationData) cachedRealmObject;
        }

        RealmNotificationData realmObject = null;
        // The table from N0 and the flags go into an OsObjectBuilder; the row from its
        // createNewObject() is wrapped in a proxy by createRow.
        Table table = realm.N0(RealmNotificationData.class);
        final OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        realmObject = createRow(realm, builder.createNewObject());
        // The new proxy is cached before any link is copied. A chain of links that leads back to
        // object therefore finds this proxy instead of creating a second row.
        cache.put(object, (RealmObjectProxy) realmObject);
        com_brivinia_runrunit_model_realm_RealmNotificationDataRealmProxy unmanagedCopy = (com_brivinia_runrunit_model_realm_RealmNotificationDataRealmProxy) realmObject;

        // The links are read through the source object's own getters, so the source may be either
        // managed or unmanaged.
        RealmNotificationTask task = object.realmGet$task();
        if (task == null) {
            unmanagedCopy.realmSet$task(null);
        } else {
            RealmNotificationTask cachetask = (RealmNotificationTask) cache.get(task);
            if (cachetask != null) {
                unmanagedCopy.realmSet$task(cachetask);
            } else {
                com_brivinia_runrunit_model_realm_RealmNotificationTaskRealmProxy.RealmNotificationTaskColumnInfo notificationTaskColumnInfo = (com_brivinia_runrunit_model_realm_RealmNotificationTaskRealmProxy.RealmNotificationTaskColumnInfo) realm.getSchema().getColumnInfo(RealmNotificationTask.class);
                unmanagedCopy.realmSet$task(com_brivinia_runrunit_model_realm_RealmNotificationTaskRealmProxy.copyOrUpdate(realm, notificationTaskColumnInfo, task, update, cache, flags));
            }
        }

        RealmNotificationEnterprise enterprise = object.realmGet$enterprise();
        if (enterprise == null) {
            unmanagedCopy.realmSet$enterprise(null);
        } else {
            RealmNotificationEnterprise cacheenterprise = (RealmNotificationEnterprise) cache.get(enterprise);
            if (cacheenterprise != null) {
                unmanagedCopy.realmSet$enterprise(cacheenterprise);
            } else {
                com_brivinia_runrunit_model_realm_RealmNotificationEnterpriseRealmProxy.RealmNotificationEnterpriseColumnInfo notificationEnterpriseColumnInfo = (com_brivinia_runrunit_model_realm_RealmNotificationEnterpriseRealmProxy.RealmNotificationEnterpriseColumnInfo) realm.getSchema().getColumnInfo(RealmNotificationEnterprise.class);
                unmanagedCopy.realmSet$enterprise(com_brivinia_runrunit_model_realm_RealmNotificationEnterpriseRealmProxy.copyOrUpdate(realm, notificationEnterpriseColumnInfo, enterprise, update, cache, flags));
            }
        }

        RealmNotificationTeam team = object.realmGet$team();
        if (team == null) {
            unmanagedCopy.realmSet$team(null);
        } else {
            RealmNotificationTeam cacheteam = (RealmNotificationTeam) cache.get(team);
            if (cacheteam != null) {
                unmanagedCopy.realmSet$team(cacheteam);
            } else {
                com_brivinia_runrunit_model_realm_RealmNotificationTeamRealmProxy.RealmNotificationTeamColumnInfo notificationTeamColumnInfo = (com_brivinia_runrunit_model_realm_RealmNotificationTeamRealmProxy.RealmNotificationTeamColumnInfo) realm.getSchema().getColumnInfo(RealmNotificationTeam.class);
                unmanagedCopy.realmSet$team(com_brivinia_runrunit_model_realm_RealmNotificationTeamRealmProxy.copyOrUpdate(realm, notificationTeamColumnInfo, team, update, cache, flags));
            }
        }

        return realmObject;
    }

    /**
     * Returns object unchanged when it is a non-frozen proxy whose realm has the same R() as the
     * target. Frozen objects, plain objects and proxies whose f() is null skip that test and,
     * unless they are cached, go to copy to get a new row.
     */
    public static RealmNotificationData copyOrUpdate(Realm realm, RealmNotificationDataColumnInfo columnInfo, RealmNotificationData object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().f() != null) {
                io.realm.BaseRealm otherRealm = proxy.realmGet$proxyState().f();
                // A managed object whose realm differs in threadId from the target realm is rejected
                // outright rather than copied.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same threadId and equal R(): the given instance is returned, and no row is
                // created.
                if (otherRealm.R().equals(realm.R())) {
                    return object;
                }
            }
        }
        io.realm.BaseRealm.RealmObjectContext objectContext = io.realm.BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmNotificationData) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Wraps a row the caller already has, such as the one from createNewObject() in copy, in a new
     * proxy; this method does not create the row itself.
     */
    public static com_brivinia_runrunit_model_realm_RealmNotificationDataRealmProxy createRow(io.realm.BaseRealm realm, io.realm.internal.Row row) {
        final io.realm.BaseRealm.RealmObjectContext objectContext = io.realm.BaseRealm.objectContext.get();
        // The shared context must hold the realm, row and column info while the proxy is
        // constructed, because realm$injectObjectContext() reads them from it. a() clears it afterwards.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RealmNotificationData.class), false, Collections.<String> emptyList());
        io.realm.com_brivinia_runrunit_model_realm_RealmNotificationDataRealmProxy obj = new io.realm.com_brivinia_runrunit_model_realm_RealmNotificationDataRealmProxy();
        objectContext.a();
        return obj;
    }

    @SuppressWarnings("cast")
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Checks validity first, so an invalid object gives "Invalid object" without any of its links
     * being read. Links print only as their class name or null, never their contents, for example
     * RealmNotificationData = proxy[{task:RealmNotificationTask},{enterprise:null},{team:null}].
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmNotificationData = proxy[");
        stringBuilder.append("{task:");
        stringBuilder.append(realmGet$task() != null ? "RealmNotificationTask" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{enterprise:");
        stringBuilder.append(realmGet$enterprise() != null ? "RealmNotificationEnterprise" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{team:");
        stringBuilder.append(realmGet$team() != null ? "RealmNotificationTeam" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines R(), the table name from r() and the row key from M(), which are values that equals
     * also compares. It starts at 17 and multiplies by 31 before each addition, and folds the long
     * key to an int by XORing its two halves. Example: with both names null and key 5, the result
     * is 31*(31*17) + 5 = 16342.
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
        // Only another instance of this exact proxy class can be equal; a plain
        // RealmNotificationData never is, even if it holds the same links.
        if (o == null || getClass() != o.getClass()) return false;
        io.realm.com_brivinia_runrunit_model_realm_RealmNotificationDataRealmProxy aRealmNotificationData = (io.realm.com_brivinia_runrunit_model_realm_RealmNotificationDataRealmProxy)o;

        io.realm.BaseRealm myState = proxyState.f();
        io.realm.BaseRealm otherState = aRealmNotificationData.proxyState.f();
        String path1 = myState.R();
        String path2 = otherState.R();
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        // Same R() is not enough: isFrozen() and the version ID must also agree before the rows are
        // compared.
        if (myState.isFrozen() != otherState.isFrozen()) return false;
        if (!myState.sharedRealm.getVersionID().equals(otherState.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.g().h().r();
        String otherTableName = aRealmNotificationData.proxyState.g().h().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row keys from M() are compared last: two proxies are equal only when they share R(),
        // frozen state, version, table name and row key.
        if (proxyState.g().M() != aRealmNotificationData.proxyState.g().M()) return false;

        return true;
    }
}
