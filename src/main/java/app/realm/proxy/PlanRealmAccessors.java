/*
 * Declares get/set pairs for a plan record: a long id and a uuid, two name strings and three
 * boolean flags. Its limits are ints, except max_storage and max_document_size, which are longs.
 */
package app.realm.proxy;

public interface PlanRealmAccessors {
    public long realmGet$id();
    public void realmSet$id(long value);
    public String realmGet$uuid();
    public void realmSet$uuid(String value);
    /**
     * name_pt and name_en are separate String fields, and no accessor here chooses between them.
     */
    public String realmGet$name_pt();
    public void realmSet$name_pt(String value);
    public String realmGet$name_en();
    public void realmSet$name_en(String value);
    public boolean realmGet$is_free();
    public void realmSet$is_free(boolean value);
    public boolean realmGet$is_trial();
    public void realmSet$is_trial(boolean value);
    public boolean realmGet$can_use_mobile();
    public void realmSet$can_use_mobile(boolean value);
    /**
     * Every max_ value is a primitive int or long, so none of these limits can be null.
     */
    public int realmGet$max_users();
    public void realmSet$max_users(int value);
    public int realmGet$max_open_tasks();
    public void realmSet$max_open_tasks(int value);
    public int realmGet$max_boards();
    public void realmSet$max_boards(int value);
    public int realmGet$max_assignees_per_task();
    public void realmSet$max_assignees_per_task(int value);
    public long realmGet$max_storage();
    public void realmSet$max_storage(long value);
    public long realmGet$max_document_size();
    public void realmSet$max_document_size(long value);
    public int realmGet$max_period_days();
    public void realmSet$max_period_days(int value);
    public int realmGet$max_widgets_per_dashboard();
    public void realmSet$max_widgets_per_dashboard(int value);
}
