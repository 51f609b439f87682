/*
 * Holds a strategy name and one replacement target ID, either a client or a project, and moves
 * them between Android components as a Parcelable. It is not a parameter model, so no reflection
 * map is built from it.
 */
package com.brivinia.runrunit.model.param;

import android.os.Parcel;
import android.os.Parcelable;

public class Settings implements Parcelable {

    private String strategy;
    private String new_client_id;
    private String new_project_id;

    /**
     * Leaves all three fields null until the setters run.
     */
    public Settings() {
    }

    /**
     * Set strategy
     */
    public void setStrategy(String s) {
        strategy = s;
    }

    /**
     * Get strategy
     */
    public String getStrategy() {
        return strategy;
    }

    /**
     * Set new_client_id
     */
    public void setNewClientId(String id) {
        new_client_id = id;
    }

    /**
     * Get new_client_id
     */
    public String getNewClientId() {
        return new_client_id;
    }

    /**
     * Set new_project_id
     */
    public void setNewProjectId(String id) {
        new_project_id = id;
    }

    /**
     * Get new_project_id
     */
    public String getNewProjectId() {
        return new_project_id;
    }

    /**
     * CONSTRUCTORS AND PARCEL -------------------------------------------------
     */
    public Settings(String strategy, String newID) {
        this.strategy = strategy;

        // Only the exact strategy "transfer_tasks_to_project" routes the ID to new_project_id; any
        // other strategy stores it as new_client_id, and the other field stays null. A null
        // strategy throws NullPointerException here.
        if (strategy.equals("transfer_tasks_to_project")) {
            this.new_project_id = newID;
        } else {
            this.new_client_id = newID;
        }
    }

    public Settings(Parcel in) {
        // The read order must match writeToParcel: strategy, client ID, then project ID; either ID
        // may be null.
        strategy = in.readString();
        new_client_id = in.readString();
        new_project_id = in.readString();
    }

    public static final Creator<Settings> CREATOR = new Creator<Settings>() {
        @Override
        public Settings createFromParcel(Parcel in) {
            return new Settings(in);
        }

        @Override
        public Settings[] newArray(int size) {
            return new Settings[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(strategy);
        dest.writeString(new_client_id);
        dest.writeString(new_project_id);
    }
}
