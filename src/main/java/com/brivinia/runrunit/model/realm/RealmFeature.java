/*
 * Pairs a key name with a name_i18n string as a Realm object that can be sent through an Android
 * Parcel. Getters, setters and both parcel paths go through the realmGet$/realmSet$ accessors.
 * writeToParcel writes key_name and then name_i18n, and the Parcel constructor reads them back in
 * that same order.
 */
package com.brivinia.runrunit.model.realm;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;
import io.realm.com_brivinia_runrunit_model_realm_RealmFeatureRealmProxyInterface;

public class RealmFeature extends RealmObject implements Parcelable, com_brivinia_runrunit_model_realm_RealmFeatureRealmProxyInterface {
    private String key_name;
    private String name_i18n;

    public RealmFeature() {
        // realm$injectObjectContext() runs only when this instance is also an RealmObjectProxy.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getKeyName() {
        return realmGet$key_name();
    }

    public void setKeyName(String key_name) {
        realmSet$key_name(key_name);
    }

    public String getNameI18N() {
        return realmGet$name_i18n();
    }

    public void setNameI18N(String name_i18n) {
        realmSet$name_i18n(name_i18n);
    }

    // region Parcelable
    public static final Parcelable.Creator<RealmFeature> CREATOR = new Parcelable.Creator<RealmFeature>() {

        @Override
        public RealmFeature createFromParcel(Parcel source) {
            return new RealmFeature(source);
        }

        @Override
        public RealmFeature[] newArray(int size) {
            return new RealmFeature[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // key_name must stay first to match the reading order in the Parcel constructor.
        dest.writeString(realmGet$key_name());
        dest.writeString(realmGet$name_i18n());
    }

    /**
     * Makes the conditional context injection first, then reads the two strings; a null written
     * for either one comes back as null.
     */
    public RealmFeature(Parcel in) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$key_name(in.readString());
        realmSet$name_i18n(in.readString());
    }
    // endregion

    // region Realm accessors
    @Override
    public String realmGet$key_name() {
        return key_name;
    }

    @Override
    public String realmGet$name_i18n() {
        return name_i18n;
    }

    @Override
    public void realmSet$key_name(String key_name) {
        // The setters store the given strings as they are, null included.
        this.key_name = key_name;
    }

    @Override
    public void realmSet$name_i18n(String name_i18n) {
        this.name_i18n = name_i18n;
    }
    // endregion
}
