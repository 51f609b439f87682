/*
 * Pairs a scope string with a list of RealmRulePermission entries. Realm stores the pair, and it
 * is parceled as the string followed by a typed list. RealmTaskPermission writes a list of these
 * objects with writeTypedList, which calls writeToParcel on each element. The reading side
 * rebuilds them through this class's CREATOR.
 */
package com.brivinia.runrunit.model.realm;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import app.realm.proxy.RulePermissionProxy;

public class RealmTaskPermissionRule extends RealmObject implements Parcelable, RulePermissionProxy {

    private String scope;
    private RealmList<RealmRulePermission> permissions;

    /**
     * Realm requires this no-argument constructor. The context injection applies only to a
     * Realm-made proxy subclass.
     */
    public RealmTaskPermissionRule() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public RealmList<RealmRulePermission> getPermissions() {
        return realmGet$permissions();
    }

    public String getScope() {
        return realmGet$scope();
    }

    public void setPermissions(RealmList<RealmRulePermission> permissions) {
        realmSet$permissions(permissions);
    }

    public void setScope(String scope) {
        realmSet$scope(scope);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.realmGet$scope());
        // A typed list is written without per-element class names, so the reader must already know
        // the element type; it supplies RealmRulePermission.CREATOR.
        dest.writeTypedList(this.realmGet$permissions());
    }

    public RealmTaskPermissionRule(Parcel in) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        this.realmSet$scope(in.readString());

        // Returns null when the writer saw a null permissions list, and an empty list when it saw
        // an empty one.
        ArrayList<RealmRulePermission> permissionList = in.createTypedArrayList(RealmRulePermission.CREATOR);

        // permissions is always replaced by a new unmanaged RealmList. A null list from the parcel
        // yields an empty RealmList, and entries are added one by one in parcel order.
        this.realmSet$permissions(new RealmList<RealmRulePermission>());
        if (permissionList != null) {
            for(RealmRulePermission permission : permissionList){
                this.realmGet$permissions().add(permission);
            }
        }
    }

    /**
     * writeTypedList and createTypedArrayList in RealmTaskPermission call through this creator for
     * each rule.
     */
    public static final Parcelable.Creator<RealmTaskPermissionRule> CREATOR = new Parcelable.Creator<RealmTaskPermissionRule>() {
        @Override
        public RealmTaskPermissionRule createFromParcel(Parcel source) {
            return new RealmTaskPermissionRule(source);
        }

        @Override
        public RealmTaskPermissionRule[] newArray(int size) {
            return new RealmTaskPermissionRule[size];
        }
    };

    @Override
    public RealmList<RealmRulePermission> realmGet$permissions() {
        return permissions;
    }

    @Override
    public String realmGet$scope() {
        return scope;
    }

    @Override
    public void realmSet$permissions(RealmList<RealmRulePermission> permissions) {
        this.permissions = permissions;
    }

    @Override
    public void realmSet$scope(String scope) {
        this.scope = scope;
    }
}
