/*
 * Read and write pairs for a persisted team result: the team's id and name, an int time, the
 * user's id and name, and a uuid string.
 */
package io.realm;

import com.brivinia.runrunit.model.realm.*;

import java.util.Date;

/**
 * Accessors of the generated proxy of RealmResultTeam (one realmGet$/realmSet$ pair per persisted field).
 */
public interface RealmResultTeamRealmProxyInterface {
    long realmGet$team_id();
    void realmSet$team_id(long value);
    String realmGet$team_name();
    void realmSet$team_name(String value);
    /**
     * time is a primitive int, so unlike the String fields it can never be null.
     */
    int realmGet$time();
    void realmSet$time(int value);
    String realmGet$user_id();
    void realmSet$user_id(String value);
    String realmGet$user_name();
    void realmSet$user_name(String value);
    String realmGet$uuid();
    void realmSet$uuid(String value);
}
