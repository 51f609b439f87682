/*
 * Declares the accessor pairs that UserRateAppProxy implements over table columns: String user_id,
 * int actions, five Date fields day1 to day5, and boolean isSent. Each getter has a setter of the
 * same type.
 */
package app.realm.proxy;

import java.util.Date;

public interface RealmUserRateAppInterface {
    public String realmGet$user_id();
    public void realmSet$user_id(String value);
    public int realmGet$actions();
    public void realmSet$actions(int value);
    public Date realmGet$day1();
    public void realmSet$day1(Date value);
    public Date realmGet$day2();
    public void realmSet$day2(Date value);
    public Date realmGet$day3();
    public void realmSet$day3(Date value);
    public Date realmGet$day4();
    public void realmSet$day4(Date value);
    public Date realmGet$day5();
    public void realmSet$day5(Date value);
    public boolean realmGet$isSent();
    public void realmSet$isSent(boolean value);
}
