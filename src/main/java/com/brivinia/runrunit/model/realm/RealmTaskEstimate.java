/*
 * Holds one estimate record that Realm stores and that travels between Android components as a
 * Parcel. The record has a uuid primary key, numeric ids for a task and a workflow element, a
 * duration in seconds and a creation date. The public getters and setters route through the
 * realmGet$/realmSet$ pair. A Realm proxy subclass that overrides that pair can redirect reads and
 * writes to the database, while a plain instance just uses its fields. writeToParcel and the
 * Parcel constructor must handle the six fields in the same order, because a Parcel carries no
 * field names.
 */
package com.brivinia.runrunit.model.realm;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_brivinia_runrunit_model_realm_RealmTaskEstimateRealmProxyInterface;
import io.realm.annotations.PrimaryKey;

public class RealmTaskEstimate extends RealmObject implements Parcelable, com_brivinia_runrunit_model_realm_RealmTaskEstimateRealmProxyInterface {
    /**
     * Realm identifies each stored estimate by this uuid. The uuid constructor sets it directly,
     * the Parcel constructor copies it from the parcel, and the no-argument constructor leaves it
     * null until setUuid is called.
     */
    @PrimaryKey
    private String uuid;

    private long id;
    private long task_id;
    private long workflow_element_id;
    /**
     * The duration is a whole number of seconds, so 5400 means one and a half hours.
     */
    private long work_seconds;
    private Date created_at;

    /**
     * Realm needs a no-argument constructor. The instanceof check is true only when Realm built a
     * proxy subclass, which then gets its object context before any field is touched; a plain new
     * instance skips that step.
     */
    public RealmTaskEstimate() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Injects the proxy context first, then sets the primary key. The other fields keep Java
     * defaults (0 and null) until they are set.
     */
    public RealmTaskEstimate(String uuid) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$uuid(uuid);
    }

    public Date getCreatedAt() {
        return realmGet$created_at();
    }

    public long getId() {
        return realmGet$id();
    }

    public long getTaskId() {
        return realmGet$task_id();
    }

    public String getUuid() {
        return realmGet$uuid();
    }

    public long getWorkSeconds() {
        return realmGet$work_seconds();
    }

    public long getWorkflowElementId() {
        return realmGet$workflow_element_id();
    }

    public void setCreatedAt(Date created_at) {
        realmSet$created_at(created_at);
    }

    public void setId(long id) {
        realmSet$id(id);
    }

    public void setTaskId(long task_id) {
        realmSet$task_id(task_id);
    }

    public void setUuid(String uuid) {
        realmSet$uuid(uuid);
    }

    public void setWorkSeconds(long work_seconds) {
        realmSet$work_seconds(work_seconds);
    }

    public void setWorkflowElementId(long workflow_element_id) {
        realmSet$workflow_element_id(workflow_element_id);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is uuid, id, task_id, workflow_element_id, work_seconds, created_at. The
        // Parcel constructor reads the same sequence, so inserting a value on one side only shifts
        // every later read.
        dest.writeString(this.realmGet$uuid());
        dest.writeLong(this.realmGet$id());
        dest.writeLong(this.realmGet$task_id());
        dest.writeLong(this.realmGet$workflow_element_id());
        dest.writeLong(this.realmGet$work_seconds());
        // -1 marks a missing date
        dest.writeLong(this.realmGet$created_at() != null ? this.realmGet$created_at().getTime() : -1);
    }

    public RealmTaskEstimate(Parcel in) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        this.realmSet$uuid(in.readString());
        this.realmSet$id(in.readLong());
        this.realmSet$task_id(in.readLong());
        this.realmSet$workflow_element_id(in.readLong());
        this.realmSet$work_seconds(in.readLong());
        // Reading back, -1 turns into null to match the writer's marker. Any other value,
        // including 0, becomes a Date that many milliseconds after the epoch, so 0 gives the epoch
        // itself.
        long tmpRealmGet$created_at = in.readLong();
        this.realmSet$created_at(tmpRealmGet$created_at == -1 ? null : new Date(tmpRealmGet$created_at));
    }

    /**
     * Android finds this field by the exact name CREATOR when unparceling. createFromParcel hands
     * the parcel to the Parcel constructor, and newArray only allocates an array of nulls.
     */
    public static final Parcelable.Creator<RealmTaskEstimate> CREATOR = new Parcelable.Creator<RealmTaskEstimate>() {
        @Override
        public RealmTaskEstimate createFromParcel(Parcel source) {
            return new RealmTaskEstimate(source);
        }

        @Override
        public RealmTaskEstimate[] newArray(int size) {
            return new RealmTaskEstimate[size];
        }
    };

    /**
     * These plain field accessors sit behind the public getters and setters; they are the methods
     * a Realm proxy subclass overrides.
     */
    @Override
    public Date realmGet$created_at() {
        return created_at;
    }

    @Override
    public long realmGet$id() {
        return id;
    }

    @Override
    public long realmGet$task_id() {
        return task_id;
    }

    @Override
    public String realmGet$uuid() {
        return uuid;
    }

    @Override
    public long realmGet$work_seconds() {
        return work_seconds;
    }

    @Override
    public long realmGet$workflow_element_id() {
        return workflow_element_id;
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
    public void realmSet$task_id(long task_id) {
        this.task_id = task_id;
    }

    @Override
    public void realmSet$uuid(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public void realmSet$work_seconds(long work_seconds) {
        this.work_seconds = work_seconds;
    }

    @Override
    public void realmSet$workflow_element_id(long workflow_element_id) {
        this.workflow_element_id = workflow_element_id;
    }
}
