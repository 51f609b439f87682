/*
 * Loads RealmTaskStatus rows by running the query as soon as it is built. create uses empty sort
 * arrays, while createFiltered passes the caller's sort fields and orders. Items are matched by
 * uuid, and getStatusIds collects string ids, skipping empty ones.
 */
package app.collections;

import com.brivinia.runrunit.model.realm.RealmTaskStatus;
import com.brivinia.runrunit.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.realm.RealmList;
import io.realm.Sort;

public class TaskStatusQuery extends RealmModelList<RealmTaskStatus> {

    public TaskStatusQuery(){
        super(RealmTaskStatus.class);
    }

    /**
     * Same as createFiltered with no sort fields or orders.
     */
    public static TaskStatusQuery create(HashMap<String, Object> params, boolean localOnly){
        return new TaskStatusQuery(params, new String[]{}, new Sort[]{}, localOnly);
    }

    public static TaskStatusQuery createFiltered(HashMap<String, Object> params,
                                                 String[] sortFields, Sort[] sortOrders,
                                                 boolean localOnly){
        return new TaskStatusQuery(params, sortFields, sortOrders, localOnly);
    }

    public TaskStatusQuery(HashMap<String, Object> params, String[] sortFields, Sort[] sortOrders,
                    boolean localOnly) {
        this();
        runQuery(params, sortFields, sortOrders, localOnly);
    }

    @Override
    public RealmList<RealmTaskStatus> applyFilter(RealmList<RealmTaskStatus> realmTaskRealmList) {
        return realmTaskRealmList;
    }

    @Override
    public boolean containsItem(RealmTaskStatus status) {
        // Compares by uuid rather than id, so statuses whose id is empty can still be matched.
        for (RealmTaskStatus t : items) {
            if (status.getUuid().equals(t.getUuid())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public RealmList<RealmTaskStatus> getList(){
        return items;
    }

    /**
     * Keeps item order and drops ids that Utils.isEmptyOrNull rejects, so the result can be
     * shorter than size().
     */
    public List<String> getStatusIds() {
        List<String> ids = new ArrayList<>();
        for (RealmTaskStatus status : items) {
            if (Utils.isEmptyOrNull(status.getId())) {
                continue;
            }

            ids.add(status.getId());
        }

        return ids;
    }
}
