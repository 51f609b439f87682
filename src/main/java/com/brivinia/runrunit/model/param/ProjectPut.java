/*
 * Wraps an update payload for an existing project, held in a put-side Project object, together
 * with the project's string ID, for the Realm project class. create copies the active flag, ID,
 * name, description text, desired date and budgeted cost from a stored Realm project. As in the
 * other parameter models, init runs from the inherited constructor, so the payload exists before
 * any setter is called. buildMapQuery sends project and id when they are non-null.
 */
package com.brivinia.runrunit.model.param;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivinia.runrunit.model.put.Project;
import com.brivinia.runrunit.model.realm.RealmProject;

import java.util.Date;

public class ProjectPut extends ParamsModel implements Parcelable {

    public Project project;

    /**
     * Kept beside the payload rather than inside it; setId stores the value here, and it is
     * parceled after the payload.
     */
    public String id;

    public ProjectPut() {
    }

    public ProjectPut(String uuidModel) {
        this.modelUuid = uuidModel;
    }

    /**
     * Create a model of ProjectPut from a model of RealmProject
     */
    public static ProjectPut create(RealmProject project) {
        ProjectPut model = new ProjectPut(project.getUuid());
        model.setIs_active(project.isActive());
        // setId casts to String, so project.getId() must yield a String or null here.
        model.setId(project.getId());
        model.setName(project.getName());
        // The Realm description is a nested object; when it is absent, the payload gets an empty
        // string instead of null.
        model.setDescription(project.getDescription() != null ? project.getDescription().getDescription() : "");
        model.setDesired_date(project.getDesiredDate());
        model.setBudgeted_cost(project.getBudgetedCost());
        return model;
    }

    /**
     * Set project active
     */
    public void setIs_active(boolean is_active) {
        project.setIs_active(is_active);
    }

    /**
     * Get project active
     */
    public boolean is_active() {
        return project.is_active();
    }

    /**
     * Set project ID
     */
    @Override
    public void setId(Object id) {
        // Accepts only a String or null; any other type throws ClassCastException.
        this.id = (String) id;
    }

    /**
     * Get project ID
     */
    @Override
    public Object getId() {
        return id;
    }

    /**
     * Get project name
     */
    public String getName() {
        return project.getName();
    }

    /**
     * Set project name
     */
    public void setName(String name) {
        this.project.setName(name);
    }

    /**
     * Get project description
     */
    public String getDescription() {
        return project.getDescription();
    }

    /**
     * Set project description
     */
    public void setDescription(String description) {
        this.project.setDescription(description);
    }

    /**
     * Get project desired date
     */
    public Date getDesired_date() {
        return project.getDesired_date();
    }

    /**
     * Set project desired date
     */
    public void setDesired_date(Date desired_date) {
        this.project.setDesired_date(desired_date);
    }

    /**
     * Get project budgeted cost
     */
    public double getBudgeted_cost() {
        return project.getBudgeted_cost();
    }

    /**
     * Set project budgeted cost
     */
    public void setBudgeted_cost(double budgeted_cost) {
        this.project.setBudgeted_cost(budgeted_cost);
    }

    /**
     * Return the Realm class model of a class
     */
    @Override
    public Class getRealmClass() {
        return RealmProject.class;
    }

    /**
     * Initialize a put model of project
     */
    @Override
    public void init() {
        // Creates the payload only when it is absent, so a payload set elsewhere is never
        // replaced.
        if (this.project == null) {
            this.project = new Project();
        }
    }

    /**
     * CONSTRUCTORS AND PARCEL -------------------------------------------------
     */
    public ProjectPut(Project project) {
        this.project = project;
    }

    public ProjectPut(Parcel in) {
        project = in.readParcelable(Project.class.getClassLoader());
        // Reads in the same order writeToParcel writes, payload then id; modelUuid is not
        // restored.
        id = in.readString();
    }

    public static final Creator<ProjectPut> CREATOR = new Creator<ProjectPut>() {
        @Override
        public ProjectPut createFromParcel(Parcel in) {
            return new ProjectPut(in);
        }

        @Override
        public ProjectPut[] newArray(int size) {
            return new ProjectPut[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(project, flags);
        dest.writeString(id);
    }
}
