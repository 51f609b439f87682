/*
 * Declares the accessor pairs a task status proxy must supply, with getters listed before setters
 * in matching order.
 */
package io.realm;

/**
 * Accessor pairs. id is a String while boardId is a long; stageGroup and statusGroup are separate
 * strings.
 */
public interface com_brivinia_runrunit_model_realm_RealmTaskStatusRealmProxyInterface {
    long realmGet$boardId();
    String realmGet$id();
    boolean realmGet$isDefault();
    String realmGet$name();
    /**
     * position is a plain long with no range enforced here, so the order of statuses is whatever
     * callers store.
     */
    long realmGet$position();
    String realmGet$stageGroup();
    String realmGet$statusGroup();
    String realmGet$uuid();
    void realmSet$boardId(long value);
    void realmSet$id(String value);
    void realmSet$isDefault(boolean value);
    void realmSet$name(String value);
    void realmSet$position(long value);
    void realmSet$stageGroup(String value);
    void realmSet$statusGroup(String value);
    void realmSet$uuid(String value);
}
