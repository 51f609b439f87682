/*
 * Wraps a stored RealmProject row and gives the rest of the app its project data: dates, time and
 * cost figures, task counts, seven days of activity, and client, group and subgroup naming. Scalar
 * setters never touch the row. They stage values in the inherited valuesToUpdate map under string
 * keys, and doSave later copies each staged entry onto a RealmProject through setPropertyByKey.
 * Relations (client, group, subgroup, description and involved users) are written straight onto
 * the row inside their own Realm write transaction instead. Getters read the row, so a staged
 * scalar value shows only after it has been saved. The staged map, the row and the type travel
 * together through the Parcelable methods.
 */
package com.brivinia.runrunit.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.model.realm.RealmClient;
import com.brivinia.runrunit.model.realm.RealmProject;
import com.brivinia.runrunit.model.realm.RealmProjectDescription;
import com.brivinia.runrunit.model.realm.RealmProjectGroup;
import com.brivinia.runrunit.model.realm.RealmProjectSubGroup;
import com.brivinia.runrunit.model.realm.RealmUser;
import com.brivinia.runrunit.utils.PercentageUtils;
import com.brivinia.runrunit.utils.Utils;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import io.realm.Realm;
import io.realm.BaseRealm;
import io.realm.RealmList;
import io.realm.RealmObject;

public class Project extends Model<RealmProject> implements Parcelable {
    /**
     * Rebuilds instances through Project(Parcel), which reads fields in the same order that
     * writeToParcel writes them.
     */
    public static final Parcelable.Creator<Project> CREATOR = new Parcelable.Creator<Project>() {
        @Override
        public Project createFromParcel(Parcel in) {
            return new Project(in);
        }

        @Override
        public Project[] newArray(int size) {
            return new Project[size];
        }
    };
    /**
     * Divisor that turns second counts into hours. It is a float so the division keeps its
     * fraction for rounding: 5400 / 3600f = 1.5.
     */
    private static final float HOUR_IN_SECONDS = 3600f;
    private static final String KEY_TIME_PENDING_QUEUED = "time_pending_queued";
    private static final String KEY_TIME_PENDING_BACKLOG = "time_pending_backlog";
    private static final String KEY_TASKS_BACKLOG_COUNT = "tasks_backlog_count";

    public Project() {
        super(RealmProject.class);
    }

    /**
     * The value comes first and the field name second, and find receives them the other way round.
     * So new Project(someUuid, "uuid") looks the row up by its "uuid" field.
     */
    public Project(String id, String field) {
        this();

        find(field, id);
    }

    /**
     * this() runs first so the base class is set up for RealmProject before the given row is
     * assigned.
     */
    public Project(RealmProject model) {
        this();

        this.model = model;
    }

    /**
     * Reads three values in exactly the order writeToParcel writes them: staged map, row, then
     * type. Changing one side without the other breaks unparceling. It calls the no-argument base
     * constructor, so type comes from the parcel and not from RealmProject.class.
     */
    public Project(Parcel in) {
        super();

        valuesToUpdate = (HashMap<String, Object>) in.readSerializable();
        model = in.readParcelable(RealmProject.class.getClassLoader());
        type = (Class) in.readSerializable();
    }

    /**
     * Copies the fields of a domain-layer project into a new RealmProject keyed by a freshly
     * generated random UUID. It passes that row through the inherited static create and wraps the
     * result. The positional order must match the RealmProject constructor; here the subgroup
     * remote id comes before the group remote id.
     */
    public static Project create(com.brivinia.runrunit.tasks.create.projects.domain.model.Project source) {
        RealmProject model = new RealmProject(UUID.randomUUID().toString(), source.getRemoteId(), source.getName(), source.getClientName(),
                source.getProjectGroupIsDefault(), source.getProjectSubGroupIsDefault(), source.getProjectGroupName(),
                source.getProjectSubGroupName(), source.getProjectSubGroupRemoteId(), source.getProjectGroupRemoteId());

        return new Project(create(model));
    }

    public static Project create() {
        // Same path as above, but the row carries only a fresh random UUID and no other data.
        return new Project(create(new RealmProject(UUID.randomUUID().toString())));
    }

    /**
     * Converts seconds to whole hours with Math.round, which rounds halves upward. 5400 s is 1.5 h
     * and gives 2, while 1799 s is just under 0.5 h and gives 0.
     */
    private int getHour(float seconds) {
        return Math.round(seconds / HOUR_IN_SECONDS);
    }

    // Links a related realm object to this project inside a write transaction.
    private void setDependencies(String field, RealmObject model) {
        // Returns before opening any transaction when no field name is given. An unmatched name
        // still opens and commits a transaction that changes nothing, because the switch has no
        // default.
        if (Utils.isEmptyOrNull(field)) return;

        try (BaseRealm r = Realm.getDefaultInstance()) {
            r.beginTransaction();

            // Each cast relies on the public caller passing the Realm type that matches the field
            // name. Every caller in this class pairs a literal name with its own typed parameter.
            switch (field) {
                case "client":
                    this.model.setClient((RealmClient) model);
                    break;
                case "projectGroup":
                    this.model.setProjectGroup((RealmProjectGroup) model);
                    break;
                case "projectSubGroup":
                    this.model.setProjectSubGroup((RealmProjectSubGroup) model);
                    break;
                case "description":
                    this.model.setDescription((RealmProjectDescription) model);
                    break;
            }

            r.commitTransaction();
        }
    }

    /**
     * Applies one staged entry to the given row. The loosely typed value is converted with the
     * Utils parse helper that fits the column: string, date, long, double, integer or boolean.
     * Keys are the snake_case names used by the setters, except the three sort keys, which are
     * camelCase. A key with no case here falls through and leaves the row unchanged.
     */
    private void setPropertyByKey(RealmProject model, String key, Object value) {
        switch (key) {
            case "id":
                model.setId(Utils.parseString(value));
                break;
            case "name":
                model.setName(Utils.parseString(value));
                break;
            case "created_at":
                model.setCreatedAt(Utils.parseDateObject(value));
                break;
            case "start_date":
                model.setStartDate(Utils.parseDateObject(value));
                break;
            case "close_date":
                model.setCloseDate(Utils.parseDateObject(value));
                break;
            case "desired_date":
                model.setDesiredDate(Utils.parseDateObject(value));
                break;
            case "time_worked":
                model.setTimeWorked(Utils.parseLong(value));
                break;
            case "time_total":
                model.setTimeTotal(Utils.parseLong(value));
                break;
            case "time_progress":
                model.setTimeProgress(Utils.parseDouble(value));
                break;
            case "cost_worked":
                model.setCostWorked(Utils.parseDouble(value));
                break;
            case "extra_costs":
                model.setExtraCosts(Utils.parseDouble(value));
                break;
            case "budgeted_cost":
                model.setBudgetedCost(Utils.parseDouble(value));
                break;
            case "cost_total":
                model.setCostTotal(Utils.parseDouble(value));
                break;
            case "cost_pending":
                model.setCostPending(Utils.parseDouble(value));
                break;
            case "client_name":
                model.setClientName(Utils.parseString(value));
                break;
            case "project_group_name":
                model.setProjectGroupName(Utils.parseString(value));
                break;
            case "project_sub_group_name":
                model.setProjectSubGroupName(Utils.parseString(value));
                break;
            case "sortClientName":
                model.setSortClientName(Utils.parseString(value));
                break;
            case "sortProjectSubGroup":
                model.setSortProjectSubGroup(Utils.parseString(value));
                break;
            case "sortProjectGroup":
                model.setSortProjectGroup(Utils.parseString(value));
                break;
            case "is_favorite":
                model.setIsFavorite(Utils.parseBoolean(value));
                break;
            case "is_active":
                model.setIsActive(Utils.parseBoolean(value));
                break;
            case "project_group_is_default":
                model.setProjectGroupIsDefault(Utils.parseBoolean(value));
                break;
            case "project_sub_group_is_default":
                model.setProjectSubGroupIsDefault(Utils.parseBoolean(value));
                break;
            case "client_id":
                model.setClientId(Utils.parseLong(value));
                break;
            case "project_group_id":
                model.setProjectGroupId(Utils.parseLong(value));
                break;
            case "project_sub_group_id":
                model.setProjectSubGroupId(Utils.parseLong(value));
                break;
            case "tasks_count":
                model.setTasksCount(Utils.parseInteger(value));
                break;
            case "tasks_count_progress":
                model.setTasksCountProgress(Utils.parseDouble(value));
                break;
            case "tasks_closed_count":
                model.setTasksClosedCount(Utils.parseInteger(value));
                break;
            case "tasks_queued_count":
                model.setTasksQueuedCount(Utils.parseInteger(value));
                break;
            case "tasks_working_on_count":
                model.setTasksWorkingOnCount(Utils.parseInteger(value));
                break;
            case "time_pending":
                model.setTimePending(Utils.parseLong(value));
                break;
            case "activities_1_days_ago":
                model.setActivities1DaysAgo(Utils.parseLong(value));
                break;
            case "activities_2_days_ago":
                model.setActivities2DaysAgo(Utils.parseLong(value));
                break;
            case "activities_3_days_ago":
                model.setActivities3DaysAgo(Utils.parseLong(value));
                break;
            case "activities_4_days_ago":
                model.setActivities4DaysAgo(Utils.parseLong(value));
                break;
            case "activities_5_days_ago":
                model.setActivities5DaysAgo(Utils.parseLong(value));
                break;
            case "activities_6_days_ago":
                model.setActivities6DaysAgo(Utils.parseLong(value));
                break;
            case "activities_7_days_ago":
                model.setActivities7DaysAgo(Utils.parseLong(value));
                break;
            case "activities":
                model.setActivities(Utils.parseLong(value));
                break;
            case "virtual_desired_date":
                model.setVirtualDesiredDate(Utils.parseInteger(value));
                break;
            case "overdue":
                model.setOverdue(Utils.parseString(value));
                break;
            case "over_budget":
                model.setOverBudget(Utils.parseString(value));
                break;
        }
    }

    /**
     * Runs three fetches in sequence: first the project itself, then its description, then its
     * involved users.
     */
    public void detail() {
        fetch();
        fetch("description");
        fetch("involved_users");
    }

    /**
     * True when the four status counts summed by getTotalTasks add up to more than zero. The
     * tasks_count column is not consulted.
     */
    public boolean hasTasks() {
        return getTotalTasks() > 0;
    }

    public long getActivities1DaysAgo() {
        return model.getActivities1DaysAgo();
    }

    public long getActivities2DaysAgo() {
        return model.getActivities2DaysAgo();
    }

    public long getActivities3DaysAgo() {
        return model.getActivities3DaysAgo();
    }

    public long getActivities4DaysAgo() {
        return model.getActivities4DaysAgo();
    }

    public long getActivities5DaysAgo() {
        return model.getActivities5DaysAgo();
    }

    public long getActivities6DaysAgo() {
        return model.getActivities6DaysAgo();
    }

    public long getActivities7DaysAgo() {
        return model.getActivities7DaysAgo();
    }

    public long getTimePending() {
        return model.getTimePending();
    }

    public long getTimePendingBacklog() {
        return model.getTimePendingBacklog();
    }

    public long getTimePendingQueued() {
        return model.getTimePendingQueued();
    }

    public long getClientId() {
        return model.getClientId();
    }

    public long getProjectGroupId() {
        return model.getProjectGroupId();
    }

    public long getProjectSubGroupId() {
        return model.getProjectSubGroupId();
    }

    public int getTasksCount() {
        return model.getTasksCount();
    }

    public double getTasksCountProgress() {
        return model.getTasksCountProgress();
    }

    public int getVirtualDesiredDate() {
        return model.getVirtualDesiredDate();
    }

    public double getCostPending() {
        return model.getCostPending();
    }

    public double getCostTotal() {
        return model.getCostTotal();
    }

    public double getCostWorked() {
        return model.getCostWorked();
    }

    public double getBudgetedCost() {
        return model.getBudgetedCost();
    }

    public double getExtraCosts() {
        return model.getExtraCosts();
    }

    public String getClientName() {
        return model.getClientName();
    }

    public String getProjectGroupName() {
        return model.getProjectGroupName();
    }

    public String getSortProjectSubGroup() {
        return model.getSortProjectSubGroup();
    }

    public String getSortClientName() {
        return model.getSortClientName();
    }

    public String getSortProjectGroup() {
        return model.getSortProjectGroup();
    }

    /**
     * The relation setters here and for client, group and description write to the row at once
     * through setDependencies. They do not stage values in valuesToUpdate.
     */
    public void setProjectSubGroup(RealmProjectSubGroup subGroup) {
        setDependencies("projectSubGroup", subGroup);
    }

    public void setProjectGroup(RealmProjectGroup projectGroup) {
        setDependencies("projectGroup", projectGroup);
    }

    public void setClient(RealmClient client) {
        setDependencies("client", client);
    }

    public boolean isProjectGroupIsDefault() {
        return model.isProjectGroupIsDefault();
    }

    public boolean isProjectSubGroupIsDefault() {
        return model.isProjectSubGroupIsDefault();
    }

    public boolean isFavorite() {
        return model.isFavorite();
    }

    public boolean isActive() {
        return model.isActive();
    }

    public String getId() {
        return model.getId();
    }

    public String getName() {
        return model.getName();
    }

    public Date getCreatedAt() {
        return model.getCreatedAt();
    }

    public Date getStartDate() {
        return model.getStartDate();
    }

    public Date getCloseDate() {
        return model.getCloseDate();
    }

    public Date getDesiredDate() {
        return model.getDesiredDate();
    }

    public long getTimeWorked() {
        return model.getTimeWorked();
    }

    public long getTimeTotal() {
        return model.getTimeTotal();
    }

    public double getTimeProgress() {
        return model.getTimeProgress();
    }

    public long getActivities() {
        return model.getActivities();
    }

    /**
     * Picks the id used to group this project under a header, taking the deepest level the
     * configuration enables and the project actually uses. A null or invalid configuration falls
     * back to the client id. With both levels enabled and neither group nor subgroup marked
     * default, the subgroup id wins. A default subgroup under a non-default group gives the group
     * id. A default group always gives the client id, whatever the subgroup is.
     */
    public long getProjectHeaderId(EnterpriseConfiguration enterpriseConfiguration) {
        if (enterpriseConfiguration == null || !enterpriseConfiguration.isValid()) {
            return getClientId();
        }

        if (enterpriseConfiguration.isUseProjectGroupLevel() && !isProjectGroupIsDefault() &&
                enterpriseConfiguration.isUseProjectSubGroupLevel() && !isProjectSubGroupIsDefault()) {
            return getProjectSubGroupId();
        } else if (enterpriseConfiguration.isUseProjectGroupLevel() && !isProjectGroupIsDefault()) {
            return getProjectGroupId();
        } else {
            return getClientId();
        }
    }

    public String getOverdue() {
        return model.getOverdue();
    }

    public String getOverBudget() {
        return model.getOverBudget();
    }

    /**
     * Builds a seven-element list ordered from one day ago to seven days ago. Arrays.asList makes
     * it fixed-size, so callers cannot add or remove entries.
     */
    public List<Long> getActivitiesInList() {
        return Arrays.asList(getActivities1DaysAgo(), getActivities2DaysAgo(), getActivities3DaysAgo(), getActivities4DaysAgo(),
                getActivities5DaysAgo(), getActivities6DaysAgo(), getActivities7DaysAgo());
    }

    public RealmClient getClient() {
        return model.getClient();
    }

    public RealmProjectGroup getProjectGroup() {
        return model.getProjectGroup();
    }

    public RealmProjectSubGroup getProjectSubGroup() {
        return model.getProjectSubGroup();
    }

    public RealmList<RealmUser> getInvolvedUsers() {
        return model.getInvolvedUsers();
    }

    /**
     * Rounds timeProgress to the nearest integer: 42.5 becomes 43 and 42.4 becomes 42.
     */
    public int getPercentHours() {
        return (int) Math.round(model.getTimeProgress());
    }

    /**
     * Total, queued and backlog hours all pass their second counts through getHour; for example
     * 7200 seconds gives 2.
     */
    public int getTotalHours() {
        return getHour(getTimeTotal());
    }

    /**
     * Same arithmetic as getHour: 9000 seconds is 2.5 hours and rounds to 3.
     */
    public int getWorkedHours() {
        return Math.round(getTimeWorked() / HOUR_IN_SECONDS);
    }

    public int getQueuedHours() {
        return getHour(model.getTimePendingQueued());
    }

    public int getBacklogHours() {
        return getHour(model.getTimePendingBacklog());
    }

    public String getProjectSubGroupName() {
        return model.getProjectSubGroupName();
    }

    public RealmProjectDescription getDescription() {
        return model.getDescription();
    }

    /**
     * Builds a "Client > Project" label from the linked client object. An invalid or nameless
     * project returns "..." whatever its client is. With client "Alpha" and name "Site" the result
     * is "Alpha > Site". With no linked client, or a client with an empty name, the result is just
     * "Site".
     */
    public String getProjectClientText() {
        if (!isValid() || Utils.isEmptyOrNull(getName())) {
            return "...";
        } else if (getClient() != null && !Utils.isEmptyOrNull(getClient().getName())) {
            return getClient().getName() + " > " + getName();
        } else {
            return getName();
        }
    }

    /**
     * Builds a breadcrumb from the stored name strings, not the linked objects. It follows the
     * same level rules as getProjectHeaderId and also requires every name in the chain to be
     * non-empty. With both levels enabled, a non-default group and subgroup, and names "Alpha",
     * "Ops" and "Mobile", the result is "Alpha > Ops > Mobile". If only the subgroup name is
     * empty, it drops to "Alpha > Ops". If the client name is empty, it falls back to that client
     * name.
     */
    public String getFullProjectString(EnterpriseConfiguration enterpriseConfiguration) {
        if (enterpriseConfiguration == null || !enterpriseConfiguration.isValid()) {
            return getClientName();
        }

        if (enterpriseConfiguration.isUseProjectGroupLevel() && !isProjectGroupIsDefault() &&
                enterpriseConfiguration.isUseProjectSubGroupLevel() && !isProjectSubGroupIsDefault() &&
                !Utils.isEmptyOrNull(getClientName()) && !Utils.isEmptyOrNull(getProjectGroupName()) && !Utils.isEmptyOrNull(getProjectSubGroupName())) {
            return getClientName() + " > " + getProjectGroupName() + " > " + getProjectSubGroupName();
        } else if (enterpriseConfiguration.isUseProjectGroupLevel() && !isProjectGroupIsDefault() &&
                !Utils.isEmptyOrNull(getClientName()) && !Utils.isEmptyOrNull(getProjectGroupName())) {
            return getClientName() + " > " + getProjectGroupName();
        } else {
            return getClientName();
        }
    }

    /**
     * The four flags below compare the stored overdue and over_budget strings. "hard" values mean
     * the limit is already passed; "soft" values answer the willBe methods. The empty check avoids
     * calling equals on null.
     */
    public boolean isLate() {
        String overdue = getOverdue();

        return (!Utils.isEmptyOrNull(overdue) && overdue.equals("hard_overdue"));
    }

    public boolean willBeLate() {
        String overdue = getOverdue();

        return (!Utils.isEmptyOrNull(overdue) && overdue.equals("soft_overdue"));
    }

    public boolean isOverPriced() {
        String overBudget = getOverBudget();

        return (!Utils.isEmptyOrNull(overBudget) && overBudget.equals("hard_over_budget"));
    }

    public boolean willBeOverPriced() {
        String overBudget = getOverBudget();

        return (!Utils.isEmptyOrNull(overBudget) && overBudget.equals("soft_over_budget"));
    }

    /**
     * The list always has seven boxed primitive values, so Collections.max never sees an empty
     * list or a null. The Long result is widened to float.
     */
    public float getActivitiesMax() {
        return Collections.max(getActivitiesInList());
    }

    /**
     * Cost already spent: worked cost plus extra costs. getTotalCost adds pending cost on top. For
     * example, worked 100, extra 20 and pending 30 give 120 here and 150 there.
     */
    public double getExpendedCost() {
        return getCostWorked() + getExtraCosts();
    }

    public double getTotalCost() {
        return getCostPending() + getCostWorked() + getExtraCosts();
    }

    public String getWorkingPeopleNumberToIndicator() {
        return Utils.formatNumberToIndicator(getTasksWorkingOnCount());
    }

    /**
     * Open tasks are queued plus working. Backlog and closed tasks are not counted.
     */
    public String getOpenTasksToIndicator() {
        return Utils.formatNumberToIndicator(getTasksQueuedCount() + getTasksWorkingOnCount());
    }

    /**
     * All four percentages divide by the same getTotalTasks sum, so for fixed counts they are
     * shares of one total. How a zero total is handled is up to PercentageUtils.
     */
    public int getPercentageWorkingFormatted() {
        return PercentageUtils.calculatePercentage(getTasksWorkingOnCount(), getTotalTasks());
    }

    public int getPercentageQueuedFormatted() {
        return PercentageUtils.calculatePercentage(getTasksQueuedCount(), getTotalTasks());
    }

    public int getPercentageBacklogFormatted() {
        return PercentageUtils.calculatePercentage(getTasksBacklogCount(), getTotalTasks());
    }

    public int getPercentageClosedFormatted() {
        return PercentageUtils.calculatePercentage(getTasksClosedCount(), getTotalTasks());
    }

    public int getTasksClosedCount() {
        return model.getTasksClosedCount();
    }

    public int getTasksQueuedCount() {
        return model.getTasksQueuedCount();
    }

    public int getTasksBacklogCount() {
        return model.getTasksBacklogCount();
    }

    public int getTasksWorkingOnCount() {
        return model.getTasksWorkingOnCount();
    }

    /**
     * Recomputed on every call from the four status counts, not read from the tasks_count column.
     * For example, 3 closed, 2 queued, 1 working and 4 backlog give 10.
     */
    public int getTotalTasks() {
        return getTasksClosedCount() + getTasksQueuedCount() + getTasksWorkingOnCount() + getTasksBacklogCount();
    }

    /**
     * With a close date, the project counts as closed once that date is strictly before now, so a
     * close date one second ahead still counts as open. Without a close date, it is closed when no
     * tasks are queued or in progress. Queued 0 and working 0 give true even when backlog tasks
     * remain.
     */
    public boolean isClosed() {
        Date today = new Date();
        Date closeDate = getCloseDate();

        return closeDate != null
                ? !(getCloseDate().compareTo(today) >= 0)
                : (getTasksQueuedCount() + getTasksWorkingOnCount() != 0) == false;
    }

    /**
     * Checks the same two conditions that getReason reports, a non-empty name and a linked client,
     * on top of the base validity check.
     */
    public boolean isValidForCreation() {
        return super.isValid() && !Utils.isEmptyOrNull(model.getName()) && model.getClient() != null;
    }

    @Override
    public String getReason() {
        // A reason from the base class takes precedence. Then name is checked before client, so a
        // project missing both reports "name". An empty string means no problem was found.
        String reason = super.getReason();

        if (!Utils.isEmptyOrNull(reason)) {
            return reason;
        } else if (Utils.isEmptyOrNull(model.getName())) {
            return "name";
        } else if (model.getClient() == null) {
            return "client";
        }

        return "";
    }

    @Override
    public String getReasonMessage(Context context) {
        if (Utils.isEmptyOrNull(model.getName())) {
            return context.getString(R.string.error_project_name_blank);
        } else if (model.getClient() == null) {
            return context.getString(R.string.info_select_client);
        }

        return "";
    }

    /**
     * From here on, the scalar setters only stage values in valuesToUpdate. The row changes only
     * when doSave runs, and a second call with the same key replaces the earlier staged value.
     */
    public void setId(String id) {
        valuesToUpdate.put("id", id);
    }

    public void setName(String name) {
        valuesToUpdate.put("name", name);
    }

    public void setCreatedAt(Date createdAt) {
        valuesToUpdate.put("created_at", createdAt);
    }

    public void setStartDate(Date startDate) {
        valuesToUpdate.put("start_date", startDate);
    }

    public void setCloseDate(Date closeDate) {
        valuesToUpdate.put("close_date", closeDate);
    }

    public void setDesiredDate(Date desiredDate) {
        valuesToUpdate.put("desired_date", desiredDate);
    }

    public void setTimeWorked(long timeWorked) {
        valuesToUpdate.put("time_worked", timeWorked);
    }

    public void setTimePendingQueued(long timePending) {
        valuesToUpdate.put(KEY_TIME_PENDING_QUEUED, timePending);
    }

    public void setTimePendingBacklog(long timePending) {
        valuesToUpdate.put(KEY_TIME_PENDING_BACKLOG, timePending);
    }

    public void setTimeTotal(long timeTotal) {
        valuesToUpdate.put("time_total", timeTotal);
    }

    public void setTimeProgress(double timeProgress) {
        valuesToUpdate.put("time_progress", timeProgress);
    }

    public void setActivities1DaysAgo(long activities1DaysAgo) {
        valuesToUpdate.put("activities_1_days_ago", activities1DaysAgo);
    }

    public void setActivities2DaysAgo(long activities2DaysAgo) {
        valuesToUpdate.put("activities_2_days_ago", activities2DaysAgo);
    }

    public void setActivities3DaysAgo(long activities3DaysAgo) {
        valuesToUpdate.put("activities_3_days_ago", activities3DaysAgo);
    }

    public void setActivities4DaysAgo(long activities4DaysAgo) {
        valuesToUpdate.put("activities_4_days_ago", activities4DaysAgo);
    }

    public void setActivities5DaysAgo(long activities5DaysAgo) {
        valuesToUpdate.put("activities_5_days_ago", activities5DaysAgo);
    }

    public void setActivities6DaysAgo(long activities6DaysAgo) {
        valuesToUpdate.put("activities_6_days_ago", activities6DaysAgo);
    }

    public void setActivities7DaysAgo(long activities7DaysAgo) {
        valuesToUpdate.put("activities_7_days_ago", activities7DaysAgo);
    }

    public void setActivities(long activities) {
        valuesToUpdate.put("activities", activities);
    }

    public void setTimePending(long timePending) {
        valuesToUpdate.put("time_pending", timePending);
    }

    public void setClientId(long clientId) {
        valuesToUpdate.put("client_id", clientId);
    }

    public void setClientName(String clientName) {
        valuesToUpdate.put("client_name", clientName);
    }

    public void setProjectGroupId(long projectGroupId) {
        valuesToUpdate.put("project_group_id", projectGroupId);
    }

    public void setProjectGroupName(String projectGroupName) {
        valuesToUpdate.put("project_group_name", projectGroupName);
    }

    public void setProjectGroupIsDefault(boolean projectGroupIsDefault) {
        valuesToUpdate.put("project_group_is_default", projectGroupIsDefault);
    }

    public void setProjectSubGroupIsDefault(boolean projectSubGroupIsDefault) {
        valuesToUpdate.put("project_sub_group_is_default", projectSubGroupIsDefault);
    }

    public void setProjectSubGroupId(long projectSubGroupId) {
        valuesToUpdate.put("project_sub_group_id", projectSubGroupId);
    }

    public void setProjectSubGroupName(String projectSubGroupName) {
        valuesToUpdate.put("project_sub_group_name", projectSubGroupName);
    }

    public void setIsActive(boolean isActive) {
        valuesToUpdate.put("is_active", isActive);
    }

    public void setIsFavorite(boolean isFavorite) {
        valuesToUpdate.put("is_favorite", isFavorite);
    }

    public void setTasksCount(int tasksCount) {
        valuesToUpdate.put("tasks_count", tasksCount);
    }

    public void setTasksCountProgress(double tasksCountProgress) {
        valuesToUpdate.put("tasks_count_progress", tasksCountProgress);
    }

    public void setTasksClosedCount(int tasksClosedCount) {
        valuesToUpdate.put("tasks_closed_count", tasksClosedCount);
    }

    public void setTasksQueuedCount(int tasksQueuedCount) {
        valuesToUpdate.put("tasks_queued_count", tasksQueuedCount);
    }

    public void setTasksBacklogCount(int tasksBacklogCount) {
        valuesToUpdate.put(KEY_TASKS_BACKLOG_COUNT, tasksBacklogCount);
    }

    public void setTasksWorkingOnCount(int tasksWorkingOnCount) {
        valuesToUpdate.put("tasks_working_on_count", tasksWorkingOnCount);
    }

    public void setSortClientName(String sortClientName) {
        valuesToUpdate.put("sortClientName", sortClientName);
    }

    public void setSortProjectSubGroup(String sortProjectSubGroup) {
        valuesToUpdate.put("sortProjectSubGroup", sortProjectSubGroup);
    }

    public void setSortProjectGroup(String sortProjectGroup) {
        valuesToUpdate.put("sortProjectGroup", sortProjectGroup);
    }

    public void setVirtualDesiredDate(int virtualDesiredDate) {
        valuesToUpdate.put("virtual_desired_date", virtualDesiredDate);
    }

    public void setOverdue(String overdue) {
        valuesToUpdate.put("overdue", overdue);
    }

    public void setOverBudget(String overBudget) {
        valuesToUpdate.put("over_budget", overBudget);
    }

    public void setCostWorked(double costWorked) {
        valuesToUpdate.put("cost_worked", costWorked);
    }

    public void setBudgetedCost(double budgetedCost) {
        valuesToUpdate.put("budgeted_cost", budgetedCost);
    }

    public void setExtraCosts(double extraCosts) {
        valuesToUpdate.put("extra_costs", extraCosts);
    }

    public void setCostTotal(double costTotal) {
        valuesToUpdate.put("cost_total", costTotal);
    }

    public void setCostPending(double costPending) {
        valuesToUpdate.put("cost_pending", costPending);
    }

    public void setDescription(RealmProjectDescription description) {
        setDependencies("description", description);
    }

    /**
     * Unlike the staged setters, this writes the list onto the row at once in its own write
     * transaction. The try-with-resources block closes the Realm instance afterwards.
     */
    public void setInvolvedUsers(RealmList<RealmUser> realmUsers) {
        try (BaseRealm r = Realm.getDefaultInstance()) {
            r.beginTransaction();

            model.setInvolvedUsers(realmUsers);

            r.commitTransaction();
        }
    }

    @Override
    public void doSave(RealmProject model) {
        // Copies every staged entry onto the given row. HashMap iteration order is unspecified,
        // which does not matter because each key sets a separate column. The map is not cleared
        // here.
        for (HashMap.Entry<String, Object> i : valuesToUpdate.entrySet()) {
            setPropertyByKey(model, i.getKey(), i.getValue());
        }
    }

    @Override
    public void put() {
        // extraParams becomes the same map object as valuesToUpdate, not a copy. The inherited
        // put("") therefore sees the staged values as its extra parameters, and later staging
        // shows through both names.
        extraParams = valuesToUpdate;

        put("");
    }

    public void update() {
        // Looks the row up by the value staged under the "uuid" key, converted with
        // Utils.parseString. That key must be staged before this is called.
        find("uuid", Utils.parseString(valuesToUpdate.get("uuid")));
    }

    @Override
    public void post() {
        // Same shared-map arrangement as put: the staged values serve as the extra parameters for
        // the inherited post("").
        extraParams = valuesToUpdate;

        post("");
    }

    @Override
    public String getUuid() {
        return model.getUuid();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match Project(Parcel): staged map, then row, then type.
        dest.writeSerializable(valuesToUpdate);
        dest.writeParcelable(model, flags);
        dest.writeSerializable(type);
    }
}
