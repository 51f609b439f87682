// Stand-in for Realm (io.realm): in-memory, written from the app's calls.
// Reads and writes the values of a list column of one element type through its OsList. The
// subclasses implement either the short names (c add, d checkValue, k insert, r set, g get,
// f isRealmModel) or the long ones; each spelling leads to the other.
package io.realm;

import io.realm.internal.OsList;

public abstract class ManagedListOperator<T> {

    protected final BaseRealm realm;
    protected final OsList operations;
    /** operations, under the name the list operators use. */
    protected final OsList b;
    protected final Class<T> clazz;

    protected ManagedListOperator(BaseRealm realm, OsList osList, Class<T> clazz) {
        this.realm = realm;
        this.operations = osList;
        this.b = osList;
        this.clazz = clazz;
    }

    public boolean isRealmModel() {
        return f();
    }

    public boolean f() {
        return isRealmModel();
    }

    public void checkValue(Object value) {
        d(value);
    }

    public void d(Object value) {
        checkValue(value);
    }

    public void add(Object value) {
        c(value);
    }

    public void c(Object value) {
        add(value);
    }

    public void insert(int index, Object value) {
        k(index, value);
    }

    public void k(int index, Object value) {
        insert(index, value);
    }

    public void set(int index, Object value) {
        r(index, value);
    }

    public void r(int index, Object value) {
        set(index, value);
    }

    public T get(int index) {
        return g(index);
    }

    public T g(int index) {
        return get(index);
    }



}
