/*
 * Declares get/set pairs for a team load record: three double averages or rates, a long id and a
 * String uuid.
 */
package io.realm;

import com.brivinia.runrunit.model.realm.*;
import io.realm.RealmList;

import java.util.Date;

/**
 * Accessors of the generated proxy of RealmTeamLoad (one realmGet$/realmSet$ pair per persisted field).
 */
public interface com_brivinia_runrunit_model_realm_RealmTeamLoadRealmProxyInterface {
    /**
     * The doubles always return a number, so an unset value cannot be told apart from 0.0.
     */
    double realmGet$enterprise_average();
    void realmSet$enterprise_average(double value);
    long realmGet$id();
    void realmSet$id(long value);
    double realmGet$team_average();
    void realmSet$team_average(double value);
    String realmGet$uuid();
    void realmSet$uuid(String value);
    double realmGet$workRate();
    void realmSet$workRate(double value);
}
