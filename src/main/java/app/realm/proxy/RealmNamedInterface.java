/*
 * Declares get/set pairs for a String uuid, a long id and a String name.
 */
package app.realm.proxy;

public interface RealmNamedInterface {
    public String realmGet$uuid();
    public void realmSet$uuid(String value);
    public long realmGet$id();
    public void realmSet$id(long value);
    public String realmGet$name();
    public void realmSet$name(String value);
}
