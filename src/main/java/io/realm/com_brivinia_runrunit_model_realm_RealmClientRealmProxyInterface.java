/*
 * Declares the accessor pairs of a client: a long id, name and uuid, an is_visible flag, and three
 * to-many links, to projects, project groups and team authorizations, each read and written as a
 * whole RealmList.
 */
package io.realm;

import com.brivinia.runrunit.model.realm.*;
import io.realm.RealmList;

import java.util.Date;

/**
 * Accessors of the generated proxy of RealmClient (one realmGet$/realmSet$ pair per persisted field).
 */
public interface com_brivinia_runrunit_model_realm_RealmClientRealmProxyInterface {
    long realmGet$id();
    void realmSet$id(long value);
    /**
     * is_visible is a primitive boolean, so it always holds true or false and cannot be null.
     */
    boolean realmGet$is_visible();
    void realmSet$is_visible(boolean value);
    String realmGet$name();
    void realmSet$name(String value);
    RealmList<RealmProjectGroup> realmGet$project_groups();
    void realmSet$project_groups(RealmList<RealmProjectGroup> value);
    RealmList<RealmProject> realmGet$projects();
    void realmSet$projects(RealmList<RealmProject> value);
    RealmList<RealmTeamAuthorization> realmGet$team_authorizations();
    void realmSet$team_authorizations(RealmList<RealmTeamAuthorization> value);
    String realmGet$uuid();
    void realmSet$uuid(String value);
}
