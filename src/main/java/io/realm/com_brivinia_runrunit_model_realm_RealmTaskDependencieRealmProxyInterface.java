/*
 * Declares typed access to all nine fields of a RealmTaskDependencie: two RealmTask links
 * (ancestor and descendant), the strings ancestor_id, ancestor_title, descendant_id and uuid, the
 * booleans ancestor_is_closed and direct, and the long id.
 */
package io.realm;

import com.brivinia.runrunit.model.realm.*;
import io.realm.RealmList;

import java.util.Date;

/**
 * Accessors of the generated proxy of RealmTaskDependencie (one realmGet$/realmSet$ pair per persisted field).
 */
public interface com_brivinia_runrunit_model_realm_RealmTaskDependencieRealmProxyInterface {
    /**
     * The link getters return whole RealmTask objects, while ancestor_id and descendant_id are
     * plain strings with setters of their own.
     */
    RealmTask realmGet$ancestor();
    void realmSet$ancestor(RealmTask ancestor);
    String realmGet$ancestor_id();
    void realmSet$ancestor_id(String ancestor_id);
    boolean realmGet$ancestor_is_closed();
    void realmSet$ancestor_is_closed(boolean ancestor_is_closed);
    String realmGet$ancestor_title();
    void realmSet$ancestor_title(String ancestor_title);
    RealmTask realmGet$descendant();
    void realmSet$descendant(RealmTask descendant);
    String realmGet$descendant_id();
    void realmSet$descendant_id(String descendant_id);
    boolean realmGet$direct();
    void realmSet$direct(boolean direct);
    long realmGet$id();
    void realmSet$id(long id);
    String realmGet$uuid();
    void realmSet$uuid(String uuid);
}
