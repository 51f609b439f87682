/*
 * Shows the attachments of one task in a swipe-to-refresh list and lets the user add a file or
 * photo, open an attachment, or remove one. initVariables resolves the task from the fragment
 * arguments, then builds the list, adapter and AttachmentUtils from it, and the later callbacks
 * share these objects. Adding runs from the create button through a chooser dialog to the file
 * picker or camera, and both wait on a permission flag set by an RxPermissions request. Their
 * results come back through onActivityResult to AttachmentUtils. Item clicks, removals and
 * plan-limit events arrive as EventBus events on the main thread; onResume reattaches and
 * refreshes the list, and onPause stops event delivery.
 */
package app.ui.fragments;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.RunRunitApplication;
import com.brivinia.runrunit.model.Attachment;
import com.brivinia.runrunit.model.Task;
import com.brivinia.runrunit.model.realm.RealmAttachment;
import com.brivinia.runrunit.model.realm.RealmTask;
import com.brivinia.runrunit.utils.AttachmentUtils;
import com.brivinia.runrunit.utils.DividerDecoration;
import com.brivinia.runrunit.utils.Utils;
import com.brivinia.runrunit.views.activities.TaskShowWizardActivity;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import app.TypedPayload;
import app.AttachmentEvent;
import app.JobEvent;
import app.collections.TaskAttachmentList;
import app.ui.binding.AttachmentWizardBinding;
import app.ui.adapters.AttachmentAdapter;
import app.listeners.DialogActionListener;
import app.dialogs.AlertDialogCallback;
import app.dialogs.AlertMessageDialog;
import app.dialogs.ConfirmDialog;
import app.dialogs.UpgradePlanDialog;

import io.intercom.android.sdk.Intercom;

import io.reactivex.disposables.Disposable;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

public class AttachmentFragment extends SlidingPanelFragment implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Resolved in initVariables; most callbacks return early when it is null or no longer valid,
     * because the list and adapter exist only for a valid task.
     */
    public Task task;
    /**
     * Built only when still null, so a list assigned before initVariables is kept; the adapter and
     * AttachmentUtils work on this same instance.
     */
    public TaskAttachmentList attachmentList;
    public AttachmentAdapter adapter;
    public AttachmentUtils attachmentUtils;
    /**
     * False until the permission request emits; the file picker, camera and download all return or
     * ask again while it is false.
     */
    public boolean permissionGranted;
    /**
     * Simple class name of the host activity, compared with TaskShowWizardActivity to decide
     * whether the back button and the attachment count are shown.
     */
    public String hostActivityName;
    public AttachmentWizardBinding binding;
    /**
     * Replaced on every requestStoragePermissions call, so onDestroyView can dispose only the most
     * recent request.
     */
    public Disposable permissionSubscription;
    /**
     * Kept as a field so the dialog's own anonymous callback can dismiss it.
     */
    public AlertMessageDialog upgradePlanDialog;
    public UpgradePlanDialog contactSupportDialog;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Not attached to the parent here; the fragment framework adds the returned view itself.
        binding = AttachmentWizardBinding.inflate(layoutInflater, viewGroup, false);
        view = binding.getRoot();

        super.onCreateView(view);

        listenTo(RealmTask.class, RealmAttachment.class);

        hostActivityName = requireActivity().getClass().getSimpleName();

        return view;
    }

    @Override
    public void setUIEvents() {
        binding.refreshLayout.setOnRefreshListener(this);
        binding.btnCreate.getRoot().setOnClickListener(this::onAttachmentButtonClick);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The permission request starts each time the view is created, so permissionGranted is set
        // again after every recreation.
        setupUI();
        setupBackButton();
        requestStoragePermissions();
    }

    @Override
    public void initVariables() {
        binding.refreshLayout.setColorSchemeResources(R.color.medium_grey, R.color.water, R.color.dark_water);
        binding.btnCreate.getRoot().setText(R.string.add_attachment);

        Bundle bundle = getArguments();
        if (bundle != null) {
            // A missing id reads as 0, which selects the parcelled task; for example, task_id 42
            // gives new Task(42), while no task_id falls back to the "task" parcelable.
            long taskId = bundle.getLong("task_id", 0L);

            if (taskId == 0)
                task = bundle.getParcelable("task");
            else
                task = new Task(taskId);
        }

        // Without a usable task the host activity is closed, and the return skips building the
        // adapter, so adapter and list stay unset for the guarded callbacks.
        if (task == null || !task.isValid()) {
            showMessage(R.string.error_task_no_exist);
            requireActivity().finish();

            return;
        }

        if (attachmentList == null)
            attachmentList = new TaskAttachmentList(task);

        adapter = new AttachmentAdapter(attachmentList, R.color.muggie);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(ctx));
        binding.recyclerView.addItemDecoration(new DividerDecoration(ctx, R.drawable.divider_post_white));

        // Created lazily; onEventMainThread also creates it when it is still null.
        if (attachmentUtils == null)
            attachmentUtils = new AttachmentUtils(getActivity(), task, attachmentList);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Nothing is attached or refreshed without a task, or for one that has become invalid since
        // the view was set up.
        if (task == null || !task.isValid()) return;

        // The listener is attached on every resume, before the adapter and empty state are
        // refreshed from the list.
        attachmentList.attachListener();
        refreshAttachmentState();
        updateEmptyState();
        openAddIfEmpty();
    }

    @Override
    public void onPause() {
        super.onPause();

        // From here on the onEventMainThread handlers below receive no EventBus events until this
        // fragment is registered again.
        if (de.greenrobot.event.EventBus.getDefault().isRegistered(this))
            de.greenrobot.event.EventBus.getDefault().unregister(this);

        if (task == null || !task.isValid()) return;

        // Runs after the task check, since the list exists only for a valid task.
        attachmentList.refreshOnMainThread();
        hideKeyboard();
    }

    @Override
    public void onDestroyView() {
        // Disposed before the view goes away so a late permission result cannot call
        // setPermissionGranted on a destroyed view.
        if (permissionSubscription != null && !permissionSubscription.isDisposed())
            permissionSubscription.dispose();

        super.onDestroyView();
        // Cleared to drop the view hierarchy; setUserVisibleHint checks it for null before
        // touching views.
        binding = null;
    }

    @Override
    public void updateUI() {
        if (task == null || !task.isValid()) return;

        // Without network no refresh can finish, so a spinner still showing is stopped here.
        if (!RunRunitApplication.getInstance().isNetworkAvailable() && binding.refreshLayout.isRefreshing())
            binding.refreshLayout.setRefreshing(false);

        updateAttachmentCount();

        // The list must not be refreshed while it is computing its layout
        if (!binding.recyclerView.isComputingLayout()) {
            adapter.refreshItems();
        }

        updateEmptyState();
    }

    @Override
    public void errorUI(JobEvent jobEvent) {
        // A failed job ends the pull-to-refresh spinner just as a successful one does.
        if (binding.refreshLayout.isRefreshing())
            binding.refreshLayout.setRefreshing(false);
    }

    @Override
    public void successUI(JobEvent jobEvent) {
        if (binding.refreshLayout.isRefreshing())
            binding.refreshLayout.setRefreshing(false);
    }

    @Override
    public void onRefresh() {
        // Offline, the spinner is stopped at once instead of starting a refresh that cannot reach
        // the network.
        if (RunRunitApplication.getInstance().isNetworkAvailable()) {
            attachmentList.refresh();
        }
        else {
            binding.refreshLayout.setRefreshing(false);
        }
    }

    /**
     * Raised when a plan restriction blocks an attachment; the dialog text depends on the
     * restriction and on whether the user is master.
     */
    public void onEventMainThread(AttachmentEvent event) {
        showAttachmentLimitDialog(event);
    }

    public void onEventMainThread(TypedPayload typedPayload) {
        // Built here too, because an event can arrive when initVariables has not yet created it.
        if (attachmentUtils == null)
            attachmentUtils = new AttachmentUtils(getActivity(), task, attachmentList);

        // The payload type selects the action; types other than the two below are ignored.
        String id = typedPayload.getType();

        switch (id) {
            case "attachmentClick" : {
                downloadAttachment(typedPayload);

                break;
            }
            case "attachmentRemove" : {
                RealmAttachment attachment = (RealmAttachment) typedPayload.getPayload();

                // Attachments that were never uploaded are removed without confirmation
                if (attachment.getId() == 0) {
                    attachmentUtils.removeAttachment(attachment);
                }
                else {
                    // Attachments that were uploaded are removed only from the positive callback;
                    // the negative one leaves the attachment in place.
                    new ConfirmDialog(ctx, 0, R.string.confirm_delete_attachment, R.string.action_delete, R.string.action_cancel, true, new DialogActionListener() {
                        @Override
                        public void onPositiveAction(Object object) {
                            attachmentUtils.removeAttachment(attachment);
                        }

                        @Override
                        public void onNegativeAction() {

                        }
                    }).show();
                }

                break;
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // A pager may give the hint before the view and the list exist.
        if (binding != null && attachmentList != null) updateEmptyState();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed on, both code 1 from the file picker and code 100 from the
        // camera; AttachmentUtils decides what to add.
        attachmentUtils.addFileByResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 1000 : {
                // Only the first grant is checked; on success the action whose flag was left set
                // in AttachmentUtils is retried.
                if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) return;

                if (attachmentUtils.isChooseFile()) {
                    launchFilePicker();
                }
                else if (attachmentUtils.isTakePicture()) {
                    launchCamera();
                }

                break;
            }
        }
    }

    /**
     * Declared with throws Exception so it can serve as the RxJava Consumer passed to subscribe.
     */
    private void setPermissionGranted(Boolean permission) throws Exception {
        permissionGranted = permission;
    }

    public final void requestStoragePermissions() {
        // RxPermissions emits one boolean for the whole request, true only when all three
        // permissions are granted.
        permissionSubscription = new com.tbruyelle.rxpermissions2.RxPermissions(this).request(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE, CAMERA).subscribe(this::setPermissionGranted);
    }

    // A new task without attachments opens the attachment chooser right away
    public final void openAddIfEmpty() {
        // A task with a positive id is already saved, so the chooser opens on its own only for an
        // unsaved task with id 0 or less.
        if (task == null || !task.isValid() || task.getId() > 0) return;

        if (attachmentList != null && attachmentList.size() == 0 && fragmentVisible) {
            // performClick goes through onAttachmentButtonClick, so this opens the same chooser
            // dialog as a tap.
            binding.btnCreate.getRoot().performClick();
        }
    }

    public final void setupBackButton() {
        binding.btnOk.setVisibility(View.VISIBLE);
        binding.btnOk.setOnClickListener(this::onBackClick);

        // The back button is shown by default and hidden only when the host is
        // TaskShowWizardActivity.
        if (!hostActivityName.equals(TaskShowWizardActivity.class.getSimpleName())) return;

        binding.btnOk.setVisibility(View.GONE);
    }

    public final void updateAttachmentCount() {
        // The count row appears only inside TaskShowWizardActivity and only for a nonzero count; a
        // count of 3 shows as the text "3".
        if (!hostActivityName.equals(TaskShowWizardActivity.class.getSimpleName()) || task.getAttachmentsCount() == 0) {
            binding.linearAttachment.setVisibility(View.GONE);
            return;
        }

        binding.linearAttachment.setVisibility(View.VISIBLE);
        binding.txtAttachments.setText(String.valueOf(task.getAttachmentsCount()));
    }

    public final void refreshAttachmentState() {
        adapter.refreshItems();
    }

    public final void updateEmptyState() {
        // INVISIBLE rather than GONE keeps the icon's space in the layout while the list is empty;
        // the click listener is set again on each call.
        binding.imgEdit.setVisibility(attachmentList.size() > 0 ? View.VISIBLE : View.INVISIBLE);
        binding.imgEdit.setOnClickListener(this::onPrimaryButtonClick);
    }

    private void onPrimaryButtonClick(View view) {
        // The adapter switches between its normal and edit display on each tap of the edit icon.
        adapter.toggleEditMode();
    }

    private void onBackClick(View view) {
        requireActivity().onBackPressed();
    }

    private void onAttachmentButtonClick(View view) {
        showAttachmentChooser();
    }

    public final void showAttachmentChooser() {
        AlertDialog.Builder builder = new AlertDialog.Builder(ctx, R.style.RRDialogNormalStyle);
        LayoutInflater inflater = LayoutInflater.from(ctx);
        // Inflated with no parent because the dialog supplies the container once setView is
        // applied.
        View optionSelector = inflater.inflate(R.layout.dialog_choose_attachment, null, false);

        LinearLayout linearFileAction = optionSelector.findViewById(R.id.linearFileAction);
        LinearLayout linearTakePictureAction = optionSelector.findViewById(R.id.linearTakePictureAction);

        builder.setView(optionSelector);

        // The dialog is created before the listeners are set so each lambda can dismiss it after
        // starting its action.
        final Dialog dialog = builder.create();
        linearFileAction.setOnClickListener(v -> chooseFileFromDialog(dialog, v));
        linearTakePictureAction.setOnClickListener(v -> takePictureFromDialog(dialog, v));

        dialog.show();
    }

    public final void showAttachmentLimitDialog(AttachmentEvent attachmentEvent) {
        // A master user gets an upgrade button and a cancel button; any other user gets only a
        // dismiss button, with the negative text left null.
        String positiveButtonText = getString(attachmentEvent.getUser().isMaster() ? R.string.upgrade_plan : R.string.action_dismiss);
        String negativeButtonText = attachmentEvent.getUser().isMaster() ? getString(R.string.action_cancel) : null;
        String title = "";
        String content;

        // Both limit cases use the same title, built from the plan's maximum storage in readable
        // units; any other restriction gets an empty title and empty content.
        switch (attachmentEvent.getPlanRestriction()) {
            case ACCOUNT_STORAGE_LIMIT: {
                title = getString(R.string.account_storage_limit_title, Utils.humanReadableByteCount(attachmentEvent.getEnterprise().getPlan().getMaxStorage()));
                content = getString(R.string.account_storage_limit_message);
                break;
            }
            case ATTACHMENT_SIZE_LIMIT : {
                title = getString(R.string.account_storage_limit_title, Utils.humanReadableByteCount(attachmentEvent.getEnterprise().getPlan().getMaxStorage()));
                content = getString(R.string.attachment_limit_message);
                break;
            }
            default: {
                content = "";
                break;
            }
        }

        upgradePlanDialog = new AlertMessageDialog(new app.dialogs.AlertDialog(ctx, title, content, positiveButtonText, negativeButtonText, new AlertDialogCallback() {
            @Override
            public void onNegativeAction() {
                upgradePlanDialog.dismiss();
            }

            @Override
            public void onPositiveAction() {
                upgradePlanDialog.dismiss();

                // A master on a trial plan is taken to the support messenger, a paying master sees
                // the upgrade dialog, and other users only close the alert.
                if (attachmentEvent.getUser().isMaster()) {
                    if (attachmentEvent.getEnterprise().getPlan().isIsTrial()) {
                        openIntercom();
                    }
                    else {
                        showUpgradePlanDialog();
                    }
                } else {
                    upgradePlanDialog.dismiss();
                }
            }
        }));

        upgradePlanDialog.show();
    }

    private void chooseFileFromDialog(Dialog dialog, View view) {
        if (attachmentUtils != null) {
            // The flag is set before launching so that, if permission is missing,
            // onRequestPermissionsResult can see which action to retry.
            attachmentUtils.setChooseFile(true);
            launchFilePicker();
        }

        dialog.dismiss();
    }

    private void takePictureFromDialog(Dialog dialog, View view) {
        if (attachmentUtils != null) {
            attachmentUtils.setTakePicture(true);
            launchCamera();
        }

        dialog.dismiss();
    }

    public final void showUpgradePlanDialog() {
        contactSupportDialog = new UpgradePlanDialog(ctx, new DialogActionListener() {
            @Override
            public void onPositiveAction(Object object) {
                contactSupportDialog.dismiss();
                openIntercom();
            }

            @Override
            public void onNegativeAction() {
                contactSupportDialog.dismiss();
            }
        });

        contactSupportDialog.show();
    }

    public final void launchFilePicker() {
        // Returning early here leaves the choose-file flag set, which is what lets
        // onRequestPermissionsResult retry the picker.
        if (!permissionGranted) return;

        try {
            startActivityForResult(Intent.createChooser(attachmentUtils.getIntentToFileAction(), ctx.getString(R.string.key_label_choosefile)), 1);
        } catch (ActivityNotFoundException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        // Cleared after each attempt, whether or not a picker activity was found.
        attachmentUtils.setChooseFile(false);
    }

    public final void launchCamera() {
        if (attachmentUtils == null || !permissionGranted) return;

        try {
            // Request code 100 marks a camera result for AttachmentUtils in onActivityResult.
            startActivityForResult(new Intent(attachmentUtils.getIntentToDispatchTakePictureIntent()), 100);
        }
        catch (ActivityNotFoundException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    public final void downloadAttachment(TypedPayload typedPayload) {
        // Opening an attachment needs storage permission; without it the user is told and the
        // request is made again.
        if (permissionGranted) {
            RealmAttachment item = (RealmAttachment) typedPayload.getPayload();

            // The payload may be a deleted or detached Realm object, so validity is checked before
            // it is copied.
            if (item == null || !item.isValid()) {
                showMessage(R.string.unknow_error);
                return;
            }

            // The Realm object is wrapped in an Attachment before being handed to AttachmentUtils
            // for download.
            attachmentUtils.download(new Attachment(item));
        }
        else {
            showMessage(R.string.attachment_permission_error);
            requestStoragePermissions();
        }
    }

    public final void openIntercom() {
        // Opens the Intercom message composer so the user can contact support.
        Intercom.client().displayMessageComposer();
    }
}
