/*
 * Holds one optional RealmSubNotification for the team comment_create event, stored in Realm and
 * passed as a Parcelable. The parcel form is that single value: writeToParcel writes it, and the
 * Parcel constructor, reached through CREATOR, reads it back, with null carried through as null.
 */
package com.brivinia.runrunit.model.realm;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;
import io.realm.com_brivinia_runrunit_model_realm_RealmNotificationTeamRealmProxyInterface;

/**
 * Defines the relationship for each team event, eg: comment_create.
 */
public class RealmNotificationTeam extends RealmObject implements Parcelable, com_brivinia_runrunit_model_realm_RealmNotificationTeamRealmProxyInterface {

    /**
     * Stays null until set; as the only field, it is both the first and the last parcel value.
     */
    private RealmSubNotification comment_create;

    public RealmNotificationTeam() {}

    public RealmSubNotification getComment_create() {
        return comment_create;
    }

    public void setComment_create(RealmSubNotification comment_create) {
        this.comment_create = comment_create;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.comment_create, flags);
    }

    public RealmNotificationTeam(Parcel in) {
        // Passes RealmSubNotification's class loader so the nested type can be resolved when
        // unparcelled; the result is a new object not attached to any Realm.
        this.comment_create = in.readParcelable(RealmSubNotification.class.getClassLoader());
    }

    public static final Creator<RealmNotificationTeam> CREATOR = new Creator<RealmNotificationTeam>() {
        @Override
        public RealmNotificationTeam createFromParcel(Parcel source) {
            return new RealmNotificationTeam(source);
        }

        @Override
        public RealmNotificationTeam[] newArray(int size) {
            return new RealmNotificationTeam[size];
        }
    };

    @Override
    public RealmSubNotification realmGet$comment_create() {
        return comment_create;
    }

    @Override
    public void realmSet$comment_create(RealmSubNotification value) {
        this.comment_create = value;
    }
}
