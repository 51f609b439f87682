/*
 * Holds the parameters for fetching comments, mapped to RealmComment, and carries them between
 * Android components as a Parcelable. They are the scope (team, task, comment and commentable
 * type), an optional numeric id, and the sort field, sort direction and search term that the
 * Sortable getters and setters expose. init() sets the default order, newest created_at first.
 * writeToParcel and the Parcel constructor must keep the same field order for a copy to come back
 * intact.
 */
package com.brivinia.runrunit.model.param;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivinia.runrunit.model.realm.RealmComment;

import io.realm.Sort;

public class CommentGet extends ParamsModel implements Sortable, Parcelable
{
	public String team_id;
	public String task_id;
	public String comment_id;
	public String commentable_type;

	/**
	 * Zero means no id, so getId() reports it as null rather than 0.
	 */
	public long id;

	public String sort;
	public Sort sort_dir;
	public String term;

	public CommentGet()
	{
	}

	public CommentGet(long id)
	{
		this.id = id;
	}

	public String getComment_id()
	{
		return comment_id;
	}

	public String getCommentable_type()
	{
		return commentable_type;
	}

	@Override
	public Object getId()
	{
		// Boxes a nonzero id as a Long; for example id 0 gives null and id 57 gives 57L.
		return id == 0 ? null : id;
	}

	@Override
	public Class getRealmClass()
	{
		return RealmComment.class;
	}

	@Override
	public boolean canNullValues()
	{
		return true;
	}

	@Override
	public String getSort()
	{
		return sort;
	}

	@Override
	public Sort getSortDir()
	{
		return sort_dir;
	}

	public String getTask_id()
	{
		return task_id;
	}

	public String getTeam_id()
	{
		return team_id;
	}

	@Override
	public String getTerm()
	{
		return term;
	}

	@Override
	public void init()
	{
		// These defaults overwrite any sort field or direction set before init() runs.
		sort = "created_at";
		sort_dir = Sort.DESCENDING;
	}

	public void setComment_id(String comment_id)
	{
		this.comment_id = comment_id;
	}

	public void setCommentable_type(String commentable_type)
	{
		this.commentable_type = commentable_type;
	}

	@Override
	public void setId(Object id)
	{
		// The cast unboxes into the primitive field, so a null argument throws
		// NullPointerException and anything other than a Long throws ClassCastException.
		this.id = (Long) id;
	}

	@Override
	public void setSort(String sort)
	{
		this.sort = sort;
	}

	@Override
	public void setSortDir(Sort sort_dir)
	{
		this.sort_dir = sort_dir;
	}

	public void setTask_id(String task_id)
	{
		this.task_id = task_id;
	}

	public void setTeam_id(String team_id)
	{
		this.team_id = team_id;
	}

	@Override
	public void setTerm(String term)
	{
		this.term = term;
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		dest.writeLong(this.id);
		dest.writeString(this.task_id);
		dest.writeString(this.team_id);
		dest.writeString(this.comment_id);
		dest.writeString(this.commentable_type);
		// A null direction is encoded as -1, which no ordinal can take; any other value is written
		// as its ordinal, which the Parcel constructor maps back through Sort.values().
		dest.writeInt(this.sort_dir == null ? -1 : this.sort_dir.ordinal());
		dest.writeString(this.sort);
		dest.writeString(this.term);
	}

	/**
	 * Reads fields in exactly the order writeToParcel wrote them; reordering either side shifts
	 * every later value into the wrong field.
	 */
	public CommentGet(Parcel in)
	{
		this.id = in.readLong();
		this.task_id = in.readString();
		this.team_id = in.readString();
		this.comment_id = in.readString();
		this.commentable_type = in.readString();
		int tmpSort_dir = in.readInt();
		this.sort_dir = tmpSort_dir == -1 ? null : Sort.values()[tmpSort_dir];
		this.sort = in.readString();
		this.term = in.readString();
	}

	public static final Parcelable.Creator<CommentGet> CREATOR = new Parcelable.Creator<CommentGet>()
	{
		@Override
		public CommentGet createFromParcel(Parcel source)
		{
			return new CommentGet(source);
		}

		@Override
		public CommentGet[] newArray(int size)
		{
			return new CommentGet[size];
		}
	};
}
