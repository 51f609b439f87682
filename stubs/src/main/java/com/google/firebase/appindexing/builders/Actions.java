// Stand-in for Firebase App Indexing (com.google.firebase:firebase-appindexing, not served): written
// from the app's calls.
package com.google.firebase.appindexing.builders;

import com.google.firebase.appindexing.Action;

public final class Actions {
    private Actions() {
    }

    /** A "view" action on the named content at the URL. */
    public static Action newView(String name, String url) {
        return new Action("ViewAction", name, url);
    }
}
