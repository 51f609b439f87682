/*
 * Handles a managed Realm list of BSON Decimal128 values. Each write or read forwards to the
 * matching Decimal128 call on the inherited operations object, with the element cast to Decimal128
 * first. checkValue lets null through and throws IllegalArgumentException naming the actual class
 * for anything else.
 */
package app.realm.proxy;

import io.realm.internal.OsList;

import java.util.Locale;

import io.realm.ManagedListOperator;

import org.bson.types.Decimal128;
import io.realm.BaseRealm;

/**
 * List operations for {@link Decimal128} elements.
 */
public final class Decimal128RealmList extends ManagedListOperator<Decimal128> {

    public Decimal128RealmList(BaseRealm realm, OsList osList, Class<Decimal128> clazz) {
        super(realm, osList, clazz);
    }

    @Override
    public boolean isRealmModel() {
        // false means the elements are stored values, not Realm model objects.
        return false;
    }

    @Override
    public void checkValue(Object element) {
        if (element == null) {
            return;
        }
        if (!(element instanceof Decimal128)) {
            throw new IllegalArgumentException(String.format(Locale.ENGLISH,
                    "Unacceptable value type. Acceptable: %1$s, actual: %2$s .",
                    "org.bson.types.Decimal128", element.getClass().getName())
            );
        }
    }

    @Override
    public void add(Object element) {
        operations.addDecimal128((Decimal128) element);
    }

    @Override
    public void insert(int index, Object element) {
        operations.insertDecimal128(index, (Decimal128) element);
    }

    @Override
    public void set(int index, Object element) {
        operations.setDecimal128(index, (Decimal128) element);
    }

    @Override
    public Decimal128 get(int index) {
        // getValue returns Object, so the result is cast back, and the cast also lets a null
        // result through.
        return (Decimal128) operations.getValue(index);
    }
}
