/*
 * Keeps a rule held as two strings for its text and time, together with a separate id and a
 * current task id, in a Realm object keyed by uuid. Camel-case getters and setters wrap the
 * snake-case realmGet$ and realmSet$ accessors from RecurringTaskRealmAccessors. The object can be
 * written to a Parcel and rebuilt from one.
 */
package com.brivinia.runrunit.model.realm;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;
import app.realm.proxy.RecurringTaskRealmAccessors;
import io.realm.internal.RealmObjectProxy;
import io.realm.annotations.PrimaryKey;

public class RealmRepetitionRule  extends RealmObject implements Parcelable, RecurringTaskRealmAccessors {

  /**
   * Stored as a primitive long, so an unset task id reads as 0 rather than null.
   */
  private long current_task_id;

  private String id, rrule_text, rrule_time;
  /**
   * Realm's PrimaryKey annotation makes uuid the key that identifies a stored rule, and the uuid
   * constructor sets it right after the proxy check.
   */
  @PrimaryKey
  private String uuid;

  public static final Creator<RealmRepetitionRule> CREATOR = new Creator<RealmRepetitionRule>() {
    @Override
    public RealmRepetitionRule createFromParcel(Parcel in) {
      return new RealmRepetitionRule(in);
    }

    @Override
    public RealmRepetitionRule[] newArray(int size) {
      return new RealmRepetitionRule[size];
    }
  };

  public RealmRepetitionRule() {
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
  }

  public RealmRepetitionRule(String uuid) {
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
    realmSet$uuid(uuid);
  }

  /**
   * Reads five values in exactly the order writeToParcel writes them: uuid, id, rrule_text,
   * rrule_time, then current_task_id. Swapping two string reads would silently put values in the
   * wrong fields, and moving the long would misalign every later read.
   */
  public RealmRepetitionRule(Parcel in) {
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
    realmSet$uuid(in.readString());
    realmSet$id(in.readString());
    realmSet$rrule_text(in.readString());
    realmSet$rrule_time(in.readString());
    realmSet$current_task_id(in.readLong());
  }

  public long getCurrentTaskId() {
    return realmGet$current_task_id();
  }

  public String getId() {
    return realmGet$id();
  }

  public String getRruleText() {
    return realmGet$rrule_text();
  }

  public String getRruleTime() {
    return realmGet$rrule_time();
  }

  public String getUuid() {
    return realmGet$uuid();
  }

  public void setCurrentTaskId(long currentTaskId) {
    realmSet$current_task_id(currentTaskId);
  }

  public void setId(String id) {
    realmSet$id(id);
  }

  public void setRruleText(String rruleText) {
    realmSet$rrule_text(rruleText);
  }

  public void setRruleTime(String rruleTime) {
    realmSet$rrule_time(rruleTime);
  }

  public void setUuid(String uuid) {
    realmSet$uuid(uuid);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(realmGet$uuid());
    dest.writeString(realmGet$id());
    dest.writeString(realmGet$rrule_text());
    dest.writeString(realmGet$rrule_time());
    dest.writeLong(realmGet$current_task_id());
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * These accessors are public and overridable, so a subclass can replace them. The named getters
   * and setters go through them instead of touching the fields directly.
   */
  @Override
  public long realmGet$current_task_id() {
    return current_task_id;
  }

  @Override
  public String realmGet$id() {
    return id;
  }

  @Override
  public String realmGet$rrule_text() {
    return rrule_text;
  }

  @Override
  public String realmGet$rrule_time() {
    return rrule_time;
  }

  @Override
  public String realmGet$uuid() {
    return uuid;
  }

  @Override
  public void realmSet$current_task_id(long current_task_id) {
    this.current_task_id = current_task_id;
  }

  @Override
  public void realmSet$id(String id) {
    this.id = id;
  }

  @Override
  public void realmSet$rrule_text(String rrule_text) {
    this.rrule_text = rrule_text;
  }

  @Override
  public void realmSet$rrule_time(String rrule_time) {
    this.rrule_time = rrule_time;
  }

  @Override
  public void realmSet$uuid(String uuid) {
    this.uuid = uuid;
  }
}
