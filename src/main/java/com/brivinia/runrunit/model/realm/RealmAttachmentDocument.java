/*
 * Stores one document record in Realm: the file's name, type, size and dates, the uploader, the
 * item it is attached to, and a transfered flag. Every public getter and setter goes through a
 * realmGet$ or realmSet$ method declared by AttachmentProxy. On a plain object made with new,
 * these just read or write the field, while a Realm-managed subclass implementing RealmObjectProxy
 * can override them to reach the database. The uuid is the primary key, so Realm holds at most one
 * stored document per uuid.
 */
package com.brivinia.runrunit.model.realm;

import java.util.Date;

import app.realm.proxy.AttachmentProxy;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

/**
 * A document as the documents endpoint returns it: the file, its uploader, and what it is attached to (attachable_type and attachable_id).
 */
public class RealmAttachmentDocument extends RealmObject implements AttachmentProxy {

  /**
   * A plain column kept beside uuid; only uuid is the key, so two stored documents may share the
   * same id.
   */
  private long id;

  /**
   * Must be set before the object is stored, which the uuid constructor does; a plain insert of a
   * second object with the same key is rejected by Realm.
   */
  @PrimaryKey
  private String uuid;

  /**
   * Together with attachable_type, names the record this document is attached to; 0 when not set.
   */
  private long attachable_id;

  private String uploader_name;

  private String uploader_id;

  private String file_name;

  private String attachable_type;

  private Date uploaded_at;

  private String file_content_type;

  private String file_extension;

  /**
   * file_size and data_file_size are separate columns, and nothing here keeps them equal.
   */
  private long file_size;

  private String attachable_name;

  private String data_file_name;

  private String data_content_type;

  private long data_file_size;

  private Date data_updated_at;

  /**
   * False until set; the put Attachment body carries a flag with the same name.
   */
  private boolean transfered;

  /**
   * Realm needs this no-argument constructor to create instances. The instanceof check is false
   * for objects built with new, so only a managed subclass gets its object context injected.
   */
  public RealmAttachmentDocument() {
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
  }

  public RealmAttachmentDocument(String uuid) {
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
    // Goes through realmSet$uuid rather than the field so that a managed subclass stores the key;
    // it has to follow the context injection above.
    realmSet$uuid(uuid);
  }

  /**
   * Like every getter below, this returns realmGet$ rather than the field, so reads on a managed
   * object come from its stored row and not from this object's unset field.
   */
  public long getId() {
    return realmGet$id();
  }

  public String getUuid() {
    return realmGet$uuid();
  }

  public long getAttachable_id() {
    return realmGet$attachable_id();
  }

  public String getUploader_name() {
    return realmGet$uploader_name();
  }

  public String getUploader_id() {
    return realmGet$uploader_id();
  }

  public String getFile_name() {
    return realmGet$file_name();
  }

  public String getAttachable_type() {
    return realmGet$attachable_type();
  }

  public Date getUploaded_at() {
    return realmGet$uploaded_at();
  }

  public String getFile_content_type() {
    return realmGet$file_content_type();
  }

  public String getFile_extension() {
    return realmGet$file_extension();
  }

  public long getFile_size() {
    return realmGet$file_size();
  }

  public String getAttachable_name() {
    return realmGet$attachable_name();
  }

  public String getData_file_name() {
    return realmGet$data_file_name();
  }

  public String getData_content_type() {
    return realmGet$data_content_type();
  }

  public long getData_file_size() {
    return realmGet$data_file_size();
  }

  public Date getData_updated_at() {
    return realmGet$data_updated_at();
  }

  public boolean getTransfered() {
    return realmGet$transfered();
  }

  /**
   * The setters likewise call realmSet$, so on a managed object they write the stored row; Realm
   * allows that only inside a write transaction.
   */
  public void setId(long id) {
    realmSet$id(id);
  }

  /**
   * Changing uuid changes the primary key, which Realm does not allow on an object it already
   * manages.
   */
  public void setUuid(String uuid) {
    realmSet$uuid(uuid);
  }

  public void setAttachable_id(long attachable_id) {
    realmSet$attachable_id(attachable_id);
  }

  public void setUploader_name(String uploader_name) {
    realmSet$uploader_name(uploader_name);
  }

  public void setUploader_id(String uploader_id) {
    realmSet$uploader_id(uploader_id);
  }

  public void setFile_name(String file_name) {
    realmSet$file_name(file_name);
  }

  public void setAttachable_type(String attachable_type) {
    realmSet$attachable_type(attachable_type);
  }

  public void setUploaded_at(Date uploaded_at) {
    realmSet$uploaded_at(uploaded_at);
  }

  public void setFile_content_type(String file_content_type) {
    realmSet$file_content_type(file_content_type);
  }

  public void setFile_extension(String file_extension) {
    realmSet$file_extension(file_extension);
  }

  public void setFile_size(long file_size) {
    realmSet$file_size(file_size);
  }

  public void setAttachable_name(String attachable_name) {
    realmSet$attachable_name(attachable_name);
  }

  public void setData_file_name(String data_file_name) {
    realmSet$data_file_name(data_file_name);
  }

  public void setData_content_type(String data_content_type) {
    realmSet$data_content_type(data_content_type);
  }

  public void setData_file_size(long data_file_size) {
    realmSet$data_file_size(data_file_size);
  }

  public void setData_updated_at(Date data_updated_at) {
    realmSet$data_updated_at(data_updated_at);
  }

  public void setTransfered(boolean transfered) {
    realmSet$transfered(transfered);
  }

  /**
   * The realmGet$ and realmSet$ pairs below are the plain field access that AttachmentProxy
   * requires; a managed subclass overrides them, so they hold no other logic.
   */
  @Override
  public long realmGet$id() {
    return id;
  }

  @Override
  public String realmGet$uuid() {
    return uuid;
  }

  @Override
  public long realmGet$attachable_id() {
    return attachable_id;
  }

  @Override
  public String realmGet$uploader_name() {
    return uploader_name;
  }

  @Override
  public String realmGet$uploader_id() {
    return uploader_id;
  }

  @Override
  public String realmGet$file_name() {
    return file_name;
  }

  @Override
  public String realmGet$attachable_type() {
    return attachable_type;
  }

  @Override
  public Date realmGet$uploaded_at() {
    return uploaded_at;
  }

  @Override
  public String realmGet$file_content_type() {
    return file_content_type;
  }

  @Override
  public String realmGet$file_extension() {
    return file_extension;
  }

  @Override
  public long realmGet$file_size() {
    return file_size;
  }

  @Override
  public String realmGet$attachable_name() {
    return attachable_name;
  }

  @Override
  public String realmGet$data_file_name() {
    return data_file_name;
  }

  @Override
  public String realmGet$data_content_type() {
    return data_content_type;
  }

  @Override
  public long realmGet$data_file_size() {
    return data_file_size;
  }

  @Override
  public Date realmGet$data_updated_at() {
    return data_updated_at;
  }

  @Override
  public boolean realmGet$transfered() {
    return transfered;
  }

  @Override
  public void realmSet$id(long id) {
    this.id = id;
  }

  @Override
  public void realmSet$uuid(String uuid) {
    this.uuid = uuid;
  }

  @Override
  public void realmSet$attachable_id(long attachable_id) {
    this.attachable_id = attachable_id;
  }

  @Override
  public void realmSet$uploader_name(String uploader_name) {
    this.uploader_name = uploader_name;
  }

  @Override
  public void realmSet$uploader_id(String uploader_id) {
    this.uploader_id = uploader_id;
  }

  @Override
  public void realmSet$file_name(String file_name) {
    this.file_name = file_name;
  }

  @Override
  public void realmSet$attachable_type(String attachable_type) {
    this.attachable_type = attachable_type;
  }

  /**
   * Dates are stored as given, and a null uploaded_at stays null.
   */
  @Override
  public void realmSet$uploaded_at(Date uploaded_at) {
    this.uploaded_at = uploaded_at;
  }

  @Override
  public void realmSet$file_content_type(String file_content_type) {
    this.file_content_type = file_content_type;
  }

  @Override
  public void realmSet$file_extension(String file_extension) {
    this.file_extension = file_extension;
  }

  @Override
  public void realmSet$file_size(long file_size) {
    this.file_size = file_size;
  }

  @Override
  public void realmSet$attachable_name(String attachable_name) {
    this.attachable_name = attachable_name;
  }

  @Override
  public void realmSet$data_file_name(String data_file_name) {
    this.data_file_name = data_file_name;
  }

  @Override
  public void realmSet$data_content_type(String data_content_type) {
    this.data_content_type = data_content_type;
  }

  @Override
  public void realmSet$data_file_size(long data_file_size) {
    this.data_file_size = data_file_size;
  }

  @Override
  public void realmSet$data_updated_at(Date data_updated_at) {
    this.data_updated_at = data_updated_at;
  }

  @Override
  public void realmSet$transfered(boolean transfered) {
    this.transfered = transfered;
  }
}
