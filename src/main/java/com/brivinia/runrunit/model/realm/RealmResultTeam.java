/*
 * Records one result, an int time for a user identified by id and name within a team identified by
 * id and name, as a Realm object keyed by uuid. Callers use the getters and setters, which forward
 * to realmGet$ and realmSet$. A Parcel round trip goes through writeToParcel and the Parcel
 * constructor, which must agree on field order.
 */
package com.brivinia.runrunit.model.realm;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;
import io.realm.RealmResultTeamRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;
import io.realm.annotations.PrimaryKey;

public class RealmResultTeam extends RealmObject implements Parcelable, RealmResultTeamRealmProxyInterface {

  private long team_id;

  private String team_name, user_id, user_name;
  @PrimaryKey
  private String uuid;

  /**
   * Kept as an int with no unit or range imposed by this class, and an unset value reads as 0.
   */
  private int time;

  public static final Creator<RealmResultTeam> CREATOR = new Creator<RealmResultTeam>() {
    @Override
    public RealmResultTeam createFromParcel(Parcel in) {
      return new RealmResultTeam(in);
    }

    @Override
    public RealmResultTeam[] newArray(int size) {
      return new RealmResultTeam[size];
    }
  };

  public RealmResultTeam() {
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
  }

  public RealmResultTeam(String uuid) {
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
    realmSet$uuid(uuid);
  }

  /**
   * The read order, uuid, time, user_id, user_name, team_id, team_name, mirrors writeToParcel
   * exactly. A mismatch in any position shifts every field that follows it.
   */
  public RealmResultTeam(Parcel in) {
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
    realmSet$uuid(in.readString());
    realmSet$time(in.readInt());
    realmSet$user_id(in.readString());
    realmSet$user_name(in.readString());
    realmSet$team_id(in.readLong());
    realmSet$team_name(in.readString());
  }

  /**
   * The stored long is boxed into a Long here, so the result is never null, and a team id that was
   * never set reads as 0.
   */
  public Long getTeamId() {
    return realmGet$team_id();
  }

  public String getTeamName() {
    return realmGet$team_name();
  }

  public int getTime() {
    return realmGet$time();
  }

  public String getUserId() {
    return realmGet$user_id();
  }

  public String getUserName() {
    return realmGet$user_name();
  }

  public String getUuid() {
    return realmGet$uuid();
  }

  /**
   * The Long argument is unboxed to call realmSet$team_id, so passing null throws
   * NullPointerException instead of clearing the id.
   */
  public void setTeamId(Long teamId) {
    realmSet$team_id(teamId);
  }

  public void setTeamName(String teamName) {
    realmSet$team_name(teamName);
  }

  public void setTime(int time) {
    realmSet$time(time);
  }

  public void setUserId(String userId) {
    realmSet$user_id(userId);
  }

  public void setUserName(String userName) {
    realmSet$user_name(userName);
  }

  public void setUuid(String uuid) {
    realmSet$uuid(uuid);
  }

  /**
   * Writes the same six values the Parcel constructor reads, in the same order. Adding a field
   * means adding it at the matching position in both methods.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(realmGet$uuid());
    dest.writeInt(realmGet$time());
    dest.writeString(realmGet$user_id());
    dest.writeString(realmGet$user_name());
    dest.writeLong(realmGet$team_id());
    dest.writeString(realmGet$team_name());
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public long realmGet$team_id() {
    return team_id;
  }

  @Override
  public String realmGet$team_name() {
    return team_name;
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
  public void realmSet$team_id(long team_id) {
    this.team_id = team_id;
  }

  @Override
  public void realmSet$team_name(String team_name) {
    this.team_name = team_name;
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
