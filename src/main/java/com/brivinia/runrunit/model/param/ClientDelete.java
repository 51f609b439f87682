/*
 * Wraps the settings for deleting a client in a Settings object built from an id and a transfer
 * target. create clears the transfer target when the id is "destroy" and keeps it otherwise. The
 * Parcel code writes and reads just the settings object.
 */
package com.brivinia.runrunit.model.param;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivinia.runrunit.model.realm.RealmClient;

public class ClientDelete extends ParamsModel implements Parcelable {
    public Settings settings;

    public static ClientDelete create(String id, String transfer_to) {
        // id must not be null, because equals is called on it. For example, create("destroy", "7")
        // builds Settings("destroy", null), while create("5", "7") keeps "7".
        String currentTransferTo = id.equals("destroy") ? null : transfer_to;
        return new ClientDelete(id, currentTransferTo);
    }

    public ClientDelete(String id, String transfer_to) {
        settings = new Settings(id, transfer_to);
    }

    @Override
    public Object getId() {
        // Always null, and setId ignores its argument.
        return null;
    }

    @Override
    public void setId(Object id) {
    }

    @Override
    public Class<?> getRealmClass() {
        return RealmClient.class;
    }

    @Override
    public void init() {

    }

    public static final Creator<ClientDelete> CREATOR = new Creator<ClientDelete>() {
        @Override
        public ClientDelete createFromParcel(Parcel source) {
            return new ClientDelete(source);
        }

        @Override
        public ClientDelete[] newArray(int size) {
            return new ClientDelete[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.settings, flags);
    }

    public ClientDelete(Parcel in) {
        this.settings = in.readParcelable(Settings.class.getClassLoader());
    }
}
