/*
 * Declares 22 realmGet$/realmSet$ pairs, each holding one RealmSubNotification under an event name
 * such as create, close, pause or transfer. Because every member has the same type, the pairs
 * differ only by name. A caller who picks a member by event name therefore chooses among identical
 * signatures, and the type checker cannot catch a mix-up between them. The comment_create pair
 * also appears, on its own, in CommentNotificationProxy.
 */
package app.realm.proxy;

import com.brivinia.runrunit.model.realm.RealmSubNotification;

public interface SubNotificationProxy {

    /**
     * The assignment events are spread through the interface: deliver and reopen are here, and
     * create and destroy come further down.
     */
    public RealmSubNotification realmGet$assignment_deliver();

    public void realmSet$assignment_deliver(RealmSubNotification value);

    public RealmSubNotification realmGet$assignment_reopen();

    public void realmSet$assignment_reopen(RealmSubNotification value);

    /**
     * reopen is separate from assignment_reopen, and destroy is separate from assignment_destroy
     * and comment_destroy; each one has its own slot.
     */
    public RealmSubNotification realmGet$reopen();

    public void realmSet$reopen(RealmSubNotification value);

    public RealmSubNotification realmGet$destroy();

    public void realmSet$destroy(RealmSubNotification value);

    public RealmSubNotification realmGet$close();

    public void realmSet$close(RealmSubNotification value);

    /**
     * attachment_add and attachment_remove, like follower_add and follower_remove, are separate
     * slots rather than one slot with a flag.
     */
    public RealmSubNotification realmGet$attachment_add();

    public void realmSet$attachment_add(RealmSubNotification value);

    public RealmSubNotification realmGet$pause();

    public void realmSet$pause(RealmSubNotification value);

    public RealmSubNotification realmGet$follower_add();

    public void realmSet$follower_add(RealmSubNotification value);

    public RealmSubNotification realmGet$attachment_remove();

    public void realmSet$attachment_remove(RealmSubNotification value);

    public RealmSubNotification realmGet$assignment_create();

    public void realmSet$assignment_create(RealmSubNotification value);

    /**
     * The reply events, comment_reply_create and comment_reply_destroy, are kept apart from
     * comment_create and comment_destroy.
     */
    public RealmSubNotification realmGet$comment_reply_create();

    public void realmSet$comment_reply_create(RealmSubNotification value);

    public RealmSubNotification realmGet$lost_priority();

    public void realmSet$lost_priority(RealmSubNotification value);

    public RealmSubNotification realmGet$comment_reply_destroy();

    public void realmSet$comment_reply_destroy(RealmSubNotification value);

    public RealmSubNotification realmGet$follower_remove();

    public void realmSet$follower_remove(RealmSubNotification value);

    public RealmSubNotification realmGet$assignment_destroy();

    public void realmSet$assignment_destroy(RealmSubNotification value);

    public RealmSubNotification realmGet$comment_destroy();

    public void realmSet$comment_destroy(RealmSubNotification value);

    public RealmSubNotification realmGet$transfer();

    public void realmSet$transfer(RealmSubNotification value);

    public RealmSubNotification realmGet$prerequisites_close();

    public void realmSet$prerequisites_close(RealmSubNotification value);

    public RealmSubNotification realmGet$comment_create();

    public void realmSet$comment_create(RealmSubNotification value);

    public RealmSubNotification realmGet$starting();

    public void realmSet$starting(RealmSubNotification value);

    public RealmSubNotification realmGet$play();

    public void realmSet$play(RealmSubNotification value);

    public RealmSubNotification realmGet$create();

    public void realmSet$create(RealmSubNotification value);
}
