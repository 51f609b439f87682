/*
 * Describes one status record that Gson fills from JSON, Realm stores, and components pass around
 * as a Parcel. Its fields are a uuid primary key, a string id, a name, a default flag, status and
 * stage group strings, a board id and a position. Public constants hold the table name and the
 * Java names of the isDefault and statusGroup fields. Realm queries use those Java names, not the
 * JSON keys. Getters and setters go through the realmGet$/realmSet$ pair that a Realm proxy
 * subclass overrides. The parcel carries eight values in a fixed order shared by writeToParcel and
 * the Parcel constructor.
 */
package com.brivinia.runrunit.model.realm;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_brivinia_runrunit_model_realm_RealmTaskStatusRealmProxyInterface;
import io.realm.annotations.PrimaryKey;

public class RealmTaskStatus extends RealmObject implements Parcelable, com_brivinia_runrunit_model_realm_RealmTaskStatusRealmProxyInterface {

    public static final String TABLE_NAME = "RealmTaskStatus";

    /**
     * These constants must equal the Java field names, not the snake_case SerializedName keys,
     * because Realm identifies fields by their Java names. Renaming a field without updating its
     * constant breaks any query built from that constant.
     */
    public static final String FIELD_IS_DEFAULT = "isDefault";
    public static final String FIELD_STATUS_GROUP = "statusGroup";

    @PrimaryKey
    private String uuid;

    private String id;

    private String name;

    /**
     * Gson maps the snake_case JSON keys onto these camelCase fields. Fields without an
     * annotation, such as name and position, use their own names as keys.
     */
    @SerializedName("is_default")
    private boolean isDefault;

    @SerializedName("status_group")
    private String statusGroup;

    @SerializedName("board_id")
    private long boardId;

    private long position;

    @SerializedName("stage_group")
    private String stageGroup;

    /**
     * Realm requires this no-argument constructor. The instanceof check is true only for a
     * Realm-made proxy subclass, which gets its object context before use.
     */
    public RealmTaskStatus() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Sets only the primary key. Every other field keeps its Java default (null, false or 0) until
     * it is set.
     */
    public RealmTaskStatus(String uuid) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$uuid(uuid);
    }

    public long getBoardId() {
        return realmGet$boardId();
    }

    public String getId() {
        return realmGet$id();
    }

    public String getName() {
        return realmGet$name();
    }

    public long getPosition() {
        return realmGet$position();
    }

    public String getStageGroup() {
        return realmGet$stageGroup();
    }

    public String getStatusGroup() {
        return realmGet$statusGroup();
    }

    public String getUuid() {
        return realmGet$uuid();
    }

    public boolean isDefault() {
        return realmGet$isDefault();
    }

    public void setBoardId(long boardId) {
        realmSet$boardId(boardId);
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public void setIsDefault(boolean isDefault) {
        realmSet$isDefault(isDefault);
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public void setPosition(long position) {
        realmSet$position(position);
    }

    public void setStageGroup(String stageGroup) {
        realmSet$stageGroup(stageGroup);
    }

    public void setStatusGroup(String statusGroup) {
        realmSet$statusGroup(statusGroup);
    }

    public void setUuid(String uuid) {
        realmSet$uuid(uuid);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Write order is uuid, id, name, isDefault, statusGroup, boardId, position, stageGroup. The
     * Parcel constructor reads the same sequence, so adding a field on one side only misaligns
     * every value after it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.realmGet$uuid());
        dest.writeString(this.realmGet$id());
        dest.writeString(this.realmGet$name());
        // The flag travels as a single byte: 1 for true, 0 for false.
        dest.writeByte(this.realmGet$isDefault() ? (byte) 1 : (byte) 0);
        dest.writeString(this.realmGet$statusGroup());
        dest.writeLong(this.realmGet$boardId());
        dest.writeLong(this.realmGet$position());
        dest.writeString(this.realmGet$stageGroup());
    }

    public RealmTaskStatus(Parcel in) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        this.realmSet$uuid(in.readString());
        this.realmSet$id(in.readString());
        this.realmSet$name(in.readString());
        // Any nonzero byte reads as true, while the writer only ever produces 0 or 1.
        this.realmSet$isDefault(in.readByte() != 0);
        this.realmSet$statusGroup(in.readString());
        this.realmSet$boardId(in.readLong());
        this.realmSet$position(in.readLong());
        this.realmSet$stageGroup(in.readString());
    }

    /**
     * Android looks this field up by the exact name CREATOR. newArray only allocates an array of
     * nulls.
     */
    public static final Parcelable.Creator<RealmTaskStatus> CREATOR = new Parcelable.Creator<RealmTaskStatus>() {
        @Override
        public RealmTaskStatus createFromParcel(Parcel source) {
            return new RealmTaskStatus(source);
        }

        @Override
        public RealmTaskStatus[] newArray(int size) {
            return new RealmTaskStatus[size];
        }
    };

    /**
     * These plain field accessors back the public getters and setters; a Realm proxy subclass
     * overrides them to reach stored data.
     */
    @Override
    public long realmGet$boardId() {
        return boardId;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public boolean realmGet$isDefault() {
        return isDefault;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public long realmGet$position() {
        return position;
    }

    @Override
    public String realmGet$stageGroup() {
        return stageGroup;
    }

    @Override
    public String realmGet$statusGroup() {
        return statusGroup;
    }

    @Override
    public String realmGet$uuid() {
        return uuid;
    }

    @Override
    public void realmSet$boardId(long boardId) {
        this.boardId = boardId;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$isDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$position(long position) {
        this.position = position;
    }

    @Override
    public void realmSet$stageGroup(String stageGroup) {
        this.stageGroup = stageGroup;
    }

    @Override
    public void realmSet$statusGroup(String statusGroup) {
        this.statusGroup = statusGroup;
    }

    @Override
    public void realmSet$uuid(String uuid) {
        this.uuid = uuid;
    }
}
