/*
 * Declares get/set pairs for a summary's uuid, two long second totals, an updated flag and a
 * RealmList of RealmTeamMondayMetrics. TeamMondayMetricsSummaryProxy implements this interface,
 * and there realmSet$uuid throws outside its i() branch.
 */
package app.realm.proxy;

import com.brivinia.runrunit.model.realm.RealmTeamMondayMetrics;
import io.realm.RealmList;

public interface TeamMondayMetricsSummaryRealmAccessors {
    public String realmGet$uuid();
    public void realmSet$uuid(String value);
    public long realmGet$total_worked_seconds();
    public void realmSet$total_worked_seconds(long value);
    public long realmGet$total_workable_seconds();
    public void realmSet$total_workable_seconds(long value);
    public boolean realmGet$updated();
    public void realmSet$updated(boolean value);
    public RealmList<RealmTeamMondayMetrics> realmGet$teams();
    public void realmSet$teams(RealmList<RealmTeamMondayMetrics> value);
}
