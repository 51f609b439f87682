/*
 * Stores a count for one emoji under a uuid as a Realm object and copies it through an Android
 * Parcel. Its accessor methods come from EmojiReactionRealmAccessors, and the getters and setters
 * delegate to those realmGet$ and realmSet$ methods. The Parcel constructor reads uuid, emoji and
 * count in the order writeToParcel writes them.
 */
package com.brivinia.runrunit.model.realm;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;
import app.realm.proxy.EmojiReactionRealmAccessors;
import io.realm.internal.RealmObjectProxy;

public class RealmReaction extends RealmObject implements Parcelable, EmojiReactionRealmAccessors {

  private int count;

  private String emoji, uuid;

  public static final Creator<RealmReaction> CREATOR = new Creator<RealmReaction>() {
    @Override
    public RealmReaction createFromParcel(Parcel in) {
      return new RealmReaction(in);
    }

    @Override
    public RealmReaction[] newArray(int size) {
      return new RealmReaction[size];
    }
  };

  public RealmReaction () {
    // The cast runs only when this object is a subclass implementing RealmObjectProxy. On a plain
    // instance built by the app, the block is skipped and the fields are simple Java state.
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
  }

  public RealmReaction(String uuid) {
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
    realmSet$uuid(uuid);
  }

  /**
   * This Parcel constructor is public, so code outside the CREATOR can rebuild a reaction. A null
   * uuid or emoji written with writeString comes back as null.
   */
  public RealmReaction(Parcel in) {
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
    realmSet$uuid(in.readString());
    realmSet$emoji(in.readString());
    realmSet$count(in.readInt());
  }

  public int getCount() {
    return realmGet$count();
  }

  public String getEmoji() {
    return realmGet$emoji();
  }

  public String getUuid() {
    return realmGet$uuid();
  }

  public void setCount(int count) {
    realmSet$count(count);
  }

  public void setEmoji(String emoji) {
    realmSet$emoji(emoji);
  }

  public void setUuid(String uuid) {
    realmSet$uuid(uuid);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(realmGet$uuid());
    dest.writeString(realmGet$emoji());
    dest.writeInt(realmGet$count());
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public int realmGet$count() {
    return count;
  }

  @Override
  public String realmGet$emoji() {
    return emoji;
  }

  @Override
  public String realmGet$uuid() {
    return uuid;
  }

  @Override
  public void realmSet$count(int count) {
    this.count = count;
  }

  @Override
  public void realmSet$emoji(String emoji) {
    this.emoji = emoji;
  }

  @Override
  public void realmSet$uuid(String uuid) {
    this.uuid = uuid;
  }
}
