/*
 * Keeps the checklist items of one task as a Realm-backed collection, or the results of a database
 * query when built from params. The task constructor first makes sure the task has a checklist and
 * an item list. It then points the collection at that list, so reorder, add and delete edit the
 * task's own items inside a Realm transaction. refresh reloads the task before the base class
 * queues a new GET request keyed by task_id.
 */
package app.collections;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.RunRunitApplication;
import com.brivinia.runrunit.model.CheckList;
import com.brivinia.runrunit.model.Task;
import com.brivinia.runrunit.model.realm.RealmCheckListItem;
import com.brivinia.runrunit.utils.RealmTransaction;
import com.brivinia.runrunit.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.realm.RealmList;
import io.realm.Sort;

public class ChecklistItemList extends RealmModelList<RealmCheckListItem> {
    public Task task;

    private ChecklistItemList() {
        super(RealmCheckListItem.class);
    }

    /**
     * Gives the task a saved checklist when it had none, titled from the checklist string
     * resource, with the task id as text for its task id.
     */
    public ChecklistItemList(Task task) {
        this();

        this.task = task;

        this.params.put("task_id", task.getId());

        if (task.getCheckList() == null) {
            CheckList checkList = CheckList.create();
            checkList.setTaskId(String.valueOf(task.getId()));
            checkList.setTitle(RunRunitApplication
                    .getAppContext()
                    .getString(R.string.checklist)
            );

            checkList.save();

            task.setCheckList(checkList.getModel());
        }

        if (task.getCheckList().getCheckListItems() == null) {
            CheckList checkList = new CheckList(task.getCheckList());

            checkList.setCheckListItems(new RealmList<>());
        }

        // items is the task's own RealmList, so later changes made through this collection land in
        // the task's checklist.
        this.setItems(task.getCheckList().getCheckListItems());
        this.refreshOnMainThread();

        this.loaded = true;
    }

    public ChecklistItemList(HashMap<String, Object> params, String[] fields, Sort[] orders, boolean reverseOrder) {
        this();

        this.runQuery(params, fields, orders, reverseOrder);
    }

    public static ChecklistItemList create(String[] fields, Sort[] orders, boolean reverseOrder) {
        return new ChecklistItemList(new HashMap<>(), fields, orders, reverseOrder);
    }

    @Override
    public RealmList<RealmCheckListItem> applyFilter(RealmList<RealmCheckListItem> items) {
        return items;
    }

    /**
     * Skips the task fetch when there is no task or it fails isValid(), but still queues the GET
     * request.
     */
    @Override
    public void refresh() {
        if (task != null) {
            if (task.isValid()) {
                task.fetch();
            }
        }

        super.refresh();
    }

    /**
     * Matches by uuid only, so two item objects with the same uuid count as one.
     */
    @Override
    public boolean containsItem(RealmCheckListItem item) {
        boolean contains = false;

        for(RealmCheckListItem inner : this.items) {
            if (item.getUuid().equals(inner.getUuid())) {
                contains = true;
                break;
            }
        }

        return contains;
    }

    /**
     * Equal positions return before a transaction is opened.
     */
    public void reorder(int from, int to) {
        if (from == to) {
            return;
        }

        RealmTransaction.commitModel(() -> {
            moveItem(from, to);
        });
    }

    /**
     * Removing first shifts later positions down: moving 0 to 2 in [a, b, c] removes a to give [b,
     * c], then inserts at 2 for [b, c, a].
     */
    private void moveItem(int from, int to) {
        RealmCheckListItem object = this.items.remove(from);

        this.items.add(to, object);
    }

    public int countUnchecked() {
        int uncheckedCount = 0;

        // Stays 0 when items is null or its isValid() check fails.
        if (this.items != null && this.items.isValid()) {
            for (
                    RealmCheckListItem item
                    : getList()
            ) {
                if (!item.isChecked()) {
                    uncheckedCount++;
                }
            }
        }

        return uncheckedCount;
    }

    /** Get item ids as a List<Long>. Avoid saving items with null ids.
     *
     * @return The list of valid ids.
     */
    public List<Long> getItemIds() {
        List<Long> ids = new ArrayList<>();

        for (
                RealmCheckListItem item
                : this.items
        ) {
            if (! Utils.isEmptyOrNull(item.getId())) {
                ids.add(item.getId());
            }
        }

        return ids;
    }
}
