/*
 * Builds a signup request body from a user and an enterprise and queues it as a network-bound POST
 * job on the application's request cache. The enterprise, user and token fields are the Parcelable
 * state.
 */
package com.brivinia.runrunit.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivinia.runrunit.RunRunitApplication;
import com.brivinia.runrunit.model.realm.RealmEnterprise;
import com.brivinia.runrunit.model.realm.RealmToken;
import com.brivinia.runrunit.model.realm.RealmUser;

import com.birbit.android.jobqueue.Params;
import app.emoji.ApiRequest;

import java.util.HashMap;

public class Signup implements Parcelable {
    private RealmEnterprise enterprise;
    private RealmUser user;
    private RealmToken token;
    private HashMap<String, Object> map;

    public Signup() {
    }

    public Signup(User user, Enterprise enterprise, boolean allowNonCorporateEmail) {
        // Only this constructor fills the map, so a Signup made with the empty or Parcel
        // constructor has no request body.
        this.map = new HashMap<>();
        this.map.put("email", user.getEmail());
        this.map.put("allow_non_corporate_email", allowNonCorporateEmail);
        this.map.put("user_uuid", user.getUuid());
        this.map.put("enterprise_uuid", enterprise.getUuid());
    }

    public RealmEnterprise getEnterprise() {
        return enterprise;
    }

    public RealmToken getToken() {
        return token;
    }

    public RealmUser getUser() {
        return user;
    }

    // Queues a POST request for the given action with the signup data
    public void post(String callback) {
        // In the birbit job queue, 2000 is the job priority, and requireNetwork holds the job back
        // until a network connection is available.
        Params requestBuilder = new Params(2000);
        requestBuilder.addTags("post");
        requestBuilder.requireNetwork();

        RunRunitApplication.getInstance().getRequestCache().enqueue(
                new ApiRequest(requestBuilder, "post",
                        callback, this.map, RealmToken.class.getSimpleName()));
    }

    public void signup() {
        post("signup");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written as enterprise, user, token, the same order the Parcel constructor reads them;
        // the request map is not part of the parcel.
        dest.writeParcelable(this.enterprise, flags);
        dest.writeParcelable(this.user, flags);
        dest.writeParcelable(this.token, flags);
    }

    public Signup(Parcel in) {
        this.enterprise = in.readParcelable(RealmEnterprise.class.getClassLoader());
        this.user = in.readParcelable(RealmUser.class.getClassLoader());
        this.token = in.readParcelable(RealmToken.class.getClassLoader());
    }

    public static final Creator<Signup> CREATOR = new Creator<Signup>() {
        @Override
        public Signup createFromParcel(Parcel source) {
            return new Signup(source);
        }

        @Override
        public Signup[] newArray(int size) {
            return new Signup[size];
        }
    };
}
