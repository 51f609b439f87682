// Stand-in for Merlin (com.novoda:merlin, not served): written from the app's calls.
package com.novoda.merlin;

import android.content.Context;

public class MerlinBuilder {
    boolean connectableCallbacks;
    boolean disconnectableCallbacks;

    MerlinBuilder() {
    }

    /** The built client tells its connect listener when the network comes up. */
    public MerlinBuilder withConnectableCallbacks() {
        connectableCallbacks = true;
        return this;
    }

    /** The built client tells its disconnect listener when the network goes down. */
    public MerlinBuilder withDisconnectableCallbacks() {
        disconnectableCallbacks = true;
        return this;
    }

    public Merlin build(Context context) {
        return new Merlin(context.getApplicationContext(), connectableCallbacks, disconnectableCallbacks);
    }
}
