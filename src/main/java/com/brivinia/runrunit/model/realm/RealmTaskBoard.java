/*
 * A Realm-stored task board keyed by uuid. It carries an id, a name, public and default flags, a
 * creation date and a list of board permissions, and it can pass through Android Parcels. For the
 * RealmEntity contract it provides getId, getName and isValidRealmObject, and the last one
 * delegates to RealmObject.isValid. In the Parcel form each flag is a single byte, the date is
 * milliseconds with a sentinel and the permissions are a typed list, and the Parcel constructor
 * reverses each step in the same order.
 */
package com.brivinia.runrunit.model.realm;

import android.os.Parcel;
import android.os.Parcelable;

import app.model.RealmEntity;

import java.util.ArrayList;
import java.util.Date;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmTaskBoardInterface;
import io.realm.annotations.PrimaryKey;

public class RealmTaskBoard extends RealmObject implements Parcelable, RealmEntity, RealmTaskBoardInterface {
    @PrimaryKey
    private String uuid;
    private long id;
    private String name;
    private boolean is_public;
    private boolean is_default;
    private Date created_at;
    private RealmList<RealmBoardPermission> permissions;

    /**
     * Sets only the key; the other fields keep Java defaults: null name, date and permissions, id
     * 0, and both flags false.
     */
    public RealmTaskBoard(String uuid) {
        realmSet$uuid(uuid);
    }

    /**
     * Leaves permissions null; use the seven-argument form or setPermissions to attach them.
     */
    public RealmTaskBoard(String uuid, long id, String name, boolean is_public, boolean is_default, Date createdAt) {
        realmSet$uuid(uuid);
        realmSet$id(id);
        realmSet$name(name);
        realmSet$is_public(is_public);
        realmSet$is_default(is_default);
        realmSet$created_at(createdAt);
    }

    public RealmTaskBoard(String uuid, long id, String name, boolean is_public, boolean is_default, Date createdAt, RealmList<RealmBoardPermission> permissions) {
        realmSet$uuid(uuid);
        realmSet$id(id);
        realmSet$name(name);
        realmSet$is_public(is_public);
        realmSet$is_default(is_default);
        realmSet$created_at(createdAt);
        realmSet$permissions(permissions);
    }

    public RealmTaskBoard() {
    }

    public Date getCreatedAt() {
        return realmGet$created_at();
    }

    @Override
    public long getId() {
        return realmGet$id();
    }

    @Override
    public String getName() {
        return realmGet$name();
    }

    public RealmList<RealmBoardPermission> getPermissions() {
        return realmGet$permissions();
    }

    public String getUuid() {
        return realmGet$uuid();
    }

    public boolean isDefault() {
        return realmGet$is_default();
    }

    public boolean isPublic() {
        return realmGet$is_public();
    }

    @Override
    public boolean isValidRealmObject() {
        // For an unmanaged instance RealmObject.isValid returns true; for a managed one it turns
        // false once the row is deleted or its Realm is closed.
        return isValid();
    }

    public void setDefault(boolean aDefault) {
        realmSet$is_default(aDefault);
    }

    public void setId(long id) {
        realmSet$id(id);
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public void setPermissions(RealmList<RealmBoardPermission> permissions) {
        realmSet$permissions(permissions);
    }

    public void setPublic(boolean aPublic) {
        realmSet$is_public(aPublic);
    }

    public void setUuid(String uuid) {
        realmSet$uuid(uuid);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(realmGet$uuid());
        dest.writeLong(realmGet$id());
        dest.writeString(realmGet$name());
        // Each boolean is stored as one byte, 1 for true and 0 for false, and the reader treats
        // any non-zero byte as true.
        dest.writeByte((byte) (realmGet$is_public() ? 1 : 0));
        dest.writeByte((byte) (realmGet$is_default() ? 1 : 0));
        // -1 stands for a missing creation date
        dest.writeLong(realmGet$created_at() != null? realmGet$created_at().getTime():-1);
        // A null permissions list is written as a null marker, which createTypedArrayList reads
        // back as null.
        dest.writeTypedList(realmGet$permissions());
    }

    public RealmTaskBoard(Parcel in) {
        realmSet$uuid(in.readString());
        realmSet$id(in.readLong());
        realmSet$name(in.readString());
        realmSet$is_public(in.readByte() != 0);
        realmSet$is_default(in.readByte() != 0);

        // Example: a board created at 1000 ms writes 1000 and reads back as new Date(1000), while
        // a null date was written as -1 and reads back as null.
        long created = in.readLong();
        realmSet$created_at(created == -1 ? null : new Date(created));

        ArrayList<RealmBoardPermission> permissions = in.createTypedArrayList(RealmBoardPermission.CREATOR);
        // An empty RealmList is always installed, so after a round trip permissions is never null,
        // even if it was null when written.
        realmSet$permissions(new RealmList<RealmBoardPermission>());

        // A null input and an empty input both leave the new list empty.
        if (permissions != null && !permissions.isEmpty()) {
            realmGet$permissions().addAll(permissions);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RealmTaskBoard> CREATOR = new Creator<RealmTaskBoard>() {
        @Override
        public RealmTaskBoard createFromParcel(Parcel in) {
            return new RealmTaskBoard(in);
        }

        @Override
        public RealmTaskBoard[] newArray(int size) {
            return new RealmTaskBoard[size];
        }
    };

    @Override
    public Date realmGet$created_at() {
        return created_at;
    }

    @Override
    public long realmGet$id() {
        return id;
    }

    @Override
    public boolean realmGet$is_default() {
        return is_default;
    }

    @Override
    public boolean realmGet$is_public() {
        return is_public;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public RealmList<RealmBoardPermission> realmGet$permissions() {
        return permissions;
    }

    @Override
    public String realmGet$uuid() {
        return uuid;
    }

    @Override
    public void realmSet$created_at(Date created_at) {
        this.created_at = created_at;
    }

    @Override
    public void realmSet$id(long id) {
        this.id = id;
    }

    @Override
    public void realmSet$is_default(boolean is_default) {
        this.is_default = is_default;
    }

    @Override
    public void realmSet$is_public(boolean is_public) {
        this.is_public = is_public;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$permissions(RealmList<RealmBoardPermission> permissions) {
        this.permissions = permissions;
    }

    @Override
    public void realmSet$uuid(String uuid) {
        this.uuid = uuid;
    }
}
