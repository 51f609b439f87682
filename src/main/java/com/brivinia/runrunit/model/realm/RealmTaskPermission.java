/*
 * Groups one permission level object with a list of rules and carries both across Parcels. The
 * level object is nested as a Parcelable and the rules are written as a typed list. The parcel
 * starts with a validity flag, so an object Realm no longer backs is written as a single byte and
 * read back with both fields left null. A reader must consume the values in the writer's order:
 * flag, levels, then rules.
 */
package com.brivinia.runrunit.model.realm;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import app.realm.proxy.TaskPermissionProxy;

public class RealmTaskPermission extends RealmObject implements Parcelable, TaskPermissionProxy {

    private RealmTaskPermissionLevel levels;
    private RealmList<RealmTaskPermissionRule> rules;

    public RealmTaskPermission() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public RealmTaskPermissionLevel getLevels() {
        return realmGet$levels();
    }

    public RealmList<RealmTaskPermissionRule> getRules() {
        return realmGet$rules();
    }

    public void setLevels(RealmTaskPermissionLevel levels) {
        realmSet$levels(levels);
    }

    public void setRules(RealmList<RealmTaskPermissionRule> rules) {
        realmSet$rules(rules);
    }
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only a valid object writes its contents after the flag
        dest.writeByte(isValid() ? (byte) 1 : (byte) 0);
        // Stopping here leaves nothing after the 0 byte, which matches the early return in the
        // Parcel constructor.
        if(!isValid()) {
            return;
        }
        dest.writeParcelable(this.realmGet$levels(), flags);
        // A null rules list is written as a -1 length, and createTypedArrayList on the reading
        // side turns that back into null.
        dest.writeTypedList(this.realmGet$rules());
    }

    public RealmTaskPermission(Parcel in) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // A 0 flag means the writer stopped after this byte, so returning leaves levels and rules
        // null instead of reading past the flag.
        boolean validState = in.readByte() != 0;
        if(!validState) {
            return;
        }
        // readParcelable looks up the class name that writeParcelable recorded. The class loader
        // given here must be able to load RealmTaskPermissionLevel.
        this.realmSet$levels(in.<RealmTaskPermissionLevel>readParcelable(RealmTaskPermissionLevel.class.getClassLoader()));
        ArrayList<RealmTaskPermissionRule> rulesList = in.createTypedArrayList(RealmTaskPermissionRule.CREATOR);
        // rules always gets a fresh unmanaged RealmList here. Both a null list and an empty list
        // from the parcel therefore arrive as an empty list rather than null.
        this.realmSet$rules(new RealmList<RealmTaskPermissionRule>());
        if (rulesList != null) {
            this.realmGet$rules().addAll(rulesList);
        }
    }

    public static final Parcelable.Creator<RealmTaskPermission> CREATOR = new Parcelable.Creator<RealmTaskPermission>() {
        @Override
        public RealmTaskPermission createFromParcel(Parcel source) {
            return new RealmTaskPermission(source);
        }

        @Override
        public RealmTaskPermission[] newArray(int size) {
            return new RealmTaskPermission[size];
        }
    };

    @Override
    public RealmTaskPermissionLevel realmGet$levels() {
        return levels;
    }

    @Override
    public RealmList<RealmTaskPermissionRule> realmGet$rules() {
        return rules;
    }

    @Override
    public void realmSet$levels(RealmTaskPermissionLevel levels) {
        this.levels = levels;
    }

    @Override
    public void realmSet$rules(RealmList<RealmTaskPermissionRule> rules) {
        this.rules = rules;
    }
}
