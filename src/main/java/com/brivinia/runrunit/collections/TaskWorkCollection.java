/*
 * Turns a task's manual work periods into a list of TaskWork rows for display. The constructor
 * starts a forced query for the periods, ordered by date_to_apply ascending. loadWorks must be
 * called afterwards to rebuild works from those periods and sort them by start date, newest first.
 * Task, periods collection and works all go through the Parcel.
 */
package com.brivinia.runrunit.collections;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivinia.runrunit.model.Task;
import com.brivinia.runrunit.model.helper.TaskWork;
import com.brivinia.runrunit.model.realm.RealmManualWorkPeriod;
import com.brivinia.runrunit.utils.Utils;

import app.collections.BasePageableList;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.GregorianCalendar;

import io.realm.RealmList;
import io.realm.Sort;

public class TaskWorkCollection extends BasePageableList implements Parcelable {
    public Task task;
    public ManualWorkPeriodCollection manualWorkPeriods;
    public ArrayList<TaskWork> works;

    public TaskWorkCollection(Task task) {
        this.task = task;
        // Passes true, which the factory takes as its forceReload argument.
        this.manualWorkPeriods = ManualWorkPeriodCollection.forTask(task, new String[] { "date_to_apply" }, new Sort[] { Sort.ASCENDING }, true);
        this.works = new ArrayList<>();
    }

    /**
     * Counts only the built works, not the periods; it stays 0 until loadWorks has run.
     */
    @Override
    public int size() {
        return works == null ? 0 : works.size();
    }

    @Override
    public boolean hasHeader() {
        return false;
    }

    @Override
    public ArrayList getList() {
        return works;
    }

    public static final Parcelable.Creator<TaskWorkCollection> CREATOR = new Parcelable.Creator<TaskWorkCollection>() {
        public TaskWorkCollection createFromParcel(Parcel in) {
            return new TaskWorkCollection(in);
        }

        public TaskWorkCollection[] newArray(int size) {
            return new TaskWorkCollection[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The Parcel constructor reads the fields back in this same order: task, periods, works.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.task, flags);
        dest.writeParcelable(this.manualWorkPeriods, flags);
        dest.writeTypedList(this.works);
    }

    public TaskWorkCollection(Parcel in) {
        this.task = in.readParcelable(Task.class.getClassLoader());
        this.manualWorkPeriods = in.readParcelable(ManualWorkPeriodCollection.class.getClassLoader());
        this.works = in.createTypedArrayList(TaskWork.CREATOR);
    }

    public void loadWorks() {
        RealmList<RealmManualWorkPeriod> realmManualWorkPeriods = manualWorkPeriods.getList();

        // When the list is null or isValid() is false, the earlier works are kept untouched.
        if (realmManualWorkPeriods == null || !realmManualWorkPeriods.isValid()) {
            return;
        }

        // The list is cleared only after the validity check, so an invalid result leaves the old
        // rows for display.
        works.clear();

        for (RealmManualWorkPeriod period : realmManualWorkPeriods) {
            TaskWork work = new TaskWork(period);
            works.add(work);
        }

        // Collections.sort is stable, so works whose start dates compare equal keep the
        // date_to_apply ascending order that comes from the query. Every work must have a non-null
        // start, or setTime fails.
        Collections.sort(works, new Comparator<TaskWork>() {
            @Override
            public int compare(TaskWork work, TaskWork other) {
                Calendar workStart = new GregorianCalendar();
                workStart.setTime(work.getStart());

                Calendar otherStart = new GregorianCalendar();
                otherStart.setTime(other.getStart());

                return Utils.getInstance().compareCalendarYMD(workStart, otherStart) * -1; // latest date first
            }
        });
    }
}
