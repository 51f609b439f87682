/*
 * Carries the parameters for a team authorization by wrapping a TeamAuthorization that also holds
 * the id. create() copies the uuid and id from a stored RealmTeamAuthorization. getId() and
 * setId() go through the wrapped object, so it must exist first, and init() makes an empty one
 * when it is missing. Only the wrapped object is written to a Parcel.
 */
package com.brivinia.runrunit.model.param;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivinia.runrunit.model.post.TeamAuthorization;
import com.brivinia.runrunit.model.realm.RealmTeamAuthorization;

public class TeamAuthorizationPost extends ParamsModel implements Parcelable {

	public TeamAuthorization team;

	public TeamAuthorizationPost(){
		
	}
	
	public TeamAuthorizationPost(String modelUuid) {
		this.modelUuid = modelUuid;
	}
	
	public static TeamAuthorizationPost create(RealmTeamAuthorization realmTeam) {
		TeamAuthorizationPost team = new TeamAuthorizationPost(realmTeam.getUuid());

		team.setId(realmTeam.getId());
		
		return team;
	}
	

	@Override
	public void init() {
		if(team == null){
			this.team = new TeamAuthorization();
		}
	}
	
	@Override
	public Object getId() {
		return team.getId();
	}
	
	/**
	 * Stores the id as text: a Long 42 is kept as "42", and null becomes "null".
	 */
	@Override
	public void setId(Object id) {
		team.setId(String.valueOf(id));
	}
	
	@Override
	public Class getRealmClass() {
		return RealmTeamAuthorization.class;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int i) {
		parcel.writeParcelable(this.team, i);
	}

	public static final Creator<TeamAuthorizationPost> CREATOR = new Creator<TeamAuthorizationPost>() {
		@Override
		public TeamAuthorizationPost createFromParcel(Parcel parcel) {
			return new TeamAuthorizationPost(parcel);
		}

		@Override
		public TeamAuthorizationPost[] newArray(int i) {
			return new TeamAuthorizationPost[i];
		}
	};
	
	public TeamAuthorizationPost(TeamAuthorization team){
		this.team = team;
	}
	
	public TeamAuthorizationPost(Parcel parcel) {
		// Reads back the one parcelable written by writeToParcel.
		this.team = parcel.readParcelable(TeamAuthorization.class.getClassLoader());
	}
	
	
}
