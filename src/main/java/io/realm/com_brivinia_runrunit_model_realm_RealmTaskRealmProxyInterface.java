/*
 * Declares the accessor pairs that a task record's storage proxy must supply. They cover plain
 * values, dates, links to single records and lists of records. All getters come first in name
 * order, then the setters in the same order. Nothing in the contract keeps related members in
 * step. A count beside a list, a link beside its id string, or a flag beside a date is each
 * written by its own call and has to be kept consistent by the caller.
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
import io.realm.RealmList;

import java.util.Date;

/**
 * Accessor contract for a task record: every realmGet$ member has a realmSet$ twin of the same
 * type, so adding a field means adding both. Date, String, list and linked-object members may
 * carry null. The long, int and boolean members always return a value, so an absent value cannot
 * be told apart from zero or false.
 */
public interface com_brivinia_runrunit_model_realm_RealmTaskRealmProxyInterface {
    boolean realmGet$_permission();
    /**
     * apiAssignments and assignments are two separate lists with different element types, so
     * setting one leaves the other as it was.
     */
    RealmList<RealmApiAssignee> realmGet$apiAssignments();
    String realmGet$approved();
    Date realmGet$assignment_close_date();
    boolean realmGet$assignment_is_closed();
    long realmGet$assignment_queue_position();
    RealmList<RealmAssignee> realmGet$assignments();
    /**
     * attachments_count is an int held apart from the documents list, so it is not recounted when
     * documents is set.
     */
    int realmGet$attachments_count();
    /**
     * boardStagePosition, queue_position, assignment_queue_position and priority are separate long
     * members, each with its own setter. Writing one through this contract does not write the
     * others.
     */
    long realmGet$boardStagePosition();
    /**
     * board_id, board_stage_name and the taskBoard link are each set on their own. This id is a
     * long, unlike the String ids kept for project, checklist, repetition rule and workflow.
     */
    long realmGet$board_id();
    String realmGet$board_stage_name();
    /**
     * The linked checkList and the String checklist_id are set by separate calls, as are project,
     * repetitionRule and workflow with their _id partners. A caller that relies on both must set
     * both.
     */
    RealmCheckList realmGet$checkList();
    String realmGet$checklist_id();
    /**
     * close_date and assignment_close_date are two Date members, each with its own setter. Either
     * may be null while is_closed or assignment_is_closed is true, since nothing here ties them.
     */
    Date realmGet$close_date();
    Date realmGet$created_at();
    /**
     * current_estimate_seconds is a single long kept beside the estimates list, and
     * current_worked_time is a separate long. None of them is worked out from another here.
     */
    long realmGet$current_estimate_seconds();
    String realmGet$current_evaluator_id();
    long realmGet$current_worked_time();
    RealmTaskDescription realmGet$description();
    Date realmGet$desired_date();
    /**
     * desired_date and desired_date_with_time are separate Date members; changing one needs its
     * own set call for the other to follow.
     */
    Date realmGet$desired_date_with_time();
    Date realmGet$desired_start_date();
    RealmList<RealmAttachment> realmGet$documents();
    String realmGet$error();
    boolean realmGet$estimate_updated();
    Date realmGet$estimated_start_date();
    RealmList<RealmTaskEstimate> realmGet$estimates();
    RealmList<RealmUser> realmGet$followers();
    /**
     * id is a long and uuid is a String, set by separate calls, so a caller that needs both must
     * write both.
     */
    long realmGet$id();
    boolean realmGet$include_not_assigned();
    boolean realmGet$is_assigned();
    /**
     * is_closed, is_task_closed and assignment_is_closed are three independent flags with separate
     * setters; none is derived from another here.
     */
    boolean realmGet$is_closed();
    boolean realmGet$is_new_to_user();
    boolean realmGet$is_task_closed();
    boolean realmGet$is_urgent();
    boolean realmGet$is_working_on();
    Date realmGet$last_seen();
    boolean realmGet$on_going();
    RealmUser realmGet$owner();
    /**
     * prerequisites holds other RealmTask records, so a task record can link to records of its own
     * type, including, as far as this contract goes, itself.
     */
    RealmList<RealmTask> realmGet$prerequisites();
    long realmGet$priority();
    RealmProject realmGet$project();
    String realmGet$project_id();
    long realmGet$queue_position();
    RealmRepetitionRule realmGet$repetitionRule();
    String realmGet$repetition_rule_id();
    Date realmGet$scheduled_start_time();
    Date realmGet$start_date();
    /**
     * statusId is a String kept apart from the taskStatus link, and setting one does not set the
     * other.
     */
    String realmGet$statusId();
    /**
     * tag_list is one String, while tagsRealm holds RealmTag records, and writing one leaves the
     * other unchanged.
     */
    String realmGet$tag_list();
    RealmList<RealmTag> realmGet$tagsRealm();
    RealmTaskBoard realmGet$taskBoard();
    RealmTaskStatus realmGet$taskStatus();
    /**
     * taskType, typeName and type_id describe the type three ways, and each is set alone.
     */
    RealmTaskType realmGet$taskType();
    RealmTeam realmGet$team();
    String realmGet$title();
    String realmGet$typeName();
    long realmGet$type_id();
    RealmTaskUrgency realmGet$urgency();
    String realmGet$user_id();
    String realmGet$uuid();
    boolean realmGet$was_reopened();
    RealmWorkflow realmGet$workflow();
    String realmGet$workflow_id();
    /**
     * Setters follow in the same name order as the getters. Each setter takes the whole new value,
     * and its parameter type matches its getter's return type exactly.
     */
    void realmSet$_permission(boolean value);
    void realmSet$apiAssignments(RealmList<RealmApiAssignee> value);
    void realmSet$approved(String value);
    void realmSet$assignment_close_date(Date value);
    void realmSet$assignment_is_closed(boolean value);
    void realmSet$assignment_queue_position(long value);
    void realmSet$assignments(RealmList<RealmAssignee> value);
    void realmSet$attachments_count(int value);
    void realmSet$boardStagePosition(long value);
    void realmSet$board_id(long value);
    void realmSet$board_stage_name(String value);
    void realmSet$checkList(RealmCheckList value);
    void realmSet$checklist_id(String value);
    void realmSet$close_date(Date value);
    void realmSet$created_at(Date value);
    void realmSet$current_estimate_seconds(long value);
    void realmSet$current_evaluator_id(String value);
    void realmSet$current_worked_time(long value);
    void realmSet$description(RealmTaskDescription value);
    void realmSet$desired_date(Date value);
    void realmSet$desired_date_with_time(Date value);
    void realmSet$desired_start_date(Date value);
    void realmSet$documents(RealmList<RealmAttachment> value);
    void realmSet$error(String value);
    void realmSet$estimate_updated(boolean value);
    void realmSet$estimated_start_date(Date value);
    void realmSet$estimates(RealmList<RealmTaskEstimate> value);
    void realmSet$followers(RealmList<RealmUser> value);
    void realmSet$id(long value);
    void realmSet$include_not_assigned(boolean value);
    void realmSet$is_assigned(boolean value);
    void realmSet$is_closed(boolean value);
    void realmSet$is_new_to_user(boolean value);
    void realmSet$is_task_closed(boolean value);
    void realmSet$is_urgent(boolean value);
    void realmSet$is_working_on(boolean value);
    void realmSet$last_seen(Date value);
    void realmSet$on_going(boolean value);
    void realmSet$owner(RealmUser value);
    void realmSet$prerequisites(RealmList<RealmTask> value);
    void realmSet$priority(long value);
    void realmSet$project(RealmProject value);
    void realmSet$project_id(String value);
    void realmSet$queue_position(long value);
    void realmSet$repetitionRule(RealmRepetitionRule value);
    void realmSet$repetition_rule_id(String value);
    void realmSet$scheduled_start_time(Date value);
    void realmSet$start_date(Date value);
    void realmSet$statusId(String value);
    void realmSet$tag_list(String value);
    void realmSet$tagsRealm(RealmList<RealmTag> value);
    void realmSet$taskBoard(RealmTaskBoard value);
    void realmSet$taskStatus(RealmTaskStatus value);
    void realmSet$taskType(RealmTaskType value);
    void realmSet$team(RealmTeam value);
    void realmSet$title(String value);
    void realmSet$typeName(String value);
    void realmSet$type_id(long value);
    void realmSet$urgency(RealmTaskUrgency value);
    void realmSet$user_id(String value);
    void realmSet$uuid(String value);
    void realmSet$was_reopened(boolean value);
    void realmSet$workflow(RealmWorkflow value);
    void realmSet$workflow_id(String value);
}
