// Stand-in for Realm (io.realm): in-memory, written from the app's calls.
// A class schema that can only be read, as the read-only RealmSchema hands it out.
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.Table;

public class ImmutableRealmObjectSchema extends RealmObjectSchema {

    private static final String MESSAGE = "This 'RealmObjectSchema' is immutable. Please use 'DynamicRealm.getSchema() to get a mutable instance.";

    private final Table table;
    private final ColumnInfo columnInfo;

    public ImmutableRealmObjectSchema(BaseRealm realm, RealmSchema schema, Table table, ColumnInfo columnInfo) {
        // This stub drops the realm argument and passes only the schema and class name up, while
        // Realm hands the realm, table and column info to the base RealmObjectSchema.
        super(schema, Table.getClassNameForTable(table.getName()));
        this.table = table;
        this.columnInfo = columnInfo;
    }

    @Override
    public RealmObjectSchema addField(String fieldName, Class<?> fieldType, FieldAttribute... attributes) {
        throw new UnsupportedOperationException(MESSAGE);
    }

    @Override
    public RealmObjectSchema addRealmObjectField(String fieldName, RealmObjectSchema objectSchema) {
        throw new UnsupportedOperationException(MESSAGE);
    }

    @Override
    public RealmObjectSchema addRealmListField(String fieldName, RealmObjectSchema objectSchema) {
        throw new UnsupportedOperationException(MESSAGE);
    }

    @Override
    public RealmObjectSchema removeField(String fieldName) {
        throw new UnsupportedOperationException(MESSAGE);
    }

    @Override
    public RealmObjectSchema renameField(String currentFieldName, String newFieldName) {
        throw new UnsupportedOperationException(MESSAGE);
    }

    @Override
    public boolean hasField(String fieldName) {
        return columnInfo != null && columnInfo.getColumnKey(fieldName) >= 0;
    }
}
