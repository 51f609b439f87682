// Stand-in for Realm (io.realm): in-memory, written from the app's calls.
// The data of one configuration (one path): the stored model objects themselves, per class, with
// an index by primary key; the write lock of transactions, the snapshot that cancelTransaction
// rolls back to, and the change listeners called after a commit. Every Realm instance opened with
// the same configuration shares one store.
package io.realm;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.exceptions.RealmPrimaryKeyConstraintException;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;

final class RealmStore {

    /**
     * Stores live only in this static map, keyed by path, for as long as the process runs, and
     * nothing is written to a file; Realm keeps its data in the file at the configuration's path.
     */
    private static final Map<String, RealmStore> STORES = new HashMap<>();

    final String path;
    long schemaVersion;
    RealmSchema dynamicSchema;

    /** Stored objects per model class, in insertion order, keyed by identity. */
    private final Map<Class<?>, LinkedHashMap<Ident, Object>> objects = new HashMap<>();
    /** Stored objects per model class with a primary key, by key. */
    private final Map<Class<?>, HashMap<Object, Object>> byKey = new HashMap<>();

    private final ReentrantLock writeLock = new ReentrantLock();
    private Snapshot snapshot;
    /** Lets the main thread go on when the transaction of another thread ends. */
    private java.util.concurrent.CountDownLatch mainHeld;
    /** Raised on every change of what is stored and at every transaction boundary. */
    private volatile long version;

    final ThreadLocal<Realm> threadInstance = new ThreadLocal<>();
    final List<Realm> openInstances = new CopyOnWriteArrayList<>();
    private final List<Registration> listeners = new CopyOnWriteArrayList<>();

    private RealmStore(String path, long schemaVersion) {
        this.path = path;
        this.schemaVersion = schemaVersion;
    }

    // ---------------------------------------------------------------- registry of stores

    static RealmStore open(RealmConfiguration config) {
        synchronized (STORES) {
            RealmStore store = STORES.get(config.getPath());
            if (store == null) {
                store = new RealmStore(config.getPath(), config.getSchemaVersion());
                STORES.put(config.getPath(), store);
                return store;
            }
            if (store.schemaVersion > config.getSchemaVersion()) {
                throw new IllegalArgumentException("Provided schema version " + config.getSchemaVersion()
                        + " is less than last set version " + store.schemaVersion + ".");
            }
            if (store.schemaVersion < config.getSchemaVersion()) {
                if (config.getMigration() == null) {
                    throw new RealmMigrationNeededException(config.getPath(),
                            "Migration is required due to schema version change from " + store.schemaVersion
                                    + " to " + config.getSchemaVersion() + ".");
                }
                DynamicRealm dynamicRealm = new DynamicRealm(config, store.schema(config));
                config.getMigration().migrate(dynamicRealm, store.schemaVersion, config.getSchemaVersion());
                store.schemaVersion = config.getSchemaVersion();
            }
            return store;
        }
    }

    static boolean delete(RealmConfiguration config) {
        synchronized (STORES) {
            RealmStore store = STORES.get(config.getPath());
            if (store == null) {
                return false;
            }
            if (!store.openInstances.isEmpty()) {
                throw new IllegalStateException("It's not allowed to delete the file associated with an open Realm. "
                        + "Remember to close() all the instances of the Realm before deleting its file: " + config.getPath());
            }
            STORES.remove(config.getPath());
            synchronized (store) {
                for (LinkedHashMap<Ident, Object> perClass : store.objects.values()) {
                    for (Object o : perClass.values()) {
                        markDeleted(o);
                    }
                }
                store.objects.clear();
                store.byKey.clear();
            }
            return true;
        }
    }

    /** The schema the migration works on: the model classes of the configuration, as they are now. */
    RealmSchema schema(RealmConfiguration config) {
        if (dynamicSchema == null) {
            dynamicSchema = new RealmSchema(config);
        }
        return dynamicSchema;
    }

    // ---------------------------------------------------------------- membership

    long version() {
        return version;
    }

    boolean manages(Object object) {
        if (object instanceof RealmObject) {
            RealmObject o = (RealmObject) object;
            return o.standInStore == this && !o.standInDeleted;
        }
        if (object == null) {
            return false;
        }
        synchronized (this) {
            LinkedHashMap<Ident, Object> perClass = objects.get(ModelMeta.modelClass(object));
            return perClass != null && perClass.containsKey(new Ident(object));
        }
    }

    private static void markDeleted(Object object) {
        if (object instanceof RealmObject) {
            ((RealmObject) object).standInDeleted = true;
        }
    }

    private void insert(Object object) {
        Class<?> type = ModelMeta.modelClass(object);
        LinkedHashMap<Ident, Object> perClass = objects.get(type);
        if (perClass == null) {
            perClass = new LinkedHashMap<>();
            objects.put(type, perClass);
        }
        perClass.put(new Ident(object), object);
        ModelMeta meta = ModelMeta.of(type);
        if (meta.primaryKey != null) {
            HashMap<Object, Object> keys = byKey.get(type);
            if (keys == null) {
                keys = new HashMap<>();
                byKey.put(type, keys);
            }
            keys.put(meta.keyOf(object), object);
        }
        if (object instanceof RealmObject) {
            ((RealmObject) object).standInStore = this;
            ((RealmObject) object).standInDeleted = false;
        }
        version++;
    }

    /** All stored objects of a class (and of model classes extending it), in insertion order. */
    List<Object> all(Class<?> type) {
        synchronized (this) {
            List<Object> result = new ArrayList<>();
            for (Map.Entry<Class<?>, LinkedHashMap<Ident, Object>> e : objects.entrySet()) {
                if (type.isAssignableFrom(e.getKey())) {
                    result.addAll(e.getValue().values());
                }
            }
            return result;
        }
    }

    Object findByKey(Class<?> type, Object key) {
        synchronized (this) {
            HashMap<Object, Object> keys = byKey.get(type);
            return keys == null ? null : keys.get(ModelMeta.normalizeKey(key));
        }
    }

    // ---------------------------------------------------------------- writing

    <E> E createObject(Class<E> type, Object primaryKey, boolean keyGiven) {
        ModelMeta meta = ModelMeta.of(type);
        synchronized (this) {
            if (meta.primaryKey != null) {
                if (!keyGiven) {
                    throw new io.realm.exceptions.RealmException("'" + type.getSimpleName()
                            + "' has a primary key, use 'createObject(Class<E>, Object)' instead.");
                }
                if (findByKey(type, primaryKey) != null) {
                    throw new RealmPrimaryKeyConstraintException("Primary key value already exists: " + primaryKey + " .");
                }
            } else if (keyGiven) {
                throw new io.realm.exceptions.RealmException("'" + type.getSimpleName()
                        + "' has no primary key, use 'createObject(Class<E>)' instead.");
            }
            Object object = meta.newInstance();
            if (meta.primaryKey != null) {
                ModelMeta.set(meta.primaryKey, object, primaryKey);
            }
            for (Field f : meta.fields) {
                if (ModelMeta.isList(f)) {
                    ModelMeta.set(f, object, new RealmList<>(this, ModelMeta.elementType(f)));
                }
            }
            insert(object);
            return type.cast(object);
        }
    }

    /**
     * Copies an object graph into the store. A stored object with the same primary key is updated
     * in place when update is true; otherwise a new stored object is made. Objects already stored
     * here are kept as they are.
     */
    @SuppressWarnings("unchecked")
    <E> E copyIn(E source, boolean update, IdentityHashMap<Object, Object> done) {
        synchronized (this) {
            return (E) copyInLocked(source, update, done);
        }
    }

    private Object copyInLocked(Object source, boolean update, IdentityHashMap<Object, Object> done) {
        if (source == null) {
            return null;
        }
        if (manages(source)) {
            return source;
        }
        Object copied = done.get(source);
        if (copied != null) {
            return copied;
        }
        Class<?> type = ModelMeta.modelClass(source);
        ModelMeta meta = ModelMeta.of(type);
        Object target = null;
        if (meta.primaryKey != null) {
            target = findByKey(type, meta.keyOf(source));
            if (target != null && !update) {
                throw new RealmPrimaryKeyConstraintException("Primary key value already exists: "
                        + meta.keyOf(source) + " .");
            }
        }
        if (target == null) {
            target = meta.newInstance();
            if (meta.primaryKey != null) {
                ModelMeta.set(meta.primaryKey, target, ModelMeta.get(meta.primaryKey, source));
            }
            insert(target);
        }
        done.put(source, target);
        for (Field f : meta.fields) {
            if (f == meta.primaryKey) {
                continue;
            }
            Object value = ModelMeta.get(f, source);
            if (ModelMeta.isLink(f)) {
                ModelMeta.set(f, target, copyInLocked(value, update, done));
            } else if (ModelMeta.isList(f)) {
                RealmList<Object> list = managedListOf(target, f);
                List<Object> elements = value == null ? new ArrayList<>() : new ArrayList<>((Collection<?>) value);
                list.backing().clear();
                for (Object element : elements) {
                    list.backing().add(element instanceof RealmModel ? copyInLocked(element, update, done) : copyValue(element));
                }
            } else {
                ModelMeta.set(f, target, copyValue(value));
            }
        }
        return target;
    }

    /** A linked object goes into the store the way Realm links it: updated by key when it has one. */
    private Object adopt(Object element, IdentityHashMap<Object, Object> done) {
        if (element instanceof RealmModel) {
            return copyInLocked(element, true, done);
        }
        return copyValue(element);
    }

    @SuppressWarnings("unchecked")
    private RealmList<Object> managedListOf(Object owner, Field f) {
        Object current = ModelMeta.get(f, owner);
        if (current instanceof RealmList && ((RealmList<Object>) current).store == this) {
            return (RealmList<Object>) current;
        }
        RealmList<Object> list = new RealmList<>(this, ModelMeta.elementType(f));
        ModelMeta.set(f, owner, list);
        return list;
    }

    /** Adds an element to a managed list the way Realm does: model objects are copied in first. */
    Object adoptForList(Object element) {
        synchronized (this) {
            return adopt(element, new IdentityHashMap<>());
        }
    }

    static Object copyValue(Object value) {
        if (value instanceof java.util.Date) {
            return new java.util.Date(((java.util.Date) value).getTime());
        }
        if (value instanceof byte[]) {
            return ((byte[]) value).clone();
        }
        if (value instanceof java.util.ArrayList && !(value instanceof RealmList)) {
            return new ArrayList<>((java.util.ArrayList<?>) value);
        }
        return value;
    }

    /** Detached deep copy of a stored object, down to maxDepth links. */
    Object copyOut(Object source, int depth, int maxDepth, IdentityHashMap<Object, Object> done) {
        if (source == null || depth > maxDepth) {
            return null;
        }
        Object copied = done.get(source);
        if (copied != null) {
            return copied;
        }
        ModelMeta meta = ModelMeta.of(ModelMeta.modelClass(source));
        Object target = meta.newInstance();
        done.put(source, target);
        synchronized (this) {
            for (Field f : meta.fields) {
                Object value = ModelMeta.get(f, source);
                if (ModelMeta.isLink(f)) {
                    ModelMeta.set(f, target, copyOut(value, depth + 1, maxDepth, done));
                } else if (ModelMeta.isList(f)) {
                    if (value == null || depth + 1 > maxDepth && ModelMeta.isModelType(ModelMeta.elementType(f))) {
                        ModelMeta.set(f, target, value == null ? null : new RealmList<>());
                        continue;
                    }
                    RealmList<Object> list = new RealmList<>();
                    for (Object element : new ArrayList<>((Collection<?>) value)) {
                        list.add(element instanceof RealmModel
                                ? copyOut(element, depth + 1, maxDepth, done) : copyValue(element));
                    }
                    ModelMeta.set(f, target, list);
                } else {
                    ModelMeta.set(f, target, copyValue(value));
                }
            }
        }
        return target;
    }

    void delete(Object object) {
        deleteAll(java.util.Collections.singletonList(object));
    }

    /** Removes objects from the store; links to them become null and lists drop them. */
    void deleteAll(Collection<?> toDelete) {
        synchronized (this) {
            IdentityHashMap<Object, Boolean> gone = new IdentityHashMap<>();
            for (Object object : toDelete) {
                if (object == null || !manages(object)) {
                    continue;
                }
                Class<?> type = ModelMeta.modelClass(object);
                objects.get(type).remove(new Ident(object));
                ModelMeta meta = ModelMeta.of(type);
                if (meta.primaryKey != null) {
                    HashMap<Object, Object> keys = byKey.get(type);
                    Object key = meta.keyOf(object);
                    if (keys != null && keys.get(key) == object) {
                        keys.remove(key);
                    }
                }
                markDeleted(object);
                gone.put(object, Boolean.TRUE);
            }
            if (gone.isEmpty()) {
                return;
            }
            for (LinkedHashMap<Ident, Object> perClass : objects.values()) {
                for (Object owner : perClass.values()) {
                    for (Field f : ModelMeta.of(ModelMeta.modelClass(owner)).fields) {
                        if (ModelMeta.isLink(f)) {
                            if (gone.containsKey(ModelMeta.get(f, owner))) {
                                ModelMeta.set(f, owner, null);
                            }
                        } else if (ModelMeta.isList(f)) {
                            Object value = ModelMeta.get(f, owner);
                            if (value instanceof RealmList) {
                                ((RealmList<?>) value).backing().removeIf(gone::containsKey);
                            }
                        }
                    }
                }
            }
            version++;
        }
    }

    void deleteEverything() {
        synchronized (this) {
            for (LinkedHashMap<Ident, Object> perClass : objects.values()) {
                for (Object o : perClass.values()) {
                    markDeleted(o);
                }
            }
            objects.clear();
            byKey.clear();
            version++;
        }
    }

    void deleteClass(Class<?> type) {
        deleteAll(all(type));
    }

    // ---------------------------------------------------------------- transactions

    boolean isWriteLockedByCurrentThread() {
        return writeLock.isHeldByCurrentThread();
    }

    void begin() {
        java.util.concurrent.CountDownLatch mainHeld = LooperSupport.holdMainThread();
        writeLock.lock();
        this.mainHeld = mainHeld;
        synchronized (this) {
            snapshot = new Snapshot();
            version++;
        }
    }

    void commit() {
        List<Runnable> notifications;
        synchronized (this) {
            adoptUnmanagedLinks();
            notifications = collectNotifications();
            snapshot = null;
            version++;
        }
        releaseMainThread();
        for (Runnable r : notifications) {
            r.run();
        }
    }

    void cancel() {
        synchronized (this) {
            if (snapshot != null) {
                snapshot.restore();
            }
            snapshot = null;
            version++;
        }
        releaseMainThread();
    }

    private void releaseMainThread() {
        java.util.concurrent.CountDownLatch held = mainHeld;
        mainHeld = null;
        writeLock.unlock();
        if (held != null) {
            held.countDown();
        }
    }

    /**
     * Objects the app linked to a stored object inside the transaction (task.setProject(project))
     * go into the store at commit, as Realm copies them when the link is set.
     */
    private void adoptUnmanagedLinks() {
        boolean again = true;
        while (again) {
            again = false;
            for (Object owner : all(Object.class)) {
                ModelMeta meta = ModelMeta.of(ModelMeta.modelClass(owner));
                for (Field f : meta.fields) {
                    Object value = ModelMeta.get(f, owner);
                    if (ModelMeta.isLink(f)) {
                        if (value != null && !manages(value)) {
                            boolean valid = !(value instanceof RealmObject) || !((RealmObject) value).standInDeleted;
                            ModelMeta.set(f, owner, valid ? copyInLocked(value, true, new IdentityHashMap<>()) : null);
                            again = true;
                        }
                    } else if (ModelMeta.isList(f)) {
                        if (!(value instanceof RealmList) || ((RealmList<?>) value).store != this) {
                            RealmList<Object> list = new RealmList<>(this, ModelMeta.elementType(f));
                            if (value != null) {
                                for (Object element : new ArrayList<>((Collection<?>) value)) {
                                    list.backing().add(adopt(element, new IdentityHashMap<>()));
                                }
                            }
                            ModelMeta.set(f, owner, list);
                            again = true;
                        }
                    }
                }
            }
        }
    }

    // ---------------------------------------------------------------- change listeners

    /** One listener and the thread it was added on; owner is what it watches. */
    static final class Registration {
        final Object owner;
        final Realm realm;
        final RealmChangeListener<Object> listener;
        final Object handler;

        @SuppressWarnings("unchecked")
        Registration(Object owner, Realm realm, RealmChangeListener<?> listener) {
            this.owner = owner;
            this.realm = realm;
            this.listener = (RealmChangeListener<Object>) listener;
            this.handler = LooperSupport.handlerForCurrentThread();
        }

        void deliver(final Object value) {
            Runnable call = new Runnable() {
                @Override
                public void run() {
                    if (realm != null && realm.isClosed()) {
                        return;
                    }
                    listener.onChange(value);
                }
            };
            // When the thread that added the listener has no handler, or posting fails, the
            // listener runs at once on the committing thread; Realm delivers a change only through
            // the Looper of the thread that added the listener.
            if (handler == null || !LooperSupport.post(handler, call)) {
                call.run();
            }
        }
    }

    void addListener(Object owner, Realm realm, RealmChangeListener<?> listener) {
        if (listener == null) {
            throw new IllegalArgumentException("Listener should not be null");
        }
        listeners.add(new Registration(owner, realm, listener));
    }

    void removeListener(Object owner, RealmChangeListener<?> listener) {
        for (Registration r : listeners) {
            if (r.owner == owner && r.listener.equals(listener)) {
                listeners.remove(r);
            }
        }
    }

    void removeAllListeners(Object owner) {
        for (Registration r : listeners) {
            if (r.owner == owner) {
                listeners.remove(r);
            }
        }
    }

    void removeListenersOf(Realm realm) {
        for (Registration r : listeners) {
            if (r.realm == realm || r.owner == realm) {
                listeners.remove(r);
            }
        }
    }

    /** Works out what the transaction changed and which listeners hear of it. */
    private List<Runnable> collectNotifications() {
        List<Runnable> calls = new ArrayList<>();
        if (listeners.isEmpty()) {
            return calls;
        }
        IdentityHashMap<Object, Boolean> changed = snapshot == null ? new IdentityHashMap<Object, Boolean>() : snapshot.changedObjects();
        for (final Registration r : listeners) {
            if (r.owner instanceof Realm) {
                calls.add(new Runnable() {
                    @Override
                    public void run() {
                        r.deliver(r.owner);
                    }
                });
            } else if (r.owner instanceof RealmResults) {
                final RealmResults<?> results = (RealmResults<?>) r.owner;
                if (results.changedBy(changed)) {
                    calls.add(new Runnable() {
                        @Override
                        public void run() {
                            r.deliver(results);
                        }
                    });
                }
            } else if (changed.containsKey(r.owner)) {
                calls.add(new Runnable() {
                    @Override
                    public void run() {
                        r.deliver(r.owner);
                    }
                });
            }
        }
        return calls;
    }

    // ---------------------------------------------------------------- snapshot for rollback

    /** The state at beginTransaction: membership, every field value and every list's contents. */
    private final class Snapshot {
        final Map<Class<?>, LinkedHashMap<Ident, Object>> objectsCopy = new HashMap<>();
        final Map<Class<?>, HashMap<Object, Object>> keysCopy = new HashMap<>();
        final IdentityHashMap<Object, Object[]> values = new IdentityHashMap<>();
        final IdentityHashMap<Object, Object[]> lists = new IdentityHashMap<>();

        Snapshot() {
            for (Map.Entry<Class<?>, LinkedHashMap<Ident, Object>> e : objects.entrySet()) {
                objectsCopy.put(e.getKey(), new LinkedHashMap<>(e.getValue()));
                for (Object o : e.getValue().values()) {
                    values.put(o, read(o));
                }
            }
            for (Map.Entry<Class<?>, HashMap<Object, Object>> e : byKey.entrySet()) {
                keysCopy.put(e.getKey(), new HashMap<>(e.getValue()));
            }
        }

        private Object[] read(Object o) {
            List<Field> fields = ModelMeta.of(ModelMeta.modelClass(o)).fields;
            Object[] v = new Object[fields.size()];
            for (int i = 0; i < v.length; i++) {
                v[i] = ModelMeta.get(fields.get(i), o);
                if (v[i] instanceof RealmList && !lists.containsKey(v[i])) {
                    lists.put(v[i], ((RealmList<?>) v[i]).backing().toArray());
                }
            }
            return v;
        }

        @SuppressWarnings("unchecked")
        void restore() {
            for (LinkedHashMap<Ident, Object> perClass : objects.values()) {
                for (Object o : perClass.values()) {
                    if (!values.containsKey(o)) {
                        markDeleted(o);
                    }
                }
            }
            objects.clear();
            objects.putAll(objectsCopy);
            byKey.clear();
            byKey.putAll(keysCopy);
            for (Map.Entry<Object, Object[]> e : values.entrySet()) {
                Object o = e.getKey();
                List<Field> fields = ModelMeta.of(ModelMeta.modelClass(o)).fields;
                for (int i = 0; i < fields.size(); i++) {
                    ModelMeta.set(fields.get(i), o, e.getValue()[i]);
                }
                if (o instanceof RealmObject) {
                    ((RealmObject) o).standInStore = RealmStore.this;
                    ((RealmObject) o).standInDeleted = false;
                }
            }
            for (Map.Entry<Object, Object[]> e : lists.entrySet()) {
                List<Object> backing = ((RealmList<Object>) e.getKey()).backing();
                backing.clear();
                backing.addAll(Arrays.asList(e.getValue()));
            }
        }

        /** Objects added, removed or with any field or list different from the snapshot. */
        IdentityHashMap<Object, Boolean> changedObjects() {
            IdentityHashMap<Object, Boolean> changed = new IdentityHashMap<>();
            IdentityHashMap<Object, Boolean> now = new IdentityHashMap<>();
            for (LinkedHashMap<Ident, Object> perClass : objects.values()) {
                for (Object o : perClass.values()) {
                    now.put(o, Boolean.TRUE);
                    Object[] before = values.get(o);
                    if (before == null) {
                        changed.put(o, Boolean.TRUE);
                        continue;
                    }
                    List<Field> fields = ModelMeta.of(ModelMeta.modelClass(o)).fields;
                    for (int i = 0; i < fields.size(); i++) {
                        Object value = ModelMeta.get(fields.get(i), o);
                        if (!sameValue(before[i], value)) {
                            changed.put(o, Boolean.TRUE);
                            break;
                        }
                    }
                }
            }
            for (Object o : values.keySet()) {
                if (!now.containsKey(o)) {
                    changed.put(o, Boolean.TRUE);
                }
            }
            return changed;
        }

        private boolean sameValue(Object before, Object after) {
            if (before instanceof RealmModel || after instanceof RealmModel) {
                return before == after;
            }
            if (before instanceof RealmList && before == after) {
                Object[] contents = lists.get(before);
                Object[] current = ((RealmList<?>) after).backing().toArray();
                if (contents == null || contents.length != current.length) {
                    return false;
                }
                for (int i = 0; i < current.length; i++) {
                    if (current[i] instanceof RealmModel ? contents[i] != current[i] : !Objects.equals(contents[i], current[i])) {
                        return false;
                    }
                }
                return true;
            }
            if (before instanceof byte[] && after instanceof byte[]) {
                return Arrays.equals((byte[]) before, (byte[]) after);
            }
            return Objects.equals(before, after);
        }
    }

    /** Identity key for the per-class maps. */
    private static final class Ident {
        final Object object;

        Ident(Object object) {
            this.object = object;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Ident && ((Ident) other).object == object;
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(object);
        }
    }
}
