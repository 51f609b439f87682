/*
 * Declares realmGet$/realmSet$ pairs for a task record made only of plain values; no member links
 * to another model class. It carries a long task_id next to a String id, counters and times as
 * long, a set of Date fields and three boolean flags. The assignee and the team are each given by
 * an id and a name.
 */
package app.realm.proxy;

import java.util.Date;

public interface TaskProxy {

    /**
     * Two identifiers exist side by side, this long task_id and the String id below, and each has
     * its own pair.
     */
    public long realmGet$task_id();

    public void realmSet$task_id(long value);

    public String realmGet$id();

    public void realmSet$id(String value);

    /**
     * The estimate, worked time, reestimate count, queue position and priority are all long.
     */
    public long realmGet$current_estimate_seconds();

    public void realmSet$current_estimate_seconds(long value);

    public long realmGet$time_worked();

    public void realmSet$time_worked(long value);

    public long realmGet$reestimate_count();

    public void realmSet$reestimate_count(long value);

    public long realmGet$queue_position();

    public void realmSet$queue_position(long value);

    public Date realmGet$created_at();

    public void realmSet$created_at(Date value);

    public Date realmGet$start_date();

    public void realmSet$start_date(Date value);

    public long realmGet$priority();

    public void realmSet$priority(long value);

    public Date realmGet$estimated_at();

    public void realmSet$estimated_at(Date value);

    public Date realmGet$updated_at();

    public void realmSet$updated_at(Date value);

    public long realmGet$team_id();

    public void realmSet$team_id(long value);

    public String realmGet$team_name();

    public void realmSet$team_name(String value);

    /**
     * The assignee is stored as a String id, a name and two avatar URL strings, not as a link to a
     * user object.
     */
    public String realmGet$assignee_id();

    public void realmSet$assignee_id(String value);

    public String realmGet$assignee_name();

    public void realmSet$assignee_name(String value);

    public String realmGet$assignee_avatar_url();

    public void realmSet$assignee_avatar_url(String value);

    public String realmGet$assignee_avatar_large_url();

    public void realmSet$assignee_avatar_large_url(String value);

    public long realmGet$enterprise_id();

    public void realmSet$enterprise_id(long value);

    public boolean realmGet$is_closed();

    public void realmSet$is_closed(boolean value);

    public boolean realmGet$is_working_on();

    public void realmSet$is_working_on(boolean value);

    public boolean realmGet$estimate_updated();

    public void realmSet$estimate_updated(boolean value);

    /**
     * close_date and the two estimated_* dates are separate from created_at, start_date,
     * estimated_at and updated_at above.
     */
    public Date realmGet$close_date();

    public void realmSet$close_date(Date value);

    public Date realmGet$estimated_start_date();

    public void realmSet$estimated_start_date(Date value);

    public Date realmGet$estimated_delivery_date();

    public void realmSet$estimated_delivery_date(Date value);
}
