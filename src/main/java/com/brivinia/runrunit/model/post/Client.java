/*
 * Holds a new client's name and moves it across a Parcel as a single string; CREATOR reads it back
 * through Client(Parcel).
 */
package com.brivinia.runrunit.model.post;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Body of a client creation (ClientPost, JSON key "client").
 */
public class Client implements Parcelable {
    public String name;

    public Client() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    //Parcelable

    public Client(Parcel in) {
        // A null name is written as null and read back as null, so an unset name survives the
        // round trip.
        name = in.readString();
    }

    public static final Creator<Client> CREATOR = new Creator<Client>() {
        @Override
        public Client createFromParcel(Parcel in) {
            return new Client(in);
        }

        @Override
        public Client[] newArray(int size) {
            return new Client[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as Client(Parcel).
        dest.writeString(name);
    }
}
