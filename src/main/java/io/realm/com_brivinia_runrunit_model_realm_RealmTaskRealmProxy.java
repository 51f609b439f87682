/*
 * Stands in for a RealmTask whose data lives in a stored row: each realmGet$/realmSet$ override
 * reads or writes one column of the Row held in proxyState, using the column keys in
 * RealmTaskColumnInfo, which are resolved by property name. A proxy takes its realm, row and
 * column keys from BaseRealm.objectContext, which newProxyInstance and copyOrUpdate fill just
 * before constructing it and realm$injectObjectContext reads. copyOrUpdate looks a task up by uuid
 * and then either overwrites that row through update or inserts one through copy. Both follow
 * links into other types' proxies and share one cache of finished copies, while createDetachedCopy
 * builds plain RealmTask objects down to a depth limit.
 */
package io.realm;

import com.brivinia.runrunit.model.realm.RealmApiAssignee;
import com.brivinia.runrunit.model.realm.RealmAssignee;
import com.brivinia.runrunit.model.realm.RealmAttachment;
import com.brivinia.runrunit.model.realm.RealmCheckList;
import com.brivinia.runrunit.model.realm.RealmProject;
import com.brivinia.runrunit.model.realm.RealmRepetitionRule;
import com.brivinia.runrunit.model.realm.RealmTag;
import com.brivinia.runrunit.model.realm.RealmTask;
import com.brivinia.runrunit.model.realm.RealmTaskBoard;
import com.brivinia.runrunit.model.realm.RealmTaskDescription;
import com.brivinia.runrunit.model.realm.RealmTaskEstimate;
import com.brivinia.runrunit.model.realm.RealmTaskStatus;
import com.brivinia.runrunit.model.realm.RealmTaskType;
import com.brivinia.runrunit.model.realm.RealmTaskUrgency;
import com.brivinia.runrunit.model.realm.RealmTeam;
import com.brivinia.runrunit.model.realm.RealmUser;
import com.brivinia.runrunit.model.realm.RealmWorkflow;

import io.realm.exceptions.RealmException;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Date;
import java.util.Map;
import java.util.Set;

import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.ImportFlag;
import io.realm.ProxyState;
import io.realm.Realm;

/**
 * A RealmTask subclass whose property accessors read and write a stored row instead of Java
 * fields. Every override goes through proxyState, which realm$injectObjectContext() sets up.
 */
public class com_brivinia_runrunit_model_realm_RealmTaskRealmProxy extends RealmTask
    implements RealmObjectProxy, com_brivinia_runrunit_model_realm_RealmTaskRealmProxyInterface {

    /**
     * Holds one long column key per RealmTask property, 64 in all, declared in the same order that
     * createExpectedObjectSchemaInfo registers them. Every accessor, and the builders in copy and
     * update, reach columns only through these fields, so a property added to the model needs a
     * field here, a line in the constructor and a line in copy below.
     */
    public static final class RealmTaskColumnInfo extends ColumnInfo {

        /**
         * Key of the uuid column. copyOrUpdate runs findFirstString on this key to choose between
         * updating an existing row and inserting a new one, and realmSet$uuid refuses to write it
         * on a managed object.
         */
        public long uuidIndex;
        /**
         * Key of the integer id column, which is separate from uuid and plays no part in finding a
         * row; realmSet$id writes it freely.
         */
        public long idIndex;
        public long titleIndex;
        public long is_urgentIndex;
        public long user_idIndex;
        /**
         * Key of the tag_list string column. The tagsRealm list further down is a different
         * column, and nothing in this class keeps the two in agreement.
         */
        public long tag_listIndex;
        public long approvedIndex;
        public long current_evaluator_idIndex;
        public long workflow_idIndex;
        public long repetition_rule_idIndex;
        public long checklist_idIndex;
        /**
         * Key of the statusId string column, stored apart from the taskStatus link column; writing
         * one never changes the other.
         */
        public long statusIdIndex;
        public long project_idIndex;
        public long errorIndex;
        public long desired_start_dateIndex;
        public long desired_dateIndex;
        public long desired_date_with_timeIndex;
        public long estimated_start_dateIndex;
        public long close_dateIndex;
        public long scheduled_start_timeIndex;
        public long created_atIndex;
        public long start_dateIndex;
        public long last_seenIndex;
        public long type_idIndex;
        public long current_estimate_secondsIndex;
        public long current_worked_timeIndex;
        public long priorityIndex;
        public long queue_positionIndex;
        public long assignment_queue_positionIndex;
        public long assignment_close_dateIndex;
        public long assignment_is_closedIndex;
        public long _permissionIndex;
        public long is_working_onIndex;
        public long was_reopenedIndex;
        public long is_closedIndex;
        public long on_goingIndex;
        public long estimate_updatedIndex;
        public long is_new_to_userIndex;
        /**
         * Key of an INTEGER column that the model exposes as int: realmGet$attachments_count
         * narrows the stored long with a cast and realmSet$attachments_count widens its int back.
         */
        public long attachments_countIndex;
        public long typeNameIndex;
        public long board_idIndex;
        public long is_assignedIndex;
        public long boardStagePositionIndex;
        public long is_task_closedIndex;
        public long include_not_assignedIndex;
        public long board_stage_nameIndex;
        /**
         * projectIndex through teamIndex are the 11 single-object link columns. Their getters test
         * isNullLink before fetching a target, and their setters clear with nullifyLink or store
         * the target's row key.
         */
        public long projectIndex;
        public long urgencyIndex;
        public long descriptionIndex;
        public long ownerIndex;
        public long taskTypeIndex;
        public long taskBoardIndex;
        public long workflowIndex;
        public long repetitionRuleIndex;
        public long checkListIndex;
        public long taskStatusIndex;
        public long teamIndex;
        /**
         * From here on the seven keys address list columns. Getters wrap them through getModelList
         * into a RealmList kept in a field, and setters rewrite the stored list one row key at a
         * time.
         */
        public long followersIndex;
        public long documentsIndex;
        public long estimatesIndex;
        public long prerequisitesIndex;
        public long tagsRealmIndex;
        public long assignmentsIndex;
        public long apiAssignmentsIndex;

        /**
         * Resolves every key against the RealmTask entry of schemaInfo. The 64 handed to super
         * equals the number of fields assigned below, so adding a property means raising both.
         */
        public RealmTaskColumnInfo(OsSchemaInfo schemaInfo) {
            super(64);
            // Looks the type up by the schema name "RealmTask", the same name given to
            // OsObjectSchemaInfo.Builder in createExpectedObjectSchemaInfo, so the two literals
            // must change together.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmTask");
            // Each call passes the property name twice and stores what a returns. The string must
            // spell the property exactly as createExpectedObjectSchemaInfo declares it, since the
            // lookup is by that name.
            uuidIndex = a("uuid", "uuid", objectSchemaInfo);
            idIndex = a("id", "id", objectSchemaInfo);
            titleIndex = a("title", "title", objectSchemaInfo);
            is_urgentIndex = a("is_urgent", "is_urgent", objectSchemaInfo);
            user_idIndex = a("user_id", "user_id", objectSchemaInfo);
            tag_listIndex = a("tag_list", "tag_list", objectSchemaInfo);
            approvedIndex = a("approved", "approved", objectSchemaInfo);
            current_evaluator_idIndex = a("current_evaluator_id", "current_evaluator_id", objectSchemaInfo);
            workflow_idIndex = a("workflow_id", "workflow_id", objectSchemaInfo);
            repetition_rule_idIndex = a("repetition_rule_id", "repetition_rule_id", objectSchemaInfo);
            checklist_idIndex = a("checklist_id", "checklist_id", objectSchemaInfo);
            statusIdIndex = a("statusId", "statusId", objectSchemaInfo);
            project_idIndex = a("project_id", "project_id", objectSchemaInfo);
            errorIndex = a("error", "error", objectSchemaInfo);
            desired_start_dateIndex = a("desired_start_date", "desired_start_date", objectSchemaInfo);
            desired_dateIndex = a("desired_date", "desired_date", objectSchemaInfo);
            desired_date_with_timeIndex = a("desired_date_with_time", "desired_date_with_time", objectSchemaInfo);
            estimated_start_dateIndex = a("estimated_start_date", "estimated_start_date", objectSchemaInfo);
            close_dateIndex = a("close_date", "close_date", objectSchemaInfo);
            scheduled_start_timeIndex = a("scheduled_start_time", "scheduled_start_time", objectSchemaInfo);
            created_atIndex = a("created_at", "created_at", objectSchemaInfo);
            start_dateIndex = a("start_date", "start_date", objectSchemaInfo);
            last_seenIndex = a("last_seen", "last_seen", objectSchemaInfo);
            type_idIndex = a("type_id", "type_id", objectSchemaInfo);
            current_estimate_secondsIndex = a("current_estimate_seconds", "current_estimate_seconds", objectSchemaInfo);
            current_worked_timeIndex = a("current_worked_time", "current_worked_time", objectSchemaInfo);
            priorityIndex = a("priority", "priority", objectSchemaInfo);
            queue_positionIndex = a("queue_position", "queue_position", objectSchemaInfo);
            assignment_queue_positionIndex = a("assignment_queue_position", "assignment_queue_position", objectSchemaInfo);
            assignment_close_dateIndex = a("assignment_close_date", "assignment_close_date", objectSchemaInfo);
            assignment_is_closedIndex = a("assignment_is_closed", "assignment_is_closed", objectSchemaInfo);
            _permissionIndex = a("_permission", "_permission", objectSchemaInfo);
            is_working_onIndex = a("is_working_on", "is_working_on", objectSchemaInfo);
            was_reopenedIndex = a("was_reopened", "was_reopened", objectSchemaInfo);
            is_closedIndex = a("is_closed", "is_closed", objectSchemaInfo);
            on_goingIndex = a("on_going", "on_going", objectSchemaInfo);
            estimate_updatedIndex = a("estimate_updated", "estimate_updated", objectSchemaInfo);
            is_new_to_userIndex = a("is_new_to_user", "is_new_to_user", objectSchemaInfo);
            attachments_countIndex = a("attachments_count", "attachments_count", objectSchemaInfo);
            typeNameIndex = a("typeName", "typeName", objectSchemaInfo);
            board_idIndex = a("board_id", "board_id", objectSchemaInfo);
            is_assignedIndex = a("is_assigned", "is_assigned", objectSchemaInfo);
            boardStagePositionIndex = a("boardStagePosition", "boardStagePosition", objectSchemaInfo);
            is_task_closedIndex = a("is_task_closed", "is_task_closed", objectSchemaInfo);
            include_not_assignedIndex = a("include_not_assigned", "include_not_assigned", objectSchemaInfo);
            board_stage_nameIndex = a("board_stage_name", "board_stage_name", objectSchemaInfo);
            // Link and list columns are resolved the same way as scalars; whether a key addresses
            // a single object or a list is fixed by the schema declaration, not by anything in
            // this constructor.
            projectIndex = a("project", "project", objectSchemaInfo);
            urgencyIndex = a("urgency", "urgency", objectSchemaInfo);
            descriptionIndex = a("description", "description", objectSchemaInfo);
            ownerIndex = a("owner", "owner", objectSchemaInfo);
            taskTypeIndex = a("taskType", "taskType", objectSchemaInfo);
            taskBoardIndex = a("taskBoard", "taskBoard", objectSchemaInfo);
            workflowIndex = a("workflow", "workflow", objectSchemaInfo);
            repetitionRuleIndex = a("repetitionRule", "repetitionRule", objectSchemaInfo);
            checkListIndex = a("checkList", "checkList", objectSchemaInfo);
            taskStatusIndex = a("taskStatus", "taskStatus", objectSchemaInfo);
            teamIndex = a("team", "team", objectSchemaInfo);
            followersIndex = a("followers", "followers", objectSchemaInfo);
            documentsIndex = a("documents", "documents", objectSchemaInfo);
            estimatesIndex = a("estimates", "estimates", objectSchemaInfo);
            prerequisitesIndex = a("prerequisites", "prerequisites", objectSchemaInfo);
            tagsRealmIndex = a("tagsRealm", "tagsRealm", objectSchemaInfo);
            assignmentsIndex = a("assignments", "assignments", objectSchemaInfo);
            apiAssignmentsIndex = a("apiAssignments", "apiAssignments", objectSchemaInfo);
        }

        // Copies every column index from one column info to another.
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts assume the arguments are RealmTaskColumnInfo instances; any other
            // ColumnInfo subclass throws ClassCastException here before a single key is copied.
            final RealmTaskColumnInfo src = (RealmTaskColumnInfo) rawSrc;
            final RealmTaskColumnInfo dst = (RealmTaskColumnInfo) rawDst;
            // Every one of the 64 keys is copied one by one, so a field left out here keeps dst's
            // old key for that property while all others are refreshed.
            dst.uuidIndex = src.uuidIndex;
            dst.idIndex = src.idIndex;
            dst.titleIndex = src.titleIndex;
            dst.is_urgentIndex = src.is_urgentIndex;
            dst.user_idIndex = src.user_idIndex;
            dst.tag_listIndex = src.tag_listIndex;
            dst.approvedIndex = src.approvedIndex;
            dst.current_evaluator_idIndex = src.current_evaluator_idIndex;
            dst.workflow_idIndex = src.workflow_idIndex;
            dst.repetition_rule_idIndex = src.repetition_rule_idIndex;
            dst.checklist_idIndex = src.checklist_idIndex;
            dst.statusIdIndex = src.statusIdIndex;
            dst.project_idIndex = src.project_idIndex;
            dst.errorIndex = src.errorIndex;
            dst.desired_start_dateIndex = src.desired_start_dateIndex;
            dst.desired_dateIndex = src.desired_dateIndex;
            dst.desired_date_with_timeIndex = src.desired_date_with_timeIndex;
            dst.estimated_start_dateIndex = src.estimated_start_dateIndex;
            dst.close_dateIndex = src.close_dateIndex;
            dst.scheduled_start_timeIndex = src.scheduled_start_timeIndex;
            dst.created_atIndex = src.created_atIndex;
            dst.start_dateIndex = src.start_dateIndex;
            dst.last_seenIndex = src.last_seenIndex;
            dst.type_idIndex = src.type_idIndex;
            dst.current_estimate_secondsIndex = src.current_estimate_secondsIndex;
            dst.current_worked_timeIndex = src.current_worked_timeIndex;
            dst.priorityIndex = src.priorityIndex;
            dst.queue_positionIndex = src.queue_positionIndex;
            dst.assignment_queue_positionIndex = src.assignment_queue_positionIndex;
            dst.assignment_close_dateIndex = src.assignment_close_dateIndex;
            dst.assignment_is_closedIndex = src.assignment_is_closedIndex;
            dst._permissionIndex = src._permissionIndex;
            dst.is_working_onIndex = src.is_working_onIndex;
            dst.was_reopenedIndex = src.was_reopenedIndex;
            dst.is_closedIndex = src.is_closedIndex;
            dst.on_goingIndex = src.on_goingIndex;
            dst.estimate_updatedIndex = src.estimate_updatedIndex;
            dst.is_new_to_userIndex = src.is_new_to_userIndex;
            dst.attachments_countIndex = src.attachments_countIndex;
            dst.typeNameIndex = src.typeNameIndex;
            dst.board_idIndex = src.board_idIndex;
            dst.is_assignedIndex = src.is_assignedIndex;
            dst.boardStagePositionIndex = src.boardStagePositionIndex;
            dst.is_task_closedIndex = src.is_task_closedIndex;
            dst.include_not_assignedIndex = src.include_not_assignedIndex;
            dst.board_stage_nameIndex = src.board_stage_nameIndex;
            dst.projectIndex = src.projectIndex;
            dst.urgencyIndex = src.urgencyIndex;
            dst.descriptionIndex = src.descriptionIndex;
            dst.ownerIndex = src.ownerIndex;
            dst.taskTypeIndex = src.taskTypeIndex;
            dst.taskBoardIndex = src.taskBoardIndex;
            dst.workflowIndex = src.workflowIndex;
            dst.repetitionRuleIndex = src.repetitionRuleIndex;
            dst.checkListIndex = src.checkListIndex;
            dst.taskStatusIndex = src.taskStatusIndex;
            dst.teamIndex = src.teamIndex;
            dst.followersIndex = src.followersIndex;
            dst.documentsIndex = src.documentsIndex;
            dst.estimatesIndex = src.estimatesIndex;
            dst.prerequisitesIndex = src.prerequisitesIndex;
            dst.tagsRealmIndex = src.tagsRealmIndex;
            dst.assignmentsIndex = src.assignmentsIndex;
            dst.apiAssignmentsIndex = src.apiAssignmentsIndex;
        }
    }

    /**
     * Built once when the class initializes and returned by getExpectedObjectSchemaInfo, so every
     * caller receives this single instance rather than a new description.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys used by every accessor; assigned in realm$injectObjectContext from the context's
     * column info and not changed afterwards in this class.
     */
    public RealmTaskColumnInfo columnInfo;
    /**
     * Set once by realm$injectObjectContext and never replaced, since that method returns early
     * when it is already non-null. Accessors dereference it without a null test.
     */
    public ProxyState<RealmTask> proxyState;
    /**
     * Cache for realmGet$followers: null until the first call, then the same RealmList is returned
     * on every later call. The six fields below play the same role for their own list columns.
     */
    public RealmList<RealmUser> followersRealmList;
    public RealmList<RealmAttachment> documentsRealmList;
    public RealmList<RealmTaskEstimate> estimatesRealmList;
    public RealmList<RealmTask> prerequisitesRealmList;
    public RealmList<RealmTag> tagsRealmRealmList;
    public RealmList<RealmAssignee> assignmentsRealmList;
    public RealmList<RealmApiAssignee> apiAssignmentsRealmList;

    /**
     * proxyState is dereferenced in this body, so it must already be set while RealmTask's
     * constructor runs; the fields here have no initializers, so a value set then survives into
     * this constructor.
     */
    public com_brivinia_runrunit_model_realm_RealmTaskRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies realm, row, column info, the default-value flag and the excluded field names out of
     * the context in one go; a second call changes nothing because of the null test.
     */
    @Override
    public void realm$injectObjectContext() {
        // This early return makes the method idempotent: the proxy stays bound to the first row it
        // was given, even if the context holds another one later.
        if (proxyState != null) {
            return;
        }
        // The column info and the values given to proxyState all come from the shared BaseRealm.objectContext
        // context, which must be filled before this runs, as newProxyInstance and copyOrUpdate do.
        final io.realm.BaseRealm.RealmObjectContext context = io.realm.BaseRealm.objectContext.get();
        columnInfo = (RealmTaskColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The default-value flag and excluded field names both come from whoever filled the
        // context; newProxyInstance and copyOrUpdate pass false and an empty list. The link and
        // list setters consult getExcludeFields$realm().
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Getters share one shape: proxyState.f().p() first, then a typed read of this row's column by
     * its key. _permission is a BOOLEAN column, so getBoolean returns the stored value directly
     * with no null case.
     */
    @Override
    public boolean realmGet$_permission() {
        proxyState.f().p();
        return proxyState.g().getBoolean(columnInfo._permissionIndex);
    }

    /**
     * Lazy list getter: the first call wraps the column's OsList in a RealmList tied to
     * proxyState.f() and keeps it in apiAssignmentsRealmList. Later calls return that same object,
     * so every caller shares one instance.
     */
    @Override
    public RealmList<RealmApiAssignee> realmGet$apiAssignments() {
        proxyState.f().p();
        // use the cached value if available
        if (apiAssignmentsRealmList != null) {
            return apiAssignmentsRealmList;
        } else {
            OsList osList = proxyState.g().getModelList(columnInfo.apiAssignmentsIndex);
            apiAssignmentsRealmList = new RealmList<RealmApiAssignee>(RealmApiAssignee.class, osList, proxyState.f());
            return apiAssignmentsRealmList;
        }
    }

    /**
     * Reads the approved STRING column with D. realmSet$approved accepts null and routes it to a
     * separate call, so callers must allow a null result here.
     */
    @Override
    public String realmGet$approved() {
        proxyState.f().p();
        return proxyState.g().D(columnInfo.approvedIndex);
    }

    @Override
    public Date realmGet$assignment_close_date() {
        proxyState.f().p();
        // Date columns are nullable, so isNull() is tested first and getDate() is only reached when a value
        // is stored.
        if (proxyState.g().isNull(columnInfo.assignment_close_dateIndex)) {
            return null;
        }
        return proxyState.g().getDate(columnInfo.assignment_close_dateIndex);
    }

    /**
     * assignment_is_closed is its own BOOLEAN column; is_closed and is_task_closed are two more,
     * and no code in this class keeps the three in step.
     */
    @Override
    public boolean realmGet$assignment_is_closed() {
        proxyState.f().p();
        return proxyState.g().getBoolean(columnInfo.assignment_is_closedIndex);
    }

    /**
     * Returns the stored long unchanged; unlike attachments_count there is no narrowing, so the
     * full 64-bit range round-trips.
     */
    @Override
    public long realmGet$assignment_queue_position() {
        proxyState.f().p();
        return proxyState.g().getLong(columnInfo.assignment_queue_positionIndex);
    }

    /**
     * Same caching as realmGet$apiAssignments, but for the assignments column and RealmAssignee
     * items; the two lists are separate columns and share nothing.
     */
    @Override
    public RealmList<RealmAssignee> realmGet$assignments() {
        proxyState.f().p();
        // use the cached value if available
        if (assignmentsRealmList != null) {
            return assignmentsRealmList;
        } else {
            OsList osList = proxyState.g().getModelList(columnInfo.assignmentsIndex);
            assignmentsRealmList = new RealmList<RealmAssignee>(RealmAssignee.class, osList, proxyState.f());
            return assignmentsRealmList;
        }
    }

    /**
     * The column is INTEGER and read as long; the (int) cast keeps only the low 32 bits, so a
     * stored 7 reads as 7 while a stored 4294967297 would read as 1. Values written by
     * realmSet$attachments_count come from an int and round-trip unchanged.
     */
    @Override
    public int realmGet$attachments_count() {
        proxyState.f().p();
        return (int) proxyState.g().getLong(columnInfo.attachments_countIndex);
    }

    /**
     * boardStagePosition is read as the raw long with no cast. It sits beside board_id and
     * board_stage_name as independent columns; nothing here derives one from another.
     */
    @Override
    public long realmGet$boardStagePosition() {
        proxyState.f().p();
        return proxyState.g().getLong(columnInfo.boardStagePositionIndex);
    }

    /**
     * board_id is an integer column separate from the taskBoard link; writing either leaves the
     * other as it was.
     */
    @Override
    public long realmGet$board_id() {
        proxyState.f().p();
        return proxyState.g().getLong(columnInfo.board_idIndex);
    }

    /**
     * board_stage_name is a STRING column; its setter turns null into the value-less call, so null
     * comes back here as null.
     */
    @Override
    public String realmGet$board_stage_name() {
        proxyState.f().p();
        return proxyState.g().D(columnInfo.board_stage_nameIndex);
    }

    /**
     * Single links are not cached in a field, unlike lists, so every call repeats the isNullLink
     * test and the lookup through proxyState.f().get with no excluded fields.
     */
    @Override
    public RealmCheckList realmGet$checkList() {
        proxyState.f().p();
        // isNullLink() is tested first so an empty link yields null. Otherwise the target row is fetched by
        // the key getLink() returns, as a RealmCheckList.
        if (proxyState.g().isNullLink(columnInfo.checkListIndex)) {
            return null;
        }
        return proxyState.f().get(RealmCheckList.class, proxyState.g().getLink(columnInfo.checkListIndex), false, Collections.<String>emptyList());
    }

    /**
     * checklist_id is a plain string column; the checkList link read by realmGet$checkList is
     * stored separately and can disagree with it.
     */
    @Override
    public String realmGet$checklist_id() {
        proxyState.f().p();
        return proxyState.g().D(columnInfo.checklist_idIndex);
    }

    /**
     * close_date is one of ten DATE columns. A null stored here reads back as null rather than a
     * default Date, and the boolean is_closed is not touched by its setter.
     */
    @Override
    public Date realmGet$close_date() {
        proxyState.f().p();
        if (proxyState.g().isNull(columnInfo.close_dateIndex)) {
            return null;
        }
        return proxyState.g().getDate(columnInfo.close_dateIndex);
    }

    /**
     * copy takes created_at from the source object as it is, including null; nothing in this class
     * fills it on insert.
     */
    @Override
    public Date realmGet$created_at() {
        proxyState.f().p();
        if (proxyState.g().isNull(columnInfo.created_atIndex)) {
            return null;
        }
        return proxyState.g().getDate(columnInfo.created_atIndex);
    }

    /**
     * copy and update always write this column from the source's getter, so its value is whatever
     * that getter returned at copy time.
     */
    @Override
    public long realmGet$current_estimate_seconds() {
        proxyState.f().p();
        return proxyState.g().getLong(columnInfo.current_estimate_secondsIndex);
    }

    /**
     * current_evaluator_id is a nullable string column read with D, like the other id-like strings
     * that sit beside link columns.
     */
    @Override
    public String realmGet$current_evaluator_id() {
        proxyState.f().p();
        return proxyState.g().D(columnInfo.current_evaluator_idIndex);
    }

    /**
     * current_worked_time is read as a long with no unit conversion; any unit is whatever the
     * writers used.
     */
    @Override
    public long realmGet$current_worked_time() {
        proxyState.f().p();
        return proxyState.g().getLong(columnInfo.current_worked_timeIndex);
    }

    /**
     * Same null-link test as checkList; a stored link is followed into RealmTaskDescription
     * through proxyState.f().get.
     */
    @Override
    public RealmTaskDescription realmGet$description() {
        proxyState.f().p();
        if (proxyState.g().isNullLink(columnInfo.descriptionIndex)) {
            return null;
        }
        return proxyState.f().get(RealmTaskDescription.class, proxyState.g().getLink(columnInfo.descriptionIndex), false, Collections.<String>emptyList());
    }

    /**
     * desired_date and desired_date_with_time are two distinct DATE columns; setting one leaves
     * the other unchanged.
     */
    @Override
    public Date realmGet$desired_date() {
        proxyState.f().p();
        if (proxyState.g().isNull(columnInfo.desired_dateIndex)) {
            return null;
        }
        return proxyState.g().getDate(columnInfo.desired_dateIndex);
    }

    /**
     * Returns null when the column holds no value; otherwise getDate reads it.
     */
    @Override
    public Date realmGet$desired_date_with_time() {
        proxyState.f().p();
        if (proxyState.g().isNull(columnInfo.desired_date_with_timeIndex)) {
            return null;
        }
        return proxyState.g().getDate(columnInfo.desired_date_with_timeIndex);
    }

    /**
     * desired_start_date uses the same isNull guard, so a row whose date was cleared returns null
     * instead of failing in getDate.
     */
    @Override
    public Date realmGet$desired_start_date() {
        proxyState.f().p();
        if (proxyState.g().isNull(columnInfo.desired_start_dateIndex)) {
            return null;
        }
        return proxyState.g().getDate(columnInfo.desired_start_dateIndex);
    }

    /**
     * documentsRealmList caches the RealmAttachment list; realmSet$documents rewrites the stored
     * rows but does not reset this field.
     */
    @Override
    public RealmList<RealmAttachment> realmGet$documents() {
        proxyState.f().p();
        // use the cached value if available
        if (documentsRealmList != null) {
            return documentsRealmList;
        } else {
            OsList osList = proxyState.g().getModelList(columnInfo.documentsIndex);
            documentsRealmList = new RealmList<RealmAttachment>(RealmAttachment.class, osList, proxyState.f());
            return documentsRealmList;
        }
    }

    /**
     * error is a nullable STRING column; a cleared error reads back as null.
     */
    @Override
    public String realmGet$error() {
        proxyState.f().p();
        return proxyState.g().D(columnInfo.errorIndex);
    }

    /**
     * estimate_updated is a BOOLEAN column of its own, not computed from the estimates list.
     */
    @Override
    public boolean realmGet$estimate_updated() {
        proxyState.f().p();
        return proxyState.g().getBoolean(columnInfo.estimate_updatedIndex);
    }

    /**
     * estimated_start_date follows the same null-guarded DATE read as the other nine date getters.
     */
    @Override
    public Date realmGet$estimated_start_date() {
        proxyState.f().p();
        if (proxyState.g().isNull(columnInfo.estimated_start_dateIndex)) {
            return null;
        }
        return proxyState.g().getDate(columnInfo.estimated_start_dateIndex);
    }

    /**
     * Caches the RealmTaskEstimate list the first time it is read; later reads return the cached
     * RealmList.
     */
    @Override
    public RealmList<RealmTaskEstimate> realmGet$estimates() {
        proxyState.f().p();
        // use the cached value if available
        if (estimatesRealmList != null) {
            return estimatesRealmList;
        } else {
            OsList osList = proxyState.g().getModelList(columnInfo.estimatesIndex);
            estimatesRealmList = new RealmList<RealmTaskEstimate>(RealmTaskEstimate.class, osList, proxyState.f());
            return estimatesRealmList;
        }
    }

    /**
     * followersRealmList is filled on first access; toString and copy both call this getter, so
     * they also fill the cache.
     */
    @Override
    public RealmList<RealmUser> realmGet$followers() {
        proxyState.f().p();
        // use the cached value if available
        if (followersRealmList != null) {
            return followersRealmList;
        } else {
            OsList osList = proxyState.g().getModelList(columnInfo.followersIndex);
            followersRealmList = new RealmList<RealmUser>(RealmUser.class, osList, proxyState.f());
            return followersRealmList;
        }
    }

    /**
     * id is a plain INTEGER column; the uuid column, not this one, is what copyOrUpdate matches
     * rows on.
     */
    @Override
    public long realmGet$id() {
        proxyState.f().p();
        return proxyState.g().getLong(columnInfo.idIndex);
    }

    /**
     * include_not_assigned is stored as-is in a BOOLEAN column and read without any null case.
     */
    @Override
    public boolean realmGet$include_not_assigned() {
        proxyState.f().p();
        return proxyState.g().getBoolean(columnInfo.include_not_assignedIndex);
    }

    /**
     * is_assigned is stored on its own and is not derived from the assignments or apiAssignments
     * lists; neither list setter writes it.
     */
    @Override
    public boolean realmGet$is_assigned() {
        proxyState.f().p();
        return proxyState.g().getBoolean(columnInfo.is_assignedIndex);
    }

    /**
     * is_closed is independent of close_date, assignment_is_closed and is_task_closed; each has
     * its own column and setter.
     */
    @Override
    public boolean realmGet$is_closed() {
        proxyState.f().p();
        return proxyState.g().getBoolean(columnInfo.is_closedIndex);
    }

    /**
     * is_new_to_user reads a BOOLEAN column; last_seen is a separate DATE column that no code here
     * ties to it.
     */
    @Override
    public boolean realmGet$is_new_to_user() {
        proxyState.f().p();
        return proxyState.g().getBoolean(columnInfo.is_new_to_userIndex);
    }

    /**
     * is_task_closed is the third closed-style boolean column; like the others it is read directly
     * with getBoolean.
     */
    @Override
    public boolean realmGet$is_task_closed() {
        proxyState.f().p();
        return proxyState.g().getBoolean(columnInfo.is_task_closedIndex);
    }

    /**
     * is_urgent is a BOOLEAN column stored apart from the urgency link to RealmTaskUrgency.
     */
    @Override
    public boolean realmGet$is_urgent() {
        proxyState.f().p();
        return proxyState.g().getBoolean(columnInfo.is_urgentIndex);
    }

    /**
     * is_working_on is read with getBoolean like every other BOOLEAN column of this type.
     */
    @Override
    public boolean realmGet$is_working_on() {
        proxyState.f().p();
        return proxyState.g().getBoolean(columnInfo.is_working_onIndex);
    }

    /**
     * last_seen returns null when unset, through the same isNull guard as the other dates.
     */
    @Override
    public Date realmGet$last_seen() {
        proxyState.f().p();
        if (proxyState.g().isNull(columnInfo.last_seenIndex)) {
            return null;
        }
        return proxyState.g().getDate(columnInfo.last_seenIndex);
    }

    /**
     * on_going reads a BOOLEAN column; no other accessor consults it.
     */
    @Override
    public boolean realmGet$on_going() {
        proxyState.f().p();
        return proxyState.g().getBoolean(columnInfo.on_goingIndex);
    }

    /**
     * A stored owner link is followed into the RealmUser table; an empty link returns null without
     * touching that table.
     */
    @Override
    public RealmUser realmGet$owner() {
        proxyState.f().p();
        if (proxyState.g().isNullLink(columnInfo.ownerIndex)) {
            return null;
        }
        return proxyState.f().get(RealmUser.class, proxyState.g().getLink(columnInfo.ownerIndex), false, Collections.<String>emptyList());
    }

    /**
     * The list's items come from this same RealmTask table, so a task can hold other tasks as
     * prerequisites; nothing here stops a task from appearing in its own list.
     */
    @Override
    public RealmList<RealmTask> realmGet$prerequisites() {
        proxyState.f().p();
        // use the cached value if available
        if (prerequisitesRealmList != null) {
            return prerequisitesRealmList;
        } else {
            OsList osList = proxyState.g().getModelList(columnInfo.prerequisitesIndex);
            prerequisitesRealmList = new RealmList<RealmTask>(RealmTask.class, osList, proxyState.f());
            return prerequisitesRealmList;
        }
    }

    /**
     * priority is a raw long read from an INTEGER column; no range is enforced here.
     */
    @Override
    public long realmGet$priority() {
        proxyState.f().p();
        return proxyState.g().getLong(columnInfo.priorityIndex);
    }

    /**
     * project is a link to RealmProject, stored apart from the project_id string column.
     */
    @Override
    public RealmProject realmGet$project() {
        proxyState.f().p();
        if (proxyState.g().isNullLink(columnInfo.projectIndex)) {
            return null;
        }
        return proxyState.f().get(RealmProject.class, proxyState.g().getLink(columnInfo.projectIndex), false, Collections.<String>emptyList());
    }

    /**
     * project_id is a nullable string; writing it never changes the project link.
     */
    @Override
    public String realmGet$project_id() {
        proxyState.f().p();
        return proxyState.g().D(columnInfo.project_idIndex);
    }

    /**
     * queue_position and assignment_queue_position are two separate integer columns, each read as
     * a long.
     */
    @Override
    public long realmGet$queue_position() {
        proxyState.f().p();
        return proxyState.g().getLong(columnInfo.queue_positionIndex);
    }

    /**
     * An empty repetitionRule link returns null; otherwise the RealmRepetitionRule row is fetched
     * by the key from getLink.
     */
    @Override
    public RealmRepetitionRule realmGet$repetitionRule() {
        proxyState.f().p();
        if (proxyState.g().isNullLink(columnInfo.repetitionRuleIndex)) {
            return null;
        }
        return proxyState.f().get(RealmRepetitionRule.class, proxyState.g().getLink(columnInfo.repetitionRuleIndex), false, Collections.<String>emptyList());
    }

    /**
     * repetition_rule_id is a nullable string stored beside the repetitionRule link, not derived
     * from it.
     */
    @Override
    public String realmGet$repetition_rule_id() {
        proxyState.f().p();
        return proxyState.g().D(columnInfo.repetition_rule_idIndex);
    }

    /**
     * scheduled_start_time is a DATE column, null-guarded like the others.
     */
    @Override
    public Date realmGet$scheduled_start_time() {
        proxyState.f().p();
        if (proxyState.g().isNull(columnInfo.scheduled_start_timeIndex)) {
            return null;
        }
        return proxyState.g().getDate(columnInfo.scheduled_start_timeIndex);
    }

    /**
     * start_date is read through isNull first, then getDate.
     */
    @Override
    public Date realmGet$start_date() {
        proxyState.f().p();
        if (proxyState.g().isNull(columnInfo.start_dateIndex)) {
            return null;
        }
        return proxyState.g().getDate(columnInfo.start_dateIndex);
    }

    /**
     * statusId is a nullable STRING column separate from the taskStatus link.
     */
    @Override
    public String realmGet$statusId() {
        proxyState.f().p();
        return proxyState.g().D(columnInfo.statusIdIndex);
    }

    /**
     * tag_list holds a single string; the list of RealmTag rows lives in tagsRealm instead.
     */
    @Override
    public String realmGet$tag_list() {
        proxyState.f().p();
        return proxyState.g().D(columnInfo.tag_listIndex);
    }

    /**
     * tagsRealmRealmList caches the RealmTag list after the first read.
     */
    @Override
    public RealmList<RealmTag> realmGet$tagsRealm() {
        proxyState.f().p();
        // use the cached value if available
        if (tagsRealmRealmList != null) {
            return tagsRealmRealmList;
        } else {
            OsList osList = proxyState.g().getModelList(columnInfo.tagsRealmIndex);
            tagsRealmRealmList = new RealmList<RealmTag>(RealmTag.class, osList, proxyState.f());
            return tagsRealmRealmList;
        }
    }

    /**
     * taskBoard links to RealmTaskBoard; board_id, boardStagePosition and board_stage_name are
     * separate columns.
     */
    @Override
    public RealmTaskBoard realmGet$taskBoard() {
        proxyState.f().p();
        if (proxyState.g().isNullLink(columnInfo.taskBoardIndex)) {
            return null;
        }
        return proxyState.f().get(RealmTaskBoard.class, proxyState.g().getLink(columnInfo.taskBoardIndex), false, Collections.<String>emptyList());
    }

    /**
     * Follows the taskStatus link into RealmTaskStatus, or returns null when the link is empty.
     */
    @Override
    public RealmTaskStatus realmGet$taskStatus() {
        proxyState.f().p();
        if (proxyState.g().isNullLink(columnInfo.taskStatusIndex)) {
            return null;
        }
        return proxyState.f().get(RealmTaskStatus.class, proxyState.g().getLink(columnInfo.taskStatusIndex), false, Collections.<String>emptyList());
    }

    /**
     * taskType links to RealmTaskType; type_id and typeName are stored apart from it.
     */
    @Override
    public RealmTaskType realmGet$taskType() {
        proxyState.f().p();
        if (proxyState.g().isNullLink(columnInfo.taskTypeIndex)) {
            return null;
        }
        return proxyState.f().get(RealmTaskType.class, proxyState.g().getLink(columnInfo.taskTypeIndex), false, Collections.<String>emptyList());
    }

    /**
     * team links to RealmTeam, with the same null-link handling as every single-link getter.
     */
    @Override
    public RealmTeam realmGet$team() {
        proxyState.f().p();
        if (proxyState.g().isNullLink(columnInfo.teamIndex)) {
            return null;
        }
        return proxyState.f().get(RealmTeam.class, proxyState.g().getLink(columnInfo.teamIndex), false, Collections.<String>emptyList());
    }

    /**
     * title is a nullable STRING column; toString prints "null" when it is empty.
     */
    @Override
    public String realmGet$title() {
        proxyState.f().p();
        return proxyState.g().D(columnInfo.titleIndex);
    }

    /**
     * typeName is read as a plain string, not taken from the taskType link.
     */
    @Override
    public String realmGet$typeName() {
        proxyState.f().p();
        return proxyState.g().D(columnInfo.typeNameIndex);
    }

    /**
     * type_id is read as a long from an INTEGER column.
     */
    @Override
    public long realmGet$type_id() {
        proxyState.f().p();
        return proxyState.g().getLong(columnInfo.type_idIndex);
    }

    /**
     * Follows the urgency link into RealmTaskUrgency; is_urgent is a different column.
     */
    @Override
    public RealmTaskUrgency realmGet$urgency() {
        proxyState.f().p();
        if (proxyState.g().isNullLink(columnInfo.urgencyIndex)) {
            return null;
        }
        return proxyState.f().get(RealmTaskUrgency.class, proxyState.g().getLink(columnInfo.urgencyIndex), false, Collections.<String>emptyList());
    }

    /**
     * user_id is a nullable string column read with D.
     */
    @Override
    public String realmGet$user_id() {
        proxyState.f().p();
        return proxyState.g().D(columnInfo.user_idIndex);
    }

    /**
     * uuid is read like any string column; its setter is the one that refuses changes once the
     * object is managed.
     */
    @Override
    public String realmGet$uuid() {
        proxyState.f().p();
        return proxyState.g().D(columnInfo.uuidIndex);
    }

    /**
     * was_reopened is read with getBoolean; no code here sets it as a side effect of another
     * write.
     */
    @Override
    public boolean realmGet$was_reopened() {
        proxyState.f().p();
        return proxyState.g().getBoolean(columnInfo.was_reopenedIndex);
    }

    /**
     * Follows the workflow link into RealmWorkflow or returns null.
     */
    @Override
    public RealmWorkflow realmGet$workflow() {
        proxyState.f().p();
        if (proxyState.g().isNullLink(columnInfo.workflowIndex)) {
            return null;
        }
        return proxyState.f().get(RealmWorkflow.class, proxyState.g().getLink(columnInfo.workflowIndex), false, Collections.<String>emptyList());
    }

    /**
     * workflow_id is a nullable string stored beside, not derived from, the workflow link.
     */
    @Override
    public String realmGet$workflow_id() {
        proxyState.f().p();
        return proxyState.g().D(columnInfo.workflow_idIndex);
    }

    /**
     * Setters branch on proxyState.i(): in that branch they return quietly unless proxyState.d()
     * holds and then write through row.h() with this row's key and a trailing true. In the other
     * branch they call proxyState.f().p() first and write on the Row itself.
     */
    @Override
    public void realmSet$_permission(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            // The call on row.h() takes the row key explicitly from row.M(), while the other
            // branch writes through the Row without passing a key.
            row.h().setBoolean(columnInfo._permissionIndex, row.M(), value, true);
        } else {
            proxyState.f().p();
            proxyState.g().setBoolean(columnInfo._permissionIndex, value);
        }
    }

    /**
     * Unlike the scalar setters, list setters consult getExcludeFields$realm() and may turn
     * unmanaged items into managed ones before any row key is written.
     */
    @Override
    public void realmSet$apiAssignments(RealmList<RealmApiAssignee> value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            // Field names contained in proxyState.getExcludeFields$realm() are left untouched in this branch. The
            // string must match the schema field name exactly, so renaming the field means
            // changing this literal too.
            if (proxyState.getExcludeFields$realm().contains("apiAssignments")) {
                return;
            }
            // When the list is rebuilt here, items not yet managed are replaced by the result of
            // realm.copyToRealm in a fresh list. Managed and null items are carried over as they are, and
            // the caller's list object is only read, not changed.
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.f();
                RealmList<RealmApiAssignee> original = value;
                value = new RealmList<RealmApiAssignee>();
                for (RealmApiAssignee item : original) {
                    if (item != null && !RealmObject.isManaged(item)) {
                        value.add(realm.copyToRealm(item));
                    } else {
                        value.add(item);
                    }
                }
            }
        }

        // Both branches end up here once the optional rebuild is done; the stored list is read by
        // key and rewritten, and proxyState.f().p() runs first on every path that reaches it.
        proxyState.f().p();
        OsList osList = proxyState.g().getModelList(columnInfo.apiAssignmentsIndex);
        // Equal length means every slot is overwritten in place through setRow. Any other length, or a
        // null value, clears the list with removeAll first and appends. The null test comes first, so
        // size() is never called on null.
        if (value != null && value.size() == osList.size()) {
            // Lists of equal length are updated element by element.
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                RealmApiAssignee linkedObject = value.get(i);
                // c is called on each item before its row key is read; the rebuild above is only
                // done in the i() branch, so on the other branch every item must already be a
                // RealmObjectProxy.
                proxyState.c(linkedObject);
                // The row key is reached through an RealmObjectProxy cast on each item. A null item cannot be
                // stored, because the code dereferences it here to get that key.
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().g().M());
            }
        } else {
            // Example: the stored list has 3 entries and value has 2, so sizes differ; removeAll
            // empties it and two addRow calls append the keys in value's order. Duplicate items
            // are written as duplicate entries, one call each.
            osList.removeAll();
            if (value == null) {
                return;
            }
            // Otherwise the list is cleared and all elements are added.
            int objectCount = value.size();
            // Example for the equal-length branch above: stored [A,B,C] and value [C,A,B] give
            // three setRow calls that rewrite slots 0, 1 and 2 to C, A and B, and the length stays
            // 3.
            for (int i = 0; i < objectCount; i++) {
                RealmApiAssignee linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().g().M());
            }
        }
    }

    /**
     * Null and non-null values take separate calls in both branches: J and y receive no value
     * argument, K and f receive the string. Scalar setters like this one ignore
     * getExcludeFields$realm().
     */
    @Override
    public void realmSet$approved(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.h().J(columnInfo.approvedIndex, row.M(), true);
            } else {
                row.h().K(columnInfo.approvedIndex, row.M(), value, true);
            }
        } else {
            proxyState.f().p();
            if (value == null) {
                proxyState.g().y(columnInfo.approvedIndex);
            } else {
                proxyState.g().f(columnInfo.approvedIndex, value);
            }
        }
    }

    /**
     * A null Date goes to the value-less call; any other Date goes to setDate with the column key,
     * so null can be stored.
     */
    @Override
    public void realmSet$assignment_close_date(Date value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.h().J(columnInfo.assignment_close_dateIndex, row.M(), true);
            } else {
                row.h().setDate(columnInfo.assignment_close_dateIndex, row.M(), value, true);
            }
        } else {
            proxyState.f().p();
            if (value == null) {
                proxyState.g().y(columnInfo.assignment_close_dateIndex);
            } else {
                proxyState.g().setDate(columnInfo.assignment_close_dateIndex, value);
            }
        }
    }

    /**
     * Booleans have no null case, so each branch is a single write of value.
     */
    @Override
    public void realmSet$assignment_is_closed(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            row.h().setBoolean(columnInfo.assignment_is_closedIndex, row.M(), value, true);
        } else {
            proxyState.f().p();
            proxyState.g().setBoolean(columnInfo.assignment_is_closedIndex, value);
        }
    }

    /**
     * A long is written unchanged in both branches; no range check is applied.
     */
    @Override
    public void realmSet$assignment_queue_position(long value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            row.h().setLong(columnInfo.assignment_queue_positionIndex, row.M(), value, true);
        } else {
            proxyState.f().p();
            proxyState.g().setLong(columnInfo.assignment_queue_positionIndex, value);
        }
    }

    /**
     * Same rules as realmSet$apiAssignments: equal length overwrites in place, otherwise the list
     * is cleared and refilled, and null leaves it empty. Unmanaged items are passed through
     * realm.copyToRealmOrUpdate here.
     */
    @Override
    public void realmSet$assignments(RealmList<RealmAssignee> value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            // "assignments" must match the schema field name for the getExcludeFields$realm() exclusion to take effect.
            if (proxyState.getExcludeFields$realm().contains("assignments")) {
                return;
            }
            // value.isManaged() decides whether to rebuild: a managed RealmList is used as it is,
            // and only an unmanaged one is copied into a fresh list of managed items.
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.f();
                RealmList<RealmAssignee> original = value;
                value = new RealmList<RealmAssignee>();
                for (RealmAssignee item : original) {
                    if (item != null && !RealmObject.isManaged(item)) {
                        value.add(realm.copyToRealmOrUpdate(item));
                    } else {
                        value.add(item);
                    }
                }
            }
        }

        // From here the code matches realmSet$apiAssignments, only the column key and item type
        // differ.
        proxyState.f().p();
        OsList osList = proxyState.g().getModelList(columnInfo.assignmentsIndex);
        if (value != null && value.size() == osList.size()) {
            // Lists of equal length are updated element by element.
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                RealmAssignee linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().g().M());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            // Otherwise the list is cleared and all elements are added.
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                RealmAssignee linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().g().M());
            }
        }
    }

    /**
     * The int widens to long for setLong, so every int value, negative ones included, is stored
     * exactly and reads back unchanged through the int cast in the getter.
     */
    @Override
    public void realmSet$attachments_count(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            row.h().setLong(columnInfo.attachments_countIndex, row.M(), value, true);
        } else {
            proxyState.f().p();
            proxyState.g().setLong(columnInfo.attachments_countIndex, value);
        }
    }

    /**
     * boardStagePosition is written as given; nothing here checks it against the board it belongs
     * to.
     */
    @Override
    public void realmSet$boardStagePosition(long value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            row.h().setLong(columnInfo.boardStagePositionIndex, row.M(), value, true);
        } else {
            proxyState.f().p();
            proxyState.g().setLong(columnInfo.boardStagePositionIndex, value);
        }
    }

    /**
     * Writing board_id does not touch the taskBoard link column.
     */
    @Override
    public void realmSet$board_id(long value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            row.h().setLong(columnInfo.board_idIndex, row.M(), value, true);
        } else {
            proxyState.f().p();
            proxyState.g().setLong(columnInfo.board_idIndex, value);
        }
    }

    /**
     * board_stage_name follows the usual string split: null takes the value-less call, anything
     * else is stored as text.
     */
    @Override
    public void realmSet$board_stage_name(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.h().J(columnInfo.board_stage_nameIndex, row.M(), true);
            } else {
                row.h().K(columnInfo.board_stage_nameIndex, row.M(), value, true);
            }
        } else {
            proxyState.f().p();
            if (value == null) {
                proxyState.g().y(columnInfo.board_stage_nameIndex);
            } else {
                proxyState.g().f(columnInfo.board_stage_nameIndex, value);
            }
        }
    }

    /**
     * The Realm cast runs before the branch test, so proxyState.f() must hold a Realm, not another
     * BaseRealm, even on the path that never uses the local.
     */
    @Override
    public void realmSet$checkList(RealmCheckList value) {
        Realm realm = (Realm) proxyState.f();
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            // "checkList" must match the schema field name for the getExcludeFields$realm() exclusion to apply.
            if (proxyState.getExcludeFields$realm().contains("checkList")) {
                return;
            }
            // An unmanaged target is first replaced by the result of realm.copyToRealmOrUpdate, so only a target
            // with a row key is linked.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            final io.realm.internal.Row row = proxyState.g();
            // A null target clears the link with nullifyLink() rather than writing a key.
            if (value == null) {
                row.nullifyLink(columnInfo.checkListIndex);
            } else {
                proxyState.c(value);
                // setLink takes this row's key and the target's row key, both obtained through
                // M(); c runs on the target before its key is read.
                row.h().setLink(columnInfo.checkListIndex, row.M(), ((RealmObjectProxy) value).realmGet$proxyState().g().M(), true);
            }
            return;
        }

        // Outside the i() branch no copy is made, so value must be null or already a
        // RealmObjectProxy for the cast below to succeed.
        proxyState.f().p();
        if (value == null) {
            proxyState.g().nullifyLink(columnInfo.checkListIndex);
        } else {
            proxyState.c(value);
            proxyState.g().setLink(columnInfo.checkListIndex, ((RealmObjectProxy) value).realmGet$proxyState().g().M());
        }
    }

    /**
     * Writes only the checklist_id string; the checkList link set by realmSet$checkList is a
     * separate column and stays as it was.
     */
    @Override
    public void realmSet$checklist_id(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.h().J(columnInfo.checklist_idIndex, row.M(), true);
            } else {
                row.h().K(columnInfo.checklist_idIndex, row.M(), value, true);
            }
        } else {
            proxyState.f().p();
            if (value == null) {
                proxyState.g().y(columnInfo.checklist_idIndex);
            } else {
                proxyState.g().f(columnInfo.checklist_idIndex, value);
            }
        }
    }

    /**
     * close_date accepts null, which clears the stored date through the value-less call; is_closed
     * is not changed.
     */
    @Override
    public void realmSet$close_date(Date value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.h().J(columnInfo.close_dateIndex, row.M(), true);
            } else {
                row.h().setDate(columnInfo.close_dateIndex, row.M(), value, true);
            }
        } else {
            proxyState.f().p();
            if (value == null) {
                proxyState.g().y(columnInfo.close_dateIndex);
            } else {
                proxyState.g().setDate(columnInfo.close_dateIndex, value);
            }
        }
    }

    /**
     * created_at can be overwritten like any other date here; nothing marks it as write-once.
     */
    @Override
    public void realmSet$created_at(Date value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.h().J(columnInfo.created_atIndex, row.M(), true);
            } else {
                row.h().setDate(columnInfo.created_atIndex, row.M(), value, true);
            }
        } else {
            proxyState.f().p();
            if (value == null) {
                proxyState.g().y(columnInfo.created_atIndex);
            } else {
                proxyState.g().setDate(columnInfo.created_atIndex, value);
            }
        }
    }

    /**
     * Writes the long estimate unchanged; estimate_updated is a separate flag that this setter
     * does not touch.
     */
    @Override
    public void realmSet$current_estimate_seconds(long value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            row.h().setLong(columnInfo.current_estimate_secondsIndex, row.M(), value, true);
        } else {
            proxyState.f().p();
            proxyState.g().setLong(columnInfo.current_estimate_secondsIndex, value);
        }
    }

    /**
     * Null clears current_evaluator_id; any other string is stored as given, empty strings
     * included.
     */
    @Override
    public void realmSet$current_evaluator_id(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.h().J(columnInfo.current_evaluator_idIndex, row.M(), true);
            } else {
                row.h().K(columnInfo.current_evaluator_idIndex, row.M(), value, true);
            }
        } else {
            proxyState.f().p();
            if (value == null) {
                proxyState.g().y(columnInfo.current_evaluator_idIndex);
            } else {
                proxyState.g().f(columnInfo.current_evaluator_idIndex, value);
            }
        }
    }

    /**
     * Stored as a long without conversion in both branches.
     */
    @Override
    public void realmSet$current_worked_time(long value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            row.h().setLong(columnInfo.current_worked_timeIndex, row.M(), value, true);
        } else {
            proxyState.f().p();
            proxyState.g().setLong(columnInfo.current_worked_timeIndex, value);
        }
    }

    /**
     * Same three-step rule as realmSet$checkList: excluded by name, an unmanaged target is first
     * passed to realm.copyToRealmOrUpdate, then the link is stored or cleared.
     */
    @Override
    public void realmSet$description(RealmTaskDescription value) {
        Realm realm = (Realm) proxyState.f();
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("description")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            final io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.nullifyLink(columnInfo.descriptionIndex);
            } else {
                proxyState.c(value);
                row.h().setLink(columnInfo.descriptionIndex, row.M(), ((RealmObjectProxy) value).realmGet$proxyState().g().M(), true);
            }
            return;
        }

        // A null description clears the link with nullifyLink; a non-null one must already carry a
        // row key here.
        proxyState.f().p();
        if (value == null) {
            proxyState.g().nullifyLink(columnInfo.descriptionIndex);
        } else {
            proxyState.c(value);
            proxyState.g().setLink(columnInfo.descriptionIndex, ((RealmObjectProxy) value).realmGet$proxyState().g().M());
        }
    }

    /**
     * desired_date is written alone; desired_date_with_time keeps its own value.
     */
    @Override
    public void realmSet$desired_date(Date value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.h().J(columnInfo.desired_dateIndex, row.M(), true);
            } else {
                row.h().setDate(columnInfo.desired_dateIndex, row.M(), value, true);
            }
        } else {
            proxyState.f().p();
            if (value == null) {
                proxyState.g().y(columnInfo.desired_dateIndex);
            } else {
                proxyState.g().setDate(columnInfo.desired_dateIndex, value);
            }
        }
    }

    /**
     * Null routes to the value-less call, any Date to setDate.
     */
    @Override
    public void realmSet$desired_date_with_time(Date value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.h().J(columnInfo.desired_date_with_timeIndex, row.M(), true);
            } else {
                row.h().setDate(columnInfo.desired_date_with_timeIndex, row.M(), value, true);
            }
        } else {
            proxyState.f().p();
            if (value == null) {
                proxyState.g().y(columnInfo.desired_date_with_timeIndex);
            } else {
                proxyState.g().setDate(columnInfo.desired_date_with_timeIndex, value);
            }
        }
    }

    /**
     * desired_start_date is written without comparing it to desired_date or any other date column.
     */
    @Override
    public void realmSet$desired_start_date(Date value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.h().J(columnInfo.desired_start_dateIndex, row.M(), true);
            } else {
                row.h().setDate(columnInfo.desired_start_dateIndex, row.M(), value, true);
            }
        } else {
            proxyState.f().p();
            if (value == null) {
                proxyState.g().y(columnInfo.desired_start_dateIndex);
            } else {
                proxyState.g().setDate(columnInfo.desired_start_dateIndex, value);
            }
        }
    }

    /**
     * Items of an unmanaged list pass through realm.copyToRealmOrUpdate, managed and null items
     * are kept as they are, and then the equal-length or clear-and-append rule applies.
     */
    @Override
    public void realmSet$documents(RealmList<RealmAttachment> value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("documents")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.f();
                RealmList<RealmAttachment> original = value;
                value = new RealmList<RealmAttachment>();
                for (RealmAttachment item : original) {
                    if (item != null && !RealmObject.isManaged(item)) {
                        value.add(realm.copyToRealmOrUpdate(item));
                    } else {
                        value.add(item);
                    }
                }
            }
        }

        proxyState.f().p();
        OsList osList = proxyState.g().getModelList(columnInfo.documentsIndex);
        if (value != null && value.size() == osList.size()) {
            // Lists of equal length are updated element by element.
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                RealmAttachment linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().g().M());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            // Otherwise the list is cleared and all elements are added.
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                RealmAttachment linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().g().M());
            }
        }
    }

    /**
     * Null clears error; a non-null message is stored as given.
     */
    @Override
    public void realmSet$error(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.h().J(columnInfo.errorIndex, row.M(), true);
            } else {
                row.h().K(columnInfo.errorIndex, row.M(), value, true);
            }
        } else {
            proxyState.f().p();
            if (value == null) {
                proxyState.g().y(columnInfo.errorIndex);
            } else {
                proxyState.g().f(columnInfo.errorIndex, value);
            }
        }
    }

    /**
     * Writes the boolean in either branch; the estimates list is not consulted.
     */
    @Override
    public void realmSet$estimate_updated(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            row.h().setBoolean(columnInfo.estimate_updatedIndex, row.M(), value, true);
        } else {
            proxyState.f().p();
            proxyState.g().setBoolean(columnInfo.estimate_updatedIndex, value);
        }
    }

    /**
     * A null estimated_start_date clears the column rather than being skipped.
     */
    @Override
    public void realmSet$estimated_start_date(Date value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.h().J(columnInfo.estimated_start_dateIndex, row.M(), true);
            } else {
                row.h().setDate(columnInfo.estimated_start_dateIndex, row.M(), value, true);
            }
        } else {
            proxyState.f().p();
            if (value == null) {
                proxyState.g().y(columnInfo.estimated_start_dateIndex);
            } else {
                proxyState.g().setDate(columnInfo.estimated_start_dateIndex, value);
            }
        }
    }

    /**
     * estimates follows the same list-setter rules; unmanaged estimates become managed through
     * realm.copyToRealmOrUpdate before their keys are stored.
     */
    @Override
    public void realmSet$estimates(RealmList<RealmTaskEstimate> value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("estimates")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.f();
                RealmList<RealmTaskEstimate> original = value;
                value = new RealmList<RealmTaskEstimate>();
                for (RealmTaskEstimate item : original) {
                    if (item != null && !RealmObject.isManaged(item)) {
                        value.add(realm.copyToRealmOrUpdate(item));
                    } else {
                        value.add(item);
                    }
                }
            }
        }

        proxyState.f().p();
        OsList osList = proxyState.g().getModelList(columnInfo.estimatesIndex);
        if (value != null && value.size() == osList.size()) {
            // Lists of equal length are updated element by element.
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                RealmTaskEstimate linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().g().M());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            // Otherwise the list is cleared and all elements are added.
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                RealmTaskEstimate linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().g().M());
            }
        }
    }

    /**
     * followers follows the same list-setter rules. Every RealmUser stored must reach this code
     * with a row key, which the RealmObjectProxy casts below depend on.
     */
    @Override
    public void realmSet$followers(RealmList<RealmUser> value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("followers")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.f();
                RealmList<RealmUser> original = value;
                value = new RealmList<RealmUser>();
                for (RealmUser item : original) {
                    if (item != null && !RealmObject.isManaged(item)) {
                        value.add(realm.copyToRealmOrUpdate(item));
                    } else {
                        value.add(item);
                    }
                }
            }
        }

        proxyState.f().p();
        OsList osList = proxyState.g().getModelList(columnInfo.followersIndex);
        if (value != null && value.size() == osList.size()) {
            // Lists of equal length are updated element by element.
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                RealmUser linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().g().M());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            // Otherwise the list is cleared and all elements are added.
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                RealmUser linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().g().M());
            }
        }
    }

    /**
     * id is an INTEGER column separate from the uuid primary key, so unlike realmSet$uuid this
     * setter writes freely in both branches.
     */
    @Override
    public void realmSet$id(long value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            row.h().setLong(columnInfo.idIndex, row.M(), value, true);
        } else {
            proxyState.f().p();
            proxyState.g().setLong(columnInfo.idIndex, value);
        }
    }

    /**
     * include_not_assigned is written as given; nothing else changes with it.
     */
    @Override
    public void realmSet$include_not_assigned(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            row.h().setBoolean(columnInfo.include_not_assignedIndex, row.M(), value, true);
        } else {
            proxyState.f().p();
            proxyState.g().setBoolean(columnInfo.include_not_assignedIndex, value);
        }
    }

    /**
     * is_assigned is set directly; the assignments lists are left untouched.
     */
    @Override
    public void realmSet$is_assigned(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            row.h().setBoolean(columnInfo.is_assignedIndex, row.M(), value, true);
        } else {
            proxyState.f().p();
            proxyState.g().setBoolean(columnInfo.is_assignedIndex, value);
        }
    }

    /**
     * Writing is_closed leaves close_date, assignment_is_closed and is_task_closed as they were.
     */
    @Override
    public void realmSet$is_closed(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            row.h().setBoolean(columnInfo.is_closedIndex, row.M(), value, true);
        } else {
            proxyState.f().p();
            proxyState.g().setBoolean(columnInfo.is_closedIndex, value);
        }
    }

    /**
     * is_new_to_user is stored alone; last_seen is not updated with it.
     */
    @Override
    public void realmSet$is_new_to_user(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            row.h().setBoolean(columnInfo.is_new_to_userIndex, row.M(), value, true);
        } else {
            proxyState.f().p();
            proxyState.g().setBoolean(columnInfo.is_new_to_userIndex, value);
        }
    }

    /**
     * is_task_closed is a distinct column from is_closed; each must be written on its own.
     */
    @Override
    public void realmSet$is_task_closed(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            row.h().setBoolean(columnInfo.is_task_closedIndex, row.M(), value, true);
        } else {
            proxyState.f().p();
            proxyState.g().setBoolean(columnInfo.is_task_closedIndex, value);
        }
    }

    /**
     * is_urgent is written without changing the urgency link.
     */
    @Override
    public void realmSet$is_urgent(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            row.h().setBoolean(columnInfo.is_urgentIndex, row.M(), value, true);
        } else {
            proxyState.f().p();
            proxyState.g().setBoolean(columnInfo.is_urgentIndex, value);
        }
    }

    /**
     * is_working_on takes the plain boolean write in either branch.
     */
    @Override
    public void realmSet$is_working_on(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            row.h().setBoolean(columnInfo.is_working_onIndex, row.M(), value, true);
        } else {
            proxyState.f().p();
            proxyState.g().setBoolean(columnInfo.is_working_onIndex, value);
        }
    }

    /**
     * last_seen accepts null, which clears the stored date.
     */
    @Override
    public void realmSet$last_seen(Date value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.h().J(columnInfo.last_seenIndex, row.M(), true);
            } else {
                row.h().setDate(columnInfo.last_seenIndex, row.M(), value, true);
            }
        } else {
            proxyState.f().p();
            if (value == null) {
                proxyState.g().y(columnInfo.last_seenIndex);
            } else {
                proxyState.g().setDate(columnInfo.last_seenIndex, value);
            }
        }
    }

    /**
     * on_going is written as a single boolean in either branch.
     */
    @Override
    public void realmSet$on_going(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            row.h().setBoolean(columnInfo.on_goingIndex, row.M(), value, true);
        } else {
            proxyState.f().p();
            proxyState.g().setBoolean(columnInfo.on_goingIndex, value);
        }
    }

    /**
     * An unmanaged owner becomes managed through realm.copyToRealmOrUpdate before its key is
     * linked in the i() branch; the other branch needs a managed owner or null.
     */
    @Override
    public void realmSet$owner(RealmUser value) {
        Realm realm = (Realm) proxyState.f();
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("owner")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            final io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.nullifyLink(columnInfo.ownerIndex);
            } else {
                proxyState.c(value);
                row.h().setLink(columnInfo.ownerIndex, row.M(), ((RealmObjectProxy) value).realmGet$proxyState().g().M(), true);
            }
            return;
        }

        proxyState.f().p();
        if (value == null) {
            proxyState.g().nullifyLink(columnInfo.ownerIndex);
        } else {
            proxyState.c(value);
            proxyState.g().setLink(columnInfo.ownerIndex, ((RealmObjectProxy) value).realmGet$proxyState().g().M());
        }
    }

    /**
     * Unmanaged tasks in an unmanaged list are passed to realm.copyToRealmOrUpdate, which reaches
     * this table again; managed tasks are linked by their existing keys.
     */
    @Override
    public void realmSet$prerequisites(RealmList<RealmTask> value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("prerequisites")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.f();
                RealmList<RealmTask> original = value;
                value = new RealmList<RealmTask>();
                for (RealmTask item : original) {
                    if (item != null && !RealmObject.isManaged(item)) {
                        value.add(realm.copyToRealmOrUpdate(item));
                    } else {
                        value.add(item);
                    }
                }
            }
        }

        proxyState.f().p();
        OsList osList = proxyState.g().getModelList(columnInfo.prerequisitesIndex);
        if (value != null && value.size() == osList.size()) {
            // Lists of equal length are updated element by element.
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                RealmTask linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().g().M());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            // Otherwise the list is cleared and all elements are added.
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                RealmTask linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().g().M());
            }
        }
    }

    /**
     * priority is stored as given; no bounds are applied.
     */
    @Override
    public void realmSet$priority(long value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            row.h().setLong(columnInfo.priorityIndex, row.M(), value, true);
        } else {
            proxyState.f().p();
            proxyState.g().setLong(columnInfo.priorityIndex, value);
        }
    }

    /**
     * project follows the single-link setter rules; project_id is not updated with it.
     */
    @Override
    public void realmSet$project(RealmProject value) {
        Realm realm = (Realm) proxyState.f();
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("project")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            final io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.nullifyLink(columnInfo.projectIndex);
            } else {
                proxyState.c(value);
                row.h().setLink(columnInfo.projectIndex, row.M(), ((RealmObjectProxy) value).realmGet$proxyState().g().M(), true);
            }
            return;
        }

        proxyState.f().p();
        if (value == null) {
            proxyState.g().nullifyLink(columnInfo.projectIndex);
        } else {
            proxyState.c(value);
            proxyState.g().setLink(columnInfo.projectIndex, ((RealmObjectProxy) value).realmGet$proxyState().g().M());
        }
    }

    /**
     * project_id changes only the string column, never the project link.
     */
    @Override
    public void realmSet$project_id(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.h().J(columnInfo.project_idIndex, row.M(), true);
            } else {
                row.h().K(columnInfo.project_idIndex, row.M(), value, true);
            }
        } else {
            proxyState.f().p();
            if (value == null) {
                proxyState.g().y(columnInfo.project_idIndex);
            } else {
                proxyState.g().f(columnInfo.project_idIndex, value);
            }
        }
    }

    /**
     * queue_position is written unchanged; other tasks' positions are not adjusted.
     */
    @Override
    public void realmSet$queue_position(long value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            row.h().setLong(columnInfo.queue_positionIndex, row.M(), value, true);
        } else {
            proxyState.f().p();
            proxyState.g().setLong(columnInfo.queue_positionIndex, value);
        }
    }

    /**
     * repetitionRule follows the single-link setter rules; a null value clears the link.
     */
    @Override
    public void realmSet$repetitionRule(RealmRepetitionRule value) {
        Realm realm = (Realm) proxyState.f();
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("repetitionRule")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            final io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.nullifyLink(columnInfo.repetitionRuleIndex);
            } else {
                proxyState.c(value);
                row.h().setLink(columnInfo.repetitionRuleIndex, row.M(), ((RealmObjectProxy) value).realmGet$proxyState().g().M(), true);
            }
            return;
        }

        proxyState.f().p();
        if (value == null) {
            proxyState.g().nullifyLink(columnInfo.repetitionRuleIndex);
        } else {
            proxyState.c(value);
            proxyState.g().setLink(columnInfo.repetitionRuleIndex, ((RealmObjectProxy) value).realmGet$proxyState().g().M());
        }
    }

    /**
     * repetition_rule_id is written alone; the repetitionRule link keeps its target.
     */
    @Override
    public void realmSet$repetition_rule_id(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.h().J(columnInfo.repetition_rule_idIndex, row.M(), true);
            } else {
                row.h().K(columnInfo.repetition_rule_idIndex, row.M(), value, true);
            }
        } else {
            proxyState.f().p();
            if (value == null) {
                proxyState.g().y(columnInfo.repetition_rule_idIndex);
            } else {
                proxyState.g().f(columnInfo.repetition_rule_idIndex, value);
            }
        }
    }

    /**
     * A null scheduled_start_time clears the column in both branches.
     */
    @Override
    public void realmSet$scheduled_start_time(Date value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.h().J(columnInfo.scheduled_start_timeIndex, row.M(), true);
            } else {
                row.h().setDate(columnInfo.scheduled_start_timeIndex, row.M(), value, true);
            }
        } else {
            proxyState.f().p();
            if (value == null) {
                proxyState.g().y(columnInfo.scheduled_start_timeIndex);
            } else {
                proxyState.g().setDate(columnInfo.scheduled_start_timeIndex, value);
            }
        }
    }

    /**
     * start_date is written without reference to the other date columns.
     */
    @Override
    public void realmSet$start_date(Date value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.h().J(columnInfo.start_dateIndex, row.M(), true);
            } else {
                row.h().setDate(columnInfo.start_dateIndex, row.M(), value, true);
            }
        } else {
            proxyState.f().p();
            if (value == null) {
                proxyState.g().y(columnInfo.start_dateIndex);
            } else {
                proxyState.g().setDate(columnInfo.start_dateIndex, value);
            }
        }
    }

    /**
     * statusId changes only the string; the taskStatus link is a different column.
     */
    @Override
    public void realmSet$statusId(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.h().J(columnInfo.statusIdIndex, row.M(), true);
            } else {
                row.h().K(columnInfo.statusIdIndex, row.M(), value, true);
            }
        } else {
            proxyState.f().p();
            if (value == null) {
                proxyState.g().y(columnInfo.statusIdIndex);
            } else {
                proxyState.g().f(columnInfo.statusIdIndex, value);
            }
        }
    }

    /**
     * tag_list is stored as one string; the tagsRealm list is not rebuilt from it.
     */
    @Override
    public void realmSet$tag_list(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.h().J(columnInfo.tag_listIndex, row.M(), true);
            } else {
                row.h().K(columnInfo.tag_listIndex, row.M(), value, true);
            }
        } else {
            proxyState.f().p();
            if (value == null) {
                proxyState.g().y(columnInfo.tag_listIndex);
            } else {
                proxyState.g().f(columnInfo.tag_listIndex, value);
            }
        }
    }

    /**
     * tagsRealm follows the list-setter rules, with unmanaged RealmTag items turned managed
     * through realm.copyToRealmOrUpdate first.
     */
    @Override
    public void realmSet$tagsRealm(RealmList<RealmTag> value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("tagsRealm")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.f();
                RealmList<RealmTag> original = value;
                value = new RealmList<RealmTag>();
                for (RealmTag item : original) {
                    if (item != null && !RealmObject.isManaged(item)) {
                        value.add(realm.copyToRealmOrUpdate(item));
                    } else {
                        value.add(item);
                    }
                }
            }
        }

        proxyState.f().p();
        OsList osList = proxyState.g().getModelList(columnInfo.tagsRealmIndex);
        if (value != null && value.size() == osList.size()) {
            // Lists of equal length are updated element by element.
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                RealmTag linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().g().M());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            // Otherwise the list is cleared and all elements are added.
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                RealmTag linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().g().M());
            }
        }
    }

    /**
     * An unmanaged board is made managed before linking in the i() branch; board_id is left
     * unchanged.
     */
    @Override
    public void realmSet$taskBoard(RealmTaskBoard value) {
        Realm realm = (Realm) proxyState.f();
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("taskBoard")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            final io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.nullifyLink(columnInfo.taskBoardIndex);
            } else {
                proxyState.c(value);
                row.h().setLink(columnInfo.taskBoardIndex, row.M(), ((RealmObjectProxy) value).realmGet$proxyState().g().M(), true);
            }
            return;
        }

        proxyState.f().p();
        if (value == null) {
            proxyState.g().nullifyLink(columnInfo.taskBoardIndex);
        } else {
            proxyState.c(value);
            proxyState.g().setLink(columnInfo.taskBoardIndex, ((RealmObjectProxy) value).realmGet$proxyState().g().M());
        }
    }

    /**
     * taskStatus follows the single-link rules; statusId is not updated with it.
     */
    @Override
    public void realmSet$taskStatus(RealmTaskStatus value) {
        Realm realm = (Realm) proxyState.f();
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("taskStatus")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            final io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.nullifyLink(columnInfo.taskStatusIndex);
            } else {
                proxyState.c(value);
                row.h().setLink(columnInfo.taskStatusIndex, row.M(), ((RealmObjectProxy) value).realmGet$proxyState().g().M(), true);
            }
            return;
        }

        proxyState.f().p();
        if (value == null) {
            proxyState.g().nullifyLink(columnInfo.taskStatusIndex);
        } else {
            proxyState.c(value);
            proxyState.g().setLink(columnInfo.taskStatusIndex, ((RealmObjectProxy) value).realmGet$proxyState().g().M());
        }
    }

    /**
     * taskType follows the single-link rules; type_id and typeName stay as they were.
     */
    @Override
    public void realmSet$taskType(RealmTaskType value) {
        Realm realm = (Realm) proxyState.f();
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("taskType")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            final io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.nullifyLink(columnInfo.taskTypeIndex);
            } else {
                proxyState.c(value);
                row.h().setLink(columnInfo.taskTypeIndex, row.M(), ((RealmObjectProxy) value).realmGet$proxyState().g().M(), true);
            }
            return;
        }

        proxyState.f().p();
        if (value == null) {
            proxyState.g().nullifyLink(columnInfo.taskTypeIndex);
        } else {
            proxyState.c(value);
            proxyState.g().setLink(columnInfo.taskTypeIndex, ((RealmObjectProxy) value).realmGet$proxyState().g().M());
        }
    }

    /**
     * team follows the single-link rules, with "team" as the exclusion name.
     */
    @Override
    public void realmSet$team(RealmTeam value) {
        Realm realm = (Realm) proxyState.f();
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("team")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            final io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.nullifyLink(columnInfo.teamIndex);
            } else {
                proxyState.c(value);
                row.h().setLink(columnInfo.teamIndex, row.M(), ((RealmObjectProxy) value).realmGet$proxyState().g().M(), true);
            }
            return;
        }

        proxyState.f().p();
        if (value == null) {
            proxyState.g().nullifyLink(columnInfo.teamIndex);
        } else {
            proxyState.c(value);
            proxyState.g().setLink(columnInfo.teamIndex, ((RealmObjectProxy) value).realmGet$proxyState().g().M());
        }
    }

    /**
     * A null title is stored as null, not as an empty string.
     */
    @Override
    public void realmSet$title(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.h().J(columnInfo.titleIndex, row.M(), true);
            } else {
                row.h().K(columnInfo.titleIndex, row.M(), value, true);
            }
        } else {
            proxyState.f().p();
            if (value == null) {
                proxyState.g().y(columnInfo.titleIndex);
            } else {
                proxyState.g().f(columnInfo.titleIndex, value);
            }
        }
    }

    /**
     * typeName is written directly and not taken from the taskType link.
     */
    @Override
    public void realmSet$typeName(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.h().J(columnInfo.typeNameIndex, row.M(), true);
            } else {
                row.h().K(columnInfo.typeNameIndex, row.M(), value, true);
            }
        } else {
            proxyState.f().p();
            if (value == null) {
                proxyState.g().y(columnInfo.typeNameIndex);
            } else {
                proxyState.g().f(columnInfo.typeNameIndex, value);
            }
        }
    }

    /**
     * type_id is stored as a long, independent of taskType.
     */
    @Override
    public void realmSet$type_id(long value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            row.h().setLong(columnInfo.type_idIndex, row.M(), value, true);
        } else {
            proxyState.f().p();
            proxyState.g().setLong(columnInfo.type_idIndex, value);
        }
    }

    /**
     * urgency follows the single-link rules; is_urgent is not changed with it.
     */
    @Override
    public void realmSet$urgency(RealmTaskUrgency value) {
        Realm realm = (Realm) proxyState.f();
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("urgency")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            final io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.nullifyLink(columnInfo.urgencyIndex);
            } else {
                proxyState.c(value);
                row.h().setLink(columnInfo.urgencyIndex, row.M(), ((RealmObjectProxy) value).realmGet$proxyState().g().M(), true);
            }
            return;
        }

        proxyState.f().p();
        if (value == null) {
            proxyState.g().nullifyLink(columnInfo.urgencyIndex);
        } else {
            proxyState.c(value);
            proxyState.g().setLink(columnInfo.urgencyIndex, ((RealmObjectProxy) value).realmGet$proxyState().g().M());
        }
    }

    /**
     * user_id is a nullable string, written without checking the owner link.
     */
    @Override
    public void realmSet$user_id(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.h().J(columnInfo.user_idIndex, row.M(), true);
            } else {
                row.h().K(columnInfo.user_idIndex, row.M(), value, true);
            }
        } else {
            proxyState.f().p();
            if (value == null) {
                proxyState.g().y(columnInfo.user_idIndex);
            } else {
                proxyState.g().f(columnInfo.user_idIndex, value);
            }
        }
    }

    @Override
    public void realmSet$uuid(String value) {
        // Both branches refuse to write: the i() branch returns without a trace, while the other
        // calls proxyState.f().p() first and then throws RealmException, so a managed task keeps
        // the uuid it was inserted with.
        if (proxyState.i()) {
            // Don't allow primary key to be changed
            return;
        } else {
            proxyState.f().p();
            throw new RealmException("Primary key field 'uuid' cannot be changed after object was created.");
        }
    }

    /**
     * was_reopened takes the plain boolean write in either branch.
     */
    @Override
    public void realmSet$was_reopened(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            row.h().setBoolean(columnInfo.was_reopenedIndex, row.M(), value, true);
        } else {
            proxyState.f().p();
            proxyState.g().setBoolean(columnInfo.was_reopenedIndex, value);
        }
    }

    /**
     * workflow follows the single-link rules; workflow_id keeps its own value.
     */
    @Override
    public void realmSet$workflow(RealmWorkflow value) {
        Realm realm = (Realm) proxyState.f();
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("workflow")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            final io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.nullifyLink(columnInfo.workflowIndex);
            } else {
                proxyState.c(value);
                row.h().setLink(columnInfo.workflowIndex, row.M(), ((RealmObjectProxy) value).realmGet$proxyState().g().M(), true);
            }
            return;
        }

        proxyState.f().p();
        if (value == null) {
            proxyState.g().nullifyLink(columnInfo.workflowIndex);
        } else {
            proxyState.c(value);
            proxyState.g().setLink(columnInfo.workflowIndex, ((RealmObjectProxy) value).realmGet$proxyState().g().M());
        }
    }

    /**
     * workflow_id changes only the string column.
     */
    @Override
    public void realmSet$workflow_id(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.h().J(columnInfo.workflow_idIndex, row.M(), true);
            } else {
                row.h().K(columnInfo.workflow_idIndex, row.M(), value, true);
            }
        } else {
            proxyState.f().p();
            if (value == null) {
                proxyState.g().y(columnInfo.workflow_idIndex);
            } else {
                proxyState.g().f(columnInfo.workflow_idIndex, value);
            }
        }
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Other proxies reach this object's row key through realmGet$proxyState().g().M() when storing links to it.
        return proxyState;
    }

    // Builds the schema description of the RealmTask table.
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 64 passed here equals the count of properties added below: 46 scalar columns plus 18
        // links, of which 11 are OBJECT and 7 LIST.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RealmTask", false, 64, 0);
        // uuid is the only property given true as its first flag, and realmSet$uuid names it the
        // primary key in its RealmException message.
        builder.b("", "uuid", RealmFieldType.STRING, true, false, true);
        builder.b("", "id", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "title", RealmFieldType.STRING, false, false, false);
        // Across these calls the last flag is true for each INTEGER and BOOLEAN property and false
        // for each STRING and DATE one, the same split as between getters that return primitives
        // and getters that may return null.
        builder.b("", "is_urgent", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "user_id", RealmFieldType.STRING, false, false, false);
        builder.b("", "tag_list", RealmFieldType.STRING, false, false, false);
        builder.b("", "approved", RealmFieldType.STRING, false, false, false);
        builder.b("", "current_evaluator_id", RealmFieldType.STRING, false, false, false);
        builder.b("", "workflow_id", RealmFieldType.STRING, false, false, false);
        builder.b("", "repetition_rule_id", RealmFieldType.STRING, false, false, false);
        builder.b("", "checklist_id", RealmFieldType.STRING, false, false, false);
        builder.b("", "statusId", RealmFieldType.STRING, false, false, false);
        builder.b("", "project_id", RealmFieldType.STRING, false, false, false);
        builder.b("", "error", RealmFieldType.STRING, false, false, false);
        builder.b("", "desired_start_date", RealmFieldType.DATE, false, false, false);
        builder.b("", "desired_date", RealmFieldType.DATE, false, false, false);
        builder.b("", "desired_date_with_time", RealmFieldType.DATE, false, false, false);
        builder.b("", "estimated_start_date", RealmFieldType.DATE, false, false, false);
        builder.b("", "close_date", RealmFieldType.DATE, false, false, false);
        builder.b("", "scheduled_start_time", RealmFieldType.DATE, false, false, false);
        builder.b("", "created_at", RealmFieldType.DATE, false, false, false);
        builder.b("", "start_date", RealmFieldType.DATE, false, false, false);
        builder.b("", "last_seen", RealmFieldType.DATE, false, false, false);
        builder.b("", "type_id", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "current_estimate_seconds", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "current_worked_time", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "priority", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "queue_position", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "assignment_queue_position", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "assignment_close_date", RealmFieldType.DATE, false, false, false);
        builder.b("", "assignment_is_closed", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "_permission", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "is_working_on", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "was_reopened", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "is_closed", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "on_going", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "estimate_updated", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "is_new_to_user", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "attachments_count", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "typeName", RealmFieldType.STRING, false, false, false);
        builder.b("", "board_id", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "is_assigned", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "boardStagePosition", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "is_task_closed", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "include_not_assigned", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "board_stage_name", RealmFieldType.STRING, false, false, false);
        // Links name their target type by schema name; the 11 OBJECT properties here match the
        // single-link getters and the 7 LIST ones the cached list getters.
        builder.addPersistedLinkProperty("", "project", RealmFieldType.OBJECT, "RealmProject");
        builder.addPersistedLinkProperty("", "urgency", RealmFieldType.OBJECT, "RealmTaskUrgency");
        builder.addPersistedLinkProperty("", "description", RealmFieldType.OBJECT, "RealmTaskDescription");
        builder.addPersistedLinkProperty("", "owner", RealmFieldType.OBJECT, "RealmUser");
        builder.addPersistedLinkProperty("", "taskType", RealmFieldType.OBJECT, "RealmTaskType");
        builder.addPersistedLinkProperty("", "taskBoard", RealmFieldType.OBJECT, "RealmTaskBoard");
        builder.addPersistedLinkProperty("", "workflow", RealmFieldType.OBJECT, "RealmWorkflow");
        builder.addPersistedLinkProperty("", "repetitionRule", RealmFieldType.OBJECT, "RealmRepetitionRule");
        builder.addPersistedLinkProperty("", "checkList", RealmFieldType.OBJECT, "RealmCheckList");
        builder.addPersistedLinkProperty("", "taskStatus", RealmFieldType.OBJECT, "RealmTaskStatus");
        builder.addPersistedLinkProperty("", "team", RealmFieldType.OBJECT, "RealmTeam");
        builder.addPersistedLinkProperty("", "followers", RealmFieldType.LIST, "RealmUser");
        builder.addPersistedLinkProperty("", "documents", RealmFieldType.LIST, "RealmAttachment");
        builder.addPersistedLinkProperty("", "estimates", RealmFieldType.LIST, "RealmTaskEstimate");
        // prerequisites points back at RealmTask itself, which is why copy, update and
        // createDetachedCopy recurse into this class's own methods for it.
        builder.addPersistedLinkProperty("", "prerequisites", RealmFieldType.LIST, "RealmTask");
        builder.addPersistedLinkProperty("", "tagsRealm", RealmFieldType.LIST, "RealmTag");
        builder.addPersistedLinkProperty("", "assignments", RealmFieldType.LIST, "RealmAssignee");
        builder.addPersistedLinkProperty("", "apiAssignments", RealmFieldType.LIST, "RealmApiAssignee");
        return builder.build();
    }

    /**
     * Returns the instance built when the class initialized, not a new description per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a new RealmTaskColumnInfo on each call, with keys from schemaInfo's RealmTask entry.
     */
    public static RealmTaskColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RealmTaskColumnInfo(schemaInfo);
    }

    // Wraps an existing row in a new proxy instance.
    public static com_brivinia_runrunit_model_realm_RealmTaskRealmProxy newProxyInstance(io.realm.BaseRealm realm, io.realm.internal.Row row) {
        // Fills the shared context with this realm, the row and the RealmTask column info before
        // construction, since realm$injectObjectContext reads it while the object is built; false
        // and an empty list become the default-value flag and excluded field names.
        final io.realm.BaseRealm.RealmObjectContext objectContext = io.realm.BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RealmTask.class), false, Collections.emptyList());
        com_brivinia_runrunit_model_realm_RealmTaskRealmProxy obj = new com_brivinia_runrunit_model_realm_RealmTaskRealmProxy();
        // Runs once the object exists; by then the proxy has copied everything it needs out of the
        // context into proxyState and columnInfo.
        objectContext.a();
        return obj;
    }

    // Returns a managed version of the object, reusing an existing row with the same primary key when updating.
    public static RealmTask copyOrUpdate(Realm realm, RealmTaskColumnInfo columnInfo, RealmTask object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A managed, non-frozen object is not copied when it already belongs here. If its
        // instance's threadId field differs from this realm's, the call throws before anything is
        // written. If R() matches, the object itself is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            // A proxy whose f() is null skips both tests below and is then handled like an
            // unmanaged object.
            if (objectProxy.realmGet$proxyState().f() != null) {
                final io.realm.BaseRealm otherRealm = objectProxy.realmGet$proxyState().f();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.R().equals(realm.R())) {
                    return object;
                }
            }
        }
        final io.realm.BaseRealm.RealmObjectContext objectContext = io.realm.BaseRealm.objectContext.get();
        // cache maps source objects to the proxies made for them during one copy run; a hit
        // returns that proxy, so an object reached twice, or through a cycle of prerequisites, is
        // written once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmTask) cachedRealmObject;
        }

        com_brivinia_runrunit_model_realm_RealmTaskRealmProxy realmObjectCopy = null;
        boolean canUpdate;
        if (update) {
            Table table = realm.N0(RealmTask.class);
            // Only the uuid of object is used for the lookup, and -1L marks no match; the value is
            // passed to findFirstString as returned, null included.
            long objKey = table.findFirstString(columnInfo.uuidIndex, object.realmGet$uuid());
            if (objKey == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The found row is wrapped the same way newProxyInstance does, but inside
                    // try/finally, so objectContext.a() runs even if construction throws.
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.emptyList());
                    realmObjectCopy = new com_brivinia_runrunit_model_realm_RealmTaskRealmProxy();
                    // Cached before update runs, so nested references back to object resolve to
                    // this proxy instead of starting another lookup.
                    cache.put(object, realmObjectCopy);
                } finally {
                    objectContext.a();
                }
                // update is true here, so canUpdate ends up true.
                canUpdate = update;
            }
        } else {
            // update is false, so canUpdate is false and copy inserts a new row without searching
            // by uuid.
            canUpdate = update;
        }

        RealmTask result = realmObjectCopy;
        if (canUpdate) {
            // Example: update true and the uuid found means realmObjectCopy wraps that row and
            // update overwrites it; update true and the uuid absent gives objKey -1, canUpdate
            // false, and copy inserts while still passing update true to linked objects.
            update(realm, columnInfo, result, object, cache, flags);
        } else {
            result = copy(realm, columnInfo, object, update, cache, flags);
        }
        return result;
    }

    // Inserts a new row built from the unmanaged object and copies its links and lists.
    public static RealmTask copy(Realm realm, RealmTaskColumnInfo columnInfo, RealmTask newObject, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RealmTask) cachedRealmObject;
        }

        // Scalars are gathered first and the row is created in one step; no link or list is set
        // until the row exists.
        Table table = realm.N0(RealmTask.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Scalar columns are gathered in the builder and the row is created by builder.createNewObject() with
        // them. Links and lists are written afterwards through the new proxy's setters, because
        // they need that proxy.
        builder.w(columnInfo.uuidIndex, newObject.realmGet$uuid());
        builder.addInteger(columnInfo.idIndex, newObject.realmGet$id());
        builder.w(columnInfo.titleIndex, newObject.realmGet$title());
        builder.addBoolean(columnInfo.is_urgentIndex, newObject.realmGet$is_urgent());
        builder.w(columnInfo.user_idIndex, newObject.realmGet$user_id());
        builder.w(columnInfo.tag_listIndex, newObject.realmGet$tag_list());
        builder.w(columnInfo.approvedIndex, newObject.realmGet$approved());
        builder.w(columnInfo.current_evaluator_idIndex, newObject.realmGet$current_evaluator_id());
        builder.w(columnInfo.workflow_idIndex, newObject.realmGet$workflow_id());
        builder.w(columnInfo.repetition_rule_idIndex, newObject.realmGet$repetition_rule_id());
        builder.w(columnInfo.checklist_idIndex, newObject.realmGet$checklist_id());
        builder.w(columnInfo.statusIdIndex, newObject.realmGet$statusId());
        builder.w(columnInfo.project_idIndex, newObject.realmGet$project_id());
        builder.w(columnInfo.errorIndex, newObject.realmGet$error());
        builder.addDate(columnInfo.desired_start_dateIndex, newObject.realmGet$desired_start_date());
        builder.addDate(columnInfo.desired_dateIndex, newObject.realmGet$desired_date());
        builder.addDate(columnInfo.desired_date_with_timeIndex, newObject.realmGet$desired_date_with_time());
        builder.addDate(columnInfo.estimated_start_dateIndex, newObject.realmGet$estimated_start_date());
        builder.addDate(columnInfo.close_dateIndex, newObject.realmGet$close_date());
        builder.addDate(columnInfo.scheduled_start_timeIndex, newObject.realmGet$scheduled_start_time());
        builder.addDate(columnInfo.created_atIndex, newObject.realmGet$created_at());
        builder.addDate(columnInfo.start_dateIndex, newObject.realmGet$start_date());
        builder.addDate(columnInfo.last_seenIndex, newObject.realmGet$last_seen());
        builder.addInteger(columnInfo.type_idIndex, newObject.realmGet$type_id());
        builder.addInteger(columnInfo.current_estimate_secondsIndex, newObject.realmGet$current_estimate_seconds());
        builder.addInteger(columnInfo.current_worked_timeIndex, newObject.realmGet$current_worked_time());
        builder.addInteger(columnInfo.priorityIndex, newObject.realmGet$priority());
        builder.addInteger(columnInfo.queue_positionIndex, newObject.realmGet$queue_position());
        builder.addInteger(columnInfo.assignment_queue_positionIndex, newObject.realmGet$assignment_queue_position());
        builder.addDate(columnInfo.assignment_close_dateIndex, newObject.realmGet$assignment_close_date());
        builder.addBoolean(columnInfo.assignment_is_closedIndex, newObject.realmGet$assignment_is_closed());
        builder.addBoolean(columnInfo._permissionIndex, newObject.realmGet$_permission());
        builder.addBoolean(columnInfo.is_working_onIndex, newObject.realmGet$is_working_on());
        builder.addBoolean(columnInfo.was_reopenedIndex, newObject.realmGet$was_reopened());
        builder.addBoolean(columnInfo.is_closedIndex, newObject.realmGet$is_closed());
        builder.addBoolean(columnInfo.on_goingIndex, newObject.realmGet$on_going());
        builder.addBoolean(columnInfo.estimate_updatedIndex, newObject.realmGet$estimate_updated());
        builder.addBoolean(columnInfo.is_new_to_userIndex, newObject.realmGet$is_new_to_user());
        // attachments_count is an int in the model and goes through builder.addInteger's Integer overload,
        // while the long columns use its Long overload.
        builder.addInteger(columnInfo.attachments_countIndex, newObject.realmGet$attachments_count());
        builder.w(columnInfo.typeNameIndex, newObject.realmGet$typeName());
        builder.addInteger(columnInfo.board_idIndex, newObject.realmGet$board_id());
        builder.addBoolean(columnInfo.is_assignedIndex, newObject.realmGet$is_assigned());
        builder.addInteger(columnInfo.boardStagePositionIndex, newObject.realmGet$boardStagePosition());
        builder.addBoolean(columnInfo.is_task_closedIndex, newObject.realmGet$is_task_closed());
        builder.addBoolean(columnInfo.include_not_assignedIndex, newObject.realmGet$include_not_assigned());
        builder.w(columnInfo.board_stage_nameIndex, newObject.realmGet$board_stage_name());

        // createNewObject makes the row from the gathered scalars and newProxyInstance wraps it;
        // from here on links are written through this new proxy's own setters.
        com_brivinia_runrunit_model_realm_RealmTaskRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Registered before any link is followed, so a prerequisite chain that leads back to
        // newObject finds this proxy instead of inserting it again.
        cache.put(newObject, realmObjectCopy);

        RealmProject projectObj = newObject.realmGet$project();
        if (projectObj == null) {
            // A null link still goes through the setter, which clears it with nullifyLink.
            realmObjectCopy.realmSet$project(null);
        } else {
            RealmProject cachedProject = (RealmProject) cache.get(projectObj);
            if (cachedProject != null) {
                realmObjectCopy.realmSet$project(cachedProject);
            } else {
                // A target not yet copied goes through its own type's copyOrUpdate with the same
                // update flag, cache and flags, and the proxy it returns is what gets linked.
                realmObjectCopy.realmSet$project(com_brivinia_runrunit_model_realm_RealmProjectRealmProxy.copyOrUpdate(realm,
                        (com_brivinia_runrunit_model_realm_RealmProjectRealmProxy.RealmProjectColumnInfo) realm.getSchema().getColumnInfo(RealmProject.class),
                        projectObj, update, cache, flags));
            }
        }

        // Each remaining single link repeats the same three cases: null clears, a cached copy is
        // linked directly, otherwise the target type's copyOrUpdate runs first.
        RealmTaskUrgency urgencyObj = newObject.realmGet$urgency();
        if (urgencyObj == null) {
            realmObjectCopy.realmSet$urgency(null);
        } else {
            RealmTaskUrgency cachedUrgency = (RealmTaskUrgency) cache.get(urgencyObj);
            if (cachedUrgency != null) {
                realmObjectCopy.realmSet$urgency(cachedUrgency);
            } else {
                realmObjectCopy.realmSet$urgency(com_brivinia_runrunit_model_realm_RealmTaskUrgencyRealmProxy.copyOrUpdate(realm,
                        (com_brivinia_runrunit_model_realm_RealmTaskUrgencyRealmProxy.RealmTaskUrgencyColumnInfo) realm.getSchema().getColumnInfo(RealmTaskUrgency.class),
                        urgencyObj, update, cache, flags));
            }
        }

        RealmTaskDescription descriptionObj = newObject.realmGet$description();
        if (descriptionObj == null) {
            realmObjectCopy.realmSet$description(null);
        } else {
            RealmTaskDescription cachedDescription = (RealmTaskDescription) cache.get(descriptionObj);
            if (cachedDescription != null) {
                realmObjectCopy.realmSet$description(cachedDescription);
            } else {
                realmObjectCopy.realmSet$description(com_brivinia_runrunit_model_realm_RealmTaskDescriptionRealmProxy.copyOrUpdate(realm,
                        (com_brivinia_runrunit_model_realm_RealmTaskDescriptionRealmProxy.RealmTaskDescriptionColumnInfo) realm.getSchema().getColumnInfo(RealmTaskDescription.class),
                        descriptionObj, update, cache, flags));
            }
        }

        RealmUser ownerObj = newObject.realmGet$owner();
        if (ownerObj == null) {
            realmObjectCopy.realmSet$owner(null);
        } else {
            RealmUser cachedOwner = (RealmUser) cache.get(ownerObj);
            if (cachedOwner != null) {
                realmObjectCopy.realmSet$owner(cachedOwner);
            } else {
                realmObjectCopy.realmSet$owner(com_brivinia_runrunit_model_realm_RealmUserRealmProxy.copyOrUpdate(realm,
                        (com_brivinia_runrunit_model_realm_RealmUserRealmProxy.RealmUserColumnInfo) realm.getSchema().getColumnInfo(RealmUser.class),
                        ownerObj, update, cache, flags));
            }
        }

        RealmTaskType taskTypeObj = newObject.realmGet$taskType();
        if (taskTypeObj == null) {
            realmObjectCopy.realmSet$taskType(null);
        } else {
            RealmTaskType cachedTaskType = (RealmTaskType) cache.get(taskTypeObj);
            if (cachedTaskType != null) {
                realmObjectCopy.realmSet$taskType(cachedTaskType);
            } else {
                realmObjectCopy.realmSet$taskType(com_brivinia_runrunit_model_realm_RealmTaskTypeRealmProxy.copyOrUpdate(realm,
                        (com_brivinia_runrunit_model_realm_RealmTaskTypeRealmProxy.RealmTaskTypeColumnInfo) realm.getSchema().getColumnInfo(RealmTaskType.class),
                        taskTypeObj, update, cache, flags));
            }
        }

        RealmTaskBoard taskBoardObj = newObject.realmGet$taskBoard();
        if (taskBoardObj == null) {
            realmObjectCopy.realmSet$taskBoard(null);
        } else {
            RealmTaskBoard cachedTaskBoard = (RealmTaskBoard) cache.get(taskBoardObj);
            if (cachedTaskBoard != null) {
                realmObjectCopy.realmSet$taskBoard(cachedTaskBoard);
            } else {
                realmObjectCopy.realmSet$taskBoard(com_brivinia_runrunit_model_realm_RealmTaskBoardRealmProxy.copyOrUpdate(realm,
                        (com_brivinia_runrunit_model_realm_RealmTaskBoardRealmProxy.RealmTaskBoardColumnInfo) realm.getSchema().getColumnInfo(RealmTaskBoard.class),
                        taskBoardObj, update, cache, flags));
            }
        }

        RealmWorkflow workflowObj = newObject.realmGet$workflow();
        if (workflowObj == null) {
            realmObjectCopy.realmSet$workflow(null);
        } else {
            RealmWorkflow cachedWorkflow = (RealmWorkflow) cache.get(workflowObj);
            if (cachedWorkflow != null) {
                realmObjectCopy.realmSet$workflow(cachedWorkflow);
            } else {
                // The cast names the nested ColumnInfo type of the workflow proxy, qualified by
                // its outer class, not the io.realm.internal.ColumnInfo imported above.
                realmObjectCopy.realmSet$workflow(com_brivinia_runrunit_model_realm_RealmWorkflowRealmProxy.copyOrUpdate(realm,
                        (com_brivinia_runrunit_model_realm_RealmWorkflowRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(RealmWorkflow.class),
                        workflowObj, update, cache, flags));
            }
        }

        RealmRepetitionRule repetitionRuleObj = newObject.realmGet$repetitionRule();
        if (repetitionRuleObj == null) {
            realmObjectCopy.realmSet$repetitionRule(null);
        } else {
            RealmRepetitionRule cachedRepetitionRule = (RealmRepetitionRule) cache.get(repetitionRuleObj);
            if (cachedRepetitionRule != null) {
                realmObjectCopy.realmSet$repetitionRule(cachedRepetitionRule);
            } else {
                realmObjectCopy.realmSet$repetitionRule(com_brivinia_runrunit_model_realm_RealmRepetitionRuleRealmProxy.copyOrUpdate(realm,
                        (com_brivinia_runrunit_model_realm_RealmRepetitionRuleRealmProxy.RealmRepetitionRuleColumnInfo) realm.getSchema().getColumnInfo(RealmRepetitionRule.class),
                        repetitionRuleObj, update, cache, flags));
            }
        }

        RealmCheckList checkListObj = newObject.realmGet$checkList();
        if (checkListObj == null) {
            realmObjectCopy.realmSet$checkList(null);
        } else {
            RealmCheckList cachedCheckList = (RealmCheckList) cache.get(checkListObj);
            if (cachedCheckList != null) {
                realmObjectCopy.realmSet$checkList(cachedCheckList);
            } else {
                // As with workflow, the qualified name selects the checklist proxy's own nested
                // ColumnInfo type.
                realmObjectCopy.realmSet$checkList(com_brivinia_runrunit_model_realm_RealmCheckListRealmProxy.copyOrUpdate(realm,
                        (com_brivinia_runrunit_model_realm_RealmCheckListRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(RealmCheckList.class),
                        checkListObj, update, cache, flags));
            }
        }

        RealmTaskStatus taskStatusObj = newObject.realmGet$taskStatus();
        if (taskStatusObj == null) {
            realmObjectCopy.realmSet$taskStatus(null);
        } else {
            RealmTaskStatus cachedTaskStatus = (RealmTaskStatus) cache.get(taskStatusObj);
            if (cachedTaskStatus != null) {
                realmObjectCopy.realmSet$taskStatus(cachedTaskStatus);
            } else {
                realmObjectCopy.realmSet$taskStatus(com_brivinia_runrunit_model_realm_RealmTaskStatusRealmProxy.copyOrUpdate(realm,
                        (com_brivinia_runrunit_model_realm_RealmTaskStatusRealmProxy.TaskStatusColumnInfo) realm.getSchema().getColumnInfo(RealmTaskStatus.class),
                        taskStatusObj, update, cache, flags));
            }
        }

        RealmTeam teamObj = newObject.realmGet$team();
        if (teamObj == null) {
            realmObjectCopy.realmSet$team(null);
        } else {
            RealmTeam cachedTeam = (RealmTeam) cache.get(teamObj);
            if (cachedTeam != null) {
                realmObjectCopy.realmSet$team(cachedTeam);
            } else {
                realmObjectCopy.realmSet$team(com_brivinia_runrunit_model_realm_RealmTeamRealmProxy.copyOrUpdate(realm,
                        (com_brivinia_runrunit_model_realm_RealmTeamRealmProxy.RealmTeamColumnInfo) realm.getSchema().getColumnInfo(RealmTeam.class),
                        teamObj, update, cache, flags));
            }
        }

        // A list is copied only when the source list is non-null; a null list leaves the new row's
        // list untouched.
        RealmList<RealmUser> followersUnmanagedList = newObject.realmGet$followers();
        if (followersUnmanagedList != null) {
            RealmList<RealmUser> followersManagedList = realmObjectCopy.realmGet$followers();
            // clear() runs first so the managed list ends up holding exactly the source's items,
            // in the source's order.
            followersManagedList.clear();
            for (int i = 0; i < followersUnmanagedList.size(); i++) {
                RealmUser followersUnmanagedItem = followersUnmanagedList.get(i);
                RealmUser cachedFollower = (RealmUser) cache.get(followersUnmanagedItem);
                if (cachedFollower != null) {
                    followersManagedList.add(cachedFollower);
                } else {
                    followersManagedList.add(com_brivinia_runrunit_model_realm_RealmUserRealmProxy.copyOrUpdate(realm,
                            (com_brivinia_runrunit_model_realm_RealmUserRealmProxy.RealmUserColumnInfo) realm.getSchema().getColumnInfo(RealmUser.class),
                            followersUnmanagedItem, update, cache, flags));
                }
            }
        }

        RealmList<RealmAttachment> documentsUnmanagedList = newObject.realmGet$documents();
        if (documentsUnmanagedList != null) {
            RealmList<RealmAttachment> documentsManagedList = realmObjectCopy.realmGet$documents();
            documentsManagedList.clear();
            for (int i = 0; i < documentsUnmanagedList.size(); i++) {
                RealmAttachment documentsUnmanagedItem = documentsUnmanagedList.get(i);
                RealmAttachment cachedDocument = (RealmAttachment) cache.get(documentsUnmanagedItem);
                if (cachedDocument != null) {
                    documentsManagedList.add(cachedDocument);
                } else {
                    documentsManagedList.add(com_brivinia_runrunit_model_realm_RealmAttachmentRealmProxy.copyOrUpdate(realm,
                            (com_brivinia_runrunit_model_realm_RealmAttachmentRealmProxy.RealmAttachmentColumnInfo) realm.getSchema().getColumnInfo(RealmAttachment.class),
                            documentsUnmanagedItem, update, cache, flags));
                }
            }
        }

        RealmList<RealmTaskEstimate> estimatesUnmanagedList = newObject.realmGet$estimates();
        if (estimatesUnmanagedList != null) {
            RealmList<RealmTaskEstimate> estimatesManagedList = realmObjectCopy.realmGet$estimates();
            estimatesManagedList.clear();
            for (int i = 0; i < estimatesUnmanagedList.size(); i++) {
                RealmTaskEstimate estimatesUnmanagedItem = estimatesUnmanagedList.get(i);
                RealmTaskEstimate cachedEstimate = (RealmTaskEstimate) cache.get(estimatesUnmanagedItem);
                if (cachedEstimate != null) {
                    estimatesManagedList.add(cachedEstimate);
                } else {
                    estimatesManagedList.add(com_brivinia_runrunit_model_realm_RealmTaskEstimateRealmProxy.copyOrUpdate(realm,
                            (com_brivinia_runrunit_model_realm_RealmTaskEstimateRealmProxy.RealmTaskEstimateColumnInfo) realm.getSchema().getColumnInfo(RealmTaskEstimate.class),
                            estimatesUnmanagedItem, update, cache, flags));
                }
            }
        }

        // Prerequisites recurse into this class's copyOrUpdate with the RealmTask column info from
        // the schema; since newObject is already cached, a task that is its own prerequisite,
        // directly or through others, links back to this proxy.
        RealmList<RealmTask> prerequisitesUnmanagedList = newObject.realmGet$prerequisites();
        if (prerequisitesUnmanagedList != null) {
            RealmList<RealmTask> prerequisitesManagedList = realmObjectCopy.realmGet$prerequisites();
            prerequisitesManagedList.clear();
            for (int i = 0; i < prerequisitesUnmanagedList.size(); i++) {
                RealmTask prerequisitesUnmanagedItem = prerequisitesUnmanagedList.get(i);
                RealmTask cachedPrerequisite = (RealmTask) cache.get(prerequisitesUnmanagedItem);
                if (cachedPrerequisite != null) {
                    prerequisitesManagedList.add(cachedPrerequisite);
                } else {
                    prerequisitesManagedList.add(copyOrUpdate(realm,
                            (RealmTaskColumnInfo) realm.getSchema().getColumnInfo(RealmTask.class),
                            prerequisitesUnmanagedItem, update, cache, flags));
                }
            }
        }

        RealmList<RealmTag> tagsRealmUnmanagedList = newObject.realmGet$tagsRealm();
        if (tagsRealmUnmanagedList != null) {
            RealmList<RealmTag> tagsRealmManagedList = realmObjectCopy.realmGet$tagsRealm();
            tagsRealmManagedList.clear();
            for (int i = 0; i < tagsRealmUnmanagedList.size(); i++) {
                RealmTag tagsRealmUnmanagedItem = tagsRealmUnmanagedList.get(i);
                RealmTag cachedTag = (RealmTag) cache.get(tagsRealmUnmanagedItem);
                if (cachedTag != null) {
                    tagsRealmManagedList.add(cachedTag);
                } else {
                    tagsRealmManagedList.add(com_brivinia_runrunit_model_realm_RealmTagRealmProxy.copyOrUpdate(realm,
                            (com_brivinia_runrunit_model_realm_RealmTagRealmProxy.RealmTagColumnInfo) realm.getSchema().getColumnInfo(RealmTag.class),
                            tagsRealmUnmanagedItem, update, cache, flags));
                }
            }
        }

        RealmList<RealmAssignee> assignmentsUnmanagedList = newObject.realmGet$assignments();
        if (assignmentsUnmanagedList != null) {
            RealmList<RealmAssignee> assignmentsManagedList = realmObjectCopy.realmGet$assignments();
            assignmentsManagedList.clear();
            for (int i = 0; i < assignmentsUnmanagedList.size(); i++) {
                RealmAssignee assignmentsUnmanagedItem = assignmentsUnmanagedList.get(i);
                RealmAssignee cachedAssignment = (RealmAssignee) cache.get(assignmentsUnmanagedItem);
                if (cachedAssignment != null) {
                    assignmentsManagedList.add(cachedAssignment);
                } else {
                    // The nested ColumnInfo of the assignee proxy is named through its outer
                    // class, like the workflow and checklist casts above.
                    assignmentsManagedList.add(com_brivinia_runrunit_model_realm_RealmAssigneeRealmProxy.copyOrUpdate(realm,
                            (com_brivinia_runrunit_model_realm_RealmAssigneeRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(RealmAssignee.class),
                            assignmentsUnmanagedItem, update, cache, flags));
                }
            }
        }

        RealmList<RealmApiAssignee> apiAssignmentsUnmanagedList = newObject.realmGet$apiAssignments();
        if (apiAssignmentsUnmanagedList != null) {
            RealmList<RealmApiAssignee> apiAssignmentsManagedList = realmObjectCopy.realmGet$apiAssignments();
            apiAssignmentsManagedList.clear();
            for (int i = 0; i < apiAssignmentsUnmanagedList.size(); i++) {
                RealmApiAssignee apiAssignmentsUnmanagedItem = apiAssignmentsUnmanagedList.get(i);
                RealmApiAssignee cachedApiAssignment = (RealmApiAssignee) cache.get(apiAssignmentsUnmanagedItem);
                if (cachedApiAssignment != null) {
                    apiAssignmentsManagedList.add(cachedApiAssignment);
                } else {
                    apiAssignmentsManagedList.add(com_brivinia_runrunit_model_realm_RealmApiAssigneeRealmProxy.copyOrUpdate(realm,
                            (com_brivinia_runrunit_model_realm_RealmApiAssigneeRealmProxy.RealmApiAssigneeColumnInfo) realm.getSchema().getColumnInfo(RealmApiAssignee.class),
                            apiAssignmentsUnmanagedItem, update, cache, flags));
                }
            }
        }

        // The returned proxy wraps the inserted row; newObject itself stays a plain object.
        return realmObjectCopy;
    }

    // Creates an unmanaged copy of the object, following links down to maxDepth.
    public static RealmTask createDetachedCopy(RealmTask realmObject, int currentDepth, int maxDepth,
            Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Example with maxDepth 1: the top task runs at depth 0, its links and list items at depth
        // 1, and their own links would be at depth 2, which returns null here. A null realmObject
        // also yields null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // This cache maps managed objects to the plain copies made for them, together with the
        // shallowest depth each was filled at.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmTask unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RealmTask();
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
        } else {
            // Already detached at the same or a shallower depth
            if (currentDepth >= cachedObject.minDepth) {
                return (RealmTask) cachedObject.object;
            }
            // Seen before only at a deeper level: the same plain object is refilled from this
            // shallower depth and minDepth records it. Example: first filled at depth 2, now
            // reached at depth 1, so links cut off before can be filled.
            unmanagedObject = (RealmTask) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // unmanagedObject is a plain RealmTask, so realmSet$uuid here runs RealmTask's own setter,
        // not this class's refusing override.
        unmanagedObject.realmSet$uuid(realmObject.realmGet$uuid());
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$title(realmObject.realmGet$title());
        unmanagedObject.realmSet$is_urgent(realmObject.realmGet$is_urgent());
        unmanagedObject.realmSet$user_id(realmObject.realmGet$user_id());
        unmanagedObject.realmSet$tag_list(realmObject.realmGet$tag_list());
        unmanagedObject.realmSet$approved(realmObject.realmGet$approved());
        unmanagedObject.realmSet$current_evaluator_id(realmObject.realmGet$current_evaluator_id());
        unmanagedObject.realmSet$workflow_id(realmObject.realmGet$workflow_id());
        unmanagedObject.realmSet$repetition_rule_id(realmObject.realmGet$repetition_rule_id());
        unmanagedObject.realmSet$checklist_id(realmObject.realmGet$checklist_id());
        unmanagedObject.realmSet$statusId(realmObject.realmGet$statusId());
        unmanagedObject.realmSet$project_id(realmObject.realmGet$project_id());
        unmanagedObject.realmSet$error(realmObject.realmGet$error());
        unmanagedObject.realmSet$desired_start_date(realmObject.realmGet$desired_start_date());
        unmanagedObject.realmSet$desired_date(realmObject.realmGet$desired_date());
        unmanagedObject.realmSet$desired_date_with_time(realmObject.realmGet$desired_date_with_time());
        unmanagedObject.realmSet$estimated_start_date(realmObject.realmGet$estimated_start_date());
        unmanagedObject.realmSet$close_date(realmObject.realmGet$close_date());
        unmanagedObject.realmSet$scheduled_start_time(realmObject.realmGet$scheduled_start_time());
        unmanagedObject.realmSet$created_at(realmObject.realmGet$created_at());
        unmanagedObject.realmSet$start_date(realmObject.realmGet$start_date());
        unmanagedObject.realmSet$last_seen(realmObject.realmGet$last_seen());
        unmanagedObject.realmSet$type_id(realmObject.realmGet$type_id());
        unmanagedObject.realmSet$current_estimate_seconds(realmObject.realmGet$current_estimate_seconds());
        unmanagedObject.realmSet$current_worked_time(realmObject.realmGet$current_worked_time());
        unmanagedObject.realmSet$priority(realmObject.realmGet$priority());
        unmanagedObject.realmSet$queue_position(realmObject.realmGet$queue_position());
        unmanagedObject.realmSet$assignment_queue_position(realmObject.realmGet$assignment_queue_position());
        unmanagedObject.realmSet$assignment_close_date(realmObject.realmGet$assignment_close_date());
        unmanagedObject.realmSet$assignment_is_closed(realmObject.realmGet$assignment_is_closed());
        unmanagedObject.realmSet$_permission(realmObject.realmGet$_permission());
        unmanagedObject.realmSet$is_working_on(realmObject.realmGet$is_working_on());
        unmanagedObject.realmSet$was_reopened(realmObject.realmGet$was_reopened());
        unmanagedObject.realmSet$is_closed(realmObject.realmGet$is_closed());
        unmanagedObject.realmSet$on_going(realmObject.realmGet$on_going());
        unmanagedObject.realmSet$estimate_updated(realmObject.realmGet$estimate_updated());
        unmanagedObject.realmSet$is_new_to_user(realmObject.realmGet$is_new_to_user());
        unmanagedObject.realmSet$attachments_count(realmObject.realmGet$attachments_count());
        unmanagedObject.realmSet$typeName(realmObject.realmGet$typeName());
        unmanagedObject.realmSet$board_id(realmObject.realmGet$board_id());
        unmanagedObject.realmSet$is_assigned(realmObject.realmGet$is_assigned());
        unmanagedObject.realmSet$boardStagePosition(realmObject.realmGet$boardStagePosition());
        unmanagedObject.realmSet$is_task_closed(realmObject.realmGet$is_task_closed());
        unmanagedObject.realmSet$include_not_assigned(realmObject.realmGet$include_not_assigned());
        unmanagedObject.realmSet$board_stage_name(realmObject.realmGet$board_stage_name());

        RealmProject projectObj = realmObject.realmGet$project();
        // nextDepth is shared by every link and list item below.
        int nextDepth = currentDepth + 1;
        // Links are passed to each target type's createDetachedCopy even at maxDepth; that call
        // returns null once nextDepth exceeds maxDepth, so the link ends up null.
        unmanagedObject.realmSet$project(com_brivinia_runrunit_model_realm_RealmProjectRealmProxy.createDetachedCopy(projectObj,
                nextDepth, maxDepth, cache));
        unmanagedObject.realmSet$urgency(com_brivinia_runrunit_model_realm_RealmTaskUrgencyRealmProxy.createDetachedCopy(realmObject.realmGet$urgency(),
                nextDepth, maxDepth, cache));
        unmanagedObject.realmSet$description(com_brivinia_runrunit_model_realm_RealmTaskDescriptionRealmProxy.createDetachedCopy(realmObject.realmGet$description(),
                nextDepth, maxDepth, cache));
        unmanagedObject.realmSet$owner(com_brivinia_runrunit_model_realm_RealmUserRealmProxy.createDetachedCopy(realmObject.realmGet$owner(),
                nextDepth, maxDepth, cache));
        unmanagedObject.realmSet$taskType(com_brivinia_runrunit_model_realm_RealmTaskTypeRealmProxy.createDetachedCopy(realmObject.realmGet$taskType(),
                nextDepth, maxDepth, cache));
        unmanagedObject.realmSet$taskBoard(com_brivinia_runrunit_model_realm_RealmTaskBoardRealmProxy.createDetachedCopy(realmObject.realmGet$taskBoard(),
                nextDepth, maxDepth, cache));
        unmanagedObject.realmSet$workflow(com_brivinia_runrunit_model_realm_RealmWorkflowRealmProxy.createDetachedCopy(realmObject.realmGet$workflow(),
                nextDepth, maxDepth, cache));
        unmanagedObject.realmSet$repetitionRule(com_brivinia_runrunit_model_realm_RealmRepetitionRuleRealmProxy.createDetachedCopy(realmObject.realmGet$repetitionRule(),
                nextDepth, maxDepth, cache));
        unmanagedObject.realmSet$checkList(com_brivinia_runrunit_model_realm_RealmCheckListRealmProxy.createDetachedCopy(realmObject.realmGet$checkList(),
                nextDepth, maxDepth, cache));
        unmanagedObject.realmSet$taskStatus(com_brivinia_runrunit_model_realm_RealmTaskStatusRealmProxy.createDetachedCopy(realmObject.realmGet$taskStatus(),
                nextDepth, maxDepth, cache));
        unmanagedObject.realmSet$team(com_brivinia_runrunit_model_realm_RealmTeamRealmProxy.createDetachedCopy(realmObject.realmGet$team(),
                nextDepth, maxDepth, cache));

        // At maxDepth lists become null rather than empty; below it a new RealmList is attached
        // first and then filled, so the object already points at it while items are added.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$followers(null);
        } else {
            RealmList<RealmUser> managedFollowersList = realmObject.realmGet$followers();
            RealmList<RealmUser> unmanagedFollowersList = new RealmList<RealmUser>();
            unmanagedObject.realmSet$followers(unmanagedFollowersList);
            int size = managedFollowersList.size();
            for (int i = 0; i < size; i++) {
                unmanagedFollowersList.add(com_brivinia_runrunit_model_realm_RealmUserRealmProxy.createDetachedCopy(managedFollowersList.get(i),
                        nextDepth, maxDepth, cache));
            }
        }

        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$documents(null);
        } else {
            RealmList<RealmAttachment> managedDocumentsList = realmObject.realmGet$documents();
            RealmList<RealmAttachment> unmanagedDocumentsList = new RealmList<RealmAttachment>();
            unmanagedObject.realmSet$documents(unmanagedDocumentsList);
            int size = managedDocumentsList.size();
            for (int i = 0; i < size; i++) {
                unmanagedDocumentsList.add(com_brivinia_runrunit_model_realm_RealmAttachmentRealmProxy.createDetachedCopy(managedDocumentsList.get(i),
                        nextDepth, maxDepth, cache));
            }
        }

        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$estimates(null);
        } else {
            RealmList<RealmTaskEstimate> managedEstimatesList = realmObject.realmGet$estimates();
            RealmList<RealmTaskEstimate> unmanagedEstimatesList = new RealmList<RealmTaskEstimate>();
            unmanagedObject.realmSet$estimates(unmanagedEstimatesList);
            int size = managedEstimatesList.size();
            for (int i = 0; i < size; i++) {
                unmanagedEstimatesList.add(com_brivinia_runrunit_model_realm_RealmTaskEstimateRealmProxy.createDetachedCopy(managedEstimatesList.get(i),
                        nextDepth, maxDepth, cache));
            }
        }

        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$prerequisites(null);
        } else {
            RealmList<RealmTask> managedPrerequisitesList = realmObject.realmGet$prerequisites();
            RealmList<RealmTask> unmanagedPrerequisitesList = new RealmList<RealmTask>();
            unmanagedObject.realmSet$prerequisites(unmanagedPrerequisitesList);
            int size = managedPrerequisitesList.size();
            for (int i = 0; i < size; i++) {
                // Prerequisites recurse into this method itself, with the shared cache stopping a
                // cycle of tasks from being copied again.
                unmanagedPrerequisitesList.add(createDetachedCopy(managedPrerequisitesList.get(i), nextDepth, maxDepth, cache));
            }
        }

        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$tagsRealm(null);
        } else {
            RealmList<RealmTag> managedTagsRealmList = realmObject.realmGet$tagsRealm();
            RealmList<RealmTag> unmanagedTagsRealmList = new RealmList<RealmTag>();
            unmanagedObject.realmSet$tagsRealm(unmanagedTagsRealmList);
            int size = managedTagsRealmList.size();
            for (int i = 0; i < size; i++) {
                unmanagedTagsRealmList.add(com_brivinia_runrunit_model_realm_RealmTagRealmProxy.createDetachedCopy(managedTagsRealmList.get(i),
                        nextDepth, maxDepth, cache));
            }
        }

        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$assignments(null);
        } else {
            RealmList<RealmAssignee> managedAssignmentsList = realmObject.realmGet$assignments();
            RealmList<RealmAssignee> unmanagedAssignmentsList = new RealmList<RealmAssignee>();
            unmanagedObject.realmSet$assignments(unmanagedAssignmentsList);
            int size = managedAssignmentsList.size();
            for (int i = 0; i < size; i++) {
                unmanagedAssignmentsList.add(com_brivinia_runrunit_model_realm_RealmAssigneeRealmProxy.createDetachedCopy(managedAssignmentsList.get(i),
                        nextDepth, maxDepth, cache));
            }
        }

        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$apiAssignments(null);
        } else {
            RealmList<RealmApiAssignee> managedApiAssignmentsList = realmObject.realmGet$apiAssignments();
            RealmList<RealmApiAssignee> unmanagedApiAssignmentsList = new RealmList<RealmApiAssignee>();
            unmanagedObject.realmSet$apiAssignments(unmanagedApiAssignmentsList);
            int size = managedApiAssignmentsList.size();
            for (int i = 0; i < size; i++) {
                unmanagedApiAssignmentsList.add(com_brivinia_runrunit_model_realm_RealmApiAssigneeRealmProxy.createDetachedCopy(managedApiAssignmentsList.get(i),
                        nextDepth, maxDepth, cache));
            }
        }

        // Returns the plain copy; for a task reached again at the same or a deeper depth the
        // earlier copy is returned instead.
        return unmanagedObject;
    }

    // Overwrites the existing row of realmObject with all values, links and lists of newObject.
    public static RealmTask update(Realm realm, RealmTaskColumnInfo columnInfo, RealmTask realmObject, RealmTask newObject,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // realmObject is not read here; it is returned unchanged at the end, and the row that
        // changes is the one updateExistingTopLevelObject picks from the builder's values.
        Table table = realm.N0(RealmTask.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Every column of newObject is given to the builder, including uuid, which equals the key
        // the row was found by. All of it is handed over in the single builder.updateExistingTopLevelObject() call at the
        // end.
        builder.w(columnInfo.uuidIndex, newObject.realmGet$uuid());
        builder.addInteger(columnInfo.idIndex, newObject.realmGet$id());
        builder.w(columnInfo.titleIndex, newObject.realmGet$title());
        builder.addBoolean(columnInfo.is_urgentIndex, newObject.realmGet$is_urgent());
        builder.w(columnInfo.user_idIndex, newObject.realmGet$user_id());
        builder.w(columnInfo.tag_listIndex, newObject.realmGet$tag_list());
        builder.w(columnInfo.approvedIndex, newObject.realmGet$approved());
        builder.w(columnInfo.current_evaluator_idIndex, newObject.realmGet$current_evaluator_id());
        builder.w(columnInfo.workflow_idIndex, newObject.realmGet$workflow_id());
        builder.w(columnInfo.repetition_rule_idIndex, newObject.realmGet$repetition_rule_id());
        builder.w(columnInfo.checklist_idIndex, newObject.realmGet$checklist_id());
        builder.w(columnInfo.statusIdIndex, newObject.realmGet$statusId());
        builder.w(columnInfo.project_idIndex, newObject.realmGet$project_id());
        builder.w(columnInfo.errorIndex, newObject.realmGet$error());
        builder.addDate(columnInfo.desired_start_dateIndex, newObject.realmGet$desired_start_date());
        builder.addDate(columnInfo.desired_dateIndex, newObject.realmGet$desired_date());
        builder.addDate(columnInfo.desired_date_with_timeIndex, newObject.realmGet$desired_date_with_time());
        builder.addDate(columnInfo.estimated_start_dateIndex, newObject.realmGet$estimated_start_date());
        builder.addDate(columnInfo.close_dateIndex, newObject.realmGet$close_date());
        builder.addDate(columnInfo.scheduled_start_timeIndex, newObject.realmGet$scheduled_start_time());
        builder.addDate(columnInfo.created_atIndex, newObject.realmGet$created_at());
        builder.addDate(columnInfo.start_dateIndex, newObject.realmGet$start_date());
        builder.addDate(columnInfo.last_seenIndex, newObject.realmGet$last_seen());
        builder.addInteger(columnInfo.type_idIndex, newObject.realmGet$type_id());
        builder.addInteger(columnInfo.current_estimate_secondsIndex, newObject.realmGet$current_estimate_seconds());
        builder.addInteger(columnInfo.current_worked_timeIndex, newObject.realmGet$current_worked_time());
        builder.addInteger(columnInfo.priorityIndex, newObject.realmGet$priority());
        builder.addInteger(columnInfo.queue_positionIndex, newObject.realmGet$queue_position());
        builder.addInteger(columnInfo.assignment_queue_positionIndex, newObject.realmGet$assignment_queue_position());
        builder.addDate(columnInfo.assignment_close_dateIndex, newObject.realmGet$assignment_close_date());
        builder.addBoolean(columnInfo.assignment_is_closedIndex, newObject.realmGet$assignment_is_closed());
        builder.addBoolean(columnInfo._permissionIndex, newObject.realmGet$_permission());
        builder.addBoolean(columnInfo.is_working_onIndex, newObject.realmGet$is_working_on());
        builder.addBoolean(columnInfo.was_reopenedIndex, newObject.realmGet$was_reopened());
        builder.addBoolean(columnInfo.is_closedIndex, newObject.realmGet$is_closed());
        builder.addBoolean(columnInfo.on_goingIndex, newObject.realmGet$on_going());
        builder.addBoolean(columnInfo.estimate_updatedIndex, newObject.realmGet$estimate_updated());
        builder.addBoolean(columnInfo.is_new_to_userIndex, newObject.realmGet$is_new_to_user());
        builder.addInteger(columnInfo.attachments_countIndex, newObject.realmGet$attachments_count());
        builder.w(columnInfo.typeNameIndex, newObject.realmGet$typeName());
        builder.addInteger(columnInfo.board_idIndex, newObject.realmGet$board_id());
        builder.addBoolean(columnInfo.is_assignedIndex, newObject.realmGet$is_assigned());
        builder.addInteger(columnInfo.boardStagePositionIndex, newObject.realmGet$boardStagePosition());
        builder.addBoolean(columnInfo.is_task_closedIndex, newObject.realmGet$is_task_closed());
        builder.addBoolean(columnInfo.include_not_assignedIndex, newObject.realmGet$include_not_assigned());
        builder.w(columnInfo.board_stage_nameIndex, newObject.realmGet$board_stage_name());

        RealmProject projectObj = newObject.realmGet$project();
        if (projectObj == null) {
            // A null link in newObject clears the stored link through builder.addNull rather than
            // keeping the old target.
            builder.addNull(columnInfo.projectIndex);
        } else {
            RealmProject cachedProject = (RealmProject) cache.get(projectObj);
            if (cachedProject != null) {
                builder.addObject(columnInfo.projectIndex, cachedProject);
            } else {
                // Unlike copy, linked objects here are always copied with update set to true,
                // whatever flag the caller of copyOrUpdate used.
                builder.addObject(columnInfo.projectIndex, com_brivinia_runrunit_model_realm_RealmProjectRealmProxy.copyOrUpdate(realm,
                        (com_brivinia_runrunit_model_realm_RealmProjectRealmProxy.RealmProjectColumnInfo) realm.getSchema().getColumnInfo(RealmProject.class),
                        projectObj, true, cache, flags));
            }
        }

        RealmTaskUrgency urgencyObj = newObject.realmGet$urgency();
        if (urgencyObj == null) {
            builder.addNull(columnInfo.urgencyIndex);
        } else {
            RealmTaskUrgency cachedUrgency = (RealmTaskUrgency) cache.get(urgencyObj);
            if (cachedUrgency != null) {
                builder.addObject(columnInfo.urgencyIndex, cachedUrgency);
            } else {
                builder.addObject(columnInfo.urgencyIndex, com_brivinia_runrunit_model_realm_RealmTaskUrgencyRealmProxy.copyOrUpdate(realm,
                        (com_brivinia_runrunit_model_realm_RealmTaskUrgencyRealmProxy.RealmTaskUrgencyColumnInfo) realm.getSchema().getColumnInfo(RealmTaskUrgency.class),
                        urgencyObj, true, cache, flags));
            }
        }

        RealmTaskDescription descriptionObj = newObject.realmGet$description();
        if (descriptionObj == null) {
            builder.addNull(columnInfo.descriptionIndex);
        } else {
            RealmTaskDescription cachedDescription = (RealmTaskDescription) cache.get(descriptionObj);
            if (cachedDescription != null) {
                builder.addObject(columnInfo.descriptionIndex, cachedDescription);
            } else {
                builder.addObject(columnInfo.descriptionIndex, com_brivinia_runrunit_model_realm_RealmTaskDescriptionRealmProxy.copyOrUpdate(realm,
                        (com_brivinia_runrunit_model_realm_RealmTaskDescriptionRealmProxy.RealmTaskDescriptionColumnInfo) realm.getSchema().getColumnInfo(RealmTaskDescription.class),
                        descriptionObj, true, cache, flags));
            }
        }

        RealmUser ownerObj = newObject.realmGet$owner();
        if (ownerObj == null) {
            builder.addNull(columnInfo.ownerIndex);
        } else {
            RealmUser cachedOwner = (RealmUser) cache.get(ownerObj);
            if (cachedOwner != null) {
                builder.addObject(columnInfo.ownerIndex, cachedOwner);
            } else {
                builder.addObject(columnInfo.ownerIndex, com_brivinia_runrunit_model_realm_RealmUserRealmProxy.copyOrUpdate(realm,
                        (com_brivinia_runrunit_model_realm_RealmUserRealmProxy.RealmUserColumnInfo) realm.getSchema().getColumnInfo(RealmUser.class),
                        ownerObj, true, cache, flags));
            }
        }

        RealmTaskType taskTypeObj = newObject.realmGet$taskType();
        if (taskTypeObj == null) {
            builder.addNull(columnInfo.taskTypeIndex);
        } else {
            RealmTaskType cachedTaskType = (RealmTaskType) cache.get(taskTypeObj);
            if (cachedTaskType != null) {
                builder.addObject(columnInfo.taskTypeIndex, cachedTaskType);
            } else {
                builder.addObject(columnInfo.taskTypeIndex, com_brivinia_runrunit_model_realm_RealmTaskTypeRealmProxy.copyOrUpdate(realm,
                        (com_brivinia_runrunit_model_realm_RealmTaskTypeRealmProxy.RealmTaskTypeColumnInfo) realm.getSchema().getColumnInfo(RealmTaskType.class),
                        taskTypeObj, true, cache, flags));
            }
        }

        RealmTaskBoard taskBoardObj = newObject.realmGet$taskBoard();
        if (taskBoardObj == null) {
            builder.addNull(columnInfo.taskBoardIndex);
        } else {
            RealmTaskBoard cachedTaskBoard = (RealmTaskBoard) cache.get(taskBoardObj);
            if (cachedTaskBoard != null) {
                builder.addObject(columnInfo.taskBoardIndex, cachedTaskBoard);
            } else {
                builder.addObject(columnInfo.taskBoardIndex, com_brivinia_runrunit_model_realm_RealmTaskBoardRealmProxy.copyOrUpdate(realm,
                        (com_brivinia_runrunit_model_realm_RealmTaskBoardRealmProxy.RealmTaskBoardColumnInfo) realm.getSchema().getColumnInfo(RealmTaskBoard.class),
                        taskBoardObj, true, cache, flags));
            }
        }

        RealmWorkflow workflowObj = newObject.realmGet$workflow();
        if (workflowObj == null) {
            builder.addNull(columnInfo.workflowIndex);
        } else {
            RealmWorkflow cachedWorkflow = (RealmWorkflow) cache.get(workflowObj);
            if (cachedWorkflow != null) {
                builder.addObject(columnInfo.workflowIndex, cachedWorkflow);
            } else {
                builder.addObject(columnInfo.workflowIndex, com_brivinia_runrunit_model_realm_RealmWorkflowRealmProxy.copyOrUpdate(realm,
                        (com_brivinia_runrunit_model_realm_RealmWorkflowRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(RealmWorkflow.class),
                        workflowObj, true, cache, flags));
            }
        }

        RealmRepetitionRule repetitionRuleObj = newObject.realmGet$repetitionRule();
        if (repetitionRuleObj == null) {
            builder.addNull(columnInfo.repetitionRuleIndex);
        } else {
            RealmRepetitionRule cachedRepetitionRule = (RealmRepetitionRule) cache.get(repetitionRuleObj);
            if (cachedRepetitionRule != null) {
                builder.addObject(columnInfo.repetitionRuleIndex, cachedRepetitionRule);
            } else {
                builder.addObject(columnInfo.repetitionRuleIndex, com_brivinia_runrunit_model_realm_RealmRepetitionRuleRealmProxy.copyOrUpdate(realm,
                        (com_brivinia_runrunit_model_realm_RealmRepetitionRuleRealmProxy.RealmRepetitionRuleColumnInfo) realm.getSchema().getColumnInfo(RealmRepetitionRule.class),
                        repetitionRuleObj, true, cache, flags));
            }
        }

        RealmCheckList checkListObj = newObject.realmGet$checkList();
        if (checkListObj == null) {
            builder.addNull(columnInfo.checkListIndex);
        } else {
            RealmCheckList cachedCheckList = (RealmCheckList) cache.get(checkListObj);
            if (cachedCheckList != null) {
                builder.addObject(columnInfo.checkListIndex, cachedCheckList);
            } else {
                builder.addObject(columnInfo.checkListIndex, com_brivinia_runrunit_model_realm_RealmCheckListRealmProxy.copyOrUpdate(realm,
                        (com_brivinia_runrunit_model_realm_RealmCheckListRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(RealmCheckList.class),
                        checkListObj, true, cache, flags));
            }
        }

        RealmTaskStatus taskStatusObj = newObject.realmGet$taskStatus();
        if (taskStatusObj == null) {
            builder.addNull(columnInfo.taskStatusIndex);
        } else {
            RealmTaskStatus cachedTaskStatus = (RealmTaskStatus) cache.get(taskStatusObj);
            if (cachedTaskStatus != null) {
                builder.addObject(columnInfo.taskStatusIndex, cachedTaskStatus);
            } else {
                builder.addObject(columnInfo.taskStatusIndex, com_brivinia_runrunit_model_realm_RealmTaskStatusRealmProxy.copyOrUpdate(realm,
                        (com_brivinia_runrunit_model_realm_RealmTaskStatusRealmProxy.TaskStatusColumnInfo) realm.getSchema().getColumnInfo(RealmTaskStatus.class),
                        taskStatusObj, true, cache, flags));
            }
        }

        RealmTeam teamObj = newObject.realmGet$team();
        if (teamObj == null) {
            builder.addNull(columnInfo.teamIndex);
        } else {
            RealmTeam cachedTeam = (RealmTeam) cache.get(teamObj);
            if (cachedTeam != null) {
                builder.addObject(columnInfo.teamIndex, cachedTeam);
            } else {
                builder.addObject(columnInfo.teamIndex, com_brivinia_runrunit_model_realm_RealmTeamRealmProxy.copyOrUpdate(realm,
                        (com_brivinia_runrunit_model_realm_RealmTeamRealmProxy.RealmTeamColumnInfo) realm.getSchema().getColumnInfo(RealmTeam.class),
                        teamObj, true, cache, flags));
            }
        }

        // Lists are gathered into plain RealmLists of managed items and handed to the builder
        // whole. A null list in newObject becomes an empty list, so a task whose followers was
        // null ends with zero followers stored.
        RealmList<RealmUser> followersUnmanagedList = newObject.realmGet$followers();
        if (followersUnmanagedList != null) {
            // Raw RealmList type: items are added without generic checks before addObjectList
            // receives the list.
            RealmList followersManagedCopy = new RealmList<>();
            for (int i = 0; i < followersUnmanagedList.size(); i++) {
                RealmUser followersItem = followersUnmanagedList.get(i);
                RealmUser cachedFollower = (RealmUser) cache.get(followersItem);
                if (cachedFollower != null) {
                    followersManagedCopy.add(cachedFollower);
                } else {
                    followersManagedCopy.add(com_brivinia_runrunit_model_realm_RealmUserRealmProxy.copyOrUpdate(realm,
                            (com_brivinia_runrunit_model_realm_RealmUserRealmProxy.RealmUserColumnInfo) realm.getSchema().getColumnInfo(RealmUser.class),
                            followersItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.followersIndex, followersManagedCopy);
        } else {
            builder.addObjectList(columnInfo.followersIndex, new RealmList<>());
        }

        RealmList<RealmAttachment> documentsUnmanagedList = newObject.realmGet$documents();
        if (documentsUnmanagedList != null) {
            RealmList documentsManagedCopy = new RealmList<>();
            for (int i = 0; i < documentsUnmanagedList.size(); i++) {
                RealmAttachment documentsItem = documentsUnmanagedList.get(i);
                RealmAttachment cachedDocument = (RealmAttachment) cache.get(documentsItem);
                if (cachedDocument != null) {
                    documentsManagedCopy.add(cachedDocument);
                } else {
                    documentsManagedCopy.add(com_brivinia_runrunit_model_realm_RealmAttachmentRealmProxy.copyOrUpdate(realm,
                            (com_brivinia_runrunit_model_realm_RealmAttachmentRealmProxy.RealmAttachmentColumnInfo) realm.getSchema().getColumnInfo(RealmAttachment.class),
                            documentsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.documentsIndex, documentsManagedCopy);
        } else {
            builder.addObjectList(columnInfo.documentsIndex, new RealmList<>());
        }

        RealmList<RealmTaskEstimate> estimatesUnmanagedList = newObject.realmGet$estimates();
        if (estimatesUnmanagedList != null) {
            RealmList estimatesManagedCopy = new RealmList<>();
            for (int i = 0; i < estimatesUnmanagedList.size(); i++) {
                RealmTaskEstimate estimatesItem = estimatesUnmanagedList.get(i);
                RealmTaskEstimate cachedEstimate = (RealmTaskEstimate) cache.get(estimatesItem);
                if (cachedEstimate != null) {
                    estimatesManagedCopy.add(cachedEstimate);
                } else {
                    estimatesManagedCopy.add(com_brivinia_runrunit_model_realm_RealmTaskEstimateRealmProxy.copyOrUpdate(realm,
                            (com_brivinia_runrunit_model_realm_RealmTaskEstimateRealmProxy.RealmTaskEstimateColumnInfo) realm.getSchema().getColumnInfo(RealmTaskEstimate.class),
                            estimatesItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.estimatesIndex, estimatesManagedCopy);
        } else {
            builder.addObjectList(columnInfo.estimatesIndex, new RealmList<>());
        }

        RealmList<RealmTask> prerequisitesUnmanagedList = newObject.realmGet$prerequisites();
        if (prerequisitesUnmanagedList != null) {
            RealmList prerequisitesManagedCopy = new RealmList<>();
            for (int i = 0; i < prerequisitesUnmanagedList.size(); i++) {
                RealmTask prerequisitesItem = prerequisitesUnmanagedList.get(i);
                RealmTask cachedPrerequisite = (RealmTask) cache.get(prerequisitesItem);
                if (cachedPrerequisite != null) {
                    prerequisitesManagedCopy.add(cachedPrerequisite);
                } else {
                    // Prerequisites recurse into this class's copyOrUpdate with update true, so a
                    // prerequisite whose uuid already exists is overwritten too.
                    prerequisitesManagedCopy.add(copyOrUpdate(realm,
                            (RealmTaskColumnInfo) realm.getSchema().getColumnInfo(RealmTask.class),
                            prerequisitesItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.prerequisitesIndex, prerequisitesManagedCopy);
        } else {
            builder.addObjectList(columnInfo.prerequisitesIndex, new RealmList<>());
        }

        RealmList<RealmTag> tagsRealmUnmanagedList = newObject.realmGet$tagsRealm();
        if (tagsRealmUnmanagedList != null) {
            RealmList tagsRealmManagedCopy = new RealmList<>();
            for (int i = 0; i < tagsRealmUnmanagedList.size(); i++) {
                RealmTag tagsRealmItem = tagsRealmUnmanagedList.get(i);
                RealmTag cachedTag = (RealmTag) cache.get(tagsRealmItem);
                if (cachedTag != null) {
                    tagsRealmManagedCopy.add(cachedTag);
                } else {
                    tagsRealmManagedCopy.add(com_brivinia_runrunit_model_realm_RealmTagRealmProxy.copyOrUpdate(realm,
                            (com_brivinia_runrunit_model_realm_RealmTagRealmProxy.RealmTagColumnInfo) realm.getSchema().getColumnInfo(RealmTag.class),
                            tagsRealmItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.tagsRealmIndex, tagsRealmManagedCopy);
        } else {
            builder.addObjectList(columnInfo.tagsRealmIndex, new RealmList<>());
        }

        RealmList<RealmAssignee> assignmentsUnmanagedList = newObject.realmGet$assignments();
        if (assignmentsUnmanagedList != null) {
            RealmList assignmentsManagedCopy = new RealmList<>();
            for (int i = 0; i < assignmentsUnmanagedList.size(); i++) {
                RealmAssignee assignmentsItem = assignmentsUnmanagedList.get(i);
                RealmAssignee cachedAssignment = (RealmAssignee) cache.get(assignmentsItem);
                if (cachedAssignment != null) {
                    assignmentsManagedCopy.add(cachedAssignment);
                } else {
                    assignmentsManagedCopy.add(com_brivinia_runrunit_model_realm_RealmAssigneeRealmProxy.copyOrUpdate(realm,
                            (com_brivinia_runrunit_model_realm_RealmAssigneeRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(RealmAssignee.class),
                            assignmentsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.assignmentsIndex, assignmentsManagedCopy);
        } else {
            builder.addObjectList(columnInfo.assignmentsIndex, new RealmList<>());
        }

        RealmList<RealmApiAssignee> apiAssignmentsUnmanagedList = newObject.realmGet$apiAssignments();
        if (apiAssignmentsUnmanagedList != null) {
            RealmList apiAssignmentsManagedCopy = new RealmList<>();
            for (int i = 0; i < apiAssignmentsUnmanagedList.size(); i++) {
                RealmApiAssignee apiAssignmentsItem = apiAssignmentsUnmanagedList.get(i);
                RealmApiAssignee cachedApiAssignment = (RealmApiAssignee) cache.get(apiAssignmentsItem);
                if (cachedApiAssignment != null) {
                    apiAssignmentsManagedCopy.add(cachedApiAssignment);
                } else {
                    apiAssignmentsManagedCopy.add(com_brivinia_runrunit_model_realm_RealmApiAssigneeRealmProxy.copyOrUpdate(realm,
                            (com_brivinia_runrunit_model_realm_RealmApiAssigneeRealmProxy.RealmApiAssigneeColumnInfo) realm.getSchema().getColumnInfo(RealmApiAssignee.class),
                            apiAssignmentsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.apiAssignmentsIndex, apiAssignmentsManagedCopy);
        } else {
            builder.addObjectList(columnInfo.apiAssignmentsIndex, new RealmList<>());
        }

        // All columns, links and lists are handed over in this single call; nothing above writes
        // to the row before it.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    public String toString() {
        // An invalid object prints only "Invalid object", so no getter runs on it.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Output shape is RealmTask = proxy[{uuid:...},{id:...},...]; for example a null title
        // prints as {title:null}.
        StringBuilder stringBuilder = new StringBuilder("RealmTask = proxy[");
        stringBuilder.append("{uuid:");
        // Each nullable getter is called twice, once for the test and once for the value.
        stringBuilder.append(realmGet$uuid() != null ? realmGet$uuid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{is_urgent:");
        stringBuilder.append(realmGet$is_urgent());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{user_id:");
        stringBuilder.append(realmGet$user_id() != null ? realmGet$user_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tag_list:");
        stringBuilder.append(realmGet$tag_list() != null ? realmGet$tag_list() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{approved:");
        stringBuilder.append(realmGet$approved() != null ? realmGet$approved() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{current_evaluator_id:");
        stringBuilder.append(realmGet$current_evaluator_id() != null ? realmGet$current_evaluator_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{workflow_id:");
        stringBuilder.append(realmGet$workflow_id() != null ? realmGet$workflow_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{repetition_rule_id:");
        stringBuilder.append(realmGet$repetition_rule_id() != null ? realmGet$repetition_rule_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{checklist_id:");
        stringBuilder.append(realmGet$checklist_id() != null ? realmGet$checklist_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{statusId:");
        stringBuilder.append(realmGet$statusId() != null ? realmGet$statusId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{project_id:");
        stringBuilder.append(realmGet$project_id() != null ? realmGet$project_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{error:");
        stringBuilder.append(realmGet$error() != null ? realmGet$error() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{desired_start_date:");
        stringBuilder.append(realmGet$desired_start_date() != null ? realmGet$desired_start_date() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{desired_date:");
        stringBuilder.append(realmGet$desired_date() != null ? realmGet$desired_date() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{desired_date_with_time:");
        stringBuilder.append(realmGet$desired_date_with_time() != null ? realmGet$desired_date_with_time() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{estimated_start_date:");
        stringBuilder.append(realmGet$estimated_start_date() != null ? realmGet$estimated_start_date() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{close_date:");
        stringBuilder.append(realmGet$close_date() != null ? realmGet$close_date() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{scheduled_start_time:");
        stringBuilder.append(realmGet$scheduled_start_time() != null ? realmGet$scheduled_start_time() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{created_at:");
        stringBuilder.append(realmGet$created_at() != null ? realmGet$created_at() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{start_date:");
        stringBuilder.append(realmGet$start_date() != null ? realmGet$start_date() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{last_seen:");
        stringBuilder.append(realmGet$last_seen() != null ? realmGet$last_seen() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type_id:");
        stringBuilder.append(realmGet$type_id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{current_estimate_seconds:");
        stringBuilder.append(realmGet$current_estimate_seconds());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{current_worked_time:");
        stringBuilder.append(realmGet$current_worked_time());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{priority:");
        stringBuilder.append(realmGet$priority());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{queue_position:");
        stringBuilder.append(realmGet$queue_position());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{assignment_queue_position:");
        stringBuilder.append(realmGet$assignment_queue_position());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{assignment_close_date:");
        stringBuilder.append(realmGet$assignment_close_date() != null ? realmGet$assignment_close_date() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{assignment_is_closed:");
        stringBuilder.append(realmGet$assignment_is_closed());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_permission:");
        stringBuilder.append(realmGet$_permission());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{is_working_on:");
        stringBuilder.append(realmGet$is_working_on());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{was_reopened:");
        stringBuilder.append(realmGet$was_reopened());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{is_closed:");
        stringBuilder.append(realmGet$is_closed());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{on_going:");
        stringBuilder.append(realmGet$on_going());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{estimate_updated:");
        stringBuilder.append(realmGet$estimate_updated());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{is_new_to_user:");
        stringBuilder.append(realmGet$is_new_to_user());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{attachments_count:");
        stringBuilder.append(realmGet$attachments_count());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{typeName:");
        stringBuilder.append(realmGet$typeName() != null ? realmGet$typeName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{board_id:");
        stringBuilder.append(realmGet$board_id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{is_assigned:");
        stringBuilder.append(realmGet$is_assigned());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{boardStagePosition:");
        stringBuilder.append(realmGet$boardStagePosition());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{is_task_closed:");
        stringBuilder.append(realmGet$is_task_closed());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{include_not_assigned:");
        stringBuilder.append(realmGet$include_not_assigned());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{board_stage_name:");
        stringBuilder.append(realmGet$board_stage_name() != null ? realmGet$board_stage_name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{project:");
        // Links print only the target type name or null, never the target's fields, so the output
        // does not follow prerequisites or other links.
        stringBuilder.append(realmGet$project() != null ? "RealmProject" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{urgency:");
        stringBuilder.append(realmGet$urgency() != null ? "RealmTaskUrgency" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(realmGet$description() != null ? "RealmTaskDescription" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{owner:");
        stringBuilder.append(realmGet$owner() != null ? "RealmUser" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{taskType:");
        stringBuilder.append(realmGet$taskType() != null ? "RealmTaskType" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{taskBoard:");
        stringBuilder.append(realmGet$taskBoard() != null ? "RealmTaskBoard" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{workflow:");
        stringBuilder.append(realmGet$workflow() != null ? "RealmWorkflow" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{repetitionRule:");
        stringBuilder.append(realmGet$repetitionRule() != null ? "RealmRepetitionRule" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{checkList:");
        stringBuilder.append(realmGet$checkList() != null ? "RealmCheckList" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{taskStatus:");
        stringBuilder.append(realmGet$taskStatus() != null ? "RealmTaskStatus" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{team:");
        stringBuilder.append(realmGet$team() != null ? "RealmTeam" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{followers:");
        // Lists print type and size, for example {followers:RealmList<RealmUser>[2]} for two
        // followers; calling the getter also fills its list cache field.
        stringBuilder.append("RealmList<RealmUser>[").append(realmGet$followers().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{documents:");
        stringBuilder.append("RealmList<RealmAttachment>[").append(realmGet$documents().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{estimates:");
        stringBuilder.append("RealmList<RealmTaskEstimate>[").append(realmGet$estimates().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{prerequisites:");
        stringBuilder.append("RealmList<RealmTask>[").append(realmGet$prerequisites().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tagsRealm:");
        stringBuilder.append("RealmList<RealmTag>[").append(realmGet$tagsRealm().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{assignments:");
        stringBuilder.append("RealmList<RealmAssignee>[").append(realmGet$assignments().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{apiAssignments:");
        stringBuilder.append("RealmList<RealmApiAssignee>[").append(realmGet$apiAssignments().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Combines the R() string, the table name from h().r() and the row key; equals compares
        // the same three and additionally frozen state and version.
        String realmName = proxyState.f().R();
        String tableName = proxyState.g().h().r();
        long rowIndex = proxyState.g().M();

        // Example with null name and table: 17 becomes 31*17 = 527, then 527*31 = 16337, then
        // 16337*31 = 506447, plus the folded key; key 5 gives 506452.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // equals also requires the same isFrozen() and version, so equal proxies always hash alike,
        // while different versions of one row share a hash.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        // Key folding example: key 5 gives 5 ^ 0 = 5, while key 4294967301 (2^32 + 5) gives
        // 4294967301 ^ 1 = 4294967300, whose low 32 bits cast to int are 4.
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass() equality means an object of any other class, even another RealmTask, is never
        // equal to this proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_brivinia_runrunit_model_realm_RealmTaskRealmProxy aRealmTask = (com_brivinia_runrunit_model_realm_RealmTaskRealmProxy)o;

        io.realm.BaseRealm realm = proxyState.f();
        io.realm.BaseRealm otherRealm = aRealmTask.proxyState.f();
        String path = realm.R();
        String otherPath = otherRealm.R();
        // Null-safe comparison of the R() strings: two nulls count as equal, one null does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // The sharedRealm version IDs must match, so the same row seen from two versions of the
        // realm compares unequal while still hashing alike.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.g().h().r();
        String otherTableName = aRealmTask.proxyState.g().h().r();
        // Table names are compared null-safely, the same way as the R() strings above.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // With path, isFrozen(), version and table all equal, the row key alone decides.
        if (proxyState.g().M() != aRealmTask.proxyState.g().M()) return false;

        return true;
    }
}
