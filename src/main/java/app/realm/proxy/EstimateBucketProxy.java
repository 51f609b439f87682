/*
 * Declares six realmGet$/realmSet$ pairs named five, ten, fifteen, twenty, thirty and forty. Every
 * one of them holds a String, not a number, even though the names are numbers.
 */
package app.realm.proxy;

public interface EstimateBucketProxy {

    public String realmGet$five();

    public void realmSet$five(String value);

    public String realmGet$twenty();

    public void realmSet$twenty(String value);

    public String realmGet$ten();

    public void realmSet$ten(String value);

    public String realmGet$thirty();

    public void realmSet$thirty(String value);

    public String realmGet$forty();

    public void realmSet$forty(String value);

    public String realmGet$fifteen();

    public void realmSet$fifteen(String value);
}
