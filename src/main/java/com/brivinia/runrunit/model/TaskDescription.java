/*
 * Wraps a stored task description record, found by numeric id or uuid or wrapped directly, and
 * stages edits in valuesToUpdate until doSave copies them onto a Realm object through
 * setPropertyByKey. post and put send the staged values as request parameters with an empty
 * action, while lockEdit and unlockEdit post the named actions. The wrapper can travel in a
 * Parcel, carrying its staged values, the Realm object and its type together.
 */
package com.brivinia.runrunit.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivinia.runrunit.model.realm.RealmTaskDescription;
import com.brivinia.runrunit.utils.Utils;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class TaskDescription extends Model<RealmTaskDescription> implements Parcelable {

    private TaskDescription() {
        super(RealmTaskDescription.class);
    }

    public TaskDescription(RealmTaskDescription description) {
        this();
        this.model = description;
    }

    public TaskDescription(long id) {
        this();
        find("id", id);
    }

    public TaskDescription(String uuid) {
        this();
        find("uuid", uuid);
    }

    public static TaskDescription create() {
        return new TaskDescription(Model.create(new RealmTaskDescription(UUID.randomUUID().toString())));
    }

    /**
     * Only the description text is copied to the new record, which gets a fresh uuid; editor,
     * lock, task and id fields are not copied, and the copy is saved at once.
     */
    public static TaskDescription create(TaskDescription taskDescription) {
        TaskDescription td = new TaskDescription(Model.create(
                new RealmTaskDescription(UUID.randomUUID().toString())
        ));
        td.setDescription(taskDescription.getDescription());
        td.save();
        return td;
    }

    /**
     * Keys use snake_case names; _permission_ maps to the permission flag, both timestamps go
     * through parseDateObject and both ids through parseLong. Unknown keys are ignored.
     */
    private void setPropertyByKey(RealmTaskDescription realm, String key, Object value) {
        switch(key) {
            case "current_editor_id":
                realm.setCurrentEditorId(Utils.parseString(value));
                break;
            case "current_editor_name":
                realm.setCurrentEditorName(Utils.parseString(value));
                break;
            case "description":
                realm.setDescription(Utils.parseString(value));
                break;
            case "edited_at":
                realm.setEditedAt(Utils.parseDateObject(value));
                break;
            case "id":
                realm.setId(Utils.parseLong(value));
                break;
            case "locked_at":
                realm.setLockedAt(Utils.parseDateObject(value));
                break;
            case "task_id":
                realm.setTaskId(Utils.parseLong(value));
                break;
            case "_permission_":
                realm.setPermission(Utils.parseBoolean(value));
                break;
        }
    }

    @Override
    public void doSave(RealmTaskDescription realm) {
        for (Map.Entry<String, Object> entry : valuesToUpdate.entrySet())
            setPropertyByKey(realm, entry.getKey(), entry.getValue());
    }

    @Override
    public void post() {
        // extraParams now refers to the staged map itself, so the request carries the pending
        // edits; put does the same for updates.
        extraParams = valuesToUpdate;
        super.post("");
    }

    @Override
    public void put() {
        extraParams = valuesToUpdate;
        super.put("");
    }

    public void lockEdit() {
        // Unlike post, extraParams is not reassigned here, so the request carries whatever
        // extraParams already held.
        super.post("lockEdit");
    }

    public void unlockEdit() {
        super.post("unlockEdit");
    }

    public String getCurrentEditorId() {
        return this.model.getCurrentEditorId();
    }

    public String getCurrentEditorName() {
        return this.model.getCurrentEditorName();
    }

    public String getDescription() {
        return this.model.getDescription();
    }

    public Date getEditedAt() {
        return this.model.getEditedAt();
    }

    public long getId() {
        return this.model.getId();
    }

    public Date getLockedAt() {
        return this.model.getLockedAt();
    }

    public long getTaskId() {
        return this.model.getTaskId();
    }

    @Override
    public String getUuid() {
        return this.model.getUuid();
    }

    public boolean isPermission() {
        return this.model.isPermission();
    }

    public void setCurrentEditorId(String id) {
        valuesToUpdate.put("current_editor_id", id);
    }

    public void setCurrentEditorName(String name) {
        valuesToUpdate.put("current_editor_name", name);
    }

    public void setDescription(String description) {
        valuesToUpdate.put("description", description);
    }

    public void setEditedAt(Date editedAt) {
        valuesToUpdate.put("edited_at", editedAt);
    }

    public void setId(long id) {
        valuesToUpdate.put("id", id);
    }

    public void setLockedAt(Date lockedAt) {
        valuesToUpdate.put("locked_at", lockedAt);
    }

    public void setTaskId(long taskId) {
        valuesToUpdate.put("task_id", taskId);
    }

    public void setPermission(boolean permission) {
        valuesToUpdate.put("_permission_", permission);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order is staged map, model, type; the Parcel constructor reads the same three in the
        // same order, so a change on one side must be matched on the other.
        dest.writeSerializable(this.valuesToUpdate);
        dest.writeParcelable(this.model, flags);
        dest.writeSerializable(this.type);
    }

    private TaskDescription(Parcel in) {
        // The cast relies on the writer having stored a HashMap; every staged value must itself be
        // Serializable for writeSerializable to succeed, which holds for the String, Long, Boolean
        // and Date values the setters store.
        this.valuesToUpdate = (HashMap<String, Object>) in.readSerializable();
        this.model = in.readParcelable(RealmTaskDescription.class.getClassLoader());
        this.type = (Class) in.readSerializable();
    }

    public static final Parcelable.Creator<TaskDescription> CREATOR = new Parcelable.Creator<TaskDescription>() {
        public TaskDescription createFromParcel(Parcel source) {
            return new TaskDescription(source);
        }

        public TaskDescription[] newArray(int size) {
            return new TaskDescription[size];
        }
    };
}
