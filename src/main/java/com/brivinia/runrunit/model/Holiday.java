/*
 * Wraps a stored RealmHolidays record and reads its id and uuid straight from it; create() stores
 * a new one keyed by a random UUID.
 */
package com.brivinia.runrunit.model;

import com.brivinia.runrunit.model.realm.RealmHolidays;

import java.util.Date;
import java.util.UUID;

public class Holiday extends Model<RealmHolidays> {

	static public Holiday create() {
		return new Holiday(Model.create(new RealmHolidays(UUID.randomUUID().toString())));
	}

	public long getId() {
		return model.getId();
	}

	@Override
	public String getUuid() {
		return model.getUuid();
	}

	public Holiday(Object value, String field) {
		this();
		find(field, value);
	}

	public Holiday(RealmHolidays holiday) {
		this();
		this.model = holiday;
	}

	public Holiday() {
		super(RealmHolidays.class);
	}

	/**
	 * Looks up the first holiday whose day field equals this exact Date, time of day included.
	 */
	public Holiday(Date date) {
		this();
		find("day", date);
	}

	@Override
	public void doSave(RealmHolidays task) {

	}
}
