/*
 * Wraps one stored RealmEnterprise. The static create() returns the first stored enterprise, or
 * persists a new one built with a random UUID, and the constructors either bind an existing record
 * or look one up through the inherited find and findFirst. Getters read straight from the bound
 * model, while most setters only queue snake_case keys in valuesToUpdate. doSave replays that map
 * onto a RealmEnterprise through setPropertyByKey, and put() sends the same map as extraParams.
 * Plan and configuration are the exception: their setters write the link at once in their own
 * Realm transaction.
 */
package com.brivinia.runrunit.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivinia.runrunit.model.realm.RealmEnterprise;
import com.brivinia.runrunit.model.realm.RealmEnterpriseConfiguration;
import com.brivinia.runrunit.model.realm.RealmEnterprisePlan;
import com.brivinia.runrunit.utils.Utils;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import io.realm.Realm;
import io.realm.BaseRealm;
import io.realm.RealmObject;

public class Enterprise extends Model<RealmEnterprise> implements Parcelable {
    /**
     * Every constructor except the Parcel one chains here, so each of those instances gets
     * RealmEnterprise.class as its type.
     */
    private Enterprise() {
        super(RealmEnterprise.class);
    }

    public Enterprise(RealmEnterprise model) {
        this();
        this.model = model;
    }

    /**
     * With false, no lookup runs and the model is left unbound, so the getters must not be used
     * until one is set. With true, the inherited findFirst() picks the first stored enterprise.
     */
    public Enterprise(boolean shouldRequest) {
        this();
        if (shouldRequest) {
            findFirst();
        }
    }

    /**
     * The value comes first and the field name second, and they are swapped when passed on, so new
     * Enterprise("abc", "uuid") runs find("uuid", "abc").
     */
    public Enterprise(String value, String field) {
        this();
        find(field, value);
    }

    /**
     * Works as get-or-create for a single enterprise: the first stored RealmEnterprise is wrapped
     * if any exists, otherwise a new one with a random UUID string is persisted through the
     * inherited create and wrapped. After the first call, later calls find a stored record and
     * create nothing new.
     */
    public static Enterprise create() {
        // This Realm is used only for the lookup and is closed in finally on both branches, after
        // the return value has been computed.
        Realm realm = Realm.getDefaultInstance();
        try {
            RealmEnterprise enterprise = realm.where(RealmEnterprise.class).findFirst();
            if (enterprise != null) {
                return new Enterprise(enterprise);
            } else {
                enterprise = create(new RealmEnterprise(UUID.randomUUID().toString()));
                return new Enterprise(enterprise);
            }
        } finally {
            if (realm != null) {
                realm.close();
            }
        }
    }

    /**
     * Links plan or configuration straight onto the model between realm.beginTransaction() and realm.commitTransaction(), without
     * going through valuesToUpdate. Nothing happens for an empty or null property or an invalid
     * model. Any other property name still runs the beginTransaction()/commitTransaction() pair but assigns nothing.
     */
    private void setDependencies(String property, RealmObject object) {
        if (Utils.isEmptyOrNull(property) || !isValid()) return;
        // A Realm instance is opened for each call and closed in finally. There is no catch, so
        // any exception from the transaction reaches the caller.
        BaseRealm realm = Realm.getDefaultInstance();
        try {
            realm.beginTransaction();
            // The two checks are independent, exact and case-sensitive. The casts require object
            // to be of the matching Realm type or a ClassCastException is thrown, while a null
            // object passes the cast.
            if (property.equals("plan"))
                model.setPlan((RealmEnterprisePlan) object);
            if (property.equals("configuration"))
                model.setConfiguration((RealmEnterpriseConfiguration) object);
            realm.commitTransaction();
        } finally {
            if (realm != null) {
                realm.close();
            }
        }
    }

    /**
     * Turns one queued key into the matching RealmEnterprise setter and converts the raw value
     * with the Utils parser for that field's type: parseString for text, parseLong for long
     * fields, parseBoolean for flags and parseDateObject for timestamps. For example,
     * ("default_board_id", value) ends in setDefaultBoardId(Utils.parseLong(value)). A key with no
     * case leaves the object unchanged. A null key would make the String switch throw
     * NullPointerException, but the setters below only queue literal keys.
     */
    @SuppressWarnings("ConstantConditions")
    private void setPropertyByKey(RealmEnterprise enterprise, String key, Object value) {
        switch (key) {
            case "oid":
                enterprise.setOid(Utils.parseString(value));
                break;
            case "name":
                enterprise.setName(Utils.parseString(value));
                break;
            case "time_zone":
                enterprise.setTimeZone(Utils.parseString(value));
                break;
            case "phone":
                enterprise.setPhone(Utils.parseString(value));
                break;
            case "country":
                enterprise.setCountry(Utils.parseString(value));
                break;
            case "logo_url":
                enterprise.setLogoUrl(Utils.parseString(value));
                break;
            case "currency_symbol":
                enterprise.setCurrencySymbol(Utils.parseString(value));
                break;
            case "language":
                enterprise.setLanguage(Utils.parseString(value));
                break;
            case "attachments_sum":
                enterprise.setAttachmentsSum(Utils.parseLong(value));
                break;
            case "total_users_sum":
                enterprise.setTotalUsersSum(Utils.parseLong(value));
                break;
            case "alt_id":
                enterprise.setAltId(Utils.parseString(value));
                break;
            case "support_phone":
                enterprise.setSupportPhone(Utils.parseString(value));
                break;
            case "master_user_id":
                enterprise.setMasterUserId(Utils.parseString(value));
                break;
            case "disabled_at":
                enterprise.setDisabledAt(Utils.parseDateObject(value));
                break;
            case "disabled_reason":
                enterprise.setDisabledReason(Utils.parseString(value));
                break;
            case "created_at":
                enterprise.setCreatedAt(Utils.parseDateObject(value));
                break;
            case "remaining_attachment_space":
                enterprise.setRemainingAttachmentSpace(Utils.parseLong(value));
                break;
            case "id":
                enterprise.setId(Utils.parseString(value));
                break;
            case "default_board_id":
                enterprise.setDefaultBoardId(Utils.parseLong(value));
                break;
            case "use_board_feature":
                enterprise.setUseBoardFeature(Utils.parseBoolean(value));
                break;
            case "should_see_promo_modal":
                enterprise.setShouldSeePromoModal(Utils.parseBoolean(value));
                break;
            case "signup_completed":
                enterprise.setSignupCompleted(Utils.parseBoolean(value));
                break;
            case "signup_qualified":
                enterprise.setSignupQualified(Utils.parseBoolean(value));
                break;
            case "is_beta_tester":
                enterprise.setBetaTester(Utils.parseBoolean(value));
                break;
            case "optional_use_board_feature":
                enterprise.setOptionalUseBoardFeature(Utils.parseBoolean(value));
                break;
            case "using_temporary_edition":
                enterprise.setUsingTemporaryEdition(Utils.parseBoolean(value));
                break;
            // trial_days_left is kept as text through parseString, not parsed into a number.
            case "trial_days_left":
                enterprise.setTrialDaysLeft(Utils.parseString(value));
                break;
            case "temporary_edition_expiration":
                enterprise.setTemporaryEditionExpiration(Utils.parseDateObject(value));
                break;
            case "problem_to_solve":
                enterprise.setProblemToSolve(Utils.parseString(value));
                break;
            case "how_many_will_use":
                enterprise.setHowManyWillUse(Utils.parseString(value));
                break;
            case "signup_setup_team":
                enterprise.setSignupSetupTeam(Utils.parseBoolean(value));
                break;
            case "master_user_position":
                enterprise.setMasterUserPosition(Utils.parseString(value));
                break;
            case "company_sector":
                enterprise.setCompanySector(Utils.parseString(value));
                break;
            case "company_size":
                enterprise.setCompanySize(Utils.parseString(value));
                break;
            case "subscription_expiration_date":
                enterprise.setSubscriptionExpirationDate(Utils.parseDateObject(value));
                break;
        }
    }

    /**
     * Getters read the bound model directly, so a value passed to a setter further down is not
     * seen here until doSave has copied it onto the model. Each getter needs model to be non-null.
     */
    public String getAltId() {
        return model.getAltId();
    }

    public long getAttachmentsSum() {
        return model.getAttachmentsSum();
    }

    public String getCompanySector() {
        return model.getCompanySector();
    }

    public String getCompanySize() {
        return model.getCompanySize();
    }

    public RealmEnterpriseConfiguration getConfiguration() {
        return model.getConfiguration();
    }

    public String getCountry() {
        return model.getCountry();
    }

    public Date getCreatedAt() {
        return model.getCreatedAt();
    }

    public String getCurrencySymbol() {
        return model.getCurrencySymbol();
    }

    public long getDefaultBoardId() {
        return model.getDefaultBoardId();
    }

    public Date getDisabledAt() {
        return model.getDisabledAt();
    }

    public String getDisabledReason() {
        return model.getDisabledReason();
    }

    public String getHowManyWillUse() {
        return model.getHowManyWillUse();
    }

    public String getId() {
        return model.getId();
    }

    public String getLanguage() {
        return model.getLanguage();
    }

    public String getLogoUrl() {
        return model.getLogoUrl();
    }

    public String getMasterUserId() {
        return model.getMasterUserId();
    }

    public String getMasterUserPosition() {
        return model.getMasterUserPosition();
    }

    public String getName() {
        return model.getName();
    }

    public String getOid() {
        return model.getOid();
    }

    public String getPhone() {
        return model.getPhone();
    }

    public RealmEnterprisePlan getPlan() {
        return model.getPlan();
    }

    public String getProblemToSolve() {
        return model.getProblemToSolve();
    }

    /**
     * Returns the superclass message when it has one. Otherwise it names the first required field
     * that is empty or null, checked in the order name, phone, company_size, company_sector,
     * master_user_position, problem_to_solve, and returns an empty string when all are filled. For
     * example, a model with a name but no phone and no company size gives "phone".
     */
    @Override
    public String getReason() {
        String message = super.getReason();
        if (!Utils.isEmptyOrNull(message)) {
            return message;
        }

        // These checks read the stored model, not valuesToUpdate, so fields that setters have only
        // queued still count as missing.
        if (Utils.isEmptyOrNull(model.getName())) return "name";
        if (Utils.isEmptyOrNull(model.getPhone())) return "phone";
        if (Utils.isEmptyOrNull(model.getCompanySize())) return "company_size";
        if (Utils.isEmptyOrNull(model.getCompanySector())) return "company_sector";
        if (Utils.isEmptyOrNull(model.getMasterUserPosition())) return "master_user_position";
        if (Utils.isEmptyOrNull(model.getProblemToSolve())) return "problem_to_solve";

        return "";
    }

    public long getRemainingAttachmentSpace() {
        return model.getRemainingAttachmentSpace();
    }

    public Date getSubscriptionExpirationDate() {
        return model.getSubscriptionExpirationDate();
    }

    public String getSupportPhone() {
        return model.getSupportPhone();
    }

    public Date getTemporaryEditionExpiration() {
        return model.getTemporaryEditionExpiration();
    }

    public String getTimeZone() {
        return model.getTimeZone();
    }

    public long getTotalUsersSum() {
        return model.getTotalUsersSum();
    }

    public String getTrialDaysLeft() {
        return model.getTrialDaysLeft();
    }

    @Override
    public String getUuid() {
        return model.getUuid();
    }

    public boolean isBetaTester() {
        return model.isBetaTester();
    }

    public boolean isOptionalUseBoardFeature() {
        return model.isOptionalUseBoardFeature();
    }

    public boolean isShouldSeePromoModal() {
        return model.isShouldSeePromoModal();
    }

    public boolean isSignupCompleted() {
        return model.isSignupCompleted();
    }

    public boolean isSignupQualified() {
        return model.isSignupQualified();
    }

    public boolean isSignupSetupTeam() {
        return model.isSignupSetupTeam();
    }

    public boolean isTrial() {
        return model.isTrial();
    }

    public boolean isUpdated() {
        return model.isUpdated();
    }

    public boolean isUseBoardFeature() {
        return model.isUseBoardFeature();
    }

    public boolean isUsingTemporaryEdition() {
        return model.isUsingTemporaryEdition();
    }

    /**
     * Requires the inherited isValid() plus five filled fields. Unlike getReason it does not check
     * problem_to_solve, so a record can pass here while getReason still returns
     * "problem_to_solve".
     */
    public boolean isValidForCreation() {
        return super.isValid() &&
                !Utils.isEmptyOrNull(model.getName()) &&
                !Utils.isEmptyOrNull(model.getPhone()) &&
                !Utils.isEmptyOrNull(model.getCompanySize()) &&
                !Utils.isEmptyOrNull(model.getCompanySector()) &&
                !Utils.isEmptyOrNull(model.getMasterUserPosition());
    }

    /**
     * Replays every queued entry onto the given RealmEnterprise in the map's iteration order. That
     * order has no effect because each key sets its own field. The map is not cleared here.
     */
    @Override
    public void doSave(RealmEnterprise enterprise) {
        for (Map.Entry<String, Object> map : valuesToUpdate.entrySet()) {
            setPropertyByKey(enterprise, map.getKey(), map.getValue());
        }
    }

    /**
     * Sends an update with an empty path argument. extraParams is pointed at the same map object
     * as valuesToUpdate, not a copy, so the two fields share one map and a change made through
     * either shows in both.
     */
    @Override
    public void put() {
        extraParams = valuesToUpdate;
        put("");
    }

    /**
     * Each of these setters only records the raw value under its server key. Nothing reaches the
     * stored model until doSave runs, and setting the same field twice keeps only the last value.
     */
    public void setAltId(String altId) {
        valuesToUpdate.put("alt_id", altId);
    }

    public void setAttachmentsSum(long attachmentsLimit) {
        valuesToUpdate.put("attachments_sum", attachmentsLimit);
    }

    public void setBetaTester(boolean betaTester) {
        valuesToUpdate.put("is_beta_tester", betaTester);
    }

    public void setCompanySector(String companySector) {
        valuesToUpdate.put("company_sector", companySector);
    }

    public void setCompanySize(String companySize) {
        valuesToUpdate.put("company_size", companySize);
    }

    /**
     * Unlike the queued setters, this writes the link to the model at once through
     * setDependencies, and does nothing when the model is not valid.
     */
    public void setConfiguration(RealmEnterpriseConfiguration config) {
        setDependencies("configuration", config);
    }

    public void setCountry(String country) {
        valuesToUpdate.put("country", country);
    }

    public void setCreatedAt(Date createdAt) {
        valuesToUpdate.put("created_at", createdAt);
    }

    public void setCurrencySymbol(String currencySymbol) {
        valuesToUpdate.put("currency_symbol", currencySymbol);
    }

    public void setDefaultBoardId(long defaultBoardId) {
        valuesToUpdate.put("default_board_id", defaultBoardId);
    }

    public void setDisabledAt(Date disabledAt) {
        valuesToUpdate.put("disabled_at", disabledAt);
    }

    public void setDisabledReason(String disabledReason) {
        valuesToUpdate.put("disabled_reason", disabledReason);
    }

    /**
     * Creates a new plan record in its own transaction, then links it to this enterprise. isTrial
     * sets both the trial flag and the mobile flag: setExpiredPlan(true) gives a plan with isTrial
     * and canUseMobile both true, and false gives both false.
     */
    public void setExpiredPlan(boolean isTrial) {
        Realm realm = Realm.getDefaultInstance();
        try {
            realm.beginTransaction();

            /*plan*/
            RealmEnterprisePlan plan = new RealmEnterprisePlan();
            // A new random UUID is generated on every call, and none is taken from the current
            // plan.
            plan.setUuid(UUID.randomUUID().toString());
            plan.setIsTrial(isTrial);
            plan.setCanUseMobile(isTrial);

            // The object returned by copyToRealmOrUpdate replaces the local instance, and that returned object is
            // what setPlan links.
            plan = realm.copyToRealmOrUpdate(plan);

            // setPlan opens its own realm and does its own beginTransaction()/commitTransaction(), so it is called after commitTransaction() here
            // rather than inside this block.
            realm.commitTransaction();
            setPlan(plan);
        } finally {
            if (realm != null) {
                realm.close();
            }
        }
    }

    public void setHowManyWillUse(String howManyWillUse) {
        valuesToUpdate.put("how_many_will_use", howManyWillUse);
    }

    public void setId(String id) {
        valuesToUpdate.put("id", id);
    }

    /**
     * is_trial has no case in setPropertyByKey, so doSave does not copy it onto the model. It
     * still travels in extraParams on put().
     */
    public void setIsTrial(boolean isTrial) {
        valuesToUpdate.put("is_trial", isTrial);
    }

    /**
     * Likewise, is_updated has no case in setPropertyByKey, so only put() carries it.
     */
    public void setIsUpdated(boolean isUpdated) {
        valuesToUpdate.put("is_updated", isUpdated);
    }

    public void setLanguage(String language) {
        valuesToUpdate.put("language", language);
    }

    public void setLogoUrl(String logoUrl) {
        valuesToUpdate.put("logo_url", logoUrl);
    }

    public void setMasterUserId(String masterUserId) {
        valuesToUpdate.put("master_user_id", masterUserId);
    }

    public void setMasterUserPosition(String masterUserPosition) {
        valuesToUpdate.put("master_user_position", masterUserPosition);
    }

    public void setName(String name) {
        valuesToUpdate.put("name", name);
    }

    public void setOid(String oid) {
        valuesToUpdate.put("oid", oid);
    }

    public void setOptionalUseBoardFeature(boolean optionalUseBoardFeature) {
        valuesToUpdate.put("optional_use_board_feature", optionalUseBoardFeature);
    }

    public void setPhone(String phone) {
        valuesToUpdate.put("phone", phone);
    }

    /**
     * Writes at once, like setConfiguration. setExpiredPlan depends on this opening its own
     * transaction.
     */
    public void setPlan(RealmEnterprisePlan plan) {
        setDependencies("plan", plan);
    }

    public void setProblemToSolve(String problemToSolve) {
        valuesToUpdate.put("problem_to_solve", problemToSolve);
    }

    public void setRemainingAttachmentSpace(long remainingAttachmentSpace) {
        valuesToUpdate.put("remaining_attachment_space", remainingAttachmentSpace);
    }

    public void setShouldSeePromoModal(boolean shouldSeePromoModal) {
        valuesToUpdate.put("should_see_promo_modal", shouldSeePromoModal);
    }

    public void setSignupCompleted(boolean signupCompleted) {
        valuesToUpdate.put("signup_completed", signupCompleted);
    }

    public void setSignupQualified(boolean signupQualified) {
        valuesToUpdate.put("signup_qualified", signupQualified);
    }

    public void setSignupSetupTeam(boolean signupSetupTeam) {
        valuesToUpdate.put("signup_setup_team", signupSetupTeam);
    }

    public void setSubscriptionExpirationDate(Date subscriptionExpirationDate) {
        valuesToUpdate.put("subscription_expiration_date", subscriptionExpirationDate);
    }

    public void setSupportPhone(String supportPhone) {
        valuesToUpdate.put("support_phone", supportPhone);
    }

    public void setTemporaryEditionExpiration(Date temporaryEditionExpiration) {
        valuesToUpdate.put("temporary_edition_expiration", temporaryEditionExpiration);
    }

    public void setTimeZone(String timeZone) {
        valuesToUpdate.put("time_zone", timeZone);
    }

    public void setTotalUsersSum(long totalUsersSum) {
        valuesToUpdate.put("total_users_sum", totalUsersSum);
    }

    public void setTrialDaysLeft(String trialDaysLeft) {
        valuesToUpdate.put("trial_days_left", trialDaysLeft);
    }

    public void setUseBoardFeature(boolean useBoardFeature) {
        valuesToUpdate.put("use_board_feature", useBoardFeature);
    }

    public void setUsingTemporaryEdition(boolean usingTemporaryEdition) {
        valuesToUpdate.put("using_temporary_edition", usingTemporaryEdition);
    }

    /**
     * 0 tells Parcel that the contents hold no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes queued values, model and type in this order, and the Parcel constructor reads them
     * back in the same order, so the two must change together. The model goes in as a Parcelable,
     * so RealmEnterprise supplies its own parcel format.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(this.valuesToUpdate);
        dest.writeParcelable(this.model, flags);
        dest.writeSerializable(this.type);
    }

    /**
     * Does not chain to the private constructor, so type is restored from the parcel rather than
     * set from RealmEnterprise.class.
     */
    public Enterprise(Parcel in) {
        this.valuesToUpdate = (HashMap<String, Object>) in.readSerializable();
        this.model = in.readParcelable(RealmEnterprise.class.getClassLoader());
        this.type = (Class) in.readSerializable();
    }

    /**
     * Parcel uses this static CREATOR to rebuild instances and to allocate typed arrays.
     */
    public static final Parcelable.Creator<Enterprise> CREATOR = new Parcelable.Creator<Enterprise>() {
        @Override
        public Enterprise createFromParcel(Parcel source) {
            return new Enterprise(source);
        }

        @Override
        public Enterprise[] newArray(int size) {
            return new Enterprise[size];
        }
    };
}
