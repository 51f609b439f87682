/*
 * Turns a notification, or an incoming intent whose action or URI describes one, into a place to
 * go: an Intent to start or a Fragment to show. The constructors and parsing methods fill the
 * shared public fields (eventType, entityId, task, project, team, notification). redirect() then
 * calls prepareIntent, which picks an activity by eventType and passes to applyTaskShowAction to
 * add extras or build a fragment. After that it marks the notification read and starts the intent
 * or shows the fragment. The row display helpers read the same bound notification and eventType,
 * so a notification must be bound before they are called.
 */
package app.notification.redirect;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.navigation.Navigation;

import app.ui.fragments.ProjectsFragment;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.model.Notification;
import com.brivinia.runrunit.model.Project;
import com.brivinia.runrunit.model.Task;
import com.brivinia.runrunit.model.Team;
import com.brivinia.runrunit.model.User;
import com.brivinia.runrunit.model.realm.RealmTask;
import com.brivinia.runrunit.model.realm.RealmUser;
import com.brivinia.runrunit.utils.Session;
import com.brivinia.runrunit.utils.TaskShowAction;
import com.brivinia.runrunit.utils.Utils;
import com.brivinia.runrunit.views.activities.ProjectDetailActivity;
import com.brivinia.runrunit.views.activities.TaskCreateWizardActivity;
import com.brivinia.runrunit.views.activities.TaskShowWizardActivity;
import com.brivinia.runrunit.views.fragments.BulletinFragment;
import com.brivinia.runrunit.views.fragments.MondayMetricsAdminFragment;
import com.brivinia.runrunit.views.fragments.MondayMetricsDoerFragment;

import io.realm.RealmQuery;

import java.util.Objects;

import io.realm.Realm;

public class NotificationRedirect {

    /**
     * Null when built from the one-argument constructor; redirect then logs a warning and does
     * nothing.
     */
    public final FragmentActivity activity;
    public String entityId;
    public Task task;
    public Notification notification;
    public Project project;
    public Team team;
    public Fragment fragment;
    /**
     * Drives every branch below; when it stays null, prepareIntent returns at once and no target
     * is built.
     */
    public String eventType;
    /**
     * Output of prepareIntent and applyTaskShowAction; when it is non-null, redirect starts it
     * instead of showing the fragment.
     */
    public Intent intent;
    public View view;

    /**
     * Binds only the notification, with no activity or view, so the display helpers work but
     * redirect does not navigate.
     */
    public NotificationRedirect(Notification notification) {
        this(null, notification, null);
    }

    public NotificationRedirect(FragmentActivity activity, Notification notification, View view) {
        this.activity = activity;
        this.view = view;
        bindNotification(notification);
    }

    /**
     * Routes on the intent action: "userTaskList" opens that user's task list right away, a
     * "notificationCenter" action is decoded into fields, and ACTION_VIEW with a URI path is
     * parsed as a task, project or bulletin link.
     */
    public NotificationRedirect(FragmentActivity activity, Intent intent) {

        String action = intent.getAction();
        Uri data = intent.getData();
        // Action and data are read first and then cleared on the caller's intent, so a later pass
        // over that same Intent object finds no action and returns at the first check.
        intent.setData(null);
        intent.setAction(null);
        this.activity = activity;
        int position;
        if (Utils.isEmptyOrNull(action)) {
            return;
        } else if (action.contains("userTaskList")) {
            Bundle extras = intent.getExtras();
            // Throws NullPointerException when the intent carries no extras at all.
            Objects.requireNonNull(extras);
            User user;
            user = extras.getParcelable("user");
            if (user != null) {
                // The list position defaults to 0 when no "position" extra is present.
                position = intent.getIntExtra("position", 0);
                Utils.getInstance().userTaskList(user, activity, position);
            }
            return;
        } else if (action.contains("notificationCenter")) {
            handleNotificationAction(action);
            return;
        } else if (Intent.ACTION_VIEW.equals(action) && data != null) {
            String path = data.getPath();
            if (path == null) {
                return;
            }
            if (path.contains("tasks")) {
                parseTaskPath(path);
                return;
            }
            if (path.contains("projects")) {
                parseProjectPath(path);
                return;
            }
            // Trace for a bulletin link: eventType "comment:create" with no task and no
            // notification fails every intent branch, and applyTaskShowAction reaches its last
            // branch, which builds a BulletinFragment.
            if (path.contains("bulletin")) {
                this.entityId = null;
                this.eventType = "comment:create";
            } else {
                return;
            }
        }

    }

    /**
     * Copies type and id, and wraps task, team and project only when the notification has them, so
     * values set earlier by parsing survive when the notification lacks them; entityId becomes the
     * notification's own id.
     */
    public final void bindNotification(Notification notification) {
        this.notification = notification;
        this.eventType = notification.getType();
        this.entityId = notification.getId();
        if (notification.getTask() != null) {
            task = new Task(notification.getTask());
        }
        if (notification.getTeam() != null) {
            team = new Team(notification.getTeam());
        }
        if (notification.getProject() != null) {
            project = new Project(notification.getProject());
        }
    }

    /**
     * Example: "notificationCenter--task:attachment_add--x--42--7" splits into five parts, giving
     * eventType "task:attachment_add", entityId "42" and notification id "7". With fewer than five
     * parts the id stays null and the method returns, but any eventType or entityId already read
     * stays set.
     */
    public final void handleNotificationAction(String action) {
        String[] parts = action.split("--");
        String notificationId = null;
        for (int i = 0; i < parts.length; i++) {
            notificationId = selectSegment(parts, notificationId, i);
        }

        if (Utils.isEmptyOrNull(notificationId)) {
            return;
        }
        Notification notification = new Notification(notificationId);
        if (!notification.isValid()) {
            return;
        }

        // The task link must be written before bindNotification runs, because binding replaces
        // entityId, which attachTaskToNotification still reads as the task id.
        if (action.contains("task:attachment_add") || action.contains("document:create")) {
            // try-with-resources closes the Realm instance once the transaction ends, even when it
            // throws.
            try (Realm realm = Realm.getDefaultInstance()) {
                realm.executeTransaction(r -> attachTaskToNotification(notification, r));
            }
        }

        // Overwrites eventType and entityId from the stored notification, replacing the values
        // taken from the action segments.
        bindNotification(notification);

    }

    // Action segments separated by "--": index 1 is the event type, 3 the entity id, 4 the notification id.
    public final String selectSegment(String[] parts, String notificationId, int i) {
        switch (i) {
            case 3:
                entityId = parts[i];
                break;
            case 1:
                eventType = parts[i];
                break;
            case 4:
                notificationId = parts[i];
                break;
        }
        return notificationId;
    }

    private void attachTaskToNotification(Notification notification, Realm r) {
        // Throws NumberFormatException when the entity segment is not a number.
        long taskId = Long.parseLong(entityId);
        RealmQuery<RealmTask> realmQuery = r.where(RealmTask.class);
        realmQuery.equalTo("id", taskId);
        RealmTask task1 = realmQuery.findFirst();
        notification.setTask(task1);
        notification.setTaskId(entityId);
        notification.save();
    }

    /**
     * Takes the last path segment as the task id, e.g. "/tasks/123" splits into "", "tasks", "123"
     * and gives "123". A non-numeric segment sets eventType to "", which matches no branch in
     * prepareIntent or applyTaskShowAction.
     */
    public final void parseTaskPath(String path) {
        String[] pathFormatted = path.split("[/]");

        this.entityId = pathFormatted[pathFormatted.length - 1];
        this.eventType = "task:create";

        if (!TextUtils.isDigitsOnly(entityId)) {
            this.eventType = "";
            return;
        }

        task = new Task(Long.parseLong(entityId));
        // A stored task that is usable for an intent is kept. Otherwise a new task with this id is
        // created, saved and fetched.
        if (task.isValidForIntent())
            return;

        task = Task.create();
        task.setId(Long.parseLong(entityId));
        task.save();
        task.fetch();
    }

    /**
     * Same scheme as parseTaskPath for projects; "project:today" leads prepareIntent to a
     * ProjectDetailActivity intent, which prepareProjectFragment then keeps or replaces.
     */
    public final void parseProjectPath(String path) {
        String[] pathFormatted = path.split("[/]");
        this.entityId = pathFormatted[pathFormatted.length - 1];
        this.eventType = "project:today";

        if (!TextUtils.isDigitsOnly(entityId)) {
            this.eventType = "";
            return;
        }

        project = new Project(entityId, "id");
        if (project.isValid())
            return;

        project = Project.create();
        project.setId(entityId);
        project.save();
        project.fetch();
    }

    /**
     * A freshly built BulletinFragment normally has no arguments, so the code after the if runs
     * and adds team id and name only for a team with a positive id.
     */
    public final void prepareBulletinFragment() {
        fragment = new BulletinFragment();
        Bundle arguments;
        if (fragment.getArguments() != null) {
            arguments = fragment.getArguments();

            fragment.setArguments(arguments);
            return;
        } else {
            arguments = new Bundle();
        }
        if (team != null && team.getId() > 0) {
            arguments.putLong(BulletinFragment.TEAM_ID_KEY, team.getId());
            arguments.putString(BulletinFragment.TEAM_NAME_KEY, team.getName());
        }
        fragment.setArguments(arguments);
    }

    /**
     * Leaves fragment unchanged when the session user is not valid, so redirect may have nothing
     * to show.
     */
    public final void prepareMondayMetricsFragment() {
        User sessionUser = Session.getInstance().getSessionUser();
        if (sessionUser.isValid()) {
            if (sessionUser.isDoer()) {
                fragment = new MondayMetricsDoerFragment();
            } else {
                fragment = new MondayMetricsAdminFragment();
            }
        }
    }

    /**
     * Without a project that can be used, the intent is dropped and an existing ProjectsFragment
     * found by its class-name tag is reused, or a new non-favorite list is made. Otherwise a
     * detail intent is built with the project uuid.
     */
    public final void prepareProjectFragment() {
        if (project == null || !project.isValidForCreation()) {
            intent = null;
            fragment = activity.getSupportFragmentManager().findFragmentByTag(ProjectsFragment.class.getSimpleName());
            if (fragment != null) {
                return;
            }
            fragment = new ProjectsFragment();
            Bundle bundle = new Bundle();
            bundle.putBoolean("arg_is_favorite", false);
            fragment.setArguments(bundle);
        } else {
            intent = new Intent(activity, ProjectDetailActivity.class);
            intent.putExtra("project_uuid", project.getUuid());
        }
    }

    /**
     * Must run after prepareIntent, since it adds a taskShowAction extra to the intent built
     * there, clears it, or builds a fragment for metrics, project and bulletin events.
     */
    public final void applyTaskShowAction() {
        if (eventType.equals("task:create") || eventType.equals("task:transfer") || eventType.equals("task:transfer_to_assignees") || eventType.equals("task:take") || eventType.equals("task:complete_workflow_step") || eventType.equals("task:undo_workflow_step") || eventType.equals("task:transfer_to_backlog") || eventType.equals("task:deliver") || eventType.equals("task:close") || eventType.equals("task:all_prerequisites_delivered") || eventType.equals("task:prerequisites_close") || eventType.equals("task:play") || eventType.equals("task:starting") || eventType.equals("task:lost_priority") || eventType.equals("task:reopen") || eventType.equals("task:play_next") || eventType.equals("task:broke_effort") || eventType.equals("task:today") || eventType.equals("task:request_evaluation") || eventType.equals("task:evaluate")) {
            if (intent != null) {
                intent.putExtra("taskShowAction", TaskShowAction.TaskShowActionDefault.getValue());
            }
        } else if (eventType.equals("task:destroy")) {
            intent = null;
        } else if (eventType.equals("task:comment_create") || (eventType.equals("comment:create") && notification != null && notification.getRelatedObjectType().equals("Task"))) {
            if (task == null || !task.isValid()) {
                Toast.makeText(activity, R.string.error_task_no_exist, Toast.LENGTH_LONG).show();
                intent = null;
            } else {
                intent.putExtra("taskShowAction", TaskShowAction.TaskShowActionNewComment.getValue());
            }
        } else if (intent != null && (eventType.equals("task:attachment_add") || eventType.equals("document:create"))) {
            intent.putExtra("taskShowAction", TaskShowAction.TaskShowActionAttachment.getValue());
            // The notification id is parsed as a long and sent as the document id.
            if (notification.getId() != null) intent.putExtra("document_id", Long.parseLong(notification.getId()));
        } else if (intent != null && (eventType.equals("task:follower_add") || eventType.equals("task:add_follower"))) {
            intent.putExtra("taskShowAction", TaskShowAction.TaskShowActionFollower.getValue());
        } else if (eventType.equals("user:monday_metrics_ready")) {
            prepareMondayMetricsFragment();
        } else if (eventType.equals("project:week") || eventType.equals("project:today")) {
            prepareProjectFragment();
        } else if (eventType.equals("comment:create") || eventType.equals("enterprise:comment_created") || eventType.equals("team:comment_created")) {
            prepareBulletinFragment();
        }
    }

    /**
     * Example: "task:play" with a task usable for an intent builds a TaskShowWizardActivity intent
     * with the task uuid, and applyTaskShowAction then adds the default show action. For a task
     * event without such a task, a toast is shown and no new intent is built.
     */
    public final void prepareIntent() {
        if (eventType == null) {
            return;
        }
        if ((eventType.contains("task") || eventType.contains("comment") || eventType.equals("task:broke_effort")) && task != null && task.isValidForIntent()) {
            intent = new Intent(activity, TaskShowWizardActivity.class);
            intent.putExtra("task_uuid", task.getUuid());
        } else if (eventType.contains("task") && !eventType.equals("task:create_new")) {
            Toast.makeText(activity, R.string.error_task_no_exist, Toast.LENGTH_LONG).show();
        } else if (eventType.equals("task:create_new")) {
            intent = new Intent(activity, TaskCreateWizardActivity.class);
        } else if (eventType.contains("project")) {
            intent = new Intent(activity, ProjectDetailActivity.class);
        }
        applyTaskShowAction();
    }

    public int getBackgroundResId() {
        return notification.isRead() ? R.drawable.not_background_read_icon : R.drawable.rounded_white_stroke_lighter_grey;
    }

    /**
     * The substring checks for comment, attachment and follower come first, so
     * "task:comment_create" gets the comment icon before any exact match is tried.
     */
    public Drawable getIconDrawable(final Context context) {
        if (eventType.contains("comment")) {
            return ContextCompat.getDrawable(context, R.drawable.not_icon_comment);
        } else if (eventType.contains("attachment")) {
            return ContextCompat.getDrawable(context, R.drawable.val_icon_attachment);
        } else if (eventType.contains("follower")) {
            return ContextCompat.getDrawable(context, R.drawable.ic_followers);
        } else if (eventType.equals("task:create"))
            return ContextCompat.getDrawable(context, R.drawable.ic_new);
        else if (eventType.equals("task:destroy"))
            return ContextCompat.getDrawable(context, R.drawable.state_incomplete);
        else if (eventType.equals("task:transfer") || eventType.equals("task:transfer_to_assignees") || eventType.equals("task:take") || eventType.equals("task:complete_workflow_step") || eventType.equals("task:undo_workflow_step"))
            return ContextCompat.getDrawable(context, R.drawable.email_open);
        else if (eventType.equals("task:close") || eventType.equals("task:deliver"))
            return ContextCompat.getDrawable(context, R.drawable.state_complete);
        else if (eventType.equals("task:prerequisites_close") || eventType.equals("task:all_prerequisites_delivered"))
            return ContextCompat.getDrawable(context, R.drawable.state_closed_or_delivered);
        else if (eventType.equals("task:play"))
            return ContextCompat.getDrawable(context, R.drawable.ic_play);
        else if (eventType.equals("task:starting"))
            return ContextCompat.getDrawable(context, R.drawable.ic_starting);
        else if (eventType.equals("task:lost_priority"))
            return ContextCompat.getDrawable(context, R.drawable.status_lost_priority);
        else if (eventType.equals("task:reopen"))
            return ContextCompat.getDrawable(context, R.drawable.status_reopen);
        else if (eventType.equals("task:evaluate")) {
            // Chooses the approved icon when the title contains any of three words; any other
            // evaluation title gets the plain evaluate icon.
            if (notification.getTitle().contains("approved") || notification.getTitle().contains("aprobada") || notification.getTitle().contains("aprovada")) {
                return ContextCompat.getDrawable(context, R.drawable.status_evaluation_approved);
            } else {
                return ContextCompat.getDrawable(context, R.drawable.status_evaluate);
            }
        } else if (eventType.equals("task:request_evaluation")) {
            return ContextCompat.getDrawable(context, R.drawable.status_request_eval);
        } else
            return ContextCompat.getDrawable(context, R.drawable.not_email);
    }

    public int getReadColor(final Context context) {
        return notification.isRead() ? ContextCompat.getColor(context, R.color.white) : ContextCompat.getColor(context, R.color.light_water);
    }


    /**
     * Summary events get an empty subtitle. Other non-comment events show "by" the owner, taken
     * from the task for "task:create", else from the notification's user. Comment events show the
     * task title with id for task comments, or bulletin text naming the team or the whole
     * enterprise.
     */
    public String getSubtitle(final Context context) {
        String subTitle = "";
        if (eventType.contains("task:create_new") || eventType.contains("task:play_next") || eventType.contains("task:broke_effort") || eventType.contains("task:today") || eventType.contains("project:week") || eventType.contains("project:today")) {
            return subTitle;
        }

        if (!eventType.contains("comment")) {
            RealmUser owner = eventType.equals("task:create") && task != null ? task.getOwner() : null;
            if (owner == null && notification != null && notification.isValid()) {
                owner = notification.getUser();
            }

            if (owner != null) {
                return String.format(context.getString(R.string.by_something), owner.getName());
            }

        } else {
            boolean isBulletin = false;
            // A comment with no task id is treated as a bulletin comment.
            if (Utils.isEmptyOrNull(notification.getTaskId())) {
                isBulletin = true;
            } else if (eventType.equals("task:comment_create") || (eventType.equals("comment:create") && notification.getRelatedObjectType().equals("Task"))) {
                if (task != null) {
                    subTitle = task.getTitleWithId();
                } else {
                    // A task comment whose task is not loaded shows the deleted-task text.
                    subTitle = context.getString(R.string.info_pushDeleteTask);
                }
            } else {
                isBulletin = true;
            }

            if (isBulletin && team != null) {
                return String.format(context.getString(R.string.notification_bulletin_info), team.getName());
            } else if (isBulletin) {
                return String.format(context.getString(R.string.notification_bulletin_info), context.getString(R.string.all_enterprise));
            }
        }

        return subTitle;
    }

    /**
     * Needs an activity. The notification is marked read and viewed and saved before navigation,
     * after prepareIntent has picked the target.
     */
    public void redirect() {
        if (activity == null) {
            Utils.logWarning(NotificationRedirect.class.getSimpleName(), "Can't redirect, activity is null or task is not valid for intent.");
            return;
        }
        prepareIntent();
        if (notification != null && !notification.isRead()) {
            notification.setRead(true);
            notification.setViewed(true);
            notification.save();
        }
        // A prepared intent is started. Otherwise the prepared fragment, if any, is shown.
        if (intent != null) {
            activity.startActivity(intent);
        } else if (fragment != null) {
            showFragment();
        }

    }

    /**
     * With a view, bulletin and metrics fragments are reached through navigation actions, the
     * bulletin one passing its arguments. Any other case, including ProjectsFragment, replaces the
     * container in a fragment transaction.
     */
    public final void showFragment() {
        if (fragment != null) {
            if (view != null) {
                if (fragment instanceof BulletinFragment) {
                    Navigation.findNavController(view).navigate(R.id.action_notificationFragment_to_bulletinFragment, fragment.getArguments());
                    return;
                } else if (fragment instanceof MondayMetricsDoerFragment) {
                    Navigation.findNavController(view).navigate(R.id.action_notificationFragment_to_mondayMetricsDoerFragment);
                    return;
                } else if (fragment instanceof MondayMetricsAdminFragment) {
                    Navigation.findNavController(view).navigate(R.id.action_notificationFragment_to_mondayMetricsAdminFragment);
                    return;
                }
            }

            if (fragment instanceof BulletinFragment) {
                if(fragment.getArguments() == null) {
                    fragment.setArguments(new Bundle());
                }
                // Bulletin shown outside navigation gets flags to show its app bar and restore the
                // home views when it is destroyed.
                fragment.getArguments().putBoolean(BulletinFragment.ARG_SHOW_APP_BAR_KEY, true);
                fragment.getArguments().putBoolean(BulletinFragment.SHOW_HOME_VIEWS_ON_DESTROY_KEY, true);
            }

            FragmentManager manager = activity.getSupportFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.replace(io.intercom.android.R.id.container, fragment, (fragment.getClass().getSimpleName()));
            transaction.addToBackStack(fragment.getClass().getSimpleName());
            // Commits even after the activity has saved its state, where commit() would throw.
            transaction.commitAllowingStateLoss();
        }
    }

}
