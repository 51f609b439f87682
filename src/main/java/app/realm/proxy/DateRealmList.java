/*
 * Handles a managed Realm list whose elements are Date values. Each add, insert, set and get
 * passes to the Date-typed call on the inherited operations object. checkValue accepts null or any
 * Date and rejects every other type.
 */
package app.realm.proxy;

import io.realm.internal.OsList;

import java.util.Date;
import java.util.Locale;

import io.realm.ManagedListOperator;
import io.realm.BaseRealm;

/**
 * List operations for {@link Date} elements.
 */
public final class DateRealmList extends ManagedListOperator<Date> {

    public DateRealmList(BaseRealm realm, OsList osList, Class<Date> clazz) {
        super(realm, osList, clazz);
    }

    @Override
    public boolean isRealmModel() {
        // false marks these elements as plain values rather than linked Realm objects.
        return false;
    }

    @Override
    public void checkValue(Object element) {
        // Null passes without a type check, and the casts in add, insert and set carry it through
        // as a null Date.
        if (element == null) {
            return;
        }
        if (!(element instanceof Date)) {
            throw new IllegalArgumentException(String.format(Locale.ENGLISH,
                    "Unacceptable value type. Acceptable: %1$s, actual: %2$s .",
                    "java.util.Date", element.getClass().getName())
            );
        }
    }

    @Override
    public void add(Object element) {
        operations.addDate((Date) element);
    }

    @Override
    public void insert(int index, Object element) {
        operations.insertDate(index, (Date) element);
    }

    @Override
    public void set(int index, Object element) {
        operations.setDate(index, (Date) element);
    }

    @Override
    public Date get(int index) {
        return (Date) operations.getValue(index);
    }
}
