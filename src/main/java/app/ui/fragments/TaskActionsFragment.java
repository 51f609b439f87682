/*
 * Shows a task's action menu and turns each row into a call on TaskMenuActions. initVariables
 * reads the task from the fragment arguments and builds a TaskPermissions. updateActionVisibility
 * then shows, hides or greys each row from network state, permission checks, session features and
 * the task's own state. onClick sends each row to a TaskMenuActions built for that click. Workflow
 * and prerequisite rows fall back to a reason dialog when not allowed. Cloning first checks the
 * plan's open-task limit on the server, which can lead to an upgrade dialog or the Intercom
 * composer.
 */
package app.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.RunRunitApplication;
import com.brivinia.runrunit.interfaces.modelrest.InterfaceTask;
import com.brivinia.runrunit.model.Enterprise;
import com.brivinia.runrunit.model.Task;
import com.brivinia.runrunit.model.TaskCreationRestriction;
import com.brivinia.runrunit.model.TaskPermissions;
import com.brivinia.runrunit.model.User;
import com.brivinia.runrunit.model.Workflow;
import com.brivinia.runrunit.model.helper.PermissionCheck;
import com.brivinia.runrunit.model.realm.RealmTask;
import com.brivinia.runrunit.utils.Session;

import app.JobEvent;
import app.ui.binding.FragmentTaskAdvancedOptionsBinding;
import app.emoji.ApiClient;
import app.listeners.DialogActionListener;
import app.notification.redirect.TaskMenuActions;
import app.dialogs.AlertDialogCallback;
import app.dialogs.AlertDialog;
import app.dialogs.AlertMessageDialog;
import app.dialogs.ConfirmDialog;
import app.dialogs.UpgradePlanDialog;

import io.intercom.android.sdk.Intercom;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TaskActionsFragment extends BaseRealmFragment implements View.OnClickListener {

    /**
     * Set in initVariables and read by every action; built either from an id or from a parcelled
     * Task.
     */
    Task task;
    /**
     * Created only when arguments are present; used to check the deliver, reopen, destroy and
     * transfer-to-backlog permissions.
     */
    TaskPermissions permissions;

    /**
     * Non-null only between onCreateView and onDestroyView; every UI method reads it without a
     * null check.
     */
    private FragmentTaskAdvancedOptionsBinding binding;
    /**
     * Kept as a field so the anonymous callback in showLimitDialog can dismiss the dialog;
     * replaced each time that method runs.
     */
    private AlertMessageDialog confirmDialog;
    /**
     * Kept as a field so its own listener can dismiss it from inside the anonymous class.
     */
    private UpgradePlanDialog upgradePlanDialog;


    /*
    Overridden Methods
     */
    @Override
    public void initVariables() {
        // A non-zero "task_id" wins over the parcelled task: task_id 42 gives new Task(42), while
        // a missing id reads as the default 0 and falls back to the "task" parcelable.
        Bundle b = getArguments();
        if (b != null) {
            long taskId = b.getLong("task_id", 0);
            if (taskId == 0) {
                task = (Task) b.getParcelable("task");
            } else {
                task = new Task(taskId);
            }
            // Without arguments this stays unset, as does task.
            permissions = new TaskPermissions(true);
        }

        // Runs whether or not arguments were present, and touches binding, so the view must
        // already be inflated.
        updateActionVisibility();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        // Built fresh on each click from the current activity and task, so it always sees the
        // latest task field.
        TaskMenuActions taskMenuActions = new TaskMenuActions(getActivity(), task);

        // The first five branches return once matched; the last four have no return, so each of
        // their ids is still compared in turn.
        if (id == binding.linearManualHours.getId()) {
            taskMenuActions.openWorkedTime();
            return;
        }

        if (id == binding.linearRequestApproval.getId()) {
            taskMenuActions.openUserApprovals();
            return;
        }

        if (id == binding.linearWorkflow.getId()) {
            PermissionCheck createWorkflowPermission = this.task.canCreateWorkflow();
            if (createWorkflowPermission.isCan()) {
                taskMenuActions.openWorkflow();
                return;
            }
            // When creation is not allowed, the reason code is mapped to a string resource and
            // shown in an OK-only dialog; the greyed row stays clickable precisely so this message
            // can appear.
            int messageId = Workflow.getReasonMessage(createWorkflowPermission.getReason());

            ConfirmDialog dialog = new ConfirmDialog(ctx, 0, messageId, R.string.action_ok, 0,
                    false, null);
            dialog.show();
            return;
        }

        if (id == binding.linearTaskPrerequisite.getId()) {
            PermissionCheck createPrerequisitePermission = this.task.canCreatePrerequisite();
            if (createPrerequisitePermission.isCan()) {
                taskMenuActions.openPrerequisites();
                return;
            }
            // Prerequisite reasons are mapped through Task, not through Workflow as the branch
            // above does.
            int messageId = Task.getReasonMessagePrerequisite(createPrerequisitePermission.getReason());
            ConfirmDialog dialog = new ConfirmDialog(ctx, 0, messageId, R.string.action_ok, 0,
                    false, null);
            dialog.show();
            return;
        }

        if (id == binding.linearCloneTask.getId()) {
            // Cloning goes through the plan open-task limit check before the wizard opens.
            onOpenTaskClicked(taskMenuActions);
            return;
        }

        // Deliver task
        if (id == binding.linearDeliverTask.getId()) {
            taskMenuActions.confirmDeliverTask();
        }

        // Reopen task
        if (id == binding.linearReopenTask.getId()) {
            taskMenuActions.checkOpenTaskLimitNow();
        }

        // Delete
        if (id == binding.linearDeleteTask.getId()) {
            taskMenuActions.showTaskInfo();
        }

        // Transfer to backlog
        if (id == binding.linearTransferToBacklog.getId()) {
            taskMenuActions.transferToBacklog(false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base is called twice: first with the inflater arguments, then, after the inflated
        // root is stored in the inherited view field, with that view.
        super.onCreateView(inflater, container, savedInstanceState);

        binding = FragmentTaskAdvancedOptionsBinding.inflate(inflater, container, false);
        view = binding.getRoot();
        super.onCreateView(view);

        // Events
        listenTo(RealmTask.class);

        setupUI();

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Drops the reference to the destroyed view hierarchy; binding must not be used after this
        // point.
        binding = null;

    }

    @Override
    public void onResume() {
        super.onResume();

        // Refreshes rows on every resume, so permission or state changes made elsewhere show up on
        // return.
        hideEditButton();
        updateUI();
    }

    /*
    Class Methods
     */
    private void openIntercom() {
        // Reached only from the limit flow: directly for trial plans, or through the upgrade
        // dialog's positive action.
        Intercom.client().displayMessageComposer();
    }

    /**
     * Intentionally empty; data is loaded in initVariables instead.
     */
    @Override
    public void setData() {
    }

    @Override
    public void setUIEvents() {
        // All nine rows share this fragment as listener, and onClick tells them apart by view id.
        binding.linearManualHours.setOnClickListener(this);
        binding.linearRequestApproval.setOnClickListener(this);
        binding.linearWorkflow.setOnClickListener(this);
        binding.linearTaskPrerequisite.setOnClickListener(this);
        binding.linearCloneTask.setOnClickListener(this);
        binding.linearDeliverTask.setOnClickListener(this);
        binding.linearReopenTask.setOnClickListener(this);
        binding.linearDeleteTask.setOnClickListener(this);
        binding.linearTransferToBacklog.setOnClickListener(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Repeats the edit-button hiding on visibility changes; hideEditButton itself returns
        // early unless fragmentVisible is set.
        hideEditButton();
    }

    private void showUpgradePlanDialog() {
        // Both actions dismiss the dialog first; the positive one then opens the message composer.
        upgradePlanDialog = new UpgradePlanDialog(ctx, new DialogActionListener() {
            @Override
            public void onPositiveAction(Object object) {
                upgradePlanDialog.dismiss();
                openIntercom();
            }

            @Override
            public void onNegativeAction() {
                upgradePlanDialog.dismiss();
            }
        });
        upgradePlanDialog.show();
    }

    @Override
    public void successUI(JobEvent event) {

    }

    @Override
    public void errorUI(JobEvent event) {

    }

    private void updateActionVisibility() {
        // Offline, only delete and manual hours are hidden and the method returns, so every other
        // row keeps whatever visibility it had before.
        if (!RunRunitApplication.getInstance().isNetworkAvailable()) {
            binding.linearDeleteTask.setVisibility(View.GONE);
            binding.linearManualHours.setVisibility(View.GONE);
            return;
        }

        // An invalid task leaves all rows as they are.
        if (!task.isValid()) {
            return;
        }

        //transfer to backlog
        PermissionCheck transferToBacklog = permissions.checkPermission("transfer_to_backlog", task, "task");
        // Each permission check passes an action key plus the "task" resource type; the row is
        // shown only when isCan is true.
        binding.linearTransferToBacklog.setVisibility(transferToBacklog.isCan() ? View.VISIBLE : View.GONE);

        //deliverable
        PermissionCheck permissionCheckDeliver = permissions.checkPermission("deliver", task, "task");
        binding.linearDeliverTask.setVisibility(permissionCheckDeliver.isCan() ? View.VISIBLE : View.GONE);

        //reopen
        PermissionCheck permissionCheckReopen = permissions.checkPermission("reopen", task, "task");
        binding.linearReopenTask.setVisibility(permissionCheckReopen.isCan() ? View.VISIBLE : View.GONE);

        //destroy
        PermissionCheck permissionCheckDestroy = permissions.checkPermission("destroy", task, "task");
        binding.linearDeleteTask.setVisibility(permissionCheckDestroy.isCan() ? View.VISIBLE : View.GONE);

        //Request Approvals
        User sessionUser = Session.getInstance().getSessionUser();
        // The approval row is hidden if the task is closed, the feature is off, an approval is
        // pending, the session user is invalid, or the user is not an assignee; it shows only when
        // all five tests pass.
        binding.linearRequestApproval.setVisibility(task.isClosed()
                || !Session.getInstance().getFeatures().hasApprovalRequest()
                || task.hasPendingApproval()
                || !sessionUser.isValid()
                || !task.isAssignee(sessionUser.getId())
                ? View.GONE
                : View.VISIBLE);

        //workflows
        if (task.canCreateWorkflow().isCan()) {
            // Allowed workflows get full opacity and normal text; otherwise the row is half
            // transparent with grey text but still clickable.
            binding.linearWorkflow.setAlpha(1f);
            binding.txtWorkflow.setTextColor(ContextCompat.getColor(ctx, R.color.font_color));
        } else {
            binding.linearWorkflow.setAlpha(0.5f);
            binding.txtWorkflow.setTextColor(ContextCompat.getColor(ctx, R.color.medium_grey));
        }

        // Backlog tasks lose the workflow row entirely; nothing in this method makes it visible
        // again.
        if (task.isBacklog()) {
            binding.linearWorkflow.setVisibility(View.GONE);
        }

        //prerequisites
        // gray out when the option is unavailable
        if (task.canCreatePrerequisite().isCan()) {
            // Same greying rule as workflows, driven by canCreatePrerequisite.
            binding.linearTaskPrerequisite.setAlpha(1f);
            binding.txtPrerequisite.setTextColor(ContextCompat.getColor(ctx, R.color.font_color));
        } else {
            binding.linearTaskPrerequisite.setAlpha(0.5f);
            binding.txtPrerequisite.setTextColor(ContextCompat.getColor(ctx, R.color.medium_grey));
        }
    }

    @Override
    public void updateUI() {
        // Guards both updates, so nothing changes until a valid task is loaded.
        if (task == null || !task.isValid()) {
            return;
        }

        // Update Action visibility
        updateActionVisibility();

        /* Advanced Option*/
        updateAdvancedOption();
    }

    private void onOpenTaskClicked(TaskMenuActions taskMenuActions) {
        // Thin entry point that goes straight to the limit check.
        checkOpenTaskLimit(taskMenuActions);
    }

    private void checkOpenTaskLimit(TaskMenuActions taskMenuActions) {
        Enterprise enterprise = Session.getInstance().getEnterprise();
        // A positive maximum means the plan is limited: with 50 the server is asked first, while
        // with 0 or below the clone wizard opens with no request.
        if (enterprise.getPlan().getMaxOpenTasks() > 0) {
            checkTaskCreationLimit(taskMenuActions, enterprise);
        } else {
            taskMenuActions.openCloneTaskWizard(false);
        }
    }

    private void updateAdvancedOption() {
        // Both texts come from the task and need a Context for resources; without an advanced
        // option the section is hidden.
        if (task.isValid() && task.hasAdvancedOption()) {
            binding.advancedOptionsLabel.setText(task.getAdvancedOptionLabel(ctx));
            binding.txtAdvancedOptions.setText(task.getAdvancedOptionString(ctx));
            binding.linearAdvancedOptions.setVisibility(View.VISIBLE);
        } else {
            binding.linearAdvancedOptions.setVisibility(View.GONE);
        }
    }

    private void checkTaskCreationLimit(TaskMenuActions taskMenuActions, Enterprise enterprise) {
        // Asynchronous Retrofit request; the callback captures taskMenuActions and enterprise for
        // use once the answer arrives.
        ApiClient.instance
                .createService(InterfaceTask.class)
                .checkCreateForPlanLimit()
                .enqueue(new Callback<TaskCreationRestriction>() {
                    @Override
                    public void onResponse(Call<TaskCreationRestriction> call, Response<TaskCreationRestriction> response) {
                        // A null response, a non-2xx status or an empty body all produce the same
                        // generic error toast.
                        if (response == null || !response.isSuccessful() || response.body() == null) {
                            showUnknownError();
                            return;
                        }

                        // True opens the clone wizard; false shows the limit dialog, whose title
                        // is formatted with the plan maximum, for example 50.
                        boolean isCreatable = response.body().getResult();
                        if (isCreatable) {
                            taskMenuActions.openCloneTaskWizard(false);
                        } else {
                            showLimitDialog(Session.getInstance().getSessionUser(),
                                    enterprise,
                                    ctx.getString(R.string.task_open_limit_title, enterprise.getPlan().getMaxOpenTasks()),
                                    ctx.getString(R.string.task_open_limit_message));
                        }
                    }

                    @Override
                    public void onFailure(Call<TaskCreationRestriction> call, Throwable t) {
                        // Transport failures such as no connection end in the same toast as a bad
                        // response.
                        showUnknownError();
                    }
                });
    }

    private void hideEditButton() {
        // Needs a host activity and the inherited fragmentVisible flag; otherwise it does nothing.
        if (getActivity() == null || !fragmentVisible) {
            return;
        }

        // Edit button
        ImageView imgEdit = getActivity().findViewById(R.id.img_edit);
        // img_edit lives in the host activity's layout, which may not contain it.
        if (imgEdit == null) {
            return;
        }

        imgEdit.setVisibility(View.GONE);
    }

    private void showLimitDialog(User sessionUser, Enterprise enterprise, String title, String message) {
        // Master users get "upgrade plan" plus "cancel"; everyone else gets only "dismiss", with a
        // null negative label.
        String positiveBtnText = ctx.getString(sessionUser.isMaster()
                ? R.string.upgrade_plan
                : R.string.action_dismiss);
        String negativeBtnText = sessionUser.isMaster()
                ? ctx.getString(R.string.action_cancel)
                : null;
        AlertDialogCallback callback = new AlertDialogCallback() {
            @Override
            public void onPositiveAction() {
                confirmDialog.dismiss();
                // For a master user, a trial plan opens the message composer and a paid plan opens
                // the upgrade dialog.
                if (sessionUser.isMaster()) {
                    if (enterprise.getPlan().isIsTrial()) {
                        openIntercom();
                    } else {
                        showUpgradePlanDialog();
                    }
                } else {
                    confirmDialog.dismiss();
                }
            }

            @Override
            public void onNegativeAction() {
                confirmDialog.dismiss();
            }

        };

        // The dialog is stored in confirmDialog before show, so the callback's dismiss calls can
        // reach it.
        AlertDialog model = new AlertDialog(ctx, title, message, positiveBtnText, negativeBtnText, callback);
        confirmDialog = new AlertMessageDialog(model);
        confirmDialog.show();
    }

    private void showUnknownError() {
        // Short toast with the generic error string, shared by both failure paths of the limit
        // request.
        Toast.makeText(ctx, ctx.getString(R.string.unknow_error), Toast.LENGTH_SHORT).show();
    }


}
