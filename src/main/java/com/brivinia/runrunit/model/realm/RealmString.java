/*
 * Wraps a single string as a Realm object so that lists of strings can be stored as
 * RealmList<RealmString>, and lets it pass through Android Parcels. The value is the primary key,
 * so two instances holding the same string map to one stored row.
 */
package com.brivinia.runrunit.model.realm;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;
import io.realm.com_brivinia_runrunit_model_realm_RealmStringRealmProxyInterface;
import io.realm.annotations.PrimaryKey;

public class RealmString extends RealmObject implements Parcelable, com_brivinia_runrunit_model_realm_RealmStringRealmProxyInterface {
    @PrimaryKey
    private String val;

    public String getVal() {
        return realmGet$val();
    }

    public void setVal(String val) {
        realmSet$val(val);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parcel holds only the string, which may be null, and the Parcel constructor reads it
        // back from that one slot.
        dest.writeString(realmGet$val());
    }

    public RealmString() {
    }

    public RealmString(String val) {
        realmSet$val(val);
    }

    public RealmString(Parcel in) {
        realmSet$val(in.readString());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RealmString> CREATOR = new Creator<RealmString>() {
        @Override
        public RealmString createFromParcel(Parcel in) {
            return new RealmString(in);
        }

        @Override
        public RealmString[] newArray(int size) {
            return new RealmString[size];
        }
    };

    @Override
    public String realmGet$val() {
        return val;
    }

    @Override
    public void realmSet$val(String val) {
        this.val = val;
    }
}
