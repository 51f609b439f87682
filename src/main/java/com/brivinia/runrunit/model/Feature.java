/*
 * Wraps a stored RealmFeature record. create() stores a new empty one through Model.create, while
 * the other constructors either find one by field and value or adopt a record they are given.
 */
package com.brivinia.runrunit.model;

import com.brivinia.runrunit.model.realm.RealmFeature;

public class Feature extends Model<RealmFeature> {

	static public Feature create() {
		return new Feature(Model.create(new RealmFeature()));
	}

	public Feature(Object value, String field) {
		this();
		find(field, value);
	}

	public Feature(RealmFeature feature) {
		this();
		this.model = feature;
	}

	public Feature() {
		super(RealmFeature.class);
	}

	@Override
	public void doSave(RealmFeature feature) {

	}

	@Override
	public String getUuid() {
		return null;
	}
}
