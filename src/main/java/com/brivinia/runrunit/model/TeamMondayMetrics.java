/*
 * Derives team-level hour totals and percentages from the per-user metrics stored in a
 * RealmTeamMondayMetrics record. Each total sums one per-user seconds field across the user list
 * and converts it to hours. The two percentage methods divide those totals by getTotalHours. The
 * class has no setters and an empty doSave.
 */
package com.brivinia.runrunit.model;

import com.brivinia.runrunit.model.realm.RealmTeam;
import com.brivinia.runrunit.model.realm.RealmTeamMondayMetrics;
import com.brivinia.runrunit.model.realm.RealmUserTeamMondayMetrics;

import io.realm.RealmList;

public class TeamMondayMetrics extends Model<RealmTeamMondayMetrics> {
	private TeamMondayMetrics() {
		super(RealmTeamMondayMetrics.class);
	}

	@Override
	public void doSave(RealmTeamMondayMetrics realmTeamMetrics) {}

	public double getPercentHours() {
		// A zero total returns 0 instead of dividing by zero. For example, 36000 workable and
		// 27000 worked seconds give 10.0 and 7.5 hours, so the result is 100 * 0.75 = 75.0.
		return (getTotalHours() != 0 ? (100 * (getWorkedHours() / getTotalHours())) : 0);
	}

	public double getPercentInTeamHours() {
		return (getTotalHours() != 0 ?  (100 * (getWorkedInTeamHours() / getTotalHours())) : 0);
	}

	public RealmTeam getTeam() {
		return model.getTeam();
	}

	public long getTeamId() {
		return model.getTeamId();
	}

	public String getTeamName() {
		return model.getTeamName();
	}

	public double getTotalHours() {
		// This accumulator holds seconds despite its name; summing in a long and dividing by 3600d
		// once yields fractional hours, so 5400 s gives 1.5.
		long hours = 0;

		for (RealmUserTeamMondayMetrics user :  model.getUsers()) {
			hours += user.getTotalWorkableSeconds();
		}

		return hours / 3600d;
	}

	public RealmList<RealmUserTeamMondayMetrics> getUsers() {
		return model.getUsers();
	}

	@Override
	public String getUuid() {
		return model.getUuid();
	}

	public double getWorkedHours() {
		long hours = 0;

		for (RealmUserTeamMondayMetrics user :  model.getUsers()) {
			hours += user.getTotalWorkedSeconds();
		}

		return hours / 3600d;
	}

	public double getWorkedInTeamHours() {
		long hours = 0;

		for (RealmUserTeamMondayMetrics user :  model.getUsers()) {
			hours += user.getWorkedInTeamSeconds();
		}

		return hours / 3600d;
	}

	@Override
	public RealmTeamMondayMetrics getModel() {
		return model;
	}

	public TeamMondayMetrics(RealmTeamMondayMetrics realmModel) {
		model = realmModel;
	}

	public TeamMondayMetrics(Object search, String atribute) {
		this();
		find(atribute, search);
	}
}
