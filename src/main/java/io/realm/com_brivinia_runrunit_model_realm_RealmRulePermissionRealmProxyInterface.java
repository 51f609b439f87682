/*
 * Declares typed access to a RealmRulePermission: extraDependency as a RealmList of RealmString,
 * name as String, and state as a single link to a RealmRuleSubPermission. Each has a matching
 * setter.
 */
package io.realm;

import com.brivinia.runrunit.model.realm.*;
import io.realm.RealmList;

import java.util.Date;

/**
 * Accessors of the generated proxy of RealmRulePermission (one realmGet$/realmSet$ pair per persisted field).
 */
public interface com_brivinia_runrunit_model_realm_RealmRulePermissionRealmProxyInterface {
    RealmList<RealmString> realmGet$extraDependency();
    void realmSet$extraDependency(RealmList<RealmString> value);
    String realmGet$name();
    void realmSet$name(String value);
    RealmRuleSubPermission realmGet$state();
    void realmSet$state(RealmRuleSubPermission value);
}
