/*
 * Holds pending task prioritizations in order and can look them up or remove them by the task's
 * uuid. postAll calls post on each one, and the list can be passed through a Parcel.
 */
package com.brivinia.runrunit.collections;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivinia.runrunit.model.helper.TaskPrioritize;

import java.util.ArrayList;
import java.util.List;

public class TaskPrioritizeCollection implements Parcelable {
    public final List<TaskPrioritize> prioritizes;

    public TaskPrioritizeCollection() {
        this.prioritizes = new ArrayList<>();
    }

    public void add(TaskPrioritize prioritize) {
        prioritizes.add(prioritize);
    }

    /**
     * Scans in list order and returns the first entry whose task uuid matches, or null when none
     * does. Every entry must have a task with a non-null uuid.
     */
    public TaskPrioritize findByUuid(String uuid) {
        for (TaskPrioritize taskPrioritize : prioritizes) {
            if (taskPrioritize.getTask().getUuid().equals(uuid)) {
                return taskPrioritize;
            }
        }

        return null;
    }

    /**
     * Removes only the first match, so an entry added twice for the same task leaves the other
     * copy in place.
     */
    public void removeByUuid(String uuid) {
        TaskPrioritize prioritize = findByUuid(uuid);

        if (prioritize != null) {
            prioritizes.remove(prioritize);
        }
    }

    /**
     * Posts in insertion order. The list must not be changed from within post while this loop
     * runs, or the iterator throws.
     */
    public void postAll() {
        for (TaskPrioritize prioritize : prioritizes) {
            prioritize.post();
        }
    }

    public int size() {
        // The field is final but comes from createTypedArrayList in the Parcel constructor, so
        // this guard still applies.
        if (prioritizes == null) {
            return 0;
        }

        return prioritizes.size();
    }

    public static final Parcelable.Creator<TaskPrioritizeCollection> CREATOR = new Parcelable.Creator<TaskPrioritizeCollection>() {
        public TaskPrioritizeCollection createFromParcel(Parcel in) {
            return new TaskPrioritizeCollection(in);
        }

        public TaskPrioritizeCollection[] newArray(int size) {
            return new TaskPrioritizeCollection[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(prioritizes);
    }

    public TaskPrioritizeCollection(Parcel in) {
        prioritizes = in.createTypedArrayList(TaskPrioritize.CREATOR);
    }
}
