/*
 * Wraps a stored checklist item: getters read the Realm object, and setters stage values in
 * valuesToUpdate that doSave copies across through setPropertyByKey. post and put send the staged
 * values. prioritize instead builds its own parameter map and sends a "reposition" request
 * carrying the new position and checked state. The no-argument constructor is private, so callers
 * obtain items from create, a Realm object, or a property lookup.
 */
package com.brivinia.runrunit.model;

import com.brivinia.runrunit.model.realm.RealmCheckListItem;
import com.brivinia.runrunit.utils.Utils;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class CheckListItem extends Model<RealmCheckListItem> {

    private CheckListItem() {
        super(RealmCheckListItem.class);
    }

    public CheckListItem(RealmCheckListItem model) {
        this();
        this.model = model;
    }

    public CheckListItem(Object value, String property) {
        this();
        this.find(property, value);
    }

    public static CheckListItem create() {
        return new CheckListItem(Model.create(new RealmCheckListItem(
                UUID.randomUUID().toString())));
    }

    /**
     * Copies each staged value onto the item; keys not handled by setPropertyByKey are dropped.
     */
    @Override
    public void doSave(RealmCheckListItem RealmCheckListItem) {
        for (Map.Entry entry : this.valuesToUpdate.entrySet()) {
            this.setPropertyByKey(RealmCheckListItem, (String) entry.getKey(), entry.getValue());
        }
    }

    public Date getCheckedAt() {
        return model.getCheckedAt();
    }

    public String getCheckerId() {
        return model.getCheckerId();
    }

    public String getChecklistId() {
        return model.getChecklistId();
    }

    public String getDescription() {
        return model.getDescription();
    }

    public long getId() {
        return model.getId();
    }

    public int getPosition() {
        return model.getPosition();
    }

    @Override
    public String getUuid() {
        return this.model.getUuid();
    }

    public boolean isChecked() {
        return this.model.isChecked();
    }

    @Override
    public void post() {
        this.extraParams = this.valuesToUpdate;
        super.post("");
    }

    /**
     * An id of 0 makes this return without sending anything. The parameters replace extraParams
     * outright, so staged values are not sent with the reposition.
     */
    public void prioritize(int position, boolean checked) {
        if(this.getId() == 0) {
            return;
        }

        this.extraParams = new HashMap<>();
        // Sends the position plus one, so position 0 goes out as toPosition 1.
        this.extraParams.put("toPosition", position + 1);
        this.extraParams.put("checked", checked);
        // Calls the base put with the "reposition" action, not the overridden no-argument put,
        // which would overwrite extraParams with valuesToUpdate.
        this.put("reposition");
    }

    @Override
    public void put() {
        this.extraParams = this.valuesToUpdate;
        super.put("");
    }

    public void setChecked(boolean checked) {
        this.valuesToUpdate.put("checked", checked);
    }

    public void setCheckedAt(Date checkedAt) {
        this.valuesToUpdate.put("checked_at", checkedAt);
    }

    public void setCheckerId(String checkerId) {
        this.valuesToUpdate.put("checker_id", checkerId);
    }

    public void setChecklistId(String checklistId) {
        this.valuesToUpdate.put("checklist_id", checklistId);
    }

    public void setDescription(String description) {
        this.valuesToUpdate.put("description", description);
    }

    public void setId(long id) {
        this.valuesToUpdate.put("id", id);
    }

    public void setPosition(int position) {
        this.valuesToUpdate.put("position", position);
    }

    /**
     * Converts each staged value to the Realm field's type: booleans for checked, dates for
     * checked_at, longs for id, ints for position and strings for the rest.
     */
    private void setPropertyByKey(RealmCheckListItem RealmCheckListItem, String key, Object value) {
        switch (key) {
            case "checked":
                RealmCheckListItem.setChecked(Utils.parseBoolean(value));
                break;
            case "checked_at":
                RealmCheckListItem.setCheckedAt(Utils.parseDateObject(value));
                break;
            case "checklist_id":
                RealmCheckListItem.setChecklistId(Utils.parseString(value));
                break;
            case "checker_id":
                RealmCheckListItem.setCheckerId(Utils.parseString(value));
                break;
            case "description":
                RealmCheckListItem.setDescription(Utils.parseString(value));
                break;
            case "id":
                RealmCheckListItem.setId(Utils.parseLong(value));
                break;
            case "position":
                RealmCheckListItem.setPosition(Utils.parseInteger(value));
                break;
        }
    }
}
