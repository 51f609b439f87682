/*
 * Holds the fields of a task to be created or updated and carries them between Android components
 * as a Parcelable. Most values, ids included, are strings; the two flags are stored as "true" or
 * "false" text built from booleans, and the result is exposed through getApproved and setApproved.
 * The Parcel constructor rebuilds fields in exactly the order writeToParcel writes them, with
 * dates encoded as millisecond timestamps. The assignment list and modelUuid are not part of the
 * parcel.
 */
package com.brivinia.runrunit.model.post;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivinia.runrunit.model.param.ParamsModel;
import com.brivinia.runrunit.model.param.RepetitionRulePost;
import com.brivinia.runrunit.model.realm.RealmApiAssignee;
import com.brivinia.runrunit.model.realm.RealmTask;

import java.util.Date;
import java.util.List;

public class Task extends ParamsModel implements Parcelable {
  /**
   * Numeric task id, returned boxed as a Long by getId; it stays 0 until set.
   */
  public long id;
  public String on_going;
  public String title;
  public String is_urgent;
  public String type_id;
  public String board_id;
  public String project_id;
  public String team_id;
  public String tag_list;
  public String description;
  public String workflow_id;
  public String evaluator_id;
  public String current_estimate_seconds;
  /**
   * Read and written through getApproved and setApproved rather than under its own name.
   */
  public String result;
  public List<String> follower_ids;
  public List<String> preloaded_prereqs;
  public RepetitionRulePost repetition_rule_attributes;
  public Date scheduled_start_time;
  public Date desired_start_date;
  public Date desired_date;
  /**
   * Not written to the parcel, so a Task rebuilt from a Parcel has null here.
   */
  public List<RealmApiAssignee> assignments;

  public Task() {
  }

  @Override
  public void init() {
  }

  @Override
  public Object getId() {
    return id;
  }

  @Override
  public Class getRealmClass() {
    return RealmTask.class;
  }

  @Override
  public void setId(Object id) {
    // Needs a Long; an Integer throws ClassCastException and null throws NullPointerException on
    // unboxing.
    this.id = (Long) id;
  }

  public String getApproved() {
    return result;
  }

  public List<RealmApiAssignee> getAssignments() {
    return assignments;
  }

  public String getBoard_id() {
    return board_id;
  }

  public String getCurrent_estimate_seconds() {
    return current_estimate_seconds;
  }

  public String getDescription() {
    return description;
  }

  public Date getDesired_date() {
    return desired_date;
  }

  public Date getDesired_start_date() {
    return desired_start_date;
  }

  public String getEvaluator_id() {
    return evaluator_id;
  }

  public List<String> getFollower_ids() {
    return follower_ids;
  }

  public List<String> getPreloaded_prereqs() {
    return preloaded_prereqs;
  }

  public String getProject_id() {
    return project_id;
  }

  public RepetitionRulePost getRepetition_rule_attributes() {
    return repetition_rule_attributes;
  }

  public Date getScheduled_start_time() {
    return scheduled_start_time;
  }

  public String getTag_list() {
    return tag_list;
  }

  public String getTeam_id() {
    return team_id;
  }

  public String getTitle() {
    return title;
  }

  public String getType_id() {
    return type_id;
  }

  public String getWorkflow_id() {
    return workflow_id;
  }

  /**
   * Returns the stored text, not a boolean; it is null until setOn_going runs, and "true" or
   * "false" after that.
   */
  public String isOn_going() {
    return on_going;
  }

  public String is_urgent() {
    return is_urgent;
  }

  public void setApproved(String result) {
    this.result = result;
  }

  public void setAssignments(List<RealmApiAssignee> assignments) {
    this.assignments = assignments;
  }

  public void setBoard_id(String board_id) {
    this.board_id = board_id;
  }

  public void setCurrent_estimate_seconds(String current_estimate_seconds) {
    this.current_estimate_seconds = current_estimate_seconds;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public void setDesired_date(Date desired_date) {
    this.desired_date = desired_date;
  }

  public void setDesired_start_date(Date desired_start_date) {
    this.desired_start_date = desired_start_date;
  }

  public void setEvaluator_id(String evaluator_id) {
    this.evaluator_id = evaluator_id;
  }

  public void setFollower_ids(List<String> follower_ids) {
    this.follower_ids = follower_ids;
  }

  public void setIs_urgent(boolean is_urgent) {
    // String.valueOf maps true to "true" and false to "false".
    this.is_urgent = String.valueOf(is_urgent);
  }

  public void setOn_going(boolean on_going) {
    this.on_going = String.valueOf(on_going);
  }

  public void setPreloaded_prereqs(List<String> preloaded_prereqs) {
    this.preloaded_prereqs = preloaded_prereqs;
  }

  public void setProject_id(String project_id) {
    this.project_id = project_id;
  }

  public void setRepetition_rule_attributes(RepetitionRulePost repetition_rule_attributes) {
    this.repetition_rule_attributes = repetition_rule_attributes;
  }

  public void setScheduled_start_time(Date scheduled_start_time) {
    this.scheduled_start_time = scheduled_start_time;
  }

  public void setTag_list(String tag_list) {
    this.tag_list = tag_list;
  }

  public void setTeam_id(String team_id) {
    this.team_id = team_id;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public void setType_id(String type_id) {
    this.type_id = type_id;
  }

  public void setWorkflow_id(String workflow_id) {
    this.workflow_id = workflow_id;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Each write here must match a read at the same position in Task(Parcel); adding, removing or
    // reordering one field on only one side shifts every later read.
    dest.writeLong(id);
    dest.writeString(on_going);
    dest.writeString(title);
    dest.writeString(is_urgent);
    dest.writeString(type_id);
    dest.writeString(board_id);
    dest.writeString(project_id);
    dest.writeString(team_id);
    dest.writeString(tag_list);
    dest.writeString(description);
    dest.writeString(workflow_id);
    dest.writeString(evaluator_id);
    dest.writeString(current_estimate_seconds);
    dest.writeString(result);

    // A null list is written as a marker that createStringArrayList turns back into null, so null
    // and empty lists stay distinct.
    dest.writeStringList(follower_ids);
    dest.writeStringList(preloaded_prereqs);

    // The rule is written with its class name and read back using RepetitionRulePost's class
    // loader; a null rule is written as null and reads back as null.
    dest.writeParcelable(repetition_rule_attributes, flags);

    // A missing date is written as -1, e.g. a null scheduled_start_time becomes -1 and reads back
    // as null, while a set date becomes its getTime() milliseconds.
    dest.writeLong(scheduled_start_time != null ? scheduled_start_time.getTime() : -1);
    dest.writeLong(desired_start_date != null ? desired_start_date.getTime() : -1);
    dest.writeLong(desired_date != null ? desired_date.getTime() : -1);
  }

  public static final Creator<Task> CREATOR = new Creator<Task>() {
    @Override
    public Task createFromParcel(Parcel in) {
      return new Task(in);
    }

    @Override
    public Task[] newArray(int size) {
      return new Task[size];
    }
  };

  public Task(Parcel in) {
    id = in.readLong();
    on_going = in.readString();
    title = in.readString();
    is_urgent = in.readString();
    type_id = in.readString();
    board_id = in.readString();
    project_id = in.readString();
    team_id = in.readString();
    tag_list = in.readString();
    description = in.readString();
    workflow_id = in.readString();
    evaluator_id = in.readString();
    current_estimate_seconds = in.readString();
    result = in.readString();

    follower_ids = in.createStringArrayList();
    preloaded_prereqs = in.createStringArrayList();

    repetition_rule_attributes = in.readParcelable(RepetitionRulePost.class.getClassLoader());

    // One variable is reused for the three timestamps, read in the order scheduled start, desired
    // start, desired date.
    long time;

    time = in.readLong();
    // -1 is the null marker, so any date whose getTime() is exactly -1 also comes back as null.
    scheduled_start_time = (time == -1 ? null : new Date(time));

    time = in.readLong();
    desired_start_date = (time == -1 ? null : new Date(time));

    time = in.readLong();
    desired_date = (time == -1 ? null : new Date(time));
  }
}
