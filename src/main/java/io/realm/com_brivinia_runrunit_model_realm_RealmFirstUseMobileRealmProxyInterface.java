/*
 * Declares first-use tracking for one user_id: four Date fields (createdTask, createdUser,
 * firstLogin, nextLogin) and a primitive isSent flag that is never null.
 */
package io.realm;

import com.brivinia.runrunit.model.realm.*;
import io.realm.RealmList;

import java.util.Date;

/**
 * Accessors of the generated proxy of RealmFirstUseMobile (one realmGet$/realmSet$ pair per persisted field).
 */
public interface com_brivinia_runrunit_model_realm_RealmFirstUseMobileRealmProxyInterface {
    Date realmGet$createdTask();
    void realmSet$createdTask(Date value);
    Date realmGet$createdUser();
    void realmSet$createdUser(Date value);
    Date realmGet$firstLogin();
    void realmSet$firstLogin(Date value);
    boolean realmGet$isSent();
    void realmSet$isSent(boolean value);
    Date realmGet$nextLogin();
    void realmSet$nextLogin(Date value);
    String realmGet$user_id();
    void realmSet$user_id(String value);
}
