/*
 * Fetches the rating of the user named by user_id in params and stores it in Realm, keeping local
 * uuids stable across syncs. save finds the cached rating by the job's uuid or, failing that, by
 * the user id, reuses its uuid, and runs the new object through linkLastIndicator, linkBadges and
 * linkBoard so each child keeps the uuid of its cached counterpart before the whole tree is
 * upserted. delete removes the cached rating together with its last indicator, badges and board
 * entries. init opens the shared Realm instance and close releases it.
 */
package app.sync.jobs;

import com.brivinia.runrunit.interfaces.modelrest.InterfaceUser;
import com.brivinia.runrunit.model.RRating;
import com.brivinia.runrunit.model.realm.RealmProject;
import com.brivinia.runrunit.model.realm.RealmRRating;
import com.brivinia.runrunit.model.realm.RealmRRatingBadge;
import com.brivinia.runrunit.model.realm.RealmRRatingBoard;
import com.brivinia.runrunit.utils.RestUtils;
import com.brivinia.runrunit.utils.Utils;

import app.queue.SyncJob;
import app.emoji.ApiClient;

import io.realm.RealmQuery;

import java.io.IOException;
import java.util.HashMap;
import java.util.UUID;

import retrofit2.Response;

public class RRatingJob implements SyncJob {

    public String action, subType, uuid;
    public HashMap<String, Object> params;
    public io.realm.Realm realm;

    @Override
    public void save(Object obj) throws Exception {

        try {
            realm.beginTransaction();

            RealmRRating model = (RealmRRating) obj;
            // The second argument names the field to look up: first the job's uuid, then below the
            // user id from the server object.
            RRating rrating = new RRating(uuid, "uuid");

            if (!rrating.isValid()) {
                rrating = new RRating(model.getUser_id(), "id");
            }

            // A random uuid is used only when neither lookup finds a cached rating.
            model.setUuid(rrating.isValid() ? rrating.getUuid() : UUID.randomUUID().toString());

            // The link calls run before realm.copyToRealmOrUpdate(model), so the uuids they assign are already on
            // the object handed to it.
            linkLastIndicator(model, rrating);
            linkBadges(model, rrating);
            linkBoard(model, rrating);

            // attach user
            model.setUser(RestUtils.getUserOrCreate(realm, model.getUser_id()));

            realm.copyToRealmOrUpdate(model);
            realm.commitTransaction();

        } catch (Exception e) {

            // On failure the job and the exception are logged, the open transaction is cancelled,
            // and a generic "invalid_object" exception replaces the original for the caller.
            Utils.logError(getClass().getSimpleName() + ":save", toString());
            Utils.logException(getClass().getSimpleName() + ":save", e);

            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }

            throw new Exception("invalid_object");
        }
    }

    @Override
    public void delete() {
        // Child records are deleted before the rating itself; a uuid with no valid rating deletes
        // nothing.
        realm.executeTransaction(new io.realm.Realm.Transaction() {
            @Override
            public void execute(io.realm.Realm realm) {
                RRating model = new RRating(uuid, "uuid");

                if (!model.isValid()) return;

                if (model.getLastIndicator() != null) {
                    model.getLastIndicator().deleteFromRealm();
                }

                if (model.getBadges() != null) {
                    model.getBadges().deleteAllFromRealm();
                }

                if (model.getBoard() != null) {
                    model.getBoard().deleteAllFromRealm();
                }
                model.getModel().deleteFromRealm();
            }
        });

    }

    @Override
    public void init(String action, String subType, String uuid, HashMap<String, Object> params) {
        this.action     = action;
        this.subType    = subType;
        this.uuid       = uuid;
        this.params     = params;

        realm = io.realm.Realm.getDefaultInstance();
    }

    @Override
    public void close() {
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public Response execute() throws IOException {

        InterfaceUser api = ApiClient.instance.createService(InterfaceUser.class);

        // Without a user_id in params no request is sent and null is returned.
        if(params == null || params.isEmpty() || !params.containsKey("user_id")){
            return null;
        }

        return  api.fetchRRating(String.valueOf(params.get("user_id"))).execute();
    }

    @Override
    public Response fetch() throws IOException {
        return null;
    }

    @Override
    public String toString() {
        return RestUtils.getJobAsString(
            action, subType, uuid, params,
            RealmProject.class.getSimpleName()
        );
    }

    /**
     * Badges are matched to cached ones by name: a badge with the same name as a cached badge
     * takes its uuid, any other gets a random one, and with no cached rating every badge gets a
     * random uuid.
     */
    public final void linkBadges(RealmRRating model, RRating model2) {

        if(model.getBadges() == null) {
            return;
        }

        io.realm.RealmList<RealmRRatingBadge> newList   = model.getBadges();

        if(!model2.isValid()){
            for (RealmRRatingBadge item : newList) {
                item.setUuid(UUID.randomUUID().toString());
            }
            return;
        }

        io.realm.RealmList<RealmRRatingBadge> oldList   = model2.getBadges();

        for (RealmRRatingBadge item : newList) {

            // oldList.where() searches only the cached rating's badges, not every badge in Realm.
            RealmQuery<RealmRRatingBadge> query = oldList.where();
            query.equalTo("name", item.getName());

            RealmRRatingBadge match = query.findFirst();
            item.setUuid(match != null ? match.getUuid() : UUID.randomUUID().toString());
        }
    }

    /**
     * Board rows follow the same matching as badges, keyed by metric instead of name.
     */
    public final void linkBoard(RealmRRating model, RRating model2) {

        if(model.getBoard() == null) {
            return;
        }

        io.realm.RealmList<RealmRRatingBoard> newList   = model.getBoard();

        if(!model2.isValid()){
            for (RealmRRatingBoard item : newList) {
                item.setUuid(UUID.randomUUID().toString());
            }
            return;
        }

        io.realm.RealmList<RealmRRatingBoard> oldList   = model2.getBoard();

        for (RealmRRatingBoard item : newList) {

            RealmQuery<RealmRRatingBoard> query = oldList.where();
            query.equalTo("metric", item.getMetric());

            RealmRRatingBoard match = query.findFirst();
            item.setUuid(match != null ? match.getUuid() : UUID.randomUUID().toString());
        }
    }

    /**
     * The single last indicator reuses the cached one's uuid when both the cached rating and its
     * indicator exist; otherwise it gets a random uuid.
     */
    public final void linkLastIndicator(RealmRRating model, RRating model2) {

        if (model.getLast_indicator() == null) {
            return;
        }

        if (!model2.isValid() || model2.getLastIndicator() == null) {
            model.getLast_indicator().setUuid(UUID.randomUUID().toString());
            return;
        }

        model.getLast_indicator().setUuid(model2.getLastIndicator().getUuid());
    }
}
