/*
 * Collects an extra cost for one project (its description, date and amount) and round-trips it
 * through a Parcel. writeToParcel and ExtraCost(Parcel) must keep the same field order, and the
 * date travels as epoch milliseconds.
 */
package com.brivinia.runrunit.model.post;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

/**
 * Body of a project's extra cost (ExtraCostPost, JSON key "project_extra_cost").
 */
public class ExtraCost implements Parcelable {
    public String project_id;
    public String description;
    public Date date;
    /**
     * A primitive, so an unset amount is 0.0 rather than null.
     */
    public double amount;

    public ExtraCost() {
    }

    public double getAmount() {
        return amount;
    }

    public Date getDate() {
        return date;
    }

    public String getDescription() {
        return description;
    }

    public String getProject_id() {
        return project_id;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setProject_id(String project_id) {
        this.project_id = project_id;
    }

    //Parcelable

    public ExtraCost(Parcel in) {
        project_id = in.readString();
        description = in.readString();
        long tmpDate = in.readLong();
        // -1 stands for a null date, as writeToParcel writes it; a Date set to exactly -1 ms, one
        // millisecond before 1970, also comes back null.
        date = tmpDate == -1 ? null : new Date(tmpDate);
        amount = in.readDouble();
    }

    public static final Creator<ExtraCost> CREATOR = new Creator<ExtraCost>() {
        @Override
        public ExtraCost createFromParcel(Parcel in) {
            return new ExtraCost(in);
        }

        @Override
        public ExtraCost[] newArray(int size) {
            return new ExtraCost[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as ExtraCost(Parcel).
        dest.writeString(project_id);
        dest.writeString(description);
        // Writes getTime(), for example 86400000 for one day after the epoch, and writes -1 when
        // date is null.
        dest.writeLong(date != null ? date.getTime() : -1);
        dest.writeDouble(amount);
    }
}
