/*
 * Carries a partner ID and a user ID as request parameters, mapped to the Realm user class. The
 * inherited buildMapQuery puts only partner_id into the query map, because it drops fields whose
 * names start with "model"; the user ID travels only through the getters and the parcel. Instances
 * come from the static factory, the two-argument constructor or the parcel CREATOR.
 */
package com.brivinia.runrunit.model.param;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivinia.runrunit.model.realm.RealmUser;
import com.brivinia.runrunit.utils.Utils;

import java.util.HashMap;

public class PartnerPost extends ParamsModel implements Parcelable {

    public String partner_id;
    /**
     * Prefixed with "model", so buildMapQuery leaves it out of the query map.
     */
    public String modelUser_id;

    public PartnerPost() {
    }

    /**
     * Initialize a model with custom data
     */
    @Override
    public void init() {
    }

    /**
     * Create a PartnerPost from a map holding the partner's user_id
     */
    public static PartnerPost create(String user_id, HashMap<String, Object> map) {
        // The map's "user_id" entry becomes the partner ID, while the user_id argument becomes the
        // local user ID, so the two names swap roles here.
        return new PartnerPost(Utils.parseString(map.get("user_id")), user_id);
    }

    /**
     * Set model ID
     */
    @Override
    public void setId(Object id) {
    }

    /**
     * Get model ID
     */
    @Override
    public Object getId() {
        // getId reports the partner ID, but setId above ignores its argument, so this value
        // changes only through setPartner_id or a constructor.
        return partner_id;
    }

    /**
     * Return the Realm class model of a class
     */
    @Override
    public Class getRealmClass() {
        return RealmUser.class;
    }

    public String getPartner_id() {
        return partner_id;
    }

    public void setPartner_id(String partner_id) {
        this.partner_id = partner_id;
    }

    public String getUser_id() {
        return modelUser_id;
    }

    public void setUser_id(String user_id) {
        this.modelUser_id = user_id;
    }

    /**
     * CONSTRUCTORS AND PARCEL -------------------------------------------------
     */
    public PartnerPost(String partner_id, String user_id) {
        this.partner_id = partner_id;
        this.modelUser_id = user_id;
    }

    public PartnerPost(Parcel in) {
        partner_id = in.readString();
        modelUser_id = in.readString();
    }

    public static final Creator<PartnerPost> CREATOR = new Creator<PartnerPost>() {
        @Override
        public PartnerPost createFromParcel(Parcel in) {
            return new PartnerPost(in);
        }

        @Override
        public PartnerPost[] newArray(int size) {
            return new PartnerPost[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(partner_id);
        dest.writeString(modelUser_id);
    }
}
