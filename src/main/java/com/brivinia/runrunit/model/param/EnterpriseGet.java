/*
 * Identifies one enterprise by its string id for a lookup mapped to RealmEnterprise. That single
 * id is also the whole parcel. init() has nothing to prepare.
 */
package com.brivinia.runrunit.model.param;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivinia.runrunit.model.realm.RealmEnterprise;

public class EnterpriseGet extends ParamsModel implements Parcelable
{
	public String id;

	@Override
	public void init()
	{
	}

	@Override
	public Object getId()
	{
		return id;
	}

	@Override
	public Class getRealmClass()
	{
		return RealmEnterprise.class;
	}

	@Override
	public void setId(Object id)
	{
		// A non-String argument throws ClassCastException, and null is stored as null.
		this.id = (String) id;
	}

	public EnterpriseGet()
	{
	}

	public EnterpriseGet(String id)
	{
		this.id = id;
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		dest.writeString(this.id);
	}

	public EnterpriseGet(Parcel in)
	{
		// Reads back the only value writeToParcel wrote.
		this.id = in.readString();
	}

	public static final Creator<EnterpriseGet> CREATOR = new Creator<EnterpriseGet>()
	{
		@Override
		public EnterpriseGet createFromParcel(Parcel source)
		{
			return new EnterpriseGet(source);
		}

		@Override
		public EnterpriseGet[] newArray(int size)
		{
			return new EnterpriseGet[size];
		}
	};
}
