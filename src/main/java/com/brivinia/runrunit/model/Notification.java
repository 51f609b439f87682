/*
 * Wraps a stored RealmNotification record, reading fields straight from it and staging writes.
 * Plain setters queue values in valuesToUpdate under string keys. save() later runs doSave, which
 * maps each key back onto a record setter through setPropertyByKey, while relation setters write
 * the linked object onto the record at once. As a Parcelable, the class carries the pending
 * values, the record and its class in one fixed order, and CREATOR rebuilds instances from that.
 */
package com.brivinia.runrunit.model;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import com.brivinia.runrunit.model.realm.RealmNotification;
import com.brivinia.runrunit.model.realm.RealmProject;
import com.brivinia.runrunit.model.realm.RealmTask;
import com.brivinia.runrunit.model.realm.RealmTeam;
import com.brivinia.runrunit.model.realm.RealmUser;
import com.brivinia.runrunit.utils.DateUtils;
import com.brivinia.runrunit.utils.Utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import io.realm.RealmObject;

public class Notification extends Model<RealmNotification> implements Parcelable {

	/**
	 * Stores a new record keyed by a random UUID through Model.create and wraps the managed copy
	 * that it returns.
	 */
	static public Notification create() {
        return new Notification(Model.create(new RealmNotification(UUID.randomUUID().toString())));
    }

    public Date getCreatedAt() {
		return model.getCreatedAt();
	}

	@SuppressLint("SimpleDateFormat")
	public String getFormattedDate(){
		// Shows only the time for notifications created today, e.g. a 9:05 creation today gives
		// "9:05", and a short date otherwise.
		return DateUtils.isToday(getCreatedAt()) ? new SimpleDateFormat("H:mm").format(getCreatedAt()) : Utils.formatShortDate(getCreatedAt()) ;
	}

	public String getId() {
		return model.getId();
	}

	public String getMessage() {
		return model.getMessage();
	}

	public RealmProject getProject() {
		return model.getProject();
	}

	public String getProjectId() {
		return model.getProjectId();
	}

	public String getRelatedObjectId() {
		return model.getRelatedObjectId();
	}

	public String getRelatedObjectType() {
		return model.getRelatedObjectType();
	}

	public RealmTask getTask() {
		return model.getTask();
	}

	public String getTaskId() {
		return model.getTaskId();
	}

	public RealmTeam getTeam() {
		return model.getTeam();
	}

	public String getTeamId() {
		return model.getTeamId();
	}

	public String getTitle() {
		return model.getTitle();
	}

	public String getType() {
		return model.getType();
	}

	public RealmUser getUser() {
		return model.getUser();
	}

	public String getUserAvatar() {
		return model.getUserAvatar();
	}

	public String getUserId() {
		return model.getUserId();
	}

	@Override
	public String getUuid() {
		return model.getUuid();
	}

	public boolean isRead() {
		return model.isRead();
	}

	public boolean isViewed() {
		return model.isViewed();
	}

	public void setCreatedAt(Date date) {
        // The key "crated_at" must stay identical to the case label in setPropertyByKey, which
        // reads it back into setCreatedAt.
        valuesToUpdate.put("crated_at", date);
	}

	public void setId(String id) {
        valuesToUpdate.put("id", id);
	}

	public void setMessage(String message) {
        valuesToUpdate.put("message", message);
	}

	public void setProject(RealmProject project) {
		// Relations go straight onto the record, and this method starts no transaction, so for a
		// managed record a Realm write transaction must already be open.
		setDependencies("project", project);
	}

	public void setProjectId(String projectId) {
        valuesToUpdate.put("project_id", projectId);
	}

	public void setRead(boolean read) {
        valuesToUpdate.put("read", read);
	}

	public void setRelatedObjectId(String relatedObjectId) {
        valuesToUpdate.put("related_object_id", relatedObjectId);
	}

	public void setRelatedObjectType(String relatedObjectType) {
        valuesToUpdate.put("related_object_type", relatedObjectType);
	}

	public void setTask(RealmTask task) {
		setDependencies("task", task);
	}

	public void setTaskId(String taskId) {
        valuesToUpdate.put("task_id", taskId);
	}

	public void setTeam(RealmTeam team) {
		setDependencies("team", team);
	}

	public void setTeamId(String teamId) {
        valuesToUpdate.put("team_id", teamId);
	}

	public void setTitle(String title) {
        valuesToUpdate.put("title", title);
	}

	public void setType(String type) {
        valuesToUpdate.put("type", type);
	}

	public void setUser(RealmUser user) {
		setDependencies("user", user);
	}

	public void setUserAvatar(String userAvatar) {
        valuesToUpdate.put("user_avatar", userAvatar);
	}

	public void setUserId(String userId) {
        valuesToUpdate.put("user_id", userId);
	}

	public void setViewed(boolean viewed) {
        valuesToUpdate.put("viewed", viewed);
	}

	@Override
	public int describeContents() {
		// Returns 0 because no file descriptors are written into the parcel.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Writes the pending values, then the record, then its class; the Parcel constructor must
		// read them back in this same order.
		dest.writeSerializable(valuesToUpdate);
		dest.writeParcelable(model, flags);
		dest.writeSerializable(type);
	}

	private Notification() {
		super(RealmNotification.class);
	}

	// We override Model.doSave to set the values
	@Override
	public void doSave(RealmNotification notification) {
		// Runs from save() inside a RealmTransaction commit, copying each queued entry onto the
		// record.
		for (Map.Entry<String, Object> entry : valuesToUpdate.entrySet()) {
			setPropertyByKey(notification, entry.getKey(), entry.getValue());
		}
	}

	public Notification(String uuid) {
		this();
		// A null uuid skips the query and leaves model null, so isValid() is false and, outside
		// unit tests, save() does nothing.
		find("uuid", uuid);
	}

	public Notification(RealmNotification realmNotification) {
		this();
		this.model = realmNotification;
	}

	@SuppressWarnings("unchecked")
	private Notification(Parcel in) {
		valuesToUpdate = (HashMap<String, Object>) in.readSerializable();
		model = in.readParcelable(RealmNotification.class.getClassLoader());
		type = (Class<RealmNotification>) in.readSerializable();
	}

	/**
	 * Android builds Parcelable objects through this public static CREATOR field when reading them
	 * back from a Parcel.
	 */
	public static final Creator<Notification> CREATOR = new Creator<Notification>() {
		@Override
		public Notification createFromParcel(Parcel in) {
			return new Notification(in);
		}

		@Override
		public Notification[] newArray(int size) {
			return new Notification[size];
		}
	};

	private void setDependencies(String dependency, RealmObject obj) {
		// Names other than user, team, project and task are ignored; the cast must fit the name
		// given.
		if (Utils.isEmptyOrNull(dependency)) {
			return;
		}

		switch (dependency) {
			case "user":
				model.setUser((RealmUser) obj);
				break;
			case "team":
				model.setTeam((RealmTeam) obj);
				break;
			case "project":
				model.setProject((RealmProject) obj);
				break;
			case "task":
				model.setTask((RealmTask) obj);
				break;
		}
	}

	private void setPropertyByKey(RealmNotification notification, String key, Object value) {
		// Converts each queued value with a Utils parse helper; keys without a case here are
		// skipped.
		switch (key) {
			case "id":
				notification.setId(Utils.parseString(value));
				break;
			case "crated_at":
				notification.setCreatedAt(Utils.parseDateObject(value));
				break;
			case "user_id":
				notification.setUserId(Utils.parseString(value));
				break;
			case "team_id":
				notification.setTeamId(Utils.parseString(value));
				break;
			case "task_id":
				notification.setTaskId(Utils.parseString(value));
				break;
			case "project_id":
				notification.setProjectId(Utils.parseString(value));
				break;
			case "type":
				notification.setType(Utils.parseString(value));
				break;
			case "viewed":
				notification.setViewed(Utils.parseBoolean(value));
				break;
			case "message":
				notification.setMessage(Utils.parseString(value));
				break;
			case "read":
				notification.setRead(Utils.parseBoolean(value));
				break;
			case "title":
				notification.setTitle(Utils.parseString(value));
				break;
			case "user_avatar":
				notification.setUserAvatar(Utils.parseString(value));
				break;
			case "related_object_type":
				notification.setRelatedObjectType(Utils.parseString(value));
				break;
			case "related_object_id":
				notification.setRelatedObjectId(Utils.parseString(value));
				break;
			default:
				// Key not found ): It's OK, just keep going.
		}
	}
}
