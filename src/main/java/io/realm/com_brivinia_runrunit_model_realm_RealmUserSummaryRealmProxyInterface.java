/*
 * Declares get/set pairs for a user summary: an availability date, a name, a task id and three int
 * totals.
 */
package io.realm;

import com.brivinia.runrunit.model.realm.*;

import java.util.Date;

/**
 * Accessors of the generated proxy of RealmUserSummary (one realmGet$/realmSet$ pair per persisted field).
 */
public interface com_brivinia_runrunit_model_realm_RealmUserSummaryRealmProxyInterface {
    Date realmGet$available_on();
    void realmSet$available_on(Date value);
    String realmGet$id();
    void realmSet$id(String value);
    String realmGet$name();
    void realmSet$name(String value);
    String realmGet$task_id();
    void realmSet$task_id(String value);
    /**
     * total_byme, total_followedme and total_forme are independent ints, each with its own setter.
     */
    int realmGet$total_byme();
    void realmSet$total_byme(int value);
    int realmGet$total_followedme();
    void realmSet$total_followedme(int value);
    int realmGet$total_forme();
    void realmSet$total_forme(int value);
    String realmGet$uuid();
    void realmSet$uuid(String value);
}
