/*
 * Carries the fields of a task to be sent as request parameters, most of them as strings.
 * getRealmClass ties the object to RealmTask, and getId and setId meet the ParamsModel id methods.
 * The two flags on_going and is_urgent are set from booleans but stored as the strings "true" or
 * "false". The value exposed as approved lives in the field result. For transfer between Android
 * components the object writes itself to a Parcel and the Parcel constructor reads it back in the
 * same order, with dates stored as milliseconds and -1 meaning absent.
 */
package com.brivinia.runrunit.model.put;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivinia.runrunit.model.param.ParamsModel;
import com.brivinia.runrunit.model.param.RepetitionRulePost;
import com.brivinia.runrunit.model.realm.RealmTask;

import java.util.Date;
import java.util.List;

public class Task extends ParamsModel implements Parcelable {

    public long id;
    public String on_going;	            //true or false
    public String title;
    public String is_urgent;	            //true or false
    public String type_id;
    public String project_id;
    public String team_id;
    public String tag_list;
    public String description;
    public String workflow_id;
    public String evaluator_id;
    public String current_estimate_seconds;
    public String result;		// approved value

    /**
     * Follower and prerequisite ids are kept as string lists and written with writeStringList, so
     * a null list comes back as null rather than as an empty list.
     */
    public List<String> follower_ids;
    public List<String> preloaded_prereqs;
    public RepetitionRulePost repetition_rule_attributes;
    public Date desired_start_date;
    public Date desired_date;

    /**
     * Construtor Padrão
     */
    public Task() {}

    /**
     * Overrides the ParamsModel hook with no setup, so fields stay null or zero until set.
     */
    @Override
    public void init() {

    }

    /**
     * Returns the primitive id autoboxed to Long, for example 42L, which is the type setId expects
     * back.
     */
    @Override
    public Object getId() {
        return id;
    }

    @Override
    public void setId(Object id) {
        // The argument must be a Long. An Integer such as 42 throws ClassCastException, and null
        // throws NullPointerException when unboxed into the primitive field.
        this.id = (Long) id;
    }

    /**
     * Getters and Setters
     */
    public String isOn_going() {
		return on_going;
	}

	public String is_urgent() {
		return is_urgent;
	}

	public String getTitle() {
		return title;
	}

	public String getProject_id() {
		return project_id;
	}

	public String getTeam_id() {
		return team_id;
	}

	public String getTag_list() {
		return tag_list;
	}

	public String getDescription() {
		return description;
	}

	public String getWorkflow_id() {
		return workflow_id;
	}

	public String getEvaluator_id() {
		return evaluator_id;
	}

	public String getCurrent_estimate_seconds() {
		return current_estimate_seconds;
	}

    public List<String> getFollower_ids() {
        return follower_ids;
    }

    public String getApproved() {
        return result;
    }

    public Date getDesired_start_date() {
        return desired_start_date;
    }

    public Date getDesired_date() {
        return desired_date;
    }

    public List<String> getPreloaded_prereqs() {
        return preloaded_prereqs;
    }

    public String getType_id() {
        return type_id;
    }

    public RepetitionRulePost getRepetition_rule_attributes() {
        return repetition_rule_attributes;
    }

    /**
     * Stores String.valueOf of the flag, so setOn_going(true) leaves on_going holding "true".
     * isOn_going returns that string, not a boolean.
     */
    public void setOn_going(boolean on_going) {
        this.on_going = String.valueOf(on_going);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setIs_urgent(boolean is_urgent) {
        this.is_urgent = String.valueOf(is_urgent);
    }

    public void setType_id(String type_id) {
        this.type_id = type_id;
    }

    public void setProject_id(String project_id) {
        this.project_id = project_id;
    }

    public void setTeam_id(String team_id) {
        this.team_id = team_id;
    }

    public void setTag_list(String tag_list) {
        this.tag_list = tag_list;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setWorkflow_id(String workflow_id) {
        this.workflow_id = workflow_id;
    }

    public void setEvaluator_id(String evaluator_id) {
        this.evaluator_id = evaluator_id;
    }

    public void setCurrent_estimate_seconds(String current_estimate_seconds) {
        this.current_estimate_seconds = current_estimate_seconds;
    }

    /**
     * Approved and result are the same value: this setter and getApproved both use the result
     * field.
     */
    public void setApproved(String approved) {
        this.result = approved;
    }

    public void setFollower_ids(List<String> follower_ids) {
        this.follower_ids = follower_ids;
    }

    public void setPreloaded_prereqs(List<String> preloaded_prereqs) {
        this.preloaded_prereqs = preloaded_prereqs;
    }

    public void setDesired_start_date(Date desired_start_date) {
        this.desired_start_date = desired_start_date;
    }

    public void setDesired_date(Date desired_date) {
        this.desired_date = desired_date;
    }

    public void setRepetition_rule_attributes(RepetitionRulePost repetition_rule_attributes) {
        this.repetition_rule_attributes = repetition_rule_attributes;
    }

    /**
     * Parcelable
     */
    public Task(Parcel in) {
        // The reading order must match writeToParcel exactly: id, twelve strings, two string
        // lists, the repetition rule, then desired_date before desired_start_date.
        id = in.readLong();
        on_going = in.readString();
        title = in.readString();
        is_urgent = in.readString();
        type_id = in.readString();
        project_id = in.readString();
        team_id = in.readString();
        tag_list = in.readString();
        description = in.readString();
        workflow_id = in.readString();
        evaluator_id = in.readString();
        current_estimate_seconds = in.readString();
        result = in.readString();
        follower_ids = in.createStringArrayList();
        preloaded_prereqs = in.createStringArrayList();
        // The class loader lets the Parcel rebuild the RepetitionRulePost whose class name
        // writeParcelable stored.
        repetition_rule_attributes = in.readParcelable(RepetitionRulePost.class.getClassLoader());
        long tmpDesired_date = in.readLong();
        // -1 marks an absent date: a null date is written as -1 and comes back null. A stored time
        // such as 1000 becomes new Date(1000).
        this.desired_date = tmpDesired_date != -1 ? new Date(tmpDesired_date) : null;
        long tmpDesired_start_date = in.readLong();
        this.desired_start_date = tmpDesired_start_date != -1 ? new Date(tmpDesired_start_date) : null;
    }

    @SuppressWarnings("unused")
    public static final Creator<Task> CREATOR = new Creator<Task>() {
        @Override
        public Task createFromParcel(Parcel in) {
            return new Task(in);
        }

        @Override
        public Task[] newArray(int size) {
            return new Task[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(on_going);
        dest.writeString(title);
        dest.writeString(is_urgent);
        dest.writeString(type_id);
        dest.writeString(project_id);
        dest.writeString(team_id);
        dest.writeString(tag_list);
        dest.writeString(description);
        dest.writeString(workflow_id);
        dest.writeString(evaluator_id);
        dest.writeString(current_estimate_seconds);
        dest.writeString(result);
        dest.writeStringList(follower_ids);
        dest.writeStringList(preloaded_prereqs);
        // Reusing flags passes the caller's write flags on to the nested rule object.
        dest.writeParcelable(repetition_rule_attributes, flags);
        dest.writeLong(desired_date != null ? desired_date.getTime() : -1);
        dest.writeLong(desired_start_date != null ? desired_start_date.getTime() : -1);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Class getRealmClass() {

        // Returns the raw RealmTask class as the entity type paired with this model.
        return RealmTask.class;
    }
}
