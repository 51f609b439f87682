/*
 * Records, for one user and one team, the seconds worked in that team next to the user's total
 * worked and workable seconds. It is a Realm record keyed by uuid, with an optional link to a
 * RealmUser. The public camel-case accessors call the realmGet$/realmSet$ methods of
 * UserWorkTimeProxy, which a managed proxy overrides to reach the database. When the object is
 * parcelled, the linked user is nested inside its Parcel, so RealmUser must itself be Parcelable
 * and is read back with its own class loader.
 */
package com.brivinia.runrunit.model.realm;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import app.realm.proxy.UserWorkTimeProxy;
import io.realm.annotations.PrimaryKey;

public class RealmUserTeamMondayMetrics extends RealmObject implements Parcelable, UserWorkTimeProxy {

    /**
     * uuid is the primary key, so Realm stores at most one row per uuid.
     */
    @PrimaryKey
    private String uuid;

    /**
     * worked_in_team_seconds and the two totals are separate long second counts that start at 0,
     * and nothing here checks that the team figure fits within the totals.
     */
    private long worked_in_team_seconds;
    /**
     * team_id is a long number, while user_id below is a String.
     */
    private long team_id;
    private long total_worked_seconds;
    private long total_workable_seconds;

    /**
     * user_id and user both identify a user, one as a plain string and one as a Realm link.
     * Nothing here keeps them in step, so setting one leaves the other unchanged.
     */
    private String user_id;

    /**
     * On a managed object this field is a Realm link to a stored RealmUser; on an unmanaged one it
     * is an ordinary reference that may be null.
     */
    private RealmUser user;

    public RealmUserTeamMondayMetrics() {
        super();
        // required empty constructor
        // a managed proxy gets its Realm context attached here
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Injects the proxy context before the key is set, so the uuid is written through the accessor
     * a proxy overrides.
     */
    public RealmUserTeamMondayMetrics(String uuid) {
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

    public long getWorkedInTeamSeconds() {
        return realmGet$worked_in_team_seconds();
    }

    public void setWorkedInTeamSeconds(long worked_in_team_seconds) {
        this.realmSet$worked_in_team_seconds(worked_in_team_seconds);
    }

    public long getTeamId() {
        return realmGet$team_id();
    }

    public void setTeamId(long team_id) {
        this.realmSet$team_id(team_id);
    }

    public long getTotalWorkedSeconds() {
        return realmGet$total_worked_seconds();
    }

    public void setTotalWorkedSeconds(long total_worked_seconds) {
        this.realmSet$total_worked_seconds(total_worked_seconds);
    }

    public long getTotalWorkableSeconds() {
        return realmGet$total_workable_seconds();
    }

    public void setTotalWorkableSeconds(long total_workable_seconds) {
        this.realmSet$total_workable_seconds(total_workable_seconds);
    }

    public String getUserId() {
        return realmGet$user_id();
    }

    public void setUserId(String user_id) {
        this.realmSet$user_id(user_id);
    }

    public RealmUser getUser() {
        return realmGet$user();
    }

    public void setUser(RealmUser user) {
        this.realmSet$user(user);
    }

    // Parcelable
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Write order is uuid, user_id, the two totals, team_id, worked_in_team_seconds, then the
     * linked user last. The Parcel constructor reads this same sequence.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.realmGet$uuid());
        dest.writeString(this.realmGet$user_id());
        dest.writeLong(this.realmGet$total_worked_seconds());
        dest.writeLong(this.realmGet$total_workable_seconds());
        dest.writeLong(this.realmGet$team_id());
        dest.writeLong(this.realmGet$worked_in_team_seconds());
        // writeParcelable records the user's class and contents, or a null marker when user is
        // null, so a missing link comes back as null.
        dest.writeParcelable(this.realmGet$user(), flags);
    }

    /**
     * The longs are read by position, so swapping the total_worked and total_workable reads here
     * would exchange their values without any error.
     */
    public RealmUserTeamMondayMetrics(Parcel in) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        this.realmSet$uuid(in.readString());
        this.realmSet$user_id(in.readString());
        this.realmSet$total_worked_seconds(in.readLong());
        this.realmSet$total_workable_seconds(in.readLong());
        this.realmSet$team_id(in.readLong());
        this.realmSet$worked_in_team_seconds(in.readLong());
        // RealmUser's class loader is passed so the nested object's class can be resolved while
        // unmarshalling. The result is a new unmanaged RealmUser or null.
        this.realmSet$user(in.<RealmUser>readParcelable(RealmUser.class.getClassLoader()));
    }

    /**
     * Android rebuilds instances and typed arrays through CREATOR. Each rebuilt object, and the
     * user nested inside it, is unmanaged until it is copied into a Realm.
     */
    public static final Parcelable.Creator<RealmUserTeamMondayMetrics> CREATOR = new Parcelable.Creator<RealmUserTeamMondayMetrics>() {
        @Override
        public RealmUserTeamMondayMetrics createFromParcel(Parcel source) {
            return new RealmUserTeamMondayMetrics(source);
        }

        @Override
        public RealmUserTeamMondayMetrics[] newArray(int size) {
            return new RealmUserTeamMondayMetrics[size];
        }
    };

    /**
     * These accessors only read or assign the fields; the public getters and setters route through
     * them so that a managed proxy can replace the storage.
     */
    @Override
    public long realmGet$team_id() {
        return team_id;
    }

    @Override
    public long realmGet$total_workable_seconds() {
        return total_workable_seconds;
    }

    @Override
    public long realmGet$total_worked_seconds() {
        return total_worked_seconds;
    }

    @Override
    public RealmUser realmGet$user() {
        return user;
    }

    @Override
    public String realmGet$user_id() {
        return user_id;
    }

    @Override
    public String realmGet$uuid() {
        return uuid;
    }

    @Override
    public long realmGet$worked_in_team_seconds() {
        return worked_in_team_seconds;
    }

    @Override
    public void realmSet$team_id(long team_id) {
        this.team_id = team_id;
    }

    @Override
    public void realmSet$total_workable_seconds(long total_workable_seconds) {
        this.total_workable_seconds = total_workable_seconds;
    }

    @Override
    public void realmSet$total_worked_seconds(long total_worked_seconds) {
        this.total_worked_seconds = total_worked_seconds;
    }

    @Override
    public void realmSet$user(RealmUser user) {
        this.user = user;
    }

    @Override
    public void realmSet$user_id(String user_id) {
        this.user_id = user_id;
    }

    @Override
    public void realmSet$uuid(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public void realmSet$worked_in_team_seconds(long worked_in_team_seconds) {
        this.worked_in_team_seconds = worked_in_team_seconds;
    }
}
