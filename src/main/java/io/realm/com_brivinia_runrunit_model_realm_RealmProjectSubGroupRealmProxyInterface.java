/*
 * Declares typed getters and setters for five fields: id and project_group_id as long, is_default
 * as boolean, name and uuid as String. Each setter takes its getter's type.
 */
package io.realm;

/**
 * Accessor pairs. project_group_id is a long, so it can never be null.
 */
public interface com_brivinia_runrunit_model_realm_RealmProjectSubGroupRealmProxyInterface {
    long realmGet$id();
    boolean realmGet$is_default();
    String realmGet$name();
    long realmGet$project_group_id();
    String realmGet$uuid();
    void realmSet$id(long value);
    void realmSet$is_default(boolean value);
    void realmSet$name(String value);
    void realmSet$project_group_id(long value);
    void realmSet$uuid(String value);
}
