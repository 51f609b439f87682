/*
 * Carries the parameters for creating a task type by wrapping a TaskType whose name and standard
 * effort the accessors read and write. init() creates an empty TaskType when none is set, and it
 * must run before the accessors. The model has no id: getId() returns null and setId() does
 * nothing. Only the wrapped type goes through a Parcel.
 */
package com.brivinia.runrunit.model.param;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivinia.runrunit.model.post.TaskType;
import com.brivinia.runrunit.model.realm.RealmTaskType;

public class TaskTypePost extends ParamsModel implements Parcelable {

	public TaskType type;
	
	public TaskTypePost(){
		
	}
	
	@Override
	public void init() {
		if(type == null){
			this.type = new TaskType();
		}
	}
	
	@Override
	public Object getId() {
		return null;
	}
	
	@Override
	public void setId(Object id) {
	}
	
	@Override
	public Class getRealmClass() {
		return RealmTaskType.class;
	}

	public String getName() {
		return this.type.getName();
	}

	public String getStandard_effort() {
		return this.type.getStandard_effort();
	}

	public void setName(String name) {
		this.type.setName(name);
	}

	public void setStandard_effort(String standard_effort) {
		this.type.setStandard_effort(standard_effort);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int i) {
		parcel.writeParcelable(this.type, i);
	}

	public static final Creator<TaskTypePost> CREATOR = new Creator<TaskTypePost>() {
		@Override
		public TaskTypePost createFromParcel(Parcel parcel) {
			return new TaskTypePost(parcel);
		}

		@Override
		public TaskTypePost[] newArray(int i) {
			return new TaskTypePost[i];
		}
	};
	
	public TaskTypePost(TaskType type){
		this.type = type;
	}
	
	public TaskTypePost(Parcel parcel) {
		// Reads the single parcelable written by writeToParcel, using TaskType's class loader.
		this.type = parcel.readParcelable(TaskType.class.getClassLoader());
	}
	
}
