/*
 * Declares typed access to four fields of a RealmRRatingLastIndicator: created_at as Date, total
 * and total_month_variation as int, and uuid as String. Each field has a getter and a setter of
 * matching type.
 */
package io.realm;

import com.brivinia.runrunit.model.realm.*;
import io.realm.RealmList;

import java.util.Date;

/**
 * Accessors of the generated proxy of RealmRRatingLastIndicator (one realmGet$/realmSet$ pair per persisted field).
 */
public interface com_brivinia_runrunit_model_realm_RealmRRatingLastIndicatorRealmProxyInterface {
    Date realmGet$created_at();
    void realmSet$created_at(Date value);
    int realmGet$total();
    void realmSet$total(int value);
    int realmGet$total_month_variation();
    void realmSet$total_month_variation(int value);
    String realmGet$uuid();
    void realmSet$uuid(String value);
}
