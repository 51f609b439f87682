/*
 * Holds a user's rating data, meaning badges, a board, and a last indicator with its totals, as
 * read from local storage. create makes a record for a user id, and fetch asks the inherited fetch
 * to load it with user_id as its only extra parameter. The getters read the stored object; there
 * are no setters, so nothing is staged and doSave has nothing to apply.
 */
package com.brivinia.runrunit.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivinia.runrunit.model.realm.RealmRRating;
import com.brivinia.runrunit.model.realm.RealmRRatingBadge;
import com.brivinia.runrunit.model.realm.RealmRRatingBoard;
import com.brivinia.runrunit.model.realm.RealmRRatingLastIndicator;

import java.util.HashMap;
import java.util.UUID;

import io.realm.RealmList;

public class RRating extends Model<RealmRRating> implements Parcelable {
    /**
     * Registers a new realm record keyed by a random UUID and the given user id, then attaches it
     * with setModel.
     */
    public static RRating create(String userId) {
        RRating result = new RRating();
        RealmRRating model = new RealmRRating(UUID.randomUUID().toString(), userId);
        result.setModel(Model.create(model));
        return result;
    }

    private RRating() {
        super(RealmRRating.class);
    }

    /**
     * Guards the totals getters, which read through last_indicator.
     */
    private boolean isValidToAccessLastIndicator() {
        return isValid() && model.getLast_indicator() != null;
    }

    @Override
    public void fetch() {
        extraParams = new HashMap<>();
        extraParams.put("user_id", model.getUser_id());
        fetch("");
    }

    public RealmList<RealmRRatingBadge> getBadges() {
        return model.getBadges();
    }

    public RealmList<RealmRRatingBoard> getBoard() {
        return model.getBoard();
    }

    public RealmRRatingLastIndicator getLastIndicator() {
        return model.getLast_indicator();
    }

    /**
     * Returns 0 when the record is invalid or has no last indicator, so a 0 result can also mean
     * missing data.
     */
    public int getTotal() {
        return isValidToAccessLastIndicator() ? model.getLast_indicator().getTotal() : 0;
    }

    public int getTotal_month_variation() {
        return isValidToAccessLastIndicator() ? model.getLast_indicator().getTotal_month_variation() : 0;
    }

    @Override
    public String getUuid() {
        return model.getUuid();
    }

    /**
     * Note the argument order: value comes first here but second when passed to find.
     */
    public RRating(Object value, String param) {
        this();
        find(param, value);
    }

    public static final Creator<RRating> CREATOR = new Creator<RRating>() {
        @Override
        public RRating createFromParcel(Parcel in) {
            return new RRating(in);
        }

        @Override
        public RRating[] newArray(int size) {
            return new RRating[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Unlike the editable models, only the model, the class and extraParams are written; the
        // private Parcel constructor reads them back in this order.
        dest.writeParcelable(this.model, flags);
        dest.writeSerializable(this.type);
        dest.writeSerializable(this.extraParams);
    }

    private RRating(Parcel in) {
        this.model = in.readParcelable(RealmRRating.class.getClassLoader());
        this.type = (Class) in.readSerializable();
        this.extraParams = (HashMap<String, Object>) in.readSerializable();
    }

    @Override
    public void doSave(RealmRRating model) {
    }
}
