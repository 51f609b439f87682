/*
 * Declares get/set pairs for a user's worked-time record with the same shape as the team one,
 * except for its result element type.
 */
package io.realm;

import com.brivinia.runrunit.model.realm.*;

import java.util.Date;

/**
 * Accessors of the generated proxy of RealmTimeWorkedUser (one realmGet$/realmSet$ pair per persisted field).
 */
public interface com_brivinia_runrunit_model_realm_RealmTimeWorkedUserRealmProxyInterface {
    RealmList<RealmCapacity> realmGet$capacity();
    void realmSet$capacity(RealmList<RealmCapacity> value);
    RealmMeta realmGet$meta();
    void realmSet$meta(RealmMeta value);
    /**
     * result holds RealmResultUser entries, and each list is set as a whole.
     */
    RealmList<RealmResultUser> realmGet$result();
    void realmSet$result(RealmList<RealmResultUser> value);
    String realmGet$uuid();
    void realmSet$uuid(String value);
}
