/*
 * Synchronises users between the REST API and the local Realm, choosing the action by type (get,
 * post, put, delete) and subType. execute() first writes collectionParams into the local user when
 * needed, then dispatchRemote() picks the InterfaceUser call. save() stores the response through
 * saveLocal(), which routes by subType to the user, summary, statistics, partner, demander, list
 * or follower handlers. delete() removes local data by the same subTypes. All Realm work uses the
 * instance opened by init(), and the save and link handlers rely on save() or delete() having
 * begun the transaction.
 */
package app.sync.jobs;

import com.brivinia.runrunit.collections.UserCollection;
import com.brivinia.runrunit.interfaces.modelrest.InterfaceUser;
import com.brivinia.runrunit.model.Model;
import com.brivinia.runrunit.model.Task;
import com.brivinia.runrunit.model.User;
import com.brivinia.runrunit.model.param.DemanderPost;
import com.brivinia.runrunit.model.param.PartnerPost;
import com.brivinia.runrunit.model.param.UserPost;
import com.brivinia.runrunit.model.param.UserPostFollower;
import com.brivinia.runrunit.model.param.UserPut;
import com.brivinia.runrunit.model.param.UserPutPassword;
import com.brivinia.runrunit.model.realm.RealmProject;
import com.brivinia.runrunit.model.realm.RealmUser;
import com.brivinia.runrunit.model.realm.RealmUserStatistics;
import com.brivinia.runrunit.model.realm.RealmUserSummary;
import com.brivinia.runrunit.utils.RestUtils;
import com.brivinia.runrunit.utils.Utils;

import app.queue.SyncJob;
import app.emoji.ApiClient;

import io.realm.RealmQuery;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import retrofit2.Response;

public class UserJob implements SyncJob {
    /**
     * Opened in init(); the handlers below read and write through it inside the caller's
     * transaction.
     */
    public io.realm.Realm realm;
    public String type;
    public String subType;
    public String uuid;
    public HashMap<String, Object> collectionParams;

    public UserJob() {
    }

    @Override
    public void init(String type, String subType, String uuid, HashMap<String, Object> collectionParams) {
        this.type = type;
        this.subType = subType;
        this.uuid = uuid;
        this.collectionParams = collectionParams;
        realm = io.realm.Realm.getDefaultInstance();
    }

    @Override
    public Response<?> fetch() throws IOException {
        return null;
    }

    /**
     * Runs inside executeTransaction from loadUser(). When no valid User matches uuid, a RealmUser
     * with that uuid is copied into the Realm and wrapped first, so the setters act on a stored
     * model. A field is overwritten only when its key is present in collectionParams.
     */
    private void fillUser(io.realm.Realm realm) {
        Model<RealmUser> u = new User(uuid, "uuid");
        if(!u.isValid()){
            RealmUser user = new RealmUser(uuid);
            user = realm.copyToRealmOrUpdate(user);
            u = new User(user);
        }

        if(collectionParams.containsKey("id")) u.getModel().setId(Utils.parseString(collectionParams.get("id")));
        if(collectionParams.containsKey("name")) u.getModel().setName(Utils.parseString(collectionParams.get("name")));
        if(collectionParams.containsKey("email")) u.getModel().setEmail(Utils.parseString(collectionParams.get("email")));
        if(collectionParams.containsKey("avatar_url")) u.getModel().setAvatarUrl(Utils.parseString(collectionParams.get("avatar_url")));
        if(collectionParams.containsKey("avatar_large_url")) u.getModel().setAvatarLargeUrl(Utils.parseString(collectionParams.get("avatar_large_url")));
        if(collectionParams.containsKey("time_zone")) u.getModel().setTimeZone(Utils.parseString(collectionParams.get("time_zone")));
        if(collectionParams.containsKey("position")) u.getModel().setPosition(Utils.parseString(collectionParams.get("position")));
        if(collectionParams.containsKey("phone")) u.getModel().setPhone(Utils.parseString(collectionParams.get("phone")));
        if(collectionParams.containsKey("gender")) u.getModel().setGender(Utils.parseString(collectionParams.get("gender")));
        if(collectionParams.containsKey("language")) u.getModel().setLanguage(Utils.parseString(collectionParams.get("language")));
        if(collectionParams.containsKey("marital_status")) u.getModel().setMaritalStatus(Utils.parseString(collectionParams.get("marital_status")));
        if(collectionParams.containsKey("time_tracking_mode")) {
            // A key present with a null value sets the mode to "smart". An absent key leaves the
            // stored mode as it is.
            String mode = collectionParams.get("time_tracking_mode") == null ? "smart" : Utils.parseString(collectionParams.get("time_tracking_mode"));
            u.getModel().setTimeTrackingMode(mode);
        }
        if(collectionParams.containsKey("birthday")) u.getModel().setBirthday(Utils.parseDateObject(collectionParams.get("birthday")));
        if(collectionParams.containsKey("in_company_since")) u.getModel().setInCompanySince(Utils.parseDateObject(collectionParams.get("in_company_since")));
    }

    @Override
    public void save(Object result) throws Exception{
        try {
            realm.beginTransaction();
            // Only a List with no subType is treated as the full user list. For subType "list",
            // "partners" or "demanders", the whole list goes to saveLocal() in the else branch.
            if(result instanceof List && Utils.isEmptyOrNull(subType)){
                List<RealmUser> l = (List<RealmUser>) result;
                List<String> ids = new ArrayList<>();
                for(RealmUser u : l){
                    // With no subType, saveLocal() calls saveUser(). The id is kept so the removal
                    // pass below can skip this user.
                    saveLocal(u);
                    ids.add(u.getId());
                }

                // The saved users are finished with commitTransaction() before the cleanup queries begin under a
                // new beginTransaction().
                realm.commitTransaction();
                realm.beginTransaction();

                // Remove users without id or without name
                RealmQuery<RealmUser> query = realm.where(RealmUser.class);
                // The four conditions are joined by or(), so a user with a null or empty id, or a
                // null or empty name, matches. Example: a user with id "42" and name "" is
                // deleted.
                query.isNull("id");
                query.or();
                query.equalTo("id", "");

                query.or();
                query.isNull("name");
                query.or();
                query.equalTo("name", "");

                io.realm.RealmResults<RealmUser> resultsIds = query.findAll();
                // deleteAllFromRealm() is only called on a non-empty result.
                if(resultsIds.size() > 0){
                    resultsIds.deleteAllFromRealm();
                }

                // Remove stored users that the server no longer returns
                HashMap<String, Object> defaultFitlers = new HashMap<>();
                // UserCollection.fromMap with an empty filter map supplies the stored ids. Any
                // non-empty id not among the received ids is deleted.
                UserCollection currentUserFields = UserCollection.fromMap(defaultFitlers, true);
                List<String> fields = currentUserFields.getUserIds();
                for(String id : fields){
                    // For each empty id in the stored set, one user matched by isNull("id") is deleted.
                    if(Utils.isEmptyOrNull(id)) {
                        query = realm.where(RealmUser.class);
                        query.isNull("id");
                        RealmUser u = query.findFirst();
                        if(u != null) u.deleteFromRealm();
                        continue;
                    }

                    if(ids.contains(id)) continue;

                    query = realm.where(RealmUser.class);
                    query.equalTo("id", id);
                    RealmUser u = query.findFirst();
                    if(u == null) continue;
                    u.deleteFromRealm();
                }
                realm.commitTransaction();
            }else{
                // A subType result is stored by saveLocal() in a single transaction, with no
                // removal pass.
                saveLocal(result);
                realm.commitTransaction();
            }
        } catch (Exception ex) {
            Utils.logException(this.getClass().getSimpleName() + ":save()", ex);
            // Runs cancelTransaction() only when isInTransaction() reports true, before the failure is rethrown.
            if(realm.isInTransaction()) realm.cancelTransaction();
            throw new Exception("invalid_object");
        }
    }

    @Override
    public void close() {
        if(realm == null || realm.isClosed()) return;
        realm.close();
    }

    @Override
    public void delete() {
        try {
            realm.beginTransaction();
            // The user is found by uuid. With no subType, its summary and statistics are deleted
            // before the user row.
            User t = new User(uuid, "uuid");

            if(Utils.isEmptyOrNull(subType)){
                if(t.getSummary() != null) t.getSummary().deleteFromRealm();
                if(t.getStatistics() != null) t.getStatistics().deleteFromRealm();
                t.getModel().deleteFromRealm();
                realm.commitTransaction();

                return;
            }

            // An unknown subType deletes nothing, but commitTransaction() is still called.
            switch (subType) {
                case "summary":
                    // Summary and statistics are deleted only when present and still valid.
                    if(t.getSummary() != null && t.getSummary().isValid()) t.getSummary().deleteFromRealm();
                    break;
                case "statistics":
                    if(t.getStatistics() != null && t.getStatistics().isValid()) t.getStatistics().deleteFromRealm();
                    break;
                case "partners":
                    // Partner and demander links are removed on both sides by unlinkUser();
                    // neither user row is deleted.
                    unlinkUser(true);
                    break;
                case "demanders":
                    unlinkUser(false);
                    break;
                case "removeFollowerTask":
                    removeFollower();
                    break;
            }

            realm.commitTransaction();
        } catch (Exception ex) {
            // Unlike save(), delete() logs the failure, cancels the transaction and does not
            // rethrow.
            Utils.logException(this.getClass().getSimpleName() + ":delete()", ex);
            if (realm.isInTransaction()) realm.cancelTransaction();
        }
    }

    @Override
    public Response<?> execute() throws IOException {
        InterfaceUser api = ApiClient.instance.createService(InterfaceUser.class);

        //First fill
        User u = new User(uuid, "uuid");
        // && binds tighter than ||, so loadUser() runs when uuid is non-empty and no valid local
        // user exists, or whenever type is put or post. Example: type "get", uuid "abc" and no
        // stored user calls loadUser(); the same job with a stored user skips it.
        if(!Utils.isEmptyOrNull(uuid) && !u.isValid() || type.equals("put") || type.equals("post")){
            u = loadUser();
        }

        if(type.equals("put")){
            // For put, the name from collectionParams is saved on the local user before
            // updateRemote() builds the request body from that model.
            applyName(u, collectionParams);
        }

        // A demanders.id or partners.id switches the target to the user with that server id;
        // demanders.id wins when both are given. uuid is updated only when that user is valid, so
        // later save() and delete() calls act on it.
        if(collectionParams != null && (collectionParams.containsKey("demanders.id") || collectionParams.containsKey("partners.id"))){
            u = new User(collectionParams.containsKey("demanders.id") ? Utils.parseString(collectionParams.get("demanders.id")) : Utils.parseString(collectionParams.get("partners.id")), "id");
            if(u.isValid()) uuid = u.getUuid();
        }

        // Without a valid user, only get falls back to the full list; any other type returns null
        // and sends no request.
        if(u.isValid()) return dispatchRemote(api, u);

        if(type.equals("get")) return api.fetchList().execute();

        return null;
    }

    /**
     * Adds the uuid user to the followers of the task named by task_id, unless already present, so
     * the list holds no duplicate. saveLocal() calls it for addFollowerTask inside save()'s
     * transaction.
     */
    public final void addFollower() {
        Model<RealmUser> u = new User(uuid, "uuid");
        Task t = new Task(Utils.parseLong(collectionParams.get("task_id")));
        if(t.getFollowers().contains(u.getModel())) return;

        t.getFollowers().add(u.getModel());
    }

    /**
     * The user to link is found by the server id in user_id. When none is stored, createObject
     * makes one whose primary key is a random UUID and sets that id, so the link always has a
     * target.
     */
    public final void linkUser(boolean isPartner) {
        User u = new User(uuid, "uuid");
        RealmQuery<RealmUser> query = realm.where(RealmUser.class);
        query.equalTo("id", Utils.parseString(collectionParams.get("user_id")));
        RealmUser userToLink = query.findFirst();
        if(userToLink == null){
            userToLink = realm.createObject(RealmUser.class, UUID.randomUUID().toString());
            userToLink.setId(Utils.parseString(collectionParams.get("user_id")));
        }

        linkRelation(isPartner, u, userToLink);
    }

    /**
     * Keeps the relation two-sided. With isPartner true, userToLink joins u's partners and u joins
     * userToLink's demanders; false mirrors this. The contains checks prevent duplicates, and a
     * null list on userToLink is replaced by a new RealmList first.
     */
    public final void linkRelation(boolean isPartner, User u, RealmUser userToLink){
        if (isPartner){
            if (!u.getModel().getPartners().contains(userToLink)) u.getModel().getPartners().add(userToLink);
            if (userToLink.getDemanders() == null) userToLink.setDemanders(new io.realm.RealmList<RealmUser>());

            if (!userToLink.getDemanders().contains(u.getModel())) userToLink.getDemanders().add(u.getModel());
        }else{
            if (!u.getModel().getDemanders().contains(userToLink)) u.getModel().getDemanders().add(userToLink);
            if (userToLink.getPartners() == null) userToLink.setPartners(new io.realm.RealmList<RealmUser>());
            if (!userToLink.getPartners().contains(u.getModel())) userToLink.getPartners().add(u.getModel());
        }
    }

    /**
     * Nothing is changed unless a name key is present. A name mapped to null is stored as the text
     * "null" by String.valueOf.
     */
    public final void applyName(User u, HashMap<String, Object> stringObjectHashMap) {
        if(stringObjectHashMap == null || stringObjectHashMap.isEmpty() || !stringObjectHashMap.containsKey("name")) return;

        u.setName(String.valueOf(stringObjectHashMap.get("name")));
        u.save();
    }

    /**
     * With no params nothing is written and the existing lookup is returned. Otherwise fillUser
     * runs through executeTransaction before the user is read back.
     */
    public final User loadUser() {
        if(collectionParams == null || collectionParams.isEmpty()) return new User(uuid, "uuid");

        // executeTransaction opens its own transaction, commits on success and cancels on
        // exception, so it cannot run while another transaction is open on this Realm.
        realm.executeTransaction(this::fillUser);
        return new User(uuid, "uuid");
    }

    /**
     * type picks one handler; any other type returns null.
     */
    public final Response<?> dispatchRemote(InterfaceUser api, User u) throws IOException{
        if(type.equals("get")) return fetchRemote(api, u);
        if(type.equals("post")) return createRemote(api, u);
        if(type.equals("put")) return updateRemote(api, u);
        if(type.equals("delete")) return deleteRemote(api, u);

        return null;
    }

    /**
     * With no subType, no request is sent and null is returned; the local user is deleted only
     * when it has no server id. removeFollowerTask needs task_id. partners and demanders need
     * user_id, and return null without it.
     */
    public final Response<?> deleteRemote(InterfaceUser api, User u) throws IOException{
        if(Utils.isEmptyOrNull(subType) && Utils.isEmptyOrNull(u.getId())) delete();

        if(Utils.isEmptyOrNull(subType)) return null;
        if(subType.equals("removeFollowerTask")) return api.removeFollowerOnTask(Utils.parseLong(collectionParams.get("task_id")), u.getId()).execute();
        if(collectionParams.get("user_id") == null) return null;

        if(subType.equals("partners")) return api.removePartner(u.getId(), Utils.parseString(collectionParams.get("user_id"))).execute();
        if(subType.equals("demanders")) return api.removeDemander(u.getId(), Utils.parseString(collectionParams.get("user_id"))).execute();

        return null;
    }

    /**
     * A user without a server id is fetched as "me". subType picks the endpoint, and an unknown
     * subType returns null.
     */
    public final Response<?> fetchRemote(InterfaceUser api, User u) throws IOException{
        String id = u.getId();
        if (Utils.isEmptyOrNull(id)) id = "me";

        if(Utils.isEmptyOrNull(subType)) return api.fetch(id).execute();
        if(subType.equals("summary")) return api.summary(id).execute();
        if(subType.equals("statistics")) return api.statistics(id).execute();
        if(subType.equals("partners")) return api.fetchPartners(id).execute();
        if(subType.equals("demanders")) return api.fetchDemanders(id).execute();
        if(subType.equals("list")) return api.fetchList().execute();

        return null;
    }

    /**
     * No subType posts a new user built from the model and collectionParams. partners and
     * demanders post on the user's own id. addFollowerTask creates its own service and passes
     * task_id both as the first argument and to the body builder.
     */
    public final Response<?> createRemote(InterfaceUser api, User u) throws IOException{
        if(Utils.isEmptyOrNull(subType)) return api.post(UserPost.create(u.getModel(), collectionParams)).execute();
        if(subType.equals("partners")) return api.addPartner(u.getId(), PartnerPost.create(u.getId(), collectionParams)).execute();
        if(subType.equals("demanders")) return api.addDemander(u.getId(), DemanderPost.create(u.getId(), collectionParams)).execute();
        if(subType.equals("addFollowerTask")) return ApiClient.instance.createService(InterfaceUser.class).addAsFollower(Utils.parseLong(collectionParams.get("task_id")), UserPostFollower.create(Utils.parseLong(collectionParams.get("task_id")), u.getId())).execute();

        return null;
    }

    /**
     * Only subType changePassword sends the password. A missing password becomes the text "null".
     * Every other subType, including none, sends a full UserPut built from the local model.
     */
    public final Response<?> updateRemote(InterfaceUser api, User u) throws IOException{
        if(subType != null && subType.equals("changePassword")){
            String pass = String.valueOf(collectionParams.get("password"));
            return api.changePassword(u.getId(), new UserPutPassword(pass)).execute();
        }

        return api.put(u.getId(), UserPut.create(u.getModel())).execute();
    }

    /**
     * Mirrors addFollower(): it does nothing when the user is not a follower.
     */
    public final void removeFollower() {
        Model<RealmUser> u = new User(uuid, "uuid");
        Task t = new Task(Utils.parseLong(collectionParams.get("task_id")));
        if(!t.getFollowers().contains(u.getModel())) return;

        t.getFollowers().remove(u.getModel());
    }

    /**
     * Removes the link on both sides. When no stored user has the user_id, only the uuid user's
     * list is touched.
     */
    public final void unlinkUser(boolean isPartner) {
        Model<RealmUser> u = new User(uuid, "uuid");
        RealmQuery<RealmUser> query = realm.where(RealmUser.class);
        query.equalTo("id", Utils.parseString(collectionParams.get("user_id")));

        RealmUser userToLink = query.findFirst();

        if (isPartner){
            u.getModel().getPartners().remove(userToLink);
            if(userToLink != null) userToLink.getDemanders().remove(u.getModel());
        }else{
            u.getModel().getDemanders().remove(userToLink);
            if(userToLink != null) userToLink.getPartners().remove(u.getModel());
        }
    }

    /**
     * A post result stands for one new link, so only the user_id link is added. Other types
     * replace the whole demander set with the received list.
     */
    public final void saveDemanders(Object result) {
        if(type.equals("post")){
            linkUser(false);
            return;
        }

        replaceRelations(result, false);
    }

    @Override
    public String toString() {
        return RestUtils.getJobAsString(type, subType, uuid, collectionParams, RealmProject.class.getSimpleName());
    }

    /**
     * Routes by subType inside save()'s transaction. An unrecognised subType writes nothing.
     */
    public final void saveLocal(Object result){
        if(Utils.isEmptyOrNull(subType)){
            saveUser(result);
            return;
        }

        if(subType.equals("summary")){
            saveSummary(result);
            return;
        }

        if(subType.equals("statistics")){
            saveStatistics(result);
            return;
        }

        if(subType.equals("partners")){
            savePartners(result);
            return;
        }

        if(subType.equals("demanders")){
            saveDemanders(result);
            return;
        }

        // The user list (fetchList) is merged user by user, matched by server id.
        if(subType.equals("list")){
            for(RealmUser user : (List<RealmUser>) result) RestUtils.getUserAndUpdate(realm, user);
            return;
        }

        if(subType.equals("addFollowerTask")) addFollower();

    }

    /**
     * Same as saveDemanders() but for the partner side.
     */
    public final void savePartners(Object result) {
        if(type.equals("post")){
            linkUser(true);
            return;
        }

        replaceRelations(result, true);
    }

    /**
     * The uuid user is first removed from each current counterpart's reverse list, and its own
     * list is reset. Each received user is then merged with getUserAndUpdate and relinked.
     * Example: stored partners A, B and received B, C leaves partners B, C, and u drops out of A's
     * demanders. Nothing changes when the uuid user is not valid.
     */
    public final void replaceRelations(Object result, boolean isPartner) {
        List<RealmUser> users = (List<RealmUser>)result;
        User u = new User(uuid, "uuid");
        if(!u.isValid()) return;

        if(isPartner){
            for(RealmUser partner : u.getModel().getPartners()) partner.getDemanders().remove(u.getModel());
            u.getModel().setPartners(new io.realm.RealmList<>());
        }else{
            for(RealmUser demander : u.getModel().getDemanders()) demander.getPartners().remove(u.getModel());
            u.getModel().setDemanders(new io.realm.RealmList<>());
        }

        for(RealmUser user : users){
            linkRelation(isPartner, u, RestUtils.getUserAndUpdate(realm, user));
        }
    }

    /**
     * Any earlier statistics row is deleted, and the new one gets a random uuid, so each save
     * stores a fresh row.
     */
    public final void saveStatistics(Object result) {
        RealmUserStatistics statistics = (RealmUserStatistics)result;
        User u = new User(uuid, "uuid");
        if(!u.isValid()) return;
        if(u.getStatistics() != null) u.getStatistics().deleteFromRealm();

        statistics.setUuid(UUID.randomUUID().toString());
        statistics = realm.copyToRealmOrUpdate(statistics);
        u.getModel().setStatistics(statistics);
    }

    /**
     * The uuid of an existing summary is reused, so copyToRealmOrUpdate updates that row instead
     * of adding another.
     */
    public final void saveSummary(Object result) {
        RealmUserSummary summary = (RealmUserSummary)result;
        User u = new User(uuid, "uuid");
        if(!u.isValid()) return;

        summary.setUuid(u.getSummary() != null ? u.getSummary().getUuid() : UUID.randomUUID().toString());
        summary = realm.copyToRealmOrUpdate(summary);
        u.getModel().setSummary(summary);
    }

    /**
     * The job's uuid is passed so the received server user is merged into the local user it names.
     */
    public final void saveUser(Object result) {
        RealmUser user = (RealmUser)result;
        RestUtils.getUserAndUpdate(realm, user, uuid);
    }
}
