// Stand-in for Realm (io.realm): in-memory, written from the app's calls.
// Collects the column values of one object, then adds it to its Table as a new row, or writes
// them over the row with the same primary key. Short names are the ones the generated proxies
// call (w = addString).
package io.realm.internal.objectstore;

import io.realm.ImportFlag;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class OsObjectBuilder {

    private final Table table;
    private final Set<ImportFlag> flags;
    private final Map<Long, Object> values = new LinkedHashMap<>();

    public OsObjectBuilder(Table table, Set<ImportFlag> flags) {
        this.table = table;
        // The flags are stored but never read; Realm's builder uses CHECK_SAME_VALUES_BEFORE_SET
        // to skip writes of unchanged values.
        this.flags = flags;
    }

    private static Long rowKeyOf(RealmModel object) {
        if (object instanceof RealmObjectProxy) {
            Row row = ((RealmObjectProxy) object).realmGet$proxyState().g();
            return row == null ? null : row.getObjectKey();
        }
        // A model object that is not a proxy, or has no row, becomes a null link here, where
        // Realm's builder casts it to a proxy and reads its row.
        return null;
    }

    public void addNull(long columnKey) {
        values.put(columnKey, null);
    }

    public void addString(long columnKey, String value) {
        values.put(columnKey, value);
    }

    public void w(long columnKey, String value) {
        addString(columnKey, value);
    }

    public void addBoolean(long columnKey, Boolean value) {
        values.put(columnKey, value);
    }

    public void addInteger(long columnKey, Long value) {
        values.put(columnKey, value);
    }

    public void addInteger(long columnKey, Integer value) {
        values.put(columnKey, value == null ? null : value.longValue());
    }

    public void addDouble(long columnKey, Double value) {
        values.put(columnKey, value);
    }

    public void addDate(long columnKey, Date value) {
        values.put(columnKey, value == null ? null : new Date(value.getTime()));
    }

    public void addObject(long columnKey, RealmModel value) {
        values.put(columnKey, value == null ? null : rowKeyOf(value));
    }

    public <T extends RealmModel> void addObjectList(long columnKey, RealmList<T> list) {
        List<Long> keys = new ArrayList<>();
        if (list != null) {
            for (T item : list) {
                keys.add(rowKeyOf(item));
            }
        }
        values.put(columnKey, keys);
    }

    /** Adds the collected values as a new row. */
    public Row createNewObject() {
        return table.getUncheckedRow(table.addRowValues(values));
    }

    /** Writes the collected values over the row with the same primary key (added when there is none). */
    public void updateExistingTopLevelObject() {
        OsObjectSchemaInfo info = table.getSchemaInfo();
        OsObjectSchemaInfo.Property pk = info == null ? null : info.getPrimaryKeyProperty();
        long rowKey = Table.NO_MATCH;
        if (pk != null) {
            Object key = values.get(pk.columnKey);
            rowKey = key instanceof Number ? table.findFirstLong(pk.columnKey, ((Number) key).longValue())
                    : table.findFirstString(pk.columnKey, Objects.toString(key, null));
        }
        if (rowKey == Table.NO_MATCH) {
            table.addRowValues(values);
            return;
        }
        Row row = table.getUncheckedRow(rowKey);
        for (Map.Entry<Long, Object> e : values.entrySet()) {
            table.putValue(e.getKey(), row.getObjectKey(), e.getValue());
        }
    }

    public void updateExistingObject() {
        updateExistingTopLevelObject();
    }

}
