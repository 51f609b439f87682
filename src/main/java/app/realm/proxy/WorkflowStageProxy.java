/*
 * Declares accessor pairs for a workflow stage: a String uuid and id, started_at and completed_at
 * Dates, current and completed flags, and an int order. The user, team and workflow are each held
 * both as a link (RealmUser, RealmTeam, RealmWorkflow) and as a scalar id (String user_id, long
 * team_id, String workflow_id), through separate pairs.
 */
package app.realm.proxy;

import com.brivinia.runrunit.model.realm.RealmTeam;
import com.brivinia.runrunit.model.realm.RealmUser;
import com.brivinia.runrunit.model.realm.RealmWorkflow;

import java.util.Date;

public interface WorkflowStageProxy {

    public String realmGet$uuid();

    public void realmSet$uuid(String value);

    public String realmGet$id();

    public void realmSet$id(String value);

    public Date realmGet$started_at();

    public void realmSet$started_at(Date value);

    public Date realmGet$completed_at();

    public void realmSet$completed_at(Date value);

    public boolean realmGet$current();

    public void realmSet$current(boolean value);

    public boolean realmGet$completed();

    public void realmSet$completed(boolean value);

    public String realmGet$user_id();

    public void realmSet$user_id(String value);

    public long realmGet$team_id();

    public void realmSet$team_id(long value);

    /**
     * order is the only int member; the ids are String or long.
     */
    public int realmGet$order();

    public void realmSet$order(int value);

    public RealmUser realmGet$user();

    public void realmSet$user(RealmUser value);

    public RealmTeam realmGet$team();

    public void realmSet$team(RealmTeam value);

    public RealmWorkflow realmGet$workflow();

    public void realmSet$workflow(RealmWorkflow value);

    public String realmGet$workflow_id();

    public void realmSet$workflow_id(String value);
}
