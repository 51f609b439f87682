package io.realm;

import com.brivinia.runrunit.model.realm.*;
import io.realm.RealmList;

import java.util.Date;

/**
 * Accessors of the generated proxy of RealmHolidays (one realmGet$/realmSet$ pair per persisted field).
 */
public interface com_brivinia_runrunit_model_realm_RealmHolidaysRealmProxyInterface {
    Date realmGet$day();
    void realmSet$day(Date day);
    String realmGet$description();
    void realmSet$description(String description);
    long realmGet$id();
    void realmSet$id(long id);
    String realmGet$uuid();
    void realmSet$uuid(String uuid);
}
