/*
 * Stores a client as a Realm object that holds lists of project groups, projects and team
 * authorizations, and lets it travel as a Parcelable. writeToParcel writes uuid, id, name and the
 * visibility flag, then the project_groups list followed by the team_authorizations list. The
 * Parcel constructor reads them back in that same order and wraps each list in a fresh RealmList.
 * Elements of each list are parceled by their own classes, so a change to RealmProjectGroup's
 * parcel layout shifts everything read after it.
 */
package com.brivinia.runrunit.model.realm;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_brivinia_runrunit_model_realm_RealmClientRealmProxyInterface;

public class RealmClient extends RealmObject implements Parcelable, com_brivinia_runrunit_model_realm_RealmClientRealmProxyInterface {

    /**
     * Realm primary key; two stored clients cannot share a uuid.
     */
    @PrimaryKey
    private String uuid;

    private long id;

    private String name;

    /**
     * Visibility flag, reached through isVisible and setIsVisible rather than a getter named after
     * the field.
     */
    private boolean is_visible;

    /**
     * Each group here is written by RealmProjectGroup's writeToParcel and rebuilt through
     * RealmProjectGroup.CREATOR.
     */
    private RealmList<RealmProjectGroup> project_groups;

    /**
     * Projects linked to the client, reachable through getProjects and the proxy accessors.
     */
    private RealmList<RealmProject> projects;

    /**
     * Each authorization is written and rebuilt through RealmTeamAuthorization's own parcel code
     * and CREATOR.
     */
    private RealmList<RealmTeamAuthorization> team_authorizations;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public RealmList<RealmProjectGroup> getProjectGroups() {
        return project_groups;
    }

    public RealmList<RealmProject> getProjects() {
        return projects;
    }

    public RealmList<RealmTeamAuthorization> getTeamAuthorizations() {
        return team_authorizations;
    }

    public String getUuid() {
        return uuid;
    }

    public boolean isVisible() {
        return is_visible;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIsVisible(boolean is_visible) {
        this.is_visible = is_visible;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProjectGroups(RealmList<RealmProjectGroup> project_groups) {
        this.project_groups = project_groups;
    }

    public void setProjects(RealmList<RealmProject> projects) {
        this.projects = projects;
    }

    public void setTeamAuthorizations(RealmList<RealmTeamAuthorization> team_authorizations) {
        this.team_authorizations = team_authorizations;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.uuid);
        dest.writeLong(this.id);
        dest.writeString(this.name);
        // The boolean goes into the parcel as one byte, 1 for true and 0 for false.
        dest.writeByte(this.is_visible ? (byte) 1 : (byte) 0);
        // The two lists must stay in this order; a null list writes only a -1 length marker.
        dest.writeTypedList(this.project_groups);
        dest.writeTypedList(this.team_authorizations);
    }

    public RealmClient() {
        super();
    }

    /**
     * Builds an unmanaged client with only uuid set; id is 0, is_visible false and the lists null.
     */
    public RealmClient(String uuid) {
        super();

        this.uuid = uuid;
    }

    /**
     * Reads fields in the order writeToParcel wrote them; any mismatch misreads every later value.
     */
    public RealmClient(Parcel in) {
        super();

        this.uuid = in.readString();
        this.id = in.readLong();
        this.name = in.readString();
        this.is_visible = in.readByte() != 0;
        ArrayList<RealmProjectGroup> projectGroups = in.createTypedArrayList(RealmProjectGroup.CREATOR);
        // Always gives a non-null list: a null written list comes back empty, and two written
        // groups become a two-element list in the same order.
        this.project_groups = new RealmList<>();
        if (projectGroups != null) {
            this.project_groups.addAll(projectGroups);
        }
        // Read only after every project group has been consumed, since the team authorizations
        // follow them directly in the parcel.
        ArrayList<RealmTeamAuthorization> teamAuthorizations = in.createTypedArrayList(RealmTeamAuthorization.CREATOR);
        // Same rule as above, so a client with no authorizations ends with an empty list rather
        // than null.
        this.team_authorizations = new RealmList<>();
        if (teamAuthorizations != null) {
            this.team_authorizations.addAll(teamAuthorizations);
        }
    }

    /**
     * Parcel reads use this to rebuild a client; newArray only allocates slots, all of them null.
     */
    public static final Creator<RealmClient> CREATOR = new Creator<RealmClient>() {
        @Override
        public RealmClient createFromParcel(Parcel source) {
            return new RealmClient(source);
        }

        @Override
        public RealmClient[] newArray(int size) {
            return new RealmClient[size];
        }
    };

    /**
     * Proxy-interface accessors; they use the same fields as the public getters and setters.
     */
    @Override
    public long realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(long value) {
        this.id = value;
    }

    @Override
    public boolean realmGet$is_visible() {
        return is_visible;
    }

    @Override
    public void realmSet$is_visible(boolean value) {
        this.is_visible = value;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$name(String value) {
        this.name = value;
    }

    @Override
    public RealmList<RealmProjectGroup> realmGet$project_groups() {
        return project_groups;
    }

    @Override
    public void realmSet$project_groups(RealmList<RealmProjectGroup> value) {
        this.project_groups = value;
    }

    @Override
    public RealmList<RealmProject> realmGet$projects() {
        return projects;
    }

    @Override
    public void realmSet$projects(RealmList<RealmProject> value) {
        this.projects = value;
    }

    @Override
    public RealmList<RealmTeamAuthorization> realmGet$team_authorizations() {
        return team_authorizations;
    }

    @Override
    public void realmSet$team_authorizations(RealmList<RealmTeamAuthorization> value) {
        this.team_authorizations = value;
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
