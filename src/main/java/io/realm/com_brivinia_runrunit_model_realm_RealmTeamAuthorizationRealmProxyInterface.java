/*
 * Declares get/set pairs for a team authorization record. The team link and the team_id string are
 * written separately, so a caller needing both must set both.
 */
package io.realm;

import com.brivinia.runrunit.model.realm.*;
import io.realm.RealmList;

import java.util.Date;

/**
 * Accessors of the generated proxy of RealmTeamAuthorization (one realmGet$/realmSet$ pair per persisted field).
 */
public interface com_brivinia_runrunit_model_realm_RealmTeamAuthorizationRealmProxyInterface {
    /**
     * all_users is a plain boolean, so an unset value reads as false.
     */
    boolean realmGet$all_users();
    void realmSet$all_users(boolean value);
    long realmGet$id();
    void realmSet$id(long value);
    String realmGet$sortTeamName();
    void realmSet$sortTeamName(String value);
    RealmTeam realmGet$team();
    void realmSet$team(RealmTeam value);
    /**
     * The authorizable id and type are two free Strings that this contract does not check against
     * each other.
     */
    String realmGet$team_authorizable_id();
    void realmSet$team_authorizable_id(String value);
    String realmGet$team_authorizable_type();
    void realmSet$team_authorizable_type(String value);
    String realmGet$team_id();
    void realmSet$team_id(String value);
    String realmGet$uuid();
    void realmSet$uuid(String value);
}
