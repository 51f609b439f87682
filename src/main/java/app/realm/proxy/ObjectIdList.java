/*
 * Lets Realm manage a list of BSON ObjectId values by sending each list operation to the matching
 * ObjectId call on the inherited operations object.
 */
package app.realm.proxy;

import io.realm.internal.OsList;

import java.util.Locale;

import org.bson.types.ObjectId;
import io.realm.BaseRealm;
import io.realm.ManagedListOperator;

public final class ObjectIdList extends ManagedListOperator<ObjectId> {
    public ObjectIdList(BaseRealm realm, OsList osList, Class<ObjectId> itemClass) {
        super(realm, osList, itemClass);
    }

    @Override
    public void add(Object item) {
        // The cast succeeds only for null and ObjectId, which are the same values checkValue
        // admits.
        operations.addObjectId((ObjectId) item);
    }

    // Null is accepted; any other value must be an ObjectId.
    @Override
    public void checkValue(Object item) {
        if (item == null) {
            return;
        }
        if (!(item instanceof ObjectId)) {
            // The message names the expected class and the class that was actually given.
            throw new IllegalArgumentException(String.format(java.util.Locale.ENGLISH, "Unacceptable value type. " +
                            "Acceptable: %1$s, actual: %2$s .", "org.bson.types.ObjectId",
                    item.getClass().getName()));
        }
    }

    @Override
    public void insert(int index, Object item) {
        operations.insertObjectId(index, (ObjectId) item);
    }

    @Override
    public void set(int index, Object item) {
        operations.setObjectId(index, (ObjectId) item);
    }

    @Override
    public ObjectId get(int index) {
        // Reads the stored element and casts it back to ObjectId; no conversion is done here.
        return (ObjectId) operations.getValue(index);
    }

    @Override
    public boolean isRealmModel() {
        // ObjectId is a plain value, so the elements are not treated as Realm model objects.
        return false;
    }
}
