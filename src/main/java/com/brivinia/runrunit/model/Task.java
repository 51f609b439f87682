/*
 * Wraps one RealmTask record and gives the app's screens and actions a single object for reading
 * and changing a task. Scalar setters stage values in the inherited valuesToUpdate map, which
 * doSave later copies onto the record through setPropertyByKey. Relations and lists are instead
 * written at once in their own Realm transactions. Server actions go through the inherited post,
 * put, delete and fetch calls, with an action name and the extraParams map as payload. Read-only
 * helpers derive display strings, lateness warnings, progress and permission checks from the
 * record's current fields.
 */
package com.brivinia.runrunit.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.RunRunitApplication;
import com.brivinia.runrunit.collections.PrerequisiteCollection;
import com.brivinia.runrunit.model.helper.PermissionCheck;
import com.brivinia.runrunit.model.param.TaskAssignee;
import com.brivinia.runrunit.model.param.TaskAssignments;
import com.brivinia.runrunit.model.realm.RealmAssignee;
import com.brivinia.runrunit.model.realm.RealmAttachment;
import com.brivinia.runrunit.model.realm.RealmBoardPermission;
import com.brivinia.runrunit.model.realm.RealmCheckList;
import com.brivinia.runrunit.model.realm.RealmCheckListItem;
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
import com.brivinia.runrunit.model.realm.RealmWorkflowElement;
import com.brivinia.runrunit.utils.DateUtils;
import com.brivinia.runrunit.utils.RealmTransaction;
import com.brivinia.runrunit.utils.TaskRecurrence;
import com.brivinia.runrunit.utils.Utils;

import com.birbit.android.jobqueue.Params;
import app.functions.PropertyMapper;

import io.realm.RealmQuery;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import io.realm.Realm;
import io.realm.BaseRealm;
import io.realm.RealmList;
import io.realm.RealmObject;

public class Task extends Model<RealmTask> implements Parcelable {

    /**
     * Maps a tag to its name; getTagsAsString uses it to build the comma-joined tag text.
     */
    private static final PropertyMapper<RealmTag, String> TAG_NAME_PROJECTION = RealmTag::getName;
    /**
     * Formats an assignee as its assignee id and team id joined by a comma and a space, for
     * example "u1, 7".
     */
    private static final PropertyMapper<RealmAssignee, String> ASSIGNEE_NAME_PROJECTION = assignee -> assignee.getAssignee_id() + ", " + assignee.getTeam_id();
    /**
     * Maps an attachment to its file name; getAttachmentsAsString truncates each result before
     * joining them.
     */
    private static final PropertyMapper<RealmAttachment, String> ATTACHMENT_NAME_PROJECTION = RealmAttachment::getDataFileName;
    /**
     * Maps a user to its id, giving getFollowersAsListString a list of follower ids rather than
     * names.
     */
    private static final PropertyMapper<RealmUser, String> USER_ID_PROJECTION = RealmUser::getId;


    /**
     * Binds the wrapper to the RealmTask type with no record yet; the other constructors chain
     * here before loading or attaching a model.
     */
    public Task() {
        super(RealmTask.class);
    }

    /**
     * Loads the record whose numeric "id" field equals taskId, the server-side id as opposed to
     * the local uuid.
     */
    public Task(long taskId) {
        this();
        find("id", taskId);
    }

    /**
     * Loads the record by its "uuid" field, which create() fills with a random UUID for tasks made
     * on the device.
     */
    public Task(String uuid) {
        this();
        find("uuid", uuid);
    }

    public Task(RealmTask model) {
        this();
        this.model = model;
    }

    /**
     * Restores state in exactly the order writeToParcel wrote it: staged values, the model, then
     * the type. Changing either side alone breaks unparceling. It does not chain to this(), so the
     * type comes from the parcel.
     */
    public Task(Parcel in) {
        valuesToUpdate = (HashMap<String, Object>) in.readSerializable();
        model = in.readParcelable(RealmTask.class.getClassLoader());
        type = (Class<RealmTask>) in.readSerializable();
    }

    public static final Creator<Task> CREATOR = new Creator<Task>() {
        @Override
        public Task createFromParcel(Parcel in) {
            return new Task(in);
        }

        @Override
        public Task[] newArray(int size) {
            return new Task[size];
        }
    };

    /**
     * Makes a new record keyed by a fresh random UUID and wraps it; no field is staged or saved
     * yet.
     */
    public static Task create() {
        return new Task(Model.create(new RealmTask(UUID.randomUUID().toString())));
    }

    /**
     * Builds a copy of oldTask as a new record with its own UUID. Scalar fields are staged, then
     * written by the final save(). The checklist, urgency and description become new records.
     * Tags, followers, prerequisites, project, type and board link to the same Realm objects as
     * the source. setAssignments appends the source's assignee objects.
     */
    public static Task create(Task oldTask) {
        Task task = new Task(Model.create(new RealmTask(UUID.randomUUID().toString())));
        task.setTitle(oldTask.getTitle());
        task.setTypeId(oldTask.getTypeId());
        task.setBoardId(oldTask.getBoardId());
        task.setProjectId(oldTask.getProjectId());
        task.setTagList(oldTask.getTagList());
        task.setOnGoing(oldTask.isOnGoing());
        task.setDesiredDate(oldTask.getDesiredDate());
        task.setDesiredDateWithTime(oldTask.getDesiredDateWithTime());
        task.setAssignments(oldTask.getAssignments());

        // The cloned checklist gets new item records with every item unchecked. Only the title,
        // descriptions and positions carry over.
        if(oldTask.getCheckList() != null){
            task.setCheckList(cloneCheckList(oldTask).getModel());
        }

        // Urgency and description are copied into new records rather than linked, so editing the
        // copy leaves the source task's records untouched.
        if(oldTask.getUrgency() != null) {
            task.setUrgency(TaskUrgency.create(new TaskUrgency(oldTask.getUrgency())).getModel());
        }

        if(oldTask.getDescription() != null) {
            task.setDescription(TaskDescription.create(new TaskDescription(oldTask.getDescription())).getModel());
        }

        if(oldTask.getTags() != null) {
            task.setTags(oldTask.getTags());
        }

        task.setFollowers(oldTask.getFollowers());
        task.setPrerequisites(oldTask.getPrerequisites());
        task.setProject(oldTask.getProject());
        task.setTaskType(oldTask.getTaskType());
        task.setTaskBoard(oldTask.getTaskBoard());

        // This save writes the staged scalars (title, type, board, project, tag list, on-going and
        // both desired dates). The relation setters above have already committed their own
        // transactions.
        task.save();
        return task;
    }

    @NonNull
    private static CheckList cloneCheckList(Task oldTask) {
        CheckList checkList = CheckList.create();
        checkList.setTitle(oldTask.getCheckList().getTitle());

        RealmList<RealmCheckListItem> items = new RealmList<>();
        for(RealmCheckListItem item : oldTask.getCheckList().getCheckListItems()){
            final CheckListItem checkListItem = CheckListItem.create();
            checkListItem.setChecked(false);
            checkListItem.setDescription(item.getDescription());
            checkListItem.setPosition(item.getPosition());

            checkListItem.save();
            items.add(checkListItem.getModel());
        }

        checkList.setCheckListItems(items);
        checkList.save();

        return checkList;
    }

    /**
     * Creates a record for a known server id: random UUID, id staged, then saved so the id is
     * written to the record.
     */
    public static Task create(long id) {
        Task task = Task.create();
        task.setId(id);
        task.save();
        return task;
    }

    @Override
    public void doSave(RealmTask model) {
        Iterator it = valuesToUpdate.entrySet().iterator();

        while(it.hasNext()) {
            Map.Entry pair = (Map.Entry)it.next();
            setPropertyByKey(model, (String)pair.getKey(), pair.getValue());
        }
    }

    /**
     * Translates a staged key into the matching RealmTask setter, converting the raw value with
     * the Utils parse helpers so both Date and server-style values can be stored. Keys are
     * snake_case apart from "statusId". "is_urgent" maps to the model's boolean setUrgency. With
     * no default branch, unknown keys do nothing.
     */
    private void setPropertyByKey(RealmTask model, final String key, Object value) {

        switch (key) {
            case "close_date":
                model.setCloseDate(Utils.parseDateObject(value));
                break;
            case "project_id":
                model.setProjectId(Utils.parseString(value));
                break;
            case "current_evaluator_id":
                model.setCurrentEvaluatorId(Utils.parseString(value));
                break;
            case "board_stage_name":
                model.setBoardStageName(Utils.parseString(value));
                break;
            case "start_date":
                model.setStartDate(Utils.parseDateObject(value));
                break;
            case "checklist_id":
                model.setChecklistId(Utils.parseString(value));
                break;
            case "board_stage_position":
                model.setBoardStagePosition(Utils.parseLong(value));
                break;
            case "was_reopened":
                model.setWasReopened(Utils.parseBoolean(value));
                break;
            case "priority":
                model.setPriority(Utils.parseLong(value));
                break;
            case "scheduled_start_time":
                model.setScheduledStartTime(Utils.parseDateObject(value));
                break;
            case "include_not_assigned":
                model.setIncludeNotAssigned(Utils.parseBoolean(value));
                break;
            case "is_assigned":
                model.setIsAssigned(Utils.parseBoolean(value));
                break;
            case "repetition_rule_id":
                model.setRepetitionRuleId(Utils.parseString(value));
                break;
            case "is_closed":
                model.setIsClosed(Utils.parseBoolean(value));
                break;
            case "type_id":
                model.setTypeId(Utils.parseLong(value));
                break;
            case "tag_list":
                model.setTagList(Utils.parseString(value));
                break;
            case "estimate_updated":
                model.setEstimateUpdated(Utils.parseBoolean(value));
                break;
            case "is_urgent":
                model.setUrgency(Utils.parseBoolean(value));
                break;
            case "user_id":
                model.setUserId(Utils.parseString(value));
                break;
            case "id":
                model.setId(Utils.parseLong(value));
                break;
            case "is_task_closed":
                model.setTaskClosed(Utils.parseBoolean(value));
                break;
            case "error":
                model.setError(Utils.parseString(value));
                break;
            case "title":
                model.setTitle(Utils.parseString(value));
                break;
            case "current_estimate_seconds":
                model.setCurrentEstimateSeconds(Utils.parseLong(value));
                break;
            case "assignment_queue_position":
                model.setAssignmentQueuePosition(Utils.parseLong(value));
                break;
            case "desired_date":
                model.setDesiredDate(Utils.parseDateObject(value));
                break;
            case "_permission":
                model.setPermission(Utils.parseBoolean(value));
                break;
            case "is_new_to_user":
                model.setIsNewToUser(Utils.parseBoolean(value));
                break;
            case "approved":
                model.setApproved(Utils.parseString(value));
                break;
            case "statusId":
                model.setStatusId(Utils.parseString(value));
                break;
            case "current_worked_time":
                model.setCurrentWorkedTime(Utils.parseLong(value));
                break;
            case "created_at":
                model.setCreatedAt(Utils.parseDateObject(value));
                break;
            case "assignment_close_date":
                model.setAssignment_close_date(Utils.parseDateObject(value));
                break;
            case "estimated_start_date":
                model.setEstimatedStartDate(Utils.parseDateObject(value));
                break;
            case "queue_position":
                model.setQueuePosition(Utils.parseLong(value));
                break;
            case "desired_start_date":
                model.setDesiredStartDate(Utils.parseDateObject(value));
                break;
            case "board_id":
                model.setBoardId(Utils.parseLong(value));
                break;
            case "workflow_id":
                model.setWorkflowId(Utils.parseString(value));
                break;
            case "assignment_is_closed":
                model.setAssignmentIsClosed(Utils.parseBoolean(value));
                break;
            case "attachments_count":
                model.setAttachmentsCount(Utils.parseInteger(value));
                break;
            case "on_going":
                model.setOnGoing(Utils.parseBoolean(value));
                break;
            case "desired_date_with_time":
                model.setDesiredDateWithTime(Utils.parseDateObject(value));
                break;
            case "is_working_on":
                model.setIsWorkingOn(Utils.parseBoolean(value));
                break;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in the Parcel constructor.
        dest.writeSerializable(this.valuesToUpdate);
        dest.writeParcelable(this.model, flags);
        dest.writeSerializable(this.type);
    }

    public String getTitle() {
        return model.getTitle();
    }

    public void setTitle(String title) {
        valuesToUpdate.put("title", title);
    }

    public long getId() {
        return model.getId();
    }

    public void setId(long id) {
        valuesToUpdate.put("id", id);
    }

    @Override
    public String getUuid() {
        return model.getUuid();
    }

    public RealmTaskDescription getDescription() {
        return model.getDescription();
    }

    /**
     * Links the description record at once through setDependencies instead of staging it, so it
     * does not wait for save().
     */
    public void setDescription(RealmTaskDescription description) {
        setDependencies("description", description);
    }

    public boolean isValidForCreation() {
        // Requires a valid base model, a non-empty title and at least one assignment. It does not
        // test project or type, which getReason does.
        return super.isValid() && !Utils.isEmptyOrNull(model.getTitle()) && !Utils.isEmptyOrNull(model.getAssignments());
    }

    public boolean isValidForIntent(){
        // True only for tasks that already carry a positive server id, meaning the record is known
        // to the server.
        return super.isValid() && model.getId() > 0;
    }

    @Override
    public String getReason() {
        String reason = super.getReason();
        if(!Utils.isEmptyOrNull(reason)){
            return reason;
        }

        if(Utils.isEmptyOrNull(model.getTitle())){
            return "title";
        }

        if(Utils.isEmptyOrNull(model.getAssignments())){
            return "assignments";
        }

        if(Utils.isEmptyOrNull(model.getProjectId())){
            return "project_id";
        }

        if(model.getTypeId() == 0){
            return "type_id";
        }

        return "";
    }

    public boolean hasAssignee() {
        return (getAssignments() != null && getAssignments().size() > 0);
    }

    public String getProjectId() {
        return model.getProjectId();
    }

    public void setProjectId(final String projectId) {
        valuesToUpdate.put("project_id", projectId);
    }

    public long getTypeId() {
        return model.getTypeId();
    }

    public void setTypeId(final long typeId) {
        valuesToUpdate.put("type_id", typeId);
    }

    public String getTagList() {
        return model.getTagList();
    }

    public void setTagList(final String tagList) {
        valuesToUpdate.put("tag_list", tagList);
    }

    public boolean hasTags() {
        // TextUtils.isEmpty treats both null and "" as no tags.
        return !TextUtils.isEmpty(getTagList());
    }

    public long getBoardId() {
        return model.getBoardId();
    }

    public void setBoardId(final long boardId) {
        valuesToUpdate.put("board_id", boardId);
    }

    public boolean hasDescription(){
        // A description record with empty text counts as no description.
        return getDescription() != null && !Utils.isEmptyOrNull(getDescription().getDescription());
    }

    public RealmTaskBoard getTaskBoard() {
        return model.getTaskBoard();
    }

    public void setTaskBoard(RealmTaskBoard taskBoard) {
        setDependencies("taskBoard", taskBoard);
    }

    public RealmTaskType getTaskType() {
        return model.getTaskType();
    }

    public void setTaskType(RealmTaskType taskType) {
        setDependencies("taskType", taskType);
    }

    public String getTypeName() {
        return model.getTypeName();
    }

    public RealmProject getProject() {
        return model.getProject();
    }

    public void setProject(RealmProject project) {
        setDependencies("project", project);
    }

    public boolean isUrgent() { return model.isUrgent(); }

    public String getError() {
        return model.getError();
    }

    public void setError(String error) {
        valuesToUpdate.put("error", error);
    }

    public RealmList<RealmAssignee> getAssignments() { return model.getAssignments(); }

    /**
     * Appends each given assignee to the record's current list inside one transaction, without
     * clearing the list first. Calling it twice with the same list adds the entries twice. A
     * failure, including a null list, is logged and the transaction cancelled.
     */
    public void setAssignments(RealmList<RealmAssignee> assignmentsList) {
        final BaseRealm realm = Realm.getDefaultInstance();
        try {
            realm.beginTransaction();
            for ( RealmAssignee realmAssignee : assignmentsList ) {
                model.getAssignments().add(realmAssignee);
            }
            realm.commitTransaction();
        } catch (Exception ex){
            Utils.logException(Task.class.getSimpleName()+":setAssignmentsList", ex);

            if(realm.isInTransaction()){
                realm.cancelTransaction();
            }
        }
        finally {
            if(!realm.isClosed()){
                realm.close();
            }
        }
    }

    public void fetchDependencies() {
        fetch("dependencies");
    }

    public RealmList<RealmTag> getTags() { return model.getTags(); }

    public void setTags(RealmList<RealmTag> tags) {
        // The tag list is swapped in through RealmTransaction.commitModel, so it is written
        // immediately rather than staged.
        RealmTransaction.commitModel(() -> applyTags(tags));
    }

    private void applyTags (RealmList<RealmTag> tags)
    {
        model.setTags(tags);
    }

    /**
     * Stages the boolean urgency flag. It is separate from the RealmTaskUrgency relation set by
     * the other setUrgency overload.
     */
    public void setUrgency(boolean value) { valuesToUpdate.put("is_urgent", value); }

    public void setIsWorkingOn(boolean value) { valuesToUpdate.put("is_working_on", value); }

    public boolean isWorkingOn() { return model.isWorkingOn(); }

    public void reopenTask(){
        // Marks the task open locally and saves before the server request, so the local record
        // already shows the reopened state.
        setIsClosed(false);
        save();

        post("reopen_task");
    }

    public void deliverTask(){
        // Closes the task and stops work locally first. If a workflow has a further element, the
        // workflow moves to it and completeWorkflowStep is sent in place of deliver_task. Both
        // deliver_task paths run when there is no workflow, when it is on its last element, or
        // when no next element is found.
        setIsClosed(true);
        setIsWorkingOn(false);
        save();

        if(getWorkflow() != null && !getWorkflow().isLastElement()){

            Workflow workflow = new Workflow(getWorkflow());
            RealmWorkflowElement nextElement = workflow.getNextWorkflowElement();

            if(nextElement != null){
                workflow.setCurrentWorkflowElementId(nextElement.getId());
                workflow.save();

                post("completeWorkflowStep");
                return;
            }
            post("deliver_task");
            return;
        }

        post("deliver_task");
    }

    public void setCreatedAt(Date data) {valuesToUpdate.put("created_at", data); }

    public Date getCreatedAt() { return  model.getCreatedAt(); }

    public void setDesiredDate(Date data) {valuesToUpdate.put("desired_date", data); }

    public Date getDesiredDate() { return  model.getDesiredDate(); }

    public void setDesiredDateWithTime(Date data) {valuesToUpdate.put("desired_date_with_time", data); }

    public Date getDesiredDateWithTime() { return  model.getDesiredDateWithTime(); }

    public void setDesiredStartDate(Date data) {valuesToUpdate.put("desired_start_date", data); }

    public Date getDesiredStartDate() { return  model.getDesiredStartDate(); }

    public void setEstimatedStartDate(Date data) {valuesToUpdate.put("estimated_start_date", data); }

    public Date getEstimatedStartDate() { return  model.getEstimatedStartDate(); }

    public void setCloseDate(Date data) {valuesToUpdate.put("close_date", data); }

    public Date getCloseDate() { return  model.getCloseDate(); }

    /**
     * Returns the first prerequisite in list order that is still open, or null when all are
     * closed.
     */
    private RealmTask getNextPrerequisiteTask(){
        for(RealmTask prerequisite : getPrerequisites()){
            if(!prerequisite.isClosed()){
                return prerequisite;
            }
        }

        return null;
    }

    public RealmList<RealmTask> getPrerequisites() { return model.getPrerequisites(); }

    /**
     * Replaces the whole prerequisite list in one immediate transaction; failures are logged and
     * the transaction cancelled.
     */
    public void setPrerequisites(RealmList<RealmTask> prerequisites) {
        final BaseRealm realm = Realm.getDefaultInstance();
        try {
            realm.beginTransaction();
            model.setPrerequisites(prerequisites);
            realm.commitTransaction();
        } catch (Exception ex){
            Utils.logException(Task.class.getSimpleName()+":setPrerequisites", ex);

            if(realm.isInTransaction()){
                realm.cancelTransaction();
            }
        }
        finally {
            if(!realm.isClosed()){
                realm.close();
            }
        }
    }

    /**
     * A null or empty list means no open prerequisite. Otherwise it is true as soon as one
     * prerequisite is not closed.
     */
    private boolean hasOpenPrerequisite(){
        if(getPrerequisites() == null || getPrerequisites().size() == 0){
            return false;
        }

        for(RealmTask prerequisite : getPrerequisites()){
            if(!prerequisite.isClosed()){
                return true;
            }
        }

        return false;
    }

    /**
     * Picks the text for the advanced-option row, in priority: pending approval gives the
     * evaluator's name; a workflow gives the next user's name or the "last" string; an open
     * prerequisite gives that task's title. It returns null when none apply, while
     * getAdvancedOptionLabel returns "" in that case.
     */
    public String getAdvancedOptionString(Context context){
        if(hasPendingApproval()){
            User evaluator = new User(getCurrentEvaluatorId(), "id");
            return evaluator.getName();
        }

        if(hasWorkflow()){
            Workflow workflow = new Workflow(getWorkflow());
            RealmUser nextUser = workflow.getNextUser();
            return nextUser != null ? nextUser.getName() : context.getString(R.string.last);
        }

        if(hasOpenPrerequisite()){
            RealmTask task = getNextPrerequisiteTask();
            return task != null ? task.getTitle() : "";
        }

        return null;
    }

    /**
     * Uses the same priority order as getAdvancedOptionString, so the label and the value always
     * describe the same case.
     */
    public String getAdvancedOptionLabel(Context context){
        if(hasPendingApproval()){
            return context.getString(R.string.info_waiting_approval_from_user);
        }

        if(hasWorkflow()){
            return context.getString(R.string.next_responsible_sequence);
        }

        if(hasOpenPrerequisite()){
            return context.getString(R.string.info_task_prerequisite_to_start);
        }

        return "";
    }

    public boolean hasAdvancedOption() {
        return hasPendingApproval() || hasWorkflow() || hasOpenPrerequisite();
    }

    /**
     * Checks closed, then on-going, then working, and returns the first block found. Its reason
     * strings are the ones getReasonMessagePrerequisite turns into messages. On success no reason
     * is set.
     */
    public PermissionCheck canCreatePrerequisite(){
        PermissionCheck permissionCheck = new PermissionCheck();

        if(isClosed()){
            permissionCheck.setCan(false);
            permissionCheck.setReason("closed");
            return permissionCheck;
        }

        if(isOnGoing()){
            permissionCheck.setCan(false);
            permissionCheck.setReason("on_going");
            return permissionCheck;
        }

        if(isWorkingOn()){
            permissionCheck.setCan(false);
            permissionCheck.setReason("working");
            return permissionCheck;
        }

        permissionCheck.setCan(true);
        return permissionCheck;
    }

    /**
     * Writes last_seen directly, bypassing the staged map. When this thread's Realm is already in
     * a transaction it returns without writing rather than nesting one. The Realm instance is
     * closed in every case.
     */
    public void setLastSeen(final Date lastSeen) {
        final Realm realm = Realm.getDefaultInstance();
        try {
            if(realm.isInTransaction()){
                return;
            }
            realm.executeTransaction(transactionRealm -> updateLastSeen(lastSeen, transactionRealm));
        }
        finally {
            if(realm != null) {
                realm.close();
            }
        }
    }

    private void updateLastSeen(final Date lastSeen, final Realm transactionRealm) {
        // A detached or missing model is left alone, since only a managed object can be written
        // inside the transaction.
        if(model != null && model.isManaged()){
            model.setLast_seen(lastSeen);
        }
    }

    /**
     * Turns a reason from canCreatePrerequisite into a string resource. Any other value, including
     * "no_permission", falls through to the workflow message. The reason must be non-null because
     * equals is called on it.
     */
    public static int getReasonMessagePrerequisite(String reason) {
        if(reason.equals("closed"))
            return R.string.info_task_closed_prerequisite;

        if(reason.equals("on_going"))
            return R.string.info_task_ongoing_prerequisite;

        if(reason.equals("working"))
            return R.string.info_task_working_prerequisite;

        return R.string.info_task_with_workflow;
    }

    /**
     * Sends one removePrerequisite request per linked prerequisite, then clears the local list in
     * a transaction. Each removePrerequisite clears extraParams first, so each request carries
     * only its own uuid.
     */
    public void removeAllPrerequisites() {
        if(getPrerequisites() == null || getPrerequisites().size() == 0){
            return;
        }

        for(RealmTask prerequisite : getPrerequisites()){
            removePrerequisite(prerequisite);
        }

        final Realm realm = Realm.getDefaultInstance();
        try {
            realm.executeTransaction(transactionRealm -> deleteAllPrerequisites(transactionRealm));
        }
        finally {
            if(realm != null) {
                realm.close();
            }
        }
    }

    private void deleteAllPrerequisites(final Realm transactionRealm) {
        // The transaction argument is not used; the clear runs on the model's list, which belongs
        // to the Realm whose transaction is open.
        getPrerequisites().clear();
    }

    /**
     * Returns false and changes nothing when containsItem reports the prerequisite. Otherwise it adds it
     * locally, and sends it to the server only when the task has a positive id.
     */
    public boolean addLocalPrerequisite(RealmTask prerequisite) {
        final PrerequisiteCollection prerequisites = new PrerequisiteCollection(this, getPrerequisites());

        if(prerequisites.containsItem(prerequisite)){
            return false;
        }

        prerequisites.addIfAbsent(prerequisite);

        if(getId() > 0) {
            // Passing true skips the containsItem check in addPrerequisite, since the prerequisite has just
            // been added to the local collection.
            addPrerequisite(prerequisite, true);
        }

        return true;
    }

    /**
     * With alreadyAdded false it refuses duplicates; with true it skips that check. It puts the
     * prerequisite's uuid into extraParams and posts addPrerequisite, returning true whenever a
     * request is sent.
     */
    public boolean addPrerequisite(RealmTask prerequisite, boolean alreadyAdded) {
        final PrerequisiteCollection prerequisites = new PrerequisiteCollection(this, getPrerequisites());

        if( (alreadyAdded == false) && prerequisites.containsItem(prerequisite)){
            return false;
        }

        extraParams.put("prerequisite_uuid", prerequisite.getUuid());
        post("addPrerequisite");

        return true;
    }

    /**
     * Only asks the server to unlink; the local list is not changed here. It returns true
     * unconditionally.
     */
    public boolean removePrerequisite(RealmTask prerequisite) {
        extraParams.clear();
        extraParams.put("prerequisite_uuid", prerequisite.getUuid());
        delete("removePrerequisite");

        return true;
    }

    public RealmList<RealmAttachment> getDocuments() {
        return model.getDocuments();
    }

    /**
     * Replaces the attachment list in one immediate transaction.
     */
    public void setDocuments(RealmList<RealmAttachment> documents) {
        final BaseRealm realm = Realm.getDefaultInstance();
        try {
            realm.beginTransaction();
            model.setDocuments(documents);
            realm.commitTransaction();
        } catch (Exception ex){
            Utils.logException(Task.class.getSimpleName()+":setDocuments", ex);

            if(realm.isInTransaction()){
                realm.cancelTransaction();
            }
        }
        finally {
            if(!realm.isClosed()){
                realm.close();
            }
        }

    }

    public RealmList<RealmUser> getFollowers() {
        return model.getFollowers();
    }

    /**
     * Replaces the follower list wholesale. addLocalFollower and removeLocalFollower change single
     * entries.
     */
    public void setFollowers(RealmList<RealmUser> followers) {
        final BaseRealm realm = Realm.getDefaultInstance();
        try {
            realm.beginTransaction();
            model.setFollowers(followers);
            realm.commitTransaction();
        } catch (Exception ex){
            Utils.logException(Task.class.getSimpleName()+":setFollowers", ex);

            if(realm.isInTransaction()){
                realm.cancelTransaction();
            }
        }
        finally {
            if(!realm.isClosed()){
                realm.close();
            }
        }
    }

    /**
     * Adds the follower to the local list only; no server request is made.
     */
    public void addLocalFollower(RealmUser follower) {
        final BaseRealm realm = Realm.getDefaultInstance();
        try {
            realm.beginTransaction();
            getFollowers().add(follower);
            realm.commitTransaction();
        } catch (Exception ex){
            Utils.logException(Task.class.getSimpleName()+":addLocalFollower", ex);

            if(realm.isInTransaction()){
                realm.cancelTransaction();
            }
        }
        finally {
            if(!realm.isClosed()){
                realm.close();
            }
        }
    }

    /**
     * Removes the follower from the local list only; no server request is made.
     */
    public void removeLocalFollower(RealmUser follower) {
        final BaseRealm realm = Realm.getDefaultInstance();
        try {
            realm.beginTransaction();
            getFollowers().remove(follower);
            realm.commitTransaction();
        } catch (Exception ex){
            Utils.logException(Task.class.getSimpleName()+":removeLocalFollower", ex);

            if(realm.isInTransaction()){
                realm.cancelTransaction();
            }
        }
        finally {
            if(!realm.isClosed()){
                realm.close();
            }
        }
    }

    public boolean hasFollowers() {
        return getFollowers() != null && getFollowers().size() > 0;
    }

    /**
     * Returns follower ids, not names, and an empty list rather than null when there are no
     * followers.
     */
    public List<String> getFollowersAsListString() {
        RealmList<RealmUser> followers = getFollowers();
        if(followers == null){
            return new ArrayList<>();
        }
        return Utils.convertAll(followers, USER_ID_PROJECTION);
    }

    public boolean hasAttachments() {
        return getDocuments() != null && getDocuments().size() > 0;
    }

    public long getCurrentWorkedTime() {
        return model.getCurrentWorkedTime();
    }

    public void setCurrentWorkedTime(long value) { valuesToUpdate.put("current_worked_time", value); }

    public long getCurrentEstimateSeconds() { return model.getCurrentEstimateSeconds(); }

    public void setCurrentEstimateSeconds(long value) { valuesToUpdate.put("current_estimate_seconds", value); }

    public RealmList<RealmTaskEstimate> getEstimates() {
        return model.getEstimates();
    }

    /**
     * Replaces the estimate list in one immediate transaction.
     */
    public void setEstimates(RealmList<RealmTaskEstimate> estimates) {
        final BaseRealm realm = Realm.getDefaultInstance();
        try {
            realm.beginTransaction();
            model.setEstimates(estimates);
            realm.commitTransaction();
        } catch (Exception ex){
            Utils.logException(Task.class.getSimpleName()+":setEstimates", ex);

            if(realm.isInTransaction()){
                realm.cancelTransaction();
            }
        }
        finally {
            if(!realm.isClosed()){
                realm.close();
            }
        }
    }

    public void setEstimateUpdated(boolean value) { valuesToUpdate.put("estimate_updated", value); }

    public boolean hasCheckList() {
        // A checklist with an empty title counts as no checklist.
        return getCheckList() != null && !Utils.isEmptyOrNull(getCheckList().getTitle());
    }

    public RealmCheckList getCheckList() {
        return model.getCheckList();
    }

    public void setCheckList(RealmCheckList checkList) {
        setDependencies("checkList", checkList);
    }

    public String getChecklistId() {
        return model.getChecklistId();
    }

    public void setChecklistId(String checklistId) {
        valuesToUpdate.put("checklist_id", checklistId);
    }

    public long getAssignmentQueuePosition() {
        return model.getAssignmentQueuePosition();
    }

    public void setAssignmentQueuePosition(long value) {
        valuesToUpdate.put("assignment_queue_position", value);
    }

    public long getQueuePosition() { return model.getQueuePosition(); }

    public void setQueuePosition(long value) { valuesToUpdate.put("queue_position", value); }

    public String getStatusId() { return model.getStatusId(); }

    public void setStatusId(String value) {
        valuesToUpdate.put("statusId", value);
    }

    public String getBoardStageName() { return model.getBoardStageName(); }

    public String getApproved() { return model.getApproved(); }

    public void setApproved(String value) { valuesToUpdate.put("approved", value); }

    public RealmTaskUrgency getUrgency() {
        return model.getUrgency();
    }

    public void setUrgency(RealmTaskUrgency urgency) {
        setDependencies("urgency", urgency);
    }

    public String getCurrentEvaluatorId() { return model.getCurrentEvaluatorId(); }

    public void setCurrentEvaluatorId(String value) { valuesToUpdate.put("current_evaluator_id", value); }

    public boolean isEstimateUpdated() {
        return model.isEstimateUpdated();
    }

    public void setIsNewToUser(boolean value) { valuesToUpdate.put("is_new_to_user", value); }

    public boolean isNewToUser() { return model.isNewToUser(); }

    public boolean isClosed() {
        return model.isClosed();
    }

    public boolean isWasReopened() {
        return model.isWasReopened();
    }

    public void setPriority(long value) { valuesToUpdate.put("priority", value); }

    public long getPriority() {
        return model.getPriority();
    }

    public boolean assignmentIsClosed() { return model.assignmentIsClosed(); }

    public void setAssignmentIsClosed(boolean value) { valuesToUpdate.put("assignment_is_closed", value); }

    public Date getAssignmentCloseDate() { return model.getAssignmentCloseDate(); }

    public int getAttachmentsCount() { return model.getAttachmentsCount(); }

    public void setAttachmentsCount(int value) {
        // Negative counts are clamped to 0, so -3 is stored as 0.
        value = value < 0 ? 0 : value;
        valuesToUpdate.put("attachments_count", value);
    }

    public String getUserId() { return model.getUserId(); }

    public void setUserId(String value) { valuesToUpdate.put("user_id", value); }

    public void setOnGoing(boolean value) { valuesToUpdate.put("on_going", value); }

    public boolean isOnGoing() { return model.isOnGoing(); }

    public void setIsClosed(boolean value) { valuesToUpdate.put("is_closed", value); }

    public void setIsAssigned(boolean value) { valuesToUpdate.put("is_assigned", value); }

    /**
     * Writes one relation inside its own transaction. A non-null dependency that is no longer
     * valid is dropped without a write, while null is passed through and clears the relation. An
     * unknown relation name commits an empty transaction. Callers must give a dependency whose
     * type matches the relation name, because it is cast.
     */
    private void setDependencies(final String relationName, final RealmObject dependency) {

        if(dependency != null && !dependency.isValid()){
            return;
        }

        final BaseRealm realm = Realm.getDefaultInstance();
        try {
            realm.beginTransaction();

            switch(relationName){
                case "taskType":
                    model.setTaskType((RealmTaskType)dependency);
                    break;
                case "taskBoard":
                    model.setTaskBoard((RealmTaskBoard)dependency);
                    break;
                case "project":
                    model.setProject((RealmProject)dependency);
                    break;
                case "description":
                    model.setDescription((RealmTaskDescription)dependency);
                    break;
                case "urgency":
                    model.setUrgency((RealmTaskUrgency)dependency);
                    break;
                case "owner":
                    model.setOwner((RealmUser)dependency);
                    break;
                case "workflow":
                    model.setWorkflow((RealmWorkflow)dependency);
                    break;
                case "repetitionRule":
                    model.setRepetitionRule((RealmRepetitionRule)dependency);
                    break;
                case "checkList":
                    model.setCheckList((RealmCheckList)dependency);
                    break;
                case "taskStatus":
                    model.setTaskStatus((RealmTaskStatus)dependency);
                    break;

            }

            realm.commitTransaction();
        }
        catch (Exception ex){
            Utils.logException(getClass().getSimpleName()+":setDependencies:"+relationName, ex);

            if(realm.isInTransaction()){
                realm.cancelTransaction();
            }

        }
        finally {
            if(!realm.isClosed()){
                realm.close();
            }
        }
    }

    public void setOwner(RealmUser owner) {
        setDependencies("owner", owner);
    }

    public RealmUser getOwner() {
        return model.getOwner();
    }

    public void setRepetitionRuleId(String value) { valuesToUpdate.put("repetition_rule_id", value); }

    public String getRepetitionRuleId() { return model.getRepetitionRuleId(); }

    public RealmRepetitionRule getRepetitionRule() { return model.getRepetitionRule(); }

    public void setWorkflowId(String value) { valuesToUpdate.put("workflow_id", value); }

    public String getWorkflowId() { return model.getWorkflowId(); }

    public RealmWorkflow getWorkflow() { return model.getWorkflow(); }

    public void setWorkflow(RealmWorkflow workflow) {
        setDependencies("workflow", workflow);
    }

    public void setWasReopened(boolean value) { valuesToUpdate.put("was_reopened", value); }

    /**
     * A workflow counts only when its record is still valid and has at least one element.
     */
    public boolean hasWorkflow() {

        return getWorkflow() != null && getWorkflow().isValid() && getWorkflow().getElements() != null && getWorkflow().getElements().size() > 0;
    }

    /**
     * Follows the same workflow branching as deliverTask but changes no local flags. It sends the
     * assignee id with deliver when no next workflow step is taken.
     */
    public void deliver(String assigneeId) {
        if(getWorkflow() != null && !getWorkflow().isLastElement()){
            Workflow workflow = new Workflow(getWorkflow());
            RealmWorkflowElement nextElement = workflow.getNextWorkflowElement();

            if(nextElement != null){
                workflow.setCurrentWorkflowElementId(nextElement.getId());
                workflow.save();

                post("completeWorkflowStep");
                return;
            }

            extraParams.put("assignee_id", assigneeId);
            post("deliver");

            return;
        }

        extraParams.put("assignee_id", assigneeId);
        post("deliver");
    }

    /**
     * Only posts the reopen request with the assignee; the local closed flag is left as is, unlike
     * reopenTask.
     */
    public void reopen(String assigneeId) {
        extraParams.put("assignee_id", assigneeId);
        post("reopen");
    }

    public void setRepetitionRule(RealmRepetitionRule repetitionRule) {
        setDependencies("repetitionRule", repetitionRule);
    }

    /**
     * True when the user created the task, is an assignee, is a manager or master, leads the
     * task's user, or belongs to an assigned team. The user's id must be non-null, since equals is
     * called on it.
     */
    public boolean isOwnerOrLeader(User user) {
        return (user.getId().equals(getUserId()) ||
        		isAssignee(user.getId()) ||
                user.isManager() ||
                user.isMaster() ||
                isDirectedLeader(user) ||
                hasUserInCurrentAssignmentsTeams(user));
    }

    public boolean isDirectedLeader(User user) {
    	// Requires both ids to be non-empty. It then accepts a user who leads the task's user or
    	// who is that same user.
    	return (user != null && user.isValid() && !TextUtils.isEmpty(user.getId()) && 
                !TextUtils.isEmpty(getUserId()) && 
                (user.isLeaderOf(getUserId()) || getUserId().equals(user.getId())));
    }

    /**
     * For each assignment it looks up the team by id in Realm and scans its users for a matching
     * id. It returns on the first match, and the finally block still closes the Realm.
     */
    public boolean hasUserInCurrentAssignmentsTeams(User user){
        final Realm realm = Realm.getDefaultInstance();
        try {
            for (RealmAssignee assignment : getAssignments()) {
                Long teamId = assignment.getTeam_id();
                RealmQuery<RealmTeam> query = realm.where(RealmTeam.class);
                query.equalTo("id", teamId);
                RealmTeam realmTeam = query.findFirst();

                if (realmTeam != null && realmTeam.getUsers() != null) {
                    for (RealmUser realmUser : realmTeam.getUsers()) {
                        if (realmUser.getId().equals(user.getId())) {
                            return true;
                        }
                    }
                }
            }
            return false;
        }
        finally {
            if(realm != null) {
                realm.close();
            }
        }
    }

    /**
     * Grants access when any permission on the task's board has the user's id as its resource id.
     * A missing board, empty permissions or any exception gives false.
     */
    public boolean isAuthorizedUser(User user){
        try {
            if(getTaskBoard() != null && getTaskBoard().isValid() &&
                    getTaskBoard().getPermissions() != null && !getTaskBoard().getPermissions().isEmpty()){
                for(RealmBoardPermission permission : getTaskBoard().getPermissions()){
                    if(permission.getResourceId().equals(user.getId())){
                        return true;
                    }
                }
            }
        }
        catch (Exception ex){
            Utils.logException(getClass().getSimpleName() + ":isAuthorizedUser", ex);
        }

        return false;
    }

    /**
     * Compares assignee ids with the given id, skipping entries without one. Errors are logged and
     * treated as not an assignee.
     */
    public boolean isAssignee(String userId) {
        try {
            for (RealmAssignee assignment : getAssignments()) {
                if(assignment.getAssignee_id() != null && assignment.getAssignee_id().equals(userId)) {
                    return true;
                }
            }
        }
        catch (Exception ex){
            Utils.logException(getClass().getSimpleName() + ":isAssignee", ex);
        }

        return false;
    }

    public boolean isAssignee(User user) {
        RealmList<RealmAssignee> assignments = getAssignments();
        try {
            for (RealmAssignee assignment : assignments) {
                if(assignment.getAssignee_id() != null && assignment.getAssignee_id().equals(user.getId())) {
                    return true;
                }
            }
        }
        catch (Exception ex){
            Utils.logException(Task.class.getSimpleName()+":isAssignee", ex);
        }

        return false;
    }

    public boolean hasScheduling() {
        return getScheduledStartTime() != null;
    }

    /**
     * Broader than hasScheduling: a desired date with time, a repetition rule or the on-going flag
     * also opens the scheduling screen.
     */
    public boolean hasSchedulingScreen() {
        return getScheduledStartTime() != null || getDesiredDateWithTime() != null || getRepetitionRule() != null || isOnGoing();
    }

    public boolean hasRepetitionRule() {
        // A rule whose rrule text is empty does not count as repetition.
        return getRepetitionRule() != null && !Utils.isEmptyOrNull(getRepetitionRule().getRruleText());
    }

    public boolean hasPrerequisite() {
        return (getPrerequisites() != null && getPrerequisites().size() > 0);
    }

    public boolean hasRules() {
        return hasPrerequisite() || hasWorkflow();
    }

    /**
     * Each present section ends with a blank-line separator, and the last separator is then cut
     * off. For an on-going-only task, "Ongoing\n\n" becomes "Ongoing"; with no sections the result
     * stays "".
     */
    public String getDatesAsString(Context context){
        String dates = "";
        dates += !hasScheduling() ? "" : context.getString(R.string.scheduling) + "\n" + Utils.getInstance().formatDate(getScheduledStartTime()) + "\n\n";
        dates += getDesiredDateWithTime() != null ? context.getString(R.string.desired_date) + "\n" + Utils.getInstance().formatDate(getDesiredDateWithTime()) + "\n\n" : "";
        dates += !hasRepetitionRule() ? "" : context.getString(R.string.repetition) + "\n" + new RepetitionRule(getRepetitionRule()).getRecurrenceFullText(context) + "\n\n";
        dates += !isOnGoing() ? "" :  context.getString(R.string.task_is_ongoing) + "\n\n";
        dates = !Utils.isEmptyOrNull(dates) ? dates.substring(0, dates.lastIndexOf("\n\n")) : dates;
        return dates;
    }

    /**
     * Builds the same way as getDatesAsString: sections joined by blank lines, with the trailing
     * separator removed.
     */
    public String getRulesAsString(Context context){
        String rules = "";
        rules += !hasWorkflow() ? "" : context.getString(R.string.key_sequence_of_responsible) + "\n\n";
        rules += !hasPrerequisite() ? "" : context.getString(R.string.key_prerequisite) + "\n\n";
        rules = !Utils.isEmptyOrNull(rules) ? rules.substring(0, rules.lastIndexOf("\n\n")) : rules;
        return rules;
    }

    public String getTitleWithId() {
    	// Gives "id - title", for example 42 and "Fix login" yield "42 - Fix login". It returns ""
    	// when the wrapper is invalid or the title is empty.
    	return (isValid() && !Utils.isEmptyOrNull(getTitle())) ? getId() + " - " + getTitle() : "";
    }

    public String getHeaderForTaskType() {
        if(getTaskType() == null)
        	return "";
        return getTaskType().getName();
    }

    public String getHeaderForOwnerName() {
        if(getOwner() == null)
        	return "";
        return getOwner().getName();
    }

    public String getHeaderForTaskStatus() {
        if(getTaskStatus() == null)
        	return "";
        return getTaskStatus().getName();
    }

    public String getHeaderForCreateDate() {
        if(getCreatedAt() == null)
        	return "";
        return Utils.formatShortDate(getCreatedAt());
    }

    public String getHeaderForDesiredDate() {
        if(getDesiredDateWithTime() == null)
        	return "";
        return Utils.formatShortDate(getDesiredDateWithTime());
    }

    public String getHeaderForClosedDate() {
        if(getCloseDate() == null)
        	return "";

        // A close date on the current day shows the localized "today" string instead of a date.
        if(DateUtils.isSameDay(getCloseDate(), new Date())){
			return RunRunitApplication.getAppContext().getString(R.string.today);
		}
        return Utils.formatShortDate(getCloseDate());
    }

    public String getHeaderForAssignmentClosedDate() {
        if(getAssignmentCloseDate() == null)
        	return "";
        if(DateUtils.isSameDay(getAssignmentCloseDate(), new Date())){
            return RunRunitApplication.getAppContext().getString(R.string.today);
        }
        return Utils.formatShortDate(getAssignmentCloseDate());
    }

    public String getHeaderForAssignmentsName() {
        // Joins the names of assignments that have both an id and a name, separated by ", ".
        // Team-only entries are skipped, and the result is null, not "", when none qualify.
        String namesAssignees = null;
        for (RealmAssignee assignment : getAssignments()) {
        	if(assignment.getAssignee_id() != null && assignment.getAssignee_name() != null) {
	            if(namesAssignees == null)
	                namesAssignees = assignment.getAssignee_name();
	            else
	            	namesAssignees += ", " + assignment.getAssignee_name();
        	}
        }
        return namesAssignees;
    }

    public String getHeaderForClient() {
        if(getProject() == null)
        	return "";
        if(getProject().getClient() == null)
            return "";
        return getProject().getClient().getName();
    }

    /**
     * Returns the first present value among scheduled start, desired date and repetition text.
     * Unlike getFirstDatesAsStringLabel it has no on-going case, so an on-going-only task gives ""
     * here while its label reads on-going.
     */
    public String getFirstDatesAsString(Context context) {
        String scheduling = getScheduledStartTime() != null ? Utils.getInstance().formatDate(getScheduledStartTime()) : "";
        if(!scheduling.isEmpty())
            return scheduling;
        
        String desired = getDesiredDateWithTime() != null ? Utils.getInstance().formatDate(getDesiredDateWithTime()) : "";
        if(!desired.isEmpty())
            return desired;
        
        String repetition = hasRepetitionRule() ? new RepetitionRule(getRepetitionRule()).getRecurrenceFullText(context) : "";
        
        return !repetition.isEmpty() ? repetition : "";
    }
    
    /**
     * Uses the same priority as getFirstDatesAsString, with the on-going label as a final
     * fallback.
     */
    public String getFirstDatesAsStringLabel(Context context) {
        String scheduling = getScheduledStartTime() != null ? context.getString(R.string.scheduling) : "";
        if(!scheduling.isEmpty())
            return scheduling;

        String desired = getDesiredDateWithTime() != null ? context.getString(R.string.desired_date) : "";
        if(!desired.isEmpty())
            return desired;

        String repetition = hasRepetitionRule() ? context.getString(R.string.repetition) : "";
        if(!repetition.isEmpty())
            return repetition;

        return isOnGoing() ? context.getString(R.string.task_is_ongoing) : "";
    }
    
    /**
     * Gives worked time as a percentage of the estimate, floored to three decimals first. For
     * example 1800/3600 gives 0.500, so 50; 1000/3000 gives 0.333, so 33; 7200/3600 gives 200, as
     * the value is not capped. A zero estimate returns 0 so there is no division by zero.
     */
    public int getProgress() {
        long estimates = getCurrentEstimateSeconds();
        return estimates != 0 ? (new BigDecimal(getCurrentWorkedTime()).divide(new BigDecimal(estimates), 3, BigDecimal.ROUND_FLOOR)).multiply(new BigDecimal(100)).intValue() : 0;
    }
    
    /**
     * Uses the same calculation as getProgress, from the assignee's own worked time and estimate.
     */
    public int getProgressAssignee(RealmAssignee realmAssignee) {
        long estimates = realmAssignee.getCurrent_estimate_seconds();
        return estimates != 0 ? (new BigDecimal(realmAssignee.getTime_worked()).divide(new BigDecimal(estimates), 3, BigDecimal.ROUND_FLOOR)).multiply(new BigDecimal(100)).intValue() : 0;
    }
    
    public String getAttachmentsAsString() {
        RealmList<RealmAttachment> attachments = getDocuments();
        if(attachments == null)
        	return "";


		// Each file name is shortened to the length held in the attachment_truncated_size integer
		// resource before the list is joined.
		List<String> asyncActions = Utils.convertAll(attachments, ATTACHMENT_NAME_PROJECTION);
        for(int i = 0; i < asyncActions.size(); i++){
        	String fileName = asyncActions.get(i);
            fileName = Utils.truncateFileName(fileName, RunRunitApplication.getAppContext().getResources().getInteger(R.integer.attachment_truncated_size));
        	asyncActions.set(i, fileName);
		}

        return Utils.listToString(asyncActions, 3);
    }

    public String getTagsAsString() {
    	RealmList<RealmTag> tags = getTags();
    	if(tags == null)
    		return "";
    	
    	List<String> aux = Utils.convertAll(tags, TAG_NAME_PROJECTION);
        return Utils.listToString(aux);
    }    
    
    /**
     * Has the same checks as isEligibleToAuditor. isOwnerOrLeader already includes the team
     * membership test that is repeated here.
     */
    public boolean isEligibleToViewTask(User user) {
        return isOwnerOrLeader(user) || hasFollower(user.model) || hasUserInCurrentAssignmentsTeams(user);
    }
    
    public boolean isEligibleToAuditor(User user) {
        return isOwnerOrLeader(user) || hasFollower(user.model) || hasUserInCurrentAssignmentsTeams(user);
    }
    
    /**
     * Any error while reading the follower list, such as an invalid list, is logged and gives
     * false.
     */
    public boolean hasFollower(RealmUser realmUser) {
        try {
            if(getFollowers() != null && getFollowers().isValid() && getFollowers().size() > 0 && getFollowers().contains(realmUser)){
                return true;
            }
            return false;
        }
        catch (Exception ex){
            Utils.logException(getClass().getSimpleName()+":hasFollower", ex);
        }
        return false;
    }

    public void changeStatus() {
        // After this assignment extraParams and valuesToUpdate are the same map, so the staged
        // changes are the request payload.
        extraParams = valuesToUpdate;
    	post("changeStatus");		
	}


    public void setStartDate(Date data) {
        valuesToUpdate.put("start_date", data);
    }

    public Date getStartDate() {
        return model.getStartDate();
    }

    public void setScheduledStartTime(Date data) {
        valuesToUpdate.put("scheduled_start_time", data);
    }

    public Date getScheduledStartTime() {
        return model.getScheduledStartTime();
    }

    public boolean isPermission() {
        return model.isPermission();
    }

    public void setPermission(boolean permission) {
        valuesToUpdate.put("_permission", permission);
    }

    public PermissionCheck canCreateWorkflow() {
        // The permission lookup runs first, but a closed task reports "closed" ahead of
        // "no_permission".
        PermissionCheck permissionCheck = new PermissionCheck();

        TaskPermissions checkAvailability = new TaskPermissions(true);
        PermissionCheck permission = checkAvailability.checkPermission("workflow", this, "task");

        if(isClosed()){
            permissionCheck.setCan(false);
            permissionCheck.setReason("closed");
            return permissionCheck;
        }

        boolean can = permission.isCan();
        if(!can){
            permissionCheck.setCan(false);
            permissionCheck.setReason("no_permission");
            return permissionCheck;
        }

        permissionCheck.setCan(true);
        return permissionCheck;
    }

    /**
     * Returns the only assignment when there is exactly one and it has a non-empty assignee id. A
     * single team-only entry returns null.
     */
    public RealmAssignee singleAssignee() {
        if(getAssignments().size() == 1 && getAssignments().get(0) != null
            && getAssignments().get(0).getAssignee_id() != null && !getAssignments().get(0).getAssignee_id().isEmpty()){
            return getAssignments().get(0);
        }

        return null;
    }

    public Boolean isSingleAssignee() {
        return (getAssignments().size() == 1 && getAssignments().get(0) != null
                && getAssignments().get(0).getAssignee_id() != null && !getAssignments().get(0).getAssignee_id().isEmpty());
    }

    public Boolean isMultipleAssignments() {
        // Counts entries regardless of whether they carry an assignee id.
        return getAssignments().size() > 1;
    }

    public void updateEstimate(Long workSeconds, String assigneeId) {
		// Because extraParams now points at valuesToUpdate, work_seconds and assignee_id are also
		// added to the staged map. doSave ignores both keys.
		extraParams = valuesToUpdate;
		extraParams.put("work_seconds", workSeconds);

        extraParams.put("assignee_id", assigneeId);
		post("reestimate");
	}

	public void unschedule() {
		post("unschedule");
	}

	/**
	 * Posts repeatAndDelete and then calls delete() on this wrapper, in that order.
	 */
	public void repeatAndDelete() {
		post("repeatAndDelete");
		delete();
	}

	/**
	 * Closed and on-going tasks are never late. Otherwise the task is late when its own or its
	 * project's desired date is at or before now; a date equal to now counts as late.
	 */
	public boolean isLate() {
		if(isOnGoing() || (isClosed()))
			return false;

	    try {
			Date taskDesired = getDesiredDateWithTime();
			Date projectDesired = getProject() != null ? getProject().getDesiredDate() : null;
			Date currentDate = new Date();
			
			if(taskDesired == null && projectDesired == null)
				return false;
			
			boolean projectIsLate = (projectDesired == null ? false : (projectDesired.compareTo(currentDate) <= 0 ? true : false));
			boolean taskIsLate = (taskDesired == null ? false : (taskDesired.compareTo(currentDate) <= 0 ? true : false));

			if(projectIsLate || taskIsLate)
				return true;
			
			return false;
	    }
		catch (Exception ex){
			Utils.logException(getClass().getSimpleName() + ":isLate", ex);
		}
	    
	    return false;
	}
	
	/**
	 * Worked time above the estimate is checked first, for example 4000 s worked against 3600 s.
	 * Then project and task desired dates are compared with the close date. It returns -1 when
	 * nothing applies, and also on a missing close date while a desired date is set, where
	 * compareTo(null) throws and the exception is logged.
	 */
	public int getSoftWarningReason() {
	    try {
			Date taskDesired = getDesiredDateWithTime();
			Date projectDesired = getProject() != null ? getProject().getDesiredDate() : null;
			Date closeDate = getCloseDate();
			
			if(getCurrentWorkedTime() > getCurrentEstimateSeconds()) {
				return R.string.info_task_warning_time_greater_than_estimated;
			}
			
			boolean projectWillBeLate = (projectDesired == null ? false : (projectDesired.compareTo(closeDate) <= 0 ? true : false));
			boolean taskWillBeLate = (taskDesired == null ? false : (taskDesired.compareTo(closeDate) <= 0 ? true : false));

			if(projectWillBeLate)
				return R.string.info_task_warning_to_deliver_after_project_desired;

			if(taskWillBeLate)
				return R.string.info_task_warning_to_deliver_after_desired;
			
			return -1;
	    }
		catch (Exception ex){
			Utils.logException(getClass().getSimpleName() + ":getSoftWarningReason", ex);
		}
	    
	    return -1;
	}
	
	/**
	 * Uses the isLate comparisons but reports which date slipped, the project's first. It returns
	 * 0, not -1 as getSoftWarningReason does, when nothing applies.
	 */
	public int getHardWarningReason() {
	    try {
			Date taskDesired = getDesiredDateWithTime();
			Date projectDesired = getProject() != null ? getProject().getDesiredDate() : null;
			Date currentDate = new Date();
			
			if(taskDesired == null && projectDesired == null)
				return 0;
			
			boolean projectIsLate = (projectDesired == null ? false : (projectDesired.compareTo(currentDate) <= 0 ? true : false));
			boolean taskIsLate = (taskDesired == null ? false : (taskDesired.compareTo(currentDate) <= 0 ? true : false));

			if(projectIsLate)
				return R.string.info_task_warning_project_behind_schedule;

			if(taskIsLate)
				return R.string.info_task_warning_behind_schedule;
			
			return 0;
	    }
		catch (Exception ex){
			Utils.logException(getClass().getSimpleName() + ":getHardWarningReason", ex);
		}
	    
	    return 0;
	}
	
	/**
	 * An empty list is not backlog. A list is backlog only when every entry lacks an assignee id,
	 * for example entries that carry only team ids.
	 */
	public boolean isBacklog(TaskAssignments taskAssignments) {
		boolean isBacklog = false;
		if(taskAssignments.getAssignments().size() == 0)
			return isBacklog;
		
		for(TaskAssignee taskAssignee : taskAssignments.getAssignments()) {
			if(taskAssignee.getAssignee_id() != null && !taskAssignee.getAssignee_id().isEmpty()) {
				return false;
			}
		}
		
		return true;
	}

	public boolean isBacklog() {
		return !isIsAssigned();
	}

	public boolean isIsAssigned() {
		return model.isIsAssigned();
	}

	/**
	 * Backlog transfers send the first entry's team id. isBacklog returns true only for a
	 * non-empty list, so firstTeam always has an entry to read. Other transfers send the whole
	 * assignment set, using transfer_to_assignees or create_assignments by the flag, which must be
	 * non-null.
	 */
	public void transfer(TaskAssignments taskAssignments, Boolean isMultipleAssignments) {
		if(extraParams == null)
			extraParams = new HashMap<String, Object>();
		
		if(isBacklog(taskAssignments)) {
			extraParams.put("team_id", firstTeam(taskAssignments));
			post("transfer_to_backlog");
			return;
		}

		extraParams.put("assignees", taskAssignments);
		if(isMultipleAssignments)
            post("transfer_to_assignees");
		else
            post("create_assignments");
	}

	public Long firstTeam(TaskAssignments taskAssignments) {
		TaskAssignee taskAssignee = taskAssignments.getAssignments().get(0);
		return taskAssignee.getTeam_id();
	}

	/**
	 * Sends the target position together with the assignee whose queue is reordered.
	 */
	public void prioritizeTo(long toPosition, String assigneeId) {
        extraParams = extraParams == null ? new HashMap<>() : extraParams;
		extraParams.put("toPosition", toPosition);
        extraParams.put("assignee_id", assigneeId);
        post("reposition");
	}

	/**
	 * Stops work locally and saves before posting, then sends the staged map as the payload.
	 */
	public void pause() {
        setIsWorkingOn(false);
        save();

		extraParams = valuesToUpdate;
		post("pause");				
	}
	
	public void play() {
        setIsWorkingOn(true);
        save();

        extraParams = valuesToUpdate;
        post("play");
	}

	public boolean hasApproval() {
		return !Utils.isEmptyOrNull(getCurrentEvaluatorId());
	}
	
	/**
	 * An evaluator is set and no answer is stored yet. approve writes the answer as "true" or
	 * "false", so any stored value ends the pending state.
	 */
	public boolean hasPendingApproval() {
		return !Utils.isEmptyOrNull(getCurrentEvaluatorId()) && (getApproved() == null || getApproved().isEmpty());
	}
	
	public boolean isApproved() {
		return Utils.parseBoolean(getApproved());
	}
	
	/**
	 * Deliverable when no evaluator is assigned or the stored answer parses as true.
	 */
	public boolean canBeDelivered() {
		return Utils.isEmptyOrNull(getCurrentEvaluatorId()) || Utils.parseBoolean(getApproved());
	}

	public void approve(boolean approved) {
		setApproved(String.valueOf(approved));
        save();

		extraParams = valuesToUpdate;
		post("approve");
	}

	/**
	 * Stores the evaluator locally first, so hasPendingApproval holds before the server replies.
	 */
	public void requestApproval(String userId) {
		setCurrentEvaluatorId(userId);
        save();

		extraParams = valuesToUpdate;
    	post("requestApproval");
	}
	
	public void cancelRequestApproval() {

    	post("cancelRequestApproval");
	}

	/**
	 * Skips entries without an id and returns the first assignment for the user, or null.
	 */
	private RealmAssignee findAssigneeForUser(String userId) {
        for (RealmAssignee assignment : getAssignments()) {
            if(assignment.getAssignee_id() != null && !assignment.getAssignee_id().isEmpty() && assignment.getAssignee_id().equals(userId)) {
                return assignment;
            }
        }

        return null;
	}

	/**
	 * destroy_worked_time tells the removeAssignee request whether the assignee's worked time is
	 * discarded along with the assignment.
	 */
	public void removeAssignee(String assigneeId, boolean destroyWorkedTime) {
        extraParams.put("assignee_id", assigneeId);
        extraParams.put("destroy_worked_time", destroyWorkedTime);
		delete("removeAssignee");
	}

	/**
	 * A user who is not an assignee passes by default. Otherwise the result comes from the
	 * change_urgency permission checked against that assignment.
	 */
	public boolean hasUrgencyRule(String assigneeId) {
        RealmAssignee assignment = findAssigneeForUser(assigneeId);
        if(assignment != null && assignment.isValid()) {
            TaskPermissions checkAvailability = new TaskPermissions(true);
            PermissionCheck permission = checkAvailability.checkPermission("change_urgency", assignment, this, "task");

            return permission.isCan();
        }

        return true;
	}

	/**
	 * Flips the staged flag and saves it, then reuses the linked urgency record or makes a new
	 * one. That record gets the task id and the new value and is saved and posted as its own
	 * request.
	 */
	public void toggleUrgency() {
		setUrgency(!isUrgent());
        save();

        extraParams = valuesToUpdate;

        TaskUrgency urgency = TaskUrgency.create();

        if(getUrgency() != null){
           urgency =  new TaskUrgency(getUrgency());
        }

        urgency.setTaskId(getId());
        urgency.setUrgency(isUrgent());
        urgency.save();
        urgency.post();
	}

	public void take() {
        post("take");
	}

	public void setTaskStatus(RealmTaskStatus status) {
		setDependencies("taskStatus", status);
	}

	public RealmTaskStatus getTaskStatus() {
		return model.getTaskStatus();
	}

	public void schedule() {
        extraParams = valuesToUpdate;
        post("schedule");
	}

	/**
	 * An invalid wrapper fetches nothing. Otherwise it fetches the task, description and
	 * dependencies. Workflow, repetition rule and checklist are fetched only when their ids are
	 * set, and the project comes last.
	 */
	public void detail() {
        if(!isValid()){
            return;
        }

        fetch();
        fetchDescription();
        fetchDependencies();

        if(!Utils.isEmptyOrNull(getWorkflowId())) {
			fetchWorkflow();
		}

        if(!Utils.isEmptyOrNull(getRepetitionRuleId())) {
			fetch("rrule");
		}

		if(!Utils.isEmptyOrNull(getChecklistId())) {
			fetchCheckList();
		}

		// A count of zero passes this test, so attachments are requested whenever the count is not
		// negative.
		if(getAttachmentsCount() >= 0) {
			fetchAttachments();
		}

        fetchProject();
	}

    private void fetchProject(){
        if(getProject() == null){
            return;
        }

        new Project(getProject()).fetch();
    }

	/**
	 * Queues a network-only "get" job at priority 0 that loads the attachments of this task by id.
	 */
	private void fetchAttachments() {
        HashMap<String, Object> params = new HashMap<>();

        Params requestBuilder = new Params(0);
        requestBuilder.addTags("get");
        requestBuilder.requireNetwork();

        params.put("task_id", getId());
        Model.request(requestBuilder, params, RealmAttachment.class);
    }

	/**
	 * When no checklist is linked it creates a local one carrying the server checklist id and this
	 * task's id as text, links it, and then fetches it. A second job loads the checklist's items
	 * by id.
	 */
	private void fetchCheckList() {
        CheckList checkList = null;

        if(getCheckList() != null) {
            checkList = new CheckList(getCheckList());
        }
        else{
            checkList = CheckList.create();
            checkList.setId(getChecklistId());
            checkList.setTaskId(String.valueOf(getId()));
            checkList.save();

            setCheckList(checkList.getModel());
        }

        checkList.fetch();

        HashMap<String, Object> params = new HashMap<>();

        Params requestBuilder = new Params(0);
        requestBuilder.addTags("get");
        requestBuilder.requireNetwork();

        params.put("checklist_id", checkList.getId());
        Model.request(requestBuilder, params, RealmCheckListItem.class);
    }

	/**
	 * When no workflow is linked it creates one from the workflow id and task id, then fetches the
	 * workflow and its elements.
	 */
	private void fetchWorkflow() {
        Workflow workflow = null;

        if(getWorkflow() != null) {
            workflow = new Workflow(getWorkflow());
        }
        else{
            workflow = Workflow.create();
            workflow.setId(getWorkflowId());
            workflow.setTaskId(getId());
            workflow.save();

            setWorkflow(workflow.getModel());
        }

        workflow.fetch();
        workflow.elements();
    }

	/**
	 * Creates and links an empty description tied to the task id when none exists, so the fetch
	 * has a record to fill.
	 */
	private void fetchDescription() {
        if(!isValid()){
            return;
        }

        if(getDescription() != null) {
            TaskDescription description = new TaskDescription(getDescription());
            description.fetch();
        }
        else{
            TaskDescription description = TaskDescription.create();
            description.setTaskId(getId());
            description.save();
            setDescription(description.getModel());

            description.fetch();
        }
    }

	/**
	 * The new rule text is always saved locally. It is sent with put only when the rule already
	 * has an id, so rules without one stay local here.
	 */
	public void updateRepetitionRule(TaskRecurrence rrule) {
		RepetitionRule rule = new RepetitionRule(getRepetitionRule());
		rule.setRruleText(rrule.toString());
		rule.save();

		if(Utils.isEmptyOrNull(rule.getId())){
			return;
		}

		rule.put();
	}

	/**
	 * Follows the same save-then-put-if-known sequence as updateRepetitionRule, for the start
	 * time.
	 */
	public void updateRepetitionRuleTime(String startTime) {
		RepetitionRule rule = new RepetitionRule(getRepetitionRule());
		rule.setRruleTime(startTime);
		rule.save();

		if(Utils.isEmptyOrNull(rule.getId())){
			return;
		}

		rule.put();
	}
	
	/**
	 * Closed and on-going tasks never count. With no desired dates or no close date, or when no
	 * desired date falls at or before the close date, the answer falls back to progress at or
	 * above 100 percent.
	 */
	public boolean willBeLate() {
		if(isOnGoing() || isClosed())
			return false;
		
	    try {
			Date taskDesired = getDesiredDateWithTime();
			Date projectDesired = getProject() != null ? getProject().getDesiredDate() : null;
			Date closeDate = getCloseDate();
			
			if((taskDesired == null && projectDesired == null) || closeDate == null)
				return getProgress() >= 100 ? true : false;
			
			boolean projectWillBeLate = (projectDesired == null ? false : (projectDesired.compareTo(closeDate) <= 0 ? true : false));
			boolean taskWillBeLate = (taskDesired == null ? false : (taskDesired.compareTo(closeDate) <= 0 ? true : false));

			if(projectWillBeLate || taskWillBeLate)
				return true;
	    }
		catch (Exception ex){
			Utils.logException(getClass().getSimpleName() + ":willBeLate", ex);
		}
	    
	    return getProgress() >= 100 ? true : false;
	}

    @Override
    public void post() {
        // Sends the staged values as the payload with an empty action name, so the plain create
        // request carries the pending changes.
        extraParams = valuesToUpdate;
        post("");
    }

    @Override
    public void put() {
        // Like post(), but issues the update request with the staged values as payload.
        extraParams = valuesToUpdate;
        put("");
    }

	/**
	 * Counts checked items. A missing checklist or an empty item list gives 0.
	 */
	public int getCompletedCheckListSize() {
		RealmCheckList realmCheckList = getCheckList();
		if(realmCheckList == null)
			return 0;
		
		RealmList<RealmCheckListItem> checkListItems = getCheckList().getCheckListItems();
		
		int numChecked = 0;

		if(checkListItems == null || checkListItems.size() == 0)
			return 0;
		
		for(RealmCheckListItem checkListItem : checkListItems) {
			if(!checkListItem.isChecked())
				continue;
			
			numChecked++;
		}
		return numChecked;
	}
}
