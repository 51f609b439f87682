// Stand-in for Firebase Instance ID (com.google.firebase:firebase-iid, not served): written from the
// app's calls. The id and the push token are made on this device, once per install (until the token
// is deleted); no push service is contacted.
package com.google.firebase.iid;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.AppContext;

import java.util.UUID;

public final class FirebaseInstanceId {
    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();
    private String id;
    private String token;

    private FirebaseInstanceId() {
    }

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    public Task<InstanceIdResult> getInstanceId() {
        final String currentId = id();
        final String currentToken = token();
        // The task is already complete here; real Instance ID completes it only after the push
        // service has issued the token.
        return Tasks.forResult(new InstanceIdResult() {
            @Override
            public String getId() {
                return currentId;
            }

            @Override
            public String getToken() {
                return currentToken;
            }
        });
    }

    /** Forgets the token; the next request makes a new one. */
    public synchronized void deleteToken() {
        token = null;
        SharedPreferences prefs = prefs();
        if (prefs != null) prefs.edit().remove("token").apply();
    }

    private synchronized String id() {
        if (id == null) id = stored("id", UUID.randomUUID().toString().replace("-", "").substring(0, 22));
        return id;
    }

    private synchronized String token() {
        if (token == null) token = stored("token", id() + ":" + UUID.randomUUID().toString().replace("-", ""));
        return token;
    }

    private String stored(String key, String fresh) {
        SharedPreferences prefs = prefs();
        if (prefs == null) return fresh;
        String value = prefs.getString(key, null);
        if (value == null) {
            value = fresh;
            prefs.edit().putString(key, value).apply();
        }
        return value;
    }

    private static SharedPreferences prefs() {
        Context context = AppContext.get();
        return context != null ? context.getSharedPreferences("com.google.firebase.iid.stand_in", Context.MODE_PRIVATE) : null;
    }
}
