/*
 * Maps RealmEnterprisePlan onto one row of a Realm table: this proxy subclass overrides each
 * realmGet$/realmSet$ accessor to read and write that row through its ProxyState, using column
 * keys resolved once into the nested ColumnInfo. A proxy gets its row, realm and ColumnInfo only
 * from the shared BaseRealm.objectContext, so newProxyInstance and copyOrUpdate call set(...) on
 * it before the constructor and a() after. copyOrUpdate returns an incoming object unchanged when
 * its realm's R() matches this realm's, updates the row whose uuid matches when update is true,
 * and otherwise inserts a new row through copy(...). createDetachedCopy goes the other way, into a
 * plain unmanaged object. equals and hashCode identify a proxy by realm, table and row, not by
 * field values.
 */
package io.realm;

import com.brivinia.runrunit.model.realm.RealmEnterprisePlan;

import io.realm.exceptions.RealmException;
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
import app.realm.proxy.PlanRealmAccessors;
import io.realm.RealmObject;
import io.realm.ImportFlag;
import io.realm.ProxyState;
import io.realm.Realm;

/**
 * Instances can only be used once proxyState and columnInfo are set by
 * realm$injectObjectContext(). For that reason, both static factories that call the constructor
 * prime objectContext before calling new.
 */
public class com_brivinia_runrunit_model_realm_RealmEnterprisePlanRealmProxy extends RealmEnterprisePlan
    implements RealmObjectProxy, PlanRealmAccessors {

    /**
     * Holds the column key for each of the 15 persisted fields. A new field needs an index here, a
     * lookup in the constructor, and a line in copy(...).
     */
    public static final class ColumnInfo extends io.realm.internal.ColumnInfo {
        public long uuidIndex;
        public long idIndex;
        public long namePtIndex;
        public long nameEnIndex;
        public long maxStorageIndex;
        public long maxUsersIndex;
        public long maxOpenTasksIndex;
        public long maxAssigneesPerTaskIndex;
        public long maxBoardsIndex;
        public long maxWidgetsPerDashboardIndex;
        public long maxDocumentSizeIndex;
        public long maxPeriodDaysIndex;
        public long isFreeIndex;
        public long isTrialIndex;
        public long canUseMobileIndex;

        /**
         * The 15 passed to super matches the fifteen a(...) lookups below and the fifteen columns
         * declared in createExpectedObjectSchemaInfo. The "RealmEnterprisePlan" lookup uses the
         * same class name that the schema builder is given, and each column name appears twice in
         * its call.
         */
        public ColumnInfo(OsSchemaInfo schemaInfo) {
            super(15);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmEnterprisePlan");
            this.uuidIndex = a("uuid", "uuid", objectSchemaInfo);
            this.idIndex = a("id", "id", objectSchemaInfo);
            this.namePtIndex = a("name_pt", "name_pt", objectSchemaInfo);
            this.nameEnIndex = a("name_en", "name_en", objectSchemaInfo);
            this.maxStorageIndex = a("max_storage", "max_storage", objectSchemaInfo);
            this.maxUsersIndex = a("max_users", "max_users", objectSchemaInfo);
            this.maxOpenTasksIndex = a("max_open_tasks", "max_open_tasks", objectSchemaInfo);
            this.maxAssigneesPerTaskIndex = a("max_assignees_per_task", "max_assignees_per_task", objectSchemaInfo);
            this.maxBoardsIndex = a("max_boards", "max_boards", objectSchemaInfo);
            this.maxWidgetsPerDashboardIndex = a("max_widgets_per_dashboard", "max_widgets_per_dashboard", objectSchemaInfo);
            this.maxDocumentSizeIndex = a("max_document_size", "max_document_size", objectSchemaInfo);
            this.maxPeriodDaysIndex = a("max_period_days", "max_period_days", objectSchemaInfo);
            this.isFreeIndex = a("is_free", "is_free", objectSchemaInfo);
            this.isTrialIndex = a("is_trial", "is_trial", objectSchemaInfo);
            this.canUseMobileIndex = a("can_use_mobile", "can_use_mobile", objectSchemaInfo);
        }

        @Override
        public final void copy(io.realm.internal.ColumnInfo rawSrc, io.realm.internal.ColumnInfo rawDst) {
            final ColumnInfo src = (ColumnInfo) rawSrc;
            final ColumnInfo dst = (ColumnInfo) rawDst;
            dst.uuidIndex = src.uuidIndex;
            dst.idIndex = src.idIndex;
            dst.namePtIndex = src.namePtIndex;
            dst.nameEnIndex = src.nameEnIndex;
            dst.maxStorageIndex = src.maxStorageIndex;
            dst.maxUsersIndex = src.maxUsersIndex;
            dst.maxOpenTasksIndex = src.maxOpenTasksIndex;
            dst.maxAssigneesPerTaskIndex = src.maxAssigneesPerTaskIndex;
            dst.maxBoardsIndex = src.maxBoardsIndex;
            dst.maxWidgetsPerDashboardIndex = src.maxWidgetsPerDashboardIndex;
            dst.maxDocumentSizeIndex = src.maxDocumentSizeIndex;
            dst.maxPeriodDaysIndex = src.maxPeriodDaysIndex;
            dst.isFreeIndex = src.isFreeIndex;
            dst.isTrialIndex = src.isTrialIndex;
            dst.canUseMobileIndex = src.canUseMobileIndex;
        }
    }

    /**
     * Built once when the class is initialised. getExpectedObjectSchemaInfo hands back this same
     * instance on every call instead of rebuilding it.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext() runs. Every field accessor
     * dereferences them, so a proxy used before injection fails with NullPointerException.
     */
    public ColumnInfo columnInfo;
    public ProxyState<RealmEnterprisePlan> proxyState;

    /**
     * proxyState is dereferenced here, so it has to be non-null by the time this body runs.
     * realm$injectObjectContext() is the only shown code that assigns it, and both factories fill
     * objectContext before calling new.
     */
    public com_brivinia_runrunit_model_realm_RealmEnterprisePlanRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns at once if proxyState is already set, so a second call keeps the first binding
        // instead of rebinding to whatever objectContext holds now.
        if (proxyState != null) {
            return;
        }
        // The row, realm, ColumnInfo, default-value flag and excluded fields all come from this
        // context object, which is why callers call set(...) on it first. A context holding
        // another class's ColumnInfo makes the cast below throw ClassCastException.
        final io.realm.BaseRealm.RealmObjectContext context = io.realm.BaseRealm.objectContext.get();
        columnInfo = (ColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<RealmEnterprisePlan>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$uuid() {
        // Like every getter here, the read is preceded by proxyState.f().p() and goes to the Row
        // from proxyState.g() through the column key cached in columnInfo. No column is looked up
        // by name at read time.
        proxyState.f().p();
        return proxyState.g().D(columnInfo.uuidIndex);
    }

    @Override
    public void realmSet$uuid(String value) {
        // uuid is write-once through this proxy. When proxyState.i() is false, the setter still
        // calls proxyState.f().p() and then throws RealmException whatever value is passed. The
        // only shown code that stores a uuid is the builder in copy(...) and update(...).
        if (proxyState.i()) {
            // default value of the primary key is always ignored.
            return;
        }

        proxyState.f().p();
        throw new RealmException("Primary key field 'uuid' cannot be changed after object was created.");
    }

    @Override
    public long realmGet$id() {
        proxyState.f().p();
        return proxyState.g().getLong(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(long value) {
        // All non-key setters share this shape. When proxyState.i() is true, the value is dropped
        // if proxyState.d() is false; otherwise it is written through row.h() with row.M() and a
        // trailing true. When i() is false, proxyState.f().p() runs first and the value goes
        // straight to the Row.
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
    public String realmGet$name_pt() {
        proxyState.f().p();
        return proxyState.g().D(columnInfo.namePtIndex);
    }

    @Override
    public void realmSet$name_pt(String value) {
        // name_pt is one of only two columns that accept null. A null value goes to J(...) here or
        // y(...) below instead of K(...) or f(...), so the string-writing calls never see null. In
        // the schema, name_pt and name_en are the only entries whose last flag is false.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.h().J(columnInfo.namePtIndex, row.M(), true);
                return;
            }
            row.h().K(columnInfo.namePtIndex, row.M(), value, true);
            return;
        }

        proxyState.f().p();
        if (value == null) {
            proxyState.g().y(columnInfo.namePtIndex);
            return;
        }
        proxyState.g().f(columnInfo.namePtIndex, value);
    }

    @Override
    public String realmGet$name_en() {
        proxyState.f().p();
        return proxyState.g().D(columnInfo.nameEnIndex);
    }

    @Override
    public void realmSet$name_en(String value) {
        // Same null split as realmSet$name_pt, against nameEnIndex. The two string setters are
        // identical apart from the column key, so a change to one normally belongs in both.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.h().J(columnInfo.nameEnIndex, row.M(), true);
                return;
            }
            row.h().K(columnInfo.nameEnIndex, row.M(), value, true);
            return;
        }

        proxyState.f().p();
        if (value == null) {
            proxyState.g().y(columnInfo.nameEnIndex);
            return;
        }
        proxyState.g().f(columnInfo.nameEnIndex, value);
    }

    @Override
    public long realmGet$max_storage() {
        proxyState.f().p();
        return proxyState.g().getLong(columnInfo.maxStorageIndex);
    }

    @Override
    public void realmSet$max_storage(long value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            row.h().setLong(columnInfo.maxStorageIndex, row.M(), value, true);
            return;
        }

        proxyState.f().p();
        proxyState.g().setLong(columnInfo.maxStorageIndex, value);
    }

    @Override
    public int realmGet$max_users() {
        proxyState.f().p();
        return (int) proxyState.g().getLong(columnInfo.maxUsersIndex);
    }

    @Override
    public void realmSet$max_users(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            row.h().setLong(columnInfo.maxUsersIndex, row.M(), value, true);
            return;
        }

        proxyState.f().p();
        proxyState.g().setLong(columnInfo.maxUsersIndex, value);
    }

    @Override
    public int realmGet$max_open_tasks() {
        proxyState.f().p();
        // Same narrowing as max_users: only the low 32 bits of the stored long survive the cast.
        return (int) proxyState.g().getLong(columnInfo.maxOpenTasksIndex);
    }

    @Override
    public void realmSet$max_open_tasks(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            row.h().setLong(columnInfo.maxOpenTasksIndex, row.M(), value, true);
            return;
        }

        proxyState.f().p();
        proxyState.g().setLong(columnInfo.maxOpenTasksIndex, value);
    }

    @Override
    public int realmGet$max_assignees_per_task() {
        proxyState.f().p();
        return (int) proxyState.g().getLong(columnInfo.maxAssigneesPerTaskIndex);
    }

    @Override
    public void realmSet$max_assignees_per_task(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            row.h().setLong(columnInfo.maxAssigneesPerTaskIndex, row.M(), value, true);
            return;
        }

        proxyState.f().p();
        proxyState.g().setLong(columnInfo.maxAssigneesPerTaskIndex, value);
    }

    @Override
    public int realmGet$max_boards() {
        proxyState.f().p();
        // Same (int) narrowing as the other int limits. The setter below widens the int back to
        // long without loss.
        return (int) proxyState.g().getLong(columnInfo.maxBoardsIndex);
    }

    @Override
    public void realmSet$max_boards(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            row.h().setLong(columnInfo.maxBoardsIndex, row.M(), value, true);
            return;
        }

        proxyState.f().p();
        proxyState.g().setLong(columnInfo.maxBoardsIndex, value);
    }

    @Override
    public int realmGet$max_widgets_per_dashboard() {
        proxyState.f().p();
        return (int) proxyState.g().getLong(columnInfo.maxWidgetsPerDashboardIndex);
    }

    @Override
    public void realmSet$max_widgets_per_dashboard(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            row.h().setLong(columnInfo.maxWidgetsPerDashboardIndex, row.M(), value, true);
            return;
        }

        proxyState.f().p();
        proxyState.g().setLong(columnInfo.maxWidgetsPerDashboardIndex, value);
    }

    @Override
    public long realmGet$max_document_size() {
        proxyState.f().p();
        return proxyState.g().getLong(columnInfo.maxDocumentSizeIndex);
    }

    @Override
    public void realmSet$max_document_size(long value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            row.h().setLong(columnInfo.maxDocumentSizeIndex, row.M(), value, true);
            return;
        }

        proxyState.f().p();
        proxyState.g().setLong(columnInfo.maxDocumentSizeIndex, value);
    }

    @Override
    public int realmGet$max_period_days() {
        proxyState.f().p();
        // max_period_days is another int field over a 64-bit column, with the same low-32-bit cast
        // on read.
        return (int) proxyState.g().getLong(columnInfo.maxPeriodDaysIndex);
    }

    @Override
    public void realmSet$max_period_days(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            row.h().setLong(columnInfo.maxPeriodDaysIndex, row.M(), value, true);
            return;
        }

        proxyState.f().p();
        proxyState.g().setLong(columnInfo.maxPeriodDaysIndex, value);
    }

    @Override
    public boolean realmGet$is_free() {
        proxyState.f().p();
        return proxyState.g().getBoolean(columnInfo.isFreeIndex);
    }

    @Override
    public void realmSet$is_free(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            row.h().setBoolean(columnInfo.isFreeIndex, row.M(), value, true);
            return;
        }

        proxyState.f().p();
        proxyState.g().setBoolean(columnInfo.isFreeIndex, value);
    }

    @Override
    public boolean realmGet$is_trial() {
        proxyState.f().p();
        return proxyState.g().getBoolean(columnInfo.isTrialIndex);
    }

    @Override
    public void realmSet$is_trial(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            row.h().setBoolean(columnInfo.isTrialIndex, row.M(), value, true);
            return;
        }

        proxyState.f().p();
        proxyState.g().setBoolean(columnInfo.isTrialIndex, value);
    }

    @Override
    public boolean realmGet$can_use_mobile() {
        proxyState.f().p();
        return proxyState.g().getBoolean(columnInfo.canUseMobileIndex);
    }

    @Override
    public void realmSet$can_use_mobile(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            row.h().setBoolean(columnInfo.canUseMobileIndex, row.M(), value, true);
            return;
        }

        proxyState.f().p();
        proxyState.g().setBoolean(columnInfo.canUseMobileIndex, value);
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Declares the fifteen columns in the same order as ColumnInfo. Each b(...) call passes an
     * empty string, the column name, its RealmFieldType and three flags. Any name changed here has
     * twins in the ColumnInfo constructor and in toString.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 15 given to the builder equals the number of b(...) calls that follow.
        final OsObjectSchemaInfo.Builder schemaInfo = new OsObjectSchemaInfo.Builder(
            "",
            "RealmEnterprisePlan",
            false,
            15,
            0
        );
        // uuid is the only entry with the first flag set. It is also the STRING column that
        // copyOrUpdate searches with findFirstString and that the proxy refuses to change.
        schemaInfo.b(
            "",
            "uuid",
            RealmFieldType.STRING,
            true,
            false,
            true
        );

        schemaInfo.b(
            "",
            "id",
            RealmFieldType.INTEGER,
            false,
            false,
            true
        );

        // name_pt and name_en carry false as their last flag, unlike every other column; these are
        // the two whose setters send null to a separate call.
        schemaInfo.b(
            "",
            "name_pt",
            RealmFieldType.STRING,
            false,
            false,
            false
        );

        schemaInfo.b(
            "",
            "name_en",
            RealmFieldType.STRING,
            false,
            false,
            false
        );

        schemaInfo.b(
            "",
            "max_storage",
            RealmFieldType.INTEGER,
            false,
            false,
            true
        );

        schemaInfo.b(
            "",
            "max_users",
            RealmFieldType.INTEGER,
            false,
            false,
            true
        );

        schemaInfo.b(
            "",
            "max_open_tasks",
            RealmFieldType.INTEGER,
            false,
            false,
            true
        );

        schemaInfo.b(
            "",
            "max_assignees_per_task",
            RealmFieldType.INTEGER,
            false,
            false,
            true
        );

        schemaInfo.b(
            "",
            "max_boards",
            RealmFieldType.INTEGER,
            false,
            false,
            true
        );

        schemaInfo.b(
            "",
            "max_widgets_per_dashboard",
            RealmFieldType.INTEGER,
            false,
            false,
            true
        );

        schemaInfo.b(
            "",
            "max_document_size",
            RealmFieldType.INTEGER,
            false,
            false,
            true
        );

        schemaInfo.b(
            "",
            "max_period_days",
            RealmFieldType.INTEGER,
            false,
            false,
            true
        );

        schemaInfo.b(
            "",
            "is_free",
            RealmFieldType.BOOLEAN,
            false,
            false,
            true
        );

        schemaInfo.b(
            "",
            "is_trial",
            RealmFieldType.BOOLEAN,
            false,
            false,
            true
        );

        schemaInfo.b(
            "",
            "can_use_mobile",
            RealmFieldType.BOOLEAN,
            false,
            false,
            true
        );

        // Each call to this public method makes a new builder and a new result. The class keeps
        // only the one built for expectedObjectSchemaInfo.
        return schemaInfo.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Returns a fresh ColumnInfo on each call, with keys resolved against the given schemaInfo in
     * its constructor.
     */
    public static ColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ColumnInfo(schemaInfo);
    }

    public static com_brivinia_runrunit_model_realm_RealmEnterprisePlanRealmProxy newProxyInstance(io.realm.BaseRealm realm, io.realm.internal.Row row) {
        // Here the ColumnInfo comes from realm.getSchema() rather than from the caller. The
        // default-value flag is false and the excluded-field list is empty, so the new proxy
        // treats the row as plain existing data.
        final io.realm.BaseRealm.RealmObjectContext objectContext = io.realm.BaseRealm.objectContext.get();
        // set(...) must come before the constructor: realm$injectObjectContext() pulls the realm, row, columnInfo and flags
        // out of this context. a() afterwards ends that pairing.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RealmEnterprisePlan.class), false, Collections.emptyList());
        com_brivinia_runrunit_model_realm_RealmEnterprisePlanRealmProxy obj = new com_brivinia_runrunit_model_realm_RealmEnterprisePlanRealmProxy();
        objectContext.a();
        return obj;
    }

    public static RealmEnterprisePlan copy(Realm realm, ColumnInfo columnInfo, RealmEnterprisePlan newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Returns the proxy already made for this source object in the same pass, so an object
        // reached twice maps to one new row rather than two.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RealmEnterprisePlan) cachedRealmObject;
        }

        // Values are gathered in an OsObjectBuilder against the Table returned for
        // RealmEnterprisePlan.class and written as one new row by createNewObject(). That is how
        // uuid gets set despite the proxy's setter refusing changes.
        Table table = realm.N0(RealmEnterprisePlan.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Every value is read through newObject's realmGet$ accessors, so the source can be an
        // unmanaged instance or a proxy bound to another realm. The name strings may be null when
        // handed to w(...).
        builder.w(columnInfo.uuidIndex, newObject.realmGet$uuid());
        builder.addInteger(columnInfo.idIndex, newObject.realmGet$id());
        builder.w(columnInfo.namePtIndex, newObject.realmGet$name_pt());
        builder.w(columnInfo.nameEnIndex, newObject.realmGet$name_en());
        builder.addInteger(columnInfo.maxStorageIndex, newObject.realmGet$max_storage());
        builder.addInteger(columnInfo.maxUsersIndex, newObject.realmGet$max_users());
        builder.addInteger(columnInfo.maxOpenTasksIndex, newObject.realmGet$max_open_tasks());
        builder.addInteger(columnInfo.maxAssigneesPerTaskIndex, newObject.realmGet$max_assignees_per_task());
        builder.addInteger(columnInfo.maxBoardsIndex, newObject.realmGet$max_boards());
        builder.addInteger(columnInfo.maxWidgetsPerDashboardIndex, newObject.realmGet$max_widgets_per_dashboard());
        builder.addInteger(columnInfo.maxDocumentSizeIndex, newObject.realmGet$max_document_size());
        builder.addInteger(columnInfo.maxPeriodDaysIndex, newObject.realmGet$max_period_days());
        builder.addBoolean(columnInfo.isFreeIndex, newObject.realmGet$is_free());
        builder.addBoolean(columnInfo.isTrialIndex, newObject.realmGet$is_trial());
        builder.addBoolean(columnInfo.canUseMobileIndex, newObject.realmGet$can_use_mobile());

        // The row is wrapped by newProxyInstance and cached under the source only after creation,
        // so a failure in createNewObject leaves the cache untouched.
        com_brivinia_runrunit_model_realm_RealmEnterprisePlanRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    public static RealmEnterprisePlan copyOrUpdate(Realm realm, ColumnInfo columnInfo, RealmEnterprisePlan object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this whole block and fall through to the cache check and the copy or
        // update, even when they came from this realm. A proxy whose proxyState.f() is null is
        // handled like an unmanaged object.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().f() != null) {
                final io.realm.BaseRealm otherRealm = proxy.realmGet$proxyState().f();
                // An object whose Realm has a different threadId is rejected outright rather than copied,
                // as the message says.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Already managed by this Realm.
                if (otherRealm.R().equals(realm.R())) {
                    return object;
                }
            }
        }
        // objectContext is fetched here but used only in the update branch below.
        final io.realm.BaseRealm.RealmObjectContext objectContext = io.realm.BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmEnterprisePlan) cachedRealmObject;
        }

        com_brivinia_runrunit_model_realm_RealmEnterprisePlanRealmProxy realmObject = null;
        boolean canUpdate = update;
        // Example: update is true and the incoming uuid is not in the table, so findFirstString
        // returns -1, canUpdate turns false and copy(...) inserts a new row. With a match, a proxy
        // for that row is built and update(...) overwrites its columns.
        if (canUpdate) {
            // Look up an existing object by its primary key.
            Table table = realm.N0(RealmEnterprisePlan.class);
            // The uuid is read from the incoming object before any proxy for the existing row
            // exists.
            long objKey = table.findFirstString(columnInfo.uuidIndex, object.realmGet$uuid());
            if (objKey == -1L) {
                canUpdate = false;
            } else {
                // The finally keeps every set(...) on objectContext paired with a(), even when
                // building the proxy throws, so later proxies do not pick up this row's context.
                try {
                    // The proxy constructor and realm$injectObjectContext() read columnInfo and state from objectContext.
                    // That is why set(...) must run before new, and a() only after it.
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.emptyList());
                    realmObject = new com_brivinia_runrunit_model_realm_RealmEnterprisePlanRealmProxy();
                    // Caching before update(...) runs means a second reference to the same source
                    // during this call resolves to this existing row.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        // Either branch returns a managed object: update(...) returns the proxy built above, and
        // copy(...) returns a new proxy for a new row.
        return canUpdate ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Produces a plain RealmEnterprisePlan holding the current values. cache maps each managed
     * object to its unmanaged copy and the smallest depth at which it was met, so a larger detach
     * keeps one copy per object.
     */
    public static RealmEnterprisePlan createDetachedCopy(RealmEnterprisePlan realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Copy of all fields into an unmanaged object
        RealmEnterprisePlan unmanagedObject;
        // Beyond maxDepth, or for a null input, null is returned and nothing is cached. Example:
        // with maxDepth 0, currentDepth 0 still copies, while currentDepth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        } else {
            RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
            if (cachedObject == null) {
                unmanagedObject = new RealmEnterprisePlan();
                cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
            } else {
                // Example: an object cached at minDepth 2 and met again at depth 3 is returned
                // unchanged. Met at depth 1, it is reused, minDepth drops to 1 and its fields are
                // filled again below. All fifteen fields are scalars, so no deeper call is made
                // from here.
                if (currentDepth >= cachedObject.minDepth) {
                    return (RealmEnterprisePlan) cachedObject.object;
                } else {
                    // Reuse cached object because it was encountered at a lower depth.
                    unmanagedObject = (RealmEnterprisePlan) cachedObject.object;
                    cachedObject.minDepth = currentDepth;
                }
            }
        }
        // These setters run on a plain RealmEnterprisePlan, not on this proxy class, so the
        // proxy's RealmException path for uuid is not dispatched here.
        unmanagedObject.realmSet$uuid(realmObject.realmGet$uuid());
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$name_pt(realmObject.realmGet$name_pt());
        unmanagedObject.realmSet$name_en(realmObject.realmGet$name_en());
        unmanagedObject.realmSet$max_storage(realmObject.realmGet$max_storage());
        unmanagedObject.realmSet$max_users(realmObject.realmGet$max_users());
        unmanagedObject.realmSet$max_open_tasks(realmObject.realmGet$max_open_tasks());
        unmanagedObject.realmSet$max_assignees_per_task(realmObject.realmGet$max_assignees_per_task());
        unmanagedObject.realmSet$max_boards(realmObject.realmGet$max_boards());
        unmanagedObject.realmSet$max_widgets_per_dashboard(realmObject.realmGet$max_widgets_per_dashboard());
        unmanagedObject.realmSet$max_document_size(realmObject.realmGet$max_document_size());
        unmanagedObject.realmSet$max_period_days(realmObject.realmGet$max_period_days());
        unmanagedObject.realmSet$is_free(realmObject.realmGet$is_free());
        unmanagedObject.realmSet$is_trial(realmObject.realmGet$is_trial());
        unmanagedObject.realmSet$can_use_mobile(realmObject.realmGet$can_use_mobile());
        return unmanagedObject;
    }

    /**
     * Overwrites every column of the row behind realmObject with newObject's values. This includes
     * uuid, which is the same uuid copyOrUpdate used to find the row. realmObject is the proxy
     * copyOrUpdate built for that row, and it is returned unchanged.
     */
    public static RealmEnterprisePlan update(Realm realm, ColumnInfo columnInfo, RealmEnterprisePlan realmObject, RealmEnterprisePlan newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.N0(RealmEnterprisePlan.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all fields
        builder.w(columnInfo.uuidIndex, newObject.realmGet$uuid());
        // Ints from the int getters widen to long in addInteger, so nothing is lost on the way
        // into the row.
        builder.addInteger(columnInfo.idIndex, newObject.realmGet$id());
        builder.w(columnInfo.namePtIndex, newObject.realmGet$name_pt());
        builder.w(columnInfo.nameEnIndex, newObject.realmGet$name_en());
        builder.addInteger(columnInfo.maxStorageIndex, newObject.realmGet$max_storage());
        builder.addInteger(columnInfo.maxUsersIndex, newObject.realmGet$max_users());
        builder.addInteger(columnInfo.maxOpenTasksIndex, newObject.realmGet$max_open_tasks());
        builder.addInteger(columnInfo.maxAssigneesPerTaskIndex, newObject.realmGet$max_assignees_per_task());
        builder.addInteger(columnInfo.maxBoardsIndex, newObject.realmGet$max_boards());
        builder.addInteger(columnInfo.maxWidgetsPerDashboardIndex, newObject.realmGet$max_widgets_per_dashboard());
        builder.addInteger(columnInfo.maxDocumentSizeIndex, newObject.realmGet$max_document_size());
        builder.addInteger(columnInfo.maxPeriodDaysIndex, newObject.realmGet$max_period_days());
        builder.addBoolean(columnInfo.isFreeIndex, newObject.realmGet$is_free());
        builder.addBoolean(columnInfo.isTrialIndex, newObject.realmGet$is_trial());
        builder.addBoolean(columnInfo.canUseMobileIndex, newObject.realmGet$can_use_mobile());

        // The existing row is updated in place; no new proxy is created.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    public String toString() {
        // When RealmObject.isValid returns false, a fixed string comes back without reading any field.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmEnterprisePlan = proxy[");
        stringBuilder.append("{uuid:");
        stringBuilder.append(realmGet$uuid());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name_pt:");
        // The name getters are called twice here, once for the null test and once for the value.
        // uuid is appended directly instead, and StringBuilder.append writes "null" for a null
        // String, so both routes print the same text for null.
        stringBuilder.append(realmGet$name_pt() != null ? realmGet$name_pt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name_en:");
        stringBuilder.append(realmGet$name_en() != null ? realmGet$name_en() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{max_storage:");
        stringBuilder.append(realmGet$max_storage());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{max_users:");
        stringBuilder.append(realmGet$max_users());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{max_open_tasks:");
        stringBuilder.append(realmGet$max_open_tasks());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{max_assignees_per_task:");
        stringBuilder.append(realmGet$max_assignees_per_task());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{max_boards:");
        stringBuilder.append(realmGet$max_boards());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{max_widgets_per_dashboard:");
        stringBuilder.append(realmGet$max_widgets_per_dashboard());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{max_document_size:");
        stringBuilder.append(realmGet$max_document_size());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{max_period_days:");
        stringBuilder.append(realmGet$max_period_days());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{is_free:");
        stringBuilder.append(realmGet$is_free());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{is_trial:");
        stringBuilder.append(realmGet$is_trial());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{can_use_mobile:");
        stringBuilder.append(realmGet$can_use_mobile());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Combines realmName, tableName and rowIndex with the usual 17/31 scheme, counting null
        // strings as 0. Version and frozen state are left out, so objects that equals treats as
        // equal always hash alike, but not the reverse.
        String realmName = proxyState.f().R();
        String tableName = proxyState.g().h().r();
        long rowIndex = proxyState.g().M();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The long is folded as (int)(x ^ (x >>> 32)): rowIndex 5 gives 5, and 4294967296 (2^32)
        // gives 1, so far-apart rows can share a hash.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass() means a proxy never equals a plain RealmEnterprisePlan or a
        // subclass instance, even when every field matches.
        if (o == null || getClass() != o.getClass()) return false;
        com_brivinia_runrunit_model_realm_RealmEnterprisePlanRealmProxy aRealmEnterprisePlan = (com_brivinia_runrunit_model_realm_RealmEnterprisePlanRealmProxy) o;

        io.realm.BaseRealm otherRealm = aRealmEnterprisePlan.proxyState.f();
        io.realm.BaseRealm thisRealm = proxyState.f();
        String path = thisRealm.R();
        String otherPath = otherRealm.R();
        // Null-safe comparison: two null paths count as equal, and one null with one non-null as
        // different.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Proxies must agree on isFrozen() and on the version ID below. The same row seen at two
        // versions is therefore not equal, although hashCode still matches.
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.g().h().r();
        String otherTableName = aRealmEnterprisePlan.proxyState.g().h().r();
        // Same null-safe comparison, applied to the table names read through h().r().
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The last check compares the M() values of the two rows. Field values are never compared,
        // so two rows with identical contents are still unequal.
        if (proxyState.g().M() != aRealmEnterprisePlan.proxyState.g().M()) return false;

        return true;
    }
}
