/*
 * Declares get/set pairs for one user's daily metric: a date, a weekday number and two second
 * totals.
 */
package io.realm;

import com.brivinia.runrunit.model.realm.*;
import io.realm.RealmList;

import java.util.Date;

/**
 * Accessors of the generated proxy of RealmUserMondayMetrics (one realmGet$/realmSet$ pair per persisted field).
 */
public interface com_brivinia_runrunit_model_realm_RealmUserMondayMetricsRealmProxyInterface {
    Date realmGet$date();
    void realmSet$date(Date value);
    /**
     * Both totals are long seconds, kept separately, and neither is derived from the other here.
     */
    long realmGet$total_workable_seconds();
    void realmSet$total_workable_seconds(long value);
    long realmGet$total_worked_seconds();
    void realmSet$total_worked_seconds(long value);
    String realmGet$user_id();
    void realmSet$user_id(String value);
    String realmGet$uuid();
    void realmSet$uuid(String value);
    /**
     * weekday is a plain int with no range enforced by this contract.
     */
    int realmGet$weekday();
    void realmSet$weekday(int value);
}
