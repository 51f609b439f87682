/*
 * Stores six string values keyed in JSON by the numbers 5, 10, 15, 20, 30 and 40. Gson maps these
 * keys onto fields named in words, because a Java field name cannot start with a digit. Realm
 * persists the fields, and Parcel support copies all six strings in a fixed order.
 * RealmTaskPermission nests this object in its own parcel as its levels field, through
 * writeParcelable and readParcelable.
 */
package com.brivinia.runrunit.model.realm;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import app.realm.proxy.EstimateBucketProxy;

public class RealmTaskPermissionLevel extends RealmObject implements Parcelable, EstimateBucketProxy {

    /**
     * Gson reads and writes the SerializedName keys. Renaming a field leaves the JSON mapping
     * unchanged, but changing a key detaches that slot from the JSON.
     */
    @SerializedName("5") private String five;
    @SerializedName("10") private String ten;
    @SerializedName("15") private String fifteen;
    @SerializedName("20") private String twenty;
    @SerializedName("30") private String thirty;
    @SerializedName("40") private String forty;

    /**
     * Realm needs this no-argument constructor. The context injection runs only when the instance
     * is a Realm-made proxy subclass.
     */
    public RealmTaskPermissionLevel() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getFifteen() {
        return realmGet$fifteen();
    }

    public String getFive() {
        return realmGet$five();
    }

    public String getForty() {
        return realmGet$forty();
    }

    public String getTen() {
        return realmGet$ten();
    }

    public String getThirty() {
        return realmGet$thirty();
    }

    public String getTwenty() {
        return realmGet$twenty();
    }

    public void setFifteen(String fifteen) {
        realmSet$fifteen(fifteen);
    }

    public void setFive(String five) {
        realmSet$five(five);
    }

    public void setForty(String forty) {
        realmSet$forty(forty);
    }

    public void setTen(String ten) {
        realmSet$ten(ten);
    }

    public void setThirty(String thirty) {
        realmSet$thirty(thirty);
    }

    public void setTwenty(String twenty) {
        realmSet$twenty(twenty);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The strings go out in ascending key order: 5, 10, 15, 20, 30, 40. writeString accepts null,
     * so an unset slot survives the round trip as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.realmGet$five());
        dest.writeString(this.realmGet$ten());
        dest.writeString(this.realmGet$fifteen());
        dest.writeString(this.realmGet$twenty());
        dest.writeString(this.realmGet$thirty());
        dest.writeString(this.realmGet$forty());
    }

    /**
     * Reads must follow the writer's key order exactly. All six values are strings, so swapping
     * two lines here would silently exchange, for example, the 15 and 20 values without any error.
     */
    public RealmTaskPermissionLevel(Parcel in) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        this.realmSet$five(in.readString());
        this.realmSet$ten(in.readString());
        this.realmSet$fifteen(in.readString());
        this.realmSet$twenty(in.readString());
        this.realmSet$thirty(in.readString());
        this.realmSet$forty(in.readString());
    }

    /**
     * RealmTaskPermission reaches this creator through readParcelable, which finds the CREATOR
     * field by reflection on the recorded class name.
     */
    public static final Parcelable.Creator<RealmTaskPermissionLevel> CREATOR = new Parcelable.Creator<RealmTaskPermissionLevel>() {
        @Override
        public RealmTaskPermissionLevel createFromParcel(Parcel source) {
            return new RealmTaskPermissionLevel(source);
        }

        @Override
        public RealmTaskPermissionLevel[] newArray(int size) {
            return new RealmTaskPermissionLevel[size];
        }
    };

    /**
     * These field accessors back the public getters and setters and are the methods a Realm proxy
     * subclass overrides.
     */
    @Override
    public String realmGet$fifteen() {
        return fifteen;
    }

    @Override
    public String realmGet$five() {
        return five;
    }

    @Override
    public String realmGet$forty() {
        return forty;
    }

    @Override
    public String realmGet$ten() {
        return ten;
    }

    @Override
    public String realmGet$thirty() {
        return thirty;
    }

    @Override
    public String realmGet$twenty() {
        return twenty;
    }

    @Override
    public void realmSet$fifteen(String fifteen) {
        this.fifteen = fifteen;
    }

    @Override
    public void realmSet$five(String five) {
        this.five = five;
    }

    @Override
    public void realmSet$forty(String forty) {
        this.forty = forty;
    }

    @Override
    public void realmSet$ten(String ten) {
        this.ten = ten;
    }

    @Override
    public void realmSet$thirty(String thirty) {
        this.thirty = thirty;
    }

    @Override
    public void realmSet$twenty(String twenty) {
        this.twenty = twenty;
    }
}
