/*
 * Loads RealmUnseenActivities rows through factories that add a "+_+not+_++_+is_null+_+id" key to
 * the query parameters. The no-argument constructor is private, so instances come only from the
 * factories or the full constructor, which runs the query at once. getIds and getTotalCount read
 * the loaded items: one gives their ids, the other the sum of their counts.
 */
package app.collections;

import com.brivinia.runrunit.model.realm.RealmUnseenActivities;
import com.brivinia.runrunit.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.realm.RealmList;
import io.realm.Sort;

public class UnseenActivitiesQuery extends RealmModelList<RealmUnseenActivities> {

    private UnseenActivitiesQuery(){
        super(RealmUnseenActivities.class);
    }

    public static UnseenActivitiesQuery create(HashMap<String, Object> params, boolean localOnly){
        // Adds the key to the caller's map, changing it in place.
        params.put("+_+not+_++_+is_null+_+id", "");
        return new UnseenActivitiesQuery(params, new String[]{}, new Sort[]{}, localOnly);
    }

    /**
     * Same filter as create, but in a new map with the caller's sorting.
     */
    public static UnseenActivitiesQuery createWithIds(String[] sortFields, Sort[] sortOrders,
                                                      boolean localOnly){
        HashMap<String, Object> where = new HashMap<>();
        where.put("+_+not+_++_+is_null+_+id", "");
        return new UnseenActivitiesQuery(where, sortFields, sortOrders, localOnly);
    }

    public UnseenActivitiesQuery(HashMap<String, Object> params, String[] sortFields,
                                  Sort[] sortOrders, boolean localOnly) {
        this();
        runQuery(params, sortFields, sortOrders, localOnly);
    }

    @Override
    public RealmList<RealmUnseenActivities> applyFilter(RealmList<RealmUnseenActivities> realmTaskRealmList) {
        return realmTaskRealmList;
    }

    @Override
    public boolean containsItem(RealmUnseenActivities activity) {
        for (RealmUnseenActivities t : items) {
            if (activity.getUuid().equals(t.getUuid())) {
                return true;
            }
        }
        return false;
    }

    public List<String> getIds() {
        List<String> ids = new ArrayList<>();
        for (RealmUnseenActivities status : items) {
            // Drops ids that Utils.isEmptyOrNull rejects, so empty ids are left out.
            if (Utils.isEmptyOrNull(status.getId())) {
                continue;
            }

            ids.add(status.getId());
        }

        return ids;
    }

    public int getTotalCount() {
        int total=0;

        // A null or empty list totals 0 without looping.
        if (items==null || items.size()==0) {return total;}

        for (RealmUnseenActivities a : items) {
            // Skips items that are no longer valid, so only live rows add to the sum. Counts of 3,
            // 5 and one invalid row give 8.
            if (!a.isValid()) {continue;}

            total += a.getCount();
        }

        return total;
    }
}
