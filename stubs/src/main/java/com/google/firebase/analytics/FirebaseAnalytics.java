// Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics, not served): written from
// the app's calls. Analytics records nothing.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

public final class FirebaseAnalytics {
    private static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();

    private FirebaseAnalytics() {
    }

    public static FirebaseAnalytics getInstance(Context context) {
        return INSTANCE;
    }

    /** Records nothing. */
    public void logEvent(String name, Bundle params) {
    }
}
