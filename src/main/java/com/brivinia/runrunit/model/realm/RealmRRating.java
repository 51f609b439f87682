/*
 * Stores one user's rating as a Realm model keyed by uuid, with the user id, a single
 * last-indicator object, the user object, and lists of badges and board entries, and makes that
 * whole graph Parcelable. writeToParcel writes the two strings, then each single object with
 * writeParcelable, then both lists with writeTypedList, and the private Parcel constructor reads
 * them back in the same order using each nested type's class loader or CREATOR. The two private
 * helpers turn the ArrayList that Parcel yields into a fresh unmanaged RealmList, so after
 * unparcelling, badges and board are never null, even if they were null when written.
 */
package com.brivinia.runrunit.model.realm;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import io.realm.internal.RealmObjectProxy;
import io.realm.com_brivinia_runrunit_model_realm_RealmRRatingRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class RealmRRating extends RealmObject implements Parcelable, com_brivinia_runrunit_model_realm_RealmRRatingRealmProxyInterface {

    @PrimaryKey
    private String uuid;
    private String user_id;
    private RealmRRatingLastIndicator last_indicator;
    private RealmUser user;
    private RealmList<RealmRRatingBadge> badges;
    private RealmList<RealmRRatingBoard> board;

    /**
     * Must run after uuid, user_id, last_indicator and user have been read, because the badge list
     * follows them in the Parcel. The list is replaced before the null check, so a list written as
     * null comes back empty: writeTypedList(null) writes a size of -1, createTypedArrayList
     * returns null for it, and the method returns with an empty RealmList.
     */
    private void setArrayBadgeFromParcel(Parcel in) {

        ArrayList<RealmRRatingBadge> arrayListBadges = in.createTypedArrayList(RealmRRatingBadge.CREATOR);

        realmSet$badges(new RealmList<>());

        if (arrayListBadges == null)
            return;

        // The unparcelled badges are unmanaged objects, so adding them only stores references in
        // the list without touching any Realm.
        for (RealmRRatingBadge dataBadges : arrayListBadges)
            realmGet$badges().add(dataBadges);
    }

    /**
     * Follows the same pattern as the badge helper and must run after it, because the board
     * entries are the last block in the Parcel.
     */
    private void setArrayBoardFromParcel(Parcel in) {

        ArrayList<RealmRRatingBoard> arrayListBoards = in.createTypedArrayList(RealmRRatingBoard.CREATOR);

        realmSet$board(new RealmList<>());

        if (arrayListBoards == null)
            return;

        for (RealmRRatingBoard dataBoard : arrayListBoards)
            realmGet$board().add(dataBoard);
    }

    public RealmList<RealmRRatingBadge> getBadges() {
        return realmGet$badges();
    }

    public RealmList<RealmRRatingBoard> getBoard() {
        return realmGet$board();
    }

    public RealmRRatingLastIndicator getLast_indicator() {
        return realmGet$last_indicator();
    }

    public RealmUser getUser() {
        return realmGet$user();
    }

    public String getUser_id() {
        return realmGet$user_id();
    }

    public String getUuid() {
        return realmGet$uuid();
    }

    public void setBadges(RealmList<RealmRRatingBadge> badges) {
        realmSet$badges(badges);
    }

    public void setBoard(RealmList<RealmRRatingBoard> board) {
        realmSet$board(board);
    }

    public void setLast_indicator(RealmRRatingLastIndicator last_indicator) {
        realmSet$last_indicator(last_indicator);
    }

    public void setUser(RealmUser user) {
        realmSet$user(user);
    }

    public void setUser_id(String user_id) {
        realmSet$user_id(user_id);
    }

    public void setUuid(String uuid) {
        realmSet$uuid(uuid);
    }

    public RealmRRating() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Sets the two identifying strings only; last_indicator, user and both lists stay null until
     * set, and writeToParcel accepts null for each of them.
     */
    public RealmRRating(String uuid, String user_id) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$uuid(uuid);
        realmSet$user_id(user_id);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.realmGet$uuid());
        dest.writeString(this.realmGet$user_id());
        // writeParcelable records the object's class name before its fields so readParcelable can
        // find the right CREATOR; a null is written as a null name and read back as null.
        dest.writeParcelable(this.realmGet$last_indicator(), flags);
        dest.writeParcelable(this.realmGet$user(), flags);
        // Each list is written as its size followed by each element's own writeToParcel output,
        // with a size of -1 for a null list.
        dest.writeTypedList(this.realmGet$badges());
        dest.writeTypedList(this.realmGet$board());
    }

    /**
     * Private, so outside code rebuilds a rating from a Parcel only through CREATOR.
     */
    private RealmRRating(Parcel in) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        this.realmSet$uuid(in.readString());
        this.realmSet$user_id(in.readString());
        // The class loader tells readParcelable where to look up the concrete class whose name was
        // written into the Parcel.
        this.realmSet$last_indicator(in.readParcelable(RealmRRatingLastIndicator.class.getClassLoader()));
        this.realmSet$user(in.readParcelable(RealmUser.class.getClassLoader()));

        setArrayBadgeFromParcel(in);
        setArrayBoardFromParcel(in);
    }

    @Override
    public RealmList<RealmRRatingBadge> realmGet$badges() {
        return badges;
    }

    @Override
    public RealmList<RealmRRatingBoard> realmGet$board() {
        return board;
    }

    @Override
    public RealmRRatingLastIndicator realmGet$last_indicator() {
        return last_indicator;
    }

    @Override
    public RealmUser realmGet$user() {
        return user;
    }

    @Override
    public String realmGet$user_id() {
        return user_id;
    }

    @Override
    public String realmGet$uuid() {
        return uuid;
    }

    @Override
    public void realmSet$badges(RealmList<RealmRRatingBadge> badges) {
        this.badges = badges;
    }

    @Override
    public void realmSet$board(RealmList<RealmRRatingBoard> board) {
        this.board = board;
    }

    @Override
    public void realmSet$last_indicator(RealmRRatingLastIndicator last_indicator) {
        this.last_indicator = last_indicator;
    }

    @Override
    public void realmSet$user(RealmUser user) {
        this.user = user;
    }

    @Override
    public void realmSet$user_id(String user_id) {
        this.user_id = user_id;
    }

    @Override
    public void realmSet$uuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * Android uses this field to recreate the rating, and with it the nested indicator, user,
     * badges and board, from a Parcel.
     */
    public static final Creator<RealmRRating> CREATOR = new Creator<RealmRRating>() {
        @Override
        public RealmRRating createFromParcel(Parcel source) {
            return new RealmRRating(source);
        }

        @Override
        public RealmRRating[] newArray(int size) {
            return new RealmRRating[size];
        }
    };
}
