/*
 * Holds one project record as a Realm model with a text primary key, a long run of scalar fields,
 * links to description, client, group and sub-group objects, and a list of involved users, and
 * carries the same record across Android Parcels. Every constructor and public getter or setter
 * goes through the realmGet$/realmSet$ accessor pair for its field rather than the field itself,
 * so a subclass that overrides those pairs sees every read and write. writeToParcel and the Parcel
 * constructor share one fixed field order. Nullable dates and booleans are packed into longs and
 * bytes on the way through. CREATOR hands that constructor to the platform when it rebuilds
 * objects.
 */
package com.brivinia.runrunit.model.realm;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Date;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_brivinia_runrunit_model_realm_RealmProjectRealmProxyInterface;
import io.realm.annotations.PrimaryKey;

@SuppressWarnings({"unused", "unchecked", "JavaDoc"})
public class RealmProject extends RealmObject implements Parcelable, com_brivinia_runrunit_model_realm_RealmProjectRealmProxyInterface {

    // Equals the simple class name, so it stays accurate only while the class keeps that name.
    public static final String TABLE_NAME = "RealmProject";

    // Realm treats this field as the primary key, so each stored project needs a distinct uuid.
    // Every constructor except the no-argument one sets it before any other field.
    @PrimaryKey
    private String uuid;
    // Kept as text even though the ten-argument constructor receives it as a long, so numeric ids
    // arrive here already converted to their decimal form.
    private String id;
    private String name;
    // Like every boolean in this class, this crosses a Parcel as one byte: 1 for true and 0 for
    // false. Any nonzero byte reads back as true.
    private boolean is_active;
    private boolean is_favorite;
    // These numeric ids sit beside the linked client, projectGroup and projectSubGroup objects.
    // Nothing in this class keeps the ids and the linked objects in step.
    private long client_id;
    private long project_group_id;
    private long project_sub_group_id;
    private double budgeted_cost;
    // Like the other three Date fields, this may be null. In a Parcel, null is written as the long
    // -1 and any other value as its milliseconds.
    private Date desired_date;
    // A plain int separate from desired_date. It is copied through the Parcel unchanged.
    private int virtual_desired_date;
    private Date created_at;
    // The names and default flags below are set by the ten-argument constructor together with the
    // group ids, independently of the linked objects.
    private String client_name;
    private String project_group_name;
    private boolean project_group_is_default;
    private String project_sub_group_name;
    private boolean project_sub_group_is_default;
    private Date start_date;
    private Date close_date;
    // The task counters and progress values are stored exactly as given. The class computes none
    // of them and does not check that the per-state counts add up to tasks_count.
    private int tasks_count;
    private double tasks_count_progress;
    private int tasks_backlog_count;
    private int tasks_queued_count;
    private int tasks_working_on_count;
    private int tasks_closed_count;
    // The time figures are raw longs with no unit conversion anywhere in this class, and they
    // cross the Parcel as is.
    private long time_worked;
    private long time_pending;
    private long time_pending_backlog;
    private long time_pending_queued;
    private long time_total;
    private double time_progress;
    // Held as text rather than a flag and may be null. writeString and readString carry a null
    // through the Parcel unchanged.
    private String overdue;
    // The cost values are doubles stored as given. cost_total is not recomputed from the worked,
    // pending and extra parts.
    private double cost_worked;
    private double cost_pending;
    private double extra_costs;
    private double cost_total;
    private String over_budget;
    // Seven day-by-day counters come first, followed by a separate activities total. The class
    // never sums the seven into activities, so callers set each one.
    private long activities_7_days_ago;
    private long activities_6_days_ago;
    private long activities_5_days_ago;
    private long activities_4_days_ago;
    private long activities_3_days_ago;
    private long activities_2_days_ago;
    private long activities_1_days_ago;
    private long activities;
    // Independent of close_date: a project can be marked closed while close_date is null, or the
    // reverse.
    private boolean is_closed;
    // A linked object that may be null. For description, projectGroup and projectSubGroup, a null
    // is written as a null marker by writeParcelable and read back as null.
    private RealmProjectDescription description;
    private RealmClient client;
    private RealmProjectGroup projectGroup;
    private RealmProjectSubGroup projectSubGroup;
    // Null after the no-argument, uuid-only and ten-argument constructors until a list is set. The
    // Parcel constructor always installs a fresh RealmList here.
    private RealmList<RealmUser> involved_users;
    // Extra text copies that travel last in the Parcel. No code here derives them from client_name
    // or the group names, so callers fill them.
    private String sortClientName;
    private String sortProjectGroup;
    private String sortProjectSubGroup;

    // Leaves every field at its Java default, including a null uuid, so a caller sets the key
    // through setUuid before relying on it.
    public RealmProject() {
        // Managed proxies get their object context before any field access
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    // Sets only the key. All other fields keep their defaults: 0 for numbers, false for flags and
    // null for text, dates, links and the user list.
    public RealmProject(String uuid) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Goes through the setter rather than the field, so an overriding accessor also records
        // the key.
        realmSet$uuid(uuid);
    }

    // Builds a light project that carries only the key, id, name, and the client and group labels,
    // flags and ids. Counters, costs, dates, links and the user list stay at their defaults.
    public RealmProject(String uuid, final long id, final String name, final String clientName, final boolean defaultAsProjectGroup, final boolean defaultAsProjectSubGroup, final String projectGroupName, final String projectSubGroupName, final long projectSubGroupId, final long projectGroupId) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$uuid(uuid);
        // String.valueOf turns the long into decimal text, so 1234 becomes "1234" and -5 becomes
        // "-5".
        realmSet$id(String.valueOf(id));
        realmSet$name(name);
        realmSet$client_name(clientName);
        realmSet$project_group_is_default(defaultAsProjectGroup);
        realmSet$project_sub_group_is_default(defaultAsProjectSubGroup);
        realmSet$project_group_name(projectGroupName);
        realmSet$project_sub_group_name(projectSubGroupName);
        realmSet$project_sub_group_id(projectSubGroupId);
        realmSet$project_group_id(projectGroupId);
    }

    // The accessor pairs read and write the backing field directly. All public getters and setters
    // further down call these pairs rather than the fields.
    @Override
    public String realmGet$uuid() {
        return uuid;
    }

    @Override
    public void realmSet$uuid(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public boolean realmGet$is_active() {
        return is_active;
    }

    @Override
    public void realmSet$is_active(boolean isActive) {
        this.is_active = isActive;
    }

    @Override
    public boolean realmGet$is_favorite() {
        return is_favorite;
    }

    @Override
    public void realmSet$is_favorite(boolean isFavorite) {
        this.is_favorite = isFavorite;
    }

    @Override
    public long realmGet$client_id() {
        return client_id;
    }

    @Override
    public void realmSet$client_id(long clientId) {
        this.client_id = clientId;
    }

    @Override
    public long realmGet$project_group_id() {
        return project_group_id;
    }

    @Override
    public void realmSet$project_group_id(long projectGroupId) {
        this.project_group_id = projectGroupId;
    }

    @Override
    public long realmGet$project_sub_group_id() {
        return project_sub_group_id;
    }

    @Override
    public void realmSet$project_sub_group_id(long projectSubGroupId) {
        this.project_sub_group_id = projectSubGroupId;
    }

    @Override
    public double realmGet$budgeted_cost() {
        return budgeted_cost;
    }

    @Override
    public void realmSet$budgeted_cost(double budgetedCost) {
        this.budgeted_cost = budgetedCost;
    }

    @Override
    public Date realmGet$desired_date() {
        return desired_date;
    }

    @Override
    public void realmSet$desired_date(Date desiredDate) {
        this.desired_date = desiredDate;
    }

    @Override
    public int realmGet$virtual_desired_date() {
        return virtual_desired_date;
    }

    @Override
    public void realmSet$virtual_desired_date(int virtualDesiredDate) {
        this.virtual_desired_date = virtualDesiredDate;
    }

    @Override
    public Date realmGet$created_at() {
        return created_at;
    }

    @Override
    public void realmSet$created_at(Date createdAt) {
        this.created_at = createdAt;
    }

    @Override
    public String realmGet$client_name() {
        return client_name;
    }

    @Override
    public void realmSet$client_name(String clientName) {
        this.client_name = clientName;
    }

    @Override
    public String realmGet$project_group_name() {
        return project_group_name;
    }

    @Override
    public void realmSet$project_group_name(String projectGroupName) {
        this.project_group_name = projectGroupName;
    }

    @Override
    public boolean realmGet$project_group_is_default() {
        return project_group_is_default;
    }

    @Override
    public void realmSet$project_group_is_default(boolean b) {
        this.project_group_is_default = b;
    }

    @Override
    public String realmGet$project_sub_group_name() {
        return project_sub_group_name;
    }

    @Override
    public void realmSet$project_sub_group_name(String projectSubGroupName) {
        this.project_sub_group_name = projectSubGroupName;
    }

    @Override
    public boolean realmGet$project_sub_group_is_default() {
        return project_sub_group_is_default;
    }

    @Override
    public void realmSet$project_sub_group_is_default(boolean b) {
        this.project_sub_group_is_default = b;
    }

    @Override
    public String realmGet$sortClientName() {
        return sortClientName;
    }

    @Override
    public void realmSet$sortClientName(String sortClientName) {
        this.sortClientName = sortClientName;
    }

    @Override
    public String realmGet$sortProjectGroup() {
        return sortProjectGroup;
    }

    @Override
    public void realmSet$sortProjectGroup(String sortProjectGroup) {
        this.sortProjectGroup = sortProjectGroup;
    }

    @Override
    public String realmGet$sortProjectSubGroup() {
        return sortProjectSubGroup;
    }

    @Override
    public void realmSet$sortProjectSubGroup(String sortProjectSubGroup) {
        this.sortProjectSubGroup = sortProjectSubGroup;
    }

    @Override
    public Date realmGet$start_date() {
        return start_date;
    }

    @Override
    public void realmSet$start_date(Date startDate) {
        this.start_date = startDate;
    }

    @Override
    public Date realmGet$close_date() {
        return close_date;
    }

    @Override
    public void realmSet$close_date(Date closeDate) {
        this.close_date = closeDate;
    }

    @Override
    public int realmGet$tasks_count() {
        return tasks_count;
    }

    @Override
    public void realmSet$tasks_count(int tasksCount) {
        this.tasks_count = tasksCount;
    }

    @Override
    public double realmGet$tasks_count_progress() {
        return tasks_count_progress;
    }

    @Override
    public void realmSet$tasks_count_progress(double tasksCountProgress) {
        this.tasks_count_progress = tasksCountProgress;
    }

    @Override
    public int realmGet$tasks_backlog_count() {
        return tasks_backlog_count;
    }

    @Override
    public void realmSet$tasks_backlog_count(int tasksBacklogCount) {
        this.tasks_backlog_count = tasksBacklogCount;
    }

    @Override
    public int realmGet$tasks_queued_count() {
        return tasks_queued_count;
    }

    @Override
    public void realmSet$tasks_queued_count(int tasksQueuedCount) {
        this.tasks_queued_count = tasksQueuedCount;
    }

    @Override
    public int realmGet$tasks_working_on_count() {
        return tasks_working_on_count;
    }

    @Override
    public void realmSet$tasks_working_on_count(int tasksWorkingOnCount) {
        this.tasks_working_on_count = tasksWorkingOnCount;
    }

    @Override
    public int realmGet$tasks_closed_count() {
        return tasks_closed_count;
    }

    @Override
    public void realmSet$tasks_closed_count(int tasksClosedCount) {
        this.tasks_closed_count = tasksClosedCount;
    }

    @Override
    public long realmGet$time_worked() {
        return time_worked;
    }

    @Override
    public void realmSet$time_worked(long timeWorked) {
        this.time_worked = timeWorked;
    }

    @Override
    public long realmGet$time_pending() {
        return time_pending;
    }

    @Override
    public void realmSet$time_pending(long timePending) {
        this.time_pending = timePending;
    }

    @Override
    public long realmGet$time_pending_backlog() {
        return time_pending_backlog;
    }

    @Override
    public void realmSet$time_pending_backlog(long timePendingBacklog) {
        this.time_pending_backlog = timePendingBacklog;
    }

    @Override
    public long realmGet$time_pending_queued() {
        return time_pending_queued;
    }

    @Override
    public void realmSet$time_pending_queued(long timePendingQueued) {
        this.time_pending_queued = timePendingQueued;
    }

    @Override
    public long realmGet$time_total() {
        return time_total;
    }

    @Override
    public void realmSet$time_total(long timeTotal) {
        this.time_total = timeTotal;
    }

    @Override
    public double realmGet$time_progress() {
        return time_progress;
    }

    @Override
    public void realmSet$time_progress(double timeProgress) {
        this.time_progress = timeProgress;
    }

    @Override
    public String realmGet$overdue() {
        return overdue;
    }

    @Override
    public void realmSet$overdue(String overdue) {
        this.overdue = overdue;
    }

    @Override
    public double realmGet$cost_worked() {
        return cost_worked;
    }

    @Override
    public void realmSet$cost_worked(double costWorked) {
        this.cost_worked = costWorked;
    }

    @Override
    public double realmGet$cost_pending() {
        return cost_pending;
    }

    @Override
    public void realmSet$cost_pending(double costPending) {
        this.cost_pending = costPending;
    }

    @Override
    public double realmGet$extra_costs() {
        return extra_costs;
    }

    @Override
    public void realmSet$extra_costs(double extraCosts) {
        this.extra_costs = extraCosts;
    }

    @Override
    public double realmGet$cost_total() {
        return cost_total;
    }

    @Override
    public void realmSet$cost_total(double costTotal) {
        this.cost_total = costTotal;
    }

    @Override
    public String realmGet$over_budget() {
        return over_budget;
    }

    @Override
    public void realmSet$over_budget(String overBudget) {
        this.over_budget = overBudget;
    }

    @Override
    public long realmGet$activities_7_days_ago() {
        return activities_7_days_ago;
    }

    @Override
    public void realmSet$activities_7_days_ago(long activities7DaysAgo) {
        this.activities_7_days_ago = activities7DaysAgo;
    }

    @Override
    public long realmGet$activities_6_days_ago() {
        return activities_6_days_ago;
    }

    @Override
    public void realmSet$activities_6_days_ago(long activities6DaysAgo) {
        this.activities_6_days_ago = activities6DaysAgo;
    }

    @Override
    public long realmGet$activities_5_days_ago() {
        return activities_5_days_ago;
    }

    @Override
    public void realmSet$activities_5_days_ago(long activities5DaysAgo) {
        this.activities_5_days_ago = activities5DaysAgo;
    }

    @Override
    public long realmGet$activities_4_days_ago() {
        return activities_4_days_ago;
    }

    @Override
    public void realmSet$activities_4_days_ago(long activities4DaysAgo) {
        this.activities_4_days_ago = activities4DaysAgo;
    }

    @Override
    public long realmGet$activities_3_days_ago() {
        return activities_3_days_ago;
    }

    @Override
    public void realmSet$activities_3_days_ago(long activities3DaysAgo) {
        this.activities_3_days_ago = activities3DaysAgo;
    }

    @Override
    public long realmGet$activities_2_days_ago() {
        return activities_2_days_ago;
    }

    @Override
    public void realmSet$activities_2_days_ago(long activities2DaysAgo) {
        this.activities_2_days_ago = activities2DaysAgo;
    }

    @Override
    public long realmGet$activities_1_days_ago() {
        return activities_1_days_ago;
    }

    @Override
    public void realmSet$activities_1_days_ago(long activities1DaysAgo) {
        this.activities_1_days_ago = activities1DaysAgo;
    }

    @Override
    public long realmGet$activities() {
        return activities;
    }

    @Override
    public void realmSet$activities(long activities) {
        this.activities = activities;
    }

    @Override
    public boolean realmGet$is_closed() {
        return is_closed;
    }

    @Override
    public void realmSet$is_closed(boolean isClosed) {
        this.is_closed = isClosed;
    }

    @Override
    public RealmProjectDescription realmGet$description() {
        return description;
    }

    @Override
    public void realmSet$description(RealmProjectDescription description) {
        this.description = description;
    }

    @Override
    public RealmClient realmGet$client() {
        return client;
    }

    @Override
    public void realmSet$client(RealmClient client) {
        this.client = client;
    }

    @Override
    public RealmProjectGroup realmGet$projectGroup() {
        return projectGroup;
    }

    @Override
    public void realmSet$projectGroup(RealmProjectGroup projectGroup) {
        this.projectGroup = projectGroup;
    }

    @Override
    public RealmProjectSubGroup realmGet$projectSubGroup() {
        return projectSubGroup;
    }

    @Override
    public void realmSet$projectSubGroup(RealmProjectSubGroup projectSubGroup) {
        this.projectSubGroup = projectSubGroup;
    }

    // Returns the list object itself, not a copy, so changes a caller makes show up in this
    // project and in the next writeToParcel.
    @Override
    public RealmList<RealmUser> realmGet$involved_users() {
        return involved_users;
    }

    // Replaces the reference without copying elements. The Parcel constructor uses this to install
    // a new list before filling it.
    @Override
    public void realmSet$involved_users(RealmList<RealmUser> involved_users) {
        this.involved_users = involved_users;
    }

    // Reads fields in exactly the order writeToParcel writes them. A type or position mismatch
    // between the two shifts every later read and corrupts the rest of the object.
    public RealmProject(Parcel in) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$uuid(in.readString());
        realmSet$id(in.readString());
        realmSet$name(in.readString());
        // A byte of 0 means false, and any other value means true.
        realmSet$is_active(in.readByte() != 0);
        realmSet$is_favorite(in.readByte() != 0);
        realmSet$client_id(in.readLong());
        realmSet$project_group_id(in.readLong());
        realmSet$project_sub_group_id(in.readLong());
        realmSet$budgeted_cost(in.readDouble());
        // -1 is the null marker written by writeToParcel; any other value becomes new Date with
        // those milliseconds. For example, 0 reads back as the epoch rather than null, while a
        // Date holding exactly -1 ms also comes back as null.
        long tmpDesired_date = in.readLong();
        realmSet$desired_date(tmpDesired_date == -1 ? null : new Date(tmpDesired_date));
        realmSet$virtual_desired_date(in.readInt());
        // Uses the same -1 convention as desired_date.
        long tmpCreated_at = in.readLong();
        realmSet$created_at(tmpCreated_at == -1 ? null : new Date(tmpCreated_at));
        realmSet$client_name(in.readString());
        realmSet$project_group_name(in.readString());
        realmSet$project_group_is_default(in.readByte() != 0);
        realmSet$project_sub_group_name(in.readString());
        realmSet$project_sub_group_is_default(in.readByte() != 0);
        // The start and close dates follow the same -1 convention, in that order.
        long tmpStart_date = in.readLong();
        realmSet$start_date(tmpStart_date == -1 ? null : new Date(tmpStart_date));
        long tmpClose_date = in.readLong();
        realmSet$close_date(tmpClose_date == -1 ? null : new Date(tmpClose_date));
        // The counters come back in the order they were written: total, progress, backlog, queued,
        // working on, closed.
        realmSet$tasks_count(in.readInt());
        realmSet$tasks_count_progress(in.readDouble());
        realmSet$tasks_backlog_count(in.readInt());
        realmSet$tasks_queued_count(in.readInt());
        realmSet$tasks_working_on_count(in.readInt());
        realmSet$tasks_closed_count(in.readInt());
        realmSet$time_worked(in.readLong());
        realmSet$time_pending(in.readLong());
        realmSet$time_pending_backlog(in.readLong());
        realmSet$time_pending_queued(in.readLong());
        realmSet$time_total(in.readLong());
        realmSet$time_progress(in.readDouble());
        // overdue and over_budget are the only text values in the middle of the layout. readString
        // restores a written null as null.
        realmSet$overdue(in.readString());
        realmSet$cost_worked(in.readDouble());
        realmSet$cost_pending(in.readDouble());
        realmSet$extra_costs(in.readDouble());
        realmSet$cost_total(in.readDouble());
        realmSet$over_budget(in.readString());
        // The per-day counters are read from 7 down to 1 before the total, mirroring the write
        // order.
        realmSet$activities_7_days_ago(in.readLong());
        realmSet$activities_6_days_ago(in.readLong());
        realmSet$activities_5_days_ago(in.readLong());
        realmSet$activities_4_days_ago(in.readLong());
        realmSet$activities_3_days_ago(in.readLong());
        realmSet$activities_2_days_ago(in.readLong());
        realmSet$activities_1_days_ago(in.readLong());
        realmSet$activities(in.readLong());
        realmSet$is_closed(in.readByte() != 0);
        // Each nested object is read with its own class's loader so the platform can resolve the
        // concrete class recorded in the stream.
        realmSet$description(in.readParcelable(RealmProjectDescription.class.getClassLoader()));
        realmSet$projectGroup(in.readParcelable(RealmProjectGroup.class.getClassLoader()));
        realmSet$projectSubGroup(in.readParcelable(RealmProjectSubGroup.class.getClassLoader()));
        // Reads a length and then each element through RealmUser.CREATOR, matching writeTypedList
        // on the write side.
        ArrayList<RealmUser> users = in.createTypedArrayList(RealmUser.CREATOR);
        // The field is always replaced with a new empty RealmList before filling, so after a round
        // trip the list is never null, even if it was null when written.
        realmSet$involved_users(new RealmList<RealmUser>());
        // A null list was written when the project had no involved users
        if (users != null) {
            realmGet$involved_users().addAll(users);
        }
        // The three sort strings close the layout, matching the last three writes.
        realmSet$sortClientName(in.readString());
        realmSet$sortProjectGroup(in.readString());
        realmSet$sortProjectSubGroup(in.readString());
    }

    // Zero tells the platform that the flattened form holds no file descriptors.
    @Override
    public int describeContents() {
        return 0;
    }

    // Writes the layout that the Parcel constructor reads, so a new field must be added at the
    // same position on both sides. Values come through the realmGet$ accessors, so an overriding
    // subclass supplies them.
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(realmGet$uuid());
        dest.writeString(realmGet$id());
        dest.writeString(realmGet$name());
        // true becomes byte 1 and false becomes byte 0.
        dest.writeByte((byte) (realmGet$is_active() ? 1 : 0));
        dest.writeByte((byte) (realmGet$is_favorite() ? 1 : 0));
        dest.writeLong(realmGet$client_id());
        dest.writeLong(realmGet$project_group_id());
        dest.writeLong(realmGet$project_sub_group_id());
        dest.writeDouble(realmGet$budgeted_cost());
        // Writes the Date as its millisecond long, or -1 when null. A Date of 5000 ms is written
        // as 5000 and read back as new Date(5000).
        dest.writeLong(realmGet$desired_date() != null ? realmGet$desired_date().getTime() : -1);
        dest.writeInt(realmGet$virtual_desired_date());
        dest.writeLong(realmGet$created_at() != null ? realmGet$created_at().getTime() : -1);
        dest.writeString(realmGet$client_name());
        dest.writeString(realmGet$project_group_name());
        dest.writeByte((byte) (realmGet$project_group_is_default() ? 1 : 0));
        dest.writeString(realmGet$project_sub_group_name());
        dest.writeByte((byte) (realmGet$project_sub_group_is_default() ? 1 : 0));
        dest.writeLong(realmGet$start_date() != null ? realmGet$start_date().getTime() : -1);
        dest.writeLong(realmGet$close_date() != null ? realmGet$close_date().getTime() : -1);
        dest.writeInt(realmGet$tasks_count());
        dest.writeDouble(realmGet$tasks_count_progress());
        dest.writeInt(realmGet$tasks_backlog_count());
        dest.writeInt(realmGet$tasks_queued_count());
        dest.writeInt(realmGet$tasks_working_on_count());
        dest.writeInt(realmGet$tasks_closed_count());
        dest.writeLong(realmGet$time_worked());
        dest.writeLong(realmGet$time_pending());
        dest.writeLong(realmGet$time_pending_backlog());
        dest.writeLong(realmGet$time_pending_queued());
        dest.writeLong(realmGet$time_total());
        dest.writeDouble(realmGet$time_progress());
        dest.writeString(realmGet$overdue());
        dest.writeDouble(realmGet$cost_worked());
        dest.writeDouble(realmGet$cost_pending());
        dest.writeDouble(realmGet$extra_costs());
        dest.writeDouble(realmGet$cost_total());
        dest.writeString(realmGet$over_budget());
        dest.writeLong(realmGet$activities_7_days_ago());
        dest.writeLong(realmGet$activities_6_days_ago());
        dest.writeLong(realmGet$activities_5_days_ago());
        dest.writeLong(realmGet$activities_4_days_ago());
        dest.writeLong(realmGet$activities_3_days_ago());
        dest.writeLong(realmGet$activities_2_days_ago());
        dest.writeLong(realmGet$activities_1_days_ago());
        dest.writeLong(realmGet$activities());
        dest.writeByte((byte) (realmGet$is_closed() ? 1 : 0));
        // flags are passed on so each nested object writes under the same context as this one.
        dest.writeParcelable(realmGet$description(), flags);
        dest.writeParcelable(realmGet$projectGroup(), flags);
        dest.writeParcelable(realmGet$projectSubGroup(), flags);
        // Writes the size and then each user through its own writeToParcel. A null list is written
        // as size -1, which createTypedArrayList reads back as null.
        dest.writeTypedList(realmGet$involved_users());
        dest.writeString(realmGet$sortClientName());
        dest.writeString(realmGet$sortProjectGroup());
        dest.writeString(realmGet$sortProjectSubGroup());
    }

    // The platform finds this static field by name to rebuild projects. createFromParcel delegates
    // to the Parcel constructor, and newArray returns an array of nulls of the requested size.
    public static final Creator<RealmProject> CREATOR = new Creator<RealmProject>() {
        @Override
        public RealmProject createFromParcel(Parcel in) {
            return new RealmProject(in);
        }

        @Override
        public RealmProject[] newArray(int size) {
            return new RealmProject[size];
        }
    };

    // The named getters and setters below each forward to one accessor pair and add no checks, so
    // null, zero or negative values pass straight through.
    public long getActivities() {
        return realmGet$activities();
    }

    public void setActivities(long activities) {
        realmSet$activities(activities);
    }

    // The seven per-day pairs map one to one onto the activities_N_days_ago fields, numbered 1
    // through 7.
    public long getActivities1DaysAgo() {
        return realmGet$activities_1_days_ago();
    }

    public void setActivities1DaysAgo(long activities1DaysAgo) {
        realmSet$activities_1_days_ago(activities1DaysAgo);
    }

    public long getActivities2DaysAgo() {
        return realmGet$activities_2_days_ago();
    }

    public void setActivities2DaysAgo(long activities2DaysAgo) {
        realmSet$activities_2_days_ago(activities2DaysAgo);
    }

    public long getActivities3DaysAgo() {
        return realmGet$activities_3_days_ago();
    }

    public void setActivities3DaysAgo(long activities3DaysAgo) {
        realmSet$activities_3_days_ago(activities3DaysAgo);
    }

    public long getActivities4DaysAgo() {
        return realmGet$activities_4_days_ago();
    }

    public void setActivities4DaysAgo(long activities4DaysAgo) {
        realmSet$activities_4_days_ago(activities4DaysAgo);
    }

    public long getActivities5DaysAgo() {
        return realmGet$activities_5_days_ago();
    }

    public void setActivities5DaysAgo(long activities5DaysAgo) {
        realmSet$activities_5_days_ago(activities5DaysAgo);
    }

    public long getActivities6DaysAgo() {
        return realmGet$activities_6_days_ago();
    }

    public void setActivities6DaysAgo(long activities6DaysAgo) {
        realmSet$activities_6_days_ago(activities6DaysAgo);
    }

    public long getActivities7DaysAgo() {
        return realmGet$activities_7_days_ago();
    }

    public void setActivities7DaysAgo(long activities7DaysAgo) {
        realmSet$activities_7_days_ago(activities7DaysAgo);
    }

    // Returns the stored budget. The class never compares it against cost_total or over_budget.
    public double getBudgetedCost() {
        return realmGet$budgeted_cost();
    }

    public void setBudgetedCost(double budgetedCost) {
        realmSet$budgeted_cost(budgetedCost);
    }

    // Sets only the linked object. client_id and client_name are separate fields and are not
    // touched here.
    public RealmClient getClient() {
        return realmGet$client();
    }

    public void setClient(RealmClient client) {
        realmSet$client(client);
    }

    // This id is kept on its own and is not read from the linked client.
    public long getClientId() {
        return realmGet$client_id();
    }

    public void setClientId(long clientId) {
        realmSet$client_id(clientId);
    }

    public String getClientName() {
        return realmGet$client_name();
    }

    public void setClientName(String clientName) {
        realmSet$client_name(clientName);
    }

    // May return null. Nothing checks that the close date falls after start_date.
    public Date getCloseDate() {
        return realmGet$close_date();
    }

    public void setCloseDate(Date closeDate) {
        realmSet$close_date(closeDate);
    }

    public double getCostPending() {
        return realmGet$cost_pending();
    }

    public void setCostPending(double costPending) {
        realmSet$cost_pending(costPending);
    }

    public double getCostTotal() {
        return realmGet$cost_total();
    }

    public void setCostTotal(double costTotal) {
        realmSet$cost_total(costTotal);
    }

    public double getCostWorked() {
        return realmGet$cost_worked();
    }

    public void setCostWorked(double costWorked) {
        realmSet$cost_worked(costWorked);
    }

    // May return null, for example after the uuid-only constructor.
    public Date getCreatedAt() {
        return realmGet$created_at();
    }

    public void setCreatedAt(Date createdAt) {
        realmSet$created_at(createdAt);
    }

    public RealmProjectDescription getDescription() {
        return realmGet$description();
    }

    public void setDescription(RealmProjectDescription description) {
        realmSet$description(description);
    }

    // May return null. It is unrelated to the int returned by getVirtualDesiredDate.
    public Date getDesiredDate() {
        return realmGet$desired_date();
    }

    public void setDesiredDate(Date desiredDate) {
        realmSet$desired_date(desiredDate);
    }

    public double getExtraCosts() {
        return realmGet$extra_costs();
    }

    public void setExtraCosts(double extraCosts) {
        realmSet$extra_costs(extraCosts);
    }

    // Returns the text id, for example "42" for a project built with id 42 through the
    // ten-argument constructor.
    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    // Can return null for a project built in code and never given a list. After a Parcel round
    // trip it is at least an empty list.
    public RealmList<RealmUser> getInvolvedUsers() {
        return realmGet$involved_users();
    }

    public void setInvolvedUsers(RealmList<RealmUser> involved_users) {
        realmSet$involved_users(involved_users);
    }

    // isActive and isFavorite follow the isX naming for their getters, while their setters are
    // setIsActive and setIsFavorite.
    public boolean isActive() {
        return realmGet$is_active();
    }

    public void setIsActive(boolean isActive) {
        realmSet$is_active(isActive);
    }

    public boolean isFavorite() {
        return realmGet$is_favorite();
    }

    public void setIsFavorite(boolean isFavorite) {
        realmSet$is_favorite(isFavorite);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public String getOverBudget() {
        return realmGet$over_budget();
    }

    public void setOverBudget(String overBudget) {
        realmSet$over_budget(overBudget);
    }

    public String getOverdue() {
        return realmGet$overdue();
    }

    public void setOverdue(String overdue) {
        realmSet$overdue(overdue);
    }

    // Returns the linked group, which can be null even when project_group_id and
    // project_group_name are filled.
    public RealmProjectGroup getProjectGroup() {
        return realmGet$projectGroup();
    }

    // Sets the linked group only. project_group_id, project_group_name and
    // project_group_is_default keep their current values.
    public void setProjectGroup(RealmProjectGroup projectGroupModel) {
        realmSet$projectGroup(projectGroupModel);
    }

    // Returns the flag set by the ten-argument constructor or the setter below, not anything read
    // from the linked group.
    public boolean isProjectGroupIsDefault() {
        return realmGet$project_group_is_default();
    }

    public void setProjectGroupIsDefault(boolean projectGroupIsDefault) {
        realmSet$project_group_is_default(projectGroupIsDefault);
    }

    public boolean isProjectSubGroupIsDefault() {
        return realmGet$project_sub_group_is_default();
    }

    public void setProjectSubGroupIsDefault(boolean projectSubGroupIsDefault) {
        realmSet$project_sub_group_is_default(projectSubGroupIsDefault);
    }

    public long getProjectGroupId() {
        return realmGet$project_group_id();
    }

    public void setProjectGroupId(long projectGroupId) {
        realmSet$project_group_id(projectGroupId);
    }

    public String getProjectGroupName() {
        return realmGet$project_group_name();
    }

    public void setProjectGroupName(String projectGroupName) {
        realmSet$project_group_name(projectGroupName);
    }

    public RealmProjectSubGroup getProjectSubGroup() {
        return realmGet$projectSubGroup();
    }

    // Sets the linked sub-group only. The sub-group id, name and default flag stay as they were.
    public void setProjectSubGroup(RealmProjectSubGroup projectSubGroupModel) {
        realmSet$projectSubGroup(projectSubGroupModel);
    }

    public long getProjectSubGroupId() {
        return realmGet$project_sub_group_id();
    }

    public void setProjectSubGroupId(long projectSubGroupId) {
        realmSet$project_sub_group_id(projectSubGroupId);
    }

    public String getProjectSubGroupName() {
        return realmGet$project_sub_group_name();
    }

    public void setProjectSubGroupName(String projectSubGroupName) {
        realmSet$project_sub_group_name(projectSubGroupName);
    }

    // Returns the stored sort string as set, with no fallback to client_name when it is null.
    public String getSortClientName() {
        return realmGet$sortClientName();
    }

    public void setSortClientName(String sortClientName) {
        realmSet$sortClientName(sortClientName);
    }

    public String getSortProjectGroup() {
        return realmGet$sortProjectGroup();
    }

    public void setSortProjectGroup(String sortProjectGroup) {
        realmSet$sortProjectGroup(sortProjectGroup);
    }

    public String getSortProjectSubGroup() {
        return realmGet$sortProjectSubGroup();
    }

    public void setSortProjectSubGroup(String sortProjectSubGroup) {
        realmSet$sortProjectSubGroup(sortProjectSubGroup);
    }

    // May return null, matching the -1 marker used for it in the Parcel.
    public Date getStartDate() {
        return realmGet$start_date();
    }

    public void setStartDate(Date startDate) {
        realmSet$start_date(startDate);
    }

    public int getTasksBacklogCount() {
        return realmGet$tasks_backlog_count();
    }

    public void setTasksBacklogCount(int tasksBacklogCount) {
        realmSet$tasks_backlog_count(tasksBacklogCount);
    }

    public int getTasksClosedCount() {
        return realmGet$tasks_closed_count();
    }

    public void setTasksClosedCount(int tasksClosedCount) {
        realmSet$tasks_closed_count(tasksClosedCount);
    }

    // Returns the stored total as given. It is not recomputed from the backlog, queued, working-on
    // and closed counts.
    public int getTasksCount() {
        return realmGet$tasks_count();
    }

    public void setTasksCount(int tasksCount) {
        realmSet$tasks_count(tasksCount);
    }

    // Stored as given, with no range enforced on the value.
    public double getTasksCountProgress() {
        return realmGet$tasks_count_progress();
    }

    public void setTasksCountProgress(double tasksCountProgress) {
        realmSet$tasks_count_progress(tasksCountProgress);
    }

    public int getTasksQueuedCount() {
        return realmGet$tasks_queued_count();
    }

    public void setTasksQueuedCount(int tasksQueuedCount) {
        realmSet$tasks_queued_count(tasksQueuedCount);
    }

    public int getTasksWorkingOnCount() {
        return realmGet$tasks_working_on_count();
    }

    public void setTasksWorkingOnCount(int tasksWorkingOnCount) {
        realmSet$tasks_working_on_count(tasksWorkingOnCount);
    }

    public long getTimePending() {
        return realmGet$time_pending();
    }

    public void setTimePending(long timePending) {
        realmSet$time_pending(timePending);
    }

    public long getTimePendingBacklog() {
        return realmGet$time_pending_backlog();
    }

    public void setTimePendingBacklog(long timePendingBacklog) {
        realmSet$time_pending_backlog(timePendingBacklog);
    }

    public long getTimePendingQueued() {
        return realmGet$time_pending_queued();
    }

    public void setTimePendingQueued(long timePendingQueued) {
        realmSet$time_pending_queued(timePendingQueued);
    }

    public double getTimeProgress() {
        return realmGet$time_progress();
    }

    public void setTimeProgress(double timeProgress) {
        realmSet$time_progress(timeProgress);
    }

    // Not derived from time_worked and time_pending; the stored value is returned as is.
    public long getTimeTotal() {
        return realmGet$time_total();
    }

    public void setTimeTotal(long timeTotal) {
        realmSet$time_total(timeTotal);
    }

    public long getTimeWorked() {
        return realmGet$time_worked();
    }

    public void setTimeWorked(long timeWorked) {
        realmSet$time_worked(timeWorked);
    }

    // Returns the primary key, which is null after the no-argument constructor until setUuid is
    // called.
    public String getUuid() {
        return realmGet$uuid();
    }

    public void setUuid(String uuid) {
        realmSet$uuid(uuid);
    }

    // Returns the int copy, which is kept separately from the desired_date Date.
    public int getVirtualDesiredDate() {
        return realmGet$virtual_desired_date();
    }

    public void setVirtualDesiredDate(int virtualDesiredDate) {
        realmSet$virtual_desired_date(virtualDesiredDate);
    }

    // Named after the raw field rather than the isX pattern used by isActive and isFavorite, and
    // paired with setIs_closed.
    public boolean is_closed() {
        return realmGet$is_closed();
    }

    public void setIs_closed(boolean is_closed) {
        realmSet$is_closed(is_closed);
    }
}
