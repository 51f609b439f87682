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

    /**
     * Always false for this Decimal128 list.
     */
    @Override
    public boolean f() {
        return false;
    }

    /**
     * Null passes this check. Any other non-Decimal128 element throws IllegalArgumentException,
     * naming its actual class.
     */
    @Override
    public void d(Object element) {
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
    public void c(Object element) {
        b.d((Decimal128) element);
    }

    @Override
    public void k(int index, Object element) {
        b.w(index, (Decimal128) element);
    }

    @Override
    public void r(int index, Object element) {
        b.L(index, (Decimal128) element);
    }

    /**
     * The stored value is cast back to Decimal128.
     */
    @Override
    public Decimal128 g(int index) {
        return (Decimal128) b.s(index);
    }
}
