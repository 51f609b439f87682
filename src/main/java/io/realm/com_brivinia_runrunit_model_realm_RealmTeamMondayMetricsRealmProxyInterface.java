/*
 * Declares get/set pairs for a team's weekly metrics record, pairing two percentages with the team
 * and a list of per-user entries.
 */
package io.realm;

import com.brivinia.runrunit.model.realm.*;
import io.realm.RealmList;

import java.util.Date;

/**
 * Accessors of the generated proxy of RealmTeamMondayMetrics (one realmGet$/realmSet$ pair per persisted field).
 */
public interface com_brivinia_runrunit_model_realm_RealmTeamMondayMetricsRealmProxyInterface {
    double realmGet$percent();
    void realmSet$percent(double value);
    double realmGet$percent_in_team();
    void realmSet$percent_in_team(double value);
    RealmTeam realmGet$team();
    void realmSet$team(RealmTeam value);
    /**
     * team_id is a long and team_name a String, both kept apart from the team link. Setting the
     * link does not fill them.
     */
    long realmGet$team_id();
    void realmSet$team_id(long value);
    String realmGet$team_name();
    void realmSet$team_name(String value);
    /**
     * users holds RealmUserTeamMondayMetrics entries and is replaced as a whole through its
     * setter.
     */
    RealmList<RealmUserTeamMondayMetrics> realmGet$users();
    void realmSet$users(RealmList<RealmUserTeamMondayMetrics> value);
    String realmGet$uuid();
    void realmSet$uuid(String value);
}
