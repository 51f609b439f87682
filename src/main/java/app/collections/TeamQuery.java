/*
 * Builds RealmTeam queries from parameter maps and runs them in the constructor. The static
 * builders add a shared "+_+not+_++_+is_null+_+name" key and may add a user or master user id.
 * setSearchTerm later narrows the loaded list by name. setFlag sets the value that isLocalOnly
 * reports; it starts false.
 */
package app.collections;

import com.brivinia.runrunit.model.realm.RealmTeam;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.realm.RealmList;
import io.realm.Sort;

public class TeamQuery extends RealmModelList<RealmTeam> {

    /**
     * Filter for Teams where the user with id is assigned.
     * Also filter out teams without a name.
     *
     * @param userId Id of the user
     * @param sortFields Fields to sort the request
     * @param sortOrders orders for sortFields
     * @param localOnly query flag passed on to runQuery
     * @return instance of TeamQuery
     */
    public static TeamQuery forUser(String userId, String[] sortFields,
                                    Sort[] sortOrders, boolean localOnly) {
        HashMap<String, Object> filter = new HashMap<>();
        // The "users.id" key holds the user id as given, with no check for null.
        filter.put("users.id", userId);
        filter.put("+_+not+_++_+is_null+_+name", "");
        return new TeamQuery(filter, sortFields, sortOrders, localOnly);
    }

    /** CUSTOM WHERE PARAMETERS **/
    // Only teams whose name is not null
    public static TeamQuery withActiveFilter(HashMap<String, Object> params, boolean localOnly) {
        // Adds the key to the caller's own map, so the caller sees the change after this returns.
        params.put("+_+not+_++_+is_null+_+name", "");
        return new TeamQuery(params, new String[]{}, new Sort[]{}, localOnly);
    }

    public static TeamQuery createActive(String[] sortFields, Sort[] sortOrders,
                                         boolean localOnly) {
        HashMap<String, Object> where = new HashMap<>();
        where.put("+_+not+_++_+is_null+_+name", "");
        return new TeamQuery(where, sortFields, sortOrders, localOnly);
    }

    /**
     * Only builds the parameter map; no query runs until it is passed to a constructor.
     */
    public static HashMap<String, Object> buildMasterUserFilter(String masterUserId){
        HashMap<String, Object> params = new HashMap<>();
        params.put("+_+not+_++_+is_null+_+name", "");
        params.put("master_user_id", masterUserId);
        return params;
    }

    /** -- CUSTOM WHERE -- **/

    public boolean flag;

    public TeamQuery(){
        super(RealmTeam.class);
    }

    public TeamQuery(HashMap<String, Object> params, String[] sortFields, Sort[] sortOrders,
                     boolean localOnly) {
        this();
        runQuery(params, sortFields, sortOrders, localOnly);
    }

    public void setSearchTerm(String term) {
        // Keeps the term in params under "search_term" and applies a name filter with the "end"
        // operator.
        params.put("search_term", term);
        super.applyWhere(new String[]{"name"}, new Object[]{term}, new String[]{"end"});
    }

    @Override
    public RealmList<RealmTeam> applyFilter(RealmList<RealmTeam> realmTaskRealmList) {
        return realmTaskRealmList;
    }


    @Override
    public RealmList<RealmTeam> getList(){
        return items;
    }

    public List<Long> getTeamIds() {
        List<Long> ids = new ArrayList<>();
        for (RealmTeam team : items) {
            // Only positive ids are kept; 0 or a negative id is dropped.
            if (team.getId() > 0) {
                ids.add(team.getId());
            }
        }

        return ids;
    }

    @Override
    public boolean containsItem(RealmTeam team) {
        // A null team returns false before its uuid is read.
        if (team == null) { return false; }

        for (RealmTeam t : items) {
            if (team.getUuid().equals(t.getUuid())) {
                return true;
            }
        }
        return false;
    }

    public void setFlag(boolean flag){this.flag=flag;}

    @Override
    public boolean isLocalOnly(){return flag;}

}
