// Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics, not served): written
// from the app's calls. Reports go to the device log instead of a crash service.
package com.google.firebase.crashlytics;

import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

public final class FirebaseCrashlytics {
    private static final String TAG = "Crashlytics";
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private String userId;
    private final Map<String, String> keys = new LinkedHashMap<>();

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void recordException(Throwable throwable) {
        Log.w(TAG, "non-fatal (user " + userId + ", " + keys + ")", throwable);
    }

    public void log(String message) {
        // Real Crashlytics saves messages for the next crash report, not logcat; here they go to
        // the log.
        Log.i(TAG, message);
    }

    public void setUserId(String id) {
        userId = id;
    }

    public void setCustomKey(String key, String value) {
        keys.put(key, value);
    }
}
