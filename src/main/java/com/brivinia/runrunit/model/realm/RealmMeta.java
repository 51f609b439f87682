/*
 * Holds a period start and end date plus a unit string as a Realm object keyed by uuid, and
 * flattens them into Android Parcels. writeToParcel and the Parcel constructor, reached through
 * CREATOR, must keep the same order: uuid, end, start, unit.
 */
package com.brivinia.runrunit.model.realm;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class RealmMeta extends RealmObject implements Parcelable {
    @PrimaryKey
    private String uuid;
    private Date period_end;
    private Date period_start;
    private String unit;

    public RealmMeta() {
    }

    public RealmMeta(String uuid) {
        this.uuid = uuid;
    }

    public Date getPeriod_end() {
        return period_end;
    }

    public Date getPeriod_start() {
        return period_start;
    }

    public String getUnit() {
        return unit;
    }

    public String getUuid() {
        return uuid;
    }

    public void setPeriod_end(Date period_end) {
        this.period_end = period_end;
    }

    public void setPeriod_start(Date period_start) {
        this.period_start = period_start;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * Reads period_end before period_start, matching the write order. A stored -1 becomes a null
     * Date, so a null start written as -1 reads back as null, while 0 reads back as new Date(0).
     */
    public RealmMeta(Parcel in) {
        uuid = in.readString();
        long millis = in.readLong();
        period_end = (millis != -1) ? new Date(millis) : null;
        millis = in.readLong();
        period_start = (millis != -1) ? new Date(millis) : null;
        unit = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(uuid);
        // Null dates are written as -1, a value the Parcel constructor maps back to null.
        dest.writeLong(period_end != null ? period_end.getTime() : -1);
        dest.writeLong(period_start != null ? period_start.getTime() : -1);
        dest.writeString(unit);
    }

    public static final Creator<RealmMeta> CREATOR = new Creator<RealmMeta>() {
        @Override
        public RealmMeta createFromParcel(Parcel source) {
            return new RealmMeta(source);
        }

        @Override
        public RealmMeta[] newArray(int size) {
            return new RealmMeta[size];
        }
    };
}
