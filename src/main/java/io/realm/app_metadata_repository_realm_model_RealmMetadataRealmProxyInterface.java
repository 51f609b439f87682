/*
 * Accessors for RealmMetadata's id and onboardBacklogVisualized. On a managed proxy, realmSet$id
 * throws outside the proxyState.i() phase, so the stored id is fixed.
 */
package io.realm;

/**
 * Accessors of the generated proxy of RealmMetadata: realmGet$/realmSet$ for id, and for
 * onboardBacklogVisualized.
 */
public interface app_metadata_repository_realm_model_RealmMetadataRealmProxyInterface {
    long realmGet$id();
    void realmSet$id(long value);
    boolean realmGet$onboardBacklogVisualized();
    void realmSet$onboardBacklogVisualized(boolean value);
}
