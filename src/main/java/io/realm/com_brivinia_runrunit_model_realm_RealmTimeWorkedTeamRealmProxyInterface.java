/*
 * Declares get/set pairs for a team's worked-time record: capacity entries, a single meta link and
 * a list of team results.
 */
package io.realm;

import com.brivinia.runrunit.model.realm.*;

import java.util.Date;

/**
 * Accessors of the generated proxy of RealmTimeWorkedTeam (one realmGet$/realmSet$ pair per persisted field).
 */
public interface com_brivinia_runrunit_model_realm_RealmTimeWorkedTeamRealmProxyInterface {
    RealmList<RealmCapacity> realmGet$capacity();
    void realmSet$capacity(RealmList<RealmCapacity> value);
    RealmMeta realmGet$meta();
    void realmSet$meta(RealmMeta value);
    /**
     * result holds RealmResultTeam entries, the only member whose type differs from the user-level
     * record.
     */
    RealmList<RealmResultTeam> realmGet$result();
    void realmSet$result(RealmList<RealmResultTeam> value);
    String realmGet$uuid();
    void realmSet$uuid(String value);
}
