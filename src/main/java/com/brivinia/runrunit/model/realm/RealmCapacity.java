package com.brivinia.runrunit.model.realm;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_brivinia_runrunit_model_realm_RealmCapacityRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * Workable time of one user on one day, as the capacity list of RealmTimeWorkedUser and
 * RealmTimeWorkedTeam holds it: time is in seconds. It can also go in a Parcel.
 */
public class RealmCapacity extends RealmObject implements Parcelable, com_brivinia_runrunit_model_realm_RealmCapacityRealmProxyInterface {

  @PrimaryKey
  private String uuid;

  private Date date;

  private String user_id, user_name;

  private int time;

  public static final Creator<RealmCapacity> CREATOR = new Creator<RealmCapacity>() {
    @Override
    public RealmCapacity createFromParcel(Parcel in) {
      return new RealmCapacity(in);
    }

    @Override
    public RealmCapacity[] newArray(int size) {
      return new RealmCapacity[size];
    }
  };

  public RealmCapacity() {
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
  }

  public RealmCapacity(String uuid) {
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
    realmSet$uuid(uuid);
  }

  /**
   * Order is uuid, date, time, user_name, user_id, the order writeToParcel writes them in.
   */
  public RealmCapacity(Parcel in) {
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
    realmSet$uuid(in.readString());
    long tmpDate = in.readLong();
    // -1 marks a null date.
    realmSet$date(tmpDate != -1 ? new Date(tmpDate) : null);
    realmSet$time(in.readInt());
    realmSet$user_name(in.readString());
    realmSet$user_id(in.readString());
  }

  public Date getDate() {
    return realmGet$date();
  }

  public int getTime() {
    return realmGet$time();
  }

  public String getUser_id() {
    return realmGet$user_id();
  }

  public String getUser_name() {
    return realmGet$user_name();
  }

  public String getUuid() {
    return realmGet$uuid();
  }

  public void setDate(Date date) {
    realmSet$date(date);
  }

  public void setTime(int time) {
    realmSet$time(time);
  }

  public void setUser_id(String user_id) {
    realmSet$user_id(user_id);
  }

  public void setUser_name(String user_name) {
    realmSet$user_name(user_name);
  }

  public void setUuid(String uuid) {
    realmSet$uuid(uuid);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(realmGet$uuid());
    dest.writeLong(realmGet$date() != null ? realmGet$date().getTime() : -1);
    dest.writeInt(realmGet$time());
    dest.writeString(realmGet$user_name());
    dest.writeString(realmGet$user_id());
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public Date realmGet$date() {
    return date;
  }

  @Override
  public int realmGet$time() {
    return time;
  }

  @Override
  public String realmGet$user_id() {
    return user_id;
  }

  @Override
  public String realmGet$user_name() {
    return user_name;
  }

  @Override
  public String realmGet$uuid() {
    return uuid;
  }

  @Override
  public void realmSet$date(Date date) {
    this.date = date;
  }

  @Override
  public void realmSet$time(int time) {
    this.time = time;
  }

  @Override
  public void realmSet$user_id(String user_id) {
    this.user_id = user_id;
  }

  @Override
  public void realmSet$user_name(String user_name) {
    this.user_name = user_name;
  }

  @Override
  public void realmSet$uuid(String uuid) {
    this.uuid = uuid;
  }
}
