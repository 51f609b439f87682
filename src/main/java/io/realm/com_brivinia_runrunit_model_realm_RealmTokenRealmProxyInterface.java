/*
 * Declares get/set pairs for a stored token record: two token Strings, a type String, a uuid and
 * two long time values.
 */
package io.realm;

import com.brivinia.runrunit.model.realm.*;
import io.realm.RealmList;

import java.util.Date;

/**
 * Accessors of the generated proxy of RealmToken (one realmGet$/realmSet$ pair per persisted field).
 */
public interface com_brivinia_runrunit_model_realm_RealmTokenRealmProxyInterface {
    String realmGet$accessToken();
    void realmSet$accessToken(String value);
    /**
     * createdAt and expiresIn are plain longs, and no expiry moment is computed from them here.
     */
    long realmGet$createdAt();
    void realmSet$createdAt(long value);
    long realmGet$expiresIn();
    void realmSet$expiresIn(long value);
    String realmGet$refreshToken();
    void realmSet$refreshToken(String value);
    String realmGet$tokenType();
    void realmSet$tokenType(String value);
    String realmGet$uuid();
    void realmSet$uuid(String value);
}
