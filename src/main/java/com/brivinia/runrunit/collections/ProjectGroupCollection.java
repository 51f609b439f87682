/*
 * Loads the project groups of one client through the inherited runQuery, optionally leaving out
 * default groups, and exposes their ids and uuid-based membership checks. Instances come from
 * createForClient, fromMap or a Parcel. The private no-argument constructor sets the model class
 * and is reached only through the query constructor. A Parcel round trip keeps only the items and
 * the model class.
 */
package com.brivinia.runrunit.collections;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivinia.runrunit.model.realm.RealmProjectGroup;

import app.collections.RealmModelList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.realm.RealmList;
import io.realm.Sort;

public class ProjectGroupCollection extends RealmModelList<RealmProjectGroup> implements Parcelable {
    private ProjectGroupCollection() {
        super(RealmProjectGroup.class);
    }

    @SuppressWarnings("unchecked")
    public ProjectGroupCollection(Parcel in) {
        // The reads here must follow the write order in writeToParcel: the typed list first, then
        // the model class.
        ArrayList<RealmProjectGroup> tempList = in.createTypedArrayList(RealmProjectGroup.CREATOR);
        items = new RealmList<>();
        for (RealmProjectGroup item : tempList) {
            items.add(item);
        }
        modelClass = (Class<RealmProjectGroup>) in.readSerializable();
    }

    public static ProjectGroupCollection createForClient(long clientId, boolean showDefault, String[] sort, Sort[] sortDirs, boolean update) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("client_id", clientId);

        // When defaults are shown, is_default is omitted entirely rather than sent as true, so
        // both default and non-default groups match.
        if (!showDefault)
            params.put("is_default", false);

        return new ProjectGroupCollection(params, sort, sortDirs, update);
    }

    @Override
    public RealmList<RealmProjectGroup> applyFilter(RealmList<RealmProjectGroup> value) {
        return value;
    }

    public ProjectGroupCollection(HashMap<String, Object> params, String[] sort, Sort[] sortDirs, boolean update) {
        this();
        runQuery(params, sort, sortDirs, update);
    }

    public static ProjectGroupCollection fromMap(HashMap<String, Object> params, boolean update){
        // Empty sort arrays make runQuery apply no sort; every filter comes from the given map.
        return new ProjectGroupCollection(params, new String[]{}, new Sort[]{}, update);
    }

    public List<Long> getIds(){
        List<Long> ids = new ArrayList<>();
        for (RealmProjectGroup p : items){
            // Ids of zero or below are dropped. For example, ids 5, 0 and 7 give [5, 7].
            if(p.getId() > 0)
                ids.add(p.getId());
        }
        return ids;
    }

    @Override
    public boolean containsItem(RealmProjectGroup item) {
        boolean contains = false;
        for (RealmProjectGroup p : items) {
            // Equality is by uuid; a null uuid on the argument throws NullPointerException.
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

    public static final Creator<ProjectGroupCollection> CREATOR = new Creator<ProjectGroupCollection>() {
        @Override
        public ProjectGroupCollection createFromParcel(Parcel in) {
            return new ProjectGroupCollection(in);
        }

        @Override
        public ProjectGroupCollection[] newArray(int size) {
            return new ProjectGroupCollection[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(items);
        dest.writeSerializable(modelClass);
    }
}
