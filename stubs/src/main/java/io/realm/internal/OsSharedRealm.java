// Stand-in for Realm (io.realm): in-memory, written from the app's calls.
// What the generated proxies and schema classes read off a Realm: its version (to tell whether
// two instances see the same data) and its tables.
package io.realm.internal;

import io.realm.BaseRealm;

public final class OsSharedRealm {

    private final BaseRealm realm;

    public OsSharedRealm(BaseRealm realm) {
        this.realm = realm;
    }

    /** The version of the data a Realm instance sees. */
    public static final class VersionID {
        /**
         * Realm's VersionID also holds an index and is Comparable.
         */
        public final long version;

        public VersionID(long version) {
            this.version = version;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof VersionID && ((VersionID) o).version == version;
        }

        @Override
        public int hashCode() {
            return Long.hashCode(version);
        }
    }

    public VersionID getVersionID() {
        return new VersionID(realm.getVersion());
    }

    public boolean hasTable(String tableName) {
        String className = Table.getClassNameForTable(tableName);
        // Matches configured model classes by simple name, whereas Realm checks stored tables.
        for (Class<?> clazz : realm.getConfiguration().getSchemaMediator().getModelClasses()) {
            if (clazz.getSimpleName().equals(className)) {
                return true;
            }
        }
        return false;
    }

    public Table getTable(String tableName) {
        return realm.getSchema().getTable(Table.getClassNameForTable(tableName));
    }
}
