/*
 * Declares typed access to a RealmRRatingBadge's six fields: amount, last_metric and level as int,
 * earned_at as Date, name and uuid as String. Each getter is followed by a setter of the same
 * type.
 */
package io.realm;

import com.brivinia.runrunit.model.realm.*;

import java.util.Date;

/**
 * Accessors of the generated proxy of RealmRRatingBadge (one realmGet$/realmSet$ pair per persisted field).
 */
public interface com_brivinia_runrunit_model_realm_RealmRRatingBadgeRealmProxyInterface {
    int realmGet$amount();
    void realmSet$amount(int value);
    Date realmGet$earned_at();
    void realmSet$earned_at(Date value);
    int realmGet$last_metric();
    void realmSet$last_metric(int value);
    int realmGet$level();
    void realmSet$level(int value);
    String realmGet$name();
    void realmSet$name(String value);
    String realmGet$uuid();
    void realmSet$uuid(String value);
}
