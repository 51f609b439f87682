/*
 * Holds the request parameters for a new attachment: an id, a nested Attachment document that
 * stores the file name and size, a duplicate-warning flag, a local file path and a set of string
 * upload fields. create copies the name and size from a domain attachment into the nested
 * document, which init must have created first, since those setters write straight through to it.
 * getRealmClass ties the request to RealmAttachment. The whole object can be passed as an Android
 * Parcel, and writeToParcel and the Parcel constructor share one field order.
 */
package com.brivinia.runrunit.model.param;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivinia.runrunit.model.post.Attachment;
import com.brivinia.runrunit.model.realm.RealmAttachment;

public class AttachmentPost extends ParamsModel implements Parcelable {
    public long id;
    /**
     * Created by init when null. The file name and size accessors read and write through it, so it
     * must exist before they are used.
     */
    public Attachment document;
    public boolean warning_duplicate;
    /**
     * Reached through getLocal_file_path and setLocal_file_path rather than by its own name.
     */
    public String modelLocal_file_path;

    /**
     * These string fields are not derived or checked here: their accessors and the Parcel code
     * just copy them in and out.
     */
    public String key;
    public String acl;
    public String policy;
    public String signature;
    public String AWSAccessKeyId;
    public String content_type;
    public String success_action_status;
    public String name;
    public String filename;

    @Override
    public Object getId() {
        return id;
    }

    @Override
    public void setId(Object id) {
        // The cast unboxes a Long, so the argument must be a Long: an Integer throws
        // ClassCastException and null throws NullPointerException.
        this.id = (long) id;
    }

    public String getModelUuid() {
        return modelUuid;
    }

    public void setModelUuid(String modelUuid) {
        this.modelUuid = modelUuid;
    }

    /**
     * Both setters write into document, so document must already be set, which init does. The size
     * is turned into text, so a size of 2048 becomes "2048".
     */
    public static AttachmentPost create(com.brivinia.runrunit.model.Attachment attachment) {
        AttachmentPost post = new AttachmentPost();
        post.setData_file_name(attachment.getDataFileName());
        post.setData_file_size(String.valueOf(attachment.getDataFileSize()));
        return post;
    }

    public boolean isWarning_duplicate() {
        return warning_duplicate;
    }

    public void setWarning_duplicate(boolean warning_duplicate) {
        this.warning_duplicate = warning_duplicate;
    }

    public String getLocal_file_path() {
        return modelLocal_file_path;
    }

    public void setLocal_file_path(String local_file_path) {
        this.modelLocal_file_path = local_file_path;
    }

    public String getData_file_name() {
        return document.getData_file_name();
    }

    public void setData_file_name(String data_file_name) {
        document.setData_file_name(data_file_name);
    }

    public String getData_file_size() {
        return document.getData_file_size();
    }

    public void setData_file_size(String data_file_size) {
        document.setData_file_size(data_file_size);
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getAcl() {
        return acl;
    }

    public void setAcl(String acl) {
        this.acl = acl;
    }

    public String getPolicy() {
        return policy;
    }

    public void setPolicy(String policy) {
        this.policy = policy;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getAWSAccessKeyId() {
        return AWSAccessKeyId;
    }

    public void setAWSAccessKeyId(String AWSAccessKeyId) {
        this.AWSAccessKeyId = AWSAccessKeyId;
    }

    public String getContent_type() {
        return content_type;
    }

    public void setContent_type(String content_type) {
        this.content_type = content_type;
    }

    public String getSuccess_action_status() {
        return success_action_status;
    }

    public void setSuccess_action_status(String success_action_status) {
        this.success_action_status = success_action_status;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    @Override
    public Class getRealmClass() {
        return RealmAttachment.class;
    }

    @Override
    public void init() {
        // Creates the document only when it is missing, so calling init again keeps any name and
        // size already set.
        if (document == null) {
            document = new Attachment();
        }
    }

    public static final Creator<AttachmentPost> CREATOR = new Creator<AttachmentPost>() {
        @Override
        public AttachmentPost createFromParcel(Parcel source) {
            return new AttachmentPost(source);
        }

        @Override
        public AttachmentPost[] newArray(int size) {
            return new AttachmentPost[size];
        }
    };

    public AttachmentPost() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is id, flag, local path, document, then the nine upload strings in
        // declaration order. The Parcel constructor must read in exactly this order, or each value
        // lands in the wrong field.
        dest.writeLong(this.id);
        // Stored as one byte, 1 or 0. The reader treats any nonzero byte as true.
        dest.writeByte(this.warning_duplicate ? (byte) 1 : (byte) 0);
        dest.writeString(this.modelLocal_file_path);
        dest.writeParcelable(this.document, flags);
        dest.writeString(this.key);
        dest.writeString(this.acl);
        dest.writeString(this.policy);
        dest.writeString(this.signature);
        dest.writeString(this.AWSAccessKeyId);
        dest.writeString(this.content_type);
        dest.writeString(this.success_action_status);
        dest.writeString(this.name);
        dest.writeString(this.filename);
    }

    public AttachmentPost(Parcel in) {
        this.id = in.readLong();
        this.warning_duplicate = in.readByte() != 0;
        this.modelLocal_file_path = in.readString();
        // Restores the nested document through Attachment's own Parcel code using its class
        // loader. It comes back null when null was written.
        this.document = in.readParcelable(Attachment.class.getClassLoader());
        this.key = in.readString();
        this.acl = in.readString();
        this.policy = in.readString();
        this.signature = in.readString();
        this.AWSAccessKeyId = in.readString();
        this.content_type = in.readString();
        this.success_action_status = in.readString();
        this.name = in.readString();
        this.filename = in.readString();
    }
}
