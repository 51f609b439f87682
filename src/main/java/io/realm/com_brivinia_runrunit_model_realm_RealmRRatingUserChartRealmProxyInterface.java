/*
 * Declares typed access to a RealmRRatingUserChart: data as a RealmList of
 * RealmRRatingUserChartData elements, plus user_id and uuid as String. Each getter is matched by a
 * setter of the same type.
 */
package io.realm;

import com.brivinia.runrunit.model.realm.*;
import io.realm.RealmList;

import java.util.Date;

/**
 * Accessors of the generated proxy of RealmRRatingUserChart (one realmGet$/realmSet$ pair per persisted field).
 */
public interface com_brivinia_runrunit_model_realm_RealmRRatingUserChartRealmProxyInterface {
    RealmList<RealmRRatingUserChartData> realmGet$data();
    void realmSet$data(RealmList<RealmRRatingUserChartData> value);
    String realmGet$user_id();
    void realmSet$user_id(String value);
    String realmGet$uuid();
    void realmSet$uuid(String value);
}
