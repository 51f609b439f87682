/*
 * Pairs a user with a team. It copies the user's id, name, position and large avatar URL and the
 * team's id and name into plain fields, and keeps references to both source objects. It is
 * Parcelable so the pair can be passed between Android components.
 */
package com.brivinia.runrunit.model.helper;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivinia.runrunit.model.realm.RealmTeam;
import com.brivinia.runrunit.model.realm.RealmUser;

public class UserTeam implements Parcelable {

    public String userId;
    public long teamId;
    public String userName;
    public String userPosition;
    public String userAvatar;
    public String teamName;
    public RealmUser user;
    public RealmTeam team;

    public UserTeam() {

    }

    /**
     * Either argument may be null. A null user leaves every user field null, and a null team
     * leaves teamId at 0 and teamName and team null. The values are copied once, so later changes
     * to user or team do not reach the copied fields.
     */
    public UserTeam(RealmUser user, RealmTeam team) {
        if (user != null) {
            this.userId = user.getId();
            this.userName = user.getName();
            this.userPosition = user.getPosition();
            this.userAvatar = user.getAvatarLargeUrl();
            this.user = user;
        }
        if (team != null) {
            this.teamId = team.getId();
            this.teamName = team.getName();
            this.team = team;
        }
    }

    public RealmTeam getTeam() {
        return team;
    }

    public long getTeamId() {
        return teamId;
    }

    public String getTeamName() {
        return teamName;
    }

    public RealmUser getUser() {
        return user;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserPosition() {
        return userPosition;
    }

    /**
     * Only the avatar and the user id have setters, and changing them does not update the user
     * reference.
     */
    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the Parcel constructor: userId, teamId, userName,
        // userPosition, userAvatar, teamName, user, team.
        dest.writeString(this.userId);
        dest.writeLong(this.teamId);
        dest.writeString(this.userName);
        dest.writeString(this.userPosition);
        dest.writeString(this.userAvatar);
        dest.writeString(this.teamName);
        dest.writeParcelable(this.user, flags);
        dest.writeParcelable(this.team, flags);
    }

    public UserTeam(Parcel in) {
        this.userId = in.readString();
        this.teamId = in.readLong();
        this.userName = in.readString();
        this.userPosition = in.readString();
        this.userAvatar = in.readString();
        this.teamName = in.readString();
        this.user = in.readParcelable(RealmUser.class.getClassLoader());
        this.team = in.readParcelable(RealmTeam.class.getClassLoader());
    }

    public static final Creator<UserTeam> CREATOR = new Creator<UserTeam>() {
        @Override
        public UserTeam createFromParcel(Parcel source) {
            return new UserTeam(source);
        }

        @Override
        public UserTeam[] newArray(int size) {
            return new UserTeam[size];
        }
    };
}
