/*
 * Holds one enterprise's configuration as a Realm record keyed by uuid, and lets the same record
 * travel between Android components inside a Parcel. Public getters and setters never touch the
 * fields directly; they call the realmGet$ and realmSet$ accessors, so a database-backed proxy can
 * serve stored values through the same methods. writeToParcel and the Parcel constructor move all
 * 25 fields in one fixed sequence, and CREATOR is how the platform calls that constructor. The
 * sequence is the only thing tying the two sides together, so both must change in step.
 */
package com.brivinia.runrunit.model.realm;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.internal.RealmObjectProxy;
import app.realm.proxy.AccountSettingsRealmAccessors;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Settings for one enterprise, held mostly as boolean flags plus a uuid, two strings and a few
 * ints. The class extends RealmObject, implements AccountSettingsRealmAccessors so storage code can reach every field through the
 * realmGet$ and realmSet$ pairs, and implements Parcelable so an instance can be passed between
 * Android components.
 */
public class RealmEnterpriseConfiguration extends RealmObject implements Parcelable, AccountSettingsRealmAccessors {

	/**
	 * Makes uuid this class's Realm primary key, so no two stored objects of this class may hold
	 * the same uuid, and updates that go by key match on it.
	 */
	@PrimaryKey
	private String uuid;

	/**
	 * Inside the class, each field below is read or written directly only in its own realmGet$ or
	 * realmSet$ accessor. Everything else goes through those accessors, so a managed proxy can
	 * substitute the stored value for this Java field.
	 */
	private boolean allow_other_involved_estimate_effort_in_tasks;

	private String permitted_user_inviters;

	private boolean new_users_mutual_partners_by_default;

	private boolean use_project_group_level;

	private boolean use_project_sub_group_level;

	private boolean only_admins_can_delete_tasks;

	private boolean only_partners_can_be_mentioned;

	private boolean only_partners_can_be_added_as_followers;

	private boolean use_bulletin;

	private boolean is_rating_public;

	private int extra_users;

	private String comment_document_change_window;

	/**
	 * The two block_user flags and the two percentage ints have no public getter or setter here.
	 * In this class they are reached only through their realmGet$ and realmSet$ accessors and the
	 * parcel round trip.
	 */
	private boolean use_block_user_by_time_worked_min;

	private boolean use_block_user_by_time_worked_max;

	private int block_user_by_time_worked_percentage_min;

	private int block_user_by_time_worked_percentage_max;

	private boolean use_advanced_password_policy;

	private boolean optional_use_new_permissions;

	private boolean use_board_lead_time_to_estimate;

	private boolean deliver_task_after_last_assignment_delivery;

	private boolean use_project_rr_board;

	private boolean feature_task_list_sort_by_priority;

	private boolean work_on_task_only_with_estimates;

	private boolean allow_create_tasks_without_project;

	/**
	 * Realm needs a public no-argument constructor to create instances. For a plain new call the
	 * instanceof test is false, so the object starts with Java defaults: false for each flag, 0
	 * for each int, and null for uuid and both other strings.
	 */
	public RealmEnterpriseConfiguration() {
		// Let the database proxy set up its object context
		if (this instanceof RealmObjectProxy) {
			((RealmObjectProxy) this).realm$injectObjectContext();
		}
	}

	/**
	 * Parcelable requires this public static CREATOR. createFromParcel builds the result with new
	 * on this class, not on a proxy, so the rebuilt object is not attached to any Realm. Its
	 * values live in the Java fields until it is copied into a Realm.
	 */
	public static final Creator<RealmEnterpriseConfiguration> CREATOR = new Creator<RealmEnterpriseConfiguration>() {
		@Override
		public RealmEnterpriseConfiguration createFromParcel(Parcel in) {
			return new RealmEnterpriseConfiguration(in);
		}

		@Override
		public RealmEnterpriseConfiguration[] newArray(int size) {
			// Returns an array of the requested length filled with nulls. Parcel fills it when
			// reading typed arrays of this class.
			return new RealmEnterpriseConfiguration[size];
		}
	};

	/**
	 * Each getter returns whatever its realmGet$ accessor yields. That is the Java field on a
	 * plain instance and the stored column value on a managed proxy.
	 */
	public String getCommentDocumentChangeWindow() {
		return realmGet$comment_document_change_window();
	}

	public int getExtraUsers() {
		return realmGet$extra_users();
	}

	public String getPermittedUserInviters() {
		return realmGet$permitted_user_inviters();
	}

	public String getUuid() {
		return realmGet$uuid();
	}

	public boolean isAllowCreateTasksWithoutProject() {
		return realmGet$allow_create_tasks_without_project();
	}

	public boolean isAllowOtherInvolvedEstimateEffortInTasks() {
		return realmGet$allow_other_involved_estimate_effort_in_tasks();
	}

	public boolean isFeatureTaskListSortByPriority() {
		return true;
	}

	public boolean isIsRatingPublic() {
		return realmGet$is_rating_public();
	}

	public boolean isNewUsersMutualPartnersByDefault() {
		return realmGet$new_users_mutual_partners_by_default();
	}

	public boolean isOnlyAdminsCanDeleteTasks() {
		return realmGet$only_admins_can_delete_tasks();
	}

	public boolean isOnlyPartnersCanBeAddedAsFollowers() {
		return realmGet$only_partners_can_be_added_as_followers();
	}

	public boolean isOnlyPartnersCanBeMentioned() {
		return realmGet$only_partners_can_be_mentioned();
	}

	public boolean isUseAdvancedPasswordPolicy() {
		return realmGet$use_advanced_password_policy();
	}

	public boolean isUseBulletin() {
		return realmGet$use_bulletin();
	}

	public boolean isUseProjectGroupLevel() {
		return realmGet$use_project_group_level();
	}

	public boolean isUseProjectSubGroupLevel() {
		return realmGet$use_project_sub_group_level();
	}

	public boolean isWorkOnTaskOnlyWithEstimates() {
		return realmGet$work_on_task_only_with_estimates();
	}

	/**
	 * Each setter forwards to its realmSet$ accessor. On a managed object Realm only accepts that
	 * write inside a write transaction, while on a plain instance it just assigns the field.
	 */
	public void setAllowCreateTasksWithoutProject(boolean allow_create_tasks_without_project) {
		realmSet$allow_create_tasks_without_project(allow_create_tasks_without_project);
	}

	public void setAllowOtherInvolvedEstimateEffortInTasks(boolean allow_other_involved_estimate_effort_in_tasks) {
		realmSet$allow_other_involved_estimate_effort_in_tasks(allow_other_involved_estimate_effort_in_tasks);
	}

	public void setCommentDocumentChangeWindow(String comment_document_change_window) {
		realmSet$comment_document_change_window(comment_document_change_window);
	}

	public void setExtraUsers(int extra_users) {
		realmSet$extra_users(extra_users);
	}

	public void setFeatureTaskListSortByPriority(boolean feature_task_list_sort_by_priority) {
		realmSet$feature_task_list_sort_by_priority(feature_task_list_sort_by_priority);
	}

	public void setIsRatingPublic(boolean is_rating_public) {
		realmSet$is_rating_public(is_rating_public);
	}

	public void setNewUsersMutualPartnersByDefault(boolean new_users_mutual_partners_by_default) {
		realmSet$new_users_mutual_partners_by_default(new_users_mutual_partners_by_default);
	}

	public void setOnlyAdminsCanDeleteTasks(boolean only_admins_can_delete_tasks) {
		realmSet$only_admins_can_delete_tasks(only_admins_can_delete_tasks);
	}

	public void setOnlyPartnersCanBeAddedAsFollowers(boolean only_partners_can_be_added_as_followers) {
		realmSet$only_partners_can_be_added_as_followers(only_partners_can_be_added_as_followers);
	}

	public void setOnlyPartnersCanBeMentioned(boolean only_partners_can_be_mentioned) {
		realmSet$only_partners_can_be_mentioned(only_partners_can_be_mentioned);
	}

	public void setPermittedUserInviters(String permitted_user_inviters) {
		realmSet$permitted_user_inviters(permitted_user_inviters);
	}

	public void setUseAdvancedPasswordPolicy(boolean use_advanced_password_policy) {
		realmSet$use_advanced_password_policy(use_advanced_password_policy);
	}

	public void setUseBulletin(boolean use_bulletin) {
		realmSet$use_bulletin(use_bulletin);
	}

	public void setUseProjectGroupLevel(boolean use_project_group_level) {
		realmSet$use_project_group_level(use_project_group_level);
	}

	public void setUseProjectSubGroupLevel(boolean use_project_sub_group_level) {
		realmSet$use_project_sub_group_level(use_project_sub_group_level);
	}

	/**
	 * Realm does not let the primary key of a managed object change after the object is created,
	 * so uuid has to be set before the object is stored.
	 */
	public void setUuid(String uuid) {
		realmSet$uuid(uuid);
	}

	public void setWorkOnTaskOnlyWithEstimates(boolean work_on_task_only_with_estimates) {
		realmSet$work_on_task_only_with_estimates(work_on_task_only_with_estimates);
	}

	@Override
	public int describeContents() {
		// Zero tells the platform the parcel carries no file descriptors, which holds because only
		// strings, bytes and ints are written.
		return 0;
	}

	/**
	 * Writes all 25 fields in this layout: uuid string, one byte, a string, eight bytes, the
	 * extra_users int, a string, two bytes, two ints, then eight more bytes. That makes 19
	 * booleans, 3 ints and 3 strings. A Parcel stores no field names, so the constructor below
	 * must read the same types in the same order. Adding, removing or moving one write on this
	 * side alone shifts every later read.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Parcel.writeString accepts null and readString returns null for it, so a null uuid or
		// null string setting survives the round trip.
		dest.writeString(realmGet$uuid());
		// Each boolean becomes a single byte. For example, true is written as 1 and false as 0,
		// and the constructor maps them back with readByte() != 0.
		dest.writeByte((byte) (realmGet$allow_other_involved_estimate_effort_in_tasks() ? 1 : 0));
		dest.writeString(realmGet$permitted_user_inviters());
		dest.writeByte((byte) (realmGet$new_users_mutual_partners_by_default() ? 1 : 0));
		dest.writeByte((byte) (realmGet$use_project_group_level() ? 1 : 0));
		dest.writeByte((byte) (realmGet$use_project_sub_group_level() ? 1 : 0));
		dest.writeByte((byte) (realmGet$only_admins_can_delete_tasks() ? 1 : 0));
		dest.writeByte((byte) (realmGet$only_partners_can_be_mentioned() ? 1 : 0));
		dest.writeByte((byte) (realmGet$only_partners_can_be_added_as_followers() ? 1 : 0));
		dest.writeByte((byte) (realmGet$use_bulletin() ? 1 : 0));
		dest.writeByte((byte) (realmGet$is_rating_public() ? 1 : 0));
		// extra_users is the first of the three ints and sits between the first run of bytes and
		// the comment_document_change_window string. The two percentage ints follow right after
		// the two block_user bytes.
		dest.writeInt(realmGet$extra_users());
		dest.writeString(realmGet$comment_document_change_window());
		dest.writeByte((byte) (realmGet$use_block_user_by_time_worked_min() ? 1 : 0));
		dest.writeByte((byte) (realmGet$use_block_user_by_time_worked_max() ? 1 : 0));
		dest.writeInt(realmGet$block_user_by_time_worked_percentage_min());
		dest.writeInt(realmGet$block_user_by_time_worked_percentage_max());
		dest.writeByte((byte) (realmGet$use_advanced_password_policy() ? 1 : 0));
		dest.writeByte((byte) (realmGet$optional_use_new_permissions() ? 1 : 0));
		dest.writeByte((byte) (realmGet$use_board_lead_time_to_estimate() ? 1 : 0));
		dest.writeByte((byte) (realmGet$deliver_task_after_last_assignment_delivery() ? 1 : 0));
		dest.writeByte((byte) (realmGet$use_project_rr_board() ? 1 : 0));
		// The stored feature_task_list_sort_by_priority value is written here, read through
		// realmGet$ rather than through the public getter.
		dest.writeByte((byte) (realmGet$feature_task_list_sort_by_priority() ? 1 : 0));
		dest.writeByte((byte) (realmGet$work_on_task_only_with_estimates() ? 1 : 0));
		dest.writeByte((byte) (realmGet$allow_create_tasks_without_project() ? 1 : 0));
	}

	/**
	 * Rebuilds an instance from a parcel written by writeToParcel, reading each value with the
	 * matching type and in the matching position. Values are stored through realmSet$, the same
	 * accessors the parcel writer read through.
	 */
	public RealmEnterpriseConfiguration(Parcel in) {
		// Let the database proxy set up its object context
		if (this instanceof RealmObjectProxy) {
			((RealmObjectProxy) this).realm$injectObjectContext();
		}
		// Read order mirrors writeToParcel exactly: uuid first, then the allow_other_involved
		// byte, then permitted_user_inviters.
		realmSet$uuid(in.readString());
		// Any nonzero byte reads as true. For example, the 1 written for true gives true, 0 gives
		// false, and a stray 2 would also give true.
		realmSet$allow_other_involved_estimate_effort_in_tasks(in.readByte() != 0);
		realmSet$permitted_user_inviters(in.readString());
		realmSet$new_users_mutual_partners_by_default(in.readByte() != 0);
		realmSet$use_project_group_level(in.readByte() != 0);
		realmSet$use_project_sub_group_level(in.readByte() != 0);
		realmSet$only_admins_can_delete_tasks(in.readByte() != 0);
		realmSet$only_partners_can_be_mentioned(in.readByte() != 0);
		realmSet$only_partners_can_be_added_as_followers(in.readByte() != 0);
		realmSet$use_bulletin(in.readByte() != 0);
		realmSet$is_rating_public(in.readByte() != 0);
		// This readInt pairs with the writeInt for extra_users. Reading a byte here instead would
		// consume only one of the int's bytes and misalign every field after it.
		realmSet$extra_users(in.readInt());
		realmSet$comment_document_change_window(in.readString());
		realmSet$use_block_user_by_time_worked_min(in.readByte() != 0);
		realmSet$use_block_user_by_time_worked_max(in.readByte() != 0);
		// The minimum percentage is read before the maximum, matching the order in which
		// writeToParcel wrote them.
		realmSet$block_user_by_time_worked_percentage_min(in.readInt());
		realmSet$block_user_by_time_worked_percentage_max(in.readInt());
		realmSet$use_advanced_password_policy(in.readByte() != 0);
		realmSet$optional_use_new_permissions(in.readByte() != 0);
		realmSet$use_board_lead_time_to_estimate(in.readByte() != 0);
		realmSet$deliver_task_after_last_assignment_delivery(in.readByte() != 0);
		realmSet$use_project_rr_board(in.readByte() != 0);
		realmSet$feature_task_list_sort_by_priority(in.readByte() != 0);
		realmSet$work_on_task_only_with_estimates(in.readByte() != 0);
		// Last value in the parcel. Any value written after allow_create_tasks_without_project in
		// writeToParcel needs a matching read added after this line.
		realmSet$allow_create_tasks_without_project(in.readByte() != 0);
	}

	/**
	 * On a plain instance these realmGet$ accessors simply return the Java field. Realm's proxy
	 * subclass overrides them on managed objects to read the stored column instead.
	 */
	@Override
	public boolean realmGet$allow_create_tasks_without_project() {
		return allow_create_tasks_without_project;
	}

	@Override
	public boolean realmGet$allow_other_involved_estimate_effort_in_tasks() {
		return allow_other_involved_estimate_effort_in_tasks;
	}

	@Override
	public int realmGet$block_user_by_time_worked_percentage_max() {
		return block_user_by_time_worked_percentage_max;
	}

	@Override
	public int realmGet$block_user_by_time_worked_percentage_min() {
		return block_user_by_time_worked_percentage_min;
	}

	@Override
	public String realmGet$comment_document_change_window() {
		return comment_document_change_window;
	}

	@Override
	public boolean realmGet$deliver_task_after_last_assignment_delivery() {
		return deliver_task_after_last_assignment_delivery;
	}

	@Override
	public int realmGet$extra_users() {
		return extra_users;
	}

	@Override
	public boolean realmGet$feature_task_list_sort_by_priority() {
		return feature_task_list_sort_by_priority;
	}

	@Override
	public boolean realmGet$is_rating_public() {
		return is_rating_public;
	}

	@Override
	public boolean realmGet$new_users_mutual_partners_by_default() {
		return new_users_mutual_partners_by_default;
	}

	@Override
	public boolean realmGet$only_admins_can_delete_tasks() {
		return only_admins_can_delete_tasks;
	}

	@Override
	public boolean realmGet$only_partners_can_be_added_as_followers() {
		return only_partners_can_be_added_as_followers;
	}

	@Override
	public boolean realmGet$only_partners_can_be_mentioned() {
		return only_partners_can_be_mentioned;
	}

	@Override
	public boolean realmGet$optional_use_new_permissions() {
		return optional_use_new_permissions;
	}

	@Override
	public String realmGet$permitted_user_inviters() {
		return permitted_user_inviters;
	}

	@Override
	public boolean realmGet$use_advanced_password_policy() {
		return use_advanced_password_policy;
	}

	@Override
	public boolean realmGet$use_block_user_by_time_worked_max() {
		return use_block_user_by_time_worked_max;
	}

	@Override
	public boolean realmGet$use_block_user_by_time_worked_min() {
		return use_block_user_by_time_worked_min;
	}

	@Override
	public boolean realmGet$use_board_lead_time_to_estimate() {
		return use_board_lead_time_to_estimate;
	}

	@Override
	public boolean realmGet$use_bulletin() {
		return use_bulletin;
	}

	@Override
	public boolean realmGet$use_project_group_level() {
		return use_project_group_level;
	}

	@Override
	public boolean realmGet$use_project_rr_board() {
		return use_project_rr_board;
	}

	@Override
	public boolean realmGet$use_project_sub_group_level() {
		return use_project_sub_group_level;
	}

	@Override
	public String realmGet$uuid() {
		return uuid;
	}

	@Override
	public boolean realmGet$work_on_task_only_with_estimates() {
		return work_on_task_only_with_estimates;
	}

	/**
	 * On a plain instance these realmSet$ accessors only assign the Java field. On managed objects
	 * the proxy's overrides write to the database instead, so setting a field directly elsewhere
	 * in this class would bypass storage.
	 */
	@Override
	public void realmSet$allow_create_tasks_without_project(boolean allow_create_tasks_without_project) {
		this.allow_create_tasks_without_project = allow_create_tasks_without_project;
	}

	@Override
	public void realmSet$allow_other_involved_estimate_effort_in_tasks(boolean allow_other_involved_estimate_effort_in_tasks) {
		this.allow_other_involved_estimate_effort_in_tasks = allow_other_involved_estimate_effort_in_tasks;
	}

	@Override
	public void realmSet$block_user_by_time_worked_percentage_max(int block_user_by_time_worked_percentage_max) {
		this.block_user_by_time_worked_percentage_max = block_user_by_time_worked_percentage_max;
	}

	@Override
	public void realmSet$block_user_by_time_worked_percentage_min(int block_user_by_time_worked_percentage_min) {
		this.block_user_by_time_worked_percentage_min = block_user_by_time_worked_percentage_min;
	}

	@Override
	public void realmSet$comment_document_change_window(String comment_document_change_window) {
		this.comment_document_change_window = comment_document_change_window;
	}

	@Override
	public void realmSet$deliver_task_after_last_assignment_delivery(boolean deliver_task_after_last_assignment_delivery) {
		this.deliver_task_after_last_assignment_delivery = deliver_task_after_last_assignment_delivery;
	}

	@Override
	public void realmSet$extra_users(int extra_users) {
		this.extra_users = extra_users;
	}

	@Override
	public void realmSet$feature_task_list_sort_by_priority(boolean feature_task_list_sort_by_priority) {
		this.feature_task_list_sort_by_priority = feature_task_list_sort_by_priority;
	}

	@Override
	public void realmSet$is_rating_public(boolean is_rating_public) {
		this.is_rating_public = is_rating_public;
	}

	@Override
	public void realmSet$new_users_mutual_partners_by_default(boolean new_users_mutual_partners_by_default) {
		this.new_users_mutual_partners_by_default = new_users_mutual_partners_by_default;
	}

	@Override
	public void realmSet$only_admins_can_delete_tasks(boolean only_admins_can_delete_tasks) {
		this.only_admins_can_delete_tasks = only_admins_can_delete_tasks;
	}

	@Override
	public void realmSet$only_partners_can_be_added_as_followers(boolean only_partners_can_be_added_as_followers) {
		this.only_partners_can_be_added_as_followers = only_partners_can_be_added_as_followers;
	}

	@Override
	public void realmSet$only_partners_can_be_mentioned(boolean only_partners_can_be_mentioned) {
		this.only_partners_can_be_mentioned = only_partners_can_be_mentioned;
	}

	@Override
	public void realmSet$optional_use_new_permissions(boolean optional_use_new_permissions) {
		this.optional_use_new_permissions = optional_use_new_permissions;
	}

	@Override
	public void realmSet$permitted_user_inviters(String permitted_user_inviters) {
		this.permitted_user_inviters = permitted_user_inviters;
	}

	@Override
	public void realmSet$use_advanced_password_policy(boolean use_advanced_password_policy) {
		this.use_advanced_password_policy = use_advanced_password_policy;
	}

	@Override
	public void realmSet$use_block_user_by_time_worked_max(boolean use_block_user_by_time_worked_max) {
		this.use_block_user_by_time_worked_max = use_block_user_by_time_worked_max;
	}

	@Override
	public void realmSet$use_block_user_by_time_worked_min(boolean use_block_user_by_time_worked_min) {
		this.use_block_user_by_time_worked_min = use_block_user_by_time_worked_min;
	}

	@Override
	public void realmSet$use_board_lead_time_to_estimate(boolean use_board_lead_time_to_estimate) {
		this.use_board_lead_time_to_estimate = use_board_lead_time_to_estimate;
	}

	@Override
	public void realmSet$use_bulletin(boolean use_bulletin) {
		this.use_bulletin = use_bulletin;
	}

	@Override
	public void realmSet$use_project_group_level(boolean use_project_group_level) {
		this.use_project_group_level = use_project_group_level;
	}

	@Override
	public void realmSet$use_project_rr_board(boolean use_project_rr_board) {
		this.use_project_rr_board = use_project_rr_board;
	}

	@Override
	public void realmSet$use_project_sub_group_level(boolean use_project_sub_group_level) {
		this.use_project_sub_group_level = use_project_sub_group_level;
	}

	/**
	 * This assigns the primary key field. Once the object is stored, the proxy version of this
	 * accessor is where Realm refuses to change it.
	 */
	@Override
	public void realmSet$uuid(String uuid) {
		this.uuid = uuid;
	}

	@Override
	public void realmSet$work_on_task_only_with_estimates(boolean work_on_task_only_with_estimates) {
		this.work_on_task_only_with_estimates = work_on_task_only_with_estimates;
	}
}
