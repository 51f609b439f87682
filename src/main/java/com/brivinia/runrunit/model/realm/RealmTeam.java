/*
 * Represents a stored team, keyed by uuid, with its member users, an optional load record, and
 * names and ids for the leader, the master user and the cost center. The Parcel constructor reads
 * fields in exactly the order writeToParcel writes them, with the RealmUser entries nested as a
 * typed list and the load nested as a Parcelable. user_ids is the only field kept out of storage,
 * so it survives a Parcel round trip but not a save and reload. The realmGet$/realmSet$ pairs
 * implement the imported accessor interface over the same fields as the named getters and setters;
 * user_ids has no such pair.
 */
package com.brivinia.runrunit.model.realm;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import app.realm.proxy.TeamRealmAccessors;

public class RealmTeam extends RealmObject implements Parcelable, TeamRealmAccessors {
    /**
     * Table name string for lookups by name; it matches the class's simple name.
     */
    public static final String TABLE_NAME = "RealmTeam";
    public static final Creator<RealmTeam> CREATOR = new Creator<RealmTeam>() {
        @Override
        public RealmTeam createFromParcel(Parcel in) {
            return new RealmTeam(in);
        }

        @Override
        public RealmTeam[] newArray(int size) {
            return new RealmTeam[size];
        }
    };
    @PrimaryKey
    private String uuid;
    private long id;
    private String name;
    private String master_user_id;
    private String master_user_name;
    /**
     * users starts null in the no-arg, uuid, id and five-field constructors; only the Parcel
     * constructor makes sure it is non-null.
     */
    private RealmList<RealmUser> users;
    private RealmTeamLoad load;

    // Kept in memory only, not persisted by Realm
    @Ignore
    private List<String> user_ids = new ArrayList<>();
    private String leader_id;
    private String leader_name;
    private String cost_center;

    public RealmTeam() {
    }

    public RealmTeam(String uuid) {
        this.uuid = uuid;
    }

    /**
     * Leaves uuid null, so an object built this way has no primary key value until setUuid is
     * called.
     */
    public RealmTeam(long id) {
        this.id = id;
    }

    public RealmTeam(String uuid, long id, String name, String master_user_id, String master_user_name) {
        this.uuid = uuid;
        this.id = id;
        this.name = name;
        this.master_user_id = master_user_id;
        this.master_user_name = master_user_name;
    }

    public RealmTeam(Parcel in) {
        uuid = in.readString();
        id = in.readLong();
        name = in.readString();
        master_user_id = in.readString();
        master_user_name = in.readString();
        // createTypedArrayList returns null when the writer sent a null list, and the check below
        // still leaves users as an empty RealmList, so getUsers never returns null after
        // unparceling. For example, three users written give back a three-element list in the same
        // order.
        List<RealmUser> tmpRealmUser = in.createTypedArrayList(RealmUser.CREATOR);
        users = new RealmList<>();
        if (tmpRealmUser != null) {
            users.addAll(tmpRealmUser);
        }
        // The loader of the load class is passed so the nested RealmTeamLoad can be found; a null
        // load written by writeParcelable reads back as null.
        load = in.readParcelable(RealmTeamLoad.class.getClassLoader());
        // Replaces the default empty list, and if a null list was written, the field becomes null
        // here.
        user_ids = in.createStringArrayList();
        leader_id = in.readString();
        leader_name = in.readString();
        cost_center = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(uuid);
        dest.writeLong(id);
        dest.writeString(name);
        dest.writeString(master_user_id);
        dest.writeString(master_user_name);
        // Each user is written with RealmUser's own writeToParcel, so the size of this Parcel
        // grows with the member count.
        dest.writeTypedList(users);
        dest.writeParcelable(load, flags);
        dest.writeStringList(user_ids);
        dest.writeString(leader_id);
        dest.writeString(leader_name);
        dest.writeString(cost_center);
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMasterUserId() {
        return master_user_id;
    }

    public void setMasterUserId(String master_user_id) {
        this.master_user_id = master_user_id;
    }

    public String getMasterUserName() {
        return master_user_name;
    }

    public void setMasterUserName(String master_user_name) {
        this.master_user_name = master_user_name;
    }

    public RealmList<RealmUser> getUsers() {
        return users;
    }

    public void setUsers(RealmList<RealmUser> users) {
        this.users = users;
    }

    public RealmTeamLoad getLoad() {
        return load;
    }

    public void setLoad(RealmTeamLoad load) {
        this.load = load;
    }

    /**
     * Returns the live list, so a caller that adds ids changes this object's list directly.
     */
    public List<String> getUserIds() {
        return user_ids;
    }

    public void setUserIds(List<String> user_ids) {
        this.user_ids = user_ids;
    }

    public String getLeaderId() {
        return leader_id;
    }

    public void setLeaderId(String leader_id) {
        this.leader_id = leader_id;
    }

    public String getLeaderName() {
        return leader_name;
    }

    public void setLeaderName(String leader_name) {
        this.leader_name = leader_name;
    }

    public String getCostCenter() {
        return cost_center;
    }

    public void setCostCenter(String cost_center) {
        this.cost_center = cost_center;
    }

    /**
     * The pairs below cover all ten stored fields; user_ids has none because it is not stored.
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
    public String realmGet$uuid() {
        return uuid;
    }

    @Override
    public void realmSet$uuid(String value) {
        this.uuid = value;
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
    public String realmGet$leader_id() {
        return leader_id;
    }

    @Override
    public void realmSet$leader_id(String value) {
        this.leader_id = value;
    }

    @Override
    public String realmGet$leader_name() {
        return leader_name;
    }

    @Override
    public void realmSet$leader_name(String value) {
        this.leader_name = value;
    }

    @Override
    public String realmGet$master_user_id() {
        return master_user_id;
    }

    @Override
    public void realmSet$master_user_id(String value) {
        this.master_user_id = value;
    }

    @Override
    public String realmGet$master_user_name() {
        return master_user_name;
    }

    @Override
    public void realmSet$master_user_name(String value) {
        this.master_user_name = value;
    }

    @Override
    public String realmGet$cost_center() {
        return cost_center;
    }

    @Override
    public void realmSet$cost_center(String value) {
        this.cost_center = value;
    }

    @Override
    public RealmTeamLoad realmGet$load() {
        return load;
    }

    @Override
    public void realmSet$load(RealmTeamLoad value) {
        this.load = value;
    }

    @Override
    public RealmList<RealmUser> realmGet$users() {
        return users;
    }

    @Override
    public void realmSet$users(RealmList<RealmUser> value) {
        this.users = value;
    }
}
