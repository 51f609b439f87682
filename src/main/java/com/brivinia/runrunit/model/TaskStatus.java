/*
 * Read-only view over a stored task status record: getters forward to the Realm object for a
 * string id, board id, position, stage and status groups and a default flag. doSave applies
 * nothing to the Realm object. The wrapper can be parceled, and its parcel also carries
 * extraParams as a fourth item, which the other parcelable models here do not.
 */
package com.brivinia.runrunit.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivinia.runrunit.model.realm.RealmTaskStatus;

import java.util.HashMap;
import java.util.UUID;

public class TaskStatus extends Model<RealmTaskStatus> implements Parcelable {

    public TaskStatus() {
        super(RealmTaskStatus.class);
    }

    public TaskStatus(RealmTaskStatus taskStatus) {
        this();
        this.model = taskStatus;
    }

    /**
     * Looks up a record where attr matches field; note the value comes first and the attribute
     * name second.
     */
    public TaskStatus(Object field, String attr) {
        this();
        find(attr, field);
    }

    public static TaskStatus create() {
        return new TaskStatus(Model.create(new RealmTaskStatus(UUID.randomUUID().toString())));
    }

    @Override
    public void doSave(RealmTaskStatus realm) {
    }

    public long getBoardId() {
        return this.model.getBoardId();
    }

    public String getId() {
        return this.model.getId();
    }

    public String getName() {
        return this.model.getName();
    }

    public long getPosition() {
        return this.model.getPosition();
    }

    public String getStageGroup() {
        return this.model.getStageGroup();
    }

    public String getStatusGroup() {
        return this.model.getStatusGroup();
    }

    @Override
    public String getUuid() {
        return this.model.getUuid();
    }

    public boolean isDefault() {
        return this.model.isDefault();
    }

    public void setBoardId(long boardId) {
    }

    public void setId(String id) {
    }

    public void setName(String name) {
    }

    public void setPosition(long position) {
    }

    public void setIsDefault(boolean isDefault) {
    }

    public void setStageGroup(String stageGroup) {
    }

    public void setStatusGroup(String statusGroup) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Four items in the order staged map, model, type, extraParams; the Parcel constructor
        // must read them back in exactly this order.
        dest.writeSerializable(this.valuesToUpdate);
        dest.writeParcelable(this.model, flags);
        dest.writeSerializable(this.type);
        dest.writeSerializable(this.extraParams);
    }

    private TaskStatus(Parcel in) {
        // Each map is restored by cast from its Serializable form; a null map written here comes
        // back as null.
        this.valuesToUpdate = (HashMap<String, Object>) in.readSerializable();
        this.model = in.readParcelable(RealmTaskStatus.class.getClassLoader());
        this.type = (Class) in.readSerializable();
        this.extraParams = (HashMap<String, Object>) in.readSerializable();
    }

    public static final Creator<TaskStatus> CREATOR = new Creator<TaskStatus>() {
        @Override
        public TaskStatus createFromParcel(Parcel source) {
            return new TaskStatus(source);
        }

        @Override
        public TaskStatus[] newArray(int size) {
            return new TaskStatus[size];
        }
    };
}
