/*
 * Gathers a name and the optional client, group and sub-group ids of a project-like record. It
 * round-trips all four strings through a Parcel in one fixed order, shared by writeToParcel and
 * Project(Parcel).
 */
package com.brivinia.runrunit.model.post;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Body of a project, project group or project sub-group creation (ProjectPost,
 * ProjectGroupPost, ProjectSubGroupPost); the ids left null are not sent.
 */
public class Project implements Parcelable {
    public String name;
    public String client_id;
    public String project_group_id;
    /**
     * Set through setProject_sub_group_id; like the other ids it stays null unless set, and it is
     * parceled like them.
     */
    public String project_sub_group_id;

    public Project() {
    }

    public String getName() {
        return name;
    }

    public String getClient_id() {
        return client_id;
    }

    public String getProject_group_id() {
        return project_group_id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setClient_id(String client_id) {
        this.client_id = client_id;
    }

    public void setProject_group_id(String project_group_id) {
        this.project_group_id = project_group_id;
    }

    public void setProject_sub_group_id(String project_sub_group_id) {
        this.project_sub_group_id = project_sub_group_id;
    }

    //Parcelable

    public Project(Parcel in) {
        // readString gives null back for a null that was written, so ids left unset on the writing
        // side stay unset here.
        name = in.readString();
        client_id = in.readString();
        project_group_id = in.readString();
        project_sub_group_id = in.readString();
    }

    public static final Creator<Project> CREATOR = new Creator<Project>() {
        @Override
        public Project createFromParcel(Parcel in) {
            return new Project(in);
        }

        @Override
        public Project[] newArray(int size) {
            return new Project[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as Project(Parcel).
        dest.writeString(name);
        // Swapping any two of these writes would put ids into the wrong fields on read, since all
        // four are plain strings and nothing checks them.
        dest.writeString(client_id);
        dest.writeString(project_group_id);
        dest.writeString(project_sub_group_id);
    }
}
