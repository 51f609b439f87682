/*
 * Carries a repetition rule's text and time as request parameters, plus an optional rule ID and
 * the owning task's ID, for the Realm repetition rule class. The two factories copy the text and
 * time from a task's rule or from a standalone rule; the ID and task ID are set afterwards.
 * buildMapQuery sends id, rrule_text and rrule_time when they are non-null, and never sends the
 * task ID, whose name starts with "model".
 */
package com.brivinia.runrunit.model.param;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivinia.runrunit.model.RepetitionRule;
import com.brivinia.runrunit.model.Task;
import com.brivinia.runrunit.model.realm.RealmRepetitionRule;

public class RepetitionRulePost extends ParamsModel implements Parcelable {

    private String id;
    private String rrule_text;
    private String rrule_time;
    /**
     * Local only: left out of the query map but kept in the parcel.
     */
    private long modelTask_id;

    public RepetitionRulePost() {
    }

    public RepetitionRulePost(String rrule_text, String rrule_time) {
        this.rrule_text = rrule_text;
        this.rrule_time = rrule_time;
    }

    public static RepetitionRulePost create(Task task) {
        // Needs a task with a non-null repetition rule, because its getters are called directly.
        return new RepetitionRulePost(task.getRepetitionRule().getRruleText(), task.getRepetitionRule().getRruleTime());
    }

    public static RepetitionRulePost create(RepetitionRule model) {
        return new RepetitionRulePost(model.getRruleText(), model.getRruleTime());
    }

    /**
     * Initialize a model
     */
    @Override
    public void init() {
    }

    @Override
    public void setId(Object id) {
        // String.valueOf stores 42L as "42" and stores null as the text "null".
        this.id = String.valueOf(id);
    }

    /**
     * Get repetition rule ID
     */
    @Override
    public Object getId() {
        return this.id;
    }

    /**
     * Return the Realm class model of a class
     */
    @Override
    public Class getRealmClass() {
        return RealmRepetitionRule.class;
    }

    /**
     * Set task ID
     */
    public void setTask_id(long task_id) {
        this.modelTask_id = task_id;
    }

    /**
     * Get task ID
     */
    public long getTask_id() {
        return this.modelTask_id;
    }

    /**
     * CONSTRUCTORS AND PARCEL -------------------------------------------------
     */
    public RepetitionRulePost(Parcel in) {
        // The read order mirrors writeToParcel: id, text, time, then task ID.
        id = in.readString();
        rrule_text = in.readString();
        rrule_time = in.readString();
        modelTask_id = in.readLong();
    }

    public static final Creator<RepetitionRulePost> CREATOR = new Creator<RepetitionRulePost>() {
        @Override
        public RepetitionRulePost createFromParcel(Parcel in) {
            return new RepetitionRulePost(in);
        }

        @Override
        public RepetitionRulePost[] newArray(int size) {
            return new RepetitionRulePost[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(rrule_text);
        dest.writeString(rrule_time);
        dest.writeLong(modelTask_id);
    }
}
