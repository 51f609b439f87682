/*
 * Declares get/set pairs for an unseen-activity counter tied to a team, with an enterprise flag
 * and a sort name.
 */
package io.realm;

import com.brivinia.runrunit.model.realm.*;

import java.util.Date;

/**
 * Accessors of the generated proxy of RealmUnseenActivities (one realmGet$/realmSet$ pair per persisted field).
 */
public interface com_brivinia_runrunit_model_realm_RealmUnseenActivitiesRealmProxyInterface {
    /**
     * count is an int that returns 0 when never set.
     */
    int realmGet$count();
    void realmSet$count(int value);
    String realmGet$id();
    void realmSet$id(String value);
    boolean realmGet$is_enterprise();
    void realmSet$is_enterprise(boolean value);
    String realmGet$sortTeamName();
    void realmSet$sortTeamName(String value);
    /**
     * The team type is written with its full package name, though it names the same RealmTeam
     * class as the others.
     */
    com.brivinia.runrunit.model.realm.RealmTeam realmGet$team();
    void realmSet$team(com.brivinia.runrunit.model.realm.RealmTeam value);
    String realmGet$uuid();
    void realmSet$uuid(String value);
}
