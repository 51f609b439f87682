/*
 * Read and write pairs for a persisted task urgency record: a _permission_ flag, a numeric id, an
 * isUrgent flag, a numeric task_id and a uuid string.
 */
package io.realm;

import com.brivinia.runrunit.model.realm.*;

import java.util.Date;

/**
 * Accessors of the generated proxy of RealmTaskUrgency (one realmGet$/realmSet$ pair per persisted field).
 */
public interface RealmTaskUrgencyRealmProxyInterface {
    boolean realmGet$_permission_();
    void realmSet$_permission_(boolean value);
    long realmGet$id();
    void realmSet$id(long value);
    boolean realmGet$isUrgent();
    void realmSet$isUrgent(boolean value);
    long realmGet$task_id();
    void realmSet$task_id(long value);
    String realmGet$uuid();
    void realmSet$uuid(String value);
}
