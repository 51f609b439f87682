/*
 * Holds a named summary with three integer counters, an availability date and a task id as a Realm
 * record keyed by uuid, and can be carried in an Android Parcel. The camel-case public accessors
 * go through snake_case realmGet$/realmSet$ methods, which a managed proxy overrides to reach the
 * database. Parcel writing and reading follow one shared order that differs from the field
 * declaration order: task_id comes before available_on at the end.
 */
package com.brivinia.runrunit.model.realm;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_brivinia_runrunit_model_realm_RealmUserSummaryRealmProxyInterface;
import io.realm.annotations.PrimaryKey;

public class RealmUserSummary extends RealmObject implements Parcelable, com_brivinia_runrunit_model_realm_RealmUserSummaryRealmProxyInterface {

    /**
     * uuid is the Realm primary key. The separate id field has no uniqueness rule here, so it may
     * repeat across rows.
     */
    @PrimaryKey
    private String uuid;
    private String id;
    private String name;
    /**
     * These are three independent int counters, each starting at 0. Nothing in this class relates
     * them or bounds them.
     */
    private int total_byme;
    private int total_forme;
    private int total_followedme;
    /**
     * available_on may be null, and the Parcel code carries null through as -1.
     */
    private Date available_on;
    private String task_id;

    public RealmUserSummary() {
        super();
        //required empty constructor
        // a managed proxy gets its Realm context attached here
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Context injection runs before the key is set, so a proxy receives the uuid through its
     * accessor.
     */
    public RealmUserSummary(String uuid) {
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

    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        this.realmSet$id(id);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        this.realmSet$name(name);
    }

    /**
     * The public names use camel case, such as TotalByMe, while the stored field is total_byme,
     * and Realm queries by field name need the snake_case form.
     */
    public int getTotalByMe() {
        return realmGet$total_byme();
    }

    public void setTotalByMe(int total_byme) {
        this.realmSet$total_byme(total_byme);
    }

    public int getTotalForMe() {
        return realmGet$total_forme();
    }

    public void setTotalForMe(int total_forme) {
        this.realmSet$total_forme(total_forme);
    }

    public int getTotalFollowedMe() {
        return realmGet$total_followedme();
    }

    public void setTotalFollowedMe(int total_followedme) {
        this.realmSet$total_followedme(total_followedme);
    }

    public Date getAvailableOn() {
        return realmGet$available_on();
    }

    public void setAvailableOn(Date available_on) {
        this.realmSet$available_on(available_on);
    }

    public String getTaskId() {
        return realmGet$task_id();
    }

    public void setTaskId(String task_id) {
        this.realmSet$task_id(task_id);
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
        dest.writeString(this.realmGet$name());
        dest.writeInt(this.realmGet$total_byme());
        dest.writeInt(this.realmGet$total_forme());
        dest.writeInt(this.realmGet$total_followedme());
        dest.writeString(this.realmGet$task_id());
        // available_on goes last as epoch milliseconds, or as -1 when it is null. For example, a
        // date 86,400,000 ms after the epoch is written as 86400000.
        dest.writeLong(this.realmGet$available_on() != null ? this.realmGet$available_on().getTime() : -1);
    }

    /**
     * Reads in the same order as writeToParcel: uuid, id, name, the three counters, task_id, then
     * available_on. Any change must be made on both sides together, or later values land in the
     * wrong fields.
     */
    public RealmUserSummary(Parcel in) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        this.realmSet$uuid(in.readString());
        this.realmSet$id(in.readString());
        this.realmSet$name(in.readString());
        this.realmSet$total_byme(in.readInt());
        this.realmSet$total_forme(in.readInt());
        this.realmSet$total_followedme(in.readInt());
        // task_id is read before available_on because it was written before it, even though the
        // field is declared after it.
        this.realmSet$task_id(in.readString());
        long tmpAvailable_on = in.readLong();
        // A -1 turns back into null, and any other value becomes a Date with those milliseconds.
        this.realmSet$available_on(tmpAvailable_on == -1 ? null : new Date(tmpAvailable_on));
    }

    /**
     * CREATOR lets Android rebuild summaries and typed arrays from a Parcel. Each object it
     * returns is unmanaged until it is copied into a Realm.
     */
    public static final Parcelable.Creator<RealmUserSummary> CREATOR = new Parcelable.Creator<RealmUserSummary>() {
        @Override
        public RealmUserSummary createFromParcel(Parcel source) {
            return new RealmUserSummary(source);
        }

        @Override
        public RealmUserSummary[] newArray(int size) {
            return new RealmUserSummary[size];
        }
    };

    /**
     * The accessors below only read or assign the fields; the public methods above all route
     * through them, so a proxy can override the storage.
     */
    @Override
    public Date realmGet$available_on() {
        return available_on;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$task_id() {
        return task_id;
    }

    @Override
    public int realmGet$total_byme() {
        return total_byme;
    }

    @Override
    public int realmGet$total_followedme() {
        return total_followedme;
    }

    @Override
    public int realmGet$total_forme() {
        return total_forme;
    }

    @Override
    public String realmGet$uuid() {
        return uuid;
    }

    @Override
    public void realmSet$available_on(Date available_on) {
        this.available_on = available_on;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$task_id(String task_id) {
        this.task_id = task_id;
    }

    @Override
    public void realmSet$total_byme(int total_byme) {
        this.total_byme = total_byme;
    }

    @Override
    public void realmSet$total_followedme(int total_followedme) {
        this.total_followedme = total_followedme;
    }

    @Override
    public void realmSet$total_forme(int total_forme) {
        this.total_forme = total_forme;
    }

    @Override
    public void realmSet$uuid(String uuid) {
        this.uuid = uuid;
    }
}
