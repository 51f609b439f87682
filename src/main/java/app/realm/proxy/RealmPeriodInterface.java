/*
 * Declares get/set pairs for String uuid and unit and two Date fields, period_start and
 * period_end; nothing here relates the two dates.
 */
package app.realm.proxy;

import java.util.Date;

public interface RealmPeriodInterface {
    public String realmGet$uuid();
    public void realmSet$uuid(String value);
    public String realmGet$unit();
    public void realmSet$unit(String value);
    public Date realmGet$period_start();
    public void realmSet$period_start(Date value);
    public Date realmGet$period_end();
    public void realmSet$period_end(Date value);
}
