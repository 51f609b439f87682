/*
 * Holds a Realm-stored workflow keyed by uuid: a task id, the id of its current element, a flag
 * for being at the last element, and a RealmList of RealmWorkflowElement items. Parcelling starts
 * with a validity byte. writeToParcel writes 0 and stops when isValid() is false, and the Parcel
 * constructor returns right after reading that 0. Otherwise both sides move uuid, id, task id,
 * current element id, the last-element flag and the element list, in that order. Each element is
 * written and read through RealmWorkflowElement's own parcel code.
 */
package com.brivinia.runrunit.model.realm;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import io.realm.internal.RealmObjectProxy;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_brivinia_runrunit_model_realm_RealmWorkflowRealmProxyInterface;
import io.realm.annotations.PrimaryKey;

public class RealmWorkflow extends RealmObject implements Parcelable, com_brivinia_runrunit_model_realm_RealmWorkflowRealmProxyInterface {
  private String current_workflow_element_id;
  private RealmList<RealmWorkflowElement> elements;
  private String id;
  private boolean is_last_element;
  private long task_id;
  /**
   * uuid is the primary key, so each stored workflow needs a distinct one.
   */
  @PrimaryKey
  private String uuid;

  public RealmWorkflow() {
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
  }

  public String getCurrentWorkflowElementId() {
    return realmGet$current_workflow_element_id();
  }

  public RealmList<RealmWorkflowElement> getElements() {
    return realmGet$elements();
  }

  public String getId() {
    return realmGet$id();
  }

  public long getTaskId() {
    return realmGet$task_id();
  }

  public String getUuid() {
    return realmGet$uuid();
  }

  public boolean isLastElement() {
    return realmGet$is_last_element();
  }

  public void setCurrentWorkflowElementId(String current_workflow_element_idd) {
    realmSet$current_workflow_element_id(current_workflow_element_idd);
  }

  public void setElements(RealmList<RealmWorkflowElement> elementss) {
    realmSet$elements(elementss);
  }

  public void setId(String idd) {
    realmSet$id(idd);
  }

  public void setIsLastElement(boolean is_last_elementt) {
    realmSet$is_last_element(is_last_elementt);
  }

  public void setTaskId(long task_idd) {
    realmSet$task_id(task_idd);
  }

  public void setUuid(String uuidd) {
    realmSet$uuid(uuidd);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // isValid() comes from RealmObject. A 0 byte here tells the reader that no further fields
    // follow, and the getters are never called for such an object.
    dest.writeByte(isValid() ? (byte)1 : (byte)0);
    if (!isValid()) return;
    dest.writeString(realmGet$uuid());
    dest.writeString(realmGet$id());
    dest.writeLong(realmGet$task_id());
    dest.writeString(realmGet$current_workflow_element_id());
    dest.writeByte(realmGet$is_last_element() ? (byte)1 : (byte)0);
    // writeTypedList writes a count, then each element through RealmWorkflowElement.writeToParcel.
    // A null list is written as a -1 count.
    dest.writeTypedList(realmGet$elements());
  }

  public static final Creator<RealmWorkflow> CREATOR = new Creator<RealmWorkflow>() {

    @Override
    public RealmWorkflow createFromParcel(Parcel src) {
      return new RealmWorkflow(src);
    }

    @Override
    public RealmWorkflow[] newArray(int size) {
      return new RealmWorkflow[size];
    }
  };

  /**
   * Sets only the primary key; elements stays null until setElements is called.
   */
  public RealmWorkflow(String uuid) {
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
    realmSet$uuid(uuid);
  }

  public RealmWorkflow(Parcel in) {
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
    // A 0 validity byte means nothing else was written, so the object stays with every field at
    // its default and elements null.
    if ((in.readByte() != 0) == false) return;
    realmSet$uuid(in.readString());
    realmSet$id(in.readString());
    realmSet$task_id(in.readLong());
    realmSet$current_workflow_element_id(in.readString());
    realmSet$is_last_element(in.readByte() != 0);
    // The parcel gives an ArrayList, but the field is a RealmList, so the items are copied into a new RealmList.
    ArrayList<RealmWorkflowElement> elements = in.createTypedArrayList(RealmWorkflowElement.CREATOR);
    realmSet$elements(new RealmList<RealmWorkflowElement>());
    // A null list from the parcel, from a -1 count, gives an empty RealmList rather than null.
    // Three parcelled items give a RealmList of three in the same order.
    for (RealmWorkflowElement e : elements != null ? elements : new ArrayList<RealmWorkflowElement>()) {
      realmGet$elements().add(e);
    }
  }

  @Override public String realmGet$current_workflow_element_id() {
    return this.current_workflow_element_id;
  }

  @Override public RealmList<RealmWorkflowElement> realmGet$elements() {
    return this.elements;
  }

  @Override public String realmGet$id() {
    return this.id;
  }

  @Override public boolean realmGet$is_last_element() {
    return this.is_last_element;
  }

  @Override public long realmGet$task_id() {
    return this.task_id;
  }

  @Override public String realmGet$uuid() {
    return this.uuid;
  }

  @Override public void realmSet$current_workflow_element_id(String value) {
    this.current_workflow_element_id = value;
  }

  @Override public void realmSet$elements(RealmList<RealmWorkflowElement> value) {
    this.elements = value;
  }

  @Override public void realmSet$id(String value) {
    this.id = value;
  }

  @Override public void realmSet$is_last_element(boolean value) {
    this.is_last_element = value;
  }

  @Override public void realmSet$task_id(long value) {
    this.task_id = value;
  }

  @Override public void realmSet$uuid(String value) {
    this.uuid = value;
  }
}
