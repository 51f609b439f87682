// Stand-in for Realm (io.realm): in-memory, written from the app's calls.
// Reads and writes the values of a list column of one element type through its OsList; each
// subclass implements the operations for its element type.
package io.realm;

import io.realm.internal.OsList;

public abstract class ManagedListOperator<T> {

    protected final BaseRealm realm;
    protected final OsList operations;
    protected final Class<T> clazz;

    protected ManagedListOperator(BaseRealm realm, OsList osList, Class<T> clazz) {
        this.realm = realm;
        this.operations = osList;
        this.clazz = clazz;
    }

    public abstract boolean isRealmModel();

    public abstract void checkValue(Object value);

    public abstract void add(Object value);

    public abstract void insert(int index, Object value);

    public abstract void set(int index, Object value);

    public abstract T get(int index);



}
