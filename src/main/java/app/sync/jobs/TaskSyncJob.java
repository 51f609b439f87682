/*
 * Syncs one task request between the local Realm store and the task REST service. init records the
 * request kind (type), the action (subType), the task's local uuid and its params, and opens the
 * Realm instance that the write and lookup helpers share, so init runs first and close runs last.
 * execute, or fetch for reads, writes params into the stored task where needed and then picks one
 * Retrofit call from type and subType. save stores the response in a transaction, routed by
 * subType through saveByAction, while the link helpers turn foreign ids on an incoming task into
 * stored rows, creating placeholders when none exists.
 */
package app.sync.jobs;

import android.content.SharedPreferences;

import androidx.annotation.Nullable;

import com.brivinia.runrunit.RunRunitApplication;
import com.brivinia.runrunit.collections.TaskCollection;
import com.brivinia.runrunit.interfaces.modelrest.InterfaceTask;
import com.brivinia.runrunit.model.Attachment;
import com.brivinia.runrunit.model.CheckList;
import com.brivinia.runrunit.model.Model;
import com.brivinia.runrunit.model.Task;
import com.brivinia.runrunit.model.TaskPermissions;
import com.brivinia.runrunit.model.User;
import com.brivinia.runrunit.model.Workflow;
import com.brivinia.runrunit.model.param.TaskAssignments;
import com.brivinia.runrunit.model.param.TaskPost;
import com.brivinia.runrunit.model.param.TaskPostPriority;
import com.brivinia.runrunit.model.param.TaskPrerequisitePost;
import com.brivinia.runrunit.model.param.TaskPut;
import com.brivinia.runrunit.model.param.TaskPutSchedule;
import com.brivinia.runrunit.model.param.TaskRequestApproval;
import com.brivinia.runrunit.model.param.TaskSchedule;
import com.brivinia.runrunit.model.param.WorkflowPost;
import com.brivinia.runrunit.model.realm.RealmApiAssignee;
import com.brivinia.runrunit.model.realm.RealmAssignee;
import com.brivinia.runrunit.model.realm.RealmAttachment;
import com.brivinia.runrunit.model.realm.RealmCheckList;
import com.brivinia.runrunit.model.realm.RealmProject;
import com.brivinia.runrunit.model.realm.RealmRepetitionRule;
import com.brivinia.runrunit.model.realm.RealmTag;
import com.brivinia.runrunit.model.realm.RealmTask;
import com.brivinia.runrunit.model.realm.RealmTaskBoard;
import com.brivinia.runrunit.model.realm.RealmTaskDependencie;
import com.brivinia.runrunit.model.realm.RealmTaskEstimate;
import com.brivinia.runrunit.model.realm.RealmTaskStatus;
import com.brivinia.runrunit.model.realm.RealmTaskType;
import com.brivinia.runrunit.model.realm.RealmUser;
import com.brivinia.runrunit.model.realm.RealmWorkflow;
import com.brivinia.runrunit.model.realm.RealmWorkflowElement;
import com.brivinia.runrunit.utils.RestUtils;
import com.brivinia.runrunit.utils.Session;
import com.brivinia.runrunit.utils.Utils;

import com.birbit.android.jobqueue.Params;
import app.queue.SyncJob;
import app.emoji.ApiClient;

import io.realm.RealmQuery;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import io.realm.RealmList;
import io.realm.RealmResults;
import io.realm.Realm;

import retrofit2.Response;

/**
 * One instance serves one request for one task uuid; the fields set by init are read by almost
 * every method below.
 */
public class TaskSyncJob implements SyncJob
{
    /**
     * Compared against "get", "post", "put" and "delete" in execute and dispatchRequest; any other
     * value makes dispatchRequest return null.
     */
    public String type;
    /**
     * Selects the endpoint and the save path; null or empty means the plain task request. fetch
     * may overwrite it with "dependencies".
     */
    public String subType;
    /**
     * Local key of the task. Methods build a fresh Task from it each time, so each lookup sees the
     * current stored row.
     */
    public String uuid;
    /**
     * Request values. Several branches remove "assignee_id" from this same map before the rest is
     * sent, so the map changes as requests run.
     */
    public HashMap<String, Object> params;
    /**
     * Realm instances are confined to the thread that opened them, so the methods using this field
     * run on the thread that called init.
     */
    public Realm realm;

    public TaskSyncJob()
    {
    }

    @Override
    public void init(String type, String subType, String uuid, HashMap<String, Object> params)
    {
        // Each call replaces all four request fields and opens a new Realm instance without
        // closing any previous one.
        this.type = type;
        this.subType = subType;
        this.uuid = uuid;
        this.params = params;

        // The instance stored here is the one close closes.
        this.realm = Realm.getDefaultInstance();
    }

    /**
     * Reads from the server without writing anything locally first. It returns null when no task
     * with this uuid is stored, because dispatchGet needs the stored task's server id.
     */
    @Override
    public Response<?> fetch() throws IOException
    {
        InterfaceTask apiClient = ApiClient.instance.createService(InterfaceTask.class);
        Task model = new Task(this.uuid);

        if (!model.isValid())
        {
            return null;
        }

        // Any subType containing "prerequisite" in any case, e.g. "addPrerequisite" or
        // "removePrerequisite", becomes "dependencies", so dispatchGet asks for the dependency
        // list. The change stays on the job, so a later save routes the response to
        // saveDependencies.
        if (!Utils.isEmptyOrNull(subType) && subType.toLowerCase().contains("prerequisite"))
        {
            subType = "dependencies";
        }

        return dispatchGet(apiClient, model);
    }

    /**
     * Undoes local data only, all inside one transaction that is cancelled when the task isn't
     * stored. Which rows go depends on subType: the whole task, its repetition rule, its workflow,
     * or one prerequisite link.
     */
    @Override
    public void delete()
    {
        realm.beginTransaction();

        Task task = new Task(uuid);
        if (!task.isValid())
        {
            realm.cancelTransaction();
            return;
        }

        if (Utils.isEmptyOrNull(subType))
        {
            // Counts are adjusted first because decrementProjectCounts reads the task's project
            // and working or closed state, which can no longer be read once the row is deleted.
            this.decrementProjectCounts(task);

            task.getModel().deleteFromRealm();

            realm.commitTransaction();

            return;
        }

        // When the task has no rule, control falls through the later checks to the plain commit at
        // the end, so nothing is removed.
        if (subType.equals("rrule"))
        {
            if (task.hasRepetitionRule())
            {
                task.getModel().getRepetitionRule().deleteFromRealm();
                realm.commitTransaction();
                return;
            }
        }

        if (subType.equals("workflow"))
        {
            if (task.hasWorkflow())
            {
                task.getModel().getWorkflow().deleteFromRealm();
                realm.commitTransaction();
                return;
            }
        }

        if (subType.equals("removePrerequisite") && task.hasPrerequisite())
        {
            if (subType.equals("removeAssignee"))
            {
                realm.commitTransaction();
                return;
            }

            // The key is optional; the value is compared against each prerequisite's uuid.
            String prerequisiteUuid = params.containsKey("prerequisite_uuid") ? Utils.parseString(params.get("prerequisite_uuid")) : "";
            for (RealmTask prerequisite : task.getPrerequisites())
            {
                if (prerequisite.getUuid().equals(prerequisiteUuid))
                {
                    // Only the link in this task's list is removed; the prerequisite task row
                    // stays stored.
                    task.getPrerequisites().remove(prerequisite);
                    // Stops at the first match, so one entry is removed and the loop doesn't
                    // continue over the list it just changed.
                    break;
                }
            }

            realm.commitTransaction();
            return;
        }

        // Any other subType, or a removal whose target is absent, commits a transaction that
        // changed nothing.
        realm.commitTransaction();
    }

    /**
     * Sends the request and returns the raw response for save to process, or null when nothing was
     * sent. A stored task goes through dispatchRequest; without one, only list, dependency and
     * flag-clearing requests are possible.
     */
    @Override
    public Response<?> execute() throws IOException
    {
        InterfaceTask apiClient = ApiClient.instance.createService(InterfaceTask.class);

        Task model = new Task(this.uuid);

        // A uuid that isn't stored yet, or any write type, first applies params to the stored task
        // through persistTask, so request bodies built from the stored task carry the new values.
        // A "get" for a task already stored writes nothing.
        if ((!Utils.isEmptyOrNull(this.uuid) && !model.isValid()) ||
                type.equals("put") ||
                type.equals("post") || type.equals("delete"))
        {
            model = this.persistTask();
        }

        if (model.isValid())
        {
            // The "assignees" entry is passed as is; it is read only by the create_assignments and
            // transfer_to_assignees posts and is null when absent.
            return dispatchRequest(apiClient, model, (TaskAssignments) this.params.get("assignees"));
        }
        else
        {
            // Clears the flags locally and sends nothing.
            if ("saveAnimatedTasks".equals(this.subType)) {
                this.clearNewToUserFlags();
                return null;
            }

            // List requests need filter params; with none there is nothing to send.
            if (this.params == null || this.params.isEmpty())
            {
                return null;
            }

            if (Utils.isEmptyOrNull(this.subType) || this.subType.equals("nextPage"))
            {
                // nextPage is sent exactly like the first page; params carry the paging values,
                // translated to API names by buildQueryParams.
                return apiClient.fetchList(buildQueryParams()).execute();
            }
            else
            {
                // Dependency lookup for several tasks at once. The ids are joined with commas,
                // e.g. [12, 7, 30] becomes "12,7,30"; a missing list sends an empty string.
                if (this.subType.equals("dependencies"))
                {
                    Map<String,Object> params = new HashMap<>();
                    List<Long> ids = (List<Long>) this.params.get("task_ids");
                    String idsAsString = "";

                    if (ids != null)
                        for (int i = 0; i < ids.size(); i++)
                        {
                            idsAsString += ids.get(i);
                            if (i + 1 < ids.size())
                            {
                                idsAsString += ",";
                            }
                        }
                    params.put("task_ids", idsAsString);

                    return apiClient.fetchDependencies(params).execute();
                }
            }
        }

        // Any other subType without a stored task sends nothing.
        return null;
    }

    /**
     * The response object is the prerequisite task. It is stored by its own id through saveTask
     * with isMain false, not under this job's uuid, then linked once into this task's list. It
     * runs inside save's transaction and does nothing when this task isn't stored.
     */
    public final void addPrerequisite(Object object)
    {
        final RealmTask realmModel = (RealmTask) object;

        Task model = new Task(this.uuid);
        if (!model.isValid())
        {
            return;
        }

        RealmTask prerequisite = saveTask(realmModel, false);
        if (!model.getPrerequisites().contains(prerequisite))
            model.getPrerequisites().add(prerequisite);
    }

    /**
     * A new task enters its project as queued, so both the total and the queued count rise by one.
     * Example: 3 closed of 9 becomes 3 closed of 10, and progress drops from 33 to 30. It opens
     * its own transaction.
     */
    public final void incrementProjectCount()
    {
        Task task = new Task(this.uuid);

        RealmProject project = task.getProject();
        if (project == null)
        {
            return;
        }

        realm.beginTransaction();

        project.setTasksCount(project.getTasksCount() + 1);
        project.setTasksQueuedCount(project.getTasksQueuedCount() + 1);
        updateProjectProgress(project);

        realm.commitTransaction();
    }

    /**
     * Resets this task's prerequisite list and deletes every dependency row naming the task's id
     * as ancestor or descendant. Dependency rows keep ids as strings, hence String.valueOf. It
     * runs inside save's transaction, called from saveDependencies.
     */
    public final void clearDependencies(Task task)
    {
        task.getModel().setPrerequisites(new RealmList<RealmTask>());

        long id = task.getId();
        RealmQuery<RealmTask> taskQuery = realm.where(RealmTask.class);
        taskQuery.equalTo("id", id);
        RealmTask realmTask = taskQuery.findFirst();

        RealmQuery<RealmTaskDependencie> query = realm.where(RealmTaskDependencie.class);
        query.equalTo("ancestor_id", String.valueOf(id));
        RealmResults<RealmTaskDependencie> firstAncestorDepencies = query.findAll();

        query = realm.where(RealmTaskDependencie.class);
        query.equalTo("descendant_id", String.valueOf(id));
        RealmResults<RealmTaskDependencie> secondAncestorDepencies = query.findAll();

        if (firstAncestorDepencies.size() > 0)
        {
            // The results are copied to an array first, so the loop runs over a fixed set while
            // rows are deleted.
            RealmTaskDependencie[] dependencies = firstAncestorDepencies.toArray(new RealmTaskDependencie[firstAncestorDepencies.size()]);
            for (RealmTaskDependencie dependencie : dependencies)
            {
                dependencie.deleteFromRealm();
            }
        }

        if (secondAncestorDepencies.size() > 0)
        {
            RealmTaskDependencie[] dependencies = secondAncestorDepencies.toArray(new RealmTaskDependencie[secondAncestorDepencies.size()]);
            for (RealmTaskDependencie dependencie : dependencies)
            {
                dependencie.deleteFromRealm();
            }

            // When descendant rows existed, the method ends here and the final list reset below is
            // not reached.
            return;
        }

        // The row found by id gets an empty prerequisite list too, besides the Task wrapper's
        // model reset above.
        if (realmTask != null)
        {
            realmTask.setPrerequisites(new RealmList<>());
        }
    }

    /**
     * Writes params into the stored task, creating it when the uuid isn't stored. With no params
     * nothing is written, and the returned Task may be invalid.
     */
    public final Task persistTask()
    {
        if (this.params == null || this.params.isEmpty())
        {
            return new Task(uuid);
        }

        // executeTransaction commits when the lambda returns and cancels if it throws; the lambda
        // receives the same realm as its argument.
        realm.executeTransaction(r -> createTaskInTransaction(r));

        // A fresh lookup, so a row created inside the transaction is now visible as a valid Task.
        return new Task(this.uuid);
    }

    private void createTaskInTransaction(Realm realm)
    {
        Task task = new Task(this.uuid);
        if (!task.isValid())
        {
            // No row has this uuid yet, so a new RealmTask keyed by it is created through
            // Model.create before params are applied.
            task = new Task(Model.create(new RealmTask(this.uuid)));
        }

        applyTaskParams(task);
    }

    /**
     * Maps type to one dispatch method; any other type returns null. For "post" the current user's
     * assignment id is looked up first, and it is read only by the play and pause posts.
     */
    public final Response<?> dispatchRequest(InterfaceTask apiClient, Task task, TaskAssignments assignments) throws IOException
    {
        if (type.equals("get"))
        {
            return dispatchGet(apiClient, task);
        } else if (type.equals("post"))
        {
            return dispatchPost(apiClient, task, findCurrentUserAssignmentId(task), assignments);
        } else if (type.equals("put"))
        {
            return dispatchPut(apiClient, task);
        }
        else if (type.equals("delete"))
        {
            return dispatchDelete(apiClient, task);
        }

        return null;
    }

    /**
     * Sends a delete for the task or one of its links, chosen by subType. An unknown subType
     * returns null without a request.
     */
    public final Response<?> dispatchDelete(final InterfaceTask apiClient, final Task model) throws IOException
    {
        // An id of 0 is handled locally only: delete runs and no request is sent.
        if ((model.getId() == 0))
        {
            this.delete();
            return null;
        }

        if (Utils.isEmptyOrNull(this.subType))
        {
            return apiClient.delete(model.getId()).execute();
        }
        else
        {
            if (this.subType.equals("removeAssignee"))
            {
                // The id goes into the path and is removed so it isn't sent again among the
                // remaining params, which go along with the request.
                String userId = String.valueOf(this.params.get("assignee_id"));

                this.params.remove("assignee_id");
                return apiClient.removeAssignee(model.getId(), userId, this.params).execute();
            }

            if (this.subType.equals("removePrerequisite"))
            {
                String prerequisiteUuid = "";
                if (this.params.containsKey("prerequisite_uuid"))
                {
                    prerequisiteUuid = String.valueOf(this.params.get("prerequisite_uuid"));
                }

                // Prerequisites are kept by local uuid, but the API needs the server id; a
                // prerequisite that isn't stored sends nothing.
                Task prerequisite = new Task(prerequisiteUuid);
                if (!prerequisite.isValid())
                {
                    return null;
                }

                return apiClient.removePrerequisite(model.getId(), prerequisite.getId()).execute();
            }
        }

        return null;
    }

    /**
     * Reads the task or one of its parts by server id. An id of 0 returns null, since there is
     * nothing to address on the server.
     */
    public final Response<?> dispatchGet(InterfaceTask apiClient, Task realmModel) throws IOException
    {

        if (realmModel.getId() == 0)
            return null;

        if (Utils.isEmptyOrNull(this.subType))
        {
            return apiClient.fetch(realmModel.getId()).execute();
        }
        else
        {
            switch (this.subType)
            {
                // Same endpoint as execute's multi-task lookup, here with this single id.
                case "dependencies":
                    Map<String,Object> params = new HashMap<>();
                    params.put("task_ids", realmModel.getId());

                    return apiClient.fetchDependencies(params).execute();
                case "rrule":
                    return apiClient.fetchRepetitionRule(realmModel.getId()).execute();
                case "workflow":
                    // The workflow is queried by the task's id through the map WorkflowPost
                    // builds.
                    return apiClient.fetchWorkflow(WorkflowPost.create(realmModel.getId()).buildMapQuery()).execute();
            }
        }

        // A subType that matches no case falls back to the plain task fetch.
        return apiClient.fetch(realmModel.getId()).execute();
    }

    /**
     * Sends a task action chosen by subType; an unknown subType returns null. Most cases address
     * the task by its server id, so it must already be known to the server.
     */
    public final Response<?> dispatchPost(InterfaceTask apiClient, Task model, final String assignmentId, TaskAssignments assignments) throws IOException
    {
        if (Utils.isEmptyOrNull(subType))
            return apiClient.post(TaskPost.create(model)).execute();

        switch (this.subType)
        {
            case "create_assignments":
                return apiClient.createAssignments(model.getId(), assignments).execute();
            case "transfer_to_assignees":
                return apiClient.transferToAssignees(model.getId(), assignments).execute();
            case "deliver_task":
                return apiClient.deliver(model.getId()).execute();
            case "transfer_to_backlog":
                return apiClient.transferToBacklog(model.getId(), params).execute();
            case "reopen_task":
                return apiClient.reopen(model.getId()).execute();
            case "addPrerequisite":
                // addPrerequisite and reposition build their own service, not the client passed
                // in.
                InterfaceTask dependenciesApi = ApiClient.instance.createService(InterfaceTask.class);

                String prerequisiteUuid = String.valueOf(this.params.get("prerequisite_uuid"));
                Task prerequisite = new Task(prerequisiteUuid);
                if (!prerequisite.isValid())
                {
                    return null;
                }

                return dependenciesApi.addPrerequisite(model.getId(), TaskPrerequisitePost.create(prerequisite.getId())).execute();
            case "changeStatus":
                // Sends the status id already stored on the task, not a value from params.
                return apiClient.changeStatus(model.getId(), model.getStatusId()).execute();
            case "schedule":
            // Both subTypes send the same schedule body built from the stored task.
            case "desired_start_date":
                return apiClient.schedule(model.getId(), new TaskSchedule(model)).execute();
            case "unschedule":
                return apiClient.unschedule(model.getId()).execute();
            case "requestApproval":
                // requestApproval and approve use the same TaskRequestApproval builder, with true
                // and false as its second argument, against different endpoints.
                return apiClient.requestApproval(model.getId(), TaskRequestApproval.create(model, true)).execute();
            case "cancelRequestApproval":
                return apiClient.cancelRequestApproval(model.getId()).execute();
            case "approve":
                return apiClient.evaluate(model.getId(), TaskRequestApproval.create(model, false)).execute();
            case "deliver":
                // As in removeAssignee, the assignee id goes into the path and is removed from
                // params.
                String assigneeId2 = String.valueOf(this.params.get("assignee_id"));

                this.params.remove("assignee_id");
                return apiClient.deliver(model.getId(), assigneeId2).execute();
            case "completeWorkflowStep":
                return apiClient.completeWorkflowStep(model.getId()).execute();
            case "reestimate":
                String assigneeId = String.valueOf(this.params.get("assignee_id"));

                this.params.remove("assignee_id");
                // The remaining params, without assignee_id, are sent with the reestimate.
                return apiClient.reestimate(model.getId(), assigneeId, this.params).execute();
            case "reopen":
                String assigneeId3 = String.valueOf(this.params.get("assignee_id"));

                this.params.remove("assignee_id");
                return apiClient.reopen(model.getId(), assigneeId3).execute();
            case "take":
                return apiClient.take(model.getId()).execute();
            case "play":
                // play and pause send the current user's assignment id found by
                // findCurrentUserAssignmentId; it is "" when the user has no assignment on the
                // task.
                return apiClient.play(model.getId(), assignmentId).execute();
            case "pause":
                return apiClient.pause(model.getId(), assignmentId).execute();
            case "repeatAndDelete":
                return apiClient.repeat(model.getId()).execute();
            case "reposition":
                String assigneeId4 = String.valueOf(this.params.get("assignee_id"));
                this.params.remove("assignee_id");

                InterfaceTask apiClient2 = ApiClient.instance.createService(InterfaceTask.class);

                // TaskPostPriority is built from the params left after assignee_id was removed.
                return apiClient2.reposition(model.getId(), assigneeId4, TaskPostPriority.create(model.getId(), params)).execute();
        }

        return null;
    }

    /**
     * Updates the task with one of two bodies, depending on whether the current user may change
     * the title. The user id comes from the auth preferences, defaulting to "me" when unset.
     */
    public final Response<?> dispatchPut(InterfaceTask apiClient, Task realmModel) throws IOException
    {
        final TaskPermissions taskPermissions = new TaskPermissions(true);
        final SharedPreferences authPrefs = RunRunitApplication.getInstance().getAuthPrefs();
        if (taskPermissions.checkPermission("title", realmModel, new User(authPrefs.getString("userId", "me"), "id"), "task").isCan())
        {
            // Permitted users send the full TaskPut body.
            return apiClient.put(realmModel.getId(), TaskPut.create(realmModel.getModel())).execute();
        }

        // Otherwise the reduced TaskPutSchedule body is sent.
        return apiClient.put(realmModel.getId(), TaskPutSchedule.create(realmModel.getModel())).execute();
    }

    /**
     * Returns the id of the first assignment whose assignee is the signed-in user. Entries with a
     * null assignee id are skipped, as is every entry when the user's id is null. It returns ""
     * rather than null when no assignment matches or the list is null.
     */
    @Nullable
    public final String findCurrentUserAssignmentId(final Task task)
    {
        if (task.getAssignments() != null)
        {
            final RealmList<RealmAssignee> assignments = task.getAssignments();
            User currentUser = Session.getInstance().getUserNewInstance();
            for (RealmAssignee assignment : assignments)
            {

                if (assignment.getAssignee_id() == null || currentUser.getId() == null)
                    continue;

                if (assignment.getAssignee_id().equals(currentUser.getId()))
                {
                    return assignment.getId();
                }
            }
        }

        return "";
    }

    /**
     * Translates local filter keys into API query names on a copy. Example:
     * {"assignments.assignee_id": 5, "search_term": ""} becomes {"task_list_user_id": "5"}, since
     * an empty search term is dropped.
     */
    public final HashMap<String, Object> buildQueryParams()
    {
        // Works on a copy, so the job's own params keep their local names for later use, such as
        // TaskCollection.fromFilter in save.
        HashMap<String,Object> params = new HashMap<String,Object>(this.params);

        // Values are turned into strings, so numeric filters reach the API as text.
        if (params.containsKey("followers.id"))
        {
            String value = String.valueOf(params.get("followers.id"));
            params.remove("followers.id");

            params.put("follower_id", value);
        }

        if (params.containsKey("sort"))
        {
            // The sort value is first mapped back to its key in SORT_ALIASES, then a few keys
            // are renamed for the API, e.g. "assignment_queue_position" becomes "queue_position".
            params.put("sort", Utils.getKeyByValue(TaskCollection.SORT_ALIASES, String.valueOf(params.get("sort"))));

            if (params.get("sort").equals("desired_date_with_time"))
            {
                params.put("sort", "desired_date");
            }

            if (params.get("sort").equals("assignment_queue_position"))
            {
                params.put("sort", "queue_position");
            }

            if (params.get("sort").equals("assignment_close_date"))
            {
                params.put("sort", "close_date");
            }

            if (params.get("sort").equals("taskStatus.position"))
            {
                params.put("sort", "normalized_board_position");
            }
        }

        // The term is dropped when empty and kept unchanged otherwise.
        if (params.containsKey("search_term"))
        {
            String value = String.valueOf(params.get("search_term"));
            params.remove("search_term");

            if (!value.isEmpty())
            {
                params.put("search_term", value);
            }
        }

        if (params.containsKey("assignments.assignee_id"))
        {
            String value = String.valueOf(params.get("assignments.assignee_id"));
            params.remove("assignments.assignee_id");

            params.put("task_list_user_id", value);
        }

        if (params.containsKey("assignment_is_closed"))
        {
            String value = String.valueOf(params.get("assignment_is_closed"));
            params.remove("assignment_is_closed");

            params.put("is_closed", value);
        }

        // Only the key's presence counts, and its value is ignored; it becomes a pending approval
        // filter.
        if (params.containsKey("+_+is_null+_+approved"))
        {
            params.remove("+_+is_null+_+approved");
            params.put("approval_status", "pending");
        }

        // These local filter markers have no API counterpart and are dropped whatever their value.
        params.remove("+_+is_not_null+_+current_evaluator_id");
        params.remove("+_+is_not_zero+_+id");
        params.remove("+_+is_not_zero+_+assignment_queue_position");
        params.remove("assignments.assignee_id+_+is_null+_+");
        params.remove("assignments.assignee_id+_+is_not_null+_+");

        return params;
    }

    /**
     * Errors are logged and not rethrown. Inside a caller's transaction it joins that one; only a
     * transaction it began itself is committed or cancelled here.
     */
    public final void clearAssignments(final RealmTask model)
    {
        final boolean ownTransaction = !realm.isInTransaction();
        try
        {
            if (ownTransaction)
            {
                realm.beginTransaction();
            }

            // Called from saveApiAssignments inside save's transaction, so it joins that
            // transaction rather than opening one.
            model.getApiAssignments().deleteAllFromRealm();
            model.getAssignments().deleteAllFromRealm();

            if (ownTransaction)
            {
                realm.commitTransaction();
            }
        } catch (Exception ex)
        {
            Utils.logException(getClass().getSimpleName()+":delete()", ex);
            if (ownTransaction && realm.isInTransaction())
            {
                realm.cancelTransaction();
            }
        }
    }

    /**
     * Carries locally held data from the stored task into the incoming response before
     * copyToRealmOrUpdate, which overwrites the row with the incoming object's fields.
     * Attachments, estimates, prerequisites, checklist, workflow, the new-to-user flag and last
     * seen survive this way. The three lists are emptied in saveTask just before, so entries are
     * not duplicated.
     */
    public final void copyTaskFields(RealmTask task, Task model)
    {
        for (RealmAttachment attachment : model.getDocuments())
        {
            // Attachments are pointed at the incoming task's id, which may differ from a locally
            // created row's id.
            attachment.setTaskId(task.getId());
            task.getDocuments().add(attachment);
        }

        for (RealmTaskEstimate estimate : model.getEstimates())
        {
            task.getEstimates().add(estimate);
        }

        for (RealmTask prerequisite : model.getPrerequisites())
        {
            task.getPrerequisites().add(prerequisite);
        }

        this.copyChecklist(task, model);

        if (model.hasWorkflow())
        {
            // The stored workflow replaces whatever the response carried and is re-pointed to the
            // task's id.
            model.getWorkflow().setTaskId(task.getId());
            task.setWorkflow(model.getWorkflow());
        }

        task.setIsNewToUser(model.isNewToUser());
        task.setLast_seen(model.getModel().getLast_seen());
    }

    /**
     * Keeps the stored checklist on the incoming task, or requests it again when the incoming task
     * names no checklist but the stored one has a server id.
     */
    public final void copyChecklist(RealmTask task, Task model)
    {
        if (Utils.isEmptyOrNull(task.getChecklistId()) && model.getCheckList() != null && !Utils.isEmptyOrNull(model.getCheckList().getId()))
        {
            // the stored checklist has no link on the task yet, so request it again
            Params requestBuilder = new Params(0);
            // A "get" job with priority 0 that requires network, addressed to the checklist by its
            // local uuid with no params.
            requestBuilder.addTags("get");
            requestBuilder.requireNetwork();
            Model.request(requestBuilder, new HashMap<String, Object>(), RealmCheckList.class, "", model.getCheckList().getUuid());
            return;
        }
        else 
        {
            if (model.getCheckList() != null)
            {
                // The task id is stored on the checklist as a string, matching linkChecklist.
                model.getCheckList().setTaskId(String.valueOf(task.getId()));
                task.setCheckList(model.getCheckList());
            }
        }
    }

    /**
     * Same pattern as the other link helpers: find the row by its server id, or create a
     * placeholder with a random uuid as primary key and only that id set, then attach it.
     * createObject needs an open transaction, so these run inside save's transaction.
     */
    public final void linkTaskStatus(RealmTask task)
    {
        if (Utils.isEmptyOrNull(task.getStatusId()))
        {
            return;
        }

        RealmQuery<RealmTaskStatus> query = this.realm.where(RealmTaskStatus.class);
        // Status ids are strings; an empty or null id leaves the task without a status link.
        query.equalTo("id", task.getStatusId());
        RealmTaskStatus status = query.findFirst();

        if (status == null)
        {
            status = this.realm.createObject(RealmTaskStatus.class, UUID.randomUUID().toString());
            status.setId(task.getStatusId());
        }

        task.setTaskStatus(status);
    }

    public final void linkTaskType(RealmTask task)
    {
        // Type ids are numeric; 0 or below means no type and leaves the link unchanged.
        if (task.getTypeId() <= 0)
        {
            return;
        }

        RealmQuery<RealmTaskType> query = this.realm.where(RealmTaskType.class);
        query.equalTo("id", task.getTypeId());
        RealmTaskType type = query.findFirst();

        if (type == null)
        {
            type = this.realm.createObject(RealmTaskType.class, UUID.randomUUID().toString());
            type.setId(task.getTypeId());
        }

        task.setTaskType(type);
    }

    public final void linkProject(RealmTask task)
    {
        if (Utils.isEmptyOrNull(task.getProjectId()))
        {
            return;
        }

        // Lookup and placeholder creation are delegated to RestUtils.getProjectOrCreate with the
        // same realm.
        task.setProject(RestUtils.getProjectOrCreate(this.realm, task.getProjectId()));
    }

    public final void linkTaskBoard(RealmTask task)
    {
        // As with types, an id of 0 or below means no board.
        if (task.getBoardId() <= 0)
        {
            return;
        }

        RealmQuery<RealmTaskBoard> query = this.realm.where(RealmTaskBoard.class);
        query.equalTo("id", task.getBoardId());
        RealmTaskBoard board = query.findFirst();

        if (board == null)
        {
            board = this.realm.createObject(RealmTaskBoard.class, UUID.randomUUID().toString());
            board.setId(task.getBoardId());
            task.setTaskBoard(board);
        }

        task.setTaskBoard(board);
    }

    public final void linkOwner(RealmTask task)
    {
        // The owner is a user row matched by the task's user id.
        if (Utils.isEmptyOrNull(task.getUserId()))
        {
            return;
        }

        RealmQuery<RealmUser> query = this.realm.where(RealmUser.class);
        query.equalTo("id", task.getUserId());
        RealmUser user = query.findFirst();

        if (user == null)
        {
            user = this.realm.createObject(RealmUser.class, UUID.randomUUID().toString());
            user.setId(task.getUserId());
        }

        task.setOwner(user);
    }

    public final void linkWorkflow(RealmTask task)
    {
        if (Utils.isEmptyOrNull(task.getWorkflowId()))
        {
            return;
        }

        RealmQuery<RealmWorkflow> query = this.realm.where(RealmWorkflow.class);
        query.equalTo("id", task.getWorkflowId());
        RealmWorkflow workflow = query.findFirst();

        // A placeholder workflow also records the task id so it can be found by task later.
        if (workflow == null)
        {
            workflow = this.realm.createObject(RealmWorkflow.class, UUID.randomUUID().toString());
            workflow.setId(task.getWorkflowId());
            workflow.setTaskId(task.getId());
        }

        task.setWorkflow(workflow);
    }

    public final void linkRepetitionRule(RealmTask task)
    {
        // The rule is attached whether found or created; a missing rule id leaves the link
        // unchanged.
        if (Utils.isEmptyOrNull(task.getRepetitionRuleId()))
        {
            return;
        }

        RealmQuery<RealmRepetitionRule> query = this.realm.where(RealmRepetitionRule.class);
        query.equalTo("id", task.getRepetitionRuleId());
        RealmRepetitionRule rule = query.findFirst();

        if (rule == null)
        {
            rule = this.realm.createObject(RealmRepetitionRule.class, UUID.randomUUID().toString());
            rule.setId(task.getRepetitionRuleId());
            task.setRepetitionRule(rule);
        }

        task.setRepetitionRule(rule);
    }

    public final void linkChecklist(RealmTask task)
    {
        if (Utils.isEmptyOrNull(task.getChecklistId()))
        {
            return;
        }

        RealmQuery<RealmCheckList> query = this.realm.where(RealmCheckList.class);
        query.equalTo("id", task.getChecklistId());
        RealmCheckList checkList = query.findFirst();

        if (checkList == null)
        {
            // A placeholder checklist records the task id as a string, the same form copyChecklist
            // writes.
            checkList = this.realm.createObject(RealmCheckList.class, UUID.randomUUID().toString());
            checkList.setId(task.getChecklistId());
            checkList.setTaskId(String.valueOf(task.getId()));
        }

        task.setCheckList(checkList);
    }

    /**
     * Rebuilds the followers list from follower_ids on every save; a null id list leaves the
     * stored followers untouched, while an empty one clears them. Each id adds one entry, found or
     * created.
     */
    public final void linkFollowers(RealmTask task)
    {
        if (task.getFollower_ids() == null)
        {
            return;
        }

        task.setFollowers(new RealmList<>());
        for (String userId : task.getFollower_ids())
        {

            RealmQuery<RealmUser> query = this.realm.where(RealmUser.class);
            query.equalTo("id", userId);
            RealmUser follower = query.findFirst();

            if (follower == null)
            {
                follower = this.realm.createObject(RealmUser.class, UUID.randomUUID().toString());
                follower.setId(userId);
            }

            task.getFollowers().add(follower);
        }
    }

    /**
     * Links the dependency's ancestor into the descendant task's prerequisite list. Ancestor ids
     * are strings parsed as longs, so a non-numeric id throws and save reports "invalid_object".
     */
    public final void linkPrerequisite(RealmTaskDependencie realmModel, RealmTask task)
    {

        RealmQuery<RealmTask> query = this.realm.where(RealmTask.class);
        query.equalTo("id", Long.parseLong(realmModel.getAncestor_id()));
        RealmTask prerequisite = query.findFirst();

        if (prerequisite == null)
        {
            // The ancestor task isn't stored yet, so a minimal row with a random uuid and only the
            // server id stands in for it.
            prerequisite = new RealmTask();
            prerequisite.setUuid(UUID.randomUUID().toString());
            prerequisite.setId(Long.parseLong(realmModel.getAncestor_id()));
            prerequisite = realm.copyToRealmOrUpdate(prerequisite);
        }

        // The closed state comes from the dependency row and is written even when the ancestor was
        // already stored.
        prerequisite.setIsClosed(realmModel.isAncestor_is_closed());

        // The link is added once, however many dependency rows name the same ancestor.
        if (task.getPrerequisites().contains(prerequisite))
        {
            return;
        }

        task.getPrerequisites().add(prerequisite);
    }

    /**
     * Replaces the task's tags with those named in the comma separated string, e.g. "urgent, home"
     * gives "urgent" and "home" after trimming. Tags are matched by name, and unknown names create
     * a new tag row with a random uuid.
     */
    public final void linkTags(RealmTask task, String tags)
    {
        // The check reads the task's own tag list, which saveTask also passes as the tags
        // argument.
        if (Utils.isEmptyOrNull(task.getTagList()))
        {
            return;
        }

        String[] parsedTags = tags.split(",");
        task.setTags(new RealmList<>());
        for (String tagName : parsedTags)
        {
            tagName = tagName.trim();

            RealmQuery<RealmTag> query = realm.where(RealmTag.class);
            query.equalTo("name", tagName);
            RealmTag tag = query.findFirst();

            if (tag == null)
            {
                tag = new RealmTag(UUID.randomUUID().toString());

                tag.setName(tagName);

                tag = realm.copyToRealmOrUpdate(tag);
            }

            task.getTags().add(tag);
        }
    }

    /**
     * Copies only the keys present in params onto the stored task, converting each through the
     * Utils parse helpers; absent keys leave fields as they were. It runs inside persistTask's
     * transaction.
     */
    public final void applyTaskParams(Task taskModel)
    {
        if (params.containsKey("title"))
        {
            taskModel.getModel().setTitle(Utils.parseString(this.params.get("title")));
        }

        if (params.containsKey("is_urgent"))
        {
            taskModel.getModel().setUrgency(Utils.parseBoolean(this.params.get("is_urgent")));
        }

        if (params.containsKey("project_id"))
        {
            taskModel.getModel().setProjectId(Utils.parseString(this.params.get("project_id")));
        }

        if (params.containsKey("type_id"))
        {
            taskModel.getModel().setTypeId(Utils.parseLong(this.params.get("type_id")));
        }

        if (params.containsKey("scheduled_start_time"))
        {
            taskModel.getModel().setScheduledStartTime(Utils.parseDateObject(this.params.get("scheduled_start_time")));
        }

        if (params.containsKey("desired_start_date"))
        {
            taskModel.getModel().setDesiredStartDate(Utils.parseDateObject(this.params.get("desired_start_date")));
        }

        if (params.containsKey("desired_date_with_time"))
        {
            taskModel.getModel().setDesiredDateWithTime(Utils.parseDateObject(this.params.get("desired_date_with_time")));
        }

        if (params.containsKey("tag_list"))
        {
            taskModel.getModel().setTagList(Utils.parseString(this.params.get("tag_list")));
        }

        if (params.containsKey("current_evaluator_id"))
        {
            taskModel.getModel().setCurrentEvaluatorId(Utils.parseString(this.params.get("current_evaluator_id")));
        }

        if (params.containsKey("approved"))
        {
            taskModel.getModel().setApproved(Utils.parseString(this.params.get("approved")));
        }
    }

    /**
     * Stores a response inside one transaction. Any failure is logged, the open transaction
     * cancelled and a generic "invalid_object" exception thrown in place of the original.
     */
    @Override
    public void save(Object object) throws Exception
    {
        try
        {
            realm.beginTransaction();

            // A list response is a page of tasks from the list request; every element is taken to
            // be a RealmTask.
            if (object instanceof List && (Utils.isEmptyOrNull(this.subType) || this.subType.equals("nextPage")))
            {
                List<Long> ids = new ArrayList<>();

                for (Object realmTask : (List)object)
                {
                    // saveByAction with an empty subType or "nextPage" reaches saveTask with
                    // isMain true.
                    this.saveByAction(realmTask);
                    ids.add(((RealmTask)realmTask).getId());
                }
                realm.commitTransaction();

                // The collection is built from the job's params under their local names, the same
                // filter the list request was made from.
                TaskCollection taskCollection = TaskCollection.fromFilter(params, true);
                if (params.containsKey("search_term"))
                {
                    taskCollection.searchByTerm(String.valueOf(params.get("search_term")));
                }

                // refetch stored tasks of this collection that the new page doesn't contain
                for (long id : taskCollection.getIds())
                {
                    if (ids.contains(id)) continue;

                    RealmQuery<RealmTask> taskQuery = realm.where(RealmTask.class);
                    taskQuery.equalTo("id", id);
                    RealmTask realmTask = taskQuery.findFirst();

                    if (realmTask == null)
                    {
                        continue;
                    }

                    // These fetches run after the commit, outside any transaction.
                    new Task(realmTask).fetch();
                }

                return;
            }

            // Single object responses go through saveByAction and are committed before the
            // follow-up work below.
            this.saveByAction(object);
            realm.commitTransaction();

            // a newly created task updates its project counters and posts its related objects
            if (this.type.equals("post") && Utils.isEmptyOrNull(this.subType))
            {
                // incrementProjectCount calls realm.beginTransaction() itself, so it runs only after realm.commitTransaction()
                // above.
                this.incrementProjectCount();
                // Runs after the count update, once the task row is committed.
                this.postRelatedObjects();
            }

        } catch (Exception ex)
        {
            Utils.logException(getClass().getSimpleName()+":save()", ex);
            if (realm.isInTransaction())
            {
                realm.cancelTransaction();
            }
            throw new Exception("invalid_object");
        }
    }

    /**
     * Routes a response by subType inside save's transaction. An empty or unknown subType saves it
     * as this job's task; some actions store nothing here or only refetch.
     */
    public final void saveByAction(Object object)
    {
        if (Utils.isEmptyOrNull(this.subType))
        {
            this.saveTask(object, true);
            return;
        }

        switch (this.subType)
        {
            case "addPrerequisite":
                this.addPrerequisite(object);
                return;
            case "repeatAndDelete":
                // the response is the next task of the repetition, stored by its own id
                this.saveTask(object, false);
                return;
            case "reposition":
                // the reordered list fetches itself again; the task fetched alone would come back as
                // the signed-in user sees it, without the list's assignee's queue position
                return;
            case "reopen":
            case "reestimate":
            case "play":
            case "pause":
            case "deliver":
            {
                // these responses only trigger a refetch of the affected task
                RealmTask realmTask = null;
                // Some actions answer with the assignment, so the task is found through its task
                // id.
                if (object instanceof RealmAssignee)
                {
                    RealmQuery<RealmTask> taskQuery = realm.where(RealmTask.class);
                    taskQuery.equalTo("id", ((RealmAssignee) object).getTask_id());
                    realmTask = taskQuery.findFirst();
                }
                else if (object instanceof RealmTask)
                {
                    realmTask = (RealmTask) object;
                }

                if (realmTask != null)
                {
                    new Task(realmTask).fetch();
                }
                return;
            }
            case "workflow":
                this.saveWorkflow(object);
                return;
            case "rrule":
                this.saveRepetitionRule(object);
                return;
            case "dependencies":
                this.saveDependencies(object);
                return;
        }

        // Unknown subTypes, including "nextPage" on a single object, save the response as this
        // job's own task.
        this.saveTask(object, true);
    }

    /**
     * Sends the parts of a newly created task that the server doesn't know yet: attachments with
     * id 0, and a workflow or checklist without an id. Every prerequisite is passed to the task's
     * addPrerequisite with true as its second argument.
     */
    public final void postRelatedObjects()
    {
        Task task = new Task(uuid);
        if (task.hasAttachments())
        {
            for (RealmAttachment realmAttachment : task.getDocuments())
            {
                if (realmAttachment.getId() != 0) continue;

                new Attachment(realmAttachment).post();
            }
        }

        if (task.hasWorkflow())
        {
            Workflow workflow = new Workflow(task.getWorkflow());

            if (Utils.isEmptyOrNull(workflow.getId()))
            {
                workflow.post();
            }
        }

        if (task.hasCheckList())
        {
            CheckList checkList = new CheckList(task.getCheckList());

            if (Utils.isEmptyOrNull(checkList.getId()))
            {
                checkList.post();
            }
        }

        if (task.hasPrerequisite())
        {
            for (RealmTask prerequisite : task.getPrerequisites())
            {
                task.addPrerequisite(prerequisite, true);
            }
        }
    }

    /**
     * Turns the API's assignee entries into stored RealmAssignee rows, each under a random uuid. A
     * null API list leaves the assignments as they are; a null assignee id is stored as "", with
     * the team id copied either way.
     */
    public final void saveApiAssignments(RealmTask task)
    {
        if (task.getApiAssignments() == null)
        {
            return;
        }

        this.clearAssignments(task);

        // The list is rebuilt from scratch, so each save holds the response's assignments only.
        task.setAssignments(new RealmList<RealmAssignee>());
        for (RealmApiAssignee assignee : task.getApiAssignments())
        {
            RealmAssignee model = this.realm.createObject(RealmAssignee.class, UUID.randomUUID().toString());
            model.setAssignee_id("");

            if (assignee.getAssigneeId() != null)
            {
                model.setAssignee_id(assignee.getAssigneeId());
            }
            model.setTeam_id(assignee.getTeamId());

            task.getAssignments().add(model);
        }
    }

    /**
     * Removes one task from its project's counters, in one bucket only: working on first, then
     * closed, then queued. Example: total 10 with 4 closed; deleting a closed task gives 9 and 3,
     * and progress 3 * 100 / 9 = 33.
     */
    public final void decrementProjectCounts(Task task)
    {
        RealmProject project = task.getProject();
        if (project == null)
        {
            return;
        }

        if (task.isWorkingOn())
        {
            project.setTasksWorkingOnCount(project.getTasksWorkingOnCount() - 1);
        }
        else
        {
            if (task.isClosed())
            {
                project.setTasksClosedCount(project.getTasksClosedCount() - 1);
            }
            else
            {
                project.setTasksQueuedCount(project.getTasksQueuedCount() - 1);
            }
        }

        project.setTasksCount(project.getTasksCount() - 1);
        updateProjectProgress(project);
    }

    /**
     * Progress is the closed share as a whole percentage, truncated by integer division, e.g. 2
     * closed of 3 gives 66. A total of 0 is divided as 1 to avoid division by zero.
     */
    public final void updateProjectProgress(RealmProject project)
    {
        int count = project.getTasksCount();
        if (count == 0)
        {
            count = 1;
        }
        project.setTasksCountProgress(project.getTasksClosedCount() * 100 / count);
    }

    @Override
    public void close()
    {
        // The check lets close run more than once, or after the realm was already closed.
        if (realm != null && !realm.isClosed())
        {
            realm.close();
        }
    }

    @Override
    public String toString()
    {
        // The job is described by RestUtils.getJobAsString from the four request fields and a
        // class name.
        return RestUtils.getJobAsString(this.type, this.subType, this.uuid, this.params, RealmProject.class.getSimpleName());
    }

    /**
     * Clears the new-to-user flag on every stored task in one transaction. It uses its own Realm
     * instance, closed by try-with-resources, not the job's realm.
     */
    public final void clearNewToUserFlags()
    {
        try(Realm realm = Realm.getDefaultInstance()) {
            realm.beginTransaction();

            RealmQuery<RealmTask> taskQuery = realm.where(RealmTask.class);
            taskQuery.equalTo("is_new_to_user", true);

            for (RealmTask realmTask : taskQuery.findAll())
            {
                realmTask.setIsNewToUser(false);
            }

            realm.commitTransaction();
        }
    }

    /**
     * Stores a fetched repetition rule for this task. The stored rule's uuid is reused so
     * copyToRealmOrUpdate overwrites that row instead of adding another; without a stored task or
     * rule a new uuid is used and nothing is attached.
     */
    public final void saveRepetitionRule(Object object)
    {
        Task task = new Task(this.uuid);
        RealmRepetitionRule realmModel = (RealmRepetitionRule) object;
        realmModel.setUuid(task.isValid() && task.getRepetitionRule() != null ? task.getRepetitionRule().getUuid() : UUID.randomUUID().toString());

        realmModel = realm.copyToRealmOrUpdate(realmModel);
        if (task.isValid())
        {
            task.getModel().setRepetitionRule(realmModel);
        }
    }

    /**
     * Stores a fetched workflow. The stored workflow is found by the response's task id; when this
     * job's uuid isn't stored, the task is looked up by that id as well.
     */
    public final void saveWorkflow(Object object)
    {
        RealmWorkflow realmModel = (RealmWorkflow) object;

        Model<RealmTask> task = new Task(this.uuid);
        Workflow workflow = new Workflow(Long.valueOf(realmModel.getTaskId()), "task_id");

        if (!task.isValid())
        {
            task = new Task(realmModel.getTaskId());
        }

        // Reusing the stored uuid makes copyToRealmOrUpdate overwrite the existing row.
        realmModel.setUuid(workflow.isValid() ? workflow.getUuid() : UUID.randomUUID().toString());

        if (workflow.isValid())
        {
            // The stored elements replace any elements the response carried.
            realmModel.setElements(new RealmList<>());
            for (RealmWorkflowElement element : workflow.getElements())
            {
                realmModel.getElements().add(element);
            }
        }

        realmModel = realm.copyToRealmOrUpdate(realmModel);

        if (task.isValid())
        {
            task.getModel().setWorkflow(realmModel);
        }
    }

    /**
     * Replaces this task's dependency rows with the fetched list, inside save's transaction.
     * Existing links are cleared first when the task is stored.
     */
    public final void saveDependencies(Object object)
    {
        Task task = new Task(this.uuid);
        List<RealmTaskDependencie> dependencies = (List<RealmTaskDependencie>) object;

        if (task.isValid())
        {
            this.clearDependencies(task);
        }

        for (RealmTaskDependencie realmModel : dependencies)
        {

            RealmQuery<RealmTaskDependencie> query = realm.where(RealmTaskDependencie.class);
            query.equalTo("id", realmModel.getId());
            RealmTaskDependencie dependencie = query.findFirst();

            // reuse the stored uuid, or create a new one for an unknown dependency
            realmModel.setUuid(dependencie != null ? dependencie.getUuid() : UUID.randomUUID().toString());

            // Rows missing either end are stored but link nothing.
            if (realmModel.getAncestor_id() == null || realmModel.getAncestor_id().isEmpty()
                    || realmModel.getDescendant_id() == null || realmModel.getDescendant_id().isEmpty())
            {
                realmModel = realm.copyToRealmOrUpdate(realmModel);
                continue;
            }

            RealmQuery<RealmTask> taskQuery = realm.where(RealmTask.class);
            taskQuery.equalTo("id", Long.parseLong(realmModel.getDescendant_id()));
            RealmTask realmTask = taskQuery.findFirst();

            // A row whose descendant task isn't stored is skipped and not stored at all.
            if (realmTask == null)
            {
                continue;
            }

            this.linkPrerequisite(realmModel, realmTask);

            realmModel = realm.copyToRealmOrUpdate(realmModel);
        }

    }

    /**
     * Merges an incoming task into its stored row and returns the managed copy. isMain looks the
     * row up by this job's uuid, otherwise by the response's server id; a failed uuid lookup also
     * falls back to the id. A task with no stored row gets a random uuid.
     */
    public final RealmTask saveTask(Object object, boolean isMain)
    {
        RealmTask realmModel = (RealmTask) object;
        Task task;
        if (isMain)
        {
            task = new Task(this.uuid);
        }
        else
        {
            task = new Task(realmModel.getId());
        }

        if (this.subType != null && this.subType.equals("play"))
        {
            // Other running assignments of the user are paused before this task is saved as
            // playing.
            this.pauseOtherAssignments(realmModel.getId());
        }

        if (!task.isValid())
        {
            task = new Task(realmModel.getId());
        }

        realmModel.setUuid(task.isValid() ? task.getUuid() : UUID.randomUUID().toString());
        // Description and urgency always come from the stored task, so a new task gets a null
        // description and is not urgent.
        realmModel.setDescription(task.isValid() ? task.getDescription() : null);
        realmModel.setUrgency(task.isValid() && task.isUrgent());

        // reset collections before copying the stored values
        realmModel.setDocuments(new RealmList<>());
        realmModel.setEstimates(new RealmList<>());
        realmModel.setPrerequisites(new RealmList<>());

        if (task.isValid())
        {
            this.copyTaskFields(realmModel, task);
        }

        // Every link helper reads ids from the incoming object and may create placeholder rows, so
        // they run before the final copy.
        this.linkOwner(realmModel);
        this.linkTaskType(realmModel);
        this.linkTaskBoard(realmModel);
        this.linkProject(realmModel);
        this.linkWorkflow(realmModel);
        this.linkRepetitionRule(realmModel);
        this.linkChecklist(realmModel);
        this.linkTaskStatus(realmModel);
        this.linkFollowers(realmModel);
        this.saveApiAssignments(realmModel);
        this.linkTags(realmModel, realmModel.getTagList());

        // copyToRealmOrUpdate matches the row by primary key, so the uuid chosen above decides
        // which row is overwritten.
        return realm.copyToRealmOrUpdate(realmModel);
    }

    /**
     * Stops the signed-in user's work on every open task except the given one, inside save's
     * transaction. Each of the user's assignments there is marked not working and moved one queue
     * position down, e.g. 0 becomes 1.
     */
    public final void pauseOtherAssignments(long taskId)
    {
        String userId = Session.getInstance().getUserNewInstance().getId();

        RealmQuery<RealmTask> query = realm.where(RealmTask.class);
        query.equalTo("is_closed", false);
        query.notEqualTo("id", taskId);
        RealmResults<RealmTask> tasks = query.findAll();

        // With no other open tasks there is nothing to pause.
        if (tasks.size() <= 0)
        {
            return;
        }

        for (RealmTask task : tasks)
        {
            for (RealmAssignee assignee : task.getAssignments())
            {
                if (assignee.getAssignee_id().equals(userId))
                {
                    assignee.setIs_working_on(false);
                    assignee.setQueue_position(assignee.getQueue_position() + 1);
                }
            }
        }
    }
}
