/*
 * Binds the RealmUser model to rows of the "RealmUser" table. RealmUserColumnInfo resolves each
 * property's column index from the live schema, and the realmGet$/realmSet$ methods read and write
 * the row held by proxyState through those indices. A proxy takes its state from
 * BaseRealm.objectContext, which newProxyInstance and copyOrUpdate fill before calling the
 * constructor. copyOrUpdate, copy and update move an object graph into a Realm, sharing one cache
 * map so an object reached twice becomes one row. createDetachedCopy goes the other way into plain
 * RealmUser objects, up to a depth limit.
 */
package io.realm;

import com.brivinia.runrunit.model.realm.RealmUser;
import com.brivinia.runrunit.model.realm.RealmUserShift;
import com.brivinia.runrunit.model.realm.RealmUserStatistics;
import com.brivinia.runrunit.model.realm.RealmUserSummary;

import io.realm.exceptions.RealmException;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Date;
import java.util.Map;
import java.util.Set;

import io.realm.BaseRealm;
import io.realm.ImportFlag;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.RealmObject;

import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

/**
 * Extends RealmUser, so a proxy can be used wherever a RealmUser is expected. Its
 * realmGet$/realmSet$ methods read and write the stored row instead of plain Java fields, using
 * the indices in columnInfo and the row in proxyState.
 */
@SuppressWarnings("all")
public class com_brivinia_runrunit_model_realm_RealmUserRealmProxy extends RealmUser
    implements RealmObjectProxy, RealmUserRealmProxyInterface {

/**
 * Holds the column index of each RealmUser property, resolved against the live schema. Each of the
 * 38 fields here must have a matching a(...) line in the constructor, a copy line in copy, and an
 * entry in createExpectedObjectSchemaInfo.
 */
public static final class RealmUserColumnInfo extends ColumnInfo {
    /**
     * Each index field keeps the Java default of 0 until the constructor assigns it from the
     * schema. copy can later overwrite them from another instance.
     */
    public long uuidIndex;
    public long idIndex;
    public long nameIndex;
    public long emailIndex;
    public long avatarUrlIndex;
    public long avatarLargeUrlIndex;
    public long isMasterIndex;
    public long isManagerIndex;
    public long isAuditorIndex;
    public long canCreateClientProjectAndTaskTypesIndex;
    public long canCreateBoardsIndex;
    public long timeZoneIndex;
    public long positionIndex;
    public long onVacationIndex;
    public long birthdayIndex;
    public long phoneIndex;
    public long genderIndex;
    public long maritalStatusIndex;
    public long createdAtIndex;
    public long inCompanySinceIndex;
    public long isCertifiedIndex;
    public long languageIndex;
    public long altIdIndex;
    public long oidIndex;
    public long budgetManagerIndex;
    /**
     * shiftsIndex names a list column rather than a scalar one, so it is passed to getModelList
     * and never to a single-value read such as D or getBoolean.
     */
    public long shiftsIndex;
    public long isMensurableIndex;
    public long timeTrackingModeIndex;
    public long blockedByTimeWorkedAtIndex;
    public long demandersCountIndex;
    public long partnersCountIndex;
    public long passwordUpdatedAtIndex;
    public long passwordExpiredAtIndex;
    public long shiftWorkTimePerWeekIndex;
    /**
     * summaryIndex and statisticsIndex name single-object link columns. They are read with
     * isNullLink and getLink, and written with setLink or nullifyLink.
     */
    public long summaryIndex;
    public long statisticsIndex;
    /**
     * The elements of partners and demanders are RealmUser rows of this same table, so copying and
     * detaching these lists recurse back into this class's own static methods.
     */
    public long partnersIndex;
    public long demandersIndex;

    /**
     * super(38) matches the 38 index fields declared above and the 38 properties declared in
     * createExpectedObjectSchemaInfo. Both name arguments passed to a(...) are identical for every
     * property here.
     */
    public RealmUserColumnInfo(OsSchemaInfo schemaInfo) {
        super(38);
        // The schema must contain a "RealmUser" object schema, because every a(...) call below
        // reads from this one objectSchemaInfo.
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmUser");
        // The a(...) calls follow the same property order as createExpectedObjectSchemaInfo, with
        // shifts between budget_manager and is_mensurable. That keeps a missing property easy to
        // spot when the two lists are compared.
        this.uuidIndex = a("uuid", "uuid", objectSchemaInfo);
        this.idIndex = a("id", "id", objectSchemaInfo);
        this.nameIndex = a("name", "name", objectSchemaInfo);
        this.emailIndex = a("email", "email", objectSchemaInfo);
        this.avatarUrlIndex = a("avatar_url", "avatar_url", objectSchemaInfo);
        this.avatarLargeUrlIndex = a("avatar_large_url", "avatar_large_url", objectSchemaInfo);
        this.isMasterIndex = a("is_master", "is_master", objectSchemaInfo);
        this.isManagerIndex = a("is_manager", "is_manager", objectSchemaInfo);
        this.isAuditorIndex = a("is_auditor", "is_auditor", objectSchemaInfo);
        this.canCreateClientProjectAndTaskTypesIndex = a("can_create_client_project_and_task_types", "can_create_client_project_and_task_types", objectSchemaInfo);
        this.canCreateBoardsIndex = a("can_create_boards", "can_create_boards", objectSchemaInfo);
        this.timeZoneIndex = a("time_zone", "time_zone", objectSchemaInfo);
        this.positionIndex = a("position", "position", objectSchemaInfo);
        this.onVacationIndex = a("on_vacation", "on_vacation", objectSchemaInfo);
        this.birthdayIndex = a("birthday", "birthday", objectSchemaInfo);
        this.phoneIndex = a("phone", "phone", objectSchemaInfo);
        this.genderIndex = a("gender", "gender", objectSchemaInfo);
        this.maritalStatusIndex = a("marital_status", "marital_status", objectSchemaInfo);
        this.createdAtIndex = a("created_at", "created_at", objectSchemaInfo);
        this.inCompanySinceIndex = a("in_company_since", "in_company_since", objectSchemaInfo);
        this.isCertifiedIndex = a("is_certified", "is_certified", objectSchemaInfo);
        this.languageIndex = a("language", "language", objectSchemaInfo);
        this.altIdIndex = a("alt_id", "alt_id", objectSchemaInfo);
        this.oidIndex = a("oid", "oid", objectSchemaInfo);
        this.budgetManagerIndex = a("budget_manager", "budget_manager", objectSchemaInfo);
        // The index of the shifts list column is found the same way as the scalar columns. Only
        // the accessors treat it differently.
        this.shiftsIndex = a("shifts", "shifts", objectSchemaInfo);
        this.isMensurableIndex = a("is_mensurable", "is_mensurable", objectSchemaInfo);
        this.timeTrackingModeIndex = a("time_tracking_mode", "time_tracking_mode", objectSchemaInfo);
        this.blockedByTimeWorkedAtIndex = a("blocked_by_time_worked_at", "blocked_by_time_worked_at", objectSchemaInfo);
        this.demandersCountIndex = a("demanders_count", "demanders_count", objectSchemaInfo);
        this.partnersCountIndex = a("partners_count", "partners_count", objectSchemaInfo);
        this.passwordUpdatedAtIndex = a("password_updated_at", "password_updated_at", objectSchemaInfo);
        this.passwordExpiredAtIndex = a("password_expired_at", "password_expired_at", objectSchemaInfo);
        this.shiftWorkTimePerWeekIndex = a("shift_work_time_per_week", "shift_work_time_per_week", objectSchemaInfo);
        this.summaryIndex = a("summary", "summary", objectSchemaInfo);
        this.statisticsIndex = a("statistics", "statistics", objectSchemaInfo);
        this.partnersIndex = a("partners", "partners", objectSchemaInfo);
        this.demandersIndex = a("demanders", "demanders", objectSchemaInfo);
    }

    @Override
    public final void copy(ColumnInfo src, ColumnInfo dst) {
        final RealmUserColumnInfo src_ = (RealmUserColumnInfo) src;
        final RealmUserColumnInfo dst_ = (RealmUserColumnInfo) dst;
        dst_.uuidIndex = src_.uuidIndex;
        dst_.idIndex = src_.idIndex;
        dst_.nameIndex = src_.nameIndex;
        dst_.emailIndex = src_.emailIndex;
        dst_.avatarUrlIndex = src_.avatarUrlIndex;
        dst_.avatarLargeUrlIndex = src_.avatarLargeUrlIndex;
        dst_.isMasterIndex = src_.isMasterIndex;
        dst_.isManagerIndex = src_.isManagerIndex;
        dst_.isAuditorIndex = src_.isAuditorIndex;
        dst_.canCreateClientProjectAndTaskTypesIndex = src_.canCreateClientProjectAndTaskTypesIndex;
        dst_.canCreateBoardsIndex = src_.canCreateBoardsIndex;
        dst_.timeZoneIndex = src_.timeZoneIndex;
        dst_.positionIndex = src_.positionIndex;
        dst_.onVacationIndex = src_.onVacationIndex;
        dst_.birthdayIndex = src_.birthdayIndex;
        dst_.phoneIndex = src_.phoneIndex;
        dst_.genderIndex = src_.genderIndex;
        dst_.maritalStatusIndex = src_.maritalStatusIndex;
        dst_.createdAtIndex = src_.createdAtIndex;
        dst_.inCompanySinceIndex = src_.inCompanySinceIndex;
        dst_.isCertifiedIndex = src_.isCertifiedIndex;
        dst_.languageIndex = src_.languageIndex;
        dst_.altIdIndex = src_.altIdIndex;
        dst_.oidIndex = src_.oidIndex;
        dst_.budgetManagerIndex = src_.budgetManagerIndex;
        dst_.shiftsIndex = src_.shiftsIndex;
        dst_.isMensurableIndex = src_.isMensurableIndex;
        dst_.timeTrackingModeIndex = src_.timeTrackingModeIndex;
        dst_.blockedByTimeWorkedAtIndex = src_.blockedByTimeWorkedAtIndex;
        dst_.demandersCountIndex = src_.demandersCountIndex;
        dst_.partnersCountIndex = src_.partnersCountIndex;
        dst_.passwordUpdatedAtIndex = src_.passwordUpdatedAtIndex;
        dst_.passwordExpiredAtIndex = src_.passwordExpiredAtIndex;
        dst_.shiftWorkTimePerWeekIndex = src_.shiftWorkTimePerWeekIndex;
        dst_.summaryIndex = src_.summaryIndex;
        dst_.statisticsIndex = src_.statisticsIndex;
        dst_.partnersIndex = src_.partnersIndex;
        dst_.demandersIndex = src_.demandersIndex;
    }
}

    /**
     * Built once, when the class is initialized, by calling createExpectedObjectSchemaInfo.
     * getExpectedObjectSchemaInfo returns this same instance on every call.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Assigned by realm$injectObjectContext from the object context. Every field accessor looks up
     * its column index through this object.
     */
    public RealmUserColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs. Because that method returns early once this is
     * non-null, the first context it sees is kept for the life of the proxy.
     */
    public ProxyState<RealmUser> proxyState;
    /**
     * shiftsList, partnersList and demandersList are lazy wrappers around the list columns,
     * created by the first call to the matching getter and reused afterwards. None of the setters
     * assign them; the setters write through an OsList fetched fresh from the row.
     */
    public RealmList<RealmUserShift> shiftsList;
    public RealmList<RealmUser> partnersList;
    public RealmList<RealmUser> demandersList;

    /**
     * proxyState is dereferenced here without a null check, so it must already be set when this
     * body runs. newProxyInstance and copyOrUpdate fill BaseRealm.objectContext before calling
     * this constructor, and call objectContext.a() afterwards.
     */
    public com_brivinia_runrunit_model_realm_RealmUserRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Runs its body only once. If proxyState is already set, the context is not read again.
     * columnInfo and all proxyState inputs come from the current BaseRealm.objectContext context, so this must
     * run while that context holds this object's values.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The context must carry a RealmUserColumnInfo; otherwise this cast throws
        // ClassCastException before proxyState is created.
        this.columnInfo = (RealmUserColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RealmUser>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // The exclude list stored here is what the list and link setters check in their i()
        // branch. Its contents are fixed by the context at injection time.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * The string getters share one shape. proxyState.f().p() runs first, then the value at the
     * column index is read from proxyState.g() with D(...) and cast to String. A column whose
     * setter accepts null can read back as null.
     */
    @SuppressWarnings("cast")
    public String realmGet$uuid() {
        proxyState.f().p();
        return (java.lang.String) proxyState.g().D(columnInfo.uuidIndex);
    }

    /**
     * uuid cannot be changed through a proxy. When proxyState.i() is true the call is ignored.
     * Otherwise proxyState.f().p() runs and a RealmException is thrown whatever value is passed,
     * even one equal to the stored key. A new row receives its uuid in copy, where it is handed to
     * the builder before createNewObject.
     */
    public void realmSet$uuid(String value) {
        if (proxyState.i()) {
            // default value of the primary key is always ignored.
            return;
        }

        proxyState.f().p();
        throw new RealmException("Primary key field 'uuid' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public String realmGet$id() {
        proxyState.f().p();
        return (java.lang.String) proxyState.g().D(columnInfo.idIndex);
    }

    /**
     * The string setters take one of two paths. When proxyState.i() is true, nothing is written
     * unless proxyState.d() is true; otherwise the write goes to the row's table via row.h(),
     * keyed by row.M() with a trailing true, using J for null and K for a value. When i() is
     * false, proxyState.f().p() runs first and the row itself is written, using y for null and f
     * for a value.
     */
    public void realmSet$id(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            // The row is fetched once and used twice: for its table through h() and for its key
            // through M().
            final Row row = proxyState.g();
            if (value == null) {
                row.h().J(columnInfo.idIndex, row.M(), true);
                return;
            }
            row.h().K(columnInfo.idIndex, row.M(), value, true);
            return;
        }
        // On this path proxyState.f().p() precedes the write, in the same position it has in the
        // getters.
        proxyState.f().p();
        if (value == null) {
            // A null value is sent to y(...) and the method returns, so f(...) is never handed a
            // null string by this setter. For example, realmSet$id(null) with i() false calls
            // y(idIndex) and nothing else on the row.
            proxyState.g().y(columnInfo.idIndex);
            return;
        }
        proxyState.g().f(columnInfo.idIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$name() {
        proxyState.f().p();
        return (java.lang.String) proxyState.g().D(columnInfo.nameIndex);
    }

    /**
     * Same two-path structure as realmSet$id, applied to nameIndex.
     */
    public void realmSet$name(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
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

    @SuppressWarnings("cast")
    public String realmGet$email() {
        proxyState.f().p();
        return (java.lang.String) proxyState.g().D(columnInfo.emailIndex);
    }

    public void realmSet$email(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.h().J(columnInfo.emailIndex, row.M(), true);
                return;
            }
            row.h().K(columnInfo.emailIndex, row.M(), value, true);
            return;
        }
        proxyState.f().p();
        if (value == null) {
            proxyState.g().y(columnInfo.emailIndex);
            return;
        }
        proxyState.g().f(columnInfo.emailIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$avatar_url() {
        proxyState.f().p();
        return (java.lang.String) proxyState.g().D(columnInfo.avatarUrlIndex);
    }

    /**
     * avatar_url, avatar_large_url and the remaining string setters repeat realmSet$id's
     * branching, each on its own index field.
     */
    public void realmSet$avatar_url(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.h().J(columnInfo.avatarUrlIndex, row.M(), true);
                return;
            }
            row.h().K(columnInfo.avatarUrlIndex, row.M(), value, true);
            return;
        }
        proxyState.f().p();
        if (value == null) {
            proxyState.g().y(columnInfo.avatarUrlIndex);
            return;
        }
        proxyState.g().f(columnInfo.avatarUrlIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$avatar_large_url() {
        proxyState.f().p();
        return (java.lang.String) proxyState.g().D(columnInfo.avatarLargeUrlIndex);
    }

    public void realmSet$avatar_large_url(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.h().J(columnInfo.avatarLargeUrlIndex, row.M(), true);
                return;
            }
            row.h().K(columnInfo.avatarLargeUrlIndex, row.M(), value, true);
            return;
        }
        proxyState.f().p();
        if (value == null) {
            proxyState.g().y(columnInfo.avatarLargeUrlIndex);
            return;
        }
        proxyState.g().f(columnInfo.avatarLargeUrlIndex, value);
    }

    /**
     * Boolean columns are read with getBoolean. The primitive return type leaves no null case,
     * unlike the string and date getters.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$is_master() {
        proxyState.f().p();
        return (boolean) proxyState.g().getBoolean(columnInfo.isMasterIndex);
    }

    /**
     * The boolean setters have the string setters' branching but no null case, because the
     * parameter is a primitive. The i() branch calls setBoolean on row.h() with row.M() and a
     * trailing true. The other branch calls the row's own setBoolean after proxyState.f().p().
     */
    public void realmSet$is_master(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            // The boolean is passed through with no conversion; only the call target and the extra
            // key and flag arguments differ from the other branch.
            row.h().setBoolean(columnInfo.isMasterIndex, row.M(), value, true);
            return;
        }
        proxyState.f().p();
        proxyState.g().setBoolean(columnInfo.isMasterIndex, value);
    }

    @SuppressWarnings("cast")
    public boolean realmGet$is_manager() {
        proxyState.f().p();
        return (boolean) proxyState.g().getBoolean(columnInfo.isManagerIndex);
    }

    public void realmSet$is_manager(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.h().setBoolean(columnInfo.isManagerIndex, row.M(), value, true);
            return;
        }
        proxyState.f().p();
        proxyState.g().setBoolean(columnInfo.isManagerIndex, value);
    }

    @SuppressWarnings("cast")
    public boolean realmGet$is_auditor() {
        proxyState.f().p();
        return (boolean) proxyState.g().getBoolean(columnInfo.isAuditorIndex);
    }

    public void realmSet$is_auditor(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.h().setBoolean(columnInfo.isAuditorIndex, row.M(), value, true);
            return;
        }
        proxyState.f().p();
        proxyState.g().setBoolean(columnInfo.isAuditorIndex, value);
    }

    @SuppressWarnings("cast")
    public boolean realmGet$can_create_client_project_and_task_types() {
        proxyState.f().p();
        return (boolean) proxyState.g().getBoolean(columnInfo.canCreateClientProjectAndTaskTypesIndex);
    }

    public void realmSet$can_create_client_project_and_task_types(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.h().setBoolean(columnInfo.canCreateClientProjectAndTaskTypesIndex, row.M(), value, true);
            return;
        }
        proxyState.f().p();
        proxyState.g().setBoolean(columnInfo.canCreateClientProjectAndTaskTypesIndex, value);
    }

    @SuppressWarnings("cast")
    public boolean realmGet$can_create_boards() {
        proxyState.f().p();
        return (boolean) proxyState.g().getBoolean(columnInfo.canCreateBoardsIndex);
    }

    public void realmSet$can_create_boards(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.h().setBoolean(columnInfo.canCreateBoardsIndex, row.M(), value, true);
            return;
        }
        proxyState.f().p();
        proxyState.g().setBoolean(columnInfo.canCreateBoardsIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$time_zone() {
        proxyState.f().p();
        return (java.lang.String) proxyState.g().D(columnInfo.timeZoneIndex);
    }

    /**
     * Same branching as realmSet$id. A null time_zone takes the J path or the y path, depending on
     * i().
     */
    public void realmSet$time_zone(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.h().J(columnInfo.timeZoneIndex, row.M(), true);
                return;
            }
            row.h().K(columnInfo.timeZoneIndex, row.M(), value, true);
            return;
        }
        proxyState.f().p();
        if (value == null) {
            proxyState.g().y(columnInfo.timeZoneIndex);
            return;
        }
        proxyState.g().f(columnInfo.timeZoneIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$position() {
        proxyState.f().p();
        return (java.lang.String) proxyState.g().D(columnInfo.positionIndex);
    }

    public void realmSet$position(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.h().J(columnInfo.positionIndex, row.M(), true);
                return;
            }
            row.h().K(columnInfo.positionIndex, row.M(), value, true);
            return;
        }
        proxyState.f().p();
        if (value == null) {
            proxyState.g().y(columnInfo.positionIndex);
            return;
        }
        proxyState.g().f(columnInfo.positionIndex, value);
    }

    @SuppressWarnings("cast")
    public boolean realmGet$on_vacation() {
        proxyState.f().p();
        return (boolean) proxyState.g().getBoolean(columnInfo.onVacationIndex);
    }

    /**
     * on_vacation is written like is_master: a primitive boolean with no null path.
     */
    public void realmSet$on_vacation(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.h().setBoolean(columnInfo.onVacationIndex, row.M(), value, true);
            return;
        }
        proxyState.f().p();
        proxyState.g().setBoolean(columnInfo.onVacationIndex, value);
    }

    @SuppressWarnings("cast")
    public Date realmGet$birthday() {
        proxyState.f().p();
        // isNull() is checked first, so an unset date reads as null. The getDate() read only runs for set
        // values.
        if (proxyState.g().isNull(columnInfo.birthdayIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.g().getDate(columnInfo.birthdayIndex);
    }

    /**
     * Date setter with the same branching as the string setters. setDate writes the value, and J or y
     * clear it.
     */
    public void realmSet$birthday(Date value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.h().J(columnInfo.birthdayIndex, row.M(), true);
                return;
            }
            // Dates go to setDate on row.h(), with the same row.M() key and trailing true that K
            // receives for strings.
            row.h().setDate(columnInfo.birthdayIndex, row.M(), value, true);
            return;
        }
        proxyState.f().p();
        if (value == null) {
            proxyState.g().y(columnInfo.birthdayIndex);
            return;
        }
        proxyState.g().setDate(columnInfo.birthdayIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$phone() {
        proxyState.f().p();
        return (java.lang.String) proxyState.g().D(columnInfo.phoneIndex);
    }

    public void realmSet$phone(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.h().J(columnInfo.phoneIndex, row.M(), true);
                return;
            }
            row.h().K(columnInfo.phoneIndex, row.M(), value, true);
            return;
        }
        proxyState.f().p();
        if (value == null) {
            proxyState.g().y(columnInfo.phoneIndex);
            return;
        }
        proxyState.g().f(columnInfo.phoneIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$gender() {
        proxyState.f().p();
        return (java.lang.String) proxyState.g().D(columnInfo.genderIndex);
    }

    public void realmSet$gender(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.h().J(columnInfo.genderIndex, row.M(), true);
                return;
            }
            row.h().K(columnInfo.genderIndex, row.M(), value, true);
            return;
        }
        proxyState.f().p();
        if (value == null) {
            proxyState.g().y(columnInfo.genderIndex);
            return;
        }
        proxyState.g().f(columnInfo.genderIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$marital_status() {
        proxyState.f().p();
        return (java.lang.String) proxyState.g().D(columnInfo.maritalStatusIndex);
    }

    public void realmSet$marital_status(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.h().J(columnInfo.maritalStatusIndex, row.M(), true);
                return;
            }
            row.h().K(columnInfo.maritalStatusIndex, row.M(), value, true);
            return;
        }
        proxyState.f().p();
        if (value == null) {
            proxyState.g().y(columnInfo.maritalStatusIndex);
            return;
        }
        proxyState.g().f(columnInfo.maritalStatusIndex, value);
    }

    /**
     * Same isNull-then-getDate order as realmGet$birthday, so an unset created_at comes back as
     * null.
     */
    @SuppressWarnings("cast")
    public Date realmGet$created_at() {
        proxyState.f().p();
        if (proxyState.g().isNull(columnInfo.createdAtIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.g().getDate(columnInfo.createdAtIndex);
    }

    public void realmSet$created_at(Date value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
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
            return;
        }
        proxyState.g().setDate(columnInfo.createdAtIndex, value);
    }

    /**
     * in_company_since, blocked_by_time_worked_at and the two password dates are read with this
     * same null check in front of getDate.
     */
    @SuppressWarnings("cast")
    public Date realmGet$in_company_since() {
        proxyState.f().p();
        if (proxyState.g().isNull(columnInfo.inCompanySinceIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.g().getDate(columnInfo.inCompanySinceIndex);
    }

    public void realmSet$in_company_since(Date value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.h().J(columnInfo.inCompanySinceIndex, row.M(), true);
                return;
            }
            row.h().setDate(columnInfo.inCompanySinceIndex, row.M(), value, true);
            return;
        }
        proxyState.f().p();
        if (value == null) {
            proxyState.g().y(columnInfo.inCompanySinceIndex);
            return;
        }
        proxyState.g().setDate(columnInfo.inCompanySinceIndex, value);
    }

    @SuppressWarnings("cast")
    public boolean realmGet$is_certified() {
        proxyState.f().p();
        return (boolean) proxyState.g().getBoolean(columnInfo.isCertifiedIndex);
    }

    public void realmSet$is_certified(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.h().setBoolean(columnInfo.isCertifiedIndex, row.M(), value, true);
            return;
        }
        proxyState.f().p();
        proxyState.g().setBoolean(columnInfo.isCertifiedIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$language() {
        proxyState.f().p();
        return (java.lang.String) proxyState.g().D(columnInfo.languageIndex);
    }

    public void realmSet$language(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.h().J(columnInfo.languageIndex, row.M(), true);
                return;
            }
            row.h().K(columnInfo.languageIndex, row.M(), value, true);
            return;
        }
        proxyState.f().p();
        if (value == null) {
            proxyState.g().y(columnInfo.languageIndex);
            return;
        }
        proxyState.g().f(columnInfo.languageIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$alt_id() {
        proxyState.f().p();
        return (java.lang.String) proxyState.g().D(columnInfo.altIdIndex);
    }

    public void realmSet$alt_id(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.h().J(columnInfo.altIdIndex, row.M(), true);
                return;
            }
            row.h().K(columnInfo.altIdIndex, row.M(), value, true);
            return;
        }
        proxyState.f().p();
        if (value == null) {
            proxyState.g().y(columnInfo.altIdIndex);
            return;
        }
        proxyState.g().f(columnInfo.altIdIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$oid() {
        proxyState.f().p();
        return (java.lang.String) proxyState.g().D(columnInfo.oidIndex);
    }

    public void realmSet$oid(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.h().J(columnInfo.oidIndex, row.M(), true);
                return;
            }
            row.h().K(columnInfo.oidIndex, row.M(), value, true);
            return;
        }
        proxyState.f().p();
        if (value == null) {
            proxyState.g().y(columnInfo.oidIndex);
            return;
        }
        proxyState.g().f(columnInfo.oidIndex, value);
    }

    @SuppressWarnings("cast")
    public boolean realmGet$budget_manager() {
        proxyState.f().p();
        return (boolean) proxyState.g().getBoolean(columnInfo.budgetManagerIndex);
    }

    public void realmSet$budget_manager(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.h().setBoolean(columnInfo.budgetManagerIndex, row.M(), value, true);
            return;
        }
        proxyState.f().p();
        proxyState.g().setBoolean(columnInfo.budgetManagerIndex, value);
    }

    /**
     * The first call wraps the OsList for shiftsIndex in a RealmList bound to proxyState.f() and
     * stores it in shiftsList. Later calls return that same RealmList without reading the column
     * again. proxyState.f().p() still runs on every call, before the cached field is checked.
     */
    @SuppressWarnings("cast")
    public RealmList<RealmUserShift> realmGet$shifts() {
        proxyState.f().p();
        // use the cached value if available
        if (shiftsList != null) {
            return shiftsList;
        } else {
            // The OsList is fetched only while shiftsList is still null; after that this branch is
            // not reached on this proxy.
            OsList osList = proxyState.g().getModelList(columnInfo.shiftsIndex);
            shiftsList = new RealmList<RealmUserShift>(RealmUserShift.class, osList, proxyState.f());
            return shiftsList;
        }
    }

    /**
     * Replaces the contents of the shifts list column with value. Unlike the scalar setters, the
     * i() branch does not return after its checks. It may swap value for a list of managed items
     * and then falls through to the same write code as the normal path.
     */
    public void realmSet$shifts(RealmList<RealmUserShift> value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            // With i() true, a field name contained in getExcludeFields$realm() makes this call a no-op.
            if (proxyState.getExcludeFields$realm().contains("shifts")) {
                return;
            }
            // copy unmanaged elements into the Realm before linking them
            if (value != null && !value.isManaged()) {
                // This cast requires proxyState.f() to be a Realm, since copyToRealmOrUpdate is
                // called on it inside the loop.
                Realm realm = (Realm) proxyState.f();
                RealmList<RealmUserShift> proxy = new RealmList<RealmUserShift>();
                for (RealmUserShift item : value) {
                    // Null items are kept as null. Only non-null items that are not managed are
                    // copied in with realm.copyToRealmOrUpdate before linking.
                    if (item != null && !RealmObject.isManaged(item)) {
                        // The managed instance returned by copyToRealmOrUpdate takes the item's
                        // place, so the new list keeps the input's order.
                        proxy.add(realm.copyToRealmOrUpdate(item));
                        continue;
                    }
                    proxy.add(item);
                }
                // From here value refers to the new list of managed items and nulls. The loop only
                // read the caller's list and did not modify it.
                value = proxy;
            }
        }

        // Both paths reach this point. proxyState.f().p() runs before the OsList is fetched fresh
        // from the row for shiftsIndex.
        proxyState.f().p();
        OsList osList = proxyState.g().getModelList(columnInfo.shiftsIndex);
        // When the new list has as many elements as the stored one, positions are overwritten in
        // place with setRow(i, key). Otherwise the stored list is emptied with removeAll and
        // refilled with addRow. For example, 3 stored and 3 new entries give setRow for positions
        // 0, 1 and 2. 3 stored and 2 new give removeAll followed by two addRow calls.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmUserShift linkedObject = value.get(i);
                // proxyState.c runs on each element before the element's row key is read through
                // its own proxy state. The cast that follows requires the element to be a
                // RealmObjectProxy.
                proxyState.c(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().g().M());
            }
        } else {
            osList.removeAll();
            // A null value leaves the column empty: removeAll has already run and nothing is
            // added. A null value never takes the in-place branch, because that branch requires
            // value to be non-null.
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmUserShift linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().g().M());
            }
        }
    }

    @SuppressWarnings("cast")
    public boolean realmGet$is_mensurable() {
        proxyState.f().p();
        return (boolean) proxyState.g().getBoolean(columnInfo.isMensurableIndex);
    }

    public void realmSet$is_mensurable(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.h().setBoolean(columnInfo.isMensurableIndex, row.M(), value, true);
            return;
        }
        proxyState.f().p();
        proxyState.g().setBoolean(columnInfo.isMensurableIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$time_tracking_mode() {
        proxyState.f().p();
        return (java.lang.String) proxyState.g().D(columnInfo.timeTrackingModeIndex);
    }

    public void realmSet$time_tracking_mode(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.h().J(columnInfo.timeTrackingModeIndex, row.M(), true);
                return;
            }
            row.h().K(columnInfo.timeTrackingModeIndex, row.M(), value, true);
            return;
        }
        proxyState.f().p();
        if (value == null) {
            proxyState.g().y(columnInfo.timeTrackingModeIndex);
            return;
        }
        proxyState.g().f(columnInfo.timeTrackingModeIndex, value);
    }

    @SuppressWarnings("cast")
    public Date realmGet$blocked_by_time_worked_at() {
        proxyState.f().p();
        if (proxyState.g().isNull(columnInfo.blockedByTimeWorkedAtIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.g().getDate(columnInfo.blockedByTimeWorkedAtIndex);
    }

    public void realmSet$blocked_by_time_worked_at(Date value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.h().J(columnInfo.blockedByTimeWorkedAtIndex, row.M(), true);
                return;
            }
            row.h().setDate(columnInfo.blockedByTimeWorkedAtIndex, row.M(), value, true);
            return;
        }
        proxyState.f().p();
        if (value == null) {
            proxyState.g().y(columnInfo.blockedByTimeWorkedAtIndex);
            return;
        }
        proxyState.g().setDate(columnInfo.blockedByTimeWorkedAtIndex, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$demanders_count() {
        proxyState.f().p();
        // The stored value is read through getLong and narrowed with an int cast. If getLong yields a value
        // wider than int, only the low 32 bits survive. For example, 2147483648 would read back as
        // -2147483648.
        return (int) proxyState.g().getLong(columnInfo.demandersCountIndex);
    }

    /**
     * The int is widened to long for setLong, so any int reads back unchanged through
     * realmGet$demanders_count. For example, -5 is stored as -5L and read back as -5.
     */
    public void realmSet$demanders_count(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.h().setLong(columnInfo.demandersCountIndex, row.M(), value, true);
            return;
        }
        proxyState.f().p();
        proxyState.g().setLong(columnInfo.demandersCountIndex, value);
    }

    /**
     * Narrowed from long to int in the same way as realmGet$demanders_count.
     */
    @SuppressWarnings("cast")
    public int realmGet$partners_count() {
        proxyState.f().p();
        return (int) proxyState.g().getLong(columnInfo.partnersCountIndex);
    }

    /**
     * Same widening write as realmSet$demanders_count, on partnersCountIndex.
     */
    public void realmSet$partners_count(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.h().setLong(columnInfo.partnersCountIndex, row.M(), value, true);
            return;
        }
        proxyState.f().p();
        proxyState.g().setLong(columnInfo.partnersCountIndex, value);
    }

    @SuppressWarnings("cast")
    public Date realmGet$password_updated_at() {
        proxyState.f().p();
        if (proxyState.g().isNull(columnInfo.passwordUpdatedAtIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.g().getDate(columnInfo.passwordUpdatedAtIndex);
    }

    public void realmSet$password_updated_at(Date value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.h().J(columnInfo.passwordUpdatedAtIndex, row.M(), true);
                return;
            }
            row.h().setDate(columnInfo.passwordUpdatedAtIndex, row.M(), value, true);
            return;
        }
        proxyState.f().p();
        if (value == null) {
            proxyState.g().y(columnInfo.passwordUpdatedAtIndex);
            return;
        }
        proxyState.g().setDate(columnInfo.passwordUpdatedAtIndex, value);
    }

    @SuppressWarnings("cast")
    public Date realmGet$password_expired_at() {
        proxyState.f().p();
        if (proxyState.g().isNull(columnInfo.passwordExpiredAtIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.g().getDate(columnInfo.passwordExpiredAtIndex);
    }

    public void realmSet$password_expired_at(Date value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.h().J(columnInfo.passwordExpiredAtIndex, row.M(), true);
                return;
            }
            row.h().setDate(columnInfo.passwordExpiredAtIndex, row.M(), value, true);
            return;
        }
        proxyState.f().p();
        if (value == null) {
            proxyState.g().y(columnInfo.passwordExpiredAtIndex);
            return;
        }
        proxyState.g().setDate(columnInfo.passwordExpiredAtIndex, value);
    }

    @SuppressWarnings("cast")
    public long realmGet$shift_work_time_per_week() {
        proxyState.f().p();
        // The same getLong read as demanders_count, but kept at full long width.
        return (long) proxyState.g().getLong(columnInfo.shiftWorkTimePerWeekIndex);
    }

    /**
     * The long is stored as given. Neither this setter nor its getter narrows it, so the full
     * range of long round-trips.
     */
    public void realmSet$shift_work_time_per_week(long value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.h().setLong(columnInfo.shiftWorkTimePerWeekIndex, row.M(), value, true);
            return;
        }
        proxyState.f().p();
        proxyState.g().setLong(columnInfo.shiftWorkTimePerWeekIndex, value);
    }

    @SuppressWarnings("cast")
    public RealmUserSummary realmGet$summary() {
        proxyState.f().p();
        // When isNullLink() reports no link, null is returned. Otherwise a new object is obtained on every
        // call; unlike the list fields, it is not kept in a field.
        if (proxyState.g().isNullLink(columnInfo.summaryIndex)) {
            return null;
        }
        // get(...) receives false and an empty exclude list, the same two values newProxyInstance
        // places into the object context.
        return proxyState.f().get(RealmUserSummary.class, proxyState.g().getLink(columnInfo.summaryIndex), false, Collections.<String>emptyList());
    }

    /**
     * Links or unlinks the summary object. The cast of proxyState.f() to Realm runs before either
     * branch, so it must be a Realm even when no copy is made. The i() branch writes through
     * row.h().setLink with row.M(), the target's row key and a trailing true. The other branch
     * runs proxyState.f().p() and then uses the row's own setLink. Both branches call
     * proxyState.c(value) before reading the target's key.
     */
    public void realmSet$summary(RealmUserSummary value) {
        Realm realm = (Realm) proxyState.f();
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            // With i() true, a field name contained in getExcludeFields$realm() makes this call a no-op. An unmanaged
            // value is replaced by its managed copy before linking.
            if (proxyState.getExcludeFields$realm().contains("summary")) {
                return;
            }
            // replace an unmanaged object with its managed copy
            if (value != null && !RealmObject.isManaged(value)) {
                // value now refers to the managed copy, so the row key read below comes from that
                // copy rather than from the unmanaged argument.
                value = realm.copyToRealmOrUpdate(value);
            }

            final Row row = proxyState.g();
            if (value == null) {
                // With i() true, null removes the link through row.nullifyLink().
                row.nullifyLink(columnInfo.summaryIndex);
                return;
            }
            proxyState.c(value);
            // The target's row key is taken from its own proxy state, so value must be a
            // RealmObjectProxy by this point.
            row.h().setLink(columnInfo.summaryIndex, row.M(), ((RealmObjectProxy) value).realmGet$proxyState().g().M(), true);
            return;
        }
        proxyState.f().p();
        // Null is accepted on this path too. It removes the link with nullifyLink instead of
        // reaching setLink.
        if (value == null) {
            proxyState.g().nullifyLink(columnInfo.summaryIndex);
            return;
        }
        proxyState.c(value);
        proxyState.g().setLink(columnInfo.summaryIndex, ((RealmObjectProxy) value).realmGet$proxyState().g().M());
    }

    /**
     * Works like realmGet$summary: returns null when isNullLink reports no link, and otherwise a
     * new RealmUserStatistics from proxyState.f().get on each call.
     */
    @SuppressWarnings("cast")
    public RealmUserStatistics realmGet$statistics() {
        proxyState.f().p();
        if (proxyState.g().isNullLink(columnInfo.statisticsIndex)) {
            return null;
        }
        return proxyState.f().get(RealmUserStatistics.class, proxyState.g().getLink(columnInfo.statisticsIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same steps as realmSet$summary, applied to statisticsIndex with RealmUserStatistics values,
     * including the up-front Realm cast and the exclude-list check.
     */
    public void realmSet$statistics(RealmUserStatistics value) {
        Realm realm = (Realm) proxyState.f();
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            // With i() true, a field name contained in getExcludeFields$realm() makes this call a no-op, just as in
            // realmSet$summary.
            if (proxyState.getExcludeFields$realm().contains("statistics")) {
                return;
            }
            // replace an unmanaged object with its managed copy
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }

            final Row row = proxyState.g();
            if (value == null) {
                row.nullifyLink(columnInfo.statisticsIndex);
                return;
            }
            proxyState.c(value);
            row.h().setLink(columnInfo.statisticsIndex, row.M(), ((RealmObjectProxy) value).realmGet$proxyState().g().M(), true);
            return;
        }
        proxyState.f().p();
        if (value == null) {
            proxyState.g().nullifyLink(columnInfo.statisticsIndex);
            return;
        }
        proxyState.c(value);
        proxyState.g().setLink(columnInfo.statisticsIndex, ((RealmObjectProxy) value).realmGet$proxyState().g().M());
    }

    /**
     * Cached in partnersList in the same way shifts is cached in shiftsList. proxyState.f().p()
     * runs before the cache check.
     */
    @SuppressWarnings("cast")
    public RealmList<RealmUser> realmGet$partners() {
        proxyState.f().p();
        // use the cached value if available
        if (partnersList != null) {
            return partnersList;
        } else {
            OsList osList = proxyState.g().getModelList(columnInfo.partnersIndex);
            partnersList = new RealmList<RealmUser>(RealmUser.class, osList, proxyState.f());
            return partnersList;
        }
    }

    /**
     * Same steps as realmSet$shifts, with RealmUser elements. In the i() branch, an unmanaged
     * non-null element is copied with realm.copyToRealmOrUpdate before its row key is linked.
     */
    public void realmSet$partners(RealmList<RealmUser> value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("partners")) {
                return;
            }
            // copy unmanaged elements into the Realm before linking them
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.f();
                RealmList<RealmUser> proxy = new RealmList<RealmUser>();
                for (RealmUser item : value) {
                    if (item != null && !RealmObject.isManaged(item)) {
                        proxy.add(realm.copyToRealmOrUpdate(item));
                        continue;
                    }
                    proxy.add(item);
                }
                value = proxy;
            }
        }

        proxyState.f().p();
        OsList osList = proxyState.g().getModelList(columnInfo.partnersIndex);
        // Same size test as in realmSet$shifts. Equal sizes overwrite positions in place;
        // otherwise the list is cleared and rebuilt in value's order.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmUser linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().g().M());
            }
        } else {
            // A null value leaves partners empty after removeAll, just as a null list does for
            // shifts.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmUser linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().g().M());
            }
        }
    }

    @SuppressWarnings("cast")
    public RealmList<RealmUser> realmGet$demanders() {
        proxyState.f().p();
        // use the cached value if available
        if (demandersList != null) {
            return demandersList;
        } else {
            OsList osList = proxyState.g().getModelList(columnInfo.demandersIndex);
            demandersList = new RealmList<RealmUser>(RealmUser.class, osList, proxyState.f());
            return demandersList;
        }
    }

    /**
     * Same steps as realmSet$partners, applied to demandersIndex and the exclude entry
     * "demanders".
     */
    public void realmSet$demanders(RealmList<RealmUser> value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("demanders")) {
                return;
            }
            // copy unmanaged elements into the Realm before linking them
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.f();
                RealmList<RealmUser> proxy = new RealmList<RealmUser>();
                for (RealmUser item : value) {
                    if (item != null && !RealmObject.isManaged(item)) {
                        proxy.add(realm.copyToRealmOrUpdate(item));
                        continue;
                    }
                    proxy.add(item);
                }
                value = proxy;
            }
        }

        proxyState.f().p();
        OsList osList = proxyState.g().getModelList(columnInfo.demandersIndex);
        // Equal sizes overwrite positions in place with setRow. Any other size, or a null value,
        // goes through removeAll first.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmUser linkedObject = value.get(i);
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
                RealmUser linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().g().M());
            }
        }
    }

    /**
     * Declares the 38 columns in a fixed order: 33 value columns through b(...) and 5 links
     * through addPersistedLinkProperty. The 38 given to the Builder matches that count and
     * super(38) in RealmUserColumnInfo. A new property needs all of these changed together, plus
     * an index field, an a(...) call and a copy line.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RealmUser", false, 38, 0);
        // uuid is the only b(...) call whose fourth argument is true. The last argument is true
        // for uuid and for the boolean and integer columns, whose getters return primitives. It is
        // false for the other strings and the dates, whose setters have a null path.
        builder.b("", "uuid", RealmFieldType.STRING, true, false, true);
        builder.b("", "id", RealmFieldType.STRING, false, false, false);
        builder.b("", "name", RealmFieldType.STRING, false, false, false);
        builder.b("", "email", RealmFieldType.STRING, false, false, false);
        builder.b("", "avatar_url", RealmFieldType.STRING, false, false, false);
        builder.b("", "avatar_large_url", RealmFieldType.STRING, false, false, false);
        builder.b("", "is_master", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "is_manager", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "is_auditor", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "can_create_client_project_and_task_types", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "can_create_boards", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "time_zone", RealmFieldType.STRING, false, false, false);
        builder.b("", "position", RealmFieldType.STRING, false, false, false);
        builder.b("", "on_vacation", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "birthday", RealmFieldType.DATE, false, false, false);
        builder.b("", "phone", RealmFieldType.STRING, false, false, false);
        builder.b("", "gender", RealmFieldType.STRING, false, false, false);
        builder.b("", "marital_status", RealmFieldType.STRING, false, false, false);
        builder.b("", "created_at", RealmFieldType.DATE, false, false, false);
        builder.b("", "in_company_since", RealmFieldType.DATE, false, false, false);
        builder.b("", "is_certified", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "language", RealmFieldType.STRING, false, false, false);
        builder.b("", "alt_id", RealmFieldType.STRING, false, false, false);
        builder.b("", "oid", RealmFieldType.STRING, false, false, false);
        builder.b("", "budget_manager", RealmFieldType.BOOLEAN, false, false, true);
        // Links are declared with addPersistedLinkProperty() and the target class name. shifts refers to RealmUserShift
        // rows.
        builder.addPersistedLinkProperty("", "shifts", RealmFieldType.LIST, "RealmUserShift");
        builder.b("", "is_mensurable", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "time_tracking_mode", RealmFieldType.STRING, false, false, false);
        builder.b("", "blocked_by_time_worked_at", RealmFieldType.DATE, false, false, false);
        // INTEGER columns back both the int counts and the long shift_work_time_per_week. The
        // accessors choose the Java width, not this declaration.
        builder.b("", "demanders_count", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "partners_count", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "password_updated_at", RealmFieldType.DATE, false, false, false);
        builder.b("", "password_expired_at", RealmFieldType.DATE, false, false, false);
        builder.b("", "shift_work_time_per_week", RealmFieldType.INTEGER, false, false, true);
        // summary and statistics are single links (OBJECT). partners and demanders are lists whose
        // target class is RealmUser itself.
        builder.addPersistedLinkProperty("", "summary", RealmFieldType.OBJECT, "RealmUserSummary");
        builder.addPersistedLinkProperty("", "statistics", RealmFieldType.OBJECT, "RealmUserStatistics");
        builder.addPersistedLinkProperty("", "partners", RealmFieldType.LIST, "RealmUser");
        builder.addPersistedLinkProperty("", "demanders", RealmFieldType.LIST, "RealmUser");
        return builder.build();
    }

    /**
     * Returns the instance built once at class initialization, not a new one per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column indices against the given schema info. The constructor reads the
     * "RealmUser" object schema from it.
     */
    public static RealmUserColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RealmUserColumnInfo(schemaInfo);
    }

    /**
     * Wraps an existing row in a new proxy. The context is filled with set(...) before the proxy is
     * created and reset with a() right after, because realm$injectObjectContext() reads columnInfo and state from that
     * same context.
     */
    public static com_brivinia_runrunit_model_realm_RealmUserRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The column info is taken from realm.getSchema() for RealmUser, and must be a
        // RealmUserColumnInfo for the cast in realm$injectObjectContext to succeed.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RealmUser.class), false, Collections.<String>emptyList());
        com_brivinia_runrunit_model_realm_RealmUserRealmProxy proxyObject = new com_brivinia_runrunit_model_realm_RealmUserRealmProxy();
        objectContext.a();
        return proxyObject;
    }

    /**
     * Returns the managed RealmUser for object in realm. An unfrozen proxy with a non-null
     * proxyState.f() is rejected if its Realm has another threadId, and returned unchanged if R()
     * matches. Otherwise the cache is checked. With update true, the row is then looked up by uuid
     * and, if found, overwritten through update. Every other case goes to copy; for example,
     * update true with an unknown uuid gives objectKey -1, canUpdate false, and a call to copy.
     */
    public static RealmUser copyOrUpdate(Realm realm, RealmUserColumnInfo columnInfo, RealmUser object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen proxies skip both the thread check and the early return, and go on to the cache
        // lookup and a copy or update like an unmanaged object.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().f() != null) {
                final BaseRealm otherRealm = objectProxy.realmGet$proxyState().f();
                // Proxies whose Realm has a different threadId field are rejected with an exception
                // rather than copied.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // This comparison runs only after the thread check, so a proxy whose Realm has the
                // same R() but another threadId still throws.
                if (otherRealm.R().equals(realm.R())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to results already produced in this operation, so an
        // object met twice in the graph resolves to a single result.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmUser) cachedRealmObject;
        }

        com_brivinia_runrunit_model_realm_RealmUserRealmProxy realmObject = null;
        boolean canUpdate;
        if (update) {
            Table table = realm.N0(RealmUser.class);
            // realmGet$uuid() is read from object, which may be unmanaged. findFirstString returns
            // -1 when no row has that uuid.
            long objectKey = table.findFirstString(columnInfo.uuidIndex, object.realmGet$uuid());
            if (objectKey == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The proxy for the found row is built inside the context set here. The
                    // finally block calls objectContext.a() even if the constructor throws.
                    objectContext.set(realm, table.getUncheckedRow(objectKey), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new com_brivinia_runrunit_model_realm_RealmUserRealmProxy();
                    // The proxy is cached before update runs, so nested copyOrUpdate calls that
                    // reach the same source object reuse it instead of looking up the row again.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
                // canUpdate is true here, because this branch is only entered when update is true.
                canUpdate = update;
            }
        } else {
            canUpdate = update;
        }

        // realmObject is null unless a matching row was found; when it is null, copy replaces
        // result below.
        RealmUser result = realmObject;
        if (canUpdate) {
            // update writes into the existing row. Its return value is not needed, because result
            // already points to the proxy for that row.
            update(realm, columnInfo, result, object, cache, flags);
        } else {
            result = copy(realm, columnInfo, object, update, cache, flags);
        }
        return result;
    }

    /**
     * Creates a new row from newObject's values. Scalar columns go into an OsObjectBuilder first;
     * createNewObject makes the row and newProxyInstance wraps it. Lists and links are then
     * written through the new proxy's setters. Each nested object is taken from the cache or sent
     * through its own copyOrUpdate, with the caller's update flag.
     */
    public static RealmUser copy(Realm realm, RealmUserColumnInfo columnInfo, RealmUser newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RealmUser) cachedRealmObject;
        }

        // flags are handed to the OsObjectBuilder, so they apply to the scalar values written for
        // this row.
        Table table = realm.N0(RealmUser.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // uuid goes into the builder with the other strings. The row is created with it, which is
        // why no setter call is needed for the key afterwards.
        builder.w(columnInfo.uuidIndex, newObject.realmGet$uuid());
        builder.w(columnInfo.idIndex, newObject.realmGet$id());
        builder.w(columnInfo.nameIndex, newObject.realmGet$name());
        builder.w(columnInfo.emailIndex, newObject.realmGet$email());
        builder.w(columnInfo.avatarUrlIndex, newObject.realmGet$avatar_url());
        builder.w(columnInfo.avatarLargeUrlIndex, newObject.realmGet$avatar_large_url());
        builder.addBoolean(columnInfo.isMasterIndex, newObject.realmGet$is_master());
        builder.addBoolean(columnInfo.isManagerIndex, newObject.realmGet$is_manager());
        builder.addBoolean(columnInfo.isAuditorIndex, newObject.realmGet$is_auditor());
        builder.addBoolean(columnInfo.canCreateClientProjectAndTaskTypesIndex, newObject.realmGet$can_create_client_project_and_task_types());
        builder.addBoolean(columnInfo.canCreateBoardsIndex, newObject.realmGet$can_create_boards());
        builder.w(columnInfo.timeZoneIndex, newObject.realmGet$time_zone());
        builder.w(columnInfo.positionIndex, newObject.realmGet$position());
        builder.addBoolean(columnInfo.onVacationIndex, newObject.realmGet$on_vacation());
        builder.addDate(columnInfo.birthdayIndex, newObject.realmGet$birthday());
        builder.w(columnInfo.phoneIndex, newObject.realmGet$phone());
        builder.w(columnInfo.genderIndex, newObject.realmGet$gender());
        builder.w(columnInfo.maritalStatusIndex, newObject.realmGet$marital_status());
        builder.addDate(columnInfo.createdAtIndex, newObject.realmGet$created_at());
        builder.addDate(columnInfo.inCompanySinceIndex, newObject.realmGet$in_company_since());
        builder.addBoolean(columnInfo.isCertifiedIndex, newObject.realmGet$is_certified());
        builder.w(columnInfo.languageIndex, newObject.realmGet$language());
        builder.w(columnInfo.altIdIndex, newObject.realmGet$alt_id());
        builder.w(columnInfo.oidIndex, newObject.realmGet$oid());
        builder.addBoolean(columnInfo.budgetManagerIndex, newObject.realmGet$budget_manager());
        builder.addBoolean(columnInfo.isMensurableIndex, newObject.realmGet$is_mensurable());
        builder.w(columnInfo.timeTrackingModeIndex, newObject.realmGet$time_tracking_mode());
        builder.addDate(columnInfo.blockedByTimeWorkedAtIndex, newObject.realmGet$blocked_by_time_worked_at());
        builder.addInteger(columnInfo.demandersCountIndex, newObject.realmGet$demanders_count());
        builder.addInteger(columnInfo.partnersCountIndex, newObject.realmGet$partners_count());
        builder.addDate(columnInfo.passwordUpdatedAtIndex, newObject.realmGet$password_updated_at());
        builder.addDate(columnInfo.passwordExpiredAtIndex, newObject.realmGet$password_expired_at());
        builder.addInteger(columnInfo.shiftWorkTimePerWeekIndex, newObject.realmGet$shift_work_time_per_week());

        // builder.createNewObject() produces the row that the new proxy wraps. Every scalar field above must be
        // added to the builder before this line.
        com_brivinia_runrunit_model_realm_RealmUserRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // The copy is registered before partners and demanders are walked. A user whose lists lead
        // back to newObject therefore finds this copy in the cache instead of copying it again.
        cache.put(newObject, realmObjectCopy);

        // A null source list leaves the new row's list as createNewObject made it. A non-null list
        // is cleared and refilled in source order; a source item listed twice is added twice, the
        // second time from the cache.
        RealmList<RealmUserShift> shiftsList = newObject.realmGet$shifts();
        if (shiftsList != null) {
            RealmList<RealmUserShift> shiftsRealmList = realmObjectCopy.realmGet$shifts();
            shiftsRealmList.clear();
            for (int i = 0; i < shiftsList.size(); i++) {
                RealmUserShift shiftsItem = shiftsList.get(i);
                RealmUserShift cacheshifts = (RealmUserShift) cache.get(shiftsItem);
                if (cacheshifts != null) {
                    shiftsRealmList.add(cacheshifts);
                } else {
                    // Shift items go through the RealmUserShift proxy's copyOrUpdate, with the
                    // caller's update flag and the shared cache.
                    shiftsRealmList.add(com_brivinia_runrunit_model_realm_RealmUserShiftRealmProxy.copyOrUpdate(realm, (com_brivinia_runrunit_model_realm_RealmUserShiftRealmProxy.RealmUserShiftColumnInfo) realm.getSchema().getColumnInfo(RealmUserShift.class), shiftsItem, update, cache, flags));
                }
            }
        }

        RealmUserSummary summaryObj = newObject.realmGet$summary();
        // A null summary is written explicitly through realmSet$summary(null), not skipped.
        if (summaryObj == null) {
            realmObjectCopy.realmSet$summary(null);
        } else {
            RealmUserSummary cachesummary = (RealmUserSummary) cache.get(summaryObj);
            if (cachesummary != null) {
                realmObjectCopy.realmSet$summary(cachesummary);
            } else {
                realmObjectCopy.realmSet$summary(com_brivinia_runrunit_model_realm_RealmUserSummaryRealmProxy.copyOrUpdate(realm, (com_brivinia_runrunit_model_realm_RealmUserSummaryRealmProxy.RealmUserSummaryColumnInfo) realm.getSchema().getColumnInfo(RealmUserSummary.class), summaryObj, update, cache, flags));
            }
        }

        // statistics follows the summary steps: null is written explicitly, and a non-null object
        // comes from the cache or from its own copyOrUpdate.
        RealmUserStatistics statisticsObj = newObject.realmGet$statistics();
        if (statisticsObj == null) {
            realmObjectCopy.realmSet$statistics(null);
        } else {
            RealmUserStatistics cachestatistics = (RealmUserStatistics) cache.get(statisticsObj);
            if (cachestatistics != null) {
                realmObjectCopy.realmSet$statistics(cachestatistics);
            } else {
                realmObjectCopy.realmSet$statistics(com_brivinia_runrunit_model_realm_RealmUserStatisticsRealmProxy.copyOrUpdate(realm, (com_brivinia_runrunit_model_realm_RealmUserStatisticsRealmProxy.RealmUserStatisticsColumnInfo) realm.getSchema().getColumnInfo(RealmUserStatistics.class), statisticsObj, update, cache, flags));
            }
        }

        RealmList<RealmUser> partnersList = newObject.realmGet$partners();
        if (partnersList != null) {
            RealmList<RealmUser> partnersRealmList = realmObjectCopy.realmGet$partners();
            partnersRealmList.clear();
            for (int i = 0; i < partnersList.size(); i++) {
                RealmUser partnersItem = partnersList.get(i);
                RealmUser cachepartners = (RealmUser) cache.get(partnersItem);
                if (cachepartners != null) {
                    partnersRealmList.add(cachepartners);
                } else {
                    // partners elements are RealmUser, so this goes back through this class's own
                    // copyOrUpdate, with column info fetched from the schema.
                    partnersRealmList.add(copyOrUpdate(realm, (RealmUserColumnInfo) realm.getSchema().getColumnInfo(RealmUser.class), partnersItem, update, cache, flags));
                }
            }
        }

        RealmList<RealmUser> demandersList = newObject.realmGet$demanders();
        if (demandersList != null) {
            RealmList<RealmUser> demandersRealmList = realmObjectCopy.realmGet$demanders();
            demandersRealmList.clear();
            for (int i = 0; i < demandersList.size(); i++) {
                RealmUser demandersItem = demandersList.get(i);
                RealmUser cachedemanders = (RealmUser) cache.get(demandersItem);
                if (cachedemanders != null) {
                    demandersRealmList.add(cachedemanders);
                } else {
                    demandersRealmList.add(copyOrUpdate(realm, (RealmUserColumnInfo) realm.getSchema().getColumnInfo(RealmUser.class), demandersItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Builds an unmanaged RealmUser holding realmObject's values, following links and lists up to
     * maxDepth. Returns null when realmObject is null or currentDepth is above maxDepth. At
     * currentDepth equal to maxDepth, the three list fields are set to null, but summary and
     * statistics are still passed to their own createDetachedCopy with maxDepth + 1. For example,
     * maxDepth 0 copies the scalars, nulls shifts, partners and demanders, and calls those two
     * methods with depth 1.
     */
    public static RealmUser createDetachedCopy(RealmUser realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth <= maxDepth && realmObject != null) {
            RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
            RealmUser unmanagedObject;
            // The cache is keyed by source object. The stored CacheData records the shallowest
            // depth at which that object has been filled.
            if (cachedObject == null) {
                unmanagedObject = new RealmUser();
                cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
            } else {
                // already copied at this depth or shallower
                if (currentDepth >= cachedObject.minDepth) {
                    return (RealmUser) cachedObject.object;
                }
                // The object is reached at a shallower depth than before. The same unmanaged
                // instance is filled again so its lists can go deeper, and minDepth is lowered.
                // For example, an object first copied at depth 2 and met again at depth 1 is
                // refilled from depth 1.
                unmanagedObject = (RealmUser) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
            // The fields are set on a plain RealmUser through its own setters; the object created
            // above is not a proxy of this class.
            unmanagedObject.realmSet$uuid(realmObject.realmGet$uuid());
            unmanagedObject.realmSet$id(realmObject.realmGet$id());
            unmanagedObject.realmSet$name(realmObject.realmGet$name());
            unmanagedObject.realmSet$email(realmObject.realmGet$email());
            unmanagedObject.realmSet$avatar_url(realmObject.realmGet$avatar_url());
            unmanagedObject.realmSet$avatar_large_url(realmObject.realmGet$avatar_large_url());
            unmanagedObject.realmSet$is_master(realmObject.realmGet$is_master());
            unmanagedObject.realmSet$is_manager(realmObject.realmGet$is_manager());
            unmanagedObject.realmSet$is_auditor(realmObject.realmGet$is_auditor());
            unmanagedObject.realmSet$can_create_client_project_and_task_types(realmObject.realmGet$can_create_client_project_and_task_types());
            unmanagedObject.realmSet$can_create_boards(realmObject.realmGet$can_create_boards());
            unmanagedObject.realmSet$time_zone(realmObject.realmGet$time_zone());
            unmanagedObject.realmSet$position(realmObject.realmGet$position());
            unmanagedObject.realmSet$on_vacation(realmObject.realmGet$on_vacation());
            unmanagedObject.realmSet$birthday(realmObject.realmGet$birthday());
            unmanagedObject.realmSet$phone(realmObject.realmGet$phone());
            unmanagedObject.realmSet$gender(realmObject.realmGet$gender());
            unmanagedObject.realmSet$marital_status(realmObject.realmGet$marital_status());
            unmanagedObject.realmSet$created_at(realmObject.realmGet$created_at());
            unmanagedObject.realmSet$in_company_since(realmObject.realmGet$in_company_since());
            unmanagedObject.realmSet$is_certified(realmObject.realmGet$is_certified());
            unmanagedObject.realmSet$language(realmObject.realmGet$language());
            unmanagedObject.realmSet$alt_id(realmObject.realmGet$alt_id());
            unmanagedObject.realmSet$oid(realmObject.realmGet$oid());
            unmanagedObject.realmSet$budget_manager(realmObject.realmGet$budget_manager());

            // At the depth limit the lists are left null rather than empty, so a detached user at
            // maxDepth shows null for shifts, partners and demanders.
            if (currentDepth == maxDepth) {
                unmanagedObject.realmSet$shifts(null);
            } else {
                RealmList<RealmUserShift> managedshiftsList = realmObject.realmGet$shifts();
                RealmList<RealmUserShift> unmanagedshiftsList = new RealmList<RealmUserShift>();
                // The empty list is attached before it is filled, and the children are then added
                // to that same list object.
                unmanagedObject.realmSet$shifts(unmanagedshiftsList);
                int nextDepth = currentDepth + 1;
                int size = managedshiftsList.size();
                for (int i = 0; i < size; i++) {
                    // Shift elements are detached by the RealmUserShift proxy's
                    // createDetachedCopy, sharing the same cache and maxDepth.
                    unmanagedshiftsList.add(com_brivinia_runrunit_model_realm_RealmUserShiftRealmProxy.createDetachedCopy(managedshiftsList.get(i), nextDepth, maxDepth, cache));
                }
            }
            unmanagedObject.realmSet$is_mensurable(realmObject.realmGet$is_mensurable());
            unmanagedObject.realmSet$time_tracking_mode(realmObject.realmGet$time_tracking_mode());
            unmanagedObject.realmSet$blocked_by_time_worked_at(realmObject.realmGet$blocked_by_time_worked_at());
            unmanagedObject.realmSet$demanders_count(realmObject.realmGet$demanders_count());
            unmanagedObject.realmSet$partners_count(realmObject.realmGet$partners_count());
            unmanagedObject.realmSet$password_updated_at(realmObject.realmGet$password_updated_at());
            unmanagedObject.realmSet$password_expired_at(realmObject.realmGet$password_expired_at());
            unmanagedObject.realmSet$shift_work_time_per_week(realmObject.realmGet$shift_work_time_per_week());

            RealmUserSummary summaryObj = realmObject.realmGet$summary();
            // This nextDepth is a second variable; the one declared inside the shifts branch is
            // out of scope here.
            int nextDepth = currentDepth + 1;
            unmanagedObject.realmSet$summary(com_brivinia_runrunit_model_realm_RealmUserSummaryRealmProxy.createDetachedCopy(summaryObj, nextDepth, maxDepth, cache));
            // statistics is detached the same way as summary, at the same nextDepth.
            unmanagedObject.realmSet$statistics(com_brivinia_runrunit_model_realm_RealmUserStatisticsRealmProxy.createDetachedCopy(realmObject.realmGet$statistics(), nextDepth, maxDepth, cache));

            if (currentDepth == maxDepth) {
                unmanagedObject.realmSet$partners(null);
            } else {
                RealmList<RealmUser> managedpartnersList = realmObject.realmGet$partners();
                RealmList<RealmUser> unmanagedpartnersList = new RealmList<RealmUser>();
                unmanagedObject.realmSet$partners(unmanagedpartnersList);
                int size = managedpartnersList.size();
                for (int i = 0; i < size; i++) {
                    // Inside this branch currentDepth is below maxDepth, so nextDepth is at most
                    // maxDepth and the recursive call passes the depth check. It returns null only
                    // for a null element.
                    unmanagedpartnersList.add(createDetachedCopy(managedpartnersList.get(i), nextDepth, maxDepth, cache));
                }
            }

            if (currentDepth == maxDepth) {
                unmanagedObject.realmSet$demanders(null);
            } else {
                RealmList<RealmUser> manageddemandersList = realmObject.realmGet$demanders();
                RealmList<RealmUser> unmanageddemandersList = new RealmList<RealmUser>();
                unmanagedObject.realmSet$demanders(unmanageddemandersList);
                int size = manageddemandersList.size();
                for (int i = 0; i < size; i++) {
                    // demanders is detached exactly as partners: same nextDepth, same cache, and
                    // the same recursion into this method.
                    unmanageddemandersList.add(createDetachedCopy(manageddemandersList.get(i), nextDepth, maxDepth, cache));
                }
            }

            return unmanagedObject;
        }
        return null;
    }

    /**
     * Overwrites the row behind realmObject with the values from newObject, through an
     * OsObjectBuilder finished with updateExistingTopLevelObject. Nested objects come from the
     * cache or from copyOrUpdate with update forced to true, so referenced shifts, summaries,
     * statistics and users that already exist are updated as well. Returns realmObject itself.
     */
    @SuppressWarnings("cast")
    public static RealmUser update(Realm realm, RealmUserColumnInfo columnInfo, RealmUser realmObject, RealmUser newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.N0(RealmUser.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Unlike copy, lists and links here go into the builder in schema order, next to the
        // scalars, rather than through the proxy's setters after the row exists.
        builder.w(columnInfo.uuidIndex, newObject.realmGet$uuid());
        builder.w(columnInfo.idIndex, newObject.realmGet$id());
        builder.w(columnInfo.nameIndex, newObject.realmGet$name());
        builder.w(columnInfo.emailIndex, newObject.realmGet$email());
        builder.w(columnInfo.avatarUrlIndex, newObject.realmGet$avatar_url());
        builder.w(columnInfo.avatarLargeUrlIndex, newObject.realmGet$avatar_large_url());
        builder.addBoolean(columnInfo.isMasterIndex, newObject.realmGet$is_master());
        builder.addBoolean(columnInfo.isManagerIndex, newObject.realmGet$is_manager());
        builder.addBoolean(columnInfo.isAuditorIndex, newObject.realmGet$is_auditor());
        builder.addBoolean(columnInfo.canCreateClientProjectAndTaskTypesIndex, newObject.realmGet$can_create_client_project_and_task_types());
        builder.addBoolean(columnInfo.canCreateBoardsIndex, newObject.realmGet$can_create_boards());
        builder.w(columnInfo.timeZoneIndex, newObject.realmGet$time_zone());
        builder.w(columnInfo.positionIndex, newObject.realmGet$position());
        builder.addBoolean(columnInfo.onVacationIndex, newObject.realmGet$on_vacation());
        builder.addDate(columnInfo.birthdayIndex, newObject.realmGet$birthday());
        builder.w(columnInfo.phoneIndex, newObject.realmGet$phone());
        builder.w(columnInfo.genderIndex, newObject.realmGet$gender());
        builder.w(columnInfo.maritalStatusIndex, newObject.realmGet$marital_status());
        builder.addDate(columnInfo.createdAtIndex, newObject.realmGet$created_at());
        builder.addDate(columnInfo.inCompanySinceIndex, newObject.realmGet$in_company_since());
        builder.addBoolean(columnInfo.isCertifiedIndex, newObject.realmGet$is_certified());
        builder.w(columnInfo.languageIndex, newObject.realmGet$language());
        builder.w(columnInfo.altIdIndex, newObject.realmGet$alt_id());
        builder.w(columnInfo.oidIndex, newObject.realmGet$oid());
        builder.addBoolean(columnInfo.budgetManagerIndex, newObject.realmGet$budget_manager());

        // A null source list is written as an empty RealmList, so the shifts column is always
        // handed to the builder. In copy, a null source list is not touched at all.
        RealmList<RealmUserShift> realmGet$shifts = newObject.realmGet$shifts();
        if (realmGet$shifts != null) {
            RealmList<RealmUserShift> realmListshifts = new RealmList<RealmUserShift>();
            for (int i = 0; i < realmGet$shifts.size(); i++) {
                RealmUserShift item = realmGet$shifts.get(i);
                RealmUserShift cacheshifts = (RealmUserShift) cache.get(item);
                if (cacheshifts != null) {
                    realmListshifts.add(cacheshifts);
                } else {
                    // Nested shifts are copied or updated with update true, regardless of the flag
                    // the caller of copyOrUpdate gave.
                    realmListshifts.add(com_brivinia_runrunit_model_realm_RealmUserShiftRealmProxy.copyOrUpdate(realm, (com_brivinia_runrunit_model_realm_RealmUserShiftRealmProxy.RealmUserShiftColumnInfo) realm.getSchema().getColumnInfo(RealmUserShift.class), item, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.shiftsIndex, realmListshifts);
        } else {
            builder.addObjectList(columnInfo.shiftsIndex, new RealmList<RealmUserShift>());
        }
        builder.addBoolean(columnInfo.isMensurableIndex, newObject.realmGet$is_mensurable());
        builder.w(columnInfo.timeTrackingModeIndex, newObject.realmGet$time_tracking_mode());
        builder.addDate(columnInfo.blockedByTimeWorkedAtIndex, newObject.realmGet$blocked_by_time_worked_at());
        builder.addInteger(columnInfo.demandersCountIndex, newObject.realmGet$demanders_count());
        builder.addInteger(columnInfo.partnersCountIndex, newObject.realmGet$partners_count());
        builder.addDate(columnInfo.passwordUpdatedAtIndex, newObject.realmGet$password_updated_at());
        builder.addDate(columnInfo.passwordExpiredAtIndex, newObject.realmGet$password_expired_at());
        builder.addInteger(columnInfo.shiftWorkTimePerWeekIndex, newObject.realmGet$shift_work_time_per_week());

        RealmUserSummary summaryObj = newObject.realmGet$summary();
        if (summaryObj == null) {
            // A null source link is written through builder.addNull, clearing any summary the row held
            // before.
            builder.addNull(columnInfo.summaryIndex);
        } else {
            RealmUserSummary cachesummary = (RealmUserSummary) cache.get(summaryObj);
            if (cachesummary != null) {
                builder.addObject(columnInfo.summaryIndex, cachesummary);
            } else {
                builder.addObject(columnInfo.summaryIndex, com_brivinia_runrunit_model_realm_RealmUserSummaryRealmProxy.copyOrUpdate(realm, (com_brivinia_runrunit_model_realm_RealmUserSummaryRealmProxy.RealmUserSummaryColumnInfo) realm.getSchema().getColumnInfo(RealmUserSummary.class), summaryObj, true, cache, flags));
            }
        }

        RealmUserStatistics statisticsObj = newObject.realmGet$statistics();
        if (statisticsObj == null) {
            builder.addNull(columnInfo.statisticsIndex);
        } else {
            RealmUserStatistics cachestatistics = (RealmUserStatistics) cache.get(statisticsObj);
            if (cachestatistics != null) {
                builder.addObject(columnInfo.statisticsIndex, cachestatistics);
            } else {
                builder.addObject(columnInfo.statisticsIndex, com_brivinia_runrunit_model_realm_RealmUserStatisticsRealmProxy.copyOrUpdate(realm, (com_brivinia_runrunit_model_realm_RealmUserStatisticsRealmProxy.RealmUserStatisticsColumnInfo) realm.getSchema().getColumnInfo(RealmUserStatistics.class), statisticsObj, true, cache, flags));
            }
        }

        RealmList<RealmUser> realmGet$partners = newObject.realmGet$partners();
        if (realmGet$partners != null) {
            RealmList<RealmUser> realmListpartners = new RealmList<RealmUser>();
            for (int i = 0; i < realmGet$partners.size(); i++) {
                RealmUser item = realmGet$partners.get(i);
                RealmUser cachepartners = (RealmUser) cache.get(item);
                if (cachepartners != null) {
                    realmListpartners.add(cachepartners);
                } else {
                    // Partner users recurse into this class's copyOrUpdate with update true. A
                    // partner whose uuid already exists is therefore overwritten by update as
                    // well.
                    realmListpartners.add(copyOrUpdate(realm, (RealmUserColumnInfo) realm.getSchema().getColumnInfo(RealmUser.class), item, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.partnersIndex, realmListpartners);
        } else {
            // As with shifts, a null partners list becomes an empty list in the builder.
            builder.addObjectList(columnInfo.partnersIndex, new RealmList<RealmUser>());
        }

        RealmList<RealmUser> realmGet$demanders = newObject.realmGet$demanders();
        if (realmGet$demanders != null) {
            RealmList<RealmUser> realmListdemanders = new RealmList<RealmUser>();
            for (int i = 0; i < realmGet$demanders.size(); i++) {
                RealmUser item = realmGet$demanders.get(i);
                RealmUser cachedemanders = (RealmUser) cache.get(item);
                if (cachedemanders != null) {
                    realmListdemanders.add(cachedemanders);
                } else {
                    realmListdemanders.add(copyOrUpdate(realm, (RealmUserColumnInfo) realm.getSchema().getColumnInfo(RealmUser.class), item, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.demandersIndex, realmListdemanders);
        } else {
            builder.addObjectList(columnInfo.demandersIndex, new RealmList<RealmUser>());
        }

        // builder.updateExistingTopLevelObject() is the last step. All values, the nested ones included, must be handed to
        // builder before it runs.
        builder.updateExistingTopLevelObject();
        // The builder has changed the row behind realmObject, so the same proxy is returned.
        return realmObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Returns "Invalid object" when RealmObject.isValid(this) is false, before any getter runs.
     * Otherwise the fields are listed in schema order as {name:value}, separated by commas inside
     * "RealmUser = proxy[...]". Lists appear as their type and size, links as their class name or
     * "null". For example, a user with three shifts contributes
     * {shifts:RealmList<RealmUserShift>[3]}.
     */
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmUser = proxy[");
        stringBuilder.append("{uuid:");
        // uuid is appended without a null test. StringBuilder.append writes "null" for a null
        // String, so the output has the same form either way.
        stringBuilder.append(realmGet$uuid());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{email:");
        stringBuilder.append(realmGet$email() != null ? realmGet$email() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{avatar_url:");
        stringBuilder.append(realmGet$avatar_url() != null ? realmGet$avatar_url() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{avatar_large_url:");
        stringBuilder.append(realmGet$avatar_large_url() != null ? realmGet$avatar_large_url() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{is_master:");
        stringBuilder.append(realmGet$is_master());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{is_manager:");
        stringBuilder.append(realmGet$is_manager());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{is_auditor:");
        stringBuilder.append(realmGet$is_auditor());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{can_create_client_project_and_task_types:");
        stringBuilder.append(realmGet$can_create_client_project_and_task_types());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{can_create_boards:");
        stringBuilder.append(realmGet$can_create_boards());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{time_zone:");
        stringBuilder.append(realmGet$time_zone() != null ? realmGet$time_zone() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{position:");
        stringBuilder.append(realmGet$position() != null ? realmGet$position() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{on_vacation:");
        stringBuilder.append(realmGet$on_vacation());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{birthday:");
        // Dates are appended through Date.toString(), so their text depends on the JVM's default
        // time zone.
        stringBuilder.append(realmGet$birthday() != null ? (Object) realmGet$birthday() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{phone:");
        stringBuilder.append(realmGet$phone() != null ? realmGet$phone() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{gender:");
        stringBuilder.append(realmGet$gender() != null ? realmGet$gender() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{marital_status:");
        stringBuilder.append(realmGet$marital_status() != null ? realmGet$marital_status() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{created_at:");
        stringBuilder.append(realmGet$created_at() != null ? (Object) realmGet$created_at() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{in_company_since:");
        stringBuilder.append(realmGet$in_company_since() != null ? (Object) realmGet$in_company_since() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{is_certified:");
        stringBuilder.append(realmGet$is_certified());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{language:");
        stringBuilder.append(realmGet$language() != null ? realmGet$language() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{alt_id:");
        stringBuilder.append(realmGet$alt_id() != null ? realmGet$alt_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{oid:");
        stringBuilder.append(realmGet$oid() != null ? realmGet$oid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{budget_manager:");
        stringBuilder.append(realmGet$budget_manager());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shifts:");
        // Calling the getter here creates and caches shiftsList on this proxy if it was not yet
        // set.
        stringBuilder.append("RealmList<RealmUserShift>[").append(realmGet$shifts().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{is_mensurable:");
        stringBuilder.append(realmGet$is_mensurable());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{time_tracking_mode:");
        stringBuilder.append(realmGet$time_tracking_mode() != null ? realmGet$time_tracking_mode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{blocked_by_time_worked_at:");
        stringBuilder.append(realmGet$blocked_by_time_worked_at() != null ? (Object) realmGet$blocked_by_time_worked_at() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{demanders_count:");
        stringBuilder.append(realmGet$demanders_count());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{partners_count:");
        stringBuilder.append(realmGet$partners_count());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{password_updated_at:");
        stringBuilder.append(realmGet$password_updated_at() != null ? (Object) realmGet$password_updated_at() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{password_expired_at:");
        stringBuilder.append(realmGet$password_expired_at() != null ? (Object) realmGet$password_expired_at() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shift_work_time_per_week:");
        stringBuilder.append(realmGet$shift_work_time_per_week());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{summary:");
        // Only presence is shown for links. realmGet$summary builds a new object just for this
        // null test.
        stringBuilder.append(realmGet$summary() != null ? "RealmUserSummary" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{statistics:");
        stringBuilder.append(realmGet$statistics() != null ? "RealmUserStatistics" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{partners:");
        stringBuilder.append("RealmList<RealmUser>[").append(realmGet$partners().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{demanders:");
        stringBuilder.append("RealmList<RealmUser>[").append(realmGet$demanders().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines proxyState.f().R(), the table's r() and the row key M() with the 17/31 scheme. The
     * row key is folded to 32 bits by XOR of its halves: key 5 gives 5, and key 4294967297 (high
     * half 1, low half 1) gives 0. Version and frozen state are not included, so proxies that
     * equals separates can share a hash, while equal proxies keep equal hashes.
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
     * Two proxies are equal when they share the Realm path, the same isFrozen() value, the same version
     * ID, the same table name and the same row key.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass() must match exactly, so a plain RealmUser or an instance of any other subclass
        // is not equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_brivinia_runrunit_model_realm_RealmUserRealmProxy aRealmUser = (com_brivinia_runrunit_model_realm_RealmUserRealmProxy) o;

        BaseRealm thisRealm = proxyState.f();
        BaseRealm otherRealm = aRealmUser.proxyState.f();
        String path = thisRealm.R();
        String otherPath = otherRealm.R();
        // A null path on both sides passes this test; a null on only one side makes the proxies
        // unequal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Same path is not enough. isFrozen() and the version ID must match as well.
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        // Table name and row key are compared last. Proxies for different tables are unequal even
        // when their keys match.
        String tableName = proxyState.g().h().r();
        String otherTableName = aRealmUser.proxyState.g().h().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        // Row keys are compared as longs. With Realm path, frozen state, version and table already
        // equal, matching keys make the two proxies equal.
        return proxyState.g().M() == aRealmUser.proxyState.g().M();
    }

}
