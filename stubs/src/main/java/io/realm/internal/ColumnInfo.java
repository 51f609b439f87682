// Stand-in for Realm (io.realm): in-memory, written from the app's calls.
// Column keys of one class, looked up by property name. The generated proxies subclass it, keep
// each key in a field, and copy them over in copy/copyColumnInfo (the names they override).
package io.realm.internal;

import java.util.HashMap;
import java.util.Map;

public abstract class ColumnInfo {

    private final Map<String, Long> columnKeys;

    protected ColumnInfo(int mapSize) {
        this.columnKeys = new HashMap<>(mapSize);
    }

    /** A copy of src; its subclass copies its own fields afterwards. */
    protected ColumnInfo(ColumnInfo src, boolean mutable) {
        // The mutable flag is ignored; Realm records it and rejects changes to an immutable column
        // info.
        this(src == null ? 0 : src.columnKeys.size());
        if (src != null) {
            columnKeys.putAll(src.columnKeys);
        }
    }

    /** A copy of this column info (the subclass makes one of its own class). */
    protected ColumnInfo copy(boolean mutable) {
        // Realm declares this abstract; here it throws unless overridden.
        throw new UnsupportedOperationException(getClass().getName() + " does not copy itself.");
    }

    /** Looks a property up in the schema, remembers its column key and returns it. */
    protected final long addColumnDetails(String javaName, String internalName, OsObjectSchemaInfo objectSchemaInfo) {
        long key = objectSchemaInfo.getProperty(internalName).columnKey;
        columnKeys.put(javaName, key);
        return key;
    }

    protected final long a(String javaName, String internalName, OsObjectSchemaInfo objectSchemaInfo) {
        return addColumnDetails(javaName, internalName, objectSchemaInfo);
    }

    /** The column key of a property, or -1. */
    public long getColumnKey(String javaName) {
        Long key = columnKeys.get(javaName);
        return key == null ? -1 : key;
    }

    /** Copies the keys of src into dst; subclasses copy their fields as well. */
    protected void copy(ColumnInfo src, ColumnInfo dst) {
        copyColumnInfo(src, dst);
    }

    protected void copyColumnInfo(ColumnInfo src, ColumnInfo dst) {
        dst.columnKeys.clear();
        dst.columnKeys.putAll(src.columnKeys);
    }
}
