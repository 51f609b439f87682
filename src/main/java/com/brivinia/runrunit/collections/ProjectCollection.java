/*
 * Loads and pages project records, turning active, favorite, sort and search choices into a params
 * map and handing it to the inherited runQuery. The factory methods and applyFilters build that
 * map plus the sort arrays, while setSearchTerm edits the same map, resets paging and refreshes.
 * getPagedIds then trims the loaded items to the current offset and limit. The header methods wrap
 * each item in a Project and use the enterprise configuration to group rows. A Parcel round trip
 * keeps the items and the model class but not the configuration or params.
 */
package com.brivinia.runrunit.collections;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.RunRunitApplication;
import com.brivinia.runrunit.model.EnterpriseConfiguration;
import com.brivinia.runrunit.model.Project;
import com.brivinia.runrunit.model.realm.RealmProject;
import com.brivinia.runrunit.utils.Utils;

import app.collections.RealmModelList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.realm.RealmList;
import io.realm.Sort;

public class ProjectCollection extends RealmModelList<RealmProject> implements Parcelable {
    public EnterpriseConfiguration configuration;

    public ProjectCollection(EnterpriseConfiguration configuration) {
        super(RealmProject.class);
        this.configuration = configuration;
    }

    public static ProjectCollection createWithFilters(EnterpriseConfiguration config, boolean isActive, boolean isFavorite, String[] sortColumns, Sort[] sortOrders, boolean update) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("limit", getPageSize(RealmProject.class));
        params.put("is_active", isActive);
        // Only the first sort column and direction go into the request params, but the full arrays
        // are still passed to runQuery. sortOrders[0] is read whenever sortColumns is non-empty,
        // so sortOrders needs at least one entry.
        if (sortColumns != null && sortColumns.length > 0) {
            params.put("sort", sortColumns[0]);
            params.put("sort_dir", sortOrders[0] == Sort.ASCENDING ? "asc" : "desc");
        }
        // A false value leaves the key out instead of sending is_favorite=false.
        if (isFavorite) {
            params.put("is_favorite", true);
        }

        return new ProjectCollection(config, params, sortColumns, sortOrders, update);
    }

    public static ProjectCollection fromMap(HashMap<String, Object> params, boolean update){
        String[] sort = new String[0];
        Sort[] sortDirs = new Sort[0];
        if(params.containsKey("sort")){
            String key = String.valueOf(params.get("sort"));
            // Any sort_dir other than "asc", including a missing key (read as the string "null"),
            // becomes DESCENDING. For example, {sort: "name"} alone gives sort ["name"] with
            // DESCENDING.
            Sort sortDir = String.valueOf(params.get("sort_dir")).equals("asc") ? Sort.ASCENDING : Sort.DESCENDING;

            sort = new String[]{key};
            sortDirs = new Sort[]{sortDir};
        }
        return new ProjectCollection(null, params, sort, sortDirs, update);
    }

    public ProjectCollection(EnterpriseConfiguration configuration, HashMap<String, Object> params, String[] sortColumns, Sort[] sortOrders, boolean update) {
        this(configuration);
        runQuery(params, sortColumns, sortOrders, update);
    }

    @SuppressWarnings("unchecked")
    public ProjectCollection(Parcel in) {
        ArrayList<RealmProject> tempList = in.createTypedArrayList(RealmProject.CREATOR);
        items = new RealmList<>();
        items.addAll(tempList);
        modelClass = (Class<RealmProject>) in.readSerializable();
    }

    @Override
    public RealmList<RealmProject> applyFilter(RealmList<RealmProject> value) {
        return value;
    }

    @Override
    public RealmList<RealmProject> getList() {
        return items;
    }

    public void setSearchTerm(@NonNull String term) {
        // A missing search_term counts as "", so a first call with "" returns early without
        // querying.
        String actual_term = !params.containsKey("search_term") ? "" : String.valueOf(params.get("search_term"));
        if (term.equals(actual_term)) return;

        params.put("search_term", term);
        // A new term restarts paging from offset 0 with the page size from resources.
        params.put("limit", RunRunitApplication.getAppContext().getResources().getInteger(R.integer.project_page_size));
        params.put("offset", 0);

        // Both name and client.name are matched against the same term, with the connector tokens
        // "or" and then "end".
        applyWhere(new String[]{"name", "client.name"}, new Object[]{term, term}, new String[]{"or", "end"});

        refresh();
    }

    public List<String> getPagedIds() {
        List<String> paged = new ArrayList<>();
        // With no limit in params, every id from the offset onward is returned.
        int available = size();
        if (params.containsKey("limit")) {
            available = Utils.parseInteger(params.get("limit"));
        }
        int offset = 0;
        if (params.containsKey("offset")) {
            offset = Utils.parseInteger(params.get("offset"));
        }
        List<String> ids = new ArrayList<>();
        // The offset counts positions in items, including items with empty ids, and the limit
        // counts only the ids kept. With offset 2, limit 2 and ids a, b, "", d, e, the empty id at
        // position 2 is skipped and the result is d, e.
        for (int i = 0; i < items.size(); i++) {
            RealmProject p = items.get(i);
            if (i >= offset && !Utils.isEmptyOrNull(p.getId()))
                ids.add(p.getId());
        }
        for (String id : ids) {
            if (available <= 0) break;

            available--;
            paged.add(id);
        }
        return paged;
    }

    @Override
    public boolean containsItem(RealmProject item) {
        boolean contains = false;
        for (RealmProject p : items) {
            if (item.getUuid().equals(p.getUuid())) {
                contains = true;
                break;
            }
        }
        return contains;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public long getHeaderId(int position) {
        // Each call wraps the item at the given position in a new Project, and the configuration
        // decides the group id.
        Project project = new Project(getList().get(position));
        return project.getProjectHeaderId(configuration);
    }

    @Override
    public String getHeaderText(int position) {
        Project project = new Project(getList().get(position));
        return project.getFullProjectString(configuration);
    }

    public static final Creator<ProjectCollection> CREATOR = new Creator<ProjectCollection>() {
        @Override
        public ProjectCollection createFromParcel(Parcel in) {
            return new ProjectCollection(in);
        }

        @Override
        public ProjectCollection[] newArray(int size) {
            return new ProjectCollection[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int i) {
        dest.writeTypedList(items);
        dest.writeSerializable(modelClass);
    }

    public void applyFilters(boolean isActive, boolean isFavorite, String[] sort, Sort[] sortDirs) {
        // Updates the current query parameters in place
        HashMap<String, Object> queryParams = this.params;
        queryParams.put("limit", getPageSize(RealmProject.class));
        queryParams.put("is_active", isActive);
        // Offset goes back to 0 so the changed filters start from the first page.
        queryParams.put("offset", 0);
        if (sort != null && sort.length > 0) {
            queryParams.put("sort", sort[0]);
            queryParams.put("sort_dir", sortDirs[0] == Sort.ASCENDING ? "asc" : "desc");
        }
        if (isFavorite) {
            queryParams.put("is_favorite", true);
        }

        runQuery(queryParams, sort, sortDirs, reverseOrder);
    }
}
