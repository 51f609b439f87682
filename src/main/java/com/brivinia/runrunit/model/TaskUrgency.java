/*
 * Wraps a stored RealmTaskUrgency record that holds a task's urgent flag, its task id and a
 * permission flag. Setters queue values by key in valuesToUpdate, and doSave later copies each
 * queued value onto the record it is given. post and put send that same map as extra parameters.
 * Instances can be rebuilt from a Parcel, or found by remote id (long) or by uuid (String).
 */
package com.brivinia.runrunit.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivinia.runrunit.model.realm.RealmTaskUrgency;
import com.brivinia.runrunit.utils.Utils;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class TaskUrgency extends Model<RealmTaskUrgency> implements Parcelable {
	private TaskUrgency(){
		super(RealmTaskUrgency.class);
	}

	public static TaskUrgency create() {
		return new TaskUrgency(
				Model.create(
						new RealmTaskUrgency(UUID.randomUUID().toString())
				));
	}

	/**
	 * Copies only the urgent flag from the source and leaves id, task id and permission unset.
	 * setUrgency must run before save so that the flag is already in valuesToUpdate when the
	 * record is written.
	 */
	public static TaskUrgency create(TaskUrgency taskUrgency) {
		TaskUrgency urgency = new TaskUrgency(
				Model.create(
						new RealmTaskUrgency(UUID.randomUUID().toString())
				));

		urgency.setUrgency(taskUrgency.isUrgent());
		urgency.save();

		return urgency;
	}

	@Override
	public void doSave(RealmTaskUrgency realmTaskUrgency) {
		for (Map.Entry<String, Object> stringObjectEntry : valuesToUpdate.entrySet()) {
			setPropertyByKey(
					realmTaskUrgency,
					stringObjectEntry.getKey(),
					stringObjectEntry.getValue()
			);
		}
	}

	private void setPropertyByKey(RealmTaskUrgency realmTaskUrgency, String atribute, Object value) {
		// Keys with no case here are skipped silently, so a new setter key also needs a matching
		// case or its value is never applied.
		switch (atribute) {
			case "_permission_":
				realmTaskUrgency.setPermission(Utils.parseBoolean(value));
				break;
			case "id":
				realmTaskUrgency.setId(Utils.parseLong(value));
				break;
			case "is_urgent":
				realmTaskUrgency.setUrgency(Utils.parseBoolean(value));
				break;
			case "task_id":
				realmTaskUrgency.setTaskId(Utils.parseLong(value));
				break;
		}
	}

	public long getId() {
		return model.getId();
	}

	public long getTaskId() {
		return model.getTaskId();
	}

	@Override
	public String getUuid() {
		return model.getUuid();
	}

	public boolean isPermission() {
		return model.isPermission();
	}

	public boolean isUrgent() {
		return model.isUrgent();
	}

	@Override
	public void post() {
		// extraParams now refers to the same map as valuesToUpdate, not a copy, so later setter
		// calls also change what it holds.
		extraParams = valuesToUpdate;

		post("");
	}

	@Override
	public void put() {
		extraParams = valuesToUpdate;

		put("");
	}

	public void setId(long x) {
		valuesToUpdate.put("id", x);
	}

	public void setPermission(boolean x) {
		valuesToUpdate.put("_permission_", x);
	}

	public void setTaskId(long x) {
		valuesToUpdate.put("task_id", x);
	}

	public void setUrgency(boolean x) {
		valuesToUpdate.put("is_urgent", x);
	}

	public TaskUrgency(RealmTaskUrgency realmModel) {
		this();
		model = realmModel;
	}

	public TaskUrgency(long search) {
		this();
		find("id",search);
	}

	public TaskUrgency(String search) {
		this();
		find("uuid", search);
	}

	public static final Creator<TaskUrgency> CREATOR = new Creator<TaskUrgency>() {
		@Override
		public TaskUrgency createFromParcel(Parcel in) {
			return new TaskUrgency(in);
		}

		@Override
		public TaskUrgency[] newArray(int size) {
			return new TaskUrgency[size];
		}
	};

	private TaskUrgency(Parcel in) {
		// Reads the fields in the order writeToParcel writes them (queued values, record, type),
		// so changing one order without the other breaks unparceling.
		valuesToUpdate = (HashMap<String, Object>) in.readSerializable();
		model = in.readParcelable(RealmTaskUrgency.class.getClassLoader());
		type = (Class) in.readSerializable();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeSerializable(valuesToUpdate);
		dest.writeParcelable(model, flags);
		dest.writeSerializable(type);
	}
}
