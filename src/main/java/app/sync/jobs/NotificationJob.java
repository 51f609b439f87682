/*
 * Stores incoming notifications in the local Realm database and links each one to its task, team,
 * project, comment and user. save keeps the object and runs process inside one executeTransaction
 * on a fresh Realm instance. process gives the notification a uuid, carries over links from an
 * already stored notification with the job's uuid, resolves related objects by event type, and
 * upserts it. It then updates a new-task preference and unseen-activity counters and trims the
 * oldest stored notification once the limit is passed. fetch and execute return null and close
 * does nothing, so the job never calls the network itself; init keeps only the uuid.
 */
package app.sync.jobs;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.RunRunitApplication;
import com.brivinia.runrunit.model.Comment;
import com.brivinia.runrunit.model.Notification;
import com.brivinia.runrunit.model.Project;
import com.brivinia.runrunit.model.Task;
import com.brivinia.runrunit.model.Team;
import com.brivinia.runrunit.model.UnseenActivity;
import com.brivinia.runrunit.model.realm.RealmNotification;
import com.brivinia.runrunit.model.realm.RealmProject;
import com.brivinia.runrunit.model.realm.RealmTask;
import com.brivinia.runrunit.model.realm.RealmTeam;
import com.brivinia.runrunit.model.realm.RealmUser;
import com.brivinia.runrunit.utils.RestUtils;
import com.brivinia.runrunit.utils.Utils;

import app.queue.SyncJob;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.io.IOException;
import java.util.Date;
import java.util.HashMap;
import java.util.Objects;
import java.util.UUID;

import retrofit2.Response;

public class NotificationJob implements SyncJob
{
    /**
     * Set by save, then replaced in process by the managed copy that copyToRealmOrUpdate returns.
     */
    public RealmNotification notification;
    public String uuid;
    /**
     * team and task are overwritten by resolveRelatedObject and resolveComment; when a later save
     * resolves nothing, they keep the earlier values.
     */
    public Team team;
    public Task task;

    /**
     * Runs inside delete's executeTransaction and removes the stored notification found by the
     * job's uuid.
     */
    private void deleteInTransaction(Realm database)
    {
        Notification model = new Notification(this.uuid);
        model.getModel().deleteFromRealm();
    }

    private void process(Realm database)
    {
        // A missing uuid is replaced by a random one so the stored record always has one.
        if(Utils.isEmptyOrNull(this.notification.getUuid()))
        {
            this.notification.setUuid(UUID.randomUUID().toString());
        }
        // When the job has a uuid, the stored notification's uuid, links and related-object fields
        // replace the incoming ones, so the upsert updates that record and keeps its relations.
        if(!Utils.isEmptyOrNull(this.uuid))
        {
            this.copyFromNotification(this.notification);
        }
        // Types are matched by substring, so order matters: "task:comment" contains both "comment"
        // and "task" and takes this first branch. "task:destroy" is excluded below, so no task is
        // looked up or created for it.
        if(this.notification.getType().contains("comment"))
        {
            this.resolveRelatedObject(this.notification, database);
        }
        else if(this.notification.getType().contains("task") && !this.notification.getType().equals("task:destroy")
                && !Utils.isEmptyOrNull(this.notification.getId()))
        {
            this.resolveTask(this.notification, database);
        }
        else if(this.notification.getType().contains("project") && !Utils.isEmptyOrNull(this.notification.getId()))
        {
            this.resolveProject(this.notification, database);
        }
        // User resolution runs for every type, after the task link is set, because resolveUser
        // reads the linked task.
        this.resolveUser(this.notification, database);

        // Later steps must work on the managed copy, not the detached input object.
        this.notification = database.copyToRealmOrUpdate(this.notification);
        // The transaction is committed before the preference and counter updates and reopened
        // afterwards, so the trim below and executeTransaction's own final commit still have an
        // open transaction.
        database.commitTransaction();
        this.updateNewTaskPreference(this.notification);
        this.updateUnseenActivity(this.notification);
        database.beginTransaction();
        // keep the stored notifications within the limit by dropping the oldest one
        RealmResults<RealmNotification> query = database.where(RealmNotification.class).findAll().sort("created_at", Sort.DESCENDING);
        // At most one record is removed per save; in a descending sort by created_at, last() is
        // the oldest. Example: with a limit of 50 and 51 stored, the oldest goes.
        if(query.size() > RunRunitApplication.getAppContext().getResources().getInteger(R.integer.max_notifications))
        {
            Objects.requireNonNull(query.last()).deleteFromRealm();
        }
    }

    @Override
    public Response fetch() throws IOException
    {
        return null;
    }

    @Override
    public void close()
    {

    }

    @Override
    public void save(Object object) throws Exception
    {
        this.notification = (RealmNotification) object;
        // try-with-resources closes the instance, and executeTransaction cancels the transaction
        // if process throws.
        try(Realm database = Realm.getDefaultInstance())
        {
            database.executeTransaction(realm -> this.process(realm));
        }
    }

    @Override
    public void init(String action, String parentId, String uuid, HashMap<String, Object> params)
    {
        // action, parentId and params are ignored.
        this.uuid = uuid;
    }

    @Override
    public void delete()
    {
        try(Realm database = Realm.getDefaultInstance())
        {
            database.executeTransaction(realm -> this.deleteInTransaction(realm));
        }
    }

    @Override
    public Response execute() throws IOException
    {
        return null;
    }

    /**
     * Only comment events count. Enterprise ones increment a single counter with the fixed id
     * "enterprise"; others increment a per-team counter keyed by the team id, created with the
     * team name as its sort key. Example: two comments for team 9 leave count 2 under id "9".
     * Without a valid team, nothing is counted.
     */
    public final void updateUnseenActivity(RealmNotification notification)
    {
        if(!notification.getType().contains("comment"))
        {
            return;
        }
        if(notification.getType().contains("enterprise"))
        {
            UnseenActivity model = new UnseenActivity("enterprise", "id");
            if(!model.isValid())
            {
                model = UnseenActivity.create();
                model.setSortTeamName("");
                model.setEnterprise(true);
                model.setId("enterprise");
            }
            model.setCount(model.getCount() + 1);
            model.save();
            return;
        }
        RealmTeam team = notification.getTeam();
        if(team != null && team.isValid())
        {
            UnseenActivity model = new UnseenActivity(String.valueOf(team.getId()), "id");
            if(!model.isValid())
            {
                model = UnseenActivity.create();
                model.setId(String.valueOf(team.getId()));
                model.setSortTeamName(team.getName());
                model.setTeam(team);
            }
            model.setCount(model.getCount() + 1);
            model.save();
        }
    }

    /**
     * For task:create only, this sets the shared "new_task_to_user" flag and marks the linked task
     * as new to the user.
     */
    public final void updateNewTaskPreference(RealmNotification notification)
    {
        if(!notification.getType().equals("task:create"))
        {
            return;
        }
        Task taskModel = new Task(notification.getTask());
        SharedPreferences.Editor editor = RunRunitApplication.getInstance().getGeneralPrefs().edit();
        editor.putBoolean("new_task_to_user", true);
        editor.apply();
        taskModel.setIsNewToUser(true);
        taskModel.save();
    }

    /**
     * objectId is parsed with Long.parseLong for Team, Task and Comment, so a non-numeric id
     * throws and aborts the enclosing transaction. A missing team is created, but a task is linked
     * only if it already exists locally.
     */
    public final void resolveRelatedObject(RealmNotification notification, Realm realm)
    {
        String objectType = notification.getRelatedObjectType();
        String objectId = notification.getRelatedObjectId();
        String eventType = notification.getType();

        if(objectType.equals("Team"))
        {
            this.team = new Team(RestUtils.getTeamOrCreate(realm, Long.parseLong(objectId)));
            notification.setTeam(this.team.getModel());
            notification.setTeamId(String.valueOf(this.team.getId()));
        }
        else if(objectType.equals("Task") && eventType.contains("task:comment"))
        {
            this.task = new Task(Long.parseLong(objectId));
            if(!this.task.isValid())
            {
                return;
            }
            notification.setTask(this.task.getModel());
            notification.setTaskId(String.valueOf(this.task.getId()));
        }
        else if(objectType.equals("Task"))
        {
            this.task = new Task(Long.parseLong(objectId));
            if(!this.task.isValid())
            {
                return;
            }
            notification.setTask(this.task.getModel());
            notification.setTaskId(String.valueOf(this.task.getId()));
        }
        else if(objectType.equals("Comment"))
        {
            this.resolveComment(notification, objectId, realm);
        }
    }

    public final void resolveProject(RealmNotification notification, Realm realm)
    {
        // The notification id serves as the project id; a placeholder project with a random uuid
        // is created when the lookup fails isValidForCreation.
        Project project = new Project(notification.getId(), "id");
        if(!project.isValidForCreation())
        {
            RealmProject newProject = realm.createObject(RealmProject.class, UUID.randomUUID().toString());
            newProject.setId(notification.getId());
            notification.setProject(newProject);
        }
        else
        {
            notification.setProject(project.getModel());
        }
        notification.setProjectId(notification.getId());
    }

    public final void resolveTask(RealmNotification notification, Realm realm)
    {
        // The notification id must be numeric here; a placeholder is created when the stored task
        // fails isValidForIntent.
        Task task = new Task(Long.parseLong(notification.getId()));
        if(!task.isValidForIntent())
        {
            RealmTask newTask = realm.createObject(RealmTask.class, UUID.randomUUID().toString());
            // The placeholder carries the task's server id, the notification id; taskId is set to
            // the same id.
            newTask.setId(Long.parseLong(notification.getId()));
            notification.setTask(newTask);
        }
        else
        {
            notification.setTask(task.getModel());
        }
        notification.setTaskId(notification.getId());
    }

    /**
     * The user is chosen in priority order: for task:create, the task owner; for task:evaluate
     * with an evaluator id, that evaluator, created if missing; otherwise the notification's
     * userId, created if missing. A task:evaluate without an evaluator falls through to userId.
     */
    public final void resolveUser(RealmNotification notification, Realm realm)
    {
        String eventType = notification.getType();
        Task task = new Task(notification.getTask());
        if(task.isValidForCreation() && eventType.equals("task:create"))
        {
            notification.setUser(notification.getTask().getOwner());
        }
        else if(task.isValidForCreation() && eventType.equals("task:evaluate") && !Utils.isEmptyOrNull(task.getCurrentEvaluatorId()))
        {
            RealmQuery<RealmUser> query = realm.where(RealmUser.class);
            query.equalTo("id", task.getCurrentEvaluatorId());
            RealmUser user = query.findFirst();
            if(user != null)
            {
                notification.setUser(user);
            }
            else
            {
                user = realm.createObject(RealmUser.class, UUID.randomUUID().toString());
                user.setId(task.getCurrentEvaluatorId());
                notification.setUser(user);
            }
        }
        else if(!Utils.isEmptyOrNull(notification.getUserId()))
        {
            RealmQuery<RealmUser> query = realm.where(RealmUser.class);
            query.equalTo("id", notification.getUserId());
            RealmUser user = query.findFirst();
            if(user != null)
            {
                notification.setUser(user);
            }
            else
            {
                user = realm.createObject(RealmUser.class, UUID.randomUUID().toString());
                user.setId(notification.getUserId());
                notification.setUser(user);
            }
        }
    }

    /**
     * Gives the notification the current time as its creation date and saves it through the same
     * path; an empty uuid is filled in by process.
     */
    public void createAndSave(String title, String message, String id, String type, String userId, String objectType, String objectId, String uuid) throws Exception
    {
        RealmNotification notification = new RealmNotification();
        notification.setTitle(title);
        notification.setMessage(message);
        notification.setId(id);
        notification.setType(type);
        notification.setCreatedAt(new Date());
        notification.setUserId(userId);
        notification.setUuid(uuid);
        notification.setRelatedObjectType(objectType);
        notification.setRelatedObjectId(objectId);
        this.save(notification);
    }

    /**
     * Does nothing when no notification with the job's uuid is stored.
     */
    public final void copyFromNotification(RealmNotification notification)
    {
        Notification notificationModel = new Notification(this.uuid);
        if(!notificationModel.isValid())
        {
            return;
        }
        notification.setUuid(notificationModel.getUuid());
        notification.setTask(notificationModel.getTask());
        notification.setTeam(notificationModel.getTeam());
        notification.setUser(notificationModel.getUser());
        notification.setProject(notificationModel.getProject());
        notification.setRelatedObjectType(notificationModel.getRelatedObjectType());
        notification.setRelatedObjectId(notificationModel.getRelatedObjectId());
    }

    /**
     * Requires the comment to be stored locally, and a team id takes priority over a task id.
     * Example: a comment with no team and task id "12" that is not stored locally gets a
     * placeholder task with id 12, which is upserted, linked and fetched.
     */
    public final void resolveComment(RealmNotification notification, String id, Realm realm)
    {
        Comment model = new Comment(Long.parseLong(id), "id");
        if(!model.isValid())
        {
            return;
        }

        // A null id is treated as empty, so the checks below see "" instead of null.
        String teamId = model.getTeamId() == null ? "" : model.getTeamId();
        String taskId = model.getTaskId() == null ? "" : model.getTaskId();
        if(!Utils.isEmptyOrNull(teamId))
        {
            this.team = new Team(RestUtils.getTeamOrCreate(realm, Long.parseLong(teamId)));
            notification.setTeam(this.team.getModel());
            notification.setTeamId(String.valueOf(this.team.getId()));
            // The team link is set first, then the team's data is fetched.
            this.team.fetch();
            return;
        }
        else if(Utils.isEmptyOrNull(taskId))
        {
            return;
        }

        this.task = new Task(Long.parseLong(taskId));
        if(this.task.isValid())
        {
            notification.setTask(this.task.getModel());
            notification.setTaskId(String.valueOf(this.task.getId()));
            return;
        }
        RealmTask newTask = new RealmTask(UUID.randomUUID().toString());
        newTask.setId(Long.parseLong(taskId));
        newTask = realm.copyToRealmOrUpdate(newTask);
        notification.setTask(newTask);
        notification.setTaskId(taskId);
        this.task = new Task(newTask);
        this.task.fetch();
    }
}
