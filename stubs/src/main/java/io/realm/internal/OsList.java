// Stand-in for Realm (io.realm): in-memory, written from the app's calls.
// The values of a list column. Short names are the ones the generated proxies and list
// operators call (T = size, R = setRow, H = removeAll, j = addRow, s = getValue, ...).
package io.realm.internal;

import org.bson.types.Decimal128;
import org.bson.types.ObjectId;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class OsList {

    private final Row owner;
    private final long columnKey;
    private final List<Object> values = new ArrayList<>();

    public OsList(Row owner, long columnKey) {
        this.owner = owner;
        this.columnKey = columnKey;
    }



    public synchronized long size() {
        return values.size();
    }

    public long T() {
        return size();
    }

    public synchronized Object getValue(long index) {
        return values.get((int) index);
    }

    public Object s(long index) {
        return getValue(index);
    }

    public synchronized void removeAll() {
        values.clear();
    }

    public void H() {
        removeAll();
    }

    public synchronized void addRow(long rowKey) {
        values.add(rowKey);
    }

    public void j(long rowKey) {
        addRow(rowKey);
    }

    public synchronized void setRow(long index, long rowKey) {
        values.set((int) index, rowKey);
    }

    public void R(long index, long rowKey) {
        setRow(index, rowKey);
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

    public void k(String value) {
        addString(value);
    }

    public void insertString(long index, String value) {
        insert(index, value);
    }

    public void D(long index, String value) {
        insertString(index, value);
    }

    public void setString(long index, String value) {
        set(index, value);
    }

    public void S(long index, String value) {
        setString(index, value);
    }

    public void addDate(Date value) {
        add(value == null ? null : new Date(value.getTime()));
    }

    public void c(Date value) {
        addDate(value);
    }

    public void insertDate(long index, Date value) {
        insert(index, value == null ? null : new Date(value.getTime()));
    }

    public void v(long index, Date value) {
        insertDate(index, value);
    }

    public void setDate(long index, Date value) {
        set(index, value == null ? null : new Date(value.getTime()));
    }

    public void K(long index, Date value) {
        setDate(index, value);
    }

    public void addDecimal128(Decimal128 value) {
        add(value);
    }

    public void d(Decimal128 value) {
        addDecimal128(value);
    }

    public void insertDecimal128(long index, Decimal128 value) {
        insert(index, value);
    }

    public void w(long index, Decimal128 value) {
        insertDecimal128(index, value);
    }

    public void setDecimal128(long index, Decimal128 value) {
        set(index, value);
    }

    public void L(long index, Decimal128 value) {
        setDecimal128(index, value);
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
