/*
 * Wraps a stored client record and makes it Parcelable so it can be passed between Android
 * components. Scalar setters stage id, name and visibility in valuesToUpdate for doSave. The
 * project, project-group and team-authorization lists are instead replaced directly inside their
 * own Realm transactions. Validation adds a blank-name rule on top of the base class checks.
 * Parcelling writes the staged map, the Realm object and the type, and the Parcel constructor
 * reads them back in the same order.
 */
package com.brivinia.runrunit.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.model.realm.RealmClient;
import com.brivinia.runrunit.model.realm.RealmProject;
import com.brivinia.runrunit.model.realm.RealmProjectGroup;
import com.brivinia.runrunit.model.realm.RealmTeamAuthorization;
import com.brivinia.runrunit.utils.Utils;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import io.realm.Realm;
import io.realm.BaseRealm;
import io.realm.RealmList;

public class Client extends Model<RealmClient> implements Parcelable {
    /**
     * Used by Android to rebuild Client instances from a Parcel through the Parcel constructor.
     */
    public final static Parcelable.Creator<Client> CREATOR = new Parcelable.Creator<Client>() {
        @Override
        public Client createFromParcel(Parcel source) {
            return new Client(source);
        }

        @Override
        public Client[] newArray(int size) {
            return new Client[size];
        }
    };

    public Client() {
        super(RealmClient.class);
    }

    public Client(RealmClient model) {
        this();
        this.model = model;
    }

    public Client(long id) {
        this();
        this.find("id", id);
    }

    /**
     * Looks the record up by its uuid column, whereas the long constructor looks it up by id.
     */
    public Client(String uuid) {
        this();
        this.find("uuid", uuid);
    }

    public static Client create() {
        return new Client(Model.create(new RealmClient(
                UUID.randomUUID().toString())));
    }

    @Override
    public void doSave(RealmClient RealmClient) {
        for (Map.Entry entry : this.valuesToUpdate.entrySet()) {
            this.setPropertyByKey(RealmClient, (String) entry.getKey(), entry.getValue());
        }
    }

    public long getId() {
        return this.model.getId();
    }

    public String getName() {
        return this.model.getName();
    }

    public RealmList<RealmProjectGroup> getProjectGroups() {
        return this.model.getProjectGroups();
    }

    public RealmList<RealmProject> getProjects() {
        return this.model.getProjects();
    }

    /**
     * A reason from the base class wins; otherwise a blank name yields "name" and a valid record
     * yields "".
     */
    @Override
    public String getReason() {
        String reason = super.getReason();
        if(!Utils.isEmptyOrNull(reason)) {
            return reason;
        }

        return Utils.isEmptyOrNull(this.model.getName()) ? "name" : "";
    }

    @Override
    public String getReasonMessage(Context context) {
        // Checks only the name, so a base-class reason gets no message here.
        return Utils.isEmptyOrNull(this.model.getName()) ? context.getString(R.string.error_client_name_blank) : "";
    }

    public RealmList<RealmTeamAuthorization> getTeamAuthorizations() {
        return this.model.getTeamAuthorizations();
    }

    @Override
    public String getUuid() {
        return this.model.getUuid();
    }

    public boolean hasProjects() {
        return this.getProjects() != null && this.getProjects().size() > 0;
    }

    /**
     * Requires both base validity and a non-blank name.
     */
    public boolean isValidForCreation() {
        return super.isValid() && !Utils.isEmptyOrNull(this.model.getName());
    }

    public boolean isVisible() {
        return this.model.isVisible();
    }

    @Override
    public void post() {
        this.extraParams = this.valuesToUpdate;
        super.post("");
    }

    public void setId(long id) {
        this.valuesToUpdate.put("id", id);
    }

    public void setIsVisible(boolean isVisible) {
        this.valuesToUpdate.put("is_visible", isVisible);
    }

    public void setName(String name) {
        this.valuesToUpdate.put("name", name);
    }

    /**
     * A null list returns early and leaves the current groups untouched; setProjects has no such
     * check and passes null through.
     */
    public void setProjectGroups(RealmList<RealmProjectGroup> projectGroups) {
        if(projectGroups == null) {
            return;
        }

        // Try-with-resources closes the Realm instance even if the setter throws, but an exception
        // at that point skips commitTransaction.
        try (BaseRealm realm = Realm.getDefaultInstance()) {
            realm.beginTransaction();
            this.model.setProjectGroups(projectGroups);
            realm.commitTransaction();
        }
    }

    public void setProjects(RealmList<RealmProject> projects) {
        try (BaseRealm realm = Realm.getDefaultInstance()) {
            realm.beginTransaction();
            this.model.setProjects(projects);
            realm.commitTransaction();
        }
    }

    public void setTeamAuthorizations(RealmList<RealmTeamAuthorization> teamAuthorizations) {
        if(teamAuthorizations == null) {
            return;
        }

        try (BaseRealm realm = Realm.getDefaultInstance()) {
            realm.beginTransaction();
            this.model.setTeamAuthorizations(teamAuthorizations);
            realm.commitTransaction();
        }
    }

    /**
     * Reloads the wrapper from the record whose uuid equals the staged "uuid" value; nothing in
     * this class stages that key, so it must come from elsewhere.
     */
    public void update() {
        this.find("uuid", Utils.parseString(this.valuesToUpdate.get("uuid")));
    }

    /**
     * Handles only id, name and is_visible; list fields are not staged and are set directly by
     * their setters.
     */
    private void setPropertyByKey(RealmClient RealmClient, String key, Object value) {
        switch (key) {
            case "id":
                RealmClient.setId(Utils.parseLong(value));
                break;
            case "name":
                RealmClient.setName(Utils.parseString(value));
                break;
            case "is_visible":
                RealmClient.setIsVisible(Utils.parseBoolean(value));
                break;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in the Parcel constructor, or fields are
        // read into the wrong slots.
        dest.writeSerializable(this.valuesToUpdate);
        dest.writeParcelable(this.model, flags);
        dest.writeSerializable(this.type);
    }

    /**
     * Does not call the no-argument constructor; type is restored from the parcel instead of being
     * set to RealmClient.class.
     */
    public Client(Parcel source) {
        this.valuesToUpdate = (HashMap<String, Object>) source.readSerializable();
        // Uses RealmClient's class loader so the Parcelable Realm object can be recreated.
        this.model = source.readParcelable(RealmClient.class.getClassLoader());
        this.type = (Class<RealmClient>) source.readSerializable();
    }
}
