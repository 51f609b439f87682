/*
 * Carries an emoji as the body of a reaction request for the Realm reaction class. The emoji is
 * the only field buildMapQuery sends and the only value written to a parcel, so the UUID is not
 * restored on unparceling. create copies the emoji from a stored Realm reaction and keeps its
 * UUID, while the Reaction constructor copies only the emoji.
 */
package com.brivinia.runrunit.model.param;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivinia.runrunit.model.Reaction;
import com.brivinia.runrunit.model.realm.RealmReaction;

public class ReactionPost extends ParamsModel implements Parcelable {

    public String emoji;

    public ReactionPost() {
    }

    public ReactionPost(String uuid) {
        modelUuid = uuid;
    }

    /**
     * Create a model of ReactionPost from a model of RealmReaction
     */
    public static ReactionPost create(RealmReaction reaction) {
        ReactionPost model = new ReactionPost(reaction.getUuid());
        model.setEmoji(reaction.getEmoji());
        return model;
    }

    /**
     * Set model ID
     */
    @Override
    public void setId(Object id) {
    }

    /**
     * Get model ID
     */
    @Override
    public Object getId() {
        // No ID is kept, so this returns null and setId does nothing.
        return null;
    }

    /**
     * Return the Realm class model of a class
     */
    @Override
    public Class getRealmClass() {
        return RealmReaction.class;
    }

    /**
     * Get reaction emoji
     */
    public String getEmoji() {
        return emoji;
    }

    /**
     * Set reaction emoji
     */
    public void setEmoji(String emoji) {
        this.emoji = emoji;
    }

    @Override
    public void init() {
        // Runs from the superclass constructor, so every instance starts with a non-null emoji,
        // which the constructors below may then overwrite.
        if (emoji == null) {
            emoji = "";
        }
    }

    /**
     * CONSTRUCTORS AND PARCEL -------------------------------------------------
     */
    public ReactionPost(Reaction reaction) {
        // Overwrites the value that init set during super().
        this.emoji = reaction.getEmoji();
    }

    public ReactionPost(Parcel in) {
        emoji = in.readString();
    }

    public static final Creator<ReactionPost> CREATOR = new Creator<ReactionPost>() {
        @Override
        public ReactionPost createFromParcel(Parcel in) {
            return new ReactionPost(in);
        }

        @Override
        public ReactionPost[] newArray(int size) {
            return new ReactionPost[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(emoji);
    }
}
