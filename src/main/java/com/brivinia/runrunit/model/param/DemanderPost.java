/*
 * Pairs a demander id with a second user id, modelUser_id, for a request mapped to RealmUser, and
 * carries both as a Parcelable. create() takes the demander id from an update map and the other id
 * from its caller. The demander id doubles as the value of getId(), while setId() ignores its
 * argument. Both ids cross the parcel as strings, demander first.
 */
package com.brivinia.runrunit.model.param;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivinia.runrunit.model.realm.RealmUser;
import com.brivinia.runrunit.utils.Utils;

import java.util.HashMap;

public class DemanderPost extends ParamsModel implements Parcelable
{
	public String demander_id;
	public String modelUser_id;

	public static DemanderPost create(String modelUser_id, HashMap<String, Object> fieldsToUpdate)
	{
		// the "user_id" entry becomes the demander id
		String demander_id = Utils.parseString(fieldsToUpdate.get("user_id"));
		return new DemanderPost(demander_id, modelUser_id);
	}

	@Override
	public void init()
	{
	}

	public String getDemander_id()
	{
		return demander_id;
	}

	@Override
	public Object getId()
	{
		return demander_id;
	}

	@Override
	public Class getRealmClass()
	{
		return RealmUser.class;
	}

	/**
	 * Returns modelUser_id, the id passed to create() by its caller, not the map's "user_id"
	 * entry.
	 */
	public String getUser_id()
	{
		return modelUser_id;
	}

	@Override
	public void setId(Object id)
	{
	}

	public void setDemander_id(String demander_id)
	{
		this.demander_id = demander_id;
	}

	/**
	 * Despite its parameter name, this writes modelUser_id.
	 */
	public void setUser_id(String users_id)
	{
		this.modelUser_id = users_id;
	}

	public DemanderPost()
	{
	}

	public DemanderPost(String demander_id, String modelUser_id)
	{
		this.demander_id = demander_id;
		this.modelUser_id = modelUser_id;
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		// Writes demander id then model user id; the Parcel constructor reads them back in that
		// same order.
		dest.writeString(this.demander_id);
		dest.writeString(this.modelUser_id);
	}

	public DemanderPost(Parcel in)
	{
		this.demander_id = in.readString();
		this.modelUser_id = in.readString();
	}

	public static final Creator<DemanderPost> CREATOR = new Creator<DemanderPost>()
	{
		@Override
		public DemanderPost createFromParcel(Parcel source)
		{
			return new DemanderPost(source);
		}

		@Override
		public DemanderPost[] newArray(int size)
		{
			return new DemanderPost[size];
		}
	};
}
