/*
 * Holds holiday records from a Realm query. create runs the query right away with no sort fields,
 * and getIds turns the loaded records into a list of ids.
 */
package app.collections;

import com.brivinia.runrunit.model.realm.RealmHolidays;
import com.brivinia.runrunit.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.realm.RealmList;
import io.realm.Sort;

public class HolidayList extends RealmModelList<RealmHolidays> {
    public HolidayList() {
        super(RealmHolidays.class);
    }

    public HolidayList(HashMap<String, Object> params, String[] fields, Sort[] orders, boolean reverseOrder) {
        this();

        this.runQuery(params, fields, orders, reverseOrder);
    }

    /**
     * The params map is passed through and may be changed in place by runQuery.
     */
    public static HolidayList create(HashMap<String, Object> params, boolean reverseOrder) {
        return new HolidayList(params, new String[0], new Sort[0], reverseOrder);
    }

    @Override
    public RealmList<RealmHolidays> applyFilter(RealmList<RealmHolidays> items) {
        return items;
    }

    /**
     * Two holidays count as the same when their uuids are equal, whatever their ids.
     */
    @Override
    public boolean containsItem(RealmHolidays item) {
        boolean contains = false;

        for(RealmHolidays hol : this.items) {
            if (item.getUuid().equals(hol.getUuid())) {
                contains = true;
                break;
            }
        }

        return contains;
    }

    @Override
    public RealmList<RealmHolidays> getList() {
        return this.items;
    }

    /**
     * Records whose id Utils.isEmptyOrNull rejects are left out, so the result can be shorter than
     * size().
     */
    public List<Long> getIds() {
        List<Long> attachmentsIds = new ArrayList<>();

        for (
                RealmHolidays realmHolidays
                : items
        ) {
            if (! Utils.isEmptyOrNull(realmHolidays.getId())) {
                attachmentsIds.add(realmHolidays.getId());
            }
        }

        return attachmentsIds;
    }
}
