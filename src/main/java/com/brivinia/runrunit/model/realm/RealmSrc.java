/*
 * Links a string src to a numeric comment_id in a Realm object whose primary key is uuid. It
 * passes between components as a Parcel through a private constructor that is reached only from
 * CREATOR.
 */
package com.brivinia.runrunit.model.realm;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;
import io.realm.com_brivinia_runrunit_model_realm_RealmSrcRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;
import io.realm.annotations.PrimaryKey;

public class RealmSrc  extends RealmObject implements Parcelable, com_brivinia_runrunit_model_realm_RealmSrcRealmProxyInterface {

  /**
   * A primitive long, so a RealmSrc built with the no-argument constructor has comment_id 0 until
   * it is set.
   */
  private long comment_id;

  private String src;
  @PrimaryKey
  private String uuid;

  /**
   * Android looks up this public static CREATOR by name, and it is the only path to the private
   * Parcel constructor.
   */
  public static final Creator<RealmSrc> CREATOR = new Creator<RealmSrc>() {
    @Override
    public RealmSrc createFromParcel(Parcel in) {
      return new RealmSrc(in);
    }

    @Override
    public RealmSrc[] newArray(int size) {
      return new RealmSrc[size];
    }
  };

  public RealmSrc() {
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
  }

  /**
   * Reads uuid, src then comment_id, the three values writeToParcel writes, in the same order.
   */
  private RealmSrc(Parcel in) {
    // Each value goes through its realmSet$ accessor rather than straight to the field, the same
    // route the public setters take.
    realmSet$uuid(in.readString());
    realmSet$src(in.readString());
    realmSet$comment_id(in.readLong());
  }

  public long getCommentId() {
    return realmGet$comment_id();
  }

  public String getSrc() {
    return realmGet$src();
  }

  public String getUuid() {
    return realmGet$uuid();
  }

  public void setCommentId(long commentId) {
    realmSet$comment_id(commentId);
  }

  public void setSrc(String src) {
    realmSet$src(src);
  }

  public void setUuid(String uuid) {
    realmSet$uuid(uuid);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(realmGet$uuid());
    dest.writeString(realmGet$src());
    dest.writeLong(realmGet$comment_id());
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * These are plain field accessors here, and a subclass that overrides them changes what the
   * named getters and setters read and write.
   */
  @Override
  public long realmGet$comment_id() {
    return comment_id;
  }

  @Override
  public String realmGet$src() {
    return src;
  }

  @Override
  public String realmGet$uuid() {
    return uuid;
  }

  @Override
  public void realmSet$comment_id(long comment_id) {
    this.comment_id = comment_id;
  }

  @Override
  public void realmSet$src(String src) {
    this.src = src;
  }

  @Override
  public void realmSet$uuid(String uuid) {
    this.uuid = uuid;
  }
}
