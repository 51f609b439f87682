/*
 * Keeps one plan's limits, names and flags as a Realm object that can also be carried in an
 * Android Parcel. Every public getter and setter, writeToParcel and the Parcel constructor go
 * through the realmGet$/realmSet$ pairs rather than the fields, so when the instance is an
 * RealmObjectProxy its overriding accessors are the ones used. Each constructor makes the
 * conditional realm$injectObjectContext() call before it assigns anything. A parcel round trip
 * depends on writeToParcel and the Parcel constructor handling the same fifteen values in the same
 * order and with the same types.
 */
package com.brivinia.runrunit.model.realm;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.internal.RealmObjectProxy;
import app.realm.proxy.PlanRealmAccessors;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * PlanRealmAccessors declares the realmGet$/realmSet$ pairs that this class overrides in the
 * accessor region at the end; adding a persisted field means adding its pair there and in that
 * interface.
 */
public class RealmEnterprisePlan extends RealmObject implements Parcelable, PlanRealmAccessors {

    /**
     * The string uuid is the primary key, so the long id below has no uniqueness rule of its own
     * in this class.
     */
    @PrimaryKey
    private String uuid;

    private long id;
    private String  name_pt;
    private String  name_en;

    /**
     * max_storage and max_document_size are long while the other limits are int, and the parcel
     * code uses writeLong/readLong for exactly these two so the byte offsets line up.
     */
    private long      max_storage;
    private int       max_users;
    private int       max_open_tasks;
    private int       max_assignees_per_task;
    private int       max_boards;
    private int       max_widgets_per_dashboard;
    private long      max_document_size;
    private int       max_period_days;
    /**
     * The three flags are parcelled as one byte each rather than as booleans.
     */
    private boolean is_free;
    private boolean is_trial;
    private boolean can_use_mobile;

    // region Constructor
    public RealmEnterprisePlan() {
        // realm$injectObjectContext() runs only when this instance is also an RealmObjectProxy. A plain RealmEnterprisePlan skips it.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Sets only id, so uuid stays null until setUuid is called.
     */
    public RealmEnterprisePlan(long id) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Uses the accessor, not the field, so a proxy's override receives the value once the
        // context has been injected above.
        realmSet$id(id);
    }
    // endregion

    // region Getters & Setters
    public long getId() {
        // Each getter and setter only forwards to its realmGet$/realmSet$ pair; none of them
        // checks ranges, so setMaxUsers(-1) stores -1.
        return realmGet$id();
    }

    public void setId(long id) {
        realmSet$id(id);
    }

    public String getUuid() {
        return realmGet$uuid();
    }

    public void setUuid(String uuid) {
        realmSet$uuid(uuid);
    }

    public String getNamePt() {
        return realmGet$name_pt();
    }

    public void setNamePt(String name_pt) {
        realmSet$name_pt(name_pt);
    }

    public String getNameEn() {
        return realmGet$name_en();
    }

    public void setNameEn(String name_en) {
        realmSet$name_en(name_en);
    }

    public long getMaxStorage() {
        return realmGet$max_storage();
    }

    public void setMaxStorage(long max_storage) {
        realmSet$max_storage(max_storage);
    }

    public int getMaxUsers() {
        return realmGet$max_users();
    }

    public void setMaxUsers(int max_users) {
        realmSet$max_users(max_users);
    }

    public int getMaxOpenTasks() {
        return realmGet$max_open_tasks();
    }

    public void setMaxOpenTasks(int max_open_tasks) {
        realmSet$max_open_tasks(max_open_tasks);
    }

    public int getMaxAssigneesPerTask() {
        return realmGet$max_assignees_per_task();
    }

    public void setMaxAssigneesPerTask(int max_assignees_per_task) {
        realmSet$max_assignees_per_task(max_assignees_per_task);
    }

    public int getMaxBoards() {
        return realmGet$max_boards();
    }

    public void setMaxBoards(int max_boards) {
        realmSet$max_boards(max_boards);
    }

    public int getMaxWidgetsPerDashboard() {
        return realmGet$max_widgets_per_dashboard();
    }

    public void setMaxWidgetsPerDashboard(int max_widgets_per_dashboard) {
        realmSet$max_widgets_per_dashboard(max_widgets_per_dashboard);
    }

    public long getMaxDocumentSize() {
        return realmGet$max_document_size();
    }

    public void setMaxDocumentSize(long max_document_size) {
        realmSet$max_document_size(max_document_size);
    }

    public int getMaxPeriodDays() {
        return realmGet$max_period_days();
    }

    public void setMaxPeriodDays(int max_period_days) {
        realmSet$max_period_days(max_period_days);
    }

    public boolean isIsFree() {
        return realmGet$is_free();
    }

    public void setIsFree(boolean is_free) {
        realmSet$is_free(is_free);
    }

    public boolean isIsTrial() {
        return realmGet$is_trial();
    }

    public void setIsTrial(boolean is_trial) {
        realmSet$is_trial(is_trial);
    }

    public boolean isCanUseMobile() {
        return realmGet$can_use_mobile();
    }

    public void setCanUseMobile(boolean can_use_mobile) {
        realmSet$can_use_mobile(can_use_mobile);
    }
    // endregion

    // region Parcelable
    public static final Parcelable.Creator<RealmEnterprisePlan> CREATOR = new Parcelable.Creator<RealmEnterprisePlan>() {

        @Override
        public RealmEnterprisePlan createFromParcel(Parcel source) {
            // Hands the parcel to the Parcel constructor, which reads values back in the order
            // writeToParcel wrote them.
            return new RealmEnterprisePlan(source);
        }

        @Override
        public RealmEnterprisePlan[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null.
            return new RealmEnterprisePlan[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero tells Android that the flattened form holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is uuid, id, the two names, the nine limits, then the three flags;
        // any change must be mirrored in the Parcel constructor or every later value is read from
        // the wrong offset.
        dest.writeString(realmGet$uuid());
        dest.writeLong(realmGet$id());
        dest.writeString(realmGet$name_pt());
        dest.writeString(realmGet$name_en());
        // Written as a long; switching this to writeInt would shift every value after it by four
        // bytes on the reading side.
        dest.writeLong(realmGet$max_storage());
        dest.writeInt(realmGet$max_users());
        dest.writeInt(realmGet$max_open_tasks());
        dest.writeInt(realmGet$max_assignees_per_task());
        dest.writeInt(realmGet$max_boards());
        dest.writeInt(realmGet$max_widgets_per_dashboard());
        dest.writeLong(realmGet$max_document_size());
        dest.writeInt(realmGet$max_period_days());
        // true becomes 1 and false becomes 0; the reader tests != 0, so any nonzero byte reads
        // back as true.
        dest.writeByte(realmGet$is_free() ? (byte) 1 : (byte) 0);
        dest.writeByte(realmGet$is_trial() ? (byte) 1 : (byte) 0);
        dest.writeByte(realmGet$can_use_mobile() ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads the values in exactly the order writeToParcel wrote them, so the two methods must
     * change together.
     */
    public RealmEnterprisePlan(Parcel in) {
        // Same conditional realm$injectObjectContext() call as the other constructors, made before any field is read.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // A null string written by writeString comes back as null from readString, so a plan
        // parcelled without a uuid arrives without one.
        realmSet$uuid(in.readString());
        realmSet$id(in.readLong());
        realmSet$name_pt(in.readString());
        realmSet$name_en(in.readString());
        realmSet$max_storage(in.readLong());
        realmSet$max_users(in.readInt());
        realmSet$max_open_tasks(in.readInt());
        realmSet$max_assignees_per_task(in.readInt());
        realmSet$max_boards(in.readInt());
        realmSet$max_widgets_per_dashboard(in.readInt());
        realmSet$max_document_size(in.readLong());
        realmSet$max_period_days(in.readInt());
        // Turns each flag byte back into a boolean: 1 gives true and 0 gives false.
        realmSet$is_free(in.readByte() != 0);
        realmSet$is_trial(in.readByte() != 0);
        realmSet$can_use_mobile(in.readByte() != 0);
    }
    // endregion

    // region Realm accessors
    @Override
    public boolean realmGet$can_use_mobile() {
        // The accessors in this region read and write the plain fields directly and are the single
        // place each field is touched.
        return can_use_mobile;
    }

    @Override
    public long realmGet$id() {
        return id;
    }

    @Override
    public boolean realmGet$is_free() {
        return is_free;
    }

    @Override
    public boolean realmGet$is_trial() {
        return is_trial;
    }

    @Override
    public int realmGet$max_assignees_per_task() {
        return max_assignees_per_task;
    }

    @Override
    public int realmGet$max_boards() {
        return max_boards;
    }

    @Override
    public long realmGet$max_document_size() {
        return max_document_size;
    }

    @Override
    public int realmGet$max_open_tasks() {
        return max_open_tasks;
    }

    @Override
    public int realmGet$max_period_days() {
        return max_period_days;
    }

    @Override
    public long realmGet$max_storage() {
        return max_storage;
    }

    @Override
    public int realmGet$max_users() {
        return max_users;
    }

    @Override
    public int realmGet$max_widgets_per_dashboard() {
        return max_widgets_per_dashboard;
    }

    @Override
    public String realmGet$name_en() {
        return name_en;
    }

    @Override
    public String realmGet$name_pt() {
        return name_pt;
    }

    @Override
    public String realmGet$uuid() {
        return uuid;
    }

    @Override
    public void realmSet$can_use_mobile(boolean can_use_mobile) {
        // The setters store whatever they are given; nothing in this class rejects a null string
        // or a negative limit.
        this.can_use_mobile = can_use_mobile;
    }

    @Override
    public void realmSet$id(long id) {
        this.id = id;
    }

    @Override
    public void realmSet$is_free(boolean is_free) {
        this.is_free = is_free;
    }

    @Override
    public void realmSet$is_trial(boolean is_trial) {
        this.is_trial = is_trial;
    }

    @Override
    public void realmSet$max_assignees_per_task(int max_assignees_per_task) {
        this.max_assignees_per_task = max_assignees_per_task;
    }

    @Override
    public void realmSet$max_boards(int max_boards) {
        this.max_boards = max_boards;
    }

    @Override
    public void realmSet$max_document_size(long max_document_size) {
        this.max_document_size = max_document_size;
    }

    @Override
    public void realmSet$max_open_tasks(int max_open_tasks) {
        this.max_open_tasks = max_open_tasks;
    }

    @Override
    public void realmSet$max_period_days(int max_period_days) {
        this.max_period_days = max_period_days;
    }

    @Override
    public void realmSet$max_storage(long max_storage) {
        this.max_storage = max_storage;
    }

    @Override
    public void realmSet$max_users(int max_users) {
        this.max_users = max_users;
    }

    @Override
    public void realmSet$max_widgets_per_dashboard(int max_widgets_per_dashboard) {
        this.max_widgets_per_dashboard = max_widgets_per_dashboard;
    }

    @Override
    public void realmSet$name_en(String name_en) {
        this.name_en = name_en;
    }

    @Override
    public void realmSet$name_pt(String name_pt) {
        this.name_pt = name_pt;
    }

    @Override
    public void realmSet$uuid(String uuid) {
        this.uuid = uuid;
    }
    // endregion
}
