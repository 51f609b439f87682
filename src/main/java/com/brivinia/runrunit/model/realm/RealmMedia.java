/*
 * Stores one media item as a Realm object keyed by uuid: text fields such as title, description,
 * type, image and url, linked RealmSrc image data and RealmVideoData, and a comment_id. Values
 * move through plain getters and setters, through the realmGet$/realmSet$ methods of
 * RealmCommentSourceInterface, and through Android Parcels. For Parcels, writeToParcel writes the
 * fields and the private Parcel constructor, reached through CREATOR, reads them back. Both sides
 * keep one fixed order: seven strings, then the two linked objects.
 */
package com.brivinia.runrunit.model.realm;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import app.realm.proxy.RealmCommentSourceInterface;

public class RealmMedia extends RealmObject implements Parcelable, RealmCommentSourceInterface {
    /**
     * Primary key; the no-argument constructor leaves it null until setUuid or realmSet$uuid
     * assigns it.
     */
    @PrimaryKey
    private String uuid;
    private String description;
    private String favicon;
    private String title;
    private String type;
    private String image;
    private String url;
    /**
     * Linked Realm objects; both are also Parcelable so they can be nested in this object's
     * parcel.
     */
    private RealmSrc image_data;
    private RealmVideoData video_data;
    private long comment_id;

    public RealmMedia() {
    }

    /**
     * Returns the same comment_id field that realmGet$comment_id exposes through the interface.
     */
    public long getCommentId() {
        return comment_id;
    }

    public String getDescription() {
        return description;
    }

    public String getFavicon() {
        return favicon;
    }

    public String getImage() {
        return image;
    }

    public RealmSrc getImageData() {
        return image_data;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public String getUuid() {
        return uuid;
    }

    public RealmVideoData getVideoData() {
        return video_data;
    }

    public void setCommentId(long comment_id) {
        this.comment_id = comment_id;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFavicon(String favicon) {
        this.favicon = favicon;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setImageData(RealmSrc image_data) {
        this.image_data = image_data;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setVideoData(RealmVideoData video_data) {
        this.video_data = video_data;
    }

    /**
     * Private, so Parcel-based construction goes only through CREATOR. Reads uuid, description,
     * favicon, title, type, image and url in the order writeToParcel writes them, then the two
     * linked objects. Any change to the order on one side shifts every later value on the other.
     */
    private RealmMedia(Parcel source) {
        this.uuid = source.readString();
        this.description = source.readString();
        this.favicon = source.readString();
        this.title = source.readString();
        this.type = source.readString();
        this.image = source.readString();
        this.url = source.readString();
        // Each linked object is read with its own class loader and may come back null if null was
        // written.
        this.image_data = source.readParcelable(RealmSrc.class.getClassLoader());
        this.video_data = source.readParcelable(RealmVideoData.class.getClassLoader());
    }

    /**
     * Android calls this to rebuild instances from a Parcel and to allocate typed arrays of them.
     */
    public static final Creator<RealmMedia> CREATOR = new Creator<RealmMedia>() {
        @Override
        public RealmMedia createFromParcel(Parcel source) {
            return new RealmMedia(source);
        }

        @Override
        public RealmMedia[] newArray(int size) {
            return new RealmMedia[size];
        }
    };

    /**
     * No file descriptors are written, so the content flags are zero.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the seven strings first, then the two linked objects. This must mirror the Parcel
     * constructor field for field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(uuid);
        dest.writeString(description);
        dest.writeString(favicon);
        dest.writeString(title);
        dest.writeString(type);
        dest.writeString(image);
        dest.writeString(url);
        // Passes flags through so the nested RealmSrc and RealmVideoData writes receive the same
        // write flags.
        dest.writeParcelable(image_data, flags);
        dest.writeParcelable(video_data, flags);
    }

    /**
     * The realmGet$/realmSet$ pairs from here down implement RealmCommentSourceInterface. Each
     * acts on the same field as the matching plain getter or setter.
     */
    @Override
    public long realmGet$comment_id() {
        return comment_id;
    }

    @Override
    public void realmSet$comment_id(long value) {
        this.comment_id = value;
    }

    @Override
    public String realmGet$description() {
        return description;
    }

    @Override
    public void realmSet$description(String value) {
        this.description = value;
    }

    @Override
    public String realmGet$favicon() {
        return favicon;
    }

    @Override
    public void realmSet$favicon(String value) {
        this.favicon = value;
    }

    @Override
    public RealmSrc realmGet$image_data() {
        return image_data;
    }

    @Override
    public void realmSet$image_data(RealmSrc value) {
        this.image_data = value;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public void realmSet$title(String value) {
        this.title = value;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$type(String value) {
        this.type = value;
    }

    @Override
    public String realmGet$url() {
        return url;
    }

    @Override
    public void realmSet$url(String value) {
        this.url = value;
    }

    @Override
    public String realmGet$image() {
        return image;
    }

    @Override
    public void realmSet$image(String value) {
        this.image = value;
    }

    @Override
    public String realmGet$uuid() {
        return uuid;
    }

    @Override
    public void realmSet$uuid(String value) {
        this.uuid = value;
    }

    @Override
    public RealmVideoData realmGet$video_data() {
        return video_data;
    }

    @Override
    public void realmSet$video_data(RealmVideoData value) {
        this.video_data = value;
    }
}
