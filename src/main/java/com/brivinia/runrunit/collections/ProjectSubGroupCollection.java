/*
 * Loads the sub-groups of one project group through the inherited runQuery, optionally leaving out
 * default sub-groups. It exposes their positive ids and a uuid-based membership check. Instances
 * come from createForProjectGroup, fromMap, a Parcel or the public no-argument constructor, which
 * only sets the model class. A Parcel round trip keeps only the items and the model class.
 */
package com.brivinia.runrunit.collections;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivinia.runrunit.model.realm.RealmProjectSubGroup;

import app.collections.RealmModelList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.realm.RealmList;
import io.realm.Sort;

public class ProjectSubGroupCollection extends RealmModelList<RealmProjectSubGroup> implements Parcelable {
    public ProjectSubGroupCollection() {
        super(RealmProjectSubGroup.class);
    }

    @SuppressWarnings("unchecked")
    public ProjectSubGroupCollection(Parcel in) {
        // The reads must stay in step with writeToParcel: the typed item list first, then the
        // serialized model class.
        ArrayList<RealmProjectSubGroup> tempList = in.createTypedArrayList(RealmProjectSubGroup.CREATOR);
        items = new RealmList<>();
        for (RealmProjectSubGroup item : tempList) {
            items.add(item);
        }
        modelClass = (Class<RealmProjectSubGroup>) in.readSerializable();
    }

    public static ProjectSubGroupCollection createForProjectGroup(long projectGroupId, boolean showDefault, String[] sort, Sort[] sortDirs, boolean update) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("project_group_id", projectGroupId);

        // Showing defaults omits the is_default key instead of sending true, so the query is not
        // narrowed.
        if(!showDefault)
            params.put("is_default", false);

        return new ProjectSubGroupCollection(params, sort, sortDirs, update);
    }

    public ProjectSubGroupCollection(HashMap<String, Object> params, String[] sort, Sort[] sortDirs, boolean update) {
        this();
        runQuery(params, sort, sortDirs, update);
    }

    public static ProjectSubGroupCollection fromMap(HashMap<String, Object> params, boolean update){
        // Sort arrays are empty, so all filtering comes from the map as given.
        return new ProjectSubGroupCollection(params, new String[]{}, new Sort[]{}, update);
    }

    @Override
    public RealmList<RealmProjectSubGroup> applyFilter(RealmList<RealmProjectSubGroup> value) {
        return value;
    }

    public List<Long> getIds(){
        List<Long> ids = new ArrayList<>();
        for (RealmProjectSubGroup p : items){
            // Only ids greater than zero are kept. For example, sub-groups with ids 0, 3 and 9
            // yield [3, 9].
            if(p.getId() > 0)
                ids.add(p.getId());
        }
        return ids;
    }

    @Override
    public boolean containsItem(RealmProjectSubGroup item) {
        boolean contains = false;
        for (RealmProjectSubGroup p : items) {
            // Matches by uuid, not by reference; the argument's uuid must be non-null or equals
            // throws.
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

    public static final Creator<ProjectSubGroupCollection> CREATOR = new Creator<ProjectSubGroupCollection>() {
        @Override
        public ProjectSubGroupCollection createFromParcel(Parcel in) {
            return new ProjectSubGroupCollection(in);
        }

        @Override
        public ProjectSubGroupCollection[] newArray(int size) {
            return new ProjectSubGroupCollection[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(items);
        dest.writeSerializable(modelClass);
    }
}
