/*
 * Declares typed access to a RealmRRating: two to-many lists (badges and board), two single links
 * (last_indicator and user), and the strings user_id and uuid.
 */
package io.realm;

import com.brivinia.runrunit.model.realm.*;

import java.util.Date;

/**
 * Accessors of the generated proxy of RealmRRating (one realmGet$/realmSet$ pair per persisted field).
 */
public interface com_brivinia_runrunit_model_realm_RealmRRatingRealmProxyInterface {
    /**
     * badges holds RealmRRatingBadge elements and board holds RealmRRatingBoard elements, so each
     * list accepts only its own element type.
     */
    RealmList<RealmRRatingBadge> realmGet$badges();
    void realmSet$badges(RealmList<RealmRRatingBadge> value);
    RealmList<RealmRRatingBoard> realmGet$board();
    void realmSet$board(RealmList<RealmRRatingBoard> value);
    RealmRRatingLastIndicator realmGet$last_indicator();
    void realmSet$last_indicator(RealmRRatingLastIndicator value);
    RealmUser realmGet$user();
    void realmSet$user(RealmUser value);
    String realmGet$user_id();
    void realmSet$user_id(String value);
    String realmGet$uuid();
    void realmSet$uuid(String value);
}
