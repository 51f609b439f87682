/*
 * Adapts a RealmSchema to FieldDescriptor.SchemaProxy by forwarding each call to the public
 * delegate, which is its only state.
 */
package app.realm.proxy;

import io.realm.RealmSchema;
import io.realm.internal.ColumnInfo;
import io.realm.internal.fields.FieldDescriptor;

/**
 * Exposes the column info and native table pointers of a {@code RealmSchema}.
 */
public class RealmRefAdapter implements FieldDescriptor.SchemaProxy {
    public final RealmSchema delegate;

    public RealmRefAdapter(RealmSchema delegate) {
        this.delegate = delegate;
    }

    @Override
    public ColumnInfo getColumnInfo(String className) {
        return delegate.getColumnInfo(className);
    }

    @Override
    public boolean hasCache() {
        return delegate.haveColumnInfo();
    }

    @Override
    public long getNativeTablePtr(String className) {
        // getTable(className) must return a table here; the result is that table's getNativePtr()
        // value.
        return delegate.getTable(className).getNativePtr();
    }
}
