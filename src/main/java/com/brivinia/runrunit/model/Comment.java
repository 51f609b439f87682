/*
 * Wraps one stored RealmComment record and stages changes before they are written to it. Plain
 * field setters only put values into valuesToUpdate, keyed by their wire names. doSave later
 * copies each staged entry onto the record through setPropertyByKey. The relation and list
 * setters, and the love toggle, instead write to the record at once inside their own Realm
 * transactions. post, put and fetch hand the staged map to the inherited calls as extraParams.
 * Love changes are also queued as network jobs. The Parcelable methods carry the staged map, the
 * record and the type across process boundaries.
 */
package com.brivinia.runrunit.model;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.RunRunitApplication;
import com.brivinia.runrunit.model.helper.Emoji;
import com.brivinia.runrunit.model.realm.RealmComment;
import com.brivinia.runrunit.model.realm.RealmDocuments;
import com.brivinia.runrunit.model.realm.RealmMedia;
import com.brivinia.runrunit.model.realm.RealmReaction;
import com.brivinia.runrunit.model.realm.RealmTask;
import com.brivinia.runrunit.model.realm.RealmTeam;
import com.brivinia.runrunit.model.realm.RealmUser;
import com.brivinia.runrunit.utils.Session;
import com.brivinia.runrunit.utils.Utils;

import app.emoji.ApiRequest;

import com.birbit.android.jobqueue.Params;

import io.realm.RealmQuery;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import io.realm.Realm;
import io.realm.BaseRealm;
import io.realm.RealmList;
import io.realm.RealmObject;

public class Comment extends Model<RealmComment> implements Parcelable {

    public Comment() {
        super(RealmComment.class);
    }

    /**
     * Hands the record lookup to the inherited find. Note that find takes the field name first and
     * the value second, the reverse of this constructor's parameter order.
     */
    public Comment(Object value, String field) {
        this();
        find(field, value);
    }

    public Comment(RealmComment comment) {
        this();
        this.model = comment;
    }

    /**
     * Reads the staged map, then the record, then the type, in exactly the order writeToParcel
     * writes them; changing one side without the other corrupts the result. It does not call
     * this(), so type comes from the parcel instead of the no-argument constructor.
     */
    public Comment(Parcel in) {
        valuesToUpdate = (HashMap<String, Object>) in.readSerializable();
        model = (RealmComment) in.readParcelable(RealmComment.class.getClassLoader());
        type = (Class) in.readSerializable();
    }

    @Override
    public void doSave(RealmComment model) {
        // Applies every staged entry to the given record. Keys that setPropertyByKey does not know
        // are skipped silently, so a misspelled key is lost without any error.
        for (Map.Entry<String, Object> entry : valuesToUpdate.entrySet()) {
            setPropertyByKey(model, entry.getKey(), entry.getValue());
        }
    }

    @Override
    public void post() {
        // Sends the staged values as the request parameters, with an empty action name.
        extraParams = valuesToUpdate;
        super.post("");
    }

    public void postReaction(Emoji emoji) {
        // Replaces extraParams with only the emoji, so field values staged on this comment are not
        // sent with the reaction.
        extraParams = new HashMap<>();
        extraParams.put("emoji", emoji.getEmoji());
        super.post("reaction");
    }

    @Override
    public void put() {
        // put and fetch, like post, reuse the staged map as their parameters.
        extraParams = valuesToUpdate;
        super.put("");
    }

    @Override
    public void fetch() {
        extraParams = valuesToUpdate;
        super.fetch("");
    }

    public void fetchReplies() {
        extraParams = new HashMap<>();
        // getId reads the backing record, so that record must be loaded before replies can be
        // fetched for this comment.
        extraParams.put("comment_id", String.valueOf(getId()));

        super.fetch("replies");
    }

    // Links a related Realm object to this comment inside a write transaction
    private void setDependencies(String key, RealmObject model) {
        // A null or empty key changes nothing. An unknown key still runs db.beginTransaction() and db.commitTransaction() but
        // sets no relation.
        if (!Utils.isEmptyOrNull(key)) {
            BaseRealm db = Realm.getDefaultInstance();
            db.beginTransaction();
            switch (key) {
                case "parent":
                    // The casts depend on setParent passing a RealmComment and setUser passing a
                    // RealmUser; any other type for these keys throws ClassCastException.
                    this.model.setParent((RealmComment) model);
                    break;
                case "user":
                    this.model.setUser((RealmUser) model);
                    break;
                default:
                    break;
            }
            db.commitTransaction();
        }
    }

    /**
     * Converts each raw value with the Utils parse helpers so that loosely typed input fits the
     * Realm field. For example, "id" goes through parseLong and "created_at" through
     * parseDateObject.
     */
    private void setPropertyByKey(RealmComment model, String key, Object value) {
        switch (key) {
            case "id":
                model.setId(Utils.parseLong(value));
                break;
            case "comment_id":
                model.setCommentId(Utils.parseString(value));
                break;
            case "thread_id":
                model.setThreadId(Utils.parseString(value));
                break;
            case "task_id":
                model.setTaskId(Utils.parseString(value));
                break;
            case "team_id":
                model.setTeamId(Utils.parseString(value));
                break;
            case "text":
                model.setText(Utils.parseString(value));
                break;
            case "created_at":
                model.setCreatedAt(Utils.parseDateObject(value));
                break;
            case "deleted_at":
                model.setDeletedAt(Utils.parseDateObject(value));
                break;
            case "user_id":
                model.setUserId(Utils.parseString(value));
                break;
            case "document_id":
                model.setDocumentId(Utils.parseString(value));
                break;
            case "document_ids":
                // This is the only key that is cast rather than parsed, so its value must already
                // be an ArrayList of strings.
                model.setDocument_ids((ArrayList<String>) value);
                break;
            case "commentable_type":
                model.setCommentableType(Utils.parseString(value));
                break;
            case "children_count":
                model.setChildrenCount(Utils.parseInteger(value));
                break;
            case "commenter_name":
                model.setCommenterName(Utils.parseString(value));
                break;
            case "is_system_message":
                model.setIsSystemMessage(Utils.parseBoolean(value));
                break;
            case "edited_at":
                model.setEditedAt(Utils.parseDateObject(value));
                break;
            case "commentable_id":
                model.setCommentableId(Utils.parseString(value));
                break;
            case "quoted_comment_user_name":
                model.setQuotedCommentUserName(Utils.parseString(value));
                break;
            case "quoted_comment_id":
                model.setQuotedCommentId(Utils.parseString(value));
                break;
            case "quoted_comment_text":
                model.setQuotedCommentText(Utils.parseString(value));
                break;
            case "quoted_comment_user_id":
                model.setQuotedCommentUserId(Utils.parseString(value));
                break;
            case "enterprise_id":
                model.setEnterpriseId(Utils.parseString(value));
                break;
            default:
                break;
        }
    }

    public static Comment create() {
        // Gives each new record a random UUID before passing it through Model.create and wrapping
        // the result.
        return new Comment(Model.create(new RealmComment(UUID.randomUUID().toString())));
    }

    public int getChildrenCount() {
        return model.getChildrenCount();
    }

    public String getCommentId() {
        return model.getCommentId();
    }

    public String getCommentableId() {
        return model.getCommentableId();
    }

    public String getCommentableType() {
        return model.getCommentableType();
    }

    public String getCommenterName() {
        return model.getCommenterName();
    }

    public Date getCreatedAt() {
        return model.getCreatedAt();
    }

    public Date getDeletedAt() {
        return model.getDeletedAt();
    }

    public String getDocumentId() {
        return model.getDocumentId();
    }

    public ArrayList<String> getDocument_ids() {
        return model.getDocument_ids();
    }

    public RealmList<RealmDocuments> getDocuments() {
        return model.getDocuments();
    }

    public Date getEditedAt() {
        return model.getEditedAt();
    }

    public String getEnterpriseId() {
        return model.getEnterpriseId();
    }

    public long getId() {
        return model.getId();
    }

    public RealmList<RealmUser> getLovers() {
        return model.getLovers();
    }

    public RealmList<RealmMedia> getMedia() {
        return model.getMedia();
    }

    public RealmComment getParent() {
        return model.getParent();
    }

    public String getQuotedCommentId() {
        return model.getQuotedCommentId();
    }

    public String getQuotedCommentText() {
        return model.getQuotedCommentText();
    }

    public String getQuotedCommentUserId() {
        return model.getQuotedCommentUserId();
    }

    public String getQuotedCommentUserName() {
        return model.getQuotedCommentUserName();
    }

    public RealmList<RealmReaction> getReactions() {
        return model.getReactions();
    }

    public RealmList<RealmComment> getReplies() {
        return model.getReplies();
    }

    public String getTaskId() {
        return model.getTaskId();
    }

    public String getTeamId() {
        return model.getTeamId();
    }

    public String getText() {
        return model.getText();
    }

    public String getThreadId() {
        return model.getThreadId();
    }

    public RealmUser getUser() {
        return model.getUser();
    }

    public String getUserId() {
        return model.getUserId();
    }

    @Override
    public String getUuid() {
        return model.getUuid();
    }

    public boolean isChild() {
        // A non-empty comment_id marks this comment as a reply that points to its parent.
        return !Utils.isEmptyOrNull(getCommentId());
    }

    /**
     * Returns false when no user is linked. Otherwise the comment counts as editable only when the
     * session user's id equals the author's id, so a session user must be present.
     */
    public boolean isDeletableAndEditableByLoggedUser() {
        RealmUser user = getUser();
        if (user == null)
            return false;
        User sessionUser = Session.getInstance().getSessionUser();
        return sessionUser.getId().equals(getUser().getId());
    }

    /**
     * Does not check authorship. A session user who is a manager, a master, or a leader of the
     * author may delete the comment.
     */
    public boolean isDeletableByLoggedUser() {
        RealmUser user = getUser();
        if (user == null)
            return false;
        User sessionUser = Session.getInstance().getSessionUser();
        String userId = getUser().getId();
        return sessionUser.isManager() || sessionUser.isMaster() || sessionUser.isLeaderOf(userId);
    }

    public boolean isLovedBy(RealmUser user) {
        return getLovers() != null && getLovers().contains(user);
    }

    public boolean isSystemMessage() {
        return model.isSystemMessage();
    }

    /**
     * Checks membership for the user passed in, but love() and unLove() add or remove the session
     * user. Callers are expected to pass the session user.
     */
    public void love(User user) {
        if (isLovedBy(user.getModel()))
            unLove();
        else
            love();
    }

    /**
     * Creates the lovers list when it is null, then adds the session user inside a transaction.
     * After that it queues a "love" job for this uuid. The job gets a copy of extraParams, so
     * later changes to the map do not affect the queued request.
     */
    private void love() {
        BaseRealm db = Realm.getDefaultInstance();
        db.beginTransaction();
        if (getLovers() == null)
            model.setLovers(new RealmList<>());
        getLovers().add(Session.getInstance().getSessionUser().getModel());
        db.commitTransaction();

        if (extraParams == null)
            extraParams = new HashMap<>();
        Params params = new Params(0);
        params.addTags("get");
        params.requireNetwork();
        // Jobs in the same group run one at a time in queue order, so a love request and its
        // matching unlove request are sent in the order they were made.
        params.groupBy("love");
        RunRunitApplication.getInstance().getRequestCache()
                .enqueue(new ApiRequest(params, "get", "love", getUuid(), new HashMap<String, Object>(extraParams),
                        type.getSimpleName()));
    }

    /**
     * Has no null check on the lovers list. It is reached only through love(User) when isLovedBy
     * is true, and that already requires a non-null list.
     */
    private void unLove() {
        BaseRealm db = Realm.getDefaultInstance();
        db.beginTransaction();
        getLovers().remove(Session.getInstance().getSessionUser().getModel());
        db.commitTransaction();

        if (extraParams == null)
            extraParams = new HashMap<>();
        Params params = new Params(0);
        params.addTags("get");
        params.requireNetwork();
        params.groupBy("love");
        RunRunitApplication.getInstance().getRequestCache()
                .enqueue(new ApiRequest(params, "get", "unlove", getUuid(), new HashMap<String, Object>(extraParams),
                        type.getSimpleName()));
    }

    /**
     * This and the other plain setters only stage values. Nothing reaches the record until a save
     * runs doSave.
     */
    public void setChildrenCount(int childrenCount) {
        valuesToUpdate.put("children_count", childrenCount);
    }

    public void setCommentId(String commentId) {
        valuesToUpdate.put("comment_id", commentId);
    }

    public void setCommentableId(String commentableId) {
        valuesToUpdate.put("commentable_id", commentableId);
    }

    public void setCommentableType(String commentableType) {
        valuesToUpdate.put("commentable_type", commentableType);
    }

    public void setCommenterName(String commenterName) {
        valuesToUpdate.put("commenter_name", commenterName);
    }

    public void setCreatedAt(Date createdAt) {
        valuesToUpdate.put("created_at", createdAt);
    }

    public void setDeletedAt(Date deletedAt) {
        valuesToUpdate.put("deleted_at", deletedAt);
    }

    public void setDocumentId(String documentId) {
        valuesToUpdate.put("document_id", documentId);
    }

    public void setDocument_ids(ArrayList<String> document_ids) {
        valuesToUpdate.put("document_ids", document_ids);
    }

    /**
     * Unlike the plain setters, the list setters replace the stored list at once in their own
     * transaction, without waiting for a save.
     */
    public void setDocuments(RealmList<RealmDocuments> documents) {
        BaseRealm db = Realm.getDefaultInstance();
        db.beginTransaction();
        model.setDocuments(documents);
        db.commitTransaction();
    }

    public void setEditedAt(Date editedAt) {
        valuesToUpdate.put("edited_at", editedAt);
    }

    public void setEnterpriseId(String enterpriseId) {
        valuesToUpdate.put("enterprise_id", enterpriseId);
    }

    public void setId(long id) {
        valuesToUpdate.put("id", id);
    }

    public void setIsSystemMessage(boolean isSystemMessage) {
        valuesToUpdate.put("is_system_message", isSystemMessage);
    }

    public void setLovers(RealmList<RealmUser> lovers) {
        BaseRealm db = Realm.getDefaultInstance();
        db.beginTransaction();
        model.setLovers(lovers);
        db.commitTransaction();
    }

    public void setMedia(RealmList<RealmMedia> media) {
        BaseRealm db = Realm.getDefaultInstance();
        db.beginTransaction();
        model.setMedia(media);
        db.commitTransaction();
    }

    public void setParent(RealmComment parent) {
        setDependencies("parent", parent);
    }

    public void setQuotedCommentId(String quotedCommentId) {
        valuesToUpdate.put("quoted_comment_id", quotedCommentId);
    }

    public void setQuotedCommentText(String quotedCommentText) {
        valuesToUpdate.put("quoted_comment_text", quotedCommentText);
    }

    public void setQuotedCommentUserId(String quotedCommentUserId) {
        valuesToUpdate.put("quoted_comment_user_id", quotedCommentUserId);
    }

    public void setQuotedCommentUserName(String quotedCommentUserName) {
        valuesToUpdate.put("quoted_comment_user_name", quotedCommentUserName);
    }

    public void setReactions(RealmList<RealmReaction> reactions) {
        BaseRealm db = Realm.getDefaultInstance();
        db.beginTransaction();
        model.setReactions(reactions);
        db.commitTransaction();
    }

    public void setReplies(RealmList<RealmComment> replies) {
        BaseRealm db = Realm.getDefaultInstance();
        db.beginTransaction();
        model.setReplies(replies);
        db.commitTransaction();
    }

    public void setTaskId(String taskId) {
        valuesToUpdate.put("task_id", taskId);
    }

    public void setTeamId(String teamId) {
        valuesToUpdate.put("team_id", teamId);
    }

    public void setText(String text) {
        valuesToUpdate.put("text", text);
    }

    public void setThreadId(String threadId) {
        valuesToUpdate.put("thread_id", threadId);
    }

    public void setUser(RealmUser user) {
        setDependencies("user", user);
    }

    public void setUserId(String userId) {
        valuesToUpdate.put("user_id", userId);
    }

    @SuppressLint("SimpleDateFormat")
    public String getFormattedDate(Date date) {
        // Builds a fresh formatter on each call, using the default locale and time zone, with a
        // day/month/year and 24-hour time pattern.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm");
        return simpleDateFormat.format(date);
    }

    /**
     * Checks for a location in a fixed order: task, then team, then parent comment. It returns an
     * empty string when the record is invalid or the referenced record is not found locally.
     */
    public String getLocationText(final Context context) {
        if (!isValid())
            return "";

        String text = "";
        // With no task, team or parent, the comment applies to the whole enterprise.
        if (Utils.isEmptyOrNull(getTaskId()) && Utils.isEmptyOrNull(getTeamId()) && Utils.isEmptyOrNull(getCommentId()))
            text = String.format(context.getString(R.string.notification_bulletin_info), context.getString(R.string.all_enterprise));
        else if (!Utils.isEmptyOrNull(getTaskId())) {
            // Opens its own Realm instance with the application config. The task title is read
            // before the instance is closed.
            Realm realm = Realm.getInstance(RunRunitApplication.getInstance().getRealmConfig());
            RealmQuery<RealmTask> query = realm.where(RealmTask.class);
            // The stored id is a string, so it must be numeric here; any other text makes
            // Long.parseLong throw NumberFormatException.
            query.equalTo("id", Long.parseLong(getTaskId()));
            RealmTask task = query.findFirst();
            if (task != null)
                text = new Task(task).getTitleWithId();
            if (!realm.isClosed())
                realm.close();
        } else if (!Utils.isEmptyOrNull(getTeamId())) {
            Realm realm = Realm.getInstance(RunRunitApplication.getInstance().getRealmConfig());
            RealmQuery<RealmTeam> query = realm.where(RealmTeam.class);
            query.equalTo("id", Long.parseLong(getTeamId()));
            RealmTeam team = query.findFirst();
            if (team != null)
                text = String.format(context.getString(R.string.notification_bulletin_info), team.getName());
            if (!realm.isClosed())
                realm.close();
        } else if (!Utils.isEmptyOrNull(getCommentId())) {
            // A reply takes its location from its parent through recursion, so a chain of replies
            // resolves to the task or team of the top comment.
            Realm realm = Realm.getInstance(RunRunitApplication.getInstance().getRealmConfig());
            RealmQuery<RealmComment> query = realm.where(RealmComment.class);
            query.equalTo("id", Long.parseLong(getCommentId()));
            RealmComment comment = query.findFirst();
            if (comment != null)
                text = new Comment(comment).getLocationText(context);
            if (!realm.isClosed())
                realm.close();
        }

        return text;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must stay in the same order as the Parcel constructor reads.
        dest.writeSerializable(valuesToUpdate);
        dest.writeParcelable(model, flags);
        dest.writeSerializable(type);
    }

    public static final Creator<Comment> CREATOR = new Creator<Comment>() {
        @Override
        public Comment createFromParcel(Parcel in) {
            return new Comment(in);
        }

        @Override
        public Comment[] newArray(int size) {
            return new Comment[size];
        }
    };
}
