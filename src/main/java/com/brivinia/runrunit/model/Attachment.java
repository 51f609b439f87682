/*
 * Wraps a stored attachment record: getters read the wrapped Realm object, and most setters stage
 * values in valuesToUpdate under snake_case keys that doSave later copies onto a RealmAttachment
 * through setPropertyByKey. The fields object and the thumbnail file name skip that staging and go
 * to the model directly. post, postInComment and put send the staged values as extraParams. The
 * rest of the class turns the record into display data: a readable size, an extension and its
 * icon, a truncated name, an uploader line and a thumbnail URL. It also decides whether the
 * enterprise's change window still allows deletion.
 */
package com.brivinia.runrunit.model;

import android.content.Context;
import android.text.TextUtils;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.model.realm.RealmAttachment;
import com.brivinia.runrunit.model.realm.RealmAttachmentFields;
import com.brivinia.runrunit.utils.Session;
import com.brivinia.runrunit.utils.Utils;

import app.emoji.ApiClient;

import java.text.DecimalFormat;
import java.util.Date;
import java.util.Map;
import java.util.UUID;

import io.realm.Realm;
import io.realm.BaseRealm;
import io.realm.RealmObject;

public class Attachment extends Model<RealmAttachment> {

    public Attachment() {
        super(RealmAttachment.class);
    }

    public Attachment(RealmAttachment model) {
        this();
        this.model = model;
    }

    public Attachment(Object value, String property) {
        this();
        this.find(property, value);
    }

    /**
     * Builds a new record with a random UUID and wraps whatever Model.create returns for it.
     */
    public static Attachment create() {
        return new Attachment(Model.create(new RealmAttachment(
                UUID.randomUUID().toString())));
    }

    /**
     * Picks the unit by the base-1024 logarithm and prints at most one decimal, for example 1536
     * gives floor(log10 1536 / log10 1024) = 1, then 1536 / 1024 = "1.5 KB", and 500 gives group 0
     * and "500 B". Zero or negative sizes return "0" with no unit.
     */
    static public String getFileSize(long size) {
        if(size <= 0) return "0";
        final String[] units = new String[] { "B", "KB", "MB", "GB", "TB" };
        int digitGroups = (int) (Math.log10(size)/Math.log10(1024));
        return new DecimalFormat("#,##0.#").format(size/Math.pow(1024, digitGroups)) + " " + units[digitGroups];
    }

    @Override
    public void doSave(RealmAttachment RealmAttachment) {
        for(Map.Entry entry : this.valuesToUpdate.entrySet()) {
            this.setPropertyByKey(RealmAttachment, (String) entry.getKey(), entry.getValue());
        }
    }

    /**
     * The fields object is cast to RealmAttachmentFields, so any other RealmObject throws
     * ClassCastException. The value goes to the model immediately rather than through
     * valuesToUpdate. Try-with-resources closes the instance even if setFields throws.
     */
    private void setDependencies(RealmObject fields) {
        try (BaseRealm realm = Realm.getDefaultInstance()) {
            realm.beginTransaction();
            this.model.setFields((RealmAttachmentFields) fields);
            realm.commitTransaction();
        }
    }

    /**
     * Returns false only when the enterprise window, in seconds, is smaller than the time elapsed
     * since createdAt. For example, a window of "900" and a comment 1000 s old gives 900 < 1000,
     * so false; at exactly 900 s it stays true. Missing enterprise or configuration data, and any
     * exception such as a non-numeric window, leave the result true.
     */
    public boolean getAllowTimeDeleteOrEditComment(Date createdAt) {
        boolean enableToDelete = true;
        try {
            Enterprise enterprise = Session.getInstance().getEnterprise();
            if(enterprise == null || enterprise.getConfiguration() == null || enterprise.getConfiguration().getCommentDocumentChangeWindow() == null) return enableToDelete;

            // A null date counts as now, so the elapsed time is about zero.
            long commentCreationTime = createdAt == null ? (new Date()).getTime() : createdAt.getTime();
            long diffInSeconds = (System.currentTimeMillis() - commentCreationTime) / 1000;
            if(Long.parseLong(enterprise.getConfiguration().getCommentDocumentChangeWindow()) < diffInSeconds) enableToDelete = false;

        } catch (Exception ignored) {
        }

        return enableToDelete;
    }

    public String getDataContentType() {
        return this.model.getDataContentType();
    }

    public String getDataFileName() {
        return this.model.getDataFileName();
    }

    public long getDataFileSize() {
        return this.model.getDataFileSize();
    }

    public Date getDataUpdatedAt() {
        return this.model.getDataUpdatedAt();
    }

    /**
     * Compares the extension from getExtension case-sensitively against fixed lists, so "PDF" or
     * an empty extension falls through to the generic background.
     */
    public int getDrawableExtensionDrawable() {
        String extension = this.getExtension();

        if (extension.equals("doc") || extension.equals("docx") || extension.equals("rtf") || extension.equals("txt") || extension.equals("odt"))
            return R.drawable.rounded_background_attachment_extension_doc;
        if (extension.equals("xls") || extension.equals("xlsx") || extension.equals("xlsm") || extension.equals("xlsb") )
            return R.drawable.rounded_background_attachment_extension_xls;
        if (extension.equals("pdf"))
            return R.drawable.rounded_background_attachment_extension_pdf;

        if (extension.equals("ppt") || extension.equals("pptx") || extension.equals("keynote"))
            return R.drawable.rounded_background_attachment_extension_ppt;

        if (extension.equals("jpg") || extension.equals("jpeg") || extension.equals("png") || extension.equals("gif") || extension.equals("svg") || extension.equals("bmp"))
            return R.drawable.rounded_background_attachment_extension_jpg;
        if (extension.equals("psd") || extension.equals("ai") || extension.equals("cdr") || extension.equals("eps") || extension.equals("indd") || extension.equals("idml") || extension.equals("tiff") || extension.equals("dwg") )
            return R.drawable.rounded_background_attachment_extension_psd;

        if (extension.equals("html") || extension.equals("css") || extension.equals("sql") || extension.equals("xml") || extension.equals("js") || extension.equals("php") )
            return R.drawable.rounded_background_attachment_extension_html;

        if (extension.equals("mp3") || extension.equals("3gp") || extension.equals("wav"))
            return R.drawable.rounded_background_attachment_extension_mp3;
        if (extension.equals("mp4") || extension.equals("avi") || extension.equals("m4v") || extension.equals("mov") || extension.equals("wmv"))
            return R.drawable.rounded_background_attachment_extension_mp4;

        if (extension.equals("msg") || extension.equals("eml"))
            return R.drawable.rounded_background_attachment_extension_msg;

        return R.drawable.rounded_background_attachment_extension;
    }

    /**
     * Takes the text after the last dot, but only if that dot comes after the last '/' or '\'
     * separator. "docs/report.v2.pdf" gives "pdf", while "dir.v1/readme", a name with no dot, or a
     * trailing dot all give "".
     */
    public String getExtension() {
        String filename = this.getDataFileName();
        String extension = "";

        int i = filename.lastIndexOf('.');
        int p = Math.max(filename.lastIndexOf('/'), filename.lastIndexOf('\\'));

        if (i > p) {
            extension = filename.substring(i + 1);
        }

        return extension;
    }

    public RealmAttachmentFields getFields() {
        return this.model.getFields();
    }

    public long getId() {
        return this.model.getId();
    }

    public String getLocalFilePath() {
        return this.model.getLocalFilePath();
    }

    /**
     * Formats the name as "(id) name.extension"; for id 42 and file name "report.pdf" this yields
     * "(42) report.pdf.pdf".
     */
    public String getLocalName() {
        return "(" + this.getId() + ") " + this.getDataFileName() + "." + this.getExtension();
    }

    public long getTaskId() {
        return this.model.getTaskId();
    }

    public String getThumbnailFileName() {
        return this.model.getThumbnailFileName();
    }

    /**
     * Puts the record id into the thumbnail path and passes the full URL through
     * ApiClient.serverUrl.
     */
    public String getThumbnailUrl() {
        return ApiClient.serverUrl("https://runrun.it/api/documents/" + this.getId() + "/thumbnail");
    }

    /**
     * The character limit comes from an integer resource; ellipsis picks Utils.truncateFileName,
     * otherwise Utils.truncate is used.
     */
    public String getTruncatedName(boolean ellipsis, Context context) {
        int truncateSize = context.getResources().getInteger(R.integer.attachment_truncated_size);

        return ellipsis ? Utils.truncateFileName(this.getDataFileName() , truncateSize) : Utils.truncate(this.getDataFileName(), truncateSize);
    }

    public String getUploadInfo() {
        // Joins the uploader name and the short date/time with a bullet (U+2022).
        return this.getUploaderName() + " \u2022 " + Utils.formatDateShortYearTime(this.getDataUpdatedAt());
    }

    public String getUploaderId() {
        return this.model.getUploaderId();
    }

    public String getUploaderName() {
        return this.model.getUploaderName();
    }

    @Override
    public String getUuid() {
        return this.model.getUuid();
    }

    public boolean hasThumbnail() {
        return !TextUtils.isEmpty(this.getThumbnailFileName());
    }

    /**
     * Records with task id 0 or no update date can always be deleted; otherwise the enterprise
     * change window decides.
     */
    public boolean isDeletable() {
        Date createdAt = this.getDataUpdatedAt();

        return this.getTaskId() == 0 || createdAt == null || this.getAllowTimeDeleteOrEditComment(createdAt);
    }

    public boolean isTransferred() {
        return this.model.isTransferred();
    }

    @Override
    public void post() {
        // Hands the staged values to the base class as request parameters; the empty string picks
        // the default action, while postInComment passes "comment".
        this.extraParams = this.valuesToUpdate;
        super.post("");
    }

    public void postInComment() {
        this.extraParams = this.valuesToUpdate;
        super.post("comment");
    }

    @Override
    public void put() {
        this.extraParams = this.valuesToUpdate;
        super.put("");
    }

    public void setDataContentType(String dataContentType) {
        this.valuesToUpdate.put("data_content_type", dataContentType);
    }

    public void setDataFileName(String dataFileName) {
        this.valuesToUpdate.put("data_file_name", dataFileName);
    }

    public void setDataFileSize(long dataFileSize) {
        this.valuesToUpdate.put("data_file_size", dataFileSize);
    }

    public void setDataUpdatedAt(Date dataUpdatedAt) {
        this.valuesToUpdate.put("data_updated_at", dataUpdatedAt);
    }

    public void setFields(RealmAttachmentFields fields) {
        this.setDependencies(fields);
    }

    public void setId(long id) {
        this.valuesToUpdate.put("id", id);
    }

    public void setLocalFilePath(String localFilePath) {
        this.valuesToUpdate.put("local_file_path", localFilePath);
    }

    public void setTaskId(long taskId) {
        this.valuesToUpdate.put("task_id", taskId);
    }

    public void setThumbnailFileName(String thumbnailFileName) {
        // Writes straight to the Realm object instead of staging in valuesToUpdate, so doSave does
        // not apply this value.
        this.model.setThumbnailFileName(thumbnailFileName);
    }

    public void setTransferred(boolean transferred) {
        // The key must match the "transfered" case in setPropertyByKey exactly, or the value is
        // ignored on save.
        this.valuesToUpdate.put("transfered", transferred);
    }

    public void setUploaderId(String uploaderId) {
        this.valuesToUpdate.put("uploader_id", uploaderId);
    }

    public void setUploaderName(String uploaderName) {
        this.valuesToUpdate.put("uploader_name", uploaderName);
    }

    /**
     * Maps each staged key to its typed Realm setter, converting the loosely typed value with the
     * matching Utils.parse helper; unknown keys do nothing.
     */
    private void setPropertyByKey(RealmAttachment RealmAttachment, String key, Object value) {
        switch (key) {
            case "data_content_type":
                RealmAttachment.setDataContentType(Utils.parseString(value));
                break;
            case "data_file_name":
                RealmAttachment.setDataFileName(Utils.parseString(value));
                break;
            case "data_file_size":
                RealmAttachment.setDataFileSize(Utils.parseLong(value));
                break;
            case "data_updated_at":
                RealmAttachment.setDataUpdatedAt(Utils.parseDateObject(value));
                break;
            case "id":
                RealmAttachment.setId(Utils.parseLong(value));
                break;
            case "local_file_path":
                RealmAttachment.setLocalFilePath(Utils.parseString(value));
                break;
            case "task_id":
                RealmAttachment.setTaskId(Utils.parseLong(value));
                break;
            case "transfered":
                RealmAttachment.setTransferred(Utils.parseBoolean(value));
                break;
            case "uploader_id":
                RealmAttachment.setUploaderId(Utils.parseString(value));
                break;
            case "uploader_name":
                RealmAttachment.setUploaderName(Utils.parseString(value));
                break;
        }
    }
}
