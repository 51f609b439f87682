/*
 * Groups three nested notification objects (enterprise, task and team) in one Realm record and
 * parcels them by nesting each as its own Parcelable. Getters and setters route through the
 * realmGet$/realmSet$ accessors, and the Parcel constructor must read the three entries in the
 * order writeToParcel writes them.
 */
package com.brivinia.runrunit.model.realm;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;
import io.realm.com_brivinia_runrunit_model_realm_RealmNotificationDataRealmProxyInterface;

public class RealmNotificationData extends RealmObject implements Parcelable, com_brivinia_runrunit_model_realm_RealmNotificationDataRealmProxyInterface {

    private RealmNotificationEnterprise enterprise;
    private RealmNotificationTask task;
    private RealmNotificationTeam team;

    public RealmNotificationData() {
        // A managed Realm proxy sets up its object context here
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public RealmNotificationEnterprise getEnterprise() {
        return realmGet$enterprise();
    }

    public RealmNotificationTask getTask() {
        return realmGet$task();
    }

    public RealmNotificationTeam getTeam() {
        return realmGet$team();
    }

    public void setEnterprise(RealmNotificationEnterprise enterprise) {
        realmSet$enterprise(enterprise);
    }

    public void setTask(RealmNotificationTask task) {
        realmSet$task(task);
    }

    public void setTeam(RealmNotificationTeam team) {
        realmSet$team(team);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is task, enterprise, team, which differs from the field declaration order, and
        // the Parcel constructor reads in this same order. Any entry may be null: writeParcelable
        // records a null marker that readParcelable turns back into null.
        dest.writeParcelable(realmGet$task(), flags);
        dest.writeParcelable(realmGet$enterprise(), flags);
        dest.writeParcelable(realmGet$team(), flags);
    }

    public RealmNotificationData(Parcel in) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Each readParcelable uses the class loader of the expected type so the nested class can
        // be found, and the cast throws ClassCastException if the Parcel holds a different type at
        // that position.
        realmSet$task((RealmNotificationTask) in.readParcelable(RealmNotificationTask.class.getClassLoader()));
        realmSet$enterprise((RealmNotificationEnterprise) in.readParcelable(RealmNotificationEnterprise.class.getClassLoader()));
        realmSet$team((RealmNotificationTeam) in.readParcelable(RealmNotificationTeam.class.getClassLoader()));
    }

    @Override
    public RealmNotificationEnterprise realmGet$enterprise() {
        return enterprise;
    }

    @Override
    public RealmNotificationTask realmGet$task() {
        return task;
    }

    @Override
    public RealmNotificationTeam realmGet$team() {
        return team;
    }

    @Override
    public void realmSet$enterprise(RealmNotificationEnterprise enterprise) {
        this.enterprise = enterprise;
    }

    @Override
    public void realmSet$task(RealmNotificationTask task) {
        this.task = task;
    }

    @Override
    public void realmSet$team(RealmNotificationTeam team) {
        this.team = team;
    }

    /**
     * Android uses CREATOR to rebuild instances; each one comes from the Parcel constructor and is
     * unmanaged.
     */
    public static final Creator<RealmNotificationData> CREATOR = new Creator<RealmNotificationData>() {
        @Override
        public RealmNotificationData createFromParcel(Parcel source) {
            return new RealmNotificationData(source);
        }

        @Override
        public RealmNotificationData[] newArray(int size) {
            return new RealmNotificationData[size];
        }
    };
}
