// Stand-in for Merlin (com.novoda:merlin, not served): written from the app's calls (the app names
// Merlin's bind/unbind and its Connectable/Disconnectable callbacks connect/disconnect and
// app.realtime.client.ConnectListener/DisconnectListener). Watches the device's default network
// while connected.
package com.novoda.merlin;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;

import app.realtime.client.ConnectListener;
import app.realtime.client.DisconnectListener;

public class Merlin {
    public static class Builder extends MerlinBuilder {
    }

    private final Context context;
    private final boolean connectableCallbacks;
    private final boolean disconnectableCallbacks;
    private ConnectListener connectListener;
    private DisconnectListener disconnectListener;
    private ConnectivityManager.NetworkCallback callback;

    Merlin(Context context, boolean connectableCallbacks, boolean disconnectableCallbacks) {
        this.context = context;
        this.connectableCallbacks = connectableCallbacks;
        this.disconnectableCallbacks = disconnectableCallbacks;
    }

    public void setOnConnectListener(ConnectListener listener) {
        connectListener = listener;
    }

    public void setOnDisconnectListener(DisconnectListener listener) {
        disconnectListener = listener;
    }

    /** Starts watching the network; listeners hear of each change from now on. */
    public synchronized void connect() {
        if (callback != null) return;
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) return;
        callback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                ConnectListener listener = connectListener;
                if (connectableCallbacks && listener != null) listener.onConnect();
            }

            @Override
            public void onLost(Network network) {
                DisconnectListener listener = disconnectListener;
                if (disconnectableCallbacks && listener != null) listener.onDisconnect();
            }
        };
        manager.registerDefaultNetworkCallback(callback);
    }

    /** Stops watching the network. */
    public synchronized void disconnect() {
        if (callback == null) return;
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager != null) manager.unregisterNetworkCallback(callback);
        callback = null;
    }
}
