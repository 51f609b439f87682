/*
 * Carries the parameters for a team: its name, its master user id and a numeric modelId used as
 * the id. create() copies name and master user from a stored RealmTeam and leaves modelId at 0.
 * The fields are plain values, so init() has nothing to create. Parcel writing and reading use the
 * same order: modelId, name, master_user_id.
 */
package com.brivinia.runrunit.model.param;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivinia.runrunit.model.realm.RealmTeam;

public class TeamPost extends ParamsModel implements Parcelable {

	public long modelId;
	public String name;
	public String master_user_id;
	
	public TeamPost(){
		
	}
	
	public TeamPost(String uuid){
		this.modelUuid = uuid;
	}
	
	public static TeamPost create(RealmTeam realmTeam) {
		TeamPost team = new TeamPost(realmTeam.getUuid());

		team.setName(realmTeam.getName());
		team.setMaster_user_id(realmTeam.getMasterUserId());
		
		return team;
	}
	
	@Override
	public Object getId(){
		return this.modelId;
	}
	
	public String getMaster_user_id() {
		return master_user_id;
	}
	
	public String getName() {
		return name;
	}

	@Override
	public Class getRealmClass() {
		return RealmTeam.class;
	}
	
	@Override
	public void setId(Object id){
		// Expects a Long, and any other type throws ClassCastException.
		this.modelId = (Long) id;
	}
	
	public void setMaster_user_id(String master_user_id) {
		this.master_user_id = master_user_id;
	}
	
	public void setName(String name) {
		this.name = name;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int i) {
		parcel.writeLong(this.modelId);
		parcel.writeString(this.name);
		parcel.writeString(this.master_user_id);
	}

	public static final Creator<TeamPost> CREATOR = new Creator<TeamPost>() {
		@Override
		public TeamPost createFromParcel(Parcel parcel) {
			return new TeamPost(parcel);
		}

		@Override
		public TeamPost[] newArray(int i) {
			return new TeamPost[i];
		}
	};
	
	/**
	 * Must read in the exact order writeToParcel wrote, or values land in the wrong fields.
	 */
	public TeamPost(Parcel parcel) {
		this.modelId = parcel.readLong();
		this.name = parcel.readString();
		this.master_user_id = parcel.readString();
	}

	@Override
	public void init() {

	}
	
}
