// Stand-in for Realm (io.realm): in-memory, written from the app's calls.
// The values of a list column.
package io.realm.internal;

import org.bson.types.Decimal128;
import org.bson.types.ObjectId;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class OsList {

    private final Row owner;
    private final long columnKey;
    /**
     * Values live only in this object and start empty; Realm's OsList is backed by the row's
     * stored list, so lists for one row and column share values.
     */
    private final List<Object> values = new ArrayList<>();

    public OsList(Row owner, long columnKey) {
        this.owner = owner;
        this.columnKey = columnKey;
    }



    public synchronized long size() {
        return values.size();
    }

    public synchronized Object getValue(long index) {
        return values.get((int) index);
    }

    public synchronized void removeAll() {
        values.clear();
    }

    public synchronized void addRow(long rowKey) {
        values.add(rowKey);
    }

    public synchronized void setRow(long index, long rowKey) {
        values.set((int) index, rowKey);
    }

    private synchronized void add(Object value) {
        values.add(value);
    }

    private synchronized void insert(long index, Object value) {
        values.add((int) index, value);
    }

    private synchronized void set(long index, Object value) {
        values.set((int) index, value);
    }

    public void addString(String value) {
        add(value);
    }

    public void insertString(long index, String value) {
        insert(index, value);
    }

    public void setString(long index, String value) {
        set(index, value);
    }

    public void addDate(Date value) {
        add(value == null ? null : new Date(value.getTime()));
    }

    public void insertDate(long index, Date value) {
        insert(index, value == null ? null : new Date(value.getTime()));
    }

    public void setDate(long index, Date value) {
        set(index, value == null ? null : new Date(value.getTime()));
    }

    public void addDecimal128(Decimal128 value) {
        add(value);
    }

    public void insertDecimal128(long index, Decimal128 value) {
        insert(index, value);
    }

    public void setDecimal128(long index, Decimal128 value) {
        set(index, value);
    }

    public void addObjectId(ObjectId value) {
        add(value);
    }

    public void insertObjectId(long index, ObjectId value) {
        insert(index, value);
    }

    public void setObjectId(long index, ObjectId value) {
        set(index, value);
    }
}
