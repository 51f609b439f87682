/*
 * Shows and edits notification preferences. A master push switch and three local switches are
 * stored in shared preferences. Many per-event checkboxes are backed by a NotificationSettings
 * object addressed by (event, scope, audience) keys. initVariables seeds the switches and fetches
 * the settings, and updateUI copies each key onto its checkbox; successUI and errorUI rerun it
 * when a RealmNotificationSettings job event arrives. A save payload runs setData, which writes
 * every checkbox back under the same key, applies the preferences, calls put and closes the
 * screen. A dirty flag set by user clicks decides whether back asks before discarding.
 */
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
import app.ui.menu.ItemPopupMenu;

/**
 * Fills in the base activity's lifecycle hooks (initVariables, defaultUI, setUIEvents, updateUI,
 * successUI, errorUI, waitingUI, setData) and doubles as the single click listener for the
 * checkboxes registered in setUIEvents. That listener does nothing but mark the screen as edited;
 * the actual values are read from the checkboxes only when saving.
 */
public class SettingsActivity
        extends BaseEventActivity
        implements View.OnClickListener {

    /** Variables **/
    public ActivitySettingsBinding binding;
    /**
     * Main-thread handler used only by the delayed scroll in the first two section toggles;
     * onDestroy empties its queue so a pending scroll cannot run after the activity is gone.
     */
    public Handler handler;
    /**
     * Dirty flag: false after initVariables, set true by any registered checkbox click and by
     * every flip of the master switch. closeActivity shows the discard dialog only while it is
     * true. It is never cleared after a save, because saving finishes the activity.
     */
    public boolean changed;

    /**
     * Per-event settings, read with getConfiguration(event, scope, audience) and written with
     * putConfiguration using the same triple. Replaced by a fresh instance whenever a settings job
     * event arrives or updateUI finds it null or invalid.
     */
    public NotificationSettings settings;
    /**
     * General app preferences holding the device-level switches: master push, local notifications,
     * due-date reminders, Monday metrics, plus a mirror of the task-created checkbox written on
     * save.
     */
    public SharedPreferences preferences;

    /** Essential Override Methods **/
    @Override
    public void initVariables() {

        // Preferences must be loaded before the reads below; every missing key defaults to true,
        // so on a first launch all four device switches start checked.
        preferences = RunRunitApplication.getInstance().getGeneralPrefs();

        // The edit button shows a settings icon; tapping it opens the save-only popup menu built
        // in showSaveMenu.
        binding.imgEdit.setImageDrawable(ContextCompat.getDrawable(ctx, R.drawable.ic_settings));

        // If setUIEvents has already attached the master switch's checked-change listener, this
        // setChecked can fire it, which enables or disables the children and sets changed.
        binding.settingsLayout.checkNotifications.setChecked(preferences.getBoolean("push_notification_allowed", true));
        binding.settingsLayout.checkLocalNotification.setChecked(preferences.getBoolean("local_notification_allowed", true));
        binding.settingsLayout.checkLocalNotificationDueDate.setChecked(preferences.getBoolean("local_notification_due_date_allowed", true));
        binding.settingsLayout.checkMondayMetrics.setChecked(preferences.getBoolean("local_notification_monday_metrics_allowed", true));

        // Cleared after the seeding above so that a listener fired by those setChecked calls does
        // not leave the screen marked as edited before the user touches anything.
        changed = false;

        // A new settings object is built and fetch is called on it; the checkboxes are only filled
        // from it later, in updateUI, which successUI and errorUI rerun when a
        // RealmNotificationSettings event arrives.
        settings = new NotificationSettings(true);
        settings.fetch();
    }

    /**
     * Restores the enabled state after waitingUI: the master switch always, the child controls
     * only when the master switch is checked.
     */
    @Override
    public void defaultUI() {
        // The master switch is re-enabled unconditionally so the user can always turn push
        // notifications back on.
        binding.settingsLayout.checkNotifications.setEnabled(true);

        // With push notifications off the children keep whatever enabled state they already have,
        // for example disabled by waitingUI or by setChildrenEnabled(false), so an unchecked
        // master switch keeps them locked.
        if (!binding.settingsLayout.checkNotifications.isChecked()) {
            return;
        }

        // Master switch on: every child is unlocked, the three local-notification switches
        // included. Unlike setChildrenEnabled(true), this path leaves changed untouched.
        binding.settingsLayout.checkLocalNotification.setEnabled(true);
        binding.settingsLayout.checkLocalNotificationDueDate.setEnabled(true);
        binding.settingsLayout.checkMondayMetrics.setEnabled(true);

        // A new checkbox has to be added here, in waitingUI, setChildrenEnabled, setUIEvents,
        // updateUI and setData, or it will stay locked, fail to mark the screen edited, or never
        // load or save its value.
        binding.settingsLayout.checkTaskForMe.setEnabled(true);
        binding.settingsLayout.checkTaskMyFollowed.setEnabled(true);
        binding.settingsLayout.checkTaskBacklog.setEnabled(true);
        binding.settingsLayout.checkTaskForMeTransferred.setEnabled(true);
        binding.settingsLayout.checkTaskByMeTransferred.setEnabled(true);
        binding.settingsLayout.checkTaskMyFollowedTransferred.setEnabled(true);
        binding.settingsLayout.checkTaskTransferredBacklog.setEnabled(true);
        binding.settingsLayout.checkTaskForMeStartingTask.setEnabled(true);
        binding.settingsLayout.checkTaskStartedByMe.setEnabled(true);
        binding.settingsLayout.checkTaskStartedMyFollowed.setEnabled(true);
        binding.settingsLayout.checkTaskForMeDelivered.setEnabled(true);
        binding.settingsLayout.checkTaskByMeDelivered.setEnabled(true);
        binding.settingsLayout.checkTaskMyFollowedDelivered.setEnabled(true);
        binding.settingsLayout.checkTaskForMePartsOfTheTaskWasClosed.setEnabled(true);
        binding.settingsLayout.checkTaskByMePartsOfTheTaskWasClosed.setEnabled(true);
        binding.settingsLayout.checkTaskMyFollowedPartsOfTheTaskWasClosed.setEnabled(true);
        binding.settingsLayout.checkTaskForMeReopened.setEnabled(true);
        binding.settingsLayout.checkTaskByMeReopened.setEnabled(true);
        binding.settingsLayout.checkTaskMyFollowedReopened.setEnabled(true);
        binding.settingsLayout.checkTaskForMePartsOfTheTaskReopened.setEnabled(true);
        binding.settingsLayout.checkTaskByMePartsOfTheTaskReopened.setEnabled(true);
        binding.settingsLayout.checkTaskMyFollowedPartsOfTheTaskReopened.setEnabled(true);
        binding.settingsLayout.checkTaskCommentForMe.setEnabled(true);
        binding.settingsLayout.checkTaskCommentByMe.setEnabled(true);
        binding.settingsLayout.checkTaskCommentMyFollowed.setEnabled(true);
        binding.settingsLayout.checkTaskCommentBacklog.setEnabled(true);
        binding.settingsLayout.checkTaskFollowerForMe.setEnabled(true);
        binding.settingsLayout.checkTaskFollowerByMe.setEnabled(true);
        binding.settingsLayout.checkTaskFollowerMyFollowed.setEnabled(true);
        binding.settingsLayout.checkTaskFollowerRemoveForMe.setEnabled(true);
        binding.settingsLayout.checkTaskFollowerRemoveByMe.setEnabled(true);
        binding.settingsLayout.checkTaskFollowerRemoveMyFollowed.setEnabled(true);
        binding.settingsLayout.checkTaskForMeAttachment.setEnabled(true);
        binding.settingsLayout.checkTaskByMeAttachment.setEnabled(true);
        binding.settingsLayout.checkTaskMyFollowedAttachment.setEnabled(true);
        binding.settingsLayout.checkTaskForMeDeleted.setEnabled(true);
        binding.settingsLayout.checkTaskByMeDeleted.setEnabled(true);
        binding.settingsLayout.checkTaskMyFollowedDeleted.setEnabled(true);
        binding.settingsLayout.checkTaskDeletedBacklog.setEnabled(true);
        binding.settingsLayout.checkTaskForMeAddAnAssignee.setEnabled(true);
        binding.settingsLayout.checkTaskByMeAddAnAssignee.setEnabled(true);
        binding.settingsLayout.checkTaskMyFollowedAddAnAssignee.setEnabled(true);
        binding.settingsLayout.checkTaskForMeRemovedAnAssignee.setEnabled(true);
        binding.settingsLayout.checkTaskByMeRemovedAnAssignee.setEnabled(true);
        binding.settingsLayout.checkTaskMyFollowedRemovedAnAssignee.setEnabled(true);
        binding.settingsLayout.checkTaskLostPriority.setEnabled(true);
        binding.settingsLayout.checkTaskPrerequisitesCompleted.setEnabled(true);
        binding.settingsLayout.checkScheduledTaskStartForMe.setEnabled(true);
        binding.settingsLayout.checkScheduledTaskStartBacklog.setEnabled(true);
        binding.settingsLayout.checkBulletinAllCompany.setEnabled(true);
        binding.settingsLayout.checkBulletinMyTeams.setEnabled(true);
    }

    /**
     * Wires navigation, the save menu, the master switch, dirty tracking for the child checkboxes
     * and the expand/collapse section labels.
     */
    @Override
    public void setUIEvents() {
        // The back arrow goes through onBackPressed, so it gets the same unsaved-changes check as
        // the system back key.
        binding.imgBack.setOnClickListener(this::onBackClicked);
        // Opens the save-only popup; the save itself runs in onEventMainThread when a payload
        // typed with the save item's id arrives.
        binding.imgEdit.setOnClickListener(this::showSaveMenu);
        // A checked-change listener, not a click listener: it fires on programmatic setChecked as
        // well as on taps, and setChildrenEnabled sets changed each time.
        binding.settingsLayout.checkNotifications.setOnCheckedChangeListener(this::setChildrenEnabled);
        // Child checkboxes use click listeners, which fire only on user taps, so the many
        // setChecked calls in updateUI never mark the screen as edited.
        binding.settingsLayout.checkTaskForMe.setOnClickListener(this);
        binding.settingsLayout.checkTaskMyFollowed.setOnClickListener(this);
        binding.settingsLayout.checkTaskForMeDelivered.setOnClickListener(this);
        binding.settingsLayout.checkTaskByMeDelivered.setOnClickListener(this);
        binding.settingsLayout.checkTaskMyFollowedDelivered.setOnClickListener(this);
        binding.settingsLayout.checkTaskForMeTransferred.setOnClickListener(this);
        binding.settingsLayout.checkTaskByMeTransferred.setOnClickListener(this);
        binding.settingsLayout.checkTaskMyFollowedTransferred.setOnClickListener(this);
        binding.settingsLayout.checkTaskForMeDeleted.setOnClickListener(this);
        binding.settingsLayout.checkTaskByMeDeleted.setOnClickListener(this);
        binding.settingsLayout.checkTaskMyFollowedDeleted.setOnClickListener(this);
        binding.settingsLayout.checkTaskLostPriority.setOnClickListener(this);
        binding.settingsLayout.checkTaskPrerequisitesCompleted.setOnClickListener(this);
        binding.settingsLayout.checkScheduledTaskStartForMe.setOnClickListener(this);
        binding.settingsLayout.checkScheduledTaskStartBacklog.setOnClickListener(this);
        binding.settingsLayout.checkTaskCommentForMe.setOnClickListener(this);
        binding.settingsLayout.checkTaskCommentByMe.setOnClickListener(this);
        binding.settingsLayout.checkTaskCommentMyFollowed.setOnClickListener(this);
        binding.settingsLayout.checkTaskFollowerForMe.setOnClickListener(this);
        binding.settingsLayout.checkTaskFollowerByMe.setOnClickListener(this);
        binding.settingsLayout.checkTaskFollowerMyFollowed.setOnClickListener(this);
        binding.settingsLayout.checkBulletinAllCompany.setOnClickListener(this);
        binding.settingsLayout.checkBulletinMyTeams.setOnClickListener(this);
        binding.settingsLayout.checkTaskForMeReopened.setOnClickListener(this);
        binding.settingsLayout.checkTaskByMeReopened.setOnClickListener(this);
        binding.settingsLayout.checkTaskMyFollowedReopened.setOnClickListener(this);
        binding.settingsLayout.checkTaskForMeAttachment.setOnClickListener(this);
        binding.settingsLayout.checkTaskByMeAttachment.setOnClickListener(this);
        binding.settingsLayout.checkTaskMyFollowedAttachment.setOnClickListener(this);
        binding.settingsLayout.checkTaskStartedByMe.setOnClickListener(this);
        binding.settingsLayout.checkTaskStartedMyFollowed.setOnClickListener(this);
        binding.settingsLayout.checkTaskForMeStartingTask.setOnClickListener(this);

        // Sub-task, assignee, follower-removal and backlog checkboxes get the same dirty-tracking
        // listener as the ones above.
        binding.settingsLayout.checkTaskForMePartsOfTheTaskReopened.setOnClickListener(this);
        binding.settingsLayout.checkTaskByMePartsOfTheTaskReopened.setOnClickListener(this);
        binding.settingsLayout.checkTaskMyFollowedPartsOfTheTaskReopened.setOnClickListener(this);
        binding.settingsLayout.checkTaskForMePartsOfTheTaskWasClosed.setOnClickListener(this);
        binding.settingsLayout.checkTaskByMePartsOfTheTaskWasClosed.setOnClickListener(this);
        binding.settingsLayout.checkTaskMyFollowedPartsOfTheTaskWasClosed.setOnClickListener(this);
        binding.settingsLayout.checkTaskForMeAddAnAssignee.setOnClickListener(this);
        binding.settingsLayout.checkTaskByMeAddAnAssignee.setOnClickListener(this);
        binding.settingsLayout.checkTaskMyFollowedAddAnAssignee.setOnClickListener(this);
        binding.settingsLayout.checkTaskForMeRemovedAnAssignee.setOnClickListener(this);
        binding.settingsLayout.checkTaskByMeRemovedAnAssignee.setOnClickListener(this);
        binding.settingsLayout.checkTaskMyFollowedRemovedAnAssignee.setOnClickListener(this);
        binding.settingsLayout.checkTaskFollowerRemoveForMe.setOnClickListener(this);
        binding.settingsLayout.checkTaskFollowerRemoveByMe.setOnClickListener(this);
        binding.settingsLayout.checkTaskFollowerRemoveMyFollowed.setOnClickListener(this);
        binding.settingsLayout.checkTaskBacklog.setOnClickListener(this);
        binding.settingsLayout.checkTaskTransferredBacklog.setOnClickListener(this);
        binding.settingsLayout.checkTaskCommentBacklog.setOnClickListener(this);
        binding.settingsLayout.checkTaskDeletedBacklog.setOnClickListener(this);
        // The local-notification switches share the dirty-tracking listener even though setData
        // saves them to shared preferences rather than to the settings object.
        binding.settingsLayout.checkLocalNotification.setOnClickListener(this);
        binding.settingsLayout.checkLocalNotificationDueDate.setOnClickListener(this);
        binding.settingsLayout.checkMondayMetrics.setOnClickListener(this);

        // Each section label toggles its own collapsible container. The numbered method names are
        // not in label order, so match each label to the container its method touches, not to the
        // number.
        binding.settingsLayout.labelDeliveredTask.setOnClickListener(this::toggleSectionFive);
        binding.settingsLayout.labelNewAttachmentTask.setOnClickListener(this::toggleSectionSix);
        binding.settingsLayout.labelNewCommentTask.setOnClickListener(this::toggleSectionSeven);
        binding.settingsLayout.labelNewFollowerTask.setOnClickListener(this::toggleSectionEight);
        binding.settingsLayout.labelPartsOfTheTaskReopened.setOnClickListener(this::toggleSectionNine);
        binding.settingsLayout.labelPartsOfTheTaskWasClosed.setOnClickListener(this::toggleSectionTen);
        binding.settingsLayout.labelRemovedAnAssignee.setOnClickListener(this::toggleSectionEleven);
        binding.settingsLayout.labelRemovedFollowerTask.setOnClickListener(this::toggleSectionTwelve);
        binding.settingsLayout.labelReopenTask.setOnClickListener(this::toggleSectionThirteen);
        binding.settingsLayout.labelScheduledTaskStart.setOnClickListener(this::toggleSectionFourteen);
        binding.settingsLayout.labelStartingTask.setOnClickListener(this::toggleSectionFifteen);
        binding.settingsLayout.labelTransferredTask.setOnClickListener(this::toggleSectionSixteen);
        binding.settingsLayout.labelCreateTask.setOnClickListener(this::toggleSectionThree);
        binding.settingsLayout.labelDeletedTask.setOnClickListener(this::toggleSectionFour);
        binding.settingsLayout.labelAddAnAssignee.setOnClickListener(this::toggleSectionOne);
        binding.settingsLayout.labelBulletinComment.setOnClickListener(this::toggleSectionTwo);
    }

    /**
     * Copies every per-event setting from the settings object onto its checkbox; the device-level
     * switches are set from preferences in initVariables instead.
     */
    @Override
    public void updateUI() {
        // A missing settings object, or one whose isValid is false, is replaced with a fresh
        // instance before any key is read.
        if (settings == null || !settings.isValid()) settings = new NotificationSettings(true);
        // If even the fresh instance is invalid, the method returns and the checkboxes keep their
        // current checked states rather than being overwritten.
        if (!settings.isValid()) return;

        // Each checkbox reads one (event, scope, audience) key, and setData writes it back under
        // the same key. For example checkTaskForMe reads create/task/responsible here and setData
        // stores it under create/task/responsible; changing a key in only one place makes a
        // checkbox show one value and save to another.
        binding.settingsLayout.checkTaskForMe.setChecked(this.settings.getConfiguration("create", "task", "responsible"));
        binding.settingsLayout.checkTaskMyFollowed.setChecked(this.settings.getConfiguration("create", "task", "follower"));

        // The delivered-task checkboxes read the close event for three audiences: responsible,
        // user and follower.
        binding.settingsLayout.checkTaskForMeDelivered.setChecked(this.settings.getConfiguration("close", "task", "responsible"));
        binding.settingsLayout.checkTaskByMeDelivered.setChecked(this.settings.getConfiguration("close", "task", "user"));
        binding.settingsLayout.checkTaskMyFollowedDelivered.setChecked(this.settings.getConfiguration("close", "task", "follower"));

        binding.settingsLayout.checkTaskForMeTransferred.setChecked(this.settings.getConfiguration("transfer", "task", "responsible"));
        binding.settingsLayout.checkTaskByMeTransferred.setChecked(this.settings.getConfiguration("transfer", "task", "user"));
        binding.settingsLayout.checkTaskMyFollowedTransferred.setChecked(this.settings.getConfiguration("transfer", "task", "follower"));

        binding.settingsLayout.checkTaskForMeDeleted.setChecked(this.settings.getConfiguration("destroy", "task", "responsible"));
        binding.settingsLayout.checkTaskByMeDeleted.setChecked(this.settings.getConfiguration("destroy", "task", "user"));
        binding.settingsLayout.checkTaskMyFollowedDeleted.setChecked(this.settings.getConfiguration("destroy", "task", "follower"));

        // Lost priority and prerequisites completed each have a single checkbox, both for the
        // responsible audience only.
        binding.settingsLayout.checkTaskLostPriority.setChecked(this.settings.getConfiguration("lost_priority", "task", "responsible"));

        binding.settingsLayout.checkTaskPrerequisitesCompleted.setChecked(this.settings.getConfiguration("prerequisites_close", "task", "responsible"));

        // The scheduled-start checkboxes use the starting event; the starting-task checkbox
        // further down uses the separate play event.
        binding.settingsLayout.checkScheduledTaskStartForMe.setChecked(this.settings.getConfiguration("starting", "task", "responsible"));

        binding.settingsLayout.checkScheduledTaskStartBacklog.setChecked(this.settings.getConfiguration("starting", "task", "backlog_teammate"));

        binding.settingsLayout.checkTaskCommentForMe.setChecked(this.settings.getConfiguration("comment_create", "task", "responsible"));
        binding.settingsLayout.checkTaskCommentByMe.setChecked(this.settings.getConfiguration("comment_create", "task", "user"));
        binding.settingsLayout.checkTaskCommentMyFollowed.setChecked(this.settings.getConfiguration("comment_create", "task", "follower"));

        binding.settingsLayout.checkTaskFollowerForMe.setChecked(this.settings.getConfiguration("follower_add", "task", "responsible"));
        binding.settingsLayout.checkTaskFollowerByMe.setChecked(this.settings.getConfiguration("follower_add", "task", "user"));
        binding.settingsLayout.checkTaskFollowerMyFollowed.setChecked(this.settings.getConfiguration("follower_add", "task", "follower"));

        // The two bulletin checkboxes are the only keys outside the task scope: enterprise and
        // team, both with the teammate audience.
        binding.settingsLayout.checkBulletinAllCompany.setChecked(this.settings.getConfiguration("comment_create", "enterprise", "teammate"));

        binding.settingsLayout.checkBulletinMyTeams.setChecked(this.settings.getConfiguration("comment_create", "team", "teammate"));

        binding.settingsLayout.checkTaskForMeReopened.setChecked(this.settings.getConfiguration("reopen", "task", "responsible"));
        binding.settingsLayout.checkTaskByMeReopened.setChecked(this.settings.getConfiguration("reopen", "task", "user"));
        binding.settingsLayout.checkTaskMyFollowedReopened.setChecked(this.settings.getConfiguration("reopen", "task", "follower"));
        binding.settingsLayout.checkTaskForMeAttachment.setChecked(this.settings.getConfiguration("attachment_add", "task", "responsible"));
        binding.settingsLayout.checkTaskByMeAttachment.setChecked(this.settings.getConfiguration("attachment_add", "task", "user"));
        binding.settingsLayout.checkTaskMyFollowedAttachment.setChecked(this.settings.getConfiguration("attachment_add", "task", "follower"));

        // Only user and follower are read for play here; the responsible-audience play key is
        // loaded into checkTaskForMeStartingTask below.
        binding.settingsLayout.checkTaskStartedByMe.setChecked(this.settings.getConfiguration("play", "task", "user"));
        binding.settingsLayout.checkTaskStartedMyFollowed.setChecked(this.settings.getConfiguration("play", "task", "follower"));

        // The four backlog checkboxes read the backlog_teammate audience of the create, transfer,
        // comment_create and destroy events.
        binding.settingsLayout.checkTaskBacklog.setChecked(this.settings.getConfiguration("create", "task", "backlog_teammate"));
        binding.settingsLayout.checkTaskTransferredBacklog.setChecked(this.settings.getConfiguration("transfer", "task", "backlog_teammate"));
        binding.settingsLayout.checkTaskCommentBacklog.setChecked(this.settings.getConfiguration("comment_create", "task", "backlog_teammate"));
        binding.settingsLayout.checkTaskDeletedBacklog.setChecked(this.settings.getConfiguration("destroy", "task", "backlog_teammate"));
        binding.settingsLayout.checkTaskForMeStartingTask.setChecked(this.settings.getConfiguration("play", "task", "responsible"));
        // The parts-of-the-task checkboxes map to assignment_reopen and assignment_deliver, the
        // assignee ones to assignment_create and assignment_destroy.
        binding.settingsLayout.checkTaskForMePartsOfTheTaskReopened.setChecked(this.settings.getConfiguration("assignment_reopen", "task", "responsible"));
        binding.settingsLayout.checkTaskByMePartsOfTheTaskReopened.setChecked(this.settings.getConfiguration("assignment_reopen", "task", "user"));
        binding.settingsLayout.checkTaskMyFollowedPartsOfTheTaskReopened.setChecked(this.settings.getConfiguration("assignment_reopen", "task", "follower"));
        binding.settingsLayout.checkTaskForMePartsOfTheTaskWasClosed.setChecked(this.settings.getConfiguration("assignment_deliver", "task", "responsible"));
        binding.settingsLayout.checkTaskByMePartsOfTheTaskWasClosed.setChecked(this.settings.getConfiguration("assignment_deliver", "task", "user"));
        binding.settingsLayout.checkTaskMyFollowedPartsOfTheTaskWasClosed.setChecked(this.settings.getConfiguration("assignment_deliver", "task", "follower"));
        binding.settingsLayout.checkTaskForMeAddAnAssignee.setChecked(this.settings.getConfiguration("assignment_create", "task", "responsible"));
        binding.settingsLayout.checkTaskByMeAddAnAssignee.setChecked(this.settings.getConfiguration("assignment_create", "task", "user"));
        binding.settingsLayout.checkTaskMyFollowedAddAnAssignee.setChecked(this.settings.getConfiguration("assignment_create", "task", "follower"));
        binding.settingsLayout.checkTaskForMeRemovedAnAssignee.setChecked(this.settings.getConfiguration("assignment_destroy", "task", "responsible"));
        binding.settingsLayout.checkTaskByMeRemovedAnAssignee.setChecked(this.settings.getConfiguration("assignment_destroy", "task", "user"));
        binding.settingsLayout.checkTaskMyFollowedRemovedAnAssignee.setChecked(this.settings.getConfiguration("assignment_destroy", "task", "follower"));
        binding.settingsLayout.checkTaskFollowerRemoveForMe.setChecked(this.settings.getConfiguration("follower_remove", "task", "responsible"));
        binding.settingsLayout.checkTaskFollowerRemoveByMe.setChecked(this.settings.getConfiguration("follower_remove", "task", "user"));
        binding.settingsLayout.checkTaskFollowerRemoveMyFollowed.setChecked(this.settings.getConfiguration("follower_remove", "task", "follower"));
    }

    /**
     * Reacts only to settings jobs. Other job events reach this hook too and are ignored by
     * comparing the model class name.
     */
    @Override
    public void successUI(JobEvent event) {
        // Compares against the simple class name, so the event's model class must be reported in
        // the same unqualified form.
        if (event.getModelClass().equals(RealmNotificationSettings.class.getSimpleName())) {
            // A new instance replaces the one fetched in initVariables. defaultUI then re-enables
            // the controls according to the master switch, and updateUI refills the checkboxes
            // from the new instance; reversing the two would still fill them but could leave them
            // locked until defaultUI runs.
            settings = new NotificationSettings(true);
            defaultUI();
            updateUI();
        }
    }

    /**
     * Failure is handled exactly like success, so the screen leaves the waiting state and shows
     * whatever the fresh settings instance holds instead of staying locked.
     */
    @Override
    public void errorUI(JobEvent event) {
        if (event.getModelClass().equals(RealmNotificationSettings.class.getSimpleName())) {
            settings = new NotificationSettings(true);
            defaultUI();
            updateUI();
        }
    }

    /**
     * Locks the master switch and every child control; successUI and errorUI unlock them again
     * through defaultUI, subject to the master switch.
     */
    @Override
    public void waitingUI() {
        // The master switch is locked too, so it cannot fire setChildrenEnabled and unlock the
        // children while they are meant to be locked.
        binding.settingsLayout.checkNotifications.setEnabled(false);
        binding.settingsLayout.checkLocalNotification.setEnabled(false);
        binding.settingsLayout.checkLocalNotificationDueDate.setEnabled(false);
        binding.settingsLayout.checkMondayMetrics.setEnabled(false);
        binding.settingsLayout.checkTaskForMe.setEnabled(false);
        binding.settingsLayout.checkTaskMyFollowed.setEnabled(false);
        binding.settingsLayout.checkTaskForMeDelivered.setEnabled(false);
        binding.settingsLayout.checkTaskByMeDelivered.setEnabled(false);
        binding.settingsLayout.checkTaskMyFollowedDelivered.setEnabled(false);
        binding.settingsLayout.checkTaskForMeTransferred.setEnabled(false);
        binding.settingsLayout.checkTaskByMeTransferred.setEnabled(false);
        binding.settingsLayout.checkTaskMyFollowedTransferred.setEnabled(false);
        binding.settingsLayout.checkTaskForMeDeleted.setEnabled(false);
        binding.settingsLayout.checkTaskByMeDeleted.setEnabled(false);
        binding.settingsLayout.checkTaskMyFollowedDeleted.setEnabled(false);
        binding.settingsLayout.checkTaskLostPriority.setEnabled(false);
        binding.settingsLayout.checkTaskPrerequisitesCompleted.setEnabled(false);
        binding.settingsLayout.checkScheduledTaskStartForMe.setEnabled(false);
        binding.settingsLayout.checkScheduledTaskStartBacklog.setEnabled(false);
        binding.settingsLayout.checkTaskCommentForMe.setEnabled(false);
        binding.settingsLayout.checkTaskCommentByMe.setEnabled(false);
        binding.settingsLayout.checkTaskCommentMyFollowed.setEnabled(false);
        binding.settingsLayout.checkTaskFollowerForMe.setEnabled(false);
        binding.settingsLayout.checkTaskFollowerByMe.setEnabled(false);
        binding.settingsLayout.checkTaskFollowerMyFollowed.setEnabled(false);
        binding.settingsLayout.checkBulletinAllCompany.setEnabled(false);
        binding.settingsLayout.checkBulletinMyTeams.setEnabled(false);
        binding.settingsLayout.checkTaskForMeReopened.setEnabled(false);
        binding.settingsLayout.checkTaskByMeReopened.setEnabled(false);
        binding.settingsLayout.checkTaskMyFollowedReopened.setEnabled(false);
        binding.settingsLayout.checkTaskForMeAttachment.setEnabled(false);
        binding.settingsLayout.checkTaskByMeAttachment.setEnabled(false);
        binding.settingsLayout.checkTaskMyFollowedAttachment.setEnabled(false);
        binding.settingsLayout.checkTaskStartedByMe.setEnabled(false);
        binding.settingsLayout.checkTaskStartedMyFollowed.setEnabled(false);

        binding.settingsLayout.checkTaskBacklog.setEnabled(false);
        binding.settingsLayout.checkTaskTransferredBacklog.setEnabled(false);
        binding.settingsLayout.checkTaskCommentBacklog.setEnabled(false);
        binding.settingsLayout.checkTaskDeletedBacklog.setEnabled(false);
        binding.settingsLayout.checkTaskForMeStartingTask.setEnabled(false);
        binding.settingsLayout.checkTaskForMePartsOfTheTaskReopened.setEnabled(false);
        binding.settingsLayout.checkTaskByMePartsOfTheTaskReopened.setEnabled(false);
        binding.settingsLayout.checkTaskMyFollowedPartsOfTheTaskReopened.setEnabled(false);
        binding.settingsLayout.checkTaskForMePartsOfTheTaskWasClosed.setEnabled(false);
        binding.settingsLayout.checkTaskByMePartsOfTheTaskWasClosed.setEnabled(false);
        binding.settingsLayout.checkTaskMyFollowedPartsOfTheTaskWasClosed.setEnabled(false);
        binding.settingsLayout.checkTaskForMeAddAnAssignee.setEnabled(false);
        binding.settingsLayout.checkTaskByMeAddAnAssignee.setEnabled(false);
        binding.settingsLayout.checkTaskMyFollowedAddAnAssignee.setEnabled(false);
        binding.settingsLayout.checkTaskForMeRemovedAnAssignee.setEnabled(false);
        binding.settingsLayout.checkTaskByMeRemovedAnAssignee.setEnabled(false);
        binding.settingsLayout.checkTaskMyFollowedRemovedAnAssignee.setEnabled(false);
        binding.settingsLayout.checkTaskFollowerRemoveForMe.setEnabled(false);
        binding.settingsLayout.checkTaskFollowerRemoveByMe.setEnabled(false);
        binding.settingsLayout.checkTaskFollowerRemoveMyFollowed.setEnabled(false);
    }

    /** Services **/
    @Override
    public void setData() {
        // Copies every per-event checkbox into the settings object under the same keys updateUI
        // reads. Values are taken from the checkboxes' current states, whether or not they are
        // enabled, so children locked by an unchecked master switch still save their last state.
        settings.putConfiguration("create", "task", "responsible", binding.settingsLayout.checkTaskForMe.isChecked());
        settings.putConfiguration("create", "task", "follower", binding.settingsLayout.checkTaskMyFollowed.isChecked());
        settings.putConfiguration("create", "task", "backlog_teammate", binding.settingsLayout.checkTaskBacklog.isChecked());
        settings.putConfiguration("transfer", "task", "responsible", binding.settingsLayout.checkTaskForMeTransferred.isChecked());
        settings.putConfiguration("transfer", "task", "user", binding.settingsLayout.checkTaskByMeTransferred.isChecked());
        settings.putConfiguration("transfer", "task", "follower", binding.settingsLayout.checkTaskMyFollowedTransferred.isChecked());
        settings.putConfiguration("transfer", "task", "backlog_teammate", binding.settingsLayout.checkTaskTransferredBacklog.isChecked());
        settings.putConfiguration("play", "task", "responsible", binding.settingsLayout.checkTaskForMeStartingTask.isChecked());
        settings.putConfiguration("play", "task", "user", binding.settingsLayout.checkTaskStartedByMe.isChecked());
        settings.putConfiguration("play", "task", "follower", binding.settingsLayout.checkTaskStartedMyFollowed.isChecked());
        settings.putConfiguration("close", "task", "responsible", binding.settingsLayout.checkTaskForMeDelivered.isChecked());
        settings.putConfiguration("close", "task", "user", binding.settingsLayout.checkTaskByMeDelivered.isChecked());
        settings.putConfiguration("close", "task", "follower", binding.settingsLayout.checkTaskMyFollowedDelivered.isChecked());
        settings.putConfiguration("assignment_deliver", "task", "responsible", binding.settingsLayout.checkTaskForMePartsOfTheTaskWasClosed.isChecked());
        settings.putConfiguration("assignment_deliver", "task", "user", binding.settingsLayout.checkTaskByMePartsOfTheTaskWasClosed.isChecked());
        settings.putConfiguration("assignment_deliver", "task", "follower", binding.settingsLayout.checkTaskMyFollowedPartsOfTheTaskWasClosed.isChecked());
        settings.putConfiguration("reopen", "task", "responsible", binding.settingsLayout.checkTaskForMeReopened.isChecked());
        settings.putConfiguration("reopen", "task", "user", binding.settingsLayout.checkTaskByMeReopened.isChecked());
        settings.putConfiguration("reopen", "task", "follower", binding.settingsLayout.checkTaskMyFollowedReopened.isChecked());
        settings.putConfiguration("assignment_reopen", "task", "responsible", binding.settingsLayout.checkTaskForMePartsOfTheTaskReopened.isChecked());
        settings.putConfiguration("assignment_reopen", "task", "user", binding.settingsLayout.checkTaskByMePartsOfTheTaskReopened.isChecked());
        settings.putConfiguration("assignment_reopen", "task", "follower", binding.settingsLayout.checkTaskMyFollowedPartsOfTheTaskReopened.isChecked());
        settings.putConfiguration("comment_create", "task", "responsible", binding.settingsLayout.checkTaskCommentForMe.isChecked());
        settings.putConfiguration("comment_create", "task", "user", binding.settingsLayout.checkTaskCommentByMe.isChecked());
        settings.putConfiguration("comment_create", "task", "follower", binding.settingsLayout.checkTaskCommentMyFollowed.isChecked());
        settings.putConfiguration("comment_create", "task", "backlog_teammate", binding.settingsLayout.checkTaskCommentBacklog.isChecked());
        settings.putConfiguration("follower_add", "task", "responsible", binding.settingsLayout.checkTaskFollowerForMe.isChecked());
        settings.putConfiguration("follower_add", "task", "user", binding.settingsLayout.checkTaskFollowerByMe.isChecked());
        settings.putConfiguration("follower_add", "task", "follower", binding.settingsLayout.checkTaskFollowerMyFollowed.isChecked());
        settings.putConfiguration("follower_remove", "task", "responsible", binding.settingsLayout.checkTaskFollowerRemoveForMe.isChecked());
        settings.putConfiguration("follower_remove", "task", "user", binding.settingsLayout.checkTaskFollowerRemoveByMe.isChecked());
        settings.putConfiguration("follower_remove", "task", "follower", binding.settingsLayout.checkTaskFollowerRemoveMyFollowed.isChecked());
        settings.putConfiguration("attachment_add", "task", "responsible", binding.settingsLayout.checkTaskForMeAttachment.isChecked());
        settings.putConfiguration("attachment_add", "task", "user", binding.settingsLayout.checkTaskByMeAttachment.isChecked());
        settings.putConfiguration("attachment_add", "task", "follower", binding.settingsLayout.checkTaskMyFollowedAttachment.isChecked());
        settings.putConfiguration("destroy", "task", "responsible", binding.settingsLayout.checkTaskForMeDeleted.isChecked());
        settings.putConfiguration("destroy", "task", "user", binding.settingsLayout.checkTaskByMeDeleted.isChecked());
        settings.putConfiguration("destroy", "task", "follower", binding.settingsLayout.checkTaskMyFollowedDeleted.isChecked());
        settings.putConfiguration("destroy", "task", "backlog_teammate", binding.settingsLayout.checkTaskDeletedBacklog.isChecked());
        settings.putConfiguration("assignment_create", "task", "responsible", binding.settingsLayout.checkTaskForMeAddAnAssignee.isChecked());
        settings.putConfiguration("assignment_create", "task", "user", binding.settingsLayout.checkTaskByMeAddAnAssignee.isChecked());
        settings.putConfiguration("assignment_create", "task", "follower", binding.settingsLayout.checkTaskMyFollowedAddAnAssignee.isChecked());
        settings.putConfiguration("assignment_destroy", "task", "responsible", binding.settingsLayout.checkTaskForMeRemovedAnAssignee.isChecked());
        settings.putConfiguration("assignment_destroy", "task", "user", binding.settingsLayout.checkTaskByMeRemovedAnAssignee.isChecked());
        settings.putConfiguration("assignment_destroy", "task", "follower", binding.settingsLayout.checkTaskMyFollowedRemovedAnAssignee.isChecked());
        settings.putConfiguration("lost_priority", "task", "responsible", binding.settingsLayout.checkTaskLostPriority.isChecked());
        settings.putConfiguration("prerequisites_close", "task", "responsible", binding.settingsLayout.checkTaskPrerequisitesCompleted.isChecked());
        settings.putConfiguration("starting", "task", "responsible", binding.settingsLayout.checkScheduledTaskStartForMe.isChecked());
        settings.putConfiguration("starting", "task", "backlog_teammate", binding.settingsLayout.checkScheduledTaskStartBacklog.isChecked());
        // The bulletin values go under the enterprise and team scopes with the teammate audience,
        // matching the reads in updateUI.
        settings.putConfiguration("comment_create", "enterprise", "teammate", binding.settingsLayout.checkBulletinAllCompany.isChecked());
        settings.putConfiguration("comment_create", "team", "teammate", binding.settingsLayout.checkBulletinMyTeams.isChecked());

        // The device-level switches go to shared preferences instead of the settings object; none
        // of them has a putConfiguration key.
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("push_notification_allowed", binding.settingsLayout.checkNotifications.isChecked());
        // This stores a second copy of the checkTaskForMe switch under its own preference
        // key, next to the server-side "create/task/responsible" value written above.
        editor.putBoolean("push_notification_task_created", binding.settingsLayout.checkTaskForMe.isChecked());
        // The local-notification keys are the same ones initVariables reads with a default of
        // true, so a saved false persists while a never-saved key keeps showing as checked.
        editor.putBoolean("local_notification_allowed", binding.settingsLayout.checkLocalNotification.isChecked());
        editor.putBoolean("local_notification_due_date_allowed", binding.settingsLayout.checkLocalNotificationDueDate.isChecked());
        editor.putBoolean("local_notification_monday_metrics_allowed", binding.settingsLayout.checkMondayMetrics.isChecked());
        // apply updates the in-memory preferences immediately and writes to disk in the
        // background, so anything reading these keys right after the save already sees the new
        // values.
        editor.apply();

        // put is called last, after every putConfiguration call, so it sees the complete set of
        // checkbox values.
        settings.put();
    }

    /** Events **/
    public void onEventMainThread(TypedPayload payload) {
        // The expected type is the literal prefix "context" followed by the save item's resource
        // id converted to decimal text by string concatenation, so only a payload built the same
        // way triggers a save.
        if (payload.getType().equals("context" + R.id.menu_action_save)) {
            // Saving ignores the changed flag: a save with no edits still rewrites every key and
            // calls put.
            setData();

            // finish is called directly instead of closeActivity, skipping the discard dialog
            // because the edits have just been saved.
            finish();
        }
    }

    /** Life cycles **/
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The parent onCreate runs first, before the binding or any of this activity's hooks are
        // used.
        super.onCreate(savedInstanceState);
        // The binding is assigned before setupUI because every hook in this class dereferences it.
        binding = ActivitySettingsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Created before setupUI so the section toggles always have a handler to post their
        // delayed scrolls on.
        handler = new Handler();

        // Fonts are initialised for this activity from the fonts XML resource before the UI is set
        // up.
        FontManager.getInstance().initialize(this, R.xml.fonts);

        // The subscription is made before setupUI runs; successUI and errorUI only act on events
        // of this class.
        listenTo(RealmNotificationSettings.class);
        setupUI();
    }

    @Override
    public void onBackPressed() {
        // System back goes to closeActivity, which asks before dropping unsaved edits.
        closeActivity();
    }

    @Override
    public void onDestroy() {

        // Passing null removes every pending callback and message, including a delayed scroll not
        // yet run, so none runs after the views are torn down.
        if (handler != null) handler.removeCallbacksAndMessages(null);

        super.onDestroy();
    }

    /** Interaction methods **/
    private void onBackClicked(View v) {
        // Delegates to onBackPressed so the back arrow and the system back key share one exit
        // path.
        onBackPressed();
    }

    private void showSaveMenu(View v) {
        // The popup is anchored to the edit icon and inflated from the save-only menu; a new
        // instance is built on each tap.
        ItemPopupMenu itemPopupMenu = new ItemPopupMenu(ctx, binding.imgEdit, R.menu.menu_save_only, 0);
        itemPopupMenu.show();
    }

    public final void closeActivity() {
        // With no edits the screen closes at once; with edits a dialog offers to discard them.
        if (!changed) {
            finish();
            return;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(ctx, R.style.RRDialogNormalStyle);
        builder.setMessage(R.string.confirm_cancelSettings);
        // Discard finishes without calling setData, so every checkbox change and the master switch
        // state are dropped; nothing was stored yet because writes happen only in setData.
        builder.setPositiveButton(R.string.discard, this::onDiscardClicked);
        // Cancel does nothing beyond the dialog's own dismissal, leaving the user on the screen
        // with the edits intact.
        builder.setNegativeButton(R.string.action_cancel, (dialog, which) -> {});
        builder.show();
    }

    /**
     * Flips the add-an-assignee container between VISIBLE and GONE and swaps the label's arrow
     * icon to match. Any state other than VISIBLE, including INVISIBLE, counts as collapsed, so
     * the first tap on such a container expands it.
     */
    private void toggleSectionOne(View v) {
        int drawable;

        if (binding.settingsLayout.containerAddAnAssignee.getVisibility() == View.VISIBLE) {
            binding.settingsLayout.containerAddAnAssignee.setVisibility(View.GONE);
            drawable = R.drawable.ic_section_collapsed;
        } else {
            binding.settingsLayout.containerAddAnAssignee.setVisibility(View.VISIBLE);
            drawable = R.drawable.ic_section_expanded;

            // Scrolling only on expand. Posting it 100 ms later instead of calling fullScroll at
            // once lets the layout pass for the newly visible container run first, so the scroll
            // reaches its real bottom.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.settingsLayout.scrollView.fullScroll(View.FOCUS_DOWN);
                }
            }, 100);
        }

        // The drawable goes in the right slot of (left, top, right, bottom); the zeros leave the
        // other three sides without an icon.
        binding.settingsLayout.labelAddAnAssignee.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawable, 0);
    }

    /**
     * Same expand/collapse and delayed scroll to the bottom as toggleSectionOne, applied to the
     * bulletin container and its label.
     */
    private void toggleSectionTwo(View v) {
        int drawable;

        if (binding.settingsLayout.containerBulletin.getVisibility() == View.VISIBLE) {
            binding.settingsLayout.containerBulletin.setVisibility(View.GONE);
            drawable = R.drawable.ic_section_collapsed;
        } else {
            binding.settingsLayout.containerBulletin.setVisibility(View.VISIBLE);
            drawable = R.drawable.ic_section_expanded;

            // Like toggleSectionOne this scroll is queued on the shared handler, so onDestroy can
            // cancel it if the activity closes within the delay.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.settingsLayout.scrollView.fullScroll(View.FOCUS_DOWN);
                }
            }, 100);
        }

        binding.settingsLayout.labelBulletinComment.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawable, 0);
    }

    /**
     * Same toggle for the create-task container but without a scroll, so expanding it leaves the
     * scroll position where it was.
     */
    private void toggleSectionThree(View v) {
        int drawable;

        if (binding.settingsLayout.containerCreateTask.getVisibility() == View.VISIBLE) {
            binding.settingsLayout.containerCreateTask.setVisibility(View.GONE);
            drawable = R.drawable.ic_section_collapsed;
        } else {
            binding.settingsLayout.containerCreateTask.setVisibility(View.VISIBLE);
            drawable = R.drawable.ic_section_expanded;
        }

        binding.settingsLayout.labelCreateTask.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawable, 0);
    }

    /**
     * Expands or collapses the deleted-task container and sets the label's arrow to match; no
     * scroll.
     */
    private void toggleSectionFour(View v) {
        int drawable;

        if (binding.settingsLayout.containerDeletedTask.getVisibility() == View.VISIBLE) {
            binding.settingsLayout.containerDeletedTask.setVisibility(View.GONE);
            drawable = R.drawable.ic_section_collapsed;
        } else {
            binding.settingsLayout.containerDeletedTask.setVisibility(View.VISIBLE);
            drawable = R.drawable.ic_section_expanded;
        }

        binding.settingsLayout.labelDeletedTask.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawable, 0);
    }

    /**
     * Expands or collapses the delivered-task container; the arrow icon always follows the new
     * visibility.
     */
    private void toggleSectionFive(View v) {
        int drawable;

        if (binding.settingsLayout.containerDeliveredTask.getVisibility() == View.VISIBLE) {
            binding.settingsLayout.containerDeliveredTask.setVisibility(View.GONE);
            drawable = R.drawable.ic_section_collapsed;
        } else {
            binding.settingsLayout.containerDeliveredTask.setVisibility(View.VISIBLE);
            drawable = R.drawable.ic_section_expanded;
        }

        binding.settingsLayout.labelDeliveredTask.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawable, 0);
    }

    /**
     * Expands or collapses the new-attachment container; any non-VISIBLE state expands it.
     */
    private void toggleSectionSix(View v) {
        int drawable;

        if (binding.settingsLayout.containerNewAttachmentTask.getVisibility() == View.VISIBLE) {
            binding.settingsLayout.containerNewAttachmentTask.setVisibility(View.GONE);
            drawable = R.drawable.ic_section_collapsed;
        } else {
            binding.settingsLayout.containerNewAttachmentTask.setVisibility(View.VISIBLE);
            drawable = R.drawable.ic_section_expanded;
        }

        binding.settingsLayout.labelNewAttachmentTask.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawable, 0);
    }

    /**
     * Expands or collapses the new-comment container and updates its label icon.
     */
    private void toggleSectionSeven(View v) {
        int drawable;

        if (binding.settingsLayout.containerNewCommentTask.getVisibility() == View.VISIBLE) {
            binding.settingsLayout.containerNewCommentTask.setVisibility(View.GONE);
            drawable = R.drawable.ic_section_collapsed;
        } else {
            binding.settingsLayout.containerNewCommentTask.setVisibility(View.VISIBLE);
            drawable = R.drawable.ic_section_expanded;
        }

        binding.settingsLayout.labelNewCommentTask.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawable, 0);
    }

    /**
     * Expands or collapses the new-follower container and updates its label icon.
     */
    private void toggleSectionEight(View v) {
        int drawable;

        if (binding.settingsLayout.containerNewFollowerTask.getVisibility() == View.VISIBLE) {
            binding.settingsLayout.containerNewFollowerTask.setVisibility(View.GONE);
            drawable = R.drawable.ic_section_collapsed;
        } else {
            binding.settingsLayout.containerNewFollowerTask.setVisibility(View.VISIBLE);
            drawable = R.drawable.ic_section_expanded;
        }

        binding.settingsLayout.labelNewFollowerTask.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawable, 0);
    }

    /**
     * Expands or collapses the parts-of-the-task-reopened container and updates its label icon.
     */
    private void toggleSectionNine(View v) {
        int drawable;

        if (binding.settingsLayout.containerPartsOfTheTaskReopened.getVisibility() == View.VISIBLE) {
            binding.settingsLayout.containerPartsOfTheTaskReopened.setVisibility(View.GONE);
            drawable = R.drawable.ic_section_collapsed;
        } else {
            binding.settingsLayout.containerPartsOfTheTaskReopened.setVisibility(View.VISIBLE);
            drawable = R.drawable.ic_section_expanded;
        }

        binding.settingsLayout.labelPartsOfTheTaskReopened.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawable, 0);
    }

    /**
     * Expands or collapses the parts-of-the-task-was-closed container and updates its label icon.
     */
    private void toggleSectionTen(View v) {
        int drawable;

        if (binding.settingsLayout.containerPartsOfTheTaskWasClosed.getVisibility() == View.VISIBLE) {
            binding.settingsLayout.containerPartsOfTheTaskWasClosed.setVisibility(View.GONE);
            drawable = R.drawable.ic_section_collapsed;
        } else {
            binding.settingsLayout.containerPartsOfTheTaskWasClosed.setVisibility(View.VISIBLE);
            drawable = R.drawable.ic_section_expanded;
        }

        binding.settingsLayout.labelPartsOfTheTaskWasClosed.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawable, 0);
    }

    /**
     * Expands or collapses the removed-assignee container and updates its label icon.
     */
    private void toggleSectionEleven(View v) {
        int drawable;

        if (binding.settingsLayout.containerRemovedAnAssignee.getVisibility() == View.VISIBLE) {
            binding.settingsLayout.containerRemovedAnAssignee.setVisibility(View.GONE);
            drawable = R.drawable.ic_section_collapsed;
        } else {
            binding.settingsLayout.containerRemovedAnAssignee.setVisibility(View.VISIBLE);
            drawable = R.drawable.ic_section_expanded;
        }

        binding.settingsLayout.labelRemovedAnAssignee.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawable, 0);
    }

    /**
     * Expands or collapses the removed-follower container and updates its label icon.
     */
    private void toggleSectionTwelve(View v) {
        int drawable;

        if (binding.settingsLayout.containerRemovedFollowerTask.getVisibility() == View.VISIBLE) {
            binding.settingsLayout.containerRemovedFollowerTask.setVisibility(View.GONE);
            drawable = R.drawable.ic_section_collapsed;
        } else {
            binding.settingsLayout.containerRemovedFollowerTask.setVisibility(View.VISIBLE);
            drawable = R.drawable.ic_section_expanded;
        }

        binding.settingsLayout.labelRemovedFollowerTask.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawable, 0);
    }

    /**
     * Expands or collapses the reopened-task container and updates its label icon.
     */
    private void toggleSectionThirteen(View v) {
        int drawable;

        if (binding.settingsLayout.containerReopenTask.getVisibility() == View.VISIBLE) {
            binding.settingsLayout.containerReopenTask.setVisibility(View.GONE);
            drawable = R.drawable.ic_section_collapsed;
        } else {
            binding.settingsLayout.containerReopenTask.setVisibility(View.VISIBLE);
            drawable = R.drawable.ic_section_expanded;
        }

        binding.settingsLayout.labelReopenTask.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawable, 0);
    }

    /**
     * Expands or collapses the scheduled-start container and updates its label icon.
     */
    private void toggleSectionFourteen(View v) {
        int drawable;

        if (binding.settingsLayout.containerScheduledTaskStart.getVisibility() == View.VISIBLE) {
            binding.settingsLayout.containerScheduledTaskStart.setVisibility(View.GONE);
            drawable = R.drawable.ic_section_collapsed;
        } else {
            binding.settingsLayout.containerScheduledTaskStart.setVisibility(View.VISIBLE);
            drawable = R.drawable.ic_section_expanded;
        }

        binding.settingsLayout.labelScheduledTaskStart.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawable, 0);
    }

    /**
     * Expands or collapses the starting-task container and updates its label icon.
     */
    private void toggleSectionFifteen(View v) {
        int drawable;

        if (binding.settingsLayout.containerStartingTask.getVisibility() == View.VISIBLE) {
            binding.settingsLayout.containerStartingTask.setVisibility(View.GONE);
            drawable = R.drawable.ic_section_collapsed;
        } else {
            binding.settingsLayout.containerStartingTask.setVisibility(View.VISIBLE);
            drawable = R.drawable.ic_section_expanded;
        }

        binding.settingsLayout.labelStartingTask.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawable, 0);
    }

    /**
     * Expands or collapses the transferred-task container and updates its label icon.
     */
    private void toggleSectionSixteen(View v) {
        int drawable;

        if (binding.settingsLayout.containerTransferredTask.getVisibility() == View.VISIBLE) {
            binding.settingsLayout.containerTransferredTask.setVisibility(View.GONE);
            drawable = R.drawable.ic_section_collapsed;
        } else {
            binding.settingsLayout.containerTransferredTask.setVisibility(View.VISIBLE);
            drawable = R.drawable.ic_section_expanded;
        }

        binding.settingsLayout.labelTransferredTask.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawable, 0);
    }

    /**
     * Shared by every registered checkbox. It only marks the screen edited, since values are read
     * from the checkboxes at save time; tapping a box twice, back to its original state, still
     * leaves changed true.
     */
    @Override
    public void onClick(View view) {
        changed = true;
    }

    /**
     * Follows the master switch by locking or unlocking every child control, the
     * local-notification switches included. Checked states are kept, so unchecking the master
     * switch and saving still stores each child's last value.
     */
    private void setChildrenEnabled(CompoundButton v, boolean enabled) {
        binding.settingsLayout.checkTaskForMe.setEnabled(enabled);
        binding.settingsLayout.checkTaskMyFollowed.setEnabled(enabled);
        binding.settingsLayout.checkTaskForMeAddAnAssignee.setEnabled(enabled);
        binding.settingsLayout.checkTaskForMeDelivered.setEnabled(enabled);
        binding.settingsLayout.checkTaskByMeDelivered.setEnabled(enabled);
        binding.settingsLayout.checkTaskMyFollowedDelivered.setEnabled(enabled);
        binding.settingsLayout.checkTaskForMeTransferred.setEnabled(enabled);
        binding.settingsLayout.checkTaskByMeTransferred.setEnabled(enabled);
        binding.settingsLayout.checkTaskMyFollowedTransferred.setEnabled(enabled);
        binding.settingsLayout.checkTaskForMeDeleted.setEnabled(enabled);
        binding.settingsLayout.checkTaskByMeDeleted.setEnabled(enabled);
        binding.settingsLayout.checkTaskMyFollowedDeleted.setEnabled(enabled);
        binding.settingsLayout.checkTaskLostPriority.setEnabled(enabled);
        binding.settingsLayout.checkTaskPrerequisitesCompleted.setEnabled(enabled);
        binding.settingsLayout.checkScheduledTaskStartForMe.setEnabled(enabled);
        binding.settingsLayout.checkScheduledTaskStartBacklog.setEnabled(enabled);
        binding.settingsLayout.checkTaskCommentForMe.setEnabled(enabled);
        binding.settingsLayout.checkTaskCommentByMe.setEnabled(enabled);
        binding.settingsLayout.checkTaskCommentMyFollowed.setEnabled(enabled);
        binding.settingsLayout.checkTaskFollowerForMe.setEnabled(enabled);
        binding.settingsLayout.checkTaskFollowerByMe.setEnabled(enabled);
        binding.settingsLayout.checkTaskFollowerMyFollowed.setEnabled(enabled);
        binding.settingsLayout.checkBulletinAllCompany.setEnabled(enabled);
        binding.settingsLayout.checkBulletinMyTeams.setEnabled(enabled);
        binding.settingsLayout.checkTaskForMeReopened.setEnabled(enabled);
        binding.settingsLayout.checkTaskByMeReopened.setEnabled(enabled);
        binding.settingsLayout.checkTaskMyFollowedReopened.setEnabled(enabled);
        binding.settingsLayout.checkTaskForMeAttachment.setEnabled(enabled);
        binding.settingsLayout.checkTaskByMeAttachment.setEnabled(enabled);
        binding.settingsLayout.checkTaskMyFollowedAttachment.setEnabled(enabled);
        binding.settingsLayout.checkTaskStartedByMe.setEnabled(enabled);
        binding.settingsLayout.checkTaskStartedMyFollowed.setEnabled(enabled);
        binding.settingsLayout.checkLocalNotification.setEnabled(enabled);
        binding.settingsLayout.checkLocalNotificationDueDate.setEnabled(enabled);
        binding.settingsLayout.checkMondayMetrics.setEnabled(enabled);

        binding.settingsLayout.checkTaskBacklog.setEnabled(enabled);
        binding.settingsLayout.checkTaskTransferredBacklog.setEnabled(enabled);
        binding.settingsLayout.checkTaskCommentBacklog.setEnabled(enabled);
        binding.settingsLayout.checkTaskDeletedBacklog.setEnabled(enabled);
        binding.settingsLayout.checkTaskForMeStartingTask.setEnabled(enabled);
        binding.settingsLayout.checkTaskForMeStartingTask.setEnabled(enabled);
        binding.settingsLayout.checkTaskForMePartsOfTheTaskReopened.setEnabled(enabled);
        binding.settingsLayout.checkTaskByMePartsOfTheTaskReopened.setEnabled(enabled);
        binding.settingsLayout.checkTaskMyFollowedPartsOfTheTaskReopened.setEnabled(enabled);
        binding.settingsLayout.checkTaskForMePartsOfTheTaskWasClosed.setEnabled(enabled);
        binding.settingsLayout.checkTaskByMePartsOfTheTaskWasClosed.setEnabled(enabled);
        binding.settingsLayout.checkTaskMyFollowedPartsOfTheTaskWasClosed.setEnabled(enabled);
        binding.settingsLayout.checkTaskByMeAddAnAssignee.setEnabled(enabled);
        binding.settingsLayout.checkTaskMyFollowedAddAnAssignee.setEnabled(enabled);
        binding.settingsLayout.checkTaskForMeRemovedAnAssignee.setEnabled(enabled);
        binding.settingsLayout.checkTaskByMeRemovedAnAssignee.setEnabled(enabled);
        binding.settingsLayout.checkTaskMyFollowedRemovedAnAssignee.setEnabled(enabled);
        binding.settingsLayout.checkTaskFollowerRemoveForMe.setEnabled(enabled);
        binding.settingsLayout.checkTaskFollowerRemoveByMe.setEnabled(enabled);
        binding.settingsLayout.checkTaskFollowerRemoveMyFollowed.setEnabled(enabled);

        // Set on every master switch flip, including ones caused by setChecked, unlike the child
        // checkboxes whose click listeners react only to taps.
        changed = true;
    }

    /**
     * Positive button of the discard dialog: closes the screen without calling setData, so neither
     * preferences nor settings are written.
     */
    private void onDiscardClicked(DialogInterface dlg, int which) {
        finish();
    }
}
