/*
 * Holds one stored RealmTeamAuthorization record and gives its id, team id, authorizable id and
 * type, and an all-users flag. Getters read the record directly, and setTeam writes the team
 * reference inside a Realm transaction at call time instead of queuing it. Instances come from
 * create with a fresh random uuid, are found by remote id or uuid, or are rebuilt from a Parcel;
 * the constructor that wraps a record is private.
 */
package com.brivinia.runrunit.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivinia.runrunit.model.realm.RealmTeam;
import com.brivinia.runrunit.model.realm.RealmTeamAuthorization;
import com.brivinia.runrunit.utils.Utils;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import io.realm.RealmObject;
import io.realm.Realm;

/**
 * Links a team to an authorizable entity. Queued values are written by doSave; the team is set
 * directly on the record.
 */
public class TeamAuthorization extends Model<RealmTeamAuthorization> implements Parcelable {
	private TeamAuthorization() {
		super(RealmTeamAuthorization.class);
	}

	@Override
	public void doSave(RealmTeamAuthorization realmTeamAuthorizations) {
		for (Map.Entry<String, Object> stringObjectEntry : valuesToUpdate.entrySet()) {
			setPropertyByKey(
					realmTeamAuthorizations,
					stringObjectEntry.getKey(),
					stringObjectEntry.getValue()
			);
		}
	}

	/**
	 * Applies one queued value to the record according to its key.
	 */
	private void setPropertyByKey(RealmTeamAuthorization realmTeam, String atribute, Object value) {
		switch(atribute) {
			case "id":
				realmTeam.setId(Utils.parseLong(value));
				break;
			case "team_authorizable_id":
				realmTeam.setTeamAuthorizableId(Utils.parseString(value));
				break;
			case "all_users":
				// Unlike the other keys, this value is cast rather than parsed, so it must be a
				// Boolean. setAllUsers boxes its boolean, while a value of any other type would
				// throw ClassCastException.
				realmTeam.setAllUsers((Boolean) value);
				break;
			case "team_authorizable_type":
				realmTeam.setTeamAuthorizableType(Utils.parseString(value));
				break;
			case "team_id":
				realmTeam.setTeamId(Utils.parseString(value));
				break;
		}
	}

	public long getId() {
		return model.getId();
	}

	public RealmTeam getTeam() {
		return model.getTeam();
	}

	public String getTeamAuthorizableId() {
		return model.getTeamAuthorizableId();
	}

	public String getTeamAuthorizableType() {
		return model.getTeamAuthorizableType();
	}

	public String getTeamId() {
		return model.getTeamId();
	}

	@Override
	public String getUuid() {
		return model.getUuid();
	}

	public boolean isAllUsers() {
		return model.isAllUsers();
	}

	public void setAllUsers(boolean x) {
		valuesToUpdate.put("all_users", x);
	}

	public void setId(long x) {
		valuesToUpdate.put("id", x);
	}

	public void setTeam(RealmTeam x) {
		setDependencies("team", x);
	}

	public void setTeamAuthorizableId(String x) {
		valuesToUpdate.put("team_authorizable_id", x);
	}

	public void setTeamAuthorizableType(String x) {
		valuesToUpdate.put("team_authorizable_type", x);
	}

	public void setTeamId(String x) {
		valuesToUpdate.put("team_id", x);
	}

	private void setDependencies(String atribute, RealmObject object) {
		// Any exception inside the transaction is logged under the tag "TeamAuthorization:save"
		// and swallowed, so setTeam returns normally even when the write fails and the caller gets
		// no signal.
		try {
			Realm r = Realm.getDefaultInstance();
			r.beginTransaction();

			// Only "team" has a case; any other key commits a transaction that changes nothing.
			switch(atribute) {
				case "team":
					model.setTeam((RealmTeam) object);
					break;
			}

			r.commitTransaction();
		} catch (Exception e) {
			Utils.logException(TeamAuthorization.class.getSimpleName() + ":save", e);
		}
	}

	/**
	 * A long is searched as "id", and the String overload below searches "uuid".
	 */
	public TeamAuthorization(long search) {
		this();
		find("id",search);
	}

	public TeamAuthorization(String search) {
		this();
		find("uuid", search);
	}

	private TeamAuthorization(Parcel in) {
		// Reads back the queued values, the record and the type in the order writeToParcel writes
		// them.
		valuesToUpdate = (HashMap<String, Object>) in.readSerializable();
		model = in.readParcelable(RealmTeamAuthorization.class.getClassLoader());
		type = (Class) in.readSerializable();
	}

	private TeamAuthorization(RealmTeamAuthorization realmModel) {
		this();
		model = realmModel;
	}

	public static TeamAuthorization create() {
		// Model.create receives a record that has only a new random uuid; its other fields stay at
		// their defaults until set.
		return new TeamAuthorization(Model.create(new RealmTeamAuthorization(UUID.randomUUID().toString())));
	}

	public static final Creator<TeamAuthorization> CREATOR = new Creator<TeamAuthorization>() {
		@Override
		public TeamAuthorization createFromParcel(Parcel in) {
			return new TeamAuthorization(in);
		}

		@Override
		public TeamAuthorization[] newArray(int size) {
			return new TeamAuthorization[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The order of these three writes must match the reads in the Parcel constructor.
		dest.writeSerializable(valuesToUpdate);
		dest.writeParcelable(model, flags);
		dest.writeSerializable(type);
	}
}
