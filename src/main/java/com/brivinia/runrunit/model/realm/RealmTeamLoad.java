/*
 * Holds three numeric load figures for a team, stored under a uuid key and passed through Parcels:
 * a team average, an enterprise average and a work rate. Fields are written and read in one fixed
 * order, uuid, id, then the three doubles. The Parcel has no version marker, so any added field
 * must go at the same position on both sides.
 */
package com.brivinia.runrunit.model.realm;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_brivinia_runrunit_model_realm_RealmTeamLoadRealmProxyInterface;

public class RealmTeamLoad extends RealmObject implements Parcelable, com_brivinia_runrunit_model_realm_RealmTeamLoadRealmProxyInterface {
    public static final Creator<RealmTeamLoad> CREATOR = new Creator<RealmTeamLoad>() {
        @Override
        public RealmTeamLoad createFromParcel(Parcel in) {
            return new RealmTeamLoad(in);
        }

        @Override
        public RealmTeamLoad[] newArray(int size) {
            return new RealmTeamLoad[size];
        }
    };
    @PrimaryKey
    private String uuid;
    private long id;
    /**
     * Values are plain doubles with no range check, so NaN or negative values are stored and
     * parceled as given.
     */
    private double team_average;
    private double enterprise_average;
    private double workRate;

    /**
     * There is no uuid constructor, so a new instance gets its key only through setUuid or the
     * Parcel constructor.
     */
    public RealmTeamLoad() {
    }

    public RealmTeamLoad(Parcel in) {
        uuid = in.readString();
        id = in.readLong();
        // The doubles must be read after readLong, as they were written; reading them before id
        // would read the id's bits as a double.
        team_average = in.readDouble();
        enterprise_average = in.readDouble();
        workRate = in.readDouble();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(uuid);
        dest.writeLong(id);
        dest.writeDouble(team_average);
        dest.writeDouble(enterprise_average);
        dest.writeDouble(workRate);
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public double getTeamAverage() {
        return team_average;
    }

    public void setTeamAverage(double team_average) {
        this.team_average = team_average;
    }

    public double getEnterpriseAverage() {
        return enterprise_average;
    }

    public void setEnterpriseAverage(double enterprise_average) {
        this.enterprise_average = enterprise_average;
    }

    public double getWorkRate() {
        return workRate;
    }

    public void setWorkRate(double workRate) {
        this.workRate = workRate;
    }

    /**
     * The pairs below cover all five stored fields for the imported proxy interface, and each one
     * reads or writes the same field as the matching named getter or setter.
     */
    @Override
    public double realmGet$enterprise_average() {
        return enterprise_average;
    }

    @Override
    public void realmSet$enterprise_average(double value) {
        this.enterprise_average = value;
    }

    @Override
    public long realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(long value) {
        this.id = value;
    }

    @Override
    public double realmGet$team_average() {
        return team_average;
    }

    @Override
    public void realmSet$team_average(double value) {
        this.team_average = value;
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
    public double realmGet$workRate() {
        return workRate;
    }

    @Override
    public void realmSet$workRate(double value) {
        this.workRate = value;
    }
}
