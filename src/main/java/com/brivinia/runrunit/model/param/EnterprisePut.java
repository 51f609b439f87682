/*
 * Builds an enterprise update from a string id plus an Enterprise holding the editable fields,
 * mapped to RealmEnterprise. create() copies name, size, sector, phone, master user position,
 * problem to solve, planned user count and country from a RealmEnterprise, and records its uuid as
 * modelUuid. Every flat getter and setter forwards to the wrapped Enterprise, so that object must
 * exist before any of them runs. init() creates it when missing, and the two-argument constructor
 * takes one from the caller. The parcel carries the Enterprise first, then the id.
 */
package com.brivinia.runrunit.model.param;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivinia.runrunit.model.put.Enterprise;
import com.brivinia.runrunit.model.realm.RealmEnterprise;

public class EnterprisePut extends ParamsModel implements Parcelable
{
	public String id;

	private Enterprise enterprise;

	public static EnterprisePut create(RealmEnterprise realmEnterprise)
	{
		// Only the uuid is recorded here; create() never sets id, so getId() stays null on the
		// result.
		EnterprisePut put = new EnterprisePut(realmEnterprise.getUuid());
		put.setName(realmEnterprise.getName());
		put.setCompany_size(realmEnterprise.getCompanySize());
		put.setCompany_sector(realmEnterprise.getCompanySector());
		put.setPhone(realmEnterprise.getPhone());
		put.setMaster_user_position(realmEnterprise.getMasterUserPosition());
		put.setProblem_to_solve(realmEnterprise.getProblemToSolve());
		put.setHow_many_will_use(realmEnterprise.getHowManyWillUse());
		put.setCountry(realmEnterprise.getCountry());
		return put;
	}

	public String getName()
	{
		return enterprise.getName();
	}

	public String getPhone()
	{
		return enterprise.getPhone();
	}

	@Override
	public Class getRealmClass()
	{
		return RealmEnterprise.class;
	}

	@Override
	public void init()
	{
		// Keeps an Enterprise already supplied by the constructor or read from a parcel, instead
		// of replacing it.
		if (enterprise == null)
			enterprise = new Enterprise();
	}

	public void setCompany_sector(String company_sector)
	{
		enterprise.setCompanySector(company_sector);
	}

	public void setCompany_size(String company_size)
	{
		enterprise.setCompanySize(company_size);
	}

	public void setCountry(String country)
	{
		enterprise.setCountry(country);
	}

	public void setHow_many_will_use(String how_many_will_use)
	{
		enterprise.setHowManyWillUse(how_many_will_use);
	}

	@Override
	public void setId(Object id)
	{
		this.id = (String) id;
	}

	public void setMaster_user_position(String master_user_position)
	{
		enterprise.setMasterUserPosition(master_user_position);
	}

	public void setName(String name)
	{
		enterprise.setName(name);
	}

	public void setPhone(String phone)
	{
		enterprise.setPhone(phone);
	}

	public void setProblem_to_solve(String problem_to_solve)
	{
		enterprise.setProblemToSolve(problem_to_solve);
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		// Enterprise goes in as a nested Parcelable ahead of the id; the Parcel constructor reads
		// in that order and rebuilds it with Enterprise's class loader.
		dest.writeParcelable(this.enterprise, flags);
		dest.writeString(this.id);
	}

	public EnterprisePut()
	{
	}

	/**
	 * Narrows the declared return type to String, so callers of EnterprisePut get the id without a
	 * cast.
	 */
	@Override
	public String getId()
	{
		return id;
	}

	private EnterprisePut(String uuid)
	{
		this.modelUuid = uuid;
	}

	public EnterprisePut(Enterprise enterprise, String id)
	{
		this.id = id;
		this.enterprise = enterprise;
	}

	private EnterprisePut(Parcel in)
	{
		this.enterprise = in.readParcelable(Enterprise.class.getClassLoader());
		this.id = in.readString();
	}

	public static final Creator<EnterprisePut> CREATOR = new Creator<EnterprisePut>()
	{
		@Override
		public EnterprisePut createFromParcel(Parcel source)
		{
			return new EnterprisePut(source);
		}

		@Override
		public EnterprisePut[] newArray(int size)
		{
			return new EnterprisePut[size];
		}
	};
}
