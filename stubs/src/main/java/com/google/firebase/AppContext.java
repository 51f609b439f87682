// Stand-in internals for the Firebase stand-ins (not a Firebase class): the application context,
// which real Firebase gets from its init provider.
package com.google.firebase;

import android.content.Context;

public final class AppContext {
    private AppContext() {
    }

    /** The running application, or null before it exists. */
    public static Context get() {
        try {
            Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            return (Context) app;
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
