/*
 * Maps each RealmEnterpriseConfiguration onto one Realm table row, with a realmGet$/realmSet$ pair
 * per column that reads or writes that row through proxyState and the column indexes held in the
 * nested column-info class. Static helpers declare the 25-column schema, build column info, copy
 * an outside object in, and copy a managed object back out. Copying in goes through copyOrUpdate,
 * which either updates the row whose uuid matches or inserts a new one through insert. A proxy is
 * constructed only between objectContext.set(...) and objectContext.a(), because
 * realm$injectObjectContext pulls its row and column info from that context. The cache map passed
 * through insert, copyOrUpdate and update maps each source object to one result for the whole copy
 * run.
 */
package io.realm;

import com.brivinia.runrunit.model.realm.RealmEnterpriseConfiguration;

import io.realm.exceptions.RealmException;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import app.realm.proxy.AccountSettingsRealmAccessors;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.ImportFlag;
import io.realm.ProxyState;
import io.realm.Realm;

public class com_brivinia_runrunit_model_realm_RealmEnterpriseConfigurationRealmProxy extends RealmEnterpriseConfiguration
		implements RealmObjectProxy, AccountSettingsRealmAccessors {

	/**
	 * Built once when the class is initialised; getExpectedObjectSchemaInfo hands back this same
	 * instance, so the 25 property entries are never rebuilt per call.
	 */
	public static final io.realm.internal.OsObjectSchemaInfo expectedObjectSchemaInfo =
			createExpectedObjectSchemaInfo();

	/**
	 * Filled from the object context in realm$injectObjectContext; every getter and setter
	 * resolves its column from these indexes, so an instance holding another schema's indexes
	 * would read and write the wrong columns.
	 */
	public RealmEnterpriseConfigurationColumnInfo columnInfo;
	/**
	 * columnInfo and proxyState stay null until realm$injectObjectContext() runs, and every accessor and hashCode/equals
	 * dereferences proxyState.
	 */
	public ProxyState<RealmEnterpriseConfiguration> proxyState;

	public com_brivinia_runrunit_model_realm_RealmEnterpriseConfigurationRealmProxy() {
		proxyState.setConstructionFinished();
	}

	// Binds this proxy to the row and column info of the current object context.
	@Override
	public void realm$injectObjectContext() {
		// The early return makes a second call a no-op, so a proxy stays bound to the first row
		// and column info it received even if the context has since been refilled.
		if (proxyState != null) {
			return;
		}

		// This reads whatever insertRow or copyOrUpdate placed with objectContext.set(...) just
		// before calling the constructor, which is why those callers set the context first and
		// call a() only afterwards.
		final io.realm.BaseRealm.RealmObjectContext objectContext = io.realm.BaseRealm.objectContext.get();
		// The cast requires column info built for this model; column info of another model class
		// fails here with a ClassCastException before any state is set.
		columnInfo = (RealmEnterpriseConfigurationColumnInfo) objectContext.getColumnInfo();
		// proxyState is assigned before its four setters run, and the null check above relies on
		// this field becoming non-null on the first call.
		proxyState = new ProxyState<RealmEnterpriseConfiguration>(this);
		proxyState.setRealm$realm(objectContext.getRealm());
		proxyState.setRow$realm(objectContext.getRow());
		proxyState.setAcceptDefaultValue$realm(objectContext.getAcceptDefaultValue());
		proxyState.setExcludeFields$realm(objectContext.getExcludeFields());
	}

	@Override
	public boolean realmGet$allow_create_tasks_without_project() {
		proxyState.f().p();
		return proxyState.g()
				.getBoolean(columnInfo.allowCreateTasksWithoutProjectIndex);
	}

	@Override
	public void realmSet$allow_create_tasks_without_project(boolean value) {
		// Setters have two paths: when proxyState.i() is true the value goes through the table
		// from row.h() at row.M() with a trailing true, otherwise f().p() runs and the row from
		// proxyState.g() is written directly.
		if (proxyState.i()) {
			// With i() true and d() false the call returns without writing and without an
			// exception, so the column keeps its earlier value and the caller gets no signal.
			if (!proxyState.d()) {
				return;
			}
			final io.realm.internal.Row row = proxyState.g();
			row.h().setBoolean(columnInfo.allowCreateTasksWithoutProjectIndex, row.M(),
					value, true);
			return;
		}

		// On this path f().p() comes before the write, in the same order the getters use before a
		// read.
		proxyState.f().p();
		proxyState.g()
				.setBoolean(columnInfo.allowCreateTasksWithoutProjectIndex, value);
	}

	@Override
	public boolean realmGet$allow_other_involved_estimate_effort_in_tasks() {
		proxyState.f().p();
		return proxyState.g()
				.getBoolean(columnInfo.allowOtherInvolvedEstimateEffortInTasksIndex);
	}

	@Override
	public void realmSet$allow_other_involved_estimate_effort_in_tasks(boolean value) {
		if (proxyState.i()) {
			if (!proxyState.d()) {
				return;
			}
			final io.realm.internal.Row row = proxyState.g();
			row.h().setBoolean(columnInfo.allowOtherInvolvedEstimateEffortInTasksIndex, row.M(),
					value, true);
			return;
		}

		proxyState.f().p();
		proxyState.g()
				.setBoolean(columnInfo.allowOtherInvolvedEstimateEffortInTasksIndex, value);
	}

	@Override
	public int realmGet$block_user_by_time_worked_percentage_max() {
		proxyState.f().p();
		return (int) proxyState.g()
				.getLong(columnInfo.blockUserByTimeWorkedPercentageMaxIndex);
	}

	@Override
	public void realmSet$block_user_by_time_worked_percentage_max(int value) {
		if (proxyState.i()) {
			if (!proxyState.d()) {
				return;
			}
			final io.realm.internal.Row row = proxyState.g();
			row.h().setLong(columnInfo.blockUserByTimeWorkedPercentageMaxIndex, row.M(),
					value, true);
			return;
		}

		proxyState.f().p();
		proxyState.g()
				.setLong(columnInfo.blockUserByTimeWorkedPercentageMaxIndex, value);
	}

	@Override
	public int realmGet$block_user_by_time_worked_percentage_min() {
		proxyState.f().p();
		return (int) proxyState.g()
				.getLong(columnInfo.blockUserByTimeWorkedPercentageMinIndex);
	}

	@Override
	public void realmSet$block_user_by_time_worked_percentage_min(int value) {
		if (proxyState.i()) {
			if (!proxyState.d()) {
				return;
			}
			final io.realm.internal.Row row = proxyState.g();
			row.h().setLong(columnInfo.blockUserByTimeWorkedPercentageMinIndex, row.M(),
					value, true);
			return;
		}

		proxyState.f().p();
		proxyState.g()
				.setLong(columnInfo.blockUserByTimeWorkedPercentageMinIndex, value);
	}

	@Override
	public java.lang.String realmGet$comment_document_change_window() {
		proxyState.f().p();
		return proxyState.g()
				.D(columnInfo.commentDocumentChangeWindowIndex);
	}

	@Override
	public void realmSet$comment_document_change_window(java.lang.String value) {
		if (proxyState.i()) {
			if (!proxyState.d()) {
				return;
			}
			final io.realm.internal.Row row = proxyState.g();
			// A null argument never reaches setString; it takes this separate branch and returns
			// right after.
			if (value == null) {
				row.h().setNull(columnInfo.commentDocumentChangeWindowIndex, row.M(),
						true);
				return;
			}
			row.h().setString(columnInfo.commentDocumentChangeWindowIndex, row.M(),
					value, true);
			return;
		}

		proxyState.f().p();

		// A null clears the column through y() instead of passing null to f(...).
		if (value == null) {
			proxyState.g().y(columnInfo.commentDocumentChangeWindowIndex);
		} else {
			proxyState.g()
					.f(columnInfo.commentDocumentChangeWindowIndex, value);
		}
	}

	@Override
	public boolean realmGet$deliver_task_after_last_assignment_delivery() {
		proxyState.f().p();
		return proxyState.g()
				.getBoolean(columnInfo.deliverTaskAfterLastAssignmentDeliveryIndex);
	}

	@Override
	public void realmSet$deliver_task_after_last_assignment_delivery(boolean value) {
		if (proxyState.i()) {
			if (!proxyState.d()) {
				return;
			}
			final io.realm.internal.Row row = proxyState.g();
			row.h().setBoolean(columnInfo.deliverTaskAfterLastAssignmentDeliveryIndex, row.M(),
					value, true);
			return;
		}

		proxyState.f().p();
		proxyState.g()
				.setBoolean(columnInfo.deliverTaskAfterLastAssignmentDeliveryIndex, value);
	}

	@Override
	public int realmGet$extra_users() {
		proxyState.f().p();
		return (int) proxyState.g()
				.getLong(columnInfo.extraUsersIndex);
	}

	@Override
	public void realmSet$extra_users(int value) {
		if (proxyState.i()) {
			if (!proxyState.d()) {
				return;
			}
			final io.realm.internal.Row row = proxyState.g();
			row.h().setLong(columnInfo.extraUsersIndex, row.M(),
					value, true);
			return;
		}

		proxyState.f().p();
		proxyState.g()
				.setLong(columnInfo.extraUsersIndex, value);
	}

	@Override
	public boolean realmGet$feature_task_list_sort_by_priority() {
		proxyState.f().p();
		return proxyState.g()
				.getBoolean(columnInfo.featureTaskListSortByPriorityIndex);
	}

	@Override
	public void realmSet$feature_task_list_sort_by_priority(boolean value) {
		if (proxyState.i()) {
			if (!proxyState.d()) {
				return;
			}
			final io.realm.internal.Row row = proxyState.g();
			row.h().setBoolean(columnInfo.featureTaskListSortByPriorityIndex, row.M(),
					value, true);
			return;
		}

		proxyState.f().p();
		proxyState.g()
				.setBoolean(columnInfo.featureTaskListSortByPriorityIndex, value);
	}

	@Override
	public boolean realmGet$is_rating_public() {
		proxyState.f().p();
		return proxyState.g()
				.getBoolean(columnInfo.isRatingPublicIndex);
	}

	@Override
	public void realmSet$is_rating_public(boolean value) {
		if (proxyState.i()) {
			if (!proxyState.d()) {
				return;
			}
			final io.realm.internal.Row row = proxyState.g();
			row.h().setBoolean(columnInfo.isRatingPublicIndex, row.M(),
					value, true);
			return;
		}

		proxyState.f().p();
		proxyState.g()
				.setBoolean(columnInfo.isRatingPublicIndex, value);
	}

	@Override
	public boolean realmGet$new_users_mutual_partners_by_default() {
		proxyState.f().p();
		return proxyState.g()
				.getBoolean(columnInfo.newUsersMutualPartnersByDefaultIndex);
	}

	@Override
	public void realmSet$new_users_mutual_partners_by_default(boolean value) {
		if (proxyState.i()) {
			if (!proxyState.d()) {
				return;
			}
			final io.realm.internal.Row row = proxyState.g();
			row.h().setBoolean(columnInfo.newUsersMutualPartnersByDefaultIndex, row.M(),
					value, true);
			return;
		}

		proxyState.f().p();
		proxyState.g()
				.setBoolean(columnInfo.newUsersMutualPartnersByDefaultIndex, value);
	}

	@Override
	public boolean realmGet$only_admins_can_delete_tasks() {
		proxyState.f().p();
		return proxyState.g()
				.getBoolean(columnInfo.onlyAdminsCanDeleteTasksIndex);
	}

	@Override
	public void realmSet$only_admins_can_delete_tasks(boolean value) {
		if (proxyState.i()) {
			if (!proxyState.d()) {
				return;
			}
			final io.realm.internal.Row row = proxyState.g();
			row.h().setBoolean(columnInfo.onlyAdminsCanDeleteTasksIndex, row.M(),
					value, true);
			return;
		}

		proxyState.f().p();
		proxyState.g()
				.setBoolean(columnInfo.onlyAdminsCanDeleteTasksIndex, value);
	}

	@Override
	public boolean realmGet$only_partners_can_be_added_as_followers() {
		proxyState.f().p();
		return proxyState.g()
				.getBoolean(columnInfo.onlyPartnersCanBeAddedAsFollowersIndex);
	}

	@Override
	public void realmSet$only_partners_can_be_added_as_followers(boolean value) {
		if (proxyState.i()) {
			if (!proxyState.d()) {
				return;
			}
			final io.realm.internal.Row row = proxyState.g();
			row.h().setBoolean(columnInfo.onlyPartnersCanBeAddedAsFollowersIndex, row.M(),
					value, true);
			return;
		}

		proxyState.f().p();
		proxyState.g()
				.setBoolean(columnInfo.onlyPartnersCanBeAddedAsFollowersIndex, value);
	}

	@Override
	public boolean realmGet$only_partners_can_be_mentioned() {
		proxyState.f().p();
		return proxyState.g()
				.getBoolean(columnInfo.onlyPartnersCanBeMentionedIndex);
	}

	@Override
	public void realmSet$only_partners_can_be_mentioned(boolean value) {
		if (proxyState.i()) {
			if (!proxyState.d()) {
				return;
			}
			final io.realm.internal.Row row = proxyState.g();
			row.h().setBoolean(columnInfo.onlyPartnersCanBeMentionedIndex, row.M(),
					value, true);
			return;
		}

		proxyState.f().p();
		proxyState.g()
				.setBoolean(columnInfo.onlyPartnersCanBeMentionedIndex, value);
	}

	@Override
	public boolean realmGet$optional_use_new_permissions() {
		proxyState.f().p();
		return proxyState.g()
				.getBoolean(columnInfo.optionalUseNewPermissionsIndex);
	}

	@Override
	public void realmSet$optional_use_new_permissions(boolean value) {
		if (proxyState.i()) {
			if (!proxyState.d()) {
				return;
			}
			final io.realm.internal.Row row = proxyState.g();
			row.h().setBoolean(columnInfo.optionalUseNewPermissionsIndex, row.M(),
					value, true);
			return;
		}

		proxyState.f().p();
		proxyState.g()
				.setBoolean(columnInfo.optionalUseNewPermissionsIndex, value);
	}

	@Override
	public java.lang.String realmGet$permitted_user_inviters() {
		proxyState.f().p();
		return proxyState.g()
				.D(columnInfo.permittedUserInvitersIndex);
	}

	@Override
	public void realmSet$permitted_user_inviters(java.lang.String value) {
		if (proxyState.i()) {
			if (!proxyState.d()) {
				return;
			}
			final io.realm.internal.Row row = proxyState.g();
			// Takes the setNull route on the i() path, so setString never receives null.
			if (value == null) {
				row.h().setNull(columnInfo.permittedUserInvitersIndex, row.M(),
						true);
				return;
			}
			row.h().setString(columnInfo.permittedUserInvitersIndex, row.M(),
					value, true);
			return;
		}

		proxyState.f().p();

		// On the direct path a null goes through y(), a non-null value through f(...).
		if (value == null) {
			proxyState.g().y(columnInfo.permittedUserInvitersIndex);
		} else {
			proxyState.g()
					.f(columnInfo.permittedUserInvitersIndex, value);
		}
	}

	@Override
	public boolean realmGet$use_advanced_password_policy() {
		proxyState.f().p();
		return proxyState.g()
				.getBoolean(columnInfo.useAdvancedPasswordPolicyIndex);
	}

	@Override
	public void realmSet$use_advanced_password_policy(boolean value) {
		if (proxyState.i()) {
			if (!proxyState.d()) {
				return;
			}
			final io.realm.internal.Row row = proxyState.g();
			row.h().setBoolean(columnInfo.useAdvancedPasswordPolicyIndex, row.M(),
					value, true);
			return;
		}

		proxyState.f().p();
		proxyState.g()
				.setBoolean(columnInfo.useAdvancedPasswordPolicyIndex, value);
	}

	@Override
	public boolean realmGet$use_block_user_by_time_worked_max() {
		proxyState.f().p();
		return proxyState.g()
				.getBoolean(columnInfo.useBlockUserByTimeWorkedMaxIndex);
	}

	@Override
	public void realmSet$use_block_user_by_time_worked_max(boolean value) {
		if (proxyState.i()) {
			if (!proxyState.d()) {
				return;
			}
			final io.realm.internal.Row row = proxyState.g();
			row.h().setBoolean(columnInfo.useBlockUserByTimeWorkedMaxIndex, row.M(),
					value, true);
			return;
		}

		proxyState.f().p();
		proxyState.g()
				.setBoolean(columnInfo.useBlockUserByTimeWorkedMaxIndex, value);
	}

	@Override
	public boolean realmGet$use_block_user_by_time_worked_min() {
		proxyState.f().p();
		return proxyState.g()
				.getBoolean(columnInfo.useBlockUserByTimeWorkedMinIndex);
	}

	@Override
	public void realmSet$use_block_user_by_time_worked_min(boolean value) {
		if (proxyState.i()) {
			if (!proxyState.d()) {
				return;
			}
			final io.realm.internal.Row row = proxyState.g();
			row.h().setBoolean(columnInfo.useBlockUserByTimeWorkedMinIndex, row.M(),
					value, true);
			return;
		}

		proxyState.f().p();
		proxyState.g()
				.setBoolean(columnInfo.useBlockUserByTimeWorkedMinIndex, value);
	}

	@Override
	public boolean realmGet$use_board_lead_time_to_estimate() {
		proxyState.f().p();
		return proxyState.g()
				.getBoolean(columnInfo.useBoardLeadTimeToEstimateIndex);
	}

	@Override
	public void realmSet$use_board_lead_time_to_estimate(boolean value) {
		if (proxyState.i()) {
			if (!proxyState.d()) {
				return;
			}
			final io.realm.internal.Row row = proxyState.g();
			row.h().setBoolean(columnInfo.useBoardLeadTimeToEstimateIndex, row.M(),
					value, true);
			return;
		}

		proxyState.f().p();
		proxyState.g()
				.setBoolean(columnInfo.useBoardLeadTimeToEstimateIndex, value);
	}

	@Override
	public boolean realmGet$use_bulletin() {
		proxyState.f().p();
		return proxyState.g()
				.getBoolean(columnInfo.useBulletinIndex);
	}

	@Override
	public void realmSet$use_bulletin(boolean value) {
		if (proxyState.i()) {
			if (!proxyState.d()) {
				return;
			}
			final io.realm.internal.Row row = proxyState.g();
			row.h().setBoolean(columnInfo.useBulletinIndex, row.M(),
					value, true);
			return;
		}

		proxyState.f().p();
		proxyState.g()
				.setBoolean(columnInfo.useBulletinIndex, value);
	}

	@Override
	public boolean realmGet$use_project_group_level() {
		proxyState.f().p();
		return proxyState.g()
				.getBoolean(columnInfo.useProjectGroupLevelIndex);
	}

	@Override
	public void realmSet$use_project_group_level(boolean value) {
		if (proxyState.i()) {
			if (!proxyState.d()) {
				return;
			}
			final io.realm.internal.Row row = proxyState.g();
			row.h().setBoolean(columnInfo.useProjectGroupLevelIndex, row.M(),
					value, true);
			return;
		}

		proxyState.f().p();
		proxyState.g()
				.setBoolean(columnInfo.useProjectGroupLevelIndex, value);
	}

	@Override
	public boolean realmGet$use_project_rr_board() {
		proxyState.f().p();
		return proxyState.g()
				.getBoolean(columnInfo.useProjectRrBoardIndex);
	}

	@Override
	public void realmSet$use_project_rr_board(boolean value) {
		if (proxyState.i()) {
			if (!proxyState.d()) {
				return;
			}
			final io.realm.internal.Row row = proxyState.g();
			row.h().setBoolean(columnInfo.useProjectRrBoardIndex, row.M(),
					value, true);
			return;
		}

		proxyState.f().p();
		proxyState.g()
				.setBoolean(columnInfo.useProjectRrBoardIndex, value);
	}

	@Override
	public boolean realmGet$use_project_sub_group_level() {
		proxyState.f().p();
		return proxyState.g()
				.getBoolean(columnInfo.useProjectSubGroupLevelIndex);
	}

	@Override
	public void realmSet$use_project_sub_group_level(boolean value) {
		if (proxyState.i()) {
			if (!proxyState.d()) {
				return;
			}
			final io.realm.internal.Row row = proxyState.g();
			row.h().setBoolean(columnInfo.useProjectSubGroupLevelIndex, row.M(),
					value, true);
			return;
		}

		proxyState.f().p();
		proxyState.g()
				.setBoolean(columnInfo.useProjectSubGroupLevelIndex, value);
	}

	@Override
	public java.lang.String realmGet$uuid() {
		proxyState.f().p();
		return proxyState.g()
				.D(columnInfo.uuidIndex);
	}

	@Override
	public void realmSet$uuid(java.lang.String value) {
		if (proxyState.i()) {
			return;
		}

		proxyState.f().p();

		throw new RealmException("Primary key field 'uuid' cannot be changed after object was created.");
	}

	@Override
	public boolean realmGet$work_on_task_only_with_estimates() {
		proxyState.f().p();
		return proxyState.g()
				.getBoolean(columnInfo.workOnTaskOnlyWithEstimatesIndex);
	}

	@Override
	public void realmSet$work_on_task_only_with_estimates(boolean value) {
		if (proxyState.i()) {
			if (!proxyState.d()) {
				return;
			}
			final io.realm.internal.Row row = proxyState.g();
			row.h().setBoolean(columnInfo.workOnTaskOnlyWithEstimatesIndex, row.M(),
					value, true);
			return;
		}

		proxyState.f().p();
		proxyState.g()
				.setBoolean(columnInfo.workOnTaskOnlyWithEstimatesIndex, value);
	}

	@Override
	public String toString() {
		// The validity check comes before any getter runs, so an invalid object is described
		// without reading its row.
		if (!RealmObject.isValid(this)) {
			return "Invalid object";
		}
		// Fields are printed in schema order, not in the order of the getters above, e.g.
		// "RealmEnterpriseConfiguration =
		// proxy[{uuid:abc},{allow_other_involved_estimate_effort_in_tasks:true},...]".
		StringBuilder stringBuilder = new StringBuilder("RealmEnterpriseConfiguration = proxy[");
		stringBuilder.append("{uuid:");
		stringBuilder.append(realmGet$uuid());
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{allow_other_involved_estimate_effort_in_tasks:");
		stringBuilder.append(realmGet$allow_other_involved_estimate_effort_in_tasks());
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{permitted_user_inviters:");
		// The nullable getter is called twice, once for the null test and once for the value, and
		// null prints as the literal "null".
		stringBuilder.append(realmGet$permitted_user_inviters() != null ? realmGet$permitted_user_inviters() : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{new_users_mutual_partners_by_default:");
		stringBuilder.append(realmGet$new_users_mutual_partners_by_default());
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{use_project_group_level:");
		stringBuilder.append(realmGet$use_project_group_level());
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{use_project_sub_group_level:");
		stringBuilder.append(realmGet$use_project_sub_group_level());
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{only_admins_can_delete_tasks:");
		stringBuilder.append(realmGet$only_admins_can_delete_tasks());
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{only_partners_can_be_mentioned:");
		stringBuilder.append(realmGet$only_partners_can_be_mentioned());
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{only_partners_can_be_added_as_followers:");
		stringBuilder.append(realmGet$only_partners_can_be_added_as_followers());
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{use_bulletin:");
		stringBuilder.append(realmGet$use_bulletin());
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{is_rating_public:");
		stringBuilder.append(realmGet$is_rating_public());
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{extra_users:");
		stringBuilder.append(realmGet$extra_users());
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{comment_document_change_window:");
		// Same double call and "null" fallback as permitted_user_inviters, the other nullable
		// column.
		stringBuilder.append(realmGet$comment_document_change_window() != null ? realmGet$comment_document_change_window() : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{use_block_user_by_time_worked_min:");
		stringBuilder.append(realmGet$use_block_user_by_time_worked_min());
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{use_block_user_by_time_worked_max:");
		stringBuilder.append(realmGet$use_block_user_by_time_worked_max());
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{block_user_by_time_worked_percentage_min:");
		stringBuilder.append(realmGet$block_user_by_time_worked_percentage_min());
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{block_user_by_time_worked_percentage_max:");
		stringBuilder.append(realmGet$block_user_by_time_worked_percentage_max());
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{use_advanced_password_policy:");
		stringBuilder.append(realmGet$use_advanced_password_policy());
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{optional_use_new_permissions:");
		stringBuilder.append(realmGet$optional_use_new_permissions());
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{use_board_lead_time_to_estimate:");
		stringBuilder.append(realmGet$use_board_lead_time_to_estimate());
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{deliver_task_after_last_assignment_delivery:");
		stringBuilder.append(realmGet$deliver_task_after_last_assignment_delivery());
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{use_project_rr_board:");
		stringBuilder.append(realmGet$use_project_rr_board());
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{feature_task_list_sort_by_priority:");
		stringBuilder.append(realmGet$feature_task_list_sort_by_priority());
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{work_on_task_only_with_estimates:");
		stringBuilder.append(realmGet$work_on_task_only_with_estimates());
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{allow_create_tasks_without_project:");
		stringBuilder.append(realmGet$allow_create_tasks_without_project());
		stringBuilder.append("}");
		stringBuilder.append("]");
		return stringBuilder.toString();
	}

	@Override
	public ProxyState<?> realmGet$proxyState() {
		// Returns the field without any check, so the result is null before
		// realm$injectObjectContext has run; copyOrUpdate calls f() on it to compare Realms.
		return proxyState;
	}

	@Override
	public int hashCode() {
		// The hash mixes only the string from f().R(), the table name and row.M(); equals requires
		// all three to match, so equal proxies always hash alike.
		String realmName = proxyState.f().R();
		String tableName = proxyState.g().h().getName();
		long rowIndex = proxyState.g().M();

		// Worked example: with both strings null and row index 5, the result is 31 * (31 * 17) + 5
		// = 16342.
		int result = 17;
		result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
		result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
		// Folds the 64-bit row index into 32 bits: index 4294967297 gives 4294967297 ^ 1 =
		// 4294967296, whose int cast is 0.
		result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
		return result;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		// getClass() must match exactly, so a plain RealmEnterpriseConfiguration never equals a
		// proxy, even with identical field values.
		if (o == null || getClass() != o.getClass()) return false;

		com_brivinia_runrunit_model_realm_RealmEnterpriseConfigurationRealmProxy aRealmEnterpriseConfiguration = (com_brivinia_runrunit_model_realm_RealmEnterpriseConfigurationRealmProxy)o;

		String path = proxyState.f().R();
		String otherPath = aRealmEnterpriseConfiguration.proxyState.f().R();
		// The strings from f().R() are compared null-tolerantly: two nulls count as equal, while
		// null against non-null does not.
		if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
		// A frozen and a live object on the same row are unequal, since this check comes before
		// the row comparison.
		if (proxyState.f().isFrozen() != aRealmEnterpriseConfiguration.proxyState.f().isFrozen()) {
			return false;
		}
		// Objects at different version IDs are unequal even when they point at the same table and
		// row.
		if (!proxyState.f().sharedRealm.getVersionID().equals(aRealmEnterpriseConfiguration.proxyState.f().sharedRealm.getVersionID())) {
			return false;
		}

		String tableName = proxyState.g().h().getName();
		String otherTableName = aRealmEnterpriseConfiguration.proxyState.g().h().getName();
		if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

		// The row value from M() is compared last, after the Realm, frozen state, version and
		// table name all match.
		if (proxyState.g().M() != aRealmEnterpriseConfiguration.proxyState.g().M()) return false;

		return true;
	}

	public static io.realm.internal.OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
		// Returns the same instance on every call; it is not a copy.
		return expectedObjectSchemaInfo;
	}

	public static io.realm.internal.OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
		// The 25 passed here equals the 25 addPersistedProperty calls below, and 0 is the other
		// count.
		final OsObjectSchemaInfo.Builder builder = new io.realm.internal.OsObjectSchemaInfo.Builder("", "RealmEnterpriseConfiguration", false, 25, 0);
		// uuid is the only entry whose fourth argument is true; the final argument is false only
		// for the two string columns whose setters accept null.
		builder.addPersistedProperty("", "uuid", RealmFieldType.STRING, true, false, true);
		builder.addPersistedProperty("", "allow_other_involved_estimate_effort_in_tasks", RealmFieldType.BOOLEAN, false, false, true);
		// First nullable entry: its final flag is false, matching the null branch in
		// realmSet$permitted_user_inviters.
		builder.addPersistedProperty("", "permitted_user_inviters", RealmFieldType.STRING, false, false, false);
		builder.addPersistedProperty("", "new_users_mutual_partners_by_default", RealmFieldType.BOOLEAN, false, false, true);
		builder.addPersistedProperty("", "use_project_group_level", RealmFieldType.BOOLEAN, false, false, true);
		builder.addPersistedProperty("", "use_project_sub_group_level", RealmFieldType.BOOLEAN, false, false, true);
		builder.addPersistedProperty("", "only_admins_can_delete_tasks", RealmFieldType.BOOLEAN, false, false, true);
		builder.addPersistedProperty("", "only_partners_can_be_mentioned", RealmFieldType.BOOLEAN, false, false, true);
		builder.addPersistedProperty("", "only_partners_can_be_added_as_followers", RealmFieldType.BOOLEAN, false, false, true);
		builder.addPersistedProperty("", "use_bulletin", RealmFieldType.BOOLEAN, false, false, true);
		builder.addPersistedProperty("", "is_rating_public", RealmFieldType.BOOLEAN, false, false, true);
		// Stored as INTEGER although the Java accessors use int, which is why the getters narrow
		// with (int).
		builder.addPersistedProperty("", "extra_users", RealmFieldType.INTEGER, false, false, true);
		// The second nullable string; its final flag is false like permitted_user_inviters.
		builder.addPersistedProperty("", "comment_document_change_window", RealmFieldType.STRING, false, false, false);
		builder.addPersistedProperty("", "use_block_user_by_time_worked_min", RealmFieldType.BOOLEAN, false, false, true);
		builder.addPersistedProperty("", "use_block_user_by_time_worked_max", RealmFieldType.BOOLEAN, false, false, true);
		builder.addPersistedProperty("", "block_user_by_time_worked_percentage_min", RealmFieldType.INTEGER, false, false, true);
		builder.addPersistedProperty("", "block_user_by_time_worked_percentage_max", RealmFieldType.INTEGER, false, false, true);
		builder.addPersistedProperty("", "use_advanced_password_policy", RealmFieldType.BOOLEAN, false, false, true);
		builder.addPersistedProperty("", "optional_use_new_permissions", RealmFieldType.BOOLEAN, false, false, true);
		builder.addPersistedProperty("", "use_board_lead_time_to_estimate", RealmFieldType.BOOLEAN, false, false, true);
		builder.addPersistedProperty("", "deliver_task_after_last_assignment_delivery", RealmFieldType.BOOLEAN, false, false, true);
		builder.addPersistedProperty("", "use_project_rr_board", RealmFieldType.BOOLEAN, false, false, true);
		builder.addPersistedProperty("", "feature_task_list_sort_by_priority", RealmFieldType.BOOLEAN, false, false, true);
		builder.addPersistedProperty("", "work_on_task_only_with_estimates", RealmFieldType.BOOLEAN, false, false, true);
		builder.addPersistedProperty("", "allow_create_tasks_without_project", RealmFieldType.BOOLEAN, false, false, true);
		// The order of these calls is the order toString, insert and update follow when listing
		// fields.
		return builder.build();
	}

	public static RealmEnterpriseConfigurationColumnInfo createColumnInfo(io.realm.internal.OsSchemaInfo schemaInfo) {
		// Builds a new column-info instance on every call, resolving all 25 indexes against the
		// given schema.
		return new RealmEnterpriseConfigurationColumnInfo(schemaInfo);
	}

	public static RealmEnterpriseConfiguration insert(Realm realm, RealmEnterpriseConfigurationColumnInfo columnInfo, RealmEnterpriseConfiguration object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
		// A source object already copied in this run returns its earlier result, so one object
		// never produces two rows.
		final RealmObjectProxy cachedRealmObject = cache.get(object);
		if (cachedRealmObject != null) {
			return (RealmEnterpriseConfiguration) cachedRealmObject;
		}

		// Table comes from realm.N0(...) for this model; the builder collects all columns before
		// any row is created.
		Table table = realm.N0(RealmEnterpriseConfiguration.class);
		OsObjectBuilder builder = new OsObjectBuilder(table, flags);

		// All 25 columns are added, including nullable strings whose value may be null; none is
		// skipped for holding a default.
		builder.addString(columnInfo.uuidIndex, object.realmGet$uuid());

		builder.addBoolean(columnInfo.allowOtherInvolvedEstimateEffortInTasksIndex, object.realmGet$allow_other_involved_estimate_effort_in_tasks());

		builder.addString(columnInfo.permittedUserInvitersIndex, object.realmGet$permitted_user_inviters());

		builder.addBoolean(columnInfo.newUsersMutualPartnersByDefaultIndex, object.realmGet$new_users_mutual_partners_by_default());

		builder.addBoolean(columnInfo.useProjectGroupLevelIndex, object.realmGet$use_project_group_level());

		builder.addBoolean(columnInfo.useProjectSubGroupLevelIndex, object.realmGet$use_project_sub_group_level());

		builder.addBoolean(columnInfo.onlyAdminsCanDeleteTasksIndex, object.realmGet$only_admins_can_delete_tasks());

		builder.addBoolean(columnInfo.onlyPartnersCanBeMentionedIndex, object.realmGet$only_partners_can_be_mentioned());

		builder.addBoolean(columnInfo.onlyPartnersCanBeAddedAsFollowersIndex, object.realmGet$only_partners_can_be_added_as_followers());

		builder.addBoolean(columnInfo.useBulletinIndex, object.realmGet$use_bulletin());

		builder.addBoolean(columnInfo.isRatingPublicIndex, object.realmGet$is_rating_public());

		builder.addInteger(columnInfo.extraUsersIndex, object.realmGet$extra_users());

		builder.addString(columnInfo.commentDocumentChangeWindowIndex, object.realmGet$comment_document_change_window());

		builder.addBoolean(columnInfo.useBlockUserByTimeWorkedMinIndex, object.realmGet$use_block_user_by_time_worked_min());

		builder.addBoolean(columnInfo.useBlockUserByTimeWorkedMaxIndex, object.realmGet$use_block_user_by_time_worked_max());

		builder.addInteger(columnInfo.blockUserByTimeWorkedPercentageMinIndex, object.realmGet$block_user_by_time_worked_percentage_min());

		builder.addInteger(columnInfo.blockUserByTimeWorkedPercentageMaxIndex, object.realmGet$block_user_by_time_worked_percentage_max());

		builder.addBoolean(columnInfo.useAdvancedPasswordPolicyIndex, object.realmGet$use_advanced_password_policy());

		builder.addBoolean(columnInfo.optionalUseNewPermissionsIndex, object.realmGet$optional_use_new_permissions());

		builder.addBoolean(columnInfo.useBoardLeadTimeToEstimateIndex, object.realmGet$use_board_lead_time_to_estimate());

		builder.addBoolean(columnInfo.deliverTaskAfterLastAssignmentDeliveryIndex, object.realmGet$deliver_task_after_last_assignment_delivery());

		builder.addBoolean(columnInfo.useProjectRrBoardIndex, object.realmGet$use_project_rr_board());

		builder.addBoolean(columnInfo.featureTaskListSortByPriorityIndex, object.realmGet$feature_task_list_sort_by_priority());

		builder.addBoolean(columnInfo.workOnTaskOnlyWithEstimatesIndex, object.realmGet$work_on_task_only_with_estimates());

		builder.addBoolean(columnInfo.allowCreateTasksWithoutProjectIndex, object.realmGet$allow_create_tasks_without_project());

		// createNewObject's result is wrapped by insertRow in a new proxy; caching it afterwards
		// lets later references to the same source object reuse that proxy.
		com_brivinia_runrunit_model_realm_RealmEnterpriseConfigurationRealmProxy realmObjectCopy = insertRow(realm, builder.createNewObject());
		cache.put(object, realmObjectCopy);

		return realmObjectCopy;
	}

	/**
	 * objectContext.set(...) is filled before the constructor and a() is called after it. realm$injectObjectContext() reads
	 * the same context, so this order ties the new proxy to row and to the column info of
	 * RealmEnterpriseConfiguration.
	 */
	public static com_brivinia_runrunit_model_realm_RealmEnterpriseConfigurationRealmProxy insertRow(io.realm.BaseRealm realm, io.realm.internal.Row row) {
		final io.realm.BaseRealm.RealmObjectContext objectContext = io.realm.BaseRealm.objectContext.get();
		objectContext.set(realm, row, realm.getSchema().getColumnInfo(RealmEnterpriseConfiguration.class), false, Collections.emptyList());
		com_brivinia_runrunit_model_realm_RealmEnterpriseConfigurationRealmProxy realmObject = new com_brivinia_runrunit_model_realm_RealmEnterpriseConfigurationRealmProxy();
		objectContext.a();
		return realmObject;
	}

	public static RealmEnterpriseConfiguration copyOrUpdate(Realm realm, RealmEnterpriseConfigurationColumnInfo columnInfo, RealmEnterpriseConfiguration object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
		// Objects already managed by this Realm are returned unchanged.
		if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
			RealmObjectProxy proxy = (RealmObjectProxy) object;
			// A proxy whose f() is null is treated like an outside object and copied below.
			if (proxy.realmGet$proxyState().f() != null) {
				final io.realm.BaseRealm otherRealm = proxy.realmGet$proxyState().f();
				// A managed object whose Realm has a different threadId is rejected. When threadId matches but
				// R() differs, the object falls through and is copied like an unmanaged one.
				if (otherRealm.threadId != realm.threadId) {
					// The thread check runs before the R() comparison, so an object from another
					// thread is rejected even if the strings from R() match.
					throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
				}
				if (otherRealm.R().equals(realm.R())) {
					return object;
				}
			}
		}
		final io.realm.BaseRealm.RealmObjectContext objectContext = io.realm.BaseRealm.objectContext.get();
		// The cache is consulted only after the managed check, so an object already in this Realm
		// returns without touching the cache.
		RealmObjectProxy cachedProxy = cache.get(object);
		if (cachedProxy != null) {
			return (RealmEnterpriseConfiguration) cachedProxy;
		}

		com_brivinia_runrunit_model_realm_RealmEnterpriseConfigurationRealmProxy realmObject = null;
		// canUpdate starts as the caller's update flag and drops to false when no row with this
		// uuid exists.
		boolean canUpdate = update;
		if (canUpdate) {
			// Look up an existing row by primary key.
			Table table = realm.N0(RealmEnterpriseConfiguration.class);
			// findFirstString yields -1 when no row holds this uuid; the value is then used with
			// getUncheckedRow to reach the row that does.
			long pkColumnIndex = table.findFirstString(columnInfo.uuidIndex, object.realmGet$uuid());
			// Example: update is true but no row has uuid "a", so canUpdate turns false and insert
			// runs, still receiving update as true.
			if (pkColumnIndex == -1L) {
				canUpdate = false;
			} else {
				// The proxy is built between objectContext.set(...) and a(), so it binds to the row
				// just found. a() sits in finally so it still runs if construction throws.
				try {
					objectContext.set(realm, table.getUncheckedRow(pkColumnIndex), columnInfo, false, Collections.emptyList());
					realmObject = new com_brivinia_runrunit_model_realm_RealmEnterpriseConfigurationRealmProxy();

					// The proxy is cached before update runs, so a later reference to the same
					// source object during this run gets this proxy.
					cache.put(object, realmObject);
				} finally {
					objectContext.a();
				}
			}
		}

		if (canUpdate) {
			// Only reached with a proxy built from the row found by findFirstString.
			return update(realm, columnInfo, realmObject, object, cache, flags);
		} else {
			return insert(realm, columnInfo, object, update, cache, flags);
		}
	}

	public static RealmEnterpriseConfiguration update(Realm realm, RealmEnterpriseConfigurationColumnInfo columnInfo, RealmEnterpriseConfiguration realmObject, RealmEnterpriseConfiguration newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
		// The builder targets the same table that insert uses; every column is collected again
		// from newObject.
		Table table = realm.N0(RealmEnterpriseConfiguration.class);
		OsObjectBuilder builder = new OsObjectBuilder(table, flags);

		// uuid is added too, with the same value findFirstString just matched, so the primary key
		// is unchanged.
		builder.addString(columnInfo.uuidIndex, newObject.realmGet$uuid());

		builder.addBoolean(columnInfo.allowOtherInvolvedEstimateEffortInTasksIndex, newObject.realmGet$allow_other_involved_estimate_effort_in_tasks());

		// A null string in newObject is passed on as null rather than skipped.
		builder.addString(columnInfo.permittedUserInvitersIndex, newObject.realmGet$permitted_user_inviters());

		builder.addBoolean(columnInfo.newUsersMutualPartnersByDefaultIndex, newObject.realmGet$new_users_mutual_partners_by_default());

		builder.addBoolean(columnInfo.useProjectGroupLevelIndex, newObject.realmGet$use_project_group_level());

		builder.addBoolean(columnInfo.useProjectSubGroupLevelIndex, newObject.realmGet$use_project_sub_group_level());

		builder.addBoolean(columnInfo.onlyAdminsCanDeleteTasksIndex, newObject.realmGet$only_admins_can_delete_tasks());

		builder.addBoolean(columnInfo.onlyPartnersCanBeMentionedIndex, newObject.realmGet$only_partners_can_be_mentioned());

		builder.addBoolean(columnInfo.onlyPartnersCanBeAddedAsFollowersIndex, newObject.realmGet$only_partners_can_be_added_as_followers());

		builder.addBoolean(columnInfo.useBulletinIndex, newObject.realmGet$use_bulletin());

		builder.addBoolean(columnInfo.isRatingPublicIndex, newObject.realmGet$is_rating_public());

		builder.addInteger(columnInfo.extraUsersIndex, newObject.realmGet$extra_users());

		builder.addString(columnInfo.commentDocumentChangeWindowIndex, newObject.realmGet$comment_document_change_window());

		builder.addBoolean(columnInfo.useBlockUserByTimeWorkedMinIndex, newObject.realmGet$use_block_user_by_time_worked_min());

		builder.addBoolean(columnInfo.useBlockUserByTimeWorkedMaxIndex, newObject.realmGet$use_block_user_by_time_worked_max());

		builder.addInteger(columnInfo.blockUserByTimeWorkedPercentageMinIndex, newObject.realmGet$block_user_by_time_worked_percentage_min());

		builder.addInteger(columnInfo.blockUserByTimeWorkedPercentageMaxIndex, newObject.realmGet$block_user_by_time_worked_percentage_max());

		builder.addBoolean(columnInfo.useAdvancedPasswordPolicyIndex, newObject.realmGet$use_advanced_password_policy());

		builder.addBoolean(columnInfo.optionalUseNewPermissionsIndex, newObject.realmGet$optional_use_new_permissions());

		builder.addBoolean(columnInfo.useBoardLeadTimeToEstimateIndex, newObject.realmGet$use_board_lead_time_to_estimate());

		builder.addBoolean(columnInfo.deliverTaskAfterLastAssignmentDeliveryIndex, newObject.realmGet$deliver_task_after_last_assignment_delivery());

		builder.addBoolean(columnInfo.useProjectRrBoardIndex, newObject.realmGet$use_project_rr_board());

		builder.addBoolean(columnInfo.featureTaskListSortByPriorityIndex, newObject.realmGet$feature_task_list_sort_by_priority());

		builder.addBoolean(columnInfo.workOnTaskOnlyWithEstimatesIndex, newObject.realmGet$work_on_task_only_with_estimates());

		builder.addBoolean(columnInfo.allowCreateTasksWithoutProjectIndex, newObject.realmGet$allow_create_tasks_without_project());

		// Called only after all 25 values are added; any column left out above would not be
		// written.
		builder.updateExistingObject();

		// Returns the proxy the caller passed in, not a new object, so the caller keeps the cached
		// instance.
		return realmObject;
	}

	public static RealmEnterpriseConfiguration createDetachedCopy(RealmEnterpriseConfiguration realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
		// Example: with maxDepth 0, a call at currentDepth 1 returns null, and so does any call
		// with a null object.
		if (currentDepth > maxDepth || realmObject == null) {
			return null;
		}
		RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
		RealmEnterpriseConfiguration unmanagedObject;
		if (cachedObject == null) {
			unmanagedObject = new RealmEnterpriseConfiguration();
			// The new entry records currentDepth as its minDepth, so a later visit at the same or
			// a deeper level reuses this object.
			cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
		} else {
			// Example: cached with minDepth 2, a visit at depth 3 returns the cached copy as is,
			// while a visit at depth 1 falls through, lowers minDepth to 1 and copies every field
			// again.
			if (currentDepth >= cachedObject.minDepth) {
				return (RealmEnterpriseConfiguration) cachedObject.object;
			}
			unmanagedObject = (RealmEnterpriseConfiguration) cachedObject.object;
			cachedObject.minDepth = currentDepth;
		}

		// The target was made by new RealmEnterpriseConfiguration(), not as this proxy class, so
		// this setter is not the proxy setter that throws on uuid.
		unmanagedObject.realmSet$uuid(realmObject.realmGet$uuid());

		unmanagedObject.realmSet$allow_other_involved_estimate_effort_in_tasks(realmObject.realmGet$allow_other_involved_estimate_effort_in_tasks());

		// Copies null as null, so the detached copy mirrors a missing value.
		unmanagedObject.realmSet$permitted_user_inviters(realmObject.realmGet$permitted_user_inviters());

		unmanagedObject.realmSet$new_users_mutual_partners_by_default(realmObject.realmGet$new_users_mutual_partners_by_default());

		unmanagedObject.realmSet$use_project_group_level(realmObject.realmGet$use_project_group_level());

		unmanagedObject.realmSet$use_project_sub_group_level(realmObject.realmGet$use_project_sub_group_level());

		unmanagedObject.realmSet$only_admins_can_delete_tasks(realmObject.realmGet$only_admins_can_delete_tasks());

		unmanagedObject.realmSet$only_partners_can_be_mentioned(realmObject.realmGet$only_partners_can_be_mentioned());

		unmanagedObject.realmSet$only_partners_can_be_added_as_followers(realmObject.realmGet$only_partners_can_be_added_as_followers());

		unmanagedObject.realmSet$use_bulletin(realmObject.realmGet$use_bulletin());

		unmanagedObject.realmSet$is_rating_public(realmObject.realmGet$is_rating_public());

		// The int getter's truncation carries into the copy: a stored 4294967297 becomes 1 here.
		unmanagedObject.realmSet$extra_users(realmObject.realmGet$extra_users());

		unmanagedObject.realmSet$comment_document_change_window(realmObject.realmGet$comment_document_change_window());

		unmanagedObject.realmSet$use_block_user_by_time_worked_min(realmObject.realmGet$use_block_user_by_time_worked_min());

		unmanagedObject.realmSet$use_block_user_by_time_worked_max(realmObject.realmGet$use_block_user_by_time_worked_max());

		unmanagedObject.realmSet$block_user_by_time_worked_percentage_min(realmObject.realmGet$block_user_by_time_worked_percentage_min());

		unmanagedObject.realmSet$block_user_by_time_worked_percentage_max(realmObject.realmGet$block_user_by_time_worked_percentage_max());

		unmanagedObject.realmSet$use_advanced_password_policy(realmObject.realmGet$use_advanced_password_policy());

		unmanagedObject.realmSet$optional_use_new_permissions(realmObject.realmGet$optional_use_new_permissions());

		unmanagedObject.realmSet$use_board_lead_time_to_estimate(realmObject.realmGet$use_board_lead_time_to_estimate());

		unmanagedObject.realmSet$deliver_task_after_last_assignment_delivery(realmObject.realmGet$deliver_task_after_last_assignment_delivery());

		unmanagedObject.realmSet$use_project_rr_board(realmObject.realmGet$use_project_rr_board());

		unmanagedObject.realmSet$feature_task_list_sort_by_priority(realmObject.realmGet$feature_task_list_sort_by_priority());

		unmanagedObject.realmSet$work_on_task_only_with_estimates(realmObject.realmGet$work_on_task_only_with_estimates());

		unmanagedObject.realmSet$allow_create_tasks_without_project(realmObject.realmGet$allow_create_tasks_without_project());

		// Returns the same object that was put in the cache, so repeated visits share one
		// instance.
		return unmanagedObject;
	}

	/**
	 * This class holds one column index per persisted property. Adding a column means a field
	 * here, a lookup in the constructor, a line in copy, a schema entry, and matching lines in
	 * insert, update, createDetachedCopy and toString.
	 */
	public static final class RealmEnterpriseConfigurationColumnInfo extends ColumnInfo {
		/**
		 * Each field is the index of one column, filled in the constructor and read by every
		 * accessor, insert and update.
		 */
		public long uuidIndex;
		public long allowOtherInvolvedEstimateEffortInTasksIndex;
		public long permittedUserInvitersIndex;
		public long newUsersMutualPartnersByDefaultIndex;
		public long useProjectGroupLevelIndex;
		public long useProjectSubGroupLevelIndex;
		public long onlyAdminsCanDeleteTasksIndex;
		public long onlyPartnersCanBeMentionedIndex;
		public long onlyPartnersCanBeAddedAsFollowersIndex;
		public long useBulletinIndex;
		public long isRatingPublicIndex;
		public long extraUsersIndex;
		public long commentDocumentChangeWindowIndex;
		public long useBlockUserByTimeWorkedMinIndex;
		public long useBlockUserByTimeWorkedMaxIndex;
		public long blockUserByTimeWorkedPercentageMinIndex;
		public long blockUserByTimeWorkedPercentageMaxIndex;
		public long useAdvancedPasswordPolicyIndex;
		public long optionalUseNewPermissionsIndex;
		public long useBoardLeadTimeToEstimateIndex;
		public long deliverTaskAfterLastAssignmentDeliveryIndex;
		public long useProjectRrBoardIndex;
		public long featureTaskListSortByPriorityIndex;
		public long workOnTaskOnlyWithEstimatesIndex;
		public long allowCreateTasksWithoutProjectIndex;

		public RealmEnterpriseConfigurationColumnInfo(io.realm.internal.OsSchemaInfo schemaInfo) {
			// The 25 here matches the 25 index fields below.
			super(25);
			// Looks the class up by the same name used in createExpectedObjectSchemaInfo; a
			// different name would resolve no columns.
			OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmEnterpriseConfiguration");
			// Each index comes from a(...) with the column name given twice.
			this.uuidIndex = a("uuid", "uuid", objectSchemaInfo);
			this.allowOtherInvolvedEstimateEffortInTasksIndex = a("allow_other_involved_estimate_effort_in_tasks", "allow_other_involved_estimate_effort_in_tasks", objectSchemaInfo);
			this.permittedUserInvitersIndex = a("permitted_user_inviters", "permitted_user_inviters", objectSchemaInfo);
			this.newUsersMutualPartnersByDefaultIndex = a("new_users_mutual_partners_by_default", "new_users_mutual_partners_by_default", objectSchemaInfo);
			this.useProjectGroupLevelIndex = a("use_project_group_level", "use_project_group_level", objectSchemaInfo);
			this.useProjectSubGroupLevelIndex = a("use_project_sub_group_level", "use_project_sub_group_level", objectSchemaInfo);
			this.onlyAdminsCanDeleteTasksIndex = a("only_admins_can_delete_tasks", "only_admins_can_delete_tasks", objectSchemaInfo);
			this.onlyPartnersCanBeMentionedIndex = a("only_partners_can_be_mentioned", "only_partners_can_be_mentioned", objectSchemaInfo);
			this.onlyPartnersCanBeAddedAsFollowersIndex = a("only_partners_can_be_added_as_followers", "only_partners_can_be_added_as_followers", objectSchemaInfo);
			this.useBulletinIndex = a("use_bulletin", "use_bulletin", objectSchemaInfo);
			this.isRatingPublicIndex = a("is_rating_public", "is_rating_public", objectSchemaInfo);
			this.extraUsersIndex = a("extra_users", "extra_users", objectSchemaInfo);
			this.commentDocumentChangeWindowIndex = a("comment_document_change_window", "comment_document_change_window", objectSchemaInfo);
			this.useBlockUserByTimeWorkedMinIndex = a("use_block_user_by_time_worked_min", "use_block_user_by_time_worked_min", objectSchemaInfo);
			this.useBlockUserByTimeWorkedMaxIndex = a("use_block_user_by_time_worked_max", "use_block_user_by_time_worked_max", objectSchemaInfo);
			this.blockUserByTimeWorkedPercentageMinIndex = a("block_user_by_time_worked_percentage_min", "block_user_by_time_worked_percentage_min", objectSchemaInfo);
			this.blockUserByTimeWorkedPercentageMaxIndex = a("block_user_by_time_worked_percentage_max", "block_user_by_time_worked_percentage_max", objectSchemaInfo);
			this.useAdvancedPasswordPolicyIndex = a("use_advanced_password_policy", "use_advanced_password_policy", objectSchemaInfo);
			this.optionalUseNewPermissionsIndex = a("optional_use_new_permissions", "optional_use_new_permissions", objectSchemaInfo);
			this.useBoardLeadTimeToEstimateIndex = a("use_board_lead_time_to_estimate", "use_board_lead_time_to_estimate", objectSchemaInfo);
			this.deliverTaskAfterLastAssignmentDeliveryIndex = a("deliver_task_after_last_assignment_delivery", "deliver_task_after_last_assignment_delivery", objectSchemaInfo);
			this.useProjectRrBoardIndex = a("use_project_rr_board", "use_project_rr_board", objectSchemaInfo);
			this.featureTaskListSortByPriorityIndex = a("feature_task_list_sort_by_priority", "feature_task_list_sort_by_priority", objectSchemaInfo);
			this.workOnTaskOnlyWithEstimatesIndex = a("work_on_task_only_with_estimates", "work_on_task_only_with_estimates", objectSchemaInfo);
			this.allowCreateTasksWithoutProjectIndex = a("allow_create_tasks_without_project", "allow_create_tasks_without_project", objectSchemaInfo);
		}

		// Copies all column indices from src into dst.
		@Override
		public final void copy(ColumnInfo src, ColumnInfo dst) {
			// Both arguments are cast to this type, so column info of another model fails with a
			// ClassCastException before any field is copied.
			final RealmEnterpriseConfigurationColumnInfo srcInfo = (RealmEnterpriseConfigurationColumnInfo) src;
			final RealmEnterpriseConfigurationColumnInfo dstInfo = (RealmEnterpriseConfigurationColumnInfo) dst;
			// Every one of the 25 indexes is overwritten in dst; an index left out here would keep
			// dst's old value.
			dstInfo.uuidIndex = srcInfo.uuidIndex;
			dstInfo.allowOtherInvolvedEstimateEffortInTasksIndex = srcInfo.allowOtherInvolvedEstimateEffortInTasksIndex;
			dstInfo.permittedUserInvitersIndex = srcInfo.permittedUserInvitersIndex;
			dstInfo.newUsersMutualPartnersByDefaultIndex = srcInfo.newUsersMutualPartnersByDefaultIndex;
			dstInfo.useProjectGroupLevelIndex = srcInfo.useProjectGroupLevelIndex;
			dstInfo.useProjectSubGroupLevelIndex = srcInfo.useProjectSubGroupLevelIndex;
			dstInfo.onlyAdminsCanDeleteTasksIndex = srcInfo.onlyAdminsCanDeleteTasksIndex;
			dstInfo.onlyPartnersCanBeMentionedIndex = srcInfo.onlyPartnersCanBeMentionedIndex;
			dstInfo.onlyPartnersCanBeAddedAsFollowersIndex = srcInfo.onlyPartnersCanBeAddedAsFollowersIndex;
			dstInfo.useBulletinIndex = srcInfo.useBulletinIndex;
			dstInfo.isRatingPublicIndex = srcInfo.isRatingPublicIndex;
			dstInfo.extraUsersIndex = srcInfo.extraUsersIndex;
			dstInfo.commentDocumentChangeWindowIndex = srcInfo.commentDocumentChangeWindowIndex;
			dstInfo.useBlockUserByTimeWorkedMinIndex = srcInfo.useBlockUserByTimeWorkedMinIndex;
			dstInfo.useBlockUserByTimeWorkedMaxIndex = srcInfo.useBlockUserByTimeWorkedMaxIndex;
			dstInfo.blockUserByTimeWorkedPercentageMinIndex = srcInfo.blockUserByTimeWorkedPercentageMinIndex;
			dstInfo.blockUserByTimeWorkedPercentageMaxIndex = srcInfo.blockUserByTimeWorkedPercentageMaxIndex;
			dstInfo.useAdvancedPasswordPolicyIndex = srcInfo.useAdvancedPasswordPolicyIndex;
			dstInfo.optionalUseNewPermissionsIndex = srcInfo.optionalUseNewPermissionsIndex;
			dstInfo.useBoardLeadTimeToEstimateIndex = srcInfo.useBoardLeadTimeToEstimateIndex;
			dstInfo.deliverTaskAfterLastAssignmentDeliveryIndex = srcInfo.deliverTaskAfterLastAssignmentDeliveryIndex;
			dstInfo.useProjectRrBoardIndex = srcInfo.useProjectRrBoardIndex;
			dstInfo.featureTaskListSortByPriorityIndex = srcInfo.featureTaskListSortByPriorityIndex;
			dstInfo.workOnTaskOnlyWithEstimatesIndex = srcInfo.workOnTaskOnlyWithEstimatesIndex;
			dstInfo.allowCreateTasksWithoutProjectIndex = srcInfo.allowCreateTasksWithoutProjectIndex;
		}
	}
}
