/*
 * Declares one getter and setter pair for each persisted field of a manual work period, which
 * Realm's generated proxy implements against the stored row. Status, team and worker are each kept
 * twice: once as a linked model object and once as a plain id or name field. Each copy has its own
 * accessor pair.
 */
package io.realm;

import com.brivinia.runrunit.model.realm.*;

import java.util.Date;

/**
 * Accessors of the generated proxy of RealmManualWorkPeriod (one realmGet$/realmSet$ pair per persisted field).
 */
public interface com_brivinia_runrunit_model_realm_RealmManualWorkPeriodRealmProxyInterface {
    Date realmGet$date_to_apply();
    void realmSet$date_to_apply(Date value);
    long realmGet$id();
    void realmSet$id(long value);
    long realmGet$seconds();
    void realmSet$seconds(long value);
    RealmTaskStatus realmGet$status();
    void realmSet$status(RealmTaskStatus value);
    String realmGet$taskStatusId();
    void realmSet$taskStatusId(String value);
    long realmGet$task_id();
    void realmSet$task_id(long value);
    RealmTeam realmGet$team();
    void realmSet$team(RealmTeam value);
    long realmGet$team_id();
    void realmSet$team_id(long value);
    String realmGet$user_id();
    void realmSet$user_id(String value);
    String realmGet$uuid();
    void realmSet$uuid(String value);
    RealmUser realmGet$worker();
    void realmSet$worker(RealmUser value);
    String realmGet$worker_name();
    void realmSet$worker_name(String value);
}
