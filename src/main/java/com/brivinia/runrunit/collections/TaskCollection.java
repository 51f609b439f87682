/*
 * Builds task lists from a filter map that serves both as server request params and as the source
 * of a local Realm query. The static factories fill a params map with filter keys, page limit and
 * sort keys, plus optional where clauses, and hand it to a constructor that stores the state and
 * calls runQuery. reload, reloadFromTaskList and search later rewrite the stored params or sort
 * fields and rerun against the same items. getHeaderId and getHeaderText group rows by the first
 * sort field, and parcelling carries only the items and model class.
 */
package com.brivinia.runrunit.collections;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.RunRunitApplication;
import com.brivinia.runrunit.model.Model;
import com.brivinia.runrunit.model.Project;
import com.brivinia.runrunit.model.Task;
import com.brivinia.runrunit.model.User;
import com.brivinia.runrunit.model.helper.TaskCollectionStatus;
import com.brivinia.runrunit.model.helper.TaskCollectionType;
import com.brivinia.runrunit.model.realm.RealmTask;
import com.brivinia.runrunit.utils.Session;
import com.brivinia.runrunit.utils.TaskList;
import com.brivinia.runrunit.utils.Utils;

import app.collections.RealmModelList;
import app.model.RealmEntity;
import com.birbit.android.jobqueue.Params;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import io.realm.RealmList;
import io.realm.Sort;
import io.realm.Realm;

public class TaskCollection extends RealmModelList<RealmTask> implements Parcelable {

    // maps API sort keys to local field paths
    public static HashMap<String, String> SORT_ALIASES = new HashMap<String, String>() {{
        put("client_name", "project.client_name");
        put("user_name", "owner.name");
        put("assignee_name", "assignments.name");
        put("type_name", "taskType.name");
        // fromFilter and reloadFromTaskList swap the first sort key through this map, and a key
        // that is not listed passes through unchanged. The board position key becomes
        // taskStatus.name here; reloadFromTaskList then turns that into status position plus stage
        // position for FOR lists.
        put("normalized_board_position", "taskStatus.name");
    }};

    /**
     * Searches by title in ascending order with one page limit. The task argument is read only
     * when purpose is "prerequisite", so it may be null for any other purpose.
     */
    public static TaskCollection forSearch(Task task, String term, String purpose, String [] sortKeys, Sort[] sortOrders, boolean forceReload) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("search_term", term);
        params.put("sort", "title");
        params.put("sort_dir", "asc");
        params.put("limit", RunRunitApplication.getAppContext().getResources().getInteger(R.integer.default_page_size));

        // For prerequisite picking, the sort becomes id descending and the given task's id is put
        // under a negated id key.
        if(!Utils.isEmptyOrNull(purpose) && purpose.equals("prerequisite")){
            params.put("sort", "id");
            params.put("sort_dir", "desc");
            params.put("+_+not+_+id", task.getId());
        }

        // The local where clause is a single title match closed by "end". The query runs only when
        // forceReload is set or the term is non-empty; otherwise the state is stored and no query
        // runs.
        return new TaskCollection(params,
                sortKeys,
                sortOrders,
                forceReload,
                new String[] {"title" },
                new Object[] { term },
                new String[] { "end" },
                forceReload || !Utils.isEmptyOrNull(term));
    }


    /**
     * A null flag leaves its key out entirely, so the filter only narrows on the flags that are
     * set.
     */
    public static TaskCollection forProject(Project project, Boolean isClosed, Boolean isWorkingOn, Boolean isUnassigned, String [] sortKeys, Sort[] sortOrders, boolean forceReload) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("project_id", project.getId());

        if (isClosed != null)
            params.put("is_closed", isClosed);

        if (isWorkingOn != null)
            params.put("is_working_on", isWorkingOn);

        if (isUnassigned != null)
            params.put("is_assigned", isUnassigned);

        params.put("limit", RunRunitApplication.getAppContext().getResources().getInteger(R.integer.default_page_size));

        // The marker key carries an empty string, so only the key itself holds the condition.
        params.put("assignments.assignee_id+_+is_not_null+_+", "");

        return new TaskCollection(params, sortKeys, sortOrders, forceReload);
    }


    /**
     * The default sort is queue_position ascending. FOR lists switch to assignment_queue_position
     * and add a non-zero marker on it. Status maps to two flags: OPEN is false/false,
     * MY_PART_DELIVERED is false/true and DELIVERED is true/true for task closed and assignment
     * closed. A type or status that is not listed adds no keys.
     */
    public static TaskCollection forTypeAndStatus(TaskCollectionType type, TaskCollectionStatus status, String id, String [] sortKeys, Sort[] sortOrders, boolean forceReload) {
        HashMap<String, Object> params = new HashMap<>();

        Boolean istrue = true;
        Boolean isFalse = false;

        params.put("sort", "queue_position");
        params.put("sort_dir", "asc");

        params.put("limit", RunRunitApplication.getAppContext().getResources().getInteger(R.integer.default_page_size));


        switch (type) {
            case FOR:
                params.put("assignments.assignee_id", id);
                params.put("sort", "assignment_queue_position");
                params.put("+_+is_not_zero+_+assignment_queue_position", "");
                break;
            case BY:
                params.put("user_id", id);
                break;
            case FOLLOW:
                params.put("followers.id", id);
                break;
        }


        switch (status) {
            case OPEN:
                params.put("is_task_closed", isFalse);
                params.put("assignment_is_closed", isFalse);
                break;
            case MY_PART_DELIVERED:
                params.put("is_task_closed", isFalse);
                params.put("assignment_is_closed", istrue);
                break;
            case DELIVERED:
                params.put("is_task_closed", istrue);
                params.put("assignment_is_closed", istrue);
                break;
        }

        return new TaskCollection(params, sortKeys, sortOrders, forceReload);
    }

    /**
     * Only the owner-style key is set; there is no sort, limit or status key, so getIds falls back
     * to size() for its cap.
     */
    public static TaskCollection forType(TaskCollectionType type, String id, String [] sortKeys, Sort[] sortOrders, boolean forceReload) {
        HashMap<String, Object> params = new HashMap<>();

        switch (type) {
            case FOR:
                params.put("assignments.assignee_id", id);
                break;
            case BY:
                params.put("user_id", id);
                break;
            case FOLLOW:
                params.put("followers.id", id);
                break;
        }

        return new TaskCollection(params, sortKeys, sortOrders, forceReload);
    }

    /**
     * A null map yields an empty filter with no sorts. For example, sort "user_name" with sort_dir
     * "desc" gives sortKeys ["owner.name"] and DESCENDING.
     */
    public static TaskCollection fromFilter(HashMap<String, Object> params, boolean forceReload) {
        String[] sortKeys = new String[0];
        Sort[] sortOrders = new Sort[0];

        if (params == null)
            return new TaskCollection(new HashMap<String, Object>(), sortKeys, sortOrders, forceReload);

        if (params.containsKey("sort")) {
            sortKeys = new String[]{String.valueOf(params.get("sort"))};
            // A missing sort_dir turns into the string "null" and so into DESCENDING; only an
            // exact "asc" gives ASCENDING.
            sortOrders = new Sort[]{String.valueOf(params.get("sort_dir")).equals("asc") ? Sort.ASCENDING : Sort.DESCENDING};

            String alias = SORT_ALIASES.get(sortKeys[0]);
            sortKeys[0] = Utils.isEmptyOrNull(alias) ? sortKeys[0] : alias;
        }

        return new TaskCollection(params, sortKeys, sortOrders, forceReload);
    }

    public static TaskCollection fromMap(HashMap<String, Object> params, String[] sortKeys, Sort[] sortOrders, boolean forceReload) {
        return new TaskCollection(params, sortKeys, sortOrders, forceReload);
    }

    /**
     * No limit is set, so getIds caps at size() for this list.
     */
    public static TaskCollection forProjectUnassigned(Project project, String[] sortKeys, Sort[] sortOrders, boolean forceReload) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("project_id", project.getId());
        params.put("is_assigned", false);

        return new TaskCollection(params, sortKeys, sortOrders, forceReload);
    }

    /**
     * Returns just a filter map for a caller to pass on, for example to fromFilter; the marker
     * keys hold empty strings.
     */
    public static HashMap<String, Object> assigneeOpenFilter(String id) {
        HashMap<String, Object> params = new HashMap<>();

        params.put("assignments.assignee_id", id);
        params.put("+_+is_null+_+approved", "");
        params.put("+_+is_not_null+_+current_evaluator_id", "");

        return params;
    }

    public static HashMap<String, Object> recentlySeenFilter(String id) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("user_id", id);
        // The current time is stored as the value under the not-null marker.
        params.put("+_+is_not_null+_+last_seen", new Date());

        return params;
    }

    /**
     * Boxed false values are used so that the map holds Boolean objects.
     */
    public static HashMap<String, Object> evaluatorOpenFilter(String id) {
        HashMap<String, Object> params = new HashMap<>();

        Boolean falseValue = false;

        params.put("current_evaluator_id", id);
        params.put("+_+is_null+_+approved", "");
        params.put("is_task_closed", falseValue);
        params.put("assignment_is_closed", falseValue);

        return params;
    }

    /**
     * Creates an empty list bound to RealmTask with no query; both other non-parcel constructors
     * chain through it.
     */
    public TaskCollection() {
        super(RealmTask.class);
    }

    public TaskCollection(HashMap<String, Object> params, String[] sortKeys, Sort[] sortOrders, boolean forceReload) {
        this();
        runQuery(params, sortKeys, sortOrders, forceReload);
    }

    public TaskCollection(HashMap<String, Object> params,
                                String[] sortKeys,
                                Sort[] sortOrders,
                                boolean forceReload,
                                String[] whereFields,
                                Object[] whereValues,
                                String[] whereOps,
                                boolean runQuery) {
        this();

        // These fields are assigned before the early return, so a collection that skipped its
        // query still has params and sorts for later calls to search or reload.
        this.whereFields = whereFields;
        this.whereValues = whereValues;
        this.whereOps = whereOps;
        this.sortFields = sortKeys;
        this.sortOrders = sortOrders;
        this.params = params;

        if (!runQuery) {
            return;
        }

        runQuery(params, sortKeys, sortOrders, forceReload);
    }

    public static final Creator<TaskCollection> CREATOR = new Creator<TaskCollection>() {
        @Override
        public TaskCollection createFromParcel(Parcel in) {
            return new TaskCollection(in);
        }

        @Override
        public TaskCollection[] newArray(int size) {
            return new TaskCollection[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Clears last_seen on every item. The realm argument is not read, and the loop needs an open
     * write transaction because the items are Realm objects.
     */
    private void clearLastSeenIn(Realm realm) {
        for (RealmTask realmTask : items) {
            realmTask.setLast_seen(null);
        }
    }

    public void reload() {
        refresh();
        runQuery(params, sortFields, sortOrders, reverseOrder);
    }

    /**
     * Rebuilds params and sorts from the TaskList singleton. TaskList must return at least one
     * sort key and one sort order, because index 0 is read unguarded. sortKeys[0] is rewritten in
     * place, so the array TaskList returned is changed too.
     */
    public void reloadFromTaskList() {
        Boolean istrue = true;
        Boolean isFalse = false;

        String id = TaskList.getInstance().getUser_id();
        TaskCollectionStatus status = TaskList.getInstance().getStatus();
        TaskCollectionType type = TaskList.getInstance().getType();

        String [] sortKeys = TaskList.getInstance().getSortKeys();
        Sort sortOrders[] = TaskList.getInstance().getSortOrders();

        HashMap<String, Object> params = new HashMap<>();
        params.put("sort", sortKeys[0]);
        params.put("sort_dir", sortOrders[0] == Sort.ASCENDING ? "asc" : "desc");
        params.put("limit", RunRunitApplication.getAppContext().getResources().getInteger(R.integer.default_page_size));
        params.put("search_term", TaskList.getInstance().getTerm());
        params.put("offset", 0);

        // Aliasing happens after "sort" has been put, so the request keeps the API key while
        // sortKeys holds the local field path.
        String alias = SORT_ALIASES.get(sortKeys[0]);
        sortKeys[0] = Utils.isEmptyOrNull(alias) ? sortKeys[0] : alias;

        switch (type) {
            case FOR:
                params.put("assignments.assignee_id", id);
                // For example, a FOR list sorted by queue_position sends assignment_queue_position
                // with the non-zero marker and sorts locally on the same field.
                if(sortKeys[0] != null && (sortKeys[0].equals("queue_position") || sortKeys[0].equals("assignment_queue_position")))  {
                    params.put("sort", "assignment_queue_position");
                    sortKeys[0] = "assignment_queue_position";
                    params.put("+_+is_not_zero+_+assignment_queue_position", "");
                }
                if(sortKeys[0] != null && sortKeys[0].equals("close_date"))  {
                    params.put("sort", "assignment_close_date");
                    sortKeys[0] = "assignment_close_date";
                }
                // Status-name sorting becomes two ascending local keys, status position then stage
                // position, so the sort arrays are replaced rather than edited.
                if(sortKeys[0] != null && sortKeys[0].equals("taskStatus.name"))  {
                    params.put("sort", "taskStatus.position");
                    sortKeys = new String[] { "taskStatus.position", "boardStagePosition" };
                    sortOrders = new Sort[] { Sort.ASCENDING, Sort.ASCENDING };
                }
                break;
            case BY:
                if(sortKeys[0] != null && (sortKeys[0].equals("queue_position") || sortKeys[0].equals("assignment_queue_position")))  {
                    params.put("sort", "queue_position");
                    sortKeys[0] = "queue_position";
                }
                params.put("user_id", id);
                break;
            case FOLLOW:
                if(sortKeys[0] != null && (sortKeys[0].equals("queue_position") || sortKeys[0].equals("assignment_queue_position")))  {
                    params.put("sort", "queue_position");
                    sortKeys[0] = "queue_position";
                }
                params.put("followers.id", id);
                break;
        }


        switch (status) {
            case OPEN:
                params.put("is_task_closed", isFalse);
                params.put("assignment_is_closed", isFalse);
                break;
            case MY_PART_DELIVERED:
                params.put("is_task_closed", isFalse);
                params.put("assignment_is_closed", istrue);
                break;
            case DELIVERED:
                params.put("is_task_closed", istrue);
                params.put("assignment_is_closed", istrue);
                break;
        }

        // The default selection overrides whatever the type switch chose for the first sort key.
        if(TaskList.getInstance().isDefaultSelection()) {
            params.put("sort", "assignment_queue_position");
            sortKeys[0] = "assignment_queue_position";
        }

        // For example, FOR with normalized_board_position ends up as taskStatus.position here, so
        // board_id is added when TaskList holds a valid board.
        if(isBoardPositionSort(sortKeys[0])) {
            RealmEntity realmBoard = TaskList.getInstance().getBoard();

            if (realmBoard != null && realmBoard.isValidRealmObject()) {
                params.put("board_id", realmBoard.getId());
            }
        }

        // The new state is stored before refresh and runQuery, so a later reload reuses it.
        this.params = params;
        this.sortFields = sortKeys;
        this.sortOrders = sortOrders;

        refresh();
        runQuery(params, this.sortFields, this.sortOrders, reverseOrder);
    }

    /**
     * If the default Realm is already in a transaction, this returns without clearing anything.
     * try-with-resources closes the Realm instance afterwards.
     */
    public void clearLastSeen() {
        try (Realm realm = Realm.getDefaultInstance()) {
            if (realm.isInTransaction()) {
                return;
            }

            realm.executeTransaction((r) -> clearLastSeenIn(r));
        }
    }

    /**
     * Compares the string form of the stored assignee id with the session user's id. The result is
     * false when params are null or empty, or lack the key.
     */
    public boolean isAssignedToMe() {
        User self = Session.getInstance().getSessionUser();

        return this.params != null && !this.params.isEmpty() && this.params.containsKey("assignments.assignee_id") &&
                Utils.parseString(this.params.get("assignments.assignee_id")).equals(self.getId());
    }

    /**
     * Applies no filtering and returns the list as it was given.
     */
    @Override
    public RealmList<RealmTask> applyFilter(RealmList<RealmTask> realmTaskRealmList) {
        return realmTaskRealmList;
    }

    /**
     * True while no valid results back the list (the query never ran, or its results were
     * invalidated), so a finished request cannot reach the items through the change listener.
     */
    public boolean needsReset() {
        return results == null || !results.isValid();
    }

    /**
     * Reruns the local query with the stored params and sorts, rebuilding results and items.
     */
    public void reset() {
        reexecuteQuery();
    }

    /**
     * Sends one job for all ids from getIds, tagged "get", with priority 0 and a network
     * requirement. If there are no ids, nothing is sent.
     */
    public void requestDependencies() {
        List<Long> ids = getIds();

        if (ids.size() == 0) {
            return;
        }

        HashMap<String, Object> params = new HashMap<>();
        params.put("task_ids", ids);

        Params builder = new Params(0);
        builder.addTags("get");
        builder.requireNetwork();
        Model.request(builder, params, RealmTask.class, "dependencies");
    }

    /**
     * A term of digits also matches on id, so "42" checks id 42 and the same text fields. A digit
     * string too large for a long makes Long.parseLong throw. Every clause is "or" except the
     * last, which is "end".
     */
    public void searchByTerm(String term) {
        if (term.matches("[0-9]+")) {
            super.applyWhere(
                    new String[]{"id", "title", "owner.name", "project.name", "project.client.name", "taskStatus.name"},
                    new Object[]{Long.parseLong(term), term, term, term, term, term},
                    new String[]{"or", "or", "or", "or", "or", "end"}
            );
        } else {
            super.applyWhere(
                    new String[]{"title", "owner.name", "project.name", "project.client.name", "taskStatus.name"},
                    new Object[]{term, term, term, term, term},
                    new String[]{"or", "or", "or", "or", "end"}
            );
        }
    }

    /**
     * The term must be non-null, since searchByTerm calls matches on it. Offset is reset to 0 so
     * the next page request starts over, and the local filter is then applied with applyWhere.
     */
    public void search(String newTerm) {
        params.put("search_term", newTerm);
        params.put("limit", RunRunitApplication.getAppContext().getResources().getInteger(R.integer.default_page_size));
        params.put("offset", 0);

        refresh();
        searchByTerm(newTerm);
    }

    @Override
    public RealmList<RealmTask> getList() {
        return items;
    }

    /**
     * Skips null items, positions below offset and negative ids, then keeps at most limit ids. For
     * example, with offset 1, limit 2 and item ids [5, -1, 7, 9]: 5 is skipped for offset, -1 is
     * skipped as negative, and the result is [7, 9].
     */
    public List<Long> getIds() {
        List<Long> result = new ArrayList<>();
        int limit = size();
        int offset = 0;
        List<Long> ids = new ArrayList<>();

        if (params.containsKey("limit")) {
            limit = Utils.parseInteger(params.get("limit"));
        }

        if (params.containsKey("offset")) {
            offset = Utils.parseInteger(params.get("offset"));
        }

        for (int i = 0; i < items.size(); i++) {
            RealmTask task = items.get(i);

            if (task == null || i < offset || task.getId() < 0) {
                continue;
            }

            ids.add(task.getId());
        }

        for (long id : ids) {
            if (limit <= 0) break;

            limit--;
            result.add(id);
        }

        return result;
    }

    @Override
    public String getSortField() {
        return sortFields != null && sortFields.length > 0 ? sortFields[0] : "";
    }

    /**
     * Returns -1 when there is no sort field or the field is not handled, and 0 when the grouped
     * value is missing. Otherwise dates become ids through idFromDate, and string ids become
     * non-negative hash codes. assignments.name has header text but always gets -1 here.
     */
    @Override
    public long getHeaderId(int position) {
        String [] sorts = sortFields;
        String sortField = (sorts != null && sorts.length > 0 ? sorts[0] : "");

        if (Utils.isEmptyOrNull(sortField)) {
            return -1;
        }

        Task task = new Task(getList().get(position));

        if (sortField.equals("close_date")) {
            return task.getCloseDate() == null ? 0L : Utils.getInstance().idFromDate(task.getCloseDate());
        } else if (sortField.equals("assignment_close_date")) {
            return task.getAssignmentCloseDate() == null ? 0L : Utils.getInstance().idFromDate(task.getAssignmentCloseDate());
        } else if (sortField.equals("created_at") && task.isValid()) {
            return task.getCreatedAt() == null ? 0L : Utils.getInstance().idFromDate(task.getCreatedAt());
        } else if (sortField.equals("desired_date_with_time")) {
            return task.getDesiredDateWithTime() == null ? 0L : Utils.getInstance().idFromDate(task.getDesiredDateWithTime());
        } else if(sortField.equals("taskStatus.name") || sortField.equals("taskStatus.position")){
            if (task.getTaskStatus() == null) {
                return 0;
            }
            // The hash code is an int widened to long, so negating a negative hash cannot
            // overflow.
            long hash = task.getTaskStatus().getId().hashCode();
            return hash < 0 ? hash * -1 : hash;
        } else if (sortField.equals("taskType.name")) {
            if (task.getTaskType() == null) {
                return 0;
            }
            return task.getTaskType().getId();
        } else if (sortField.equals("project.client_name")) {
            if (task.getProject() == null || !task.getProject().isValid() || task.getProject().getClient() == null) {
                return 0;
            }

            return task.getProject().getClient().getId();
        } else if (sortField.equals("owner.name")) {
            if (task.getOwner() == null || !task.getOwner().isValid() || Utils.isEmptyOrNull(task.getOwner().getId())) {
                return 0;
            }

            long hash = (long)task.getOwner().getId().hashCode();
            return hash < 0 ? hash * -1 : hash;
        }

        return -1;
    }

    @Override
    public String getHeaderText(int position) {
        String sortField = getSortField();

        if (Utils.isEmptyOrNull(sortField)) {
            return "";
        }

        // Uses the same field names as getHeaderId, so the two must change together for headers to
        // stay consistent.
        Task task = new Task(getList().get(position));

        if (sortField.equals("close_date")) {
            return task.getHeaderForClosedDate();
        } else if (sortField.equals("assignment_close_date")) {
            return task.getHeaderForAssignmentClosedDate();
        } else if (sortField.equals("created_at")) {
            return task.getHeaderForCreateDate();
        } else if (sortField.equals("desired_date_with_time")) {
            return task.getHeaderForDesiredDate();
        } else if(sortField.equals("taskStatus.name") || sortField.equals("taskStatus.position")){
            return getBoardStageHeader(task);
        } else if (sortField.equals("taskType.name")) {
            return task.getHeaderForTaskType();
        } else if (sortField.equals("project.client_name")) {
            return task.getHeaderForClient();
        } else if (sortField.equals("owner.name")) {
            return task.getHeaderForOwnerName();
        } else if (sortField.equals("assignments.name")) {
            return task.getHeaderForAssignmentsName();
        }

        return "";
    }


    /**
     * A null or empty stage name gives "".
     */
    public final String getBoardStageHeader(Task task) {
        return !(Utils.isEmptyOrNull(task.getBoardStageName())) ? task.getBoardStageName() : "";
    }

    public String getFormattedSize() {
        return Utils.formatNumberToIndicator(size());
    }

    /**
     * normalized_board_position is accepted as well as the two local board keys, so a board sort
     * is recognised before or after aliasing.
     */
    public final boolean isBoardPositionSort(String field) {
        if(Utils.isEmptyOrNull(field)) {
            return false;
        }

        return field.equals("normalized_board_position") || field.equals("taskStatus.position") || field.equals("boardStagePosition");
    }

    /**
     * Matches by uuid rather than identity, so a task is found even when it is a different object.
     * Every item and searchTask must have a non-null uuid.
     */
    @Override
    public boolean containsItem(RealmTask searchTask) {
        for(RealmTask task : items) {
            if(task.getUuid().equals(searchTask.getUuid())) {
                return true;
            }
        }

        return false;
    }

    /**
     * The write order, items then model class, must match the read order in the Parcel
     * constructor. Params, sort fields and where clauses are not written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(items);
        dest.writeSerializable(modelClass);
    }

    /**
     * This constructor does not chain to this(), so the list is built from a new RealmList holding
     * the parcelled tasks, with no stored query state.
     */
    public TaskCollection(Parcel in) {
        List<RealmTask> itemsFromParcel = in.createTypedArrayList(RealmTask.CREATOR);

        this.items = new RealmList<>();
        this.items.addAll(itemsFromParcel);

        modelClass = (Class<RealmTask>) in.readSerializable();
    }

}
