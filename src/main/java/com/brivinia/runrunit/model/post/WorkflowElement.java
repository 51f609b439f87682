/*
 * Holds the workflow, team and user ids of one workflow element as strings; WorkflowElementPost
 * forwards its accessors to it and parcels it whole.
 */
package com.brivinia.runrunit.model.post;

import android.os.Parcel;
import android.os.Parcelable;

public class WorkflowElement implements Parcelable {
  public String workflow_id;
  public String team_id;
  public String user_id;

  /**
   * Leaves all three ids null until they are set.
   */
  public WorkflowElement() {
  }

  public String getTeam_id() {
    return team_id;
  }

  public String getUser_id() {
    return user_id;
  }

  public String getWorkflow_id() {
    return workflow_id;
  }

  public void setTeam_id(String team_id) {
    this.team_id = team_id;
  }

  public void setUser_id(String user_id) {
    this.user_id = user_id;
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
    // The Parcel constructor reads workflow_id, team_id and user_id in this same order; swapping
    // two writes would silently swap those ids after a round trip, since all three are strings.
    dest.writeString(workflow_id);
    dest.writeString(team_id);
    dest.writeString(user_id);
  }

  public static final Creator<WorkflowElement> CREATOR = new Creator<WorkflowElement>() {
    @Override
    public WorkflowElement createFromParcel(Parcel in) {
      return new WorkflowElement(in);
    }

    @Override
    public WorkflowElement[] newArray(int size) {
      return new WorkflowElement[size];
    }
  };

  public WorkflowElement(Parcel in) {
    workflow_id = in.readString();
    team_id = in.readString();
    user_id = in.readString();
  }
}
