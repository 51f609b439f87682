/*
 * Holds one data point, a date paired with an int value and identified by a uuid that Realm uses
 * as its primary key, and lets it travel between Android components as a Parcel. The public
 * getters and setters route through the realm-prefixed accessors. writeToParcel and the Parcel
 * constructor must handle uuid, date and value in the same order.
 */
package com.brivinia.runrunit.model.realm;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import io.realm.RealmObject;
import io.realm.RealmRRatingUserChartDataRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;
import io.realm.annotations.PrimaryKey;

public class RealmRRatingUserChartData extends RealmObject implements Parcelable, RealmRRatingUserChartDataRealmProxyInterface {

  private Date date;

  @PrimaryKey
  private String uuid;

  private int value;

  /**
   * Android finds this field by name when it unparcels an object. createFromParcel delegates to
   * the private Parcel constructor, and newArray returns an array of nulls for the platform to
   * fill.
   */
  public static final Creator<RealmRRatingUserChartData> CREATOR = new Creator<RealmRRatingUserChartData>() {
    @Override
    public RealmRRatingUserChartData createFromParcel(Parcel in) {
      return new RealmRRatingUserChartData(in);
    }

    @Override
    public RealmRRatingUserChartData[] newArray(int size) {
      return new RealmRRatingUserChartData[size];
    }
  };

  public RealmRRatingUserChartData () {
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
  }

  public RealmRRatingUserChartData(String uuid) {
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
    realmSet$uuid(uuid);
  }

  private RealmRRatingUserChartData(Parcel in) {
    realmSet$uuid(in.readString());
    // A date travels as its epoch milliseconds, with -1 standing for no date. A parcel written
    // with a null date yields null here, and 1500000000000 yields a Date at that instant.
    long tmpDate = in.readLong();
    realmSet$date(tmpDate != -1 ? new Date(tmpDate) : null);
    realmSet$value(in.readInt());
  }

  public Date getDate() {
    return realmGet$date();
  }

  public String getUuid() {
    return realmGet$uuid();
  }

  public int getValue() {
    return realmGet$value();
  }

  public void setDate(Date date) {
    realmSet$date(date);
  }

  public void setUuid(String uuid) {
    realmSet$uuid(uuid);
  }

  public void setValue(int value) {
    realmSet$value(value);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(realmGet$uuid());
    dest.writeLong(realmGet$date() != null ? realmGet$date().getTime() : -1);
    dest.writeInt(realmGet$value());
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
  public String realmGet$uuid() {
    return uuid;
  }

  @Override
  public int realmGet$value() {
    return value;
  }

  @Override
  public void realmSet$date(Date date) {
    this.date = date;
  }

  @Override
  public void realmSet$uuid(String uuid) {
    this.uuid = uuid;
  }

  @Override
  public void realmSet$value(int value) {
    this.value = value;
  }
}
