/*
 * Holds the replies to one comment, using the comment's own reply list as its backing items.
 * refresh asks the comment to fetch its replies instead of running a query. It does nothing when
 * no comment is attached, as after the no-argument constructor or a Parcel round trip, which
 * carries only the items and the model class.
 */
package com.brivinia.runrunit.collections;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivinia.runrunit.model.Comment;
import com.brivinia.runrunit.model.realm.RealmComment;

import app.collections.RealmModelList;

import java.util.ArrayList;

import io.realm.RealmList;

public class RepliesCollection extends RealmModelList<RealmComment> implements
		Parcelable {
	public Comment comment;

	public RepliesCollection(){
		super(RealmComment.class);
	}

	public RepliesCollection(Comment comment) {
		this();
		this.comment = comment;
		// The comment id is stored in params as a String, not a number.
		this.params.put("comment_id", String.valueOf(comment.getId()));
		// Creating the list on the comment first lets setItems share that same list.
		if (comment.getReplies() == null) {
			comment.setReplies(new RealmList<>());
		}
		setItems(comment.getReplies());
		this.refreshOnMainThread();
		this.loaded = true;
	}

	public RepliesCollection(Parcel in) {
		ArrayList<RealmComment> tempList = in.createTypedArrayList(RealmComment.CREATOR);
		items = new RealmList<>();
		for (RealmComment item : tempList) {
			items.add(item);
		}
		modelClass = (Class<RealmComment>) in.readSerializable();
	}

	@Override
	public RealmList<RealmComment> applyFilter(RealmList<RealmComment> value) {
		return value;
	}

	public int indexOfId(long item) {
		// Returns the position of the first reply with that id, or -1 when none matches.
		for(int i = 0; i < items.size(); i++){
			if(items.get(i).getId() == item)
				return i;
		}
		return -1;
	}

	@Override
	public boolean containsItem(RealmComment item) {
		boolean contains = false;
		for (RealmComment c : items) {
			if (item.getUuid().equals(c.getUuid())) {
				contains = true;
				break;
			}
		}
		return contains;
	}

	@Override
	public void refresh(){
		// Collections built without a comment have nothing to reload from, so this returns
		// quietly.
		if (comment == null) {
			return;
		}
		comment.fetchReplies();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Creator<RepliesCollection> CREATOR = new Creator<RepliesCollection>() {
		@Override
		public RepliesCollection createFromParcel(Parcel in) {
			return new RepliesCollection(in);
		}

		@Override
		public RepliesCollection[] newArray(int size) {
			return new RepliesCollection[size];
		}
	};

	@Override
	public void writeToParcel(Parcel dest, int i) {
		dest.writeTypedList(items);
		dest.writeSerializable(modelClass);
	}
}
