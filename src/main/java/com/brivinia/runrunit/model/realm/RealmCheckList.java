/*
 * Stores a checklist as a Realm object and lets it be passed between Android components as a
 * Parcelable. The public getters and setters and the realm-prefixed accessors read and write the
 * same six fields, so on an unmanaged instance a change through one path is seen through the
 * other. writeToParcel and the Parcel constructor must visit the fields in the same order: five
 * strings, then the typed list of items. Each item is flattened through RealmCheckListItem's own
 * writeToParcel and rebuilt through its CREATOR.
 */
package com.brivinia.runrunit.model.realm;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_brivinia_runrunit_model_realm_RealmCheckListRealmProxyInterface;

public class RealmCheckList extends RealmObject implements Parcelable, com_brivinia_runrunit_model_realm_RealmCheckListRealmProxyInterface {

    /**
     * Realm primary key, so no two stored checklists may share a uuid; the separate id field takes
     * no part in uniqueness.
     */
    @PrimaryKey
    private String uuid;

    private String id;

    private String title;

    private String creator_id;

    private String task_id;

    /**
     * Child items in a RealmList; null on a fresh instance until set, but never null on one built
     * from a parcel.
     */
    private RealmList<RealmCheckListItem> checkListItems;

    public RealmList<RealmCheckListItem> getCheckListItems() {
        return checkListItems;
    }

    public String getCreatorId() {
        return creator_id;
    }

    public String getId() {
        return id;
    }

    public String getTaskId() {
        return task_id;
    }

    public String getTitle() {
        return title;
    }

    public String getUuid() {
        return uuid;
    }

    public void setCheckListItems(RealmList<RealmCheckListItem> checkListItems) {
        this.checkListItems = checkListItems;
    }

    public void setCreatorId(String creator_id) {
        this.creator_id = creator_id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTaskId(String task_id) {
        this.task_id = task_id;
    }

    public void setTitle(String title) {
        this.title = title;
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
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeString(this.creator_id);
        dest.writeString(this.task_id);
        // A null list is written as a -1 length marker, which createTypedArrayList reads back as
        // null.
        dest.writeTypedList(this.checkListItems);
    }

    public RealmCheckList() {
        super();
    }

    /**
     * Builds an unmanaged checklist keyed by uuid, with every other field left null.
     */
    public RealmCheckList(String uuid) {
        super();

        this.uuid = uuid;
    }

    /**
     * Reads in exactly the order writeToParcel wrote; reordering one side without the other shifts
     * every later value.
     */
    public RealmCheckList(Parcel in) {
        super();

        this.uuid = in.readString();
        this.id = in.readString();
        this.title = in.readString();
        this.creator_id = in.readString();
        this.task_id = in.readString();
        ArrayList<RealmCheckListItem> checkListItems = in.createTypedArrayList(RealmCheckListItem.CREATOR);
        // Always yields a non-null RealmList: a parcel written from a null list gives zero items,
        // while three written items become a three-element list in the same order.
        this.checkListItems = new RealmList<>();
        if (checkListItems != null) {
            this.checkListItems.addAll(checkListItems);
        }
    }

    /**
     * Parcel reads use this to rebuild a checklist; newArray only allocates slots, all of them
     * null.
     */
    public static final Creator<RealmCheckList> CREATOR = new Creator<RealmCheckList>() {
        @Override
        public RealmCheckList createFromParcel(Parcel source) {
            return new RealmCheckList(source);
        }

        @Override
        public RealmCheckList[] newArray(int size) {
            return new RealmCheckList[size];
        }
    };

    /**
     * Accessors for the Realm proxy interface; they use the same fields as the public getters and
     * setters.
     */
    @Override
    public RealmList<RealmCheckListItem> realmGet$checkListItems() {
        return checkListItems;
    }

    @Override
    public void realmSet$checkListItems(RealmList<RealmCheckListItem> value) {
        this.checkListItems = value;
    }

    @Override
    public String realmGet$creator_id() {
        return creator_id;
    }

    @Override
    public void realmSet$creator_id(String value) {
        this.creator_id = value;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(String value) {
        this.id = value;
    }

    @Override
    public String realmGet$task_id() {
        return task_id;
    }

    @Override
    public void realmSet$task_id(String value) {
        this.task_id = value;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public void realmSet$title(String value) {
        this.title = value;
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
