/*
 * Backs the RealmEnterprise model with a Realm table of 40 columns: ten boolean, four integer,
 * four date columns that can hold null, two object links and twenty strings, of which uuid is the
 * lookup key. RealmEnterpriseColumnInfo resolves each column's index once from the schema, and
 * every proxy reads and writes its row through those indices. A proxy takes its column info and
 * row from the thread's shared object context, which newProxyInstance and copyOrUpdate fill just
 * before construction and call a() on afterwards. copy, copyOrUpdate and update move an unmanaged
 * object into a Realm, reusing the row whose uuid matches. createDetachedCopy builds unmanaged
 * copies down to a depth limit. All of them share a cache map, so each source object is handled
 * once.
 */
package io.realm;

import com.brivinia.runrunit.model.realm.RealmEnterprise;
import com.brivinia.runrunit.model.realm.RealmEnterpriseConfiguration;
import com.brivinia.runrunit.model.realm.RealmEnterprisePlan;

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
import io.realm.ProxyState;
import io.realm.Realm;

/**
 * Proxy for a stored RealmEnterprise: every persisted field is overridden by a realmGet$/realmSet$
 * pair that reads and writes the row reached through proxyState. Adding a column means changing
 * the index fields, the column info constructor and copy(), createExpectedObjectSchemaInfo, the
 * accessor pair, copy, update, createDetachedCopy and toString together.
 */
public class com_brivinia_runrunit_model_realm_RealmEnterpriseRealmProxy extends RealmEnterprise
    implements RealmObjectProxy, com_brivinia_runrunit_model_realm_RealmEnterpriseRealmProxyInterface {

    /**
     * Holds one long index per persisted column, read once from the schema so the accessors never
     * look a column up by name. The values only fit the OsSchemaInfo they were built from, and
     * copy() moves them between instances of this class.
     */
    public static final class RealmEnterpriseColumnInfo extends ColumnInfo {
        /**
         * Each index field is written once in the constructor and otherwise only by copy(). A
         * field added here but missed in either place keeps the Java default of 0 in the instance
         * that skipped it.
         */
        public long usingTemporaryEditionIndex;
        public long signupCompletedIndex;
        public long useBoardFeatureIndex;
        public long signupQualifiedIndex;
        public long signupSetupTeamIndex;
        public long shouldSeePromoModalIndex;
        public long optionalUseBoardFeatureIndex;
        public long isUpdatedIndex;
        public long isTrialIndex;
        public long isBetaTesterIndex;
        public long attachmentsSumIndex;
        public long remainingAttachmentSpaceIndex;
        public long defaultBoardIdIndex;
        public long totalUsersSumIndex;
        public long createdAtIndex;
        public long disabledAtIndex;
        public long temporaryEditionExpirationIndex;
        public long subscriptionExpirationDateIndex;
        public long planIndex;
        public long configurationIndex;
        public long uuidIndex;
        public long idIndex;
        public long oidIndex;
        public long nameIndex;
        public long phoneIndex;
        public long companySizeIndex;
        public long companySectorIndex;
        public long logoUrlIndex;
        public long altIdIndex;
        public long supportPhoneIndex;
        public long trialDaysLeftIndex;
        public long disabledReasonIndex;
        public long currencySymbolIndex;
        public long masterUserIdIndex;
        public long masterUserPositionIndex;
        public long countryIndex;
        public long timeZoneIndex;
        public long problemToSolveIndex;
        public long howManyWillUseIndex;
        public long languageIndex;

        public RealmEnterpriseColumnInfo(OsSchemaInfo schemaInfo) {
            // The 40 equals the number of index fields declared above and the number of columns
            // createExpectedObjectSchemaInfo adds, so all three have to change together when a
            // column is added or removed.
            super(40);
            // The class is looked up under the name "RealmEnterprise", the same name the builder
            // in createExpectedObjectSchemaInfo uses, so the two literals must stay identical.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmEnterprise");
            // Each call passes the column name twice and stores the long that a() returns. The
            // names must match the ones given to the builder character for character, for example
            // "using_temporary_edition".
            this.usingTemporaryEditionIndex = this.a("using_temporary_edition", "using_temporary_edition", objectSchemaInfo);
            this.signupCompletedIndex = this.a("signup_completed", "signup_completed", objectSchemaInfo);
            this.useBoardFeatureIndex = this.a("use_board_feature", "use_board_feature", objectSchemaInfo);
            this.signupQualifiedIndex = this.a("signup_qualified", "signup_qualified", objectSchemaInfo);
            this.signupSetupTeamIndex = this.a("signup_setup_team", "signup_setup_team", objectSchemaInfo);
            this.shouldSeePromoModalIndex = this.a("should_see_promo_modal", "should_see_promo_modal", objectSchemaInfo);
            this.optionalUseBoardFeatureIndex = this.a("optional_use_board_feature", "optional_use_board_feature", objectSchemaInfo);
            this.isUpdatedIndex = this.a("is_updated", "is_updated", objectSchemaInfo);
            this.isTrialIndex = this.a("is_trial", "is_trial", objectSchemaInfo);
            this.isBetaTesterIndex = this.a("is_beta_tester", "is_beta_tester", objectSchemaInfo);
            this.attachmentsSumIndex = this.a("attachments_sum", "attachments_sum", objectSchemaInfo);
            this.remainingAttachmentSpaceIndex = this.a("remaining_attachment_space", "remaining_attachment_space", objectSchemaInfo);
            this.defaultBoardIdIndex = this.a("default_board_id", "default_board_id", objectSchemaInfo);
            this.totalUsersSumIndex = this.a("total_users_sum", "total_users_sum", objectSchemaInfo);
            this.createdAtIndex = this.a("created_at", "created_at", objectSchemaInfo);
            this.disabledAtIndex = this.a("disabled_at", "disabled_at", objectSchemaInfo);
            this.temporaryEditionExpirationIndex = this.a("temporary_edition_expiration", "temporary_edition_expiration", objectSchemaInfo);
            this.subscriptionExpirationDateIndex = this.a("subscription_expiration_date", "subscription_expiration_date", objectSchemaInfo);
            // plan and configuration get their indices the same way as the value columns, although
            // the builder adds them with addPersistedLinkProperty rather than b().
            this.planIndex = this.a("plan", "plan", objectSchemaInfo);
            this.configurationIndex = this.a("configuration", "configuration", objectSchemaInfo);
            // uuidIndex is the column that copyOrUpdate searches with findFirstString, and the
            // column that realmSet$uuid refuses to change outside the i() path.
            this.uuidIndex = this.a("uuid", "uuid", objectSchemaInfo);
            this.idIndex = this.a("id", "id", objectSchemaInfo);
            this.oidIndex = this.a("oid", "oid", objectSchemaInfo);
            this.nameIndex = this.a("name", "name", objectSchemaInfo);
            this.phoneIndex = this.a("phone", "phone", objectSchemaInfo);
            this.companySizeIndex = this.a("company_size", "company_size", objectSchemaInfo);
            this.companySectorIndex = this.a("company_sector", "company_sector", objectSchemaInfo);
            this.logoUrlIndex = this.a("logo_url", "logo_url", objectSchemaInfo);
            this.altIdIndex = this.a("alt_id", "alt_id", objectSchemaInfo);
            this.supportPhoneIndex = this.a("support_phone", "support_phone", objectSchemaInfo);
            this.trialDaysLeftIndex = this.a("trial_days_left", "trial_days_left", objectSchemaInfo);
            this.disabledReasonIndex = this.a("disabled_reason", "disabled_reason", objectSchemaInfo);
            this.currencySymbolIndex = this.a("currency_symbol", "currency_symbol", objectSchemaInfo);
            this.masterUserIdIndex = this.a("master_user_id", "master_user_id", objectSchemaInfo);
            this.masterUserPositionIndex = this.a("master_user_position", "master_user_position", objectSchemaInfo);
            this.countryIndex = this.a("country", "country", objectSchemaInfo);
            this.timeZoneIndex = this.a("time_zone", "time_zone", objectSchemaInfo);
            this.problemToSolveIndex = this.a("problem_to_solve", "problem_to_solve", objectSchemaInfo);
            this.howManyWillUseIndex = this.a("how_many_will_use", "how_many_will_use", objectSchemaInfo);
            this.languageIndex = this.a("language", "language", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo other, ColumnInfo clone) {
            RealmEnterpriseColumnInfo src = (RealmEnterpriseColumnInfo) other;
            RealmEnterpriseColumnInfo dst = (RealmEnterpriseColumnInfo) clone;
            dst.usingTemporaryEditionIndex = src.usingTemporaryEditionIndex;
            dst.signupCompletedIndex = src.signupCompletedIndex;
            dst.useBoardFeatureIndex = src.useBoardFeatureIndex;
            dst.signupQualifiedIndex = src.signupQualifiedIndex;
            dst.signupSetupTeamIndex = src.signupSetupTeamIndex;
            dst.shouldSeePromoModalIndex = src.shouldSeePromoModalIndex;
            dst.optionalUseBoardFeatureIndex = src.optionalUseBoardFeatureIndex;
            dst.isUpdatedIndex = src.isUpdatedIndex;
            dst.isTrialIndex = src.isTrialIndex;
            dst.isBetaTesterIndex = src.isBetaTesterIndex;
            dst.attachmentsSumIndex = src.attachmentsSumIndex;
            dst.remainingAttachmentSpaceIndex = src.remainingAttachmentSpaceIndex;
            dst.defaultBoardIdIndex = src.defaultBoardIdIndex;
            dst.totalUsersSumIndex = src.totalUsersSumIndex;
            dst.createdAtIndex = src.createdAtIndex;
            dst.disabledAtIndex = src.disabledAtIndex;
            dst.temporaryEditionExpirationIndex = src.temporaryEditionExpirationIndex;
            dst.subscriptionExpirationDateIndex = src.subscriptionExpirationDateIndex;
            dst.planIndex = src.planIndex;
            dst.configurationIndex = src.configurationIndex;
            dst.uuidIndex = src.uuidIndex;
            dst.idIndex = src.idIndex;
            dst.oidIndex = src.oidIndex;
            dst.nameIndex = src.nameIndex;
            dst.phoneIndex = src.phoneIndex;
            dst.companySizeIndex = src.companySizeIndex;
            dst.companySectorIndex = src.companySectorIndex;
            dst.logoUrlIndex = src.logoUrlIndex;
            dst.altIdIndex = src.altIdIndex;
            dst.supportPhoneIndex = src.supportPhoneIndex;
            dst.trialDaysLeftIndex = src.trialDaysLeftIndex;
            dst.disabledReasonIndex = src.disabledReasonIndex;
            dst.currencySymbolIndex = src.currencySymbolIndex;
            dst.masterUserIdIndex = src.masterUserIdIndex;
            dst.masterUserPositionIndex = src.masterUserPositionIndex;
            dst.countryIndex = src.countryIndex;
            dst.timeZoneIndex = src.timeZoneIndex;
            dst.problemToSolveIndex = src.problemToSolveIndex;
            dst.howManyWillUseIndex = src.howManyWillUseIndex;
            dst.languageIndex = src.languageIndex;
        }
    }

    /**
     * Assigned by realm$injectObjectContext(). The accessors use both fields with no null check, so realm$injectObjectContext() must have run
     * before any getter or setter is called.
     */
    public RealmEnterpriseColumnInfo columnInfo;
    public ProxyState<RealmEnterprise> proxyState;
    /**
     * Built once when the class is initialised. getExpectedObjectSchemaInfo returns this single
     * instance, while createExpectedObjectSchemaInfo builds a new one on every call.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * The body dereferences proxyState, so the field must already be non-null when this line runs.
     * Otherwise the call throws NullPointerException before any accessor is reached.
     */
    public com_brivinia_runrunit_model_realm_RealmEnterpriseRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Fills columnInfo and proxyState from the object returned by BaseRealm.objectContext.get(). It returns at
     * once when proxyState is already set, so a second call keeps the first state.
     * newProxyInstance and copyOrUpdate fill that same object just before they construct a proxy
     * and call a() on it afterwards, so this has to run inside that window to read the intended
     * values.
     */
    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        final io.realm.BaseRealm.RealmObjectContext context = io.realm.BaseRealm.objectContext.get();
        // The cast assumes the context was filled with RealmEnterpriseColumnInfo, as
        // newProxyInstance and copyOrUpdate do. Column info for another class would throw
        // ClassCastException at this point.
        columnInfo = (RealmEnterpriseColumnInfo) context.getColumnInfo();
        // The new ProxyState is bound to this instance and then receives, in order, the context's
        // realm, row, default-value flag and exclude list.
        proxyState = new ProxyState<RealmEnterprise>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    //realmSet$using_temporary_edition

    @Override
    public boolean realmGet$using_temporary_edition() {
        // As in every getter of this class, p() on the BaseRealm from proxyState.f() runs before
        // the Row from proxyState.g() is read at the index held in columnInfo. A boolean column is
        // returned straight from Row.getBoolean with no null test.
        proxyState.f().p();
        return proxyState.g().getBoolean(columnInfo.usingTemporaryEditionIndex);
    }

    /**
     * Setters split on proxyState.i(). When i() is true and d() is false, the value is dropped
     * without error. When both are true, the write goes through row.h() with row.M() and a
     * trailing true. When i() is false, p() runs first and the value goes straight to the Row. The
     * other boolean, long, date and string setters below repeat this layout, except realmSet$uuid.
     */
    @Override
    public void realmSet$using_temporary_edition(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            // Unlike the second path, this path makes no p() call before writing.
            row.h().setBoolean(columnInfo.usingTemporaryEditionIndex, row.M(), value, true);
        } else {
            proxyState.f().p();
            proxyState.g().setBoolean(columnInfo.usingTemporaryEditionIndex, value);
        }
    }

    //realmSet$signup_completed

    @Override
    public boolean realmGet$signup_completed() {
        proxyState.f().p();
        // Read from signupCompletedIndex. copy, update and createDetachedCopy all read the value
        // through this getter, so it is the only source of signup_completed for copies.
        return proxyState.g().getBoolean(columnInfo.signupCompletedIndex);
    }

    @Override
    public void realmSet$signup_completed(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            // Trace for realmSet$signup_completed(true): with i() true and d() true, setBoolean on
            // row.h() receives signupCompletedIndex, row.M(), true, true; with d() false nothing
            // is written and no exception is raised.
            row.h().setBoolean(columnInfo.signupCompletedIndex, row.M(), value, true);
        } else {
            proxyState.f().p();
            proxyState.g().setBoolean(columnInfo.signupCompletedIndex, value);
        }
    }

    //realmSet$use_board_feature

    @Override
    public boolean realmGet$use_board_feature() {
        proxyState.f().p();
        // Read from useBoardFeatureIndex. This column and optional_use_board_feature are separate
        // columns with separate indices, and a write to one leaves the other as it was.
        return proxyState.g().getBoolean(columnInfo.useBoardFeatureIndex);
    }

    @Override
    public void realmSet$use_board_feature(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            row.h().setBoolean(columnInfo.useBoardFeatureIndex, row.M(), value, true);
        } else {
            proxyState.f().p();
            // With i() false, p() runs and then Row.setBoolean stores the value at
            // useBoardFeatureIndex immediately.
            proxyState.g().setBoolean(columnInfo.useBoardFeatureIndex, value);
        }
    }

    //realmSet$signup_qualified

    @Override
    public boolean realmGet$signup_qualified() {
        proxyState.f().p();
        // Read from signupQualifiedIndex and printed by toString as {signup_qualified:true} or
        // {signup_qualified:false}.
        return proxyState.g().getBoolean(columnInfo.signupQualifiedIndex);
    }

    @Override
    public void realmSet$signup_qualified(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            row.h().setBoolean(columnInfo.signupQualifiedIndex, row.M(), value, true);
        } else {
            proxyState.f().p();
            proxyState.g().setBoolean(columnInfo.signupQualifiedIndex, value);
        }
    }

    //realmSet$signup_setup_team

    @Override
    public boolean realmGet$signup_setup_team() {
        proxyState.f().p();
        // Read from signupSetupTeamIndex. Like every boolean column, the builder declares it with
        // the trailing flags false, false, true.
        return proxyState.g().getBoolean(columnInfo.signupSetupTeamIndex);
    }

    @Override
    public void realmSet$signup_setup_team(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            row.h().setBoolean(columnInfo.signupSetupTeamIndex, row.M(), value, true);
        } else {
            proxyState.f().p();
            proxyState.g().setBoolean(columnInfo.signupSetupTeamIndex, value);
        }
    }

    //realmSet$should_see_promo_modal

    @Override
    public boolean realmGet$should_see_promo_modal() {
        proxyState.f().p();
        // Read from shouldSeePromoModalIndex. The getter has no isNull branch, so the result is
        // always a primitive true or false.
        return proxyState.g().getBoolean(columnInfo.shouldSeePromoModalIndex);
    }

    @Override
    public void realmSet$should_see_promo_modal(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            row.h().setBoolean(columnInfo.shouldSeePromoModalIndex, row.M(), value, true);
        } else {
            proxyState.f().p();
            proxyState.g().setBoolean(columnInfo.shouldSeePromoModalIndex, value);
        }
    }

    //realmSet$optional_use_board_feature

    @Override
    public boolean realmGet$optional_use_board_feature() {
        proxyState.f().p();
        return proxyState.g().getBoolean(columnInfo.optionalUseBoardFeatureIndex);
    }

    /**
     * Same two paths as realmSet$using_temporary_edition, writing at optionalUseBoardFeatureIndex.
     */
    @Override
    public void realmSet$optional_use_board_feature(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            row.h().setBoolean(columnInfo.optionalUseBoardFeatureIndex, row.M(), value, true);
        } else {
            proxyState.f().p();
            proxyState.g().setBoolean(columnInfo.optionalUseBoardFeatureIndex, value);
        }
    }

    //realmSet$is_updated

    @Override
    public boolean realmGet$is_updated() {
        proxyState.f().p();
        // Read from isUpdatedIndex. update() copies this flag from the source object like any
        // other field; nothing in this class sets it on its own.
        return proxyState.g().getBoolean(columnInfo.isUpdatedIndex);
    }

    @Override
    public void realmSet$is_updated(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            row.h().setBoolean(columnInfo.isUpdatedIndex, row.M(), value, true);
        } else {
            proxyState.f().p();
            proxyState.g().setBoolean(columnInfo.isUpdatedIndex, value);
        }
    }

    //realmSet$is_trial

    @Override
    public boolean realmGet$is_trial() {
        proxyState.f().p();
        return proxyState.g().getBoolean(columnInfo.isTrialIndex);
    }

    /**
     * Trace for realmSet$is_trial(false) with i() false: p() runs on proxyState.f(), then
     * Row.setBoolean(isTrialIndex, false) writes the cell.
     */
    @Override
    public void realmSet$is_trial(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            row.h().setBoolean(columnInfo.isTrialIndex, row.M(), value, true);
        } else {
            proxyState.f().p();
            proxyState.g().setBoolean(columnInfo.isTrialIndex, value);
        }
    }

    //realmSet$is_beta_tester

    @Override
    public boolean realmGet$is_beta_tester() {
        proxyState.f().p();
        // Read from isBetaTesterIndex, the last of the ten boolean columns in schema order.
        return proxyState.g().getBoolean(columnInfo.isBetaTesterIndex);
    }

    @Override
    public void realmSet$is_beta_tester(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            row.h().setBoolean(columnInfo.isBetaTesterIndex, row.M(), value, true);
        } else {
            proxyState.f().p();
            proxyState.g().setBoolean(columnInfo.isBetaTesterIndex, value);
        }
    }

    //realmGet$attachments_sum

    @Override
    public long realmGet$attachments_sum() {
        proxyState.f().p();
        // Long columns are read with Row.getLong and no null test. copy and update pass the result
        // to OsObjectBuilder.addInteger unchanged.
        return proxyState.g().getLong(columnInfo.attachmentsSumIndex);
    }

    @Override
    public void realmSet$attachments_sum(long value) {
        // Same two-path rule as the boolean setters. A long write uses Table.setLong() in the first path and
        // Row.setLong() in the second.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            row.h().setLong(columnInfo.attachmentsSumIndex, row.M(), value, true);
        } else {
            proxyState.f().p();
            proxyState.g().setLong(columnInfo.attachmentsSumIndex, value);
        }
    }

    //realmSet$remaining_attachment_space

    @Override
    public long realmGet$remaining_attachment_space() {
        proxyState.f().p();
        // Read from remainingAttachmentSpaceIndex. This class does not derive it from
        // attachments_sum; each is stored and copied on its own.
        return proxyState.g().getLong(columnInfo.remainingAttachmentSpaceIndex);
    }

    @Override
    public void realmSet$remaining_attachment_space(long value) {
        // Any long is accepted, negatives and Long.MAX_VALUE included, since this class does no
        // range check before setLong.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            row.h().setLong(columnInfo.remainingAttachmentSpaceIndex, row.M(), value, true);
        } else {
            proxyState.f().p();
            proxyState.g().setLong(columnInfo.remainingAttachmentSpaceIndex, value);
        }
    }

    //realmSet$default_board_id


    @Override
    public long realmGet$default_board_id() {
        proxyState.f().p();
        // default_board_id is a plain INTEGER column, not a link; this class never resolves the
        // stored number to another object.
        return proxyState.g().getLong(columnInfo.defaultBoardIdIndex);
    }

    @Override
    public void realmSet$default_board_id(long value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            row.h().setLong(columnInfo.defaultBoardIdIndex, row.M(), value, true);
        } else {
            proxyState.f().p();
            proxyState.g().setLong(columnInfo.defaultBoardIdIndex, value);
        }
    }

    //realmSet$total_users_sum

    @Override
    public long realmGet$total_users_sum() {
        proxyState.f().p();
        // Read from totalUsersSumIndex, the last of the four integer columns.
        return proxyState.g().getLong(columnInfo.totalUsersSumIndex);
    }

    @Override
    public void realmSet$total_users_sum(long value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            row.h().setLong(columnInfo.totalUsersSumIndex, row.M(), value, true);
        } else {
            proxyState.f().p();
            proxyState.g().setLong(columnInfo.totalUsersSumIndex, value);
        }
    }

    //realmSet$created_at

    @Override
    public Date realmGet$created_at() {
        // A null Date round-trips. The getter returns null when isNull() reports the cell, so getDate() is
        // only reached otherwise. The setter sends null to J() or y() instead of the Date write
        // calls.
        proxyState.f().p();
        // Only a cell that isNull() reports as empty yields null; for any other cell, getDate
        // returns the stored date.
        if (proxyState.g().isNull(columnInfo.createdAtIndex)) {
            return null;
        }
        return proxyState.g().getDate(columnInfo.createdAtIndex);
    }

    @Override
    public void realmSet$created_at(Date value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            // null takes its own call in each path, J() here and y() in the second path. The Date
            // overloads setDate() are only ever given non-null values.
            if (value == null) {
                row.h().J(columnInfo.createdAtIndex, row.M(), true);
            } else {
                row.h().setDate(columnInfo.createdAtIndex, row.M(), value, true);
            }
        } else {
            proxyState.f().p();
            if (value == null) {
                proxyState.g().y(columnInfo.createdAtIndex);
            } else {
                proxyState.g().setDate(columnInfo.createdAtIndex, value);
            }
        }
    }

    //realmSet$disabled_at

    @Override
    public Date realmGet$disabled_at() {
        proxyState.f().p();
        // Same null handling as realmGet$created_at, at disabledAtIndex.
        if (proxyState.g().isNull(columnInfo.disabledAtIndex)) {
            return null;
        }
        return proxyState.g().getDate(columnInfo.disabledAtIndex);
    }

    @Override
    public void realmSet$disabled_at(Date value) {
        // Trace for realmSet$disabled_at(null) with i() true and d() true: J() on row.h() receives
        // disabledAtIndex, row.M(), true. With i() false, y() on the Row receives disabledAtIndex
        // instead.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.h().J(columnInfo.disabledAtIndex, row.M(), true);
            } else {
                row.h().setDate(columnInfo.disabledAtIndex, row.M(), value, true);
            }
        } else {
            proxyState.f().p();
            if (value == null) {
                proxyState.g().y(columnInfo.disabledAtIndex);
            } else {
                proxyState.g().setDate(columnInfo.disabledAtIndex, value);
            }
        }
    }

    //realmSet$temporary_edition_expiration

    @Override
    public Date realmGet$temporary_edition_expiration() {
        proxyState.f().p();
        // Same isNull-then-getDate order as the other date getters, at
        // temporaryEditionExpirationIndex.
        if (proxyState.g().isNull(columnInfo.temporaryEditionExpirationIndex)) {
            return null;
        }
        return proxyState.g().getDate(columnInfo.temporaryEditionExpirationIndex);
    }

    @Override
    public void realmSet$temporary_edition_expiration(Date value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.h().J(columnInfo.temporaryEditionExpirationIndex, row.M(), true);
            } else {
                row.h().setDate(columnInfo.temporaryEditionExpirationIndex, row.M(), value, true);
            }
        } else {
            proxyState.f().p();
            if (value == null) {
                proxyState.g().y(columnInfo.temporaryEditionExpirationIndex);
            } else {
                proxyState.g().setDate(columnInfo.temporaryEditionExpirationIndex, value);
            }
        }
    }

    //realmSet$subscription_expiration_date

    @Override
    public Date realmGet$subscription_expiration_date() {
        proxyState.f().p();
        // Read from subscriptionExpirationDateIndex, the last of the four date columns, which the
        // builder declares with trailing flags false, false, false.
        if (proxyState.g().isNull(columnInfo.subscriptionExpirationDateIndex)) {
            return null;
        }
        return proxyState.g().getDate(columnInfo.subscriptionExpirationDateIndex);
    }

    @Override
    public void realmSet$subscription_expiration_date(Date value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            // A null value never reaches setDate in either path; only J() or y() sees it.
            if (value == null) {
                row.h().J(columnInfo.subscriptionExpirationDateIndex, row.M(), true);
            } else {
                row.h().setDate(columnInfo.subscriptionExpirationDateIndex, row.M(), value, true);
            }
        } else {
            proxyState.f().p();
            if (value == null) {
                proxyState.g().y(columnInfo.subscriptionExpirationDateIndex);
            } else {
                proxyState.g().setDate(columnInfo.subscriptionExpirationDateIndex, value);
            }
        }
    }

    //realmSet$plan

    @Override
    public RealmEnterprisePlan realmGet$plan() {
        proxyState.f().p();
        // An empty link returns null before getLink() is called, so getLink() only sees link columns for which
        // isNullLink() is false.
        if (proxyState.g().isNullLink(columnInfo.planIndex)) {
            return null;
        }
        // The linked object is produced by get() on proxyState.f() for RealmEnterprisePlan, using
        // the value getLink() returns for this column.
        return proxyState.f().get(RealmEnterprisePlan.class,
                proxyState.g().getLink(columnInfo.planIndex),
                false,
                Collections.<String>emptyList());
    }

    @Override
    public void realmSet$plan(RealmEnterprisePlan value) {
        // The cast to Realm runs on every call, before either branch. proxyState.f() must therefore be
        // a Realm in both paths, although only the first path uses realm.
        final Realm realm = (Realm) proxyState.f();
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            // When "plan" appears in proxyState.getExcludeFields$realm(), the assignment is skipped entirely. The
            // literal has to match the schema column name "plan" for this to take effect.
            if (proxyState.getExcludeFields$realm().contains("plan")) {
                return;
            }
            // A link stores the target's row value, read through ((RealmObjectProxy) value).realmGet$proxyState().g().M(), which
            // requires value to implement RealmObjectProxy. So an object that RealmObject.isManaged rejects is first
            // passed through realm.copyToRealmOrUpdate, and the result is linked instead. The caller's own
            // reference still points at the object it passed in.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            final io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                // A null value clears the link with nullifyLink() instead of writing a row value.
                row.nullifyLink(columnInfo.planIndex);
            } else {
                // proxyState.c(value) runs before the link is written, in both paths.
                proxyState.c(value);
                row.h().setLink(columnInfo.planIndex, row.M(), ((RealmObjectProxy) value).realmGet$proxyState().g().M(), true);
            }
        } else {
            proxyState.f().p();
            if (value == null) {
                proxyState.g().nullifyLink(columnInfo.planIndex);
            } else {
                // This path does no conversion of unmanaged objects. value is cast to RealmObjectProxy
                // directly, so an object that does not implement RealmObjectProxy throws ClassCastException
                // here.
                proxyState.c(value);
                proxyState.g().setLink(columnInfo.planIndex, ((RealmObjectProxy) value).realmGet$proxyState().g().M());
            }
        }
    }

    //realmSet$configuration

    @Override
    public RealmEnterpriseConfiguration realmGet$configuration() {
        // Uses the same null-link test as realmGet$plan, then asks get() on proxyState.f() for
        // RealmEnterpriseConfiguration with the stored link value, false and an empty list.
        proxyState.f().p();
        if (proxyState.g().isNullLink(columnInfo.configurationIndex)) {
            return null;
        }
        return proxyState.f().get(RealmEnterpriseConfiguration.class,
                proxyState.g().getLink(columnInfo.configurationIndex),
                false,
                Collections.<String>emptyList());
    }

    @Override
    public void realmSet$configuration(RealmEnterpriseConfiguration value) {
        // Follows realmSet$plan step for step: the cast runs before any branch, the exclude-list
        // literal is "configuration", and in the first path an unmanaged value is copied in with
        // copyToRealmOrUpdate before linking.
        final Realm realm = (Realm) proxyState.f();
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("configuration")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            final io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.nullifyLink(columnInfo.configurationIndex);
            } else {
                proxyState.c(value);
                row.h().setLink(columnInfo.configurationIndex, row.M(), ((RealmObjectProxy) value).realmGet$proxyState().g().M(), true);
            }
        } else {
            proxyState.f().p();
            if (value == null) {
                proxyState.g().nullifyLink(columnInfo.configurationIndex);
            } else {
                proxyState.c(value);
                // In this path, value is used exactly as passed, so it has to implement
                // RealmObjectProxy already.
                proxyState.g().setLink(columnInfo.configurationIndex, ((RealmObjectProxy) value).realmGet$proxyState().g().M());
            }
        }
    }

    //realmSet$uuid

    @Override
    public String realmGet$uuid() {
        proxyState.f().p();
        // uuid is read with D() like every string column, without an isNull test.
        return proxyState.g().D(columnInfo.uuidIndex);
    }

    @Override
    public void realmSet$uuid(String value) {
        if (proxyState.i()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Outside the i() path the call always ends in RealmException after p() runs. The value is
        // never written, even when it equals the stored uuid.
        proxyState.f().p();

        throw new RealmException("Primary key field 'uuid' cannot be changed after object was created.");
    }

    //realmSet$id

    @Override
    public String realmGet$id() {
        proxyState.f().p();
        // The string getters apply no isNull test before D(), unlike the date getters, so D()'s
        // result for an empty cell goes to the caller unchanged.
        return proxyState.g().D(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(String value) {
        // Strings split on null the way dates do. null goes to J() on row.h() or y() on the Row;
        // anything else goes to K() or f(). An empty string is not null, so it takes the K() or
        // f() call.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.h().J(columnInfo.idIndex, row.M(), true);
            } else {
                row.h().K(columnInfo.idIndex, row.M(), value, true);
            }
        } else {
            proxyState.f().p();
            if (value == null) {
                proxyState.g().y(columnInfo.idIndex);
            } else {
                proxyState.g().f(columnInfo.idIndex, value);
            }
        }
    }

    //realmSet$oid

    @Override
    public String realmGet$oid() {
        proxyState.f().p();
        // Read from oidIndex. oid, id and alt_id are separate columns, and none of them is the
        // lookup key; copyOrUpdate matches rows only on uuid.
        return proxyState.g().D(columnInfo.oidIndex);
    }

    @Override
    public void realmSet$oid(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.h().J(columnInfo.oidIndex, row.M(), true);
            } else {
                row.h().K(columnInfo.oidIndex, row.M(), value, true);
            }
        } else {
            proxyState.f().p();
            if (value == null) {
                proxyState.g().y(columnInfo.oidIndex);
            } else {
                proxyState.g().f(columnInfo.oidIndex, value);
            }
        }
    }

    //realmSet$name

    @Override
    public String realmGet$name() {
        proxyState.f().p();
        return proxyState.g().D(columnInfo.nameIndex);
    }

    @Override
    public void realmSet$name(String value) {
        // Trace for realmSet$name("A") with i() false: p() runs, then f() on the Row receives
        // nameIndex and "A". realmSet$name(null) on the same path calls y(nameIndex) instead.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.h().J(columnInfo.nameIndex, row.M(), true);
            } else {
                row.h().K(columnInfo.nameIndex, row.M(), value, true);
            }
        } else {
            proxyState.f().p();
            if (value == null) {
                proxyState.g().y(columnInfo.nameIndex);
            } else {
                proxyState.g().f(columnInfo.nameIndex, value);
            }
        }
    }

    //realmSet$phone

    @Override
    public String realmGet$phone() {
        proxyState.f().p();
        // Read from phoneIndex. support_phone is a different column with its own index.
        return proxyState.g().D(columnInfo.phoneIndex);
    }

    @Override
    public void realmSet$phone(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.h().J(columnInfo.phoneIndex, row.M(), true);
            } else {
                row.h().K(columnInfo.phoneIndex, row.M(), value, true);
            }
        } else {
            proxyState.f().p();
            if (value == null) {
                proxyState.g().y(columnInfo.phoneIndex);
            } else {
                proxyState.g().f(columnInfo.phoneIndex, value);
            }
        }
    }

    //realmSet$company_size

    @Override
    public String realmGet$company_size() {
        proxyState.f().p();
        return proxyState.g().D(columnInfo.companySizeIndex);
    }

    @Override
    public void realmSet$company_size(String value) {
        // company_size is stored as a String, so any text is kept as given; this class does no
        // parsing or validation.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.h().J(columnInfo.companySizeIndex, row.M(), true);
            } else {
                row.h().K(columnInfo.companySizeIndex, row.M(), value, true);
            }
        } else {
            proxyState.f().p();
            if (value == null) {
                proxyState.g().y(columnInfo.companySizeIndex);
            } else {
                proxyState.g().f(columnInfo.companySizeIndex, value);
            }
        }
    }

    //realmSet$company_sector

    @Override
    public String realmGet$company_sector() {
        proxyState.f().p();
        // Read from companySectorIndex.
        return proxyState.g().D(columnInfo.companySectorIndex);
    }

    @Override
    public void realmSet$company_sector(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.h().J(columnInfo.companySectorIndex, row.M(), true);
            } else {
                row.h().K(columnInfo.companySectorIndex, row.M(), value, true);
            }
        } else {
            proxyState.f().p();
            if (value == null) {
                proxyState.g().y(columnInfo.companySectorIndex);
            } else {
                proxyState.g().f(columnInfo.companySectorIndex, value);
            }
        }
    }

    //realmSet$logo_url

    @Override
    public String realmGet$logo_url() {
        proxyState.f().p();
        return proxyState.g().D(columnInfo.logoUrlIndex);
    }

    @Override
    public void realmSet$logo_url(String value) {
        // Same null routing as realmSet$id, at logoUrlIndex.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.h().J(columnInfo.logoUrlIndex, row.M(), true);
            } else {
                row.h().K(columnInfo.logoUrlIndex, row.M(), value, true);
            }
        } else {
            proxyState.f().p();
            if (value == null) {
                proxyState.g().y(columnInfo.logoUrlIndex);
            } else {
                proxyState.g().f(columnInfo.logoUrlIndex, value);
            }
        }
    }

    //realmSet$alt_id

    @Override
    public String realmGet$alt_id() {
        proxyState.f().p();
        // Read from altIdIndex.
        return proxyState.g().D(columnInfo.altIdIndex);
    }

    @Override
    public void realmSet$alt_id(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.h().J(columnInfo.altIdIndex, row.M(), true);
            } else {
                row.h().K(columnInfo.altIdIndex, row.M(), value, true);
            }
        } else {
            proxyState.f().p();
            if (value == null) {
                proxyState.g().y(columnInfo.altIdIndex);
            } else {
                proxyState.g().f(columnInfo.altIdIndex, value);
            }
        }
    }

    //realmSet$support_phone

    @Override
    public String realmGet$support_phone() {
        proxyState.f().p();
        // Read from supportPhoneIndex.
        return proxyState.g().D(columnInfo.supportPhoneIndex);
    }

    @Override
    public void realmSet$support_phone(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.h().J(columnInfo.supportPhoneIndex, row.M(), true);
            } else {
                row.h().K(columnInfo.supportPhoneIndex, row.M(), value, true);
            }
        } else {
            proxyState.f().p();
            if (value == null) {
                proxyState.g().y(columnInfo.supportPhoneIndex);
            } else {
                proxyState.g().f(columnInfo.supportPhoneIndex, value);
            }
        }
    }

    //realmSet$trial_days_left

    @Override
    public String realmGet$trial_days_left() {
        proxyState.f().p();
        // trial_days_left is a String column, so the count comes back as text, and null when
        // unset.
        return proxyState.g().D(columnInfo.trialDaysLeftIndex);
    }

    @Override
    public void realmSet$trial_days_left(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.h().J(columnInfo.trialDaysLeftIndex, row.M(), true);
            } else {
                row.h().K(columnInfo.trialDaysLeftIndex, row.M(), value, true);
            }
        } else {
            proxyState.f().p();
            if (value == null) {
                proxyState.g().y(columnInfo.trialDaysLeftIndex);
            } else {
                proxyState.g().f(columnInfo.trialDaysLeftIndex, value);
            }
        }
    }

    //realmSet$disabled_reason

    @Override
    public String realmGet$disabled_reason() {
        proxyState.f().p();
        return proxyState.g().D(columnInfo.disabledReasonIndex);
    }

    @Override
    public void realmSet$disabled_reason(String value) {
        // Same null routing as realmSet$id, at disabledReasonIndex.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.h().J(columnInfo.disabledReasonIndex, row.M(), true);
            } else {
                row.h().K(columnInfo.disabledReasonIndex, row.M(), value, true);
            }
        } else {
            proxyState.f().p();
            if (value == null) {
                proxyState.g().y(columnInfo.disabledReasonIndex);
            } else {
                proxyState.g().f(columnInfo.disabledReasonIndex, value);
            }
        }
    }

    //realmSet$currency_symbol

    @Override
    public String realmGet$currency_symbol() {
        proxyState.f().p();
        // Read from currencySymbolIndex.
        return proxyState.g().D(columnInfo.currencySymbolIndex);
    }

    @Override
    public void realmSet$currency_symbol(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.h().J(columnInfo.currencySymbolIndex, row.M(), true);
            } else {
                row.h().K(columnInfo.currencySymbolIndex, row.M(), value, true);
            }
        } else {
            proxyState.f().p();
            if (value == null) {
                proxyState.g().y(columnInfo.currencySymbolIndex);
            } else {
                proxyState.g().f(columnInfo.currencySymbolIndex, value);
            }
        }
    }

    //realmSet$master_user_id

    @Override
    public String realmGet$master_user_id() {
        proxyState.f().p();
        // master_user_id is kept as a plain string; this class does not resolve it to another
        // object as it does for plan and configuration.
        return proxyState.g().D(columnInfo.masterUserIdIndex);
    }

    @Override
    public void realmSet$master_user_id(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.h().J(columnInfo.masterUserIdIndex, row.M(), true);
            } else {
                row.h().K(columnInfo.masterUserIdIndex, row.M(), value, true);
            }
        } else {
            proxyState.f().p();
            if (value == null) {
                proxyState.g().y(columnInfo.masterUserIdIndex);
            } else {
                proxyState.g().f(columnInfo.masterUserIdIndex, value);
            }
        }
    }

    //realmSet$master_user_position

    @Override
    public String realmGet$master_user_position() {
        proxyState.f().p();
        // Read from masterUserPositionIndex.
        return proxyState.g().D(columnInfo.masterUserPositionIndex);
    }

    @Override
    public void realmSet$master_user_position(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.h().J(columnInfo.masterUserPositionIndex, row.M(), true);
            } else {
                row.h().K(columnInfo.masterUserPositionIndex, row.M(), value, true);
            }
        } else {
            proxyState.f().p();
            if (value == null) {
                proxyState.g().y(columnInfo.masterUserPositionIndex);
            } else {
                proxyState.g().f(columnInfo.masterUserPositionIndex, value);
            }
        }
    }

    //realmSet$country

    @Override
    public String realmGet$country() {
        proxyState.f().p();
        // Read from countryIndex.
        return proxyState.g().D(columnInfo.countryIndex);
    }

    @Override
    public void realmSet$country(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.h().J(columnInfo.countryIndex, row.M(), true);
            } else {
                row.h().K(columnInfo.countryIndex, row.M(), value, true);
            }
        } else {
            proxyState.f().p();
            if (value == null) {
                proxyState.g().y(columnInfo.countryIndex);
            } else {
                proxyState.g().f(columnInfo.countryIndex, value);
            }
        }
    }

    //realmSet$time_zone

    @Override
    public String realmGet$time_zone() {
        proxyState.f().p();
        // time_zone is stored as given. No conversion is applied to this text or to the date
        // columns, whose getDate result is returned as is.
        return proxyState.g().D(columnInfo.timeZoneIndex);
    }

    @Override
    public void realmSet$time_zone(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.h().J(columnInfo.timeZoneIndex, row.M(), true);
            } else {
                row.h().K(columnInfo.timeZoneIndex, row.M(), value, true);
            }
        } else {
            proxyState.f().p();
            if (value == null) {
                proxyState.g().y(columnInfo.timeZoneIndex);
            } else {
                proxyState.g().f(columnInfo.timeZoneIndex, value);
            }
        }
    }

    //realmSet$problem_to_solve

    @Override
    public String realmGet$problem_to_solve() {
        proxyState.f().p();
        // Read from problemToSolveIndex.
        return proxyState.g().D(columnInfo.problemToSolveIndex);
    }

    @Override
    public void realmSet$problem_to_solve(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.h().J(columnInfo.problemToSolveIndex, row.M(), true);
            } else {
                row.h().K(columnInfo.problemToSolveIndex, row.M(), value, true);
            }
        } else {
            proxyState.f().p();
            if (value == null) {
                proxyState.g().y(columnInfo.problemToSolveIndex);
            } else {
                proxyState.g().f(columnInfo.problemToSolveIndex, value);
            }
        }
    }

    //realmSet$how_many_will_use

    @Override
    public String realmGet$how_many_will_use() {
        proxyState.f().p();
        // how_many_will_use is a String column despite its name; any text, including an empty
        // string, is stored as it is.
        return proxyState.g().D(columnInfo.howManyWillUseIndex);
    }

    @Override
    public void realmSet$how_many_will_use(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.h().J(columnInfo.howManyWillUseIndex, row.M(), true);
            } else {
                row.h().K(columnInfo.howManyWillUseIndex, row.M(), value, true);
            }
        } else {
            proxyState.f().p();
            if (value == null) {
                proxyState.g().y(columnInfo.howManyWillUseIndex);
            } else {
                proxyState.g().f(columnInfo.howManyWillUseIndex, value);
            }
        }
    }

    //realmSet$language

    @Override
    public String realmGet$language() {
        proxyState.f().p();
        // Read from languageIndex, the last column in schema order and in the toString output.
        return proxyState.g().D(columnInfo.languageIndex);
    }

    @Override
    public void realmSet$language(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.h().J(columnInfo.languageIndex, row.M(), true);
            } else {
                row.h().K(columnInfo.languageIndex, row.M(), value, true);
            }
        } else {
            proxyState.f().p();
            if (value == null) {
                proxyState.g().y(columnInfo.languageIndex);
            } else {
                proxyState.g().f(columnInfo.languageIndex, value);
            }
        }
    }

    public static RealmEnterpriseColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Builds a new column info on every call, with indices resolved against the schemaInfo
        // passed in rather than against any realm held by this class.
        return new RealmEnterpriseColumnInfo(schemaInfo);
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The class name "RealmEnterprise" has to match the lookup in the column info constructor,
        // and the 40 equals the columns added below: 38 through b() and 2 through
        // addPersistedLinkProperty.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RealmEnterprise", false, 40, 0);

        // The three trailing flags are false, false, true for all ten boolean and four integer
        // columns; false, false, false for the four dates and every string except uuid; and true,
        // false, true for uuid alone, the column that copyOrUpdate searches and realmSet$uuid will
        // not change.
        builder.b("", "using_temporary_edition", RealmFieldType.BOOLEAN,
                false, false, true);
        builder.b("", "signup_completed", RealmFieldType.BOOLEAN,
                false, false, true);
        builder.b("", "use_board_feature", RealmFieldType.BOOLEAN,
                false, false, true);
        builder.b("", "signup_qualified", RealmFieldType.BOOLEAN,
                false, false, true);
        builder.b("", "signup_setup_team", RealmFieldType.BOOLEAN,
                false, false, true);
        builder.b("", "should_see_promo_modal", RealmFieldType.BOOLEAN,
                false, false, true);
        builder.b("", "optional_use_board_feature", RealmFieldType.BOOLEAN,
                false, false, true);
        builder.b("", "is_updated", RealmFieldType.BOOLEAN,
                false, false, true);
        builder.b("", "is_trial", RealmFieldType.BOOLEAN,
                false, false, true);
        builder.b("", "is_beta_tester", RealmFieldType.BOOLEAN,
                false, false, true);
        builder.b("", "attachments_sum", RealmFieldType.INTEGER,
                false, false, true);
        builder.b("", "remaining_attachment_space", RealmFieldType.INTEGER,
                false, false, true);
        builder.b("", "default_board_id", RealmFieldType.INTEGER,
                false, false, true);
        builder.b("", "total_users_sum", RealmFieldType.INTEGER,
                false, false, true);
        builder.b("", "created_at", RealmFieldType.DATE,
                false, false, false);
        builder.b("", "disabled_at", RealmFieldType.DATE,
                false, false, false);
        builder.b("", "temporary_edition_expiration", RealmFieldType.DATE,
                false, false, false);
        builder.b("", "subscription_expiration_date", RealmFieldType.DATE,
                false, false, false);
        // Link targets are named by string, and the names must match the classes that
        // realmGet$plan and realmGet$configuration ask get() for.
        builder.addPersistedLinkProperty("", "plan", RealmFieldType.OBJECT,
                "RealmEnterprisePlan");
        builder.addPersistedLinkProperty("", "configuration", RealmFieldType.OBJECT,
                "RealmEnterpriseConfiguration");
        builder.b("", "uuid", RealmFieldType.STRING,
                true, false, true);
        builder.b("", "id", RealmFieldType.STRING,
                false, false, false);
        builder.b("", "oid", RealmFieldType.STRING,
                false, false, false);
        builder.b("", "name", RealmFieldType.STRING,
                false, false, false);
        builder.b("", "phone", RealmFieldType.STRING,
                false, false, false);
        builder.b("", "company_size", RealmFieldType.STRING,
                false, false, false);
        builder.b("", "company_sector", RealmFieldType.STRING,
                false, false, false);
        builder.b("", "logo_url", RealmFieldType.STRING,
                false, false, false);
        builder.b("", "alt_id", RealmFieldType.STRING,
                false, false, false);
        builder.b("", "support_phone", RealmFieldType.STRING,
                false, false, false);
        builder.b("", "trial_days_left", RealmFieldType.STRING,
                false, false, false);
        builder.b("", "disabled_reason", RealmFieldType.STRING,
                false, false, false);
        builder.b("", "currency_symbol", RealmFieldType.STRING,
                false, false, false);
        builder.b("", "master_user_id", RealmFieldType.STRING,
                false, false, false);
        builder.b("", "master_user_position", RealmFieldType.STRING,
                false, false, false);
        builder.b("", "country", RealmFieldType.STRING,
                false, false, false);
        builder.b("", "time_zone", RealmFieldType.STRING,
                false, false, false);
        builder.b("", "problem_to_solve", RealmFieldType.STRING,
                false, false, false);
        builder.b("", "how_many_will_use", RealmFieldType.STRING,
                false, false, false);
        builder.b("", "language", RealmFieldType.STRING,
                false, false, false);

        // Each invocation builds a separate OsObjectSchemaInfo; the static field holds the one
        // built at class initialisation.
        return builder.build();
    }

    /**
     * Wraps an existing row in a new proxy. The shared context is filled with realm, row and the
     * RealmEnterprise column info before the proxy is constructed, because realm$injectObjectContext() reads its state
     * from that same context. objectContext.a() is called once the proxy exists.
     */
    public static com_brivinia_runrunit_model_realm_RealmEnterpriseRealmProxy newProxyInstance(io.realm.BaseRealm realm, io.realm.internal.Row row) {
        final io.realm.BaseRealm.RealmObjectContext objectContext = io.realm.BaseRealm.objectContext.get();
        // getColumnInfo(RealmEnterprise.class) is what realm$injectObjectContext later casts to
        // RealmEnterpriseColumnInfo. false and the empty list become the new proxy's default-value
        // flag and exclude list.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RealmEnterprise.class), false, Collections.<String>emptyList());
        com_brivinia_runrunit_model_realm_RealmEnterpriseRealmProxy proxyObject = new com_brivinia_runrunit_model_realm_RealmEnterpriseRealmProxy();
        objectContext.a();
        return proxyObject;
    }

    public static RealmEnterprise copy(Realm realm, RealmEnterpriseColumnInfo columnInfo, RealmEnterprise newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache,
                                       Set<ImportFlag> flags) {
        // A cache hit returns the proxy already made for newObject in this call tree, so an object
        // reached twice, or through a link cycle, maps to a single row.
        RealmObjectProxy realmObjectProxy = cache.get(newObject);
        if (realmObjectProxy != null) {
            return (RealmEnterprise) realmObjectProxy;
        }

        // All non-link columns, uuid included, are collected in the builder first. The result of
        // builder.createNewObject() is the row handed to newProxyInstance, so links can only be set after that
        // call.
        Table table = realm.N0(RealmEnterprise.class);
        // The builder collects every non-link value from newObject through its getters before any
        // row exists.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addBoolean(columnInfo.usingTemporaryEditionIndex, newObject.realmGet$using_temporary_edition());
        builder.addBoolean(columnInfo.signupCompletedIndex, newObject.realmGet$signup_completed());
        builder.addBoolean(columnInfo.useBoardFeatureIndex, newObject.realmGet$use_board_feature());
        builder.addBoolean(columnInfo.signupQualifiedIndex, newObject.realmGet$signup_qualified());
        builder.addBoolean(columnInfo.signupSetupTeamIndex, newObject.realmGet$signup_setup_team());
        builder.addBoolean(columnInfo.shouldSeePromoModalIndex, newObject.realmGet$should_see_promo_modal());
        builder.addBoolean(columnInfo.optionalUseBoardFeatureIndex, newObject.realmGet$optional_use_board_feature());
        builder.addBoolean(columnInfo.isUpdatedIndex, newObject.realmGet$is_updated());
        builder.addBoolean(columnInfo.isTrialIndex, newObject.realmGet$is_trial());
        builder.addBoolean(columnInfo.isBetaTesterIndex, newObject.realmGet$is_beta_tester());
        builder.addInteger(columnInfo.attachmentsSumIndex, newObject.realmGet$attachments_sum());
        builder.addInteger(columnInfo.remainingAttachmentSpaceIndex, newObject.realmGet$remaining_attachment_space());
        builder.addInteger(columnInfo.defaultBoardIdIndex, newObject.realmGet$default_board_id());
        builder.addInteger(columnInfo.totalUsersSumIndex, newObject.realmGet$total_users_sum());
        builder.addDate(columnInfo.createdAtIndex, newObject.realmGet$created_at());
        builder.addDate(columnInfo.disabledAtIndex, newObject.realmGet$disabled_at());
        builder.addDate(columnInfo.temporaryEditionExpirationIndex, newObject.realmGet$temporary_edition_expiration());
        builder.addDate(columnInfo.subscriptionExpirationDateIndex, newObject.realmGet$subscription_expiration_date());
        // uuid is written like the other strings; copy itself never looks for a row with the same
        // uuid, since that search lives only in copyOrUpdate.
        builder.w(columnInfo.uuidIndex, newObject.realmGet$uuid());
        builder.w(columnInfo.idIndex, newObject.realmGet$id());
        builder.w(columnInfo.oidIndex, newObject.realmGet$oid());
        builder.w(columnInfo.nameIndex, newObject.realmGet$name());
        builder.w(columnInfo.phoneIndex, newObject.realmGet$phone());
        builder.w(columnInfo.companySizeIndex, newObject.realmGet$company_size());
        builder.w(columnInfo.companySectorIndex, newObject.realmGet$company_sector());
        builder.w(columnInfo.logoUrlIndex, newObject.realmGet$logo_url());
        builder.w(columnInfo.altIdIndex, newObject.realmGet$alt_id());
        builder.w(columnInfo.supportPhoneIndex, newObject.realmGet$support_phone());
        builder.w(columnInfo.trialDaysLeftIndex, newObject.realmGet$trial_days_left());
        builder.w(columnInfo.disabledReasonIndex, newObject.realmGet$disabled_reason());
        builder.w(columnInfo.currencySymbolIndex, newObject.realmGet$currency_symbol());
        builder.w(columnInfo.masterUserIdIndex, newObject.realmGet$master_user_id());
        builder.w(columnInfo.masterUserPositionIndex, newObject.realmGet$master_user_position());
        builder.w(columnInfo.countryIndex, newObject.realmGet$country());
        builder.w(columnInfo.timeZoneIndex, newObject.realmGet$time_zone());
        builder.w(columnInfo.problemToSolveIndex, newObject.realmGet$problem_to_solve());
        builder.w(columnInfo.howManyWillUseIndex, newObject.realmGet$how_many_will_use());
        builder.w(columnInfo.languageIndex, newObject.realmGet$language());

        // From here on, links are written through realmCopy's own setters, so the rules in
        // realmSet$plan and realmSet$configuration apply to them.
        com_brivinia_runrunit_model_realm_RealmEnterpriseRealmProxy realmCopy = newProxyInstance(realm, builder.createNewObject());
        // The entry is cached before the links are copied, so a later lookup for newObject within
        // this same cache returns realmCopy instead of creating a second row.
        cache.put(newObject, realmCopy);

        RealmEnterprisePlan planObj = newObject.realmGet$plan();
        if (planObj == null) {
            // A null plan is still passed to the setter, so both outcomes of the source link reach
            // the new row through the same method.
            realmCopy.realmSet$plan(null);
        } else {
            // The cast assumes that whatever the cache holds for planObj is a RealmEnterprisePlan.
            RealmEnterprisePlan cachePlan = (RealmEnterprisePlan) cache.get(planObj);
            if (cachePlan != null) {
                realmCopy.realmSet$plan(cachePlan);
            } else {
                // An uncached plan goes to the plan proxy's copyOrUpdate with the caller's update
                // flag, cache and flags, so that class decides between reusing a row and inserting
                // one.
                realmCopy.realmSet$plan(com_brivinia_runrunit_model_realm_RealmEnterprisePlanRealmProxy.copyOrUpdate(realm, (com_brivinia_runrunit_model_realm_RealmEnterprisePlanRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(RealmEnterprisePlan.class), planObj, update, cache, flags));
            }
        }

        RealmEnterpriseConfiguration configurationObj = newObject.realmGet$configuration();
        if (configurationObj == null) {
            realmCopy.realmSet$configuration(null);
        } else {
            RealmEnterpriseConfiguration cacheconfiguration = (RealmEnterpriseConfiguration) cache.get(configurationObj);
            if (cacheconfiguration != null) {
                realmCopy.realmSet$configuration(cacheconfiguration);
            } else {
                // Same three cases as plan: null clears the link, a cached copy is linked
                // directly, and anything else is passed through copyOrUpdate into realm.
                realmCopy.realmSet$configuration(com_brivinia_runrunit_model_realm_RealmEnterpriseConfigurationRealmProxy.copyOrUpdate(realm, (com_brivinia_runrunit_model_realm_RealmEnterpriseConfigurationRealmProxy.RealmEnterpriseConfigurationColumnInfo) realm.getSchema().getColumnInfo(RealmEnterpriseConfiguration.class), configurationObj, update, cache, flags));
            }
        }

        return realmCopy;
    }

    /**
     * Returns a RealmEnterprise belonging to realm for object. A non-frozen proxy whose realm has
     * a different threadId than realm.threadId throws IllegalArgumentException. One whose realm reports the same
     * R() is returned unchanged. Otherwise the result is a cached proxy, an update of the row with
     * the same uuid, or a fresh copy.
     */
    public static RealmEnterprise copyOrUpdate(Realm realm, RealmEnterpriseColumnInfo columnInfo, RealmEnterprise object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
                                               Set<ImportFlag> flags) {
        // Frozen objects and unmanaged ones skip the thread and path checks and go straight to the
        // cache and uuid lookup.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            final io.realm.BaseRealm otherRealm = proxy.realmGet$proxyState().f();
            // A proxy whose proxyState.f() returns null is handled from here on like an unmanaged
            // object.
            if (otherRealm != null) {
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" + " threads cannot be copied into this Realm instance.");
                }
                // When the two R() values match, the caller's own object is returned; neither the
                // cache nor the uuid column is consulted.
                if (otherRealm.R().equals(realm.R())) {
                    return object;
                }
            }
        }
        final io.realm.BaseRealm.RealmObjectContext objectContext = io.realm.BaseRealm.objectContext.get();
        // The cache is checked only after the thread test, so a proxy from another thread throws
        // even if it was cached.
        RealmObjectProxy realmObjectProxy = cache.get(object);
        if (realmObjectProxy != null) {
            return (RealmEnterprise) realmObjectProxy;
        }

        com_brivinia_runrunit_model_realm_RealmEnterpriseRealmProxy realmObject = null;
        boolean canUpdate = update;
        // With update set, an existing row is searched for by uuid. table.findFirstString returns -1 when none
        // is found, and the call then falls back to copy, which inserts a new row.
        if (canUpdate) {
            Table table = realm.N0(RealmEnterprise.class);
            // Example: object has uuid "a" and a stored row with uuid "a" is found at 7. A proxy
            // for row 7 is built and cached, and update() then overwrites that row. If no row
            // matches, findFirstString returns -1 and copy inserts a new one.
            long pkColumnIndex = table.findFirstString(columnInfo.uuidIndex, object.realmGet$uuid());
            if (pkColumnIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The context is filled with the found row just before the constructor,
                    // because realm$injectObjectContext reads the row from it.
                    objectContext.set(realm, table.getUncheckedRow(pkColumnIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_brivinia_runrunit_model_realm_RealmEnterpriseRealmProxy();
                    // Caching before update() runs lets link copies that lead back to object reuse
                    // realmObject.
                    cache.put(object, realmObject);
                } finally {
                    // a() is reached whether the try block completes or throws.
                    objectContext.a();
                }
            }
        }

        // copy receives the caller's update flag, not canUpdate, so links of a newly inserted row
        // are still copied in update mode when the caller asked for it.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags)
                : copy(realm, columnInfo, object, update, cache, flags);
    }

    public static RealmEnterprise createDetachedCopy(RealmEnterprise realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A null source, or a depth past maxDepth, yields null, which is how links beyond the
        // limit become null in the copy. With currentDepth 0 and maxDepth 0, this object is copied
        // but plan and configuration are requested at depth 1, past the limit.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already cached
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmEnterprise unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RealmEnterprise();
            // The entry is cached before any field is read, so a link cycle back to realmObject
            // finds this same unmanaged object.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, (RealmModel) unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Example: an object first met at depth 3 and now met at depth 1 is refilled in
                // place with minDepth lowered to 1, so its links reach two levels deeper. Met
                // again at depth 3, it is returned as it is.
                return (RealmEnterprise) cachedObject.object;
            }
            unmanagedObject = (RealmEnterprise) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }

        // Fields are copied through this object's getters, so each read follows the getter rules
        // above, and a null date or string stays null in the copy.
        unmanagedObject.realmSet$using_temporary_edition(realmObject.realmGet$using_temporary_edition());
        unmanagedObject.realmSet$signup_completed(realmObject.realmGet$signup_completed());
        unmanagedObject.realmSet$use_board_feature(realmObject.realmGet$use_board_feature());
        unmanagedObject.realmSet$signup_qualified(realmObject.realmGet$signup_qualified());
        unmanagedObject.realmSet$signup_setup_team(realmObject.realmGet$signup_setup_team());
        unmanagedObject.realmSet$should_see_promo_modal(realmObject.realmGet$should_see_promo_modal());
        unmanagedObject.realmSet$optional_use_board_feature(realmObject.realmGet$optional_use_board_feature());
        unmanagedObject.realmSet$is_updated(realmObject.realmGet$is_updated());
        unmanagedObject.realmSet$is_trial(realmObject.realmGet$is_trial());
        unmanagedObject.realmSet$is_beta_tester(realmObject.realmGet$is_beta_tester());
        unmanagedObject.realmSet$attachments_sum(realmObject.realmGet$attachments_sum());
        unmanagedObject.realmSet$remaining_attachment_space(realmObject.realmGet$remaining_attachment_space());
        unmanagedObject.realmSet$default_board_id(realmObject.realmGet$default_board_id());
        unmanagedObject.realmSet$total_users_sum(realmObject.realmGet$total_users_sum());
        unmanagedObject.realmSet$created_at(realmObject.realmGet$created_at());
        unmanagedObject.realmSet$disabled_at(realmObject.realmGet$disabled_at());
        unmanagedObject.realmSet$temporary_edition_expiration(realmObject.realmGet$temporary_edition_expiration());
        unmanagedObject.realmSet$subscription_expiration_date(realmObject.realmGet$subscription_expiration_date());

        // Deep copy of plan
        unmanagedObject.realmSet$plan(com_brivinia_runrunit_model_realm_RealmEnterprisePlanRealmProxy.createDetachedCopy(realmObject.realmGet$plan(), currentDepth + 1, maxDepth, cache));

        // Deep copy of configuration
        unmanagedObject.realmSet$configuration(com_brivinia_runrunit_model_realm_RealmEnterpriseConfigurationRealmProxy.createDetachedCopy(realmObject.realmGet$configuration(), currentDepth + 1, maxDepth, cache));
        // This calls realmSet$uuid on a plain RealmEnterprise, not on a proxy of this class, so
        // the RealmException in this class's setter is not reached.
        unmanagedObject.realmSet$uuid(realmObject.realmGet$uuid());
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$oid(realmObject.realmGet$oid());
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        unmanagedObject.realmSet$phone(realmObject.realmGet$phone());
        unmanagedObject.realmSet$company_size(realmObject.realmGet$company_size());
        unmanagedObject.realmSet$company_sector(realmObject.realmGet$company_sector());
        unmanagedObject.realmSet$logo_url(realmObject.realmGet$logo_url());
        unmanagedObject.realmSet$alt_id(realmObject.realmGet$alt_id());
        unmanagedObject.realmSet$support_phone(realmObject.realmGet$support_phone());
        unmanagedObject.realmSet$trial_days_left(realmObject.realmGet$trial_days_left());
        unmanagedObject.realmSet$disabled_reason(realmObject.realmGet$disabled_reason());
        unmanagedObject.realmSet$currency_symbol(realmObject.realmGet$currency_symbol());
        unmanagedObject.realmSet$master_user_id(realmObject.realmGet$master_user_id());
        unmanagedObject.realmSet$master_user_position(realmObject.realmGet$master_user_position());
        unmanagedObject.realmSet$country(realmObject.realmGet$country());
        unmanagedObject.realmSet$time_zone(realmObject.realmGet$time_zone());
        unmanagedObject.realmSet$problem_to_solve(realmObject.realmGet$problem_to_solve());
        unmanagedObject.realmSet$how_many_will_use(realmObject.realmGet$how_many_will_use());
        unmanagedObject.realmSet$language(realmObject.realmGet$language());

        return unmanagedObject;
    }

    /**
     * Overwrites the row behind realmObject with every field of newObject and returns realmObject
     * itself; no new proxy is made. Unlike copy, a null plan or configuration is still handed to
     * the builder through addNull() rather than skipped.
     */
    public static RealmEnterprise update(Realm realm, RealmEnterpriseColumnInfo columnInfo, RealmEnterprise realmObject, RealmEnterprise newObject, Map<RealmModel, RealmObjectProxy> cache,
                                         Set<ImportFlag> flags) {
        Table table = realm.N0(RealmEnterprise.class);
        // Nothing reaches the row until updateExistingTopLevelObject at the end; every value,
        // links included, is first collected in the builder.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addBoolean(columnInfo.usingTemporaryEditionIndex, newObject.realmGet$using_temporary_edition());
        builder.addBoolean(columnInfo.signupCompletedIndex, newObject.realmGet$signup_completed());
        builder.addBoolean(columnInfo.useBoardFeatureIndex, newObject.realmGet$use_board_feature());
        builder.addBoolean(columnInfo.signupQualifiedIndex, newObject.realmGet$signup_qualified());
        builder.addBoolean(columnInfo.signupSetupTeamIndex, newObject.realmGet$signup_setup_team());
        builder.addBoolean(columnInfo.shouldSeePromoModalIndex, newObject.realmGet$should_see_promo_modal());
        builder.addBoolean(columnInfo.optionalUseBoardFeatureIndex, newObject.realmGet$optional_use_board_feature());
        builder.addBoolean(columnInfo.isUpdatedIndex, newObject.realmGet$is_updated());
        builder.addBoolean(columnInfo.isTrialIndex, newObject.realmGet$is_trial());
        builder.addBoolean(columnInfo.isBetaTesterIndex, newObject.realmGet$is_beta_tester());
        builder.addInteger(columnInfo.attachmentsSumIndex, newObject.realmGet$attachments_sum());
        builder.addInteger(columnInfo.remainingAttachmentSpaceIndex, newObject.realmGet$remaining_attachment_space());
        builder.addInteger(columnInfo.defaultBoardIdIndex, newObject.realmGet$default_board_id());
        builder.addInteger(columnInfo.totalUsersSumIndex, newObject.realmGet$total_users_sum());
        builder.addDate(columnInfo.createdAtIndex, newObject.realmGet$created_at());
        builder.addDate(columnInfo.disabledAtIndex, newObject.realmGet$disabled_at());
        builder.addDate(columnInfo.temporaryEditionExpirationIndex, newObject.realmGet$temporary_edition_expiration());
        builder.addDate(columnInfo.subscriptionExpirationDateIndex, newObject.realmGet$subscription_expiration_date());

        RealmEnterprisePlan planObj = newObject.realmGet$plan();
        if (planObj == null) {
            builder.addNull(columnInfo.planIndex);
        } else {
            RealmEnterprisePlan cachePlan = (RealmEnterprisePlan) cache.get(planObj);
            if (cachePlan != null) {
                builder.addObject(columnInfo.planIndex, cachePlan);
            } else {
                // Linked plans are always copied with update true here, because this method is
                // only reached from copyOrUpdate when update was requested.
                builder.addObject(columnInfo.planIndex, com_brivinia_runrunit_model_realm_RealmEnterprisePlanRealmProxy.copyOrUpdate(realm, (com_brivinia_runrunit_model_realm_RealmEnterprisePlanRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(RealmEnterprisePlan.class), planObj, true, cache, flags));
            }
        }

        RealmEnterpriseConfiguration configurationObj = newObject.realmGet$configuration();
        if (configurationObj == null) {
            builder.addNull(columnInfo.configurationIndex);
        } else {
            RealmEnterpriseConfiguration cacheconfiguration = (RealmEnterpriseConfiguration) cache.get(configurationObj);
            if (cacheconfiguration != null) {
                builder.addObject(columnInfo.configurationIndex, cacheconfiguration);
            } else {
                // Same as the plan case: configuration is copied or updated with update forced to
                // true, sharing the caller's cache and flags.
                builder.addObject(columnInfo.configurationIndex, com_brivinia_runrunit_model_realm_RealmEnterpriseConfigurationRealmProxy.copyOrUpdate(realm, (com_brivinia_runrunit_model_realm_RealmEnterpriseConfigurationRealmProxy.RealmEnterpriseConfigurationColumnInfo) realm.getSchema().getColumnInfo(RealmEnterpriseConfiguration.class), configurationObj, true, cache, flags));
            }
        }

        // uuid is written back with the value from the same object whose uuid located the row in
        // copyOrUpdate, so the key column keeps its value.
        builder.w(columnInfo.uuidIndex, newObject.realmGet$uuid());
        builder.w(columnInfo.idIndex, newObject.realmGet$id());
        builder.w(columnInfo.oidIndex, newObject.realmGet$oid());
        builder.w(columnInfo.nameIndex, newObject.realmGet$name());
        builder.w(columnInfo.phoneIndex, newObject.realmGet$phone());
        builder.w(columnInfo.companySizeIndex, newObject.realmGet$company_size());
        builder.w(columnInfo.companySectorIndex, newObject.realmGet$company_sector());
        builder.w(columnInfo.logoUrlIndex, newObject.realmGet$logo_url());
        builder.w(columnInfo.altIdIndex, newObject.realmGet$alt_id());
        builder.w(columnInfo.supportPhoneIndex, newObject.realmGet$support_phone());
        builder.w(columnInfo.trialDaysLeftIndex, newObject.realmGet$trial_days_left());
        builder.w(columnInfo.disabledReasonIndex, newObject.realmGet$disabled_reason());
        builder.w(columnInfo.currencySymbolIndex, newObject.realmGet$currency_symbol());
        builder.w(columnInfo.masterUserIdIndex, newObject.realmGet$master_user_id());
        builder.w(columnInfo.masterUserPositionIndex, newObject.realmGet$master_user_position());
        builder.w(columnInfo.countryIndex, newObject.realmGet$country());
        builder.w(columnInfo.timeZoneIndex, newObject.realmGet$time_zone());
        builder.w(columnInfo.problemToSolveIndex, newObject.realmGet$problem_to_solve());
        builder.w(columnInfo.howManyWillUseIndex, newObject.realmGet$how_many_will_use());
        builder.w(columnInfo.languageIndex, newObject.realmGet$language());

        // Only this call applies the collected values; returning before it would leave the row
        // unchanged.
        builder.updateExistingTopLevelObject();
        // The proxy passed in is returned, so the caller gets the proxy that copyOrUpdate created
        // and cached for the found row.
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object returns the fixed text before any getter runs, because every getter
        // reads the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Output looks like RealmEnterprise =
        // proxy[{using_temporary_edition:false},{signup_completed:true},...,{language:null}], with
        // fields in schema order and no comma after the last one.
        StringBuilder stringBuilder = new StringBuilder("RealmEnterprise = proxy[");
                stringBuilder.append("{using_temporary_edition:");
        stringBuilder.append(realmGet$using_temporary_edition());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{signup_completed:");
        stringBuilder.append(realmGet$signup_completed());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{use_board_feature:");
        stringBuilder.append(realmGet$use_board_feature());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{signup_qualified:");
        stringBuilder.append(realmGet$signup_qualified());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{signup_setup_team:");
        stringBuilder.append(realmGet$signup_setup_team());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{should_see_promo_modal:");
        stringBuilder.append(realmGet$should_see_promo_modal());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{optional_use_board_feature:");
        stringBuilder.append(realmGet$optional_use_board_feature());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{is_updated:");
        stringBuilder.append(realmGet$is_updated());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{is_trial:");
        stringBuilder.append(realmGet$is_trial());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{is_beta_tester:");
        stringBuilder.append(realmGet$is_beta_tester());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{attachments_sum:");
        stringBuilder.append(realmGet$attachments_sum());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{remaining_attachment_space:");
        stringBuilder.append(realmGet$remaining_attachment_space());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{default_board_id:");
        stringBuilder.append(realmGet$default_board_id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{total_users_sum:");
        stringBuilder.append(realmGet$total_users_sum());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{created_at:");
        // Each nullable field calls its getter twice, once for the null test and once for the
        // value, and prints the text null when it is empty.
        stringBuilder.append(realmGet$created_at() != null ? realmGet$created_at() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{disabled_at:");
        stringBuilder.append(realmGet$disabled_at() != null ? realmGet$disabled_at() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{temporary_edition_expiration:");
        stringBuilder.append(realmGet$temporary_edition_expiration() != null ? realmGet$temporary_edition_expiration() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{subscription_expiration_date:");
        stringBuilder.append(realmGet$subscription_expiration_date() != null ? realmGet$subscription_expiration_date() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{plan:");
        // Links print only the target class name or null; the linked object's fields are never
        // included, so the text stays flat even when links form a cycle.
        stringBuilder.append(realmGet$plan() != null ? "RealmEnterprisePlan" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{configuration:");
        stringBuilder.append(realmGet$configuration() != null ? "RealmEnterpriseConfiguration" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{uuid:");
        // uuid is appended without a null test; StringBuilder.append prints a null String as null
        // anyway, so the output looks the same as for the other fields.
        stringBuilder.append(realmGet$uuid());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{oid:");
        stringBuilder.append(realmGet$oid() != null ? realmGet$oid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{phone:");
        stringBuilder.append(realmGet$phone() != null ? realmGet$phone() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{company_size:");
        stringBuilder.append(realmGet$company_size() != null ? realmGet$company_size() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{company_sector:");
        stringBuilder.append(realmGet$company_sector() != null ? realmGet$company_sector() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{logo_url:");
        stringBuilder.append(realmGet$logo_url() != null ? realmGet$logo_url() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{alt_id:");
        stringBuilder.append(realmGet$alt_id() != null ? realmGet$alt_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{support_phone:");
        stringBuilder.append(realmGet$support_phone() != null ? realmGet$support_phone() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{trial_days_left:");
        stringBuilder.append(realmGet$trial_days_left() != null ? realmGet$trial_days_left() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{disabled_reason:");
        stringBuilder.append(realmGet$disabled_reason() != null ? realmGet$disabled_reason() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{currency_symbol:");
        stringBuilder.append(realmGet$currency_symbol() != null ? realmGet$currency_symbol() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{master_user_id:");
        stringBuilder.append(realmGet$master_user_id() != null ? realmGet$master_user_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{master_user_position:");
        stringBuilder.append(realmGet$master_user_position() != null ? realmGet$master_user_position() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{country:");
        stringBuilder.append(realmGet$country() != null ? realmGet$country() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{time_zone:");
        stringBuilder.append(realmGet$time_zone() != null ? realmGet$time_zone() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{problem_to_solve:");
        stringBuilder.append(realmGet$problem_to_solve() != null ? realmGet$problem_to_solve() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{how_many_will_use:");
        stringBuilder.append(realmGet$how_many_will_use() != null ? realmGet$how_many_will_use() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{language:");
        stringBuilder.append(realmGet$language() != null ? realmGet$language() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes proxyState through RealmObjectProxy. The link setters and copyOrUpdate reach another proxy's
     * state this way.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Combines proxyState.f().R(), proxyState.g().h().r() and proxyState.g().M() with the 17
        // and 31 multipliers. With both strings null and M() equal to 5: 31*17 = 527, 31*527 =
        // 16337, then 31*16337 + 5 = 506452.
        String realmName = proxyState.f().R();
        String tableName = proxyState.g().h().r();
        long rowIndex = proxyState.g().M();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The shift and xor fold the high 32 bits of the long into the int, the same way
        // Long.hashCode does.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they share R() (null matching null), isFrozen(), version id, table name
     * and row index. Field values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass() comparison rejects proxies of other model classes and any subclass, even
        // when they point at the same row.
        if (o == null || getClass() != o.getClass()) return false;

        com_brivinia_runrunit_model_realm_RealmEnterpriseRealmProxy aRealmEnterprise = (com_brivinia_runrunit_model_realm_RealmEnterpriseRealmProxy)o;

        final io.realm.BaseRealm realm = proxyState.f();
        final io.realm.BaseRealm otherRealm = aRealmEnterprise.proxyState.f();
        String path = realm.R();
        String otherPath = otherRealm.R();
        // The null-safe comparison treats two null R() values as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        // Version ids must match, so the same row seen at two different versions compares unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
        String tableName = proxyState.g().h().r();
        String otherTableName = aRealmEnterprise.proxyState.g().h().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        // R(), r() and M() must all match for equals to return true, and hashCode uses only those
        // three values, so equal proxies always produce the same hash.
        if (proxyState.g().M() != aRealmEnterprise.proxyState.g().M()) return false;

        return true;
    }
}
