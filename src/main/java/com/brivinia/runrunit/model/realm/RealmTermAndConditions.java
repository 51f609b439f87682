/*
 * Wraps a single terms string as a Realm object with no primary key and passes it through a Parcel
 * as that one string.
 */
package com.brivinia.runrunit.model.realm;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;

public class RealmTermAndConditions extends RealmObject implements Parcelable{

    private String terms;

    /**
     * Realm requires this public no-argument constructor; terms stays null until it is set.
     */
    public RealmTermAndConditions(){}

    public String getTerms() {
        return terms;
    }

    public void setTerms(String terms) {
        this.terms = terms;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null terms is written as a null string and read back as null by the Parcel
        // constructor.
        dest.writeString(terms);
    }

    public static final Creator<RealmTermAndConditions> CREATOR = new Creator<RealmTermAndConditions>() {
        @Override
        public RealmTermAndConditions createFromParcel(Parcel in) {
            return new RealmTermAndConditions(in);
        }

        @Override
        public RealmTermAndConditions[] newArray(int size) {
            return new RealmTermAndConditions[size];
        }
    };

    public RealmTermAndConditions(Parcel in) {
        terms = in.readString();
    }
}
