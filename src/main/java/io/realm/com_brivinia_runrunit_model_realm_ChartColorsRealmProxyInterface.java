/*
 * Read and write pairs for a stored palette of eighteen color strings, color01 through color18,
 * plus a uuid. Every value is a String, so the proxy treats each one the same way.
 */
package io.realm;

import com.brivinia.runrunit.model.realm.*;
import io.realm.RealmList;

import java.util.Date;

/**
 * Accessors of the generated proxy of ChartColors (one realmGet$/realmSet$ pair per persisted field).
 */
public interface com_brivinia_runrunit_model_realm_ChartColorsRealmProxyInterface {
    /**
     * The names are two-digit and zero-padded, so they sort in order from color01 to color18. A
     * nineteenth color would need its own field and its own pair.
     */
    String realmGet$color01();
    void realmSet$color01(String value);
    String realmGet$color02();
    void realmSet$color02(String value);
    String realmGet$color03();
    void realmSet$color03(String value);
    String realmGet$color04();
    void realmSet$color04(String value);
    String realmGet$color05();
    void realmSet$color05(String value);
    String realmGet$color06();
    void realmSet$color06(String value);
    String realmGet$color07();
    void realmSet$color07(String value);
    String realmGet$color08();
    void realmSet$color08(String value);
    String realmGet$color09();
    void realmSet$color09(String value);
    String realmGet$color10();
    void realmSet$color10(String value);
    String realmGet$color11();
    void realmSet$color11(String value);
    String realmGet$color12();
    void realmSet$color12(String value);
    String realmGet$color13();
    void realmSet$color13(String value);
    String realmGet$color14();
    void realmSet$color14(String value);
    String realmGet$color15();
    void realmSet$color15(String value);
    String realmGet$color16();
    void realmSet$color16(String value);
    String realmGet$color17();
    void realmSet$color17(String value);
    String realmGet$color18();
    void realmSet$color18(String value);
    /**
     * uuid is the only field in this interface that is not a color.
     */
    String realmGet$uuid();
    void realmSet$uuid(String value);
}
