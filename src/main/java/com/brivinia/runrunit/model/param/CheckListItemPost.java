/*
 * Describes a new checklist item to send: its checklist id, description and checked state. create
 * builds it from a domain CheckListItem, taking the checklist id through the constructor and then
 * setting the other two fields. It carries no id of its own and needs no setup, and getRealmClass
 * points at RealmCheckListItem. The three item fields are what the Parcel code writes and reads.
 */
package com.brivinia.runrunit.model.param;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivinia.runrunit.model.CheckListItem;
import com.brivinia.runrunit.model.realm.RealmCheckListItem;

public class CheckListItemPost extends ParamsModel implements Parcelable {
    public String description;
    public String checklist_id;
    public boolean checked;

    public static CheckListItemPost create(CheckListItem checkListItem) {
        CheckListItemPost post = new CheckListItemPost(checkListItem.getChecklistId());
        post.setDescription(checkListItem.getDescription());
        post.setChecked(checkListItem.isChecked());
        return post;
    }

    public String getModelUuid() {
        return modelUuid;
    }

    public void setModelUuid(String modelUuid) {
        this.modelUuid = modelUuid;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getChecklist_id() {
        return checklist_id;
    }

    public void setChecklist_id(String checklist_id) {
        this.checklist_id = checklist_id;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /**
     * Always null, and setId below ignores whatever it is given, so an id never sticks to this
     * object.
     */
    @Override
    public Object getId() {
        return null;
    }

    @Override
    public void setId(Object id) {
    }

    @Override
    public Class getRealmClass() {
        return RealmCheckListItem.class;
    }

    @Override
    public void init() {

    }

    public static final Creator<CheckListItemPost> CREATOR = new Creator<CheckListItemPost>() {
        @Override
        public CheckListItemPost createFromParcel(Parcel source) {
            return new CheckListItemPost(source);
        }

        @Override
        public CheckListItemPost[] newArray(int size) {
            return new CheckListItemPost[size];
        }
    };

    public CheckListItemPost() {
    }

    public CheckListItemPost(String checklistId) {
        this.checklist_id = checklistId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parcel order is checklist id, description, then checked as a byte, which differs
        // from the field declaration order. The Parcel constructor follows this write order, not
        // the declaration order.
        dest.writeString(this.checklist_id);
        dest.writeString(this.description);
        dest.writeByte(this.checked ? (byte) 1 : (byte) 0);
    }

    public CheckListItemPost(Parcel in) {
        this.checklist_id = in.readString();
        this.description = in.readString();
        // Any nonzero byte reads as checked.
        this.checked = in.readByte() != 0;
    }
}
