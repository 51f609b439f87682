/*
 * Maps the RealmClient model onto one row of a Realm table. On a managed instance, every getter
 * and setter reads or writes a column through proxyState, using column indices resolved once in
 * ColumnInfo from the "RealmClient" object schema. A proxy is bound to its row through a
 * thread-local object context: newProxyInstance and copyOrUpdate fill that context before
 * constructing a proxy and reset it afterwards, and realm$injectObjectContext copies from it.
 * copyOrUpdate chooses between four outcomes: return the object unchanged, reuse a cached copy,
 * update the row found by uuid, or create a new row through copy. Linked lists are copied
 * recursively through the linked types' proxies with one shared cache. createDetachedCopy goes the
 * other way, building unmanaged objects down to a depth limit.
 */
package io.realm;

import com.brivinia.runrunit.model.realm.RealmClient;
import com.brivinia.runrunit.model.realm.RealmProject;
import com.brivinia.runrunit.model.realm.RealmProjectGroup;
import com.brivinia.runrunit.model.realm.RealmTeamAuthorization;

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
 * Overrides every RealmClient accessor so that a managed instance works on its row instead of on
 * inherited fields. Through the proxy interface, other code can reach this object's ProxyState via
 * realmGet$proxyState.
 */
public class com_brivinia_runrunit_model_realm_RealmClientRealmProxy extends RealmClient
        implements RealmObjectProxy, com_brivinia_runrunit_model_realm_RealmClientRealmProxyInterface {

    /**
     * Built once when the class is initialised; getSchemaInfo returns this same instance on every
     * call.
     */
    public static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

    @SuppressWarnings("all")
    public static final class ColumnInfo extends io.realm.internal.ColumnInfo {
        public long uuidIndex;
        public long idIndex;
        public long nameIndex;
        public long isVisibleIndex;
        public long projectsIndex;
        public long projectGroupsIndex;
        public long teamAuthorizationsIndex;

        /**
         * Each index is looked up by the property's schema name, which is not always the Java
         * name: isVisibleIndex is found under "is_visible" and projectGroupsIndex under
         * "project_groups". These strings must match the ones registered in
         * createExpectedObjectSchemaInfo.
         */
        public ColumnInfo(OsSchemaInfo schemaInfo) {
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmClient");
            this.uuidIndex = this.a("uuid", "uuid", objectSchemaInfo);
            this.idIndex = this.a("id", "id", objectSchemaInfo);
            this.nameIndex = this.a("name", "name", objectSchemaInfo);
            this.isVisibleIndex = this.a("is_visible", "is_visible", objectSchemaInfo);
            this.projectsIndex = this.a("projects", "projects", objectSchemaInfo);
            this.projectGroupsIndex = this.a("project_groups", "project_groups", objectSchemaInfo);
            this.teamAuthorizationsIndex = this.a("team_authorizations", "team_authorizations", objectSchemaInfo);
        }

        // Copies all column indices from the first column info into the second one.
        @Override
        public final void copy(io.realm.internal.ColumnInfo rawSrc, io.realm.internal.ColumnInfo rawDst) {
            // Both casts throw ClassCastException if either argument is a ColumnInfo of another
            // model.
            com_brivinia_runrunit_model_realm_RealmClientRealmProxy.ColumnInfo src = (com_brivinia_runrunit_model_realm_RealmClientRealmProxy.ColumnInfo) rawSrc;
            com_brivinia_runrunit_model_realm_RealmClientRealmProxy.ColumnInfo dst = (com_brivinia_runrunit_model_realm_RealmClientRealmProxy.ColumnInfo) rawDst;
            dst.uuidIndex = src.uuidIndex;
            dst.idIndex = src.idIndex;
            dst.nameIndex = src.nameIndex;
            dst.isVisibleIndex = src.isVisibleIndex;
            dst.projectsIndex = src.projectsIndex;
            dst.projectGroupsIndex = src.projectGroupsIndex;
            dst.teamAuthorizationsIndex = src.teamAuthorizationsIndex;
        }
    }

    /**
     * columnInfo and proxyState stay null until realm$injectObjectContext assigns them from the
     * thread-local context.
     */
    public ColumnInfo columnInfo;
    public ProxyState<RealmClient> proxyState;
    /**
     * These three fields cache the RealmList wrappers built by the list getters; null means the
     * getter has not run yet for that list.
     */
    public RealmList<RealmProject> projectsList;
    public RealmList<RealmProjectGroup> projectGroupsList;
    public RealmList<RealmTeamAuthorization> teamAuthorizationsList;

    /**
     * proxyState is dereferenced here, so it must already be non-null when this body runs;
     * realm$injectObjectContext is the code that assigns it.
     */
    public com_brivinia_runrunit_model_realm_RealmClientRealmProxy() {
        proxyState.setConstructionFinished();
    }

    // Binds this proxy to the object context of the current thread.
    @Override
    public void realm$injectObjectContext() {
        // This early return makes the injection happen at most once per proxy. A proxy that is
        // already bound keeps its row even if the thread-local context later holds a different
        // one.
        if (this.proxyState != null) {
            return;
        }
        // The context is read as it stands, so a caller must have called set(...) on it first, as
        // newProxyInstance and copyOrUpdate do.
        io.realm.BaseRealm.RealmObjectContext context = io.realm.BaseRealm.objectContext.get();
        this.columnInfo = (ColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RealmClient>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Like every accessor here, this calls proxyState.f().p() before touching the row, then reads
     * the String stored in column uuidIndex.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$uuid() {
        proxyState.f().p();
        return (String) proxyState.g().D(columnInfo.uuidIndex);
    }

    /**
     * uuid is the key that copyOrUpdate searches on. When i() is true, the value is silently
     * dropped. Otherwise the call always ends in RealmException, so a uuid can only enter a row
     * through the OsObjectBuilder in copy or update.
     */
    @Override
    public void realmSet$uuid(String value) {
        if (proxyState.i()) {
            // default value of the primary key is always ignored.
            return;
        }

        proxyState.f().p();
        throw new RealmException("Primary key field 'uuid' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$id() {
        proxyState.f().p();
        return (long) proxyState.g().getLong(columnInfo.idIndex);
    }

    /**
     * Setters in this class split three ways. When i() is true and d() is false, the value is
     * discarded. When both are true, the value is written through row.h() using row.M() and a
     * trailing true. When i() is false, the value is written on the row directly. The name,
     * is_visible and list setters repeat this split.
     */
    @Override
    public void realmSet$id(long value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            row.h().setLong(columnInfo.idIndex, row.M(), value, true);
            return;
        }

        proxyState.f().p();
        proxyState.g().setLong(columnInfo.idIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$name() {
        proxyState.f().p();
        return (String) proxyState.g().D(columnInfo.nameIndex);
    }

    @Override
    public void realmSet$name(String value) {
        // Within the i() branch, null and non-null names take separate calls (J versus K). The
        // direct branch below splits the same way (y versus f).
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.h().J(columnInfo.nameIndex, row.M(), true);
                return;
            }
            row.h().K(columnInfo.nameIndex, row.M(), value, true);
            return;
        }

        proxyState.f().p();
        if (value == null) {
            proxyState.g().y(columnInfo.nameIndex);
            return;
        }
        proxyState.g().f(columnInfo.nameIndex, value);
    }

    /**
     * Reads the column registered as "is_visible", through the index resolved in ColumnInfo.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$is_visible() {
        proxyState.f().p();
        return (boolean) proxyState.g().getBoolean(columnInfo.isVisibleIndex);
    }

    @Override
    public void realmSet$is_visible(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            row.h().setBoolean(columnInfo.isVisibleIndex, row.M(), value, true);
            return;
        }

        proxyState.f().p();
        proxyState.g().setBoolean(columnInfo.isVisibleIndex, value);
    }

    /**
     * After the first call, every later call returns the same RealmList instance, built over the
     * OsList for projectsIndex and tied to the realm returned by proxyState.f().
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<RealmProject> realmGet$projects() {
        proxyState.f().p();
        // use the cached value if available
        if (projectsList != null) {
            return projectsList;
        } else {
            OsList osList = proxyState.g().getModelList(columnInfo.projectsIndex);
            projectsList = new RealmList<RealmProject>(RealmProject.class, osList, proxyState.f());
            return projectsList;
        }
    }

    @Override
    public void realmSet$projects(RealmList<RealmProject> value) {
        // The i() branch only prepares value; unless it returns early, it falls through to the
        // shared write below.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            // While i() holds, a list named in the set returned by getExcludeFields$realm() is skipped entirely, and
            // the stored list keeps its current contents.
            if (proxyState.getExcludeFields$realm().contains("projects")) {
                return;
            }
            // if the list contains unmanaged objects, convert them to managed.
            if (value != null && !value.isManaged()) {
                // This cast assumes the instance is a Realm, because copyToRealmOrUpdate is called
                // on it below.
                final Realm realm = (Realm) proxyState.f();
                final RealmList<RealmProject> original = value;
                // value is replaced by a fresh list, so the caller's unmanaged list is never
                // changed. Null items and items that are already managed are added as they are,
                // and every other item is replaced by its managed copy.
                value = new RealmList<RealmProject>();
                for (RealmProject item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        // Both branches meet here; when the i() branch converted value, the converted list is the
        // one written.
        proxyState.f().p();
        OsList osList = proxyState.g().getModelList(columnInfo.projectsIndex);

        // Lists of equal length are overwritten element by element instead of being cleared.
        if (value != null && value.size() == osList.size()) {
            // For example, with three links stored and a three-element value, slots 0 to 2 are
            // rewritten with setRow. A two-element value instead empties the list and appends two
            // rows. A null value empties the list and returns, so passing null clears the links.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmProject linkedObject = value.get(i);
                // Each element goes through proxyState.c and is then cast to RealmObjectProxy to
                // read its row key via M(). Elements reaching this point must therefore be proxies
                // for the cast to succeed.
                proxyState.c(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().g().M());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmProject linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().g().M());
            }
        }
    }

    /**
     * Works the same way as realmGet$projects, caching projectGroupsList over the column at
     * projectGroupsIndex.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<RealmProjectGroup> realmGet$project_groups() {
        proxyState.f().p();
        // use the cached value if available
        if (projectGroupsList != null) {
            return projectGroupsList;
        } else {
            OsList osList = proxyState.g().getModelList(columnInfo.projectGroupsIndex);
            projectGroupsList = new RealmList<RealmProjectGroup>(RealmProjectGroup.class, osList, proxyState.f());
            return projectGroupsList;
        }
    }

    /**
     * Same flow as realmSet$projects: the same exclude check (on "project_groups"), the same
     * conversion of unmanaged items, and the same overwrite-or-rebuild of the stored list.
     */
    @Override
    public void realmSet$project_groups(RealmList<RealmProjectGroup> value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("project_groups")) {
                return;
            }
            // if the list contains unmanaged objects, convert them to managed.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.f();
                final RealmList<RealmProjectGroup> original = value;
                value = new RealmList<RealmProjectGroup>();
                for (RealmProjectGroup item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.f().p();
        OsList osList = proxyState.g().getModelList(columnInfo.projectGroupsIndex);

        // Lists of equal length are overwritten element by element instead of being cleared.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmProjectGroup linkedObject = value.get(i);
                // Every element must be a proxy for this cast and its M() row key to work.
                proxyState.c(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().g().M());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmProjectGroup linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().g().M());
            }
        }
    }

    /**
     * Works the same way as realmGet$projects, caching teamAuthorizationsList over the column at
     * teamAuthorizationsIndex.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<RealmTeamAuthorization> realmGet$team_authorizations() {
        proxyState.f().p();
        // use the cached value if available
        if (teamAuthorizationsList != null) {
            return teamAuthorizationsList;
        } else {
            OsList osList = proxyState.g().getModelList(columnInfo.teamAuthorizationsIndex);
            teamAuthorizationsList = new RealmList<RealmTeamAuthorization>(RealmTeamAuthorization.class, osList, proxyState.f());
            return teamAuthorizationsList;
        }
    }

    /**
     * Same flow as realmSet$projects, applied to the column registered as "team_authorizations".
     */
    @Override
    public void realmSet$team_authorizations(RealmList<RealmTeamAuthorization> value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("team_authorizations")) {
                return;
            }
            // if the list contains unmanaged objects, convert them to managed.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.f();
                final RealmList<RealmTeamAuthorization> original = value;
                value = new RealmList<RealmTeamAuthorization>();
                for (RealmTeamAuthorization item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.f().p();
        OsList osList = proxyState.g().getModelList(columnInfo.teamAuthorizationsIndex);

        // Lists of equal length are overwritten element by element instead of being cleared.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmTeamAuthorization linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().g().M());
            }
        } else {
            // Reached when value is null or its length differs from the stored list; a null value
            // leaves the list empty.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmTeamAuthorization linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().g().M());
            }
        }
    }

    /**
     * Declares four scalar properties with builder.b and three list links with
     * addPersistedLinkProperty, which names each linked model class. That gives seven properties,
     * matching the 7 given to the builder and to ColumnInfo.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RealmClient", false, 7, 0);
        builder.b("", "uuid", RealmFieldType.STRING, true, false, true);
        builder.b("", "id", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "name", RealmFieldType.STRING, false, false, false);
        builder.b("", "is_visible", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedLinkProperty("", "projects", RealmFieldType.LIST, "RealmProject");
        builder.addPersistedLinkProperty("", "project_groups", RealmFieldType.LIST, "RealmProjectGroup");
        builder.addPersistedLinkProperty("", "team_authorizations", RealmFieldType.LIST, "RealmTeamAuthorization");
        return builder.build();
    }

    public static OsObjectSchemaInfo getSchemaInfo() {
        return schemaInfo;
    }

    /**
     * Returns a new ColumnInfo on each call, resolving indices against the given schema.
     */
    public static ColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ColumnInfo(schemaInfo);
    }

    /**
     * The order of steps is required: the context is filled with this realm, the row,
     * RealmClient's column info, false and an empty exclude list, then the proxy is built so it
     * can pick these up, and only then is a() called on the context.
     */
    public static com_brivinia_runrunit_model_realm_RealmClientRealmProxy newProxyInstance(io.realm.BaseRealm realm, io.realm.internal.Row row) {
        io.realm.BaseRealm.RealmObjectContext objectContext = io.realm.BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RealmClient.class), false, Collections.<String> emptyList());
        com_brivinia_runrunit_model_realm_RealmClientRealmProxy proxyObject = new com_brivinia_runrunit_model_realm_RealmClientRealmProxy();
        objectContext.a();
        return proxyObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * For example, an unfrozen proxy owned by a realm on the same thread whose R() equals this
     * realm's R() is returned unchanged. An object that was already copied in this pass comes back
     * from cache. With update true and a row already holding the object's uuid, that row is
     * wrapped and overwritten by update. Every other case goes to copy. Frozen proxies skip the
     * ownership check and are handled like unmanaged input.
     */
    public static RealmClient copyOrUpdate(Realm realm, ColumnInfo columnInfo, RealmClient object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().f() != null) {
                io.realm.BaseRealm otherRealm = proxy.realmGet$proxyState().f();
                // An object owned by an instance with a different threadId is rejected before its path is
                // compared.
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
            return (RealmClient) cachedRealmObject;
        } else {
            RealmClient realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.N0(RealmClient.class);
                // findFirstString returns -1 when no row holds this uuid; the object is then
                // inserted through copy even though update was requested.
                long pkColumnIndex = table.findFirstString(columnInfo.uuidIndex, object.realmGet$uuid());
                if (pkColumnIndex == -1L) {
                    canUpdate = false;
                } else {
                    try {
                        // realm$injectObjectContext() reads the thread-local context from BaseRealm.objectContext, so that context must be
                        // filled before the proxy is constructed. The finally block clears it even
                        // if construction throws, so no later proxy on this thread binds to this
                        // row by mistake.
                        objectContext.set(realm, table.getUncheckedRow(pkColumnIndex), columnInfo, false, Collections.<String> emptyList());
                        realmObject = new com_brivinia_runrunit_model_realm_RealmClientRealmProxy();
                        // The proxy is cached before update runs, so links that lead back to this
                        // object during update resolve to this row instead of being copied again.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.a();
                    }
                }
            }
            // copy still receives the caller's update flag, so linked objects reached from a new
            // row can update their own existing rows.
            return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Returns the cached proxy if newObject was already handled. Otherwise it creates a row with
     * all scalar values, wraps it with newProxyInstance, and then fills the three link lists.
     */
    public static RealmClient copy(Realm realm, ColumnInfo columnInfo, RealmClient newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RealmClient) cachedRealmObject;
        } else {
            Table table = realm.N0(RealmClient.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // Add all non-"object reference" fields
            builder.w(columnInfo.uuidIndex, newObject.realmGet$uuid());
            builder.addInteger(columnInfo.idIndex, newObject.realmGet$id());
            builder.w(columnInfo.nameIndex, newObject.realmGet$name());
            builder.addBoolean(columnInfo.isVisibleIndex, newObject.realmGet$is_visible());

            // Create the underlying object and cache it before setting any object/objectlist references
            // This is needed for cyclic references.
            io.realm.internal.Row row = builder.createNewObject();
            com_brivinia_runrunit_model_realm_RealmClientRealmProxy realmObjectCopy = newProxyInstance(realm, row);
            cache.put(newObject, realmObjectCopy);

            // Finally add all list fields that reference other Realm objects
            RealmList<RealmProject> projectsList = newObject.realmGet$projects();
            if (projectsList != null) {
                RealmList<RealmProject> projectsRealmList = realmObjectCopy.realmGet$projects();
                // The list is cleared first so that only the copied links end up in it. A null
                // source list skips this block and leaves the new row's list as created.
                projectsRealmList.clear();
                for (int i = 0; i < projectsList.size(); i++) {
                    RealmProject projectsItem = projectsList.get(i);
                    // A linked object already in cache reuses its managed copy; otherwise it is
                    // copied or updated through its own proxy class with the same cache and flags.
                    RealmProject cacheproject = (RealmProject) cache.get(projectsItem);
                    if (cacheproject != null) {
                        projectsRealmList.add(cacheproject);
                    } else {
                        projectsRealmList.add(com_brivinia_runrunit_model_realm_RealmProjectRealmProxy.copyOrUpdate(realm, (com_brivinia_runrunit_model_realm_RealmProjectRealmProxy.RealmProjectColumnInfo) realm.getSchema().getColumnInfo(RealmProject.class), projectsItem, update, cache, flags));
                    }
                }
            }

            RealmList<RealmProjectGroup> project_groupsList = newObject.realmGet$project_groups();
            if (project_groupsList != null) {
                RealmList<RealmProjectGroup> project_groupsRealmList = realmObjectCopy.realmGet$project_groups();
                project_groupsRealmList.clear();
                for (int i = 0; i < project_groupsList.size(); i++) {
                    RealmProjectGroup project_groupsItem = project_groupsList.get(i);
                    RealmProjectGroup cacheproject_groups = (RealmProjectGroup) cache.get(project_groupsItem);
                    if (cacheproject_groups != null) {
                        project_groupsRealmList.add(cacheproject_groups);
                    } else {
                        project_groupsRealmList.add(com_brivinia_runrunit_model_realm_RealmProjectGroupRealmProxy.copyOrUpdate(realm, (com_brivinia_runrunit_model_realm_RealmProjectGroupRealmProxy.RealmProjectGroupColumnInfo) realm.getSchema().getColumnInfo(RealmProjectGroup.class), project_groupsItem, update, cache, flags));
                    }
                }
            }

            RealmList<RealmTeamAuthorization> team_authorizationsList = newObject.realmGet$team_authorizations();
            if (team_authorizationsList != null) {
                RealmList<RealmTeamAuthorization> team_authorizationsRealmList = realmObjectCopy.realmGet$team_authorizations();
                team_authorizationsRealmList.clear();
                for (int i = 0; i < team_authorizationsList.size(); i++) {
                    RealmTeamAuthorization team_authorizationsItem = team_authorizationsList.get(i);
                    RealmTeamAuthorization cacheteam_authorizations = (RealmTeamAuthorization) cache.get(team_authorizationsItem);
                    if (cacheteam_authorizations != null) {
                        team_authorizationsRealmList.add(cacheteam_authorizations);
                    } else {
                        team_authorizationsRealmList.add(com_brivinia_runrunit_model_realm_RealmTeamAuthorizationRealmProxy.copyOrUpdate(realm, (com_brivinia_runrunit_model_realm_RealmTeamAuthorizationRealmProxy.RealmTeamAuthorizationColumnInfo) realm.getSchema().getColumnInfo(RealmTeamAuthorization.class), team_authorizationsItem, update, cache, flags));
                    }
                }
            }

            return realmObjectCopy;
        }
    }

    /**
     * Returns null when realmObject is null or currentDepth exceeds maxDepth. For example, with
     * maxDepth 1, the root at depth 0 receives its scalars and lists, and the linked objects at
     * depth 1 receive scalars but null lists. The cache maps each managed object to one unmanaged
     * copy and the shallowest depth at which it was filled.
     */
    public static RealmClient createDetachedCopy(RealmClient realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmClient unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RealmClient();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (RealmClient) cachedObject.object;
            }
            unmanagedObject = (RealmClient) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // unmanagedObject is always a plain RealmClient, so this runs RealmClient's own setter,
        // not the throwing override in this class.
        unmanagedObject.realmSet$uuid(realmObject.realmGet$uuid());
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        unmanagedObject.realmSet$is_visible(realmObject.realmGet$is_visible());

        // Deep copy of projects
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$projects(null);
        } else {
            RealmList<RealmProject> managedprojectsList = realmObject.realmGet$projects();
            RealmList<RealmProject> unmanagedprojectsList = new RealmList<RealmProject>();
            // The empty list is attached before it is filled. Children are appended in source
            // order, and null results from the nested call are added as null entries.
            unmanagedObject.realmSet$projects(unmanagedprojectsList);
            int nextDepth = currentDepth + 1;
            int size = managedprojectsList.size();
            for (int i = 0; i < size; i++) {
                RealmProject item = com_brivinia_runrunit_model_realm_RealmProjectRealmProxy.createDetachedCopy(managedprojectsList.get(i), nextDepth, maxDepth, cache);
                unmanagedprojectsList.add(item);
            }
        }

        // Deep copy of project_groups
        if (currentDepth == maxDepth) {
            // At maxDepth the list is set to null, not to an empty list, so callers can tell a
            // cut-off list from an empty one.
            unmanagedObject.realmSet$project_groups(null);
        } else {
            RealmList<RealmProjectGroup> managedproject_groupsList = realmObject.realmGet$project_groups();
            RealmList<RealmProjectGroup> unmanagedproject_groupsList = new RealmList<RealmProjectGroup>();
            unmanagedObject.realmSet$project_groups(unmanagedproject_groupsList);
            int nextDepth = currentDepth + 1;
            int size = managedproject_groupsList.size();
            for (int i = 0; i < size; i++) {
                RealmProjectGroup item = com_brivinia_runrunit_model_realm_RealmProjectGroupRealmProxy.createDetachedCopy(managedproject_groupsList.get(i), nextDepth, maxDepth, cache);
                unmanagedproject_groupsList.add(item);
            }
        }

        // Deep copy of team_authorizations
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$team_authorizations(null);
        } else {
            RealmList<RealmTeamAuthorization> managedteam_authorizationsList = realmObject.realmGet$team_authorizations();
            RealmList<RealmTeamAuthorization> unmanagedteam_authorizationsList = new RealmList<RealmTeamAuthorization>();
            unmanagedObject.realmSet$team_authorizations(unmanagedteam_authorizationsList);
            int nextDepth = currentDepth + 1;
            int size = managedteam_authorizationsList.size();
            for (int i = 0; i < size; i++) {
                RealmTeamAuthorization item = com_brivinia_runrunit_model_realm_RealmTeamAuthorizationRealmProxy.createDetachedCopy(managedteam_authorizationsList.get(i), nextDepth, maxDepth, cache);
                unmanagedteam_authorizationsList.add(item);
            }
        }
        return unmanagedObject;
    }

    /**
     * Collects every scalar and list value of newObject into one builder for the existing row.
     * Linked items not already in cache go through copyOrUpdate with update fixed to true. A null
     * source list is written as an empty list, so update clears links that copy would leave as
     * they are.
     */
    public static RealmClient update(Realm realm, ColumnInfo columnInfo, RealmClient realmObject, RealmClient newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.N0(RealmClient.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.w(columnInfo.uuidIndex, newObject.realmGet$uuid());
        builder.addInteger(columnInfo.idIndex, newObject.realmGet$id());
        builder.w(columnInfo.nameIndex, newObject.realmGet$name());
        builder.addBoolean(columnInfo.isVisibleIndex, newObject.realmGet$is_visible());

        RealmList<RealmProject> projectsList = newObject.realmGet$projects();
        if (projectsList != null) {
            RealmList<RealmProject> projectsManagedCopy = new RealmList<RealmProject>();
            for (int i = 0; i < projectsList.size(); i++) {
                RealmProject projectsItem = projectsList.get(i);
                RealmProject cacheproject = (RealmProject) cache.get(projectsItem);
                if (cacheproject != null) {
                    projectsManagedCopy.add(cacheproject);
                } else {
                    projectsManagedCopy.add(com_brivinia_runrunit_model_realm_RealmProjectRealmProxy.copyOrUpdate(realm, (com_brivinia_runrunit_model_realm_RealmProjectRealmProxy.RealmProjectColumnInfo) realm.getSchema().getColumnInfo(RealmProject.class), projectsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.projectsIndex, projectsManagedCopy);
        } else {
            builder.addObjectList(columnInfo.projectsIndex, new RealmList<RealmProject>());
        }

        RealmList<RealmProjectGroup> project_groupsList = newObject.realmGet$project_groups();
        if (project_groupsList != null) {
            RealmList<RealmProjectGroup> project_groupsManagedCopy = new RealmList<RealmProjectGroup>();
            for (int i = 0; i < project_groupsList.size(); i++) {
                RealmProjectGroup project_groupsItem = project_groupsList.get(i);
                RealmProjectGroup cacheproject_groups = (RealmProjectGroup) cache.get(project_groupsItem);
                if (cacheproject_groups != null) {
                    project_groupsManagedCopy.add(cacheproject_groups);
                } else {
                    project_groupsManagedCopy.add(com_brivinia_runrunit_model_realm_RealmProjectGroupRealmProxy.copyOrUpdate(realm, (com_brivinia_runrunit_model_realm_RealmProjectGroupRealmProxy.RealmProjectGroupColumnInfo) realm.getSchema().getColumnInfo(RealmProjectGroup.class), project_groupsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.projectGroupsIndex, project_groupsManagedCopy);
        } else {
            builder.addObjectList(columnInfo.projectGroupsIndex, new RealmList<RealmProjectGroup>());
        }

        RealmList<RealmTeamAuthorization> team_authorizationsList = newObject.realmGet$team_authorizations();
        if (team_authorizationsList != null) {
            RealmList<RealmTeamAuthorization> team_authorizationsManagedCopy = new RealmList<RealmTeamAuthorization>();
            for (int i = 0; i < team_authorizationsList.size(); i++) {
                RealmTeamAuthorization team_authorizationsItem = team_authorizationsList.get(i);
                RealmTeamAuthorization cacheteam_authorizations = (RealmTeamAuthorization) cache.get(team_authorizationsItem);
                if (cacheteam_authorizations != null) {
                    team_authorizationsManagedCopy.add(cacheteam_authorizations);
                } else {
                    team_authorizationsManagedCopy.add(com_brivinia_runrunit_model_realm_RealmTeamAuthorizationRealmProxy.copyOrUpdate(realm, (com_brivinia_runrunit_model_realm_RealmTeamAuthorizationRealmProxy.RealmTeamAuthorizationColumnInfo) realm.getSchema().getColumnInfo(RealmTeamAuthorization.class), team_authorizationsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.teamAuthorizationsIndex, team_authorizationsManagedCopy);
        } else {
            builder.addObjectList(columnInfo.teamAuthorizationsIndex, new RealmList<RealmTeamAuthorization>());
        }

        // Nothing reaches the row until updateExistingTopLevelObject(). All scalar and list values collected above are
        // written there in one step.
        builder.updateExistingTopLevelObject();
        // The existing managed proxy is returned, not newObject.
        return realmObject;
    }

    /**
     * Produces a string such as RealmClient =
     * proxy[{uuid:a},{id:5},{name:null},{is_visible:true},{projects:RealmList<RealmProject>[2]},{project_groups:RealmList<RealmProjectGroup>[0]},{team_authorizations:RealmList<RealmTeamAuthorization>[1]}].
     * Lists show only their sizes. An object for which RealmObject.isValid fails yields "Invalid
     * object" before any column is read.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmClient = proxy[");
        stringBuilder.append("{uuid:");
        stringBuilder.append(realmGet$uuid());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{is_visible:");
        stringBuilder.append(realmGet$is_visible());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{projects:");
        stringBuilder.append("RealmList<RealmProject>[").append(realmGet$projects().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{project_groups:");
        stringBuilder.append("RealmList<RealmProjectGroup>[").append(realmGet$project_groups().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{team_authorizations:");
        stringBuilder.append("RealmList<RealmTeamAuthorization>[").append(realmGet$team_authorizations().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines the realm name, the table name and the row key with the usual 17/31 scheme,
     * treating a null name as 0. The long row key is folded into an int by XOR-ing its high and
     * low halves, so for example 5 contributes 5. Proxies that equals accepts share these three
     * values and so share a hash.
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
     * Two proxies are equal only if they have the same proxy class, equal realm names (two nulls
     * count as equal), the same frozen state, the same version ID, the same table name and the
     * same row key.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_brivinia_runrunit_model_realm_RealmClientRealmProxy aRealmClient = (com_brivinia_runrunit_model_realm_RealmClientRealmProxy)o;

        io.realm.BaseRealm thisRealm = proxyState.f();
        io.realm.BaseRealm otherRealm = aRealmClient.proxyState.f();
        String realmName = thisRealm.R();
        String otherRealmName = otherRealm.R();
        if (realmName != null ? !realmName.equals(otherRealmName) : otherRealmName != null) {
            return false;
        }
        // Objects from instances that differ in isFrozen() are never equal, even if they share name,
        // table and row.
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        // Proxies for the same row seen at different versions of a realm are not equal.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.g().h().r();
        String otherTableName = aRealmClient.proxyState.g().h().r();

        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) {
            return false;
        }

        // The row key is compared last, once realm, state, version and table are known to match.
        if (proxyState.g().M() != aRealmClient.proxyState.g().M()) {
            return false;
        }

        return true;
    }
}
