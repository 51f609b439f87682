/*
 * Declares one getter and setter pair for each persisted field of a notification, which Realm's
 * generated proxy implements so that reads and writes go to the stored row. Project, task, team
 * and user each appear twice: once as a linked model object and once as a separate string id
 * field. Each copy has its own accessor pair.
 */
package io.realm;

import com.brivinia.runrunit.model.realm.*;
import io.realm.RealmList;

import java.util.Date;

/**
 * Accessors of the generated proxy of RealmNotification (one realmGet$/realmSet$ pair per persisted field).
 */
public interface com_brivinia_runrunit_model_realm_RealmNotificationRealmProxyInterface {
    Date realmGet$created_at();
    void realmSet$created_at(Date value);
    String realmGet$id();
    void realmSet$id(String value);
    String realmGet$message();
    void realmSet$message(String value);
    /**
     * These fully qualified names refer to the same model classes that the wildcard import already
     * brings in.
     */
    com.brivinia.runrunit.model.realm.RealmProject realmGet$project();
    void realmSet$project(com.brivinia.runrunit.model.realm.RealmProject value);
    String realmGet$project_id();
    void realmSet$project_id(String value);
    /**
     * This is a primitive boolean, so unlike the string and linked-object fields here it cannot
     * hold null; viewed, below, is the same.
     */
    boolean realmGet$read();
    void realmSet$read(boolean value);
    String realmGet$related_object_id();
    void realmSet$related_object_id(String value);
    String realmGet$related_object_type();
    void realmSet$related_object_type(String value);
    com.brivinia.runrunit.model.realm.RealmTask realmGet$task();
    void realmSet$task(com.brivinia.runrunit.model.realm.RealmTask value);
    String realmGet$task_id();
    void realmSet$task_id(String value);
    com.brivinia.runrunit.model.realm.RealmTeam realmGet$team();
    void realmSet$team(com.brivinia.runrunit.model.realm.RealmTeam value);
    String realmGet$team_id();
    void realmSet$team_id(String value);
    String realmGet$title();
    void realmSet$title(String value);
    String realmGet$type();
    void realmSet$type(String value);
    com.brivinia.runrunit.model.realm.RealmUser realmGet$user();
    void realmSet$user(com.brivinia.runrunit.model.realm.RealmUser value);
    String realmGet$user_avatar();
    void realmSet$user_avatar(String value);
    String realmGet$user_id();
    void realmSet$user_id(String value);
    String realmGet$uuid();
    void realmSet$uuid(String value);
    boolean realmGet$viewed();
    void realmSet$viewed(boolean value);
}
