/*
 * Describes an uploaded file by name and size, both held as strings, for sending or for passing
 * between Android components. It has no id, so getId always returns null and setId does nothing;
 * getRealmClass ties it to RealmAttachment.
 */
package com.brivinia.runrunit.model.post;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivinia.runrunit.model.param.ParamsModel;
import com.brivinia.runrunit.model.realm.RealmAttachment;

public class Attachment extends ParamsModel implements Parcelable {
  public String data_file_name;
  public String data_file_size;

  public Attachment() {
  }

  @Override
  public void init() {
  }

  @Override
  public Object getId() {
    return null;
  }

  @Override
  public Class getRealmClass() {
    return RealmAttachment.class;
  }

  @Override
  public void setId(Object id) {
  }

  public String getData_file_name() {
    return data_file_name;
  }

  public String getData_file_size() {
    return data_file_size;
  }

  public void setData_file_name(String data_file_name) {
    this.data_file_name = data_file_name;
  }

  public void setData_file_size(String data_file_size) {
    this.data_file_size = data_file_size;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Name is written before size, the same order the Parcel constructor reads them back in; a
    // null string reads back as null.
    dest.writeString(data_file_name);
    dest.writeString(data_file_size);
  }

  public static final Creator<Attachment> CREATOR = new Creator<Attachment>() {
    @Override
    public Attachment createFromParcel(Parcel in) {
      return new Attachment(in);
    }

    @Override
    public Attachment[] newArray(int size) {
      return new Attachment[size];
    }
  };

  public Attachment(Parcel in) {
    data_file_name = in.readString();
    data_file_size = in.readString();
  }
}
