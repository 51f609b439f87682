/*
 * Holds the scheduling fields of a task (type, tags, project and desired date) as a ParamsModel
 * tied to RealmTask, and parcels them for transfer between Android components. The id and the date
 * are written first as longs, with -1 standing for a missing date, and the three strings follow.
 * The Parcel constructor must read in that same order.
 */
package com.brivinia.runrunit.model.put;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivinia.runrunit.model.param.ParamsModel;
import com.brivinia.runrunit.model.realm.RealmTask;

import java.util.Date;

public class TaskSchedule extends ParamsModel implements Parcelable {

    public long id;
    public String type_id;
    public String tag_list;
    public String project_id;
    public Date desired_date;

    public TaskSchedule() {}

    public String getType_id() {
        return type_id;
    }

    public String getTag_list() {
        return tag_list;
    }

    public Date getDesired_date() {
        return desired_date;
    }

    public String getProject_id() {
        return project_id;
    }

    public void setType_id(String type_id) {
        this.type_id = type_id;
    }

    public void setTag_list(String tag_list) {
        this.tag_list = tag_list;
    }

    public void setDesired_date(Date desired_date) {
        this.desired_date = desired_date;
    }

    public void setProject_id(String project_id) {
        this.project_id = project_id;
    }

    /**
     * A primitive argument such as setId(7L) resolves to this overload and is assigned directly. A
     * boxed Long resolves to setId(Object) and is cast there.
     */
    public void setId(long id) {
        this.id = id;
    }

    @Override
    public void init() {

    }

    @Override
    public Object getId() {
        return id;
    }

    @Override
    public void setId(Object id) {
        // Throws ClassCastException for an argument that is not a Long, and NullPointerException
        // for null.
        this.id = (Long) id;
    }

    // Parcelable

    public TaskSchedule(Parcel in) {
        // id, desired_date, type_id, tag_list and project_id travel through a Parcel.
        id = in.readLong();
        long tmpDesired_date = in.readLong();
        // Decodes the -1 marker back to null; any other value, for example 0, gives new Date(0).
        desired_date = tmpDesired_date != -1 ? new Date(tmpDesired_date) : null;
        type_id = in.readString();
        tag_list = in.readString();
        project_id = in.readString();
    }

    @Override
    @SuppressWarnings("unchecked")
    public Class getRealmClass() {

        return RealmTask.class;
    }

    @SuppressWarnings("unused")
    public static final Creator<TaskSchedule> CREATOR = new Creator<TaskSchedule>() {
        @Override
        public TaskSchedule createFromParcel(Parcel in) {
            return new TaskSchedule(in);
        }

        @Override
        public TaskSchedule[] newArray(int size) {
            return new TaskSchedule[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        // A null date becomes -1 so the reader can tell an absent date from a real time.
        dest.writeLong(desired_date != null ? desired_date.getTime() : -1);
        dest.writeString(type_id);
        dest.writeString(tag_list);
        dest.writeString(project_id);
    }
}
