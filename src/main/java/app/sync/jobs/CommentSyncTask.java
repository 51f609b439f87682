/*
 * Queued sync job for comments. init binds a method name, an action, a local uuid and a parameter
 * map to the default Realm. execute then either sends a request about one stored comment or
 * fetches a list chosen by the filter keys in the map. Before a single-comment request,
 * prepareComment and upsertComment write parameter values into the Realm copy found by uuid,
 * creating it when absent. save stores the response: each comment goes through saveRealmComment,
 * and for a list, stored comments of the same filter that the response lacks are then removed.
 */
package app.sync.jobs;

import com.brivinia.runrunit.collections.CommentCollection;
import com.brivinia.runrunit.interfaces.modelrest.InterfaceComment;
import com.brivinia.runrunit.model.Comment;
import com.brivinia.runrunit.model.Model;
import com.brivinia.runrunit.model.Task;
import com.brivinia.runrunit.model.User;
import com.brivinia.runrunit.model.param.CommentPost;
import com.brivinia.runrunit.model.param.CommentPut;
import com.brivinia.runrunit.model.param.ReactionPost;
import com.brivinia.runrunit.model.realm.RealmAttachment;
import com.brivinia.runrunit.model.realm.RealmComment;
import com.brivinia.runrunit.model.realm.RealmDocuments;
import com.brivinia.runrunit.model.realm.RealmEnterprise;
import com.brivinia.runrunit.model.realm.RealmMedia;
import com.brivinia.runrunit.model.realm.RealmUser;
import com.brivinia.runrunit.utils.RestUtils;
import com.brivinia.runrunit.utils.Session;
import com.brivinia.runrunit.utils.Utils;

import app.collections.TaskAttachmentList;
import app.queue.SyncJob;
import app.emoji.ApiClient;

import com.birbit.android.jobqueue.Params;

import io.realm.RealmQuery;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.Realm;

import retrofit2.Response;

/**
 * The public fields hold the state set by init, and execute and save read them without checks, so
 * init must run before either of them.
 */
public class CommentSyncTask implements SyncJob {

    /**
     * method selects the branch in execute and dispatch ("get", "post", "put", "delete"). action
     * picks a sub-request such as "love", "unlove", "replies" or "reaction". uuid is the key of
     * the local RealmComment.
     */
    public String method, action, uuid;

    /**
     * Serves both as the source of field values written locally and as the filter that save uses
     * to find stored comments the response no longer holds.
     */
    public HashMap<String, Object> params;

    /**
     * Opened in init and released in close; every transaction in this class begins and ends on
     * this instance.
     */
    public Realm realm;


    /**
     * Finds the comment by uuid, falling back to a new RealmComment created with that uuid. It
     * then copies only the keys present in params, so absent keys leave stored values unchanged.
     * It runs inside the transaction opened by prepareComment.
     */
    private void populateComment(Realm target) {
        Model<RealmComment> model = new Comment(uuid, "uuid");
        if(!model.isValid())model =  new Comment(Model.create(new RealmComment(uuid)));

        if(params.containsKey("text")) model.getModel().setText(Utils.parseString(params.get("text")));
        if(params.containsKey("created_at")) model.getModel().setCreatedAt(Utils.parseDateObject(params.get("created_at")));
        if(params.containsKey("edited_at")) model.getModel().setEditedAt(Utils.parseDateObject(params.get("edited_at")));
        if(params.containsKey("deleted_at")) model.getModel().setDeletedAt(Utils.parseDateObject(params.get("deleted_at")));
        if(params.containsKey("comment_id")) model.getModel().setCommentId(Utils.parseString(params.get("comment_id")));
        if(params.containsKey("task_id")) model.getModel().setTaskId(Utils.parseString(params.get("task_id")));
        if(params.containsKey("team_id")) model.getModel().setTeamId(Utils.parseString(params.get("team_id")));
        if(params.containsKey("id")) model.getModel().setId(Utils.parseLong(params.get("id")));
        if(params.containsKey("thread_id")) model.getModel().setThreadId(Utils.parseString(params.get("thread_id")));
        if(params.containsKey("quoted_comment_id")) model.getModel().setQuotedCommentId(Utils.parseString(params.get("quoted_comment_id")));
        if(params.containsKey("quoted_comment_text")) model.getModel().setQuotedCommentText(Utils.parseString(params.get("quoted_comment_text")));
        if(params.containsKey("quoted_comment_user_id")) model.getModel().setQuotedCommentUserId(Utils.parseString(params.get("quoted_comment_user_id")));
        if(params.containsKey("quoted_comment_user_name")) model.getModel().setQuotedCommentUserName(Utils.parseString(params.get("quoted_comment_user_name")));
        // The value is cast directly, so document_ids must already be an ArrayList of strings or a
        // ClassCastException is thrown.
        if(params.containsKey("document_ids")) model.getModel().setDocument_ids((ArrayList<String>) params.get("document_ids"));

    }

    /**
     * Any exception is logged, the open transaction is cancelled, and a generic
     * Exception("invalid_object") is thrown, so callers see a single failure type.
     */
    @Override
    public void save(Object object) throws Exception {
        boolean error = false;
        try {
            realm.beginTransaction();

            if(object instanceof List){
                List<RealmComment> array = (List) object;

                List<Long> savedIds = new ArrayList<>();
                for(Object obj : array)
                {
                    // A comment that fails to save is logged and skipped. Its id never reaches
                    // savedIds, so the cleanup pass below may delete its stored copy.
                    try {
                        saveRealmComment(obj);
                        savedIds.add(((RealmComment) obj).getId());
                    }
                    catch(Exception e)
                    {
                        Utils.logException(this.getClass().getSimpleName() + ":saveObject()", e);
                    }
                }
                // Commits the saved batch before opening a second transaction for deletions, so
                // the saves stay persisted even if the cleanup throws and is cancelled.
                realm.commitTransaction();
                realm.beginTransaction();
                // Remove stored comments of this filter that the response no longer contains
                CommentCollection collection = CommentCollection.fromFilter(new HashMap<String, Object>(params), true);
                for(Long id : collection.getIds())
                {
                    // Example: stored ids for the filter are 5, 7 and 9, and the response held 5
                    // and 9, so only comment 7 is deleted.
                    if(!savedIds.contains(id.longValue())) {

                        RealmQuery del = realm.where(RealmComment.class);
                        del.equalTo("id", (long) id);
                        RealmObject realmObject = (RealmComment) del.findFirst();
                        if (realmObject != null) {
                            realmObject.deleteFromRealm();
                        }

                    }
                }
                realm.commitTransaction();
            }
            else {
                // A single object is saved and committed in the one transaction opened above.
                saveRealmComment(object);

                realm.commitTransaction();
            }

        }
        catch (Exception e)
        {
            Utils.logException(this.getClass().getSimpleName() + ":save", e);
            if(realm.isInTransaction())realm.cancelTransaction();
            error = true;
        }
        if(error)throw new Exception("invalid_object");

    }

    /**
     * Cancels any uncommitted write first, since a Realm with an open transaction should not be
     * closed.
     */
    @Override
    public void close() {
        if(realm != null){
            if(realm.isInTransaction())
                realm.cancelTransaction();
            realm.close();
        }
    }

    /**
     * Realm.getDefaultInstance returns a thread-confined instance, so execute, save and close must
     * run on the thread that called init.
     */
    @Override
    public void init(String method, String action, String uuid, HashMap<String, Object> params) {
        this.method = method;
        this.action = action;
        this.uuid = uuid;
        this.params = params;
        this.realm = Realm.getDefaultInstance();
    }

    @Override
    public Response<?> execute() throws IOException {
        InterfaceComment interfaceComment =
                ApiClient.instance.createService(InterfaceComment.class);

        // The local copy is rewritten from params when a uuid is given but no comment has it yet,
        // and always for "put", so the PUT body carries the new values.
        Comment com = new Comment(uuid, "uuid");
        if((!Utils.isEmptyOrNull(uuid) && !com.isValid()) || method.equals("put")){
            com = prepareComment();
        }

        // For a post, upsertComment either refreshes document ids on the existing comment or
        // creates it with the posted fields.
        if(method.equals("post")){
            com = upsertComment(com, params);
        }

        // A valid comment leads to a single-comment request. Without one, the params decide which
        // list is fetched.
        if(com.isValid()){
            return dispatch(interfaceComment, com);
        }

        // With no matching comment and no params there is nothing to request, so null is returned.
        if(params == null || params.isEmpty())return null;

        // Filter keys are checked in a fixed order: thread_id, task_id, team_id, comment_id, then
        // the whole enterprise. For example, params holding both task_id and team_id fetch task
        // comments.
        if(params.containsKey("thread_id")){
            return interfaceComment.fetchCommentsByThreadId(params, true).execute();
        }
        if(params.containsKey("task_id")){
            // parseBoolean of String.valueOf is true only for the text "true", ignoring case. A
            // missing key becomes "null" and so gives false.
            boolean only_user_messages = Boolean.parseBoolean(String.valueOf(params.get("exclude_system_messages")));
            return interfaceComment.fetchTaskComments(String.valueOf(params.get("task_id")), true, only_user_messages).execute();
        }
        if(params.containsKey("team_id")){
            return interfaceComment.fetchTeamComments(String.valueOf(params.get("team_id")), true).execute();
        }
        if(params.containsKey("comment_id")){
            return interfaceComment.fetchChildComments(params).execute();
        }

        return interfaceComment.fetchEnterpriseComments().execute();
    }
    @Override
    public retrofit2.Response<?> fetch() throws IOException {
        return null;
    }
    @Override
    public void delete() {

    }

    /**
     * Opens and commits its own transaction only when none is open, so it works whether or not the
     * caller holds one. Null params or a missing document_ids key return the comment untouched.
     */
    public final Comment applyDocumentIds(Comment comment, HashMap<String, Object> params) {
        if (params != null && params.containsKey("document_ids")) {
            boolean ownTransaction = !realm.isInTransaction();
            if (ownTransaction) realm.beginTransaction();
            comment.getModel().setDocument_ids((ArrayList<String>) params.get("document_ids"));
            if (ownTransaction) realm.commitTransaction();
        }
        return comment;
    }

    /**
     * An existing comment only gets its document ids refreshed. Otherwise the uuid is looked up
     * again and, if missing, a row is created with uuid as primary key. Text, created_at,
     * document_ids, the session user and one parent key are then written in a single transaction.
     */
    public final Comment upsertComment(Comment com, HashMap<String, Object> params){
        if(com.isValid()){
            applyDocumentIds(com, params);
            return com;
        }

        realm.beginTransaction();
        RealmComment model = null;

        if(!com.isValid()){
            RealmQuery q = realm.where(RealmComment.class);
            q.equalTo("uuid", uuid);
            model = (RealmComment) q.findFirst();
            com = new Comment(model);
        }

        if(model == null){
            model = realm.createObject(RealmComment.class, uuid);
            com = new Comment(model);
        }

        model.setText(Utils.parseString(params.get("text")));
        // Unlike populateComment, created_at is cast directly, so it must already be a Date.
        model.setCreatedAt((Date) params.get("created_at"));
        model.setDocument_ids((ArrayList<String>) params.get("document_ids"));

        User user = Session.getInstance().getUserNewInstance();
        if(user != null) {
            model.setUserId(user.getId());
            model.setUser(user.getModel());
        }

        long commentId = Utils.parseLong(params.get("comment_id"));
        long taskId = Utils.parseLong(params.get("task_id"));
        // A reply parent wins: comment_id "12" with task_id "40" stores only comment id 12. When
        // neither value is positive, neither field is set.
        if(commentId > 0) {
            model.setCommentId(String.valueOf(commentId));
        } else if(taskId > 0) {
            model.setTaskId(String.valueOf(taskId));
        }

        realm.commitTransaction();

        return com;
    }

    /**
     * When params are present, populateComment runs in one executeTransaction. The comment is then
     * read again by uuid so the returned wrapper sees the written row.
     */
    public final Comment prepareComment(){
        if(params == null || params.isEmpty()) {
            Comment com = new Comment(uuid, "uuid");
            applyDocumentIds(com, this.params);
            return com;
        }
        realm.executeTransaction(target -> populateComment(target));

        Comment com = new Comment(uuid, "uuid");
        applyDocumentIds(com, this.params);
        return com;
    }

    /**
     * Routes on method. Any other method value returns null and sends no request.
     */
    public final Response<?> dispatch(InterfaceComment interfaceComment, Comment comment) throws IOException {
        if(method.equals("get")){
            return fetch(interfaceComment, comment);
        } else if(method.equals("post")){
            return post(interfaceComment, comment);
        } else if(method.equals("put")){
            return put(interfaceComment, comment);
        } else if(method.equals("delete")){
            return delete(interfaceComment, comment);
        }

        return null;
    }

    /**
     * With id 0 no request is sent and null is returned. delete does nothing in this class.
     */
    public final Response<?> delete(InterfaceComment interfaceComment, Comment comment) throws IOException {
        if(comment.getId() == 0){
            delete();
            return null;
        }

        return interfaceComment.delete(comment.getId()).execute();
    }

    /**
     * action chooses love, unlove or replies. Replies sends params instead of the comment id, and
     * any other action fetches the single comment by its server id.
     */
    public final Response<?> fetch(InterfaceComment interfaceComment, Comment comment) throws IOException {
        if(!Utils.isEmptyOrNull(action) && action.equals("love")){
            return interfaceComment.love(comment.getId()).execute();
        } else if(!Utils.isEmptyOrNull(action) && action.equals("unlove")){
            return interfaceComment.unlove(comment.getId()).execute();
        } else if(!Utils.isEmptyOrNull(action) && action.equals("replies")){
            return interfaceComment.fetchChildComments(params).execute();
        }

        return interfaceComment.fetch(comment.getId()).execute();
    }

    /**
     * For action "reaction", the emoji from params is posted against the comment's server id
     * instead of creating a new comment.
     */
    public final Response<?> post(InterfaceComment interfaceComment, Comment comment) throws IOException {
        Map<String, String> query = buildParentParams(comment);

        if(!Utils.isEmptyOrNull(action) && action.equals("reaction")){
            ReactionPost p = new ReactionPost();
            p.setEmoji((String) params.get("emoji"));
            return interfaceComment.postReaction(comment.getId(), p).execute();
        }

        return interfaceComment.post(query, CommentPost.create(comment)).execute();
    }

    /**
     * The body comes from the local comment, which execute has just refreshed from params for a
     * put.
     */
    public final Response<?> put(InterfaceComment interfaceComment, Comment comment) throws IOException {
        return interfaceComment.put(comment.getId(), CommentPut.create(comment)).execute();
    }

    /**
     * Finds the stored copy of an incoming comment by this job's uuid. For action "replies" that
     * lookup is skipped, and when it is skipped or finds nothing, the incoming comment's server id
     * is used instead.
     */
    public final Comment resolveParent(RealmComment comment1) {
        Comment comment;

        if (!Utils.isEmptyOrNull(action) && action.equals("replies")) {
            comment = null;
        } else {
            comment = new Comment(uuid, "uuid");
        }

        if (comment == null || !comment.isValid()) {
            comment = new Comment(comment1.getId(), "id");
        }

        return comment;
    }

    /**
     * Picks one scope key in the order comment_id, task_id, team_id. Team "enterprise" and the
     * case with no scope both send the first stored RealmEnterprise id as enterprise_id. For
     * example, team "3" becomes team_id=3.
     */
    public final Map<String,String> buildParentParams(Comment comment) {
        Map<String, String> query = new HashMap<>();

        if(!Utils.isEmptyOrNull(comment.getCommentId())) {
            query.put("comment_id", comment.getCommentId());
        } else if(!Utils.isEmptyOrNull(comment.getTaskId())) {
            query.put("task_id", comment.getTaskId());
        } else if(!Utils.isEmptyOrNull(comment.getTeamId()) && comment.getTeamId().equals("enterprise")){
            RealmQuery enterpriseQuery = realm.where(RealmEnterprise.class);
            RealmEnterprise ent = (RealmEnterprise) enterpriseQuery.findFirst();
            query.put("enterprise_id", ent.getId());
        }else if(!Utils.isEmptyOrNull(comment.getTeamId())){
            query.put("team_id", comment.getTeamId());
        } else {
            RealmQuery enterpriseQuery = realm.where(RealmEnterprise.class);
            RealmEnterprise ent = (RealmEnterprise) enterpriseQuery.findFirst();
            query.put("enterprise_id", ent.getId());
        }

        return query;
    }

    /**
     * Returns the managed user with this id, or a new one holding only the id. copyToRealmOrUpdate
     * writes, so this must run inside a transaction.
     */
    public final RealmUser findOrCreateUser(String userId) {
        RealmQuery uq = realm.where(RealmUser.class);
        uq.equalTo("id", userId);
        RealmUser existing = (RealmUser) uq.findFirst();
        if (existing != null) return existing;
        RealmUser user = new RealmUser();
        user.setId(userId);
        return realm.copyToRealmOrUpdate(user);
    }

    /**
     * Turns one server comment into a managed RealmComment within the caller's transaction. It
     * links user, lovers, media, documents and parent, and may queue a fetch of the comment's own
     * replies.
     */
    public final void saveRealmComment(Object object) {
        RealmComment _comment = (RealmComment) object;
        Comment parentCom = resolveParent(_comment);

        // uuid is the primary key, so reusing the stored uuid makes copyToRealmOrUpdate overwrite
        // the existing row instead of adding a second one.
        _comment.setUuid(parentCom.isValid() ? parentCom.getUuid() : UUID.randomUUID().toString());

        if(parentCom.isValid()){
            // copyToRealmOrUpdate replaces every field, so the stored copy's replies are carried
            // onto the incoming object first.
            _comment.setReplies(new RealmList<>());
            for(RealmComment rc: parentCom.getReplies()){
                _comment.getReplies().add(rc);
            }

            if(parentCom.getTaskId() != null) _comment.setTaskId(parentCom.getTaskId());
            if(parentCom.getTeamId() != null) _comment.setTeamId(parentCom.getTeamId());
        }

        _comment.setUser(RestUtils.getUserOrCreate(realm, _comment.getUserId()));

        // Each lover id is resolved to a managed user, creating an id-only user when it is
        // unknown.
        if(_comment.getLover_ids() != null && _comment.getLover_ids().size() > 0) {
            _comment.setLovers(new RealmList<>());
            for(String loverId : _comment.getLover_ids()) {
                RealmUser lov = findOrCreateUser(loverId);
                _comment.getLovers().add(lov);
            }
        }

        RealmList<RealmMedia> medias = new RealmList<RealmMedia>();

        if(_comment.getMedia() != null){

            for(RealmMedia media : _comment.getMedia()){

                // An empty or null uuid gets a random one, while an existing uuid is kept, so
                // repeated saves update the same media row.
                media.setUuid(media.getUuid() == null || media.getUuid().length() <= 0 ? UUID.randomUUID().toString() : media.getUuid());

                media.setCommentId(_comment.getId());
                if(media.getImageData() != null) {
                    media.getImageData().setUuid(media.getImageData().getUuid() == null || media.getImageData().getUuid().length() <= 0 ? UUID.randomUUID().toString() : media.getImageData().getUuid());
                    media.getImageData().setCommentId(_comment.getId());
                }
                if(media.getVideoData() != null)
                    media.getVideoData().setCommentId(_comment.getId());
                RealmMedia m = realm.copyToRealmOrUpdate(media);
                if(_comment.getMedia().contains(m))continue;
                medias.add(m);
            }

        }

        // The list of managed copies replaces the comment's incoming media list.
        _comment.setMedia(medias);

        RealmList<RealmDocuments> doces = new RealmList<RealmDocuments>();

        // Documents get the same treatment as media: each is stamped with the comment id and
        // stored as a managed copy.
        for(RealmDocuments media : _comment.getDocuments()){
            media.setCommentId(_comment.getId());

            RealmDocuments m = realm.copyToRealmOrUpdate(media);
            if(_comment.getDocuments().contains(m))continue;
            doces.add(m);
        }

        // When documents were stored, the task's attachment list is set to those attachments
        // matching these documents by id that it already contains. getTaskId must be numeric here,
        // or Long.parseLong throws and this comment's save fails.
        if(doces.size() > 0) {
            _comment.setDocuments(doces);
            TaskAttachmentList taskAttachmentList = new TaskAttachmentList(new Task(Long.parseLong(_comment.getTaskId())));
            RealmList<RealmAttachment> attachments = new RealmList<>();
            for (RealmDocuments doc : _comment.getDocuments()) {
                RealmQuery attachmentQuery = realm.where(RealmAttachment.class);
                attachmentQuery.equalTo("id", doc.getId());
                RealmAttachment attachment = (RealmAttachment) attachmentQuery.findFirst();
                if(taskAttachmentList.getList().contains(attachment))attachments.add(attachment);
            }

            taskAttachmentList.clearSearch();
            taskAttachmentList.setItems(attachments);

        }

        // From here _comment is the managed row, so the parent link and the reply check below use
        // stored data.
        _comment = realm.copyToRealmOrUpdate(_comment);

        if(!Utils.isEmptyOrNull(_comment.getCommentId())) {

            RealmQuery rq = realm.where(RealmComment.class);
            rq.equalTo("id", Long.parseLong(_comment.getCommentId()));

            RealmComment parent = (RealmComment) rq.findFirst();
            // An unknown parent gets an id-only placeholder with a fresh uuid, so the reply can be
            // linked now.
            if(parent == null){
                parent = new RealmComment();
                parent.setUuid(UUID.randomUUID().toString());
                parent.setId(Long.parseLong(_comment.getCommentId()));
                parent.setReplies(new RealmList<>());
                parent = realm.copyToRealmOrUpdate(parent);
            }

            parent.addUniqueReply(_comment);
        }

        // Queue a request for the replies of a task comment that has children
        if(_comment.getChildrenCount() > 0 && !Utils.isEmptyOrNull(_comment.getTaskId())) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("comment_id", String.valueOf(_comment.getId()));
            Params requestParams = new Params(0);
            requestParams.addTags("get");
            requestParams.requireNetwork();
            Model.request(requestParams, params, RealmComment.class);
        }
    }

    @Override
    public String toString(){
        return RestUtils.getJobAsString(
                method,
                action,
                uuid,
                params,
                RealmComment.class.getSimpleName());
    }
}
