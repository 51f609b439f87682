/*
 * Fetches the rating chart of the user in params' user_id and stores its data points in Realm
 * under one chart record. save casts the response to a list and gets the cached chart, or a new
 * one, from getOrCreateChart. saveData then gives each point the uuid of the cached point with the
 * same date before replacing the chart's data list, and the chart is upserted. delete removes the
 * chart and all its points; init opens the shared Realm and close releases it.
 */
package app.sync.jobs;

import com.brivinia.runrunit.interfaces.modelrest.InterfaceUser;
import com.brivinia.runrunit.model.RRating;
import com.brivinia.runrunit.model.RRatingUserChart;
import com.brivinia.runrunit.model.realm.RealmProject;
import com.brivinia.runrunit.model.realm.RealmRRatingUserChartData;
import com.brivinia.runrunit.utils.RestUtils;
import com.brivinia.runrunit.utils.Utils;

import app.queue.SyncJob;
import app.emoji.ApiClient;

import io.realm.RealmQuery;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import retrofit2.Response;

public class RRatingUserChartJob implements SyncJob {

    public String action, subType, uuid;
    public HashMap<String, Object> params;
    public io.realm.Realm realm;

    @SuppressWarnings({"unchecked"})
    @Override
    public void save(final Object obj) throws Exception {
        try {

            realm.beginTransaction();

            // obj must be a list of chart data; any other type fails the cast and ends in the
            // catch below.
            List<RealmRRatingUserChartData> items = (List<RealmRRatingUserChartData>) obj;
            RRatingUserChart model = getOrCreateChart();

            saveData(model, items);

            // The chart is passed to realm.copyToRealmOrUpdate only after saveData has set its new data list.
            realm.copyToRealmOrUpdate(model.getModel());
            realm.commitTransaction();

        } catch (Exception e){
            // Logs the job and the exception, cancels the open transaction and rethrows as a
            // generic "invalid_object" exception.
            Utils.logError(getClass().getSimpleName() + ":save", toString());
            Utils.logException(getClass().getSimpleName() + ":save", e);

            if(realm.isInTransaction()){
                realm.cancelTransaction();
            }

            throw new Exception("invalid_object");
        }
    }

    @Override
    public void delete() {
        realm.executeTransaction(new io.realm.Realm.Transaction() {
            @Override
            public void execute(io.realm.Realm realm) {
                RRatingUserChart model = new RRatingUserChart(uuid, "uuid");

                if(!model.isValid()) return;

                if (model.getData() != null) {
                    model.getData().deleteAllFromRealm();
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

        // No request is sent without user_id, and execute returns null.
        if(params == null || params.isEmpty() || !params.containsKey("user_id")){
            return null;
        }

        return api.fetchRRatingChart(String.valueOf(params.get("user_id"))).execute();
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
     * Looks up the chart by the job's uuid, then by the user id; only when both miss does
     * RRatingUserChart.create(id) build a new one. With no user_id, String.valueOf gives the
     * string "null" as id.
     */
    public final RRatingUserChart getOrCreateChart() {
        String id = String.valueOf(params.get("user_id"));

        RRatingUserChart model = new RRatingUserChart(uuid, "uuid");

        if (!model.isValid()) {
            model = new RRatingUserChart(id, "id");
        }

        if (!model.isValid()) {
            return RRatingUserChart.create(id);
        }
        return model;
    }

    public final void saveData(RRatingUserChart model, List<RealmRRatingUserChartData> items) {

        // cachedData holds the points stored before this sync; data is built fresh, so points
        // missing from the response leave the chart's list, though their records are not deleted
        // here.
        io.realm.RealmList<RealmRRatingUserChartData> cachedData = model.getData();
        io.realm.RealmList<RealmRRatingUserChartData> data       = new io.realm.RealmList<>();

        for (RealmRRatingUserChartData item : items) {

            // Matching is by date: a point with the same date as a cached point reuses its uuid
            // and keeps that local identity; any other gets a random uuid.
            RealmQuery<RealmRRatingUserChartData> query = cachedData.where();
            query.equalTo("date", item.getDate());

            RealmRRatingUserChartData match = query.findFirst();

            item.setUuid(match != null ? match.getUuid() : UUID.randomUUID().toString());
            // The managed copy returned by copyToRealmOrUpdate is what goes into the new list.
            data.add(realm.copyToRealmOrUpdate(item));
        }

        model.getModel().setData(data);
    }
}
