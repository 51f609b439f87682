/*
 * Stores chart data for one user as a Realm model keyed by uuid, holding the user id and a list of
 * RealmRRatingUserChartData entries, and makes it Parcelable. writeToParcel sends the uuid, the
 * user id and then the list via writeTypedList. The private Parcel constructor reads the two
 * strings and hands the rest to setArrayChartDataFromParcel, which rebuilds the entries with the
 * element type's CREATOR into a fresh unmanaged RealmList.
 */
package com.brivinia.runrunit.model.realm;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import io.realm.internal.RealmObjectProxy;
import io.realm.RealmList;
import io.realm.com_brivinia_runrunit_model_realm_RealmRRatingUserChartRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class RealmRRatingUserChart extends RealmObject implements Parcelable, com_brivinia_runrunit_model_realm_RealmRRatingUserChartRealmProxyInterface {

    @PrimaryKey
    private String uuid;
    private String user_id;
    private RealmList<RealmRRatingUserChartData> data;

    /**
     * Replaces data with an empty list before the null check, so a list that was null on the write
     * side (written as size -1, read back as null) ends up empty rather than null; if three
     * entries were written, all three are added in Parcel order.
     */
    private void setArrayChartDataFromParcel(Parcel in) {

        ArrayList<RealmRRatingUserChartData> arrayListData = in.createTypedArrayList(RealmRRatingUserChartData.CREATOR);

        realmSet$data(new RealmList<>());

        if (arrayListData == null)
            return;

        // The entries come from CREATOR as unmanaged objects, so adding them only stores
        // references.
        for (RealmRRatingUserChartData dataData : arrayListData)
            realmGet$data().add(dataData);
    }

    public RealmList<RealmRRatingUserChartData> getData() {
        return realmGet$data();
    }

    public String getUser_id() {
        return realmGet$user_id();
    }

    public String getUuid() {
        return realmGet$uuid();
    }

    public void setData(RealmList<RealmRRatingUserChartData> data) {
        realmSet$data(data);
    }

    public void setUser_id(String user_id) {
        realmSet$user_id(user_id);
    }

    public void setUuid(String uuid) {
        realmSet$uuid(uuid);
    }

    public RealmRRatingUserChart() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * data stays null until set; writeToParcel accepts that, and the reader turns it into an empty
     * list.
     */
    public RealmRRatingUserChart(String uuid, String user_id) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$uuid(uuid);
        realmSet$user_id(user_id);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Strings go first and the list goes last, because the helper that reads the list expects
        // it at the end of the Parcel.
        dest.writeString(this.realmGet$uuid());
        dest.writeString(this.realmGet$user_id());
        dest.writeTypedList(this.realmGet$data());
    }

    /**
     * Private; instances are created from a Parcel only through CREATOR.
     */
    private RealmRRatingUserChart(Parcel in) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        this.realmSet$uuid(in.readString());
        this.realmSet$user_id(in.readString());

        setArrayChartDataFromParcel(in);
    }

    @Override
    public RealmList<RealmRRatingUserChartData> realmGet$data() {
        return data;
    }

    @Override
    public String realmGet$user_id() {
        return user_id;
    }

    @Override
    public String realmGet$uuid() {
        return uuid;
    }

    @Override
    public void realmSet$data(RealmList<RealmRRatingUserChartData> data) {
        this.data = data;
    }

    @Override
    public void realmSet$user_id(String user_id) {
        this.user_id = user_id;
    }

    @Override
    public void realmSet$uuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * Android requires this static field to recreate a chart from a Parcel.
     */
    public static final Creator<RealmRRatingUserChart> CREATOR = new Creator<RealmRRatingUserChart>() {
        @Override
        public RealmRRatingUserChart createFromParcel(Parcel source) {
            return new RealmRRatingUserChart(source);
        }

        @Override
        public RealmRRatingUserChart[] newArray(int size) {
            return new RealmRRatingUserChart[size];
        }
    };
}
