package app.migrations;

import java.util.Date;

import app.metadata.repository.realm.model.RealmMetadata;
import app.realm.proxy.e0;
import app.realm.proxy.h_2;
import app.realm.proxy.j_2;
import app.realm.proxy.l0;

/**
 * Brings a stored schema up to the current one. Each numbered step below moves the schema from
 * version N to N+1, and later steps name types and fields that earlier steps define, so the steps
 * only work in this order.
 */
public class AppSchemaMigration implements e0 {

    // Runs every schema step from the stored version up to the latest one, in order.
    @Override
    public void a(h_2 dynamicRealm, long oldVersion, long newVersion) {
        l0 schema = dynamicRealm.S();
        // oldVersion is a local copy that each block increments, so control falls into the next
        // check and one call can run many steps. For example, a file stored at version 38 runs
        // addEnterpriseDateAndSettings, then addAttachmentThumbnailFileName, then
        // addUserAndTeamFields. That is three steps.
        if (oldVersion == 0) {
            createProjectSubGroupAndGroup(schema);
            oldVersion++;
        }
        if (oldVersion == 1) {
            addTaskDesiredDateWithTime(schema);
            oldVersion++;
        }
        if (oldVersion == 2) {
            createTeamAuthorization(schema);
            oldVersion++;
        }
        if (oldVersion == 3) {
            createProjectSummaryTypes(schema);
            oldVersion++;
        }
        if (oldVersion == 4) {
            createProjectDescriptionAndExtraCost(schema);
            oldVersion++;
        }
        if (oldVersion == 5) {
            addEnterpriseCountry(schema);
            oldVersion++;
        }
        // Must run before the step at version 10, which adds fields to the RealmNotification type
        // named here.
        if (oldVersion == 6) {
            createNotification(schema);
            oldVersion++;
        }
        if (oldVersion == 7) {
            createTaskDescriptionAndCommentParent(schema);
            oldVersion++;
        }
        if (oldVersion == 8) {
            addEnterpriseProblemFields(schema);
            oldVersion++;
        }
        if (oldVersion == 9) {
            addTaskPrerequisites(schema);
            oldVersion++;
        }
        if (oldVersion == 10) {
            addNotificationRelatedObject(schema);
            oldVersion++;
        }
        // Must run before the step at version 17, which adds percent_in_team to
        // RealmTeamMondayMetrics.
        if (oldVersion == 11) {
            createUserMondayMetrics(schema);
            oldVersion++;
        }
        if (oldVersion == 12) {
            addTaskTagsAndAttachmentTaskId(schema);
            oldVersion++;
        }
        if (oldVersion == 13) {
            addCommentLovers(schema);
            oldVersion++;
        }
        if (oldVersion == 14) {
            addProjectSummary(schema);
            oldVersion++;
        }
        if (oldVersion == 15) {
            addUnseenActivitiesFlags(schema);
            oldVersion++;
        }
        if (oldVersion == 16) {
            createUserRateApp(schema);
            oldVersion++;
        }
        if (oldVersion == 17) {
            addTaskAttachmentCountAndWorkingOn(schema);
            oldVersion++;
        }
        // Must run before the step at version 19, which names RealmRRatingLastIndicator.
        if (oldVersion == 18) {
            createRRating(schema);
            oldVersion++;
        }
        if (oldVersion == 19) {
            addUserMensurableAndIndicatorVariation(schema);
            oldVersion++;
        }
        if (oldVersion == 20) {
            addTaskLastSeen(schema);
            oldVersion++;
        }
        if (oldVersion == 21) {
            addTaskSortNames(schema);
            oldVersion++;
        }
        if (oldVersion == 22) {
            addEnterpriseIsUpdated(schema);
            oldVersion++;
        }
        // Must run before the step at version 24, which adds teams to RealmAvailablePeople.
        if (oldVersion == 23) {
            createAvailablePeople(schema);
            oldVersion++;
        }
        if (oldVersion == 24) {
            addAvailablePeopleTeams(schema);
            oldVersion++;
        }
        if (oldVersion == 25) {
            addUserTimeTrackingMode(schema);
            oldVersion++;
        }
        // Every later step refers to RealmTaskStatus, the name this step passes to t in place of
        // RealmTaskState.
        if (oldVersion == 26) {
            addTaskPermissionAndStatusRelations(schema);
            oldVersion++;
        }
        // From this step on, every field is added behind a negated l check on the same type and
        // name. The earlier steps have no such check.
        if (oldVersion == 27) {
            addCommentQuotedFields(schema);
            oldVersion++;
        }
        if (oldVersion == 28) {
            addCommentEditedAt(schema);
            oldVersion++;
        }
        if (oldVersion == 29) {
            addCommentCommentableType(schema);
            oldVersion++;
        }
       if (oldVersion == 30) {
            addEnterpriseDefaultBoard(schema);
            oldVersion++;
        }
        if (oldVersion == 31) {
            addTaskBoardId(schema);
            oldVersion++;
        }
        if (oldVersion == 32) {
            addTaskIsAssigned(schema);
            oldVersion++;
        }
        if (oldVersion == 33) {
            addTaskStatusBoardAndPosition(schema);
            oldVersion++;
        }
        if (oldVersion == 34) {
            addTaskDesiredStartDate(schema);
            oldVersion++;
        }
        if (oldVersion == 35) {
            addStageGroupAndBoardStagePosition(schema);
            oldVersion++;
        }
        if (oldVersion == 36) {
            addTaskClosedFlags(schema);
            oldVersion++;
        }
        if (oldVersion == 37) {
            addTaskBoardStageName(schema);
            oldVersion++;
        }
        if (oldVersion == 38) {
            addEnterpriseDateAndSettings(schema);
            oldVersion++;
        }
        if (oldVersion == 39) {
            addAttachmentThumbnailFileName(schema);
            oldVersion++;
        }
        // This is the last step and it does not increment oldVersion. A newer step has to go after
        // this block, and this block then needs the same oldVersion++ as the others so the chain
        // reaches it.
        if (oldVersion == 40) {
            addUserAndTeamFields(schema);
        }
    }

    /**
     * RealmProjectSubGroup comes first because the RealmProjectGroup block names it. Both must
     * exist before RealmClient and RealmProject are linked to them below.
     */
    public final void createProjectSubGroupAndGroup(l0 schema) {
        schema.d("RealmProjectSubGroup")
                .a("uuid", String.class, j_2.PRIMARY_KEY)
                .a("id", long.class)
                .a("name", String.class)
                .a("is_default", boolean.class)
                .a("project_group_id", long.class);

        schema.d("RealmProjectGroup")
                .a("uuid", String.class, j_2.PRIMARY_KEY)
                .a("id", long.class)
                .a("name", String.class)
                .a("is_default", boolean.class)
                .a("client_id", long.class)
                .b("project_sub_groups", schema.f("RealmProjectSubGroup"));

        schema.f("RealmClient")
                .b("project_groups", schema.f("RealmProjectGroup"));

        schema.f("RealmProject")
                .a("project_group_id", long.class)
                .a("project_sub_group_id", long.class)
                .c("projectGroup", schema.f("RealmProjectGroup"))
                .c("projectSubGroup", schema.f("RealmProjectSubGroup"))
                .a("sortProjectGroup", String.class)
                .a("sortProjectSubGroup", String.class);
    }

    public final void addTaskDesiredDateWithTime(l0 schema) {
        schema.f("RealmTask")
                .a("desired_date_with_time", Date.class);
    }

    public final void addNotificationRelatedObject(l0 schema) {
        schema.f("RealmNotification")
                .a("related_object_id", String.class)
                .a("related_object_type", String.class);
    }

    /**
     * Each of the four types is named by the one after it: UserTeam by Team, Team by Summary. So
     * this order is fixed. RealmUser and RealmTeam must already exist.
     */
    public final void createUserMondayMetrics(l0 schema) {
        schema.d("RealmUserMondayMetrics")
                .a("uuid", String.class, j_2.PRIMARY_KEY)
                .a("date", Date.class)
                .a("weekday", int.class)
                .a("total_worked_seconds", long.class)
                .a("total_workable_seconds", long.class)
                .a("user_id", String.class);

        schema.d("RealmUserTeamMondayMetrics")
                .a("uuid", String.class, j_2.PRIMARY_KEY)
                .a("user_id", String.class)
                .a("total_worked_seconds", long.class)
                .a("total_workable_seconds", long.class)
                .a("worked_in_team_seconds", long.class)
                .a("team_id", long.class)
                .c("user", schema.f("RealmUser"));

        schema.d("RealmTeamMondayMetrics")
                .a("uuid", String.class, j_2.PRIMARY_KEY)
                .a("team_id", long.class)
                .a("team_name", String.class)
                .a("percent", double.class)
                .c("team", schema.f("RealmTeam"))
                .b("users", schema.f("RealmUserTeamMondayMetrics"));


        schema.d("RealmTeamMondayMetricsSummary")
                .a("uuid", String.class, j_2.PRIMARY_KEY)
                .a("total_worked_seconds", long.class)
                .a("total_workable_seconds", long.class)
                .a("updated", boolean.class)
                .b("teams", schema.f("RealmTeamMondayMetrics"));

    }

    /**
     * RealmTag must already be present for the tags list.
     */
    public final void addTaskTagsAndAttachmentTaskId(l0 schema) {
        schema.f("RealmTask")
                .b("tags", schema.f("RealmTag"));

        schema.f("RealmAttachment")
                .a("task_id", long.class);
    }

    public final void addCommentLovers(l0 schema) {
        schema.f("RealmComment")
                .n("love_count")
                .b("lovers", schema.f("RealmUser"));
    }

    /**
     * The summary link that step 3 set on RealmProject to RealmProjectSummary is passed to n
     * first. Its figures are then laid out as plain fields directly on RealmProject.
     */
    public final void addProjectSummary(l0 schema) {

        schema.f("RealmProject")
                .n("summary")
                .a("created_at", Date.class)
                .a("client_name", String.class)
                .a("project_group_name", String.class)
                .a("project_group_is_default", boolean.class)
                .a("project_sub_group_name", String.class)
                .a("project_sub_group_is_default", boolean.class)
                .a("start_date", Date.class)
                .a("close_date", Date.class)
                .a("tasks_count", int.class)
                .a("tasks_count_progress", double.class)
                .a("tasks_queued_count", int.class)
                .a("tasks_working_on_count", int.class)
                .a("tasks_closed_count", int.class)
                .a("time_worked", long.class)
                .a("time_pending", long.class)
                .a("time_total", long.class)
                .a("time_progress", double.class)
                .a("overdue", String.class)
                .a("cost_worked", double.class)
                .a("cost_pending", double.class)
                .a("extra_costs", double.class)
                .a("cost_total", double.class)
                .a("over_budget", String.class)
                .a("activities_7_days_ago", long.class)
                .a("activities_6_days_ago", long.class)
                .a("activities_5_days_ago", long.class)
                .a("activities_4_days_ago", long.class)
                .a("activities_3_days_ago", long.class)
                .a("activities_2_days_ago", long.class)
                .a("activities_1_days_ago", long.class)
                .a("activities", long.class);

        // The five types from createProjectSummaryTypes are passed to r, starting with
        // RealmProjectSummary, which links to the other four. RealmProjectTaskSummary is also
        // named by RealmTaskProjectType from step 4.
        schema.r("RealmProjectSummary");
        schema.r("RealmProjectTask");
        schema.r("RealmProjectTaskSummary");
        schema.r("RealmProjectTime");
        schema.r("RealmProjectCost");
    }

    public final void addUnseenActivitiesFlags(l0 schema) {
        schema.f("RealmUnseenActivities")
                .a("is_enterprise", boolean.class);

        schema.f("RealmTask")
                .a("is_new_to_user", boolean.class);
    }

    /**
     * Unlike the other types created here, user_id carries the PRIMARY_KEY flag in place of a uuid
     * field.
     */
    public final void createUserRateApp(l0 schema) {
        schema.d("RealmUserRateApp")
                .a("user_id", String.class, j_2.PRIMARY_KEY)
                .a("actions", int.class)
                .a("day1", Date.class)
                .a("day2", Date.class)
                .a("day3", Date.class)
                .a("day4", Date.class)
                .a("day5", Date.class)
                .a("isSent", boolean.class);

    }

    /**
     * The task_state_id and state names given to RealmManualWorkPeriod here are exactly the ones
     * the o calls in step 26 expect.
     */
    public final void addTaskAttachmentCountAndWorkingOn(l0 schema) {
        schema.f("RealmTask")
                .a("attachments_count", int.class);

        schema.f("RealmTaskStatus")
                .n("is_working_on");

        schema.f("RealmManualWorkPeriod")
                .a("team_id", long.class)
                .a("task_state_id", String.class)
                .c("team", schema.f("RealmTeam"))
                .c("state", schema.f("RealmTaskStatus"));

        schema.f("RealmTeamMondayMetrics")
                .a("percent_in_team", double.class);
    }

    /**
     * The three component types and RealmRRatingUserChartData come before the types that link to
     * them. RealmRRating and RealmRRatingUserChart name those components, so they go after.
     */
    public final void createRRating(l0 schema) {
        schema.d("RealmRRatingLastIndicator")
                .a("uuid", String.class, j_2.PRIMARY_KEY)
                .a("total", int.class)
                .a("created_at", Date.class);

        schema.d("RealmRRatingBadge")
                .a("uuid", String.class, j_2.PRIMARY_KEY)
                .a("name", String.class)
                .a("earned_at", Date.class)
                .a("level", int.class)
                .a("amount", int.class)
                .a("last_metric", int.class);

        schema.d("RealmRRatingBoard")
                .a("uuid", String.class, j_2.PRIMARY_KEY)
                .a("plain_value", int.class)
                .a("factor", int.class)
                .a("final_value", int.class)
                .a("month_variation", int.class)
                .a("metric", String.class);



        schema.d("RealmRRating")
                .a("uuid", String.class, j_2.PRIMARY_KEY)
                .a("user_id", String.class)
                .c("last_indicator", schema.f("RealmRRatingLastIndicator"))
                .b("badges", schema.f("RealmRRatingBadge"))
                .b("board", schema.f("RealmRRatingBoard"))
                .c("user", schema.f("RealmUser"));

        schema.d("RealmRRatingUserChartData")
                .a("uuid", String.class, j_2.PRIMARY_KEY)
                .a("date", Date.class)
                .a("value", int.class);

        schema.d("RealmRRatingUserChart")
                .a("uuid", String.class, j_2.PRIMARY_KEY)
                .a("user_id", String.class)
                .b("data", schema.f("RealmRRatingUserChartData"));



    }

    public final void addUserMensurableAndIndicatorVariation(l0 schema) {
        schema.f("RealmUser")
                .a("is_mensurable", boolean.class);
        schema.f("RealmRRatingLastIndicator")
                .a("total_month_variation", int.class);
    }

    /**
     * RealmTeam must already exist. The team_authorizations list on RealmClient needs
     * RealmTeamAuthorization defined just above.
     */
    public final void createTeamAuthorization(l0 schema) {
        schema.d("RealmTeamAuthorization")
                .a("uuid", String.class, j_2.PRIMARY_KEY)
                .a("id", long.class)
                .a("all_users", boolean.class)
                .a("team_id", String.class)
                .a("team_authorizable_id", String.class)
                .a("team_authorizable_type", String.class)
                .a("sortTeamName", String.class)
                .c("team", schema.f("RealmTeam"));

        schema.f("RealmClient")
                .b("team_authorizations", schema.f("RealmTeamAuthorization"));

    }

    public final void addTaskLastSeen(l0 schema) {
        schema.f("RealmTask")
                .a("last_seen", java.util.Date.class);
    }

    public final void addTaskSortNames(l0 schema) {
        schema.f("RealmTask")
                .n("sortTaskTypeName")
                .n("sortTaskStateName")
                .n("sortClientName")
                .n("sortUserName")
                .n("sortResponsibleName");
    }

    public final void addEnterpriseIsUpdated(l0 schema) {
        schema.f("RealmEnterprise")
                .a("is_updated", boolean.class);

        schema.f("RealmProject")
                .a("is_closed", boolean.class);
    }

    public final void createAvailablePeople(l0 schema) {
        schema.d("RealmAvailablePeople")
                .a("uuid", String.class, j_2.PRIMARY_KEY)
                .a("id", String.class)
                .a("name", String.class)
                .a("email", String.class)
                .a("avatar_url", String.class)
                .a("avatar_large_url", String.class)
                .a("position", String.class)
                .a("is_master", boolean.class)
                .a("is_manager", boolean.class)
                .a("current_open_tasks_count", int.class);

    }

    public final void addAvailablePeopleTeams(l0 schema) {
        schema.f("RealmAvailablePeople")
                .b("teams", schema.f("RealmTeam"));
    }

    public final void addUserTimeTrackingMode(l0 schema) {
        schema.f("RealmUser")
                .a("time_tracking_mode", String.class);
    }

    public final void addTaskPermissionAndStatusRelations(l0 schema) {
        // The field name thirtyfive is kept as written, since stored data depends on the exact
        // spelling.
        schema.f("RealmTaskPermissionLevel")
                .a("thirtyfive", String.class);

        schema.f("RealmProject")
                .a("time_pending_backlog", long.class)
                .a("tasks_backlog_count", int.class)
                .a("time_pending_queued", long.class);

        schema.f("RealmTask")
                .a("typeName", String.class)
                .a("team_name", String.class)
                .o("taskState", "taskStatus")
                .o("task_state_id", "statusId");

        schema.f("RealmRuleSubPermission")
                .a("backlog", String.class);

        // The RealmTaskStatus calls below depend on this line running first, as do the
        // RealmManualWorkPeriod pairs.
        schema.t("RealmTaskState", "RealmTaskStatus");

        schema.f("RealmTaskStatus")
                .n("is_delivered")
                .a("isDefault", boolean.class)
                .a("statusGroup", String.class);

        schema.f("RealmManualWorkPeriod")
                .o("task_state_id", "taskStatusId")
                .o("state", "status");

        // The type and field names come from RealmMetadata constants, so this step and that model
        // class share one spelling. The key is a long ID_FIELD, not a uuid string.
        schema.d(RealmMetadata.CLASS_NAME)
                .a(RealmMetadata.ONBOARD_FIELD, boolean.class)
                .a(RealmMetadata.ID_FIELD, long.class, j_2.PRIMARY_KEY);
    }

    /**
     * Each field gets its own check, so a field already present leaves the other additions in this
     * step unaffected.
     */
    public final void addCommentQuotedFields(l0 schema) {
        if (!schema.f("RealmComment").l("thread_id")) {
            schema.f("RealmComment")
                    .a("thread_id", String.class);
        }

        if (!schema.f("RealmComment").l("quoted_comment_id")) {
            schema.f("RealmComment")
                    .a("quoted_comment_id", String.class);
        }
        if (!schema.f("RealmComment").l("quoted_comment_text")) {
            schema.f("RealmComment")
                    .a("quoted_comment_text", String.class);
        }
        if (!schema.f("RealmComment").l("quoted_comment_user_id")) {
            schema.f("RealmComment")
                    .a("quoted_comment_user_id", String.class);
        }
        if (!schema.f("RealmComment").l("quoted_comment_user_name")) {
            schema.f("RealmComment")
                    .a("quoted_comment_user_name", String.class);
        }
        if (!schema.f("RealmComment").l("deleted_at")) {
            schema.f("RealmComment")
                    .a("deleted_at", Date.class);
        }
    }

    public final void addCommentEditedAt(l0 schema) {
        if (!schema.f("RealmComment").l("edited_at")) {
            schema.f("RealmComment")
                    .a("edited_at", Date.class);
        }
    }

    public final void addCommentCommentableType(l0 schema) {
        if (!schema.f("RealmComment").l("commentable_type")) {
            schema.f("RealmComment")
                    .a("commentable_type", String.class);
        }
    }

    /**
     * RealmProjectTaskSummary is defined first because RealmProjectTask links to it three times:
     * closed, working_on and queued. Task, Time and Cost all precede RealmProjectSummary, and that
     * type precedes the summary link on RealmProject.
     */
    public final void createProjectSummaryTypes(l0 schema) {

        schema.d("RealmProjectTaskSummary")
                .a("uuid", String.class, j_2.PRIMARY_KEY)
                .a("amount", int.class)
                .a("worked_time", long.class);

        schema.d("RealmProjectTask")
                .a("uuid", String.class, j_2.PRIMARY_KEY)
                .a("id", String.class)
                .c("closed", schema.f("RealmProjectTaskSummary"))
                .c("working_on", schema.f("RealmProjectTaskSummary"))
                .c("queued", schema.f("RealmProjectTaskSummary"));

        schema.d("RealmProjectTime")
                .a("uuid", String.class, j_2.PRIMARY_KEY)
                .a("id", String.class)
                .a("worked", long.class)
                .a("pending", long.class);

        schema.d("RealmProjectCost")
                .a("uuid", String.class, j_2.PRIMARY_KEY)
                .a("id", String.class)
                .a("worked", double.class)
                .a("pending", double.class)
                .a("extra_costs", double.class);

        schema.d("RealmProjectSummary")
                .a("uuid", String.class, j_2.PRIMARY_KEY)
                .a("id", String.class)
                .a("start_date", Date.class)
                .a("close_date", Date.class)
                .a("estimated_delivery_date", Date.class)
                .a("is_closed", boolean.class)
                .c("tasks", schema.f("RealmProjectTask"))
                .c("time", schema.f("RealmProjectTime"))
                .c("cost", schema.f("RealmProjectCost"));

        schema.f("RealmProject")
                .a("is_favorite", boolean.class)
                .a("budgeted_cost", double.class)
                .a("desired_date", Date.class)
                .a("virtual_desired_date", int.class)
                .c("summary", schema.f("RealmProjectSummary"));

        schema.f("RealmEnterprise")
                .a("currency_symbol", String.class)
                .a("created_at", Date.class)
                .a("master_user_id", String.class)
                .a("using_temporary_edition", boolean.class);
    }

    /**
     * RealmTaskProjectType must exist before RealmProjectTaskSummary, from step 3, gets the types
     * list naming it. RealmTaskType and RealmUser must already exist.
     */
    public final void createProjectDescriptionAndExtraCost(l0 schema) {
        schema.d("RealmProjectDescription")
                .a("uuid", String.class, j_2.PRIMARY_KEY)
                .a("project_id", String.class)
                .a("description", String.class);

        schema.d("RealmExtraCost")
                .a("uuid", String.class, j_2.PRIMARY_KEY)
                .a("id", long.class)
                .a("description", String.class)
                .a("date", Date.class)
                .a("amount", double.class)
                .a("project_id", String.class)
                .a("author_name", String.class)
                .a("author_avatar_url", String.class)
                .c("author", schema.f("RealmUser"));

        schema.f("RealmProject")
                .c("description", schema.f("RealmProjectDescription"))
                .b("involved_users", schema.f("RealmUser"));

        schema.d("RealmTaskProjectType")
                .a("uuid", String.class, j_2.PRIMARY_KEY)
                .a("id", long.class)
                .a("amount", int.class)
                .c("type", schema.f("RealmTaskType"));

        schema.f("RealmProjectTaskSummary")
                .b("types", schema.f("RealmTaskProjectType"));

        schema.f("RealmTask")
                .a("error", String.class);
    }

    /**
     * The user, enterprise and team fields mix primitive int and long with boxed Boolean. In Java
     * only the boxed form can hold null, so keep each class as given when touching these fields.
     */
    public final void addUserAndTeamFields(l0 schema) {

        if (!schema.f("RealmUserShift").l("work_time")) {
            schema.f("RealmUserShift")
                    .a("work_time", int.class);
        }

        if (!schema.f("RealmUser").l("is_auditor")) {
            schema.f("RealmUser")
                    .a("is_auditor", Boolean.class);
        }

        if (!schema.f("RealmUser").l("can_create_boards")) {
            schema.f("RealmUser")
                    .a("can_create_boards", Boolean.class);
        }

        if (!schema.f("RealmUser").l("created_at")) {
            schema.f("RealmUser")
                    .a("created_at", Date.class);
        }

        if (!schema.f("RealmUser").l("alt_id")) {
            schema.f("RealmUser")
                    .a("alt_id", String.class);
        }

        if (!schema.f("RealmUser").l("demanders_count")) {
            schema.f("RealmUser")
                    .a("demanders_count", int.class);
        }

        if (!schema.f("RealmUser").l("partners_count")) {
            schema.f("RealmUser")
                    .a("partners_count", int.class);
        }

        if (!schema.f("RealmUser").l("password_updated_at")) {
            schema.f("RealmUser")
                    .a("password_updated_at", Date.class);
        }

        if (!schema.f("RealmUser").l("password_expired_at")) {
            schema.f("RealmUser")
                    .a("password_expired_at", Date.class);
        }

        if (!schema.f("RealmUser").l("shift_work_time_per_week")) {
            schema.f("RealmUser")
                    .a("shift_work_time_per_week", long.class);
        }

        if (!schema.f("RealmEnterprise").l("language")) {
            schema.f("RealmEnterprise")
                    .a("language", String.class);
        }

        if (!schema.f("RealmEnterprise").l("is_beta_tester")) {
            schema.f("RealmEnterprise")
                    .a("is_beta_tester", Boolean.class);
        }

        if (!schema.f("RealmTeam").l("leader_id")) {
            schema.f("RealmTeam")
                    .a("leader_id", String.class);
        }

        if (!schema.f("RealmTeam").l("leader_name")) {
            schema.f("RealmTeam")
                    .a("leader_name", String.class);
        }

        if (!schema.f("RealmTeam").l("cost_center")) {
            schema.f("RealmTeam")
                    .a("cost_center", String.class);
        }
    }

    public final void addEnterpriseCountry(l0 schema) {
        schema.f("RealmEnterprise")
                .a("country", String.class);

    }

    public final void createNotification(l0 schema) {
        schema.d("RealmNotification")
                .a("uuid", String.class, j_2.PRIMARY_KEY)
                .a("id", String.class)
                .a("title", String.class)
                .a("message", String.class)
                .a("type", String.class)
                .a("read", boolean.class)
                .a("viewed", boolean.class)
                .a("created_at", Date.class)
                .a("user_id", String.class)
                .a("task_id", String.class)
                .a("team_id", String.class)
                .a("project_id", String.class)
                .a("user_avatar", String.class)
                .c("task", schema.f("RealmTask"))
                .c("team", schema.f("RealmTeam"))
                .c("user", schema.f("RealmUser"))
                .c("project", schema.f("RealmProject"));
    }

    public final void createTaskDescriptionAndCommentParent(l0 schema) {
        schema.f("RealmTaskDescription")
                .a("task_id", long.class);

        // RealmComment links to itself, so no other type has to exist first.
        schema.f("RealmComment")
                .c("parent", schema.f("RealmComment"));
    }

    public final void addEnterpriseProblemFields(l0 schema) {
        schema.f("RealmEnterprise")
                .a("master_user_position", String.class)
                .a("problem_to_solve", String.class)
                .a("how_many_will_use", String.class);

    }

    /**
     * The same name prerequisites goes through n and then b as a RealmTask list pointing back at
     * RealmTask. Keep the n call first.
     */
    public final void addTaskPrerequisites(l0 schema) {
        schema.f("RealmTask")
                .n("prerequisites")
                .b("prerequisites", schema.f("RealmTask"));
    }

    public final void addEnterpriseDefaultBoard(l0 schema) {
        if (!schema.f("RealmEnterprise").l("default_board_id")) {
            schema.f("RealmEnterprise")
                    .a("default_board_id", long.class);
        }
        if (!schema.f("RealmEnterprise").l("use_board_feature")) {
            schema.f("RealmEnterprise")
                    .a("use_board_feature", Boolean.class);
        }
    }

    public final void addEnterpriseDateAndSettings(l0 schema) {
        if (!schema.f("RealmEnterprise").l("disabled_at")) {
            schema.f("RealmEnterprise")
                    .a("disabled_at", Date.class);
        }
        if (!schema.f("RealmEnterprise").l("temporary_edition_expiration")) {
            schema.f("RealmEnterprise")
                    .a("temporary_edition_expiration", Date.class);
        }
        if (!schema.f("RealmEnterprise").l("subscription_expiration_date")) {
            schema.f("RealmEnterprise")
                    .a("subscription_expiration_date", Date.class);
        }
        if (!schema.f("RealmEnterprise").l("signup_setup_team")) {
            schema.f("RealmEnterprise")
                    .a("signup_setup_team", Boolean.class);
        }
        if (!schema.f("RealmEnterprise").l("should_see_promo_modal")) {
            schema.f("RealmEnterprise")
                    .a("should_see_promo_modal", Boolean.class);
        }
        if (!schema.f("RealmEnterprise").l("optional_use_board_feature")) {
            schema.f("RealmEnterprise")
                    .a("optional_use_board_feature", Boolean.class);
        }
        if (!schema.f("RealmEnterprise").l("optional_use_board_feature")) {
            schema.f("RealmEnterprise")
                    .a("optional_use_board_feature", Boolean.class);
        }
        if (!schema.f("RealmEnterprise").l("time_zone")) {
            schema.f("RealmEnterprise")
                    .a("time_zone", String.class);
        }
        if (!schema.f("RealmEnterprise").l("total_users_sum")) {
            schema.f("RealmEnterprise")
                    .a("total_users_sum", long.class);
        }

    }

    public final void addAttachmentThumbnailFileName(l0 schema) {
        if (!schema.f("RealmAttachment").l("thumbnail_file_name")) {
            schema.f("RealmAttachment")
                    .a("thumbnail_file_name", String.class);
        }
    }

    /**
     * These flags use boxed Boolean, not the primitive boolean used for the older is_closed on
     * RealmProject.
     */
    public final void addTaskClosedFlags(l0 schema) {
        if (!schema.f("RealmTask").l("is_closed")) {
            schema.f("RealmTask")
                    .a("is_closed", Boolean.class);
        }
        if (!schema.f("RealmTask").l("assignment_is_closed")) {
            schema.f("RealmTask")
                    .a("assignment_is_closed", Boolean.class);
        }
        if (!schema.f("RealmTask").l("include_not_assigned")) {
            schema.f("RealmTask")
                    .a("include_not_assigned", Boolean.class);
        }
    }

    /**
     * boardId and position are long here. RealmTask's board_stage_position, added two steps later,
     * is a String.
     */
    public final void addTaskStatusBoardAndPosition(l0 schema) {
        if (!schema.f("RealmTaskStatus").l("boardId")) {
            schema.f("RealmTaskStatus")
                    .a("boardId", long.class);
        }
        if (!schema.f("RealmTaskStatus").l("position")) {
            schema.f("RealmTaskStatus")
                    .a("position", long.class);
        }
    }

    public final void addTaskBoardId(l0 schema) {
        if (!schema.f("RealmTask").l("board_id")) {
            schema.f("RealmTask")
                    .a("board_id", long.class);
        }
    }

    public final void addTaskIsAssigned(l0 schema) {
        if (!schema.f("RealmTask").l("is_assigned")) {
            schema.f("RealmTask")
                    .a("is_assigned", Boolean.class);
        }
    }

    public final void addTaskDesiredStartDate(l0 schema) {
        if (!schema.f("RealmTask").l("desired_start_date")) {
            schema.f("RealmTask")
                    .a("desired_start_date", Date.class);
        }
    }

    public final void addStageGroupAndBoardStagePosition(l0 schema) {
        if (!schema.f("RealmTaskStatus").l("stage_group")) {
            schema.f("RealmTaskStatus")
                    .a("stage_group", String.class);
        }
        if (!schema.f("RealmTask").l("board_stage_position")) {
            schema.f("RealmTask")
                    .a("board_stage_position", String.class);
        }

    }

    public final void addTaskBoardStageName(l0 schema) {
        if (!schema.f("RealmTask").l("board_stage_name")) {
            schema.f("RealmTask")
                    .a("board_stage_name", String.class);
        }
    }

}
