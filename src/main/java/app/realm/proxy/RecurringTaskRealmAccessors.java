/*
 * Declares get/set pairs for a recurring-task record: String id and uuid, a long current_task_id,
 * and the rrule_text and rrule_time strings. Unlike in PlanRealmAccessors, id here is a String.
 */
package app.realm.proxy;

public interface RecurringTaskRealmAccessors {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$uuid();
    public void realmSet$uuid(String value);
    public long realmGet$current_task_id();
    public void realmSet$current_task_id(long value);
    public String realmGet$rrule_text();
    public void realmSet$rrule_text(String value);
    public String realmGet$rrule_time();
    public void realmSet$rrule_time(String value);
}
