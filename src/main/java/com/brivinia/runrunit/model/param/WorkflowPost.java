/*
 * Builds the body for creating a workflow on a task, keyed by a numeric id and a task_id. Its
 * elements are kept in a plain ArrayList, which the Parcelable code can write, and are converted
 * to and from a RealmList by copying item by item. create sets only task_id, leaving id at 0.
 */
package com.brivinia.runrunit.model.param;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivinia.runrunit.model.realm.RealmWorkflow;
import com.brivinia.runrunit.model.realm.RealmWorkflowElement;

import java.util.ArrayList;

import io.realm.RealmList;

public class WorkflowPost extends ParamsModel implements Parcelable {
  public long task_id;
  public long id;
  public ArrayList<RealmWorkflowElement> modelElements;

  public WorkflowPost() {
    super();
  }

  public WorkflowPost(long id) {
    super();

    this.id = id;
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
    return RealmWorkflow.class;
  }

  public static WorkflowPost create(long task_id) {
    WorkflowPost m = new WorkflowPost();

    m.setTask_id(task_id);

    return m;
  }

  @Override
  public void setId(Object id) {
    // Needs a Long; an Integer or any other type throws ClassCastException, and null throws
    // NullPointerException on unboxing.
    this.id = (Long) id;
  }

  /**
   * Returns a new RealmList on each call, so adding to it does not change modelElements, though
   * the items themselves are shared. modelElements must be set first, since the loop dereferences
   * it.
   */
  public RealmList<RealmWorkflowElement> getModelElements() {
    RealmList<RealmWorkflowElement> list = new RealmList<>();

    for (RealmWorkflowElement item : modelElements) {
      list.add(item);
    }

    return list;
  }

  public void setModelElements(RealmList<RealmWorkflowElement> elements) {
    // Replaces the old list rather than appending to it, so earlier elements are dropped.
    modelElements = new ArrayList<>();

    for (RealmWorkflowElement item : elements) {
      modelElements.add(item);
    }
  }

  public String getModelUuid() {
    return modelUuid;
  }

  public void setModelUuid(String modelUuid) {
    this.modelUuid = modelUuid;
  }

  public long getTask_id() {
    return task_id;
  }

  public void setTask_id(long task_id) {
    this.task_id = task_id;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Only id, task_id and the elements are written. modelUuid is lost on a round trip. The
    // write order must match WorkflowPost(Parcel).
    dest.writeLong(id);
    dest.writeLong(task_id);
    dest.writeTypedList(modelElements);
  }

  public static final Creator<WorkflowPost> CREATOR = new Creator<WorkflowPost>() {
    @Override
    public WorkflowPost createFromParcel(Parcel in) {
      return new WorkflowPost(in);
    }

    @Override
    public WorkflowPost[] newArray(int size) {
      return new WorkflowPost[size];
    }
  };

  public WorkflowPost(Parcel in) {
    id = in.readLong();
    task_id = in.readLong();
    // A null list written by writeTypedList reads back as null here.
    modelElements = in.createTypedArrayList(RealmWorkflowElement.CREATOR);
  }
}
