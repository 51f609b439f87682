/*
 * Wraps a stored checklist record whose id and task id are strings. Scalar setters stage values in
 * valuesToUpdate, and doSave copies them onto the Realm object through setPropertyByKey. The item
 * list instead is replaced directly inside its own transaction. post and put send the staged
 * values as request parameters. The constructor is private, so instances come from create, from a
 * Realm object, or from a property lookup.
 */
package com.brivinia.runrunit.model;

import com.brivinia.runrunit.model.realm.RealmCheckList;
import com.brivinia.runrunit.model.realm.RealmCheckListItem;
import com.brivinia.runrunit.utils.Utils;

import java.util.Map;
import java.util.UUID;

import io.realm.Realm;
import io.realm.BaseRealm;
import io.realm.RealmList;

public class CheckList extends Model<RealmCheckList> {

    private CheckList() {
        super(RealmCheckList.class);
    }

    public CheckList(RealmCheckList model) {
        this();
        this.model = model;
    }

    /**
     * Loads the record whose given property equals value through the base class find.
     */
    public CheckList(Object value, String property) {
        this();
        this.find(property, value);
    }

    public static CheckList create() {
        return new CheckList(Model.create(new RealmCheckList(
                UUID.randomUUID().toString())));
    }

    @Override
    public void doSave(RealmCheckList RealmCheckList) {
        // Copies each staged entry onto the checklist; keys missing from setPropertyByKey are
        // ignored.
        for (Map.Entry entry : this.valuesToUpdate.entrySet()) {
            this.setPropertyByKey(RealmCheckList, (String) entry.getKey(), entry.getValue());
        }
    }

    public RealmList<RealmCheckListItem> getCheckListItems() {
        return this.model.getCheckListItems();
    }

    public String getCreatorId() {
        return this.model.getCreatorId();
    }

    public String getId() {
        return this.model.getId();
    }

    public String getTaskId() {
        return this.model.getTaskId();
    }

    public String getTitle() {
        return this.model.getTitle();
    }

    @Override
    public String getUuid() {
        return this.model.getUuid();
    }

    @Override
    public void post() {
        this.extraParams = this.valuesToUpdate;
        super.post("");
    }

    @Override
    public void put() {
        this.extraParams = this.valuesToUpdate;
        super.put("");
    }

    /**
     * Replaces the item list inside a write transaction. On any exception, an open transaction is
     * cancelled so the Realm is not left mid-write, and the error is logged under the tag
     * "Task:setCheckListItems".
     */
    public void setCheckListItems(RealmList<RealmCheckListItem> checkListItems) {
        BaseRealm realm = null;
        try {
            realm = Realm.getDefaultInstance();
            realm.beginTransaction();
            this.model.setCheckListItems(checkListItems);
            realm.commitTransaction();
        } catch (Exception ex) {
            if (realm != null && realm.isInTransaction()) {
                realm.cancelTransaction();
            }
            Utils.logException(Task.class.getSimpleName() + ":setCheckListItems", ex);
        }
    }

    public void setCreatorId(String creatorId) {
        this.valuesToUpdate.put("creator_id", creatorId);
    }

    public void setId(String id) {
        this.valuesToUpdate.put("id", id);
    }

    public void setTaskId(String taskId) {
        this.valuesToUpdate.put("task_id", taskId);
    }

    public void setTitle(String title) {
        this.valuesToUpdate.put("title", title);
    }

    /**
     * All four fields are stored as strings, so each value goes through Utils.parseString.
     */
    private void setPropertyByKey(RealmCheckList RealmCheckList, String key, Object value) {
        switch (key) {
            case "creator_id":
                RealmCheckList.setCreatorId(Utils.parseString(value));
                break;
            case "id":
                RealmCheckList.setId(Utils.parseString(value));
                break;
            case "task_id":
                RealmCheckList.setTaskId(Utils.parseString(value));
                break;
            case "title":
                RealmCheckList.setTitle(Utils.parseString(value));
                break;
        }
    }
}
