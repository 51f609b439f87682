/*
 * Stores one checklist entry as a Realm object and flattens it to and from a Parcel, either on its
 * own or inside a RealmCheckList's item list. writeToParcel and the Parcel constructor share one
 * fixed order: uuid, id, checklist_id, description, checker_id, position, checked, checked_at.
 * That order differs from the declaration order, so both methods must change together. The public
 * getters and setters and the realm-prefixed accessors work on the same eight fields.
 */
package com.brivinia.runrunit.model.realm;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_brivinia_runrunit_model_realm_RealmCheckListItemRealmProxyInterface;

public class RealmCheckListItem extends RealmObject implements Parcelable, com_brivinia_runrunit_model_realm_RealmCheckListItemRealmProxyInterface {

    /**
     * Realm primary key; uniqueness is decided by uuid, not by the numeric id.
     */
    @PrimaryKey
    private String uuid;

    private long id;

    /**
     * Points to the owning checklist by an id string rather than by a Realm link, so nothing here
     * ties it to the parent's list.
     */
    private String checklist_id;

    private String description;

    private boolean checked;

    private String checker_id;

    /**
     * When the item was checked; may be null, which the parcel code encodes with a marker value.
     */
    private Date checked_at;

    /**
     * Ordering index within the checklist; nothing here keeps positions unique or contiguous.
     */
    private int position;

    public Date getCheckedAt() {
        return checked_at;
    }

    public String getCheckerId() {
        return checker_id;
    }

    public String getChecklistId() {
        return checklist_id;
    }

    public String getDescription() {
        return description;
    }

    public long getId() {
        return id;
    }

    public int getPosition() {
        return position;
    }

    public String getUuid() {
        return uuid;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setCheckedAt(Date checked_at) {
        this.checked_at = checked_at;
    }

    public void setCheckerId(String checker_id) {
        this.checker_id = checker_id;
    }

    public void setChecklistId(String checklist_id) {
        this.checklist_id = checklist_id;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setPosition(int position) {
        this.position = position;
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
        dest.writeString(this.uuid);
        dest.writeLong(this.id);
        dest.writeString(this.checklist_id);
        dest.writeString(this.description);
        dest.writeString(this.checker_id);
        dest.writeInt(this.position);
        // The boolean goes into the parcel as one byte, 1 for true and 0 for false.
        dest.writeByte(this.checked ? (byte) 1 : (byte) 0);
        // A null date is written as -1 and any other date as its epoch milliseconds, e.g. a Date
        // of 1000 ms is written as 1000.
        dest.writeLong(this.checked_at != null ? this.checked_at.getTime() : -1);
    }

    public RealmCheckListItem() {
        super();
    }

    /**
     * Creates an unmanaged item with only uuid set, leaving checked false, id and position 0, and
     * every other field null.
     */
    public RealmCheckListItem(String uuid) {
        super();

        this.uuid = uuid;
    }

    public RealmCheckListItem(Parcel in) {
        super();

        this.uuid = in.readString();
        this.id = in.readLong();
        this.checklist_id = in.readString();
        this.description = in.readString();
        this.checker_id = in.readString();
        this.position = in.readInt();
        // Any nonzero byte reads as checked, which matches the 1 written for true.
        this.checked = in.readByte() != 0;
        long date = in.readLong();
        // Reverses the marker: -1 becomes null and 1000 becomes a Date of 1000 ms; a date whose
        // time is exactly -1 ms therefore also comes back as null.
        this.checked_at = date != -1 ? new Date(date) : null;
    }

    /**
     * RealmCheckList's Parcel constructor passes this to createTypedArrayList to rebuild each item
     * in its list.
     */
    public static final Creator<RealmCheckListItem> CREATOR = new Creator<RealmCheckListItem>() {
        @Override
        public RealmCheckListItem createFromParcel(Parcel source) {
            return new RealmCheckListItem(source);
        }

        @Override
        public RealmCheckListItem[] newArray(int size) {
            return new RealmCheckListItem[size];
        }
    };

    /**
     * Proxy-interface accessors; they use the same fields as the public getters and setters.
     */
    @Override
    public boolean realmGet$checked() {
        return checked;
    }

    @Override
    public void realmSet$checked(boolean value) {
        this.checked = value;
    }

    @Override
    public Date realmGet$checked_at() {
        return checked_at;
    }

    @Override
    public void realmSet$checked_at(Date value) {
        this.checked_at = value;
    }

    @Override
    public String realmGet$checker_id() {
        return checker_id;
    }

    @Override
    public void realmSet$checker_id(String value) {
        this.checker_id = value;
    }

    @Override
    public String realmGet$checklist_id() {
        return checklist_id;
    }

    @Override
    public void realmSet$checklist_id(String value) {
        this.checklist_id = value;
    }

    @Override
    public String realmGet$description() {
        return description;
    }

    @Override
    public void realmSet$description(String value) {
        this.description = value;
    }

    @Override
    public long realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(long value) {
        this.id = value;
    }

    @Override
    public int realmGet$position() {
        return position;
    }

    @Override
    public void realmSet$position(int value) {
        this.position = value;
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
