/*
 * Describes an update to a client: a nested Client holding the visibility flag and a numeric id.
 * create starts from a RealmClient's uuid and copies its visibility into the nested client, which
 * init must already have created. A ready Client can also be supplied through the Client
 * constructor. The client and id are parcelled and read back in that order.
 */
package com.brivinia.runrunit.model.param;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivinia.runrunit.model.put.Client;
import com.brivinia.runrunit.model.realm.RealmClient;

public class ClientPut extends ParamsModel implements Parcelable {
    public Client client;
    public long id;

    /**
     * The RealmClient's uuid goes into modelUuid. id is not set here and stays 0 until setId is
     * called.
     */
    public static ClientPut create(RealmClient realmClient) {
        ClientPut post = new ClientPut(realmClient.getUuid());
        post.setIs_visible(realmClient.isVisible());
        return post;
    }

    /**
     * Reads through client, so client must be set first.
     */
    public boolean is_visible() {
        return client.is_visible();
    }

    public void setIs_visible(boolean is_visible) {
        client.setIs_visible(is_visible);
    }

    @Override
    public Object getId() {
        return id;
    }

    @Override
    public void setId(Object id) {
        // Requires a Long, because an Integer fails the unboxing cast.
        this.id = (long) id;
    }

    @Override
    public Class getRealmClass() {
        return RealmClient.class;
    }

    @Override
    public void init() {
        if (client == null) {
            client = new Client();
        }
    }

    public static final Creator<ClientPut> CREATOR = new Creator<ClientPut>() {
        @Override
        public ClientPut createFromParcel(Parcel source) {
            return new ClientPut(source);
        }

        @Override
        public ClientPut[] newArray(int size) {
            return new ClientPut[size];
        }
    };

    public ClientPut(Client client) {
        this.client = client;
    }

    public ClientPut(String modelUuid) {
        this.modelUuid = modelUuid;
    }

    public ClientPut() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.client, flags);
        dest.writeLong(this.id);
    }

    public ClientPut(Parcel in) {
        this.client = in.readParcelable(Client.class.getClassLoader());
        this.id = in.readLong();
    }
}
