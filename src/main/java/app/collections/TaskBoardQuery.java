/*
 * Loads RealmTaskBoard rows by running the query as soon as it is built. create passes empty sort
 * arrays. Items are matched by uuid, and getBoardIds collects the ids of loaded boards, skipping
 * empty ones.
 */
package app.collections;

import com.brivinia.runrunit.model.realm.RealmTaskBoard;
import com.brivinia.runrunit.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.realm.RealmList;
import io.realm.Sort;

public class TaskBoardQuery extends RealmModelList<RealmTaskBoard> {

    public TaskBoardQuery(){
        super(RealmTaskBoard.class);
    }

    public static TaskBoardQuery create(HashMap<String, Object> params, boolean localOnly){
        return new TaskBoardQuery(params, new String[]{}, new Sort[]{}, localOnly);
    }

    public TaskBoardQuery(HashMap<String, Object> params, String[] sortFields, Sort[] sortOrders,
                    boolean localOnly) {
        this();
        runQuery(params, sortFields, sortOrders, localOnly);
    }

    @Override
    public RealmList<RealmTaskBoard> applyFilter(RealmList<RealmTaskBoard> realmTaskRealmList) {
        return realmTaskRealmList;
    }

    @Override
    public boolean containsItem(RealmTaskBoard board) {
        // Compares by uuid, so two board objects with the same uuid count as the same item.
        for (RealmTaskBoard t : items) {
            if (board.getUuid().equals(t.getUuid())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public RealmList<RealmTaskBoard> getList(){
        return items;
    }

    /**
     * Builds the id list in item order and drops any id that Utils.isEmptyOrNull rejects.
     */
    public List<Long> getBoardIds() {
        List<Long> ids = new ArrayList<>();
        for (RealmTaskBoard board : items) {
            if (Utils.isEmptyOrNull(board.getId())) {
                continue;
            }

            ids.add(board.getId());
        }

        return ids;
    }
}
