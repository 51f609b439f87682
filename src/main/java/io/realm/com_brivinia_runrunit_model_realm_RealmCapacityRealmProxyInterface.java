/*
 * Declares a realmGet$/realmSet$ pair for each capacity field: date, user_id, user_name, uuid and
 * time, the last a primitive int that never reads back as null.
 */
package io.realm;

import com.brivinia.runrunit.model.realm.*;

import java.util.Date;

/**
 * Accessors of the generated proxy of RealmCapacity (one realmGet$/realmSet$ pair per persisted field).
 */
public interface com_brivinia_runrunit_model_realm_RealmCapacityRealmProxyInterface {
    Date realmGet$date();
    void realmSet$date(Date value);
    int realmGet$time();
    void realmSet$time(int value);
    String realmGet$user_id();
    void realmSet$user_id(String value);
    String realmGet$user_name();
    void realmSet$user_name(String value);
    String realmGet$uuid();
    void realmSet$uuid(String value);
}
