// Stand-in for Realm (io.realm): in-memory, written from the app's calls.
// What the store knows about one model class, read by reflection: its persisted fields, which of
// them are links to other model objects or lists, and the field marked @PrimaryKey.
package io.realm;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class ModelMeta {

    private static final Map<Class<?>, ModelMeta> CACHE = new ConcurrentHashMap<>();

    final Class<?> type;
    final List<Field> fields;
    final Map<String, Field> byName;
    final Field primaryKey;
    private final Constructor<?> constructor;

    private ModelMeta(Class<?> type) {
        this.type = type;
        List<Field> list = new ArrayList<>();
        Field pk = null;
        for (Class<?> c = type; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int mod = f.getModifiers();
                if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || f.isSynthetic()
                        || f.isAnnotationPresent(Ignore.class)) {
                    continue;
                }
                f.setAccessible(true);
                list.add(f);
                // If several fields carry @PrimaryKey, the last one met in this walk becomes the
                // key. Realm's annotation processor instead rejects a class with more than one
                // primary key at build time.
                if (f.isAnnotationPresent(PrimaryKey.class)) {
                    pk = f;
                }
            }
        }
        Map<String, Field> names = new HashMap<>();
        for (Field f : list) {
            names.put(f.getName(), f);
        }
        this.fields = Collections.unmodifiableList(list);
        this.byName = names;
        this.primaryKey = pk;
        Constructor<?> ctor;
        try {
            // A class without a no-argument constructor is accepted here and fails only when
            // newInstance is called, and a non-public constructor is made accessible. Realm's
            // annotation processor instead requires a public no-argument constructor when the app
            // is built.
            ctor = type.getDeclaredConstructor();
            ctor.setAccessible(true);
        } catch (NoSuchMethodException e) {
            ctor = null;
        }
        this.constructor = ctor;
    }

    static ModelMeta of(Class<?> type) {
        ModelMeta meta = CACHE.get(type);
        if (meta == null) {
            meta = new ModelMeta(type);
            CACHE.put(type, meta);
        }
        return meta;
    }

    /** The model class of an object: a generated proxy counts as its model superclass. */
    static Class<?> modelClass(Object object) {
        Class<?> c = object.getClass();
        if (object instanceof io.realm.internal.RealmObjectProxy) {
            c = c.getSuperclass();
        }
        return c;
    }

    static boolean isModelType(Class<?> c) {
        return c != null && RealmModel.class.isAssignableFrom(c);
    }

    static boolean isLink(Field f) {
        return isModelType(f.getType());
    }

    static boolean isList(Field f) {
        return RealmList.class.isAssignableFrom(f.getType());
    }

    /** Element class of a RealmList field, or null when it cannot be read. */
    static Class<?> elementType(Field f) {
        Type g = f.getGenericType();
        if (g instanceof ParameterizedType) {
            Type[] args = ((ParameterizedType) g).getActualTypeArguments();
            if (args.length == 1 && args[0] instanceof Class) {
                return (Class<?>) args[0];
            }
            if (args.length == 1 && args[0] instanceof ParameterizedType) {
                return (Class<?>) ((ParameterizedType) args[0]).getRawType();
            }
        }
        return null;
    }

    Field field(String name) {
        return byName.get(name);
    }

    Object newInstance() {
        if (constructor == null) {
            throw new IllegalArgumentException("Class " + type.getName() + " has no no-argument constructor.");
        }
        try {
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new io.realm.exceptions.RealmException("Could not create an instance of " + type.getName(), e);
        }
    }

    static Object get(Field f, Object target) {
        try {
            return f.get(target);
        } catch (IllegalAccessException e) {
            throw new io.realm.exceptions.RealmException("Cannot read field " + f.getName(), e);
        }
    }

    static void set(Field f, Object target, Object value) {
        try {
            f.set(target, convert(value, f.getType()));
        } catch (IllegalAccessException e) {
            throw new io.realm.exceptions.RealmException("Cannot write field " + f.getName(), e);
        }
    }

    /** Fits a value to a field's type: numbers are widened or narrowed, nulls become zero for primitives. */
    static Object convert(Object value, Class<?> type) {
        if (value == null) {
            if (!type.isPrimitive()) {
                return null;
            }
            if (type == boolean.class) {
                return Boolean.FALSE;
            }
            if (type == char.class) {
                return (char) 0;
            }
            value = 0;
        }
        if (value instanceof Number && !type.isInstance(value)) {
            Number n = (Number) value;
            if (type == long.class || type == Long.class) return n.longValue();
            if (type == int.class || type == Integer.class) return n.intValue();
            if (type == short.class || type == Short.class) return n.shortValue();
            if (type == byte.class || type == Byte.class) return n.byteValue();
            if (type == double.class || type == Double.class) return n.doubleValue();
            if (type == float.class || type == Float.class) return n.floatValue();
        }
        return value;
    }

    /** Primary-key value in the form the store indexes it by (whole numbers as Long). */
    Object keyOf(Object object) {
        return normalizeKey(get(primaryKey, object));
    }

    static Object normalizeKey(Object key) {
        if (key instanceof Integer || key instanceof Short || key instanceof Byte) {
            return ((Number) key).longValue();
        }
        return key;
    }
}
