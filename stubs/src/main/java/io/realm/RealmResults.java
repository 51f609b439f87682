// Stand-in for Realm (io.realm): in-memory, written from the app's calls.
// The live result of a query: read as a list, it runs the query again whenever the store has
// changed since the last reading. Iteration walks a snapshot.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;

public class RealmResults<E> extends AbstractList<E> implements RandomAccess {

    private final RealmQuery<E> query;
    private List<E> rows;
    private long rowsVersion = -1;
    /** What the listeners saw last, to tell whether a commit changed these results. */
    private List<E> lastSeen;

    RealmResults(RealmQuery<E> query) {
        this.query = query;
        rows();
    }

    /**
     * Any change to the store, including another thread's write before it commits, raises the
     * version and so re-runs the query at the next read; Realm's results on a thread change only
     * when that thread's Realm refreshes.
     */
    private List<E> rows() {
        long now = query.store.version();
        if (rows == null || rowsVersion != now) {
            rows = query.evaluate();
            rowsVersion = now;
        }
        return rows;
    }

    @Override
    public E get(int index) {
        return rows().get(index);
    }

    @Override
    public int size() {
        return rows().size();
    }

    /**
     * Realm's results don't change on a thread between two reads of one event; here another
     * thread's commit may land between a caller's size() and this call, so the range is read from
     * one snapshot and cut to its size.
     */
    @Override
    public List<E> subList(int fromIndex, int toIndex) {
        List<E> r = new ArrayList<>(rows());
        // Indexes past the end are cut here rather than throwing IndexOutOfBoundsException as
        // AbstractList's subList does.
        return r.subList(Math.min(fromIndex, r.size()), Math.min(toIndex, r.size()));
    }

    @Override
    public Iterator<E> iterator() {
        return new ArrayList<>(rows()).iterator();
    }

    public boolean isValid() {
        return query.realm == null || !query.realm.isClosed();
    }




    public E first() {
        List<E> r = rows();
        if (r.isEmpty()) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return r.get(0);
    }


    public E last() {
        List<E> r = rows();
        if (r.isEmpty()) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return r.get(r.size() - 1);
    }


    public RealmQuery<E> where() {
        RealmList<E> base = new RealmList<>(query.store, query.clazz);
        base.backing().addAll(rows());
        return new RealmQuery<>(query.realm, query.clazz, base);
    }

    public RealmResults<E> sort(String fieldName) {
        return sort(new String[]{fieldName}, new Sort[]{Sort.ASCENDING});
    }

    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        return sort(new String[]{fieldName}, new Sort[]{sortOrder});
    }

    public RealmResults<E> sort(String fieldName1, Sort sortOrder1, String fieldName2, Sort sortOrder2) {
        return sort(new String[]{fieldName1, fieldName2}, new Sort[]{sortOrder1, sortOrder2});
    }

    public RealmResults<E> sort(String[] fieldNames, Sort[] sortOrders) {
        return query.copy().sort(fieldNames, sortOrders).findAll();
    }

    public boolean deleteAllFromRealm() {
        if (!query.store.isWriteLockedByCurrentThread()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
        List<E> doomed = new ArrayList<>(rows());
        if (doomed.isEmpty()) {
            return false;
        }
        query.store.deleteAll(doomed);
        return true;
    }




    /**
     * No Looper check is made here; Realm throws IllegalStateException when a listener is added on
     * a thread without a Looper.
     */
    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        lastSeen = new ArrayList<>(rows());
        query.store.addListener(this, query.realm, listener);
    }

    public void removeChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        if (listener == null) {
            throw new IllegalArgumentException("Listener should not be null");
        }
        query.store.removeListener(this, listener);
    }

    public void removeAllChangeListeners() {
        query.store.removeAllListeners(this);
    }

    /** True when the results differ from what the listeners saw, or hold an object that changed. */
    boolean changedBy(IdentityHashMap<Object, Boolean> changedObjects) {
        if (!isValid()) {
            return false;
        }
        List<E> now = query.evaluate();
        boolean changed = !RealmQuery.identical(lastSeen, now);
        if (!changed) {
            for (E e : now) {
                if (changedObjects.containsKey(e)) {
                    changed = true;
                    break;
                }
            }
        }
        lastSeen = now;
        return changed;
    }
}
