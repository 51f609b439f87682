/*
 * Sends one DataMap to the Wearable data layer from a background thread. The constructor stores
 * the path and map, builds a GoogleApiClient with this object as both its connection and failure
 * listener, and connects at once. onConnected then starts the thread, whose run() puts the map at
 * the path, blocks on await() for the result and disconnects afterwards. A failed connection
 * disconnects without sending anything.
 */
package h.n.a.wear;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.wearable.DataApi;
import com.google.android.gms.wearable.DataMap;
import com.google.android.gms.wearable.PutDataMapRequest;
import com.google.android.gms.wearable.PutDataRequest;
import com.google.android.gms.wearable.Wearable;

public class WearDataSender extends Thread implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    public DataMap dataMap;
    public GoogleApiClient client;
    public String path;

    public WearDataSender(Context context, final String path, final DataMap dataMap) {
        this.path = path;
        this.dataMap = dataMap;

        // Build a new GoogleApiClient for the Android Wear API
        client = new GoogleApiClient.Builder(context)
                .addApi(Wearable.API)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .build();

        // Connect to the Data Layer
        client.connect();
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {
        // Starting the thread here keeps the blocking await() in run() off the thread that
        // delivers connection callbacks.
        start();
    }

    @Override
    public void run() {
        // Put the data map at the path and send it to the data layer
        PutDataMapRequest putDataMapReq = PutDataMapRequest.create(this.path);
        // putAll copies the stored map's entries into the request's own DataMap.
        putDataMapReq.getDataMap().putAll(this.dataMap);
        PutDataRequest request = putDataMapReq.asPutDataRequest();

        try {
            DataApi.DataItemResult result = Wearable.DataApi.putDataItem(client, request).await();
            if (result.getStatus().isSuccess()) {
                String message = "DataMap: " + this.dataMap + " sent successfully to data layer ";
            }
        } finally {
            // Disconnecting in finally releases the client whether the put succeeded, failed or
            // await() threw.
            client.disconnect();
        }
    }

    @Override
    public void onConnectionSuspended(int i) { }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        client.disconnect();
    }
}
