package com.brivinia.runrunit.model.realm;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import io.realm.com_brivinia_runrunit_model_realm_RealmBoardPermissionRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

/**
 * A role granted on a board: the resource (a user or team) it is granted to, and the context it applies in.
 */
public class RealmBoardPermission extends RealmObject implements Parcelable, com_brivinia_runrunit_model_realm_RealmBoardPermissionRealmProxyInterface {

  private long context_id;

  private String context_type;

  private Date created_at;

  private long id;

  private String resource_id;

  private String resource_type;

  private String role;

  @PrimaryKey
  private String uuid;

  public static final Creator<RealmBoardPermission> CREATOR = new Creator<RealmBoardPermission>() {
    @Override
    public RealmBoardPermission createFromParcel(Parcel in) {
      return new RealmBoardPermission(in);
    }

    @Override
    public RealmBoardPermission[] newArray(int size) {
      return new RealmBoardPermission[size];
    }
  };

  public RealmBoardPermission() {
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
  }

  public RealmBoardPermission(String uuid) {
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
    realmSet$uuid(uuid);
  }

  /**
   * Reads the fields in the order writeToParcel writes them; -1 marks a null date.
   */
  public RealmBoardPermission(Parcel in) {
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
    realmSet$context_id(in.readLong());
    realmSet$context_type(in.readString());
    long tmp_created_at = in.readLong();
    realmSet$created_at(tmp_created_at != -1 ? new Date(tmp_created_at) : null);
    realmSet$id(in.readLong());
    realmSet$resource_id(in.readString());
    realmSet$resource_type(in.readString());
    realmSet$role(in.readString());
    realmSet$uuid(in.readString());
  }

  public long getContextId() {
    return realmGet$context_id();
  }

  public String getContextType() {
    return realmGet$context_type();
  }

  public Date getCreatedAt() {
    return realmGet$created_at();
  }

  public long getId() {
    return realmGet$id();
  }

  public String getResourceId() {
    return realmGet$resource_id();
  }

  public String getResourceType() {
    return realmGet$resource_type();
  }

  public String getRole() {
    return realmGet$role();
  }

  public String getUuid() {
    return realmGet$uuid();
  }

  public void setContextId(long context_id) {
    realmSet$context_id(context_id);
  }

  public void setContextType(String context_type) {
    realmSet$context_type(context_type);
  }

  public void setCreatedAt(Date created_at) {
    realmSet$created_at(created_at);
  }

  public void setId(long id) {
    realmSet$id(id);
  }

  public void setResourceId(String resource_id) {
    realmSet$resource_id(resource_id);
  }

  public void setResourceType(String resource_type) {
    realmSet$resource_type(resource_type);
  }

  public void setRole(String role) {
    realmSet$role(role);
  }

  public void setUuid(String uuid) {
    realmSet$uuid(uuid);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeLong(realmGet$context_id());
    dest.writeString(realmGet$context_type());
    dest.writeLong(realmGet$created_at() != null ? realmGet$created_at().getTime() : -1);
    dest.writeLong(realmGet$id());
    dest.writeString(realmGet$resource_id());
    dest.writeString(realmGet$resource_type());
    dest.writeString(realmGet$role());
    dest.writeString(realmGet$uuid());
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public long realmGet$context_id() {
    return context_id;
  }

  @Override
  public String realmGet$context_type() {
    return context_type;
  }

  @Override
  public Date realmGet$created_at() {
    return created_at;
  }

  @Override
  public long realmGet$id() {
    return id;
  }

  @Override
  public String realmGet$resource_id() {
    return resource_id;
  }

  @Override
  public String realmGet$resource_type() {
    return resource_type;
  }

  @Override
  public String realmGet$role() {
    return role;
  }

  @Override
  public String realmGet$uuid() {
    return uuid;
  }

  @Override
  public void realmSet$context_id(long context_id) {
    this.context_id = context_id;
  }

  @Override
  public void realmSet$context_type(String context_type) {
    this.context_type = context_type;
  }

  @Override
  public void realmSet$created_at(Date created_at) {
    this.created_at = created_at;
  }

  @Override
  public void realmSet$id(long id) {
    this.id = id;
  }

  @Override
  public void realmSet$resource_id(String resource_id) {
    this.resource_id = resource_id;
  }

  @Override
  public void realmSet$resource_type(String resource_type) {
    this.resource_type = resource_type;
  }

  @Override
  public void realmSet$role(String role) {
    this.role = role;
  }

  @Override
  public void realmSet$uuid(String uuid) {
    this.uuid = uuid;
  }
}
