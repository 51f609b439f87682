// Stand-in for Realm (io.realm): in-memory, written from the app's calls.
package io.realm.internal;

/** Handed to a RealmSchema by its creator; the in-memory schema keeps its column info itself. */
public final class ColumnIndices {
}
