/*
 * Wraps a project group payload, held in a post-side Project object, together with a numeric ID,
 * and maps it to the Realm project group class. The inherited constructor runs init before any
 * subclass constructor body, so project_group already exists when the name and client setters run;
 * the Project and Parcel constructors then replace it. create copies the name and client from a
 * stored Realm group. buildMapQuery sends project_group and id, and drops id while it is 0.
 */
package com.brivinia.runrunit.model.param;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivinia.runrunit.model.post.Project;
import com.brivinia.runrunit.model.realm.RealmProjectGroup;

public class ProjectGroupPost extends ParamsModel implements Parcelable {

    public Project project_group;
    /**
     * Stays 0 until setId is called, and buildMapQuery skips a long equal to 0, so an unset id
     * never reaches the query map.
     */
    private long id;

    public ProjectGroupPost() {
    }

    public ProjectGroupPost(String uuidModel) {
        this.modelUuid = uuidModel;
    }

    /**
     * Create a model of ProjectGroupPost from a model of RealmProjectGroup
     */
    public static ProjectGroupPost create(RealmProjectGroup projectGroup) {
        ProjectGroupPost model = new ProjectGroupPost(projectGroup.getUuid());
        model.setName(projectGroup.getName());

        long clientId = projectGroup.getClientId();

        // A client ID of 0 or below counts as absent: 15 becomes "15", and 0 becomes null.
        model.setClient_id(clientId > 0 ? String.valueOf(clientId) : null);

        return model;
    }

    /**
     * Get client_id
     */
    public String getClient_id() {
        return project_group.getClient_id();
    }

    /**
     * Set client_id
     */
    public void setClient_id(String client_id) {
        this.project_group.setClient_id(client_id);
    }

    /**
     * Set project group ID
     */
    @Override
    public void setId(Object id) {
        // The cast unboxes a Long; any other boxed type, such as an Integer, throws
        // ClassCastException.
        this.id = (long) id;
    }

    /**
     * Get project group ID
     */
    @Override
    public Object getId() {
        return id;
    }

    /**
     * Get project group name
     */
    public String getName() {
        return project_group.getName();
    }

    /**
     * Set project group name
     */
    public void setName(String name) {
        this.project_group.setName(name);
    }

    /**
     * Return the Realm class model of a class
     */
    @Override
    public Class getRealmClass() {
        return RealmProjectGroup.class;
    }

    /**
     * Initialize a post model of project group
     */
    @Override
    public void init() {
        // The null check keeps an existing payload. This runs from the superclass constructor,
        // before any subclass body assigns a value.
        if (project_group == null) {
            this.project_group = new Project();
        }
    }

    /**
     * CONSTRUCTORS AND PARCEL -------------------------------------------------
     */
    public ProjectGroupPost(Project project_group) {
        this.project_group = project_group;
    }

    public ProjectGroupPost(Parcel in) {
        // The read order must match writeToParcel: payload first, then id.
        project_group = in.readParcelable(Project.class.getClassLoader());
        id = in.readLong();
    }

    public static final Creator<ProjectGroupPost> CREATOR = new Creator<ProjectGroupPost>() {
        @Override
        public ProjectGroupPost createFromParcel(Parcel in) {
            return new ProjectGroupPost(in);
        }

        @Override
        public ProjectGroupPost[] newArray(int size) {
            return new ProjectGroupPost[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(project_group, flags);
        dest.writeLong(id);
    }
}
