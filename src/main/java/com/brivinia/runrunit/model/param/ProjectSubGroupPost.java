/*
 * Wraps a project sub-group payload, held in a post-side Project object, together with a numeric
 * ID, for the Realm project sub-group class. create copies the name and the parent group ID from a
 * stored Realm sub-group. init, run by the inherited constructor before any subclass body,
 * supplies the payload, so the setters work after the no-argument or UUID constructor; the Project
 * and Parcel constructors replace it. buildMapQuery sends project_sub_group and id, and leaves id
 * out while it is 0.
 */
package com.brivinia.runrunit.model.param;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivinia.runrunit.model.post.Project;
import com.brivinia.runrunit.model.realm.RealmProjectSubGroup;

public class ProjectSubGroupPost extends ParamsModel implements Parcelable {

    /**
     * Reuses the project payload class for sub-group data; only name and project_group_id are set
     * on it here.
     */
    public Project project_sub_group;
    private long id;

    public ProjectSubGroupPost() {
    }

    public ProjectSubGroupPost(String uuidModel) {
        this.modelUuid = uuidModel;
    }

    /**
     * Create a model of ProjectSubGroupPost from a model of RealmProjectSubGroup
     */
    public static ProjectSubGroupPost create(RealmProjectSubGroup projectSubGroup) {
        ProjectSubGroupPost model = new ProjectSubGroupPost(projectSubGroup.getUuid());
        model.setName(projectSubGroup.getName());

        long projectGroupId = projectSubGroup.getProjectGroupId();

        // A parent group ID of 0 or less becomes null, while 12 becomes "12".
        model.setProject_group_id(projectGroupId > 0 ? String.valueOf(projectGroupId) : null);

        return model;
    }

    /**
     * Get project_group_id
     */
    public String getProject_group_id() {
        return project_sub_group.getProject_group_id();
    }

    /**
     * Set project_group_id
     */
    public void setProject_group_id(String project_group_id) {
        this.project_sub_group.setProject_group_id(project_group_id);
    }

    /**
     * Set project sub group ID
     */
    @Override
    public void setId(Object id) {
        // Unboxes a Long; an Integer or any other type throws ClassCastException, and null throws
        // NullPointerException.
        this.id = (long) id;
    }

    /**
     * Get project sub group ID
     */
    @Override
    public Object getId() {
        // Returns the primitive boxed as a Long, which is 0 when setId was never called.
        return id;
    }

    /**
     * Get project sub group name
     */
    public String getName() {
        return project_sub_group.getName();
    }

    /**
     * Set project sub group name
     */
    public void setName(String name) {
        this.project_sub_group.setName(name);
    }

    /**
     * Return the Realm class model of a class
     */
    @Override
    public Class getRealmClass() {
        return RealmProjectSubGroup.class;
    }

    /**
     * Initialize a post model of project sub group
     */
    @Override
    public void init() {
        if (project_sub_group == null) {
            this.project_sub_group = new Project();
        }
    }

    /**
     * CONSTRUCTORS AND PARCEL -------------------------------------------------
     */
    public ProjectSubGroupPost(Project project_sub_group) {
        this.project_sub_group = project_sub_group;
    }

    public ProjectSubGroupPost(Parcel in) {
        project_sub_group = in.readParcelable(Project.class.getClassLoader());
        // Must follow the payload read, mirroring the order in writeToParcel.
        id = in.readLong();
    }

    public static final Creator<ProjectSubGroupPost> CREATOR = new Creator<ProjectSubGroupPost>() {
        @Override
        public ProjectSubGroupPost createFromParcel(Parcel in) {
            return new ProjectSubGroupPost(in);
        }

        @Override
        public ProjectSubGroupPost[] newArray(int size) {
            return new ProjectSubGroupPost[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(project_sub_group, flags);
        dest.writeLong(id);
    }
}
