/*
 * Describes a change to an existing checklist: its id as text, its title and its task id. create
 * takes the id through the constructor, parses the text task id into a long and copies the title.
 * The task id is held in modelTask_id and reached through getTask_id and setTask_id. The id, title
 * and task id are parcelled and read back in that order.
 */
package com.brivinia.runrunit.model.param;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivinia.runrunit.model.CheckList;
import com.brivinia.runrunit.model.realm.RealmCheckList;

public class CheckListPut extends ParamsModel implements Parcelable {
    public String id;
    public String title;
    public long modelTask_id;

    public static CheckListPut create(CheckList checkList) {
        CheckListPut put = new CheckListPut(checkList.getId());
        // Throws NumberFormatException for a null or non-numeric task id.
        put.setTask_id(Long.parseLong(checkList.getTaskId()));
        put.setTitle(checkList.getTitle());
        return put;
    }

    public String getModelUuid() {
        return modelUuid;
    }

    public void setModelUuid(String modelUuid) {
        this.modelUuid = modelUuid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getTask_id() {
        return modelTask_id;
    }

    public void setTask_id(long task_id) {
        this.modelTask_id = task_id;
    }

    @Override
    public Object getId() {
        return id;
    }

    @Override
    public void setId(Object id) {
        // Any id is stored as its text form, so 15 becomes "15" and null becomes "null".
        this.id = String.valueOf(id);
    }

    @Override
    public Class getRealmClass() {
        return RealmCheckList.class;
    }

    @Override
    public void init() {

    }

    public static final Creator<CheckListPut> CREATOR = new Creator<CheckListPut>() {
        @Override
        public CheckListPut createFromParcel(Parcel source) {
            return new CheckListPut(source);
        }

        @Override
        public CheckListPut[] newArray(int size) {
            return new CheckListPut[size];
        }
    };

    public CheckListPut(String id) {
        this.id = id;
    }

    public CheckListPut() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeLong(this.modelTask_id);
    }

    public CheckListPut(Parcel in) {
        this.id = in.readString();
        this.title = in.readString();
        this.modelTask_id = in.readLong();
    }
}
