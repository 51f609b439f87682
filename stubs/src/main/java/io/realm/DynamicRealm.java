// Stand-in for Realm (io.realm): in-memory, written from the app's calls.
// Handed to a RealmMigration: gives the schema the migration edits.
package io.realm;

/**
 * Unlike Realm's DynamicRealm, it offers no queries or writes.
 */
public class DynamicRealm {

    private final RealmConfiguration configuration;
    private final RealmSchema schema;

    DynamicRealm(RealmConfiguration configuration, RealmSchema schema) {
        this.configuration = configuration;
        this.schema = schema;
    }

    public RealmSchema getSchema() {
        return schema;
    }

    public RealmConfiguration getConfiguration() {
        return configuration;
    }
}
