// Stand-in for Realm (io.realm): in-memory, written from the app's calls.
// One row of a Table, read and written by column key. Short names are the ones the generated
// proxies call (M = getObjectKey, h = getTable, D/f = get/setString, n/q = get/setLong, ...).
package io.realm.internal;

import java.util.Date;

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

    public boolean s(long columnKey) {
        return isNull(columnKey);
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

    public long n(long columnKey) {
        return getLong(columnKey);
    }

    public void setLong(long columnKey, long value) {
        put(columnKey, value);
    }

    public void q(long columnKey, long value) {
        setLong(columnKey, value);
    }

    public boolean getBoolean(long columnKey) {
        return Boolean.TRUE.equals(get(columnKey));
    }

    public boolean l(long columnKey) {
        return getBoolean(columnKey);
    }

    public void setBoolean(long columnKey, boolean value) {
        put(columnKey, value);
    }

    public void i(long columnKey, boolean value) {
        setBoolean(columnKey, value);
    }

    public double getDouble(long columnKey) {
        Object v = get(columnKey);
        return v == null ? 0d : ((Number) v).doubleValue();
    }

    public double A(long columnKey) {
        return getDouble(columnKey);
    }

    public void setDouble(long columnKey, double value) {
        put(columnKey, value);
    }

    public void K(long columnKey, double value) {
        setDouble(columnKey, value);
    }

    public Date getDate(long columnKey) {
        Object v = get(columnKey);
        return v == null ? null : new Date(((Date) v).getTime());
    }

    public Date r(long columnKey) {
        return getDate(columnKey);
    }

    public void setDate(long columnKey, Date value) {
        put(columnKey, value == null ? null : new Date(value.getTime()));
    }

    public void F(long columnKey, Date value) {
        setDate(columnKey, value);
    }

    public boolean isNullLink(long columnKey) {
        return get(columnKey) == null;
    }

    public boolean w(long columnKey) {
        return isNullLink(columnKey);
    }

    public long getLink(long columnKey) {
        Object v = get(columnKey);
        return v == null ? Table.NO_MATCH : ((Number) v).longValue();
    }

    public long B(long columnKey) {
        return getLink(columnKey);
    }

    public void setLink(long columnKey, long value) {
        put(columnKey, value);
    }

    public void o(long columnKey, long value) {
        setLink(columnKey, value);
    }

    public void nullifyLink(long columnKey) {
        put(columnKey, null);
    }

    public void u(long columnKey) {
        nullifyLink(columnKey);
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

    public OsList p(long columnKey) {
        return getModelList(columnKey);
    }
}
