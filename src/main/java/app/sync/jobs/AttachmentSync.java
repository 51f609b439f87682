/*
 * Queued sync job that keeps task attachments in step between the local Realm store and the remote
 * document service. init stores the action, model, uuid and params and opens a Realm instance that
 * close must release. execute first copies params into a local record, then picks the request from
 * the action string; fetch asks for the whole document list of one task. save writes the server's
 * answer back into Realm in one transaction and, for new uploads or comment attachments, pushes
 * the local file afterwards. Download and upload progress are posted as JobEventRecord events on
 * the default EventBus.
 */
package app.sync.jobs;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.os.Environment;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.brivinia.runrunit.R;
import com.brivinia.runrunit.RunRunitApplication;
import com.brivinia.runrunit.interfaces.modelrest.InterfaceDocuments;
import com.brivinia.runrunit.model.Attachment;
import com.brivinia.runrunit.model.Model;
import com.brivinia.runrunit.model.Task;
import com.brivinia.runrunit.model.helper.JobState;
import com.brivinia.runrunit.model.param.AttachmentPost;
import com.brivinia.runrunit.model.param.AttachmentPut;
import com.brivinia.runrunit.model.realm.RealmAttachment;
import com.brivinia.runrunit.model.realm.RealmTask;
import com.brivinia.runrunit.utils.ProgressRequestBody;
import com.brivinia.runrunit.utils.RestUtils;
import com.brivinia.runrunit.utils.Session;
import com.brivinia.runrunit.utils.Utils;

import app.JobEventRecord;
import app.queue.SyncJob;
import app.emoji.ApiClient;

import io.realm.RealmQuery;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import io.realm.Realm;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Response;

/**
 * Sync job for {@link Attachment} model.
 *
 */
public class AttachmentSync implements SyncJob {

    // Public Attributes
    // ===============================================================================================

    public HashMap<String, Object> params;

    /**
     * Decides the request in sendRequest ("post", "put", "delete", "get") and whether save goes on
     * to upload the file.
     */
    public String action;

    /**
     * Shared by save, delete and every helper; opened in init and released only by close, so each
     * init must be paired with a close.
     */
    public Realm realm;

    /**
     * An empty or null value tells save the response is a document list; "comment" routes the
     * record to saveAttachmentRecord and uploadComment.
     */
    public String model;

    /**
     * Local key of the attachment; fetch clears it before listing a task's documents.
     */
    public String uuid;

    // Public Methods
    // ===============================================================================================

    @Override
    public void init(String action, String model, String uuid, HashMap<String, Object> params) {
        this.action = action;
        this.model = model;
        this.uuid = uuid;
        this.params = params;
        this.realm = Realm.getDefaultInstance();
    }

    @Override
    public Response<?> execute() throws IOException {
        InterfaceDocuments documents = ApiClient.instance.createService(InterfaceDocuments.class);
        Attachment attachment = new Attachment(this.uuid,"uuid");
        // Params are copied into Realm when the record does not exist locally yet, and always for
        // put and post, so the request body is built from the newest values; for example a "put"
        // with params {data_file_name: "a.pdf"} renames the stored record before AttachmentPut
        // reads it.
        if ((!Utils.isEmptyOrNull(uuid) && !attachment.isValid()) || action.equals("put") || action.equals("post")){
            attachment = importAttachment();
        }
        if (attachment.isValid()) {
            return sendRequest(documents, attachment);
        } else if (params != null && !params.isEmpty()) {
            long taskId = Utils.parseLong(params.get("task_id"));
            return documents.fetchList(taskId).execute();
        }
        // With neither a record nor params, no request is made and the caller gets null.
        return null;
    }

    @Override
    public Response fetch() throws IOException {
        InterfaceDocuments documents = ApiClient.instance.createService(InterfaceDocuments.class);
        Attachment attachment = new Attachment(this.uuid,"uuid");
        long taskId;
        // The task id in params is used only when the record is missing or has no task; otherwise
        // the record's own task wins. Example: a record on task 42 with params {task_id: 7} lists
        // task 42.
        if ((!attachment.isValid() || attachment.getTaskId() == 0) &&
                (params != null && !params.isEmpty())) {
            taskId = Utils.parseLong(params.get("task_id"));
        } else if (attachment.isValid() && attachment.getTaskId() > 0) {
            taskId = attachment.getTaskId();
        } else {
            return null;
        }
        // Clearing uuid means later lookups by uuid in the save helpers no longer target the
        // single attachment this job was created for.
        uuid = "";
        // A missing or unparsable task_id ends up as 0 here, and no list request is sent for it.
        if (taskId == 0) {
            return null;
        }
        return documents.fetchList(taskId).execute();
    }

    @Override
    public void save(Object object) throws Exception {
        try {
            // All writes share one transaction, and it is committed before any upload so the
            // upload's own lookup sees the saved record and the network call runs outside the
            // transaction.
            realm.beginTransaction();
            // A list with no model is the full document list from fetch: the task's documents are
            // cleared first, then each item is linked again.
            if (object instanceof List && Utils.isEmptyOrNull(model)) {
                resetTaskAttachments();
                for (Object item : (List) object) {
                    saveAttachmentToTask(item);
                }
                realm.commitTransaction();
            } else if (model.equals("comment")) {
                saveAttachmentRecord(object);
                realm.commitTransaction();
                uploadComment();
            } else {
                saveAttachmentToTask(object);
                realm.commitTransaction();
                // For a single record only "post" uploads the file; put, delete and get responses
                // are just stored.
                if (!action.equals("post")) {
                    return;
                }
                upload();
            }
        } catch (Exception e) {
            // Any failure is logged, an open transaction is rolled back so the Realm stays usable,
            // and the caller sees a generic "invalid_object" error; an upload failure after commit
            // leaves the committed record in place.
            Utils.logWarning(this.getClass().getSimpleName() + ":save", e.getMessage());
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
            throw new Exception("invalid_object");
        }
    }

    @Override
    public void delete() {
        try {
            // A missing record is not an error; the empty transaction is still committed.
            realm.beginTransaction();
            Model<RealmAttachment> model = new Attachment(this.uuid,"uuid");
            if (model.isValid()) {
                model.getModel().deleteFromRealm();
            }
            realm.commitTransaction();
        } catch (Exception e) {
            Utils.logWarning(this.getClass().getSimpleName() + ":delete", e.getMessage());
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
        }
    }

    @Override
    public void close() {
        // Guards a close before init.
        if (realm != null) {
            realm.close();
        }
    }

    @Override
    public String toString() {
        return RestUtils.getJobAsString(action, model, uuid, params, RealmAttachment.class.getSimpleName());
    }

    // Helper Methods
    // ===============================================================================================

    public final void resetTaskAttachments() {
        // Must run inside a write transaction. An unknown task leaves everything as it is;
        // otherwise the count starts at 0 and saveAttachmentToTask rebuilds it item by item.
        if (params != null && !params.isEmpty()) {
            long taskId = Utils.parseLong(params.get("task_id"));
            Task task = new Task(taskId);
            if (!task.isValid()) {
                return;
            }
            task.getDocuments().deleteAllFromRealm();
            task.getModel().setAttachmentsCount(0);
        }
    }

    public final Attachment importAttachment(){
        if (params != null && !params.isEmpty()) {
            // executeTransaction commits or cancels on its own, so this must not be called while
            // the Realm is already in a transaction; the record is then looked up again to return
            // the stored copy.
            realm.executeTransaction(r -> prepareAttachment(r));
            return new Attachment(this.uuid,"uuid");
        }else{
            return new Attachment(this.uuid,"uuid");
        }
    }

    private void prepareAttachment(Realm r){
        // Creates a record under this job's uuid when none exists, then overlays params on it.
        Attachment attachment = new Attachment(this.uuid,"uuid");
        if (!attachment.isValid()){
            attachment = new Attachment(Model.create(new RealmAttachment(this.uuid)));
        }
        applyParams(attachment);
    }

    public final void download(Attachment attachment) throws IOException {
        String url = ApiClient.serverUrl("https://tasks.example/api/v1.0/documents/" + attachment.getId() + "/download");
        String token = Session.getInstance().getAuthToken();

        URL location = new URL(url);

        JobEventRecord eventRecord = new JobEventRecord(action, model, uuid, RealmAttachment.class.getSimpleName());
        eventRecord.setSubType("download");
        eventRecord.setState(JobState.RUNNING);
        EventBus.getDefault().post(eventRecord);

        HttpURLConnection connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(location.openConnection());
        // Redirects are turned off so the first response's Location header can be read; the second
        // request to that location carries no Authorization header. A missing header makes the URL
        // constructor throw, which the caller sees as an IOException.
        connection.setInstanceFollowRedirects(false);
        connection.setRequestProperty("Authorization", token);
        final URL fileUrl = new URL(connection.getHeaderField("Location"));
        connection.disconnect();

        // open the connection via the final location
        HttpURLConnection finalConnection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(fileUrl.openConnection());
        // A non-200 answer ends the download silently, with no final event.
        if (finalConnection.getResponseCode() != HttpURLConnection.HTTP_OK) {
            finalConnection.disconnect();
            return;
        }

        // initialize progress parameters
        long fileSize = finalConnection.getContentLength();
        // Content length is -1 when the server does not send it; the loop then writes the file but
        // posts no progress.
        long dataRead = 0;
        InputStream inputStream = finalConnection.getInputStream();

        Context context = RunRunitApplication.getAppContext();
        // Files land in an app-named subfolder of the public Downloads directory.
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), context.getResources().getString(R.string.app_name));
        if (!folder.exists()) {
            if (!folder.mkdirs()) {
                return;
            }
        }

        String name = attachment.getLocalName();
        File file = new File(folder, name);
        // The stored local name is refused if, once resolved, it points outside that folder, for
        // example a name containing "..".
        if (!isInsideFolder(folder, file)) {
            inputStream.close();
            finalConnection.disconnect();
            return;
        }
        // An existing file is reused; FileOutputStream truncates it before writing.
        if (!file.exists()) {
            if (!file.createNewFile()) {
                return;
            }
        }

        FileOutputStream fos = new FileOutputStream(file);
        // Reads 4 KiB at a time. Example: for a 10,000-byte file, after two full reads dataRead is
        // 8192, progress 0.8192, count 81.
        byte buffer[] = new byte[4096];
        int downloaded = 0;
        //publishing the progress....
        while ((downloaded = inputStream.read(buffer)) != -1) {
            dataRead += downloaded;
            fos.write(buffer, 0, downloaded);
            if (fileSize > 0) {
                float progress = dataRead / (float) fileSize;
                eventRecord.setCount((int) (progress * 100));
                if (EventBus.getDefault().hasSubscriberForEvent(JobEventRecord.class)) {
                    EventBus.getDefault().post(eventRecord);
                }
            }
        }
        fos.flush();
        fos.close();
        inputStream.close();
        finalConnection.disconnect();
        eventRecord.setCount(100);
        eventRecord.setState(JobState.SUCCESS);

        // The media scan makes the new file visible to other apps; the SUCCESS event is posted
        // only if someone listens.
        MediaScannerConnection.scanFile(RunRunitApplication.getAppContext(), new String[]{file.getPath()}, new String[]{null}, null);
        if (EventBus.getDefault().hasSubscriberForEvent(JobEventRecord.class)) {
            EventBus.getDefault().post(eventRecord);
        }
    }

    /**
     * Canonical paths resolve ".." and links before comparing. The separator is appended so that a
     * base "/Downloads/App" does not match a sibling "/Downloads/AppX/f".
     */
    private static boolean isInsideFolder(File folder, File file) throws IOException {
        String base = folder.getCanonicalPath();
        String target = file.getCanonicalPath();
        return target.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
    }

    /**
     * "get" downloads the file and returns null, as does any unknown action.
     */
    public final Response sendRequest(InterfaceDocuments documents, Attachment attachment) throws IOException {
        if (action.equals("post")){
            return documents.post(attachment.getTaskId(), AttachmentPost.create(attachment)).execute();
        } else if (action.equals("put")) {
             return documents.put(attachment.getId(), AttachmentPut.create(attachment)).execute();
        } else if (action.equals("delete")) {
            return deleteAttachment(documents, attachment);
        }else if (action.equals("get")) {
            download(attachment);
        }
        return null;
    }

    public final Response deleteAttachment(InterfaceDocuments documents, Attachment attachment) throws IOException {
        // A record with no server id is only removed locally, with no request.
        if (attachment.getId() == 0) {
            delete();
            return null;
        } else {
            return documents.delete(attachment.getId()).execute();
        }
    }

    public final void saveAttachmentToTask(Object object){
        // The object must be a RealmAttachment; anything else throws, which save turns into
        // "invalid_object".
        RealmAttachment realmAttachment = (RealmAttachment) object;

        // The local record is found by this job's uuid, else by server id. Its uuid, task id and
        // local path are carried onto the incoming object because copyToRealmOrUpdate replaces
        // every stored field; with no match a fresh random uuid is used.
        Attachment attachment = new Attachment(this.uuid,"uuid");
        if(!attachment.isValid()){
            attachment = new Attachment(realmAttachment.getId(),"id");
        }

        realmAttachment.setUuid( attachment.isValid() ? attachment.getUuid() : UUID.randomUUID().toString());
        // When no local record matches, params must be non-null here.
        long taskId = attachment.isValid() ? attachment.getTaskId() : Utils.parseLong(params.get("task_id"));
        realmAttachment.setTaskId(taskId);
        realmAttachment.setLocalFilePath(attachment.isValid() ? attachment.getLocalFilePath() : "");
        realmAttachment = realm.copyToRealmOrUpdate(realmAttachment);

        // Records with task id 0 are stored but linked to no task.
        if (taskId==0) return;
        RealmQuery<RealmTask> query = realm.where(RealmTask.class);
        query.equalTo("id", taskId);
        RealmTask realmTask = query.findFirst();

        // The contains check keeps repeated saves from adding duplicates, and the count follows
        // the list size: after a reset, two items give counts 1 then 2.
        if (realmTask != null && !realmTask.getDocuments().contains(realmAttachment)) {
            realmTask.getDocuments().add(realmAttachment);
            realmTask.setAttachmentsCount(realmTask.getDocuments().size());
        }
    }

    /**
     * Same field carry-over as saveAttachmentToTask, but the record is not linked to a task, as
     * for comment attachments.
     */
    public final void saveAttachmentRecord( Object object) {
        RealmAttachment realmAttachment = (RealmAttachment) object;

        Attachment attachment = new Attachment(this.uuid,"uuid");
        if(!attachment.isValid()){
            attachment = new Attachment(realmAttachment.getId(),"id");
        }

        realmAttachment.setUuid( attachment.isValid() ? attachment.getUuid() : UUID.randomUUID().toString());
        realmAttachment.setTaskId(attachment.isValid() ? attachment.getTaskId() : Utils.parseLong(params.get("task_id")));
        realmAttachment.setLocalFilePath(attachment.isValid() ? attachment.getLocalFilePath() : "");
        realm.copyToRealmOrUpdate(realmAttachment);
    }


    /**
     * Only keys present in params overwrite fields; absent keys keep the stored values. Note the
     * key spelling "transfered". It must run inside a write transaction and with params not null.
     */
    public final void applyParams(Attachment attachment) {
        if (params.containsKey("transfered"))
            attachment.getModel().setTransferred(Utils.parseBoolean(params.get("transfered")));

        if (params.containsKey("id"))
            attachment.getModel().setId(Utils.parseLong(params.get("id")));

        if (params.containsKey("data_file_size"))
            attachment.getModel().setDataFileSize(Utils.parseLong(params.get("data_file_size")));

        if (params.containsKey("local_file_path"))
            attachment.getModel().setLocalFilePath(Utils.parseString(params.get("local_file_path")));

        if (params.containsKey("uploader_id"))
            attachment.getModel().setUploaderId(Utils.parseString(params.get("uploader_id")));

        if (params.containsKey("data_file_name"))
            attachment.getModel().setDataFileName(Utils.parseString(params.get("data_file_name")));

        if (params.containsKey("task_id"))
            attachment.getModel().setTaskId(Utils.parseLong(params.get("task_id")));

        if (params.containsKey("uploader_name"))
            attachment.getModel().setUploaderName(Utils.parseString(params.get("uploader_name")));

        if (params.containsKey("data_updated_at"))
            attachment.getModel().setDataUpdatedAt(Utils.parseDateObject(params.get("data_updated_at")));
    }

    public final void upload() throws IOException {
        Attachment attachment = new Attachment(this.uuid,"uuid");
        InterfaceDocuments documents = ApiClient.instance.createUploadService(InterfaceDocuments.class);
        // The record saved by save supplies both the local file path and the signed form fields
        // sent with the upload.
        final File file = new File(attachment.getLocalFilePath());

        final JobEventRecord eventRecord = new JobEventRecord(action, model, uuid, RealmAttachment.class.getSimpleName());
        eventRecord.setSubType("upload");
        eventRecord.setState(JobState.RUNNING);
        EventBus.getDefault().post(eventRecord);
        // Extension example: "photo.v2.jpg" gives "jpg"; "README" gives lastIndexOf -1 on both
        // sides, so the extension is empty.
        int extPos = file.getName().lastIndexOf('.');
        int lastFolderPos = Math.max(file.getName().lastIndexOf('/'), file.getName().lastIndexOf('\\'));
        String ext = extPos > lastFolderPos ? file.getName().substring(extPos+1) : "";

        // Parts are positional and must stay in the order InterfaceDocuments.upload declares: file
        // name, the signed form fields, file name again, status "201", then the file body with
        // progress callbacks.
        Response<ResponseBody> response = documents.upload(
                RequestBody.create(file.getName(), MediaType.parse("multipart/form-data")),
                RequestBody.create(attachment.getFields().getKey(), MediaType.parse("multipart/form-data")),
                RequestBody.create(attachment.getFields().getAcl(), MediaType.parse("multipart/form-data")),
                RequestBody.create(attachment.getFields().getPolicy(), MediaType.parse("multipart/form-data")),
                RequestBody.create(attachment.getFields().getSignature(), MediaType.parse("multipart/form-data")),
                RequestBody.create(attachment.getFields().getAWSAccessKeyId(), MediaType.parse("multipart/form-data")),
                RequestBody.create(attachment.getFields().getContent_type(), MediaType.parse("multipart/form-data")),
                RequestBody.create(file.getName(), MediaType.parse("multipart/form-data")),
                RequestBody.create("201", MediaType.parse("multipart/form-data")),
                new ProgressRequestBody(file, new ProgressRequestBody.UploadCallbacks() {
                    // Every callback updates and reposts the same event instance, and is skipped
                    // when nothing listens.
                    @Override
                    public void onError(Exception e) {
                        eventRecord.setCount(100);
                        eventRecord.setState(JobState.ERROR);
                        if (!EventBus.getDefault().hasSubscriberForEvent(JobEventRecord.class)) {
                            return;
                        }
                        EventBus.getDefault().post(eventRecord);
                    }

                    @Override
                    public void onProgressUpdate(int percentage) {
                        eventRecord.setCount(percentage);
                        if (!EventBus.getDefault().hasSubscriberForEvent(JobEventRecord.class)) {
                            return;
                        }
                        EventBus.getDefault().post(eventRecord);
                    }

                    @Override
                    public void onFinish() {

                        eventRecord.setCount(100);
                        eventRecord.setState(JobState.SUCCESS);
                        if (!EventBus.getDefault().hasSubscriberForEvent(JobEventRecord.class)) {
                            return;
                        }
                        EventBus.getDefault().post(eventRecord);
                    }
                }
                )).execute();
        // After a failed HTTP answer an ERROR event is posted even without subscribers. Otherwise
        // the record is marked transferred and saved, and the file is copied into Downloads as
        // "<id>.<ext>", for example id 981 and "pdf" give "981.pdf".
        if (response != null && !response.isSuccessful()) {
            eventRecord.setState(JobState.ERROR);
            EventBus.getDefault().post(eventRecord);
        }else{
            attachment.setTransferred(true);
            attachment.setId(attachment.getId());
            attachment.save();
            attachment.put();
            Context context = RunRunitApplication.getAppContext();
            File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), context.getString(R.string.app_name));
            String name = attachment.getId() + "." +ext;
            File finalfile = new File(folder, name);
            // Skips the copy when the source already is that file, so it is never copied onto
            // itself.
            if (finalfile.getPath().equals(file.getPath()))return;
            Utils.getInstance().copyFile(file, finalfile);
        }
    }

    /**
     * Same flow as upload for comment attachments, except that no put call follows a successful
     * upload.
     */
    public final void uploadComment() throws IOException {
        Attachment attachment = new Attachment(this.uuid,"uuid");
        InterfaceDocuments documents = ApiClient.instance.createUploadService(InterfaceDocuments.class);
        final File file = new File(attachment.getLocalFilePath());

        final JobEventRecord eventRecord = new JobEventRecord(action, model, uuid, RealmAttachment.class.getSimpleName());
        eventRecord.setSubType("upload");
        eventRecord.setState(JobState.RUNNING);
        EventBus.getDefault().post(eventRecord);
        int extPos = file.getName().lastIndexOf('.');
        int lastFolderPos = Math.max(file.getName().lastIndexOf('/'), file.getName().lastIndexOf('\\'));
        String ext = extPos > lastFolderPos ? file.getName().substring(extPos+1) : "";

        Response<ResponseBody> response = documents.upload(
                RequestBody.create(file.getName(), MediaType.parse("multipart/form-data")),
                RequestBody.create(attachment.getFields().getKey(), MediaType.parse("multipart/form-data")),
                RequestBody.create(attachment.getFields().getAcl(), MediaType.parse("multipart/form-data")),
                RequestBody.create(attachment.getFields().getPolicy(), MediaType.parse("multipart/form-data")),
                RequestBody.create(attachment.getFields().getSignature(), MediaType.parse("multipart/form-data")),
                RequestBody.create(attachment.getFields().getAWSAccessKeyId(), MediaType.parse("multipart/form-data")),
                RequestBody.create(attachment.getFields().getContent_type(), MediaType.parse("multipart/form-data")),
                RequestBody.create(file.getName(), MediaType.parse("multipart/form-data")),
                RequestBody.create("201", MediaType.parse("multipart/form-data")),
                new ProgressRequestBody(file, new ProgressRequestBody.UploadCallbacks() {
                            @Override
                            public void onError(Exception e) {
                                eventRecord.setCount(100);
                                eventRecord.setState(JobState.ERROR);
                                if (!EventBus.getDefault().hasSubscriberForEvent(JobEventRecord.class)) {
                                    return;
                                }
                                EventBus.getDefault().post(eventRecord);
                            }

                            @Override
                            public void onProgressUpdate(int percentage) {
                                eventRecord.setCount(percentage);
                                if (!EventBus.getDefault().hasSubscriberForEvent(JobEventRecord.class)) {
                                    return;
                                }
                                EventBus.getDefault().post(eventRecord);
                            }

                            @Override
                            public void onFinish() {

                                eventRecord.setCount(100);
                                eventRecord.setState(JobState.SUCCESS);
                                if (!EventBus.getDefault().hasSubscriberForEvent(JobEventRecord.class)) {
                                    return;
                                }
                                EventBus.getDefault().post(eventRecord);
                            }
                        }
                )).execute();
        if (response != null && !response.isSuccessful()) {
            eventRecord.setState(JobState.ERROR);
            EventBus.getDefault().post(eventRecord);
        }else{
            attachment.setTransferred(true);
            attachment.setId(attachment.getId());
            attachment.save();
            Context context = RunRunitApplication.getAppContext();
            File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), context.getString(R.string.app_name));
            // Copy target follows the same "<id>.<ext>" naming as upload.
            String name = attachment.getId() + "." +ext;
            File finalfile = new File(folder, name);
            if (finalfile.getPath().equals(file.getPath()))return;
            Utils.getInstance().copyFile(file, finalfile);
        }
    }


}
