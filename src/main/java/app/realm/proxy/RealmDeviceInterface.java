/*
 * Declares accessor pairs for two RealmList<RealmString> fields, mobile and web_push, and a String
 * uuid; storage is left to implementers.
 */
package app.realm.proxy;

import com.brivinia.runrunit.model.realm.RealmString;

import io.realm.RealmList;

public interface RealmDeviceInterface {
    public RealmList<RealmString> realmGet$mobile();
    public void realmSet$mobile(RealmList<RealmString> value);
    public RealmList<RealmString> realmGet$web_push();
    public void realmSet$web_push(RealmList<RealmString> value);
    public String realmGet$uuid();
    public void realmSet$uuid(String value);
}
