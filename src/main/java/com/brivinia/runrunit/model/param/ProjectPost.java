/*
 * Wraps a new-project payload, held in a post-side Project object, for the Realm project class.
 * init, called from the inherited constructor, creates the payload, so the setters never see null
 * on the no-argument and UUID paths; the Project and Parcel constructors overwrite it afterwards.
 * create copies the name and the client, group and sub-group IDs from a stored Realm project.
 * getId and setId carry no ID, so buildMapQuery sends only the project payload.
 */
package com.brivinia.runrunit.model.param;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivinia.runrunit.model.post.Project;
import com.brivinia.runrunit.model.realm.RealmProject;

public class ProjectPost extends ParamsModel implements Parcelable {

    public Project project;

    public ProjectPost() {
    }

    /**
     * Sets the UUID after super() has already run init, so the payload exists on this path too.
     */
    public ProjectPost(String uuidModel) {
        this.modelUuid = uuidModel;
    }

    /**
     * Create a model of ProjectPost from a model of RealmProject
     */
    public static ProjectPost create(RealmProject project) {
        ProjectPost model = new ProjectPost(project.getUuid());
        model.setName(project.getName());

        long clientId = project.getClientId();

        // Each related ID maps to its decimal string when positive and to null otherwise; for
        // example, a group ID of 7 gives "7" and 0 gives null.
        model.setClient_id(clientId > 0 ? String.valueOf(clientId) : null);

        // The clientId variable is reused for the group and sub-group IDs; each value reaches its
        // setter before the variable is overwritten.
        clientId = project.getProjectGroupId();

        model.setProject_group_id(clientId > 0 ? String.valueOf(clientId) : null);

        clientId = project.getProjectSubGroupId();

        model.setProject_sub_group_id(clientId > 0 ? String.valueOf(clientId) : null);

        return model;
    }

    /**
     * Get client_id
     */
    public String getClient_id() {
        return project.getClient_id();
    }

    /**
     * Set client_id
     */
    public void setClient_id(String client_id) {
        project.setClient_id(client_id);
    }

    /**
     * Get name
     */
    public String getName() {
        return project.getName();
    }

    /**
     * Set project name
     */
    public void setName(String name) {
        project.setName(name);
    }

    /**
     * Set project group id
     */
    public void setProject_group_id(String project_group_id) {
        project.setProject_group_id(project_group_id);
    }

    /**
     * Set project sub group id
     */
    public void setProject_sub_group_id(String project_sub_group_id) {
        project.setProject_sub_group_id(project_sub_group_id);
    }

    /**
     * Return the Realm class model of a class
     */
    @Override
    public Class getRealmClass() {
        return RealmProject.class;
    }

    /**
     * Not implemented
     */
    @Override
    public Object getId() {
        return null;
    }

    /**
     * Not used
     */
    @Override
    public void setId(Object id) {

    }

    /**
     * Initialize a post model of project
     */
    @Override
    public void init() {
        if (project == null) {
            this.project = new Project();
        }
    }

    /**
     * CONSTRUCTORS AND PARCEL -------------------------------------------------
     */
    public ProjectPost(Project project) {
        // May store null, in which case the name and ID setters throw NullPointerException.
        this.project = project;
    }

    public ProjectPost(Parcel in) {
        // Only the payload is written, so modelUuid does not survive a trip through a parcel.
        project = in.readParcelable(Project.class.getClassLoader());
    }

    public static final Creator<ProjectPost> CREATOR = new Creator<ProjectPost>() {
        @Override
        public ProjectPost createFromParcel(Parcel in) {
            return new ProjectPost(in);
        }

        @Override
        public ProjectPost[] newArray(int size) {
            return new ProjectPost[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(project, flags);
    }
}
