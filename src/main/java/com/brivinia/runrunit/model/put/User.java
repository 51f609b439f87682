/*
 * Holds the editable profile fields of a user and moves them across a Parcel. Strings go through
 * writeString and readString, which keep nulls. The two dates travel as epoch milliseconds, with
 * -1 standing for null. writeToParcel and User(Parcel) walk the ten fields in the same fixed
 * order, so a new field has to be added at the same place in both.
 */
package com.brivinia.runrunit.model.put;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

/**
 * Body of a profile update (UserPut, JSON key "user"); fields left null are not sent.
 */
public class User implements Parcelable {
    public String name;
    public String email;
    public String phone;
    public String position;
    public String gender;
    public Date birthday;
    public String language;
    public String marital_status;
    public Date in_company_since;
    /**
     * Read and written through getTimeTrackingMode and setTimeTrackingMode, whose names differ
     * from the field's name.
     */
    public String time_tracking_mode;

    public User() {
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    public String getPosition() {
        return position;
    }

    public String getGender() {
        return gender;
    }

    public Date getBirthday() {
        return birthday;
    }

    public String getLanguage() {
        return language;
    }

    public String getMarital_status() {
        return marital_status;
    }

    public Date getIn_company_since() {
        return in_company_since;
    }

    public String getTimeTrackingMode() {
        return time_tracking_mode;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setBirthday(Date birthday) {
        this.birthday = birthday;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setMarital_status(String marital_status) {
        this.marital_status = marital_status;
    }

    public void setIn_company_since(Date in_company_since) {
        this.in_company_since = in_company_since;
    }

    public void setTimeTrackingMode(String time_tracking_mode) {
        this.time_tracking_mode = time_tracking_mode;
    }

    //Parcelable

    public User(Parcel in) {
        // Each readString consumes one slot in order, so a missing or extra read shifts every
        // later field.
        name = in.readString();
        email = in.readString();
        phone = in.readString();
        position = in.readString();
        gender = in.readString();
        // Read as a long, not a string: the sixth slot is the birthday written by writeLong, and
        // -1 there gives a null birthday.
        long tmpBirthday = in.readLong();
        birthday = tmpBirthday == -1 ? null : new Date(tmpBirthday);
        language = in.readString();
        marital_status = in.readString();
        long tmpIn_company_since = in.readLong();
        // Same rule as for birthday: -1 means no date, so a date set to exactly -1 ms also reads
        // back as null.
        in_company_since = tmpIn_company_since == -1 ? null : new Date(tmpIn_company_since);
        time_tracking_mode = in.readString();
    }

    public static final Creator<User> CREATOR = new Creator<User>() {
        @Override
        public User createFromParcel(Parcel in) {
            return new User(in);
        }

        @Override
        public User[] newArray(int size) {
            return new User[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as User(Parcel).
        dest.writeString(name);
        dest.writeString(email);
        dest.writeString(phone);
        dest.writeString(position);
        dest.writeString(gender);
        // A birthday 1000 ms after the epoch is written as 1000, and a null birthday is written as
        // -1.
        dest.writeLong(birthday != null ? birthday.getTime() : -1);
        dest.writeString(language);
        dest.writeString(marital_status);
        dest.writeLong(in_company_since != null ? in_company_since.getTime() : -1);
        // Last slot; User(Parcel) also reads time_tracking_mode last, right after the long for
        // in_company_since.
        dest.writeString(time_tracking_mode);
    }
}
