/*
 * Read and write pairs for a persisted per-user result holding a date, an int time, the user's id
 * and name, and a uuid string, each named after its field.
 */
package io.realm;

import com.brivinia.runrunit.model.realm.*;

import java.util.Date;

/**
 * Accessors of the generated proxy of RealmResultUser (one realmGet$/realmSet$ pair per persisted field).
 */
public interface RealmResultUserRealmProxyInterface {
    Date realmGet$date();
    void realmSet$date(Date date);
    int realmGet$time();
    void realmSet$time(int time);
    String realmGet$user_id();
    void realmSet$user_id(String user_id);
    String realmGet$user_name();
    void realmSet$user_name(String user_name);
    String realmGet$uuid();
    void realmSet$uuid(String uuid);
}
