/*
 * Reads whole-hour totals and a worked percentage from the first stored
 * RealmTeamMondayMetricsSummary. The no-argument constructor loads that record through findFirst
 * at construction.
 */
package com.brivinia.runrunit.model;

import com.brivinia.runrunit.model.realm.RealmTeamMondayMetricsSummary;

import java.util.UUID;

public class TeamMondayMetricsSummary extends Model<RealmTeamMondayMetricsSummary> {
	public TeamMondayMetricsSummary() {
		super(RealmTeamMondayMetricsSummary.class);

		findFirst();
	}

	@Override
	public void doSave(RealmTeamMondayMetricsSummary realmTeamSummary) {}

	public int getPercentHours() {
		// Both inputs are already rounded to whole hours and the ratio is floored, so 3 worked of
		// 4 total gives 75. Any total of 0, including a missing or invalid record, gives 0.
		return getTotalHours() == 0 ? 0 : (int) Math.floor((float) getWorkedHours() / getTotalHours() * 100);
	}

	public int getTotalHours() {
		if (model == null || !model.isValid()) {
			return 0;
		}

		// Rounds to the nearest hour, so 5400 seconds (1.5 h) becomes 2.
		return Math.round(model.getTotalWorkableSeconds() / 3600f);
	}

	@Override
	public String getUuid() {
		return model.getUuid();
	}

	public int getWorkedHours() {
		if (model == null || !model.isValid()) {
			return 0;
		}

		return Math.round(model.getTotalWorkedSeconds() / 3600f);
	}

	public boolean hasTeams() {
		return (model != null && model.getTeams() != null && model.getTeams().size() > 0);
	}

	public boolean isUpdated() {
		return model.isUpdated();
	}

	@Override
	public RealmTeamMondayMetricsSummary getModel() {
		return model;
	}

	public TeamMondayMetricsSummary(RealmTeamMondayMetricsSummary realmModel) {
		model = realmModel;
	}

	public static TeamMondayMetricsSummary create() {
		return new TeamMondayMetricsSummary(Model.create(new RealmTeamMondayMetricsSummary(UUID.randomUUID().toString())));
	}
}
