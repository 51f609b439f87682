/*
 * Builds a request body that carries a comment's text and attached document ids, mapped to
 * RealmComment, and passes it between components as a Parcelable. create() fills it from a Comment
 * and records the Comment's uuid as modelUuid. The team, task and comment ids come from their
 * setters. getId() always gives null and setId() does nothing. The parcel holds task, team and
 * comment ids, text and document ids in one fixed order, without modelUuid.
 */
package com.brivinia.runrunit.model.param;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivinia.runrunit.model.Comment;
import com.brivinia.runrunit.model.realm.RealmComment;

import java.util.ArrayList;

public class CommentPut extends ParamsModel implements Parcelable
{
	public String team_id;
	public String task_id;
	public String comment_id;
	public String text;
	/**
	 * Starts as an empty list and stays one until setDocument_ids replaces it.
	 */
	private ArrayList<String> document_ids = new ArrayList<>();

	public CommentPut()
	{
	}

	public static CommentPut create(Comment comment)
	{
		CommentPut put = new CommentPut(comment.getUuid());
		put.setText(comment.getText());
		// Keeps the list returned by the Comment itself rather than a copy, so changes to one show
		// in the other.
		put.setDocument_ids(comment.getDocument_ids());
		return put;
	}

	@Override
	public void init()
	{
	}

	public String getComment_id()
	{
		return comment_id;
	}

	public ArrayList<String> getDocument_ids()
	{
		return document_ids;
	}

	@Override
	public Object getId()
	{
		return null;
	}

	@Override
	public Class getRealmClass()
	{
		return RealmComment.class;
	}

	public String getTask_id()
	{
		return task_id;
	}

	public String getTeam_id()
	{
		return team_id;
	}

	public String getText()
	{
		return text;
	}

	public void setComment_id(String comment_id)
	{
		this.comment_id = comment_id;
	}

	public void setDocument_ids(ArrayList<String> document_ids)
	{
		this.document_ids = document_ids;
	}

	@Override
	public void setId(Object id)
	{
	}

	public void setTask_id(String task_id)
	{
		this.task_id = task_id;
	}

	public void setTeam_id(String team_id)
	{
		this.team_id = team_id;
	}

	public void setText(String text)
	{
		this.text = text;
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		dest.writeString(this.task_id);
		dest.writeString(this.team_id);
		dest.writeString(this.comment_id);
		dest.writeString(this.text);
		// A null list is written as a marker that createStringArrayList turns back into null.
		dest.writeStringList(this.document_ids);
	}

	/**
	 * Sets only modelUuid; create() supplies the text and documents afterwards.
	 */
	public CommentPut(String modelUuid) {
		this.modelUuid = modelUuid;
	}

	/**
	 * Must read fields in writeToParcel's order; modelUuid is not restored.
	 */
	public CommentPut(Parcel in)
	{
		this.task_id = in.readString();
		this.team_id = in.readString();
		this.comment_id = in.readString();
		this.text = in.readString();
		this.document_ids = in.createStringArrayList();
	}

	public static final Parcelable.Creator<CommentPut> CREATOR = new Parcelable.Creator<CommentPut>()
	{
		@Override
		public CommentPut createFromParcel(Parcel source)
		{
			return new CommentPut(source);
		}

		@Override
		public CommentPut[] newArray(int size)
		{
			return new CommentPut[size];
		}
	};
}
