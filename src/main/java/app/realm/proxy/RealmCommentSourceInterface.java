/*
 * Declares get/set accessor pairs for a comment source: a long comment_id, seven String fields
 * such as title, url and uuid, and two object-valued fields, image_data of type RealmSrc and
 * video_data of type RealmVideoData. Storage is left to implementers.
 */
package app.realm.proxy;

import com.brivinia.runrunit.model.realm.RealmSrc;
import com.brivinia.runrunit.model.realm.RealmVideoData;

public interface RealmCommentSourceInterface {
    public long realmGet$comment_id();
    public void realmSet$comment_id(long value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public String realmGet$favicon();
    public void realmSet$favicon(String value);
    public RealmSrc realmGet$image_data();
    public void realmSet$image_data(RealmSrc value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$url();
    public void realmSet$url(String value);
    public String realmGet$image();
    public void realmSet$image(String value);
    public String realmGet$uuid();
    public void realmSet$uuid(String value);
    public RealmVideoData realmGet$video_data();
    public void realmSet$video_data(RealmVideoData value);
}
