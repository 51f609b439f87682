/*
 * Holds one sub-group record as a Realm model keyed by a uuid string, with a numeric id, a name, a
 * default flag and the id of the project group it belongs to, and lets it travel inside an Android
 * Parcel. The public getters and setters delegate to the realmGet$/realmSet$ accessors, so a
 * managed proxy subclass that overrides them reads and writes the database while an unmanaged
 * instance uses the plain fields. writeToParcel and the Parcel constructor must keep the same
 * field order: uuid, id, name, default flag, project group id.
 */
package com.brivinia.runrunit.model.realm;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;
import io.realm.com_brivinia_runrunit_model_realm_RealmProjectSubGroupRealmProxyInterface;
import io.realm.annotations.PrimaryKey;

public class RealmProjectSubGroup extends RealmObject implements Parcelable, com_brivinia_runrunit_model_realm_RealmProjectSubGroupRealmProxyInterface {

    /**
     * Primary key, so the uuid identifies the row; it is also the first value written to and read
     * from the Parcel.
     */
    @PrimaryKey
    private String uuid;
    private long id;
    private String name;
    private boolean is_default;
    private long project_group_id;

    /**
     * No-argument constructor that Realm uses to build instances; when the object is a proxy
     * subclass, it first attaches the pending Realm object context so later accessor calls reach
     * the database.
     */
    public RealmProjectSubGroup() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public long getId() {
        return realmGet$id();
    }

    public String getName() {
        return realmGet$name();
    }

    public long getProjectGroupId() {
        return realmGet$project_group_id();
    }

    public String getUuid() {
        return realmGet$uuid();
    }

    public boolean isDefault() {
        return realmGet$is_default();
    }

    public void setId(long id) {
        realmSet$id(id);
    }

    public void setIsDefault(boolean is_default) {
        realmSet$is_default(is_default);
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public void setProjectGroupId(long project_group_id) {
        realmSet$project_group_id(project_group_id);
    }

    public void setUuid(String uuid) {
        realmSet$uuid(uuid);
    }


    /**
     * Sets only the primary key; id and project_group_id stay 0, name stays null and is_default
     * stays false until set.
     */
    public RealmProjectSubGroup(String uuid) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$uuid(uuid);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.realmGet$uuid());
        dest.writeLong(this.realmGet$id());
        dest.writeString(this.realmGet$name());
        // The flag travels as one byte, 1 for true and 0 for false, and the reader treats any
        // non-zero byte as true.
        dest.writeByte(this.realmGet$is_default() ? (byte) 1 : (byte) 0);
        dest.writeLong(this.realmGet$project_group_id());
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them; reading a long where a
     * string was written would misalign every later value.
     */
    public RealmProjectSubGroup(Parcel in) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        this.realmSet$uuid(in.readString());
        this.realmSet$id(in.readLong());
        this.realmSet$name(in.readString());
        this.realmSet$is_default(in.readByte() != 0);
        this.realmSet$project_group_id(in.readLong());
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
    public String realmGet$name() {
        return name;
    }

    @Override
    public long realmGet$project_group_id() {
        return project_group_id;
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
    public void realmSet$is_default(boolean is_default) {
        this.is_default = is_default;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$project_group_id(long project_group_id) {
        this.project_group_id = project_group_id;
    }

    @Override
    public void realmSet$uuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * Android looks up this static field by name to rebuild sub-groups from a Parcel; newArray
     * returns an array filled with nulls.
     */
    public static final Creator<RealmProjectSubGroup> CREATOR = new Creator<RealmProjectSubGroup>() {
        @Override
        public RealmProjectSubGroup createFromParcel(Parcel source) {
            return new RealmProjectSubGroup(source);
        }

        @Override
        public RealmProjectSubGroup[] newArray(int size) {
            return new RealmProjectSubGroup[size];
        }
    };
}
