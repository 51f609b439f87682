/*
 * Wraps a stored RealmTeam record with its name, leader, master user, cost center, member list and
 * load. Scalar fields follow a queue-then-apply path: setters put values in valuesToUpdate and
 * doSave copies them onto a record by key. setLoad and setUsers instead write to the record at
 * once, inside their own Realm transaction. Membership changes go through addMember and
 * removeMember, which send a user id with a named post action. getReason and isValidForCreation
 * both require a name and a master user id.
 */
package com.brivinia.runrunit.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivinia.runrunit.model.realm.RealmTeam;
import com.brivinia.runrunit.model.realm.RealmTeamLoad;
import com.brivinia.runrunit.model.realm.RealmUser;
import com.brivinia.runrunit.tasks.create.assignments.domain.model.PartnerTeam;
import com.brivinia.runrunit.utils.Utils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.Realm;

public class Team extends Model<RealmTeam> implements Parcelable {
	public Team() {
		super(RealmTeam.class);
	}

	/**
	 * The record gets a new random uuid plus the partner team's remote id, name, master user id
	 * and master user name, while the leader and cost center stay unset.
	 */
	public static Team create(PartnerTeam partnerTeam) {
		return new Team(Model.create(
				new RealmTeam(UUID.randomUUID().toString(),
							  partnerTeam.getRemoteId(),
							  partnerTeam.getName(),
							  partnerTeam.getMasterUserId(),
							  partnerTeam.getMasterUserName()
				)
		));
	}

	@Override
	public void doSave(RealmTeam realmTeams) {
		for (Map.Entry<String, Object> stringObjectEntry : valuesToUpdate.entrySet()) {
			setPropertyByKey(
					realmTeams,
					stringObjectEntry.getKey(),
					stringObjectEntry.getValue()
			);
		}
	}

	private void setPropertyByKey(RealmTeam realmTeam, String atribute, Object value) {
		// Unmatched keys are ignored here, including the user_id queued by addMember and
		// removeMember.
		switch(atribute) {
			case "cost_center":
				realmTeam.setCostCenter(Utils.parseString(value));
				break;
			case "id":
				realmTeam.setId(Utils.parseLong(value));
				break;
			case "leader_id":
				realmTeam.setLeaderId(Utils.parseString(value));
				break;
			case "leader_name":
				realmTeam.setLeaderName(Utils.parseString(value));
				break;
			case "master_user_id":
				realmTeam.setMasterUserId(Utils.parseString(value));
				break;
			case "master_user_name":
				realmTeam.setMasterUserName(Utils.parseString(value));
				break;
			case "name":
				realmTeam.setName(Utils.parseString(value));
				break;
		}
	}

	public void addMember(String userId) {
		// A fresh map replaces extraParams, so this action sends only user_id and none of the
		// values queued earlier.
		extraParams = new HashMap<>();
		extraParams.put("user_id", userId);

		valuesToUpdate.put("user_id", userId);

		post("addMember");
	}

	public String getCostCenter() {
		return model.getCostCenter();
	}

	public long getId() {
		return model.getId();
	}

	public String getLeaderId() {
		return model.getLeaderId();
	}

	public String getLeaderName() {
		return model.getLeaderName();
	}

	public RealmTeamLoad getLoad() {
		return model.getLoad();
	}

	public String getMasterUserId() {
		return model.getMasterUserId();
	}

	public String getMasterUserName() {
		return model.getMasterUserName();
	}

	public String getName() {
		return model.getName();
	}

	@Override
	public String getReason() {
		// The checks run in order and the first hit wins: a non-empty reason from the base class,
		// then "name", then "master_user_id". For example, a team with a name but no master user
		// id and no base reason yields "master_user_id". An empty string means nothing is missing.
		final String originalReason = super.getReason();
		if (!Utils.isEmptyOrNull(originalReason)) return originalReason;

		if (Utils.isEmptyOrNull(model.getName())) {
			return "name";
		}

		if (Utils.isEmptyOrNull(model.getMasterUserId())) {
			return "master_user_id";
		}

		return "";
	}

	public List<String> getUserIds() {
		return model.getUserIds();
	}

	public RealmList<RealmUser> getUsers() {
		return model.getUsers();
	}

	@Override
	public String getUuid() {
		return model.getUuid();
	}

	public boolean hasMember(String userId) {
		// Scans the stored users one by one and compares ids with equals; an empty list gives
		// false.
		for (RealmUser user : getUsers()) {
			if (user.getId().equals(userId)) {
				return true;
			}
		}

		return false;
	}

	public boolean isValidForCreation() {
		return super.isValid() &&
				!Utils.isEmptyOrNull(model.getName()) &&
				!Utils.isEmptyOrNull(model.getMasterUserId());
	}

	public void load() {
		fetch("load");
	}

	@Override
	public void post() {
		extraParams = valuesToUpdate;

		post("");
	}

	@Override
	public void put() {
		extraParams = valuesToUpdate;

		put("");
	}

	public void removeMember(String userId) {
		extraParams = new HashMap<>();
		extraParams.put("user_id", userId);

		valuesToUpdate.put("user_id", userId);

		post("removeMember");
	}

	public void setCostCenter(String x) {
		valuesToUpdate.put("cost_center", x);
	}

	public void setId(long x) {
		valuesToUpdate.put("id", x);
	}

	public void setLeaderId(String x) {
		valuesToUpdate.put("leader_id", x);
	}

	public void setLeaderName(String x) {
		valuesToUpdate.put("leader_name", x);
	}

	public void setLoad(RealmTeamLoad x) {
		setDependencies("load", x);
	}

	public void setMasterUserId(String x) {
		valuesToUpdate.put("master_user_id", x);
	}

	public void setMasterUserName(String x) {
		valuesToUpdate.put("master_user_name", x);
	}

	public void setName(String x) {
		valuesToUpdate.put("name", x);
	}

	private void setDependencies(String atribute, RealmObject object) {
		// An empty or null key returns before any Realm instance is opened. Any key other than
		// "load" still begins and commits a transaction that changes nothing.
		if (Utils.isEmptyOrNull(atribute)) return;

		// try-with-resources closes the Realm instance when the block ends, including after an
		// exception.
		try (Realm r = Realm.getDefaultInstance()) {
			r.beginTransaction();

			switch (atribute) {
				case "load":
					model.setLoad((RealmTeamLoad) object);
					break;
			}

			r.commitTransaction();
		}
	}

	public void setUsers(RealmList<RealmUser> users) {
		try (Realm r = Realm.getDefaultInstance()) {
			r.beginTransaction();
			model.setUsers(users);
			r.commitTransaction();
		}
	}

	public Team(Parcel in) {
		// Reads the same three fields, in the same order, that writeToParcel writes.
		valuesToUpdate = (HashMap<String, Object>) in.readSerializable();
		model = in.readParcelable(RealmTeam.class.getClassLoader());
		type = (Class) in.readSerializable();
	}

	/**
	 * A long argument is looked up as the remote "id", while the String overload below looks up
	 * "uuid".
	 */
	public Team(long search) {
		this();
		find("id",search);
	}

	public Team(RealmTeam realmModel) {
		this();
		model = realmModel;
	}

	public Team(String search) {
		this();
		find("uuid", search);
	}

	public static Team create() {
		return new Team(Model.create(new RealmTeam(UUID.randomUUID().toString())));
	}

	public static final Creator<Team> CREATOR = new Creator<Team>() {
		@Override
		public Team createFromParcel(Parcel in) {
			return new Team(in);
		}

		@Override
		public Team[] newArray(int size) {
			return new Team[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeSerializable(valuesToUpdate);
		dest.writeParcelable(model, flags);
		dest.writeSerializable(type);
	}
}
