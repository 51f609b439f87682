/*
 * Records one team authorization keyed by uuid. It holds a team id string, a nested team object,
 * an authorizable id and type pair, an all-users flag and a separate sortTeamName string. It is
 * passed between components as a Parcel, with the nested team written in RealmTeam's own
 * Parcelable format. The realmGet$/realmSet$ pairs back the imported proxy interface over the same
 * fields as the getters and setters.
 */
package com.brivinia.runrunit.model.realm;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_brivinia_runrunit_model_realm_RealmTeamAuthorizationRealmProxyInterface;

public class RealmTeamAuthorization extends RealmObject implements Parcelable, com_brivinia_runrunit_model_realm_RealmTeamAuthorizationRealmProxyInterface {
    /**
     * createFromParcel is what readParcelable and the typed-list readers call to rebuild an
     * authorization from its Parcel.
     */
    public static final Creator<RealmTeamAuthorization> CREATOR = new Creator<RealmTeamAuthorization>() {
        @Override
        public RealmTeamAuthorization createFromParcel(Parcel in) {
            return new RealmTeamAuthorization(in);
        }

        @Override
        public RealmTeamAuthorization[] newArray(int size) {
            return new RealmTeamAuthorization[size];
        }
    };
    @PrimaryKey
    private String uuid;
    private long id;
    private boolean all_users;
    /**
     * team_id and team are separate fields, and setting one does not update the other, so a caller
     * that changes the team must keep both in step.
     */
    private String team_id;
    private String team_authorizable_id;
    private String team_authorizable_type;
    private RealmTeam team;
    /**
     * sortTeamName is also separate from team: setTeam and setSortTeamName each change only their
     * own field, so a later change to the team's name leaves this value as it was.
     */
    private String sortTeamName;

    public RealmTeamAuthorization() {
    }

    /**
     * Every other field stays at its default: null strings and team, zero id, and all_users false.
     */
    public RealmTeamAuthorization(String uuid) {
        this.uuid = uuid;
    }

    public RealmTeamAuthorization(Parcel in) {
        uuid = in.readString();
        id = in.readLong();
        // Byte decoding mirrors writeToParcel, which writes 1 for true and 0 for false, and any
        // nonzero byte reads as true.
        all_users = in.readByte() != 0;
        team_id = in.readString();
        team_authorizable_id = in.readString();
        team_authorizable_type = in.readString();
        // Reads the whole team, including its users and load, in RealmTeam's Parcel layout; a null
        // team written by writeParcelable reads back as null.
        team = in.readParcelable(RealmTeam.class.getClassLoader());
        sortTeamName = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(uuid);
        dest.writeLong(id);
        dest.writeByte((byte) (all_users ? 1 : 0));
        dest.writeString(team_id);
        dest.writeString(team_authorizable_id);
        dest.writeString(team_authorizable_type);
        // The team is written in full, so the Parcel grows with the team's member list and nested
        // load.
        dest.writeParcelable(team, flags);
        dest.writeString(sortTeamName);
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getSortTeamName() {
        return sortTeamName;
    }

    public void setSortTeamName(String sortTeamName) {
        this.sortTeamName = sortTeamName;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public boolean isAllUsers() {
        return all_users;
    }

    public void setAllUsers(boolean all_user) {
        this.all_users = all_user;
    }

    public String getTeamId() {
        return team_id;
    }

    public void setTeamId(String team_id) {
        this.team_id = team_id;
    }

    public RealmTeam getTeam() {
        return team;
    }

    public void setTeam(RealmTeam team) {
        this.team = team;
    }

    public String getTeamAuthorizableId() {
        return team_authorizable_id;
    }

    public void setTeamAuthorizableId(String team_authorizable_id) {
        this.team_authorizable_id = team_authorizable_id;
    }

    public String getTeamAuthorizableType() {
        return team_authorizable_type;
    }

    public void setTeamAuthorizableType(String team_authorizable_type) {
        this.team_authorizable_type = team_authorizable_type;
    }

    /**
     * The pairs below cover all eight stored fields by their stored names.
     */
    @Override
    public boolean realmGet$all_users() {
        return all_users;
    }

    @Override
    public void realmSet$all_users(boolean value) {
        this.all_users = value;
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
    public String realmGet$sortTeamName() {
        return sortTeamName;
    }

    @Override
    public void realmSet$sortTeamName(String value) {
        this.sortTeamName = value;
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
    public String realmGet$team_authorizable_id() {
        return team_authorizable_id;
    }

    @Override
    public void realmSet$team_authorizable_id(String value) {
        this.team_authorizable_id = value;
    }

    @Override
    public String realmGet$team_authorizable_type() {
        return team_authorizable_type;
    }

    @Override
    public void realmSet$team_authorizable_type(String value) {
        this.team_authorizable_type = value;
    }

    @Override
    public String realmGet$team_id() {
        return team_id;
    }

    @Override
    public void realmSet$team_id(String value) {
        this.team_id = value;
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
