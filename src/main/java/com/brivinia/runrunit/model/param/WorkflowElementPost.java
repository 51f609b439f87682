/*
 * Builds the body for adding one element to a workflow, holding the user, team and workflow ids in
 * a nested WorkflowElement that its accessors forward to. The object has no id of its own, so
 * getId always returns null and setId ignores its argument. create fills it from a loosely typed
 * map, and the Parcelable code carries only the nested element between Android components.
 */
package com.brivinia.runrunit.model.param;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivinia.runrunit.model.post.WorkflowElement;
import com.brivinia.runrunit.model.realm.RealmWorkflowElement;

import java.util.HashMap;

public class WorkflowElementPost extends ParamsModel implements Parcelable {
  public WorkflowElement workflow_element;

  public WorkflowElementPost() {
    super();
  }

  /**
   * Unlike the no-argument constructor, this one creates the nested element itself, so the
   * forwarding setters are usable right away.
   */
  public WorkflowElementPost(String workflow_id) {
    super();

    workflow_element = new WorkflowElement();
    workflow_element.setWorkflow_id(workflow_id);
  }

  @Override
  public void init() {
    if (this.workflow_element == null) {
      this.workflow_element = new WorkflowElement();
    }
  }

  @Override
  public Object getId() {
    return null;
  }

  @Override
  public Class getRealmClass() {
    return RealmWorkflowElement.class;
  }

  public static WorkflowElementPost create(HashMap<String, Object> map) {
    WorkflowElementPost m = new WorkflowElementPost();
    // String.valueOf turns whatever type the map holds into text, e.g. a Long 7 becomes "7" and an
    // Integer 0 becomes "0".
    String user_id = String.valueOf(map.get("user_id"));
    String team_id = String.valueOf(map.get("team_id"));

    m.setUser_id(user_id);

    // A team id of "0" is not passed on; e.g. {user_id: 12, team_id: 0} sets user_id to "12" and
    // leaves team_id untouched.
    if (!team_id.equals("0")) {
      m.setTeam_id(team_id);
    }

    return m;
  }

  @Override
  public void setId(Object id) {
  }

  public String getModelUuid() {
    return modelUuid;
  }

  public void setModelUuid(String modelUuid) {
    this.modelUuid = modelUuid;
  }

  public String getTeam_id() {
    return workflow_element.getTeam_id();
  }

  public String getUser_id() {
    return workflow_element.getUser_id();
  }

  public String getWorkflow_id() {
    return workflow_element.getWorkflow_id();
  }

  public void setTeam_id(String team_id) {
    workflow_element.setTeam_id(team_id);
  }

  public void setUser_id(String user_id) {
    workflow_element.setUser_id(user_id);
  }

  public void setWorkflow_id(String workflow_id) {
    workflow_element.setWorkflow_id(workflow_id);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Only the nested element is written, so modelUuid is not carried across a round trip; a null
    // element is written as null and reads back as null.
    dest.writeParcelable(workflow_element, flags);
  }

  public static final Creator<WorkflowElementPost> CREATOR = new Creator<WorkflowElementPost>() {
    @Override
    public WorkflowElementPost createFromParcel(Parcel in) {
      return new WorkflowElementPost(in);
    }

    @Override
    public WorkflowElementPost[] newArray(int size) {
      return new WorkflowElementPost[size];
    }
  };

  public WorkflowElementPost(Parcel in) {
    workflow_element = in.readParcelable(WorkflowElement.class.getClassLoader());
  }
}
