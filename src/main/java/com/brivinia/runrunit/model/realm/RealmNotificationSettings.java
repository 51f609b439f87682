/*
 * Holds one RealmNotificationData as a Realm object and parcels it by nesting, so a settings
 * parcel carries the data object, which in turn carries its task, enterprise and team entries,
 * each written by its own writeToParcel.
 */
package com.brivinia.runrunit.model.realm;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;
import io.realm.com_brivinia_runrunit_model_realm_RealmNotificationSettingsRealmProxyInterface;

public class RealmNotificationSettings extends RealmObject implements Parcelable, com_brivinia_runrunit_model_realm_RealmNotificationSettingsRealmProxyInterface {

    /**
     * This is the only link, and it may be null, in which case the parcel carries only a null
     * marker.
     */
    private RealmNotificationData data;

    public RealmNotificationSettings() {
        // A managed Realm proxy sets up its object context here
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public RealmNotificationData getData() {
        return realmGet$data();
    }

    public void setData(RealmNotificationData data) {
        realmSet$data(data);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(realmGet$data(), flags);
    }

    public RealmNotificationSettings(Parcel in) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Reads the nested data using its own class loader; the RealmNotificationData it returns
        // is a fresh unmanaged object, not attached to a Realm.
        realmSet$data((RealmNotificationData) in.readParcelable(RealmNotificationData.class.getClassLoader()));
    }

    @Override
    public RealmNotificationData realmGet$data() {
        return data;
    }

    @Override
    public void realmSet$data(RealmNotificationData data) {
        this.data = data;
    }

    /**
     * Required by Android; createFromParcel delegates to the Parcel constructor above.
     */
    public static final Creator<RealmNotificationSettings> CREATOR = new Creator<RealmNotificationSettings>() {
        @Override
        public RealmNotificationSettings createFromParcel(Parcel source) {
            return new RealmNotificationSettings(source);
        }

        @Override
        public RealmNotificationSettings[] newArray(int size) {
            return new RealmNotificationSettings[size];
        }
    };
}
