/*
 * Declares typed access to a RealmSrc: comment_id as a long, which cannot be null, and src and
 * uuid as String. Each has a setter of matching type.
 */
package io.realm;

import com.brivinia.runrunit.model.realm.*;
import io.realm.RealmList;

import java.util.Date;

/**
 * Accessors of the generated proxy of RealmSrc (one realmGet$/realmSet$ pair per persisted field).
 */
public interface com_brivinia_runrunit_model_realm_RealmSrcRealmProxyInterface {
    long realmGet$comment_id();
    void realmSet$comment_id(long value);
    String realmGet$src();
    void realmSet$src(String value);
    String realmGet$uuid();
    void realmSet$uuid(String value);
}
