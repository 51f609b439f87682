/*
 * Records a per-user result, an int time with a date and the user's id and name, as a Realm object
 * with uuid as its primary key, and makes it Parcelable. The getters and setters, some with
 * snake-case names, forward to the realmGet$ and realmSet$ accessors. The Parcel constructor
 * undoes writeToParcel field by field.
 */
package com.brivinia.runrunit.model.realm;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import io.realm.RealmObject;
import io.realm.RealmResultUserRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;
import io.realm.annotations.PrimaryKey;

public class RealmResultUser extends RealmObject implements Parcelable, RealmResultUserRealmProxyInterface {

  private Date date;

  private String user_id, user_name;
  @PrimaryKey
  private String uuid;

  private int time;

  public static final Creator<RealmResultUser> CREATOR = new Creator<RealmResultUser>() {
    @Override
    public RealmResultUser createFromParcel(Parcel in) {
      return new RealmResultUser(in);
    }

    @Override
    public RealmResultUser[] newArray(int size) {
      return new RealmResultUser[size];
    }
  };

  public RealmResultUser() {
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
  }

  public RealmResultUser(String uuid) {
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
    realmSet$uuid(uuid);
  }

  public RealmResultUser(Parcel in) {
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
    realmSet$uuid(in.readString());
    // The date arrives as epoch milliseconds, with -1 meaning no date. writeToParcel wrote -1
    // whenever the date was null, so a null date survives the round trip as null.
    long tmpDate = in.readLong();
    realmSet$date(tmpDate != -1 ? new Date(tmpDate) : null);
    realmSet$time(in.readInt());
    // user_name is read before user_id to match writeToParcel, which writes the name first.
    // Reading them the other way round would swap the two strings without any error.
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
    // getTime gives epoch milliseconds, so a Date at 1700000000000 is written as that long, while
    // a null date is written as -1.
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

  /**
   * Each realm-prefixed accessor only reads or assigns its field here. Keeping the getters and
   * setters routed through them lets a subclass that overrides these methods see every access.
   */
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
