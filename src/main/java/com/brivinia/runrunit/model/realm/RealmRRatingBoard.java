/*
 * Models one scoreboard entry of a rating as a Realm model keyed by uuid: a metric name, plus a
 * plain value, a factor, a final value and a month variation stored as ints. Accessors delegate to
 * realmGet$/realmSet$, so a managed proxy can read and write the database while unmanaged
 * instances use the fields. The entry is Parcelable so RealmRRating can write its board list with
 * writeTypedList and rebuild it with this CREATOR. That relies on writeToParcel and the private
 * Parcel constructor using the same order: uuid, plain value, factor, final value, metric, month
 * variation.
 */
package com.brivinia.runrunit.model.realm;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;
import io.realm.com_brivinia_runrunit_model_realm_RealmRRatingBoardRealmProxyInterface;
import io.realm.annotations.PrimaryKey;

public class RealmRRatingBoard extends RealmObject implements Parcelable, com_brivinia_runrunit_model_realm_RealmRRatingBoardRealmProxyInterface {

    @PrimaryKey
    private String uuid;
    /**
     * These values are stored as given; nothing in this class computes any of them from the
     * others.
     */
    private int plain_value;
    private int factor;
    private int final_value;
    private String metric;
    private int month_variation;

    public int getFactor() {
        return realmGet$factor();
    }

    public int getFinal_value() {
        return realmGet$final_value();
    }

    public String getMetric() {
        return realmGet$metric();
    }

    public int getMonth_variation() {
        return realmGet$month_variation();
    }

    public int getPlain_value() {
        return realmGet$plain_value();
    }

    public String getUuid() {
        return realmGet$uuid();
    }

    public void setFactor(int factor) {
        realmSet$factor(factor);
    }

    public void setFinal_value(int final_value) {
        realmSet$final_value(final_value);
    }

    public void setMetric(String metric) {
        realmSet$metric(metric);
    }

    public void setMonth_variation(int month_variation) {
        realmSet$month_variation(month_variation);
    }

    public void setPlain_value(int plain_value) {
        realmSet$plain_value(plain_value);
    }

    public void setUuid(String uuid) {
        realmSet$uuid(uuid);
    }

    /**
     * Realm builds instances through this constructor; a proxy subclass attaches its Realm object
     * context first.
     */
    public RealmRRatingBoard() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Sets only the key; the ints stay 0 and metric stays null, and a null metric is parcelled as
     * a null string.
     */
    public RealmRRatingBoard(String uuid) {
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
        // The Parcel carries no field names or types, so the reader must mirror this sequence of
        // four ints and two strings exactly.
        dest.writeString(this.realmGet$uuid());
        dest.writeInt(this.realmGet$plain_value());
        dest.writeInt(this.realmGet$factor());
        dest.writeInt(this.realmGet$final_value());
        dest.writeString(this.realmGet$metric());
        dest.writeInt(this.realmGet$month_variation());
    }

    /**
     * Private and reached only through CREATOR; each read consumes the next value in the order it
     * was written.
     */
    private RealmRRatingBoard(Parcel in) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        this.realmSet$uuid(in.readString());
        this.realmSet$plain_value(in.readInt());
        this.realmSet$factor(in.readInt());
        this.realmSet$final_value(in.readInt());
        // The metric string sits between final_value and month_variation, so moving either read
        // would shift every later value.
        this.realmSet$metric(in.readString());
        this.realmSet$month_variation(in.readInt());
    }

    @Override
    public int realmGet$factor() {
        return factor;
    }

    @Override
    public int realmGet$final_value() {
        return final_value;
    }

    @Override
    public String realmGet$metric() {
        return metric;
    }

    @Override
    public int realmGet$month_variation() {
        return month_variation;
    }

    @Override
    public int realmGet$plain_value() {
        return plain_value;
    }

    @Override
    public String realmGet$uuid() {
        return uuid;
    }

    @Override
    public void realmSet$factor(int factor) {
        this.factor = factor;
    }

    @Override
    public void realmSet$final_value(int final_value) {
        this.final_value = final_value;
    }

    @Override
    public void realmSet$metric(String metric) {
        this.metric = metric;
    }

    @Override
    public void realmSet$month_variation(int month_variation) {
        this.month_variation = month_variation;
    }

    @Override
    public void realmSet$plain_value(int plain_value) {
        this.plain_value = plain_value;
    }

    @Override
    public void realmSet$uuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * RealmRRating uses this to rebuild each board entry when it reads its list from a Parcel.
     */
    public static final Creator<RealmRRatingBoard> CREATOR = new Creator<RealmRRatingBoard>() {
        @Override
        public RealmRRatingBoard createFromParcel(Parcel source) {
            return new RealmRRatingBoard(source);
        }

        @Override
        public RealmRRatingBoard[] newArray(int size) {
            return new RealmRRatingBoard[size];
        }
    };
}
