/*
 * Declares accessor pairs for a String uuid, a long id, an int amount and a single link to a
 * RealmTaskType.
 */
package app.realm.proxy;

import com.brivinia.runrunit.model.realm.RealmTaskType;

public interface TaskTypeAmountProxy {

    public String realmGet$uuid();

    public void realmSet$uuid(String value);

    public long realmGet$id();

    public void realmSet$id(long value);

    public int realmGet$amount();

    public void realmSet$amount(int value);

    public RealmTaskType realmGet$type();

    public void realmSet$type(RealmTaskType value);
}
