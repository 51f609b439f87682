// Stand-in for Realm (io.realm): in-memory, written from the app's calls.
// The Realm and row a generated proxy reads and writes. Short names are the ones the proxies
// call (f = getRealm$realm, g = getRow$realm, i = isUnderConstruction, c = checkValidObject,
// d = getAcceptDefaultValue$realm).
package io.realm;

import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import java.util.List;

public final class ProxyState<E extends RealmModel> {

    private final E model;
    private BaseRealm realm;
    private Row row;
    private boolean underConstruction = true;
    private boolean acceptDefaultValue;
    private List<String> excludeFields;

    public ProxyState(E model) {
        this.model = model;
    }

    public BaseRealm getRealm$realm() {
        return realm;
    }

    public BaseRealm getRealm() {
        return realm;
    }

    public BaseRealm f() {
        return realm;
    }

    public void setRealm$realm(BaseRealm realm) {
        this.realm = realm;
    }

    public void setRealm(BaseRealm realm) {
        this.realm = realm;
    }

    public Row getRow$realm() {
        return row;
    }

    public Row getRow() {
        return row;
    }

    public Row g() {
        return row;
    }

    public void setRow$realm(Row row) {
        this.row = row;
    }

    public void setRow(Row row) {
        this.row = row;
    }

    public boolean isUnderConstruction() {
        return underConstruction;
    }

    public boolean i() {
        return underConstruction;
    }

    public void setConstructionFinished() {
        underConstruction = false;
        excludeFields = null;
    }

    public boolean getAcceptDefaultValue$realm() {
        return acceptDefaultValue;
    }

    public boolean isAcceptDefaultValue() {
        return acceptDefaultValue;
    }

    public boolean d() {
        return acceptDefaultValue;
    }

    public void setAcceptDefaultValue$realm(boolean acceptDefaultValue) {
        this.acceptDefaultValue = acceptDefaultValue;
    }

    public void setAcceptDefaultValue(boolean acceptDefaultValue) {
        this.acceptDefaultValue = acceptDefaultValue;
    }

    public List<String> getExcludeFields$realm() {
        return excludeFields;
    }

    public List<String> getExcludeFields() {
        return excludeFields;
    }

    public void setExcludeFields$realm(List<String> excludeFields) {
        this.excludeFields = excludeFields;
    }

    public void setExcludeFields(List<String> excludeFields) {
        this.excludeFields = excludeFields;
    }

    /** A value linked to this proxy's object must be a valid object of the same Realm. */
    public void checkValidObject(RealmModel value) {
        if (!RealmObject.isValid(value) || !RealmObject.isManaged(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        // A managed value that is not a RealmObjectProxy skips the same-Realm check in this stub,
        // while Realm casts every managed value to a proxy and compares its Realm.
        if (value instanceof RealmObjectProxy) {
            BaseRealm other = ((RealmObjectProxy) value).realmGet$proxyState().f();
            if (other != realm) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
        }
    }

    public void c(RealmModel value) {
        checkValidObject(value);
    }

}
