/*
 * A Realm-stored tag keyed by uuid, with a numeric id and a name, that can also pass through
 * Android Parcels. Its getters and setters go through the realmGet$ and realmSet$ accessors, which
 * here read and write the fields directly.
 */
package com.brivinia.runrunit.model.realm;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;
import app.realm.proxy.RealmNamedInterface;
import io.realm.annotations.PrimaryKey;

public class RealmTag extends RealmObject implements Parcelable, RealmNamedInterface {
    @PrimaryKey
    private String uuid;
    private String name;
    private long id;

    public RealmTag() {
    }

    /**
     * Sets only the key; name stays null and id stays 0 until they are set.
     */
    public RealmTag(String uuid) {
        realmSet$uuid(uuid);
    }

    public long getId() {
        return realmGet$id();
    }

    public String getName() {
        return realmGet$name();
    }

    public String getUuid() {
        return realmGet$uuid();
    }

    public void setId(long id) {
        realmSet$id(id);
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public void setUuid(String uuid) {
        realmSet$uuid(uuid);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields go out as uuid, id, then name, and the Parcel constructor reads them in the same
        // order; a change here must be mirrored there, or values land in the wrong fields.
        dest.writeString(realmGet$uuid());
        dest.writeLong(realmGet$id());
        dest.writeString(realmGet$name());
    }

    public RealmTag(Parcel in) {
        realmSet$uuid(in.readString());
        realmSet$id(in.readLong());
        realmSet$name(in.readString());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RealmTag> CREATOR = new Creator<RealmTag>() {
        @Override
        public RealmTag createFromParcel(Parcel in) {
            return new RealmTag(in);
        }

        @Override
        public RealmTag[] newArray(int size) {
            return new RealmTag[size];
        }
    };

    @Override
    public long realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$uuid() {
        return uuid;
    }

    @Override
    public void realmSet$id(long id) {
        this.id = id;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$uuid(String uuid) {
        this.uuid = uuid;
    }
}
