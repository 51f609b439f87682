/*
 * Declares the accessor pairs of a checklist: title, task and creator ids, and its items, read and
 * written as a whole RealmList of RealmCheckListItem.
 */
package io.realm;

import com.brivinia.runrunit.model.realm.*;
import io.realm.RealmList;

import java.util.Date;

/**
 * Accessors of the generated proxy of RealmCheckList (one realmGet$/realmSet$ pair per persisted field).
 */
public interface com_brivinia_runrunit_model_realm_RealmCheckListRealmProxyInterface {
    RealmList<RealmCheckListItem> realmGet$checkListItems();
    void realmSet$checkListItems(RealmList<RealmCheckListItem> value);
    String realmGet$creator_id();
    void realmSet$creator_id(String value);
    /**
     * A checklist's id is a String, the same type an item's checklist_id uses, while an item's own
     * id is a long.
     */
    String realmGet$id();
    void realmSet$id(String value);
    String realmGet$task_id();
    void realmSet$task_id(String value);
    String realmGet$title();
    void realmSet$title(String value);
    String realmGet$uuid();
    void realmSet$uuid(String value);
}
