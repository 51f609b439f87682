/*
 * Declares typed access to the six fields of a RealmTaskEstimate: created_at as Date, uuid as
 * String, and id, task_id, work_seconds and workflow_element_id as long, matching the required
 * integer columns its proxy declares.
 */
package io.realm;

import com.brivinia.runrunit.model.realm.*;
import io.realm.RealmList;

import java.util.Date;

/**
 * Accessors of the generated proxy of RealmTaskEstimate (one realmGet$/realmSet$ pair per persisted field).
 */
public interface com_brivinia_runrunit_model_realm_RealmTaskEstimateRealmProxyInterface {
    Date realmGet$created_at();
    void realmSet$created_at(Date created_at);
    long realmGet$id();
    void realmSet$id(long id);
    long realmGet$task_id();
    void realmSet$task_id(long task_id);
    String realmGet$uuid();
    void realmSet$uuid(String uuid);
    long realmGet$work_seconds();
    void realmSet$work_seconds(long work_seconds);
    long realmGet$workflow_element_id();
    void realmSet$workflow_element_id(long workflow_element_id);
}
