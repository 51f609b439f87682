/*
 * Holds one user's worked and workable second totals for a date and weekday as a Realm record
 * keyed by uuid, and carries that record between Android components through a Parcel. Every public
 * getter and setter goes through the realmGet$/realmSet$ accessors instead of touching the fields.
 * A managed Realm proxy that overrides those accessors therefore reads and writes the database,
 * while an unmanaged instance uses its plain fields. writeToParcel and the Parcel constructor read
 * values back by position, so they must keep the same field order.
 */
package com.brivinia.runrunit.model.realm;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_brivinia_runrunit_model_realm_RealmUserMondayMetricsRealmProxyInterface;
import io.realm.annotations.PrimaryKey;

public class RealmUserMondayMetrics extends RealmObject implements Parcelable, com_brivinia_runrunit_model_realm_RealmUserMondayMetricsRealmProxyInterface {

    /**
     * uuid is the Realm primary key, so Realm keeps at most one stored row per uuid value.
     */
    @PrimaryKey
    private String uuid;

    private Date date;
    private int weekday;
    /**
     * Both totals are plain long second counts that start at 0 on a new instance, and nothing in
     * this class checks them against each other.
     */
    private long total_worked_seconds;
    private long total_workable_seconds;
    private String user_id;

    public RealmUserMondayMetrics() {
        super();
        // required empty constructor
        // a managed proxy gets its Realm context attached here
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Context injection runs first so a proxy instance is ready before the key is written. The key
     * then goes through realmSet$uuid rather than the field, so a proxy can store it.
     */
    public RealmUserMondayMetrics(String uuid) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        this.realmSet$uuid(uuid);
    }

    public String getUuid() {
        return realmGet$uuid();
    }

    public void setUuid(String uuid) {
        this.realmSet$uuid(uuid);
    }

    public Date getDate() {
        return realmGet$date();
    }

    public void setDate(Date date) {
        this.realmSet$date(date);
    }

    public int getWeekday() {
        return realmGet$weekday();
    }

    public void setWeekday(int weekday) {
        this.realmSet$weekday(weekday);
    }

    public long getTotal_worked_seconds() {
        return realmGet$total_worked_seconds();
    }

    public void setTotal_worked_seconds(long total_worked_seconds) {
        this.realmSet$total_worked_seconds(total_worked_seconds);
    }

    public long getTotal_workable_seconds() {
        return realmGet$total_workable_seconds();
    }

    public void setTotal_workable_seconds(long total_workable_seconds) {
        this.realmSet$total_workable_seconds(total_workable_seconds);
    }

    public String getUser_id() {
        return realmGet$user_id();
    }

    public void setUser_id(String user_id) {
        this.realmSet$user_id(user_id);
    }

    // Parcelable

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.realmGet$uuid());
        // A null date is written as -1 and any other date as its epoch milliseconds, so this long
        // slot is always present and the reader stays aligned; for example, a date 1,000 ms after
        // the epoch is written as 1000.
        dest.writeLong(this.realmGet$date() != null ? this.realmGet$date().getTime() : -1);
        dest.writeInt(this.realmGet$weekday());
        dest.writeLong(this.realmGet$total_worked_seconds());
        dest.writeLong(this.realmGet$total_workable_seconds());
        dest.writeString(this.realmGet$user_id());
    }

    /**
     * Reads in exactly the order writeToParcel wrote: uuid, date, weekday, worked, workable,
     * user_id. Reordering either side shifts every later value into the wrong field without
     * raising an error.
     */
    public RealmUserMondayMetrics(Parcel in) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        this.realmSet$uuid(in.readString());
        long tmpDate = in.readLong();
        // A -1 turns back into null, and any other value into a Date with those milliseconds, so
        // 1000 becomes a Date 1,000 ms after the epoch.
        this.realmSet$date(tmpDate == -1 ? null : new Date(tmpDate));
        this.realmSet$weekday(in.readInt());
        this.realmSet$total_worked_seconds(in.readLong());
        this.realmSet$total_workable_seconds(in.readLong());
        this.realmSet$user_id(in.readString());
    }

    /**
     * Android uses CREATOR to rebuild single instances and typed arrays from a Parcel. Objects
     * built here are created with new, so they stay unmanaged until they are copied into a Realm.
     */
    public static final Parcelable.Creator<RealmUserMondayMetrics> CREATOR = new Parcelable.Creator<RealmUserMondayMetrics>() {
        @Override
        public RealmUserMondayMetrics createFromParcel(Parcel source) {
            return new RealmUserMondayMetrics(source);
        }

        @Override
        public RealmUserMondayMetrics[] newArray(int size) {
            return new RealmUserMondayMetrics[size];
        }
    };

    /**
     * The realmGet$/realmSet$ pairs below only read or assign the fields on this class; they are
     * the single path the public accessors use, and a proxy overrides them.
     */
    @Override
    public Date realmGet$date() {
        return date;
    }

    @Override
    public long realmGet$total_workable_seconds() {
        return total_workable_seconds;
    }

    @Override
    public long realmGet$total_worked_seconds() {
        return total_worked_seconds;
    }

    @Override
    public String realmGet$user_id() {
        return user_id;
    }

    @Override
    public String realmGet$uuid() {
        return uuid;
    }

    @Override
    public int realmGet$weekday() {
        return weekday;
    }

    @Override
    public void realmSet$date(Date date) {
        this.date = date;
    }

    @Override
    public void realmSet$total_workable_seconds(long total_workable_seconds) {
        this.total_workable_seconds = total_workable_seconds;
    }

    @Override
    public void realmSet$total_worked_seconds(long total_worked_seconds) {
        this.total_worked_seconds = total_worked_seconds;
    }

    @Override
    public void realmSet$user_id(String user_id) {
        this.user_id = user_id;
    }

    @Override
    public void realmSet$uuid(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public void realmSet$weekday(int weekday) {
        this.weekday = weekday;
    }
}
