/*
 * Declares one realmGet$/realmSet$ pair that holds a RealmSubNotification under the name
 * comment_create.
 */
package app.realm.proxy;

import com.brivinia.runrunit.model.realm.RealmSubNotification;

public interface CommentNotificationProxy {

    public RealmSubNotification realmGet$comment_create();

    public void realmSet$comment_create(RealmSubNotification value);
}
