package l.c;

import com.brivinia.runrunit.model.realm.*;
import io.realm.RealmList;

import java.util.Date;

/**
 * Accessors of the generated proxy of RealmSrc (one realmGet$/realmSet$ pair per persisted field).
 */
public interface k2 {
    long realmGet$comment_id();
    void realmSet$comment_id(long value);
    String realmGet$src();
    void realmSet$src(String value);
    String realmGet$uuid();
    void realmSet$uuid(String value);
}
