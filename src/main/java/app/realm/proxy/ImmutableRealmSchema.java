/*
 * Provides a read-only view of a Realm's schema. get() looks up the table for a class name and
 * wraps it in an ImmutableRealmObjectSchema, and getAll() calls get() for each model class the
 * configuration's mediator lists. create(), remove() and rename() throw
 * UnsupportedOperationException instead of changing anything.
 */
package app.realm.proxy;

import io.realm.BaseRealm;
import io.realm.ImmutableRealmObjectSchema;
import io.realm.RealmModel;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;
import io.realm.internal.ColumnIndices;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Table;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * This is a read-only RealmSchema. To change the schema use the DynamicRealm instance instead.
 */
public class ImmutableRealmSchema extends RealmSchema {

    /**
     * The realm and column indices go unchanged to RealmSchema; get() later reads realm and
     * getColumnInfo from there.
     */
    public ImmutableRealmSchema(BaseRealm realm, ColumnIndices adapter) {
        super(realm, adapter);
    }

    @Override
    public RealmObjectSchema create(String className) {
        throw new UnsupportedOperationException("This 'RealmSchema' is immutable. Please use 'DynamicRealm" +
                ".getSchema() to get a mutable instance.");
    }

    @Override
    public RealmObjectSchema get(String className) {
        checkNotEmpty(className, "Null or empty class names are not allowed");
        String internalTableName = Table.getTableNameForClass(className);
        // A class without a table gives null, not an exception; getAll() adds that null to its
        // set, so several missing classes leave a single null entry.
        if (!realm.getSharedRealm().hasTable(internalTableName)) {
            return null;
        }
        Table table = realm.getSharedRealm().getTable(internalTableName);
        // Each call builds a new wrapper, so two calls for one class return distinct objects.
        return new ImmutableRealmObjectSchema(realm, this, table, getColumnInfo(className));
    }

    @Override
    public Set<RealmObjectSchema> getAll() {
        final RealmProxyMediator schemaColumnInfo = realm.getConfiguration().getSchemaMediator();
        Set<Class<? extends RealmModel>> originalClasses = schemaColumnInfo.getModelClasses();
        // LinkedHashSet keeps the mediator's class order.
        Set<RealmObjectSchema> realmObjectsSchemas = new LinkedHashSet<RealmObjectSchema>(originalClasses.size());
        for (Class<? extends RealmModel> modelClass : originalClasses) {
            realmObjectsSchemas.add(get(schemaColumnInfo.getSimpleClassName(modelClass)));
        }
        return realmObjectsSchemas;
    }

    @Override
    public void remove(String className) {
        throw new UnsupportedOperationException("This 'RealmSchema' is immutable. Please use 'DynamicRealm" +
                ".getSchema() to get a mutable instance.");
    }

    @Override
    public RealmObjectSchema rename(String className, String newClassName) {
        throw new UnsupportedOperationException("This 'RealmSchema' is immutable. Please use 'DynamicRealm" +
                ".getSchema() to get a mutable instance.");
    }
}
