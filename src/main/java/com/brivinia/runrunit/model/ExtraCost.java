/*
 * Wraps a stored RealmExtraCost, bound by uuid, by numeric id or by an existing object, or made by
 * create(), which persists a new record with a random UUID. Field setters queue snake_case keys in
 * valuesToUpdate, and doSave copies them onto the Realm object through setPropertyByKey. post()
 * and put() send that same map as extraParams. The author link is instead written at once in its
 * own transaction. getReason, getReasonMessage and isValidForCreation all judge the stored date
 * and amount.
 */
package com.brivinia.runrunit.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.model.realm.RealmExtraCost;
import com.brivinia.runrunit.model.realm.RealmUser;
import com.brivinia.runrunit.utils.Utils;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import io.realm.Realm;
import io.realm.BaseRealm;
import io.realm.RealmObject;

public class ExtraCost extends Model<RealmExtraCost> implements Parcelable {
    public ExtraCost() {
        super(RealmExtraCost.class);
    }

    /**
     * Both lookup constructors go through the inherited find, one on the uuid field and one on the
     * id field, with the field name passed first.
     */
    public ExtraCost(String uuid) {
        this();
        find("uuid", uuid);
    }

    public ExtraCost(long id) {
        this();
        find("id", id);
    }

    public ExtraCost(RealmExtraCost model) {
        this();
        this.model = model;
    }

    public static ExtraCost create() {
        return new ExtraCost(create(new RealmExtraCost(UUID.randomUUID().toString())));
    }

    /**
     * Unlike Enterprise.setDependencies, there is no guard on property or validity. Instead any
     * exception, including one from a null property in the switch or an unbound model, is caught,
     * the open transaction is cancelled and the error is logged, so the caller never sees it. Only
     * "author" assigns anything; any other name commits an empty transaction.
     */
    private void setDependencies(String property, RealmObject object) {
        BaseRealm realm = null;
        try {
            realm = Realm.getDefaultInstance();
            realm.beginTransaction();
            switch (property) {
                case "author":
                    model.setAuthor((RealmUser) object);
                    break;
            }
            realm.commitTransaction();
        } catch (Exception e) {
            // isInTransaction is checked because the failure may come from beginTransaction
            // itself, which leaves nothing to cancel.
            if (realm != null && realm.isInTransaction()) {
                realm.cancelTransaction();
            }
            Utils.logException(ExtraCost.class.getSimpleName() + ":setDependencies", e);
        } finally {
            if (realm != null) {
                realm.close();
            }
        }
    }

    /**
     * Handles seven keys: id as a long, amount as a double, date as a date object and the rest as
     * strings. Unknown keys leave the object unchanged.
     */
    @SuppressWarnings("ConstantConditions")
    private void setPropertyByKey(RealmExtraCost realmModel, String key, Object value) {
        switch (key) {
            case "id":
                realmModel.setId(Utils.parseLong(value));
                break;
            case "project_id":
                realmModel.setProjectId(Utils.parseString(value));
                break;
            case "description":
                realmModel.setDescription(Utils.parseString(value));
                break;
            case "date":
                realmModel.setDate(Utils.parseDateObject(value));
                break;
            case "amount":
                realmModel.setAmount(Utils.parseDouble(value));
                break;
            case "author_name":
                realmModel.setAuthorName(Utils.parseString(value));
                break;
            case "author_avatar_url":
                realmModel.setAuthorAvatarUrl(Utils.parseString(value));
                break;
        }
    }

    public double getAmount() {
        return model.getAmount();
    }

    public RealmUser getAuthor() {
        return model.getAuthor();
    }

    public String getAuthorAvatarUrl() {
        return model.getAuthorAvatarUrl();
    }

    public String getAuthorName() {
        return model.getAuthorName();
    }

    public Date getDate() {
        return model.getDate();
    }

    public String getDescription() {
        return model.getDescription();
    }

    public long getId() {
        return model.getId();
    }

    public String getProjectId() {
        return model.getProjectId();
    }

    /**
     * Date is checked before amount, so with both missing the result is "date". The superclass
     * message still wins when it has one.
     */
    @Override
    public String getReason() {
        String message = super.getReason();
        if (!Utils.isEmptyOrNull(message)) {
            return message;
        }

        if (Utils.isEmptyOrNull(model.getDate())) return "date";
        if (Utils.isEmptyOrNull(model.getAmount())) return "amount";

        return "";
    }

    /**
     * Returns the localized fill_in_fields string when either the stored date or the stored amount
     * fails the emptiness check that getReason uses, and an empty string otherwise. It does not
     * consult the superclass.
     */
    @Override
    public String getReasonMessage(Context context) {
        if (!Utils.isEmptyOrNull(model.getDate()) &&
                !Utils.isEmptyOrNull(model.getAmount())) {
            return "";
        } else {
            return context.getString(R.string.fill_in_fields);
        }
    }

    @Override
    public String getUuid() {
        return model.getUuid();
    }

    /**
     * Needs the inherited isValid() plus a non-null date and a strictly positive amount: 12.5
     * passes, while 0.0 or -3.0 fails.
     */
    public boolean isValidForCreation() {
        return super.isValid() && model.getDate() != null && model.getAmount() > 0;
    }

    @Override
    public void doSave(RealmExtraCost realm) {
        for (Map.Entry<String, Object> map : valuesToUpdate.entrySet()) {
            setPropertyByKey(realm, map.getKey(), map.getValue());
        }
    }

    /**
     * post() and put() both point extraParams at the valuesToUpdate map itself, not a copy, and
     * pass an empty path argument to the inherited overload.
     */
    @Override
    public void post() {
        extraParams = valuesToUpdate;
        post("");
    }

    @Override
    public void put() {
        extraParams = valuesToUpdate;
        put("");
    }

    public void setAmount(double amount) {
        valuesToUpdate.put("amount", amount);
    }

    /**
     * Written at once through setDependencies rather than queued, so it does not wait for doSave.
     */
    public void setAuthor(RealmUser author) {
        setDependencies("author", author);
    }

    public void setAuthorAvatarUrl(String authorAvatarUrl) {
        valuesToUpdate.put("author_avatar_url", authorAvatarUrl);
    }

    public void setAuthorName(String authorName) {
        valuesToUpdate.put("author_name", authorName);
    }

    public void setDate(Date date) {
        valuesToUpdate.put("date", date);
    }

    public void setDescription(String description) {
        valuesToUpdate.put("description", description);
    }

    public void setId(long id) {
        valuesToUpdate.put("id", id);
    }

    public void setProjectId(String projectId) {
        valuesToUpdate.put("project_id", projectId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Field order must match the Parcel constructor below: queued values, then model, then type.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(this.valuesToUpdate);
        dest.writeParcelable(this.model, flags);
        dest.writeSerializable(this.type);
    }

    public ExtraCost(Parcel in) {
        this.valuesToUpdate = (HashMap<String, Object>) in.readSerializable();
        this.model = in.readParcelable(RealmExtraCost.class.getClassLoader());
        this.type = (Class) in.readSerializable();
    }

    public static final Parcelable.Creator<ExtraCost> CREATOR = new Parcelable.Creator<ExtraCost>() {
        @Override
        public ExtraCost createFromParcel(Parcel source) {
            return new ExtraCost(source);
        }

        @Override
        public ExtraCost[] newArray(int size) {
            return new ExtraCost[size];
        }
    };
}
