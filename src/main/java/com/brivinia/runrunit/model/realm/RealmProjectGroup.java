/*
 * Holds a project group's uuid key, numeric id, name, default flag and client id, plus a RealmList
 * of sub-groups, as a Realm object that can also be parcelled. writeToParcel writes the scalar
 * fields in declaration order and then the sub-group list, and the Parcel constructor, reached
 * through CREATOR, reads them back in the same order. Sub-groups are parcelled through
 * RealmProjectSubGroup.CREATOR, so that class must be Parcelable too.
 */
package com.brivinia.runrunit.model.realm;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import app.realm.proxy.ProjectGroupProxy;

/**
 * A project group with its sub-groups.
 */
public class RealmProjectGroup extends RealmObject implements Parcelable, ProjectGroupProxy {

    /**
     * Realm keeps this primary key unique among stored groups; id is a separate numeric value and
     * is not the key.
     */
    @PrimaryKey
    private String uuid;

    private long id;
    private String name;
    private boolean is_default;
    private long client_id;

    /**
     * Null on an object built with either of the two constructors that take no Parcel; after
     * unparcelling it is never null.
     */
    private RealmList<RealmProjectSubGroup> project_sub_groups;


    public RealmProjectGroup() {
    }

    public RealmProjectGroup(String uuid) {
        this.uuid = uuid;
    }

    public RealmList<RealmProjectSubGroup> getProjectSubGroups() {
        return project_sub_groups;
    }

    public void setProjectSubGroups(RealmList<RealmProjectSubGroup> project_sub_groups) {
        this.project_sub_groups = project_sub_groups;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public boolean isDefault() {
        return is_default;
    }

    public void setIsDefault(boolean is_default) {
        this.is_default = is_default;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getClientId() {
        return client_id;
    }

    public void setClientId(long client_id) {
        this.client_id = client_id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.uuid);
        dest.writeLong(this.id);
        dest.writeString(this.name);
        // The flag is sent as a byte: true becomes 1 and false becomes 0.
        dest.writeByte(this.is_default ? (byte) 1 : (byte) 0);
        dest.writeLong(this.client_id);
        // writeTypedList writes the element count followed by each sub-group, or -1 in place of
        // the count when the list is null.
        dest.writeTypedList(project_sub_groups);
    }

    public RealmProjectGroup(Parcel in) {
        this.uuid = in.readString();
        this.id = in.readLong();
        this.name = in.readString();
        // Any nonzero byte reads as true, which matches the 1 written for true.
        this.is_default = in.readByte() != 0;
        this.client_id = in.readLong();

        // createTypedArrayList returns null when it reads the -1 count, so a group sent with a
        // null list arrives with an empty RealmList instead. A group with two sub-groups is
        // written as count 2 followed by both items; here it is read into a two-element list and
        // copied into a fresh RealmList that is not attached to any Realm.
        ArrayList<RealmProjectSubGroup> list = in.createTypedArrayList(RealmProjectSubGroup.CREATOR);
        project_sub_groups = new RealmList<>();
        if (list != null) {
            project_sub_groups.addAll(list);
        }
    }

    public static final Creator<RealmProjectGroup> CREATOR = new Creator<RealmProjectGroup>() {
        @Override
        public RealmProjectGroup createFromParcel(Parcel source) {
            return new RealmProjectGroup(source);
        }

        @Override
        public RealmProjectGroup[] newArray(int size) {
            return new RealmProjectGroup[size];
        }
    };

    /**
     * Each realmGet$ and realmSet$ pair reads or writes the same field as the matching getter and
     * setter, so both paths see one value on this object.
     */
    @Override
    public long realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(long value) {
        this.id = value;
    }

    @Override
    public String realmGet$uuid() {
        return uuid;
    }

    @Override
    public void realmSet$uuid(String value) {
        this.uuid = value;
    }

    @Override
    public long realmGet$client_id() {
        return client_id;
    }

    @Override
    public void realmSet$client_id(long value) {
        this.client_id = value;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$name(String value) {
        this.name = value;
    }

    @Override
    public boolean realmGet$is_default() {
        return is_default;
    }

    @Override
    public void realmSet$is_default(boolean value) {
        this.is_default = value;
    }

    @Override
    public RealmList<RealmProjectSubGroup> realmGet$project_sub_groups() {
        return project_sub_groups;
    }

    @Override
    public void realmSet$project_sub_groups(RealmList<RealmProjectSubGroup> value) {
        this.project_sub_groups = value;
    }
}
