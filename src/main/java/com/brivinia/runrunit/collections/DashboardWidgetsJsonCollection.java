/*
 * Wraps a list of BaseDashboardAdapter widgets as a pageable, Parcelable list that has no header.
 */
package com.brivinia.runrunit.collections;

import android.os.Parcel;
import android.os.Parcelable;

import app.collections.BasePageableList;
import app.ui.dashboard.metrics.BaseDashboardAdapter;

import java.util.ArrayList;
import java.util.List;

public class DashboardWidgetsJsonCollection extends BasePageableList implements Parcelable {
	public List<BaseDashboardAdapter> widgets;
	/**
	 * Treats a null widget list as empty.
	 */
	@Override
	public int size() {
		return widgets == null ? 0 : widgets.size();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeList(widgets);
	}

	public DashboardWidgetsJsonCollection(List<BaseDashboardAdapter> list){
		this.widgets = list;
	}

	/**
	 * Casts the stored list, so a list passed to the constructor that is not an ArrayList throws
	 * ClassCastException here.
	 */
	@Override
	public ArrayList getList() {
		return (ArrayList) widgets;
	}

	/**
	 * Reads back the widgets that writeToParcel wrote, using BaseDashboardAdapter's class loader.
	 */
	public DashboardWidgetsJsonCollection(Parcel in) {
		widgets = new ArrayList<>();
		in.readList(widgets, BaseDashboardAdapter.class.getClassLoader());
	}

	@Override
	public boolean hasHeader() {
		return false;
	}

	public static final Creator<DashboardWidgetsJsonCollection> CREATOR = new Creator<DashboardWidgetsJsonCollection>() {
		@Override
		public DashboardWidgetsJsonCollection createFromParcel(Parcel in) {
			return new DashboardWidgetsJsonCollection(in);
		}

		@Override
		public DashboardWidgetsJsonCollection[] newArray(int size) {
			return new DashboardWidgetsJsonCollection[size];
		}
	};
}
