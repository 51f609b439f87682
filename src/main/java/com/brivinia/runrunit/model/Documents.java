/*
 * Wraps one stored RealmDocuments record for a file attached to a comment. Setters stage values
 * under wire names, and doSave copies them onto the record through setPropertyByKey. The uuid is
 * taken from the numeric id.
 */
package com.brivinia.runrunit.model;

import com.brivinia.runrunit.model.realm.RealmDocuments;
import com.brivinia.runrunit.utils.Utils;

import java.util.Map;

public class Documents extends Model<RealmDocuments> {

    /**
     * Private, so instances come only from a lookup, from wrapping an existing record, or from
     * create.
     */
    private Documents() {
        super(RealmDocuments.class);
    }

    public Documents(Object value, String field) {
        this();
        find(field, value);
    }

    public Documents(RealmDocuments documents) {
        this();
        this.model = documents;
    }

    @Override
    public void doSave(RealmDocuments model) {
        for (Map.Entry<String, Object> entry : valuesToUpdate.entrySet()) {
            setPropertyByKey(model, entry.getKey(), entry.getValue());
        }
    }

    /**
     * Unknown keys are ignored. Here comment_id is parsed as a long, while Comment stores its
     * comment ids as strings.
     */
    private void setPropertyByKey(RealmDocuments model, String key, Object value) {
        switch (key) {
            case "id":
                model.setId(Utils.parseLong(value));
                break;
            case "is_deleted":
                model.setIsDeleted(Utils.parseBoolean(value));
                break;
            case "file_name":
                model.setFileName(Utils.parseString(value));
                break;
            case "file_size":
                model.setFileSize(Utils.parseInteger(value));
                break;
            case "file_extension":
                model.setFileExtension(Utils.parseString(value));
                break;
            case "comment_id":
                model.setCommentId(Utils.parseLong(value));
                break;
            default:
                break;
        }
    }

    public static Documents create() {
        return new Documents(Model.create(new RealmDocuments()));
    }

    public long getCommentId() {
        return model.getCommentId();
    }

    public String getFileExtension() {
        return model.getFileExtension();
    }

    public String getFileName() {
        return model.getFileName();
    }

    public int getFileSize() {
        return model.getFileSize();
    }

    public long getId() {
        return model.getId();
    }

    @Override
    public String getUuid() {
        // Returns the numeric id as decimal text; for example, an id of 42 gives "42".
        return String.valueOf(model.getId());
    }

    public boolean isIsDeleted() {
        return model.isIsDeleted();
    }

    /**
     * Setters stage values only; the record changes when doSave runs.
     */
    public void setCommentId(long commentId) {
        valuesToUpdate.put("comment_id", commentId);
    }

    public void setFileExtension(String fileExtension) {
        valuesToUpdate.put("file_extension", fileExtension);
    }

    public void setFileName(String fileName) {
        valuesToUpdate.put("file_name", fileName);
    }

    public void setFileSize(int fileSize) {
        valuesToUpdate.put("file_size", fileSize);
    }

    public void setId(long id) {
        valuesToUpdate.put("id", id);
    }

    public void setIsDeleted(boolean isDeleted) {
        valuesToUpdate.put("is_deleted", isDeleted);
    }
}
