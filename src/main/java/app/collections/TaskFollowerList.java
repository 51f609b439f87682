/*
 * Wraps one task's follower users as a collection. It creates an empty follower list on the task
 * when the task has none, then edits that list directly; users are matched by uuid, and task_id is
 * sent with each request.
 */
package app.collections;

import com.brivinia.runrunit.model.Task;
import com.brivinia.runrunit.model.realm.RealmUser;

import io.realm.RealmList;

public class TaskFollowerList extends RealmModelList<RealmUser> {
    private TaskFollowerList() {
        super(RealmUser.class);
    }

    public TaskFollowerList(Task task) {
        this();

        this.params.put("task_id", task.getId());

        if (task.getFollowers() == null) {
            task.setFollowers(new RealmList<>());
        }

        this.setItems(task.getFollowers());
        this.refreshOnMainThread();

        // Marked loaded at once, since the items come from the task rather than from a query.
        this.loaded = true;
    }

    @Override
    public RealmList<RealmUser> applyFilter(RealmList<RealmUser> items) {
        return items;
    }

    @Override
    public boolean containsItem(RealmUser item) {
        boolean contains = false;

        for(RealmUser user : this.items) {
            if (item.getUuid().equals(user.getUuid())) {
                contains = true;
                break;
            }
        }

        return contains;
    }
}
