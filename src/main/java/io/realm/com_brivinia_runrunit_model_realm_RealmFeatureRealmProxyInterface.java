/*
 * Declares the two String accessor pairs of a feature, key_name and name_i18n, each read and
 * written on its own.
 */
package io.realm;

import com.brivinia.runrunit.model.realm.*;
import io.realm.RealmList;

import java.util.Date;

/**
 * Accessors of the generated proxy of RealmFeature (one realmGet$/realmSet$ pair per persisted field).
 */
public interface com_brivinia_runrunit_model_realm_RealmFeatureRealmProxyInterface {
    String realmGet$key_name();
    void realmSet$key_name(String value);
    String realmGet$name_i18n();
    void realmSet$name_i18n(String value);
}
