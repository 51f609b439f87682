/*
 * Declares typed access to the nine fields of a RealmTaskDescription: the boolean _permission_,
 * the strings current_editor_id, current_editor_name, description and uuid, the dates edited_at
 * and locked_at, and the longs id and task_id.
 */
package io.realm;

import com.brivinia.runrunit.model.realm.*;
import io.realm.RealmList;

import java.util.Date;

/**
 * Accessors of the generated proxy of RealmTaskDescription (one realmGet$/realmSet$ pair per persisted field).
 */
public interface com_brivinia_runrunit_model_realm_RealmTaskDescriptionRealmProxyInterface {
    boolean realmGet$_permission_();
    void realmSet$_permission_(boolean value);
    String realmGet$current_editor_id();
    void realmSet$current_editor_id(String value);
    String realmGet$current_editor_name();
    void realmSet$current_editor_name(String value);
    String realmGet$description();
    void realmSet$description(String value);
    java.util.Date realmGet$edited_at();
    void realmSet$edited_at(java.util.Date value);
    /**
     * id and task_id are primitive longs, so their getters never return null, unlike the
     * object-typed getters around them.
     */
    long realmGet$id();
    void realmSet$id(long value);
    java.util.Date realmGet$locked_at();
    void realmSet$locked_at(java.util.Date value);
    long realmGet$task_id();
    void realmSet$task_id(long value);
    String realmGet$uuid();
    void realmSet$uuid(String value);
}
