/*
 * Declares accessor pairs for work-time figures: a String uuid, a long team_id and three long
 * second counts. The user is held both as a String user_id and as a RealmUser link.
 */
package app.realm.proxy;

import com.brivinia.runrunit.model.realm.RealmUser;

public interface UserWorkTimeProxy {

    public String realmGet$uuid();

    public void realmSet$uuid(String value);

    public long realmGet$team_id();

    public void realmSet$team_id(long value);

    public long realmGet$total_workable_seconds();

    public void realmSet$total_workable_seconds(long value);

    public long realmGet$total_worked_seconds();

    public void realmSet$total_worked_seconds(long value);

    public long realmGet$worked_in_team_seconds();

    public void realmSet$worked_in_team_seconds(long value);

    /**
     * user and user_id are separate members, and each has its own pair.
     */
    public RealmUser realmGet$user();

    public void realmSet$user(RealmUser value);

    public String realmGet$user_id();

    public void realmSet$user_id(String value);
}
