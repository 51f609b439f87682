/*
 * Declares one getter and setter pair for each persisted field of the app metadata model. Realm's
 * generated proxy class implements these, so reads and writes go to the stored row instead of
 * plain Java fields. Every getter here returns a reference type, so any of these values can come
 * back as null.
 */
package io.realm;

import com.brivinia.runrunit.model.realm.*;

import java.util.Date;

/**
 * Accessors of the generated proxy of RealmAppMetaData (one realmGet$/realmSet$ pair per persisted field).
 */
public interface com_brivinia_runrunit_model_realm_RealmAppMetaDataRealmProxyInterface {
    Integer realmGet$advancedPasswordExpirationDays();
    void realmSet$advancedPasswordExpirationDays(Integer value);
    Long realmGet$boardStageTasksPositionStep();
    void realmSet$boardStageTasksPositionStep(Long value);
    /**
     * This is the only pair in the interface whose value is a link to another model object; the
     * rest are boxed numbers or text.
     */
    ChartColors realmGet$chartColors();
    void realmSet$chartColors(ChartColors value);
    Integer realmGet$descriptionEditLockSeconds();
    void realmSet$descriptionEditLockSeconds(Integer value);
    Integer realmGet$maxAssigneesPerTask();
    void realmSet$maxAssigneesPerTask(Integer value);
    Long realmGet$maxDocumentSize();
    void realmSet$maxDocumentSize(Long value);
    Integer realmGet$maxWidgetsCount();
    void realmSet$maxWidgetsCount(Integer value);
    Integer realmGet$oldestMwpYears();
    void realmSet$oldestMwpYears(Integer value);
    Integer realmGet$passwordMinimumLength();
    void realmSet$passwordMinimumLength(Integer value);
    Integer realmGet$trialDays();
    void realmSet$trialDays(Integer value);
    String realmGet$uuid();
    void realmSet$uuid(String value);
}
