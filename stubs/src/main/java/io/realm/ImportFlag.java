// Stand-in for Realm (io.realm): in-memory, written from the app's calls.
package io.realm;

public enum ImportFlag {
    CHECK_SAME_VALUES_BEFORE_SET
}
