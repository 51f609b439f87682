// Stand-in for Firebase App Indexing (com.google.firebase:firebase-appindexing, not served): written
// from the app's calls.
package com.google.firebase.appindexing;

/** A user action on a piece of content: its type, name and URL. */
public final class Action {
    private final String type;
    private final String name;
    private final String url;

    public Action(String type, String name, String url) {
        this.type = type;
        this.name = name;
        this.url = url;
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
