/*
 * Declares typed access to four String fields of a RealmRuleSubPermission (backlog, closed, paused
 * and playing). Each is read by a realmGet$ method and written by the realmSet$ method that
 * follows it.
 */
package io.realm;

import com.brivinia.runrunit.model.realm.*;
import io.realm.RealmList;

import java.util.Date;

/**
 * Accessors of the generated proxy of RealmRuleSubPermission (one realmGet$/realmSet$ pair per persisted field).
 */
public interface com_brivinia_runrunit_model_realm_RealmRuleSubPermissionRealmProxyInterface {
    String realmGet$backlog();
    void realmSet$backlog(String value);
    String realmGet$closed();
    void realmSet$closed(String value);
    String realmGet$paused();
    void realmSet$paused(String value);
    String realmGet$playing();
    void realmSet$playing(String value);
}
