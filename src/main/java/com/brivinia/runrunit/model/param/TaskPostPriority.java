/*
 * Carries a request to move a task to a new queue position: the task id, the target position and a
 * request token. create() takes the position from an options map, and the two-argument constructor
 * stamps the token. The Parcel constructor reads the three longs in the order writeToParcel writes
 * them, and records map to RealmTask.
 */
package com.brivinia.runrunit.model.param;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.brivinia.runrunit.model.realm.RealmTask;

import java.util.HashMap;

public class TaskPostPriority extends ParamsModel implements Parcelable
{
	//region attributes
	public long id;
	/**
	 * Gson writes this field under the name queue_position.
	 */
	@SerializedName("queue_position") public long queuePosition;
	public long request_token;
	//endregion

	@Override
	public Class getRealmClass()
	{
		return RealmTask.class;
	}

	@Override
	public Object getId()
	{
		return id;
	}

	//region getters/setters
	public long getQueuePosition()
	{
		return queuePosition;
	}
	@Override
	public void setId(Object id)
	{
		this.id = (long) id;
	}
	public void setQueuePosition(long queuePosition)
	{
		this.queuePosition = queuePosition;
	}
	//endregion

	//region static methods
	public static TaskPostPriority create(long task_id, HashMap<String, Object> options)
	{
		// The "toPosition" entry must hold a Long: an absent entry fails on unboxing, and an
		// Integer fails the cast.
		return new TaskPostPriority(task_id, (long) options.get("toPosition"));
	}
	//endregion

	//region Parcelable
	@Override
	public int describeContents() {return 0;}
	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		dest.writeLong(this.id);
		dest.writeLong(this.queuePosition);
		dest.writeLong(this.request_token);
	}
	//endregion

	//region constructor
	public TaskPostPriority() { super(); }
	public TaskPostPriority(long task_id, long queue_position)
	{
		this.id = task_id;
		this.queuePosition = queue_position;
		// The token is the construction time in milliseconds; the no-argument and Parcel
		// constructors do not stamp a new one.
		this.request_token = System.currentTimeMillis();
	}
	public TaskPostPriority(Parcel in)
	{
		this.id = in.readLong();
		this.queuePosition = in.readLong();
		this.request_token = in.readLong();
	}
	public static final Creator<TaskPostPriority> CREATOR = new Creator<TaskPostPriority>()
	{
		@Override
		public TaskPostPriority createFromParcel(Parcel source)
		{
			return new TaskPostPriority(source);
		}
		@Override
		public TaskPostPriority[] newArray(int size)
		{
			return new TaskPostPriority[size];
		}
	};
	@Override
	public void init() { }
	//endregion
}
