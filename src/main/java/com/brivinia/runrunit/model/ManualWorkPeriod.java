/*
 * Wraps a stored RealmManualWorkPeriod record and stages edits before writing them. Scalar setters
 * only queue values in valuesToUpdate. save() then runs doSave, which passes each entry to
 * setPropertyByKey to parse it and call the matching record setter. Relation setters skip the
 * queue and write the team, status or worker onto the record in their own Realm transaction.
 * post() and put() send the queued values as the request's extra parameters.
 */
package com.brivinia.runrunit.model;

import com.brivinia.runrunit.model.realm.RealmManualWorkPeriod;
import com.brivinia.runrunit.model.realm.RealmTaskStatus;
import com.brivinia.runrunit.model.realm.RealmTeam;
import com.brivinia.runrunit.model.realm.RealmUser;
import com.brivinia.runrunit.utils.Utils;

import java.util.Date;
import java.util.Map;
import java.util.UUID;

import io.realm.RealmObject;
import io.realm.Realm;

public class ManualWorkPeriod extends Model<RealmManualWorkPeriod> {

	/**
	 * Model.create copies the new record into Realm, or updates one with the same key, and returns
	 * the managed copy that this wrapper then holds.
	 */
	static public ManualWorkPeriod create() {
        return new ManualWorkPeriod(Model.create(new RealmManualWorkPeriod(UUID.randomUUID().toString())));
    }

    public Date getDateToApply() {
		return model.getDateToApply();
	}

	public long getId() {
		return model.getId();
	}

	public long getSeconds() {
		return model.getSeconds();
	}

	public RealmTaskStatus getStatus() {
		return model.getStatus();
	}

	public long getTaskId() {
		return model.getTaskId();
	}

	public String getTaskStatusId() {
		return model.getTaskStatusId();
	}

	public RealmTeam getTeam() {
		return model.getTeam();
	}

	public long getTeamId() {
		return model.getTeamId();
	}

	public String getUserId() {
		return model.getUserId();
	}

	@Override
	public String getUuid() {
		return model.getUuid();
	}

	public RealmUser getWorker() {
		return model.getWorker();
	}

	public String getWorkerName() {
		return model.getWorkerName();
	}

	@Override
	public void post() {
        // Makes extraParams the very same map as valuesToUpdate, so the queued field values become
        // the request parameters; post(String) copies that map when it builds the request.
        extraParams = valuesToUpdate;
	    post("");
    }

    @Override
    public void put() {
        extraParams = valuesToUpdate;
	    put("");
    }

	/**
	 * Queues the value under the key that setPropertyByKey expects; the record itself changes only
	 * when save() runs doSave.
	 */
	public void setDateToApply(Date date) {
        valuesToUpdate.put("date_to_apply", date);
	}

	public void setId(long id) {
        valuesToUpdate.put("id", id);
	}

	public void setSeconds(long seconds) {
        valuesToUpdate.put("seconds", seconds);
	}

	public void setStatus(RealmTaskStatus status) {
		setDependencies("status", status);
	}

	public void setTaskId(long taskId) {
        valuesToUpdate.put("task_id", taskId);
	}

	public void setTaskStatusId(String taskStatusId) {
        // This key is camelCase while the others use underscores; it must stay identical to the
        // case label in setPropertyByKey.
        valuesToUpdate.put("taskStatusId", taskStatusId);
	}

	public void setTeam(RealmTeam team) {
		setDependencies("team", team);
	}

	public void setTeamId(long teamId) {
        valuesToUpdate.put("team_id", teamId);
	}

	public void setUserId(String userId) {
        valuesToUpdate.put("user_id", userId);
	}

	public void setWorker(RealmUser worker) {
		setDependencies("worker", worker);
	}

	public void setWorkerName(String workerName) {
        valuesToUpdate.put("worker_name", workerName);
	}

	/**
	 * find picks the query by the value's class: Long, Date and Boolean match as such, and
	 * anything else is cast to String. So new ManualWorkPeriod(5L, "id") matches id 5, while an
	 * Integer 5 fails the cast, is logged, and leaves model null.
	 */
	public ManualWorkPeriod(Object value, String field) {
		this();
		find(field, value);
	}

	public ManualWorkPeriod(RealmManualWorkPeriod realmTeam) {
		this();
		this.model = realmTeam;
	}

	// We override Model.doSave to set the values
	@Override
	public void doSave(RealmManualWorkPeriod realmTeam) {
		// Called by save() inside a RealmTransaction commit, so each record setter below runs
		// within a write transaction.
		for (Map.Entry<String, Object> entry : valuesToUpdate.entrySet()) {
			setPropertyByKey(realmTeam, entry.getKey(), entry.getValue());
		}
	}

	private ManualWorkPeriod() {
		super(RealmManualWorkPeriod.class);
	}

	/**
	 * Unlike the scalar setters, relations are written onto the record at once, inside a
	 * transaction on the default Realm that try-with-resources closes afterwards.
	 */
	private void setDependencies(String dependency, RealmObject obj) {
		if (Utils.isEmptyOrNull(dependency)) {
			return;
		}

		try (Realm realm = Realm.getDefaultInstance()) {
			realm.executeTransaction(r -> applyDependency(dependency, obj, r));
		}
	}

	/**
	 * Names other than team, status and worker pass through with no effect; the cast must fit the
	 * name given.
	 */
	private void applyDependency(String dependency, RealmObject obj, @SuppressWarnings("unused") Realm r) {
		if (dependency.equals("team")) {
			model.setTeam((RealmTeam) obj);
		} else if (dependency.equals("status")) {
			model.setStatus((RealmTaskStatus) obj);
		} else if (dependency.equals("worker")) {
			model.setWorker((RealmUser) obj);
		}
	}

	// All the bellow code are internal Model code. You shouldn't bother with them!

	private void setPropertyByKey(RealmManualWorkPeriod task, String key, Object value) {
		// Each pending value is converted by a Utils parse helper before it reaches the record;
		// keys with no case here are ignored.
		switch (key) {
			case "seconds":
				task.setSeconds(Utils.parseLong(value));
				break;

			case "id":
				task.setId(Utils.parseLong(value));
				break;

			case "team_id":
				task.setTeamId(Utils.parseLong(value));
				break;

			case "task_id":
				task.setTaskId(Utils.parseLong(value));
				break;

			case "user_id":
				task.setUserId(Utils.parseString(value));
				break;

			case "worker_name":
				task.setWorkerName(Utils.parseString(value));
				break;

			case "taskStatusId":
				task.setTaskStatusId(Utils.parseString(value));
				break;

			case "date_to_apply":
				task.setDateToApply(Utils.parseDateObject(value));

			default:
				// Key not found ): It's OK, just keep going.
		}

	}
}
