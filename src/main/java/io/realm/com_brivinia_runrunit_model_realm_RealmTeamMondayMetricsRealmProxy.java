/*
 * Binds RealmTeamMondayMetrics model objects to rows of a Realm table, so every getter and setter
 * reads or writes a column of the bound row through proxyState, using column indices held in a
 * RealmTeamMondayMetricsColumnInfo. A proxy takes its realm, row and column info from the
 * thread-local BaseRealm.objectContext, which newProxy and copyOrUpdate fill just before
 * construction and clear right after. copyOrUpdate decides between returning the object as is,
 * updating a row found by uuid through update, or inserting a new row through copy. Both write
 * paths recurse into the users list and the team link through the proxies of those classes,
 * sharing one cache map so each source object is written once. createDetachedCopy goes the other
 * way and builds unmanaged copies down to a depth limit, while equals and hashCode compare the
 * strings from R() and h().r() and the row index M().
 */
package io.realm;

import com.brivinia.runrunit.model.realm.RealmTeam;
import com.brivinia.runrunit.model.realm.RealmTeamMondayMetrics;
import com.brivinia.runrunit.model.realm.RealmUserTeamMondayMetrics;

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
 * Extends the model so it can stand in for RealmTeamMondayMetrics; every persisted accessor is
 * overridden to read and write the bound row instead of the model's own fields.
 */
public class com_brivinia_runrunit_model_realm_RealmTeamMondayMetricsRealmProxy extends RealmTeamMondayMetrics
    implements RealmObjectProxy, com_brivinia_runrunit_model_realm_RealmTeamMondayMetricsRealmProxyInterface {

    /**
     * Holds one column index per persisted property, seven in all, resolved from the schema at
     * runtime so that accessors never look a column up by name.
     */
    public static final class RealmTeamMondayMetricsColumnInfo extends ColumnInfo {
        public long uuidIndex;
        public long team_idIndex;
        public long team_nameIndex;
        public long percentIndex;
        public long percent_in_teamIndex;
        public long usersIndex;
        public long teamIndex;

        /**
         * super(7) matches the seven indices assigned below and the seven properties declared in
         * createExpectedObjectSchemaInfo; each index is set from a(...) with the property name and
         * the object schema named RealmTeamMondayMetrics.
         */
        public RealmTeamMondayMetricsColumnInfo(OsSchemaInfo schemaInfo) {
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmTeamMondayMetrics");
            this.uuidIndex = a("uuid", "uuid", objectSchemaInfo);
            this.team_idIndex = a("team_id", "team_id", objectSchemaInfo);
            this.team_nameIndex = a("team_name", "team_name", objectSchemaInfo);
            this.percentIndex = a("percent", "percent", objectSchemaInfo);
            this.percent_in_teamIndex = a("percent_in_team", "percent_in_team", objectSchemaInfo);
            this.usersIndex = a("users", "users", objectSchemaInfo);
            this.teamIndex = a("team", "team", objectSchemaInfo);
        }

        // Copies the column indices from one column info to another
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must really be RealmTeamMondayMetricsColumnInfo instances, or these
            // casts throw ClassCastException before anything is copied.
            final RealmTeamMondayMetricsColumnInfo src = (RealmTeamMondayMetricsColumnInfo) rawSrc;
            final RealmTeamMondayMetricsColumnInfo dst = (RealmTeamMondayMetricsColumnInfo) rawDst;
            dst.uuidIndex = src.uuidIndex;
            dst.team_idIndex = src.team_idIndex;
            dst.team_nameIndex = src.team_nameIndex;
            dst.percentIndex = src.percentIndex;
            dst.percent_in_teamIndex = src.percent_in_teamIndex;
            dst.usersIndex = src.usersIndex;
            dst.teamIndex = src.teamIndex;
        }
    }

    /**
     * Built once when the class is initialised; getExpectedObjectSchemaInfo returns this same
     * instance on every call.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set by realm$injectObjectContext from the thread's context; every accessor takes its column
     * index from here.
     */
    public RealmTeamMondayMetricsColumnInfo columnInfo;
    /**
     * Stays null until realm$injectObjectContext runs, and every accessor, toString, equals and
     * hashCode dereference it, so injection must come before any of them.
     */
    public ProxyState<RealmTeamMondayMetrics> proxyState;
    /**
     * Filled on the first realmGet$users call so later reads return the same RealmList wrapper;
     * nothing in this class resets it.
     */
    public RealmList<RealmUserTeamMondayMetrics> usersCache;

    /**
     * Takes no arguments; newProxy and copyOrUpdate set BaseRealm.objectContext right before
     * calling new and clear it right after, so the proxy binds to the row they chose.
     */
    public com_brivinia_runrunit_model_realm_RealmTeamMondayMetricsRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Later calls keep the first state. The thread-local context read below must be filled
        // before the proxy is used; newProxy and copyOrUpdate fill it with set(...) and clear it
        // with a().
        if (proxyState != null) {
            return;
        }
        // get() yields the context of the calling thread, so injection only sees values that were
        // set on that same thread.
        final io.realm.BaseRealm.RealmObjectContext objectContext = io.realm.BaseRealm.objectContext.get();
        columnInfo = (RealmTeamMondayMetricsColumnInfo) objectContext.getColumnInfo();
        proxyState = new ProxyState<RealmTeamMondayMetrics>(this);
        proxyState.setRealm$realm(objectContext.getRealm());
        proxyState.setRow$realm(objectContext.getRow());
        proxyState.setAcceptDefaultValue$realm(objectContext.getAcceptDefaultValue());
        // The exclude fields stored here are the ones realmSet$users and realmSet$team check
        // before writing a link.
        proxyState.setExcludeFields$realm(objectContext.getExcludeFields());
    }

    /**
     * proxyState.f().p() runs first in every getter and in each direct-write setter path, before
     * any column is touched.
     */
    @Override
    public String realmGet$uuid() {
        proxyState.f().p();
        return proxyState.g().D(columnInfo.uuidIndex);
    }

    /**
     * Only the i() false path acts: it throws, so the key of an existing row cannot change; with
     * i() true the value is ignored without an error.
     */
    @Override
    public void realmSet$uuid(String value) {
        // Primary Key
        if (!proxyState.i()) {
            proxyState.f().p();
            throw new RealmException("Primary key field 'uuid' cannot be changed after object was created.");
        }
    }

    @Override
    public long realmGet$team_id() {
        proxyState.f().p();
        return proxyState.g().getLong(columnInfo.team_idIndex);
    }

    /**
     * Three outcomes: with i() false the row from g() is written directly; with i() and d() both
     * true the write goes through row.h() with the row index M() and a trailing true; with i()
     * true and d() false nothing is written. The other scalar setters share this shape.
     */
    @Override
    public void realmSet$team_id(long value) {
        if (!proxyState.i()) {
            proxyState.f().p();
            proxyState.g().setLong(columnInfo.team_idIndex, value);
        } else if (proxyState.d()) {
            final io.realm.internal.Row row = proxyState.g();
            row.h().setLong(columnInfo.team_idIndex, row.M(), value, true);
        }
    }

    @Override
    public String realmGet$team_name() {
        proxyState.f().p();
        return proxyState.g().D(columnInfo.team_nameIndex);
    }

    @Override
    public void realmSet$team_name(String value) {
        if (!proxyState.i()) {
            proxyState.f().p();
            // team_name is the only scalar setter here that accepts null; null takes its own call,
            // y(...) here and J(...) on the i() path, instead of the string write.
            if (value == null) {
                proxyState.g().y(columnInfo.team_nameIndex);
                return;
            }
            proxyState.g().f(columnInfo.team_nameIndex, value);
        } else if (proxyState.d()) {
            final io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.h().J(columnInfo.team_nameIndex, row.M(), true);
            } else {
                row.h().K(columnInfo.team_nameIndex, row.M(), value, true);
            }
        }
    }

    /**
     * percent and percent_in_team are stored as doubles in separate columns; neither setter checks
     * the range of the value.
     */
    @Override
    public double realmGet$percent() {
        proxyState.f().p();
        return proxyState.g().getDouble(columnInfo.percentIndex);
    }

    @Override
    public void realmSet$percent(double value) {
        if (!proxyState.i()) {
            proxyState.f().p();
            proxyState.g().setDouble(columnInfo.percentIndex, value);
        } else if (proxyState.d()) {
            final io.realm.internal.Row row = proxyState.g();
            row.h().setDouble(columnInfo.percentIndex, row.M(), value, true);
        }
    }

    @Override
    public double realmGet$percent_in_team() {
        proxyState.f().p();
        return proxyState.g().getDouble(columnInfo.percent_in_teamIndex);
    }

    @Override
    public void realmSet$percent_in_team(double value) {
        if (!proxyState.i()) {
            proxyState.f().p();
            proxyState.g().setDouble(columnInfo.percent_in_teamIndex, value);
        } else if (proxyState.d()) {
            final io.realm.internal.Row row = proxyState.g();
            row.h().setDouble(columnInfo.percent_in_teamIndex, row.M(), value, true);
        }
    }

    /**
     * p() runs even when the cached list is returned, so caching never skips it.
     */
    @Override
    public RealmList<RealmUserTeamMondayMetrics> realmGet$users() {
        proxyState.f().p();
        if (usersCache != null) {
            return usersCache;
        }
        // The list is built around the OsList of the users column and the realm from
        // proxyState.f(), and is stored in usersCache before it is returned.
        RealmList<RealmUserTeamMondayMetrics> result = new RealmList<RealmUserTeamMondayMetrics>(RealmUserTeamMondayMetrics.class, proxyState.g().getModelList(columnInfo.usersIndex), proxyState.f());
        usersCache = result;
        return result;
    }

    @Override
    public void realmSet$users(RealmList<RealmUserTeamMondayMetrics> value) {
        // When i() is true, the write is skipped if d() is false or "users" is in getExcludeFields$realm(). Otherwise
        // unmanaged items are copied in through realm.copyToRealmOrUpdate into a fresh list, while managed and null
        // items are kept as they are.
        if (proxyState.i()) {
            if (!proxyState.d() || proxyState.getExcludeFields$realm().contains("users")) {
                return;
            }
            // A managed list is used as is; an unmanaged one is copied into a new list, so the
            // caller's list keeps its own items. For example, [unmanaged A, managed B] becomes
            // [managed copy of A, B].
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.f();
                RealmList<RealmUserTeamMondayMetrics> original = value;
                value = new RealmList<>();
                for (RealmUserTeamMondayMetrics item : original) {
                    if (item != null && !RealmObject.isManaged(item)) {
                        value.add(realm.copyToRealmOrUpdate(item));
                    } else {
                        value.add(item);
                    }
                }
            }
        }

        // The i() path and the direct path both reach this point; p() runs before the OsList is
        // fetched.
        proxyState.f().p();
        OsList osList = proxyState.g().getModelList(columnInfo.usersIndex);
        // With equal lengths each slot is overwritten in place with setRow. Otherwise the list is
        // cleared with removeAll and rebuilt with addRow. For example, 3 items into a list of 3 gives three setRow
        // calls, and 2 items into a list of 3 gives a clear and two appends. A null value leaves
        // the list empty. Each element passes proxyState.c before its row index is used.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, set each element directly
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmUserTeamMondayMetrics linkedObject = value.get(i);
                proxyState.c(linkedObject);
                // The slot takes the row index M() of the linked object's own row, so by now every
                // element must be a managed proxy; the cast fails otherwise.
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().g().M());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmUserTeamMondayMetrics linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().g().M());
            }
        }
    }

    /**
     * A null link returns null; otherwise a new object is fetched from the realm on every call,
     * with no caching as users has.
     */
    @Override
    public RealmTeam realmGet$team() {
        proxyState.f().p();
        if (proxyState.g().isNullLink(columnInfo.teamIndex)) {
            return null;
        }
        return proxyState.f().get(RealmTeam.class, proxyState.g().getLink(columnInfo.teamIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$team(RealmTeam value) {
        // A null team clears the link. When i() and d() are both true, the write is skipped if
        // "team" is in getExcludeFields$realm(), and an unmanaged value is first copied in through realm.copyToRealmOrUpdate.
        Realm realm = (Realm) proxyState.f();
        if (!proxyState.i()) {
            proxyState.f().p();
            if (value == null) {
                proxyState.g().nullifyLink(columnInfo.teamIndex);
                return;
            }
            // c(value) runs before the linked row index is read, in the same order as in
            // realmSet$users.
            proxyState.c(value);
            proxyState.g().setLink(columnInfo.teamIndex, ((RealmObjectProxy) value).realmGet$proxyState().g().M());
        } else if (proxyState.d()) {
            if (proxyState.getExcludeFields$realm().contains("team")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }

            final io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                // On the i() path a null team clears the link directly on the row, not through
                // h().
                row.nullifyLink(columnInfo.teamIndex);
            } else {
                proxyState.c(value);
                row.h().setLink(columnInfo.teamIndex, row.M(), ((RealmObjectProxy) value).realmGet$proxyState().g().M(), true);
            }
        }
    }

    // Describes the schema this proxy expects for RealmTeamMondayMetrics
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 7 passed here equals the properties added below: five through b(...) and two
        // persisted links.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RealmTeamMondayMetrics", false, 7, 0);
        builder.b("", "uuid", RealmFieldType.STRING, true, false, true);
        builder.b("", "team_id", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "team_name", RealmFieldType.STRING, false, false, false);
        builder.b("", "percent", RealmFieldType.DOUBLE, false, false, true);
        builder.b("", "percent_in_team", RealmFieldType.DOUBLE, false, false, true);
        // users is a LIST link to RealmUserTeamMondayMetrics and team an OBJECT link to RealmTeam;
        // these two are the fields that copy, update and createDetachedCopy handle by calling the
        // other proxies.
        builder.addPersistedLinkProperty("", "users", RealmFieldType.LIST, "RealmUserTeamMondayMetrics");
        builder.addPersistedLinkProperty("", "team", RealmFieldType.OBJECT, "RealmTeam");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a fresh RealmTeamMondayMetricsColumnInfo, the type that copyOrUpdate, copy and update
     * take as columnInfo.
     */
    public static RealmTeamMondayMetricsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RealmTeamMondayMetricsColumnInfo(schemaInfo);
    }

    /**
     * An unfrozen proxy from the same realm path is returned as is. A proxy whose realm has a
     * different threadId throws.
     */
    public static RealmTeamMondayMetrics copyOrUpdate(Realm realm, RealmTeamMondayMetricsColumnInfo columnInfo, RealmTeamMondayMetrics object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip these checks and go on to be copied, as do proxies whose f() is
        // null.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final ProxyState<?> otherProxyState = ((RealmObjectProxy) object).realmGet$proxyState();
            if (otherProxyState.f() != null) {
                final io.realm.BaseRealm otherRealm = otherProxyState.f();
                // The thread check comes before the R() comparison, so an object from another
                // thread throws even when both R() values are equal.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // With different R() values the object falls through and is copied into this realm
                // as a new or updated row.
                if (otherRealm.R().equals(realm.R())) {
                    return object;
                }
            }
        }
        final io.realm.BaseRealm.RealmObjectContext objectContext = io.realm.BaseRealm.objectContext.get();
        // A source already handled in this call tree returns its earlier result; this is how
        // cycles through users and team end.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmTeamMondayMetrics) cachedRealmObject;
        }

        com_brivinia_runrunit_model_realm_RealmTeamMondayMetricsRealmProxy realmObjectCopy = null;
        boolean canUpdate = update;
        if (canUpdate) {
            // With update true the row is found by uuid; -1 means no match, for example a new
            // uuid, and the call falls back to copy, still passing update true so linked objects
            // may be updated.
            Table table = realm.N0(RealmTeamMondayMetrics.class);
            long pkColumnIndex = table.findFirstString(columnInfo.uuidIndex, object.realmGet$uuid());
            if (pkColumnIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The context binds the new proxy to the found row, and the finally block
                    // clears it even if construction throws; the proxy is cached before update
                    // runs so links back to this source resolve to it.
                    objectContext.set(realm, table.getUncheckedRow(pkColumnIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObjectCopy = new com_brivinia_runrunit_model_realm_RealmTeamMondayMetricsRealmProxy();
                    cache.put(object, realmObjectCopy);
                } finally {
                    objectContext.a();
                }
            }
        }
        RealmTeamMondayMetrics finalObject = null;
        if (canUpdate) {
            // update rewrites the found row from object's fields, while copy inserts a new row.
            finalObject = update(realm, columnInfo, realmObjectCopy, object, cache, flags);
        } else {
            finalObject = copy(realm, columnInfo, object, update, cache, flags);
        }
        return finalObject;
    }

    /**
     * Writes the scalars, creates the row with createNewObject(), then links. The new proxy is cached before
     * links are followed, so a link cycle back to this object resolves to the new proxy instead of
     * a second copy.
     */
    public static RealmTeamMondayMetrics copy(Realm realm, RealmTeamMondayMetricsColumnInfo columnInfo, RealmTeamMondayMetrics newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // copy is public and can be called without copyOrUpdate, so it checks the cache itself as
        // well.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RealmTeamMondayMetrics) cachedRealmObject;
        }

        Table table = realm.N0(RealmTeamMondayMetrics.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.w(columnInfo.uuidIndex, newObject.realmGet$uuid());
        builder.addInteger(columnInfo.team_idIndex, newObject.realmGet$team_id());
        builder.w(columnInfo.team_nameIndex, newObject.realmGet$team_name());
        builder.addDouble(columnInfo.percentIndex, newObject.realmGet$percent());
        builder.addDouble(columnInfo.percent_in_teamIndex, newObject.realmGet$percent_in_team());

        // Create the underlying object and cache it before setting any object/objectlist references
        io.realm.internal.Row row = builder.createNewObject();
        // The new row is wrapped through newProxy, which sets and clears the thread's context
        // around construction.
        com_brivinia_runrunit_model_realm_RealmTeamMondayMetricsRealmProxy managedCopy = newProxy(realm, row);
        cache.put(newObject, managedCopy);

        RealmList<RealmUserTeamMondayMetrics> usersList = newObject.realmGet$users();
        if (usersList != null) {
            RealmList<RealmUserTeamMondayMetrics> usersManagedCopy = managedCopy.realmGet$users();
            // The new row's list is emptied first, so afterwards it holds only the items added
            // below, in source order; a null source list leaves it as created.
            usersManagedCopy.clear();
            for (int i = 0; i < usersList.size(); i++) {
                RealmUserTeamMondayMetrics usersItem = usersList.get(i);
                // A cache hit reuses the copy made earlier, so an item listed twice in usersList
                // is copied once and added twice.
                RealmUserTeamMondayMetrics cacheusers = (RealmUserTeamMondayMetrics) cache.get(usersItem);
                if (cacheusers != null) {
                    usersManagedCopy.add(cacheusers);
                } else {
                    // Uncached items go through the linked class's copyOrUpdate with the same
                    // update flag, cache and flags; its column info is fetched from the realm's
                    // schema on each pass.
                    usersManagedCopy.add(com_brivinia_runrunit_model_realm_RealmUserTeamMondayMetricsRealmProxy.copyOrUpdate(realm, (com_brivinia_runrunit_model_realm_RealmUserTeamMondayMetricsRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(RealmUserTeamMondayMetrics.class), usersItem, update, cache, flags));
                }
            }
        }

        RealmTeam teamObj = newObject.realmGet$team();
        if (teamObj == null) {
            // A null team is still written, clearing the link on the new row.
            managedCopy.realmSet$team(null);
        } else {
            RealmTeam cachedteam = (RealmTeam) cache.get(teamObj);
            if (cachedteam != null) {
                managedCopy.realmSet$team(cachedteam);
            } else {
                managedCopy.realmSet$team(com_brivinia_runrunit_model_realm_RealmTeamRealmProxy.copyOrUpdate(realm, (com_brivinia_runrunit_model_realm_RealmTeamRealmProxy.RealmTeamColumnInfo) realm.getSchema().getColumnInfo(RealmTeam.class), teamObj, update, cache, flags));
            }
        }

        return managedCopy;
    }

    /**
     * Returns null past maxDepth or for a null source. The cache maps each managed object to its
     * unmanaged copy and the smallest depth it was reached at.
     */
    public static RealmTeamMondayMetrics createDetachedCopy(RealmTeamMondayMetrics realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmTeamMondayMetrics unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RealmTeamMondayMetrics();
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
        } else {
            // A copy reached again at an equal or greater depth is returned as is; reached at a
            // smaller depth, the same object is refilled so its links can go deeper. For example,
            // with maxDepth 2, an object first seen at depth 2 gets null users; seen again at
            // depth 1 it is refilled and its users are copied at depth 2.
            if (currentDepth >= cachedObject.minDepth) {
                return (RealmTeamMondayMetrics) cachedObject.object;
            } else {
                unmanagedObject = (RealmTeamMondayMetrics) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        RealmTeamMondayMetrics unmanagedCopy = unmanagedObject;
        unmanagedCopy.realmSet$uuid(realmObject.realmGet$uuid());
        unmanagedCopy.realmSet$team_id(realmObject.realmGet$team_id());
        unmanagedCopy.realmSet$team_name(realmObject.realmGet$team_name());
        unmanagedCopy.realmSet$percent(realmObject.realmGet$percent());
        unmanagedCopy.realmSet$percent_in_team(realmObject.realmGet$percent_in_team());

        // Deep copy of users
        if (currentDepth == maxDepth) {
            // At the depth limit users becomes null, not an empty list, since its items would lie
            // beyond maxDepth.
            unmanagedCopy.realmSet$users(null);
        } else {
            RealmList<RealmUserTeamMondayMetrics> managedusersList = realmObject.realmGet$users();
            RealmList<RealmUserTeamMondayMetrics> unmanagedusersList = new RealmList<RealmUserTeamMondayMetrics>();
            // The list is attached before it is filled, so a cycle that reaches this object again
            // returns the copy already holding this list.
            unmanagedCopy.realmSet$users(unmanagedusersList);
            int nextDepth = currentDepth + 1;
            int size = managedusersList.size();
            for (int i = 0; i < size; i++) {
                RealmUserTeamMondayMetrics item = com_brivinia_runrunit_model_realm_RealmUserTeamMondayMetricsRealmProxy.createDetachedCopy(managedusersList.get(i), nextDepth, maxDepth, cache);
                unmanagedusersList.add(item);
            }
        }

        // Deep copy of team
        unmanagedCopy.realmSet$team(com_brivinia_runrunit_model_realm_RealmTeamRealmProxy.createDetachedCopy(realmObject.realmGet$team(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    // Wraps an existing row in a new proxy bound to the given realm
    public static com_brivinia_runrunit_model_realm_RealmTeamMondayMetricsRealmProxy newProxy(io.realm.BaseRealm realm, io.realm.internal.Row row) {
        // Sets the thread's context to this realm, this row and this class's column info from the
        // realm's schema, then a() clears it once the proxy exists, so no later construction binds
        // to this row by accident.
        final io.realm.BaseRealm.RealmObjectContext objectContext = io.realm.BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RealmTeamMondayMetrics.class), false, Collections.<String>emptyList());
        com_brivinia_runrunit_model_realm_RealmTeamMondayMetricsRealmProxy proxy = new com_brivinia_runrunit_model_realm_RealmTeamMondayMetricsRealmProxy();
        objectContext.a();
        return proxy;
    }

    /**
     * Rewrites every field of the existing row through the builder and applies the changes with
     * updateExistingTopLevelObject(). users is always replaced as a whole, and a null source list becomes an empty list.
     * Linked objects are copied or updated with update set to true. Returns the realmObject passed
     * in.
     */
    public static RealmTeamMondayMetrics update(Realm realm, RealmTeamMondayMetricsColumnInfo columnInfo, RealmTeamMondayMetrics realmObject, RealmTeamMondayMetrics newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Collects a full replacement for the row in the builder; the table is written only at
        // updateExistingTopLevelObject.
        Table table = realm.N0(RealmTeamMondayMetrics.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.w(columnInfo.uuidIndex, newObject.realmGet$uuid());
        builder.addInteger(columnInfo.team_idIndex, newObject.realmGet$team_id());
        builder.w(columnInfo.team_nameIndex, newObject.realmGet$team_name());
        builder.addDouble(columnInfo.percentIndex, newObject.realmGet$percent());
        builder.addDouble(columnInfo.percent_in_teamIndex, newObject.realmGet$percent_in_team());

        RealmList<RealmUserTeamMondayMetrics> usersList = newObject.realmGet$users();
        if (usersList != null) {
            RealmList<RealmUserTeamMondayMetrics> usersManagedCopy = new RealmList<RealmUserTeamMondayMetrics>();
            for (int i = 0; i < usersList.size(); i++) {
                RealmUserTeamMondayMetrics usersItem = usersList.get(i);
                RealmUserTeamMondayMetrics cacheusers = (RealmUserTeamMondayMetrics) cache.get(usersItem);
                if (cacheusers != null) {
                    usersManagedCopy.add(cacheusers);
                } else {
                    // Unlike copy, linked items always go through copyOrUpdate with update true,
                    // whatever flag the caller passed.
                    usersManagedCopy.add(com_brivinia_runrunit_model_realm_RealmUserTeamMondayMetricsRealmProxy.copyOrUpdate(realm, (com_brivinia_runrunit_model_realm_RealmUserTeamMondayMetricsRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(RealmUserTeamMondayMetrics.class), usersItem, true, cache, flags));
                }
            }
            // The whole list goes to the builder at once, where copy appends to the managed list
            // item by item.
            builder.addObjectList(columnInfo.usersIndex, usersManagedCopy);
        } else {
            builder.addObjectList(columnInfo.usersIndex, new RealmList<RealmUserTeamMondayMetrics>());
        }

        RealmTeam teamObj = newObject.realmGet$team();
        if (teamObj == null) {
            // addNull clears the team link when the source has none.
            builder.addNull(columnInfo.teamIndex);
        } else {
            RealmTeam cachedteam = (RealmTeam) cache.get(teamObj);
            if (cachedteam != null) {
                builder.addObject(columnInfo.teamIndex, cachedteam);
            } else {
                builder.addObject(columnInfo.teamIndex, com_brivinia_runrunit_model_realm_RealmTeamRealmProxy.copyOrUpdate(realm, (com_brivinia_runrunit_model_realm_RealmTeamRealmProxy.RealmTeamColumnInfo) realm.getSchema().getColumnInfo(RealmTeam.class), teamObj, true, cache, flags));
            }
        }

        // The only write in this method: every column collected above is applied to the row
        // matched by uuid in one step.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * A proxy failing RealmObject.isValid prints a fixed string instead of reading columns. For
     * example, a valid row prints RealmTeamMondayMetrics = proxy[{uuid:...},{team_id:5},...].
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmTeamMondayMetrics = proxy[");
        stringBuilder.append("{uuid:");
        stringBuilder.append(realmGet$uuid());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{team_id:");
        stringBuilder.append(realmGet$team_id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{team_name:");
        stringBuilder.append(realmGet$team_name() != null ? realmGet$team_name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{percent:");
        stringBuilder.append(realmGet$percent());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{percent_in_team:");
        stringBuilder.append(realmGet$percent_in_team());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{users:");
        // users prints only its size and team only its class name or null, so linked objects are
        // never walked; three users print as {users:RealmList<RealmUserTeamMondayMetrics>[3]}.
        stringBuilder.append("RealmList<RealmUserTeamMondayMetrics>[").append(realmGet$users().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{team:");
        stringBuilder.append(realmGet$team() != null ? "RealmTeam" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Built from the R() string, the h().r() string and the row index, values that equals also
     * compares, so equal proxies get equal hashes.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.f().R();
        String tableName = proxyState.g().h().r();
        long rowIndex = proxyState.g().M();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits by xoring its halves; row 5 adds 5, and row 2^32
        // adds 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another proxy of this exact class can be equal; a plain unmanaged
        // RealmTeamMondayMetrics never is.
        if (o == null || getClass() != o.getClass()) return false;

        com_brivinia_runrunit_model_realm_RealmTeamMondayMetricsRealmProxy aRealmTeamMondayMetrics = (com_brivinia_runrunit_model_realm_RealmTeamMondayMetricsRealmProxy)o;

        final io.realm.BaseRealm realm = proxyState.f();
        final io.realm.BaseRealm otherRealm = aRealmTeamMondayMetrics.proxyState.f();
        String path = realm.R();
        String otherPath = otherRealm.R();
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        // A frozen and a live realm, or two realm version IDs, make proxies unequal even when they
        // point at the same row.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.g().h().r();
        String otherTableName = aRealmTeamMondayMetrics.proxyState.g().h().r();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Last check: the row indices M() must match once realm and table agree.
        if (proxyState.g().M() != aRealmTeamMondayMetrics.proxyState.g().M()) return false;

        return true;
    }
}
