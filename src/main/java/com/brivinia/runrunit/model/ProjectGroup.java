/*
 * Wraps a stored project group (id, client id, name, default flag and subgroups) and stages edits
 * for saving and for sending to the server. Setters put values in valuesToUpdate under their API
 * key names; post and put pass that same map as extraParams to the inherited request methods, and
 * doSave copies each entry into the realm object. Subgroups are handled differently:
 * setProjectSubGroups writes them straight into the realm object inside its own transaction.
 * Instances can be looked up by numeric id or uuid, built from a realm object, or rebuilt from a
 * Parcel.
 */
package com.brivinia.runrunit.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivinia.runrunit.model.realm.RealmProjectGroup;
import com.brivinia.runrunit.model.realm.RealmProjectSubGroup;
import com.brivinia.runrunit.utils.Utils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;

import io.realm.Realm;
import io.realm.BaseRealm;
import io.realm.RealmList;

public class ProjectGroup extends Model<RealmProjectGroup> implements Parcelable {
    public static ProjectGroup create() {
        RealmProjectGroup model = new RealmProjectGroup(UUID.randomUUID().toString());
        return new ProjectGroup(Model.create(model));
    }

    public ProjectGroup() {
        super(RealmProjectGroup.class);
    }

    /**
     * Converts each staged value with the Utils parser for that field's type; unknown keys are
     * skipped.
     */
    private void setPropertyByKey(RealmProjectGroup model, String key, Object value) {
        switch (key) {
            case "id":
                model.setId(Utils.parseLong(value));
                break;
            case "client_id":
                model.setClientId(Utils.parseLong(value));
                break;
            case "name":
                model.setName(Utils.parseString(value));
                break;
            case "is_default":
                model.setIsDefault(Utils.parseBoolean(value));
                break;
        }
    }

    public long getClientId() {
        return model.getClientId();
    }

    public long getId() {
        return model.getId();
    }

    public String getName() {
        return model.getName();
    }

    public RealmList<RealmProjectSubGroup> getProjectSubGroups() {
        return model.getProjectSubGroups();
    }

    /**
     * Gives a non-empty reason from Model priority. Otherwise it returns "name" when the stored
     * name is empty or null, and "" when nothing is wrong. Example: an empty base reason and a
     * null name give "name".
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
     * Checks the stored name, so a name staged with setName counts only after doSave has copied it
     * into the model.
     */
    public boolean isValidForCreation() {
        return super.isValid() && !Utils.isEmptyOrNull(model.getName());
    }

    @Override
    public void post() {
        // extraParams becomes the same map object as valuesToUpdate, not a copy, so later setter
        // calls also change the request parameters.
        extraParams = valuesToUpdate;
        post("");
    }

    @Override
    public void put() {
        extraParams = valuesToUpdate;
        put("");
    }

    public void setClientId(long clientId) {
        valuesToUpdate.put("client_id", clientId);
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

    /**
     * A null list is ignored and leaves the current subgroups in place. The write happens inside a
     * transaction on the default Realm instance, because managed realm objects may only be changed
     * inside one. Any exception is logged, not rethrown.
     */
    public void setProjectSubGroups(RealmList<RealmProjectSubGroup> methods) {
        if (methods == null) {
            return;
        }

        try {
            BaseRealm realm = Realm.getDefaultInstance();

            realm.beginTransaction();
            model.setProjectSubGroups(methods);
            realm.commitTransaction();
        } catch (Exception exception) {
            Utils.logException(getClass().getSimpleName() + ":setProjects", exception);
        }
    }

    public static final Creator<ProjectGroup> CREATOR = new Creator<ProjectGroup>() {
        @Override
        public ProjectGroup createFromParcel(Parcel in) {
            return new ProjectGroup(in);
        }

        @Override
        public ProjectGroup[] newArray(int size) {
            return new ProjectGroup[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order must match the Parcel constructor below.
        dest.writeSerializable(valuesToUpdate);
        dest.writeParcelable(this.model, flags);
        dest.writeSerializable(this.type);
    }

    /**
     * Looks the group up by its numeric id; the String constructor below does the same by uuid.
     */
    public ProjectGroup(long id) {
        this();
        find("id", id);
    }

    public ProjectGroup(String uuid) {
        this();
        find("uuid", uuid);
    }

    public ProjectGroup(RealmProjectGroup group) {
        this();
        this.model = group;
    }

    @Override
    public void doSave(RealmProjectGroup model) {
        Iterator iterator = valuesToUpdate.entrySet().iterator();

        while (iterator.hasNext()) {
            Map.Entry pair = (Map.Entry) iterator.next();
            setPropertyByKey(model, (String) pair.getKey(), pair.getValue());
        }
    }

    public ProjectGroup(Parcel in) {
        valuesToUpdate = (HashMap<String, Object>) in.readSerializable();
        this.model = in.readParcelable(RealmProjectGroup.class.getClassLoader());
        this.type = (Class) in.readSerializable();
    }
}
