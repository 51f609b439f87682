/*
 * Declares the accessor contract for an account-settings record. Each field has a realmGet$ getter
 * and a realmSet$ setter of the same type. The fields are three Strings (uuid,
 * comment_document_change_window and permitted_user_inviters), a run of boolean flags and three
 * int values. The interface fixes only names and types, and it sets no range, default or null rule
 * for any field.
 */
package app.realm.proxy;

public interface AccountSettingsRealmAccessors {
    /**
     * uuid is the only identifying field in this contract, and no numeric id pair is declared
     * here, unlike in PlanRealmAccessors.
     */
    public String realmGet$uuid();
    public void realmSet$uuid(String value);
    public String realmGet$comment_document_change_window();
    public void realmSet$comment_document_change_window(String value);
    public String realmGet$permitted_user_inviters();
    public void realmSet$permitted_user_inviters(String value);
    /**
     * From here on, every field except extra_users and the two percentage fields is a boolean
     * toggle.
     */
    public boolean realmGet$allow_create_tasks_without_project();
    public void realmSet$allow_create_tasks_without_project(boolean value);
    public boolean realmGet$allow_other_involved_estimate_effort_in_tasks();
    public void realmSet$allow_other_involved_estimate_effort_in_tasks(boolean value);
    public boolean realmGet$is_rating_public();
    public void realmSet$is_rating_public(boolean value);
    public boolean realmGet$new_users_mutual_partners_by_default();
    public void realmSet$new_users_mutual_partners_by_default(boolean value);
    public boolean realmGet$only_partners_can_be_added_as_followers();
    public void realmSet$only_partners_can_be_added_as_followers(boolean value);
    public boolean realmGet$only_partners_can_be_mentioned();
    public void realmSet$only_partners_can_be_mentioned(boolean value);
    public boolean realmGet$use_bulletin();
    public void realmSet$use_bulletin(boolean value);
    public boolean realmGet$only_admins_can_delete_tasks();
    public void realmSet$only_admins_can_delete_tasks(boolean value);
    public boolean realmGet$work_on_task_only_with_estimates();
    public void realmSet$work_on_task_only_with_estimates(boolean value);
    public boolean realmGet$feature_task_list_sort_by_priority();
    public void realmSet$feature_task_list_sort_by_priority(boolean value);
    public boolean realmGet$use_project_group_level();
    public void realmSet$use_project_group_level(boolean value);
    public boolean realmGet$use_project_sub_group_level();
    public void realmSet$use_project_sub_group_level(boolean value);
    public boolean realmGet$use_project_rr_board();
    public void realmSet$use_project_rr_board(boolean value);
    /**
     * extra_users is a plain int, so as far as this contract goes a setter accepts zero or
     * negative numbers.
     */
    public int realmGet$extra_users();
    public void realmSet$extra_users(int value);
    /**
     * The min and max settings each pair a use_ boolean with a
     * block_user_by_time_worked_percentage_ int of the same suffix, declared next to each other.
     * The boolean and the int are separate fields, and nothing in this contract ties one to the
     * other.
     */
    public boolean realmGet$use_block_user_by_time_worked_min();
    public void realmSet$use_block_user_by_time_worked_min(boolean value);
    /**
     * The percentage is an int with no bound declared here, so 0, negative values and values above
     * 100 are all representable.
     */
    public int realmGet$block_user_by_time_worked_percentage_min();
    public void realmSet$block_user_by_time_worked_percentage_min(int value);
    public boolean realmGet$use_block_user_by_time_worked_max();
    public void realmSet$use_block_user_by_time_worked_max(boolean value);
    public int realmGet$block_user_by_time_worked_percentage_max();
    public void realmSet$block_user_by_time_worked_percentage_max(int value);
    public boolean realmGet$use_board_lead_time_to_estimate();
    public void realmSet$use_board_lead_time_to_estimate(boolean value);
    public boolean realmGet$use_advanced_password_policy();
    public void realmSet$use_advanced_password_policy(boolean value);
    public boolean realmGet$optional_use_new_permissions();
    public void realmSet$optional_use_new_permissions(boolean value);
    public boolean realmGet$deliver_task_after_last_assignment_delivery();
    public void realmSet$deliver_task_after_last_assignment_delivery(boolean value);
}
