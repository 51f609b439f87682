/*
 * Declares get/set pairs for a user statistics record: a creation Date, a String id, an int total
 * and a uuid.
 */
package io.realm;

import com.brivinia.runrunit.model.realm.*;
import io.realm.RealmList;

import java.util.Date;

/**
 * Accessors of the generated proxy of RealmUserStatistics (one realmGet$/realmSet$ pair per persisted field).
 */
public interface com_brivinia_runrunit_model_realm_RealmUserStatisticsRealmProxyInterface {
    Date realmGet$created_at();
    void realmSet$created_at(Date value);
    String realmGet$id();
    void realmSet$id(String value);
    /**
     * total returns 0 when never set, the same as a real zero.
     */
    int realmGet$total();
    void realmSet$total(int value);
    String realmGet$uuid();
    void realmSet$uuid(String value);
}
