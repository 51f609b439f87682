/*
 * Wraps a stored project subgroup (id, name, parent group id and default flag) and stages edits
 * until they are saved or sent. Setters record values in valuesToUpdate under their API key names.
 * post and put hand that map as extraParams to the inherited request methods, and doSave applies
 * each entry to the realm object through setPropertyByKey. The Parcel constructor and
 * writeToParcel move the staged map, the realm object and the model class in the same order.
 */
package com.brivinia.runrunit.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivinia.runrunit.model.realm.RealmProjectSubGroup;
import com.brivinia.runrunit.utils.Utils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;

public class ProjectSubGroup extends Model<RealmProjectSubGroup> implements Parcelable {
    /**
     * Creates a realm object with a random UUID, registers it through Model.create and wraps the
     * result.
     */
    public static ProjectSubGroup create() {
        RealmProjectSubGroup model = new RealmProjectSubGroup(UUID.randomUUID().toString());
        return new ProjectSubGroup(Model.create(model));
    }

    public ProjectSubGroup() {
        super(RealmProjectSubGroup.class);
    }

    /**
     * project_group_id links the subgroup to its parent group; keys not listed here are skipped.
     */
    private void setPropertyByKey(RealmProjectSubGroup model, String key, Object value) {
        switch (key) {
            case "id":
                model.setId(Utils.parseLong(value));
                break;
            case "name":
                model.setName(Utils.parseString(value));
                break;
            case "project_group_id":
                model.setProjectGroupId(Utils.parseLong(value));
                break;
            case "is_default":
                model.setIsDefault(Utils.parseBoolean(value));
                break;
        }
    }

    public long getId() {
        return model.getId();
    }

    public String getName() {
        return model.getName();
    }

    public long getProjectGroupId() {
        return model.getProjectGroupId();
    }

    /**
     * Returns the base class reason if there is one. Otherwise it returns "name" for an empty or
     * null stored name, and "" when the name is present.
     */
    @Override
    public String getReason() {
        String realReason = super.getReason();

        if (!Utils.isEmptyOrNull(realReason)) {
            return realReason;
        }

        if (Utils.isEmptyOrNull(model.getName())) {
            return "name";
        }

        return "";
    }

    @Override
    public String getUuid() {
        return model.getUuid();
    }

    public boolean isDefault() {
        return model.isDefault();
    }

    /**
     * Uses the stored name, not one staged with setName but not yet saved.
     */
    public boolean isValidForCreation() {
        return super.isValid() && !Utils.isEmptyOrNull(model.getName());
    }

    @Override
    public void post() {
        // Shares valuesToUpdate itself as extraParams, so the request carries exactly the staged
        // keys.
        extraParams = valuesToUpdate;
        post("");
    }

    @Override
    public void put() {
        extraParams = valuesToUpdate;
        put("");
    }

    public void setId(long id) {
        valuesToUpdate.put("id", id);
    }

    public void setIsDefault(boolean isDefault) {
        valuesToUpdate.put("is_default", isDefault);
    }

    public void setName(String name) {
        valuesToUpdate.put("name", name);
    }

    public void setProjectGroupId(long projectGroupId) {
        valuesToUpdate.put("project_group_id", projectGroupId);
    }

    public static final Creator<ProjectSubGroup> CREATOR = new Creator<ProjectSubGroup>() {
        @Override
        public ProjectSubGroup createFromParcel(Parcel in) {
            return new ProjectSubGroup(in);
        }

        @Override
        public ProjectSubGroup[] newArray(int size) {
            return new ProjectSubGroup[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(valuesToUpdate);
        dest.writeParcelable(this.model, flags);
        dest.writeSerializable(this.type);
    }

    public ProjectSubGroup(long id) {
        this();
        find("id", id);
    }

    public ProjectSubGroup(String uuid) {
        this();
        find("uuid", uuid);
    }

    public ProjectSubGroup(RealmProjectSubGroup group) {
        this();
        this.model = group;
    }

    @Override
    public void doSave(RealmProjectSubGroup model) {
        Iterator iterator = valuesToUpdate.entrySet().iterator();

        while (iterator.hasNext()) {
            Map.Entry pair = (Map.Entry) iterator.next();
            setPropertyByKey(model, (String) pair.getKey(), pair.getValue());
        }
    }

    /**
     * Reads in the order writeToParcel wrote them: staged map, model, class.
     */
    public ProjectSubGroup(Parcel in) {
        valuesToUpdate = (HashMap<String, Object>) in.readSerializable();
        this.model = in.readParcelable(RealmProjectSubGroup.class.getClassLoader());
        this.type = (Class) in.readSerializable();
    }
}
