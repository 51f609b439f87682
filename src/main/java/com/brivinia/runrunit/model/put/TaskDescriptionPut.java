/*
 * Packages a task id, its description text and a lock-edit flag as a ParamsModel tied to
 * RealmTaskDescription. It moves them through a Parcel as a long, a string and a byte, in that
 * order.
 */
package com.brivinia.runrunit.model.put;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivinia.runrunit.model.param.ParamsModel;
import com.brivinia.runrunit.model.realm.RealmTaskDescription;

public class TaskDescriptionPut extends ParamsModel implements Parcelable {

    public long id;
    public String description;		//string of the text
    public boolean use_lock_edit;

    /**
     * Construtor
     */
    public TaskDescriptionPut(long id, String description, boolean useBlockeEdit) {
        // There is no no-argument constructor, so every instance starts either from these three
        // values or from a Parcel.
        this.id = id;
        this.description = description;
        this.use_lock_edit = useBlockeEdit;
    }

    @Override
    public void init(){

    }

    @Override
    public Object getId() {
        return id;
    }

    @Override
    public void setId(Object id) {
        // Accepts only a Long. Any other boxed type throws ClassCastException, and null throws
        // NullPointerException on unboxing.
        this.id = (Long) id;
    }

    /**
     * Getters and Setters
     */
    public String getDescription() {
        return description;
    }

    public boolean isUseLockEdit() {
        return use_lock_edit;
    }


    public void setDescription(String description) {
        this.description = description;
    }


    public void setUseLockEdit(boolean use_lock_edit) {
        this.use_lock_edit = use_lock_edit;
    }

    /**
     * Parcelable
     */

    public TaskDescriptionPut(Parcel in) {
        id = in.readLong();
        description = in.readString();
        // The flag was written as 1 or 0, and any nonzero byte is read as true.
        use_lock_edit = in.readByte() != 0;
    }

    @SuppressWarnings("unused")
    public static final Creator<TaskDescriptionPut> CREATOR = new Creator<TaskDescriptionPut>() {
        @Override
        public TaskDescriptionPut createFromParcel(Parcel in) {
            return new TaskDescriptionPut(in);
        }

        @Override
        public TaskDescriptionPut[] newArray(int size) {
            return new TaskDescriptionPut[size];
        }
    };

    @Override
    @SuppressWarnings("unchecked")
    public Class getRealmClass() {
        // Pairs this model with RealmTaskDescription rather than RealmTask.
        return RealmTaskDescription.class;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must keep the same order as the Parcel constructor: id, description, then the flag.
        dest.writeLong(id);
        dest.writeString(description);
        dest.writeByte((byte) (use_lock_edit ? 1 : 0));
    }
}
