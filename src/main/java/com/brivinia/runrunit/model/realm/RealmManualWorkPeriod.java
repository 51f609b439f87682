/*
 * Holds one manual work period as a Realm object keyed by uuid, with ids for its task, team and
 * user, linked RealmUser, RealmTeam and RealmTaskStatus objects, a seconds count and a date to
 * apply. writeToParcel flattens the fields into an Android Parcel, and the Parcel constructor,
 * called through CREATOR, rebuilds them. A Parcel carries no field names, so both sides must keep
 * exactly the same order. Each field has a plain getter and setter and also a realmGet$/realmSet$
 * pair from the implemented interface, and both pairs act on the same field.
 */
package com.brivinia.runrunit.model.realm;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_brivinia_runrunit_model_realm_RealmManualWorkPeriodRealmProxyInterface;

public class RealmManualWorkPeriod extends RealmObject implements Parcelable, com_brivinia_runrunit_model_realm_RealmManualWorkPeriodRealmProxyInterface {
    /**
     * String names of the class and of the status and taskStatusId fields; the field strings match
     * the declarations below, so renaming a field means updating these too.
     */
    public final static String TABLE_NAME = "RealmManualWorkPeriod";
    public final static String FIELD_TASK_STATUS = "status";
    public final static String FIELD_TASK_STATUS_ID = "taskStatusId";
    /**
     * Primary key; the no-argument and id constructors leave it null until setUuid or
     * realmSet$uuid assigns it.
     */
    @PrimaryKey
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
    /**
     * Gson maps the JSON key task_status_id onto this field; the other fields carry no such
     * annotation.
     */
    @SerializedName("task_status_id")
    private String taskStatusId;

    public RealmManualWorkPeriod() {
    }

    /**
     * Sets only id, so the object has no primary key value until a uuid is set.
     */
    public RealmManualWorkPeriod(long id) {
        this.id = id;
    }

    public RealmManualWorkPeriod(String uuid) {
        this.uuid = uuid;
    }

    /**
     * Reads fields in the order writeToParcel writes them: uuid, id, task_id, date, worker_name,
     * user_id, seconds, team_id, taskStatusId, then the three linked objects. If one side changes,
     * the other must change the same way, or every later value is read into the wrong field.
     */
    public RealmManualWorkPeriod(Parcel source) {
        this.uuid = source.readString();
        this.id = source.readLong();
        this.task_id = source.readLong();
        long millis = source.readLong();
        // A stored -1 means the date was null. For example, -1 gives null, while 1000 gives new
        // Date(1000).
        this.date_to_apply = (millis != -1) ? new Date(millis) : null;
        this.worker_name = source.readString();
        this.user_id = source.readString();
        this.seconds = source.readLong();
        this.team_id = source.readLong();
        this.taskStatusId = source.readString();
        // Each linked object is read with its own class's loader and may come back null, because
        // writeParcelable records a null value and readParcelable returns null for it.
        this.worker = source.readParcelable(RealmUser.class.getClassLoader());
        this.team = source.readParcelable(RealmTeam.class.getClassLoader());
        this.status = source.readParcelable(RealmTaskStatus.class.getClassLoader());
    }

    /**
     * Android calls this to rebuild instances from a Parcel and to allocate typed arrays of them.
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

    /**
     * No file descriptors are written, so the content flags are zero.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the scalar fields first and the three linked objects last, in the order the Parcel
     * constructor reads them.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(uuid);
        dest.writeLong(id);
        dest.writeLong(task_id);
        // The date is flattened to epoch milliseconds, with -1 marking null. For example, a Date
        // of 1000 ms writes 1000, and a null date writes -1.
        dest.writeLong(date_to_apply != null ? date_to_apply.getTime() : -1);
        dest.writeString(worker_name);
        dest.writeString(user_id);
        dest.writeLong(seconds);
        dest.writeLong(team_id);
        dest.writeString(taskStatusId);
        // Passes flags through so each linked object's own writeToParcel receives the same write
        // flags.
        dest.writeParcelable(worker, flags);
        dest.writeParcelable(team, flags);
        dest.writeParcelable(status, flags);
    }

    /**
     * The realmGet$/realmSet$ methods from here down implement the interface. Each reads or writes
     * the same field as the matching getter or setter above, so both paths see one state.
     */
    @Override
    public Date realmGet$date_to_apply() {
        return date_to_apply;
    }

    @Override
    public void realmSet$date_to_apply(Date value) {
        this.date_to_apply = value;
    }

    @Override
    public long realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(long value) {
        this.id = value;
    }

    @Override
    public long realmGet$seconds() {
        return seconds;
    }

    @Override
    public void realmSet$seconds(long value) {
        this.seconds = value;
    }

    @Override
    public RealmTaskStatus realmGet$status() {
        return status;
    }

    @Override
    public void realmSet$status(RealmTaskStatus value) {
        this.status = value;
    }

    @Override
    public String realmGet$taskStatusId() {
        return taskStatusId;
    }

    @Override
    public void realmSet$taskStatusId(String value) {
        this.taskStatusId = value;
    }

    @Override
    public long realmGet$task_id() {
        return task_id;
    }

    @Override
    public void realmSet$task_id(long value) {
        this.task_id = value;
    }

    @Override
    public RealmTeam realmGet$team() {
        return team;
    }

    @Override
    public void realmSet$team(RealmTeam value) {
        this.team = value;
    }

    @Override
    public long realmGet$team_id() {
        return team_id;
    }

    @Override
    public void realmSet$team_id(long value) {
        this.team_id = value;
    }

    @Override
    public String realmGet$user_id() {
        return user_id;
    }

    @Override
    public void realmSet$user_id(String value) {
        this.user_id = value;
    }

    @Override
    public String realmGet$uuid() {
        return uuid;
    }

    @Override
    public void realmSet$uuid(String value) {
        this.uuid = value;
    }

    @Override
    public RealmUser realmGet$worker() {
        return worker;
    }

    @Override
    public void realmSet$worker(RealmUser value) {
        this.worker = value;
    }

    @Override
    public String realmGet$worker_name() {
        return worker_name;
    }

    @Override
    public void realmSet$worker_name(String value) {
        this.worker_name = value;
    }
}
