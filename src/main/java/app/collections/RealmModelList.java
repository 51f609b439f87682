/*
 * Base for collections of Realm objects. It runs a local Realm query from a params map,
 * where-arrays and sort settings, keeps the matches in items, and queues GET requests through the
 * app's request cache to load data from the server. runQuery executes the query, attaches a change
 * listener on the main thread and copies results into items; while that listener is attached, each
 * database change repeats the copy and posts a TypedPayload event named after the subclass.
 * nextPage and updateHasNextPage share the limit and offset entries of params. Subclasses define
 * item identity in containsItem and may narrow items in applyFilter.
 */
package app.collections;

import android.os.Looper;

import androidx.annotation.NonNull;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.RunRunitApplication;
import com.brivinia.runrunit.model.helper.ModelQuery;
import com.brivinia.runrunit.model.helper.TaskCollectionStatus;
import com.brivinia.runrunit.model.realm.RealmProject;
import com.brivinia.runrunit.utils.RealmTransaction;
import com.brivinia.runrunit.utils.RestUtils;
import com.brivinia.runrunit.utils.TaskList;
import com.brivinia.runrunit.utils.Utils;

import app.TypedPayload;
import app.emoji.ApiRequest;

import com.birbit.android.jobqueue.Params;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import de.greenrobot.event.EventBus;

import java.util.HashMap;

public abstract class RealmModelList<T extends RealmObject> implements PagedList<RealmList<T>> {
    /**
     * Turns params and the where arrays into a Realm query and runs it with the sort settings.
     */
    public final @NonNull ModelQuery<T> query = new ModelQuery<>();
    public @NonNull String collectionName = "collection";
    public boolean hasNextPage;
    public boolean reverseOrder;
    public Class<T> modelClass;
    /**
     * Used both as query filters and as the params copied into each ApiRequest; nextPage and
     * updateHasNextPage read its limit and offset entries.
     */
    public HashMap<String, Object> params;
    /**
     * whereFields, whereValues and whereOps are read together by position as extra query
     * conditions, and applyWhere replaces all three at once.
     */
    public String[] whereFields;
    public Object[] whereValues;
    public String[] whereOps;
    public String[] sortFields;
    public Sort[] sortOrders;
    /**
     * Filled from results by refreshItems; subclasses may instead point it at a list owned by
     * another model.
     */
    public RealmList<T> items;
    public RealmResults<T> results;
    public RealmChangeListener changeListener;
    /**
     * lastParam and lastMethod remember the last fetchPage call so getRequestUrl can rebuild its
     * request string.
     */
    public String lastParam;
    public String lastMethod;
    public String className;
    /**
     * False while refreshItems is copying and after applyWhere until the rerun query refills
     * items.
     */
    public boolean loaded;

    /**
     * Leaves params, items and the where and sort arrays null, so most methods need the Class
     * constructor instead.
     */
    public RealmModelList() {
    }

    public RealmModelList(Class<T> klass) {
        this.modelClass = klass;
        this.params = new HashMap<>();
        this.whereFields = new String[0];
        this.whereValues = new Object[0];
        this.whereOps = new String[0];
        this.sortFields = new String[0];
        this.sortOrders = new Sort[0];
        this.items = new RealmList<>();
        this.className = this.getClass().getSimpleName();
    }

    /**
     * Projects get their own page size resource; any other model class gets the default one.
     */
    public static int getPageSize(Class c) {
        if (c.equals(RealmProject.class) ) {
            return RunRunitApplication.getAppContext().getResources().getInteger(R.integer.project_page_size);
        } else {
            return RunRunitApplication.getAppContext().getResources().getInteger(R.integer.default_page_size);
        }
    }

    /**
     * Items are rebuilt only while results is set and its isValid() check passes.
     */
    private void onRealmChange(RealmResults element) {
        if (results != null && results.isValid()) {
            refreshItems();
        }
    }

    @Override
    public RealmList<T> getList() {
        return items;
    }

    /**
     * Grows limit by one page until it reaches 100, then moves offset on by 100 and resets limit
     * to one page, and queues the request. With a page size of 20 and limit 40, limit becomes 60;
     * with limit 100 and offset 0, offset becomes 100 and limit 20.
     */
    @Override
    public void nextPage() {
        int actualPageSize = getPageSize(this.modelClass);
        int lastPageOffset = 0;
        int actualPageOffset;
        int lastPageSize;

        if (this.params.containsKey("limit")) {
            lastPageSize = Utils.parseInteger(this.params.get("limit"));
        } else {
            lastPageSize = actualPageSize;
        }

        // Past 100 items, move the offset forward instead of growing the limit
        if (lastPageSize >= 100) {
            if (this.params.containsKey("offset")) {
                lastPageOffset = Utils.parseInteger(this.params.get("offset"));
            }

            actualPageOffset = (lastPageOffset + 100);
            actualPageSize = getPageSize(this.modelClass);

            this.params.put("offset", actualPageOffset);
            this.params.put("limit", actualPageSize);
        } else {
            actualPageSize = lastPageSize + actualPageSize;
            this.params.put("limit", actualPageSize);
        }

        this.fetchPage("nextPage");
    }

    @Override
    public boolean canRequestNextPage() {
        return this.hasNextPage;
    }

    @Override
    public boolean isEmpty() {
        return size() == 0;
    }

    @Override
    public int size() {
        // Reports 0 when items is null or its isValid() check fails.
        if (items != null && items.isValid()) {
            return items.size();
        } else {
            return 0;
        }

    }

    @Override
    public long getHeaderId(int position) {
        return 0;
    }

    @Override
    public String getHeaderText(int position) {
        return "";
    }

    public @NonNull String getCollectionName() {
        return collectionName;
    }

    public void setCollectionName(@NonNull String name) {
        this.collectionName = name;
    }

    public void setHasNextPage(boolean next) {
        this.hasNextPage = next;
    }

    public void setItems(RealmList<T> items) {
        this.items = items;
    }

    public RealmResults<T> getResults() {
        return this.results;
    }

    public boolean isLoaded() {
        return this.loaded;
    }

    /**
     * normalizeParams edits the caller's map in place before it is stored, and the where arrays
     * set by applyWhere are added as extra conditions.
     */
    public void runQuery(
            HashMap<String, Object> params
            , String[] sortFields
            , Sort[] sortOrders
            , boolean ro
    ) {
        try (Realm realm = Realm.getDefaultInstance()) {
            normalizeParams(params);

            this.params = params;
            this.sortFields = sortFields;
            this.sortOrders = sortOrders;
            this.reverseOrder = ro;

            RealmQuery<T> realmQuery = realm.where(this.modelClass);
            realmQuery = this.query.buildQuery(params, realmQuery
                    , this.whereFields
                    , this.whereValues
                    , this.whereOps
            );

            this.results = this.query.executeQuery(realmQuery, sortFields, sortOrders, ro);

            // The listener is attached before items are filled, and items are filled only when the
            // results pass isValid().
            this.attachListener();

            if (results.isValid()) {
                this.refreshItems();
            }
        }
    }

    /**
     * When the shared task list is in the DELIVERED status, the assignment_is_closed filter is
     * dropped. An is_task_closed entry is renamed to is_closed and must hold a Boolean, or the
     * cast throws.
     */
    public final void normalizeParams(HashMap<String, Object> params) {
        if (TaskList.getInstance() != null) {
            if (TaskList.getInstance().getStatus() != null) {
                if (TaskList.getInstance().getStatus().equals(TaskCollectionStatus.DELIVERED)) {
                    params.remove("assignment_is_closed");
                }
            }
        }

        if (params.containsKey("is_task_closed")) {
            boolean closed = (boolean) params.get("is_task_closed");

            params.remove("is_task_closed");
            params.put("is_closed", closed);
        }
    }

    public void reexecuteQuery() {
        runQuery(this.params, this.sortFields, this.sortOrders, this.reverseOrder);
    }

    public void refresh() {
        fetchPage("");
    }

    /**
     * Builds a job that needs the network and is tagged get, with elem as the request element.
     * params are copied into a new map so later paging changes do not alter the queued request.
     */
    public void fetchPage(String elem) {
        Params builder = new Params(0);
        builder.addTags("get");
        builder.requireNetwork();

        this.lastMethod = "get";
        this.lastParam = elem;

        ApiRequest apiRequest = new ApiRequest(
                builder,
                "get",
                elem,
                new HashMap<>(this.params),
                this.modelClass.getSimpleName()
        );

        RunRunitApplication.getInstance().getRequestCache().enqueue(apiRequest);
    }

    public final void initChangeListener() {
        changeListener =
                (RealmChangeListener<RealmResults>) element -> RealmModelList.this.onRealmChange(element);
    }

    /**
     * A missing offset or limit counts as 0. With offset 100, limit 20 and total 130, 120 < 130 so
     * hasNextPage is true; with total 120 it is false.
     */
    public void updateHasNextPage(int total) {
        int pageOffset = 0;

        if (this.params.containsKey("offset")) {
            pageOffset = Utils.parseInteger(this.params.get("offset"));
        }

        int pageSize = 0;
        if (this.params.containsKey("limit")) {
            pageSize = Utils.parseInteger(this.params.get("limit"));
        }

        this.hasNextPage = (pageOffset + pageSize) < total;
    }

    /**
     * Refills the same items list in place, then applyFilter may swap it; loaded stays false
     * during the copy. The update event is only posted when some subscriber listens for
     * TypedPayload.
     */
    private void refreshItems() {
        loaded = false;
        items.clear();
        items.addAll(results.subList(0, results.size()));
        items = applyFilter(items);

        loaded = true;

        EventBus eventBus = EventBus.getDefault();

        if (eventBus.hasSubscriberForEvent(TypedPayload.class)) {
            eventBus.post(new TypedPayload(
                    0,
                    0,
                    this.className + ":updateCollection"
            ));
        }
    }

    /**
     * Duplicate detection is left to the subclass's containsItem. A new item is added inside a
     * transaction, and true is returned even if addItem skips it for failing isValid().
     */
    public boolean addIfAbsent(T item) {
        if (this.containsItem(item)) {
            return false;
        } else {
            RealmTransaction.commitModel(() -> {
                addItem(item);
            });

            return true;
        }
    }

    /**
     * Always returns true, also when the item was not in the list or failed isValid().
     */
    public boolean deleteItem(T item) {
        RealmTransaction.commitModel(() -> {
            removeItem(item);
        });

        return true;
    }

    private void addItem(T item) {
        if (item.isValid()) {
            this.items.add(item);
        }
    }

    private void removeItem(T item) {
        if (item.isValid()) {
            this.items.remove(item);
        }
    }

    public abstract boolean containsItem(T item);
    public abstract RealmList<T> applyFilter(RealmList<T> items);

    public boolean isLocalOnly() {
        return false;
    }

    public T getItem(int position) {
        return this.items.get(position);
    }

    /**
     * Drops offset but keeps the current limit, so the request covers the first limit items.
     */
    public void reloadFirstPage() {
        this.params.remove("offset");

        this.fetchPage("");
    }

    /**
     * Marks the list as not loaded and reruns the query with the new conditions.
     */
    public void applyWhere(String[] fields, Object[] values, String[] ops) {
        this.whereFields = fields;
        this.whereValues = values;
        this.whereOps = ops;
        this.loaded = false;

        this.reexecuteQuery();
    }

    /**
     * Only on the main thread and only with results set, detaches every listener from results and
     * clears changeListener, so a later attachListener builds a new one; otherwise it does
     * nothing.
     */
    public void refreshOnMainThread() {
        if (this.results != null && Looper.myLooper() == Looper.getMainLooper()) {
            this.changeListener = null;
            this.results.removeAllChangeListeners();
        }
    }

    public void attachListener() {
        // The listener is only attached from the main thread
        boolean isMainThread = this.results != null
                && Looper.myLooper() == Looper.getMainLooper();
        if (isMainThread) {
            try (Realm realm = Realm.getDefaultInstance()) {
                isMainThread = !realm.isInTransaction();
            }
        }

        // Also returns when results is null or the default instance's isInTransaction() check holds.
        if (!isMainThread) {
            return;
        }

        // Removing all listeners first leaves only this one on results; any failure is rethrown
        // unchecked.
        try {
            if (changeListener == null) {
                this.initChangeListener();
            }

            this.results.removeAllChangeListeners();
            this.results.addChangeListener(changeListener);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Swaps in a new empty list rather than clearing, so the old list object keeps its items; no
     * query or request is run.
     */
    public void clearSearch() {
        this.params.remove("search_term");
        this.items = new RealmList<>();
    }

    /**
     * Only the first sort field and order are reported, with "" and ASCENDING when none are set.
     */
    public String getSortField() {
        if (this.sortFields != null && this.sortFields.length > 0) {
            return this.sortFields[0];
        } else {
            return "";
        }
    }

    public Sort getSortOrder() {
        if (this.sortOrders != null && this.sortOrders.length > 0) {
            return this.sortOrders[0];
        } else {
            return Sort.ASCENDING;
        }
    }

    /**
     * Built from the last fetchPage call's method and element plus the current params, with every
     * space removed.
     */
    public String getRequestUrl() {
        return RestUtils.getJobAsString(
                this.lastMethod,
                this.lastParam,
                "",
                this.params,
                this.modelClass.getSimpleName()
        ).replaceAll(" ", "");
    }
}
