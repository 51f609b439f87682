/*
 * Declares get/set pairs for a team record: a long id, a uuid and six more String fields, a single
 * RealmTeamLoad link and a RealmList of RealmUser.
 */
package app.realm.proxy;

import com.brivinia.runrunit.model.realm.RealmTeamLoad;
import com.brivinia.runrunit.model.realm.RealmUser;
import io.realm.RealmList;

public interface TeamRealmAccessors {
    public long realmGet$id();
    public void realmSet$id(long value);
    public String realmGet$uuid();
    public void realmSet$uuid(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    /**
     * The leader and the master user are each stored as an id and a name in separate Strings, so
     * nothing in this contract keeps a name in step with its id.
     */
    public String realmGet$leader_id();
    public void realmSet$leader_id(String value);
    public String realmGet$leader_name();
    public void realmSet$leader_name(String value);
    public String realmGet$master_user_id();
    public void realmSet$master_user_id(String value);
    public String realmGet$master_user_name();
    public void realmSet$master_user_name(String value);
    public String realmGet$cost_center();
    public void realmSet$cost_center(String value);
    public RealmTeamLoad realmGet$load();
    public void realmSet$load(RealmTeamLoad value);
    public RealmList<RealmUser> realmGet$users();
    public void realmSet$users(RealmList<RealmUser> value);
}
