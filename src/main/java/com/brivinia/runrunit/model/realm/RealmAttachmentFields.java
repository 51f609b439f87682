/*
 * Keeps the form fields of a signed upload as a Realm object that can also travel in a Parcel.
 * writeToParcel reads each value through realmGet$, and RealmAttachmentFields(Parcel) writes it
 * back through realmSet$, in the same seven-string order. Because of this, the same code works on
 * a plain object and on a Realm-managed one. A parceled copy is always built with new, so it
 * arrives unmanaged.
 */
package com.brivinia.runrunit.model.realm;

import android.os.Parcel;
import android.os.Parcelable;

import app.realm.proxy.S3UploadFormProxy;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * The form fields of a signed upload (key, acl, policy, signature, access key id, content type and file name) that go with an attachment upload.
 */
public class RealmAttachmentFields extends RealmObject implements Parcelable, S3UploadFormProxy {

  private String key;

  private String AWSAccessKeyId;

  private String acl;

  private String content_type;

  private String signature;

  private String policy;

  private String filename;

  /**
   * Used by Parcel to rebuild objects; createFromParcel hands the parcel to the Parcel
   * constructor, which expects the layout that writeToParcel produced.
   */
  public static final Creator<RealmAttachmentFields> CREATOR = new Creator<RealmAttachmentFields>() {
    @Override
    public RealmAttachmentFields createFromParcel(Parcel in) {
      return new RealmAttachmentFields(in);
    }

    @Override
    public RealmAttachmentFields[] newArray(int size) {
      return new RealmAttachmentFields[size];
    }
  };

  /**
   * No-argument constructor for Realm; the proxy check is false for objects made with new, so
   * those skip the context injection.
   */
  public RealmAttachmentFields() {
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
  }

  /**
   * Reads the fields in the order writeToParcel writes them; -1 marks a null date.
   */
  public RealmAttachmentFields(Parcel in) {
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
    // The reading order is key, AWSAccessKeyId, acl, content_type, signature, policy, filename;
    // moving one line would shift every later value into the wrong field, since all seven are
    // strings.
    realmSet$key(in.readString());
    realmSet$AWSAccessKeyId(in.readString());
    realmSet$acl(in.readString());
    realmSet$content_type(in.readString());
    realmSet$signature(in.readString());
    realmSet$policy(in.readString());
    realmSet$filename(in.readString());
  }

  public String getKey() {
    return realmGet$key();
  }

  public String getAWSAccessKeyId() {
    return realmGet$AWSAccessKeyId();
  }

  public String getAcl() {
    return realmGet$acl();
  }

  public String getContent_type() {
    return realmGet$content_type();
  }

  public String getSignature() {
    return realmGet$signature();
  }

  public String getPolicy() {
    return realmGet$policy();
  }

  public String getFilename() {
    return realmGet$filename();
  }

  public void setKey(String key) {
    realmSet$key(key);
  }

  public void setAWSAccessKeyId(String AWSAccessKeyId) {
    realmSet$AWSAccessKeyId(AWSAccessKeyId);
  }

  public void setAcl(String acl) {
    realmSet$acl(acl);
  }

  public void setContent_type(String content_type) {
    realmSet$content_type(content_type);
  }

  public void setSignature(String signature) {
    realmSet$signature(signature);
  }

  public void setPolicy(String policy) {
    realmSet$policy(policy);
  }

  public void setFilename(String filename) {
    realmSet$filename(filename);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Reads through realmGet$ so that a managed object writes its stored values; a null field is
    // written as null and read back as null.
    dest.writeString(realmGet$key());
    dest.writeString(realmGet$AWSAccessKeyId());
    dest.writeString(realmGet$acl());
    dest.writeString(realmGet$content_type());
    dest.writeString(realmGet$signature());
    dest.writeString(realmGet$policy());
    dest.writeString(realmGet$filename());
  }

  @Override
  public int describeContents() {
    // 0 means nothing in the parcel is a file descriptor.
    return 0;
  }

  /**
   * Plain field accessors; a managed subclass overrides them, so the getters and setters above
   * stay correct either way.
   */
  @Override
  public String realmGet$key() {
    return key;
  }

  @Override
  public String realmGet$AWSAccessKeyId() {
    return AWSAccessKeyId;
  }

  @Override
  public String realmGet$acl() {
    return acl;
  }

  @Override
  public String realmGet$content_type() {
    return content_type;
  }

  @Override
  public String realmGet$signature() {
    return signature;
  }

  @Override
  public String realmGet$policy() {
    return policy;
  }

  @Override
  public String realmGet$filename() {
    return filename;
  }

  @Override
  public void realmSet$key(String key) {
    this.key = key;
  }

  @Override
  public void realmSet$AWSAccessKeyId(String AWSAccessKeyId) {
    this.AWSAccessKeyId = AWSAccessKeyId;
  }

  @Override
  public void realmSet$acl(String acl) {
    this.acl = acl;
  }

  @Override
  public void realmSet$content_type(String content_type) {
    this.content_type = content_type;
  }

  @Override
  public void realmSet$signature(String signature) {
    this.signature = signature;
  }

  @Override
  public void realmSet$policy(String policy) {
    this.policy = policy;
  }

  @Override
  public void realmSet$filename(String filename) {
    this.filename = filename;
  }
}
