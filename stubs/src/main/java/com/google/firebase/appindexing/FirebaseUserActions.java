// Stand-in for Firebase App Indexing (com.google.firebase:firebase-appindexing, not served): written
// from the app's calls. Actions are tracked on this device only (nothing is sent to an index).
package com.google.firebase.appindexing;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;

public final class FirebaseUserActions {
    private static final FirebaseUserActions INSTANCE = new FirebaseUserActions();
    private final List<Action> started = new ArrayList<>();

    private FirebaseUserActions() {
    }

    public static synchronized FirebaseUserActions getInstance(Context context) {
        return INSTANCE;
    }

    public synchronized Task<Void> start(Action action) {
        started.add(action);
        // The task is already complete; real App Indexing completes it only after passing the
        // action on for indexing.
        return Tasks.forResult(null);
    }

    /** Ends the started action with the same type, name and URL. */
    public synchronized Task<Void> end(Action action) {
        for (int i = 0; i < started.size(); i++) {
            Action a = started.get(i);
            if (a.getType().equals(action.getType()) && a.getName().equals(action.getName()) && a.getUrl().equals(action.getUrl())) {
                started.remove(i);
                break;
            }
        }
        return Tasks.forResult(null);
    }
}
