/*
 * Holds a stored urgency flag and a permission flag for one task, keyed by uuid, and moves them
 * through Parcels. Parceling is guarded: the writer puts a validity byte first and stops there
 * when the object is not valid, and the Parcel constructor stops after that byte when it reads 0.
 * The named getters and setters and the realmGet$/realmSet$ pairs required by the implemented
 * proxy interface read and write the same five fields.
 */
package com.brivinia.runrunit.model.realm;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.RealmTaskUrgencyRealmProxyInterface;

public class RealmTaskUrgency extends RealmObject implements Parcelable, RealmTaskUrgencyRealmProxyInterface {
    public static final Creator<RealmTaskUrgency> CREATOR = new Creator<RealmTaskUrgency>() {
        @Override
        public RealmTaskUrgency createFromParcel(Parcel in) {
            return new RealmTaskUrgency(in);
        }

        @Override
        public RealmTaskUrgency[] newArray(int size) {
            return new RealmTaskUrgency[size];
        }
    };
    @PrimaryKey
    private String uuid;
    private long id;
    /**
     * Holds the task's numeric id as a plain long rather than as an object link, and nothing here
     * checks that the id is set.
     */
    private long task_id;
    private boolean isUrgent;
    private boolean _permission_;

    public RealmTaskUrgency() {
    }

    public RealmTaskUrgency(String uuid) {
        this.uuid = uuid;
    }

    public RealmTaskUrgency(Parcel in) {
        // A leading 0 means the writer sent no data, so the object keeps its defaults: null uuid,
        // zero ids and both flags false.
        if (in.readByte() == 0) {
            return;
        }
        uuid = in.readString();
        id = in.readLong();
        task_id = in.readLong();
        isUrgent = in.readByte() != 0;
        _permission_ = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Leading flag tells the reader whether the object's data follows
        dest.writeByte((byte) (isValid() ? 1 : 0));
        // Returning here leaves a single byte in the Parcel, which is exactly what the reader's
        // early return expects; writing the fields anyway would leave unread bytes in front of
        // whatever follows in the same Parcel.
        if (!isValid()) {
            return;
        }
        dest.writeString(uuid);
        dest.writeLong(id);
        dest.writeLong(task_id);
        dest.writeByte((byte) (isUrgent ? 1 : 0));
        dest.writeByte((byte) (_permission_ ? 1 : 0));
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

    public long getTaskId() {
        return task_id;
    }

    public void setTaskId(long task_id) {
        this.task_id = task_id;
    }

    public boolean isUrgent() {
        return isUrgent;
    }

    public void setUrgency(boolean isUrgent) {
        this.isUrgent = isUrgent;
    }

    public boolean isPermission() {
        return _permission_;
    }

    public void setPermission(boolean _permission_) {
        this._permission_ = _permission_;
    }

    /**
     * Each pair below repeats one getter and setter, so the proxy interface can reach that field
     * by its stored name.
     */
    @Override
    public boolean realmGet$_permission_() {
        return _permission_;
    }

    @Override
    public void realmSet$_permission_(boolean value) {
        this._permission_ = value;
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
    public boolean realmGet$isUrgent() {
        return isUrgent;
    }

    @Override
    public void realmSet$isUrgent(boolean value) {
        this.isUrgent = value;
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
    public String realmGet$uuid() {
        return uuid;
    }

    @Override
    public void realmSet$uuid(String value) {
        this.uuid = value;
    }
}
