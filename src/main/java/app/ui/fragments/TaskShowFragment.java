/*
 * Shows one task's details in a sliding panel, lets the user edit them, and redraws the whole
 * screen whenever the Realm task changes or a job event arrives. initVariables resolves the task
 * from the fragment arguments and builds the assignee list. bindTask then fills every view in a
 * fixed order, turning permission checks into enabled states, button alpha values and stored
 * denial reasons that the click handlers read later. Assignee cards come from the task's
 * assignments, with the session user's card first. A card selection reaches onTeamSelected either
 * directly or as a "userShowTeamClick" payload on the EventBus. The play, close, reopen and
 * comment buttons belong to the host activity and are looked up again on every refresh.
 */
package app.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.model.CheckListItem;
import com.brivinia.runrunit.model.EnterpriseConfiguration;
import com.brivinia.runrunit.model.Project;
import com.brivinia.runrunit.model.Task;
import com.brivinia.runrunit.model.TaskPermissions;
import com.brivinia.runrunit.model.User;
import com.brivinia.runrunit.model.helper.JobState;
import com.brivinia.runrunit.model.helper.PermissionCheck;
import com.brivinia.runrunit.model.realm.RealmAssignee;
import com.brivinia.runrunit.model.realm.RealmCheckListItem;
import com.brivinia.runrunit.model.realm.RealmTask;
import com.brivinia.runrunit.model.realm.RealmTaskDescription;
import com.brivinia.runrunit.model.realm.RealmTaskUrgency;
import com.brivinia.runrunit.tasks.create.assignments.presentation.adapter.PresentationUserShowTeamAdapterDelegate;
import com.brivinia.runrunit.tasks.create.assignments.presentation.collection.PresentationUserTeamCollection;
import com.brivinia.runrunit.tasks.create.assignments.presentation.model.PresentationUserTeam;
import com.brivinia.runrunit.utils.ImageUtils;
import com.brivinia.runrunit.utils.ResultCodes;
import com.brivinia.runrunit.utils.Session;
import com.brivinia.runrunit.utils.TaskMessages;
import com.brivinia.runrunit.utils.Utils;
import com.brivinia.runrunit.views.activities.EditActivity;
import com.brivinia.runrunit.views.widgets.FontEditView;

import app.JobEvent;
import app.TypedPayload;
import app.collections.ChecklistItemList;
import app.notification.redirect.TaskMenuActions;
import app.ui.adapters.CollectionAdapter;
import app.ui.binding.FragmentTaskShowBinding;
import app.dialogs.AlertDialogCallback;
import app.dialogs.AlertDialog;
import app.dialogs.AlertMessageDialog;
import app.dialogs.RemoveAssigneeDialog;

import io.realm.RealmQuery;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import io.realm.RealmChangeListener;

public class TaskShowFragment extends SlidingPanelFragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Set once in initVariables, from a task_id argument or a parcelable. Most methods dereference
     * it without a null check, so they rely on initVariables having run with a valid task.
     */
    public Task task;
    /**
     * Kept as a field so onPause removes the same listener instance that onResume added. A new
     * method reference would not match.
     */
    public RealmChangeListener<RealmTask> taskChangeListener;
    /**
     * Created in initVariables. updatePermissions and updateAssigneeActions replace it with a new
     * instance when it is no longer valid.
     */
    public TaskPermissions taskPermissions;
    /**
     * The session user's id. loadAssignees and updateTeamOwnership compare it with each
     * assignment's assignee_id, and onUrgencyClick passes it to hasUrgencyRule.
     */
    public String currentUserId;
    /**
     * Written by updatePermissions from the "title" check. Besides the title row, it also decides
     * whether the description editor opens and which placeholder text showDescription and
     * getDescriptionText use.
     */
    public boolean canEditTitle;
    /**
     * The assignment the super buttons act on. For a normal task it is the session user's own
     * assignment, and for a backlog task the first assignment. It is read behind isValid() checks
     * because it is a Realm object that may no longer be valid.
     */
    public RealmAssignee currentAssignee;
    /**
     * Null before onCreateView and again after onDestroyView. Callbacks that can arrive after the
     * view is gone check it before touching views.
     */
    public FragmentTaskShowBinding binding;
    /**
     * Replaced on every loadAdapter call and attached to the horizontal assignee RecyclerView.
     */
    public CollectionAdapter adapter;
    /**
     * The ordered list of assignee cards that loadAssignees rebuilds. The card at index 0 is the
     * one picked automatically.
     */
    public PresentationUserTeamCollection teamCollection;
    /**
     * The card whose details are open. The remove and transfer event handlers read it before
     * removeAssigneeFromTask clears it, so anything that resets it earlier changes which
     * assignment is removed locally.
     */
    public PresentationUserTeam selectedTeam = null;
    /**
     * A one-shot flag read by setupView. selectFirstTeam clears it, so the EventBus auto-selection
     * happens at most once per fragment instance.
     */
    public boolean autoSelectFirst = true;
    /**
     * Created in initVariables and used only to delay checklist toggles. onDestroyView clears its
     * queue.
     */
    public Handler handler;
    /**
     * Collects denial reasons under string keys through putReason. show() displays the reason
     * stored for a key when the user taps a control that is disabled or dimmed.
     */
    public TaskMessages taskMessages;
    /**
     * Views from the host activity, fetched again in setupSuperButtons. For play, close and
     * reopen, the alpha doubles as the permission flag: 1.0 means allowed, 0.5 means denied.
     */
    public ImageView playButton, closeButton, reopenButton;
    public ProgressBar superButtonProgress;
    public ConstraintLayout superButtonContainer;

    /**
     * Looks the pager up in the host activity rather than in this fragment's layout. If the
     * activity has no such view, nothing happens.
     */
    private void selectPagerTab(View view) {
        ViewPager2 viewPager = (ViewPager2) getActivity().findViewById(R.id.viewPager);
        if (viewPager != null) {
            viewPager.setCurrentItem(1);
        }
    }

    /**
     * The id passed on is the assignment's own id. openEffortEditor matches it with getId(), not
     * with assignee_id.
     */
    private void reestimateAssignee(RealmAssignee assignee, View view) {
        openEffortEditor(assignee.getId());
    }

    /**
     * Opens the removal dialog for this assignment of the task currently shown.
     */
    private void showRemoveAssigneeDialog(RealmAssignee assignee, View view) {
        new RemoveAssigneeDialog(task, assignee, ctx).show();
    }

    private void onCheckItemBoxClick(AppCompatCheckBox chkItem, CheckListItem checklistObject, View view) {
        // The box is set from the model's state rather than toggled, so it shows the value the
        // delayed toggle will write.
        chkItem.setChecked(!checklistObject.isChecked());
        toggleCheckListItem(checklistObject);
    }

    /**
     * A tap anywhere on the row does the same as a tap on the box, including the delayed toggle.
     */
    private void onCheckItemRowClick(AppCompatCheckBox chkItem, CheckListItem checklistObject, View view) {
        chkItem.setChecked(!checklistObject.isChecked());
        toggleCheckListItem(checklistObject);
    }

    /**
     * Does nothing without a valid current assignment. The action follows the assignment's working
     * state: with is_working_on true the task is paused, otherwise it is played.
     */
    private void onPlayClick(View view) {
        if (currentAssignee != null && currentAssignee.isValid()) {
            // Alpha is the permission flag set by updatePermissions: 1.0 means allowed, 0.5 means
            // denied. A dimmed button shows the stored reason instead of acting. Without
            // taskMessages a dimmed button does nothing.
            if (this.playButton.getAlpha() != 1 && taskMessages != null) {
                taskMessages.show(ctx, currentAssignee.isIs_working_on() ? "pause" : "play");
            } else {
                if (this.playButton.getAlpha() != 1) return;
                if (currentAssignee.isIs_working_on()) {
                    task.pause();
                } else {
                    task.play();
                }
            }
        }
    }

    /**
     * Unlike play, the alpha test comes before the assignment test. A dimmed close button
     * therefore shows the deliver reason even when there is no current assignment.
     */
    private void onCloseClick(TaskMenuActions taskMenuActions, View view) {
        if (this.closeButton.getAlpha() != 1 && taskMessages != null) {
            taskMessages.show(ctx, "deliver");
        } else {
            if (this.closeButton.getAlpha() != 1) return;
            if (currentAssignee != null && currentAssignee.isValid()) {
                // Without a valid assignment the deliver reason is shown instead.
                taskMenuActions.confirmDeliver(currentAssignee.getId());
            } else {
                taskMessages.show(ctx, "deliver");
            }
        }
    }

    /**
     * Uses the same alpha gate as the other super buttons, keyed on "reopen" in taskMessages.
     */
    private void onReopenClick(TaskMenuActions taskMenuActions, View v) {
        if (this.reopenButton.getAlpha() != 1 && taskMessages != null) {
            taskMessages.show(ctx, "reopen");
        } else {
            if (this.reopenButton.getAlpha() != 1) return;
            // The reopen action uses currentAssignee's assignment id.
            taskMenuActions.confirmReopenAssignee(true, currentAssignee.getId());
        }
    }

    /**
     * Reached through taskChangeListener, so any change to the Realm task object rebinds the whole
     * screen through updateUI.
     */
    private void onTaskChanged(RealmTask element) {
        updateUI();
    }

    /**
     * Only users with an urgency rule can toggle urgency. The icon is hidden behind a spinner
     * until the urgency job reports SUCCESS in onEventMainThread. updateUrgencyIcon here already
     * sets the hidden icon's image from task.isUrgent() after the toggle call.
     */
    private void onUrgencyClick(View view) {
        if (task.hasUrgencyRule(currentUserId)) {
            binding.icUrgent.setVisibility(View.GONE);
            binding.imgProgress.setVisibility(View.VISIBLE);
            task.toggleUrgency();
            updateUrgencyIcon();
        }
    }

    /**
     * The request-approval button calls this. The approve and reject handlers below pass true and
     * false to the same task.approve call.
     */
    private void onCancelApprovalClick(View v) {
        task.cancelRequestApproval();
    }

    private void onApproveClick(View view) {
        this.task.approve(true);
    }

    private void onRejectApprovalClick(View v) {
        task.approve(false);
    }

    /**
     * Bound to the project row's long press only when canRemoveProject allowed it at the time
     * setUIEvents ran.
     */
    private boolean onSuperButtonLongClick(View view) {
        showDeleteProjectDialog();
        // Returning true consumes the long press, so the row's normal click does not also fire on
        // release.
        return true;
    }

    /**
     * Play is shown only when the task is still valid and the session user is one of its
     * assignees. refreshSuperButtons uses this for the idle state.
     */
    public final int getAssigneeVisibility() {
        return task.isValid() && task.isAssignee(Session.getInstance().getSessionUser()) ? View.VISIBLE : View.GONE;
    }

    /**
     * A missing date clears the field, so a value from an earlier bind does not remain on screen.
     */
    public final void showDesiredStartDate() {
        Date desiredStartDate = task.getDesiredStartDate();
        binding.txtDesiredStart.setText(desiredStartDate != null ? Utils.formatShortDateLessYear(desiredStartDate) : "");
    }

    /**
     * Undoes selectTeamOnly by enabling and deselecting every card, then redraws the whole list.
     */
    public final void resetTeamSelection() {
        for (PresentationUserTeam PresentationUserTeam : teamCollection.getList()) {
            PresentationUserTeam.setEnable(true);
            PresentationUserTeam.setSelect(false);
        }
        adapter.notifyDataSetChanged();
    }

    public final void showEstimate() {
        // An ongoing task has no estimate, so a fixed label replaces the time and the text colour
        // is reset to the normal font colour.
        if (this.task.isOnGoing()) {
            this.binding.txtTotalEffortTime.setTextColor(ContextCompat.getColor(ctx, R.color.font_color));
            this.binding.txtTotalEffortTime.setText(R.string.task_is_ongoing);
        } else {
            // The formatted duration is put into the unit string chosen below through
            // String.format on the last line.
            String time = Utils.convertTimeToHourAndMinute(this.task.getCurrentEstimateSeconds(), TimeUnit.SECONDS);
            String message = ctx.getString(R.string.info_hours);
            // Unit wording: under 3600 s uses the plural minutes string, or the singular one at 60
            // s or less (0 s also reads as singular). From 3600 to 7199 s the singular hour string
            // is used, and 7200 s and up the plural. For example, 5400 s is formatted with
            // info_hour.
            if (this.task.getCurrentEstimateSeconds() < 3600) {
                message = this.task.getCurrentEstimateSeconds() > 60 ? ctx.getString(R.string.info_minutes) : ctx.getString(R.string.info_minute);
            } else if (this.task.getCurrentEstimateSeconds() < 7200) {
                message = ctx.getString(R.string.info_hour);
            }
            this.binding.txtTotalEffortTime.setText(String.format(message, time));
        }
    }

    /**
     * Inflates a read-only checklist row. The text is disabled and not selectable, and the box and
     * the row share one CheckListItem wrapper, which the delayed toggle then updates.
     */
    @NonNull
    public final View createCheckListRow(LayoutInflater inflater, RealmCheckListItem value) {
        CheckListItem checklistObject = new CheckListItem(value);
        // Inflated with a null parent, so the row gets its layout params from the addView call in
        // showCheckList.
        View checkListRow = inflater.inflate(R.layout.row_checklist_wizard, null);
        FontEditView txtText = ((FontEditView) checkListRow.findViewById(R.id.txt_text));
        AppCompatCheckBox chkItem = checkListRow.findViewById(R.id.chk_item);
        txtText.setText(checklistObject.getDescription());
        txtText.setEnabled(false);
        txtText.setTextIsSelectable(false);
        chkItem.setChecked(checklistObject.isChecked());
        chkItem.setOnClickListener(view -> onCheckItemBoxClick(chkItem, checklistObject, view));
        checkListRow.setOnClickListener(view -> onCheckItemRowClick(chkItem, checklistObject, view));
        return checkListRow;
    }

    /**
     * Uses the assignment's own estimate, formatted as a bare duration without the unit wording
     * that showEstimate adds.
     */
    public final void showAssigneeEstimate(RealmAssignee assignee) {
        if (this.task.isOnGoing()) {
            this.binding.txtTotalEffortTimeAssignee.setTextColor(ContextCompat.getColor(ctx, R.color.font_color));
            this.binding.txtTotalEffortTimeAssignee.setText(R.string.task_is_ongoing);
        } else {
            this.binding.txtTotalEffortTimeAssignee.setText(Utils.convertTimeToHourAndMinute(assignee.getCurrent_estimate_seconds(), TimeUnit.SECONDS));
        }
    }

    public final String getDescriptionText() {
        String message = getString(canEditTitle ? R.string.add_description : R.string.no_description);
        // Only the plain string of the returned Spanned is used below, so any styling it carries
        // is dropped.
        Spanned taskDescription = Utils.stripHtml(this.task.getDescription().getDescription(), getActivity());
        // A description that strips down to a lone newline counts as empty. Empty or null text
        // falls back to "add description" when editable, otherwise "no description".
        String text = taskDescription != null ? taskDescription.toString().equals("\n") ? "" : taskDescription.toString() : null;
        if (TextUtils.isEmpty(text)) {
            text = message;
        }
        return text;
    }

    public final void updatePlayButton() {
        // The tag records which icon is shown, so the image is only swapped on a change. The
        // button must already carry a non-null tag, for example from its layout.
        if (playButton.getTag().equals("play")) {
            updateProgressBar();
            return;
        }

        playButton.setTag("play");
        playButton.setImageResource(R.drawable.play);
        updateProgressBar();
    }

    /**
     * A new card is built for every assignee each time the list loads, so every card starts
     * enabled and unselected regardless of earlier taps.
     */
    public final PresentationUserTeam toPresentationTeam(RealmAssignee assignee) {
        PresentationUserTeam PresentationUserTeam = new PresentationUserTeam();
        PresentationUserTeam.setEnable(true);
        PresentationUserTeam.setSelect(false);

        // Avatar URLs are copied only when present, so the defaults are kept otherwise.
        if (assignee.getAssignee_avatar_large_url() != null) {
            PresentationUserTeam.setAvatarLargeUrl(assignee.getAssignee_avatar_large_url());
        }

        if (assignee.getAssignee_avatar_url() != null) {
            PresentationUserTeam.setAvatarUrl(assignee.getAssignee_avatar_url());
        }

        PresentationUserTeam.set_closed(assignee.isIs_closed());
        PresentationUserTeam.setName(assignee.getAssignee_name());
        PresentationUserTeam.setRemoteId(assignee.getAssignee_id());
        PresentationUserTeam.setTeamId(assignee.getTeam_id());

        // Falls back to the "no team" label if the team name can't be read
        try {
            PresentationUserTeam.setTeamName(assignee.getTeam_name());
        } catch (Exception ex) {
            PresentationUserTeam.setTeamName(ctx.getResources().getString(R.string.no_team));
        }

        PresentationUserTeam.setWorking_on(assignee.isIs_working_on());
        return PresentationUserTeam;
    }

    public final void showOwnerInfo() {
        // Owner info is filled only when a creation date exists. Name and date failures fall back
        // to empty text.
        if (task.isValid() && task.getOwner() != null) {
            if (task.getCreatedAt() != null) {
                try {
                    binding.txtOwnerName.setText(task.getOwner().getName());
                } catch (Exception ex0) {
                    binding.txtOwnerName.setText("");
                }

                // The avatar is requested even when reading the owner's name failed.
                ImageUtils.setImageOnView(binding.imgOwner, task.getOwner().getAvatarUrl(), "circular", null, true);
                try {
                    String createdAtText = getString(R.string.created_at_by);
                    binding.lblCreatedAt.setText(String.format(createdAtText, Utils.formatShortDate(task.getCreatedAt())));
                } catch (Exception ex1) {
                    binding.lblCreatedAt.setText("");
                }
            }
        }
    }

    /**
     * The buttons live in the host activity's layout, not this fragment's, so each may be null.
     * Each call rebinds the listeners with a new TaskMenuActions for the current task.
     */
    public final void setupSuperButtons() {
        // Without an activity nothing is looked up, and the button fields keep the views they held
        // before.
        if (getActivity() != null) {
            // Every listener bound below captures this one TaskMenuActions instance, so the
            // buttons act on the task object held when this method last ran.
            TaskMenuActions taskMenuActions = new TaskMenuActions(getActivity(), task);
            ImageView comments = (ImageView) getActivity().findViewById(R.id.super_button_comment);
            superButtonContainer = (ConstraintLayout) getActivity().findViewById(R.id.super_button_container);
            superButtonProgress = (ProgressBar) getActivity().findViewById(R.id.super_button_progress);
            playButton = (ImageView) getActivity().findViewById(R.id.super_button_play);
            closeButton = (ImageView) getActivity().findViewById(R.id.super_button_close);
            reopenButton = (ImageView) getActivity().findViewById(R.id.super_button_reopen);
            if (playButton != null) {
                playButton.setOnClickListener(view -> onPlayClick(view));
            }

            if (closeButton != null) {
                closeButton.setOnClickListener(view -> onCloseClick(taskMenuActions, view));
            }

            if (reopenButton != null) {
                reopenButton.setOnClickListener(view -> onReopenClick(taskMenuActions, view));
            }

            if (comments != null) {
                comments.setOnClickListener(view -> taskMenuActions.openComments(true));
            }
        }
    }

    /**
     * The text is always set to the number, even when the number is hidden behind the empty label.
     */
    public final void showQueuePosition(RealmAssignee assignee) {
        long queuePosition = assignee.getQueue_position();
        // A position of zero or less shows the empty label instead of the number.
        binding.txtPriorityEmpty.setVisibility(queuePosition > 0 ? View.GONE : View.VISIBLE);
        binding.priorityContainer.setVisibility(queuePosition > 0 ? View.VISIBLE : View.GONE);
        binding.txtQueuePosition.setText(String.valueOf(queuePosition));
    }

    /**
     * selectedTeam is left unchanged. Callers that need it cleared do that themselves.
     */
    public final void hideTeamCard() {
        resetTeamSelection();
        binding.relativeAssigneeInfo.setVisibility(View.GONE);
    }

    /**
     * A task without a project keeps whatever text the label already had.
     */
    public final void showProject() {
        if (task.getProject() == null) return;
        Project project = new Project(task.getProject());
        binding.txtProject.setText(project.getProjectClientText());
    }

    /**
     * Assignees see the request-approval button. Anyone else sees the reject icon as a passive
     * marker with its listener removed.
     */
    public final void showRejectedBy() {
        User rejectedBy = new User(task.getCurrentEvaluatorId(), "id");
        User sessionUser = Session.getInstance().getSessionUser();
        binding.requestApproval.txtRequestApproval.setText(Utils.createBoldSpannable(
                String.format(getString(R.string.rejected_by), rejectedBy.getName()), rejectedBy.getName()
        ));

        // The status text is set even when there is no valid session user. Only the buttons depend
        // on it.
        if (!sessionUser.isValid()) return;

        if (task.isAssignee(sessionUser.getId())) {
            binding.requestApproval.btnRequestApproval.setVisibility(View.VISIBLE);
        } else {
            binding.requestApproval.btnRequestApproval.setVisibility(View.GONE);
            showHiddenView(binding.requestApproval.btnRequestApprovalReject);
        }
    }

    /**
     * There are three outcomes. Without an approval the panel is hidden. A pending approval shows
     * the waiting text. A finished approval hides both action buttons first, then shows who
     * approved or rejected.
     */
    public final void updateApprovalView() {
        if (!task.hasApproval()) {
            binding.requestApproval.root.setVisibility(View.GONE);
        } else {
            binding.requestApproval.root.setVisibility(View.VISIBLE);
            if (task.hasPendingApproval()) {
                showWaitingApproval();
            } else {
                binding.requestApproval.btnRequestApprovalApprove.setVisibility(View.GONE);
                binding.requestApproval.btnRequestApprovalReject.setVisibility(View.GONE);

                if (task.isApproved()) {
                    showApprovedBy();
                } else {
                    showRejectedBy();
                }
            }
        }
    }

    public final void showBoardStatus() {
        binding.linearStatus.setVisibility(View.VISIBLE);
        // Falls back to the "no status" label when the stage name is empty.
        binding.txtTaskStatus.setText(!TextUtils.isEmpty(task.getBoardStageName()) ? task.getBoardStageName() : getString(R.string.taskdetaildescription_nostatus));
    }

    /**
     * Follows the same empty-text rule as the task-level dates.
     */
    public final void showStartDate(RealmAssignee assignee) {
        Date startDate = assignee.getStart_date();
        if (startDate == null) {
            binding.txtStartDateAssignee.setText("");
        } else {
            binding.txtStartDateAssignee.setText(Utils.formatShortDateLessYear(startDate));
        }
    }

    /**
     * The buttons are looked up first, so the fields point at the activity's current views before
     * anything is hidden or shown.
     */
    public final void refreshSuperButtons() {
        setupSuperButtons();
        // Reopen is hidden first, so only showReopenState makes it visible again.
        reopenButton.setVisibility(View.GONE);

        // The closed state is checked before the working state. An exception from an invalidated
        // object falls through to the play state.
        try {
            if (currentAssignee != null && currentAssignee.isValid() && currentAssignee.isIs_closed()) {
                showReopenState();
                return;
            } else if (currentAssignee != null && currentAssignee.isValid() && currentAssignee.isIs_working_on()) {
                updatePauseState();
                return;
            }
        } catch (Exception ex0) {
            Utils.logException(getClass().getSimpleName() + ":invalid_object", ex0);
        }
        // Idle state: play icon, visible only to assignees of the task.
        updatePlayButton();
        playButton.setVisibility(getAssigneeVisibility());
    }

    /**
     * An ongoing task has no measurable progress, so the bar only spins, and only while the task
     * is being worked on.
     */
    public final void updateProgressBar() {
        if (task.isOnGoing()) {
            superButtonProgress.setIndeterminate(task.isWorkingOn());
        } else {
            superButtonProgress.setIndeterminate(false);
            int progress = task.getProgress();
            // The bounds are captured before the drawable is replaced, because a newly loaded
            // drawable has empty bounds until it is laid out.
            Rect bounds = superButtonProgress.getProgressDrawable().getBounds();

            // Set new progress
            superButtonProgress.setProgress(progress);
            // Colour bands: under 60 uses the normal drawable, 60 to 99 the medium one, and 100 or
            // more the hard one. For example, a progress of 75 is shown with progress_task_medium.
            if (progress < 60) {
                superButtonProgress.setProgressDrawable(ContextCompat.getDrawable(ctx, R.drawable.progress_task));
            } else if (progress < 100) {
                superButtonProgress.setProgressDrawable(ContextCompat.getDrawable(ctx, R.drawable.progress_task_medium));
            } else {
                superButtonProgress.setProgressDrawable(ContextCompat.getDrawable(ctx, R.drawable.progress_task_hard));
            }

            // Copy the old drawable's bounds onto the new one, then bump the progress by one and
            // set it back. ProgressBar ignores a setProgress call with an unchanged value, so
            // without the bump the new drawable would not redraw at the current level.
            superButtonProgress.getProgressDrawable().setBounds(bounds);
            superButtonProgress.setProgress(superButtonProgress.getProgress() + 1);
            superButtonProgress.setProgress(progress);
        }
    }

    /**
     * Without tags the field becomes an "add tags" prompt instead of staying empty.
     */
    public final void showTags() {
        if (!task.hasTags()) {
            binding.txtTaskTags.setText(Utils.createAddSpannable(ctx.getString(R.string.add_tags), ctx));
        } else {
            binding.txtTaskTags.setText(task.getTagsAsString());
        }
    }

    public final void showTitle() {
        binding.txtTitle.setText(task.getTitle());
    }

    /**
     * A null type name keeps the previous text.
     */
    public final void showTaskType() {
        if (task.getTypeName() == null) return;
        binding.txtType.setText(task.getTypeName());
    }

    /**
     * Only the image changes here. Visibility is handled by onUrgencyClick and by the urgency job
     * event.
     */
    public final void updateUrgencyIcon() {
        binding.icUrgent.setImageResource(task.isUrgent() ? R.drawable.ic_urgent_on : R.drawable.ic_urgent_off);
    }

    /**
     * A late task wins over one that will be late. The soft warning needs a positive reason, which
     * is an int passed to setText as a string resource id.
     */
    public final void showLateWarning() {
        if (task.isLate()) {
            binding.containerWarning.setVisibility(View.VISIBLE);
            binding.imgWarning.setImageDrawable(ContextCompat.getDrawable(ctx, R.drawable.ic_late_red));
            binding.textWarning.setTextColor(ContextCompat.getColor(ctx, R.color.red));
            binding.textWarning.setText(task.getHardWarningReason());
        } else if (task.willBeLate() && task.getSoftWarningReason() > 0) {
            binding.containerWarning.setVisibility(View.VISIBLE);
            binding.imgWarning.setImageDrawable(ContextCompat.getDrawable(ctx, R.drawable.ic_late_orange));
            binding.textWarning.setTextColor(ContextCompat.getColor(ctx, R.color.orange));
            binding.textWarning.setText(task.getSoftWarningReason());
        } else {
            binding.containerWarning.setVisibility(View.GONE);
        }
    }

    public final void updatePauseState() {
        // Same tag scheme as updatePlayButton. The progress bar is refreshed whether or not the
        // icon changes.
        if (playButton.getTag().equals("pause")) {
            updateProgressBar();
            return;
        }

        playButton.setTag("pause");
        playButton.setImageResource(R.drawable.pause);
        updateProgressBar();
    }

    public final void showWaitingApproval() {
        User evaluator = new User(task.getCurrentEvaluatorId(), "id");

        // "-" is shown when the evaluator is missing or has no name.
        String name = "-";

        if (evaluator.isValid() && !TextUtils.isEmpty(evaluator.getName())) {
            name = evaluator.getName();
        }

        binding.requestApproval.txtRequestApproval.setText(Utils.createBoldSpannable(
                String.format(getString(R.string.info_waiting_approval_from), name), name
        ));

        User sessionUser = Session.getInstance().getSessionUser();

        if (!sessionUser.isValid()) return;

        // Only the evaluator gets approve and reject. For other users the buttons are left as they
        // were.
        if (!evaluator.getId().equals(sessionUser.getId())) {
            return;
        }

        // The evaluator gets a generic waiting message, and the approve and reject pair replaces
        // the request button.
        binding.requestApproval.txtRequestApproval.setText(R.string.info_waiting_approval);
        binding.requestApproval.btnRequestApproval.setVisibility(View.GONE);
        binding.requestApproval.btnRequestApprovalApprove.setVisibility(View.VISIBLE);
        binding.requestApproval.btnRequestApprovalReject.setVisibility(View.VISIBLE);
    }

    public final void toggleCheckListItem(CheckListItem checkListItem) {
        // The model is flipped 300 ms after the tap, while the checkbox has already been updated.
        // Only items with a positive id are sent with put(); the others are only saved locally.
        // Pending toggles are dropped in onDestroyView.
        handler.postDelayed(() -> {
            checkListItem.setChecked(!checkListItem.isChecked());
            checkListItem.save();
            if (checkListItem.getId() > 0) {
                checkListItem.put();
            }
        }, 300);
    }

    /**
     * Deletes every assignment of the task in one Realm transaction. If anything throws, the open
     * transaction is cancelled so the Realm is not left in the middle of a write.
     */
    public final void clearAssignments(Task task) {
        try {
            realm.beginTransaction();
            task.getAssignments().deleteAllFromRealm();
            realm.commitTransaction();
            // selectedTeam is cleared only on success. On failure the exception is logged.
            selectedTeam = null;
        } catch (Exception ex0) {
            Utils.logException(getClass().getSimpleName() + ":delete", ex0);
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
        }
    }

    /**
     * Every assignment whose assignee_id matches the card's remote id is deleted, so a person with
     * several assignments loses all of them. If the card is null and the task has assignments, the
     * lookup throws, and the catch logs it and cancels the transaction.
     */
    public final void removeAssigneeFromTask(Task task, PresentationUserTeam PresentationUserTeam) {
        try {
            realm.beginTransaction();
            for (RealmAssignee assgn : task.getAssignments()) {
                // Matches by assignee_id against the card's remote id. selectedTeam is cleared
                // only when the whole block succeeds.
                if (assgn.getAssignee_id().equals(PresentationUserTeam.getRemoteId())) {
                    assgn.deleteFromRealm();
                }
            }

            realm.commitTransaction();
            selectedTeam = null;
        } catch (Exception ex0) {
            Utils.logException(getClass().getSimpleName() + ":delete", ex0);
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
        }
    }

    /**
     * Cards are compared by remote id with equals, so the card passed in only has to share the id
     * with a row. It does not have to be the same object.
     */
    public final void selectTeamOnly(PresentationUserTeam presentationUserTeam) {
        for (PresentationUserTeam PresentationUserTeam : teamCollection.getList()) {
            // Teams are matched by remote id. Every other row is disabled as well as deselected.
            if (!PresentationUserTeam.getRemoteId().equals(presentationUserTeam.getRemoteId())) {
                PresentationUserTeam.setEnable(false);
                PresentationUserTeam.setSelect(false);
            } else {
                PresentationUserTeam.setEnable(true);
                PresentationUserTeam.setSelect(true);
            }
        }

        adapter.notifyDataSetChanged();
    }

    /**
     * Unlike selectDefaultTeam, this posts the choice on the EventBus, so onEventMainThread hands
     * it to onTeamSelected instead of it being called directly. The flag is cleared before
     * posting, so a failed post is not retried.
     */
    public final void selectFirstTeam() {
        try {
            if (hasTeams() && isFirstTeamNotSelected()) {
                autoSelectFirst = false;
                PresentationUserTeam presentationUserTeam = teamCollection.getList().get(0);
                presentationUserTeam.setSelect(true);
                selectedTeam = presentationUserTeam;
                EventBus.getDefault().post(new TypedPayload(presentationUserTeam, "userShowTeamClick"));
            }
        } catch (Exception ex0) {
            Utils.logException(getClass().getSimpleName() + ":selectUserFirstTime", ex0);
        }
    }

    public final void showHiddenView(ImageView imageView) {
        imageView.setVisibility(View.VISIBLE);
        // The view is made visible only as a status marker. Its click listener is removed so it no
        // longer approves or rejects.
        imageView.setOnClickListener(null);
    }

    /**
     * A null assignee is skipped without logging.
     */
    public final void addAssigneeToCollection(RealmAssignee assignee, PresentationUserTeamCollection presentationUserTeamCollection) {
        if (assignee != null) {
            try {
                // An assignee that fails to convert is logged and left out of the list.
                PresentationUserTeam presentationUserTeam = toPresentationTeam(assignee);
                presentationUserTeamCollection.getList().add(presentationUserTeam);
            } catch (Exception ex0) {
                Utils.logException(TaskShowFragment.class.getSimpleName() + ":taskAssignee", ex0);
            }
        }
    }

    public final void onTeamSelected(PresentationUserTeam presentationUserTeam) {
        // The card is shown only for a non-backlog task (or an invalid one) with a selected,
        // non-null team. In every other case the selection is cleared and the card hidden.
        if ((!task.isValid() || !task.isBacklog()) && presentationUserTeam != null && presentationUserTeam.getSelect() && teamCollection != null) {
            try {
                // Other rows are disabled before the card is filled, so only this card stays
                // selectable while its details are shown.
                selectTeamOnly(presentationUserTeam);
                selectedTeam = presentationUserTeam;
                binding.relativeAssigneeInfo.setVisibility(View.VISIBLE);
                bindTeamDetails(presentationUserTeam);
            } catch (Exception ex0) {
                Utils.logException(getClass().getSimpleName() + ":setDataAssigneeCard", ex0);
            }
        } else {
            selectedTeam = null;
            hideTeamCard();
        }
    }

    /**
     * updatePermissions and refreshSuperButtons read currentAssignee from the previous loadAdapter
     * run (initVariables or the last bind). selectDefaultTeam, which reloads the list, runs last.
     */
    public final void bindTask() {
        // An invalid task leaves every view as it was.
        if (!task.isValid()) return;
        updateUrgencyIcon();
        showTitle();
        // Runs early because it sets canEditTitle and the button alpha values that
        // refreshSuperButtons and the click handlers read.
        updatePermissions();
        showWorkedTime();
        showCloseDate();
        updateApprovalView();
        showProject();
        showTaskType();
        showEstimate();
        showDesiredStartDate();
        showDesiredDate();
        showTags();
        showBoardStatus();
        showTaskBoard();
        showCheckList();
        showOwnerInfo();
        refreshSuperButtons();
        showLateWarning();
        // setupView sets the layout manager and may post the first auto-selection before
        // selectDefaultTeam rebuilds the list below.
        setupView();
        selectDefaultTeam();
    }

    /**
     * Null-safe because the super buttons may be missing from the host activity's layout.
     */
    public final void setViewAlpha(View view, float alpha) {
        if (view != null) view.setAlpha(alpha);
    }

    /**
     * Kept as a field so the dialog's own callbacks can dismiss it.
     */
    public AlertMessageDialog deleteDialog;

    /**
     * Only reachable from the project row's long press. Confirming clears both the project id and
     * the project object on the task, then saves it.
     */
    public final void showDeleteProjectDialog() {
        Project project = new Project(task.getProject());

        deleteDialog = new AlertMessageDialog(
                new AlertDialog(
                        ctx,
                        getString(R.string.delete_task_project_title),
                        getString(R.string.delete_task_project_message, project.getProjectClientText()),
                        getString(R.string.action_yes),
                        getString(R.string.action_no),
                        new AlertDialogCallback() {
                            @Override
                            public void onNegativeAction() {
                                deleteDialog.dismiss();
                            }

                            @Override
                            public void onPositiveAction() {
                                task.setProjectId(null);
                                task.setProject(null);
                                task.save();

                                // Unsaved tasks (id 0 or less) keep the change locally only, and
                                // the label is reset only once it has been sent.
                                if (task.getId() > 0) {
                                    task.put();
                                    binding.txtProject.setText(getString(R.string.client_project));
                                }

                                deleteDialog.dismiss();
                            }
                        }));
        deleteDialog.show();
    }

    /**
     * errorUI and successUI do the same thing: rebuild the super buttons and stop the swipe
     * spinner. binding may already be null by the time they run.
     */
    @Override
    public void errorUI(JobEvent event) {
        refreshSuperButtons();
        if (binding != null) {
            binding.swipeRefresh.setRefreshing(false);
        }
    }

    /**
     * The checklist label and its container are shown or hidden together.
     */
    public final void setChecklistVisible(boolean visible) {
        binding.linearChecklist.setVisibility(visible ? View.VISIBLE : View.GONE);
        binding.lblChecklist.setVisibility(visible ? View.VISIBLE : View.GONE);
        binding.linearChecklist.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * The container sits in the activity and may be missing, so it is null-checked.
     */
    public final void showSuperButtonContainer() {
        if (this.superButtonContainer != null) {
            this.superButtonContainer.setVisibility(View.VISIBLE);
        }
    }

    public final void updateSuperButtonVisibility() {
        if (this.playButton != null) {
            // Backlog tasks hide play and close.
            this.playButton.setVisibility(task.isBacklog() ? View.GONE : View.VISIBLE);
        }

        if (this.closeButton != null) {
            this.closeButton.setVisibility(task.isBacklog() ? View.GONE : View.VISIBLE);
        }
    }

    public final void updateTeamOwnership(RealmAssignee assignee) {
        // The session user's own card shows the "worked for me" block, while other cards show time
        // and delivery.
        if (assignee.getAssignee_id().equals(currentUserId)) {
            binding.linearAssigneeTimeDeliver.setVisibility(View.GONE);
            binding.linearWorkedForMe.setVisibility(View.VISIBLE);
        } else {
            binding.linearWorkedForMe.setVisibility(View.GONE);
            binding.linearAssigneeTimeDeliver.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initVariables() {
        // The swipe colours and listener are set before the task check, so the layout is wired
        // even when the method exits early.
        binding.swipeRefresh.setColorSchemeResources(R.color.medium_grey, R.color.water, R.color.dark_water);
        binding.swipeRefresh.setOnRefreshListener(this);
        // Created before the early return below, so onDestroyView can always clear it.
        handler = new Handler();

        if (getArguments() != null) {
            // A task_id of 0 means no id was passed, and the parcelable "task" is used instead.
            long taskId = getArguments().getLong("task_id", 0);
            if (taskId == 0) {
                task = getArguments().getParcelable("task");
            } else {
                task = new Task(taskId);
            }
            // Permissions are created only when arguments exist. Without arguments task stays null
            // and the check below ends the activity.
            taskPermissions = new TaskPermissions(true);
        }

        // With no valid task the host activity is finished and the rest is skipped, so
        // taskMessages, currentUserId and the adapter stay unset.
        if (task == null || !task.isValid()) {
            if (getActivity() != null) {
                getActivity().finish();
            }
            return;
        }

        taskMessages = new TaskMessages();
        taskMessages.setTask(task);
        taskChangeListener = this::onTaskChanged;
        currentUserId = Session.getInstance().getUserNewInstance().getId();
        // loadAdapter compares assignments with currentUserId, so it has to run after the id is
        // set.
        loadAdapter();
        hideKeyboard();
    }

    /**
     * Name and team come from the card. If no assignment matches this assignee and task, the other
     * fields keep their previous values.
     */
    public final void bindTeamDetails(PresentationUserTeam presentationUserTeam) {
        // The lookup below needs Realm, so without it even the name and team fields are left as
        // they were.
        if (realm == null) return;

        binding.textAssigneeName.setText(presentationUserTeam.getName());
        binding.textAssigneePosition.setText(presentationUserTeam.getTeamName());

        RealmQuery<RealmAssignee> query = realm.where(RealmAssignee.class);
        // The query matches person and task rather than an assignment id. findFirst returns one
        // row even if the person holds several assignments on this task.
        query.equalTo("assignee_id", presentationUserTeam.getRemoteId());
        query.equalTo("task_id", task.getId());

        RealmAssignee assignee = query.findFirst();

        if (assignee == null) {
            return;
        }

        showQueuePosition(assignee);
        showAssigneeEstimate(assignee);
        showStartDate(assignee);
        showCloseDateForAssignee(assignee);
        showTimeWorked(assignee);
        updateAssigneeActions(assignee);
        updateTeamOwnership(assignee);
    }

    public final void showCloseDate() {
        Date closeDate = task.getCloseDate();
        binding.txtCloseDate.setText(closeDate != null ? Utils.formatShortDateLessYear(closeDate) : "");
    }

    /**
     * The collection is rebuilt on every bind, so the selection is lost and the first row is
     * reselected. When nothing is selected, onTeamSelected(null) hides the card.
     */
    public final void selectDefaultTeam() {
        loadAdapter();
        if (hasTeams() && isFirstTeamNotSelected()) {
            PresentationUserTeam presentationUserTeam = teamCollection.getList().get(0);
            presentationUserTeam.setSelect(true);
            selectedTeam = presentationUserTeam;
        }
        // onTeamSelected checks the backlog state and the select flag again, so a backlog task
        // hides the card even when selectedTeam is set.
        onTeamSelected(selectedTeam);
    }

    public final void showWorkedTime() {
        String time = Utils.convertTimeToHourAndMinute(task.getCurrentWorkedTime(), TimeUnit.SECONDS);
        binding.txtTotalWorkedTime.setText(time);
    }

    /**
     * The card button and the "worked for me" label get the same value. updateTeamOwnership
     * decides which of the two blocks is visible.
     */
    public final void showTimeWorked(RealmAssignee assignee) {
        String time = Utils.convertTimeToHourAndMinute(assignee.getTime_worked(), TimeUnit.SECONDS);
        binding.buttonTotalWorkedTimeAssignee.setText(time);
        binding.txtTotalWorkedTimeForMe.setText(time);
    }

    public final boolean hasTeams() {
        // False before binding, with no teams, or for backlog tasks.
        return binding != null && teamCollection != null && teamCollection.getList().size() > 0 && !task.isBacklog();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled or failed editor result is ignored, so the estimate stays unchanged.
        if (resultCode != Activity.RESULT_OK) return;

        // Request code TASK_EDIT_EFFORT matches openEffortEditor. "field" must parse as a long, or parseLong
        // throws NumberFormatException. The assignee_id extra is the assignment id that was passed
        // in.
        switch (requestCode) {
            case ResultCodes.TASK_EDIT_EFFORT:
                String field = data.getStringExtra("field");
                String assigneeId = data.getStringExtra("assignee_id");
                long effortValue = Long.parseLong(field);

                task.updateEstimate(effortValue, assigneeId);
                break;
        }
    }

    @Override
    public void onClick(View view) {
        // A new TaskMenuActions is built for each click from the current activity and task.
        TaskMenuActions taskMenuActions = new TaskMenuActions(getActivity(), task);

        switch (view.getId()) {
            // On a closed task the project, title, type and description rows do nothing, while
            // status and tags still open.
            case R.id.linear_project:
                if (task.isClosed()) return;
                taskMenuActions.openProjectList();
                break;
            case R.id.linear_status:
                taskMenuActions.openStatus();
                break;
            case R.id.linear_title:
                if (task.isClosed()) return;
                openTitleEditor(taskMenuActions);
                break;
            case R.id.linear_task_type:
                if (task.isClosed()) return;
                taskMenuActions.openType();
                break;
            case R.id.linear_tags:
                taskMenuActions.openTags();
                break;
            case R.id.descriptionContainer:
                if (task.isClosed()) return;
                openDescriptionEditor(taskMenuActions);
                break;
        }
    }

    /**
     * Runs before the fragment has a view. Any button missing from the activity at this point is
     * looked up again on the next refreshSuperButtons.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupSuperButtons();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The standard super call runs first. The overload taking the inflated root is called once
        // the binding exists.
        super.onCreateView(inflater, container, savedInstanceState);
        binding = FragmentTaskShowBinding.inflate(inflater, container, false);
        view = binding.getRoot();
        super.onCreateView(view);
        listenTo(RealmTask.class);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Drops pending checklist toggles before the view goes away. binding is null after this,
        // which is why the UI callbacks check it.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroyView();
        binding = null;
    }

    public void onEventMainThread(TypedPayload element) {
        // Only handles the payload type posted by selectFirstTeam and the team adapter.
        if (!element.getType().equals("userShowTeamClick")) return;
        onTeamSelected((PresentationUserTeam) element.getPayload());
    }

    /**
     * Skipped for a missing or invalid task, which matches onResume not adding the listener in
     * that case.
     */
    @Override
    public void onPause() {
        super.onPause();

        if (this.task == null || !task.isValid()) return;
        this.task.getModel().removeChangeListener(taskChangeListener);
    }

    /**
     * Called by the swipe gesture and by onResume. The spinner is not stopped here. That happens
     * later in updateUI, successUI, errorUI or on a SUCCESS job event.
     */
    @Override
    public void onRefresh() {
        this.task.detail();
    }

    /**
     * The task details are reloaded on every resume. The change listener added here must be
     * removed in onPause.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (this.task != null) {
            onRefresh();
        }
        if (this.task != null && task.isValid()) {
            this.task.getModel().addChangeListener(taskChangeListener);
        }
        showSuperButtonContainer();
    }

    /**
     * Hands off to the inherited setupUI. The view and saved state arguments are not used here.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        setupUI();
    }

    /**
     * Expects a non-empty list. Call it only after hasTeams().
     */
    public final boolean isFirstTeamNotSelected() {
        return this.teamCollection.getList().get(0) != null && !this.teamCollection.getList().get(0).getSelect();
    }

    /**
     * Reuses the checklist row layout as a footer. The remove icon is gone, the checkbox is
     * invisible so it still takes up its space, and the plus sign is shown.
     */
    public final void addMoreItemsRow(LayoutInflater inflater, int nonCheckedItems) {
        View checkListRow = inflater.inflate(R.layout.row_checklist_wizard, null);
        FontEditView txtText = checkListRow.findViewById(R.id.txt_text);
        TextView txtPlus = checkListRow.findViewById(R.id.txt_plus);
        AppCompatCheckBox chkItem = checkListRow.findViewById(R.id.chk_item);
        ImageView removItem = checkListRow.findViewById(R.id.img_remove);

        removItem.setVisibility(View.GONE);
        chkItem.setVisibility(View.INVISIBLE);
        txtPlus.setVisibility(View.VISIBLE);

        txtText.setFocusable(false);
        txtText.setEnabled(false);
        txtText.setClickable(false);
        // The count goes in as a string. For example, 2 fills the more_item text with "2".
        txtText.setText(String.format(getString(R.string.more_item), "" + nonCheckedItems));

        // Jumps the host activity's pager to its second page (index 1).
        checkListRow.setOnClickListener(view -> selectPagerTab(view));
        binding.linearChecklist.addView(checkListRow);
    }

    public final void loadAssignees() {
        // Four temporary groups are filled in order. The local teamCollection shadows the field,
        // which is replaced with an empty collection before the loop.
        PresentationUserTeamCollection session = new PresentationUserTeamCollection();
        PresentationUserTeamCollection teamCollection = new PresentationUserTeamCollection();
        PresentationUserTeamCollection teamCollectionClosed = new PresentationUserTeamCollection();
        PresentationUserTeamCollection collaboratingCollection = new PresentationUserTeamCollection();
        this.teamCollection = new PresentationUserTeamCollection();

        // Ordering: the current user first, then assignees working now, then other open ones, then
        // closed ones, each group sorted by name. Working state is checked before closed. Index 0
        // is what selectFirstTeam and selectDefaultTeam pick.
        for (RealmAssignee assignee : task.getAssignments()) {
            if (assignee.getAssignee_id().equals(currentUserId)) {
                addAssigneeToCollection(assignee, session);
                // currentAssignee is only assigned here when the session user is among the
                // assignments.
                currentAssignee = assignee;
            } else if (assignee.isIs_working_on()) {
                addAssigneeToCollection(assignee, teamCollection);
            } else if (assignee.isIs_closed()) {
                addAssigneeToCollection(assignee, teamCollectionClosed);
            } else {
                addAssigneeToCollection(assignee, collaboratingCollection);
            }
        }

        // Names are compared with String.compareTo, which is case-sensitive, so names starting
        // with an uppercase letter sort before lowercase ones within each group.
        Collections.sort(session.getList(), (e1, e2) -> e1.getName().compareTo(e2.getName()));
        Collections.sort(teamCollection.getList(), (e1, e2) -> e1.getName().compareTo(e2.getName()));
        Collections.sort(collaboratingCollection.getList(), (e1, e2) -> e1.getName().compareTo(e2.getName()));
        Collections.sort(teamCollectionClosed.getList(), (e1, e2) -> e1.getName().compareTo(e2.getName()));

        this.teamCollection.getList().addAll(session.getList());
        this.teamCollection.getList().addAll(teamCollection.getList());
        this.teamCollection.getList().addAll(collaboratingCollection.getList());
        this.teamCollection.getList().addAll(teamCollectionClosed.getList());
    }

    @Override
    public void setUIEvents() {
        // The row listeners are attached even for an invalid task. Urgency, approval and the
        // project long press need a valid task.
        if (binding == null) return;

        binding.linearProject.setOnClickListener(this);
        binding.linearTitle.setOnClickListener(this);
        binding.descriptionContainer.setOnClickListener(this);
        binding.linearTaskType.setOnClickListener(this);
        binding.linearStatus.setOnClickListener(this);
        binding.linearTags.setOnClickListener(this);

        if (task == null || !task.isValid()) return;

        binding.urgency.setOnClickListener(view -> onUrgencyClick(view));

        binding.requestApproval.btnRequestApproval.setOnClickListener(view -> onCancelApprovalClick(view));
        binding.requestApproval.btnRequestApprovalApprove.setOnClickListener(view -> onApproveClick(view));
        binding.requestApproval.btnRequestApprovalReject.setOnClickListener(view -> onRejectApprovalClick(view));

        if (canRemoveProject()) {
            binding.linearProject.setOnLongClickListener(view -> onSuperButtonLongClick(view));
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Re-shows the activity's button container each time the page becomes visible.
        super.setUserVisibleHint(isVisibleToUser);
        showSuperButtonContainer();
    }

    public void setupView() {
        // A new horizontal layout manager is set on every bind, replacing the previous one.
        LinearLayoutManager linearlayout = new LinearLayoutManager(ctx);
        linearlayout.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recyclerViewAssigneeSelect.setLayoutManager(linearlayout);
        // autoSelectFirst is cleared by selectFirstTeam, so this runs only until the first
        // successful auto-selection.
        if (this.autoSelectFirst) {
            selectFirstTeam();
        }
    }

    @Override
    public void successUI(JobEvent event) {
        refreshSuperButtons();
        if (binding != null) {
            binding.swipeRefresh.setRefreshing(false);
        }
    }

    public final boolean canRemoveProject() {
        boolean result = false;
        try {
            // Any exception counts as "cannot remove". Removal needs the enterprise to allow
            // project-less tasks and the task to have a project.
            result = new EnterpriseConfiguration(true).isAllowCreateTasksWithoutProject() && task.getProject() != null;
        } catch (Exception ex) {

        }

        return result;
    }

    /**
     * Shows the approve icon as a passive marker. The approved-by text is set only when the
     * evaluator can be found, otherwise the previous text stays.
     */
    public final void showApprovedBy() {
        binding.requestApproval.btnRequestApproval.setVisibility(View.GONE);
        showHiddenView(binding.requestApproval.btnRequestApprovalApprove);
        User approvedBy = new User(task.getCurrentEvaluatorId(), "id");
        if (approvedBy.isValid()) {
            binding.requestApproval.txtRequestApproval.setText(Utils.createBoldSpannable(
                    String.format(getString(R.string.approved_by), approvedBy.getName()), approvedBy.getName()
            ));
        }
    }

    /**
     * Description editing is gated on the title permission, and a denial shows the changeTitle
     * reason, not changeDescription.
     */
    public final void openDescriptionEditor(TaskMenuActions taskMenuActions) {
        if (!canEditTitle) {
            taskMessages.show(ctx, "changeTitle");
        } else {
            taskMenuActions.openDescription();
        }
    }

    /**
     * The board row is always shown. Only its text depends on the task having a board, and without
     * one the old text stays.
     */
    public final void showTaskBoard() {
        binding.linearBoard.setVisibility(View.VISIBLE);
        if (task.getTaskBoard() != null) {
            binding.txtTaskBoard.setText(task.getTaskBoard().getName());
        }
    }

    @Override
    public void updateUI() {
        // Every rebind ends the swipe refresh, whichever path called updateUI.
        bindTask();
        if (binding != null) {
            binding.swipeRefresh.setRefreshing(false);
        }
    }

    /**
     * Builds the EditActivity request: the "empty" and "effort" rules, a hint, the current
     * estimate in seconds as a string, and the assignment id that onActivityResult reads back from
     * the result.
     */
    public final void openEffortEditor(String assigneeId) {
        String current = "0";
        ArrayList<String> rules = new ArrayList<>();
        Intent intentEffort = new Intent(getActivity(), EditActivity.class);
        rules.add("empty");
        rules.add("effort");
        String hint = ctx.getString(R.string.effort);

        for (RealmAssignee realmAssignee : task.getAssignments()) {
            // Matches on the assignment id, not assignee_id. If nothing matches, the editor starts
            // from "0".
            if (realmAssignee.getId().equals(assigneeId)) {
                current = String.valueOf(realmAssignee.getCurrent_estimate_seconds());
                break;
            }
        }

        intentEffort.putStringArrayListExtra("rules", rules);
        intentEffort.putExtra("hint", hint);
        intentEffort.putExtra("current", current);
        intentEffort.putExtra("assignee_id", assigneeId);
        intentEffort.putExtra("analytics_helper", "effort_add");
        intentEffort.putExtra("from", "task_show.details");

        startActivityForResult(intentEffort, ResultCodes.TASK_EDIT_EFFORT);
    }

    public final void showCheckList() {
        int limit = 3;

        // Shows at most three unchecked items. Checked items are skipped and not counted. Leftover
        // unchecked items go into a "more" row: for example, 5 unchecked gives 3 rows plus "2
        // more".
        if (!task.hasCheckList() || task.getCheckList().getCheckListItems().size() == 0) {
            setChecklistVisible(false);
        } else {
            // Old rows are removed first, because this runs on every bind.
            binding.linearChecklist.removeAllViews();
            // Items are visited in the order ChecklistItemList returns them, and that order
            // decides which unchecked items take the three rows.
            ChecklistItemList checkListItemCollection = new ChecklistItemList(task);

            // The inflater comes from the host activity, so getActivity() must be non-null when
            // the checklist is shown.
            LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            int count = 0;

            for (RealmCheckListItem realmCheckListItem : checkListItemCollection.getList()) {
                if (count == limit) {
                    break;
                }

                if (realmCheckListItem.isChecked()) continue;

                View checkListRow = createCheckListRow(inflater, realmCheckListItem);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // getDimension returns pixels, and dividing by density turns that back into the dp
                // figure, used here as pixels. For example, 8dp at density 2.0 gives a 16px
                // dimension and an 8px margin.
                int margin = (int) (getResources().getDimension(R.dimen.spacing_double_small) / getResources().getDisplayMetrics().density);
                layoutParams.setMargins(0, 0, 0, margin);

                // The row added when count equals limit - 1, the third one, gets no bottom margin.
                if (count == limit - 1) {
                    // Adds without margin to avoid extra space
                    binding.linearChecklist.addView(checkListRow);
                } else {
                    // Adds with margin to get some space between items
                    binding.linearChecklist.addView(checkListRow, layoutParams);
                }
                count++;
            }

            // With every item checked, count stays 0 and the section is hidden.
            if (count > 0) {
                // countUnchecked covers the whole list, so subtracting the rows shown leaves the
                // unchecked items that were not displayed.
                int nonCheckedItems = checkListItemCollection.countUnchecked() - count;
                if (nonCheckedItems > 0) {
                    addMoreItemsRow(inflater, nonCheckedItems);
                } else {
                    setChecklistVisible(true);
                    return;
                }

                setChecklistVisible(true);
            } else {
                setChecklistVisible(false);
            }
        }
    }

    /**
     * Uses the same gate and the same changeTitle reason as openDescriptionEditor.
     */
    public final void openTitleEditor(TaskMenuActions taskMenuActions) {
        if (!canEditTitle) {
            taskMessages.show(ctx, "changeTitle");
        } else {
            taskMenuActions.openTitle();
        }
    }

    /**
     * INVISIBLE keeps play's space in the layout, while close is removed from it with GONE.
     */
    public final void showReopenState() {
        playButton.setVisibility(View.INVISIBLE);
        closeButton.setVisibility(View.GONE);
        reopenButton.setVisibility(View.VISIBLE);
    }

    public final void updatePermissions() {
        // Recreated when the held instance has become invalid.
        if (!taskPermissions.isValid()) {
            taskPermissions = new TaskPermissions(true);
        }

        // Captured by the add-assignment click listener below.
        TaskMenuActions taskMenuActions = new TaskMenuActions(getActivity(), task);
        PermissionCheck permissionCheck;

        // Checking change status permissions
        permissionCheck = taskPermissions.checkPermission("change_status", task, "task");
        binding.linearStatus.setEnabled(permissionCheck.isCan());
        if (!permissionCheck.isCan()) {
            taskMessages.putReason("changeStatus", permissionCheck.getReason());
        }

        // Checking change title permissions
        permissionCheck = taskPermissions.checkPermission("title", task, "task");
        canEditTitle = permissionCheck.isCan();
        binding.linearTitle.setEnabled(canEditTitle);
        if (!canEditTitle) {
            taskMessages.putReason("changeTitle", permissionCheck.getReason());
        }

        // Checking change description permissions
        permissionCheck = taskPermissions.checkPermission("description", task, "task");
        binding.descriptionContainer.setEnabled(permissionCheck.isCan());
        if (!permissionCheck.isCan()) {
            taskMessages.putReason("changeDescription", permissionCheck.getReason());
        }

        // Checking assign permissions
        PermissionCheck addAssignmentPermissionCheck = taskPermissions.checkPermission("add_assignment", task, "task");
        PermissionCheck transferToAssigneesPermissionCheck = taskPermissions.checkPermission("transfer_to_assignees", task, "task");
        // The add row is hidden only when both adding and transferring are denied.
        if (!addAssignmentPermissionCheck.isCan() && !transferToAssigneesPermissionCheck.isCan()) {
            binding.relativeAddAssignments.setVisibility(View.GONE);
            taskMessages.putReason("add_assignment", permissionCheck.getReason());
        } else {
            binding.relativeAddAssignments.setVisibility(View.VISIBLE);
            binding.relativeAddAssignments.setOnClickListener(view -> taskMenuActions.openAddAssignment(false));
        }

        // The button alpha values and visibility are only updated with a valid current assignment.
        // Otherwise they keep the values from the previous bind.
        if (currentAssignee != null && currentAssignee.isValid()) {
            // Checking delivery permissions
            permissionCheck = taskPermissions.checkPermission("deliver", currentAssignee, task, "assignment");
            if (permissionCheck.isCan()) {
                setViewAlpha(closeButton, 1.0f);
            } else {
                setViewAlpha(closeButton, 0.5f);
                taskMessages.putReason("deliver", permissionCheck.getReason());
            }

            // Checking reopening permissions
            permissionCheck = taskPermissions.checkPermission("reopen", currentAssignee, task, "assignment");
            if (permissionCheck.isCan()) {
                setViewAlpha(reopenButton, 1.0f);
            } else {
                setViewAlpha(reopenButton, 0.5f);
                taskMessages.putReason("reopen", permissionCheck.getReason());
            }

            // Checking playing permissions
            try {
                // The permission key follows the current working state, matching the key
                // onPlayClick passes to taskMessages.show.
                permissionCheck = taskPermissions.checkPermission(currentAssignee.isIs_working_on() ? "pause" : "play", currentAssignee, task, "assignment");
                if (permissionCheck.isCan()) {
                    setViewAlpha(playButton, 1.0f);
                } else {
                    setViewAlpha(playButton, 0.5f);
                    taskMessages.putReason(currentAssignee.isIs_working_on() ? "pause" : "play", permissionCheck.getReason());
                }
            } catch (Exception ex0) {
                Utils.logException(getClass().getSimpleName() + ":invalid_object", ex0);
            }

            updateSuperButtonVisibility();
        }
    }

    public final void showDesiredDate() {
        Date desiredDate = task.getDesiredDate();
        binding.txtDesiredDeliveryDate.setText(desiredDate != null ? Utils.formatShortDateLessYear(desiredDate) : "");
    }

    /**
     * Configures the open card's buttons for one assignee, binding listeners again on each call so
     * they act on this assignee's id.
     */
    public final void updateAssigneeActions(RealmAssignee assignee) {
        if (!taskPermissions.isValid()) {
            taskPermissions = new TaskPermissions(true);
        }

        // Captured by the deliver, reopen and transfer listeners bound below.
        TaskMenuActions taskMenuActions = new TaskMenuActions(getActivity(), task);
        PermissionCheck permissionCheck;
        PermissionCheck reopenPermissionCheck = taskPermissions.checkPermission("reopen", assignee, task, "assignment");

        // Checking delivery permissions
        permissionCheck = taskPermissions.checkPermission("deliver", assignee, task, "assignment");
        // Delivering takes precedence over reopening on the shared button. When neither is allowed
        // the button is hidden.
        if (permissionCheck.isCan()) {
            binding.buttonDeliverAssignee.setVisibility(View.VISIBLE);
            binding.buttonDeliverAssignee.setText(ctx.getResources().getString(R.string.deliver_part));
            binding.buttonDeliverAssignee.setOnClickListener(view -> taskMenuActions.confirmDeliver(assignee.getId()));
        } else if (reopenPermissionCheck.isCan()) {
            binding.buttonDeliverAssignee.setVisibility(View.VISIBLE);
            binding.buttonDeliverAssignee.setText(ctx.getResources().getString(R.string.reopen_part));
            binding.buttonDeliverAssignee.setOnClickListener(view -> taskMenuActions.confirmReopenAssignee(true, assignee.getId()));
        } else {
            binding.buttonDeliverAssignee.setVisibility(View.GONE);
            taskMessages.putReason("delivery_or_reopen", reopenPermissionCheck.getReason());
        }

        // Checking re-estimate for assignee permissions
        permissionCheck = taskPermissions.checkPermission("reestimate", assignee, task, "assignment");
        if (permissionCheck.isCan()) {
            binding.linearTotalEffortTimeAssignee.setEnabled(true);
            binding.linearTotalEffortTimeAssignee.setOnClickListener(view -> reestimateAssignee(assignee, view));
        } else {
            binding.linearTotalEffortTimeAssignee.setEnabled(false);
            taskMessages.putReason("reestimate", permissionCheck.getReason());
        }

        // Checking remove assignment permissions
        permissionCheck = taskPermissions.checkPermission("remove_assignment", task, "task");
        if (permissionCheck.isCan()) {
            binding.removeAssignee.setVisibility(View.VISIBLE);
            binding.removeAssignee.setOnClickListener(view -> showRemoveAssigneeDialog(assignee, view));
        } else {
            binding.removeAssignee.setVisibility(View.GONE);
            taskMessages.putReason("remove_assignment", permissionCheck.getReason());
        }

        // Checking transfer to assignees permissions
        PermissionCheck transferPermissionCheck = taskPermissions.checkPermission("transfer_to_assignees", task, "task");
        // Transfer is offered only on single-assignee tasks.
        if (task.isSingleAssignee() && transferPermissionCheck.isCan()) {
            binding.transferToAssignee.setVisibility(View.VISIBLE);
            binding.transferToAssignee.setOnClickListener(view -> taskMenuActions.openAddAssignment(true));
        } else {
            binding.transferToAssignee.setVisibility(View.GONE);
            taskMessages.putReason("transfer_to_assignees", permissionCheck.getReason());
        }
    }

    /**
     * A missing delivery date clears the field.
     */
    public final void showCloseDateForAssignee(RealmAssignee assignee) {
        Date closeDate = assignee.getClose_date();
        binding.txtDeliveryDateAssignee.setText(closeDate != null ? Utils.formatShortDateLessYear(closeDate) : "");
    }

    public final void loadAdapter() {
        if (task.isValid()) {
            if (!task.isBacklog()) {
                loadAssignees();
            } else {
                // Backlog tasks get an empty team list, so hasTeams() is false. currentAssignee
                // becomes the first assignment whatever user it belongs to, or null when there are
                // none.
                if (task.getAssignments().isEmpty()) {
                    currentAssignee = null;
                } else {
                    currentAssignee = task.getAssignments().get(0);
                }

                this.teamCollection = new PresentationUserTeamCollection();
            }

            // A new adapter wraps the freshly built collection on every call and replaces the
            // previous one on the RecyclerView.
            adapter = new CollectionAdapter<PresentationUserTeam>(
                    this.teamCollection,
                    binding.recyclerViewAssigneeSelect,
                    blankStateView,
                    new PresentationUserShowTeamAdapterDelegate(ctx, CollectionAdapter.ViewType.PARTNER)
            );
            this.binding.recyclerViewAssigneeSelect.setAdapter(adapter);
        }
    }

    public final void showDescription() {
        // With a description present, its visibility is left unchanged.
        if (!task.hasDescription() && canEditTitle) {
            binding.taskDescription.setText(getString(R.string.add_description));
            binding.taskDescription.setVisibility(View.VISIBLE);
        } else if (!task.hasDescription()) {
            binding.taskDescription.setText(getString(R.string.no_description));
            binding.taskDescription.setVisibility(View.VISIBLE);
        } else {
            binding.taskDescription.setText(getDescriptionText());
        }
    }

    @Override
    public void onEventMainThread(JobEvent event) {
        // subType, state and modelClass decide the handling below, and an event missing any of
        // them is ignored.
        final String subType = event.getSubType();
        final JobState state = event.getState();
        final String modelClass = event.getModelClass();

        if (state == null || subType == null || modelClass == null) return;

        // Reacts to description events in any state.
        if (modelClass.equals(RealmTaskDescription.class.getSimpleName())) {
            showDescription();
        }

        // Puts the urgency icon back in place of the spinner shown by onUrgencyClick, but only on
        // success.
        if (modelClass.equals(RealmTaskUrgency.class.getSimpleName()) && state.equals(JobState.SUCCESS)) {
            binding.imgProgress.setVisibility(View.GONE);
            binding.icUrgent.setVisibility(View.VISIBLE);
        }

        // && binds tighter than ||, so this reads as (removeAssignee and DELETED) or
        // (transfer_to_assignees and SUCCESS).
        if (subType.equals("removeAssignee") && state.equals(JobState.DELETED) || subType.equals("transfer_to_assignees") && state.equals(JobState.SUCCESS)) {
            // hideTeamCard only resets the row flags and leaves selectedTeam set.
            // removeAssigneeFromTask relies on it still pointing at the card that was open, and
            // clears it itself.
            hideTeamCard();
            removeAssigneeFromTask(task, selectedTeam);
            task.fetch();
        } else if (subType.equals("transfer_to_backlog") && state.equals(JobState.SUCCESS)) {
            hideTeamCard();
            clearAssignments(task);
            task.fetch();
        } else if (state.equals(JobState.SUCCESS)) {
            // These subtypes only need the task fetched again. Any other successful subtype only
            // stops the spinner.
            switch (subType) {
                case "dependencies":
                case "add_assignment":
                case "addPrerequisite":
                case "workflow":
                case "rrule":
                case "reopen":
                case "reopen_task":
                case "deliver":
                case "deliver_task":
                case "play":
                case "pause":
                case "reestimate":
                case "reposition":
                    task.fetch();
                    break;
            }

            if (binding != null) {
                binding.swipeRefresh.setRefreshing(false);
            }
        }
    }
}
