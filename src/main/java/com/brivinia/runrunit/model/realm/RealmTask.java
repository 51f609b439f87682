/*
 * Holds one task as a Realm record that can also be passed between Android components as a
 * Parcelable. Realm stores it with uuid as the primary key, and the @SerializedName annotations
 * give Gson the JSON keys for some fields whose names differ from the Java ones. The Parcel
 * constructor and writeToParcel copy most fields in one fixed order, preceded by a validity byte
 * that lets an unusable object travel as a single byte. Related records are held as single Realm
 * objects and RealmLists, while follower_ids lives only in memory and in the parcel. The public
 * accessors and the realmGet$/realmSet$ pairs all read and write the same fields directly, so both
 * sets see the same values.
 */
package com.brivinia.runrunit.model.realm;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_brivinia_runrunit_model_realm_RealmTaskRealmProxyInterface;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Ignore;

/**
 * Realm model for a task that also implements Parcelable. Because it implements the proxy
 * interface, every persisted field has a realmGet$/realmSet$ pair below, and each of these touches
 * its field directly.
 */
public class RealmTask extends RealmObject implements Parcelable, com_brivinia_runrunit_model_realm_RealmTaskRealmProxyInterface {

    /**
     * Table and field names as string constants. FIELD_TASK_STATUS, FIELD_STATUS_ID and
     * FIELD_TYPE_NAME equal the names of fields declared below, so they can stand for those fields
     * wherever a field name must be given as a string.
     */
    public static final String TABLE_NAME = "RealmTask";
    public static final String FIELD_TASK_STATUS = "taskStatus";
    public static final String FIELD_STATUS_ID = "statusId";
    public static final String FIELD_TEAM_NAME = "team_name";
    public static final String FIELD_TYPE_NAME = "typeName";

    /**
     * Every boolean in this class crosses the parcel as one byte, 1 for true and 0 for false.
     */
    private boolean _permission;
    /**
     * uuid identifies the row in Realm, so two stored tasks cannot share a uuid. The numeric id
     * below is a separate value.
     */
    @PrimaryKey
    private String uuid;
    private long id;
    private String title;
    private long type_id;
    private long priority;
    private boolean is_urgent;
    private boolean is_closed;
    private String user_id;
    private String tag_list;
    private String approved;
    private String current_evaluator_id;
    private String error;
    private boolean on_going;
    private boolean is_working_on;
    private boolean was_reopened;
    /**
     * last_seen is persisted but never written to the parcel, so a task rebuilt from a Parcel has
     * it null.
     */
    private Date last_seen;
    private Date desired_start_date;
    private Date desired_date;
    private Date desired_date_with_time;
    private Date estimated_start_date;
    private Date scheduled_start_time;
    private Date close_date;
    private Date created_at;
    private Date start_date;
    private long queue_position;
    private long assignment_queue_position;
    /**
     * The parcel writes these longs in the order type_id, current_estimate_seconds,
     * current_worked_time, priority, queue_position, assignment_queue_position, which differs from
     * their declaration order.
     */
    private long current_worked_time;
    private long current_estimate_seconds;
    private boolean estimate_updated;
    private String project_id;
    private String workflow_id;
    private String repetition_rule_id;
    private String checklist_id;
    /**
     * Single related records. Each is written with writeParcelable and read back with its own
     * class loader, so each of these types must itself be Parcelable.
     */
    private RealmTaskUrgency urgency;
    private RealmTaskDescription description;
    private RealmUser owner;
    private RealmTaskType taskType;
    private RealmProject project;
    private RealmWorkflow workflow;
    private RealmRepetitionRule repetitionRule;
    private RealmCheckList checkList;
    /**
     * To-many relations. followers, documents, estimates and assignments cross the parcel, while
     * prerequisites and tagsRealm are not written and stay null on a parcelled copy.
     */
    private RealmList<RealmTaskEstimate> estimates;
    private RealmList<RealmAssignee> assignments;
    /**
     * apiAssignments is never written to the parcel; the Parcel constructor derives it from
     * assignments instead.
     */
    private RealmList<RealmApiAssignee> apiAssignments;
    private RealmList<RealmTask> prerequisites;
    private RealmList<RealmAttachment> documents;
    private RealmList<RealmTag> tagsRealm;
    private RealmList<RealmUser> followers;
    @Ignore
    private List<String> follower_ids = new ArrayList<>();
    private int attachments_count;
    /**
     * Gson maps the JSON key task_status_id onto statusId, while Realm keeps the Java field name,
     * which FIELD_STATUS_ID holds.
     */
    @SerializedName("task_status_id")
    private String statusId;
    private RealmTaskStatus taskStatus;
    /**
     * typeName is read from the JSON key type_name and persisted, but it is not parcelled.
     */
    @SerializedName("type_name")
    private String typeName;
    private RealmTeam team;
    private RealmTaskBoard taskBoard;
    private Date assignment_close_date;
    private long board_id;
    @SerializedName("board_stage_position")
    private long boardStagePosition;
    @SerializedName("board_stage_name")
    private String board_stage_name;
    private boolean assignment_is_closed;
    private boolean is_new_to_user;
    private boolean is_assigned;
    /**
     * is_task_closed is a field separate from is_closed, with its own accessors and its own parcel
     * byte.
     */
    @SerializedName("is_task_closed")
    private boolean is_task_closed;
    @SerializedName("include_not_assigned")
    private boolean include_not_assigned;

    /**
     * No-argument constructor, which Realm requires for model classes. Every field except
     * is_urgent keeps its Java default, and all RealmLists start null.
     */
    public RealmTask() {
        this.is_urgent = false;
    }

    /**
     * Builds an unmanaged task that has only its uuid key set. Other fields keep their defaults.
     */
    public RealmTask(String uuid) {
        this.is_urgent = false;
        this.uuid = uuid;
    }

    /**
     * Sets only the numeric id, so uuid, the primary key, stays null.
     */
    public RealmTask(long id) {
        this.is_urgent = false;
        this.id = id;
    }

    /**
     * Rebuilds a task from the bytes writeToParcel produced, reading every value in exactly the
     * order it was written. A change to the order or count of values in one method must be
     * mirrored in the other, or every later read picks up the wrong bytes.
     */
    public RealmTask(Parcel in) {
        this.is_urgent = false;
        // A zero first byte means the sender was not valid and wrote nothing more. The constructor
        // then returns with every field at its default, the RealmLists null and follower_ids the
        // empty list from its initializer.
        boolean valid = in.readByte() != 0;
        if (!valid) return;
        uuid = in.readString();
        this.id = in.readLong();
        this.title = in.readString();
        this.is_urgent = in.readByte() != 0;
        this.user_id = in.readString();
        this.tag_list = in.readString();
        this.approved = in.readString();
        this.current_evaluator_id = in.readString();
        this.workflow_id = in.readString();
        this.repetition_rule_id = in.readString();
        this.checklist_id = in.readString();
        this.statusId = in.readString();
        this.project_id = in.readString();
        this.error = in.readString();
        // Dates travel as epoch milliseconds, with -1 standing for null. For example, a Date of
        // 1500 ms comes back as new Date(1500), while -1 becomes null.
        long tmpDesired_start_date = in.readLong();
        this.desired_start_date = tmpDesired_start_date == -1 ? null : new Date(tmpDesired_start_date);
        long tmpDesired_date = in.readLong();
        this.desired_date = tmpDesired_date == -1 ? null : new Date(tmpDesired_date);
        long tmpDesired_date_with_time = in.readLong();
        this.desired_date_with_time = tmpDesired_date_with_time == -1 ? null : new Date(tmpDesired_date_with_time);
        long tmpEstimated_start_date = in.readLong();
        this.estimated_start_date = tmpEstimated_start_date == -1 ? null : new Date(tmpEstimated_start_date);
        long tmpClose_date = in.readLong();
        this.close_date = tmpClose_date == -1 ? null : new Date(tmpClose_date);
        long tmpScheduled_start_time = in.readLong();
        this.scheduled_start_time = tmpScheduled_start_time == -1 ? null : new Date(tmpScheduled_start_time);
        long tmpCreated_at = in.readLong();
        this.created_at = tmpCreated_at == -1 ? null : new Date(tmpCreated_at);
        long tmpStart_date = in.readLong();
        this.start_date = tmpStart_date == -1 ? null : new Date(tmpStart_date);
        this.type_id = in.readLong();
        this.current_estimate_seconds = in.readLong();
        this.current_worked_time = in.readLong();
        this.priority = in.readLong();
        this.queue_position = in.readLong();
        this.assignment_queue_position = in.readLong();
        // Booleans arrive as single bytes, and any nonzero byte reads as true.
        this._permission = in.readByte() != 0;
        this.is_working_on = in.readByte() != 0;
        this.was_reopened = in.readByte() != 0;
        this.is_closed = in.readByte() != 0;
        this.on_going = in.readByte() != 0;
        this.estimate_updated = in.readByte() != 0;
        // Nested objects are read in the same order writeParcelable wrote them. Each read uses its
        // own type's class loader so the right CREATOR is found.
        this.urgency = in.readParcelable(RealmTaskUrgency.class.getClassLoader());
        this.description = in.readParcelable(RealmTaskDescription.class.getClassLoader());
        this.owner = in.readParcelable(RealmUser.class.getClassLoader());
        this.taskType = in.readParcelable(RealmTaskType.class.getClassLoader());
        this.taskBoard = in.readParcelable(RealmTaskBoard.class.getClassLoader());
        this.project = in.readParcelable(RealmProject.class.getClassLoader());
        this.workflow = in.readParcelable(RealmWorkflow.class.getClassLoader());
        this.repetitionRule = in.readParcelable(RealmRepetitionRule.class.getClassLoader());
        this.checkList = in.readParcelable(RealmCheckList.class.getClassLoader());
        this.taskStatus = in.readParcelable(RealmTaskStatus.class.getClassLoader());
        this.team = in.readParcelable(RealmTeam.class.getClassLoader());

        // This block follows the nested objects on the wire. The assignment close date uses the
        // same -1-for-null convention as the other dates.
        long tmpAssignmentCloseDate = in.readLong();
        this.assignment_close_date = tmpAssignmentCloseDate == -1 ? null : new Date(tmpAssignmentCloseDate);
        this.assignment_is_closed = in.readByte() != 0;
        this.board_id = in.readLong();
        this.is_assigned = in.readByte() != 0;
        this.boardStagePosition = in.readLong();
        this.is_task_closed = in.readByte() != 0;
        this.include_not_assigned = in.readByte() != 0;
        this.board_stage_name = in.readString();

        // createTypedArrayList returns null when the list was written as null, so each RealmList
        // is created empty first and filled only when data arrived. On the valid path these four
        // lists are never null after construction.
        List<RealmUser> followers = in.createTypedArrayList(RealmUser.CREATOR);
        this.followers = new RealmList<>();
        if (followers != null) {
            this.followers.addAll(followers);
        }

        List<RealmAttachment> documents = in.createTypedArrayList(RealmAttachment.CREATOR);
        this.documents = new RealmList<>();
        if (documents != null) {
            this.documents.addAll(documents);
        }

        List<RealmTaskEstimate> estimates = in.createTypedArrayList(RealmTaskEstimate.CREATOR);
        this.estimates = new RealmList<>();
        if (estimates != null) {
            this.estimates.addAll(estimates);
        }

        List<RealmAssignee> assignees = in.createTypedArrayList(RealmAssignee.CREATOR);
        this.assignments = new RealmList<>();
        if (assignees != null) {
            this.assignments.addAll(assignees);
        }

        // API assignments are rebuilt from the parcelled assignees
        this.apiAssignments = new RealmList<>();
        // This loop runs after assignments is filled and reads nothing from the parcel, so the
        // read position stays at follower_ids. Each assignee yields one RealmApiAssignee, in the
        // same order.
        for (RealmAssignee assignee : getAssignments()) {
            RealmApiAssignee assignment = new RealmApiAssignee();
            // A null assignee id becomes the empty string, while the team id is copied as it is.
            // For example, assignees (id 7, team 3) and (id null, team 5) give API entries (7, 3)
            // and (empty, 5).
            if(assignee.getAssignee_id() != null){
                assignment.setAssigneeId(assignee.getAssignee_id());
            }else {
                assignment.setAssigneeId("");
            }
            assignment.setTeamId(assignee.getTeam_id());
            getApiAssignments().add(assignment);
        }

        // Read after the typed lists and the derived API list. It is null here if the sender wrote
        // a null follower_ids list.
        this.follower_ids = in.createStringArrayList();
        this.attachments_count = in.readInt();
    }

    /**
     * No file descriptors are written, so the content flags are 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in the fixed order the Parcel constructor reads. last_seen, typeName,
     * is_new_to_user, prerequisites, tagsRealm and apiAssignments are not written; the reader
     * leaves the first five at their defaults and rebuilds apiAssignments.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The leading byte records isValid(). Realm reports an unmanaged object as valid, and a
        // managed one as invalid once it is deleted or its Realm is closed; in that case only a
        // single 0 byte is sent.
        out.writeByte((byte) (isValid() ? 1 : 0));
        if (!isValid()) return;
        out.writeString(uuid);
        out.writeLong(this.id);
        out.writeString(this.title);
        out.writeByte(this.is_urgent ? (byte) 1 : (byte) 0);
        out.writeString(this.user_id);
        out.writeString(this.tag_list);
        out.writeString(this.approved);
        out.writeString(this.current_evaluator_id);
        out.writeString(this.workflow_id);
        out.writeString(this.repetition_rule_id);
        out.writeString(this.checklist_id);
        out.writeString(this.statusId);
        out.writeString(this.project_id);
        out.writeString(this.error);
        // A null date is written as -1 and any other as getTime(), matching the reads in the
        // constructor.
        out.writeLong(this.desired_start_date != null ? this.desired_start_date.getTime() : -1);
        out.writeLong(this.desired_date != null ? this.desired_date.getTime() : -1);
        out.writeLong(this.desired_date_with_time != null ? this.desired_date_with_time.getTime() : -1);
        out.writeLong(this.estimated_start_date != null ? this.estimated_start_date.getTime() : -1);
        out.writeLong(this.close_date != null ? this.close_date.getTime() : -1);
        out.writeLong(this.scheduled_start_time != null ? this.scheduled_start_time.getTime() : -1);
        out.writeLong(this.created_at != null ? this.created_at.getTime() : -1);
        out.writeLong(this.start_date != null ? this.start_date.getTime() : -1);
        out.writeLong(this.type_id);
        out.writeLong(this.current_estimate_seconds);
        out.writeLong(this.current_worked_time);
        out.writeLong(this.priority);
        out.writeLong(this.queue_position);
        out.writeLong(this.assignment_queue_position);
        out.writeByte(this._permission ? (byte) 1 : (byte) 0);
        out.writeByte(this.is_working_on ? (byte) 1 : (byte) 0);
        out.writeByte(this.was_reopened ? (byte) 1 : (byte) 0);
        out.writeByte(this.is_closed ? (byte) 1 : (byte) 0);
        out.writeByte(this.on_going ? (byte) 1 : (byte) 0);
        out.writeByte(this.estimate_updated ? (byte) 1 : (byte) 0);
        // writeParcelable writes the class name with each object, so a null reference is allowed
        // here and reads back as null.
        out.writeParcelable(this.urgency, flags);
        out.writeParcelable(this.description, flags);
        out.writeParcelable(this.owner, flags);
        out.writeParcelable(this.taskType, flags);
        out.writeParcelable(this.taskBoard, flags);
        out.writeParcelable(this.project, flags);
        out.writeParcelable(this.workflow, flags);
        out.writeParcelable(this.repetitionRule, flags);
        out.writeParcelable(this.checkList, flags);
        out.writeParcelable(this.taskStatus, flags);
        out.writeParcelable(this.team, flags);

        // Same order as read in RealmTask(Parcel)
        out.writeLong(this.assignment_close_date != null ? this.assignment_close_date.getTime() : -1);
        out.writeByte(this.assignment_is_closed ? (byte) 1 : (byte) 0);
        out.writeLong(this.board_id);
        out.writeByte(this.is_assigned ? (byte) 1 : (byte) 0);
        out.writeLong(this.boardStagePosition);
        out.writeByte(this.is_task_closed ? (byte) 1 : (byte) 0);
        out.writeByte(this.include_not_assigned ? (byte) 1 : (byte) 0);
        out.writeString(this.board_stage_name);

        // writeTypedList writes a null list as a length marker of -1, which the reader turns into
        // an empty RealmList. These four lists must keep the order followers, documents,
        // estimates, assignments.
        out.writeTypedList(this.followers);
        out.writeTypedList(this.documents);
        out.writeTypedList(this.estimates);
        out.writeTypedList(this.assignments);
        // follower_ids and then attachments_count end the stream. apiAssignments is not written
        // because the reader derives it from assignments.
        out.writeStringList(this.follower_ids);
        out.writeInt(this.attachments_count);
    }

    /**
     * Static factory that Android looks up to unparcel RealmTask. createFromParcel delegates to
     * the Parcel constructor, and newArray allocates an array of null slots.
     */
    public static final Creator<RealmTask> CREATOR = new Creator<RealmTask>() {
        @Override
        public RealmTask createFromParcel(Parcel in) {
            return new RealmTask(in);
        }

        @Override
        public RealmTask[] newArray(int size) {
            return new RealmTask[size];
        }
    };

    public Date getEstimatedStartDate() {
        return estimated_start_date;
    }

    public void setEstimatedStartDate(Date estimated_start_date) {
        this.estimated_start_date = estimated_start_date;
    }

    /**
     * Returns the list held in the field itself, so changes made through it change this task.
     */
    public RealmList<RealmAssignee> getAssignments() {
        return assignments;
    }

    public void setAssignments(RealmList<RealmAssignee> assignments) {
        this.assignments = assignments;
    }

    /**
     * On a task rebuilt from a parcel, this holds the entries derived from assignments; otherwise
     * it holds whatever was last set.
     */
    public RealmList<RealmApiAssignee> getApiAssignments() { return apiAssignments; }

    public void setApiAssignments(RealmList<RealmApiAssignee> apiAssignments) {
        this.apiAssignments = apiAssignments;
    }

    public long getCurrentEstimateSeconds() {
        return current_estimate_seconds;
    }

    public void setCurrentEstimateSeconds(long current_estimate_seconds) {
        this.current_estimate_seconds = current_estimate_seconds;
    }

    public long getCurrentWorkedTime() {
        return current_worked_time;
    }

    public void setCurrentWorkedTime(long current_worked_time) {
        this.current_worked_time = current_worked_time;
    }

    public long getAssignmentQueuePosition() {
        return assignment_queue_position;
    }

    public void setAssignmentQueuePosition(long assignment_queue_position) {
        this.assignment_queue_position = assignment_queue_position;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * id is a numeric value separate from the uuid key and is parcelled right after uuid.
     */
    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Reads the is_urgent flag, which is separate from the urgency object that getUrgency returns.
     * setUrgency(boolean) writes this flag.
     */
    public boolean isUrgent() {
        return is_urgent;
    }

    public String getUserId() {
        return user_id;
    }

    public void setUserId(String user_id) {
        this.user_id = user_id;
    }

    public String getApproved() {
        return approved;
    }

    public void setApproved(String approved) {
        this.approved = approved;
    }

    public String getCurrentEvaluatorId() {
        return current_evaluator_id;
    }

    public void setCurrentEvaluatorId(String current_evaluator_id) {
        this.current_evaluator_id = current_evaluator_id;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public boolean isOnGoing() {
        return on_going;
    }

    public void setOnGoing(boolean on_going) {
        this.on_going = on_going;
    }

    public boolean isWorkingOn() {
        return is_working_on;
    }

    public void setIsWorkingOn(boolean is_working_on) {
        this.is_working_on = is_working_on;
    }

    public boolean isWasReopened() {
        return was_reopened;
    }

    public void setWasReopened(boolean was_reopened) {
        this.was_reopened = was_reopened;
    }

    /**
     * The only accessor pair for last_seen; its value is not carried across a parcel.
     */
    public Date getLast_seen() {
        return last_seen;
    }

    public void setLast_seen(Date last_seen) {
        this.last_seen = last_seen;
    }

    public Date getDesiredStartDate() {
        return desired_start_date;
    }

    public void setDesiredStartDate(Date desired_start_date) {
        this.desired_start_date = desired_start_date;
    }

    public Date getDesiredDate() {
        return desired_date;
    }

    public void setDesiredDate(Date desired_date) {
        this.desired_date = desired_date;
    }

    public Date getDesiredDateWithTime() {
        return desired_date_with_time;
    }

    public void setDesiredDateWithTime(Date desired_date_with_time) {
        this.desired_date_with_time = desired_date_with_time;
    }

    public Date getScheduledStartTime() {
        return scheduled_start_time;
    }

    public void setScheduledStartTime(Date scheduled_start_time) {
        this.scheduled_start_time = scheduled_start_time;
    }

    public Date getCloseDate() {
        return close_date;
    }

    public void setCloseDate(Date close_date) {
        this.close_date = close_date;
    }

    public Date getCreatedAt() {
        return created_at;
    }

    public void setCreatedAt(Date created_at) {
        this.created_at = created_at;
    }

    public Date getStartDate() {
        return start_date;
    }

    public void setStartDate(Date start_date) {
        this.start_date = start_date;
    }

    /**
     * queue_position and assignment_queue_position are separate values, each with its own parcel
     * slot.
     */
    public long getQueuePosition() {
        return queue_position;
    }

    public void setQueuePosition(long queue_position) {
        this.queue_position = queue_position;
    }

    public String getWorkflowId() {
        return workflow_id;
    }

    public void setWorkflowId(String workflow_id) {
        this.workflow_id = workflow_id;
    }

    public String getRepetitionRuleId() {
        return repetition_rule_id;
    }

    public void setRepetitionRuleId(String repetition_rule_id) {
        this.repetition_rule_id = repetition_rule_id;
    }

    public String getChecklistId() {
        return checklist_id;
    }

    public void setChecklistId(String checklist_id) {
        this.checklist_id = checklist_id;
    }

    public RealmTaskDescription getDescription() {
        return description;
    }

    public void setDescription(RealmTaskDescription description) {
        this.description = description;
    }

    public RealmUser getOwner() {
        return owner;
    }

    public void setOwner(RealmUser owner) {
        this.owner = owner;
    }

    public RealmProject getProject() {
        return project;
    }

    public void setProject(RealmProject project) {
        this.project = project;
    }

    public RealmWorkflow getWorkflow() {
        return workflow;
    }

    public void setWorkflow(RealmWorkflow workflow) {
        this.workflow = workflow;
    }

    public RealmRepetitionRule getRepetitionRule() {
        return repetitionRule;
    }

    public void setRepetitionRule(RealmRepetitionRule repetitionRule) {
        this.repetitionRule = repetitionRule;
    }

    public RealmCheckList getCheckList() {
        return checkList;
    }

    /**
     * Stores the argument in checkList; only the parameter name differs.
     */
    public void setCheckList(RealmCheckList check_list) {
        this.checkList = check_list;
    }

    public RealmList<RealmTaskEstimate> getEstimates() {
        return estimates;
    }

    public void setEstimates(RealmList<RealmTaskEstimate> estimates) {
        this.estimates = estimates;
    }

    /**
     * prerequisites is never parcelled, so a task rebuilt from a parcel returns null here.
     */
    public RealmList<RealmTask> getPrerequisites() {
        return prerequisites;
    }

    public void setPrerequisites(RealmList<RealmTask> prerequisites) {
        this.prerequisites = prerequisites;
    }

    public RealmList<RealmAttachment> getDocuments() {
        return documents;
    }

    public void setDocuments(RealmList<RealmAttachment> documents) {
        this.documents = documents;
    }


    public RealmList<RealmUser> getFollowers() {
        return followers;
    }

    public void setFollowers(RealmList<RealmUser> followers) {
        this.followers = followers;
    }

    /**
     * attachments_count is stored on its own and is not computed from the size of documents.
     */
    public int getAttachmentsCount() {
        return attachments_count;
    }

    public void setAttachmentsCount(int attachments_count) {
        this.attachments_count = attachments_count;
    }

    /**
     * is_new_to_user is persisted but not parcelled, so it reads false on a parcelled copy.
     */
    public boolean isNewToUser() {
        return is_new_to_user;
    }

    public void setIsNewToUser(boolean is_new_to_user) {
        this.is_new_to_user = is_new_to_user;
    }

    /**
     * getTags/setTags and getTagsRealm/setTagsRealm are two names for the same tagsRealm list.
     */
    public RealmList<RealmTag> getTags() {
        return tagsRealm;
    }

    public void setTags(RealmList<RealmTag> tags) {
        this.tagsRealm = tags;
    }

    public RealmList<RealmTag> getTagsRealm() {
        return tagsRealm;
    }

    public void setTagsRealm(RealmList<RealmTag> tagsRealm) {
        this.tagsRealm = tagsRealm;
    }

    public RealmTeam getTeam() {
        return team;
    }

    public void setTeam(RealmTeam team) {
        this.team = team;
    }

    public RealmTaskBoard getTaskBoard() {
        return taskBoard;
    }

    public void setTaskBoard(RealmTaskBoard taskBoard) {
        this.taskBoard = taskBoard;
    }

    /**
     * board_id, boardStagePosition and board_stage_name sit in the late parcel block among flags:
     * board_id follows assignment_is_closed, boardStagePosition follows is_assigned, and
     * board_stage_name ends the block.
     */
    public long getBoardId() {
        return board_id;
    }

    public void setBoardId(long board_id) {
        this.board_id = board_id;
    }

    public long getBoardStagePosition() {
        return boardStagePosition;
    }

    public void setBoardStagePosition(long boardStagePosition) {
        this.boardStagePosition = boardStagePosition;
    }

    public boolean isEstimateUpdated() {
        return estimate_updated;
    }

    public void setEstimateUpdated(boolean estimate_updated) {
        this.estimate_updated = estimate_updated;
    }

    public boolean isIsAssigned() {
        return is_assigned;
    }

    public void setIsAssigned(boolean is_assigned) {
        this.is_assigned = is_assigned;
    }

    /**
     * Reads is_task_closed, a field apart from is_closed, which isClosed returns.
     */
    public boolean isTaskClosed() {
        return is_task_closed;
    }

    public void setTaskClosed(boolean is_task_closed) {
        this.is_task_closed = is_task_closed;
    }

    public boolean isIncludeNotAssigned() {
        return include_not_assigned;
    }

    public void setIncludeNotAssigned(boolean include_not_assigned) {
        this.include_not_assigned = include_not_assigned;
    }

    /**
     * Returns the in-memory list. Since Realm ignores the field, values set here are not stored in
     * the database.
     */
    public List<String> getFollower_ids() {
        return follower_ids;
    }

    public void setFollower_ids(List<String> follower_ids) {
        this.follower_ids = follower_ids;
    }

    public String getBoardStageName() {
        return board_stage_name;
    }

    public void setBoardStageName(String board_stage_name) {
        this.board_stage_name = board_stage_name;
    }

    /**
     * Sets the is_urgent flag. The overload taking a RealmTaskUrgency sets the urgency object
     * instead, and neither updates the other.
     */
    public void setUrgency(boolean urgent){
        this.is_urgent = urgent;
    }

    public String getTagList() {
        return tag_list;
    }

    public void setTagList(String tag_list) {
        this.tag_list = tag_list;
    }

    /**
     * assignmentIsClosed and isAssignment_is_closed both read assignment_is_closed.
     */
    public boolean assignmentIsClosed() {
        return assignment_is_closed;
    }

    public void setAssignmentIsClosed(boolean assignment_is_closed) {
        this.assignment_is_closed = assignment_is_closed;
    }

    public boolean isClosed() {
        return is_closed;
    }

    public void setIsClosed(boolean is_closed) {
        this.is_closed = is_closed;
    }

    /**
     * getAssignmentCloseDate and getAssignment_close_date return the same field, which only
     * setAssignment_close_date writes.
     */
    public Date getAssignmentCloseDate() {
        return assignment_close_date;
    }

    public boolean isPermission() {
        return _permission;
    }

    public void setPermission(boolean _permission) {
        this._permission = _permission;
    }

    public void setAssignment_close_date(Date assignment_close_date) {
        this.assignment_close_date = assignment_close_date;
    }

    public Date getAssignment_close_date() {
        return assignment_close_date;
    }

    public boolean isAssignment_is_closed() {
        return assignment_is_closed;
    }

    /**
     * isIs_closed, isIs_new_to_user and isIs_working_on read the same fields as isClosed,
     * isNewToUser and isWorkingOn.
     */
    public boolean isIs_closed() {
        return is_closed;
    }

    public boolean isIs_new_to_user() {
        return is_new_to_user;
    }

    public boolean isIs_working_on() {
        return is_working_on;
    }

    public long getTypeId() {
        return type_id;
    }

    public void setTypeId(long type_id) {
        this.type_id = type_id;
    }

    public long getPriority() {
        return priority;
    }

    public void setPriority(long priority) {
        this.priority = priority;
    }

    public String getProjectId() {
        return project_id;
    }

    public void setProjectId(String project_id) {
        this.project_id = project_id;
    }

    /**
     * typeName is the field FIELD_TYPE_NAME names. It is filled from the JSON key type_name and is
     * not parcelled.
     */
    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public RealmTaskStatus getTaskStatus() {
        return taskStatus;
    }

    public void setTaskStatus(RealmTaskStatus taskStatus) {
        this.taskStatus = taskStatus;
    }

    /**
     * statusId holds the task_status_id value, while taskStatus holds the related object. Setting
     * one does not change the other.
     */
    public String getStatusId() {
        return statusId;
    }

    public void setStatusId(String statusId) {
        this.statusId = statusId;
    }

    public RealmTaskType getTaskType() {
        return taskType;
    }

    public void setTaskType(RealmTaskType taskType) {
        this.taskType = taskType;
    }

    public RealmTaskUrgency getUrgency() {
        return urgency;
    }

    public void setUrgency(RealmTaskUrgency urgency) {
        this.urgency = urgency;
    }

    /**
     * The realmGet$ methods implement the proxy interface's readers. Each returns its field with
     * no checks, so it agrees with the matching public getter.
     */
    @Override
    public boolean realmGet$_permission() {
        return _permission;
    }

    @Override
    public RealmList<RealmApiAssignee> realmGet$apiAssignments() {
        return apiAssignments;
    }

    @Override
    public String realmGet$approved() {
        return approved;
    }

    @Override
    public Date realmGet$assignment_close_date() {
        return assignment_close_date;
    }

    @Override
    public boolean realmGet$assignment_is_closed() {
        return assignment_is_closed;
    }

    @Override
    public long realmGet$assignment_queue_position() {
        return assignment_queue_position;
    }

    @Override
    public RealmList<RealmAssignee> realmGet$assignments() {
        return assignments;
    }

    @Override
    public int realmGet$attachments_count() {
        return attachments_count;
    }

    @Override
    public long realmGet$boardStagePosition() {
        return boardStagePosition;
    }

    @Override
    public long realmGet$board_id() {
        return board_id;
    }

    @Override
    public String realmGet$board_stage_name() {
        return board_stage_name;
    }

    @Override
    public RealmCheckList realmGet$checkList() {
        return checkList;
    }

    @Override
    public String realmGet$checklist_id() {
        return checklist_id;
    }

    @Override
    public Date realmGet$close_date() {
        return close_date;
    }

    @Override
    public Date realmGet$created_at() {
        return created_at;
    }

    @Override
    public long realmGet$current_estimate_seconds() {
        return current_estimate_seconds;
    }

    @Override
    public String realmGet$current_evaluator_id() {
        return current_evaluator_id;
    }

    @Override
    public long realmGet$current_worked_time() {
        return current_worked_time;
    }

    @Override
    public RealmTaskDescription realmGet$description() {
        return description;
    }

    @Override
    public Date realmGet$desired_date() {
        return desired_date;
    }

    @Override
    public Date realmGet$desired_date_with_time() {
        return desired_date_with_time;
    }

    @Override
    public Date realmGet$desired_start_date() {
        return desired_start_date;
    }

    @Override
    public RealmList<RealmAttachment> realmGet$documents() {
        return documents;
    }

    @Override
    public String realmGet$error() {
        return error;
    }

    @Override
    public boolean realmGet$estimate_updated() {
        return estimate_updated;
    }

    @Override
    public Date realmGet$estimated_start_date() {
        return estimated_start_date;
    }

    @Override
    public RealmList<RealmTaskEstimate> realmGet$estimates() {
        return estimates;
    }

    @Override
    public RealmList<RealmUser> realmGet$followers() {
        return followers;
    }

    /**
     * Returns the numeric id; the primary key comes from realmGet$uuid.
     */
    @Override
    public long realmGet$id() {
        return id;
    }

    /**
     * include_not_assigned comes from the JSON key include_not_assigned and is parcelled as one
     * byte just before board_stage_name.
     */
    @Override
    public boolean realmGet$include_not_assigned() {
        return include_not_assigned;
    }

    @Override
    public boolean realmGet$is_assigned() {
        return is_assigned;
    }

    @Override
    public boolean realmGet$is_closed() {
        return is_closed;
    }

    @Override
    public boolean realmGet$is_new_to_user() {
        return is_new_to_user;
    }

    @Override
    public boolean realmGet$is_task_closed() {
        return is_task_closed;
    }

    @Override
    public boolean realmGet$is_urgent() {
        return is_urgent;
    }

    @Override
    public boolean realmGet$is_working_on() {
        return is_working_on;
    }

    @Override
    public Date realmGet$last_seen() {
        return last_seen;
    }

    @Override
    public boolean realmGet$on_going() {
        return on_going;
    }

    @Override
    public RealmUser realmGet$owner() {
        return owner;
    }

    /**
     * prerequisites links a task to other RealmTask rows, so a task can refer to tasks of its own
     * type.
     */
    @Override
    public RealmList<RealmTask> realmGet$prerequisites() {
        return prerequisites;
    }

    @Override
    public long realmGet$priority() {
        return priority;
    }

    @Override
    public RealmProject realmGet$project() {
        return project;
    }

    @Override
    public String realmGet$project_id() {
        return project_id;
    }

    @Override
    public long realmGet$queue_position() {
        return queue_position;
    }

    @Override
    public RealmRepetitionRule realmGet$repetitionRule() {
        return repetitionRule;
    }

    @Override
    public String realmGet$repetition_rule_id() {
        return repetition_rule_id;
    }

    @Override
    public Date realmGet$scheduled_start_time() {
        return scheduled_start_time;
    }

    @Override
    public Date realmGet$start_date() {
        return start_date;
    }

    @Override
    public String realmGet$statusId() {
        return statusId;
    }

    @Override
    public String realmGet$tag_list() {
        return tag_list;
    }

    @Override
    public RealmList<RealmTag> realmGet$tagsRealm() {
        return tagsRealm;
    }

    @Override
    public RealmTaskBoard realmGet$taskBoard() {
        return taskBoard;
    }

    @Override
    public RealmTaskStatus realmGet$taskStatus() {
        return taskStatus;
    }

    @Override
    public RealmTaskType realmGet$taskType() {
        return taskType;
    }

    @Override
    public RealmTeam realmGet$team() {
        return team;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public String realmGet$typeName() {
        return typeName;
    }

    @Override
    public long realmGet$type_id() {
        return type_id;
    }

    @Override
    public RealmTaskUrgency realmGet$urgency() {
        return urgency;
    }

    @Override
    public String realmGet$user_id() {
        return user_id;
    }

    @Override
    public String realmGet$uuid() {
        return uuid;
    }

    @Override
    public boolean realmGet$was_reopened() {
        return was_reopened;
    }

    @Override
    public RealmWorkflow realmGet$workflow() {
        return workflow;
    }

    @Override
    public String realmGet$workflow_id() {
        return workflow_id;
    }

    /**
     * The realmSet$ methods mirror the readers above and assign without validation, so a null is
     * stored as given.
     */
    @Override
    public void realmSet$_permission(boolean _permission) {
        this._permission = _permission;
    }

    @Override
    public void realmSet$apiAssignments(RealmList<RealmApiAssignee> apiAssignments) {
        this.apiAssignments = apiAssignments;
    }

    @Override
    public void realmSet$approved(String approved) {
        this.approved = approved;
    }

    @Override
    public void realmSet$assignment_close_date(Date assignment_close_date) {
        this.assignment_close_date = assignment_close_date;
    }

    @Override
    public void realmSet$assignment_is_closed(boolean assignment_is_closed) {
        this.assignment_is_closed = assignment_is_closed;
    }

    @Override
    public void realmSet$assignment_queue_position(long assignment_queue_position) {
        this.assignment_queue_position = assignment_queue_position;
    }

    /**
     * Replaces only the assignments reference. apiAssignments is not rebuilt here, so the two can
     * differ unless both are set.
     */
    @Override
    public void realmSet$assignments(RealmList<RealmAssignee> assignments) {
        this.assignments = assignments;
    }

    @Override
    public void realmSet$attachments_count(int attachments_count) {
        this.attachments_count = attachments_count;
    }

    @Override
    public void realmSet$boardStagePosition(long boardStagePosition) {
        this.boardStagePosition = boardStagePosition;
    }

    @Override
    public void realmSet$board_id(long board_id) {
        this.board_id = board_id;
    }

    @Override
    public void realmSet$board_stage_name(String board_stage_name) {
        this.board_stage_name = board_stage_name;
    }

    @Override
    public void realmSet$checkList(RealmCheckList checkList) {
this.checkList = checkList;
    }

    @Override
    public void realmSet$checklist_id(String checklist_id) {
        this.checklist_id = checklist_id;
    }

    @Override
    public void realmSet$close_date(Date close_date) {
        this.close_date = close_date;
    }

    @Override
    public void realmSet$created_at(Date created_at) {
        this.created_at = created_at;
    }

    @Override
    public void realmSet$current_estimate_seconds(long current_estimate_seconds) {
        this.current_estimate_seconds = current_estimate_seconds;
    }

    @Override
    public void realmSet$current_evaluator_id(String current_evaluator_id) {
        this.current_evaluator_id = current_evaluator_id;
    }

    @Override
    public void realmSet$current_worked_time(long current_worked_time) {
        this.current_worked_time = current_worked_time;
    }

    @Override
    public void realmSet$description(RealmTaskDescription description) {
        this.description = description;
    }

    @Override
    public void realmSet$desired_date(Date desired_date) {
this.desired_date = desired_date;
    }

    @Override
    public void realmSet$desired_date_with_time(Date desired_date_with_time) {
        this.desired_date_with_time = desired_date_with_time;
    }

    @Override
    public void realmSet$desired_start_date(Date desired_start_date) {
        this.desired_start_date = desired_start_date;
    }

    @Override
    public void realmSet$documents(RealmList<RealmAttachment> documents) {
        this.documents = documents;
    }

    @Override
    public void realmSet$error(String error) {
        this.error = error;
    }

    @Override
    public void realmSet$estimate_updated(boolean estimate_updated) {
        this.estimate_updated = estimate_updated;
    }

    @Override
    public void realmSet$estimated_start_date(Date estimated_start_date) {
this.estimated_start_date = estimated_start_date;
    }

    @Override
    public void realmSet$estimates(RealmList<RealmTaskEstimate> estimates) {
        this.estimates = estimates;
    }

    @Override
    public void realmSet$followers(RealmList<RealmUser> followers) {
this.followers = followers;
    }

    @Override
    public void realmSet$id(long id) {
this.id = id;
    }

    @Override
    public void realmSet$include_not_assigned(boolean include_not_assigned) {
        this.include_not_assigned = include_not_assigned;
    }

    @Override
    public void realmSet$is_assigned(boolean is_assigned) {
        this.is_assigned = is_assigned;
    }

    @Override
    public void realmSet$is_closed(boolean is_closed) {
        this.is_closed = is_closed;
    }

    @Override
    public void realmSet$is_new_to_user(boolean is_new_to_user) {
        this.is_new_to_user = is_new_to_user;
    }

    @Override
    public void realmSet$is_task_closed(boolean is_task_closed) {
        this.is_task_closed = is_task_closed;
    }

    /**
     * Writes the same flag as setUrgency(boolean), not the urgency object.
     */
    @Override
    public void realmSet$is_urgent(boolean is_urgent) {
this.is_urgent = is_urgent;
    }

    @Override
    public void realmSet$is_working_on(boolean is_working_on) {
        this.is_working_on = is_working_on;
    }

    @Override
    public void realmSet$last_seen(Date last_seen) {
        this.last_seen = last_seen;
    }

    @Override
    public void realmSet$on_going(boolean on_going) {
        this.on_going = on_going;
    }

    @Override
    public void realmSet$owner(RealmUser owner) {
        this.owner = owner;
    }

    @Override
    public void realmSet$prerequisites(RealmList<RealmTask> prerequisites) {
        this.prerequisites = prerequisites;
    }

    @Override
    public void realmSet$priority(long priority) {
        this.priority = priority;
    }

    @Override
    public void realmSet$project(RealmProject project) {
this.project = project;
    }

    @Override
    public void realmSet$project_id(String project_id) {
this.project_id = project_id;
    }

    @Override
    public void realmSet$queue_position(long queue_position) {
        this.queue_position = queue_position;
    }

    @Override
    public void realmSet$repetitionRule(RealmRepetitionRule repetitionRule) {
        this.repetitionRule = repetitionRule;
    }

    @Override
    public void realmSet$repetition_rule_id(String repetition_rule_id) {
        this.repetition_rule_id = repetition_rule_id;
    }

    @Override
    public void realmSet$scheduled_start_time(Date scheduled_start_time) {
        this.scheduled_start_time = scheduled_start_time;
    }

    @Override
    public void realmSet$start_date(Date start_date) {
this.start_date = start_date;
    }

    /**
     * Sets only statusId; taskStatus is left as it was.
     */
    @Override
    public void realmSet$statusId(String statusId) {
        this.statusId = statusId;
    }

    @Override
    public void realmSet$tag_list(String tag_list) {
this.tag_list = tag_list;
    }

    @Override
    public void realmSet$tagsRealm(RealmList<RealmTag> tagsRealm) {
        this.tagsRealm = tagsRealm;
    }

    @Override
    public void realmSet$taskBoard(RealmTaskBoard taskBoard) {
        this.taskBoard = taskBoard;
    }

    @Override
    public void realmSet$taskStatus(RealmTaskStatus taskStatus) {
        this.taskStatus = taskStatus;
    }

    @Override
    public void realmSet$taskType(RealmTaskType taskType) {
        this.taskType = taskType;
    }

    @Override
    public void realmSet$team(RealmTeam team) {
        this.team = team;
    }

    @Override
    public void realmSet$title(String title) {
this.title = title;
    }

    @Override
    public void realmSet$typeName(String typeName) {
this.typeName = typeName;
    }

    @Override
    public void realmSet$type_id(long type_id) {
this.type_id = type_id;
    }

    @Override
    public void realmSet$urgency(RealmTaskUrgency urgency) {
        this.urgency = urgency;
    }

    @Override
    public void realmSet$user_id(String user_id) {
        this.user_id = user_id;
    }

    /**
     * uuid is the primary key field, so this writes the value Realm uses to identify the row.
     */
    @Override
    public void realmSet$uuid(String uuid) {
this.uuid = uuid;
    }

    @Override
    public void realmSet$was_reopened(boolean was_reopened) {
        this.was_reopened = was_reopened;
    }

    @Override
    public void realmSet$workflow(RealmWorkflow workflow) {
        this.workflow = workflow;
    }

    /**
     * Sets only the workflow_id string; the workflow object set through realmSet$workflow is
     * independent of it.
     */
    @Override
    public void realmSet$workflow_id(String workflow_id) {
        this.workflow_id = workflow_id;
    }
}
