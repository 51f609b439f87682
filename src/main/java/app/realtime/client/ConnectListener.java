/*
 * Callback interface with one method, taking no arguments, for a connection being established.
 */
package app.realtime.client;

/**
 * Told when the network client (RunRunitApplication.networkClient) gets a connection.
 */
public interface ConnectListener {

    void onConnect();
}
