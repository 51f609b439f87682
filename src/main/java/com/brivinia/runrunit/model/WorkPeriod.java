/*
 * Wraps a RealmWorkPeriod record that exposes only its UUID. create makes a record with a random
 * UUID, and doSave writes nothing to the record.
 */
package com.brivinia.runrunit.model;

import com.brivinia.runrunit.model.realm.RealmWorkPeriod;

import java.util.UUID;

public class WorkPeriod extends Model<RealmWorkPeriod> {

	private WorkPeriod() {
		super(RealmWorkPeriod.class);
	}

	static public WorkPeriod create() {

		String uuid = UUID.randomUUID().toString();
		RealmWorkPeriod realmModel = create(new RealmWorkPeriod(uuid));
		return new WorkPeriod(realmModel);
	}

    @Override
    public void doSave(RealmWorkPeriod realmModel) {
        // no pending values are applied to a work period
    }

	//getters
	@Override
	public String getUuid() {
		return model.getUuid();
	}
	//getters

	//constructors
	public WorkPeriod(Object id, String name) {
		this();
		// find receives the arguments as (name, id), the reverse of this constructor's order.
		find(name, id);
	}

	private WorkPeriod(RealmWorkPeriod object) {
		this();
		this.model = object;
	}
	//constructors

}
