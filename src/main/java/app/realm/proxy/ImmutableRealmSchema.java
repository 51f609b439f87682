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

    public ImmutableRealmSchema(BaseRealm realm, ColumnIndices adapter) {
        super(realm, adapter);
    }

    /**
     * Every mutating override throws UnsupportedOperationException, so the schema cannot change
     * through this instance; the message points to DynamicRealm.
     */
    @Override
    public RealmObjectSchema d(String className) {
        throw new UnsupportedOperationException("This 'RealmSchema' is immutable. Please use 'DynamicRealm" +
                ".getSchema() to get a mutable instance.");
    }

    @Override
    public RealmObjectSchema f(String className) {
        c(className, "Null or empty class names are not allowed");
        String internalTableName = Table.t(className);
        // A class with no table yields null, not an exception, so callers must check the result.
        if (!e.T().hasTable(internalTableName)) {
            return null;
        }
        Table table = e.T().getTable(internalTableName);
        return new ImmutableRealmObjectSchema(e, this, table, i(className));
    }

    @Override
    public Set<RealmObjectSchema> g() {
        // One schema per model class known to the mediator, in its iteration order kept by
        // LinkedHashSet. A class whose table is absent adds a null entry.
        final RealmProxyMediator schemaColumnInfo = e.Q().o();
        Set<Class<? extends RealmModel>> originalClasses = schemaColumnInfo.getModelClasses();
        Set<RealmObjectSchema> realmObjectsSchemas = new LinkedHashSet<RealmObjectSchema>(originalClasses.size());
        for (Class<? extends RealmModel> modelClass : originalClasses) {
            realmObjectsSchemas.add(f(schemaColumnInfo.getSimpleClassName(modelClass)));
        }
        return realmObjectsSchemas;
    }

    @Override
    public void r(String className) {
        throw new UnsupportedOperationException("This 'RealmSchema' is immutable. Please use 'DynamicRealm" +
                ".getSchema() to get a mutable instance.");
    }

    @Override
    public RealmObjectSchema t(String className, String newClassName) {
        throw new UnsupportedOperationException("This 'RealmSchema' is immutable. Please use 'DynamicRealm" +
                ".getSchema() to get a mutable instance.");
    }
}
