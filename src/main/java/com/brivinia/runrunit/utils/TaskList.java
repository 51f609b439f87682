/*
 * Holds one shared selection of which task collection to show: a collection type and status, a
 * search term, the owning user, a board, and the sort keys and orders. getInstance creates the
 * single instance lazily. On first creation, and whenever setCurrent_user switches to a different
 * user id, the filters are reloaded from the private "PREFS" preferences, falling back to type
 * FOR, status OPEN and ascending "queue_position". configure then replaces the sort per type and
 * status. The title, blank-state, drop-down and sort-option methods all read these fields, and
 * compare user_id with the "userId" in the auth preferences to choose between the logged user's
 * wording and another user's wording.
 */
package com.brivinia.runrunit.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.RunRunitApplication;
import com.brivinia.runrunit.model.User;
import com.brivinia.runrunit.model.helper.TaskCollectionStatus;
import com.brivinia.runrunit.model.helper.TaskCollectionType;
import com.brivinia.runrunit.model.helper.TaskListOrder;

import app.model.RealmEntity;

import io.realm.Sort;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class TaskList implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * Declared volatile so the double-checked lock in getInstance hands other threads a fully
     * constructed instance rather than a partly initialised one.
     */
    private static volatile TaskList INSTANCE;

    /**
     * True only when neither a startup sort key nor a startup sort order was stored;
     * setupTaskListFilters sets it on every reload.
     */
    private boolean isDefaultSelection;
    /**
     * Cached model of the list's owner; getBlankStateText reloads it from user_id when it is null
     * or its model is no longer valid.
     */
    private User current_user;

    private TaskCollectionType type;
    private TaskCollectionStatus status;
    private String term;
    private String user_id;
    private RealmEntity board;
    /**
     * sortKeys and sortOrders are parallel arrays, and every path here fills them with exactly one
     * element each; getOrderOptions reads sortKeys[0], so the array must not be left empty.
     */
    private String[] sortKeys;
    /**
     * Localized label of the current sort, set only by configure.
     */
    private String keyValue;
    private Sort[] sortOrders;

    /**
     * Refuses a second construction once INSTANCE has been published, so even a reflective call
     * cannot create a rival copy.
     */
    private TaskList () {
        if (INSTANCE != null) {
            throw new IllegalStateException("Already instantiated");
        } else {
            init();
        }
    }

    /**
     * The first null check avoids locking once the instance exists; the second, inside the lock,
     * stops two threads that both saw null from each building an instance.
     */
    public static TaskList getInstance() {
        if(INSTANCE == null) {
            synchronized (TaskList.class) {
                if(INSTANCE == null) {
                    INSTANCE = new TaskList();
                }
            }
        }
        return INSTANCE;
    }

    private void init() {
        setupTaskListFilters();
    }

    /**
     * Deserialization returns the current singleton instead of the object just read, so the
     * serialized field values are discarded.
     */
    private TaskList readResolve() {
        return INSTANCE;
    }

    /**
     * Always clears the search term; user_id, current_user, board and keyValue are left as they
     * were.
     */
    private void setupTaskListFilters() {
        this.term = "";
        Context ctx = RunRunitApplication.getAppContext();
        SharedPreferences prefs = ctx.getSharedPreferences("PREFS", Context.MODE_PRIVATE);
        String startupCollectionType = prefs.getString("startupCollectionType", null);
        String startupCollectionStatus = prefs.getString("startupCollectionStatus", null);
        String startupSortKeys = prefs.getString("startupCollectionSortKey", null);
        String startupSortOrders = prefs.getString("startupCollectionSortOrder", null);
        // A stored sort is used only when both its key and its order are present; the order must
        // be the exact name of a Sort constant such as "DESCENDING", otherwise valueOf throws
        // IllegalArgumentException.
        if (!Utils.isEmptyOrNull(startupSortKeys) && !Utils.isEmptyOrNull(startupSortOrders)) {
            this.sortOrders = new Sort[1];
            this.sortOrders[0] = Sort.valueOf(startupSortOrders);
            this.setSortKeys(new String[1]);
            this.getSortKeys()[0] = startupSortKeys;
        } else {
            // defaults
            this.sortOrders = new Sort[1];
            this.sortOrders[0] = Sort.ASCENDING;
            this.setSortKeys(new String[1]);
            this.getSortKeys()[0] = "queue_position";
        }
        if (!Utils.isEmptyOrNull(startupCollectionType) && !Utils.isEmptyOrNull(startupCollectionStatus)) {
            // Stored names are upper-cased before lookup, so "for" and "open" resolve to FOR and
            // OPEN; a name that matches no constant throws.
            type = TaskCollectionType.valueOf(startupCollectionType.toUpperCase());
            status = TaskCollectionStatus.valueOf(startupCollectionStatus.toUpperCase());
        } else {
            type = TaskCollectionType.FOR;
            status = TaskCollectionStatus.OPEN;
        }
        // With only one of the two sort values stored, the defaults above are applied but this
        // stays false.
        this.setDefaultSelection(Utils.isEmptyOrNull(startupSortKeys) && Utils.isEmptyOrNull(startupSortOrders));
    }

    public TaskCollectionType getType() {
        return type;
    }

    /**
     * Uses the same 0/1/2 order as getCollectionType, so getCollectionType(getTypePosition())
     * gives back FOR, BY or FOLLOW; a null or any other type maps to 2.
     */
    public int getTypePosition() {
        if (this.type == TaskCollectionType.FOR)
            return 0;
        else if (this.type == TaskCollectionType.BY)
            return 1;
        else
            return 2;
    }

    public String getTerm () {
        return term;
    }

    public TaskCollectionStatus getStatus() {
        return status;
    }

    /**
     * Inverse of getCollectionStatus: OPEN is 0, MY_PART_DELIVERED is 1, and every other status,
     * including null, is 2.
     */
    public int getStatusPosition() {
        if (this.status == TaskCollectionStatus.OPEN)
            return 0;
        else if (this.status == TaskCollectionStatus.MY_PART_DELIVERED)
            return 1;
        else
            return 2;
    }

    /**
     * Every position other than 0 or 1, negatives included, yields FOLLOW.
     */
    public TaskCollectionType getCollectionType(int position) {
        if (position == 0)
            return TaskCollectionType.FOR;
        else if (position == 1)
            return TaskCollectionType.BY;
        else
            return TaskCollectionType.FOLLOW;
    }

    public TaskCollectionStatus getCollectionStatus(int position) {
        if (position == 0)
            return TaskCollectionStatus.OPEN;
        else if (position == 1)
            return TaskCollectionStatus.MY_PART_DELIVERED;
        else
            return TaskCollectionStatus.DELIVERED;
    }

    /**
     * Both arguments must be non-null, since equals is called on them. Each branch sets a
     * one-element sort. BY with OPEN or MY_PART_DELIVERED sorts by descending creation date.
     * DELIVERED with any type, BY included, sorts by descending close_date. Everything else sorts
     * by ascending "taskStatus.name"; for example, FOR with OPEN sorts that way.
     */
    public void configure(TaskCollectionType type, TaskCollectionStatus status) {
        this.type = type;
        this.status = status;

        Context ctx = RunRunitApplication.getAppContext();
        // sort by creation date
        if ((status.equals(TaskCollectionStatus.OPEN) || status.equals(TaskCollectionStatus.MY_PART_DELIVERED)) && type.equals(TaskCollectionType.BY)) {
            setSortKeys(new String[]{"created_at"});
            setSortOrders(new Sort[]{Sort.DESCENDING});
            setKeyValue(ctx.getString(R.string.creation_time));
        } else if (status.equals(TaskCollectionStatus.DELIVERED)) {
            setSortKeys(new String[]{"close_date"});
            setSortOrders(new Sort[]{Sort.DESCENDING});
            setKeyValue(ctx.getString(R.string.delivery_time));
        } else {
            setSortKeys(new String[]{"taskStatus.name"});
            setKeyValue(ctx.getString(R.string.status));
            setSortOrders(new Sort[]{Sort.ASCENDING});
        }
    }

    /**
     * The title depends on the type and on whether the status is DELIVERED. The "me" variants are
     * used only when userId equals the "userId" in the auth preferences, read with "me" as
     * default. For example, with userId "42", a stored "42", type BY and status OPEN, the result
     * is task_title_by_me_open.
     */
    public String getToolbarTitle(Context ctx, String userId) {
        Session.getInstance().checkUserOnPrefs();
        SharedPreferences prefs = RunRunitApplication.getInstance().getAuthPrefs();

        // A null or empty userId takes the other-user branch, whereas isLoggedUserList treats a
        // null user_id as the logged user.
        if (Utils.isEmptyOrNull(userId) || !userId.equals(prefs.getString("userId", "me"))) {
            if (this.type == TaskCollectionType.FOR && !status.equals(TaskCollectionStatus.DELIVERED))
                return ctx.getString(R.string.task_title_for_open);
            else if (this.type == TaskCollectionType.FOR)
                return ctx.getString(R.string.task_title_for_closed);
            else if (this.type == TaskCollectionType.BY && !status.equals(TaskCollectionStatus.DELIVERED))
                return ctx.getString(R.string.task_title_by_open);
            else if (this.type == TaskCollectionType.BY)
                return ctx.getString(R.string.task_title_by_closed);
            else if (this.type == TaskCollectionType.FOLLOW && !status.equals(TaskCollectionStatus.DELIVERED))
                return ctx.getString(R.string.task_title_follow_open);
            else if (this.type == TaskCollectionType.FOLLOW)
                return ctx.getString(R.string.task_title_follow_closed);
            else
                return "";
        } else {
            if (this.type == TaskCollectionType.FOR && !status.equals(TaskCollectionStatus.DELIVERED))
                return ctx.getString(R.string.task_title_for_me_open);
            else if (this.type == TaskCollectionType.FOR)
                return ctx.getString(R.string.task_title_for_me_closed);
            else if (this.type == TaskCollectionType.BY && !status.equals(TaskCollectionStatus.DELIVERED))
                return ctx.getString(R.string.task_title_by_me_open);
            else if (this.type == TaskCollectionType.BY)
                return ctx.getString(R.string.task_title_by_me_closed);
            else if (this.type == TaskCollectionType.FOLLOW && !status.equals(TaskCollectionStatus.DELIVERED))
                return ctx.getString(R.string.task_title_follow_me_open);
            else if (this.type == TaskCollectionType.FOLLOW)
                return ctx.getString(R.string.task_title_follow_me_closed);
            else
                return "";
        }
    }

    /**
     * Example: with an empty term, type FOR, status OPEN and a null user_id, all four tests pass
     * and the arrow is shown; a FOLLOW list, a DELIVERED list or an active search hides it.
     */
    public boolean willShowDropDownArrow() {
        return  Utils.isEmptyOrNull(this.term) &&
                !(this.getTypePosition() == 2) &&
                !status.equals(TaskCollectionStatus.DELIVERED) &&
                this.isLoggedUserList();
    }

    /**
     * Selects the other-user template from the type and DELIVERED state, then passes the user name
     * as the String.format argument. When the type matches no branch, baseString itself is
     * formatted.
     */
    private String getBlankStateTextForUser(Context ctx, String baseString, String current_user_name) {
        String resultString = baseString;

        if (this.type == TaskCollectionType.FOR && !status.equals(TaskCollectionStatus.DELIVERED))
            resultString = ctx.getString(R.string.blank_state_tasks_for_open);
        else if (this.type == TaskCollectionType.FOR)
            resultString = ctx.getString(R.string.blank_state_tasks_for_closed);
        else if (this.type == TaskCollectionType.BY && !status.equals(TaskCollectionStatus.DELIVERED))
            resultString = ctx.getString(R.string.blank_state_tasks_by_open);
        else if (this.type == TaskCollectionType.BY)
            resultString = ctx.getString(R.string.blank_state_tasks_by_closed);
        else if (this.type == TaskCollectionType.FOLLOW && !status.equals(TaskCollectionStatus.DELIVERED))
            resultString = ctx.getString(R.string.blank_state_tasks_follow_open);
        else if (this.type == TaskCollectionType.FOLLOW)
            resultString = ctx.getString(R.string.blank_state_tasks_follow_closed);

        return String.format(resultString, current_user_name);
    }

    /**
     * Same selection for the logged user's own list, without formatting; baseString is returned
     * unchanged when the type matches no branch.
     */
    private String getBlankStateTextForMe(Context ctx, String baseString) {
        String resultString = baseString;

        if (this.type == TaskCollectionType.FOR && !status.equals(TaskCollectionStatus.DELIVERED))
            resultString = ctx.getString(R.string.blank_state_tasks_for_me_open);
        else if (this.type == TaskCollectionType.FOR)
            resultString = ctx.getString(R.string.blank_state_tasks_for_me_closed);
        else if (this.type == TaskCollectionType.BY && !status.equals(TaskCollectionStatus.DELIVERED))
            resultString = ctx.getString(R.string.blank_state_tasks_by_me_open);
        else if (this.type == TaskCollectionType.BY)
            resultString = ctx.getString(R.string.blank_state_tasks_by_me_closed);
        else if (this.type == TaskCollectionType.FOLLOW && !status.equals(TaskCollectionStatus.DELIVERED))
            resultString = ctx.getString(R.string.blank_state_tasks_follow_me_open);
        else if (this.type == TaskCollectionType.FOLLOW)
            resultString = ctx.getString(R.string.blank_state_tasks_follow_me_closed);

        return resultString;
    }

    /**
     * An active search term always yields the filter message, whoever owns the list. Otherwise the
     * owner decides between the other-user and "me" texts, and the other user's name is set in
     * bold.
     */
    public SpannableStringBuilder getBlankStateText(Context ctx) {
        SpannableStringBuilder resultString;

        if (!Utils.isEmptyOrNull(this.getTerm()))
            return new SpannableStringBuilder(ctx.getString(R.string.blank_state_filter));

        // prepare
        Session.getInstance().checkUserOnPrefs();
        SharedPreferences prefs = RunRunitApplication.getInstance().getAuthPrefs();

        // The cached user is reloaded by id when it is missing or its model is no longer valid.
        // user_id is kept, so the list still belongs to the same user whether or not one was found.
        if (this.current_user == null || this.current_user.getModel() == null || !this.current_user.getModel().isValid()) {
            this.current_user = null;
            // Only a valid lookup result is cached, so current_user stays null when no user
            // matches user_id.
            User userAux = new User(this.user_id, "id");
            if (userAux.isValid()) {
                this.current_user = userAux;
            }
        }

        String resultStringValue = "";
        String current_user_name = "";
        try {
            // The other-user text needs a set user_id, a found user and an id different from the
            // logged one. A user_id with no matching user falls back to the "me" text.
            if (this.user_id != null && this.current_user != null && !this.user_id.equals(prefs.getString("userId", "me"))) {
                current_user_name = this.current_user.getName();
                resultStringValue = this.getBlankStateTextForUser(ctx, resultStringValue, current_user_name);
            } else {
                resultStringValue = this.getBlankStateTextForMe(ctx, resultStringValue);
            }

            // now style
            resultString = new SpannableStringBuilder(resultStringValue);
            if (current_user_name != null && !current_user_name.isEmpty()) {
                // Bolds the first occurrence of the name. If the name does not appear in the text,
                // indexOf returns -1, setSpan throws and the catch below takes over.
                int start = resultStringValue.indexOf(current_user_name);
                int end = start + current_user_name.length();
                StyleSpan boldSpan = new StyleSpan(android.graphics.Typeface.BOLD);
                resultString.setSpan(boldSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            return resultString;
        } catch (Exception e) {
            // Any failure is logged, and the text built so far is returned without styling; it is
            // empty if the failure happened before a template was chosen.
            Utils.logException("getBlankStateText", e);
            return new SpannableStringBuilder(resultStringValue);
        }

    }

    public RealmEntity getBoard() {
        return board;
    }

    /**
     * Returns the live array, so writing into it, as the setup code does, changes the list's sort
     * directly.
     */
    public String[] getSortKeys() {
        return sortKeys;
    }

    public Sort[] getSortOrders() {
        return sortOrders;
    }

    public String getKeyValue() {
        return keyValue;
    }

    public void setType(TaskCollectionType type) {
        this.type = type;
    }

    public void setStatus(TaskCollectionStatus status) {
        this.status = status;
    }

    public void setTerm(String term) {
        this.term = term;
    }

    public void setBoard(RealmEntity board) {
        this.board = board;
    }

    public void setSortKeys(String[] sortKeys) {
        this.sortKeys = sortKeys;
    }

    public void setSortOrders(Sort[] sortOrders) {
        this.sortOrders = sortOrders;
    }

    public void setKeyValue(String keyValue) {
        this.keyValue = keyValue;
    }

    public boolean isDefaultSelection() {
        return isDefaultSelection;
    }

    public void setDefaultSelection(boolean defaultSelection) {
        isDefaultSelection = defaultSelection;
    }

    /**
     * Every option receives the current first sort key as its third argument. Priority and status
     * options appear only for non-DELIVERED lists. Creating user is left out for BY, and delivery
     * time is added only for DELIVERED. Example: BY with DELIVERED gives seven options: title, id,
     * created_at, desired_date_with_time, type_name, client_name and close_date.
     */
    public List<TaskListOrder> getOrderOptions() {
        Context ctx = RunRunitApplication.getAppContext();
        List<TaskListOrder> taskListOrders = new ArrayList<TaskListOrder>();

        if (!this.status.equals(TaskCollectionStatus.DELIVERED)) {
            // The priority option also needs the enterprise configuration to exist and to enable
            // the priority sort; its key is "assignment_queue_position" for FOR and
            // "queue_position" otherwise.
            if (Session.getInstance().getEnterprise().getConfiguration() != null && Session.getInstance().getEnterprise().getConfiguration().isFeatureTaskListSortByPriority()) {
                taskListOrders.add(new TaskListOrder(type == TaskCollectionType.FOR ? "assignment_queue_position" : "queue_position", ctx.getString(R.string.priority), this.getSortKeys()[0]));
            }
            taskListOrders.add(new TaskListOrder("normalized_board_position", ctx.getString(R.string.task_status), this.getSortKeys()[0]));
        }
        taskListOrders.add(new TaskListOrder("title", ctx.getString(R.string.title), this.getSortKeys()[0]));
        taskListOrders.add(new TaskListOrder("id", ctx.getString(R.string.id), this.getSortKeys()[0]));
        taskListOrders.add(new TaskListOrder("created_at", ctx.getString(R.string.creation_time), this.getSortKeys()[0]));
        taskListOrders.add(new TaskListOrder("desired_date_with_time", ctx.getString(R.string.desired_delivery_date), this.getSortKeys()[0]));
        taskListOrders.add(new TaskListOrder("type_name", ctx.getString(R.string.task_type), this.getSortKeys()[0]));
        taskListOrders.add(new TaskListOrder("client_name", ctx.getString(R.string.client), this.getSortKeys()[0]));
        if (type != TaskCollectionType.BY) {
            taskListOrders.add(new TaskListOrder("user_name", ctx.getString(R.string.creating_user), this.getSortKeys()[0]));
        }
        if (this.status.equals(TaskCollectionStatus.DELIVERED)) {
            if (type == TaskCollectionType.FOR) {
                taskListOrders.add(new TaskListOrder("assignment_close_date", ctx.getString(R.string.delivery_time), this.getSortKeys()[0]));
            } else {
                taskListOrders.add(new TaskListOrder("close_date", ctx.getString(R.string.delivery_time), this.getSortKeys()[0]));
            }
        }

        return taskListOrders;
    }

    /**
     * Moving to a different id, or from no id, reloads the startup filters through init, which
     * also clears the search term; repeating the same id keeps the current filters.
     */
    public void setCurrent_user(User user, String user_id) {
        if (this.user_id == null || !this.user_id.equals(user_id)) {
            this.init();
        }
        this.user_id = user_id;
        this.current_user = user;
    }

    /**
     * The literal "me" is replaced by the logged id from the auth preferences and stored back, so
     * later comparisons use the real id; it stays "me" if no id is stored.
     */
    public String getUser_id() {
        if (!Utils.isEmptyOrNull(this.user_id) && this.user_id.equals("me")) {
            SharedPreferences prefs = RunRunitApplication.getInstance().getAuthPrefs();
            user_id = prefs.getString("userId", "me");
        }
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    /**
     * Returns whether or not this tasklist belongs to the logged user
     * @return true if user_id == user_id logged, false otherwise
     */
    public boolean isLoggedUserList() {
        // A null user_id counts as the logged user's own list.
        SharedPreferences prefs = RunRunitApplication.getInstance().getAuthPrefs();
        return  this.user_id == null ||
                this.user_id.equals(prefs.getString("userId", "me"));
    }

    /**
     * Resets only type, status and owner; the term, sort, board and keyValue keep their values,
     * and the preferences are not read again.
     */
    public void clear() {
        this.type = TaskCollectionType.FOR;
        this.status = TaskCollectionStatus.OPEN;
        this.user_id = null;
        this.current_user = null;
    }
}
