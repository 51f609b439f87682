package app.realm.proxy;

import app.realm.proxy.h_2;

/**
 * Receives an object together with a row value and a column value, both longs.
 */
public interface RowChangeListener {
    void onChange(h_2 obj, long row, long column);
}
