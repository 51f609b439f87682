// Stand-in for Firebase Cloud Messaging (com.google.firebase:firebase-messaging, not served): written
// from the app's calls.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.iid.FirebaseInstanceId;

public final class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    private FirebaseMessaging() {
    }

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    /** Deletes this device's push token. */
    public Task<Void> deleteToken() {
        // Only the local token is dropped; real FCM also revokes it server-side.
        FirebaseInstanceId.getInstance().deleteToken();
        return Tasks.forResult(null);
    }
}
