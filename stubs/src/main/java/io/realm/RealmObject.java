// Stand-in for Realm (io.realm): in-memory, written from the app's calls.
// Base class of the model classes. The store keeps the model objects themselves; an object is
// managed while the store holds it, and no longer valid once deleted from it.
package io.realm;

public abstract class RealmObject implements RealmModel {

    /** The store holding this object, or null for an object the app made itself. */
    transient RealmStore standInStore;
    /** Set once the object is deleted from its store. */
    transient boolean standInDeleted;

    public RealmObject() {
    }

    public final boolean isManaged() {
        return standInStore != null;
    }

    public final boolean isValid() {
        return standInStore == null || !standInDeleted;
    }




    public final void deleteFromRealm() {
        deleteFromRealm(this);
    }

    @SuppressWarnings("unchecked")
    public final <E extends RealmModel> void addChangeListener(RealmChangeListener<E> listener) {
        addChangeListener((E) this, listener);
    }

    public final void removeChangeListener(RealmChangeListener listener) {
        removeChangeListener(this, listener);
    }

    public final void removeAllChangeListeners() {
        removeAllChangeListeners(this);
    }

    public static <E extends RealmModel> boolean isManaged(E object) {
        // Only subclasses of RealmObject can count as managed here; in Realm, stored objects of
        // classes that only implement RealmModel are managed too.
        return object instanceof RealmObject && ((RealmObject) object).standInStore != null;
    }

    public static <E extends RealmModel> boolean isValid(E object) {
        return !(object instanceof RealmObject) || ((RealmObject) object).isValid();
    }

    public static <E extends RealmModel> boolean isFrozen(E object) {
        // Always false here, as nothing is ever frozen in this stub; Realm gives true for objects
        // taken from a frozen Realm.
        return false;
    }

    public static <E extends RealmModel> void deleteFromRealm(E object) {
        if (!(object instanceof RealmObject) || ((RealmObject) object).standInStore == null) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        RealmObject o = (RealmObject) object;
        if (o.standInDeleted) {
            throw new IllegalStateException("Object malformed: missing object in Realm. Make sure to instantiate RealmObjects with Realm.createObject()");
        }
        if (!o.standInStore.isWriteLockedByCurrentThread()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
        o.standInStore.delete(o);
    }

    public static <E extends RealmModel> void addChangeListener(E object, RealmChangeListener<E> listener) {
        RealmStore store = storeOf(object);
        store.addListener(object, store.threadInstance.get(), listener);
    }

    public static <E extends RealmModel> void removeChangeListener(E object, RealmChangeListener listener) {
        if (listener == null) {
            throw new IllegalArgumentException("Listener should not be null");
        }
        storeOf(object).removeListener(object, listener);
    }

    public static <E extends RealmModel> void removeAllChangeListeners(E object) {
        storeOf(object).removeAllListeners(object);
    }

    private static RealmStore storeOf(RealmModel object) {
        if (!(object instanceof RealmObject) || ((RealmObject) object).standInStore == null) {
            throw new IllegalArgumentException("Cannot add listener from this unmanaged RealmObject (created outside of Realm)");
        }
        return ((RealmObject) object).standInStore;
    }
}
