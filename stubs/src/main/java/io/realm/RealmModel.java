// Stand-in for Realm (io.realm): in-memory, written from the app's calls.
package io.realm;

/** Marks a class whose objects the store keeps. */
public interface RealmModel {
}
