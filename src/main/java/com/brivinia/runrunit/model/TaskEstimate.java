/*
 * Wraps a stored task estimate record, found by numeric id or newly created with a random uuid,
 * holding a task id, workflow element id, work seconds and creation date. Setters stage values in
 * valuesToUpdate; doSave copies them onto a Realm object through setPropertyByKey, parsing ids and
 * seconds as longs and the date with parseDateObject. It also implements Parcelable, sending the
 * staged map, the Realm object and the type class.
 */
package com.brivinia.runrunit.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivinia.runrunit.model.realm.RealmTaskEstimate;
import com.brivinia.runrunit.utils.Utils;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class TaskEstimate extends Model<RealmTaskEstimate> implements Parcelable {

    private TaskEstimate() {
        super(RealmTaskEstimate.class);
    }

    public TaskEstimate(long id) {
        this();
        find("id", id);
    }

    /**
     * Private; create is the only path that wraps a new record, and it gives that record a random
     * uuid.
     */
    private TaskEstimate(RealmTaskEstimate model) {
        this();
        this.model = model;
    }

    public static TaskEstimate create() {
        return new TaskEstimate(Model.create(new RealmTaskEstimate(UUID.randomUUID().toString())));
    }

    /**
     * Keys not listed in the switch are dropped without error; work_seconds goes through parseLong
     * like the ids.
     */
    private void setPropertyByKey(RealmTaskEstimate realm, String key, Object value) {
        switch(key) {
            case "id":
                realm.setId(Utils.parseLong(value));
                break;
            case "task_id":
                realm.setTaskId(Utils.parseLong(value));
                break;
            case "workflow_element_id":
                realm.setWorkflowElementId(Utils.parseLong(value));
                break;
            case "work_seconds":
                realm.setWorkSeconds(Utils.parseLong(value));
                break;
            case "created_at":
                realm.setCreatedAt(Utils.parseDateObject(value));
                break;
        }
    }

    @Override
    public void doSave(RealmTaskEstimate realm) {
        for (Map.Entry<String, Object> entry : valuesToUpdate.entrySet())
            setPropertyByKey(realm, entry.getKey(), entry.getValue());
    }

    public Date getCreatedAt() {
        return this.model.getCreatedAt();
    }

    public long getId() {
        return this.model.getId();
    }

    public long getTaskId() {
        return this.model.getTaskId();
    }

    @Override
    public String getUuid() {
        return this.model.getUuid();
    }

    public long getWorkflowElementId() {
        return this.model.getWorkflowElementId();
    }

    public long getWorkSeconds() {
        return this.model.getWorkSeconds();
    }

    public void setCreatedAt(Date createdAt) {
        valuesToUpdate.put("created_at", createdAt);
    }

    public void setId(long id) {
        valuesToUpdate.put("id", id);
    }

    public void setTaskId(long taskId) {
        valuesToUpdate.put("task_id", taskId);
    }

    public void setWorkflowElementId(long workflowElementId) {
        valuesToUpdate.put("workflow_element_id", workflowElementId);
    }

    public void setWorkSeconds(long workSeconds) {
        valuesToUpdate.put("work_seconds", workSeconds);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Read back in the same order by the Parcel constructor; staged values must be
        // Serializable, which holds for the Long and Date values the setters store.
        dest.writeSerializable(this.valuesToUpdate);
        dest.writeParcelable(this.model, flags);
        dest.writeSerializable(this.type);
    }

    private TaskEstimate(Parcel in) {
        this.valuesToUpdate = (HashMap<String, Object>) in.readSerializable();
        this.model = in.readParcelable(RealmTaskEstimate.class.getClassLoader());
        // type is restored from the parcel directly, since this constructor does not pass
        // RealmTaskEstimate.class through the private constructor.
        this.type = (Class) in.readSerializable();
    }

    public static final Parcelable.Creator<TaskEstimate> CREATOR = new Parcelable.Creator<TaskEstimate>() {
        public TaskEstimate createFromParcel(Parcel source) {
            return new TaskEstimate(source);
        }

        public TaskEstimate[] newArray(int size) {
            return new TaskEstimate[size];
        }
    };
}
