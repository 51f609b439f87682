/*
 * Declares the getter and setter pairs for a board permission: role, uuid, created_at, and the two
 * id-plus-type pairs. id and context_id are primitive long, so unlike the String and Date fields
 * they never read back as null.
 */
package io.realm;

import java.util.Date;

/**
 * Accessor pairs. Context and resource each pair an id with a type string; context_id is a long,
 * resource_id a String.
 */
public interface com_brivinia_runrunit_model_realm_RealmBoardPermissionRealmProxyInterface {
    long realmGet$context_id();
    String realmGet$context_type();
    Date realmGet$created_at();
    long realmGet$id();
    String realmGet$resource_id();
    String realmGet$resource_type();
    String realmGet$role();
    String realmGet$uuid();
    void realmSet$context_id(long value);
    void realmSet$context_type(String value);
    void realmSet$created_at(Date value);
    void realmSet$id(long value);
    void realmSet$resource_id(String value);
    void realmSet$resource_type(String value);
    void realmSet$role(String value);
    void realmSet$uuid(String value);
}
