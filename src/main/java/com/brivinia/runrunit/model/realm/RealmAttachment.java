/*
 * Describes a file attached to a task as a Realm object keyed by a string uuid that can also
 * travel through Android Parcels. The fields cover a numeric id and task id, file name, content
 * type, size, uploader, update time, a local file path, a thumbnail name and a transferred flag.
 * Besides the plain getters and setters, it implements AttachmentFileProxy through
 * realmGet$/realmSet$ pairs that use the same fields. writeToParcel and the Parcel constructor
 * must agree on field order, and the nested RealmAttachmentFields is carried inside the same
 * Parcel as its own Parcelable.
 */
package com.brivinia.runrunit.model.realm;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import app.realm.proxy.AttachmentFileProxy;

public class RealmAttachment extends RealmObject implements Parcelable, AttachmentFileProxy {

    /**
     * Holds the class's simple name as a string constant; renaming the class does not update this
     * literal.
     */
    public static final String TABLE_NAME = "RealmAttachment";

    /**
     * The primary key is the string uuid, not the numeric id, so Realm requires uuid values to be
     * unique while id may stay 0.
     */
    @PrimaryKey
    private String uuid;

    private long task_id;
    private long id;

    private String data_file_name;
    private String data_content_type;
    private String uploader_id;
    private String uploader_name;
    private long data_file_size;
    private Date data_updated_at;
    /**
     * Nested object with further attachment data, parcelled as its own Parcelable inside this
     * object's Parcel.
     */
    private RealmAttachmentFields fields;
    private String local_file_path;
    private String thumbnail_file_name;
    /**
     * Read and written through isTransferred/setTransferred and through
     * realmGet$/realmSet$transfered.
     */
    private boolean transfered;

    public RealmAttachment() {
        //Construtor do Realm
    }

    /**
     * Sets only the primary key; every other field keeps its default of 0, false or null until its
     * setter is called.
     */
    public RealmAttachment(String uuid) {
        this.uuid = uuid;
    }

    public String getDataContentType() {
        return data_content_type;
    }

    public String getDataFileName() {
        return data_file_name;
    }

    public long getDataFileSize() {
        return data_file_size;
    }

    public Date getDataUpdatedAt() {
        return data_updated_at;
    }

    public RealmAttachmentFields getFields() {
        return fields;
    }

    public long getId() {
        return id;
    }

    public String getLocalFilePath() {
        return local_file_path;
    }

    public long getTaskId() {
        return task_id;
    }

    public String getThumbnailFileName() {
        return thumbnail_file_name;
    }

    public String getUploaderId() {
        return uploader_id;
    }

    public String getUploaderName() {
        return uploader_name;
    }

    public String getUuid() {
        return uuid;
    }

    public boolean isTransferred() {
        return transfered;
    }

    public void setDataContentType(String data_content_type) {
        this.data_content_type = data_content_type;
    }

    public void setDataFileName(String data_file_name) {
        this.data_file_name = data_file_name;
    }

    public void setDataFileSize(long data_file_size) {
        this.data_file_size = data_file_size;
    }

    public void setDataUpdatedAt(Date data_updated_at) {
        this.data_updated_at = data_updated_at;
    }

    public void setFields(RealmAttachmentFields fields) {
        this.fields = fields;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLocalFilePath(String local_file_path) {
        this.local_file_path = local_file_path;
    }

    public void setTaskId(long task_id) {
        this.task_id = task_id;
    }

    public void setThumbnailFileName(String thumbnail_file_name) {
        this.thumbnail_file_name = thumbnail_file_name;
    }

    public void setTransferred(boolean transfered) {
        this.transfered = transfered;
    }

    public void setUploaderId(String uploader_id) {
        this.uploader_id = uploader_id;
    }

    public void setUploaderName(String uploader_name) {
        this.uploader_name = uploader_name;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    //region Implementação de Parcelable

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match the Parcel constructor exactly. local_file_path is written
        // among the strings, before data_file_size, not in the order the fields are declared.
        dest.writeString(this.uuid);
        dest.writeLong(this.task_id);
        dest.writeLong(this.id);
        dest.writeString(this.data_file_name);
        dest.writeString(this.data_content_type);
        dest.writeString(this.uploader_id);
        dest.writeString(this.uploader_name);
        dest.writeString(this.local_file_path);
        dest.writeLong(this.data_file_size);
        // A null update time is written as -1 and read back as null; any other time is stored as
        // its epoch milliseconds.
        dest.writeLong(this.data_updated_at != null ? this.data_updated_at.getTime() : -1);
        dest.writeByte(this.transfered ? (byte) 1 : (byte) 0);
        // writeParcelable writes the class name ahead of the object's own data and also accepts
        // null. The caller's flags are passed through unchanged.
        dest.writeParcelable(this.fields, flags);
        dest.writeString(this.thumbnail_file_name);
    }

    /**
     * Reads fields in the same positional order writeToParcel used; any mismatch would shift
     * values into the wrong fields.
     */
    public RealmAttachment(Parcel in) {
        this.uuid = in.readString();
        this.task_id = in.readLong();
        this.id = in.readLong();
        this.data_file_name = in.readString();
        this.data_content_type = in.readString();
        this.uploader_id = in.readString();
        this.uploader_name = in.readString();
        this.local_file_path = in.readString();
        this.data_file_size = in.readLong();
        long tmpData_updated_at = in.readLong();
        this.data_updated_at = tmpData_updated_at == -1 ? null : new Date(tmpData_updated_at);
        this.transfered = in.readByte() != 0;
        // Passing the class loader of RealmAttachmentFields lets Android load the class named by
        // writeParcelable. A null written there reads back as null.
        this.fields = in.readParcelable(RealmAttachmentFields.class.getClassLoader());
        this.thumbnail_file_name = in.readString();
    }

    /**
     * Android finds this CREATOR by name when unparcelling; it delegates to the Parcel
     * constructor.
     */
    public static final Parcelable.Creator<RealmAttachment> CREATOR = new Parcelable.Creator<RealmAttachment>() {
        @Override
        public RealmAttachment createFromParcel(Parcel source) {
            return new RealmAttachment(source);
        }

        @Override
        public RealmAttachment[] newArray(int size) {
            return new RealmAttachment[size];
        }
    };

    //endregion

    @Override
    public long realmGet$id() {
        // This method and the realmGet$/realmSet$ methods after it fulfil AttachmentFileProxy by
        // using the same fields as the named getters and setters, so values set either way stay in
        // step.
        return id;
    }

    @Override
    public void realmSet$id(long value) {
        this.id = value;
    }

    @Override
    public String realmGet$uuid() {
        return uuid;
    }

    @Override
    public void realmSet$uuid(String value) {
        // Changes the primary-key field directly, the same as setUuid.
        this.uuid = value;
    }

    @Override
    public String realmGet$thumbnail_file_name() {
        return thumbnail_file_name;
    }

    @Override
    public void realmSet$thumbnail_file_name(String value) {
        this.thumbnail_file_name = value;
    }

    @Override
    public String realmGet$uploader_id() {
        return uploader_id;
    }

    @Override
    public void realmSet$uploader_id(String value) {
        this.uploader_id = value;
    }

    @Override
    public String realmGet$uploader_name() {
        return uploader_name;
    }

    @Override
    public void realmSet$uploader_name(String value) {
        this.uploader_name = value;
    }

    @Override
    public long realmGet$task_id() {
        return task_id;
    }

    @Override
    public void realmSet$task_id(long value) {
        this.task_id = value;
    }

    @Override
    public String realmGet$data_file_name() {
        return data_file_name;
    }

    @Override
    public void realmSet$data_file_name(String value) {
        this.data_file_name = value;
    }

    @Override
    public String realmGet$data_content_type() {
        return data_content_type;
    }

    @Override
    public void realmSet$data_content_type(String value) {
        this.data_content_type = value;
    }

    @Override
    public long realmGet$data_file_size() {
        return data_file_size;
    }

    @Override
    public void realmSet$data_file_size(long value) {
        this.data_file_size = value;
    }

    @Override
    public Date realmGet$data_updated_at() {
        return data_updated_at;
    }

    @Override
    public void realmSet$data_updated_at(Date value) {
        this.data_updated_at = value;
    }

    @Override
    public RealmAttachmentFields realmGet$fields() {
        return fields;
    }

    @Override
    public void realmSet$fields(RealmAttachmentFields value) {
        // Stores the given reference directly, the same as setFields, so the nested object is
        // shared rather than copied here.
        this.fields = value;
    }

    @Override
    public boolean realmGet$transfered() {
        return transfered;
    }

    @Override
    public void realmSet$transfered(boolean value) {
        // Writes the same field as setTransferred.
        this.transfered = value;
    }

    @Override
    public String realmGet$local_file_path() {
        return local_file_path;
    }

    @Override
    public void realmSet$local_file_path(String value) {
        // Writes the same field as setLocalFilePath. The path is stored as given, with no check
        // that a file exists there.
        this.local_file_path = value;
    }
}
