/*
 * Carries a task type's name and standard effort, both as strings, and passes them between Android
 * components as a Parcelable.
 */
package com.brivinia.runrunit.model.post;

import android.os.Parcel;
import android.os.Parcelable;

public class TaskType implements Parcelable {
  public String name;
  public String standard_effort;

  public TaskType() {
  }

  public String getName() {
    return name;
  }

  public String getStandard_effort() {
    return standard_effort;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setStandard_effort(String standard_effort) {
    this.standard_effort = standard_effort;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The Parcel constructor reads name and then standard_effort, so this order must stay in step
    // with it.
    dest.writeString(name);
    dest.writeString(standard_effort);
  }

  public static final Creator<TaskType> CREATOR = new Creator<TaskType>() {
    @Override
    public TaskType createFromParcel(Parcel in) {
      return new TaskType(in);
    }

    @Override
    public TaskType[] newArray(int size) {
      return new TaskType[size];
    }
  };

  /**
   * Null strings written by writeString read back as null here.
   */
  public TaskType(Parcel in) {
    name = in.readString();
    standard_effort = in.readString();
  }
}
