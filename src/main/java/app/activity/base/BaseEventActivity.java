/*
 * Base activity that ties each screen to a Realm database and a greenrobot EventBus, and turns job
 * events into a loading bar, screen blocking and success or error UI hooks. onCreate opens the
 * default Realm, builds the change listener and registers on the bus. onStart and onResume
 * re-attach the listener and registration, onPause detaches both, and onDestroy closes Realm.
 * Subclasses call listenTo with RealmObject classes; a JobEvent whose model class is in that set
 * drives showOrHideLoading, block or unlock, then successUI or errorUI, while any Realm change
 * calls updateUI. It also offers shared helpers for toasts, snackbars, keyboard, toolbar, task
 * messages and a forced in-app update.
 */
package app.activity.base;

import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.snackbar.Snackbar;
import com.brivinia.runrunit.R;
import com.brivinia.runrunit.RunRunitApplication;
import com.brivinia.runrunit.model.AppMetaData;
import com.brivinia.runrunit.model.Model;
import com.brivinia.runrunit.model.Task;
import com.brivinia.runrunit.model.helper.JobState;
import com.brivinia.runrunit.model.helper.RunrunitError;
import com.brivinia.runrunit.model.realm.RealmAppMetaData;
import com.brivinia.runrunit.model.realm.RealmTask;
import com.brivinia.runrunit.recievers.LocalNotificationReceiver;
import com.brivinia.runrunit.utils.BlockUnlockView;
import com.brivinia.runrunit.utils.ResultCodes;
import com.brivinia.runrunit.utils.Session;
import com.brivinia.runrunit.utils.TypefaceSpan;
import com.brivinia.runrunit.utils.Utils;
import com.brivinia.runrunit.views.activities.ForceUpdateActivity;
import com.brivinia.runrunit.views.activities.HomeActivity;
import com.brivinia.runrunit.views.activities.TaskShowWizardActivity;
import com.brivinia.runrunit.views.widgets.FontEditView;
import com.brivinia.runrunit.views.widgets.RunrunitTextInputLayout;

import app.JobEvent;
import app.RefreshEvent;
import app.emoji.AppState;
import app.notification.redirect.TaskMenuActions;
import app.view.ContentView;
import app.remoteconfig.RemoteConfigManager;

import java.util.HashSet;
import java.util.Objects;

import io.realm.RealmChangeListener;
import io.realm.RealmObject;
import io.realm.Realm;

/**
 * Subclasses override the empty hooks (setData, errorUI, successUI, defaultUI, waitingUI,
 * updateUI) and call listenTo so the shared event flow reaches them.
 */
public abstract class BaseEventActivity extends AppCompatActivity implements ContentView {

    /**
     * Request code handed to startUpdateFlowForResult; the update flow's result comes back to
     * onActivityResult with this code.
     */
    public static final int REQ_CODE_APP_UPDATE = 7777;

    /**
     * Simple class name set in onCreate; handleSnackbarAction compares it with HomeActivity's name
     * to decide whether to finish.
     */
    private String TAG;

    /**
     * Simple names of RealmObject classes this screen follows; onEventMainThread(JobEvent) drops
     * events whose model class is not in here. It is saved and restored across recreation.
     */
    private HashSet<String> listenMap;

    /**
     * Created in onCreate on the main looper; onDestroy removes every pending callback so none
     * runs after the activity is gone.
     */
    protected Handler handler;

    public LocalNotificationReceiver alarm;

    /**
     * Created only inside checkForUpdate and then read by the handleUpdateAvailability callback,
     * so that callback needs checkForUpdate to have run first.
     */
    private com.google.android.play.core.appupdate.AppUpdateManager appUpdateManager;

    /**
     * Found lazily by makeSureViewIsNull from R.id.activityProgressBar; stays null on layouts
     * without that view, and loading display is then skipped.
     */
    public ProgressBar activityProgressBar;

    public Context ctx;

    public SharedPreferences prefs;

    /**
     * Default Realm instance opened in onCreate and closed in onDestroy; listener points to
     * onRealmChange and is attached in onStart and onResume.
     */
    public Realm realm;
    private RealmChangeListener listener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ctx = this;
        listenMap = new HashSet<>();
        handler = new Handler();
        prefs = RunRunitApplication.getInstance().getGeneralPrefs();
        TAG = getClass().getSimpleName();
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

        // Must run before onStart, which attaches the listener built here.
        initRealmDatabase();

        // With no auth token in the session, asks the application to restore the session before
        // the screen uses it.
        if (Utils.isEmptyOrNull(Session.getInstance().getAuthToken())) {
            RunRunitApplication.getInstance().restoreSession(false);
        }

        // EventBus throws when the same subscriber registers twice, and onResume also registers,
        // so every registration is guarded by isRegistered.
        if (!de.greenrobot.event.EventBus.getDefault().isRegistered(this)) {
            de.greenrobot.event.EventBus.getDefault().register(this);
        }
    }

    @Override
    public void setUIEvents() {
    }

    @Override
    public void onDestroy() {
        // Listeners are removed before the instance is closed, and close is skipped when the
        // instance is already closed.
        if (realm != null) {
            realm.removeAllChangeListeners();
        }
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
        // Unregisters again in case the bus registration is still present at this point.
        if (de.greenrobot.event.EventBus.getDefault().isRegistered(this)) {
            de.greenrobot.event.EventBus.getDefault().unregister(this);
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }

        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // HashSet is Serializable, so the followed class names survive recreation under the
        // "listenMap" key.
        outState.putSerializable("listenMap", listenMap);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedState) {
        super.onRestoreInstanceState(savedState);

        // Replaces the empty set built in onCreate with the saved one.
        listenMap = (HashSet<String>) savedState.getSerializable("listenMap");
    }

    @Override
    public void onPause() {
        super.onPause();

        // While paused the activity gets no bus events and no Realm updates; onResume restores
        // both.
        if (de.greenrobot.event.EventBus.getDefault().isRegistered(this)) {
            de.greenrobot.event.EventBus.getDefault().unregister(this);
        }

        if (realm == null) {
            return;
        }
        realm.removeAllChangeListeners();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the progress bar first so it matches the current request state after returning
        // to the screen.
        showOrHideLoading();
        if (!de.greenrobot.event.EventBus.getDefault().isRegistered(this)) {
            de.greenrobot.event.EventBus.getDefault().register(this);
        }

        if (realm == null) {
            return;
        }
        // Removing all listeners first means the single listener is attached once, even though
        // onStart and onResume both add it.
        realm.removeAllChangeListeners();
        realm.addChangeListener(listener);
    }

    @Override
    public void onStart() {
        super.onStart();

        if (realm == null) {
            return;
        }
        realm.removeAllChangeListeners();
        realm.addChangeListener(listener);
    }

    /**
     * Adds each class's simple name to listenMap, where duplicates collapse; it needs onCreate to
     * have created the set.
     */
    @SafeVarargs
    public final void listenTo(Class<? extends RealmObject>... classes) {
        for (Class<? extends RealmObject> clazz : classes) {
            listenMap.add(clazz.getSimpleName());
        }
    }

    /**
     * unlockScreen with no views returns at once, so a refresh mainly updates the progress bar.
     */
    public void onEventMainThread(RefreshEvent event) {
        showOrHideLoading();
        unlockScreen();
    }

    /**
     * Whether the event should leave the screen's block state untouched.
     */
    public boolean checkEventToBlockUnlockScreen(JobEvent event) {
        // Returns false, meaning block or unlock the screen, for any delete and for a post that is
        // not a task or has no subtype. Example: post, RealmTask, subType "play" gives true and
        // the screen stays as is; post with empty subtype gives false.
        String type = event.getType();
        String subType = event.getSubType();
        String model = event.getModelClass();

        boolean delete = type.equals("delete");
        boolean post = type.equals("post");

        boolean allow = true;
        if (post && (!model.equals(RealmTask.class.getSimpleName()) || Utils.isEmptyOrNull(subType))) {
            allow = false;
        }

        return !delete && allow;
    }

    /**
     * Hook for sub-classes to get data from the model.
     */
    public void setData() {
    }

    public void setError(String errorBody) {
    }

    /**
     * Shows the model's reason message as a toast; an empty or null reason shows nothing.
     */
    public void showError(Model model) {
        String error = model.getReasonMessage(ctx);
        if (Utils.isEmptyOrNull(error)) {
            return;
        }
        showMessage(error);
    }

    /**
     * Default method called when
     * the updateUI needs to show with the error message in the updateUI
     */
    public void errorUI(JobEvent event) {
    }

    /**
     * Default method called when
     * the updateUI should display with the default behavior
     */
    public void defaultUI() {
    }

    /**
     * Default method called when
     * the updateUI needs to show with the success message in the updateUI
     */
    public void successUI(JobEvent event) {
    }

    /**
     * Hook for showing the waiting state in the updateUI
     */
    public void waitingUI() {
    }

    /**
     * Default method called to update the updateUI
     * from setupUI and whenever the Realm data changes
     */
    public void updateUI() {
    }

    /**
     * Runs only when Remote Config enables forced updates; the update info request is
     * asynchronous, a success goes to handleUpdateAvailability and a failure is only logged.
     */
    public void checkForUpdate() {
        if (isForceAppUpdateEnabled()) {
            hideKeyboard();
            appUpdateManager = com.google.android.play.core.appupdate.AppUpdateManagerFactory.create(this);
            com.google.android.gms.tasks.Task<com.google.android.play.core.appupdate.AppUpdateInfo> appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();
            appUpdateInfoTask.addOnSuccessListener(this::handleUpdateAvailability);
            appUpdateInfoTask.addOnFailureListener(e -> Utils.logException("HomeActivity:checkForUpdateError()", e));
        } else {
            Utils.logWarning("AppUpdateService", "Force update disabled in Firebase Remote Config.");
        }
    }

    /********************************************************
     *                      APP UPDATE
     ********************************************************/

    /**
     * method responsible for handling available updates.
     */
    private void handleUpdateAvailability(com.google.android.play.core.appupdate.AppUpdateInfo appUpdateInfo) {
        // Only the UPDATE_AVAILABLE state starts the immediate update flow; every other state is
        // logged with the available version code.
        if (appUpdateInfo.updateAvailability() == com.google.android.play.core.install.model.UpdateAvailability.UPDATE_AVAILABLE) {
            try {
                appUpdateManager.startUpdateFlowForResult(appUpdateInfo, com.google.android.play.core.install.model.AppUpdateType.IMMEDIATE, this, REQ_CODE_APP_UPDATE);
            } catch (IntentSender.SendIntentException e) {
                Utils.logException("HomeActivity:checkForUpdateSuccess()", e);
            }
        } else {
            Utils.logWarning("AppUpdateService", "No Runrun.it update available. Available version code: " + appUpdateInfo.availableVersionCode());
        }
    }

    /**
     * Returns true after showing the offline message, so callers can stop the action when there is
     * no network.
     */
    public boolean checkInternetMessage() {
        if (RunRunitApplication.getInstance().isNetworkAvailable()) {
            return false;
        }
        showMessage(getString(R.string.info_offline_action));
        return true;
    }

    /**
     * Blocks each given view through BlockUnlockView; called with no views it does nothing.
     */
    public void blockScreen(android.view.View... views) {
        if (views == null || views.length == 0) {
            return;
        }

        for (android.view.View view : views) {
            BlockUnlockView.blockView(view);
        }
    }

    public void unlockScreen(android.view.View... views) {
        if (views == null || views.length == 0) {
            return;
        }

        for (android.view.View view : views) {
            BlockUnlockView.unlockView(view);
        }
    }

    /**
     * Null or empty messages are ignored; others show as a long toast.
     */
    public void showMessage(String message) {
        if (Utils.isEmptyOrNull(message)) {
            return;
        }
        Toast.makeText(ctx, message, Toast.LENGTH_LONG).show();
    }

    /**
     * Shows a long snackbar whose OK action only dismisses it, and falls back to a toast when
     * there is no container.
     */
    public void showMessage(CoordinatorLayout container, String message) {
        if (Utils.isEmptyOrNull(message)) {
            return;
        }

        if (container == null) {
            showMessage(message);
            return;
        }

        Snackbar.make(container, message, Snackbar.LENGTH_LONG)
                .setActionTextColor(ContextCompat.getColor(ctx, R.color.leaf))
                .setAction(R.string.action_ok, null)
                .show();
    }

    /**
     * Resolves the string resource and reuses the String overload, so an empty resource string is
     * ignored too.
     */
    public void showMessage(int message) {
        showMessage(getString(message));
    }

    /**
     * Focuses the field, puts the cursor after the last character and forces the soft keyboard
     * open.
     */
    public void showKeyboard(EditText editText) {
        editText.requestFocus();
        editText.setSelection(editText.length());
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
        }
    }

    /**
     * Hiding needs a window token from the focused view, so without focus nothing happens.
     */
    public void hideKeyboard() {
        if (getCurrentFocus() == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }

    /**
     * Degrades step by step: no field gives a toast; no input layout gives a toast plus keyboard;
     * otherwise the error shows on the layout, the keyboard opens and, with a scroll view, the
     * field is scrolled into view.
     */
    public void showErrorOnView(FontEditView editView, RunrunitTextInputLayout inputLayout,
                                NestedScrollView layout, String erroMessage) {
        if (editView == null) {
            showMessage(erroMessage);
            return;
        }

        if (inputLayout == null) {
            showMessage(erroMessage);
            showKeyboard(editView);
            return;
        }

        inputLayout.setError(erroMessage);
        showKeyboard(editView);

        if (layout == null) {
            return;
        }

        // The scroll target is the field's screen y minus its own measured height; a field at
        // y=900 with height 120 scrolls to 780.
        int[] screenPos = new int[2];
        editView.getLocationOnScreen(screenPos);
        int actionBarHeight = editView.getMeasuredHeight();

        layout.smoothScrollTo(0, screenPos[1] - actionBarHeight);
    }

    /**
     * An id of 0 becomes an empty string, which the String overload treats as having no id.
     */
    public void destroyNotCreatedModel(Model model, long updatedId) {
        String id = updatedId == 0 ? "" : String.valueOf(updatedId);
        destroyNotCreatedModel(model, id);
    }

    /**
     * Hard-deletes the model unless it is both valid and has a non-empty id; an invalid model, or
     * a valid one with an empty id, is deleted.
     */
    public void destroyNotCreatedModel(Model model, String updatedId) {
        if (model == null) {
            return;
        }
        if (model.isValid() && !Utils.isEmptyOrNull(updatedId)) {
            return;
        }
        model.hardDelete();
    }

    /**
     * For subtype "deliver" outside HomeActivity the snackbar action closes the screen; for a
     * plain post it opens TaskShowWizardActivity for the task uuid and waits for a result.
     */
    private void handleSnackbarAction(String subType, String type, String uuid, android.view.View view) {
        if (!Utils.isEmptyOrNull(subType) && subType.equals("deliver") && !TAG.equals(HomeActivity.class.getSimpleName())) {
            finish();
            return;
        }

        if (Utils.isEmptyOrNull(subType) && type.equals("post")) {
            Intent intent = new Intent(ctx, TaskShowWizardActivity.class);
            intent.putExtra("task_uuid", uuid);
            startActivityForResult(intent, ResultCodes.TASKLIST_SHOW_REQUEST_CODE);
        }
    }

    /**
     * Picks a success message by subtype, filling in the local task id, or an empty id when no
     * valid task has that uuid. Example: "play" for task 42 formats the play string with "42".
     * Unknown subtypes get the generic updated message.
     */
    private String getSuccessTaskPostText(String subType, String uuid) {
        Task task = new Task(uuid);
        String id = "";
        if (task.isValid()) {
            id = String.valueOf(task.getId());
        }

        if (subType.equals("transfer")) {
            return String.format(ctx.getString(R.string.info_task_transfer_successfully), id);
        }

        if (subType.equals("play")) {
            return String.format(ctx.getString(R.string.info_task_play_successfully), id);
        }

        if (subType.equals("pause")) {
            return String.format(ctx.getString(R.string.info_task_pause_successfully), id);
        }

        if (subType.equals("deliver_task")) {
            return String.format(ctx.getString(R.string.info_task_delivered_successfully), id);
        }

        if (subType.equals("reopen_task")) {
            return String.format(ctx.getString(R.string.info_task_reopen_successfully), id);
        }

        if (subType.equals("deliver")) {
            return String.format(ctx.getString(R.string.info_task_delivered_part_successfully), id);
        }

        if (subType.equals("reopen")) {
            return String.format(ctx.getString(R.string.info_task_reopen_part_successfully), id);
        }

        if (subType.equals("requestApproval")) {
            return ctx.getString(R.string.approval_requested);
        }

        if (subType.equals("cancelRequestApproval")) {
            return ctx.getString(R.string.info_task_cancel_request_approval_successfully);
        }

        // For "approve" the message depends on the task's current approval: approved gives the
        // approve text, otherwise the reject text.
        if (subType.equals("approve") && task.isApproved()) {
            return ctx.getString(R.string.info_task_request_approval_approve_successfully);
        }

        if (subType.equals("approve") && !task.isApproved()) {
            return ctx.getString(R.string.info_task_request_approval_reject_successfully);
        }

        return ctx.getString(R.string.info_taskSuccessfullyUpdated);
    }

    /**
     * Shows success only for post, put or delete events on RealmTask; all other events are
     * ignored.
     */
    public void taskSuccessEvent(CoordinatorLayout container, JobEvent event) {
        String type = event.getType();
        String subType = event.getSubType();
        String model = event.getModelClass();
        String uuid = event.getUuid();

        if (!(type.equals("post") || type.equals("put") || type.equals("delete"))
                || !model.equals(RealmTask.class.getSimpleName())) {
            return;
        }

        String message;
        String action = ctx.getString(R.string.action_ok);
        // Only a plain create (post with no subtype) gets the "see" action; every other case keeps
        // OK.
        if (Utils.isEmptyOrNull(subType) && type.equals("post")) {
            message = ctx.getString(R.string.info_taskSuccessfullyCreated);
            action = ctx.getString(R.string.action_see);
        } else if (type.equals("put")) {
            message = ctx.getString(R.string.info_taskSuccessfullyUpdated);
        } else if (type.equals("delete") && "removeAssignee".equals(subType)) {
            message = ctx.getString(R.string.info_assigneeSuccessfullyRemoved);
        } else if (type.equals("delete")) {
            message = ctx.getString(R.string.info_pushDeleteTask);
        } else {
            // Reached only for a post with a non-empty subtype, because the other type and subtype
            // pairs are handled above.
            message = getSuccessTaskPostText(subType, uuid);
        }

        if (container == null) {
            showMessage(message);
            return;
        }

        // The snackbar action hands the event's subtype, type and uuid to handleSnackbarAction.
        Snackbar.make(container, message, Snackbar.LENGTH_LONG)
                .setActionTextColor(ContextCompat.getColor(ctx, R.color.leaf))
                .setAction(action, view -> handleSnackbarAction(subType, type, uuid, view))
                .show();
    }

    /**
     * Reacts only to posts on RealmTask, showing an indefinite red snackbar whose retry action
     * resends the task.
     */
    public void taskErrorEvent(CoordinatorLayout container, JobEvent event) {
        String type = event.getType();
        String model = event.getModelClass();
        String uuid = event.getUuid();

        if (type.equals("post") && model.equals(RealmTask.class.getSimpleName())) {
            String action = ctx.getResources().getString(R.string.action_retry);
            String message = new RunrunitError(ctx, event).getMessage();
            if (container == null) {
                showMessage(message);
                return;
            }
            BaseEventActivity activity = this;
            Snackbar.make(container, message, Snackbar.LENGTH_INDEFINITE)
                    .setActionTextColor(ContextCompat.getColor(ctx, R.color.red))
                    .setAction(action, view -> {
                        // The task is looked up again by uuid at click time; if it is no longer
                        // valid the click does nothing.
                        Task task = new Task(uuid);
                        if (!task.isValid()) {
                            return;
                        }
                        TaskMenuActions menuActions = new TaskMenuActions(activity, task);
                        // A task without an id has not been created on the server yet
                        if (task.getId() == 0) {
                            menuActions.retryCreate(false);
                            return;
                        }
                        menuActions.retryUpdate();
                    }).show();
        }
    }

    /**
     * Only non-empty title and subtitle are applied; the toolbar then becomes the action bar with
     * the up button shown.
     */
    public void setupToolbar(@NonNull Toolbar toolbar, String prettyTitle, String subTitle) {
        if (!Utils.isEmptyOrNull(prettyTitle)) {
            toolbar.setTitle(prettyTitle);
        }
        if (!Utils.isEmptyOrNull(subTitle)) {
            toolbar.setSubtitle(subTitle);
        }
        setSupportActionBar(toolbar);
        if (getSupportActionBar() == null) {
            return;
        }
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    public void setToolbarTitle(ActionBar actionBar, String prettyTitle) {
        actionBar.setTitle(createSpannableTitleBar(prettyTitle));
    }

    /**
     * An empty or null title falls back to the app name, and the whole text gets the OpenSans
     * semibold typeface span.
     */
    public SpannableString createSpannableTitleBar(String prettyTitle) {
        if (Utils.isEmptyOrNull(prettyTitle)) {
            prettyTitle = getString(R.string.app_name);
        }

        SpannableString spannableTitle = new SpannableString(prettyTitle);

        spannableTitle.setSpan(
                new TypefaceSpan(ctx, "OpenSans-Semibold.ttf"),
                0, spannableTitle.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannableTitle;
    }

    /**
     * Order matters: the min-version check may open the force update screen and stop here; app
     * metadata success updates the session on every screen; only then is the event filtered by
     * listenMap and dispatched by state.
     */
    public void onEventMainThread(JobEvent event) {
        if (isUpdateNeeded(event)) {
            RunRunitApplication.getInstance().loadLocalData();
            return;
        }

        if (Objects.equals(event.getModelClass(), RealmAppMetaData.class.getSimpleName()) && event.getState() == JobState.SUCCESS) {
            AppMetaData appMetaData = new AppMetaData(true);
            Session.getInstance().setAppMetaData(appMetaData);
        }

        if (event.getModelClass() == null || !listenMap.contains(event.getModelClass())) {
            return;
        }

        JobState state = event.getState();

        showOrHideLoading();

        // A null state is treated like ADD, a job starting, so the screen may be blocked and no UI
        // hook runs.
        if(state == null || state.equals(JobState.ADD)){
            checkEventToBlockScreen(event);
            return;
        }

        // Any finished state first unlocks; SUCCESS, DELETED and NOTCHANGED then call successUI,
        // and every other state calls errorUI.
        checkEventToUnLockScreen(event);
        if (state.equals(JobState.SUCCESS)) {
            successUI(event);
        } else if (state.equals(JobState.DELETED) || state.equals(JobState.NOTCHANGED)) {
            successUI(event);
        } else {
            checkEventToUnLockScreen(event);
            errorUI(event);
        }
    }

    /**
     * Blocks only when checkEventToBlockUnlockScreen returns false; blockScreen is called here
     * with no views.
     */
    private void checkEventToBlockScreen(JobEvent jobEvent) {
        if (checkEventToBlockUnlockScreen(jobEvent)) {
            return;
        }
        blockScreen();
    }

    private void checkEventToUnLockScreen(JobEvent jobEvent) {
        if (checkEventToBlockUnlockScreen(jobEvent)) {
            return;
        }
        unlockScreen();
    }

    /**
     * The change details are ignored; every Realm change simply triggers updateUI.
     */
    private void onRealmChange(Object changes) {
        updateUI();
    }

    private void initRealmDatabase() {
        realm = Realm.getDefaultInstance();
        listener = this::onRealmChange;
    }

    private boolean isForceAppUpdateEnabled() {
        return RemoteConfigManager.INSTANCE.isForceAppUpdateEnabled();
    }

    /**
     * Check for the version key header that will match the min_value supported.
     * This number will be shared between api and mobile based on min supported version.
     */
    private boolean isUpdateNeeded(JobEvent event) {
        // Reads the version inside the parentheses of the min-supported-version header; "x (320)"
        // yields 320, above 314, so the force update screen opens. A missing header, empty value
        // or non-digit text gives false.
        if (event.getHeaders() == null) {
            return false;
        }

        String version = event.getHeaders().get("x-app-android-min-supported-version");
        if (TextUtils.isEmpty(version)) {
            return false;
        }

        int startPosition = version.indexOf("(") + 1;
        int endPosition = version.indexOf(")");
        version = version.substring(startPosition, endPosition);
        if (TextUtils.isEmpty(version) || !TextUtils.isDigitsOnly(version)) {
            return false;
        }

        long apiVersion = Long.parseLong(version);

        // The application's syncing flag is set before opening the screen, so later events with
        // the same header do not open it again while the flag stays true.
        if (apiVersion > 314L && !RunRunitApplication.getInstance().isSyncing()) {
            RunRunitApplication.getInstance().setSyncing(true);
            openForceUpdateActivity();
            return true;
        }

        return false;
    }

    /**
     * Returns true when no progress bar exists; once found, the view is cached and later calls
     * skip the lookup.
     */
    private boolean makeSureViewIsNull() {
        if (activityProgressBar != null) {
            return false;
        }

        activityProgressBar = findViewById(R.id.activityProgressBar);

        return activityProgressBar == null;
    }


    private void openForceUpdateActivity() {
        Intent intent = new Intent(this, ForceUpdateActivity.class);
        // FLAG_ACTIVITY_NEW_TASK starts the force update screen in a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Hides the bar and calls defaultUI when the request cache is idle, hides it while offline,
     * and otherwise shows it; with no bar or no cache it does nothing.
     */
    private void showOrHideLoading() {
        if (makeSureViewIsNull()) {
            return;
        }

        AppState errorState = RunRunitApplication.getInstance().getRequestCache();
        if (errorState == null) {
            return;
        }

        if (errorState.isIdle()) {
            activityProgressBar.setVisibility(View.INVISIBLE);
            defaultUI();
            return;
        }

        boolean isNetworkAvailable = RunRunitApplication.getInstance().isNetworkAvailable();
        if (!isNetworkAvailable) {
            activityProgressBar.setVisibility(View.INVISIBLE);
            return;
        }

        activityProgressBar.setVisibility(View.VISIBLE);
    }
}
