/*
 * Declares one callback that receives a DynamicRealm plus long row and column values.
 */
package app.realm.proxy;

import io.realm.DynamicRealm;

public interface RowChangeListener {
    void onChange(DynamicRealm obj, long row, long column);
}
