// Stand-in for Realm (io.realm): in-memory, written from the app's calls.
package io.realm.exceptions;

/** Thrown when an object is added with a primary key that is already stored. */
public class RealmPrimaryKeyConstraintException extends RuntimeException {

    public RealmPrimaryKeyConstraintException(String detailMessage) {
        super(detailMessage);
    }
}
