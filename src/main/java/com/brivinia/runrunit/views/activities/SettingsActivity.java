package com.brivinia.runrunit.views.activities;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.RunRunitApplication;
import com.brivinia.runrunit.model.NotificationSettings;
import com.brivinia.runrunit.model.realm.RealmNotificationSettings;
import com.brivinia.runrunit.utils.FontManager;

import app.JobEvent;
import app.TypedPayload;
import app.ui.binding.ActivitySettingsBinding;
import app.activity.base.BaseEventActivity;
import app.core.common.view.popup.ItemPopupMenu;

/**
 * This is the notification settings screen. Server-side per-event switches are held in a
 * NotificationSettings object, while the master push switch and the local notification switches
 * are kept in the general shared preferences. Edits are tracked by the changed flag and saved
 * through setData.
 */
public class SettingsActivity
        extends BaseEventActivity
        implements View.OnClickListener {

    /** Variables **/
    public ActivitySettingsBinding binding;
    /**
     * This handler posts the delayed scrolls from the section toggles. onDestroy clears it.
     */
    public Handler handler;
    /**
     * This is set by any switch click or a master toggle and cleared in initVariables.
     * closeActivity uses it to decide whether to prompt before closing.
     */
    public boolean changed;

    /**
     * This is rebuilt on every settings job event and whenever updateUI finds it missing or
     * invalid.
     */
    public NotificationSettings settings;
    /**
     * These are the general application preferences, holding the push and local notification
     * flags.
     */
    public SharedPreferences preferences;

    /** Essential Override Methods **/
    @Override
    public void initVariables() {

        preferences = RunRunitApplication.getInstance().getGeneralPrefs();

        // The edit slot shows the settings icon. Tapping it opens the save-only menu, which is the
        // path to saving.
        binding.imgEdit.setImageDrawable(ContextCompat.getDrawable(ctx, R.drawable.ic_settings));

        // Every preference read here defaults to true when the key has never been written, so a
        // first launch shows all local options on.
        binding.settingsLayout.pushNotificationAllowed.setChecked(preferences.getBoolean("push_notification_allowed", true));
        binding.settingsLayout.localNotificationAllowed.setChecked(preferences.getBoolean("local_notification_allowed", true));
        binding.settingsLayout.localNotificationDueDateAllowed.setChecked(preferences.getBoolean("local_notification_due_date_allowed", true));
        binding.settingsLayout.localNotificationMondayMetricsAllowed.setChecked(preferences.getBoolean("local_notification_monday_metrics_allowed", true));

        // The change flag is cleared after the local switches have been set from preferences, so
        // loading values does not count as an edit.
        changed = false;

        // A fresh settings object is built and fetch is requested. A later
        // RealmNotificationSettings job event rebuilds it in successUI or errorUI.
        settings = new NotificationSettings(true);
        settings.fetch();
    }

    @Override
    public void defaultUI() {
        // The master push switch is re-enabled even when push is off, so the user can always turn
        // it back on.
        binding.settingsLayout.pushNotificationAllowed.setEnabled(true);

        // While push is off, only the master switch is enabled. Every child switch keeps its
        // current enabled state, so children disabled by waitingUI stay disabled.
        if (!binding.settingsLayout.pushNotificationAllowed.isChecked()) {
            return;
        }

        binding.settingsLayout.localNotificationAllowed.setEnabled(true);
        binding.settingsLayout.localNotificationDueDateAllowed.setEnabled(true);
        binding.settingsLayout.localNotificationMondayMetricsAllowed.setEnabled(true);

        binding.settingsLayout.createTaskResponsible.setEnabled(true);
        binding.settingsLayout.createTaskFollower.setEnabled(true);
        binding.settingsLayout.createTaskBacklogTeammate.setEnabled(true);
        binding.settingsLayout.transferTaskResponsible.setEnabled(true);
        binding.settingsLayout.transferTaskUser.setEnabled(true);
        binding.settingsLayout.transferTaskFollower.setEnabled(true);
        binding.settingsLayout.transferTaskBacklogTeammate.setEnabled(true);
        binding.settingsLayout.playTaskResponsible.setEnabled(true);
        binding.settingsLayout.playTaskUser.setEnabled(true);
        binding.settingsLayout.playTaskFollower.setEnabled(true);
        binding.settingsLayout.closeTaskResponsible.setEnabled(true);
        binding.settingsLayout.closeTaskUser.setEnabled(true);
        binding.settingsLayout.closeTaskFollower.setEnabled(true);
        binding.settingsLayout.assignmentDeliverTaskResponsible.setEnabled(true);
        binding.settingsLayout.assignmentDeliverTaskUser.setEnabled(true);
        binding.settingsLayout.assignmentDeliverTaskFollower.setEnabled(true);
        binding.settingsLayout.reopenTaskResponsible.setEnabled(true);
        binding.settingsLayout.reopenTaskUser.setEnabled(true);
        binding.settingsLayout.reopenTaskFollower.setEnabled(true);
        binding.settingsLayout.assignmentReopenTaskResponsible.setEnabled(true);
        binding.settingsLayout.assignmentReopenTaskUser.setEnabled(true);
        binding.settingsLayout.assignmentReopenTaskFollower.setEnabled(true);
        binding.settingsLayout.commentCreateTaskResponsible.setEnabled(true);
        binding.settingsLayout.commentCreateTaskUser.setEnabled(true);
        binding.settingsLayout.commentCreateTaskFollower.setEnabled(true);
        binding.settingsLayout.commentCreateTaskBacklogTeammate.setEnabled(true);
        binding.settingsLayout.followerAddTaskResponsible.setEnabled(true);
        binding.settingsLayout.followerAddTaskUser.setEnabled(true);
        binding.settingsLayout.followerAddTaskFollower.setEnabled(true);
        binding.settingsLayout.followerRemoveTaskResponsible.setEnabled(true);
        binding.settingsLayout.followerRemoveTaskUser.setEnabled(true);
        binding.settingsLayout.followerRemoveTaskFollower.setEnabled(true);
        binding.settingsLayout.attachmentAddTaskResponsible.setEnabled(true);
        binding.settingsLayout.attachmentAddTaskUser.setEnabled(true);
        binding.settingsLayout.attachmentAddTaskFollower.setEnabled(true);
        binding.settingsLayout.destroyTaskResponsible.setEnabled(true);
        binding.settingsLayout.destroyTaskUser.setEnabled(true);
        binding.settingsLayout.destroyTaskFollower.setEnabled(true);
        binding.settingsLayout.destroyTaskBacklogTeammate.setEnabled(true);
        binding.settingsLayout.assignmentCreateTaskResponsible.setEnabled(true);
        binding.settingsLayout.assignmentCreateTaskUser.setEnabled(true);
        binding.settingsLayout.assignmentCreateTaskFollower.setEnabled(true);
        binding.settingsLayout.assignmentDestroyTaskResponsible.setEnabled(true);
        binding.settingsLayout.assignmentDestroyTaskUser.setEnabled(true);
        binding.settingsLayout.assignmentDestroyTaskFollower.setEnabled(true);
        binding.settingsLayout.lostPriorityTaskResponsible.setEnabled(true);
        binding.settingsLayout.prerequisitesCloseTaskResponsible.setEnabled(true);
        binding.settingsLayout.startingTaskResponsible.setEnabled(true);
        binding.settingsLayout.startingTaskBacklogTeammate.setEnabled(true);
        binding.settingsLayout.commentCreateEnterpriseTeammate.setEnabled(true);
        binding.settingsLayout.commentCreateTeamTeammate.setEnabled(true);
    }

    @Override
    public void setUIEvents() {
        binding.imgBack.setOnClickListener(this::onBackClicked);
        binding.imgEdit.setOnClickListener(this::showSaveMenu);
        // Toggling the master switch enables or disables every child switch and marks the screen
        // as changed.
        binding.settingsLayout.pushNotificationAllowed.setOnCheckedChangeListener(this::setChildrenEnabled);
        // A click on any of these switches only marks the screen as changed. Their checked state
        // is read again when setData runs.
        binding.settingsLayout.createTaskResponsible.setOnClickListener(this);
        binding.settingsLayout.createTaskFollower.setOnClickListener(this);
        binding.settingsLayout.closeTaskResponsible.setOnClickListener(this);
        binding.settingsLayout.closeTaskUser.setOnClickListener(this);
        binding.settingsLayout.closeTaskFollower.setOnClickListener(this);
        binding.settingsLayout.transferTaskResponsible.setOnClickListener(this);
        binding.settingsLayout.transferTaskUser.setOnClickListener(this);
        binding.settingsLayout.transferTaskFollower.setOnClickListener(this);
        binding.settingsLayout.destroyTaskResponsible.setOnClickListener(this);
        binding.settingsLayout.destroyTaskUser.setOnClickListener(this);
        binding.settingsLayout.destroyTaskFollower.setOnClickListener(this);
        binding.settingsLayout.lostPriorityTaskResponsible.setOnClickListener(this);
        binding.settingsLayout.prerequisitesCloseTaskResponsible.setOnClickListener(this);
        binding.settingsLayout.startingTaskResponsible.setOnClickListener(this);
        binding.settingsLayout.startingTaskBacklogTeammate.setOnClickListener(this);
        binding.settingsLayout.commentCreateTaskResponsible.setOnClickListener(this);
        binding.settingsLayout.commentCreateTaskUser.setOnClickListener(this);
        binding.settingsLayout.commentCreateTaskFollower.setOnClickListener(this);
        binding.settingsLayout.followerAddTaskResponsible.setOnClickListener(this);
        binding.settingsLayout.followerAddTaskUser.setOnClickListener(this);
        binding.settingsLayout.followerAddTaskFollower.setOnClickListener(this);
        binding.settingsLayout.commentCreateEnterpriseTeammate.setOnClickListener(this);
        binding.settingsLayout.commentCreateTeamTeammate.setOnClickListener(this);
        binding.settingsLayout.reopenTaskResponsible.setOnClickListener(this);
        binding.settingsLayout.reopenTaskUser.setOnClickListener(this);
        binding.settingsLayout.reopenTaskFollower.setOnClickListener(this);
        binding.settingsLayout.attachmentAddTaskResponsible.setOnClickListener(this);
        binding.settingsLayout.attachmentAddTaskUser.setOnClickListener(this);
        binding.settingsLayout.attachmentAddTaskFollower.setOnClickListener(this);
        binding.settingsLayout.playTaskUser.setOnClickListener(this);
        binding.settingsLayout.playTaskFollower.setOnClickListener(this);
        binding.settingsLayout.playTaskResponsible.setOnClickListener(this);

        binding.settingsLayout.assignmentReopenTaskResponsible.setOnClickListener(this);
        binding.settingsLayout.assignmentReopenTaskUser.setOnClickListener(this);
        binding.settingsLayout.assignmentReopenTaskFollower.setOnClickListener(this);
        binding.settingsLayout.assignmentDeliverTaskResponsible.setOnClickListener(this);
        binding.settingsLayout.assignmentDeliverTaskUser.setOnClickListener(this);
        binding.settingsLayout.assignmentDeliverTaskFollower.setOnClickListener(this);
        binding.settingsLayout.assignmentCreateTaskResponsible.setOnClickListener(this);
        binding.settingsLayout.assignmentCreateTaskUser.setOnClickListener(this);
        binding.settingsLayout.assignmentCreateTaskFollower.setOnClickListener(this);
        binding.settingsLayout.assignmentDestroyTaskResponsible.setOnClickListener(this);
        binding.settingsLayout.assignmentDestroyTaskUser.setOnClickListener(this);
        binding.settingsLayout.assignmentDestroyTaskFollower.setOnClickListener(this);
        binding.settingsLayout.followerRemoveTaskResponsible.setOnClickListener(this);
        binding.settingsLayout.followerRemoveTaskUser.setOnClickListener(this);
        binding.settingsLayout.followerRemoveTaskFollower.setOnClickListener(this);

        // Each arrow toggles its own section. Sections one and two also scroll the page after
        // opening.
        binding.settingsLayout.sectionFiveArrow.setOnClickListener(this::toggleSectionFive);
        binding.settingsLayout.sectionSixArrow.setOnClickListener(this::toggleSectionSix);
        binding.settingsLayout.sectionSevenArrow.setOnClickListener(this::toggleSectionSeven);
        binding.settingsLayout.sectionEightArrow.setOnClickListener(this::toggleSectionEight);
        binding.settingsLayout.sectionNineArrow.setOnClickListener(this::toggleSectionNine);
        binding.settingsLayout.sectionTenArrow.setOnClickListener(this::toggleSectionTen);
        binding.settingsLayout.sectionElevenArrow.setOnClickListener(this::toggleSectionEleven);
        binding.settingsLayout.sectionTwelveArrow.setOnClickListener(this::toggleSectionTwelve);
        binding.settingsLayout.sectionThirteenArrow.setOnClickListener(this::toggleSectionThirteen);
        binding.settingsLayout.sectionFourteenArrow.setOnClickListener(this::toggleSectionFourteen);
        binding.settingsLayout.sectionFifteenArrow.setOnClickListener(this::toggleSectionFifteen);
        binding.settingsLayout.sectionSixteenArrow.setOnClickListener(this::toggleSectionSixteen);
        binding.settingsLayout.sectionThreeArrow.setOnClickListener(this::toggleSectionThree);
        binding.settingsLayout.sectionFourArrow.setOnClickListener(this::toggleSectionFour);
        binding.settingsLayout.sectionOneArrow.setOnClickListener(this::toggleSectionOne);
        binding.settingsLayout.sectionTwoArrow.setOnClickListener(this::toggleSectionTwo);
    }

    @Override
    public void updateUI() {
        // When the settings object is missing or no longer valid, a fresh one is built. If that is
        // still not valid, the switches keep whatever checked state they already had.
        if (settings == null || !settings.isValid()) settings = new NotificationSettings(true);
        if (!settings.isValid()) return;

        // Each switch mirrors one boolean stored under (event, scope, role). The same triples are
        // written back in setData.
        binding.settingsLayout.createTaskResponsible.setChecked(this.settings.getConfiguration("create", "task", "responsible"));
        binding.settingsLayout.createTaskFollower.setChecked(this.settings.getConfiguration("create", "task", "follower"));

        binding.settingsLayout.closeTaskResponsible.setChecked(this.settings.getConfiguration("close", "task", "responsible"));
        binding.settingsLayout.closeTaskUser.setChecked(this.settings.getConfiguration("close", "task", "user"));
        binding.settingsLayout.closeTaskFollower.setChecked(this.settings.getConfiguration("close", "task", "follower"));

        binding.settingsLayout.transferTaskResponsible.setChecked(this.settings.getConfiguration("transfer", "task", "responsible"));
        binding.settingsLayout.transferTaskUser.setChecked(this.settings.getConfiguration("transfer", "task", "user"));
        binding.settingsLayout.transferTaskFollower.setChecked(this.settings.getConfiguration("transfer", "task", "follower"));

        binding.settingsLayout.destroyTaskResponsible.setChecked(this.settings.getConfiguration("destroy", "task", "responsible"));
        binding.settingsLayout.destroyTaskUser.setChecked(this.settings.getConfiguration("destroy", "task", "user"));
        binding.settingsLayout.destroyTaskFollower.setChecked(this.settings.getConfiguration("destroy", "task", "follower"));

        binding.settingsLayout.lostPriorityTaskResponsible.setChecked(this.settings.getConfiguration("lost_priority", "task", "responsible"));

        binding.settingsLayout.prerequisitesCloseTaskResponsible.setChecked(this.settings.getConfiguration("prerequisites_close", "task", "responsible"));

        binding.settingsLayout.startingTaskResponsible.setChecked(this.settings.getConfiguration("starting", "task", "responsible"));

        binding.settingsLayout.startingTaskBacklogTeammate.setChecked(this.settings.getConfiguration("starting", "task", "backlog_teammate"));

        binding.settingsLayout.commentCreateTaskResponsible.setChecked(this.settings.getConfiguration("comment_create", "task", "responsible"));
        binding.settingsLayout.commentCreateTaskUser.setChecked(this.settings.getConfiguration("comment_create", "task", "user"));
        binding.settingsLayout.commentCreateTaskFollower.setChecked(this.settings.getConfiguration("comment_create", "task", "follower"));

        binding.settingsLayout.followerAddTaskResponsible.setChecked(this.settings.getConfiguration("follower_add", "task", "responsible"));
        binding.settingsLayout.followerAddTaskUser.setChecked(this.settings.getConfiguration("follower_add", "task", "user"));
        binding.settingsLayout.followerAddTaskFollower.setChecked(this.settings.getConfiguration("follower_add", "task", "follower"));

        // This one and the next are the only triples outside the "task" scope, using "enterprise"
        // and "team" with the "teammate" role.
        binding.settingsLayout.commentCreateEnterpriseTeammate.setChecked(this.settings.getConfiguration("comment_create", "enterprise", "teammate"));

        binding.settingsLayout.commentCreateTeamTeammate.setChecked(this.settings.getConfiguration("comment_create", "team", "teammate"));

        binding.settingsLayout.reopenTaskResponsible.setChecked(this.settings.getConfiguration("reopen", "task", "responsible"));
        binding.settingsLayout.reopenTaskUser.setChecked(this.settings.getConfiguration("reopen", "task", "user"));
        binding.settingsLayout.reopenTaskFollower.setChecked(this.settings.getConfiguration("reopen", "task", "follower"));
        binding.settingsLayout.attachmentAddTaskResponsible.setChecked(this.settings.getConfiguration("attachment_add", "task", "responsible"));
        binding.settingsLayout.attachmentAddTaskUser.setChecked(this.settings.getConfiguration("attachment_add", "task", "user"));
        binding.settingsLayout.attachmentAddTaskFollower.setChecked(this.settings.getConfiguration("attachment_add", "task", "follower"));

        binding.settingsLayout.playTaskUser.setChecked(this.settings.getConfiguration("play", "task", "user"));
        binding.settingsLayout.playTaskFollower.setChecked(this.settings.getConfiguration("play", "task", "follower"));

        binding.settingsLayout.createTaskBacklogTeammate.setChecked(this.settings.getConfiguration("create", "task", "backlog_teammate"));
        binding.settingsLayout.transferTaskBacklogTeammate.setChecked(this.settings.getConfiguration("transfer", "task", "backlog_teammate"));
        binding.settingsLayout.commentCreateTaskBacklogTeammate.setChecked(this.settings.getConfiguration("comment_create", "task", "backlog_teammate"));
        binding.settingsLayout.destroyTaskBacklogTeammate.setChecked(this.settings.getConfiguration("destroy", "task", "backlog_teammate"));
        binding.settingsLayout.playTaskResponsible.setChecked(this.settings.getConfiguration("play", "task", "responsible"));
        binding.settingsLayout.assignmentReopenTaskResponsible.setChecked(this.settings.getConfiguration("assignment_reopen", "task", "responsible"));
        binding.settingsLayout.assignmentReopenTaskUser.setChecked(this.settings.getConfiguration("assignment_reopen", "task", "user"));
        binding.settingsLayout.assignmentReopenTaskFollower.setChecked(this.settings.getConfiguration("assignment_reopen", "task", "follower"));
        binding.settingsLayout.assignmentDeliverTaskResponsible.setChecked(this.settings.getConfiguration("assignment_deliver", "task", "responsible"));
        binding.settingsLayout.assignmentDeliverTaskUser.setChecked(this.settings.getConfiguration("assignment_deliver", "task", "user"));
        binding.settingsLayout.assignmentDeliverTaskFollower.setChecked(this.settings.getConfiguration("assignment_deliver", "task", "follower"));
        binding.settingsLayout.assignmentCreateTaskResponsible.setChecked(this.settings.getConfiguration("assignment_create", "task", "responsible"));
        binding.settingsLayout.assignmentCreateTaskUser.setChecked(this.settings.getConfiguration("assignment_create", "task", "user"));
        binding.settingsLayout.assignmentCreateTaskFollower.setChecked(this.settings.getConfiguration("assignment_create", "task", "follower"));
        binding.settingsLayout.assignmentDestroyTaskResponsible.setChecked(this.settings.getConfiguration("assignment_destroy", "task", "responsible"));
        binding.settingsLayout.assignmentDestroyTaskUser.setChecked(this.settings.getConfiguration("assignment_destroy", "task", "user"));
        binding.settingsLayout.assignmentDestroyTaskFollower.setChecked(this.settings.getConfiguration("assignment_destroy", "task", "follower"));
        binding.settingsLayout.followerRemoveTaskResponsible.setChecked(this.settings.getConfiguration("follower_remove", "task", "responsible"));
        binding.settingsLayout.followerRemoveTaskUser.setChecked(this.settings.getConfiguration("follower_remove", "task", "user"));
        binding.settingsLayout.followerRemoveTaskFollower.setChecked(this.settings.getConfiguration("follower_remove", "task", "follower"));
    }

    @Override
    public void successUI(JobEvent event) {
        // Job events are matched by the simple class name of the Realm model, so events for other
        // models fall through untouched.
        if (event.getModelClass().equals(RealmNotificationSettings.class.getSimpleName())) {
            // Success and error are handled the same way. The settings object is rebuilt, controls
            // are re-enabled, and switches are refilled from whatever settings are stored, so the
            // screen recovers even when the job fails.
            settings = new NotificationSettings(true);
            // defaultUI runs before updateUI. This undoes the disabled state left by waitingUI
            // before the checked states are applied.
            defaultUI();
            updateUI();
        }
    }

    @Override
    public void errorUI(JobEvent event) {
        if (event.getModelClass().equals(RealmNotificationSettings.class.getSimpleName())) {
            // This is the error path. It rebuilds and refills exactly as on success, so a failed
            // job still leaves the screen usable.
            settings = new NotificationSettings(true);
            defaultUI();
            updateUI();
        }
    }

    @Override
    public void waitingUI() {
        // Every switch is disabled, including the master one, so nothing can be edited while a job
        // is running. defaultUI is what turns them back on.
        binding.settingsLayout.pushNotificationAllowed.setEnabled(false);
        binding.settingsLayout.localNotificationAllowed.setEnabled(false);
        binding.settingsLayout.localNotificationDueDateAllowed.setEnabled(false);
        binding.settingsLayout.localNotificationMondayMetricsAllowed.setEnabled(false);
        binding.settingsLayout.createTaskResponsible.setEnabled(false);
        binding.settingsLayout.createTaskFollower.setEnabled(false);
        binding.settingsLayout.closeTaskResponsible.setEnabled(false);
        binding.settingsLayout.closeTaskUser.setEnabled(false);
        binding.settingsLayout.closeTaskFollower.setEnabled(false);
        binding.settingsLayout.transferTaskResponsible.setEnabled(false);
        binding.settingsLayout.transferTaskUser.setEnabled(false);
        binding.settingsLayout.transferTaskFollower.setEnabled(false);
        binding.settingsLayout.destroyTaskResponsible.setEnabled(false);
        binding.settingsLayout.destroyTaskUser.setEnabled(false);
        binding.settingsLayout.destroyTaskFollower.setEnabled(false);
        binding.settingsLayout.lostPriorityTaskResponsible.setEnabled(false);
        binding.settingsLayout.prerequisitesCloseTaskResponsible.setEnabled(false);
        binding.settingsLayout.startingTaskResponsible.setEnabled(false);
        binding.settingsLayout.startingTaskBacklogTeammate.setEnabled(false);
        binding.settingsLayout.commentCreateTaskResponsible.setEnabled(false);
        binding.settingsLayout.commentCreateTaskUser.setEnabled(false);
        binding.settingsLayout.commentCreateTaskFollower.setEnabled(false);
        binding.settingsLayout.followerAddTaskResponsible.setEnabled(false);
        binding.settingsLayout.followerAddTaskUser.setEnabled(false);
        binding.settingsLayout.followerAddTaskFollower.setEnabled(false);
        binding.settingsLayout.commentCreateEnterpriseTeammate.setEnabled(false);
        binding.settingsLayout.commentCreateTeamTeammate.setEnabled(false);
        binding.settingsLayout.reopenTaskResponsible.setEnabled(false);
        binding.settingsLayout.reopenTaskUser.setEnabled(false);
        binding.settingsLayout.reopenTaskFollower.setEnabled(false);
        binding.settingsLayout.attachmentAddTaskResponsible.setEnabled(false);
        binding.settingsLayout.attachmentAddTaskUser.setEnabled(false);
        binding.settingsLayout.attachmentAddTaskFollower.setEnabled(false);
        binding.settingsLayout.playTaskUser.setEnabled(false);
        binding.settingsLayout.playTaskFollower.setEnabled(false);

        binding.settingsLayout.createTaskBacklogTeammate.setEnabled(false);
        binding.settingsLayout.transferTaskBacklogTeammate.setEnabled(false);
        binding.settingsLayout.commentCreateTaskBacklogTeammate.setEnabled(false);
        binding.settingsLayout.destroyTaskBacklogTeammate.setEnabled(false);
        binding.settingsLayout.playTaskResponsible.setEnabled(false);
        binding.settingsLayout.assignmentReopenTaskResponsible.setEnabled(false);
        binding.settingsLayout.assignmentReopenTaskUser.setEnabled(false);
        binding.settingsLayout.assignmentReopenTaskFollower.setEnabled(false);
        binding.settingsLayout.assignmentDeliverTaskResponsible.setEnabled(false);
        binding.settingsLayout.assignmentDeliverTaskUser.setEnabled(false);
        binding.settingsLayout.assignmentDeliverTaskFollower.setEnabled(false);
        binding.settingsLayout.assignmentCreateTaskResponsible.setEnabled(false);
        binding.settingsLayout.assignmentCreateTaskUser.setEnabled(false);
        binding.settingsLayout.assignmentCreateTaskFollower.setEnabled(false);
        binding.settingsLayout.assignmentDestroyTaskResponsible.setEnabled(false);
        binding.settingsLayout.assignmentDestroyTaskUser.setEnabled(false);
        binding.settingsLayout.assignmentDestroyTaskFollower.setEnabled(false);
        binding.settingsLayout.followerRemoveTaskResponsible.setEnabled(false);
        binding.settingsLayout.followerRemoveTaskUser.setEnabled(false);
        binding.settingsLayout.followerRemoveTaskFollower.setEnabled(false);
    }

    /** Services **/
    @Override
    public void setData() {
        // Each triple (event, scope, role) must match the triple that updateUI reads into the same
        // switch. If one side is renamed, that switch saves to one key and loads from another.
        settings.putConfiguration("create", "task", "responsible", binding.settingsLayout.createTaskResponsible.isChecked());
        settings.putConfiguration("create", "task", "follower", binding.settingsLayout.createTaskFollower.isChecked());
        settings.putConfiguration("create", "task", "backlog_teammate", binding.settingsLayout.createTaskBacklogTeammate.isChecked());
        settings.putConfiguration("transfer", "task", "responsible", binding.settingsLayout.transferTaskResponsible.isChecked());
        settings.putConfiguration("transfer", "task", "user", binding.settingsLayout.transferTaskUser.isChecked());
        settings.putConfiguration("transfer", "task", "follower", binding.settingsLayout.transferTaskFollower.isChecked());
        settings.putConfiguration("transfer", "task", "backlog_teammate", binding.settingsLayout.transferTaskBacklogTeammate.isChecked());
        settings.putConfiguration("play", "task", "responsible", binding.settingsLayout.playTaskResponsible.isChecked());
        settings.putConfiguration("play", "task", "user", binding.settingsLayout.playTaskUser.isChecked());
        settings.putConfiguration("play", "task", "follower", binding.settingsLayout.playTaskFollower.isChecked());
        settings.putConfiguration("close", "task", "responsible", binding.settingsLayout.closeTaskResponsible.isChecked());
        settings.putConfiguration("close", "task", "user", binding.settingsLayout.closeTaskUser.isChecked());
        settings.putConfiguration("close", "task", "follower", binding.settingsLayout.closeTaskFollower.isChecked());
        settings.putConfiguration("assignment_deliver", "task", "responsible", binding.settingsLayout.assignmentDeliverTaskResponsible.isChecked());
        settings.putConfiguration("assignment_deliver", "task", "user", binding.settingsLayout.assignmentDeliverTaskUser.isChecked());
        settings.putConfiguration("assignment_deliver", "task", "follower", binding.settingsLayout.assignmentDeliverTaskFollower.isChecked());
        settings.putConfiguration("reopen", "task", "responsible", binding.settingsLayout.reopenTaskResponsible.isChecked());
        settings.putConfiguration("reopen", "task", "user", binding.settingsLayout.reopenTaskUser.isChecked());
        settings.putConfiguration("reopen", "task", "follower", binding.settingsLayout.reopenTaskFollower.isChecked());
        settings.putConfiguration("assignment_reopen", "task", "responsible", binding.settingsLayout.assignmentReopenTaskResponsible.isChecked());
        settings.putConfiguration("assignment_reopen", "task", "user", binding.settingsLayout.assignmentReopenTaskUser.isChecked());
        settings.putConfiguration("assignment_reopen", "task", "follower", binding.settingsLayout.assignmentReopenTaskFollower.isChecked());
        settings.putConfiguration("comment_create", "task", "responsible", binding.settingsLayout.commentCreateTaskResponsible.isChecked());
        settings.putConfiguration("comment_create", "task", "user", binding.settingsLayout.commentCreateTaskUser.isChecked());
        settings.putConfiguration("comment_create", "task", "follower", binding.settingsLayout.commentCreateTaskFollower.isChecked());
        settings.putConfiguration("comment_create", "task", "backlog_teammate", binding.settingsLayout.commentCreateTaskBacklogTeammate.isChecked());
        settings.putConfiguration("follower_add", "task", "responsible", binding.settingsLayout.followerAddTaskResponsible.isChecked());
        settings.putConfiguration("follower_add", "task", "user", binding.settingsLayout.followerAddTaskUser.isChecked());
        settings.putConfiguration("follower_add", "task", "follower", binding.settingsLayout.followerAddTaskFollower.isChecked());
        settings.putConfiguration("follower_remove", "task", "responsible", binding.settingsLayout.followerRemoveTaskResponsible.isChecked());
        settings.putConfiguration("follower_remove", "task", "user", binding.settingsLayout.followerRemoveTaskUser.isChecked());
        settings.putConfiguration("follower_remove", "task", "follower", binding.settingsLayout.followerRemoveTaskFollower.isChecked());
        settings.putConfiguration("attachment_add", "task", "responsible", binding.settingsLayout.attachmentAddTaskResponsible.isChecked());
        settings.putConfiguration("attachment_add", "task", "user", binding.settingsLayout.attachmentAddTaskUser.isChecked());
        settings.putConfiguration("attachment_add", "task", "follower", binding.settingsLayout.attachmentAddTaskFollower.isChecked());
        settings.putConfiguration("destroy", "task", "responsible", binding.settingsLayout.destroyTaskResponsible.isChecked());
        settings.putConfiguration("destroy", "task", "user", binding.settingsLayout.destroyTaskUser.isChecked());
        settings.putConfiguration("destroy", "task", "follower", binding.settingsLayout.destroyTaskFollower.isChecked());
        settings.putConfiguration("destroy", "task", "backlog_teammate", binding.settingsLayout.destroyTaskBacklogTeammate.isChecked());
        settings.putConfiguration("assignment_create", "task", "responsible", binding.settingsLayout.assignmentCreateTaskResponsible.isChecked());
        settings.putConfiguration("assignment_create", "task", "user", binding.settingsLayout.assignmentCreateTaskUser.isChecked());
        settings.putConfiguration("assignment_create", "task", "follower", binding.settingsLayout.assignmentCreateTaskFollower.isChecked());
        settings.putConfiguration("assignment_destroy", "task", "responsible", binding.settingsLayout.assignmentDestroyTaskResponsible.isChecked());
        settings.putConfiguration("assignment_destroy", "task", "user", binding.settingsLayout.assignmentDestroyTaskUser.isChecked());
        settings.putConfiguration("assignment_destroy", "task", "follower", binding.settingsLayout.assignmentDestroyTaskFollower.isChecked());
        settings.putConfiguration("lost_priority", "task", "responsible", binding.settingsLayout.lostPriorityTaskResponsible.isChecked());
        settings.putConfiguration("prerequisites_close", "task", "responsible", binding.settingsLayout.prerequisitesCloseTaskResponsible.isChecked());
        settings.putConfiguration("starting", "task", "responsible", binding.settingsLayout.startingTaskResponsible.isChecked());
        settings.putConfiguration("starting", "task", "backlog_teammate", binding.settingsLayout.startingTaskBacklogTeammate.isChecked());
        settings.putConfiguration("comment_create", "enterprise", "teammate", binding.settingsLayout.commentCreateEnterpriseTeammate.isChecked());
        settings.putConfiguration("comment_create", "team", "teammate", binding.settingsLayout.commentCreateTeamTeammate.isChecked());

        // The master push switch and the three local notification switches live only in the
        // general preferences, not in the settings object. These are the same keys, with default
        // true, that initVariables reads back.
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("push_notification_allowed", binding.settingsLayout.pushNotificationAllowed.isChecked());
        // This stores a second copy of the createTaskResponsible switch under its own preference
        // key, next to the server-side "create/task/responsible" value written above.
        editor.putBoolean("push_notification_task_created", binding.settingsLayout.createTaskResponsible.isChecked());
        editor.putBoolean("local_notification_allowed", binding.settingsLayout.localNotificationAllowed.isChecked());
        editor.putBoolean("local_notification_due_date_allowed", binding.settingsLayout.localNotificationDueDateAllowed.isChecked());
        editor.putBoolean("local_notification_monday_metrics_allowed", binding.settingsLayout.localNotificationMondayMetricsAllowed.isChecked());
        // apply() changes the in-memory preferences at once and writes them to disk in the
        // background. A later read in this process sees the new values even before that write
        // finishes.
        editor.apply();

        // The notification settings are sent last, after every configuration triple has been
        // staged above and the local preferences have been written. Reordering this call would
        // send a partial set of values.
        settings.put();
    }

    /** Events **/
    public void onEventMainThread(TypedPayload payload) {
        // Only this payload type saves and closes the screen. setData runs before finish so that
        // it reads the switches while the views are still live. Any other payload type is ignored
        // here.
        if (payload.getType().equals("context2131428642")) {
            setData();

            // The screen closes right after saving, so no discard prompt is shown for changes that
            // were just saved.
            finish();
        }
    }

    /** Life cycles **/
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be inflated before setContentView and before setupUI, since every UI
        // step reads views through it.
        binding = ActivitySettingsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // A Handler built with no Looper argument binds to the looper of the current thread. Since
        // this runs in onCreate, that is the main thread, which the delayed scrolls need for
        // touching views.
        handler = new Handler();

        // Fonts are set up from the fonts XML resource before the UI is built.
        FontManager.getInstance().initialize(this, R.xml.fonts);

        // Subscribes to job events for RealmNotificationSettings. successUI and errorUI then
        // filter on that same class name.
        listenTo(RealmNotificationSettings.class);
        setupUI();
    }

    @Override
    public void onBackPressed() {
        // System back goes through closeActivity, so unsaved edits trigger the discard prompt
        // instead of closing silently.
        closeActivity();
    }

    @Override
    public void onDestroy() {

        // Pending delayed scrolls posted by the section toggles are dropped here, so none of them
        // runs against the binding after the activity is destroyed.
        if (handler != null) handler.removeCallbacksAndMessages(null);

        super.onDestroy();
    }

    /** Interaction methods **/
    private void onBackClicked(View v) {
        // The on-screen back arrow follows the same path as system back.
        onBackPressed();
    }

    private void showSaveMenu(View v) {
        // The popup is anchored to the edit icon and uses the save-only menu resource.
        ItemPopupMenu itemPopupMenu = new ItemPopupMenu(ctx, binding.imgEdit, R.menu.menu_save_only, 0);
        itemPopupMenu.show();
    }

    /**
     * With no recorded change the screen closes at once. Otherwise the user must confirm
     * discarding. Discarding closes without calling setData, so any edits are lost.
     */
    public final void closeActivity() {
        if (!changed) {
            finish();
            return;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(ctx, R.style.RRDialogNormalStyle);
        builder.setMessage(R.string.confirm_cancelSettings);
        builder.setPositiveButton(R.string.discard, this::onDiscardClicked);
        // The empty handler just lets the dialog dismiss, and the user stays on the settings
        // screen with their edits intact.
        builder.setNegativeButton(R.string.action_cancel, (dialog, which) -> {});
        builder.show();
    }

    /**
     * Each toggle flips its content between VISIBLE and GONE and swaps the arrow drawable. One
     * drawable id marks the hidden state and the other marks the shown state.
     */
    private void toggleSectionOne(View v) {
        int drawable;

        if (binding.settingsLayout.sectionOneContent.getVisibility() == View.VISIBLE) {
            binding.settingsLayout.sectionOneContent.setVisibility(View.GONE);
            // This id is used every time a section is hidden. The shown-state id is used in the
            // else branch, and all sixteen toggles share the same pair.
            drawable = 2131230827;
        } else {
            binding.settingsLayout.sectionOneContent.setVisibility(View.VISIBLE);
            drawable = 2131230832;

            // The 100 ms delay gives the layout a pass to measure the content just shown, so
            // fullScroll reaches its new bottom. Only sections one and two scroll this way.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // FOCUS_DOWN scrolls to the very bottom of the scroll view, not just far
                    // enough to show this section.
                    binding.settingsLayout.scrollView.fullScroll(View.FOCUS_DOWN);
                }
            }, 100);
        }

        // The drawable goes in the right-hand slot at its intrinsic size. A zero in the other
        // slots leaves them empty.
        binding.settingsLayout.sectionOneArrow.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawable, 0);
    }

    private void toggleSectionTwo(View v) {
        int drawable;

        if (binding.settingsLayout.sectionTwoContent.getVisibility() == View.VISIBLE) {
            binding.settingsLayout.sectionTwoContent.setVisibility(View.GONE);
            drawable = 2131230827;
        } else {
            binding.settingsLayout.sectionTwoContent.setVisibility(View.VISIBLE);
            drawable = 2131230832;

            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.settingsLayout.scrollView.fullScroll(View.FOCUS_DOWN);
                }
            }, 100);
        }

        binding.settingsLayout.sectionTwoArrow.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawable, 0);
    }

    /**
     * Sections three to sixteen open without scrolling, so new content may appear below the
     * visible area.
     */
    private void toggleSectionThree(View v) {
        int drawable;

        if (binding.settingsLayout.sectionThreeContent.getVisibility() == View.VISIBLE) {
            binding.settingsLayout.sectionThreeContent.setVisibility(View.GONE);
            drawable = 2131230827;
        } else {
            binding.settingsLayout.sectionThreeContent.setVisibility(View.VISIBLE);
            drawable = 2131230832;
        }

        binding.settingsLayout.sectionThreeArrow.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawable, 0);
    }

    private void toggleSectionFour(View v) {
        int drawable;

        if (binding.settingsLayout.sectionFourContent.getVisibility() == View.VISIBLE) {
            binding.settingsLayout.sectionFourContent.setVisibility(View.GONE);
            drawable = 2131230827;
        } else {
            binding.settingsLayout.sectionFourContent.setVisibility(View.VISIBLE);
            drawable = 2131230832;
        }

        binding.settingsLayout.sectionFourArrow.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawable, 0);
    }

    private void toggleSectionFive(View v) {
        int drawable;

        if (binding.settingsLayout.sectionFiveContent.getVisibility() == View.VISIBLE) {
            binding.settingsLayout.sectionFiveContent.setVisibility(View.GONE);
            drawable = 2131230827;
        } else {
            binding.settingsLayout.sectionFiveContent.setVisibility(View.VISIBLE);
            drawable = 2131230832;
        }

        binding.settingsLayout.sectionFiveArrow.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawable, 0);
    }

    private void toggleSectionSix(View v) {
        int drawable;

        if (binding.settingsLayout.sectionSixContent.getVisibility() == View.VISIBLE) {
            binding.settingsLayout.sectionSixContent.setVisibility(View.GONE);
            drawable = 2131230827;
        } else {
            binding.settingsLayout.sectionSixContent.setVisibility(View.VISIBLE);
            drawable = 2131230832;
        }

        binding.settingsLayout.sectionSixArrow.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawable, 0);
    }

    private void toggleSectionSeven(View v) {
        int drawable;

        if (binding.settingsLayout.sectionSevenContent.getVisibility() == View.VISIBLE) {
            binding.settingsLayout.sectionSevenContent.setVisibility(View.GONE);
            drawable = 2131230827;
        } else {
            binding.settingsLayout.sectionSevenContent.setVisibility(View.VISIBLE);
            drawable = 2131230832;
        }

        binding.settingsLayout.sectionSevenArrow.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawable, 0);
    }

    private void toggleSectionEight(View v) {
        int drawable;

        if (binding.settingsLayout.sectionEightContent.getVisibility() == View.VISIBLE) {
            binding.settingsLayout.sectionEightContent.setVisibility(View.GONE);
            drawable = 2131230827;
        } else {
            binding.settingsLayout.sectionEightContent.setVisibility(View.VISIBLE);
            drawable = 2131230832;
        }

        binding.settingsLayout.sectionEightArrow.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawable, 0);
    }

    private void toggleSectionNine(View v) {
        int drawable;

        if (binding.settingsLayout.sectionNineContent.getVisibility() == View.VISIBLE) {
            binding.settingsLayout.sectionNineContent.setVisibility(View.GONE);
            drawable = 2131230827;
        } else {
            binding.settingsLayout.sectionNineContent.setVisibility(View.VISIBLE);
            drawable = 2131230832;
        }

        binding.settingsLayout.sectionNineArrow.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawable, 0);
    }

    private void toggleSectionTen(View v) {
        int drawable;

        if (binding.settingsLayout.sectionTenContent.getVisibility() == View.VISIBLE) {
            binding.settingsLayout.sectionTenContent.setVisibility(View.GONE);
            drawable = 2131230827;
        } else {
            binding.settingsLayout.sectionTenContent.setVisibility(View.VISIBLE);
            drawable = 2131230832;
        }

        binding.settingsLayout.sectionTenArrow.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawable, 0);
    }

    private void toggleSectionEleven(View v) {
        int drawable;

        if (binding.settingsLayout.sectionElevenContent.getVisibility() == View.VISIBLE) {
            binding.settingsLayout.sectionElevenContent.setVisibility(View.GONE);
            drawable = 2131230827;
        } else {
            binding.settingsLayout.sectionElevenContent.setVisibility(View.VISIBLE);
            drawable = 2131230832;
        }

        binding.settingsLayout.sectionElevenArrow.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawable, 0);
    }

    private void toggleSectionTwelve(View v) {
        int drawable;

        if (binding.settingsLayout.sectionTwelveContent.getVisibility() == View.VISIBLE) {
            binding.settingsLayout.sectionTwelveContent.setVisibility(View.GONE);
            drawable = 2131230827;
        } else {
            binding.settingsLayout.sectionTwelveContent.setVisibility(View.VISIBLE);
            drawable = 2131230832;
        }

        binding.settingsLayout.sectionTwelveArrow.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawable, 0);
    }

    private void toggleSectionThirteen(View v) {
        int drawable;

        if (binding.settingsLayout.sectionThirteenContent.getVisibility() == View.VISIBLE) {
            binding.settingsLayout.sectionThirteenContent.setVisibility(View.GONE);
            drawable = 2131230827;
        } else {
            binding.settingsLayout.sectionThirteenContent.setVisibility(View.VISIBLE);
            drawable = 2131230832;
        }

        binding.settingsLayout.sectionThirteenArrow.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawable, 0);
    }

    private void toggleSectionFourteen(View v) {
        int drawable;

        if (binding.settingsLayout.sectionFourteenContent.getVisibility() == View.VISIBLE) {
            binding.settingsLayout.sectionFourteenContent.setVisibility(View.GONE);
            drawable = 2131230827;
        } else {
            binding.settingsLayout.sectionFourteenContent.setVisibility(View.VISIBLE);
            drawable = 2131230832;
        }

        binding.settingsLayout.sectionFourteenArrow.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawable, 0);
    }

    private void toggleSectionFifteen(View v) {
        int drawable;

        if (binding.settingsLayout.sectionFifteenContent.getVisibility() == View.VISIBLE) {
            binding.settingsLayout.sectionFifteenContent.setVisibility(View.GONE);
            drawable = 2131230827;
        } else {
            binding.settingsLayout.sectionFifteenContent.setVisibility(View.VISIBLE);
            drawable = 2131230832;
        }

        binding.settingsLayout.sectionFifteenArrow.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawable, 0);
    }

    private void toggleSectionSixteen(View v) {
        int drawable;

        if (binding.settingsLayout.sectionSixteenContent.getVisibility() == View.VISIBLE) {
            binding.settingsLayout.sectionSixteenContent.setVisibility(View.GONE);
            drawable = 2131230827;
        } else {
            binding.settingsLayout.sectionSixteenContent.setVisibility(View.VISIBLE);
            drawable = 2131230832;
        }

        binding.settingsLayout.sectionSixteenArrow.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawable, 0);
    }

    /**
     * This is shared by all switches registered with this listener. It records that an edit
     * happened, not what the edit was.
     */
    @Override
    public void onClick(View view) {
        changed = true;
    }

    /**
     * The enabled state of every child switch follows the master push switch. Their checked values
     * are left as they are, so turning push back on restores the earlier choices.
     */
    private void setChildrenEnabled(CompoundButton v, boolean enabled) {
        binding.settingsLayout.createTaskResponsible.setEnabled(enabled);
        binding.settingsLayout.createTaskFollower.setEnabled(enabled);
        binding.settingsLayout.assignmentCreateTaskResponsible.setEnabled(enabled);
        binding.settingsLayout.closeTaskResponsible.setEnabled(enabled);
        binding.settingsLayout.closeTaskUser.setEnabled(enabled);
        binding.settingsLayout.closeTaskFollower.setEnabled(enabled);
        binding.settingsLayout.transferTaskResponsible.setEnabled(enabled);
        binding.settingsLayout.transferTaskUser.setEnabled(enabled);
        binding.settingsLayout.transferTaskFollower.setEnabled(enabled);
        binding.settingsLayout.destroyTaskResponsible.setEnabled(enabled);
        binding.settingsLayout.destroyTaskUser.setEnabled(enabled);
        binding.settingsLayout.destroyTaskFollower.setEnabled(enabled);
        binding.settingsLayout.lostPriorityTaskResponsible.setEnabled(enabled);
        binding.settingsLayout.prerequisitesCloseTaskResponsible.setEnabled(enabled);
        binding.settingsLayout.startingTaskResponsible.setEnabled(enabled);
        binding.settingsLayout.startingTaskBacklogTeammate.setEnabled(enabled);
        binding.settingsLayout.commentCreateTaskResponsible.setEnabled(enabled);
        binding.settingsLayout.commentCreateTaskUser.setEnabled(enabled);
        binding.settingsLayout.commentCreateTaskFollower.setEnabled(enabled);
        binding.settingsLayout.followerAddTaskResponsible.setEnabled(enabled);
        binding.settingsLayout.followerAddTaskUser.setEnabled(enabled);
        binding.settingsLayout.followerAddTaskFollower.setEnabled(enabled);
        binding.settingsLayout.commentCreateEnterpriseTeammate.setEnabled(enabled);
        binding.settingsLayout.commentCreateTeamTeammate.setEnabled(enabled);
        binding.settingsLayout.reopenTaskResponsible.setEnabled(enabled);
        binding.settingsLayout.reopenTaskUser.setEnabled(enabled);
        binding.settingsLayout.reopenTaskFollower.setEnabled(enabled);
        binding.settingsLayout.attachmentAddTaskResponsible.setEnabled(enabled);
        binding.settingsLayout.attachmentAddTaskUser.setEnabled(enabled);
        binding.settingsLayout.attachmentAddTaskFollower.setEnabled(enabled);
        binding.settingsLayout.playTaskUser.setEnabled(enabled);
        binding.settingsLayout.playTaskFollower.setEnabled(enabled);
        // The three local notification switches are also tied to the master push switch, even
        // though they are stored only in local preferences.
        binding.settingsLayout.localNotificationAllowed.setEnabled(enabled);
        binding.settingsLayout.localNotificationDueDateAllowed.setEnabled(enabled);
        binding.settingsLayout.localNotificationMondayMetricsAllowed.setEnabled(enabled);

        binding.settingsLayout.createTaskBacklogTeammate.setEnabled(enabled);
        binding.settingsLayout.transferTaskBacklogTeammate.setEnabled(enabled);
        binding.settingsLayout.commentCreateTaskBacklogTeammate.setEnabled(enabled);
        binding.settingsLayout.destroyTaskBacklogTeammate.setEnabled(enabled);
        binding.settingsLayout.playTaskResponsible.setEnabled(enabled);
        binding.settingsLayout.playTaskResponsible.setEnabled(enabled);
        binding.settingsLayout.assignmentReopenTaskResponsible.setEnabled(enabled);
        binding.settingsLayout.assignmentReopenTaskUser.setEnabled(enabled);
        binding.settingsLayout.assignmentReopenTaskFollower.setEnabled(enabled);
        binding.settingsLayout.assignmentDeliverTaskResponsible.setEnabled(enabled);
        binding.settingsLayout.assignmentDeliverTaskUser.setEnabled(enabled);
        binding.settingsLayout.assignmentDeliverTaskFollower.setEnabled(enabled);
        binding.settingsLayout.assignmentCreateTaskUser.setEnabled(enabled);
        binding.settingsLayout.assignmentCreateTaskFollower.setEnabled(enabled);
        binding.settingsLayout.assignmentDestroyTaskResponsible.setEnabled(enabled);
        binding.settingsLayout.assignmentDestroyTaskUser.setEnabled(enabled);
        binding.settingsLayout.assignmentDestroyTaskFollower.setEnabled(enabled);
        binding.settingsLayout.followerRemoveTaskResponsible.setEnabled(enabled);
        binding.settingsLayout.followerRemoveTaskUser.setEnabled(enabled);
        binding.settingsLayout.followerRemoveTaskFollower.setEnabled(enabled);

        // Flipping the master switch counts as an edit even if the user flips it back, so closing
        // afterwards still asks for confirmation.
        changed = true;
    }

    /**
     * This finishes without saving, so values in the switches that were not saved are dropped.
     */
    private void onDiscardClicked(DialogInterface dlg, int which) {
        finish();
    }
}
