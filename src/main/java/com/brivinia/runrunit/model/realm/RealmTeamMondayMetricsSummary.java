/*
 * Stores one summary row keyed by uuid: total worked and workable seconds, a list of per-team
 * metric rows and an updated flag. Unlike the team rows it holds, it has no Parcel support. Its
 * fields are reachable both through the named getters and setters and through the
 * realmGet$/realmSet$ pairs of the accessor interface it implements, and both share the same
 * fields.
 */
package com.brivinia.runrunit.model.realm;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import app.realm.proxy.TeamMondayMetricsSummaryRealmAccessors;

public class RealmTeamMondayMetricsSummary extends RealmObject implements TeamMondayMetricsSummaryRealmAccessors {

    /**
     * The uuid is the Realm primary key, so each stored summary needs a distinct value.
     */
    @PrimaryKey
    private String uuid;
    /**
     * Both totals count whole seconds in a long; for example, 8 hours is stored as 28800.
     */
    private long total_worked_seconds;
    private long total_workable_seconds;
    /**
     * Holds RealmTeamMondayMetrics rows; on an unmanaged instance it stays null until setTeams is
     * called.
     */
    private RealmList<RealmTeamMondayMetrics> teams;
    /**
     * updated starts as false with either constructor and changes only through setUpdated or
     * realmSet$updated.
     */
    private boolean updated;

    /**
     * Realm requires this public no-argument constructor.
     */
    public RealmTeamMondayMetricsSummary() {}

    public RealmTeamMondayMetricsSummary(String uuid) {
        this.uuid = uuid;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public long getTotalWorkedSeconds() {
        return total_worked_seconds;
    }

    public void setTotalWorkedSeconds(long total_worked_seconds) {
        this.total_worked_seconds = total_worked_seconds;
    }

    public long getTotalWorkableSeconds() {
        return total_workable_seconds;
    }

    public void setTotalWorkableSeconds(long total_workable_seconds) {
        this.total_workable_seconds = total_workable_seconds;
    }

    public RealmList<RealmTeamMondayMetrics> getTeams() {
        return teams;
    }

    public void setTeams(RealmList<RealmTeamMondayMetrics> teams) {
        this.teams = teams;
    }

    public boolean isUpdated() {
        return updated;
    }

    public void setUpdated(boolean updated) {
        this.updated = updated;
    }

    /**
     * These accessor pairs satisfy TeamMondayMetricsSummaryRealmAccessors; each reads or writes
     * the same field as the matching public getter or setter.
     */
    @Override
    public String realmGet$uuid() {
        return uuid;
    }

    @Override
    public void realmSet$uuid(String value) {
        this.uuid = value;
    }

    @Override
    public long realmGet$total_worked_seconds() {
        return total_worked_seconds;
    }

    @Override
    public void realmSet$total_worked_seconds(long value) {
        this.total_worked_seconds = value;
    }

    @Override
    public long realmGet$total_workable_seconds() {
        return total_workable_seconds;
    }

    @Override
    public void realmSet$total_workable_seconds(long value) {
        this.total_workable_seconds = value;
    }

    @Override
    public boolean realmGet$updated() {
        return updated;
    }

    @Override
    public void realmSet$updated(boolean value) {
        this.updated = value;
    }

    @Override
    public RealmList<RealmTeamMondayMetrics> realmGet$teams() {
        return teams;
    }

    @Override
    public void realmSet$teams(RealmList<RealmTeamMondayMetrics> value) {
        this.teams = value;
    }
}
