/*
 * Carries the parameters for adding a follower to a task: id is the user's id and modelTask_id is
 * the task's numeric id. create() takes them as task id first, then user id, and passes them on in
 * that order. Both fields go through a Parcel, user id first.
 */
package com.brivinia.runrunit.model.param;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivinia.runrunit.model.realm.RealmUser;

public class UserPostFollower extends ParamsModel implements Parcelable {

	public String id;
	public long modelTask_id;

	public UserPostFollower() {
	}

	public static UserPostFollower create(long taskId, String userId){
		return new UserPostFollower(taskId, userId);
	}
	
	@Override
	public Object getId() {
		return this.id;
	}

	@Override
	public Class getRealmClass() {
		return RealmUser.class;
	}

	public long getTask_id() {
		return this.modelTask_id;
	}

	@Override
	public void setId(Object id) {
		// Accepts only a String, and another type throws ClassCastException.
		this.id = (String) id;
	}

	public void setTask_id(long modelTask_id) {
		this.modelTask_id = modelTask_id;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int i) {
		parcel.writeString(this.id);
		parcel.writeLong(this.modelTask_id);
	}

	public static final Creator<UserPostFollower> CREATOR = new Creator<UserPostFollower>() {
		@Override
		public UserPostFollower createFromParcel(Parcel parcel) {
			return new UserPostFollower(parcel);
		}

		@Override
		public UserPostFollower[] newArray(int i) {
			return new UserPostFollower[i];
		}
	};

	public UserPostFollower(long modelTask_id, String id){
		this.modelTask_id = modelTask_id;
		this.id = id;
	}

	public UserPostFollower(Parcel parcel) {
		// Reads in the order writeToParcel wrote: id, then task id.
		this.id = parcel.readString();
		this.modelTask_id = parcel.readLong();
	}

	@Override
	public void init() {
		
	}
	
}
