/*
 * A Realm-stored link between two tasks, keyed by uuid. It names an ancestor and a descendant both
 * by id string and by RealmTask reference, and it keeps a copy of the ancestor's title and closed
 * state and a direct flag. The string ids and the object references are set separately, and
 * nothing in this class keeps them in step. Parcelling writes the scalar fields first and then
 * nests the two RealmTask objects with writeParcelable, so each task carries its own Parcelable
 * form inside this one.
 */
package com.brivinia.runrunit.model.realm;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;
import io.realm.com_brivinia_runrunit_model_realm_RealmTaskDependencieRealmProxyInterface;
import io.realm.annotations.PrimaryKey;

public class RealmTaskDependencie extends RealmObject implements Parcelable, com_brivinia_runrunit_model_realm_RealmTaskDependencieRealmProxyInterface {
    @PrimaryKey
    private String uuid;

    private String descendant_id;

    private String ancestor_id;

    private String ancestor_title;

    private boolean ancestor_is_closed;

    private RealmTask descendant;

    private RealmTask ancestor;

    private long id;

    private boolean direct;

    /**
     * All fields start at Java defaults: null strings and links, id 0, and both flags false.
     */
    public RealmTaskDependencie() {
    }

    public RealmTask getAncestor() {
        return realmGet$ancestor();
    }

    public String getAncestor_id() {
        return realmGet$ancestor_id();
    }

    public String getAncestor_title() {
        return realmGet$ancestor_title();
    }

    public RealmTask getDescendant() {
        return realmGet$descendant();
    }

    public String getDescendant_id() {
        return realmGet$descendant_id();
    }

    public long getId() {
        return realmGet$id();
    }

    public String getUuid() {
        return realmGet$uuid();
    }

    public boolean isAncestor_is_closed() {
        return realmGet$ancestor_is_closed();
    }

    public boolean isDirect() {
        return realmGet$direct();
    }

    public void setAncestor(RealmTask ancestor) {
        realmSet$ancestor(ancestor);
    }

    public void setAncestor_id(String ancestor_id) {
        realmSet$ancestor_id(ancestor_id);
    }

    public void setAncestor_is_closed(boolean ancestor_is_closed) {
        realmSet$ancestor_is_closed(ancestor_is_closed);
    }

    public void setAncestor_title(String ancestor_title) {
        realmSet$ancestor_title(ancestor_title);
    }

    public void setDescendant(RealmTask descendant) {
        realmSet$descendant(descendant);
    }

    public void setDescendant_id(String descendant_id) {
        realmSet$descendant_id(descendant_id);
    }

    public void setDirect(boolean direct) {
        realmSet$direct(direct);
    }

    public void setId(long id) {
        realmSet$id(id);
    }

    public void setUuid(String uuid) {
        realmSet$uuid(uuid);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is uuid, id, descendant_id, ancestor_id, ancestor_title, the two flags, then
        // ancestor and descendant, and the Parcel constructor reads exactly this sequence.
        dest.writeString(realmGet$uuid());
        dest.writeLong(realmGet$id());
        dest.writeString(realmGet$descendant_id());
        dest.writeString(realmGet$ancestor_id());
        dest.writeString(realmGet$ancestor_title());
        // Each flag becomes one byte, 1 or 0, and the reader maps any non-zero byte back to true.
        dest.writeByte((byte) (realmGet$ancestor_is_closed()? 1:0));
        dest.writeByte((byte) (realmGet$direct()? 1:0));

        // writeParcelable records the object's class name before its contents and writes a null
        // marker when the link is unset, so either link may be null.
        dest.writeParcelable(realmGet$ancestor(), flags);
        // The descendant comes after the ancestor; the reader must keep that order, or the two
        // links swap.
        dest.writeParcelable(realmGet$descendant(), flags);
    }

    public RealmTaskDependencie(Parcel in) {
        realmSet$uuid(in.readString());
        realmSet$id(in.readLong());
        realmSet$descendant_id(in.readString());
        realmSet$ancestor_id(in.readString());
        realmSet$ancestor_title(in.readString());
        realmSet$ancestor_is_closed(in.readByte() != 0);
        realmSet$direct(in.readByte() != 0);

        // RealmTask's class loader is passed so that the class name written with each object can
        // be resolved on read; a null marker gives a null link.
        realmSet$ancestor(in.readParcelable(RealmTask.class.getClassLoader()));
        realmSet$descendant(in.readParcelable(RealmTask.class.getClassLoader()));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcel readers use this, including readParcelable of this class, to rebuild instances;
     * newArray only allocates an array of nulls.
     */
    public static final Creator<RealmTaskDependencie> CREATOR = new Creator<RealmTaskDependencie>() {
        @Override
        public RealmTaskDependencie createFromParcel(Parcel in) {
            return new RealmTaskDependencie(in);
        }

        @Override
        public RealmTaskDependencie[] newArray(int size) {
            return new RealmTaskDependencie[size];
        }
    };

    @Override
    public RealmTask realmGet$ancestor() {
        return ancestor;
    }

    @Override
    public String realmGet$ancestor_id() {
        return ancestor_id;
    }

    @Override
    public boolean realmGet$ancestor_is_closed() {
        return ancestor_is_closed;
    }

    @Override
    public String realmGet$ancestor_title() {
        return ancestor_title;
    }

    @Override
    public RealmTask realmGet$descendant() {
        return descendant;
    }

    @Override
    public String realmGet$descendant_id() {
        return descendant_id;
    }

    @Override
    public boolean realmGet$direct() {
        return direct;
    }

    @Override
    public long realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$uuid() {
        return uuid;
    }

    @Override
    public void realmSet$ancestor(RealmTask ancestor) {
        this.ancestor = ancestor;
    }

    @Override
    public void realmSet$ancestor_id(String ancestor_id) {
        this.ancestor_id = ancestor_id;
    }

    @Override
    public void realmSet$ancestor_is_closed(boolean ancestor_is_closed) {
        this.ancestor_is_closed = ancestor_is_closed;
    }

    @Override
    public void realmSet$ancestor_title(String ancestor_title) {
        this.ancestor_title = ancestor_title;
    }

    @Override
    public void realmSet$descendant(RealmTask descendant) {
        this.descendant = descendant;
    }

    @Override
    public void realmSet$descendant_id(String descendant_id) {
        this.descendant_id = descendant_id;
    }

    @Override
    public void realmSet$direct(boolean direct) {
        this.direct = direct;
    }

    @Override
    public void realmSet$id(long id) {
        this.id = id;
    }

    @Override
    public void realmSet$uuid(String uuid) {
        this.uuid = uuid;
    }
}
