/*
 * Wraps a single RealmSubNotification under the comment_create field as a Realm object that can
 * also travel in a Parcel, nesting the child as its own Parcelable.
 */
package com.brivinia.runrunit.model.realm;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;
import app.realm.proxy.CommentNotificationProxy;

public class RealmNotificationEnterprise extends RealmObject implements Parcelable, CommentNotificationProxy {

    private RealmSubNotification comment_create;

    public RealmNotificationEnterprise() {
        // A managed Realm proxy sets up its object context here
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public RealmSubNotification getComment_create() {
        return realmGet$comment_create();
    }

    /**
     * Stores the given object as comment_create through the accessor; passing null clears the
     * link.
     */
    public void setComment_create(RealmSubNotification task_create) {
        realmSet$comment_create(task_create);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The child is written as a whole Parcelable, so RealmSubNotification must itself be
        // Parcelable; a null child is written as a null marker and read back as null.
        dest.writeParcelable(realmGet$comment_create(), flags);
    }

    public RealmNotificationEnterprise(Parcel in) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // The RealmSubNotification class loader lets readParcelable locate the child's CREATOR
        // when it rebuilds it.
        realmSet$comment_create((RealmSubNotification) in.readParcelable(RealmSubNotification.class.getClassLoader()));
    }

    @Override
    public RealmSubNotification realmGet$comment_create() {
        return comment_create;
    }

    @Override
    public void realmSet$comment_create(RealmSubNotification comment_create) {
        this.comment_create = comment_create;
    }

    public static final Creator<RealmNotificationEnterprise> CREATOR = new Creator<RealmNotificationEnterprise>() {
        @Override
        public RealmNotificationEnterprise createFromParcel(Parcel source) {
            return new RealmNotificationEnterprise(source);
        }

        @Override
        public RealmNotificationEnterprise[] newArray(int size) {
            return new RealmNotificationEnterprise[size];
        }
    };
}
