/*
 * Holds the latest rating indicator as a Realm model keyed by uuid, with a total, a creation time
 * and a month-variation value, and makes it Parcelable. RealmRRating writes one of these with
 * writeParcelable and reads it back using this class's class loader, which leads to CREATOR and
 * the public Parcel constructor. In the Parcel the fields come in the order uuid, total, creation
 * time, month variation, and the creation time is sent as epoch milliseconds, with -1 for null.
 */
package com.brivinia.runrunit.model.realm;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import io.realm.com_brivinia_runrunit_model_realm_RealmRRatingLastIndicatorRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class RealmRRatingLastIndicator extends RealmObject implements Parcelable, com_brivinia_runrunit_model_realm_RealmRRatingLastIndicatorRealmProxyInterface {

    @PrimaryKey
    private String uuid;
    private int total;
    /**
     * May be null; parcelling sends a null as -1 and reading turns -1 back into null.
     */
    private Date created_at;
    private int total_month_variation;

    /**
     * Realm builds instances through this constructor; a proxy subclass attaches its Realm object
     * context first.
     */
    public RealmRRatingLastIndicator() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public Date getCreated_at() {
        return realmGet$created_at();
    }

    public int getTotal() {
        return realmGet$total();
    }

    public int getTotal_month_variation() {
        return realmGet$total_month_variation();
    }

    public String getUuid() {
        return realmGet$uuid();
    }

    public void setCreated_at(Date created_at) {
        realmSet$created_at(created_at);
    }

    public void setTotal(int total) {
        realmSet$total(total);
    }

    public void setTotal_month_variation(int total_month_variation) {
        realmSet$total_month_variation(total_month_variation);
    }

    public void setUuid(String uuid) {
        realmSet$uuid(uuid);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.realmGet$uuid());
        dest.writeInt(this.realmGet$total());
        // A null created_at writes -1; a Date of 5000 ms writes 5000 and reads back as new
        // Date(5000).
        dest.writeLong(this.realmGet$created_at() != null ? this.realmGet$created_at().getTime() : -1);
        dest.writeInt(this.realmGet$total_month_variation());
    }

    /**
     * Sets only the key; total and total_month_variation start at 0 and created_at starts as null.
     */
    public RealmRRatingLastIndicator(String uuid) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$uuid(uuid);
    }

    /**
     * Public, so other code can build an indicator straight from a Parcel, but the Parcel must be
     * positioned at the uuid that writeToParcel writes first.
     */
    public RealmRRatingLastIndicator(Parcel in) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        this.realmSet$uuid(in.readString());
        this.realmSet$total(in.readInt());
        // Held in a local so the -1 check can choose null before any Date is created.
        long tmpCreated_at = in.readLong();
        this.realmSet$created_at(tmpCreated_at == -1 ? null : new Date(tmpCreated_at));
        this.realmSet$total_month_variation(in.readInt());
    }

    @Override
    public Date realmGet$created_at() {
        return created_at;
    }

    @Override
    public int realmGet$total() {
        return total;
    }

    @Override
    public int realmGet$total_month_variation() {
        return total_month_variation;
    }

    @Override
    public String realmGet$uuid() {
        return uuid;
    }

    @Override
    public void realmSet$created_at(Date created_at) {
        this.created_at = created_at;
    }

    @Override
    public void realmSet$total(int total) {
        this.total = total;
    }

    @Override
    public void realmSet$total_month_variation(int total_month_variation) {
        this.total_month_variation = total_month_variation;
    }

    @Override
    public void realmSet$uuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * readParcelable in RealmRRating finds this field through the class name written into the
     * Parcel.
     */
    public static final Creator<RealmRRatingLastIndicator> CREATOR = new Creator<RealmRRatingLastIndicator>() {
        @Override
        public RealmRRatingLastIndicator createFromParcel(Parcel source) {
            return new RealmRRatingLastIndicator(source);
        }

        @Override
        public RealmRRatingLastIndicator[] newArray(int size) {
            return new RealmRRatingLastIndicator[size];
        }
    };
}
