/*
 * Stores a count keyed by uuid together with an id string, an enterprise flag, a team reference
 * and a separate sortTeamName string, and moves it through a Parcel. writeToParcel writes uuid,
 * id, count, is_enterprise, team and sortTeamName in that order, and the Parcel constructor reads
 * them back in the same order. The realmGet$/realmSet$ pairs implement the proxy interface and
 * share fields with the public getters and setters.
 */
package com.brivinia.runrunit.model.realm;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_brivinia_runrunit_model_realm_RealmUnseenActivitiesRealmProxyInterface;

public class RealmUnseenActivities extends RealmObject implements Parcelable, com_brivinia_runrunit_model_realm_RealmUnseenActivitiesRealmProxyInterface {

    /**
     * The uuid is the Realm primary key, so each stored object needs a distinct value.
     */
    @PrimaryKey
    private String uuid;
    /**
     * id is a separate string from the uuid key; the two are stored and parcelled independently.
     */
    private String id;
    private int count;
    private boolean is_enterprise;
    private RealmTeam team;
    /**
     * sortTeamName is stored on its own and is not derived from team anywhere here, so setting
     * team leaves it unchanged.
     */
    private String sortTeamName;

    /**
     * Realm requires this public no-argument constructor; count starts at 0 and is_enterprise at
     * false.
     */
    public RealmUnseenActivities(){
    }

    public RealmUnseenActivities(String uuid){
        this.uuid = uuid;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public boolean isEnterprise() {
        return is_enterprise;
    }

    /**
     * The setter name drops the is_ prefix but writes the is_enterprise field.
     */
    public void setEnterprise(boolean enterprise) {
        is_enterprise = enterprise;
    }

    public RealmTeam getTeam() {
        return team;
    }

    public void setTeam(RealmTeam team) {
        this.team = team;
    }

    public String getSortTeamName() {
        return sortTeamName;
    }

    public void setSortTeamName(String sortTeamName) {
        this.sortTeamName = sortTeamName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(uuid);
        dest.writeString(id);
        dest.writeInt(count);
        // The flag is written as one byte, 1 for true and 0 for false.
        dest.writeByte((byte) (is_enterprise ? 1 : 0));
        dest.writeParcelable(team, flags);
        dest.writeString(sortTeamName);
    }

    /**
     * Fields are read in the write order; a null team or null strings come back as null.
     */
    public RealmUnseenActivities(Parcel in) {
        uuid = in.readString();
        id = in.readString();
        count = in.readInt();
        // Any non-zero byte reads as true, which matches the 1 or 0 written above.
        is_enterprise = in.readByte() != 0;
        // RealmTeam's class loader lets the Parcel find that class for the nested object.
        team = in.readParcelable(RealmTeam.class.getClassLoader());
        sortTeamName = in.readString();
    }

    /**
     * Android calls this Creator to rebuild instances; it delegates to the Parcel constructor
     * above.
     */
    public static final Creator<RealmUnseenActivities> CREATOR = new Creator<RealmUnseenActivities>() {
        @Override
        public RealmUnseenActivities createFromParcel(Parcel in) {
            return new RealmUnseenActivities(in);
        }

        @Override
        public RealmUnseenActivities[] newArray(int size) {
            return new RealmUnseenActivities[size];
        }
    };

    @Override
    public int realmGet$count() {
        return count;
    }

    @Override
    public void realmSet$count(int value) {
        this.count = value;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(String value) {
        this.id = value;
    }

    @Override
    public boolean realmGet$is_enterprise() {
        return is_enterprise;
    }

    @Override
    public void realmSet$is_enterprise(boolean value) {
        this.is_enterprise = value;
    }

    @Override
    public String realmGet$sortTeamName() {
        return sortTeamName;
    }

    @Override
    public void realmSet$sortTeamName(String value) {
        this.sortTeamName = value;
    }

    /**
     * This names RealmTeam by its full name, which is the same type as the team field.
     */
    @Override
    public com.brivinia.runrunit.model.realm.RealmTeam realmGet$team() {
        return team;
    }

    @Override
    public void realmSet$team(com.brivinia.runrunit.model.realm.RealmTeam value) {
        this.team = value;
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
