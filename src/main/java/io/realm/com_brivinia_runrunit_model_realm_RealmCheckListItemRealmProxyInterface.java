/*
 * Declares the accessor pairs of one checklist item: its description, its int position, whether,
 * when and by whom it was checked, and its ids.
 */
package io.realm;

import com.brivinia.runrunit.model.realm.*;
import io.realm.RealmList;

import java.util.Date;

/**
 * Accessors of the generated proxy of RealmCheckListItem (one realmGet$/realmSet$ pair per persisted field).
 */
public interface com_brivinia_runrunit_model_realm_RealmCheckListItemRealmProxyInterface {
    /**
     * checked, checked_at and checker_id each have their own setter, and nothing in this interface
     * ties them to one another.
     */
    boolean realmGet$checked();
    void realmSet$checked(boolean value);
    Date realmGet$checked_at();
    void realmSet$checked_at(Date value);
    String realmGet$checker_id();
    void realmSet$checker_id(String value);
    String realmGet$checklist_id();
    void realmSet$checklist_id(String value);
    String realmGet$description();
    void realmSet$description(String value);
    long realmGet$id();
    void realmSet$id(long value);
    int realmGet$position();
    void realmSet$position(int value);
    String realmGet$uuid();
    void realmSet$uuid(String value);
}
