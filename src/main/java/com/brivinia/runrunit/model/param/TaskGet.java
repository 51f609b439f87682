/*
 * Holds the query for fetching tasks: id, search term, page and limit, sort field and direction,
 * user or follower filter and a closed flag. init() fills the paging and sort defaults. setUser()
 * switches the user filter and may swap the sort field to match it. The Parcel constructor
 * restores fields in the exact order writeToParcel emits them, and queries read the Realm model
 * RealmTask.
 */
package com.brivinia.runrunit.model.param;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.RunRunitApplication;
import com.brivinia.runrunit.model.realm.RealmTask;

import io.realm.Sort;

public class TaskGet extends ParamsModel implements Sortable, Paged, Parcelable
{
	//region attributes
	public long id;
	public String search_term;
	public int limit;
	public int page;
	public String sort;
	public Sort sort_dir;

	public String user_id;
	public String follower_id;

	public boolean is_closed;

	public boolean modelCanNullValues;
	//endregion

	@Override
	public Class getRealmClass()
	{
		return RealmTask.class;
	}

	@Override
	public boolean canNullValues() { return modelCanNullValues; }


	//region getters (user specific)
	public String getFollower_id()
	{
		return follower_id;
	}
	public String getUser_id()
	{
		return user_id;
	}
	//endregion

	//region getters (from interface)
	@Override
	public Object getId()
	{
		// An id of 0 means no single task is asked for, so callers see null rather than 0.
		return id == 0 ? null : id;
	}
	@Override
	public int getLimit()
	{
		return limit;
	}
	@Override
	public int getPage()
	{
		return page;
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
	@Override
	public String getTerm()
	{
		return search_term;
	}
	public boolean is_closed()
	{
		return is_closed;
	}
	//endregion

	//region setters (user specific)
	public void setFollower_id(String follower_id)
	{
		this.follower_id = follower_id;
	}
	public void setUser_id(String user_id)
	{
		this.user_id = user_id;
	}
	/**
	 * Both user filters are cleared first, so at most one of user_id and follower_id is set
	 * afterwards; "for" and any unrecognised type leave both null.
	 */
	public void setUser(String type, String id)
	{
		//clear
		this.resetUser();

		//set
		switch(type)
		{
			case "for": break;
			case "by":
				this.setUser_id(id);
				break;
			case "follow":
				this.setFollower_id(id);
				break;
		}

		// Remaps a sort that names the user field to the matching queue: with type "by" and sort
		// "user" the result is queue_position ascending, and with "for" and "assignee_id" it is
		// assignment_queue_position ascending. Other combinations keep the current sort.
		if(type.equals("by") && this.getSort().equals("user"))
		{
			this.setSort("queue_position");
			this.setSortDir(Sort.ASCENDING);
		}
		else if(type.equals("for") && this.getSort().equals("assignee_id"))
		{
			this.setSort("assignment_queue_position");
			this.setSortDir(Sort.ASCENDING);
		}
	}

	//endregion

	//region setters (from interface)
	@Override
	public void setId(Object id)
	{
		// The argument is cast to long, so it must be a non-null Long; TaskGet(long) sets the id
		// without this cast.
		this.id = (long) id;
	}

	public void setLimit(int limit)
	{
		this.limit = limit;
	}

	public void setPage(int page)
	{
		this.page = page;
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

	@Override
	public void setTerm(String search_term)
	{
		this.search_term = search_term;
	}
	public void setIs_closed(boolean is_closed)
	{
		this.is_closed = is_closed;
	}

	public void setCanNullValues(boolean canNullValues)
	{
		this.modelCanNullValues = canNullValues;
	}
	//endregion

	//region private methods
	private void resetUser()
	{
		this.setUser_id(null);
		this.setFollower_id(null);
	}
	//endregion


	//region Parcelable
	@Override
	public int describeContents() {return 0;}
	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		dest.writeLong(this.id);
		// A null direction is stored as -1 and otherwise as the enum ordinal, which the Parcel
		// constructor maps back through Sort.values().
		dest.writeInt(this.sort_dir == null ? -1 : this.sort_dir.ordinal());
		dest.writeString(this.sort);
		dest.writeString(this.search_term);
		dest.writeInt(this.limit);
		dest.writeInt(this.page);
		dest.writeString(this.user_id);
		dest.writeString(this.follower_id);
		// Booleans travel as one byte each, 1 for true and 0 for false, and reading treats any
		// nonzero byte as true.
		dest.writeByte(this.is_closed ? (byte) 1 : (byte) 0);
		dest.writeByte(this.modelCanNullValues ? (byte) 1 : (byte) 0);
	}
	//endregion

	//region constructor
	public TaskGet() { super(); }
	public TaskGet(long pId) { this.id = pId; }

	public TaskGet(Parcel in)
	{
		this.id = in.readLong();
		int tmpSort_dir = in.readInt();
		this.sort_dir = tmpSort_dir == -1 ? null : Sort.values()[tmpSort_dir];
		this.sort = in.readString();
		this.search_term = in.readString();
		this.limit = in.readInt();
		this.page = in.readInt();
		this.user_id = in.readString();
		this.follower_id = in.readString();
		this.is_closed = in.readByte() != 0;
		this.modelCanNullValues = in.readByte() != 0;
	}
	public static final Creator<TaskGet> CREATOR = new Creator<TaskGet>()
	{
		@Override
		public TaskGet createFromParcel(Parcel source) { return new TaskGet(source); }
		@Override
		public TaskGet[] newArray(int size) { return new TaskGet[size]; }
	};

	@Override
	public void init()
	{
		// Page size comes from the default_page_size integer resource, read through the
		// application context.
		limit = RunRunitApplication.getAppContext().getResources().getInteger(R.integer.default_page_size);
		page = 1;
		sort = "queue_position";
		sort_dir = Sort.ASCENDING;

		this.modelCanNullValues = true;

	}
	//endregion
}
