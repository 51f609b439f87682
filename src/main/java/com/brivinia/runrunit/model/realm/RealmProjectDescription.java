/*
 * Stores a description text and a project id under a uuid primary key, as a Realm object that can
 * also be parcelled. writeToParcel writes uuid, project_id and description as strings in that
 * order, and the Parcel constructor, reached through CREATOR, reads them back in the same order.
 * The realm accessors keep the snake_case field names, while the getters and setters use camel
 * case.
 */
package com.brivinia.runrunit.model.realm;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import app.realm.proxy.ProjectDescriptionProxy;

/**
 * Description of a project, identified by UUID.
 */
public class RealmProjectDescription extends RealmObject implements Parcelable, ProjectDescriptionProxy {

    /**
     * Realm requires uuid to be unique among stored objects of this class, and it does not allow
     * the key of an object already stored to be changed.
     */
    @PrimaryKey
    private String uuid;

    private String project_id;
    private String description;

    public RealmProjectDescription() {}

    /**
     * Builds an object not yet stored in Realm, keyed by uuid, before its other fields are filled
     * in.
     */
    public RealmProjectDescription(String uuid) {
        this.uuid = uuid;
    }

    public String getUuid() {
        return uuid;
    }

    public String getProjectId() {
        return project_id;
    }

    public String getDescription() {
        return description;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setProjectId(String project_id) {
        this.project_id = project_id;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.uuid);
        dest.writeString(this.project_id);
        dest.writeString(this.description);
    }

    public RealmProjectDescription(Parcel in) {
        // Strings are read by position; a null written by writeString comes back as null.
        this.uuid = in.readString();
        this.project_id = in.readString();
        this.description = in.readString();
    }

    public static final Creator<RealmProjectDescription> CREATOR = new Creator<RealmProjectDescription>() {
        @Override
        public RealmProjectDescription createFromParcel(Parcel source) {
            return new RealmProjectDescription(source);
        }

        @Override
        public RealmProjectDescription[] newArray(int size) {
            return new RealmProjectDescription[size];
        }
    };

    @Override
    public String realmGet$uuid() {
        return uuid;
    }

    @Override
    public void realmSet$uuid(String value) {
        this.uuid = value;
    }

    @Override
    public String realmGet$description() {
        return description;
    }

    @Override
    public void realmSet$description(String value) {
        this.description = value;
    }

    @Override
    public String realmGet$project_id() {
        return project_id;
    }

    @Override
    public void realmSet$project_id(String value) {
        this.project_id = value;
    }
}
