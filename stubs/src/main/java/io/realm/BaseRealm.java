// Stand-in for Realm (io.realm): in-memory, written from the app's calls.
// What Realm and the generated proxies share: one instance per thread and configuration,
// reference counted by getInstance/close, with its own write transaction on the shared store.
// Short member names (p(), R(), N0()) are the names the generated proxies call.
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.io.Closeable;
import java.util.List;

public abstract class BaseRealm implements Closeable {

    /** Filled before a generated proxy is built, read by its injection method. */
    public static final ThreadLocal<RealmObjectContext> objectContext = new ThreadLocal<RealmObjectContext>() {
        @Override
        protected RealmObjectContext initialValue() {
            return new RealmObjectContext();
        }
    };

    final RealmConfiguration configuration;
    final RealmStore store;
    public final long threadId;
    public final OsSharedRealm sharedRealm;

    private int referenceCount;
    private boolean closed;
    private boolean inTransaction;
    private boolean autoRefresh = true;
    private RealmSchema schema;

    BaseRealm(RealmConfiguration configuration, RealmStore store) {
        this.configuration = configuration;
        this.store = store;
        this.threadId = Thread.currentThread().getId();
        this.sharedRealm = new OsSharedRealm(this);
    }

    void acquire() {
        referenceCount++;
    }

    // ---------------------------------------------------------------- state

    public boolean isClosed() {
        return closed;
    }

    /**
     * Always false in this stub; in Realm, an instance obtained from freeze() reports true.
     */
    public boolean isFrozen() {
        return false;
    }


    public void setAutoRefresh(boolean autoRefresh) {
        // Only stores the flag, which nothing here reads; Realm throws IllegalStateException when
        // auto-refresh is enabled on a thread without a Looper.
        checkIfValid();
        this.autoRefresh = autoRefresh;
    }

    public void refresh() {
        // Apart from the transaction check this does nothing, while Realm's refresh moves the
        // instance to the latest version and calls pending listeners.
        checkIfValid();
        if (inTransaction) {
            throw new IllegalStateException("Cannot refresh a Realm instance inside a transaction.");
        }
    }

    public RealmConfiguration getConfiguration() {
        return configuration;
    }

    public String getPath() {
        return configuration.getPath();
    }

    public String R() {
        return getPath();
    }

    public long getVersion() {
        return store.schemaVersion;
    }

    public OsSharedRealm getSharedRealm() {
        return sharedRealm;
    }

    public RealmSchema getSchema() {
        if (schema == null) {
            schema = new RealmSchema(this, null);
        }
        return schema;
    }

    public Table getTable(Class<? extends RealmModel> clazz) {
        return getSchema().getTable(clazz);
    }

    public Table N0(Class<? extends RealmModel> clazz) {
        return getTable(clazz);
    }

    public void checkIfValid() {
        // Checks only for a closed instance; Realm also throws IllegalStateException when an
        // instance is used from a thread other than the one that opened it.
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    public void p() {
        checkIfValid();
    }

    void checkIfInTransaction() {
        if (!inTransaction) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    /** The object a generated proxy reads from a row of this Realm. */
    public <E extends RealmModel> E get(Class<E> clazz, long rowKey, boolean acceptDefaultValue, List<String> excludeFields) {
        Table table = getTable(clazz);
        Row row = table.getUncheckedRow(rowKey);
        ColumnInfo columnInfo = getSchema().getColumnInfo(clazz);
        return configuration.getSchemaMediator().newInstance(clazz, this, row, columnInfo, acceptDefaultValue, excludeFields);
    }

    // ---------------------------------------------------------------- transactions

    public boolean isInTransaction() {
        return inTransaction;
    }

    public void beginTransaction() {
        checkIfValid();
        if (inTransaction) {
            throw new IllegalStateException("The Realm is already in a write transaction in " + getPath());
        }
        store.begin();
        inTransaction = true;
    }

    public void commitTransaction() {
        checkIfValid();
        if (!inTransaction) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
        inTransaction = false;
        store.commit();
    }

    public void cancelTransaction() {
        checkIfValid();
        if (!inTransaction) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
        inTransaction = false;
        store.cancel();
    }

    public void deleteAll() {
        checkIfValid();
        checkIfInTransaction();
        store.deleteEverything();
    }

    // ---------------------------------------------------------------- closing

    /** Closes one reference; the instance closes with the last one, cancelling an open transaction. */
    @Override
    public void close() {
        // There is no thread check here, whereas Realm throws IllegalStateException when close is
        // called from a thread other than the one that opened the instance.
        if (closed) {
            return;
        }
        referenceCount--;
        if (referenceCount > 0) {
            return;
        }
        if (inTransaction) {
            inTransaction = false;
            store.cancel();
        }
        closed = true;
        store.openInstances.remove(this);
        if (store.threadInstance.get() == this) {
            store.threadInstance.remove();
        }
        store.removeListenersOf((Realm) this);
    }

    /**
     * The realm, row and column info a generated proxy takes when it is built; the proxy reads
     * them from objectContext in its injection method.
     */
    public static final class RealmObjectContext {
        private BaseRealm realm;
        private Row row;
        private ColumnInfo columnInfo;
        private boolean acceptDefaultValue;
        private List<String> excludeFields;

        public void set(BaseRealm realm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue,
                        List<String> excludeFields) {
            this.realm = realm;
            this.row = row;
            this.columnInfo = columnInfo;
            this.acceptDefaultValue = acceptDefaultValue;
            this.excludeFields = excludeFields;
        }

        public BaseRealm getRealm() {
            return realm;
        }

        public Row getRow() {
            return row;
        }

        public ColumnInfo getColumnInfo() {
            return columnInfo;
        }

        public boolean getAcceptDefaultValue() {
            return acceptDefaultValue;
        }

        public List<String> getExcludeFields() {
            return excludeFields;
        }

        public List<String> getExcludedFields() {
            return excludeFields;
        }

        public void clear() {
            realm = null;
            row = null;
            columnInfo = null;
            acceptDefaultValue = false;
            excludeFields = null;
        }

        public void a() {
            clear();
        }
    }
}
