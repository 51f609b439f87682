/*
 * Describes a new client to send: a nested Client holding the name, plus the modelUuid field
 * inherited from ParamsModel. create takes the uuid from a RealmClient through the constructor and
 * then copies the name into the nested client. The name accessors go straight to client, which
 * init creates, so init must run before they are used. The Parcel code writes and reads the nested
 * client.
 */
package com.brivinia.runrunit.model.param;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivinia.runrunit.model.post.Client;
import com.brivinia.runrunit.model.realm.RealmClient;

public class ClientPost extends ParamsModel implements Parcelable {
    public Client client;

    public static ClientPost create(RealmClient realmClient) {
        // The RealmClient's uuid goes into modelUuid, and setName then needs client to exist
        // already.
        ClientPost post = new ClientPost(realmClient.getUuid());
        post.setName(realmClient.getName());
        return post;
    }

    public ClientPost(String modelUuid) {
        this.modelUuid = modelUuid;
    }

    public String getName() {
        return client.getName();
    }

    public void setName(String name) {
        client.setName(name);
    }

    @Override
    public Object getId() {
        return null;
    }

    @Override
    public void setId(Object id) {
    }

    @Override
    public Class<?> getRealmClass() {
        return RealmClient.class;
    }

    @Override
    public void init() {
        // Creates the client only when it is missing, so values already set are kept.
        if (client == null) {
            client = new Client();
        }
    }

    public static final Creator<ClientPost> CREATOR = new Creator<ClientPost>() {
        @Override
        public ClientPost createFromParcel(Parcel source) {
            return new ClientPost(source);
        }

        @Override
        public ClientPost[] newArray(int size) {
            return new ClientPost[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.client, flags);
    }

    public ClientPost(Parcel in) {
        this.client = in.readParcelable(Client.class.getClassLoader());
    }
}
