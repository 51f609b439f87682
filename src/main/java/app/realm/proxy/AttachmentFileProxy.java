/*
 * Declares getter and setter pairs, in Realm's realmGet$/realmSet$ form, for an attachment file
 * record. It holds numeric ids, text metadata about the stored data, an embedded
 * RealmAttachmentFields object, a transfered flag and a local file path. Each value has exactly
 * one pair, and each setter takes the same type its getter returns, so the interface carries no
 * logic and needs no call order.
 */
package app.realm.proxy;

import com.brivinia.runrunit.model.realm.RealmAttachmentFields;

import java.util.Date;

public interface AttachmentFileProxy {

    public long realmGet$id();

    public void realmSet$id(long value);

    public String realmGet$uuid();

    public void realmSet$uuid(String value);

    public String realmGet$thumbnail_file_name();

    public void realmSet$thumbnail_file_name(String value);

    public String realmGet$uploader_id();

    public void realmSet$uploader_id(String value);

    public String realmGet$uploader_name();

    public void realmSet$uploader_name(String value);

    public long realmGet$task_id();

    public void realmSet$task_id(long value);

    public String realmGet$data_file_name();

    public void realmSet$data_file_name(String value);

    public String realmGet$data_content_type();

    public void realmSet$data_content_type(String value);

    public long realmGet$data_file_size();

    public void realmSet$data_file_size(long value);

    public Date realmGet$data_updated_at();

    public void realmSet$data_updated_at(Date value);

    /**
     * fields is the only member typed by a model class rather than a plain value.
     */
    public RealmAttachmentFields realmGet$fields();

    public void realmSet$fields(RealmAttachmentFields value);

    public boolean realmGet$transfered();

    public void realmSet$transfered(boolean value);

    public String realmGet$local_file_path();

    public void realmSet$local_file_path(String value);
}
