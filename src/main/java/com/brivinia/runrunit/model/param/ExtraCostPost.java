/*
 * Wraps one ExtraCost in the field project_extra_cost as the body for creating a project extra
 * cost, mapped to RealmExtraCost. create() copies project id, description, date and amount from a
 * RealmExtraCost and records its uuid as modelUuid. All getters and setters forward to the wrapped
 * ExtraCost, so it has to be present first. init() creates it when null, and one constructor
 * accepts it directly. There is no id, and the parcel holds only the wrapped ExtraCost.
 */
package com.brivinia.runrunit.model.param;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivinia.runrunit.model.post.ExtraCost;
import com.brivinia.runrunit.model.realm.RealmExtraCost;

import java.util.Date;

public class ExtraCostPost extends ParamsModel implements Parcelable
{
	public ExtraCost project_extra_cost;

	public ExtraCostPost()
	{
	}

	public static ExtraCostPost create(RealmExtraCost extraCost)
	{
		ExtraCostPost post = new ExtraCostPost(extraCost.getUuid());
		post.setProject_id(extraCost.getProjectId());
		post.setDescription(extraCost.getDescription());
		post.setDate(extraCost.getDate());
		post.setAmount(extraCost.getAmount());
		return post;
	}

	public double getAmount()
	{
		return project_extra_cost.getAmount();
	}

	public Date getDate()
	{
		return project_extra_cost.getDate();
	}

	public String getDescription()
	{
		return project_extra_cost.getDescription();
	}

	public String getProject_id()
	{
		return project_extra_cost.getProject_id();
	}

	@Override
	public Class getRealmClass()
	{
		return RealmExtraCost.class;
	}

	@Override
	public void init()
	{
		// Leaves an existing ExtraCost alone, such as one passed to the constructor or read from a
		// parcel.
		if (project_extra_cost == null)
			project_extra_cost = new ExtraCost();
	}

	public void setAmount(double amount)
	{
		project_extra_cost.setAmount(amount);
	}

	public void setDate(Date date)
	{
		project_extra_cost.setDate(date);
	}

	public void setDescription(String description)
	{
		project_extra_cost.setDescription(description);
	}

	public void setProject_id(String project_id)
	{
		project_extra_cost.setProject_id(project_id);
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		// Only the wrapped ExtraCost is written; modelUuid is not part of the parcel.
		dest.writeParcelable(this.project_extra_cost, flags);
	}

	public ExtraCostPost(ExtraCost project_extra_cost)
	{
		this.project_extra_cost = project_extra_cost;
	}

	public ExtraCostPost(String uuid)
	{
		this.modelUuid = uuid;
	}

	public ExtraCostPost(Parcel in)
	{
		// Rebuilds the nested ExtraCost with its own class loader, matching the single value
		// writeToParcel wrote.
		this.project_extra_cost = in.readParcelable(ExtraCost.class.getClassLoader());
	}

	@Override
	public Object getId()
	{
		return null;
	}

	@Override
	public void setId(Object id)
	{
	}

	public static final Creator<ExtraCostPost> CREATOR = new Creator<ExtraCostPost>()
	{
		@Override
		public ExtraCostPost createFromParcel(Parcel source)
		{
			return new ExtraCostPost(source);
		}

		@Override
		public ExtraCostPost[] newArray(int size)
		{
			return new ExtraCostPost[size];
		}
	};
}
