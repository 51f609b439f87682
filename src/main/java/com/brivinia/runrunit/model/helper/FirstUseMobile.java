/*
 * Tracks per-user first-use milestones in a Realm record: first login, next login, first user
 * created, first task created, and a sent flag. The static find and createOrUpdate methods open
 * the default Realm, read or write the record for a user, and return a copy detached from Realm.
 * An instance wraps such a copy and writes one field at a time back through copyToRealmOrUpdate.
 * It also passes between components as a Parcelable that holds the record. isFirstUseEvent reads
 * the wrapped copy to decide whether the first-use event is due.
 */
package com.brivinia.runrunit.model.helper;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivinia.runrunit.model.User;
import com.brivinia.runrunit.model.realm.RealmFirstUseMobile;
import com.brivinia.runrunit.utils.Session;
import com.brivinia.runrunit.utils.Utils;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.Date;

public class FirstUseMobile implements Parcelable {

    public RealmFirstUseMobile model;

    public FirstUseMobile() {
    }

    public FirstUseMobile(Parcel p) {
        // Reads back the record written by writeToParcel, using the record class's loader.
        model = p.readParcelable(RealmFirstUseMobile.class.getClassLoader());
    }

    public FirstUseMobile(RealmFirstUseMobile model) {
        this.model = model;
    }

    public RealmFirstUseMobile getModel() {
        return model;
    }

    public static final Creator<FirstUseMobile> CREATOR = new Creator<FirstUseMobile>() {
        @Override
        public FirstUseMobile createFromParcel(Parcel source) {
            return new FirstUseMobile(source);
        }

        @Override
        public FirstUseMobile[] newArray(int size) {
            return new FirstUseMobile[size];
        }
    };

    /**
     * Returns null when no record matches or the query throws; the exception is logged. A match is
     * copied out of Realm, so it stays usable after the instance is closed in finally.
     */
    public static RealmFirstUseMobile find(final String userID) {
        Realm realm = null;
        RealmFirstUseMobile firstUseMobileQuery = null;
        try {
            realm = Realm.getDefaultInstance();
            RealmQuery<RealmFirstUseMobile> query = realm.where(RealmFirstUseMobile.class);
            query.equalTo("user_id", userID);
            firstUseMobileQuery = query.findFirst();
            if (firstUseMobileQuery != null) {
                firstUseMobileQuery = realm.copyFromRealm(firstUseMobileQuery);
            }
        } catch (Exception e) {
            Utils.logException(FirstUseMobile.class.getSimpleName() + ":find", e);
        } finally {
            if (realm != null) {
                realm.close();
            }
        }
        return firstUseMobileQuery;
    }

    public static RealmFirstUseMobile createOrUpdate() {
        Realm realm = null;
        // A one-element array lets the anonymous transaction assign the result to a local.
        final RealmFirstUseMobile[] model = {null};
        try {
            realm = Realm.getDefaultInstance();
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    User session = Session.getInstance().getUserNewInstance();
                    // Each step catches its own exceptions, so a failing user lookup or write does
                    // not abort the transaction.
                    try {
                        RealmQuery<RealmFirstUseMobile> query = realm.where(RealmFirstUseMobile.class);
                        query.equalTo("user_id", session.getId());
                        model[0] = query.findFirst();
                    } catch (Exception e) {
                        String error = "UserID = Null - " + e.getMessage();
                    }
                    // Only a new record gets a first-login date; an existing one keeps its date.
                    if (model[0] == null) {
                        //insert
                        model[0] = new RealmFirstUseMobile();
                        model[0].setFirstLogin(new Date());
                        try {
                            model[0].setUser_id(session.getId());
                        } catch (Exception e) {
                            String error = "UserID = Null - " + e.getMessage();
                        }
                    }
                    try {
                        //store in Realm and set the next login date
                        model[0] = realm.copyToRealmOrUpdate(model[0]);
                        // Set on the managed object returned by copyToRealmOrUpdate, so the
                        // transaction stores it. Every call therefore moves the next-login date to
                        // now before the record is detached again.
                        model[0].setNextLogin(new Date());
                        model[0] = realm.copyFromRealm(model[0]);
                    } catch (Exception e) {
                        String error = "UserID = Null - " + e.getMessage();
                    }
                }
            });
        } finally {
            if (realm != null) {
                realm.close();
            }
        }
        return model[0];
    }

    public void setCreatedTask(Date d) {
        // Writes only while no task date is stored, so the first date recorded is kept and later
        // calls do nothing. copyToRealmOrUpdate writes the whole wrapped copy, so any other field
        // changed on it is stored too.
        if (model.getCreatedTask() == null) {
            Realm realm = null;
            try {
                realm = Realm.getDefaultInstance();
                realm.beginTransaction();
                model.setCreatedTask(d);
                realm.copyToRealmOrUpdate(model);
                realm.commitTransaction();
            } catch (Exception e) {
                Utils.logException(getClass().getSimpleName() + ":setCreatedTask", e);
            } finally {
                if (realm != null) realm.close();
            }
        }
    }

    public void setCreatedUser(Date d) {
        // Same once-only write as setCreatedTask, applied to the user creation date.
        if (model.getCreatedUser() == null) {
            Realm realm = null;
            try {
                realm = Realm.getDefaultInstance();
                realm.beginTransaction();
                model.setCreatedUser(d);
                realm.copyToRealmOrUpdate(model);
                realm.commitTransaction();
            } catch (Exception e) {
                e.toString();
            } finally {
                if (realm != null) realm.close();
            }
        }
    }

    /**
     * Unlike the two date setters, this writes on every call with no guard.
     */
    public void setIsSent(boolean sent) {
        Realm realm = null;
        try {
            realm = Realm.getDefaultInstance();

            realm.beginTransaction();
            model.setIsSent(sent);
            realm.copyToRealmOrUpdate(model);
            realm.commitTransaction();
        } catch (Exception e) {
            Utils.logException(getClass().getSimpleName() + ":setIsSent", e);
        } finally {
            if (realm != null) realm.close();
        }
    }

    /**
     * True only when a record exists, it has not been sent, both creation dates are set, and
     * Utils.isSameWeek accepts the first login together with both dates. Any exception yields
     * false.
     */
    public boolean isFirstUseEvent() {
        try {
            if (model == null)
                return false;
            Date firstLoginUser = model.getCreatedUser();
            Date firstLoginTask = model.getCreatedTask();
            // Despite the variable name, this holds the stored first-login date, not the current
            // time.
            Date now = model.getFirstLogin();

            if (!model.isSent() && firstLoginUser != null && firstLoginTask != null) {
                if (Utils.getInstance().isSameWeek(now, firstLoginUser, firstLoginTask))
                    return true;
            }
            return false;
        } catch (Exception e) {
            Utils.logException("isFirstUseEvent", e);
            return false;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the wrapped record is parcelled; the CREATOR constructor reads it back.
        dest.writeParcelable(model, flags);
    }
}
