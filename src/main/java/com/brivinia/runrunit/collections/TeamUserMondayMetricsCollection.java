/*
 * Wraps a list of RealmUserTeamMondayMetrics records handed in by the caller, instead of querying
 * for them, and makes that list Parcelable. Parceling writes the items and then the model class,
 * and the Parcel constructor reads them in that order into a new RealmList.
 */
package com.brivinia.runrunit.collections;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivinia.runrunit.model.realm.RealmUserTeamMondayMetrics;

import app.collections.RealmModelList;

import java.util.ArrayList;

import io.realm.RealmList;

public class TeamUserMondayMetricsCollection extends RealmModelList<RealmUserTeamMondayMetrics> implements Parcelable {
    public TeamUserMondayMetricsCollection() {
        super(RealmUserTeamMondayMetrics.class);
    }

    /**
     * No query is run; the collection's content is whatever list is passed in here.
     */
    public TeamUserMondayMetricsCollection(RealmList<RealmUserTeamMondayMetrics> items) {
        this();
        setItems(items);
    }

    @Override
    public void setItems(RealmList<RealmUserTeamMondayMetrics> items) {
        this.items = items;
    }

    @Override
    public boolean containsItem(RealmUserTeamMondayMetrics examinee)
    {
        // Compares by uuid and returns on the first match; an empty collection returns false.
        for (RealmUserTeamMondayMetrics model : items) {
            if (examinee.getUuid().equals(model.getUuid())) return true;
        }

        return false;
    }

    @Override
    public RealmList<RealmUserTeamMondayMetrics> applyFilter(RealmList<RealmUserTeamMondayMetrics> data) {
        return data;
    }

    @Override
    public RealmList<RealmUserTeamMondayMetrics> getList() {
        return items;
    }

    public static final Creator<TeamUserMondayMetricsCollection> CREATOR = new Creator<TeamUserMondayMetricsCollection>() {
        @Override
        public TeamUserMondayMetricsCollection createFromParcel(Parcel in) {
            return new TeamUserMondayMetricsCollection(in);
        }

        @Override
        public TeamUserMondayMetricsCollection[] newArray(int size) {
            return new TeamUserMondayMetricsCollection[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(items);
        dest.writeSerializable(modelClass);
    }

    public TeamUserMondayMetricsCollection(Parcel in) {
        ArrayList<RealmUserTeamMondayMetrics> tmpData1 = in.createTypedArrayList(RealmUserTeamMondayMetrics.CREATOR);
        items = new RealmList<>();
        // Adds each parceled record to a fresh RealmList, keeping their parceled order.
        for (RealmUserTeamMondayMetrics data : tmpData1) items.add(data);

        Class<?> tmpData2 = (Class<?>) in.readSerializable();
        modelClass = (Class<RealmUserTeamMondayMetrics>) tmpData2;
    }

}
