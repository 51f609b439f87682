/*
 * Bundles the parameters of a refresh-token grant, for the Realm token class: the grant type, the
 * API client ID and secret, and the refresh token. The string constructor fills in the client
 * credentials from the remote configuration at construction time, and buildMapQuery sends all four
 * fields when they are non-null. All four fields are written to and read from the parcel in the
 * same order.
 */
package com.brivinia.runrunit.model.param;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivinia.runrunit.model.realm.RealmToken;

import app.remoteconfig.RemoteConfigManager;

import java.util.HashMap;

/**
 * Parameters to request a new access token with a refresh token
 */
public class RefreshToken extends ParamsModel implements Parcelable {

    public String grant_type;
    public String client_secret;
    public String client_id;
    public String refresh_token;

    public RefreshToken(String token) {
        refresh_token = token;
        // Every instance built from a token gets this fixed grant type; the Parcel constructor
        // instead restores whatever was written.
        grant_type = "refresh_token";

        RemoteConfigManager manager = RemoteConfigManager.INSTANCE;
        client_id = manager.getApiClientId();
        client_secret = manager.getApiClientSecret();
    }

    /**
     * Create a model of RefreshToken from a map holding the refresh_token
     */
    public static RefreshToken create(HashMap<String, Object> map) {
        // String.valueOf turns a missing entry into the text "null" rather than a null reference.
        return new RefreshToken(String.valueOf(map.get("refresh_token")));
    }

    /**
     * Return the Realm class model of a class
     */
    @Override
    public Class<?> getRealmClass() {
        return RealmToken.class;
    }

    /**
     * Not implemented
     */
    @Override
    public Object getId() {
        return null;
    }

    /**
     * Not used
     */
    @Override
    public void setId(Object id) {

    }

    /**
     * Not used
     */
    @Override
    public void init() {

    }

    /**
     * CONSTRUCTORS AND PARCEL -------------------------------------------------
     */
    public RefreshToken(Parcel in) {
        // The order must match writeToParcel field by field, because the parcel carries four
        // strings with no names.
        grant_type = in.readString();
        client_secret = in.readString();
        client_id = in.readString();
        refresh_token = in.readString();
    }

    public static final Creator<RefreshToken> CREATOR = new Creator<RefreshToken>() {
        @Override
        public RefreshToken createFromParcel(Parcel in) {
            return new RefreshToken(in);
        }

        @Override
        public RefreshToken[] newArray(int size) {
            return new RefreshToken[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(grant_type);
        dest.writeString(client_secret);
        dest.writeString(client_id);
        dest.writeString(refresh_token);
    }
}
