// Stand-in for Realm (io.realm): in-memory, written from the app's calls.
package io.realm;

/** Called after a commit that changed what the listener watches. */
public interface RealmChangeListener<T> {
    void onChange(T t);
}
