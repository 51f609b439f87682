/*
 * Loads RealmManualWorkPeriod records for a task, or for any filter map, through the inherited
 * runQuery. Helper methods scan the loaded items for uuid matches and for ids. Parceling writes
 * the period list and then the model class, and the Parcel constructor reads them back in that
 * order.
 */
package com.brivinia.runrunit.collections;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivinia.runrunit.model.Task;
import com.brivinia.runrunit.model.realm.RealmManualWorkPeriod;

import app.collections.RealmModelList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.realm.RealmList;
import io.realm.Sort;

public class ManualWorkPeriodCollection extends RealmModelList<RealmManualWorkPeriod> implements Parcelable {


	@Override
	public RealmList<RealmManualWorkPeriod> applyFilter(RealmList<RealmManualWorkPeriod> dataSet) {
		return dataSet;
	}

	/**
	 * Scans linearly by uuid. A null argument, or an argument whose uuid is null, throws
	 * NullPointerException.
	 */
	@Override
	public boolean containsItem(RealmManualWorkPeriod item) {
		for (RealmManualWorkPeriod obj : items) {
			if (item.getUuid().equals(obj.getUuid())) {
				return true;
			}
		}
		return false;
	}

	/**
	 * The task id is put under task_id as getId returns it, without being converted to a String.
	 */
	public static ManualWorkPeriodCollection forTask(Task task, String[] filterFields, Sort[] sortOrders, final boolean allowRemoteFetch) {
		HashMap<String, Object> filter = new HashMap<>();
		filter.put("task_id", task.getId());
		return new ManualWorkPeriodCollection(filter, filterFields, sortOrders, allowRemoteFetch);
	}

	public static ManualWorkPeriodCollection fromFilter(HashMap<String, Object> filter, final boolean allowRemoteFetch) {
		return new ManualWorkPeriodCollection(filter, new String[]{}, new Sort[]{}, allowRemoteFetch);
	}


	/**
	 * Skips negative ids and keeps zero; the order follows items.
	 */
	public List<Long> getIds() {
		List<Long> ids = new ArrayList<>();
		for (RealmManualWorkPeriod item : items) {
			if (item.getId() < 0) {
				continue;
			}
			ids.add(item.getId());
		}
		return ids;
	}

	private ManualWorkPeriodCollection() {
		super(RealmManualWorkPeriod.class);
	}

	/**
	 * this() runs the superclass constructor with the model class before runQuery fills items.
	 */
	public ManualWorkPeriodCollection(HashMap<String, Object> filter, String[] filterFields, final Sort[] orderExpr, boolean filterFromLocal) {
		this();
		runQuery(filter, filterFields, orderExpr, filterFromLocal);
	}


	/**
	 * modelClass is read from the parcel, since this constructor does not go through the private
	 * one.
	 */
	public ManualWorkPeriodCollection(Parcel in) {
		ArrayList<RealmManualWorkPeriod> list = in.createTypedArrayList(RealmManualWorkPeriod.CREATOR);
		items = new RealmList<>();
		for (RealmManualWorkPeriod comment : list) {
			items.add(comment);
		}
		modelClass = (Class<RealmManualWorkPeriod>) in.readSerializable();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeTypedList(items);
		dest.writeSerializable(modelClass);
	}

	public static final Creator<ManualWorkPeriodCollection> CREATOR = new Creator<ManualWorkPeriodCollection>() {
		@Override
		public ManualWorkPeriodCollection createFromParcel(Parcel in) {
			return new ManualWorkPeriodCollection(in);
		}

		@Override
		public ManualWorkPeriodCollection[] newArray(int size) {
			return new ManualWorkPeriodCollection[size];
		}
	};
}
