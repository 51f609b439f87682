/*
 * Stores one user record as a Realm object and lets Android pass it between components as a
 * Parcel. The Parcel constructor reads fields in exactly the order and types that writeToParcel
 * writes them, starting with a one-byte validity flag, so the two methods must always be changed
 * together. Dates travel as epoch milliseconds with -1 standing for null, booleans as single
 * bytes, and the summary, statistics and shift objects go through their own Parcelable code. The
 * public getters and setters and the realmGet$/realmSet$ accessors all work on the same private
 * fields. The demanders and partners lists and is_mensurable are not carried by the parcel; only
 * the two list counts are.
 */
package com.brivinia.runrunit.model.realm;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Date;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.RealmUserRealmProxyInterface;

/**
 * Realm model of a user.
 *
 */
public class RealmUser extends RealmObject implements Parcelable, RealmUserRealmProxyInterface {

	public static final String TABLE_NAME = "RealmUser";

	/**
	 * Realm model classes need a public no-argument constructor; every field keeps its Java
	 * default here (null, false, 0), so getTimeTrackingMode answers "smart" until a mode is set.
	 */
	public RealmUser() {
	}

	/**
	 * Sets only the identity and display fields; shifts and the other lists stay null until a
	 * setter fills them.
	 */
	public RealmUser(String uuid, String name, String position, String avatarUrl, String avatarLargeUrl, String id) {
		this.uuid = uuid;
		this.name = name;
		this.position = position;
		this.avatar_url = avatarUrl;
		this.avatar_large_url = avatarLargeUrl;
		this.id = id;
	}

	/**
	 * Builds a user holding nothing but its primary key, with all other fields at their defaults.
	 */
	public RealmUser(String uuid) {
		this.uuid = uuid;
	}

	/**
	 * Each read here must match the type and position of the matching write in writeToParcel;
	 * reading one field out of order shifts every later value onto the wrong bytes.
	 */
	public RealmUser(Parcel in) {
		// A zero first byte means isValid() was false when the parcel was written and nothing else
		// followed, so the result is left as a default, empty user.
		if (in.readByte() == 0) {
			return;
		}
		uuid = in.readString();
		id = in.readString();
		oid = in.readString();
		name = in.readString();
		email = in.readString();
		avatar_url = in.readString();
		avatar_large_url = in.readString();
		time_zone = in.readString();
		position = in.readString();
		phone = in.readString();
		gender = in.readString();
		language = in.readString();
		marital_status = in.readString();
		time_tracking_mode = in.readString();
		// Example: a written 1000 becomes new Date(1000), while a written -1 becomes a null
		// birthday.
		long tmpBirthday = in.readLong();
		birthday = tmpBirthday == -1 ? null : new Date(tmpBirthday);
		long tmpIn_company_since = in.readLong();
		in_company_since = tmpIn_company_since == -1 ? null : new Date(tmpIn_company_since);
		// Booleans are single bytes, and any non-zero byte reads back as true.
		is_certified = in.readByte() != 0;
		is_master = in.readByte() != 0;
		is_manager = in.readByte() != 0;
		can_create_client_project_and_task_types = in.readByte() != 0;
		on_vacation = in.readByte() != 0;
        // The nested objects are rebuilt by their own Parcelable code, located through each
        // class's loader; a null written by writeParcelable reads back as null.
        summary = in.readParcelable(RealmUserSummary.class.getClassLoader());
        statistics = in.readParcelable(RealmUserStatistics.class.getClassLoader());
		ArrayList<RealmUserShift> shifts = in.createTypedArrayList(RealmUserShift.CREATOR);
		// The field gets a new unmanaged RealmList in every case, so after unparcelling shifts is
		// never null; an absent or empty written list leaves it empty.
		this.shifts = new RealmList<>();
		// a null shift list is written as null and read back as null
		if (shifts != null) {
			this.shifts.addAll(shifts);
		}
		long tmpBlockedByTimeWorkedAt = in.readLong();
		blocked_by_time_worked_at = tmpBlockedByTimeWorkedAt == -1 ? null : new Date(tmpBlockedByTimeWorkedAt);
		budget_manager = in.readByte() != 0;
		is_auditor = in.readByte() != 0;
		can_create_boards = in.readByte() != 0;
		long tmpCreatedAt = in.readLong();
		created_at = tmpCreatedAt == -1 ? null : new Date(tmpCreatedAt);
		alt_id = in.readString();
		// Only the counts are read; demanders and partners themselves stay null on an unparcelled
		// user.
		demanders_count = in.readInt();
		partners_count = in.readInt();
		long tmpPasswordUpdatedAt = in.readLong();
		password_updated_at = tmpPasswordUpdatedAt == -1 ? null : new Date(tmpPasswordUpdatedAt);
		long tmpPasswordExpiredAt = in.readLong();
		password_expired_at = tmpPasswordExpiredAt == -1 ? null : new Date(tmpPasswordExpiredAt);
		// This is the last read and must stay paired with the last write in writeToParcel.
		shift_work_time_per_week = in.readLong();
	}

	/**
	 * Android finds this static CREATOR field by name to rebuild users and arrays of users from a
	 * Parcel.
	 */
	public static final Creator<RealmUser> CREATOR = new Creator<RealmUser>() {
		@Override
		public RealmUser createFromParcel(Parcel in) {
			return new RealmUser(in);
		}

		@Override
		public RealmUser[] newArray(int size) {
			// Returns an array of nulls of the requested size for the framework to fill.
			return new RealmUser[size];
		}
	};

	public String getAltId() {
		return alt_id;
	}

	public String getAvatarLargeUrl() {
		return avatar_large_url;
	}

	public String getAvatarUrl() {
		return avatar_url;
	}

	public Date getBirthday() {
		return birthday;
	}

	public Date getBlockedByTimeWorkedAt() {
		return blocked_by_time_worked_at;
	}

	public Date getCreatedAt() {
		return created_at;
	}

	/**
	 * Returns the stored list itself, which the Parcel constructor never sets, so it is null on a
	 * user received through a Parcel.
	 */
	public RealmList<RealmUser> getDemanders() {
		return demanders;
	}

	/**
	 * Kept separately from the list; setDemanders does not change this count, nor does this count
	 * change the list.
	 */
	public int getDemandersCount() {
		return demanders_count;
	}

	public String getEmail() {
		return email;
	}

	public String getGender() {
		return gender;
	}

	public String getId() {
		return id;
	}

	public Date getInCompanySince() {
		return in_company_since;
	}

	public String getLanguage() {
		return language;
	}

	public String getMaritalStatus() {
		return marital_status;
	}

	public String getName() {
		return name;
	}

	public String getOid() {
		return oid;
	}

	public RealmList<RealmUser> getPartners() {
		return partners;
	}

	public int getPartnersCount() {
		return partners_count;
	}

	public Date getPasswordExpiredAt() {
		return password_expired_at;
	}

	public Date getPasswordUpdatedAt() {
		return password_updated_at;
	}

	public String getPhone() {
		return phone;
	}

	public String getPosition() {
		return position;
	}

	public long getShiftWorkTimePerWeek() {
		return shift_work_time_per_week;
	}

	/**
	 * Returns the field's own list rather than a copy, so adding to or removing from it changes
	 * this user's shifts.
	 */
	public RealmList<RealmUserShift> getShifts() {
		return shifts;
	}

	public RealmUserStatistics getStatistics() {
		return statistics;
	}

	public RealmUserSummary getSummary() {
		return summary;
	}

	/**
	 * Never returns null: a stored null, including one set through setTimeTrackingMode(null),
	 * comes back as "smart".
	 */
	public String getTimeTrackingMode(){
		if( time_tracking_mode == null){
			return "smart";
		}
		return time_tracking_mode;
	}

	public String getTimeZone() {
		return time_zone;
	}

	public String getUuid() {
		return uuid;
	}

	public boolean isAuditor() {
		return is_auditor;
	}

	public boolean isBudgetManager() {
		return budget_manager;
	}

	public boolean isCanCreateBoards() {
		return can_create_boards;
	}

	public boolean isCanCreateClientProjectAndTaskTypes() {
		return can_create_client_project_and_task_types;
	}

	public boolean isCertified() {
		return is_certified;
	}

	public boolean isManager() {
		return is_manager;
	}

	public boolean isMaster() {
		return is_master;
	}

	/**
	 * is_mensurable is not parcelled, so a user rebuilt from a Parcel always reports false here.
	 */
	public boolean isMensurable() {
		return is_mensurable;
	}

	public boolean isOnVacation() {
		return on_vacation;
	}

	public void setAltId(String altId) {
		alt_id = altId;
	}

	public void setAuditor(boolean auditor) {
		is_auditor = auditor;
	}

	public void setAvatarLargeUrl(String avatarLargeUrl) {
		avatar_large_url = avatarLargeUrl;
	}

	public void setAvatarUrl(String avatarUrl) {
		avatar_url = avatarUrl;
	}

	public void setBirthday(Date birthday) {
		this.birthday = birthday;
	}

	public void setBlockedByTimeWorkedAt(Date blockedByTimeWorkedAt) {
		blocked_by_time_worked_at = blockedByTimeWorkedAt;
	}

	public void setBudgetManager(boolean budgetManager) {
		budget_manager = budgetManager;
	}

	public void setCanCreateBoards(boolean canCreateBoards) {
		can_create_boards = canCreateBoards;
	}

	public void setCanCreateClientProjectAndTaskTypes(boolean canCreateClientProjectAndTaskTypes) {
		can_create_client_project_and_task_types = canCreateClientProjectAndTaskTypes;
	}

	public void setCreatedAt(Date createdAt) {
		created_at = createdAt;
	}

	/**
	 * Replaces the list reference only; demanders_count has to be updated on its own through
	 * setDemandersCount.
	 */
	public void setDemanders(RealmList<RealmUser> demanders) {
		this.demanders = demanders;
	}

	public void setDemandersCount(int demandersCount) {
		demanders_count = demandersCount;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setGender(String gender) {
		this.gender = gender;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setInCompanySince(Date inCompanySince) {
		in_company_since = inCompanySince;
	}

	public void setIsCertified(boolean certified) {
		is_certified = certified;
	}

	public void setIsManager(boolean manager) {
		is_manager = manager;
	}

	public void setIsMaster(boolean master) {
		is_master = master;
	}

	public void setIsMensurable(boolean mensurable) {
		this.is_mensurable = mensurable;
	}

	public void setLanguage(String language) {
		this.language = language;
	}

	public void setMaritalStatus(String maritalStatus) {
		marital_status = maritalStatus;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setOid(String oid) {
		this.oid = oid;
	}

	public void setOnVacation(boolean onVacation) {
		on_vacation = onVacation;
	}

	public void setPartners(RealmList<RealmUser> partners) {
		this.partners = partners;
	}

	public void setPartnersCount(int partnersCount) {
		partners_count = partnersCount;
	}

	public void setPasswordExpiredAt(Date passwordExpiredAt) {
		password_expired_at = passwordExpiredAt;
	}

	public void setPasswordUpdatedAt(Date passwordUpdatedAt) {
		password_updated_at = passwordUpdatedAt;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public void setPosition(String position) {
		this.position = position;
	}

	public void setShiftWorkTimePerWeek(long shiftWorkTimePerWeek) {
		shift_work_time_per_week = shiftWorkTimePerWeek;
	}

	/**
	 * Replaces the list reference; a null here is written to a parcel as null and read back as an
	 * empty list.
	 */
	public void setShifts(RealmList<RealmUserShift> shifts) {
		this.shifts = shifts;
	}

	public void setStatistics(RealmUserStatistics statistics) {
		this.statistics = statistics;
	}

	public void setSummary(RealmUserSummary summary) {
		this.summary = summary;
	}

	/**
	 * Storing null is allowed; getTimeTrackingMode then falls back to "smart".
	 */
	public void setTimeTrackingMode(String timeTrackingMode) {
		time_tracking_mode = timeTrackingMode;
	}

	public void setTimeZone(String timeZone) {
		time_zone = timeZone;
	}

	public void setUuid(String uuid) {
		this.uuid = uuid;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeByte((byte) (isValid() ? 1 : 0));
		if (!isValid()) {
			return;
		}
		dest.writeString(uuid);
		dest.writeString(id);
		dest.writeString(oid);
		dest.writeString(name);
		dest.writeString(email);
		dest.writeString(avatar_url);
		dest.writeString(avatar_large_url);
		dest.writeString(time_zone);
		dest.writeString(position);
		dest.writeString(phone);
		dest.writeString(gender);
		dest.writeString(language);
		dest.writeString(marital_status);
		dest.writeString(time_tracking_mode);
		// A null date is written as -1, any other date as its getTime() milliseconds; the reader
		// maps -1 back to null.
		dest.writeLong(birthday != null ? birthday.getTime() : -1);
		dest.writeLong(in_company_since != null ? in_company_since.getTime() : -1);
		dest.writeByte((byte) (is_certified ? 1 : 0));
		dest.writeByte((byte) (is_master ? 1 : 0));
		dest.writeByte((byte) (is_manager ? 1 : 0));
		dest.writeByte((byte) (can_create_client_project_and_task_types ? 1 : 0));
		dest.writeByte((byte) (on_vacation ? 1 : 0));
		// The caller's flags are passed on so the nested summary and statistics objects are
		// written under the same flags.
		dest.writeParcelable(summary, flags);
		dest.writeParcelable(statistics, flags);
		// Writes a null marker for a null list, otherwise the size followed by each shift through
		// its own writeToParcel.
		dest.writeTypedList(shifts);
		dest.writeLong(blocked_by_time_worked_at != null ? blocked_by_time_worked_at.getTime() : -1);
		dest.writeByte((byte) (budget_manager ? 1 : 0));
		dest.writeByte((byte) (is_auditor ? 1 : 0));
		dest.writeByte((byte) (can_create_boards ? 1 : 0));
		dest.writeLong(created_at != null ? created_at.getTime() : -1);
		dest.writeString(alt_id);
		// Only the counts go into the parcel; the demanders and partners lists themselves are not
		// written.
		dest.writeInt(demanders_count);
		dest.writeInt(partners_count);
		dest.writeLong(password_updated_at != null ? password_updated_at.getTime() : -1);
		dest.writeLong(password_expired_at != null ? password_expired_at.getTime() : -1);
		// Written last so it lines up with the last read in the Parcel constructor.
		dest.writeLong(shift_work_time_per_week);
	}

	/**
	 * uuid is the Realm primary key, so each stored user needs a distinct value, and it is the one
	 * field the single-argument constructor sets.
	 */
	@PrimaryKey
	private String uuid;
	private String id;
	private String oid;
	private String name;
	private String email;

	private String avatar_url;
	private String avatar_large_url;

	private String position;
	private String time_zone;
	private String phone;
	private String gender;
	private String marital_status;
	private String language;
	/**
	 * May be null; only getTimeTrackingMode supplies the "smart" fallback.
	 */
	private String time_tracking_mode;

	private Date birthday;
	private Date in_company_since;
	private Date created_at;

	private boolean is_certified;
	private boolean is_master;
	private boolean is_manager;
	private boolean can_create_client_project_and_task_types;
	private boolean on_vacation;

	/**
	 * Summary and statistics are each written as one nested Parcelable and may be null.
	 */
	private RealmUserSummary summary;
	private RealmUserStatistics statistics;

	/**
	 * Null until set by a setter or constructor, except after unparcelling, where it is always a
	 * non-null list.
	 */
	private RealmList<RealmUserShift> shifts;

	private Date blocked_by_time_worked_at;
	private boolean budget_manager;
	private boolean is_auditor;
	private boolean can_create_boards;

	/**
	 * Lists of related users that live only in Realm; the parcel carries their counts, not their
	 * entries.
	 */
	private RealmList<RealmUser> demanders;
	private RealmList<RealmUser> partners;
	private String alt_id;
	private int demanders_count;
	private int partners_count;

	private Date password_updated_at;
	private Date password_expired_at;
	private long shift_work_time_per_week;
	/**
	 * Kept in Realm and through the setter, but left out of the parcel in both directions.
	 */
	private boolean is_mensurable;

  /**
   * The realmGet$/realmSet$ pairs below implement RealmUserRealmProxyInterface on the same fields
   * as the public accessors, but apply no defaults and do no conversion.
   */
  @Override
  public String realmGet$alt_id() {
    return alt_id;
  }

  @Override
  public void realmSet$alt_id(String value) {
    this.alt_id = value;
  }

  @Override
  public String realmGet$avatar_large_url() {
    return avatar_large_url;
  }

  @Override
  public void realmSet$avatar_large_url(String value) {
    this.avatar_large_url = value;
  }

  @Override
  public String realmGet$avatar_url() {
    return avatar_url;
  }

  @Override
  public void realmSet$avatar_url(String value) {
    this.avatar_url = value;
  }

  @Override
  public Date realmGet$birthday() {
    return birthday;
  }

  @Override
  public void realmSet$birthday(Date value) {
    this.birthday = value;
  }

  @Override
  public Date realmGet$blocked_by_time_worked_at() {
    return blocked_by_time_worked_at;
  }

  @Override
  public void realmSet$blocked_by_time_worked_at(Date value) {
    this.blocked_by_time_worked_at = value;
  }

  @Override
  public boolean realmGet$budget_manager() {
    return budget_manager;
  }

  @Override
  public void realmSet$budget_manager(boolean value) {
    this.budget_manager = value;
  }

  @Override
  public boolean realmGet$can_create_boards() {
    return can_create_boards;
  }

  @Override
  public void realmSet$can_create_boards(boolean value) {
    this.can_create_boards = value;
  }

  @Override
  public boolean realmGet$can_create_client_project_and_task_types() {
    return can_create_client_project_and_task_types;
  }

  @Override
  public void realmSet$can_create_client_project_and_task_types(boolean value) {
    this.can_create_client_project_and_task_types = value;
  }

  @Override
  public Date realmGet$created_at() {
    return created_at;
  }

  @Override
  public void realmSet$created_at(Date value) {
    this.created_at = value;
  }

  /**
   * Returns the same list reference as getDemanders, possibly null.
   */
  @Override
  public RealmList<RealmUser> realmGet$demanders() {
    return demanders;
  }

  @Override
  public void realmSet$demanders(RealmList<RealmUser> value) {
    this.demanders = value;
  }

  @Override
  public int realmGet$demanders_count() {
    return demanders_count;
  }

  @Override
  public void realmSet$demanders_count(int value) {
    this.demanders_count = value;
  }

  @Override
  public String realmGet$email() {
    return email;
  }

  @Override
  public void realmSet$email(String value) {
    this.email = value;
  }

  @Override
  public String realmGet$gender() {
    return gender;
  }

  @Override
  public void realmSet$gender(String value) {
    this.gender = value;
  }

  @Override
  public String realmGet$id() {
    return id;
  }

  @Override
  public void realmSet$id(String value) {
    this.id = value;
  }

  @Override
  public Date realmGet$in_company_since() {
    return in_company_since;
  }

  @Override
  public void realmSet$in_company_since(Date value) {
    this.in_company_since = value;
  }

  @Override
  public boolean realmGet$is_auditor() {
    return is_auditor;
  }

  @Override
  public void realmSet$is_auditor(boolean value) {
    this.is_auditor = value;
  }

  @Override
  public boolean realmGet$is_certified() {
    return is_certified;
  }

  @Override
  public void realmSet$is_certified(boolean value) {
    this.is_certified = value;
  }

  @Override
  public boolean realmGet$is_manager() {
    return is_manager;
  }

  @Override
  public void realmSet$is_manager(boolean value) {
    this.is_manager = value;
  }

  @Override
  public boolean realmGet$is_master() {
    return is_master;
  }

  @Override
  public void realmSet$is_master(boolean value) {
    this.is_master = value;
  }

  /**
   * Returns the same raw value as isMensurable.
   */
  @Override
  public boolean realmGet$is_mensurable() {
    return is_mensurable;
  }

  @Override
  public void realmSet$is_mensurable(boolean value) {
    this.is_mensurable = value;
  }

  @Override
  public String realmGet$language() {
    return language;
  }

  @Override
  public void realmSet$language(String value) {
    this.language = value;
  }

  @Override
  public String realmGet$marital_status() {
    return marital_status;
  }

  @Override
  public void realmSet$marital_status(String value) {
    this.marital_status = value;
  }

  @Override
  public String realmGet$name() {
    return name;
  }

  @Override
  public void realmSet$name(String value) {
    this.name = value;
  }

  @Override
  public String realmGet$oid() {
    return oid;
  }

  @Override
  public void realmSet$oid(String value) {
    this.oid = value;
  }

  @Override
  public boolean realmGet$on_vacation() {
    return on_vacation;
  }

  @Override
  public void realmSet$on_vacation(boolean value) {
    this.on_vacation = value;
  }

  @Override
  public RealmList<RealmUser> realmGet$partners() {
    return partners;
  }

  @Override
  public void realmSet$partners(RealmList<RealmUser> value) {
    this.partners = value;
  }

  @Override
  public int realmGet$partners_count() {
    return partners_count;
  }

  @Override
  public void realmSet$partners_count(int value) {
    this.partners_count = value;
  }

  @Override
  public Date realmGet$password_expired_at() {
    return password_expired_at;
  }

  @Override
  public void realmSet$password_expired_at(Date value) {
    this.password_expired_at = value;
  }

  @Override
  public Date realmGet$password_updated_at() {
    return password_updated_at;
  }

  @Override
  public void realmSet$password_updated_at(Date value) {
    this.password_updated_at = value;
  }

  @Override
  public String realmGet$phone() {
    return phone;
  }

  @Override
  public void realmSet$phone(String value) {
    this.phone = value;
  }

  @Override
  public String realmGet$position() {
    return position;
  }

  @Override
  public void realmSet$position(String value) {
    this.position = value;
  }

  /**
   * The raw long, with no unit conversion, matching getShiftWorkTimePerWeek and the value in the
   * parcel.
   */
  @Override
  public long realmGet$shift_work_time_per_week() {
    return shift_work_time_per_week;
  }

  @Override
  public void realmSet$shift_work_time_per_week(long value) {
    this.shift_work_time_per_week = value;
  }

  @Override
  public RealmList<RealmUserShift> realmGet$shifts() {
    return shifts;
  }

  @Override
  public void realmSet$shifts(RealmList<RealmUserShift> value) {
    this.shifts = value;
  }

  @Override
  public RealmUserStatistics realmGet$statistics() {
    return statistics;
  }

  @Override
  public void realmSet$statistics(RealmUserStatistics value) {
    this.statistics = value;
  }

  @Override
  public RealmUserSummary realmGet$summary() {
    return summary;
  }

  @Override
  public void realmSet$summary(RealmUserSummary value) {
    this.summary = value;
  }

  /**
   * Returns the raw field, which may be null, unlike getTimeTrackingMode which turns null into
   * "smart".
   */
  @Override
  public String realmGet$time_tracking_mode() {
    return time_tracking_mode;
  }

  @Override
  public void realmSet$time_tracking_mode(String value) {
    this.time_tracking_mode = value;
  }

  @Override
  public String realmGet$time_zone() {
    return time_zone;
  }

  @Override
  public void realmSet$time_zone(String value) {
    this.time_zone = value;
  }

  @Override
  public String realmGet$uuid() {
    return uuid;
  }

  /**
   * Writes the primary key field directly, the same as setUuid.
   */
  @Override
  public void realmSet$uuid(String value) {
    this.uuid = value;
  }
}
