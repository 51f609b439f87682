/*
 * Declares accessor pairs for a time entry: a long id, a String uuid, start and end Dates, and a
 * long worked_time. The worker is given both as a String user_id and as a RealmUser link.
 */
package app.realm.proxy;

import com.brivinia.runrunit.model.realm.RealmUser;

import java.util.Date;

public interface TimeEntryProxy {

    public long realmGet$id();

    public void realmSet$id(long value);

    public String realmGet$uuid();

    public void realmSet$uuid(String value);

    public Date realmGet$start();

    public void realmSet$start(Date value);

    public Date realmGet$end();

    public void realmSet$end(Date value);

    public long realmGet$worked_time();

    public void realmSet$worked_time(long value);

    public String realmGet$user_id();

    public void realmSet$user_id(String value);

    public long realmGet$task_id();

    public void realmSet$task_id(long value);

    /**
     * Nothing in this interface keeps worker in step with user_id.
     */
    public RealmUser realmGet$worker();

    public void realmSet$worker(RealmUser value);
}
