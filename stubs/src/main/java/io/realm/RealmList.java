// Stand-in for Realm (io.realm): in-memory, written from the app's calls.
// A list field of a model class. Made by the app it is a plain list; once its owner is stored it
// belongs to the store, and model objects added to it are copied into the store first.
package io.realm;

import io.realm.internal.OsList;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.RandomAccess;

public class RealmList<E> extends AbstractList<E> implements RandomAccess {

    /** The store this list belongs to, or null while the app owns it. */
    final RealmStore store;
    final Class<?> elementClass;
    private final ArrayList<E> items = new ArrayList<>();

    public RealmList() {
        this.store = null;
        this.elementClass = null;
    }

    @SafeVarargs
    public RealmList(E... objects) {
        this();
        if (objects == null) {
            throw new IllegalArgumentException("The objects argument cannot be null");
        }
        items.addAll(Arrays.asList(objects));
    }

    RealmList(RealmStore store, Class<?> elementClass) {
        this.store = store;
        this.elementClass = elementClass;
    }

    /** A list over the values (or, for model classes, the rows) of an OsList, as the generated proxies build it. */
    public RealmList(Class<E> clazz, OsList osList, BaseRealm realm) {
        this.store = realm == null ? null : realm.store;
        this.elementClass = clazz;
        // The OsList's values are copied once, so this list does not follow later changes to that
        // OsList, unlike Realm, whose managed list reads and writes through it.
        if (osList != null) {
            for (int i = 0; i < osList.size(); i++) {
                Object value = osList.getValue(i);
                if (realm != null && clazz != null && RealmModel.class.isAssignableFrom(clazz) && value instanceof Long) {
                    @SuppressWarnings("unchecked")
                    Class<? extends RealmModel> modelClass = (Class<? extends RealmModel>) clazz;
                    value = realm.get(modelClass, (Long) value, false, java.util.Collections.<String>emptyList());
                }
                @SuppressWarnings("unchecked")
                E element = (E) value;
                items.add(element);
            }
        }
    }

    @SuppressWarnings("unchecked")
    List<Object> backing() {
        return (List<Object>) items;
    }

    public boolean isManaged() {
        return store != null;
    }

    public boolean isValid() {
        // Always true here; in Realm a managed list stops being valid once its Realm is closed or
        // the object owning it is deleted.
        return true;
    }



    private void checkWritable() {
        if (store != null && !store.isWriteLockedByCurrentThread()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    @SuppressWarnings("unchecked")
    private E adopt(E element) {
        return store == null ? element : (E) store.adoptForList(element);
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    /**
     * Walks a snapshot, as Realm gives each thread its own view: a list a job thread changes
     * meanwhile does not break a walk on the main thread. remove() removes from this list.
     */
    @Override
    public java.util.Iterator<E> iterator() {
        final List<E> snapshot = new ArrayList<>(items);
        return new java.util.Iterator<E>() {
            private int next;
            private int last = -1;

            @Override
            public boolean hasNext() {
                return next < snapshot.size();
            }

            @Override
            public E next() {
                if (next >= snapshot.size()) {
                    throw new java.util.NoSuchElementException();
                }
                last = next++;
                return snapshot.get(last);
            }

            @Override
            public void remove() {
                if (last < 0) {
                    throw new IllegalStateException();
                }
                for (int i = 0; i < items.size(); i++) {
                    if (items.get(i) == snapshot.get(last)) {
                        RealmList.this.remove(i);
                        break;
                    }
                }
                last = -1;
            }
        };
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public E set(int index, E element) {
        checkWritable();
        return items.set(index, adopt(element));
    }

    @Override
    public void add(int index, E element) {
        checkWritable();
        items.add(index, adopt(element));
        modCount++;
    }

    @Override
    public E remove(int index) {
        checkWritable();
        modCount++;
        return items.remove(index);
    }

    @Override
    public void clear() {
        checkWritable();
        modCount++;
        items.clear();
    }


    public E first() {
        if (items.isEmpty()) {
            throw new IndexOutOfBoundsException("The list is empty.");
        }
        return items.get(0);
    }

    public E last() {
        if (items.isEmpty()) {
            throw new IndexOutOfBoundsException("The list is empty.");
        }
        return items.get(items.size() - 1);
    }

    private void checkManaged() {
        if (store == null) {
            throw new UnsupportedOperationException("This method is only available in managed mode.");
        }
    }

    @SuppressWarnings("unchecked")
    public RealmQuery<E> where() {
        checkManaged();
        return new RealmQuery<>(store.threadInstance.get(), (Class<E>) elementClass, this);
    }

    public RealmResults<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        return sort(new String[]{fieldName}, new Sort[]{sortOrder});
    }

    public RealmResults<E> sort(String fieldName1, Sort sortOrder1, String fieldName2, Sort sortOrder2) {
        return sort(new String[]{fieldName1, fieldName2}, new Sort[]{sortOrder1, sortOrder2});
    }

    public RealmResults<E> sort(String[] fieldNames, Sort[] sortOrders) {
        return where().sort(fieldNames, sortOrders).findAll();
    }

    public boolean deleteAllFromRealm() {
        checkManaged();
        checkWritable();
        if (items.isEmpty()) {
            return false;
        }
        List<Object> doomed = new ArrayList<Object>(items);
        items.clear();
        modCount++;
        store.deleteAll(doomed);
        return true;
    }

    public void deleteFromRealm(int location) {
        checkManaged();
        checkWritable();
        E element = items.remove(location);
        modCount++;
        store.delete(element);
    }
}
