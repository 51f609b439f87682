/*
 * Contract for stored records: a numeric id, a name and a validity check.
 */
package app.model;

public interface RealmEntity {
    long getId();
    String getName();
    boolean isValidRealmObject();
}
