/*
 * Stores one day with a description, keyed by a string uuid, as a Realm object that can be passed
 * through an Android Parcel. Getters, setters and both parcel paths go through the
 * realmGet$/realmSet$ accessors, so an overriding proxy's accessors are used. The parcel carries
 * uuid, id, the day as epoch milliseconds (with -1 for a null day) and the description, in that
 * order.
 */
package com.brivinia.runrunit.model.realm;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;
import io.realm.com_brivinia_runrunit_model_realm_RealmHolidaysRealmProxyInterface;
import io.realm.annotations.PrimaryKey;

public class RealmHolidays extends RealmObject implements Parcelable, com_brivinia_runrunit_model_realm_RealmHolidaysRealmProxyInterface {

    /**
     * The uuid string is the primary key; id is an ordinary long with no uniqueness rule here.
     */
    @PrimaryKey
    private String uuid;

    private long   id;
    /**
     * Kept as a full Date with its time of day; nothing in this class trims it to midnight.
     */
    private Date day;
    private String description;

    // region Constructor
    public RealmHolidays() {
        // realm$injectObjectContext() runs only when this instance is also an RealmObjectProxy.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Injects the context first, then stores the uuid, and leaves id at 0 and day and description
     * null.
     */
    public RealmHolidays(String uuid) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$uuid(uuid);
    }
    // endregion

    // region Getters & Setters
    public long getId() {
        return realmGet$id();
    }

    public void setId(long id) {
        realmSet$id(id);
    }

    public String getUuid() {
        return realmGet$uuid();
    }

    public void setUuid(String uuid) {
        realmSet$uuid(uuid);
    }

    public Date getDay() {
        return realmGet$day();
    }

    public void setDay(Date day) {
        realmSet$day(day);
    }

    public String getDescription() {
        return realmGet$description();
    }

    public void setDescription(String description) {
        realmSet$description(description);
    }
    // endregion

    // region Parcelable
    public static final Parcelable.Creator<RealmHolidays> CREATOR = new Parcelable.Creator<RealmHolidays>() {
        @Override
        public RealmHolidays createFromParcel(Parcel in) {
            return new RealmHolidays(in);
        }

        @Override
        public RealmHolidays[] newArray(int size) {
            return new RealmHolidays[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(realmGet$uuid());
        dest.writeLong(realmGet$id());
        // A null day is written as -1; any other day is written as its getTime() value.
        dest.writeLong(realmGet$day() != null ? realmGet$day().getTime() : -1);
        dest.writeString(realmGet$description());
    }

    /**
     * Reads uuid, id, the day's long and the description in the order writeToParcel wrote them.
     */
    public RealmHolidays(Parcel in) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$uuid(in.readString());
        realmSet$id(in.readLong());
        // The raw long is checked against -1 before a Date is built, so a parcelled null day stays
        // null.
        long tmpDay = in.readLong();
        realmSet$day(tmpDay == -1 ? null : new Date(tmpDay));
        realmSet$description(in.readString());
    }
    // endregion

    // region Realm accessors
    @Override
    public Date realmGet$day() {
        return day;
    }

    @Override
    public String realmGet$description() {
        return description;
    }

    @Override
    public long realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$uuid() {
        return uuid;
    }

    @Override
    public void realmSet$day(Date day) {
        // Stores the Date reference it is given, with no copy.
        this.day = day;
    }

    @Override
    public void realmSet$description(String description) {
        this.description = description;
    }

    @Override
    public void realmSet$id(long id) {
        this.id = id;
    }

    @Override
    public void realmSet$uuid(String uuid) {
        this.uuid = uuid;
    }
    // endregion
}
