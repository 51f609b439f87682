/*
 * A Realm-stored task description keyed by uuid. It holds the text, its task id, a permission
 * flag, the current editor's id and name, and edit and lock times. Parcelling starts with a
 * validity byte; when the object is not valid nothing else is written, and the Parcel constructor
 * stops after reading a zero byte, leaving a blank instance. Dates travel as milliseconds with -1
 * for null, and every other field is read back in the order it was written.
 */
package com.brivinia.runrunit.model.realm;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import io.realm.RealmObject;
import io.realm.com_brivinia_runrunit_model_realm_RealmTaskDescriptionRealmProxyInterface;
import io.realm.annotations.PrimaryKey;

public class RealmTaskDescription extends RealmObject implements Parcelable, com_brivinia_runrunit_model_realm_RealmTaskDescriptionRealmProxyInterface {
    @PrimaryKey
    private String uuid;

    private long id;
    private long task_id;
    private String description;
    private boolean _permission_;
    private String current_editor_id;
    private String current_editor_name;
    private Date edited_at;
    private Date locked_at;

    /**
     * Sets only the key; the text, editor fields and dates stay null, the ids stay 0 and the
     * permission flag stays false.
     */
    public RealmTaskDescription(String uuid) {
        realmSet$uuid(uuid);
    }

    public RealmTaskDescription() {
    }

    public String getCurrentEditorId() {
        return realmGet$current_editor_id();
    }

    public String getCurrentEditorName() {
        return realmGet$current_editor_name();
    }

    public String getDescription() {
        return realmGet$description();
    }

    public Date getEditedAt() {
        return realmGet$edited_at();
    }

    public long getId() {
        return realmGet$id();
    }

    public Date getLockedAt() {
        return realmGet$locked_at();
    }

    public long getTaskId() {
        return realmGet$task_id();
    }

    public String getUuid() {
        return realmGet$uuid();
    }

    /**
     * Returns the stored _permission_ flag, which in this class is set only by setPermission and
     * the Parcel constructor.
     */
    public boolean isPermission() {
        return realmGet$_permission_();
    }

    public void setCurrentEditorId(String current_editor_id) {
        realmSet$current_editor_id(current_editor_id);
    }

    public void setCurrentEditorName(String current_editor_name) {
        realmSet$current_editor_name(current_editor_name);
    }

    public void setDescription(String description) {
        realmSet$description(description);
    }

    public void setEditedAt(Date edited_at) {
        realmSet$edited_at(edited_at);
    }

    public void setId(long id) {
        realmSet$id(id);
    }

    public void setLockedAt(Date locked_at) {
        realmSet$locked_at(locked_at);
    }

    public void setPermission(boolean permission) {
        realmSet$_permission_(permission);
    }

    public void setTaskId(long task_id) {
        realmSet$task_id(task_id);
    }

    public void setUuid(String uuid) {
        realmSet$uuid(uuid);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Leading flag: the rest is only written for a valid object
        dest.writeByte((byte) (isValid()? 1:0));

        // isValid is false for a managed object whose row was deleted or whose Realm was closed,
        // and in that case the parcel holds only the single 0 byte.
        if(!isValid()) {
            return;
        }

        dest.writeString(realmGet$uuid());

        // After uuid the order is id, task_id, description, the permission byte, editor id, editor
        // name, edited_at, then locked_at, and the Parcel constructor must read the same sequence.
        dest.writeLong(realmGet$id());
        dest.writeLong(realmGet$task_id());
        dest.writeString(realmGet$description());
        dest.writeByte((byte) (realmGet$_permission_() ? 1 : 0));
        dest.writeString(realmGet$current_editor_id());
        dest.writeString(realmGet$current_editor_name());
        // Dates go out as epoch milliseconds, with -1 for null. Example: an edited_at of 5000 ms
        // writes 5000, and a null locked_at writes -1.
        dest.writeLong(realmGet$edited_at() != null?realmGet$edited_at().getTime():-1);
        dest.writeLong(realmGet$locked_at() != null?realmGet$locked_at().getTime():-1);
    }

    public RealmTaskDescription(Parcel in) {
        // A 0 flag means the writer skipped every field, so returning here leaves all fields at
        // their defaults: null uuid and strings, 0 ids, a false flag and null dates.
        if(in.readByte() == 0) {
            return;
        }

        realmSet$uuid(in.readString());

        realmSet$id(in.readLong());
        realmSet$task_id(in.readLong());
        realmSet$description(in.readString());
        realmSet$_permission_(in.readByte() != 0);
        realmSet$current_editor_id(in.readString());
        realmSet$current_editor_name(in.readString());

        // Reverses the -1 sentinel: 5000 becomes new Date(5000) and -1 becomes null. edited_at
        // must be read before locked_at to match the write order.
        long edited_at = in.readLong();
        realmSet$edited_at(edited_at == -1 ? null : new Date(edited_at));

        long locked_at = in.readLong();
        realmSet$locked_at(locked_at == -1 ? null : new Date(locked_at));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * createFromParcel always returns an instance; for a parcel written from an invalid object the
     * result is the blank object left by the early return.
     */
    public static final Creator<RealmTaskDescription> CREATOR = new Creator<RealmTaskDescription>() {
        @Override
        public RealmTaskDescription createFromParcel(Parcel in) {
            return new RealmTaskDescription(in);
        }

        @Override
        public RealmTaskDescription[] newArray(int size) {
            return new RealmTaskDescription[size];
        }
    };

    @Override
    public boolean realmGet$_permission_() {
        return _permission_;
    }

    @Override
    public String realmGet$current_editor_id() {
        return current_editor_id;
    }

    @Override
    public String realmGet$current_editor_name() {
        return current_editor_name;
    }

    @Override
    public String realmGet$description() {
        return description;
    }

    @Override
    public Date realmGet$edited_at() {
        return edited_at;
    }

    @Override
    public long realmGet$id() {
        return id;
    }

    @Override
    public Date realmGet$locked_at() {
        return locked_at;
    }

    @Override
    public long realmGet$task_id() {
        return task_id;
    }

    @Override
    public String realmGet$uuid() {
        return uuid;
    }

    @Override
    public void realmSet$_permission_(boolean _permission_) {
        this._permission_ = _permission_;
    }

    @Override
    public void realmSet$current_editor_id(String current_editor_id) {
        this.current_editor_id = current_editor_id;
    }

    @Override
    public void realmSet$current_editor_name(String current_editor_name) {
        this.current_editor_name = current_editor_name;
    }

    @Override
    public void realmSet$description(String description) {
        this.description = description;
    }

    @Override
    public void realmSet$edited_at(Date edited_at) {
        this.edited_at = edited_at;
    }

    @Override
    public void realmSet$id(long id) {
        this.id = id;
    }

    @Override
    public void realmSet$locked_at(Date locked_at) {
        this.locked_at = locked_at;
    }

    @Override
    public void realmSet$task_id(long task_id) {
        this.task_id = task_id;
    }

    @Override
    public void realmSet$uuid(String uuid) {
        this.uuid = uuid;
    }
}
