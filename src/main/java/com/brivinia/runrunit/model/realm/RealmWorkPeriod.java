/*
 * Holds a Realm-stored work period keyed by uuid: start and end times, a task id, a user id, a
 * worked time and a linked RealmUser worker. Getters and setters delegate to the
 * realmGet$/realmSet$ accessors, which keep the values in this class's fields. writeToParcel and
 * the Parcel constructor are a pair that must move the same fields in the same order: uuid, id,
 * task id, start, end, user id, worked time, worker. Dates travel as epoch milliseconds, with -1
 * standing for null.
 */
package com.brivinia.runrunit.model.realm;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;
import app.realm.proxy.TimeEntryProxy;
import io.realm.annotations.PrimaryKey;

public class RealmWorkPeriod extends RealmObject implements Parcelable, TimeEntryProxy {
  private Date end;
  private long id;
  private Date start;
  private long task_id;
  private String user_id;
  /**
   * As the primary key, uuid must differ for each stored work period.
   */
  @PrimaryKey
  private String uuid;
  private long worked_time;
  private RealmUser worker;

  /**
   * Realm's proxy subclass passes the instanceof check and gets its object context injected; a
   * plain instance skips it.
   */
  public RealmWorkPeriod() {
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
  }

  public Date getEnd() {
    return realmGet$end();
  }

  public long getId() {
    return realmGet$id();
  }

  public Date getStart() {
    return realmGet$start();
  }

  public long getTask_id() {
    return realmGet$task_id();
  }

  public String getUser_id() {
    return realmGet$user_id();
  }

  public String getUuid() {
    return realmGet$uuid();
  }

  public long getWorked_time() {
    return realmGet$worked_time();
  }

  public RealmUser getWorker() {
    return realmGet$worker();
  }

  public void setEnd(Date endd) {
    realmSet$end(endd);
  }

  public void setId(long idd) {
    realmSet$id(idd);
  }

  public void setStart(Date startt) {
    realmSet$start(startt);
  }

  public void setTask_id(long task_idd) {
    realmSet$task_id(task_idd);
  }

  public void setUser_id(String user_idd) {
    realmSet$user_id(user_idd);
  }

  public void setUuid(String uuidd) {
    realmSet$uuid(uuidd);
  }

  public void setWorked_time(long worked_timee) {
    realmSet$worked_time(worked_timee);
  }

  public void setWorker(RealmUser workerr) {
    realmSet$worker(workerr);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(realmGet$uuid());
    dest.writeLong(realmGet$id());
    dest.writeLong(realmGet$task_id());
    // A start of 1000 ms after the epoch is written as 1000, and a null start as -1. The reader
    // turns -1 back into null.
    dest.writeLong(realmGet$start() != null ? realmGet$start().getTime() : -1);
    dest.writeLong(realmGet$end() != null ? realmGet$end().getTime() : -1);
    dest.writeString(realmGet$user_id());
    dest.writeLong(realmGet$worked_time());
    // The worker is written as a nested Parcelable through RealmUser's own writeToParcel. A null
    // worker is written as a null marker and comes back as null.
    dest.writeParcelable(realmGet$worker(), flags);
  }

  public static final Creator<RealmWorkPeriod> CREATOR = new Creator<RealmWorkPeriod>() {
    @Override
    public RealmWorkPeriod createFromParcel(Parcel in) {
      return new RealmWorkPeriod(in);
    }

    @Override
    public RealmWorkPeriod[] newArray(int size) {
      return new RealmWorkPeriod[size];
    }
  };

  /**
   * Sets only the primary key. Every other field keeps its Java default, 0 or null.
   */
  public RealmWorkPeriod(String uuid) {
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
    realmSet$uuid(uuid);
  }

  /**
   * Reads the fields in exactly the order writeToParcel wrote them; reordering either side breaks
   * every field after the change.
   */
  public RealmWorkPeriod(Parcel in) {
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
    realmSet$uuid(in.readString());
    realmSet$id(in.readLong());
    realmSet$task_id(in.readLong());
    // The -1 sentinel becomes a null Date, and any other value becomes a Date that many
    // milliseconds after the epoch.
    long start = in.readLong();
    realmSet$start(start == -1 ? null : new Date(start));
    long end = in.readLong();
    realmSet$end(end == -1 ? null : new Date(end));
    realmSet$user_id(in.readString());
    realmSet$worked_time(in.readLong());
    // RealmUser's class loader is passed so the nested Parcelable's class can be resolved while
    // unparcelling.
    realmSet$worker(in.<RealmUser>readParcelable(RealmUser.class.getClassLoader()));
  }

  @Override public Date realmGet$end() {
    return this.end;
  }

  @Override public long realmGet$id() {
    return this.id;
  }

  @Override public Date realmGet$start() {
    return this.start;
  }

  @Override public long realmGet$task_id() {
    return this.task_id;
  }

  @Override public String realmGet$user_id() {
    return this.user_id;
  }

  @Override public String realmGet$uuid() {
    return this.uuid;
  }

  @Override public long realmGet$worked_time() {
    return this.worked_time;
  }

  @Override public RealmUser realmGet$worker() {
    return this.worker;
  }

  @Override public void realmSet$end(Date value) {
    this.end = value;
  }

  @Override public void realmSet$id(long value) {
    this.id = value;
  }

  @Override public void realmSet$start(Date value) {
    this.start = value;
  }

  @Override public void realmSet$task_id(long value) {
    this.task_id = value;
  }

  @Override public void realmSet$user_id(String value) {
    this.user_id = value;
  }

  @Override public void realmSet$uuid(String value) {
    this.uuid = value;
  }

  @Override public void realmSet$worked_time(long value) {
    this.worked_time = value;
  }

  @Override public void realmSet$worker(RealmUser value) {
    this.worker = value;
  }
}
