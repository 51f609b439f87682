/*
 * Stores one assignee's state on a task as a Realm object keyed by a string id, including ids,
 * queue and priority numbers, estimate and worked-time counters, several dates and flags, and lets
 * it travel through Android Parcels. writeToParcel flattens every field into a fixed order that
 * the Parcel constructor reads back, and CREATOR connects that constructor to Android's
 * unparcelling. Each field has up to three ways in and out: the underscore-named getters and
 * setters, and the realmGet$/realmSet$ pairs required by TaskProxy. All of them read and write the
 * same private fields with no extra logic.
 */
package com.brivinia.runrunit.model.realm;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import app.realm.proxy.TaskProxy;

public class RealmAssignee extends RealmObject implements Parcelable, TaskProxy {

    /**
     * Realm treats this string as the primary key, so its value must be unique among stored
     * RealmAssignee objects, unlike the numeric task_id and enterprise_id, which carry no such
     * rule here.
     */
    @PrimaryKey
    private String id;

    private long enterprise_id;
    private long task_id;
    private String assignee_id;
    private long team_id;
    private String assignee_name;
    private long priority;
    private long queue_position;
    private long current_estimate_seconds;
    private long time_worked;
    /**
     * Each nullable Date field is parcelled as its epoch milliseconds, with -1 written in place of
     * null.
     */
    private Date estimated_start_date;
    private Date estimated_delivery_date;
    /**
     * The primitive booleans start as false and are parcelled as one byte each.
     */
    private boolean estimate_updated;
    private Date start_date;
    private Date close_date;
    private long reestimate_count;
    private Date estimated_at;
    private boolean is_working_on;
    private boolean is_closed;
    private Date created_at;
    private Date updated_at;
    private String team_name;
    private String assignee_avatar_url;
    private String assignee_avatar_large_url;

    /**
     * No-argument constructor for Realm: every long starts at 0, every boolean at false and every
     * reference at null.
     */
    public RealmAssignee() {
    }

    public String getAssignee_avatar_large_url() {
        return assignee_avatar_large_url;
    }

    public String getAssignee_avatar_url() {
        return assignee_avatar_url;
    }

    public String getAssignee_id() {
        return assignee_id;
    }

    public String getAssignee_name() {
        return assignee_name;
    }

    public Date getClose_date() {
        return close_date;
    }

    public Date getCreated_at() {
        return created_at;
    }

    public long getCurrent_estimate_seconds() {
        return current_estimate_seconds;
    }

    public long getEnterprise_id() {
        return enterprise_id;
    }

    /**
     * Returns the same field as isEstimate_updated, so either name reads the one flag.
     */
    public boolean getEstimate_updated() {
        return estimate_updated;
    }

    public Date getEstimated_at() {
        return estimated_at;
    }

    public Date getEstimated_delivery_date() {
        return estimated_delivery_date;
    }

    public Date getEstimated_start_date() {
        return estimated_start_date;
    }

    public String getId() {
        return id;
    }

    public long getPriority() {
        return priority;
    }

    public long getQueue_position() {
        return queue_position;
    }

    public long getReestimate_count() {
        return reestimate_count;
    }

    public Date getStart_date() {
        return start_date;
    }

    public long getTask_id() {
        return task_id;
    }

    public long getTeam_id() {
        return team_id;
    }

    public String getTeam_name() {
        return team_name;
    }

    public long getTime_worked() {
        return time_worked;
    }

    public Date getUpdated_at() {
        return updated_at;
    }

    public boolean isEstimate_updated() {
        return estimate_updated;
    }

    public boolean isIs_closed() {
        return is_closed;
    }

    public boolean isIs_working_on() {
        return is_working_on;
    }

    public void setAssignee_avatar_large_url(String assignee_avatar_large_url) {
        this.assignee_avatar_large_url = assignee_avatar_large_url;
    }

    public void setAssignee_avatar_url(String assignee_avatar_url) {
        this.assignee_avatar_url = assignee_avatar_url;
    }

    public void setAssignee_id(String assignee_id) {
        this.assignee_id = assignee_id;
    }

    public void setAssignee_name(String assignee_name) {
        this.assignee_name = assignee_name;
    }

    public void setClose_date(Date close_date) {
        this.close_date = close_date;
    }

    public void setCreated_at(Date created_at) {
        this.created_at = created_at;
    }

    public void setCurrent_estimate_seconds(long current_estimate_seconds) {
        this.current_estimate_seconds = current_estimate_seconds;
    }

    public void setEnterprise_id(long enterprise_id) {
        this.enterprise_id = enterprise_id;
    }

    /**
     * Boxed overload: the Boolean is unboxed on assignment, so a null argument throws
     * NullPointerException instead of storing false. A call with a primitive boolean argument
     * resolves to the primitive overload below instead.
     */
    public void setEstimate_updated(Boolean estimate_updated) {
        this.estimate_updated = estimate_updated;
    }

    public void setEstimate_updated(boolean estimate_updated) {
        this.estimate_updated = estimate_updated;
    }

    public void setEstimated_at(Date estimated_at) {
        this.estimated_at = estimated_at;
    }

    public void setEstimated_delivery_date(Date estimated_delivery_date) {
        this.estimated_delivery_date = estimated_delivery_date;
    }

    public void setEstimated_start_date(Date estimated_start_date) {
        this.estimated_start_date = estimated_start_date;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_closed(boolean is_closed) {
        this.is_closed = is_closed;
    }

    public void setIs_working_on(boolean is_working_on) {
        this.is_working_on = is_working_on;
    }

    public void setPriority(long priority) {
        this.priority = priority;
    }

    public void setQueue_position(long queue_position) {
        this.queue_position = queue_position;
    }

    public void setReestimate_count(long reestimate_count) {
        this.reestimate_count = reestimate_count;
    }

    public void setStart_date(Date start_date) {
        this.start_date = start_date;
    }

    public void setTask_id(long task_id) {
        this.task_id = task_id;
    }

    public void setTeam_id(long team_id) {
        this.team_id = team_id;
    }

    public void setTeam_name(String team_name) {
        this.team_name = team_name;
    }

    public void setTime_worked(long time_worked) {
        this.time_worked = time_worked;
    }

    public void setUpdated_at(Date updated_at) {
        this.updated_at = updated_at;
    }

    //region Implementação de Parcelable

    @Override
    public int describeContents() {
        // No file descriptors are written into the Parcel, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads these values by position, so adding, removing or reordering
        // a line here without the same change there moves every later value into the wrong field.
        // team_name is written right after assignee_name, not in the order the fields are
        // declared.
        dest.writeString(this.id);
        dest.writeLong(this.enterprise_id);
        dest.writeLong(this.task_id);
        dest.writeString(this.assignee_id);
        dest.writeLong(this.team_id);
        dest.writeString(this.assignee_name);
        dest.writeString(this.team_name);
        dest.writeLong(this.priority);
        dest.writeLong(this.queue_position);
        dest.writeLong(this.current_estimate_seconds);
        dest.writeLong(this.time_worked);
        // A null date becomes -1, and any other date becomes its getTime() milliseconds. For
        // example, a date 1000 ms after the epoch is written as 1000 and read back as new
        // Date(1000).
        dest.writeLong(this.estimated_start_date != null ? this.estimated_start_date.getTime() : -1);
        dest.writeLong(this.estimated_delivery_date != null ? this.estimated_delivery_date.getTime() : -1);
        // The flag takes one byte: 1 for true, 0 for false.
        dest.writeByte(this.estimate_updated ? (byte) 1 : (byte) 0);
        dest.writeLong(this.start_date != null ? this.start_date.getTime() : -1);
        dest.writeLong(this.close_date != null ? this.close_date.getTime() : -1);
        dest.writeLong(this.reestimate_count);
        dest.writeLong(this.estimated_at != null ? this.estimated_at.getTime() : -1);
        dest.writeByte(this.is_working_on ? (byte) 1 : (byte) 0);
        dest.writeByte(this.is_closed ? (byte) 1 : (byte) 0);
        dest.writeLong(this.created_at != null ? this.created_at.getTime() : -1);
        dest.writeLong(this.updated_at != null ? this.updated_at.getTime() : -1);
        dest.writeString(this.assignee_avatar_url);
        dest.writeString(this.assignee_avatar_large_url);
    }

    /**
     * Rebuilds an instance from a Parcel by reading the fields in exactly the order writeToParcel
     * wrote them. Because it is a plain constructor call, the result is an object not attached to
     * any Realm instance.
     */
    public RealmAssignee(Parcel in) {
        this.id = in.readString();
        this.enterprise_id = in.readLong();
        this.task_id = in.readLong();
        this.assignee_id = in.readString();
        this.team_id = in.readLong();
        this.assignee_name = in.readString();
        this.team_name = in.readString();
        this.priority = in.readLong();
        this.queue_position = in.readLong();
        this.current_estimate_seconds = in.readLong();
        this.time_worked = in.readLong();
        long tmpEstimated_start_date = in.readLong();
        // A -1 read back becomes null, and any other value becomes a Date with those milliseconds,
        // mirroring the write side.
        this.estimated_start_date = tmpEstimated_start_date == -1 ? null : new Date(tmpEstimated_start_date);
        long tmpEstimated_delivery_date = in.readLong();
        this.estimated_delivery_date = tmpEstimated_delivery_date == -1 ? null : new Date(tmpEstimated_delivery_date);
        // Any nonzero byte reads as true, so only a written 0 comes back as false.
        this.estimate_updated = in.readByte() != 0;
        long tmpStart_date = in.readLong();
        this.start_date = tmpStart_date == -1 ? null : new Date(tmpStart_date);
        long tmpClose_date = in.readLong();
        this.close_date = tmpClose_date == -1 ? null : new Date(tmpClose_date);
        this.reestimate_count = in.readLong();
        long tmpEstimated_at = in.readLong();
        this.estimated_at = tmpEstimated_at == -1 ? null : new Date(tmpEstimated_at);
        this.is_working_on = in.readByte() != 0;
        this.is_closed = in.readByte() != 0;
        long tmpCreated_at = in.readLong();
        this.created_at = tmpCreated_at == -1 ? null : new Date(tmpCreated_at);
        long tmpUpdated_at = in.readLong();
        this.updated_at = tmpUpdated_at == -1 ? null : new Date(tmpUpdated_at);
        this.assignee_avatar_url = in.readString();
        this.assignee_avatar_large_url = in.readString();
    }

    /**
     * Android finds this static CREATOR field by name when unparcelling. It hands the Parcel to
     * the constructor above, and newArray only allocates an array of nulls of the requested size.
     */
    public static final Parcelable.Creator<RealmAssignee> CREATOR = new Parcelable.Creator<RealmAssignee>() {
        @Override
        public RealmAssignee createFromParcel(Parcel source) {
            return new RealmAssignee(source);
        }

        @Override
        public RealmAssignee[] newArray(int size) {
            return new RealmAssignee[size];
        }
    };

    //endregion

    @Override
    public long realmGet$task_id() {
        // This method and the realmGet$/realmSet$ methods after it satisfy TaskProxy by reading
        // and writing the same fields as the plain getters and setters, so a value set one way is
        // visible the other way.
        return task_id;
    }

    @Override
    public void realmSet$task_id(long value) {
        this.task_id = value;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(String value) {
        this.id = value;
    }

    @Override
    public long realmGet$current_estimate_seconds() {
        return current_estimate_seconds;
    }

    @Override
    public void realmSet$current_estimate_seconds(long value) {
        // Overwrites the same field that setCurrent_estimate_seconds sets, with no range check, so
        // a negative value is stored as given.
        this.current_estimate_seconds = value;
    }

    @Override
    public long realmGet$time_worked() {
        return time_worked;
    }

    @Override
    public void realmSet$time_worked(long value) {
        this.time_worked = value;
    }

    @Override
    public long realmGet$reestimate_count() {
        return reestimate_count;
    }

    @Override
    public void realmSet$reestimate_count(long value) {
        this.reestimate_count = value;
    }

    @Override
    public long realmGet$queue_position() {
        return queue_position;
    }

    @Override
    public void realmSet$queue_position(long value) {
        this.queue_position = value;
    }

    @Override
    public Date realmGet$created_at() {
        return created_at;
    }

    @Override
    public void realmSet$created_at(Date value) {
        // Stores the Date reference it is given directly, just as setCreated_at does, so the
        // caller and this object share one Date instance.
        this.created_at = value;
    }

    @Override
    public Date realmGet$start_date() {
        return start_date;
    }

    @Override
    public void realmSet$start_date(Date value) {
        this.start_date = value;
    }

    @Override
    public long realmGet$priority() {
        return priority;
    }

    @Override
    public void realmSet$priority(long value) {
        this.priority = value;
    }

    @Override
    public Date realmGet$estimated_at() {
        return estimated_at;
    }

    @Override
    public void realmSet$estimated_at(Date value) {
        this.estimated_at = value;
    }

    @Override
    public Date realmGet$updated_at() {
        return updated_at;
    }

    @Override
    public void realmSet$updated_at(Date value) {
        this.updated_at = value;
    }

    @Override
    public long realmGet$team_id() {
        return team_id;
    }

    @Override
    public void realmSet$team_id(long value) {
        this.team_id = value;
    }

    @Override
    public String realmGet$team_name() {
        return team_name;
    }

    @Override
    public void realmSet$team_name(String value) {
        this.team_name = value;
    }

    @Override
    public String realmGet$assignee_id() {
        return assignee_id;
    }

    @Override
    public void realmSet$assignee_id(String value) {
        this.assignee_id = value;
    }

    @Override
    public String realmGet$assignee_name() {
        return assignee_name;
    }

    @Override
    public void realmSet$assignee_name(String value) {
        this.assignee_name = value;
    }

    @Override
    public String realmGet$assignee_avatar_url() {
        return assignee_avatar_url;
    }

    @Override
    public void realmSet$assignee_avatar_url(String value) {
        this.assignee_avatar_url = value;
    }

    @Override
    public String realmGet$assignee_avatar_large_url() {
        return assignee_avatar_large_url;
    }

    @Override
    public void realmSet$assignee_avatar_large_url(String value) {
        this.assignee_avatar_large_url = value;
    }

    @Override
    public long realmGet$enterprise_id() {
        return enterprise_id;
    }

    @Override
    public void realmSet$enterprise_id(long value) {
        this.enterprise_id = value;
    }

    @Override
    public boolean realmGet$is_closed() {
        // Reads the same field as isIs_closed.
        return is_closed;
    }

    @Override
    public void realmSet$is_closed(boolean value) {
        this.is_closed = value;
    }

    @Override
    public boolean realmGet$is_working_on() {
        // Reads the same field as isIs_working_on.
        return is_working_on;
    }

    @Override
    public void realmSet$is_working_on(boolean value) {
        this.is_working_on = value;
    }

    @Override
    public boolean realmGet$estimate_updated() {
        return estimate_updated;
    }

    @Override
    public void realmSet$estimate_updated(boolean value) {
        // Writes the same field as both setEstimate_updated overloads, but takes only a primitive,
        // so no unboxing takes place here.
        this.estimate_updated = value;
    }

    @Override
    public Date realmGet$close_date() {
        return close_date;
    }

    @Override
    public void realmSet$close_date(Date value) {
        this.close_date = value;
    }

    @Override
    public Date realmGet$estimated_start_date() {
        return estimated_start_date;
    }

    @Override
    public void realmSet$estimated_start_date(Date value) {
        // Stores the reference as given, like setEstimated_start_date, so later changes to the
        // caller's Date object show up through this field.
        this.estimated_start_date = value;
    }

    @Override
    public Date realmGet$estimated_delivery_date() {
        return estimated_delivery_date;
    }

    @Override
    public void realmSet$estimated_delivery_date(Date value) {
        // Same field as setEstimated_delivery_date; a null here is parcelled as -1 by
        // writeToParcel.
        this.estimated_delivery_date = value;
    }
}
