/*
 * Describes one document attached to a comment, stored by Realm under its numeric id and passed
 * between Android components as a Parcelable. writeToParcel and the Parcel constructor must use
 * the same order: id, extension, name, size, then the deleted flag as one byte. RealmComment keeps
 * a list of these objects and rebuilds them through CREATOR.
 */
package com.brivinia.runrunit.model.realm;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_brivinia_runrunit_model_realm_RealmDocumentsRealmProxyInterface;

public class RealmDocuments extends RealmObject implements Parcelable, com_brivinia_runrunit_model_realm_RealmDocumentsRealmProxyInterface {
    /**
     * Realm primary key, unique among stored documents; comment_id is a plain field beside it.
     */
    @PrimaryKey
    private long id;
    private long comment_id;
    private String file_extension;
    private String file_name;
    private int file_size;
    private boolean is_deleted;

    /**
     * Realm needs this public no-argument constructor to create instances.
     */
    public RealmDocuments() {
    }

    /**
     * Reads fields in the order writeToParcel writes them, and any field not read keeps its Java
     * default, so comment_id stays 0 here.
     */
    public RealmDocuments(Parcel in) {
        id = in.readLong();
        file_extension = in.readString();
        file_name = in.readString();
        file_size = in.readInt();
        // The flag is one byte, and any nonzero value means deleted.
        is_deleted = in.readByte() != 0;
    }

    public long getCommentId() {
        return comment_id;
    }

    public String getFileExtension() {
        return file_extension;
    }

    public String getFileName() {
        return file_name;
    }

    public int getFileSize() {
        return file_size;
    }

    public long getId() {
        return id;
    }

    public boolean isIsDeleted() {
        return is_deleted;
    }

    public void setCommentId(final long comment_id) {
        this.comment_id = comment_id;
    }

    public void setFileExtension(final String file_extension) {
        this.file_extension = file_extension;
    }

    public void setFileName(final String file_name) {
        this.file_name = file_name;
    }

    public void setFileSize(final int file_size) {
        this.file_size = file_size;
    }

    public void setId(final long id) {
        this.id = id;
    }

    public void setIsDeleted(boolean is_deleted) {
        this.is_deleted = is_deleted;
    }

    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(file_extension);
        dest.writeString(file_name);
        dest.writeInt(file_size);
        dest.writeByte((byte) (is_deleted ? 1 : 0));
    }

    /**
     * RealmComment's Parcel constructor passes this to createTypedArrayList to rebuild its
     * documents list.
     */
    public static final Creator<RealmDocuments> CREATOR = new Creator<RealmDocuments>() {
        @Override
        public RealmDocuments createFromParcel(Parcel in) {
            return new RealmDocuments(in);
        }

        @Override
        public RealmDocuments[] newArray(int size) {
            return new RealmDocuments[size];
        }
    };

    /**
     * Each realmGet$/realmSet$ pair reads or writes the same field as the named getter or setter
     * above.
     */
    @Override
    public long realmGet$comment_id() {
        return comment_id;
    }

    @Override
    public void realmSet$comment_id(long value) {
        this.comment_id = value;
    }

    @Override
    public String realmGet$file_extension() {
        return file_extension;
    }

    @Override
    public void realmSet$file_extension(String value) {
        this.file_extension = value;
    }

    @Override
    public String realmGet$file_name() {
        return file_name;
    }

    @Override
    public void realmSet$file_name(String value) {
        this.file_name = value;
    }

    @Override
    public int realmGet$file_size() {
        return file_size;
    }

    @Override
    public void realmSet$file_size(int value) {
        this.file_size = value;
    }

    @Override
    public long realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(long value) {
        this.id = value;
    }

    @Override
    public boolean realmGet$is_deleted() {
        return is_deleted;
    }

    @Override
    public void realmSet$is_deleted(boolean value) {
        this.is_deleted = value;
    }
}
