/*
 * Loads RealmClient records through the inherited runQuery, using a filter map built by the static
 * factories. The results are kept in items, which getList returns directly. The collection is
 * Parcelable: writeToParcel writes the typed item list and then the model class, and the Parcel
 * constructor reads them back in that same order.
 */
package com.brivinia.runrunit.collections;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivinia.runrunit.model.realm.RealmClient;

import app.collections.RealmModelList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.realm.RealmList;
import io.realm.Sort;

public class ClientCollection extends RealmModelList<RealmClient> implements Parcelable {


	/**
	 * Returns the query result unchanged, so no extra filtering happens after the query.
	 */
	@Override
	public RealmList<RealmClient> applyFilter(RealmList<RealmClient> dataSet) {
		return dataSet;
	}

	/**
	 * Does a linear scan that matches on uuid rather than on object identity. A null argument, or
	 * an argument whose uuid is null, throws NullPointerException.
	 */
	@Override
	public boolean containsItem(RealmClient item) {
		for (RealmClient obj : items) {
			if (item.getUuid().equals(obj.getUuid())) {
				return true;
			}
		}
		return false;
	}

	public static ClientCollection fromFilter(HashMap<String, Object> filter, boolean loadFromServerIfEmpty) {
		return new ClientCollection(filter, new String[]{}, new Sort[]{}, loadFromServerIfEmpty);
	}


	/**
	 * showInvisible is stored unchanged under the is_visible key. The caller's fields and sort
	 * orders pass straight through to the query.
	 */
	public static ClientCollection withVisibility(boolean showInvisible, String[] filterFields, Sort[] sortOrders, boolean loadFromServerIfEmpty) {
		HashMap<String, Object> filter = new HashMap<>();
		filter.put("is_visible", showInvisible);
		return new ClientCollection(filter, filterFields, sortOrders, loadFromServerIfEmpty);
	}

	/**
	 * Collects only ids greater than zero, so entries with id 0 or a negative id are left out. The
	 * order follows items.
	 */
	public List<Long> getIds() {
		List<Long> ids = new ArrayList<>();
		for (RealmClient item : items) {
			if (item.getId() > 0) {
				ids.add(item.getId());
			}
		}
		return ids;
	}

	private ClientCollection() {
		super(RealmClient.class);
	}

	/**
	 * this() first runs the superclass constructor with RealmClient.class, and then runQuery fills
	 * items.
	 */
	public ClientCollection(HashMap<String, Object> filter, String[] filterFields, final Sort[] orderExpr, boolean filterFromLocal) {
		this();
		runQuery(filter, filterFields, orderExpr, filterFromLocal);
	}


	@Override
	public RealmList<RealmClient> getList() {
		return items;
	}

	public ClientCollection(Parcel in) {
		ArrayList<RealmClient> list = in.createTypedArrayList(RealmClient.CREATOR);
		items = new RealmList<>();
		for (RealmClient comment : list) {
			items.add(comment);
		}
		modelClass = (Class<RealmClient>) in.readSerializable();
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

	public static final Creator<ClientCollection> CREATOR = new Creator<ClientCollection>() {
		@Override
		public ClientCollection createFromParcel(Parcel in) {
			return new ClientCollection(in);
		}

		@Override
		public ClientCollection[] newArray(int size) {
			return new ClientCollection[size];
		}
	};
}
