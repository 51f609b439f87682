/*
 * Declares typed access to a RealmRRatingBoard's six fields: factor, final_value, month_variation
 * and plain_value as int, metric and uuid as String. Each getter sits next to a setter taking the
 * same type.
 */
package io.realm;

import com.brivinia.runrunit.model.realm.*;

import java.util.Date;

/**
 * Accessors of the generated proxy of RealmRRatingBoard (one realmGet$/realmSet$ pair per persisted field).
 */
public interface com_brivinia_runrunit_model_realm_RealmRRatingBoardRealmProxyInterface {
    int realmGet$factor();
    void realmSet$factor(int value);
    int realmGet$final_value();
    void realmSet$final_value(int value);
    String realmGet$metric();
    void realmSet$metric(String value);
    int realmGet$month_variation();
    void realmSet$month_variation(int value);
    int realmGet$plain_value();
    void realmSet$plain_value(int value);
    String realmGet$uuid();
    void realmSet$uuid(String value);
}
