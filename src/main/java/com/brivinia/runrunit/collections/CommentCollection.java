/*
 * Builds RealmComment collections for a task, a task thread, a team or the enterprise. Each scope
 * is turned into a filter map and handed, together with the field and sort arrays, to the
 * inherited runQuery. Lookups work on the loaded items: containsItem matches by uuid, while
 * indexOfId and getIds work by numeric id. Parceling writes the comment list and then the model
 * class, and the Parcel constructor reads them in that order.
 */
package com.brivinia.runrunit.collections;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivinia.runrunit.model.Task;
import com.brivinia.runrunit.model.realm.RealmComment;

import app.collections.RealmModelList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.realm.RealmList;
import io.realm.Sort;

public class CommentCollection extends RealmModelList<RealmComment> implements Parcelable {


	@Override
	public RealmList<RealmComment> applyFilter(RealmList<RealmComment> dataSet) {
		return dataSet;
	}

	/**
	 * Matches by uuid with a linear scan. A null argument, or an argument whose uuid is null,
	 * throws NullPointerException.
	 */
	@Override
	public boolean containsItem(RealmComment item) {
		for (RealmComment obj : items) {
			if (item.getUuid().equals(obj.getUuid())) {
				return true;
			}
		}
		return false;
	}


	/**
	 * The task id is stored as a String. exclude_system_messages receives the negation of
	 * noSystemMessages. Because noSystemMessages is a Boolean, a null value throws
	 * NullPointerException when it is unboxed.
	 */
	public static CommentCollection forTask(Task task, Boolean noSystemMessages, String[] filterFields, Sort[] sortOrders, final boolean allowRemoteFetch) {
		HashMap<String, Object> filter = new HashMap<>();
		filter.put("task_id", String.valueOf(task.getId()));
		filter.put("exclude_system_messages", !noSystemMessages);
		return new CommentCollection(filter, filterFields, sortOrders, allowRemoteFetch);
	}

	static public CommentCollection forTaskThread(String threadId, Task task, String[] filterFields, Sort[] sortOrders, final boolean allowRemoteFetch) {
		HashMap<String, Object> filter = new HashMap<>();
		filter.put("task_id", String.valueOf(task.getId()));
		filter.put("thread_id", threadId);
		return new CommentCollection(filter, filterFields, sortOrders, allowRemoteFetch);
	}

	/**
	 * A threadType of "enterprise" selects commentable_type Enterprise and ignores teamId. Any
	 * other value filters by team_id instead. thread_id is added in both cases. A null threadType
	 * throws NullPointerException.
	 */
	static public CommentCollection forThreadOrTeam(String threadId, String threadType, String teamId, String[] filterFields, Sort[] sortOrders, final boolean allowRemoteFetch) {
		HashMap<String, Object> filter = new HashMap<>();
		if (threadType.equals("enterprise")) {
			filter.put("commentable_type", "Enterprise");
		} else {
			filter.put("team_id", teamId);
		}
		filter.put("thread_id", threadId);
		return new CommentCollection(filter, filterFields, sortOrders, allowRemoteFetch);
	}

	/**
	 * Makes the same enterprise-or-team choice as forThreadOrTeam but adds no thread_id, so every
	 * comment of that team or the enterprise matches.
	 */
	static public CommentCollection forTeamOrEnterprise(String threadType, String teamId, String[] filterFields, Sort[] sortOrders, final boolean allowRemoteFetch) {
		HashMap<String, Object> filter = new HashMap<>();
		if (threadType.equals("enterprise")) {
			filter.put("commentable_type", "Enterprise");
		} else {
			filter.put("team_id", teamId);
		}
		return new CommentCollection(filter, filterFields, sortOrders, allowRemoteFetch);
	}


	public static CommentCollection fromFilter(HashMap<String, Object> hashMap, final boolean allowRemoteFecth) {
		return new CommentCollection(hashMap, new String[]{}, new Sort[]{}, allowRemoteFecth);
	}


	/**
	 * Returns the position of the first comment whose id equals id, or -1 when none does. The
	 * position comes from a second scan with indexOf, which returns the first element equal to
	 * that comment.
	 */
	public int indexOfId(long id) {
		for (RealmComment comment : items) {
			if (comment.getId() == id) {
				return items.indexOf(comment);
			}
		}
		return -1;
	}

	/**
	 * Keeps ids of zero or more, so only negative ids are skipped.
	 */
	public List<Long> getIds() {
		List<Long> ids = new ArrayList<>();
		for (RealmComment comment : items) {
			if (comment.getId() >= 0) {
				ids.add(comment.getId());
			}
		}
		return ids;
	}


	private CommentCollection() {
		super(RealmComment.class);
	}

	public CommentCollection(HashMap<String, Object> filter, String[] filterFields, final Sort[] orderExpr, boolean filterFromLocal) {
		this();
		runQuery(filter, filterFields, orderExpr, filterFromLocal);
	}


	@Override
	public RealmList<RealmComment> getList() {
		return items;
	}

	/**
	 * Reads in the order writeToParcel writes: the comment list, then the model class. modelClass
	 * is set here directly rather than through the private constructor.
	 */
	public CommentCollection(Parcel in) {
		ArrayList<RealmComment> list = in.createTypedArrayList(RealmComment.CREATOR);
		items = new RealmList<>();
		items.addAll(list);
		modelClass = (Class<RealmComment>) in.readSerializable();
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

	public static final Creator<CommentCollection> CREATOR = new Creator<CommentCollection>() {
		@Override
		public CommentCollection createFromParcel(Parcel in) {
			return new CommentCollection(in);
		}

		@Override
		public CommentCollection[] newArray(int size) {
			return new CommentCollection[size];
		}
	};
}
