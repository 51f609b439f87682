/*
 * Maps the RealmAssignee model onto a table of 24 columns and gives managed instances their field
 * access. Static copyOrUpdate picks one of three outcomes: it returns an object that already
 * belongs to the same Realm instance, rewrites a row found by its id through update, or inserts a
 * new row through copy. Both update and copy write every column from the source object with an
 * OsObjectBuilder. newProxyInstance and copyOrUpdate fill the thread's objectContext with set(...)
 * before constructing a proxy and call a() afterwards, and realm$injectObjectContext reads that
 * context to give the new proxy its proxyState and columnInfo. Each accessor then works on
 * proxyState.f() and proxyState.g() using column indexes held in the nested ColumnInfo, which
 * resolves them by name against the schema that createExpectedObjectSchemaInfo declares, while
 * createDetachedCopy fills plain RealmAssignee instances from managed ones.
 */
package io.realm;

import com.brivinia.runrunit.model.realm.RealmAssignee;

import io.realm.exceptions.RealmException;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Date;
import java.util.Map;
import java.util.Set;

import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.ImportFlag;
import app.realm.proxy.TaskProxy;
import io.realm.ProxyState;
import io.realm.Realm;

/**
 * The class extends RealmAssignee so a proxy can be used wherever that type is expected, and
 * overrides the realmGet$ and realmSet$ accessor of each of the 24 fields to work on table
 * columns. Inside this class body the simple name ColumnInfo refers to the nested class further
 * down, which shadows the io.realm.internal.ColumnInfo import, so the columnInfo parameters and
 * fields here expose the named index fields.
 */
public class com_brivinia_runrunit_model_realm_RealmAssigneeRealmProxy extends RealmAssignee
    implements RealmObjectProxy, TaskProxy {

    /**
     * Built once when the class is initialized, and getSchemaInfo returns this same instance on
     * every call.
     */
    public static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();


    /**
     * The body calls a method on proxyState, so proxyState must already be non-null when it runs.
     * The only assignment to it in this class is in realm$injectObjectContext, which reads values
     * placed by objectContext.set(...).
     */
    public com_brivinia_runrunit_model_realm_RealmAssigneeRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Inserts a new row holding every column of newObject and returns a managed proxy for it. A
     * cache hit returns the proxy already built for this same source when the same cache map is
     * passed, so an unmanaged object reached twice yields one row rather than two. The steps run
     * in order: all 24 values go into the builder, createNewObject writes the row,
     * newProxyInstance wraps it, and only then is the source mapped to the new proxy in cache.
     */
    public static RealmAssignee copy(Realm realm, ColumnInfo columnInfo, RealmAssignee newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RealmAssignee) cachedRealmObject;
        }
        // The table is fetched by the RealmAssignee class while the indexes come from columnInfo,
        // so both must describe the same table for the values to land in the right columns.
        Table table = realm.N0(RealmAssignee.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // String columns go through w(...), numbers through addInteger, Dates through addDate and
        // flags through addBoolean. The id is written like any other column, so a row inserted
        // here carries newObject's id unchanged.
        builder.w(columnInfo.idIndex, newObject.realmGet$id());
        builder.addInteger(columnInfo.enterpriseIdIndex, newObject.realmGet$enterprise_id());
        builder.addInteger(columnInfo.taskIdIndex, newObject.realmGet$task_id());
        builder.w(columnInfo.assigneeIdIndex, newObject.realmGet$assignee_id());
        builder.addInteger(columnInfo.teamIdIndex, newObject.realmGet$team_id());
        builder.w(columnInfo.assigneeNameIndex, newObject.realmGet$assignee_name());
        builder.w(columnInfo.teamNameIndex, newObject.realmGet$team_name());
        builder.addInteger(columnInfo.priorityIndex, newObject.realmGet$priority());
        builder.addInteger(columnInfo.queuePositionIndex, newObject.realmGet$queue_position());
        builder.addInteger(columnInfo.currentEstimateSecondsIndex, newObject.realmGet$current_estimate_seconds());
        builder.addInteger(columnInfo.timeWorkedIndex, newObject.realmGet$time_worked());
        // Date values may be null, since the matching getters return null for an unset column;
        // they are handed to addDate as they are, with no null branch here.
        builder.addDate(columnInfo.estimatedStartDateIndex, newObject.realmGet$estimated_start_date());
        builder.addDate(columnInfo.estimatedDeliveryDateIndex, newObject.realmGet$estimated_delivery_date());
        builder.addBoolean(columnInfo.estimateUpdatedIndex, newObject.realmGet$estimate_updated());
        builder.addDate(columnInfo.startDateIndex, newObject.realmGet$start_date());
        builder.addDate(columnInfo.closeDateIndex, newObject.realmGet$close_date());
        builder.addInteger(columnInfo.reestimateCountIndex, newObject.realmGet$reestimate_count());
        builder.addDate(columnInfo.estimatedAtIndex, newObject.realmGet$estimated_at());
        builder.addBoolean(columnInfo.isWorkingOnIndex, newObject.realmGet$is_working_on());
        builder.addBoolean(columnInfo.isClosedIndex, newObject.realmGet$is_closed());
        builder.addDate(columnInfo.createdAtIndex, newObject.realmGet$created_at());
        builder.addDate(columnInfo.updatedAtIndex, newObject.realmGet$updated_at());
        builder.w(columnInfo.assigneeAvatarUrlIndex, newObject.realmGet$assignee_avatar_url());
        builder.w(columnInfo.assigneeAvatarLargeUrlIndex, newObject.realmGet$assignee_avatar_large_url());
        // createNewObject is called only after the last column has been added. The row it returns
        // is wrapped by newProxyInstance, which fills the thread's objectContext around the
        // constructor call.
        com_brivinia_runrunit_model_realm_RealmAssigneeRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        // The cache entry is added only after the proxy exists, so an exception thrown while
        // building leaves no mapping to a proxy that was never made.
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * Picks one outcome for object, in this order: the same object when it is a proxy of a Realm
     * with this thread and the same R() value; a proxy already cached for it; the existing row
     * rewritten by update, when update is true and a row with the same id exists; or a new row
     * from copy. For example, with update true and no row holding the id, findFirstString gives
     * -1, canUpdate turns false and copy inserts a fresh row. With update false the lookup is
     * skipped and copy runs after the cache check.
     */
    public static RealmAssignee copyOrUpdate(Realm realm, ColumnInfo columnInfo, RealmAssignee object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object already managed by this Realm is returned as it is
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            // Frozen proxies never reach this point, because the isFrozen test above sends them
            // straight to the cache check and copy.
            RealmObjectProxy proxyObject = (RealmObjectProxy) object;
            // A proxy whose proxyState.f() is null skips the thread and R() checks and is handled
            // like an unmanaged object by the steps below.
            if (proxyObject.realmGet$proxyState().f() != null) {
                final io.realm.BaseRealm otherRealm = proxyObject.realmGet$proxyState().f();
                // Objects whose instance differs in threadId from this one are rejected, as the message
                // says, before any data is read from them.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The original is returned only when both R() values are equal. A proxy from
                // another instance on the same thread with a different R() falls through and is
                // copied into this one.
                if (otherRealm.R().equals(realm.R())) {
                    return object;
                }
            }
        }
        // The thread's objectContext is fetched here but is used only in the update branch below,
        // where it brackets the constructor the way newProxyInstance does.
        final io.realm.BaseRealm.RealmObjectContext objectContext = io.realm.BaseRealm.objectContext.get();
        // The cache check follows the managed-object checks, so a source met earlier in the same
        // pass maps to the proxy already built for it instead of producing a second row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return ((RealmAssignee) cachedRealmObject);
        }
        com_brivinia_runrunit_model_realm_RealmAssigneeRealmProxy realmObject = null;
        // canUpdate starts from update and may be cleared by the lookup, while update itself is
        // passed on to copy unchanged.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.N0(RealmAssignee.class);
            // The existing row is found by id alone, using the id column declared with its fourth
            // schema flag set; -1 means no row holds that id.
            long objectKey = table.findFirstString(columnInfo.idIndex, object.realmGet$id());
            if (objectKey == -1L) {
                canUpdate = false;
            } else {
                // The finally block makes a() run even when set(...) or the constructor throws, so
                // every set(...) on objectContext is paired with an a(), just as in
                // newProxyInstance.
                try {
                    // The found row is put into the context with columnInfo, false and an empty
                    // list, the same trailing arguments newProxyInstance passes, so the
                    // constructor below picks up this row.
                    objectContext.set(realm, table.getUncheckedRow(objectKey), columnInfo, false, Collections.emptyList());
                    realmObject = new com_brivinia_runrunit_model_realm_RealmAssigneeRealmProxy();
                    // The proxy is cached before update writes to it, so if the same source is met
                    // again during this pass it maps to this proxy.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }
        RealmAssignee result = realmObject;
        if (canUpdate) {
            // update overwrites every column of the found row from object, id included, and
            // returns the proxy built above.
            update(realm, columnInfo, result, object, cache, flags);
        } else {
            // Reached when update was false or no row matched; copy builds a new row and its own
            // proxy, and stores it in cache.
            result = copy(realm, columnInfo, object, update, cache, flags);
        }
        return result;
    }


    /**
     * Builds or refills an unmanaged RealmAssignee from realmObject, bounded by depth. It returns
     * null when realmObject is null or currentDepth exceeds maxDepth, so currentDepth 3 with
     * maxDepth 2 gives null. A cached copy is reused unchanged when currentDepth is at least its
     * minDepth: one first made at depth 2 comes back as it is at depth 2 or 3. Reaching it at
     * depth 1 refills its fields and lowers minDepth to 1.
     */
    public static RealmAssignee createDetachedCopy(RealmAssignee realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmAssignee unmanagedObject;
        if (cachedObject != null) {
            if (currentDepth >= cachedObject.minDepth) {
                return (RealmAssignee) cachedObject.object;
            } else {
                unmanagedObject = (RealmAssignee) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            // A new unmanaged instance is put in cache with currentDepth as its minDepth before
            // any field is set on it.
            unmanagedObject = new RealmAssignee();
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
        }
        // Each of the 24 fields is copied through realmObject's getters, so when realmObject is
        // this proxy type every read goes through its own proxyState; null Strings and Dates carry
        // over as null.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$enterprise_id(realmObject.realmGet$enterprise_id());
        unmanagedObject.realmSet$task_id(realmObject.realmGet$task_id());
        unmanagedObject.realmSet$assignee_id(realmObject.realmGet$assignee_id());
        unmanagedObject.realmSet$team_id(realmObject.realmGet$team_id());
        unmanagedObject.realmSet$assignee_name(realmObject.realmGet$assignee_name());
        unmanagedObject.realmSet$team_name(realmObject.realmGet$team_name());
        unmanagedObject.realmSet$priority(realmObject.realmGet$priority());
        unmanagedObject.realmSet$queue_position(realmObject.realmGet$queue_position());
        unmanagedObject.realmSet$current_estimate_seconds(realmObject.realmGet$current_estimate_seconds());
        unmanagedObject.realmSet$time_worked(realmObject.realmGet$time_worked());
        unmanagedObject.realmSet$estimated_start_date(realmObject.realmGet$estimated_start_date());
        unmanagedObject.realmSet$estimated_delivery_date(realmObject.realmGet$estimated_delivery_date());
        unmanagedObject.realmSet$estimate_updated(realmObject.realmGet$estimate_updated());
        unmanagedObject.realmSet$start_date(realmObject.realmGet$start_date());
        unmanagedObject.realmSet$close_date(realmObject.realmGet$close_date());
        unmanagedObject.realmSet$reestimate_count(realmObject.realmGet$reestimate_count());
        unmanagedObject.realmSet$estimated_at(realmObject.realmGet$estimated_at());
        unmanagedObject.realmSet$is_working_on(realmObject.realmGet$is_working_on());
        unmanagedObject.realmSet$is_closed(realmObject.realmGet$is_closed());
        unmanagedObject.realmSet$created_at(realmObject.realmGet$created_at());
        unmanagedObject.realmSet$updated_at(realmObject.realmGet$updated_at());
        unmanagedObject.realmSet$assignee_avatar_url(realmObject.realmGet$assignee_avatar_url());
        unmanagedObject.realmSet$assignee_avatar_large_url(realmObject.realmGet$assignee_avatar_large_url());
        return unmanagedObject;
    }

    /**
     * The constructor must run between set(...) and a() on the same objectContext, because realm$injectObjectContext() fills
     * columnInfo and proxyState from that context when proxyState is still null. Moving the
     * constructor outside that window leaves the proxy without its row.
     */
    public static com_brivinia_runrunit_model_realm_RealmAssigneeRealmProxy newProxyInstance(io.realm.BaseRealm realm, io.realm.internal.Row row) {
        final io.realm.BaseRealm.RealmObjectContext objectContext = io.realm.BaseRealm.objectContext.get();
        // Column indexes here come from realm.getSchema() rather than from a columnInfo passed by
        // the caller, unlike the update branch of copyOrUpdate.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RealmAssignee.class), false, Collections.emptyList());
        com_brivinia_runrunit_model_realm_RealmAssigneeRealmProxy proxy = new com_brivinia_runrunit_model_realm_RealmAssigneeRealmProxy();
        objectContext.a();
        return proxy;
    }

    /**
     * Overwrites the columns of an existing row with every value of newObject and returns
     * realmObject, the proxy passed in for that row. The builder receives the same 24 values in
     * the same order as in copy, but finishes with updateExistingTopLevelObject instead of
     * createNewObject, so no new proxy is created here.
     */
    public static RealmAssignee update(Realm realm, ColumnInfo columnInfo, RealmAssignee realmObject, RealmAssignee newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.N0(RealmAssignee.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The id is written as well. When called from copyOrUpdate, the row was found by this same
        // id, so the value written equals the one already stored.
        builder.w(columnInfo.idIndex, newObject.realmGet$id());
        builder.addInteger(columnInfo.enterpriseIdIndex, newObject.realmGet$enterprise_id());
        builder.addInteger(columnInfo.taskIdIndex, newObject.realmGet$task_id());
        builder.w(columnInfo.assigneeIdIndex, newObject.realmGet$assignee_id());
        builder.addInteger(columnInfo.teamIdIndex, newObject.realmGet$team_id());
        builder.w(columnInfo.assigneeNameIndex, newObject.realmGet$assignee_name());
        builder.w(columnInfo.teamNameIndex, newObject.realmGet$team_name());
        builder.addInteger(columnInfo.priorityIndex, newObject.realmGet$priority());
        builder.addInteger(columnInfo.queuePositionIndex, newObject.realmGet$queue_position());
        builder.addInteger(columnInfo.currentEstimateSecondsIndex, newObject.realmGet$current_estimate_seconds());
        builder.addInteger(columnInfo.timeWorkedIndex, newObject.realmGet$time_worked());
        builder.addDate(columnInfo.estimatedStartDateIndex, newObject.realmGet$estimated_start_date());
        builder.addDate(columnInfo.estimatedDeliveryDateIndex, newObject.realmGet$estimated_delivery_date());
        builder.addBoolean(columnInfo.estimateUpdatedIndex, newObject.realmGet$estimate_updated());
        builder.addDate(columnInfo.startDateIndex, newObject.realmGet$start_date());
        builder.addDate(columnInfo.closeDateIndex, newObject.realmGet$close_date());
        builder.addInteger(columnInfo.reestimateCountIndex, newObject.realmGet$reestimate_count());
        builder.addDate(columnInfo.estimatedAtIndex, newObject.realmGet$estimated_at());
        builder.addBoolean(columnInfo.isWorkingOnIndex, newObject.realmGet$is_working_on());
        builder.addBoolean(columnInfo.isClosedIndex, newObject.realmGet$is_closed());
        builder.addDate(columnInfo.createdAtIndex, newObject.realmGet$created_at());
        builder.addDate(columnInfo.updatedAtIndex, newObject.realmGet$updated_at());
        builder.w(columnInfo.assigneeAvatarUrlIndex, newObject.realmGet$assignee_avatar_url());
        builder.w(columnInfo.assigneeAvatarLargeUrlIndex, newObject.realmGet$assignee_avatar_large_url());
        // The add and w calls above fill the builder; this call applies them to the existing row,
        // after which realmObject is returned as it was passed in.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    public void realm$injectObjectContext() {
        // Runs at most once per instance: a later call finds proxyState set and leaves both it and
        // columnInfo as they are.
        if (proxyState != null) {
            return;
        }
        final io.realm.BaseRealm.RealmObjectContext objectContext = io.realm.BaseRealm.objectContext.get();
        // These reads depend on objectContext having been filled by set(...) just before the
        // constructor ran, as newProxyInstance and copyOrUpdate do.
        columnInfo = (ColumnInfo) objectContext.getColumnInfo();
        // proxyState is created with this proxy as its owner and then given the realm, row,
        // accept-default flag and excluded fields that the context holds.
        proxyState = new ProxyState<RealmAssignee>(this);
        proxyState.setRealm$realm(objectContext.getRealm());
        proxyState.setRow$realm(objectContext.getRow());
        proxyState.setAcceptDefaultValue$realm(objectContext.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(objectContext.getExcludeFields());
    }

    @Override
    public String realmGet$id() {
        // Each accessor calls proxyState.f().p() before it touches the row. The id String is read
        // from idIndex with D(...), the same call the other String getters use.
        proxyState.f().p();
        return proxyState.g().D(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(String value) {
        // When proxyState.i() is true the call returns without writing. Otherwise it calls f().p()
        // and then always throws, so in this class the id column is written only through the
        // builder in copy and update.
        if (proxyState.i()) {
            return;
        }
        proxyState.f().p();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public long realmGet$enterprise_id() {
        // Reads the stored long with getLong and has no null branch, matching the last flag true
        // given to enterprise_id in the schema.
        proxyState.f().p();
        return proxyState.g().getLong(columnInfo.enterpriseIdIndex);
    }

    @Override
    public void realmSet$enterprise_id(long value) {
        // While the object is under construction, only default values are written
        if (proxyState.i()) {
            // With proxyState.i() true and proxyState.d() false the value is dropped without a
            // write. With both true it is written through the row's h() at the row's M() value,
            // with a trailing true.
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            row.h().setLong(columnInfo.enterpriseIdIndex, row.M(), value, true);
            return;
        }
        // Outside the i() branch f().p() runs first and the value goes to the row with setLong;
        // realmSet$enterprise_id(7), for example, stores 7 at enterpriseIdIndex.
        proxyState.f().p();
        proxyState.g().setLong(columnInfo.enterpriseIdIndex, value);
    }

    @Override
    public long realmGet$task_id() {
        proxyState.f().p();
        // Like the other long getters, this one has no null path; task_id is declared with its
        // last schema flag true.
        return proxyState.g().getLong(columnInfo.taskIdIndex);
    }

    @Override
    public void realmSet$task_id(long value) {
        // The same three outcomes as enterprise_id: the value is dropped, written through h() with
        // a trailing true, or written with setLong after f().p().
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            row.h().setLong(columnInfo.taskIdIndex, row.M(), value, true);
            return;
        }
        proxyState.f().p();
        proxyState.g().setLong(columnInfo.taskIdIndex, value);
    }

    @Override
    public String realmGet$assignee_id() {
        proxyState.f().p();
        // Returns what D(...) yields for assigneeIdIndex with no isNull test, unlike the Date
        // getters; toString handles a null result from it.
        return proxyState.g().D(columnInfo.assigneeIdIndex);
    }

    @Override
    public void realmSet$assignee_id(String value) {
        // Null is an accepted value here. In the i() branch null goes to J(...) and any other
        // String to K(...); outside it null goes to y(...) and any other String to f(...). Both
        // paths test for null before any String write.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.h().J(columnInfo.assigneeIdIndex, row.M(), true);
                return;
            }
            row.h().K(columnInfo.assigneeIdIndex, row.M(), value, true);
            return;
        }
        proxyState.f().p();
        if (value == null) {
            proxyState.g().y(columnInfo.assigneeIdIndex);
            return;
        }
        proxyState.g().f(columnInfo.assigneeIdIndex, value);
    }

    @Override
    public long realmGet$team_id() {
        proxyState.f().p();
        // Reads team_id with getLong; realmGet$team_id never returns null, because the return type
        // is the primitive long.
        return proxyState.g().getLong(columnInfo.teamIdIndex);
    }

    @Override
    public void realmSet$team_id(long value) {
        // Follows the long-setter pattern; for example, realmSet$team_id(12) outside the i()
        // branch stores 12 at teamIdIndex after f().p().
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            row.h().setLong(columnInfo.teamIdIndex, row.M(), value, true);
            return;
        }
        proxyState.f().p();
        proxyState.g().setLong(columnInfo.teamIdIndex, value);
    }

    @Override
    public String realmGet$assignee_name() {
        proxyState.f().p();
        // assignee_name is one of the String columns whose last schema flag is false, and its
        // setter accepts null.
        return proxyState.g().D(columnInfo.assigneeNameIndex);
    }

    @Override
    public void realmSet$assignee_name(String value) {
        // A null name takes the J(...) path in the i() branch and the y(...) path otherwise, so
        // writing null never reaches K(...) or f(...).
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.h().J(columnInfo.assigneeNameIndex, row.M(), true);
                return;
            }
            row.h().K(columnInfo.assigneeNameIndex, row.M(), value, true);
            return;
        }
        proxyState.f().p();
        if (value == null) {
            proxyState.g().y(columnInfo.assigneeNameIndex);
            return;
        }
        proxyState.g().f(columnInfo.assigneeNameIndex, value);
    }

    @Override
    public String realmGet$team_name() {
        proxyState.f().p();
        // Read with D(...) from teamNameIndex, the index resolved in ColumnInfo under the name
        // team_name.
        return proxyState.g().D(columnInfo.teamNameIndex);
    }

    @Override
    public void realmSet$team_name(String value) {
        // Same null handling as assignee_name, but on teamNameIndex; the early return after each
        // null branch keeps the String write from running for null.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.h().J(columnInfo.teamNameIndex, row.M(), true);
                return;
            }
            row.h().K(columnInfo.teamNameIndex, row.M(), value, true);
            return;
        }
        proxyState.f().p();
        if (value == null) {
            proxyState.g().y(columnInfo.teamNameIndex);
            return;
        }
        proxyState.g().f(columnInfo.teamNameIndex, value);
    }

    @Override
    public long realmGet$priority() {
        proxyState.f().p();
        // priority is an INTEGER column with its last flag true, so the getter reads it directly
        // with getLong.
        return proxyState.g().getLong(columnInfo.priorityIndex);
    }

    @Override
    public void realmSet$priority(long value) {
        // realmSet$priority(3) outside the i() branch calls f().p() and then
        // setLong(priorityIndex, 3); inside it, 3 is written only when d() is true.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            row.h().setLong(columnInfo.priorityIndex, row.M(), value, true);
            return;
        }
        proxyState.f().p();
        proxyState.g().setLong(columnInfo.priorityIndex, value);
    }

    @Override
    public long realmGet$queue_position() {
        proxyState.f().p();
        // queue_position is read with getLong like the other INTEGER columns, with no null path.
        return proxyState.g().getLong(columnInfo.queuePositionIndex);
    }

    @Override
    public void realmSet$queue_position(long value) {
        // The same dropped, written through h(), or setLong outcomes as every long setter, here on
        // queuePositionIndex.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            row.h().setLong(columnInfo.queuePositionIndex, row.M(), value, true);
            return;
        }
        proxyState.f().p();
        proxyState.g().setLong(columnInfo.queuePositionIndex, value);
    }

    @Override
    public long realmGet$current_estimate_seconds() {
        proxyState.f().p();
        // Returns current_estimate_seconds as stored, with no conversion applied in this class.
        return proxyState.g().getLong(columnInfo.currentEstimateSecondsIndex);
    }

    @Override
    public void realmSet$current_estimate_seconds(long value) {
        // Writes current_estimate_seconds through the same long-setter branches; the value is
        // stored as given, negative numbers included, since no check is made here.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            row.h().setLong(columnInfo.currentEstimateSecondsIndex, row.M(), value, true);
            return;
        }
        proxyState.f().p();
        proxyState.g().setLong(columnInfo.currentEstimateSecondsIndex, value);
    }

    @Override
    public long realmGet$time_worked() {
        proxyState.f().p();
        // time_worked is read with getLong from timeWorkedIndex, with no null path.
        return proxyState.g().getLong(columnInfo.timeWorkedIndex);
    }

    @Override
    public void realmSet$time_worked(long value) {
        // Long-setter pattern on timeWorkedIndex: f().p() and setLong outside the i() branch, h()
        // with a trailing true inside it when d() is true.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            row.h().setLong(columnInfo.timeWorkedIndex, row.M(), value, true);
            return;
        }
        proxyState.f().p();
        proxyState.g().setLong(columnInfo.timeWorkedIndex, value);
    }

    /**
     * isNull() is checked first, so a null column returns null instead of going through getDate(). The long
     * and boolean getters have no such check; their columns are declared with the last flag true.
     */
    @Override
    public Date realmGet$estimated_start_date() {
        proxyState.f().p();
        if (proxyState.g().isNull(columnInfo.estimatedStartDateIndex)) {
            return null;
        }
        return proxyState.g().getDate(columnInfo.estimatedStartDateIndex);
    }

    @Override
    public void realmSet$estimated_start_date(Date value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            // Null dates take the J(...) path instead of setDate(...), as with the nullable String
            // setters.
            if (value == null) {
                row.h().J(columnInfo.estimatedStartDateIndex, row.M(), true);
                return;
            }
            row.h().setDate(columnInfo.estimatedStartDateIndex, row.M(), value, true);
            return;
        }
        // Outside the i() branch, null clears the column through y(...) and a Date is stored with
        // setDate. The if/else here has the same effect as the early returns in the String
        // setters.
        proxyState.f().p();
        if (value == null) {
            proxyState.g().y(columnInfo.estimatedStartDateIndex);
        } else {
            proxyState.g().setDate(columnInfo.estimatedStartDateIndex, value);
        }
    }

    @Override
    public Date realmGet$estimated_delivery_date() {
        proxyState.f().p();
        // Same isNull-first read as estimated_start_date, so an unset estimated delivery date
        // comes back as null.
        if (proxyState.g().isNull(columnInfo.estimatedDeliveryDateIndex)) {
            return null;
        }
        return proxyState.g().getDate(columnInfo.estimatedDeliveryDateIndex);
    }

    @Override
    public void realmSet$estimated_delivery_date(Date value) {
        // Null goes to J(...) or y(...) and a Date to setDate on estimatedDeliveryDateIndex,
        // depending on whether proxyState.i() is true.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.h().J(columnInfo.estimatedDeliveryDateIndex, row.M(), true);
                return;
            }
            row.h().setDate(columnInfo.estimatedDeliveryDateIndex, row.M(), value, true);
            return;
        }
        proxyState.f().p();
        if (value == null) {
            proxyState.g().y(columnInfo.estimatedDeliveryDateIndex);
        } else {
            proxyState.g().setDate(columnInfo.estimatedDeliveryDateIndex, value);
        }
    }

    @Override
    public boolean realmGet$estimate_updated() {
        proxyState.f().p();
        // estimate_updated is a BOOLEAN column with its last flag true, so it is read with
        // getBoolean and has no null branch.
        return proxyState.g().getBoolean(columnInfo.estimateUpdatedIndex);
    }

    @Override
    public void realmSet$estimate_updated(boolean value) {
        // Inside the i() branch a boolean is written through h().setBoolean with a trailing true
        // only when d() is true; outside it, setBoolean runs after f().p().
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            row.h().setBoolean(columnInfo.estimateUpdatedIndex, row.M(), value, true);
            return;
        }
        proxyState.f().p();
        proxyState.g().setBoolean(columnInfo.estimateUpdatedIndex, value);
    }

    @Override
    public Date realmGet$start_date() {
        proxyState.f().p();
        // Returns null for an unset start_date instead of calling getDate on it.
        if (proxyState.g().isNull(columnInfo.startDateIndex)) {
            return null;
        }
        return proxyState.g().getDate(columnInfo.startDateIndex);
    }

    @Override
    public void realmSet$start_date(Date value) {
        // Same Date-setter branches on startDateIndex; calling realmSet$start_date(null) outside
        // the i() branch ends in y(startDateIndex).
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.h().J(columnInfo.startDateIndex, row.M(), true);
                return;
            }
            row.h().setDate(columnInfo.startDateIndex, row.M(), value, true);
            return;
        }
        proxyState.f().p();
        if (value == null) {
            proxyState.g().y(columnInfo.startDateIndex);
        } else {
            proxyState.g().setDate(columnInfo.startDateIndex, value);
        }
    }

    @Override
    public Date realmGet$close_date() {
        proxyState.f().p();
        // close_date follows the isNull-then-getDate read used by all seven Date getters.
        if (proxyState.g().isNull(columnInfo.closeDateIndex)) {
            return null;
        }
        return proxyState.g().getDate(columnInfo.closeDateIndex);
    }

    @Override
    public void realmSet$close_date(Date value) {
        // Date-setter pattern on closeDateIndex: J(...) or setDate with a trailing true in the i()
        // branch, y(...) or setDate otherwise.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.h().J(columnInfo.closeDateIndex, row.M(), true);
                return;
            }
            row.h().setDate(columnInfo.closeDateIndex, row.M(), value, true);
            return;
        }
        proxyState.f().p();
        if (value == null) {
            proxyState.g().y(columnInfo.closeDateIndex);
        } else {
            proxyState.g().setDate(columnInfo.closeDateIndex, value);
        }
    }

    @Override
    public long realmGet$reestimate_count() {
        // reestimate_count is an INTEGER column read with getLong, with no null path.
        proxyState.f().p();
        return proxyState.g().getLong(columnInfo.reestimateCountIndex);
    }

    @Override
    public void realmSet$reestimate_count(long value) {
        // realmSet$reestimate_count(2) outside the i() branch stores 2 with setLong after f().p();
        // no increment is applied in this class.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            row.h().setLong(columnInfo.reestimateCountIndex, row.M(), value, true);
            return;
        }
        proxyState.f().p();
        proxyState.g().setLong(columnInfo.reestimateCountIndex, value);
    }

    @Override
    public Date realmGet$estimated_at() {
        proxyState.f().p();
        // estimated_at is read only after isNull, so an unset value yields null.
        if (proxyState.g().isNull(columnInfo.estimatedAtIndex)) {
            return null;
        }
        return proxyState.g().getDate(columnInfo.estimatedAtIndex);
    }

    @Override
    public void realmSet$estimated_at(Date value) {
        // Same Date-setter branches as the other dates, on estimatedAtIndex.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.h().J(columnInfo.estimatedAtIndex, row.M(), true);
                return;
            }
            row.h().setDate(columnInfo.estimatedAtIndex, row.M(), value, true);
            return;
        }
        proxyState.f().p();
        if (value == null) {
            proxyState.g().y(columnInfo.estimatedAtIndex);
        } else {
            proxyState.g().setDate(columnInfo.estimatedAtIndex, value);
        }
    }

    @Override
    public boolean realmGet$is_working_on() {
        proxyState.f().p();
        // is_working_on is read with getBoolean and has no null path, as its last schema flag is
        // true.
        return proxyState.g().getBoolean(columnInfo.isWorkingOnIndex);
    }

    @Override
    public void realmSet$is_working_on(boolean value) {
        // Boolean-setter pattern: dropped, written through h() with a trailing true, or written
        // with setBoolean after f().p().
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            row.h().setBoolean(columnInfo.isWorkingOnIndex, row.M(), value, true);
            return;
        }
        proxyState.f().p();
        proxyState.g().setBoolean(columnInfo.isWorkingOnIndex, value);
    }

    @Override
    public boolean realmGet$is_closed() {
        proxyState.f().p();
        // is_closed is read with getBoolean from isClosedIndex, and has no null path.
        return proxyState.g().getBoolean(columnInfo.isClosedIndex);
    }

    @Override
    public void realmSet$is_closed(boolean value) {
        // Writes is_closed through the same boolean-setter branches; nothing in this class ties it
        // to close_date.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            row.h().setBoolean(columnInfo.isClosedIndex, row.M(), value, true);
            return;
        }
        proxyState.f().p();
        proxyState.g().setBoolean(columnInfo.isClosedIndex, value);
    }

    @Override
    public Date realmGet$created_at() {
        proxyState.f().p();
        // created_at comes back as null when its column is null, through the isNull test used by
        // every Date getter.
        if (proxyState.g().isNull(columnInfo.createdAtIndex)) {
            return null;
        }
        return proxyState.g().getDate(columnInfo.createdAtIndex);
    }

    @Override
    public void realmSet$created_at(Date value) {
        // Date-setter pattern on createdAtIndex; nothing in this class fills created_at
        // automatically.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.h().J(columnInfo.createdAtIndex, row.M(), true);
                return;
            }
            row.h().setDate(columnInfo.createdAtIndex, row.M(), value, true);
            return;
        }
        proxyState.f().p();
        if (value == null) {
            proxyState.g().y(columnInfo.createdAtIndex);
        } else {
            proxyState.g().setDate(columnInfo.createdAtIndex, value);
        }
    }

    @Override
    public Date realmGet$updated_at() {
        proxyState.f().p();
        // updated_at is read through the same isNull-first path.
        if (proxyState.g().isNull(columnInfo.updatedAtIndex)) {
            return null;
        }
        return proxyState.g().getDate(columnInfo.updatedAtIndex);
    }

    @Override
    public void realmSet$updated_at(Date value) {
        // Same Date-setter branches on updatedAtIndex; nothing in this class changes updated_at
        // when other fields are set.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.h().J(columnInfo.updatedAtIndex, row.M(), true);
                return;
            }
            row.h().setDate(columnInfo.updatedAtIndex, row.M(), value, true);
            return;
        }
        proxyState.f().p();
        if (value == null) {
            proxyState.g().y(columnInfo.updatedAtIndex);
        } else {
            proxyState.g().setDate(columnInfo.updatedAtIndex, value);
        }
    }

    @Override
    public String realmGet$assignee_avatar_url() {
        proxyState.f().p();
        // Read with D(...) from assigneeAvatarUrlIndex, with no isNull test.
        return proxyState.g().D(columnInfo.assigneeAvatarUrlIndex);
    }

    @Override
    public void realmSet$assignee_avatar_url(String value) {
        // String-setter pattern: null goes to J(...) or y(...), and any other String to K(...) or
        // f(...), on assigneeAvatarUrlIndex.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.h().J(columnInfo.assigneeAvatarUrlIndex, row.M(), true);
                return;
            }
            row.h().K(columnInfo.assigneeAvatarUrlIndex, row.M(), value, true);
            return;
        }
        proxyState.f().p();
        if (value == null) {
            proxyState.g().y(columnInfo.assigneeAvatarUrlIndex);
            return;
        }
        proxyState.g().f(columnInfo.assigneeAvatarUrlIndex, value);
    }

    @Override
    public String realmGet$assignee_avatar_large_url() {
        proxyState.f().p();
        // Read with D(...) from assigneeAvatarLargeUrlIndex, the last of the 24 indexes in
        // ColumnInfo.
        return proxyState.g().D(columnInfo.assigneeAvatarLargeUrlIndex);
    }

    @Override
    public void realmSet$assignee_avatar_large_url(String value) {
        // Same String-setter branches as assignee_avatar_url, on its own column index.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.h().J(columnInfo.assigneeAvatarLargeUrlIndex, row.M(), true);
                return;
            }
            row.h().K(columnInfo.assigneeAvatarLargeUrlIndex, row.M(), value, true);
            return;
        }
        proxyState.f().p();
        if (value == null) {
            proxyState.g().y(columnInfo.assigneeAvatarLargeUrlIndex);
            return;
        }
        proxyState.g().f(columnInfo.assigneeAvatarLargeUrlIndex, value);
    }

    /**
     * Declares the RealmAssignee table with 24 properties in a fixed order: 6 STRING, 8 INTEGER, 7
     * DATE and 3 BOOLEAN. The fourth argument of b(...) is true only for id. The last argument is
     * true for id and each INTEGER and BOOLEAN property, and false for the other STRING and DATE
     * properties, which are the ones whose setters accept null.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 24 passed here equals the number of b(...) calls below and the argument of super(24)
        // in ColumnInfo.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RealmAssignee", false, 24, 0);
        RealmFieldType stringType = RealmFieldType.STRING;
        // id is the only property with its fourth flag set, and it is the column copyOrUpdate
        // searches with findFirstString.
        builder.b("", "id", stringType, true, false, true);
        RealmFieldType integerType = RealmFieldType.INTEGER;
        builder.b("", "enterprise_id", integerType, false, false, true);
        builder.b("", "task_id", integerType, false, false, true);
        builder.b("", "assignee_id", stringType, false, false, false);
        builder.b("", "team_id", integerType, false, false, true);
        builder.b("", "assignee_name", stringType, false, false, false);
        builder.b("", "team_name", stringType, false, false, false);
        builder.b("", "priority", integerType, false, false, true);
        builder.b("", "queue_position", integerType, false, false, true);
        builder.b("", "current_estimate_seconds", integerType, false, false, true);
        builder.b("", "time_worked", integerType, false, false, true);
        RealmFieldType dateType = RealmFieldType.DATE;
        builder.b("", "estimated_start_date", dateType, false, false, false);
        builder.b("", "estimated_delivery_date", dateType, false, false, false);
        RealmFieldType booleanType = RealmFieldType.BOOLEAN;
        builder.b("", "estimate_updated", booleanType, false, false, true);
        builder.b("", "start_date", dateType, false, false, false);
        builder.b("", "close_date", dateType, false, false, false);
        builder.b("", "reestimate_count", integerType, false, false, true);
        builder.b("", "estimated_at", dateType, false, false, false);
        builder.b("", "is_working_on", booleanType, false, false, true);
        builder.b("", "is_closed", booleanType, false, false, true);
        builder.b("", "created_at", dateType, false, false, false);
        builder.b("", "updated_at", dateType, false, false, false);
        builder.b("", "assignee_avatar_url", stringType, false, false, false);
        builder.b("", "assignee_avatar_large_url", stringType, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getSchemaInfo() {
        return schemaInfo;
    }

    /**
     * Builds a new nested ColumnInfo on each call, resolving all 24 indexes against the given
     * schema.
     */
    public static ColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ColumnInfo(schemaInfo);
    }

    /**
     * Two proxies are equal only when they share the same file path, the same isFrozen() value, the same
     * version ID, the same table name and the same object key. Proxies of one row read at
     * different versions are therefore not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The getClass() test means a plain RealmAssignee, or any other subclass, never equals a
        // proxy of this class.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        com_brivinia_runrunit_model_realm_RealmAssigneeRealmProxy other = (com_brivinia_runrunit_model_realm_RealmAssigneeRealmProxy) o;
        io.realm.BaseRealm realm = proxyState.f();
        io.realm.BaseRealm otherRealm = other.proxyState.f();
        String path = realm.R();
        String otherPath = otherRealm.R();
        // The path test handles null: two null paths count as equal, while one null and one
        // non-null path do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
            return false;
        }
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        // Version IDs are read from each realm's sharedRealm, so the same row seen at two
        // different versions fails here.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
        String tableName = proxyState.g().h().r();
        String otherTableName = other.proxyState.g().h().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }
        // The M() values are compared only once every earlier test has passed; hashCode reads the
        // same value as objectKey.
        return proxyState.g().M() == other.proxyState.g().M();
    }

    /**
     * The hash uses path, table name and object key, a subset of what equals compares, so equal
     * proxies always hash alike. Proxies differing only in version or isFrozen() may collide.
     */
    @Override
    public int hashCode() {
        // Example: with a null realm name and a null table name, the first two steps give 31 * 17
        // = 527 and 31 * 527 = 16337. An objectKey of 5 then adds (int)(5 ^ 0) = 5, so the hash is
        // 31 * 16337 + 5 = 506452.
        String realmName = proxyState.f().R();
        String tableName = proxyState.g().h().r();
        long objectKey = proxyState.g().M();
        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        // XOR with the value shifted right by 32 lets the high 32 bits take part in the int
        // result; for example, key 2^32 + 1 gives (2^32 + 1) ^ 1 = 2^32, which casts to 0.
        result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // An invalid object yields the fixed text before any getter runs, since each getter starts
        // with proxyState.f().p().
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The output has the form RealmAssignee =
        // proxy[{id:a1},{enterprise_id:3},...,{assignee_avatar_large_url:null}]. Each field is in
        // braces and followed by a comma, except the last one.
        StringBuilder stringBuilder = new StringBuilder("RealmAssignee = proxy[");
        stringBuilder.append("{id:").append(realmGet$id()).append("}").append(",");
        stringBuilder.append("{enterprise_id:").append(realmGet$enterprise_id()).append("}").append(",");
        stringBuilder.append("{task_id:").append(realmGet$task_id()).append("}").append(",");
        // Each nullable String and Date field is read twice, once for the null test and once for
        // the value, and a null prints as the text null.
        stringBuilder.append("{assignee_id:").append(realmGet$assignee_id() != null ? realmGet$assignee_id() : "null").append("}").append(",");
        stringBuilder.append("{team_id:").append(realmGet$team_id()).append("}").append(",");
        stringBuilder.append("{assignee_name:").append(realmGet$assignee_name() != null ? realmGet$assignee_name() : "null").append("}").append(",");
        stringBuilder.append("{team_name:").append(realmGet$team_name() != null ? realmGet$team_name() : "null").append("}").append(",");
        stringBuilder.append("{priority:").append(realmGet$priority()).append("}").append(",");
        stringBuilder.append("{queue_position:").append(realmGet$queue_position()).append("}").append(",");
        stringBuilder.append("{current_estimate_seconds:").append(realmGet$current_estimate_seconds()).append("}").append(",");
        stringBuilder.append("{time_worked:").append(realmGet$time_worked()).append("}").append(",");
        stringBuilder.append("{estimated_start_date:").append(realmGet$estimated_start_date() != null ? realmGet$estimated_start_date() : "null").append("}").append(",");
        stringBuilder.append("{estimated_delivery_date:").append(realmGet$estimated_delivery_date() != null ? realmGet$estimated_delivery_date() : "null").append("}").append(",");
        stringBuilder.append("{estimate_updated:").append(realmGet$estimate_updated()).append("}").append(",");
        stringBuilder.append("{start_date:").append(realmGet$start_date() != null ? realmGet$start_date() : "null").append("}").append(",");
        stringBuilder.append("{close_date:").append(realmGet$close_date() != null ? realmGet$close_date() : "null").append("}").append(",");
        stringBuilder.append("{reestimate_count:").append(realmGet$reestimate_count()).append("}").append(",");
        stringBuilder.append("{estimated_at:").append(realmGet$estimated_at() != null ? realmGet$estimated_at() : "null").append("}").append(",");
        stringBuilder.append("{is_working_on:").append(realmGet$is_working_on()).append("}").append(",");
        stringBuilder.append("{is_closed:").append(realmGet$is_closed()).append("}").append(",");
        stringBuilder.append("{created_at:").append(realmGet$created_at() != null ? realmGet$created_at() : "null").append("}").append(",");
        stringBuilder.append("{updated_at:").append(realmGet$updated_at() != null ? realmGet$updated_at() : "null").append("}").append(",");
        stringBuilder.append("{assignee_avatar_url:").append(realmGet$assignee_avatar_url() != null ? realmGet$assignee_avatar_url() : "null").append("}").append(",");
        stringBuilder.append("{assignee_avatar_large_url:").append(realmGet$assignee_avatar_large_url() != null ? realmGet$assignee_avatar_large_url() : "null").append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Holds the column index of each of the 24 properties, resolved once by name from the schema.
     * Every accessor and builder call in the outer class reads its index from these fields.
     */
    public static final class ColumnInfo extends io.realm.internal.ColumnInfo {
        public long idIndex;
        public long enterpriseIdIndex;
        public long taskIdIndex;
        public long assigneeIdIndex;
        public long teamIdIndex;
        public long assigneeNameIndex;
        public long teamNameIndex;
        public long priorityIndex;
        public long queuePositionIndex;
        public long currentEstimateSecondsIndex;
        public long timeWorkedIndex;
        public long estimatedStartDateIndex;
        public long estimatedDeliveryDateIndex;
        public long estimateUpdatedIndex;
        public long startDateIndex;
        public long closeDateIndex;
        public long reestimateCountIndex;
        public long estimatedAtIndex;
        public long isWorkingOnIndex;
        public long isClosedIndex;
        public long createdAtIndex;
        public long updatedAtIndex;
        public long assigneeAvatarUrlIndex;
        public long assigneeAvatarLargeUrlIndex;

        public ColumnInfo(OsSchemaInfo schemaInfo) {
            // The 24 matches the count of index fields below and the count of properties declared
            // in createExpectedObjectSchemaInfo.
            super(24);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmAssignee");
            ColumnInfo columnInfo = this;
            // Each index is looked up with a(...) by property name, passed twice, against the
            // RealmAssignee object schema. The names match those given to b(...) in
            // createExpectedObjectSchemaInfo, so renaming a property there means renaming it here
            // too.
            columnInfo.idIndex = a("id", "id", objectSchemaInfo);
            columnInfo.enterpriseIdIndex = a("enterprise_id", "enterprise_id", objectSchemaInfo);
            columnInfo.taskIdIndex = a("task_id", "task_id", objectSchemaInfo);
            columnInfo.assigneeIdIndex = a("assignee_id", "assignee_id", objectSchemaInfo);
            columnInfo.teamIdIndex = a("team_id", "team_id", objectSchemaInfo);
            columnInfo.assigneeNameIndex = a("assignee_name", "assignee_name", objectSchemaInfo);
            columnInfo.teamNameIndex = a("team_name", "team_name", objectSchemaInfo);
            columnInfo.priorityIndex = a("priority", "priority", objectSchemaInfo);
            columnInfo.queuePositionIndex = a("queue_position", "queue_position", objectSchemaInfo);
            columnInfo.currentEstimateSecondsIndex = a("current_estimate_seconds", "current_estimate_seconds", objectSchemaInfo);
            columnInfo.timeWorkedIndex = a("time_worked", "time_worked", objectSchemaInfo);
            columnInfo.estimatedStartDateIndex = a("estimated_start_date", "estimated_start_date", objectSchemaInfo);
            columnInfo.estimatedDeliveryDateIndex = a("estimated_delivery_date", "estimated_delivery_date", objectSchemaInfo);
            columnInfo.estimateUpdatedIndex = a("estimate_updated", "estimate_updated", objectSchemaInfo);
            columnInfo.startDateIndex = a("start_date", "start_date", objectSchemaInfo);
            columnInfo.closeDateIndex = a("close_date", "close_date", objectSchemaInfo);
            columnInfo.reestimateCountIndex = a("reestimate_count", "reestimate_count", objectSchemaInfo);
            columnInfo.estimatedAtIndex = a("estimated_at", "estimated_at", objectSchemaInfo);
            columnInfo.isWorkingOnIndex = a("is_working_on", "is_working_on", objectSchemaInfo);
            columnInfo.isClosedIndex = a("is_closed", "is_closed", objectSchemaInfo);
            columnInfo.createdAtIndex = a("created_at", "created_at", objectSchemaInfo);
            columnInfo.updatedAtIndex = a("updated_at", "updated_at", objectSchemaInfo);
            columnInfo.assigneeAvatarUrlIndex = a("assignee_avatar_url", "assignee_avatar_url", objectSchemaInfo);
            columnInfo.assigneeAvatarLargeUrlIndex = a("assignee_avatar_large_url", "assignee_avatar_large_url", objectSchemaInfo);
        }

        @Override
        public final void copy(io.realm.internal.ColumnInfo rawSrc, io.realm.internal.ColumnInfo rawDst) {
            // Both arguments are cast to this nested type, so passing another ColumnInfo subclass
            // throws ClassCastException before any index is copied.
            final ColumnInfo src = (ColumnInfo) rawSrc;
            final ColumnInfo dst = (ColumnInfo) rawDst;
            // Copies all 24 indexes from src to dst; a property added to the class also needs a
            // line here, or dst keeps its old index for it.
            dst.idIndex = src.idIndex;
            dst.enterpriseIdIndex = src.enterpriseIdIndex;
            dst.taskIdIndex = src.taskIdIndex;
            dst.assigneeIdIndex = src.assigneeIdIndex;
            dst.teamIdIndex = src.teamIdIndex;
            dst.assigneeNameIndex = src.assigneeNameIndex;
            dst.teamNameIndex = src.teamNameIndex;
            dst.priorityIndex = src.priorityIndex;
            dst.queuePositionIndex = src.queuePositionIndex;
            dst.currentEstimateSecondsIndex = src.currentEstimateSecondsIndex;
            dst.timeWorkedIndex = src.timeWorkedIndex;
            dst.estimatedStartDateIndex = src.estimatedStartDateIndex;
            dst.estimatedDeliveryDateIndex = src.estimatedDeliveryDateIndex;
            dst.estimateUpdatedIndex = src.estimateUpdatedIndex;
            dst.startDateIndex = src.startDateIndex;
            dst.closeDateIndex = src.closeDateIndex;
            dst.reestimateCountIndex = src.reestimateCountIndex;
            dst.estimatedAtIndex = src.estimatedAtIndex;
            dst.isWorkingOnIndex = src.isWorkingOnIndex;
            dst.isClosedIndex = src.isClosedIndex;
            dst.createdAtIndex = src.createdAtIndex;
            dst.updatedAtIndex = src.updatedAtIndex;
            dst.assigneeAvatarUrlIndex = src.assigneeAvatarUrlIndex;
            dst.assigneeAvatarLargeUrlIndex = src.assigneeAvatarLargeUrlIndex;
        }
    }

    /**
     * Has no initializer. In Java an initializer would run after the superclass constructor
     * returns and replace any value assigned during it, while the constructor above needs this
     * field to be non-null.
     */
    public ProxyState<RealmAssignee> proxyState;

    /**
     * Set together with proxyState in realm$injectObjectContext, and read by every accessor for
     * its column index.
     */
    public ColumnInfo columnInfo;

    /**
     * Returns proxyState, which stays null until realm$injectObjectContext() has run.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }
}
