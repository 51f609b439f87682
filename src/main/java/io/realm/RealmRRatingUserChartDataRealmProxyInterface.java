/*
 * Read and write pairs for a persisted chart-data record holding a date, a uuid string and an int
 * value.
 */
package io.realm;

import com.brivinia.runrunit.model.realm.*;

import java.util.Date;

/**
 * Accessors of the generated proxy of RealmRRatingUserChartData (one realmGet$/realmSet$ pair per persisted field).
 */
public interface RealmRRatingUserChartDataRealmProxyInterface {
    Date realmGet$date();
    void realmSet$date(Date value);
    String realmGet$uuid();
    void realmSet$uuid(String value);
    int realmGet$value();
    void realmSet$value(int value);
}
