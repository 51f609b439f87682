/*
 * Keeps a total count together with an id and a creation date as a Realm record keyed by uuid, and
 * can be passed through an Android Parcel. Its public getters and setters call the
 * realmGet$/realmSet$ accessors, so a managed proxy that overrides them works against the
 * database. writeToParcel and the Parcel constructor must keep one shared order: uuid, id, total,
 * created_at.
 */
package com.brivinia.runrunit.model.realm;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_brivinia_runrunit_model_realm_RealmUserStatisticsRealmProxyInterface;
import io.realm.annotations.PrimaryKey;

public class RealmUserStatistics extends RealmObject implements Parcelable, com_brivinia_runrunit_model_realm_RealmUserStatisticsRealmProxyInterface {

    /**
     * uuid is the Realm primary key, while id is a separate field with no uniqueness rule in this
     * class, so two rows may carry the same id.
     */
    @PrimaryKey
    private String uuid;
    private Date created_at;
    private String id;
    /**
     * total starts at 0 on a new instance and is stored as an int.
     */
    private int total;

    public RealmUserStatistics() {
        super();
        // required empty constructor
        // a managed proxy gets its Realm context attached here
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Injects the proxy context before writing the key, so the key goes through the accessor a
     * proxy overrides.
     */
    public RealmUserStatistics(String uuid) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        this.realmSet$uuid(uuid);
    }

    public String getUuid() {
        return realmGet$uuid();
    }

    public void setUuid(String uuid) {
        this.realmSet$uuid(uuid);
    }

    public Date getCreatedAt() {
        return realmGet$created_at();
    }

    public void setCreatedAt(Date created_at) {
        this.realmSet$created_at(created_at);
    }

    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        this.realmSet$id(id);
    }

    public int getTotal() {
        return realmGet$total();
    }

    public void setTotal(int total) {
        this.realmSet$total(total);
    }

    // Parcelable

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.realmGet$uuid());
        dest.writeString(this.realmGet$id());
        dest.writeInt(this.realmGet$total());
        // A null created_at is written as -1, and a date such as 5,000 ms after the epoch is
        // written as 5000. The long is always written, so the reader never falls out of step.
        dest.writeLong(this.realmGet$created_at() != null ? this.realmGet$created_at().getTime() : -1);
    }

    /**
     * Mirrors writeToParcel field for field. A field added to one side must be added to the other
     * in the same position, or every value after it is misread.
     */
    public RealmUserStatistics(Parcel in) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        this.realmSet$uuid(in.readString());
        this.realmSet$id(in.readString());
        this.realmSet$total(in.readInt());
        long tmpCreated_at = in.readLong();
        // A -1 restores null, and any other value becomes a Date with those milliseconds.
        this.realmSet$created_at(tmpCreated_at == -1 ? null : new Date(tmpCreated_at));
    }

    /**
     * Android rebuilds instances and typed arrays from a Parcel through CREATOR. Each result is
     * unmanaged until it is copied into a Realm.
     */
    public static final Parcelable.Creator<RealmUserStatistics> CREATOR = new Parcelable.Creator<RealmUserStatistics>() {
        @Override
        public RealmUserStatistics createFromParcel(Parcel source) {
            return new RealmUserStatistics(source);
        }

        @Override
        public RealmUserStatistics[] newArray(int size) {
            return new RealmUserStatistics[size];
        }
    };

    /**
     * These accessors only read or assign the fields; the public getters and setters route through
     * them so that a proxy can take over.
     */
    @Override
    public Date realmGet$created_at() {
        return created_at;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public int realmGet$total() {
        return total;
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
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$total(int total) {
        this.total = total;
    }

    @Override
    public void realmSet$uuid(String uuid) {
        this.uuid = uuid;
    }
}
