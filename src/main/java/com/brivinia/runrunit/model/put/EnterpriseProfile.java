/*
 * Stores the three profile answers that Enterprise exposes through its own delegating accessors,
 * and flattens them to a Parcel so they can travel inside an Enterprise parcel.
 */
package com.brivinia.runrunit.model.put;

import android.os.Parcel;
import android.os.Parcelable;

public class EnterpriseProfile implements Parcelable {

    private String master_user_position;
    private String problem_to_solve;
    private String how_many_will_use;

    /**
     * Enterprise's default constructor calls this empty constructor, which leaves all three
     * answers null until they are set.
     */
    public EnterpriseProfile() {}

    /**
     * Getters and Setters
     */
    public String getHowManyWillUse() {
        return how_many_will_use;
    }

    public String getProblemToSolve() {
        return problem_to_solve;
    }

    public String getMasterUserPosition() {
        return master_user_position;
    }


    public void setHowManyWillUse(String how_many_will_use) {
        this.how_many_will_use = how_many_will_use;
    }

    public void setProblemToSolve(String problem_to_solve) {
        this.problem_to_solve = problem_to_solve;
    }

    public void setMasterUserPosition(String master_user_position) {
        this.master_user_position = master_user_position;
    }

    /**
     * Parcelable
     */
    public EnterpriseProfile(Parcel in) {
        // Reads position, then problem, then count. writeToParcel writes in the same sequence, and
        // changing only one side would shift every value into the wrong field.
        master_user_position = in.readString();
        problem_to_solve = in.readString();
        how_many_will_use = in.readString();
    }

    @SuppressWarnings("unused")
    public static final Creator<EnterpriseProfile> CREATOR = new Creator<EnterpriseProfile>() {
        @Override
        public EnterpriseProfile createFromParcel(Parcel in) {
            return new EnterpriseProfile(in);
        }

        @Override
        public EnterpriseProfile[] newArray(int size) {
            return new EnterpriseProfile[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null field is written as a null string and reads back as null.
        dest.writeString(master_user_position);
        dest.writeString(problem_to_solve);
        dest.writeString(how_many_will_use);
    }
}
