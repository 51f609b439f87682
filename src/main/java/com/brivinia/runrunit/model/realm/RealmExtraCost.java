/*
 * Holds one dated amount with a description, a project id and author data as a Realm object that
 * can also travel in an Android Parcel. Public getters and setters, writeToParcel and the Parcel
 * constructor all go through the realmGet$/realmSet$ pairs, so an overriding proxy's accessors are
 * used throughout. The author is kept both as two flat strings and as a nested RealmUser, and the
 * parcel carries both. The date travels as epoch milliseconds, with -1 marking a missing date.
 */
package com.brivinia.runrunit.model.realm;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;
import io.realm.com_brivinia_runrunit_model_realm_RealmExtraCostRealmProxyInterface;
import io.realm.annotations.PrimaryKey;

/**
 * The realmGet$/realmSet$ methods at the end override those of the imported proxy interface, one
 * pair for each of the nine persisted fields.
 */
public class RealmExtraCost extends RealmObject implements Parcelable, com_brivinia_runrunit_model_realm_RealmExtraCostRealmProxyInterface {

    /**
     * The string uuid is the primary key; id is a separate plain long.
     */
    @PrimaryKey
    private String uuid;

    private long   id;
    private String description;
    private Date   date;
    private double amount;

    private String   project_id;
    private String   author_name;
    private String   author_avatar_url;

    /**
     * The nested author travels through its own Parcelable implementation, so what survives a
     * round trip depends on RealmUser's writeToParcel.
     */
    private RealmUser author;

    public RealmExtraCost() {
        // realm$injectObjectContext() runs only when this instance is also an RealmObjectProxy.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Injects context first and only then stores the uuid through the accessor.
     */
    public RealmExtraCost(String uuid) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$uuid(uuid);
    }

    // region Getters & Setters
    public String getUuid() {
        return realmGet$uuid();
    }

    public void setUuid(String uuid) {
        realmSet$uuid(uuid);
    }

    public long getId() {
        return realmGet$id();
    }

    public void setId(long id) {
        realmSet$id(id);
    }

    public String getDescription() {
        return realmGet$description();
    }

    public void setDescription(String description) {
        realmSet$description(description);
    }

    public Date getDate() {
        return realmGet$date();
    }

    public void setDate(Date date) {
        realmSet$date(date);
    }

    public double getAmount() {
        return realmGet$amount();
    }

    public void setAmount(double amount) {
        realmSet$amount(amount);
    }

    public RealmUser getAuthor() {
        return realmGet$author();
    }

    public void setAuthor(RealmUser author) {
        realmSet$author(author);
    }

    public String getProjectId() {
        return realmGet$project_id();
    }

    public void setProjectId(String project_id) {
        realmSet$project_id(project_id);
    }

    public String getAuthorName() {
        return realmGet$author_name();
    }

    public void setAuthorName(String author_name) {
        realmSet$author_name(author_name);
    }

    public String getAuthorAvatarUrl() {
        return realmGet$author_avatar_url();
    }

    public void setAuthorAvatarUrl(String author_avatar_url) {
        realmSet$author_avatar_url(author_avatar_url);
    }
    // endregion

    // region Parcelable
    public static final Parcelable.Creator<RealmExtraCost> CREATOR = new Parcelable.Creator<RealmExtraCost>() {
        @Override
        public RealmExtraCost createFromParcel(Parcel in) {
            return new RealmExtraCost(in);
        }

        @Override
        public RealmExtraCost[] newArray(int size) {
            return new RealmExtraCost[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(realmGet$uuid());
        dest.writeLong(realmGet$id());
        dest.writeString(realmGet$description());
        // A null date is written as -1 and anything else as getTime(); for example a date 1000 ms
        // after the epoch is written as 1000 and read back as new Date(1000). A Date whose
        // getTime() is exactly -1 therefore also reads back as null.
        dest.writeLong(realmGet$date() != null ? realmGet$date().getTime() : -1);
        dest.writeDouble(realmGet$amount());
        dest.writeString(realmGet$project_id());
        dest.writeString(realmGet$author_name());
        dest.writeString(realmGet$author_avatar_url());
        // The nested author is written last with the caller's flags passed through; a null author
        // is written as a null marker.
        dest.writeParcelable(realmGet$author(), flags);
    }

    public RealmExtraCost(Parcel in) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$uuid(in.readString());
        realmSet$id(in.readLong());
        realmSet$description(in.readString());
        // Reads the date as a raw long first so the -1 marker can be turned back into null before
        // the setter runs.
        long tmpDate = in.readLong();
        realmSet$date(tmpDate == -1 ? null : new Date(tmpDate));
        realmSet$amount(in.readDouble());
        realmSet$project_id(in.readString());
        realmSet$author_name(in.readString());
        realmSet$author_avatar_url(in.readString());
        // RealmUser's class loader is used to find the nested object's CREATOR; a null written for
        // the author comes back as null.
        realmSet$author(in.readParcelable(RealmUser.class.getClassLoader()));
    }
    // endregion

    // region Realm accessors
    @Override
    public double realmGet$amount() {
        // The accessors in this region read and write the plain fields and are the single place
        // each field is touched.
        return amount;
    }

    @Override
    public RealmUser realmGet$author() {
        return author;
    }

    @Override
    public String realmGet$author_avatar_url() {
        return author_avatar_url;
    }

    @Override
    public String realmGet$author_name() {
        return author_name;
    }

    @Override
    public Date realmGet$date() {
        return date;
    }

    @Override
    public String realmGet$description() {
        return description;
    }

    @Override
    public long realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$project_id() {
        return project_id;
    }

    @Override
    public String realmGet$uuid() {
        return uuid;
    }

    @Override
    public void realmSet$amount(double amount) {
        this.amount = amount;
    }

    @Override
    public void realmSet$author(RealmUser author) {
        // Stores the reference it is given as is, with no copy and no null check.
        this.author = author;
    }

    @Override
    public void realmSet$author_avatar_url(String author_avatar_url) {
        this.author_avatar_url = author_avatar_url;
    }

    @Override
    public void realmSet$author_name(String author_name) {
        this.author_name = author_name;
    }

    @Override
    public void realmSet$date(Date date) {
        this.date = date;
    }

    @Override
    public void realmSet$description(String description) {
        this.description = description;
    }

    @Override
    public void realmSet$id(long id) {
        this.id = id;
    }

    @Override
    public void realmSet$project_id(String project_id) {
        this.project_id = project_id;
    }

    @Override
    public void realmSet$uuid(String uuid) {
        this.uuid = uuid;
    }
    // endregion
}
