/*
 * Holds a Realm-stored record with a string id, a provider string and a long comment id, and lets
 * it be passed through an Android Parcel. The public getters and setters go through the
 * realmGet$/realmSet$ accessors, which read and write the plain fields declared here.
 * writeToParcel and the private Parcel constructor must agree on field order. The CREATOR rebuilds
 * instances from that stream.
 */
package com.brivinia.runrunit.model.realm;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;
import app.realm.proxy.CommentSourceProxy;

public class RealmVideoData extends RealmObject implements Parcelable, CommentSourceProxy {
  private long comment_id;
  private String id;
  private String provider;

  public long getCommentId() {
    return realmGet$comment_id();
  }

  public String getId() {
    return realmGet$id();
  }

  public String getProvider() {
    return realmGet$provider();
  }

  public void setCommentId(long comment_idd) {
    realmSet$comment_id(comment_idd);
  }

  public void setId(String idd) {
    realmSet$id(idd);
  }

  public void setProvider(String providerr) {
    realmSet$provider(providerr);
  }

  @Override
  public int describeContents() {
    // No file descriptors are written, so no special content flags are reported.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Written as id, provider, then comment id; the Parcel constructor must read them back in this same order.
    dest.writeString(realmGet$id());
    dest.writeString(realmGet$provider());
    dest.writeLong(realmGet$comment_id());
  }

  /**
   * When Realm builds this class as its proxy subclass, the instanceof check is true and the
   * object context is injected before any field is touched; a plain new instance skips this step.
   */
  public RealmVideoData() {
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
  }

  /**
   * Android uses this to rebuild instances from a Parcel, and newArray only allocates an empty
   * array of the requested size.
   */
  public static final Creator<RealmVideoData> CREATOR = new Creator<RealmVideoData>() {
    @Override public RealmVideoData createFromParcel(Parcel src) {
      return new RealmVideoData(src);
    }

    @Override public RealmVideoData[] newArray(int size) {
      return new RealmVideoData[size];
    }
  };

  /**
   * Reads id, provider and comment id in the order writeToParcel wrote them.
   */
  private RealmVideoData(Parcel src) {
    realmSet$id(src.readString());
    realmSet$provider(src.readString());
    realmSet$comment_id(src.readLong());
  }

  @Override public long realmGet$comment_id() {
    return this.comment_id;
  }

  @Override public String realmGet$id() {
    return this.id;
  }

  @Override public String realmGet$provider() {
    return this.provider;
  }

  @Override public void realmSet$comment_id(long value) {
    this.comment_id = value;
  }

  @Override public void realmSet$id(String value) {
    this.id = value;
  }

  @Override public void realmSet$provider(String value) {
    this.provider = value;
  }
}
