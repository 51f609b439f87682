/*
 * Holds one optional RealmSubNotification for each task event kind, stored as a Realm object and
 * passed between Android components as a Parcelable. Each of the twenty-two reference fields is
 * reached three ways: plain getters and setters, the realmGet$ and realmSet$ accessors declared by
 * the implemented proxy interface, and a fixed-order parcel form. writeToParcel writes the fields
 * in declaration order, and the Parcel constructor, reached through CREATOR, reads them back in
 * that same order, so the two lists must change together. Any field may be null, and a null comes
 * back from the parcel as null.
 */
package com.brivinia.runrunit.model.realm;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;
import app.realm.proxy.SubNotificationProxy;

/**
 * Defines the relationship for each task event, eg: create, destroy, play .. etc.
 */
public class RealmNotificationTask extends RealmObject implements Parcelable, SubNotificationProxy {

    // defines the relationship for each task event, eg: create, destroy, play .. etc.
    private RealmSubNotification create;
    /**
     * Like create, this stays null until a sub-notification is set; in the parcel, create is the
     * first value and destroy the second.
     */
    private RealmSubNotification destroy;

    /**
     * play, pause, close and reopen take parcel positions three to six, in this order.
     */
    private RealmSubNotification play;
    private RealmSubNotification pause;
    private RealmSubNotification close;
    private RealmSubNotification reopen;

    /**
     * transfer, lost_priority and starting are parcel values seven to nine; the underscored names
     * are kept exactly as written in the getters, setters and realm accessors below.
     */
    private RealmSubNotification transfer;
    private RealmSubNotification lost_priority;
    private RealmSubNotification starting;

    /**
     * The attachment add and remove events are parcel values ten and eleven.
     */
    private RealmSubNotification attachment_add;
    private RealmSubNotification attachment_remove;

    /**
     * The follower add and remove events are parcel values twelve and thirteen.
     */
    private RealmSubNotification follower_add;
    private RealmSubNotification follower_remove;

    /**
     * comment_create and comment_destroy are parcel values fourteen and fifteen, kept apart from
     * the reply pair that follows.
     */
    private RealmSubNotification comment_create;
    private RealmSubNotification comment_destroy;

    /**
     * The reply events are parcel values sixteen and seventeen, read back right after
     * comment_destroy.
     */
    private RealmSubNotification comment_reply_create;
    private RealmSubNotification comment_reply_destroy;

    /**
     * The only prerequisites field, parcel value eighteen.
     */
    private RealmSubNotification prerequisites_close;

    /**
     * The four assignment events end the parcel as values nineteen to twenty-two; a field added
     * after them must also be appended last in both writeToParcel and the Parcel constructor, or
     * every later read shifts.
     */
    private RealmSubNotification assignment_create;
    private RealmSubNotification assignment_destroy;
    private RealmSubNotification assignment_reopen;
    private RealmSubNotification assignment_deliver;

    /**
     * Leaves all twenty-two fields null; Realm needs a public no-argument constructor to create
     * instances.
     */
    public RealmNotificationTask() {}

    /**
     * Getters return the stored reference as is, so a caller gets null for any event that was
     * never set and must check for it before use.
     */
    public RealmSubNotification getCreate() {
        return create;
    }

    public RealmSubNotification getDestroy() {
        return destroy;
    }

    public RealmSubNotification getPlay() {
        return play;
    }

    public RealmSubNotification getPause() {
        return pause;
    }

    public RealmSubNotification getClose() {
        return close;
    }

    public RealmSubNotification getReopen() {
        return reopen;
    }

    public RealmSubNotification getTransfer() {
        return transfer;
    }

    public RealmSubNotification getLost_priority() {
        return lost_priority;
    }

    public RealmSubNotification getStarting() {
        return starting;
    }

    public RealmSubNotification getAttachment_add() {
        return attachment_add;
    }

    public RealmSubNotification getAttachment_remove() {
        return attachment_remove;
    }

    public RealmSubNotification getFollower_add() {
        return follower_add;
    }

    public RealmSubNotification getFollower_remove() {
        return follower_remove;
    }

    public RealmSubNotification getComment_create() {
        return comment_create;
    }

    public RealmSubNotification getComment_destroy() {
        return comment_destroy;
    }

    public RealmSubNotification getComment_reply_create() {
        return comment_reply_create;
    }

    public RealmSubNotification getComment_reply_destroy() {
        return comment_reply_destroy;
    }

    public RealmSubNotification getPrerequisites_close() {
        return prerequisites_close;
    }

    public RealmSubNotification getAssignment_create() {
        return assignment_create;
    }

    public RealmSubNotification getAssignment_destroy() {
        return assignment_destroy;
    }

    public RealmSubNotification getAssignment_reopen() {
        return assignment_reopen;
    }

    public RealmSubNotification getAssignment_deliver() {
        return assignment_deliver;
    }

    /**
     * Setters store the given reference directly, without copying it; passing null clears that
     * event.
     */
    public void setCreate(RealmSubNotification create) {
        this.create = create;
    }

    public void setDestroy(RealmSubNotification destroy) {
        this.destroy = destroy;
    }

    public void setPlay(RealmSubNotification play) {
        this.play = play;
    }

    public void setPause(RealmSubNotification pause) {
        this.pause = pause;
    }

    public void setClose(RealmSubNotification close) {
        this.close = close;
    }

    public void setReopen(RealmSubNotification reopen) {
        this.reopen = reopen;
    }

    public void setTransfer(RealmSubNotification transfer) {
        this.transfer = transfer;
    }

    public void setLost_priority(RealmSubNotification lost_priority) {
        this.lost_priority = lost_priority;
    }

    public void setStarting(RealmSubNotification starting) {
        this.starting = starting;
    }

    public void setAttachment_add(RealmSubNotification attachment_add) {
        this.attachment_add = attachment_add;
    }

    public void setAttachment_remove(RealmSubNotification attachment_remove) {
        this.attachment_remove = attachment_remove;
    }

    public void setFollower_add(RealmSubNotification follower_add) {
        this.follower_add = follower_add;
    }

    public void setFollower_remove(RealmSubNotification follower_remove) {
        this.follower_remove = follower_remove;
    }

    public void setComment_create(RealmSubNotification comment_create) {
        this.comment_create = comment_create;
    }

    public void setComment_destroy(RealmSubNotification comment_destroy) {
        this.comment_destroy = comment_destroy;
    }

    public void setComment_reply_create(RealmSubNotification comment_reply_create) {
        this.comment_reply_create = comment_reply_create;
    }

    public void setComment_reply_destroy(RealmSubNotification comment_reply_destroy) {
        this.comment_reply_destroy = comment_reply_destroy;
    }

    public void setPrerequisites_close(RealmSubNotification prerequisites_close) {
        this.prerequisites_close = prerequisites_close;
    }

    public void setAssignment_create(RealmSubNotification assignment_create) {
        this.assignment_create = assignment_create;
    }

    public void setAssignment_destroy(RealmSubNotification assignment_destroy) {
        this.assignment_destroy = assignment_destroy;
    }

    public void setAssignment_reopen(RealmSubNotification assignment_reopen) {
        this.assignment_reopen = assignment_reopen;
    }

    public void setAssignment_deliver(RealmSubNotification assignment_deliver) {
        this.assignment_deliver = assignment_deliver;
    }

    @Override
    public int describeContents() {
        // Returns 0 because this object writes no file descriptors of its own.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable writes the sub-notification's class name and then calls its
        // writeToParcel, so RealmSubNotification must be Parcelable; a null field is written as a
        // null marker instead. This order is the wire format: the Parcel constructor reads by
        // position, so swapping two lines here would hand each value to the wrong field on the
        // receiving side.
        dest.writeParcelable(this.create, flags);
        dest.writeParcelable(this.destroy, flags);
        dest.writeParcelable(this.play, flags);
        dest.writeParcelable(this.pause, flags);
        dest.writeParcelable(this.close, flags);
        dest.writeParcelable(this.reopen, flags);
        dest.writeParcelable(this.transfer, flags);
        dest.writeParcelable(this.lost_priority, flags);
        dest.writeParcelable(this.starting, flags);
        dest.writeParcelable(this.attachment_add, flags);
        dest.writeParcelable(this.attachment_remove, flags);
        dest.writeParcelable(this.follower_add, flags);
        dest.writeParcelable(this.follower_remove, flags);
        dest.writeParcelable(this.comment_create, flags);
        dest.writeParcelable(this.comment_destroy, flags);
        dest.writeParcelable(this.comment_reply_create, flags);
        dest.writeParcelable(this.comment_reply_destroy, flags);
        dest.writeParcelable(this.prerequisites_close, flags);
        dest.writeParcelable(this.assignment_create, flags);
        dest.writeParcelable(this.assignment_destroy, flags);
        dest.writeParcelable(this.assignment_reopen, flags);
        // assignment_deliver is value twenty-two and must stay the last write, matching the last
        // read in the Parcel constructor.
        dest.writeParcelable(this.assignment_deliver, flags);
    }

    /**
     * Rebuilds an instance by reading the twenty-two values in the order writeToParcel wrote them.
     * Each read passes RealmSubNotification's class loader so the nested class can be resolved
     * when the parcel is unmarshalled, and returns null wherever a null marker was written. The
     * result is a plain object made with new, not attached to any Realm.
     */
    public RealmNotificationTask(Parcel in) {
        this.create = in.readParcelable(RealmSubNotification.class.getClassLoader());
        this.destroy = in.readParcelable(RealmSubNotification.class.getClassLoader());
        this.play = in.readParcelable(RealmSubNotification.class.getClassLoader());
        this.pause = in.readParcelable(RealmSubNotification.class.getClassLoader());
        this.close = in.readParcelable(RealmSubNotification.class.getClassLoader());
        this.reopen = in.readParcelable(RealmSubNotification.class.getClassLoader());
        this.transfer = in.readParcelable(RealmSubNotification.class.getClassLoader());
        this.lost_priority = in.readParcelable(RealmSubNotification.class.getClassLoader());
        this.starting = in.readParcelable(RealmSubNotification.class.getClassLoader());
        this.attachment_add = in.readParcelable(RealmSubNotification.class.getClassLoader());
        this.attachment_remove = in.readParcelable(RealmSubNotification.class.getClassLoader());
        this.follower_add = in.readParcelable(RealmSubNotification.class.getClassLoader());
        this.follower_remove = in.readParcelable(RealmSubNotification.class.getClassLoader());
        this.comment_create = in.readParcelable(RealmSubNotification.class.getClassLoader());
        this.comment_destroy = in.readParcelable(RealmSubNotification.class.getClassLoader());

        // Position sixteen must be read into comment_reply_create because writeToParcel wrote it
        // right after comment_destroy.
        this.comment_reply_create = in.readParcelable(RealmSubNotification.class.getClassLoader());
        this.comment_reply_destroy = in.readParcelable(RealmSubNotification.class.getClassLoader());

        this.prerequisites_close = in.readParcelable(RealmSubNotification.class.getClassLoader());

        // The assignment reads are positions nineteen to twenty-two and end this object's share of
        // the parcel.
        this.assignment_create = in.readParcelable(RealmSubNotification.class.getClassLoader());
        this.assignment_destroy = in.readParcelable(RealmSubNotification.class.getClassLoader());
        this.assignment_reopen = in.readParcelable(RealmSubNotification.class.getClassLoader());
        this.assignment_deliver = in.readParcelable(RealmSubNotification.class.getClassLoader());
    }

    /**
     * Android finds this public static CREATOR field by name when it unparcels this type, for
     * example from an Intent or Bundle; createFromParcel hands the parcel to the Parcel
     * constructor.
     */
    public static final Creator<RealmNotificationTask> CREATOR = new Creator<RealmNotificationTask>() {
        @Override
        public RealmNotificationTask createFromParcel(Parcel source) {
            return new RealmNotificationTask(source);
        }

        @Override
        public RealmNotificationTask[] newArray(int size) {
            // Allocates an array of the requested size with every slot null, for parcels that
            // carry arrays of this type.
            return new RealmNotificationTask[size];
        }
    };

    /**
     * Each realmGet$ and realmSet$ pair reads or writes the same field as the matching getter and
     * setter, so on this object both paths see one value; the order of these accessors is free,
     * unlike the parcel order.
     */
    @Override
    public RealmSubNotification realmGet$assignment_deliver() {
        return assignment_deliver;
    }

    @Override
    public void realmSet$assignment_deliver(RealmSubNotification value) {
        this.assignment_deliver = value;
    }

    @Override
    public RealmSubNotification realmGet$assignment_reopen() {
        return assignment_reopen;
    }

    @Override
    public void realmSet$assignment_reopen(RealmSubNotification value) {
        this.assignment_reopen = value;
    }

    @Override
    public RealmSubNotification realmGet$reopen() {
        return reopen;
    }

    @Override
    public void realmSet$reopen(RealmSubNotification value) {
        this.reopen = value;
    }

    @Override
    public RealmSubNotification realmGet$destroy() {
        return destroy;
    }

    @Override
    public void realmSet$destroy(RealmSubNotification value) {
        this.destroy = value;
    }

    @Override
    public RealmSubNotification realmGet$close() {
        return close;
    }

    @Override
    public void realmSet$close(RealmSubNotification value) {
        this.close = value;
    }

    @Override
    public RealmSubNotification realmGet$attachment_add() {
        return attachment_add;
    }

    @Override
    public void realmSet$attachment_add(RealmSubNotification value) {
        this.attachment_add = value;
    }

    @Override
    public RealmSubNotification realmGet$pause() {
        return pause;
    }

    @Override
    public void realmSet$pause(RealmSubNotification value) {
        this.pause = value;
    }

    @Override
    public RealmSubNotification realmGet$follower_add() {
        return follower_add;
    }

    @Override
    public void realmSet$follower_add(RealmSubNotification value) {
        this.follower_add = value;
    }

    @Override
    public RealmSubNotification realmGet$attachment_remove() {
        return attachment_remove;
    }

    @Override
    public void realmSet$attachment_remove(RealmSubNotification value) {
        this.attachment_remove = value;
    }

    @Override
    public RealmSubNotification realmGet$assignment_create() {
        return assignment_create;
    }

    @Override
    public void realmSet$assignment_create(RealmSubNotification value) {
        this.assignment_create = value;
    }

    @Override
    public RealmSubNotification realmGet$comment_reply_create() {
        return comment_reply_create;
    }

    @Override
    public void realmSet$comment_reply_create(RealmSubNotification value) {
        this.comment_reply_create = value;
    }

    /**
     * Accessor names copy the field names exactly, underscores included, as the proxy interface
     * declares them.
     */
    @Override
    public RealmSubNotification realmGet$lost_priority() {
        return lost_priority;
    }

    @Override
    public void realmSet$lost_priority(RealmSubNotification value) {
        this.lost_priority = value;
    }

    @Override
    public RealmSubNotification realmGet$comment_reply_destroy() {
        return comment_reply_destroy;
    }

    @Override
    public void realmSet$comment_reply_destroy(RealmSubNotification value) {
        this.comment_reply_destroy = value;
    }

    @Override
    public RealmSubNotification realmGet$follower_remove() {
        return follower_remove;
    }

    @Override
    public void realmSet$follower_remove(RealmSubNotification value) {
        this.follower_remove = value;
    }

    @Override
    public RealmSubNotification realmGet$assignment_destroy() {
        return assignment_destroy;
    }

    @Override
    public void realmSet$assignment_destroy(RealmSubNotification value) {
        this.assignment_destroy = value;
    }

    @Override
    public RealmSubNotification realmGet$comment_destroy() {
        return comment_destroy;
    }

    @Override
    public void realmSet$comment_destroy(RealmSubNotification value) {
        this.comment_destroy = value;
    }

    @Override
    public RealmSubNotification realmGet$transfer() {
        return transfer;
    }

    @Override
    public void realmSet$transfer(RealmSubNotification value) {
        this.transfer = value;
    }

    @Override
    public RealmSubNotification realmGet$prerequisites_close() {
        return prerequisites_close;
    }

    @Override
    public void realmSet$prerequisites_close(RealmSubNotification value) {
        this.prerequisites_close = value;
    }

    @Override
    public RealmSubNotification realmGet$comment_create() {
        return comment_create;
    }

    @Override
    public void realmSet$comment_create(RealmSubNotification value) {
        this.comment_create = value;
    }

    @Override
    public RealmSubNotification realmGet$starting() {
        return starting;
    }

    @Override
    public void realmSet$starting(RealmSubNotification value) {
        this.starting = value;
    }

    @Override
    public RealmSubNotification realmGet$play() {
        return play;
    }

    @Override
    public void realmSet$play(RealmSubNotification value) {
        this.play = value;
    }

    /**
     * create's accessors come last here, yet create is still the first parcel value; only
     * writeToParcel and the Parcel constructor fix the order.
     */
    @Override
    public RealmSubNotification realmGet$create() {
        return create;
    }

    @Override
    public void realmSet$create(RealmSubNotification value) {
        this.create = value;
    }
}
