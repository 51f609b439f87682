/*
 * Syncs clients between the local Realm store and the remote client service. execute sends the
 * action for a single client found by uuid, applying params locally first for post, put or an
 * unknown uuid. If no valid local client results, it fetches the whole client list instead. save
 * accepts either that list or a single client. For a list it stores each entry and then deletes
 * filtered local clients missing from it. For a single client it stores the client, and a plain
 * "post" also posts the client's projects. All methods share the Realm instance from init until
 * close.
 */
package app.sync.jobs;

import com.brivinia.runrunit.collections.ClientCollection;
import com.brivinia.runrunit.interfaces.modelrest.InterfaceClient;
import com.brivinia.runrunit.model.Client;
import com.brivinia.runrunit.model.Model;
import com.brivinia.runrunit.model.Project;
import com.brivinia.runrunit.model.param.ClientDelete;
import com.brivinia.runrunit.model.param.ClientPost;
import com.brivinia.runrunit.model.param.ClientPut;
import com.brivinia.runrunit.model.realm.RealmClient;
import com.brivinia.runrunit.model.realm.RealmProject;
import com.brivinia.runrunit.model.realm.RealmProjectGroup;
import com.brivinia.runrunit.utils.RealmTransaction;
import com.brivinia.runrunit.utils.RestUtils;
import com.brivinia.runrunit.utils.Session;
import com.brivinia.runrunit.utils.Utils;

import app.queue.SyncJob;
import app.emoji.ApiClient;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import io.realm.RealmList;
import io.realm.Realm;

import retrofit2.Response;

public class ClientSync implements SyncJob {

    public String action, remoteId, uuid;
    public HashMap<String, Object> params;
    /**
     * Opened in init and used by every transaction in this job.
     */
    public Realm realm;

    @Override
    public void init(String action, String remoteId, String uuid, HashMap<String, Object> params) {
        this.action = action;
        this.remoteId = remoteId;
        this.uuid = uuid;
        this.params = params;
        this.realm = Realm.getDefaultInstance();
    }

    @Override
    public void save(Object data) throws Exception {
        boolean hasError = false;

        try {
            this.realm.beginTransaction();
            // A List is treated as the full client set. Anything else is stored as one client.
            if (data instanceof List) {
                final List<Long> ids = new ArrayList<>();
                for (Object item : (List<Object>) data) {
                    this.persistEntry(item);
                    // An entry that is not a RealmClient is skipped by persist, but this cast then
                    // throws and save ends with invalid_object.
                    ids.add(((RealmClient) item).getId());
                }
                // The stored entries are committed before the cleanup runs in a second
                // transaction, so a failure during cleanup leaves the new entries in place.
                this.realm.commitTransaction();
                this.realm.beginTransaction();
                // Remove local clients that were not in the received list
                ClientCollection clientCollection = ClientCollection.fromFilter(this.params, true);
                for (long clientId : clientCollection.getIds()) {
                    if (ids.contains(clientId)) continue;
                    RealmClient realmClient = this.realm.where(RealmClient.class).equalTo("id", clientId).findFirst();
                    // An id that is no longer stored is skipped.
                    if (realmClient == null) continue;
                    realmClient.deleteFromRealm();
                }
                this.realm.commitTransaction();
                // The session's cached project flag is invalidated once the local client set has
                // changed.
                Session.getInstance().invalidateHasProject();
            } else {
                this.persistEntry(data);
                this.realm.commitTransaction();
                // Projects are posted only for a plain post. A remoteId such as authorizeAllTeams
                // skips this step.
                if (this.action.equals("post") && Utils.isEmptyOrNull(this.remoteId)) {
                    this.postProjects();
                }
            }
        } catch (Exception e) {
            Utils.logException(getClass().getSimpleName() + ":save()", e);
            hasError = true;
            if (this.realm.isInTransaction()) {
                this.realm.cancelTransaction();
            }
        }

        if (hasError) {
            throw new Exception("invalid_object");
        }
    }

    @Override
    public void close() {
        // Also checks isClosed, so a second call does nothing.
        if (this.realm != null && !this.realm.isClosed()) {
            this.realm.close();
        }
    }

    @Override
    public Response<?> fetch() throws IOException {
        // Clients have no single fetch here; always returns null.
        return null;
    }

    @Override
    public void delete() {
        Client client = new Client(this.uuid);
        // Nothing happens when no local client has this uuid.
        if (!client.isValid()) return;

        try {
            this.realm.beginTransaction();
            // The client's projects and project groups are deleted with it, in the same
            // transaction.
            if (client.getProjects() != null) {
                client.getProjects().deleteAllFromRealm();
            }
            if (client.getProjectGroups() != null) {
                client.getProjectGroups().deleteAllFromRealm();
            }
            client.getModel().deleteFromRealm();
            this.realm.commitTransaction();
        } catch (Exception e) {
            Utils.logException(getClass().getSimpleName() + ":delete()", e);
            if (this.realm.isInTransaction()) {
                this.realm.cancelTransaction();
            }
        }
    }

    @Override
    public Response<?> execute() throws IOException {
        InterfaceClient service = ApiClient.instance.createService(InterfaceClient.class);
        Client client = new Client(this.uuid);
        // Params are applied locally for every post and put, and for any other action whose uuid
        // is not stored yet.
        if ((!Utils.isEmptyOrNull(this.uuid) && !client.isValid()) || this.action.equals("put") || this.action.equals("post")) {
            client = this.prepareLocal();
        }
        if (!client.isValid()) {
            // Without a valid local client the whole list is requested, and save handles that
            // result as the list case.
            return service.fetchList().execute();
        }
        return this.dispatch(service, client);
    }

    public final Client prepareLocal() {
        if (this.params == null || this.params.isEmpty()) return new Client(this.uuid);
        // applyParams runs through RealmTransaction.commitModel. The client is then read again by
        // uuid.
        RealmTransaction.commitModel(() -> this.applyParams());
        return new Client(this.uuid);
    }

    private void applyParams() {
        Model<RealmClient> model = new Client(this.uuid);
        if (!model.isValid()) {
            // Creates a new client with this uuid when none is stored.
            model = new Client(Model.create(new RealmClient(uuid)));
        }

        if (this.params.containsKey("name")) {
            // The name goes through String.valueOf, so a null value is stored as the text "null".
            model.getModel().setName(String.valueOf(this.params.get("name")));
        }

        if (this.params.containsKey("id")) {
            // The id is parsed with Utils.parseLong and is the number later requests use to
            // address this client.
            model.getModel().setId(Utils.parseLong(this.params.get("id")));
        }
    }

    public final Response<?> dispatch(InterfaceClient service, Client client) throws IOException {
        if (this.action.equals("get")) {
            // get fetches by the numeric id. An action not handled here returns null.
            return service.fetch(client.getId()).execute();
        } else if (this.action.equals("post")) {
            return this.postRemote(service, client);
        } else if (this.action.equals("put")) {
            // "put" builds its own service and passes the id as text.
            return ApiClient.instance.createService(InterfaceClient.class).put(String.valueOf(client.getId()), ClientPut.create(client.getModel())).execute();
        } else if (this.action.equals("delete")) {
            return this.deleteRemote(service, client);
        }
        return null;
    }

    /**
     * A client id of 0 means the client is only local, so it is removed locally and null is
     * returned. The delete request passes the target project from params as the ClientDelete value.
     */
    public final Response<?> deleteRemote(InterfaceClient service, Client client) throws IOException {
        if (client.getId() == 0) {
            this.delete();
        } else {
            // When params or the key is missing, null is sent as the target.
            Object target = this.params != null ? this.params.get("transfer_tasks_to_project") : null;
            return service.delete(client.getId(), ClientDelete.create("transfer_tasks_to_project", target != null ? String.valueOf(target) : null)).execute();
        }

        return null;
    }

    public final Response<?> postRemote(InterfaceClient service, Client client) throws IOException {
        // An empty remoteId means create. Otherwise remoteId names a team-authorization call on
        // the existing client id, and any other value returns null.
        if (Utils.isEmptyOrNull(this.remoteId)) {
            return service.post(ClientPost.create(client.getModel())).execute();
        } else if (this.remoteId.equals("authorizeAllTeams")) {
            return service.authorizeAllTeams(client.getId()).execute();
        } else if (this.remoteId.equals("deauthorizeAllTeams")) {
            return service.deauthorizeAllTeams(client.getId()).execute();
        }
        return null;
    }

    public final void persist(Object item) {
        // Entries of any other type are ignored without error.
        if (!(item instanceof RealmClient)) return;

        RealmClient realmClient = (RealmClient) item;
        Client client = new Client(this.uuid);
        if (!client.isValid()) {
            client = new Client(realmClient.getId());
        }

        // Keeps the uuid of the local match, found by job uuid first and then by the incoming id.
        // With no match a random uuid is assigned.
        realmClient.setUuid(client.isValid() ? client.getUuid() : UUID.randomUUID().toString());
        // The incoming child lists are replaced, so only the matched local client's projects and
        // groups are carried over; children sent in the incoming object are dropped.
        realmClient.setProjects(new RealmList<RealmProject>());
        realmClient.setProjectGroups(new RealmList<RealmProjectGroup>());

        if (client.isValid()) {
            this.copyChildren(realmClient, client);
        }

        // Overwrites the stored client with the same primary key. This must run inside the
        // transaction opened by save.
        this.realm.copyToRealmOrUpdate(realmClient);
    }

    public final void persistEntry(Object item) {
        // Used by save both for each list entry and for a single client.
        this.persist(item);
    }

    public final void postProjects() {
        Client client = new Client(this.uuid);
        // Nothing is posted when the client has no projects.
        if (!client.hasProjects()) return;
        for (RealmProject realmProject : client.getProjects()) {
            new Project(realmProject).post();
        }
    }

    public final void copyChildren(RealmClient realmClient, Client client) {
        // Each local project and group is re-pointed to the incoming client's id before being
        // attached, so the children stay linked under that id.
        for (RealmProject realmProject : client.getProjects()) {
            realmProject.setClientId(realmClient.getId());
            realmClient.getProjects().add(realmProject);
        }
        for (RealmProjectGroup realmProjectGroup : client.getProjectGroups()) {
            realmProjectGroup.setClientId(realmClient.getId());
            realmClient.getProjectGroups().add(realmProjectGroup);
        }
    }

    @Override
    public String toString() {
        // Describes the job in log output.
        return RestUtils.getJobAsString(this.action, this.remoteId, this.uuid, this.params, RealmProject.class.getSimpleName());
    }
}
