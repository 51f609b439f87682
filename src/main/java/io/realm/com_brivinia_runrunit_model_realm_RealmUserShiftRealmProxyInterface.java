/*
 * Declares get/set pairs for one weekday of a user's shift: start and end times for the shift and
 * lunch, a work-day flag and a work time.
 */
package io.realm;

import com.brivinia.runrunit.model.realm.*;

import java.util.Date;

/**
 * Accessors of the generated proxy of RealmUserShift (one realmGet$/realmSet$ pair per persisted field).
 */
public interface com_brivinia_runrunit_model_realm_RealmUserShiftRealmProxyInterface {
    /**
     * The four times are Strings, and this contract neither parses them nor checks that start
     * comes before end.
     */
    String realmGet$lunch_end();
    void realmSet$lunch_end(String value);
    String realmGet$lunch_start();
    void realmSet$lunch_start(String value);
    String realmGet$shift_end();
    void realmSet$shift_end(String value);
    String realmGet$shift_start();
    void realmSet$shift_start(String value);
    String realmGet$uuid();
    void realmSet$uuid(String value);
    int realmGet$weekday();
    void realmSet$weekday(int value);
    boolean realmGet$work_day();
    void realmSet$work_day(boolean value);
    /**
     * work_time is an int kept apart from the shift strings and is not computed from them.
     */
    int realmGet$work_time();
    void realmSet$work_time(int value);
}
