/*
 * Declares the single accessor pair of a RealmString, whose one String field is named val.
 */
package io.realm;

import com.brivinia.runrunit.model.realm.*;
import io.realm.RealmList;

import java.util.Date;

/**
 * Accessors of the generated proxy of RealmString (one realmGet$/realmSet$ pair per persisted field).
 */
public interface com_brivinia_runrunit_model_realm_RealmStringRealmProxyInterface {
    String realmGet$val();
    void realmSet$val(String value);
}
