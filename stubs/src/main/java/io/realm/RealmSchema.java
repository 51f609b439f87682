// Stand-in for Realm (io.realm): in-memory, written from the app's calls.
// The classes of a Realm and their fields. A migration edits it through create/get/remove/rename;
// the generated proxies take their column info and tables from it.
package io.realm;

import io.realm.internal.ColumnIndices;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Table;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class RealmSchema {

    /** The Realm this schema belongs to (null for the schema a migration edits). */
    protected final BaseRealm realm;
    private final ColumnIndices columnIndices;
    private final Map<String, RealmObjectSchema> classes = new LinkedHashMap<>();
    private final Map<String, Table> tables = new HashMap<>();
    private final Map<Class<? extends RealmModel>, ColumnInfo> columnInfos = new HashMap<>();
    private OsSchemaInfo osSchemaInfo;

    public RealmSchema(BaseRealm realm, ColumnIndices columnIndices) {
        this.realm = realm;
        this.columnIndices = columnIndices;
    }

    /** The schema of a configuration's model classes, as a migration sees it. */
    RealmSchema(RealmConfiguration configuration) {
        // Built from the model classes of the configuration, unlike Realm, where the schema a
        // migration edits is the one stored in the file at the old schema version.
        this(null, null);
        RealmProxyMediator mediator = configuration.getSchemaMediator();
        for (Class<? extends RealmModel> clazz : mediator.getModelClasses()) {
            classes.put(clazz.getSimpleName(), new RealmObjectSchema(this, clazz.getSimpleName()));
        }
        for (Class<? extends RealmModel> clazz : mediator.getModelClasses()) {
            RealmObjectSchema objectSchema = classes.get(clazz.getSimpleName());
            ModelMeta meta = ModelMeta.of(clazz);
            for (Field f : meta.fields) {
                Class<?> target = ModelMeta.isList(f) ? ModelMeta.elementType(f) : f.getType();
                RealmObjectSchema linked = target == null ? null : classes.get(target.getSimpleName());
                if (ModelMeta.isList(f) && linked != null) {
                    objectSchema.addRealmListField(f.getName(), linked);
                } else if (ModelMeta.isLink(f) && linked != null) {
                    objectSchema.addRealmObjectField(f.getName(), linked);
                } else if (f == meta.primaryKey) {
                    objectSchema.addField(f.getName(), f.getType(), FieldAttribute.PRIMARY_KEY);
                } else {
                    objectSchema.addField(f.getName(), f.getType());
                }
            }
        }
    }

    // ---------------------------------------------------------------- classes

    public RealmObjectSchema create(String className) {
        // create, remove and rename edit only this map, and stored objects keep their classes and
        // fields; in Realm these calls change the tables that hold the data.
        checkNotEmpty(className, "Null or empty class names are not allowed");
        if (classes.containsKey(className)) {
            throw new IllegalArgumentException("Class already exists: " + className);
        }
        RealmObjectSchema schema = new RealmObjectSchema(this, className);
        classes.put(className, schema);
        return schema;
    }

    public RealmObjectSchema get(String className) {
        checkNotEmpty(className, "Null or empty class names are not allowed");
        return classes.get(className);
    }


    public Set<RealmObjectSchema> getAll() {
        return new LinkedHashSet<>(classes.values());
    }


    public void remove(String className) {
        checkNotEmpty(className, "Null or empty class names are not allowed");
        if (classes.remove(className) == null) {
            throw new IllegalArgumentException("Cannot remove class because it is not in this Realm: " + className);
        }
    }

    public RealmObjectSchema rename(String oldClassName, String newClassName) {
        checkNotEmpty(oldClassName, "Class names cannot be empty or null");
        checkNotEmpty(newClassName, "Class names cannot be empty or null");
        if (classes.containsKey(newClassName)) {
            throw new IllegalArgumentException(oldClassName + " cannot be renamed because the new class already exists: " + newClassName);
        }
        RealmObjectSchema schema = classes.remove(oldClassName);
        if (schema == null) {
            throw new IllegalArgumentException(oldClassName + " cannot be renamed because it doesn't exist.");
        }
        schema.setClassName(newClassName);
        classes.put(newClassName, schema);
        return schema;
    }

    public void checkNotEmpty(String className, String message) {
        if (className == null || className.isEmpty()) {
            throw new IllegalArgumentException(message);
        }
    }

    // ---------------------------------------------------------------- column info and tables (proxies)

    private OsSchemaInfo osSchemaInfo() {
        if (osSchemaInfo == null) {
            osSchemaInfo = new OsSchemaInfo(realm.getConfiguration().getSchemaMediator().getExpectedObjectSchemaInfoMap().values());
        }
        return osSchemaInfo;
    }

    public boolean haveColumnInfo() {
        return realm != null;
    }

    public synchronized ColumnInfo getColumnInfo(Class<? extends RealmModel> clazz) {
        ColumnInfo info = columnInfos.get(clazz);
        if (info == null) {
            info = realm.getConfiguration().getSchemaMediator().createColumnInfo(clazz, osSchemaInfo());
            columnInfos.put(clazz, info);
        }
        return info;
    }

    public ColumnInfo getColumnInfo(String className) {
        for (Class<? extends RealmModel> clazz : realm.getConfiguration().getSchemaMediator().getModelClasses()) {
            if (clazz.getSimpleName().equals(className)) {
                return getColumnInfo(clazz);
            }
        }
        throw new IllegalArgumentException("The class " + className + " doesn't exist in this Realm.");
    }

    public Table getTable(Class<? extends RealmModel> clazz) {
        return getTable(clazz.getSimpleName());
    }

    public synchronized Table getTable(String className) {
        Table table = tables.get(className);
        if (table == null) {
            OsObjectSchemaInfo info = realm == null ? null : osSchemaInfo().getObjectSchemaInfo(className);
            table = new Table(Table.getTableNameForClass(className), info);
            tables.put(className, table);
        }
        return table;
    }
}
