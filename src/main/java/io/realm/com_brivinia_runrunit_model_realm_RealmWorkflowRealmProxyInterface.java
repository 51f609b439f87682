/*
 * Declares the paired getters and setters, named with a dollar sign, through which a workflow
 * record's fields are read and written: the current element id, the list of RealmWorkflowElement
 * steps, the last-element flag, the task id, the id and the uuid.
 */
package io.realm;

import com.brivinia.runrunit.model.realm.RealmWorkflowElement;
import io.realm.RealmList;

/**
 * Accessor pairs for a workflow record. id and uuid are Strings while task_id is a long, so the
 * two kinds of key are not interchangeable.
 */
public interface com_brivinia_runrunit_model_realm_RealmWorkflowRealmProxyInterface {
    String realmGet$current_workflow_element_id();
    RealmList<RealmWorkflowElement> realmGet$elements();
    String realmGet$id();
    boolean realmGet$is_last_element();
    long realmGet$task_id();
    String realmGet$uuid();
    void realmSet$current_workflow_element_id(String value);
    void realmSet$elements(RealmList<RealmWorkflowElement> value);
    void realmSet$id(String value);
    void realmSet$is_last_element(boolean value);
    void realmSet$task_id(long value);
    void realmSet$uuid(String value);
}
