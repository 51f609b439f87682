package io.realm;

import com.brivinia.runrunit.model.realm.*;
import io.realm.RealmList;

import java.util.Date;

/**
 * Accessors of the generated proxy of RealmNotificationData (one realmGet$/realmSet$ pair per persisted field).
 */
public interface com_brivinia_runrunit_model_realm_RealmNotificationDataRealmProxyInterface {
    RealmNotificationEnterprise realmGet$enterprise();
    void realmSet$enterprise(RealmNotificationEnterprise value);
    RealmNotificationTask realmGet$task();
    void realmSet$task(RealmNotificationTask value);
    RealmNotificationTeam realmGet$team();
    void realmSet$team(RealmNotificationTeam value);
}
