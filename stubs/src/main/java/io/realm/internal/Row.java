// Stand-in for Realm (io.realm): in-memory, written from the app's calls.
// One row of a Table, read and written by column key. Short names are the ones the generated
// proxies call (M = getObjectKey, h = getTable, D/f = get/setString, y = setNull).
package io.realm.internal;

import java.util.Date;

/**
 * Realm declares Row as an interface over a native row; this stub is a class that reads and writes
 * the value map its Table keeps for the row key.
 */
public class Row {

    private final Table table;
    private final long key;

    public Row(Table table, long key) {
        this.table = table;
        this.key = key;
    }

    public long getObjectKey() {
        return key;
    }

    public long M() {
        return key;
    }

    public long getIndex() {
        return key;
    }

    public Table getTable() {
        return table;
    }

    public Table h() {
        return table;
    }

    public boolean isValid() {
        return table.hasRow(key);
    }

    private Object get(long columnKey) {
        return table.values(key).get(columnKey);
    }

    private void put(long columnKey, Object value) {
        table.values(key).put(columnKey, value);
    }

    public boolean isNull(long columnKey) {
        return get(columnKey) == null;
    }

    public void setNull(long columnKey) {
        put(columnKey, null);
    }

    public void y(long columnKey) {
        setNull(columnKey);
    }

    public String getString(long columnKey) {
        return (String) get(columnKey);
    }

    public String D(long columnKey) {
        return getString(columnKey);
    }

    public void setString(long columnKey, String value) {
        put(columnKey, value);
    }

    public void f(long columnKey, String value) {
        setString(columnKey, value);
    }

    public long getLong(long columnKey) {
        Object v = get(columnKey);
        return v == null ? 0 : ((Number) v).longValue();
    }

    public void setLong(long columnKey, long value) {
        put(columnKey, value);
    }

    public boolean getBoolean(long columnKey) {
        return Boolean.TRUE.equals(get(columnKey));
    }

    public void setBoolean(long columnKey, boolean value) {
        put(columnKey, value);
    }

    public double getDouble(long columnKey) {
        Object v = get(columnKey);
        return v == null ? 0d : ((Number) v).doubleValue();
    }

    public void setDouble(long columnKey, double value) {
        put(columnKey, value);
    }

    public Date getDate(long columnKey) {
        Object v = get(columnKey);
        return v == null ? null : new Date(((Date) v).getTime());
    }

    public void setDate(long columnKey, Date value) {
        put(columnKey, value == null ? null : new Date(value.getTime()));
    }

    public boolean isNullLink(long columnKey) {
        return get(columnKey) == null;
    }

    public long getLink(long columnKey) {
        Object v = get(columnKey);
        return v == null ? Table.NO_MATCH : ((Number) v).longValue();
    }

    public void setLink(long columnKey, long value) {
        put(columnKey, value);
    }

    public void nullifyLink(long columnKey) {
        put(columnKey, null);
    }

    /** The list held in a list column, made empty the first time it is read. */
    public OsList getModelList(long columnKey) {
        Object v = get(columnKey);
        if (!(v instanceof OsList)) {
            v = new OsList(this, columnKey);
            put(columnKey, v);
        }
        return (OsList) v;
    }
}
