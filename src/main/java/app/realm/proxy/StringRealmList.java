/*
 * Handles a managed list of strings for ManagedListOperator. add, insert and set cast the element
 * to String and pass it to the matching call on the inherited operations, and get casts getValue's
 * result back to String.
 */
package app.realm.proxy;

import io.realm.BaseRealm;
import io.realm.ManagedListOperator;
import io.realm.internal.OsList;

import java.util.Locale;

public final class StringRealmList extends ManagedListOperator<String> {

    public StringRealmList(BaseRealm realm, OsList osList, Class<String> clazz) {
        super(realm, osList, clazz);
    }

    @Override
    public void add(Object item) {
        operations.addString((String) item);
    }

    @Override
    public void checkValue(Object value) {
        // null passes this check; any other non-String throws, naming both types.
        if (value == null) {
            return;
        }
        if (!(value instanceof String)) {
            throw new IllegalArgumentException(String.format(Locale.ENGLISH,
                    "Unacceptable value type. Acceptable: %1$s, actual: %2$s .", "java.lang.String", value.getClass().getName()));
        }
    }

    @Override
    public void insert(int index, Object element) {
        operations.insertString(index, (String) element);
    }

    @Override
    public void set(int index, Object value) {
        operations.setString(index, (String) value);
    }

    @Override
    public String get(int index) {
        return (String) operations.getValue(index);
    }

    @Override
    public boolean isRealmModel() {
        // Elements are plain strings, not model objects.
        return false;
    }
}
