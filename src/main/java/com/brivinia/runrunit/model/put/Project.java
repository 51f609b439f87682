/*
 * Describes a project through public fields with matching getters and setters, and serializes
 * itself through a Parcel so it can pass between Android components. Two values need encoding: the
 * boolean becomes a single byte, and the optional date becomes its time in milliseconds. The
 * Parcel constructor decodes the values in the order writeToParcel writes them.
 */
package com.brivinia.runrunit.model.put;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

public class Project implements Parcelable {
    public boolean is_active;
    public String name;
    public String description;
    public Date desired_date;
    public double budgeted_cost;

    public Project() {
    }

    public double getBudgeted_cost() {
        return budgeted_cost;
    }

    public boolean is_active() {
        return is_active;
    }

    public String getDescription() {
        return description;
    }

    public String getName() {
        return name;
    }

    public Date getDesired_date() {
        return desired_date;
    }

    public void setBudgeted_cost(double budgeted_cost) {
        this.budgeted_cost = budgeted_cost;
    }

    public void setIs_active(boolean is_active) {
        this.is_active = is_active;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDesired_date(Date desired_date) {
        this.desired_date = desired_date;
    }

    //Parcelable

    public Project(Parcel in) {
        // Any nonzero byte reads as true; writeToParcel only ever writes 1 or 0.
        is_active = in.readByte() != 0;
        name = in.readString();
        description = in.readString();
        long tmpDesired_date = in.readLong();
        // -1 is the marker writeToParcel uses for a missing date, so a null date survives the
        // round trip. Any other value, for example 0, becomes new Date(0).
        desired_date = tmpDesired_date == -1 ? null : new Date(tmpDesired_date);
        budgeted_cost = in.readDouble();
    }

    @SuppressWarnings("unused")
    public static final Creator<Project> CREATOR = new Creator<Project>() {
        @Override
        public Project createFromParcel(Parcel in) {
            return new Project(in);
        }

        @Override
        public Project[] newArray(int size) {
            return new Project[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (is_active ? 1 : 0));
        dest.writeString(name);
        dest.writeString(description);
        dest.writeLong(desired_date != null ? desired_date.getTime() : -1);
        // The budget comes last on both sides, and a default of 0.0 is written like any other
        // value.
        dest.writeDouble(budgeted_cost);
    }
}
