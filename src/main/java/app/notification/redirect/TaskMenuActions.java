/*
 * Opens task screens and confirmation dialogs for a single Task, and runs the task's model
 * operations (reopen, deliver, post, put, workflow delete) once the user agrees. One constructor
 * sets a FragmentActivity and the other a plain Context. Methods that use activity directly need
 * the first; openComments and openTaskShowWizard fall back to the Context, and openApprovalTasks
 * uses only the Context. Reopening under a plan limit chains calls: checkOpenTaskLimitNow,
 * checkOpenTaskLimit, the server check in checkPlanLimit, then showReopenDialog or
 * showUpgradeDialog. From the upgrade dialog the chain continues to showConfirmDialog or the
 * Intercom composer. The planDialog and confirmDialog fields hold the open dialog so that its own
 * callbacks can dismiss it.
 */
package app.notification.redirect;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.interfaces.modelrest.InterfaceTask;
import com.brivinia.runrunit.model.Enterprise;
import com.brivinia.runrunit.model.Task;
import com.brivinia.runrunit.model.TaskCreationRestriction;
import com.brivinia.runrunit.model.User;
import com.brivinia.runrunit.model.Workflow;
import com.brivinia.runrunit.model.realm.RealmWorkflow;
import com.brivinia.runrunit.utils.ResultCodes;
import com.brivinia.runrunit.utils.Session;
import com.brivinia.runrunit.utils.TaskShowAction;
import com.brivinia.runrunit.views.activities.AssignmentsActivity;
import com.brivinia.runrunit.views.activities.ProjectListActivity;
import com.brivinia.runrunit.views.activities.TaskCommentsActivity;
import com.brivinia.runrunit.views.activities.TaskCreateWizardActivity;
import com.brivinia.runrunit.views.activities.TaskDescriptionActivity;
import com.brivinia.runrunit.views.activities.TaskListPrioritizeActivity;
import com.brivinia.runrunit.views.activities.TaskPrerequisiteActivity;
import com.brivinia.runrunit.views.activities.TaskShowWizardActivity;
import com.brivinia.runrunit.views.activities.TaskStatusActivity;
import com.brivinia.runrunit.views.activities.TaskTagActivity;
import com.brivinia.runrunit.views.activities.TaskTitleActivity;
import com.brivinia.runrunit.views.activities.TaskTypeActivity;
import com.brivinia.runrunit.views.activities.TaskWorkflowActivity;
import com.brivinia.runrunit.views.activities.TasksActivity;
import com.brivinia.runrunit.views.activities.UserActivity;
import com.brivinia.runrunit.views.activities.WorkedTimeActivity;
import com.brivinia.runrunit.views.fragments.TaskListFragment;

import app.listeners.DialogActionListener;
import app.emoji.ApiClient;
import app.dialogs.TaskInfoDialog;
import app.dialogs.AlertDialogCallback;
import app.dialogs.AlertMessageDialog;
import app.dialogs.UpgradePlanDialog;

import io.intercom.android.sdk.Intercom;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TaskMenuActions {
    /**
     * Set only by the FragmentActivity constructor; null when built from a Context.
     */
    public FragmentActivity activity;
    /**
     * Replaced on every showUpgradeDialog call; its callbacks read this field to dismiss the
     * dialog.
     */
    public AlertMessageDialog planDialog;
    /**
     * Replaced on every showConfirmDialog call and read by that dialog's listener to dismiss it.
     */
    public UpgradePlanDialog confirmDialog;
    /**
     * Set only by the Context constructor; null when built from an activity.
     */
    public Context appContext;
    public final Task task;

    public TaskMenuActions(FragmentActivity activity, Task task) {
        this.activity = activity;
        this.task = task;
    }

    /**
     * With this constructor activity is null, so methods that call activity without the Context
     * fallback throw a NullPointerException.
     */
    public TaskMenuActions(Context context, Task task) {
        this.appContext = context;
        this.task = task;
    }

    public void openWorkedTime() {
        Intent intentWorkedTime = new Intent(activity, WorkedTimeActivity.class);
        intentWorkedTime.putExtra("task_uuid", task.getUuid());
        // The caller's onActivityResult must match request code TASK_WORKED_TIME to receive the worked-time
        // result.
        activity.startActivityForResult(intentWorkedTime, ResultCodes.TASK_WORKED_TIME);
    }

    /**
     * Sends the task uuid, the action key add_assignment and the transfer flag in one Bundle, then
     * plays the slide_in_up enter animation.
     */
    public void openAddAssignment(boolean transferToAssignees) {
        Intent intentAssignments = new Intent(activity, AssignmentsActivity.class);

        Bundle bundle = new Bundle();
        bundle.putString("task_uuid", task.getUuid());
        bundle.putString("type_action", "add_assignment");
        bundle.putBoolean("transfer_to_assignees", transferToAssignees);

        intentAssignments.putExtras(bundle);
        activity.startActivity(intentAssignments);
        activity.overridePendingTransition(R.anim.slide_in_up, R.anim.no_change);
    }

    /**
     * The flag must be non-null because it is unboxed. With false, AssignmentsActivity opens at
     * once and receives showDialogConfirmation = true. With true, a local dialog asks first, and
     * on confirm the screen opens without that extra.
     */
    public void transferToBacklog(Boolean showConfirmationDialog) {
        if (!showConfirmationDialog) {
            Intent intentAssignments = new Intent(activity, AssignmentsActivity.class);

            Bundle bundle = new Bundle();
            bundle.putString("task_uuid", task.getUuid());
            bundle.putString("type_action", "transfer_to_backlog");
            bundle.putBoolean("showDialogConfirmation", true);

            intentAssignments.putExtras(bundle);
            activity.startActivity(intentAssignments);
            activity.overridePendingTransition(R.anim.slide_in_up, R.anim.no_change);
        }
        else {
            AlertDialog.Builder dialogAlert = new AlertDialog.Builder(activity, R.style.RRDialogNormalStyle);
            dialogAlert.setMessage(R.string.tasklist_transfer_to_backlog);
            dialogAlert.setPositiveButton(R.string.transfer, (dialog, which) -> transferToBacklogAfterConfirm(dialog, which));
            // The empty listener still closes the dialog, because AlertDialog buttons dismiss on
            // click.
            dialogAlert.setNegativeButton(R.string.action_cancel, (dialog, id) -> {

            });
            dialogAlert.show();
        }
    }

    /**
     * The dialog and which arguments only match the click listener's signature and are not read.
     */
    private void transferToBacklogAfterConfirm(DialogInterface dialog, int which) {
        Intent intentAssignments = new Intent(activity, AssignmentsActivity.class);

        Bundle bundle = new Bundle();
        bundle.putString("task_uuid", task.getUuid());
        bundle.putString("type_action", "transfer_to_backlog");

        intentAssignments.putExtras(bundle);
        activity.startActivity(intentAssignments);
        activity.overridePendingTransition(R.anim.slide_in_up, R.anim.no_change);
    }

    /**
     * With isNewComment false this goes through openTaskShowWizard with the new-comment action;
     * with true it opens TaskCommentsActivity directly. activity is preferred as the launch
     * context, and appContext is used when activity is null.
     */
    public void openComments(boolean isNewComment) {
        Context lContext = activity != null ? activity : appContext;

        if (!isNewComment) {
            openTaskShowWizard(TaskShowAction.TaskShowActionNewComment.getValue());
        }
        else {
            Intent lIntentTaskComments = new Intent(lContext, TaskCommentsActivity.class);
            lIntentTaskComments.putExtra("task_uuid", task.getUuid());

            // The transition animation can only be overridden on an Activity, so the Context-only
            // path starts without it.
            if (activity == null) {
                lContext.startActivity(lIntentTaskComments);
            }
            else {
                lContext.startActivity(lIntentTaskComments);
                activity.overridePendingTransition(R.anim.slide_in_up, R.anim.no_change);
            }
        }
    }

    public void openTaskShowDefault() {
        openTaskShowWizard(TaskShowAction.TaskShowActionDefault.getValue());
    }

    /**
     * Does nothing for a null or invalid task. Without an activity it starts the screen with no
     * result handling.
     */
    public void openTaskShowWizard(int taskShowAction) {
        if ((task == null) || !task.isValid()) {
            return;
        }

        Context lContext = activity != null ? activity : appContext;

        Intent lIntentTaskComments = new Intent(lContext, TaskShowWizardActivity.class);
        lIntentTaskComments.putExtra("task_uuid", task.getUuid());
        lIntentTaskComments.putExtra("taskShowAction", taskShowAction);

        if (activity == null) {
            lContext.startActivity(lIntentTaskComments);
            return;
        }

        // If a TaskListFragment is registered under its simple class name, it launches the screen,
        // so its own onActivityResult gets TASKLIST_SHOW_REQUEST_CODE. Only the activity branch
        // sets the slide animation.
        Fragment lTaskListFragment = activity.getSupportFragmentManager().findFragmentByTag(TaskListFragment.class.getSimpleName());

        if (lTaskListFragment != null) {
            lTaskListFragment.startActivityForResult(lIntentTaskComments, ResultCodes.TASKLIST_SHOW_REQUEST_CODE);
        }
        else {
            activity.startActivityForResult(lIntentTaskComments, ResultCodes.TASKLIST_SHOW_REQUEST_CODE);
            activity.overridePendingTransition(R.anim.slide_in_up, R.anim.no_change);
        }

    }

    /**
     * Reached from the upgrade flows: directly for trial plans, and through showConfirmDialog
     * otherwise.
     */
    public final void openIntercomComposer() {
        Intercom.client().displayMessageComposer();
    }

    public void openPrerequisites() {
        Intent intentTaskPrerequisite = new Intent(activity, TaskPrerequisiteActivity.class);
        intentTaskPrerequisite.putExtra("task_uuid", task.getUuid());
        activity.startActivity(intentTaskPrerequisite);
        activity.overridePendingTransition(R.anim.slide_in_up, R.anim.no_change);
    }

    public void openProjectList() {
        Intent intentProjectList = new Intent(activity, ProjectListActivity.class);
        intentProjectList.putExtra("task_uuid", task.getUuid());
        activity.startActivity(intentProjectList);
        activity.overridePendingTransition(R.anim.slide_in_up, R.anim.no_change);
    }

    /**
     * Uses no task data; the type extra recent_tasks selects the list shown by TasksActivity.
     */
    public void openRecentTasks() {
        Intent intentTasks = new Intent(activity, TasksActivity.class);
        intentTasks.putExtra("type", "recent_tasks");
        activity.startActivity(intentTasks);
        activity.overridePendingTransition(R.anim.slide_in_up, R.anim.no_change);
    }
    /**
     * Uses only appContext, so it needs an instance built with the Context constructor.
     */
    public void openApprovalTasks() {
        Intent intentTasks = new Intent(appContext, TasksActivity.class);
        intentTasks.putExtra("type", "request_approval");
        appContext.startActivity(intentTasks);
    }

    public void openDescription() {
        Intent lIntentTaskDescription = new Intent(activity, TaskDescriptionActivity.class);
        lIntentTaskDescription.putExtra("task_uuid", task.getUuid());
        activity.startActivity(lIntentTaskDescription);
        activity.overridePendingTransition(R.anim.slide_in_up, R.anim.no_change);
    }

    public void openStatus() {
        Intent lIntentTaskStatus = new Intent(activity, TaskStatusActivity.class);
        lIntentTaskStatus.putExtra("task_uuid", task.getUuid());
        activity.startActivity(lIntentTaskStatus);
        activity.overridePendingTransition(R.anim.slide_in_up, R.anim.no_change);
    }

    public void openTags() {
        Intent intentTaskTag = new Intent(activity, TaskTagActivity.class);
        intentTaskTag.putExtra("task_uuid", task.getUuid());
        activity.startActivity(intentTaskTag);
        activity.overridePendingTransition(R.anim.slide_in_up, R.anim.no_change);
    }

    public void openTitle() {
        Intent lIntentTaskTitle = new Intent(activity, TaskTitleActivity.class);
        lIntentTaskTitle.putExtra("task_uuid", task.getUuid());
        activity.startActivity(lIntentTaskTitle);
        activity.overridePendingTransition(R.anim.slide_in_up, R.anim.no_change);
    }

    public void openType() {
        Intent intentTaskType = new Intent(activity, TaskTypeActivity.class);
        intentTaskType.putExtra("task_uuid", task.getUuid());
        activity.startActivity(intentTaskType);
        activity.overridePendingTransition(R.anim.slide_in_up, R.anim.no_change);
    }

    public void openWorkflow() {
        Intent lIntentTaskWorkflow = new Intent(activity, TaskWorkflowActivity.class);
        lIntentTaskWorkflow.putExtra("task_uuid", task.getUuid());
        activity.startActivity(lIntentTaskWorkflow);
        activity.overridePendingTransition(R.anim.slide_in_up, R.anim.no_change);
    }

    /**
     * Returns false without opening anything when the session user may not prioritize the given
     * user's tasks, and true once the screen is started. As in openTaskShowWizard, a registered
     * TaskListFragment receives the result when present.
     */
    public boolean openPrioritizeTasks(User user) {
        User sessionUser = Session.getInstance().getSessionUser();

        if (!sessionUser.canPrioritizeTasksOf(user.getId())) {
            return false;
        }

        Intent intentTaskListPrioritize = new Intent(activity, TaskListPrioritizeActivity.class);
        intentTaskListPrioritize.putExtra("user_id", user.getId());

        Fragment lTaskListFragment = activity.getSupportFragmentManager().findFragmentByTag(TaskListFragment.class.getSimpleName());

        if (lTaskListFragment != null) {
            lTaskListFragment.startActivityForResult(intentTaskListPrioritize, ResultCodes.TASKLIST_PRIORITIZE_REQUEST_CODE);
        }
        else {
            activity.startActivityForResult(intentTaskListPrioritize, ResultCodes.TASKLIST_PRIORITIZE_REQUEST_CODE);
        }

        return true;
    }

    /**
     * Returns silently if the task or its workflow is missing or invalid. A task whose id is 0 has
     * its workflow deleted without asking. Any other id first shows a yes/no dialog.
     */
    public void confirmDeleteWorkflow() {
        if (!task.isValid() || (task.getWorkflow() == null) || !task.getWorkflow().isValid()) {
            return;
        }

        if (task.getId() == 0) {
            // Workflow wraps the stored RealmWorkflow so that delete can run on it.
            Workflow workflow = new Workflow(task.getWorkflow());
            workflow.delete();
            return;
        }

        AlertDialog.Builder dialogAlert = new AlertDialog.Builder(activity, R.style.RRDialogNormalStyle);
        dialogAlert.setMessage(R.string.taskdetailrules_delete_workflow);
        dialogAlert.setPositiveButton(R.string.action_yes, (dialog, which) -> deleteWorkflowAfterConfirm(dialog, which));
        dialogAlert.setNegativeButton(R.string.action_no, (dialog, id) -> {

        });
        dialogAlert.show();
    }

    private void deleteWorkflowAfterConfirm(DialogInterface dialog, int which) {
        Workflow workflow = new Workflow(task.getWorkflow());
        workflow.delete();
    }

    /**
     * With keepAssignees false the task reopens immediately with the reason. With true, the same
     * reopen waits for a yes in the dialog.
     */
    public void confirmReopenAssignee(boolean keepAssignees, String reason) {
        if (!keepAssignees) {
            task.reopen(reason);
        }
        else {
            AlertDialog.Builder dialogAlert = new AlertDialog.Builder(activity, R.style.RRDialogNormalStyle);
            dialogAlert.setMessage(R.string.tasklist_reopen_assignee_task);
            dialogAlert.setPositiveButton(R.string.action_yes, (dialog, which) -> reopenAfterConfirm(reason, dialog, which));
            dialogAlert.setNegativeButton(R.string.action_no, (dialog, id) -> {

            });
            dialogAlert.show();
        }
    }

    private void reopenAfterConfirm(String reason, DialogInterface dialog, int which) {
        task.reopen(reason);
    }

    public void checkOpenTaskLimitNow() {
        checkOpenTaskLimit();
    }

    /**
     * Passes both the task uuid and the type request_approval to UserActivity.
     */
    public void openUserApprovals() {
        Intent intentUserActivity = new Intent(activity, UserActivity.class);
        intentUserActivity.putExtra("task_uuid", task.getUuid());
        intentUserActivity.putExtra("type", "request_approval");
        activity.startActivity(intentUserActivity);
        activity.overridePendingTransition(R.anim.slide_in_up, R.anim.no_change);
    }

    /**
     * Master users get an upgrade button plus a cancel button. Everyone else gets a single dismiss
     * button, because negativeText is null. For a master on a trial plan the positive button opens
     * the Intercom composer; otherwise it shows the upgrade confirmation. planDialog is assigned
     * before show, so the callbacks can dismiss it.
     */
    public final void showUpgradeDialog(final User user, final Enterprise enterprise, String title,  String message) {
        String buttonText = user.isMaster() ? activity.getString(R.string.upgrade_plan) : activity.getString(R.string.action_dismiss);

        String negativeText = user.isMaster() ? activity.getString(R.string.action_cancel) : null;

        AlertDialogCallback dialogCallback = new AlertDialogCallback() {
            @Override
            public void onPositiveAction() {
                planDialog.dismiss();

                if (user.isMaster()) {
                    if (enterprise.getPlan().isIsTrial()) {
                        openIntercomComposer();
                    } else {
                        showConfirmDialog();
                    }
                }
                else {
                    planDialog.dismiss();
                }
            }

            @Override
            public void onNegativeAction() {
                planDialog.dismiss();
            }
        };

        // Written fully qualified to keep this app dialog model apart from the androidx
        // AlertDialog imported above.
        app.dialogs.AlertDialog dialogModel = new app.dialogs.AlertDialog(activity, title, message, buttonText, negativeText, dialogCallback);

        planDialog = new AlertMessageDialog(dialogModel);
        planDialog.show();
    }

    /**
     * End of the limit-check chain. On confirm it calls reopenTask, which takes no reason, unlike
     * reopen(reason) in confirmReopenAssignee.
     */
    public final void showReopenDialog() {
        AlertDialog.Builder dialogAlert = new AlertDialog.Builder(activity, R.style.RRDialogNormalStyle);

        dialogAlert.setMessage(R.string.tasklist_reopen_task);

        dialogAlert.setPositiveButton(R.string.reopen, (dialog, which) -> onReopenConfirmed(dialog, which));

        dialogAlert.setNegativeButton(R.string.action_cancel, (dialog, id) -> dialog.dismiss());

        dialogAlert.show();
    }

    private void onReopenConfirmed(DialogInterface dialog, int which) {
        task.reopenTask();
    }

    /**
     * Called from the network callbacks of checkPlanLimit; it uses activity as the Toast context.
     */
    public final void showUnknownError() {
        Toast.makeText(activity, activity.getString(R.string.unknow_error), Toast.LENGTH_SHORT).show();
    }

    /**
     * On confirm it dismisses itself and opens the Intercom composer; on cancel it only dismisses.
     */
    public final void showConfirmDialog() {
        confirmDialog = new UpgradePlanDialog(activity, new DialogActionListener() {
            @Override
            public void onPositiveAction(Object data) {
                confirmDialog.dismiss();
                openIntercomComposer();
            }

            @Override
            public void onNegativeAction() {
                confirmDialog.dismiss();
            }
        });

        confirmDialog.show();
    }

    /**
     * A positive maxOpenTasks means the plan caps open tasks, so the server is asked first. For
     * example, 10 triggers checkPlanLimit, while 0 or a negative value goes straight to the reopen
     * dialog.
     */
    public final void checkOpenTaskLimit() {
        final Enterprise enterprise = Session.getInstance().getEnterprise();
        if (enterprise.getPlan().getMaxOpenTasks() > 0) {
            checkPlanLimit(enterprise);
        } else {
            showReopenDialog();
        }
    }

    /**
     * The uuid goes under clone_task_uuid, not task_uuid. Finishing after start means that going
     * back skips the current screen.
     */
    public void openCloneTaskWizard(boolean backToPreviousView) {
        Intent intentTaskCreate = new Intent(activity, TaskCreateWizardActivity.class);

        Bundle bundle = new Bundle();
        bundle.putString("clone_task_uuid", task.getUuid());
        intentTaskCreate.putExtras(bundle);

        activity.startActivity(intentTaskCreate);

        if (backToPreviousView) {
            activity.finish();
        }
    }

    /**
     * Queues the task's create request again from its stored values. With backToPreviousView, the
     * current activity finishes once the request is queued.
     */
    public void retryCreate(boolean backToPreviousView) {
        task.post();

        if (backToPreviousView) {
            activity.finish();
        }
    }

    /**
     * Queues the task's update request again from its stored values.
     */
    public void retryUpdate() {
        task.put();
    }

    /**
     * Builds a TaskInfoDialog for this task on activity and shows it.
     */
    public void showTaskInfo() {
        TaskInfoDialog dialog = new TaskInfoDialog(task, activity);
        dialog.show();
    }

    /**
     * Picks the dialog text before asking. Example: a task with a workflow id, a workflow at its
     * last element and no repetition rule gets tasklist_deliver_assignee_task. If the workflow is
     * not at its last element, or getWorkflow returns null despite the id, the text is the
     * transfer one. A task without a workflow id is decided only by its repetition rule.
     */
    public void confirmDeliver(String afterDeliverCommentTask) {
        int lMessageID;

        if (task.getWorkflowId() != null) {
            RealmWorkflow workflow = task.getWorkflow();
            if ((workflow != null) && workflow.isLastElement()) {
                if (task.getRepetitionRuleId() == null) {
                    lMessageID = R.string.tasklist_deliver_assignee_task;
                }
                else {
                    lMessageID = R.string.tasklist_deliver_repeat_task;
                }
            }
            else {
                lMessageID = R.string.tasklist_deliver_transfer_task;
            }
        }
        else if (task.getRepetitionRuleId() == null) {
            lMessageID = R.string.tasklist_deliver_assignee_task;
        }
        else {
            lMessageID = R.string.tasklist_deliver_repeat_task;
        }

        AlertDialog.Builder lDialogAlert = new AlertDialog.Builder(activity, R.style.RRDialogNormalStyle);
        lDialogAlert.setMessage(lMessageID);
        lDialogAlert.setPositiveButton(R.string.action_yes, (dialog, which) -> deliverAfterConfirm(afterDeliverCommentTask, dialog, which));
        lDialogAlert.setNegativeButton(R.string.action_no, (dialog, id) -> {

        });
        lDialogAlert.show();
    }

    /**
     * Passes the comment given to confirmDeliver on to deliver.
     */
    private void deliverAfterConfirm(String afterDeliverCommentTask, DialogInterface dialog, int which) {
        task.deliver(afterDeliverCommentTask);
    }

    /**
     * Uses the same message selection as confirmDeliver, but with tasklist_deliver_task in place
     * of the assignee text. On confirm it calls deliverTask with no comment.
     */
    public void confirmDeliverTask() {
        int lMessageID;

        if (task.getWorkflowId() != null) {
            RealmWorkflow workflow = task.getWorkflow();
            if ((workflow != null) && workflow.isLastElement()) {
                if (task.getRepetitionRuleId() == null) {
                    lMessageID = R.string.tasklist_deliver_task;
                }
                else {
                    lMessageID = R.string.tasklist_deliver_repeat_task;
                }
            }
            else {
                lMessageID = R.string.tasklist_deliver_transfer_task;
            }
        }
        else if (task.getRepetitionRuleId() == null) {
            lMessageID = R.string.tasklist_deliver_task;
        }
        else {
            lMessageID = R.string.tasklist_deliver_repeat_task;
        }

        AlertDialog.Builder lDialogAlert = new AlertDialog.Builder(activity, R.style.RRDialogNormalStyle);
        lDialogAlert.setMessage(lMessageID);
        lDialogAlert.setPositiveButton(R.string.action_yes, (dialog, which) -> deliverTaskAfterConfirm(dialog, which));
        lDialogAlert.setNegativeButton(R.string.action_no, (dialog, id) -> {

        });
        lDialogAlert.show();
    }

    private void deliverTaskAfterConfirm(DialogInterface dialog, int which) {
        task.deliverTask();
    }

    /**
     * Runs asynchronously through Retrofit, which on Android delivers these callbacks on the main
     * thread, so they can show dialogs. A non-2xx status or an empty body shows the unknown-error
     * toast.
     */
    public final void checkPlanLimit(final Enterprise enterprise) {
        ApiClient.instance.createService(InterfaceTask.class).checkCreateForPlanLimit().enqueue(new Callback<TaskCreationRestriction>() {
            @Override
            public void onResponse(Call<TaskCreationRestriction> call, Response<TaskCreationRestriction> response) {
                if (!response.isSuccessful() || response.body() == null) {
                    showUnknownError();
                    return;
                }

                if (response.body().getResult()) {
                    // Dentro do limite do plano: segue com a confirmação de reabertura
                    showReopenDialog();
                } else {
                    // Exibe o aviso de limite do plano
                    showUpgradeDialog(Session.getInstance().getSessionUser(),
                                      enterprise,
                                      activity.getString(R.string.task_open_limit_title, enterprise.getPlan().getMaxOpenTasks()),
                                      activity.getString(R.string.task_open_limit_message));
                }
            }

            @Override
            public void onFailure(Call<TaskCreationRestriction> call, Throwable t) {
                showUnknownError();
            }
        });
    }

}
