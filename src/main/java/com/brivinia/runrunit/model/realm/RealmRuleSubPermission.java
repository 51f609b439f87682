/*
 * Holds four string values named backlog, closed, paused and playing in a Realm object with no
 * primary key, and copies them through an Android Parcel. Getters and setters delegate to the
 * realmGet$ and realmSet$ accessors. writeToParcel writes the strings in the order playing,
 * closed, paused, backlog, and the Parcel constructor reads them back in the same order.
 */
package com.brivinia.runrunit.model.realm;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;
import io.realm.com_brivinia_runrunit_model_realm_RealmRuleSubPermissionRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class RealmRuleSubPermission extends RealmObject implements Parcelable, com_brivinia_runrunit_model_realm_RealmRuleSubPermissionRealmProxyInterface {
  /**
   * TABLE_NAME matches the simple class name and FIELD_BACKLOG matches the name of the backlog
   * field, so both strings must change if the class or that field is renamed.
   */
  public static final String TABLE_NAME = "RealmRuleSubPermission";
  public static final String FIELD_BACKLOG = "backlog";

  private String backlog, closed, paused, playing;

  public static final Creator<RealmRuleSubPermission> CREATOR = new Creator<RealmRuleSubPermission>() {
    @Override
    public RealmRuleSubPermission createFromParcel(Parcel in) {
      return new RealmRuleSubPermission(in);
    }

    @Override
    public RealmRuleSubPermission[] newArray(int size) {
      return new RealmRuleSubPermission[size];
    }
  };

  public RealmRuleSubPermission() {
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
  }

  /**
   * Reads playing first and backlog last, not in declaration order, because that is the order
   * writeToParcel uses. All four values are strings, so a wrong order would swap them silently
   * rather than fail.
   */
  public RealmRuleSubPermission(Parcel in) {
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
    realmSet$playing(in.readString());
    realmSet$closed(in.readString());
    realmSet$paused(in.readString());
    realmSet$backlog(in.readString());
  }

  public String getBacklog() {
    return realmGet$backlog();
  }

  public String getClosed() {
    return realmGet$closed();
  }

  public String getPaused() {
    return realmGet$paused();
  }

  public String getPlaying() {
    return realmGet$playing();
  }

  public void setBacklog(String backlog) {
    realmSet$backlog(backlog);
  }

  public void setClosed(String closed) {
    realmSet$closed(closed);
  }

  public void setPaused(String paused) {
    realmSet$paused(paused);
  }

  public void setPlaying(String playing) {
    realmSet$playing(playing);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(realmGet$playing());
    dest.writeString(realmGet$closed());
    dest.writeString(realmGet$paused());
    dest.writeString(realmGet$backlog());
  }

  /**
   * Zero says the parcel carries no file descriptors, which holds because only strings are
   * written.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public String realmGet$backlog() {
    return backlog;
  }

  @Override
  public String realmGet$closed() {
    return closed;
  }

  @Override
  public String realmGet$paused() {
    return paused;
  }

  @Override
  public String realmGet$playing() {
    return playing;
  }

  @Override
  public void realmSet$backlog(String backlog) {
    this.backlog = backlog;
  }

  @Override
  public void realmSet$closed(String closed) {
    this.closed = closed;
  }

  @Override
  public void realmSet$paused(String paused) {
    this.paused = paused;
  }

  @Override
  public void realmSet$playing(String playing) {
    this.playing = playing;
  }
}
