/*
 * Loads RealmUserMondayMetrics records through the inherited query and sums them into hour totals
 * and an efficiency percentage. forUser builds the query with user_id as the only parameter.
 * getEfficiency derives its value from getTotalWorkedHours and getTotalWorkableHours, and both
 * iterate getList, which returns the items. Parceling writes the items, then the model class, and
 * the Parcel constructor reads them back in that order.
 */
package com.brivinia.runrunit.collections;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivinia.runrunit.model.User;
import com.brivinia.runrunit.model.realm.RealmUserMondayMetrics;

import app.collections.RealmModelList;

import java.util.ArrayList;
import java.util.HashMap;

import io.realm.RealmList;
import io.realm.Sort;

public class UserMondayMetricsCollection extends RealmModelList<RealmUserMondayMetrics> implements Parcelable {
    public UserMondayMetricsCollection() {
        super(RealmUserMondayMetrics.class);
    }

    public UserMondayMetricsCollection(HashMap<String, Object> params, String[] fields, Sort[] orders, boolean defaultQuery) {
        this();
        runQuery(params, fields, orders, defaultQuery);
    }

    public static UserMondayMetricsCollection forUser(User user, String[] fields, Sort[] orders, boolean defaultQuery)
    {
        HashMap<String, Object> params = new HashMap<>();
        params.put("user_id", user.getId());
        return new UserMondayMetricsCollection(params, fields, orders, defaultQuery);
    }

    /**
     * Worked hours as a percentage of workable hours, or 0 when nothing is workable. For example,
     * 36 worked of 40 workable gives 90.0; the result exceeds 100 when worked exceeds workable.
     */
    public double getEfficiency()
    {
        double worked = getTotalWorkedHours();
        double workable = getTotalWorkableHours();
        return workable != 0 ? (worked / workable) * 100 : 0;
    }

    public double getTotalWorkableHours()
    {
        // Seconds are summed as a long and divided once, so 5400 s plus 1800 s gives 7200 s, which
        // is 2.0 hours; an empty list gives 0.0.
        long seconds = 0;
        for (RealmUserMondayMetrics metric : getList()) seconds += metric.getTotal_workable_seconds();
        return (double)seconds / 3600;
    }

    public double getTotalWorkedHours()
    {
        long seconds = 0;
        // Same summing as the workable total, over the worked seconds.
        for (RealmUserMondayMetrics metric : getList()) seconds += metric.getTotal_worked_seconds();
        return (double)seconds / 3600;
    }

    @Override
    public boolean containsItem(RealmUserMondayMetrics examinee)
    {
        // Compares by uuid and returns on the first match; an empty collection returns false.
        for (RealmUserMondayMetrics model : items) {
            if (examinee.getUuid().equals(model.getUuid())) return true;
        }

        return false;
    }

    public boolean areAllValid()
    {
        // Returns true for an empty list, and false as soon as any record is no longer valid in
        // Realm, for instance after it was deleted.
        for (RealmUserMondayMetrics metric : getList()) {
            if (!metric.isValid()) return false;
        }

        return true;
    }

    @Override
    public RealmList<RealmUserMondayMetrics> applyFilter(RealmList<RealmUserMondayMetrics> data) {
        return data;
    }

    @Override
    public RealmList<RealmUserMondayMetrics> getList() {
        return items;
    }

    public static final Creator<UserMondayMetricsCollection> CREATOR = new Creator<UserMondayMetricsCollection>() {
        @Override
        public UserMondayMetricsCollection createFromParcel(Parcel in) {
            return new UserMondayMetricsCollection(in);
        }

        @Override
        public UserMondayMetricsCollection[] newArray(int size) {
            return new UserMondayMetricsCollection[size];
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

    public UserMondayMetricsCollection(Parcel in) {
        ArrayList<RealmUserMondayMetrics> tmpData1 = in.createTypedArrayList(RealmUserMondayMetrics.CREATOR);
        items = new RealmList<>();

        // Copies the parceled records into a fresh RealmList in their parceled order.
        for (RealmUserMondayMetrics data : tmpData1) {
            items.add(data);
        }

        Class<?> tmpData2 = (Class<?>) in.readSerializable();
        modelClass = (Class<RealmUserMondayMetrics>) tmpData2;
    }
}
