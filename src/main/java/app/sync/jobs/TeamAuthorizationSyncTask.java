/*
 * Queued sync job for team authorizations. For "get", execute fetches a client's list; for "post",
 * it sends the stored authorization. For "delete", it removes the server record and then the local
 * row, or only the local row when there is no server id. save stores each returned authorization,
 * reusing a matching local uuid, linking or creating its team and adding it to the owning client's
 * list.
 */
package app.sync.jobs;

import com.brivinia.runrunit.interfaces.modelrest.InterfaceTeamAuthorization;
import com.brivinia.runrunit.model.TeamAuthorization;
import com.brivinia.runrunit.model.param.TeamAuthorizationPost;
import com.brivinia.runrunit.model.realm.RealmClient;
import com.brivinia.runrunit.model.realm.RealmTeam;
import com.brivinia.runrunit.model.realm.RealmTeamAuthorization;
import com.brivinia.runrunit.utils.Utils;

import app.queue.SyncJob;
import app.emoji.ApiClient;

import io.realm.RealmQuery;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import io.realm.Realm;

import retrofit2.Response;

public class TeamAuthorizationSyncTask implements SyncJob {

    public String method, uuid;

    public HashMap<String, Object> params;

    public Realm realm;

    /**
     * A list is saved item by item through recursion, so each item gets its own transaction. A
     * failing item throws out of the loop, leaving earlier items committed.
     */
    @Override
    public void save(Object object) throws Exception {
        if(object instanceof List){
            List<RealmTeamAuthorization> list = (List<RealmTeamAuthorization>) object;

            for(Object _t : list){
                save(_t);
            }

            return;
        }

        RealmTeamAuthorization teamAuthorization = (RealmTeamAuthorization) object;
        // The stored copy is looked up by the job's uuid, then by the incoming id, and its uuid is
        // reused so the upsert updates that row.
        TeamAuthorization _Team = new TeamAuthorization(uuid);
        if(!_Team.isValid())_Team = new TeamAuthorization(teamAuthorization.getId());
        boolean error = false;
        try {

            realm.beginTransaction();

            teamAuthorization.setUuid(_Team.isValid() ? _Team.getUuid() : UUID.randomUUID().toString());

            if(!Utils.isEmptyOrNull(teamAuthorization.getTeamId())) {
                RealmQuery rq = realm.where(RealmTeam.class);
                rq.equalTo("id", Long.parseLong(teamAuthorization.getTeamId()));
                RealmTeam team = (RealmTeam) rq.findFirst();
                if(team != null){
                    teamAuthorization.setTeam(team);
                }
                else{
                    // An unknown team id gets a placeholder team keyed by a random uuid that holds
                    // only the id. The sort name then copies whatever name that team has.
                    team = realm.createObject(RealmTeam.class, UUID.randomUUID().toString());
                    team.setId(Long.parseLong(teamAuthorization.getTeamId()));
                    teamAuthorization.setTeam(team);
                }

                teamAuthorization.setSortTeamName(team.getName());
            } else {
                // Without a team id, the team link is cleared and the sort name becomes the empty
                // string.
                teamAuthorization.setTeam(null);
                teamAuthorization.setSortTeamName("");
            }

            RealmTeamAuthorization t = realm.copyToRealmOrUpdate(teamAuthorization);

            RealmQuery rq = realm.where(RealmClient.class);
            // The authorizable id is parsed as a client id. The authorization is added only when
            // that client is stored and its list lacks it, so repeated saves add no duplicates.
            rq.equalTo("id", Long.parseLong(t.getTeamAuthorizableId()));
            RealmClient cl = (RealmClient) rq.findFirst();

            if(cl != null && !cl.getTeamAuthorizations().contains(t))cl.getTeamAuthorizations().add(t);

            realm.commitTransaction();

        }
        catch (Exception e){
            Utils.logException(this.getClass().getSimpleName() + ":save", e);
            error = true;
            if(realm.isInTransaction())realm.cancelTransaction();
        }
        if(error)throw new Exception("invalid_object");
    }

    @Override
    public void close() {
        if(realm != null){
            realm.close();
        }
    }

    @Override
    public void init(String method, String action, String uuid, HashMap<String, Object> params) {
        this.method = method;
        this.uuid = uuid;
        this.params = params;
        this.realm = Realm.getDefaultInstance();
    }

    /**
     * Deletes the stored authorization found by uuid. A failure is logged and the transaction
     * cancelled without rethrowing.
     */
    @Override
    public void delete() {

        try {
            realm.beginTransaction();

            TeamAuthorization teamAuthorization = new TeamAuthorization(uuid);
            teamAuthorization.getModel().deleteFromRealm();

            realm.commitTransaction();
        } catch (Exception e) {
            Utils.logException(this.getClass().getSimpleName() + ":delete", e);

            if(realm.isInTransaction())realm.cancelTransaction();
        }
    }

    @Override
    public Response<?> execute() throws IOException {
        InterfaceTeamAuthorization apiService =
                ApiClient.instance.createService(InterfaceTeamAuthorization.class);

        Response<?> response = null;
        TeamAuthorization teamAuthorization = new TeamAuthorization(uuid);
        // Any other method value sends nothing and returns null.
        switch (method){
            case "get":
                response = apiService.fetchList(String.valueOf(params.get("client_id"))).execute();
                break;
            case "post":
                response = apiService.post(teamAuthorization.getTeamAuthorizableId(), TeamAuthorizationPost.create(teamAuthorization.getModel())).execute();

                break;
            case "delete":
                // With id 0 no request is sent: only the local row is removed, and null is
                // returned.
                if(teamAuthorization.getId() == 0){
                    delete();
                    break;
                }

                response = apiService.delete(teamAuthorization.getTeamAuthorizableId(), teamAuthorization.getId()).execute();
                // The local row is removed only after a successful response, so a failed server
                // delete keeps it.
                if(response != null && response.isSuccessful()){
                    delete();
                }
                break;
        }

        return response;
    }

    @Override
    public retrofit2.Response fetch() throws IOException {
        return null;
    }
}
