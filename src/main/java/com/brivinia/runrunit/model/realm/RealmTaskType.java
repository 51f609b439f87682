/*
 * Defines a stored task type record, keyed by uuid, that can also be passed between Android
 * components as a Parcel. The constructors build it empty, from the uuid key alone, from every
 * field, or by reading a Parcel. writeToParcel and the Parcel constructor must keep the same field
 * order, because the Parcel carries no field names.
 */
package com.brivinia.runrunit.model.realm;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class RealmTaskType extends RealmObject implements Parcelable {

    /**
     * createFromParcel hands off to the Parcel constructor, and newArray only allocates an array
     * of the requested size filled with nulls.
     */
    public static final Creator<RealmTaskType> CREATOR = new Creator<RealmTaskType>() {
        @Override
        public RealmTaskType createFromParcel(Parcel in) {
            return new RealmTaskType(in);
        }

        @Override
        public RealmTaskType[] newArray(int size) {
            return new RealmTaskType[size];
        }
    };
    /**
     * uuid is the primary key, so two records with the same uuid refer to one stored row; id is a
     * separate numeric field and nothing here makes it unique.
     */
    @PrimaryKey
    private String uuid;
    private long id;
    private String name;
    private boolean is_visible;
    private String standard_effort;
    private int avg_delivery;

    public RealmTaskType() {
    }

    /**
     * Every other field keeps its default: null strings, zero id and avg_delivery, and visibility
     * false.
     */
    public RealmTaskType(String uuid) {
        this.uuid = uuid;
    }

    public RealmTaskType(String uuid, long id, String name, boolean is_visible, String standard_effort, int avg_delivery) {
        this.uuid = uuid;
        this.id = id;
        this.name = name;
        this.is_visible = is_visible;
        this.standard_effort = standard_effort;
        this.avg_delivery = avg_delivery;
    }

    public RealmTaskType(Parcel in) {
        uuid = in.readString();
        id = in.readLong();
        name = in.readString();
        // The boolean travels as one byte, and any nonzero byte reads as true, which matches the 1
        // or 0 written in writeToParcel.
        is_visible = in.readByte() != 0;
        standard_effort = in.readString();
        avg_delivery = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(uuid);
        dest.writeLong(id);
        dest.writeString(name);
        dest.writeByte((byte) (is_visible ? 1 : 0));
        dest.writeString(standard_effort);
        dest.writeInt(avg_delivery);
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isVisible() {
        return is_visible;
    }

    public void setIsVisible(boolean is_visible) {
        this.is_visible = is_visible;
    }

    public String getStandardEffort() {
        return standard_effort;
    }

    public void setStandardEffort(String standard_effort) {
        this.standard_effort = standard_effort;
    }

    public int getAvgDelivery() {
        return avg_delivery;
    }

    public void setAvgDelivery(int avg_volume) {
        this.avg_delivery = avg_volume;
    }

}
