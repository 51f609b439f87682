/*
 * Names a task as a prerequisite, mapped to RealmTask records. create() sets only id, leaving
 * modelTask_id at 0 until setTask_id is called. Both longs go through a Parcel in the same order
 * they are read back.
 */
package com.brivinia.runrunit.model.param;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivinia.runrunit.model.realm.RealmTask;

public class TaskPrerequisitePost extends ParamsModel implements Parcelable
{
	public long id;
	public long modelTask_id;

	@Override
	public Class getRealmClass()
	{
		return RealmTask.class;
	}


	//region getters/setters
	@Override
	public Object getId()
	{
		return id;
	}
	@Override
	public void setId(Object id)
	{
		// The argument must be a Long; create() passes a long that is boxed on the way in.
		this.id = (long) id;
	}
	public long getTask_id()
	{
		return modelTask_id;
	}
	public void setTask_id(long task_id)
	{
		this.modelTask_id = task_id;
	}
	//endregion

	public static TaskPrerequisitePost create(long id)
	{
		TaskPrerequisitePost prerequisite = new TaskPrerequisitePost();
		prerequisite.setId(id);
		return prerequisite;
	}


	//region Parcelable
	@Override
	public int describeContents() {return 0;}
	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		// Id is written before modelTask_id, matching the order of the Parcel constructor's reads.
		dest.writeLong(this.id);
		dest.writeLong(this.modelTask_id);
	}
	//endregion


	//region constructor
	public TaskPrerequisitePost() { super(); }
	public TaskPrerequisitePost(Parcel in)
	{
		this.id = in.readLong();
		this.modelTask_id = in.readLong();
	}
	public static final Creator<TaskPrerequisitePost> CREATOR = new Creator<TaskPrerequisitePost>() {
		@Override
		public TaskPrerequisitePost createFromParcel(Parcel source) { return new TaskPrerequisitePost(source); }
		@Override
		public TaskPrerequisitePost[] newArray(int size) { return new TaskPrerequisitePost[size]; }
	};
	//endregion

	@Override
	public void init()
	{

	}
}
