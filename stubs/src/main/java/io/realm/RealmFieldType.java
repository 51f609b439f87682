// Stand-in for Realm (io.realm): in-memory, written from the app's calls.
package io.realm;

/** Kinds of persisted property, as the generated schema builders name them. */
public enum RealmFieldType {
    /**
     * Realm's enum has more kinds, such as BINARY and FLOAT, than the seven here.
     */
    INTEGER,
    BOOLEAN,
    STRING,
    DOUBLE,
    DATE,
    OBJECT,
    LIST
}
