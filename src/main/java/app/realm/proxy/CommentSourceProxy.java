/*
 * Declares accessor pairs for a String id, a String provider and a long comment_id.
 */
package app.realm.proxy;

public interface CommentSourceProxy {

    public String realmGet$id();

    public void realmSet$id(String value);

    public String realmGet$provider();

    public void realmSet$provider(String value);

    public long realmGet$comment_id();

    public void realmSet$comment_id(long value);
}
