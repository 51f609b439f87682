/*
 * Records, per user id, four optional timestamps and a sent flag as a Realm object that can cross
 * an Android Parcel. Each Date goes into the parcel as epoch milliseconds with -1 standing for
 * null, and the flag goes in as a single byte. The public constructor makes the conditional
 * realm$injectObjectContext() call before anything else. The private Parcel constructor, reachable
 * only through CREATOR, assigns all six fields first and makes that call last.
 */
package com.brivinia.runrunit.model.realm;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;
import io.realm.com_brivinia_runrunit_model_realm_RealmFirstUseMobileRealmProxyInterface;
import io.realm.annotations.PrimaryKey;

public class RealmFirstUseMobile extends RealmObject implements Parcelable, com_brivinia_runrunit_model_realm_RealmFirstUseMobileRealmProxyInterface {
    /**
     * user_id is the primary key, so a Realm holds at most one such record per user id.
     */
    @PrimaryKey
    private String user_id;

    private Date   createdUser;
    private Date   createdTask;
    private Date   firstLogin;
    private Date   nextLogin;
    /**
     * Exposed through isSent() and setIsSent(); parcelled as 1 for true and 0 for false.
     */
    private boolean  isSent;

    public RealmFirstUseMobile(){
        // realm$injectObjectContext() runs only when this instance is also an RealmObjectProxy.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public Date getCreatedTask() {
        return realmGet$createdTask();
    }

    public void setCreatedTask(Date createdTask) {
        realmSet$createdTask(createdTask);
    }

    public Date getCreatedUser() {
        return realmGet$createdUser();
    }

    public void setCreatedUser(Date createdUser) {
        realmSet$createdUser(createdUser);
    }

    public Date getFirstLogin() {
        return realmGet$firstLogin();
    }

    public void setFirstLogin(Date firstLogin) {
        realmSet$firstLogin(firstLogin);
    }

    public Date getNextLogin() {
        return realmGet$nextLogin();
    }

    public void setNextLogin(Date nextLogin) {
        realmSet$nextLogin(nextLogin);
    }

    public String getUser_id() {
        return realmGet$user_id();
    }

    public void setUser_id(String user_id) {
        realmSet$user_id(user_id);
    }

    public boolean isSent() {
        return realmGet$isSent();
    }

    public void setIsSent(boolean isSent) {
        realmSet$isSent(isSent);
    }

    // region Parcelable
    public static final Parcelable.Creator<RealmFirstUseMobile> CREATOR = new Parcelable.Creator<RealmFirstUseMobile>() {
        @Override
        public RealmFirstUseMobile createFromParcel(Parcel in) {
            // The anonymous CREATOR can call the private Parcel constructor because it is nested
            // inside this class.
            return new RealmFirstUseMobile(in);
        }

        @Override
        public RealmFirstUseMobile[] newArray(int size) {
            return new RealmFirstUseMobile[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(realmGet$user_id());
        // The dates are written in the order createdUser, createdTask, firstLogin, nextLogin,
        // which is not their declaration order; the Parcel constructor reads them in this same
        // order. A null date is written as -1.
        dest.writeLong(realmGet$createdUser() != null ? realmGet$createdUser().getTime() : -1);
        dest.writeLong(realmGet$createdTask() != null ? realmGet$createdTask().getTime() : -1);
        dest.writeLong(realmGet$firstLogin() != null ? realmGet$firstLogin().getTime() : -1);
        dest.writeLong(realmGet$nextLogin() != null ? realmGet$nextLogin().getTime() : -1);
        // Last value in the parcel, one byte: 1 for true, 0 for false.
        dest.writeByte(realmGet$isSent() ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads user_id, the four dates in their written order, then the flag byte.
     */
    private RealmFirstUseMobile(Parcel in) {
        realmSet$user_id(in.readString());
        // Each date is read as a long first so that -1 can be mapped back to null; for example
        // 5000 becomes new Date(5000).
        long tmpCreatedUser = in.readLong();
        realmSet$createdUser(tmpCreatedUser == -1 ? null : new Date(tmpCreatedUser));
        long tmpCreatedTask = in.readLong();
        realmSet$createdTask(tmpCreatedTask == -1 ? null : new Date(tmpCreatedTask));
        long tmpFirstLogin = in.readLong();
        realmSet$firstLogin(tmpFirstLogin == -1 ? null : new Date(tmpFirstLogin));
        long tmpNextLogin = in.readLong();
        realmSet$nextLogin(tmpNextLogin == -1 ? null : new Date(tmpNextLogin));
        // A nonzero byte reads back as true.
        realmSet$isSent(in.readByte() != 0);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }
    // endregion

    // region Realm accessors
    @Override
    public Date realmGet$createdTask() {
        return createdTask;
    }

    @Override
    public Date realmGet$createdUser() {
        return createdUser;
    }

    @Override
    public Date realmGet$firstLogin() {
        return firstLogin;
    }

    @Override
    public boolean realmGet$isSent() {
        return isSent;
    }

    @Override
    public Date realmGet$nextLogin() {
        return nextLogin;
    }

    @Override
    public String realmGet$user_id() {
        return user_id;
    }

    @Override
    public void realmSet$createdTask(Date createdTask) {
        this.createdTask = createdTask;
    }

    @Override
    public void realmSet$createdUser(Date createdUser) {
        this.createdUser = createdUser;
    }

    @Override
    public void realmSet$firstLogin(Date firstLogin) {
        this.firstLogin = firstLogin;
    }

    @Override
    public void realmSet$isSent(boolean isSent) {
        // The setters store their argument directly; nothing here validates the dates or their
        // order.
        this.isSent = isSent;
    }

    @Override
    public void realmSet$nextLogin(Date nextLogin) {
        this.nextLogin = nextLogin;
    }

    @Override
    public void realmSet$user_id(String user_id) {
        this.user_id = user_id;
    }
    // endregion
}
