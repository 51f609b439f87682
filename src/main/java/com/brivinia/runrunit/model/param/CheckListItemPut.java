/*
 * Describes a change to an existing checklist item: its id, description, checked state, an
 * optional position and the checklist id. create fills description and checked from a map of
 * changed values through the Utils parsers, and sets position only when the map has a toPosition
 * entry. The id is not taken from the map, so callers set it through the long constructor or
 * setId. The checklist id is kept in modelChecklist_id and reached through getChecklist_id and
 * setChecklist_id.
 */
package com.brivinia.runrunit.model.param;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivinia.runrunit.model.realm.RealmCheckListItem;
import com.brivinia.runrunit.utils.Utils;

import java.util.HashMap;

public class CheckListItemPut extends ParamsModel implements Parcelable {
    public long id;
    public String description;
    public boolean checked;
    public String position;
    public String modelChecklist_id;

    public static CheckListItemPut create(HashMap<String, Object> checkListItems) {
        CheckListItemPut put = new CheckListItemPut();
        put.setDescription(Utils.parseString(checkListItems.get("description")));
        put.setChecked(Utils.parseBoolean(checkListItems.get("checked")));
        // Position stays null unless toPosition is present. Its value becomes text, so 3 becomes
        // "3" and a key mapped to null gives the text "null".
        if (checkListItems.containsKey("toPosition")) {
            put.setPosition(String.valueOf(checkListItems.get("toPosition")));
        }
        return put;
    }

    public CheckListItemPut(long id) {
        this.id = id;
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

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getChecklist_id() {
        return modelChecklist_id;
    }

    public void setChecklist_id(String checklist_id) {
        this.modelChecklist_id = checklist_id;
    }

    @Override
    public Object getId() {
        return id;
    }

    @Override
    public void setId(Object id) {
        // Requires a Long, because an Integer fails the cast with ClassCastException.
        this.id = (long) id;
    }

    @Override
    public Class getRealmClass() {
        return RealmCheckListItem.class;
    }

    @Override
    public void init() {

    }

    public static final Creator<CheckListItemPut> CREATOR = new Creator<CheckListItemPut>() {
        @Override
        public CheckListItemPut createFromParcel(Parcel source) {
            return new CheckListItemPut(source);
        }

        @Override
        public CheckListItemPut[] newArray(int size) {
            return new CheckListItemPut[size];
        }
    };

    public CheckListItemPut() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order is id, description, checked as a byte, the checklist id, then the position. The Parcel
     * constructor reads them in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.description);
        dest.writeByte(this.checked ? (byte) 1 : (byte) 0);
        dest.writeString(this.modelChecklist_id);
        dest.writeString(this.position);
    }

    public CheckListItemPut(Parcel in) {
        this.id = in.readLong();
        this.description = in.readString();
        // Any nonzero byte reads as true.
        this.checked = in.readByte() != 0;
        this.modelChecklist_id = in.readString();
        this.position = in.readString();
    }
}
