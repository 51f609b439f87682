package l.c;

import com.brivinia.runrunit.model.realm.*;
import io.realm.RealmList;

import java.util.Date;

/**
 * Accessors of the generated proxy of RealmNotificationTeam (one realmGet$/realmSet$ pair per persisted field).
 */
public interface t1 {
    RealmSubNotification realmGet$comment_create();
    void realmSet$comment_create(RealmSubNotification value);
}
