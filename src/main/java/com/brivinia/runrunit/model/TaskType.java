/*
 * Wraps a stored RealmTaskType record: getters read straight from the wrapped record, while
 * setters only queue new values by key in valuesToUpdate. Instances come from create, which builds
 * a record with a fresh random uuid and passes it through Model.create, or from constructors that
 * wrap an existing record or look one up through find.
 */
package com.brivinia.runrunit.model;

import com.brivinia.runrunit.model.realm.RealmTaskType;
import com.brivinia.runrunit.tasks.create.types.share.domain.model.Type;

import java.util.UUID;

public class TaskType extends Model<RealmTaskType> {
	private TaskType() {
		super(RealmTaskType.class);
	}

	public static TaskType create(Type type) {
		// Copies the remote id, name, visibility, standard effort and average delivery from the
		// Type, but generates the uuid locally, so two calls with the same Type give two records.
		return new TaskType(
				Model.create(
						new RealmTaskType(
								UUID.randomUUID().toString(),
								type.getRemoteId(),
								type.getName(),
								type.isVisible(),
								type.getStandardEffort(),
								type.getAvgDelivery()

					   )));
	}

	@Override
	public void doSave(RealmTaskType realmTaskType) {

	}

	public int getAvgDelivery() {
		return model.getAvgDelivery();
	}

	public long getId() {
		return model.getId();
	}

	public String getName() {
		return model.getName();
	}

	public String getStandardEffort() {
		return model.getStandardEffort();
	}

	@Override
	public String getUuid() {
		return model.getUuid();
	}

	public boolean isVisible() {
		return model.isVisible();
	}

	public void setAvgDelivery(int x) {
		valuesToUpdate.put("avg_delivery", x);
	}

	public void setId(long x) {
		valuesToUpdate.put("id", x);
	}

	public void setIsVisible(boolean x) {
		valuesToUpdate.put("is_visible", x);
	}

	public void setName(String x) {
		valuesToUpdate.put("name", x);
	}

	public void setStandardEffort(String x) {
		valuesToUpdate.put("standard_effort", x);
	}

	/**
	 * The arguments arrive as (value, attribute) but find takes (attribute, value), so
	 * TaskType(42L, "id") searches attribute "id" for 42.
	 */
	public TaskType(Object search, String atribute) {
		this();
		find(atribute, search);
	}

	public TaskType(RealmTaskType realmModel) {
		this();
		model = realmModel;
	}

	public static TaskType create() {
		return new TaskType(Model.create(new RealmTaskType(UUID.randomUUID().toString())));
	}
}
