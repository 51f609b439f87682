/*
 * Queries RealmWorkPeriod records through the inherited runQuery, either from full query arguments
 * or, via fromMap, from a parameter map with no sort fields or orders. getIds extracts the numeric
 * ids of the loaded periods, and containsItem compares by uuid. The collection is Parcelable,
 * writing the items and then the model class, which the Parcel constructor reads back in that
 * order.
 */
package com.brivinia.runrunit.collections;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivinia.runrunit.model.realm.RealmWorkPeriod;

import app.collections.RealmModelList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.realm.RealmList;
import io.realm.Sort;

public class WorkPeriodCollection extends RealmModelList<RealmWorkPeriod> implements Parcelable {
    /**
     * Private, so instances come only from the query constructor, fromMap or the Parcel
     * constructor.
     */
    private WorkPeriodCollection() {
        super(RealmWorkPeriod.class);
    }

    public WorkPeriodCollection(HashMap<String, Object> params, String[] fields, Sort[] orders, boolean defaultQuery) {
        this();
        runQuery(params, fields, orders, defaultQuery);
    }

    public static WorkPeriodCollection fromMap(HashMap<String, Object> params, boolean defaultQuery)
    {
        return new WorkPeriodCollection(params, new String[0], new Sort[0], defaultQuery);
    }

    public List<Long> getIds()
    {
        List<Long> ids = new ArrayList<>();

        for (RealmWorkPeriod period : items) {
            // Negative ids are skipped while zero is kept; for example, ids 4, -1 and 9 give [4,
            // 9].
            if (period.getId() < 0) continue;
            ids.add(period.getId());
        }

        return ids;
    }

    @Override
    public boolean containsItem(RealmWorkPeriod examinee)
    {
        for (RealmWorkPeriod model : items) {
            // Compares by uuid and returns on the first match; an empty collection returns false.
            if (examinee.getUuid().equals(model.getUuid())) return true;
        }

        return false;
    }

    @Override
    public RealmList<RealmWorkPeriod> applyFilter(RealmList<RealmWorkPeriod> data) {
        return data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(items);
        dest.writeSerializable(modelClass);
    }

    public WorkPeriodCollection(Parcel in) {
        ArrayList<RealmWorkPeriod> tmpData1 = in.createTypedArrayList(RealmWorkPeriod.CREATOR);
        items = new RealmList<>();
        // Copies the parceled records into a fresh RealmList in their parceled order.
        for (RealmWorkPeriod data : tmpData1) items.add(data);

        Class<?> tmpData2 = (Class<?>) in.readSerializable();
        modelClass = (Class<RealmWorkPeriod>) tmpData2;
    }

    public static final Creator<WorkPeriodCollection> CREATOR = new Creator<WorkPeriodCollection>() {
        @Override
        public WorkPeriodCollection createFromParcel(Parcel in) {
            return new WorkPeriodCollection(in);
        }

        @Override
        public WorkPeriodCollection[] newArray(int size) {
            return new WorkPeriodCollection[size];
        }
    };
}
