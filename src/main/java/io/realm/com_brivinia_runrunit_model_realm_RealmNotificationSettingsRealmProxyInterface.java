package io.realm;

import com.brivinia.runrunit.model.realm.*;
import io.realm.RealmList;

import java.util.Date;

/**
 * Accessors of the generated proxy of RealmNotificationSettings (one realmGet$/realmSet$ pair per persisted field).
 */
public interface com_brivinia_runrunit_model_realm_RealmNotificationSettingsRealmProxyInterface {
    RealmNotificationData realmGet$data();
    void realmSet$data(RealmNotificationData value);
}
