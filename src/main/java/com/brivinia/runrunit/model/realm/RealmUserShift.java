/*
 * Describes one weekday's working shift as a Realm record keyed by uuid. It holds the shift and
 * lunch start and end times as strings, whether the day is worked, and a work_time number. The
 * camel-case getters and setters wrap snake_case realmGet$/realmSet$ accessors, so a managed proxy
 * that overrides those accessors reads and writes the database. The object travels between Android
 * components as a Parcel, and writeToParcel and the Parcel constructor must share one field order.
 */
package com.brivinia.runrunit.model.realm;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_brivinia_runrunit_model_realm_RealmUserShiftRealmProxyInterface;
import io.realm.annotations.PrimaryKey;

public class RealmUserShift extends RealmObject implements Parcelable, com_brivinia_runrunit_model_realm_RealmUserShiftRealmProxyInterface {

    /**
     * The constant matches the simple class name, for code that refers to this model by a string
     * rather than by its class.
     */
    public static final String TABLE_NAME = "RealmUserShift";

    /**
     * uuid is the Realm primary key, so at most one stored shift exists per uuid.
     */
    @PrimaryKey
    private String uuid;
    /**
     * All four time fields are stored as plain strings. This class neither parses nor validates
     * their format, so comparing times or computing durations is left to callers.
     */
    private String shift_end;
    private String shift_start;
    private String lunch_start;
    private String lunch_end;
    /**
     * weekday is a plain int with no range check here, and it starts at 0 on a new instance.
     */
    private int weekday;
    private boolean work_day;
    private int work_time;

    /**
     * There is no uuid constructor here, unlike in the neighbouring models, so callers set the key
     * with setUuid after construction.
     */
    public RealmUserShift() {
        super();
        // required empty constructor
        // a managed proxy gets its Realm context attached here
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getUuid() {
        return realmGet$uuid();
    }

    public void setUuid(String uuid) {
        this.realmSet$uuid(uuid);
    }

    /**
     * The camel-case accessor names differ from the stored snake_case field names, which are the
     * names a Realm query has to use.
     */
    public String getShiftEnd() {
        return realmGet$shift_end();
    }

    public void setShiftEnd(String shiftEnd) {
        this.realmSet$shift_end(shiftEnd);
    }

    public String getShiftStart() {
        return realmGet$shift_start();
    }

    public void setShiftStart(String shiftStart) {
        this.realmSet$shift_start(shiftStart);
    }

    public String getLunchStart() {
        return realmGet$lunch_start();
    }

    public void setLunchStart(String lunchStart) {
        this.realmSet$lunch_start(lunchStart);
    }

    public String getLunchEnd() {
        return realmGet$lunch_end();
    }

    public void setLunchEnd(String lunchEnd) {
        this.realmSet$lunch_end(lunchEnd);
    }

    public boolean isWorkDay() {
        return realmGet$work_day();
    }

    public void setWorkDay(boolean work_day) {
        this.realmSet$work_day(work_day);
    }

    public int getWeekday() {
        return realmGet$weekday();
    }

    public void setWeekday(int weekday) {
        this.realmSet$weekday(weekday);
    }

    public int getWorkTime() {
        return realmGet$work_time();
    }

    public void setWorkTime(int work_time) {
        this.realmSet$work_time(work_time);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.realmGet$uuid());
        dest.writeString(this.realmGet$shift_end());
        dest.writeString(this.realmGet$shift_start());
        dest.writeString(this.realmGet$lunch_start());
        dest.writeString(this.realmGet$lunch_end());
        // work_day goes out as one byte, 1 for true and 0 for false.
        dest.writeByte(this.realmGet$work_day() ? (byte) 1 : (byte) 0);
        // weekday and work_time follow the byte in this order, not in field declaration order, and
        // the reader follows the same sequence.
        dest.writeInt(this.realmGet$weekday());
        dest.writeInt(this.realmGet$work_time());
    }

    /**
     * Reads back in write order: uuid, shift_end, shift_start, lunch_start, lunch_end, work_day,
     * weekday, work_time. shift_end comes before shift_start, so changing that order on one side
     * only would silently exchange the two times.
     */
    public RealmUserShift(Parcel in) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        this.realmSet$uuid(in.readString());
        this.realmSet$shift_end(in.readString());
        this.realmSet$shift_start(in.readString());
        this.realmSet$lunch_start(in.readString());
        this.realmSet$lunch_end(in.readString());
        // Any non-zero byte counts as true, so a written 1 comes back true and a written 0 comes
        // back false.
        this.realmSet$work_day(in.readByte() != 0);
        this.realmSet$weekday(in.readInt());
        this.realmSet$work_time(in.readInt());
    }

    /**
     * Android uses CREATOR to rebuild shifts and typed arrays from a Parcel. The results are
     * unmanaged objects until they are copied into a Realm.
     */
    public static final Creator<RealmUserShift> CREATOR = new Creator<RealmUserShift>() {
        @Override
        public RealmUserShift createFromParcel(Parcel source) {
            return new RealmUserShift(source);
        }

        @Override
        public RealmUserShift[] newArray(int size) {
            return new RealmUserShift[size];
        }
    };

    /**
     * The accessors below only read or assign this class's fields; a managed proxy overrides them
     * to go through the database.
     */
    @Override
    public String realmGet$lunch_end() {
        return lunch_end;
    }

    @Override
    public String realmGet$lunch_start() {
        return lunch_start;
    }

    @Override
    public String realmGet$shift_end() {
        return shift_end;
    }

    @Override
    public String realmGet$shift_start() {
        return shift_start;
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
    public boolean realmGet$work_day() {
        return work_day;
    }

    @Override
    public int realmGet$work_time() {
        return work_time;
    }

    @Override
    public void realmSet$lunch_end(String lunch_end) {
        this.lunch_end = lunch_end;
    }

    @Override
    public void realmSet$lunch_start(String lunch_start) {
        this.lunch_start = lunch_start;
    }

    @Override
    public void realmSet$shift_end(String shift_end) {
        this.shift_end = shift_end;
    }

    @Override
    public void realmSet$shift_start(String shift_start) {
        this.shift_start = shift_start;
    }

    @Override
    public void realmSet$uuid(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public void realmSet$weekday(int weekday) {
        this.weekday = weekday;
    }

    @Override
    public void realmSet$work_day(boolean work_day) {
        this.work_day = work_day;
    }

    @Override
    public void realmSet$work_time(int work_time) {
        this.work_time = work_time;
    }
}
