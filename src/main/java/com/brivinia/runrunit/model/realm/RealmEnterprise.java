/*
 * Holds one enterprise record as a RealmObject keyed by uuid, and can also turn that record into
 * an Android Parcel and rebuild it. writeToParcel writes every field in a fixed order, and the
 * Parcel constructor reads them back in exactly that order, so the two lists must change together.
 * Date fields cross the Parcel as epoch milliseconds, with -1 standing for null, and booleans
 * cross as one byte each. The camel-case getters and setters and the realmGet$/realmSet$ pairs all
 * read and write the same private fields, so on a plain Java instance a value set through one path
 * is seen through the other.
 */
package com.brivinia.runrunit.model.realm;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_brivinia_runrunit_model_realm_RealmEnterpriseRealmProxyInterface;

/**
 * Field names keep their underscore form because the realmGet$/realmSet$ accessors below are named
 * after them; the camel-case getters and setters are the friendlier names for the same storage.
 */
public class RealmEnterprise extends RealmObject implements Parcelable, com_brivinia_runrunit_model_realm_RealmEnterpriseRealmProxyInterface {
    /**
     * Equals the class's simple name, so any code that refers to this model by a string name gets
     * the same text as RealmEnterprise.class.getSimpleName().
     */
    public static final String TABLE_NAME = "RealmEnterprise";

    /**
     * Realm keeps uuid unique among stored RealmEnterprise objects; id, alt_id and oid are
     * separate plain strings with no uniqueness rule here.
     */
    @PrimaryKey
    private String uuid;
    private String id;
    private String name;
    private String phone;
    private String country;
    private String company_size;
    private String company_sector;
    /**
     * The three long counters default to 0 on a new instance and are copied unchanged through the
     * Parcel with writeLong/readLong.
     */
    private long attachments_sum;
    private long total_users_sum;
    private long remaining_attachment_space;
    private String logo_url;
    private String alt_id;
    private String oid;
    private String support_phone;
    /**
     * Held as a String rather than a number, so callers that want arithmetic must parse it and
     * handle null or non-numeric text themselves.
     */
    private String trial_days_left;
    private String disabled_reason;
    /**
     * May be null. In a Parcel, null becomes the millisecond value -1 and is read back as null.
     */
    private Date disabled_at;
    private String currency_symbol;
    private Date created_at;
    private String master_user_id;
    private boolean using_temporary_edition;
    private Date temporary_edition_expiration;
    private boolean signup_completed;
    private boolean signup_qualified;
    private boolean signup_setup_team;
    private String time_zone;
    private boolean should_see_promo_modal;
    private String master_user_position;
    private long default_board_id;
    private boolean use_board_feature;
    private boolean optional_use_board_feature;
    private Date subscription_expiration_date;
    /**
     * The nested plan and configuration objects are written with writeParcelable, so their classes
     * must implement Parcelable for writeToParcel to compile and run.
     */
    private RealmEnterprisePlan plan;
    private RealmEnterpriseConfiguration configuration;
    private String problem_to_solve;
    private String how_many_will_use;
    private boolean is_updated;
    private boolean is_trial;
    private String language;
    private boolean is_beta_tester;

    /**
     * Realm needs a public no-argument constructor to build instances. Here every field keeps its
     * Java default: null for objects and strings, 0 for longs, false for booleans.
     */
    public RealmEnterprise() {
    }

    /**
     * Sets only the primary key, so the result is a shell that callers fill through the setters
     * before storing.
     */
    public RealmEnterprise(String uuid) {
        this.uuid = uuid;
    }

    /**
     * Rebuilds an instance from a Parcel by reading fields in exactly the order writeToParcel
     * wrote them. Adding, removing or moving a field on one side only shifts every later read onto
     * the wrong bytes.
     */
    public RealmEnterprise(Parcel in) {
        uuid = in.readString();
        id = in.readString();
        name = in.readString();
        phone = in.readString();
        country = in.readString();
        company_size = in.readString();
        company_sector = in.readString();
        attachments_sum = in.readLong();
        total_users_sum = in.readLong();
        remaining_attachment_space = in.readLong();
        logo_url = in.readString();
        alt_id = in.readString();
        oid = in.readString();
        support_phone = in.readString();
        trial_days_left = in.readString();
        disabled_reason = in.readString();

        // Undoes the -1 rule for null dates. Written 5000 becomes new Date(5000). Written -1
        // becomes null. A Date whose getTime() is exactly -1 would also come back as null.
        long disabledAtMillis = in.readLong();
        this.disabled_at =  (disabledAtMillis == -1 ? null : new Date(disabledAtMillis));

        currency_symbol = in.readString();

        long createdAtMillis = in.readLong();
        this.created_at =  (createdAtMillis == -1 ? null : new Date(createdAtMillis));

        master_user_id = in.readString();
        // Booleans were written as 1 or 0, and any non-zero byte reads back as true.
        using_temporary_edition = in.readByte() != 0;

        long temporaryEditionExpirationMillis = in.readLong();
        this.temporary_edition_expiration =  (temporaryEditionExpirationMillis == -1 ? null : new Date(temporaryEditionExpirationMillis));

        signup_completed = in.readByte() != 0;
        signup_qualified = in.readByte() != 0;
        signup_setup_team = in.readByte() != 0;
        time_zone = in.readString();
        should_see_promo_modal = in.readByte() != 0;
        master_user_position = in.readString();
        default_board_id = in.readLong();
        use_board_feature = in.readByte() != 0;
        optional_use_board_feature = in.readByte() != 0;

        long subscExpirationDateMillis = in.readLong();
        this.subscription_expiration_date =  (subscExpirationDateMillis == -1 ? null : new Date(subscExpirationDateMillis));

        // readParcelable needs the nested type's class loader to find its CREATOR. It returns null
        // when writeToParcel wrote a null plan or configuration.
        this.plan = in.readParcelable(RealmEnterprisePlan.class.getClassLoader());
        // Must stay after plan and before problem_to_solve, matching the positions of the two
        // writeParcelable calls in writeToParcel.
        this.configuration = in.readParcelable(RealmEnterpriseConfiguration.class.getClassLoader());
        problem_to_solve = in.readString();
        how_many_will_use = in.readString();
        is_updated = in.readByte() != 0;
        is_trial = in.readByte() != 0;
        language = in.readString();
        is_beta_tester = in.readByte() != 0;
    }

    /**
     * Returns 0 because none of the written values are file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Flattens the object into dest in the fixed order the Parcel constructor expects. Strings may
     * be null, since writeString/readString carry null through as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(uuid);
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(phone);
        dest.writeString(country);
        dest.writeString(company_size);
        dest.writeString(company_sector);
        dest.writeLong(attachments_sum);
        dest.writeLong(total_users_sum);
        dest.writeLong(remaining_attachment_space);
        dest.writeString(logo_url);
        dest.writeString(alt_id);
        dest.writeString(oid);
        dest.writeString(support_phone);
        dest.writeString(trial_days_left);
        dest.writeString(disabled_reason);
        // Encodes a null Date as -1 so a single long always occupies this slot. Without the check,
        // a null disabled_at would throw a NullPointerException on getTime().
        dest.writeLong(disabled_at != null ? disabled_at.getTime() : -1);
        dest.writeString(currency_symbol);
        dest.writeLong(created_at != null ? created_at.getTime() : -1);
        dest.writeString(master_user_id);
        // Booleans are stored as one byte, 1 for true and 0 for false, because the constructor
        // reads them with readByte.
        dest.writeByte((byte) (using_temporary_edition ? 1 : 0));
        dest.writeLong(temporary_edition_expiration != null ? temporary_edition_expiration.getTime() : -1);
        dest.writeByte((byte) (signup_completed ? 1 : 0));
        dest.writeByte((byte) (signup_qualified ? 1 : 0));
        dest.writeByte((byte) (signup_setup_team ? 1 : 0));
        dest.writeString(time_zone);
        dest.writeByte((byte) (should_see_promo_modal ? 1 : 0));
        dest.writeString(master_user_position);
        dest.writeLong(default_board_id);
        dest.writeByte((byte) (use_board_feature ? 1 : 0));
        dest.writeByte((byte) (optional_use_board_feature ? 1 : 0));
        dest.writeLong(subscription_expiration_date != null ? subscription_expiration_date.getTime() : -1);
        // flags are passed through unchanged so the nested plan and configuration see the same
        // write context as this object.
        dest.writeParcelable(plan, flags);
        dest.writeParcelable(configuration, flags);
        dest.writeString(problem_to_solve);
        dest.writeString(how_many_will_use);
        dest.writeByte((byte) (is_updated ? 1 : 0));
        dest.writeByte((byte) (is_trial ? 1 : 0));
        dest.writeString(language);
        dest.writeByte((byte) (is_beta_tester ? 1 : 0));
    }

    /**
     * Android looks up this static CREATOR field by name when unmarshalling a RealmEnterprise.
     * createFromParcel hands off to the Parcel constructor, and newArray returns an array of the
     * requested size filled with nulls.
     */
    public static final Creator<RealmEnterprise> CREATOR = new Creator<RealmEnterprise>() {
        @Override
        public RealmEnterprise createFromParcel(Parcel in) {
            return new RealmEnterprise(in);
        }

        @Override
        public RealmEnterprise[] newArray(int size) {
            return new RealmEnterprise[size];
        }
    };

    public String getAltId() {
        return alt_id;
    }

    public long getAttachmentsSum() {
        return attachments_sum;
    }

    public String getCompanySector() {
        return company_sector;
    }

    public String getCompanySize() {
        return company_size;
    }

    public RealmEnterpriseConfiguration getConfiguration() {
        return configuration;
    }

    public String getCountry() {
        return country;
    }

    public Date getCreatedAt() {
        return created_at;
    }

    public String getCurrencySymbol() {
        return currency_symbol;
    }

    /**
     * Returns 0 when no board id has been set, since the field is a primitive long with no null
     * state.
     */
    public long getDefaultBoardId() {
        return default_board_id;
    }

    /**
     * Returns null when no disable time has been set or when the Parcel slot held -1.
     */
    public Date getDisabledAt() {
        return disabled_at;
    }

    public String getDisabledReason() {
        return disabled_reason;
    }

    public String getHowManyWillUse() {
        return how_many_will_use;
    }

    public String getId() {
        return id;
    }

    public String getLanguage() {
        return language;
    }

    public String getLogoUrl() {
        return logo_url;
    }

    public String getMasterUserId() {
        return master_user_id;
    }

    public String getMasterUserPosition() {
        return master_user_position;
    }

    public String getName() {
        return name;
    }

    public String getOid() {
        return oid;
    }

    public String getPhone() {
        return phone;
    }

    /**
     * Returns the nested plan object itself, so changes made on it show up through this enterprise
     * as well.
     */
    public RealmEnterprisePlan getPlan() {
        return plan;
    }

    public String getProblemToSolve() {
        return problem_to_solve;
    }

    public long getRemainingAttachmentSpace() {
        return remaining_attachment_space;
    }

    public Date getSubscriptionExpirationDate() {
        return subscription_expiration_date;
    }

    public String getSupportPhone() {
        return support_phone;
    }

    public Date getTemporaryEditionExpiration() {
        return temporary_edition_expiration;
    }

    public String getTimeZone() {
        return time_zone;
    }

    public long getTotalUsersSum() {
        return total_users_sum;
    }

    /**
     * Returns the raw string, which may be null; see the note on the field.
     */
    public String getTrialDaysLeft() {
        return trial_days_left;
    }

    /**
     * Returns the primary-key value, which is null on an instance built with the no-argument
     * constructor until setUuid or realmSet$uuid is called.
     */
    public String getUuid() {
        return uuid;
    }

    public boolean isBetaTester() {
        return is_beta_tester;
    }

    public boolean isOptionalUseBoardFeature() {
        return optional_use_board_feature;
    }

    public boolean isShouldSeePromoModal() {
        return should_see_promo_modal;
    }

    public boolean isSignupCompleted() {
        return signup_completed;
    }

    public boolean isSignupQualified() {
        return signup_qualified;
    }

    public boolean isSignupSetupTeam() {
        return signup_setup_team;
    }

    /**
     * Named isTrial but backed by is_trial; its setter is setIsTrial rather than setTrial.
     */
    public boolean isTrial() {
        return is_trial;
    }

    public boolean isUpdated() {
        return is_updated;
    }

    public boolean isUseBoardFeature() {
        return use_board_feature;
    }

    public boolean isUsingTemporaryEdition() {
        return using_temporary_edition;
    }

    public void setAltId(String alt_id) {
        this.alt_id = alt_id;
    }

    public void setAttachmentsSum(long attachments_sum) {
        this.attachments_sum = attachments_sum;
    }

    /**
     * Setter name drops the is_ prefix of is_beta_tester, unlike setIsTrial and setIsUpdated.
     */
    public void setBetaTester(boolean is_beta_tester) {
        this.is_beta_tester = is_beta_tester;
    }

    public void setCompanySector(String company_sector) {
        this.company_sector = company_sector;
    }

    public void setCompanySize(String company_size) {
        this.company_size = company_size;
    }

    /**
     * Stores the given reference as is. writeToParcel later writes whatever object it holds,
     * including null.
     */
    public void setConfiguration(RealmEnterpriseConfiguration configuration) {
        this.configuration = configuration;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    /**
     * Accepts null. A null created_at is written to a Parcel as -1 and read back as null.
     */
    public void setCreatedAt(Date created_at) {
        this.created_at = created_at;
    }

    public void setCurrencySymbol(String currency_symbol) {
        this.currency_symbol = currency_symbol;
    }

    public void setDefaultBoardId(long default_board_id) {
        this.default_board_id = default_board_id;
    }

    public void setDisabledAt(Date disabled_at) {
        this.disabled_at = disabled_at;
    }

    public void setDisabledReason(String disabled_reason) {
        this.disabled_reason = disabled_reason;
    }

    public void setHowManyWillUse(String how_many_will_use) {
        this.how_many_will_use = how_many_will_use;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Writes the same field that realmSet$is_trial writes, so the last call through either path
     * wins.
     */
    public void setIsTrial(boolean is_trial) {
        this.is_trial = is_trial;
    }

    public void setIsUpdated(boolean is_updated) {
        this.is_updated = is_updated;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setLogoUrl(String logo_url) {
        this.logo_url = logo_url;
    }

    public void setMasterUserId(String master_user_id) {
        this.master_user_id = master_user_id;
    }

    public void setMasterUserPosition(String master_user_position) {
        this.master_user_position = master_user_position;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOid(String oid) {
        this.oid = oid;
    }

    public void setOptionalUseBoardFeature(boolean optional_use_board_feature) {
        this.optional_use_board_feature = optional_use_board_feature;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPlan(RealmEnterprisePlan plan) {
        this.plan = plan;
    }

    public void setProblemToSolve(String problem_to_solve) {
        this.problem_to_solve = problem_to_solve;
    }

    public void setRemainingAttachmentSpace(long remaining_attachment_space) {
        this.remaining_attachment_space = remaining_attachment_space;
    }

    public void setShouldSeePromoModal(boolean should_see_promo_modal) {
        this.should_see_promo_modal = should_see_promo_modal;
    }

    public void setSignupCompleted(boolean signup_completed) {
        this.signup_completed = signup_completed;
    }

    public void setSignupQualified(boolean signup_qualified) {
        this.signup_qualified = signup_qualified;
    }

    public void setSignupSetupTeam(boolean signup_setup_team) {
        this.signup_setup_team = signup_setup_team;
    }

    /**
     * Accepts null, which writeToParcel encodes as -1 in the subscription-expiration slot.
     */
    public void setSubscriptionExpirationDate(Date subscription_expiration_date) {
        this.subscription_expiration_date = subscription_expiration_date;
    }

    public void setSupportPhone(String support_phone) {
        this.support_phone = support_phone;
    }

    public void setTemporaryEditionExpiration(Date temporary_edition_expiration) {
        this.temporary_edition_expiration = temporary_edition_expiration;
    }

    public void setTimeZone(String time_zone) {
        this.time_zone = time_zone;
    }

    public void setTotalUsersSum(long total_users_sum) {
        this.total_users_sum = total_users_sum;
    }

    public void setTrialDaysLeft(String trial_days_left) {
        this.trial_days_left = trial_days_left;
    }

    public void setUseBoardFeature(boolean use_board_feature) {
        this.use_board_feature = use_board_feature;
    }

    public void setUsingTemporaryEdition(boolean using_temporary_edition) {
        this.using_temporary_edition = using_temporary_edition;
    }

    /**
     * Changes the primary-key field; it is the same field realmSet$uuid writes.
     */
    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * Each realmGet$/realmSet$ pair below reads or writes the same field as the matching
     * camel-case getter or setter above. A value set one way is visible the other way on a plain
     * Java instance.
     */
    @Override
    public String realmGet$alt_id() {
        return alt_id;
    }

    @Override
    public void realmSet$alt_id(String value) {
        this.alt_id = value;
    }

    @Override
    public long realmGet$attachments_sum() {
        return attachments_sum;
    }

    @Override
    public void realmSet$attachments_sum(long value) {
        this.attachments_sum = value;
    }

    @Override
    public String realmGet$company_sector() {
        return company_sector;
    }

    @Override
    public void realmSet$company_sector(String value) {
        this.company_sector = value;
    }

    @Override
    public String realmGet$company_size() {
        return company_size;
    }

    @Override
    public void realmSet$company_size(String value) {
        this.company_size = value;
    }

    /**
     * Returns the same configuration reference that getConfiguration returns.
     */
    @Override
    public RealmEnterpriseConfiguration realmGet$configuration() {
        return configuration;
    }

    @Override
    public void realmSet$configuration(RealmEnterpriseConfiguration value) {
        this.configuration = value;
    }

    @Override
    public String realmGet$country() {
        return country;
    }

    @Override
    public void realmSet$country(String value) {
        this.country = value;
    }

    /**
     * Returns the stored Date reference or null, with no -1 conversion; that rule applies only
     * inside the Parcel methods.
     */
    @Override
    public Date realmGet$created_at() {
        return created_at;
    }

    @Override
    public void realmSet$created_at(Date value) {
        this.created_at = value;
    }

    @Override
    public String realmGet$currency_symbol() {
        return currency_symbol;
    }

    @Override
    public void realmSet$currency_symbol(String value) {
        this.currency_symbol = value;
    }

    @Override
    public long realmGet$default_board_id() {
        return default_board_id;
    }

    @Override
    public void realmSet$default_board_id(long value) {
        this.default_board_id = value;
    }

    /**
     * Same field as getDisabledAt, so null here means the same as null there.
     */
    @Override
    public Date realmGet$disabled_at() {
        return disabled_at;
    }

    @Override
    public void realmSet$disabled_at(Date value) {
        this.disabled_at = value;
    }

    @Override
    public String realmGet$disabled_reason() {
        return disabled_reason;
    }

    @Override
    public void realmSet$disabled_reason(String value) {
        this.disabled_reason = value;
    }

    @Override
    public String realmGet$how_many_will_use() {
        return how_many_will_use;
    }

    @Override
    public void realmSet$how_many_will_use(String value) {
        this.how_many_will_use = value;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(String value) {
        this.id = value;
    }

    /**
     * Backs isBetaTester and setBetaTester.
     */
    @Override
    public boolean realmGet$is_beta_tester() {
        return is_beta_tester;
    }

    @Override
    public void realmSet$is_beta_tester(boolean value) {
        this.is_beta_tester = value;
    }

    @Override
    public boolean realmGet$is_trial() {
        return is_trial;
    }

    @Override
    public void realmSet$is_trial(boolean value) {
        this.is_trial = value;
    }

    @Override
    public boolean realmGet$is_updated() {
        return is_updated;
    }

    @Override
    public void realmSet$is_updated(boolean value) {
        this.is_updated = value;
    }

    @Override
    public String realmGet$language() {
        return language;
    }

    @Override
    public void realmSet$language(String value) {
        this.language = value;
    }

    @Override
    public String realmGet$logo_url() {
        return logo_url;
    }

    @Override
    public void realmSet$logo_url(String value) {
        this.logo_url = value;
    }

    @Override
    public String realmGet$master_user_id() {
        return master_user_id;
    }

    @Override
    public void realmSet$master_user_id(String value) {
        this.master_user_id = value;
    }

    @Override
    public String realmGet$master_user_position() {
        return master_user_position;
    }

    @Override
    public void realmSet$master_user_position(String value) {
        this.master_user_position = value;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$name(String value) {
        this.name = value;
    }

    @Override
    public String realmGet$oid() {
        return oid;
    }

    @Override
    public void realmSet$oid(String value) {
        this.oid = value;
    }

    @Override
    public boolean realmGet$optional_use_board_feature() {
        return optional_use_board_feature;
    }

    @Override
    public void realmSet$optional_use_board_feature(boolean value) {
        this.optional_use_board_feature = value;
    }

    @Override
    public String realmGet$phone() {
        return phone;
    }

    @Override
    public void realmSet$phone(String value) {
        this.phone = value;
    }

    /**
     * Returns the same plan reference as getPlan.
     */
    @Override
    public RealmEnterprisePlan realmGet$plan() {
        return plan;
    }

    /**
     * Writes the field that setPlan writes, so either one replaces the nested plan.
     */
    @Override
    public void realmSet$plan(RealmEnterprisePlan value) {
        this.plan = value;
    }

    @Override
    public String realmGet$problem_to_solve() {
        return problem_to_solve;
    }

    @Override
    public void realmSet$problem_to_solve(String value) {
        this.problem_to_solve = value;
    }

    @Override
    public long realmGet$remaining_attachment_space() {
        return remaining_attachment_space;
    }

    @Override
    public void realmSet$remaining_attachment_space(long value) {
        this.remaining_attachment_space = value;
    }

    @Override
    public boolean realmGet$should_see_promo_modal() {
        return should_see_promo_modal;
    }

    @Override
    public void realmSet$should_see_promo_modal(boolean value) {
        this.should_see_promo_modal = value;
    }

    @Override
    public boolean realmGet$signup_completed() {
        return signup_completed;
    }

    @Override
    public void realmSet$signup_completed(boolean value) {
        this.signup_completed = value;
    }

    @Override
    public boolean realmGet$signup_qualified() {
        return signup_qualified;
    }

    @Override
    public void realmSet$signup_qualified(boolean value) {
        this.signup_qualified = value;
    }

    @Override
    public boolean realmGet$signup_setup_team() {
        return signup_setup_team;
    }

    @Override
    public void realmSet$signup_setup_team(boolean value) {
        this.signup_setup_team = value;
    }

    /**
     * Same Date field that writeToParcel encodes as milliseconds, or -1 when null.
     */
    @Override
    public Date realmGet$subscription_expiration_date() {
        return subscription_expiration_date;
    }

    @Override
    public void realmSet$subscription_expiration_date(Date value) {
        this.subscription_expiration_date = value;
    }

    @Override
    public String realmGet$support_phone() {
        return support_phone;
    }

    @Override
    public void realmSet$support_phone(String value) {
        this.support_phone = value;
    }

    @Override
    public Date realmGet$temporary_edition_expiration() {
        return temporary_edition_expiration;
    }

    @Override
    public void realmSet$temporary_edition_expiration(Date value) {
        this.temporary_edition_expiration = value;
    }

    @Override
    public String realmGet$time_zone() {
        return time_zone;
    }

    @Override
    public void realmSet$time_zone(String value) {
        this.time_zone = value;
    }

    @Override
    public long realmGet$total_users_sum() {
        return total_users_sum;
    }

    @Override
    public void realmSet$total_users_sum(long value) {
        this.total_users_sum = value;
    }

    /**
     * Returns the string as stored, which may be null or non-numeric text.
     */
    @Override
    public String realmGet$trial_days_left() {
        return trial_days_left;
    }

    @Override
    public void realmSet$trial_days_left(String value) {
        this.trial_days_left = value;
    }

    @Override
    public boolean realmGet$use_board_feature() {
        return use_board_feature;
    }

    @Override
    public void realmSet$use_board_feature(boolean value) {
        this.use_board_feature = value;
    }

    @Override
    public boolean realmGet$using_temporary_edition() {
        return using_temporary_edition;
    }

    @Override
    public void realmSet$using_temporary_edition(boolean value) {
        this.using_temporary_edition = value;
    }

    @Override
    public String realmGet$uuid() {
        return uuid;
    }

    /**
     * Writes the primary-key field directly, the same way setUuid does.
     */
    @Override
    public void realmSet$uuid(String value) {
        this.uuid = value;
    }
}
