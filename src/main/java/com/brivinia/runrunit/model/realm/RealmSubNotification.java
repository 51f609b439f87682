/*
 * Holds a record's notification ids in two shapes: Realm-stored lists of RealmString under
 * web_push and mobile, and plain string lists that Gson fills from the JSON keys "web_push" and
 * "mobile". The plain lists are marked @Ignore, so Realm does not persist them, and nothing in
 * this class copies ids between the two shapes. Parcelling writes the uuid, both Realm lists and
 * both string lists, and the Parcel constructor rebuilds them in the same order.
 */
package com.brivinia.runrunit.model.realm;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import app.realm.proxy.RealmDeviceInterface;
import io.realm.annotations.PrimaryKey;

public class RealmSubNotification extends RealmObject implements Parcelable, RealmDeviceInterface {
    @PrimaryKey
    private String uuid;

    /**
     * Gson maps this list to the JSON key "realmWeb_push", not "web_push"; that key belongs to
     * web_push_ids below, and mobile follows the same pattern.
     */
    @SerializedName("realmWeb_push")
    private RealmList<RealmString> web_push;

    @SerializedName("realmMobile")
    private RealmList<RealmString> mobile;

    @SerializedName("web_push")
    @Ignore
    private List<String> web_push_ids;

    @SerializedName("mobile")
    @Ignore
    private List<String> mobile_ids;

    /**
     * Both plain lists start empty rather than null, so a fresh instance returns empty lists until
     * a setter or Gson replaces them.
     */
    public RealmSubNotification() {
        web_push_ids = new ArrayList<>();
        mobile_ids = new ArrayList<>();
    }

    public RealmList<RealmString> getMobile() {
        return realmGet$mobile();
    }

    public List<String> getMobile_ids() {
        return mobile_ids;
    }

    public String getUuid() {
        return realmGet$uuid();
    }

    public RealmList<RealmString> getWeb_push() {
        return realmGet$web_push();
    }

    public List<String> getWeb_push_ids() {
        return web_push_ids;
    }

    public void setMobile(RealmList<RealmString> mobile) {
        realmSet$mobile(mobile);
    }

    public void setMobile_ids(List<String> mobile_ids) {
        this.mobile_ids = mobile_ids;
    }

    public void setUuid(String uuid) {
        realmSet$uuid(uuid);
    }

    public void setWeb_push(RealmList<RealmString> web_push) {
        realmSet$web_push(web_push);
    }

    public void setWeb_push_ids(List<String> web_push_ids) {
        this.web_push_ids = web_push_ids;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Wire order is uuid, web_push, mobile, then the two id lists. The Parcel constructor
        // reads them in this same order.
        dest.writeString(realmGet$uuid());

        // A null Realm list is written as a null marker, which createTypedArrayList turns back
        // into null on read.
        dest.writeTypedList(realmGet$web_push());
        dest.writeTypedList(realmGet$mobile());

        dest.writeStringList(mobile_ids);
        dest.writeStringList(web_push_ids);
    }

    public RealmSubNotification(Parcel in) {
        // The lists must exist before readStringList runs, because it fills the list it is given
        // instead of returning a new one.
        mobile_ids = new ArrayList<>();
        web_push_ids = new ArrayList<>();

        realmSet$uuid(in.readString());

        ArrayList<RealmString> web_push = in.createTypedArrayList(RealmString.CREATOR);

        // A fresh RealmList is always installed, so after a round trip web_push is never null: a
        // list that was null when written comes back empty.
        realmSet$web_push(new RealmList<RealmString>());
        if (web_push != null) for (RealmString s: web_push){
            realmGet$web_push().add(s);
        }

        ArrayList<RealmString> mobile = in.createTypedArrayList(RealmString.CREATOR);

        realmSet$mobile(new RealmList<RealmString>());
        if (mobile != null) for (RealmString s: mobile){
            realmGet$mobile().add(s);
        }

        // mobile_ids is read before web_push_ids to match the write order; changing the order on
        // one side alone would swap the two lists.
        in.readStringList(mobile_ids);
        in.readStringList(web_push_ids);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RealmSubNotification> CREATOR = new Creator<RealmSubNotification>() {
        @Override
        public RealmSubNotification createFromParcel(Parcel in) {
            return new RealmSubNotification(in);
        }

        @Override
        public RealmSubNotification[] newArray(int size) {
            return new RealmSubNotification[size];
        }
    };

    @Override
    public RealmList<RealmString> realmGet$mobile() {
        return mobile;
    }

    @Override
    public String realmGet$uuid() {
        return uuid;
    }

    @Override
    public RealmList<RealmString> realmGet$web_push() {
        return web_push;
    }

    @Override
    public void realmSet$mobile(RealmList<RealmString> mobile) {
        this.mobile = mobile;
    }

    @Override
    public void realmSet$uuid(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public void realmSet$web_push(RealmList<RealmString> web_push) {
        this.web_push = web_push;
    }
}
