/*
 * Holds RealmTeamMondayMetrics records loaded through the inherited RealmModelList query, and lets
 * the list travel between Android components as a Parcelable. Callers either use withQuery, which
 * starts a query with an empty parameter map, or rebuild a copy from a Parcel. writeToParcel and
 * the Parcel constructor must keep the same order: items first, model class second.
 */
package com.brivinia.runrunit.collections;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivinia.runrunit.model.realm.RealmTeamMondayMetrics;

import app.collections.RealmModelList;

import java.util.ArrayList;
import java.util.HashMap;

import io.realm.RealmList;
import io.realm.Sort;

public class TeamMondayMetricsCollection extends RealmModelList<RealmTeamMondayMetrics> implements Parcelable {
    public TeamMondayMetricsCollection() {
        super(RealmTeamMondayMetrics.class);
    }

    /**
     * Starts a query with no parameters, so only the sort fields, the orders and the default-query
     * flag shape the result.
     */
    public static TeamMondayMetricsCollection withQuery(String[] fields, Sort[] orders, boolean defaultQuery)
    {
        HashMap<String, Object> params = new HashMap<>();
        return new TeamMondayMetricsCollection(params, fields, orders, defaultQuery);
    }

    public TeamMondayMetricsCollection(HashMap<String, Object> params, String[] fields, Sort[] orders, boolean defaultQuery)
    {
        this();
        runQuery(params, fields, orders, defaultQuery);
    }

    @Override
    public boolean containsItem(RealmTeamMondayMetrics examinee)
    {
        // Membership is decided by uuid rather than object identity, so a separate instance with
        // the same uuid counts as present; an empty collection returns false.
        for (RealmTeamMondayMetrics model : items) {
            if (examinee.getUuid().equals(model.getUuid())) return true;
        }

        return false;
    }

    /**
     * No filtering: the queried records are passed through unchanged.
     */
    @Override
    public RealmList<RealmTeamMondayMetrics> applyFilter(RealmList<RealmTeamMondayMetrics> data) {
        return data;
    }

    @Override
    public RealmList<RealmTeamMondayMetrics> getList() {
        return items;
    }

    public static final Creator<TeamMondayMetricsCollection> CREATOR = new Creator<TeamMondayMetricsCollection>() {
        @Override
        public TeamMondayMetricsCollection createFromParcel(Parcel in) {
            return new TeamMondayMetricsCollection(in);
        }

        @Override
        public TeamMondayMetricsCollection[] newArray(int size) {
            return new TeamMondayMetricsCollection[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Items are written before the model class, and the Parcel constructor reads them back in
        // this same order.
        dest.writeTypedList(items);
        dest.writeSerializable(modelClass);
    }

    /**
     * Does not chain to this(), so modelClass is taken only from the parceled value.
     */
    public TeamMondayMetricsCollection(Parcel in) {
        ArrayList<RealmTeamMondayMetrics> tmpData1 = in.createTypedArrayList(RealmTeamMondayMetrics.CREATOR);
        items = new RealmList<>();
        items.addAll(tmpData1);

        Class<?> tmpData2 = (Class<?>) in.readSerializable();
        modelClass = (Class<RealmTeamMondayMetrics>) tmpData2;
    }
}
