// Stand-in for Realm (io.realm): in-memory, written from the app's calls.
package io.realm;

public enum FieldAttribute {
    INDEXED,
    PRIMARY_KEY,
    REQUIRED
}
