/*
 * Loads RealmTaskType rows by running the query as soon as it is built, with no sorting when made
 * through create. Items are matched by uuid, and getTypeIds returns their Long ids, skipping empty
 * ones.
 */
package app.collections;

import com.brivinia.runrunit.model.realm.RealmTaskType;
import com.brivinia.runrunit.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.realm.RealmList;
import io.realm.Sort;

public class TaskTypeQuery extends RealmModelList<RealmTaskType> {

    public TaskTypeQuery(){
        super(RealmTaskType.class);
    }

    public static TaskTypeQuery create(HashMap<String, Object> params, boolean localOnly){
        return new TaskTypeQuery(params, new String[]{}, new Sort[]{}, localOnly);
    }

    public TaskTypeQuery(HashMap<String, Object> params, String[] sortFields, Sort[] sortOrders,
                    boolean localOnly) {
        this();
        runQuery(params, sortFields, sortOrders, localOnly);
    }

    @Override
    public RealmList<RealmTaskType> applyFilter(RealmList<RealmTaskType> realmTaskRealmList) {
        return realmTaskRealmList;
    }

    @Override
    public boolean containsItem(RealmTaskType type) {
        // Compares by uuid, so a type object from another query still matches when the uuid is the
        // same.
        for (RealmTaskType t : items) {
            if (type.getUuid().equals(t.getUuid())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public RealmList<RealmTaskType> getList(){
        return items;
    }

    /**
     * Drops ids that Utils.isEmptyOrNull rejects and keeps the rest in item order.
     */
    public List<Long> getTypeIds() {
        List<Long> ids = new ArrayList<>();
        for (RealmTaskType type : items) {
            if (Utils.isEmptyOrNull(type.getId())) {
                continue;
            }

            ids.add(type.getId());
        }

        return ids;
    }
}
