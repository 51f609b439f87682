/*
 * Stores one uuid-keyed result of user time worked, made of a meta object, a capacity list and a
 * list of per-user results, and moves it through a Parcel. writeToParcel writes uuid, meta,
 * capacity and result in that order, and the Parcel constructor reads them back in the same order,
 * so the two must change together. The realmGet$/realmSet$ pairs serve the proxy interface and
 * share fields with the plain getters and setters.
 */
package com.brivinia.runrunit.model.realm;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_brivinia_runrunit_model_realm_RealmTimeWorkedUserRealmProxyInterface;

public class RealmTimeWorkedUser extends RealmObject implements Parcelable, com_brivinia_runrunit_model_realm_RealmTimeWorkedUserRealmProxyInterface{


    /**
     * The uuid is the Realm primary key, so each stored object needs a distinct value.
     */
    @PrimaryKey
    private String uuid;
    private RealmMeta meta;
    private RealmList<RealmCapacity> capacity;
    private RealmList<RealmResultUser> result;

    /**
     * Realm requires this public no-argument constructor; the meta and both lists start null.
     */
    public RealmTimeWorkedUser(){}

    public RealmTimeWorkedUser(String uuid) {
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

    public RealmList<RealmResultUser> getResult() {
        return result;
    }

    public void setResult(RealmList<RealmResultUser> result) {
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

        // Each list is written as a count followed by its elements, or as -1 when it is null.
        dest.writeTypedList(capacity);
        dest.writeTypedList(result);
    }

    public static final Creator<RealmTimeWorkedUser> CREATOR = new Creator<RealmTimeWorkedUser>() {
        @Override
        public RealmTimeWorkedUser createFromParcel(Parcel in) {
            return new RealmTimeWorkedUser(in);
        }

        @Override
        public RealmTimeWorkedUser[] newArray(int size) {
            return new RealmTimeWorkedUser[size];
        }
    };

    /**
     * Rebuilds an unmanaged object. The two createTypedArrayList calls must run in the write
     * order, capacity then result, or each would read the other's bytes.
     */
    public RealmTimeWorkedUser(Parcel in) {
        uuid = in.readString();
        // RealmMeta's class loader lets the Parcel find that class for the nested object.
        meta = in.readParcelable(RealmMeta.class.getClassLoader());

        ArrayList<RealmCapacity> list_capacity = in.createTypedArrayList(RealmCapacity.CREATOR);
        capacity= new RealmList<>();
        // The loop variable shares the field's name, so the field must be reached as
        // this.capacity, because a bare capacity here means the single element. A null list from
        // the parcel is replaced by an empty one, so the loop runs zero times and capacity stays
        // empty rather than null.
        for (RealmCapacity capacity : list_capacity != null ? list_capacity : new ArrayList<RealmCapacity>()) {
            this.capacity.add(capacity);
        }

        ArrayList<RealmResultUser> list_result = in.createTypedArrayList(RealmResultUser.CREATOR);
        result = new RealmList<>();
        // The same null-to-empty fallback applies here: a result list written as null comes back
        // as an empty RealmList.
        for (RealmResultUser resultUser : list_result != null ? list_result : new ArrayList<RealmResultUser>()) {
            this.result.add(resultUser);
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
    public RealmList<RealmResultUser> realmGet$result() {
        return result;
    }

    @Override
    public void realmSet$result(RealmList<RealmResultUser> value) {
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
