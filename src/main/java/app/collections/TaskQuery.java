/*
 * Runs a RealmTask query in its constructor and turns the loaded tasks into DataMap bundles.
 * toDataMap writes an is_empty flag. For a non-empty list it also writes a "tasks" array with at
 * most limit entries, one per task from taskToDataMap. A single TaskPermissions object is created
 * per call and reused for every task's deliver and play or pause check.
 */
package app.collections;

import com.google.android.gms.wearable.DataMap;
import com.brivinia.runrunit.model.Task;
import com.brivinia.runrunit.model.TaskPermissions;
import com.brivinia.runrunit.model.User;
import com.brivinia.runrunit.model.helper.PermissionCheck;
import com.brivinia.runrunit.model.realm.RealmTask;

import java.util.ArrayList;
import java.util.HashMap;

import io.realm.RealmList;
import io.realm.Sort;

public class TaskQuery extends RealmModelList<RealmTask> {

    public TaskQuery(){
        super(RealmTask.class);
    }

    public TaskQuery(HashMap<String, Object> params, String[] sortFields, Sort[] sortOrders,
                     boolean localOnly) {
        this();
        runQuery(params, sortFields, sortOrders, localOnly);
    }

    @Override
    public RealmList<RealmTask> applyFilter(RealmList<RealmTask> realmTaskRealmList) {
        return realmTaskRealmList;
    }

    /**
     * A null items list counts as size 0, so toDataMap reports is_empty true instead of failing.
     */
    @Override
    public int size() {
        return (items != null) ? items.size() : 0;
    }

    @Override
    public RealmList<RealmTask> getList(){
        return items;
    }

    @Override
    public boolean containsItem(RealmTask task) {
        for (RealmTask t : items) {
            if (task.getUuid().equals(t.getUuid())) {
                return true;
            }
        }
        return false;
    }

    public DataMap toDataMap(int limit, User me) {
        // The "tasks" key is written only for a non-empty list, so a reader must check is_empty
        // before looking for it.
        boolean isEmpty = (size() == 0);
        DataMap dataMap = new DataMap();
        ArrayList<DataMap> tasks = new ArrayList<>();

        TaskPermissions taskPermissions = new TaskPermissions(true);
        if (isEmpty) {
            dataMap.putBoolean("is_empty", true);
        } else {
            dataMap.putBoolean("is_empty", false);
            for (RealmTask rTask : items) {
                // limit goes down once per item whether or not the item is added, so only the
                // first limit tasks go in. With limit 2 and five tasks, the first two are added; a
                // limit of 0 or less gives an empty array while is_empty stays false.
                if (limit > 0) {
                    tasks.add(taskToDataMap(rTask, taskPermissions, me));
                }
                limit--;
            }
            dataMap.putDataMapArrayList("tasks", tasks);
        }

        return dataMap;
    }

    public final DataMap taskToDataMap(RealmTask rTask, TaskPermissions taskPermissions, User me){
        DataMap taskMap = new DataMap();
        Task task = new Task(rTask);
        taskMap.putString("title", task.getTitle());
        // A missing project or client becomes an empty string, so the map always holds both keys.
        taskMap.putString("client",
                (task.getProject() != null && task.getProject().getClient() != null)
                ? task.getProject().getClient().getName() : "");
        taskMap.putString("project", (task.getProject() != null) ? task.getProject().getName() : "");
        taskMap.putLong("id", task.getId());
        taskMap.putLong("queue_position", task.getQueuePosition());
        taskMap.putLong("assignment_queue_position", task.getAssignmentQueuePosition());
        taskMap.putBoolean("assignment_is_closed", task.assignmentIsClosed());
        taskMap.putBoolean("is_working_on", task.isWorkingOn());
        PermissionCheck deliverCheck = taskPermissions.checkPermission("deliver",
                task, me, "assignment");
        // The action checked depends on state: "pause" while the task is being worked on, "play"
        // otherwise, always within the "assignment" scope.
        PermissionCheck workCheck = taskPermissions.checkPermission(
                task.isWorkingOn() ? "pause" : "play", task, me, "assignment");
        taskMap.putBoolean("can_deliver", deliverCheck.isCan());
        taskMap.putString("can_deliver_reason", deliverCheck.getReason());
        taskMap.putBoolean("can_work", workCheck.isCan());
        taskMap.putString("can_work_reason", workCheck.getReason());
        taskMap.putInt("progress", task.getProgress());
        taskMap.putLong("current_worked_time", task.getCurrentWorkedTime());

        return taskMap;
    }
}
