/*
 * Holds two string lists from a server error response, error codes and error messages, and carries
 * them between Android components as a Parcelable.
 */
package com.brivinia.runrunit.model.helper;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ServerError implements Parcelable {

    public List<String> error_code;
    public List<String> errors;

    public ServerError() {

    }

    public List<String> getError_code() {
        return error_code;
    }

    public List<String> getErrors() {
        return errors;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in the Parcel constructor. A null list is
        // written as null and read back as null.
        dest.writeStringList(this.error_code);
        dest.writeStringList(this.errors);
    }

    public ServerError(Parcel in) {
        this.error_code = in.createStringArrayList();
        this.errors = in.createStringArrayList();
    }

    public static final Parcelable.Creator<ServerError> CREATOR = new Parcelable.Creator<ServerError>() {
        @Override
        public ServerError createFromParcel(Parcel source) {
            return new ServerError(source);
        }

        @Override
        public ServerError[] newArray(int size) {
            return new ServerError[size];
        }
    };
}
