/*
 * Loads RealmNotification records through the inherited runQuery and adds two bulk writes on the
 * loaded items. deleteAll empties the in-memory list and deletes each notification from Realm in a
 * single transaction. markAllViewed marks every unread notification as viewed in a single
 * transaction. Both methods open the default Realm instance and close it when they finish.
 */
package com.brivinia.runrunit.collections;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivinia.runrunit.model.realm.RealmNotification;

import app.collections.RealmModelList;

import java.util.ArrayList;
import java.util.HashMap;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.Sort;

public class NotificationCollection extends RealmModelList<RealmNotification> implements Parcelable {

	@Override
	public RealmList<RealmNotification> applyFilter(RealmList<RealmNotification> dataSet) {
		return dataSet;
	}

	@Override
	public boolean containsItem(RealmNotification item) {
		for (RealmNotification obj : items) {
			if (item.getUuid().equals(obj.getUuid())) {
				return true;
			}
		}
		return false;
	}

	public static NotificationCollection fromFilter(HashMap<String, Object> filter, final boolean allowRemoteFetch) {
		return new NotificationCollection(filter, new String[]{}, new Sort[]{}, allowRemoteFetch);
	}


	/**
	 * Uses an empty filter map, so only the given fields and sort orders shape the query.
	 */
	public static NotificationCollection create(String[] filterFields, Sort[] sortOrders, final boolean allowRemoteFetch) {
		HashMap<String, Object> filter = new HashMap<>();
		return new NotificationCollection(filter, filterFields, sortOrders, allowRemoteFetch);
	}

	private NotificationCollection() {
		super(RealmNotification.class);
	}

	public NotificationCollection(HashMap<String, Object> filter, String[] filterFields, final Sort[] orderExpr, boolean filterFromLocal) {
		this();
		runQuery(filter, filterFields, orderExpr, filterFromLocal);
	}

	/**
	 * The items are copied first so that this.items can be cleared before the objects are deleted;
	 * the loop then runs over the copy. try-with-resources closes the Realm instance.
	 */
	public void deleteAll() {
		RealmList<RealmNotification> items = new RealmList<>();
		items.addAll(this.items);
		this.items.clear();
		try (Realm realm = Realm.getDefaultInstance()) {
			realm.beginTransaction();
			for (RealmNotification n : items) {
				n.deleteFromRealm();
			}
			realm.commitTransaction();
		}
	}

	/**
	 * Returns without changing anything if this thread's Realm already has a transaction open.
	 * Notifications that are already viewed are skipped, so only unread ones are written. The
	 * finally block closes the instance on every path.
	 */
	public void markAllViewed() {
		Realm realm = Realm.getDefaultInstance();
		try {
			// evita abrir uma transação aninhada
			if (realm.isInTransaction()) {
				return;
			}
			realm.beginTransaction();
			for (RealmNotification n : this.items) {
				if (n.isViewed()) {
					continue;
				}
				n.setViewed(true);
			}
			realm.commitTransaction();
		} finally {
			realm.close();
		}
	}



	@Override
	public RealmList<RealmNotification> getList() {
		return items;
	}

	/**
	 * Reads the notification list and then the model class, matching the order of writeToParcel.
	 */
	public NotificationCollection(Parcel in) {
		ArrayList<RealmNotification> list = in.createTypedArrayList(RealmNotification.CREATOR);
		items = new RealmList<>();
		items.addAll(list);
		modelClass = (Class<RealmNotification>) in.readSerializable();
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

	public static final Creator<NotificationCollection> CREATOR = new Creator<NotificationCollection>() {
		@Override
		public NotificationCollection createFromParcel(Parcel in) {
			return new NotificationCollection(in);
		}

		@Override
		public NotificationCollection[] newArray(int size) {
			return new NotificationCollection[size];
		}
	};
}
