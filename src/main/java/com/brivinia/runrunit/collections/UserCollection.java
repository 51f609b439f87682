/*
 * Builds lists of RealmUser records for several uses: plain listings, name searches, the partner
 * or demander relations of one user, users outside a team, and users who may follow or approve a
 * task. Static factories encode each case as a parameter map whose keys carry +_+ operator markers
 * (not, is_null, or, begin, end) and hand it to the inherited runQuery; setSearchTerm later
 * reapplies a name where clause. When the collection is named followers, applyFilter, getHeaderId
 * and getHeaderText read the task field, so setTask must come before the query runs.
 */
package com.brivinia.runrunit.collections;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.RunRunitApplication;
import com.brivinia.runrunit.model.Task;
import com.brivinia.runrunit.model.Team;
import com.brivinia.runrunit.model.User;
import com.brivinia.runrunit.model.realm.RealmAssignee;
import com.brivinia.runrunit.model.realm.RealmTeam;
import com.brivinia.runrunit.model.realm.RealmUser;
import com.brivinia.runrunit.utils.Session;
import com.brivinia.runrunit.utils.Utils;

import app.collections.RealmModelList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;

import io.realm.RealmList;
import io.realm.Sort;
import io.realm.Realm;

public class UserCollection extends RealmModelList<RealmUser> implements Parcelable {
    /**
     * Time of the last followers sort, read by applyFilter to decide whether to sort again.
     */
    public long lastSortMillis;
    /**
     * Task whose follower set drives sorting and headers; it must be set whenever the collection
     * name is followers.
     */
    public Task task;

    private UserCollection() {
        super(RealmUser.class);
    }

    public UserCollection(HashMap<String, Object> params, String[] fields, Sort[] orders, boolean defaultQuery) {
        this();
        runQuery(params, fields, orders, defaultQuery);
    }

    /**
     * Returns the collection's task, which stays null unless setTask was called.
     */
    public static Task getTask(UserCollection collection) {
        return collection.task;
    }

    /**
     * Stores params and the where clauses before any query, so with startQuery false the caller
     * can set a collection name and task first and call runQuery itself, as forTask does.
     */
    public UserCollection(HashMap<String, Object> params, String[] fields, Sort[] orders, boolean defaultQuery, String[] whereFields, Object[] whereValues, String[] whereOps, boolean startQuery) {
        this();

        this.params = params;

        this.whereFields = whereFields;
        this.whereValues = whereValues;
        this.whereOps = whereOps;

        if (startQuery)
            runQuery(params, fields, orders, defaultQuery);
    }

    @Override
    public boolean containsItem(RealmUser examinee) {
        for (RealmUser data : items) {
            if (examinee.getUuid().equals(data.getUuid())) return true;
        }

        return false;
    }

    @Override
    public RealmList<RealmUser> applyFilter(RealmList<RealmUser> users) {
        // Followers lists are re-sorted at most once every 200 ms
        boolean hasSorted = size() == 0 || !getCollectionName().equals("followers") || System.currentTimeMillis() - lastSortMillis < 200;

        // Returns early when the list is empty, the collection is not named followers, or the last
        // sort was under 200 ms ago; for example, a call 150 ms after the previous sort returns
        // the users in their current order.
        if (hasSorted) return users;

        lastSortMillis = System.currentTimeMillis();

        Collections.sort(users, new Comparator<RealmUser>() {
            @Override
            public int compare(RealmUser user1, RealmUser user2) {
                // A null, invalid or nameless user on either side compares equal to the other
                // user, so such users are never ordered by follower state or name.
                if (user1 == null || user2 == null || !user1.isValid() || !user2.isValid() || Utils.isEmptyOrNull(user1.getName()) || Utils.isEmptyOrNull(user2.getName())) {
                    return 0;
                }

                // The names are crossed: isFollowing2 holds user1's follower flag and isFollowing1
                // holds user2's.
                int isFollowing2 = task.hasFollower(user1) ? 1 : 0;
                int isFollowing1 = task.hasFollower(user2) ? 1 : 0;

                String userName1 = user1.getName().toLowerCase();
                String userName2 = user2.getName().toLowerCase();

                if (isFollowing1 == isFollowing2) {
                    return userName1.compareTo(userName2);
                } else {
                    // Returns flag(user2) minus flag(user1). If user1 follows and user2 does not,
                    // 0 - 1 = -1, so followers sort ahead of non-followers; equal flags fall back
                    // to lower-cased name order.
                    return isFollowing1 - isFollowing2;
                }
            }
        });

        return users;
    }

    @Override
    public void refresh() {
        // With demanders.id in params the partners page is fetched, and with partners.id the
        // demanders page. Only the plain keys match; the +_+not+_+ variants that forUser builds
        // with invert fall through to the inherited refresh.
        if (params.containsKey("demanders.id")) {
            super.fetchPage("partners");
        } else if (params.containsKey("partners.id")) {
            super.fetchPage("demanders");
        } else {
            super.refresh();
        }
    }

    @Override
    public long getHeaderId(int position) {
        // Outside followers every row gets -1. Inside followers, non-followers get 1 and followers
        // -1, so the rows form two header groups.
        if (!getCollectionName().equals("followers")) {
            return -1;
        } else {
            return !task.hasFollower(items.get(position)) ? 1 : -1;
        }
    }

    @Override
    public String getHeaderText(int position) {
        if (!getCollectionName().equals("followers")) {
            return "";
        } else {
            Context context = RunRunitApplication.getAppContext();
            // Only non-followers are labelled with the users string; followers get an empty header
            // text.
            return !task.hasFollower(items.get(position)) ? context.getString(R.string.users) : "";
        }
    }

    /**
     * Does nothing if the term equals the stored one, and a missing search_term counts as the
     * empty string, so an empty term on a new collection is ignored. Otherwise it stores the term
     * and reapplies a name where clause with the end operator.
     */
    public void setSearchTerm(@NonNull String term) {
        String oldSearchTerm;

        if (!params.containsKey("search_term")) {
            oldSearchTerm = "";
        } else {
            oldSearchTerm = String.valueOf(params.get("search_term"));
        }

        boolean different = !term.equals(oldSearchTerm);

        if (!different) return;

        params.put("search_term", term);
        super.applyWhere(new String[]{"name"}, new Object[]{term}, new String[]{"end"});
    }

    public List<String> getUserIds()
    {
        List<String> ids = new ArrayList<>();

        // Collects ids in list order, skipping users whose id is null or empty.
        for (RealmUser user : items) {
            if (!Utils.isEmptyOrNull(user.getId()))
                ids.add(user.getId());
        }

        return ids;
    }

    /**
     * Uses the caller's map as given, with no sort fields or orders.
     */
    public static UserCollection fromMap(HashMap<String, Object> params, boolean defaultQuery)
    {
        return new UserCollection(params, new String[0], new Sort[0], defaultQuery);
    }

    public static UserCollection create(String[] fields, Sort[] orders, boolean defaultQuery)
    {
        HashMap<String, Object> params = new HashMap<>();
        // create, forSearch, forUser and forTask all add this key, which combines the not and
        // is_null markers on name; fromMap and forTeam do not.
        params.put("+_+not+_++_+is_null+_+name", "");
        return new UserCollection(params, fields, orders, defaultQuery);
    }

    /**
     * Puts the term in params and in the where clause up front, so a later setSearchTerm with the
     * same term is a no-op; startQuery false leaves loading to the caller.
     */
    public static UserCollection forSearch(String term, String[] fields, Sort[] orders, boolean defaultQuery, boolean startQuery) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("search_term", term);
        params.put("+_+not+_++_+is_null+_+name", "");
        return new UserCollection(params, fields, orders, defaultQuery, new String[]{"name"}, new Object[]{term}, new String[]{"end"}, startQuery);
    }

    /**
     * Role partners filters on demanders.id and any other role on partners.id, and invert prefixes
     * the not marker. For example, role partners with invert true gives the key
     * +_+not+_+demanders.id mapped to the user's id.
     */
    public static UserCollection forUser(User user, String role, boolean invert, String[] fields, Sort[] orders, boolean defaultQuery) {
        HashMap<String, Object> params = new HashMap<>();

        params.put("+_+not+_++_+is_null+_+name", "");

        if (role.equals("partners")) {
            params.put((invert ? "+_+not+_+" : "") + "demanders.id", user.getId());
        } else {
            params.put((invert ? "+_+not+_+" : "") + "partners.id", user.getId());
        }

        return new UserCollection(params, fields, orders, defaultQuery);
    }

    /**
     * Excludes every member of the team by listing their ids under a not-id key; unlike most
     * factories, it adds no name condition.
     */
    public static UserCollection forTeam(Team team, String collectionName, String[] fields, Sort[] orders, boolean defaultQuery) {
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        List<String> userIds = new ArrayList<>();

        for (RealmUser user : team.getUsers()) {
            userIds.add(user.getId());
        }

        params.put("+_+not+_+id", userIds);

        UserCollection collection = new UserCollection(params, fields, orders, defaultQuery);

        collection.setCollectionName(collectionName);

        return collection;
    }

    /**
     * Any collection name except request_approval gets only the name condition. The task is set
     * before runQuery so that the followers sort and headers can read it.
     */
    public static UserCollection forTask(Task task, String collectionName, String[] fields, Sort[] orders, boolean defaultQuery) {
        // Insertion order is kept, so the begin, or and end markers stay in the order they are
        // put.
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        HashSet<String> ids = new HashSet<>();

        params.put("+_+not+_++_+is_null+_+name", "");
        boolean isRequestApprovalUsers = collectionName.equals("request_approval");

        if (!isRequestApprovalUsers) {
            UserCollection collection = new UserCollection(params, fields, orders, defaultQuery, new String[0], new Object[0], new String[0], false);
            collection.setCollectionName(collectionName);
            collection.setTask(task);
            collection.runQuery(params, fields, orders, defaultQuery);
            return collection;
        }

        // Approvers: masters, managers, or the task's owner, assignee teams and followers, never the session user
        params.put("+_+not+_+id", Session.getInstance().getSessionUser().getId());

        // The begin key opens a group, and the end key put after the or conditions on is_master,
        // is_manager and id closes it.
        String mastersOperation = "+_+begin+_+";

        params.put(mastersOperation, true);
        params.put("+_+or+_+is_master", true);

        String managersOperation = "+_+or+_+";

        params.put(managersOperation + "is_manager", true);

        // Candidates are the task's user id, the members of each assignee team found in the
        // default Realm, and the followers. The HashSet drops duplicates, such as a follower who
        // is also on an assignee team.
        ids.add(task.getUserId());

        for (RealmAssignee assignee : task.getAssignments()) {
            RealmTeam team = Realm.getDefaultInstance().where(RealmTeam.class).equalTo("id", assignee.getTeam_id()).findFirst();

            // Assignments whose team is not in the local Realm, or has no user list, are skipped.
            if (team == null || team.getUsers() == null) continue;

            for (RealmUser user : team.getUsers()) {
                ids.add(user.getId());
            }
        }

        for (RealmUser user : task.getFollowers()) {
            ids.add(user.getId());
        }

        // The session user's id is removed after gathering, because it may have come in as the
        // task's user, a team member or a follower.
        ids.remove(Session.getInstance().getSessionUser().getId());

        params.put(managersOperation + "id", new ArrayList<>(ids));
        params.put("+_+end+_+", true);

        UserCollection collection = new UserCollection(params, fields, orders, defaultQuery, new String[0], new Object[0], new String[0], false);
        collection.setCollectionName(collectionName);
        collection.setTask(task);
        collection.runQuery(params, fields, orders, defaultQuery);

        // Adds each candidate's local record unless it is already present; an id with no local
        // record passes null to addIfAbsent.
        for (String id : ids) {
            collection.addIfAbsent(Realm.getDefaultInstance().where(RealmUser.class).equalTo("id", id).findFirst());
        }

        // sortByName runs last, so the list the caller receives is in name order.
        collection.refresh();
        collection.sortByName();

        return collection;
    }

    public void setTask(Task task) {
        this.task = task;
    }

    /**
     * Orders by case-sensitive name, unlike the lower-cased comparison in applyFilter; a user with
     * a null name makes getName().compareTo throw.
     */
    public void sortByName() {
        Collections.sort(items, new Comparator<RealmUser>() {
            @Override
            public int compare(RealmUser user, RealmUser model2) {
                return user.getName().compareTo(model2.getName());
            }
        });
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only items and the model class are written; task and lastSortMillis are not.
        dest.writeTypedList(items);
        dest.writeSerializable(modelClass);
    }

    /**
     * Does not chain to the private constructor; modelClass comes from the parcel.
     */
    public UserCollection(Parcel in) {
        ArrayList<RealmUser> users = in.createTypedArrayList(RealmUser.CREATOR);
        items = new RealmList<>();

        for (RealmUser tmpData : users) {
            items.add(tmpData);
        }

        Class<?> tmpData2 = (Class<?>) in.readSerializable();
        modelClass = (Class<RealmUser>) tmpData2;
    }

    public static final Creator<UserCollection> CREATOR = new Creator<UserCollection>() {
        @Override
        public UserCollection createFromParcel(Parcel in) {
            return new UserCollection(in);
        }

        @Override
        public UserCollection[] newArray(int size) {
            return new UserCollection[size];
        }
    };

    @Override
    public RealmList<RealmUser> getList() {
        return items;
    }
}
