/*
 * Declares realmGet$/realmSet$ pairs for an attachment record that refers to its owner through
 * attachable_id, attachable_type and attachable_name. It carries two sets of file details, the
 * file_* members and the data_* members, and each set has its own name, content type and size. It
 * also holds uploaded_at, data_updated_at and a transfered flag. Every member is a plain value,
 * and none refers to another model class.
 */
package app.realm.proxy;

import java.util.Date;

public interface AttachmentProxy {

    public long realmGet$id();

    public void realmSet$id(long value);

    public String realmGet$uuid();

    public void realmSet$uuid(String value);

    /**
     * The owner is given by this long id together with the separate String attachable_type.
     */
    public long realmGet$attachable_id();

    public void realmSet$attachable_id(long value);

    public String realmGet$uploader_name();

    public void realmSet$uploader_name(String value);

    public String realmGet$uploader_id();

    public void realmSet$uploader_id(String value);

    public String realmGet$file_name();

    public void realmSet$file_name(String value);

    public String realmGet$attachable_type();

    public void realmSet$attachable_type(String value);

    public Date realmGet$uploaded_at();

    public void realmSet$uploaded_at(Date value);

    public String realmGet$file_content_type();

    public void realmSet$file_content_type(String value);

    public String realmGet$file_extension();

    public void realmSet$file_extension(String value);

    public long realmGet$file_size();

    public void realmSet$file_size(long value);

    public String realmGet$attachable_name();

    public void realmSet$attachable_name(String value);

    public String realmGet$data_file_name();

    public void realmSet$data_file_name(String value);

    public String realmGet$data_content_type();

    public void realmSet$data_content_type(String value);

    public long realmGet$data_file_size();

    public void realmSet$data_file_size(long value);

    public Date realmGet$data_updated_at();

    public void realmSet$data_updated_at(Date value);

    public boolean realmGet$transfered();

    public void realmSet$transfered(boolean value);
}
