/*
 * Stores a string assignee id and a numeric team id as a Realm object that Android can also pass
 * between components as a Parcelable, with writeToParcel and the Parcel constructor moving both
 * fields in one fixed order.
 */
package com.brivinia.runrunit.model.realm;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;

public class RealmApiAssignee extends RealmObject implements Parcelable {

    private String assignee_id;
    private long team_id;

    public RealmApiAssignee() {
    }

    public String getAssigneeId() {
        return assignee_id;
    }

    public long getTeamId() {
        return team_id;
    }

    public void setAssigneeId(String assignee_id) {
        this.assignee_id = assignee_id;
    }

    public void setTeamId(long team_id) {
        this.team_id = team_id;
    }

    //region Implementação de Parcelable

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The string goes before the long, and the Parcel constructor reads them back by position
        // in that same order, so a change to one side needs the same change to the other.
        dest.writeString(this.assignee_id);
        dest.writeLong(this.team_id);
    }

    public RealmApiAssignee(Parcel in) {
        this.assignee_id = in.readString();
        this.team_id = in.readLong();
    }

    public static final Parcelable.Creator<RealmApiAssignee> CREATOR = new Parcelable.Creator<RealmApiAssignee>() {
        @Override
        public RealmApiAssignee createFromParcel(Parcel source) {
            return new RealmApiAssignee(source);
        }

        @Override
        public RealmApiAssignee[] newArray(int size) {
            return new RealmApiAssignee[size];
        }
    };

    //endregion
}
