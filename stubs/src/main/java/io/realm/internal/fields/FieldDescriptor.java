// Stand-in for Realm (io.realm): in-memory, written from the app's calls.
package io.realm.internal.fields;

import io.realm.internal.ColumnInfo;

/** Resolves field paths against a schema. */
public abstract class FieldDescriptor {

    /** What a field path is resolved against: column info by class, and table handles. */
    public interface SchemaProxy {
        ColumnInfo getColumnInfo(String className);

        boolean hasCache();

        long getNativeTablePtr(String className);
    }
}
