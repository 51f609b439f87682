/*
 * Wraps a stored project description, a project id with its text, for editing and for passing
 * between Android components. Setters only stage values in valuesToUpdate under their API key
 * names. doSave later copies each staged pair into the realm object through setPropertyByKey, so
 * the getters keep returning the stored values until then. The Parcelable members write and read
 * the staged map, the realm object and the model class in one fixed order.
 */
package com.brivinia.runrunit.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivinia.runrunit.model.realm.RealmProjectDescription;
import com.brivinia.runrunit.utils.Utils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;

public class ProjectDescription extends Model<RealmProjectDescription> implements Parcelable {
    public static ProjectDescription create() {
        RealmProjectDescription model = new RealmProjectDescription(UUID.randomUUID().toString());
        return new ProjectDescription(Model.create(model));
    }

    public ProjectDescription() {
        super(RealmProjectDescription.class);
    }

    /**
     * Keys other than project_id and description are ignored, so a misspelled key in
     * valuesToUpdate is dropped without notice on save.
     */
    private void setPropertyByKey(RealmProjectDescription model, String key, Object value) {
        switch (key) {
            case "project_id":
                model.setProjectId(Utils.parseString(value));
                break;
            case "description":
                model.setDescription(Utils.parseString(value));
                break;
        }
    }

    public String getDescription() {
        return model.getDescription();
    }

    public String getProjectId() {
        return model.getProjectId();
    }

    @Override
    public String getUuid() {
        return model.getUuid();
    }

    public void setDescription(String description) {
        valuesToUpdate.put("description", description);
    }

    public void setProjectId(String projectId) {
        valuesToUpdate.put("project_id", projectId);
    }

    public static final Creator<ProjectDescription> CREATOR = new Creator<ProjectDescription>() {
        @Override
        public ProjectDescription createFromParcel(Parcel in) {
            return new ProjectDescription(in);
        }

        @Override
        public ProjectDescription[] newArray(int size) {
            return new ProjectDescription[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the Parcel constructor, which reads the staged map, then the
        // model, then the class.
        dest.writeSerializable(valuesToUpdate);
        dest.writeParcelable(this.model, flags);
        dest.writeSerializable(this.type);
    }

    public ProjectDescription(RealmProjectDescription description) {
        this();
        this.model = description;
    }

    /**
     * Iterates in HashMap order, which is harmless because each key sets a different field.
     */
    @Override
    public void doSave(RealmProjectDescription model) {
        Iterator iterator = valuesToUpdate.entrySet().iterator();

        while (iterator.hasNext()) {
            Map.Entry pair = (Map.Entry) iterator.next();
            setPropertyByKey(model, (String) pair.getKey(), pair.getValue());
        }
    }

    /**
     * Skips the no-argument constructor; the model class is read back from the parcel instead of
     * being set here.
     */
    public ProjectDescription(Parcel in) {
        valuesToUpdate = (HashMap<String, Object>) in.readSerializable();
        this.model = in.readParcelable(RealmProjectDescription.class.getClassLoader());
        this.type = (Class) in.readSerializable();
    }
}
