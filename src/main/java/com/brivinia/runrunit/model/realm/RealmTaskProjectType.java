/*
 * Stores an integer amount linked to one RealmTaskType, under a uuid primary key and a numeric id.
 * Realm persists all four fields and they are also parceled. The linked type is nested with
 * writeParcelable, so the parcel records its class name before its contents. The reader resolves
 * that name with RealmTaskType's class loader. Both writeToParcel and the Parcel constructor use
 * the order uuid, id, amount, type.
 */
package com.brivinia.runrunit.model.realm;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import app.realm.proxy.TaskTypeAmountProxy;
import io.realm.annotations.PrimaryKey;

public class RealmTaskProjectType extends RealmObject implements Parcelable, TaskTypeAmountProxy {

    @PrimaryKey
    private String uuid;
    private long id;
    /**
     * Stored as an int and parceled with writeInt and readInt. Switching either side to long would
     * shift every later read.
     */
    private int amount;
    private RealmTaskType type;

    /**
     * Realm requires this no-argument constructor. Injection happens only for a proxy subclass; a
     * plain instance starts with a null uuid and type.
     */
    public RealmTaskProjectType() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public int getAmount() {
        return realmGet$amount();
    }

    public long getId() {
        return realmGet$id();
    }

    public RealmTaskType getType() {
        return realmGet$type();
    }

    public String getUuid() {
        return realmGet$uuid();
    }

    public void setAmount(int amount) {
        realmSet$amount(amount);
    }

    public void setId(long id) {
        realmSet$id(id);
    }

    public void setType(RealmTaskType type) {
        realmSet$type(type);
    }

    public void setUuid(String uuid) {
        realmSet$uuid(uuid);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.realmGet$uuid());
        dest.writeLong(this.realmGet$id());
        dest.writeInt(this.realmGet$amount());
        // A null type is written as a null class name alone, and readParcelable returns null for
        // it, so an unset link survives the round trip.
        dest.writeParcelable(this.realmGet$type(), flags);
    }

    public RealmTaskProjectType(Parcel in) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        this.realmSet$uuid(in.readString());
        this.realmSet$id(in.readLong());
        this.realmSet$amount(in.readInt());
        this.realmSet$type(in.<RealmTaskType>readParcelable(RealmTaskType.class.getClassLoader()));
    }

    public static final Parcelable.Creator<RealmTaskProjectType> CREATOR = new Parcelable.Creator<RealmTaskProjectType>() {
        @Override
        public RealmTaskProjectType createFromParcel(Parcel source) {
            return new RealmTaskProjectType(source);
        }

        @Override
        public RealmTaskProjectType[] newArray(int size) {
            return new RealmTaskProjectType[size];
        }
    };

    @Override
    public int realmGet$amount() {
        return amount;
    }

    @Override
    public long realmGet$id() {
        return id;
    }

    @Override
    public RealmTaskType realmGet$type() {
        return type;
    }

    @Override
    public String realmGet$uuid() {
        return uuid;
    }

    @Override
    public void realmSet$amount(int amount) {
        this.amount = amount;
    }

    @Override
    public void realmSet$id(long id) {
        this.id = id;
    }

    @Override
    public void realmSet$type(RealmTaskType type) {
        this.type = type;
    }

    @Override
    public void realmSet$uuid(String uuid) {
        this.uuid = uuid;
    }
}
