/*
 * Carries the parameters for a schedule change to a task: a wrapped TaskSchedule holds the field
 * values and id holds the record number. create() fills desired date, project, type and tags from
 * a stored RealmTask. The accessors write through to the wrapped object, which init() creates when
 * absent. The task and id travel through a Parcel in a fixed order.
 */
package com.brivinia.runrunit.model.param;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivinia.runrunit.model.put.TaskSchedule;
import com.brivinia.runrunit.model.realm.RealmTask;

import java.util.Date;

public class TaskPutSchedule extends ParamsModel implements Parcelable {

	public TaskSchedule task;
	public long id;
	
	public TaskPutSchedule(){
		
	}
	
	public TaskPutSchedule(String modelUuid) {
		this.modelUuid = modelUuid;
	}
	
	public static TaskPutSchedule create(RealmTask realmTask) {
		TaskPutSchedule task = new TaskPutSchedule(realmTask.getUuid());
		task.setDesired_date(realmTask.getDesiredDateWithTime());
		task.setProject_id(realmTask.getProjectId());
		// Type ids of zero or below become null, while 12 becomes "12".
		task.setType_id(realmTask.getTypeId() > 0 ? String.valueOf(realmTask.getTypeId()) : null);
		task.setTag_list(realmTask.getTagList());
		return task;
	}

	@Override
	public void init() {
		if(task == null){
			this.task = new TaskSchedule();
		}
	}

	@Override
	public Class getRealmClass() {
		return RealmTask.class;
	}

	public Date getDesired_date() {
		return this.task.getDesired_date();
	}

	@Override
	public Object getId() {
		return this.id;
	}

	public String getTag_list() {
		return this.task.getTag_list();
	}

	public String getType_id() {
		return this.task.getType_id();
	}

	public void setDesired_date(Date desired_date) {
		this.task.setDesired_date(desired_date);
	}
	
	/**
	 * Typed overload that sets the id without the cast done in setId(Object).
	 */
	public void setId(long id){
		this.id = id;
	}

	@Override
	public void setId(Object id) {
		// A value other than a Long throws ClassCastException.
		this.id = (Long) id;
	}
	
	public void setProject_id(String project_id) {
		this.task.setProject_id(project_id);
	}
	
	public void setTag_list(String tag_list) {
		this.task.setTag_list(tag_list);
	}

	public void setType_id(String type_id) {
		this.task.setType_id(type_id);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int i) {
		// Task is written first, then id, and the Parcel constructor reads them in this same
		// order.
		parcel.writeParcelable(this.task, i);
		parcel.writeLong(this.id);
	}

	public static final Creator<TaskPutSchedule> CREATOR = new Creator<TaskPutSchedule>() {
		@Override
		public TaskPutSchedule createFromParcel(Parcel parcel) {
			return new TaskPutSchedule(parcel);
		}

		@Override
		public TaskPutSchedule[] newArray(int i) {
			return new TaskPutSchedule[i];
		}
	};

	public TaskPutSchedule(TaskSchedule task){
		this.task = task;
	}

	public TaskPutSchedule(Parcel parcel) {
		this.task = parcel.readParcelable(TaskSchedule.class.getClassLoader());
		this.id = parcel.readLong();
	}
	
}
