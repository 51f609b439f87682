/*
 * Queries RealmExtraCost records, usually by project, through the inherited runQuery, and exposes
 * them via getList. The uuid lookup and the id list both work on the loaded items. Unlike the
 * other collections here, the no-argument constructor is public; it gives an empty collection with
 * only the model class set. Parceling writes the item list and then the model class, and reads
 * them back in that order.
 */
package com.brivinia.runrunit.collections;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivinia.runrunit.model.realm.RealmExtraCost;

import app.collections.RealmModelList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.realm.RealmList;
import io.realm.Sort;

public class ExtraCostCollection extends RealmModelList<RealmExtraCost> implements Parcelable {


	/**
	 * Passes the query result through without any further filtering.
	 */
	@Override
	public RealmList<RealmExtraCost> applyFilter(RealmList<RealmExtraCost> dataSet) {
		return dataSet;
	}

	/**
	 * Does a linear uuid match. A null argument, or an argument whose uuid is null, throws
	 * NullPointerException.
	 */
	@Override
	public boolean containsItem(RealmExtraCost item) {
		for (RealmExtraCost obj : items) {
			if (item.getUuid().equals(obj.getUuid())) {
				return true;
			}
		}
		return false;
	}

	/**
	 * projectId is stored under project_id exactly as given.
	 */
	public static ExtraCostCollection forProject(String projectId,String[] filterFields, Sort[] sortOrders, final boolean allowRemoteFetch) {
		HashMap<String, Object> filter = new HashMap<>();
		filter.put("project_id", projectId);
		return new ExtraCostCollection(filter, filterFields, sortOrders, allowRemoteFetch);
	}

	public static ExtraCostCollection fromFilter(HashMap<String, Object> filter, final boolean allowRemoteFetch) {
		return new ExtraCostCollection(filter, new String[]{}, new Sort[]{}, allowRemoteFetch);
	}


	/**
	 * Skips ids of zero or below, so only positive ids are returned, in the order of items.
	 */
	public List<Long> getIds() {
		List<Long> ids = new ArrayList<>();
		for (RealmExtraCost project : items) {
			if (project.getId() > 0) {
				ids.add(project.getId());
			}
		}
		return ids;
	}

	public ExtraCostCollection() {
		super(RealmExtraCost.class);
	}

	/**
	 * this() sets the model class before runQuery fills items.
	 */
	public ExtraCostCollection(HashMap<String, Object> filter, String[] filterFields, final Sort[] orderExpr, boolean filterFromLocal) {
		this();
		runQuery(filter, filterFields, orderExpr, filterFromLocal);
	}


	@Override
	public RealmList<RealmExtraCost> getList() {
		return items;
	}

	public ExtraCostCollection(Parcel in) {
		ArrayList<RealmExtraCost> list = in.createTypedArrayList(RealmExtraCost.CREATOR);
		items = new RealmList<>();
		for (RealmExtraCost comment : list) {
			items.add(comment);
		}
		modelClass = (Class<RealmExtraCost>) in.readSerializable();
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

	public static final Creator<ExtraCostCollection> CREATOR = new Creator<ExtraCostCollection>() {
		@Override
		public ExtraCostCollection createFromParcel(Parcel in) {
			return new ExtraCostCollection(in);
		}

		@Override
		public ExtraCostCollection[] newArray(int size) {
			return new ExtraCostCollection[size];
		}
	};
}
