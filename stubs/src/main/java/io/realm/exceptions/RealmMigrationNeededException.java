// Stand-in for Realm (io.realm): in-memory, written from the app's calls.
package io.realm.exceptions;

/** Thrown when stored data has an older schema version and the configuration has no migration. */
public class RealmMigrationNeededException extends RuntimeException {

    private final String canonicalRealmPath;

    public RealmMigrationNeededException(String canonicalRealmPath, String detailMessage) {
        super(detailMessage);
        this.canonicalRealmPath = canonicalRealmPath;
    }

    public String getPath() {
        return canonicalRealmPath;
    }
}
