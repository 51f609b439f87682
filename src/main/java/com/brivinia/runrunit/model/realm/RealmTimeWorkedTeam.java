/*
 * Stores one uuid-keyed result of team time worked, made of a meta object, a capacity list and a
 * list of per-team results, and moves it through a Parcel. writeToParcel writes uuid, meta,
 * capacity and result in that order, and the Parcel constructor reads them back in the same order,
 * so the two must change together. The realmGet$/realmSet$ pairs serve the proxy interface and
 * share fields with the plain getters and setters.
 */
package com.brivinia.runrunit.model.realm;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_brivinia_runrunit_model_realm_RealmTimeWorkedTeamRealmProxyInterface;

public class RealmTimeWorkedTeam extends RealmObject implements Parcelable, com_brivinia_runrunit_model_realm_RealmTimeWorkedTeamRealmProxyInterface{

    /**
     * The uuid is the Realm primary key, so each stored object needs a distinct value.
     */
    @PrimaryKey
    private String uuid;
    private RealmMeta meta;
    private RealmList<RealmCapacity> capacity;
    private RealmList<RealmResultTeam> result;

    /**
     * Realm requires this public no-argument constructor; the meta and both lists start null.
     */
    public RealmTimeWorkedTeam(){}

    public RealmTimeWorkedTeam(String uuid) {
        this.uuid = uuid;
    }

    public RealmMeta getMeta() {
        return meta;
    }

    public void setMeta(RealmMeta meta) {
        this.meta = meta;
    }

    public RealmList<RealmCapacity> getCapacity() {
        return capacity;
    }

    public void setCapacity(RealmList<RealmCapacity> capacity) {
        this.capacity = capacity;
    }

    public RealmList<RealmResultTeam> getResult() {
        return result;
    }

    public void setResult(RealmList<RealmResultTeam> result) {
        this.result = result;
    }

    public String getUuid() {
        return uuid;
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
        dest.writeString(uuid);
        // meta must be Parcelable; a null meta is written as null and read back as null.
        dest.writeParcelable(meta, flags);
        // Each list is written as a count followed by its elements, or as -1 when the list is
        // null.
        dest.writeTypedList(capacity);
        dest.writeTypedList(result);
    }

    public static final Creator<RealmTimeWorkedTeam> CREATOR = new Creator<RealmTimeWorkedTeam>() {
        @Override
        public RealmTimeWorkedTeam createFromParcel(Parcel in) {
            return new RealmTimeWorkedTeam(in);
        }

        @Override
        public RealmTimeWorkedTeam[] newArray(int size) {
            return new RealmTimeWorkedTeam[size];
        }
    };

    /**
     * Rebuilds an unmanaged object. Both lists are created before reading, so they are non-null
     * even when the parcel recorded -1. For example, an object written with capacity = null and
     * two results comes back with an empty capacity and a two-element result.
     */
    public RealmTimeWorkedTeam(Parcel in) {
        uuid = in.readString();
        // Reading with RealmMeta's class loader lets the Parcel locate that class for the nested
        // object.
        meta = in.readParcelable(RealmMeta.class.getClassLoader());
        capacity= new RealmList<>();
        List<RealmCapacity> capacityList = in.createTypedArrayList(RealmCapacity.CREATOR);
        if (capacityList != null) {
            capacity.addAll(capacityList);
        }
        // result is read only after capacity, matching the write order; swapping these reads would
        // hand capacity bytes to the RealmResultTeam creator.
        result = new RealmList<>();
        List<RealmResultTeam> resultList = in.createTypedArrayList(RealmResultTeam.CREATOR);
        if (resultList != null) {
            result.addAll(resultList);
        }
    }

    @Override
    public RealmList<RealmCapacity> realmGet$capacity() {
        return capacity;
    }

    @Override
    public void realmSet$capacity(RealmList<RealmCapacity> value) {
        this.capacity = value;
    }

    @Override
    public RealmMeta realmGet$meta() {
        return meta;
    }

    @Override
    public void realmSet$meta(RealmMeta value) {
        this.meta = value;
    }

    @Override
    public RealmList<RealmResultTeam> realmGet$result() {
        return result;
    }

    @Override
    public void realmSet$result(RealmList<RealmResultTeam> value) {
        this.result = value;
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
