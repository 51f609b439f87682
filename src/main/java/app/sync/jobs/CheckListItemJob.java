/*
 * Syncs checklist items between the REST checklist service and the local Realm store. init stores
 * the job's kind, uuid and params and opens the Realm instance that save, delete and upsertItem
 * use, so it must run before them; close releases that instance. execute first writes pending
 * edits from params into Realm through upsertItem. It then sends a post, put or delete for the
 * item, or refetches the checklist's items. save stores a server response: a list with no subType
 * also deletes local items whose ids are absent, and saveItemToChecklist keeps each item's uuid
 * and links it into its checklist in position order.
 */
package app.sync.jobs;

import com.brivinia.runrunit.interfaces.modelrest.InterfaceCheckList;
import com.brivinia.runrunit.model.CheckList;
import com.brivinia.runrunit.model.CheckListItem;
import com.brivinia.runrunit.model.Model;
import com.brivinia.runrunit.model.param.CheckListItemPost;
import com.brivinia.runrunit.model.param.CheckListItemPut;
import com.brivinia.runrunit.model.realm.RealmCheckListItem;
import com.brivinia.runrunit.utils.Utils;

import app.collections.ChecklistItemList;
import app.queue.SyncJob;
import app.emoji.ApiClient;

import io.realm.RealmQuery;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import retrofit2.Response;

public class CheckListItemJob implements SyncJob {
    /**
     * Request kind that execute and sendItemRequest compare with "put", "post" and "delete".
     */
    public String type;
    public String subType;
    public String uuid;
    /**
     * Field values keyed by server names ("description", "checked", "checklist_id"); checklist_id
     * also decides which checklist a saved item is linked into.
     */
    public HashMap<String, Object> params;
    public io.realm.Realm realm;

    @Override
    public void save(Object object) throws Exception {
        Object item = object;
        try {
            realm.beginTransaction();

            // Only a list with an empty subType is handled as a full listing that prunes stale
            // items; any other object goes to the single-item branch.
            if (item instanceof List && Utils.isEmptyOrNull(subType)) {
                List<Long> ids = new ArrayList<>();
                List<Object> objects = (List) item;
                for (Object o : objects) {
                    saveItemToChecklist(o);
                    // The id is read from the input element, which saveItemToChecklist has already
                    // given a uuid and copied into Realm.
                    RealmCheckListItem listItem = (RealmCheckListItem) o;
                    ids.add(listItem.getId());
                }
                // Committing first makes the saved items visible before the stored ids are listed,
                // and the pruning runs in its own transaction, so a failure there rolls back only
                // the deletions.
                realm.commitTransaction();
                realm.beginTransaction();

                // delete stored items that the server list no longer contains
                for (long id :  ChecklistItemList.create(new String[]{"position"}, new io.realm.Sort[]{io.realm.Sort.ASCENDING}, true).getItemIds()) {
                    // Items with id 0 have not reached the server yet (see deleteItem), so they
                    // are kept even though the server list cannot contain them.
                    if (!ids.contains(id) && id != 0) {
                        RealmQuery<RealmCheckListItem> realmCheckListItemRealmQuery = realm.where(RealmCheckListItem.class);
                        realmCheckListItemRealmQuery.equalTo("id", id);

                        RealmCheckListItem realmCheckListItem = realmCheckListItemRealmQuery.findFirst();
                        // The listed id may already be gone from this instance's view, so a
                        // missing row is skipped rather than treated as an error.
                        if (realmCheckListItem == null) continue;
                        realmCheckListItem.deleteFromRealm();
                    }
                }

                realm.commitTransaction();
            } else {
                saveItemToChecklist(item);
                realm.commitTransaction();
            }
        } catch (Exception e) {
            Utils.logError(this.getClass().getSimpleName() + ":save", this.toString());
            Utils.logException(this.getClass().getSimpleName() + ":save", e);
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
            throw new Exception("invalid_object");
        }

    }

    @Override
    public void close() {
        if (this.realm != null) this.realm.close();
    }

    @Override
    public void init(String type, String subType, String uuid, HashMap<String, Object> params) {
        this.type = type;
        this.subType = subType;
        this.uuid = uuid;
        this.params = params;
        // Each init opens a new default Realm instance, so each init needs a matching close.
        this.realm = io.realm.Realm.getDefaultInstance();
    }

    @Override
    public Response fetch() throws IOException {
        InterfaceCheckList interfaceCheckList = ApiClient.instance.createService(InterfaceCheckList.class);
        CheckListItem item = new CheckListItem(uuid, "uuid");
        if (!item.isValid()) return null;
        return interfaceCheckList.fetchItems(item.getChecklistId()).execute();
    }

    @Override
    public void delete() {
        try {
            realm.beginTransaction();
            Model<RealmCheckListItem> item = new CheckListItem(uuid, "uuid");
            if (item.isValid()) {
                item.getModel().deleteFromRealm();
            }
            realm.commitTransaction();
        } catch (Exception e) {
            Utils.logException(getClass().getSimpleName() + ":delete", e);
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
        }

    }

    @Override
    public Response execute() throws IOException {
        InterfaceCheckList interfaceCheckList = ApiClient.instance.createService(InterfaceCheckList.class);
        CheckListItem item = new CheckListItem(uuid, "uuid");
        // The local item is refreshed from params when the uuid names no stored item yet or the
        // job is a put, so the request carries current values. Example: a post with an unknown
        // uuid creates the item from params before addItem runs.
        if ((!Utils.isEmptyOrNull(uuid) && !item.isValid()) || type.equals("put")) {
            item = upsertItem();
        }

        if (item != null && item.isValid()) {
            return sendItemRequest(interfaceCheckList, item);
        }

        // With no usable item, a job that still has params falls back to refetching the items of
        // params' checklist_id.
        if (params != null && !params.isEmpty()) {
            return interfaceCheckList.fetchItems(String.valueOf(params.get("checklist_id"))).execute();
        }

        return null;
    }

    /**
     * Writes description, checked and checklist_id from params into the item stored under the
     * job's uuid and creates the item when it is absent; keys missing from params leave stored
     * fields unchanged. Both paths return a fresh lookup by uuid, which is invalid when params
     * were empty and nothing was stored.
     */
    public final CheckListItem upsertItem() {
        if (params != null && !params.isEmpty()) {
            // executeTransaction commits when the block returns and rolls back if it throws, so no
            // transaction may already be open on this instance.
            realm.executeTransaction(new io.realm.Realm.Transaction() {
                @Override
                public void execute(io.realm.Realm realm) {

                    Model<RealmCheckListItem> item = new CheckListItem(uuid, "uuid");
                    if (!item.isValid()) {
                        item = new CheckListItem(Model.create(new RealmCheckListItem(uuid)));
                    }
                    if (params.containsKey("description")) {
                        item.getModel().setDescription(Utils.parseString(params.get("description")));
                    }
                    if (params.containsKey("checked")) {
                        item.getModel().setChecked(Utils.parseBoolean(params.get("checked")));
                    }
                    if (params.containsKey("checklist_id")) {
                        item.getModel().setChecklistId(Utils.parseString(params.get("checklist_id")));
                    }

                }
            });
            return new CheckListItem(uuid, "uuid");
        }
        return new CheckListItem(uuid, "uuid");
    }

    /**
     * Chooses the call by type: post sends the whole stored item, put builds its body from params,
     * and delete goes through deleteItem; any other type sends nothing and returns null.
     */
    public final Response sendItemRequest(InterfaceCheckList service, CheckListItem item) throws IOException {
        if (type.equals("post")) {
            return service.addItem(item.getChecklistId(), CheckListItemPost.create(item)).execute();
        } else if (type.equals("put")) {
            CheckListItemPut put = CheckListItemPut.create(params);
            return service.updateItem(item.getChecklistId(), item.getId(), put).execute();
        } else if (type.equals("delete")) {
            return deleteItem(service, item);
        }
        return null;
    }

    public final Response deleteItem(InterfaceCheckList service, CheckListItem item) throws IOException {
        // items never sent to the server are only removed locally
        if (item.getId() == 0) {
            delete();
            return null;
        }
        // Removal is addressed by checklist id and item id, so an item with an id sends a request
        // but keeps its local row until a later save prunes it.
        return service.removeItem(item.getChecklistId(), item.getId()).execute();
    }

    /**
     * Reorders the checklist's item list in place by ascending position; saveItemToChecklist calls
     * it inside save's open transaction.
     */
    public final void sortItems(CheckList checkList) {
        Collections.sort(checkList.getCheckListItems(), new Comparator<RealmCheckListItem>() {
            @Override
            public int compare(RealmCheckListItem t0, RealmCheckListItem t1) {
                // Example: positions 3 and 1 give 2, so the item at position 1 moves ahead.
                return t0.getPosition() - t1.getPosition();
            }
        });
    }

    /**
     * Uuid resolution order: the item stored under the job's uuid when it has the same id, then the
     * one stored under the item's id, then the job's item when it is unsent, then a new random uuid.
     */
    public final void saveItemToChecklist(Object object) {
        RealmCheckListItem realmCheckListItem = (RealmCheckListItem) object;
        CheckListItem item = new CheckListItem(uuid, "uuid");
        // Example: the job's item has id 0, the incoming id is 42 and nothing is stored under 42.
        // byId is invalid, but the job's item is valid and unsent, so it stays and the server copy
        // inherits its uuid. If the job's item had id 7, item becomes the invalid byId and a
        // random uuid is used.
        if (!item.isValid() || item.getId() != realmCheckListItem.getId()) {
            CheckListItem byId = new CheckListItem(realmCheckListItem.getId(), "id");
            if (byId.isValid() || !item.isValid() || item.getId() != 0) {
                item = byId;
            }
        }
        realmCheckListItem.setUuid((item.isValid()) ? item.getUuid() : UUID.randomUUID().toString());
        // The object returned by copyToRealmOrUpdate is the one linked into the checklist below.
        realmCheckListItem = realm.copyToRealmOrUpdate(realmCheckListItem);

        // An item is linked only when params carry checklist_id and that checklist is stored;
        // otherwise it is saved without a link.
        if (params != null && !params.isEmpty() && params.containsKey("checklist_id")) {
            String checklistId = Utils.parseString(params.get("checklist_id"));
            CheckList checkList = new CheckList(checklistId, "id");
            if (checkList.isValid()) {
                if (checkList.getCheckListItems() == null) {
                    checkList.setCheckListItems(new io.realm.RealmList<RealmCheckListItem>());
                }
                // The contains check stops repeated saves of the same item from adding it to the
                // list twice.
                if (!checkList.getCheckListItems().contains(realmCheckListItem)) {
                    checkList.getCheckListItems().add(realmCheckListItem);
                }
                sortItems(checkList);
            }
        }
    }

    @Override
    public String toString() {
        // save's error log uses this string to record the failing job's fields.
        return "job=[" +
                "type: " + type +
                ", subType: " + subType +
                ", collectionParams: " + params +
                ", uuid: " + uuid + "]";
    }
}
