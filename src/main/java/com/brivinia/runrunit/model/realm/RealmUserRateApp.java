/*
 * Stores, per user, five date slots, an action count and a sent flag as a Realm record keyed by
 * user_id. Unlike the neighbouring models, it has no Parcel form. Its public accessors delegate to
 * realmGet$/realmSet$ methods, so a managed proxy that overrides them works against the database,
 * while a plain instance just uses its fields.
 */
package com.brivinia.runrunit.model.realm;

import java.util.Date;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import app.realm.proxy.RealmUserRateAppInterface;
import io.realm.annotations.PrimaryKey;

public class RealmUserRateApp extends RealmObject implements RealmUserRateAppInterface {

    /**
     * user_id is the primary key, so each user has at most one stored record of this kind.
     */
    @PrimaryKey
    private String user_id;
    /**
     * day1 to day5 are five independent nullable Date slots. Nothing here orders or fills them, so
     * callers decide which slot holds which date.
     */
    private Date day1;
    private Date day2;
    private Date day3;
    private Date day4;
    private Date day5;
    /**
     * This class has no increment helper, so changing the count means calling getActions and then
     * setActions with the new value.
     */
    private int actions;
    private boolean isSent;

    /**
     * A new instance starts with actions at 0, isSent false and every day slot null.
     */
    public RealmUserRateApp() {
        super();
        //required empty constructor
        // a managed proxy gets its Realm context attached here
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * The key goes through setUser_id after context injection, so it is written along the same
     * accessor path a proxy overrides.
     */
    public RealmUserRateApp(String user_id) {
        super();
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        this.setUser_id(user_id);
    }

    /**
     * The boolean accessor pair is named isSent/setSent, while the interface methods keep the
     * field name isSent.
     */
    public boolean isSent() {
        return realmGet$isSent();
    }

    public void setSent(boolean sent) {
        this.realmSet$isSent(sent);
    }

    public String getUser_id() {
        return realmGet$user_id();
    }

    public void setUser_id(String user_id) {
        this.realmSet$user_id(user_id);
    }

    public Date getDay1() {
        return realmGet$day1();
    }

    public void setDay1(Date day1) {
        this.realmSet$day1(day1);
    }

    public Date getDay2() {
        return realmGet$day2();
    }

    public void setDay2(Date day2) {
        this.realmSet$day2(day2);
    }

    public Date getDay3() {
        return realmGet$day3();
    }

    public void setDay3(Date day3) {
        this.realmSet$day3(day3);
    }

    public Date getDay4() {
        return realmGet$day4();
    }

    public void setDay4(Date day4) {
        this.realmSet$day4(day4);
    }

    public Date getDay5() {
        return realmGet$day5();
    }

    public void setDay5(Date day5) {
        this.realmSet$day5(day5);
    }

    public int getActions() {
        return realmGet$actions();
    }

    public void setActions(int actions) {
        this.realmSet$actions(actions);
    }

    /**
     * The realmGet$/realmSet$ methods below only read or assign the fields here; the public
     * getters and setters above all route through them.
     */
    @Override
    public int realmGet$actions() {
        return actions;
    }

    @Override
    public Date realmGet$day1() {
        return day1;
    }

    @Override
    public Date realmGet$day2() {
        return day2;
    }

    @Override
    public Date realmGet$day3() {
        return day3;
    }

    @Override
    public Date realmGet$day4() {
        return day4;
    }

    @Override
    public Date realmGet$day5() {
        return day5;
    }

    @Override
    public boolean realmGet$isSent() {
        return isSent;
    }

    @Override
    public String realmGet$user_id() {
        return user_id;
    }

    @Override
    public void realmSet$actions(int actions) {
        this.actions = actions;
    }

    @Override
    public void realmSet$day1(Date day1) {
        this.day1 = day1;
    }

    @Override
    public void realmSet$day2(Date day2) {
        this.day2 = day2;
    }

    @Override
    public void realmSet$day3(Date day3) {
        this.day3 = day3;
    }

    @Override
    public void realmSet$day4(Date day4) {
        this.day4 = day4;
    }

    @Override
    public void realmSet$day5(Date day5) {
        this.day5 = day5;
    }

    @Override
    public void realmSet$isSent(boolean isSent) {
        this.isSent = isSent;
    }

    @Override
    public void realmSet$user_id(String user_id) {
        this.user_id = user_id;
    }
}
