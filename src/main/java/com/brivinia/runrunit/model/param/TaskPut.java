/*
 * Builds and carries the parameters for updating a task: a wrapped put Task holds the field
 * values, while id and the model uuid identify the record. create() copies fields from a stored
 * RealmTask, and the getters and setters read and write straight through to the wrapped task.
 * hasInformationToSend() tells whether any field is set. The wrapped task must exist before any
 * accessor runs, and init() creates an empty one when it is null. Parcel writing and reading keep
 * the task and id in the same order.
 */
package com.brivinia.runrunit.model.param;

import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.Parcelable;

import com.brivinia.runrunit.RunRunitApplication;
import com.brivinia.runrunit.model.TaskPermissions;
import com.brivinia.runrunit.model.User;
import com.brivinia.runrunit.model.put.Task;
import com.brivinia.runrunit.model.realm.RealmTask;

import java.util.Date;
import java.util.List;

public class TaskPut extends ParamsModel implements Parcelable {

	public long id;
	public Task task;
	
	public TaskPut(){
		
	}
	
	public TaskPut(String modelUuid) {
		this.modelUuid = modelUuid;
	}
	
	/**
	 * Copies a stored task into a new update, keyed by its uuid. The current user for the
	 * permission check comes from the auth preferences, with "me" as the fallback when no userId
	 * is stored.
	 */
	public static TaskPut create(RealmTask realmTask) {
		TaskPut task = new TaskPut(realmTask.getUuid());
		TaskPermissions permission = new TaskPermissions(true);
		SharedPreferences authPrefs = RunRunitApplication.getInstance().getAuthPrefs();
		// Title and description are only sent when the current user may edit the title
		if(permission.checkPermission("title", new com.brivinia.runrunit.model.Task(realmTask), new User(authPrefs.getString("userId", "me"), "id"), "task").isCan()){
			task.setTitle(realmTask.getTitle());
			// A missing description object becomes an empty string rather than null, so
			// hasInformationToSend() will count it as set.
			task.setDescription(realmTask.getDescription() != null? realmTask.getDescription().getDescription() : "");
		}
		task.setProject_id(realmTask.getProjectId());
		// Type ids of zero or below mean no type and are sent as null, while a type id of 7
		// becomes "7".
		task.setType_id(realmTask.getTypeId() > 0 ? String.valueOf(realmTask.getTypeId()) : null);
		task.setTag_list(realmTask.getTagList());
		task.setDesired_date(realmTask.getDesiredDateWithTime());
		task.setDesired_start_date(realmTask.getDesiredStartDate());
		return task;
	}

	@Override
	public void init() {
		if(task == null){
			this.task = new Task();
		}
	}
	
	/**
	 * True when at least one listed field is non-null. Follower and prerequisite lists count only
	 * when they hold an entry, so an empty list alone gives false. Desired start date, estimate
	 * and urgency are not among the fields checked.
	 */
	public boolean hasInformationToSend() {
		return getTitle() != null
				|| getType_id() != null
				|| getProject_id() != null
				|| getTeam_id() != null 
				|| getTag_list() != null
				|| getDescription() != null
				|| getWorkflow_id() != null
				|| getDesired_date() != null	
				|| ( getFollower_ids() != null && !getFollower_ids().isEmpty() )
				|| ( getPreloaded_prereqs() != null && !getPreloaded_prereqs().isEmpty() );
	}
	
	/**
	 * Nulls six core fields. Tag list, workflow, followers, prerequisites and start date keep
	 * their values, so hasInformationToSend() can still return true afterwards.
	 */
	public void clear() {
		this.task.setTeam_id(null);
		this.task.setTitle(null);
		this.task.setProject_id(null);
		this.task.setType_id(null);
		this.task.setDescription(null);
		this.task.setDesired_date(null);
	}

	public String getCurrent_estimate_seconds() {
		return this.task.getCurrent_estimate_seconds();
	}

	public String getDescription() {
		return this.task.getDescription();
	}

	public Date getDesired_date() {
		return this.task.getDesired_date();
	}

	public Date getDesired_start_date() {
		return this.task.getDesired_start_date();
	}

	public List<String> getFollower_ids() {
		return this.task.getFollower_ids();
	}

	@Override
	public Object getId() {
		return this.id;
	}

	public String getIsUrgent() {
		return this.task.is_urgent();
	}

	public List<String> getPreloaded_prereqs() {
		return this.task.getPreloaded_prereqs();
	}

	public String getProject_id() {
		return this.task.getProject_id();
	}
	
	public String getTag_list() {
		return this.task.getTag_list();
	}

	public String getTeam_id() {
		return this.task.getTeam_id();
	}

	public String getTitle() {
		return this.task.getTitle();
	}

	public String getType_id() {
		return this.task.getType_id();
	}

	public String getWorkflow_id() {
		return this.task.getWorkflow_id();
	}

	public void setCurrent_estimate_seconds(String current_estimate_seconds) {
		this.task.setCurrent_estimate_seconds(current_estimate_seconds);
	}

	public void setDescription(String description) {
		this.task.setDescription(description);
	}

	public void setDesired_date(Date desired_date) {
		this.task.setDesired_date(desired_date);
	}

	public void setDesired_start_date(Date desired_start_date) {
		this.task.setDesired_start_date(desired_start_date);
	}
	
	@Override
	public void setId(Object id){
		// Only a Long is accepted: another type throws ClassCastException, and null throws
		// NullPointerException on unboxing.
		this.id = (Long) id;
	}

	public void setOn_going(boolean on_going) {
		this.task.setOn_going(on_going);
	}

	public void setProject_id(String project_id) {
		this.task.setProject_id(project_id);
	}

	public void setRepetition_rule_attributes(RepetitionRulePost repetition_rule_attributes) {
		this.task.setRepetition_rule_attributes(repetition_rule_attributes);
	}
	
	public void setTag_list(String tag_list) {
		this.task.setTag_list(tag_list);
	}

	public void setTeam_id(String team_id) {
		this.task.setTeam_id(team_id);
	}

	public void setTitle(String title) {
		this.task.setTitle(title);
	}

	public void setType_id(String type_id) {
		this.task.setType_id(type_id);
	}

	public void setUrgency(boolean urgency) {
		this.task.setIs_urgent(urgency);
	}

	@Override
	public Class getRealmClass() {
		return RealmTask.class;
	}


	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int i) {
		// The order here, task then id, must match the reading constructor.
		parcel.writeParcelable(this.task, i);
		parcel.writeLong(this.id);
	}

	public static final Creator<TaskPut> CREATOR = new Creator<TaskPut>() {
		@Override
		public TaskPut createFromParcel(Parcel parcel) {
			return new TaskPut(parcel);
		}

		@Override
		public TaskPut[] newArray(int i) {
			return new TaskPut[i];
		}
	};

	public TaskPut(Task task){
		this.task = task;
	}

	public TaskPut(Parcel parcel) {
		// Uses Task's class loader so the nested parcelable can be rebuilt.
		this.task = parcel.readParcelable(Task.class.getClassLoader());
		this.id = parcel.readLong();
	}
	
}
