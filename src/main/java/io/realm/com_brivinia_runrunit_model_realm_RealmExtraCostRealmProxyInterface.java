/*
 * Declares the accessor pairs of an extra cost: a double amount, a date, a description, project_id
 * and ids, and an author held both as a RealmUser link and as name and avatar url strings.
 */
package io.realm;

import com.brivinia.runrunit.model.realm.*;

import java.util.Date;

/**
 * Accessors of the generated proxy of RealmExtraCost (one realmGet$/realmSet$ pair per persisted field).
 */
public interface com_brivinia_runrunit_model_realm_RealmExtraCostRealmProxyInterface {
    /**
     * amount is a binary double, so decimal sums built from it may not be exact.
     */
    double realmGet$amount();
    void realmSet$amount(double value);
    RealmUser realmGet$author();
    void realmSet$author(RealmUser value);
    String realmGet$author_avatar_url();
    void realmSet$author_avatar_url(String value);
    String realmGet$author_name();
    void realmSet$author_name(String value);
    Date realmGet$date();
    void realmSet$date(Date value);
    String realmGet$description();
    void realmSet$description(String value);
    long realmGet$id();
    void realmSet$id(long value);
    String realmGet$project_id();
    void realmSet$project_id(String value);
    String realmGet$uuid();
    void realmSet$uuid(String value);
}
