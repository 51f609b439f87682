/*
 * Read and write pairs for a persisted user profile. It holds identity strings (id, alt_id, oid,
 * uuid), contact and avatar URL strings, several dates, role and permission flags, and to-many
 * links to other users and to shifts. It also has single links to one statistics and one summary
 * record.
 */
package io.realm;

import com.brivinia.runrunit.model.realm.*;

import java.util.Date;

/**
 * Accessors of the generated proxy of RealmUser (one realmGet$/realmSet$ pair per persisted field).
 */
public interface RealmUserRealmProxyInterface {
    String realmGet$alt_id();
    void realmSet$alt_id(String value);
    String realmGet$avatar_large_url();
    void realmSet$avatar_large_url(String value);
    String realmGet$avatar_url();
    void realmSet$avatar_url(String value);
    /**
     * Dates such as birthday, blocked_by_time_worked_at and the password dates are Java
     * references, so they can be null, unlike the primitive boolean flags.
     */
    Date realmGet$birthday();
    void realmSet$birthday(Date value);
    Date realmGet$blocked_by_time_worked_at();
    void realmSet$blocked_by_time_worked_at(Date value);
    boolean realmGet$budget_manager();
    void realmSet$budget_manager(boolean value);
    boolean realmGet$can_create_boards();
    void realmSet$can_create_boards(boolean value);
    boolean realmGet$can_create_client_project_and_task_types();
    void realmSet$can_create_client_project_and_task_types(boolean value);
    Date realmGet$created_at();
    void realmSet$created_at(Date value);
    /**
     * demanders is a to-many link back into RealmUser itself, so users can point at other users of
     * the same class.
     */
    RealmList<RealmUser> realmGet$demanders();
    void realmSet$demanders(RealmList<RealmUser> value);
    /**
     * demanders_count is a separate stored int, and nothing in this interface keeps it equal to
     * the size of the demanders list.
     */
    int realmGet$demanders_count();
    void realmSet$demanders_count(int value);
    String realmGet$email();
    void realmSet$email(String value);
    String realmGet$gender();
    void realmSet$gender(String value);
    /**
     * This id is a String, unlike the long ids of RealmTaskBoard and RealmTaskUrgency.
     */
    String realmGet$id();
    void realmSet$id(String value);
    Date realmGet$in_company_since();
    void realmSet$in_company_since(Date value);
    boolean realmGet$is_auditor();
    void realmSet$is_auditor(boolean value);
    boolean realmGet$is_certified();
    void realmSet$is_certified(boolean value);
    boolean realmGet$is_manager();
    void realmSet$is_manager(boolean value);
    boolean realmGet$is_master();
    void realmSet$is_master(boolean value);
    boolean realmGet$is_mensurable();
    void realmSet$is_mensurable(boolean value);
    String realmGet$language();
    void realmSet$language(String value);
    String realmGet$marital_status();
    void realmSet$marital_status(String value);
    String realmGet$name();
    void realmSet$name(String value);
    String realmGet$oid();
    void realmSet$oid(String value);
    boolean realmGet$on_vacation();
    void realmSet$on_vacation(boolean value);
    /**
     * partners follows the same pattern as demanders: another self link to RealmUser, with its own
     * separately stored partners_count.
     */
    RealmList<RealmUser> realmGet$partners();
    void realmSet$partners(RealmList<RealmUser> value);
    int realmGet$partners_count();
    void realmSet$partners_count(int value);
    Date realmGet$password_expired_at();
    void realmSet$password_expired_at(Date value);
    Date realmGet$password_updated_at();
    void realmSet$password_updated_at(Date value);
    String realmGet$phone();
    void realmSet$phone(String value);
    String realmGet$position();
    void realmSet$position(String value);
    /**
     * A long, unlike the int counts, and its unit is not fixed by this interface.
     */
    long realmGet$shift_work_time_per_week();
    void realmSet$shift_work_time_per_week(long value);
    /**
     * shifts is a to-many link to RealmUserShift, while statistics and summary below each link to
     * a single object.
     */
    RealmList<RealmUserShift> realmGet$shifts();
    void realmSet$shifts(RealmList<RealmUserShift> value);
    RealmUserStatistics realmGet$statistics();
    void realmSet$statistics(RealmUserStatistics value);
    RealmUserSummary realmGet$summary();
    void realmSet$summary(RealmUserSummary value);
    String realmGet$time_tracking_mode();
    void realmSet$time_tracking_mode(String value);
    String realmGet$time_zone();
    void realmSet$time_zone(String value);
    String realmGet$uuid();
    void realmSet$uuid(String value);
}
