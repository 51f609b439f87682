/*
 * Declares realmGet$/realmSet$ pairs for a project record. Besides plain values, it holds links to
 * other model classes: one RealmClient, one RealmProjectDescription, one RealmProjectGroup, one
 * RealmProjectSubGroup and a RealmList of RealmUser. Several facts appear twice, once as a scalar
 * (client_id, client_name, project_group_id, project_group_name and the sub-group pair) and once
 * through the linked object. Each copy is read and written through its own pair. Every setter
 * takes the same type its getter returns.
 */
package app.realm.proxy;

import com.brivinia.runrunit.model.realm.RealmClient;
import com.brivinia.runrunit.model.realm.RealmProjectDescription;
import com.brivinia.runrunit.model.realm.RealmProjectGroup;
import com.brivinia.runrunit.model.realm.RealmProjectSubGroup;
import com.brivinia.runrunit.model.realm.RealmUser;

import java.util.Date;
import io.realm.RealmList;

public interface ProjectProxy {

    public String realmGet$id();

    public void realmSet$id(String value);

    public String realmGet$uuid();

    public void realmSet$uuid(String value);

    public boolean realmGet$is_closed();

    public void realmSet$is_closed(boolean value);

    public boolean realmGet$is_active();

    public void realmSet$is_active(boolean value);

    /**
     * The cost values, from here through extra_costs, are all double.
     */
    public double realmGet$budgeted_cost();

    public void realmSet$budgeted_cost(double value);

    public double realmGet$cost_total();

    public void realmSet$cost_total(double value);

    public double realmGet$cost_worked();

    public void realmSet$cost_worked(double value);

    public double realmGet$cost_pending();

    public void realmSet$cost_pending(double value);

    public double realmGet$extra_costs();

    public void realmSet$extra_costs(double value);

    public boolean realmGet$is_favorite();

    public void realmSet$is_favorite(boolean value);

    public String realmGet$name();

    public void realmSet$name(String value);

    public Date realmGet$created_at();

    public void realmSet$created_at(Date value);

    /**
     * The project's dates are java.util.Date. Further down, desired_date also has an int
     * counterpart named virtual_desired_date.
     */
    public Date realmGet$start_date();

    public void realmSet$start_date(Date value);

    public Date realmGet$close_date();

    public void realmSet$close_date(Date value);

    public long realmGet$client_id();

    public void realmSet$client_id(long value);

    /**
     * The time totals are long, the task counts below are int, and the two progress values are
     * double.
     */
    public long realmGet$time_total();

    public void realmSet$time_total(long value);

    public long realmGet$time_worked();

    public void realmSet$time_worked(long value);

    public long realmGet$time_pending();

    public void realmSet$time_pending(long value);

    public long realmGet$time_pending_backlog();

    public void realmSet$time_pending_backlog(long value);

    public long realmGet$time_pending_queued();

    public void realmSet$time_pending_queued(long value);

    public int realmGet$tasks_count();

    public void realmSet$tasks_count(int value);

    public int realmGet$tasks_closed_count();

    public void realmSet$tasks_closed_count(int value);

    public int realmGet$tasks_working_on_count();

    public void realmSet$tasks_working_on_count(int value);

    public int realmGet$tasks_queued_count();

    public void realmSet$tasks_queued_count(int value);

    public int realmGet$tasks_backlog_count();

    public void realmSet$tasks_backlog_count(int value);

    public double realmGet$time_progress();

    public void realmSet$time_progress(double value);

    public double realmGet$tasks_count_progress();

    public void realmSet$tasks_count_progress(double value);

    /**
     * The group and sub-group are given here by a long id, a String name and, further down, a
     * boolean is_default. These sit apart from the projectGroup and projectSubGroup links.
     */
    public long realmGet$project_group_id();

    public void realmSet$project_group_id(long value);

    public String realmGet$project_group_name();

    public void realmSet$project_group_name(String value);

    public long realmGet$project_sub_group_id();

    public void realmSet$project_sub_group_id(long value);

    public String realmGet$project_sub_group_name();

    public void realmSet$project_sub_group_name(String value);

    public String realmGet$client_name();

    public void realmSet$client_name(String value);

    /**
     * virtual_desired_date is an int, while desired_date below is a Date, and the interface does
     * not relate the two.
     */
    public int realmGet$virtual_desired_date();

    public void realmSet$virtual_desired_date(int value);

    public Date realmGet$desired_date();

    public void realmSet$desired_date(Date value);

    public boolean realmGet$project_sub_group_is_default();

    public void realmSet$project_sub_group_is_default(boolean value);

    public boolean realmGet$project_group_is_default();

    public void realmSet$project_group_is_default(boolean value);

    /**
     * over_budget and overdue hold Strings, not booleans.
     */
    public String realmGet$over_budget();

    public void realmSet$over_budget(String value);

    public String realmGet$overdue();

    public void realmSet$overdue(String value);

    /**
     * client is a link to a RealmClient, held alongside the scalar client_id and client_name.
     */
    public RealmClient realmGet$client();

    public void realmSet$client(RealmClient value);

    /**
     * activities and the seven activities_N_days_ago members are each a separate long, not a list,
     * so covering one more day would take one more accessor pair.
     */
    public long realmGet$activities();

    public void realmSet$activities(long value);

    public long realmGet$activities_1_days_ago();

    public void realmSet$activities_1_days_ago(long value);

    public long realmGet$activities_2_days_ago();

    public void realmSet$activities_2_days_ago(long value);

    public long realmGet$activities_3_days_ago();

    public void realmSet$activities_3_days_ago(long value);

    public long realmGet$activities_4_days_ago();

    public void realmSet$activities_4_days_ago(long value);

    public long realmGet$activities_5_days_ago();

    public void realmSet$activities_5_days_ago(long value);

    public long realmGet$activities_6_days_ago();

    public void realmSet$activities_6_days_ago(long value);

    public long realmGet$activities_7_days_ago();

    public void realmSet$activities_7_days_ago(long value);

    /**
     * This is the only to-many link in the interface: a RealmList of RealmUser.
     */
    public RealmList<RealmUser> realmGet$involved_users();

    public void realmSet$involved_users(RealmList<RealmUser> value);

    public RealmProjectDescription realmGet$description();

    public void realmSet$description(RealmProjectDescription value);

    public RealmProjectGroup realmGet$projectGroup();

    public void realmSet$projectGroup(RealmProjectGroup value);

    public RealmProjectSubGroup realmGet$projectSubGroup();

    public void realmSet$projectSubGroup(RealmProjectSubGroup value);

    /**
     * The sort* members are Strings separate from the group, sub-group and client names above, and
     * nothing here derives them from those names.
     */
    public String realmGet$sortProjectGroup();

    public void realmSet$sortProjectGroup(String value);

    public String realmGet$sortProjectSubGroup();

    public void realmSet$sortProjectSubGroup(String value);

    public String realmGet$sortClientName();

    public void realmSet$sortClientName(String value);
}
