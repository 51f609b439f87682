/*
 * Holds a user's rating chart series. create makes a local record tied to a user id, fetch passes
 * that user id as its only extra parameter to the inherited fetch, and getData returns the stored
 * list of chart points. Nothing can be staged, so doSave is empty.
 */
package com.brivinia.runrunit.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivinia.runrunit.model.realm.RealmRRatingUserChart;
import com.brivinia.runrunit.model.realm.RealmRRatingUserChartData;

import java.util.HashMap;
import java.util.UUID;

import io.realm.RealmList;

public class RRatingUserChart extends Model<RealmRRatingUserChart> implements Parcelable {
    public static RRatingUserChart create(String userId) {
        RRatingUserChart result = new RRatingUserChart();
        RealmRRatingUserChart model = new RealmRRatingUserChart(UUID.randomUUID().toString(), userId);
        result.setModel(Model.create(model));
        return result;
    }

    private RRatingUserChart() {
        super(RealmRRatingUserChart.class);
    }

    @Override
    public void fetch() {
        // Builds a new map on each call, so parameters from an earlier request never carry over.
        extraParams = new HashMap<>();
        extraParams.put("user_id", model.getUser_id());
        fetch("");
    }

    public RealmList<RealmRRatingUserChartData> getData() {
        return model.getData();
    }

    @Override
    public String getUuid() {
        return model.getUuid();
    }

    /**
     * Finds a stored chart by the named field; value and param are swapped when passed to find.
     */
    public RRatingUserChart(Object value, String param) {
        this();
        find(param, value);
    }

    public static final Creator<RRatingUserChart> CREATOR = new Creator<RRatingUserChart>() {
        @Override
        public RRatingUserChart createFromParcel(Parcel in) {
            return new RRatingUserChart(in);
        }

        @Override
        public RRatingUserChart[] newArray(int size) {
            return new RRatingUserChart[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void doSave(RealmRRatingUserChart model) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The private Parcel constructor reads these back in this order.
        dest.writeParcelable(this.model, flags);
        dest.writeSerializable(this.type);
        dest.writeSerializable(this.extraParams);
    }

    private RRatingUserChart(Parcel in) {
        this.model = in.readParcelable(RealmRRatingUserChart.class.getClassLoader());
        this.type = (Class) in.readSerializable();
        this.extraParams = (HashMap<String, Object>) in.readSerializable();
    }
}
