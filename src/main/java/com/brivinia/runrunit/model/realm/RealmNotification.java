/*
 * Holds one notification as a Realm-persisted record keyed by uuid, with text, read and viewed
 * flags, a creation time, links to a user, task, team and project, and matching id strings. Every
 * public getter and setter calls a realmGet$ or realmSet$ accessor. On a managed proxy instance,
 * the proxy's overrides of those accessors serve the stored data, while on an unmanaged instance
 * they touch the plain fields. writeToParcel flattens the scalar fields into a Parcel in a fixed
 * order, and the Parcel constructor, reached through CREATOR, reads them back in that same order.
 */
package com.brivinia.runrunit.model.realm;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;
import io.realm.com_brivinia_runrunit_model_realm_RealmNotificationRealmProxyInterface;
import io.realm.annotations.PrimaryKey;

public class RealmNotification extends RealmObject implements Parcelable, com_brivinia_runrunit_model_realm_RealmNotificationRealmProxyInterface {

    /**
     * Realm requires this value to be unique among stored RealmNotification objects, unlike id,
     * which carries no such rule here.
     */
    @PrimaryKey
    private String uuid;
    private String id;
    private String title;
    private String message;
    private String type;
    private boolean read;
    private boolean viewed;
    private Date created_at;
    /**
     * These object links and the id strings below are set independently; nothing in this class
     * keeps, for example, user and user_id in step.
     */
    private RealmUser user;
    private RealmTask task;
    private RealmTeam team;
    private RealmProject project;
    private String user_id;
    private String task_id;
    private String team_id;
    private String project_id;
    private String user_avatar;
    private String related_object_id;
    private String related_object_type;

    public RealmNotification() {
        // A managed Realm proxy sets up its object context here
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Builds an instance with only the primary key filled; the context injection runs before
     * realmSet$uuid so a proxy instance has its context in place when its accessor writes the key.
     */
    public RealmNotification(String uuid) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$uuid(uuid);
    }

    /**
     * Each getter and setter goes through the realmGet$/realmSet$ accessor rather than the field,
     * which is what lets a managed proxy substitute its database-backed version; reading the
     * fields directly would bypass it.
     */
    public Date getCreatedAt() {
        return realmGet$created_at();
    }

    public String getId() {
        return realmGet$id();
    }

    public String getMessage() {
        return realmGet$message();
    }

    public RealmProject getProject() {
        return realmGet$project();
    }

    public String getProjectId() {
        return realmGet$project_id();
    }

    public String getRelatedObjectId() {
        return realmGet$related_object_id();
    }

    public String getRelatedObjectType() {
        return realmGet$related_object_type();
    }

    public RealmTask getTask() {
        return realmGet$task();
    }

    public String getTaskId() {
        return realmGet$task_id();
    }

    public RealmTeam getTeam() {
        return realmGet$team();
    }

    public String getTeamId() {
        return realmGet$team_id();
    }

    public String getTitle() {
        return realmGet$title();
    }

    public String getType() {
        return realmGet$type();
    }

    public RealmUser getUser() {
        return realmGet$user();
    }

    public String getUserAvatar() {
        return realmGet$user_avatar();
    }

    public String getUserId() {
        return realmGet$user_id();
    }

    public String getUuid() {
        return realmGet$uuid();
    }

    /**
     * read and viewed are separate flags, and both start false on a new unmanaged instance because
     * Java boolean fields default to false.
     */
    public boolean isRead() {
        return realmGet$read();
    }

    public boolean isViewed() {
        return realmGet$viewed();
    }

    public void setCreatedAt(Date created_at) {
        realmSet$created_at(created_at);
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public void setMessage(String message) {
        realmSet$message(message);
    }

    public void setProject(RealmProject project) {
        realmSet$project(project);
    }

    public void setProjectId(String project_id) {
        realmSet$project_id(project_id);
    }

    public void setRead(boolean read) {
        realmSet$read(read);
    }

    public void setRelatedObjectId(String related_object_id) {
        realmSet$related_object_id(related_object_id);
    }

    public void setRelatedObjectType(String related_object_type) {
        realmSet$related_object_type(related_object_type);
    }

    public void setTask(RealmTask task) {
        realmSet$task(task);
    }

    public void setTaskId(String task_id) {
        realmSet$task_id(task_id);
    }

    public void setTeam(RealmTeam team) {
        realmSet$team(team);
    }

    public void setTeamId(String team_id) {
        realmSet$team_id(team_id);
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    public void setType(String type) {
        realmSet$type(type);
    }

    public void setUser(RealmUser user) {
        realmSet$user(user);
    }

    public void setUserAvatar(String user_avatar) {
        realmSet$user_avatar(user_avatar);
    }

    public void setUserId(String user_id) {
        realmSet$user_id(user_id);
    }

    public void setUuid(String uuid) {
        realmSet$uuid(uuid);
    }

    public void setViewed(boolean viewed) {
        realmSet$viewed(viewed);
    }

    /**
     * Returns 0 because no file descriptors are written to the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is the wire format: the Parcel constructor must read the same fields in
        // exactly this sequence, or each value lands in the wrong field.
        dest.writeString(realmGet$uuid());
        dest.writeString(realmGet$id());
        dest.writeString(realmGet$title());
        dest.writeString(realmGet$message());
        dest.writeString(realmGet$type());
        // Each boolean goes out as one byte, 1 for true and 0 for false; the reader treats any
        // nonzero byte as true.
        dest.writeByte(realmGet$read() ? (byte) 1 : (byte) 0);
        dest.writeByte(realmGet$viewed() ? (byte) 1 : (byte) 0);
        // The date is sent as epoch milliseconds with -1 reserved for null; a Date at 1000 ms
        // writes 1000, while a missing date writes -1 and is read back as null.
        dest.writeLong(realmGet$created_at() != null ? realmGet$created_at().getTime() : -1);
        // Only id strings follow; the user, task, team and project objects are not written, so a
        // copy rebuilt from the Parcel has those links null even when the source had them set.
        dest.writeString(realmGet$user_id());
        dest.writeString(realmGet$task_id());
        dest.writeString(realmGet$team_id());
        dest.writeString(realmGet$project_id());
        dest.writeString(realmGet$user_avatar());
        dest.writeString(realmGet$related_object_id());
        dest.writeString(realmGet$related_object_type());
    }

    /**
     * Rebuilds a notification from a Parcel produced by writeToParcel and is what CREATOR calls;
     * the result is a new unmanaged object, not attached to any Realm.
     */
    public RealmNotification(Parcel in) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$uuid(in.readString());
        realmSet$id(in.readString());
        realmSet$title(in.readString());
        realmSet$message(in.readString());
        realmSet$type(in.readString());
        realmSet$read(in.readByte() != 0);
        realmSet$viewed(in.readByte() != 0);
        // The long is held in a temporary so it can be compared with the -1 null marker before any
        // Date is built.
        long tmpCreated_at = in.readLong();
        realmSet$created_at(tmpCreated_at == -1 ? null : new Date(tmpCreated_at));
        realmSet$user_id(in.readString());
        realmSet$task_id(in.readString());
        realmSet$team_id(in.readString());
        realmSet$project_id(in.readString());
        realmSet$user_avatar(in.readString());
        realmSet$related_object_id(in.readString());
        realmSet$related_object_type(in.readString());
    }

    /**
     * These realmGet$/realmSet$ pairs are the accessor interface a Realm proxy overrides; in this
     * base class they just read and write the backing fields, which is how an unmanaged instance
     * behaves.
     */
    @Override
    public Date realmGet$created_at() {
        return created_at;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$message() {
        return message;
    }

    @Override
    public RealmProject realmGet$project() {
        return project;
    }

    @Override
    public String realmGet$project_id() {
        return project_id;
    }

    @Override
    public boolean realmGet$read() {
        return read;
    }

    @Override
    public String realmGet$related_object_id() {
        return related_object_id;
    }

    @Override
    public String realmGet$related_object_type() {
        return related_object_type;
    }

    @Override
    public RealmTask realmGet$task() {
        return task;
    }

    @Override
    public String realmGet$task_id() {
        return task_id;
    }

    @Override
    public RealmTeam realmGet$team() {
        return team;
    }

    @Override
    public String realmGet$team_id() {
        return team_id;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public RealmUser realmGet$user() {
        return user;
    }

    @Override
    public String realmGet$user_avatar() {
        return user_avatar;
    }

    @Override
    public String realmGet$user_id() {
        return user_id;
    }

    @Override
    public String realmGet$uuid() {
        return uuid;
    }

    @Override
    public boolean realmGet$viewed() {
        return viewed;
    }

    @Override
    public void realmSet$created_at(Date created_at) {
        this.created_at = created_at;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$message(String message) {
        this.message = message;
    }

    @Override
    public void realmSet$project(RealmProject project) {
        this.project = project;
    }

    @Override
    public void realmSet$project_id(String project_id) {
        this.project_id = project_id;
    }

    @Override
    public void realmSet$read(boolean read) {
        this.read = read;
    }

    @Override
    public void realmSet$related_object_id(String related_object_id) {
        this.related_object_id = related_object_id;
    }

    @Override
    public void realmSet$related_object_type(String related_object_type) {
        this.related_object_type = related_object_type;
    }

    @Override
    public void realmSet$task(RealmTask task) {
        this.task = task;
    }

    @Override
    public void realmSet$task_id(String task_id) {
        this.task_id = task_id;
    }

    @Override
    public void realmSet$team(RealmTeam team) {
        this.team = team;
    }

    @Override
    public void realmSet$team_id(String team_id) {
        this.team_id = team_id;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }

    @Override
    public void realmSet$user(RealmUser user) {
        this.user = user;
    }

    @Override
    public void realmSet$user_avatar(String user_avatar) {
        this.user_avatar = user_avatar;
    }

    @Override
    public void realmSet$user_id(String user_id) {
        this.user_id = user_id;
    }

    @Override
    public void realmSet$uuid(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public void realmSet$viewed(boolean viewed) {
        this.viewed = viewed;
    }

    /**
     * Required by Android's Parcelable contract; createFromParcel delegates to the Parcel
     * constructor, and newArray returns an array of the requested size with null elements.
     */
    public static final Creator<RealmNotification> CREATOR = new Creator<RealmNotification>() {
        @Override
        public RealmNotification createFromParcel(Parcel source) {
            return new RealmNotification(source);
        }

        @Override
        public RealmNotification[] newArray(int size) {
            return new RealmNotification[size];
        }
    };
}
