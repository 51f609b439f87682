/*
 * Adds files to a task or to a task comment, and opens downloaded attachments. Activity results
 * carry either a content URI (request code 1) or a saved capture path (request code 100). The
 * result handlers resolve a path and check the plan's per-file limit and then its account storage
 * limit from the session enterprise. A broken limit posts an AttachmentEvent; otherwise an
 * Attachment is saved. Task attachments also update the shared TaskAttachmentList and the task's
 * count, then pass a server duplicate check before posting; comment attachments are posted in the
 * comment at once. The capture flow needs getIntentToDispatchTakePictureIntent to run first,
 * because it stores the output path that the result handlers read back.
 */
package com.brivinia.runrunit.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.core.content.FileProvider;
import androidx.documentfile.provider.DocumentFile;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.RunRunitApplication;
import com.brivinia.runrunit.interfaces.modelrest.InterfaceDocuments;
import com.brivinia.runrunit.model.Attachment;
import com.brivinia.runrunit.model.Enterprise;
import com.brivinia.runrunit.model.Task;
import com.brivinia.runrunit.model.User;
import com.brivinia.runrunit.model.helper.JobState;
import com.brivinia.runrunit.model.helper.PlanRestriction;
import com.brivinia.runrunit.model.param.AttachmentPost;
import com.brivinia.runrunit.model.realm.RealmAttachment;

import app.AttachmentEvent;
import app.JobEventRecord;
import app.collections.TaskAttachmentList;
import app.dialogs.AlertDialogCallback;
import app.dialogs.AlertDialog;
import app.dialogs.AlertMessageDialog;
import app.dialogs.ConfirmDialog;
import app.emoji.ApiClient;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AttachmentUtils {
    /**
     * The list shown for the task; removeAttachment and addAttachmentToTask keep it in step with
     * the task's attachment count.
     */
    private final TaskAttachmentList attachmentCollection;
    private final Task task;
    private final Context ctx;
    /**
     * Flags kept for callers through their accessors; the class itself only clears takePicture,
     * when it builds a capture intent.
     */
    private boolean takePicture;
    private boolean chooseFile;
    /**
     * Path of the file the camera writes into. It is set when the capture intent is built and read
     * by the request-code-100 branch of both result handlers, and it stays until the next capture
     * intent replaces it.
     */
    private String fileUploadedPath;
    /**
     * Set once the current attachment has been opened, so onEventMainThread ignores later success
     * events; download clears it.
     */
    private boolean documentClick;
    /**
     * Attachment opened by download, read again when a job event arrives.
     */
    private Attachment currentAttachment;
    /**
     * Held in a field so the dialog's callbacks can dismiss the same instance that showAlertDialog
     * shows.
     */
    private AlertMessageDialog attachmentAlert;

    public AttachmentUtils(Context ctx, Task task, TaskAttachmentList attachmentCollection) {
        this.ctx = ctx;
        this.task = task;
        this.attachmentCollection = attachmentCollection;
    }

    /**
     * Adds a picked or captured file to the task. A non-OK result such as a cancel does nothing,
     * and request codes other than 1 and 100 are ignored.
     */
    public void addFileByResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK)
            return;

        // Code 1 takes the content URI from the result intent.
        if (requestCode == 1) {
            Uri uri = data.getData();
            addAttachment(uri);
        } else if (requestCode == 100) {
            // Code 100 uses the path saved when the capture intent was built, because with
            // EXTRA_OUTPUT the camera writes to that file rather than returning it in data.
            if (!Utils.isEmptyOrNull(getFileUploadedPath())) {
                File fileImage = new File(getFileUploadedPath());
                Utils.getInstance().galleryAddPic(ctx, fileImage);

                // The gallery helper is called first, and the attachment is created only if the
                // capture left a regular file at the path.
                if (fileImage.exists() && fileImage.isFile())
                    addAttachment(fileImage);
            }
        }
    }

    /**
     * Same flow as addFileByResult, but it attaches to a comment. It returns the created
     * attachment, or null when the result is not OK, the code is unknown, no file exists, or a
     * plan limit blocks it.
     */
    public Attachment addFileInCommentByResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK)
            return null;

        if (requestCode == 1) {
            Uri uri = data.getData();
            return addAttachmentComment(uri);
        } else if (requestCode == 100) {
            if (!Utils.isEmptyOrNull(getFileUploadedPath())) {
                File fileImage = new File(getFileUploadedPath());
                Utils.getInstance().galleryAddPic(ctx, fileImage);

                if (fileImage.exists() && fileImage.isFile())
                    return addAttachmentComment(fileImage);
            }
        }

        return null;
    }

    /**
     * Registers for job events until the file is opened or no fetch is started. It then opens the local copy or starts a
     * fetch, and onEventMainThread opens the file when the job succeeds. documentClick is reset so
     * the next success opens this attachment.
     */
    public void download(Attachment attachment) {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        currentAttachment = attachment;
        documentClick = false;

        // Without a stored local path, the file is looked for under Downloads in a folder named
        // after the app string, using the attachment's local name; onEventMainThread builds the
        // same path.
        File file = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DOWNLOADS), ctx.getResources().getString(R.string.app_name));

        File localFile;

        if (Utils.isEmptyOrNull(currentAttachment.getLocalFilePath())) {
            localFile = new File(file, currentAttachment.getLocalName());
        } else {
            localFile = new File(currentAttachment.getLocalFilePath());
        }

        checkFileExists(currentAttachment, localFile);
    }

    /**
     * Builds an ACTION_IMAGE_CAPTURE intent that writes into a new image file. It returns null
     * when no activity can handle the capture or the file could not be created.
     */
    public Intent getIntentToDispatchTakePictureIntent() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        if (intent.resolveActivity(ctx.getPackageManager()) == null) {
            return null;
        }

        File file = Utils.getInstance().createImageFile(ctx);
        setTakePicture(false);

        if (file == null)
            return null;

        // FileProvider.getUriForFile needs an authority that matches a provider the app declares;
        // this one is the package name plus ".provider".
        String authority = ctx.getApplicationContext()
                .getPackageName() + ".provider";
        // The path is stored before returning, because the result arrives later in a result
        // handler that reads it back.
        setFileUploadedPath(file.getPath());

        Uri outputFileUri = FileProvider.getUriForFile(ctx, authority, file);

        intent.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri);

        return intent;
    }

    /**
     * Content picker for any MIME type; CATEGORY_OPENABLE limits results to URIs that can be
     * opened as streams.
     */
    public Intent getIntentToFileAction() {
        Intent action = new Intent(Intent.ACTION_GET_CONTENT);
        action.setType("*/*");

        action.addCategory(Intent.CATEGORY_OPENABLE);

        return action;
    }

    public boolean isChooseFile() {
        return chooseFile;
    }

    public void setChooseFile(boolean chooseFile) {
        this.chooseFile = chooseFile;
    }

    public boolean isTakePicture() {
        return takePicture;
    }

    public void setTakePicture(boolean takePicture) {
        this.takePicture = takePicture;
    }

    /**
     * EventBus delivers this on the main thread because of its method name. It acts on the first
     * successful job while documentClick is false, then unregisters and opens the file; other
     * states are ignored and the registration stays.
     */
    public void onEventMainThread(JobEventRecord event) { // Called by the event dispatcher
        if (currentAttachment != null && currentAttachment.isValid() &&
                event.getState().equals(JobState.SUCCESS) &&
                !documentClick) {

            documentClick = true;
            EventBus.getDefault().unregister(this);
            File file = new File(Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_DOWNLOADS), ctx.getResources().getString(R.string.app_name));
            File localFile;

            if (Utils.isEmptyOrNull(currentAttachment.getLocalFilePath())) {
                localFile = new File(file, currentAttachment.getLocalName());
            } else {
                localFile = new File(currentAttachment.getLocalFilePath());
            }

            Utils.getInstance().showFile(ctx, localFile);
        }
    }

    private String getFileUploadedPath() {
        return fileUploadedPath;
    }

    private void setFileUploadedPath(String fileUploadedPath) {
        this.fileUploadedPath = fileUploadedPath;
    }

    /**
     * The row leaves the list in every case. An attachment with id 0 stops there; any other id is
     * deleted and lowers the task count, for example from 3 to 2, before the task is saved.
     */
    public void removeAttachment(RealmAttachment realmAttachment) {
        attachmentCollection.deleteItem(realmAttachment);
        final Attachment attachment = new Attachment(realmAttachment);

        if (attachment.getId() == 0) {
            return;
        }

        attachment.delete();
        task.setAttachmentsCount(task.getAttachmentsCount() - 1);
        task.save();
    }

    private void addAttachment(File file) {
        addAttachment(file.getAbsolutePath());
    }

    private Attachment addAttachmentComment(File file) {
        return addAttachmentComment(file.getAbsolutePath());
    }

    /**
     * Attaches a file given by a filesystem path; an empty path does nothing.
     */
    private void addAttachment(String uriPath) {

        if (Utils.isEmptyOrNull(uriPath))
            return;

        User sessionUser = Session.getInstance().getSessionUser();
        Enterprise enterprise = Session.getInstance().getEnterprise();
        Attachment attachment = Attachment.create();
        File file = new File(uriPath);
        // File.length() gives 0 for a missing file, so such a path passes both limit checks.
        long fileSize = file.length();

        // The per-file limit is checked before the account limit, so a file over both reports
        // ATTACHMENT_SIZE_LIMIT and nothing is saved.
        if (reachedAttachmentSizeLimit(fileSize, enterprise)) {
            EventBus.getDefault().post(new AttachmentEvent(sessionUser, enterprise,
                    PlanRestriction.ATTACHMENT_SIZE_LIMIT));
            return;
        }

        if (reachedAccountStorageLimit(fileSize, enterprise)) {
            EventBus.getDefault().post(new AttachmentEvent(sessionUser, enterprise,
                    PlanRestriction.ACCOUNT_STORAGE_LIMIT));
            return;
        }

        addAttachmentToTask(uriPath, sessionUser, attachment, file, fileSize);
    }

    /**
     * Comment variant of the path-based add; it returns null when the path is empty or a limit is
     * hit, and otherwise the saved attachment.
     */
    private Attachment addAttachmentComment(String uriPath) {
        if (Utils.isEmptyOrNull(uriPath))
            return null;

        User sessionUser = Session.getInstance().getSessionUser();
        Enterprise enterprise = Session.getInstance().getEnterprise();
        Attachment attachment = Attachment.create();
        File file = new File(uriPath);
        long fileSize = file.length();

        if (reachedAttachmentSizeLimit(fileSize, enterprise)) {
            EventBus.getDefault().post(new AttachmentEvent(sessionUser, enterprise,
                    PlanRestriction.ATTACHMENT_SIZE_LIMIT));
            return null;
        }

        if (reachedAccountStorageLimit(fileSize, enterprise)) {
            EventBus.getDefault().post(new AttachmentEvent(sessionUser, enterprise,
                    PlanRestriction.ACCOUNT_STORAGE_LIMIT));
            return null;
        }

        return addAttachmentToComment(uriPath, sessionUser, attachment, file, fileSize);

    }

    /**
     * Content-URI variant: the size comes from DocumentFile and the path from FileUtils.getPath. A
     * null URI, no context or no path ends the call without posting an event.
     */
    private void addAttachment(Uri uri) {
        if (Utils.isEmptyOrNull(uri) || ctx == null) {
            return;
        }

        // The size is read before the path check and is 0 when DocumentFile cannot resolve the
        // URI, in which case neither limit can trigger.
        long fileSize = getFileSize(uri);
        String uriPath = FileUtils.getPath(ctx, uri);

        if (TextUtils.isEmpty(uriPath)) {
            return;
        }

        File file = new File(uriPath);
        User sessionUser = Session.getInstance().getSessionUser();
        Enterprise enterprise = Session.getInstance().getEnterprise();
        Attachment attachment = Attachment.create();

        if (reachedAttachmentSizeLimit(fileSize, enterprise)) {
            EventBus.getDefault().post(new AttachmentEvent(sessionUser, enterprise,
                    PlanRestriction.ATTACHMENT_SIZE_LIMIT));
            return;
        }

        if (reachedAccountStorageLimit(fileSize, enterprise)) {
            EventBus.getDefault().post(new AttachmentEvent(sessionUser, enterprise,
                    PlanRestriction.ACCOUNT_STORAGE_LIMIT));
            return;
        }

        addAttachmentToTask(uriPath, sessionUser, attachment, file, fileSize);
    }

    private Attachment addAttachmentComment(Uri uri) {
        if (Utils.isEmptyOrNull(uri) || ctx == null) {
            return null;
        }

        long fileSize = getFileSize(uri);
        String uriPath = FileUtils.getPath(ctx, uri);

        if (TextUtils.isEmpty(uriPath)) {
            return null;
        }

        File file = new File(uriPath);
        User sessionUser = Session.getInstance().getSessionUser();
        Enterprise enterprise = Session.getInstance().getEnterprise();
        Attachment attachment = Attachment.create();

        if (reachedAttachmentSizeLimit(fileSize, enterprise)) {
            EventBus.getDefault().post(new AttachmentEvent(sessionUser, enterprise,
                    PlanRestriction.ATTACHMENT_SIZE_LIMIT));
            return null;
        }

        if (reachedAccountStorageLimit(fileSize, enterprise)) {
            EventBus.getDefault().post(new AttachmentEvent(sessionUser, enterprise,
                    PlanRestriction.ACCOUNT_STORAGE_LIMIT));
            return null;
        }

        return addAttachmentToComment(uriPath, sessionUser, attachment, file, fileSize);
    }

    /**
     * Returns 0 when fromSingleUri yields null.
     */
    private long getFileSize(Uri uri) {
        DocumentFile documentFile = DocumentFile.fromSingleUri(ctx.getApplicationContext(), uri);

        return documentFile != null ? documentFile.length() : 0;
    }

    /**
     * Fills the attachment from the file and the session user and saves it, then updates the list
     * and the task only when both exist and the task is valid.
     */
    private void addAttachmentToTask(String uriPath, User sessionUser, Attachment attachment,
                                     File file, long fileSize) {
        attachment.setDataFileName(file.getName());
        attachment.setDataFileSize(fileSize);
        attachment.setLocalFilePath(uriPath);
        attachment.setUploaderId(sessionUser.getId());
        attachment.setUploaderName(sessionUser.getName());
        attachment.setTaskId(task.getId());
        attachment.setDataUpdatedAt(new Date());

        attachment.save();

        if (attachmentCollection != null && task != null && task.isValid()) {
            // addIfAbsent avoids a second list entry for the same model.
            attachmentCollection.addIfAbsent(attachment.getModel());

            task.setAttachmentsCount(task.getAttachmentsCount() + 1);
            task.save();

            // Only tasks with a positive id go through the server check; for other tasks the
            // attachment stays saved and is not posted here.
            if (task.getId() > 0) {
                validateDuplicateAttachment(attachment);
            }
        }
    }

    /**
     * Saves the attachment as addAttachmentToTask does, but leaves the task list and count alone
     * and posts it through postInComment at once, with no duplicate check.
     */
    private Attachment addAttachmentToComment(String uriPath, User sessionUser, Attachment attachment,
                                              File file, long fileSize) {
        attachment.setDataFileName(file.getName());
        attachment.setDataFileSize(fileSize);
        attachment.setLocalFilePath(uriPath);
        attachment.setUploaderId(sessionUser.getId());
        attachment.setUploaderName(sessionUser.getName());
        attachment.setTaskId(task.getId());
        attachment.setDataUpdatedAt(new Date());

        attachment.save();

        attachment.postInComment();

        return attachment;

    }

    // Asks the server for a duplicate warning first; a 422 with a message lets the user decide
    private void validateDuplicateAttachment(final Attachment attachment) {
        // Sends only the name and the size as text, with warning_duplicate set; the reply decides
        // whether the full post goes ahead.
        AttachmentPost attachmentPost = new AttachmentPost();
        attachmentPost.setData_file_name(attachment.getDataFileName());
        attachmentPost.setData_file_size(String.valueOf(attachment.getDataFileSize()));
        attachmentPost.warning_duplicate = true;

        ApiClient.INSTANCE.createService(InterfaceDocuments.class).post(task.getId(), attachmentPost).enqueue(
                new Callback<RealmAttachment>() {
                    @Override
                    public void onFailure(Call<RealmAttachment> call, Throwable throwable) {
                        // A network failure does not block the upload; the attachment is posted
                        // directly.
                        postAttachment(attachment);
                    }

                    @Override
                    public void onResponse(Call<RealmAttachment> call,
                                           Response<RealmAttachment> response) {
                        // Only a 422 whose body yields a message shows the dialog. An empty body,
                        // bad JSON or a missing message leaves message null and falls through to
                        // posting.
                        if (response.code() == 422) {
                            String message = null;

                            try {
                                String errorBody = response.errorBody().string();
                                JSONObject errorObject = null;
                                if (!TextUtils.isEmpty(errorBody)) {
                                    errorObject = new JSONObject(errorBody);
                                }
                                if (errorObject != null) {
                                    message = parseErrorFromObject(errorObject);
                                }

                            } catch (Exception e) {
                            }

                            if (!TextUtils.isEmpty(message)) {
                                showAlertDialog(message, attachment);
                            } else {
                                postAttachment(attachment);
                            }

                        } else {
                            postAttachment(attachment);
                        }
                    }
                }
        );
    }

    /**
     * Reads errors[0].message. The first element is turned into text and parsed again, so it works
     * whether the element is a nested object or a JSON string holding one; for example
     * {"errors":[{"message":"Duplicate"}]} gives "Duplicate". A missing or empty errors array
     * throws JSONException, which the caller catches.
     */
    private String parseErrorFromObject(JSONObject jObjError) throws JSONException {
        String message = null;
        JSONArray jErrorArray = jObjError.getJSONArray("errors");
        Object errorObj = jErrorArray.get(0);
        JSONObject errorMsg = new JSONObject(errorObj + "");
        if (errorMsg.has("message")) {
            message = errorMsg.getString("message");
            message = errorMsg.getString("message");
        }

        return message;
    }

    /**
     * Runs later, from the network callback or the dialog, so it checks that the attachment is
     * still valid before posting.
     */
    private void postAttachment(Attachment attachment) {
        if (attachment.isValid()) {
            attachment.post();
        }
    }

    /**
     * A max storage of 0 or less means no limit. Example: with an attachments sum of 900 and a max
     * of 1000, a file of 100 totals 1000 and passes, while a file of 101 totals 1001 and is
     * blocked.
     */
    private boolean reachedAccountStorageLimit(long attachmentSize, Enterprise enterprise) {
        return enterprise.getPlan() != null && enterprise.getPlan().getMaxStorage() > 0 &&
                (attachmentSize + enterprise.getAttachmentsSum()) > enterprise.getPlan().getMaxStorage();
    }

    /**
     * A max document size of 0 turns the check off. Otherwise only sizes strictly above the max
     * are blocked, so a file exactly at the max is allowed.
     */
    private boolean reachedAttachmentSizeLimit(long attachmentSize, Enterprise enterprise) {
        return enterprise.getPlan() != null &&
                enterprise.getPlan().getMaxDocumentSize() != 0 && attachmentSize > enterprise.getPlan()
                .getMaxDocumentSize();
    }

    /**
     * An existing copy opens at once, and when offline a dialog is shown; both cases unregister
     * because no job event is awaited. Otherwise it calls attachment.fetch and keeps the
     * registration, so onEventMainThread can open the file when the job succeeds.
     */
    private boolean checkFileExists(Attachment attachment, File localFile) {
        if (localFile.exists()) {
            // documentClick is set as well as unregistering, so onEventMainThread cannot open the
            // file again.
            documentClick = true;
            EventBus.getDefault().unregister(this);
            Utils.getInstance().showFile(ctx, localFile);

            return true;
        } else {
            Utils.logWarning("ATTACHMENT", "currentAttachment not exist");

            if (!RunRunitApplication.getInstance().isNetworkAvailable()) {
                EventBus.getDefault().unregister(this);
                showOfflineReasonDialog();

                return true;
            }

            attachment.fetch();

            return true;
        }
    }

    private void showOfflineReasonDialog() {
        new ConfirmDialog(ctx, R.string.offline_message_activity_title, R.string.task_list_error_internet,
                R.string.action_ok, 0, true, null).show();
    }

    /**
     * The positive "keep both" action posts the attachment, which is already saved locally; cancel
     * only dismisses, so the attachment is not posted.
     */
    private void showAlertDialog(String message, final Attachment attachm) {
        attachmentAlert = new AlertMessageDialog(new AlertDialog(ctx, ctx.getString(R.string.add_attachments), message, ctx.getString(R.string.action_keep_both), ctx.getString(R.string.action_cancel), new AlertDialogCallback() {
            @Override
            public void onNegativeAction() {
                attachmentAlert.dismiss();
            }

            @Override
            public void onPositiveAction() {
                attachmentAlert.dismiss();
                postAttachment(attachm);
            }
        }));

        attachmentAlert.show();
    }
}
