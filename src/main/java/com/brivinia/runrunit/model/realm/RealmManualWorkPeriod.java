package com.brivinia.runrunit.model.realm;

import android.os.Parcel;
import android.os.Parcelable;

import h.k.d.u.c;

import java.util.Date;

import io.realm.RealmObject;

/**
 * Realm-stored manual work period that can also be passed between Android components as a
 * Parcelable. The parcel form carries the nested worker, team and status objects as well as the
 * plain fields.
 */
public class RealmManualWorkPeriod extends RealmObject implements Parcelable {
    public final static String TABLE_NAME = "RealmManualWorkPeriod";
    public final static String FIELD_TASK_STATUS = "status";
    public final static String FIELD_TASK_STATUS_ID = "taskStatusId";
    private String uuid;
    private long task_id;
    private long id;
    private Date date_to_apply;
    private String worker_name;
    private RealmUser worker;
    private long seconds;
    private String user_id;
    private long team_id;
    private RealmTeam team;
    private RealmTaskStatus status;
    @c("task_status_id")
    private String taskStatusId;

    public RealmManualWorkPeriod() {
    }

    public RealmManualWorkPeriod(long id) {
        this.id = id;
    }

    public RealmManualWorkPeriod(String uuid) {
        this.uuid = uuid;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Any field added, removed or
     * moved on one side must be matched on the other, or every later read gets the wrong value.
     */
    public RealmManualWorkPeriod(Parcel source) {
        this.uuid = source.readString();
        this.id = source.readLong();
        this.task_id = source.readLong();
        // -1 stands for a null date. For example, a date 1000 ms after the epoch is written as
        // 1000 and read back as new Date(1000), while a null date is written as -1 and read back
        // as null. A Date whose getTime() is exactly -1 also comes back as null.
        long millis = source.readLong();
        this.date_to_apply = (millis != -1) ? new Date(millis) : null;
        this.worker_name = source.readString();
        this.user_id = source.readString();
        this.seconds = source.readLong();
        this.team_id = source.readLong();
        this.taskStatusId = source.readString();
        // The nested objects come last, each loaded with its own class's loader. A null written by
        // writeParcelable reads back as null.
        this.worker = source.readParcelable(RealmUser.class.getClassLoader());
        this.team = source.readParcelable(RealmTeam.class.getClassLoader());
        this.status = source.readParcelable(RealmTaskStatus.class.getClassLoader());
    }

    /**
     * The Parcelable contract requires this static field so that the framework can rebuild
     * instances and arrays from a parcel.
     */
    public static final Creator<RealmManualWorkPeriod> CREATOR = new Creator<RealmManualWorkPeriod>() {
        @Override
        public RealmManualWorkPeriod createFromParcel(Parcel source) {
            return new RealmManualWorkPeriod(source);
        }

        @Override
        public RealmManualWorkPeriod[] newArray(int size) {
            return new RealmManualWorkPeriod[size];
        }
    };

    public Date getDateToApply() {
        return date_to_apply;
    }

    public long getId() {
        return id;
    }

    public long getSeconds() {
        return seconds;
    }

    public RealmTaskStatus getStatus() {
        return status;
    }

    public long getTaskId() {
        return task_id;
    }

    public String getTaskStatusId() {
        return taskStatusId;
    }

    public RealmTeam getTeam() {
        return team;
    }

    public long getTeamId() {
        return team_id;
    }

    public String getUserId() {
        return user_id;
    }

    public String getUuid() {
        return uuid;
    }

    public RealmUser getWorker() {
        return worker;
    }

    public String getWorkerName() {
        return worker_name;
    }

    public void setDateToApply(Date date) {
        this.date_to_apply = date;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setSeconds(long seconds) {
        this.seconds = seconds;
    }

    public void setStatus(RealmTaskStatus status) {
        this.status = status;
    }

    public void setTaskId(long task_id) {
        this.task_id = task_id;
    }

    public void setTaskStatusId(String taskStatusId) {
        this.taskStatusId = taskStatusId;
    }

    public void setTeam(RealmTeam team) {
        this.team = team;
    }

    public void setTeamId(long team_id) {
        this.team_id = team_id;
    }

    public void setUserId(String user_id) {
        this.user_id = user_id;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setWorker(RealmUser worker) {
        this.worker = worker;
    }

    public void setWorkerName(String worker_name) {
        this.worker_name = worker_name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(uuid);
        dest.writeLong(id);
        dest.writeLong(task_id);
        // This must keep the same -1 convention as the check in the Parcel constructor.
        dest.writeLong(date_to_apply != null ? date_to_apply.getTime() : -1);
        dest.writeString(worker_name);
        dest.writeString(user_id);
        dest.writeLong(seconds);
        dest.writeLong(team_id);
        dest.writeString(taskStatusId);
        dest.writeParcelable(worker, flags);
        dest.writeParcelable(team, flags);
        dest.writeParcelable(status, flags);
    }
}
