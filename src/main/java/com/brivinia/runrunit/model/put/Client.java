/*
 * Carries only a client's visibility flag and stores it in a Parcel as one byte, 1 for visible and
 * 0 for hidden.
 */
package com.brivinia.runrunit.model.put;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Body of a client update (ClientPut, JSON key "client"): only the visibility.
 */
public class Client implements Parcelable {
    /**
     * A primitive, so a new Client is hidden (false) until setIs_visible(true) is called.
     */
    public boolean is_visible;

    public Client() {
    }

    public boolean is_visible() {
        return is_visible;
    }

    public void setIs_visible(boolean is_visible) {
        this.is_visible = is_visible;
    }

    //Parcelable

    public Client(Parcel in) {
        // Any non-zero byte reads as true, which matches the 1 or 0 that writeToParcel writes.
        is_visible = in.readByte() != 0;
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
        dest.writeByte((byte) (is_visible ? 1 : 0));
    }
}
