/*
 * Declares seven String accessor pairs: key, AWSAccessKeyId, acl, content_type, signature, policy
 * and filename. Each one takes and returns a String, and no member is numeric, a date or a link to
 * another model class.
 */
package app.realm.proxy;

public interface S3UploadFormProxy {

    public String realmGet$key();

    public void realmSet$key(String value);

    public String realmGet$AWSAccessKeyId();

    public void realmSet$AWSAccessKeyId(String value);

    public String realmGet$acl();

    public void realmSet$acl(String value);

    public String realmGet$content_type();

    public void realmSet$content_type(String value);

    public String realmGet$signature();

    public void realmSet$signature(String value);

    public String realmGet$policy();

    public void realmSet$policy(String value);

    public String realmGet$filename();

    public void realmSet$filename(String value);
}
