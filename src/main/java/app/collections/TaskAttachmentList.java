/*
 * Exposes one task's attachment list as a collection. The constructor gives the task an empty list
 * if it had none, then works on that list directly, so additions and removals change the task's
 * documents. Items are matched by uuid.
 */
package app.collections;

import com.brivinia.runrunit.model.Task;
import com.brivinia.runrunit.model.realm.RealmAttachment;

import io.realm.RealmList;

public class TaskAttachmentList extends RealmModelList<RealmAttachment> {

    private TaskAttachmentList() {
        super(RealmAttachment.class);
    }

    public TaskAttachmentList(Task task) {
        this();

        this.params.put("task_id", task.getId());

        // Keeps items non-null so size(), containsItem and the add and delete methods have a list
        // to work on.
        if (task.getDocuments() == null) {
            task.setDocuments(new RealmList<>());
        }

        this.setItems(task.getDocuments());
        this.refreshOnMainThread();

        this.loaded = true;
    }

    @Override
    public RealmList<RealmAttachment> applyFilter(RealmList<RealmAttachment> items) {
        return items;
    }

    @Override
    public boolean containsItem(RealmAttachment item) {
        boolean contains = false;

        for(RealmAttachment att : this.items) {
            if (item.getUuid().equals(att.getUuid())) {
                contains = true;
                break;
            }
        }

        return contains;
    }

    @Override
    public RealmList<RealmAttachment> getList() {
        return this.items;
    }

    @Override
    public void setItems(RealmList<RealmAttachment> items) {
        this.items = items;
    }
}
