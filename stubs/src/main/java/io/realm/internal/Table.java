// Stand-in for Realm (io.realm): in-memory, written from the app's calls.
// Rows of one class as the generated proxies address them: by column key and row key. The
// in-memory store keeps model objects directly; this table serves the proxies' own code paths.
// Short names (J, K, r) are the ones the generated proxies call.
package io.realm.internal;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

public class Table {

    public static final long NO_MATCH = -1;
    private static final String TABLE_PREFIX = "class_";

    private final String name;
    private final OsObjectSchemaInfo schemaInfo;
    private final Map<Long, Map<Long, Object>> rows = new LinkedHashMap<>();
    private long nextKey;

    public Table(String name, OsObjectSchemaInfo schemaInfo) {
        this.name = name;
        this.schemaInfo = schemaInfo;
    }

    public static String getTableNameForClass(String className) {
        return className == null ? null : TABLE_PREFIX + className;
    }

    public static String getClassNameForTable(String tableName) {
        return tableName != null && tableName.startsWith(TABLE_PREFIX) ? tableName.substring(TABLE_PREFIX.length()) : tableName;
    }

    public String getName() {
        return name;
    }

    public String r() {
        return getName();
    }


    public OsObjectSchemaInfo getSchemaInfo() {
        return schemaInfo;
    }

    /**
     * Realm returns the native table's address; this stub returns the identity hash code, which
     * only tells tables apart and can repeat.
     */
    public long getNativePtr() {
        return System.identityHashCode(this);
    }

    public synchronized long addRowValues(Map<Long, Object> values) {
        long key = nextKey++;
        rows.put(key, new LinkedHashMap<>(values));
        return key;
    }

    public synchronized Map<Long, Object> values(long rowKey) {
        Map<Long, Object> values = rows.get(rowKey);
        if (values == null) {
            throw new IllegalStateException("Object is no longer valid to operate on. Was it deleted by another thread?");
        }
        return values;
    }

    public synchronized boolean hasRow(long rowKey) {
        return rows.containsKey(rowKey);
    }


    public synchronized void putValue(long columnKey, long rowKey, Object value) {
        values(rowKey).put(columnKey, value);
    }

    private void put(long columnKey, long rowKey, Object value) {
        putValue(columnKey, rowKey, value);
    }

    public Row getUncheckedRow(long rowKey) {
        return new Row(this, rowKey);
    }

    private synchronized long findFirst(long columnKey, Object value) {
        for (Map.Entry<Long, Map<Long, Object>> e : rows.entrySet()) {
            if (Objects.equals(e.getValue().get(columnKey), value)) {
                return e.getKey();
            }
        }
        return NO_MATCH;
    }

    public long findFirstString(long columnKey, String value) {
        return findFirst(columnKey, value);
    }

    public long findFirstLong(long columnKey, long value) {
        return findFirst(columnKey, value);
    }

    /**
     * Every setter here ignores isDefault; Realm passes it to the store to mark the value as a
     * default one.
     */
    public void setNull(long columnKey, long rowKey, boolean isDefault) {
        put(columnKey, rowKey, null);
    }

    public void J(long columnKey, long rowKey, boolean isDefault) {
        setNull(columnKey, rowKey, isDefault);
    }

    public void setString(long columnKey, long rowKey, String value, boolean isDefault) {
        put(columnKey, rowKey, value);
    }

    public void K(long columnKey, long rowKey, String value, boolean isDefault) {
        setString(columnKey, rowKey, value, isDefault);
    }

    public void setLong(long columnKey, long rowKey, long value, boolean isDefault) {
        put(columnKey, rowKey, value);
    }

    public void setBoolean(long columnKey, long rowKey, boolean value, boolean isDefault) {
        put(columnKey, rowKey, value);
    }

    public void setLink(long columnKey, long rowKey, long value, boolean isDefault) {
        put(columnKey, rowKey, value);
    }

    public void setDate(long columnKey, long rowKey, Date value, boolean isDefault) {
        put(columnKey, rowKey, value == null ? null : new Date(value.getTime()));
    }

    public void setDouble(long columnKey, long rowKey, double value, boolean isDefault) {
        put(columnKey, rowKey, value);
    }
}
