/*
 * Holds a named permission rule with a nested RealmRuleSubPermission state and a list of
 * RealmString dependencies stored by Realm. It also holds a plain string list, extraDeps, which
 * Realm ignores. All four values, including the ignored list, are written to a Parcel and read
 * back in the order name, state, dependencies, extraDeps.
 */
package com.brivinia.runrunit.model.realm;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_brivinia_runrunit_model_realm_RealmRulePermissionRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;
import io.realm.annotations.Ignore;

public class RealmRulePermission extends RealmObject implements Parcelable, com_brivinia_runrunit_model_realm_RealmRulePermissionRealmProxyInterface {

  private RealmList<RealmString> extraDependency;

  private String name;

  private RealmRuleSubPermission state;

  /**
   * Realm's Ignore annotation keeps this list out of the database. It survives a Parcel round trip
   * but is not persisted, and it is null on an object made with the no-argument constructor.
   */
  @Ignore
  private List<String> extraDeps;

  public static final Creator<RealmRulePermission> CREATOR = new Creator<RealmRulePermission>() {
    @Override
    public RealmRulePermission createFromParcel(Parcel in) {
      return new RealmRulePermission(in);
    }

    @Override
    public RealmRulePermission[] newArray(int size) {
      return new RealmRulePermission[size];
    }
  };

  public RealmRulePermission() {
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
  }

  public RealmRulePermission(Parcel in) {
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
    realmSet$name(in.readString());
    // readParcelable needs the class loader of RealmRuleSubPermission to locate its CREATOR, and a
    // null state written by writeParcelable comes back as null.
    realmSet$state(in.readParcelable(RealmRuleSubPermission.class.getClassLoader()));
    ArrayList<RealmString> array = in.createTypedArrayList(RealmString.CREATOR);
    // The parcel yields an ArrayList, but the Realm field needs a RealmList, so the items are
    // copied into a new RealmList one at a time.
    realmSet$extraDependency(new RealmList<>());
    for (RealmString realmString: array) {
      realmGet$extraDependency().add(realmString);
    }
    extraDeps = in.createStringArrayList();
  }

  public RealmList<RealmString> getExtraDependency() {
    return realmGet$extraDependency();
  }

  public List<String> getExtraDeps() {
    return extraDeps;
  }

  public String getName() {
    return realmGet$name();
  }

  public RealmRuleSubPermission getState() {
    return realmGet$state();
  }

  public void setExtraDependency(RealmList<RealmString> extraDependency) {
    realmSet$extraDependency(extraDependency);
  }

  public void setExtraDeps(List<String> extraDeps) {
    this.extraDeps = extraDeps;
  }

  public void setName(String name) {
    realmSet$name(name);
  }

  public void setState(RealmRuleSubPermission state) {
    realmSet$state(state);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(realmGet$name());
    dest.writeParcelable(realmGet$state(), flags);
    dest.writeTypedList(realmGet$extraDependency());
    // This field is not managed by Realm, so it goes through getExtraDeps rather than a realm
    // accessor. A null list is written as null and read back as null by createStringArrayList.
    dest.writeStringList(getExtraDeps());
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public RealmList<RealmString> realmGet$extraDependency() {
    return extraDependency;
  }

  @Override
  public String realmGet$name() {
    return name;
  }

  @Override
  public RealmRuleSubPermission realmGet$state() {
    return state;
  }

  @Override
  public void realmSet$extraDependency(RealmList<RealmString> extraDependency) {
    this.extraDependency = extraDependency;
  }

  @Override
  public void realmSet$name(String name) {
    this.name = name;
  }

  @Override
  public void realmSet$state(RealmRuleSubPermission state) {
    this.state = state;
  }
}
