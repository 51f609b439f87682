/*
 * Read and write pairs for a persisted task board: its creation date, a numeric id, default and
 * public flags, a name, a uuid and a list of board permissions.
 */
package io.realm;

import com.brivinia.runrunit.model.realm.*;

import java.util.Date;

/**
 * Accessors of the generated proxy of RealmTaskBoard (one realmGet$/realmSet$ pair per persisted field).
 */
public interface RealmTaskBoardInterface {
    Date realmGet$created_at();
    void realmSet$created_at(Date value);
    long realmGet$id();
    void realmSet$id(long value);
    boolean realmGet$is_default();
    void realmSet$is_default(boolean value);
    boolean realmGet$is_public();
    void realmSet$is_public(boolean value);
    String realmGet$name();
    void realmSet$name(String value);
    /**
     * A to-many link: each element is a stored RealmBoardPermission object, handled by its own
     * proxy.
     */
    RealmList<RealmBoardPermission> realmGet$permissions();
    void realmSet$permissions(RealmList<RealmBoardPermission> value);
    String realmGet$uuid();
    void realmSet$uuid(String value);
}
