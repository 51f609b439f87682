/*
 * Represents one entry of work logged on a task: who worked, when, for how long and of what type,
 * with a link to the stored period it came from. It can be built from a manual work period, which
 * fills the fields and sets type to "manual", or from the empty constructor and setters.
 * Parcelable support lets it cross Android component boundaries, with dates written as epoch
 * milliseconds.
 */
package com.brivinia.runrunit.model.helper;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivinia.runrunit.model.realm.RealmManualWorkPeriod;
import com.brivinia.runrunit.model.realm.RealmWorkPeriod;

import java.util.Date;

public class TaskWork implements Parcelable {

    private long id;
    private String worker_name;
    private String user_id;
    private String type;
    private Date start;
    private Date end;
    private long seconds;
    /**
     * The constructors shown set at most one of these two source links. The manual constructor
     * leaves workPeriod null, and the empty constructor leaves both null until a setter runs.
     */
    private RealmManualWorkPeriod manualWorkPeriod;
    private RealmWorkPeriod workPeriod;

    /**
     * Leaves id and seconds at 0 and every reference null. id has no setter, so it stays 0 on this
     * path.
     */
    public TaskWork() {

    }

    public TaskWork(RealmManualWorkPeriod manualWorkPeriod) {
        // Uses the linked worker's name when a worker is present, and otherwise the name stored on
        // the period.
        this.worker_name = manualWorkPeriod.getWorker() != null ? manualWorkPeriod.getWorker().getName(): manualWorkPeriod.getWorkerName();
        this.user_id = manualWorkPeriod.getUserId();
        // start takes the period's apply date. end is not set here and stays null, so the duration
        // lives only in seconds.
        this.start = manualWorkPeriod.getDateToApply();
        this.seconds = manualWorkPeriod.getSeconds();
        this.type = "manual";
        this.id = manualWorkPeriod.getId();
        this.manualWorkPeriod = manualWorkPeriod;
    }

    public Date getEnd() {
        return end;
    }

    public long getId() {
        return id;
    }

    public RealmManualWorkPeriod getManualWorkPeriod() {
        return manualWorkPeriod;
    }

    public long getSeconds() {
        return seconds;
    }

    public Date getStart() {
        return start;
    }

    public String getType() {
        return type;
    }

    public String getUser_id() {
        return user_id;
    }

    public RealmWorkPeriod getWorkPeriod() {
        return workPeriod;
    }

    public String getWorker_name() {
        return worker_name;
    }

    public void setEnd(Date end) {
        this.end = end;
    }

    public void setManualWorkPeriod(RealmManualWorkPeriod manualWorkPeriod) {
        this.manualWorkPeriod = manualWorkPeriod;
    }

    public void setSeconds(long seconds) {
        this.seconds = seconds;
    }

    public void setStart(Date start) {
        this.start = start;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setWorkPeriod(RealmWorkPeriod workPeriod) {
        this.workPeriod = workPeriod;
    }

    public void setWorker_name(String worker_name) {
        this.worker_name = worker_name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.worker_name);
        dest.writeString(this.user_id);
        dest.writeString(this.type);
        // A null Date is written as -1 and read back as null, so a Date whose getTime() is exactly
        // -1 would also come back as null.
        dest.writeLong(this.start != null ? this.start.getTime() : -1);
        dest.writeLong(this.end != null ? this.end.getTime() : -1);
        dest.writeLong(this.seconds);
        // Both period objects are written with writeParcelable, so their own parcel code decides
        // what is kept. The read side uses each class's loader in the same order.
        dest.writeParcelable(this.manualWorkPeriod, flags);
        dest.writeParcelable(this.workPeriod, flags);
    }

    private TaskWork(Parcel in) {
        this.id = in.readLong();
        this.worker_name = in.readString();
        this.user_id = in.readString();
        this.type = in.readString();

        long tmpStart = in.readLong();
        this.start = tmpStart == -1 ? null : new Date(tmpStart);

        long tmpEnd = in.readLong();
        this.end = tmpEnd == -1 ? null : new Date(tmpEnd);

        this.seconds = in.readLong();
        this.manualWorkPeriod = in.readParcelable(RealmManualWorkPeriod.class.getClassLoader());
        this.workPeriod = in.readParcelable(RealmWorkPeriod.class.getClassLoader());
    }

    public static final Parcelable.Creator<TaskWork> CREATOR = new Creator<TaskWork>() {
        @Override
        public TaskWork createFromParcel(Parcel source) {
            return new TaskWork(source);
        }

        @Override
        public TaskWork[] newArray(int size) {
            return new TaskWork[size];
        }
    };
}
