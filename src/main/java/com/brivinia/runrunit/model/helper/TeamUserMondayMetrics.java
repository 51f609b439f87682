/*
 * Wraps a stored per-user team metrics record and exposes its second counts as hours and as
 * percentages of workable time.
 */
package com.brivinia.runrunit.model.helper;

import com.brivinia.runrunit.model.realm.RealmUser;
import com.brivinia.runrunit.model.realm.RealmUserTeamMondayMetrics;

public class TeamUserMondayMetrics {

    private RealmUserTeamMondayMetrics model;

    public TeamUserMondayMetrics(RealmUserTeamMondayMetrics model) {
        this.model = model;
    }

    public RealmUserTeamMondayMetrics getModel() {
        return model;
    }

    /**
     * For example, 28800 workable and 14400 worked seconds give 8 and 4 hours, so 50.0. Zero
     * workable time returns 0 instead of NaN or Infinity.
     */
    public double getPercentHours() {
        if (getTotalHours() != 0) {
            return (getWorkedHours() / getTotalHours()) * 100d;
        } else {
            return 0d;
        }
    }

    public double getPercentTeamHours() {
        if (getTotalHours() != 0) {
            return (getWorkedHoursOnTeam() / getTotalHours()) * 100d;
        } else {
            return 0d;
        }
    }

    public double getTotalHours() {
        return model.getTotalWorkableSeconds() / 3600d;
    }

    public RealmUser getUser() {
        return model.getUser();
    }

    public String getUuid() {
        return model.getUuid();
    }

    public double getWorkedHours() {
        return model.getTotalWorkedSeconds() / 3600d;
    }

    public double getWorkedHoursOnTeam() {
        return model.getWorkedInTeamSeconds() / 3600d;
    }

    /**
     * The other methods use model without a null check. Callers can test here first for a null,
     * unmanaged or invalidated record.
     */
    public boolean isValid() {
        return model != null && model.isManaged() && model.isValid();
    }
}
