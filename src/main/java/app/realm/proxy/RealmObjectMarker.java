/*
 * Declares an empty interface with no methods, so implementing it only marks a class.
 */
package app.realm.proxy;

public interface RealmObjectMarker {
}
