/*
 * Holds one dashboard card's settings. Position, active flag and first-time flag live in
 * SharedPreferences under the card key plus "_position", "_active" and "_firstTime". Name and
 * description texts are copied from DashboardHelper when the card is built. Each setter that takes
 * SharedPreferences saves with apply and then updates the field, and the card travels as a Parcel
 * of its seven fields.
 */
package com.brivinia.runrunit.model.dashboard;

import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public class DashboardOption implements Parcelable {

    private String key, name, description, descriptionOption;
    private int position;
    private boolean is_active, isFirstTimeOpened;

    public static final Creator<DashboardOption> CREATOR = new Creator<DashboardOption>() {
        @Override
        @NonNull
        public DashboardOption createFromParcel(@NonNull Parcel in) {
            return new DashboardOption(in);
        }

        @Override
        @NonNull
        public DashboardOption[] newArray(int size) {
            return new DashboardOption[size];
        }
    };

    public DashboardOption(SharedPreferences sharedPreferences, String key, int position) {
        this.key = key;
        // With no saved value the position comes from DashboardHelper; for example, favorites for
        // a doer starts at 5.
        this.position = sharedPreferences.getInt(key + "_position", DashboardHelper.getInstance().getDefaultPosition(getKey()));
        // A card that has never been saved counts as active.
        this.is_active = sharedPreferences.getBoolean(key + "_active", true);
        this.isFirstTimeOpened = getFirstOptionRelatedToKey(sharedPreferences);
        setName(DashboardHelper.getInstance().getNameRelatedToKey(getKey()));
        setDescription(DashboardHelper.getInstance().getDescriptionRelatedToKey(getKey()));
        setDescriptionOption(DashboardHelper.getInstance().getDescriptionOptionRelatedToKey(getKey()));
    }

    /**
     * Reads the fields in the order writeToParcel writes them; each boolean is a single byte where
     * any nonzero value means true.
     */
    public DashboardOption(Parcel in) {
        key = in.readString();
        name = in.readString();
        description = in.readString();
        descriptionOption = in.readString();
        position = in.readInt();
        is_active = in.readByte() != 0;
        isFirstTimeOpened = in.readByte() != 0;
    }

    public String getDescription() {
        return description;
    }

    public String getDescriptionOption() {
        return descriptionOption;
    }

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    public int getPosition() {
        return position;
    }

    /**
     * Defaults to false when the preference has never been written.
     */
    private boolean getFirstOptionRelatedToKey(SharedPreferences sharedPreferences) {
        return sharedPreferences.getBoolean(this.getKey() + "_firstTime", false);
    }

    public boolean isFirstTimeOpened() {
        return isFirstTimeOpened;
    }

    public boolean is_active() {
        return is_active;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDescriptionOption(String descriptionOption){
        this.descriptionOption = descriptionOption;
    }

    /**
     * Save First Opened {@link SharedPreferences}
     *
     * @param sharedPreferences {@link SharedPreferences} to be updated
     * @param isFirstTimeOpened {@code boolean} if first time opened
     */
    public void setFirstTimeOpened(SharedPreferences sharedPreferences, boolean isFirstTimeOpened) {
        // apply updates the in-memory preferences at once and writes them to disk in the
        // background, and the field is set to match.
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(this.getKey() + "_firstTime", isFirstTimeOpened);
        editor.apply();
        this.isFirstTimeOpened = isFirstTimeOpened;
    }

    /**
     * Save Active {@link SharedPreferences}
     *
     * @param sharedPreferences {@link SharedPreferences} to be updated
     * @param is_active {@code boolean} if is active
     */
    public void setIs_active(SharedPreferences sharedPreferences, boolean is_active) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(this.getKey() + "_active", is_active);
        editor.apply();
        this.is_active = is_active;
    }

    /**
     * Changes only the key: name and descriptions are not reloaded, and later saves go under the
     * new key's preference names.
     */
    public void setKey(String key) {
        this.key = key;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Save Position {@link SharedPreferences}
     *
     * @param sharedPreferences {@link SharedPreferences} to be updated
     * @param position {@code int} - new position
     */
    public void setPosition(SharedPreferences sharedPreferences, int position) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(this.getKey() + "_position", position);
        editor.apply();
        this.position = position;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // The write order must stay in step with the Parcel constructor.
        dest.writeString(key);
        dest.writeString(name);
        dest.writeString(description);
        dest.writeString(descriptionOption);
        dest.writeInt(position);
        dest.writeByte((byte) (is_active ? 1 : 0));
        dest.writeByte((byte) (isFirstTimeOpened ? 1 : 0));
    }
}
