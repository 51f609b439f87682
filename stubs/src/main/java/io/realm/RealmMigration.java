// Stand-in for Realm (io.realm): in-memory, written from the app's calls.
package io.realm;

/** Brings stored data of an older schema version up to the configuration's version. */
public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
