/*
 * Holds the prerequisite tasks of one task as a Realm-backed list that Android components can pass
 * around as a Parcelable. The Task constructor makes the task's own prerequisite list the backing
 * list, so the collection and the task see the same entries. refresh asks the task to fetch its
 * dependencies instead of running the inherited query. A Parcel round trip carries only the items
 * and the model class; the task is not written.
 */
package com.brivinia.runrunit.collections;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivinia.runrunit.model.Task;
import com.brivinia.runrunit.model.realm.RealmTask;

import app.collections.RealmModelList;

import java.util.ArrayList;

import io.realm.RealmList;

public class PrerequisiteCollection extends RealmModelList<RealmTask> implements
		Parcelable {
	public Task task;
	
	private PrerequisiteCollection(){
		super(RealmTask.class);
	}
	
	public PrerequisiteCollection(Task task, RealmList<RealmTask> prerequisites){
		this();
		this.task = task;
		this.params.put("task_id", prerequisites);
		setItems(prerequisites);
	}

	public PrerequisiteCollection(Task task) {
		this();
		this.task = task;
		this.params.put("task_id", task.getId());

		// A missing list is created on the task first, so setItems stores a reference to the
		// task's own non-null list rather than to a separate one.
		if (task.getPrerequisites() == null) {
			task.setPrerequisites(new RealmList<>());
		}
		setItems(task.getPrerequisites());
		this.refreshOnMainThread();
		this.loaded = true;
	}

	@SuppressWarnings("unchecked")
	public PrerequisiteCollection(Parcel in) {
		ArrayList<RealmTask> tempList = in
				.createTypedArrayList(RealmTask.CREATOR);
		items = new RealmList<>();
		for (RealmTask item : tempList) {
			items.add(item);
		}
		// Reads in exactly the order writeToParcel writes: the typed item list first, then the
		// model class.
		modelClass = (Class<RealmTask>) in.readSerializable();
	}

	@Override
	public void setItems(RealmList<RealmTask> items) {
		this.items = items;
	}

	@Override
	public RealmList<RealmTask> getList() {
		return items;
	}

	@Override
	public RealmList<RealmTask> applyFilter(RealmList<RealmTask> value) {
		return value;
	}

	@Override
	public boolean containsItem(RealmTask item) {
		boolean contains = false;
		// Matches by uuid, not by object identity; a null uuid on the argument throws
		// NullPointerException.
		for (RealmTask p : items) {
			if (item.getUuid().equals(p.getUuid())) {
				contains = true;
				break;
			}
		}
		return contains;
	}

	@Override
	public void refresh(){
		// Reloading is delegated to the owning task rather than done by a query here.
		task.fetchDependencies();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Creator<PrerequisiteCollection> CREATOR = new Creator<PrerequisiteCollection>() {
		@Override
		public PrerequisiteCollection createFromParcel(Parcel in) {
			return new PrerequisiteCollection(in);
		}

		@Override
		public PrerequisiteCollection[] newArray(int size) {
			return new PrerequisiteCollection[size];
		}
	};

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeTypedList(items);
		dest.writeSerializable(modelClass);
	}
}
