/*
 * Wraps a single team id as a string so it can be passed between Android components as a
 * Parcelable.
 */
package com.brivinia.runrunit.model.post;

import android.os.Parcel;
import android.os.Parcelable;

public class TeamAuthorization implements Parcelable {
  public String id;

  public TeamAuthorization() {
  }

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The only parcelled field; a null id is written as null and read back as null by readString.
    dest.writeString(id);
  }

  public static final Creator<TeamAuthorization> CREATOR = new Creator<TeamAuthorization>() {
    @Override
    public TeamAuthorization createFromParcel(Parcel in) {
      return new TeamAuthorization(in);
    }

    @Override
    public TeamAuthorization[] newArray(int size) {
      return new TeamAuthorization[size];
    }
  };

  public TeamAuthorization(Parcel in) {
    id = in.readString();
  }
}
