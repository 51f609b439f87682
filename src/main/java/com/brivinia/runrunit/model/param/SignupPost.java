/*
 * Builds sign-up request parameters: the email, the non-corporate email flag, the API client ID,
 * the same ID again as the OAuth UID, and the device time zone. Every field is final and both
 * constructors are private, so instances come only from create or the parcel CREATOR.
 * buildMapQuery can still read these private fields through reflection, and it sends each non-null
 * one, the boolean included.
 */
package com.brivinia.runrunit.model.param;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivinia.runrunit.model.Signup;
import com.brivinia.runrunit.utils.Utils;

import app.remoteconfig.RemoteConfigManager;

import java.util.HashMap;
import java.util.TimeZone;

public class SignupPost extends ParamsModel implements Parcelable {

    private final String email;
    private final String oauth_uid;
    private final String client_id;
    private final boolean allow_non_corporate_email;
    private final String time_zone;

    public static SignupPost create(HashMap<String, Object> post) {
        return new SignupPost(
                Utils.parseString(post.get("email")),
                Utils.parseBoolean(post.get("allow_non_corporate_email"))
        );
    }

    private SignupPost(String email, boolean allowNonCorporateEmail) {
        this.email = email;
        this.allow_non_corporate_email = allowNonCorporateEmail;
        this.client_id = RemoteConfigManager.INSTANCE.getApiClientId();
        // The OAuth UID reuses the client ID read on the line above, so the two always match for
        // instances built from a map.
        this.oauth_uid = this.client_id;
        // Records the device's default zone ID, such as "Europe/Lisbon", at creation time.
        this.time_zone = TimeZone.getDefault().getID();
    }

    @Override
    public void init() {

    }

    @Override
    public void setId(Object id) {

    }

    @Override
    public Object getId() {
        return null;
    }

    @Override
    public Class<?> getRealmClass() {
        return Signup.class;
    }

    /**
     * CONSTRUCTORS AND PARCEL -------------------------------------------------
     */

    private SignupPost(Parcel in) {
        email = in.readString();
        oauth_uid = in.readString();
        client_id = in.readString();
        // The boolean travels as one byte: writeToParcel writes 1 for true and 0 for false, and
        // any non-zero byte reads back as true.
        allow_non_corporate_email = in.readByte() != 0;
        time_zone = in.readString();
    }

    public static final Creator<SignupPost> CREATOR = new Creator<SignupPost>() {
        @Override
        public SignupPost createFromParcel(Parcel in) {
            return new SignupPost(in);
        }

        @Override
        public SignupPost[] newArray(int size) {
            return new SignupPost[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(email);
        dest.writeString(oauth_uid);
        dest.writeString(client_id);
        dest.writeByte((byte) (allow_non_corporate_email ? 1 : 0));
        dest.writeString(time_zone);
    }
}
