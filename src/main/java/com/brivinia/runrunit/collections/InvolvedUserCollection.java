/*
 * Wraps an existing RealmList of users instead of running a query, so its contents are exactly the
 * list it is given. setItems and the list constructor assign the reference directly. wrap replaces
 * null with an empty list, so items is never null when built that way. Parceling writes the users
 * and then the model class.
 */
package com.brivinia.runrunit.collections;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivinia.runrunit.model.realm.RealmUser;

import app.collections.RealmModelList;

import java.util.ArrayList;

import io.realm.RealmList;

public class InvolvedUserCollection extends RealmModelList<RealmUser> implements Parcelable {


	@Override
	public RealmList<RealmUser> applyFilter(RealmList<RealmUser> dataSet) {
		return dataSet;
	}

	/**
	 * Does a linear uuid match. A null argument, or an argument whose uuid is null, throws
	 * NullPointerException.
	 */
	@Override
	public boolean containsItem(RealmUser item) {
		for (RealmUser obj : items) {
			if (item.getUuid().equals(obj.getUuid())) {
				return true;
			}
		}
		return false;
	}


	@Override
	public void setItems(RealmList<RealmUser> items) {
		this.items = items;
	}

	public InvolvedUserCollection() {
		super(RealmUser.class);
	}

	@Override
	public RealmList<RealmUser> getList() {
		return items;
	}

	/**
	 * Runs no query. dataSet may be null here, unlike when the collection is built through wrap.
	 */
	public InvolvedUserCollection(RealmList<RealmUser> dataSet) {
		this();
		this.items = dataSet;

	}


	public static InvolvedUserCollection wrap(RealmList<RealmUser> dataSet) {
		if (dataSet == null) {
			dataSet = new RealmList<>();
		}
		return new InvolvedUserCollection(dataSet);
	}


	public InvolvedUserCollection(Parcel in) {
		ArrayList<RealmUser> list = in.createTypedArrayList(RealmUser.CREATOR);
		items = new RealmList<>();
		for (RealmUser comment : list) {
			items.add(comment);
		}
		modelClass = (Class<RealmUser>) in.readSerializable();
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

	public static final Creator<InvolvedUserCollection> CREATOR = new Creator<InvolvedUserCollection>() {
		@Override
		public InvolvedUserCollection createFromParcel(Parcel in) {
			return new InvolvedUserCollection(in);
		}

		@Override
		public InvolvedUserCollection[] newArray(int size) {
			return new InvolvedUserCollection[size];
		}
	};

}
