/*
 * Packages a task move (the task, a target position and an assignee) so it can be passed around as
 * a Parcelable. post() later hands the move to Task.prioritizeTo.
 */
package com.brivinia.runrunit.model.helper;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivinia.runrunit.model.Task;

public class TaskPrioritize implements Parcelable {

    private Task task;
    private long toPosition;
    private String assigneeId;

    public TaskPrioritize(Task task, long toPosition, String assigneeId) {
        this.task = task;
        this.toPosition = toPosition;
        this.assigneeId = assigneeId;
    }

    public Task getTask() {
        return task;
    }

    /**
     * The stored position is one below the value sent, so a toPosition of 0 is sent as 1. The
     * increment stays in the field, so each further call sends one more than the last.
     */
    public void post() {
        toPosition = toPosition + 1l;
        task.prioritizeTo(toPosition, assigneeId);
    }

    public void setTask(Task task) {
        this.task = task;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.task, flags);
        // The order task, position, assignee must match the private Parcel constructor.
        dest.writeLong(this.toPosition);
        dest.writeString(this.assigneeId);
    }

    private TaskPrioritize(Parcel in) {
        this.task = in.readParcelable(Task.class.getClassLoader());
        this.toPosition = in.readLong();
        this.assigneeId = in.readString();
    }

    public static final Parcelable.Creator<TaskPrioritize> CREATOR = new Creator<TaskPrioritize>() {
        @Override
        public TaskPrioritize createFromParcel(Parcel source) {
            return new TaskPrioritize(source);
        }

        @Override
        public TaskPrioritize[] newArray(int size) {
            return new TaskPrioritize[size];
        }
    };
}
