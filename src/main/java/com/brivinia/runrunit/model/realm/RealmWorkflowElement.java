/*
 * Holds a Realm-stored workflow element keyed by uuid: its order, current and completed flags,
 * start and completion times, and an assignee kept both as linked RealmUser/RealmTeam objects and
 * as user_id/team_id values. Getters and setters delegate to the realmGet$/realmSet$ accessors.
 * writeToParcel and the Parcel constructor move uuid, id, workflow id, user id, order, team id,
 * current, completed, completed_at, started_at, user and team in that order. Dates travel as
 * milliseconds, with -1 for null. The workflow link is not parcelled, so an element read from a
 * Parcel keeps workflow_id but has a null workflow. The UserTeam constructor builds an element
 * from a user and team pair.
 */
package com.brivinia.runrunit.model.realm;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivinia.runrunit.model.helper.UserTeam;

import java.util.Date;

import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;
import app.realm.proxy.WorkflowStageProxy;
import io.realm.annotations.PrimaryKey;

public class RealmWorkflowElement extends RealmObject implements Parcelable, WorkflowStageProxy {
  private boolean completed;
  private Date completed_at;
  private boolean current;
  private String id;
  private int order;
  private Date started_at;
  private RealmTeam team;
  private long team_id;
  private RealmUser user;
  private String user_id;
  /**
   * uuid is the primary key, so each stored element needs a distinct one.
   */
  @PrimaryKey
  private String uuid;
  /**
   * Link back to the owning workflow. It is set only through setWorkflow and is left out of the
   * Parcel stream.
   */
  private RealmWorkflow workflow;
  private String workflow_id;

  /**
   * Realm's proxy subclass passes the instanceof check and gets its object context injected; a
   * plain instance skips it.
   */
  public RealmWorkflowElement() {
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
  }

  public Date getCompleted_at() {
    return realmGet$completed_at();
  }

  public String getId() {
    return realmGet$id();
  }

  public int getOrder() {
    return realmGet$order();
  }

  public Date getStarted_at() {
    return realmGet$started_at();
  }

  public RealmTeam getTeam() {
    return realmGet$team();
  }

  public long getTeam_id() {
    return realmGet$team_id();
  }

  public RealmUser getUser() {
    return realmGet$user();
  }

  public String getUser_id() {
    return realmGet$user_id();
  }

  public String getUuid() {
    return realmGet$uuid();
  }

  public RealmWorkflow getWorkflow() {
    return realmGet$workflow();
  }

  public String getWorkflow_id() {
    return realmGet$workflow_id();
  }

  public boolean isCompleted() {
    return realmGet$completed();
  }

  public boolean isCurrent() {
    return realmGet$current();
  }

  public void setCompleted(boolean completedd) {
    realmSet$completed(completedd);
  }

  public void setCompleted_at(Date completed_att) {
    realmSet$completed_at(completed_att);
  }

  public void setCurrent(boolean currentt) {
    realmSet$current(currentt);
  }

  public void setId(String idd) {
    realmSet$id(idd);
  }

  public void setOrder(int orderr) {
    realmSet$order(orderr);
  }

  public void setStarted_at(Date started_att) {
    realmSet$started_at(started_att);
  }

  public void setTeam(RealmTeam teamm) {
    realmSet$team(teamm);
  }

  public void setTeam_id(long team_idd) {
    realmSet$team_id(team_idd);
  }

  public void setUser(RealmUser userr) {
    realmSet$user(userr);
  }

  public void setUser_id(String user_idd) {
    realmSet$user_id(user_idd);
  }

  public void setUuid(String uuidd) {
    realmSet$uuid(uuidd);
  }

  public void setWorkflow(RealmWorkflow workfloww) {
    realmSet$workflow(workfloww);
  }

  public void setWorkflow_id(String workflow_idd) {
    realmSet$workflow_id(workflow_idd);
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(realmGet$uuid());
    dest.writeString(realmGet$id());
    dest.writeString(realmGet$workflow_id());
    dest.writeString(realmGet$user_id());
    dest.writeInt(realmGet$order());
    dest.writeLong(realmGet$team_id());
    // Booleans go out as a single byte, 1 or 0. The reader treats any non-zero byte as true.
    dest.writeByte(realmGet$current() ? (byte) 1 : (byte) 0);
    dest.writeByte(realmGet$completed() ? (byte) 1 : (byte) 0);
    // A completion time 5000 ms after the epoch is written as 5000, and a null one as -1.
    // started_at follows the same rule on the next line.
    dest.writeLong(realmGet$completed_at() != null ? realmGet$completed_at().getTime() : -1);
    dest.writeLong(realmGet$started_at() != null ? realmGet$started_at().getTime() : -1);
    // User and team are written as nested Parcelables through their own writeToParcel. Null links
    // are written as null markers and read back as null.
    dest.writeParcelable(realmGet$user(), flags);
    dest.writeParcelable(realmGet$team(), flags);
  }

  public static final Creator<RealmWorkflowElement> CREATOR = new Creator<RealmWorkflowElement>() {
    @Override public RealmWorkflowElement createFromParcel(Parcel src) {
      return new RealmWorkflowElement(src);
    }

    @Override public RealmWorkflowElement[] newArray(int size) {
      return new RealmWorkflowElement[size];
    }
  };

  /**
   * userTeam, its user and its team must all be non-null, since getUser().getId() and
   * getTeam().getId() are called without checks. uuid, id, order, dates and flags stay at their
   * defaults.
   */
  public RealmWorkflowElement(UserTeam userTeam) {
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
    realmSet$user(userTeam.getUser());
    realmSet$user_id(realmGet$user().getId());
    // A team with id 0 counts as no team. A team with id 7 sets the link and team_id 7, while a
    // team with id 0 leaves the link null and team_id 0.
    realmSet$team(userTeam.getTeam().getId() == 0 ? null : userTeam.getTeam());
    realmSet$team_id(realmGet$team() != null ? realmGet$team().getId() : 0);
  }

  /**
   * Must read in the same order writeToParcel writes; the workflow field is never read and stays
   * null.
   */
  public RealmWorkflowElement(Parcel in) {
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
    realmSet$uuid(in.readString());
    realmSet$id(in.readString());
    realmSet$workflow_id(in.readString());
    realmSet$user_id(in.readString());
    realmSet$order(in.readInt());
    realmSet$team_id(in.readLong());
    realmSet$current(in.readByte() != 0);
    realmSet$completed(in.readByte() != 0);
    long completed = in.readLong();
    // The -1 sentinel becomes null, and any other value becomes a Date at that many milliseconds
    // after the epoch.
    realmSet$completed_at(completed == -1 ? null : new Date(completed));
    long started = in.readLong();
    realmSet$started_at(started == -1 ? null : new Date(started));
    // Each nested Parcelable is read with its own class's loader so its CREATOR can be found, in
    // the same user-then-team order it was written.
    realmSet$user(in.<RealmUser>readParcelable(RealmUser.class.getClassLoader()));
    realmSet$team(in.<RealmTeam>readParcelable(RealmTeam.class.getClassLoader()));
  }

  @Override public boolean realmGet$completed() {
    return this.completed;
  }

  @Override public Date realmGet$completed_at() {
    return this.completed_at;
  }

  @Override public boolean realmGet$current() {
    return this.current;
  }

  @Override public String realmGet$id() {
    return this.id;
  }

  @Override public int realmGet$order() {
    return this.order;
  }

  @Override public Date realmGet$started_at() {
    return this.started_at;
  }

  @Override public RealmTeam realmGet$team() {
    return this.team;
  }

  @Override public long realmGet$team_id() {
    return this.team_id;
  }

  @Override public RealmUser realmGet$user() {
    return this.user;
  }

  @Override public String realmGet$user_id() {
    return this.user_id;
  }

  @Override public String realmGet$uuid() {
    return this.uuid;
  }

  @Override public RealmWorkflow realmGet$workflow() {
    return this.workflow;
  }

  @Override public String realmGet$workflow_id() {
    return this.workflow_id;
  }

  @Override public void realmSet$completed(boolean value) {
    this.completed = value;
  }

  @Override public void realmSet$completed_at(Date value) {
    this.completed_at = value;
  }

  @Override public void realmSet$current(boolean value) {
    this.current = value;
  }

  @Override public void realmSet$id(String value) {
    this.id = value;
  }

  @Override public void realmSet$order(int value) {
    this.order = value;
  }

  @Override public void realmSet$started_at(Date value) {
    this.started_at = value;
  }

  @Override public void realmSet$team(RealmTeam value) {
    this.team = value;
  }

  @Override public void realmSet$team_id(long value) {
    this.team_id = value;
  }

  @Override public void realmSet$user(RealmUser value) {
    this.user = value;
  }

  @Override public void realmSet$user_id(String value) {
    this.user_id = value;
  }

  @Override public void realmSet$uuid(String value) {
    this.uuid = value;
  }

  @Override public void realmSet$workflow(RealmWorkflow value) {
    this.workflow = value;
  }

  @Override public void realmSet$workflow_id(String value) {
    this.workflow_id = value;
  }
}
