/*
 * Represents one earned badge as a Realm model keyed by uuid, with its name, the time it was
 * earned, and a level, an amount and a last metric, and carries it through a Parcel. Getters and
 * setters pass through the realmGet$/realmSet$ accessors so a managed proxy can serve them from
 * the database. Parcelling writes uuid, name, earned time, level, amount and last metric in that
 * order, and the private Parcel constructor reads the same sequence; RealmRRating writes its badge
 * list through this writeToParcel and rebuilds it through CREATOR.
 */
package com.brivinia.runrunit.model.realm;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;
import io.realm.com_brivinia_runrunit_model_realm_RealmRRatingBadgeRealmProxyInterface;
import io.realm.annotations.PrimaryKey;

public class RealmRRatingBadge extends RealmObject implements Parcelable, com_brivinia_runrunit_model_realm_RealmRRatingBadgeRealmProxyInterface {

    @PrimaryKey
    private String uuid;
    private String name;
    /**
     * Nullable; when parcelled, a null is sent as the sentinel -1.
     */
    private Date earned_at;
    private int level;
    private int amount;
    private int last_metric;

    public int getAmount() {
        return realmGet$amount();
    }

    public Date getEarned_at() {
        return realmGet$earned_at();
    }

    public int getLast_metric() {
        return realmGet$last_metric();
    }

    public int getLevel() {
        return realmGet$level();
    }

    public String getName() {
        return realmGet$name();
    }

    public String getUuid() {
        return realmGet$uuid();
    }

    public void setAmount(int amount) {
        realmSet$amount(amount);
    }

    public void setEarned_at(Date earned_at) {
        realmSet$earned_at(earned_at);
    }

    public void setLast_metric(int last_metric) {
        realmSet$last_metric(last_metric);
    }

    public void setLevel(int level) {
        realmSet$level(level);
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public void setUuid(String uuid) {
        realmSet$uuid(uuid);
    }

    /**
     * Realm builds instances through this constructor; a proxy subclass attaches its Realm object
     * context before any field is touched.
     */
    public RealmRRatingBadge() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Sets only the key; name and earned_at stay null and the three ints stay 0.
     */
    public RealmRRatingBadge(String uuid) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$uuid(uuid);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.realmGet$uuid());
        dest.writeString(this.realmGet$name());
        // The time is sent as milliseconds since the epoch, with -1 standing for null: a Date of
        // 1000 ms writes 1000, and a null writes -1.
        dest.writeLong(this.realmGet$earned_at() != null ? this.realmGet$earned_at().getTime() : -1);
        dest.writeInt(this.realmGet$level());
        dest.writeInt(this.realmGet$amount());
        dest.writeInt(this.realmGet$last_metric());
    }

    private RealmRRatingBadge(Parcel in) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        this.realmSet$uuid(in.readString());
        this.realmSet$name(in.readString());
        // The long is held in a local so it can be checked for -1 before choosing between null and
        // a new Date.
        long tmpEarned_at = in.readLong();
        this.realmSet$earned_at(tmpEarned_at == -1 ? null : new Date(tmpEarned_at));
        // level, amount and last_metric are all ints, so reading them in a different order would
        // not fail but would silently swap their values.
        this.realmSet$level(in.readInt());
        this.realmSet$amount(in.readInt());
        this.realmSet$last_metric(in.readInt());
    }

    @Override
    public int realmGet$amount() {
        return amount;
    }

    @Override
    public Date realmGet$earned_at() {
        return earned_at;
    }

    @Override
    public int realmGet$last_metric() {
        return last_metric;
    }

    @Override
    public int realmGet$level() {
        return level;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$uuid() {
        return uuid;
    }

    @Override
    public void realmSet$amount(int amount) {
        this.amount = amount;
    }

    @Override
    public void realmSet$earned_at(Date earned_at) {
        this.earned_at = earned_at;
    }

    @Override
    public void realmSet$last_metric(int last_metric) {
        this.last_metric = last_metric;
    }

    @Override
    public void realmSet$level(int level) {
        this.level = level;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$uuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * RealmRRating passes this to createTypedArrayList to rebuild its badge list from a Parcel.
     */
    public static final Creator<RealmRRatingBadge> CREATOR = new Creator<RealmRRatingBadge>() {
        @Override
        public RealmRRatingBadge createFromParcel(Parcel source) {
            return new RealmRRatingBadge(source);
        }

        @Override
        public RealmRRatingBadge[] newArray(int size) {
            return new RealmRRatingBadge[size];
        }
    };
}
