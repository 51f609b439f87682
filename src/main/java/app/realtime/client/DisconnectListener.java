/*
 * Callback interface with one method, taking no arguments, for a connection being lost.
 */
package app.realtime.client;

/**
 * Told when the network client (RunRunitApplication.networkClient) loses its connection.
 */
public interface DisconnectListener {

    void onDisconnect();
}
