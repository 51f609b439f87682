/*
 * Describes a new checklist for a task: its title, a numeric task id and an optional list of
 * items. create copies the title from a domain CheckList and parses its text task id into a long.
 * Items are kept in a plain ArrayList and handed out as a RealmList copy, so adding to or removing
 * from a returned list does not change this object. The task id, title and items are parcelled in
 * that order.
 */
package com.brivinia.runrunit.model.param;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivinia.runrunit.model.CheckList;
import com.brivinia.runrunit.model.realm.RealmCheckList;
import com.brivinia.runrunit.model.realm.RealmCheckListItem;

import java.util.ArrayList;

import io.realm.RealmList;

public class CheckListPost extends ParamsModel implements Parcelable {
    public String title;
    public long task_id;
    public ArrayList<RealmCheckListItem> modelItems;

    public static CheckListPost create(CheckList checkList) {
        CheckListPost post = new CheckListPost();
        post.setTitle(checkList.getTitle());
        // Long.parseLong throws NumberFormatException for a null or non-numeric task id, while
        // "42" becomes 42.
        post.setTask_id(Long.parseLong(checkList.getTaskId()));
        return post;
    }

    public String getModelUuid() {
        return modelUuid;
    }

    public void setModelUuid(String modelUuid) {
        this.modelUuid = modelUuid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getTask_id() {
        return task_id;
    }

    public void setTask_id(long task_id) {
        this.task_id = task_id;
    }

    /**
     * Returns a new RealmList on every call, filled from modelItems. It is empty when modelItems is null,
     * so callers never receive null.
     */
    public RealmList<RealmCheckListItem> getModelItems() {
        RealmList<RealmCheckListItem> items = new RealmList<>();
        if (modelItems != null) {
            for (RealmCheckListItem item : modelItems) {
                items.add(item);
            }
        }
        return items;
    }

    /**
     * Replaces any earlier items with a new ArrayList copy. The argument must not be null, since
     * the loop iterates it directly.
     */
    public void setModelItems(RealmList<RealmCheckListItem> modelItems) {
        this.modelItems = new ArrayList<>();
        for (RealmCheckListItem item : modelItems) {
            this.modelItems.add(item);
        }
    }

    @Override
    public Object getId() {
        return null;
    }

    @Override
    public void setId(Object id) {
    }

    @Override
    public Class getRealmClass() {
        return RealmCheckList.class;
    }

    @Override
    public void init() {

    }

    public static final Creator<CheckListPost> CREATOR = new Creator<CheckListPost>() {
        @Override
        public CheckListPost createFromParcel(Parcel source) {
            return new CheckListPost(source);
        }

        @Override
        public CheckListPost[] newArray(int size) {
            return new CheckListPost[size];
        }
    };

    public CheckListPost() {
    }

    public CheckListPost(long taskId) {
        this.task_id = taskId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.task_id);
        dest.writeString(this.title);
        // writeTypedList writes a marker for a null list, and createTypedArrayList then returns
        // null, so a null item list is still null after the round trip.
        dest.writeTypedList(modelItems);
    }

    public CheckListPost(Parcel in) {
        this.task_id = in.readLong();
        this.title = in.readString();
        // RealmCheckListItem.CREATOR rebuilds each item, so it must match the way those items
        // write themselves.
        this.modelItems = in.createTypedArrayList(RealmCheckListItem.CREATOR);
    }
}
