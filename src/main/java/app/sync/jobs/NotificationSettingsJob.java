/*
 * Fetches or updates notification settings through the REST service and replaces the locally
 * stored settings tree with a response. init opens the Realm instance that save, close and the
 * private helpers share, so init must run first and close last. execute sends a get or put
 * request. save then, in one write transaction, clears the stored settings objects, gives each
 * non-null sub-notification a new UUID, turns its mobile and web-push id strings into RealmString
 * lists, and inserts the whole tree. delete does nothing and fetch always returns null.
 */
package app.sync.jobs;

import com.brivinia.runrunit.interfaces.modelrest.InterfaceNotificationSettings;
import com.brivinia.runrunit.model.param.NotificationSettingsPut;
import com.brivinia.runrunit.model.realm.RealmNotification;
import com.brivinia.runrunit.model.realm.RealmNotificationData;
import com.brivinia.runrunit.model.realm.RealmNotificationEnterprise;
import com.brivinia.runrunit.model.realm.RealmNotificationSettings;
import com.brivinia.runrunit.model.realm.RealmNotificationTask;
import com.brivinia.runrunit.model.realm.RealmNotificationTeam;
import com.brivinia.runrunit.model.realm.RealmString;
import com.brivinia.runrunit.model.realm.RealmSubNotification;
import com.brivinia.runrunit.utils.RestUtils;
import com.brivinia.runrunit.utils.Utils;

import app.queue.SyncJob;
import app.emoji.ApiClient;

import java.io.IOException;
import java.util.HashMap;
import java.util.UUID;

import io.realm.RealmList;
import io.realm.Realm;

import retrofit2.Response;

public class NotificationSettingsJob implements SyncJob {

    public String          action;
    public String          objectId;
    public String          subResource;
    public HashMap<String, Object>          params;
    /**
     * Opened by init through Realm.getDefaultInstance() and released by close; a Realm instance is
     * bound to the thread that opened it, so init, save and close must run on one thread.
     */
    public Realm realm;

    @Override
    public void init(String action, String subResource, String objectId, HashMap<String, Object> params) {
        this.action = action;
        this.subResource = subResource;
        this.objectId = objectId;
        this.params = params;
        realm = Realm.getDefaultInstance();
    }

    @Override
    @SuppressWarnings("ConstantConditions")
    public void save(Object response) throws Exception {
        try {
            realm.beginTransaction();
            // The cast assumes save receives the body of a get or put response; any other type
            // throws ClassCastException, which lands in the catch below and surfaces as
            // "invalid_object".
            RealmNotificationSettings object = (RealmNotificationSettings) response;

            // Stored settings are removed before the new tree is written, so only one tree
            // remains. The removal and the write both sit between realm.beginTransaction() and realm.commitTransaction(), so a
            // failure in either goes to the isInTransaction()/cancelTransaction() branch.
            deleteStaleNotifications();
            // The bound 24 matches the cases in getSubNotification: index 0 is the team
            // comment_create, 1 the enterprise comment_create, and 2 to 23 the task events. A new
            // sub-notification needs a new case there and a larger bound here, or it never gets a
            // UUID or its id lists.
            for (int i = 0; i < 24; ++i) {
                RealmSubNotification subNotification = getSubNotification(object, i);
                if (subNotification != null) {
                    // A fresh random UUID is set on every save, so a sub-notification never keeps
                    // the uuid it had before the stored tree was removed.
                    subNotification.setUuid(UUID.randomUUID().toString());
                    // With a null or empty id list the helper is skipped, and the mobile list
                    // keeps whatever the parsed response already carried.
                    if (subNotification.getMobile_ids() != null && subNotification.getMobile_ids().size() > 0) {
                        saveMobile(subNotification);
                    }
                    if (subNotification.getWeb_push_ids() != null && subNotification.getWeb_push_ids().size() > 0) {
                        saveWebPush(subNotification);
                    }
                }
            }
            // copyToRealm inserts rather than updates, so it relies on deleteStaleNotifications
            // having emptied the stored tree earlier in this same transaction.
            realm.copyToRealm(object);
            realm.commitTransaction();
        } catch (Exception e) {
            Utils.logError(getClass().getSimpleName() + ":save", toString());
            Utils.logException(getClass().getSimpleName() + ":save", e);
            // Cancelling also undoes the deletions, so a failed save leaves the previous settings
            // stored. The caller only sees the generic "invalid_object"; the real cause goes to
            // the log.
            if (realm.isInTransaction()) realm.cancelTransaction();
            throw new Exception("invalid_object");
        }
    }
    @Override
    public void delete() {}
    @SuppressWarnings("ConstantConditions")
    @Override
    public void close() {
        if (realm != null) realm.close();
    }

    @Override
    public Response execute() throws IOException {
        // Only "get" and "put" send a request, and put serialises the job's params through
        // NotificationSettingsPut.create. Any other action returns null without contacting the
        // service.
        InterfaceNotificationSettings executes = ApiClient.instance.createService(InterfaceNotificationSettings.class);
        Response<?> response = null;
        if (action.equals("get")) {
            response = executes.fetch().execute();
        } else if (action.equals("put")) {
            response = executes.put(NotificationSettingsPut.create(params)).execute();
        }

        return response;
    }

    @Override
    public Response fetch() throws IOException {
        return null;
    }

    private void deleteStaleNotifications() {
        // Every RealmSubNotification goes. Each other type removes at most the one object findFirst()
        // returns.
        realm.where(RealmSubNotification.class).findAll().deleteAllFromRealm();

        RealmNotificationTask notificationTask = realm.where(RealmNotificationTask.class).findFirst();
        if (notificationTask != null) notificationTask.deleteFromRealm();

        RealmNotificationTeam notificationTeam = realm.where(RealmNotificationTeam.class).findFirst();
        if (notificationTeam != null)  notificationTeam.deleteFromRealm();

        RealmNotificationEnterprise notificationEnterprise = realm.where(RealmNotificationEnterprise.class).findFirst();
        if (notificationEnterprise != null) notificationEnterprise.deleteFromRealm();

        RealmNotificationData NotificationData = realm.where(RealmNotificationData.class).findFirst();
        if (NotificationData != null) NotificationData.deleteFromRealm();

        RealmNotificationSettings notificationSettings = realm.where(RealmNotificationSettings.class).findFirst();
        if (notificationSettings != null) notificationSettings.deleteFromRealm();

    }
    // Maps an index from 0 to 23 to one sub-notification of the settings
    private RealmSubNotification getSubNotification(RealmNotificationSettings object, int i) {
         // Each branch walks getData() and then getTeam(), getEnterprise() or getTask(). An index
         // outside 0..23 yields null, which the caller's null check skips.
         return (i == 0) ? object.getData().getTeam().getComment_create() :
                (i == 1) ? object.getData().getEnterprise().getComment_create() :
                (i == 2) ? object.getData().getTask().getAssignment_create() :
                (i == 3) ? object.getData().getTask().getAssignment_deliver() :
                (i == 4) ? object.getData().getTask().getAssignment_destroy() :
                (i == 5) ? object.getData().getTask().getAssignment_reopen() :
                (i == 6) ? object.getData().getTask().getAttachment_add() :
                (i == 7) ? object.getData().getTask().getAttachment_remove() :
                (i == 8) ? object.getData().getTask().getClose() :
                (i == 9) ? object.getData().getTask().getComment_create() :
                (i == 10) ? object.getData().getTask().getComment_destroy() :
                (i == 11) ? object.getData().getTask().getComment_reply_create() :
                (i == 12) ? object.getData().getTask().getComment_reply_destroy() :
                (i == 13) ? object.getData().getTask().getCreate() :
                (i == 14) ? object.getData().getTask().getDestroy() :
                (i == 15) ? object.getData().getTask().getFollower_add() :
                (i == 16) ? object.getData().getTask().getFollower_remove() :
                (i == 17) ? object.getData().getTask().getLost_priority() :
                (i == 18) ? object.getData().getTask().getPause() :
                (i == 19) ? object.getData().getTask().getPlay() :
                (i == 20) ? object.getData().getTask().getPrerequisites_close() :
                (i == 21) ? object.getData().getTask().getReopen() :
                (i == 22) ? object.getData().getTask().getStarting() :
                (i == 23) ? object.getData().getTask().getTransfer() :
                null;
    }
    /**
     * Rebuilds web_push from the id strings. An id that already has a RealmString with that "val"
     * reuses it, otherwise createObject is called with the id. Keep in step with saveMobile.
     */
    private void saveWebPush(RealmSubNotification object) {
        // The list is replaced, not appended to, so entries parsed from the response are dropped
        // and only the id strings decide the result.
        object.setWeb_push(new RealmList<>());
        RealmString existing;
        for (String id : object.getWeb_push_ids()) {
            existing = realm.where(RealmString.class).equalTo("val", id).findFirst();
            if (existing == null) {
                RealmString service = realm.createObject(RealmString.class, id);
                object.getWeb_push().add(service);
            } else {
                object.getWeb_push().add(existing);
            }
         }
    }
    /**
     * Same steps as saveWebPush, applied to mobile_ids and the mobile list. If an id repeats, the
     * second lookup finds the RealmString created by the first inside the same transaction, so
     * both entries reference one object.
     */
    private void saveMobile(RealmSubNotification object) {
        object.setMobile(new RealmList<>());
        RealmString existing;
        for (String id : object.getMobile_ids()) {
            existing = realm.where(RealmString.class).equalTo("val", id).findFirst();
            if (existing == null) {
                RealmString service = realm.createObject(RealmString.class, id);
                object.getMobile().add(service);
            } else {
                object.getMobile().add(existing);
            }
        }
    }

    @Override
    public String toString() {
        // Uses RealmNotification's simple name as the type label; save logs this string when it
        // fails.
        return RestUtils.getJobAsString(action, subResource, objectId, params, RealmNotification.class.getSimpleName());
    }
}
