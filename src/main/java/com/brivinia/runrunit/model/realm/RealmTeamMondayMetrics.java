/*
 * Holds one team's percentage figures and its per-user entries as a Realm row, and lets that row
 * travel through an Android Parcel. Fields are reached both through the plain getters and setters
 * and through the realmGet$/realmSet$ pairs that the proxy interface declares, and both sets touch
 * the same fields. writeToParcel and the Parcel constructor form one protocol: they write and read
 * uuid, team_id, team_name, percent, percent_in_team, users and team in that exact order, so a
 * field added to one must be added at the same position in the other.
 */
package com.brivinia.runrunit.model.realm;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_brivinia_runrunit_model_realm_RealmTeamMondayMetricsRealmProxyInterface;

public class RealmTeamMondayMetrics extends RealmObject implements Parcelable, com_brivinia_runrunit_model_realm_RealmTeamMondayMetricsRealmProxyInterface{

    /**
     * Realm treats uuid as the primary key, so each stored object needs its own value; copying a
     * second object with an existing uuid into Realm fails unless an update-style insert is used.
     */
    @PrimaryKey
    private String uuid;
    private long team_id;
    private String team_name;
    private double percent;
    private double percent_in_team;
    private RealmList<RealmUserTeamMondayMetrics> users;
    private RealmTeam team;

    /**
     * Realm needs a public no-argument constructor to build instances; every field starts at its
     * default of null, 0 or 0.0.
     */
    public RealmTeamMondayMetrics() {}

    /**
     * Sets only the key; the other fields keep their defaults until their setters are called.
     */
    public RealmTeamMondayMetrics(String uuid) {
        this.uuid = uuid;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public long getTeamId() {
        return team_id;
    }

    public void setTeamId(long team_id) {
        this.team_id = team_id;
    }

    public String getTeamName() {
        return team_name;
    }

    public void setTeamName(String team_name) {
        this.team_name = team_name;
    }

    public double getPercent() {
        return percent;
    }

    public void setPercent(double percent) {
        this.percent = percent;
    }

    public double getPercentInTeam() {
        return percent_in_team;
    }

    public void setPercentInTeam(double percent_in_team) {
        this.percent_in_team = percent_in_team;
    }

    public RealmList<RealmUserTeamMondayMetrics> getUsers() {
        return users;
    }

    public void setUsers(RealmList<RealmUserTeamMondayMetrics> users) {
        this.users = users;
    }

    public RealmTeam getTeam() {
        return team;
    }

    public void setTeam(RealmTeam team) {
        this.team = team;
    }

    @Override
    public int describeContents() {
        // Nothing special such as a file descriptor is written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(uuid);
        dest.writeLong(team_id);
        dest.writeString(team_name);
        dest.writeDouble(percent);
        dest.writeDouble(percent_in_team);
        // A null users list is written as a length of -1, which the Parcel constructor turns into
        // an empty list rather than null.
        dest.writeTypedList(users);
        // team is written with its class name, so it must itself be Parcelable; a null team reads
        // back as null.
        dest.writeParcelable(team, flags);
    }

    /**
     * Android calls this Creator to rebuild instances from a Parcel; it delegates to the Parcel
     * constructor.
     */
    public static final Creator<RealmTeamMondayMetrics> CREATOR = new Creator<RealmTeamMondayMetrics>() {
        @Override
        public RealmTeamMondayMetrics createFromParcel(Parcel in) {
            return new RealmTeamMondayMetrics(in);
        }

        @Override
        public RealmTeamMondayMetrics[] newArray(int size) {
            return new RealmTeamMondayMetrics[size];
        }
    };

    /**
     * Builds an unmanaged copy by reading fields in the same order writeToParcel wrote them;
     * reading one out of order would shift every later read.
     */
    public RealmTeamMondayMetrics(Parcel in) {
        uuid = in.readString();
        team_id = in.readLong();
        team_name = in.readString();
        percent = in.readDouble();
        percent_in_team = in.readDouble();
        // users is a fresh RealmList even when the Parcel held no list. For example, an object
        // parcelled with users = null comes back with users.size() == 0.
        users = new RealmList<>();
        ArrayList<RealmUserTeamMondayMetrics> parcelUsers = in.createTypedArrayList(RealmUserTeamMondayMetrics.CREATOR);
        if (parcelUsers != null) {
            users.addAll(parcelUsers);
        }
        // Passing RealmTeam's class loader lets the Parcel find that class when it reads the
        // nested object.
        team = in.readParcelable(RealmTeam.class.getClassLoader());
    }

    /**
     * The realmGet$/realmSet$ pairs below implement the proxy interface and read or write the same
     * fields as the public getters and setters.
     */
    @Override
    public double realmGet$percent() {
        return percent;
    }

    @Override
    public void realmSet$percent(double value) {
        this.percent = value;
    }

    @Override
    public double realmGet$percent_in_team() {
        return percent_in_team;
    }

    @Override
    public void realmSet$percent_in_team(double value) {
        this.percent_in_team = value;
    }

    @Override
    public RealmTeam realmGet$team() {
        return team;
    }

    @Override
    public void realmSet$team(RealmTeam value) {
        this.team = value;
    }

    @Override
    public long realmGet$team_id() {
        return team_id;
    }

    @Override
    public void realmSet$team_id(long value) {
        this.team_id = value;
    }

    @Override
    public String realmGet$team_name() {
        return team_name;
    }

    @Override
    public void realmSet$team_name(String value) {
        this.team_name = value;
    }

    @Override
    public RealmList<RealmUserTeamMondayMetrics> realmGet$users() {
        return users;
    }

    @Override
    public void realmSet$users(RealmList<RealmUserTeamMondayMetrics> value) {
        this.users = value;
    }

    @Override
    public String realmGet$uuid() {
        return uuid;
    }

    @Override
    public void realmSet$uuid(String value) {
        this.uuid = value;
    }
}
