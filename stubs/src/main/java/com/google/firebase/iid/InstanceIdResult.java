// Stand-in for Firebase Instance ID (com.google.firebase:firebase-iid, not served): written from the
// app's calls.
package com.google.firebase.iid;

public interface InstanceIdResult {
    String getId();

    String getToken();
}
