/*
 * Carries a request to set a task's time estimate: a task id plus a number of seconds. create()
 * builds it from a Task, or the fields are set directly, and it moves between Android components
 * as a Parcel. It has no identity of its own, so getId yields null and setId discards its
 * argument; records map to RealmTaskEstimate.
 */
package com.brivinia.runrunit.model.param;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivinia.runrunit.model.Task;
import com.brivinia.runrunit.model.realm.RealmTaskEstimate;

public class TaskEstimatePost extends ParamsModel implements Parcelable
{
	public long modelTask_id;
	public long work_seconds;


	@Override
	public Class getRealmClass()
	{
		return RealmTaskEstimate.class;
	}


	//region static methods
	public static TaskEstimatePost create(Task task)
	{
		// Takes the estimate already held on the task, so a Task whose current estimate is 3600
		// gives work_seconds 3600.
		return new TaskEstimatePost(task.getId(), task.getCurrentEstimateSeconds());
	}
	//endregion


	//region getters/setters
	@Override
	public Object getId()
	{
		return null;
	}
	@Override
	public void setId(Object id)
	{

	}
	public long getTask_id()
	{
		return modelTask_id;
	}
	public long getWork_seconds()
	{
		return work_seconds;
	}
	public void setTask_id(long task_id)
	{
		this.modelTask_id = task_id;
	}
	public void setWork_seconds(long work_seconds)
	{
		this.work_seconds = work_seconds;
	}
	//endregion


	//region Parcelable
	@Override
	public int describeContents() {return 0;}
	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		// Seconds are written before the task id, and the Parcel constructor reads them back in
		// this same order, so both must change together.
		dest.writeLong(this.work_seconds);
		dest.writeLong(this.modelTask_id);
	}
	//endregion


	//region constructor
	public TaskEstimatePost() { super(); }
	public TaskEstimatePost(long task_id, long work_seconds)
	{
		this.modelTask_id = task_id;
		this.work_seconds = work_seconds;
	}
	public TaskEstimatePost(Parcel in)
	{
		this.work_seconds = in.readLong();
		this.modelTask_id = in.readLong();
	}
	public static final Creator<TaskEstimatePost> CREATOR = new Creator<TaskEstimatePost>()
	{
		@Override
		public TaskEstimatePost createFromParcel(Parcel source)
		{
			return new TaskEstimatePost(source);
		}
		@Override
		public TaskEstimatePost[] newArray(int size)
		{
			return new TaskEstimatePost[size];
		}
	};
	@Override
	public void init() { }
	//endregion
}
