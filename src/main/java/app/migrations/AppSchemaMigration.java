/*
 * Upgrades a stored Realm database schema through a DynamicRealm, so that data written under an
 * older schema version opens with the current model classes. migrate reads the stored version and
 * walks a chain of version checks. For each version it calls one schema-editing method and bumps a
 * local counter, so the next check fires as well. Each helper takes the shared RealmSchema and
 * creates classes, adds, removes or renames fields, and links to classes made by earlier steps, so
 * the steps depend on running in ascending order. Helpers from version 27 on test hasField before
 * each add, so they also work on a schema that already holds some of those fields.
 */
package app.migrations;

import java.util.Date;

import app.metadata.repository.realm.model.RealmMetadata;
import io.realm.RealmMigration;
import io.realm.DynamicRealm;
import io.realm.FieldAttribute;
import io.realm.RealmSchema;

/**
 * Holds no state of its own. Realm hands it the dynamic realm and the stored and target versions
 * when the configured schema version is above the stored one, and all schema changes happen inside
 * migrate.
 */
public class AppSchemaMigration implements RealmMigration {

    // Runs every schema step from the stored version up to the latest one, in order.
    @Override
    public void migrate(DynamicRealm dynamicRealm, long oldVersion, long newVersion) {
        // Every helper edits this one schema object, so a class created or renamed by one step is
        // visible to every step after it in the same call.
        RealmSchema schema = dynamicRealm.getSchema();
        // Each check compares against the counter, not the original stored value, so once a step
        // runs and increments it, the next check matches too. Example: stored version 38 runs
        // addEnterpriseDateAndSettings (38 to 39), then addAttachmentThumbnailFileName (39 to 40),
        // then addUserAndTeamFields. Stored version 0 runs all 41 steps in order. A version above
        // 40 matches no check and leaves the schema as it is.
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
        // Version 3 creates RealmProjectTaskSummary and RealmProjectSummary. Version 4 extends the
        // first, and version 14 deletes both, so these three steps must keep this relative order.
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
        // RealmNotification is created here, and version 10 adds fields to it, so the two steps
        // cannot swap places.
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
        // Depends on RealmNotification from version 6.
        if (oldVersion == 10) {
            addNotificationRelatedObject(schema);
            oldVersion++;
        }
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
        // Removes the summary classes made at version 3 and extended at version 4, and moves their
        // values onto RealmProject as plain fields.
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
        // The RealmRRating classes made here are extended by the next step, which needs
        // RealmRRatingLastIndicator to exist.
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
        // Creates RealmAvailablePeople, which version 24 extends with a teams list right after.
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
        // From this step on the class is named RealmTaskStatus. Any later step that touches task
        // statuses, such as those at versions 33 and 35, must use the new name, or schema.get will
        // not find the class.
        if (oldVersion == 26) {
            addTaskPermissionAndStatusRelations(schema);
            oldVersion++;
        }
        // This and every later step guards each add with hasField, so running it over a schema
        // that already has the field does not try to add a second one.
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
        // No check follows, so this step leaves the counter unchanged. A later step placed after
        // it needs an increment here for the chain to reach it.
        if (oldVersion == 40) {
            addUserAndTeamFields(schema);
        }
    }

    /**
     * Creates RealmProjectSubGroup before RealmProjectGroup because the group's project_sub_groups
     * list needs the sub-group class to be in the schema already. Both new classes are then linked
     * from RealmClient and RealmProject, which must exist before this step. Each new class is
     * keyed by a String uuid, while the numeric id is an ordinary long field with no uniqueness
     * rule.
     */
    public final void createProjectSubGroupAndGroup(RealmSchema schema) {
        schema.create("RealmProjectSubGroup")
                .addField("uuid", String.class, FieldAttribute.PRIMARY_KEY)
                .addField("id", long.class)
                .addField("name", String.class)
                .addField("is_default", boolean.class)
                .addField("project_group_id", long.class);

        schema.create("RealmProjectGroup")
                .addField("uuid", String.class, FieldAttribute.PRIMARY_KEY)
                .addField("id", long.class)
                .addField("name", String.class)
                .addField("is_default", boolean.class)
                .addField("client_id", long.class)
                .addRealmListField("project_sub_groups", schema.get("RealmProjectSubGroup"));

        // RealmClient gets a list of groups, and each group lists its sub-groups, giving a client
        // to group to sub-group tree. The long client_id and project_group_id fields also record
        // the parent as a plain number.
        schema.get("RealmClient")
                .addRealmListField("project_groups", schema.get("RealmProjectGroup"));

        // RealmProject keeps both the numeric ids and object links to the group and sub-group,
        // plus String sort fields. Existing projects start with id 0, null links and null sort
        // values.
        schema.get("RealmProject")
                .addField("project_group_id", long.class)
                .addField("project_sub_group_id", long.class)
                .addRealmObjectField("projectGroup", schema.get("RealmProjectGroup"))
                .addRealmObjectField("projectSubGroup", schema.get("RealmProjectSubGroup"))
                .addField("sortProjectGroup", String.class)
                .addField("sortProjectSubGroup", String.class);
    }

    /**
     * Date fields added through the dynamic schema are nullable, so tasks that existed before this
     * step have no value here.
     */
    public final void addTaskDesiredDateWithTime(RealmSchema schema) {
        schema.get("RealmTask")
                .addField("desired_date_with_time", Date.class);
    }

    /**
     * Two nullable String fields naming a related object by id and by type, with no link to any
     * class.
     */
    public final void addNotificationRelatedObject(RealmSchema schema) {
        schema.get("RealmNotification")
                .addField("related_object_id", String.class)
                .addField("related_object_type", String.class);
    }

    /**
     * Creates four classes in dependency order. RealmUserTeamMondayMetrics links to RealmUser,
     * RealmTeamMondayMetrics holds a list of those and links to RealmTeam, and
     * RealmTeamMondayMetricsSummary holds a list of team entries, so each class exists before the
     * one that refers to it. RealmUserMondayMetrics stands alone and refers to its user only by
     * the user_id String.
     */
    public final void createUserMondayMetrics(RealmSchema schema) {
        schema.create("RealmUserMondayMetrics")
                .addField("uuid", String.class, FieldAttribute.PRIMARY_KEY)
                .addField("date", Date.class)
                .addField("weekday", int.class)
                .addField("total_worked_seconds", long.class)
                .addField("total_workable_seconds", long.class)
                .addField("user_id", String.class);

        schema.create("RealmUserTeamMondayMetrics")
                .addField("uuid", String.class, FieldAttribute.PRIMARY_KEY)
                .addField("user_id", String.class)
                .addField("total_worked_seconds", long.class)
                .addField("total_workable_seconds", long.class)
                .addField("worked_in_team_seconds", long.class)
                .addField("team_id", long.class)
                .addRealmObjectField("user", schema.get("RealmUser"));

        schema.create("RealmTeamMondayMetrics")
                .addField("uuid", String.class, FieldAttribute.PRIMARY_KEY)
                .addField("team_id", long.class)
                .addField("team_name", String.class)
                .addField("percent", double.class)
                .addRealmObjectField("team", schema.get("RealmTeam"))
                .addRealmListField("users", schema.get("RealmUserTeamMondayMetrics"));


        schema.create("RealmTeamMondayMetricsSummary")
                .addField("uuid", String.class, FieldAttribute.PRIMARY_KEY)
                .addField("total_worked_seconds", long.class)
                .addField("total_workable_seconds", long.class)
                .addField("updated", boolean.class)
                .addRealmListField("teams", schema.get("RealmTeamMondayMetrics"));

    }

    /**
     * RealmTag must already exist for the tags list. The attachment's task_id is a primitive long,
     * so attachments stored before this step read 0.
     */
    public final void addTaskTagsAndAttachmentTaskId(RealmSchema schema) {
        schema.get("RealmTask")
                .addRealmListField("tags", schema.get("RealmTag"));

        schema.get("RealmAttachment")
                .addField("task_id", long.class);
    }

    /**
     * Removes the stored love_count before adding the lovers list of RealmUser links. Counts
     * already stored are dropped, and every existing comment starts with an empty list.
     */
    public final void addCommentLovers(RealmSchema schema) {
        schema.get("RealmComment")
                .removeField("love_count")
                .addRealmListField("lovers", schema.get("RealmUser"));
    }

    /**
     * Flattens the project summary into RealmProject. It removes the summary link, adds the
     * summary values as plain fields, then deletes the five classes that made up the summary. No
     * data is copied across, so every existing project starts with null dates and strings and zero
     * counts, times and costs.
     */
    public final void addProjectSummary(RealmSchema schema) {

        schema.get("RealmProject")
                .removeField("summary")
                .addField("created_at", Date.class)
                .addField("client_name", String.class)
                .addField("project_group_name", String.class)
                .addField("project_group_is_default", boolean.class)
                .addField("project_sub_group_name", String.class)
                .addField("project_sub_group_is_default", boolean.class)
                .addField("start_date", Date.class)
                .addField("close_date", Date.class)
                .addField("tasks_count", int.class)
                .addField("tasks_count_progress", double.class)
                .addField("tasks_queued_count", int.class)
                .addField("tasks_working_on_count", int.class)
                .addField("tasks_closed_count", int.class)
                .addField("time_worked", long.class)
                .addField("time_pending", long.class)
                .addField("time_total", long.class)
                .addField("time_progress", double.class)
                .addField("overdue", String.class)
                .addField("cost_worked", double.class)
                .addField("cost_pending", double.class)
                .addField("extra_costs", double.class)
                .addField("cost_total", double.class)
                .addField("over_budget", String.class)
                .addField("activities_7_days_ago", long.class)
                .addField("activities_6_days_ago", long.class)
                .addField("activities_5_days_ago", long.class)
                .addField("activities_4_days_ago", long.class)
                .addField("activities_3_days_ago", long.class)
                .addField("activities_2_days_ago", long.class)
                .addField("activities_1_days_ago", long.class)
                .addField("activities", long.class);

        // The classes are removed only after the summary field is gone, and each one goes before
        // the classes it links to. RealmProjectSummary goes first, and RealmProjectTask goes
        // before RealmProjectTaskSummary. This leaves no link from these five into a class that
        // has already been removed.
        schema.remove("RealmProjectSummary");
        schema.remove("RealmProjectTask");
        schema.remove("RealmProjectTaskSummary");
        schema.remove("RealmProjectTime");
        schema.remove("RealmProjectCost");
    }

    /**
     * Two primitive boolean flags on two classes, so existing enterprise activity records and
     * tasks read false.
     */
    public final void addUnseenActivitiesFlags(RealmSchema schema) {
        schema.get("RealmUnseenActivities")
                .addField("is_enterprise", boolean.class);

        schema.get("RealmTask")
                .addField("is_new_to_user", boolean.class);
    }

    /**
     * RealmUserRateApp uses user_id itself as the primary key, so it can hold at most one record
     * per user. Each record has an action counter, five nullable Date slots and a sent flag.
     */
    public final void createUserRateApp(RealmSchema schema) {
        schema.create("RealmUserRateApp")
                .addField("user_id", String.class, FieldAttribute.PRIMARY_KEY)
                .addField("actions", int.class)
                .addField("day1", Date.class)
                .addField("day2", Date.class)
                .addField("day3", Date.class)
                .addField("day4", Date.class)
                .addField("day5", Date.class)
                .addField("isSent", boolean.class);

    }

    /**
     * Runs before the rename at version 26, so it still uses the RealmTaskState name. The state
     * link and task_state_id added to RealmManualWorkPeriod here are renamed to status and
     * taskStatusId at that later step. RealmTeamMondayMetrics must already exist from version 11.
     */
    public final void addTaskAttachmentCountAndWorkingOn(RealmSchema schema) {
        schema.get("RealmTask")
                .addField("attachments_count", int.class);

        // is_working_on is removed with no replacement on this class, and its stored values are
        // discarded.
        schema.get("RealmTaskState")
                .removeField("is_working_on");

        schema.get("RealmManualWorkPeriod")
                .addField("team_id", long.class)
                .addField("task_state_id", String.class)
                .addRealmObjectField("team", schema.get("RealmTeam"))
                .addRealmObjectField("state", schema.get("RealmTaskState"));

        schema.get("RealmTeamMondayMetrics")
                .addField("percent_in_team", double.class);
    }

    /**
     * Creates the three leaf classes first because RealmRRating links to each of them and to
     * RealmUser. RealmRRatingUserChartData likewise comes before RealmRRatingUserChart, whose data
     * list refers to it. Every class here is keyed by a String uuid.
     */
    public final void createRRating(RealmSchema schema) {
        schema.create("RealmRRatingLastIndicator")
                .addField("uuid", String.class, FieldAttribute.PRIMARY_KEY)
                .addField("total", int.class)
                .addField("created_at", Date.class);

        schema.create("RealmRRatingBadge")
                .addField("uuid", String.class, FieldAttribute.PRIMARY_KEY)
                .addField("name", String.class)
                .addField("earned_at", Date.class)
                .addField("level", int.class)
                .addField("amount", int.class)
                .addField("last_metric", int.class);

        schema.create("RealmRRatingBoard")
                .addField("uuid", String.class, FieldAttribute.PRIMARY_KEY)
                .addField("plain_value", int.class)
                .addField("factor", int.class)
                .addField("final_value", int.class)
                .addField("month_variation", int.class)
                .addField("metric", String.class);



        schema.create("RealmRRating")
                .addField("uuid", String.class, FieldAttribute.PRIMARY_KEY)
                .addField("user_id", String.class)
                .addRealmObjectField("last_indicator", schema.get("RealmRRatingLastIndicator"))
                .addRealmListField("badges", schema.get("RealmRRatingBadge"))
                .addRealmListField("board", schema.get("RealmRRatingBoard"))
                .addRealmObjectField("user", schema.get("RealmUser"));

        schema.create("RealmRRatingUserChartData")
                .addField("uuid", String.class, FieldAttribute.PRIMARY_KEY)
                .addField("date", Date.class)
                .addField("value", int.class);

        schema.create("RealmRRatingUserChart")
                .addField("uuid", String.class, FieldAttribute.PRIMARY_KEY)
                .addField("user_id", String.class)
                .addRealmListField("data", schema.get("RealmRRatingUserChartData"));



    }

    /**
     * Needs RealmRRatingLastIndicator from version 18. Both fields are primitives, so existing
     * rows read false and 0.
     */
    public final void addUserMensurableAndIndicatorVariation(RealmSchema schema) {
        schema.get("RealmUser")
                .addField("is_mensurable", boolean.class);
        schema.get("RealmRRatingLastIndicator")
                .addField("total_month_variation", int.class);
    }

    /**
     * RealmTeam must exist for the team link. RealmClient then gets a list of the new
     * authorization objects. team_id is stored as a String next to the team link, while id is a
     * long.
     */
    public final void createTeamAuthorization(RealmSchema schema) {
        schema.create("RealmTeamAuthorization")
                .addField("uuid", String.class, FieldAttribute.PRIMARY_KEY)
                .addField("id", long.class)
                .addField("all_users", boolean.class)
                .addField("team_id", String.class)
                .addField("team_authorizable_id", String.class)
                .addField("team_authorizable_type", String.class)
                .addField("sortTeamName", String.class)
                .addRealmObjectField("team", schema.get("RealmTeam"));

        schema.get("RealmClient")
                .addRealmListField("team_authorizations", schema.get("RealmTeamAuthorization"));

    }

    /**
     * Nullable Date on RealmTask. java.util.Date here is the same type as the imported Date.
     */
    public final void addTaskLastSeen(RealmSchema schema) {
        schema.get("RealmTask")
                .addField("last_seen", java.util.Date.class);
    }

    /**
     * Only removes fields: five sort-name fields leave RealmTask, their stored values are lost,
     * and nothing is added in their place.
     */
    public final void addTaskSortNames(RealmSchema schema) {
        schema.get("RealmTask")
                .removeField("sortTaskTypeName")
                .removeField("sortTaskStateName")
                .removeField("sortClientName")
                .removeField("sortUserName")
                .removeField("sortResponsibleName");
    }

    /**
     * Besides the enterprise flag, also adds is_closed to RealmProject. Both are primitive
     * booleans, so existing rows read false.
     */
    public final void addEnterpriseIsUpdated(RealmSchema schema) {
        schema.get("RealmEnterprise")
                .addField("is_updated", boolean.class);

        schema.get("RealmProject")
                .addField("is_closed", boolean.class);
    }

    /**
     * Keyed by uuid, with id kept as a separate String field. current_open_tasks_count and the two
     * role flags are primitives, so they can never be null.
     */
    public final void createAvailablePeople(RealmSchema schema) {
        schema.create("RealmAvailablePeople")
                .addField("uuid", String.class, FieldAttribute.PRIMARY_KEY)
                .addField("id", String.class)
                .addField("name", String.class)
                .addField("email", String.class)
                .addField("avatar_url", String.class)
                .addField("avatar_large_url", String.class)
                .addField("position", String.class)
                .addField("is_master", boolean.class)
                .addField("is_manager", boolean.class)
                .addField("current_open_tasks_count", int.class);

    }

    /**
     * Needs RealmAvailablePeople from the previous step and RealmTeam for the list's element type.
     */
    public final void addAvailablePeopleTeams(RealmSchema schema) {
        schema.get("RealmAvailablePeople")
                .addRealmListField("teams", schema.get("RealmTeam"));
    }

    /**
     * Nullable String on RealmUser, empty for users stored before this step.
     */
    public final void addUserTimeTrackingMode(RealmSchema schema) {
        schema.get("RealmUser")
                .addField("time_tracking_mode", String.class);
    }

    /**
     * Groups several changes around the task state to status rename. Field renames on RealmTask
     * run before the class rename. The class is fetched as RealmTaskStatus only after
     * schema.rename, because the old name no longer resolves afterwards. Renames keep the stored
     * values, unlike the remove-then-add pattern used in other steps.
     */
    public final void addTaskPermissionAndStatusRelations(RealmSchema schema) {
        schema.get("RealmTaskPermissionLevel")
                .addField("thirtyfive", String.class);

        schema.get("RealmProject")
                .addField("time_pending_backlog", long.class)
                .addField("tasks_backlog_count", int.class)
                .addField("time_pending_queued", long.class);

        schema.get("RealmTask")
                .addField("typeName", String.class)
                .addField("team_name", String.class)
                .renameField("taskState", "taskStatus")
                .renameField("task_state_id", "statusId");

        schema.get("RealmRuleSubPermission")
                .addField("backlog", String.class);

        // From here the class is reachable only under its new name, which every later step uses.
        schema.rename("RealmTaskState", "RealmTaskStatus");

        // is_delivered is dropped along with its data. isDefault starts false and statusGroup null
        // on every existing status.
        schema.get("RealmTaskStatus")
                .removeField("is_delivered")
                .addField("isDefault", boolean.class)
                .addField("statusGroup", String.class);

        // RealmManualWorkPeriod keeps the values in its id and link fields; only their names
        // change to match the renamed status class.
        schema.get("RealmManualWorkPeriod")
                .renameField("task_state_id", "taskStatusId")
                .renameField("state", "status");

        // The metadata class takes its class and field names from RealmMetadata constants, so this
        // schema matches that model class. Its long id field is the primary key.
        schema.create(RealmMetadata.CLASS_NAME)
                .addField(RealmMetadata.ONBOARD_FIELD, boolean.class)
                .addField(RealmMetadata.ID_FIELD, long.class, FieldAttribute.PRIMARY_KEY);
    }

    /**
     * Each field is added only when absent, so a comment class that already has some of these
     * fields keeps them as they are and gains only the rest. All six are nullable String or Date
     * fields.
     */
    public final void addCommentQuotedFields(RealmSchema schema) {
        if (!schema.get("RealmComment").hasField("thread_id")) {
            schema.get("RealmComment")
                    .addField("thread_id", String.class);
        }

        if (!schema.get("RealmComment").hasField("quoted_comment_id")) {
            schema.get("RealmComment")
                    .addField("quoted_comment_id", String.class);
        }
        if (!schema.get("RealmComment").hasField("quoted_comment_text")) {
            schema.get("RealmComment")
                    .addField("quoted_comment_text", String.class);
        }
        if (!schema.get("RealmComment").hasField("quoted_comment_user_id")) {
            schema.get("RealmComment")
                    .addField("quoted_comment_user_id", String.class);
        }
        if (!schema.get("RealmComment").hasField("quoted_comment_user_name")) {
            schema.get("RealmComment")
                    .addField("quoted_comment_user_name", String.class);
        }
        if (!schema.get("RealmComment").hasField("deleted_at")) {
            schema.get("RealmComment")
                    .addField("deleted_at", Date.class);
        }
    }

    /**
     * Same guard pattern: adds a nullable edited_at Date only when the field is missing.
     */
    public final void addCommentEditedAt(RealmSchema schema) {
        if (!schema.get("RealmComment").hasField("edited_at")) {
            schema.get("RealmComment")
                    .addField("edited_at", Date.class);
        }
    }

    /**
     * Adds a nullable commentable_type String only when the field is missing.
     */
    public final void addCommentCommentableType(RealmSchema schema) {
        if (!schema.get("RealmComment").hasField("commentable_type")) {
            schema.get("RealmComment")
                    .addField("commentable_type", String.class);
        }
    }

    /**
     * RealmProjectTaskSummary is created first because RealmProjectTask links to it three times,
     * through closed, working_on and queued. RealmProjectTask, RealmProjectTime and
     * RealmProjectCost in turn come before RealmProjectSummary, which comes before the summary
     * link on RealmProject. Version 14 later removes all five classes and that link.
     */
    public final void createProjectSummaryTypes(RealmSchema schema) {

        schema.create("RealmProjectTaskSummary")
                .addField("uuid", String.class, FieldAttribute.PRIMARY_KEY)
                .addField("amount", int.class)
                .addField("worked_time", long.class);

        schema.create("RealmProjectTask")
                .addField("uuid", String.class, FieldAttribute.PRIMARY_KEY)
                .addField("id", String.class)
                .addRealmObjectField("closed", schema.get("RealmProjectTaskSummary"))
                .addRealmObjectField("working_on", schema.get("RealmProjectTaskSummary"))
                .addRealmObjectField("queued", schema.get("RealmProjectTaskSummary"));

        schema.create("RealmProjectTime")
                .addField("uuid", String.class, FieldAttribute.PRIMARY_KEY)
                .addField("id", String.class)
                .addField("worked", long.class)
                .addField("pending", long.class);

        schema.create("RealmProjectCost")
                .addField("uuid", String.class, FieldAttribute.PRIMARY_KEY)
                .addField("id", String.class)
                .addField("worked", double.class)
                .addField("pending", double.class)
                .addField("extra_costs", double.class);

        schema.create("RealmProjectSummary")
                .addField("uuid", String.class, FieldAttribute.PRIMARY_KEY)
                .addField("id", String.class)
                .addField("start_date", Date.class)
                .addField("close_date", Date.class)
                .addField("estimated_delivery_date", Date.class)
                .addField("is_closed", boolean.class)
                .addRealmObjectField("tasks", schema.get("RealmProjectTask"))
                .addRealmObjectField("time", schema.get("RealmProjectTime"))
                .addRealmObjectField("cost", schema.get("RealmProjectCost"));

        // budgeted_cost and virtual_desired_date are primitives, so existing projects read 0,
        // while desired_date is a nullable Date.
        schema.get("RealmProject")
                .addField("is_favorite", boolean.class)
                .addField("budgeted_cost", double.class)
                .addField("desired_date", Date.class)
                .addField("virtual_desired_date", int.class)
                .addRealmObjectField("summary", schema.get("RealmProjectSummary"));

        schema.get("RealmEnterprise")
                .addField("currency_symbol", String.class)
                .addField("created_at", Date.class)
                .addField("master_user_id", String.class)
                .addField("using_temporary_edition", boolean.class);
    }

    /**
     * Each new class is created before something links to it. RealmProject links to
     * RealmProjectDescription, and RealmTaskProjectType is made before RealmProjectTaskSummary,
     * from version 3, gets its types list. RealmExtraCost links to RealmUser and also has author
     * name and avatar String fields. RealmTaskType must already exist.
     */
    public final void createProjectDescriptionAndExtraCost(RealmSchema schema) {
        schema.create("RealmProjectDescription")
                .addField("uuid", String.class, FieldAttribute.PRIMARY_KEY)
                .addField("project_id", String.class)
                .addField("description", String.class);

        schema.create("RealmExtraCost")
                .addField("uuid", String.class, FieldAttribute.PRIMARY_KEY)
                .addField("id", long.class)
                .addField("description", String.class)
                .addField("date", Date.class)
                .addField("amount", double.class)
                .addField("project_id", String.class)
                .addField("author_name", String.class)
                .addField("author_avatar_url", String.class)
                .addRealmObjectField("author", schema.get("RealmUser"));

        schema.get("RealmProject")
                .addRealmObjectField("description", schema.get("RealmProjectDescription"))
                .addRealmListField("involved_users", schema.get("RealmUser"));

        schema.create("RealmTaskProjectType")
                .addField("uuid", String.class, FieldAttribute.PRIMARY_KEY)
                .addField("id", long.class)
                .addField("amount", int.class)
                .addRealmObjectField("type", schema.get("RealmTaskType"));

        schema.get("RealmProjectTaskSummary")
                .addRealmListField("types", schema.get("RealmTaskProjectType"));

        schema.get("RealmTask")
                .addField("error", String.class);
    }

    /**
     * Final step in the chain. Each field is guarded by hasField, so only missing ones are added.
     * Boolean.class fields are nullable, so existing rows read null, while the int and long fields
     * are required and read 0; for example, demanders_count starts at 0 on every migrated user.
     */
    public final void addUserAndTeamFields(RealmSchema schema) {

        if (!schema.get("RealmUserShift").hasField("work_time")) {
            schema.get("RealmUserShift")
                    .addField("work_time", int.class);
        }

        if (!schema.get("RealmUser").hasField("is_auditor")) {
            schema.get("RealmUser")
                    .addField("is_auditor", Boolean.class);
        }

        if (!schema.get("RealmUser").hasField("can_create_boards")) {
            schema.get("RealmUser")
                    .addField("can_create_boards", Boolean.class);
        }

        if (!schema.get("RealmUser").hasField("created_at")) {
            schema.get("RealmUser")
                    .addField("created_at", Date.class);
        }

        if (!schema.get("RealmUser").hasField("alt_id")) {
            schema.get("RealmUser")
                    .addField("alt_id", String.class);
        }

        if (!schema.get("RealmUser").hasField("demanders_count")) {
            schema.get("RealmUser")
                    .addField("demanders_count", int.class);
        }

        if (!schema.get("RealmUser").hasField("partners_count")) {
            schema.get("RealmUser")
                    .addField("partners_count", int.class);
        }

        if (!schema.get("RealmUser").hasField("password_updated_at")) {
            schema.get("RealmUser")
                    .addField("password_updated_at", Date.class);
        }

        if (!schema.get("RealmUser").hasField("password_expired_at")) {
            schema.get("RealmUser")
                    .addField("password_expired_at", Date.class);
        }

        if (!schema.get("RealmUser").hasField("shift_work_time_per_week")) {
            schema.get("RealmUser")
                    .addField("shift_work_time_per_week", long.class);
        }

        if (!schema.get("RealmEnterprise").hasField("language")) {
            schema.get("RealmEnterprise")
                    .addField("language", String.class);
        }

        if (!schema.get("RealmEnterprise").hasField("is_beta_tester")) {
            schema.get("RealmEnterprise")
                    .addField("is_beta_tester", Boolean.class);
        }

        if (!schema.get("RealmTeam").hasField("leader_id")) {
            schema.get("RealmTeam")
                    .addField("leader_id", String.class);
        }

        if (!schema.get("RealmTeam").hasField("leader_name")) {
            schema.get("RealmTeam")
                    .addField("leader_name", String.class);
        }

        if (!schema.get("RealmTeam").hasField("cost_center")) {
            schema.get("RealmTeam")
                    .addField("cost_center", String.class);
        }
    }

    /**
     * Nullable String, so enterprises stored before this step have no country.
     */
    public final void addEnterpriseCountry(RealmSchema schema) {
        schema.get("RealmEnterprise")
                .addField("country", String.class);

    }

    /**
     * Links to RealmTask, RealmTeam, RealmUser and RealmProject, so all four must exist. The
     * String ids task_id, team_id and project_id sit next to those links. read and viewed are
     * primitive booleans.
     */
    public final void createNotification(RealmSchema schema) {
        schema.create("RealmNotification")
                .addField("uuid", String.class, FieldAttribute.PRIMARY_KEY)
                .addField("id", String.class)
                .addField("title", String.class)
                .addField("message", String.class)
                .addField("type", String.class)
                .addField("read", boolean.class)
                .addField("viewed", boolean.class)
                .addField("created_at", Date.class)
                .addField("user_id", String.class)
                .addField("task_id", String.class)
                .addField("team_id", String.class)
                .addField("project_id", String.class)
                .addField("user_avatar", String.class)
                .addRealmObjectField("task", schema.get("RealmTask"))
                .addRealmObjectField("team", schema.get("RealmTeam"))
                .addRealmObjectField("user", schema.get("RealmUser"))
                .addRealmObjectField("project", schema.get("RealmProject"));
    }

    /**
     * The parent link points at RealmComment itself, so a comment can refer to another comment.
     * The class already exists, so get can supply the target. task_id on RealmTaskDescription is a
     * primitive long, so existing descriptions read 0.
     */
    public final void createTaskDescriptionAndCommentParent(RealmSchema schema) {
        schema.get("RealmTaskDescription")
                .addField("task_id", long.class);

        schema.get("RealmComment")
                .addRealmObjectField("parent", schema.get("RealmComment"));
    }

    /**
     * Three nullable String fields on RealmEnterprise, empty for enterprises stored before this
     * step.
     */
    public final void addEnterpriseProblemFields(RealmSchema schema) {
        schema.get("RealmEnterprise")
                .addField("master_user_position", String.class)
                .addField("problem_to_solve", String.class)
                .addField("how_many_will_use", String.class);

    }

    /**
     * The old prerequisites field is removed first because the new list reuses its name. Stored
     * prerequisites are lost, and each task starts with an empty list of RealmTask links.
     */
    public final void addTaskPrerequisites(RealmSchema schema) {
        schema.get("RealmTask")
                .removeField("prerequisites")
                .addRealmListField("prerequisites", schema.get("RealmTask"));
    }

    /**
     * default_board_id is a required long, so existing enterprises read 0, while use_board_feature
     * is a nullable Boolean that reads null.
     */
    public final void addEnterpriseDefaultBoard(RealmSchema schema) {
        if (!schema.get("RealmEnterprise").hasField("default_board_id")) {
            schema.get("RealmEnterprise")
                    .addField("default_board_id", long.class);
        }
        if (!schema.get("RealmEnterprise").hasField("use_board_feature")) {
            schema.get("RealmEnterprise")
                    .addField("use_board_feature", Boolean.class);
        }
    }

    /**
     * Guards every add with hasField. The Date and Boolean fields come in nullable, time_zone is a
     * nullable String, and total_users_sum is a required long that starts at 0.
     */
    public final void addEnterpriseDateAndSettings(RealmSchema schema) {
        if (!schema.get("RealmEnterprise").hasField("disabled_at")) {
            schema.get("RealmEnterprise")
                    .addField("disabled_at", Date.class);
        }
        if (!schema.get("RealmEnterprise").hasField("temporary_edition_expiration")) {
            schema.get("RealmEnterprise")
                    .addField("temporary_edition_expiration", Date.class);
        }
        if (!schema.get("RealmEnterprise").hasField("subscription_expiration_date")) {
            schema.get("RealmEnterprise")
                    .addField("subscription_expiration_date", Date.class);
        }
        if (!schema.get("RealmEnterprise").hasField("signup_setup_team")) {
            schema.get("RealmEnterprise")
                    .addField("signup_setup_team", Boolean.class);
        }
        if (!schema.get("RealmEnterprise").hasField("should_see_promo_modal")) {
            schema.get("RealmEnterprise")
                    .addField("should_see_promo_modal", Boolean.class);
        }
        if (!schema.get("RealmEnterprise").hasField("optional_use_board_feature")) {
            schema.get("RealmEnterprise")
                    .addField("optional_use_board_feature", Boolean.class);
        }
        if (!schema.get("RealmEnterprise").hasField("optional_use_board_feature")) {
            schema.get("RealmEnterprise")
                    .addField("optional_use_board_feature", Boolean.class);
        }
        if (!schema.get("RealmEnterprise").hasField("time_zone")) {
            schema.get("RealmEnterprise")
                    .addField("time_zone", String.class);
        }
        if (!schema.get("RealmEnterprise").hasField("total_users_sum")) {
            schema.get("RealmEnterprise")
                    .addField("total_users_sum", long.class);
        }

    }

    /**
     * Adds a nullable String only when RealmAttachment lacks it.
     */
    public final void addAttachmentThumbnailFileName(RealmSchema schema) {
        if (!schema.get("RealmAttachment").hasField("thumbnail_file_name")) {
            schema.get("RealmAttachment")
                    .addField("thumbnail_file_name", String.class);
        }
    }

    /**
     * All three are nullable Boolean, so tasks migrated here read null rather than false.
     */
    public final void addTaskClosedFlags(RealmSchema schema) {
        if (!schema.get("RealmTask").hasField("is_closed")) {
            schema.get("RealmTask")
                    .addField("is_closed", Boolean.class);
        }
        if (!schema.get("RealmTask").hasField("assignment_is_closed")) {
            schema.get("RealmTask")
                    .addField("assignment_is_closed", Boolean.class);
        }
        if (!schema.get("RealmTask").hasField("include_not_assigned")) {
            schema.get("RealmTask")
                    .addField("include_not_assigned", Boolean.class);
        }
    }

    /**
     * Uses the RealmTaskStatus name from version 26. Both fields are required longs, so existing
     * statuses get boardId 0 and position 0.
     */
    public final void addTaskStatusBoardAndPosition(RealmSchema schema) {
        if (!schema.get("RealmTaskStatus").hasField("boardId")) {
            schema.get("RealmTaskStatus")
                    .addField("boardId", long.class);
        }
        if (!schema.get("RealmTaskStatus").hasField("position")) {
            schema.get("RealmTaskStatus")
                    .addField("position", long.class);
        }
    }

    /**
     * Required long, so tasks stored before this step read board_id 0.
     */
    public final void addTaskBoardId(RealmSchema schema) {
        if (!schema.get("RealmTask").hasField("board_id")) {
            schema.get("RealmTask")
                    .addField("board_id", long.class);
        }
    }

    /**
     * Nullable Boolean, so existing tasks read null until written.
     */
    public final void addTaskIsAssigned(RealmSchema schema) {
        if (!schema.get("RealmTask").hasField("is_assigned")) {
            schema.get("RealmTask")
                    .addField("is_assigned", Boolean.class);
        }
    }

    /**
     * Nullable Date added only when missing.
     */
    public final void addTaskDesiredStartDate(RealmSchema schema) {
        if (!schema.get("RealmTask").hasField("desired_start_date")) {
            schema.get("RealmTask")
                    .addField("desired_start_date", Date.class);
        }
    }

    /**
     * Touches two classes: stage_group on RealmTaskStatus and board_stage_position on RealmTask.
     * The position is stored as a String, not a number.
     */
    public final void addStageGroupAndBoardStagePosition(RealmSchema schema) {
        if (!schema.get("RealmTaskStatus").hasField("stage_group")) {
            schema.get("RealmTaskStatus")
                    .addField("stage_group", String.class);
        }
        if (!schema.get("RealmTask").hasField("board_stage_position")) {
            schema.get("RealmTask")
                    .addField("board_stage_position", String.class);
        }

    }

    /**
     * Nullable String on RealmTask, added only when missing.
     */
    public final void addTaskBoardStageName(RealmSchema schema) {
        if (!schema.get("RealmTask").hasField("board_stage_name")) {
            schema.get("RealmTask")
                    .addField("board_stage_name", String.class);
        }
    }

}
