/*
 * Wraps a RealmUser record and adds team-based role checks, shift-time checks and calls that sync
 * the user through the inherited fetch, put, post and delete methods. Scalar setters queue a key
 * and value in valuesToUpdate, and doSave copies each entry to the record via setPropertyByKey.
 * The list and dependency setters instead write to the record at once inside a default-realm
 * transaction. The network calls share extraParams, which most of them clear or replace before
 * sending. The object can travel in a Parcel, which carries the queued values, the record and the
 * type in a fixed order.
 */
package com.brivinia.runrunit.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.brivinia.runrunit.collections.TaskCollection;
import com.brivinia.runrunit.model.helper.TaskCollectionType;
import com.brivinia.runrunit.model.realm.RealmTeam;
import com.brivinia.runrunit.model.realm.RealmUser;
import com.brivinia.runrunit.model.realm.RealmUserShift;
import com.brivinia.runrunit.model.realm.RealmUserStatistics;
import com.brivinia.runrunit.model.realm.RealmUserSummary;
import com.brivinia.runrunit.tasks.create.assignments.presentation.model.PresentationUserTeam;
import com.brivinia.runrunit.utils.DateUtils;
import com.brivinia.runrunit.utils.Utils;

import app.collections.TeamQuery;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import io.realm.Realm;
import io.realm.BaseRealm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.Sort;

public class User extends Model<RealmUser> implements Parcelable {

	public User() {
		super(RealmUser.class);
	}

	/**
	 * Creates a record keyed by a random UUID through the inherited create and wraps it.
	 */
	static public User create() {

		String uuid = UUID.randomUUID().toString();
		RealmUser realmModel = create(new RealmUser(uuid));
		return new User(realmModel);
	}

	/**
	 * setId only queues the id in valuesToUpdate, so save() is called before returning and the id
	 * is not left pending.
	 */
	static public User create(String id) {

		User user = create();
		user.setId(id);
		user.save();
		return user;
	}

	/**
	 * Name, position, both avatar URLs and the remote id are passed straight to the record's
	 * constructor, so none of them goes through valuesToUpdate.
	 */
	static public User create(PresentationUserTeam user) {

		String uuid = UUID.randomUUID().toString();
		RealmUser realmModel = create(new RealmUser(
				uuid,
				user.getName(),
				user.getPosition(),
				user.getAvatarUrl(),
				user.getAvatarLargeUrl(),
				user.getRemoteId()
		));
		return new User(realmModel);
	}

	//methods
	private boolean checkLunchTime(Calendar now, int weekday, RealmUserShift shift) {

		Calendar startDate = new GregorianCalendar();
		String startAt = shift.getLunchStart();
		String[] start = startAt.split(":");
		updateShift(weekday, startDate, start);

		Calendar endDate = new GregorianCalendar();
		String endAt = shift.getLunchEnd();
		String[] end = endAt.split(":");
		updateShift(weekday, endDate, end);

		return(now.getTime().after(startDate.getTime())
				&& now.getTime().before(endDate.getTime())
		);
	}
	/**
	 * Returns true when now is before the shift start or after the shift end on that weekday, so a
	 * time inside the shift, bounds included, gives false. Example: shift 08:00:00 to 17:00:00
	 * gives true at 07:50 and false at exactly 17:00:00.
	 */
	private boolean checkStartAndEndTime(Calendar now, int weekday, RealmUserShift shift) {

		Calendar startDate = new GregorianCalendar();
		String startAt = shift.getShiftStart();
		String[] start = startAt.split(":");
		updateShift(weekday, startDate, start);

		String endAt = shift.getShiftEnd();
		String[] end = endAt.split(":");
		Calendar endDate = new GregorianCalendar();
		updateShift(weekday, endDate, end);

		return(now.getTime().before(startDate.getTime())
				|| now.getTime().after(endDate.getTime())
		);
	}
	/**
	 * Loads the doer's task collection of type FOR with no extra filters or sort orders and
	 * reports whether it has at least two entries.
	 */
	private boolean hasMoreThanOneTask(String doerId) {

		TaskCollection tasks = TaskCollection.forType(
				TaskCollectionType.FOR,
				doerId,
				new String[0],
				new Sort[0],
				true);
		return tasks.size() > 1;
	}
	private void setDependencies(String path, RealmObject realmModel) {

		// A null or empty path returns before beginTransaction(), so nothing is opened or closed.
		if(Utils.isEmptyOrNull(path)) return;

		BaseRealm realm = Realm.getDefaultInstance();
		try {
			realm.beginTransaction();
			// The path chooses the field and the cast, so the model's type must match the path.
			// Any other path changes nothing between beginTransaction() and commitTransaction().
			if(path.equals("statistics")) {
				this.model.setStatistics((RealmUserStatistics) realmModel);
			}
			else if(path.equals("summary")) {
				this.model.setSummary((RealmUserSummary) realmModel);
			}
			realm.commitTransaction();
		} catch (Throwable throwable) {
			// When beginTransaction(), the setter or commitTransaction() throws, realm is still closed. A failure while closing
			// is added as suppressed to the original throwable, which is then rethrown.
			try {
				throw throwable;
			} finally {
				if (realm != null) {
					try {
						realm.close();
					} catch (Throwable throwable1) {
						throwable.addSuppressed(throwable1);
					}
				}
			}
		}
		// Reached only on the normal path, because the catch branch always rethrows; it closes the
		// realm after a successful commit.
		if(realm != null) realm.close();
	}
	/**
	 * Converts the raw value with the matching Utils parser and hands it to the setter for that
	 * key; a key not listed here is ignored without error.
	 */
	private void setPropertyByKey(RealmUser user, String key, Object value) {

		switch (key) {

			case "alt_id": user.setAltId(Utils.parseString(value)); break;
			case "avatar_large_url": user.setAvatarLargeUrl(Utils.parseString(value)); break;
			case "avatar_url": user.setAvatarUrl(Utils.parseString(value)); break;
			case "birthday": user.setBirthday(Utils.parseDateObject(value)); break;
			case "blocked_by_time_worked_at": user.setBlockedByTimeWorkedAt(Utils.parseDateObject(value)); break;
			case "budget_manager": user.setBudgetManager(Utils.parseBoolean(value)); break;
			case "can_create_boards": user.setCanCreateBoards(Utils.parseBoolean(value)); break;
			case "can_create_client_project_and_task_types": user.setCanCreateClientProjectAndTaskTypes(Utils.parseBoolean(value)); break;
			case "created_at": user.setCreatedAt(Utils.parseDateObject(value)); break;
			case "demanders_count": user.setDemandersCount(Utils.parseInteger(value)); break;
			case "email": user.setEmail(Utils.parseString(value)); break;
			case "gender": user.setGender(Utils.parseString(value)); break;
			case "id": user.setId(Utils.parseString(value)); break;
			case "in_company_since": user.setInCompanySince(Utils.parseDateObject(value)); break;
			case "is_auditor": user.setAuditor(Utils.parseBoolean(value)); break;
			case "is_certified": user.setIsCertified(Utils.parseBoolean(value)); break;
			case "is_manager": user.setIsManager(Utils.parseBoolean(value)); break;
			case "is_master": user.setIsMaster(Utils.parseBoolean(value)); break;
			case "is_mensurable": user.setIsMensurable(Utils.parseBoolean(value)); break;
			case "language": user.setLanguage(Utils.parseString(value)); break;
			case "marital_status": user.setMaritalStatus(Utils.parseString(value)); break;
			case "name": user.setName(Utils.parseString(value)); break;
			case "oid": user.setOid(Utils.parseString(value)); break;
			case "on_vacation": user.setOnVacation(Utils.parseBoolean(value)); break;
			case "partners_count": user.setPartnersCount(Utils.parseInteger(value)); break;
			case "password_expired_at": user.setPasswordExpiredAt(Utils.parseDateObject(value)); break;
			case "password_updated_at": user.setPasswordUpdatedAt(Utils.parseDateObject(value)); break;
			case "phone": user.setPhone(Utils.parseString(value)); break;
			case "position": user.setPosition(Utils.parseString(value)); break;
			case "shift_work_time_per_week": user.setShiftWorkTimePerWeek(Utils.parseInteger(value)); break;
			case "time_tracking_mode": user.setTimeTrackingMode(Utils.parseString(value)); break;
			case "time_zone": user.setTimeZone(Utils.parseString(value)); break;

		}

	}
	/**
	 * Expects a time split into hour, minute and second, e.g. "08:30:00" gives 8, 30 and 0; fewer
	 * than three parts throws ArrayIndexOutOfBoundsException and a non-numeric part throws
	 * NumberFormatException. The weekday counts Sunday as 0, so adding 1 turns it back into
	 * Calendar.DAY_OF_WEEK, where Sunday is 1.
	 */
	private void updateShift(int weekday, Calendar calendar, String[] shift) {

		calendar.set(Calendar.DAY_OF_WEEK, (weekday + 1));
		calendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(shift[0]));
		calendar.set(Calendar.MINUTE, Integer.parseInt(shift[1]));
		calendar.set(Calendar.SECOND, Integer.parseInt(shift[2]));
	}
	//methods


    //getters
	public String getAltId() {
		return this.model.getAltId();
	}
	public String getAvatarLargeUrl() {
		return this.model.getAvatarLargeUrl();
	}
	public String getAvatarUrl() {
		return this.model.getAvatarUrl();
	}
	public Date getBirthday() {
		return model.getBirthday();
	}
	public Date getBlockedByTimeWorkedAt() {
		return model.getBlockedByTimeWorkedAt();
	}
	@Override
	public String getUuid() {
		return model.getUuid();
	}
	public Date getCreatedAt() {
		return model.getCreatedAt();
	}
	public RealmList<RealmUser> getDemanders() {
		return this.model.getDemanders();
	}
	public int getDemandersCount() {return this.model.getDemandersCount();}
	public String getEmail() {
		return this.model.getEmail();
	}
	public String getGender() {
		return model.getGender();
	}
	public String getId() {
		return this.model.getId();
	}
	public Date getInCompanySince() {return model.getInCompanySince();}
	public String getLanguage() {
		return this.model.getLanguage();
	}
	public String getMaritalStatus() {return model.getMaritalStatus();}
	public String getName() {
		return this.model.getName();
	}
	public String getOid() {
		return this.model.getOid();
	}
	public RealmList<RealmUser> getPartners() {
		return this.model.getPartners();
	}
	public int getPartnersCount() {
		return this.model.getPartnersCount();
	}
	public Date getPasswordExpiredAt() {
		return model.getPasswordExpiredAt();
	}
	public Date getPasswordUpdatedAt() {
		return model.getPasswordUpdatedAt();
	}
	public String getPhone() {
		return model.getPhone();
	}
	public String getPosition() {
		return this.model.getPosition();
	}
	/**
	 * A non-empty reason from the parent wins. Otherwise it returns "name" when the name is empty,
	 * then "email" when the email fails the check, and "" when both pass. Example: a name with the
	 * email "abc" gives "email".
	 */
	@Override
	public String getReason() {

		String reason = super.getReason();
		if(!Utils.isEmptyOrNull(reason)) return reason;

		if(Utils.isEmptyOrNull(this.model.getName())) return "name";
		if(!Utils.getInstance().isEmailValid(this.model.getEmail())) return "email";
		return "";
	}
	public long getShiftWorkTimePerWeek() {
		return this.model.getShiftWorkTimePerWeek();
	}
	public RealmList<RealmUserShift> getShifts() {
		return this.model.getShifts();
	}
	public RealmUserStatistics getStatistics() {
		return this.model.getStatistics();
	}
	public RealmUserSummary getSummary() {
		return this.model.getSummary();
	}
	/**
	 * Builds a TeamQuery with the master-user filter for this user's id and the active flag set,
	 * and returns its list.
	 */
	public RealmList<RealmTeam> getTeamsImLeader() {

		TeamQuery query = TeamQuery.withActiveFilter(
				TeamQuery.buildMasterUserFilter(getId()),
				true
		);
		return query.getList();
	}
	public String getTimeTrackingMode() {
		return this.model.getTimeTrackingMode();
	}
	public String getTimeZone() {
		return this.model.getTimeZone();
	}
	//getters

	//setters
	public void setAltId(String altId) {
		valuesToUpdate.put("alt_id", altId);
	}
	public void setAuditor(boolean status) {
		valuesToUpdate.put("is_auditor", status);
	}
	public void setAvatarLargeUrl(String url) {
		valuesToUpdate.put("avatar_large_url",  url);
	}
	public void setAvatarUrl(String url) {
		valuesToUpdate.put("avatar_url",  url);
	}
	public void setBirthday(Date birthday) {
		valuesToUpdate.put("birthday",  birthday);
	}
	public void setBlockedByTimeWorkedAt(Date date) {
		valuesToUpdate.put("blocked_by_time_worked_at",  date);
	}
	public void setBudgetManager(boolean status) {
		valuesToUpdate.put("budget_manager", status);
	}
	public void setCanCreateBoards(boolean status) {
		valuesToUpdate.put("can_create_boards", status);
	}
	public void setCanCreateClientProjectAndTaskTypes(boolean status) {
		valuesToUpdate.put("can_create_client_project_and_task_types", status);
	}
	public void setCreatedAt(Date date) {
		valuesToUpdate.put("created_at", date);
	}
	/**
	 * Replaces the demanders list on the record at once inside a default-realm transaction instead
	 * of queuing it. On success the realm is closed after the try. If any step throws, the finally
	 * closes it and the throwable is rethrown, with any failure from close added as suppressed.
	 */
	public void setDemanders(RealmList<RealmUser> demanders) {

		BaseRealm realm = Realm.getDefaultInstance();
		try {
			realm.beginTransaction();
			this.model.setDemanders(demanders);
			realm.commitTransaction();
		} catch (Throwable throwable) {
			try {
				throw throwable;
			} finally {
				if (realm != null) {
					try {
						realm.close();
					} catch (Throwable throwable1) {
						throwable.addSuppressed(throwable1);
					}
				}
			}
		}
		if(realm != null) realm.close();
	}
	public void setDemandersCount(int count) {
		valuesToUpdate.put("demanders_count", count);
	}
	public void setEmail(String email) {
		valuesToUpdate.put("email",  email);
	}
	public void setGender(String gender) {
		valuesToUpdate.put("gender",  gender);
	}
	public void setId(String id) {
		valuesToUpdate.put("id",  id);
	}
	public void setInCompanySince(Date date) {
		valuesToUpdate.put("in_company_since",  date);
	}
	public void setIsCertified(boolean status) {
		valuesToUpdate.put("is_certified", status);
	}
	public void setIsManager(boolean status) {
		valuesToUpdate.put("is_manager", status);
	}
	public void setIsMaster(boolean status) {
		valuesToUpdate.put("is_master",  status);
	}
	public void setIsMensurable(boolean status) {
		valuesToUpdate.put("is_mensurable",  status);
	}
	public void setLanguage(String language) {
		valuesToUpdate.put("language",  language);
	}
	public void setMaritalStatus(String maritalStatus) {
		valuesToUpdate.put("marital_status",  maritalStatus);
	}
	public void setName(String name) {
		valuesToUpdate.put("name",  name);
	}
	public void setOid(String oid) {
		valuesToUpdate.put("oid",  oid);
	}
	public void setOnVacation(boolean status) {
		valuesToUpdate.put("on_vacation",  status);
	}
	/**
	 * Uses the same immediate write and close handling as setDemanders, applied to the partners
	 * list.
	 */
	public void setPartners(RealmList<RealmUser> partners) {

		BaseRealm realm = Realm.getDefaultInstance();
		try {
			realm.beginTransaction();
			this.model.setPartners(partners);
			realm.commitTransaction();
		} catch (Throwable throwable) {
			try {
				throw throwable;
			} finally {
				if (realm != null) {
					try {
						realm.close();
					} catch (Throwable throwable1) {
						throwable.addSuppressed(throwable1);
					}
				}
			}
		}
		if(realm != null) realm.close();
	}
	public void setPartnersCount(int count) {
		valuesToUpdate.put("partners_count", count);
	}
	public void setPasswordExpiredAt(Date password_expired_at) {
		valuesToUpdate.put("password_expired_at",  password_expired_at);
	}
	public void setPasswordUpdatedAt(Date password_updated_at) {
		valuesToUpdate.put("password_updated_at",  password_updated_at);
	}
	public void setPhone(String phone) {
		valuesToUpdate.put("phone",  phone);
	}
	public void setPosition(String position) {
		valuesToUpdate.put("position",  position);
	}
	/**
	 * The value is queued as a long, and doSave converts it with Utils.parseInteger before storing
	 * it.
	 */
	public void setShiftWorkTimePerWeek(long time) {
		valuesToUpdate.put("shift_work_time_per_week", time);
	}
	/**
	 * Uses the same immediate write and close handling as setDemanders, applied to the shifts
	 * list.
	 */
	public void setShifts(RealmList<RealmUserShift> shifts) {

		BaseRealm realm = Realm.getDefaultInstance();
		try {
			realm.beginTransaction();
			this.model.setShifts(shifts);
			realm.commitTransaction();
		} catch (Throwable throwable) {
			try {
				throw throwable;
			} finally {
				if (realm != null) {
					try {
						realm.close();
					} catch (Throwable throwable1) {
						throwable.addSuppressed(throwable1);
					}
				}
			}
		}
		if(realm != null) realm.close();
	}
	/**
	 * Goes through setDependencies with the "statistics" path, which selects the matching record
	 * field and cast.
	 */
	public void setStatistics(RealmUserStatistics realmModel) {
		setDependencies("statistics", realmModel);
	}
	public void setSummary(RealmUserSummary realmModel) {
		setDependencies("summary", realmModel);
	}
	public void setTimeTrackingMode(String timeTrackingMode) {
		valuesToUpdate.put("time_tracking_mode",  timeTrackingMode);
	}
	public void setTimeZone(String timeZone) {
		valuesToUpdate.put("time_zone",  timeZone);
	}
	//setters

	//status
	public boolean isAuditor() {
		return model.isAuditor();
	}
	public boolean isBudgetManager() { return model.isBudgetManager(); }
	public boolean isCanCreateBoards() { return model.isCanCreateBoards(); }
	public boolean isCanCreateClientProjectAndTaskTypes() {
		return model.isCanCreateClientProjectAndTaskTypes();
	}
	public boolean isCertified() { return model.isCertified(); }
	/**
	 * A doer is neither master, manager nor leader, so this runs a team query through isLeader.
	 */
	public boolean isDoer() { return !isMaster() && !isManager() && !isLeader(); }
	/**
	 * Same as isLeader, but false for masters and managers.
	 */
	public boolean isJustLeader() { return !isMaster() && !isManager() && isLeaderOf(getId()); }
	public boolean isLeader() { return isLeaderOf(getId()); }
	/**
	 * Queries the teams of the given user id and returns true as soon as one of them has this
	 * user's own id as its master user id. An empty own id skips every team, and a null or empty
	 * team list gives false. isLeader passes the own id, while canChangePartners and
	 * canPrioritizeTasksOf pass another user's id.
	 */
	public boolean isLeaderOf(String id) {

		TeamQuery teams = TeamQuery.forUser(id, new String[0], new Sort[0], true);
		RealmList<RealmTeam> temp = teams.getList();
		if(temp == null || temp.isEmpty()) return false;

		for(RealmTeam team : temp) {

			if(TextUtils.isEmpty(getId())) continue;
			if(team.getMasterUserId().equals(getId())) return true;
		}
		return false;
	}
	public boolean isManager() {
		return model.isManager();
	}
	public boolean isMaster() {
		return model.isMaster();
	}
	public boolean isMensurable() {
		return model.isMensurable();
	}
	public boolean isOnVacation() { return this.model.isOnVacation(); }
	/**
	 * Requires a valid record, a non-empty name and a non-empty email that passes the same check
	 * getReason uses.
	 */
	public boolean isValidForCreation() {
		return isValid() &&
				!Utils.isEmptyOrNull(model.getName()) &&
				!Utils.isEmptyOrNull(model.getEmail()) &&
				Utils.getInstance().isEmailValid(model.getEmail());
	}

	//syncs
	@Override
	public void fetch() {

		extraParams = new HashMap<>();
		// The user's own id is sent when known; otherwise the literal "me" is sent.
		extraParams.put("id", Utils.isEmptyOrNull(getId()) ? "me" : getId());
		super.fetch("");
	}
	@Override
	public void put() {
		// extraParams now refers to the same map as valuesToUpdate, not a copy, so put sends the
		// queued values, and a later clear() of extraParams also empties the queue.
		super.extraParams = valuesToUpdate;
		super.put("");
	}

	public void addFollowerTask(long followerId) {

		// Clears params left by an earlier call, such as the id that fetch adds, so only task_id
		// is sent.
		extraParams.clear();
		extraParams.put("task_id", followerId);
		super.post("addFollowerTask");
	}
	public void changePassword(String password) {

		// A fresh map replaces extraParams. The inherited put that takes a path is then called, so
		// the no-argument put override above plays no part.
		extraParams = new HashMap<>();
		extraParams.put("password", password);
		this.put("changePassword");
	}
	public void createUser(boolean makeMyPartner,
						   boolean makeEverybodyMutualPartners,
						   long teamId) {

		extraParams.clear();
		extraParams.put("make_my_partner", makeMyPartner);
		extraParams.put("make_everybody_mutual_partners", makeEverybodyMutualPartners);
		// A team id of zero or less is left out; a positive one is sent as a string.
		if(teamId > 0) {
			extraParams.put("team_id", String.valueOf(teamId));
		}
		post("");
	}
	/**
	 * None of these fetch methods resets extraParams before calling the inherited fetch with its
	 * path.
	 */
	public void fetchDemanders() {
		fetch("demanders");
	}
	public void fetchList() {
		fetch("list");
	}
	public void fetchPartners() {
		fetch("partners");
	}
	public void fetchStatistics() {
		fetch("statistics");
	}
	public void fetchSummary() {
		fetch("summary");
	}
	public void removeFollowerTask(long followerId) {

		extraParams.clear();
		extraParams.put("task_id", followerId);
		super.delete("removeFollowerTask");
	}
	//syncs

	//doers
	public void addPartnerOrDemander(String type, String userId) {

		extraParams.clear();
		extraParams.put("user_id", userId);
		// type is passed as the request path for post, with user_id as the only param.
		post(type);
	}
	public void removePartnerOrDemander(String type, String userId) {

		extraParams.clear();
		extraParams.put("user_id", userId);
		// type is passed as the request path for delete, with user_id as the only param.
		delete(type);
	}
	//doers

	//permissions check
	public boolean canChangePartners(User master) {
		return (
				this.isMaster() ||
				this.isManager() ||
				this.isLeaderOf(master.getId())
				);
	}
	/**
	 * One of master, same user or leader must hold, and the doer must also have at least two
	 * tasks. The task query runs only when the first group is true, because && short-circuits.
	 * Example: a master looking at a doer with one task gets false.
	 */
	public boolean canPrioritizeTasksOf(String doerId) {
		return (
				this.isMaster() ||
				this.getId().equals(doerId) ||
				this.isLeaderOf(doerId)
				) && hasMoreThanOneTask(doerId);
	}
	//permissions check

	//check
	public boolean is_overtime() {

		// Returns false for a missing record or for "manual" tracking mode; otherwise it returns
		// whatever isWorkHour gives.
		if(this.model == null) return false;
		if(this.model.getTimeTrackingMode().equals("manual")) return false;

		return isWorkHour();
	}
	public boolean isWorkHour() {

		// Returns true on a holiday, when today's shift is not a work day, when now is outside the
		// shift hours, or when now falls in the lunch break. It returns false inside working hours
		// outside lunch and when no shift matches today. A matching shift that hits none of these
		// cases is passed over and the loop goes on.
		if(this.model == null) return false;
		Holiday holiday = new Holiday(DateUtils.getToday());
		if(holiday.isValid()) return true;

		Calendar now =  Calendar.getInstance();
		// Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7, so subtracting 1 gives 0 for Sunday
		// through 6 for Saturday, the form shift.getWeekday() is compared with. Example: Monday is
		// 2, so weekday is 1.
		int weekday = now.get(Calendar.DAY_OF_WEEK) - 1;

		if(getShifts() == null) return false;
		for(RealmUserShift shift : getShifts()) {

			if(shift.getWeekday() != weekday) continue;
			if(!shift.isWorkDay()) return true;

			if(checkStartAndEndTime(now, weekday, shift)) return true;
			if(checkLunchTime(now, weekday, shift)) return true;
		}
		return false;
	}
	/**
	 * Compares the distance between now and today's shift start (for "start") or shift end (for
	 * any other hourType) with the given hours. Only the first work-day shift for today is checked
	 * and the method returns there; it returns false when no such shift exists.
	 */
	public boolean userShiftElapsedHours(String hourType, double hours) {

		if(!isValid()) return false;
		Calendar now =  Calendar.getInstance();
		int weekday = now.get(Calendar.DAY_OF_WEEK) - 1;

		if(getShifts() == null) return false;
		for(RealmUserShift shift : getShifts()) {

			if(shift.getWeekday() != weekday) continue;
			if(!shift.isWorkDay()) continue;

			// Unlike updateShift, only the time of day is set, so the calendar keeps today's date.
			Calendar shiftTime = new GregorianCalendar();
			String stringTime = (hourType.equals("start")) ?
					shift.getShiftStart() : shift.getShiftEnd();
			String[] diff = stringTime.split(":");
			shiftTime.set(Calendar.HOUR_OF_DAY, Integer.parseInt(diff[0]));
			shiftTime.set(Calendar.MINUTE, Integer.parseInt(diff[1]));
			shiftTime.set(Calendar.SECOND, Integer.parseInt(diff[2]));

			Date currentDate = new Date();
			double startDiff = Math.abs(Utils.diffBetweenDates(
					shiftTime.getTime(),
					currentDate,
					TimeUnit.MILLISECONDS
			));

			// Math.abs makes a time before the shift count the same as one after it. Example: 1.5
			// hours is 5,400,000 ms; a start of 08:00:00 and a now of 09:45 are 6,300,000 ms
			// apart, which gives true.
			return startDiff >= hours * TimeUnit.HOURS.toMillis(1);
		}
		return false;
	}
	//check

	//overrides
	@Override
	public void writeToParcel(Parcel dest, int flags) {

		// Written in the order valuesToUpdate, model, type, which User(Parcel) reads back in that
		// same order, so both methods must change together.
		dest.writeSerializable(this.valuesToUpdate);
		dest.writeParcelable(this.model, flags);
		dest.writeSerializable(this.type);
	}

	@Override
	public int describeContents() {return 0;}

	/**
	 * Applies each queued key and value to the given record through setPropertyByKey, in the map's
	 * iteration order.
	 */
	@Override
	public void doSave(RealmUser realmModel) {

		for (Map.Entry<String, Object> entry : this.valuesToUpdate.entrySet()) {

			setPropertyByKey(realmModel, entry.getKey(), entry.getValue());
		}
	}
	//overrides

	//constructors
	public User(Parcel in) {
		// Does not call this(), so the type is restored from what writeToParcel wrote rather than
		// set from RealmUser.class.
		this.valuesToUpdate = (HashMap<String, Object>) in.readSerializable();
		this.model = (RealmUser) in.readParcelable(RealmUser.class.getClassLoader());
		this.type = (Class<RealmUser>) in.readSerializable();
	}

	public User(RealmUser object) {
		this();
		this.model = object;
	}

	public User(Object id, String name) {
		this();
		// find receives the arguments as (name, id), the reverse of this constructor's order.
		find(name, id);
	}

	public static final Parcelable.Creator<User> CREATOR
			= new Parcelable.Creator<User>() {
		@Override
		public User createFromParcel(Parcel in) {
			return new User(in);
		}

		@Override
		public User[] newArray(int size) {
			return new User[size];
		}
	};
	//constructors


}
