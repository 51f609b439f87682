/*
 * Wraps the stored terms-and-conditions record and exposes its text. The boolean constructor loads
 * the first stored record through findFirst only when asked, and create stores a new empty record.
 * The Parcel form carries only the record, unlike Team and TaskUrgency, which also parcel their
 * queued values and type.
 */
package com.brivinia.runrunit.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivinia.runrunit.model.realm.RealmTermAndConditions;

import io.realm.Realm;

public class TermsAndConditions extends Model<RealmTermAndConditions> implements Parcelable {
	private TermsAndConditions() {
		super(RealmTermAndConditions.class);
	}

	/**
	 * Stores an empty record and wraps the object returned by copyToRealm, not the local instance built
	 * above.
	 */
	public static TermsAndConditions create() {
		RealmTermAndConditions realmTermAndConditions = new RealmTermAndConditions();
		Realm realm = Realm.getDefaultInstance();
		realm.beginTransaction();

		realmTermAndConditions = realm.copyToRealm(realmTermAndConditions);
		realm.commitTransaction();
		realm.close();

		return new TermsAndConditions(realmTermAndConditions);
	}

	@Override
	public void doSave(RealmTermAndConditions realmTerms) {

	}

	public String getTerms() {
		return model.getTerms();
	}

	@Override
	public String getUuid() { return null; }

	public static final Creator<TermsAndConditions> CREATOR = new Creator<TermsAndConditions>() {
		@Override
		public TermsAndConditions createFromParcel(Parcel in) {
			return new TermsAndConditions(in);
		}

		@Override
		public TermsAndConditions[] newArray(int size) {
			return new TermsAndConditions[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Only the record is written, and the Parcel constructor reads back just that one value,
		// so queued values are not carried across.
		dest.writeParcelable(model, flags);
	}

	private TermsAndConditions(RealmTermAndConditions realmModel) {
		this();
		model = realmModel;
	}

	private TermsAndConditions(Parcel in) {
		model = in.readParcelable(RealmTermAndConditions.class.getClassLoader());
	}

	public TermsAndConditions(boolean shouldPreload) {
		this();

		// With false, no lookup runs.
		if (!shouldPreload) return;

		findFirst();
	}

	@Override
	public RealmTermAndConditions getModel() {
		return model;
	}
}
