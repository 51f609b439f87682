/*
 * Builds a request body map for one of the authentication calls and queues it as a "post" job on
 * the application's request cache. The job carries the RealmToken class name as the type that
 * handles the response. The constructors fill the map from credentials or a token. refreshToken
 * replaces the map with the stored refresh token before posting.
 */
package com.brivinia.runrunit.model.helper;

import android.content.SharedPreferences;

import com.brivinia.runrunit.RunRunitApplication;
import com.brivinia.runrunit.model.realm.RealmToken;

import com.birbit.android.jobqueue.Params;
import app.emoji.ApiRequest;

import java.util.HashMap;

public class Login {
    public HashMap<String, Object> map;

    public Login(String email, String password) {
        this.map = new HashMap<>();
        this.map.put("email", email);
        this.map.put("password", password);
    }

    /**
     * A token that is not from Google is placed under the "email" key.
     */
    public Login(String token, boolean isGoogle) {
        map = new HashMap<>();
        if (isGoogle) {
            this.map.put("googleToken", token);
        } else
            this.map.put("email", token);
    }

    public void login() {
        post("login");
    }

    public void loginGoogle() {
        post("loginGoogle");
    }

    public void refreshToken() {
        SharedPreferences auth = RunRunitApplication.getInstance().getAuthPrefs();
        this.map = new HashMap<>();
        // Sends an empty string when no refresh token is stored.
        this.map.put("refresh_token", auth.getString("refresh_token", ""));
        post("refreshToken");
    }

    public void resetPassword() {
        post("reset");
    }

    public void post(String urlPath){

        // Priority 2000, tagged "post" and held until a network connection is available.
        Params conn = new Params(2000);
        conn.addTags("post");
        conn.requireNetwork();

        ApiRequest apiRequest = new ApiRequest(
                conn,
                "post",
                urlPath,
                this.map,
                RealmToken.class.getSimpleName()
        );
        RunRunitApplication.getInstance().getRequestCache().enqueue(apiRequest);
    }
}
