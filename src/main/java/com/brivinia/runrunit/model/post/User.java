/*
 * Holds the name and email of a user to invite and carries both across a Parcel, name first and
 * then email.
 */
package com.brivinia.runrunit.model.post;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Body of a user invitation (UserPost, JSON key "user").
 */
public class User implements Parcelable {
    public String name;
    /**
     * Either field may be null, and the Parcel keeps the null.
     */
    public String email;

    public User() {
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    //Parcelable

    public User(Parcel in) {
        // Must read in writeToParcel's order; both values are strings, so reading email first
        // would silently swap them.
        name = in.readString();
        email = in.readString();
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
    }
}
