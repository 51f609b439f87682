// Stand-in for Firebase Performance Monitoring (com.google.firebase:firebase-perf, not served):
// written from the app's calls. Connections are handed back unchanged (nothing is measured).
package com.google.firebase.perf.network;

public final class FirebasePerfUrlConnection {
    private FirebasePerfUrlConnection() {
    }

    public static Object instrument(Object connection) {
        return connection;
    }
}
