/*
 * Carries the parameters for adding a member to a team: the user id, a partnership flag and the
 * team's numeric id as modelId. create() takes the user id from a parameter map and the team id
 * from a Team. The three fields travel through a Parcel in one fixed order, and init() has nothing
 * to set up.
 */
package com.brivinia.runrunit.model.param;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivinia.runrunit.model.Team;
import com.brivinia.runrunit.model.realm.RealmTeam;

import java.util.HashMap;

public class TeamPostMember extends ParamsModel implements Parcelable {

	public String user_id;
	public boolean team_partnership;
	public long modelId;
	
	public TeamPostMember(){
		
	}
	
	public static TeamPostMember create(Team team, HashMap<String, Object> params){
		// Always marks team_partnership true. String.valueOf turns a missing user_id into the text
		// "null", and a number 15 into "15".
		return new TeamPostMember(String.valueOf(params.get("user_id")), true, team.getId());
	}
	
	@Override
	public Object getId(){
		return this.modelId;
	}
	
	@Override
	public Class getRealmClass(){
		return RealmTeam.class;
	}

	public String getUser_id() {
		return user_id;
	}

	public boolean isTeam_partnership() {
		return team_partnership;
	}

	@Override
	public void setId(Object id){
		this.modelId = (Long) id;
	}
	
	public void setTeam_partnership(boolean team_partnership) {
		this.team_partnership = team_partnership;
	}

	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int i) {
		parcel.writeString(this.user_id);
		// The flag is stored as a byte, 1 for true and 0 for false, and the reader treats any
		// non-zero byte as true.
		parcel.writeByte((byte) (this.team_partnership ? 1 : 0));
		parcel.writeLong(this.modelId);
	}

	public static final Creator<TeamPostMember> CREATOR = new Creator<TeamPostMember>() {
		@Override
		public TeamPostMember createFromParcel(Parcel parcel) {
			return new TeamPostMember(parcel);
		}

		@Override
		public TeamPostMember[] newArray(int i) {
			return new TeamPostMember[i];
		}
	};

	public TeamPostMember(String user_id, boolean team_partnership, long modelId){
		this.user_id = user_id;
		this.team_partnership = team_partnership;
		this.modelId = modelId;
	}
	
	public TeamPostMember(Parcel parcel) {
		this.user_id = parcel.readString();
		this.team_partnership = parcel.readByte() != 0;
		this.modelId = parcel.readLong();
	}

	@Override
	public void init() {
		
	}

}
